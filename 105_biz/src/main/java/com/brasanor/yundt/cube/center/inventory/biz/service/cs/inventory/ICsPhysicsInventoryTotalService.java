package com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory;

import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsPhysicsInventoryTotalEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsPhysicsInventoryTotalAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsPhysicsInventoryTotalUpdateReqDto;

/**
 * <p>
 * 物理仓库存总仓表
 * 服务类
 * </p>
 *
 */
public interface ICsPhysicsInventoryTotalService {

    /**
     * 添加物理仓库存总仓
     *
     * @param physicsInventoryTotalAddDto
     * @return
     */
    Long add(CsPhysicsInventoryTotalAddReqDto physicsInventoryTotalAddDto);

    /**
     * 更新物理仓库存总仓
     *
     * @param physicsInventoryTotalId
     * @param physicsInventoryTotalUpdateDto
     */
    void update(Long physicsInventoryTotalId, CsPhysicsInventoryTotalUpdateReqDto physicsInventoryTotalUpdateDto);

    /**
     * 删除物理仓库存总仓
     *
     * @param physicsInventoryTotalId
     */
    void delete(Long physicsInventoryTotalId);

    /**
     * 更新物理仓库存总仓可用数
     *
     * @param updateInventoryTotalEo
     */
    void updatePhysicsInventoryTotalAvailable(CsPhysicsInventoryTotalEo updateInventoryTotalEo);

}
