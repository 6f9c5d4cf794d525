package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.exchange.account.service.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.app.ServiceContext;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.ExchangeBalanceTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.request.ExchangeBalanceRollBackReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.enums.ExchangeStatementChangeTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.exchange.account.service.IExchangeBalanceAccountService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.exchange.account.das.ExchangeBalanceStatementDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.exchange.account.eo.ExchangeBalanceAccountEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.exchange.account.eo.ExchangeBalanceStatementEo;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.compress.utils.Lists;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Exchange balance account service; the method shown writes rollback statements for an order.
 */
@Service
public class ExchangeBalanceAccountServiceImpl implements IExchangeBalanceAccountService {
    private static final Logger logger = LoggerFactory.getLogger(ExchangeBalanceAccountServiceImpl.class);
    @Autowired
    private ExchangeBalanceStatementDas exchangeBalanceStatementDas;

    // 保存流水
    private void rollbacoSaveStatement(ExchangeBalanceRollBackReqDto rollBackReqDto, ExchangeBalanceAccountEo eo) {
        // Writes reversing statements for one order on one account. It reads every stored
        // statement for the order, activity and customer, groups them by balance type, and builds
        // rows that undo the recorded changes. Only statement rows are written; the account's own
        // balance fields are not updated here. The freeze is filled in first because every
        // freeze-family section below uses eo.getFreeze() as its old balance and would throw on
        // null. getFreeze(eo.getId()) is a method argument, so it runs even when the account
        // already carries a freeze.
        eo.setFreeze(ObjectUtil.defaultIfNull(eo.getFreeze(), getFreeze(eo.getId())));
        // 构造查询条件
        ExchangeBalanceStatementEo queryStatementEo = new ExchangeBalanceStatementEo();
        // Only order number, activity and customer are set on the query object. The
        // balanceAccountId on each reversal is copied from its history row, not taken from eo.
        queryStatementEo.setOrderNo(rollBackReqDto.getOrderNo());
        queryStatementEo.setActivityId(eo.getActivityId());
        queryStatementEo.setCustomerId(eo.getCustomerId());

        // 获取积分、待返积分、冻结积分来源流水
        List<ExchangeBalanceStatementEo> statementEos = exchangeBalanceStatementDas.select(queryStatementEo);
        logger.info("回滚额度 {} 获取到关联流水 {}", rollBackReqDto.getOrderNo(), JSON.toJSONString(statementEos));
        // 待返积分、冻结积分来源流水
        List<ExchangeBalanceStatementEo> advStatementEos = Lists.newArrayList();
        List<ExchangeBalanceStatementEo> freezeStatementEos = Lists.newArrayList();
        List<ExchangeBalanceStatementEo> addFreezeAvailableStatementEos = Lists.newArrayList();
        List<ExchangeBalanceStatementEo> freezeAvailableStatementEos = Lists.newArrayList();
        List<ExchangeBalanceStatementEo> freezeAdvanceStatementEos = Lists.newArrayList();
        List<ExchangeBalanceStatementEo> advanceReturnStatementEos = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(statementEos)) {
            // Rows whose balance type matches none of these keys are dropped and never reversed.
            advStatementEos = statementEos.stream().filter(e -> Objects.equals(e.getBalanceType(), ExchangeBalanceTypeEnum.ADVANCE.getKey())).collect(Collectors.toList());
            freezeStatementEos = statementEos.stream().filter(e -> Objects.equals(e.getBalanceType(), ExchangeBalanceTypeEnum.FREEZE.getKey())).collect(Collectors.toList());
            // 累计任务冻结积分
            addFreezeAvailableStatementEos = statementEos.stream().filter(e -> Objects.equals(e.getBalanceType(), ExchangeBalanceTypeEnum.ACCUMULATIVE_FREEZE.getKey())).collect(Collectors.toList());
            // 用户冻结积分
            freezeAvailableStatementEos = statementEos.stream().filter(e -> Objects.equals(e.getBalanceType(), ExchangeBalanceTypeEnum.USER_FREEZE.getKey())).collect(Collectors.toList());
            // 待返冻结积分
            freezeAdvanceStatementEos = statementEos.stream().filter(e -> Objects.equals(e.getBalanceType(), ExchangeBalanceTypeEnum.ADVANCE_FREEZE.getKey())).collect(Collectors.toList());
            // 待返返还积分
            advanceReturnStatementEos = statementEos.stream().filter(e -> Objects.equals(e.getBalanceType(), ExchangeBalanceTypeEnum.ADVANCE_RETURN.getKey())).collect(Collectors.toList());
            // 积分流水，放在最后筛选，以免影响上面的分类
            statementEos = statementEos.stream().filter(e -> Objects.equals(e.getBalanceType(), ExchangeBalanceTypeEnum.EXCHANGE.getKey())).collect(Collectors.toList());
        }

