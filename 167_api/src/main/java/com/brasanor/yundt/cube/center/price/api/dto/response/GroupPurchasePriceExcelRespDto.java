/*
 * Describes a group-purchase price row together with an error message, so it can be written back
 * out as a sheet. EasyPOI maps each @Excel field to a column headed by its name. Lombok @Data
 * supplies the accessors, equals, hashCode and toString.
 */
package com.brasanor.yundt.cube.center.price.api.dto.response;

import cn.afterturn.easypoi.excel.annotation.Excel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
@ApiModel(value = "GroupPurchasePriceExcelRespDto", description = "团购价错误信息")
public class GroupPurchasePriceExcelRespDto implements Serializable {


    @Excel(name = "商品编码")
    @ApiModelProperty(name = "productCode", value = "商品编码")
    private String productCode;

    @Excel(name = "商品名称")
    @ApiModelProperty(name = "productName", value = "商品名称")
    private String productName;




    @Excel(name = "商品规格")
    @ApiModelProperty(name = "productSpecs", value = "商品规格")
    private String productSpecs;



    /**
     * Start and end of the purchase-quantity range. They are boxed Integers, so an unset bound
     * stays null rather than zero.
     */
    @Excel(name = "购买商品数量（始）")
    @ApiModelProperty(name = "miniPurchaseNum", value = "购买商品数量（始）")
    private Integer miniPurchaseNum;



    @Excel(name = "购买商品数量（止）")
    @ApiModelProperty(name = "maxPurchaseNum", value = "购买商品数量（止）")
    private Integer maxPurchaseNum;

    @Excel(name = "价格")
    @ApiModelProperty(name = "price", value = "价格")
    private BigDecimal price;


    @Excel(name = "备注")
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * Last column, holding the reason the row was rejected.
     */
    @Excel(name = "错误信息")
    @ApiModelProperty(name = "errorMessage", value = "错误信息")
    private String errorMessage;

}
