package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.yundt.cube.center.user.api.dto.BaseDto;
import io.swagger.annotations.ApiModel;
import lombok.Data;

@Data
@ApiModel(value = "UserEmployeeQueryReqDto", description = "用户人员信息查询条件")
public class UserEmployeeQueryReqDto extends BaseDto {
}
