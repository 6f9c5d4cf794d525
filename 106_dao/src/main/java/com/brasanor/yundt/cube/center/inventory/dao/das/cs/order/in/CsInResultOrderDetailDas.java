/*
 * Repository bean for inbound result order detail lines. All of its behavior is inherited from
 * AbstractBaseDas, typed to CsInResultOrderDetailEo with a Long key.
 */
package com.brasanor.yundt.cube.center.inventory.dao.das.cs.order.in;

import com.brasanor.yundt.cube.center.inventory.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.in.CsInResultOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.in.CsInResultOrderDetailMapper;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * <p>
 * 入库结果单明细 DAS
 * </p>
 *
 */
@Repository
public class CsInResultOrderDetailDas extends AbstractBaseDas<CsInResultOrderDetailEo, Long> {

    @Resource
    private CsInResultOrderDetailMapper csInResultOrderDetailMapper;

}
