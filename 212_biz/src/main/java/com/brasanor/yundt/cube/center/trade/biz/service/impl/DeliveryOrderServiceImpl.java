/*
 * Looks up the delivery order for an order number, using an example entity with only orderNo set
 * through selectOne, and converts the row to the factory delivery response DTO.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.impl;

import com.brasanor.yundt.cube.center.trade.api.dto.response.delivery.FactoryDeliveryOrderRespDto;
import com.brasanor.yundt.cube.center.trade.api.utils.EoUtil;
import com.brasanor.yundt.cube.center.trade.biz.service.IDeliveryOrderService;
import com.brasanor.yundt.cube.center.trade.dao.das.DeliveryOrderDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.DeliveryOrderEo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class DeliveryOrderServiceImpl implements IDeliveryOrderService {

    @Resource
    private DeliveryOrderDas deliveryOrderDas;

    @Override
    public FactoryDeliveryOrderRespDto queryDeliveryByOrderNo(String orderNo) {
        DeliveryOrderEo query = new DeliveryOrderEo();
        query.setOrderNo(orderNo);
        // What happens when several rows share the order number is up to selectOne in the DAS.
        return EoUtil.eoToDto(deliveryOrderDas.selectOne(query), FactoryDeliveryOrderRespDto.class);
    }
}
