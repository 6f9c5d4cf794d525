package com.brasanor.yundt.cube.center.payment.service.settlement;

import com.brasanor.yundt.cube.center.settlement.dao.eo.SettlementOrderEo;
import com.github.pagehelper.PageInfo;

/**
 * 清算管理
 */
public interface ISettlementOrderService {
    /**
     * 增加清算单
     * @param settlementOrderEo
     */
     Long addSettlementOrder(SettlementOrderEo settlementOrderEo);

    /**
     * 更新清算单状态
     * @param settlementOrderId
     * @param status
     * @return
     */
     Integer updateSettlementOrderStatus(Long settlementOrderId, Integer status);

    /**
     * 查询清算单
     * @param settlementOrderId
     * @return
     */
    SettlementOrderEo querySettlementOrder(Long settlementOrderId);

    /**
     * 查询清算单列表
     * @param settlementOrderEo
     * @return
     */
     PageInfo<SettlementOrderEo> querySettlementOrderList(SettlementOrderEo settlementOrderEo, Integer pageSize, Integer pageNum);

}
