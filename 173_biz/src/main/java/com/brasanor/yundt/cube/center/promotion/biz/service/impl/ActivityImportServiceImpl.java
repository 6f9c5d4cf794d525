/*
 * Imports exchange balance accounts in bulk. Each account in the request is given the request's
 * activity id and saved through IExchangeBalanceAccountService, all within one transaction.
 */
package com.brasanor.yundt.cube.center.promotion.biz.service.impl;

import com.brasanor.yundt.cube.center.promotion.api.dto.request.ExchangeAccountImportInfoReqDto;
import com.brasanor.yundt.cube.center.promotion.biz.service.IActivityImportService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.request.ExchangeBalanceAccountReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.exchange.account.service.IExchangeBalanceAccountService;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ActivityImportServiceImpl implements IActivityImportService {

    @Resource
    private IExchangeBalanceAccountService exchangeBalanceAccountService;

    /**
     * rollbackFor Exception means a failure on any account, checked or unchecked, rolls back the
     * accounts already added in this transaction.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void batchImportExchangeAccount(ExchangeAccountImportInfoReqDto importInfo) {
        // A null or empty account list returns at once, but importInfo itself must not be null.
        if (CollectionUtils.isEmpty(importInfo.getBalanceAccountReqDtos())) {
            return;
        }
        for (ExchangeBalanceAccountReqDto account : importInfo.getBalanceAccountReqDtos()) {
            // The request-level activity id overwrites any id already set on the account, so every
            // row lands on the same activity.
            account.setActivityId(importInfo.getActivityId());
            exchangeBalanceAccountService.addExchangeBalanceAccount(account);
        }
    }
}
