/*
 * Pairs an Integer type with a point held as a String, so any numeric use of point needs the
 * caller to parse it; @Data supplies accessors.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.annotations.ApiModel;
import lombok.Data;

@Data
@ApiModel(value = "ReceiveRuleDto")
public class ReceiveRuleDto implements java.io.Serializable {

    @ApiModelProperty(name = "type")
    private Integer type;

    @ApiModelProperty(name = "point")
    private String point;
}
