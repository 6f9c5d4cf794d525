/*
 * Response model for the post-to-employee tree listing, the inverse of the employee-post view:
 * each instance is one post, with its inherited post fields, and the employees listed under it.
 */
package com.brasanor.yundt.cube.bundle.org.center.user.api.dto.response;

import com.brasanor.yundt.cube.bundle.org.center.user.api.dto.base.EmployeeBaseDto;
import com.brasanor.yundt.cube.bundle.org.center.user.api.dto.base.PostBase;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "PostEmployeePagerRespDto", description = "岗位-员工结构树分页响应对象")
public class PostEmployeePagerRespDto extends PostBase {

    @ApiModelProperty(name = "employees", value = "员工")
    private List<EmployeeBaseDto> employees;

    public List<EmployeeBaseDto> getEmployees() {
        return employees;
    }

    public void setEmployees(List<EmployeeBaseDto> employees) {
        this.employees = employees;
    }
}
