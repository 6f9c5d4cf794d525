/*
 * Mapper for account-period configuration with only the BaseMapper queries.
 */
package com.brasanor.yundt.cube.center.credit.dao.account.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.credit.dao.eo.account.CrAccountConfigEo;

public interface CrAccountConfigMapper extends BaseMapper<CrAccountConfigEo> {

}
