/*
 * Spring repository for account-period configuration, relying only on what AbstractBaseDas
 * provides for CrAccountConfigEo with a String type argument.
 */
package com.brasanor.yundt.cube.center.credit.dao.account.das;

import com.brasanor.yundt.cube.center.credit.dao.account.mapper.CrAccountConfigMapper;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.credit.dao.eo.account.CrAccountConfigEo;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * 账期配置 Das
 */
@Repository
public class CrAccountConfigDas extends AbstractBaseDas<CrAccountConfigEo, String> {

    @Resource
    private CrAccountConfigMapper crAccountConfigMapper;
}
