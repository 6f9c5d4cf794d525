/*
 * Holds one row of a price spreadsheet plus an error message column. easypoi maps each field to
 * the column whose header is its @Excel name. Swagger documents the same fields, and Lombok @Data
 * supplies the getters and setters.
 */
package com.brasanor.yundt.cube.center.price.api.dto.response;

import cn.afterturn.easypoi.excel.annotation.Excel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 团购价Excel错误信息返回
 *
 */
@ApiModel(value = "DistributionPriceGWExcelRespDto", description = "团购价错误信息")
@Data
public class DistributionPriceGWExcelRespDto implements Serializable {
    @Excel(name = "商品编码")
    @ApiModelProperty(name = "productCode", value = "商品编码")
    private String productCode;

    @Excel(name = "商品名称")
    @ApiModelProperty(name = "productName", value = "商品名称")
    private String productName;

    @Excel(name = "商品规格")
    @ApiModelProperty(name = "productSpecs", value = "商品规格")
    private String productSpecs;

    @Excel(name = "客户编码")
    @ApiModelProperty(name = "customerCode", value = "客户编码")
    private String customerCode;

    @Excel(name = "客户名称")
    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    /**
     * Kept as BigDecimal so the cell value keeps exact decimal digits rather than a binary
     * floating-point approximation.
     */
    @Excel(name = "价格")
    @ApiModelProperty(name = "price", value = "价格")
    private BigDecimal price;

    @Excel(name = "备注")
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * Held as text here, unlike the integer code in DistributionPriceInfoRespDto, so the cell
     * carries the delivery method as written.
     */
    @Excel(name = "提货方式")
    @ApiModelProperty(name = "takeDeliveryType", value = "提货方式")
    private String takeDeliveryType;

    /**
     * With maxPurchaseNum this gives the start and end of the row's purchase quantity range;
     * Integer lets an empty cell stay null.
     */
    @Excel(name = "购买商品数量（始）")
    @ApiModelProperty(name = "miniPurchaseNum", value = "购买商品数量（始）")
    private Integer miniPurchaseNum;

    @Excel(name = "购买商品数量（止）")
    @ApiModelProperty(name = "maxPurchaseNum", value = "购买商品数量（止）")
    private Integer maxPurchaseNum;

    /**
     * Extra column beyond the price data that holds the message explaining the problem with this
     * row.
     */
    @Excel(name = "错误信息")
    @ApiModelProperty(name = "errorMessage", value = "错误信息")
    private String errorMessage;
}
