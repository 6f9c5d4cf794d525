package com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.impl.wms;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.core.toolkit.support.SFunction;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.eo.BaseEo;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.commons.BusinessOrderCallBackParseHelper;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.AbstractCsBasicsExternalService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.anno.CsBasicsExternalStrategy;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.IAdjustInTransitHandler;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.business.CsBusinessOrderCallBackUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.business.ICsBusinessOrderCallBackService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.constant.ShipmentMappingConstant;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsTransferOrderEo;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.CsResultOrderExtendDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.external.wms.CsBasicsReceiveReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOrderBusinessCallBackContext;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.ShippingJsonDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsBusinessCallBackStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventoryInOutEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventorySourceTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPcpBusinessTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsTransferOrderEnum;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.center.enums.BaseOrderStatusEnum;
import com.ralrorix.dg.base.center.enums.CsRelevanceTableNameEnum;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsWmsShippingInfoReqDto;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryResultOrderEo;
import com.ralrorix.dg.base.center.inventory.service.baseorder.BaseOrderCallBack;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.BaseOrderBaseContext;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.InOutResultOrderContext;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.ReceiveDeliveryResultOrderContext;
import com.ralrorix.dg.base.center.inventory.service.baseorder.facade.bo.InOutResultOrderFacadeBo;
import com.ralrorix.dg.base.center.inventory.transcation.TransactionCallBackService;
import com.ralrorix.dg.base.commons.helper.YesNoHelper;
import com.ralrorix.dg.base.commons.utils.AssertUtils;
import com.ralrorix.dg.base.commons.utils.LogUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("CswmsexternalBasicsStrategyService")
@CsBasicsExternalStrategy(strategyName = "wms")
public class CsWmsExternalServiceImpl extends AbstractCsBasicsExternalService {

    private static final Logger log = LoggerFactory.getLogger(CsWmsExternalServiceImpl.class);

    @Autowired
    IReceiveDeliveryNoticeOrderDomain receiveDeliveryNoticeOrderDomain;

    @Autowired
    IInOutResultOrderDomain inOutResultOrderDomain;

    @Resource
    IAdjustInTransitHandler adjustInTransitHandler;

    @Resource
    private ICommonsMqService commonsMqService;

    @Autowired
    TransactionCallBackService transactionCallBackService;


    /**
     * Only outbound result contexts are handled here. Any other context type is ignored.
     */
    private void completeCallBack(CsBasicsReceiveReqDto basicsReceiveBasicsReqDto, InOutNoticeOrderEo inOutNoticeOrderEo, BaseOrderBaseContext context, ICsBusinessOrderCallBackService businessOrderCallBackService) {
        log.info("出库 CompleteCallBack............. {}", LogUtils.buildLogContent(context));
        if (context instanceof InOutResultOrderContext) {
            log.info("出库 afterCallBack InOutResultOrderContext: {}", LogUtils.buildLogContent(context));
            InOutResultOrderContext outContext = (InOutResultOrderContext) context;
            // A hung-up result only updates the main order status. No in-transit adjustment and no
            // result callbacks run in that case.
            if (outContext.isHangup()) {
                businessOrderCallBackService.updateMainOrderStatus(inOutNoticeOrderEo.getRelevanceNo(), true);
            } else {
                log.info("出库回传 预备生成在途调整单 {}....... {}",inOutNoticeOrderEo.getRelevanceTableName(), LogUtils.buildLogContent(basicsReceiveBasicsReqDto));
                // The in-transit adjustment applies only to outbound results of transfer orders,
                // and only when the request enables it.
                if (basicsReceiveBasicsReqDto.getEnableAdjustInTransit() && Objects.equals(inOutNoticeOrderEo.getRelevanceTableName(), "cs_transfer_order")) {
                    adjustInTransitHandler.handle(new IAdjustInTransitHandler.AdjustInTransitHandlerVo(inOutNoticeOrderEo, false, outContext.getInOutResultOrderDetailEoList(), outContext.getInOutResultOrderEo(), Boolean.TRUE));
                }
                CsOrderBusinessCallBackContext csOrderBusinessCallBackContext = BusinessOrderCallBackParseHelper.parseResultCallBack(outContext);
                csOrderBusinessCallBackContext.setPortionFlag(false);
                csOrderBusinessCallBackContext.setInOutResultOrderEo(outContext.getInOutResultOrderEo());
                csOrderBusinessCallBackContext.setInOutResultOrderDetailEos(outContext.getInOutResultOrderDetailEoList());
                businessOrderCallBackService.inOutResultOrderCallBack(csOrderBusinessCallBackContext);
                // 收货结果单回传
                businessOrderCallBackService.deliveryReceiveResultOrderCallBack(csOrderBusinessCallBackContext);
            }
            // This must run before the message is queued, because the lambda serializes the DTO
            // when it executes and the consumer needs the result order number. It runs whether or
            // not the order was hung up.
            basicsReceiveBasicsReqDto.setInOutResultOrderNo(outContext.getInOutResultOrderEo().getDocumentNo());
            // The consignment order message is built inside transactionCallBackService.execute
            // rather than inline. The delay argument 2L is passed through unchanged.
            transactionCallBackService.execute(() -> {
                log.info("执行生成运单:{}",inOutNoticeOrderEo.getDocumentNo());
                MessageVo messageVo = new MessageVo();
                messageVo.setData(JSON.toJSONString(basicsReceiveBasicsReqDto));
                commonsMqService.sendDelaySingleMessage("INVENTORY_BUSINESS_TOPIC",
                        "CREATE_CONSIGNMENT_ORDER", messageVo, 2L);
            });
        }
    }

