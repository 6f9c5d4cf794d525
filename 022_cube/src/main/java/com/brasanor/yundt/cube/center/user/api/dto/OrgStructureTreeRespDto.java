/*
 * A node of the organization structure tree that carries id, name, tenant and instance. It holds
 * no parent or child link of its own, and Lombok @Data supplies the accessors.
 */
package com.brasanor.yundt.cube.center.user.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "OrgStructureTreeRespDto", description = "组织架构树节点")
public class OrgStructureTreeRespDto {

    @ApiModelProperty(name = "orgId", value = "组织id")
    private Long orgId;

    @ApiModelProperty(name = "orgName", value = "组织名称")
    private String orgName;

    @ApiModelProperty(name = "tenantId", value = "租户id")
    private Long tenantId;

    @ApiModelProperty(name = "instanceId", value = "实例id")
    private Long instanceId;
}
