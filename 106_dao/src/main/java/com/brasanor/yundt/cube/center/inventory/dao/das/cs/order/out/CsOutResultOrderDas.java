/*
 * Spring repository for CS out result orders. It defines no methods of its own, so access to
 * CsOutResultOrderEo relies on the Long-keyed operations inherited from AbstractBaseDas.
 */
package com.brasanor.yundt.cube.center.inventory.dao.das.cs.order.out;

import com.brasanor.yundt.cube.center.inventory.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsOutResultOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.out.CsOutResultOrderMapper;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * <p>
 * CS出库结果单DAS
 * </p>
 */
@Repository
public class CsOutResultOrderDas extends AbstractBaseDas<CsOutResultOrderEo, Long> {

    @SuppressWarnings("unused")
    @Resource
    private CsOutResultOrderMapper csOutResultOrderMapper;

}
