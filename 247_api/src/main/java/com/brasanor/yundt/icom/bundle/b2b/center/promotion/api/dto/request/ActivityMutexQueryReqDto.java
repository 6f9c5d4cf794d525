/*
 * Query input for activity mutual exclusion: a list of activity ids plus the SKUs to check, each
 * described by the shared ItemSkuDto. Lombok generates the accessors.
 */
package com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.request;

import com.brasanor.dto.RequestDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.ItemSkuDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
@ApiModel(value = "ActivityMutexQueryReqDto", description = "活动互斥查询请求Dto")
public class ActivityMutexQueryReqDto extends RequestDto {

    @ApiModelProperty(name = "activityIds", value = "活动id集合")
    private List<Long> activityIds;

    @ApiModelProperty(name = "itemSkuList", value = "商品sku集合")
    private List<ItemSkuDto> itemSkuList;
}
