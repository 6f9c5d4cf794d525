/*
 * Holds the input of a SKU price query: a list of condition objects, a price type in numeric and
 * in string form, and an organization id. Lombok @Data generates plain accessors and does no
 * validation.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request.item;


import com.brasanor.yundt.cube.center.price.dto.item.ItemSkuPriceConditionQueryReqDto;
import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;

/**
 * ItemSkuPriceQueryReqDto
 */
@Data
@ApiModel(value = "ItemSkuPriceQueryReqDto", description = "ItemSkuPriceQueryReqDto")
public class ItemSkuPriceQueryReqDto extends RequestDto {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "shopConditionList", value = "shopConditionList")
    private List<ItemSkuPriceConditionQueryReqDto> shopConditionList;

    @ApiModelProperty(name = "priceTypeId", value = "priceTypeId")
    private Long priceTypeId;

    /**
     * Kept beside priceTypeId with no link between them, so either, both or neither may be set.
     */
    @ApiModelProperty(name = "priceTypeIdStr", value = "priceTypeIdStr")
    private String priceTypeIdStr;

    @ApiModelProperty(name = "orgId", value = "orgId")
    private Long orgId;
}
