/*
 * Extends the application line item response with one nested object holding the SKU's control
 * type, its limit prices, and its retail, dealer retail and exchange prices.
 */
package com.brasanor.yundt.cube.center.price.api.dto.response;

import com.brasanor.yundt.cube.center.price.api.dto.response.BasePriceApplyItemRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * BasePriceApplyItemExtRespDto
 */
@Data
@ApiModel(value = "BasePriceApplyItemExtRespDto", description = "BasePriceApplyItemExtRespDto")
public class BasePriceApplyItemExtRespDto extends BasePriceApplyItemRespDto {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "itemSkuPriceInfo", value = "itemSkuPriceInfo")
    private ItemSkuPriceInfoRespDto itemSkuPriceInfo;
}
