/*
 * Price control row: a typed code and name, the product it applies to by code, name and unit, and
 * a price.
 */
package com.brasanor.yundt.cube.center.item.api.dto.response;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemPriceControlRespDto", description = "ItemPriceControlRespDto")
public class ItemPriceControlRespDto extends BaseRespDto {

    /**
     * type is a Long here, unlike the Integer type fields in other response classes of this
     * package.
     */
    @ApiModelProperty(name = "type", value = "type")
    private Long type;

    @ApiModelProperty(name = "code", value = "code")
    private String code;

    @ApiModelProperty(name = "name", value = "name")
    private String name;

    @ApiModelProperty(name = "productCode", value = "productCode")
    private String productCode;

    @ApiModelProperty(name = "productName", value = "productName")
    private String productName;

    /**
     * Compare prices with compareTo, because BigDecimal equals treats 1.0 and 1.00 as different.
     */
    @ApiModelProperty(name = "price", value = "price")
    private BigDecimal price;

    @ApiModelProperty(name = "productUnit", value = "productUnit")
    private String productUnit;
}
