/*
 * Automatically approves newly created transfer orders of certain business types. The message
 * payload must already be a String holding the JSON of a CsTransferOrderRespDto. Its type is
 * compared with four CsPcpBusinessTypeEnum codes. On a match, a passing audit request is built
 * from the transfer order number and sent to the transfer order service. Other types are ignored.
 * There is no try block, so parse or audit errors leave process.
 */
package com.brasanor.yundt.cube.center.inventory.biz.mq;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.log.RequestId;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsTransferOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsAuditReqDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsOtherStorageOrderEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPcpBusinessTypeEnum;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsTransferOrderRespDto;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
@MQDesc(topic = "PUBLISH_TOPIC", tag = "TRANSFER_CREATE")
public class TransferOrderCreateProcess implements IMessageProcessor<MessageVo> {
    private static final Logger log = LoggerFactory.getLogger(TransferOrderCreateProcess.class);
    @Autowired
    ICsTransferOrderService csTransferOrderService;


    @Override
    public MessageResponse process(MessageVo message) {

        //设置requestId
        String requestId = RequestId.createReqId();
        // The request id is put into the MDC before the log call below, so that call already
        // carries it.
        MDC.put("yes.req.requestId", requestId);

        log.info("TransferOrderCreateProcess:{}", LogUtils.buildLogContent(message));
        // A direct cast, not toString(). Any non-String payload throws ClassCastException before
        // any parsing.
        CsTransferOrderRespDto csTransferOrderRespDto = JSONObject.parseObject((String) message.getData(), CsTransferOrderRespDto.class);

        // The enum code is the receiver of equals, so a null type is simply no match. For example,
        // a type equal to CB_ALLOT's code is audited, while any other value returns SUCCESS
        // without an audit.
        if (CsPcpBusinessTypeEnum.MAIYOU_BC_ALLOT.getCode().equals(csTransferOrderRespDto.getType())
                || CsPcpBusinessTypeEnum.BC_EQUAL_ALLOT.getCode().equals(csTransferOrderRespDto.getType())
                || CsPcpBusinessTypeEnum.CB_EQUAL_ALLOT.getCode().equals(csTransferOrderRespDto.getType())
                || CsPcpBusinessTypeEnum.CB_ALLOT.getCode().equals(csTransferOrderRespDto.getType())
        ) {
            CsAuditReqDto auditReqDto = new CsAuditReqDto();
            auditReqDto.setBusinessOrderNo(csTransferOrderRespDto.getTransferOrderNo());
            auditReqDto.setAuditResult(CsOtherStorageOrderEnum.AuditEnum.AUDIT_PASS.getCode());
            // The remark marks the audit as automatic.
            auditReqDto.setRemark("自动审核");
            csTransferOrderService.auditTransferOrder(auditReqDto);
        }

        return MessageResponse.SUCCESS;
    }


}
