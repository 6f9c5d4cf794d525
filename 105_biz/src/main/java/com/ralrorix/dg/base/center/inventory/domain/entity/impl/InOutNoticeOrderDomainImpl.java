/*
 * Reads in/out notice headers by document, relevance or pre-order number, and lists the transfer
 * in notices that hold a given SKU and batch. The transfer query reads matching detail rows
 * through the detail repository, then loads their headers with one IN query filtered to in notices
 * of transfer orders. It joins the two in memory, giving one output row per detail whose header
 * was found.
 */
package com.ralrorix.dg.base.center.inventory.domain.entity.impl;

import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutNoticeOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.dto.domain.OutNoticeOrderDetailVo;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderEo;
import com.ralrorix.dg.base.framework.core.db.das.AbstractDas;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

@Repository
public class InOutNoticeOrderDomainImpl extends AbstractDas<InOutNoticeOrderEo, Long> implements IInOutNoticeOrderDomain {

    @Resource
    private IInOutNoticeOrderDetailDomain inOutNoticeOrderDetailDomain;

    @Override
    public List<InOutNoticeOrderEo> queryByDocumentNo(String value) {
        return filter().eq("document_no", value).list();
    }

    @Override
    public List<InOutNoticeOrderEo> queryByRelevanceNo(String value) {
        return filter().eq("relevance_no", value).list();
    }

    @Override
    public List<InOutNoticeOrderEo> queryByPreOrderNo(String value) {
        return filter().eq("pre_order_no", value).list();
    }

    @Override
    public List<OutNoticeOrderDetailVo> queryTransferInNoticeDetails(String skuCode, String batch) {
        List<OutNoticeOrderDetailVo> result = new ArrayList<>();
        // Detail rows of the SKU and batch across all notices; when there are none, no header
        // query is run.
        List<InOutNoticeOrderDetailEo> details = inOutNoticeOrderDetailDomain.filter()
                .eq("sku_code", skuCode).eq("batch", batch).list();
        if (details.isEmpty()) {
            return result;
        }
        // Headers are keyed by document number; when a number occurs twice, the first header is
        // kept.
        Map<String, InOutNoticeOrderEo> orderMap = filter()
                .in("document_no", details.stream().map(InOutNoticeOrderDetailEo::getDocumentNo).distinct().collect(Collectors.toList()))
                .eq("order_type", "in")
                .eq("relevance_table_name", "cs_transfer_order")
                .list().stream().collect(Collectors.toMap(InOutNoticeOrderEo::getDocumentNo, Function.identity(), (a, b) -> a));
        for (InOutNoticeOrderDetailEo detail : details) {
            InOutNoticeOrderEo order = orderMap.get(detail.getDocumentNo());
            // A detail whose notice is not an in notice of a transfer order has no map entry and
            // is dropped.
            if (order == null) {
                continue;
            }
            OutNoticeOrderDetailVo vo = new OutNoticeOrderDetailVo();
            // The receiving warehouse is the notice's in logic warehouse, while the quantity is
            // the detail's plan quantity.
            vo.setReceiveWarehouseCode(order.getInLogicWarehouseCode());
            vo.setDocumentNo(order.getDocumentNo());
            vo.setPlanQuantity(detail.getPlanQuantity());
            vo.setRelevanceNo(order.getRelevanceNo());
            vo.setBusinessType(order.getBusinessType());
            result.add(vo);
        }
        return result;
    }
}
