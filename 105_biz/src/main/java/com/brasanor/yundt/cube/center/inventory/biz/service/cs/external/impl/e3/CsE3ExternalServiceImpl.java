package com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.impl.e3;

import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.util.SpringBeanUtil;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.commons.BusinessOrderCallBackParseHelper;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.AbstractCsBasicsExternalService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.anno.CsBasicsExternalStrategy;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.generate.GenerateCodeUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.generate.IGenerateCodeService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.IAdjustInTransitHandler;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsOutNoticeOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.business.CsBusinessOrderCallBackUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.business.ICsBusinessOrderCallBackService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.pcp.IPcpDeliveryNoticeOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsTransferOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory.CsTransferOrderMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.in.CsInPlannedOrderMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.out.CsOutPlannedOrderMapper;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.external.wms.CsBasicsReceiveReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.external.wms.CsWmsBasicsDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOrderBusinessCallBackContext;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsInOutMatchRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsInOutResultDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsInOutResultRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsBusinessCallBackStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsGenerateCodeStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventorySourceTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPcpBusinessTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPlannedOrderItemStatusEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsTransferOrderEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsWarehouseClassifyEnum;
import com.brasanor.yundt.cube.center.item.api.query.IPcpItemQueryApi;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.center.enums.BaseOrderStatusEnum;
import com.ralrorix.dg.base.center.enums.CsRelevanceTableNameEnum;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutNoticeOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInventoryPreemptionDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.ILogicInventoryDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.ILogicWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IPhysicsWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryNoticeOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsWmsShippingInfoReqDto;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryResultOrderEo;
import com.ralrorix.dg.base.center.inventory.proxy.item.IItemSkuQueryApiProxy;
import com.ralrorix.dg.base.center.inventory.service.baseorder.BaseOrderCallBack;
import com.ralrorix.dg.base.center.inventory.service.baseorder.BaseOrderFacade;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.BaseOrderBaseContext;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.BaseOrderDetailReqDto;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.InOutResultOrderContext;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.ReceiveDeliveryResultOrderContext;
import com.ralrorix.dg.base.center.inventory.service.baseorder.facade.bo.BaseOrderCommonCancelBo;
import com.ralrorix.dg.base.center.inventory.service.baseorder.facade.bo.InOutResultOrderFacadeBo;
import com.ralrorix.dg.base.center.inventory.transcation.TransactionCallBackService;
import com.ralrorix.dg.base.center.item.ItemSkuDto;
import com.ralrorix.dg.base.commons.enums.YesNoEnum;
import com.ralrorix.dg.base.commons.helper.YesNoHelper;
import com.ralrorix.dg.base.commons.utils.AssertUtils;
import com.ralrorix.dg.base.commons.utils.LogUtils;
import com.ralrorix.dg.base.commons.utils.decimal.BigDecimalUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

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
 * <p>E3 第三方回调</p>
 *
 **/
@CsBasicsExternalStrategy(strategyName = "e3")
@Component("Cse3externalBasicsStrategyService")
public class CsE3ExternalServiceImpl extends AbstractCsBasicsExternalService {

    private static final Logger log = LoggerFactory.getLogger(CsE3ExternalServiceImpl.class);
    private static Logger logger = LoggerFactory.getLogger(CsE3ExternalServiceImpl.class);
    private static final String portionFlag_key = "portionFlag_key";

    /**
     * Key under which e3Operate stores the match result's overcharge flag; insertResultOrder
     * unboxes the value read back with this key, so the map must hold a non-null Boolean under it
     * before generateInResultOrderInfo is called.
     */
    private static final String overchargeFlag_key = "overchargeFlag_key";

    @Autowired
    private IInOutNoticeOrderDomain inOutNoticeOrderDomain;
    @Autowired
    private IInOutNoticeOrderDetailDomain inOutNoticeOrderDetailDomain;
    @Autowired
    private ICsOutNoticeOrderService csOutNoticeOrderService;
    @Autowired
    private IPcpDeliveryNoticeOrderService pcpDeliveryNoticeOrderService;
    @Autowired
    private IInOutResultOrderDomain inOutResultOrderDomain;
    @Autowired
    private IReceiveDeliveryNoticeOrderDetailDomain receiveDeliveryNoticeOrderDetailDomain;
    @Autowired
    private IReceiveDeliveryNoticeOrderDomain receiveDeliveryNoticeOrderDomain;
    @Autowired
    private CsTransferOrderMapper csTransferOrderMapper;
    @Autowired
    private IPhysicsWarehouseDomain physicsWarehouseDomain;
    @Autowired
    private IInOutResultOrderDetailDomain inOutResultOrderDetailDomain;
    @Autowired
    private IItemSkuQueryApiProxy itemSkuQueryApiProxy;
    @Resource
    private IAdjustInTransitHandler adjustInTransitHandler;
    /**
     * Facade that receives the built bo and contexts: outbound result generation, delivery notice
     * cancellation and receive/delivery result generation all go through it, carrying the
     * callbacks built in this class.
     */
    @Autowired
    BaseOrderFacade baseOrderFacade;
    @Resource
    IPcpItemQueryApi pcpItemQueryApi;

    @Autowired
    IItemSkuQueryApiProxy itemSkuProxy;
    /**
     * Wraps the consignment-order MQ send in the complete callback; the send is passed to its
     * execute method as a runnable instead of being sent inline.
     */
    @Autowired
    TransactionCallBackService transactionCallBackService;
    @Autowired
    ICommonsMqService commonsMqService;


    @Autowired
    IInventoryPreemptionDomain inventoryPreemptionDomain;

    @Autowired
    CsInPlannedOrderMapper csInPlannedOrderMapper;
    @Autowired
    CsOutPlannedOrderMapper csOutPlannedOrderMapper;
    @Autowired
    ILogicWarehouseDomain logicWarehouseDomain;
    @Autowired
    ILogicInventoryDomain logicInventoryDomain;

    /**
     * Outbound entry point: validates the request, loads the notice order and its details, and
     * delegates to callBackOutE3. It returns true whenever no exception is thrown, so failures
     * surface only as exceptions from the assertion, the lookup or the delegated call.
     */
    @Override
    public Boolean receiveOut(CsBasicsReceiveReqDto basicsReceiveReqDto) {
        
        logger.info("E3出库回传：{}", JSON.toJSONString(basicsReceiveReqDto));
        super.checkParamsForE3(basicsReceiveReqDto);
        String inOutNoticeOrderNo = basicsReceiveReqDto.getInOutNoticeOrderNo();

        
        // Matches only outbound notice orders with this document number whose dr column equals NO,
        // so rows flagged otherwise are never picked up.
        QueryWrapper<InOutNoticeOrderEo> inOutNoticeOrderEoQueryWrapper = new QueryWrapper<>();
        inOutNoticeOrderEoQueryWrapper.eq("document_no", inOutNoticeOrderNo);
        inOutNoticeOrderEoQueryWrapper.eq("order_type", "out");
        inOutNoticeOrderEoQueryWrapper.eq("dr", YesNoHelper.NO);
        List<InOutNoticeOrderEo> inOutNoticeOrderEos = inOutNoticeOrderDomain.getMapper().selectList(inOutNoticeOrderEoQueryWrapper);
        // An empty result stops the callback here with an exception, before any result order or
        // status is touched.
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(inOutNoticeOrderEos), "查询不到出入库单据信息");
        // Only the first matching row is used if the query returns several.
        InOutNoticeOrderEo inOutNoticeOrderEo = inOutNoticeOrderEos.get(0);

