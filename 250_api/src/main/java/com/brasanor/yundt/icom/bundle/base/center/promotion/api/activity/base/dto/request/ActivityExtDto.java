/*
 * Carries activity attributes mostly in plural or paired form: lists of ids, template ids, status
 * strings and audit status strings, single values such as name, code and shop, and four begin and
 * end time limits. Lombok @Data generates accessors, equals, hashCode and toString.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.AuditStatusEnum;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "ActivityExtDto", description = "ActivityExtDto")
@Data
public class ActivityExtDto implements java.io.Serializable {

    @ApiModelProperty(name = "activityStatusEnum")
    private ActivityStatusEnum activityStatusEnum;

    @ApiModelProperty(name = "auditStatusEnum")
    private AuditStatusEnum auditStatusEnum;

    @ApiModelProperty(name = "activityTemplateIds")
    private List<Long> activityTemplateIds;

    @ApiModelProperty(name = "activityStatus")
    private List<String> activityStatus;

    /**
     * A list of Strings, unlike the single typed auditStatusEnum field above. Both can be set at
     * once, and nothing here reconciles them.
     */
    @ApiModelProperty(name = "auditStatusEnums")
    private List<String> auditStatusEnums;

    @ApiModelProperty(name = "outActivityIds")
    private List<Long> outActivityIds;

    @ApiModelProperty(name = "activityIds")
    private List<Long> activityIds;

    @ApiModelProperty(name = "updateAcc")
    private String updateAcc;

    /**
     * A String here, whereas ActivityAuditReqDto holds auditPerson as a Long, so moving the value
     * between the two needs a conversion.
     */
    @ApiModelProperty(name = "auditPerson")
    private String auditPerson;

    @ApiModelProperty(name = "instanceId")
    private Long instanceId;

    @ApiModelProperty(name = "tenantId")
    private Long tenantId;

    @ApiModelProperty(name = "activityName")
    private String activityName;

    @ApiModelProperty(name = "activityCode")
    private String activityCode;

    @ApiModelProperty(name = "shopId")
    private Long shopId;

    @ApiModelProperty(name = "organizationId")
    private Long organizationId;

    @ApiModelProperty(name = "originalActivityId")
    private Long originalActivityId;

    @ApiModelProperty(name = "firstActivityId")
    private Long firstActivityId;

    @ApiModelProperty(name = "thirdPartyCode")
    private String thirdPartyCode;

    /**
     * Pairs with beginTimeEnd, and endTimeStart pairs with endTimeEnd in the same way. Nothing
     * checks either pair's order, so a start later than its end is stored unchanged.
     */
    @ApiModelProperty(name = "beginTimeStart")
    private Date beginTimeStart;

    @ApiModelProperty(name = "beginTimeEnd")
    private Date beginTimeEnd;

    @ApiModelProperty(name = "endTimeStart")
    private Date endTimeStart;

    @ApiModelProperty(name = "endTimeEnd")
    private Date endTimeEnd;

    @ApiModelProperty(name = "activityTemplateId")
    private Long activityTemplateId;
}
