/*
 * Serializable export row for customer lists. Each field carries an EasyPoi @Excel header, and
 * plain getters and setters expose it. Every field is a String display value except createTime,
 * which is a Date.
 */
package com.brasanor.yundt.module.customer.biz.vo;

import cn.afterturn.easypoi.excel.annotation.Excel;

import java.io.Serializable;
import java.util.Date;

/**
 * @描述 CustomerExportExtVo
 */
public class CustomerExportExtVo implements Serializable {

    @Excel(name = "客户编码")
    private String code;

    @Excel(name = "客户名称")
    private String name;

    /**
     * orgName and organizationName are separate columns with different headers, so setting one
     * does not fill the other.
     */
    @Excel(name = "公司名称")
    private String orgName;

    @Excel(name = "所属商家")
    private String organizationName;

    /**
     * A single String, so several regions must already be joined into one value before export.
     */
    @Excel(name = "客户区域")
    private String regionNames;

    @Excel(name = "客户类型")
    private String customerTypeName;

    /**
     * Holds the level's display name, as customerTypeName and statusName do for type and status.
     */
    @Excel(name = "客户等级")
    private String levelName;

    /**
     * Holds the parent customer's name, not its code.
     */
    @Excel(name = "上级客户")
    private String parentCustomerName;

    /**
     * The format pattern writes only year, month and day, so any time of day in createTime is
     * dropped from the cell.
     */
    @Excel(name = "注册时间", format = "yyyy-MM-dd")
    private Date createTime;

    /**
     * Status goes out as a display name string, so the export holds no raw status code.
     */
    @Excel(name ="状态")
    private String statusName;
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

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getRegionNames() {
        return regionNames;
    }

    public void setRegionNames(String regionNames) {
        this.regionNames = regionNames;
    }

    public String getCustomerTypeName() {
        return customerTypeName;
    }

    public void setCustomerTypeName(String customerTypeName) {
        this.customerTypeName = customerTypeName;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getParentCustomerName() {
        return parentCustomerName;
    }

    public void setParentCustomerName(String parentCustomerName) {
        this.parentCustomerName = parentCustomerName;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }
}
