package com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse;

import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsLogicWarehouseAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsLogicWarehouseUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.WarehouseAddReqDto;
import com.ralrorix.dg.base.center.inventory.eo.LogicWarehouseEo;

import java.util.List;


/**
 * <p>
 * 仓库表接口
 * 领域：仓库
 * </p>
 */
public interface ICsLogicWarehouseService {
    /**
     * 添加
     */
    Long add(CsLogicWarehouseAddReqDto addReqDto);

    /**
     * 修改
     */
    void update(Long id, CsLogicWarehouseUpdateReqDto updateReqDto);

    /**
    * 删除
    */
    void delete(Long id);

    /**
     * 创建默认逻辑仓库
     * @param addReqDto
     * @return
     */
    Long addLogicWarehouse(CsLogicWarehouseAddReqDto addReqDto);

    /**
     * 新增逻辑和物理仓库：同编码的逻辑仓、物理仓，各自的地址，以及两者的双向关联
     * @param addReqDto
     * @return 逻辑仓库id
     */
    Long addLogicAndPhysicsWarehouse(WarehouseAddReqDto addReqDto);

    /**
     * 查询仓库分类不在给定分类中的逻辑仓库
     * @param warehouseClassifies 排除的仓库分类
     * @return
     */
    List<LogicWarehouseEo> queryByExcludeWarehouseType(String... warehouseClassifies);


    /**
     * 根据仓库编码查询逻辑仓，不存在时返回null
     */
    LogicWarehouseEo queryByWarehouseCode(String warehouseCode);

    /**
     * 新增逻辑仓（实体），返回id
     */
    Long add(LogicWarehouseEo logicWarehouseEo);

    /**
     * 按id修改逻辑仓（实体中非空字段）
     */
    void update(LogicWarehouseEo logicWarehouseEo);
}
