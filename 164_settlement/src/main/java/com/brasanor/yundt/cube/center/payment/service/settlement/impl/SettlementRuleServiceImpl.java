/*
 * Implements settlement rule creation, update, single lookup and paged listing over the injected
 * SettlementRuleDas. Update loads the stored row by the caller's id and throws BizException when
 * none exists. It then stamps the caller's object with the stored version plus one before writing
 * it.
 */
package com.brasanor.yundt.cube.center.payment.service.settlement.impl;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.cube.center.payment.constant.ErrorCode;
import com.brasanor.yundt.cube.center.payment.service.settlement.ISettlementRuleService;
import com.brasanor.yundt.cube.center.settlement.dao.das.SettlementRuleDas;
import com.brasanor.yundt.cube.center.settlement.dao.eo.SettlementRuleEo;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 清算服务实现类
 */
@Service("settlementRuleService")
public class SettlementRuleServiceImpl implements ISettlementRuleService {

    private static Logger logger = LoggerFactory.getLogger(SettlementRuleServiceImpl.class);

    @Resource
    private SettlementRuleDas settlementRuleDas;

    @Override
    public Long addSettlementRule(SettlementRuleEo settlementRuleEo){
        settlementRuleDas.insert(settlementRuleEo);

        return settlementRuleEo.getId();
    }

    @Override
    public Integer updateSettlementRule(SettlementRuleEo settlementRuleEo){
        SettlementRuleEo settlementRule = settlementRuleDas.selectByPrimaryKey(settlementRuleEo.getId());

        if (null == settlementRule){
            throw new BizException(ErrorCode.ERROR_CODE_MAP.get("SETTLEMENT_RULE_NOT_EXIST"));
        }

        // The caller's own object is changed and written, so every field it carries goes to
        // updateSelective; a stored version of 7 becomes 8 on it.
        settlementRuleEo.setVersion(settlementRule.getVersion() + 1);

        return settlementRuleDas.updateSelective(settlementRuleEo);
    }

    @Override
    public SettlementRuleEo querySettlementRule(Long settlementRuleId){
        return settlementRuleDas.selectByPrimaryKey(settlementRuleId);
    }

    @Override
    public PageInfo<SettlementRuleEo> querySettlementRuleList(SettlementRuleEo settlementRuleEo, Integer pageSize, Integer pageNum){
        // Passes pageNum before pageSize to selectPage, the reverse of this method's parameters.
        return settlementRuleDas.selectPage(settlementRuleEo,pageNum,pageSize);
    }

}
