/*
 * Reacts to base-order events only after the publishing transaction commits, so nothing is
 * broadcast for work that rolls back. Each handler hands a consumer to the event's execute method.
 * The result-order handlers turn a ReceiveDeliveryResultOrderContext into a JSON message through
 * buildReceiveDeliveryResultMessageVo and send it through MqService. The notice-generation
 * handlers route the notice context through sendE3, which filters by relevance table name and
 * order type before sending. The cancel and close handlers give execute empty consumers, and the
 * batch-update handler has an empty body.
 */
package com.brasanor.yundt.cube.center.inventory.biz.listener;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.yundt.cube.center.inventory.biz.mq.MqService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsDeliveryReceiveResultDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsDeliveryReceiveResultRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsOutNoticeOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsPcpBusinessTypeEnum;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.center.enums.CsRelevanceTableNameEnum;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDomain;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryResultOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryResultOrderEo;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.InOutNoticeOrderContext;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.ReceiveDeliveryResultOrderContext;
import com.ralrorix.dg.base.center.inventory.service.baseorder.event.BaseOrderDeliveryNoticeCloseEvent;
import com.ralrorix.dg.base.center.inventory.service.baseorder.event.BaseOrderInBackEvent;
import com.ralrorix.dg.base.center.inventory.service.baseorder.event.BaseOrderInNoticeCancelEvent;
import com.ralrorix.dg.base.center.inventory.service.baseorder.event.BaseOrderInNoticeGenEvent;
import com.ralrorix.dg.base.center.inventory.service.baseorder.event.BaseOrderOutBackEvent;
import com.ralrorix.dg.base.center.inventory.service.baseorder.event.BaseOrderOutNoticeCancelEvent;
import com.ralrorix.dg.base.center.inventory.service.baseorder.event.BaseOrderOutNoticeGenEvent;
import com.ralrorix.dg.base.center.inventory.service.baseorder.event.BaseOrderReceiveNoticeCloseEvent;
import com.ralrorix.dg.base.center.inventory.service.baseorder.event.BatchUpdateEvent;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.event.TransactionPhase;
import org.springframework.transaction.event.TransactionalEventListener;

/**
 * <p>
 * 出入库通知单 事件监听类
 * </p>
 *
 */
@Component
public class BaseOrderEventListener {

    private static final Logger log = LoggerFactory.getLogger(BaseOrderEventListener.class);

    @Autowired
    IInOutNoticeOrderDomain inOutNoticeOrderDomain;

    @Autowired
    IInOutResultOrderDomain inOutResultOrderDomain;

    /**
     * Shared by the outbound result, inbound result and E3 paths, each of which calls a different
     * processor method on it.
     */
    @Autowired
    MqService mqService;


    /**
     * Outbound results use the immediate processor. The message is built inside the consumer, so
     * the context it receives must carry a result order and a non-null detail list, or the build
     * throws before anything is sent.
     */
    @TransactionalEventListener(phase= TransactionPhase.AFTER_COMMIT,classes = BaseOrderOutBackEvent.class)
    public void outBack(BaseOrderOutBackEvent event){
        event.execute(source -> {
            MessageVo messageVo = buildReceiveDeliveryResultMessageVo(source);
            mqService.publicSendResultDetailProcessor(messageVo);
            log.info("生成收发货结果单,广播结果:{}", LogUtils.buildLogContent(messageVo));
        });
    }

    /**
     * Builds the same payload as outBack but hands it to the delay processor of MqService, so
     * inbound and outbound results differ only in the send method chosen.
     */
    @TransactionalEventListener(phase= TransactionPhase.AFTER_COMMIT,classes = BaseOrderInBackEvent.class)
    public void inBack(BaseOrderInBackEvent event){
        event.execute(source -> {
            MessageVo messageVo = buildReceiveDeliveryResultMessageVo(source);
            mqService.publicSendResultDetailDelayProcessor(messageVo);
            log.info("生成收发货结果单,延时广播结果:{}", LogUtils.buildLogContent(messageVo));
        });
    }

