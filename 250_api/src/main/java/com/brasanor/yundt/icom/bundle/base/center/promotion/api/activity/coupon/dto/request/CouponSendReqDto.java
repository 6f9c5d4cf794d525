/*
 * Request to issue one coupon from a template to one member. It also carries the send type, the
 * related activity code, the claim channel and an optional outer order number. temp can hold an
 * already-loaded template extension object alongside the id. This class only stores these values;
 * it checks none of them.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request;

import com.brasanor.dto.RequestDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponTemplateExtRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Desc: 单条发送优惠券Dto
 *
 */
@ApiModel(value = "CouponSendReqDto", description = "单条发送优惠券Dto")
public class CouponSendReqDto extends RequestDto {

    @ApiModelProperty(name = "couponTemplateId", value = "优惠券模板id")
    private Long couponTemplateId;

    @ApiModelProperty(name = "memberId", value = "发放的用户id")
    private Long memberId;

    /**
     * An Integer code rather than an enum, so this class does not reject values outside 1 to 3, or
     * null.
     */
    @ApiModelProperty(name = "sendType", value = "发放方式，1-手工领券，2-拼团券，3-系统推券")
    private Integer sendType;

    @ApiModelProperty(name = "activityCode", value = "活动编号, 记录小程序领券时的营销活动id、营销定向推券的活动id、app领券时记录app后台的活动编号、储值赠礼的营销活动id")
    private String activityCode;

    @ApiModelProperty(name = "channel", value = "券领取渠道")
    private String channel;

    /**
     * May be left null when the issue is not tied to an external order.
     */
    @ApiModelProperty(name = "outerOrderCode", value = "外部订单号，如淘宝订单号")
    private String outerOrderCode;

    private CouponTemplateExtRespDto temp;

    public Long getCouponTemplateId() {
        return couponTemplateId;
    }

    public void setCouponTemplateId(Long couponTemplateId) {
        this.couponTemplateId = couponTemplateId;
    }

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public Integer getSendType() {
        return sendType;
    }

    public void setSendType(Integer sendType) {
        this.sendType = sendType;
    }

    public String getActivityCode() {
        return activityCode;
    }

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getOuterOrderCode() {
        return outerOrderCode;
    }

    public void setOuterOrderCode(String outerOrderCode) {
        this.outerOrderCode = outerOrderCode;
    }

    public CouponTemplateExtRespDto getTemp() {
        return temp;
    }

    public void setTemp(CouponTemplateExtRespDto temp) {
        this.temp = temp;
    }
}
