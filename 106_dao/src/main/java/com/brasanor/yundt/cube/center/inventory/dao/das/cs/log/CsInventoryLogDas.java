/*
 * Data access for physical inventory change log rows, layered on AbstractBaseDas with Long keys.
 * Its one added operation passes a log entity to the mapper's insertLog.
 */
package com.brasanor.yundt.cube.center.inventory.dao.das.cs.log;

import com.brasanor.yundt.cube.center.inventory.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.log.CsInventoryLogEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.log.CsInventoryLogMapper;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
* <p>
        * 实体库存变更日志 DAS
        * </p>
*/
@Repository
public class CsInventoryLogDas extends AbstractBaseDas<CsInventoryLogEo, Long> {

    @Resource
    private CsInventoryLogMapper csInventoryLogMapper;

    /**
     * 插入实体库存变更日志
     */
    public Integer insertLog(CsInventoryLogEo csInventoryLogEo) {
       // Delegates directly, so the Integer returned is exactly the mapper's result, and nothing
       // is validated first.
       return csInventoryLogMapper.insertLog(csInventoryLogEo);
    }
}
