/*
 * Records a price change as a Lombok bean: codes, a product code and unit, two prices, a flag and
 * a remark. Equality includes RequestDto state.
 */
package com.brasanor.yundt.cube.center.item.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemPriceLogReqDto", description = "ItemPriceLogReqDto")
public class ItemPriceLogReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "code", value = "code")
    private String code;

    @ApiModelProperty(name = "name", value = "name")
    private String name;

    @ApiModelProperty(name = "productCode", value = "productCode")
    private String productCode;

    @ApiModelProperty(name = "productUnit", value = "productUnit")
    private String productUnit;

    /**
     * The after price and current price are both BigDecimal, and no relation between them is
     * checked here.
     */
    @ApiModelProperty(name = "afterPrice", value = "afterPrice")
    private BigDecimal afterPrice;

    @ApiModelProperty(name = "currentPrice", value = "currentPrice")
    private BigDecimal currentPrice;

    /**
     * As a boxed Boolean it has three states: null, true and false. For a boxed type, Lombok names
     * the getter getTogether, not isTogether.
     */
    @ApiModelProperty(name = "together", value = "together")
    private Boolean together;

    @ApiModelProperty(name = "remark", value = "remark")
    private String remark;
}
