/*
 * Persistence mapper for AccountEo; every operation comes from BaseMapper, none declared here.
 */
package com.brasanor.yundt.cube.center.account.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.account.dao.eo.AccountEo;

public interface AccountMapper extends BaseMapper<AccountEo> {
}
