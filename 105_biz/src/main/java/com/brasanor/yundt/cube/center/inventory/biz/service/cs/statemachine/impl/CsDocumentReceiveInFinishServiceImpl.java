/*
 * When a document passes review, finds the inbound notice orders whose relevance number equals the
 * given document number and sets the first one returned to the receive-finished status. The mapper
 * query decides which order is changed, and preOrderNo is used only in the log lines.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.statemachine.impl;

import com.brasanor.yundt.cube.center.inventory.biz.service.cs.statemachine.AbstractDocumentActionService;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.in.CsInNoticeOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.in.CsInNoticeOrderMapper;
import com.brasanor.yundt.cube.center.inventory.enums.CsOrderStatusEnum;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p>
 * CsDocumentReceiveInService动作接口实现类
 * </p>
 */
@Service("csDocumentReceiveInFinishService")
public class CsDocumentReceiveInFinishServiceImpl extends AbstractDocumentActionService {

    private static Logger logger = LoggerFactory.getLogger(CsDocumentReceiveInFinishServiceImpl.class);

    @Resource
    private CsInNoticeOrderMapper csInNoticeOrderMapper;

    @Override
    public void doAction(String documentNo, String preOrderNo) {
        logger.info("复核通过，更新入库结果单,入参：[relevanceNo:{},preOrderNo{}]",documentNo,preOrderNo);
        //查询入库结果单
        List<CsInNoticeOrderEo> csInNoticeOrderEos = csInNoticeOrderMapper.queryByRelevanceNo(documentNo);
        // If no order matches, nothing is updated and no error is raised, so the action ends
        // quietly.
        if(CollectionUtils.isNotEmpty(csInNoticeOrderEos)){
            // The entity passed to updateById is built fresh and carries only the id and the new
            // status.
            CsInNoticeOrderEo csInNoticeOrderEo = new CsInNoticeOrderEo();
            // Only the first element of the result list is updated. Any further orders with the
            // same relevance number keep their status.
            csInNoticeOrderEo.setId(csInNoticeOrderEos.get(0).getId());
            csInNoticeOrderEo.setOrderStatus(CsOrderStatusEnum.RECEIVE_FINISH.getCode());
            csInNoticeOrderMapper.updateById(csInNoticeOrderEo);
            logger.info("复核通过，更新入库结果单,更新完成：[documentNo:{},preOrderNo{}]",csInNoticeOrderEos.get(0).getDocumentNo(),preOrderNo);
        }
    }

}
