package com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse;

import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsPhysicsWarehouseAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsPhysicsWarehouseUpdateReqDto;
import com.ralrorix.dg.base.center.inventory.eo.PhysicsWarehouseEo;

/**
 * <p>
 * 物理仓表接口
 * 领域：仓库
 * </p>
 */
public interface ICsPhysicsWarehouseService {

    /**
     * 添加
     */
    Long add(CsPhysicsWarehouseAddReqDto addReqDto);

    /**
     * 修改
     */
    void update(Long id, CsPhysicsWarehouseUpdateReqDto updateReqDto);

    /**
     * 删除
     */
    void delete(Long id);

    /**
     * 初始化物理仓
     */
    Long initPhysicsWarehouse(CsPhysicsWarehouseAddReqDto addReqDto);

    /**
     * 修改
     */
    void updatePhysicsWarehouse(Long id, CsPhysicsWarehouseUpdateReqDto updateReqDto);


    /**
     * 新增物理仓（实体），返回id
     */
    Long add(PhysicsWarehouseEo physicsWarehouseEo);

    /**
     * 按id修改物理仓（实体中非空字段）
     */
    void update(PhysicsWarehouseEo physicsWarehouseEo);

}
