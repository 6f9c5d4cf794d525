/*
 * Per-brand pricing entry, listed inside PriceItemConditionRespDto, holding a brand id with its
 * discount rate, increment price and discount type.
 */
package com.brasanor.yundt.cube.center.price.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import lombok.Data;

/**
 * PriceBrandRespDto
 */
@Data
@ApiModel(value = "PriceBrandRespDto", description = "PriceBrandRespDto")
public class PriceBrandRespDto extends BaseRespDto {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "brandId", value = "brandId")
    private Long brandId;

    /**
     * discountRate and incrPrice are stored side by side with no check on range or scale, and
     * nothing here applies them to a price.
     */
    @ApiModelProperty(name = "discountRate", value = "discountRate")
    private BigDecimal discountRate;

    @ApiModelProperty(name = "incrPrice", value = "incrPrice")
    private BigDecimal incrPrice;

    @ApiModelProperty(name = "discountType", value = "discountType")
    private Integer discountType;
}
