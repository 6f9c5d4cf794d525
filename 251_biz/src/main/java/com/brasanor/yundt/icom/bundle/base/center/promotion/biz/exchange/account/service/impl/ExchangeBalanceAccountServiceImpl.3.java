package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.exchange.account.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.ExchangeBalanceTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.request.ExchangeAccountUseReq;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.request.ExchangeBalanceRollBackReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.response.ExchangeBalanceAccountRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.enums.ExchangeStatementChangeTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.enums.TurnoverChangeTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.exchange.account.service.IExchangeBalanceAccountService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.utils.BigDecimalUtils;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.exchange.account.das.ExchangeBalanceAccountDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.exchange.account.das.ExchangeBalanceStatementDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.exchange.account.eo.ExchangeBalanceAccountEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.exchange.account.eo.ExchangeBalanceStatementEo;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring service that applies use and recharge requests to a customer's exchange balance account
 * for an activity. It also writes the matching statement rows and per-balance-type logs.
 */
@Service
public class ExchangeBalanceAccountServiceImpl implements IExchangeBalanceAccountService {

    private static final Logger logger = LoggerFactory.getLogger(com.brasanor.yundt.icom.bundle.base.center.promotion.biz.exchange.account.service.impl.ExchangeBalanceAccountServiceImpl.class);
    @Resource
    private ExchangeBalanceAccountDas exchangeBalanceAccountDas;

    @Resource
    private ILockService lockService;

    @Autowired
    private ExchangeBalanceStatementDas exchangeBalanceStatementDas;

