/*
 * Lists the states of a return order, from waiting for confirmation through partial receipt to
 * completion, cancellation or closing. Implements SaleOrderStatus and offers two lookups that
 * differ only on a miss: forCode reads a prebuilt map and returns null, while enumOf scans the
 * constants and throws.
 */
package com.ralrorix.dg.base.center.trade.constants;

import com.brasanor.cube.commons.exceptions.BizException;
import com.ralrorix.dg.base.center.trade.exception.PcpTradeExceptionCode;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 退货单状态枚举
 */
public enum SaleRefundStatusEnum implements SaleOrderStatus {
    /**
     * 待确认
     */
    WAIT_CHECK("WAIT_CHECK", "待确认"),
    /**
     * 已确认
     */
    HAD_CHECK("HAD_CHECK", "已确认"),
    /**
     * 部分入库
     */
    PART_OUTBOUND("PART_OUTBOUND", "部分入库"),
    /**
     * 已完成
     */
    COMPLETE("COMPLETE", "已完成"),
    /**
     * 已取消
     */
    CANCEL("CANCEL", "已取消"),

    /**
     * 取消中
     */
    CANCELING("CANCELING", "取消中"),

    /**
     * 已关闭
     */
    CLOSE("CLOSE", "已关闭");
    private String code;

    private String desc;

    SaleRefundStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Built once when the class loads; Collectors.toMap rejects repeated keys, so a duplicate code
     * would stop the enum from loading.
     */
    public static final Map<String, SaleRefundStatusEnum> CODE_LOOKUP = Arrays.stream(values()).collect(Collectors.toMap(e -> e.code, e -> e));

    public static final Map<String, String> CODE_DESC_MAP = Arrays.stream(values()).collect(Collectors.toMap(e -> e.code, e -> e.desc));

    public static SaleRefundStatusEnum forCode(String code) {
        return CODE_LOOKUP.get(code);
    }

    /**
     * Every constant returns this same shared map of all codes to descriptions.
     */
    public Map<String, String> getCodeAndDesc() {
        return CODE_DESC_MAP;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getDesc() {
        return desc;
    }

    /**
     * For example enumOf("DONE") throws BizException whose message begins "(DONE)", where
     * forCode("DONE") returns null.
     */
    public static SaleRefundStatusEnum enumOf(String type) {
        for (SaleRefundStatusEnum typeEnum : SaleRefundStatusEnum.values()) {
            if (typeEnum.getCode().equals(type)) {
                return typeEnum;
            }
        }
        throw new BizException(PcpTradeExceptionCode.TYPE_NOT_EXIT.getCode(), String.format("(%s)%s", type, PcpTradeExceptionCode.TYPE_NOT_EXIT.getMsg()));
    }
}
