/*
 * Query filter for organization units by code, name or company name.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.yundt.cube.center.user.api.dto.BaseDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "OrgAdvQueryReqDto", description = "查询组织单元请求dto")
public class OrgAdvQueryReqDto extends BaseDto {
    @ApiModelProperty(name = "code", value = "组织编码")
    private String code;

    @ApiModelProperty(name = "name", value = "组织名称")
    private String name;

    /**
     * Uses the same field name as the companyOrgName carried by OrgAdvAddReqDto.
     */
    @ApiModelProperty(name = "companyOrgName", value = "公司名称")
    private String companyOrgName;
}