    /**
     * Applies one request to the account of its activity and customer. The request's type and its
     * use and add amounts pick one of the numbered steps. A request of type AUDIT_PASS is wrapped
     * by a rollback before and an advance return after. Balance checks run only when the request's
     * check flag is set.
     */
    private void useExchangeBalanceAccountDb(ExchangeAccountUseReq exchangeAccountUseReq) {
        // The key is activity id and customer id, so requests for the same account run one at a
        // time, while different customers or activities proceed in parallel.
        String lockKey = exchangeAccountUseReq.getActivityId() + "_" + exchangeAccountUseReq.getCustomerId();
        // The lock is taken before the try block. If acquiring it throws, the exception is not
        // rewrapped, and no unlock is registered.
        Mutex lock = lockService.lock("mk_exchange_balance_account", lockKey, 1500,
                1500, TimeUnit.MILLISECONDS);

        try {
            // On audit pass, the amounts already booked for this order number are rolled back
            // inside the same lock, and then the request is applied as a fresh use.
            if (TurnoverChangeTypeEnum.AUDIT_PASS.equals(exchangeAccountUseReq.getTurnoverChangeTypeEnum())) {
                /*审核通过时：
                1.先回滚该业务号的换购金额
                2.再消费累积金额
                */
                ExchangeBalanceRollBackReqDto rollBackReqDto = new ExchangeBalanceRollBackReqDto();
                rollBackReqDto.setOrderNo(exchangeAccountUseReq.getOrderNo());
                rollBackReqDto.setTurnoverChangeTypeEnum(TurnoverChangeTypeEnum.AUDIT_PASS);
                // 回滚明细标识
                rollBackReqDto.setBigBRequestFlag(true);
                rollBackReqDto.setActivityId(exchangeAccountUseReq.getActivityId());
                rollbackExchangeAccount(rollBackReqDto);
                // This clears the action label, so the check below stores this request's type
                // description as the label. The label is used later in statement extensions.
                ServiceContext.getContext().removeAttachment("exchangeAction");
            }


            // 1, 校验参数
            verifyParam(exchangeAccountUseReq);
            // 悲观锁锁住换购账户 查询出来的
            ExchangeBalanceAccountRespDto accountRespDto = queryByActivityIdAndCustomerIdForUpdate(exchangeAccountUseReq.getActivityId(), exchangeAccountUseReq.getCustomerId());
            // This is the amount already frozen for this order. The sufficiency checks below count
            // it as spendable.
            BigDecimal orderFreeze = getOrderFreeze(accountRespDto.getId(), exchangeAccountUseReq.getOrderNo());

            logger.info("换购账户使用 获取到换购账户 {}", JSON.toJSONString(accountRespDto));
            // 2, 判断更新类型和参数
            // 用户金额账户是否存在
            if (accountRespDto == null || accountRespDto.getId() == null) {
                throw new BizException("累计额度账户ID不能为空");
            }
            //2.1扣减可用金额， 不足则扣减预支金额
            // 如果是C端下单 冻结就是新增的可用金额
            BigDecimal finalAddBalance = BigDecimal.ZERO;
            BigDecimal finalSubBalance = BigDecimal.ZERO;
            BigDecimal finalAdvanceSubBalance = BigDecimal.ZERO;
            // Step codes chosen below. 1 add only; 2 use from available; 3 use fully covered by
            // advance, nothing added; 4 use from available plus add; 5 advance covers the use,
            // plus add; 6 advance covers part, rest from available; 7 as 6 plus add. Steps 8, 9,
            // 10 and 11 are the submit-order forms of 4, 5, 7 and 1, where the added amount is
            // frozen instead of made available. 0 means nothing applies.
            int step = 0;
            boolean freezeAdd = TurnoverChangeTypeEnum.SUBMIT_ORDER.equals(exchangeAccountUseReq.getTurnoverChangeTypeEnum());
            // The label is only set when empty, so a label already present for this call is kept.
            if (StringUtils.isEmpty(ServiceContext.getContext().getAttachment("exchangeAction"))) {
                ServiceContext.getContext().setAttachment("exchangeAction", exchangeAccountUseReq.getTurnoverChangeTypeEnum().getDesc());
            }
            //有预支余额，且使用的金额大于0 先进行预支消费
            if (accountRespDto.getAdvanceSurplusBalance().compareTo(BigDecimal.ZERO) > 0 &&
                    exchangeAccountUseReq.getChangeUsedBalance().compareTo(BigDecimal.ZERO) > 0) {

                //1.预支可以完全抵扣使用 1.1预支+可用充能
                if (accountRespDto.getAdvanceSurplusBalance().compareTo(exchangeAccountUseReq.getChangeUsedBalance()) >= 0) {
                    // When the advance covers the whole use, an added amount selects step 5, or
                    // step 9 on submit. Without an added amount it is step 3, even on submit.
                    if (exchangeAccountUseReq.getChangeAvaBalance().compareTo(BigDecimal.ZERO) > 0) {
                        finalAdvanceSubBalance = exchangeAccountUseReq.getChangeUsedBalance();
                        finalAddBalance = exchangeAccountUseReq.getChangeAvaBalance();
                        step = freezeAdd ? 9 : 5;
                    }
                    //1.2 预支消费
                    else {
                        finalAdvanceSubBalance = exchangeAccountUseReq.getChangeUsedBalance();

                        step = 3;
                    }
                }//2.预支可以抵扣一部分 2.1预支分抵扣+可用分抵扣  2.2预支分抵扣+可用分抵扣+可用充能(需要计算)
                else {
                    // The total that can be spent is advance plus available plus added plus order
                    // freeze, minus the use. Example: advance 30, available 50, added 10, order
                    // freeze 0, use 100 gives -10, which fails when the check flag is set.
                    BigDecimal tmpCalBalance = accountRespDto.getAdvanceSurplusBalance().add(accountRespDto.getAvailableBalance()).add(exchangeAccountUseReq.getChangeAvaBalance()).add(orderFreeze).subtract(exchangeAccountUseReq.getChangeUsedBalance());
                    //  校验可用额度是否充足
                    if (exchangeAccountUseReq.getCheckAvailable() && tmpCalBalance.compareTo(BigDecimal.ZERO) < 0) {
                        throw new BizException("换购可用额度不足");
                    }

                    finalAddBalance = exchangeAccountUseReq.getChangeAvaBalance();
                    // In this branch the use always exceeds the advance surplus, so this is the
                    // use minus the whole advance. Example: use 100, advance 30 takes 30 from
                    // advance and 70 from available.
                    finalSubBalance = BigDecimalUtils.gt(exchangeAccountUseReq.getChangeUsedBalance(), accountRespDto.getAdvanceSurplusBalance()).booleanValue() ? exchangeAccountUseReq.getChangeUsedBalance().subtract(accountRespDto.getAdvanceSurplusBalance()) : BigDecimal.ZERO;
                    //预支余额全部扣减
                    finalAdvanceSubBalance = accountRespDto.getAdvanceSurplusBalance();

                    // Here too, submit with an added amount selects the freezing form, step 10.
                    // Without an added amount it is step 6, even on submit.
                    if (exchangeAccountUseReq.getChangeAvaBalance().compareTo(BigDecimal.ZERO) > 0) {
                        step = freezeAdd ? 10 : 7;
                    } else {
                        step = 6;
                    }
                }
            }//3. 可用抵扣  (3.2.1 可用充能)  (3.2.2 可用-使用)  (3.2.3 可用-使用+充能)
            else {
                //3.2.1 可用充能
                if (exchangeAccountUseReq.getChangeUsedBalance().compareTo(BigDecimal.ZERO) == 0 &&
                        exchangeAccountUseReq.getChangeAvaBalance().compareTo(BigDecimal.ZERO) > 0) {
                    // 提交订单时新增一笔冻结金额
                    step = freezeAdd ? 11 : 1;
                    finalAddBalance = exchangeAccountUseReq.getChangeAvaBalance();

                }

                //3.2.2 可用抵扣 ， 使用 可用-使用(需要计算)
                else if (exchangeAccountUseReq.getChangeUsedBalance().compareTo(BigDecimal.ZERO) > 0 &&
                        exchangeAccountUseReq.getChangeAvaBalance().compareTo(BigDecimal.ZERO) == 0) {
                    //  校验可用额度是否充足
                    step = 2;
                    // The order's own freeze and the account's use freeze both count toward the
                    // amount that may be used. Example: available 10, order freeze 15, use freeze
                    // 5 allows a use of up to 30.
                    if (exchangeAccountUseReq.getCheckAvailable() && accountRespDto.getAvailableBalance().add(orderFreeze).add(accountRespDto.getUseFreezeBalance()).compareTo(exchangeAccountUseReq.getChangeUsedBalance()) < 0) {
                        throw new BizException("换购可用额度不足");
                    }

                    finalSubBalance = exchangeAccountUseReq.getChangeUsedBalance();

                }

                //3.2.3 可用抵扣 ， 使用  可用-使用+充能(需要计算)
                else if (exchangeAccountUseReq.getChangeUsedBalance().compareTo(BigDecimal.ZERO) > 0 &&
                        exchangeAccountUseReq.getChangeAvaBalance().compareTo(BigDecimal.ZERO) > 0) {
                    // Same check as step 2, except the amount added by this request also counts as
                    // spendable.
                    step = freezeAdd ? 8 : 4;

                    //  校验可用额度是否充足
                    if (exchangeAccountUseReq.getCheckAvailable() && accountRespDto.getAvailableBalance().add(orderFreeze).add(accountRespDto.getUseFreezeBalance()).add(exchangeAccountUseReq.getChangeAvaBalance()).compareTo(exchangeAccountUseReq.getChangeUsedBalance()) < 0) {
                        throw new BizException("换购可用额度不足");
                    }
                    finalSubBalance = exchangeAccountUseReq.getChangeUsedBalance();
                    finalAddBalance = exchangeAccountUseReq.getChangeAvaBalance();

                }
            }

            // These two stay zero except in steps 8, 9 and 10. There they split the use between
            // the frozen addition and the available balance.
            BigDecimal useFreezeAvailable = BigDecimal.ZERO;
            BigDecimal addFreezeAvailable = BigDecimal.ZERO;

            logger.info("换购账户使用 需变更的额度数据 {} step={} finalSubChangeBalance={} finalAddChangeBalance={} finalAdvanceSubBalance={}",
                    accountRespDto.getId(), step, finalSubBalance, finalAddBalance, finalAdvanceSubBalance);

            // Each case updates the account row, writes one statement row for the order, and
            // writes one log per balance type touched. Each log holds the old value, the change
            // and the new value.
            switch (step) {
                case 1: {
                    //账户可用余额 = 余额 + 新增差额
                    BigDecimal s1NewAvailableBalance = accountRespDto.getAvailableBalance().add(finalAddBalance);
                    updateAccountBalance(accountRespDto, s1NewAvailableBalance, null, null);
                    submitOrderSaveStatment(exchangeAccountUseReq, accountRespDto, s1NewAvailableBalance, BigDecimal.ZERO, BigDecimal.ZERO);
                    addExchangeBalanceAccountLog(exchangeAccountUseReq.getTurnoverChangeTypeEnum(), ExchangeBalanceTypeEnum.EXCHANGE.getKey(), accountRespDto, exchangeAccountUseReq.getOrderNo(), accountRespDto.getAvailableBalance(),
                            finalAddBalance, s1NewAvailableBalance, accountRespDto.getUsedBalance(), BigDecimal.ZERO, accountRespDto.getUsedBalance());
                }
                break;
                case 2: {
                    //账户可用余额 = 余额 - 使用额度
                    BigDecimal s2NewAvailableBalance = accountRespDto.getAvailableBalance().subtract(finalSubBalance);
                    //账户使用额度 = 使用额度 + 使用额度
                    BigDecimal s2NewUseBalance = accountRespDto.getUsedBalance().add(finalSubBalance);
                    updateAccountBalance(accountRespDto, s2NewAvailableBalance, s2NewUseBalance, null);
                    submitOrderSaveStatment(exchangeAccountUseReq, accountRespDto, s2NewAvailableBalance, BigDecimal.ZERO, finalSubBalance);
                    addExchangeBalanceAccountLog(exchangeAccountUseReq.getTurnoverChangeTypeEnum(), ExchangeBalanceTypeEnum.EXCHANGE.getKey(), accountRespDto, exchangeAccountUseReq.getOrderNo(),
                            accountRespDto.getAvailableBalance(), finalSubBalance.negate(), s2NewAvailableBalance,
                            accountRespDto.getUsedBalance(), finalSubBalance, s2NewUseBalance);

                }
                break;
                // Advance used is logged as total minus surplus. Example: total 100, surplus 40,
                // deduction 25 logs used going from 60 to 85.
                case 3: {
                    //账户预支余额 = 预支余额 - 预支余额
                    BigDecimal s3NewAdvanceSurplusBalance = accountRespDto.getAdvanceSurplusBalance().subtract(finalAdvanceSubBalance);
                    updateAccountBalance(accountRespDto, null, null, s3NewAdvanceSurplusBalance);
                    submitOrderSaveStatment(exchangeAccountUseReq, accountRespDto, accountRespDto.getAvailableBalance(), finalAdvanceSubBalance, BigDecimal.ZERO);
                    addExchangeBalanceAccountLog(exchangeAccountUseReq.getTurnoverChangeTypeEnum(), ExchangeBalanceTypeEnum.ADVANCE.getKey(), accountRespDto, exchangeAccountUseReq.getOrderNo(),
                            accountRespDto.getAdvanceSurplusBalance(), finalAdvanceSubBalance.negate(), s3NewAdvanceSurplusBalance,
                            accountRespDto.getAdvanceTotalBalance().subtract(accountRespDto.getAdvanceSurplusBalance()), finalAdvanceSubBalance,
                            accountRespDto.getAdvanceTotalBalance().subtract(accountRespDto.getAdvanceSurplusBalance()).add(finalAdvanceSubBalance));
                }
                break;
                case 4: {
                    //账户可用余额 = 余额 + 新增差额 - 使用额度
                    BigDecimal s4NewAvailableBalance = accountRespDto.getAvailableBalance().add(finalAddBalance).subtract(finalSubBalance);
                    //账户使用额度 = 使用额度 + 使用额度
                    BigDecimal s4NewUseBalance = accountRespDto.getUsedBalance().add(finalSubBalance);
                    updateAccountBalance(accountRespDto, s4NewAvailableBalance, s4NewUseBalance, null);
                    submitOrderSaveStatment(exchangeAccountUseReq, accountRespDto, s4NewAvailableBalance, BigDecimal.ZERO, finalSubBalance);
                    addExchangeBalanceAccountLog(exchangeAccountUseReq.getTurnoverChangeTypeEnum(), ExchangeBalanceTypeEnum.EXCHANGE.getKey(), accountRespDto, exchangeAccountUseReq.getOrderNo(), accountRespDto.getAvailableBalance(),
                            finalAddBalance.add(finalSubBalance.negate()), s4NewAvailableBalance,
                            accountRespDto.getUsedBalance(), finalSubBalance, s4NewUseBalance);
                }
                break;
                case 5: {
                    //账户可用余额 = 余额 + 新增差额
                    BigDecimal s5NewAvailableBalance = accountRespDto.getAvailableBalance().add(finalAddBalance);
                    //账户预支可储值余额 = 预支余额 - 预支余额
                    BigDecimal s5NewAdvanceSurplusBalance = accountRespDto.getAdvanceSurplusBalance().subtract(finalAdvanceSubBalance);
                    updateAccountBalance(accountRespDto, s5NewAvailableBalance, null, s5NewAdvanceSurplusBalance);
                    submitOrderSaveStatment(exchangeAccountUseReq, accountRespDto, s5NewAvailableBalance, finalAdvanceSubBalance, BigDecimal.ZERO);
                    addExchangeBalanceAccountLog(exchangeAccountUseReq.getTurnoverChangeTypeEnum(), ExchangeBalanceTypeEnum.EXCHANGE.getKey(), accountRespDto, exchangeAccountUseReq.getOrderNo(), accountRespDto.getAvailableBalance(),
                            finalAddBalance, s5NewAvailableBalance, accountRespDto.getUsedBalance(), BigDecimal.ZERO, accountRespDto.getUsedBalance());
                    addExchangeBalanceAccountLog(exchangeAccountUseReq.getTurnoverChangeTypeEnum(), ExchangeBalanceTypeEnum.ADVANCE.getKey(), accountRespDto, exchangeAccountUseReq.getOrderNo(),
                            accountRespDto.getAdvanceSurplusBalance(), finalAdvanceSubBalance.negate(), s5NewAdvanceSurplusBalance,
                            accountRespDto.getAdvanceTotalBalance().subtract(accountRespDto.getAdvanceSurplusBalance()), finalAdvanceSubBalance,
                            accountRespDto.getAdvanceTotalBalance().subtract(accountRespDto.getAdvanceSurplusBalance()).add(finalAdvanceSubBalance));
                }
                break;
                case 6: {
                    //账户可用余额 = 余额 - 使用额度
                    BigDecimal s6NewAvailableBalance = accountRespDto.getAvailableBalance().subtract(finalSubBalance);
                    //账户使用额度 = 使用额度 + 使用额度
                    BigDecimal s6NewUseBalance = accountRespDto.getUsedBalance().add(finalSubBalance);
                    //账户预支可储值余额 = 预支余额 - 预支余额
                    BigDecimal s6NewAdvanceSurplusBalance = accountRespDto.getAdvanceSurplusBalance().subtract(finalAdvanceSubBalance);
                    updateAccountBalance(accountRespDto, s6NewAvailableBalance, s6NewUseBalance, s6NewAdvanceSurplusBalance);
                    submitOrderSaveStatment(exchangeAccountUseReq, accountRespDto, s6NewAvailableBalance, finalAdvanceSubBalance, finalSubBalance);
                    addExchangeBalanceAccountLog(exchangeAccountUseReq.getTurnoverChangeTypeEnum(), ExchangeBalanceTypeEnum.EXCHANGE.getKey(), accountRespDto, exchangeAccountUseReq.getOrderNo(), accountRespDto.getAvailableBalance(),
                            finalSubBalance.negate(), s6NewAvailableBalance, accountRespDto.getUsedBalance(), finalSubBalance, s6NewUseBalance);
                    addExchangeBalanceAccountLog(exchangeAccountUseReq.getTurnoverChangeTypeEnum(), ExchangeBalanceTypeEnum.ADVANCE.getKey(), accountRespDto, exchangeAccountUseReq.getOrderNo(),
                            accountRespDto.getAdvanceSurplusBalance(), finalAdvanceSubBalance.negate(), s6NewAdvanceSurplusBalance,
                            accountRespDto.getAdvanceTotalBalance().subtract(accountRespDto.getAdvanceSurplusBalance()), finalAdvanceSubBalance,
                            accountRespDto.getAdvanceTotalBalance().subtract(accountRespDto.getAdvanceSurplusBalance()).add(finalAdvanceSubBalance));
                }
                break;
                case 7: {
                    //账户可用余额 = 余额 + 新增差额 - 使用额度
                    BigDecimal s7NewAvailableBalance = accountRespDto.getAvailableBalance().add(finalAddBalance).subtract(finalSubBalance);
                    //账户使用额度 = 使用额度 + 使用额度
                    BigDecimal s7NewUseBalance = accountRespDto.getUsedBalance().add(finalSubBalance);
                    //账户预支可储值余额 = 预支余额 - 预支余额
                    BigDecimal s7NewAdvanceSurplusBalance = accountRespDto.getAdvanceSurplusBalance().subtract(finalAdvanceSubBalance);
                    updateAccountBalance(accountRespDto, s7NewAvailableBalance, s7NewUseBalance, s7NewAdvanceSurplusBalance);
                    submitOrderSaveStatment(exchangeAccountUseReq, accountRespDto, s7NewAvailableBalance, finalAdvanceSubBalance, finalSubBalance);
                    addExchangeBalanceAccountLog(exchangeAccountUseReq.getTurnoverChangeTypeEnum(), ExchangeBalanceTypeEnum.EXCHANGE.getKey(), accountRespDto, exchangeAccountUseReq.getOrderNo(),
                            accountRespDto.getAvailableBalance(), finalAddBalance.add(finalSubBalance.negate()), s7NewAvailableBalance, accountRespDto.getUsedBalance(), finalSubBalance, s7NewUseBalance);
                    addExchangeBalanceAccountLog(exchangeAccountUseReq.getTurnoverChangeTypeEnum(), ExchangeBalanceTypeEnum.ADVANCE.getKey(), accountRespDto, exchangeAccountUseReq.getOrderNo(),
                            accountRespDto.getAdvanceSurplusBalance(), finalAdvanceSubBalance.negate(), s7NewAdvanceSurplusBalance,
                            accountRespDto.getAdvanceTotalBalance().subtract(accountRespDto.getAdvanceSurplusBalance()), finalAdvanceSubBalance,
                            accountRespDto.getAdvanceTotalBalance().subtract(accountRespDto.getAdvanceSurplusBalance()).add(finalAdvanceSubBalance));

                }
                break;
                case 8: {
                    // The added amount moves into the freeze field, and the available change is
                    // zeroed. The statement then records the addition as frozen for the order
                    // rather than spendable.
                    exchangeAccountUseReq.setChangeAvaFreeze(exchangeAccountUseReq.getChangeAvaBalance());
                    exchangeAccountUseReq.setChangeAvaBalance(BigDecimal.ZERO);

                    // 使用后可用额度账户
                    BigDecimal s8NewAvailableBalance = accountRespDto.getAvailableBalance().subtract(finalSubBalance);
                    // Any part of the use that the current available balance cannot cover is
                    // charged to the frozen addition. This shortfall is the whole use when
                    // available is already negative, and otherwise the use minus available.
                    // Example: available 20, use 50, added 40 gives a shortfall of 30, so 30 comes
                    // from the freeze, 20 from available, and available ends at 0.
                    if (BigDecimalUtils.ltZero(s8NewAvailableBalance)) {
                        //设置新增可用额度冻结
                        if (BigDecimalUtils.ltZero(accountRespDto.getAvailableBalance())) {
                            useFreezeAvailable = finalSubBalance;
                        } else {
                            useFreezeAvailable = BigDecimalUtils.subtract(accountRespDto.getAvailableBalance(), finalSubBalance).negate();
                        }
                        // The shortfall is capped by the frozen addition. Both values pass through
                        // intValue, so any fractional part is dropped before the minimum is taken.
                        // Example: available -5, use 50, added 40 gives min(40, 50) = 40 from the
                        // freeze and 10 deducted, leaving available at -15.
                        useFreezeAvailable = BigDecimal.valueOf(Math.min(exchangeAccountUseReq.getChangeAvaFreeze().intValue(), useFreezeAvailable.intValue()));
                        //记录可用额度使用冻结
                        if (!BigDecimalUtils.eqZero(useFreezeAvailable)) {
                            addExchangeBalanceAccountLog(exchangeAccountUseReq.getTurnoverChangeTypeEnum(), ExchangeBalanceTypeEnum.USER_FREEZE.getKey(), accountRespDto, exchangeAccountUseReq.getOrderNo(),
                                    accountRespDto.getUseFreezeBalance(), useFreezeAvailable
                                    , BigDecimalUtils.add(accountRespDto.getUseFreezeBalance(), useFreezeAvailable), BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO);
                        }
                        addFreezeAvailable = BigDecimalUtils.subtract(finalSubBalance, useFreezeAvailable);
                    } else {
                        addFreezeAvailable = finalSubBalance;
                    }
                    // From here on, finalSubBalance holds only the part not covered by the freeze.
                    // The update and the statement deduct just that part from available.
                    finalSubBalance = addFreezeAvailable;
                    exchangeAccountUseReq.setChangeUseFreeze(useFreezeAvailable);
                    exchangeAccountUseReq.setChangeAddFreezeAvailable(addFreezeAvailable);
                    //账户累计可用冻结，新增冻结：记录操作
                    addExchangeBalanceAccountLog(exchangeAccountUseReq.getTurnoverChangeTypeEnum(), ExchangeBalanceTypeEnum.ACCUMULATIVE_FREEZE.getKey(), accountRespDto, exchangeAccountUseReq.getOrderNo(),
                            accountRespDto.getAddUseFreezeBalance(), addFreezeAvailable, BigDecimalUtils.add(accountRespDto.getAddUseFreezeBalance(), addFreezeAvailable), BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO);

                    //账户可用余额 = 余额 - 使用额度
                    s8NewAvailableBalance = accountRespDto.getAvailableBalance().subtract(finalSubBalance);
                    // Submit steps leave the used balance unchanged, so the EXCHANGE log shows a
                    // zero used change.
                    BigDecimal s8NewUseBalance = accountRespDto.getUsedBalance();
                    updateAccountBalance(accountRespDto, s8NewAvailableBalance, s8NewUseBalance, null);
                    exchangeAccountUseReq.setChangeAvaBalance(BigDecimal.ZERO);
                    submitOrderSaveStatment(exchangeAccountUseReq, accountRespDto, s8NewAvailableBalance, BigDecimal.ZERO, finalSubBalance);
                    //账户可用使用：记录操作
                    addExchangeBalanceAccountLog(exchangeAccountUseReq.getTurnoverChangeTypeEnum(), ExchangeBalanceTypeEnum.EXCHANGE.getKey(), accountRespDto, exchangeAccountUseReq.getOrderNo(),
                            accountRespDto.getAvailableBalance(), finalSubBalance.negate(), s8NewAvailableBalance, accountRespDto.getUsedBalance(), BigDecimal.ZERO, s8NewUseBalance);
                    //账户可用冻结，新增金额充能：记录操作
                    BigDecimal s8NewFreezeBalance = accountRespDto.getFreeze().add(exchangeAccountUseReq.getChangeAvaFreeze());
                    addExchangeBalanceAccountLog(exchangeAccountUseReq.getTurnoverChangeTypeEnum(), ExchangeBalanceTypeEnum.FREEZE.getKey(), accountRespDto, exchangeAccountUseReq.getOrderNo(),
                            accountRespDto.getFreeze(), exchangeAccountUseReq.getChangeAvaFreeze(), s8NewFreezeBalance, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO);
                }
                break;
                case 9: {
                    exchangeAccountUseReq.setChangeAvaFreeze(exchangeAccountUseReq.getChangeAvaBalance());
                    exchangeAccountUseReq.setChangeAvaBalance(BigDecimal.ZERO);
                    // Only this step records the advance deduction as the order's advance freeze.
                    exchangeAccountUseReq.setChangeAdvanceFreeze(finalAdvanceSubBalance);
                    // Step 9 is only reached with finalSubBalance still zero. Both freeze amounts
                    // therefore come out zero, and only the advance surplus and the advance freeze
                    // change.
                    BigDecimal s9NewAvailableBalance = accountRespDto.getAvailableBalance().subtract(finalSubBalance);
                    if (BigDecimalUtils.ltZero(s9NewAvailableBalance)) {
                        //设置新增可用额度冻结
                        if (BigDecimalUtils.ltZero(accountRespDto.getAvailableBalance())) {
                            useFreezeAvailable = finalSubBalance;
                        } else {
                            useFreezeAvailable = BigDecimalUtils.subtract(accountRespDto.getAvailableBalance(), finalSubBalance).negate();
                        }
                        useFreezeAvailable = BigDecimal.valueOf(Math.min(exchangeAccountUseReq.getChangeAvaFreeze().intValue(), useFreezeAvailable.intValue()));
                        //记录可用额度使用冻结
                        if (!BigDecimalUtils.eqZero(useFreezeAvailable)) {
                            addExchangeBalanceAccountLog(exchangeAccountUseReq.getTurnoverChangeTypeEnum(), ExchangeBalanceTypeEnum.USER_FREEZE.getKey(), accountRespDto, exchangeAccountUseReq.getOrderNo(),
                                    accountRespDto.getUseFreezeBalance(), useFreezeAvailable
                                    , BigDecimalUtils.add(accountRespDto.getUseFreezeBalance(), useFreezeAvailable), BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO);
                        }
                        addFreezeAvailable = BigDecimalUtils.subtract(finalSubBalance, useFreezeAvailable);
                    } else {
                        addFreezeAvailable = finalSubBalance;
                    }
                    finalSubBalance = addFreezeAvailable;
                    exchangeAccountUseReq.setChangeFreezeAvailable(useFreezeAvailable);
                    exchangeAccountUseReq.setChangeAddFreezeAvailable(addFreezeAvailable);
                    //账户累计可用冻结，新增冻结：记录操作
                    addExchangeBalanceAccountLog(exchangeAccountUseReq.getTurnoverChangeTypeEnum(), ExchangeBalanceTypeEnum.ACCUMULATIVE_FREEZE.getKey(), accountRespDto, exchangeAccountUseReq.getOrderNo(),
                            accountRespDto.getAddUseFreezeBalance(), addFreezeAvailable, BigDecimalUtils.add(accountRespDto.getAddUseFreezeBalance(), addFreezeAvailable), BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO);

                    //账户可用余额 = 余额 - 使用额度
                    s9NewAvailableBalance = accountRespDto.getAvailableBalance().subtract(finalSubBalance);
                    BigDecimal s9NewUseBalance = accountRespDto.getUsedBalance();

                    //账户预支可储值余额 = 预支余额 - 预支余额
                    BigDecimal s9NewAdvanceSurplusBalance = accountRespDto.getAdvanceSurplusBalance().subtract(finalAdvanceSubBalance);
                    updateAccountBalance(accountRespDto, s9NewAvailableBalance, s9NewUseBalance, s9NewAdvanceSurplusBalance);
                    submitOrderSaveStatment(exchangeAccountUseReq, accountRespDto, s9NewAvailableBalance, finalAdvanceSubBalance, finalSubBalance);

                    //账户可用使用：记录操作
                    addExchangeBalanceAccountLog(exchangeAccountUseReq.getTurnoverChangeTypeEnum(), ExchangeBalanceTypeEnum.EXCHANGE.getKey(), accountRespDto, exchangeAccountUseReq.getOrderNo(),
                            accountRespDto.getAvailableBalance(), finalSubBalance.negate(), s9NewAvailableBalance, accountRespDto.getUsedBalance(), BigDecimal.ZERO, accountRespDto.getUsedBalance());
                    //账户预支使用：记录操作
                    addExchangeBalanceAccountLog(exchangeAccountUseReq.getTurnoverChangeTypeEnum(), ExchangeBalanceTypeEnum.ADVANCE.getKey(), accountRespDto, exchangeAccountUseReq.getOrderNo(),
                            accountRespDto.getAdvanceSurplusBalance(), finalAdvanceSubBalance.negate(), s9NewAdvanceSurplusBalance,
                            accountRespDto.getAdvanceTotalBalance().subtract(accountRespDto.getAdvanceSurplusBalance()), BigDecimal.ZERO,
                            accountRespDto.getAdvanceTotalBalance().subtract(accountRespDto.getAdvanceSurplusBalance()));
                    //账户预支冻结使用：记录操作
                    addExchangeBalanceAccountLog(exchangeAccountUseReq.getTurnoverChangeTypeEnum(), ExchangeBalanceTypeEnum.ADVANCE_FREEZE.getKey(), accountRespDto, exchangeAccountUseReq.getOrderNo(),
                            accountRespDto.getAdvanceFreezeBalance(), finalAdvanceSubBalance, BigDecimalUtils.add(accountRespDto.getAdvanceFreezeBalance(), finalAdvanceSubBalance), BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO);

                    //账户可用冻结，新增金额充能：记录操作
                    BigDecimal s9NewFreezeBalance = accountRespDto.getFreeze().add(exchangeAccountUseReq.getChangeAvaFreeze());
                    addExchangeBalanceAccountLog(exchangeAccountUseReq.getTurnoverChangeTypeEnum(), ExchangeBalanceTypeEnum.FREEZE.getKey(), accountRespDto, exchangeAccountUseReq.getOrderNo(),
                            accountRespDto.getFreeze(), exchangeAccountUseReq.getChangeAvaFreeze(), s9NewFreezeBalance, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO);

                }
                break;
                case 10: {
                    exchangeAccountUseReq.setChangeAvaFreeze(exchangeAccountUseReq.getChangeAvaBalance());
                    exchangeAccountUseReq.setChangeAvaBalance(BigDecimal.ZERO);

                    BigDecimal s10NewAvailableBalance = accountRespDto.getAvailableBalance().subtract(finalSubBalance);
                    if (BigDecimalUtils.ltZero(s10NewAvailableBalance)) {
                        //设置新增可用额度冻结
                        if (BigDecimalUtils.ltZero(accountRespDto.getAvailableBalance())) {
                            useFreezeAvailable = finalSubBalance;
                        } else {
                            useFreezeAvailable = BigDecimalUtils.subtract(accountRespDto.getAvailableBalance(), finalSubBalance).negate();
                        }
                        useFreezeAvailable = BigDecimal.valueOf(Math.min(exchangeAccountUseReq.getChangeAvaFreeze().intValue(), useFreezeAvailable.intValue()));
                        //记录可用额度使用冻结
                        if (!BigDecimalUtils.eqZero(useFreezeAvailable)) {
                            addExchangeBalanceAccountLog(exchangeAccountUseReq.getTurnoverChangeTypeEnum(), ExchangeBalanceTypeEnum.USER_FREEZE.getKey(), accountRespDto, exchangeAccountUseReq.getOrderNo(),
                                    accountRespDto.getUseFreezeBalance(), useFreezeAvailable
                                    , BigDecimalUtils.add(accountRespDto.getUseFreezeBalance(), useFreezeAvailable), BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO);
                        }
                        addFreezeAvailable = BigDecimalUtils.subtract(finalSubBalance, useFreezeAvailable);
                    } else {
                        addFreezeAvailable = finalSubBalance;
                    }
                    finalSubBalance = addFreezeAvailable;
                    //账户累计可用冻结，新增冻结：记录操作
                    addExchangeBalanceAccountLog(exchangeAccountUseReq.getTurnoverChangeTypeEnum(), ExchangeBalanceTypeEnum.ACCUMULATIVE_FREEZE.getKey(), accountRespDto, exchangeAccountUseReq.getOrderNo(),
                            accountRespDto.getAddUseFreezeBalance(), addFreezeAvailable, BigDecimalUtils.add(accountRespDto.getAddUseFreezeBalance(), addFreezeAvailable), BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO);

                    // Unlike step 8, which sets the use-freeze field, steps 9 and 10 put the
                    // covered part into the freeze-available field.
                    exchangeAccountUseReq.setChangeFreezeAvailable(useFreezeAvailable);
                    exchangeAccountUseReq.setChangeAddFreezeAvailable(addFreezeAvailable);

                    //账户可用余额 = 余额 - 使用额度
                    s10NewAvailableBalance = accountRespDto.getAvailableBalance().subtract(finalSubBalance);
                    BigDecimal s10NewUseBalance = accountRespDto.getUsedBalance();
                    //账户预支可储值余额 = 预支余额 - 预支余额
                    BigDecimal s10NewAdvanceSurplusBalance = accountRespDto.getAdvanceSurplusBalance().subtract(finalAdvanceSubBalance);
                    updateAccountBalance(accountRespDto, s10NewAvailableBalance, s10NewUseBalance, s10NewAdvanceSurplusBalance);
                    submitOrderSaveStatment(exchangeAccountUseReq, accountRespDto, s10NewAvailableBalance, finalAdvanceSubBalance, finalSubBalance);

                    //账户可用使用：记录操作
                    addExchangeBalanceAccountLog(exchangeAccountUseReq.getTurnoverChangeTypeEnum(), ExchangeBalanceTypeEnum.EXCHANGE.getKey(), accountRespDto, exchangeAccountUseReq.getOrderNo(),
                            accountRespDto.getAvailableBalance(), finalSubBalance.negate(), s10NewAvailableBalance, accountRespDto.getUsedBalance(), BigDecimal.ZERO, s10NewUseBalance);
                    //账户预支使用：记录操作
                    addExchangeBalanceAccountLog(exchangeAccountUseReq.getTurnoverChangeTypeEnum(), ExchangeBalanceTypeEnum.ADVANCE.getKey(), accountRespDto, exchangeAccountUseReq.getOrderNo(),
                            accountRespDto.getAdvanceSurplusBalance(), finalAdvanceSubBalance.negate(), s10NewAdvanceSurplusBalance,
                            accountRespDto.getAdvanceTotalBalance().subtract(accountRespDto.getAdvanceSurplusBalance()), BigDecimal.ZERO,
                            accountRespDto.getAdvanceTotalBalance().subtract(accountRespDto.getAdvanceSurplusBalance()));
                    //账户预支冻结使用：记录操作
                    addExchangeBalanceAccountLog(exchangeAccountUseReq.getTurnoverChangeTypeEnum(), ExchangeBalanceTypeEnum.ADVANCE_FREEZE.getKey(), accountRespDto, exchangeAccountUseReq.getOrderNo(),
                            accountRespDto.getAdvanceFreezeBalance(), finalAdvanceSubBalance, BigDecimalUtils.add(accountRespDto.getAdvanceFreezeBalance(), finalAdvanceSubBalance), BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO);

                    //账户可用冻结，新增金额充能：记录操作
                    BigDecimal s10NewFreezeBalance = accountRespDto.getFreeze().add(exchangeAccountUseReq.getChangeAvaFreeze());
                    addExchangeBalanceAccountLog(exchangeAccountUseReq.getTurnoverChangeTypeEnum(), ExchangeBalanceTypeEnum.FREEZE.getKey(), accountRespDto, exchangeAccountUseReq.getOrderNo(),
                            accountRespDto.getFreeze(), exchangeAccountUseReq.getChangeAvaFreeze(), s10NewFreezeBalance, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO);

                }
                break;
                // Step 11 makes no update to the account row. The added amount is only recorded as
                // frozen, in the statement and in the FREEZE log.
                case 11: {
                    //可用金额充能表示新增一笔冻结金额 记录操作，
                    exchangeAccountUseReq.setChangeAvaFreeze(exchangeAccountUseReq.getChangeAvaBalance());
                    exchangeAccountUseReq.setChangeAvaBalance(BigDecimal.ZERO);
                    submitOrderSaveStatment(exchangeAccountUseReq, accountRespDto, accountRespDto.getAdvanceUsedBalance(), BigDecimal.ZERO, BigDecimal.ZERO);
                    //账户可用冻结，新增冻结：记录操作
                    BigDecimal s11NewFreezeBalance = accountRespDto.getFreeze().add(exchangeAccountUseReq.getChangeAvaFreeze());
                    addExchangeBalanceAccountLog(exchangeAccountUseReq.getTurnoverChangeTypeEnum(), ExchangeBalanceTypeEnum.FREEZE.getKey(), accountRespDto, exchangeAccountUseReq.getOrderNo(),
                            accountRespDto.getFreeze(), exchangeAccountUseReq.getChangeAvaFreeze(), s11NewFreezeBalance, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO);

                }
                break;
                // Step 0 is reached when no branch above matched, for example when both use and
                // add are zero. In that case the account is left untouched.
                default:
                    logger.info("换购账户使用 step=0 不处理");

            }

            //查询账户明细，判断是否预支需要归还
            if (TurnoverChangeTypeEnum.AUDIT_PASS.equals(exchangeAccountUseReq.getTurnoverChangeTypeEnum())) {
                ExchangeBalanceAccountEo exchangeBalanceAccountEo = exchangeBalanceAccountDas.filter().eq("id", accountRespDto.getId()).one();
                logger.info("判断是否预支归还:{}", JSONObject.toJSONString(exchangeBalanceAccountEo));
                // The advance freeze is recomputed here rather than taken from the row that was
                // just read.
                exchangeBalanceAccountEo.setAdvanceFreeze(getAdvanceFreeze(exchangeBalanceAccountEo.getId()));
                // Payback happens only when all four hold: no advance surplus is left, no advance
                // is frozen, available is positive, and part of the advance total is still
                // unreturned.
                if (BigDecimalUtils.eqZero(exchangeBalanceAccountEo.getAdvanceSurplusBalance()) && BigDecimalUtils.eqZero(exchangeBalanceAccountEo.getAdvanceFreeze()) && BigDecimalUtils.gtZero(exchangeBalanceAccountEo.getAvailableBalance()) && BigDecimalUtils.gt(exchangeBalanceAccountEo.getAdvanceTotalBalance(), exchangeBalanceAccountEo.getAdvanceReturnedBalance())) {
                    //当前可用大于0 并且 预支使用金额大于0；通过取最小值确定归还金额
                    BigDecimal willReturn = BigDecimalUtils.subtract(exchangeBalanceAccountEo.getAdvanceTotalBalance(), exchangeBalanceAccountEo.getAdvanceReturnedBalance());
                    // The payback is the smaller of the unreturned advance and the available
                    // balance. Example: total 100, returned 20, available 50 gives 80 owed and 50
                    // paid. Returned becomes 70 and available becomes 0.
                    BigDecimal returnAdvance = BigDecimalUtils.gt(willReturn, exchangeBalanceAccountEo.getAvailableBalance()).booleanValue() ? exchangeBalanceAccountEo.getAvailableBalance() : willReturn;
                    ExchangeBalanceAccountEo updateEo = new ExchangeBalanceAccountEo();
                    updateEo.setId(exchangeBalanceAccountEo.getId());
                    updateEo.setAdvanceReturnedBalance(BigDecimalUtils.add(returnAdvance, exchangeBalanceAccountEo.getAdvanceReturnedBalance()));
                    updateEo.setAvailableBalance(BigDecimalUtils.subtract(exchangeBalanceAccountEo.getAvailableBalance(), returnAdvance));
                    exchangeBalanceAccountDas.updateSelective(updateEo);
                    //累计归还添加明细
                    addExchangeBalanceAccountLog(exchangeAccountUseReq.getTurnoverChangeTypeEnum(), ExchangeBalanceTypeEnum.ADVANCE_RETURN.getKey(), accountRespDto, exchangeAccountUseReq.getOrderNo(),
                            exchangeBalanceAccountEo.getAdvanceTotalBalance(), returnAdvance, updateEo.getAdvanceReturnedBalance(), BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO);

                    //账户可用余额 = 余额 - 归还额度
                    addExchangeBalanceAccountLog(exchangeAccountUseReq.getTurnoverChangeTypeEnum(), ExchangeBalanceTypeEnum.EXCHANGE.getKey(), accountRespDto, exchangeAccountUseReq.getOrderNo(),
                            exchangeBalanceAccountEo.getAvailableBalance(), returnAdvance.negate(), updateEo.getAvailableBalance(), exchangeBalanceAccountEo.getUsedBalance(), BigDecimal.ZERO, exchangeBalanceAccountEo.getUsedBalance());
                    // Two statement rows are written for the payback. Both carry the returned
                    // balance's old and new values and the negated payback. They differ only in
                    // balance type and in the suffix of the extension.
                    List<ExchangeBalanceStatementEo> exchangeBalanceStatementEos = new ArrayList<>();
                    ExchangeBalanceStatementEo deductionStatementEo = getExchangeBalanceStatementEo(exchangeAccountUseReq, accountRespDto);
                    deductionStatementEo.setChangeType(ExchangeStatementChangeTypeEnum.GIVE_ADVANCE_RETURN.getType());
                    deductionStatementEo.setOldBalance(exchangeBalanceAccountEo.getAdvanceReturnedBalance());
                    deductionStatementEo.setChangeBalance(returnAdvance.negate());
                    deductionStatementEo.setNewBalance(updateEo.getAdvanceReturnedBalance());

                    deductionStatementEo.setBalanceType(ExchangeBalanceTypeEnum.ADVANCE_RETURN.getKey());
                    // The extension starts with the action label kept in the service context for
                    // this call.
                    deductionStatementEo.setExtension(ServiceContext.getContext().getAttachment("exchangeAction") + "-预支归还");
                    exchangeBalanceStatementEos.add(deductionStatementEo);
                    ExchangeBalanceStatementEo deductionStatementEo2 = getExchangeBalanceStatementEo(exchangeAccountUseReq, accountRespDto);
                    deductionStatementEo2.setChangeType(ExchangeStatementChangeTypeEnum.GIVE_ADVANCE_RETURN.getType());
                    deductionStatementEo2.setOldBalance(exchangeBalanceAccountEo.getAdvanceReturnedBalance());
                    deductionStatementEo2.setChangeBalance(returnAdvance.negate());
                    deductionStatementEo2.setNewBalance(updateEo.getAdvanceReturnedBalance());

                    deductionStatementEo2.setBalanceType(ExchangeBalanceTypeEnum.EXCHANGE.getKey());
                    deductionStatementEo2.setExtension(ServiceContext.getContext().getAttachment("exchangeAction") + "-预支归还抵扣");
                    exchangeBalanceStatementEos.add(deductionStatementEo2);
                    exchangeBalanceStatementDas.insertBatch(exchangeBalanceStatementEos);
                }
            }




        } catch (Exception e) {
            logger.error("使用换购额度账户失败:" + e.getMessage(), e);
            throw new BizException("使用换购额度账户失败，原因:" + e.getMessage());
        } finally {
            // 事务提交后解锁
            registerSynchronizationAfterCommit(t -> {
                lockService.unlock(lock);
            }, 1);
        }
    }

}
