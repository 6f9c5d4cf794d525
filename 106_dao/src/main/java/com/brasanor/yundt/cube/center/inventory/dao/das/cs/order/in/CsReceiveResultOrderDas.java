/*
 * Data access for receiving result orders, built on AbstractBaseDas with Long keys. It offers two
 * lookups, by document number and by related order number. Each one fills a fresh entity with the
 * single field and passes it to the inherited select.
 */
package com.brasanor.yundt.cube.center.inventory.dao.das.cs.order.in;

import com.brasanor.yundt.cube.center.inventory.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.in.CsReceiveResultOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.in.CsReceiveResultOrderMapper;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * <p>
 * 收货结果单 DAS
 * </p>
 *
 */
@Repository
public class CsReceiveResultOrderDas extends AbstractBaseDas<CsReceiveResultOrderEo, Long> {

    @Resource
    private CsReceiveResultOrderMapper csReceiveResultOrderMapper;
    /**
     * 根据收货结果单号查询
     */
    public List<CsReceiveResultOrderEo> queryByDocumentNo(String documentNo) {
        // Only documentNo is set on the new entity, which becomes the condition for the inherited
        // select. The caller gets a list and must handle zero or several matches.
        CsReceiveResultOrderEo eo = new CsReceiveResultOrderEo();
        eo.setDocumentNo(documentNo);
        return this.select(eo);
    }

    /**
     * 根据关联单号查询
     */
    public List<CsReceiveResultOrderEo> queryByRelevanceNo(String relevanceNo) {
        // This follows the same pattern but filters on relevanceNo instead, so every result order
        // linked to that number is returned as a list.
        CsReceiveResultOrderEo eo = new CsReceiveResultOrderEo();
        eo.setRelevanceNo(relevanceNo);
        return this.select(eo);
    }
}
