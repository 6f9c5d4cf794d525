package com.brasanor.yundt.cube.center.promotion.api.dto.ext.request;

import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.request.RemainingStockBatchReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * <p>
 * 活动剩余库存批量请求Dto
 * </p>
 *
 */
@Data
@ApiModel(value = "RemainingStockBatchExtReqDto", description = "活动剩余库存批量请求Dto")
public class RemainingStockBatchExtReqDto extends RemainingStockBatchReqDto {
    /**
     * 商品项列表
     */
    @ApiModelProperty(name = "activityStockExtList", value = "商品项列表")
    private List<ActivityStockExtReqDto> activityStockExtList;
}
