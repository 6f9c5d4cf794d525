/*
 * One combined package activity of a shop, returned page by page by ICombinedPackageActivityApi.
 * Its package items are nested in activityItemRespDtos.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
@ApiModel(value = "CombinedPackageActivityRespDto", description = "组合套餐活动")
public class CombinedPackageActivityRespDto {

    @ApiModelProperty(name = "id", value = "活动id")
    private Long id;

    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;

    /**
     * Each entry is an item with its quantity and price.
     */
    @ApiModelProperty(name = "activityItemRespDtos", value = "套餐商品")
    private List<CombinedPackageActivityItemRespDto> activityItemRespDtos;
}
