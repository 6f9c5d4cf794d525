/*
 * Response for one organization group, extending RequestDto with id, tenant, code, name and
 * function type code; Lombok @Data generates the accessors.
 */
package com.brasanor.yundt.cube.center.user.api.dto.response;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 组织信息
 */
@Data
@ApiModel(value = "OrgGroupRespDto", description = "组织信息")
public class OrgGroupRespDto extends RequestDto {

    /**
     * Group id; IOrgGroupQueryApi.queryById looks a group up by this value.
     */
    @ApiModelProperty(name = "id", value = "组织ID")
    private Long id;

    @ApiModelProperty(name = "tenantId", value = "租户ID")
    private Long tenantId;

    @ApiModelProperty(name = "code", value = "组织编码")
    private String code;

    @ApiModelProperty(name = "name", value = "名称")
    private String name;

    @ApiModelProperty(name = "funcTypeCode", value = "职能类型编码")
    private String funcTypeCode;
}
