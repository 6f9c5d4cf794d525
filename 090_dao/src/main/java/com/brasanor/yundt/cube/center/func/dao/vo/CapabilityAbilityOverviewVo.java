/*
 * Carries one domain or capability entry with its document fields through plain getters and
 * setters. Integer fields may be null rather than zero. The Date is stored and returned without
 * copying, so a caller's changes to it show up here. The field set matches AbilityOverviewCacheVo
 * one for one.
 */
package com.brasanor.yundt.cube.center.func.dao.vo;

import java.util.Date;

/**
 * 领域/能力概览 (领域、能力及其文档)
 */
public class CapabilityAbilityOverviewVo {

    private String code;

    private String name;

    private Integer type;

    private Integer sort;

    private Integer status;

    private String parentCode;

    /**
     * The doc fields are separate from the entry fields, so an entry can carry a code and name
     * while all four doc fields stay null.
     */
    private Long docId;

    private String brief;

    private String docName;

    private Date docUpdateTime;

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

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public Long getDocId() {
        return docId;
    }

    public void setDocId(Long docId) {
        this.docId = docId;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getDocName() {
        return docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public Date getDocUpdateTime() {
        return docUpdateTime;
    }

    public void setDocUpdateTime(Date docUpdateTime) {
        this.docUpdateTime = docUpdateTime;
    }
}
