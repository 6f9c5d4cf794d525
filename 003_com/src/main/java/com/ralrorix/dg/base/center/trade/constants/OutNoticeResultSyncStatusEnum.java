/*
 * Tracks how a warehouse out-notice result is synced to the order center: accepted and waiting,
 * failed, or done. Implements SaleOrderStatus with real code and description values, and builds
 * two static maps from the constants for lookup.
 */
package com.ralrorix.dg.base.center.trade.constants;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 出库通知单结果同步到订单中心状态
 */
public enum OutNoticeResultSyncStatusEnum implements SaleOrderStatus {
    ACCEPT("ACCEPT", "已受理待同步"),
    FAIL("FAIL", "同步失败"),
    SUCCESS("SUCCESS", "已完成");
    private String code;

    private String desc;

    OutNoticeResultSyncStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Collectors.toMap throws on a repeated key, so codes must stay unique or the class fails to
     * load; forCode returns null for an unknown code rather than throwing.
     */
    public static final Map<String, OutNoticeResultSyncStatusEnum> CODE_LOOKUP = Arrays.stream(values()).collect(Collectors.toMap(e -> e.code, e -> e));

    public static final Map<String, String> CODE_DESC_MAP = Arrays.stream(values()).collect(Collectors.toMap(e -> e.code, e -> e.desc));

    public static OutNoticeResultSyncStatusEnum forCode(String code) {
        return CODE_LOOKUP.get(code);
    }

    /**
     * Returns the same static map from every constant, not one entry per constant.
     */
    public Map<String, String> getCodeAndDesc() {
        return CODE_DESC_MAP;
    }

    @Override
    public String getCode() {
        return this.code;
    }

    @Override
    public String getDesc() {
        return desc;
    }

}
