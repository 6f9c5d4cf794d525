package com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse;

import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsLogicWarehouseAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsLogicWarehouseUpdateReqDto;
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
     * 查询仓库分类不在给定分类中的逻辑仓库
     * @param warehouseClassifies 排除的仓库分类
     * @return
     */
    List<LogicWarehouseEo> queryByExcludeWarehouseType(String... warehouseClassifies);

}
