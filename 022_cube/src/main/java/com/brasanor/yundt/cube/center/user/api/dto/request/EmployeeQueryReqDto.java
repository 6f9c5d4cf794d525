package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.yundt.cube.center.user.api.dto.BaseDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "EmployeeQueryReqDto", description = "员工查询条件")
public class EmployeeQueryReqDto extends BaseDto {
    @ApiModelProperty(name = "returnWithOrgIds", value = "是否返回员工的组织ID集合")
    private Boolean returnWithOrgIds;

    @ApiModelProperty(name = "returnWithUser", value = "是否返回用户信息")
    private Boolean returnWithUser;
}
