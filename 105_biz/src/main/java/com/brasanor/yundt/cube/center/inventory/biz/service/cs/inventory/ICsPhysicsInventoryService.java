package com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory;

import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsPhysicsInventoryAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsPhysicsInventoryUpdateReqDto;

/**
 * <p>
 * 物理仓表
 * 服务类
 * </p>
 *
 */
public interface ICsPhysicsInventoryService {

    /**
     * 添加物理仓
     *
     * @param physicsInventoryAddDto
     * @return
     */
    Long add(CsPhysicsInventoryAddReqDto physicsInventoryAddDto);

    /**
     * 更新物理仓
     *
     * @param physicsInventoryId
     * @param physicsInventoryUpdateDto
     */
    void update(Long physicsInventoryId, CsPhysicsInventoryUpdateReqDto physicsInventoryUpdateDto);

    /**
     * 删除物理仓
     *
     * @param physicsInventoryId
     */
    void delete(Long physicsInventoryId);

    /**
     * 更新物理仓可用数
     */
    void updatePhysicsInventoryAvailable();
}
