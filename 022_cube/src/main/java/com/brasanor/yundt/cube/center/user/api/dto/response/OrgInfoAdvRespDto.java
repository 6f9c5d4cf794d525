/*
 * Response carrying a company organization code and name on top of BaseDto; Lombok @Data generates
 * the accessors.
 */
package com.brasanor.yundt.cube.center.user.api.dto.response;

import com.brasanor.yundt.cube.center.user.api.dto.BaseDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "OrgInfoAdvRespDto", description = "组织单元公司信息")
public class OrgInfoAdvRespDto extends BaseDto {
    @ApiModelProperty(name = "companyOrgCode", value = "公司组织编码")
    private String companyOrgCode;

    @ApiModelProperty(name = "companyOrgName", value = "公司组织名称")
    private String companyOrgName;
}
