package com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory;

import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsPhysicsInventoryEo;

/**
 * <p>
 * 物理仓表
 * 服务类
 * </p>
 *
 */
public interface ICsPhysicsInventoryQueryService {

    /**
     * 通过主键查询物理仓详情
     *
     * @param physicsInventoryId
     * @return
     */
    CsPhysicsInventoryEo selectByPrimaryKey(Long physicsInventoryId);
}
