/*
 * Handles sale-refund callbacks for inventory documents, found by a strategy key built from the
 * shared prefix. sendWms decides whether a notice order goes to WMS, based on the logic and
 * physical warehouse settings. When the context says not to push to WMS, inOutNoticeOrderCallBack
 * builds a receipt as if WMS had replied and passes it to the WMS external strategy's receiveIn.
 * The inbound result and inbound cancel callbacks each publish a CsSaleRefundInDeliveryMessageDto
 * to ORDER_SALE_REFUND_WMS_SEND_BACK_TAG. Its type flag is SEND_BACK or SEND_CANCEL, and its
 * status is worked out from the counted notice or result orders.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.business;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.eo.BaseEo;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsStockEntryOrderReqDto;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsStockOutOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.CsBasicsExternalStrategyUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.ICsBasicsExternalService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.IdUtils;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.external.wms.CsBasicsReceiveReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.external.wms.CsWmsBasicsDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsSaleRefundInDeliveryMessageDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOrderBusinessCallBackContext;
import com.brasanor.yundt.cube.center.inventory.enums.CsBasicsExternalStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsLogicWarehouseQualityEnum;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.center.enums.BaseOrderStatusEnum;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsBasicsOrderDetailReqDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsBasicsOrderReqDto;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.LogicWarehouseEo;
import com.ralrorix.dg.base.center.inventory.eo.PhysicsWarehouseEo;
import com.ralrorix.dg.base.commons.enums.YesNoEnum;
import com.ralrorix.dg.base.commons.helper.YesNoHelper;
import com.ralrorix.dg.base.commons.utils.AssertUtils;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * @Description：销售退
 */
@Component("Csorder_sale_refundBusinessOrderCallBackService")
public class CsOrderSaleRefundCallBackServiceImpl extends AbstractCsBusinessOrderCallBackService implements ICsBusinessOrderCallBackService {
    private static Logger logger = LoggerFactory.getLogger(CsOrderSaleRefundCallBackServiceImpl.class);
    /**
     * COMPLETE, CANCEL, CLOSE and PART_INBOUND are written as the message status; SEND_BACK and
     * SEND_CANCEL are written as its type flag.
     */
    private final String COMPLETE = "COMPLETE";
    private final String CANCEL = "CANCEL";
    private final String CLOSE = "CLOSE";
    private final String PART_INBOUND = "PART_INBOUND";
    private final String SEND_BACK = "SEND_BACK";
    private final String SEND_CANCEL = "SEND_CANCEL";
    /**
     * Publishes the refund status messages built by the result and cancel callbacks.
     */
    @Resource
    private ICommonsMqService mqService;

    @Override
    public String getStrategy() {
        // The key is the inherited prefix followed by "order_sale_refund", and it selects this
        // implementation among the callback services.
        return getPrefix() + "order_sale_refund";
    }

    @Override
    public Boolean deliveryReceiveNoticeOrderCallBack(CsOrderBusinessCallBackContext callBackContext) {
        return null;
    }

    @Override
    public Boolean inOutNoticeOrderCallBack(CsOrderBusinessCallBackContext callBackContext) {
        /**
         * 是否需要推wms
         */
        Boolean sendWms = callBackContext.getSendWms();
        // The flag is unboxed here, so a null sendWms throws before either path runs.
        if (!sendWms) {
            CsBasicsOrderReqDto csBasicsOrderReqDto = callBackContext.getCsBasicsOrderReqDto();
            // Uses the physical warehouse code when it is not blank and otherwise the inbound
            // physical warehouse code; an empty or whitespace-only code falls through to the
            // inbound one.
            String physicWarehouseCode = StringUtils.isNotBlank(csBasicsOrderReqDto.getPhysicsWarehouseCode()) ? csBasicsOrderReqDto.getPhysicsWarehouseCode() : csBasicsOrderReqDto.getInPhysicsWarehouseCode();
            // 不走WMS时模拟WMS回调生成入库结果单
            generateWmsInCallbackOrder(callBackContext, physicWarehouseCode);
        }
        // Returns null on both paths, so callers get no outcome from this method.
        return null;
    }

