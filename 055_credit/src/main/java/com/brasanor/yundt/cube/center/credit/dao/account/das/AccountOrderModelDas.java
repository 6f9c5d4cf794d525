/*
 * Spring repository for the account-period model recorded per order, with every operation
 * inherited from AbstractBaseDas typed by AccountOrderModelEo and String.
 */
package com.brasanor.yundt.cube.center.credit.dao.account.das;

import com.brasanor.yundt.cube.center.credit.dao.account.mapper.AccountOrderModelMapper;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.credit.dao.eo.account.AccountOrderModelEo;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * 订单账期模型 Das
 */
@Repository
public class AccountOrderModelDas extends AbstractBaseDas<AccountOrderModelEo, String> {

    @Resource
    private AccountOrderModelMapper accountOrderModelMapper;
}
