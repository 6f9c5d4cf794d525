/*
 * Response object giving one SKU's activity price together with the activity id and the
 * ActivityType it belongs to. Each field is declared next to its own hand-written accessors.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.math.BigDecimal;

@ApiModel(value = "ItemActivityPriceMkRespDto", description = "商品活动价")
public class ItemActivityPriceMkRespDto implements Serializable {
    /**
     * Fixed serialization version; keep it stable so that serialized instances stay readable.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "activityPrice", value = "activityPrice")
    private BigDecimal activityPrice;

    public Long getSkuId() {
        return skuId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public BigDecimal getActivityPrice() {
        return activityPrice;
    }

    public void setActivityPrice(BigDecimal activityPrice) {
        this.activityPrice = activityPrice;
    }

    @ApiModelProperty(name = "activityId", value = "activityId")
    private Long activityId;

    public Long getActivityId() {
        return activityId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    /**
     * Held as an enum, so Java serialization restores it by constant name. A name that no longer
     * exists in ActivityType fails to deserialize, and the price is never checked against the
     * type.
     */
    @ApiModelProperty(name = "activityType", value = "activityType")
    private ActivityType activityType;

    public ActivityType getActivityType() {
        return activityType;
    }

    public void setActivityType(ActivityType activityType) {
        this.activityType = activityType;
    }
}
