package com.brasanor.yundt.cube.center.inventory.biz.service.cs.basics;

import com.brasanor.yundt.cube.center.inventory.dto.request.cs.basics.CsInventoryInOutBasicsCargoDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.basics.CsInventoryInOutBasicsDto;

/**
 * @Description: 库存操作服务 基础方法
 */
public interface ICsInventoryBasicsOperateService extends ICsInventoryOperateService<CsInventoryInOutBasicsDto, CsInventoryInOutBasicsCargoDto> {

    /**
     * 是否存在指定逻辑仓 - 详情
     *
     * @param param
     * @return
     */
    @Override
    Boolean existWarehouse(CsInventoryInOutBasicsDto param);

    /**
     * 查询逻辑仓库存 - 详情
     *
     * @param param
     * @param cargo
     * @return
     */
    @Override
    Long existInventory(CsInventoryInOutBasicsDto param, CsInventoryInOutBasicsCargoDto cargo);

    /**
     * 初始化库存 - 详情
     *
     * @param param
     * @param cargo
     * @return
     */
    @Override
    Boolean doInitInventory(CsInventoryInOutBasicsDto param, CsInventoryInOutBasicsCargoDto cargo);

    /**
     * 更新库存 - 详情
     *
     * @param inventoryId
     * @param param
     * @param cargo
     * @return
     */
    @Override
    boolean doUpdateInventory(Long inventoryId, CsInventoryInOutBasicsDto param, CsInventoryInOutBasicsCargoDto cargo);


    /**
     * 初始化库存 - 单笔
     *
     * @param param
     * @param cargo
     * @return
     */
    Boolean initInventory(CsInventoryInOutBasicsDto param, CsInventoryInOutBasicsCargoDto cargo);

}
