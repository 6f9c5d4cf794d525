/*
 * Gives consignment order delivery info the generic String-keyed AbstractDas operations.
 * clearPlanDaysAndTime takes a Long record id and passes it unchanged to the mapper statement of
 * the same name.
 */
package com.brasanor.yundt.cube.center.inventory.dao.das;

import com.brasanor.yundt.cube.center.inventory.dao.eo.ConsignmentOrderDeliveryInfoEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.ConsignmentOrderDeliveryInfoMapper;
import com.ralrorix.dg.base.framework.core.db.das.AbstractDas;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ConsignmentOrderDeliveryInfoDas extends AbstractDas<ConsignmentOrderDeliveryInfoEo, String> {

    @Autowired
    ConsignmentOrderDeliveryInfoMapper consignmentOrderDeliveryInfoMapper;

    public void clearPlanDaysAndTime(Long id) {
         consignmentOrderDeliveryInfoMapper.clearPlanDaysAndTime(id);
    }
}
