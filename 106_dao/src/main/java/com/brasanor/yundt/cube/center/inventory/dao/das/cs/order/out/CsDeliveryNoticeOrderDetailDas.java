/*
 * Spring repository for delivery notice detail lines. It adds a document-number lookup to the
 * generic Long-keyed access inherited from AbstractBaseDas.
 */
package com.brasanor.yundt.cube.center.inventory.dao.das.cs.order.out;

import com.brasanor.yundt.cube.center.inventory.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsDeliveryNoticeOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.out.CsDeliveryNoticeOrderDetailMapper;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * <p>
 * 出库通知运单项DAS
 * </p>
 */
@Repository
public class CsDeliveryNoticeOrderDetailDas extends AbstractBaseDas<CsDeliveryNoticeOrderDetailEo, Long> {

    @SuppressWarnings("unused")
    @Resource
    private CsDeliveryNoticeOrderDetailMapper csDeliveryNoticeOrderDetailMapper;

    /**
     * <p>
     * 根据单据编号，获取出库通知运单项
     * </p>
     */
    public List<CsDeliveryNoticeOrderDetailEo> queryByDocumentNo(String documentNo) {
        // This method sets only documentNo on the new entity, so that is the one criterion it
        // supplies to select. Every detail line the base query matches for that number comes back
        // together in one List.
        CsDeliveryNoticeOrderDetailEo eo = new CsDeliveryNoticeOrderDetailEo();
        eo.setDocumentNo(documentNo);
        return this.select(eo);
    }

}
