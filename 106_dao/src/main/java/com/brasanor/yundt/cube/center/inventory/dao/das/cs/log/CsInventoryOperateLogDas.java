/*
 * Data access for inventory operation log entries. It inherits the generic operations of
 * AbstractBaseDas and adds one insert that hands the entity to the mapper's dedicated insertLog
 * statement.
 */
package com.brasanor.yundt.cube.center.inventory.dao.das.cs.log;

import com.brasanor.yundt.cube.center.inventory.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.log.CsInventoryOperateLogEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.log.CsInventoryOperateLogMapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * <p>
 * 实体库存操作日志 DAS
 * </p>
 *
 */
@Repository
public class CsInventoryOperateLogDas extends AbstractBaseDas<CsInventoryOperateLogEo, Long> {

    @Autowired
    private CsInventoryOperateLogMapper csInventoryOperateLogMapper;

    public int insertLog(CsInventoryOperateLogEo updateEo) {
        // The entity is inserted as given, and the mapper's int result is returned to the caller
        // unchanged.
        return csInventoryOperateLogMapper.insertLog(updateEo);
    }
}
