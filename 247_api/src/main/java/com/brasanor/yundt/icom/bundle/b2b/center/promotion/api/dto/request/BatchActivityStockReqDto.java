/*
 * Batch stock request that pairs an operation code with activity ids and a list of per-item
 * ItemActivityStockReqDto rows. Lombok generates the accessors, and opt is a bare Integer with no
 * range check here.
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
@ApiModel(value = "BatchActivityStockReqDto", description = "批量活动库存请求Dto")
public class BatchActivityStockReqDto extends RequestDto {

    @ApiModelProperty(name = "opt", value = "操作类型")
    private Integer opt;

    @ApiModelProperty(name = "activityIds", value = "活动id集合")
    private List<Long> activityIds;

    @ApiModelProperty(name = "itemActivityStockList", value = "商品活动库存集合")
    private List<ItemActivityStockReqDto> itemActivityStockList;
}
