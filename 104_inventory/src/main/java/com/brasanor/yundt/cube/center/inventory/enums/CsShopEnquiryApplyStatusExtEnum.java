/*
 * Maps the integer states of a store enquiry application to Chinese labels, offering both a linear
 * search by integer and a prebuilt map from integer to label.
 */
package com.brasanor.yundt.cube.center.inventory.enums;

import java.util.HashMap;
import java.util.Map;

/**
 * 门店要货申请单状态扩展 Enum 枚举
 */
public enum CsShopEnquiryApplyStatusExtEnum {

    WAIT_AUDIT(0, "待审核"),
    @Deprecated
    PORTION_AUDIT(1, "部分审核"),
    WAIT_DISTRIBUTION(2, "待配货"),
    CANCEL(3, "已取消"),
    PROCESSING(4, "处理中"),
    COMPLETE(5, "已完成"),
    CLOSE(6, "已关闭"),
    DISTRIBUTION(7, "配货中");


    private Integer type;
    private String desc;
    private CsShopEnquiryApplyStatusExtEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }
    /**
     * Compares with the constant's Integer, so a null status finds nothing and returns null, as
     * does any value outside 0 to 7.
     */
    public static String getDescByStatus(Integer status) {
        for (CsShopEnquiryApplyStatusExtEnum statusEnum : CsShopEnquiryApplyStatusExtEnum.values()) {
            if (statusEnum.getType().equals(status)) {
                return statusEnum.getDesc();
            }
        }
        return null;
    }

    /**
     * Filled once by the static block below, which runs after all constants exist; getStatusMap
     * hands out this same map, not a copy.
     */
    private static final Map<Integer, String> STATUS_MAP = new HashMap<>();

    static {
        for (CsShopEnquiryApplyStatusExtEnum statusEnum : CsShopEnquiryApplyStatusExtEnum.values()) {
            STATUS_MAP.put(statusEnum.getType(), statusEnum.getDesc());
        }
    }

    public static Map<Integer, String> getStatusMap(){
        return STATUS_MAP;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
