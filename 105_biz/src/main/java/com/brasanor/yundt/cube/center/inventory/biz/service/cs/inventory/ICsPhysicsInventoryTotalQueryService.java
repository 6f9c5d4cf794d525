package com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory;

import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsPhysicsInventoryTotalEo;

/**
 * <p>
 * 物理仓库存总仓表
 * 服务类
 * </p>
 *
 */
public interface ICsPhysicsInventoryTotalQueryService {

    /**
     * 通过主键查询物理仓库存总仓详情
     *
     * @param physicsInventoryTotalId
     * @return
     */
    CsPhysicsInventoryTotalEo selectByPrimaryKey(Long physicsInventoryTotalId);

}
