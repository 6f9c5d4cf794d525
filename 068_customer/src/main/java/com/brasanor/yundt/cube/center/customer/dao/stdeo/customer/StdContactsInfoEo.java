/*
 * Maps one row of cs_contacts_info, a contact person with a phone number and a status, tied to
 * both an org info record and a customer. It only carries column values, and the class itself
 * requires neither owner id.
 */
package com.brasanor.yundt.cube.center.customer.dao.stdeo.customer;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * Maps one row of cs_contacts_info.
 */
@Table(name = "cs_contacts_info")
public class StdContactsInfoEo extends CubeBaseEo {

    @Column(name = "org_info_id")
    private Long orgInfoId;

    @Column(name = "customer_id")
    private Long customerId;

    @Column(name = "link_name")
    private String linkName;

    /**
     * The phone number is kept as text, so formatting characters and leading zeros survive.
     */
    @Column(name = "phone_num")
    private String phoneNum;

    @Column(name = "status")
    private Integer status;

    public Long getOrgInfoId() { return orgInfoId; }
    public void setOrgInfoId(Long orgInfoId) { this.orgInfoId = orgInfoId; }
    public Long getCustomerId() { return customerId; }
    public void setCustomerId(Long customerId) { this.customerId = customerId; }
    public String getLinkName() { return linkName; }
    public void setLinkName(String linkName) { this.linkName = linkName; }
    public String getPhoneNum() { return phoneNum; }
    public void setPhoneNum(String phoneNum) { this.phoneNum = phoneNum; }
    public Integer getStatus() { return status; }
    public void setStatus(Integer status) { this.status = status; }
}
