/*
 * Resource kinds by int value, 1 menu and 2 button, with a reverse lookup from value to constant.
 */
package com.brasanor.yundt.cube.center.user.api.constant;

/**
 * 资源类型:1菜单,2按钮
 */
public enum ResourceType {
    MENU(1),
    BUTTON(2);

    private final int value;

    ResourceType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * 按类型值取资源类型, 未知或null时返回null
     */
    public static ResourceType get(Integer value) {
        for (ResourceType type : values()) {
            // The null check runs first, so a null argument never reaches the unboxing in
            // type.value == value; get(3) finds no match and returns null.
            if (value != null && type.value == value) {
                return type;
            }
        }
        return null;
    }
}
