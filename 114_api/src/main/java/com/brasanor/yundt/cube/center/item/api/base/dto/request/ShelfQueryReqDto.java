/*
 * Query filters for shelf records: itemIds, busType and status, plus both singular and plural
 * forms for shops and SKUs (shopId and shopIds, skuId and skuIds). Nothing in this class decides
 * which form applies when both are set. All fields are nullable, so any filter can be left out.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ShelfQueryReqDto", description = "ShelfQueryReqDto")
public class ShelfQueryReqDto extends BaseReqDto {

    /**
     * The list fields keep the references handed to their setters, so mutating a list after
     * setting it also changes this request.
     */
    @ApiModelProperty(name = "itemIds", value = "itemIds")
    private List<Long> itemIds;

    @ApiModelProperty(name = "shopId", value = "shopId")
    private Long shopId;

    @ApiModelProperty(name = "busType", value = "busType")
    private Integer busType;

    @ApiModelProperty(name = "shopIds", value = "shopIds")
    private List<Long> shopIds;

    @ApiModelProperty(name = "skuIds", value = "skuIds")
    private List<Long> skuIds;

    /**
     * status is an Integer, so an unset status (null) is distinguishable from any numeric value.
     */
    @ApiModelProperty(name = "status", value = "status")
    private Integer status;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;
}
