/*
 * Spring repository for account-period orders, with all operations inherited from AbstractBaseDas
 * over CrAccountOrderEo and String.
 */
package com.brasanor.yundt.cube.center.credit.dao.account.das;

import com.brasanor.yundt.cube.center.credit.dao.account.mapper.CrAccountOrderMapper;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.credit.dao.eo.account.CrAccountOrderEo;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * 账期订单 Das
 */
@Repository
public class CrAccountOrderDas extends AbstractBaseDas<CrAccountOrderEo, String> {

    @Resource
    private CrAccountOrderMapper crAccountOrderMapper;
}
