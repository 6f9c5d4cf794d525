/*
 * Runs follow-up work after the publishing transaction commits, for three cases: pushing notice
 * orders to WMS, SAP inventory changes, and WMS in/out callbacks. The three handlePush overloads
 * share a name but are selected by event class. Each casts the event source to the type that event
 * is expected to carry, so a mismatched source fails with a ClassCastException. The notice push
 * path uses a cache key as a guard, so one document number is pushed at most once while that key
 * lives. The callback path picks its service from the relevance table name.
 */
package com.brasanor.yundt.cube.center.inventory.biz.listener;

import com.alibaba.fastjson.JSON;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.yundt.cube.center.inventory.biz.apiimpl.bd.StorageOrderExtApiImpl;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.business.CsBusinessOrderCallBackUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.business.ICsBusinessOrderCallBackService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.pcp.ICsPcpExternalQimenTestOrderService;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.listener.CsSapChangeInventoryTransactionalReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOrderBusinessCallBackContext;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsQimenOrderTestReqDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsBusinessCallBackStrategyEnum;
import com.ralrorix.dg.base.center.inventory.context.InventoryConfig;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.InOutNoticeOrderContext;
import com.ralrorix.dg.base.center.inventory.service.baseorder.event.PushOrderWmsEvent;
import com.ralrorix.dg.base.center.inventory.service.baseorder.event.SapChangeInventoryEvent;
import com.ralrorix.dg.base.center.inventory.service.baseorder.event.WmsOutInSendCallBackEvent;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.event.TransactionPhase;
import org.springframework.transaction.event.TransactionalEventListener;

/**
 * 推单wms事务消息监听
 */
@Component
public class PushOrderWmsTransactionalListener {

    private static final Logger logger = LoggerFactory.getLogger(PushOrderWmsTransactionalListener.class);

    /**
     * Used only by the Qimen test-order branch of the notice push.
     */
    @Autowired
    private ICsPcpExternalQimenTestOrderService csPcpExternalQimenTestOrderService;

    /**
     * Injected as the concrete class; the SAP handler calls its asyncChangeInventory method.
     */
    @Autowired
    private StorageOrderExtApiImpl storageOrderExtApiImpl;

    /**
     * Holds the per-document push guard keys.
     */
    @Resource
    private ICacheService cacheService;

    /**
     * Sources of type CsQimenOrderTestReqDto go to Qimen with no duplicate check. Every other
     * source is cast to InOutNoticeOrderContext.
     */
    @TransactionalEventListener(phase = TransactionPhase.AFTER_COMMIT, classes = PushOrderWmsEvent.class)
    public void handlePush(PushOrderWmsEvent pushOrderWmsEvent) {
        //判断对象类型
        if (pushOrderWmsEvent.getSource() instanceof CsQimenOrderTestReqDto) {
            logger.info("handlePush==>监听事务提交事件完成，处理出入库通知单推送WMS的,pushOrderWmsEvent:{}", JSON.toJSONString(pushOrderWmsEvent));
            CsQimenOrderTestReqDto csQimenOrderTestReqDto = (CsQimenOrderTestReqDto) pushOrderWmsEvent.getSource();
            logger.info("handlePush==>监听事务提交事件完成，处理出入库通知单推送WMS的,csQimenOrderTestReqDto:{}", JSON.toJSONString(csQimenOrderTestReqDto));
            csPcpExternalQimenTestOrderService.sendOrderInfoToQimen(csQimenOrderTestReqDto);
        } else {
            InOutNoticeOrderContext source = (InOutNoticeOrderContext) pushOrderWmsEvent.getSource();
            String handlePush = "handlePush";
            //判断下单据是否之前都已经推送过了
            boolean absent = cacheService.setIfAbsent(handlePush + source.getDocumentNo(), 1, 60);
            // setIfAbsent returns false when the key already exists. For example, a second event
            // for document A1 within the 60 lifetime finds key handlePushA1 and returns without
            // pushing. Nothing here removes the key after a push, so repeats within that window
            // are dropped.
            if (!absent) {
                return;
            }
            // The push goes through the handler obtained from InventoryConfig, not through a bean
            // injected into this listener.
            InventoryConfig.getPushWms().pushWms(source);
            logger.info("handlePush==>监听事务提交事件完成，处理出入库通知单推送WMS的,csQimenOrderTestReqDto:{}", source.getDocumentNo());
        }
    }

    @TransactionalEventListener(phase = TransactionPhase.AFTER_COMMIT, classes = SapChangeInventoryEvent.class)
    public void handlePush(SapChangeInventoryEvent sapChangeInventoryEvent) {
        logger.info("handlePush==>监听事务提交事件完成，处理sap新增出入库单据后更新库存信息及出入库结果单状态入参,sapChangeInventoryEvent:{}", JSON.toJSONString(sapChangeInventoryEvent));
        // Casts the source to CsSapChangeInventoryTransactionalReqDto and passes its result-number
        // and delivery-number lists on unchanged.
        CsSapChangeInventoryTransactionalReqDto reqDto = (CsSapChangeInventoryTransactionalReqDto) sapChangeInventoryEvent.getSource();
        storageOrderExtApiImpl.asyncChangeInventory(reqDto.getResultNoList(), reqDto.getDeliveryNoList());

    }

    @TransactionalEventListener(phase = TransactionPhase.AFTER_COMMIT, classes = WmsOutInSendCallBackEvent.class)
    public void handlePush(WmsOutInSendCallBackEvent wmsOutInSendCallBackEvent) {

        logger.info("handlePush==>监听事务提交事件完成，处理wms出入库回传回调,wmsOutInSendCallBackEvent:{}", JSON.toJSONString(wmsOutInSendCallBackEvent));
        CsOrderBusinessCallBackContext callBackContext = (CsOrderBusinessCallBackContext) wmsOutInSendCallBackEvent.getSource();
        logger.info("handlePush==>监听事务提交事件完成，处理wms出入库回传回调,callBackContext:{}", JSON.toJSONString(callBackContext));

        // The strategy is looked up from the relevance table name, and its code then selects the
        // callback service, so the table name decides which business flow handles the callback.
        CsBusinessCallBackStrategyEnum callBackStrategyEnum = CsBusinessCallBackStrategyEnum.getByTableName(callBackContext.getRelevanceTableName());
        ICsBusinessOrderCallBackService businessOrderCallBackService = CsBusinessOrderCallBackUtils.getBusinessOrderCallBackService(callBackStrategyEnum.getCode());

        // The result-order callback always runs first. The delivery/receive callback runs only
        // when overchargeFlag is false.
        businessOrderCallBackService.inOutResultOrderCallBack(callBackContext);
        if (!callBackContext.getOverchargeFlag()) {
            businessOrderCallBackService.deliveryReceiveResultOrderCallBack(callBackContext);
        }

    }


}
