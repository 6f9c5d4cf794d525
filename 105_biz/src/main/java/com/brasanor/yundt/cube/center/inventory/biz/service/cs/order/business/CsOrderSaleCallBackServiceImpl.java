/*
 * Handles the callbacks for sale orders in the callback-service family, chosen by the strategy key
 * "order_sale" after the inherited prefix. After a delivery-receive result, it builds a shipment
 * message from the stored out result order and its detail lines, taking shipping data from the
 * notice order when needed, and sends it to the trade side as a delayed MQ message. A cancel from
 * WMS sends a one-field cancel message. Before a notice is issued, beforeNotice finds sale orders
 * already covered by linked transfer orders and rewrites the notice context so it completes from
 * the transfer's out result instead of going to WMS. The domains and the transfer-order mapper
 * used throughout come from the abstract parent.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.business;

import cn.hutool.core.date.DateUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsStockEntryOrderReqDto;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsStockOutOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsTransferOrderEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.bd.sap.PushItemReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.bd.sap.PushStorageOrderHeadReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.bd.sap.PushStorageOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsOutDeliveryDetailMessageDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsOutDeliveryMessageDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOrderBusinessCallBackContext;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsDeliveryReceiveResultRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsInOutResultDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsInOutResultRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventorySourceTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPcpBusinessTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsTransferOrderEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsValidFlagEnum;
import com.brasanor.yundt.cube.center.inventory.enums.SapCenterTypeEnum;
import com.brasanor.yundt.cube.center.inventory.exception.CsInventoryException;
import com.google.common.collect.Lists;
import com.brasanor.yundt.cube.center.data.api.enums.PcpBasicTradeBusinessTypeEnum;
import com.ralrorix.dg.base.center.enums.BaseOrderStatusEnum;
import com.ralrorix.dg.base.center.enums.CsWarehouseClassifyEnum;
import com.ralrorix.dg.base.center.inventory.dto.domain.ContactDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsWmsShippingInfoReqDto;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.InventoryPreemptionEo;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.BaseOrderBaseContext;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.BaseOrderDetailReqDto;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.InOutNoticeOrderContext;
import com.ralrorix.dg.base.commons.enums.YesNoEnum;
import com.ralrorix.dg.base.commons.helper.YesNoHelper;
import com.ralrorix.dg.base.commons.utils.AssertUtils;
import com.ralrorix.dg.base.commons.utils.decimal.BigDecimalUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 销售单据回调处理
 * </p>
 *
 */
@Component("Csorder_saleBusinessOrderCallBackService")
public class CsOrderSaleCallBackServiceImpl extends AbstractCsBusinessOrderCallBackService implements ICsBusinessOrderCallBackService {

    private static Logger logger = LoggerFactory.getLogger(CsOrderSaleCallBackServiceImpl.class);

    /**
     * Key of the single map entry sent in the cancel message; the value is the business order
     * number.
     */
    private final String ORDER_NO = "ORDER_NO";

    /**
     * Sends every outbound message in this class: immediate ones through sendSingleMessage and the
     * shipment notice through sendDelaySingleMessage.
     */
    @Autowired
    private ICommonsMqService mqService;

    @Resource
    private CsUpdatePreemptServer csUpdatePreemptServer;

    /**
     * The strategy key is the inherited getPrefix() followed by "order_sale", so a change to
     * either part changes which callers reach this service.
     */
    @Override
    public String getStrategy() {
        return getPrefix() + "order_sale";
    }

    /**
     * Sale orders take no action at this step and return null rather than TRUE or FALSE, so any
     * caller that unboxes the result must allow for null.
     */
    @Override
    public Boolean deliveryReceiveNoticeOrderCallBack(CsOrderBusinessCallBackContext callBackContext) {
        return null;
    }

    @Override
    public Boolean inOutResultOrderCallBack(CsOrderBusinessCallBackContext callBackContext) {
        return null;
    }

    /**
     * The overcharge flag is unboxed, so it must be set on the context; a null flag throws before
     * any notice is sent.
     */
    @Override
    public Boolean deliveryReceiveResultOrderCallBack(CsOrderBusinessCallBackContext callBackContext) {
        logger.info("deliveryReceiveResultOrderCallBack==>销售单据,收发货结果单处理完成后,callBackContext:{}", LogUtils.buildLogContent(callBackContext));
        //是否超卖标志
        Boolean overchargeFlag = callBackContext.getOverchargeFlag();
        // An oversold order reports success but sends no shipment notice to the trade side.
        if (overchargeFlag) {
            return true;
        }
        //通知交易中心订单已发货
        noticeOrderSend(callBackContext);
        return true;
    }

