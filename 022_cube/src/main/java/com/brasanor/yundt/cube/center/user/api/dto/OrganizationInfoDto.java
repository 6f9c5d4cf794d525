/*
 * Enterprise details linked to a user: name, credit code and organization code. It is a slimmer
 * counterpart to CustomerOrgInfoDto, without the legal person, licence or extension fields and
 * without BaseDto as parent.
 */
package com.brasanor.yundt.cube.center.user.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "OrganizationInfoDto", description = "企业详情")
public class OrganizationInfoDto {

    @ApiModelProperty(name = "id", value = "企业详情id")
    private Long id;

    @ApiModelProperty(name = "userId", value = "用户id")
    private Long userId;

    @ApiModelProperty(name = "orgName", value = "企业名称")
    private String orgName;

    @ApiModelProperty(name = "creditCode", value = "统一社会信用代码")
    private String creditCode;

    @ApiModelProperty(name = "orgCode", value = "组织编码")
    private String orgCode;
}
