/*
 * Filters account domains by code, name and tenant id, as a RequestDto. Each field is optional and
 * stays null when omitted.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 账号域查询
 */
@ApiModel(value = "UserDomainQueryReqDto", description = "账号域查询")
public class UserDomainQueryReqDto extends RequestDto {

    @ApiModelProperty(name = "code", value = "编码")
    private String code;

    @ApiModelProperty(name = "name", value = "名称")
    private String name;

    /**
     * A boxed Long, so an omitted tenant arrives as null rather than zero. Whether that means all
     * tenants or the context tenant is up to the handler.
     */
    @ApiModelProperty(name = "tenantId", value = "租户ID")
    private Long tenantId;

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

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

}
