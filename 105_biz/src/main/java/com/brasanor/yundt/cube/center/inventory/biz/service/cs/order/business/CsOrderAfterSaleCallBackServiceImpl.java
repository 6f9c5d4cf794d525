/*
 * Handles warehouse callbacks for after-sale refund-return orders, selected as a strategy by the
 * key built in getStrategy. The delivery/receive result callback does the work. It first pushes an
 * SAP storage-order message for non-sale refund business types. Then, only when the context's
 * after-sale flag is set, it sends a WMS send-back notice to the after-sale side. Both messages
 * are built from the same CsInOutResultRespDto held in the callback context. The SAP push runs
 * first, so an exception there stops the notice. The in/out result callback and wmsCancel only
 * return true.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.business;

import cn.hutool.core.date.DateUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsStockEntryOrderReqDto;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsStockOutOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.request.bd.sap.PushItemReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.bd.sap.PushStorageOrderHeadReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.bd.sap.PushStorageOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsOrderAfterSaleDetailMessageDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsOrderAfterSaleMessageDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOrderBusinessCallBackContext;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsInOutResultDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsInOutResultRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.SapCenterTypeEnum;
import com.google.common.collect.Lists;
import com.brasanor.yundt.cube.center.data.api.enums.PcpBasicTradeBusinessTypeEnum;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsWmsShippingInfoReqDto;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * @Description: 业务单据回调策略实现
 */
@Component("Csorder_after_saleBusinessOrderCallBackService")
public class CsOrderAfterSaleCallBackServiceImpl extends  AbstractCsBusinessOrderCallBackService implements ICsBusinessOrderCallBackService {

    private static final Logger log = LoggerFactory.getLogger(CsOrderAfterSaleCallBackServiceImpl.class);

    @Resource
    private ICommonsMqService mqService;

    @Override
    public String getStrategy() {
        // The key is the inherited prefix followed by "order_after_sale"; callers that pick a
        // strategy by key must use exactly this concatenation.
        return getPrefix()+"order_after_sale";
    }

 
    @Override
    public Boolean deliveryReceiveNoticeOrderCallBack(CsOrderBusinessCallBackContext callBackContext) {
        return null;
    }

    @Override
    public Boolean inOutNoticeOrderCallBack(CsOrderBusinessCallBackContext callBackContext) {
        return null;
    }

    @Override
    public Boolean inOutResultOrderCallBack(CsOrderBusinessCallBackContext callBackContext) {
        // Only logs the context; in/out results for this order type need no further handling here
        // and always report success.
        log.info("CsOrderAfterSaleCallBackServiceImpl#inOutResultOrderCallBack,callBackContext:{}", LogUtils.buildLogContent(callBackContext));
        return Boolean.TRUE;
    }

    @Override
    public Boolean deliveryReceiveResultOrderCallBack(CsOrderBusinessCallBackContext callBackContext) {
        log.info("CsOrderAfterSaleCallBackServiceImpl#deliveryReceiveResultOrderCallBack,callBackContext:{}", LogUtils.buildLogContent(callBackContext));
        // The SAP push runs before the flag check, so it happens whether or not the after-sale
        // notice is sent.
        pushReceiveResultOrderMsg(callBackContext);

        // The Boolean is unboxed by the negation below, so the context must supply a non-null
        // flag. False returns TRUE after only the SAP push.
        Boolean orderAfterSaleFlagCommon =callBackContext.getOrderAfterSaleFlagCommon();
        if(!orderAfterSaleFlagCommon){
            return Boolean.TRUE;
        }
        //通知售后wms回传
        noticeOrderAfterSale(callBackContext);

        return Boolean.TRUE;
    }

    /**
     * 推送非销售出入库
     */
    private void pushReceiveResultOrderMsg(CsOrderBusinessCallBackContext callBackContext){
        // Reads the result response and its detail rows from the context; the response must be
        // present because its fields are read without a null check.
        log.info("pushReceiveResultOrderMsg==>callBackContext:{}",LogUtils.buildLogContent(callBackContext));
        CsInOutResultRespDto csInOutResultRespDto = callBackContext.getCsInOutResultRespDto();
        List<CsInOutResultDetailRespDto> detailList = csInOutResultRespDto.getInOutResultDetailRespDtoList();
        log.info("退货退款回调,进入pushDeliveryResultOrder方法，transferOrderNo:{}",callBackContext.getRelevanceNo());

        //非销售类型
        List<String> notSaleBusinessTypes = Arrays.asList(PcpBasicTradeBusinessTypeEnum.REFUND_ORDER_TRIAL_PRODUCTION.getCode(),
                PcpBasicTradeBusinessTypeEnum.REFUND_ORDER_DEMONSTRATE_RECIPIENTS.getCode(),
                PcpBasicTradeBusinessTypeEnum.REFUND_ORDER_PACKAGING_RECIPIENTS.getCode(),
                PcpBasicTradeBusinessTypeEnum.REFUND_ORDER_DEVELOPMENT_ACQUISITION.getCode(),
                PcpBasicTradeBusinessTypeEnum.REFUND_ORDER_MAINTENANCE_MATERIALS.getCode());
        // Only the five refund business types listed above count as non-sale. For example, a
        // displayBusinessType outside this list skips the SAP push entirely, and the method
        // returns without sending anything.
        if(notSaleBusinessTypes.contains(csInOutResultRespDto.getDisplayBusinessType())){
            //非销售经营
            log.info("退货退款回调,推送非销售出库,inFlag:{},transferOrderNo:{}",callBackContext.getInFlag(),csInOutResultRespDto.getRelevanceNo());
            //SAP出库
            if (callBackContext.getInFlag()) {
                // Uses the context's outResultOrderId as the SAP header id and the response's
                // inbound logical warehouse for every item row.
                pushOrder(callBackContext.getOutResultOrderId().toString(), csInOutResultRespDto, detailList, "PUSH_RECEIVED_RESULT_ORDER",csInOutResultRespDto.getInLogicWarehouseCode(),"pushReceiveResultOrder推送非销售出库单mq消息",callBackContext.getShopCode());
            }
        }


    }

