/*
 * Maps a row pairing a customer id, a SKU id and an organization id onto table columns, with plain
 * getters and setters. All three are boxed Long, so any of them can be null, and nothing here
 * checks duplicate pairs.
 */
package com.brasanor.yundt.cube.center.rebate.dao.eo.gift;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;

/**
 * StdGiftConfigCustomerItemExcludeEo
 */
public class StdGiftConfigCustomerItemExcludeEo extends CubeBaseEo {

    @Column(name = "customer_id")
    private Long customerId;

    /**
     * skuId is a numeric id, so matching it against SKU codes held elsewhere requires a lookup
     * outside this class.
     */
    @Column(name = "sku_id")
    private Long skuId;

    @Column(name = "organization_id")
    private Long organizationId;

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public Long getSkuId() {
        return skuId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }
}
