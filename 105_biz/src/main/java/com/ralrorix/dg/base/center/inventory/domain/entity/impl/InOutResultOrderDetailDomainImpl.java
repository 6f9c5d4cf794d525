/*
 * Reads in/out result detail rows by document number, gives one summary object per distinct SKU,
 * and returns every line of the in results that share a result header's relevance number. That
 * last query first asks the header repository for the in results, then loads their lines with one
 * IN query.
 */
package com.ralrorix.dg.base.center.inventory.domain.entity.impl;

import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDomain;
import com.ralrorix.dg.base.center.inventory.dto.domain.BaseOrderDetailSummaryVo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderEo;
import com.ralrorix.dg.base.center.inventory.service.baseorder.constants.BaseOrderOperateTypeEnum;
import com.ralrorix.dg.base.framework.core.db.das.AbstractDas;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Repository;

@Repository
public class InOutResultOrderDetailDomainImpl extends AbstractDas<InOutResultOrderDetailEo, Long> implements IInOutResultOrderDetailDomain {

    /**
     * A lazy proxy is injected, and the header repository bean behind it is resolved on first use.
     */
    @Lazy
    @Resource
    private IInOutResultOrderDomain inOutResultOrderDomain;

    @Override
    public List<InOutResultOrderDetailEo> queryByDocumentNo(String documentNo) {
        return filter().eq("document_no", documentNo).list();
    }

    @Override
    public List<InOutResultOrderDetailEo> queryCsOutResultOrderDetailList(InOutResultOrderEo resultOrderEo) {
        // Every in result of the relevance number: a line without a result counts as not received.
        InOutResultOrderEo inResults = new InOutResultOrderEo();
        // A header entity with only the relevance number and the in type set is the condition
        // handed to selectList.
        inResults.setRelevanceNo(resultOrderEo.getRelevanceNo());
        inResults.setOrderType(BaseOrderOperateTypeEnum.IN.getCode());
        List<String> documentNos = inOutResultOrderDomain.selectList(inResults)
                .stream().map(InOutResultOrderEo::getDocumentNo).collect(Collectors.toList());
        // With no in result there is no line query, and an empty list comes back.
        if (documentNos.isEmpty()) {
            return new ArrayList<>();
        }
        return filter().in("document_no", documentNos).list();
    }

    @Override
    public List<BaseOrderDetailSummaryVo> queryMapByDocumentNo(String documentNo) {
        // For example, lines for SKUs A, B and B give two summary objects.
        return filter().eq("document_no", documentNo).list().stream()
                .map(InOutResultOrderDetailEo::getSkuCode).distinct()
                .map(skuCode -> new BaseOrderDetailSummaryVo()).collect(Collectors.toList());
    }
}
