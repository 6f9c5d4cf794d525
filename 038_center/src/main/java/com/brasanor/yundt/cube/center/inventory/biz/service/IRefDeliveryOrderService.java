/*
 * Declares lookup of a RefDeliveryOrderEo entity by its delivery number.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service;

import com.brasanor.yundt.cube.center.inventory.dao.eo.RefDeliveryOrderEo;

public interface IRefDeliveryOrderService {

    RefDeliveryOrderEo getByDeliveryNo(String deliveryNo);

}
