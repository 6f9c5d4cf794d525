/*
 * Repository bean for inbound notice orders. Its operations all come from AbstractBaseDas, typed
 * to CsInNoticeOrderEo with a Long key.
 */
package com.brasanor.yundt.cube.center.inventory.dao.das.cs.order.in;

import com.brasanor.yundt.cube.center.inventory.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.in.CsInNoticeOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.in.CsInNoticeOrderMapper;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * <p>
 * 入库通知单 DAS
 * </p>
 *
 */
@Repository
public class CsInNoticeOrderDas extends AbstractBaseDas<CsInNoticeOrderEo, Long> {

    @Resource
    private CsInNoticeOrderMapper csInNoticeOrderMapper;

}
