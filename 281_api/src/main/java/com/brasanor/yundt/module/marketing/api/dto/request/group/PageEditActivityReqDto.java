/*
 * Pairs an ActivityType enum value with a free-form pageEditActivityType string. Lombok @Data
 * supplies the accessors, equals and hashCode.
 */
package com.brasanor.yundt.module.marketing.api.dto.request.group;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import io.swagger.annotations.ApiModelProperty;
import io.swagger.annotations.ApiModel;
import lombok.Data;

@Data
@ApiModel(value = "PageEditActivityReqDto")
public class PageEditActivityReqDto implements java.io.Serializable {

    @ApiModelProperty(name = "activityType")
    private ActivityType activityType;

    /**
     * Being a plain String, any value is accepted here, unlike the enum-typed activityType.
     */
    @ApiModelProperty(name = "pageEditActivityType")
    private String pageEditActivityType;
}
