/*
 * Extends the audit add request, so it carries all of that request's fields plus an id.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * AuditModifyReqDto
 */
@Data
@ApiModel(value = "AuditModifyReqDto", description = "AuditModifyReqDto")
public class AuditModifyReqDto extends AuditAddReqDto {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "id", value = "id")
    private Long id;
}
