/*
 * Reacts to order-framework callbacks for one kind of transfer order, selected by the strategy key
 * "bdtransfer_order", and keeps the transfer order's status in step with its notice orders, result
 * orders and receive/delivery result orders. Each callback finds the transfer order through the
 * context's relevance number and derives the next status. It writes that status through
 * updateOrderStatus, which also sends the OA shipping message and updates the linked requisition.
 * For some warehouse codes and types it creates the matching in/out result order at once by
 * calling the WMS external service itself. Work that must see committed data is registered as
 * after-commit synchronization: receive-difference dispatching, and the optional asynchronous push
 * of result orders to SAP as MQ messages. This needs an active Spring transaction, which the
 * @Transactional entry points provide.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.business;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.date.DateUtil;

import com.alibaba.fastjson.JSON;
import com.aliyun.openservices.shade.org.apache.commons.lang3.StringUtils;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.biz.commons.utils.ExecutorUtils;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.mj.biz.commons.utils.RestResponseHelper;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsStockEntryOrderReqDto;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsStockOutOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.DispatcherOrderDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.DispatcherOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.api.inventory.ICsTransferOrderApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.commons.IOrderPreemptWrapperHelper;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.commons.ITransferOrderWrapperHelper;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.CsBasicsExternalStrategyUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.ICsBasicsExternalService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.impl.wms.CsBdWmsExternalServiceImpl;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsDispatcherOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsTransferOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.IDispatcherOrderDetailService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsDeliveryResultOrderQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.IdUtils;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsTransferOrderDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsTransferOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsTransferOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory.CsTransferOrderDetailMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory.CsTransferOrderMapper;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsCancelTransferOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.bd.sap.PushItemReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.bd.sap.PushSalesHeadReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.bd.sap.PushSalesItemReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.bd.sap.PushSalesTransferOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.bd.sap.PushStorageOrderHeadReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.bd.sap.PushStorageOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.bd.sap.PushTransferStorageOrderHeadReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.bd.sap.PushTransferStorageOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.external.wms.CsBasicsReceiveReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.external.wms.CsWmsBasicsDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOrderBusinessCallBackContext;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsDeliveryReceiveResultDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsDeliveryReceiveResultRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsInOutResultDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsInOutResultRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsBasicsExternalStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventorySourceTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPcpBusinessTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsShopEnquiryApplyStatusExtEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsTransferOrderEnum;
import com.brasanor.yundt.cube.center.inventory.enums.SapCenterTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.bd.PcpBasicInventoryBusinessTypeEnum;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.ralrorix.dg.base.center.enums.CsRelevanceTableNameEnum;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutNoticeOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryResultOrderDomain;
import com.ralrorix.dg.base.center.inventory.dto.calc.ReleasePreemptDto;
import com.ralrorix.dg.base.center.inventory.dto.calc.TransferInDto;
import com.ralrorix.dg.base.center.inventory.dto.calc.TransferOutDto;
import com.ralrorix.dg.base.center.inventory.dto.calc.base.CalcDetailDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsBasicsOrderDetailReqDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsBasicsOrderReqDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsTransferOrderRespDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsWmsShippingInfoReqDto;
import com.ralrorix.dg.base.center.inventory.dto.request.DispatcherOrderDetailReqDto;
import com.ralrorix.dg.base.center.inventory.dto.request.DispatcherOrderReqDto;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryResultOrderEo;
import com.ralrorix.dg.base.center.inventory.service.baseorder.BaseOrderCallBack;
import com.ralrorix.dg.base.center.inventory.service.baseorder.BaseOrderFacade;
import com.ralrorix.dg.base.center.inventory.service.baseorder.constants.BaseOrderStatusEnum;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.BaseOrderBaseContext;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.BaseOrderDetailReqDto;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.InOutNoticeOrderContext;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.ReceiveDeliveryNoticeOrderContext;
import com.ralrorix.dg.base.center.inventory.service.baseorder.facade.bo.ReceiveDeliveryNoticeOrderFacadeBo;
import com.ralrorix.dg.base.commons.enums.YesNoEnum;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import jodd.util.StringUtil;

import org.apache.commons.collections.CollectionUtils;
import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionSynchronization;
import org.springframework.transaction.support.TransactionSynchronizationManager;

/**
 * 大调调拨单的回调
 * 业务单据逻辑及内容回调业务订单
 *
 */
@Component(value = "CsBdtransfer_orderBusinessOrderCallBackService")
public class CsBdTransferOrderCallBackServiceImpl extends AbstractCsBusinessOrderCallBackService implements ICsBusinessOrderCallBackService {

    private static final Logger logger = LoggerFactory.getLogger(CsBdTransferOrderCallBackServiceImpl.class);

    /**
     * Looks up transfer orders by transfer_order_no and makes the selective hang-up update in
     * specialHandling.
     */
    @Resource
    private CsTransferOrderDas csTransferOrderDas;
    @Resource
    private ICsDeliveryResultOrderQueryService csDeliveryResultOrderQueryService;
    @Resource
    private CsUpdatePreemptServer csUpdatePreemptServer;

    /**
     * Specific named API bean, used to poll for the SAP number while pushing transfer in/out
     * orders and to cancel transfer orders on a WMS cancel.
     */
    @Resource(name = "bd_TransferOrderApi")
    private ICsTransferOrderApi csTransferOrderApi;

    /**
     * Called directly by the in-notice callback from getInNoticeCallBack. The generateWms* methods
     * instead resolve the WMS service through CsBasicsExternalStrategyUtils.
     */
    @Resource
    private CsBdWmsExternalServiceImpl csBdWmsExternalService;

    /**
     * Sends every outgoing message on "SINGLE_TOPIC"; the tag alone tells the OA, SAP and
     * consignment messages apart.
     */
    @Resource
    private ICommonsMqService commonsMqService;

    /**
     * Read only in inOutResultOrderCallBack, where it decides whether an after-commit push of the
     * result order is registered.
     */
    @Value("${order.send.flag:false}")
    private boolean pushFlag;
    /**
     * 是否忽略批次
     */
    @Value("${ignore.batch.flag:false}")
    protected boolean ignoreBatch;

    /**
     * Loads transfer order detail lines, filtered on dr, for the over-receipt check in
     * specialHandling.
     */
    @Resource
    private CsTransferOrderDetailMapper csTransferOrderDetailMapper;
    @Resource
    private IInOutResultOrderDomain inOutResultOrderDomain;
    @Resource
    private IInOutResultOrderDetailDomain inOutResultOrderDetailDomain;
    @Resource
    private IInOutNoticeOrderDetailDomain inOutNoticeOrderDetailDomain;
    @Resource
    private IInOutNoticeOrderDomain inOutNoticeOrderDomain;
    @Resource
    private IReceiveDeliveryResultOrderDomain receiveDeliveryResultOrderDomain;
    /**
     * Used for the full-entity status write in updateOrderStatus and the sparse dispatcher-field
     * reset in judgeStatus.
     */
    @Resource
    private CsTransferOrderMapper csTransferOrderMapper;
    /**
     * Provides the requisition linkage after each status write and the receive-difference
     * dispatching after commit.
     */
    @Resource
    private ICsTransferOrderService csTransferOrderService;
    /**
     * Entry point that creates the receive notice order in generateReceiveNoticeOrder and drives
     * the callbacks attached to it.
     */
    @Resource
    private BaseOrderFacade baseOrderFacade;

    /**
     * Both helpers run inside the receive-notice beforeCallBack to copy delivery and preemption
     * data onto the new notice order.
     */
    @Resource
    private ITransferOrderWrapperHelper transferOrderWrapperHelper;

    @Resource
    private IOrderPreemptWrapperHelper orderPreemptWrapperHelper;

    /**
     * These two services are queried only for virtual transfer orders, to recover the business
     * type to use for the SAP push.
     */
    @Resource
    private IDispatcherOrderDetailService dispatcherOrderDetailService;

    @Resource
    private ICsDispatcherOrderService csDispatcherOrderService;

    /**
     * Returns the same key that is embedded in this component's bean name.
     */
    @Override
    public String getStrategy() {
        return "bdtransfer_order";
    }

    /**
     * 更新调拨单单据状态
     *
     * @param transferOrderNo
     * @param status
     */
    private void updateOrderStatus(String transferOrderNo, String status) {
        // Fails through AssertUtil when the order number matches no row, so a status change never
        // starts for an unknown order.
        CsTransferOrderEo transferOrderEo = getCsTransferOrderEo(transferOrderNo);
        QueryWrapper<CsTransferOrderEo> queryWrapper = new QueryWrapper<>();
        // The whole loaded entity is written back under an id match, so the new status is saved
        // together with every other field as just read.
        queryWrapper.eq("id", transferOrderEo.getId());
        transferOrderEo.setOrderStatus(status);
        csTransferOrderMapper.update(transferOrderEo,queryWrapper);
        //推送发货信息给oa
        shippingDataToOa(status,transferOrderEo);

        // The requisition gets COMPLETE only when the new status is FINISH; for any other status,
        // e.g. WAIT_DELIVERY, null is passed and only the transfer status is handed on.
        Integer requisitionOrderStatus = CsTransferOrderEnum.Status.FINISH.getCode().equals(status) ? CsShopEnquiryApplyStatusExtEnum.COMPLETE.getType()
                : null;
        CsTransferOrderReqDto transferOrderReqDto = new CsTransferOrderReqDto();
        // A fresh request DTO is filled from the just-updated entity, so the requisition linkage
        // sees the new status.
        CubeBeanUtils.copyProperties(transferOrderReqDto, transferOrderEo);
        csTransferOrderService.linkageUpdateRequisitionOrder(transferOrderReqDto, status, requisitionOrderStatus);
    }

