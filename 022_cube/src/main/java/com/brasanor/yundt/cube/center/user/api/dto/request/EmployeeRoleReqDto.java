/*
 * Describes one employee role assignment: the employee, user, organization and role it joins, plus
 * id lists for batch use. Unlike most DTOs here it sets callSuper = true, so equals and hashCode
 * also include the RequestDto fields.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "EmployeeRoleReqDto", description = "人员角色信息")
public class EmployeeRoleReqDto extends RequestDto {
    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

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
     * Documented values are 0 no and 1 yes.
     */
    @ApiModelProperty(name = "superAdmin", value = "是否超级管理员：0否 1是")
    private Integer superAdmin;

    /**
     * orgIdList and employeeIdList sit beside the single orgId and employeeId. This class neither
     * ties the two together nor checks them.
     */
    @ApiModelProperty(name = "orgIdList", value = "组织ID集合")
    private List<Long> orgIdList;

    @ApiModelProperty(name = "employeeIdList", value = "人员ID集合")
    private List<Long> employeeIdList;
}
