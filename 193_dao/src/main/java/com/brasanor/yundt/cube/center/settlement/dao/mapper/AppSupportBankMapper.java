/*
 * MyBatis mapper for AppSupportBankEo with only the inherited BaseMapper operations and no custom
 * queries.
 */
package com.brasanor.yundt.cube.center.settlement.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.settlement.dao.eo.AppSupportBankEo;

public interface AppSupportBankMapper extends BaseMapper<AppSupportBankEo> {

}
