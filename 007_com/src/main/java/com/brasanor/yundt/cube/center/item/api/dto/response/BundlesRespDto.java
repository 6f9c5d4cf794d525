/*
 * Response that pairs an item with one SKU, giving each by numeric id and by code, plus a
 * directory prefix id; every field is a nullable wrapper or String.
 */
package com.brasanor.yundt.cube.center.item.api.dto.response;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "BundlesRespDto", description = "BundlesRespDto")
public class BundlesRespDto extends BaseRespDto {

    @ApiModelProperty(name = "itemCode", value = "itemCode")
    private String itemCode;

    @ApiModelProperty(name = "skuCode", value = "skuCode")
    private String skuCode;

    /**
     * itemId and itemCode are set independently, so a reader should not assume that one being
     * present implies the other is.
     */
    @ApiModelProperty(name = "itemId", value = "itemId")
    private Long itemId;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "dirPrefixId", value = "dirPrefixId")
    private Long dirPrefixId;
}
