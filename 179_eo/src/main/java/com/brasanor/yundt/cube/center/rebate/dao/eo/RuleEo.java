/*
 * Maps a row of rb_rule, a named rule with organization id and name, a belongTo string, a
 * customerDimension code, and a status held both as an Integer and as a statusName string.
 */
package com.brasanor.yundt.cube.center.rebate.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;

/**
 * RuleEo
 */
@Table(name = "rb_rule")
public class RuleEo extends CubeBaseEo {

    @Column(name = "name")
    private String name;

    @Column(name = "organization_id")
    private Long organizationId;

    /**
     * status and statusName are independent columns. Setting one never updates the other, so they
     * stay consistent only if callers write both. RuleEo.status is an Integer, while
     * PolicyEo.status and StdOrderEo.status are Strings, so status values cannot be passed between
     * them without conversion.
     */
    @Column(name = "status")
    private Integer status;

    @Column(name = "belong_to")
    private String belongTo;

    @Column(name = "organization_name")
    private String organizationName;

    @Column(name = "status_name")
    private String statusName;

    /**
     * customerDimension is an Integer code with no range check, and null is allowed.
     */
    @Column(name = "customer_dimension")
    private Integer customerDimension;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getBelongTo() {
        return belongTo;
    }

    public void setBelongTo(String belongTo) {
        this.belongTo = belongTo;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public Integer getCustomerDimension() {
        return customerDimension;
    }

    public void setCustomerDimension(Integer customerDimension) {
        this.customerDimension = customerDimension;
    }
}
