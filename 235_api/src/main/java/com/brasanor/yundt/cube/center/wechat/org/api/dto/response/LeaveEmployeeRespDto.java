/*
 * Response item describing an employee who has left: the internal employee id, employee number,
 * name, phone number, and the id the employee has on an external channel. It implements
 * Serializable, and its Swagger annotations only document the fields.
 */
package com.brasanor.yundt.cube.center.wechat.org.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;

/**
 * 离职员工信息
 */
@ApiModel(value = "LeaveEmployeeRespDto", description = "离职员工信息")
public class LeaveEmployeeRespDto implements Serializable {

    @ApiModelProperty(name = "id", value = "员工id")
    private Long id;

    @ApiModelProperty(name = "employeeNo", value = "工号")
    private String employeeNo;

    @ApiModelProperty(name = "name", value = "员工姓名")
    private String name;

    /**
     * phoneNum is returned exactly as set; nothing in this class masks or formats it.
     */
    @ApiModelProperty(name = "phoneNum", value = "手机号")
    private String phoneNum;

    /**
     * thirdEmployeeId is text, matching the String userid of EmployeeBaseVo, whereas id is the
     * numeric internal key.
     */
    @ApiModelProperty(name = "thirdEmployeeId", value = "外部渠道员工id")
    private String thirdEmployeeId;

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

    public String getThirdEmployeeId() {
        return thirdEmployeeId;
    }

    public void setThirdEmployeeId(String thirdEmployeeId) {
        this.thirdEmployeeId = thirdEmployeeId;
    }
}