    // 推送非销售出库单消息
    private void pushDeliveryResultOrderMsg(CsOrderBusinessCallBackContext callBackContext) {
        CsInOutResultRespDto csInOutResultRespDto = callBackContext.getCsInOutResultRespDto();
        List<CsInOutResultDetailRespDto> detailList = csInOutResultRespDto.getInOutResultDetailRespDtoList();
        logger.info("销售正向回调,进入pushDeliveryResultOrder方法，transferOrderNo:{}", callBackContext.getRelevanceNo());
        // 非销售出库业务类型
        List<String> notSaleBusinessTypes = Arrays.asList(new String[]{
                PcpBasicTradeBusinessTypeEnum.SALES_OUTBOUND_TRIAL_PRODUCTION.getCode(),
                PcpBasicTradeBusinessTypeEnum.SALES_OUTBOUND_DEMONSTRATE_RECIPIENTS.getCode(),
                PcpBasicTradeBusinessTypeEnum.SALES_OUTBOUND_PACKAGING_RECIPIENTS.getCode(),
                PcpBasicTradeBusinessTypeEnum.SALES_OUTBOUND_DEVELOPMENT_ACQUISITION.getCode(),
                PcpBasicTradeBusinessTypeEnum.SALES_OUTBOUND_MAINTENANCE_MATERIALS.getCode()
        });
        // Every other display business type, including ordinary sales, returns without sending
        // anything.
        if (notSaleBusinessTypes.contains(csInOutResultRespDto.getDisplayBusinessType())) {
            logger.info("销售正向回调,推送非销售出库,inFlag:{},transferOrderNo:{}", callBackContext.getInFlag(), csInOutResultRespDto.getRelevanceNo());
            // inFlag false means outbound. The flag is unboxed, so it must not be null. The out
            // result order id becomes the message header id, and the out logic warehouse goes on
            // each line.
            if (!callBackContext.getInFlag()) {
                this.pushOrder(callBackContext.getOutResultOrderId().toString(), csInOutResultRespDto, detailList, "PUSH_DELIVERY_RESULT_ORDER",
                        csInOutResultRespDto.getOutLogicWarehouseCode(), "pushDeliveryResultOrder推送非销售出库单mq消息");
            }
        }
    }

    /**
     * Builds one header plus one item per detail line, serialises the whole storage order to JSON
     * and sends it on SINGLE_TOPIC under the given tag.
     */
    private void pushOrder(String id, CsInOutResultRespDto csInOutResultRespDto, List<CsInOutResultDetailRespDto> detailList, String tag, String warehouseCode, String message) {
        logger.info("销售正向回调,进入pushOrder方法,id:{},transferOrder:{},csDeliveryReceiveResultRespDto:{}", id, csInOutResultRespDto.getRelevanceNo(), LogUtils.buildLogContent(csInOutResultRespDto));
        PushStorageOrderHeadReqDto head = new PushStorageOrderHeadReqDto();
        head.setId(id);
        head.setCreateDate(DateUtil.formatDateTime(new Date()));
        // The move type is derived from the display business type through SapCenterTypeEnum, so a
        // type the enum does not map produces whatever that lookup returns.
        head.setSapMoveType(SapCenterTypeEnum.getSapType(csInOutResultRespDto.getDisplayBusinessType()));
        head.setKostl("C10005021");
        // The same factory value is written on the header and on every item, so the two always
        // agree.
        String factoryType = "1220";
        head.setFactoryType(factoryType);
        head.setCustomerCode("");
        // The header carries three references: the result document number, the transfer/relevance
        // number and the external source order number.
        head.setRefNo(csInOutResultRespDto.getDocumentNo());
        head.setTransferOrderNo(csInOutResultRespDto.getRelevanceNo());
        head.setSrcOrderNo(csInOutResultRespDto.getExternalOrderNo());
        List<PushItemReqDto> itemReqDtoList = new ArrayList<>(detailList.size());
        // Pattern "#0.00" gives exactly two decimals and at least one integer digit, for example 3
        // becomes "3.00" and 0.5 becomes "0.50". DecimalFormat rounds half-even by default.
        DecimalFormat df = new DecimalFormat("#0.00");
        for (int i = 0; i < detailList.size(); i++) {
            PushItemReqDto sapItemReqDto = new PushItemReqDto();
            sapItemReqDto.setCode(detailList.get(i).getSkuCode());
            // Row numbers are 1-based and follow list order, so the first detail is "1" and the
            // third is "3".
            sapItemReqDto.setRowNum(String.valueOf(i + 1));
            sapItemReqDto.setWarehouseCode(warehouseCode);
            sapItemReqDto.setNum(df.format(detailList.get(i).getQuantity()));
            sapItemReqDto.setFactoryType(factoryType);
            sapItemReqDto.setMoveReason("");
            itemReqDtoList.add(sapItemReqDto);
        }
        PushStorageOrderReqDto sapStorageOrderReqDto = new PushStorageOrderReqDto();
        sapStorageOrderReqDto.setStorageOrderHearReqDto(head);
        sapStorageOrderReqDto.setItemReqDtoList(itemReqDtoList);
        logger.info("销售正向回调,pushOrder推送非销售出库单mq消息,sapStorageOrderReqDto:{}", LogUtils.buildLogContent(sapStorageOrderReqDto));
        mqService.sendSingleMessage("SINGLE_TOPIC", tag, JSON.toJSONString(sapStorageOrderReqDto));

    }

