/*
 * Describes the delivery document of an order: the order number, the delivery type, and the
 * shipping company code, name and waybill number. It extends CanExtensionDto typed with
 * DeliveryOrderDtoExtension, an empty BaseVo subclass deserialized by DgExtJsonDeserializer, and
 * gets Lombok getters and setters.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

/**
 * <p>
 * dto 发货单据表
* </p>
 *
 */
@Setter
@Getter
@ApiModel(value = "DeliveryOrderDto", description = "传输对象")
public class DeliveryOrderDto extends CanExtensionDto<DeliveryOrderDtoExtension> {
    @ApiModelProperty(name = "orderNo", value = "订单编号")
    private String orderNo;

    /**
     * The documented value factory means shipment by the manufacturer, but the String accepts any
     * value.
     */
    @ApiModelProperty(name = "deliveryType", value = "发货类型：factory.厂家发货")
    private String deliveryType;

    @ApiModelProperty(name = "shippingCompanyCode", value = "物流公司编号")
    private String shippingCompanyCode;

    @ApiModelProperty(name = "shippingCompanyName", value = "物流公司名称")
    private String shippingCompanyName;

    @ApiModelProperty(name = "shippingCode", value = "物流运单号")
    private String shippingCode;
    
    public DeliveryOrderDto() {
    	
    }
    
    /**
     * All five String arguments go to their fields in order. shippingCompanyCode,
     * shippingCompanyName and shippingCode sit side by side, so mixing them up compiles unnoticed.
     */
    public DeliveryOrderDto(String orderNo, String deliveryType, String shippingCompanyCode,
                            String shippingCompanyName, String shippingCode) {
        this.orderNo = orderNo;
        this.deliveryType = deliveryType;
        this.shippingCompanyCode = shippingCompanyCode;
        this.shippingCompanyName = shippingCompanyName;
        this.shippingCode = shippingCode;
    }

}