        // Rows from all sections are collected here and written in one batch at the end.
        List<ExchangeBalanceStatementEo> insertStatementEos = Lists.newArrayList();
        // 积分
        if (CollectionUtils.isNotEmpty(statementEos)) {
            // Keyed by change type, keeping the first row on duplicates. If an order has two
            // ORDER_DEDUCTION rows of this balance type, only the first is reversed.
            Map<Integer, ExchangeBalanceStatementEo> statementEoMap = statementEos.stream().collect(Collectors.toMap(ExchangeBalanceStatementEo::getChangeType, e -> e, (e1, e2) -> e1));
            // 扣减历史流水
            ExchangeBalanceStatementEo deductionHistoryStatementEo = statementEoMap.get(ExchangeStatementChangeTypeEnum.ORDER_DEDUCTION.getType());
            // 当前余额
            BigDecimal currAvaBalance = eo.getAvailableBalance();
            if (deductionHistoryStatementEo != null) {
                ExchangeBalanceStatementEo deductionStatementEo = new ExchangeBalanceStatementEo();
                deductionStatementEo.setBalanceAccountId(deductionHistoryStatementEo.getBalanceAccountId());
                deductionStatementEo.setActivityId(deductionHistoryStatementEo.getActivityId());
                deductionStatementEo.setCustomerId(deductionHistoryStatementEo.getCustomerId());
                deductionStatementEo.setCustomerCode(deductionHistoryStatementEo.getCustomerCode());
                deductionStatementEo.setCustomerName(deductionHistoryStatementEo.getCustomerName());
                deductionStatementEo.setOrderNo(deductionHistoryStatementEo.getOrderNo());
                deductionStatementEo.setOrganizationId(deductionHistoryStatementEo.getOrganizationId());
                deductionStatementEo.setChangeType(ExchangeStatementChangeTypeEnum.ORDER_BACK.getType());
                deductionStatementEo.setOldBalance(currAvaBalance);
                // The recorded change must be non-null, since negate() on null throws. Because
                // rows are only inserted at the end, such a failure writes none of the reversals.
                deductionStatementEo.setChangeBalance(deductionHistoryStatementEo.getChangeBalance().negate());
                // For example, an available balance of 100 and a recorded deduction of -30 give a
                // change of +30 and a new balance of 130. The give row below then starts from 130.
                currAvaBalance = currAvaBalance.add(deductionHistoryStatementEo.getChangeBalance().negate());
                deductionStatementEo.setNewBalance(currAvaBalance);
                deductionStatementEo.setBalanceType(ExchangeBalanceTypeEnum.EXCHANGE.getKey());
                // The extension holds the current service context's "exchangeAction" attachment,
                // so every reversal row written in this call carries the same value.
                deductionStatementEo.setExtension(ServiceContext.getContext().getAttachment("exchangeAction"));
                insertStatementEos.add(deductionStatementEo);
            }
            // 赠送历史流水
            ExchangeBalanceStatementEo giveHistoryStatementEo = statementEoMap.get(ExchangeStatementChangeTypeEnum.ORDER_GIVE.getType());
            if (giveHistoryStatementEo != null) {
                ExchangeBalanceStatementEo giveStatementEo = new ExchangeBalanceStatementEo();
                giveStatementEo.setBalanceAccountId(giveHistoryStatementEo.getBalanceAccountId());
                giveStatementEo.setActivityId(giveHistoryStatementEo.getActivityId());
                giveStatementEo.setCustomerId(giveHistoryStatementEo.getCustomerId());
                giveStatementEo.setCustomerCode(giveHistoryStatementEo.getCustomerCode());
                giveStatementEo.setCustomerName(giveHistoryStatementEo.getCustomerName());
                giveStatementEo.setOrderNo(giveHistoryStatementEo.getOrderNo());
                giveStatementEo.setOrganizationId(giveHistoryStatementEo.getOrganizationId());
                giveStatementEo.setChangeType(ExchangeStatementChangeTypeEnum.GIVE_BACK.getType());
                giveStatementEo.setOldBalance(currAvaBalance);
                giveStatementEo.setChangeBalance(giveHistoryStatementEo.getChangeBalance().negate());
                // The new balance is computed without advancing currAvaBalance, and nothing after
                // this in the block reads it. Continuing the example, a recorded give of +20
                // becomes a change of -20, taking 130 to 110.
                giveStatementEo.setNewBalance(currAvaBalance.subtract(giveHistoryStatementEo.getChangeBalance()));
                giveStatementEo.setBalanceType(ExchangeBalanceTypeEnum.EXCHANGE.getKey());
                giveStatementEo.setExtension(ServiceContext.getContext().getAttachment("exchangeAction"));
                insertStatementEos.add(giveStatementEo);
            }
        }

