/*
 * SKU shelf status as an Integer, with 0 for off shelf and 1 for on shelf.
 */
package com.brasanor.yundt.cube.center.item.api.base.constants;

public enum ItemSkuStatusEnum {
    OFFSHELF(0),
    ONSHELF(1);

    private final Integer status;

    ItemSkuStatusEnum(Integer status) {
        this.status = status;
    }

    public Integer getStatus() {
        return status;
    }
}
