/*
 * Pairs a SKU code with a unit price, on top of the fields inherited from BaseRespDto.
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
@ApiModel(value = "RItemBundleQueryRespDto", description = "RItemBundleQueryRespDto")
public class RItemBundleQueryRespDto extends BaseRespDto {

    /**
     * Exact decimal value; this class applies no scale, rounding or currency.
     */
    @ApiModelProperty(name = "unitPrice", value = "unitPrice")
    private BigDecimal unitPrice;

    @ApiModelProperty(name = "skuCode", value = "skuCode")
    private String skuCode;
}
