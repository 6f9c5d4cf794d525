/*
 * Serves transfer-order detail lines under the bd service name and adds stock and progress
 * quantities to each line, taken from notice and result orders. The list query loads the lines
 * and, when there are any, fills available stock from the order's outbound logic warehouse. It
 * then always runs formatWaitInfo, which sets waiting and done quantities from in/out notice
 * orders and from done-in result orders. The paged query converts detail entities to response
 * DTOs, then fills done delivery and receive totals and per-batch rows from the out and in result
 * details. A result row that carries a pre-order item id equal to the line id is preferred over a
 * match on SKU code.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.bd;

import cn.hutool.core.collection.CollectionUtil;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.biz.adapter.TransferOrderDetailApiImpl;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsTransferOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsTransferOrderDetailDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsTransferOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.enums.CsTransferDispatcherStatusEnum;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutNoticeOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryNoticeOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsTransferOrderDetailRespDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsTransferOrderDetailResponseDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsTransferOrderRespDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.TransferOrderBatchDetailRespDto;
import com.ralrorix.dg.base.center.inventory.dto.entity.LogicInventoryDto;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.service.baseorder.constants.BaseOrderStatusEnum;
import com.ralrorix.dg.base.center.inventory.service.entity.ILogicInventoryService;
import com.ralrorix.dg.base.center.inventory.utils.DataExtractUtils;
import com.ralrorix.dg.base.commons.enums.YesNoEnum;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 调拨指令单明细 API 实现
 * </p>
 *
 */
@Slf4j
@Service("bd_TransferOrderDetailApi")
public class BdTransferOrderDetailApiImpl extends TransferOrderDetailApiImpl {

    /**
     * Injected collaborators; the domain objects are queried through filter() builders keyed on
     * relevance_no (the transfer order number) or document_no.
     */
    @Resource
    private  ICsTransferOrderService csTransferOrderService;
    @Resource
    private  ILogicInventoryService logicInventoryService;
    @Resource
    private IInOutNoticeOrderDomain inOutNoticeOrderDomain;
    @Resource
    private  IInOutNoticeOrderDetailDomain inOutNoticeOrderDetailDomain;
    @Resource
    private  IInOutResultOrderDomain inOutResultOrderDomain;
    @Resource
    private IInOutResultOrderDetailDomain inOutResultOrderDetailDomain;
    @Resource
    private  IReceiveDeliveryNoticeOrderDomain receiveDeliveryNoticeOrderDomain;
    @Resource
    private IReceiveDeliveryNoticeOrderDetailDomain receiveDeliveryNoticeOrderDetailDomain;
    @Resource
    private  CsTransferOrderDetailDas csTransferOrderDetailDas;

    /**
     * *根据调拨单号查询详情
     * *@param transferOrderNo
     * *@return com.brasanor.rest.RestResponse<java.util.List<com.ralrorix.dg.base.center.inventory.dto.domain.CsTransferOrderDetailRespDto>>
     */
    @Override
    public RestResponse<List<CsTransferOrderDetailRespDto>> queryListByTransferOrderNo(String transferOrderNo) {
        // The inherited detail service supplies the lines; everything below only adds quantity and
        // stock fields to these DTOs.
        List<CsTransferOrderDetailRespDto> detail = csTransferOrderDetailService.queryListByTransferOrderNo(transferOrderNo);
        if (CollectionUtil.isNotEmpty(detail)){

            // Guarded because queryAndSetAvailable reads the first line's batch and would fail on
            // an empty list.
            queryAndSetAvailable(transferOrderNo, detail);
        }

        // Runs even when no lines were found, so its notice and result queries are issued on every
        // call.
        formatWaitInfo(transferOrderNo, detail);
        return new RestResponse<>(detail);
    }

    @Override
    public RestResponse<PageInfo<CsTransferOrderDetailResponseDto>> queryDetailListByTransferOrderNo(String transferOrderNo,
                                                                                                     Integer pageNum,
                                                                                                     Integer pageSize) {
        // Pages detail entities of this transfer order; pageNum and pageSize go straight to the
        // paging call.
        PageInfo<CsTransferOrderDetailEo> eoPageInfo = this.csTransferOrderDetailDas.filter().eq("transfer_order_no",transferOrderNo)
                .select().page(pageNum, pageSize);

        PageInfo<CsTransferOrderDetailResponseDto> page = new PageInfo<>();
        // Copies paging metadata such as total and page counts, but skips the entity list and the
        // navigation page numbers, because the list is replaced below by converted DTOs.
        CubeBeanUtils.copyProperties(page,eoPageInfo,"list","navigatepageNums");
        List<CsTransferOrderDetailResponseDto> list = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(),list, CsTransferOrderDetailResponseDto.class);
        page.setList(list);

