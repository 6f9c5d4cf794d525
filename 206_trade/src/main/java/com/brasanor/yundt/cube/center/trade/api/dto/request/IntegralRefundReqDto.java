/*
 * Carries a request to return points. It names the payment by payNo, the user by id and source,
 * the member, the points to refund, a refund type and a pay method. Like the points-payment
 * request, it holds plain values with no validation and gets shared request fields from
 * BaseReqDto.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p/>
 * Description: 积分退款
 */
@ApiModel(value = "IntegralRefundReqDto" , description = "积分退款")
public class IntegralRefundReqDto extends BaseReqDto {

    @ApiModelProperty(name = "payNo" , value = "支付交易流水号")
    private String payNo;

    @ApiModelProperty(name = "userId" , value = "用户id")
    private String userId;

    @ApiModelProperty(name = "userSrc" , value = "用户来源")
    private String userSrc;

    /**
     * A boxed Integer. Null, zero, or an amount above what was paid are all stored as given,
     * because nothing here checks it against the original payment.
     */
    @ApiModelProperty(name = "refundIntegral" , value = "退款积分")
    private Integer refundIntegral;

    @ApiModelProperty(name = "memberId" , value = "会员id")
    private String memberId;

    /**
     * Free text; this class defines no set of allowed refund type values.
     */
    @ApiModelProperty(name = "type" , value = "积分退款类型")
    private String type;

    /**
     * Free text as well; no set of accepted pay methods is defined here.
     */
    @ApiModelProperty(name = "payMethod" , value = "支付方式")
    private String payMethod;

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserSrc() {
        return userSrc;
    }

    public void setUserSrc(String userSrc) {
        this.userSrc = userSrc;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Integer getRefundIntegral() {
        return refundIntegral;
    }

    public void setRefundIntegral(Integer refundIntegral) {
        this.refundIntegral = refundIntegral;
    }

    public String getPayNo() {
        return payNo;
    }

    public void setPayNo(String payNo) {
        this.payNo = payNo;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }
}
