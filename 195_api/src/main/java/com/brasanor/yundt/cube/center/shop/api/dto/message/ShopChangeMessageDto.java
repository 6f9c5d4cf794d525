package com.brasanor.yundt.cube.center.shop.api.dto.message;

import java.io.Serializable;

/**
 * MQ message telling other centers that a shop changed; the shop id travels as a string.
 */
public class ShopChangeMessageDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String shopId;

    private Long tenantId;

    private Long instanceId;

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public Long getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }
}
