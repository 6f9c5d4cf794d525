/*
 * Result row of the customer organization lookup. It gives the ids as strings plus two flags, one
 * for certification and one for existing organization data.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 客户及其组织信息
 */
@Data
@ApiModel(value = "QueryCustomerOrgInfoRespDto", description = "客户及其组织信息")
public class QueryCustomerOrgInfoRespDto {

    @ApiModelProperty(name = "cusId", value = "客户id")
    private String cusId;

    @ApiModelProperty(name = "orgId", value = "组织id")
    private String orgId;

    /**
     * Both flags are strings, and by the model description 1 means yes.
     */
    @ApiModelProperty(name = "ifCertification", value = "是否已三要素认证（1：是）")
    private String ifCertification;

    @ApiModelProperty(name = "existOrgInfo", value = "是否已有组织信息（1：是）")
    private String existOrgInfo;
}