    private void pushOrder(String id, CsInOutResultRespDto csDeliveryReceiveResultRespDto, List<CsInOutResultDetailRespDto> detailList, String tag,String warehouseCode,String message,String shopCode) {
        log.info("退货退款回调,进入pushOrder方法,id:{},transferOrder：{},shopCode:{}",id,csDeliveryReceiveResultRespDto.getRelevanceNo(),shopCode);

        // Builds the header from the result response. The document number becomes the reference
        // number, the relevance number the transfer order, and the external order number the
        // source order.
        PushStorageOrderHeadReqDto head = new PushStorageOrderHeadReqDto();
        head.setId(id);
        head.setCreateDate(DateUtil.formatDateTime(csDeliveryReceiveResultRespDto.getCreateTime()));
        // The SAP move type is looked up from the display business type through SapCenterTypeEnum.
        head.setSapMoveType(SapCenterTypeEnum.getSapType(csDeliveryReceiveResultRespDto.getDisplayBusinessType()));
        head.setKostl("C10005021");
        // The same factory value is set on the header and on every item below, so they always
        // agree.
        String factoryType = "1220";
        head.setFactoryType(factoryType);
        head.setRefNo(csDeliveryReceiveResultRespDto.getDocumentNo());
        head.setTransferOrderNo(csDeliveryReceiveResultRespDto.getRelevanceNo());
        head.setSrcOrderNo(csDeliveryReceiveResultRespDto.getExternalOrderNo());

        // Presized to the detail count, since exactly one item is built per detail row in order.
        List<PushItemReqDto> itemReqDtoList = new ArrayList<>(detailList.size());
        // Quantities are sent as text with at least one integer digit and exactly two decimals.
        // For example, 3 becomes "3.00" and 0.5 becomes "0.50". The formatter is created per call
        // and never shared.
        DecimalFormat df=new DecimalFormat("#0.00");
        for (int i = 0; i < detailList.size(); i++) {
            PushItemReqDto sapItemReqDto = new PushItemReqDto();
            sapItemReqDto.setCode(detailList.get(i).getSkuCode());
            // Row numbers are 1-based and follow the detail order; the first detail is row "1",
            // the third is "3".
            sapItemReqDto.setRowNum(String.valueOf(i+1));
            sapItemReqDto.setWarehouseCode(warehouseCode);
            sapItemReqDto.setNum(df.format(detailList.get(i).getQuantity()));
            sapItemReqDto.setFactoryType(factoryType);
            // The move reason is always sent as an empty string.
            sapItemReqDto.setMoveReason("");
            itemReqDtoList.add(sapItemReqDto);
        }

        PushStorageOrderReqDto sapStorageOrderReqDto = new PushStorageOrderReqDto();
        sapStorageOrderReqDto.setStorageOrderHearReqDto(head);
        sapStorageOrderReqDto.setItemReqDtoList(itemReqDtoList);
        log.info("退货退款回调,pushOrder推送非销售出库单mq消息,transferOrder：{}",csDeliveryReceiveResultRespDto.getRelevanceNo());
        // The request is serialized to JSON and sent to SINGLE_TOPIC under the caller's tag, which
        // here is PUSH_RECEIVED_RESULT_ORDER.
        mqService.sendSingleMessage("SINGLE_TOPIC", tag, JSON.toJSONString(sapStorageOrderReqDto));
    }



