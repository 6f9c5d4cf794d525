/*
 * Holds log-detail texts for order, return, refund, payment and delivery events as interface
 * constants, which Java makes implicitly public, static and final. Texts containing %s are format
 * templates whose arguments fill in by position. Texts ending in a colon with no placeholder leave
 * the audit opinion to be appended after them.
 */
package com.brasanor.yundt.cube.center.trade.api.constants;

/**
 * @description:日志详情常量
 **/
public interface LogDetailConstant {

    /**
     * 已提交订单
     */
    String ORDER_CREATE_DETAIL = "【已创建】创建订货单，已创建草稿";
    String ORDER_SUBMIT_DETAIL = "【待支付】已提交订单，待支付，发货方式:%s";
    /**
     * Takes two arguments in order: the credit payment detail placed right after 信用支付, then the
     * delivery method.
     */
    String ORDER_SUBMIT_DETAIL_CREDIT = "【待业务审核】已提交订货单，待订货单审核，已绑定支付方式：信用支付%s，发货方式:%s";
    /**
     * Takes one argument, the delivery method; the account payment wording is fixed.
     */
    String ORDER_SUBMIT_DETAIL_ACCOUNT = "【待业务审核】已提交订货单，待订货单审核，已绑定支付方式：账号支付，发货方式:%s";
    //已通过业务审核
    String ORDER_CUSTOMER_AUDIT_PASS_DETAIL = "【待财务审核】订货单已通过客服审核，审核意见：%s，发货方式:%s";
    //失败
    String ORDER_CUSTOMER_AUDIT_NOPASS_DETAIL = "【已取消】订货单未通过客服审核，审核意见：";
    //已通过财务审核
    String ORDER_FINANCE_AUDIT_PASS_DETAIL = "【待出库】订货单已通过财务审核，审核意见：%s，发货方式:%s";
    //反审核操作
    String ORDER_REFUND_AUDIT_PASS = "【待财务审核】订货单反审核通过,待财务审核，审核意见：";
    /**
     * Like ORDER_REFUND_AUDIT_PASS but moves the order back to business audit instead of finance
     * audit; it ends at the colon, so the opinion is appended.
     */
    String ORDER_CS_REFUND_AUDIT_PASS = "【待业务审核】订货单反审核通过,待业务审核，审核意见：";
    //未通过财务审核
    String ORDER_FINANCE_AUDIT_NOPASS_DETAIL = "【待财务审核】订货单未通过财务审核，审核意见：";
    //收货订单待收货
    String ORDER_WAIT_CONFIRM_DETAIL = "【待收货】订货单已发货，请留意收货，可到订单列表查看发货清单";



    /**
     * 退货单
     */
    //退审提交
    String RETURN_CREATE_DETAIL = "已提交退订单，待后台审核，业务类型%s";
    //退货单已取消
    String RETURN_CANCEL_DETAIL="已取消退订单。%s";
    //审核通过
    String RETURN_AUDIT_PASS_DETAIL="退订单退货审核通过";

    /**
     * 退款
     */
    //退款审核
    String REFUND_AUDIT_PASS_DETAIL="退订单退款审核通过";
    //退订单已收货
    String RETURN_RECEIVE_ALL_DETAIL = "退订单已收货入库";


    /**
     * 订单 支付记录
     */
    String ORDER_PART_PAY ="【已部分支付】订货单已部分支付";
    String ORDER_ALL_PAY ="【已支付】订货单已支付";
    /**
     * Takes two arguments in order: the payment method, then the amount.
     */
    String ORDER_PAY_RECORD_ADD = "【新增收款】新增收款，支付方式：%s，金额：%s";
    /**
     * Takes one argument, the payment flow identifier being abandoned.
     */
    String ORDER_PAY_RECORD_ABANDON = "【废弃收款】支付流水：%s，废弃。";


    /**
     * 订单发货单
     */
    String DELIVERY_ORDER_DELIVER_DETAIL = "【发货单待收货】发货单号：%s已发货，请留意收货，可到订单列表查看发货清单哦。";

    /**
     * 发货单
     */
    String DELIVERY_ORDER_CONFIRM_DETAIL = "【已签收】订单已签收,订单完成。";
    /**
     * Takes one argument, the order number of the finished order.
     */
    String ORDER_FINISH_DETAIL = "【订货单已完成】订货单号：%s已完成交易。";

    /**
     * 退款记录
     */
    String REFUND_CREATE_DETAIL="添加退款记录成功";
}
