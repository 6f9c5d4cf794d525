package com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse;

import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsLogicWarehouseAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsLogicWarehouseUpdateReqDto;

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

}