    private void dispatcherTransferOrder(String transferOrderNo, String status) {
        // Only FINISH schedules dispatching. The call waits for commit so that dispatching reads
        // the committed FINISH status and does not run at all if the transaction rolls back.
        if (CsTransferOrderEnum.Status.FINISH.getCode().equals(status)) {
            // registerSynchronization needs active transaction synchronization; the only caller is
            // the transactional inOutResultOrderCallBack.
            TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronization() {
                @Override
                public void afterCommit() {
                    logger.info("处理收发差异:{}", LogUtils.buildLogContent(transferOrderNo));
                    csTransferOrderService.dispatcherTransferOrder(transferOrderNo);
                }
            });
        }
    }

    /**
     * 推送发货信息给oa
     * @param status
     * @param transferOrderEo
     */
    private void shippingDataToOa(String status, CsTransferOrderEo transferOrderEo) {
        // Continues only when the new status is DELIVERED and the order's source is exactly "OA";
        // every other combination returns without a message.
        if (!(CsTransferOrderEnum.Status.DELIVERED.getCode().equals(status) && "OA".equals(transferOrderEo.getOrderSrc()))) {
            return;
        }
        String transferOrderNo = transferOrderEo.getTransferOrderNo();
        logger.info("调拨单号：【{}】已发货状态及单据来源是oa,组装数据发送物流信息给oa", transferOrderNo);
        // Only out-direction result orders for this transfer are read, and from 244 on only the
        // first one in the returned list is used.
        List<InOutResultOrderEo> outResultOrderEos = inOutResultOrderDomain.filter().eq("relevance_no", transferOrderNo).eq("order_type", "out").list();
        logger.info("根据调拨单号查询出库结果单出库信息：{}", JSON.toJSONString(outResultOrderEos));
        if (CollectionUtils.isEmpty(outResultOrderEos)) {
            return;
        }
        InOutResultOrderEo outResultOrderEo = outResultOrderEos.get(0);
        // Shipping information is stored as a JSON array on the result order; a missing or empty
        // array ends the method without sending.
        List<CsWmsShippingInfoReqDto> shippingInfoReqDtoList = JSON.parseArray(outResultOrderEo.getShippingJson(), CsWmsShippingInfoReqDto.class);
        if (CollectionUtils.isEmpty(shippingInfoReqDtoList)) {
            return;
        }
        Map<String, Object> msgMap = new HashMap<>();
        msgMap.put("orderNo", transferOrderEo.getPreOrderNo());
        // Each shipment adds its number in list order, so two shipments "A" and "B" become "A,B";
        // the company names at 253 are joined the same way and stay aligned by position.
        String logisticsNos = shippingInfoReqDtoList.stream().map(CsWmsShippingInfoReqDto::getShippingNo).collect(Collectors.joining(","));
        msgMap.put("shippingNo", logisticsNos);
        String companyNames = shippingInfoReqDtoList.stream().map(CsWmsShippingInfoReqDto::getShippingCompanyName).collect(Collectors.joining(","));
        msgMap.put("shipmentEnterpriseName", companyNames);
        // Goods lines come only from the first result order's document number; if it has no detail
        // lines, nothing is sent.
        List<InOutResultOrderDetailEo> outResultOrderDetailEos = inOutResultOrderDetailDomain.filter().eq("document_no", outResultOrderEo.getDocumentNo()).list();
        logger.info("根据调拨单号查询出库结果单出库信息：{}", JSON.toJSONString(outResultOrderEos));
        if (CollectionUtils.isEmpty(outResultOrderDetailEos)) {
            return;
        }
        // Each result detail line becomes one entry holding just its skuCode, so a SKU repeated on
        // two lines appears twice in goodsList.
        List<Map<String, Object>> itemDtoList = outResultOrderDetailEos.stream().map(e -> {
            Map<String, Object> itemDto = new HashMap<>();
            itemDto.put("skuCode", e.getSkuCode());
            return itemDto;
        }).collect(Collectors.toList());
        msgMap.put("goodsList", itemDtoList);
        MessageVo messageVo = new MessageVo();
        messageVo.setData(JSON.toJSONString(msgMap));
        logger.info("【已发货状态及单据来源是oa的发送物流信息给oa】发送mq的数据为：{}", JSON.toJSONString(messageVo));
        // Sent synchronously during the status update, inside the caller's transaction, with the
        // JSON map as the message data.
        commonsMqService.sendSingleMessage("SINGLE_TOPIC", "PUSH_OA_SHIPPING_EXPRESS_NEW", messageVo);
    }

    private CsTransferOrderEo getCsTransferOrderEo(String transferOrderNo) {
        // Every status change and push in this class loads the order through here, keyed on
        // transfer_order_no.
        CsTransferOrderEo transferOrderEo = csTransferOrderDas.filter().eq("transfer_order_no", transferOrderNo).one();
        AssertUtil.isTrue(Objects.nonNull(transferOrderEo), "找不到调拨单单据,单据号:" + transferOrderNo);
        return transferOrderEo;
    }

    /**
     * 收货通知单回调，仅记录日志
     *
     * @param callBackContext
     * @return
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean deliveryReceiveNoticeOrderCallBack(CsOrderBusinessCallBackContext callBackContext) {
        logger.info("调拨单回调deliveryReceiveNoticeOrderCallBack");
        return true;
    }

    private void increaseLogicIntransitInventory(CsOrderBusinessCallBackContext callBackContext) {
        // Quantities come from the basics order carried in the callback context, not from the
        // stored transfer order.
        CsBasicsOrderReqDto csBasicsOrderReqDto = callBackContext.getCsBasicsOrderReqDto();
        List<CsBasicsOrderDetailReqDto> detailList = csBasicsOrderReqDto.getOrderBasicsDetailReqDtoList();

        TransferOutDto transferOutDto = new TransferOutDto();
        transferOutDto.setSourceNo(csBasicsOrderReqDto.getRelevanceNo());
        transferOutDto.setSourceType(CsInventorySourceTypeEnum.OUT_ALLOT.getCode());
        transferOutDto.setBusinessType(csBasicsOrderReqDto.getBusinessType());
        transferOutDto.setInLogicWarehouseCode(csBasicsOrderReqDto.getInLogicWarehouseCode());
        List<CalcDetailDto> outDetails = Lists.newArrayList();
        for (CsBasicsOrderDetailReqDto detailReqDto : detailList) {
            CalcDetailDto detailParam = new CalcDetailDto();
            // Quantities are sent as absolute values, so a detail of -5 becomes 5 and the sign
            // never reaches the calculation.
            detailParam.setNum(detailReqDto.getQuantity().abs());
            detailParam.setSkuCode(detailReqDto.getLongCode());
            detailParam.setLogicWarehouseCode(csBasicsOrderReqDto.getLogicWarehouseCode());
            detailParam.setBatch(detailReqDto.getBatch());
            detailParam.setExpireDate(detailReqDto.getExpireTime());
            detailParam.setProduceDate(detailReqDto.getProduceTime());
            detailParam.setLineNo(detailReqDto.getLineNo());
            outDetails.add(detailParam);
        }
        // Only the first detail decides noneLineNo, so a list whose first line has no line number
        // is treated as having none; an empty list makes get(0) throw.
        if (Objects.isNull(detailList.get(0).getLineNo())) {
            transferOutDto.setNoneLineNo(true);
        }
        transferOutDto.setDetails(outDetails);
        // Two passes: with ignoreBatch false the batch-level transfer-out runs first, then the
        // batch is cleared and a second, batch-less transfer-out runs; with ignoreBatch true only
        // the batch-less call runs.
        if (!ignoreBatch) {
            logger.info("increaseLogicInventory==>调拨单回调增加逻辑仓在途库存,csInventoryInOutBasicsDto:{}", LogUtils.buildLogContent(transferOutDto));
            calcInventoryService.transferOut(transferOutDto);
            logger.info("increaseLogicInventory==>调拨单回调增加逻辑仓在途库存完成");
        }
        // Clears the batch on the same CalcDetailDto objects used by the first pass, so this must
        // stay after that call.
        for (CalcDetailDto cargoDto : transferOutDto.getDetails()) {
            cargoDto.setBatch(null);
        }
        logger.info("increaseLogicInventory==>调拨单回调增加逻辑总仓在途库存,csInventoryInOutBasicsDto:{}", LogUtils.buildLogContent(transferOutDto));
        calcInventoryService.transferOut(transferOutDto);
        logger.info("increaseLogicInventory==>调拨单回调增加逻辑总在途仓库存结果完成");
    }

    /**
     * 中台调拨单通知wms入库，wms出库生成结果单后回调
     * 1.入库：将状态更新为待收货 生成wms收货结果单
     * 2.出库：将状态更新为待发货 生成wms发货结果单
     *
     * @param callBackContext
     * @return
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean inOutNoticeOrderCallBack(CsOrderBusinessCallBackContext callBackContext) {

        logger.info("调拨单回调inOutNoticeOrderCallBack==>callBackContext:{}", LogUtils.buildLogContent(callBackContext));

        // Loaded before the status update below, so warehouse codes and type are read from the
        // order as it was before this callback.
        CsTransferOrderEo transferOrderEo = getCsTransferOrderEo(callBackContext.getRelevanceNo());

        logger.info("调拨单回调inOutNoticeOrderCallBack==>transferOrderEo:{}", LogUtils.buildLogContent(transferOrderEo));
        // Marks the context as coming from a notice-order callback; pushResultOrder reads this
        // flag to skip the SAP push for no-purchase types.
        callBackContext.setTransferOrderFirstCallBack(true);
        if (callBackContext.getInFlag()) {
            // In direction: the order becomes WAIT_RECEIVE, and when the in logic warehouse is
            // "9999" or the type is DICT_ALLOT_STORE_RAISED an in result order is generated at
            // once from the notice details.
            updateOrderStatus(callBackContext.getRelevanceNo(), CsTransferOrderEnum.Status.WAIT_RECEIVE.getCode());
            // 总仓生成结果单
            if ("9999".equals(transferOrderEo.getInLogicWarehouseCode()) || CsPcpBusinessTypeEnum.DICT_ALLOT_STORE_RAISED.getCode().equals(transferOrderEo.getType())) {
                logger.info("调拨单回调inOutNoticeOrderCallBack==>匹配到入库,callBackContext:{},transferOrderEo:{}", LogUtils.buildLogContent(callBackContext), LogUtils.buildLogContent(transferOrderEo));
                generateWmsInCallbackOrder(callBackContext, transferOrderEo);
            }
        } else {
            // Out direction: WAIT_DELIVERY, and an out result order is generated at once for
            // ALLOT_BC_EFFICACY, for out logic warehouse "9999", or for DICT_ALLOT_STORE_RAISED.
            updateOrderStatus(callBackContext.getRelevanceNo(), CsTransferOrderEnum.Status.WAIT_DELIVERY.getCode());
            if (CsPcpBusinessTypeEnum.ALLOT_BC_EFFICACY.getCode().equals(transferOrderEo.getType())
                || "9999".equals(transferOrderEo.getOutLogicWarehouseCode())
                || CsPcpBusinessTypeEnum.DICT_ALLOT_STORE_RAISED.getCode().equals(transferOrderEo.getType())) {
                logger.info("调拨单回调inOutNoticeOrderCallBack==>匹配到出库,callBackContext:{},transferOrderEo:{}", LogUtils.buildLogContent(callBackContext), LogUtils.buildLogContent(transferOrderEo));
                generateWmsOutCallbackOrder(callBackContext, transferOrderEo);
            }
        }
        return true;
    }

    private void updateInOutNoticeOrderInfo(CsTransferOrderEo transferOrderEo) {
        List<String> filterOrderStatusList = new ArrayList<>(2);
        filterOrderStatusList.add(BaseOrderStatusEnum.ONO_CANCEL.getCode());
        filterOrderStatusList.add(BaseOrderStatusEnum.INO_CANCEL.getCode());
        // Notice orders in either cancelled status are excluded, so only live notice orders of
        // this transfer get the external data.
        List<InOutNoticeOrderEo> InOutNoticeOrderEoList = inOutNoticeOrderDomain.filter().eq("relevance_no", transferOrderEo.getTransferOrderNo()).notIn("order_status", filterOrderStatusList).list();
        logger.info("updateInOutNoticeOrderInfo==>InOutNoticeOrderEoList:{}", LogUtils.buildLogContent(InOutNoticeOrderEoList));
        if (CollectionUtils.isEmpty(InOutNoticeOrderEoList)) {
            return;
        }
        // Each live notice order gets the order's pre-order number as external order number, its
        // source as platform code, and its create time as both pay time and trade-order create
        // time.
        for (InOutNoticeOrderEo InOutNoticeOrderEo : InOutNoticeOrderEoList) {
            InOutNoticeOrderEo.setExternalOrderNo(transferOrderEo.getPreOrderNo());
            InOutNoticeOrderEo.setSourcePlatformCode(transferOrderEo.getOrderSrc());
            InOutNoticeOrderEo.setPayTime(transferOrderEo.getCreateTime());
            InOutNoticeOrderEo.setTradeOrderCreateTime(transferOrderEo.getCreateTime());

            InOutNoticeOrderEo.setId(InOutNoticeOrderEo.getId());
            logger.info("updateInOutNoticeOrderInfo==>InOutNoticeOrderEo:{}", LogUtils.buildLogContent(InOutNoticeOrderEo));
            inOutNoticeOrderDomain.update(InOutNoticeOrderEo);
        }
    }

    private void generateWmsInCallbackOrder(CsOrderBusinessCallBackContext callBackContext, CsTransferOrderEo transferOrderEo) {
        logger.info("generateInOutOrder==>调拨单类型回调,模拟WMS回调生成入库结果单");
        // The WMS service is resolved by strategy code; the in physical warehouse is put on every
        // generated detail line.
        ICsBasicsExternalService wmsExternalService = CsBasicsExternalStrategyUtils.getBasicsOrderOperateService(CsBasicsExternalStrategyEnum.WMS.getCode());
        CsBasicsReceiveReqDto csBasicsReceiveReqDto = covertWmsInOutDto(callBackContext, transferOrderEo, transferOrderEo.getInPhysicsWarehouseCode());
        wmsExternalService.receiveIn(csBasicsReceiveReqDto);
    }

    private void generateWmsOutCallbackOrder(CsOrderBusinessCallBackContext callBackContext, CsTransferOrderEo transferOrderEo){
        logger.info("generateInOutOrder==>调拨单类型回调,模拟WMS回调生成出库结果单");
        // Same as the in case, but through receiveOut and with the out physical warehouse.
        ICsBasicsExternalService wmsExternalService = CsBasicsExternalStrategyUtils.getBasicsOrderOperateService(CsBasicsExternalStrategyEnum.WMS.getCode());
        CsBasicsReceiveReqDto csBasicsReceiveReqDto = covertWmsInOutDto(callBackContext, transferOrderEo,transferOrderEo.getOutPhysicsWarehouseCode());
        wmsExternalService.receiveOut(csBasicsReceiveReqDto);
    }

    /**
     * The third argument goes unchanged onto every detail's warehouseCode, whichever direction the
     * caller is handling.
     */
    private CsBasicsReceiveReqDto covertWmsInOutDto(CsOrderBusinessCallBackContext callBackContext, CsTransferOrderEo transferOrderEo, String outPhysicsWarehouseCode) {
        CsBasicsOrderReqDto basics = callBackContext.getCsBasicsOrderReqDto();

        CsBasicsReceiveReqDto csBasicsReceiveReqDto = new CsBasicsReceiveReqDto();
        List<CsBasicsOrderDetailReqDto> sourceDetail = basics.getOrderBasicsDetailReqDtoList();
        csBasicsReceiveReqDto.setPlatformOrderNo(transferOrderEo.getPreOrderNo());
        csBasicsReceiveReqDto.setInOutNoticeOrderNo(basics.getDocumentNo());
        // The in/out time is the moment of this call, and the WMS order number is a newly
        // generated id as text, so each generated result order gets its own number.
        csBasicsReceiveReqDto.setInOutTime(new Date());
        csBasicsReceiveReqDto.setWmsOrderNo(IdUtils.getId() + "");
        List<CsWmsBasicsDetailReqDto> detailReqDtoList = Lists.newArrayList();
        for (CsBasicsOrderDetailReqDto detailReqDto : sourceDetail) {
            CsWmsBasicsDetailReqDto inSendBackDetailReqDto = new CsWmsBasicsDetailReqDto();
            inSendBackDetailReqDto.setBatch(detailReqDto.getBatch());
            // Quantities are copied with their sign, unlike the abs() used in the inventory
            // calculations; longCode becomes the WMS skuCode.
            inSendBackDetailReqDto.setQuantity(detailReqDto.getQuantity());
            inSendBackDetailReqDto.setSkuCode(detailReqDto.getLongCode());
            inSendBackDetailReqDto.setWarehouseCode(outPhysicsWarehouseCode);
            inSendBackDetailReqDto.setTradeOrderItemId(detailReqDto.getTradeOrderItemId());
            detailReqDtoList.add(inSendBackDetailReqDto);
        }
        csBasicsReceiveReqDto.setDetailReqDtoList(detailReqDtoList);
        return csBasicsReceiveReqDto;
    }

    /**
     * 中台通知WMS入库WMS出库完成后回调
     * 1.入库：将状态更新为部分收货或收货完
     * 2.出库：将状态更新为部分发货或发货完
     *
     * @param callBackContext
     * @return
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean inOutResultOrderCallBack(CsOrderBusinessCallBackContext callBackContext) {
        logger.info("调拨单回调inOutResultOrderCallBack==>{}", LogUtils.buildLogContent(callBackContext));
        // These three business types are checked only in the out branch, against the result's
        // display business type, to choose specialHandlingPhysicsInventory instead of
        // deducePhysicsInventory.
        List<String> specialHandlingTypeList = new ArrayList<>(3);
        specialHandlingTypeList.add(PcpBasicInventoryBusinessTypeEnum.TRANSFER_RETURN_PILOT_MACHINE.getCode());
        specialHandlingTypeList.add(PcpBasicInventoryBusinessTypeEnum.TRANSFER_STAFF_ALSO.getCode());
        specialHandlingTypeList.add(PcpBasicInventoryBusinessTypeEnum.TRANSFER_RETURN_OF_THE_CONSIGNMENT.getCode());
        if (callBackContext.getInFlag()) {
            // When overchargeFlag is set, the branch only logs: status and inventory stay as they
            // were, and relieveOverchargeCallBack or overchargeAdjustCallBack apply them later.
            if (callBackContext.getOverchargeFlag()) {
                logger.info("调拨单回调inOutResultOrderCallBack,超收了");
            } else {
                logger.info("callBackContext.getInFlag()==>");
                // The status is judged from the receive result orders stored so far and written
                // after the physics inventory step; dispatching is then scheduled for after commit
                // if the result is FINISH.
                String status = judgeStatus(callBackContext);
                increasePhysicsInventory(callBackContext);
                updateOrderStatus(callBackContext.getRelevanceNo(), status);
                // 触发调拨单收发差异
                dispatcherTransferOrder(callBackContext.getRelevanceNo(), status);
            }
        } else {
            if (callBackContext.getOverchargeFlag()) {
                logger.info("调拨单回调inOutResultOrderCallBack,超收发了");
            } else {
                String status;
                // Out direction: portionFlag gives PORTION_DELIVERY, otherwise DELIVERED;
                // updateOrderStatus sends the OA shipping message only for DELIVERED.
                if (callBackContext.getPortionFlag()) {
                    status = CsTransferOrderEnum.Status.PORTION_DELIVERY.getCode();
                } else {
                    status = CsTransferOrderEnum.Status.DELIVERED.getCode();
                }
                // A type outside the special list goes to deducePhysicsInventory with validate 1;
                // the overcharge callbacks pass 0.
                if(!specialHandlingTypeList.contains(callBackContext.getCsInOutResultRespDto().getDisplayBusinessType())){
                    deducePhysicsInventory(callBackContext, 1);
                }else {
                    // 特殊处理为实物不扣减特殊处理
                    specialHandlingPhysicsInventory(callBackContext);
                }
                updateOrderStatus(callBackContext.getRelevanceNo(), status);
            }

        }

        // The push is considered after both branches, overcharge included, so an overcharged
        // result can still be pushed when pushFlag is on.
        logger.info("csBdTransferOrderCallBackServiceImpl生成收发货结果单推送标识pushFlag:{},relevanceNo:{}",pushFlag,callBackContext.getRelevanceNo());
        // pushFlag defaults to false, so result orders are pushed only when order.send.flag is
        // set. The push starts only after the surrounding transaction commits and runs on another
        // thread, and its failures do not reach this method's return value.
        if (pushFlag){
            // The request id is read from MDC on the calling thread now, because the executor
            // thread has its own MDC; it is put back there so the push logs carry the same id.
            final String reqId = MDC.get("yes.req.requestId");
            TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronization() {
                @Override
                public void afterCommit() {
                    //异步推送收发货结果单
                    ExecutorUtils.execute(()-> {
                        MDC.put("yes.req.requestId", reqId);
                        pushResultOrder(callBackContext);
                    });
                }
            });
        }
        return true;
    }

    /**
     * 特殊处理实物的扣减
     * @param callBackContext
     */
    private void specialHandlingPhysicsInventory(CsOrderBusinessCallBackContext callBackContext) {

    }

    private String judgeStatus(CsOrderBusinessCallBackContext callBackContext) {
        logger.info("judgeStatus==>callBackContext:{}", LogUtils.buildLogContent(callBackContext));
        // PORTION_RECEIVE is the default and stays the result when there are no result orders or
        // too little has been received.
        String status = CsTransferOrderEnum.Status.PORTION_RECEIVE.getCode();
        CsTransferOrderEo csTransferOrderEo = getCsTransferOrderEo(callBackContext.getRelevanceNo());
        List<ReceiveDeliveryResultOrderEo> resultOrderEoList = receiveDeliveryResultOrderDomain.queryByRelevanceNo(callBackContext.getRelevanceNo());
        logger.info("根据调拨单号：{} 查询收发货结果单信息：{}", callBackContext.getRelevanceNo(), JSON.toJSONString(resultOrderEoList));
        if (CollectionUtils.isNotEmpty(resultOrderEoList)) {
            BigDecimal deliveryTotal = BigDecimal.ZERO;
            for (ReceiveDeliveryResultOrderEo ReceiveDeliveryResultOrderEo : resultOrderEoList) {
                // Only result orders of type "receive" count toward the total; delivery results
                // are ignored.
                if ("receive".equals(ReceiveDeliveryResultOrderEo.getOrderType())) {
                    deliveryTotal = deliveryTotal.add(ReceiveDeliveryResultOrderEo.getTotalQuantity());
                }
            }
            // FINISH when the ordered total is at most the received sum: ordered 100 and receipts
            // of 60 and 40 give 100, so FINISH; with only 60, PORTION_RECEIVE.
            if (csTransferOrderEo.getTotalQuantity().compareTo(deliveryTotal) <= 0) {
                status = CsTransferOrderEnum.Status.FINISH.getCode();

                // 只要状态修改为了已收货，就要处理有收发差异的情况
                if (status.equals(csTransferOrderEo.getOrderStatus()) && StringUtils.isNotBlank(csTransferOrderEo.getDispatcherStatus())) {
                    // Taken only when the stored status is already FINISH and a dispatcher status
                    // exists; a sparse entity holding just the id and two empty strings resets the
                    // dispatcher fields.
                    CsTransferOrderEo transferOrderEo = new CsTransferOrderEo();
                    transferOrderEo.setId(csTransferOrderEo.getId());
                    transferOrderEo.setDispatcherHandleStatus("");
                    transferOrderEo.setDispatcherStatus("");
                    csTransferOrderMapper.updateById(transferOrderEo);
                }

            }
        }
        return status;
    }

    /**
     * 收发货结果单
     *
     * @param callBackContext
     * @return
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean deliveryReceiveResultOrderCallBack(CsOrderBusinessCallBackContext callBackContext) {
        logger.info("调拨单回调deliveryReceiveResultOrderCallBack==>{}", LogUtils.buildLogContent(callBackContext));
        if (callBackContext.getInFlag()) {
            // The judged status is written first, and specialHandling may then overwrite it with
            // HANG_UP, so this order must be kept.
            String status = judgeStatus(callBackContext);
            updateOrderStatus(callBackContext.getRelevanceNo(), status);
            specialHandling(callBackContext.getRelevanceNo());
        } else {
            // Out direction: a receive notice order is created, and its in-notice callback sets
            // WAIT_RECEIVE; this method itself only writes PORTION_DELIVERY when portionFlag is
            // set.
            generateReceiveNoticeOrder(callBackContext);
            if (callBackContext.getPortionFlag()) {
                updateOrderStatus(callBackContext.getRelevanceNo(), CsTransferOrderEnum.Status.PORTION_DELIVERY.getCode());
            }
        }
        return true;
    }

    /**
     * 调拨单的特殊处理
     * @param transferOrderNo
     */
    private void specialHandling(String transferOrderNo) {
        logger.info("specialHandling==>调拨单确认收货特殊处理,将调拨单更新为挂起状态,transferOrderNo:{}", transferOrderNo);
        CsTransferOrderEo transferOrderEo = getCsTransferOrderEo(transferOrderNo);
        QueryWrapper<CsTransferOrderDetailEo> csTransferOrderDetailEoQueryWrapper = new QueryWrapper<>();
        // Only detail lines with dr equal to YesNoEnum.NO are compared.
        csTransferOrderDetailEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        csTransferOrderDetailEoQueryWrapper.eq("transfer_order_no", transferOrderNo);
        List<CsTransferOrderDetailEo> transferOrderDetailEoList = csTransferOrderDetailMapper.selectList(csTransferOrderDetailEoQueryWrapper);


        // Only in-direction result orders count; none, or none with detail lines, ends the method
        // without any change.
        List<InOutResultOrderEo> InOutResultOrderEoList = inOutResultOrderDomain.filter().eq("relevance_no", transferOrderNo).eq("order_type", "in").list();
        if (CollectionUtils.isEmpty(InOutResultOrderEoList)) {
            return;
        }
        List<String> outResultDocumentNoList = InOutResultOrderEoList.stream().map(InOutResultOrderEo::getDocumentNo).collect(Collectors.toList());
        logger.info("specialHandling==>调拨单确认收货特殊处理,将调拨单更新为挂起状态,outResultDocumentNoList:{}", LogUtils.buildLogContent(outResultDocumentNoList));
        List<InOutResultOrderDetailEo> InOutResultOrderDetailEoList = inOutResultOrderDetailDomain.filter().in("document_no", outResultDocumentNoList).list();
        if (CollectionUtils.isEmpty(InOutResultOrderDetailEoList)) {
            return;
        }
        // Two groupings of the result details: by SKU code and by preOrderItemId.
        // Collectors.groupingBy throws on a null key, so a detail without preOrderItemId fails
        // here.
        Map<String, List<InOutResultOrderDetailEo>> eoGroupMap = InOutResultOrderDetailEoList.stream().collect(Collectors.groupingBy(InOutResultOrderDetailEo::getSkuCode));
        Map<Long, List<InOutResultOrderDetailEo>> eoPreOrderItemIdGroupMap = InOutResultOrderDetailEoList.stream().collect(Collectors.groupingBy(InOutResultOrderDetailEo::getPreOrderItemId));
        logger.info("specialHandling==>调拨单确认收货特殊处理,将调拨单更新为挂起状态,eoGroupMap:{}", LogUtils.buildLogContent(eoGroupMap));
        boolean updateFlag = false;
        for (CsTransferOrderDetailEo detailEo : transferOrderDetailEoList) {
            String longCode = detailEo.getLongCode();
            BigDecimal quantity = detailEo.getQuantity();

            // Results linked to this detail line by id are preferred; if there are none, all
            // results with the same SKU code are used.
            List<InOutResultOrderDetailEo> tempResultEoList = CollectionUtils.isNotEmpty(eoPreOrderItemIdGroupMap.get(detailEo.getId())) ? eoPreOrderItemIdGroupMap.get(detailEo.getId()) : eoGroupMap.get(longCode);
            if (CollectionUtils.isEmpty(tempResultEoList)) {
                continue;
            }
            BigDecimal totalResultDoneQuantity = tempResultEoList.stream().map(InOutResultOrderDetailEo::getDoneQuantity).reduce(BigDecimal.ZERO, BigDecimal::add);
            // Any single line whose received quantity exceeds its ordered quantity hangs up the
            // whole order: ordered 10 with receipts 6 and 5 gives 11, so HANG_UP; exactly 10
            // leaves the status alone.
            if (totalResultDoneQuantity.compareTo(quantity) > 0) {
                updateFlag = true;
                break;
            }
        }
        logger.info("specialHandling==>调拨单确认收货特殊处理,将调拨单更新为挂起状态,updateFlag:{}", updateFlag);
        if (!updateFlag) {
            return;
        }
        CsTransferOrderEo updateEo = new CsTransferOrderEo();
        updateEo.setId(transferOrderEo.getId());
        updateEo.setOrderStatus(CsTransferOrderEnum.Status.HANG_UP.getCode());
        // Only the status is set on a new entity carrying the id, and the write goes through
        // updateSelective.
        csTransferOrderDas.updateSelective(updateEo);
    }


    @Override
    public void pushResultOrder(CsOrderBusinessCallBackContext callBackContext) {
        logger.info("CsBdTransferOrderCallBackServiceImpl-pushResultOrder:{}", JSON.toJSONString(callBackContext));

        CsInOutResultRespDto csInOutResultRespDto = callBackContext.getCsInOutResultRespDto();
        // Only in/out result callbacks carry this DTO; without it there is nothing to push.
        if (Objects.isNull(csInOutResultRespDto)) {
            return;
        }
        List<CsInOutResultDetailRespDto> inOutResultDetailRespDtoList = csInOutResultRespDto.getInOutResultDetailRespDtoList();

        CsTransferOrderEo transferOrder = getCsTransferOrderEo(callBackContext.getRelevanceNo());
        // 虚拟调拨单需要处理真实类型
        if (setVirtualTransferOrderType(csInOutResultRespDto, transferOrder)) {
            // For virtual transfer orders the type may be replaced in memory only, never saved;
            // true means no real type was found and nothing is pushed.
            return;
        }
        logger.info("进入pushResultOrder方法，transferOrderNo:{},type:{}", csInOutResultRespDto.getRelevanceNo(), transferOrder.getType());
        //调拨类型
        List<String> transferList = Arrays.asList(PcpBasicInventoryBusinessTypeEnum.TRANSFER_WARHEOUSE.getCode(),
            PcpBasicInventoryBusinessTypeEnum.TRANSFER_STORES_TO_CARGO.getCode(),PcpBasicInventoryBusinessTypeEnum.TRANSFER_STORE_SALES_WARHEOUSE_SEND.getCode(),
            PcpBasicInventoryBusinessTypeEnum.TRANSFER_STORE_BACK.getCode(),PcpBasicInventoryBusinessTypeEnum.TRANSFER_STORE_RAISED.getCode());
        //无销售线路
        List<String> notSale =Arrays.asList(PcpBasicInventoryBusinessTypeEnum.TRANSFER_STAFF_OPPORTUNITY.getCode(), PcpBasicInventoryBusinessTypeEnum.TRANSFER_BORROW_MACHINE.getCode());
        //无采购线路
        List<String> notPurchase = Arrays.asList(PcpBasicInventoryBusinessTypeEnum.TRANSFER_STAFF_ALSO.getCode(),PcpBasicInventoryBusinessTypeEnum.TRANSFER_RETURN_PILOT_MACHINE.getCode());
        //寄售业务
        List<String> consignment = Arrays.asList(PcpBasicInventoryBusinessTypeEnum.TRANSFER_CONSIGNMENT_TO_CARGO.getCode(), PcpBasicInventoryBusinessTypeEnum.TRANSFER_RETURN_OF_THE_CONSIGNMENT.getCode());


        // The type chooses one of four routes: plain transfers, consignment, no-sale, or
        // no-purchase. A type in none of the lists sends nothing.
        if (transferList.contains(transferOrder.getType())) {
            pushTransferInOutOrderToSap(callBackContext, csInOutResultRespDto, inOutResultDetailRespDtoList, transferOrder);
        } else if (consignment.contains(transferOrder.getType())) {
            pushSaleTransferResultOrder(callBackContext, csInOutResultRespDto, inOutResultDetailRespDtoList, transferOrder);
        } else if (notSale.contains(transferOrder.getType())) {
            logger.info("推送非销售出库,inFlag:{},transferOrderNo:{}", callBackContext.getInFlag(), csInOutResultRespDto.getRelevanceNo());
             pushNotSaleTransferResultOrder(callBackContext, csInOutResultRespDto, inOutResultDetailRespDtoList, transferOrder);
        } else if (notPurchase.contains(transferOrder.getType())){
            Boolean transferOrderFirstCallBack = callBackContext.getTransferOrderFirstCallBack();
            logger.info("transferOrderFirstCallBack:{}",transferOrderFirstCallBack);
            // For no-purchase types, a context marked as a first callback by
            // inOutNoticeOrderCallBack skips the push. The Boolean is unboxed, so a null flag
            // throws here.
            if(transferOrderFirstCallBack){
                return;
            }
             pushNotPurchaseResultOrder(callBackContext, csInOutResultRespDto, inOutResultDetailRespDtoList, transferOrder);
        }
    }

    @Override
    public void closeOrderStatus(String relevanceNo) {

    }

    /**
     * 设置虚拟调拨单类型
     * @param csInOutResultRespDto
     * @param transferOrder
     */
    private boolean setVirtualTransferOrderType(CsInOutResultRespDto csInOutResultRespDto, CsTransferOrderEo transferOrder) {
        // Non-virtual types return false at once and keep their stored type.
        if (PcpBasicInventoryBusinessTypeEnum.isVirtualTransferOrder(transferOrder.getType())) {
            // For "in" results the thread waits one second before querying the dispatcher data.
            if ("in".equals(csInOutResultRespDto.getOrderType())) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            // 获取真实调拨单类型
            DispatcherOrderDetailReqDto dispatcherOrderDetailReqDto = new DispatcherOrderDetailReqDto();
            dispatcherOrderDetailReqDto.setOrderNo(transferOrder.getPreOrderNo());
            dispatcherOrderDetailReqDto.setBusinessNo(transferOrder.getTransferOrderNo());

            // Only the first row of page 1 (page size 1) is used from each query; the dispatcher
            // detail is matched on the order's pre-order number and transfer order number.
            PageInfo<DispatcherOrderDetailRespDto> pageInfo = dispatcherOrderDetailService.queryByPage(JSON.toJSONString(dispatcherOrderDetailReqDto),1,1);
            logger.info("根据收发差异单号：{}查询到收发差异明细信息：{}", transferOrder.getPreOrderNo(), JSON.toJSONString(pageInfo));
            DispatcherOrderDetailRespDto dispatcherOrderDetailRespDto = Objects.nonNull(pageInfo) && CollectionUtils.isNotEmpty(pageInfo.getList()) ? pageInfo.getList().get(0) : null;

            logger.info("dispatcherOrderDetailRespDto:{}", JSON.toJSONString(dispatcherOrderDetailRespDto));
            DispatcherOrderReqDto dispatcherOrderReqDto = new DispatcherOrderReqDto();
            dispatcherOrderReqDto.setOrderNo(transferOrder.getPreOrderNo());
            PageInfo<DispatcherOrderRespDto> dtoPageInfo = csDispatcherOrderService.queryByPage(JSON.toJSONString(dispatcherOrderReqDto),1,1);
            DispatcherOrderRespDto dispatcherOrderRespDto = Objects.nonNull(dtoPageInfo) && CollectionUtils.isNotEmpty(dtoPageInfo.getList()) ? dtoPageInfo.getList().get(0) : null;

            logger.info("dispatcherOrderRespDto:{}", JSON.toJSONString(dispatcherOrderRespDto));

            // An empty type returns true so pushResultOrder stops; otherwise the resolved type is
            // set on the loaded entity and used for routing.
            String type = getType(transferOrder, dispatcherOrderDetailRespDto, dispatcherOrderRespDto);
            if (StringUtils.isEmpty(type)) {
                logger.info("找不到对应的类型，不推sap");
                return true;
            }
            transferOrder.setType(type);
        }
        return false;
    }

    private String getType(CsTransferOrderEo transferOrder, DispatcherOrderDetailRespDto dispatcherOrderDetailRespDto, DispatcherOrderRespDto dispatcherOrderRespDto) {
        // A missing dispatcher detail or a blank operationWay gives an empty type, which
        // pushResultOrder treats as "do not push".
        if (Objects.isNull(dispatcherOrderDetailRespDto) || StringUtils.isBlank(dispatcherOrderDetailRespDto.getOperationWay())) {
            return "";
        }
        String type = "";
        // more_transfer, less_again_receive and less_transfer take the dispatcher order's own
        // type; less_return_transfer maps the virtual type to its normal counterpart; any other
        // way gives an empty type.
        switch (dispatcherOrderDetailRespDto.getOperationWay()) {
            case "more_transfer":
            case "less_again_receive":
            case "less_transfer":
                logger.info("获取原调拨单业务类型：{}", dispatcherOrderRespDto.getType());
                type = dispatcherOrderRespDto.getType();
                break;
            case "less_return_transfer":
                logger.info("根据虚拟调拨单类型获取对应正常类型：{}", transferOrder.getType());
                type = PcpBasicInventoryBusinessTypeEnum.virtualTransferOrderGetNormalType(transferOrder.getType());
                break;
            default:
                break;
        }
        return type;
    }

    private void pushNotPurchaseResultOrder(CsOrderBusinessCallBackContext callBackContext, CsInOutResultRespDto csDeliveryReceiveResultRespDto, List<CsInOutResultDetailRespDto> detailList, CsTransferOrderEo transferOrder) {
        String type = transferOrder.getType();
        if (callBackContext.getInFlag()) {
            // In direction pushes only for types "71004" and "71002"; the out direction always
            // calls pushOrder, which returns early for an "out" result of those two types.
            if ("71004".equals(type) || "71002".equals(type)) {
                pushOrder(callBackContext.getOutResultOrderId().toString(), csDeliveryReceiveResultRespDto, detailList, transferOrder, "PUSH_RECEIVED_RESULT_ORDER", csDeliveryReceiveResultRespDto.getInLogicWarehouseCode(), "pushOrder推送非采购入库单mq消息");
            }
        }

        if (!callBackContext.getInFlag()) {

            pushOrder(callBackContext.getOutResultOrderId().toString(), csDeliveryReceiveResultRespDto, detailList, transferOrder, "PUSH_RECEIVED_RESULT_ORDER", csDeliveryReceiveResultRespDto.getInLogicWarehouseCode(), "pushOrder推送非采购入库单mq消息");

        }
    }

    private void pushNotSaleTransferResultOrder(CsOrderBusinessCallBackContext callBackContext, CsInOutResultRespDto csDeliveryReceiveResultRespDto, List<CsInOutResultDetailRespDto> detailList, CsTransferOrderEo transferOrder) {

        // Only out results are pushed, under the delivery tag and with the out logic warehouse; in
        // results of these types send nothing.
        if (!callBackContext.getInFlag()) {
            pushOrder(callBackContext.getOutResultOrderId().toString(), csDeliveryReceiveResultRespDto, detailList, transferOrder, "PUSH_DELIVERY_RESULT_ORDER", csDeliveryReceiveResultRespDto.getOutLogicWarehouseCode(), "pushOrder推送非销售出库单mq消息");
        }
    }

    private void pushOrder(String id, CsInOutResultRespDto csDeliveryReceiveResultRespDto, List<CsInOutResultDetailRespDto> detailList, CsTransferOrderEo transferOrder, String tag, String warehouseCode, String message) {
        logger.info("进入pushOrder方法,id:{},transferOrder：{}",id,csDeliveryReceiveResultRespDto.getRelevanceNo());

        // The early return below depends on the result DTO's order type, not on the context's
        // inFlag.
        String orderType = csDeliveryReceiveResultRespDto.getOrderType();
        String type = transferOrder.getType();

        //借机还机的特殊处理
        if ("out".equals(orderType) && ("71004".equals(type) || "71002".equals(type))){
            logger.info("借机还机特殊处理...");
            return;
        }

        //生产借用、生产归还
        List<String> product = Arrays.asList(CsPcpBusinessTypeEnum.DICT_ALLOT_PRODUCTION_BORROW.getCode(),CsPcpBusinessTypeEnum.DICT_ALLOT_PRODUCTION_RETURN.getCode());
        // The move reason is "0004" for production borrow and production return types and an empty
        // string for every other type.
        String moveReason="";
        if (product.contains(transferOrder.getType())){
            moveReason="0004";
        }
         //推送sapMq
        PushStorageOrderHeadReqDto head=new PushStorageOrderHeadReqDto();
        head.setId(id);
        // The received-result tag takes the result's create time; any other tag takes the transfer
        // order's create time, both formatted by hutool as yyyy-MM-dd HH:mm:ss.
        head.setCreateDate(DateUtil.formatDateTime("PUSH_RECEIVED_RESULT_ORDER".equals(tag)? csDeliveryReceiveResultRespDto.getCreateTime() : transferOrder.getCreateTime()));
        // The SAP move type is mapped from the transfer order's type, which may be the replaced
        // type of a virtual order.
        head.setSapMoveType(SapCenterTypeEnum.getSapTypeByCenterType(transferOrder.getType()));
        head.setKostl(transferOrder.getKostl());
        //固定取1220工厂
        String factoryType = "1220";
        head.setFactoryType(factoryType);
        head.setCustomerCode(transferOrder.getCustomerCode());
        head.setTransferOrderNo(transferOrder.getTransferOrderNo());
        head.setSrcOrderNo(csDeliveryReceiveResultRespDto.getExternalOrderNo());
        head.setRefNo(csDeliveryReceiveResultRespDto.getDocumentNo());
        List<PushItemReqDto> itemReqDtoList = new ArrayList<>(detailList.size());
        PushItemReqDto sapItemReqDto;
        // "#0.00" always prints two decimals without grouping, using DecimalFormat's default
        // HALF_EVEN rounding: 5 gives "5.00", 1234.5 gives "1234.50", 2.345 gives "2.34".
        DecimalFormat df = new DecimalFormat("#0.00");
        for (int i = 0; i < detailList.size(); i++) {
            sapItemReqDto = new PushItemReqDto();
            sapItemReqDto.setCode(detailList.get(i).getSkuCode());
            // Row numbers are 1-based in list order, so the third result line gets "3".
            sapItemReqDto.setRowNum(String.valueOf(i + 1));
            sapItemReqDto.setWarehouseCode(warehouseCode);
            sapItemReqDto.setNum(df.format(detailList.get(i).getQuantity()));
            sapItemReqDto.setFactoryType(factoryType);
            sapItemReqDto.setMoveReason(moveReason);
            itemReqDtoList.add(sapItemReqDto);
        }
        PushStorageOrderReqDto sapStorageOrderReqDto=new PushStorageOrderReqDto();
        sapStorageOrderReqDto.setStorageOrderHearReqDto(head);
        sapStorageOrderReqDto.setItemReqDtoList(itemReqDtoList);
        logger.info("pushOrder推送非销售出库单mq消息,transferOrder：{},",csDeliveryReceiveResultRespDto.getRelevanceNo());
        commonsMqService.sendSingleMessage("SINGLE_TOPIC", tag, JSON.toJSONString(sapStorageOrderReqDto));
    }

    private void pushSaleTransferResultOrder(CsOrderBusinessCallBackContext callBackContext, CsInOutResultRespDto csInOutResultRespDto, List<CsInOutResultDetailRespDto> detailList, CsTransferOrderEo transferOrder) {
        // Sends only when the opposite side's logic warehouse is "9999"; otherwise the method does
        // nothing.
        boolean flag = getPushSapFlag(callBackContext.getInFlag(), transferOrder);
        if (flag) {
            String factoryType = "1220";
            String warehouseCode = csInOutResultRespDto.getInLogicWarehouseCode();
            // The item warehouse is the result's in logic warehouse, unless that is "9999", in
            // which case the out logic warehouse is used.
            if (warehouseCode.equals("9999")) {
                warehouseCode = csInOutResultRespDto.getOutLogicWarehouseCode();
            }
            String sapType;
            // The head type depends only on direction: in gives "ZKA", out gives "ZKB".
            if (callBackContext.getInFlag()) {
                sapType = "ZKA";
            } else {
                sapType = "ZKB";
            }
            PushSalesTransferOrderReqDto salesTransferOrderReqDto = new PushSalesTransferOrderReqDto();

            PushSalesHeadReqDto sapSalesHeadReqDto = new PushSalesHeadReqDto();
            // Unlike the other pushes, the head id here is the transfer order's id, not the result
            // order's id, and the items carry no row numbers.
            sapSalesHeadReqDto.setId(transferOrder.getId().toString());
            sapSalesHeadReqDto.setType(sapType);
            sapSalesHeadReqDto.setChannelCode("00");
            sapSalesHeadReqDto.setFactoryType(factoryType);
            sapSalesHeadReqDto.setTransferOrderNo(transferOrder.getTransferOrderNo());
            sapSalesHeadReqDto.setCustomerCode(transferOrder.getCustomerCode());
            sapSalesHeadReqDto.setCreateDate(DateUtil.formatDateTime(transferOrder.getCreateTime()));
            sapSalesHeadReqDto.setRefNo(csInOutResultRespDto.getDocumentNo());
            List<PushSalesItemReqDto> itemReqDtoList = new ArrayList<>(detailList.size());
            String finalWarehouseCode = warehouseCode;
            DecimalFormat df = new DecimalFormat("#0.00");
            detailList.forEach(d->{
                PushSalesItemReqDto item = new PushSalesItemReqDto();
                item.setCode(d.getSkuCode());
                item.setNum(df.format(d.getQuantity()));
                item.setWarehouseCode(finalWarehouseCode);
                item.setFactoryType(factoryType);
                itemReqDtoList.add(item);
            });
            salesTransferOrderReqDto.setSapSalesHeadReqDto(sapSalesHeadReqDto);
            salesTransferOrderReqDto.setItemReqDtoList(itemReqDtoList);
            logger.info("pushSaleTransferResultOrder发送推送寄售调拨mq消息");
            commonsMqService.sendSingleMessage("SINGLE_TOPIC", "PUSH_CONSIGNMENT_TRANSFER_ORDER", JSON.toJSONString(salesTransferOrderReqDto));
        }
    }

    /**
     * 对端逻辑仓为9999时才推送
     *
     * @param inFlag          出入库标识{@code true:入库 ，false：出库}
     * @param transferOrderEo 调拨单
     * @return
     */
    private boolean getPushSapFlag(boolean inFlag, CsTransferOrderEo transferOrderEo) {
        // Checks the warehouse on the opposite side: an in result of an order whose out logic
        // warehouse is "9999" returns true, and so does an out result whose in logic warehouse is
        // "9999".
        String in = transferOrderEo.getInLogicWarehouseCode();
        String out = transferOrderEo.getOutLogicWarehouseCode();
        if (inFlag) {
            return "9999".equals(out);
        } else {
            return "9999".equals(in);
        }
    }

    private void pushTransferInOutOrderToSap(CsOrderBusinessCallBackContext callBackContext, CsInOutResultRespDto csInOutResultRespDto, List<CsInOutResultDetailRespDto> detailList, CsTransferOrderEo transferOrder) {

        // The head warehouse is always the result's in logic warehouse, while the item warehouse
        // set below follows the direction.
        PushTransferStorageOrderHeadReqDto head = new PushTransferStorageOrderHeadReqDto();
        head.setWarehouseCode(csInOutResultRespDto.getInLogicWarehouseCode());
        String factoryType = "1220";
        String sapNo = transferOrder.getSapNO();
        String tag;
        String warehouseCode;
        String moveType ;
        // Direction picks tag, item warehouse and move type together: in gives the in tag, the in
        // logic warehouse and "Z15"; out gives the out tag, the out logic warehouse and "Z13".
        if (callBackContext.getInFlag()) {
            tag = "PUSH_TRANSFER_IN_ORDER";
            warehouseCode = csInOutResultRespDto.getInLogicWarehouseCode();
            moveType = "Z15";
        } else {
            tag = "PUSH_TRANSFER_OUT_ORDER";
            warehouseCode = csInOutResultRespDto.getOutLogicWarehouseCode();
            moveType = "Z13";
        }
        PushTransferStorageOrderReqDto pushTransferStorageOrderReqDto=new PushTransferStorageOrderReqDto();
        head.setId(callBackContext.getOutResultOrderId().toString());
        head.setSapNo(sapNo);
        head.setSapMoveType(moveType);
        // The create date is the time of the push, not the time of the result order.
        head.setCreateDate(DateUtil.formatDateTime(new Date()));
        head.setFactoryType(factoryType);
        head.setTransferOrderNo(transferOrder.getTransferOrderNo());
        head.setRefNo(csInOutResultRespDto.getDocumentNo());
        List<PushItemReqDto> itemReqDtoList = new ArrayList<>(detailList.size());
        PushItemReqDto sapItemReqDto;
        DecimalFormat df = new DecimalFormat("#0.00");
        for (int i = 0; i < detailList.size(); i++) {
            sapItemReqDto = new PushItemReqDto();
            sapItemReqDto.setCode(detailList.get(i).getSkuCode());
            sapItemReqDto.setRowNum(String.valueOf(i + 1));
            sapItemReqDto.setNum(df.format(detailList.get(i).getQuantity()));
            sapItemReqDto.setFactoryType(factoryType);
            sapItemReqDto.setWarehouseCode(warehouseCode);
            itemReqDtoList.add(sapItemReqDto);
        }

        pushTransferStorageOrderReqDto.setSapTransferStorageOrderHearReqDto(head);
        pushTransferStorageOrderReqDto.setItemReqDtoList(itemReqDtoList);
        // isNoneEmpty counts only null or "" as missing, so a whitespace-only SAP number is sent
        // as it is without polling.
        if (!StringUtils.isNoneEmpty(sapNo)) {
            logger.info("pushTransferInOutOrderToSap-推送调拨出入库单sap单号缺失,调拨单单号："+transferOrder.getTransferOrderNo());
            // 轮询等待sap单号回写
            int num = 1;
            // Polls once per second for at most 179 queries. num starts at 1 and is 180 after the
            // 179th query, which ends the loop. If the number is still blank after that, nothing
            // is sent.
            CsTransferOrderRespDto transferOrderRespDto;
            do {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag and returns without sending if the executor
                    // thread is interrupted while waiting.
                    Thread.currentThread().interrupt();
                    return;
                }
                transferOrderRespDto = RestResponseHelper.extractData(csTransferOrderApi.queryByTransferOrderNo(transferOrder.getTransferOrderNo()));
                logger.info("pushTransferInOutOrderToSap-根据调拨单号：{} 查询：{}次，sapNo：{}", transferOrder.getTransferOrderNo(), num, transferOrderRespDto.getSapNO());
                num++;
            } while (StringUtils.isBlank(transferOrderRespDto.getSapNO()) && num < 180);
            if (StringUtils.isNotBlank(transferOrderRespDto.getSapNO())){
                // The head is already attached to the request object, so setting the SAP number
                // here changes the JSON that is then sent.
                head.setSapNo(transferOrderRespDto.getSapNO());
                //调拨出入库推送sapMq
                logger.info("pushTransferInOutOrderToSap-pushTransferResultOrder发送推送调拨出入库单mq消息:{}",JSON.toJSONString(pushTransferStorageOrderReqDto));
                // Both paths send the same request as a delayed message with delay value 10.
                commonsMqService.sendDelaySingleMessage("SINGLE_TOPIC", tag, JSON.toJSONString(pushTransferStorageOrderReqDto),10L);
            }
        } else {
            //调拨出入库推送sapMq
            logger.info("pushTransferInOutOrderToSap-pushTransferResultOrder发送推送调拨出入库单mq消息");
            commonsMqService.sendDelaySingleMessage("SINGLE_TOPIC", tag, JSON.toJSONString(pushTransferStorageOrderReqDto),10L);
        }
    }

    private void generateReceiveNoticeOrder(CsOrderBusinessCallBackContext callBackContext) {
        logger.info("generateReceiveNoticeOrder==>调拨单回调,生成收货通知单：{}", JSON.toJSONString(callBackContext));
        CsDeliveryReceiveResultRespDto resultRespDto = callBackContext.getCsDeliveryReceiveResultRespDto();
        List<CsDeliveryReceiveResultDetailRespDto> detail = resultRespDto.getDeliveryReceiveResultDetailRespDtoList();
        // The order loaded here is captured by both callbacks below, so they see its fields as
        // they were at this moment.
        CsTransferOrderEo transferOrderEo = getCsTransferOrderEo(resultRespDto.getRelevanceNo());
        ReceiveDeliveryNoticeOrderFacadeBo csBasicsOrderReqDto = new ReceiveDeliveryNoticeOrderFacadeBo();
        // The new notice order gets the delivery result's document number as its pre-order number
        // and takes its warehouse fields from the transfer order's in side.
        csBasicsOrderReqDto.setPreOrderNo(resultRespDto.getDocumentNo());
        csBasicsOrderReqDto.setExternalOrderNo(resultRespDto.getExternalOrderNo());
        csBasicsOrderReqDto.setDisplayBusinessType(transferOrderEo.getType());
        csBasicsOrderReqDto.setRelevanceNo(transferOrderEo.getTransferOrderNo());
        csBasicsOrderReqDto.setBusinessType(transferOrderEo.getType());
        csBasicsOrderReqDto.setRelevanceTableName(CsRelevanceTableNameEnum.CS_TRANSFER_ORDER);
        csBasicsOrderReqDto.setLogicWarehouseCode(transferOrderEo.getInLogicWarehouseCode());
        csBasicsOrderReqDto.setLogicWarehouseName(transferOrderEo.getInLogicWarehouseName());
        csBasicsOrderReqDto.setPhysicsWarehouseCode(transferOrderEo.getInPhysicsWarehouseCode());
        csBasicsOrderReqDto.setPhysicsWarehouseName(transferOrderEo.getInPhysicsWarehouseName());
        csBasicsOrderReqDto.setSourceType(CsInventorySourceTypeEnum.IN_ALLOT.getCode());
        csBasicsOrderReqDto.setRemark(resultRespDto.getRemark());
        csBasicsOrderReqDto.setCallBack(new BaseOrderCallBack<BaseOrderBaseContext>() {
            @Override
            public void beforeCallBack(BaseOrderBaseContext context) {
                // Runs before the receive notice order is finished; ALLOT_BC_EFFICACY orders are
                // kept from being sent to WMS at this stage.
                ReceiveDeliveryNoticeOrderContext relContext = (ReceiveDeliveryNoticeOrderContext) context;
                ReceiveDeliveryNoticeOrderEo receiveDeliveryNoticeOrderEo = relContext.getReceiveDeliveryNoticeOrderEo();
                // 组装交货信息
                transferOrderWrapperHelper.wrapperTransferOrderDelivery(receiveDeliveryNoticeOrderEo, transferOrderEo);

                // 收货通知单保存预占单明细
                orderPreemptWrapperHelper.copyDeliveryToContext(relContext, receiveDeliveryNoticeOrderEo);

                // 该业务类型不推送WMS
                if (CsPcpBusinessTypeEnum.ALLOT_BC_EFFICACY.getCode().equals(transferOrderEo.getType())) {
                    relContext.setSendWms(false);
                }
            }

            @Override
            public void afterCallBack(BaseOrderBaseContext context) {
                // 收货通知单
                context.setCallBack(getInNoticeCallBack(transferOrderEo));
                // The in-notice callback from getInNoticeCallBack is attached here so that it runs
                // when the in notice order that follows is created.
                context.setTransparentCallback(true);
            }

        });
        // Each delivery detail is copied field by field; skuName takes the non-blank cargoName if
        // there is one, so cargoName "X" with skuName "Y" gives "X", and a blank cargoName gives
        // "Y".
        csBasicsOrderReqDto.setOrderBasicsDetailReqDtoList(detail.stream().map(re -> {
            BaseOrderDetailReqDto basic = BeanUtil.copyProperties(re, BaseOrderDetailReqDto.class);
            basic.setSkuCode(re.getSkuCode());
            basic.setSkuName(Optional.ofNullable(re.getCargoName()).filter(StringUtil::isNotBlank).orElse(re.getSkuName()));
            return basic;
        }).collect(Collectors.toList()));
        baseOrderFacade.receiveNoticeOrderGen(csBasicsOrderReqDto);

    }

    @NotNull
    private BaseOrderCallBack<BaseOrderBaseContext> getInNoticeCallBack(CsTransferOrderEo transferOrderEo) {
        return new BaseOrderCallBack<BaseOrderBaseContext>() {
            @Override
            public void beforeCallBack(BaseOrderBaseContext context) {

            }

            @Override
            public void afterCallBack(BaseOrderBaseContext context) {
                // The context is cast to InOutNoticeOrderContext; a context of another type would
                // throw ClassCastException.
                InOutNoticeOrderContext outNoticeOrderContext = (InOutNoticeOrderContext) context;

                // 该业务类型不推送WMS
                outNoticeOrderContext.setSendWms(!CsPcpBusinessTypeEnum.ALLOT_BC_EFFICACY.getCode().equals(transferOrderEo.getType()));

                // Sets WAIT_RECEIVE for the context's relevance number, the same transition as the
                // in branch of inOutNoticeOrderCallBack.
                updateOrderStatus(context.getRelevanceNo(), CsTransferOrderEnum.Status.WAIT_RECEIVE.getCode());
                // Same condition as in inOutNoticeOrderCallBack, but the in result is built here
                // from the notice context: the warehouse is the context's logic warehouse, and
                // both preOrderItemId and lineNo are carried over.
                if ("9999".equals(transferOrderEo.getInLogicWarehouseCode()) || CsPcpBusinessTypeEnum.DICT_ALLOT_STORE_RAISED.getCode().equals(transferOrderEo.getType())) {
                    logger.info("调拨单回调inOutNoticeOrderCallBack==>匹配到入库,callBackContext:{},transferOrderEo:{}", LogUtils.buildLogContent(context), LogUtils.buildLogContent(transferOrderEo));
                    logger.info("generateInOutOrder==>调拨单类型回调,模拟WMS回调生成入库结果单");
                    CsBasicsReceiveReqDto csBasicsReceiveReqDto = new CsBasicsReceiveReqDto();
                    List<BaseOrderDetailReqDto> sourceDetail = outNoticeOrderContext.getOrderBasicsDetailReqDtoList();
                    csBasicsReceiveReqDto.setPlatformOrderNo(transferOrderEo.getPreOrderNo());
                    csBasicsReceiveReqDto.setInOutNoticeOrderNo(outNoticeOrderContext.getDocumentNo());
                    csBasicsReceiveReqDto.setInOutTime(new Date());
                    csBasicsReceiveReqDto.setWmsOrderNo(IdUtils.getId() + "");
                    List<CsWmsBasicsDetailReqDto> detailReqDtoList = Lists.newArrayList();
                    for (BaseOrderDetailReqDto detailReqDto : sourceDetail) {
                        CsWmsBasicsDetailReqDto inSendBackDetailReqDto = new CsWmsBasicsDetailReqDto();
                        inSendBackDetailReqDto.setBatch(detailReqDto.getBatch());
                        inSendBackDetailReqDto.setQuantity(detailReqDto.getQuantity());
                        inSendBackDetailReqDto.setSkuCode(detailReqDto.getSkuCode());
                        inSendBackDetailReqDto.setWarehouseCode(context.getLogicWarehouseCode());
                        inSendBackDetailReqDto.setTradeOrderItemId(detailReqDto.getPreOrderItemId());
                        inSendBackDetailReqDto.setLineNo(detailReqDto.getLineNo());
                        detailReqDtoList.add(inSendBackDetailReqDto);
                    }
                    csBasicsReceiveReqDto.setDetailReqDtoList(detailReqDtoList);
                    // Goes straight to the injected WMS service bean, not through the strategy
                    // lookup that generateWmsInCallbackOrder uses.
                    csBdWmsExternalService.receiveIn(csBasicsReceiveReqDto);
                }
            }
        };
    }

    private void releaseLogicChannelInventory(CsOrderBusinessCallBackContext callBackContext) {
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean relieveOverchargeCallBack(CsOrderBusinessCallBackContext callBackContext) {
        logger.info("调拨单回调relieveOverchargeCallBack==>{}", LogUtils.buildLogContent(callBackContext));
        String status;
        // In direction: status and inventory follow the normal receipt path. Out direction: always
        // DELIVERED, with no partial-delivery case, and deducePhysicsInventory gets validate 0.
        if (callBackContext.getInFlag()) {
            status = judgeStatus(callBackContext);
            increasePhysicsInventory(callBackContext);
        } else {
            status = CsTransferOrderEnum.Status.DELIVERED.getCode();
            deducePhysicsInventory(callBackContext, 0);
        }
        updateOrderStatus(callBackContext.getRelevanceNo(), status);
        return true;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean overchargeAdjustCallBack(CsOrderBusinessCallBackContext callBackContext) {
        // Same steps as relieveOverchargeCallBack, in the same order, with the status written
        // last.
        logger.info("调拨单回调overchargeAdjustCallBack==>{}", LogUtils.buildLogContent(callBackContext));
        String status;
        if (callBackContext.getInFlag()) {
            status = judgeStatus(callBackContext);
            increasePhysicsInventory(callBackContext);
        } else {
            status = CsTransferOrderEnum.Status.DELIVERED.getCode();
            deducePhysicsInventory(callBackContext, 0);
        }
        updateOrderStatus(callBackContext.getRelevanceNo(), status);
        return true;
    }

    private void increaseLogicInventory(CsOrderBusinessCallBackContext callBackContext) {
        CsDeliveryReceiveResultRespDto csBasicsOrderReqDto = callBackContext.getCsDeliveryReceiveResultRespDto();
        List<CsDeliveryReceiveResultDetailRespDto> detailList = csBasicsOrderReqDto.getDeliveryReceiveResultDetailRespDtoList();

        TransferInDto transferInDto = new TransferInDto();
        // The source number is the result's relevance number; SKU codes come from cargoCode, and
        // the logic warehouse from the receive side.
        transferInDto.setSourceNo(csBasicsOrderReqDto.getRelevanceNo());
        transferInDto.setSourceType(CsInventorySourceTypeEnum.IN_ALLOT.getCode());
        transferInDto.setBusinessType(csBasicsOrderReqDto.getBusinessType());
        List<CalcDetailDto> outDetails = Lists.newArrayList();
        for (CsDeliveryReceiveResultDetailRespDto detailReqDto : detailList) {
            CalcDetailDto detailParam = new CalcDetailDto();
            // As in the transfer-out path, quantities are sent as absolute values, e.g. -3 becomes
            // 3.
            detailParam.setNum(detailReqDto.getQuantity().abs());
            detailParam.setSkuCode(detailReqDto.getCargoCode());
            detailParam.setLogicWarehouseCode(csBasicsOrderReqDto.getReceiveLogicWarehouseCode());
            detailParam.setBatch(detailReqDto.getBatch());
            detailParam.setExpireDate(detailReqDto.getExpireTime());
            detailParam.setProduceDate(detailReqDto.getProduceTime());
            outDetails.add(detailParam);
        }
        transferInDto.setReleaseDetails(outDetails);
        // Same two-pass pattern as the in-transit method: a batch-level transferIn unless
        // ignoreBatch is set, then batches are cleared on the same objects and a batch-less
        // transferIn always runs.
        if (!ignoreBatch) {
            logger.info("increaseLogicInventory==>调拨单回调增加逻辑仓库存,csInventoryInOutBasicsDto:{}", LogUtils.buildLogContent(transferInDto));
            calcInventoryService.transferIn(transferInDto);
            logger.info("increaseLogicInventory==>调拨单回调增加逻辑仓库存完成");
        }
        for (CalcDetailDto cargoDto : transferInDto.getReleaseDetails()) {
            cargoDto.setBatch(null);
        }
        logger.info("increaseLogicInventory==>调拨单回调增加逻辑总仓库存,csInventoryInOutBasicsDto:{}", LogUtils.buildLogContent(transferInDto));
        calcInventoryService.transferIn(transferInDto);
        logger.info("increaseLogicInventory==>调拨单回调增加逻辑总仓库存结果完成");
    }

    /**
     * 获取原有的通知单信息
     *
     * @param relevanceNo
     * @return
     */
    private Map<String, InOutNoticeOrderDetailEo> getOriginalOutNoticeOrderInfo(String relevanceNo) {

        // Only the first in notice order of the transfer is used; none, or one without details,
        // gives a new empty map.
        List<InOutNoticeOrderEo> InOutNoticeOrderEoList = inOutNoticeOrderDomain.filter().eq("relevance_no", relevanceNo).eq("order_type", "in").list();
        if (CollectionUtils.isEmpty(InOutNoticeOrderEoList)) {
            return Maps.newHashMap();
        }
        InOutNoticeOrderEo InOutNoticeOrderEo = InOutNoticeOrderEoList.get(0);
        String documentNo = InOutNoticeOrderEo.getDocumentNo();
        List<InOutNoticeOrderDetailEo> outNoticeOrderDetailEoList = inOutNoticeOrderDetailDomain.filter().eq("document_no", documentNo).list();
        if (CollectionUtils.isEmpty(outNoticeOrderDetailEoList)) {
            return Maps.newHashMap();
        }
        // The key is SKU code and preOrderItemId joined by "_", e.g. "SKU1_42". Collectors.toMap
        // throws IllegalStateException if two lines share a key.
        Map<String, InOutNoticeOrderDetailEo> outNoticeOrderDetailEoMap = outNoticeOrderDetailEoList.stream()
                .collect(Collectors.toMap(eo -> eo.getSkuCode() + "_" + eo.getPreOrderItemId(), Function.identity()));
        logger.info("getOutNoticeOrderInfo==>获取通知单明细信息,outNoticeOrderDetailEoMap:{}", LogUtils.buildLogContent(outNoticeOrderDetailEoMap));
        return outNoticeOrderDetailEoMap;
    }

    private void increaseLogicChannelInventory(CsOrderBusinessCallBackContext callBackContext) {
    }

    private void releaseLogicInventory(CsOrderBusinessCallBackContext callBackContext) {
        CsDeliveryReceiveResultRespDto csDeliveryReceiveResultRespDto = callBackContext.getCsDeliveryReceiveResultRespDto();

        // Releases the preemption for the whole relevance number with source type
        // TRANSFER_OTHER_RELEASE; no detail lines are given.
        ReleasePreemptDto releasePreemptParam = new ReleasePreemptDto();
        releasePreemptParam.setSourceNo(csDeliveryReceiveResultRespDto.getRelevanceNo());
        releasePreemptParam.setSourceType(CsInventorySourceTypeEnum.TRANSFER_OTHER_RELEASE.getCode());
        releasePreemptParam.setBusinessType(csDeliveryReceiveResultRespDto.getBusinessType());
        logger.info("releaseLogicInventory==>调拨单回调释放仓库存,csInventoryInOutBasicsDto:{}", LogUtils.buildLogContent(releasePreemptParam));
        calcInventoryService.releasePreempt(releasePreemptParam);
        logger.info("releaseLogicInventory==>调拨单回调释放仓库存完成");
    }

    private void increasePhysicsInventory(CsOrderBusinessCallBackContext callBackContext) {

    }

    private void deducePhysicsInventory(CsOrderBusinessCallBackContext callBackContext, int validate) {

    }

    /**
     * 调拨单取消接口
     *
     * @param callBackContext
     * @return
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean wmsCancel(CsOrderBusinessCallBackContext callBackContext) {
        // The WMS cancel context supplies the notice number, remark and operator. The API response
        // is not read, so the method returns true unless the call throws.
        CsCancelTransferOrderReqDto csCancelTransferOrderReqDto = new CsCancelTransferOrderReqDto();
        csCancelTransferOrderReqDto.setOutNoticeNo(callBackContext.getInOutNoticeNo());
        csCancelTransferOrderReqDto.setRemark(callBackContext.getRemark());
        csCancelTransferOrderReqDto.setCancelPerson(callBackContext.getOperatePerson());
        csTransferOrderApi.cancelTransferOrder(csCancelTransferOrderReqDto);
        return true;
    }

    @Override
    public void getContactsInfo(WmsStockOutOrderReqDto dto) {
        // 大调不需要实现
    }

    @Override
    public void getContactsInfo(WmsStockEntryOrderReqDto dto) {
        // 大调不需要实现
    }
}
