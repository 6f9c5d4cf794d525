/*
 * Assigns a set of attribute items to an application as one us_abac_attr_application row. The
 * attribute ids and names are packed into two delimited strings rather than a relation table, so
 * reading them means splitting the text. The accessors store and return values unchanged.
 */
package com.brasanor.yundt.cube.center.user.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 应用属性项Eo
 */
@Table(name = "us_abac_attr_application")
public class StdAbacAttrApplicationEo extends CubeBaseEo {

    /** 应用ID，0表示所有应用 */
    @Column(name = "app_id")
    private Long appId;

    /** 应用名称 */
    @Column(name = "app_name")
    private String appName;

    /** 属性项ID，逗号分隔 */
    @Column(name = "attr_ids")
    private String attrIds;

    /** 属性项名称，顿号分隔 */
    @Column(name = "attr_names")
    private String attrNames;

    /** 状态 */
    @Column(name = "status")
    private Integer status;

    /**
     * A stored 0 is a real number, not null, so finding the row for every application means
     * comparing with 0 rather than testing for null.
     */
    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAttrIds() {
        return attrIds;
    }

    /**
     * Stores the text exactly as given; attribute ids 3 and 7 would be passed as "3,7". No
     * splitting, trimming or duplicate check happens here.
     */
    public void setAttrIds(String attrIds) {
        this.attrIds = attrIds;
    }

    public String getAttrNames() {
        return attrNames;
    }

    /**
     * The names string is stored separately from the ids, and nothing here checks that the two
     * lists have the same count or order.
     */
    public void setAttrNames(String attrNames) {
        this.attrNames = attrNames;
    }

    public Integer getStatus() {
        return status;
    }

    /**
     * Accepts any Integer, including null.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }
}
