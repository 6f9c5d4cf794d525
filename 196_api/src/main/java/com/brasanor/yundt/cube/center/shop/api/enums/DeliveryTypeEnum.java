package com.brasanor.yundt.cube.center.shop.api.enums;

/**
 * A shop's delivery ways offered when an order is placed (ShopDeliveryTypeDto.deliveryType): city
 * delivery or pick-up at the shop; the code is the constant's name.
 */
public enum DeliveryTypeEnum {

    CITY_DELIVERY("同城配送"),
    SELF_PICK_UP("到店自提");

    private final String name;

    DeliveryTypeEnum(String name) {
        this.name = name;
    }

    public String getCode() {
        return name();
    }

    public String getName() {
        return name;
    }
}
