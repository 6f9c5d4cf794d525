package com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory;

import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsInventoryPreemptionEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryPreemptionAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryPreemptionUpdateReqDto;

import java.util.List;

/**
 * <p>
 * 库存预占表
 * 服务类
 * </p>
 *
 */
public interface ICsInventoryPreemptionService {

    /**
     * 添加库存预占
     *
     * @param inventoryPreemptionAddDto
     * @return
     */
    Long add(CsInventoryPreemptionAddReqDto inventoryPreemptionAddDto);

    /**
     * 更新库存预占
     *
     * @param inventoryPreemptionId
     * @param inventoryPreemptionUpdateDto
     */
    void update(Long inventoryPreemptionId, CsInventoryPreemptionUpdateReqDto inventoryPreemptionUpdateDto);

    /**
     * 删除库存预占
     *
     * @param inventoryPreemptionId
     */
    void delete(Long inventoryPreemptionId);

    /**
     * 插入预占库存记录表
     *
     * @param csInventoryOperateReqDto
     */
    void insertPreemptInventoryRecord(CsInventoryOperateReqDto csInventoryOperateReqDto);

    /**
     * 更新为无效状态
     *
     * @param preemptionEoList
     */
    void updateStatusDisable(List<CsInventoryPreemptionEo> preemptionEoList);

    /**
     * 根据编号，更新为无效状态
     *
     * @param transactionOrderNo
     */
    void updateStatusDisableBySourceNo(String transactionOrderNo);
}
