/*
 * Request that pairs one shopAuth value and one shopId with a list of skuIds, so a single request
 * carries the same shopAuth alongside many SKU ids. Equality also includes BaseReqDto's fields.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ShelfModifyShopAuthReqDto", description = "ShelfModifyShopAuthReqDto")
public class ShelfModifyShopAuthReqDto extends BaseReqDto {

    @ApiModelProperty(name = "shopAuth", value = "shopAuth")
    private Integer shopAuth;

    /**
     * The list is stored by reference, and this class performs no check on a null, empty or
     * duplicate-filled list.
     */
    @ApiModelProperty(name = "skuIds", value = "skuIds")
    private List<Long> skuIds;

    @ApiModelProperty(name = "shopId", value = "shopId")
    private Long shopId;
}
