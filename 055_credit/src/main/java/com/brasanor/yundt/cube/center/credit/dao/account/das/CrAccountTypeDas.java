/*
 * Spring repository for account types, with all operations inherited from AbstractBaseDas over
 * CrAccountTypeEo and String.
 */
package com.brasanor.yundt.cube.center.credit.dao.account.das;

import com.brasanor.yundt.cube.center.credit.dao.account.mapper.CrAccountTypeMapper;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.credit.dao.eo.account.CrAccountTypeEo;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * 账户类型 Das
 */
@Repository
public class CrAccountTypeDas extends AbstractBaseDas<CrAccountTypeEo, String> {

    @Resource
    private CrAccountTypeMapper crAccountTypeMapper;
}