    /**
     * 获取物流信息
     * @param inOutNoticeOrderEo
     * @param inOutResultOrderFacadeBo
     * @param basicsReceiveBasicsReqDto
     */
    private void getShippingInfo(InOutNoticeOrderEo inOutNoticeOrderEo, InOutResultOrderFacadeBo inOutResultOrderFacadeBo, CsBasicsReceiveReqDto basicsReceiveBasicsReqDto) {
        // Shipping data is filled only when the transfer order has a second transfer order number.
        // Otherwise neither the facade BO nor the request is changed.
        List<CsWmsShippingInfoReqDto> shippingInfoReqDtoList = Lists.newArrayList();
        CsWmsShippingInfoReqDto infoReqDto = new CsWmsShippingInfoReqDto();
        // 排除调拨单取消、审核失败的单据
        List<String> orderStatusList = Lists.newArrayList(CsTransferOrderEnum.Status.CANCELED.getCode(), CsTransferOrderEnum.Status.AUDIT_FAILED.getCode());
        // This skips cancelled, audit-failed and logically deleted transfer orders, and the first
        // remaining row is used. An empty result throws.
        List<CsTransferOrderEo> csTransferOrderEos = csTransferOrderMapper.selectList(Wrappers.<CsTransferOrderEo>lambdaQuery()
                .eq(CsTransferOrderEo::getTransferOrderNo, inOutNoticeOrderEo.getRelevanceNo())
                .notIn(CsTransferOrderEo::getOrderStatus, orderStatusList)
                .eq(BaseEo::getDr, YesNoHelper.NO));
        AssertUtils.notEmpty(csTransferOrderEos, "找不到调拨单单号");
        CsTransferOrderEo csTransferOrderEo = csTransferOrderEos.get(0);
        if (StringUtils.isNotBlank(csTransferOrderEo.getSecondTransferOrderNo())) {
            // The outbound result of the second transfer order supplies the logistics data, and
            // only the first such result is read.
            List<InOutResultOrderEo> inOutResultOrderEos = inOutResultOrderDomain.getMapper().selectList(Wrappers.<InOutResultOrderEo>lambdaQuery()
                    .eq(InOutResultOrderEo::getRelevanceNo, csTransferOrderEo.getSecondTransferOrderNo())
                    .eq(InOutResultOrderEo::getOrderType, CsInventoryInOutEnum.OUT.getCode())
                    .eq(InOutResultOrderEo::getDr, YesNoHelper.NO));
            AssertUtils.notEmpty(inOutResultOrderEos, "销售调拨单的结果单不存在");
            InOutResultOrderEo csOutResultOrderEo = inOutResultOrderEos.get(0);
            String shippingJson = csOutResultOrderEo.getShippingJson();
            AssertUtil.assertNotBlank(shippingJson, "结果单物流信息为空，或者不存在");
            List<ShippingJsonDto> shippingJsonDtoList = JSONObject.parseArray(shippingJson, ShippingJsonDto.class);
            // Only the first shipping entry in the JSON array is copied.
            ShippingJsonDto shippingJsonDto = shippingJsonDtoList.get(0);
            infoReqDto.setConsignNo(shippingJsonDto.getConsignNo());
            // For maiyou allot types the carrier comes from the shipping JSON, and the shipping
            // type is used when the logistics type is blank. Other types map the carrier from the
            // out physical warehouse code, so those fields stay null if the code is blank or
            // unmapped.
            if (CsPcpBusinessTypeEnum.maiyouAllotList().contains(csTransferOrderEo.getType())) {
                infoReqDto.setLogisticsType(StringUtils.isNotBlank(shippingJsonDto.getLogisticsType()) ? shippingJsonDto.getLogisticsType() : shippingJsonDto.getShippingType());
                infoReqDto.setShippingCompanyCode(shippingJsonDto.getShippingCompanyCode());
                infoReqDto.setShippingCompanyName(shippingJsonDto.getShippingCompanyName());
            } else {
                if (StringUtils.isNotBlank(inOutNoticeOrderEo.getOutPhysicsWarehouseCode())) {
                    infoReqDto.setLogisticsType((String) ShipmentMappingConstant.SHIPMENT_TYPE_MAP.get(inOutNoticeOrderEo.getOutPhysicsWarehouseCode()));
                    infoReqDto.setShippingCompanyCode((String) ShipmentMappingConstant.MAPPING.get(inOutNoticeOrderEo.getOutPhysicsWarehouseCode()));
                    infoReqDto.setShippingCompanyName((String) ShipmentMappingConstant.SHIPMENT_NAME_MAP.get(inOutNoticeOrderEo.getOutPhysicsWarehouseCode()));
                }
            }
            infoReqDto.setShippingNo(shippingJsonDto.getShippingNo());
            infoReqDto.setWmsOrderNo(shippingJsonDto.getWmsOrderNo());
            // The delivery time is the current time, not a time taken from the source result
            // order.
            infoReqDto.setDeliveryTime(new Date());
            shippingInfoReqDtoList.add(infoReqDto);
            inOutResultOrderFacadeBo.setShippingInfoReqDtoList(shippingInfoReqDtoList);

            // Merge quantity, cartons, volume and weight are inherited from the second order's
            // outbound result.
            inOutResultOrderFacadeBo.setMergeQuantity(csOutResultOrderEo.getMergeQuantity());
            inOutResultOrderFacadeBo.setTotalCartons(csOutResultOrderEo.getTotalCartons());
            inOutResultOrderFacadeBo.setTotalVolume(csOutResultOrderEo.getTotalVolume());
            inOutResultOrderFacadeBo.setTotalWeight(csOutResultOrderEo.getTotalWeight());
            // The same list instance is attached to both the facade BO and the request DTO.
            basicsReceiveBasicsReqDto.setShippingInfoReqDtoList(shippingInfoReqDtoList);
            log.info("开始生成出库结果单,继承物流信息后: {}",JSON.toJSONString(inOutResultOrderFacadeBo));
        }
    }

