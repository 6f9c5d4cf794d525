/*
 * Query conditions for searching merchants: code, name, status and organization id, each nullable
 * and unvalidated. How a null or partial value is matched is decided by the query that consumes
 * this object, not here.
 */
package com.brasanor.yundt.cube.center.shop.api.agg.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;

@ApiModel(value = "MerchantQueryDto", description = "商家查询条件")
public class MerchantQueryDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "code", value = "商家编码")
    private String code;

    @ApiModelProperty(name = "name", value = "商家名称")
    private String name;

    /**
     * status is a String, matching the String status on Merchant and MerchantInfoRespDto.
     */
    @ApiModelProperty(name = "status", value = "商家状态")
    private String status;

    /**
     * organizationId has the same Long type as Merchant.organizationId, so it can be compared
     * directly.
     */
    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }
}
