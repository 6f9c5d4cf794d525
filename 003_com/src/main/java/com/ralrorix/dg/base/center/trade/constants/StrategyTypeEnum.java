/*
 * Strategy options, each carrying a tag string, a strategy type code and a description. enumOf
 * resolves a constant by the strategy type code alone, never by the tag, and getStrategyTypeList
 * hands out every constant as a list in declaration order.
 */
package com.ralrorix.dg.base.center.trade.constants;

import com.brasanor.cube.commons.exceptions.BizException;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.center.trade.exception.PcpTradeExceptionCode;

import java.util.List;

/**
 * <p>
 * 策略模式枚举
 */
public enum StrategyTypeEnum {

    DELAY_AUDIT("isDelayAudit", "DELAY_AUDIT", "延时审核"),
    IGNORE_REMARK_AUDIT("isIgnoreRemarkAudit", "IGNORE_REMARK_AUDIT", "忽略商家备注"),
    AMOUNT_RANGE_AUDIT("isAmountRangeAudit", "AMOUNT_RANGE_AUDIT", "指定金额区间"),
    LOGICAL_WAREHOUSE_AUDIT("isLogicalWarehouseAudit", "LOGICAL_WAREHOUSE_AUDIT", "指定逻辑仓人工审核"),
    GOODS_AUDIT("isGoodsAudit", "GOODS_AUDIT", "指定SKU人工审核"),
    CUSTOMER_AUDIT("isCustomerAudit", "CUSTOMER_AUDIT", "指定客户人工审核"),
    AREA_AUDIT("isAreaAudit", "AREA_AUDIT", "指定区域人工审核"),
    BUYER_REMARK_AUDIT("isBuyerRemarkAudit", "BUYER_REMARK_AUDIT", "买家备注指定关键词人工审核"),
    SELLER_REMARK_AUDIT("isSellerRemarkAudit", "SELLER_REMARK_AUDIT", "卖家备注指定关键词人工审核"),
    ORDER_TAG_AUDIT("isOrderTagAudit", "ORDER_TAG_AUDIT", "使用订单标签设置");

    /**
     * A separate camel-case key such as isDelayAudit; no lookup in this enum reads it.
     */
    private String tag;

    private String strategyType;

    private String desc;

    StrategyTypeEnum(String tag, String strategyType, String desc){
        this.tag=tag;
        this.strategyType=strategyType;
        this.desc=desc;
    }

    public String getTag() {
        return tag;
    }

    public String getStrategyType() {
        return strategyType;
    }

    public String  getDesc() {
        return desc;
    }

    /**
     * Looks up by strategyType, not tag: enumOf("GOODS_AUDIT") returns GOODS_AUDIT, while
     * enumOf("isGoodsAudit") throws BizException.
     */
    public static StrategyTypeEnum enumOf(String type) {

        for (StrategyTypeEnum typeEnum : StrategyTypeEnum.values()) {
            if (typeEnum.getStrategyType().equals(type)) {
                return typeEnum;
            }
        }
        throw new BizException(PcpTradeExceptionCode.TYPE_NOT_EXIT.getCode(), String.format("(%s)%s", type, PcpTradeExceptionCode.TYPE_NOT_EXIT.getMsg()));
    }

    /**
     * Builds a new ArrayList on each call, so a caller may add or remove entries without affecting
     * other callers or the enum.
     */
    public static List<StrategyTypeEnum> getStrategyTypeList() {
        return Lists.newArrayList(StrategyTypeEnum.values());
    }
}
