/*
 * Offers the six fields of DeliveryOperationRecordDto as filters for a paged query of parcel
 * operation records. It extends BasePageDto and declares no extension type, and Lombok generates
 * its accessors.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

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
@ApiModel(value = "DeliveryOperationRecordPageReqDto", description = "分页查询对象")
public class DeliveryOperationRecordPageReqDto extends BasePageDto{
    @ApiModelProperty(name = "deliveryNo", value = "发货单号")
    private String deliveryNo;

    /**
     * optCode is an unrestricted String, and nothing here checks it against a set of operation
     * codes.
     */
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
     * Explicit because declaring the six-argument constructor removes the implicit no-argument
     * one; built this way, every filter starts null.
     */
    public DeliveryOperationRecordPageReqDto(){

    }
    /**
     * Uses the same positional order as DeliveryOperationRecordDto's constructor: deliveryNo,
     * optCode, reason, description, warehouseCode, shopCode.
     */
    public DeliveryOperationRecordPageReqDto(String deliveryNo, String optCode, String reason,
                                             String description, String warehouseCode, String shopCode) {
        this.deliveryNo = deliveryNo;
        this.optCode = optCode;
        this.reason = reason;
        this.description = description;
        this.warehouseCode = warehouseCode;
        this.shopCode = shopCode;
    }
}
