/*
 * Request carrying an audit decision for one record: its id, the result and a remark. It extends
 * RequestDto directly and does not inherit from the other audit requests.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * AuditReqDto
 */
@Data
@ApiModel(value = "AuditReqDto", description = "AuditReqDto")
public class AuditReqDto extends RequestDto {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "auditResult", value = "auditResult")
    private String auditResult;

    @ApiModelProperty(name = "remark", value = "remark")
    private String remark;

    @ApiModelProperty(name = "id", value = "id")
    private Long id;
}
