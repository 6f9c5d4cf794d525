/*
 * Maps one row of a spreadsheet that authorizes an item on a platform, pairing the item's name and
 * code with the platform's name and code. During import, easypoi binds each column whose header
 * matches an @Excel name to the field that carries that name, and the hand-written getters and
 * setters below are the only way callers reach the values. A field whose column is missing from
 * the sheet stays null.
 */
package com.brasanor.yundt.cube.center.item.api.dto.request;

import cn.afterturn.easypoi.excel.annotation.Excel;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 商品授权平台导入对象
 */
@ApiModel(value = "ItemEmpowerImportReqDto", description = "商品授权平台导入对象")
public class ItemEmpowerImportReqDto extends RequestDto {
    /** 商品名称 */
    @ApiModelProperty(name = "customerName", value = "商品名称")
    @Excel(name = "商品名称")
    private String itemName;

    /** 商品编码 */
    @ApiModelProperty(name = "customerCode", value = "商品编码")
    @Excel(name = "商品编码")
    private String itemCode;

    /** 授权平台 */
    @ApiModelProperty(name = "empowerPlatformName", value = "授权平台名称")
    @Excel(name = "平台名称")
    private String platformName;

    /** 授权平台 */
    @ApiModelProperty(name = "empowerPlatformCode", value = "授权平台编码")
    @Excel(name = "平台编码")
    private String platformCode;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getPlatformName() {
        return platformName;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public String getPlatformCode() {
        return platformCode;
    }

    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }
}
