package com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory;

import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsLogicInventoryEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLogicInventoryAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLogicInventoryUpdateReqDto;

/**
 * <p>
 * 逻辑仓表
 * 服务类
 * </p>
 *
 */
public interface ICsLogicInventoryService {

    /**
     * 添加逻辑仓
     *
     * @param logicInventoryAddDto
     * @return
     */
    Long add(CsLogicInventoryAddReqDto logicInventoryAddDto);

    /**
     * 更新逻辑仓
     *
     * @param logicInventoryId
     * @param logicInventoryUpdateDto
     */
    void update(Long logicInventoryId, CsLogicInventoryUpdateReqDto logicInventoryUpdateDto);

    /**
     * 删除逻辑仓
     *
     * @param logicInventoryId
     */
    void delete(Long logicInventoryId);

    /**
     * 更新逻辑仓可用数
     *
     * @param logicInventoryEo
     */
    void updateLogicInventoryAvailable(CsLogicInventoryEo logicInventoryEo);
}
