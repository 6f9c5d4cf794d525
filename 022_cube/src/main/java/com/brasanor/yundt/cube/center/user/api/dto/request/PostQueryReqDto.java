/*
 * Page query for posts by id, tenant, organization, code or name, with a switch that asks for
 * related data.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 岗位分页查询请求
 */
@Data
@ApiModel(value = "PostQueryReqDto", description = "岗位分页查询请求")
public class PostQueryReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "岗位ID")
    private Long id;

    @ApiModelProperty(name = "tenantId", value = "租户ID")
    private Long tenantId;

    @ApiModelProperty(name = "orgGroupId", value = "组织ID")
    private Long orgGroupId;

    @ApiModelProperty(name = "code", value = "岗位编码")
    private String code;

    @ApiModelProperty(name = "name", value = "岗位名称")
    private String name;

    /**
     * Boxed Boolean documented as requesting the linked organization units and their employee
     * counts. null leaves the switch unset.
     */
    @ApiModelProperty(name = "withOrg", value = "是否查询关联的组织单元及员工数量")
    private Boolean withOrg;
}
