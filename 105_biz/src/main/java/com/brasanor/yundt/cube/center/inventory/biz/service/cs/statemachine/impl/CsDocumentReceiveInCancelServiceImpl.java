/*
 * Marks an inbound receipt as cancelled after a failed review or a reversed audit. doAction sets
 * RECEIVE_CANCEL on the first inbound notice order found by documentNo, then on the first inbound
 * result order found by preOrderNo. The two updates are independent: an empty lookup skips only
 * its own update.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.statemachine.impl;

import com.brasanor.yundt.cube.center.inventory.biz.service.cs.statemachine.AbstractDocumentActionService;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.in.CsInNoticeOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.in.CsInResultOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.in.CsInNoticeOrderMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.in.CsInResultOrderMapper;
import com.brasanor.yundt.cube.center.inventory.enums.CsOrderStatusEnum;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("csDocumentReceiveInCancelService")
public class CsDocumentReceiveInCancelServiceImpl extends AbstractDocumentActionService {
    private static Logger logger = LoggerFactory.getLogger(CsDocumentReceiveInCancelServiceImpl.class);

    @Resource
    private CsInNoticeOrderMapper csInNoticeOrderMapper;
    @Resource
    private CsInResultOrderMapper csInResultOrderMapper;

    @Override
    public void doAction(String documentNo, String preOrderNo) {
        logger.info("复核不通过/反审核，更新入库结果单,入参：[relevanceNo:{},preOrderNo{}]", documentNo, preOrderNo);
        // Notice orders are matched on documentNo, while the result orders below are matched on
        // preOrderNo.
        List<CsInNoticeOrderEo> csInNoticeOrderEos = csInNoticeOrderMapper.queryByRelevanceNo(documentNo);
        if (CollectionUtils.isNotEmpty(csInNoticeOrderEos)) {
            // Only id and status are set on the new entity handed to updateById; list entries
            // after the first are not touched.
            CsInNoticeOrderEo csInNoticeOrderEo = new CsInNoticeOrderEo();
            csInNoticeOrderEo.setId(csInNoticeOrderEos.get(0).getId());
            csInNoticeOrderEo.setOrderStatus(CsOrderStatusEnum.RECEIVE_CANCEL.getCode());
            csInNoticeOrderMapper.updateById(csInNoticeOrderEo);
            // The log shows the updated record's own document number, not the documentNo argument.
            logger.info("复核不通过/反审核，更新入库通知单,更新完成：[documentNo:{},preOrderNo{}]", csInNoticeOrderEos.get(0).getDocumentNo(), preOrderNo);
        }
        List<CsInResultOrderEo> csInResultOrderEos = csInResultOrderMapper.queryByPreOrderNo(preOrderNo);
        if (CollectionUtils.isNotEmpty(csInResultOrderEos)) {
            CsInResultOrderEo csInResultOrderEo = new CsInResultOrderEo();
            // As with the notice order, only the first result order is set, and it gets the same
            // RECEIVE_CANCEL code.
            csInResultOrderEo.setId(csInResultOrderEos.get(0).getId());
            csInResultOrderEo.setOrderStatus(CsOrderStatusEnum.RECEIVE_CANCEL.getCode());
            csInResultOrderMapper.updateById(csInResultOrderEo);
            logger.info("复核不通过/反审核，更新入库结果单,更新完成：[documentNo:{},preOrderNo{}]", csInResultOrderEos.get(0).getDocumentNo(), preOrderNo);

        }
    }
}
