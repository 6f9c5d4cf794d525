/*
 * Entity for table bd_capability built on StdCapabilityEo, declaring eleven columns in this class:
 * parent code, status, code, name, description, domain, sort, view id, bundle, bundle code and
 * domain code. Each has a getter and setter that store or return the value as given, with no
 * defaults.
 */
package com.brasanor.yundt.cube.center.func.dao.eo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "bd_capability")
public class CapabilityEo extends StdCapabilityEo {

    /**
     * A plain String; this class does not resolve it to a parent entity.
     */
    @Column(name = "parent_code")
    private String parentCode;

    @Column(name = "status")
    private Integer status;

    @Column(name = "code")
    private String code;

    @Column(name = "name")
    private String name;

    @Column(name = "descr")
    private String descr;

    /**
     * domain and domain_code are two separate String columns, as are bundle and bundle_code;
     * setting one of a pair leaves the other unchanged.
     */
    @Column(name = "domain")
    private String domain;

    /**
     * sort, status and viewId are boxed (Integer, Integer, Long) and read back as null when unset,
     * so unboxing them needs a null check.
     */
    @Column(name = "sort")
    private Integer sort;

    /**
     * The Long column view_id holds a numeric id, while the other references here are String
     * codes.
     */
    @Column(name = "view_id")
    private Long viewId;

    @Column(name = "bundle")
    private String bundle;

    @Column(name = "bundle_code")
    private String bundleCode;

    @Column(name = "domain_code")
    private String domainCode;

    public static CapabilityEo newInstance() {
        return new CapabilityEo();
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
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

    public String getDescr() {
        return descr;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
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

    public String getBundle() {
        return bundle;
    }

    public void setBundle(String bundle) {
        this.bundle = bundle;
    }

    public String getBundleCode() {
        return bundleCode;
    }

    public void setBundleCode(String bundleCode) {
        this.bundleCode = bundleCode;
    }

    public String getDomainCode() {
        return domainCode;
    }

    public void setDomainCode(String domainCode) {
        this.domainCode = domainCode;
    }
}
