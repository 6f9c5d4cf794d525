/*
 * Carries an audit decision for an activity: the status, the auditor and a parent auditor by id,
 * and the tenant and instance scope. Lombok @Data generates accessors, equals, hashCode and
 * toString. auditStatus is a free String here, not the AuditStatusEnum that ActivityDto uses.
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

@ApiModel(value = "ActivityAuditReqDto", description = "ActivityAuditReqDto")
@Data
public class ActivityAuditReqDto implements java.io.Serializable {

    @ApiModelProperty(name = "auditStatus")
    private String auditStatus;

    @ApiModelProperty(name = "auditPerson")
    private Long auditPerson;

    @ApiModelProperty(name = "parentAuditPerson")
    private Long parentAuditPerson;

    @ApiModelProperty(name = "tenantId")
    private Long tenantId;

    @ApiModelProperty(name = "instanceId")
    private Long instanceId;
}
