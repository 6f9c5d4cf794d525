/*
 * Employee query filter. It has text fields documented as fuzzy matches, tenant, instance and user
 * ids, a status, and two Boolean switches that ask for extra data in the result.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.yundt.cube.center.user.api.dto.BaseDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "EmployeeQueryReqDto", description = "员工查询条件")
public class EmployeeQueryReqDto extends BaseDto {
    /**
     * Boxed Boolean, so it has three states: true, false, and null when the caller leaves it out.
     */
    @ApiModelProperty(name = "returnWithOrgIds", value = "是否返回员工的组织ID集合")
    private Boolean returnWithOrgIds;

    @ApiModelProperty(name = "returnWithUser", value = "是否返回用户信息")
    private Boolean returnWithUser;

    /**
     * Documented as a fuzzy match, so a partial employee number is a valid filter value.
     */
    @ApiModelProperty(name = "employeeNo", value = "员工编号,模糊查询")
    private String employeeNo;

    @ApiModelProperty(name = "name", value = "员工名称,模糊查询")
    private String name;

    @ApiModelProperty(name = "station", value = "岗位,模糊查询")
    private String station;

    @ApiModelProperty(name = "email", value = "邮箱,模糊查询")
    private String email;

    @ApiModelProperty(name = "phoneNum", value = "手机号,模糊查询")
    private String phoneNum;

    @ApiModelProperty(name = "tenantId", value = "租户ID")
    private Long tenantId;

    @ApiModelProperty(name = "instanceId", value = "实例ID")
    private Long instanceId;

    @ApiModelProperty(name = "userId", value = "用户ID")
    private Long userId;

    /**
     * No code list is documented for status here, while other DTOs in this package use 1 enabled
     * and 0 disabled.
     */
    @ApiModelProperty(name = "status", value = "员工状态")
    private Integer status;
}
