/*
 * Filter that looks up users together with their employee data by account, phone, employee number,
 * name or domain.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.yundt.cube.center.user.api.dto.BaseDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "UserEmployeeQueryReqDto", description = "用户人员信息查询条件")
public class UserEmployeeQueryReqDto extends BaseDto {

    @ApiModelProperty(name = "userName", value = "用户账号")
    private String userName;

    /**
     * The names differ from the employee DTOs: phone and employeeName here, but phoneNum and name
     * there. Mapping between them must rename the fields.
     */
    @ApiModelProperty(name = "phone", value = "手机号")
    private String phone;

    @ApiModelProperty(name = "employeeNo", value = "工号")
    private String employeeNo;

    @ApiModelProperty(name = "employeeName", value = "姓名")
    private String employeeName;

    @ApiModelProperty(name = "domain", value = "用户域")
    private String domain;
}
