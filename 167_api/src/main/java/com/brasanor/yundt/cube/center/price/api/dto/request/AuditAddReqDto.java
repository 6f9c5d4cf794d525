/*
 * Request body for recording an audit: the comments, the result, the person, and the type and id
 * of the record the audit relates to. AuditModifyReqDto extends it and adds an id.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * AuditAddReqDto
 */
@Data
@ApiModel(value = "AuditAddReqDto", description = "AuditAddReqDto")
public class AuditAddReqDto extends RequestDto {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "auditComments", value = "auditComments")
    private String auditComments;

    /**
     * Kept as free text; this class places no limit on its values.
     */
    @ApiModelProperty(name = "auditResult", value = "auditResult")
    private String auditResult;

    @ApiModelProperty(name = "relateType", value = "relateType")
    private String relateType;

    @ApiModelProperty(name = "relateId", value = "relateId")
    private Long relateId;

    @ApiModelProperty(name = "auditPerson", value = "auditPerson")
    private String auditPerson;
}
