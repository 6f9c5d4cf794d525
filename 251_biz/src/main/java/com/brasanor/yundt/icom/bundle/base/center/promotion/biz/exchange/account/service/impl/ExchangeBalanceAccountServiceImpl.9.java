package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.exchange.account.service.impl;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.ExchangeBalanceTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.request.ManualAdjustReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.enums.ExchangeAdjustTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.enums.ExchangeStatementChangeTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.exchange.account.service.IExchangeBalanceAccountService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.exchange.account.das.ExchangeBalanceAccountDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.exchange.account.das.ExchangeBalanceStatementDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.exchange.account.eo.ExchangeBalanceAccountEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.exchange.account.eo.ExchangeBalanceStatementEo;
import java.math.BigDecimal;
import java.util.Objects;

import javax.annotation.Resource;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ExchangeBalanceAccountServiceImpl implements IExchangeBalanceAccountService {

    @Resource
    private ExchangeBalanceAccountDas exchangeBalanceAccountDas;

    @Autowired
    private ExchangeBalanceStatementDas exchangeBalanceStatementDas;

    /**
     * Applies a signed manual change to one account, then writes one MANUAL_ADJUST statement for
     * it.
     */
    @Override
    public void manualAdjust(ManualAdjustReqDto manualAdjustReqDto) {
        ExchangeBalanceAccountEo queryEo = new ExchangeBalanceAccountEo();
        queryEo.setId(manualAdjustReqDto.getId());
        ExchangeBalanceAccountEo exchangeBalanceAccountEo = exchangeBalanceAccountDas.selectOne(queryEo);
        // No update runs and no statement is written for an unknown account id.
        if(exchangeBalanceAccountEo == null){
            throw new BizException("换购额度账户不存在");
        }

        //加和减通过增和负数实现
        BigDecimal amount = manualAdjustReqDto.getAmount();
        // Only SUB negates the amount. Any other adjust type, including null, applies the amount
        // as given.
        if(ExchangeAdjustTypeEnum.SUB.getType().equals(manualAdjustReqDto.getAdjustType())){
            amount = amount.negate();
        }

        // A zero-row update throws before the statement insert, so no statement is recorded for an
        // adjustment that did not apply. The balance read earlier and the request's before amount
        // both go to the update.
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
        // This is the available balance as read before the update ran.
        manualAdjustStatementEo.setOldBalance(exchangeBalanceAccountEo.getAvailableBalance());
        manualAdjustStatementEo.setChangeBalance(amount);
        // The new balance comes from the balance read before the update, not a re-read. For
        // example, old 100 with SUB 30 records change -30 and new 70.
        manualAdjustStatementEo.setNewBalance(exchangeBalanceAccountEo.getAvailableBalance().add(amount));
        manualAdjustStatementEo.setRemark(manualAdjustReqDto.getRemark());
        manualAdjustStatementEo.setBalanceType(ExchangeBalanceTypeEnum.EXCHANGE.getKey());
        exchangeBalanceStatementDas.insert(manualAdjustStatementEo);
    }

    /**
     * Treats null as zero so callers can do arithmetic without null checks.
     */
    private BigDecimal ofBigDecimalZero(BigDecimal num){
        return Objects.nonNull(num) ? num : BigDecimal.ZERO;
    }
}
