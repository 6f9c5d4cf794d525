package com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory;

import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsActivityInventoryEo;

/**
 * <p>
 * 活动库存
 * 服务类
 * </p>
 *
 */
public interface ICsActivityInventoryQueryService {

    /**
     * 通过主键查询活动库存详情
     *
     * @param csActivityInventoryId
     * @return
     */
    CsActivityInventoryEo selectByPrimaryKey(Long csActivityInventoryId);

}
