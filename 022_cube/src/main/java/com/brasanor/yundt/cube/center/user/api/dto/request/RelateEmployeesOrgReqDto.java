/*
 * Links a list of employees to one organization id in a single request.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.yundt.cube.center.user.api.dto.BaseDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;

@Data
@ApiModel(value = "RelateEmployeesOrgReqDto", description = "员工关联组织")
public class RelateEmployeesOrgReqDto extends BaseDto {
    @ApiModelProperty(name = "orgId", value = "组织ID")
    private Long orgId;

    /**
     * This class does not filter duplicate ids or empty lists.
     */
    @ApiModelProperty(name = "employeeIds", value = "员工ID列表")
    private List<Long> employeeIds;
}
