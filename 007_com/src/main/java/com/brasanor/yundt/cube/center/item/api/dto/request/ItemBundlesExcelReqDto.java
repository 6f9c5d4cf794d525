/*
 * Models one row of a bundle-item spreadsheet for EasyPOI: four annotated columns give the bundle
 * code and name, a child item code and its quantity. The remaining fields carry no @Excel
 * annotation, so EasyPOI neither reads nor writes them and they stay null unless set in code.
 */
package com.brasanor.yundt.cube.center.item.api.dto.request;

import cn.afterturn.easypoi.excel.annotation.Excel;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemBundlesExcelReqDto", description = "ItemBundlesExcelReqDto")
public class ItemBundlesExcelReqDto extends RequestDto {

    @Excel(name = "组合商品编码")
    @ApiModelProperty(name = "itemCode", value = "itemCode")
    private String itemCode;

    @Excel(name = "组合商品名称")
    @ApiModelProperty(name = "itemName", value = "itemName")
    private String itemName;

    @Excel(name = "子商品编码")
    @ApiModelProperty(name = "subItemCode", value = "subItemCode")
    private String subItemCode;

    /**
     * Quantity is held as text, so a cell holding 3 arrives as "3" and has to be parsed before
     * arithmetic.
     */
    @Excel(name = "子商品数量")
    @ApiModelProperty(name = "num", value = "num")
    private String num;

    @ApiModelProperty(name = "dirId", value = "dirId")
    private Long dirId;

    @ApiModelProperty(name = "dirName", value = "dirName")
    private String dirName;

    @ApiModelProperty(name = "subItemName", value = "subItemName")
    private String subItemName;

    @ApiModelProperty(name = "subItemId", value = "subItemId")
    private Long subItemId;

    @ApiModelProperty(name = "subSkuId", value = "subSkuId")
    private Long subSkuId;
}
