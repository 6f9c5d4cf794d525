/*
 * Repository bean for inbound result orders. Its operations all come from AbstractBaseDas, typed
 * to CsInResultOrderEo with a Long key.
 */
package com.brasanor.yundt.cube.center.inventory.dao.das.cs.order.in;

import com.brasanor.yundt.cube.center.inventory.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.in.CsInResultOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.in.CsInResultOrderMapper;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * <p>
 * 入库结果单 DAS
 * </p>
 *
 */
@Repository
public class CsInResultOrderDas extends AbstractBaseDas<CsInResultOrderEo, Long> {

    @Resource
    private CsInResultOrderMapper csInResultOrderMapper;

}
