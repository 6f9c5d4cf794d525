/*
 * Maps one row of table us_tenant: the tenant's name and code, the id of a linked user, integer
 * status and isolation columns, and two domain strings. Each field binds to the column named in
 * its annotation, and no value is checked or defaulted here.
 */
package com.brasanor.yundt.cube.center.user.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 租户Eo
 */
@Table(name = "us_tenant")
public class TenantEo extends CubeBaseEo {

    @Column(name = "user_id")
    private Long userId;

    @Column(name = "tenant_name")
    private String tenantName;

    @Column(name = "tenant_code")
    private String tenantCode;

    /**
     * status and isolation are Integer rather than int, so an unset value stays null instead of
     * becoming zero; this class gives no meaning to their codes.
     */
    @Column(name = "status")
    private Integer status;

    @Column(name = "isolation")
    private Integer isolation;

    /**
     * defDomain and availableDomain are separate columns, and nothing here requires the default
     * domain to appear among the available ones.
     */
    @Column(name = "def_domain")
    private String defDomain;

    @Column(name = "available_domain")
    private String availableDomain;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getTenantName() {
        return tenantName;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getIsolation() {
        return isolation;
    }

    public void setIsolation(Integer isolation) {
        this.isolation = isolation;
    }

    public String getDefDomain() {
        return defDomain;
    }

    public void setDefDomain(String defDomain) {
        this.defDomain = defDomain;
    }

    public String getAvailableDomain() {
        return availableDomain;
    }

    public void setAvailableDomain(String availableDomain) {
        this.availableDomain = availableDomain;
    }
}
