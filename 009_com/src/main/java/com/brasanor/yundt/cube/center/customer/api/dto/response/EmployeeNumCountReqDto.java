/*
 * Request object for the counts of managed areas and managed customers, sent with a list of
 * employee ids and an organization id.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.response;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value="EmployeeNumCountRespDto", description="根据客户ID查询管理区域数和管理客户数请求DTO")
public class EmployeeNumCountReqDto extends RequestDto{
    @ApiModelProperty(name = "employeeIds", value = "人员ID数组")
    private List<Long> employeeIds;

    @ApiModelProperty(name = "orgId", value = "组织ID")
    private Long orgId;

    public List<Long> getEmployeeIds() {
        return employeeIds;
    }

    /**
     * The list reference is stored as passed, not copied, so later changes to that list by the
     * caller show through this object; a null list is stored as null.
     */
    public void setEmployeeIds(List<Long> employeeIds) {
        this.employeeIds = employeeIds;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }
}
