/*
 * Spring repository for CS out notice order detail lines. It has no custom queries, so every
 * operation on CsOutNoticeOrderDetailEo comes from the inherited AbstractBaseDas methods.
 */
package com.brasanor.yundt.cube.center.inventory.dao.das.cs.order.out;

import com.brasanor.yundt.cube.center.inventory.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsOutNoticeOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.out.CsOutNoticeOrderDetailMapper;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * <p>
 * CS出库通知单明细DAS
 * </p>
 */
@Repository
public class CsOutNoticeOrderDetailDas extends AbstractBaseDas<CsOutNoticeOrderDetailEo, Long> {

    @SuppressWarnings("unused")
    @Resource
    private CsOutNoticeOrderDetailMapper csOutNoticeOrderDetailMapper;

}
