/*
 * Credit repayment request built on CenterAccountBaseReq. It adds the pay type, the merchant order
 * number and an optional pay channel, and each field is read and written through a plain getter
 * and setter.
 */
package com.brasanor.yundt.cube.center.payment.dto.center.account;

import com.brasanor.annotation.CheckParameter;
import com.brasanor.yundt.cube.center.payment.dto.center.account.base.CenterAccountBaseReq;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "ReimbursementRequest", description = "信用还款")
public class ReimbursementRequest extends CenterAccountBaseReq {

    @ApiModelProperty(value = "支付类型", required = true)
    @CheckParameter(require = true)
    private String payTypeId;

    /**
     * Annotated as required with a length of 40, so the merchant order number should stay within
     * 40 characters.
     */
    @ApiModelProperty(value = "商户订单号", required = true)
    @CheckParameter(require = true, length = 40)
    private String storeOrderId;

    /**
     * Optional: unlike the two fields above, it has no CheckParameter mark.
     */
    @ApiModelProperty("支付渠道")
    private String payPartnerId;

    public String getPayTypeId() {
        return payTypeId;
    }

    public void setPayTypeId(String payTypeId) {
        this.payTypeId = payTypeId;
    }

    public String getPayPartnerId() {
        return payPartnerId;
    }

    public void setPayPartnerId(String payPartnerId) {
        this.payPartnerId = payPartnerId;
    }

    public String getStoreOrderId() {
        return storeOrderId;
    }

    public void setStoreOrderId(String storeOrderId) {
        this.storeOrderId = storeOrderId;
    }
}
