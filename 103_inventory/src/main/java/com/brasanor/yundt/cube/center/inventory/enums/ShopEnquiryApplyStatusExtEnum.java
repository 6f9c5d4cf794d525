/*
 * Shop enquiry apply statuses with Integer codes 0 to 3 and Chinese descriptions; a static
 * code-to-description map is built at class load, and a separate scan resolves one status to its
 * description.
 */
package com.brasanor.yundt.cube.center.inventory.enums;

import java.util.HashMap;
import java.util.Map;

/**
* @desc 订单状状态
*/
public enum ShopEnquiryApplyStatusExtEnum {
    /**
     * 待审核
     */
    WAIT_AUDIT(0, "待审核"),
    /**
     * 部分审核
     */
    PORTION_AUDIT(1, "部分审核"),
    /**
     * 已审核
     */
    AUDIT_SUCCESS(2, "已审核"),
    /**
     * 已取消
     */
    CANCEL(3, "已取消");

    private Integer type;
    private String desc;

    /**
     * Built once in the static block below from getType and getDesc.
     */
    private static final Map<Integer, String> STATUS_MAP = new HashMap<>();

    static {
        for (ShopEnquiryApplyStatusExtEnum statusEnum : ShopEnquiryApplyStatusExtEnum.values()) {
            STATUS_MAP.put(statusEnum.getType(), statusEnum.getDesc());
        }
    }

    ShopEnquiryApplyStatusExtEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    /**
     * Scans the constants rather than using the map; a null or unknown status, such as 4, returns
     * null.
     */
    public static String getDescByStatus(Integer status) {
        for (ShopEnquiryApplyStatusExtEnum statusEnum : ShopEnquiryApplyStatusExtEnum.values()) {
            if (statusEnum.getType().equals(status)) {
                return statusEnum.getDesc();
            }
        }
        return null;
    }

    /**
     * Returns the shared map itself, not a copy, so a caller that changes it changes what later
     * callers see.
     */
    public static Map<Integer, String> getStatusMap() {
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
