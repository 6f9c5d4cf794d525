/*
 * Codes item media kinds as Integers: ITEM_PIC is 0 and ITEM_VIDEO is 1, read through getStatus.
 */
package com.brasanor.yundt.cube.center.item.api.common.enums;

public enum FileType {
    ITEM_PIC(0),
    ITEM_VIDEO(1);

    private final Integer status;

    FileType(Integer status) {
        this.status = status;
    }

    public Integer getStatus() {
        return status;
    }
}
