/*
 * Paged role query conditions. They extend RoleDto with a role type and with organisation filters
 * given both as a single belongOrgId and as two id lists.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.yundt.cube.center.user.api.dto.RoleDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "RoleExtDto", description = "角色分页查询条件")
public class RoleExtDto extends RoleDto {

    @ApiModelProperty(name = "roleType", value = "角色类型")
    private Integer roleType;

    @ApiModelProperty(name = "belongOrgId", value = "所属组织ID")
    private Long belongOrgId;

    /**
     * belongOrgIds and orgIdList share the same description, and the class itself does not relate
     * them to each other or to belongOrgId.
     */
    @ApiModelProperty(name = "belongOrgIds", value = "所属组织ID集合")
    private List<Long> belongOrgIds;

    @ApiModelProperty(name = "orgIdList", value = "所属组织ID集合")
    private List<Long> orgIdList;
}
