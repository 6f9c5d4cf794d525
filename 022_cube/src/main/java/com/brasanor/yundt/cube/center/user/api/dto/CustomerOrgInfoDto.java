/*
 * Carries a customer enterprise's details tied to a user: organization code and name, credit code,
 * legal person name, licence reference and a free-form extension string.
 * @EqualsAndHashCode(callSuper = true) makes equality include the id inherited from BaseDto along
 * with these fields.
 */
package com.brasanor.yundt.cube.center.user.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "CustomerOrgInfoDto", description = "客户组织信息")
public class CustomerOrgInfoDto extends BaseDto {

    @ApiModelProperty(name = "userId", value = "用户id")
    private Long userId;

    @ApiModelProperty(name = "orgCode", value = "组织编码")
    private String orgCode;

    @ApiModelProperty(name = "orgName", value = "企业名称")
    private String orgName;

    @ApiModelProperty(name = "creditCode", value = "统一社会信用代码")
    private String creditCode;

    @ApiModelProperty(name = "legalName", value = "法人姓名")
    private String legalName;

    /**
     * Held as a plain string with no format check in this class.
     */
    @ApiModelProperty(name = "bussinessLicenseUrl", value = "营业执照")
    private String bussinessLicenseUrl;

    @ApiModelProperty(name = "extension", value = "扩展字段")
    private String extension;
}
