/*
 * Stores delivery seller records. The request DTO list is converted into DeliverySellerEo entities
 * with BeanUtil.copyList and written through DeliverySellerDas in a single batch insert.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.impl;

import com.brasanor.yundt.cube.center.trade.api.dto.request.DeliverySellerReqDto;
import com.brasanor.yundt.cube.center.trade.biz.service.IDeliverySellerService;
import com.brasanor.yundt.cube.center.trade.biz.util.BeanUtil;
import com.brasanor.yundt.cube.center.trade.dao.das.DeliverySellerDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.DeliverySellerEo;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DeliverySellerServiceImpl implements IDeliverySellerService {

    private static Logger logger = LoggerFactory.getLogger(DeliverySellerServiceImpl.class);

    @Autowired
    private DeliverySellerDas deliverySellerDas;


    @Override
    public void saveDeliverySeller(List<DeliverySellerReqDto> sellers) {
        // No filtering, validation or deduplication is done in this method. Whatever copyList
        // returns is inserted as it is.
        List<DeliverySellerEo> deliverySellers = BeanUtil.copyList(sellers, DeliverySellerEo.class);
        deliverySellerDas.insertBatch(deliverySellers);
    }
}
