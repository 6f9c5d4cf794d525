// Stand-in for the platform class BundleDataTypeEnum: the kinds of content a bundle report carries.
package com.brasanor.cube.starter.bundle.enums;

public enum BundleDataTypeEnum {
    BASE_SETTING(1, "基础配置"),
    API(2, "API"),
    DTO(3, "DTO"),
    FLOW(4, "流程");

    private final int key;
    private final String name;

    BundleDataTypeEnum(int key, String name) {
        this.key = key;
        this.name = name;
    }

    public int getKey() {
        return key;
    }

    public String getName() {
        return name;
    }
}
