package com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.impl.wms;

import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.api.dto.DictDto;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.commons.BusinessOrderCallBackParseHelper;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.AbstractCsBasicsExternalService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.anno.CsBasicsExternalStrategy;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.business.CsBusinessOrderCallBackUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.business.ICsBusinessOrderCallBackService;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.external.wms.CsBasicsReceiveReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.external.wms.CsWmsBasicsDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOrderBusinessCallBackContext;
import com.brasanor.yundt.cube.center.inventory.enums.CsBusinessCallBackStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPlannedOrderTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsTransferDispatcherStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.constant.SaleRefundInTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.response.BizSaleRefundRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.ISaleRefundQueryApi;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.center.basicdata.enums.DictEnum;
import com.ralrorix.dg.base.center.enums.CsRelevanceTableNameEnum;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.proxy.data.IPcpDictApiProxy;
import com.ralrorix.dg.base.center.inventory.proxy.item.IItemSkuQueryApiProxy;
import com.ralrorix.dg.base.center.inventory.service.baseorder.BaseOrderFacade;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.BaseOrderDetailReqDto;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.InOutResultOrderContext;
import com.ralrorix.dg.base.center.inventory.service.baseorder.facade.bo.InOutResultOrderFacadeBo;
import com.ralrorix.dg.base.center.item.ItemSkuDto;
import com.ralrorix.dg.base.commons.utils.AssertUtils;
import com.ralrorix.dg.base.commons.utils.LogUtils;
import com.ralrorix.dg.base.commons.utils.decimal.BigDecimalUtils;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@CsBasicsExternalStrategy(strategyName = "wms")
@Component("CswmsexternalBasicsStrategyService")
public class CsWmsExternalServiceImpl extends AbstractCsBasicsExternalService {
    private static final Logger log = LoggerFactory.getLogger(CsWmsExternalServiceImpl.class);

    @Autowired
    IItemSkuQueryApiProxy itemSkuProxy;

    @Autowired
    BaseOrderFacade baseOrderFacade;

    @Autowired
    IPcpDictApiProxy pcpDictApiProxy;
    @Resource
    ISaleRefundQueryApi saleRefundQueryApi;

