/*
 * Response item pairing an enterprise WeChat member with its matching internal employee. It holds
 * the employee id and number, name, phone, email, status, a linked user id, and the organizations
 * the employee belongs to, each a WeChatOrgRespDto. It is Serializable, documented for Swagger,
 * and computes nothing.
 */
package com.brasanor.yundt.cube.center.wechat.org.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.util.List;

/**
 * 企业微信成员对应的员工
 */
@ApiModel(value = "WeChatEmployeeRespDto", description = "企业微信成员对应的员工")
public class WeChatEmployeeRespDto implements Serializable {

    @ApiModelProperty(name = "id", value = "员工id")
    private Long id;

    @ApiModelProperty(name = "employeeNo", value = "工号")
    private String employeeNo;

    @ApiModelProperty(name = "name", value = "员工姓名")
    private String name;

    @ApiModelProperty(name = "phoneNum", value = "手机号")
    private String phoneNum;

    @ApiModelProperty(name = "email", value = "邮箱")
    private String email;

    /**
     * status is an Integer code. EmployeeUtil.getEnable maps an employee status to the member
     * enable flag: the ENABLED key gives 1, and any other non-null value gives 0.
     */
    @ApiModelProperty(name = "status", value = "状态")
    private Integer status;

    /**
     * userId is a separate key from id; one refers to the user, the other to the employee.
     */
    @ApiModelProperty(name = "userId", value = "用户id")
    private Long userId;

    /**
     * orgDtoList is null until set. Each element carries its own parentId, so the list is flat,
     * and any hierarchy has to be rebuilt by matching those ids.
     */
    @ApiModelProperty(name = "orgDtoList", value = "所属组织")
    private List<WeChatOrgRespDto> orgDtoList;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getEmployeeNo() {
        return employeeNo;
    }

    public void setEmployeeNo(String employeeNo) {
        this.employeeNo = employeeNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public List<WeChatOrgRespDto> getOrgDtoList() {
        return orgDtoList;
    }

    public void setOrgDtoList(List<WeChatOrgRespDto> orgDtoList) {
        this.orgDtoList = orgDtoList;
    }
}
