package com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory;

import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryDateUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryReleasePreemptOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLogicPreemptInventoryOperateReqDto;

import java.util.List;

/**
 * <p>
 * 逻辑仓库存 服务类
 * </p>
 */
public interface ICsLogicInventoryExposedService {

    /**
     * 库存锁定
     *
     * @param csInventoryOperateReqDto
     * @return
     */
    Boolean preemptInventory(CsInventoryOperateReqDto csInventoryOperateReqDto);

    /**
     * 库存锁定
     *
     * @param csLogicPreemptInventoryOperateReqDto
     * @return
     */
    Boolean preemptOrderInventory(CsLogicPreemptInventoryOperateReqDto csLogicPreemptInventoryOperateReqDto);
    /**
     * 出库释放库存
     *
     * @param csInventoryOperateReqDto
     * @return
     */
    Boolean releaseInventory(CsInventoryOperateReqDto csInventoryOperateReqDto);

    /**
     * 根据预占明细直接释放库存
     *
     * @param csInventoryReleasePreemptOperateReqDto
     * @return
     */
    Boolean releaseInventoryByPreemption(CsInventoryReleasePreemptOperateReqDto csInventoryReleasePreemptOperateReqDto);

    /**
     * 作废单据
     *
     * @param orderNo
     * @return
     */
    Boolean cancelOrder(String orderNo);

    /**
     * 批量修改库存日期
     *
     * @param csInventoryDateUpdateReqDtoList
     * @return
     */
    Boolean batchUpdateInventoryDate(List<CsInventoryDateUpdateReqDto> csInventoryDateUpdateReqDtoList);
}