    @Transactional(rollbackFor = Exception.class)
    public void callBackIn(CsBasicsReceiveReqDto basicsReceiveBasicsReqDto, InOutNoticeOrderEo inOutNoticeOrderEo, List<InOutNoticeOrderDetailEo> inOutNoticeOrderDetailEos) {
        // Runs before any detail line is read, so everything below sees the request lines as
        // matchLineNo leaves them.
        matchLineNo(basicsReceiveBasicsReqDto.getDetailReqDtoList(), inOutNoticeOrderDetailEos);
        InOutResultOrderFacadeBo inOutResultOrderFacadeBo = new InOutResultOrderFacadeBo();
        inOutResultOrderFacadeBo.setWmsOrderNo(basicsReceiveBasicsReqDto.getWmsOrderNo());
        inOutResultOrderFacadeBo.setMergeQuantity(basicsReceiveBasicsReqDto.getMergeQuantity());
        inOutResultOrderFacadeBo.setTotalCartons(basicsReceiveBasicsReqDto.getTotalCartons());
        inOutResultOrderFacadeBo.setInOutNoticeOrderEo(inOutNoticeOrderEo);
        inOutResultOrderFacadeBo.setInOutNoticeOrderDetailEos(inOutNoticeOrderDetailEos);
        inOutResultOrderFacadeBo.setShippingInfoReqDtoList(basicsReceiveBasicsReqDto.getShippingInfoReqDtoList());
        // Totals the dispatcher quantity of over-received lines only, e.g. two such lines with 3
        // and 2 give 5. Zero when none match. A matching line with a null dispatcher quantity
        // fails the add.
        inOutResultOrderFacadeBo.setOverchargeQuantity(basicsReceiveBasicsReqDto.getDetailReqDtoList().stream().filter(a -> CsTransferDispatcherStatusEnum.MORE_DISPATCHER.getCode().equals(a.getDispatcherStatus())).map(CsWmsBasicsDetailReqDto::getDispatcherQuantity).reduce(BigDecimal.ZERO, BigDecimal::add));
        // Same total for short-received lines. Lines with any other status are left out of both
        // sums.
        inOutResultOrderFacadeBo.setReceivelessQuantity(basicsReceiveBasicsReqDto.getDetailReqDtoList().stream().filter(a -> CsTransferDispatcherStatusEnum.LESS_DISPATCHER.getCode().equals(a.getDispatcherStatus())).map(CsWmsBasicsDetailReqDto::getDispatcherQuantity).reduce(BigDecimal.ZERO, BigDecimal::add));
        // Depends on both totals above, so it must stay after them.
        inOutResultOrderFacadeBo.setDispatcherStatus(getDispatcherStatus(inOutResultOrderFacadeBo.getOverchargeQuantity(), inOutResultOrderFacadeBo.getReceivelessQuantity()));
        inOutResultOrderFacadeBo.setExtension(inOutNoticeOrderEo.getExtension());
        //根据商品编码查询商品基本信息
        List<String> skuCodes = basicsReceiveBasicsReqDto.getDetailReqDtoList().stream().map(CsWmsBasicsDetailReqDto::getSkuCode).distinct().collect(Collectors.toList());
        // Each distinct sku code is queried once, even if several lines share it.
        List<ItemSkuDto> skuDtoList = itemSkuProxy.queryBySkuCodes(skuCodes);
        // Collectors.toMap throws if the result holds the same sku code twice.
        Map<String, ItemSkuDto> skuDtoMap = skuDtoList.stream().collect(Collectors.toMap(ItemSkuDto::getSkuCode, Function.identity()));
        //明细
        List<BaseOrderDetailReqDto> detailReqDtoList = Lists.newArrayList();
        for (CsWmsBasicsDetailReqDto csWmsBasicsDetailReqDto : basicsReceiveBasicsReqDto.getDetailReqDtoList()) {
            BaseOrderDetailReqDto detailReqDto = new BaseOrderDetailReqDto();
            ItemSkuDto itemSkuDto = skuDtoMap.get(csWmsBasicsDetailReqDto.getSkuCode());
            // One unknown sku fails the whole receipt, and the transaction rolls back.
            if (null == itemSkuDto) {
                throw new BizException(StrUtil.format("商品信息查询不存在, sku code: {}", csWmsBasicsDetailReqDto.getSkuCode()));
            }
            // Notice lines are matched by preOrderItemId against the request's tradeOrderItemId.
            // The first match wins, and no match leaves this null.
            InOutNoticeOrderDetailEo noticeOrderDetailEo = inOutNoticeOrderDetailEos.stream().filter(o -> Objects.equals(o.getPreOrderItemId(), csWmsBasicsDetailReqDto.getTradeOrderItemId())).findFirst().orElse(null);
            AssertUtils.notNull(csWmsBasicsDetailReqDto, "商品行信息不能为空");
            JSONObject noticeDetailExtensionJson = new JSONObject();
            // 沿用通知单明细的拓展属性
            if (ObjectUtil.isNotEmpty(noticeOrderDetailEo)) {
                // A null or empty extension parses to null, so no extension is set on the line.
                noticeDetailExtensionJson = JSONObject.parseObject(noticeOrderDetailEo.getExtension());
            }
            if (ObjectUtil.isNotEmpty(noticeDetailExtensionJson)) {
                detailReqDto.setExtension(noticeDetailExtensionJson.toJSONString());
            }
            detailReqDto.setSkuCode(csWmsBasicsDetailReqDto.getSkuCode());
            detailReqDto.setSkuName(itemSkuDto.getSkuName());
            detailReqDto.setBatch(csWmsBasicsDetailReqDto.getBatch());
            detailReqDto.setQuantity(csWmsBasicsDetailReqDto.getQuantity());
            detailReqDto.setWeight(csWmsBasicsDetailReqDto.getWeight());
            detailReqDto.setVolume(csWmsBasicsDetailReqDto.getVolume());
            detailReqDto.setExpireTime(csWmsBasicsDetailReqDto.getExpireTime());
            detailReqDto.setProduceTime(csWmsBasicsDetailReqDto.getProduceTime());
            detailReqDto.setLineNo(csWmsBasicsDetailReqDto.getLineNo());
            // 库存单详情id
            detailReqDto.setPreOrderItemId(csWmsBasicsDetailReqDto.getTradeOrderItemId());
            // 调度状态
            detailReqDto.setDispatcherStatus(csWmsBasicsDetailReqDto.getDispatcherStatus());
            detailReqDto.setDispatcherQuantity(csWmsBasicsDetailReqDto.getDispatcherQuantity());
            detailReqDtoList.add(detailReqDto);
        }
        inOutResultOrderFacadeBo.setOrderBasicsDetailReqDtoList(detailReqDtoList);

        // Both callbacks are only registered here. They run inside inResultOrderGen, within the
        // same transaction.
        inOutResultOrderFacadeBo.setCallBack(createInCallback(basicsReceiveBasicsReqDto, inOutNoticeOrderEo, inOutNoticeOrderDetailEos));
        inOutResultOrderFacadeBo.setCompleteCallBack(context -> {
            if (context instanceof InOutResultOrderContext) {
                InOutResultOrderContext inOutResultOrderContext = (InOutResultOrderContext) context;
                log.info("callBackIn CompleteCallBack context: {}", LogUtils.buildLogContent(inOutResultOrderContext));
                // The business callback handler is chosen by the notice's relevance table name.
                CsBusinessCallBackStrategyEnum callBackStrategyEnum = CsBusinessCallBackStrategyEnum.getByTableName(inOutNoticeOrderEo.getRelevanceTableName());
                ICsBusinessOrderCallBackService businessOrderCallBackService = CsBusinessOrderCallBackUtils.getBusinessOrderCallBackService(callBackStrategyEnum.getCode());
                CsOrderBusinessCallBackContext csOrderBusinessCallBackContext = BusinessOrderCallBackParseHelper.parseNoticeCallBack(context);
                //设置收货单详情
                csOrderBusinessCallBackContext.setPortionFlag(!inOutResultOrderContext.isNoticeEnd());
                csOrderBusinessCallBackContext.setInOutResultOrderDetailEos(inOutResultOrderContext.getInOutResultOrderDetailEoList());
                csOrderBusinessCallBackContext.setInOutResultOrderEo(inOutResultOrderContext.getInOutResultOrderEo());
                businessOrderCallBackService.deliveryReceiveResultOrderCallBack(csOrderBusinessCallBackContext);
            }
        });
        // Must come last, after the details and callbacks are set on the bo.
        baseOrderFacade.inResultOrderGen(inOutResultOrderFacadeBo);
    }

