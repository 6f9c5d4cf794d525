/*
 * Response object describing a related activity: its code, activity and audit status strings, and
 * its begin and end times. It also holds the target activity and template ids and the activity
 * name. Lombok's @Data generates the accessors, equals, hashCode and toString.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "ActivityRelationExtRespDto", description = "ActivityRelationExtRespDto")
@Data
public class ActivityRelationExtRespDto implements java.io.Serializable {

    @ApiModelProperty(name = "activityCode")
    private String activityCode;

    @ApiModelProperty(name = "activityStatus")
    private String activityStatus;

    @ApiModelProperty(name = "auditStatus")
    private String auditStatus;

    /**
     * Begin and end times are independent Dates, and nothing here checks their order.
     */
    @ApiModelProperty(name = "beginTime")
    private Date beginTime;

    @ApiModelProperty(name = "endTime")
    private Date endTime;

    @ApiModelProperty(name = "targetActivityId")
    private Long targetActivityId;

    @ApiModelProperty(name = "targetTemplateId")
    private Long targetTemplateId;

    @ApiModelProperty(name = "activityName")
    private String activityName;

}
