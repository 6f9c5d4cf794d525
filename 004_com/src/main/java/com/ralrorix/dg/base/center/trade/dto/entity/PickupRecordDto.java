/*
 * Describes a pickup record: its trade number, warehouse, delivery note, pickup type and source,
 * time, serial number and status. It binds CanExtensionDto to PickupRecordDtoExtension, which
 * fastjson deserializes through DgExtJsonDeserializer. Lombok generates the accessors and the
 * empty and all-arguments constructors.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.util.Date;

/**
 * <p>
 * 传输对象
 * </p>
 *
 */
@ApiModel(value = "PickupRecordDto", description = "传输对象")
@Setter
@Getter
@NoArgsConstructor
@AllArgsConstructor
public class PickupRecordDto extends CanExtensionDto<PickupRecordDtoExtension> {

    @ApiModelProperty(name = "tradeNo", value = "自提码交易号")
    private String tradeNo;

    @ApiModelProperty(name = "warehouseSerial", value = "仓库id")
    private String warehouseSerial;

    @ApiModelProperty(name = "deliveryNo", value = "发货单号")
    private String deliveryNo;

    /**
     * The documented type values here are order, package and goods, held as a plain String that
     * this class does not validate.
     */
    @ApiModelProperty(name = "pickupType", value = "自提类型：订单order  包裹package 商品 goods")
    private String pickupType;

    @ApiModelProperty(name = "pickupSrc", value = "自提关联类型的标识")
    private String pickupSrc;

    @ApiModelProperty(name = "pickupTime", value = "核销/自提时间")
    private Date pickupTime;

    @ApiModelProperty(name = "pickupRecordNo", value = "自提流水号")
    private String pickupRecordNo;

    @ApiModelProperty(name = "status", value = "状态 待自提 部分自提 自提完成")
    private String status;
}
