/*
 * Turns sales orders into outbound warehouse documents and handles the follow-up actions: creating
 * an outbound notice, cancelling, continuing delivery and checking the carrier.
 * preemptOrderInventory and continueDelivery both start from the non-deleted delivery notice that
 * is waiting for delivery and shares the order's relevance number. Each builds a context with a
 * BaseOrderCallBack and passes it to BaseOrderFacade.outNoticeOrderGen, which calls the hooks with
 * notice or result contexts. For virtual warehouses the hooks go on to build the outbound result
 * order and send MQ messages. The class keeps no state between calls beyond its injected beans,
 * and each request builds its own context and callbacks.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.impl;

import cn.hutool.core.bean.BeanUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.commons.BusinessOrderCallBackParseHelper;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.commons.IOrderPreemptWrapperHelper;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsPhysicsInventoryExposedService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsOutNoticeOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.business.CsBusinessOrderCallBackUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.business.ICsBusinessOrderCallBackService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.pcp.IPcpOutNoticeOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.DateUtils;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.constant.ShipmentMappingConstant;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsTransferOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory.CsTransferOrderMapper;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.external.wms.CsBasicsReceiveReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateCargoReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOrderShipmentCheckReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsOutDeliveryDetailMessageDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsOutDeliveryMessageDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOrderBusinessCallBackContext;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.ShippingJsonDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsBusinessCallBackStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventoryInOutEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPcpBusinessTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsTransferOrderEnum;
import com.brasanor.yundt.cube.center.inventory.enums.bd.CsOutNoticePushStatusEnum;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.center.enums.BaseOrderStatusEnum;
import com.ralrorix.dg.base.center.enums.CsRelevanceTableNameEnum;
import com.ralrorix.dg.base.center.enums.ValidFlagEnum;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInventoryPreemptionDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.ILogicWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IPhysicsWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryNoticeOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IRelWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsWmsShippingInfoReqDto;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.InventoryPreemptionEo;
import com.ralrorix.dg.base.center.inventory.eo.LogicWarehouseEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.RelWarehouseEo;
import com.ralrorix.dg.base.center.inventory.service.baseorder.BaseOrderCallBack;
import com.ralrorix.dg.base.center.inventory.service.baseorder.BaseOrderFacade;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.BaseOrderBaseContext;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.BaseOrderDetailReqDto;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.InOutNoticeOrderContext;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.InOutResultOrderContext;
import com.ralrorix.dg.base.center.inventory.service.baseorder.facade.bo.InOutNoticeOrderFacadeBo;
import com.ralrorix.dg.base.center.inventory.service.baseorder.facade.bo.InOutResultOrderFacadeBo;
import com.ralrorix.dg.base.center.inventory.transcation.TransactionCallBackService;
import com.ralrorix.dg.base.commons.enums.YesNoEnum;
import com.ralrorix.dg.base.commons.helper.YesNoHelper;
import com.ralrorix.dg.base.commons.utils.AssertUtils;
import com.ralrorix.dg.base.commons.utils.decimal.BigDecimalUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Registered under an explicit bean name; every collaborator below is injected by Spring, so the
 * class holds no per-request fields.
 */
@Service("csPhysicsInventoryExposedServiceImpl")
public class CsPhysicsInventoryExposedServiceImpl implements ICsPhysicsInventoryExposedService {

    private static final Logger log = LoggerFactory.getLogger(CsPhysicsInventoryExposedServiceImpl.class);
    /**
     * Used by the entry methods, while the static log is used inside callbacks and doCallback;
     * both write to the same class category.
     */
    private Logger logger = LoggerFactory.getLogger(CsPhysicsInventoryExposedServiceImpl.class);
    @Autowired
    IReceiveDeliveryNoticeOrderDetailDomain receiveDeliveryNoticeOrderDetailDomain;

    @Autowired
    IInOutNoticeOrderDomain inOutNoticeOrderDomain;

    @Autowired
    IInventoryPreemptionDomain inventoryPreemptionDomain;

    @Autowired
    IRelWarehouseDomain relWarehouseDomain;

    @Autowired
    ICsPhysicsInventoryExposedService csPhysicsInventoryExposedService;
    @Autowired
    ICsOutNoticeOrderService csOutNoticeOrderService;

    @Autowired
    IPcpOutNoticeOrderService pcpOutNoticeOrderService;

    @Autowired
    IReceiveDeliveryNoticeOrderDomain receiveDeliveryNoticeOrderDomain;

    @Autowired
    BaseOrderFacade baseOrderFacade;
    @Autowired
    private ILogicWarehouseDomain logicWarehouseDomain;
    @Resource
    private ICommonsMqService mqService;

    @Resource
    private IOrderPreemptWrapperHelper orderPreemptWrapperHelper;

    @Resource
    CsTransferOrderMapper csTransferOrderMapper;
    @Autowired
    IInOutResultOrderDomain inOutResultOrderDomain;

    @Autowired
    IInOutResultOrderDetailDomain inOutResultOrderDetailDomain;
    @Autowired
    TransactionCallBackService transactionCallBackService;
    @Autowired
    ICommonsMqService commonsMqService;
    @Autowired
    IPhysicsWarehouseDomain physicsWarehouseDomain;

