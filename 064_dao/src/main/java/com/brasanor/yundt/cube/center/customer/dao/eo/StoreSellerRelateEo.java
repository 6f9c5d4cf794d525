/*
 * Maps one row of cs_store_seller_relate, which links a seller id to a String store id within an
 * organization and records the govern source. It holds column values only, and the setters make no
 * checks.
 */
package com.brasanor.yundt.cube.center.customer.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 商家药店管辖关系
 */
@Table(name = "cs_store_seller_relate")
public class StoreSellerRelateEo extends CubeBaseEo {

    @Column(name = "seller_id")
    private Long sellerId;
    @Column(name = "store_id")
    private String storeId;
    /**
     * Text source of the link. No set of allowed values is enforced here.
     */
    @Column(name = "govern_source")
    private String governSource;
    @Column(name = "organization_id")
    private Long organizationId;

    public Long getSellerId() {
        return sellerId;
    }

    public void setSellerId(Long sellerId) {
        this.sellerId = sellerId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getGovernSource() {
        return governSource;
    }

    public void setGovernSource(String governSource) {
        this.governSource = governSource;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }
}
