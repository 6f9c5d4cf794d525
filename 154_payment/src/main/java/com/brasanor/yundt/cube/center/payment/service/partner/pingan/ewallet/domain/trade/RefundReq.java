/*
 * Carries a refund of an order as plain strings added to BaseReqDomain; refundOrder posts it and
 * reads a RefundResp back.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.pingan.ewallet.domain.trade;

import com.brasanor.yundt.cube.center.payment.service.partner.pingan.ewallet.domain.BaseReqDomain;

/**
 * Refunds a wallet order.
 */
public class RefundReq extends BaseReqDomain {

    private static final long serialVersionUID = 1L;

    /**
     * The refund's own number, separate from orderId; RefundQueryReq and RefundResp carry a field
     * of the same name.
     */
    private String refundNo;

    private String orderId;

    /**
     * Text, sent unchanged; nothing here compares it with the order's amount.
     */
    private String refundAmt;

    private String objectName;

    private String remark;

    /**
     * All-capital name with matching accessors; renaming it may change the key it is sent under.
     */
    private String NOTIFYURL;

    public String getRefundNo() {
        return refundNo;
    }

    public void setRefundNo(String refundNo) {
        this.refundNo = refundNo;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getRefundAmt() {
        return refundAmt;
    }

    public void setRefundAmt(String refundAmt) {
        this.refundAmt = refundAmt;
    }

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getNOTIFYURL() {
        return NOTIFYURL;
    }

    public void setNOTIFYURL(String NOTIFYURL) {
        this.NOTIFYURL = NOTIFYURL;
    }

}