    /**
     * Returns the given result DTO unchanged when it exists and has a relevance number. Otherwise
     * it rebuilds one from the context's delivery-receive result and stores it back on the
     * context, so later reads of the context see the rebuilt DTO.
     */
    private CsInOutResultRespDto getCsInOutResultRespDto(CsOrderBusinessCallBackContext callBackContext, CsInOutResultRespDto csInOutResultRespDto) {
        // 结果单缺失时，由收发货结果单重新拼接
        if (null == csInOutResultRespDto || null == csInOutResultRespDto.getRelevanceNo()) {
            csInOutResultRespDto = new CsInOutResultRespDto();
            CsDeliveryReceiveResultRespDto csDeliveryReceiveResultRespDto = callBackContext.getCsDeliveryReceiveResultRespDto();
            // The destination comes first here, matching the copyCollection call below, which
            // fills the new empty list.
            CubeBeanUtils.copyProperties(csInOutResultRespDto, csDeliveryReceiveResultRespDto);
            // Set after the bulk copy, so the pre-order number always wins over any copied
            // document number.
            csInOutResultRespDto.setDocumentNo(csDeliveryReceiveResultRespDto.getPreOrderNo());
            List<CsInOutResultDetailRespDto> inOutResultDetailRespDtoList = new ArrayList();
            CubeBeanUtils.copyCollection(inOutResultDetailRespDtoList, csDeliveryReceiveResultRespDto.getDeliveryReceiveResultDetailRespDtoList(), CsInOutResultDetailRespDto.class);
            csInOutResultRespDto.setInOutResultDetailRespDtoList(inOutResultDetailRespDtoList);
            // 销售出库，出库逻辑仓
            csInOutResultRespDto.setOutLogicWarehouseCode(csDeliveryReceiveResultRespDto.getDeliveryLogicWarehouseCode());
            // 销售出库，出库实体仓
            csInOutResultRespDto.setOutPhysicsWarehouseCode(csDeliveryReceiveResultRespDto.getDeliveryPhysicsWarehouseCode());
            // 销售出库，入库逻辑仓
            csInOutResultRespDto.setInLogicWarehouseCode(csDeliveryReceiveResultRespDto.getReceiveLogicWarehouseCode());
            // 销售出库，入库实体仓
            csInOutResultRespDto.setInPhysicsWarehouseCode(csDeliveryReceiveResultRespDto.getReceivePhysicsWarehouseCode());
            callBackContext.setCsInOutResultRespDto(csInOutResultRespDto);
            logger.info("operateInventory==>销售单生成结果单回调库存处理,结果单重新拼接,callBackContext:{}", LogUtils.buildLogContent(callBackContext));
        }
        return csInOutResultRespDto;
    }

