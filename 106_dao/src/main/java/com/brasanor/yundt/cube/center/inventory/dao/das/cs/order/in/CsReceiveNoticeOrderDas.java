/*
 * Data access for receiving notice orders, built on AbstractBaseDas with Long keys. It adds a
 * lookup by document number that fills a fresh entity with that number and hands it to the
 * inherited select as the query condition.
 */
package com.brasanor.yundt.cube.center.inventory.dao.das.cs.order.in;

import com.brasanor.yundt.cube.center.inventory.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.in.CsReceiveNoticeOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.in.CsReceiveNoticeOrderMapper;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * <p>
 * 收货通知单 DAS
 * </p>
 *
 */
@Repository
public class CsReceiveNoticeOrderDas extends AbstractBaseDas<CsReceiveNoticeOrderEo, Long> {

    @Resource
    private CsReceiveNoticeOrderMapper csReceiveNoticeOrderMapper;


    /**
     * 根据收货通知单号查询
     */
    public List<CsReceiveNoticeOrderEo> queryByDocumentNo(String documentNo) {
        // A new entity with only documentNo set serves as the condition for the base select. The
        // result is a list, so the caller must handle zero or several matches for one number.
        CsReceiveNoticeOrderEo eo = new CsReceiveNoticeOrderEo();
        eo.setDocumentNo(documentNo);
        return this.select(eo);
    }
}
