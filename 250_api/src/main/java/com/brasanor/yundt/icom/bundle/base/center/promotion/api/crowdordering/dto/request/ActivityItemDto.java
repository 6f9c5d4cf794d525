/*
 * Identifies an item by shop and item ID, with an optional activity ID; Lombok @Data generates the
 * accessors.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.crowdordering.dto.request;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "ActivityItemDto", description = "ActivityItemDto")
@Data
public class ActivityItemDto implements java.io.Serializable {

    @ApiModelProperty(name = "shopId")
    private Long shopId;

    @ApiModelProperty(name = "itemId")
    private Long itemId;

    @ApiModelProperty(name = "activityId")
    private Long activityId;

    public ActivityItemDto() {
    }

    /**
     * Sets shop and item only and leaves activityId null. The no-argument constructor above is
     * declared because declaring this one removes Java's default constructor.
     */
    public ActivityItemDto(Long shopId, Long itemId) {
        this.shopId = shopId;
        this.itemId = itemId;
    }

}
