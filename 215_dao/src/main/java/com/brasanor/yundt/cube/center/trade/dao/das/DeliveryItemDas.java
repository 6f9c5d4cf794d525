/*
 * Reads delivery-order item rows, combining inherited example-based selects with custom mapper
 * queries. The distinct and sum lookups take a DeliveryItemEo as the filter and return whatever
 * the mapper yields, while queryByDeliveryNo builds its own filter and reads at most a fixed
 * number of rows.
 */
package com.brasanor.yundt.cube.center.trade.dao.das;

import com.brasanor.yundt.cube.center.trade.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.DeliveryItemEo;
import com.brasanor.yundt.cube.center.trade.dao.mapper.DeliveryItemMapper;

import java.util.List;
import java.util.Set;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

@Repository
public class DeliveryItemDas extends AbstractBaseDas<DeliveryItemEo, String> {

    @Resource
    private DeliveryItemMapper deliveryItemMapper;

    /***
     * 查询发货单对应不同的供应商(实际品牌)
     * @param deliveryItemEo
     * @return
     */
    public Set<DeliveryItemEo> queryDeliveryItemSupplierSerialDistinct(DeliveryItemEo deliveryItemEo) {

        // Returns a Set, so items that compare equal collapse into one entry.
        return deliveryItemMapper.queryDeliveryItemSupplierSerialDistinct(deliveryItemEo);
    }

    /***
     * 查询发货单对应不同的渠道品牌,仓库编号,类型
     * @param deliveryItemEo
     * @return
     */
    public Set<DeliveryItemEo> queryDeliveryItemSupplierSkuDistinct(DeliveryItemEo deliveryItemEo) {
        // Delegates to the mapper's sku-serial distinct query.
        return deliveryItemMapper.queryDeliveryItemSkuSerialDistinct(deliveryItemEo);

    }

    /***
     * 统计发货单中所有计算明细行的数量,是实出库数量之和
     * @return
     */
    public DeliveryItemEo sumItemSkuSerial(DeliveryItemEo orderDeliveryEo) {
        // One entity comes back carrying the summed quantities rather than a list of rows.
        return deliveryItemMapper.sumItemSkuSerial(orderDeliveryEo);
    }

    /**
     * 根据发货单号查询DeliveryItemEo的明细(最多2048条)
     *
     * @param deliveryNo
     * @return
     */
    public List<DeliveryItemEo> queryByDeliveryNo(String deliveryNo) {
        // Only deliveryNo is set, so the other fields add no conditions to the example query.
        DeliveryItemEo deliveryItemQ = new DeliveryItemEo();
        deliveryItemQ.setDeliveryNo(deliveryNo);

        // Per the method's doc, 0 and 2048 bound the read, so a delivery with 3000 items yields
        // only 2048 of them.
        return select(deliveryItemQ, 0, 2048);
    }

}