    /**
     * Passes an empty consumer, so for a cancelled inbound notice only whatever execute does
     * itself happens and no message is sent.
     */
    @TransactionalEventListener(phase= TransactionPhase.AFTER_COMMIT,classes = BaseOrderInNoticeCancelEvent.class)
    public void inNoticeCancelEvent(BaseOrderInNoticeCancelEvent event){
        event.execute(e -> {
        });
    }

    /**
     * Empty consumer, as for inbound cancellation: nothing is sent for a cancelled outbound
     * notice.
     */
    @TransactionalEventListener(phase= TransactionPhase.AFTER_COMMIT,classes = BaseOrderOutNoticeCancelEvent.class)
    public void outNoticeCancelEvent(BaseOrderOutNoticeCancelEvent event){
        event.execute(e -> {
        });
    }


    /**
     * Empty consumer: closing a delivery notice triggers no message from this listener.
     */
    @TransactionalEventListener(phase= TransactionPhase.AFTER_COMMIT,classes = BaseOrderDeliveryNoticeCloseEvent.class)
    public void deliveryNoticeCloseEvent(BaseOrderDeliveryNoticeCloseEvent event){
        event.execute(source -> {

        });
    }

    /**
     * Empty consumer: closing a receive notice triggers no message from this listener.
     */
    @TransactionalEventListener(phase= TransactionPhase.AFTER_COMMIT,classes = BaseOrderReceiveNoticeCloseEvent.class)
    public void receiveNoticeCloseEvent(BaseOrderReceiveNoticeCloseEvent event){
        event.execute(source -> {

        });
    }

    /**
     * Generated outbound notices go through sendE3, but its check on order type "out" returns
     * early, so for such notices only the log lines are written.
     */
    @TransactionalEventListener(phase= TransactionPhase.AFTER_COMMIT,classes = BaseOrderOutNoticeGenEvent.class)
    public void outNoticeGenEvent(BaseOrderOutNoticeGenEvent event){
        event.execute(e -> {
            sendE3(e);
        });
    }

    /**
     * Generated inbound notices take the same path. Whether a message is sent depends only on the
     * table-name and order-type checks inside sendE3.
     */
    @TransactionalEventListener(phase= TransactionPhase.AFTER_COMMIT,classes = BaseOrderInNoticeGenEvent.class)
    public void inNoticeGenEvent(BaseOrderInNoticeGenEvent event){
        event.execute(e -> {
            sendE3(e);
        });
    }

    /**
     * Accepts BatchUpdateEvent after commit, but the body is empty, so the event has no effect
     * here.
     */
    @TransactionalEventListener(phase= TransactionPhase.AFTER_COMMIT,classes = BatchUpdateEvent.class)
    public void handlePush(BatchUpdateEvent batchUpdateEvent) {


    }

