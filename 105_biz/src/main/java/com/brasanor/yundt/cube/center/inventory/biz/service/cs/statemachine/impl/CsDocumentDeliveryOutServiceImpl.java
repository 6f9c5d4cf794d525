/*
 * Starts an outbound delivery. It creates an outbound notice order from documentNo, then sets the
 * delivery notice order identified by preOrderNo to the OUTING action code.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.statemachine.impl;

import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsDeliveryNoticeOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsOutNoticeOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.statemachine.AbstractDocumentActionService;
import com.brasanor.yundt.cube.center.inventory.enums.CsDocumentActionEnum;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("csDocumentDeliveryOutService")
public class CsDocumentDeliveryOutServiceImpl extends AbstractDocumentActionService {
    private static Logger logger = LoggerFactory.getLogger(CsDocumentDeliveryOutServiceImpl.class);


    @Resource
    private ICsOutNoticeOrderService csOutNoticeOrderService;
    @Resource
    private ICsDeliveryNoticeOrderService csDeliveryNoticeOrderService;




    /**
     * 1、发货通知生成出库通知单
     * 2、更新发货通知订单状态
     * @param documentNo 单据号
     * @param preOrderNo 原单号
     */
    @Override
    public void doAction(String documentNo, String preOrderNo) {
        logger.info("发货通知出库,入参：[documentNo:{},preOrderNo{}]", documentNo, preOrderNo);
        //生成出库通知单
        Long outNoticeId = csOutNoticeOrderService.createOutNoticeOrder(documentNo);
        // The new notice order's id is used only for this log line.
        logger.info("发货通知出库,生成出库通知单完成：[outNoticeId:{}]", outNoticeId);
        logger.info("发货通知出库,通知营销云完成");

        //发货通知订单状态变更为出库中

        csDeliveryNoticeOrderService.updateOrderStatus(preOrderNo, CsDocumentActionEnum.OUTING.getCode());

        logger.info("发货通知出库,状态变成完成");
    }
}
