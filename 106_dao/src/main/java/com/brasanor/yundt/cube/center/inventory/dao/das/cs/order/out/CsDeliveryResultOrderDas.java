/*
 * Spring repository for delivery result records with two list lookups, one by document number and
 * one by relevance number. Both build a query entity the same way and pass it to the inherited
 * select.
 */
package com.brasanor.yundt.cube.center.inventory.dao.das.cs.order.out;

import com.brasanor.yundt.cube.center.inventory.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsDeliveryResultOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.out.CsDeliveryResultOrderMapper;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * <p>
 * 出库结果运单DAS
 * </p>
 */
@Repository
public class CsDeliveryResultOrderDas extends AbstractBaseDas<CsDeliveryResultOrderEo, Long> {

    @SuppressWarnings("unused")
    @Resource
    private CsDeliveryResultOrderMapper csDeliveryResultOrderMapper;

    /**
     * <p>
     * 根据单据编号，获取出库结果运单
     * </p>
     */
    public List<CsDeliveryResultOrderEo> queryByDocumentNo(String documentNo) {
        // Sets only documentNo and leaves relevanceNo unset, so this query and queryByRelevanceNo
        // filter on different fields.
        CsDeliveryResultOrderEo eo = new CsDeliveryResultOrderEo();
        eo.setDocumentNo(documentNo);
        return this.select(eo);
    }

    /**
     * <p>
     * 根据关联单号，获取出库结果运单
     * </p>
     */
    public List<CsDeliveryResultOrderEo> queryByRelevanceNo(String relevanceNo) {
        // Mirrors queryByDocumentNo, but only relevanceNo is set before select runs. The return
        // type is a List, so callers handle any number of matching result records.
        CsDeliveryResultOrderEo eo = new CsDeliveryResultOrderEo();
        eo.setRelevanceNo(relevanceNo);
        return this.select(eo);
    }

}
