package com.brasanor.yundt.cube.center.inventory.biz.service.inventory;

import com.brasanor.yundt.cube.center.inventory.dto.request.InventoryBizDateReqDto;

/**
 * <p>
 * 业务单据更新时间表 服务类
 * </p>
 *
 */
public interface IInventoryBizDateService{

    /**
     * 修改
     * @param reqDto
     */
    public void updateBizDate(InventoryBizDateReqDto reqDto);
}
