/*
 * Consumes a preemption request sent as a JSON string. When the source order has no shortage
 * records, it preempts virtual inventory under a fixed sale-out preemption source type. The
 * shortage count is checked first, so a shortage ends the message with SUCCESS and no preemption.
 * After a preemption with a non-blank external order number, that number is published as a success
 * notice; a publish failure is only logged. Any other exception returns ERROR.
 */
package com.brasanor.yundt.cube.center.inventory.share.biz.mq;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.log.RequestId;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.ICsInventoryPreemptionApi;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventorySourceTypeEnum;
import com.ralrorix.dg.base.center.share.dto.calc.PreemptDto;
import com.ralrorix.dg.base.center.share.service.calc.ICalcInventoryService;
import com.ralrorix.dg.base.commons.utils.RestResponseHelper;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * CHILD_ORDER_PREEMPT_LOGIC_TAG 为订单推送等待逻辑仓处理的消息
 *
 * PUBLISH_TOPIC/PREEMPT_VIRTUAL_BY_LOGIC_SUCCESS
 */
@Component
@MQDesc(topic = "PUBLISH_TOPIC", tag = "CHILD_ORDER_PREEMPT_LOGIC_TAG")
public class PreemptVirtualByLogicProcess implements IMessageProcessor<MessageVo> {


    private static final Logger log = LoggerFactory.getLogger(PreemptVirtualByLogicProcess.class);

    @Autowired
    ICalcInventoryService calcInventoryService;

    @Autowired
    ICommonsMqService commonsMqService;

    /**
     * Queried for the count of shortage preemption records on the source number before anything is
     * preempted.
     */
    @Autowired
    ICsInventoryPreemptionApi csInventoryPreemptionApi;

    @Override
    public MessageResponse process(MessageVo message) {
        // 请求流水号
        String requestId = RequestId.createReqId();
        // The same request id is shared by the log MDC and the outgoing RPC attachment.
        MDC.put("yes.req.requestId", requestId);
        // plugin中设置,从发布端传递请求号到消费端
        ServiceContext.getContext().setAttachment("yes.req.requestId", requestId);

        log.info("CHILD_ORDER_PREEMPT_LOGIC_TAG:消息={}", JSON.toJSONString(message.getData()));

        Object messageData = message.getData();

        try {
            String jsonStr = (String) messageData;
            // 消息转换对象

            PreemptDto param = JSONObject.parseObject(jsonStr, PreemptDto.class);
            // 1,预占逻辑仓出库发现存在缺货，此时暂时不进行反向预占
            Integer searchCountForLessNum = RestResponseHelper.extractData(csInventoryPreemptionApi.searchCountForLessNum(param.getSourceNo()));
            // A positive count skips the preemption but still acknowledges SUCCESS; a null count
            // fails on unboxing, and the message returns ERROR.
            if (searchCountForLessNum > 0){
                log.info("存在缺货预占情况，此时忽略，不进行反向预占");
                return MessageResponse.SUCCESS;
            }
            // 2,预占逻辑仓，不需要上供
            param.setSourceType(CsInventorySourceTypeEnum.PCP_OUT_SALE_PREEMPT.getCode());
            // The source type from the message is overwritten before this call, so every
            // preemption made here is recorded under the same type.
            calcInventoryService.preemptVirtual(param);
            if (StringUtils.isNotBlank(param.getExternalOrderNo())){
                // 广播反向预占成功消息
                try {
                    MessageVo messageVo = new MessageVo();
                    messageVo.setData(param.getExternalOrderNo());
                    // Only the external order number is sent, on the same topic with the success
                    // tag.
                    commonsMqService.publishMessage("PUBLISH_TOPIC", "PREEMPT_VIRTUAL_BY_LOGIC_SUCCESS", messageVo);
                } catch (Exception e) {
                    // A failed publish does not undo the preemption or change the SUCCESS result.
                    log.error("预占逻辑仓反向预占供货仓成功，广播消息异常: {}", e);
                }
            }
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            return MessageResponse.ERROR;
        }
        return MessageResponse.SUCCESS;
    }
}
