/*
 * Trading requests over cart, order, delivery, billing and invoice. They cover settlement, adding,
 * querying, editing and deleting cart items, the cart count, and order query, close and creation.
 * Delivery applications come with their cancel and change records, along with order logs, expected
 * bills and their submission, invoice applications and details, payment types and sample payment
 * info. Every method takes only a url and a tag and returns nothing, so any identifier such as an
 * order or cart id has to travel inside the url.
 */
package com.milalin.banksteeltwo.ao;

public interface ITransactionManager extends IBaseAO {

    // 结算接口
    public void settlement(String url, String TAG);

    // 查询订单
    public void getOrder(String url, String TAG);

    // 加入购物车
    public void addCart(String url, String TAG);

    // 查询当前登录人的购物车
    public void getUserCart(String url, String TAG);

    // 更改购物车项目
    public void dealCartItems(String url, String TAG);

    // 根据ID删除购物车项目
    public void delCartByID(String url, String TAG);

    /**
     * Counterpart to delCartByID that targets a user rather than one cart item; as elsewhere here,
     * the user can only be carried in the url.
     */
    public void delCartByUserID(String url, String TAG);

    /**
     * 卖家、提货的详情（提货单号）
     */
    public void dealOrderDetail(String url, String TAG);

    // 查看提货申请
    public void dealGetDeliveryApply(String url, String TAG);

    // 卖家查询申请详细（根据提货单号查询提货申请）
    public void dealGetDeliveryApplyDetail(String url, String TAG);

    // 取消提货
    public void dealCreateDeliveryCacel(String url, String TAG);

    // 获取提货取消信息
    public void dealGetDeliveryCancel(String url, String TAG);

    // 创建变更申请
    public void dealCreateDeliveryChange(String url, String TAG);

    // 获取提货变更信息
    public void dealGetDeliveryChange(String url, String TAG);

    // 查询订单日志
    public void dealGetOrderLog(String url, String TAG);

    // 获取预计账单（需要传货源ID）
    public void dealGetPaymentForMember(String url, String TAG);

    // 提交账单信息
    public void dealSavePayment(String url, String TAG);

    // 获取预计账单（buy的id）
    public void dealGetReceiptForMember(String url, String TAG);

    // 提交账单信息
    public void dealSaveReceipt(String url, String TAG);

    // 创建预开发票
    public void dealInvoiceApply(String url, String TAG);

    // 查询支付方式
    public void dealGetPayType(String url, String TAG);

    // 查看发票信息
    public void dealReceiptDetails(String url, String TAG);

    // 查看发票详情
    public void dealKaiPiaoDeatils(String url, String TAG);

    // 删除发票申请
    public void delOrderKaipiao(String url, String TAG);

    // 删除发票详情
    public void delKaipiaoDetail(String url, String TAG);

    // 查询提货单
    public void dealOrderSearch(String url, String TAG);

    // 删除提货单
    public void delOrderTiHuo(String url, String TAG);

    // 提货申请
    public void dealTihuoApple(String url, String TAG);

    // 关闭订单
    public void dealOrderClose(String url, String TAG);

    // 查询购物车数量
    public void dealGetCartNum(String url, String TAG);

    // 根据样品申请Id查询支付信息
    public void buyGetPayInfo(String url, String TAG);

    //生成订单
    public void createOrder(String url, String TAG);
}
