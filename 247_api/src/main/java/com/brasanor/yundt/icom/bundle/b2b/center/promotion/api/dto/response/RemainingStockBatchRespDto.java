/*
 * Batch result of remaining activity stock. Two maps share the same described key, shop id plus
 * SKU id, so the remaining count and the activity id list for one pair are read with the same key.
 */
package com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.response;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.List;
import java.util.Map;

@Getter
@Setter
@ApiModel(value = "RemainingStockBatchRespDto", description = "活动剩余库存批量响应Dto")
public class RemainingStockBatchRespDto extends RequestDto {

    @ApiModelProperty(name = "remainingStockMap", value = "剩余库存(key:店铺id+skuId)")
    private Map<String, Long> remainingStockMap;

    @ApiModelProperty(name = "activityListMap", value = "活动集合(key:店铺id+skuId)")
    private Map<String, List<Long>> activityListMap;
}
