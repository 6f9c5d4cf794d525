/*
 * Keeps one exchange balance account per activity and customer, and moves amounts between its
 * available, used, advance and freeze balances when orders are submitted, audited or rolled back.
 * Each use takes a distributed lock keyed by activity and customer, picks a case from the request
 * amounts, updates the account row, and appends turnover rows (the per-change log that rollback
 * walks backward) and statement rows. Freeze figures are read by summing turnover rows rather than
 * from account columns, so rollback reverses them through rows. The "exchangeAction" context
 * attachment carries the description copied into statement extensions.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.exchange.account.service.impl;

import cn.hutool.core.util.ObjectUtil;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.support.SFunction;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.ExchangeBalanceTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.request.ExchangeAccountUseReq;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.request.ExchangeBalanceAccountReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.request.ExchangeBalanceRollBackReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.request.ManualAdjustReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.response.ExchangeBalanceAccountRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.enums.ExchangeAdjustTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.enums.ExchangeStatementChangeTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.enums.TurnoverChangeTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.model.ExcRuleContentDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.model.ExchangeRule;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActivityService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.exchange.account.service.IExchangeBalanceAccountService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.fullreduction.enums.UnitEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.utils.BigDecimalUtils;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das.ConditionDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ConditionEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.StdConditionEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.exchange.account.das.ExchangeBalanceAccountDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.exchange.account.das.ExchangeBalanceStatementDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.exchange.account.das.ExchangeBalanceTurnoverDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.exchange.account.eo.ExchangeBalanceAccountEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.exchange.account.eo.ExchangeBalanceStatementEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.exchange.account.eo.ExchangeBalanceTurnoverEo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.stream.Collectors;
import javax.annotation.Resource;
import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionCallback;
import org.springframework.transaction.support.TransactionSynchronization;
import org.springframework.transaction.support.TransactionSynchronizationManager;
import org.springframework.transaction.support.TransactionTemplate;

@Service
public class ExchangeBalanceAccountServiceImpl implements IExchangeBalanceAccountService {

    private static final Logger logger = LoggerFactory.getLogger(ExchangeBalanceAccountServiceImpl.class);

    /**
     * Copies the request onto a new account entity, inserts it and returns the id read from that
     * entity afterward. No balances are defaulted here; null available, used and advance balances
     * are read as zero later by setExtDto.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addExchangeBalanceAccount(ExchangeBalanceAccountReqDto addReqDto) {
        ExchangeBalanceAccountEo exchangeBalanceAccountEo = new ExchangeBalanceAccountEo();
        DtoHelper.dto2Eo(addReqDto, exchangeBalanceAccountEo);
        exchangeBalanceAccountDas.insert(exchangeBalanceAccountEo);
        return exchangeBalanceAccountEo.getId();
    }

    /**
     * Builds a fresh entity from the request and passes it to updateSelective; the id copied from
     * the request selects the row to change.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyExchangeBalanceAccount(ExchangeBalanceAccountReqDto modifyReqDto) {
        ExchangeBalanceAccountEo exchangeBalanceAccountEo = new ExchangeBalanceAccountEo();
        DtoHelper.dto2Eo(modifyReqDto, exchangeBalanceAccountEo);
        exchangeBalanceAccountDas.updateSelective(exchangeBalanceAccountEo);
    }


    /**
     * Loads one account by id without a row lock, copies it to a response and fills the derived
     * balances through setExtDto. That adds four turnover-sum queries and reads order adjustments
     * from the request context.
     */
    @Override
    public ExchangeBalanceAccountRespDto queryById(Long id) {
        ExchangeBalanceAccountEo exchangeBalanceAccountEo = exchangeBalanceAccountDas.filter().eq("id", id).one();
        ExchangeBalanceAccountRespDto exchangeBalanceAccountRespDto = new ExchangeBalanceAccountRespDto();
        DtoHelper.eo2Dto(exchangeBalanceAccountEo, exchangeBalanceAccountRespDto);
        setExtDto(exchangeBalanceAccountRespDto);
        return exchangeBalanceAccountRespDto;
    }

    // Fills in the derived balances, adjusted by order amounts passed as context attachments
    private void setExtDto(ExchangeBalanceAccountRespDto exchangeBalanceAccountRespDto) {
        // Null stored balances become zero first, so the arithmetic and comparisons below can call
        // BigDecimal methods on them directly.
        exchangeBalanceAccountRespDto.setAvailableBalance(ofBigDecimalZero(exchangeBalanceAccountRespDto.getAvailableBalance()));
        exchangeBalanceAccountRespDto.setUsedBalance(ofBigDecimalZero(exchangeBalanceAccountRespDto.getUsedBalance()));
        exchangeBalanceAccountRespDto.setAdvanceTotalBalance(ofBigDecimalZero(exchangeBalanceAccountRespDto.getAdvanceTotalBalance()));
        exchangeBalanceAccountRespDto.setAdvanceSurplusBalance(ofBigDecimalZero(exchangeBalanceAccountRespDto.getAdvanceSurplusBalance()));
        // The four freeze figures here are sums of this account's turnover rows of each balance
        // type, not values copied from the account row.
        BigDecimal reduce = getFreeze(exchangeBalanceAccountRespDto.getId());
        exchangeBalanceAccountRespDto.setFreeze(reduce);
        exchangeBalanceAccountRespDto.setUseFreezeBalance(getFreezeAvailable(exchangeBalanceAccountRespDto.getId()));
        exchangeBalanceAccountRespDto.setAdvanceFreezeBalance(getAdvanceFreeze(exchangeBalanceAccountRespDto.getId()));
        exchangeBalanceAccountRespDto.setAddUseFreezeBalance(getAddFreezeAvailable(exchangeBalanceAccountRespDto.getId()));
        // Each order_* attachment, keyed by this account id, lets a caller see the balances as if
        // an order amount were already applied. Blank or missing values are skipped; any other
        // value must parse as a BigDecimal or the constructor throws NumberFormatException.
        // Example: advance surplus 80 and an order_advance_ of 30 give 50.
        String orderAdvance = ServiceContext.getContext().getAttachment("order_advance_" + exchangeBalanceAccountRespDto.getId());
        if (StringUtils.isNotBlank(orderAdvance)) {
            exchangeBalanceAccountRespDto.setAdvanceSurplusBalance(exchangeBalanceAccountRespDto.getAdvanceSurplusBalance().add(new BigDecimal(orderAdvance).negate()));
        }
        // order_exchange_ is subtracted from the available balance in the same way. Example:
        // available 100 and an attachment of 25 give 75.
        String orderExchange = ServiceContext.getContext().getAttachment("order_exchange_" + exchangeBalanceAccountRespDto.getId());
        if (StringUtils.isNotBlank(orderExchange)) {
            exchangeBalanceAccountRespDto.setAvailableBalance(exchangeBalanceAccountRespDto.getAvailableBalance().add(new BigDecimal(orderExchange).negate()));
        }
        // order_freeze_ replaces the summed freeze instead of adjusting it, and that amount is
        // then added to available. Example: available 10 with an attachment of 40 gives freeze 40
        // and available 50.
        String orderAttachment = ServiceContext.getContext().getAttachment("order_freeze_" + exchangeBalanceAccountRespDto.getId());
        if (StringUtils.isNotBlank(orderAttachment)) {
            exchangeBalanceAccountRespDto.setFreeze(new BigDecimal(orderAttachment));
            exchangeBalanceAccountRespDto.setAvailableBalance(exchangeBalanceAccountRespDto.getAvailableBalance().add(exchangeBalanceAccountRespDto.getFreeze()));
        }
        // The next three attachments are each subtracted from the matching summed freeze figure:
        // use freeze, advance freeze and accumulative freeze.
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
        // Advance used is derived rather than stored: total advance minus what is left and what is
        // frozen. Example: total 200, surplus 80 and advance freeze 20 give 100 used.
        exchangeBalanceAccountRespDto.setAdvanceUsedBalance(exchangeBalanceAccountRespDto.getAdvanceTotalBalance().subtract(BigDecimalUtils.add(exchangeBalanceAccountRespDto.getAdvanceSurplusBalance(), exchangeBalanceAccountRespDto.getAdvanceFreezeBalance())));

        // Total balance sums available, used, accumulative freeze and advance returned.
        exchangeBalanceAccountRespDto.setTotalBalance(BigDecimalUtils.add(exchangeBalanceAccountRespDto.getAvailableBalance(), BigDecimalUtils.add(exchangeBalanceAccountRespDto.getUsedBalance(), BigDecimalUtils.add(exchangeBalanceAccountRespDto.getAddUseFreezeBalance(), exchangeBalanceAccountRespDto.getAdvanceReturnedBalance()))));
        // allUseBalance sums used, accumulative freeze, advance freeze and advance used. The test
        // below subtracts both freeze terms again, so it effectively compares total with used plus
        // advance used.
        BigDecimal allUseBalance = BigDecimalUtils.add(BigDecimalUtils.add(exchangeBalanceAccountRespDto.getUsedBalance(), exchangeBalanceAccountRespDto.getAddUseFreezeBalance()), BigDecimalUtils.add(exchangeBalanceAccountRespDto.getAdvanceFreezeBalance(), exchangeBalanceAccountRespDto.getAdvanceUsedBalance()));
        logger.info("计算后账户额度:{}", JSONObject.toJSONString(exchangeBalanceAccountRespDto));
        // Three cases set totalAvailableBalance. Example: available 100, used 50 and everything
        // else zero give total 150, which is above 50, so the first branch yields 150 + 0 - 50 =
        // 100.
        BigDecimal totalAvailableBalance;
        if (BigDecimalUtils.gt(exchangeBalanceAccountRespDto.getTotalBalance(), BigDecimalUtils.subtract(allUseBalance, BigDecimalUtils.add(exchangeBalanceAccountRespDto.getAdvanceFreezeBalance(), exchangeBalanceAccountRespDto.getAddUseFreezeBalance())))) {
            logger.info("累积额度-预支已用额度-订单已用额度）>0 {}", exchangeBalanceAccountRespDto.getId());
            // Because total already contains used, accumulative freeze and advance returned, this
            // formula reduces to available plus advance surplus.
            totalAvailableBalance = exchangeBalanceAccountRespDto.getTotalBalance().add(exchangeBalanceAccountRespDto.getAdvanceSurplusBalance()).subtract(BigDecimalUtils.add(exchangeBalanceAccountRespDto.getUsedBalance(), BigDecimalUtils.add(exchangeBalanceAccountRespDto.getAddUseFreezeBalance(), exchangeBalanceAccountRespDto.getAdvanceReturnedBalance())));
        } else {
            logger.info("累积额度-预支已用额度-订单已用额度）<=0 {}", exchangeBalanceAccountRespDto.getId());
            // When total does not exceed used plus advance used, a positive surplus alone is
            // reported, otherwise available plus advance returned minus advance used. Example:
            // available -30, used 10, total advance 200, surplus 80, advance freeze 20 give total
            // -20, which is not above 110, so the result is 80.
            if (exchangeBalanceAccountRespDto.getAdvanceSurplusBalance().compareTo(BigDecimal.ZERO) <= 0) {
                logger.info("且预支剩余额度小于等于0 {}", exchangeBalanceAccountRespDto.getId());
                totalAvailableBalance = BigDecimalUtils.add(exchangeBalanceAccountRespDto.getAvailableBalance(), exchangeBalanceAccountRespDto.getAdvanceReturnedBalance()).subtract(exchangeBalanceAccountRespDto.getAdvanceUsedBalance());
            } else {
                logger.info("且预支剩余额度大于0 {}", exchangeBalanceAccountRespDto.getId());
                totalAvailableBalance = exchangeBalanceAccountRespDto.getAdvanceSurplusBalance();
            }
        }
        exchangeBalanceAccountRespDto.setTotalAvailableBalance(totalAvailableBalance);
        // advanceReturn is true only when no advance is left or frozen, the returned amount is not
        // negative and it equals advance used. Example: total 100, surplus 0, freeze 0 and
        // returned 100 give advance used 100, so the flag is true.
        if (BigDecimalUtils.eqZero(exchangeBalanceAccountRespDto.getAdvanceSurplusBalance())
                && BigDecimalUtils.eqZero(exchangeBalanceAccountRespDto.getAdvanceFreezeBalance())
                && BigDecimalUtils.geZero(exchangeBalanceAccountRespDto.getAdvanceReturnedBalance())
                && BigDecimalUtils.equals(exchangeBalanceAccountRespDto.getAdvanceReturnedBalance(), exchangeBalanceAccountRespDto.getAdvanceUsedBalance())) {
            exchangeBalanceAccountRespDto.setAdvanceReturn(Boolean.TRUE);
        } else {
            exchangeBalanceAccountRespDto.setAdvanceReturn(Boolean.FALSE);
        }
    }

    /**
     * Used to build the TransactionTemplate in executorNewTransaction.
     */
    @Resource
    public PlatformTransactionManager platformTransactionManager;


    /**
     * Sums change_balance over every FREEZE turnover row of the account, with no status filter.
     * Rolled-back rows still count, but a rollback also inserts a row of the same balance type
     * with the negated change, so each pair nets to zero. An account with no rows gives zero.
     */
    @NotNull
    private BigDecimal getFreeze(Long accountId) {
        List<ExchangeBalanceTurnoverEo> exchangeBalanceTurnoverEos1 = exchangeBalanceTurnoverDas.filter()
                .eq("balance_account_id", accountId)
                .eq("balance_type", ExchangeBalanceTypeEnum.FREEZE.getKey())
                .list();
        return exchangeBalanceTurnoverEos1.stream().map(m -> m.getChangeBalance()).reduce(BigDecimal.ZERO, BigDecimal::add);
    }


    /**
     * The same sum over ADVANCE_FREEZE rows; it feeds setExtDto, the audit-pass payback test and
     * rollback.
     */
    @NotNull
    private BigDecimal getAdvanceFreeze(Long accountId) {
        List<ExchangeBalanceTurnoverEo> exchangeBalanceTurnoverEos1 = exchangeBalanceTurnoverDas.filter()
                .eq("balance_account_id", accountId)
                .eq("balance_type", ExchangeBalanceTypeEnum.ADVANCE_FREEZE.getKey())
                .list();
        return exchangeBalanceTurnoverEos1.stream().map(m -> m.getChangeBalance()).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    /**
     * The same sum over ACCUMULATIVE_FREEZE rows, reported as the accumulative (add-use) freeze
     * balance.
     */
    @NotNull
    private BigDecimal getAddFreezeAvailable(Long accountId) {
        List<ExchangeBalanceTurnoverEo> exchangeBalanceTurnoverEos1 = exchangeBalanceTurnoverDas.filter()
                .eq("balance_account_id", accountId)
                .eq("balance_type", ExchangeBalanceTypeEnum.ACCUMULATIVE_FREEZE.getKey())
                .list();
        return exchangeBalanceTurnoverEos1.stream().map(m -> m.getChangeBalance()).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    /**
     * The same sum over USER_FREEZE rows, reported as the use-freeze balance.
     */
    @NotNull
    private BigDecimal getFreezeAvailable(Long accountId) {
        List<ExchangeBalanceTurnoverEo> exchangeBalanceTurnoverEos1 = exchangeBalanceTurnoverDas.filter()
                .eq("balance_account_id", accountId)
                .eq("balance_type", ExchangeBalanceTypeEnum.USER_FREEZE.getKey())
                .list();
        return exchangeBalanceTurnoverEos1.stream().map(m -> m.getChangeBalance()).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    /**
     * Sums the FREEZE rows of one order on the account. The appended for update locks those rows
     * until the current transaction ends, as when called from useExchangeBalanceAccountDb. The
     * result enlarges that method's sufficiency checks, so an amount the same order already froze
     * counts as available to it. Reversed rows net to zero here as well.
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

    /**
     * Used by verifyParam to check that the activity's template is the exchange activity.
     */
    @Autowired
    private IActivityService activityService;

    /**
     * Account table access. Every balance change in this class goes through its updateSelective,
     * except manualAdjust, which calls updateForManualAdjust.
     */
    @Resource
    private ExchangeBalanceAccountDas exchangeBalanceAccountDas;
    /**
     * Distributed locks, all in the mk_exchange_balance_account namespace. Keys are
     * activityId_customerId for one account or an order number for a rollback, so both kinds of
     * key share that namespace.
     */
    @Resource
    private ILockService lockService;
    /**
     * Turnover rows, one per balance-type change: status 0 while active and 1 once rolled back.
     * Freeze balances and both rollback methods are computed from these rows.
     */
    @Autowired
    private ExchangeBalanceTurnoverDas exchangeBalanceTurnoverDas;
    /**
     * Statement rows, written in batches alongside the turnover rows. In this class only
     * rollbacoSaveStatement reads them back.
     */
    @Autowired
    private ExchangeBalanceStatementDas exchangeBalanceStatementDas;

    /**
     * Read only in queryByPage to find each activity's exchange rule.
     */
    @Autowired
    private ConditionDas conditionDas;

    /**
     * Condition template id that queryByPage uses to select the exchange-rule condition rows.
     */
    private static final Long TEMPLATE_ID  = 1196944771412880296L;

    /**
     * Names the context attachment that carries the current action's description; the methods
     * below spell the same text as a literal.
     */
    private static final String key = "exchangeAction";


    /**
     * Same lookup as queryByActivityIdAndCustomerId but with for update, so inside a transaction
     * the account row stays locked until commit or rollback. The derived balances from setExtDto
     * are computed after the lock is taken. A null id or a missing row returns null.
     */
    public ExchangeBalanceAccountRespDto queryByActivityIdAndCustomerIdForUpdate(Long activityId, Long customerId) {
        if (null == activityId || null == customerId) {
            return null;
        }
        ExchangeBalanceAccountEo eo = exchangeBalanceAccountDas.filter()
                .eq("activity_id", activityId)
                .eq("customer_id", customerId)
                .last(" for update ")
                .one();
        if (eo != null) {
            ExchangeBalanceAccountRespDto target = new ExchangeBalanceAccountRespDto();
            DtoHelper.eo2Dto(eo, target);
            setExtDto(target);
            return target;
        }
        return null;
    }

    /**
     * Unlocked lookup by activity and customer. Null ids or no row give null, otherwise the
     * derived balances are filled in. The Xb use path reads through here and depends on its
     * distributed lock rather than a row lock.
     */
    @Override
    public ExchangeBalanceAccountRespDto queryByActivityIdAndCustomerId(Long activityId, Long customerId) {
        ExchangeBalanceAccountRespDto exchangeBalanceAccountRespDto = null;

        if (activityId == null || customerId == null) {
            return exchangeBalanceAccountRespDto;
        }

        ExchangeBalanceAccountEo eo = exchangeBalanceAccountDas.filter().eq("activity_id", activityId)
                .eq("customer_id", customerId).one();
        if (eo != null) {
            exchangeBalanceAccountRespDto = new ExchangeBalanceAccountRespDto();
            DtoHelper.eo2Dto(eo, exchangeBalanceAccountRespDto);
            this.setExtDto(exchangeBalanceAccountRespDto);
        }

        return exchangeBalanceAccountRespDto;
    }

    /**
     * Looks up through selectOne with an example entity instead of the filter chain, then fills
     * the derived balances the same way. Null ids give null.
     */
    @Override
    public ExchangeBalanceAccountRespDto queryByActivityIdAndCustomerIdAndIgnoreOrder(Long activityId, Long customerId, BigDecimal orderNum) {
        ExchangeBalanceAccountRespDto exchangeBalanceAccountRespDto = null;

        if (activityId == null || customerId == null) {
            return exchangeBalanceAccountRespDto;
        }

        ExchangeBalanceAccountEo eo = new ExchangeBalanceAccountEo();
        eo.setActivityId(activityId);
        eo.setCustomerId(customerId);
        eo = exchangeBalanceAccountDas.selectOne(eo);
        if (eo != null) {
            exchangeBalanceAccountRespDto = new ExchangeBalanceAccountRespDto();
            DtoHelper.eo2Dto(eo, exchangeBalanceAccountRespDto);
            this.setExtDto(exchangeBalanceAccountRespDto);
        }

        return exchangeBalanceAccountRespDto;
    }

    /**
     * Pages accounts matching the request's non-null fields, optionally narrowed to customerIds,
     * then converts the page and computes derived balances row by row. Each row costs four
     * turnover queries.
     */
    @Override
    public PageInfo<ExchangeBalanceAccountRespDto> queryByPage(ExchangeBalanceAccountReqDto exchangeBalanceAccountReqDto) {

        ExchangeBalanceAccountEo exchangeBalanceAccountEo = new ExchangeBalanceAccountEo();
        DtoHelper.dto2Eo(exchangeBalanceAccountReqDto, exchangeBalanceAccountEo);

        // The in condition is added only when customerIds is non-empty, so an empty list means no
        // customer filter rather than no rows.
        PageInfo<ExchangeBalanceAccountEo> eoPageInfo = this.exchangeBalanceAccountDas.filter().setEntity(exchangeBalanceAccountEo)
                .in(CollectionUtils.isNotEmpty(exchangeBalanceAccountReqDto.getCustomerIds()), "customer_id", exchangeBalanceAccountReqDto.getCustomerIds())
                .page(exchangeBalanceAccountReqDto.getPageNum(), exchangeBalanceAccountReqDto.getPageSize());

        PageInfo<ExchangeBalanceAccountRespDto> dtoPageInfo = new PageInfo<>();
        // Page metadata is copied across except the list, which is rebuilt as DTOs below, and
        // navigatepageNums.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");

        List<ExchangeBalanceAccountRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, ExchangeBalanceAccountRespDto.class);

        if (CollectionUtils.isNotEmpty(dtoList)) {
            dtoList.forEach(this::setExtDto);
        }

        dtoPageInfo.setList(dtoList);

        // Discount units are looked up only on request and only when the page has rows, which also
        // keeps the in clause on activity ids from being empty.
        if (exchangeBalanceAccountReqDto.isNeedDiscountUnit()
                && CollectionUtils.isNotEmpty(dtoList)) {
            // 查询关联活动的换购规则
            Set<Long> activityIds = dtoList.stream().map(ExchangeBalanceAccountRespDto::getActivityId).collect(Collectors.toSet());
            LambdaQueryWrapper<ConditionEo> conditionWrapper = new LambdaQueryWrapper<>();

            // Rows must use the exchange condition template and have dr equal to 0.
            conditionWrapper
                    .eq(ConditionEo::getConditionTemplateId, TEMPLATE_ID)
                    .eq(ConditionEo::getDr, 0)
                    .in(ConditionEo::getActivityId, activityIds);

            List<ConditionEo> conditionEos = conditionDas.getMapper().selectList(conditionWrapper);

            // If an activity has several matching condition rows, toMap keeps the first, so
            // duplicates do not throw.
            Map<Long, ExchangeRule> conditionParamMap = conditionEos.stream()
                    .collect(Collectors.toMap(ConditionEo::getActivityId, this::converter, (e1, e2) -> e1));

            for (ExchangeBalanceAccountRespDto exchangeBalanceAccountRespDto : dtoList) {
                // Only the first rule content decides the unit. An account whose activity has no
                // rule, or a rule without contents, keeps its discount unit unset. MONEY gets the
                // money label and every other unit the quantity label.
                ExchangeRule exchangeRule = conditionParamMap.get(exchangeBalanceAccountRespDto.getActivityId());
                if (exchangeRule != null && CollectionUtils.isNotEmpty(exchangeRule.getExcRuleContents())) {
                    ExcRuleContentDto excRuleContentDto = exchangeRule.getExcRuleContents().get(0);
                    exchangeBalanceAccountRespDto.setDiscountUnit(excRuleContentDto.getDiscountUnit());
                    if (UnitEnum.MONEY.getType().equals(excRuleContentDto.getDiscountUnit())) {
                        exchangeBalanceAccountRespDto.setDiscountUnitName("金额");
                    } else {
                        exchangeBalanceAccountRespDto.setDiscountUnitName("数量");
                    }
                }
            }

        }

        return dtoPageInfo;
    }

    /**
     * conditionParams is a JSON object whose ExchangeCondition.rule entry is itself a JSON string,
     * so it is parsed twice: once as an object, then that entry as an ExchangeRule.
     */
    private ExchangeRule converter(ConditionEo conditionEo) {
        JSONObject jsonObject = JSON.parseObject(conditionEo.getConditionParams());
        return JSON.parseObject(jsonObject.getString("ExchangeCondition.rule"), ExchangeRule.class);
    }


    /**
     * Runs in one transaction that rolls back on any exception. Requests with bigBRequestFlag true
     * take the locked, case-based Db path; all others, including a null flag, take the Xb path.
     * Both paths change fields on the request object.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void useExchangeBalanceAccount(ExchangeAccountUseReq exchangeAccountUseReq) {
        logger.info("换购账户使用请求入参:{}", JSON.toJSONString(exchangeAccountUseReq));
        if (exchangeAccountUseReq.getBigBRequestFlag() != null && exchangeAccountUseReq.getBigBRequestFlag()) {
            this.useExchangeBalanceAccountDb(exchangeAccountUseReq);
        } else {
            this.useExchangeBalanceAccountXb(exchangeAccountUseReq);
        }
    }

    /**
     * Applies one order change to the account under a distributed lock and a row lock, choosing
     * one of eleven cases from the request amounts. An audit pass first undoes the order's active
     * changes, then reapplies the request, and finally pays back advance from available balance
     * when it can.
     */
    private void useExchangeBalanceAccountDb(ExchangeAccountUseReq exchangeAccountUseReq) {
        // The key is built the same way as the per-account locks in both rollback methods, so uses
        // and rollbacks on one account share a lock.
        String lockKey = exchangeAccountUseReq.getActivityId() + "_" + exchangeAccountUseReq.getCustomerId();
        Mutex lock = lockService.lock("mk_exchange_balance_account", lockKey, 1500,
                1500, TimeUnit.MILLISECONDS);

        try {
            // An audit pass first reverses every active turnover row of this order and activity.
            // That also clears the status-0 rows verifyParam would otherwise reject. Removing the
            // attachment afterward lets the description below be set for this use rather than
            // keeping the rollback text.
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
                ServiceContext.getContext().removeAttachment("exchangeAction");
            }


            // 1, 校验参数
            verifyParam(exchangeAccountUseReq);
            // 悲观锁锁住换购账户 查询出来的
            ExchangeBalanceAccountRespDto accountRespDto = queryByActivityIdAndCustomerIdForUpdate(exchangeAccountUseReq.getActivityId(), exchangeAccountUseReq.getCustomerId());

            logger.info("换购账户使用 获取到换购账户 {}", JSON.toJSONString(accountRespDto));
            // 2, 判断更新类型和参数
            // 用户金额账户是否存在
            if (accountRespDto == null || accountRespDto.getId() == null) {
                throw new BizException("累计额度账户ID不能为空");
            }
            // Zero when the order has no FREEZE rows, or when earlier ones were reversed, because
            // each reversal row nets its original out.
            BigDecimal orderFreeze = getOrderFreeze(accountRespDto.getId(), exchangeAccountUseReq.getOrderNo());
            //2.1扣减可用金额， 不足则扣减预支金额
            // 如果是C端下单 冻结就是新增的可用金额
            BigDecimal finalAddBalance = BigDecimal.ZERO;
            BigDecimal finalSubBalance = BigDecimal.ZERO;
            BigDecimal finalAdvanceSubBalance = BigDecimal.ZERO;
            int step = 0;
            // Submitting an order records the credit as a freeze instead of adding it to
            // available; that happens in cases 8 to 11.
            boolean freezeAdd = TurnoverChangeTypeEnum.SUBMIT_ORDER.equals(exchangeAccountUseReq.getTurnoverChangeTypeEnum());
            // The description is set only if none is present, so a rollback or replay that set its
            // own text keeps it for the statement rows written below.
            if (StringUtils.isEmpty(ServiceContext.getContext().getAttachment("exchangeAction"))) {
                ServiceContext.getContext().setAttachment("exchangeAction", exchangeAccountUseReq.getTurnoverChangeTypeEnum().getDesc());
            }
            //有预支余额，且使用的金额大于0 先进行预支消费
            if (accountRespDto.getAdvanceSurplusBalance().compareTo(BigDecimal.ZERO) > 0 &&
                    exchangeAccountUseReq.getChangeUsedBalance().compareTo(BigDecimal.ZERO) > 0) {

                //1.预支可以完全抵扣使用 1.1预支+可用充能
                if (accountRespDto.getAdvanceSurplusBalance().compareTo(exchangeAccountUseReq.getChangeUsedBalance()) >= 0) {
                    // Advance surplus covers the whole used amount. With a credit, advance pays
                    // the use and the credit goes to available (case 5, or 9 on submit); with no
                    // credit only advance moves (case 3). Example: surplus 80, use 50, credit 0
                    // gives an advance deduction of 50 and case 3.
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
                    // Advance covers only part of the use. The check counts surplus, available,
                    // the new credit and this order's freeze against the use. Example: surplus 30,
                    // available 40, credit 0, order freeze 0, use 50 leave 20, so it passes;
                    // available then pays 20 and advance 30, in case 6.
                    BigDecimal tmpCalBalance = accountRespDto.getAdvanceSurplusBalance().add(accountRespDto.getAvailableBalance()).add(exchangeAccountUseReq.getChangeAvaBalance()).add(orderFreeze).subtract(exchangeAccountUseReq.getChangeUsedBalance());
                    //  校验可用额度是否充足
                    if (exchangeAccountUseReq.getCheckAvailable() && tmpCalBalance.compareTo(BigDecimal.ZERO) < 0) {
                        throw new BizException("换购可用额度不足");
                    }

                    finalAddBalance = exchangeAccountUseReq.getChangeAvaBalance();
                    // In this branch the use is above the surplus, so available pays what is left
                    // after the whole surplus.
                    finalSubBalance = BigDecimalUtils.gt(exchangeAccountUseReq.getChangeUsedBalance(), accountRespDto.getAdvanceSurplusBalance()).booleanValue() ? exchangeAccountUseReq.getChangeUsedBalance().subtract(accountRespDto.getAdvanceSurplusBalance()) : BigDecimal.ZERO;
                    //预支余额全部扣减
                    finalAdvanceSubBalance = accountRespDto.getAdvanceSurplusBalance();

                    // A credit makes this case 7, or 10 on submit; without one it is case 6.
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
                    // No advance is used from here on, because either the surplus or the use is
                    // zero. A credit alone is case 1, or case 11 on submit, which records a freeze
                    // instead of touching available.
                    finalAddBalance = exchangeAccountUseReq.getChangeAvaBalance();

                }

                //3.2.2 可用抵扣 ， 使用 可用-使用(需要计算)
                else if (exchangeAccountUseReq.getChangeUsedBalance().compareTo(BigDecimal.ZERO) > 0 &&
                        exchangeAccountUseReq.getChangeAvaBalance().compareTo(BigDecimal.ZERO) == 0) {
                    //  校验可用额度是否充足
                    step = 2;
                    // Case 2 checks available plus this order's freeze plus the use-freeze balance
                    // against the use; checkAvailable false, as in the withdraw replay, skips it.
                    // Example: available 30, order freeze 0, use freeze 0 and use 50 throw.
                    if (exchangeAccountUseReq.getCheckAvailable() && accountRespDto.getAvailableBalance().add(orderFreeze).add(accountRespDto.getUseFreezeBalance()).compareTo(exchangeAccountUseReq.getChangeUsedBalance()) < 0) {
                        throw new BizException("换购可用额度不足");
                    }

                    finalSubBalance = exchangeAccountUseReq.getChangeUsedBalance();

                }

                //3.2.3 可用抵扣 ， 使用  可用-使用+充能(需要计算)
                else if (exchangeAccountUseReq.getChangeUsedBalance().compareTo(BigDecimal.ZERO) > 0 &&
                        exchangeAccountUseReq.getChangeAvaBalance().compareTo(BigDecimal.ZERO) > 0) {
                    // Case 4, or 8 on submit, when both the use and the credit are positive; the
                    // credit counts toward the check. Example: available 30, credit 40, use 50: 70
                    // covers 50.
                    step = freezeAdd ? 8 : 4;

                    //  校验可用额度是否充足
                    if (exchangeAccountUseReq.getCheckAvailable() && accountRespDto.getAvailableBalance().add(orderFreeze).add(accountRespDto.getUseFreezeBalance()).add(exchangeAccountUseReq.getChangeAvaBalance()).compareTo(exchangeAccountUseReq.getChangeUsedBalance()) < 0) {
                        throw new BizException("换购可用额度不足");
                    }
                    finalSubBalance = exchangeAccountUseReq.getChangeUsedBalance();
                    finalAddBalance = exchangeAccountUseReq.getChangeAvaBalance();

                }
            }

            // In cases 8 to 10 the use is split between a USER_FREEZE part and an
            // ACCUMULATIVE_FREEZE part; these hold that split and stay zero otherwise.
            BigDecimal useFreezeAvailable = BigDecimal.ZERO;
            BigDecimal addFreezeAvailable = BigDecimal.ZERO;

            logger.info("换购账户使用 需变更的额度数据 {} step={} finalSubChangeBalance={} finalAddChangeBalance={} finalAdvanceSubBalance={}",
                    accountRespDto.getId(), step, finalSubBalance, finalAddBalance, finalAdvanceSubBalance);

            // Each case updates the account once, writes statement rows through
            // submitOrderSaveStatment, and writes turnover rows whose old, change and new figures
            // mirror the update. Advance turnover rows report used advance as total minus surplus.
            switch (step) {
                // Case 1: the credit is added straight to available and used does not change, so
                // the statement gets only the give row.
                case 1: {
                    //账户可用余额 = 余额 + 新增差额
                    BigDecimal s1NewAvailableBalance = accountRespDto.getAvailableBalance().add(finalAddBalance);
                    updateAccountBalance(accountRespDto, s1NewAvailableBalance, null, null);
                    submitOrderSaveStatment(exchangeAccountUseReq, accountRespDto, s1NewAvailableBalance, BigDecimal.ZERO, BigDecimal.ZERO);
                    addExchangeBalanceAccountLog(exchangeAccountUseReq.getTurnoverChangeTypeEnum(), ExchangeBalanceTypeEnum.EXCHANGE.getKey(), accountRespDto, exchangeAccountUseReq.getOrderNo(), accountRespDto.getAvailableBalance(),
                            finalAddBalance, s1NewAvailableBalance, accountRespDto.getUsedBalance(), BigDecimal.ZERO, accountRespDto.getUsedBalance());
                }
                break;
                // Case 2: available pays the whole use, which moves into used. Example: available
                // 30, used 10, use 20 give available 10 and used 30.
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
                // Case 3: advance pays everything, so only surplus changes and null is passed for
                // available and used. Example: surplus 80 and use 50 leave 30, and used advance
                // rises by 50.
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
                // Case 4: the credit and the use both hit available, and the turnover change is
                // their net. Example: available 30, credit 40, use 50 give available 20, used up
                // by 50 and a change of -10.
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
                // Case 5: advance pays the use while the credit goes to available, so one turnover
                // row is written per balance type.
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
                // Case 6: all surplus is spent and available pays the rest; used grows only by the
                // part available paid. Example: surplus 30, available 40, use 50 give available
                // 20, surplus 0, used up by 20.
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
                // Case 7: as case 6, with the credit also added to available.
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
                // Case 8, submitting an order with a use and a credit and no advance. The credit
                // is recorded as a freeze and used is unchanged. The part of the use that would
                // push available below zero becomes a USER_FREEZE row, capped by the credit; the
                // rest becomes an ACCUMULATIVE_FREEZE row and leaves available.
                case 8: {
                    exchangeAccountUseReq.setChangeAvaFreeze(exchangeAccountUseReq.getChangeAvaBalance());
                    exchangeAccountUseReq.setChangeAvaBalance(BigDecimal.ZERO);

                    // 使用后可用额度账户
                    BigDecimal s8NewAvailableBalance = accountRespDto.getAvailableBalance().subtract(finalSubBalance);
                    if (BigDecimalUtils.ltZero(s8NewAvailableBalance)) {
                        //设置新增可用额度冻结
                        if (BigDecimalUtils.ltZero(accountRespDto.getAvailableBalance())) {
                            // If available is already negative, the whole use counts as shortfall
                            // before the cap applies.
                            useFreezeAvailable = finalSubBalance;
                        } else {
                            useFreezeAvailable = BigDecimalUtils.subtract(accountRespDto.getAvailableBalance(), finalSubBalance).negate();
                        }
                        // Both values are truncated to int before taking the minimum, so the
                        // use-freeze amount is a whole number.
                        useFreezeAvailable = BigDecimal.valueOf(Math.min(exchangeAccountUseReq.getChangeAvaFreeze().intValue(), useFreezeAvailable.intValue()));
                        //记录可用额度使用冻结
                        if (!BigDecimalUtils.eqZero(useFreezeAvailable)) {
                            addExchangeBalanceAccountLog(exchangeAccountUseReq.getTurnoverChangeTypeEnum(), ExchangeBalanceTypeEnum.USER_FREEZE.getKey(), accountRespDto, exchangeAccountUseReq.getOrderNo(),
                                    accountRespDto.getUseFreezeBalance(), useFreezeAvailable
                                    , BigDecimalUtils.add(accountRespDto.getUseFreezeBalance(), useFreezeAvailable), BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO);
                        }
                        // The remainder goes to accumulative freeze. Example: 50 - 20 = 30.
                        addFreezeAvailable = BigDecimalUtils.subtract(finalSubBalance, useFreezeAvailable);
                    } else {
                        addFreezeAvailable = finalSubBalance;
                    }
                    // From here finalSubBalance is the accumulative part only; in the example
                    // available drops by 30 and ends at 0.
                    finalSubBalance = addFreezeAvailable;
                    // The split is written onto the request so submitOrderSaveStatment can add the
                    // matching statement rows.
                    exchangeAccountUseReq.setChangeUseFreeze(useFreezeAvailable);
                    exchangeAccountUseReq.setChangeAddFreezeAvailable(addFreezeAvailable);
                    //账户累计可用冻结，新增冻结：记录操作
                    addExchangeBalanceAccountLog(exchangeAccountUseReq.getTurnoverChangeTypeEnum(), ExchangeBalanceTypeEnum.ACCUMULATIVE_FREEZE.getKey(), accountRespDto, exchangeAccountUseReq.getOrderNo(),
                            accountRespDto.getAddUseFreezeBalance(), addFreezeAvailable, BigDecimalUtils.add(accountRespDto.getAddUseFreezeBalance(), addFreezeAvailable), BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO);

                    //账户可用余额 = 余额 - 使用额度
                    s8NewAvailableBalance = accountRespDto.getAvailableBalance().subtract(finalSubBalance);
                    BigDecimal s8NewUseBalance = accountRespDto.getUsedBalance();
                    updateAccountBalance(accountRespDto, s8NewAvailableBalance, s8NewUseBalance, null);
                    // With changeAvaBalance zero and zero passed as the use, the statement shows
                    // the credit only as a freeze row and the use only through the accumulative
                    // rows.
                    exchangeAccountUseReq.setChangeAvaBalance(BigDecimal.ZERO);
                    submitOrderSaveStatment(exchangeAccountUseReq, accountRespDto, s8NewAvailableBalance, BigDecimal.ZERO, BigDecimal.ZERO);
                    //账户可用使用：记录操作
                    addExchangeBalanceAccountLog(exchangeAccountUseReq.getTurnoverChangeTypeEnum(), ExchangeBalanceTypeEnum.EXCHANGE.getKey(), accountRespDto, exchangeAccountUseReq.getOrderNo(),
                            accountRespDto.getAvailableBalance(), finalSubBalance.negate(), s8NewAvailableBalance, accountRespDto.getUsedBalance(), BigDecimal.ZERO, s8NewUseBalance);
                    //账户可用冻结，新增金额充能：记录操作
                    BigDecimal s8NewFreezeBalance = accountRespDto.getFreeze().add(exchangeAccountUseReq.getChangeAvaFreeze());
                    // The credit becomes a FREEZE turnover row, which getFreeze sums on the next
                    // read. Example: freeze 0 and credit 40 give 40.
                    addExchangeBalanceAccountLog(exchangeAccountUseReq.getTurnoverChangeTypeEnum(), ExchangeBalanceTypeEnum.FREEZE.getKey(), accountRespDto, exchangeAccountUseReq.getOrderNo(),
                            accountRespDto.getFreeze(), exchangeAccountUseReq.getChangeAvaFreeze(), s8NewFreezeBalance, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO);
                }
                break;
                // Case 9, submitting an order whose use advance fully covers while a credit comes
                // in. The credit is frozen and the advance paid is also logged as advance freeze.
                // finalSubBalance is still zero here, so the split below produces zero parts and
                // an accumulative row with a zero change.
                case 9: {
                    exchangeAccountUseReq.setChangeAvaFreeze(exchangeAccountUseReq.getChangeAvaBalance());
                    exchangeAccountUseReq.setChangeAvaBalance(BigDecimal.ZERO);
                    // Setting changeAdvanceFreeze makes submitOrderSaveStatment write an
                    // advance-freeze row and the matching surplus deduction, which is why zero is
                    // passed as its advance change below.
                    exchangeAccountUseReq.setChangeAdvanceFreeze(finalAdvanceSubBalance);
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
                    // Used does not change in the freeze cases.
                    BigDecimal s9NewUseBalance = accountRespDto.getUsedBalance();

                    //账户预支可储值余额 = 预支余额 - 预支余额
                    BigDecimal s9NewAdvanceSurplusBalance = accountRespDto.getAdvanceSurplusBalance().subtract(finalAdvanceSubBalance);
                    // Surplus drops by the advance amount while the ADVANCE_FREEZE row below adds
                    // the same amount, so setExtDto's derived advance used does not move. Example:
                    // total 100, surplus 80, use 50: surplus 30, advance freeze 50, advance used
                    // stays 20.
                    updateAccountBalance(accountRespDto, s9NewAvailableBalance, s9NewUseBalance, s9NewAdvanceSurplusBalance);
                    submitOrderSaveStatment(exchangeAccountUseReq, accountRespDto, s9NewAvailableBalance, BigDecimal.ZERO, finalSubBalance);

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
                    // The frozen credit adds to the summed freeze in the same way as in case 8.
                    addExchangeBalanceAccountLog(exchangeAccountUseReq.getTurnoverChangeTypeEnum(), ExchangeBalanceTypeEnum.FREEZE.getKey(), accountRespDto, exchangeAccountUseReq.getOrderNo(),
                            accountRespDto.getFreeze(), exchangeAccountUseReq.getChangeAvaFreeze(), s9NewFreezeBalance, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO);

                }
                break;
                // Case 10, submitting an order where advance covers part of the use and a credit
                // comes in. The credit is frozen, all surplus is logged as spent and frozen, and
                // the rest of the use is split as in case 8. Example: surplus 30, use 50,
                // available 10, credit 40: 20 remains, available would reach -10, so 10 goes to
                // use freeze, 10 to accumulative, and available ends at 0.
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

                    // Unlike case 9, changeAdvanceFreeze is not set here, so the statement records
                    // the advance through the advance-change argument as a plain deduction from
                    // surplus.
                    exchangeAccountUseReq.setChangeFreezeAvailable(useFreezeAvailable);
                    exchangeAccountUseReq.setChangeAddFreezeAvailable(addFreezeAvailable);

                    //账户可用余额 = 余额 - 使用额度
                    s10NewAvailableBalance = accountRespDto.getAvailableBalance().subtract(finalSubBalance);
                    BigDecimal s10NewUseBalance = accountRespDto.getUsedBalance();
                    //账户预支可储值余额 = 预支余额 - 预支余额
                    BigDecimal s10NewAdvanceSurplusBalance = accountRespDto.getAdvanceSurplusBalance().subtract(finalAdvanceSubBalance);
                    updateAccountBalance(accountRespDto, s10NewAvailableBalance, s10NewUseBalance, s10NewAdvanceSurplusBalance);
                    submitOrderSaveStatment(exchangeAccountUseReq, accountRespDto, s10NewAvailableBalance, finalAdvanceSubBalance, BigDecimal.ZERO);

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
                // Case 11, submitting an order with only a credit. The account row does not
                // change; the credit is logged as a FREEZE turnover row and a give-freeze
                // statement. The newBalance argument only feeds the used-deduction statement row,
                // which is skipped because zero is passed as the use.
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
                // Step 0 means both amounts are zero, since verifyParam rejects negative ones, so
                // nothing is written.
                default:
                    logger.info("换购账户使用 step=0 不处理");

            }

            //查询账户明细，判断是否预支需要归还
            if (TurnoverChangeTypeEnum.AUDIT_PASS.equals(exchangeAccountUseReq.getTurnoverChangeTypeEnum())) {
                // After an audit pass the account is read again, because the row was updated
                // above. Advance is paid back only when none is left or frozen, available is
                // positive and total advance exceeds what was returned; the payback is the smaller
                // of the outstanding advance and available. Example: total 100, returned 20,
                // available 50: outstanding 80, payback 50, returned 70, available 0.
                ExchangeBalanceAccountEo exchangeBalanceAccountEo = exchangeBalanceAccountDas.filter().eq("id", accountRespDto.getId()).one();
                logger.info("判断是否预支归还:{}", JSONObject.toJSONString(exchangeBalanceAccountEo));
                // The advance freeze is filled in from the ADVANCE_FREEZE turnover sum before the
                // test.
                exchangeBalanceAccountEo.setAdvanceFreeze(getAdvanceFreeze(exchangeBalanceAccountEo.getId()));
                if (BigDecimalUtils.eqZero(exchangeBalanceAccountEo.getAdvanceSurplusBalance()) && BigDecimalUtils.eqZero(exchangeBalanceAccountEo.getAdvanceFreeze()) && BigDecimalUtils.gtZero(exchangeBalanceAccountEo.getAvailableBalance()) && BigDecimalUtils.gt(exchangeBalanceAccountEo.getAdvanceTotalBalance(), exchangeBalanceAccountEo.getAdvanceReturnedBalance())) {
                    //当前可用大于0 并且 预支使用金额大于0；通过取最小值确定归还金额
                    BigDecimal willReturn = BigDecimalUtils.subtract(exchangeBalanceAccountEo.getAdvanceTotalBalance(), exchangeBalanceAccountEo.getAdvanceReturnedBalance());
                    BigDecimal returnAdvance = BigDecimalUtils.gt(willReturn, exchangeBalanceAccountEo.getAvailableBalance()).booleanValue() ? exchangeBalanceAccountEo.getAvailableBalance() : willReturn;
                    ExchangeBalanceAccountEo updateEo = new ExchangeBalanceAccountEo();
                    updateEo.setId(exchangeBalanceAccountEo.getId());
                    // Only the returned and available fields are set on the update entity.
                    updateEo.setAdvanceReturnedBalance(BigDecimalUtils.add(returnAdvance, exchangeBalanceAccountEo.getAdvanceReturnedBalance()));
                    updateEo.setAvailableBalance(BigDecimalUtils.subtract(exchangeBalanceAccountEo.getAvailableBalance(), returnAdvance));
                    exchangeBalanceAccountDas.updateSelective(updateEo);
                    //累计归还添加明细
                    addExchangeBalanceAccountLog(exchangeAccountUseReq.getTurnoverChangeTypeEnum(), ExchangeBalanceTypeEnum.ADVANCE_RETURN.getKey(), accountRespDto, exchangeAccountUseReq.getOrderNo(),
                            exchangeBalanceAccountEo.getAdvanceTotalBalance(), returnAdvance, updateEo.getAdvanceReturnedBalance(), BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO);

                    //账户可用余额 = 余额 - 归还额度
                    addExchangeBalanceAccountLog(exchangeAccountUseReq.getTurnoverChangeTypeEnum(), ExchangeBalanceTypeEnum.EXCHANGE.getKey(), accountRespDto, exchangeAccountUseReq.getOrderNo(),
                            exchangeBalanceAccountEo.getAvailableBalance(), returnAdvance.negate(), updateEo.getAvailableBalance(), exchangeBalanceAccountEo.getUsedBalance(), BigDecimal.ZERO, exchangeBalanceAccountEo.getUsedBalance());
                    // Two statement rows record the payback, one under the advance-return type and
                    // one under the exchange type, each with the negated payback as change and the
                    // returned balances as old and new.
                    List<ExchangeBalanceStatementEo> exchangeBalanceStatementEos = new ArrayList<>();
                    ExchangeBalanceStatementEo deductionStatementEo = getExchangeBalanceStatementEo(exchangeAccountUseReq, accountRespDto);
                    deductionStatementEo.setChangeType(ExchangeStatementChangeTypeEnum.GIVE_ADVANCE_RETURN.getType());
                    deductionStatementEo.setOldBalance(exchangeBalanceAccountEo.getAdvanceReturnedBalance());
                    deductionStatementEo.setChangeBalance(returnAdvance.negate());
                    deductionStatementEo.setNewBalance(updateEo.getAdvanceReturnedBalance());

                    deductionStatementEo.setBalanceType(ExchangeBalanceTypeEnum.ADVANCE_RETURN.getKey());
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
            // Any failure is logged and rethrown as a BizException carrying its message. With
            // rollbackFor Exception on the caller, the whole transaction, including the audit
            // rollback above, is undone.
            logger.error("使用换购额度账户失败:" + e.getMessage(), e);
            throw new BizException("使用换购额度账户失败，原因:" + e.getMessage());
        } finally {
            // 事务结束后解锁
            if (TransactionSynchronizationManager.isActualTransactionActive()) {
                TransactionSynchronizationManager.registerSynchronization(
                        new TransactionSynchronization() {
                            @Override
                            public void afterCompletion(int status) {
                                lockService.unlock(lock);
                            }

                            @Override
                            public int getOrder() {
                                return 0;
                            }
                        });
            } else {
                lockService.unlock(lock);
            }
        }
    }

    /**
     * Writes new available, used and advance surplus values for one account, where callers pass
     * null for some values they leave alone. The advance returned balance read earlier is written
     * back with them when it is present.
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
        String lockKey = exchangeAccountUseReq.getActivityId() + "_" + exchangeAccountUseReq.getCustomerId();
        Mutex lock = lockService.lock("mk_exchange_balance_account", lockKey, 1500, 1500, TimeUnit.MILLISECONDS);
        try {
            ExchangeBalanceAccountRespDto accountRespDto = this.queryByActivityIdAndCustomerId(exchangeAccountUseReq.getActivityId(), exchangeAccountUseReq.getCustomerId());
            logger.info("换购账户使用 获取到换购账户 {}", JSON.toJSONString(accountRespDto));
            if (accountRespDto == null || accountRespDto.getId() == null) {
                throw new BizException("累计额度账户ID不能为空");
            }

            //计算本次消费额
            BigDecimal reallyAvaBalance = exchangeAccountUseReq.getChangeAvaBalance().subtract(exchangeAccountUseReq.getChangeUsedBalance());
            logger.info("换购账户使用 {} reallyAvaBalance {}", accountRespDto.getId(), reallyAvaBalance);
            // 旧消费额实际 + 新消费实际
            BigDecimal newBalance = accountRespDto.getTotalAvailableBalance().add(reallyAvaBalance);
            logger.info("换购账户使用 {} newBalance {}", accountRespDto.getId(), newBalance);
            // A result of exactly zero is allowed; only a negative result is rejected.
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
                // Surplus covers the whole use, so advance pays it and nothing remains for
                // available. Example: surplus 80 and use 50 leave surplus 30 and nothing
                // remaining.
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
                    // Surplus is used up and the rest falls to available. Example: surplus 30 and
                    // use 50: advance pays 30 and 20 remains.
                    advChangeBalance = newAdvanceSurplusBalance;
                    newAdvanceSurplusBalance = BigDecimal.ZERO;
                    changeUsedBalance = changeUsedBalance.subtract(advChangeBalance);
                    logger.info("换购账户使用 {} 情况2 advChangeBalance={} newAdvanceSurplusBalance={} changeUsedBalance={} ",
                            accountRespDto.getId(),
                            advChangeBalance,
                            newAdvanceSurplusBalance,
                            changeUsedBalance);
                }

                // Used advance before this change is derived as total minus surplus. The ADVANCE
                // row logs the advance paid as a positive change, which rollbackExchangeAccountXB
                // adds back to surplus.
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
            // The net change to available is the credit minus what remains of the use, and used
            // grows by that remainder. Example: credit 20 and remainder 20 leave available
            // unchanged and raise used by 20.
            BigDecimal newChangeAvaBalance = changeAvaBalance.subtract(changeUsedBalance);
            BigDecimal newAvailableBalance = accountRespDto.getAvailableBalance().add(newChangeAvaBalance);
            BigDecimal newUsedBalance = accountRespDto.getUsedBalance().add(changeUsedBalance);
            ExchangeBalanceAccountEo useAccountUpdateEo;
            useAccountUpdateEo = new ExchangeBalanceAccountEo();
            useAccountUpdateEo.setId(accountRespDto.getId());
            useAccountUpdateEo.setAvailableBalance(newAvailableBalance);
            useAccountUpdateEo.setUsedBalance(newUsedBalance);
            // Surplus is always written, as zero unless the account had a positive surplus.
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
            // The statement is written on every successful call, with the advance paid and the
            // remaining use; this path sets none of the request's freeze fields.
            this.submitOrderSaveStatment(exchangeAccountUseReq, accountRespDto, newAvailableBalance, advChangeBalance, changeUsedBalance);
        } catch (Exception e) {
            // Errors are wrapped in BizException; the lock is released in finally straight away,
            // not after commit as in the Db path.
            logger.error("使用换购额度账户失败：{}", JSON.toJSONString(e));
            e.printStackTrace();
            throw new BizException("使用换购额度账户失败,原因 " + e.getMessage());
        } finally {
            lockService.unlock(lock);
        }
    }

    /**
     * Writes one active (status 0) turnover row for the account, always with the SUBMIT_ORDER
     * change type; the Xb path uses it. The extension holds the request id, which the withdraw
     * replay in rollbackExchangeAccount uses to group the rows of one submission.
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
     * Same as the other overload but records the given change type; the Db path uses it. The
     * withdraw replay reads only SUBMIT_ORDER rows, so rows written during an audit pass under
     * another type are not replayed.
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
     * Builds the same active SUBMIT_ORDER turnover row as the nine-argument overload but without
     * logging and without the request id in extension, so its rows cannot be grouped into a batch
     * by the withdraw replay.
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

    /**
     * Builds statement rows from the request's change fields and the account values read before
     * the update, then batch-inserts them if any were built. Each section fires only on a non-zero
     * amount. New values are old plus or minus the change, except the used deduction, which takes
     * the caller's newBalance. Rows carry the exchangeAction attachment as extension.
     */
    private void submitOrderSaveStatment(ExchangeAccountUseReq exchangeAccountUseReq,
                                         ExchangeBalanceAccountRespDto accountRespDto,
                                         BigDecimal newBalance,
                                         BigDecimal advChangeBalance,
                                         BigDecimal changeUsedBalance) {
        logger.info("换购账户使用 记录流水 {} newBalance={} advChangeBalance={} changeUsedBalance={}", accountRespDto.getId(), newBalance, advChangeBalance, changeUsedBalance);
        List<ExchangeBalanceStatementEo> statementEos = Lists.newArrayList();
        // 预支扣减
        if (BigDecimal.ZERO.compareTo(advChangeBalance) < 0) {
            ExchangeBalanceStatementEo deductionStatementEo = getExchangeBalanceStatementEo(exchangeAccountUseReq, accountRespDto);
            deductionStatementEo.setChangeType(ExchangeStatementChangeTypeEnum.ORDER_DEDUCTION.getType());
            deductionStatementEo.setOldBalance(accountRespDto.getAdvanceSurplusBalance());
            deductionStatementEo.setChangeBalance(advChangeBalance.negate());
            deductionStatementEo.setNewBalance(accountRespDto.getAdvanceSurplusBalance().subtract(advChangeBalance));
            deductionStatementEo.setBalanceType(ExchangeBalanceTypeEnum.ADVANCE.getKey());
            deductionStatementEo.setExtension(ServiceContext.getContext().getAttachment("exchangeAction"));
            statementEos.add(deductionStatementEo);
        }
        // 赠送预支归还
        if (!BigDecimalUtils.eqZero(exchangeAccountUseReq.getChangeAdvanceReturn())) {
            ExchangeBalanceStatementEo deductionStatementEo = getExchangeBalanceStatementEo(exchangeAccountUseReq, accountRespDto);
            deductionStatementEo.setChangeType(ExchangeStatementChangeTypeEnum.GIVE_ADVANCE_RETURN.getType());
            deductionStatementEo.setOldBalance(BigDecimalUtils.subtract(accountRespDto.getAdvanceReturnedBalance(), exchangeAccountUseReq.getChangeAdvanceReturn()));
            deductionStatementEo.setChangeBalance(exchangeAccountUseReq.getChangeAdvanceReturn());
            deductionStatementEo.setNewBalance(accountRespDto.getAdvanceReturnedBalance());
            deductionStatementEo.setBalanceType(ExchangeBalanceTypeEnum.ADVANCE_RETURN.getKey());
            deductionStatementEo.setExtension(ServiceContext.getContext().getAttachment("exchangeAction") + "-预支归还");
            statementEos.add(deductionStatementEo);
        }
        // 赠送预支冻结
        if (!BigDecimalUtils.eqZero(exchangeAccountUseReq.getChangeAdvanceFreeze())) {
            ExchangeBalanceStatementEo giveStatementEo = getExchangeBalanceStatementEo(exchangeAccountUseReq, accountRespDto);
            giveStatementEo.setChangeType(ExchangeStatementChangeTypeEnum.GIVE_ADVANCE_FREEZE.getType());
            // Unlike the return row, the freeze balance is the value before this change, and the
            // new value is derived from it.
            giveStatementEo.setOldBalance(accountRespDto.getAdvanceFreezeBalance());
            giveStatementEo.setChangeBalance(exchangeAccountUseReq.getChangeAdvanceFreeze());
            giveStatementEo.setNewBalance(BigDecimalUtils.add(accountRespDto.getAdvanceFreezeBalance(), exchangeAccountUseReq.getChangeAdvanceFreeze()));
            giveStatementEo.setBalanceType(ExchangeBalanceTypeEnum.ADVANCE_FREEZE.getKey());
            giveStatementEo.setExtension(ServiceContext.getContext().getAttachment("exchangeAction") + "-预支冻结");
            statementEos.add(giveStatementEo);

            ExchangeBalanceStatementEo deductionStatementEo = getExchangeBalanceStatementEo(exchangeAccountUseReq, accountRespDto);
            deductionStatementEo.setChangeType(ExchangeStatementChangeTypeEnum.ORDER_DEDUCTION.getType());
            deductionStatementEo.setOldBalance(accountRespDto.getAdvanceSurplusBalance());
            deductionStatementEo.setChangeBalance(exchangeAccountUseReq.getChangeAdvanceFreeze().negate());
            deductionStatementEo.setNewBalance(accountRespDto.getAdvanceSurplusBalance().subtract(exchangeAccountUseReq.getChangeAdvanceFreeze()));
            deductionStatementEo.setBalanceType(ExchangeBalanceTypeEnum.ADVANCE.getKey());
            deductionStatementEo.setExtension(ServiceContext.getContext().getAttachment("exchangeAction"));
            statementEos.add(deductionStatementEo);
        }
        // 赠送冻结
        if (ObjectUtil.isNotNull(exchangeAccountUseReq.getChangeAvaFreeze()) && BigDecimal.ZERO.compareTo(exchangeAccountUseReq.getChangeAvaFreeze()) < 0) {
            ExchangeBalanceStatementEo giveStatementEo = getExchangeBalanceStatementEo(exchangeAccountUseReq, accountRespDto);
            giveStatementEo.setChangeType(ExchangeStatementChangeTypeEnum.GIVE_FREEZE.getType());
            giveStatementEo.setOldBalance(accountRespDto.getFreeze());
            giveStatementEo.setChangeBalance(exchangeAccountUseReq.getChangeAvaFreeze());
            giveStatementEo.setNewBalance(accountRespDto.getFreeze().add(exchangeAccountUseReq.getChangeAvaFreeze()));
            giveStatementEo.setBalanceType(ExchangeBalanceTypeEnum.FREEZE.getKey());
            giveStatementEo.setExtension(ServiceContext.getContext().getAttachment("exchangeAction"));
            statementEos.add(giveStatementEo);
        }
        // 赠送可用
        if (BigDecimal.ZERO.compareTo(exchangeAccountUseReq.getChangeAvaBalance()) < 0) {
            ExchangeBalanceStatementEo giveStatementEo = getExchangeBalanceStatementEo(exchangeAccountUseReq, accountRespDto);
            giveStatementEo.setChangeType(ExchangeStatementChangeTypeEnum.ORDER_GIVE.getType());
            giveStatementEo.setOldBalance(accountRespDto.getAvailableBalance());
            giveStatementEo.setChangeBalance(exchangeAccountUseReq.getChangeAvaBalance());
            giveStatementEo.setNewBalance(accountRespDto.getAvailableBalance().add(exchangeAccountUseReq.getChangeAvaBalance()));
            giveStatementEo.setBalanceType(ExchangeBalanceTypeEnum.EXCHANGE.getKey());
            giveStatementEo.setExtension(ServiceContext.getContext().getAttachment("exchangeAction"));
            statementEos.add(giveStatementEo);
        }


        // 使用累计额度
        if (BigDecimal.ZERO.compareTo(changeUsedBalance) < 0) {
            // The used deduction starts from available plus the credit, so it follows on from the
            // give row, and ends at the caller's newBalance. Example: available 30, credit 40, use
            // 50, newBalance 20 give old 70, change -50, new 20.
            ExchangeBalanceStatementEo deductionStatementEo = getExchangeBalanceStatementEo(exchangeAccountUseReq, accountRespDto);
            deductionStatementEo.setChangeType(ExchangeStatementChangeTypeEnum.ORDER_DEDUCTION.getType());
            deductionStatementEo.setOldBalance(accountRespDto.getAvailableBalance().add(exchangeAccountUseReq.getChangeAvaBalance()));
            deductionStatementEo.setChangeBalance(changeUsedBalance.negate());
            deductionStatementEo.setNewBalance(newBalance);
            deductionStatementEo.setExtension(ServiceContext.getContext().getAttachment("exchangeAction"));
            deductionStatementEo.setBalanceType(ExchangeBalanceTypeEnum.EXCHANGE.getKey());
            statementEos.add(deductionStatementEo);
        }
        // 累计额度冻结可用
        if (!BigDecimalUtils.eqZero(exchangeAccountUseReq.getChangeAddFreezeAvailable())) {
            // The accumulative part writes a freeze row with the negated amount plus a deduction
            // from available. Example: accumulative freeze 0 and amount 30 give old 30, change
            // -30, new 0, and available 30 goes to 0.
            ExchangeBalanceStatementEo getStatementEo = getExchangeBalanceStatementEo(exchangeAccountUseReq, accountRespDto);
            getStatementEo.setChangeType(ExchangeStatementChangeTypeEnum.GIVE_ADD_AVAILABLE_FREEZE.getType());
            getStatementEo.setOldBalance(accountRespDto.getAddUseFreezeBalance().add(exchangeAccountUseReq.getChangeAddFreezeAvailable()));
            getStatementEo.setChangeBalance(exchangeAccountUseReq.getChangeAddFreezeAvailable().negate());
            getStatementEo.setNewBalance(accountRespDto.getAddUseFreezeBalance());
            getStatementEo.setExtension(ServiceContext.getContext().getAttachment("exchangeAction"));
            getStatementEo.setBalanceType(ExchangeBalanceTypeEnum.ACCUMULATIVE_FREEZE.getKey());
            statementEos.add(getStatementEo);

            ExchangeBalanceStatementEo deductionStatementEo = getExchangeBalanceStatementEo(exchangeAccountUseReq, accountRespDto);
            deductionStatementEo.setChangeType(ExchangeStatementChangeTypeEnum.ORDER_DEDUCTION.getType());
            deductionStatementEo.setOldBalance(accountRespDto.getAvailableBalance());
            deductionStatementEo.setChangeBalance(exchangeAccountUseReq.getChangeAddFreezeAvailable().negate());
            deductionStatementEo.setNewBalance(accountRespDto.getAvailableBalance().subtract(exchangeAccountUseReq.getChangeAddFreezeAvailable()));
            deductionStatementEo.setBalanceType(ExchangeBalanceTypeEnum.EXCHANGE.getKey());
            deductionStatementEo.setExtension(ServiceContext.getContext().getAttachment("exchangeAction"));
            statementEos.add(deductionStatementEo);
        }
        // 用户冻结可用
        if (!BigDecimalUtils.eqZero(exchangeAccountUseReq.getChangeFreezeAvailable())) {
            ExchangeBalanceStatementEo deductionStatementEo = getExchangeBalanceStatementEo(exchangeAccountUseReq, accountRespDto);
            deductionStatementEo.setChangeType(ExchangeStatementChangeTypeEnum.GIVE_AVAILABLE_FREEZE.getType());
            // The old user-freeze balance is the account value plus the change. The change is the
            // negated freeze amount and the new value is the account value.
            deductionStatementEo.setOldBalance(BigDecimalUtils.add(accountRespDto.getUseFreezeBalance(), exchangeAccountUseReq.getChangeFreezeAvailable()));
            deductionStatementEo.setChangeBalance(exchangeAccountUseReq.getChangeFreezeAvailable().negate());
            deductionStatementEo.setNewBalance(accountRespDto.getUseFreezeBalance());
            deductionStatementEo.setExtension(ServiceContext.getContext().getAttachment("exchangeAction"));
            deductionStatementEo.setBalanceType(ExchangeBalanceTypeEnum.USER_FREEZE.getKey());
            statementEos.add(deductionStatementEo);
        }

        if (CollectionUtils.isNotEmpty(statementEos)) {
            exchangeBalanceStatementDas.insertBatch(statementEos);
        }
    }


    /**
     * Fills the identity fields every statement row shares: account id, names and organization
     * from the account, activity, customer and order from the request. Callers set the type,
     * balances and extension.
     */
    @NotNull
    private ExchangeBalanceStatementEo getExchangeBalanceStatementEo(ExchangeAccountUseReq exchangeAccountUseReq, ExchangeBalanceAccountRespDto accountRespDto) {
        ExchangeBalanceStatementEo deductionStatementEo = new ExchangeBalanceStatementEo();
        deductionStatementEo.setBalanceAccountId(accountRespDto.getId());
        deductionStatementEo.setActivityId(exchangeAccountUseReq.getActivityId());
        deductionStatementEo.setCustomerId(exchangeAccountUseReq.getCustomerId());
        deductionStatementEo.setCustomerCode(accountRespDto.getCustomerCode());
        deductionStatementEo.setCustomerName(accountRespDto.getCustomerName());
        deductionStatementEo.setOrderNo(exchangeAccountUseReq.getOrderNo());
        deductionStatementEo.setOrganizationId(accountRespDto.getOrganizationId());
        return deductionStatementEo;
    }


    /**
     * Validates and normalizes the request in place: ids are required, the activity's template
     * must be the exchange activity, null amounts become zero, a null checkAvailable becomes true,
     * and negative amounts are rejected. Requests with bigBRequestFlag true are also refused while
     * the order still has active turnover rows in this activity.
     */
    private void verifyParam(ExchangeAccountUseReq exchangeAccountUseReq) {
        if (exchangeAccountUseReq.getActivityId() == null || exchangeAccountUseReq.getCustomerId() == null) {
            throw new BizException("换购活动ID或客户ID不能为空");
        }

        ActivityRespDto activityRespDto = activityService.queryById(exchangeAccountUseReq.getActivityId());
        // Any activity whose template id differs from the exchange activity id is rejected, with
        // the activity id in the message.
        if (!Objects.equals(Long.valueOf(ActivityType.EXCHANGE_ACTIVITY.getId()), activityRespDto.getActivityTemplateId())) {
            throw new BizException("换购活动才能使用累计额度，活动ID【" + exchangeAccountUseReq.getActivityId() + "】");
        }
        // The defaults are written back onto the request, so the use paths that run afterward see
        // zeros and true instead of nulls.
        if (exchangeAccountUseReq.getChangeAvaBalance() == null) {
            logger.info("使用额度 累计额度为null");
            exchangeAccountUseReq.setChangeAvaBalance(BigDecimal.ZERO);
        }

        if (exchangeAccountUseReq.getCheckAvailable() == null) {
            logger.info("使用额度 累计额度为null");
            exchangeAccountUseReq.setCheckAvailable(true);
        }

        if (exchangeAccountUseReq.getChangeUsedBalance() == null) {
            logger.info("使用额度 使用金额为null");
            exchangeAccountUseReq.setChangeUsedBalance(BigDecimal.ZERO);
        }

        if (exchangeAccountUseReq.getChangeUsedBalance().compareTo(BigDecimal.ZERO) < 0) {
            throw new BizException("使用额度必须大于或等于0");
        }
        if (exchangeAccountUseReq.getChangeAvaBalance().compareTo(BigDecimal.ZERO) < 0) {
            throw new BizException("赠送额度必须大于或等于0");
        }
        // Example: after a submit, a second submit for the same order and activity finds its
        // status-0 rows and throws; once a rollback marks them 1, it passes.
        if (exchangeAccountUseReq.getBigBRequestFlag() != null && exchangeAccountUseReq.getBigBRequestFlag()) {
            // 锁定该订单未回滚的变更记录
            List<ExchangeBalanceTurnoverEo> rollBackTurnoverEoList = exchangeBalanceTurnoverDas.filter().eq("activity_id", exchangeAccountUseReq.getActivityId())
                    .eq("order_no", exchangeAccountUseReq.getOrderNo())
                    .eq("status", 0).last(" for update").list();
            logger.info("换购账户使用 {} 获取到变更日志记录 {}", exchangeAccountUseReq.getOrderNo(), JSON.toJSONString(rollBackTurnoverEoList));
            if (CollectionUtils.isNotEmpty(rollBackTurnoverEoList)) {
                throw new BizException("该订单存在未回滚的额度变更记录");
            }
        }
    }

    /**
     * Undoes every active turnover row of an order. With bigBRequestFlag true it locks the order,
     * reverses each row against its account, marks it rolled back, logs a reversal row and writes
     * reversing statements; after an audit withdrawal it then replays the last submission as a new
     * submit. Other requests go to rollbackExchangeAccountXB.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void rollbackExchangeAccount(ExchangeBalanceRollBackReqDto rollBackReqDto) {
        logger.info("回滚额度 请求入参 {}", JSON.toJSONString(rollBackReqDto));
        // This description ends up in the extension of the statement rows the rollback writes.
        ServiceContext.getContext().setAttachment("exchangeAction", "回滚额度" + rollBackReqDto.getTurnoverChangeTypeEnum().getDesc());
        if(rollBackReqDto.getBigBRequestFlag() != null && rollBackReqDto.getBigBRequestFlag()){
            // This order lock is taken with 10 seconds, where the other locks use 1500
            // milliseconds.
            Mutex lock = lockService.lock("mk_exchange_balance_account", rollBackReqDto.getOrderNo(), 10, 10, TimeUnit.SECONDS);
            try {
                ExchangeBalanceTurnoverEo turnoverEos = new ExchangeBalanceTurnoverEo();
                turnoverEos.setOrderNo(rollBackReqDto.getOrderNo());
                turnoverEos.setStatus(0);
                // Active rows of the order, narrowed to one activity when one is given, locked
                // with for update until the transaction ends.
                List<ExchangeBalanceTurnoverEo> rollBackTurnoverEoList = exchangeBalanceTurnoverDas.filter()
                        .eq("order_no", rollBackReqDto.getOrderNo())
                        .eq("status", 0)
                        .eq(ObjectUtil.isNotNull(rollBackReqDto.getActivityId()), "activity_id", rollBackReqDto.getActivityId())
                        .last(" for update ").list();
                logger.info("回滚额度 {} 获取到日志记录 {}", rollBackReqDto.getOrderNo(), JSON.toJSONString(rollBackTurnoverEoList));
                // With no active rows the whole method returns, so an audit withdrawal with
                // nothing to reverse also skips the replay.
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

                // peek fills the four freeze figures from turnover sums on the loaded entities, so
                // the in-memory accounts carry them into the per-row reversal below.
                Map<Long, ExchangeBalanceAccountEo> accountEoMap = accountEoList.stream().peek(r -> {
                    r.setFreeze(getFreeze(r.getId()));
                    r.setUsedBalanceFreeze(getFreezeAvailable(r.getId()));
                    r.setAdvanceFreeze(getAdvanceFreeze(r.getId()));
                    r.setAppendUsedBalanceFreeze(getAddFreezeAvailable(r.getId()));
                }).collect(Collectors.toMap(ExchangeBalanceAccountEo::getId, e1 -> e1, (e1, e2) -> e1));
                // 保留一份回滚前的数据 用于后面流水录入
                Map<Long, ExchangeBalanceAccountEo> accountRecordMap = accountEoList.stream().collect(Collectors.toMap(ExchangeBalanceAccountEo::getId, e1 -> {
                    // These copies are made after the freeze figures were set, since the toMap
                    // above already ran that stream; the statements are later computed from these
                    // pre-rollback values.
                    ExchangeBalanceAccountEo balanceAccountEo = new ExchangeBalanceAccountEo();
                    CubeBeanUtils.copyProperties(balanceAccountEo, e1);
                    return balanceAccountEo;
                }, (e1, e2) -> e1));

                // Rows are reversed one by one against the in-memory account, which is refreshed
                // after each row, so two rows on one account chain their figures.
                for (ExchangeBalanceTurnoverEo turnoverEo : rollBackTurnoverEoList) {
                    ExchangeBalanceAccountEo eo = accountEoMap.get(turnoverEo.getBalanceAccountId());
                    // A missing account returns from the whole method, leaving earlier rows
                    // reversed in this transaction and writing no statements.
                    if (eo == null) {
                        logger.info("换购额度账户为空：{}",turnoverEo.getBalanceAccountId());
                        return;
                    }
                    logger.info("回滚额度 {} 获取换购额度账户 {}", rollBackReqDto.getOrderNo(), JSON.toJSONString(eo));
                    String accountLockKey = turnoverEo.getActivityId() + "_" + turnoverEo.getCustomerId();
                    // Each row also takes the per-account lock that the use paths take.
                    Mutex accountLock = lockService.lock("mk_exchange_balance_account", accountLockKey, 10, 10, TimeUnit.SECONDS);
                    try {
                        BigDecimal oldBalance = eo.getAvailableBalance();
                        BigDecimal oldUsedBalance = eo.getUsedBalance();
                        ExchangeBalanceAccountEo rollBackAccountEo = new ExchangeBalanceAccountEo();
                        rollBackAccountEo.setId(eo.getId());
                        // Advance rows from the Db path carry negative changes, so subtracting
                        // restores surplus. Example: surplus 0 and change -30 give 30.
                        if (Objects.equals(turnoverEo.getBalanceType(), ExchangeBalanceTypeEnum.ADVANCE.getKey())) {
                            oldBalance = eo.getAdvanceSurplusBalance();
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
                        List<String> unUpdateList = Lists.newArrayList(ExchangeBalanceTypeEnum.FREEZE.getKey(),
                                ExchangeBalanceTypeEnum.USER_FREEZE.getKey(),
                                ExchangeBalanceTypeEnum.ADVANCE_FREEZE.getKey(),
                                ExchangeBalanceTypeEnum.ACCUMULATIVE_FREEZE.getKey());
                        if (!unUpdateList.contains(turnoverEo.getBalanceType())) {
                            exchangeBalanceAccountDas.updateSelective(rollBackAccountEo);
                        }

                        // The original row is marked 1, so later rollbacks and verifyParam skip
                        // it.
                        ExchangeBalanceTurnoverEo updateTurnoverEo = new ExchangeBalanceTurnoverEo();
                        updateTurnoverEo.setId(turnoverEo.getId());
                        updateTurnoverEo.setStatus(1);
                        exchangeBalanceTurnoverDas.updateSelective(updateTurnoverEo);


                        // The reversal row is inserted as already rolled back (status 1), with the
                        // rollback's change type and the negated change, so no rollback selects it
                        // and freeze sums net to zero.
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
                            // For the freeze and return types the new value is old plus the
                            // negated change.
                            addTurnoverEo.setNewBalance(BigDecimalUtils.add(addTurnoverEo.getOldBalance(), addTurnoverEo.getChangeBalance()));
                            addTurnoverEo.setOldUsedBalance(BigDecimal.ZERO);
                            addTurnoverEo.setChangeUsedBalance(BigDecimal.ZERO);
                            addTurnoverEo.setNewUsedBalance(BigDecimal.ZERO);
                        }
                        addTurnoverEo.setBalanceType(turnoverEo.getBalanceType());
                        exchangeBalanceTurnoverDas.insert(addTurnoverEo);
                        // 刷新内存中的账户数据

                        eo.setAdvanceSurplusBalance(Optional.ofNullable(rollBackAccountEo.getAdvanceSurplusBalance()).orElse(eo.getAdvanceSurplusBalance()));
                        // Each field takes the rolled-back value when this row set it and
                        // otherwise keeps the current one.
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
                // Errors are wrapped; the order lock is released in finally, before the replay
                // below runs.
                logger.error("回滚账户失败 " + e.getMessage(), e);
                throw new BizException("回滚失败,原因 " + e.getMessage());
            } finally {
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
                // The original SUBMIT_ORDER rows now marked rolled back, newest first, grouped per
                // account; each group keeps that order. Reversal rows carry the withdrawal type,
                // so they do not match.
                Map<Long, List<ExchangeBalanceTurnoverEo>> listMap = exchangeBalanceTurnoverEos.stream().collect(Collectors.groupingBy(ExchangeBalanceTurnoverEo::getBalanceAccountId));
                listMap.forEach((acId, exchangeBalanceTurnoverEos1) -> {
                    // The newest positive FREEZE row marks the last submission; an account without
                    // one is skipped.
                    ExchangeBalanceTurnoverEo exchangeBalanceTurnoverEo = exchangeBalanceTurnoverEos1.stream().filter(r -> ExchangeBalanceTypeEnum.FREEZE.getKey().equals(r.getBalanceType()) && r.getChangeBalance().compareTo(BigDecimal.ZERO) > 0).findFirst().orElse(null);
                    if (ObjectUtil.isNull(exchangeBalanceTurnoverEo)) {
                        logger.info("没有冻结流水可回滚");
                        return;
                    }
                    // 找到最后的一笔批次
                    String batch = exchangeBalanceTurnoverEo.getExtension();
                    // 获取所有相同批次的记录
                    List<ExchangeBalanceTurnoverEo> turnoverEos1 = exchangeBalanceTurnoverEos1.stream().filter(r -> batch.equals(r.getExtension())).collect(Collectors.toList());
                    // The rows sharing that row's request id make up the last submission. The use
                    // is rebuilt from them: EXCHANGE changes minus USER_FREEZE changes, plus
                    // ADVANCE changes, all negated. Example from case 8: EXCHANGE -30, USER_FREEZE
                    // 20, FREEZE 40 give exchange -50 and advance 0, so use 50 and credit 40, the
                    // original amounts.
                    BigDecimal exchange = turnoverEos1.stream().filter(r -> ExchangeBalanceTypeEnum.EXCHANGE.getKey().equals(r.getBalanceType())).map(ExchangeBalanceTurnoverEo::getChangeBalance).reduce(BigDecimal.ZERO, BigDecimal::add);
                    exchange = BigDecimalUtils.add(turnoverEos1.stream().filter(r -> ExchangeBalanceTypeEnum.USER_FREEZE.getKey().equals(r.getBalanceType())).map(ExchangeBalanceTurnoverEo::getChangeBalance).reduce(BigDecimal.ZERO, BigDecimal::add).negate(), exchange);
                    BigDecimal advance = turnoverEos1.stream().filter(r -> ExchangeBalanceTypeEnum.ADVANCE.getKey().equals(r.getBalanceType())).map(ExchangeBalanceTurnoverEo::getChangeBalance).reduce(BigDecimal.ZERO, BigDecimal::add);
                    // Example from case 10: EXCHANGE -10, USER_FREEZE 10, ADVANCE -30 give
                    // exchange -20 and advance -30, so use 50.
                    ExchangeAccountUseReq exchangeAccountUseReq = getExchangeAccountUseReq(exchange, advance, exchangeBalanceTurnoverEo);
                    logger.info("模拟订单重新提交额度:{}", JSONObject.toJSONString(exchangeAccountUseReq));
                    ServiceContext.getContext().setAttachment("exchangeAction", "模拟订单重新提交:"+exchangeAccountUseReq.getTurnoverChangeTypeEnum().getDesc());
                    // The replay skips the sufficiency checks and runs in this transaction,
                    // because the call goes through this rather than the proxy.
                    exchangeAccountUseReq.setCheckAvailable(false);
                    useExchangeBalanceAccount(exchangeAccountUseReq);
                });
            }
        }else{
            // 非大B请求的回滚
           rollbackExchangeAccountXB(rollBackReqDto);
        }

    }

    /**
     * Runs the callback in a new READ_COMMITTED transaction, suspending any current one, and
     * returns its result; its commit does not wait for the caller's transaction.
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

        // Runs the consumer with the argument 1 after the current transaction commits, or
        // immediately when none is active; on rollback it does not run.
        if (TransactionSynchronizationManager.isActualTransactionActive()) {
            // 事务同步thread
            TransactionSynchronizationManager.registerSynchronization(
                    new TransactionSynchronization() {
                        @Override
                        public void afterCommit() {
                            consumer.accept(1);
                        }

                        @Override
                        public int getOrder() {
                            // Lower order values run first in Spring, so sort - 1 places this
                            // ahead of a synchronization registered with sort itself. MIN_VALUE is
                            // returned unchanged because subtracting 1 would wrap around to
                            // MAX_VALUE.
                            return sort == Integer.MIN_VALUE ? sort : sort - 1;
                        }
                    });
        } else {
            consumer.accept(1);
        }
    }

    /**
     * Builds the replay request: the use is the negated sum of the exchange and advance figures
     * and the credit is the freeze row's change. It is marked as a bigBRequestFlag SUBMIT_ORDER
     * request, so it takes the Db path and the freeze cases.
     */
    @NotNull
    private ExchangeAccountUseReq getExchangeAccountUseReq(BigDecimal exchange, BigDecimal advance, ExchangeBalanceTurnoverEo exchangeBalanceTurnoverEo) {
        ExchangeAccountUseReq exchangeAccountUseReq = new ExchangeAccountUseReq();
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

        // Undoes every active turnover row of the order across all activities, without row locks,
        // under the order lock plus a per-account lock for each row. Unlike the other rollback it
        // does not refresh the in-memory account between rows, and it treats every non-advance row
        // as an available change.
        Mutex lock = lockService.lock("mk_exchange_balance_account", rollBackReqDto.getOrderNo(), 1500, 1500, TimeUnit.MILLISECONDS);
        try{
            // 查询本次回退的额度记录
            ExchangeBalanceTurnoverEo turnoverEos = new ExchangeBalanceTurnoverEo();
            turnoverEos.setOrderNo(rollBackReqDto.getOrderNo());
            // 额度正常的内容才进入回退
            turnoverEos.setStatus(0);
            // Selected by example on order number and status 0 only.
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
            Map<Long, ExchangeBalanceAccountEo> accountEoMap = accountEoList.stream().collect(Collectors.toMap(e -> e.getId(), e -> e, (e1, e2) -> e1));
            Set<Long> statementAccountIds = new HashSet<>();
            for (ExchangeBalanceTurnoverEo turnoverEo : rollBackTurnoverEoList) {
                ExchangeBalanceAccountEo eo = accountEoMap.get(turnoverEo.getBalanceAccountId());
                if (eo == null) {
                    logger.info("换购额度账户为空：{}", turnoverEo.getBalanceAccountId());
                    // A missing account returns from the whole method.
                    return;
                }

                // 锁定账户
                String accountLockKey = turnoverEo.getActivityId() + "_" + turnoverEo.getCustomerId();
                Mutex accountLock = lockService.lock("mk_exchange_balance_account", accountLockKey, 1500, 1500, TimeUnit.MILLISECONDS);
                try {
                    // 恢复数据
                    BigDecimal oldBalance = eo.getAvailableBalance();
                    BigDecimal oldUsedBalance = eo.getUsedBalance();
                    ExchangeBalanceAccountEo rollBackAccountEo = new ExchangeBalanceAccountEo();
                    rollBackAccountEo.setId(eo.getId());

                    // The Xb use path logs advance as a positive change, so it is added back.
                    // Example: surplus that went from 80 to 30 was logged as +50, and rollback
                    // gives 30 + 50 = 80.
                    if (Objects.equals(turnoverEo.getBalanceType(), ExchangeBalanceTypeEnum.ADVANCE.getKey())) {
                        oldBalance = eo.getAdvanceSurplusBalance();
                        oldUsedBalance = eo.getAdvanceTotalBalance().subtract(eo.getAdvanceSurplusBalance());
                        // 预先
                        rollBackAccountEo.setAdvanceSurplusBalance(eo.getAdvanceSurplusBalance().add(turnoverEo.getChangeBalance()));
                    }else {
                        // Available and used are restored from the values loaded before the loop.
                        // Example: change 0 and used change 20, from available 0 and used 20, give
                        // 0 and 0.
                        rollBackAccountEo.setAvailableBalance(oldBalance.subtract(turnoverEo.getChangeBalance()));
                        rollBackAccountEo.setUsedBalance(oldUsedBalance.subtract(turnoverEo.getChangeUsedBalance()));
                    }

                    // 恢复数据
                    exchangeBalanceAccountDas.updateSelective(rollBackAccountEo);

                    // Marks the original row rolled back and then logs a status-1 reversal row, as
                    // the other rollback does.
                    ExchangeBalanceTurnoverEo updateTurnoverEo = new ExchangeBalanceTurnoverEo();
                    updateTurnoverEo.setId(turnoverEo.getId());
                    updateTurnoverEo.setStatus(1);
                    exchangeBalanceTurnoverDas.updateSelective(updateTurnoverEo);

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
                    if (statementAccountIds.add(eo.getId())) {
                        rollbacoSaveStatement(rollBackReqDto, eo);
                    }
                } catch (Exception e) {
                    logger.error("回滚账户失败 {}", JSON.toJSONString(e));
                    e.printStackTrace();
                    throw new BizException("回滚账户失败,原因 " + e.getMessage());
                } finally {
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

    // 保存流水
    private void rollbacoSaveStatement(ExchangeBalanceRollBackReqDto rollBackReqDto, ExchangeBalanceAccountEo eo) {
        // Writes reversing statements for one order on one account. It reads every stored
        // statement for the order, activity and customer, groups them by balance type, and builds
        // rows that undo the recorded changes. Only statement rows are written; the account's own
        // balance fields are not updated here. The freeze is filled in first because the freeze
        // section below uses eo.getFreeze() as its old balance and would throw on null.
        // getFreeze(eo.getId()) is a method argument, so it runs even when the account
        // already carries a freeze.
        eo.setFreeze(ObjectUtil.defaultIfNull(eo.getFreeze(), getFreeze(eo.getId())));
        // 构造查询条件
        ExchangeBalanceStatementEo queryStatementEo = new ExchangeBalanceStatementEo();
        // Statements are matched on order, activity and customer only, so earlier reversal rows of
        // the order are read too, but only the change types looked up below are used.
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

        List<ExchangeBalanceStatementEo> insertStatementEos = Lists.newArrayList();
        // 积分
        if (CollectionUtils.isNotEmpty(statementEos)) {
            // Rows are keyed by change type and the first returned wins among duplicates, so one
            // deduction and one give are reversed at most.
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
                deductionStatementEo.setChangeBalance(deductionHistoryStatementEo.getChangeBalance().negate());
                // The deduction reversal moves the running balance, and the give reversal starts
                // from that. Example: available 0, deduction -30, give 40: ORDER_BACK goes from 0
                // to 30, then GIVE_BACK from 30 to -10.
                currAvaBalance = currAvaBalance.add(deductionHistoryStatementEo.getChangeBalance().negate());
                deductionStatementEo.setNewBalance(currAvaBalance);
                deductionStatementEo.setBalanceType(ExchangeBalanceTypeEnum.EXCHANGE.getKey());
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
                // The give reversal's new value does not feed back into the running balance.
                giveStatementEo.setNewBalance(currAvaBalance.subtract(giveHistoryStatementEo.getChangeBalance()));
                giveStatementEo.setBalanceType(ExchangeBalanceTypeEnum.EXCHANGE.getKey());
                giveStatementEo.setExtension(ServiceContext.getContext().getAttachment("exchangeAction"));
                insertStatementEos.add(giveStatementEo);
            }
        }

        // 保存待返流水
        if (CollectionUtils.isNotEmpty(advStatementEos)) {
            Map<Integer, ExchangeBalanceStatementEo> statementEoMap = advStatementEos.stream().collect(Collectors.toMap(ExchangeBalanceStatementEo::getChangeType, e -> e, (e1, e2) -> e1));
            // 扣减历史流水
            ExchangeBalanceStatementEo deductionHistoryStatementEo = statementEoMap.get(ExchangeStatementChangeTypeEnum.ORDER_DEDUCTION.getType());
            // 当前余额
            BigDecimal currAvaBalance = eo.getAdvanceSurplusBalance();
            // Only the advance deduction is reversed, starting from the current surplus. Example:
            // surplus 0 and deduction -30 give a row from 0 to 30.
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
            // For the freeze types, rows of the same change type are summed by mutating the first
            // loaded row, so give and release rows from earlier rounds net out.
            Map<Integer, ExchangeBalanceStatementEo> statementEoMap = freezeStatementEos.stream().collect(Collectors.toMap(ExchangeBalanceStatementEo::getChangeType, e -> e, (e1, e2) -> {
                e1.setChangeBalance(e1.getChangeBalance().add(e2.getChangeBalance()));
                return e1;
            }));
            // 冻结历史流水
            ExchangeBalanceStatementEo deductionHistoryStatementEo = statementEoMap.get(ExchangeStatementChangeTypeEnum.GIVE_FREEZE.getType());
            ExchangeBalanceStatementEo deductionHistoryStatementEo2 = statementEoMap.get(ExchangeStatementChangeTypeEnum.RELEASE_FREEZE.getType());
            // 当前冻结积分
            BigDecimal currAvaBalance = eo.getFreeze();
            // The net of give and release decides the row: positive is reversed as a release with
            // the negated amount, negative as a give, and zero writes nothing. Example: a give of
            // 40 alone becomes a release of -40 from freeze 40 to 0; a give of 40 plus an earlier
            // release of -40 nets 0, so nothing is written.
            if (deductionHistoryStatementEo != null || deductionHistoryStatementEo2 != null) {
                ExchangeBalanceStatementEo deductionStatementEo = new ExchangeBalanceStatementEo();
                BigDecimal changeBalance = Optional.ofNullable(deductionHistoryStatementEo).map(ExchangeBalanceStatementEo::getChangeBalance).orElse(BigDecimal.ZERO);
                changeBalance = changeBalance.add(Optional.ofNullable(deductionHistoryStatementEo2).map(ExchangeBalanceStatementEo::getChangeBalance).orElse(BigDecimal.ZERO));
                // Identity fields come from the give row when present, else from the release row.
                ExchangeBalanceStatementEo deductionHistoryStatementEo3 = Optional.ofNullable(deductionHistoryStatementEo).orElse(deductionHistoryStatementEo2);
                deductionStatementEo.setBalanceAccountId(deductionHistoryStatementEo3.getBalanceAccountId());
                deductionStatementEo.setActivityId(deductionHistoryStatementEo3.getActivityId());
                deductionStatementEo.setCustomerId(deductionHistoryStatementEo3.getCustomerId());
                deductionStatementEo.setCustomerCode(deductionHistoryStatementEo3.getCustomerCode());
                deductionStatementEo.setCustomerName(deductionHistoryStatementEo3.getCustomerName());
                deductionStatementEo.setOrderNo(deductionHistoryStatementEo3.getOrderNo());
                deductionStatementEo.setOrganizationId(deductionHistoryStatementEo3.getOrganizationId());
                deductionStatementEo.setChangeType(changeBalance.compareTo(BigDecimal.ZERO) > 0 ? ExchangeStatementChangeTypeEnum.RELEASE_FREEZE.getType() : ExchangeStatementChangeTypeEnum.GIVE_FREEZE.getType());
                deductionStatementEo.setOldBalance(currAvaBalance);
                deductionStatementEo.setChangeBalance(changeBalance.negate());
                currAvaBalance = currAvaBalance.add(changeBalance.negate());
                deductionStatementEo.setNewBalance(currAvaBalance);
                deductionStatementEo.setExtension(ServiceContext.getContext().getAttachment("exchangeAction"));
                deductionStatementEo.setBalanceType(ExchangeBalanceTypeEnum.FREEZE.getKey());
                if (changeBalance.compareTo(BigDecimal.ZERO) != 0) {
                    insertStatementEos.add(deductionStatementEo);
                }
            }
        }

        // 冻结积分 用户
        if (CollectionUtils.isNotEmpty(freezeAvailableStatementEos)) {
            // The same netting for use-freeze rows. submitOrderSaveStatment writes them with a
            // negative change, so a net below zero is reversed as a give with a positive change.
            Map<Integer, ExchangeBalanceStatementEo> statementEoMap = freezeAvailableStatementEos.stream().collect(Collectors.toMap(ExchangeBalanceStatementEo::getChangeType, e -> e, (e1, e2) -> {
                e1.setChangeBalance(e1.getChangeBalance().add(e2.getChangeBalance()));
                return e1;
            }));
            // 冻结历史流水
            ExchangeBalanceStatementEo deductionHistoryStatementEo = statementEoMap.get(ExchangeStatementChangeTypeEnum.GIVE_AVAILABLE_FREEZE.getType());
            ExchangeBalanceStatementEo deductionHistoryStatementEo2 = statementEoMap.get(ExchangeStatementChangeTypeEnum.RELEASE_AVAILABLE_FREEZE.getType());
            // 当前冻结积分
            BigDecimal currAvaBalance = ObjectUtil.defaultIfNull(eo.getUsedBalanceFreeze(), getFreezeAvailable(eo.getId()));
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
            // The same netting for accumulative freeze. Example: a give row of -30 nets negative,
            // so the reversal is a give with change +30.
            Map<Integer, ExchangeBalanceStatementEo> statementEoMap = addFreezeAvailableStatementEos.stream().collect(Collectors.toMap(ExchangeBalanceStatementEo::getChangeType, e -> e, (e1, e2) -> {
                e1.setChangeBalance(e1.getChangeBalance().add(e2.getChangeBalance()));
                return e1;
            }));
            // 冻结历史流水
            ExchangeBalanceStatementEo deductionHistoryStatementEo = statementEoMap.get(ExchangeStatementChangeTypeEnum.GIVE_ADD_AVAILABLE_FREEZE.getType());
            ExchangeBalanceStatementEo deductionHistoryStatementEo2 = statementEoMap.get(ExchangeStatementChangeTypeEnum.RELEASE_ADD_AVAILABLE_FREEZE.getType());
            // 当前冻结积分
            BigDecimal currAvaBalance = ObjectUtil.defaultIfNull(eo.getAppendUsedBalanceFreeze(), getAddFreezeAvailable(eo.getId()));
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
            // The same netting for advance return, starting from the stored returned balance with
            // null read as zero. The audit-pass payback writes its row with a negative change, so
            // it is reversed as a give with a positive change.
            Map<Integer, ExchangeBalanceStatementEo> statementEoMap = advanceReturnStatementEos.stream().collect(Collectors.toMap(ExchangeBalanceStatementEo::getChangeType, e -> e, (e1, e2) -> {
                e1.setChangeBalance(e1.getChangeBalance().add(e2.getChangeBalance()));
                return e1;
            }));
            // 冻结历史流水
            ExchangeBalanceStatementEo deductionHistoryStatementEo = statementEoMap.get(ExchangeStatementChangeTypeEnum.GIVE_ADVANCE_RETURN.getType());
            ExchangeBalanceStatementEo deductionHistoryStatementEo2 = statementEoMap.get(ExchangeStatementChangeTypeEnum.RELEASE_ADVANCE_RETURN.getType());
            // 当前冻结积分
            BigDecimal currAvaBalance = ofBigDecimalZero(eo.getAdvanceReturnedBalance());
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
            // The same netting for advance freeze. Example: a give of 50 from case 9 is reversed
            // as a release of -50.
            Map<Integer, ExchangeBalanceStatementEo> statementEoMap = freezeAdvanceStatementEos.stream().collect(Collectors.toMap(ExchangeBalanceStatementEo::getChangeType, e -> e, (e1, e2) -> {
                e1.setChangeBalance(e1.getChangeBalance().add(e2.getChangeBalance()));
                return e1;
            }));
            // 冻结历史流水
            ExchangeBalanceStatementEo deductionHistoryStatementEo = statementEoMap.get(ExchangeStatementChangeTypeEnum.GIVE_ADVANCE_FREEZE.getType());
            ExchangeBalanceStatementEo deductionHistoryStatementEo2 = statementEoMap.get(ExchangeStatementChangeTypeEnum.RELEASE_ADVANCE_FREEZE.getType());
            // 当前冻结积分
            BigDecimal currAvaBalance = ObjectUtil.defaultIfNull(eo.getAdvanceFreeze(), getAdvanceFreeze(eo.getId()));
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

        if (CollectionUtils.isNotEmpty(insertStatementEos)) {
            exchangeBalanceStatementDas.insertBatch(insertStatementEos);
        }
    }

    /**
     * Adds or subtracts a manual amount on the available balance through updateForManualAdjust,
     * passing the request's before amount, and records one statement row. A zero row count throws
     * before anything is recorded. The statement's old and new values come from the account as
     * read before the update. Example: available 100 and a subtraction of 30 give amount -30 and
     * new 70.
     */
    @Override
    public void manualAdjust(ManualAdjustReqDto manualAdjustReqDto) {
        ExchangeBalanceAccountEo queryEo = new ExchangeBalanceAccountEo();
        queryEo.setId(manualAdjustReqDto.getId());
        ExchangeBalanceAccountEo exchangeBalanceAccountEo = exchangeBalanceAccountDas.selectOne(queryEo);
        if(exchangeBalanceAccountEo == null){
            throw new BizException("换购额度账户不存在");
        }

        //加和减通过增和负数实现
        BigDecimal amount = manualAdjustReqDto.getAmount();
        if(ExchangeAdjustTypeEnum.SUB.getType().equals(manualAdjustReqDto.getAdjustType())){
            amount = amount.negate();
        }

        int row = exchangeBalanceAccountDas.updateForManualAdjust(manualAdjustReqDto.getId(),amount,manualAdjustReqDto.getBeforAmount());
        if(row == 0){
            throw new BizException("手工调整失败");
        }

        //记录换购余额流水
        ExchangeBalanceStatementEo manualAdjustStatementEo = new ExchangeBalanceStatementEo();
        manualAdjustStatementEo.setBalanceAccountId(exchangeBalanceAccountEo.getId());
        manualAdjustStatementEo.setActivityId(exchangeBalanceAccountEo.getActivityId());
        manualAdjustStatementEo.setCustomerId(exchangeBalanceAccountEo.getCustomerId());
        manualAdjustStatementEo.setCustomerCode(exchangeBalanceAccountEo.getCustomerCode());
        manualAdjustStatementEo.setCustomerName(exchangeBalanceAccountEo.getCustomerName());
        manualAdjustStatementEo.setOrganizationId(exchangeBalanceAccountEo.getOrganizationId());
        manualAdjustStatementEo.setChangeType(ExchangeStatementChangeTypeEnum.MANUAL_ADJUST.getType());
        manualAdjustStatementEo.setOldBalance(exchangeBalanceAccountEo.getAvailableBalance());
        manualAdjustStatementEo.setChangeBalance(amount);
        manualAdjustStatementEo.setNewBalance(exchangeBalanceAccountEo.getAvailableBalance().add(amount));
        manualAdjustStatementEo.setRemark(manualAdjustReqDto.getRemark());
        manualAdjustStatementEo.setBalanceType(ExchangeBalanceTypeEnum.EXCHANGE.getKey());
        exchangeBalanceStatementDas.insert(manualAdjustStatementEo);
    }

    /**
     * Null-to-zero helper used by setExtDto and by the advance-return section of the statement
     * reversal.
     */
    private BigDecimal ofBigDecimalZero(BigDecimal num){
        return Objects.nonNull(num) ? num : BigDecimal.ZERO;
    }
}
