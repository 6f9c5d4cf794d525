/*
 * Data access for CsInventoryOperateLogEo: BaseMapper operations plus an insertLog statement that
 * reports how many rows it wrote.
 */
package com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.log;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.log.CsInventoryOperateLogEo;

public interface CsInventoryOperateLogMapper extends BaseMapper<CsInventoryOperateLogEo> {
    int insertLog(CsInventoryOperateLogEo eo);
}
