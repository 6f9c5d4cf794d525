package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.exchange.account.service.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.ExchangeBalanceTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.request.ExchangeAccountUseReq;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.request.ExchangeBalanceRollBackReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.enums.TurnoverChangeTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.exchange.account.service.IExchangeBalanceAccountService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.utils.BigDecimalUtils;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.exchange.account.das.ExchangeBalanceAccountDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.exchange.account.das.ExchangeBalanceTurnoverDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.exchange.account.eo.ExchangeBalanceAccountEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.exchange.account.eo.ExchangeBalanceTurnoverEo;
import com.google.common.collect.Lists;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Service that rolls back exchange-balance account changes recorded against an order, and writes
 * reversing turnover records.
 */
@Service
public class ExchangeBalanceAccountServiceImpl implements IExchangeBalanceAccountService {

    private static final Logger logger = LoggerFactory.getLogger(ExchangeBalanceAccountServiceImpl.class);

    @Resource
    private ExchangeBalanceAccountDas exchangeBalanceAccountDas;

    @Resource
    private ILockService lockService;

    @Autowired
    private ExchangeBalanceTurnoverDas exchangeBalanceTurnoverDas;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void rollbackExchangeAccount(ExchangeBalanceRollBackReqDto rollBackReqDto) {
        logger.info("回滚额度 请求入参 {}", JSON.toJSONString(rollBackReqDto));
        // Labels the current action on the service context. The re-submit step below overwrites
        // this label.
        ServiceContext.getContext().setAttachment("exchangeAction", "回滚额度" + rollBackReqDto.getTurnoverChangeTypeEnum().getDesc());
        if(rollBackReqDto.getBigBRequestFlag() != null && rollBackReqDto.getBigBRequestFlag()){
            // The order-level lock makes concurrent rollbacks of the same order run one at a time.
            // It shares its namespace with the per-account locks below.
            Mutex lock = lockService.lock("mk_exchange_balance_account", rollBackReqDto.getOrderNo(), 10, 10, TimeUnit.SECONDS);
            try {
                ExchangeBalanceTurnoverEo turnoverEos = new ExchangeBalanceTurnoverEo();
                turnoverEos.setOrderNo(rollBackReqDto.getOrderNo());
                turnoverEos.setStatus(0);
                // Only turnovers with status 0 are picked up, and each processed one is set to 1.
                // A repeated rollback of the same order therefore finds nothing. The activity
                // filter applies only when an activity id is given. "for update" holds the row
                // locks until the transaction ends.
                List<ExchangeBalanceTurnoverEo> rollBackTurnoverEoList = exchangeBalanceTurnoverDas.filter()
                        .eq("order_no", rollBackReqDto.getOrderNo())
                        .eq("status", 0)
                        .eq(ObjectUtil.isNotNull(rollBackReqDto.getActivityId()), "activity_id", rollBackReqDto.getActivityId())
                        .last(" for update ").list();
                logger.info("回滚额度 {} 获取到日志记录 {}", rollBackReqDto.getOrderNo(), JSON.toJSONString(rollBackTurnoverEoList));
                // Nothing left to undo, so the call does nothing and succeeds.
                if(CollectionUtils.isEmpty(rollBackTurnoverEoList)){
                    logger.info("未查询到订单可回滚换购额度记录,订单编号：{}",rollBackReqDto.getOrderNo());
                    return;
                }

                Set<Long> accountIds = rollBackTurnoverEoList.stream().map(ExchangeBalanceTurnoverEo::getBalanceAccountId).collect(Collectors.toSet());
                ExchangeBalanceAccountEo queryEo = new ExchangeBalanceAccountEo();
                List<SqlFilter> sqlFilters = new ArrayList<>();
                sqlFilters.add(SqlFilter.in("id", accountIds));
                queryEo.setSqlFilters(sqlFilters);
                List<ExchangeBalanceAccountEo> accountEoList = exchangeBalanceAccountDas.select(queryEo);

                // Fills the four freeze figures before the snapshot is copied, because the freeze
                // branches below subtract from them. If an id repeats, the first entry is kept.
                Map<Long, ExchangeBalanceAccountEo> accountEoMap = accountEoList.stream().peek(r -> {
                    r.setFreeze(getFreeze(r.getId()));
                    r.setUsedBalanceFreeze(getFreezeAvailable(r.getId()));
                    r.setAdvanceFreeze(getAdvanceFreeze(r.getId()));
                    r.setAppendUsedBalanceFreeze(getAddFreezeAvailable(r.getId()));
                }).collect(Collectors.toMap(ExchangeBalanceAccountEo::getId, e1 -> e1, (e1, e2) -> e1));
                // 保留一份回滚前的数据 用于后面流水录入
                Map<Long, ExchangeBalanceAccountEo> accountRecordMap = accountEoList.stream().collect(Collectors.toMap(ExchangeBalanceAccountEo::getId, e1 -> {
                    ExchangeBalanceAccountEo balanceAccountEo = new ExchangeBalanceAccountEo();
                    CubeBeanUtils.copyProperties(balanceAccountEo, e1);
                    return balanceAccountEo;
                }, (e1, e2) -> e1));

                for (ExchangeBalanceTurnoverEo turnoverEo : rollBackTurnoverEoList) {
                    ExchangeBalanceAccountEo eo = accountEoMap.get(turnoverEo.getBalanceAccountId());
                    // This returns from the whole method, not just this turnover. Turnovers
                    // already processed in this loop stay updated, and the rest keep status 0.
                    if (eo == null) {
                        logger.info("换购额度账户为空：{}",turnoverEo.getBalanceAccountId());
                        return;
                    }
                    logger.info("回滚额度 {} 获取换购额度账户 {}", rollBackReqDto.getOrderNo(), JSON.toJSONString(eo));
                    // The per-account lock is keyed by activity and customer. It is taken while
                    // the order lock is still held.
                    String accountLockKey = turnoverEo.getActivityId() + "_" + turnoverEo.getCustomerId();
                    Mutex accountLock = lockService.lock("mk_exchange_balance_account", accountLockKey, 10, 10, TimeUnit.SECONDS);
                    try {
                        // These defaults apply to EXCHANGE and to any type not listed below. Both
                        // available and used balances are reverted.
                        BigDecimal oldBalance = eo.getAvailableBalance();
                        BigDecimal oldUsedBalance = eo.getUsedBalance();
                        ExchangeBalanceAccountEo rollBackAccountEo = new ExchangeBalanceAccountEo();
                        rollBackAccountEo.setId(eo.getId());
                        if (Objects.equals(turnoverEo.getBalanceType(), ExchangeBalanceTypeEnum.ADVANCE.getKey())) {
                            oldBalance = eo.getAdvanceSurplusBalance();
                            // Used advance is total minus surplus. With total 100 and surplus 30,
                            // used is 70. Subtracting a recorded change of -20 gives a new surplus
                            // of 50.
                            oldUsedBalance = eo.getAdvanceTotalBalance().subtract(eo.getAdvanceSurplusBalance());
                            rollBackAccountEo.setAdvanceSurplusBalance(eo.getAdvanceSurplusBalance().subtract(turnoverEo.getChangeBalance()));
                        } else if (Objects.equals(turnoverEo.getBalanceType(), ExchangeBalanceTypeEnum.FREEZE.getKey())) {
                            oldBalance = eo.getFreeze();
                            oldUsedBalance = BigDecimal.ZERO;
                            rollBackAccountEo.setFreeze(eo.getFreeze().subtract(turnoverEo.getChangeBalance()));
                        }else if (Objects.equals(turnoverEo.getBalanceType(), ExchangeBalanceTypeEnum.USER_FREEZE.getKey())) {
                            oldBalance = eo.getUsedBalanceFreeze();
                            oldUsedBalance = BigDecimal.ZERO;
                            rollBackAccountEo.setUsedBalanceFreeze(BigDecimalUtils.subtract(eo.getUsedBalanceFreeze(),turnoverEo.getChangeBalance()));
                        }else if (Objects.equals(turnoverEo.getBalanceType(), ExchangeBalanceTypeEnum.ACCUMULATIVE_FREEZE.getKey())) {
                            oldBalance = eo.getAppendUsedBalanceFreeze();
                            oldUsedBalance = BigDecimal.ZERO;
                            rollBackAccountEo.setAppendUsedBalanceFreeze(BigDecimalUtils.subtract(eo.getAppendUsedBalanceFreeze(), turnoverEo.getChangeBalance()));
                        }else if (Objects.equals(turnoverEo.getBalanceType(), ExchangeBalanceTypeEnum.ADVANCE_FREEZE.getKey())) {
                            oldBalance = eo.getAdvanceFreeze();
                            oldUsedBalance = BigDecimal.ZERO;
                            rollBackAccountEo.setAdvanceFreeze(BigDecimalUtils.subtract(eo.getAdvanceFreeze(), turnoverEo.getChangeBalance()));
                        }else if (Objects.equals(turnoverEo.getBalanceType(), ExchangeBalanceTypeEnum.ADVANCE_RETURN.getKey())) {
                            oldBalance = eo.getAdvanceReturnedBalance();
                            oldUsedBalance = BigDecimal.ZERO;
                            rollBackAccountEo.setAdvanceReturnedBalance(BigDecimalUtils.subtract(eo.getAdvanceReturnedBalance(), turnoverEo.getChangeBalance()));
                        } else {
                            rollBackAccountEo.setAvailableBalance(oldBalance.subtract(turnoverEo.getChangeBalance()));
                            rollBackAccountEo.setUsedBalance(oldUsedBalance.subtract(turnoverEo.getChangeUsedBalance()));
                        }
                        // The four freeze types are never written to the account row. Their
                        // rollback exists only in memory and in the turnover records.
                        // ADVANCE_RETURN is not in this list, so it is persisted.
                        List<String> unUpdateList = Lists.newArrayList(ExchangeBalanceTypeEnum.FREEZE.getKey(),
                                ExchangeBalanceTypeEnum.USER_FREEZE.getKey(),
                                ExchangeBalanceTypeEnum.ADVANCE_FREEZE.getKey(),
                                ExchangeBalanceTypeEnum.ACCUMULATIVE_FREEZE.getKey());
                        if (!unUpdateList.contains(turnoverEo.getBalanceType())) {
                            exchangeBalanceAccountDas.updateSelective(rollBackAccountEo);
                        }

                        // Marking the original turnover as 1 keeps it out of the status-0 query on
                        // later rollbacks.
                        ExchangeBalanceTurnoverEo updateTurnoverEo = new ExchangeBalanceTurnoverEo();
                        updateTurnoverEo.setId(turnoverEo.getId());
                        updateTurnoverEo.setStatus(1);
                        exchangeBalanceTurnoverDas.updateSelective(updateTurnoverEo);


                        // The reversing record has status 1 and a negated change, so it is never
                        // itself rolled back. Its change type comes from the request, not the
                        // original.
                        ExchangeBalanceTurnoverEo addTurnoverEo = new ExchangeBalanceTurnoverEo();
                        addTurnoverEo.setBalanceAccountId(eo.getId());
                        addTurnoverEo.setActivityId(eo.getActivityId());
                        addTurnoverEo.setCustomerId(eo.getCustomerId());
                        addTurnoverEo.setCustomerCode(eo.getCustomerCode());
                        addTurnoverEo.setCustomerName(eo.getCustomerName());
                        addTurnoverEo.setOrderNo(rollBackReqDto.getOrderNo());
                        addTurnoverEo.setStatus(1);
                        addTurnoverEo.setOrganizationId(eo.getOrganizationId());
                        addTurnoverEo.setChangeType(rollBackReqDto.getTurnoverChangeTypeEnum().getType());
                        addTurnoverEo.setOldBalance(oldBalance);
                        addTurnoverEo.setChangeBalance(turnoverEo.getChangeBalance().negate());
                        if (Objects.equals(turnoverEo.getBalanceType(), ExchangeBalanceTypeEnum.ADVANCE.getKey())) {
                            addTurnoverEo.setNewBalance(rollBackAccountEo.getAdvanceSurplusBalance());
                            addTurnoverEo.setOldUsedBalance(oldUsedBalance);
                            addTurnoverEo.setChangeUsedBalance(turnoverEo.getChangeUsedBalance().negate());
                            // The new used advance is only computed for the record; it is not
                            // stored on the account. With old used 70 and a recorded used change
                            // of -20, it is 90.
                            addTurnoverEo.setNewUsedBalance(oldUsedBalance.subtract(turnoverEo.getChangeUsedBalance()));
                        }  else if (Objects.equals(turnoverEo.getBalanceType(), ExchangeBalanceTypeEnum.EXCHANGE.getKey())) {
                            addTurnoverEo.setNewBalance(rollBackAccountEo.getAvailableBalance());
                            addTurnoverEo.setOldUsedBalance(oldUsedBalance);
                            addTurnoverEo.setChangeUsedBalance(turnoverEo.getChangeUsedBalance().negate());
                            addTurnoverEo.setNewUsedBalance(rollBackAccountEo.getUsedBalance());
                        }else if (Objects.equals(turnoverEo.getBalanceType(), ExchangeBalanceTypeEnum.FREEZE.getKey())
                                || Objects.equals(turnoverEo.getBalanceType(), ExchangeBalanceTypeEnum.USER_FREEZE.getKey())
                                || Objects.equals(turnoverEo.getBalanceType(), ExchangeBalanceTypeEnum.ACCUMULATIVE_FREEZE.getKey())
                                || Objects.equals(turnoverEo.getBalanceType(), ExchangeBalanceTypeEnum.ADVANCE_FREEZE.getKey())
                                || Objects.equals(turnoverEo.getBalanceType(), ExchangeBalanceTypeEnum.ADVANCE_RETURN.getKey())) {
                            // For freeze and return types, new = old + negated change. With old
                            // freeze 40 and a change of 15, new is 25. Any other type leaves the
                            // new and used fields unset.
                            addTurnoverEo.setNewBalance(BigDecimalUtils.add(addTurnoverEo.getOldBalance(), addTurnoverEo.getChangeBalance()));
                            addTurnoverEo.setOldUsedBalance(BigDecimal.ZERO);
                            addTurnoverEo.setChangeUsedBalance(BigDecimal.ZERO);
                            addTurnoverEo.setNewUsedBalance(BigDecimal.ZERO);
                        }
                        addTurnoverEo.setBalanceType(turnoverEo.getBalanceType());
                        exchangeBalanceTurnoverDas.insert(addTurnoverEo);
                        // 刷新内存中的账户数据

                        eo.setAdvanceSurplusBalance(Optional.ofNullable(rollBackAccountEo.getAdvanceSurplusBalance()).orElse(eo.getAdvanceSurplusBalance()));
                        eo.setAvailableBalance(Optional.ofNullable(rollBackAccountEo.getAvailableBalance()).orElse(eo.getAvailableBalance()));
                        eo.setFreeze(Optional.ofNullable(rollBackAccountEo.getFreeze()).orElse(eo.getFreeze()));
                        eo.setUsedBalance(Optional.ofNullable(rollBackAccountEo.getUsedBalance()).orElse(eo.getUsedBalance()));
                        eo.setAdvanceFreeze(Optional.ofNullable(rollBackAccountEo.getAdvanceFreeze()).orElse(eo.getAdvanceFreeze()));
                        eo.setUsedBalanceFreeze(Optional.ofNullable(rollBackAccountEo.getUsedBalanceFreeze()).orElse(eo.getUsedBalanceFreeze()));
                        eo.setAppendUsedBalanceFreeze(Optional.ofNullable(rollBackAccountEo.getAppendUsedBalanceFreeze()).orElse(eo.getAppendUsedBalanceFreeze()));
                        eo.setAdvanceReturnedBalance(Optional.ofNullable(rollBackAccountEo.getAdvanceReturnedBalance()).orElse(eo.getAdvanceReturnedBalance()));


                    } catch (Exception e) {
                        logger.error("回滚账户失败 " + e.getMessage(), e);
                        throw new BizException("回滚账户失败,原因: " + e.getMessage());
                    } finally {
                        lockService.unlock(accountLock);
                    }
                }
                // 流水记录写入
                accountRecordMap.forEach((k, v) -> rollbacoSaveStatement(rollBackReqDto, v));
            } catch (Exception e) {
                logger.error("回滚账户失败 " + e.getMessage(), e);
                throw new BizException("回滚失败,原因 " + e.getMessage());
            } finally {
                // The order lock is released before the re-occupy step. That step runs outside the
                // lock but inside the same transaction.
                lockService.unlock(lock);
            }
            // 订单审核驳回后,重新占用额度
            if(TurnoverChangeTypeEnum.AUDIT_WITHDRAW.equals(rollBackReqDto.getTurnoverChangeTypeEnum())){
                // 查询提交订单扣减额度流水
                List<ExchangeBalanceTurnoverEo> exchangeBalanceTurnoverEos = exchangeBalanceTurnoverDas.filter()
                        .eq("order_no", rollBackReqDto.getOrderNo())
                        .eq("change_type", "SUBMIT_ORDER")
                        .eq(ObjectUtil.isNotNull(rollBackReqDto.getActivityId()), "activity_id", rollBackReqDto.getActivityId())
                        .eq("status", 1)
                        .orderByDesc("create_time").list();
                Map<Long, List<ExchangeBalanceTurnoverEo>> listMap = exchangeBalanceTurnoverEos.stream().collect(Collectors.groupingBy(ExchangeBalanceTurnoverEo::getBalanceAccountId));
                listMap.forEach((acId, exchangeBalanceTurnoverEos1) -> {
                    // Only the latest positive FREEZE record marks a batch. An account without one
                    // is skipped, and the other accounts still continue.
                    ExchangeBalanceTurnoverEo exchangeBalanceTurnoverEo = exchangeBalanceTurnoverEos1.stream().filter(r -> ExchangeBalanceTypeEnum.FREEZE.getKey().equals(r.getBalanceType()) && r.getChangeBalance().compareTo(BigDecimal.ZERO) > 0).findFirst().orElse(null);
                    if (ObjectUtil.isNull(exchangeBalanceTurnoverEo)) {
                        logger.info("没有冻结流水可回滚");
                        return;
                    }
                    // 找到最后的一笔批次
                    String batch = exchangeBalanceTurnoverEo.getExtension();
                    // 获取所有相同批次的记录
                    List<ExchangeBalanceTurnoverEo> turnoverEos1 = exchangeBalanceTurnoverEos1.stream().filter(r -> batch.equals(r.getExtension())).collect(Collectors.toList());
                    BigDecimal exchange = turnoverEos1.stream().filter(r -> ExchangeBalanceTypeEnum.EXCHANGE.getKey().equals(r.getBalanceType())).map(ExchangeBalanceTurnoverEo::getChangeBalance).reduce(BigDecimal.ZERO, BigDecimal::add);
                    // The exchange amount is the EXCHANGE changes minus the USER_FREEZE changes.
                    // EXCHANGE -50 with USER_FREEZE 10 gives -60.
                    exchange = BigDecimalUtils.add(turnoverEos1.stream().filter(r -> ExchangeBalanceTypeEnum.USER_FREEZE.getKey().equals(r.getBalanceType())).map(ExchangeBalanceTurnoverEo::getChangeBalance).reduce(BigDecimal.ZERO, BigDecimal::add).negate(), exchange);
                    BigDecimal advance = turnoverEos1.stream().filter(r -> ExchangeBalanceTypeEnum.ADVANCE.getKey().equals(r.getBalanceType())).map(ExchangeBalanceTurnoverEo::getChangeBalance).reduce(BigDecimal.ZERO, BigDecimal::add);
                    ExchangeAccountUseReq exchangeAccountUseReq = getExchangeAccountUseReq(exchange, advance, exchangeBalanceTurnoverEo);
                    logger.info("模拟订单重新提交额度:{}", JSONObject.toJSONString(exchangeAccountUseReq));
                    ServiceContext.getContext().setAttachment("exchangeAction", "模拟订单重新提交:"+exchangeAccountUseReq.getTurnoverChangeTypeEnum().getDesc());
                    // The replayed request is sent with checkAvailable set to false.
                    exchangeAccountUseReq.setCheckAvailable(false);
                    useExchangeBalanceAccount(exchangeAccountUseReq);
                });
            }
        }else{
            // 非大B请求的回滚
           rollbackExchangeAccountXB(rollBackReqDto);
        }

    }

}