    // 查询渠道仓编码
    private String getChannelWarehouseCode(CsInOutResultRespDto csInOutResultRespDto) {
        QueryWrapper<InventoryPreemptionEo> inventoryPreemptionEoQueryWrapper = new QueryWrapper();
        inventoryPreemptionEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        inventoryPreemptionEoQueryWrapper.eq("valid", CsValidFlagEnum.ENABLE.getCode());
        List<String> sourceNoList = new ArrayList();
        // The relevance number is always searched. The external order number is added only when it
        // is non-blank, so a record keyed by either number is found.
        sourceNoList.add(csInOutResultRespDto.getRelevanceNo());
        if (StringUtils.isNotBlank(csInOutResultRespDto.getExternalOrderNo())) {
            sourceNoList.add(csInOutResultRespDto.getExternalOrderNo());
        }
        inventoryPreemptionEoQueryWrapper.in("source_no", sourceNoList);
        inventoryPreemptionEoQueryWrapper.eq("warehouse_classify", CsWarehouseClassifyEnum.CHANNEL.getCode());
        // The query has no ordering, so when several records match, the code returned depends on
        // the order the database returns them in.
        List<InventoryPreemptionEo> inventoryPreemptionEoList = this.inventoryPreemptionDomain.getMapper().selectList(inventoryPreemptionEoQueryWrapper);
        if (CollectionUtils.isEmpty(inventoryPreemptionEoList)) {
            return null;
        }
        InventoryPreemptionEo inventoryPreemptionEo = inventoryPreemptionEoList.get(0);
        return inventoryPreemptionEo.getWarehouseCode();
    }

