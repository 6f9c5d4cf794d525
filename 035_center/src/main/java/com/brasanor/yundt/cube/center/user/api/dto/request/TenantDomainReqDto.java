/*
 * Request for setting a tenant's account domains: a domain list, a default domain and an optional
 * tenant id. The annotations say the list is deduplicated against the default domain before
 * storing, the default domain defaults to "default", and a null tenant id means the context tenant
 * is used.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 设置租户帐号域请求dto
 */
@ApiModel(value = "TenantDomainReqDto", description = "设置租户帐号域请求dto")
public class TenantDomainReqDto extends BaseVo {

    @ApiModelProperty("帐号域列表,该列表会与租户默认帐号域做去重再存库")
    private List<String> domainList;

    @ApiModelProperty("租户默认帐号域,默认取值default")
    private String defDomain;

    @ApiModelProperty("租户id,不填取上下文的租户id")
    private Long tenantId;

    public List<String> getDomainList() {
        return domainList;
    }

    public void setDomainList(List<String> domainList) {
        this.domainList = domainList;
    }

    public String getDefDomain() {
        return defDomain;
    }

    public void setDefDomain(String defDomain) {
        this.defDomain = defDomain;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }
}
