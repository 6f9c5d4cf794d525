/*
 * Response DTO for one activity applied to an order: the activity id, its name, an integer type
 * code, the discount amount it produced and a free-form extension string. Lombok @Data generates
 * the accessors.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response.activity;

import com.brasanor.yundt.cube.center.trade.api.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.math.BigDecimal;

@Data
@ApiModel(value = "OrderActivityRespDto", description = "订单活动")
public class OrderActivityRespDto extends BaseRespDto {

    @ApiModelProperty(name = "activityId", value = "活动id")
    private Long activityId;

    @ApiModelProperty(name = "activityName", value = "活动名称")
    private String activityName;

    @ApiModelProperty(name = "type", value = "活动类型")
    private Integer type;

    /**
     * BigDecimal keeps the discount exact.
     */
    @ApiModelProperty(name = "discountAmount", value = "优惠金额")
    private BigDecimal discountAmount;

    @ApiModelProperty(name = "extension", value = "扩展字段")
    private String extension;
}
