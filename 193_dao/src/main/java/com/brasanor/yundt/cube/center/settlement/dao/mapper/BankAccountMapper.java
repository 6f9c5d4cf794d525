/*
 * MyBatis mapper for BankAccountEo with only the inherited BaseMapper operations and no custom
 * queries.
 */
package com.brasanor.yundt.cube.center.settlement.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.settlement.dao.eo.BankAccountEo;

public interface BankAccountMapper extends BaseMapper<BankAccountEo> {
    
}
