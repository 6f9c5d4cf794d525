package com.brasanor.yundt.cube.center.inventory.biz.service.cs.basics;

import java.io.Serializable;

/**
 * PARAM is the document-level request and DETAIL is one cargo line. existWarehouse takes only the
 * request, while the other methods work on one cargo at a time.
 */
public interface ICsInventoryOperateService<PARAM extends Serializable, DETAIL extends Serializable> {

    /**
     * 是否存在指定逻辑仓 - 详情
     *
     * @param param
     * @return
     */
    Boolean existWarehouse(PARAM param);

    /**
     * 查询逻辑仓库存 - 详情
     *
     * @param param
     * @param cargo
     * @return
     */
    Long existInventory(PARAM param, DETAIL cargo);

    /**
     * 初始化库存 - 详情
     *
     * @param param
     * @param cargo
     * @return
     */
    Boolean doInitInventory(PARAM param, DETAIL cargo);

    /**
     * 更新库存 - 详情
     *
     * @param inventoryId
     * @param param
     * @param cargo
     * @return
     */
    boolean doUpdateInventory(Long inventoryId, PARAM param, DETAIL cargo);

}
