/*
 * Carries payment facts for one delivery order: which order it is, when it was paid, how, and
 * whether it is paid. Values pass through the setters or the four-argument constructor untouched.
 * The extension object comes from CanExtensionDto, typed to DgPerformOrderPaymentDtoExtension.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * 发货支付履约相关信息表传输对象
 *
 */
@ApiModel(value = "DgPerformOrderPaymentDto", description = "发货支付履约相关信息表传输对象")
public class DgPerformOrderPaymentDto extends CanExtensionDto<DgPerformOrderPaymentDtoExtension> {

    @ApiModelProperty(name = "orderId", value = "发货单id")
    private Long orderId;

    @ApiModelProperty(name = "payTime", value = "支付时间")
    private Date payTime;

    /**
     * Stored as free text; the lower-case codes listed in the annotation are not checked, so any
     * other string is kept as given.
     */
    @ApiModelProperty(name = "payWay", value = "支付方式，alipay-支付宝-,wechat-微信,cash-现金,other-其他,union_pay-银联,sign_pay-标记支付")
    private String payWay;

    /**
     * An Integer, so 0 and 1 compare as numbers and null is a third case; unboxing a null status
     * into int throws NullPointerException.
     */
    @ApiModelProperty(name = "payStatus", value = "支付状态（0-未支付、1-已支付）")
    private Integer payStatus;


    /**
     * 设置 发货单id
     */
    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
    }

    /**
     * 设置 支付时间
     */
    public void setPayTime(final Date payTime) {
        // Keeps the caller's Date reference rather than a copy.
        this.payTime = payTime;
    }

    /**
     * 设置 支付方式，alipay-支付宝-,wechat-微信,cash-现金,other-其他,union_pay-银联,sign_pay-标记支付
     */
    public void setPayWay(final String payWay) {
        this.payWay = payWay;
    }

    /**
     * 设置 支付状态（0-未支付、1-已支付）
     */
    public void setPayStatus(final Integer payStatus) {
        this.payStatus = payStatus;
    }


    /**
     * 获取 发货单id
     */
    public Long getOrderId() {
        return this.orderId;
    }

    /**
     * 获取 支付时间
     */
    public Date getPayTime() {
        return this.payTime;
    }

    /**
     * 获取 支付方式，alipay-支付宝-,wechat-微信,cash-现金,other-其他,union_pay-银联,sign_pay-标记支付
     */
    public String getPayWay() {
        return this.payWay;
    }

    /**
     * 获取 支付状态（0-未支付、1-已支付）
     */
    public Integer getPayStatus() {
        return this.payStatus;
    }

    public DgPerformOrderPaymentDto() {
    }

    /**
     * 全参构造函数
     */
    public DgPerformOrderPaymentDto(final Long orderId, final Date payTime, final String payWay, final Integer payStatus) {
        // Positional: payTime and payWay differ in type, so swapping them fails to compile, but
        // orderId must still be the first argument.
        this.orderId = orderId;
        this.payTime = payTime;
        this.payWay = payWay;
        this.payStatus = payStatus;
    }

}
