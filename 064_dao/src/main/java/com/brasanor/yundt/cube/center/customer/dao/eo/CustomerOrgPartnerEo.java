/*
 * Maps a row of cs_customer_org_partner holding a row id, an org id and a partner id, a create
 * date, a parent org id, an org level and two tenant-related ids. All are plain bean properties,
 * with the rest inherited from CubeBaseEo.
 */
package com.brasanor.yundt.cube.center.customer.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 客户组织合作伙伴EO
 */
@Table(name="cs_customer_org_partner")
public class CustomerOrgPartnerEo extends CubeBaseEo {

    /**
     * rowId is an ordinary mapped column; nothing here marks it as the key.
     */
    @Column(name = "row_id")
    private String rowId;
    /**
     * Org and partner ids are Strings here, while other entities in this package store org ids as
     * Long, so values need converting between them.
     */
    @Column(name = "org_id")
    private String orgId;
    @Column(name = "partner_id")
    private String partnerId;
    /**
     * create_date is a column of this table set only through its setter; this class does not fill
     * it in.
     */
    @Column(name = "create_date")
    private Date createDate;
    @Column(name = "par_org_id")
    private String parOrgId;
    /**
     * Org level is held as text, not as a number.
     */
    @Column(name = "org_level")
    private String orgLevel;
    @Column(name = "tenant_partner_id")
    private String tenantPartnerId;
    @Column(name = "par_tenant_id")
    private String parTenantId;

    public void setRowId(String rowId) {
        this.rowId = rowId;
    }

    public String getRowId() {
        return rowId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setParOrgId(String parOrgId) {
        this.parOrgId = parOrgId;
    }

    public String getParOrgId() {
        return parOrgId;
    }

    public void setOrgLevel(String orgLevel) {
        this.orgLevel = orgLevel;
    }

    public String getOrgLevel() {
        return orgLevel;
    }

    public void setTenantPartnerId(String tenantPartnerId) {
        this.tenantPartnerId = tenantPartnerId;
    }

    public String getTenantPartnerId() {
        return tenantPartnerId;
    }

    public void setParTenantId(String parTenantId) {
        this.parTenantId = parTenantId;
    }

    public String getParTenantId() {
        return parTenantId;
    }
    
}
