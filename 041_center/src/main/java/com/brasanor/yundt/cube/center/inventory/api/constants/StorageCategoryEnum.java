package com.brasanor.yundt.cube.center.inventory.api.constants;

/**
 * Two storage categories, out and in. For each, category and desc carry the same upper-case text,
 * so either getter yields, for example, CATEGORY_OUT.
 */
public enum StorageCategoryEnum {
    CATEGORY_OUT("CATEGORY_OUT", "CATEGORY_OUT"),
    CATEGORY_IN("CATEGORY_IN", "CATEGORY_IN");

    private final String category;
    private final String desc;

    StorageCategoryEnum(String category, String desc) {
        this.category = category;
        this.desc = desc;
    }

    public String getCategory() {
        return category;
    }

    public String getDesc() {
        return desc;
    }
}