        // 保存待返流水
        if (CollectionUtils.isNotEmpty(advStatementEos)) {
            // Duplicate change types keep the first row here too, without summing.
            Map<Integer, ExchangeBalanceStatementEo> statementEoMap = advStatementEos.stream().collect(Collectors.toMap(ExchangeBalanceStatementEo::getChangeType, e -> e, (e1, e2) -> e1));
            // 扣减历史流水
            ExchangeBalanceStatementEo deductionHistoryStatementEo = statementEoMap.get(ExchangeStatementChangeTypeEnum.ORDER_DEDUCTION.getType());
            // 当前余额
            BigDecimal currAvaBalance = eo.getAdvanceSurplusBalance();
            if (deductionHistoryStatementEo != null) {
                ExchangeBalanceStatementEo deductionStatementEo = new ExchangeBalanceStatementEo();
                deductionStatementEo.setBalanceAccountId(deductionHistoryStatementEo.getBalanceAccountId());
                deductionStatementEo.setActivityId(deductionHistoryStatementEo.getActivityId());
                deductionStatementEo.setCustomerId(deductionHistoryStatementEo.getCustomerId());
                deductionStatementEo.setCustomerCode(deductionHistoryStatementEo.getCustomerCode());
                deductionStatementEo.setCustomerName(deductionHistoryStatementEo.getCustomerName());
                deductionStatementEo.setOrderNo(deductionHistoryStatementEo.getOrderNo());
                deductionStatementEo.setOrganizationId(deductionHistoryStatementEo.getOrganizationId());
                deductionStatementEo.setExtension(ServiceContext.getContext().getAttachment("exchangeAction"));
                deductionStatementEo.setChangeType(ExchangeStatementChangeTypeEnum.ORDER_BACK.getType());
                deductionStatementEo.setOldBalance(currAvaBalance);
                deductionStatementEo.setChangeBalance(deductionHistoryStatementEo.getChangeBalance().negate());
                currAvaBalance = currAvaBalance.add(deductionHistoryStatementEo.getChangeBalance().negate());
                deductionStatementEo.setNewBalance(currAvaBalance);
                deductionStatementEo.setBalanceType(ExchangeBalanceTypeEnum.ADVANCE.getKey());
                insertStatementEos.add(deductionStatementEo);
            }
        }

