/*
 * Spring repository for delivery notice records. It inherits generic Long-keyed access for
 * CsDeliveryNoticeOrderEo from AbstractBaseDas and adds one lookup by document number.
 */
package com.brasanor.yundt.cube.center.inventory.dao.das.cs.order.out;

import com.brasanor.yundt.cube.center.inventory.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsDeliveryNoticeOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.out.CsDeliveryNoticeOrderMapper;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * <p>
 * 出库通知运单DAS
 * </p>
 */
@Repository
public class CsDeliveryNoticeOrderDas extends AbstractBaseDas<CsDeliveryNoticeOrderEo, Long> {

    @SuppressWarnings("unused")
    @Resource
    private CsDeliveryNoticeOrderMapper csDeliveryNoticeOrderMapper;

    /**
     * <p>
     * 根据单据编号，获取出库通知运单
     * </p>
     */
    public List<CsDeliveryNoticeOrderEo> queryByDocumentNo(String documentNo) {
        // Only documentNo is set on this fresh entity before it goes to the inherited select. The
        // result is a List, so callers must handle zero or several matches.
        CsDeliveryNoticeOrderEo eo = new CsDeliveryNoticeOrderEo();
        eo.setDocumentNo(documentNo);
        return this.select(eo);
    }

}
