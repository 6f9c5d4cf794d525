/*
 * Requests activity stock for a single item in a single shop, narrowed to a list of activity ids.
 * Unlike BatchActivityStockReqDto, it names one shop and item rather than a list of stock rows.
 */
package com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
@ApiModel(value = "ActivityStockReqDto", description = "活动库存请求Dto")
public class ActivityStockReqDto extends RequestDto {

    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;

    @ApiModelProperty(name = "itemId", value = "商品id")
    private Long itemId;

    @ApiModelProperty(name = "activityIds", value = "活动id集合")
    private List<Long> activityIds;
}
