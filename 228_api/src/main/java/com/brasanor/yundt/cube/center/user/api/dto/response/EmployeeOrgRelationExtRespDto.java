/*
 * Response row linking one employee to an organisation group, an organisation, a person and a
 * user, all by Long id. Lombok @Data supplies accessors, and its equality compares only these five
 * fields.
 */
package com.brasanor.yundt.cube.center.user.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "EmployeeOrgRelationExtRespDto", description = "员工组织信息")
@Data
public class EmployeeOrgRelationExtRespDto extends BaseRespDto {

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
}
