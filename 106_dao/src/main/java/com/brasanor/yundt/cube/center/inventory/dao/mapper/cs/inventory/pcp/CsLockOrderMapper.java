/*
 * Data access for CsLockOrderEo: BaseMapper operations plus updateLock, returning the count of
 * changed rows.
 */
package com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory.pcp;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsLockOrderEo;

public interface CsLockOrderMapper extends BaseMapper<CsLockOrderEo> {
    int updateLock(CsLockOrderEo eo);
}
