/*
 * Data access for activity inventory change log rows, built on the generic AbstractBaseDas with
 * Long keys. The primary-key lookup goes through the base class's selectOne using a probe entity.
 * Inserts bypass the base class and call the mapper's own insertLog statement.
 */
package com.brasanor.yundt.cube.center.inventory.dao.das.cs.log;

import com.brasanor.yundt.cube.center.inventory.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.log.CsActivityInventoryLogEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.log.CsActivityInventoryLogMapper;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
* <p>
        * 活动库存变更日志表 DAS
        * </p>
*/
@Repository
public class CsActivityInventoryLogDas extends AbstractBaseDas<CsActivityInventoryLogEo, Long> {

    @Resource
    private CsActivityInventoryLogMapper csActivityInventoryLogMapper;

    @Override
    public CsActivityInventoryLogEo selectByPrimaryKey(Long id) {
        // Builds a probe that carries only the requested id and lets the base class selectOne find
        // the row, rather than calling the mapper directly.
        CsActivityInventoryLogEo queryEo = CsActivityInventoryLogEo.newInstance();
        queryEo.setId(id);

        return super.selectOne(queryEo);
    }

    /**
     * Returns whatever the mapper's insertLog yields, with no checks on the entity here.
     */
    public int insertLog(CsActivityInventoryLogEo csActivityInventoryLogEo) {
        return csActivityInventoryLogMapper.insertLog(csActivityInventoryLogEo);
    }
}