        // 冻结积分
        if (CollectionUtils.isNotEmpty(freezeStatementEos)) {
            // Unlike the exchange and advance maps, rows with the same change type are summed
            // here, so several freeze or release entries for one order are reversed as a single
            // total. The sum is added into the first loaded row object itself.
            Map<Integer, ExchangeBalanceStatementEo> statementEoMap = freezeStatementEos.stream().collect(Collectors.toMap(ExchangeBalanceStatementEo::getChangeType, e -> e, (e1, e2) -> {
                e1.setChangeBalance(e1.getChangeBalance().add(e2.getChangeBalance()));
                return e1;
            }));
            // 冻结历史流水
            ExchangeBalanceStatementEo deductionHistoryStatementEo = statementEoMap.get(ExchangeStatementChangeTypeEnum.GIVE_FREEZE.getType());
            ExchangeBalanceStatementEo deductionHistoryStatementEo2 = statementEoMap.get(ExchangeStatementChangeTypeEnum.RELEASE_FREEZE.getType());
            // 当前冻结积分
            BigDecimal currAvaBalance = eo.getFreeze();
            if (deductionHistoryStatementEo != null || deductionHistoryStatementEo2 != null) {
                ExchangeBalanceStatementEo deductionStatementEo = new ExchangeBalanceStatementEo();
                BigDecimal changeBalance = Optional.ofNullable(deductionHistoryStatementEo).map(ExchangeBalanceStatementEo::getChangeBalance).orElse(BigDecimal.ZERO);
                changeBalance = changeBalance.add(Optional.ofNullable(deductionHistoryStatementEo2).map(ExchangeBalanceStatementEo::getChangeBalance).orElse(BigDecimal.ZERO));
                // Identity fields come from the give row when present, otherwise from the release
                // row. The or-condition above guarantees that at least one of them exists.
                ExchangeBalanceStatementEo deductionHistoryStatementEo3 = Optional.ofNullable(deductionHistoryStatementEo).orElse(deductionHistoryStatementEo2);
                deductionStatementEo.setBalanceAccountId(deductionHistoryStatementEo3.getBalanceAccountId());
                deductionStatementEo.setActivityId(deductionHistoryStatementEo3.getActivityId());
                deductionStatementEo.setCustomerId(deductionHistoryStatementEo3.getCustomerId());
                deductionStatementEo.setCustomerCode(deductionHistoryStatementEo3.getCustomerCode());
                deductionStatementEo.setCustomerName(deductionHistoryStatementEo3.getCustomerName());
                deductionStatementEo.setOrderNo(deductionHistoryStatementEo3.getOrderNo());
                deductionStatementEo.setOrganizationId(deductionHistoryStatementEo3.getOrganizationId());
                // The sign of the net picks the label. For example, a give of +50 and a release of
                // -20 net to 30, so the row is typed RELEASE_FREEZE with change -30 and the freeze
                // moves from 80 to 50. A net of -30 would instead be typed GIVE_FREEZE with change
                // +30.
                deductionStatementEo.setChangeType(changeBalance.compareTo(BigDecimal.ZERO) > 0 ? ExchangeStatementChangeTypeEnum.RELEASE_FREEZE.getType() : ExchangeStatementChangeTypeEnum.GIVE_FREEZE.getType());
                deductionStatementEo.setOldBalance(currAvaBalance);
                deductionStatementEo.setChangeBalance(changeBalance.negate());
                currAvaBalance = currAvaBalance.add(changeBalance.negate());
                deductionStatementEo.setNewBalance(currAvaBalance);
                deductionStatementEo.setExtension(ServiceContext.getContext().getAttachment("exchangeAction"));
                deductionStatementEo.setBalanceType(ExchangeBalanceTypeEnum.FREEZE.getKey());
                // A zero net, such as +50 and -50, adds no row even though one was built, so this
                // balance type can produce no reversal at all.
                if (changeBalance.compareTo(BigDecimal.ZERO) != 0) {
                    insertStatementEos.add(deductionStatementEo);
                }
            }
        }

