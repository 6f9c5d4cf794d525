/*
 * Reads in/out notice detail rows in four ways: all lines of a document, only its initial lines,
 * one summary object per distinct SKU, and the lines of every in notice that shares a result
 * line's relevance number. The last query goes through the header repository. It first turns the
 * relevance number into in-notice document numbers, then loads their lines with one IN query.
 */
package com.ralrorix.dg.base.center.inventory.domain.entity.impl;

import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutNoticeOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.dto.domain.BaseOrderDetailSummaryVo;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.service.baseorder.constants.BaseOrderOperateTypeEnum;
import com.ralrorix.dg.base.framework.core.db.das.AbstractDas;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Repository;

@Repository
public class InOutNoticeOrderDetailDomainImpl extends AbstractDas<InOutNoticeOrderDetailEo, Long> implements IInOutNoticeOrderDetailDomain {

    /**
     * The header repository injects this repository in turn, so the lazy proxy lets Spring build
     * both beans despite the cycle.
     */
    @Lazy
    @Resource
    private IInOutNoticeOrderDomain inOutNoticeOrderDomain;

    @Override
    public List<InOutNoticeOrderDetailEo> queryByDocumentNo(String documentNo) {
        return filter().eq("document_no", documentNo).list();
    }

    @Override
    public List<InOutNoticeOrderDetailEo> queryInitByDocumentNo(String documentNo) {
        // BaseOrderFacade stores init flag 1 on every notice line it creates, so this returns such
        // generated lines of the document.
        return filter().eq("document_no", documentNo).eq("init_flag", 1).list();
    }

    @Override
    public List<InOutNoticeOrderDetailEo> queryCsOutNoticeOrderDetailList(InOutResultOrderDetailEo resultOrderDetailEo) {
        // The in notices only: their plan is what was sent, their done what was received.
        List<String> documentNos = inOutNoticeOrderDomain.queryByRelevanceNo(resultOrderDetailEo.getRelevanceNo()).stream()
                .filter(notice -> BaseOrderOperateTypeEnum.IN.getCode().equals(notice.getOrderType())).map(InOutNoticeOrderEo::getDocumentNo).collect(Collectors.toList());
        // With no in notice for the relevance number, the line query is skipped and an empty list
        // comes back, so no empty IN clause is built.
        if (documentNos.isEmpty()) {
            return new ArrayList<>();
        }
        return filter().in("document_no", documentNos).list();
    }

    @Override
    public List<BaseOrderDetailSummaryVo> queryMapByDocumentNo(String documentNo) {
        // One BaseOrderDetailSummaryVo is made per distinct SKU code of the document. For example,
        // lines for SKUs A, A and B give two entries.
        return filter().eq("document_no", documentNo).list().stream()
                .map(InOutNoticeOrderDetailEo::getSkuCode).distinct()
                .map(skuCode -> new BaseOrderDetailSummaryVo()).collect(Collectors.toList());
    }
}
