package com.brasanor.yundt.cube.center.trade.api.constants.tob;

/**
 * toB类型相关操作的log
 */
public interface LogDetailConstant {
    /** 订单相关　*/

    // 创建订单
    String ORDER_CREATE_DETAIL = "【已创建】创建订货单，已创建待提交";

    // 订单提交的操作记录内容
    String ORDER_SUBMIT_DETAIL = "【待客服审核】已提交订货单，待订货单审核";

    // 订单客服审核通过的内容
    String ORDER_CUSTOMER_AUDIT_PASS_DETAIL = "【待财务审核】订货单已通过客服审核";

    // 订单客服审核不通过的内容
    String ORDER_CUSTOMER_AUDIT_NOPASS_DETAIL = "【已取消】订货单未通过客服审核";

    // 订单财务审核通过的内容
    String ORDER_FINANCE_AUDIT_PASS_DETAIL = "【待出库】订货单已通过财务审核";

    // 订单财务审核不通过的内容
    String ORDER_FINANCE_AUDIT_NOPASS_DETAIL = "【待财务审核】订货单未通过财务审核";

    // 已提交退订单
    String RETURN_CREATE_DETAIL = "已提交退订单，待后台审核，业务类型%s";

    // 退货单退货审核通过
    String RETURN_AUDIT_PASS_DETAIL = "退订单退货审核通过";

    // 退货单退款审核通过
    String REFUND_AUDIT_PASS_DETAIL = "退订单退款审核通过";

    // 订单部分支付
    String ORDER_PART_PAY = "【已部分支付】订货单已部分支付";
    // 订单全部支付
    String ORDER_ALL_PAY = "【已支付】订货单已支付";
    // 新增收款流水
    String ORDER_PAY_RECORD_ADD = "【新增收款】新增收款，支付方式：%s，金额：%s";
    // 作废收款流水
    String ORDER_PAY_RECORD_ABANDON = "【废弃收款】支付流水：%s，废弃。";

    /** 发货单相关　*/
    // 发货单发货
    String DELIVERY_ORDER_DELIVER_DETAIL = "【发货单待收货】发货单号：%s已发货，请留意收货，可到订单列表查看发货清单哦。";
    // 发货单确定收货
    String DELIVERY_ORDER_CONFIRM_DETAIL = "【发货单已签收】发货单号：%s已确认收货。";
    //订货单完成
    String ORDER_FINISH_DETAIL = "【订货单已完成】订货单号：%s已完成交易。";

    /** 退款单相关 */
    // 添加退款记录成功
    String REFUND_CREATE_DETAIL = "添加退款记录成功";

}
