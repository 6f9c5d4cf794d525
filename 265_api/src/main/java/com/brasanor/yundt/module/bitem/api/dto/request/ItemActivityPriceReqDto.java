/*
 * Carries the activity chosen for an ordered item, with its name and price, as a Lombok @Data
 * bean.
 */
package com.brasanor.yundt.module.bitem.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

@ApiModel(value = "ItemActivityPriceReqDto", description = "下单商品所选活动价格dto")
@Data
public class ItemActivityPriceReqDto {

    @ApiModelProperty(name = "activityId", value = "活动id")
    private Long activityId;

    @ApiModelProperty(name = "activityName", value = "特价活动名称")
    private String activityName;

    /**
     * BigDecimal keeps the activity price exact.
     */
    @ApiModelProperty(name = "activityPrice", value = "活动价格")
    private BigDecimal activityPrice;

}
