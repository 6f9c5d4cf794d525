/*
 * Spring repository for delivery result detail lines. It declares no queries of its own, so all
 * access to CsDeliveryResultOrderDetailEo goes through the methods inherited from AbstractBaseDas.
 */
package com.brasanor.yundt.cube.center.inventory.dao.das.cs.order.out;

import com.brasanor.yundt.cube.center.inventory.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsDeliveryResultOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.out.CsDeliveryResultOrderDetailMapper;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * <p>
 * 出库结果运单项DAS
 * </p>
 */
@Repository
public class CsDeliveryResultOrderDetailDas extends AbstractBaseDas<CsDeliveryResultOrderDetailEo, Long> {

    @SuppressWarnings("unused")
    @Resource
    private CsDeliveryResultOrderDetailMapper csDeliveryResultOrderDetailMapper;

}
