package com.brasanor.yundt.cube.center.payment.service.settlement;

import com.brasanor.yundt.cube.center.settlement.dao.eo.SettlementTradeItemEo;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * 清算管理
 */
public interface ISettlementTradeItemService {
    /**
     * 增加清算交易订单项
     * @param settlementTradeItemEo
     */
    Long addSettlementTradeItem(SettlementTradeItemEo settlementTradeItemEo);

    /**
     * 更新清算交易订单项
     * @param settlementTradeItemEo
     * @return
     */
    Integer updateSettlementTradeItem(SettlementTradeItemEo settlementTradeItemEo);

    /**
     * 通过交易订单获取订单项列表
     * @param settlementTradeId
     * @return
     */
    List<SettlementTradeItemEo> queryBySettlementTradeId(Long settlementTradeId);

    /**
     * 查询交易清算订单项列表
     * @param settlementTradeItemEo
     * @return
     */
    PageInfo<SettlementTradeItemEo> querySettlementTradeItemList(SettlementTradeItemEo settlementTradeItemEo, Integer pageSize, Integer pageNum);

}
