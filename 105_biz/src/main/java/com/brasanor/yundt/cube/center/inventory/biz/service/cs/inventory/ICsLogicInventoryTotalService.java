package com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory;

import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsLogicInventoryTotalEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLogicInventoryTotalAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLogicInventoryTotalUpdateReqDto;

/**
 * <p>
 * 逻辑仓库存总仓表
 * 服务类
 * </p>
 *
 */
public interface ICsLogicInventoryTotalService {

    /**
     * 添加逻辑仓库存总仓
     *
     * @param logicInventoryTotalAddDto
     * @return
     */
    Long add(CsLogicInventoryTotalAddReqDto logicInventoryTotalAddDto);

    /**
     * 更新逻辑仓库存总仓
     *
     * @param logicInventoryTotalId
     * @param logicInventoryTotalUpdateDto
     */
    void update(Long logicInventoryTotalId, CsLogicInventoryTotalUpdateReqDto logicInventoryTotalUpdateDto);

    /**
     * 删除逻辑仓库存总仓
     *
     * @param logicInventoryTotalId
     */
    void delete(Long logicInventoryTotalId);

    /**
     * 更新逻辑仓库存总仓可用数
     *
     * @param logicInventoryTotalEo
     */
    void updateLogicInventoryTotalAvailable(CsLogicInventoryTotalEo logicInventoryTotalEo);
}
