/*
 * Short summary of one promotion applied to an order: activity id, code and name, type code and
 * type name, and the discount it gave.
 */
package com.brasanor.yundt.module.trade.api.dto.response.order.activity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import java.math.BigDecimal;

@Data
@ApiModel(value = "SimplePromotionRespDto")
public class SimplePromotionRespDto {

    @ApiModelProperty(name = "activityCode")
    private String activityCode;

    @ApiModelProperty(name = "activityId")
    private Long activityId;

    @ApiModelProperty(name = "activityName")
    private String activityName;

    @ApiModelProperty(name = "activityType")
    private String activityType;

    @ApiModelProperty(name = "activityTypeName")
    private String activityTypeName;

    /**
     * An exact BigDecimal; sum several with add rather than through double to avoid rounding.
     */
    @ApiModelProperty(name = "discountAmount")
    private BigDecimal discountAmount;
}
