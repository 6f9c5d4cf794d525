/*
 * Carries one item's unit-conversion record as an API response: the original quantity and unit,
 * this side's conversion and base-unit counts with unit and total prices, the matching other-side
 * values after conversion, and a batch. Lombok generates the accessors, and equals and hashCode
 * also compare the fields inherited from BaseRespDto.
 */
package com.brasanor.yundt.cube.center.item.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

/**
 * ItemConversionRecordRespDto
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemConversionRecordRespDto", description = "商品数据单位转换DTO对象")
public class ItemConversionRecordRespDto extends BaseRespDto {

    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;

    /**
     * Kept as BigDecimal so fractional original quantities are not rounded, while the conversion
     * and base-unit counts below are whole Integers.
     */
    @ApiModelProperty(name = "itemNum", value = "商品数量-原始数量")
    private BigDecimal itemNum;

    @ApiModelProperty(name = "itemUnit", value = "商品单位-原始单位")
    private String itemUnit;

    @ApiModelProperty(name = "conversionNum", value = "本方换算数量")
    private Integer conversionNum;

    @ApiModelProperty(name = "conversionUnit", value = "本方换算单位")
    private String conversionUnit;

    @ApiModelProperty(name = "baseUnitNum", value = "本方基本单位数量")
    private Integer baseUnitNum;

    @ApiModelProperty(name = "itemPrice", value = "本方基本单位单价")
    private BigDecimal itemPrice;

    @ApiModelProperty(name = "totalItemPrice", value = "本方基本单位总价")
    private BigDecimal totalItemPrice;

    /**
     * The to-prefixed fields mirror this side's fields for the other side of the conversion.
     */
    @ApiModelProperty(name = "toConversionNum", value = "他方换算数量")
    private Integer toConversionNum;

    @ApiModelProperty(name = "toConversionUnit", value = "他方换算单位")
    private String toConversionUnit;

    @ApiModelProperty(name = "toBaseUnitNum", value = "他方基本单位数量")
    private Integer toBaseUnitNum;

    @ApiModelProperty(name = "toItemNum", value = "他方商品数量-换算后数量")
    private BigDecimal toItemNum;

    @ApiModelProperty(name = "toItemUnit", value = "他方商品单位-换算后后单位")
    private String toItemUnit;

    @ApiModelProperty(name = "baseUnitNum", value = "他方基本单位单价")
    private BigDecimal toItemPrice;

    @ApiModelProperty(name = "baseUnitNum", value = "他方基本单位总价")
    private BigDecimal toTotalItemPrice;

    /**
     * Batch value is a free-form string; nothing here checks its format.
     */
    @ApiModelProperty(name = "itemBatch", value = "批次")
    private String itemBatch;

}
