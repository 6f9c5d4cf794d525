/*
 * Request body that carries employee IDs and one organization ID for counting managed areas and
 * customers. Its Swagger model name is given as EmployeeNumCountRespDto, so it appears under that
 * name in the API docs.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * @description： 根据客户ID查询管理区域数和管理客户数请求DTO
 */
@ApiModel(value = "EmployeeNumCountRespDto", description = "根据客户ID查询管理区域数和管理客户数请求DTO")
public class EmployeeNumCountReqDto extends RequestDto {

    /**
     * The setter stores this list by reference and does not copy it.
     */
    @ApiModelProperty(name = "employeeIds", value = "人员ID数组")
    private List<Long> employeeIds;

    @ApiModelProperty(name = "orgId", value = "组织ID")
    private Long orgId;

    public List<Long> getEmployeeIds() {
        return employeeIds;
    }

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
