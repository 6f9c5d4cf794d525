package com.brasanor.yundt.cube.center.inventory.biz.service.cs.basics;

import java.io.Serializable;

/**
 * @Description: 基础库存操作接口类
 */
public interface ICsInventoryService<IN extends Serializable, OUT extends Serializable> {

    /**
     * 策略
     *
     * @return
     */
    String getStrategy();

    /**
     * 入库
     *
     * @param dto
     * @return
     */
    Boolean inInventory(IN dto);

    /**
     * 出库
     *
     * @param dto
     * @return
     */
    Boolean outInventory(OUT dto);

}
