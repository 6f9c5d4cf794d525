/*
 * Records one operation on a physical parcel: the delivery number, an operation code, the reason
 * and description, and a warehouse code and a shop code. It extends CanExtensionDto typed with
 * DeliveryOperationRecordDtoExtension, an empty BaseVo subclass deserialized through
 * DgExtJsonDeserializer, and Lombok supplies every getter and setter.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

/**
 * <p>
 * dto 实物包裹操作记录表
* </p>
 *
 */
@Setter
@Getter
@ApiModel(value = "DeliveryOperationRecordDto", description = "传输对象")
public class DeliveryOperationRecordDto extends CanExtensionDto<DeliveryOperationRecordDtoExtension> {
    @ApiModelProperty(name = "deliveryNo", value = "发货单号")
    private String deliveryNo;

    @ApiModelProperty(name = "optCode", value = "操作记录操作编号")
    private String optCode;

    @ApiModelProperty(name = "reason", value = "原因")
    private String reason;

    @ApiModelProperty(name = "description", value = "描述")
    private String description;

    @ApiModelProperty(name = "warehouseCode", value = "门店编码")
    private String warehouseCode;

    @ApiModelProperty(name = "shopCode", value = "门店编码")
    private String shopCode;
    
    /**
     * Kept because the six-argument constructor suppresses Java's implicit default constructor.
     */
    public DeliveryOperationRecordDto() {
    	
    }
    
    /**
     * Every parameter is a String assigned in declaration order. warehouseCode and shopCode carry
     * the same store-code label in the API docs and can be passed swapped without any compile
     * error.
     */
    public DeliveryOperationRecordDto(String deliveryNo, String optCode, String reason,
                                      String description, String warehouseCode, String shopCode) {
        this.deliveryNo = deliveryNo;
        this.optCode = optCode;
        this.reason = reason;
        this.description = description;
        this.warehouseCode = warehouseCode;
        this.shopCode = shopCode;
    }

}
