/*
 * Status of an attribute application as IEnum: key 1 enabled, 0 disabled, each with display text,
 * plus a lookup from key to text.
 */
package com.brasanor.yundt.cube.center.user.api.constant;

/**
 * 属性应用状态
 */
public enum AbacAttrApplicationStatusEnum implements IEnum {
    ENABLED(1, "启用"),
    DISABLED(0, "禁用");

    private final int key;
    private final String value;

    AbacAttrApplicationStatusEnum(int key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public int getKey() {
        return key;
    }

    @Override
    public String getValue() {
        return value;
    }

    /**
     * 按key取描述, 无对应key时返回null
     */
    public static String getValueByKey(Integer key) {
        // Scans in declaration order and returns the text of the first constant whose isEqual
        // accepts the key; a key such as 5 matches nothing and yields null.
        for (AbacAttrApplicationStatusEnum e : values()) {
            if (e.isEqual(key)) {
                return e.value;
            }
        }
        return null;
    }
}
