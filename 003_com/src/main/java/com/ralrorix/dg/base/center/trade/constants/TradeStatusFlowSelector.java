/*
 * Picks the sale order status flow for an order category code. Each constant has its own body
 * implementing the two abstract methods by returning the static CODE_LOOKUP map and STATUS_LIST
 * list of one status-flow class. Callers resolve a selector with enumOf and then read that flow's
 * statuses without knowing which class holds them.
 */
package com.ralrorix.dg.base.center.trade.constants;

import com.brasanor.cube.commons.exceptions.BizException;
import com.ralrorix.dg.base.center.trade.constants.statusflows.BdInnerTradeStatusFlow;
import com.ralrorix.dg.base.center.trade.constants.statusflows.BdThirdpartyTradeStatusFlow;
import com.ralrorix.dg.base.center.trade.constants.statusflows.DgB2CTradeStatusFlow;
import com.ralrorix.dg.base.center.trade.constants.statusflows.TcTradeStatusFlow;
import com.ralrorix.dg.base.center.trade.constants.statusflows.VirtualOrderTradeStatusFlow;
import com.ralrorix.dg.base.center.trade.exception.PcpTradeExceptionCode;

import java.util.List;
import java.util.Map;

/**
 * <p>
 *  销售订单状态流选择枚举
 */
public enum TradeStatusFlowSelector {
    /**
     * Constant-specific bodies; a new constant will not compile until it overrides both getLookup
     * and getSaleOrderStatusList.
     */
    TC("TC") {
        @Override
        public Map<String, SaleOrderStatusFlowTemplate> getLookup() {
            return TcTradeStatusFlow.CODE_LOOKUP;
        }

        @Override
        public List<SaleOrderStatusFlowTemplate> getSaleOrderStatusList() {
            return TcTradeStatusFlow.STATUS_LIST;
        }
    }
    ,
    /**
     * The BD code selects the third-party flow class, while the inner flow class belongs to INNER.
     */
    BD("BD") {
        @Override
        public Map<String, SaleOrderStatusFlowTemplate> getLookup() {
            return BdThirdpartyTradeStatusFlow.CODE_LOOKUP;
        }

        @Override
        public List<SaleOrderStatusFlowTemplate> getSaleOrderStatusList() {
            return BdThirdpartyTradeStatusFlow.STATUS_LIST;
        }
    }
    ,
    INNER("INNER") {
        @Override
        public Map<String, SaleOrderStatusFlowTemplate> getLookup() {
            return BdInnerTradeStatusFlow.CODE_LOOKUP;
        }

        @Override
        public List<SaleOrderStatusFlowTemplate> getSaleOrderStatusList() {
            return BdInnerTradeStatusFlow.STATUS_LIST;
        }
    }
    ,
    VIRTUAL("VIRTUAL") {
        @Override
        public Map<String, SaleOrderStatusFlowTemplate> getLookup() {
            return VirtualOrderTradeStatusFlow.CODE_LOOKUP;
        }

        @Override
        public List<SaleOrderStatusFlowTemplate> getSaleOrderStatusList() {
            return VirtualOrderTradeStatusFlow.STATUS_LIST;
        }
    }
    ,
    B2C("B2C") {
        @Override
        public Map<String, SaleOrderStatusFlowTemplate> getLookup() {
            return DgB2CTradeStatusFlow.CODE_LOOKUP;
        }

        @Override
        public List<SaleOrderStatusFlowTemplate> getSaleOrderStatusList() {
            return DgB2CTradeStatusFlow.STATUS_LIST;
        }
    }
            ;

    private String code;

    TradeStatusFlowSelector(String code){
        this.code =code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Exact match on the code, e.g. enumOf("VIRTUAL") returns VIRTUAL, whose getLookup returns
     * VirtualOrderTradeStatusFlow.CODE_LOOKUP; an unknown or null code throws BizException with
     * TYPE_NOT_EXIT.
     */
    public static TradeStatusFlowSelector enumOf(String code) {

        for (TradeStatusFlowSelector typeEnum : TradeStatusFlowSelector.values()) {
            if (typeEnum.getCode().equals(code)) {
                return typeEnum;
            }
        }
        throw new BizException(PcpTradeExceptionCode.TYPE_NOT_EXIT.getCode(), String.format("(%s)%s", code, PcpTradeExceptionCode.TYPE_NOT_EXIT.getMsg()));
    }

     /**
      * The overrides return the flow class's static field itself, not a copy, so every caller
      * shares the same map and list.
      */
     abstract public Map<String, SaleOrderStatusFlowTemplate> getLookup();

     abstract public List<SaleOrderStatusFlowTemplate> getSaleOrderStatusList();
}
