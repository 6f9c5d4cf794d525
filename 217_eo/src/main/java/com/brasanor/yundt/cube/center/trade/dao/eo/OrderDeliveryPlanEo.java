/*
 * Entity bound to tr_order_delivery_plan that inherits all its fields from its parent and adds a
 * factory using BaseEo.newInstance.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

/**
 * <p>
 * Description: EO->[tr_order_delivery_plan]
 * </p>
 */
@Table(name = "tr_order_delivery_plan")
public class OrderDeliveryPlanEo extends StdOrderDeliveryPlanEo {

    public static OrderDeliveryPlanEo newInstance() {
        return BaseEo.newInstance(OrderDeliveryPlanEo.class);
    }
}
