/*
 * Extended organization data that pairs an organization id and name with its unified social credit
 * code.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 组织信息扩展
 */
@Data
@ApiModel(value = "OrganizationInfoExtTemporaryDto", description = "组织信息扩展")
public class OrganizationInfoExtTemporaryDto {

    @ApiModelProperty(name = "orgId", value = "组织ID")
    private Long orgId;

    @ApiModelProperty(name = "orgName", value = "组织名称")
    private String orgName;

    /**
     * This is the same kind of code that CustomerExtReqDto uses to look up customers.
     */
    @ApiModelProperty(name = "creditCode", value = "统一社会信用代码")
    private String creditCode;
}