        // 查询收发货通知单
        List<ReceiveDeliveryNoticeOrderEo> csDeliveryNoticeOrderEoList = receiveDeliveryNoticeOrderDomain.filter()
                .eq("relevance_no", transferOrderNo)
                .list();
        // Only the first receive-delivery notice for the order is used, and only for the jump
        // document type on batch rows; it stays null when none exists.
        ReceiveDeliveryNoticeOrderEo csDeliveryNoticeOrderEo = null;
        if (CollectionUtils.isNotEmpty(csDeliveryNoticeOrderEoList)) {
            csDeliveryNoticeOrderEo = csDeliveryNoticeOrderEoList.get(0);
        }


        // Quantities are only looked up when the current page has lines.
        if (CollectionUtil.isNotEmpty(list)) {
            // The result map is read under the keys "out" and "in", each holding result detail
            // rows for this transfer order.
            Map<String, List<InOutResultOrderDetailEo>> map = csTransferOrderDetailService.queryInOutResult(transferOrderNo);
            if (CollectionUtil.isNotEmpty(map)) {

                List<InOutResultOrderDetailEo> out = map.get("out");
                if (CollectionUtil.isNotEmpty(out)) {
                    // Outbound totals are summed twice: once per SKU code and once per pre-order
                    // item id, where rows without an id are left out of the id-keyed maps.
                    Map<String, BigDecimal> outFinishMap = out.stream().collect(Collectors.groupingBy(InOutResultOrderDetailEo::getSkuCode, Collectors.reducing(BigDecimal.ZERO, InOutResultOrderDetailEo::getQuantity, BigDecimal::add)));
                    Map<Long, BigDecimal> outFinishPreOrderItemIdMap = out.stream().filter(c -> null != c.getPreOrderItemId()).collect(Collectors.groupingBy(InOutResultOrderDetailEo::getPreOrderItemId, Collectors.reducing(BigDecimal.ZERO, InOutResultOrderDetailEo::getQuantity, BigDecimal::add)));
                    Map<String, List<InOutResultOrderDetailEo>> batchMap = out.stream().collect(Collectors.groupingBy(InOutResultOrderDetailEo::getSkuCode));
                    Map<Long, List<InOutResultOrderDetailEo>> batchPreOrderItemIdMap = out.stream().filter(c -> null != c.getPreOrderItemId()).collect(Collectors.groupingBy(InOutResultOrderDetailEo::getPreOrderItemId));
                    for (CsTransferOrderDetailResponseDto transfer : list) {
                        BigDecimal outTotal = (Objects.nonNull(outFinishPreOrderItemIdMap.get(transfer.getId()))) ? outFinishPreOrderItemIdMap.get(transfer.getId()) : outFinishMap.get(transfer.getLongCode());
                        // Stripping trailing zeros and re-parsing the plain string normalizes
                        // scale, e.g. 5.000 becomes 5 and 100 stays 100 instead of 1E+2; a missing
                        // total becomes zero.
                        transfer.setDoneDeliveryQuantity(outTotal == null ? BigDecimal.ZERO : new BigDecimal(outTotal.stripTrailingZeros().toPlainString()));
                        // Batch rows use the same id-first, SKU-second choice as the total, so the
                        // rows and the total come from the same set.
                        List<InOutResultOrderDetailEo> outBatch =  (Objects.nonNull(batchPreOrderItemIdMap.get(transfer.getId()))) ? batchPreOrderItemIdMap.get(transfer.getId()) : batchMap.get(transfer.getLongCode());
                        if (CollectionUtil.isNotEmpty(outBatch)) {
                            // Each outbound result row becomes one batch row with zero received
                            // and a dash for the inbound result number.
                            List<TransferOrderBatchDetailRespDto> batchList = new ArrayList<>();
                            for (InOutResultOrderDetailEo b : outBatch) {
                                TransferOrderBatchDetailRespDto t = new TransferOrderBatchDetailRespDto();
                                t.setBatch(b.getBatch());
                                t.setDoneDeliveryQuantity(b.getQuantity() == null ? BigDecimal.ZERO : b.getQuantity());
                                t.setDoneReceiveQuantity(BigDecimal.ZERO);
                                t.setOutResultNo(b.getDocumentNo());
                                t.setInResultNo("-");
                                if (null != csDeliveryNoticeOrderEo) {
                                    t.setJumpDocumentType(csDeliveryNoticeOrderEo.getJumpDocumentType());
                                    t.setJumpDocumentName(csDeliveryNoticeOrderEo.getJumpDocumentName());
                                }
                                // 跳转名称统一为发货结果单
                                t.setJumpDocumentName("发货结果单");
                                batchList.add(t);
                            }
                            // The outbound batch list is set before the inbound pass, which
                            // appends to it.
                            transfer.setBatchList(batchList);
                        }
                    }
                }

                List<InOutResultOrderDetailEo> in = map.get("in");
                if (CollectionUtil.isNotEmpty(in)) {
                    // The SKU-keyed and id-keyed inbound totals both add the dispatcher quantity
                    // on multi-receipt lines. Example: quantity 10 and dispatcher quantity 4 give
                    // 14.
                    Map<String, BigDecimal> inFinishMap = in.stream().collect(Collectors.groupingBy(InOutResultOrderDetailEo::getSkuCode, Collectors.reducing(BigDecimal.ZERO, c -> CsTransferDispatcherStatusEnum.MORE_DISPATCHER.getCode().equals(c.getDispatcherStatus()) ?
                                    c.getQuantity().add(Optional.ofNullable(c.getDispatcherQuantity()).orElse(BigDecimal.ZERO)) :c.getQuantity(), BigDecimal::add)));
                    // Rows without a pre-order item id are excluded from the id-keyed maps, as on
                    // the outbound side.
                    Map<Long, BigDecimal> inFinishPreOrderItemIdMap = in.stream().filter(c -> null != c.getPreOrderItemId()).collect(Collectors.groupingBy(InOutResultOrderDetailEo::getPreOrderItemId, Collectors.reducing(BigDecimal.ZERO, c -> CsTransferDispatcherStatusEnum.MORE_DISPATCHER.getCode().equals(c.getDispatcherStatus()) ?
                                    c.getQuantity().add(Optional.ofNullable(c.getDispatcherQuantity()).orElse(BigDecimal.ZERO)) :c.getQuantity(), BigDecimal::add)));
                    Map<String, List<InOutResultOrderDetailEo>> batchMap = in.stream().collect(Collectors.groupingBy(InOutResultOrderDetailEo::getSkuCode));
                    Map<Long, List<InOutResultOrderDetailEo>> batchPreOrderItemIdMap = in.stream().filter(c -> null != c.getPreOrderItemId()).collect(Collectors.groupingBy(InOutResultOrderDetailEo::getPreOrderItemId));
                    for (CsTransferOrderDetailResponseDto transfer : list) {
                        // As in the outbound lookup, the id-keyed total comes first and the
                        // SKU-keyed total second.
                        BigDecimal inTotal =  DataExtractUtils.ifNullElse(inFinishPreOrderItemIdMap.get(transfer.getId()),inFinishMap.get(transfer.getLongCode()));
                        // Same scale normalization as the delivered total; lines with no inbound
                        // match show zero received.
                        transfer.setDoneReceiveQuantity(inTotal == null ? BigDecimal.ZERO : new BigDecimal(inTotal.stripTrailingZeros().toPlainString()));
                        List<InOutResultOrderDetailEo> inBatch = (Objects.nonNull(batchPreOrderItemIdMap.get(transfer.getId()))) ? batchPreOrderItemIdMap.get(transfer.getId()) : batchMap.get(transfer.getLongCode());
                        if (CollectionUtil.isNotEmpty(inBatch)) {


                            // Inbound batch rows are appended after any outbound rows of the same
                            // line, so one list mixes both kinds, told apart by which result
                            // number is a dash.
                            List<TransferOrderBatchDetailRespDto> batchList = transfer.getBatchList();
                            // 没有发货批次时新建列表
                            if (batchList == null) {
                                batchList = new ArrayList<>();
                                transfer.setBatchList(batchList);
                            }
                            for (InOutResultOrderDetailEo b : inBatch) {
                                TransferOrderBatchDetailRespDto t = new TransferOrderBatchDetailRespDto();
                                t.setBatch(b.getBatch());
                                // Start from the row quantity, treating a missing one as zero,
                                // before any dispatcher addition.
                                t.setDoneReceiveQuantity((b.getQuantity() == null ? BigDecimal.ZERO : b.getQuantity()));
                                t.setDoneDeliveryQuantity(BigDecimal.ZERO);
                                t.setInResultNo(b.getDocumentNo());
                                //多次收货
                                if (CsTransferDispatcherStatusEnum.MORE_DISPATCHER.getCode().equals(b.getDispatcherStatus())){

                                    // For multi-receipt rows the dispatcher quantity is added,
                                    // matching the totals above; e.g. 10 plus 4 gives 14, and a
                                    // missing dispatcher quantity adds nothing.
                                    t.setDoneReceiveQuantity(
                                            t.getDoneReceiveQuantity().add(Optional.ofNullable(b.getDispatcherQuantity()).orElse(BigDecimal.ZERO))
                                    );
                                }
                                t.setOutResultNo("-");
                                if (null != csDeliveryNoticeOrderEo) {
                                    t.setJumpDocumentType(csDeliveryNoticeOrderEo.getJumpDocumentType());
                                    t.setJumpDocumentName(csDeliveryNoticeOrderEo.getJumpDocumentName());
                                }
                                // 跳转名称统一为收货结果单
                                t.setJumpDocumentName("收货结果单");
                                batchList.add(t);

                            }
                        }
                    }
                }
            } else {
                // With no result data at all, lines with an empty batch list get null instead.
                for (CsTransferOrderDetailResponseDto responseDto : list) {

                    List<TransferOrderBatchDetailRespDto> batchList = responseDto.getBatchList();
                    if (CollectionUtils.isEmpty(batchList))
                        responseDto.setBatchList(null);
                }
            }
        }
        return new RestResponse<>(page);
    }
    /**
     * @param transferOrderNo
     * @param detail
     * 调拨详情查询设置待入库、待出库、已入库、已出库数量
     */
    private void formatWaitInfo(String transferOrderNo, List<CsTransferOrderDetailRespDto> detail) {

        // Notice orders in either cancelled status are excluded from the lookup.
        List<String> notOutInNoticeStatusList = Lists.newArrayList();
        notOutInNoticeStatusList.add(BaseOrderStatusEnum.ONO_CANCEL.getCode());
        notOutInNoticeStatusList.add(BaseOrderStatusEnum.INO_CANCEL.getCode());
        QueryWrapper<InOutNoticeOrderEo> csOutNoticeOrderEoQueryWrapper = new QueryWrapper<>();
        csOutNoticeOrderEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        csOutNoticeOrderEoQueryWrapper.eq("relevance_no", transferOrderNo);
        csOutNoticeOrderEoQueryWrapper.notIn("order_status", notOutInNoticeStatusList);
        // The query that is run filters on relevance_no and order_status through the notice
        // domain.
        List<InOutNoticeOrderEo> csOutNoticeOrderEoList = inOutNoticeOrderDomain.filter()
                .eq("relevance_no", transferOrderNo)
                .notIn("order_status", notOutInNoticeStatusList).list();

        InOutNoticeOrderEo outNoticeOrderEo = null;
        InOutNoticeOrderEo inNoticeOrderEo = null;
        if (CollectionUtils.isNotEmpty(csOutNoticeOrderEoList)) {
            // If several notices share a type, the later one in the list wins; types other than
            // "out" and "in" are ignored.
            for (InOutNoticeOrderEo outInNoticeOrderEo : csOutNoticeOrderEoList) {
                String orderType = outInNoticeOrderEo.getOrderType();
                if ("out".equals(orderType)) {
                    outNoticeOrderEo = outInNoticeOrderEo;
                } else if ("in".equals(orderType)) {
                    inNoticeOrderEo = outInNoticeOrderEo;
                }
            }
        }

        // Starts empty so that a missing notice or missing detail lines leave the lookups below
        // returning null.
        Map<String, List<InOutNoticeOrderDetailEo>> outNoticeOrderDetailMap = Maps.newHashMap();
        if (null != outNoticeOrderEo) {
            String documentNo = outNoticeOrderEo.getDocumentNo();
            List<InOutNoticeOrderDetailEo> outNoticeOrderDetailEoList = inOutNoticeOrderDetailDomain
                    .filter()
                    .eq("document_no", documentNo)
                    .list();
            if (CollectionUtils.isNotEmpty(outNoticeOrderDetailEoList)) {
                // Detail lines are grouped by SKU code; lines sharing a SKU code are summed below.
                outNoticeOrderDetailMap = outNoticeOrderDetailEoList.stream().collect(Collectors.groupingBy(InOutNoticeOrderDetailEo::getSkuCode));
            }
        }

        Map<String, List<InOutResultOrderDetailEo>> outResultOrderDetailEoMap = Maps.newHashMap();
        // Result orders of this transfer order in the done-in status; their detail lines feed the
        // done-in quantity.
        List<InOutResultOrderEo> csOutResultOrderEoList = inOutResultOrderDomain.filter()
                .eq("relevance_no", transferOrderNo)
                .eq("order_status", BaseOrderStatusEnum.IRO_DONE_IN.getCode()).list();
        if (CollectionUtils.isNotEmpty(csOutResultOrderEoList)) {
            // All matching result documents are queried together, so their lines for one SKU are
            // summed across documents.
            List<String> resultDocumentNoList = csOutResultOrderEoList.stream().map(InOutResultOrderEo::getDocumentNo).collect(Collectors.toList());
            List<InOutResultOrderDetailEo> csOutResultOrderDetailEoList = inOutResultOrderDetailDomain.filter()
                    .in("document_no", resultDocumentNoList).list();
            if (CollectionUtils.isNotEmpty(csOutResultOrderDetailEoList)) {
                outResultOrderDetailEoMap = csOutResultOrderDetailEoList.stream().collect(Collectors.groupingBy(InOutResultOrderDetailEo::getSkuCode));
            }
        }

        Map<String, List<InOutNoticeOrderDetailEo>> inNoticeOrderDetailMap = Maps.newHashMap();
        if (null != inNoticeOrderEo) {
            String documentNo = inNoticeOrderEo.getDocumentNo();
            List<InOutNoticeOrderDetailEo> inNoticeOrderDetailEoList = inOutNoticeOrderDetailDomain.filter().eq("document_no", documentNo).list();
            if (CollectionUtils.isNotEmpty(inNoticeOrderDetailEoList)) {
                inNoticeOrderDetailMap = inNoticeOrderDetailEoList.stream().collect(Collectors.groupingBy(InOutNoticeOrderDetailEo::getSkuCode));
            }
        }


        log.info("formatWaitInfo==>查询设置待入、待出、已入、已出数量,outNoticeOrderDetailMap:{},inNoticeOrderDetailMap:{},outResultOrderDetailEoMap:{}",
                LogUtils.buildLogContent(outNoticeOrderDetailMap), LogUtils.buildLogContent(inNoticeOrderDetailMap), LogUtils.buildLogContent(outResultOrderDetailEoMap));

        // Each field is set only when its map has lines for the SKU, so lines without a match keep
        // whatever value the DTO already held.
        for (CsTransferOrderDetailRespDto detailRespDto : detail) {
            String longCode = detailRespDto.getLongCode();

            List<InOutNoticeOrderDetailEo> inNoticeDetailList = inNoticeOrderDetailMap.get(longCode);
            if (CollectionUtils.isNotEmpty(inNoticeDetailList)) {
                // Sums the waiting quantity over the inbound notice lines of this SKU; e.g. lines
                // waiting 3 and 4 give 7.
                detailRespDto.setWaitInQuantity(inNoticeDetailList.stream().map(InOutNoticeOrderDetailEo::getWaitQuantity).reduce(BigDecimal.ZERO, BigDecimal::add));
            }

            List<InOutResultOrderDetailEo> csOutResultOrderDetailEoList = outResultOrderDetailEoMap.get(longCode);
            if (CollectionUtils.isNotEmpty(csOutResultOrderDetailEoList)) {
                // Done-in quantity is the sum of done quantities across all done-in result lines
                // for the SKU.
                BigDecimal totalDoneQuantity = csOutResultOrderDetailEoList.stream().map(InOutResultOrderDetailEo::getDoneQuantity).reduce(
                        BigDecimal.ZERO, BigDecimal::add);
                detailRespDto.setDoneInQuantity(totalDoneQuantity);
            }

            List<InOutNoticeOrderDetailEo> outNoticeDetailList = outNoticeOrderDetailMap.get(longCode);
            if (CollectionUtils.isNotEmpty(outNoticeDetailList)) {
                // Waiting and done outbound quantities both come from the outbound notice lines,
                // not from result orders.
                detailRespDto.setWaitOutQuantity(outNoticeDetailList.stream().map(InOutNoticeOrderDetailEo::getWaitQuantity).reduce(BigDecimal.ZERO, BigDecimal::add));
                detailRespDto.setDoneOutQuantity(outNoticeDetailList.stream().map(InOutNoticeOrderDetailEo::getDoneQuantity).reduce(BigDecimal.ZERO, BigDecimal::add));
            }
        }
        log.info("formatWaitInfo==>处理完成后,detail:{}", LogUtils.buildLogContent(detail));
    }
    /**
     * Expects a non-empty list and sets each line's available stock as text in the transfer
     * order's outbound logic warehouse.
     */
    private void queryAndSetAvailable(String transferOrderNo, List<CsTransferOrderDetailRespDto> list) {
        CsTransferOrderRespDto transfer = csTransferOrderService.queryByTransferOrderNo(transferOrderNo);
        String outLogicWarehouseCode = transfer.getOutLogicWarehouseCode();
        // The first line's batch decides the mode for every line: blank means stock per SKU,
        // otherwise stock per batch and SKU.
        if (StringUtils.isEmpty(list.get(0).getBatch())) {
            Set<String> longCodeSet = list.stream().map(CsTransferOrderDetailRespDto::getLongCode).collect(Collectors.toSet());
            // One query covers all distinct long codes of the order.
            List<LogicInventoryDto> inventoryEos = logicInventoryService.queryBySkuCodesWithWarehouseCode(transfer.getOutLogicWarehouseCode(), longCodeSet);
            if (CollectionUtil.isNotEmpty(inventoryEos)) {
                // Keyed by SKU code; duplicate SKU codes in the result would make toMap throw
                // IllegalStateException.
                Map<String, BigDecimal> availMap = inventoryEos.stream().collect(Collectors.toMap(LogicInventoryDto::getSkuCode, LogicInventoryDto::getAvailable));
                // Lines with no stock record get an empty string rather than zero.
                list.forEach(d -> d.setAvailableInventory(availMap.get(d.getLongCode()) == null ? "" : availMap.get(d.getLongCode()).toString()));
            }
        } else {

            // Groups long codes by batch, so one inventory query is made per distinct batch.
            Map<String, Set<String>> longCodeMap = list.stream().collect(Collectors.groupingBy(CsTransferOrderDetailRespDto::getBatch, Collectors.mapping(CsTransferOrderDetailRespDto::getLongCode, Collectors.toSet())));

            List<LogicInventoryDto> inventoryEos = new ArrayList<>();

            // Results of every batch query are collected into one list before matching.
            longCodeMap.forEach((batch, longCode) -> {
                inventoryEos.addAll(logicInventoryService.queryByBatchAndSkuCodes(outLogicWarehouseCode, batch, longCode));
            });
            if (CollectionUtil.isNotEmpty(inventoryEos)) {
                // Keys join SKU and batch with an underscore, e.g. SKU A in batch B1 gives "A_B1",
                // so the same SKU in different batches stays distinct.
                Map<String, BigDecimal> availMap = inventoryEos.stream().collect(Collectors.toMap(eo -> eo.getSkuCode() + "_" + eo.getBatch(), LogicInventoryDto::getAvailable));
                list.forEach(d -> {
                    String key = d.getLongCode() + "_" + d.getBatch();
                    // The line builds the same key from its long code and batch; with no match the
                    // field is an empty string.
                    d.setAvailableInventory(availMap.get(key) == null ? "" : availMap.get(key).toString());
                });
            }
        }
    }

}