    /**
     * Header fields are copied by matching property name and compatible type, then each detail is
     * copied the same way, and the whole result becomes one JSON string in the message data. An
     * empty detail list yields an empty detail array, while a null list makes the for loop throw a
     * NullPointerException.
     */
    private MessageVo buildReceiveDeliveryResultMessageVo(ReceiveDeliveryResultOrderContext context) {
        MessageVo messageVo = new MessageVo();

        ReceiveDeliveryResultOrderEo receiveDeliveryResultOrderEo = context.getReceiveDeliveryResultOrderEo();
        List<ReceiveDeliveryResultOrderDetailEo> receiveDeliveryResultOrderDetailEoList = context.getReceiveDeliveryResultOrderDetailEoList();

        CsDeliveryReceiveResultRespDto csDeliveryReceiveResultRespDto = new CsDeliveryReceiveResultRespDto();
        BeanUtils.copyProperties(receiveDeliveryResultOrderEo, csDeliveryReceiveResultRespDto);

        List<CsDeliveryReceiveResultDetailRespDto> deliveryReceiveResultDetailRespDtoList = Lists.newArrayList();
        for (ReceiveDeliveryResultOrderDetailEo receiveDeliveryResultOrderDetailEo : receiveDeliveryResultOrderDetailEoList) {
            CsDeliveryReceiveResultDetailRespDto deliveryReceiveResultDetailRespDto = new CsDeliveryReceiveResultDetailRespDto();
            BeanUtils.copyProperties(receiveDeliveryResultOrderDetailEo, deliveryReceiveResultDetailRespDto);
            // These setters run after copyProperties, so they override any same-named value it
            // copied. cargoCode and longCode both take skuCode, cargoName takes skuName, and
            // tradeOrderItemId takes preOrderItemId. For example, a detail with skuCode S1 ends up
            // with cargoCode S1 and longCode S1.
            deliveryReceiveResultDetailRespDto.setCargoCode(receiveDeliveryResultOrderDetailEo.getSkuCode());
            deliveryReceiveResultDetailRespDto.setCargoName(receiveDeliveryResultOrderDetailEo.getSkuName());
            deliveryReceiveResultDetailRespDto.setLongCode(receiveDeliveryResultOrderDetailEo.getSkuCode());
            deliveryReceiveResultDetailRespDto.setTradeOrderItemId(receiveDeliveryResultOrderDetailEo.getPreOrderItemId());
            deliveryReceiveResultDetailRespDtoList.add(deliveryReceiveResultDetailRespDto);
        }
        csDeliveryReceiveResultRespDto.setDeliveryReceiveResultDetailRespDtoList(deliveryReceiveResultDetailRespDtoList);

        // Serialized with fastjson, so the receiver gets the header with its nested detail list as
        // a single string.
        messageVo.setData(JSON.toJSONString(csDeliveryReceiveResultRespDto));
        return messageVo;
    }

    /**
     * Decides whether a notice goes to E3 and sends it. Every exception is caught and logged,
     * including a NullPointerException from a null relevance table name, so a failure here never
     * propagates out of the after-commit listener.
     */
    private void sendE3(InOutNoticeOrderContext context) {
        log.info("出入通知单完成，通知E3");
        try {
            InOutNoticeOrderEo outNoticeOrderEo = context.getInOutNoticeOrderEo();

            // 非cc、cb、bc调拨业务，不通知E3
            if (!outNoticeOrderEo.getRelevanceTableName()
                    .equals(CsRelevanceTableNameEnum.CS_TRANSFER_ORDER.getCode()) && CsPcpBusinessTypeEnum.cAllotList()
                    .contains(outNoticeOrderEo.getOrderType())) {
                // Reached only when the notice is not linked to the transfer-order table and its
                // order type is in cAllotList. A notice linked to the transfer-order table always
                // passes this first check, whatever its type.
                log.info("非cc、cb、bc调拨业务，无需通知E3");
                return;
            }
            // Checked after the table test, so a transfer-linked notice of type "out" still stops
            // here. Only notices whose type is not "out" and that passed the first test reach the
            // send.
            if ("out".equals(outNoticeOrderEo.getOrderType())) {
                log.info("出库通知无需通知E3，单据创建后已通知");
                return;
            }


            // Both inbound and outbound notices are converted to CsOutNoticeOrderRespDto and sent
            // as JSON through the stock-in processor.
            MessageVo messageVo = new MessageVo();
            CsOutNoticeOrderRespDto respDto = new CsOutNoticeOrderRespDto();
            DtoHelper.eo2Dto(outNoticeOrderEo, respDto);
            messageVo.setData(JSON.toJSONString(respDto));
            mqService.stockInToE3Processor(messageVo);
        } catch (Exception e) {
            // The error is logged in two calls, and only the second carries the exception's stack
            // trace.
            log.error("出入通知单完成，通知E3异常");
            log.error(e.getMessage(), e);
        }
    }


}
