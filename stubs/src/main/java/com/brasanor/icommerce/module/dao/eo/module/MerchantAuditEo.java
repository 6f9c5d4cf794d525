// Stand-in for the platform class com.brasanor.icommerce.module.dao.eo.module.MerchantAuditEo.
package com.brasanor.icommerce.module.dao.eo.module;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/** One audit decision on a merchant application. */
@Table(name = "ic_merchant_audit")
public class MerchantAuditEo extends CubeBaseEo {

    @Column(name = "seller_id")
    private Long sellerId;

    @Column(name = "status")
    private String status;

    @Column(name = "opinion")
    private String opinion;

    @Column(name = "audit_person")
    private String auditPerson;

    public Long getSellerId() { return sellerId; }
    public void setSellerId(Long sellerId) { this.sellerId = sellerId; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public String getOpinion() { return opinion; }
    public void setOpinion(String opinion) { this.opinion = opinion; }
    public String getAuditPerson() { return auditPerson; }
    public void setAuditPerson(String auditPerson) { this.auditPerson = auditPerson; }
}
