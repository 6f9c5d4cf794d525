/*
 * Repository bean for inbound notice order detail lines. All of its behavior is inherited from
 * AbstractBaseDas, typed to CsInNoticeOrderDetailEo with a Long key.
 */
package com.brasanor.yundt.cube.center.inventory.dao.das.cs.order.in;

import com.brasanor.yundt.cube.center.inventory.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.in.CsInNoticeOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.in.CsInNoticeOrderDetailMapper;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * <p>
 * 入库通知单明细 DAS
 * </p>
 *
 */
@Repository
public class CsInNoticeOrderDetailDas extends AbstractBaseDas<CsInNoticeOrderDetailEo, Long> {

    @Resource
    private CsInNoticeOrderDetailMapper csInNoticeOrderDetailMapper;

}
