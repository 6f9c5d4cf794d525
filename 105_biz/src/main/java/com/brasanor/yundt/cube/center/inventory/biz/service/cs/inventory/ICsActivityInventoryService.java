package com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory;

import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsActivityInventoryAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsActivityInventoryUpdateReqDto;

/**
 * <p>
 * 活动库存
 * 服务类
 * </p>
 *
 */
public interface ICsActivityInventoryService {

    /**
     * 添加活动库存
     *
     * @param activityInventoryAddDto
     * @return
     */
    Long add(CsActivityInventoryAddReqDto activityInventoryAddDto);

    /**
     * 更新活动库存
     *
     * @param csActivityInventoryId
     * @param activityInventoryUpdateDto
     */
    void update(Long csActivityInventoryId, CsActivityInventoryUpdateReqDto activityInventoryUpdateDto);

    /**
     * 删除活动库存
     *
     * @param csActivityInventoryId
     */
    void delete(Long csActivityInventoryId);

}
