/*
 * Reacts to a WMS cancel-complete message by finding the in/out notice order it names and
 * cancelling work linked to it. The notice order is looked up by document number together with a
 * dr column filter, and it must exist before anything is cancelled. The order's relevanceNo is
 * then given, in turn, to three inspection release task service operations: cancel non-transfer
 * outbound, cancel transfer-in, and cancel transfer-related tasks. Each step catches and logs its
 * own exception, so one failing step does not stop the later ones. SUCCESS is returned once all
 * three have run.
 */
package com.brasanor.yundt.cube.center.inventory.biz.mq;

import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.log.RequestId;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.inventory.biz.service.IInspectionReleaseTaskService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.external.wms.CsBasicsCancelReqDto;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderEo;
import com.ralrorix.dg.base.commons.enums.YesNoEnum;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
@MQDesc(topic = "INVENTORY_BUSINESS_TOPIC", tag = "WMS_CANCEL_COMPLETE")
public class WmsCancelProcess implements IMessageProcessor<MessageVo> {
    private static final Logger log = LoggerFactory.getLogger(WmsCancelProcess.class);
    @Autowired
    IInspectionReleaseTaskService inspectionReleaseTaskService;
    @Autowired
    IInOutNoticeOrderDomain inOutNoticeOrderDomain;


    @Override
    public MessageResponse process(MessageVo message) {

        log.info("WmsCancelProcess：{}", LogUtils.buildLogContent(message));
        //设置requestId
        String requestId = RequestId.createReqId();
        MDC.put("yes.req.requestId", requestId);
        // The noticeOrderNo from the cancel request is the only field of the request used here.
        CsBasicsCancelReqDto cancelReqDto = JSONObject.parseObject(message.getData().toString(), CsBasicsCancelReqDto.class);
        log.info("errorByTransferCancel : {}", cancelReqDto.getNoticeOrderNo());
        QueryWrapper<InOutNoticeOrderEo> csOutNoticeOrderEoQueryWrapper = new QueryWrapper<>();
        // The column names are given as strings, so they must match the table columns as they are.
        csOutNoticeOrderEoQueryWrapper.eq("document_no", cancelReqDto.getNoticeOrderNo());
        // Only rows whose dr column equals YesNoEnum.NO's value are considered.
        csOutNoticeOrderEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        // MyBatis-Plus selectOne expects at most one matching row for this document number.
        InOutNoticeOrderEo csOutNoticeOrderEo = inOutNoticeOrderDomain.getMapper().selectOne(csOutNoticeOrderEoQueryWrapper);
        // This check comes before the three cancel steps, because each of them dereferences the
        // order to read relevanceNo.
        AssertUtil.isTrue(null != csOutNoticeOrderEo, "查询不到出入库通知单信息");
        //取消非调拨出库
        cancelOtherOut(csOutNoticeOrderEo);
        //取消调入
        cancelTransfer(csOutNoticeOrderEo);
        //取消调拨相关任务
        errorByTransferCancel(csOutNoticeOrderEo);
        return MessageResponse.SUCCESS;
    }

    /**
     * 取消调拨相关
     *
     * @param csOutNoticeOrderEo
     */
    private void errorByTransferCancel(InOutNoticeOrderEo csOutNoticeOrderEo) {
        // Unlike TransferCompleteProcess, this step swallows its exception after logging it, so
        // process still returns SUCCESS.
        try {
            // The three services are keyed by the notice order's relevanceNo, not by its document
            // number.
            String relevanceNo = csOutNoticeOrderEo.getRelevanceNo();
            log.info("errorByTransferCancel : {}", relevanceNo);
            inspectionReleaseTaskService.errorByTransferCancel(relevanceNo);
        } catch (Exception e) {
            e.printStackTrace();
            log.info("errorByTransferCancel 失败：{}，e：{}", e.getMessage(), e);
        }
    }

    /**
     * 取消非调拨出库
     *
     * @param csOutNoticeOrderEo
     */
    private void cancelOtherOut(InOutNoticeOrderEo csOutNoticeOrderEo) {
        // A failure here is logged and dropped, so cancelTransfer and errorByTransferCancel still
        // run.
        try {
            String relevanceNo = csOutNoticeOrderEo.getRelevanceNo();
            log.info("cancelOtherOut : {}", relevanceNo);
            inspectionReleaseTaskService.cancelOtherOut(relevanceNo);
        } catch (Exception e) {
            e.printStackTrace();
            log.info("cancelOtherOut 失败：{}，e：{}", e.getMessage(), e);
        }
    }

    /**
     * 取消调入
     *
     * @param csOutNoticeOrderEo
     */
    private void cancelTransfer(InOutNoticeOrderEo csOutNoticeOrderEo) {
        // The exception is caught here as well, leaving errorByTransferCancel to run after any
        // failure.
        try {
            String relevanceNo = csOutNoticeOrderEo.getRelevanceNo();
            log.info("cancelTransfer : {}", relevanceNo);
            inspectionReleaseTaskService.cancelTransfer(relevanceNo);
        } catch (Exception e) {
            e.printStackTrace();
            log.info("cancelTransfer 失败：{}，e：{}", e.getMessage(), e);
        }
    }


}
