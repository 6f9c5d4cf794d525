/*
 * Carries one SKU's price controls and reference prices: a control type code, lower and upper
 * limit prices, and retail, dealer retail and exchange prices.
 */
package com.brasanor.yundt.cube.center.price.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import lombok.Data;

/**
 * ItemSkuPriceInfoRespDto
 */
@Data
@ApiModel(value = "ItemSkuPriceInfoRespDto", description = "ItemSkuPriceInfoRespDto")
public class ItemSkuPriceInfoRespDto extends BaseRespDto {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "controlType", value = "controlType")
    private Integer controlType;

    /**
     * The limits are stored as given. This class does not check that lower is at most upper or
     * that the other prices fall between them.
     */
    @ApiModelProperty(name = "lowerLimitPrice", value = "lowerLimitPrice")
    private BigDecimal lowerLimitPrice;

    @ApiModelProperty(name = "upperLimitPrice", value = "upperLimitPrice")
    private BigDecimal upperLimitPrice;

    @ApiModelProperty(name = "retailPrice", value = "retailPrice")
    private BigDecimal retailPrice;

    @ApiModelProperty(name = "dealerRetailPrice", value = "dealerRetailPrice")
    private BigDecimal dealerRetailPrice;

    @ApiModelProperty(name = "exchangePrice", value = "exchangePrice")
    private BigDecimal exchangePrice;
}
