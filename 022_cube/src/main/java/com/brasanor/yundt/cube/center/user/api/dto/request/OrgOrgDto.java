/*
 * Links an organization to one of its units by organization id, unit id and unit name.
 * EmployeeModifyReqDto, PostModifyReqDto and EmployeeRespDto reuse it.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 组织-组织单元关系
 */
@Data
@ApiModel(value = "OrgOrgDto", description = "组织-组织单元关系")
public class OrgOrgDto extends RequestDto {

    @ApiModelProperty(name = "orgGroupId", value = "组织ID")
    private Long orgGroupId;

    @ApiModelProperty(name = "orgId", value = "组织单元ID")
    private Long orgId;

    /**
     * The unit name travels next to orgId, and nothing in this class keeps the two consistent.
     */
    @ApiModelProperty(name = "orgName", value = "组织单元名称")
    private String orgName;
}
