/*
 * Carries the query criteria for a paged lookup of the items in a full-gift promotion's item
 * range. Lombok generates its accessors and two constructors, and it extends BasePageDto, whose
 * members it inherits.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.math.BigDecimal;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "FullGiftItemRangePageReqDto", description = "分页查询对象")
public class FullGiftItemRangePageReqDto extends BasePageDto {
    @ApiModelProperty(name = "fullGiftId", value = "满赠ID")
    private Long fullGiftId;

    @ApiModelProperty(name = "shopCode", value = "店铺编码")
    private String shopCode;

    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;

    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    @ApiModelProperty(name = "skuCode", value = "sku编码")
    private String skuCode;

    @ApiModelProperty(name = "skuSpec", value = "规格")
    private String skuSpec;

    @ApiModelProperty(name = "dirId", value = "商品分类")
    private Long dirId;

    @ApiModelProperty(name = "dirName", value = "商品分类名称")
    private String dirName;

    /**
     * BigDecimal keeps the retail price exact, free of binary floating-point rounding.
     */
    @ApiModelProperty(name = "retailPrice", value = "商品零售价")
    private BigDecimal retailPrice;

}
