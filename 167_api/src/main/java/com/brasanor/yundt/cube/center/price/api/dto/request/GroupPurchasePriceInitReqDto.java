/*
 * Maps one row of a group purchase price import spreadsheet. easypoi's @Excel binds each field to
 * the column whose header text matches its name attribute.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request;

import cn.afterturn.easypoi.excel.annotation.Excel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@ApiModel(value = "GroupPurchasePriceInitReqDto", description = "团购价导入")
public class GroupPurchasePriceInitReqDto {

    @Excel(name = "商品编码")
    @ApiModelProperty(name = "productCode", value = "商品编码")
    private String productCode;

    @Excel(name = "失效时间")
    @ApiModelProperty(name = "invalidTime",value = "失效时间")
    private String invalidTime;

    /**
     * The quantities, the price and invalidTime are all Strings. Any numeric or date parsing
     * therefore falls to the code that consumes these rows.
     */
    @Excel(name = "购买商品数量（始）")
    @ApiModelProperty(name = "miniPurchaseNum",value = "购买商品数量（始）")
    private String miniPurchaseNum;

    @Excel(name = "购买商品数量（止）")
    @ApiModelProperty(name = "maxPurchaseNum",value = "购买商品数量（止）")
    private String maxPurchaseNum;

    @Excel(name = "团购价")
    @ApiModelProperty(name = "groupPurchasePrice",value = "团购价")
    private String groupPurchasePrice;
}
