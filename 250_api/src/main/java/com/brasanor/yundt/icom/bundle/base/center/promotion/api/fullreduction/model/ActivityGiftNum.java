/*
 * Carries the gift quantities for one activity, as a map from a key built from shop and sku to an
 * item count. Lombok's @Data generates its accessors, equals and hashCode.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.fullreduction.model;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Map;

/**
 * 单个活动的赠品数量
 */
@Data
public class ActivityGiftNum extends BaseVo {

    @ApiModelProperty(name = "activityId", value ="活动id")
    private Long activityId;

    @ApiModelProperty(name = "activityGiftNumRelationMap", value ="单个活动赠送赠品对应数量，shopId + skuId -> itemNum")
    private Map<String, Integer> activityGiftNumRelationMap;
}
