/*
 * Data access for CsInventoryLogEo: BaseMapper operations plus insertLog, returning the count of
 * inserted rows.
 */
package com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.log;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.log.CsInventoryLogEo;

public interface CsInventoryLogMapper extends BaseMapper<CsInventoryLogEo> {
    int insertLog(CsInventoryLogEo eo);
}