    /**
     * Both totals nonzero gives DISPATCHER, and both zero gives NO_DISPATCHER. Otherwise the
     * status follows whichever total is nonzero.
     */
    private String getDispatcherStatus(BigDecimal overchargeQuantity, BigDecimal receivelessQuantity) {
        String dispatcherStatus;
        if (overchargeQuantity.compareTo(BigDecimal.ZERO) != 0 && receivelessQuantity.compareTo(BigDecimal.ZERO) != 0) {
            dispatcherStatus = CsTransferDispatcherStatusEnum.DISPATCHER.getCode();
        } else if (overchargeQuantity.compareTo(BigDecimal.ZERO) == 0 && receivelessQuantity.compareTo(BigDecimal.ZERO) == 0) {
            dispatcherStatus = CsTransferDispatcherStatusEnum.NO_DISPATCHER.getCode();
        } else if (overchargeQuantity.compareTo(BigDecimal.ZERO) != 0) {
            dispatcherStatus = CsTransferDispatcherStatusEnum.MORE_DISPATCHER.getCode();
        } else if (receivelessQuantity.compareTo(BigDecimal.ZERO) != 0) {
            dispatcherStatus = CsTransferDispatcherStatusEnum.LESS_DISPATCHER.getCode();
        } else {
            dispatcherStatus = null;
        }
        return dispatcherStatus;
    }

