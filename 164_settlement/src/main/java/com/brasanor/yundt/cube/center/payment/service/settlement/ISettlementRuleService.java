package com.brasanor.yundt.cube.center.payment.service.settlement;

import com.brasanor.yundt.cube.center.settlement.dao.eo.SettlementRuleEo;
import com.github.pagehelper.PageInfo;

/**
 * 清算管理
 */
public interface ISettlementRuleService {
    /**
     * 增加清算规则
     * @param settlementRuleEo
     */
    Long addSettlementRule(SettlementRuleEo settlementRuleEo);

    /**
     * 更新清算规则
     * @param settlementRuleEo
     * @return
     */
    Integer updateSettlementRule(SettlementRuleEo settlementRuleEo);

    /**
     * 查询清算规则
     * @param settlementRuleId
     * @return
     */
    SettlementRuleEo querySettlementRule(Long settlementRuleId);

    /**
     * 查询清算规则列表
     * @param settlementRuleEo
     * @return
     */
    PageInfo<SettlementRuleEo> querySettlementRuleList(SettlementRuleEo settlementRuleEo, Integer pageSize, Integer pageNum);

}
