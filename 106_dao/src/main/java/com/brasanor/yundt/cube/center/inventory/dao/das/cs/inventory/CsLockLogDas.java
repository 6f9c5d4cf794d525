/*
 * Gives lock log entities the generic AbstractDas operations keyed by Long, as a Spring
 * repository. The primary-key lookup is overridden to build a fresh query entity with only the id
 * set and then run the inherited selectOne on it.
 */
package com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory;

import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsLockLogEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory.pcp.CsLockLogMapper;
import com.ralrorix.dg.base.framework.core.db.das.AbstractDas;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

@Repository
public class CsLockLogDas extends AbstractDas<CsLockLogEo, Long> {
    @Resource
    private CsLockLogMapper csLockLogMapper;

    @Override
    public CsLockLogEo selectByPrimaryKey(Long id) {
        CsLockLogEo queryEo = CsLockLogEo.newInstance();
        queryEo.setId(id);
        return super.selectOne(queryEo);
    }
}