    /**
     * Runs in one transaction that rolls back on any Exception, including the BizException from a
     * missing notice id. It returns true both on the early idempotent exit and on success, and
     * failures always surface as exceptions, never as false.
     */
    @Override
    @Transactional(rollbackFor = {Exception.class})
    public Boolean preemptOrderInventory(CsInventoryOperateReqDto inventoryOperateReqDto) {
        logger.info("preemptOrderInventory==>库存预占，包含单据操作-生成发货通知单," + "inventoryOperateReqDto:{}", LogUtils.buildLogContent(inventoryOperateReqDto));
        AssertUtil.assertNotNull( inventoryOperateReqDto, "参数不能为空");
        // The defaulted business type is written back onto the request because
        // createOutNoticeOrder copies the request's properties into the notice context, so the
        // default travels with it.
        String businessType = StringUtils.isNotBlank( inventoryOperateReqDto.getBusinessType()) ?  inventoryOperateReqDto.getBusinessType() : CsPcpBusinessTypeEnum.ORDER_SALES_OUT.getCode();
        inventoryOperateReqDto.setBusinessType(businessType);
        String sourceNo = inventoryOperateReqDto.getSourceNo();

        // Idempotency guard: any outbound notice tied to this source number that is still waiting
        // or partly shipped ends the call with true. A retry after a successful first call stops
        // here without creating a second notice. This query does not filter on dr, unlike the
        // lookup below.
        List<String> outNoticeOrderStatusList = Lists.newArrayList(BaseOrderStatusEnum.ONO_WAIT_OUT.getCode(), BaseOrderStatusEnum.ONO_PORTION_OUT.getCode());
        List<InOutNoticeOrderEo> InOutNoticeOrderEoList = inOutNoticeOrderDomain.getMapper().selectList(new QueryWrapper<InOutNoticeOrderEo>().eq("relevance_no",sourceNo).in("order_status",outNoticeOrderStatusList));
        if(CollectionUtils.isNotEmpty(InOutNoticeOrderEoList)){
            return true;
        }

        // Only a non-deleted delivery notice in waiting-for-delivery status qualifies; an empty
        // result makes the assert throw before anything is created.
        QueryWrapper<ReceiveDeliveryNoticeOrderEo> ReceiveDeliveryNoticeOrderEoQueryWrapper = new QueryWrapper<>();
        ReceiveDeliveryNoticeOrderEoQueryWrapper.eq("relevance_no", sourceNo);
        ReceiveDeliveryNoticeOrderEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        ReceiveDeliveryNoticeOrderEoQueryWrapper.eq("order_status", BaseOrderStatusEnum.DNO_WAIT_DELIVERY.getCode());
        List<ReceiveDeliveryNoticeOrderEo> receiveDeliveryNoticeOrderEoList = receiveDeliveryNoticeOrderDomain.getMapper().selectList(ReceiveDeliveryNoticeOrderEoQueryWrapper);
        AssertUtil.assertNotEmpty(receiveDeliveryNoticeOrderEoList, "查询不到发货通知单信息");

        // Only the first match is used if several notices qualify, and the query sets no ordering.
        ReceiveDeliveryNoticeOrderEo receiveDeliveryNoticeOrderEo = receiveDeliveryNoticeOrderEoList.get(0);
        //设置关联单号/平台单号/start>>>>>>>>>
        inventoryOperateReqDto.setRelevanceNo(receiveDeliveryNoticeOrderEo.getDocumentNo());
        inventoryOperateReqDto.setPlatformOrderNo(receiveDeliveryNoticeOrderEo.getExternalOrderNo());
        //设置关联单号/平台单号/end<<<<<<<<<

        Long outNoticeOrderId = createOutNoticeOrder(inventoryOperateReqDto, receiveDeliveryNoticeOrderEo);
        // A null id means the facade finished without leaving a persisted notice entity with an id
        // on the context; throwing here rolls the transaction back.
        if (null == outNoticeOrderId) {
            throw new BizException("生成出库通知单失败");
        }
        return true;
    }


