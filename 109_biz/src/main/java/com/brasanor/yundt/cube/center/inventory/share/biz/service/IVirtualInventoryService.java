package com.brasanor.yundt.cube.center.inventory.share.biz.service;

import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsLogicInventoryTotalRespDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.VirtualInventoryRespDto;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.share.dto.InventoryQueryReqDto;
import com.ralrorix.dg.base.center.share.dto.InventorySummaryRespDto;

import java.util.List;

/**
 * 虚拟层
 *
 *
 */

public interface IVirtualInventoryService {

    /**
     * 根据id查询
     *
     * @param id
     * @return
     */
    VirtualInventoryRespDto queryById(Long id);

    /**
     * 根据编码查询
     *
     * @param cargoCode
     * @param warehouseCode 虚拟仓可以不传
     * @return
     */
    VirtualInventoryRespDto queryByCargoCode(String cargoCode, String warehouseCode);

    /**
     * 根据编码查询
     *
     * @param cargoCodes
     * @param warehouseCode 虚拟仓可以不传
     * @return
     */
    List<VirtualInventoryRespDto> queryByCargoCodes(List<String> cargoCodes, String warehouseCode);

    /**
     * 分页查询虚拟库存
     *
     * @param reqDto
     * @return
     */
    PageInfo<VirtualInventoryRespDto> queryByPage(InventoryQueryReqDto reqDto);

    /**
     * 按条件查询
     *
     * @param reqDto
     * @return
     */
    List<VirtualInventoryRespDto> queryByList(InventoryQueryReqDto reqDto);

    /**
     * 汇总出库统计
     *
     * @param reqDto
     * @return
     */
    InventorySummaryRespDto querySummary(InventoryQueryReqDto reqDto);

    /**
     * This method has no return value, unlike the query methods above. Callers therefore learn of
     * a failed initialisation only through an exception. Passing an empty list is not guarded
     * against at this level.
     */
    void initByLogicInventory(List<CsLogicInventoryTotalRespDto> csLogicInventoryTotalRespDtos);
}
