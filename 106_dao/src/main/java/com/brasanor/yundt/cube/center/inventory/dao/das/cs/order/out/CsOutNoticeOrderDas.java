/*
 * Spring repository for CS out notice orders. It defines no methods of its own, so reads and
 * writes of CsOutNoticeOrderEo rows use the Long-keyed operations inherited from AbstractBaseDas.
 */
package com.brasanor.yundt.cube.center.inventory.dao.das.cs.order.out;

import com.brasanor.yundt.cube.center.inventory.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsOutNoticeOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.out.CsOutNoticeOrderMapper;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * <p>
 * CS出库通知单DAS
 * </p>
 */
@Repository
public class CsOutNoticeOrderDas extends AbstractBaseDas<CsOutNoticeOrderEo, Long> {

    @SuppressWarnings("unused")
    @Resource
    private CsOutNoticeOrderMapper csOutNoticeOrderMapper;

}
