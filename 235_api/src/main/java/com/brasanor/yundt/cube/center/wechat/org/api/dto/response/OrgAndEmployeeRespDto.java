/*
 * Response body that pairs a list of organizations with a list of employees, each reached through
 * a plain getter and setter, and is Serializable with a fixed version id.
 */
package com.brasanor.yundt.cube.center.wechat.org.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel(value = "OrgAndEmployeeRespDto", description = "查询企业微信下应用可见范围部门和成员响应dto")
public class OrgAndEmployeeRespDto implements Serializable {

    /**
     * Changing this value makes earlier serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 8730650159083949653L;

    /** 组织列表 */
    @ApiModelProperty("组织列表")
    private List<WeChatOrgRespDto> orgAdvRespDtoList;
    /** 员工列表 */
    @ApiModelProperty("员工列表")
    private List<WeChatEmployeeRespDto> employeeRespDtoList;

    /**
     * Returns the stored list itself, not a copy, and null until the setter has run.
     */
    public List<WeChatOrgRespDto> getOrgAdvRespDtoList() {
        return orgAdvRespDtoList;
    }

    public void setOrgAdvRespDtoList(List<WeChatOrgRespDto> orgAdvRespDtoList) {
        this.orgAdvRespDtoList = orgAdvRespDtoList;
    }

    public List<WeChatEmployeeRespDto> getEmployeeRespDtoList() {
        return employeeRespDtoList;
    }

    public void setEmployeeRespDtoList(List<WeChatEmployeeRespDto> employeeRespDtoList) {
        this.employeeRespDtoList = employeeRespDtoList;
    }
}
