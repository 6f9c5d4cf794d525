package com.brasanor.yundt.cube.center.payment.service.settlement;

import com.brasanor.yundt.cube.center.settlement.dao.eo.SettlementTradeEo;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * 清算管理
 */
public interface ISettlementTradeService {
    /**
     * 增加清算交易订单
     * @param settlementTradeEo
     */
    Long addSettlementTrade(SettlementTradeEo settlementTradeEo);

    /**
     * 批量更新清算交易订单状态
     * @param settlementTradeIdlist
     * @param status
     * @return 
     */
    Integer bathUpdateSettlementTradeStatus(List<Long> settlementTradeIdlist, Integer status);

    /**
     * 更新清算交易订单
     * @param settlementTradeEo
     * @return 
     */
    Integer updateSettlementTrade(SettlementTradeEo settlementTradeEo);

    /**
     * 查询清算交易订单
     * @param settlementTradeId
     * @return
     */
    SettlementTradeEo querySettlementTrade(Long settlementTradeId);

    /**
     * 查询清算交易订单列表
     * @param settlementTradeEo
     * @return
     */
    PageInfo<SettlementTradeEo> querySettlementTradeList(SettlementTradeEo settlementTradeEo, Integer pageSize, Integer pageNum);

}
