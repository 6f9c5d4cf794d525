/*
 * Holds one record of an item's quantity, unit and original unit price, tied to a document code
 * and batch, and is sent as a request. Lombok's @Data generates the accessors, toString, equals
 * and hashCode, and @EqualsAndHashCode(callSuper = true) makes equality also depend on
 * RequestDto's equals.
 */
package com.brasanor.yundt.cube.center.item.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

@ApiModel(value = "ItemUnitRecordReqDto", description = "商品转换关系记录表Eo对象")
@Data
@EqualsAndHashCode(callSuper = true)
public class ItemUnitRecordReqDto extends RequestDto {

    @ApiModelProperty(name = "type", value = "类型（表明）")
    private String type;

    @ApiModelProperty(name = "documentCode", value = "单据编码")
    private String documentCode;

    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;

    @ApiModelProperty(name = "itemBatch", value = "批次")
    private String itemBatch;

    /**
     * The generated equals compares BigDecimal fields with BigDecimal.equals, which checks scale
     * as well as value, so records with itemNum 1.0 and 1.00 are unequal.
     */
    @ApiModelProperty(name = "itemNum", value = "商品数量")
    private BigDecimal itemNum;

    @ApiModelProperty(name = "itemUnit", value = "商品单位")
    private String itemUnit;

    @ApiModelProperty(name = "itemPrice", value = "商品单价-原始单价")
    private BigDecimal itemPrice;


    @ApiModelProperty(name = "toItemUnit", value = "转换方商品单位(不填)")
    private String toItemUnit;
}
