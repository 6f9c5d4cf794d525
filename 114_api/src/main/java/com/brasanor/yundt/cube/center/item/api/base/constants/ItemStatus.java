/*
 * Integer statuses covering both the product lifecycle and the item lifecycle.
 */
package com.brasanor.yundt.cube.center.item.api.base.constants;

public enum ItemStatus {
    PRODUCT_PUBLISHED(0),
    ITEM_ONSHELF(1),
    ITEM_OFFSHELF(2),
    PRODUCT_WAIT_PUBLISHED(3),
    PRODUCT_DISABLE(4),
    ITEM_SALE_OUT(5),
    ITEM_DRAFT(10),
    ITEM_AUDITING(11),
    /**
     * The audit codes 2 and 3 repeat the codes of ITEM_OFFSHELF and PRODUCT_WAIT_PUBLISHED, so
     * reading a stored code depends on context.
     */
    ITEM_AUDIT_SUCCESS(2),
    ITEM_AUDIT_FAIL(3);

    private final Integer status;

    ItemStatus(Integer status) {
        this.status = status;
    }

    public Integer getStatus() {
        return status;
    }
}
