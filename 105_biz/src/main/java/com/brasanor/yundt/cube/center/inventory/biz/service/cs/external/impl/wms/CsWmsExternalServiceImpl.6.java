package com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.impl.wms;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.brasanor.eo.BaseEo;
import com.brasanor.util.SpringBeanUtil;
import com.brasanor.yundt.cube.center.data.api.dto.DictDto;
import com.brasanor.yundt.cube.center.inventory.biz.dto.ExchangeCarrierDto;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.AbstractCsBasicsExternalService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.anno.CsBasicsExternalStrategy;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsOutNoticeOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.DateUtils;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsTransferOrderEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.external.wms.CsBasicsReceiveReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.external.wms.CsWmsBasicsDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.ShippingJsonDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventorySourceTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsTransferOrderEnum;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.center.enums.BaseOrderStatusEnum;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutNoticeOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDomain;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsWmsShippingInfoReqDto;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderEo;
import com.ralrorix.dg.base.center.inventory.proxy.data.IPcpDictApiProxy;
import com.ralrorix.dg.base.center.inventory.proxy.item.IItemSkuQueryApiProxy;
import com.ralrorix.dg.base.center.item.ItemSkuDto;
import com.ralrorix.dg.base.commons.enums.YesNoEnum;
import com.ralrorix.dg.base.commons.helper.YesNoHelper;
import com.ralrorix.dg.base.commons.utils.AssertUtils;
import com.ralrorix.dg.base.commons.utils.LogUtils;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * WMS strategy for the basics external service, registered under the strategy name "wms" and as
 * the bean "CswmsexternalBasicsStrategyService".
 */
@CsBasicsExternalStrategy(strategyName = "wms")
@Component("CswmsexternalBasicsStrategyService")
public class CsWmsExternalServiceImpl extends AbstractCsBasicsExternalService {

    private static final Logger log = LoggerFactory.getLogger(CsWmsExternalServiceImpl.class);

    @Autowired
    IInOutNoticeOrderDomain inOutNoticeOrderDomain;
    @Autowired
    IInOutNoticeOrderDetailDomain inOutNoticeOrderDetailDomain;
    @Autowired
    IInOutResultOrderDomain inOutResultOrderDomain;
    @Autowired
    IInOutResultOrderDetailDomain inOutResultOrderDetailDomain;
    @Autowired
    ICsOutNoticeOrderService csOutNoticeOrderService;
    @Autowired
	IItemSkuQueryApiProxy itemSkuProxy;
    @Autowired
    IPcpDictApiProxy pcpDictApiProxy;
    
