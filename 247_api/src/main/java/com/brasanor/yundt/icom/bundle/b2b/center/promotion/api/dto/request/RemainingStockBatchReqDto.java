/*
 * Wraps a list of ActivityStockReqDto entries so that several activity stock lookups travel in one
 * request. Lombok generates the getter and setter.
 */
package com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * 活动剩余库存批量请求Dto
 */
@Getter
@Setter
@ApiModel(value = "RemainingStockBatchReqDto", description = "活动剩余库存批量请求Dto")
public class RemainingStockBatchReqDto extends RequestDto {

    /**
     * It can be null or empty, because nothing here checks it.
     */
    @ApiModelProperty(name = "activityStockList", value = "商品项列表")
    private List<ActivityStockReqDto> activityStockList;
}
