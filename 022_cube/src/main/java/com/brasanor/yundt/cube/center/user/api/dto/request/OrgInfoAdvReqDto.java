/*
 * Request to look up company information of organization units by company organization code or
 * name.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.yundt.cube.center.user.api.dto.BaseDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "OrgInfoAdvReqDto", description = "查询组织单元公司信息请求dto")
public class OrgInfoAdvReqDto extends BaseDto {
    /**
     * Uses the same two names as the flat company fields of OrgAdvAddReqDto.
     */
    @ApiModelProperty(name = "companyOrgCode", value = "公司组织编码")
    private String companyOrgCode;

    @ApiModelProperty(name = "companyOrgName", value = "公司组织名称")
    private String companyOrgName;
}
