/*
 * Spring repository for bill repayment records; all of its data access comes from AbstractBaseDas,
 * typed here with AccountBillRecordEo and String.
 */
package com.brasanor.yundt.cube.center.credit.dao.account.das;

import com.brasanor.yundt.cube.center.credit.dao.account.mapper.AccountBillRecordMapper;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.credit.dao.eo.account.AccountBillRecordEo;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * 账单回款记录 Das
 */
@Repository
public class AccountBillRecordDas extends AbstractBaseDas<AccountBillRecordEo, String> {

    @Resource
    private AccountBillRecordMapper accountBillRecordMapper;
}
