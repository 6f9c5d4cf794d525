/*
 * Batch request that carries only a list of employee ids for an employee-organization relation
 * update.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.yundt.cube.center.user.api.dto.BaseDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;

@Data
@ApiModel(value = "EmployeeOrgRelationBatchUpdateReqDto", description = "员工组织关系批量更新")
public class EmployeeOrgRelationBatchUpdateReqDto extends BaseDto {
    /**
     * This class accepts null and empty lists and keeps any duplicate ids.
     */
    @ApiModelProperty(name = "employeeIds", value = "员工ID列表")
    private List<Long> employeeIds;
}
