/*
 * Mapper for account-period orders with only the BaseMapper queries.
 */
package com.brasanor.yundt.cube.center.credit.dao.account.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.credit.dao.eo.account.CrAccountOrderEo;

public interface CrAccountOrderMapper extends BaseMapper<CrAccountOrderEo> {

}
