package com.brasanor.yundt.cube.center.user.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "EmployeeExtRespDto", description = "员工信息")
public class EmployeeExtRespDto extends BaseRespDto {
    @ApiModelProperty(name = "name", value = "员工姓名")
    private String name;

    @ApiModelProperty(name = "phoneNum", value = "手机号")
    private String phoneNum;

    @ApiModelProperty(name = "userId", value = "用户ID")
    private Long userId;

    @ApiModelProperty(name = "organizationId", value = "组织ID")
    private Long organizationId;
}
