/*
 * Data access for CsActivityInventoryLogEo: BaseMapper operations plus insertLog, which writes one
 * entity and returns the inserted-row count.
 */
package com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.log;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.log.CsActivityInventoryLogEo;

public interface CsActivityInventoryLogMapper extends BaseMapper<CsActivityInventoryLogEo> {
    int insertLog(CsActivityInventoryLogEo eo);
}
