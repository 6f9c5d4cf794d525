/*
 * Mapping between a dealer and a tenant, with the tenant's level and parent tenant. Every id field
 * except the primary key id is a String.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

/**
 * <p>客户租户对应关系</p>
 */
@Data
@ApiModel(value = "CustomerOrgPartnerReqDto", description = "客户租户对应关系")
public class CustomerOrgPartnerReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    @ApiModelProperty(name = "rowId", value = "行ID")
    private String rowId;

    @ApiModelProperty(name = "orgId", value = "租户ID")
    private String orgId;

    @ApiModelProperty(name = "partnerId", value = "经销商ID")
    private String partnerId;

    @ApiModelProperty(name = "createDate", value = "创建日期")
    private Date createDate;

    /**
     * parOrgId and parTenantId both refer to the parent tenant.
     */
    @ApiModelProperty(name = "parOrgId", value = "上级租户ID")
    private String parOrgId;

    @ApiModelProperty(name = "orgLevel", value = "租户级别")
    private String orgLevel;

    /**
     * The dealer id as the tenant knows it, separate from partnerId.
     */
    @ApiModelProperty(name = "tenantPartnerId", value = "租户经销商ID")
    private String tenantPartnerId;

    @ApiModelProperty(name = "parTenantId", value = "上级租户")
    private String parTenantId;
}