    /**
     * Fills the shipping fields of the outbound result order. Order matters: callback shipping
     * entries first, then the request-level consignment number, then a generated or reused one,
     * then the fallback shipping JSON, and the carrier mapping last so it sees the final code and
     * JSON.
     */
    private void executeShippingInfo(InOutResultOrderEo outResultOrderEo, InOutNoticeOrderEo inOutNoticeOrderEo, CsBasicsReceiveReqDto basicsReceiveBasicsReqDto) {
        // 处理物流信息
        List<CsWmsShippingInfoReqDto> shippingInfoReqDtoList = basicsReceiveBasicsReqDto.getShippingInfoReqDtoList();
        if (CollectionUtils.isNotEmpty(shippingInfoReqDtoList)){
            String shippingJSON = JSON.toJSONString(shippingInfoReqDtoList);
            outResultOrderEo.setShippingJson(shippingJSON);
            List<String> consignNoList = shippingInfoReqDtoList.stream().map(obj -> obj.getConsignNo()).collect(Collectors.toList());
            if (CollectionUtils.isNotEmpty(consignNoList)){
                // Every entry's consignment number is kept, comma-joined; for example "A1" and
                // "B2" become "A1,B2".
                String consignNo = consignNoList.stream().collect(Collectors.joining(","));
                outResultOrderEo.setConsignmentNo(consignNo);
            }
            // 有多个物流信息时,只处理第一个
            CsWmsShippingInfoReqDto csWmsShippingInfoReqDto = shippingInfoReqDtoList.get(0);
            outResultOrderEo.setShippingCompanyCode(csWmsShippingInfoReqDto.getShippingCompanyCode());
            outResultOrderEo.setShippingType(StringUtils.isNotBlank(csWmsShippingInfoReqDto.getShippingType()) ? csWmsShippingInfoReqDto.getShippingType() : csWmsShippingInfoReqDto.getLogisticsType());// shippingType or logisticsType
            outResultOrderEo.setShippingCompany(csWmsShippingInfoReqDto.getShippingCompanyName());
            outResultOrderEo.setShippingCode(StringUtils.isNotBlank(csWmsShippingInfoReqDto.getShippingNo()) ? csWmsShippingInfoReqDto.getShippingNo() : csWmsShippingInfoReqDto.getConsignNo());
            outResultOrderEo.setEstimatedTime(csWmsShippingInfoReqDto.getEstimatedTime()); // 设置预计到货时间
        }
        // A consignment number on the request overrides anything taken from the shipping entries,
        // including the company code and name.
        if (StringUtils.isNotBlank(basicsReceiveBasicsReqDto.getConsignmentNo())) {
            // 使用回传的物流单号及物流公司
            outResultOrderEo.setConsignmentNo(basicsReceiveBasicsReqDto.getConsignmentNo());
            outResultOrderEo.setShippingCompanyCode(basicsReceiveBasicsReqDto.getShippingCompanyCode());
            outResultOrderEo.setShippingCompany(basicsReceiveBasicsReqDto.getShippingCompany());
        } else if (StringUtils.isBlank(outResultOrderEo.getShippingCode())){
            // 设置物流公司信息
            outResultOrderEo.setShippingCompanyCode(basicsReceiveBasicsReqDto.getShippingCompanyCode());
            outResultOrderEo.setShippingCompany(basicsReceiveBasicsReqDto.getShippingCompany());
            // 查询关联的调拨单
            List<CsTransferOrderEo> csTransferOrderEos = csTransferOrderMapper.selectList(new QueryWrapper<CsTransferOrderEo>().eq("transfer_order_no", outResultOrderEo.getRelevanceNo()).eq("dr", YesNoHelper.NO));
            if (CollectionUtils.isNotEmpty(csTransferOrderEos)) {
                // When the relevance number matches several transfer orders, or one whose type is
                // not ALLOT_SALE, no consignment number is set in this branch.
                if (csTransferOrderEos.size() == 1 && StringUtils.equals(csTransferOrderEos.get(0).getType(), CsInventorySourceTypeEnum.ALLOT_SALE.getCode())) {
                    // 二次销售调拨，同一销售单下已有物流单号时直接复用
                    log.info("consignmentNo \u5f00\u59cb\u5224\u5b9a \u4e8c\u6b21\u9500\u552e\u8c03\u62e8.........");
                    CsTransferOrderEo csTransferOrderEo = csTransferOrderEos.get(0);
                    // 查询同一销售单下的销售调拨单
                    List<CsTransferOrderEo> saleTransferOrderEos = csTransferOrderMapper.selectList(new QueryWrapper<CsTransferOrderEo>().eq("sale_order_no", csTransferOrderEo.getSaleOrderNo()).in("order_status", Lists.newArrayList(CsTransferOrderEnum.Status.WAIT_AUDIT.getCode(), CsTransferOrderEnum.Status.WAIT_DELIVERY.getCode(), CsTransferOrderEnum.Status.FINISH.getCode())).eq("dr", YesNoHelper.NO));
                    log.info("consignmentNo \u9500\u552e\u5355\u5173\u8054\u9500\u552e\u8c03\u62e8\u5355\u4fe1\u606f: {}", LogUtils.buildLogContent(saleTransferOrderEos));
                    // More than one live sale transfer order under the same sale order means an
                    // earlier shipment exists, so its consignment number is reused instead of
                    // requesting a new one.
                    if (CollectionUtils.isNotEmpty(saleTransferOrderEos) && saleTransferOrderEos.size() > 1) {
                        // 取已完成的销售调拨单
                        CsTransferOrderEo saleTransferOrderEo = saleTransferOrderEos.stream().filter(o -> StringUtils.equals(o.getOrderStatus(), CsTransferOrderEnum.Status.FINISH.getCode())).findFirst().orElse(null);
                        // 查询销售调拨单对应的出库结果单
                        List<InOutResultOrderEo> saleTransferOutResultOrderEos = inOutResultOrderDomain.getMapper().selectList(Wrappers.lambdaQuery(InOutResultOrderEo.class)
                                .eq(InOutResultOrderEo::getRelevanceNo, saleTransferOrderEo.getTransferOrderNo())
                                .eq(InOutResultOrderEo::getOrderType, "out")
                                .eq(BaseEo::getDr, YesNoHelper.NO));
                        log.info("\u67e5\u8be2\u9500\u552e\u5355\u5173\u8054\u9500\u552e\u8c03\u62e8\u5355 \u51fa\u5e93\u7ed3\u679c\u5355: {}", LogUtils.buildLogContent(saleTransferOutResultOrderEos));
                        if (CollectionUtils.isNotEmpty(saleTransferOutResultOrderEos)) {
                            // 复用物流单号
                            outResultOrderEo.setConsignmentNo(saleTransferOutResultOrderEos.get(0).getConsignmentNo());
                        }
                    } else {
                        // 获取新的物流单号
                        String consignmentNo = csOutNoticeOrderService.getConsignmentNoByPhysicsWarehouse(inOutNoticeOrderEo.getOutPhysicsWarehouseCode());
                        outResultOrderEo.setConsignmentNo(consignmentNo);
                    }
                }
            } else {
                // 直接获取一个物流单号
                String consignmentNo = csOutNoticeOrderService.getConsignmentNoByPhysicsWarehouse(inOutNoticeOrderEo.getOutPhysicsWarehouseCode());
                outResultOrderEo.setConsignmentNo(consignmentNo);
            }
        }
        // 物流信息为空时,再生成物流信息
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

        // 按字典配置转换物流商
        DictDto dictDto = pcpDictApiProxy.queryByGroupCodeAndCode("COMMON_CONFIG", "CONSIGNMENT_EXCHANGE_CARRIER");
        List<ExchangeCarrierDto> exchangeCarrierDtoList = Lists.newArrayList();
        if (null != dictDto && StringUtils.isNotBlank(dictDto.getValue())) {
            log.info("\u8bfb\u53d6 \u8f6c\u6362\u7269\u6d41\u5546\u914d\u7f6e: {}", dictDto.getValue());
            exchangeCarrierDtoList = JSONArray.parseArray(dictDto.getValue(), ExchangeCarrierDto.class);
        }
        if (CollectionUtils.isNotEmpty(exchangeCarrierDtoList)) {
            for (ExchangeCarrierDto carrierDto : exchangeCarrierDtoList) {
                // A mapping applies only when both the carrier code and the shipping type match.
                // Because the code is replaced in place, later mappings are compared against the
                // already exchanged code.
                if (StringUtils.equals(carrierDto.getCarrierCode(), outResultOrderEo.getShippingCompanyCode()) && StringUtils.equals(carrierDto.getCarrierType(), outResultOrderEo.getShippingType())) {
                    outResultOrderEo.setShippingCompanyCode(carrierDto.getExChangeCarrierCode());
                    outResultOrderEo.setShippingCompany(carrierDto.getExChangeCarrierName());
                    // Every entry in the stored shipping JSON is rewritten, not just the first, so
                    // the JSON and the order fields name the same carrier.
                    List<ShippingJsonDto> shippingJsonDtoList = JSONArray.parseArray(outResultOrderEo.getShippingJson(), ShippingJsonDto.class);
                    if (CollectionUtils.isNotEmpty(shippingJsonDtoList)) {
                        log.info("\u5f00\u59cb shippingJsonDto \u4fee\u6539");
                        for (ShippingJsonDto shippingInfoReqDto : shippingJsonDtoList) {
                            shippingInfoReqDto.setShippingCompanyCode(carrierDto.getExChangeCarrierCode());
                            shippingInfoReqDto.setShippingCompanyName(carrierDto.getExChangeCarrierName());
                        }
                        outResultOrderEo.setShippingJson(JSON.toJSONString(shippingJsonDtoList));
                    }
                }
            }
        }

    }

    

