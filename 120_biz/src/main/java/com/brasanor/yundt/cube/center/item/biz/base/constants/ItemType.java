/*
 * Enumerates item kinds, each with a numeric index and a description, and looks up a description
 * from an index.
 */
package com.brasanor.yundt.cube.center.item.biz.base.constants;

public enum ItemType {

    GENERAL(1, "普通商品"),  // 1 普通商品
    PRODUCT(2, "产品"),  // 2 产品
    BUNDDLE(3, "组合商品"), // 3 组合商品,捆绑
    VIRTUAL(4, "虚拟商品"); // 4 虚拟商品


    private Integer index;
    private String desc;

    ItemType(Integer index, String desc) {
        this.index = index;
        this.desc = desc;
    }

    /**
     * Does a linear scan over values(), comparing with equals; getDesc(3) returns BUNDDLE's
     * description, while null or an unmatched index such as 9 returns null.
     */
    public static String getDesc(Integer index) {
        if (index == null) return null;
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
