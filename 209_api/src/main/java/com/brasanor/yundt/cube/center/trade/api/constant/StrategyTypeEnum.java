/*
 * Lists order audit strategies, each with a tag, a strategy type code and a description. enumOf
 * resolves the strategy type code strictly, and getStrategyTypeList returns every strategy in
 * declaration order.
 */
package com.brasanor.yundt.cube.center.trade.api.constant;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.cube.center.trade.api.exception.PcpTradeExceptionCode;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * 订单审核策略类型枚举
 */
public enum StrategyTypeEnum {

    /**
     * Each tag is its strategy type code as an is-prefixed camel-case name, e.g. DELAY_AUDIT pairs
     * with isDelayAudit; nothing here derives one from the other, so both must be edited together.
     */
    DELAY_AUDIT("isDelayAudit", "DELAY_AUDIT", "延时审核"),
    IGNORE_REMARK_AUDIT("isIgnoreRemarkAudit", "IGNORE_REMARK_AUDIT", "忽略商家备注"),
    AMOUNT_RANGE_AUDIT("isAmountRangeAudit", "AMOUNT_RANGE_AUDIT", "指定金额区间"),
    LOGICAL_WAREHOUSE_AUDIT("isLogicalWarehouseAudit", "LOGICAL_WAREHOUSE_AUDIT", "指定逻辑仓人工审核"),
    GOODS_AUDIT("isGoodsAudit", "GOODS_AUDIT", "指定SKU人工审核"),
    CUSTOMER_AUDIT("isCustomerAudit", "CUSTOMER_AUDIT", "指定客户人工审核"),
    AREA_AUDIT("isAreaAudit", "AREA_AUDIT", "指定区域人工审核"),
    BUYER_REMARK_AUDIT("isBuyerRemarkAudit", "BUYER_REMARK_AUDIT", "买家备注指定关键词人工审核"),
    SELLER_REMARK_AUDIT("isSellerRemarkAudit", "SELLER_REMARK_AUDIT", "卖家备注指定关键词人工审核"),
    SELLER_REMARK_AUTO_AUDIT("isSellerRemarkAutoAudit", "SELLER_REMARK_AUTO_AUDIT", "卖家备注指定关键词自动审核"),


    ;

    private String tag;
    private String strategyType;
    private String desc;

    StrategyTypeEnum(String tag, String strategyType,String desc){
        this.tag = tag;
        this.strategyType = strategyType;
        this.desc = desc;
    }

    public String getTag() {
        return tag;
    }

    public String getStrategyType(){
        return strategyType;
    }

    public String getDesc(){
        return desc;
    }

    /**
     * Matches on strategyType only, not on tag, so passing isDelayAudit throws a BizException
     * rather than finding DELAY_AUDIT.
     */
    public static StrategyTypeEnum enumOf(String type){
        for(StrategyTypeEnum typeEnum : StrategyTypeEnum.values()){
            if(typeEnum.getStrategyType().equals(type)){
                return typeEnum;
            }
        }
        throw new BizException(PcpTradeExceptionCode.TYPE_NOT_EXIT.getCode(),String.format("(%s)%s",type, PcpTradeExceptionCode.TYPE_NOT_EXIT.getMsg()));
    }

    public static List<StrategyTypeEnum> getStrategyTypeList(){
        // values() returns a fresh array, copied here into a new mutable list per call.
        return Lists.newArrayList(values());
    }
}
