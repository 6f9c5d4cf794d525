/*
 * Two approval outcomes, each carrying an integer code: success is 0 and rejection is 1.
 */
package com.brasanor.yundt.cube.center.price.api.enums;

public enum ApprovalStatusEnum {

    SUCCESS(0),
    REJECT(1);

    private Integer type;

    ApprovalStatusEnum(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }
}
