package com.brasanor.yundt.cube.center.inventory.biz.adapter.bd;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.cube.center.inventory.biz.adapter.TransferOrderApiImpl;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.ICsBasicsExternalService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.IdUtils;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsTransferOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsTransferOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory.CsTransferOrderDetailMapper;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsAuditReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderComboReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderDeliveryReceiveConfirmDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderDeliveryReceiveConfirmReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.bd.sap.PushHeadReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.bd.sap.PushItemReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.bd.sap.PushTransferOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.external.wms.CsBasicsReceiveReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.external.wms.CsWmsBasicsDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsOtherStorageOrderEnum;
import com.brasanor.yundt.cube.center.inventory.enums.bd.PcpBasicInventoryBusinessTypeEnum;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.ralrorix.dg.base.center.enums.BaseOrderStatusEnum;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutNoticeOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDomain;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsTransferOrderRespDto;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderEo;
import com.ralrorix.dg.base.commons.enums.YesNoEnum;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Spring bean registered as "bd_TransferOrderApi" that overrides transfer order handling from
 * TransferOrderApiImpl.
 */
@Service("bd_TransferOrderApi")
public class BdTransferOrderApiImpl extends TransferOrderApiImpl {
    private static final Logger log = LoggerFactory.getLogger(BdTransferOrderApiImpl.class);

    @Resource
    private CsTransferOrderDetailMapper csTransferOrderDetailMapper;
    @Resource
    private IInOutNoticeOrderDomain inOutNoticeOrderDomain;
    @Resource
    private IInOutResultOrderDomain inOutResultOrderDomain;
    @Resource
    private IInOutResultOrderDetailDomain inOutResultOrderDetailDomain;
    @Resource
    private IInOutNoticeOrderDetailDomain inOutNoticeOrderDetailDomain;

    /**
     * Bound by name so that receiveOut at the end of transferDelivery goes to the
     * csBdWmsExternalService implementation.
     */
    @Resource(name = "csBdWmsExternalService")
    private ICsBasicsExternalService csBdWmsExternalService;


