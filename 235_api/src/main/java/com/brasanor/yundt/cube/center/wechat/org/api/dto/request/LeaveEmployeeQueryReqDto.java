/*
 * Holds the criteria for looking up departed employees: name, employee number, phone, channel
 * account, and a single external-channel employee id or a list of them. withOrg asks for
 * organization data alongside each employee. No field carries a validation annotation, so any
 * combination, including all fields null, passes through this class unchanged.
 */
package com.brasanor.yundt.cube.center.wechat.org.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * <p>
 * 离职员工信息
 * </p>
 *
 */
@ApiModel(value = "LeaveEmployeeQueryReqDto", description = "离职员工信息")
public class LeaveEmployeeQueryReqDto extends RequestDto {

    @ApiModelProperty(value = "员工姓名")
    private String name;

    /**
     * withOrg is a Boolean wrapper with three states: null, true and false. Code that reads it
     * must handle null before unboxing it.
     */
    @ApiModelProperty(value = "是否查询组织")
    private Boolean withOrg;

    @ApiModelProperty(value = "渠道账号")
    private String account;

    @ApiModelProperty(value = "工号")
    private String employeeNo;

    @ApiModelProperty(value = "手机号")
    private String phoneNum;

    /**
     * thirdEmployeeId and thirdEmployeeIdList are separate fields. This class neither links them
     * nor gives one priority over the other.
     */
    @ApiModelProperty(value = "外部渠道员工id")
    private String thirdEmployeeId;

    @ApiModelProperty("外部渠道员工id列表")
    private List<String> thirdEmployeeIdList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Boolean getWithOrg() {
        return withOrg;
    }

    public void setWithOrg(Boolean withOrg) {
        this.withOrg = withOrg;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getEmployeeNo() {
        return employeeNo;
    }

    public void setEmployeeNo(String employeeNo) {
        this.employeeNo = employeeNo;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getThirdEmployeeId() {
        return thirdEmployeeId;
    }

    public void setThirdEmployeeId(String thirdEmployeeId) {
        this.thirdEmployeeId = thirdEmployeeId;
    }

    /**
     * Returns the stored list reference itself, so changes made through it also show in this
     * object.
     */
    public List<String> getThirdEmployeeIdList() {
        return thirdEmployeeIdList;
    }

    public void setThirdEmployeeIdList(List<String> thirdEmployeeIdList) {
        this.thirdEmployeeIdList = thirdEmployeeIdList;
    }
}
