/*
 * Full view of an employee: identity and contact fields, owning user, tenant and instance, status,
 * and the organizations the employee belongs to. Memberships are held both as ids and as
 * OrganizationDto objects. It does not extend BaseDto, so id is declared here, and Lombok @Data
 * supplies the accessors.
 */
package com.brasanor.yundt.cube.center.user.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Set;

@Data
@ApiModel(value = "EmployeeDto", description = "员工信息")
public class EmployeeDto {

    @ApiModelProperty(name = "id", value = "员工id")
    private Long id;

    @ApiModelProperty(name = "employeeNo", value = "员工编号")
    private String employeeNo;

    @ApiModelProperty(name = "name", value = "员工姓名")
    private String name;

    @ApiModelProperty(name = "nickName", value = "员工昵称")
    private String nickName;

    @ApiModelProperty(name = "station", value = "岗位")
    private String station;

    @ApiModelProperty(name = "email", value = "邮箱")
    private String email;

    @ApiModelProperty(name = "phoneNum", value = "手机号")
    private String phoneNum;

    @ApiModelProperty(name = "userId", value = "用户id")
    private Long userId;

    @ApiModelProperty(name = "tenantId", value = "租户id")
    private Long tenantId;

    @ApiModelProperty(name = "instanceId", value = "实例id")
    private Long instanceId;

    /**
     * Primitive boolean, so it is false unless set, unlike the wrapper types around it; Lombok
     * names its getter isAllowMultiUnderOrg.
     */
    @ApiModelProperty(name = "allowMultiUnderOrg", value = "是否允许一个用户对应多个员工")
    private boolean allowMultiUnderOrg;

    /**
     * orgIdSet and organizationSet describe the same memberships in two forms, and nothing here
     * keeps them in step. Each Set drops duplicates by equals, which for OrganizationDto is
     * Lombok's field-by-field comparison.
     */
    @ApiModelProperty(name = "orgIdSet", value = "所在组织id集合")
    private Set<Long> orgIdSet;

    /**
     * OrganizationDto has an employees list of EmployeeDto, so if an organization here lists this
     * employee, Lombok hashCode and toString recurse without end; such cycles must not be built.
     */
    @ApiModelProperty(name = "organizationSet", value = "所在组织列表")
    private Set<OrganizationDto> organizationSet;

    @ApiModelProperty(name = "status", value = "员工状态 1启用,0禁用")
    private Integer status;

    /**
     * Embeds a whole UserDto, so equality and toString of an employee also cover all of the user's
     * nested fields.
     */
    @ApiModelProperty(name = "user", value = "关联的用户")
    private UserDto user;
}
