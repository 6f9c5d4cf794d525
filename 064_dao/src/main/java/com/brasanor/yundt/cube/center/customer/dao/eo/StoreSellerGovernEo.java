/*
 * Maps one row of cs_store_seller_govern, which pairs a seller with an organization, a company
 * name and a relate status. The seller is given by id, code and name. Only the column mapping and
 * accessors live here. The seller code and name sit beside seller_id in the same row, and no
 * setter checks them against each other.
 */
package com.brasanor.yundt.cube.center.customer.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 商家药店管辖
 */
@Table(name = "cs_store_seller_govern")
public class StoreSellerGovernEo extends CubeBaseEo {

    /**
     * Uses the Integer wrapper, so an unset status is null rather than 0. The meaning of each
     * status value is not defined in this class.
     */
    @Column(name = "relate_status")
    private Integer relateStatus;
    @Column(name = "seller_id")
    private Long sellerId;
    @Column(name = "organization_id")
    private Long organizationId;
    @Column(name = "seller_code")
    private String sellerCode;
    @Column(name = "seller_name")
    private String sellerName;
    @Column(name = "company_name")
    private String companyName;

    public Integer getRelateStatus() {
        return relateStatus;
    }

    public void setRelateStatus(Integer relateStatus) {
        this.relateStatus = relateStatus;
    }

    public Long getSellerId() {
        return sellerId;
    }

    public void setSellerId(Long sellerId) {
        this.sellerId = sellerId;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public String getSellerCode() {
        return sellerCode;
    }

    public void setSellerCode(String sellerCode) {
        this.sellerCode = sellerCode;
    }

    public String getSellerName() {
        return sellerName;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
}
