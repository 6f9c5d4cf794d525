// Stand-in for the platform class BestoreShopChannel: the points channel a shop trades through.
package com.brasanor.cube.biz.commons.enums;

import java.util.Arrays;
import java.util.Objects;

public enum BestoreShopChannel {
    /** Every shop is reported as an outlet unless a shop code matches another channel. */
    OUTLET("", "网点");

    private final String shopCode;
    private final String name;

    BestoreShopChannel(String shopCode, String name) {
        this.shopCode = shopCode;
        this.name = name;
    }

    public static BestoreShopChannel getByShopCode(Object shopCode) {
        return Arrays.stream(values()).filter(c -> Objects.equals(c.shopCode, String.valueOf(shopCode))).findFirst().orElse(OUTLET);
    }

    public String getShopCode() {
        return shopCode;
    }

    public String getName() {
        return name;
    }
}
