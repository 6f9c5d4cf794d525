/*
 * Selects activity items by activity, item, SKU, shop, item type and status, each a nullable
 * single value. Lombok @Data generates accessors, equals, hashCode and toString. status is a
 * String here, whereas ActivityItemReqDto types it as EnableStatusEnum.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "ActivityItemQueryReqDto", description = "ActivityItemQueryReqDto")
@Data
public class ActivityItemQueryReqDto implements java.io.Serializable {

    @ApiModelProperty(name = "activityId")
    private Long activityId;

    @ApiModelProperty(name = "itemType")
    private String itemType;

    @ApiModelProperty(name = "itemId")
    private Long itemId;

    @ApiModelProperty(name = "status")
    private String status;

    @ApiModelProperty(name = "shopId")
    private Long shopId;

    @ApiModelProperty(name = "skuId")
    private Long skuId;

}