    /**
     * Builds an InOutNoticeOrderContext from the request, attaches a callback and runs the facade,
     * then reads the new notice id back from the context. Preconditions: the logic warehouse code
     * must match a warehouse, and operateCargoReqDtoList must be non-null because size() is called
     * on it.
     */
    private Long createOutNoticeOrder(CsInventoryOperateReqDto inventoryOperateReqDto, ReceiveDeliveryNoticeOrderEo receiveDeliveryNoticeOrderEo) {
        LogicWarehouseEo warehouse = logicWarehouseDomain.filter().eq("warehouse_code", inventoryOperateReqDto.getLogicWarehouseCode()).one();
        // An unknown warehouse code fails here, before any context is built or any document is
        // generated.
        AssertUtil.isTrue(Objects.nonNull(warehouse), "仓库不存在:{}", inventoryOperateReqDto.getLogicWarehouseCode());

        logger.info("preemptOrderInventory==>生成出库通知单,orderNo:{}", inventoryOperateReqDto.getSourceNo());
        InOutNoticeOrderContext csBasicsOrderReqDto = new InOutNoticeOrderContext();
        // The bulk copy runs first so that the explicit setters below win over any same-named
        // request fields.
        CubeBeanUtils.copyProperties(csBasicsOrderReqDto, inventoryOperateReqDto);
        csBasicsOrderReqDto.setPreOrderNo(inventoryOperateReqDto.getRelevanceNo());
        csBasicsOrderReqDto.setExternalOrderNo(inventoryOperateReqDto.getPlatformOrderNo());
        csBasicsOrderReqDto.setRelevanceNo(inventoryOperateReqDto.getSourceNo());
        csBasicsOrderReqDto.setRelevanceTableName(CsRelevanceTableNameEnum.CS_ORDER_SALE);
        // When the request has no plan time, the current time is used, formatted to seconds.
        csBasicsOrderReqDto.setPlanTime(StringUtils.isNotBlank(inventoryOperateReqDto.getPlanTime()) ? inventoryOperateReqDto.getPlanTime() : DateUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss"));
        BigDecimal totalQuantity = BigDecimal.ZERO;
        // Each cargo line becomes one detail, with the long code as SKU and changeInventory as
        // quantity. The header total is the running sum: lines of 2 and 3 give a totalQuantity of
        // 5.
        List<BaseOrderDetailReqDto> deliveryDetailList = new ArrayList<>(inventoryOperateReqDto.getOperateCargoReqDtoList().size());
        for (CsInventoryOperateCargoReqDto detail : inventoryOperateReqDto.getOperateCargoReqDtoList()) {
            BaseOrderDetailReqDto basic = new BaseOrderDetailReqDto();
            basic.setSkuCode(detail.getLongCode());
            basic.setSkuName(detail.getCargoName());
            basic.setQuantity(detail.getChangeInventory());
            basic.setBatch(detail.getBatch());
            basic.setPreOrderItemId(detail.getTradeOrderItemId());
            basic.setLineNo(detail.getLineNo());
            totalQuantity = BigDecimalUtils.add(totalQuantity, basic.getQuantity());
            deliveryDetailList.add(basic);

        }
        csBasicsOrderReqDto.setTotalQuantity(totalQuantity);
        csBasicsOrderReqDto.setOrderBasicsDetailReqDtoList(deliveryDetailList);
        // isComplete is true only when the warehouse's virtualMatterFlag is exactly the lower-case
        // string enable, and a null flag gives false. It decides whether afterCallBack hands the
        // notice to WMS or finishes the outbound at once.
        boolean isComplete = "enable".equals(warehouse.getVirtualMatterFlag());

        // The anonymous callback captures the delivery notice and the request, so the hooks can
        // reach them when the facade calls back.
        csBasicsOrderReqDto.setCallBack(new BaseOrderCallBack<BaseOrderBaseContext>() {
            @Override
            public void beforeCallBack(BaseOrderBaseContext context) {
                // The cast relies on the facade passing the notice context to this hook; any other
                // context type would raise ClassCastException.
                InOutNoticeOrderContext noticeContext = (InOutNoticeOrderContext) context;
                InOutNoticeOrderEo inOutNoticeOrderEo = noticeContext.getInOutNoticeOrderEo();
                // Copies display, jump-document, carrier, platform, payment, repair and after-sale
                // fields from the delivery notice onto the new notice. It also sets the push
                // status to WAITING and carries over the request's extension.
                inOutNoticeOrderEo.setDisplayBusinessName(receiveDeliveryNoticeOrderEo.getDisplayBusinessName());
                inOutNoticeOrderEo.setDisplayBusinessType(receiveDeliveryNoticeOrderEo.getDisplayBusinessType());
                inOutNoticeOrderEo.setJumpDocumentType(receiveDeliveryNoticeOrderEo.getJumpDocumentType());
                inOutNoticeOrderEo.setJumpDocumentName(receiveDeliveryNoticeOrderEo.getJumpDocumentName());
                inOutNoticeOrderEo.setShipmentEnterpriseCode(receiveDeliveryNoticeOrderEo.getShipmentEnterpriseCode());
                inOutNoticeOrderEo.setShipmentEnterpriseName(receiveDeliveryNoticeOrderEo.getShipmentEnterpriseName());
                inOutNoticeOrderEo.setOaidOrderSourceCode(receiveDeliveryNoticeOrderEo.getOaidOrderSourceCode());
                inOutNoticeOrderEo.setSourcePlatformCode(receiveDeliveryNoticeOrderEo.getSourcePlatformCode());
                inOutNoticeOrderEo.setPayTime(receiveDeliveryNoticeOrderEo.getPayTime());
                inOutNoticeOrderEo.setTradeOrderCreateTime(receiveDeliveryNoticeOrderEo.getTradeOrderCreateTime());
                inOutNoticeOrderEo.setYfRepairOrderNo(receiveDeliveryNoticeOrderEo.getYfRepairOrderNo());
                inOutNoticeOrderEo.setPushStatus(CsOutNoticePushStatusEnum.WAITING.getCode());
                inOutNoticeOrderEo.setExtension(inventoryOperateReqDto.getExtension());
                inOutNoticeOrderEo.setExchangePlatformAfterSaleOrderNo(receiveDeliveryNoticeOrderEo.getExchangePlatformAfterSaleOrderNo());
            }

            @Override
            public void afterCallBack(BaseOrderBaseContext context) {
                // Records the WMS decision on the context before the early return, so for real
                // warehouses only sendWms changes and nothing else happens in this hook.
                InOutNoticeOrderContext noticeContext = (InOutNoticeOrderContext) context;
                noticeContext.setSendWms(!isComplete);
                //非虚拟实物仓推送WMS，不自动出库
                if (!isComplete) return;

                InOutNoticeOrderEo inOutNoticeOrderEo = noticeContext.getInOutNoticeOrderEo();
                //直接生成出库结果单
                InOutResultOrderFacadeBo inOutResultOrderFacadeBo = BeanUtil.copyProperties(context, InOutResultOrderFacadeBo.class);
                inOutResultOrderFacadeBo.setInOutNoticeOrderEo(inOutNoticeOrderEo);
                inOutResultOrderFacadeBo.setInOutNoticeOrderDetailEos(noticeContext.getInOutNoticeOrderDetailEoList());
                // The nested callback only sets noticeEnd on the result context before the facade
                // continues; its after hook does nothing.
                inOutResultOrderFacadeBo.setCallBack(new BaseOrderCallBack<BaseOrderBaseContext>() {
                    @Override
                    public void beforeCallBack(BaseOrderBaseContext context) {
                        InOutResultOrderContext resultContext = (InOutResultOrderContext) context;
                        resultContext.setNoticeEnd(true);
                    }

                    @Override
                    public void afterCallBack(BaseOrderBaseContext context) {
                    }
                });
                // Shipping info for the result order is derived from the freshly generated notice
                // entity by the preempt helper.
                inOutResultOrderFacadeBo.setShippingInfoReqDtoList(orderPreemptWrapperHelper.shipmentDispose(inOutNoticeOrderEo));
                // The result order is generated while the notice's after hook is still running, so
                // outNoticeOrderGen returns only after both documents and the MQ send in
                // doCallback are done.
                InOutResultOrderContext inOutResultOrderContext = baseOrderFacade.outResultOrderGen(inOutResultOrderFacadeBo);
                //自动完成callback
                doCallback(inventoryOperateReqDto, inOutResultOrderContext);
            }
        });

        // The id is read from the context afterwards, so this relies on the facade having stored
        // the generated notice entity on csBasicsOrderReqDto.
        baseOrderFacade.outNoticeOrderGen(csBasicsOrderReqDto);
        return csBasicsOrderReqDto.getInOutNoticeOrderEo().getId();
    }

    /**
     * Builds a shipped message for the sales order from the request lines and the result order,
     * then sends it as a delayed MQ message. A null changeInventory on any line makes the reduce
     * throw NullPointerException.
     */
    private void doCallback(CsInventoryOperateReqDto inventoryOperateReqDto, InOutResultOrderContext inOutResultOrderContext) {
        BigDecimal total = inventoryOperateReqDto.getOperateCargoReqDtoList().stream().map(CsInventoryOperateCargoReqDto::getChangeInventory).reduce(BigDecimal.ZERO, BigDecimal::add);
        // One detail message is built per cargo line, each keyed by the result context's relevance
        // number, with that line's quantity, long code, batch and trade item id.
        List<CsOutDeliveryDetailMessageDto> messageDtos = inventoryOperateReqDto.getOperateCargoReqDtoList().stream().map(detailRespDto -> {
            CsOutDeliveryDetailMessageDto deliveryDetailMessageDto = new CsOutDeliveryDetailMessageDto();
            deliveryDetailMessageDto.setOrderNo(inOutResultOrderContext.getRelevanceNo());
            deliveryDetailMessageDto.setOutQuantity(detailRespDto.getChangeInventory());
            deliveryDetailMessageDto.setLongCode(detailRespDto.getLongCode());
            deliveryDetailMessageDto.setBatch(detailRespDto.getBatch());
            deliveryDetailMessageDto.setTradeOrderItemId(detailRespDto.getTradeOrderItemId());
            return deliveryDetailMessageDto;

        }).collect(Collectors.toList());
        CsOutDeliveryMessageDto csOutDeliveryMessageDto = new CsOutDeliveryMessageDto();
        csOutDeliveryMessageDto.setOrderNo(inOutResultOrderContext.getRelevanceNo());
        csOutDeliveryMessageDto.setTotalQuantity(total);
        // Carton count and merge quantity are always sent as zero on this path.
        csOutDeliveryMessageDto.setTotalCartons(BigDecimal.ZERO);
        csOutDeliveryMessageDto.setMergeQuantity(BigDecimal.ZERO);
        csOutDeliveryMessageDto.setDeliveryDetailMessageDtoList(messageDtos);
        csOutDeliveryMessageDto.setCommonBack(true);
        InOutResultOrderEo inOutResultOrderEo = inOutResultOrderContext.getInOutResultOrderEo();
        // Carrier fields start from the result order's own columns and are overwritten below only
        // when shippingJson parses into at least one entry.
        csOutDeliveryMessageDto.setDeliveryTime(inOutResultOrderEo.getInOutTime());
        csOutDeliveryMessageDto.setShippingNo(inOutResultOrderEo.getShippingCode());
        csOutDeliveryMessageDto.setShipmentEnterpriseCode(inOutResultOrderEo.getShippingCompanyCode());
        csOutDeliveryMessageDto.setShipmentEnterpriseName(inOutResultOrderEo.getShippingCompany());
        String shippingJson = inOutResultOrderEo.getShippingJson();
        logger.info("noticeOrderSend==>通知交易中心,shippingJson:{}", LogUtils.buildLogContent(shippingJson));
        // The first parsed shipping entry supplies the shipping number and carrier. Entries
        // without a delivery time inherit the result order's in/out time. A parse error is caught
        // and printed, so the message still goes out with the column-based carrier data.
        if (StringUtils.isNotBlank(shippingJson)) {
            try {
                List<CsWmsShippingInfoReqDto> csWmsShippingInfoReqDtoList = JSON.parseArray(shippingJson, CsWmsShippingInfoReqDto.class);
                if (CollectionUtils.isNotEmpty(csWmsShippingInfoReqDtoList)) {
                    CsWmsShippingInfoReqDto csWmsShippingInfoReqDto = csWmsShippingInfoReqDtoList.get(0);
                    csOutDeliveryMessageDto.setShippingNo(csWmsShippingInfoReqDto.getShippingNo());
                    csOutDeliveryMessageDto.setShipmentEnterpriseCode(csWmsShippingInfoReqDto.getShippingCompanyCode());
                    csOutDeliveryMessageDto.setShipmentEnterpriseName(csWmsShippingInfoReqDto.getShippingCompanyName());
                    csWmsShippingInfoReqDtoList.stream().filter(e1 -> Objects.isNull(e1.getDeliveryTime())).forEach(e1 -> e1.setDeliveryTime(csOutDeliveryMessageDto.getDeliveryTime()));
                    log.info("noticeOrderSend==>通知交易中心,csWmsShippingInfoReqDtoList:{}", LogUtils.buildLogContent(csWmsShippingInfoReqDtoList));
                    csOutDeliveryMessageDto.setShippingInfoList(csWmsShippingInfoReqDtoList);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        csOutDeliveryMessageDto.setCommonBack(Boolean.TRUE);
        MessageVo messageVo = new MessageVo();
        messageVo.setData(csOutDeliveryMessageDto);
        log.info("outDelivery==>即将发送MQ通知订单已发货,messageVo:{}", LogUtils.buildLogContent(messageVo));
        // The message is sent straight away with the given tag and a delay of 5, in units defined
        // by ICommonsMqService. It is not deferred through transactionCallBackService as in
        // continueDelivery.
        mqService.sendDelaySingleMessage("ORDER_SALE_WMS_SEND_BACK_TAG", messageVo, 5L);
    }

    /**
     * Cancels outbound notices whose pre-order number equals the given order number, inside a
     * rollback-on-any-exception transaction. A blank number is rejected before the delegate is
     * called.
     */
    @Override
    @Transactional(rollbackFor = {Exception.class})
    public Boolean cancelOrder(String orderNo) {
        AssertUtil.isTrue(StringUtils.isNotBlank(orderNo), "订单号参数不能为空");
        csOutNoticeOrderService.cancelOutNoticeOrderByPreOrderNo(orderNo);
        return true;
    }

    @Override
    public Boolean continueDelivery(String orderNo) {

        logger.info("continueDelivery==>根据订单号进行继续发货,orderNo:{}", LogUtils.buildLogContent(orderNo));
        AssertUtil.isTrue(StringUtils.isNotBlank(orderNo), "订单号不能为空");
        //查询有效的预占记录
        List<InventoryPreemptionEo> InventoryPreemptionEos = inventoryPreemptionDomain.getMapper().selectList(Wrappers.lambdaQuery(InventoryPreemptionEo.class).select(BaseEo::getId).eq(InventoryPreemptionEo::getSourceNo, orderNo).eq(InventoryPreemptionEo::getValid, ValidFlagEnum.ENABLE.getCode()).eq(BaseEo::getDr, YesNoHelper.NO));
        AssertUtil.assertNotEmpty(InventoryPreemptionEos, "没有有效预占记录");

        // This is the same waiting-for-delivery lookup as in preemptOrderInventory; an empty
        // result throws.
        QueryWrapper<ReceiveDeliveryNoticeOrderEo> ReceiveDeliveryNoticeOrderEoQueryWrapper = new QueryWrapper<>();
        ReceiveDeliveryNoticeOrderEoQueryWrapper.eq("relevance_no", orderNo);
        ReceiveDeliveryNoticeOrderEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        ReceiveDeliveryNoticeOrderEoQueryWrapper.eq("order_status", BaseOrderStatusEnum.DNO_WAIT_DELIVERY.getCode());
        List<ReceiveDeliveryNoticeOrderEo> receiveDeliveryNoticeOrderEoList = receiveDeliveryNoticeOrderDomain.getMapper().selectList(ReceiveDeliveryNoticeOrderEoQueryWrapper);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(receiveDeliveryNoticeOrderEoList), "查询不到发货通知单信息");

        // As in preemptOrderInventory, only the first qualifying delivery notice is used.
        ReceiveDeliveryNoticeOrderEo deliveryNoticeOrderEo = receiveDeliveryNoticeOrderEoList.get(0);

        // The notice's detail rows must exist, otherwise the call fails before the facade is
        // invoked.
        QueryWrapper<ReceiveDeliveryNoticeOrderDetailEo> detailEoQueryWrapper = new QueryWrapper<>();
        detailEoQueryWrapper.eq("document_no", deliveryNoticeOrderEo.getDocumentNo());
        detailEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        List<ReceiveDeliveryNoticeOrderDetailEo> deliveryNoticeOrderDetailEos = receiveDeliveryNoticeOrderDetailDomain.getMapper().selectList(detailEoQueryWrapper);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(deliveryNoticeOrderDetailEos), "发货通知单详情信息不存在");

        InOutNoticeOrderFacadeBo outNoticeOrderFacadeBo = new InOutNoticeOrderFacadeBo();
        outNoticeOrderFacadeBo.setReceiveDeliveryNoticeOrderEo(deliveryNoticeOrderEo);
        // The callback strategy is resolved from the sales-order table name, and the resulting
        // service is used in both hooks below.
        CsBusinessCallBackStrategyEnum callBackStrategyEnum = CsBusinessCallBackStrategyEnum.getByTableName(CsRelevanceTableNameEnum.CS_ORDER_SALE.getCode());
        ICsBusinessOrderCallBackService businessOrderCallBackService = CsBusinessOrderCallBackUtils.getBusinessOrderCallBackService(callBackStrategyEnum.getCode());

        // Idempotency guard keyed on preOrderNo equal to the delivery notice's document number,
        // and only for notices still waiting to go out. A partly shipped notice does not stop a
        // new one here, unlike the check in preemptOrderInventory.
        List<InOutNoticeOrderEo> inOutNoticeOrderEos = inOutNoticeOrderDomain.filter().eq("pre_order_no", deliveryNoticeOrderEo.getDocumentNo()).eq("order_status", BaseOrderStatusEnum.ONO_WAIT_OUT.getCode()).list();
        if (CollectionUtils.isNotEmpty(inOutNoticeOrderEos)) {
            log.info("单据重复推送:{}", orderNo);
            return true;
        }
        // WMS push is the default. A logic warehouse marked virtual switches it off, turns on
        // auto-complete and disables the negative-stock check.
        outNoticeOrderFacadeBo.setSendWms(true);
        LogicWarehouseEo logicWarehouseEo = logicWarehouseDomain.queryByCode(deliveryNoticeOrderEo.getDeliveryLogicWarehouseCode());
        AssertUtils.notNull(logicWarehouseEo, "出库逻辑仓查询不存在");
        if (YesNoHelper.YES.equals(logicWarehouseEo.getIsVirtual())) {
            outNoticeOrderFacadeBo.setSendWms(Boolean.FALSE);
            outNoticeOrderFacadeBo.setAutoComplete(true);
            outNoticeOrderFacadeBo.setValidNegative(false);
        }
        outNoticeOrderFacadeBo.setIsSaleOrder(Boolean.TRUE);
        // The same hook receives both notice and result contexts, so each method branches on the
        // context type.
        outNoticeOrderFacadeBo.setCallBack(new BaseOrderCallBack<BaseOrderBaseContext>() {
            @Override
            public void beforeCallBack(BaseOrderBaseContext context) {
                // transparentCallback is set on every context this hook sees, whether notice or
                // result.
                context.setTransparentCallback(true);
                // 1. 判断当前操作的单据是 InOutNoticeOrderContext集合，还是 InOutResultOrderContext结果单集合，如果是出库通知单推送WMS
                //    如果是出库结果单进行销售调拨单订单绑定物流信息。
                if (context instanceof InOutNoticeOrderContext) {
                    log.info("continueDelivery CallBack beforeCallBack :{}", LogUtils.buildLogContent(context));
                    // After beforeNotice runs, the strategy's sendWms answer is written onto the
                    // context. That answer, not the bo-level flag set above, is what the notice
                    // context carries afterwards.
                    businessOrderCallBackService.beforeNotice(context);
                    InOutNoticeOrderEo inOutNoticeOrderEo = ((InOutNoticeOrderContext) context).getInOutNoticeOrderEo();
                    Boolean sendWms = businessOrderCallBackService.sendWms(inOutNoticeOrderEo);
                    log.info("continueDelivery send wms : {}",sendWms);
                    context.setSendWms(sendWms);
                } else if (context instanceof InOutResultOrderContext) {
                    log.info("InOutResultOrderContext CallBack beforeCallBack :{}", LogUtils.buildLogContent(context));
                    InOutResultOrderEo inOutResultOrderEo = ((InOutResultOrderContext) context).getInOutResultOrderEo();
                    // Looks for sales transfer orders of the same sale order that are neither
                    // cancelled nor audit-failed, have no second transfer order number and are not
                    // deleted. If any exist, their logistics data is copied into this result
                    // order.
                    List<String> orderStatusList = Lists.newArrayList(CsTransferOrderEnum.Status.CANCELED.getCode(), CsTransferOrderEnum.Status.AUDIT_FAILED.getCode());
                    List<CsTransferOrderEo> csTransferOrderEos = csTransferOrderMapper.selectList(Wrappers.lambdaQuery(CsTransferOrderEo.class).eq(CsTransferOrderEo::getSaleOrderNo, inOutResultOrderEo.getRelevanceNo()).notIn(CsTransferOrderEo::getOrderStatus, orderStatusList).isNull(CsTransferOrderEo::getSecondTransferOrderNo).eq(CsTransferOrderEo::getDr, YesNoHelper.NO));
                    if (CollectionUtils.isNotEmpty(csTransferOrderEos)) {
                        log.info("进入销售订单继承销售调拨单物流信息");
                        getCsWmsShippingInfoReqDto(inOutResultOrderEo, csTransferOrderEos, context);
                    }
                }
            }

            @Override
            public void afterCallBack(BaseOrderBaseContext context) {
                // Only the result stage acts here; notice contexts pass through with no
                // after-work.
                if (context instanceof InOutResultOrderContext) {
                    log.info("continueDelivery CallBack afterCallBack :{}", LogUtils.buildLogContent(context));
                    // 1. 单据回调通知业务方
                    CsOrderBusinessCallBackContext csOrderBusinessCallBackContext = BusinessOrderCallBackParseHelper.parseResultCallBack(context);
                    csOrderBusinessCallBackContext.setPortionFlag(false);
                    businessOrderCallBackService.deliveryReceiveResultOrderCallBack(csOrderBusinessCallBackContext);
                    InOutResultOrderEo inOutResultOrderEo = ((InOutResultOrderContext) context).getInOutResultOrderEo();
                    //生成寄售订单
                    CsBasicsReceiveReqDto basicsReceiveBasicsReqDto = new CsBasicsReceiveReqDto();
                    basicsReceiveBasicsReqDto.setInOutResultOrderNo(inOutResultOrderEo.getDocumentNo());
                    List<CsWmsShippingInfoReqDto> shippingInfoReqDtoList = Lists.newArrayList();
                    if (StringUtils.isNotBlank(inOutResultOrderEo.getShippingJson())) {
                        shippingInfoReqDtoList = JSONArray.parseArray(inOutResultOrderEo.getShippingJson(), CsWmsShippingInfoReqDto.class);
                    }

                    basicsReceiveBasicsReqDto.setShippingInfoReqDtoList(shippingInfoReqDtoList);
                    // The send is handed to transactionCallBackService instead of being sent
                    // inline. The payload is the request serialized to a JSON string, sent with
                    // topic, tag and a delay of 2.
                    transactionCallBackService.execute(() -> {
                        MessageVo messageVo = new MessageVo();
                        messageVo.setData(JSON.toJSONString(basicsReceiveBasicsReqDto));
                        commonsMqService.sendDelaySingleMessage("INVENTORY_BUSINESS_TOPIC", "CREATE_CONSIGNMENT_ORDER", messageVo, 2L);
                    });
                }
            }
        });

        // All work above happens inside this call, through the two hooks; the method itself only
        // returns true.
        baseOrderFacade.outNoticeOrderGen(outNoticeOrderFacadeBo);
        return true;

    }

    /**
     * Copies logistics data from the first matching sales transfer order onto the sale's result
     * order in the context. It loads that transfer order's outbound result order and detail rows,
     * and throws if either is missing or if that result order has blank shippingJson.
     */
    private void getCsWmsShippingInfoReqDto(InOutResultOrderEo inOutResultOrderEo, List<CsTransferOrderEo> csTransferOrderEos, BaseOrderBaseContext context) {
        List<CsWmsShippingInfoReqDto> shippingInfoReqDtoList = Lists.newArrayList();
        // 继承物流信息
        CsTransferOrderEo csTransferOrderEo = csTransferOrderEos.get(0);
        CsWmsShippingInfoReqDto infoReqDto = new CsWmsShippingInfoReqDto();
        // Finds the transfer order's outbound result orders by relevance number, type OUT and not
        // deleted; only the first is used.
        List<InOutResultOrderEo> inOutResultOrderEos = inOutResultOrderDomain.getMapper()
                .selectList(Wrappers.lambdaQuery(InOutResultOrderEo.class).eq(InOutResultOrderEo::getRelevanceNo, csTransferOrderEo.getTransferOrderNo())
                        .eq(InOutResultOrderEo::getOrderType, CsInventoryInOutEnum.OUT.getCode())
                        .eq(InOutResultOrderEo::getDr, YesNoHelper.NO));
        AssertUtils.notEmpty(inOutResultOrderEos, "销售调拨单的结果单不存在");
        InOutResultOrderEo csOutResultOrderEo = inOutResultOrderEos.get(0);
        List<InOutResultOrderDetailEo> inOutResultOrderDetailEos = inOutResultOrderDetailDomain.getMapper()
                .selectList(Wrappers.lambdaQuery(InOutResultOrderDetailEo.class).eq(InOutResultOrderDetailEo::getDocumentNo, csOutResultOrderEo.getDocumentNo())
                        .eq(InOutResultOrderDetailEo::getDr, YesNoHelper.NO));
        AssertUtils.notEmpty(inOutResultOrderDetailEos, "销售调拨单的结果单明细不存在");
        // Details are keyed by SKU code concatenated with batch, and duplicate keys keep the first
        // row. SKU A1 with batch B gives key A1B, and a null batch gives A1null.
        Map<String, InOutResultOrderDetailEo> detailEoMap = inOutResultOrderDetailEos.stream().collect(Collectors.toMap(o -> (o.getSkuCode() + o.getBatch()), Function.identity(), (o1, o2) -> o1));

        List<InOutResultOrderDetailEo> inOutResultOrderDetailEoList = ((InOutResultOrderContext) context).getInOutResultOrderDetailEoList();
        String shippingJson = csOutResultOrderEo.getShippingJson();
        AssertUtil.assertNotBlank(shippingJson, "结果单物流信息为空，或者不存在");
        // Only the first shipping entry of the transfer result is used; an empty JSON array makes
        // get(0) throw IndexOutOfBoundsException.
        List<ShippingJsonDto> shippingJsonDtoList = JSONObject.parseArray(shippingJson, ShippingJsonDto.class);
        ShippingJsonDto shippingJsonDto = shippingJsonDtoList.get(0);
        // Sale result details with a matching SKU-plus-batch key take the transfer result's volume
        // and weight; the others keep their own values.
        for (InOutResultOrderDetailEo detailEo : inOutResultOrderDetailEoList) {
            String key = detailEo.getSkuCode() + detailEo.getBatch();
            if (detailEoMap.containsKey(key)) {
                InOutResultOrderDetailEo resultOrderDetailEo = detailEoMap.get(key);
                detailEo.setVolume(resultOrderDetailEo.getVolume());
                detailEo.setWeight(resultOrderDetailEo.getWeight());
            }
        }

        inOutResultOrderEo.setConsignmentNo(shippingJsonDto.getConsignNo());
        // Carrier source depends on the transfer order type. Types in maiyouAllotList take it from
        // the transfer's shipping entry, preferring logisticsType over shippingType. Otherwise a
        // non-blank out physics warehouse code is looked up in the ShipmentMappingConstant maps,
        // and with neither the header carrier fields stay as they were.
        if (CsPcpBusinessTypeEnum.maiyouAllotList().contains(csTransferOrderEo.getType())) {
            inOutResultOrderEo.setShippingType(StringUtils.isNotBlank( shippingJsonDto.getLogisticsType())?  shippingJsonDto.getLogisticsType() : shippingJsonDto.getShippingType());
            inOutResultOrderEo.setShippingCompanyCode(shippingJsonDto.getShippingCompanyCode());
            inOutResultOrderEo.setShippingCompany(shippingJsonDto.getShippingCompanyName());
        } else if (StringUtils.isNotBlank(inOutResultOrderEo.getOutPhysicsWarehouseCode())) {
            inOutResultOrderEo.setShippingType(ShipmentMappingConstant.SHIPMENT_TYPE_MAP.get(inOutResultOrderEo.getOutPhysicsWarehouseCode()));
            inOutResultOrderEo.setShippingCompanyCode(ShipmentMappingConstant.MAPPING.get(inOutResultOrderEo.getOutPhysicsWarehouseCode()));
            inOutResultOrderEo.setShippingCompany(ShipmentMappingConstant.SHIPMENT_NAME_MAP.get(inOutResultOrderEo.getOutPhysicsWarehouseCode()));
        }

        // Shipping number, cartons, merge quantity, weight and volume always come from the
        // transfer's result order, whichever carrier branch ran.
        inOutResultOrderEo.setShippingCode(shippingJsonDto.getShippingNo());
        inOutResultOrderEo.setTotalCartons(csOutResultOrderEo.getTotalCartons());
        inOutResultOrderEo.setMergeQuantity(csOutResultOrderEo.getMergeQuantity());
        inOutResultOrderEo.setTotalWeight(csOutResultOrderEo.getTotalWeight());
        inOutResultOrderEo.setTotalVolume(csOutResultOrderEo.getTotalVolume());

        // The shipping info entry follows the same branching as the header fields above, so both
        // describe the same carrier.
        infoReqDto.setConsignNo(shippingJsonDto.getConsignNo());
        if (CsPcpBusinessTypeEnum.maiyouAllotList().contains(csTransferOrderEo.getType())) {
            infoReqDto.setLogisticsType(StringUtils.isNotBlank(shippingJsonDto.getLogisticsType()) ? shippingJsonDto.getLogisticsType() : shippingJsonDto.getShippingType());
            infoReqDto.setShippingCompanyCode(shippingJsonDto.getShippingCompanyCode());
            infoReqDto.setShippingCompanyName(shippingJsonDto.getShippingCompanyName());
        } else if (StringUtils.isNotBlank(inOutResultOrderEo.getOutPhysicsWarehouseCode())) {
            infoReqDto.setLogisticsType(ShipmentMappingConstant.SHIPMENT_TYPE_MAP.get(inOutResultOrderEo.getOutPhysicsWarehouseCode()));
            infoReqDto.setShippingCompanyCode(ShipmentMappingConstant.MAPPING.get(inOutResultOrderEo.getOutPhysicsWarehouseCode()));
            infoReqDto.setShippingCompanyName(ShipmentMappingConstant.SHIPMENT_NAME_MAP.get(inOutResultOrderEo.getOutPhysicsWarehouseCode()));
        }
        // Fallback for ALLOT_SALE transfers: if no carrier code was found above but the out
        // physics warehouse code is set, the warehouse mapping fills it in. One case is the maiyou
        // branch copying a blank company code from the JSON.
        if (CsPcpBusinessTypeEnum.ALLOT_SALE.getCode().equalsIgnoreCase(csTransferOrderEo.getType()) && StringUtils.isBlank(infoReqDto.getShippingCompanyCode()) && StringUtils.isNotBlank(inOutResultOrderEo.getOutPhysicsWarehouseCode())) {
            infoReqDto.setLogisticsType(ShipmentMappingConstant.SHIPMENT_TYPE_MAP.get(inOutResultOrderEo.getOutPhysicsWarehouseCode()));
            infoReqDto.setShippingCompanyCode(ShipmentMappingConstant.MAPPING.get(inOutResultOrderEo.getOutPhysicsWarehouseCode()));
            infoReqDto.setShippingCompanyName(ShipmentMappingConstant.SHIPMENT_NAME_MAP.get(inOutResultOrderEo.getOutPhysicsWarehouseCode()));
        }
        infoReqDto.setShippingNo(shippingJsonDto.getShippingNo());
        infoReqDto.setWmsOrderNo(shippingJsonDto.getWmsOrderNo());
        // Delivery time is stamped with the current time rather than taken from the transfer
        // order.
        infoReqDto.setDeliveryTime(new Date());
        shippingInfoReqDtoList.add(infoReqDto);

        // The header's shippingJson is replaced by a one-element list holding the built entry, and
        // the in/out time is set to now.
        inOutResultOrderEo.setShippingJson(JSON.toJSONString(shippingInfoReqDtoList));
        inOutResultOrderEo.setInOutTime(new Date());

        // Writes the entity, the detail list (both the same instances read from the context) and
        // the new shipping list back onto the result context, so the facade continues with the
        // inherited logistics.
        InOutResultOrderContext outResultOrderContext = (InOutResultOrderContext) context;
        outResultOrderContext.setInOutResultOrderEo(inOutResultOrderEo);
        outResultOrderContext.setInOutResultOrderDetailEoList(inOutResultOrderDetailEoList);
        outResultOrderContext.setShippingInfoReqDtoList(shippingInfoReqDtoList);
        log.info("销售订单继承销售调拨单物流信息,完成后context:{}", JSON.toJSONString(outResultOrderContext));
    }

    /**
     * Reports whether the given carrier code equals the one on the order's waiting delivery
     * notice. All three inputs must be non-blank, but the name is only validated, never compared.
     * A missing notice throws instead of returning false.
     */
    @Override
    public Boolean orderShipmentCheck(CsInventoryOrderShipmentCheckReqDto inventoryOrderShipmentCheckReqDto) {
        logger.info("orderShipmentCheck==>查询订单发货通知单与本次物流单号是否一致,inventoryOrderShipmentCheckReqDto:{}", LogUtils.buildLogContent(inventoryOrderShipmentCheckReqDto));
        AssertUtil.isTrue(null != inventoryOrderShipmentCheckReqDto, "参数不能为空");
        String sourceNo = inventoryOrderShipmentCheckReqDto.getSourceNo();
        AssertUtil.isTrue(StringUtils.isNotBlank(sourceNo), "订单号参数不能为空");
        String shipmentEnterpriseCode = inventoryOrderShipmentCheckReqDto.getShipmentEnterpriseCode();
        AssertUtil.isTrue(StringUtils.isNotBlank(shipmentEnterpriseCode), "物流商编码参数不能为空");
        String shipmentEnterpriseName = inventoryOrderShipmentCheckReqDto.getShipmentEnterpriseName();
        AssertUtil.isTrue(StringUtils.isNotBlank(shipmentEnterpriseName), "物流商名称参数不能为空");
        QueryWrapper<ReceiveDeliveryNoticeOrderEo> ReceiveDeliveryNoticeOrderEoQueryWrapper = new QueryWrapper<>();
        ReceiveDeliveryNoticeOrderEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        ReceiveDeliveryNoticeOrderEoQueryWrapper.eq("relevance_no", sourceNo);
        ReceiveDeliveryNoticeOrderEoQueryWrapper.eq("order_status", BaseOrderStatusEnum.DNO_WAIT_DELIVERY.getCode());
        List<ReceiveDeliveryNoticeOrderEo> receiveDeliveryNoticeOrderEoList = receiveDeliveryNoticeOrderDomain.getMapper().selectList(ReceiveDeliveryNoticeOrderEoQueryWrapper);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(receiveDeliveryNoticeOrderEoList), "查不到发货通知单信息");
        ReceiveDeliveryNoticeOrderEo receiveDeliveryNoticeOrderEo = receiveDeliveryNoticeOrderEoList.get(0);
        String deliveryOrderShipmentEnterpriseCode = receiveDeliveryNoticeOrderEo.getShipmentEnterpriseCode();
        // equals is called on the request's code, so a null code stored on the delivery notice
        // simply yields false.
        if (!shipmentEnterpriseCode.equals(deliveryOrderShipmentEnterpriseCode)) {
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }


    /**
     * Fills the request's logic warehouse fields from the relation's own code and name, and its
     * physics warehouse fields from the ref code and name.
     */
    private void joinWarehouse(CsInventoryOperateReqDto inventoryOperateReqDto, RelWarehouseEo csRelWarehouseEo) {
        inventoryOperateReqDto.setLogicWarehouseCode(csRelWarehouseEo.getWarehouseCode());
        inventoryOperateReqDto.setLogicWarehouseName(csRelWarehouseEo.getWarehouseName());
        inventoryOperateReqDto.setPhysicsWarehouseCode(csRelWarehouseEo.getRefWarehouseCode());
        inventoryOperateReqDto.setPhysicsWarehouseName(csRelWarehouseEo.getRefWarehouseName());
    }


}
