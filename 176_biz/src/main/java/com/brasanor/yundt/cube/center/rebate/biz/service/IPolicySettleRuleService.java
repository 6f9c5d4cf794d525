/*
 * Declares settle-rule maintenance plus the rebate calculation. Two calcRebateAmt overloads each
 * return a BigDecimal: one takes a PreSettlementEo, the other takes policy id, condition id,
 * quantity and amount. A further lookup returns the rule for one condition and policy pair.
 */
package com.brasanor.yundt.cube.center.rebate.biz.service;

import com.brasanor.yundt.cube.center.rebate.api.dto.request.PolicySettleRuleReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.PolicySettleRuleRespDto;
import com.brasanor.yundt.cube.center.rebate.dao.eo.PreSettlementEo;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;

public interface IPolicySettleRuleService {

    Long addPolicySettleRule(PolicySettleRuleReqDto policySettleRuleAddReqDto);

    void modifyPolicySettleRule(PolicySettleRuleReqDto policySettleRuleModifyReqDto);

    /**
     * Removal takes both the rule number and the id.
     */
    void removePolicySettleRule(String policySettleRuleNo, Long id);

    PolicySettleRuleRespDto queryById(Long id);

    /**
     * The paged query filters by one free keyword string rather than by a request DTO.
     */
    PageInfo<PolicySettleRuleRespDto> queryByPage(String keyword, Integer pageNum, Integer pageSize);

    /**
     * 计算结算金额
     *
     * @param preSettlementEo 里面包含结算条件
     * @return
     */
    BigDecimal calcRebateAmt(PreSettlementEo preSettlementEo);

    /**
     * 计算结算金额
     *
     * @param policyId
     * @param conditionId
     * @param qty
     * @param amt
     * @return
     */
    BigDecimal calcRebateAmt(Long policyId, Long conditionId, BigDecimal qty, BigDecimal amt);

    PolicySettleRuleRespDto queryByConditionIdAndPolicyId(Long conditionId, Long policyId);
}
