/*
 * Manages policy settlement rules and computes rebate amounts from them. The add, modify, remove
 * and query methods convert between request DTOs, entities and response DTOs with DtoHelper and
 * hand storage to the PolicySettleRuleDas. Rebate calculation first nets consumed against returned
 * quantity and amount. It then loads the policy, the settlement rule and that rule's condition.
 * The policy's accounting rule chooses the calculation strategy, and its accounting method chooses
 * whether the net amount or the net quantity is fed to that strategy.
 */
package com.brasanor.yundt.cube.center.rebate.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.rebate.api.constants.AccountingMethodEnum;
import com.brasanor.yundt.cube.center.rebate.api.constants.AccountingRuleEnum;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.PolicySegmentReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.PolicySettleRuleReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.PolicySettleRuleRespDto;
import com.brasanor.yundt.cube.center.rebate.biz.calc.RebateCalcFactory;
import com.brasanor.yundt.cube.center.rebate.biz.calc.RebateCalcStrategy;
import com.brasanor.yundt.cube.center.rebate.biz.service.IPolicySettleRuleService;
import com.brasanor.yundt.cube.center.rebate.dao.das.ConditionDas;
import com.brasanor.yundt.cube.center.rebate.dao.das.PolicyDas;
import com.brasanor.yundt.cube.center.rebate.dao.das.PolicySettleRuleDas;
import com.brasanor.yundt.cube.center.rebate.dao.eo.ConditionEo;
import com.brasanor.yundt.cube.center.rebate.dao.eo.PolicyEo;
import com.brasanor.yundt.cube.center.rebate.dao.eo.PolicySettleRuleEo;
import com.brasanor.yundt.cube.center.rebate.dao.eo.PreSettlementEo;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class PolicySettleRuleServiceImpl implements IPolicySettleRuleService {

    @Resource
    private PolicySettleRuleDas policySettleRuleDas;
    @Resource
    private ConditionDas conditionDas;
    @Resource
    private PolicyDas policyDas;

    @Override
    public Long addPolicySettleRule(PolicySettleRuleReqDto addReqDto) {

        PolicySettleRuleEo policySettleRuleEo = new PolicySettleRuleEo();
        // Request fields are copied onto a fresh entity, and the id returned below is read from
        // that entity after the insert call.
        DtoHelper.dto2Eo(addReqDto, policySettleRuleEo);
        policySettleRuleDas.insert(policySettleRuleEo);
        return policySettleRuleEo.getId();
    }

    @Override
    public void modifyPolicySettleRule(PolicySettleRuleReqDto modifyReqDto) {
        PolicySettleRuleEo policySettleRuleEo = new PolicySettleRuleEo();
        DtoHelper.dto2Eo(modifyReqDto, policySettleRuleEo);
        policySettleRuleDas.updateSelective(policySettleRuleEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removePolicySettleRule(String ids, Long instanceId) {
        // ids is a comma-separated list such as "3,7", which deletes 3 and then 7. A non-numeric
        // entry makes Long.valueOf throw, and rollbackFor = Exception.class then undoes deletes
        // already done in the loop.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            policySettleRuleDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public PolicySettleRuleRespDto queryById(Long id) {
        PolicySettleRuleEo policySettleRuleEo = policySettleRuleDas.selectByPrimaryKey(id);
        PolicySettleRuleRespDto policySettleRuleRespDto = new PolicySettleRuleRespDto();
        DtoHelper.eo2Dto(policySettleRuleEo, policySettleRuleRespDto);
        return policySettleRuleRespDto;
    }

    @Override
    public PageInfo<PolicySettleRuleRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The filter string is JSON for the request DTO, which is converted to an entity and used
        // as the query example for the paged select.
        PolicySettleRuleReqDto policySettleRuleReqDto = JSON.parseObject(filter, PolicySettleRuleReqDto.class);
        PolicySettleRuleEo policySettleRuleEo = new PolicySettleRuleEo();
        DtoHelper.dto2Eo(policySettleRuleReqDto, policySettleRuleEo);
        PageInfo<PolicySettleRuleEo> eoPageInfo = policySettleRuleDas.selectPage(policySettleRuleEo, pageNum, pageSize);
        PageInfo<PolicySettleRuleRespDto> dtoPageInfo = new PageInfo<>();
        // Only the paging metadata is copied; list and navigatepageNums are excluded, and the list
        // is rebuilt as response DTOs below.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<PolicySettleRuleRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, PolicySettleRuleRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public BigDecimal calcRebateAmt(PreSettlementEo settlementEo) {
        //当前累计的数量，金额，计入累计的amt qty
        BigDecimal curAddUpQty = settlementEo.getConsumeQty() == null ? BigDecimal.ZERO : settlementEo.getConsumeQty();
        // Missing quantities or amounts count as zero, so the subtraction below cannot hit a null.
        BigDecimal curAddUpAmt = settlementEo.getConsumeAmt() == null ? BigDecimal.ZERO : settlementEo.getConsumeAmt();
        // amt,qty = 进货-退货
        BigDecimal returnQty = settlementEo.getReturnQty() == null ? BigDecimal.ZERO : settlementEo.getReturnQty();
        BigDecimal returnAmt = settlementEo.getReturnAmt() == null ? BigDecimal.ZERO : settlementEo.getReturnAmt();
        // Net value is consumed minus returned. For example, consumeQty 100 with returnQty 20
        // gives 80. Returns larger than consumption give a negative value, which is passed on
        // unchanged.
        curAddUpQty = curAddUpQty.subtract(returnQty);
        curAddUpAmt = curAddUpAmt.subtract(returnAmt);
        return calcRebateAmt(settlementEo.getPolicyId(), settlementEo.getPolicyRuleId(), curAddUpQty, curAddUpAmt);
    }

    @Override
    public BigDecimal calcRebateAmt(Long policyId, Long policyRuleId, BigDecimal curAddUpQty, BigDecimal curAddUpAmt) {
        BigDecimal rebateAmt = BigDecimal.ZERO;
        // The chain is policy, then settlement rule, then condition. Each lookup's result is
        // dereferenced without a check, so a missing row stops the calculation with an exception.
        PolicyEo policyEo = policyDas.selectByPrimaryKey(policyId);
        PolicySettleRuleEo settleRuleEntity = policySettleRuleDas.selectByPrimaryKey(policyRuleId);
        Long conditionId = settleRuleEntity.getConditionId();
        ConditionEo settleRuleCondition = conditionDas.selectByPrimaryKey(conditionId);
        // The condition's params JSON is parsed into the segment DTO that the strategy evaluates.
        PolicySegmentReqDto dto = JSON.parseObject(settleRuleCondition.getConditionParams(), PolicySegmentReqDto.class);
        AccountingRuleEnum accountingRuleEnum = AccountingRuleEnum.getByType(policyEo.getAccountingRule());
        AccountingMethodEnum accountingMethodEnum = AccountingMethodEnum.getByType(policyEo.getAccountingMethod());
        // The strategy is chosen by the accounting rule code, independently of the accounting
        // method, which only selects the measure passed in.
        RebateCalcStrategy rebateCalcStrategy = RebateCalcFactory.getRebateCalcStrategy(accountingRuleEnum.getCode());
        /**结算策略：金额/数量
         *  结算规则：分段/固定
         */
        switch (accountingMethodEnum) {
            case MONEY: // 本次进货金额计算返利金额
                rebateAmt = rebateCalcStrategy.calcRebate(dto, curAddUpAmt);
                break;
            case QUANTITY:// 本次进货数量计算返利金额
                rebateAmt = rebateCalcStrategy.calcRebate(dto, curAddUpQty);
                break;
            // An accounting method other than MONEY or QUANTITY leaves the rebate at its initial
            // zero.
            default:
                break;
        }
        return rebateAmt;
    }

    @Override
    public PolicySettleRuleRespDto queryByConditionIdAndPolicyId(Long policyId, Long conditionId) {
        // The rule is matched on both policy_id and condition_id, and one() takes the single
        // matching row.
        PolicySettleRuleEo policySettleRuleEo = policySettleRuleDas.filter().eq("policy_id", policyId)
                .eq("condition_id", conditionId).one();
        PolicySettleRuleRespDto policySettleRuleRespDto = new PolicySettleRuleRespDto();
        DtoHelper.eo2Dto(policySettleRuleEo, policySettleRuleRespDto);
        return policySettleRuleRespDto;
    }

}
