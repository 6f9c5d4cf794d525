/*
 * Carries employee-to-organization relation criteria on top of RequestDto, either as single ids or
 * as id lists. Lombok @Data generates the accessors, equals, hashCode and toString.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@ApiModel(value = "EmployeeOrgRelationExtReqDto", description = "员工组织信息")
@Data
public class EmployeeOrgRelationExtReqDto extends RequestDto {

    @ApiModelProperty(name = "employeeId")
    private Long employeeId;

    @ApiModelProperty(name = "orgGroupId")
    private Long orgGroupId;

    @ApiModelProperty(name = "organizationId")
    private Long organizationId;

    @ApiModelProperty(name = "personId")
    private Long personId;

    @ApiModelProperty(name = "userId")
    private Long userId;

    private List<Long> employeeIdList;

    private List<Long> organizationIdList;

    private List<Long> userIdList;
}
