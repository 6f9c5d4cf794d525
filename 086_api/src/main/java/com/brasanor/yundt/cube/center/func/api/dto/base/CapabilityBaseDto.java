/*
 * Carries one capability's flat description between API callers and the service: its id, code and
 * name, a parentCode pointing at another capability's code, the domain and bundle it belongs to,
 * and a status, sort order and view id. It extends BaseVo rather than the request BaseReqDto, so
 * it has none of the extension, instanceId or tenantId fields that the request DTOs inherit. Every
 * field is a nullable wrapper with a plain getter and setter and no validation, so a property that
 * is never set stays null rather than becoming zero.
 */
package com.brasanor.yundt.cube.center.func.api.dto.base;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 能力基础信息
 */
@ApiModel(value = "CapabilityBaseDto", description = "能力基础信息")
public class CapabilityBaseDto extends BaseVo {

    @ApiModelProperty("id")
    private Long id;

    @ApiModelProperty("code")
    private String code;

    @ApiModelProperty("name")
    private String name;

    /**
     * parentCode refers to another capability's code. A null or empty value is not interpreted
     * here, so whether it marks a top-level capability is decided by whoever reads it.
     */
    @ApiModelProperty("parentCode")
    private String parentCode;

    @ApiModelProperty("domain")
    private String domain;

    @ApiModelProperty("domainCode")
    private String domainCode;

    @ApiModelProperty("bundleCode")
    private String bundleCode;

    @ApiModelProperty("descr")
    private String descr;

    @ApiModelProperty("status")
    private Integer status;

    @ApiModelProperty("sort")
    private Integer sort;

    @ApiModelProperty("viewId")
    private Long viewId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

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

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getDomainCode() {
        return domainCode;
    }

    public void setDomainCode(String domainCode) {
        this.domainCode = domainCode;
    }

    public String getBundleCode() {
        return bundleCode;
    }

    public void setBundleCode(String bundleCode) {
        this.bundleCode = bundleCode;
    }

    public String getDescr() {
        return descr;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public Long getViewId() {
        return viewId;
    }

    public void setViewId(Long viewId) {
        this.viewId = viewId;
    }
}
