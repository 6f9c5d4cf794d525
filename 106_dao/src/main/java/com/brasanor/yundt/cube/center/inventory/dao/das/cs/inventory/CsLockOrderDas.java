/*
 * Gives lock order entities the generic AbstractDas operations keyed by Long, as a Spring
 * repository. The primary-key lookup is overridden to build a fresh query entity with only the id
 * set and then run the inherited selectOne on it.
 */
package com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory;

import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsLockOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory.pcp.CsLockOrderMapper;
import com.ralrorix.dg.base.framework.core.db.das.AbstractDas;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

@Repository
public class CsLockOrderDas extends AbstractDas<CsLockOrderEo, Long> {
    @Resource
    private CsLockOrderMapper csLockOrderMapper;

    @Override
    public CsLockOrderEo selectByPrimaryKey(Long id) {
        CsLockOrderEo queryEo = CsLockOrderEo.newInstance();
        queryEo.setId(id);
        return super.selectOne(queryEo);
    }
}
