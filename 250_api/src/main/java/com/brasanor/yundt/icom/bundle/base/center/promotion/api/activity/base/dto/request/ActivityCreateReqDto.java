/*
 * Bundles an activity creation in one request: the ActivityDto header, condition and action lists,
 * item and rule-item lists, related activities, user ids and a BizActivityType. Lombok @Data
 * builds equals and hashCode from these fields, and the lists compare element by element.
 * ActivityDto declares no equals, so two requests differ whenever their activityDto fields are
 * distinct objects, even with identical contents.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActionReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityItemReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ConditionReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.BizActivityType;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "ActivityCreateReqDto", description = "ActivityCreateReqDto")
@Data
public class ActivityCreateReqDto implements java.io.Serializable {

    @ApiModelProperty(name = "conditions")
    private List<ConditionReqDto> conditions;

    @ApiModelProperty(name = "actions")
    private List<ActionReqDto> actions;

    @ApiModelProperty(name = "activityDto")
    private ActivityDto activityDto;

    @ApiModelProperty(name = "activityItems")
    private List<ActivityItemReqDto> activityItems;

    @ApiModelProperty(name = "activityRuleItems")
    private List<ActivityRuleItemReqDto> activityRuleItems;

    /**
     * This enum field is written by name under Java serialization, so reading a stream that holds
     * a constant name this enum lacks fails.
     */
    @ApiModelProperty(name = "bizActivityType")
    private BizActivityType bizActivityType;

    @ApiModelProperty(name = "activityRelations")
    private List<ActivityRelationReqDto> activityRelations;

    @ApiModelProperty(name = "userIds")
    private List<Long> userIds;

}
