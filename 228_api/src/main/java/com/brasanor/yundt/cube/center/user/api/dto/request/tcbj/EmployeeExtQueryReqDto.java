package com.brasanor.yundt.cube.center.user.api.dto.request.tcbj;

import com.brasanor.dto.BasePageDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;

@Data
@ApiModel(value = "EmployeeExtQueryReqDto", description = "员工分页查询请求")
public class EmployeeExtQueryReqDto extends BasePageDto {
    @ApiModelProperty(name = "ids", value = "员工ID列表")
    private List<Long> ids;

    @ApiModelProperty(name = "organizationIdList", value = "组织ID列表")
    private List<Long> organizationIdList;
}