    /**
     * Posts one outbound for a transfer order. Quantities are checked first, then a WMS receive
     * request is built against the open outbound notice order and passed to receiveOut. The
     * request's detail list must not be null.
     */
    private void transferDelivery(CsTransferOrderDeliveryReceiveConfirmReqDto deliveryReceiveConfirmReqDto) {
        String transferOrderNo = deliveryReceiveConfirmReqDto.getTransferOrderNo();
        // 过程校验
        checkOutResult(deliveryReceiveConfirmReqDto, transferOrderNo);
        //查询到出库通知单
        List<String> outNoticeOrderStatusList = new ArrayList<>(2);
        outNoticeOrderStatusList.add(BaseOrderStatusEnum.ONO_WAIT_OUT.getCode());
        outNoticeOrderStatusList.add(BaseOrderStatusEnum.ONO_PORTION_OUT.getCode());
        // Only notices still waiting or partly shipped are eligible. When several match, only the
        // first returned is used (see the get(0) below).
        List<InOutNoticeOrderEo> csOutNoticeOrderEoList = inOutNoticeOrderDomain.filter()
                .eq("relevance_no", transferOrderNo)
                .in("order_status", outNoticeOrderStatusList)
                .eq("order_type", "out")
                .list();
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(csOutNoticeOrderEoList), "查询不到出库通知单信息");
        log.info("transferDelivery==>查询到出库通知单信息,csOutNoticeOrderEoList:{}", LogUtils.buildLogContent(csOutNoticeOrderEoList));
        InOutNoticeOrderEo csOutNoticeOrderEo = csOutNoticeOrderEoList.get(0);
        String orderStatus = csOutNoticeOrderEo.getOrderStatus();
        if (BaseOrderStatusEnum.ONO_TOTAL_OUT.getCode().equals(orderStatus)) {
            throw new BizException(String.format("单据【%s】已全部出库，不予许重复操作", csOutNoticeOrderEo.getDocumentNo()));
        }
        List<InOutNoticeOrderDetailEo> outNoticeOrderDetailEoList = inOutNoticeOrderDetailDomain.filter()
                .eq("document_no", csOutNoticeOrderEo.getDocumentNo())
                .list();
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(outNoticeOrderDetailEoList), "查询不到入库通知单明细信息");
        // A duplicate SKU code among the notice details makes toMap throw IllegalStateException.
        Map<String, InOutNoticeOrderDetailEo> outNoticeOrderDetailEoMap = outNoticeOrderDetailEoList.stream().collect(
                Collectors.toMap(InOutNoticeOrderDetailEo::getSkuCode, Function.identity()));

        // 构建出库信息

        CsBasicsReceiveReqDto csBasicsReceiveReqDto = new CsBasicsReceiveReqDto();
        csBasicsReceiveReqDto.setPlatformOrderNo(csOutNoticeOrderEo.getExternalOrderNo());
        csBasicsReceiveReqDto.setInOutNoticeOrderNo(csOutNoticeOrderEo.getDocumentNo());
        csBasicsReceiveReqDto.setInOutTime(new Date());
        // The WMS order number is generated here from IdUtils and converted to a string, not taken
        // from the request.
        csBasicsReceiveReqDto.setWmsOrderNo(IdUtils.getId() + "");

        // Estimated time is the current time, merge quantity and total cartons are zero, and there
        // is no shipping info.
        csBasicsReceiveReqDto.setEstimatedTime(new Date());
        csBasicsReceiveReqDto.setMergeQuantity(BigDecimal.ZERO);
        csBasicsReceiveReqDto.setTotalCartons(BigDecimal.ZERO);
        csBasicsReceiveReqDto.setShippingInfoReqDtoList(null);

        List<CsWmsBasicsDetailReqDto> detailReqDtoList = Lists.newArrayList();
        List<CsTransferOrderDeliveryReceiveConfirmDetailReqDto> transferOrderDeliveryReceiveConfirmDetailReqDtoList = deliveryReceiveConfirmReqDto.getDetailReqDtoList();
        // Request lines whose SKU has no notice detail are skipped without error. If none match,
        // receiveOut still gets an empty detail list.
        for (CsTransferOrderDeliveryReceiveConfirmDetailReqDto deliveryReceiveConfirmDetailReqDto : transferOrderDeliveryReceiveConfirmDetailReqDtoList) {
            String skuCode = deliveryReceiveConfirmDetailReqDto.getSkuCode();
            InOutNoticeOrderDetailEo csOutNoticeOrderDetailEo = outNoticeOrderDetailEoMap.get(skuCode);
            if (null == csOutNoticeOrderDetailEo) {
                continue;
            }

            BigDecimal quantity = deliveryReceiveConfirmDetailReqDto.getQuantity();
            CsWmsBasicsDetailReqDto csWmsBasicsDetailReqDto = new CsWmsBasicsDetailReqDto();
            csWmsBasicsDetailReqDto.setQuantity(quantity);
            csWmsBasicsDetailReqDto.setSkuCode(skuCode);
            // Every line uses the notice header's outbound logical warehouse.
            csWmsBasicsDetailReqDto.setWarehouseCode(csOutNoticeOrderEo.getOutLogicWarehouseCode());
            csWmsBasicsDetailReqDto.setTradeOrderItemId(csOutNoticeOrderDetailEo.getPreOrderItemId());
            csWmsBasicsDetailReqDto.setLineNo(csOutNoticeOrderDetailEo.getLineNo());
            detailReqDtoList.add(csWmsBasicsDetailReqDto);
        }

        csBasicsReceiveReqDto.setDetailReqDtoList(detailReqDtoList);
        log.info("transferDelivery==>发货,即将操作出库,csBasicsReceiveReqDto:{}", LogUtils.buildLogContent(csBasicsReceiveReqDto));
        csBdWmsExternalService.receiveOut(csBasicsReceiveReqDto);
    }

    /**
     * Rule: for each requested SKU, quantity <= transfer quantity minus the sum of done quantities
     * across all outbound result orders of this transfer. Example: transfer 10, done 3 + 4 = 7, so
     * 3 remain. Requesting 3 passes and 4 throws.
     */
    private void checkOutResult(CsTransferOrderDeliveryReceiveConfirmReqDto deliveryReceiveConfirmReqDto, String transferOrderNo) {
        QueryWrapper<CsTransferOrderDetailEo> csTransferOrderDetailEoQueryWrapper = new QueryWrapper<>();
        csTransferOrderDetailEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        csTransferOrderDetailEoQueryWrapper.eq("transfer_order_no", transferOrderNo);

        // 获取调拨单明细信息
        List<CsTransferOrderDetailEo> transferOrderDetailEoList = csTransferOrderDetailMapper.selectList(csTransferOrderDetailEoQueryWrapper);
        // A transfer with no live (dr = NO) details skips the check entirely.
        if (CollectionUtils.isEmpty(transferOrderDetailEoList)) {
            return;
        }

        // Keyed by long code, while the loop below looks entries up by the request's SKU code. A
        // duplicate long code makes toMap throw IllegalStateException.
        Map<String, CsTransferOrderDetailEo> transferOrderDetailEoMap = transferOrderDetailEoList.stream().collect(Collectors.toMap(CsTransferOrderDetailEo::getLongCode, Function.identity()));

        Map<String, List<InOutResultOrderDetailEo>> outResultDetailEoMap = Maps.newHashMap();

        // 根据调拨者单号获取到出库结果通知单信息
        List<InOutResultOrderEo> csOutResultOrderEoList = inOutResultOrderDomain.filter()
                .eq("relevance_no", transferOrderNo)
                .eq("order_type", "out")
                .list();
        // Result orders are not filtered by status, so every outbound result of this transfer
        // counts toward the done quantity.
        if (CollectionUtils.isNotEmpty(csOutResultOrderEoList)) {
            // 获取出库结果通知单编号
            List<String> documentNoList = csOutResultOrderEoList.stream().map(InOutResultOrderEo::getDocumentNo).collect(Collectors.toList());

            // 根据单号  得到出库细节
            List<InOutResultOrderDetailEo> csOutResultOrderDetailEoList = inOutResultOrderDetailDomain.filter()
                    .in("document_no", documentNoList)
                    .list();

            if (CollectionUtils.isNotEmpty(csOutResultOrderDetailEoList)) {
                outResultDetailEoMap = csOutResultOrderDetailEoList.stream().collect(Collectors.groupingBy(InOutResultOrderDetailEo::getSkuCode));
            }
        }
        log.info("checkOutResult==>校验,outResultDetailEoMap:{},transferOrderDetailEoMap:{}", LogUtils.buildLogContent(outResultDetailEoMap), LogUtils.buildLogContent(transferOrderDetailEoMap));

        List<CsTransferOrderDeliveryReceiveConfirmDetailReqDto> detailReqDtoList = deliveryReceiveConfirmReqDto.getDetailReqDtoList();
        for (CsTransferOrderDeliveryReceiveConfirmDetailReqDto detailReqDto : detailReqDtoList) {
            String skuCode = detailReqDto.getSkuCode();
            BigDecimal currentQuantity = detailReqDto.getQuantity();
            CsTransferOrderDetailEo transferOrderDetailEo = transferOrderDetailEoMap.get(skuCode);
            // A SKU not on the transfer keeps 0 here, so any positive quantity for it is rejected.
            BigDecimal originalQuantity = BigDecimal.ZERO;//原调拨数量
            if (null != transferOrderDetailEo) {
                originalQuantity = transferOrderDetailEo.getQuantity();
            }
            BigDecimal outDoneQuantity = BigDecimal.ZERO;//已出库数量
            List<InOutResultOrderDetailEo> csOutResultOrderDetailEoList = outResultDetailEoMap.get(skuCode);
            if (CollectionUtils.isNotEmpty(csOutResultOrderDetailEoList)) {
                outDoneQuantity = csOutResultOrderDetailEoList.stream().map(InOutResultOrderDetailEo::getDoneQuantity).reduce(BigDecimal.ZERO, BigDecimal::add);
            }

            //待发货数量
            BigDecimal waitOutQuantity = originalQuantity.subtract(outDoneQuantity);
            // Equal to the waiting quantity is allowed. Only strictly greater throws.
            if (currentQuantity.compareTo(waitOutQuantity) > 0) {
                throw new BizException(String.format("【%s】只能小于等于待发货数量", skuCode));
            }
        }
    }

    /**
     * Sends the transfer as a JSON message on SINGLE_TOPIC with tag PUSH_TRANSFER_ORDER, but only
     * for the business types listed. Other types are just logged. Every detail must have a
     * non-null quantity.
     */
    private void pushTransfer(CsTransferOrderRespDto respDto, List<CsTransferOrderDetailEo> detailList) {
        List<String> pushList = Arrays.asList(PcpBasicInventoryBusinessTypeEnum.TRANSFER_STORES_TO_CARGO.getCode()
                , PcpBasicInventoryBusinessTypeEnum.TRANSFER_STORE_SALES_WARHEOUSE_SEND.getCode()
                , PcpBasicInventoryBusinessTypeEnum.TRANSFER_STORE_BACK.getCode()
                , PcpBasicInventoryBusinessTypeEnum.TRANSFER_WARHEOUSE.getCode()
                , PcpBasicInventoryBusinessTypeEnum.TRANSFER_STORE_RAISED.getCode(),PcpBasicInventoryBusinessTypeEnum.TRANSFER_STORE_RAISED.getCode()
                , PcpBasicInventoryBusinessTypeEnum.VIRTUAL_TRANSFER_STORES_TO_CARGO.getCode()
                , PcpBasicInventoryBusinessTypeEnum.VIRTUAL_TRANSFER_STORE_SALES_WARHEOUSE_SEND.getCode()
                , PcpBasicInventoryBusinessTypeEnum.VIRTUAL_TRANSFER_STORE_BACK.getCode()
                , PcpBasicInventoryBusinessTypeEnum.VIRTUAL_TRANSFER_WARHEOUSE.getCode()
                , PcpBasicInventoryBusinessTypeEnum.VIRTUAL_TRANSFER_STORE_RAISED.getCode());
        if (pushList.contains(respDto.getType())) {
            PushTransferOrderReqDto pushTransferOrderReqDto = new PushTransferOrderReqDto();
            PushHeadReqDto headReqDto = new PushHeadReqDto();
            headReqDto.setId(String.valueOf(respDto.getId()));
            // The factory type is the fixed "1220" on both the header and each item.
            headReqDto.setFactoryType("1220");
            headReqDto.setTransferOrderNo(respDto.getTransferOrderNo());
            // The header carries the inbound logical warehouse. Each item below carries the
            // outbound one.
            headReqDto.setWarehouseCode(respDto.getInLogicWarehouseCode());
            headReqDto.setCreateDate(cn.hutool.core.date.DateUtil.formatDateTime(respDto.getCreateTime()));
            headReqDto.setStatus("1");
            List<PushItemReqDto> itemReqDtoList = new ArrayList<>(detailList.size());
            for (int i = 0; i < detailList.size(); i++) {
                PushItemReqDto sapItemReqDto = new PushItemReqDto();
                sapItemReqDto.setCode(detailList.get(i).getLongCode());
                // Row numbers are 1-based and follow the order of detailList, e.g. the third
                // detail is "3".
                sapItemReqDto.setRowNum(String.valueOf(i + 1));
                sapItemReqDto.setWarehouseCode(respDto.getOutLogicWarehouseCode());
                sapItemReqDto.setNum(detailList.get(i).getQuantity().toString());
                sapItemReqDto.setFactoryType("1220");
                sapItemReqDto.setContent(respDto.getPreOrderNo());
                sapItemReqDto.setMoveReason("");
                itemReqDtoList.add(sapItemReqDto);
            }
            pushTransferOrderReqDto.setHeadReqDto(headReqDto);
            pushTransferOrderReqDto.setItemReqDtoList(itemReqDtoList);
            log.info("发送推送调拨单mq消息,pushTransferOrderReqDto:{}", LogUtils.buildLogContent(pushTransferOrderReqDto));
            commonsMqService.sendSingleMessage("SINGLE_TOPIC", "PUSH_TRANSFER_ORDER"
                    , JSON.toJSONString(pushTransferOrderReqDto));
        } else {
            log.info("调拨单类型不需要推送,调拨单号:{},调拨单类型{}", respDto.getTransferOrderNo(), respDto.getType());
        }
    }

    /**
     * Pre-processing before audit handling. With no combo request it does nothing. With a failed
     * audit it only fills in the physical warehouse fields. Otherwise it reloads the transfer
     * order and calls modifyCsTransferOrder.
     */
    private void updateTransferOrderInfo(CsAuditReqDto auditReqDto) {
        log.info("updateTransferOrderInfo==>前置处理，更新调拨单信息,auditReqDto:{}", LogUtils.buildLogContent(auditReqDto));
        String auditResult = auditReqDto.getAuditResult();
        CsTransferOrderComboReqDto csTransferOrderComboReqDto = auditReqDto.getCsTransferOrderComboReqDto();
        if (null == csTransferOrderComboReqDto) {
            return;
        }
        // 物理仓编码默认设置为逻辑仓编码
        csTransferOrderComboReqDto.getCsOtherStorageOrderReqDto().setInPhysicsWarehouseCode(csTransferOrderComboReqDto.getCsOtherStorageOrderReqDto().getInLogicWarehouseCode());
        csTransferOrderComboReqDto.getCsOtherStorageOrderReqDto().setInPhysicsWarehouseName(csTransferOrderComboReqDto.getCsOtherStorageOrderReqDto().getInLogicWarehouseName());
        csTransferOrderComboReqDto.getCsOtherStorageOrderReqDto().setOutPhysicsWarehouseCode(csTransferOrderComboReqDto.getCsOtherStorageOrderReqDto().getOutLogicWarehouseCode());
        csTransferOrderComboReqDto.getCsOtherStorageOrderReqDto().setOutPhysicsWarehouseName(csTransferOrderComboReqDto.getCsOtherStorageOrderReqDto().getOutLogicWarehouseName());

        log.info("updateTransferOrderInfo==>前置处理，处理完成后,auditReqDto:{}", LogUtils.buildLogContent(auditReqDto));
        if (CsOtherStorageOrderEnum.AuditEnum.AUDIT_FAILED.getCode().equals(auditResult)) {
            return;
        }
        QueryWrapper<CsTransferOrderEo> csTransferOrderEoQueryWrapper = new QueryWrapper<>();
        csTransferOrderEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        csTransferOrderEoQueryWrapper.eq("transfer_order_no", auditReqDto.getBusinessOrderNo());
        // The live transfer order for the business order number must exist. An empty result makes
        // get(0) throw IndexOutOfBoundsException.
        List<CsTransferOrderEo> csTransferOrderEoList = csTransferOrderMapper.selectList(csTransferOrderEoQueryWrapper);
        CsTransferOrderEo csTransferOrderEo = csTransferOrderEoList.get(0);
        // With a single argument, isNoneBlank is true exactly when the requisition order number is
        // not blank. That marks the audit as a requisition.
        auditReqDto.setRequisition(StringUtils.isNoneBlank(csTransferOrderEo.getRequisitionOrderNo()));
        // Id and number come from the stored order so the modify call targets that row rather than
        // whatever the request carried.
        csTransferOrderComboReqDto
                .getCsOtherStorageOrderReqDto()
                .setId(csTransferOrderEo.getId());
        csTransferOrderComboReqDto
                .getCsOtherStorageOrderReqDto()
                .setTransferOrderNo(auditReqDto.getBusinessOrderNo());
        this.modifyCsTransferOrder(csTransferOrderComboReqDto);
    }
}
