/*
 * Holds one row of a price-system initialization import. easypoi fills each field from the
 * spreadsheet column whose header text matches its @Excel name, so renaming a header breaks the
 * mapping for that column. The Swagger annotations describe the same fields for the API, and
 * Lombok @Data generates accessors, equals, hashCode and toString.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request;

import cn.afterturn.easypoi.excel.annotation.Excel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * @description : 价格入参
 */

@Data
@ApiModel(value = "PriceInitReqDto", description = "价格体系初始化导入dto")
public class PriceInitReqDto {

    @ApiModelProperty(name = "remark", value = "报备描述")
    @Excel(name = "报备描述")
    private String remark;

    @ApiModelProperty(name = "takeEffectTime", value = "生效时间")
    @Excel(name = "生效时间")
    private Date takeEffectTime;

    @ApiModelProperty(name = "invalidTime", value = "失效时间")
    @Excel(name = "失效时间")
    private Date invalidTime;

    /**
     * Read from the sheet as free text, unlike the integer code used when submitting for approval,
     * so a caller must translate it.
     */
    @ApiModelProperty(name = "approvalAction", value = "价格审批类型 调整 新增")
    @Excel(name = "价格审批类型")
    private String approvalAction;

    @ApiModelProperty(name = "productCode", value = "商品编码")
    @Excel(name = "商品编码")
    private String productCode;

    @ApiModelProperty(name = "priceType", value = "价格类型")
    @Excel(name = "价格类型")
    private String priceType;

    /**
     * BigDecimal keeps the decimal amount exact, with no binary floating-point rounding.
     */
    @ApiModelProperty(name = "price", value = "价格")
    @Excel(name = "价格")
    private BigDecimal price;

    @ApiModelProperty(name = "currency", value = "币种")
    @Excel(name = "币种")
    private String currency;
    @ApiModelProperty(name = "customerCode", value = "客户编码")
    @Excel(name = "客户编码")
    private String customerCode;
}
