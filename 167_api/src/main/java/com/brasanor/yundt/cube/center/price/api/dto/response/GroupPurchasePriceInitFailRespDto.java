/*
 * Holds one failed entry from the group-purchase price initialisation import, identified by its
 * sequence number and product code. The two @Excel fields become the 序号 and 商品编码 columns when
 * exported.
 */
package com.brasanor.yundt.cube.center.price.api.dto.response;

import cn.afterturn.easypoi.excel.annotation.Excel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 团购价初始化导入失败实体
 *
 */
@ApiModel(value = "GroupPurchasePriceInitFailRespDto", description = "团购价初始化导入失败列表")
public class GroupPurchasePriceInitFailRespDto {

    /**
     * 序号
     */
    @ApiModelProperty(name = "serialNumber", value = "序号")
    @Excel(name = "序号")
    private Integer serialNumber;

    /**
     * 商品编码
     */
    @ApiModelProperty(name = "productCode", value = "商品编码")
    @Excel(name = "商品编码")
    private String productCode;


    /**
     * The accessors are written out by hand because this class, unlike its siblings, carries no
     * Lombok annotation.
     */
    public Integer getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(Integer serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }
}
