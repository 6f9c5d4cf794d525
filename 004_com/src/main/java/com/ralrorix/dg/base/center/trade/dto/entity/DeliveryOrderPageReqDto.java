/*
 * Carries the filter values for a paged query of delivery orders: order number, delivery type,
 * carrier code and name, and waybill number, with everything else inherited from BasePageDto.
 * Callers fill it through the five-argument constructor, or through the no-argument constructor
 * plus setters, and read it back through the getters. No method changes or checks a value on the
 * way through.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * The Swagger annotations only describe the model for generated API docs; they take no part in how
 * the getters and setters behave.
 */
@ApiModel(value = "DeliveryOrderPageReqDto", description = "分页查询对象")
public class DeliveryOrderPageReqDto extends BasePageDto {
    /**
     * 订单编号
     */
    @ApiModelProperty(name = "orderNo", value = "订单编号")
    private String orderNo;

    /**
     * 发货类型：factory.厂家发货
     */
    @ApiModelProperty(name = "deliveryType", value = "发货类型：factory.厂家发货")
    private String deliveryType;

    /**
     * 物流公司编号
     */
    @ApiModelProperty(name = "shippingCompanyCode", value = "物流公司编号")
    private String shippingCompanyCode;

    /**
     * 物流公司名称
     */
    @ApiModelProperty(name = "shippingCompanyName", value = "物流公司名称")
    private String shippingCompanyName;

    /**
     * 物流运单号
     */
    @ApiModelProperty(name = "shippingCode", value = "物流运单号")
    private String shippingCode;


    public void setOrderNo(final String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Stores the type code as given, null included; the field's doc names factory as one value,
     * but nothing here limits it to known codes.
     */
    public void setDeliveryType(final String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setShippingCompanyCode(final String shippingCompanyCode) {
        this.shippingCompanyCode = shippingCompanyCode;
    }

    public void setShippingCompanyName(final String shippingCompanyName) {
        this.shippingCompanyName = shippingCompanyName;
    }

    public void setShippingCode(final String shippingCode) {
        this.shippingCode = shippingCode;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public String getShippingCompanyCode() {
        return shippingCompanyCode;
    }

    public String getShippingCompanyName() {
        return shippingCompanyName;
    }

    public String getShippingCode() {
        return shippingCode;
    }

    /**
     * Declaring the five-argument constructor removes Java's implicit default one, so this
     * explicit empty constructor is what keeps no-argument creation possible; every field then
     * starts as null.
     */
    public DeliveryOrderPageReqDto() {

    }

    /**
     * All five parameters are Strings, so arguments passed in the wrong order still compile; the
     * order is orderNo, deliveryType, shippingCompanyCode, shippingCompanyName, shippingCode.
     */
    public DeliveryOrderPageReqDto(final String orderNo, final String deliveryType, final String shippingCompanyCode, final String shippingCompanyName, final String shippingCode) {
        this.orderNo = orderNo;
        this.deliveryType = deliveryType;
        this.shippingCompanyCode = shippingCompanyCode;
        this.shippingCompanyName = shippingCompanyName;
        this.shippingCode = shippingCode;
    }
}
