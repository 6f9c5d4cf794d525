/*
 * Records one failed coupon issue: the member it was meant for, the template being issued, the
 * business exception that was raised and the send type code. The only constructor takes all four
 * values, so each record is built with its full context, and the setters can replace any of them
 * afterwards.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponTemplateExtRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBizException;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

/**
 * Desc:   发券失败数据对象
 *
 */
@ApiModel(value = "CouponSendErrorDto", description = "发券失败信息dto")
public class CouponSendErrorDto implements Serializable {

    public CouponSendErrorDto(Long memberId, CouponTemplateExtRespDto tempate, ProBizException exception, Integer sendType) {
        this.memberId = memberId;
        this.tempate = tempate;
        this.exception = exception;
        this.sendType = sendType;
    }

    private Long memberId;

    /**
     * The accessors getTempate and setTempate use the same spelling, so the bean property name is
     * tempate too.
     */
    private CouponTemplateExtRespDto tempate;

    /**
     * Holds the exception object itself, so its message and stack trace stay with the record.
     * Throwable is Serializable, so it can be serialized with the rest of the object.
     */
    private ProBizException exception;

    private Integer sendType;

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public CouponTemplateExtRespDto getTempate() {
        return tempate;
    }

    public void setTempate(CouponTemplateExtRespDto tempate) {
        this.tempate = tempate;
    }

    public ProBizException getException() {
        return exception;
    }

    public void setException(ProBizException exception) {
        this.exception = exception;
    }

    public Integer getSendType() {
        return sendType;
    }

    public void setSendType(Integer sendType) {
        this.sendType = sendType;
    }
}
