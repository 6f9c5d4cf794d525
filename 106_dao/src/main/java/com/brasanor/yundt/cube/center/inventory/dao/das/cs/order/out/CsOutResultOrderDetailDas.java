/*
 * Spring repository for CS out result order detail lines. It has no custom queries, so every
 * operation on CsOutResultOrderDetailEo comes from the inherited AbstractBaseDas methods.
 */
package com.brasanor.yundt.cube.center.inventory.dao.das.cs.order.out;

import com.brasanor.yundt.cube.center.inventory.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsOutResultOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.out.CsOutResultOrderDetailMapper;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * <p>
 * CS出库结果单明细DAS
 * </p>
 */
@Repository
public class CsOutResultOrderDetailDas extends AbstractBaseDas<CsOutResultOrderDetailEo, Long> {

    @SuppressWarnings("unused")
    @Resource
    private CsOutResultOrderDetailMapper csOutResultOrderDetailMapper;

}