    /**
     * 获取超收比例，计划入库单按照基础数据中心 -->数据字典 中维护的超收比例进行计算，其余为1
     */
    @Override
    protected void buildOverchargeProportion(InOutNoticeOrderEo csOutNoticeOrderEo) {
        // Only planned in-orders with order type "in" read the ratio from the dictionary. Every
        // other notice uses 1, which means no over-receipt allowance.
        log.info("buildOverchargeProportion==>获取超收比例,csOutNoticeOrderEo:{}", LogUtils.buildLogContent(csOutNoticeOrderEo));
        String relevanceTableName = csOutNoticeOrderEo.getRelevanceTableName();
        if (!CsRelevanceTableNameEnum.CS_IN_PLANNED_ORDER.getCode().equals(relevanceTableName)) {
            overchargeProportion = BigDecimal.ONE;
            return;
        }
        String orderType = csOutNoticeOrderEo.getOrderType();
        if (!"in".equals(orderType)) {
            overchargeProportion = BigDecimal.ONE;
            return;
        }
        String plannedOrderType = csOutNoticeOrderEo.getBusinessType();
        // Purchase ratio is the default. Production and outsource planned types switch to their
        // own code, and any other type keeps the purchase ratio.
        String code = DictEnum.PURCHASE_ORDER_RATIO.getCode();
        if (CsPlannedOrderTypeEnum.PRODUCTION.getCode().equals(plannedOrderType)) {
            code = DictEnum.PRODUCTION_ORDER_RATIO.getCode();
        }else if (CsPlannedOrderTypeEnum.OUTSOURCE.getCode().equals(plannedOrderType)) {
            code = DictEnum.OUT_SOURCED_ORDER_RATIO.getCode();
        }
        try {
            log.info("buildOverchargeProportion==>获取超收比例,GROUP_CODE:{},code:{}", DictEnum.PURCHASE_ORDER_RATIO.getGroupCode(),code);
            // Always looks up the purchase ratio's group code, whatever code was chosen above.
            DictDto dictDto = pcpDictApiProxy.queryByGroupCodeAndCode(DictEnum.PURCHASE_ORDER_RATIO.getGroupCode(), code);
            log.info("buildOverchargeProportion==>获取超收比例,dictDto:{}", LogUtils.buildLogContent(dictDto));
            // With no dictionary entry, overchargeProportion keeps whatever value it already had.
            if (null != dictDto) {
                String value = dictDto.getValue();
                // The dictionary value is a percentage, e.g. "10" becomes 10 / 100 = 0.1000 at
                // scale 4, so the proportion is 1.1000.
                BigDecimal decimalVal = BigDecimalUtils.divide(BigDecimalUtils.parse(value), BigDecimalUtils.ONE_HUNDRED, 4);
                overchargeProportion = BigDecimalUtils.add(decimalVal, BigDecimal.ONE);
                log.info("buildOverchargeProportion==>获取超收比例,基础数据中心计算之后的,overchargeProportion:{}", overchargeProportion);
            }
        } catch (Exception exception) {
            // A failed lookup or parse is swallowed, and overchargeProportion keeps its previous
            // value.
            exception.printStackTrace();
        }
    }

    /**
     * 判断是否退货单-临时入库的退货单
     */
    private boolean isTempInboundRefund(InOutNoticeOrderEo inOutNoticeOrderEo) {
        // Only sale-refund notices with a non-blank refund number are looked up. Everything else
        // counts as not temporary.
        if (inOutNoticeOrderEo == null) {
            return false;
        }
        if (!CsRelevanceTableNameEnum.CS_ORDER_SALE_REFUND.getCode().equals(inOutNoticeOrderEo.getRelevanceTableName())) {
            return false;
        }
        String refundNo = inOutNoticeOrderEo.getRelevanceNo();
        if (StringUtils.isBlank(refundNo)) {
            return false;
        }
        try {
            // A null response, null data or any exception all return false, so the lookup never
            // fails the caller.
            RestResponse<BizSaleRefundRespDto> response = saleRefundQueryApi.queryByRefundNo(refundNo);
            BizSaleRefundRespDto refundRespDto = response == null ? null : response.getData();
            boolean tempIn = refundRespDto != null && SaleRefundInTypeEnum.TEMP_IN.getCode().equals(refundRespDto.getInType());
            log.info("isTempInboundRefund==>退货单[{}] inType={}, 是否临时入库={}", refundNo, refundRespDto == null ? null : refundRespDto.getInType(), tempIn);
            return tempIn;
        } catch (Exception e) {
            log.error("isTempInboundRefund==>查询退货单[{}]inType异常", refundNo, e);
            return false;
        }
    }
}