        List<InOutNoticeOrderDetailEo> inOutNoticeOrderDetailEos = inOutNoticeOrderDetailDomain.queryByDocumentNo(inOutNoticeOrderEo.getDocumentNo());
        // The call goes through the Spring bean instead of this, so the @Transactional on
        // callBackOutE3 is applied by the proxy; a plain self-call would bypass the proxy and run
        // without that transaction or its rollback on exception.
        SpringBeanUtil.getBean(CsE3ExternalServiceImpl.class).callBackOutE3(basicsReceiveReqDto, inOutNoticeOrderEo, inOutNoticeOrderDetailEos);
        return true;
    }

    /**
     * Builds the outbound result request for the facade inside one transaction; any exception
     * thrown here or by the facade rolls everything back because rollbackFor covers all
     * Exceptions.
     */
    @Transactional(rollbackFor = Exception.class)
    public void callBackOutE3(CsBasicsReceiveReqDto basicsReceiveBasicsReqDto, InOutNoticeOrderEo inOutNoticeOrderEo, List<InOutNoticeOrderDetailEo> inOutNoticeOrderDetailEos) {

        log.info("开始 E3生成出库结果单: {}", LogUtils.buildLogContent(basicsReceiveBasicsReqDto));

        // The notice order's relevance table name selects the business callback strategy; the same
        // service is later used by both the zero-detail branch and the complete callback, so it
        // must resolve before either runs.
        CsBusinessCallBackStrategyEnum callBackStrategyEnum = CsBusinessCallBackStrategyEnum.getByTableName(inOutNoticeOrderEo.getRelevanceTableName());
        ICsBusinessOrderCallBackService businessOrderCallBackService = CsBusinessOrderCallBackUtils.getBusinessOrderCallBackService(callBackStrategyEnum.getCode());

        //匹配LineNo
        matchLineNo(basicsReceiveBasicsReqDto.getDetailReqDtoList(), inOutNoticeOrderDetailEos);

        // A zero-detail callback generates no result order: the delivery notice order named by the
        // notice's preOrderNo is cancelled through the facade, the relevance order is closed, and
        // the method returns before any detail or sku lookup.
        if (basicsReceiveBasicsReqDto.getZeroDetailCount()) {
            BaseOrderCommonCancelBo orderCommonCancelBo = BaseOrderCommonCancelBo.builder().relevanceNo(inOutNoticeOrderEo.getRelevanceNo())
                    .businessType(inOutNoticeOrderEo.getBusinessType()).documentNo(inOutNoticeOrderEo.getPreOrderNo()).build();
            baseOrderFacade.deliveryNoticeOrderCancel(orderCommonCancelBo);

            businessOrderCallBackService.closeOrderStatus(inOutNoticeOrderEo.getRelevanceNo());
            return;
        }

        // Runs before the totals are copied into the bo below, so the volume and weight read from
        // the request afterwards are the values left by this call.
        handlingVolumeWeight(basicsReceiveBasicsReqDto);

        InOutResultOrderFacadeBo inOutResultOrderFacadeBo = new InOutResultOrderFacadeBo();
        inOutResultOrderFacadeBo.setWmsOrderNo(basicsReceiveBasicsReqDto.getWmsOrderNo());
        inOutResultOrderFacadeBo.setMergeQuantity(basicsReceiveBasicsReqDto.getMergeQuantity());
        inOutResultOrderFacadeBo.setTotalCartons(basicsReceiveBasicsReqDto.getTotalCartons());
        inOutResultOrderFacadeBo.setTotalVolume(basicsReceiveBasicsReqDto.getVolume());
        inOutResultOrderFacadeBo.setTotalWeight(basicsReceiveBasicsReqDto.getWeight());

        inOutResultOrderFacadeBo.setInOutNoticeOrderEo(inOutNoticeOrderEo);
        inOutResultOrderFacadeBo.setInOutNoticeOrderDetailEos(inOutNoticeOrderDetailEos);
        inOutResultOrderFacadeBo.setShippingInfoReqDtoList(basicsReceiveBasicsReqDto.getShippingInfoReqDtoList());
        inOutResultOrderFacadeBo.setValidNegative(Boolean.FALSE);

        // Merges extensions: the notice order's JSON is the base (an empty object when absent),
        // and the external extension is merged only if it starts with a brace. putAll lets
        // external keys win, e.g. notice {"a":1,"b":2} plus external {"b":3} gives {"a":1,"b":3}.
        JSONObject jsonObject = JSONObject.parseObject(inOutNoticeOrderEo.getExtension());
        if (null == jsonObject) {
            jsonObject = new JSONObject();
        }
        if (StringUtils.isNotBlank(basicsReceiveBasicsReqDto.getExtensionExternal()) && basicsReceiveBasicsReqDto.getExtensionExternal().startsWith("{")) {
            jsonObject.putAll(JSONObject.parseObject(basicsReceiveBasicsReqDto.getExtensionExternal()));
        }
        // An empty merged object leaves the bo's extension unset instead of storing an empty JSON
        // string.
        if (ObjectUtil.isNotEmpty(jsonObject)) {
            inOutResultOrderFacadeBo.setExtension(jsonObject.toJSONString());
        }
        
        // Sku data is fetched once for the distinct codes and keyed by sku code; Collectors.toMap
        // throws IllegalStateException if the proxy returns two entries with the same code.
        List<String> skuCodes = basicsReceiveBasicsReqDto.getDetailReqDtoList().stream().map(CsWmsBasicsDetailReqDto::getSkuCode).distinct().collect(Collectors.toList());
        List<ItemSkuDto> skuDtoList = itemSkuProxy.queryBySkuCodes(skuCodes);
        Map<String, ItemSkuDto> skuDtoMap = skuDtoList.stream().collect(Collectors.toMap(ItemSkuDto::getSkuCode, Function.identity()));
        List<BaseOrderDetailReqDto> detailReqDtoList = Lists.newArrayList();
        for (CsWmsBasicsDetailReqDto csWmsBasicsDetailReqDto : basicsReceiveBasicsReqDto.getDetailReqDtoList()) {
            BaseOrderDetailReqDto detailReqDto = new BaseOrderDetailReqDto();
            ItemSkuDto itemSkuDto = skuDtoMap.get(csWmsBasicsDetailReqDto.getSkuCode());
            // The notice detail is paired by preOrderItemId equal to the callback line's
            // tradeOrderItemId; the first match wins and no match leaves it null, which only skips
            // the extension copy.
            InOutNoticeOrderDetailEo noticeOrderDetailEo = inOutNoticeOrderDetailEos.stream()
                    .filter(o1 -> Objects.equals(o1.getPreOrderItemId(), csWmsBasicsDetailReqDto.getTradeOrderItemId()))
                    .findFirst().orElse(null);

            AssertUtils.notNull(csWmsBasicsDetailReqDto, "商品行信息不能为空");

            // The detail extension comes from the paired notice detail, not from the callback
            // line; with no pair or an empty extension the detail's extension stays unset.
            JSONObject noticeDetailExtensionJson = new JSONObject();
            if (ObjectUtil.isNotEmpty(noticeOrderDetailEo)) {
                noticeDetailExtensionJson = JSONObject.parseObject(noticeOrderDetailEo.getExtension());
            }
            if (ObjectUtil.isNotEmpty(noticeDetailExtensionJson)) {
                detailReqDto.setExtension(noticeDetailExtensionJson.toJSONString());
            }

            // A callback sku unknown to the item lookup fails the whole callback with a
            // BizException naming the code, rolling back the transaction.
            if (null == itemSkuDto) {
                throw new BizException(StrUtil.format("商品信息查询不存在, sku code: {}", csWmsBasicsDetailReqDto.getSkuCode()));
            }

            detailReqDto.setSkuCode(csWmsBasicsDetailReqDto.getSkuCode());
            // The sku name is taken from the item data, while quantity, batch, weight, volume and
            // dates come from the callback line as sent.
            detailReqDto.setSkuName(itemSkuDto.getSkuName());
            detailReqDto.setBatch(csWmsBasicsDetailReqDto.getBatch());
            detailReqDto.setQuantity(csWmsBasicsDetailReqDto.getQuantity());
            detailReqDto.setWeight(csWmsBasicsDetailReqDto.getWeight());
            detailReqDto.setVolume(csWmsBasicsDetailReqDto.getVolume());
            detailReqDto.setExpireTime(csWmsBasicsDetailReqDto.getExpireTime());
            detailReqDto.setProduceTime(csWmsBasicsDetailReqDto.getProduceTime());
            detailReqDto.setPreOrderItemId(csWmsBasicsDetailReqDto.getTradeOrderItemId());
            detailReqDto.setLineNo(csWmsBasicsDetailReqDto.getLineNo());
            detailReqDtoList.add(detailReqDto);
        }
        inOutResultOrderFacadeBo.setOrderBasicsDetailReqDtoList(detailReqDtoList);

        // The before callback is built now, and building it already queries the receive/delivery
        // notice order, so a missing notice order fails here before outResultOrderGen is reached.
        inOutResultOrderFacadeBo.setCallBack(createOutCallbackE3(basicsReceiveBasicsReqDto, inOutNoticeOrderEo, inOutNoticeOrderDetailEos));
        // Completion hook: it acts only on an InOutResultOrderContext. A hung-up result marks the
        // relevance order via updateMainOrderStatus with false; otherwise both business callbacks
        // run, and then the consignment message is queued in either case.
        inOutResultOrderFacadeBo.setCompleteCallBack(context -> {
            log.info("出库 CompleteCallBack............. {}", LogUtils.buildLogContent(context));
            if (context instanceof InOutResultOrderContext) {
                log.info("出库 afterCallBack InOutResultOrderContext: {}", LogUtils.buildLogContent(context));
                InOutResultOrderContext outContext = (InOutResultOrderContext) context;

                // The hang-up flag is the one set in the before callback from the overcharge
                // check, so an overcharged shipment skips the result callbacks.
                if (outContext.isHangup()) {
                    businessOrderCallBackService.updateMainOrderStatus(inOutNoticeOrderEo.getRelevanceNo(), false);
                } else {
                    // The parsed context is completed with the saved result order and its details,
                    // and portionFlag is forced to false, so this path never reports a partial
                    // shipment to the business service.
                    CsOrderBusinessCallBackContext csOrderBusinessCallBackContext = BusinessOrderCallBackParseHelper.parseResultCallBack(outContext);
                    csOrderBusinessCallBackContext.setPortionFlag(false);
                    csOrderBusinessCallBackContext.setInOutResultOrderEo(outContext.getInOutResultOrderEo());
                    csOrderBusinessCallBackContext.setInOutResultOrderDetailEos(outContext.getInOutResultOrderDetailEoList());
                    // inOutResultOrderCallBack runs before deliveryReceiveResultOrderCallBack,
                    // both with the same context.
                    businessOrderCallBackService.inOutResultOrderCallBack(csOrderBusinessCallBackContext);
                    businessOrderCallBackService.deliveryReceiveResultOrderCallBack(csOrderBusinessCallBackContext);
                }
                //发送寄售单生成消息
                basicsReceiveBasicsReqDto.setInOutResultOrderNo(outContext.getInOutResultOrderEo().getDocumentNo());
                // The payload is the whole request serialized after the result order number was
                // set on it, so the consumer of this message receives that number; the send uses
                // the delay argument 2L.
                transactionCallBackService.execute(() ->{
                    MessageVo messageVo = new MessageVo();
                    messageVo.setData(JSON.toJSONString(basicsReceiveBasicsReqDto));
                    commonsMqService.sendDelaySingleMessage(
                            "INVENTORY_BUSINESS_TOPIC",
                            "CREATE_CONSIGNMENT_ORDER", messageVo, 2L);
                });
                
            }
        });
        //调拨销售单
        if (CsRelevanceTableNameEnum.CS_TRANSFER_ORDER.getCode().equals(inOutNoticeOrderEo.getRelevanceTableName())) {
            // For transfer-order relevance, the transfer order with this number must exist; its
            // inbound logical warehouse code is passed to the facade.
            CsTransferOrderEo transferOrderEo = csTransferOrderMapper.selectOne(Wrappers.lambdaQuery(CsTransferOrderEo.class).eq(CsTransferOrderEo::getTransferOrderNo,inOutNoticeOrderEo.getRelevanceNo()));
            AssertUtils.notNull(transferOrderEo,"调拨单[%s]查询不存在", inOutNoticeOrderEo.getRelevanceNo());
            inOutResultOrderFacadeBo.setTransferInLogicWarehouseCode(transferOrderEo.getInLogicWarehouseCode());

            //调拨流程不处理在途库存
            if (CsPcpBusinessTypeEnum.BC_ALLOT.getCode().equals(transferOrderEo.getType()) ||
                    CsPcpBusinessTypeEnum.CC_ALLOT.getCode().equals(transferOrderEo.getType()) ||
                    CsPcpBusinessTypeEnum.ALLOT_OUT_ONLY.getCode().equals(transferOrderEo.getType())||
                    CsPcpBusinessTypeEnum.MAIYOU_BC_ALLOT.getCode().equals(transferOrderEo.getType())
            ) {
                // Only these four transfer types turn transit processing off; every other transfer
                // type and every non-transfer order keep the bo's default.
                inOutResultOrderFacadeBo.setCanProcessTransit(Boolean.FALSE);
            }
        }

        // Hands the fully built bo, with both callbacks, to the facade; nothing after this runs in
        // this method.
        baseOrderFacade.outResultOrderGen(inOutResultOrderFacadeBo);
    }

    /**
     * Prepares data for the before callback: notice details grouped by sku code and the first
     * receive/delivery notice order for the relevance number, asserted non-empty. Both are
     * captured by the anonymous callback and read when the facade calls it.
     */
    private BaseOrderCallBack createOutCallbackE3(CsBasicsReceiveReqDto basicsReceiveBasicsReqDto, InOutNoticeOrderEo inOutNoticeOrderEo, List<InOutNoticeOrderDetailEo> inOutNoticeOrderDetailEos) {
        Map<String, List<InOutNoticeOrderDetailEo>> noticeDetailBatchMap = inOutNoticeOrderDetailEos.stream().collect(Collectors.groupingBy(InOutNoticeOrderDetailEo::getSkuCode));

        List<ReceiveDeliveryNoticeOrderEo> receiveDeliveryNoticeOrderEos = receiveDeliveryNoticeOrderDomain.queryByRelevanceNo(inOutNoticeOrderEo.getRelevanceNo());
        AssertUtils.notEmpty(receiveDeliveryNoticeOrderEos, "收发货通知单信息查询不存在");
        ReceiveDeliveryNoticeOrderEo receiveDeliveryNoticeOrderEo = receiveDeliveryNoticeOrderEos.get(0);


        return new BaseOrderCallBack<BaseOrderBaseContext>() {
            @Override
            public void beforeCallBack(BaseOrderBaseContext context) {
                // Every context that passes through this callback is marked transparent, whatever
                // its type.
                context.setTransparentCallback(true);

                // A receive/delivery result order gets the notice order's extension copied onto it
                // unchanged.
                if ((Object) context instanceof ReceiveDeliveryResultOrderContext) {
                    ReceiveDeliveryResultOrderEo receiveDeliveryResultOrderEo = ((ReceiveDeliveryResultOrderContext) (Object) context).getReceiveDeliveryResultOrderEo();
                    receiveDeliveryResultOrderEo.setExtension(receiveDeliveryNoticeOrderEo.getExtension());
                } else if (context instanceof InOutResultOrderContext) {
                    log.info("出库回传 beforeCallBack.....");
                    InOutResultOrderContext outContext = (InOutResultOrderContext) context;
                    InOutResultOrderEo outResultOrderEo = outContext.getInOutResultOrderEo();

                    // The overcharge check returns a reason text; any non-blank reason hangs the
                    // result up, which the complete callback then reads.
                    String overchargeReason = checkOverchargeFlag(inOutNoticeOrderEo, noticeDetailBatchMap, basicsReceiveBasicsReqDto.getDetailReqDtoList());
                    outContext.setHangup(StringUtils.isNotBlank(overchargeReason));

                    // Reason and time are written in all cases, so a result without overcharge
                    // still gets the context's current date as its overcharge time and a blank
                    // reason.
                    outResultOrderEo.setOverChargeReason(overchargeReason);
                    outResultOrderEo.setOverChargeTime(outContext.getCurDate());

                    // Shipping fields are filled on the result order before its times are set.
                    executeShippingInfo(outResultOrderEo, inOutNoticeOrderEo, basicsReceiveBasicsReqDto);
                    // The request's in-out time is copied even when null, but bizDate is
                    // overwritten only when that time is present, keeping the prior bizDate
                    // otherwise.
                    outResultOrderEo.setInOutTime(basicsReceiveBasicsReqDto.getInOutTime());
                    if (null != outResultOrderEo.getInOutTime()) {
                        outResultOrderEo.setBizDate(outResultOrderEo.getInOutTime());
                    }

                    // Only the in-out result context is marked noticeEnd; the receive/delivery
                    // branch leaves it as it was.
                    outContext.setNoticeEnd(true);
                }
            }

            // Left empty: all outbound adjustments happen in beforeCallBack and in the complete
            // callback.
            @Override
            public void afterCallBack(BaseOrderBaseContext context) {

            }
        };
    }

    /**
     * Fills shipping fields in three passes: first from the shipping list, then request-level
     * consignment fields override, and finally a one-entry placeholder list is written when no
     * shipping list was sent. It mirrors the shipping part of insertResultOrder.
     */
    private void executeShippingInfo(InOutResultOrderEo outResultOrderEo, InOutNoticeOrderEo inOutNoticeOrderEo, CsBasicsReceiveReqDto basicsReceiveBasicsReqDto) {
        List<CsWmsShippingInfoReqDto> shippingInfoReqDtoList = basicsReceiveBasicsReqDto.getShippingInfoReqDtoList();
        if (CollectionUtils.isNotEmpty(shippingInfoReqDtoList)) {
            String shippingJSON = JSON.toJSONString(shippingInfoReqDtoList);
            outResultOrderEo.setShippingJson(shippingJSON);
            // Consignment numbers of all entries are joined with commas, e.g. entries with A and B
            // give "A,B"; all other shipping fields come from the first entry only.
            List<String> consignNoList = shippingInfoReqDtoList.stream()
                    .map(obj -> obj.getConsignNo())
                    .collect(Collectors.toList());
            if (CollectionUtils.isNotEmpty(consignNoList)) {
                String consignNo = consignNoList.stream().collect(Collectors.joining(","));
                outResultOrderEo.setConsignmentNo(consignNo);
            }
            CsWmsShippingInfoReqDto csWmsShippingInfoReqDto = shippingInfoReqDtoList.get(0);
            outResultOrderEo.setShippingCompanyCode(csWmsShippingInfoReqDto.getShippingCompanyCode());
            // Shipping type falls back to logistics type and shipping code falls back to the
            // consign number when the preferred value is blank.
            outResultOrderEo.setShippingType(StringUtils.isNotBlank(csWmsShippingInfoReqDto.getShippingType()) ? csWmsShippingInfoReqDto.getShippingType() : csWmsShippingInfoReqDto.getLogisticsType());
            outResultOrderEo.setShippingCompany(csWmsShippingInfoReqDto.getShippingCompanyName());
            outResultOrderEo.setShippingCode(StringUtils.isNotBlank(csWmsShippingInfoReqDto.getShippingNo()) ? csWmsShippingInfoReqDto.getShippingNo() : csWmsShippingInfoReqDto.getConsignNo());
            outResultOrderEo.setEstimatedTime(csWmsShippingInfoReqDto.getEstimatedTime());
        }

        // A request-level consignment number replaces the joined list value and brings its company
        // code and name; without it, company fields from the request are used only when no
        // shipping code was set above.
        if (StringUtils.isNotBlank(basicsReceiveBasicsReqDto.getConsignmentNo())) {
            outResultOrderEo.setConsignmentNo(basicsReceiveBasicsReqDto.getConsignmentNo());
            outResultOrderEo.setShippingCompanyCode(basicsReceiveBasicsReqDto.getShippingCompanyCode());
            outResultOrderEo.setShippingCompany(basicsReceiveBasicsReqDto.getShippingCompany());
        } else {
            if (StringUtils.isBlank(outResultOrderEo.getShippingCode())) {
                outResultOrderEo.setShippingCompanyCode(basicsReceiveBasicsReqDto.getShippingCompanyCode());
                outResultOrderEo.setShippingCompany(basicsReceiveBasicsReqDto.getShippingCompany());
            }
        }

        // With no shipping list, a one-entry placeholder is serialized holding the consignment
        // number chosen above and the current time; it is built in a new list assigned to the
        // local variable, so the request's own field is not changed here.
        if (CollectionUtils.isEmpty(shippingInfoReqDtoList)) {
            shippingInfoReqDtoList = Lists.newArrayList();
            CsWmsShippingInfoReqDto shippingInfoReqDto = new CsWmsShippingInfoReqDto();
            shippingInfoReqDto.setConsignNo(outResultOrderEo.getConsignmentNo());
            shippingInfoReqDto.setShippingNo(outResultOrderEo.getConsignmentNo());
            shippingInfoReqDto.setWmsOrderNo("");
            shippingInfoReqDto.setDeliveryTime(new Date());
            shippingInfoReqDto.setLogisticsType("");
            shippingInfoReqDto.setShippingCompanyCode("");
            shippingInfoReqDto.setShippingCompanyName("");
            shippingInfoReqDtoList.add(shippingInfoReqDto);
            outResultOrderEo.setShippingJson(JSON.toJSONString(shippingInfoReqDtoList));
        }
    }

    /**
     * E3
     */
    @Transactional(rollbackFor = Exception.class)
    public void e3Operate(CsBasicsReceiveReqDto basicsReceiveBasicsReqDto, InOutNoticeOrderEo inOutNoticeOrderEo, boolean inFlag) {
        
        // Inbound or outbound (inFlag) processing of a callback: aggregate lines, handle
        // zero-detail outbound, match against initial notice details, insert the result order, and
        // stop on overcharge. Otherwise it updates notice quantities and statuses, runs the
        // business callback and generates the receive/delivery result order, all in one
        // transaction.
        logger.info("E3回传操作，开始：noticeNo{}", inOutNoticeOrderEo.getDocumentNo());
        logger.info("E3回传操作e3Operate：{}", JSON.toJSONString(basicsReceiveBasicsReqDto));
        CsBusinessCallBackStrategyEnum callBackStrategyEnum = CsBusinessCallBackStrategyEnum.getByTableName(inOutNoticeOrderEo.getRelevanceTableName());
        ICsBusinessOrderCallBackService businessOrderCallBackService = CsBusinessOrderCallBackUtils.getBusinessOrderCallBackService(callBackStrategyEnum.getCode());
        // The request's detail list is handed to the business service before anything else reads
        // it, so all later steps, including the zero-detail check, see the list it leaves.
        businessOrderCallBackService.groupByCargoCodeBatch(basicsReceiveBasicsReqDto);

        logger.info("E3回传操作，以货品+批次维度统计回传商品明细：basicsReceiveBasicsReqDto{}", JSON.toJSONString(basicsReceiveBasicsReqDto));
        logger.info("E3回传 ZeroDetailCount: {}", basicsReceiveBasicsReqDto.getZeroDetailCount());
        // Only outbound zero-detail callbacks short-circuit: close the relevance order, cancel its
        // outbound notice order, set the delivery notice to cancelled and call outInventoryDeal
        // with the arguments shown. An inbound zero-detail callback continues through normal
        // processing.
        if (basicsReceiveBasicsReqDto.getZeroDetailCount() && !inFlag) {
            businessOrderCallBackService.closeOrderStatus(inOutNoticeOrderEo.getRelevanceNo());
            csOutNoticeOrderService.cancelOutNoticeOrderByPreOrderNo(inOutNoticeOrderEo.getRelevanceNo());
            pcpDeliveryNoticeOrderService.onlyUpdateDocumentStatusUnCheckTotal(inOutNoticeOrderEo.getRelevanceNo(), BaseOrderStatusEnum.DNO_CANCEL.getCode());
            businessOrderCallBackService.outInventoryDeal(null, inOutNoticeOrderEo, false, 1);
            return;
        }

        // Only the notice details returned by queryInitByDocumentNo take part in matching and
        // quantity updates; updateNoticeStatus later sums over this same list.
        List<InOutNoticeOrderDetailEo> inOutNoticeOrderDetailEoList = inOutNoticeOrderDetailDomain.queryInitByDocumentNo(inOutNoticeOrderEo.getDocumentNo());
        CsInOutMatchRespDto csInOutMatchRespDto = businessOrderCallBackService.matchDetail(inOutNoticeOrderEo, inOutNoticeOrderDetailEoList, basicsReceiveBasicsReqDto);
        logger.info("E3回传操作，匹配完成：noticeNo{}, csInOutMatchRespDto: {}", inOutNoticeOrderEo.getDocumentNo(), JSON.toJSONString(csInOutMatchRespDto));

        //是否挂起
        if (basicsReceiveBasicsReqDto.getHangUp()) {
            logger.info("E3回传操作，外部驱动结果单挂起：noticeNo{}", inOutNoticeOrderEo.getDocumentNo());
            csInOutMatchRespDto.setOverchargeFlag(true);
        }

        Map<String, Boolean> flagMap = new HashMap<>();
        flagMap.put(overchargeFlag_key, csInOutMatchRespDto.getOverchargeFlag());

        CsOrderBusinessCallBackContext callBackContext = new CsOrderBusinessCallBackContext();

        // The result order and its details are inserted even when overcharged; only the status
        // chosen inside insertResultOrder differs.
        InOutResultOrderEo inOutResultOrderEo = generateInResultOrderInfo(basicsReceiveBasicsReqDto, inOutNoticeOrderEo, inOutNoticeOrderDetailEoList, flagMap, callBackContext, inFlag, csInOutMatchRespDto);
        logger.info("E3回传操作，保存出入库结果单完成：noticeNo{}", inOutNoticeOrderEo.getDocumentNo());

        // An overcharged result stops after marking the relevance order, leaving notice
        // quantities, notice statuses and the receive/delivery result order untouched.
        if (csInOutMatchRespDto.getOverchargeFlag()) {
            businessOrderCallBackService.updateMainOrderStatus(inOutNoticeOrderEo.getRelevanceNo(), inFlag);
            return;
        }


        // Receive/delivery notice details are looked up by the notice's preOrderNo, the same
        // number used to load the notice header below.
        List<ReceiveDeliveryNoticeOrderDetailEo> deliveryNoticeOrderDetailEoList = receiveDeliveryNoticeOrderDetailDomain.queryByDocumentNo(inOutNoticeOrderEo.getPreOrderNo());
        // Must run before updateNoticeStatus: it changes the done quantities on the same detail
        // objects that updateNoticeStatus sums.
        updateNoticeOrderInfo(callBackContext, inOutNoticeOrderDetailEoList, deliveryNoticeOrderDetailEoList);
        
        logger.info("E3回传操作，更新通知单已入数量完成：noticeNo{}", inOutNoticeOrderEo.getDocumentNo());

        List<ReceiveDeliveryNoticeOrderEo> receiveDeliveryNoticeOrderEos = receiveDeliveryNoticeOrderDomain.queryByDocumentNo(inOutNoticeOrderEo.getPreOrderNo());
        // Expects at least one receive/delivery notice order for the preOrderNo; an empty list
        // makes get(0) throw and rolls the transaction back.
        ReceiveDeliveryNoticeOrderEo receiveDeliveryNoticeOrderEo = receiveDeliveryNoticeOrderEos.get(0);

        updateNoticeStatus(inOutNoticeOrderEo, receiveDeliveryNoticeOrderEo, inOutNoticeOrderDetailEoList, callBackContext);


        logger.info("E3回传操作，更新通知单状态完成：noticeNo{}", inOutNoticeOrderEo.getDocumentNo());

        callBackContext.setInResultOrderNo(inOutResultOrderEo.getDocumentNo());
        callBackContext.setRelevanceNo(inOutResultOrderEo.getRelevanceNo());
        callBackContext.setInFlag(inFlag);
        // The strategy here is chosen by the receive/delivery notice's relevance table name, not
        // by the in-out notice's name used at the start of this method.
        inOutResultCallBack(receiveDeliveryNoticeOrderEo.getRelevanceTableName(), callBackContext);

        logger.info("E3回传操作，更新主单状态完成：noticeNo{}", inOutNoticeOrderEo.getDocumentNo());

        // Runs last, after statuses and the business callback, and receives the freshly inserted
        // result order for its numbers.
        generateReceiveResultOrderInfo2(basicsReceiveBasicsReqDto, receiveDeliveryNoticeOrderEo, deliveryNoticeOrderDetailEoList, inOutResultOrderEo, inFlag);

        logger.info("E3回传操作，生成收发货结果单完成：noticeNo{}", inOutNoticeOrderEo.getDocumentNo());
    }

    /**
     * Creates and inserts the result header, then its details, and stores a response copy of both
     * in callBackContext; updateNoticeOrderInfo later reads the detail list from that context.
     */
    private InOutResultOrderEo generateInResultOrderInfo(CsBasicsReceiveReqDto basicsReceiveBasicsReqDto,
                                                                               InOutNoticeOrderEo inOutNoticeOrderEo,
                                                                               List<InOutNoticeOrderDetailEo> inOutNoticeOrderDetailEoList,
                                                                               Map<String, Boolean> flagMap,
                                                                               CsOrderBusinessCallBackContext callBackContext,
                                                                               Boolean inFlag,
                                                                               CsInOutMatchRespDto csInOutMatchRespDto) {
        logger.info("开始生成出库结果单: {}", com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils.buildLogContent(basicsReceiveBasicsReqDto));

        InOutResultOrderEo csInResultOrderEo = null;
        List<InOutResultOrderDetailEo> csInResultOrderDetailEoList = Lists.newArrayList();

        csInResultOrderEo = insertResultOrder(basicsReceiveBasicsReqDto, inOutNoticeOrderEo, flagMap, inFlag);
        if (null != csInOutMatchRespDto) {
            // The match result's reason overwrites whatever reason the header builder left; a null
            // match result keeps it.
            csInResultOrderEo.setOverChargeReason(csInOutMatchRespDto.getOverchargeReason());
        }
        // The header already holds its generated document number, which
        // insertResultOrderDetailList stamps onto each detail.
        inOutResultOrderDomain.insert(csInResultOrderEo);

        csInResultOrderDetailEoList = insertResultOrderDetailList(basicsReceiveBasicsReqDto, inOutNoticeOrderEo, inOutNoticeOrderDetailEoList, csInResultOrderEo);

        CsInOutResultRespDto csInOutResultRespDto = new CsInOutResultRespDto();
        // The saved header and details are copied into response DTOs so that later steps work from
        // the context instead of the entities.
        CubeBeanUtils.copyProperties(csInOutResultRespDto, csInResultOrderEo);

        List<CsInOutResultDetailRespDto> inOutResultDetailRespDtoList = Lists.newArrayList();
        CubeBeanUtils.copyCollection(inOutResultDetailRespDtoList, csInResultOrderDetailEoList, CsInOutResultDetailRespDto.class);
        csInOutResultRespDto.setInOutResultDetailRespDtoList(inOutResultDetailRespDtoList);

        callBackContext.setCsInOutResultRespDto(csInOutResultRespDto);

        return csInResultOrderEo;
    }

    /**
     * Applies this callback's done quantities to the notice details, persists them, and copies the
     * resulting absolute wait/done values onto matching receive/delivery notice details. Matching
     * uses a "sku_batch" key, where a null batch becomes the text "null" in the key.
     */
    private void updateNoticeOrderInfo(CsOrderBusinessCallBackContext callBackContext, List<InOutNoticeOrderDetailEo> inOutNoticeOrderDetailEoList, List<ReceiveDeliveryNoticeOrderDetailEo> deliveryNoticeOrderDetailEoList) {
        Map<String, InOutNoticeOrderDetailEo> batchCargoMap = new HashMap<>();
        for (InOutNoticeOrderDetailEo inOutNoticeOrderDetailEo1 : inOutNoticeOrderDetailEoList) {
            String noticeSkuBatchKey = inOutNoticeOrderDetailEo1.getSkuCode() + "_" + inOutNoticeOrderDetailEo1.getBatch();
            // putIfAbsent keeps the first notice detail per sku_batch key, so duplicate keys never
            // receive quantity through the exact-match branch.
            batchCargoMap.putIfAbsent(noticeSkuBatchKey, inOutNoticeOrderDetailEo1);
        }

        List<InOutNoticeOrderDetailEo> noticeOrderDetailEoList = new ArrayList<>();
        for (CsInOutResultDetailRespDto csInOutResultDetailRespDto : callBackContext.getCsInOutResultRespDto().getInOutResultDetailRespDtoList()) {
            BigDecimal alreadyQuantity = csInOutResultDetailRespDto.getDoneQuantity();

            String skuKey = csInOutResultDetailRespDto.getSkuCode();
            String skuBatchKey = csInOutResultDetailRespDto.getSkuCode() + "_" + csInOutResultDetailRespDto.getBatch();
            InOutNoticeOrderDetailEo noticeOrderDetailEo = batchCargoMap.get(skuBatchKey);
            if (null != noticeOrderDetailEo) {
                // Exact sku and batch match: wait drops and done rises by the result line's done
                // quantity, e.g. wait 10 done 0 with 4 done becomes wait 6 done 4.
                noticeOrderDetailEo.setWaitQuantity(noticeOrderDetailEo.getWaitQuantity().subtract(alreadyQuantity));
                noticeOrderDetailEo.setDoneQuantity(noticeOrderDetailEo.getDoneQuantity().add(alreadyQuantity));
                noticeOrderDetailEoList.add(noticeOrderDetailEo);
            } else {
                // No exact key: the first notice detail with the same sku takes the quantity,
                // skipping lines that already have negative wait and a non-blank batch; a result
                // sku with no notice detail at all changes nothing.
                for (InOutNoticeOrderDetailEo inOutNoticeOrderDetailEo : inOutNoticeOrderDetailEoList) {
                    String noticeSkuKey = inOutNoticeOrderDetailEo.getSkuCode();
                    if (skuKey.equals(noticeSkuKey)) {
                        BigDecimal waitQuantity = inOutNoticeOrderDetailEo.getWaitQuantity();
                        // Example: sku A lines with batch B1 at wait -2 and blank batch at wait 5;
                        // a result A_B9 of 3 skips B1 and moves the blank-batch line to wait 2,
                        // done plus 3.
                        if (BigDecimal.ZERO.compareTo(waitQuantity) > 0 && StringUtils.isNotBlank(inOutNoticeOrderDetailEo.getBatch())) {
                            continue;
                        }
                        inOutNoticeOrderDetailEo.setWaitQuantity(waitQuantity.subtract(alreadyQuantity));
                        inOutNoticeOrderDetailEo.setDoneQuantity(inOutNoticeOrderDetailEo.getDoneQuantity().add(alreadyQuantity));
                        noticeOrderDetailEoList.add(inOutNoticeOrderDetailEo);
                        break;
                    }
                }
            }
        }

        // Each touched notice detail is written by id and indexed by its sku_batch key; a detail
        // touched twice is written twice and indexed once.
        Map<String, InOutNoticeOrderDetailEo> noticeMap = new HashMap<>();
        for(InOutNoticeOrderDetailEo inOutNoticeOrderDetailEo1 :noticeOrderDetailEoList){
            inOutNoticeOrderDetailDomain.getMapper().updateById(inOutNoticeOrderDetailEo1);
            noticeMap.put(inOutNoticeOrderDetailEo1.getSkuCode() + "_" + inOutNoticeOrderDetailEo1.getBatch(),inOutNoticeOrderDetailEo1);
        }

        // Only receive/delivery details whose sku_batch key matches an updated notice detail are
        // changed, each key at most once, and they receive the notice detail's totals rather than
        // this callback's delta.
        Map<String, ReceiveDeliveryNoticeOrderDetailEo> dealMap = new HashMap<>();
        for (ReceiveDeliveryNoticeOrderDetailEo receiveDeliveryNoticeOrderDetailEo1 : deliveryNoticeOrderDetailEoList) {
            String noticeKey = receiveDeliveryNoticeOrderDetailEo1.getSkuCode() + "_" + receiveDeliveryNoticeOrderDetailEo1.getBatch();
            InOutNoticeOrderDetailEo inOutNoticeOrderDetailEo1 = noticeMap.get(noticeKey);
            if(null==inOutNoticeOrderDetailEo1) continue;

            String key = receiveDeliveryNoticeOrderDetailEo1.getSkuCode() + "_" + receiveDeliveryNoticeOrderDetailEo1.getBatch();
            if (null != dealMap.get(key)) continue;
            dealMap.put(key, receiveDeliveryNoticeOrderDetailEo1);

            receiveDeliveryNoticeOrderDetailEo1.setWaitQuantity(inOutNoticeOrderDetailEo1.getWaitQuantity());
            receiveDeliveryNoticeOrderDetailEo1.setDoneQuantity(inOutNoticeOrderDetailEo1.getDoneQuantity());
            receiveDeliveryNoticeOrderDetailDomain.getMapper().updateById(receiveDeliveryNoticeOrderDetailEo1);
        }
    }

    /**
     * Sets notice and receive/delivery notice statuses to total or partial by comparing the
     * notice's total quantity with the summed done quantities. The partial case also sets
     * portionFlag on the context for the business callback.
     */
    private void updateNoticeStatus(InOutNoticeOrderEo inOutNoticeOrderEo, ReceiveDeliveryNoticeOrderEo receiveDeliveryNoticeOrderEo, List<InOutNoticeOrderDetailEo> inOutNoticeOrderDetailEoList, CsOrderBusinessCallBackContext callBackContext) {
        // The sum runs over the detail objects already changed in memory by updateNoticeOrderInfo,
        // so it includes this callback's quantities.
        BigDecimal totalQuantity = inOutNoticeOrderDetailEoList.stream().map(InOutNoticeOrderDetailEo::getDoneQuantity).reduce(BigDecimal.ZERO, BigDecimal::add);
        // Order types other than "delivery" and "out" are treated as receive and in respectively.
        String deliveryOrderStatus = "delivery".equals(receiveDeliveryNoticeOrderEo.getOrderType()) ? BaseOrderStatusEnum.DNO_TOTAL_DELIVERY.getCode() : BaseOrderStatusEnum.RNO_TOTAL_RECEIVE.getCode();
        String outInOrderStatus = "out".equals(inOutNoticeOrderEo.getOrderType()) ? BaseOrderStatusEnum.ONO_TOTAL_OUT.getCode() : BaseOrderStatusEnum.INO_TOTAL_IN.getCode();

        //更新为部分发货,入

        if (inOutNoticeOrderEo.getTotalQuantity().compareTo(totalQuantity) > 0) {
            callBackContext.setPortionFlag(true);
            deliveryOrderStatus = "delivery".equals(receiveDeliveryNoticeOrderEo.getOrderType()) ? BaseOrderStatusEnum.DNO_PORTION_DELIVERY.getCode() : BaseOrderStatusEnum.RNO_PORTION_RECEIVE.getCode();
            outInOrderStatus = "out".equals(inOutNoticeOrderEo.getOrderType()) ? BaseOrderStatusEnum.ONO_PORTION_OUT.getCode() : BaseOrderStatusEnum.INO_PORTION_IN.getCode();
        }


        inOutNoticeOrderEo.setOrderStatus(outInOrderStatus);
        receiveDeliveryNoticeOrderEo.setOrderStatus(deliveryOrderStatus);

        // Both headers are persisted with their new statuses; neither write depends on the other's
        // result.
        receiveDeliveryNoticeOrderDomain.getMapper().updateById(receiveDeliveryNoticeOrderEo);
        inOutNoticeOrderDomain.getMapper().updateById(inOutNoticeOrderEo);
    }

    /**
     * Resolves the business callback service from a table name and passes it the context;
     * e3Operate calls it once per callback, after statuses are written.
     */
    private void inOutResultCallBack(String tableName, CsOrderBusinessCallBackContext context) {
        CsBusinessCallBackStrategyEnum callBackStrategyEnum = CsBusinessCallBackStrategyEnum.getByTableName(tableName);
        ICsBusinessOrderCallBackService businessOrderCallBackService = CsBusinessOrderCallBackUtils.getBusinessOrderCallBackService(callBackStrategyEnum.getCode());
        businessOrderCallBackService.inOutResultOrderCallBack(context);
    }

    /**
     * Builds a receive/delivery result context from the notice order, overlaid by same-named
     * request fields, and hands it to the facade with no-op callbacks. Default status and
     * warehouses are the receiving side; outbound switches them to the delivering side.
     */
    private void generateReceiveResultOrderInfo2(CsBasicsReceiveReqDto basicsReceiveBasicsReqDto, ReceiveDeliveryNoticeOrderEo receiveDeliveryNoticeOrderEo, List<ReceiveDeliveryNoticeOrderDetailEo> deliveryNoticeOrderDetailEoList, InOutResultOrderEo inOutResultOrderEo, Boolean inFlag) {
        logger.info("生成收货结果单generateReceiveResultOrderInfo2：{}", JSON.toJSONString(basicsReceiveBasicsReqDto));
        logger.info("deliveryNoticeOrderDetailEoList：{}", JSON.toJSONString(deliveryNoticeOrderDetailEoList));

        Map<String, List<ReceiveDeliveryNoticeOrderDetailEo>> receiveNoticeOrderDetailMap = deliveryNoticeOrderDetailEoList.stream().collect(Collectors.groupingBy(ReceiveDeliveryNoticeOrderDetailEo::getSkuCode));
        List<CsWmsBasicsDetailReqDto> detailReqDtoList = basicsReceiveBasicsReqDto.getDetailReqDtoList();
        // Total quantity is the plain sum of the request's line quantities, e.g. 3 and 2 give 5.
        BigDecimal totalQuantity = detailReqDtoList.stream().map(CsWmsBasicsDetailReqDto::getQuantity).reduce(BigDecimal.ZERO, BigDecimal::add);

        ReceiveDeliveryResultOrderContext resultOrderContext = new ReceiveDeliveryResultOrderContext();
        // The request is copied after the notice order, so fields present on both take the
        // request's values.
        CubeBeanUtils.copyProperties(resultOrderContext, receiveDeliveryNoticeOrderEo);
        CubeBeanUtils.copyProperties(resultOrderContext, basicsReceiveBasicsReqDto);
        resultOrderContext.setShippingInfoReqDtoList(basicsReceiveBasicsReqDto.getShippingInfoReqDtoList());
        resultOrderContext.setRelevanceNo(inOutResultOrderEo.getRelevanceNo());
        // The receive/delivery result points back to the in-out result order through preOrderNo
        // and shares its relevance and external order numbers.
        resultOrderContext.setPreOrderNo(inOutResultOrderEo.getDocumentNo());
        resultOrderContext.setExternalOrderNo(inOutResultOrderEo.getExternalOrderNo());
        resultOrderContext.setTotalQuantity(totalQuantity);

        resultOrderContext.setOrderStatus(BaseOrderStatusEnum.RRO_RECEIVED);

        resultOrderContext.setLogicWarehouseCode(receiveDeliveryNoticeOrderEo.getReceiveLogicWarehouseCode());
        resultOrderContext.setLogicWarehouseName(receiveDeliveryNoticeOrderEo.getReceiveLogicWarehouseName());
        resultOrderContext.setPhysicsWarehouseCode(receiveDeliveryNoticeOrderEo.getReceivePhysicsWarehouseCode());
        resultOrderContext.setPhysicsWarehouseName(receiveDeliveryNoticeOrderEo.getReceivePhysicsWarehouseName());

        //出库
        if (!inFlag) {
            resultOrderContext.setOrderStatus(BaseOrderStatusEnum.DRO_DELIVERED);

            resultOrderContext.setLogicWarehouseCode(receiveDeliveryNoticeOrderEo.getDeliveryLogicWarehouseCode());
            resultOrderContext.setLogicWarehouseName(receiveDeliveryNoticeOrderEo.getDeliveryLogicWarehouseName());
            resultOrderContext.setPhysicsWarehouseCode(receiveDeliveryNoticeOrderEo.getDeliveryPhysicsWarehouseCode());
            resultOrderContext.setPhysicsWarehouseName(receiveDeliveryNoticeOrderEo.getDeliveryPhysicsWarehouseName());

        }

        List<BaseOrderDetailReqDto> orderDetailReqDtoList = Lists.newArrayList();
        for (CsWmsBasicsDetailReqDto detailReqDto : detailReqDtoList) {
            logger.info("处理收发货结果明细：{}", JSON.toJSONString(detailReqDto));
            BaseOrderDetailReqDto csBasicsOrderDetailReqDto = new BaseOrderDetailReqDto();
            CubeBeanUtils.copyProperties(csBasicsOrderDetailReqDto, detailReqDto);
            String skuCode = detailReqDto.getSkuCode();

            // Callback lines with a sku found in the notice details take sku code and name from
            // the first notice detail of that sku. The extension comes from the detail with the
            // same batch, or from that first detail when none matches.
            List<ReceiveDeliveryNoticeOrderDetailEo> skuNoticeDetailEoList = receiveNoticeOrderDetailMap.get(skuCode);
            if (CollectionUtils.isNotEmpty(skuNoticeDetailEoList)) {
                logger.info("处理收发货结果明细，对应通知单明细：{}", JSON.toJSONString(skuNoticeDetailEoList));
                ReceiveDeliveryNoticeOrderDetailEo csReceiveNoticeOrderDetailEo = skuNoticeDetailEoList.get(0);
                csBasicsOrderDetailReqDto.setSkuCode(csReceiveNoticeOrderDetailEo.getSkuCode());
                csBasicsOrderDetailReqDto.setSkuName(csReceiveNoticeOrderDetailEo.getSkuName());
                csBasicsOrderDetailReqDto.setExtension(skuNoticeDetailEoList.stream()
                        .filter(r -> Objects.equals(detailReqDto.getBatch(), r.getBatch()))
                        .findAny().orElse(csReceiveNoticeOrderDetailEo).getExtension());
            }
            orderDetailReqDtoList.add(csBasicsOrderDetailReqDto);
        }
        resultOrderContext.setOrderBasicsDetailReqDtoList(orderDetailReqDtoList);
        // Both hooks are empty, so the facade's generation runs without any per-step adjustment
        // from this class.
        resultOrderContext.setCallBack(new BaseOrderCallBack<BaseOrderBaseContext>() {
            @Override
            public void beforeCallBack(BaseOrderBaseContext context) {
            }

            @Override
            public void afterCallBack(BaseOrderBaseContext context) {
            }
        });
        baseOrderFacade.deliveryResultOrderGen(resultOrderContext);
    }


    /**
     * Builds, without saving, the result header from the request and notice order. It defaults to
     * an inbound order and switches type, status and code strategy when outbound. Totals skip null
     * values, e.g. quantities 3, null and 2 give 5.
     */
    private InOutResultOrderEo insertResultOrder(CsBasicsReceiveReqDto basicsReceiveBasicsReqDto, InOutNoticeOrderEo inOutNoticeOrderEo, Map<String, Boolean> flagMap,
                                                 Boolean inFlag) {
        InOutResultOrderEo csInResultOrderEo;
        csInResultOrderEo = new InOutResultOrderEo();
        List<CsWmsBasicsDetailReqDto> detailReqDtoList = basicsReceiveBasicsReqDto.getDetailReqDtoList();
        BigDecimal totalQuantity = detailReqDtoList.stream().map(CsWmsBasicsDetailReqDto::getQuantity).filter(Objects::nonNull).reduce(BigDecimal.ZERO, BigDecimal::add);
        BigDecimal totalWeight = detailReqDtoList.stream().map(CsWmsBasicsDetailReqDto::getWeight).filter(Objects::nonNull).reduce(BigDecimal.ZERO, BigDecimal::add);
        BigDecimal totalVolume = detailReqDtoList.stream().map(CsWmsBasicsDetailReqDto::getVolume).filter(Objects::nonNull).reduce(BigDecimal.ZERO, BigDecimal::add);
        csInResultOrderEo.setRelevanceNo(inOutNoticeOrderEo.getRelevanceNo());
        csInResultOrderEo.setPreOrderNo(inOutNoticeOrderEo.getDocumentNo());
        csInResultOrderEo.setExternalOrderNo(inOutNoticeOrderEo.getExternalOrderNo());
        csInResultOrderEo.setWmsOrderNo(basicsReceiveBasicsReqDto.getWmsOrderNo());
        csInResultOrderEo.setBusinessType(inOutNoticeOrderEo.getBusinessType());
        csInResultOrderEo.setOrderType("in");
        csInResultOrderEo.setInOutTime(basicsReceiveBasicsReqDto.getInOutTime());
        csInResultOrderEo.setRelevanceTableName(inOutNoticeOrderEo.getRelevanceTableName());
        csInResultOrderEo.setOrderStatus(BaseOrderStatusEnum.IRO_DONE_IN.getCode());
        csInResultOrderEo.setExtensionExternal(basicsReceiveBasicsReqDto.getExtensionExternal());


        String codeType = CsGenerateCodeStrategyEnum.IN_RESULT_ORDER.getCode();
        // The outbound branch also selects the outbound code strategy, so inbound and outbound
        // result numbers come from different generators.
        if (!inFlag) {
            csInResultOrderEo.setOrderStatus(BaseOrderStatusEnum.ORO_DONE_OUT.getCode());
            csInResultOrderEo.setOrderType("out");

            codeType = CsGenerateCodeStrategyEnum.OUT_RESULT_ORDER.getCode();
        }
        IGenerateCodeService generateCodeService = GenerateCodeUtils.getStrategy(codeType);
        String documentNo = generateCodeService.getCode();
        csInResultOrderEo.setDocumentNo(documentNo);
        Boolean overchargeFlag = flagMap.get(overchargeFlag_key);
        // A true flag replaces either done status with the matching hang-up status and stamps the
        // overcharge time; a false flag keeps the done status and leaves the time unset.
        if (overchargeFlag) {
            csInResultOrderEo.setOrderStatus(BaseOrderStatusEnum.IRO_HANG_UP.getCode());
            if (!inFlag) {
                csInResultOrderEo.setOrderStatus(BaseOrderStatusEnum.ORO_HANG_UP.getCode());
            }
            csInResultOrderEo.setOverChargeTime(new Date());
        }

        csInResultOrderEo.setTotalCartons(basicsReceiveBasicsReqDto.getTotalCartons());
        csInResultOrderEo.setMergeQuantity(basicsReceiveBasicsReqDto.getMergeQuantity());
        csInResultOrderEo.setWarehouseId(inOutNoticeOrderEo.getWarehouseId());
        csInResultOrderEo.setWarehouseCode(inOutNoticeOrderEo.getWarehouseCode());
        csInResultOrderEo.setWarehouseName(inOutNoticeOrderEo.getWarehouseName());
        csInResultOrderEo.setWarehouseClassify(CsWarehouseClassifyEnum.PHYSICS.getCode());
        csInResultOrderEo.setTotalQuantity(totalQuantity);
        csInResultOrderEo.setTotalWeight(totalWeight);
        csInResultOrderEo.setTotalVolume(totalVolume);

        // Shipping handling matches executeShippingInfo: joined consign numbers and first-entry
        // shipping fields, then request-level consignment fields override.
        List<CsWmsShippingInfoReqDto> shippingInfoReqDtoList = basicsReceiveBasicsReqDto.getShippingInfoReqDtoList();
        if (CollectionUtils.isNotEmpty(shippingInfoReqDtoList)) {
            String shippingJSON = JSON.toJSONString(shippingInfoReqDtoList);
            csInResultOrderEo.setShippingJson(shippingJSON);
            List<String> consignNoList = shippingInfoReqDtoList.stream()
                    .map(obj -> obj.getConsignNo())
                    .collect(Collectors.toList());
            if (CollectionUtils.isNotEmpty(consignNoList)) {
                String consignNo = consignNoList.stream().collect(Collectors.joining(","));
                csInResultOrderEo.setConsignmentNo(consignNo);
            }
            CsWmsShippingInfoReqDto csWmsShippingInfoReqDto = shippingInfoReqDtoList.get(0);
            csInResultOrderEo.setShippingCompanyCode(csWmsShippingInfoReqDto.getShippingCompanyCode());
            csInResultOrderEo.setShippingType(StringUtils.isNotBlank(csWmsShippingInfoReqDto.getShippingType()) ? csWmsShippingInfoReqDto.getShippingType() : csWmsShippingInfoReqDto.getLogisticsType());
            csInResultOrderEo.setShippingCompany(csWmsShippingInfoReqDto.getShippingCompanyName());
            csInResultOrderEo.setShippingCode(StringUtils.isNotBlank(csWmsShippingInfoReqDto.getShippingNo()) ? csWmsShippingInfoReqDto.getShippingNo() : csWmsShippingInfoReqDto.getConsignNo());
            csInResultOrderEo.setEstimatedTime(csWmsShippingInfoReqDto.getEstimatedTime());
        }

        if (StringUtils.isNotBlank(basicsReceiveBasicsReqDto.getConsignmentNo())) {
            csInResultOrderEo.setConsignmentNo(basicsReceiveBasicsReqDto.getConsignmentNo());
            csInResultOrderEo.setShippingCompanyCode(basicsReceiveBasicsReqDto.getShippingCompanyCode());
            csInResultOrderEo.setShippingCompany(basicsReceiveBasicsReqDto.getShippingCompany());
        } else {
            if (StringUtils.isBlank(csInResultOrderEo.getShippingCode())) {
                csInResultOrderEo.setShippingCompanyCode(basicsReceiveBasicsReqDto.getShippingCompanyCode());
                csInResultOrderEo.setShippingCompany(basicsReceiveBasicsReqDto.getShippingCompany());

                // With no consignment number and no shipping code, the relevance number is looked
                // up as a transfer order. No row falls to the outbound physical warehouse default;
                // a single ALLOT_SALE row follows the branch below; any other match leaves the
                // consignment number unset.
                List<CsTransferOrderEo> csTransferOrderEos = csTransferOrderMapper.selectList(new QueryWrapper<CsTransferOrderEo>().eq("transfer_order_no", inOutNoticeOrderEo.getRelevanceNo()).eq("dr", YesNoHelper.NO));
                if (CollectionUtils.isNotEmpty(csTransferOrderEos)) {
                    // For a single ALLOT_SALE transfer order, the sale order's other transfers in
                    // wait-audit, wait-delivery or finish state are checked. With more than one,
                    // one of them finished, the first finished transfer's outbound result order
                    // supplies the consignment number. Otherwise the out physical warehouse
                    // default is used. Any other transfer-order shape leaves the consignment
                    // number unset.
                    if (csTransferOrderEos.size() == 1 && StringUtils.equals(csTransferOrderEos.get(0).getType(), CsInventorySourceTypeEnum.ALLOT_SALE.getCode())) {
                        logger.info("consignmentNo 开始判定 二次销售调拨.........");
                        //判断是二次销售调拨，关联的销售单， 如果有完结的销售调拨，拿主单完结的调拨单的出库结果单的物流单号
                        CsTransferOrderEo csTransferOrderEo = csTransferOrderEos.get(0);
                        // Sibling transfers of the same sale order in wait-audit, wait-delivery or
                        // finish state; this list includes the current transfer itself, which is
                        // why more than one row is required.
                        List<CsTransferOrderEo> saleTransferOrderEos = csTransferOrderMapper.selectList(new QueryWrapper<CsTransferOrderEo>().eq("sale_order_no", csTransferOrderEo.getSaleOrderNo())
                                .in("order_status", Lists.newArrayList(CsTransferOrderEnum.Status.WAIT_AUDIT.getCode(),
                                        CsTransferOrderEnum.Status.WAIT_DELIVERY.getCode(),
                                        CsTransferOrderEnum.Status.FINISH.getCode()))
                                .eq("dr", YesNoHelper.NO));
                        logger.info("consignmentNo 销售单关联销售调拨单信息: {}", com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils.buildLogContent(saleTransferOrderEos));
                        if (CollectionUtils.isNotEmpty(saleTransferOrderEos) && saleTransferOrderEos.size() > 1
                                && saleTransferOrderEos.stream().anyMatch(o -> StringUtils.equals(o.getOrderStatus(), CsTransferOrderEnum.Status.FINISH.getCode()))) {
                            // Cannot be null here, because the anyMatch condition above already
                            // required a finished transfer in the list.
                            CsTransferOrderEo saleTransferOrderEo = saleTransferOrderEos.stream().filter(o -> StringUtils.equals(o.getOrderStatus(), CsTransferOrderEnum.Status.FINISH.getCode())).findFirst().orElse(null);
                            // Only outbound result orders of that finished transfer with dr NO are
                            // read; with none found the consignment number stays unset.
                            List<InOutResultOrderEo> saleTransferOutResultOrderEos = inOutResultOrderDomain.getMapper().selectList(Wrappers.lambdaQuery(InOutResultOrderEo.class)
                                    .eq(InOutResultOrderEo::getRelevanceNo, saleTransferOrderEo.getTransferOrderNo())
                                    .eq(InOutResultOrderEo::getOrderType, "out")
                                    .eq(BaseEo::getDr,YesNoHelper.NO));
                            logger.info("查询销售单关联销售调拨单 出库结果单: {}", com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils.buildLogContent(saleTransferOutResultOrderEos));
                            if (CollectionUtils.isNotEmpty(saleTransferOutResultOrderEos)) {
                                csInResultOrderEo.setConsignmentNo(saleTransferOutResultOrderEos.get(0).getConsignmentNo());
                            }
                        } else {
                            // Fallback when the sale order has only this transfer or none is
                            // finished: the consignment number comes from the notice's outbound
                            // physical warehouse.
                            String consignmentNo = csOutNoticeOrderService.getConsignmentNoByPhysicsWarehouse(inOutNoticeOrderEo.getOutPhysicsWarehouseCode());
                            csInResultOrderEo.setConsignmentNo(consignmentNo);
                        }
                    }
                } else {
                    String consignmentNo = csOutNoticeOrderService.getConsignmentNoByPhysicsWarehouse(inOutNoticeOrderEo.getOutPhysicsWarehouseCode());
                    csInResultOrderEo.setConsignmentNo(consignmentNo);
                }
            }
        }

        // The placeholder shipping list is written only for outbound results; an inbound result
        // without shipping data keeps no shipping JSON.
        if (CollectionUtils.isEmpty(shippingInfoReqDtoList) && !inFlag) {
            shippingInfoReqDtoList = Lists.newArrayList();
            CsWmsShippingInfoReqDto shippingInfoReqDto = new CsWmsShippingInfoReqDto();
            shippingInfoReqDto.setConsignNo(csInResultOrderEo.getConsignmentNo());
            shippingInfoReqDto.setShippingNo(csInResultOrderEo.getConsignmentNo());
            shippingInfoReqDto.setWmsOrderNo("");
            shippingInfoReqDto.setDeliveryTime(new Date());
            shippingInfoReqDto.setLogisticsType("");
            shippingInfoReqDto.setShippingCompanyCode("");
            shippingInfoReqDto.setShippingCompanyName("");
            shippingInfoReqDtoList.add(shippingInfoReqDto);
            csInResultOrderEo.setShippingJson(JSON.toJSONString(shippingInfoReqDtoList));
        }

        logger.info("generateInResultOrderInfo==>生成入库结果单,csInResultOrderEo:{}", com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils.buildLogContent(csInResultOrderEo));
        // Both inbound and outbound warehouse fields are copied from the notice order for either
        // direction.
        csInResultOrderEo.setInLogicWarehouseCode(inOutNoticeOrderEo.getInLogicWarehouseCode());
        csInResultOrderEo.setInLogicWarehouseName(inOutNoticeOrderEo.getInLogicWarehouseName());
        csInResultOrderEo.setInPhysicsWarehouseCode(inOutNoticeOrderEo.getInPhysicsWarehouseCode());
        csInResultOrderEo.setInPhysicsWarehouseName(inOutNoticeOrderEo.getInPhysicsWarehouseName());
        csInResultOrderEo.setOutLogicWarehouseCode(inOutNoticeOrderEo.getOutLogicWarehouseCode());
        csInResultOrderEo.setOutLogicWarehouseName(inOutNoticeOrderEo.getOutLogicWarehouseName());
        csInResultOrderEo.setOutPhysicsWarehouseCode(inOutNoticeOrderEo.getOutPhysicsWarehouseCode());
        csInResultOrderEo.setOutPhysicsWarehouseName(inOutNoticeOrderEo.getOutPhysicsWarehouseName());
        return csInResultOrderEo;
    }

    /**
     * Clones the detail rows of an existing result order under a new header. It asserts that the
     * source has details, clears ids so the batch insert creates new rows, and restamps the header
     * numbers.
     */
    private List<InOutResultOrderDetailEo> insertResultOrderDetailListByTransferOrder(InOutResultOrderEo transferResultOrderEo, InOutResultOrderEo csInResultOrderEo) {
        List<InOutResultOrderDetailEo> csInResultOrderDetailEoList;
        csInResultOrderDetailEoList = Lists.newArrayList();
        List<InOutResultOrderDetailEo> transferResultOrderDetailList = inOutResultOrderDetailDomain.getMapper().selectList(new QueryWrapper<InOutResultOrderDetailEo>().eq("document_no", transferResultOrderEo.getDocumentNo()).eq("dr", YesNoHelper.NO));
        AssertUtil.assertNotEmpty(transferResultOrderDetailList, "销售调拨单对应结果单明细查询不到");
        for (InOutResultOrderDetailEo transferResultOrderDetail : transferResultOrderDetailList) {
            InOutResultOrderDetailEo detailEo = new InOutResultOrderDetailEo();
            BeanUtils.copyProperties(transferResultOrderDetail, detailEo);
            // Clearing the id after copyProperties keeps the insert from reusing the source row's
            // primary key.
            detailEo.setId(null);
            detailEo.setDocumentNo(csInResultOrderEo.getDocumentNo());
            detailEo.setRelevanceNo(csInResultOrderEo.getRelevanceNo());
            detailEo.setPreOrderNo(csInResultOrderEo.getPreOrderNo());
            detailEo.setExternalOrderNo(csInResultOrderEo.getExternalOrderNo());
            detailEo.setWmsOrderNo(csInResultOrderEo.getWmsOrderNo());
            csInResultOrderDetailEoList.add(detailEo);
        }
        if (CollectionUtils.isNotEmpty(csInResultOrderDetailEoList)) {
            logger.info("generateInResultOrderInfo==>通过销售调拨结果单 生成入库结果单,csInResultOrderDetailEoList:{}", com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils.buildLogContent(csInResultOrderDetailEoList));
            inOutResultOrderDetailDomain.insertBatch(csInResultOrderDetailEoList);
        }
        return csInResultOrderDetailEoList;
    }

    /**
     * Builds and batch-inserts one result detail per callback line. The plan quantity is derived
     * from the notice details of the same sku, and the wait quantity equals plan minus done.
     * Weight and volume are recomputed from sku data when the sku is found.
     */
    private List<InOutResultOrderDetailEo> insertResultOrderDetailList(CsBasicsReceiveReqDto basicsReceiveBasicsReqDto, InOutNoticeOrderEo inOutNoticeOrderEo,
                                                                       List<InOutNoticeOrderDetailEo> inOutNoticeOrderDetailEoList, InOutResultOrderEo csInResultOrderEo) {
        List<InOutResultOrderDetailEo> csInResultOrderDetailEoList;
        csInResultOrderDetailEoList = Lists.newArrayList();
        Map<String, List<InOutNoticeOrderDetailEo>> inNoticeOrderDetailMap = inOutNoticeOrderDetailEoList.stream().collect(Collectors.groupingBy(InOutNoticeOrderDetailEo::getSkuCode));
        List<CsWmsBasicsDetailReqDto> detailReqDtoList = basicsReceiveBasicsReqDto.getDetailReqDtoList();
        List<String> cargoCodes = detailReqDtoList.stream().map(CsWmsBasicsDetailReqDto::getSkuCode).distinct().collect(Collectors.toList());
        List<ItemSkuDto> skuDtoList = itemSkuQueryApiProxy.queryBySkuCodes(cargoCodes);
        // A null sku list is treated as empty, so every line keeps the callback's own weight and
        // volume.
        if (null == skuDtoList) {
            skuDtoList = Lists.newArrayList();
        }
        for (CsWmsBasicsDetailReqDto detailReqDto : detailReqDtoList) {
            String key = detailReqDto.getSkuCode() + "_" + detailReqDto.getBatch();

            InOutResultOrderDetailEo csInResultOrderDetailEo = new InOutResultOrderDetailEo();
            csInResultOrderDetailEo.setDocumentNo(csInResultOrderEo.getDocumentNo());
            csInResultOrderDetailEo.setRelevanceNo(inOutNoticeOrderEo.getRelevanceNo());
            csInResultOrderDetailEo.setPreOrderNo(inOutNoticeOrderEo.getDocumentNo());
            csInResultOrderDetailEo.setExternalOrderNo(inOutNoticeOrderEo.getExternalOrderNo());
            csInResultOrderDetailEo.setWmsOrderNo(basicsReceiveBasicsReqDto.getWmsOrderNo());
            String skuCode = detailReqDto.getSkuCode();
            // The plan quantity starts at zero, so a sku absent from the notice gives wait = 0
            // minus done, e.g. 4 done yields wait -4.
            csInResultOrderDetailEo.setPlanQuantity(BigDecimal.ZERO);

            List<InOutNoticeOrderDetailEo> skuNoticeDetailEoList = inNoticeOrderDetailMap.get(skuCode);
            if (CollectionUtils.isNotEmpty(skuNoticeDetailEoList)) {
                InOutNoticeOrderDetailEo csInNoticeOrderDetailEo = skuNoticeDetailEoList.get(0);
                csInResultOrderDetailEo.setSkuCode(csInNoticeOrderDetailEo.getSkuCode());
                csInResultOrderDetailEo.setSkuName(csInNoticeOrderDetailEo.getSkuName());

                for (InOutNoticeOrderDetailEo inOutNoticeOrderDetailEo1 : skuNoticeDetailEoList) {
                    String noticeKey = inOutNoticeOrderDetailEo1.getSkuCode() + "_" + inOutNoticeOrderDetailEo1.getBatch();
                    // The initFlag of the first notice detail of the sku gates the whole loop;
                    // when it is not YES the plan stays zero.
                    if (YesNoEnum.YES.getValue().equals(csInNoticeOrderDetailEo.getInitFlag())) {
                        // An exact sku_batch match sets the plan to that line's wait and stops;
                        // lines before it are first added up. With A_B1 wait 5 and A_B2 wait 3, a
                        // request A_B2 ends at 3 and a request A_B9 ends at 5+3=8.
                        if (key.equals(noticeKey)) {
                            csInResultOrderDetailEo.setPlanQuantity(inOutNoticeOrderDetailEo1.getWaitQuantity());
                            break;
                        } else {
                            BigDecimal planQuantity = null == csInResultOrderDetailEo.getPlanQuantity() ? inOutNoticeOrderDetailEo1.getWaitQuantity() : csInResultOrderDetailEo.getPlanQuantity().add(inOutNoticeOrderDetailEo1.getWaitQuantity());
                            csInResultOrderDetailEo.setPlanQuantity(planQuantity);
                        }
                    }

                }
            }

            csInResultOrderDetailEo.setRemark(null);
            csInResultOrderDetailEo.setItemStatus(CsPlannedOrderItemStatusEnum.COMMON.getCode());
            // The original plan and the done quantity both take the callback quantity; the cancel
            // quantity is always zero.
            csInResultOrderDetailEo.setOriginPlanQuantity(detailReqDto.getQuantity());
            csInResultOrderDetailEo.setDoneQuantity(detailReqDto.getQuantity());
            csInResultOrderDetailEo.setWaitQuantity(csInResultOrderDetailEo.getPlanQuantity().subtract(csInResultOrderDetailEo.getDoneQuantity()));
            csInResultOrderDetailEo.setCancelQuantity(BigDecimal.ZERO);
            csInResultOrderDetailEo.setQuantity(detailReqDto.getQuantity());

            csInResultOrderDetailEo.setBatch(detailReqDto.getBatch());
            csInResultOrderDetailEo.setSecurityCode(detailReqDto.getSecurityCode());
            csInResultOrderDetailEo.setStringCode(detailReqDto.getStringCode());
            csInResultOrderDetailEo.setWeight(detailReqDto.getWeight());
            csInResultOrderDetailEo.setVolume(detailReqDto.getVolume());
            // When the sku is known, the line weight and volume become the sku's unit values times
            // the callback quantity, replacing the callback's own figures.
            ItemSkuDto itemExtendRespDto = skuDtoList.stream().filter(o -> StringUtils.equals(o.getSkuCode(), detailReqDto.getSkuCode())).findFirst().orElse(null);
            if (null != itemExtendRespDto) {
                csInResultOrderDetailEo.setWeight(BigDecimalUtils.multiply(itemExtendRespDto.getWeight(), detailReqDto.getQuantity()));
                csInResultOrderDetailEo.setVolume(BigDecimalUtils.multiply(itemExtendRespDto.getVolume(), detailReqDto.getQuantity()));
            }

            csInResultOrderDetailEo.setExpireTime(detailReqDto.getExpireTime());
            csInResultOrderDetailEo.setProduceTime(detailReqDto.getProduceTime());
            csInResultOrderDetailEo.setPreOrderItemId(detailReqDto.getTradeOrderItemId());
            // The line extension is the callback line's extMap serialized as JSON, or null when no
            // map was sent.
            csInResultOrderDetailEo.setExtension(
                    Optional.ofNullable(detailReqDto.getExtMap())
                            .map(JSON::toString)
                            .orElse(null)
            );
            csInResultOrderDetailEoList.add(csInResultOrderDetailEo);
        }
        // The batch insert is skipped for an empty request detail list, and the empty list is
        // still returned to the caller.
        if (CollectionUtils.isNotEmpty(csInResultOrderDetailEoList)) {
            logger.info("generateInResultOrderInfo==>生成入库结果单,csInResultOrderDetailEoList:{}", com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils.buildLogContent(csInResultOrderDetailEoList));
            inOutResultOrderDetailDomain.insertBatch(csInResultOrderDetailEoList);
        }
        return csInResultOrderDetailEoList;
    }

    
}
