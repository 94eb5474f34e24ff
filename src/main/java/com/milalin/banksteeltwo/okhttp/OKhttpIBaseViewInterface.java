package com.milalin.banksteeltwo.okhttp;

import com.milalin.banksteeltwo.entity.BaseData;

/**
 * okhttp Interface
 */

public interface OKhttpIBaseViewInterface {
    /**
     * 更新页面接口
     * @param result BaseData
     */
    void updateViewOKhttp(BaseData result);
}
