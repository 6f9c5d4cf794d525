// Stand-in for the platform class ExternalDispatchBaseEnum: the outside interfaces orders are dispatched to.
package com.brasanor.cube.component.track.commons.constant.pcp;

public enum ExternalDispatchBaseEnum {
    API_EAS008("EAS008", "推送EAS销售订单");

    private final String code;
    private final String desc;

    ExternalDispatchBaseEnum(String code, String desc) {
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
