/*
 * Filter for audit lookups by lists of ids, related-record ids and related types. Each list is
 * null until set, since @Data adds accessors but no default values.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;

/**
 * AuditQueryReqDto
 */
@Data
@ApiModel(value = "AuditQueryReqDto", description = "AuditQueryReqDto")
public class AuditQueryReqDto extends RequestDto {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "idList", value = "idList")
    private List<Long> idList;

    @ApiModelProperty(name = "relateIdList", value = "relateIdList")
    private List<Long> relateIdList;

    @ApiModelProperty(name = "relateTypeList", value = "relateTypeList")
    private List<String> relateTypeList;
}
