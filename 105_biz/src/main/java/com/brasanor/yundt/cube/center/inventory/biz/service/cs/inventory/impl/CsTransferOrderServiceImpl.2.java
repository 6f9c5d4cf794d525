package com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.tcbj.api.vo.Batch;
import com.brasanor.tcbj.api.vo.InTransitInNoticeDetailVo;
import com.brasanor.tcbj.center.openapi.api.external.IExternalWmsApi;
import com.brasanor.tcbj.center.openapi.common.eas.constant.EASExtendKeyEnum;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsItemLine;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsOrderCancelReqDto;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsStockEntryOrderReqDto;
import com.brasanor.tcbj.center.openapi.common.wms.response.WmsBaseRespDto;
import com.brasanor.util.JacksonUtil;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsTransferOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse.ICsLogicWarehouseExposedQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse.ICsPhysicsWarehouseQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse.ICsWarehouseAddressQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.DateUtils;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.EasTransferOrderDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.EasTransferOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsPhysicsWarehouseQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsWarehouseAddressParamQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsOutNoticeOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsLogicWarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsPhysicsWarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsWarehouseAddressRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsPcpBusinessTypeEnum;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsTransferOrderRespDto;
import com.ralrorix.dg.base.center.inventory.dto.entity.InOutNoticeOrderDetailDto;
import com.ralrorix.dg.base.center.inventory.dto.entity.InOutNoticeOrderDetailPageReqDto;
import com.ralrorix.dg.base.center.inventory.dto.entity.ReceiveDeliveryNoticeOrderDetailDto;
import com.ralrorix.dg.base.center.inventory.dto.entity.ReceiveDeliveryNoticeOrderDto;
import com.ralrorix.dg.base.center.inventory.service.entity.IInOutNoticeOrderDetailService;
import com.ralrorix.dg.base.center.inventory.service.entity.IReceiveDeliveryNoticeOrderService;
import com.ralrorix.dg.base.commons.enums.YesNoEnum;
import com.ralrorix.dg.base.commons.utils.RestResponseHelper;
import com.ralrorix.dg.base.commons.utils.decimal.BigDecimalUtils;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CsTransferOrderServiceImpl implements ICsTransferOrderService {
    private static final Logger logger = LoggerFactory.getLogger(CsTransferOrderServiceImpl.class);

    @Autowired
    IExternalWmsApi externalWmsApi;

    @Autowired
    ICsWarehouseAddressQueryService csWarehouseAddressQueryService;

    @Autowired
    protected IInOutNoticeOrderDetailService inOutNoticeOrderDetailService;

    @Autowired
    private ICsLogicWarehouseExposedQueryService csLogicWarehouseExposedQueryService;

    @Resource
    protected ICsPhysicsWarehouseQueryService csPhysicsWarehouseQueryService;

    @Autowired
    private IReceiveDeliveryNoticeOrderService receiveDeliveryNoticeOrderService;

    /**
     * Rewrites the extension JSON with the route keys, then replaces each detail line with one
     * line per batch. Every original line must carry the notice SKU and the full notice quantity.
     * The extension is already replaced if a later check throws, but the detail list is not.
     */
    private void setRouteBatchAndExtensionMap(EasTransferOrderReqDto easTransferOrderReqDto, InTransitInNoticeDetailVo inTransitInNoticeVo) {
        Map<String, Object> extensionMap = JacksonUtil.toMap(easTransferOrderReqDto.getExtension());
        if (extensionMap == null) {
            extensionMap = new HashMap<>();
        } else {
            // Copied into a HashMap owned here, so the puts below work whatever kind of map the
            // parser returned.
            extensionMap = new HashMap<>(extensionMap);
        }
        extensionMap.put(EASExtendKeyEnum.ROUTE_DEAL_TRANSFER_NO.code, inTransitInNoticeVo.getTransferOrderNo());
        extensionMap.put(EASExtendKeyEnum.ROUTE_DEAL_NOTICE_NO.code, inTransitInNoticeVo.getInNoticeNo());
        // Batch ids joined in batch order, for example ids 11 and 12 give "11,12".
        String ids = inTransitInNoticeVo.getBatches().stream()
                .map(Batch::getId)
                .map(String::valueOf)
                .collect(Collectors.joining(","));
        extensionMap.put(EASExtendKeyEnum.ROUTE_DEAL_DETAIL_ID.code, ids);
        easTransferOrderReqDto.setExtension(JSONObject.toJSONString(extensionMap));

        List<EasTransferOrderDetailReqDto> itemDetailList = easTransferOrderReqDto.getItemDetailList();
        List<EasTransferOrderDetailReqDto> newItemDetailList = new ArrayList<>();
        for (EasTransferOrderDetailReqDto item : itemDetailList) {
            AssertUtil.isTrue(item.getLongCode().equals(inTransitInNoticeVo.getSkuCode()), "SKU有误");
            // The notice quantity is compared through its long value, so any fraction is dropped.
            // compareTo ignores scale, so 5.00 matches 5.
            AssertUtil.isTrue(item.getQuantity().compareTo(BigDecimal.valueOf(inTransitInNoticeVo.getQuantity().longValue())) == 0, "数量有误");
            // Worked example: a line of 10 with batches of 6 and 4 becomes two lines, 6 and 4.
            // Both totals are then 10.
            for (Batch batch : inTransitInNoticeVo.getBatches()) {
                EasTransferOrderDetailReqDto newItem = new EasTransferOrderDetailReqDto();
                newItem.setLongCode(item.getLongCode());
                newItem.setOutWarehouseCode(item.getOutWarehouseCode());
                newItem.setInWarehouseCode(item.getInWarehouseCode());
                newItem.setBatch(batch.getBatch());
                newItem.setQuantity(BigDecimalUtils.parse(batch.getBatchQuantity()));
                newItem.setExtension(item.getExtension());
                newItemDetailList.add(newItem);
            }
        }
        BigDecimal originalTotal = itemDetailList.stream()
                .map(EasTransferOrderDetailReqDto::getQuantity)
                .reduce(BigDecimal.ZERO, BigDecimal::add);

        BigDecimal newTotal = newItemDetailList.stream()
                .map(EasTransferOrderDetailReqDto::getQuantity)
                .reduce(BigDecimal.ZERO, BigDecimal::add);

        // Because each line equals the notice quantity, this holds only when the batch quantities
        // add up to that quantity. With batches of 6 and 3 against 10, the check throws with 原=10
        // and 新=9.
        if (originalTotal.compareTo(newTotal) != 0) {
            throw new BizException("-1", "明细拆分后总数量不一致：原=" + originalTotal + "，新=" + newTotal);
        }
        easTransferOrderReqDto.setItemDetailList(newItemDetailList);
    }

    /**
     * Cancels the inbound notice in WMS first, then the receive notice by its pre-order number. If
     * the second cancel fails, the WMS cancel has already gone through and is not undone. Any
     * exception from either step, including the failed-response assertion, is replaced by a
     * generic BizException. The underlying message appears only in the log.
     */
    private void cancelNoticeOrder(InTransitInNoticeDetailVo noticeDetailVo, CsOutNoticeOrderRespDto noticeOrder) {
        CsTransferOrderRespDto transferOrder = queryByTransferOrderNo(noticeDetailVo.getTransferOrderNo());
        AssertUtil.isTrue(ObjectUtil.isNotEmpty(transferOrder), "-1", "找不到对应的调拨单：" + noticeDetailVo.getTransferOrderNo());

        WmsOrderCancelReqDto cancelReqDto = new WmsOrderCancelReqDto();
        cancelReqDto.setOrderCode(noticeDetailVo.getInNoticeNo());
        cancelReqDto.setOrderType(CsPcpBusinessTypeEnum.ALLOT_IN_ONLY.getCode());
        cancelReqDto.setWarehouseCode(transferOrder.getInPhysicsWarehouseCode());
        cancelReqDto.setLogicWarehouseCode(transferOrder.getInLogicWarehouseCode());
        logger.info("在途内部交易，WMS取消入库通知单:{}", JSON.toJSONString(cancelReqDto));
        try {
            WmsBaseRespDto wmsBaseRespDto = RestResponseHelper.extractData(externalWmsApi.cancel(cancelReqDto));
            AssertUtil.isTrue(wmsBaseRespDto.isSuccess(), "-1", "请求WMS取消入库失败：" + wmsBaseRespDto.getContent());
        } catch (Exception e) {
            logger.error("WMS取消入库通知单失败："+ cancelReqDto.getOrderCode() +"。" + e.getMessage());
            throw new BizException("-1","匹配到的入库通知单取消失败");
        }
        logger.info("在途内部交易，WMS取消收货通知单:{}", JSON.toJSONString(cancelReqDto));
        try {
            RestResponseHelper.extractData(receiveDeliveryNoticeOrderService.cancel(noticeOrder.getPreOrderNo()));
        } catch (Exception e) {
            logger.error("OCS取消收货通知单失败：" + e.getMessage());
            throw new BizException("-1","匹配到的收货通知单取消失败");
        }
    }

    /**
     * Compares only the count of stored details with the count of batches, not their ids. When the
     * counts differ, the details whose ids are not among the batch ids are moved to a newly
     * created receive notice order, which is then pushed to WMS. Only the first 1000 details are
     * read.
     */
    private void splitNoticeOrder(InTransitInNoticeDetailVo inTransitInNoticeVo, CsOutNoticeOrderRespDto noticeOrder) {
        InOutNoticeOrderDetailPageReqDto query = new InOutNoticeOrderDetailPageReqDto();
        query.setDocumentNo(noticeOrder.getDocumentNo());
        query.setPageNum(1);
        query.setPageSize(1000);
        List<InOutNoticeOrderDetailDto> noticeDetailList = inOutNoticeOrderDetailService.page(query).getData().getList();
        if (noticeDetailList.size() == inTransitInNoticeVo.getBatches().size()) return;
        logger.info("在途内部交易拆单");
        List<Long> inNoticeDetailIds = inTransitInNoticeVo.getBatches().stream().map(Batch::getId).collect(Collectors.toList());
        List<InOutNoticeOrderDetailDto> spiltNoticeDetailList = noticeDetailList.stream().filter(f -> !inNoticeDetailIds.contains(f.getId())).collect(Collectors.toList());
        ReceiveDeliveryNoticeOrderDto splitNoticeOrderDto = new ReceiveDeliveryNoticeOrderDto();
        BeanUtil.copyProperties(noticeOrder, splitNoticeOrderDto);
        // Identity and status fields from the source order are cleared so the new order does not
        // reuse them. The number and id assigned on create are read back below.
        splitNoticeOrderDto.setDocumentNo(null);
        splitNoticeOrderDto.setId(null);
        splitNoticeOrderDto.setWmsOrderNo(null);
        splitNoticeOrderDto.setBizDate(null);
        splitNoticeOrderDto.setPreOrderNo(null);
        splitNoticeOrderDto.setOrderType("receive");
        splitNoticeOrderDto.setOrderStatus(null);
        splitNoticeOrderDto.setAutoComplete(false);
        splitNoticeOrderDto.setSendWms(true);
        splitNoticeOrderDto.setIgnoreRepeat(true);
        splitNoticeOrderDto.setExternalOrderNo(noticeOrder.getExternalOrderNo());

        splitNoticeOrderDto.setDeliveryLogicWarehouseCode(noticeOrder.getOutLogicWarehouseCode());
        splitNoticeOrderDto.setDeliveryLogicWarehouseName(noticeOrder.getOutLogicWarehouseName());
        splitNoticeOrderDto.setDeliveryPhysicsWarehouseCode(noticeOrder.getOutPhysicsWarehouseCode());
        splitNoticeOrderDto.setDeliveryPhysicsWarehouseName(noticeOrder.getOutPhysicsWarehouseName());

        splitNoticeOrderDto.setReceiveLogicWarehouseCode(noticeOrder.getInLogicWarehouseCode());
        splitNoticeOrderDto.setReceiveLogicWarehouseName(noticeOrder.getInLogicWarehouseName());
        splitNoticeOrderDto.setReceivePhysicsWarehouseCode(noticeOrder.getInPhysicsWarehouseCode());
        splitNoticeOrderDto.setReceivePhysicsWarehouseName(noticeOrder.getInPhysicsWarehouseName());

        List<ReceiveDeliveryNoticeOrderDetailDto> detailDtoList = spiltNoticeDetailList.stream().map(detail -> {
            ReceiveDeliveryNoticeOrderDetailDto splitDetailDto = new ReceiveDeliveryNoticeOrderDetailDto();
            BeanUtil.copyProperties(detail, splitDetailDto);
            splitDetailDto.setId(null);
            splitDetailDto.setDocumentNo(null);
            splitDetailDto.setWmsOrderNo(null);
            splitDetailDto.setPreOrderNo(null);
            // When the trade order item id is empty, the pre-order item id is used instead.
            if (ObjectUtil.isEmpty(detail.getTradeOrderItemId())) {
                splitDetailDto.setTradeOrderItemId(detail.getPreOrderItemId());
            }
            return splitDetailDto;
        }).collect(Collectors.toList());
        splitNoticeOrderDto.setReceiveDeliveryNoticeOrderDetailDtos(detailDtoList);
        logger.info("拆单，创建新的收货通知单：{}", JacksonUtil.toJson(splitNoticeOrderDto));
        try {
            ReceiveDeliveryNoticeOrderDto noticeOrderDto = receiveDeliveryNoticeOrderService.create(splitNoticeOrderDto).getData();
            // Rewrites the caller's noticeOrder with the new order's number and id, and relabels
            // the moved details with that number. buildInWmsSendInfo below needs these values, and
            // the caller sees the changed object afterwards.
            noticeOrder.setDocumentNo(noticeOrderDto.getDocumentNo());
            noticeOrder.setId(noticeOrderDto.getId());
            spiltNoticeDetailList.forEach(detail -> detail.setDocumentNo(noticeOrder.getDocumentNo()));
        } catch (Exception e) {
            throw new BizException("-1", "拆单创建通知单失败：" + e.getMessage());
        }
        // If this push fails, the receive notice order created above remains in place.
        try {
            externalWmsApi.entryOrderCreate(buildInWmsSendInfo(noticeOrder, spiltNoticeDetailList));
        } catch (Exception e) {
            throw new BizException("-1", "拆单推送WMS失败：" + e.getMessage());
        }
    }

    /**
     * Builds the WMS entry request from the notice order's inbound warehouses. Only the first
     * address found for the physical warehouse is applied, and it is applied before the explicit
     * fields below.
     */
    private WmsStockEntryOrderReqDto buildInWmsSendInfo(CsOutNoticeOrderRespDto outNoticeOrderEo, List<InOutNoticeOrderDetailDto> detailEoList) {
        WmsStockEntryOrderReqDto wmsStockEntryOrderReqDto = new WmsStockEntryOrderReqDto();
        // 查询仓库地址
        CsWarehouseAddressParamQueryDto addressDto = new CsWarehouseAddressParamQueryDto();
        addressDto.setWarehouseCode(outNoticeOrderEo.getInPhysicsWarehouseCode());
        List<CsWarehouseAddressRespDto> csWarehouseAddressRespDtoList = csWarehouseAddressQueryService.queryParam(addressDto);

        if (CollectionUtil.isNotEmpty(csWarehouseAddressRespDtoList)) {
            CubeBeanUtils.copyProperties(wmsStockEntryOrderReqDto, csWarehouseAddressRespDtoList.get(0));
        }
        wmsStockEntryOrderReqDto.setExtensionExternal(getExtensionExternal(outNoticeOrderEo.getRelevanceNo()));
        wmsStockEntryOrderReqDto.setDocumentNo(outNoticeOrderEo.getDocumentNo());
        wmsStockEntryOrderReqDto.setRelevanceNo(outNoticeOrderEo.getRelevanceNo());
        wmsStockEntryOrderReqDto.setThirdOrderNo(outNoticeOrderEo.getExternalOrderNo());
        wmsStockEntryOrderReqDto.setOrderCreateTime(DateUtils.formatYMDHms(outNoticeOrderEo.getCreateTime()));
        wmsStockEntryOrderReqDto.setRemark(outNoticeOrderEo.getRemark());
        wmsStockEntryOrderReqDto.setOrderType(outNoticeOrderEo.getOrderType());
        wmsStockEntryOrderReqDto.setBusinessType(outNoticeOrderEo.getBusinessType());
        wmsStockEntryOrderReqDto.setWarehouseCode(outNoticeOrderEo.getInPhysicsWarehouseCode());
        wmsStockEntryOrderReqDto.setLogicWarehouseCode(outNoticeOrderEo.getInLogicWarehouseCode());
        // Batch management is on unless noBatch equals the YES value, so a null noBatch enables
        // it.
        wmsStockEntryOrderReqDto.setEnableBatch(!(YesNoEnum.YES.getValue().equals(outNoticeOrderEo.getNoBatch())));

        //获取物品行数据
        List<WmsItemLine> itemLines = getWmsItemLines(detailEoList);

        CsLogicWarehouseRespDto warehouseRespDto = csLogicWarehouseExposedQueryService.queryWarehouseTypeByCode(wmsStockEntryOrderReqDto.getLogicWarehouseCode());
        if (ObjectUtil.isNotEmpty(warehouseRespDto)) {
            // String concatenation turns a missing id into the text "null".
            wmsStockEntryOrderReqDto.setOrganizationCode(warehouseRespDto.getCargoEscheatageId()+"");
            wmsStockEntryOrderReqDto.setOrganizationName(warehouseRespDto.getCargoEscheatageName());
        }
        CsPhysicsWarehouseQueryDto warehouseQueryDto = new CsPhysicsWarehouseQueryDto();
        warehouseQueryDto.setWarehouseCode(wmsStockEntryOrderReqDto.getWarehouseCode());
        List<CsPhysicsWarehouseRespDto> physicsWarehouseRespDtoList = csPhysicsWarehouseQueryService.queryByParam(warehouseQueryDto);
        if (CollectionUtil.isNotEmpty(physicsWarehouseRespDtoList)) {
            wmsStockEntryOrderReqDto.setPhysicsOrganizationCode(physicsWarehouseRespDtoList.get(0).getOrganizationCode());
            wmsStockEntryOrderReqDto.setPhysicsOrganizationName(physicsWarehouseRespDtoList.get(0).getOrganizationName());
        }
        wmsStockEntryOrderReqDto.setItemLines(itemLines);

        return wmsStockEntryOrderReqDto;
    }

    /**
     * 获取wms物品行数据
     */
    private List<WmsItemLine> getWmsItemLines(List<InOutNoticeOrderDetailDto> detailEoList) {
        List<WmsItemLine> itemLines = new ArrayList<>();

        for (InOutNoticeOrderDetailDto InOutNoticeOrderDetailEo : detailEoList) {
            WmsItemLine itemLine = new WmsItemLine();
            itemLine.setCargoCode(InOutNoticeOrderDetailEo.getSkuCode());
            itemLine.setCargoName(InOutNoticeOrderDetailEo.getSkuName());
            itemLine.setBatch(InOutNoticeOrderDetailEo.getBatch());
            itemLine.setPlanQuantity(InOutNoticeOrderDetailEo.getPlanQuantity());
            // Prefers the pre-order item id and falls back to the detail's own id. The detail id
            // must then be non-null.
            itemLine.setTradeOrderItemId(
                    null != InOutNoticeOrderDetailEo.getPreOrderItemId() ? InOutNoticeOrderDetailEo.getPreOrderItemId().toString() : InOutNoticeOrderDetailEo.getId().toString()
            );
            // The line is added before its dates are set. The list holds the same object, so the
            // later setters still apply to it.
            itemLines.add(itemLine);
            String productDate = null != InOutNoticeOrderDetailEo.getProduceTime() ?
                    DateUtils.formatYMDHms(InOutNoticeOrderDetailEo.getProduceTime()) : null;
            String arrivalDate = null != InOutNoticeOrderDetailEo.getExpireTime() ?
                    DateUtils.formatYMDHms(InOutNoticeOrderDetailEo.getExpireTime()) : null;
            itemLine.setProductDate(productDate);
            itemLine.setArrivalDate(arrivalDate);
        }
        return itemLines;
    }

}
