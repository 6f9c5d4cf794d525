/*
 * Adds seller and item id filters to a shelf query bean. Equality combines these fields with the
 * parent's.
 */
package com.brasanor.yundt.cube.center.item.api.dto.request;

import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemShelfQueryReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemShelfQueryExtReqDto", description = "ItemShelfQueryExtReqDto")
public class ItemShelfQueryExtReqDto extends ItemShelfQueryReqDto {

    /**
     * A single sellerId and a sellerIds list can both be set, and nothing here picks between them.
     */
    @ApiModelProperty(name = "sellerId", value = "sellerId")
    private Long sellerId;

    @ApiModelProperty(name = "sellerIds", value = "sellerIds")
    private List<Long> sellerIds;

    @ApiModelProperty(name = "itemIds", value = "itemIds")
    private List<Long> itemIds;
}
