/*
 * Enumerates item kinds, each with an integer index and a description, and looks up the
 * description by index.
 */
package com.brasanor.yundt.cube.center.item.biz.base.constants;

public enum ItemType {
    GENERAL(1, "普通商品"),
    PRODUCT(2, "产品"),
    BUNDLE(3, "组合商品"),
    VIRTUAL(4, "虚拟商品"),
    ;
    private Integer index;
    private String desc;

    ItemType(Integer index, String desc) {
        this.index = index;
        this.desc = desc;
    }

    /**
     * A linear scan comparing with equals, so index 3 yields BUNDLE's description, while null or
     * an unmatched index such as 5 yields null.
     */
    public static String getDesc(Integer index) {
        if (index == null) {
            return null;
        }

        for (ItemType statusEnum : ItemType.values()) {
            if (statusEnum.getIndex().equals(index)) {
                return statusEnum.getDesc();
            }
        }
        return null;
    }

    public Integer getIndex() {
        return index;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
