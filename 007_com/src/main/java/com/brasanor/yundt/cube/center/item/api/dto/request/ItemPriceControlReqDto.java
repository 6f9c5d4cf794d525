/*
 * Carries a price-control entry as a mutable Lombok bean: a type, codes, a product code and unit,
 * a price, and an organization code and name. Equality includes RequestDto state.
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
@ApiModel(value = "ItemPriceControlReqDto", description = "ItemPriceControlReqDto")
public class ItemPriceControlReqDto extends RequestDto {

    /**
     * The annotation documents this as the primary key id.
     */
    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    @ApiModelProperty(name = "type", value = "type")
    private Integer type;

    @ApiModelProperty(name = "code", value = "code")
    private String code;

    @ApiModelProperty(name = "productCode", value = "productCode")
    private String productCode;

    @ApiModelProperty(name = "productUnit", value = "productUnit")
    private String productUnit;

    /**
     * BigDecimal equality is scale-sensitive, so 10.5 and 10.50 make unequal requests.
     */
    @ApiModelProperty(name = "price", value = "price")
    private BigDecimal price;

    /**
     * The organization code and name are separate strings, and nothing here keeps them matched.
     */
    @ApiModelProperty(name = "organizationCode", value = "organizationCode")
    private String organizationCode;

    @ApiModelProperty(name = "organizationName", value = "organizationName")
    private String organizationName;

    @ApiModelProperty(name = "name", value = "name")
    private String name;

    @ApiModelProperty(name = "productName", value = "productName")
    private String productName;
}
