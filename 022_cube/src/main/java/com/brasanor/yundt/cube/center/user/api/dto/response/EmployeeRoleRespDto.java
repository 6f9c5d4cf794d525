/*
 * Role assignment as returned in responses. It has employee, user, organization and role ids, a
 * role code and name, and a super-admin flag, and extends BaseRespDto.
 */
package com.brasanor.yundt.cube.center.user.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "EmployeeRoleRespDto", description = "人员角色信息")
public class EmployeeRoleRespDto extends BaseRespDto {
    @ApiModelProperty(name = "employeeId", value = "人员ID")
    private Long employeeId;

    @ApiModelProperty(name = "userId", value = "用户ID")
    private Long userId;

    @ApiModelProperty(name = "orgId", value = "组织ID")
    private Long orgId;

    @ApiModelProperty(name = "roleId", value = "角色ID")
    private Long roleId;

    @ApiModelProperty(name = "roleCode", value = "角色编码")
    private String roleCode;

    /**
     * roleName exists only on this response side, while EmployeeRoleReqDto has id and batch id
     * lists instead.
     */
    @ApiModelProperty(name = "roleName", value = "角色名称")
    private String roleName;

    /**
     * Documented as 0 no and 1 yes.
     */
    @ApiModelProperty(name = "superAdmin", value = "是否超级管理员：0否 1是")
    private Integer superAdmin;
}
