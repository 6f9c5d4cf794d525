package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.exchange.account.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.eo.SqlFilter;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.ExchangeBalanceTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.request.ExchangeAccountUseReq;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.request.ExchangeBalanceRollBackReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.enums.TurnoverChangeTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.exchange.account.service.IExchangeBalanceAccountService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.exchange.account.das.ExchangeBalanceAccountDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.exchange.account.das.ExchangeBalanceTurnoverDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.exchange.account.eo.ExchangeBalanceAccountEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.exchange.account.eo.ExchangeBalanceTurnoverEo;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.support.TransactionCallback;
import org.springframework.transaction.support.TransactionSynchronization;
import org.springframework.transaction.support.TransactionSynchronizationManager;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * 换购金额账户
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

    @Resource
    public PlatformTransactionManager platformTransactionManager;

    /**
     * Runs the action in its own transaction with READ_COMMITTED isolation, suspending any caller
     * transaction, so it commits or rolls back independently of the caller.
     */
    public <REQ> REQ executorNewTransaction(TransactionCallback<REQ> action) {
        TransactionTemplate transactionTemplate = new TransactionTemplate(platformTransactionManager);
        transactionTemplate.setIsolationLevel(TransactionDefinition.ISOLATION_READ_COMMITTED);
        transactionTemplate.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
        return transactionTemplate.execute(action);
    }

    /**
     * 事务提交成功后执行
     *
     * @param consumer
     */
    public void registerSynchronizationAfterCommit(Consumer consumer, Integer sort) {

        // Inside a transaction, the consumer is deferred until commit and never runs on rollback.
        // Without a transaction, it runs at once.
        if (TransactionSynchronizationManager.isActualTransactionActive()) {
            // 事务同步thread
            TransactionSynchronizationManager.registerSynchronization(
                    new TransactionSynchronization() {
                        @Override
                        public void afterCommit() {
                            // The consumer always receives 1.
                            consumer.accept(1);
                        }

                        @Override
                        public int getOrder() {
                            // Lower order values run earlier, so this callback runs just ahead of
                            // others with the same sort. MIN_VALUE is kept as is, because
                            // subtracting 1 from it would overflow to MAX_VALUE.
                            return sort == Integer.MIN_VALUE ? sort : sort - 1;
                        }
                    });
        } else {
            consumer.accept(1);
        }
    }

    @NotNull
    private ExchangeAccountUseReq getExchangeAccountUseReq(BigDecimal exchange, BigDecimal advance, ExchangeBalanceTurnoverEo exchangeBalanceTurnoverEo) {
        ExchangeAccountUseReq exchangeAccountUseReq = new ExchangeAccountUseReq();
        // The used change is the negated sum: for example, exchange 30 and advance 20 give -50.
        exchangeAccountUseReq.setChangeUsedBalance(exchange.negate().add(advance.negate()));
        exchangeAccountUseReq.setChangeAvaBalance(exchangeBalanceTurnoverEo.getChangeBalance());
        exchangeAccountUseReq.setBigBRequestFlag(true);
        exchangeAccountUseReq.setActivityId(exchangeBalanceTurnoverEo.getActivityId());
        exchangeAccountUseReq.setCustomerId(exchangeBalanceTurnoverEo.getCustomerId());
        exchangeAccountUseReq.setTurnoverChangeTypeEnum(TurnoverChangeTypeEnum.SUBMIT_ORDER);
        exchangeAccountUseReq.setOrderNo(exchangeBalanceTurnoverEo.getOrderNo());
        return exchangeAccountUseReq;
    }


    /**
     * 回滚换购金额额度
     *
     * @param rollBackReqDto
     */
    @Override
    public void rollbackExchangeAccountXB(ExchangeBalanceRollBackReqDto rollBackReqDto) {

        // The order-level lock serialises rollbacks of the same order, with a 1500 ms wait and a
        // 1500 ms hold; it is released in the finally block even on the early returns below.
        Mutex lock = lockService.lock("mk_exchange_balance_account", rollBackReqDto.getOrderNo(), 1500, 1500, TimeUnit.MILLISECONDS);
        try{
            // 查询本次回退的额度记录
            ExchangeBalanceTurnoverEo turnoverEos = new ExchangeBalanceTurnoverEo();
            turnoverEos.setOrderNo(rollBackReqDto.getOrderNo());
            // 额度正常的内容才进入回退
            turnoverEos.setStatus(0);
            List<ExchangeBalanceTurnoverEo> rollBackTurnoverEoList = exchangeBalanceTurnoverDas.select(turnoverEos);
            logger.info("回滚额度XB {} 获取到日志记录 {}", rollBackReqDto.getOrderNo(), JSON.toJSONString(rollBackTurnoverEoList));
            if (CollectionUtils.isEmpty(rollBackTurnoverEoList)) {
                logger.info("未查询到订单可回滚换购额度记录,订单编号：{}", rollBackReqDto.getOrderNo());
                return;
            }

            // 查询需要回退额度账户
            Set<Long> accountIds = rollBackTurnoverEoList.stream().map(ExchangeBalanceTurnoverEo::getBalanceAccountId).collect(Collectors.toSet());
            ExchangeBalanceAccountEo queryEo = new ExchangeBalanceAccountEo();
            List<SqlFilter> sqlFilters = new ArrayList<>();
            sqlFilters.add(SqlFilter.in("id", accountIds));
            queryEo.setSqlFilters(sqlFilters);
            List<ExchangeBalanceAccountEo> accountEoList = exchangeBalanceAccountDas.select(queryEo);
            // If an account id is duplicated, the first row is kept.
            Map<Long, ExchangeBalanceAccountEo> accountEoMap = accountEoList.stream().collect(Collectors.toMap(e -> e.getId(), e -> e, (e1, e2) -> e1));
            for (ExchangeBalanceTurnoverEo turnoverEo : rollBackTurnoverEoList) {
                ExchangeBalanceAccountEo eo = accountEoMap.get(turnoverEo.getBalanceAccountId());
                // A missing account returns without an error, so any remaining records of this
                // order are not processed.
                if (eo == null) {
                    logger.info("换购额度账户为空：{}", turnoverEo.getBalanceAccountId());
                    return;
                }

                // 锁定账户
                String accountLockKey = turnoverEo.getActivityId() + "_" + turnoverEo.getCustomerId();
                // This lock is per activity and customer, in the same lock namespace as the order
                // lock.
                Mutex accountLock = lockService.lock("mk_exchange_balance_account", accountLockKey, 1500, 1500, TimeUnit.MILLISECONDS);
                try {
                    // 恢复数据
                    BigDecimal oldBalance = eo.getAvailableBalance();
                    BigDecimal oldUsedBalance = eo.getUsedBalance();
                    ExchangeBalanceAccountEo rollBackAccountEo = new ExchangeBalanceAccountEo();
                    rollBackAccountEo.setId(eo.getId());

                    // Advance records work on the advance surplus. Their used amount is derived as
                    // total minus surplus: for example, total 100 and surplus 40 give used 60. The
                    // record's change is added back to the surplus.
                    if (Objects.equals(turnoverEo.getBalanceType(), ExchangeBalanceTypeEnum.ADVANCE.getKey())) {
                        oldBalance = eo.getAdvanceSurplusBalance();
                        oldUsedBalance = eo.getAdvanceTotalBalance().subtract(eo.getAdvanceSurplusBalance());
                        // 预先
                        rollBackAccountEo.setAdvanceSurplusBalance(eo.getAdvanceSurplusBalance().add(turnoverEo.getChangeBalance()));
                    }else {
                        // Normal records subtract the recorded changes. For example, available 100
                        // with a recorded change of -30 becomes 130.
                        rollBackAccountEo.setAvailableBalance(oldBalance.subtract(turnoverEo.getChangeBalance()));
                        rollBackAccountEo.setUsedBalance(oldUsedBalance.subtract(turnoverEo.getChangeUsedBalance()));
                    }

                    // 恢复数据
                    exchangeBalanceAccountDas.updateSelective(rollBackAccountEo);

                    ExchangeBalanceTurnoverEo updateTurnoverEo = new ExchangeBalanceTurnoverEo();
                    updateTurnoverEo.setId(turnoverEo.getId());
                    // Status 1 marks the original record as rolled back, so the status 0 filter
                    // above skips it next time.
                    updateTurnoverEo.setStatus(1);
                    exchangeBalanceTurnoverDas.updateSelective(updateTurnoverEo);

                    // The reverse record is written with status 1 so a later rollback never picks
                    // it up.
                    ExchangeBalanceTurnoverEo addTurnoverEo = new ExchangeBalanceTurnoverEo();
                    addTurnoverEo.setBalanceAccountId(eo.getId());
                    addTurnoverEo.setActivityId(eo.getActivityId());
                    addTurnoverEo.setCustomerId(eo.getCustomerId());
                    addTurnoverEo.setCustomerCode(eo.getCustomerCode());
                    addTurnoverEo.setCustomerName(eo.getCustomerName());
                    addTurnoverEo.setOrderNo(rollBackReqDto.getOrderNo());
                    addTurnoverEo.setStatus(1);
                    addTurnoverEo.setOrganizationId(eo.getOrganizationId());
                    // The request must carry a change type. A null type fails here and is rethrown
                    // as a BizException.
                    addTurnoverEo.setChangeType(rollBackReqDto.getTurnoverChangeTypeEnum().getType());
                    addTurnoverEo.setOldBalance(oldBalance);

                    // The reverse record carries the negated amounts of the original record.
                    addTurnoverEo.setChangeBalance(turnoverEo.getChangeBalance().negate());
                    if (Objects.equals(turnoverEo.getBalanceType(), ExchangeBalanceTypeEnum.ADVANCE.getKey())) {
                        addTurnoverEo.setNewBalance(rollBackAccountEo.getAdvanceSurplusBalance());
                        addTurnoverEo.setOldUsedBalance(oldUsedBalance);
                        addTurnoverEo.setChangeUsedBalance(turnoverEo.getChangeUsedBalance().negate());
                        // The account row for advance records has no used column, so the new used
                        // amount is computed from the derived old value.
                        addTurnoverEo.setNewUsedBalance(oldUsedBalance.subtract(turnoverEo.getChangeUsedBalance()));
                    }else {
                        addTurnoverEo.setNewBalance(rollBackAccountEo.getAvailableBalance());
                        addTurnoverEo.setOldUsedBalance(oldUsedBalance);
                        addTurnoverEo.setChangeUsedBalance(turnoverEo.getChangeUsedBalance().negate());
                        addTurnoverEo.setNewUsedBalance(rollBackAccountEo.getUsedBalance());
                    }
                    addTurnoverEo.setBalanceType(turnoverEo.getBalanceType());
                    exchangeBalanceTurnoverDas.insert(addTurnoverEo);

                    // 回滚对账
                    rollbacoSaveStatement(rollBackReqDto, eo);
                } catch (Exception e) {
                    logger.error("回滚账户失败 {}", JSON.toJSONString(e));
                    e.printStackTrace();
                    // Any failure inside the account lock is wrapped here, then wrapped again by
                    // the outer catch, so the message carries both prefixes.
                    throw new BizException("回滚账户失败,原因 " + e.getMessage());
                } finally {
                    // The account lock is released per record, before the next record is
                    // processed.
                    lockService.unlock(accountLock);
                }
            }
        } catch (Exception e) {
            logger.error("回滚失败 {}", JSON.toJSONString(e));
            e.printStackTrace();
            throw new BizException("回滚失败,原因 " + e.getMessage());
        }finally {
            lockService.unlock(lock);
        }

    }
}