    /**
     * Fills in a missing expire time on each detail line from its production date. Lines that
     * already have an expire time keep it.
     */
    private void calculateExpireTime(CsBasicsReceiveReqDto basicsReceiveBasicsReqDto) {
        List<CsWmsBasicsDetailReqDto> detailReqDtoList = basicsReceiveBasicsReqDto.getDetailReqDtoList();
        List<String> longCodeList = detailReqDtoList.stream().map(CsWmsBasicsDetailReqDto::getSkuCode).distinct().collect(Collectors.toList());
        List<ItemSkuDto> csItemEoList = itemSkuProxy.queryBySkuCodes(longCodeList);
        // The whole callback fails only when none of the SKUs is found; a single missing SKU is
        // caught per line below, and only on lines without an expire time.
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(csItemEoList), "\u5546\u54c1\u4fe1\u606f\u4e0d\u5b58\u5728");
        // Collectors.toMap throws IllegalStateException if the SKU query returns the same SKU code
        // twice.
        Map<String, ItemSkuDto> itemEoMap = csItemEoList.stream().collect(Collectors.toMap(eo -> eo.getSkuCode(), Function.identity()));
        for (CsWmsBasicsDetailReqDto detailReqDto : detailReqDtoList) {
            String skuCode = detailReqDto.getSkuCode();
            Date produceTime = detailReqDto.getProduceTime();
            // A production date is required on every line, even one that already has an expire
            // time.
            AssertUtil.isTrue(null != produceTime, "\u751f\u4ea7\u65e5\u671f\u53c2\u6570\u4e0d\u80fd\u4e3a\u7a7a");
            // 未传过期时间时按生产日期计算
            if (null == detailReqDto.getExpireTime()) {
                String produceTimeStr = DateUtils.formatDate(produceTime, "yyyy-MM-dd");
                AssertUtil.isTrue(StringUtils.isNotBlank(produceTimeStr), "\u751f\u4ea7\u65e5\u671f\u53c2\u6570\u683c\u5f0f\u6709\u8bef");
                ItemSkuDto csItemEo = itemEoMap.get(skuCode);
                AssertUtil.isTrue(null != csItemEo, "\u5546\u54c1\u4fe1\u606f\u4e0d\u5b58\u5728");
                // The shelf life is a fixed 360 months regardless of the SKU, so expiry is the
                // production date plus 30 years, less one day.
                String expirationDate = "360";
                Integer expirationDateInt = Integer.parseInt(expirationDate);
                Date date = DateUtils.addMonth(produceTime, expirationDateInt);
                // One day is subtracted so the last valid day comes before the anniversary; a line
                // produced on day D expires on the day before D plus 360 months.
                Date expireTime = DateUtils.beforeDay(date, 1);
                detailReqDto.setExpireTime(expireTime);
            }
        }
    }


    /**
     * 批量入库回传/批量出库回传
     * @param basicsReceiveBasicsReqDto
     * @return
     */
    @Override
    public Boolean receiveOut(CsBasicsReceiveReqDto basicsReceiveBasicsReqDto) {
        // Parameters are validated before any query, so invalid input never reaches the database.
        super.checkParams(basicsReceiveBasicsReqDto);
        String inOutNoticeOrderNo = basicsReceiveBasicsReqDto.getInOutNoticeOrderNo();
        QueryWrapper<InOutNoticeOrderEo> inOutNoticeOrderEoQueryWrapper = new QueryWrapper<>();
        inOutNoticeOrderEoQueryWrapper.eq("document_no",inOutNoticeOrderNo);
        inOutNoticeOrderEoQueryWrapper.eq("dr",YesNoEnum.NO.getValue());
        inOutNoticeOrderEoQueryWrapper.eq("order_type","out");
        // 待出库或部分出库
        inOutNoticeOrderEoQueryWrapper.in("order_status", Lists.newArrayList(BaseOrderStatusEnum.ONO_WAIT_OUT.getCode(), BaseOrderStatusEnum.ONO_PORTION_OUT.getCode()));
        List<InOutNoticeOrderEo> inOutNoticeOrderEos = inOutNoticeOrderDomain.getMapper().selectList(inOutNoticeOrderEoQueryWrapper);
        AssertUtils.notEmpty(inOutNoticeOrderEos, "\u67e5\u8be2\u4e0d\u5230\u51fa\u5165\u5e93\u5355\u636e\u4fe1\u606f");
        // The document number is expected to match a single live notice; if several match, only
        // the first one returned is used.
        InOutNoticeOrderEo inOutNoticeOrderEo = inOutNoticeOrderEos.get(0);

        List<InOutNoticeOrderDetailEo> inOutNoticeOrderDetailEos = inOutNoticeOrderDetailDomain.queryByDocumentNo(inOutNoticeOrderEo.getDocumentNo());

        // Calls callBackOut through the Spring bean rather than on this, so any proxy-based advice
        // on it, such as a transaction, applies; a direct self-call would bypass the proxy.
        CsWmsExternalServiceImpl impl = SpringBeanUtil.getBean(CsWmsExternalServiceImpl.class);
        impl.callBackOut(basicsReceiveBasicsReqDto, inOutNoticeOrderEo, inOutNoticeOrderDetailEos);
        return true;
    }




    /**
     * Builds result order detail lines for the given result order by copying every live detail
     * line of the transfer's result order. It fails when the source has no details.
     */
    private List<InOutResultOrderDetailEo> createResultOrderDetailListByTransferOrder(InOutResultOrderEo transferResultOrderEo, InOutResultOrderEo csInResultOrderEo){
        List<InOutResultOrderDetailEo> csInResultOrderDetailEoList = Lists.newArrayList();
        List<InOutResultOrderDetailEo> transferResultOrderDetailList = inOutResultOrderDetailDomain.getMapper().selectList(new QueryWrapper<InOutResultOrderDetailEo>().eq("document_no", transferResultOrderEo.getDocumentNo()).eq("dr", YesNoHelper.NO));
        AssertUtil.assertNotEmpty(transferResultOrderDetailList, "\u9500\u552e\u8c03\u62e8\u5355\u5bf9\u5e94\u7ed3\u679c\u5355\u660e\u7ec6\u67e5\u8be2\u4e0d\u5230");
        for (InOutResultOrderDetailEo transferResultOrderDetail : transferResultOrderDetailList) {
            InOutResultOrderDetailEo detailEo = new InOutResultOrderDetailEo();
            BeanUtils.copyProperties(transferResultOrderDetail, detailEo);
            // The id is cleared so each copy is inserted as a new row instead of overwriting the
            // source line.
            detailEo.setId(null);
            // All document identifiers are replaced with the target order's, while quantities, SKU
            // and batch fields stay as copied.
            detailEo.setDocumentNo(csInResultOrderEo.getDocumentNo());
            detailEo.setRelevanceNo(csInResultOrderEo.getRelevanceNo());
            detailEo.setPreOrderNo(csInResultOrderEo.getPreOrderNo());
            detailEo.setExternalOrderNo(csInResultOrderEo.getExternalOrderNo());
            detailEo.setWmsOrderNo(csInResultOrderEo.getWmsOrderNo());
            csInResultOrderDetailEoList.add(detailEo);
        }
        return csInResultOrderDetailEoList;
    }
}