    /**
     * 创建出库回调
     * @param basicsReceiveBasicsReqDto
     * @param inOutNoticeOrderEo
     * @param inOutNoticeOrderDetailEos
     * @return
     */
    private BaseOrderCallBack createOutCallback(CsBasicsReceiveReqDto basicsReceiveBasicsReqDto, InOutNoticeOrderEo inOutNoticeOrderEo, List<InOutNoticeOrderDetailEo> inOutNoticeOrderDetailEos) {
        // Details are grouped by SKU for the overcharge check. Several detail rows with the same
        // SKU end up in one list.
        Map<String, List<InOutNoticeOrderDetailEo>> noticeDetailBatchMap = inOutNoticeOrderDetailEos.stream().collect(Collectors.groupingBy(InOutNoticeOrderDetailEo::getSkuCode));
        // This is looked up once, when the callback is built, so a missing notice fails before any
        // result order is processed. Only the first match is used.
        List<ReceiveDeliveryNoticeOrderEo> receiveDeliveryNoticeOrderEos = receiveDeliveryNoticeOrderDomain.queryByRelevanceNo(inOutNoticeOrderEo.getRelevanceNo());
        AssertUtils.notEmpty(receiveDeliveryNoticeOrderEos, "收发货通知单信息查询不存在");
        ReceiveDeliveryNoticeOrderEo receiveDeliveryNoticeOrderEo = receiveDeliveryNoticeOrderEos.get(0);
        return new BaseOrderCallBack<BaseOrderBaseContext>() {
            @Override
            public void beforeCallBack(BaseOrderBaseContext context) {
                // Transparent callback is enabled for every context type, not only outbound
                // results.
                context.setTransparentCallback(true);
                if (context instanceof ReceiveDeliveryResultOrderContext) {
                    ReceiveDeliveryResultOrderEo receiveDeliveryResultOrderEo = ((ReceiveDeliveryResultOrderContext) context).getReceiveDeliveryResultOrderEo();
                    // The receive/delivery result copies its extension from the notice order.
                    receiveDeliveryResultOrderEo.setExtension(receiveDeliveryNoticeOrderEo.getExtension());
                } else if (context instanceof InOutResultOrderContext) {
                    log.info("出库回传 beforeCallBack.....");
                    InOutResultOrderContext outContext = (InOutResultOrderContext) context;
                    // The callback strategy is chosen by the relevance table name, and that
                    // strategy decides whether the result is sent to WMS.
                    CsBusinessCallBackStrategyEnum callBackStrategyEnum = CsBusinessCallBackStrategyEnum.getByTableName(inOutNoticeOrderEo.getRelevanceTableName());
                    ICsBusinessOrderCallBackService businessOrderCallBackService = CsBusinessOrderCallBackUtils.getBusinessOrderCallBackService(callBackStrategyEnum.getCode());
                    context.setSendWms(businessOrderCallBackService.sendWms(inOutNoticeOrderEo));
                    InOutResultOrderEo outResultOrderEo = outContext.getInOutResultOrderEo();
                    // This is stricter than the lookup in getShippingInfo: it also excludes
                    // finished orders, requires type ALLOT_SALE and requires pre_order_no to be
                    // null, so an order that passes one check may fail the other.
                    List<CsTransferOrderEo> csTransferOrderEos = csTransferOrderMapper.selectList(new QueryWrapper<CsTransferOrderEo>().eq("transfer_order_no", inOutNoticeOrderEo.getRelevanceNo())
                            .eq("type", CsInventorySourceTypeEnum.ALLOT_SALE.getCode()).notIn("order_status", Lists.newArrayList(CsTransferOrderEnum.Status.AUDIT_FAILED.getCode(),CsTransferOrderEnum.Status.CANCELED.getCode(),CsTransferOrderEnum.Status.FINISH.getCode()))
                            .isNull("pre_order_no").eq("dr", YesNoHelper.NO));
                    Boolean isAllotSale = CollectionUtils.isNotEmpty(csTransferOrderEos);
                    // 判断是否是销售调拨单
                    if(isAllotSale){
                        String saleOrderNo = csTransferOrderEos.get(0).getSaleOrderNo();
                        log.info("获取销售单号: {}", saleOrderNo);
                        if(StringUtils.isNotBlank(saleOrderNo)){
                            List<ReceiveDeliveryNoticeOrderEo> receiveDeliveryNoticeOrderEos =  receiveDeliveryNoticeOrderDomain.getMapper().selectList(Wrappers.lambdaQuery(ReceiveDeliveryNoticeOrderEo.class)
                                    .eq(ReceiveDeliveryNoticeOrderEo::getRelevanceNo, saleOrderNo)
                                    .eq(ReceiveDeliveryNoticeOrderEo::getRelevanceTableName, CsRelevanceTableNameEnum.CS_ORDER_SALE.getCode())
                                    .eq( ReceiveDeliveryNoticeOrderEo::getOrderType, "delivery")
                                    .eq( ReceiveDeliveryNoticeOrderEo::getOrderStatus, BaseOrderStatusEnum.DNO_WAIT_DELIVERY.getCode())
                                    .eq(ReceiveDeliveryNoticeOrderEo::getDr, YesNoHelper.NO));
                            log.info("查询销售单的发货通知单信息: {}", LogUtils.buildLogContent(receiveDeliveryNoticeOrderEos));
                            if(CollectionUtils.isNotEmpty(receiveDeliveryNoticeOrderEos)){
                                ReceiveDeliveryNoticeOrderEo firstReceiveNoticeOrderEo = receiveDeliveryNoticeOrderEos.get(0);
                                log.info("获取销售单发货通知单中的发货物理仓: {}", firstReceiveNoticeOrderEo.getDeliveryPhysicsWarehouseCode());
                                CsResultOrderExtendDto csResultOrderExtendDto = new CsResultOrderExtendDto();
                                String consignmentNo = outResultOrderEo.getConsignmentNo();
                                log.info("预生成托运单号: {}", consignmentNo);
                                csResultOrderExtendDto.setSaleOrderConsignmentNo(consignmentNo);
                                // This replaces any existing extension on the result order with a
                                // new object that holds only the sale order consignment number. It
                                // happens only when the sale order has a delivery notice still
                                // waiting for delivery.
                                outResultOrderEo.setExtension(JSON.toJSONString(csResultOrderExtendDto));
                            }
                        }
                        //设置在途调整参数 默认自动审核
                        basicsReceiveBasicsReqDto.setEnableAdjustInTransit(true);
                        basicsReceiveBasicsReqDto.setAdjustInTransitAutoAudit(true);
                    }
                    String overchargeReason;
                    // A hang-up reason sent in the request takes precedence. Otherwise the
                    // overcharge check computes the reason, and a blank reason means the result is
                    // not hung up.
                    if (basicsReceiveBasicsReqDto.getHangUp()) {
                        overchargeReason = basicsReceiveBasicsReqDto.getHangUpReason();
                    } else {
                        // 计算超发原因
                        overchargeReason = checkOverchargeFlag(inOutNoticeOrderEo, noticeDetailBatchMap, basicsReceiveBasicsReqDto.getDetailReqDtoList());
                    }

                    // 超发状态
                    outContext.setHangup(StringUtils.isNotBlank(overchargeReason));
                    outResultOrderEo.setOverChargeReason(overchargeReason);
                    // The overcharge time is stamped even when the reason is blank.
                    outResultOrderEo.setOverChargeTime(outContext.getCurDate());
                    //获取自己的物流信息
                    executeShippingInfo(outResultOrderEo, inOutNoticeOrderEo, basicsReceiveBasicsReqDto);
                    outResultOrderEo.setInOutTime(basicsReceiveBasicsReqDto.getInOutTime());
                    // A missing in/out time leaves the existing business date untouched rather
                    // than clearing it.
                    if (null != outResultOrderEo.getInOutTime()) {
                        outResultOrderEo.setBizDate(outResultOrderEo.getInOutTime());
                    }

                    // This is set on every outbound result, hung up or not.
                    outContext.setNoticeEnd(true);
                }
            }

            @Override
            public void afterCallBack(BaseOrderBaseContext context) {
            }
        };
    }
}
