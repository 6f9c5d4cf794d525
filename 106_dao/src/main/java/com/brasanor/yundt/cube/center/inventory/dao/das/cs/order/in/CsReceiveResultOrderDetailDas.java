/*
 * Repository bean for receiving result order detail lines. All of its behavior is inherited from
 * AbstractBaseDas, typed to CsReceiveResultOrderDetailEo with a Long key.
 */
package com.brasanor.yundt.cube.center.inventory.dao.das.cs.order.in;

import com.brasanor.yundt.cube.center.inventory.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.in.CsReceiveResultOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.in.CsReceiveResultOrderDetailMapper;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * <p>
 * 收货结果单明细 DAS
 * </p>
 *
 */
@Repository
public class CsReceiveResultOrderDetailDas extends AbstractBaseDas<CsReceiveResultOrderDetailEo, Long> {

    @Resource
    private CsReceiveResultOrderDetailMapper csReceiveResultOrderDetailMapper;

}