        // 冻结积分 用户
        if (CollectionUtils.isNotEmpty(freezeAvailableStatementEos)) {
            Map<Integer, ExchangeBalanceStatementEo> statementEoMap = freezeAvailableStatementEos.stream().collect(Collectors.toMap(ExchangeBalanceStatementEo::getChangeType, e -> e, (e1, e2) -> {
                e1.setChangeBalance(e1.getChangeBalance().add(e2.getChangeBalance()));
                return e1;
            }));
            // 冻结历史流水
            ExchangeBalanceStatementEo deductionHistoryStatementEo = statementEoMap.get(ExchangeStatementChangeTypeEnum.GIVE_AVAILABLE_FREEZE.getType());
            ExchangeBalanceStatementEo deductionHistoryStatementEo2 = statementEoMap.get(ExchangeStatementChangeTypeEnum.RELEASE_AVAILABLE_FREEZE.getType());
            // 当前冻结积分
            BigDecimal currAvaBalance = eo.getFreeze();
            if (deductionHistoryStatementEo != null || deductionHistoryStatementEo2 != null) {
                ExchangeBalanceStatementEo deductionStatementEo = new ExchangeBalanceStatementEo();
                BigDecimal changeBalance = Optional.ofNullable(deductionHistoryStatementEo).map(ExchangeBalanceStatementEo::getChangeBalance).orElse(BigDecimal.ZERO);
                changeBalance = changeBalance.add(Optional.ofNullable(deductionHistoryStatementEo2).map(ExchangeBalanceStatementEo::getChangeBalance).orElse(BigDecimal.ZERO));
                ExchangeBalanceStatementEo deductionHistoryStatementEo3 = Optional.ofNullable(deductionHistoryStatementEo).orElse(deductionHistoryStatementEo2);
                deductionStatementEo.setBalanceAccountId(deductionHistoryStatementEo3.getBalanceAccountId());
                deductionStatementEo.setActivityId(deductionHistoryStatementEo3.getActivityId());
                deductionStatementEo.setCustomerId(deductionHistoryStatementEo3.getCustomerId());
                deductionStatementEo.setCustomerCode(deductionHistoryStatementEo3.getCustomerCode());
                deductionStatementEo.setCustomerName(deductionHistoryStatementEo3.getCustomerName());
                deductionStatementEo.setOrderNo(deductionHistoryStatementEo3.getOrderNo());
                deductionStatementEo.setOrganizationId(deductionHistoryStatementEo3.getOrganizationId());
                deductionStatementEo.setChangeType(changeBalance.compareTo(BigDecimal.ZERO) > 0 ? ExchangeStatementChangeTypeEnum.RELEASE_AVAILABLE_FREEZE.getType() : ExchangeStatementChangeTypeEnum.GIVE_AVAILABLE_FREEZE.getType());
                deductionStatementEo.setOldBalance(currAvaBalance);
                deductionStatementEo.setChangeBalance(changeBalance.negate());
                currAvaBalance = currAvaBalance.add(changeBalance.negate());
                deductionStatementEo.setNewBalance(currAvaBalance);
                deductionStatementEo.setExtension(ServiceContext.getContext().getAttachment("exchangeAction"));
                deductionStatementEo.setBalanceType(ExchangeBalanceTypeEnum.USER_FREEZE.getKey());
                if (changeBalance.compareTo(BigDecimal.ZERO) != 0) {
                    insertStatementEos.add(deductionStatementEo);
                }
            }
        }

        // 累计冻结
        if (CollectionUtils.isNotEmpty(addFreezeAvailableStatementEos)) {
            Map<Integer, ExchangeBalanceStatementEo> statementEoMap = addFreezeAvailableStatementEos.stream().collect(Collectors.toMap(ExchangeBalanceStatementEo::getChangeType, e -> e, (e1, e2) -> {
                e1.setChangeBalance(e1.getChangeBalance().add(e2.getChangeBalance()));
                return e1;
            }));
            // 冻结历史流水
            ExchangeBalanceStatementEo deductionHistoryStatementEo = statementEoMap.get(ExchangeStatementChangeTypeEnum.GIVE_ADD_AVAILABLE_FREEZE.getType());
            ExchangeBalanceStatementEo deductionHistoryStatementEo2 = statementEoMap.get(ExchangeStatementChangeTypeEnum.RELEASE_ADD_AVAILABLE_FREEZE.getType());
            // 当前冻结积分
            BigDecimal currAvaBalance = eo.getFreeze();
            if (deductionHistoryStatementEo != null || deductionHistoryStatementEo2 != null) {
                ExchangeBalanceStatementEo deductionStatementEo = new ExchangeBalanceStatementEo();
                BigDecimal changeBalance = Optional.ofNullable(deductionHistoryStatementEo).map(ExchangeBalanceStatementEo::getChangeBalance).orElse(BigDecimal.ZERO);
                changeBalance = changeBalance.add(Optional.ofNullable(deductionHistoryStatementEo2).map(ExchangeBalanceStatementEo::getChangeBalance).orElse(BigDecimal.ZERO));
                ExchangeBalanceStatementEo deductionHistoryStatementEo3 = Optional.ofNullable(deductionHistoryStatementEo).orElse(deductionHistoryStatementEo2);
                deductionStatementEo.setBalanceAccountId(deductionHistoryStatementEo3.getBalanceAccountId());
                deductionStatementEo.setActivityId(deductionHistoryStatementEo3.getActivityId());
                deductionStatementEo.setCustomerId(deductionHistoryStatementEo3.getCustomerId());
                deductionStatementEo.setCustomerCode(deductionHistoryStatementEo3.getCustomerCode());
                deductionStatementEo.setCustomerName(deductionHistoryStatementEo3.getCustomerName());
                deductionStatementEo.setOrderNo(deductionHistoryStatementEo3.getOrderNo());
                deductionStatementEo.setOrganizationId(deductionHistoryStatementEo3.getOrganizationId());
                deductionStatementEo.setChangeType(changeBalance.compareTo(BigDecimal.ZERO) > 0 ? ExchangeStatementChangeTypeEnum.RELEASE_ADD_AVAILABLE_FREEZE.getType() : ExchangeStatementChangeTypeEnum.GIVE_ADD_AVAILABLE_FREEZE.getType());
                deductionStatementEo.setOldBalance(currAvaBalance);
                deductionStatementEo.setChangeBalance(changeBalance.negate());
                currAvaBalance = currAvaBalance.add(changeBalance.negate());
                deductionStatementEo.setNewBalance(currAvaBalance);
                deductionStatementEo.setExtension(ServiceContext.getContext().getAttachment("exchangeAction"));
                deductionStatementEo.setBalanceType(ExchangeBalanceTypeEnum.ACCUMULATIVE_FREEZE.getKey());
                if (changeBalance.compareTo(BigDecimal.ZERO) != 0) {
                    insertStatementEos.add(deductionStatementEo);
                }
            }
        }

