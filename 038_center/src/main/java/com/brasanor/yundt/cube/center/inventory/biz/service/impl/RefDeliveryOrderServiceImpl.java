/*
 * Fetches the delivery order reference record for one delivery number through RefDeliveryOrderDas
 * and returns the entity itself, with no DTO conversion.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.impl;

import com.brasanor.yundt.cube.center.inventory.biz.service.IRefDeliveryOrderService;
import com.brasanor.yundt.cube.center.inventory.dao.das.RefDeliveryOrderDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.RefDeliveryOrderEo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RefDeliveryOrderServiceImpl implements IRefDeliveryOrderService {

    @Autowired
    private RefDeliveryOrderDas refDeliveryOrderDas;

    @Override
    public RefDeliveryOrderEo getByDeliveryNo(String deliveryNo) {
        // Only deliveryNo is set on the filter entity, and the lookup uses selectOne.
        RefDeliveryOrderEo select = new RefDeliveryOrderEo();
        select.setDeliveryNo(deliveryNo);
        return refDeliveryOrderDas.selectOne(select);
    }

}
