/*
 * Repository bean for receiving notice order detail lines. All of its behavior is inherited from
 * AbstractBaseDas, typed to CsReceiveNoticeOrderDetailEo with a Long key.
 */
package com.brasanor.yundt.cube.center.inventory.dao.das.cs.order.in;

import com.brasanor.yundt.cube.center.inventory.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.in.CsReceiveNoticeOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.in.CsReceiveNoticeOrderDetailMapper;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * <p>
 * 收货通知单明细 DAS
 * </p>
 *
 */
@Repository
public class CsReceiveNoticeOrderDetailDas extends AbstractBaseDas<CsReceiveNoticeOrderDetailEo, Long> {

    @Resource
    private CsReceiveNoticeOrderDetailMapper csReceiveNoticeOrderDetailMapper;

}