        // 待返返还积分
        if (CollectionUtils.isNotEmpty(advanceReturnStatementEos)) {
            Map<Integer, ExchangeBalanceStatementEo> statementEoMap = advanceReturnStatementEos.stream().collect(Collectors.toMap(ExchangeBalanceStatementEo::getChangeType, e -> e, (e1, e2) -> {
                e1.setChangeBalance(e1.getChangeBalance().add(e2.getChangeBalance()));
                return e1;
            }));
            // 冻结历史流水
            ExchangeBalanceStatementEo deductionHistoryStatementEo = statementEoMap.get(ExchangeStatementChangeTypeEnum.GIVE_ADVANCE_RETURN.getType());
            ExchangeBalanceStatementEo deductionHistoryStatementEo2 = statementEoMap.get(ExchangeStatementChangeTypeEnum.RELEASE_ADVANCE_RETURN.getType());
            // 当前冻结积分
            BigDecimal currAvaBalance = eo.getFreeze();
            if (deductionHistoryStatementEo != null || deductionHistoryStatementEo2 != null) {
                ExchangeBalanceStatementEo deductionStatementEo = new ExchangeBalanceStatementEo();
                BigDecimal changeBalance = Optional.ofNullable(deductionHistoryStatementEo).map(ExchangeBalanceStatementEo::getChangeBalance).orElse(BigDecimal.ZERO);
                changeBalance = changeBalance.add(Optional.ofNullable(deductionHistoryStatementEo2).map(ExchangeBalanceStatementEo::getChangeBalance).orElse(BigDecimal.ZERO));
                ExchangeBalanceStatementEo deductionHistoryStatementEo3 = Optional.ofNullable(deductionHistoryStatementEo).orElse(deductionHistoryStatementEo2);
                deductionStatementEo.setBalanceAccountId(deductionHistoryStatementEo3.getBalanceAccountId());
                deductionStatementEo.setActivityId(deductionHistoryStatementEo3.getActivityId());
                deductionStatementEo.setCustomerId(deductionHistoryStatementEo3.getCustomerId());
                deductionStatementEo.setCustomerCode(deductionHistoryStatementEo3.getCustomerCode());
                deductionStatementEo.setCustomerName(deductionHistoryStatementEo3.getCustomerName());
                deductionStatementEo.setOrderNo(deductionHistoryStatementEo3.getOrderNo());
                deductionStatementEo.setOrganizationId(deductionHistoryStatementEo3.getOrganizationId());
                deductionStatementEo.setChangeType(changeBalance.compareTo(BigDecimal.ZERO) > 0 ? ExchangeStatementChangeTypeEnum.RELEASE_ADVANCE_RETURN.getType() : ExchangeStatementChangeTypeEnum.GIVE_ADVANCE_RETURN.getType());
                deductionStatementEo.setOldBalance(currAvaBalance);
                deductionStatementEo.setChangeBalance(changeBalance.negate());
                currAvaBalance = currAvaBalance.add(changeBalance.negate());
                deductionStatementEo.setNewBalance(currAvaBalance);
                deductionStatementEo.setExtension(ServiceContext.getContext().getAttachment("exchangeAction"));
                deductionStatementEo.setBalanceType(ExchangeBalanceTypeEnum.ADVANCE_RETURN.getKey());
                if (changeBalance.compareTo(BigDecimal.ZERO) != 0) {
                    insertStatementEos.add(deductionStatementEo);
                }
            }
        }

