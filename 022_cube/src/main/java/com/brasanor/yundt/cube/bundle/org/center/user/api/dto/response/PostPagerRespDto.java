/*
 * One row of a post page result. It extends PostBase with id, enable status, employee count and
 * creation time, and implements IPostOrgInfo so it can be passed wherever that interface is
 * expected.
 */
package com.brasanor.yundt.cube.bundle.org.center.user.api.dto.response;

import com.brasanor.yundt.cube.bundle.org.center.user.api.dto.base.PostBase;
import com.brasanor.yundt.cube.center.user.api.interfaces.IPostOrgInfo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "PostPagerRespDto", description = "岗位分页响应对象")
public class PostPagerRespDto extends PostBase implements IPostOrgInfo {

    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    /**
     * Because the field is an Integer, it may be null as well as 0 or 1, so readers must handle
     * the unset case.
     */
    @ApiModelProperty(name = "status", value = "状态 [0禁用 1启用]")
    private Integer status;

    /**
     * Integer, so a post whose count was never filled stays null rather than showing 0.
     */
    @ApiModelProperty(name = "employeeCount", value = "员工数")
    private Integer employeeCount;

    @ApiModelProperty(name = "createTime", value = "创建时间")
    private Date createTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getEmployeeCount() {
        return employeeCount;
    }

    public void setEmployeeCount(Integer employeeCount) {
        this.employeeCount = employeeCount;
    }

    public Date getCreateTime() {
        return createTime;
    }

    /**
     * Stores the given Date instance itself, so later changes to it by the caller show through
     * getCreateTime.
     */
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
