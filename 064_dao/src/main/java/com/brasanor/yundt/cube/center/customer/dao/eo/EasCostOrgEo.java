/*
 * Carries one row of the eas_cost_org table between the database and the program: @Table binds the
 * class to the table and each @Column binds a private field to its column. Values go in only
 * through the setters and come out through the getters, with no validation, trimming or
 * defaulting, so null or empty strings are stored and returned as given. Several columns come in
 * code-and-name pairs (cost center, administration, status), and each half is its own field that
 * nothing here keeps consistent with the other.
 */
package com.brasanor.yundt.cube.center.customer.dao.eo;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * EAS 核算维度-行政组织EO对象
 *
 */

@Table(name = "eas_cost_org")
public class EasCostOrgEo extends com.brasanor.cube.framework.eo.CubeBaseEo {

    /**
     * EAS 核算维度-行政组织 id
     */
    @Column(name = "eas_id")
    private String easId;

    /**
     * EAS 核算维度-行政组织编码
     */
    @Column(name = "eas_org_code")
    private String easOrgCode;

    /**
     * EAS 核算维度-行政组织名称
     */
    @Column(name = "org_name")
    private String orgName;

    /**
     * EAS 核算维度-上级行政组织编码
     */
    @Column(name = "sup_eas_org_code")
    private String supEasOrgCode;

    /**
     * EAS 核算维度-核算组织
     */
    @Column(name = "org_company")
    private String orgCompany;

    /**
     * EAS 核算维度-行政组织类型
     */
    @Column(name = "org_type")
    private String orgType;

    /**
     * EAS 核算维度-利润中心标识
     */
    @Column(name = "cost_center")
    private String costCenter;

    /**
     * EAS 核算维度-利润中心名称
     */
    @Column(name = "cost_center_name")
    private String costCenterName;

    /**
     * EAS 核算维度-经营管理组织
     */
    @Column(name = "administration")
    private String administration;

    /**
     * EAS 核算维度-经营管理组织名称
     */
    @Column(name = "administration_name")
    private String administrationName;

    /**
     * EAS 核算维度-状态
     */
    @Column(name = "org_status")
    private String orgStatus;

    /**
     * EAS 核算维度-状态名称
     */
    @Column(name = "org_status_name")
    private String orgStatusName;

    /**
     * EAS 核算维度-最新执行时间
     */
    @Column(name = "last_execute_time")
    private String lastExecuteTime;

    /**
     * EAS 核算维度-数据最近变更时间
     */
    @Column(name = "update_time")
    private Date updateTime;

    public void setEasId(String easId) {
        this.easId = easId;
    }

    public String getEasId() {
        return easId;
    }

    /**
     * supEasOrgCode is a separate free-text column of the same kind; nothing in this class checks
     * that it names an existing easOrgCode or that following such codes ever ends.
     */
    public void setEasOrgCode(String easOrgCode) {
        this.easOrgCode = easOrgCode;
    }

    public String getEasOrgCode() {
        return easOrgCode;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setSupEasOrgCode(String supEasOrgCode) {
        this.supEasOrgCode = supEasOrgCode;
    }

    public String getSupEasOrgCode() {
        return supEasOrgCode;
    }

    public void setOrgCompany(String orgCompany) {
        this.orgCompany = orgCompany;
    }

    public String getOrgCompany() {
        return orgCompany;
    }

    public void setOrgType(String orgType) {
        this.orgType = orgType;
    }

    public String getOrgType() {
        return orgType;
    }

    /**
     * Setting costCenter leaves costCenterName untouched, so a caller changing one must also set
     * the other to keep both columns in step.
     */
    public void setCostCenter(String costCenter) {
        this.costCenter = costCenter;
    }

    public String getCostCenter() {
        return costCenter;
    }

    public void setCostCenterName(String costCenterName) {
        this.costCenterName = costCenterName;
    }

    public String getCostCenterName() {
        return costCenterName;
    }

    public void setAdministration(String administration) {
        this.administration = administration;
    }

    public String getAdministration() {
        return administration;
    }

    public void setAdministrationName(String administrationName) {
        this.administrationName = administrationName;
    }

    public String getAdministrationName() {
        return administrationName;
    }

    /**
     * orgStatus and orgStatusName are stored independently, and this class has no mapping from a
     * status value to its name.
     */
    public void setOrgStatus(String orgStatus) {
        this.orgStatus = orgStatus;
    }

    public String getOrgStatus() {
        return orgStatus;
    }

    public void setOrgStatusName(String orgStatusName) {
        this.orgStatusName = orgStatusName;
    }

    public String getOrgStatusName() {
        return orgStatusName;
    }

    /**
     * The time is kept as a String, not a Date, so it reaches last_execute_time exactly as given,
     * and any ordering or parsing depends on callers sharing one text format.
     */
    public void setLastExecuteTime(String lastExecuteTime) {
        this.lastExecuteTime = lastExecuteTime;
    }

    public String getLastExecuteTime() {
        return lastExecuteTime;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    /**
     * The Date reference is stored as passed, so later changes to the caller's Date object show
     * through this entity before it is saved.
     */
    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }
}
