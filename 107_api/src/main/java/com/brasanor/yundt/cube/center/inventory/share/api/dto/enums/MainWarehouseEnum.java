package com.brasanor.yundt.cube.center.inventory.share.api.dto.enums;

public enum MainWarehouseEnum {
    IS_MAIN_YES("is_main_yes", "IS_MAIN_YES"),
    IS_MAIN_NO("is_main_no", "IS_MAIN_NO");

    private final String code;
    private final String desc;

    MainWarehouseEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
