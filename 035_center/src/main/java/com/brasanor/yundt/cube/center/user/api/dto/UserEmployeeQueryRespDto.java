/*
 * Combines a user's account name, phone number and domain with an employee's number, name and id.
 * Lombok's @Data generates the accessors, equals, hashCode and toString, and because callSuper is
 * not set, equals and hashCode compare only the fields declared here.
 */
package com.brasanor.yundt.cube.center.user.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "UserEmployeeQueryRespDto", description = "用户及员工信息查询返回dto")
public class UserEmployeeQueryRespDto extends BaseDto {

    @ApiModelProperty(name = "userName", value = "用户账号")
    private String userName;

    @ApiModelProperty(name = "phone", value = "手机号")
    private String phone;

    @ApiModelProperty(name = "employeeNo", value = "工号")
    private String employeeNo;

    @ApiModelProperty(name = "employeeName", value = "姓名")
    private String employeeName;

    @ApiModelProperty(name = "domain", value = "用户域")
    private String domain;

    private Long employeeId;
}