    @Override
    public Boolean sendWms(InOutNoticeOrderEo outNoticeOrderEo) {
        String logicWarehouseCode = "";
        String physicsWarehouseCode = "";
        // Only an order type of exactly "out" takes the outbound warehouses; any other value,
        // including null, takes the inbound pair.
        if ("out".equals(outNoticeOrderEo.getOrderType())) {
            // 出库通知单, 取出库仓库
            logicWarehouseCode = outNoticeOrderEo.getOutLogicWarehouseCode();
            physicsWarehouseCode = outNoticeOrderEo.getOutPhysicsWarehouseCode();
        } else {
            logicWarehouseCode = outNoticeOrderEo.getInLogicWarehouseCode();
            physicsWarehouseCode = outNoticeOrderEo.getInPhysicsWarehouseCode();
        }
        // Expects at least one logic warehouse for the code; an empty result makes get(0) throw.
        List<LogicWarehouseEo> csLogicWarehouseEoList = logicWarehouseDomain.queryByCodes(Lists.newArrayList(logicWarehouseCode));
        LogicWarehouseEo csLogicWarehouseEo = csLogicWarehouseEoList.get(0);
        // A scrap-quality logic warehouse is never pushed to WMS.
        if (CsLogicWarehouseQualityEnum.SCRAP.getCode().equals(csLogicWarehouseEo.getWarehouseQuality())) {
            // 响应给上层不推WMS发货通知单
            return false;
        }
        // A virtual logic warehouse is not pushed to WMS either.
        if (YesNoEnum.YES.getValue().equals(csLogicWarehouseEo.getIsVirtual())) {
            // 响应给上层不推WMS发货通知单
            return false;
        }
        // 根据物理仓配置判断是否推送WMS
        List<PhysicsWarehouseEo> physicsWarehouseEos = physicsWarehouseDomain.queryByWarehouseCode(physicsWarehouseCode);
        // Unlike the logic warehouse lookup, an empty physical warehouse result fails here with an
        // explicit assertion message.
        AssertUtils.notEmpty(physicsWarehouseEos, "出库物理仓查询不存在");
        PhysicsWarehouseEo physicsWarehouseEo = physicsWarehouseEos.get(0);
        // When the first physical warehouse is flagged as logistics, the order is not pushed.
        if (YesNoHelper.isYes(physicsWarehouseEo.getIsLogistics())) {
            return false;
        }
        // True only when the warehouse is neither scrap nor virtual and the physical warehouse is
        // not flagged as logistics.
        return true;
    }


    @Override
    public void getContactsInfo(WmsStockOutOrderReqDto dto) {

    }

    @Override
    public void getContactsInfo(WmsStockEntryOrderReqDto dto) {

    }

    @Override
    public void closeOrderStatus(String relevanceNo) {


    }