        // 待返冻结积分
        if (CollectionUtils.isNotEmpty(freezeAdvanceStatementEos)) {
            Map<Integer, ExchangeBalanceStatementEo> statementEoMap = freezeAdvanceStatementEos.stream().collect(Collectors.toMap(ExchangeBalanceStatementEo::getChangeType, e -> e, (e1, e2) -> {
                e1.setChangeBalance(e1.getChangeBalance().add(e2.getChangeBalance()));
                return e1;
            }));
            // 冻结历史流水
            ExchangeBalanceStatementEo deductionHistoryStatementEo = statementEoMap.get(ExchangeStatementChangeTypeEnum.GIVE_ADVANCE_FREEZE.getType());
            ExchangeBalanceStatementEo deductionHistoryStatementEo2 = statementEoMap.get(ExchangeStatementChangeTypeEnum.RELEASE_ADVANCE_FREEZE.getType());
            // 当前冻结积分
            BigDecimal currAvaBalance = eo.getFreeze();
            if (deductionHistoryStatementEo != null || deductionHistoryStatementEo2 != null) {
                ExchangeBalanceStatementEo deductionStatementEo = new ExchangeBalanceStatementEo();
                BigDecimal changeBalance = Optional.ofNullable(deductionHistoryStatementEo).map(ExchangeBalanceStatementEo::getChangeBalance).orElse(BigDecimal.ZERO);
                changeBalance = changeBalance.add(Optional.ofNullable(deductionHistoryStatementEo2).map(ExchangeBalanceStatementEo::getChangeBalance).orElse(BigDecimal.ZERO));
                ExchangeBalanceStatementEo deductionHistoryStatementEo3 = Optional.ofNullable(deductionHistoryStatementEo).orElse(deductionHistoryStatementEo2);
                deductionStatementEo.setBalanceAccountId(deductionHistoryStatementEo3.getBalanceAccountId());
                deductionStatementEo.setActivityId(deductionHistoryStatementEo3.getActivityId());
                deductionStatementEo.setCustomerId(deductionHistoryStatementEo3.getCustomerId());
                deductionStatementEo.setCustomerCode(deductionHistoryStatementEo3.getCustomerCode());
                deductionStatementEo.setCustomerName(deductionHistoryStatementEo3.getCustomerName());
                deductionStatementEo.setOrderNo(deductionHistoryStatementEo3.getOrderNo());
                deductionStatementEo.setOrganizationId(deductionHistoryStatementEo3.getOrganizationId());
                deductionStatementEo.setChangeType(changeBalance.compareTo(BigDecimal.ZERO) > 0 ? ExchangeStatementChangeTypeEnum.RELEASE_ADVANCE_FREEZE.getType() : ExchangeStatementChangeTypeEnum.GIVE_ADVANCE_FREEZE.getType());
                deductionStatementEo.setOldBalance(currAvaBalance);
                deductionStatementEo.setChangeBalance(changeBalance.negate());
                currAvaBalance = currAvaBalance.add(changeBalance.negate());
                deductionStatementEo.setNewBalance(currAvaBalance);
                deductionStatementEo.setExtension(ServiceContext.getContext().getAttachment("exchangeAction"));
                deductionStatementEo.setBalanceType(ExchangeBalanceTypeEnum.ADVANCE_FREEZE.getKey());
                if (changeBalance.compareTo(BigDecimal.ZERO) != 0) {
                    insertStatementEos.add(deductionStatementEo);
                }
            }
        }

        // Nothing is written when no section produced a row, for example when the order has no
        // statements or every net is zero.
        if (CollectionUtils.isNotEmpty(insertStatementEos)) {
            exchangeBalanceStatementDas.insertBatch(insertStatementEos);
        }
    }
}
