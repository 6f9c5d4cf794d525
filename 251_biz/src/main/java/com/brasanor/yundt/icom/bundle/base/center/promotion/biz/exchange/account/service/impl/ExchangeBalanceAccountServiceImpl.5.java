package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.exchange.account.service.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.ExchangeBalanceTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.request.ExchangeAccountUseReq;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.response.ExchangeBalanceAccountRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.enums.ExchangeStatementChangeTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActivityService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.exchange.account.service.IExchangeBalanceAccountService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.utils.BigDecimalUtils;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.exchange.account.das.ExchangeBalanceStatementDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.exchange.account.das.ExchangeBalanceTurnoverDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.exchange.account.eo.ExchangeBalanceStatementEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.exchange.account.eo.ExchangeBalanceTurnoverEo;
import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.compress.utils.Lists;
import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ExchangeBalanceAccountServiceImpl implements IExchangeBalanceAccountService {

    private static final Logger logger = LoggerFactory.getLogger(ExchangeBalanceAccountServiceImpl.class);

    @Autowired
    private IActivityService activityService;

    @Autowired
    private ExchangeBalanceTurnoverDas exchangeBalanceTurnoverDas;

    @Autowired
    private ExchangeBalanceStatementDas exchangeBalanceStatementDas;

    /**
     * Writes one statement row per non-zero balance movement of an order, then inserts them all in
     * one batch. Advance and gift rows are added before the used-balance row, which chains from
     * the gift row.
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
            // The exchangeAction attachment from the service context tags every row. The return
            // and freeze rows add a suffix to it so they can be told apart.
            deductionStatementEo.setExtension(ServiceContext.getContext().getAttachment("exchangeAction"));
            statementEos.add(deductionStatementEo);
        }
        // 赠送预支归还
        if (!BigDecimalUtils.eqZero(exchangeAccountUseReq.getChangeAdvanceReturn())) {
            ExchangeBalanceStatementEo deductionStatementEo = getExchangeBalanceStatementEo(exchangeAccountUseReq, accountRespDto);
            deductionStatementEo.setChangeType(ExchangeStatementChangeTypeEnum.GIVE_ADVANCE_RETURN.getType());
            // The old balance is the account value minus the change, so accountRespDto must
            // already hold the returned balance after this change. For example, returned 50 and
            // change 20 are logged as 30→50.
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
            // As with the return row, the freeze balance is taken to be the value after this
            // change, and the old value is derived from it.
            giveStatementEo.setOldBalance(BigDecimalUtils.subtract(accountRespDto.getAdvanceFreezeBalance(), exchangeAccountUseReq.getChangeAdvanceFreeze()));
            giveStatementEo.setChangeBalance(exchangeAccountUseReq.getChangeAdvanceFreeze());
            giveStatementEo.setNewBalance(accountRespDto.getAdvanceFreezeBalance());
            giveStatementEo.setBalanceType(ExchangeBalanceTypeEnum.ADVANCE_FREEZE.getKey());
            giveStatementEo.setExtension(ServiceContext.getContext().getAttachment("exchangeAction") + "-预支冻结");
            statementEos.add(giveStatementEo);

            // An advance freeze also takes the same amount out of the advance surplus. If the
            // advance deduction branch also runs, both rows start from the same
            // advanceSurplusBalance and are not chained.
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
            ExchangeBalanceStatementEo deductionStatementEo = getExchangeBalanceStatementEo(exchangeAccountUseReq, accountRespDto);
            deductionStatementEo.setChangeType(ExchangeStatementChangeTypeEnum.ORDER_DEDUCTION.getType());
            // The old balance is the available balance plus this request's gift, so this row
            // continues from where the gift row above ends. For example, available 100, gift 30
            // and used 50 give a gift row of 100→130, then this row starts at 130 and ends at
            // newBalance, which the caller is expected to pass as 80.
            deductionStatementEo.setOldBalance(accountRespDto.getAvailableBalance().add(exchangeAccountUseReq.getChangeAvaBalance()));
            deductionStatementEo.setChangeBalance(changeUsedBalance.negate());
            deductionStatementEo.setNewBalance(newBalance);
            deductionStatementEo.setExtension(ServiceContext.getContext().getAttachment("exchangeAction"));
            deductionStatementEo.setBalanceType(ExchangeBalanceTypeEnum.EXCHANGE.getKey());
            statementEos.add(deductionStatementEo);
        }
        // 累计额度冻结可用
        if (!BigDecimalUtils.eqZero(exchangeAccountUseReq.getChangeAddFreezeAvailable())) {
            ExchangeBalanceStatementEo getStatementEo = getExchangeBalanceStatementEo(exchangeAccountUseReq, accountRespDto);
            getStatementEo.setChangeType(ExchangeStatementChangeTypeEnum.GIVE_ADD_AVAILABLE_FREEZE.getType());
            // The old balance is the account value plus the change, and the change is negated, so
            // accountRespDto must hold the frozen amount after the release. For example, 40 with
            // change 10 is logged as 50→40.
            getStatementEo.setOldBalance(accountRespDto.getAddUseFreezeBalance().add(exchangeAccountUseReq.getChangeAddFreezeAvailable()));
            getStatementEo.setChangeBalance(exchangeAccountUseReq.getChangeAddFreezeAvailable().negate());
            getStatementEo.setNewBalance(accountRespDto.getAddUseFreezeBalance());
            getStatementEo.setExtension(ServiceContext.getContext().getAttachment("exchangeAction"));
            getStatementEo.setBalanceType(ExchangeBalanceTypeEnum.ACCUMULATIVE_FREEZE.getKey());
            statementEos.add(getStatementEo);

            // The released accumulative freeze is also logged as a deduction from the available
            // balance. For example, available 100 and change 10 give 100→90.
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
            // The old user-freeze balance is the account value plus the change. The change and new
            // values reuse changeUsedBalance and newBalance rather than the freeze amount.
            deductionStatementEo.setOldBalance(BigDecimalUtils.add(accountRespDto.getUseFreezeBalance(), exchangeAccountUseReq.getChangeFreezeAvailable()));
            deductionStatementEo.setChangeBalance(changeUsedBalance.negate());
            deductionStatementEo.setNewBalance(newBalance);
            deductionStatementEo.setExtension(ServiceContext.getContext().getAttachment("exchangeAction"));
            deductionStatementEo.setBalanceType(ExchangeBalanceTypeEnum.USER_FREEZE.getKey());
            statementEos.add(deductionStatementEo);
        }

        // When no branch adds a row, nothing is inserted.
        if (CollectionUtils.isNotEmpty(statementEos)) {
            exchangeBalanceStatementDas.insertBatch(statementEos);
        }
    }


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
     * Validates the request and fills in defaults in place. Later code relies on changeAvaBalance
     * and changeUsedBalance being non-null.
     */
    private void verifyParam(ExchangeAccountUseReq exchangeAccountUseReq) {
        // These IDs are checked before queryById so the lookup never runs with a null activity ID.
        if (exchangeAccountUseReq.getActivityId() == null || exchangeAccountUseReq.getCustomerId() == null) {
            throw new BizException("换购活动ID或客户ID不能为空");
        }

        ActivityRespDto activityRespDto = activityService.queryById(exchangeAccountUseReq.getActivityId());
        // The activity's template ID must equal the exchange activity type. The enum ID is widened
        // to Long so that Objects.equals compares the same types.
        if (!Objects.equals(Long.valueOf(ActivityType.EXCHANGE_ACTIVITY.getId()), activityRespDto.getActivityTemplateId())) {
            throw new BizException("换购活动才能使用累计额度，活动ID【" + exchangeAccountUseReq.getActivityId() + "】");
        }
        if (exchangeAccountUseReq.getChangeAvaBalance() == null) {
            logger.info("使用额度 累计额度为null");
            // This default keeps the compareTo calls below and in submitOrderSaveStatment from
            // throwing.
            exchangeAccountUseReq.setChangeAvaBalance(BigDecimal.ZERO);
        }

        if (exchangeAccountUseReq.getCheckAvailable() == null) {
            logger.info("使用额度 累计额度为null");
            // When the request leaves checkAvailable unset, it is treated as true.
            exchangeAccountUseReq.setCheckAvailable(true);
        }

        if (exchangeAccountUseReq.getChangeUsedBalance() == null) {
            logger.info("使用额度 使用金额为null");
            exchangeAccountUseReq.setChangeUsedBalance(BigDecimal.ZERO);
        }

        // Negative amounts are rejected, and zero is allowed.
        if (exchangeAccountUseReq.getChangeUsedBalance().compareTo(BigDecimal.ZERO) < 0) {
            throw new BizException("使用额度必须大于或等于0");
        }
        if (exchangeAccountUseReq.getChangeAvaBalance().compareTo(BigDecimal.ZERO) < 0) {
            throw new BizException("赠送额度必须大于或等于0");
        }
        // A null flag is treated as false.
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
}
