/*
 * Repository bean for adjustment order detail lines. All of its behavior is inherited from
 * AbstractBaseDas, typed to CsInventoryAdjustDetailEo with a Long key.
 */
package com.brasanor.yundt.cube.center.inventory.dao.das.cs.order.adjust;

import com.brasanor.yundt.cube.center.inventory.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.adjust.CsInventoryAdjustDetailEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.adjust.CsInventoryAdjustDetailMapper;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * <p>
 * 调整单明细 DAS
 * </p>
 *
 */
@Repository
public class CsInventoryAdjustDetailDas extends AbstractBaseDas<CsInventoryAdjustDetailEo, Long> {

    @Resource
    private CsInventoryAdjustDetailMapper csInventoryAdjustDetailMapper;

}
