/*
 * Lists the tracking stages of a warehouse inbound and outbound flow, each pairing a lowercase
 * code with a Chinese label, and looks up the constant for a stored code.
 */
package com.brasanor.yundt.cube.center.inventory.enums;

import java.util.Arrays;

import org.apache.commons.lang3.StringUtils;

/**
 * @description: wms出入库流程跟踪状态
 **/
public enum WmsTrackStatusEnum {

    /**
     * 接单
     */
    RECEIVE("receive","接单"),
    /**
     * 收货完成
     */
    RECEIVE_COMPLETE("receive_complete","收货完成"),
    /**
     * 上架复核
     */
    SHELF_REVIEW("shelf_review","上架复核"),
    /**
     * 拣货
     */
    PICK_UP("pick_up","拣货"),
    /**
     * 复核
     */
    REVIEW("review","复核"),
    /**
     * 已发货
     */
    SHIPPED("shipped","已发货");
    
    private final String type;
    private final String desc;

    WmsTrackStatusEnum(String type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public String getType() {
        return this.type;
    }

    public String getDesc() {
        return this.desc;
    }

    /**
     * Matches the code exactly and case-sensitively; a null, empty or whitespace-only code returns
     * null, as does a code that matches no constant, so callers must check the result.
     */
    public static WmsTrackStatusEnum getByType(String type) {
        if(StringUtils.isBlank(type)){
            return null;
        }
        return Arrays.stream(values()).filter(eo->type.equals(eo.getType())).findAny().orElse(null);
    }
}
