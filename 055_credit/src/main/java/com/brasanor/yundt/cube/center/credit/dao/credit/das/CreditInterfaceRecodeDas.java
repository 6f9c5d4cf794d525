/*
 * Gives access to credit interface record rows through the generic operations of AbstractBaseDas,
 * keyed by CreditInterfaceRecodeEo.
 */
package com.brasanor.yundt.cube.center.credit.dao.credit.das;

import com.brasanor.yundt.cube.center.credit.dao.credit.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.credit.dao.credit.mapper.CreditInterfaceRecodeMapper;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.CreditInterfaceRecodeEo;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

@Repository
public class CreditInterfaceRecodeDas extends AbstractBaseDas<CreditInterfaceRecodeEo, String> {
    @Resource
    private CreditInterfaceRecodeMapper creditInterfaceRecodeMapper;

}
