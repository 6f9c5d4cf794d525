/*
 * Query parameters for the employee-to-post tree. It adds an organization code and an employee
 * number to the fields inherited from BasePageDto. Neither field declares a constraint, so either
 * may be left null.
 */
package com.brasanor.yundt.cube.bundle.org.center.user.api.dto.request;

import com.brasanor.yundt.cube.bundle.org.center.user.api.dto.base.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "EmployeePostQueryReqDto", description = "员工-岗位结构树查询参数")
public class EmployeePostQueryReqDto extends BasePageDto {

    @ApiModelProperty(name = "orgCode", value = "组织编码")
    private String orgCode;

    @ApiModelProperty(name = "employeeNo", value = "员工工号")
    private String employeeNo;


    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getEmployeeNo() {
        return employeeNo;
    }

    public void setEmployeeNo(String employeeNo) {
        this.employeeNo = employeeNo;
    }
}
