package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.exchange.account.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.ExchangeBalanceTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.request.ExchangeAccountUseReq;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.response.ExchangeBalanceAccountRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.enums.TurnoverChangeTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.exchange.account.service.IExchangeBalanceAccountService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.exchange.account.das.ExchangeBalanceAccountDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.exchange.account.das.ExchangeBalanceTurnoverDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.exchange.account.eo.ExchangeBalanceAccountEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.exchange.account.eo.ExchangeBalanceTurnoverEo;
import java.math.BigDecimal;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Maintains the per activity and customer exchange quota account and its turnover ledger. Each use
 * updates the account row and appends ledger rows for the advance and exchange portions
 * separately.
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

    /**
     * advanceReturnedBalance is set only when the snapshot has one. A null leaves that column
     * untouched under the selective update.
     */
    private void updateAccountBalance(ExchangeBalanceAccountRespDto accountRespDto, BigDecimal newAvailableBalance, BigDecimal newUsedBalance, BigDecimal newAdvanceSurplusBalance) {
        ExchangeBalanceAccountEo useAccountUpdateEo;
        useAccountUpdateEo = new ExchangeBalanceAccountEo();
        useAccountUpdateEo.setId(accountRespDto.getId());
        useAccountUpdateEo.setAvailableBalance(newAvailableBalance);
        useAccountUpdateEo.setUsedBalance(newUsedBalance);
        if (Objects.nonNull(accountRespDto.getAdvanceReturnedBalance())) {
            useAccountUpdateEo.setAdvanceReturnedBalance(accountRespDto.getAdvanceReturnedBalance());
        }
        useAccountUpdateEo.setAdvanceSurplusBalance(newAdvanceSurplusBalance);
        logger.info("换购账户使用 {} 更新账户额度 newAvailableBalance={} newUsedBalance={} newAdvanceSurplusBalance={} ",
                accountRespDto.getId(),
                newAvailableBalance,
                newUsedBalance,
                newAdvanceSurplusBalance
        );
        exchangeBalanceAccountDas.updateSelective(useAccountUpdateEo);
    }

    /**
     * 换购账户使用
     *
     * @param exchangeAccountUseReq
     */
    public void useExchangeBalanceAccountXb(ExchangeAccountUseReq exchangeAccountUseReq) {
        verifyParam(exchangeAccountUseReq);
        // Activity id and customer id joined with an underscore identify exactly one account,
        // matching the query below.
        String lockKey = exchangeAccountUseReq.getActivityId() + "_" + exchangeAccountUseReq.getCustomerId();
        // The lock key is activity plus customer, so concurrent uses of the same account run one
        // at a time, and the read-then-write below relies on that. It is taken before the try
        // block, so a failed acquisition never reaches the unlock in finally.
        Mutex lock = lockService.lock("mk_exchange_balance_account", lockKey, 1500, 1500, TimeUnit.MILLISECONDS);
        try {
            ExchangeBalanceAccountRespDto accountRespDto = this.queryByActivityIdAndCustomerId(exchangeAccountUseReq.getActivityId(), exchangeAccountUseReq.getCustomerId());
            logger.info("换购账户使用 获取到换购账户 {}", JSON.toJSONString(accountRespDto));
            // A missing account, or one without an id, is rejected before any balance arithmetic
            // so that no ledger or update row can carry a null account id.
            if (accountRespDto == null || accountRespDto.getId() == null) {
                throw new BizException("累计额度账户ID不能为空");
            }

            //计算本次消费额
            BigDecimal reallyAvaBalance = exchangeAccountUseReq.getChangeAvaBalance().subtract(exchangeAccountUseReq.getChangeUsedBalance());
            logger.info("换购账户使用 {} reallyAvaBalance {}", accountRespDto.getId(), reallyAvaBalance);
            // 旧消费额实际 + 新消费实际
            BigDecimal newBalance = accountRespDto.getTotalAvailableBalance().add(reallyAvaBalance);
            logger.info("换购账户使用 {} newBalance {}", accountRespDto.getId(), newBalance);
            // The check runs on the account total before any advance is applied. With changeAva
            // 100, changeUsed 30 and total 50, the new total is 120 and passes. A negative result
            // aborts before any row is written.
            if (BigDecimal.ZERO.compareTo(newBalance) > 0) {
                throw new BizException("换购累计额度不足");
            }

            /**
             * 本次需要使用的金额
             */
            BigDecimal changeUsedBalance = exchangeAccountUseReq.getChangeUsedBalance();
            logger.info("换购账户使用 {} changeUsedBalance {}", accountRespDto.getId(), changeUsedBalance);
            /**
             * 更新账户余额 新的剩余预付款额度
             */
            BigDecimal newAdvanceSurplusBalance = BigDecimal.ZERO;
            // 记录日志使用的预付款余额
            BigDecimal advChangeBalance = BigDecimal.ZERO;
            // 先使用预付款额度
            if (accountRespDto.getAdvanceSurplusBalance().compareTo(BigDecimal.ZERO) > 0) {
                // 更新预付款余额
                newAdvanceSurplusBalance = accountRespDto.getAdvanceSurplusBalance();
                // Advance surplus is consumed before the exchange quota. With surplus 40 and
                // changeUsed 30, advance pays 30, surplus drops to 10 and nothing is left for the
                // exchange quota. With changeUsed 70, advance pays 40, surplus drops to 0 and 30
                // is left.
                if (newAdvanceSurplusBalance.compareTo(changeUsedBalance) >= 0) {
                    advChangeBalance = changeUsedBalance;
                    newAdvanceSurplusBalance = newAdvanceSurplusBalance.subtract(changeUsedBalance);
                    changeUsedBalance = BigDecimal.ZERO;
                    logger.info("换购账户使用 {} 情况1 advChangeBalance={} newAdvanceSurplusBalance={} changeUsedBalance={} ",
                            accountRespDto.getId(),
                            advChangeBalance,
                            newAdvanceSurplusBalance,
                            changeUsedBalance);
                } else {
                    advChangeBalance = newAdvanceSurplusBalance;
                    newAdvanceSurplusBalance = BigDecimal.ZERO;
                    changeUsedBalance = changeUsedBalance.subtract(advChangeBalance);
                    logger.info("换购账户使用 {} 情况2 advChangeBalance={} newAdvanceSurplusBalance={} changeUsedBalance={} ",
                            accountRespDto.getId(),
                            advChangeBalance,
                            newAdvanceSurplusBalance,
                            changeUsedBalance);
                }

                // The advance used so far is derived from the pre-update snapshot as total minus
                // surplus, not read from a column. The advance ledger row is inserted before the
                // account update below.
                BigDecimal oldUsedBalance = accountRespDto.getAdvanceTotalBalance().subtract(accountRespDto.getAdvanceSurplusBalance());
                BigDecimal newUsedBalance = oldUsedBalance.add(advChangeBalance);
                logger.info("换购账户使用 {} 记录日志 oldUsedBalance={} newUsedBalance={} ",
                        accountRespDto.getId(),
                        oldUsedBalance,
                        newUsedBalance);
                this.addExchangeBalanceAccountLog(
                        ExchangeBalanceTypeEnum.ADVANCE.getKey(),
                        accountRespDto,
                        exchangeAccountUseReq.getOrderNo(),
                        accountRespDto.getAdvanceSurplusBalance(),
                        advChangeBalance,
                        newAdvanceSurplusBalance,
                        oldUsedBalance,
                        advChangeBalance,
                        newUsedBalance);
            }
            // 后使用换购额度
            BigDecimal changeAvaBalance = exchangeAccountUseReq.getChangeAvaBalance();
            // The advance-covered part has already been taken out of changeUsedBalance, so only
            // the remainder is netted against the requested available change. For example, with
            // changeAva 100 and changeUsed 30: if advance covers all 30, available rises by 100
            // and used stays the same; with no advance, available rises by 70 and used rises by
            // 30.
            BigDecimal newChangeAvaBalance = changeAvaBalance.subtract(changeUsedBalance);
            BigDecimal newAvailableBalance = accountRespDto.getAvailableBalance().add(newChangeAvaBalance);
            BigDecimal newUsedBalance = accountRespDto.getUsedBalance().add(changeUsedBalance);
            ExchangeBalanceAccountEo useAccountUpdateEo;
            useAccountUpdateEo = new ExchangeBalanceAccountEo();
            useAccountUpdateEo.setId(accountRespDto.getId());
            useAccountUpdateEo.setAvailableBalance(newAvailableBalance);
            useAccountUpdateEo.setUsedBalance(newUsedBalance);
            // The advance surplus is written on every call. It stays ZERO unless the advance
            // branch above ran.
            useAccountUpdateEo.setAdvanceSurplusBalance(newAdvanceSurplusBalance);
            logger.info("换购账户使用 {} 更新账户额度 newAvailableBalance={} newUsedBalance={} newAdvanceSurplusBalance={} ",
                    accountRespDto.getId(),
                    newAvailableBalance,
                    newUsedBalance,
                    newAdvanceSurplusBalance
            );
            exchangeBalanceAccountDas.updateSelective(useAccountUpdateEo);
            // 记录日志
            if (changeUsedBalance.compareTo(BigDecimal.ZERO) > 0
                    || newChangeAvaBalance.compareTo(BigDecimal.ZERO) > 0) {

                logger.info("换购账户使用 {} 记录日志 newAvailableBalance={} newUsedBalance={} newAdvanceSurplusBalance={} ",
                        accountRespDto.getId(),
                        newAvailableBalance,
                        newUsedBalance,
                        newAdvanceSurplusBalance
                );
                // The old values come from the snapshot read under the lock, so old plus change
                // equals new in each ledger row.
                this.addExchangeBalanceAccountLog(
                        ExchangeBalanceTypeEnum.EXCHANGE.getKey(),
                        accountRespDto,
                        exchangeAccountUseReq.getOrderNo(),
                        accountRespDto.getAvailableBalance(),
                        newChangeAvaBalance,
                        newAvailableBalance,
                        accountRespDto.getUsedBalance(),
                        changeUsedBalance,
                        newUsedBalance
                );
            }
            // This receives the advance portion and the exchange portion separately, after the
            // advance split has been applied.
            this.submitOrderSaveStatment(exchangeAccountUseReq, accountRespDto, newAvailableBalance, advChangeBalance, changeUsedBalance);
        } catch (Exception e) {
            logger.error("使用换购额度账户失败：{}", JSON.toJSONString(e));
            e.printStackTrace();
            throw new BizException("使用换购额度账户失败,原因 " + e.getMessage());
        } finally {
            // The lock is released on both success and failure, so the next use of the same
            // account is not blocked.
            lockService.unlock(lock);
        }
    }

    /**
     * Turnover rows from this overload are always marked SUBMIT_ORDER with status 0. The extension
     * field carries the current request id from ServiceContext so rows can be traced to the call
     * that made them.
     */
    private void addExchangeBalanceAccountLog(
            String balanceType,
            ExchangeBalanceAccountRespDto accountRespDto,
            String orderNo,
            BigDecimal oldBalance,
            BigDecimal changeBalance,
            BigDecimal newBalance,
            BigDecimal oldUsedBalance,
            BigDecimal changeUsedBalance,
            BigDecimal newUsedBalance) {

        logger.info("换购账户使用 {} balanceType={} accountRespDto={} orderNo={} oldBalance={} changeBalance={} newBalance={} oldUsedBalance={} changeUsedBalance={} newUsedBalance={}",
                accountRespDto.getId(),
                balanceType,
                JSON.toJSONString(accountRespDto),
                orderNo,
                oldBalance,
                changeBalance,
                newBalance,
                oldUsedBalance,
                changeUsedBalance,
                newUsedBalance
        );

        ExchangeBalanceTurnoverEo turnoverEo = new ExchangeBalanceTurnoverEo();
        //帐户id
        turnoverEo.setBalanceAccountId(accountRespDto.getId());
        //活动ID
        turnoverEo.setActivityId(accountRespDto.getActivityId());
        //客户ID
        turnoverEo.setCustomerId(accountRespDto.getCustomerId());
        //客户编码
        turnoverEo.setCustomerCode(accountRespDto.getCustomerCode());
        //客户名称
        turnoverEo.setCustomerName(accountRespDto.getCustomerName());
        //订单编码
        turnoverEo.setOrderNo(orderNo);
        //状态
        turnoverEo.setStatus(0);
        //所属组织
        turnoverEo.setOrganizationId(accountRespDto.getOrganizationId());
        //变更类型
        turnoverEo.setChangeType(TurnoverChangeTypeEnum.SUBMIT_ORDER.getType());

        //原始额度
        turnoverEo.setOldBalance(oldBalance);
        //变动额度
        turnoverEo.setChangeBalance(changeBalance);
        //变更后额度
        turnoverEo.setNewBalance(newBalance);
        //原消费额
        turnoverEo.setOldUsedBalance(oldUsedBalance);
        //变更消费额
        turnoverEo.setChangeUsedBalance(changeUsedBalance);
        //变更后消费额
        turnoverEo.setNewUsedBalance(newUsedBalance);
        //额度类型，EXCHANGE：换购 ADVANCE：预付款
        turnoverEo.setBalanceType(balanceType);
        //请求编码
        turnoverEo.setExtension(ServiceContext.getContext().getRequestId());

        exchangeBalanceTurnoverDas.insert(turnoverEo);
    }

    /**
     * Same row as the overload above, except the caller chooses the change type.
     */
    private void addExchangeBalanceAccountLog(TurnoverChangeTypeEnum turnoverChangeTypeEnum,
                                              String balanceType,
                                              ExchangeBalanceAccountRespDto accountRespDto,
                                              String orderNo,
                                              BigDecimal oldBalance,
                                              BigDecimal changeBalance,
                                              BigDecimal newBalance,
                                              BigDecimal oldUsedBalance,
                                              BigDecimal changeUsedBalance,
                                              BigDecimal newUsedBalance) {
        logger.info("换购账户使用 {} balanceType={} accountRespDto={} orderNo={} oldBalance={} changeBalance={} newBalance={} oldUsedBalance={} changeUsedBalance={} newUsedBalance={}",
                accountRespDto.getId(),
                balanceType,
                JSON.toJSONString(accountRespDto),
                orderNo,
                oldBalance,
                changeBalance,
                newBalance,
                oldUsedBalance,
                changeUsedBalance,
                newUsedBalance
        );

        ExchangeBalanceTurnoverEo turnoverEo = new ExchangeBalanceTurnoverEo();
        //帐户id
        turnoverEo.setBalanceAccountId(accountRespDto.getId());
        //活动ID
        turnoverEo.setActivityId(accountRespDto.getActivityId());
        //客户ID
        turnoverEo.setCustomerId(accountRespDto.getCustomerId());
        //客户编码
        turnoverEo.setCustomerCode(accountRespDto.getCustomerCode());
        //客户名称
        turnoverEo.setCustomerName(accountRespDto.getCustomerName());
        //订单编码
        turnoverEo.setOrderNo(orderNo);
        //状态
        turnoverEo.setStatus(0);
        //所属组织
        turnoverEo.setOrganizationId(accountRespDto.getOrganizationId());
        //变更类型
        turnoverEo.setChangeType(turnoverChangeTypeEnum.getType());

        //原始额度
        turnoverEo.setOldBalance(oldBalance);
        //变动额度
        turnoverEo.setChangeBalance(changeBalance);
        //变更后额度
        turnoverEo.setNewBalance(newBalance);
        //原消费额
        turnoverEo.setOldUsedBalance(oldUsedBalance);
        //变更消费额
        turnoverEo.setChangeUsedBalance(changeUsedBalance);
        //变更后消费额
        turnoverEo.setNewUsedBalance(newUsedBalance);
        //额度类型，EXCHANGE：换购 ADVANCE：预付款
        turnoverEo.setBalanceType(balanceType);
        //请求编码
        turnoverEo.setExtension(ServiceContext.getContext().getRequestId());

        exchangeBalanceTurnoverDas.insert(turnoverEo);
    }

    /**
     * Unlike the overloads above, this writes no log line and leaves the extension field unset, so
     * its rows carry no request id.
     */
    private void addExchangeBalanceAccountLogDB(
            String balanceType,
            ExchangeBalanceAccountRespDto accountRespDto,
            String orderNo,
            BigDecimal oldBalance,
            BigDecimal changeBalance,
            BigDecimal newBalance,
            BigDecimal oldUsedBalance,
            BigDecimal oldChangeUsedBalance,
            BigDecimal newUsedBalance) {
        ExchangeBalanceTurnoverEo turnoverEo = new ExchangeBalanceTurnoverEo();
        //帐户id
        turnoverEo.setBalanceAccountId(accountRespDto.getId());
        //活动ID
        turnoverEo.setActivityId(accountRespDto.getActivityId());
        //客户ID
        turnoverEo.setCustomerId(accountRespDto.getCustomerId());
        //客户编码
        turnoverEo.setCustomerCode(accountRespDto.getCustomerCode());
        //客户名称
        turnoverEo.setCustomerName(accountRespDto.getCustomerName());
        //订单编码
        turnoverEo.setOrderNo(orderNo);
        //状态
        turnoverEo.setStatus(0);
        //所属组织
        turnoverEo.setOrganizationId(accountRespDto.getOrganizationId());
        //变更类型
        turnoverEo.setChangeType(TurnoverChangeTypeEnum.SUBMIT_ORDER.getType());

        //原始额度
        turnoverEo.setOldBalance(oldBalance);
        //变动额度
        turnoverEo.setChangeBalance(changeBalance);
        //变更后额度
        turnoverEo.setNewBalance(newBalance);
        //原消费额
        turnoverEo.setOldUsedBalance(oldUsedBalance);
        //变更消费额
        turnoverEo.setChangeUsedBalance(oldChangeUsedBalance);
        //变更后消费额
        turnoverEo.setNewUsedBalance(newUsedBalance);
        //额度类型，EXCHANGE：换购 ADVANCE：预付款
        turnoverEo.setBalanceType(balanceType);
        exchangeBalanceTurnoverDas.insert(turnoverEo);
    }
}
