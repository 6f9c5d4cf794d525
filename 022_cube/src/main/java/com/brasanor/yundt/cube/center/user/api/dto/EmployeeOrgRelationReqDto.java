/*
 * Request that pairs one employee id with one organization id, plus the relation's own id from
 * BaseDto. Lombok @Data supplies the accessors.
 */
package com.brasanor.yundt.cube.center.user.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "EmployeeOrgRelationReqDto", description = "员工组织关系")
public class EmployeeOrgRelationReqDto extends BaseDto {
    @ApiModelProperty(name = "employeeId", value = "员工ID")
    private Long employeeId;

    @ApiModelProperty(name = "orgId", value = "组织ID")
    private Long orgId;
}
