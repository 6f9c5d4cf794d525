/*
 * Describes an item quantity in a given unit, batch and unit price for a conversion record.
 * BigDecimal keeps the quantity and price exact.
 */
package com.brasanor.yundt.cube.center.item.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * callSuper = true makes equals and hashCode include the fields inherited from RequestDto as well
 * as these.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemConversionRecordReqDto", description = "商品转换关系记录表Eo对象")
 public class ItemConversionRecordReqDto extends RequestDto {

    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;
    @ApiModelProperty(name = "itemNum", value = "商品数量")
    private BigDecimal  itemNum;
    @ApiModelProperty(name = "itemUnit", value = "商品单位")
    private String itemUnit;
    @ApiModelProperty(name = "itemBatch", value = "商品批次")
    private String itemBatch;
    @ApiModelProperty(name = "itemPrice", value = "商品单位价格")
    private BigDecimal itemPrice;
    /**
     * The API description marks this target unit as one the caller does not fill in.
     */
    @ApiModelProperty(name = "toItemUnit", value = "转换方商品单位(不填)")
    private String toItemUnit;


}
