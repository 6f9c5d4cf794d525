/*
 * Holds one spreadsheet row of a price-policy item import as raw text, each field bound by
 * easypoi's @Excel to the column with that header, plus fields inherited from BaseExcelImport.
 */
package com.brasanor.yundt.cube.center.price.biz.service.excel.vo;

import cn.afterturn.easypoi.excel.annotation.Excel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "PriceItemImportVo", description = "价格政策-指定商品")
public class PriceItemImportVo extends BaseExcelImport {

    @Excel(name = "商品名称")
    @ApiModelProperty(value = "商品名字")
    private String itemName;

    /**
     * The asterisk is part of the header text this column is matched against, so the sheet's
     * header must carry it too.
     */
    @Excel(name = "*商品编码")
    @ApiModelProperty(value = "商品编码")
    private String itemCode;

    @Excel(name = "*定价方式")
    @ApiModelProperty(value = "定价方式")
    private String priceModelSetTypeStr;

    @Excel(name = "商品定价")
    @ApiModelProperty(value = "商品定价")
    private String itemPriceStr;

    @Excel(name = "扣率类型")
    @ApiModelProperty(value = "扣率类型")
    private String discountTypeStr;

    @Excel(name = "扣率%")
    @ApiModelProperty(value = "扣率%")
    private String discountRateStr;

    @Excel(name = "固定加价")
    @ApiModelProperty(value = "固定加价")
    private String giftboxIncrPriceStr;
}