    /**
     * Returns the first notice order for the relevance number and asserts that at least one
     * exists.
     */
    private InOutNoticeOrderEo getInOutNoticeOrderEo(String relevanceNo) {
        List<InOutNoticeOrderEo> InOutNoticeOrderEos = inOutNoticeOrderDomain.queryByRelevanceNo(relevanceNo);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(InOutNoticeOrderEos), "查询不到出入库单据信息");
        return InOutNoticeOrderEos.get(0);
    }


    /**
     * Builds an inbound receipt shaped like a WMS reply, so the normal WMS receive path records
     * the goods even though WMS was never contacted.
     */
    private void generateWmsInCallbackOrder(CsOrderBusinessCallBackContext callBackContext, String physicWarehouseCode) {
        logger.info("generateWmsInCallbackOrder==>退货仓仓库品质为[报废]时，不推送wms收货,模拟WMS回调生成入库结果单");
        // Looks up the WMS implementation by strategy code, so the receipt is processed exactly as
        // a real WMS callback would be.
        ICsBasicsExternalService wmsExternalService = CsBasicsExternalStrategyUtils.getBasicsOrderOperateService(CsBasicsExternalStrategyEnum.WMS.getCode());
        CsBasicsOrderReqDto basics = callBackContext.getCsBasicsOrderReqDto();
        CsBasicsReceiveReqDto csBasicsReceiveReqDto = new CsBasicsReceiveReqDto();
        List<CsBasicsOrderDetailReqDto> sourceDetail = basics.getOrderBasicsDetailReqDtoList();
        csBasicsReceiveReqDto.setPlatformOrderNo("-1");
        // The notice order number comes from the basics order's document number, which ties the
        // receipt to the notice order.
        csBasicsReceiveReqDto.setInOutNoticeOrderNo(basics.getDocumentNo());
        csBasicsReceiveReqDto.setInOutTime(new Date());
        // No real WMS order exists, so a newly generated id serves as the WMS order number.
        csBasicsReceiveReqDto.setWmsOrderNo(IdUtils.getId() + "");

        List<CsWmsBasicsDetailReqDto> detailReqDtoList = Lists.newArrayList();
        // Maps each source detail to one receipt line, with the SKU taken from the long code; a
        // null detail list throws here, and an empty one sends a receipt with no lines.
        for (CsBasicsOrderDetailReqDto detailReqDto : sourceDetail) {
            CsWmsBasicsDetailReqDto inSendBackDetailReqDto = new CsWmsBasicsDetailReqDto();
            inSendBackDetailReqDto.setBatch(detailReqDto.getBatch());
            inSendBackDetailReqDto.setQuantity(detailReqDto.getQuantity());
            inSendBackDetailReqDto.setSkuCode(detailReqDto.getLongCode());
            // Every line gets the same physical warehouse code chosen by the caller.
            inSendBackDetailReqDto.setWarehouseCode(physicWarehouseCode);
            inSendBackDetailReqDto.setExpireTime(detailReqDto.getExpireTime());
            inSendBackDetailReqDto.setProduceTime(detailReqDto.getProduceTime());
            detailReqDtoList.add(inSendBackDetailReqDto);
        }
        csBasicsReceiveReqDto.setDetailReqDtoList(detailReqDtoList);

        wmsExternalService.receiveIn(csBasicsReceiveReqDto);
    }


    /**
     * 入库结果单推入
     *
     * @param callBackContext
     */
    @Override
    public Boolean inOutResultOrderCallBack(CsOrderBusinessCallBackContext callBackContext) {
        // Returns true without touching any data.
        return true;
    }

    /**
     * Loads the undeleted result order whose document number is the context's inbound result
     * number, then its undeleted detail lines, and applies them to logic inventory before physical
     * inventory.
     */
    private void operateInventory(CsOrderBusinessCallBackContext callBackContext) {
        String outResultNo = callBackContext.getInResultOrderNo();
        //获取入库结果单信息
        QueryWrapper<InOutResultOrderEo> csOutResultOrderEoQueryWrapper = new QueryWrapper<>();
        csOutResultOrderEoQueryWrapper.eq("document_no", outResultNo);
        csOutResultOrderEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        // selectOne throws if more than one undeleted row shares the document number, and the
        // assertion below fails if none does.
        InOutResultOrderEo csOutResultOrderEo = inOutResultOrderDomain.getMapper().selectOne(csOutResultOrderEoQueryWrapper);
        AssertUtil.isTrue(null != csOutResultOrderEo, "查询不到入库结果单信息");

        //获取入库结果单详情信息
        QueryWrapper<InOutResultOrderDetailEo> csOutResultOrderDetailEoQueryWrapper = new QueryWrapper<>();
        csOutResultOrderDetailEoQueryWrapper.eq("document_no", outResultNo);
        csOutResultOrderDetailEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        List<InOutResultOrderDetailEo> csOutResultOrderDetailEoList = inOutResultOrderDetailDomain.getMapper().selectList(csOutResultOrderDetailEoQueryWrapper);
        // A result order without undeleted detail lines stops here, before either inventory
        // update.
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(csOutResultOrderDetailEoList), "查询不到入库结果单明细信息");

        updateLogicInventory(callBackContext, csOutResultOrderEo, csOutResultOrderDetailEoList);
        updatePhysicsInventory(callBackContext, csOutResultOrderEo, csOutResultOrderDetailEoList);

    }

    private void updatePhysicsInventory(CsOrderBusinessCallBackContext callBackContext, InOutResultOrderEo csOutResultOrderEo, List<InOutResultOrderDetailEo> csOutResultOrderDetailEoList) {
    }

    private void updateLogicInventory(CsOrderBusinessCallBackContext callBackContext, InOutResultOrderEo csOutResultOrderEo, List<InOutResultOrderDetailEo> csOutResultOrderDetailEoList) {
    }

    /**
     * 出入库结果单推入
     *
     * @param callBackContext
     */
    @Override
    public Boolean deliveryReceiveResultOrderCallBack(CsOrderBusinessCallBackContext callBackContext) {
        // For inbound results, reports the received quantity for the relevance number with type
        // flag SEND_BACK; outbound results send nothing and still return true.
        logger.info("deliveryReceiveResultOrderCallBack==>WMS取消回传,callBackContext:{}", LogUtils.buildLogContent(callBackContext));
        Boolean inFlag = callBackContext.getInFlag();
        // A null inFlag throws on unboxing.
        if (inFlag) {
            String relevanceNo = callBackContext.getRelevanceNo();
            List<InOutResultOrderDetailEo> noticeOrderDetailEoList = callBackContext.getInOutResultOrderDetailEos();
            // A partial flag gives PART_INBOUND and otherwise COMPLETE; a null portion flag throws
            // on unboxing.
            String sendStatus = callBackContext.getPortionFlag()? PART_INBOUND : COMPLETE;
            BigDecimal currentInQuantity = BigDecimal.ZERO;
            if (sendStatus.equals(COMPLETE)) {
                // For a complete receipt, the quantity is the sum of totalQuantity over every
                // undeleted inbound result order with this relevance number. For example, two
                // orders of 4 and 6 give 10; no orders leaves zero.
                List<InOutResultOrderEo> inOutResultOrderEos = inOutResultOrderDomain.getMapper().selectList(Wrappers.<InOutResultOrderEo>lambdaQuery().eq(InOutResultOrderEo::getRelevanceNo, relevanceNo)
                        .eq(InOutResultOrderEo::getOrderType, "in")
                        .eq(BaseEo::getDr, YesNoHelper.NO));
                logger.info("deliveryReceiveResultOrderCallBack==>查询已入库数据,inOutResultOrderEos:{}", LogUtils.buildLogContent(inOutResultOrderEos));
                if (CollectionUtils.isNotEmpty(inOutResultOrderEos)) {
                    currentInQuantity = inOutResultOrderEos.stream().map(InOutResultOrderEo::getTotalQuantity).reduce(BigDecimal.ZERO, BigDecimal::add);
                }
            } else {
                // For a partial receipt, only the context's detail lines are summed. For example,
                // done quantities of 2, 3 and 5 give 10; a null done quantity makes BigDecimal.add
                // throw.
                currentInQuantity = noticeOrderDetailEoList.stream().map(InOutResultOrderDetailEo::getDoneQuantity).reduce(BigDecimal.ZERO, BigDecimal::add);
            }
            CsSaleRefundInDeliveryMessageDto saleRefundInDeliveryMessageDto = new CsSaleRefundInDeliveryMessageDto();
            saleRefundInDeliveryMessageDto.setOrderNo(relevanceNo);
            saleRefundInDeliveryMessageDto.setTypeFlag(SEND_BACK);
            saleRefundInDeliveryMessageDto.setStatus(sendStatus);
            saleRefundInDeliveryMessageDto.setTotalQuantity(currentInQuantity);
            MessageVo messageVo = new MessageVo();
            messageVo.setData(saleRefundInDeliveryMessageDto);
            logger.info("inCancel==>销售退WMS发起取消通知交易中心,messageVo:{}", LogUtils.buildLogContent(messageVo));
            // The receipt message goes to the same tag that inCancel uses; the type flag tells the
            // two kinds apart.
            mqService.sendSingleMessage("ORDER_SALE_REFUND_WMS_SEND_BACK_TAG", messageVo);
        }
        return true;
    }

    @Override
    public Boolean relieveOverchargeCallBack(CsOrderBusinessCallBackContext callBackContext) {
        return null;
    }

    @Override
    public Boolean overchargeAdjustCallBack(CsOrderBusinessCallBackContext callBackContext) {
        return null;
    }

    /**
     * Routes on inFlag to the inbound or outbound cancel handling and always returns true; a null
     * flag throws before routing.
     */
    @Override
    public Boolean wmsCancel(CsOrderBusinessCallBackContext callBackContext) {
        logger.info("wmsCancel==>WMS取消回传,callBackContext:{}", LogUtils.buildLogContent(callBackContext));
        Boolean inFlag = callBackContext.getInFlag();
        if (inFlag) {
            inCancel(callBackContext);
        } else {
            outCancel(callBackContext);
        }
        return true;
    }

    /**
     * Counts the undeleted notice orders for the relevance number by status and decides whether
     * all of them together allow a cancel message, and which status it carries.
     */
    private void inCancel(CsOrderBusinessCallBackContext callBackContext) {
        String relevanceNo = callBackContext.getRelevanceNo();
        String sendStatus = "";
        Boolean sendFlag = true;
        QueryWrapper<InOutNoticeOrderEo> InOutNoticeOrderEoQueryWrapper = new QueryWrapper<>();
        InOutNoticeOrderEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        InOutNoticeOrderEoQueryWrapper.eq("relevance_no", relevanceNo);
        List<InOutNoticeOrderEo> InOutNoticeOrderEoList = inOutNoticeOrderDomain.getMapper().selectList(InOutNoticeOrderEoQueryWrapper);
        // Statuses outside the cancelled, fully or partly received and waiting groups add to
        // totalSize only.
        int totalSize = InOutNoticeOrderEoList.size();
        int cancelSize = InOutNoticeOrderEoList.stream().filter(eo -> BaseOrderStatusEnum.INO_CANCEL.getCode().equals(eo.getOrderStatus())).collect(Collectors.toList()).size();
        int inSize = InOutNoticeOrderEoList.stream()
                .filter(eo -> BaseOrderStatusEnum.INO_TOTAL_IN.getCode().equals(eo.getOrderStatus()) || BaseOrderStatusEnum.INO_PORTION_IN.getCode().equals(eo.getOrderStatus()))
                .collect(Collectors.toList()).size();
        int waitInSize = InOutNoticeOrderEoList.stream().filter(eo -> BaseOrderStatusEnum.INO_WAIT_IN.getCode().equals(eo.getOrderStatus())).collect(Collectors.toList()).size();
        logger.info("inCancel==>totalSize:{},cancelSize:{},inSize:{}", totalSize, cancelSize, inSize);
        // With nothing received, a message goes out only when every notice order is cancelled. For
        // example, [cancel, wait-in] sends nothing. An empty list also counts as all cancelled,
        // because 0 equals 0, so CANCEL is sent.
        if (inSize == 0) {
            //全部取消、待入库数大于0不回传。
            if (totalSize == cancelSize) {
                sendStatus = CANCEL;
            } else {
                sendFlag = false;
            }
        } else {
            //部分取消全部完成。
            if (cancelSize >= 1) {
                //取消数大于1、待收货数大于1不回传
                if (waitInSize >= 1) {
                    sendFlag = false;
                } else {
                    sendStatus = CLOSE;
                }
            } else if (cancelSize >= 1 && waitInSize >= 1) {
                //取消数大于1、待收货数大于1表示部分入库
                sendStatus = PART_INBOUND;
            } else {
                //等待以上不满足情况，只用判断待收货，待收货数大于1都不回传。
                if (waitInSize >= 1) {
                    sendFlag = false;
                } else {
                    //其余情况则为完全入库
                    sendStatus = COMPLETE;
                }
            }
        }
        logger.info("inCancel==>sendFlag:{},sendStatus:{}", sendFlag, sendStatus);
        // While any notice order is still open, nothing is published, and a later cancel callback
        // re-evaluates the full set.
        if (!sendFlag) {
            return;
        }
        CsSaleRefundInDeliveryMessageDto saleRefundInDeliveryMessageDto = new CsSaleRefundInDeliveryMessageDto();
        saleRefundInDeliveryMessageDto.setOrderNo(relevanceNo);
        // Unlike the receipt message, the cancel message carries no total quantity.
        saleRefundInDeliveryMessageDto.setTypeFlag(SEND_CANCEL);
        saleRefundInDeliveryMessageDto.setStatus(sendStatus);
        MessageVo messageVo = new MessageVo();
        messageVo.setData(saleRefundInDeliveryMessageDto);
        logger.info("inCancel==>销售退WMS发起取消通知交易中心,messageVo:{}", LogUtils.buildLogContent(messageVo));
        mqService.sendSingleMessage("ORDER_SALE_REFUND_WMS_SEND_BACK_TAG", messageVo);
    }

    private void outCancel(CsOrderBusinessCallBackContext callBackContext) {
    }
}
