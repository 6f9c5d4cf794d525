/*
 * One row of an employee page result. It inherits number and name from EmployeeBaseDto and adds
 * id, phone, status, creation time, linked user id and organization name. It is a plain getter and
 * setter bean with no logic, so every field stays null until set.
 */
package com.brasanor.yundt.cube.bundle.org.center.user.api.dto.response;

import com.brasanor.yundt.cube.bundle.org.center.user.api.dto.base.EmployeeBaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "EmployeePagerRespDto", description = "员工分页响应对象")
public class EmployeePagerRespDto extends EmployeeBaseDto {

    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    @ApiModelProperty(name = "phone", value = "手机号码")
    private String phone;

    /**
     * Integer rather than int, so a status that was never set stays null instead of reading as 0.
     */
    @ApiModelProperty(name = "status", value = "状态")
    private Integer status;

    /**
     * java.util.Date is mutable, and the getter returns the stored instance, so a caller that
     * changes it also changes this object.
     */
    @ApiModelProperty(name = "createTime", value = "创建时间")
    private Date createTime;

    /**
     * Distinct from id: per the labels, id is the employee record's key, while userId points at
     * the linked user.
     */
    @ApiModelProperty(name = "userId", value = "用户ID")
    private Long userId;

    /**
     * A single organization name as a string, not the list of organizations that EmployeeDto
     * carries.
     */
    @ApiModelProperty(name = "orgName", value = "组织名称")
    private String orgName;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }
}