    private void noticeOrderAfterSale(CsOrderBusinessCallBackContext callBackContext) {

        // The partial-completion flag is passed to the message unchanged; this method does not
        // interpret it.
        Boolean portionFlag = callBackContext.getPortionFlag();

        CsInOutResultRespDto csInOutResultRespDto = callBackContext.getCsInOutResultRespDto();

        log.info("noticeOrderAfterSale==>售后退货退款,wms回传通知售后,csInOutResultRespDto:{},portionFlag:{}"
                ,LogUtils.buildLogContent(csInOutResultRespDto),portionFlag);

        CsOrderAfterSaleMessageDto csOrderAfterSaleMessageDto = new CsOrderAfterSaleMessageDto();

        List<CsInOutResultDetailRespDto> inOutResultDetailRespDtoList = csInOutResultRespDto.getInOutResultDetailRespDtoList();
        List<CsOrderAfterSaleDetailMessageDto> deliveryDetailMessageDtoList = Lists.newArrayList();
        // One message detail is built per result detail. Each carries the response's relevance
        // number as order number, and doneQuantity rather than the quantity used in the SAP push.
        for(CsInOutResultDetailRespDto detailRespDto:inOutResultDetailRespDtoList){
            CsOrderAfterSaleDetailMessageDto orderAfterSaleDetailMessageDto = new CsOrderAfterSaleDetailMessageDto();
            orderAfterSaleDetailMessageDto.setOrderNo(csInOutResultRespDto.getRelevanceNo());
            orderAfterSaleDetailMessageDto.setInQuantity(detailRespDto.getDoneQuantity());
            orderAfterSaleDetailMessageDto.setSkuCode(detailRespDto.getSkuCode());
            orderAfterSaleDetailMessageDto.setTradeOrderItemId(detailRespDto.getTradeOrderItemId());
            deliveryDetailMessageDtoList.add(orderAfterSaleDetailMessageDto);
        }

        // Shipping information arrives as a JSON array string on the response and is parsed into
        // CsWmsShippingInfoReqDto entries.
        String shippingJson = csInOutResultRespDto.getShippingJson();

        log.info("noticeOrderAfterSale==>售后退货退款,wms回传通知售后,shippingJson:{}",LogUtils.buildLogContent(shippingJson));
        if(StringUtils.isNotBlank(shippingJson)){
            // A parse failure is logged and rethrown, so no message is sent. A blank JSON leaves
            // the list unset.
            try {
                List<CsWmsShippingInfoReqDto> csWmsShippingInfoReqDtoList = JSON.parseArray(shippingJson, CsWmsShippingInfoReqDto.class);
                log.info("noticeOrderAfterSale==>售后退货退款,wms回传通知售后,csWmsShippingInfoReqDtoList:{}",LogUtils.buildLogContent(csWmsShippingInfoReqDtoList));

                csOrderAfterSaleMessageDto.setShippingInfoList(csWmsShippingInfoReqDtoList);
            }catch (Exception e){
                log.error("noticeOrderAfterSale==>售后退货退款,shippingJson解析失败,orderNo:{}",callBackContext.getRelevanceNo(),e);
                throw new RuntimeException("shippingJson parse failed, orderNo:" + callBackContext.getRelevanceNo(), e);
            }
        }

        csOrderAfterSaleMessageDto.setPortionFlag(portionFlag);
        csOrderAfterSaleMessageDto.setOrderAfterSaleDetailMessageDtoList(deliveryDetailMessageDtoList);
        // The message-level order number comes from the context's relevance number, while each
        // detail row uses the response's relevance number.
        csOrderAfterSaleMessageDto.setOrderNo(callBackContext.getRelevanceNo());
        csOrderAfterSaleMessageDto.setInResultDocumentNo(csInOutResultRespDto.getDocumentNo());


        // The payload is wrapped in a MessageVo rather than serialized by hand as in pushOrder.
        MessageVo messageVo = new MessageVo();
        messageVo.setData(csOrderAfterSaleMessageDto);

        log.info("noticeOrderAfterSale==>售后退货退款,wms回传通知售后,tag:{},messageVo:{}","ORDER_AFTER_SALE_WMS_SEND_BACK_TAG",LogUtils.buildLogContent(messageVo));
        // Sent by tag alone through the single-message overload, unlike the topic-and-tag send
        // used for the SAP push.
        mqService.sendSingleMessage("ORDER_AFTER_SALE_WMS_SEND_BACK_TAG",messageVo);

    }


    @Override
    public Boolean relieveOverchargeCallBack(CsOrderBusinessCallBackContext callBackContext) {
        return null;
    }

    @Override
    public Boolean overchargeAdjustCallBack(CsOrderBusinessCallBackContext callBackContext) {
        return null;
    }


    @Override
    public Boolean wmsCancel( CsOrderBusinessCallBackContext callBackContext ) {
        // Cancellation from WMS needs no handling for after-sale orders and is always reported as
        // successful.
        return true;
    }

    @Override
    public void getContactsInfo( WmsStockOutOrderReqDto dto ) {

    }

    @Override
    public void getContactsInfo( WmsStockEntryOrderReqDto dto ) {

    }

    @Override
    public void closeOrderStatus(String relevanceNo) {

    }
}
