/*
 * Repository bean for adjustment orders. Every operation it offers comes from AbstractBaseDas,
 * typed to CsInventoryAdjustEo with a Long key, so nothing here adds queries of its own.
 */
package com.brasanor.yundt.cube.center.inventory.dao.das.cs.order.adjust;

import com.brasanor.yundt.cube.center.inventory.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.adjust.CsInventoryAdjustEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.adjust.CsInventoryAdjustMapper;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * <p>
 * 调整单 DAS
 * </p>
 *
 */
@Repository
public class CsInventoryAdjustDas extends AbstractBaseDas<CsInventoryAdjustEo, Long> {

    @Resource
    private CsInventoryAdjustMapper csInventoryAdjustMapper;

}
