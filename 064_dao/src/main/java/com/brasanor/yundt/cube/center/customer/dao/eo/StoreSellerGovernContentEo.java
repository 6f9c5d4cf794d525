/*
 * Maps one row of cs_store_seller_govern_content, where each row holds one piece of govern content
 * with a govern type and is tied to a store-seller record and an organization. The class only
 * keeps column values behind plain getters and setters. Reading and writing rows is left to
 * whatever persistence layer reads the @Table and @Column mappings.
 */
package com.brasanor.yundt.cube.center.customer.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 商家药店管辖内容
 */
@Table(name = "cs_store_seller_govern_content")
public class StoreSellerGovernContentEo extends CubeBaseEo {

    /**
     * Links the row to a store-seller record by id. As a Long wrapper it stays null until set.
     */
    @Column(name = "store_seller_id")
    private Long storeSellerId;
    @Column(name = "govern_content")
    private String governContent;
    @Column(name = "govern_type")
    private String governType;
    @Column(name = "organization_id")
    private Long organizationId;

    public Long getStoreSellerId() {
        return storeSellerId;
    }

    public void setStoreSellerId(Long storeSellerId) {
        this.storeSellerId = storeSellerId;
    }

    public String getGovernContent() {
        return governContent;
    }

    public void setGovernContent(String governContent) {
        this.governContent = governContent;
    }

    public String getGovernType() {
        return governType;
    }

    public void setGovernType(String governType) {
        this.governType = governType;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }
}
