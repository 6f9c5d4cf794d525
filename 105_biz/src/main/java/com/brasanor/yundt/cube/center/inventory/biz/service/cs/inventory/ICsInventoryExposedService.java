package com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory;

import com.brasanor.yundt.cube.center.inventory.dto.request.cs.basics.CsInventoryInOutBasicsDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryInitOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateCargoReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryReleasePreemptOperateReqDto;

import java.util.List;

/**
 * <p>
 * 商品库存
 * 对外方法服务类
 * </p>
 *
 */
public interface ICsInventoryExposedService {

    /**
     * 预占库存
     *
     * @param inventoryOperateDto
     * @return
     */
    Boolean preemptInventory(CsInventoryOperateReqDto inventoryOperateDto);

    /**
     * 释放库存
     *
     * @param inventoryOperateDto
     * @param allFlag
     * @return
     */
    Boolean releaseInventory(CsInventoryOperateReqDto inventoryOperateDto, Boolean allFlag);

    /**
     * 审核通过扣减库存
     *
     * @param inventoryOperateDto
     * @return
     */
    Boolean approvePassInventory(CsInventoryOperateReqDto inventoryOperateDto);

    /**
     * 直接扣减库存
     *
     * @param inventoryOperateDto
     * @return
     */
    Boolean deductionInventory(CsInventoryOperateReqDto inventoryOperateDto);

    /**
     * 初始化物理仓库存
     *
     * @param inventoryOperateDto
     * @return
     */
    Boolean initPhysicsInventory(CsInventoryInitOperateReqDto inventoryOperateDto);

    /**
     * 初始化物理仓和逻辑仓库存
     *
     * @param cargoList
     * @param warehouseCode
     * @return
     */
    Boolean initLogicPhysicsInventory(List<CsInventoryOperateCargoReqDto> cargoList, String warehouseCode);

    /**
     * 操作商家仓库库存
     *
     * @param csInventoryInOutBasicsDto
     */
    void operateInventory(CsInventoryInOutBasicsDto csInventoryInOutBasicsDto);

    /**
     * 根据商品编号和仓库编号查询商品库存，根据优先级获取可用库存，并预占
     *
     * @param inventoryDto
     * @param queryDtoList
     * @return
     */
    Boolean preemptCommonInventory(CsInventoryOperateReqDto inventoryDto, List<CsInventoryOperateCargoReqDto> queryDtoList);

    /**
     * 更新库存总仓变更库存
     *
     * @param commodityCode
     * @param totalNum
     * @return
     */
    Integer updateInventoryTotalBalance(String commodityCode, String totalNum);

    /**
     * 更新库存总仓预占
     *
     * @param orderNo
     * @param operator
     * @return
     */
    Integer updateInventoryTotalPreempt(String orderNo, String operator);

    /**
     * 根据流水ID查询交易单，批量释放库存
     *
     * @param releaseOperateReqDto
     * @return
     */
    Boolean releaseOrderInventory(CsInventoryOperateReqDto releaseOperateReqDto);

    /**
     * 根据交易单号，释放预占的商品库存
     */
    Boolean releaseInventoryByPreemption(CsInventoryReleasePreemptOperateReqDto inventoryOperateDto);

    /**
     * 根据流水ID查询交易单，批量扣减预占的商品库存
     *
     * @param deductionOperateReqDto
     * @return
     */
    Boolean preemptOrderInventory(CsInventoryOperateReqDto deductionOperateReqDto);

    /**
     * 批量预占库存，全部成功返回true，任一失败则整体回滚
     *
     * @param inventoryOperateDtoList 预占参数列表
     * @return 是否成功
     */
    Boolean batchPreemptInventory(List<CsInventoryOperateReqDto> inventoryOperateDtoList);
}
