package com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.pcp;

import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLockOrderUpdateReqDto;

import java.util.List;

/**
 * 锁定订单(CsLockOrder)应用接口
 */
public interface ICsLockOrderService {

    /**
     * 更新锁定库存
     *
     * @param orderNo       订单号
     * @param isSynWarehose 是否同步仓
     */
    String updateLockInventory(String orderNo, CsLockOrderUpdateReqDto updateReqDto, boolean isSynWarehose);

    /**
     * 批量更新锁定库存
     */
    void batchUpdateLockInventory(String orderNo, List<CsLockOrderUpdateReqDto> updateReqDtoList);


}
