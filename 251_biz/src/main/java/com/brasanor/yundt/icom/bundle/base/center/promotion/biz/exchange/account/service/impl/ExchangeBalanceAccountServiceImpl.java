package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.exchange.account.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.ExchangeBalanceTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.request.ExchangeBalanceAccountReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.response.ExchangeBalanceAccountRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActivityService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.exchange.account.service.IExchangeBalanceAccountService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.utils.BigDecimalUtils;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das.ConditionDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.exchange.account.das.ExchangeBalanceAccountDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.exchange.account.das.ExchangeBalanceStatementDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.exchange.account.das.ExchangeBalanceTurnoverDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.exchange.account.eo.ExchangeBalanceAccountEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.exchange.account.eo.ExchangeBalanceTurnoverEo;
import java.math.BigDecimal;
import java.util.List;

import javax.annotation.Resource;
import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ExchangeBalanceAccountServiceImpl implements IExchangeBalanceAccountService {

    private static final Logger logger = LoggerFactory.getLogger(ExchangeBalanceAccountServiceImpl.class);

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addExchangeBalanceAccount(ExchangeBalanceAccountReqDto addReqDto) {
        ExchangeBalanceAccountEo exchangeBalanceAccountEo = new ExchangeBalanceAccountEo();
        DtoHelper.dto2Eo(addReqDto, exchangeBalanceAccountEo);
        exchangeBalanceAccountDas.insert(exchangeBalanceAccountEo);
        return exchangeBalanceAccountEo.getId();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyExchangeBalanceAccount(ExchangeBalanceAccountReqDto modifyReqDto) {
        ExchangeBalanceAccountEo exchangeBalanceAccountEo = new ExchangeBalanceAccountEo();
        DtoHelper.dto2Eo(modifyReqDto, exchangeBalanceAccountEo);
        exchangeBalanceAccountDas.updateSelective(exchangeBalanceAccountEo);
    }


    @Override
    public ExchangeBalanceAccountRespDto queryById(Long id) {
        // Balances are derived on each query, so the returned values also depend on any order
        // attachments in the current service context.
        ExchangeBalanceAccountEo exchangeBalanceAccountEo = exchangeBalanceAccountDas.filter().eq("id", id).one();
        ExchangeBalanceAccountRespDto exchangeBalanceAccountRespDto = new ExchangeBalanceAccountRespDto();
        DtoHelper.eo2Dto(exchangeBalanceAccountEo, exchangeBalanceAccountRespDto);
        setExtDto(exchangeBalanceAccountRespDto);
        return exchangeBalanceAccountRespDto;
    }

    // Fills in the derived balances, adjusted by order amounts passed as context attachments
    private void setExtDto(ExchangeBalanceAccountRespDto exchangeBalanceAccountRespDto) {
        exchangeBalanceAccountRespDto.setAvailableBalance(ofBigDecimalZero(exchangeBalanceAccountRespDto.getAvailableBalance()));
        exchangeBalanceAccountRespDto.setUsedBalance(ofBigDecimalZero(exchangeBalanceAccountRespDto.getUsedBalance()));
        exchangeBalanceAccountRespDto.setAdvanceTotalBalance(ofBigDecimalZero(exchangeBalanceAccountRespDto.getAdvanceTotalBalance()));
        exchangeBalanceAccountRespDto.setAdvanceSurplusBalance(ofBigDecimalZero(exchangeBalanceAccountRespDto.getAdvanceSurplusBalance()));
        // The freeze totals are recomputed from turnover rows on every read, not taken from stored
        // account columns.
        BigDecimal reduce = getFreeze(exchangeBalanceAccountRespDto.getId());
        exchangeBalanceAccountRespDto.setFreeze(reduce);
        exchangeBalanceAccountRespDto.setUseFreezeBalance(getFreezeAvailable(exchangeBalanceAccountRespDto.getId()));
        exchangeBalanceAccountRespDto.setAdvanceFreezeBalance(getAdvanceFreeze(exchangeBalanceAccountRespDto.getId()));
        exchangeBalanceAccountRespDto.setAddUseFreezeBalance(getAddFreezeAvailable(exchangeBalanceAccountRespDto.getId()));
        // Attachments are keyed per account id and must hold decimal text. A non-blank value that
        // is not a number throws NumberFormatException.
        String orderAdvance = ServiceContext.getContext().getAttachment("order_advance_" + exchangeBalanceAccountRespDto.getId());
        if (StringUtils.isNotBlank(orderAdvance)) {
            exchangeBalanceAccountRespDto.setAdvanceSurplusBalance(exchangeBalanceAccountRespDto.getAdvanceSurplusBalance().add(new BigDecimal(orderAdvance).negate()));
        }
        String orderExchange = ServiceContext.getContext().getAttachment("order_exchange_" + exchangeBalanceAccountRespDto.getId());
        if (StringUtils.isNotBlank(orderExchange)) {
            exchangeBalanceAccountRespDto.setAvailableBalance(exchangeBalanceAccountRespDto.getAvailableBalance().add(new BigDecimal(orderExchange).negate()));
        }
        // The order freeze from the context replaces the freeze summed from turnover rows, rather
        // than being subtracted from it.
        String orderAttachment = ServiceContext.getContext().getAttachment("order_freeze_" + exchangeBalanceAccountRespDto.getId());
        if (StringUtils.isNotBlank(orderAttachment)) {
            exchangeBalanceAccountRespDto.setFreeze(new BigDecimal(orderAttachment));
            // The order's frozen amount is added back to the available balance. This runs after
            // the order_exchange deduction, so both apply.
            exchangeBalanceAccountRespDto.setAvailableBalance(exchangeBalanceAccountRespDto.getAvailableBalance().add(exchangeBalanceAccountRespDto.getFreeze()));
        }
        // The three freeze adjustments below subtract the order's amount from the matching summed
        // freeze.
        String orderUseFreezeAttachment = ServiceContext.getContext().getAttachment("order_use_freeze_" + exchangeBalanceAccountRespDto.getId());
        if (StringUtils.isNotBlank(orderUseFreezeAttachment)) {
            exchangeBalanceAccountRespDto.setUseFreezeBalance(BigDecimalUtils.subtract(exchangeBalanceAccountRespDto.getUseFreezeBalance(), new BigDecimal(orderUseFreezeAttachment)));
        }
        String orderAdvanceFreezeAttachment = ServiceContext.getContext().getAttachment("order_advance_freeze_" + exchangeBalanceAccountRespDto.getId());
        if (StringUtils.isNotBlank(orderAdvanceFreezeAttachment)) {
            exchangeBalanceAccountRespDto.setAdvanceFreezeBalance(BigDecimalUtils.subtract(exchangeBalanceAccountRespDto.getAdvanceFreezeBalance(), new BigDecimal(orderAdvanceFreezeAttachment)));
        }

        String orderAccumulativeFreezeAttachment = ServiceContext.getContext().getAttachment("order_accumulative_freeze_" + exchangeBalanceAccountRespDto.getId());
        if (StringUtils.isNotBlank(orderAccumulativeFreezeAttachment)) {
            exchangeBalanceAccountRespDto.setAddUseFreezeBalance(BigDecimalUtils.subtract(exchangeBalanceAccountRespDto.getAddUseFreezeBalance(), new BigDecimal(orderAccumulativeFreezeAttachment)));
        }
        // This runs after the attachment adjustments, so order amounts in the context flow into
        // advance usage. For example, total 100, surplus 30 and advance freeze 20 give 50 used.
        exchangeBalanceAccountRespDto.setAdvanceUsedBalance(exchangeBalanceAccountRespDto.getAdvanceTotalBalance().subtract(BigDecimalUtils.add(exchangeBalanceAccountRespDto.getAdvanceSurplusBalance(), exchangeBalanceAccountRespDto.getAdvanceFreezeBalance())));

        // The total is available + used + accumulative freeze + advance returned. Advance surplus
        // and advance freeze are left out of it.
        exchangeBalanceAccountRespDto.setTotalBalance(BigDecimalUtils.add(exchangeBalanceAccountRespDto.getAvailableBalance(), BigDecimalUtils.add(exchangeBalanceAccountRespDto.getUsedBalance(), BigDecimalUtils.add(exchangeBalanceAccountRespDto.getAddUseFreezeBalance(), exchangeBalanceAccountRespDto.getAdvanceReturnedBalance()))));
        BigDecimal allUseBalance = BigDecimalUtils.add(BigDecimalUtils.add(exchangeBalanceAccountRespDto.getUsedBalance(), exchangeBalanceAccountRespDto.getAddUseFreezeBalance()), BigDecimalUtils.add(exchangeBalanceAccountRespDto.getAdvanceFreezeBalance(), exchangeBalanceAccountRespDto.getAdvanceUsedBalance()));
        logger.info("计算后账户额度:{}", JSONObject.toJSONString(exchangeBalanceAccountRespDto));
        BigDecimal totalAvailableBalance;
        // allUseBalance minus (advanceFreeze + addUseFreeze) leaves usedBalance +
        // advanceUsedBalance. So this branch runs when the total exceeds what orders and advances
        // have already consumed.
        if (BigDecimalUtils.gt(exchangeBalanceAccountRespDto.getTotalBalance(), BigDecimalUtils.subtract(allUseBalance, BigDecimalUtils.add(exchangeBalanceAccountRespDto.getAdvanceFreezeBalance(), exchangeBalanceAccountRespDto.getAddUseFreezeBalance())))) {
            logger.info("累积额度-预支已用额度-订单已用额度）>0 {}", exchangeBalanceAccountRespDto.getId());
            // Since totalBalance is available + used + addUseFreeze + advanceReturned, this works
            // out to available + advanceSurplus. For example, available 40 and surplus 30 give 70.
            totalAvailableBalance = exchangeBalanceAccountRespDto.getTotalBalance().add(exchangeBalanceAccountRespDto.getAdvanceSurplusBalance()).subtract(BigDecimalUtils.add(exchangeBalanceAccountRespDto.getUsedBalance(), BigDecimalUtils.add(exchangeBalanceAccountRespDto.getAddUseFreezeBalance(), exchangeBalanceAccountRespDto.getAdvanceReturnedBalance())));
        } else {
            logger.info("累积额度-预支已用额度-订单已用额度）<=0 {}", exchangeBalanceAccountRespDto.getId());
            // The total is already consumed, so only a positive advance surplus still counts as
            // spendable.
            if (exchangeBalanceAccountRespDto.getAdvanceSurplusBalance().compareTo(BigDecimal.ZERO) <= 0) {
                logger.info("且预支剩余额度小于等于0 {}", exchangeBalanceAccountRespDto.getId());
                // With no surplus left, returned advance raises availability and used advance
                // lowers it. For example, 10 + 5 - 20 gives -5, so the result can go negative.
                totalAvailableBalance = BigDecimalUtils.add(exchangeBalanceAccountRespDto.getAvailableBalance(), exchangeBalanceAccountRespDto.getAdvanceReturnedBalance()).subtract(exchangeBalanceAccountRespDto.getAdvanceUsedBalance());
            } else {
                logger.info("且预支剩余额度大于0 {}", exchangeBalanceAccountRespDto.getId());
                totalAvailableBalance = exchangeBalanceAccountRespDto.getAdvanceSurplusBalance();
            }
        }
        exchangeBalanceAccountRespDto.setTotalAvailableBalance(totalAvailableBalance);
        // The advance counts as returned only when nothing is left or frozen and the returned
        // amount (zero or more) matches what was used.
        if (BigDecimalUtils.eqZero(exchangeBalanceAccountRespDto.getAdvanceSurplusBalance())
                && BigDecimalUtils.eqZero(exchangeBalanceAccountRespDto.getAdvanceFreezeBalance())
                && BigDecimalUtils.geZero(exchangeBalanceAccountRespDto.getAdvanceReturnedBalance())
                && BigDecimalUtils.equals(exchangeBalanceAccountRespDto.getAdvanceReturnedBalance(), exchangeBalanceAccountRespDto.getAdvanceUsedBalance())) {
            exchangeBalanceAccountRespDto.setAdvanceReturn(Boolean.TRUE);
        } else {
            exchangeBalanceAccountRespDto.setAdvanceReturn(Boolean.FALSE);
        }
    }

    @Resource
    public PlatformTransactionManager platformTransactionManager;


    @NotNull
    private BigDecimal getFreeze(Long accountId) {
        List<ExchangeBalanceTurnoverEo> exchangeBalanceTurnoverEos1 = exchangeBalanceTurnoverDas.filter()
                .eq("balance_account_id", accountId)
                .eq("balance_type", ExchangeBalanceTypeEnum.FREEZE.getKey())
                .list();
        // Sums every change amount of this freeze type for the account. No rows give zero.
        return exchangeBalanceTurnoverEos1.stream().map(m -> m.getChangeBalance()).reduce(BigDecimal.ZERO, BigDecimal::add);
    }


    @NotNull
    private BigDecimal getAdvanceFreeze(Long accountId) {
        List<ExchangeBalanceTurnoverEo> exchangeBalanceTurnoverEos1 = exchangeBalanceTurnoverDas.filter()
                .eq("balance_account_id", accountId)
                .eq("balance_type", ExchangeBalanceTypeEnum.ADVANCE_FREEZE.getKey())
                .list();
        return exchangeBalanceTurnoverEos1.stream().map(m -> m.getChangeBalance()).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    @NotNull
    private BigDecimal getAddFreezeAvailable(Long accountId) {
        List<ExchangeBalanceTurnoverEo> exchangeBalanceTurnoverEos1 = exchangeBalanceTurnoverDas.filter()
                .eq("balance_account_id", accountId)
                .eq("balance_type", ExchangeBalanceTypeEnum.ACCUMULATIVE_FREEZE.getKey())
                .list();
        return exchangeBalanceTurnoverEos1.stream().map(m -> m.getChangeBalance()).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    @NotNull
    private BigDecimal getFreezeAvailable(Long accountId) {
        List<ExchangeBalanceTurnoverEo> exchangeBalanceTurnoverEos1 = exchangeBalanceTurnoverDas.filter()
                .eq("balance_account_id", accountId)
                .eq("balance_type", ExchangeBalanceTypeEnum.USER_FREEZE.getKey())
                .list();
        return exchangeBalanceTurnoverEos1.stream().map(m -> m.getChangeBalance()).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    /**
     * Locks the matching turnover rows until the surrounding transaction ends. Outside a
     * transaction, the lock is released as soon as the statement completes.
     */
    private BigDecimal getOrderFreeze(Long accountId, String orderNo) {
        List<ExchangeBalanceTurnoverEo> exchangeBalanceTurnoverEos1 = exchangeBalanceTurnoverDas.filter()
                .eq("balance_account_id", accountId)
                .eq("balance_type", ExchangeBalanceTypeEnum.FREEZE.getKey())
                .eq("order_no", orderNo)
                .last(" for update ")
                .list();
        return exchangeBalanceTurnoverEos1.stream().map(m -> m.getChangeBalance()).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    @Autowired
    private IActivityService activityService;

    @Resource
    private ExchangeBalanceAccountDas exchangeBalanceAccountDas;
    @Resource
    private ILockService lockService;
    @Autowired
    private ExchangeBalanceTurnoverDas exchangeBalanceTurnoverDas;
    @Autowired
    private ExchangeBalanceStatementDas exchangeBalanceStatementDas;

    @Autowired
    private ConditionDas conditionDas;

    private static final Long TEMPLATE_ID  = 1196944771412880296L;

    private static final String key = "exchangeAction";


    /**
     * Returns null when either id is null or no account matches the activity and customer pair.
     */
    public ExchangeBalanceAccountRespDto queryByActivityIdAndCustomerIdForUpdate(Long activityId, Long customerId) {
        if (null == activityId || null == customerId) {
            return null;
        }
        // The row lock lasts only as long as the caller's transaction. This method opens none
        // itself, so callers must run inside one to keep the lock while they update.
        ExchangeBalanceAccountEo eo = exchangeBalanceAccountDas.filter()
                .eq("activity_id", activityId)
                .eq("customer_id", customerId)
                .last(" for update ")
                .one();
        if (eo != null) {
            ExchangeBalanceAccountRespDto target = new ExchangeBalanceAccountRespDto();
            DtoHelper.eo2Dto(eo, target);
            // The derived balances are computed while the account row is still locked.
            setExtDto(target);
            return target;
        }
        return null;
    }

}