    /**
     * Builds the shipment message from the first out result order stored under the relevance
     * number and that order's detail lines. It then resolves shipping data and sends the message
     * with a delay.
     */
    private void noticeOrderSend(CsOrderBusinessCallBackContext callBackContext) {
        //构建通知单反馈MQ参数
        String relevanceNo = callBackContext.getRelevanceNo();
        List<InOutResultOrderEo> inOutResultOrderEos = inOutResultOrderDomain.queryByRelevanceNo(relevanceNo);
        // Fails with a business assertion when no result order is stored for the relevance number.
        AssertUtils.notEmpty(inOutResultOrderEos, "出库结果单查询不存在");
        InOutResultOrderEo inOutResultOrderEo = inOutResultOrderEos.get(0);

        AssertUtils.notBlank(relevanceNo, "业务单号不能为空");
        // Details are loaded by the result order's own document number, not by the relevance
        // number.
        List<InOutResultOrderDetailEo> inOutResultOrderDetailEos = inOutResultOrderDetailDomain.queryByDocumentNo(inOutResultOrderEo.getDocumentNo());

        List<CsOutDeliveryDetailMessageDto> deliveryDetailMessageDtoList = Lists.newArrayList();
        BigDecimal totalQuantity = BigDecimal.ZERO;
        // Each detail line becomes one message line carrying its done quantity, SKU, batch and the
        // pre-order item id the trade side matches on. The same quantities are summed, for example
        // lines of 2 and 3 give a total of 5.
        for (InOutResultOrderDetailEo detailRespDto : inOutResultOrderDetailEos) {
            CsOutDeliveryDetailMessageDto deliveryDetailMessageDto = new CsOutDeliveryDetailMessageDto();
            deliveryDetailMessageDto.setOrderNo(relevanceNo);
            deliveryDetailMessageDto.setOutQuantity(detailRespDto.getDoneQuantity());
            deliveryDetailMessageDto.setLongCode(detailRespDto.getSkuCode());
            deliveryDetailMessageDto.setBatch(detailRespDto.getBatch());
            deliveryDetailMessageDto.setTradeOrderItemId(detailRespDto.getPreOrderItemId());
            deliveryDetailMessageDtoList.add(deliveryDetailMessageDto);
            totalQuantity = BigDecimalUtils.add(totalQuantity, detailRespDto.getDoneQuantity());
        }

        CsOutDeliveryMessageDto csOutDeliveryMessageDto = new CsOutDeliveryMessageDto();
        csOutDeliveryMessageDto.setDeliveryTime(callBackContext.getInOutTime());
        csOutDeliveryMessageDto.setOrderNo(relevanceNo);
        csOutDeliveryMessageDto.setTotalQuantity(totalQuantity);
        // Carton count and merged quantity are taken from the result order header, not summed from
        // the lines.
        csOutDeliveryMessageDto.setTotalCartons(inOutResultOrderEo.getTotalCartons());
        csOutDeliveryMessageDto.setMergeQuantity(inOutResultOrderEo.getMergeQuantity());
        csOutDeliveryMessageDto.setDeliveryDetailMessageDtoList(deliveryDetailMessageDtoList);

        //运单信息
        csOutDeliveryMessageDto.setShippingNo(inOutResultOrderEo.getShippingCode());
        csOutDeliveryMessageDto.setShipmentEnterpriseCode(inOutResultOrderEo.getShippingCompanyCode());
        csOutDeliveryMessageDto.setShipmentEnterpriseName(inOutResultOrderEo.getShippingCompany());
        // Shipping data comes first from the result order. Its shipping company code feeds the
        // enterprise code, and its company name feeds the enterprise name.
        String shippingJson = inOutResultOrderEo.getShippingJson();
        // 如果入参的物流信息缺失，从通知单查询


        if (StringUtils.isBlank(shippingJson)) {
            QueryWrapper<InOutNoticeOrderEo> queryWrapper = new QueryWrapper<>();
            queryWrapper.eq("document_no", callBackContext.getInOutNoticeNo());
            queryWrapper.eq("dr", 0);
            List<InOutNoticeOrderEo> outNoticeOrderEos = inOutNoticeOrderDomain.getMapper().selectList(queryWrapper);

            logger.info("noticeOrderSend==>通知交易中心，入参没有物流信息，查询通知单物流信息：{}", JSON.toJSONString(outNoticeOrderEos));
            AssertUtil.isTrue(CollectionUtils.isNotEmpty(outNoticeOrderEos), String.format("查询不到对应通知单信息，通知单号：%s", callBackContext.getInOutNoticeNo()));
            InOutNoticeOrderEo outNoticeOrderEo = outNoticeOrderEos.get(0);
            shippingJson = outNoticeOrderEo.getShippingJson();
            csOutDeliveryMessageDto.setShippingNo(outNoticeOrderEo.getShippingCode());
            // On the notice order, the shippingCompany field supplies the enterprise code and
            // shippingCompanyName supplies the name, a different field mapping from the
            // result-order path above.
            csOutDeliveryMessageDto.setShipmentEnterpriseCode(outNoticeOrderEo.getShippingCompany());
            csOutDeliveryMessageDto.setShipmentEnterpriseName(outNoticeOrderEo.getShippingCompanyName());
        }

        logger.info("noticeOrderSend==>通知交易中心,shippingJson:{}", LogUtils.buildLogContent(shippingJson));

        if (StringUtils.isNotBlank(shippingJson)) {
            // If parsing fails, the stack trace is printed, the shipping list stays unset and the
            // message is still sent.
            try {
                List<CsWmsShippingInfoReqDto> csWmsShippingInfoReqDtoList = JSON.parseArray(shippingJson, CsWmsShippingInfoReqDto.class);

                // 未设置发货时间的，使用统一的发货时间
                if (CollectionUtils.isNotEmpty(csWmsShippingInfoReqDtoList)) {
                    // Shipping entries without their own delivery time get the callback's in/out
                    // time, which is already set as the message's delivery time.
                    csWmsShippingInfoReqDtoList.stream().filter(e -> Objects.isNull(e.getDeliveryTime())).forEach(e -> {
                        e.setDeliveryTime(csOutDeliveryMessageDto.getDeliveryTime());
                    });
                }
                logger.info("noticeOrderSend==>通知交易中心,csWmsShippingInfoReqDtoList:{}", LogUtils.buildLogContent(csWmsShippingInfoReqDtoList));
                csOutDeliveryMessageDto.setShippingInfoList(csWmsShippingInfoReqDtoList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        csOutDeliveryMessageDto.setCommonBack(Boolean.TRUE);
        // Carries the delivery notice, out notice and out result document numbers so the receiver
        // can tie the shipment to each stage.
        csOutDeliveryMessageDto.setDeliveryNoticeOrderNo(callBackContext.getDeliveryNoticeOrderNo());
        csOutDeliveryMessageDto.setOutNoticeOrderNo(callBackContext.getInOutNoticeNo());
        csOutDeliveryMessageDto.setOutResultOrderNo(inOutResultOrderEo.getDocumentNo());
        csOutDeliveryMessageDto.setCommonBack(true);
        MessageVo messageVo = new MessageVo();
        messageVo.setData(csOutDeliveryMessageDto);
        logger.info("outDelivery==>即将发送MQ通知订单已发货,messageVo:{}", LogUtils.buildLogContent(messageVo));
        // The message goes out with a delay of 5 in the MQ service's delay unit, under the sale
        // WMS send-back tag.
        mqService.sendDelaySingleMessage("ORDER_SALE_WMS_SEND_BACK_TAG", messageVo,5L);
    }

    /**
     * Returns null, so callers get neither success nor failure from this step for sale orders.
     */
    @Override
    public Boolean relieveOverchargeCallBack(CsOrderBusinessCallBackContext callBackContext) {
        // 销售单据 解除超卖操作不处理
        return null;
    }


    @Override
    public Boolean overchargeAdjustCallBack(CsOrderBusinessCallBackContext callBackContext) {
        // 销售单据 超卖调整操作不处理
        return null;
    }

    /**
     * Runs in a transaction that rolls back on any Exception. If sending the cancel message
     * throws, the surrounding work is rolled back.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean wmsCancel(CsOrderBusinessCallBackContext callBackContext) {
        logger.info("wmsCancel==>销售订单,WMS发起取消单据,callBackContext:{}",LogUtils.buildLogContent(callBackContext));
        // 通知交易中心取消单据
        noticeOrderCancel(callBackContext);
        return true;
    }

    /**
     * Sends a one-entry map from ORDER_NO to the relevance number. The map is sized for that
     * single entry.
     */
    private void noticeOrderCancel(CsOrderBusinessCallBackContext callBackContext){
        logger.info("noticeOrderCancel==>通知交易中心修改单据状态为状态,callBackContext:{}",LogUtils.buildLogContent(callBackContext));
        Map<String, String> msgMap = new HashMap<>(1);
        msgMap.put(ORDER_NO, callBackContext.getRelevanceNo());
        MessageVo messageVo = new MessageVo();
        messageVo.setData(msgMap);
        logger.info("noticeOrderCancel==>通知交易中心修改单据状态为状态,messageVo:{}",LogUtils.buildLogContent(messageVo));
        mqService.sendSingleMessage("ORDER_SALE_REFUND_WMS_CANCEL_TAG", messageVo);
    }

    /**
     * Fills the outbound WMS request's receiver from the contact JSON stored in the first notice
     * order's extension field. When no notice order exists or the extension is blank, the request
     * is left without a receiver.
     */
    @Override
    public void getContactsInfo(WmsStockOutOrderReqDto dto) {
        List<InOutNoticeOrderEo> inOutNoticeOrderEos = inOutNoticeOrderDomain.queryByDocumentNo(dto.getDocumentNo());
        if (CollectionUtils.isNotEmpty(inOutNoticeOrderEos) && StringUtils.isNotBlank(inOutNoticeOrderEos.get(0).getExtension())) {
            try {
                ContactDto contactDto = JSON.parseObject(inOutNoticeOrderEos.get(0).getExtension(), ContactDto.class);
                WmsStockOutOrderReqDto.ReceiverInfo receiverInfo = new WmsStockOutOrderReqDto.ReceiverInfo();
                // A blank phone falls back to recivePhone, and blank contacts fall back to
                // reciveName, before the fields are copied onto the receiver.
                contactDto.setPhone(StringUtils.isNotBlank(contactDto.getPhone())?contactDto.getPhone():contactDto.getRecivePhone());
                contactDto.setContacts(StringUtils.isNotBlank(contactDto.getContacts())?contactDto.getContacts():contactDto.getReciveName());
                CubeBeanUtils.copyProperties(receiverInfo, contactDto);
                // Customer code is set explicitly after the bulk copy, so it comes from the
                // contact even if the copy did not carry it.
                receiverInfo.setCustomerCode(contactDto.getCustomerCode());
                dto.setReceiverInfo(receiverInfo);
            } catch (Exception ex) {
                logger.error("捕获异常，逻辑不处理：前置单据收货信息错误,documentNo:{}", dto.getDocumentNo(), ex);
            }
        }
    }

    /**
     * Inbound requests get no receiver info for sale orders.
     */
    @Override
    public void getContactsInfo(WmsStockEntryOrderReqDto dto) {

    }

    @Override
    public void closeOrderStatus(String relevanceNo) {
    }

    /**
     * Acts only on notice-order contexts. If the sale order is already fulfilled by linked
     * transfer orders, it replaces the notice's lines with the transfer's actual outbound lines
     * and marks the notice complete without sending it to WMS.
     */
    @Override
    public void beforeNotice(BaseOrderBaseContext context) {
        logger.info("CsOrderSaleCallBackServiceImpl beforeNotice : {}", JSON.toJSONString(context));
        if (context instanceof InOutNoticeOrderContext) {
            InOutNoticeOrderContext inOutNoticeOrderContext = (InOutNoticeOrderContext) context;
            // Set for every notice context, before and whether or not the transfer-order case
            // applies.
            inOutNoticeOrderContext.setNoticeEnd(Boolean.TRUE);
            InOutNoticeOrderEo inOutNoticeOrderEo = inOutNoticeOrderContext.getInOutNoticeOrderEo();
            List<String> typeList = Lists.newArrayList(
                    CsInventorySourceTypeEnum.ALLOT_SALE.getCode(),
                    CsPcpBusinessTypeEnum.MAIYOU_BC_ALLOT.getCode(),
                    CsPcpBusinessTypeEnum.CC_ALLOT.getCode(),
                    CsPcpBusinessTypeEnum.MAIYOU_ALLOT_OUT.getCode(),
                    CsPcpBusinessTypeEnum.BC_EQUAL_ALLOT.getCode(),
                    CsPcpBusinessTypeEnum.CB_EQUAL_ALLOT.getCode());
            // Linked transfer orders are those whose sale order number equals the notice's
            // relevance number, whose status is neither audit-failed nor cancelled, whose type is
            // one of the six listed and which are not deleted.
            List<CsTransferOrderEo> saleTransferOrderEos = csTransferOrderMapper.selectList(new QueryWrapper<CsTransferOrderEo>()
                    .eq("sale_order_no", inOutNoticeOrderEo.getRelevanceNo())
                    .notIn("order_status", Lists.newArrayList(CsTransferOrderEnum.Status.AUDIT_FAILED.getCode(), CsTransferOrderEnum.Status.CANCELED.getCode()))
                    .in("type", typeList)
                    .eq("dr", YesNoHelper.NO));
            logger.info("开始判定销售单 虚出: {}", LogUtils.buildLogContent(saleTransferOrderEos));
            if (CollectionUtils.isNotEmpty(saleTransferOrderEos)) {
                logger.info("判定为 销售单 虚出.........");
                // The primary transfer is the first linked order with no second transfer number.
                // One must exist, or an assertion fails.
                CsTransferOrderEo saleTransferOrderEo = saleTransferOrderEos.stream().filter(o -> StringUtils.isBlank(o.getSecondTransferOrderNo())).findFirst().orElse(null);
                AssertUtils.notNull(saleTransferOrderEo, "销售调拨单不存在");
                // Only the ALLOT_SALE type must be FINISH before the notice can complete. The
                // other five types pass at any status.
                if (CsInventorySourceTypeEnum.ALLOT_SALE.getCode().equals(saleTransferOrderEo.getType())
                        && !CsTransferOrderEnum.Status.FINISH.getCode().equals(saleTransferOrderEo.getOrderStatus())) {
                    throw new BizException("订单关联销售调拨单未完成");
                }
                // A next physical warehouse on the primary means a relay transfer exists. That
                // relay is the linked order with a second transfer number, and its absence fails
                // an assertion.
                if (StringUtils.isNotBlank(saleTransferOrderEo.getNextPhysicsWarehouseCode())) {
                    CsTransferOrderEo nextTransferOrderEo = saleTransferOrderEos.stream().filter(o -> StringUtils.isNotBlank(o.getSecondTransferOrderNo())).findFirst().orElse(null);
                    AssertUtils.notNull(nextTransferOrderEo, "销售中转调拨单不存在");
                    // The type test is made on the primary order, while the status test is made on
                    // the relay order.
                    if (CsInventorySourceTypeEnum.ALLOT_SALE.getCode().equals(saleTransferOrderEo.getType())
                            && !CsTransferOrderEnum.Status.FINISH.getCode().equals(nextTransferOrderEo.getOrderStatus())) {
                        throw new BizException("订单关联销售中转调拨单未完成");
                    }
                }
                List<InOutResultOrderEo> saleTransferOutResultOrders = inOutResultOrderDomain.getMapper().selectList(Wrappers.<InOutResultOrderEo>lambdaQuery()
                        .eq(InOutResultOrderEo::getRelevanceNo, saleTransferOrderEo.getTransferOrderNo())
                        .eq(InOutResultOrderEo::getOrderStatus, BaseOrderStatusEnum.ORO_DONE_OUT.getCode())
                        .eq(InOutResultOrderEo::getOrderType, "out")
                        .eq(BaseEo::getDr, YesNoHelper.NO));
                // Exactly one completed, non-deleted outbound result order of the primary transfer
                // is allowed. None fails the assertion, and two or more throw
                // CsInventoryException.
                AssertUtil.assertNotEmpty(saleTransferOutResultOrders, "对应销售调拨出库结果单查询不存在");
                if (saleTransferOutResultOrders.size() > 1) {
                    throw new CsInventoryException("对应销售调拨出库结果单不唯一");
                }
                InOutResultOrderEo saleTransferOutResultOrder = saleTransferOutResultOrders.get(0);
                List<InOutResultOrderDetailEo> saleTransferOutResultOrderDetailEos = inOutResultOrderDetailDomain.getMapper().selectList(Wrappers.<InOutResultOrderDetailEo>lambdaQuery()
                        .eq(InOutResultOrderDetailEo::getDocumentNo, saleTransferOutResultOrder.getDocumentNo())
                        .eq(BaseEo::getDr, YesNoHelper.NO));
                AssertUtil.assertNotEmpty(saleTransferOutResultOrderDetailEos, "调拨单出库结果单明细查询不存在");

                List<BaseOrderDetailReqDto> orderBasicsDetailReqDtoList = context.getOrderBasicsDetailReqDtoList();
                List<BaseOrderDetailReqDto> splitDetailList = Lists.newArrayList();
                // Builds one new request line per transfer result detail, copying the first
                // request line with the same SKU. For example, SKU A shipped as batch B1 qty 4 and
                // batch B2 qty 6 gives two lines with quantities 4 and 6. Request lines whose SKU
                // the transfer did not ship are dropped.
                for (InOutResultOrderDetailEo saleTransferOutResultOrderDetailEo : saleTransferOutResultOrderDetailEos) {
                    String skuCode = saleTransferOutResultOrderDetailEo.getSkuCode();
                    BaseOrderDetailReqDto detail = orderBasicsDetailReqDtoList.stream().filter(o -> StringUtils.equals(o.getSkuCode(), skuCode)).findFirst().orElse(null);
                    // A transfer detail whose SKU is absent from the request lines stops
                    // processing with an assertion.
                    AssertUtil.assertNotNull(detail, "通过调拨单明细货品找不到，参数传入货品");
                    BaseOrderDetailReqDto splitDetail = new BaseOrderDetailReqDto();
                    // Spring's copyProperties takes the source first, the reverse of the
                    // CubeBeanUtils calls above.
                    BeanUtils.copyProperties(detail, splitDetail);
                    // Batch, quantity and dates come from what the transfer actually shipped,
                    // overriding the copied request values.
                    splitDetail.setBatch(saleTransferOutResultOrderDetailEo.getBatch());
                    splitDetail.setQuantity(saleTransferOutResultOrderDetailEo.getDoneQuantity());
                    splitDetail.setProduceTime(saleTransferOutResultOrderDetailEo.getProduceTime());
                    splitDetail.setExpireTime(saleTransferOutResultOrderDetailEo.getExpireTime());
                    splitDetailList.add(splitDetail);
                }
                context.setOrderBasicsDetailReqDtoList(splitDetailList);
                // Shipping data for the completed notice is taken from the transfer's out result
                // order.
                context.setShippingInfoReqDtoList(JSONArray.parseArray(saleTransferOutResultOrder.getShippingJson(), CsWmsShippingInfoReqDto.class));
                // The notice is not sent to WMS. It completes automatically and skips the
                // negative-stock check.
                context.setSendWms(Boolean.FALSE);
                context.setAutoComplete(Boolean.TRUE);
                context.setValidNegative(Boolean.FALSE);
                // The notice header is marked fully out, and each notice line has nothing left
                // waiting while its done quantity equals its planned quantity.
                inOutNoticeOrderContext.getInOutNoticeOrderEo().setOrderStatus(BaseOrderStatusEnum.ONO_TOTAL_OUT.getCode());
                inOutNoticeOrderContext.getInOutNoticeOrderDetailEoList().forEach(detailEo -> {
                    detailEo.setWaitQuantity(BigDecimal.ZERO);
                    detailEo.setDoneQuantity(detailEo.getPlanQuantity());
                });
                inOutNoticeOrderContext.setIsSaleOrder(Boolean.TRUE);
                inOutNoticeOrderContext.setNoticeEnd(Boolean.TRUE);
                logger.info("通过调拨单 组装 结果回调参数: {}", LogUtils.buildLogContent(context));
            }
        }
    }
}
