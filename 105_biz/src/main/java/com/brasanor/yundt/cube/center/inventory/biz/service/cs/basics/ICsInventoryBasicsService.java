package com.brasanor.yundt.cube.center.inventory.biz.service.cs.basics;

import com.brasanor.yundt.cube.center.inventory.dto.request.cs.basics.CsInventoryInOutBasicsDto;

/**
 * @Description: 基础接口类
 */
public interface ICsInventoryBasicsService extends ICsInventoryService<CsInventoryInOutBasicsDto, CsInventoryInOutBasicsDto> {

    /**
     * 入库 - 基础 单笔
     *
     * @param dto
     * @return
     */
    @Override
    Boolean inInventory(CsInventoryInOutBasicsDto dto);

    /**
     * 出库 - 基础 单笔
     *
     * @param dto
     * @return
     */
    @Override
    Boolean outInventory(CsInventoryInOutBasicsDto dto);

}
