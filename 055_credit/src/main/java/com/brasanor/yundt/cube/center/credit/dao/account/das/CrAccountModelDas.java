/*
 * Spring repository for account-period models, with all operations inherited from AbstractBaseDas
 * over CrAccountModelEo and String.
 */
package com.brasanor.yundt.cube.center.credit.dao.account.das;

import com.brasanor.yundt.cube.center.credit.dao.account.mapper.CrAccountModelMapper;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.credit.dao.eo.account.CrAccountModelEo;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * 账期模型 Das
 */
@Repository
public class CrAccountModelDas extends AbstractBaseDas<CrAccountModelEo, String> {

    @Resource
    private CrAccountModelMapper crAccountModelMapper;
}
