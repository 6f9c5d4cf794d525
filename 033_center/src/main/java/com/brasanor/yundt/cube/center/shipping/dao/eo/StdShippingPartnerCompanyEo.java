/*
 * Maps one row of in_shipping_partner_company, which joins a shipping partner to a shipping
 * company by their ids. It records the company's code on each side: the partner's own code, this
 * platform's code and another external code. Fields are plain getter and setter pairs with no
 * checks.
 */
package com.brasanor.yundt.cube.center.shipping.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * @description 物流服务商与物流公司关系配置
 **/
@Table(name = "in_shipping_partner_company")
public class StdShippingPartnerCompanyEo extends CubeBaseEo {
    /**
     * status is a free String; no allowed values are enforced here.
     */
    @Column(name = "status")
    private String status;//状态

    @Column(name = "partner_shipping_code")
    private String partnerShippingCode;//物流公司在聚石塔的编号

    @Column(name = "shipping_code")
    private String shippingCode;//物流公司在本平台的编号

    @Column(name = "partner_code")
    private String partnerCode;//物流公司在非本系统的编号

    /**
     * shippingCompanyId and shippingPartnerId together form the link; nothing in this class stops
     * the same pair from appearing in more than one row.
     */
    @Column(name = "shipping_company_id")
    private Long shippingCompanyId;//物流公司ID

    @Column(name = "shipping_partner_id")
    private Long shippingPartnerId;//物流服务商ID

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPartnerShippingCode() {
        return partnerShippingCode;
    }

    public void setPartnerShippingCode(String partnerShippingCode) {
        this.partnerShippingCode = partnerShippingCode;
    }

    public String getShippingCode() {
        return shippingCode;
    }

    public void setShippingCode(String shippingCode) {
        this.shippingCode = shippingCode;
    }

    public String getPartnerCode() {
        return partnerCode;
    }

    public void setPartnerCode(String partnerCode) {
        this.partnerCode = partnerCode;
    }

    public Long getShippingCompanyId() {
        return shippingCompanyId;
    }

    public void setShippingCompanyId(Long shippingCompanyId) {
        this.shippingCompanyId = shippingCompanyId;
    }

    public Long getShippingPartnerId() {
        return shippingPartnerId;
    }

    public void setShippingPartnerId(Long shippingPartnerId) {
        this.shippingPartnerId = shippingPartnerId;
    }
}
