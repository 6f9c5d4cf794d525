/*
 * Gives access to credit repay detail rows through the inherited AbstractBaseDas operations, and
 * also holds an injected CreditRepayDetailMapper.
 */
package com.brasanor.yundt.cube.center.credit.dao.credit.das;

import com.brasanor.yundt.cube.center.credit.dao.credit.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.credit.dao.credit.mapper.CreditRepayDetailMapper;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.CreditRepayDetailEo;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

@Repository
public class CreditRepayDetailDas extends AbstractBaseDas<CreditRepayDetailEo, String> {

    @Resource
    private CreditRepayDetailMapper creditRepayDetailMapper;
}
