package com.milalin.banksteeltwo.okhttp;

import com.milalin.banksteeltwo.entity.BaseData;

/**
 * 继承此Interface的activity或者fragment默认使用自带错误布局
 */

public interface IBaseViewInterface extends OKhttpIBaseViewInterface {

    /**
     * 更新Json解析成功页面实体
     */
    void updateViewOKhttpSuccess();

    /**
     * 更新Json解析抛出异常时页面实体
     * @param basedata BaseData 基类请求实体
     */
    void updateViewOKhttpException(BaseData basedata);

    /**
     * 更新oKhttp报错页面实体
     *
     * @param message String 报错信息
     */
    void updateViewOKhttpError(String message);

    /**
     * 此Callback不管解析是否成功只要获取到实体，每次都要回调此方法
     */
    void updataViewOkhttpResult();
}
