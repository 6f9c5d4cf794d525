/*
 * Sets control prices for one product and unit under a numeric type, through a list of TrenchDto
 * entries, each giving a price for one code and name with a together flag and a remark.
 */
package com.brasanor.yundt.cube.center.item.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemControlPriceDto", description = "ItemControlPriceDto")
public class ItemControlPriceDto extends RequestDto {

    @ApiModelProperty(name = "type", value = "type")
    private Integer type;

    @ApiModelProperty(name = "productCode", value = "productCode")
    private String productCode;

    @ApiModelProperty(name = "productUnit", value = "productUnit")
    private String productUnit;

    /**
     * Each entry carries its own price, so one request can hold a different price for each listed
     * entry.
     */
    @ApiModelProperty(name = "trenchDtoList", value = "trenchDtoList")
    private List<TrenchDto> trenchDtoList;

    @Data
    @ApiModel(value = "TrenchDto", description = "TrenchDto")
    public static class TrenchDto {

        /**
         * Boxed Boolean, so the flag may be null as well as true or false.
         */
        @ApiModelProperty(name = "together", value = "together")
        private Boolean together;

        /**
         * BigDecimal keeps exact decimal values, so a price such as 19.90 is not rounded the way a
         * double would be.
         */
        @ApiModelProperty(name = "price", value = "price")
        private BigDecimal price;

        @ApiModelProperty(name = "code", value = "code")
        private String code;

        @ApiModelProperty(name = "name", value = "name")
        private String name;

        @ApiModelProperty(name = "remark", value = "remark")
        private String remark;
    }
}
