package com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.impl.wms;

import cn.hutool.core.util.ObjectUtil;
import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.eo.BaseEo;
import com.brasanor.tcbj.api.ICsLogisticsInfoApi;
import com.brasanor.tcbj.api.dto.request.CsLogisticsInfoReqDto;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.AbstractCsBasicsExternalService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.anno.CsBasicsExternalStrategy;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.business.CsBusinessOrderCallBackUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.business.ICsBusinessOrderCallBackService;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsTransferOrderEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.external.wms.CsBasicsReceiveReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.external.wms.CsWmsBasicsDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsBusinessCallBackStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPcpBusinessTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsTransferOrderEnum;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.center.enums.CsRelevanceTableNameEnum;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.proxy.item.IItemSkuQueryApiProxy;
import com.ralrorix.dg.base.center.inventory.service.baseorder.BaseOrderFacade;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.BaseOrderDetailReqDto;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.InOutResultOrderContext;
import com.ralrorix.dg.base.center.inventory.service.baseorder.facade.bo.BaseOrderCommonCancelBo;
import com.ralrorix.dg.base.center.inventory.service.baseorder.facade.bo.InOutResultOrderFacadeBo;
import com.ralrorix.dg.base.center.item.ItemSkuDto;
import com.ralrorix.dg.base.commons.helper.YesNoHelper;
import com.ralrorix.dg.base.commons.utils.AssertUtils;
import com.ralrorix.dg.base.commons.utils.LogUtils;

import java.util.Date;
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
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * WMS接口实现类
 * </p>
 */
@CsBasicsExternalStrategy(strategyName = "wms")
@Component("CswmsexternalBasicsStrategyService")
public class CsWmsExternalServiceImpl extends AbstractCsBasicsExternalService {
    private static final Logger log = LoggerFactory.getLogger(CsWmsExternalServiceImpl.class);

    @Autowired
    IItemSkuQueryApiProxy itemSkuProxy;

    @Autowired
    BaseOrderFacade baseOrderFacade;

    @Resource
    private ICsLogisticsInfoApi csLogisticsInfoApi;


