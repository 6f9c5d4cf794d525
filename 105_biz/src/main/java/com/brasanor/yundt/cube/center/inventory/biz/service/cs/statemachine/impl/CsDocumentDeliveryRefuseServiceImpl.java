/*
 * Handles an audit refusal by cancelling outbound notice orders for the original order number;
 * documentNo is only logged.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.statemachine.impl;

import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsOutNoticeOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.statemachine.AbstractDocumentActionService;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("csDocumentDeliveryRefuseService")
public class CsDocumentDeliveryRefuseServiceImpl extends AbstractDocumentActionService {
    private static Logger logger = LoggerFactory.getLogger(CsDocumentDeliveryRefuseServiceImpl.class);


    @Resource
    private ICsOutNoticeOrderService csOutNoticeOrderService;

    /**
     * 审核拒绝,按原单号取消出库通知单
     *
     * @param documentNo 单据号
     * @param preOrderNo 原单号
     */
    @Override
    public void doAction(String documentNo, String preOrderNo) {
        logger.info("审核拒绝,入参：[documentNo:{},preOrderNo{}]", documentNo, preOrderNo);
        // Cancellation is keyed by preOrderNo alone; which records it matches is decided inside
        // cancelOutNoticeOrderByPreOrderNo.
        csOutNoticeOrderService.cancelOutNoticeOrderByPreOrderNo(preOrderNo);
        logger.info("审核拒绝,处理完成");
    }
}
