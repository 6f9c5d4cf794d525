/*
 * Package sale status codes 0, 1 and 2, each equal to its ordinal. Read them through getStatus().
 */
package com.brasanor.yundt.cube.center.item.api.omnichannel.constants;

public enum PackageStatusEnum {
    STAY_ONSLAE(0),
    ONSALE(1),
    OFFSALE(2);

    private final Integer status;

    PackageStatusEnum(Integer status) {
        this.status = status;
    }

    public Integer getStatus() {
        return status;
    }
}