    /**
     * 执行生成 出库结果单 并维护回执状态及单据状态
     *
     * @param basicsReceiveBasicsReqDto 通用回执入参
     * @param inOutNoticeOrderEo        通知单
     * @param inOutNoticeOrderDetailEos 通知单明细
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void callBackOut(CsBasicsReceiveReqDto basicsReceiveBasicsReqDto, InOutNoticeOrderEo inOutNoticeOrderEo, List<InOutNoticeOrderDetailEo> inOutNoticeOrderDetailEos) {
        log.info("开始生成出库结果单: {}", LogUtils.buildLogContent(basicsReceiveBasicsReqDto));
        String relevanceTableName = inOutNoticeOrderEo.getRelevanceTableName();
        CsBusinessCallBackStrategyEnum byTableName = CsBusinessCallBackStrategyEnum.getByTableName(relevanceTableName);
        // The callback service is resolved before the zero-quantity branch because that branch
        // also needs it to close the business order.
        ICsBusinessOrderCallBackService businessOrderCallBackService = CsBusinessOrderCallBackUtils.getBusinessOrderCallBackService(byTableName.getCode());

        //回执明细匹配行号
        matchLineNo(basicsReceiveBasicsReqDto.getDetailReqDtoList(), inOutNoticeOrderDetailEos);

        //上游以数量0回执时,取消通知单并关闭单据,直接结束执行
        if (basicsReceiveBasicsReqDto.getZeroDetailCount()) {
            // A relevance number containing "DD" is treated as a sale order. The notice is
            // cancelled first and the business order is closed afterwards.
            BaseOrderCommonCancelBo orderCommonCancelBo = BaseOrderCommonCancelBo.builder()
                    .isSaleOrder(StringUtils.contains(inOutNoticeOrderEo.getRelevanceNo(), "DD"))
                    .relevanceNo(inOutNoticeOrderEo.getRelevanceNo())
                    .businessType(inOutNoticeOrderEo.getBusinessType())
                    .documentNo(inOutNoticeOrderEo.getPreOrderNo()).build();

            //发货通知单取消
            baseOrderFacade.deliveryNoticeOrderCancel(orderCommonCancelBo);
            //关闭单据号,调用businessCallBackService
            businessOrderCallBackService.closeOrderStatus(inOutNoticeOrderEo.getRelevanceNo());
            // A zero-quantity receipt ends here. No result order is generated, volume and weight
            // are not handled, and completeCallBack is not called.
            return;
        }

        //处理体积重量
        handlingVolumeWeight(basicsReceiveBasicsReqDto);

        InOutResultOrderFacadeBo inOutResultOrderFacadeBo = new InOutResultOrderFacadeBo();
        inOutResultOrderFacadeBo.setWmsOrderNo(basicsReceiveBasicsReqDto.getWmsOrderNo());
        // The result order's wmsNo is taken from the receipt's mergeOrderNo, not from wmsOrderNo.
        inOutResultOrderFacadeBo.setWmsNo(basicsReceiveBasicsReqDto.getMergeOrderNo());
        inOutResultOrderFacadeBo.setMergeQuantity(basicsReceiveBasicsReqDto.getMergeQuantity());
        inOutResultOrderFacadeBo.setTotalCartons(basicsReceiveBasicsReqDto.getTotalCartons());
        inOutResultOrderFacadeBo.setTotalVolume(basicsReceiveBasicsReqDto.getVolume());
        inOutResultOrderFacadeBo.setTotalWeight(basicsReceiveBasicsReqDto.getWeight());
        inOutResultOrderFacadeBo.setInOutNoticeOrderEo(inOutNoticeOrderEo);
        inOutResultOrderFacadeBo.setInOutNoticeOrderDetailEos(inOutNoticeOrderDetailEos);
        inOutResultOrderFacadeBo.setShippingInfoReqDtoList(basicsReceiveBasicsReqDto.getShippingInfoReqDtoList());
        inOutResultOrderFacadeBo.setOcsConsignmentNo(basicsReceiveBasicsReqDto.getOcsConsignmentNo());
        inOutResultOrderFacadeBo.setRemark(inOutNoticeOrderEo.getRemark());
        log.info("callBackOut.inOutNoticeOrderEo={}", JSON.toJSON(inOutNoticeOrderEo));
        // The sync check below reads the receipt's shipping list again after this call.
        if (CollectionUtils.isEmpty(basicsReceiveBasicsReqDto.getShippingInfoReqDtoList())
                && CsPcpBusinessTypeEnum.ALLOT_SALE.getCode().equals(inOutNoticeOrderEo.getBusinessType())
                && CsRelevanceTableNameEnum.CS_TRANSFER_ORDER.getCode().equals(inOutNoticeOrderEo.getRelevanceTableName())) {
            getShippingInfo(inOutNoticeOrderEo, inOutResultOrderFacadeBo, basicsReceiveBasicsReqDto);
        }
        //同步逻辑调拨单物流信息
        if (CollectionUtils.isNotEmpty(basicsReceiveBasicsReqDto.getShippingInfoReqDtoList())
                && CsPcpBusinessTypeEnum.ALLOT_SALE.getCode().equals(inOutNoticeOrderEo.getBusinessType())
                && CsRelevanceTableNameEnum.CS_TRANSFER_ORDER.getCode().equals(inOutNoticeOrderEo.getRelevanceTableName())) {
            // Only the first shipping entry's consignment number is pushed. The remark reads
            // "<outbound warehouse>已发往<inbound warehouse>".
            syncLogistics(inOutNoticeOrderEo.getExternalOrderNo(), basicsReceiveBasicsReqDto.getShippingInfoReqDtoList().get(0).getConsignNo(),
                    inOutNoticeOrderEo.getOutPhysicsWarehouseName() + "已发往" + inOutNoticeOrderEo.getInPhysicsWarehouseName());
        }

        // BC逻辑调拨无物流信息时,查询调拨单以判断是否来自销售订单
        if (CollectionUtils.isEmpty(basicsReceiveBasicsReqDto.getShippingInfoReqDtoList())
                && CsPcpBusinessTypeEnum.maiyouBcAllotList().contains(inOutNoticeOrderEo.getBusinessType())
                && CsRelevanceTableNameEnum.CS_TRANSFER_ORDER.getCode().equals(inOutNoticeOrderEo.getRelevanceTableName())) {
            // Cancelled, audit-failed and logically deleted transfer orders are excluded. Only the
            // first match's saleOrderNo decides whether sale-order shipping info is linked.
            List<String> orderStatusList = Lists.newArrayList(CsTransferOrderEnum.Status.CANCELED.getCode(), CsTransferOrderEnum.Status.AUDIT_FAILED.getCode());
            List<CsTransferOrderEo> csTransferOrderEos = csTransferOrderMapper.selectList(Wrappers.lambdaQuery(CsTransferOrderEo.class)
                    .eq(CsTransferOrderEo::getTransferOrderNo, inOutNoticeOrderEo.getRelevanceNo())
                    .notIn(CsTransferOrderEo::getOrderStatus, orderStatusList)
                    .eq(BaseEo::getDr, YesNoHelper.NO));
            log.info("bc调拨单继承普通调拨单信息={}", com.alibaba.fastjson.JSON.toJSON(csTransferOrderEos));
            //如果BC逻辑调拨继承来自于销售订单的数据，则关联销售订单物流信息
            if (CollectionUtils.isNotEmpty(csTransferOrderEos) && StringUtils.isNotBlank(csTransferOrderEos.get(0).getSaleOrderNo())) {
                getShippingInfo(inOutNoticeOrderEo, inOutResultOrderFacadeBo, basicsReceiveBasicsReqDto);
            }
        }
        // The result order is generated with validNegative set to false.
        inOutResultOrderFacadeBo.setValidNegative(false);
        // 处理出库结果单的扩展字段
        JSONObject jsonObject = Optional.ofNullable(JSONObject.parseObject(inOutNoticeOrderEo.getExtension()))
                .orElse(new JSONObject());
        // 融合批次id
        jsonObject.put("mergeOrderNo", Optional.ofNullable(basicsReceiveBasicsReqDto.getMergeOrderNo()).orElse(""));
        // 放入回执入参到扩展字段中
        if (StringUtils.isNotBlank(basicsReceiveBasicsReqDto.getExtensionExternal())
                && basicsReceiveBasicsReqDto.getExtensionExternal().startsWith("{")) {
            // External keys overwrite same-named keys from the notice extension, including
            // mergeOrderNo. For example, notice {"a":1} plus external {"a":2,"b":3} gives
            // {"a":2,"mergeOrderNo":"M1","b":3}. The leading "{" check keeps JSON arrays and plain
            // text out of parseObject.
            jsonObject.putAll(JSONObject.parseObject(basicsReceiveBasicsReqDto.getExtensionExternal()));
        }
        // mergeOrderNo is always put above, even as an empty string, so this object always has at
        // least one key here.
        if (ObjectUtil.isNotEmpty(jsonObject)) {
            inOutResultOrderFacadeBo.setExtension(jsonObject.toJSONString());
        }
        //出库结果单明细行处理
        List<String> skuCodes = basicsReceiveBasicsReqDto.getDetailReqDtoList().stream().map(CsWmsBasicsDetailReqDto::getSkuCode).distinct().collect(Collectors.toList());
        List<ItemSkuDto> skuDtoList = itemSkuProxy.queryBySkuCodes(skuCodes);
        // Collectors.toMap throws IllegalStateException if the SKU query returns the same skuCode
        // twice. The codes are de-duplicated before the query, but the result itself is not.
        Map<String, ItemSkuDto> skuDtoMap = skuDtoList.stream().collect(Collectors.toMap(ItemSkuDto::getSkuCode, Function.identity()));

        //出库结果明细处理
        List<BaseOrderDetailReqDto> detailReqDtoList = Lists.newArrayList();
        for (CsWmsBasicsDetailReqDto csWmsBasicsDetailReqDto : basicsReceiveBasicsReqDto.getDetailReqDtoList()) {
            BaseOrderDetailReqDto detailReqDto = new BaseOrderDetailReqDto();
            ItemSkuDto itemSkuDto = skuDtoMap.get(csWmsBasicsDetailReqDto.getSkuCode());
            // A notice detail is matched by preOrderItemId equal to the receipt's
            // tradeOrderItemId, taking the first match. When nothing matches it stays null and the
            // detail extension starts empty.
            InOutNoticeOrderDetailEo noticeOrderDetailEo = inOutNoticeOrderDetailEos.stream().filter(o2 -> Objects.equals(o2.getPreOrderItemId(), csWmsBasicsDetailReqDto.getTradeOrderItemId())).findFirst().orElse(null);
            AssertUtils.notNull(csWmsBasicsDetailReqDto, "商品行信息不能为空");
            // 处理出库结果单明细的扩展字段
            JSONObject noticeDetailExtensionJson = new JSONObject();
            if (ObjectUtil.isNotEmpty(noticeOrderDetailEo)) {
                if (JSONUtil.isJsonObj(noticeOrderDetailEo.getExtension())) {
                    // The notice detail extension is used only when it parses as a JSON object.
                    // Otherwise it is ignored.
                    noticeDetailExtensionJson = JSONObject.parseObject(noticeOrderDetailEo.getExtension());
                }
            }
            if (StringUtils.isNotBlank(csWmsBasicsDetailReqDto.getExtensionExternal()) && JSONUtil.isJsonObj(csWmsBasicsDetailReqDto.getExtensionExternal())) {
                // Receipt-line extension keys override the notice detail's keys.
                noticeDetailExtensionJson.putAll(JSONObject.parseObject(csWmsBasicsDetailReqDto.getExtensionExternal()));
            }
            // An empty extension leaves the detail extension unset rather than storing "{}".
            if (ObjectUtil.isNotEmpty(noticeDetailExtensionJson)) {
                detailReqDto.setExtension(noticeDetailExtensionJson.toJSONString());
            }
            // One unknown SKU aborts the whole receipt. No partial result order is generated.
            if (null == itemSkuDto) {
                throw new BizException(String.format("商品信息查询不存在, sku code: %s", csWmsBasicsDetailReqDto.getSkuCode()));
            }
            detailReqDto.setSkuCode(csWmsBasicsDetailReqDto.getSkuCode());
            detailReqDto.setSkuName(itemSkuDto.getSkuName());
            detailReqDto.setBatch(csWmsBasicsDetailReqDto.getBatch());
            detailReqDto.setQuantity(csWmsBasicsDetailReqDto.getQuantity());
            detailReqDto.setWeight(csWmsBasicsDetailReqDto.getWeight());
            detailReqDto.setVolume(csWmsBasicsDetailReqDto.getVolume());
            detailReqDto.setExpireTime(csWmsBasicsDetailReqDto.getExpireTime());
            detailReqDto.setProduceTime(csWmsBasicsDetailReqDto.getProduceTime());
            // The receipt's tradeOrderItemId becomes the result line's preOrderItemId, the same
            // key used for the notice detail match above.
            detailReqDto.setPreOrderItemId(csWmsBasicsDetailReqDto.getTradeOrderItemId());
            detailReqDto.setLineNo(csWmsBasicsDetailReqDto.getLineNo());
            detailReqDtoList.add(detailReqDto);
        }
        inOutResultOrderFacadeBo.setOrderBasicsDetailReqDtoList(detailReqDtoList);
        // 关联单号含DD视为销售单
        if (StringUtils.contains(inOutNoticeOrderEo.getRelevanceNo(), "DD")) {
            inOutResultOrderFacadeBo.setIsSaleOrder(true);
        }

        // The callback is built from the original receipt, the notice and its details.
        inOutResultOrderFacadeBo.setCallBack(createOutCallback(basicsReceiveBasicsReqDto, inOutNoticeOrderEo, inOutNoticeOrderDetailEos));

        // This is the same exclusion list used for the BC transfer lookup above.
        List<String> orderStatusList = Lists.newArrayList(CsTransferOrderEnum.Status.CANCELED.getCode(), CsTransferOrderEnum.Status.AUDIT_FAILED.getCode());
        //调拨单:设置调入逻辑仓,并按调拨类型判断是否流转、是否按销售单处理
        if (CsRelevanceTableNameEnum.CS_TRANSFER_ORDER.getCode().equals(inOutNoticeOrderEo.getRelevanceTableName())) {
            // selectOne fails with an exception when more than one live, non-cancelled,
            // non-rejected transfer order shares this number, so the number must be unique among
            // such rows. A missing row fails the assertion below, and the whole receipt rolls
            // back.
            CsTransferOrderEo transferOrderEo = csTransferOrderMapper.selectOne(Wrappers.lambdaQuery(CsTransferOrderEo.class)
                    .eq(CsTransferOrderEo::getTransferOrderNo, inOutNoticeOrderEo.getRelevanceNo())
                    .notIn(CsTransferOrderEo::getOrderStatus, orderStatusList)
                    .eq(BaseEo::getDr, YesNoHelper.NO));
            AssertUtils.notNull(transferOrderEo, "调拨单[%s]查询不存在", inOutNoticeOrderEo.getRelevanceNo());

            inOutResultOrderFacadeBo.setTransferInLogicWarehouseCode(transferOrderEo.getInLogicWarehouseCode());
            // These transfer types generate the result order with transit processing turned off.
            if (CsPcpBusinessTypeEnum.BC_ALLOT.getCode().equals(transferOrderEo.getType()) ||
                    CsPcpBusinessTypeEnum.CC_ALLOT.getCode().equals(transferOrderEo.getType()) ||
                    CsPcpBusinessTypeEnum.ALLOT_OUT_ONLY.getCode().equals(transferOrderEo.getType()) ||
                    CsPcpBusinessTypeEnum.INTERNAL_EXPORT_DEAL.getCode().equals(transferOrderEo.getType())) {
                inOutResultOrderFacadeBo.setCanProcessTransit(false);
            }
            // isSaleOrder is only ever set to true in this method. Once the "DD" check or a
            // transfer type sets it, nothing sets it back.
            if (CsPcpBusinessTypeEnum.ALLOT_SALE.getCode().equals(transferOrderEo.getType())) {
                inOutResultOrderFacadeBo.setIsSaleOrder(true);
            }
            if (CsPcpBusinessTypeEnum.maiyouBcAllotList().contains(transferOrderEo.getType())) {
                inOutResultOrderFacadeBo.setIsSaleOrder(true);
            }
        }
        // Result order generation and completeCallBack run in one transaction that rolls back on
        // any Exception. A failure in the callback therefore also undoes the generated result
        // order.
        InOutResultOrderContext inOutResultOrderContext = baseOrderFacade.outResultOrderGen(inOutResultOrderFacadeBo);
        // 完成回执回调
        completeCallBack(basicsReceiveBasicsReqDto, inOutNoticeOrderEo, inOutResultOrderContext, businessOrderCallBackService);
    }

    /**
     * Logistics sync is best effort. Every exception is caught and printed, so a failed push never
     * aborts the receipt or rolls back the surrounding transaction.
     */
    private void syncLogistics(String cspNo, String consignmentNo, String content) {
        try {
            CsLogisticsInfoReqDto dataInfo = new CsLogisticsInfoReqDto();
            dataInfo.setType(1);
            dataInfo.setCspNo(cspNo);
            dataInfo.setStatus("9");
            dataInfo.setConsignmentNo(consignmentNo);
            dataInfo.setShipTime(new Date());
            dataInfo.setDeliveStartTime(new Date());
            dataInfo.setOperTime(new Date());
            dataInfo.setRemark(content);

            csLogisticsInfoApi.addCsLogisticsInfo(dataInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
