/*
 * Fetches the logistics tracking entries of one delivery order, newest progress first, through the
 * inherited selectList with an example entity.
 */
package com.brasanor.yundt.cube.center.trade.dao.das;

import com.brasanor.yundt.cube.center.trade.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.DeliveryLogisticsEo;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * @Description 物流信息ORM层
 */
@Repository
public class DeliveryLogisticsDas extends AbstractBaseDas<DeliveryLogisticsEo, String> {

    /**
     * 通过发货单号查询物流信息，按进度时间倒序排序
     *
     * @param deliveryNo
     * @return
     */
    public List<DeliveryLogisticsEo> listByDeliveryNoDesc(String deliveryNo) {
        DeliveryLogisticsEo deliveryLogisticsEo = DeliveryLogisticsEo.newInstance();
        deliveryLogisticsEo.setDeliveryNo(deliveryNo);
        // Passed as the database column name, not the Java field, so it must follow any column
        // rename.
        deliveryLogisticsEo.setOrderByDesc("progress_time");
        return selectList(deliveryLogisticsEo);
    }
}
