/*
 * Five lifecycle states of a price configuration, numbered 1 to 5 from awaiting review through to
 * closed, each with a display name.
 */
package com.brasanor.yundt.cube.center.price.api.enums;

public enum  PriceConfigStatus {

    WAIT_AUDIT(1,"待审核"),
    WAIT_EFFECTIVE(2,"待生效"),
    TAKE_EFFECT(3,"生效中"),
    FAILURE(4,"已失效"),
    CLOSE(5, "已关闭")
    ;

    private Integer status;
    private String name;

    PriceConfigStatus(Integer status, String name) {
        this.status = status;
        this.name = name;
    }

    public Integer getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }
}
