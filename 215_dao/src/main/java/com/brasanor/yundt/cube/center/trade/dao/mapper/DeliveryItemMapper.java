package com.brasanor.yundt.cube.center.trade.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.trade.dao.eo.DeliveryItemEo;

import java.util.Set;

/**
 * <p>
  * 发货单明细表 Mapper 接口
 * </p>
 */
public interface DeliveryItemMapper extends BaseMapper<DeliveryItemEo> {

    /**
     * 聚合发货单明细 供应商SKU 序列号
     * @param deliveryItemParam
     */
    Set<DeliveryItemEo> queryDeliveryItemSupplierSerialDistinct(DeliveryItemEo deliveryItemParam);

    /**
     * 聚合发货单明细 SKU 序列号
     * @param deliveryItemParam
     */
    Set<DeliveryItemEo> queryDeliveryItemSkuSerialDistinct(DeliveryItemEo deliveryItemParam);

    /**
     * Returns a single aggregated DeliveryItemEo rather than a set. The statement must yield at
     * most one row, or MyBatis rejects the call.
     */
    DeliveryItemEo sumItemSkuSerial(DeliveryItemEo deliveryItem);
}
