package com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.impl;
import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsTransferOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.business.CsUpdatePreemptServer;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsTransferOrderDetailDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsTransferOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsTransferOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory.CsTransferOrderMapper;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsCancelTransferOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderComboReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsLogicWarehouseStatusEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsTransferOrderEnum;
import com.brasanor.yundt.cube.center.item.api.dto.response.PcpItemRespDto;
import com.brasanor.yundt.cube.center.item.api.query.IPcpItemQueryApi;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.center.enums.BaseOrderStatusEnum;
import com.ralrorix.dg.base.center.enums.CsWarehouseClassifyEnum;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutNoticeOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.ILogicWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryNoticeOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsTransferOrderRespDto;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.LogicWarehouseEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderEo;
import com.ralrorix.dg.base.commons.enums.YesNoEnum;
import com.ralrorix.dg.base.commons.utils.RestResponseHelper;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class CsTransferOrderServiceImpl implements ICsTransferOrderService {

    private final static Logger logger = LoggerFactory.getLogger(CsTransferOrderServiceImpl.class);

    @Resource
    CsTransferOrderDetailDas csTransferOrderDetailDas;
    @Resource
    ILogicWarehouseDomain logicWarehouseDomain;
    @Resource
    IInOutResultOrderDetailDomain inOutResultOrderDetailDomain;
    @Resource
    CsUpdatePreemptServer csUpdatePreemptServer;
    @Resource
    CsTransferOrderMapper csTransferOrderMapper;
    @Resource
    IInOutNoticeOrderDomain inOutNoticeOrderDomain;
    @Resource
    IInOutNoticeOrderDetailDomain inOutNoticeOrderDetailDomain;
    @Resource
    IReceiveDeliveryNoticeOrderDomain receiveDeliveryNoticeOrderDomain;
    @Resource
    IReceiveDeliveryNoticeOrderDetailDomain receiveDeliveryNoticeOrderDetailDomain;
    @Resource
    IPcpItemQueryApi pcpItemQueryApi;

    /**
     * 取消调拨单
     *
     * @param cancelTransferOrder
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void cancelTransferOrder(CsCancelTransferOrderReqDto cancelTransferOrder) {
        logger.info("取消调拨单cancelTransferOrder,{}", LogUtils.buildLogContent(cancelTransferOrder));
        // The notice is found by document_no, and its relevance_no is taken as the transfer order
        // number for every step below.
        InOutNoticeOrderEo outNoticeOrderEo = inOutNoticeOrderDomain.filter().eq("document_no", cancelTransferOrder.getOutNoticeNo()).one();
        AssertUtil.isTrue(Objects.nonNull(outNoticeOrderEo), "出库通知单不存在");
        // A notice that is already cancelled returns without any change, so a repeated cancel
        // request does nothing.
        if (BaseOrderStatusEnum.ONO_CANCEL.getCode().equals(outNoticeOrderEo.getOrderStatus())) {
            return;
        }
        // CANCELED is the default outcome; only a partly shipped notice turns the transfer order
        // into FINISH instead.
        String transferOrderStatus = CsTransferOrderEnum.Status.CANCELED.getCode();

        String transferOrderNo = outNoticeOrderEo.getRelevanceNo();
        CsTransferOrderRespDto transfer = this.queryByTransferOrderNo(transferOrderNo);
        //1、部分完成状态
        if (BaseOrderStatusEnum.ONO_PORTION_OUT.getCode().equals(outNoticeOrderEo.getOrderStatus())) {
            // Partly shipped means some goods have already left, so the transfer is closed as
            // finished and only the unshipped remainder is released.
            transferOrderStatus = CsTransferOrderEnum.Status.FINISH.getCode();
            //2、获取明细
            List<CsTransferOrderDetailEo> detailList = csTransferOrderDetailDas.filter().eq("transfer_order_no", transfer.getTransferOrderNo()).list();
            AssertUtil.isTrue(CollectionUtil.isNotEmpty(detailList), "调拨单明细数据不存在");
            //3、获取出库结果单
            List<InOutResultOrderDetailEo> resultOrderDetail = inOutResultOrderDetailDomain.filter().eq("pre_order_no", cancelTransferOrder.getOutNoticeNo()).list();
            // The release map holds the unshipped quantity per code, e.g. planned 10 and shipped 4
            // gives 6, nothing shipped gives 10, and fully shipped gives no entry.
            Map<String, BigDecimal> releaseItemMap = this.compareAndGetReleaseItem(detailList, resultOrderDetail);
            // This overwrites the quantity on the matching in-memory detail entities with their
            // release amounts.
            this.covertToRollbackList(detailList, releaseItemMap);
            //4、释放库存
            this.rollbackLogicInventory(transfer);
            //5、修改收发货通知单和出库通知单
            this.updateDeliveryNoticeOrder(transfer.getTransferOrderNo(), releaseItemMap);
            // The status is set on the loaded entity because updateOutNoticeOrder copies it from
            // there into the update.
            outNoticeOrderEo.setOrderStatus(BaseOrderStatusEnum.ONO_CANCEL.getCode());
            this.updateOutNoticeOrder(outNoticeOrderEo, releaseItemMap);
        } else {
            //5、修改收发货通知单和出库通知单
            this.updateDeliveryNoticeOrder(transfer.getTransferOrderNo(), new HashMap<>());
            outNoticeOrderEo.setOrderStatus(BaseOrderStatusEnum.ONO_CANCEL.getCode());
            this.updateOutNoticeOrder(outNoticeOrderEo, new HashMap<>());
        }
        //6、释放预占 清理
        csUpdatePreemptServer.updateLogicPreemptRecord(CsWarehouseClassifyEnum.LOGIC.getCode(), Arrays.asList(transfer.getTransferOrderNo(), transfer.getExternalSaleOrderNo()), false, new ArrayList<>());

        //根据ID更新调拨单状态
        this.updateStatusById(transfer.getId(), transferOrderStatus, cancelTransferOrder.getRemark());
    }

    /**
     * EAS或者PCP发起调拨单取消、反审核
     *
     * @param cancelTransferOrder
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void cancelNoAuditTransferOrder(CsCancelTransferOrderReqDto cancelTransferOrder) {
        logger.info("取消调拨单(eas或者pcp发起取消、反审核),keyword:{}", cancelTransferOrder.getKeyWord());
        QueryWrapper<CsTransferOrderEo> queryWrapper = new QueryWrapper<>();
        // Grouping the OR inside and() gives (transfer_order_no = k OR pre_order_no = k) AND dr =
        // 0, so deleted rows are excluded for both matches.
        Consumer<QueryWrapper<CsTransferOrderEo>> wqFunc = qw -> {
            qw.eq("transfer_order_no", cancelTransferOrder.getKeyWord());
            qw.or();
            qw.eq("pre_order_no", cancelTransferOrder.getKeyWord());
        };
        queryWrapper.and(wqFunc);
        queryWrapper.eq("dr", 0);
        List<CsTransferOrderEo> transferOrderEoList = csTransferOrderMapper.selectList(queryWrapper);
        // No matching order raises instead of silently doing nothing.
        AssertUtil.isTrue(CollectionUtil.isNotEmpty(transferOrderEoList), "调拨单数据不存在");
        for (CsTransferOrderEo transferOrderEo : transferOrderEoList) {
            // Every matched order must still be awaiting audit; one failure rolls back orders
            // already cancelled earlier in the loop.
            AssertUtil.isTrue(CsTransferOrderEnum.Status.WAIT_AUDIT.getCode().equals(transferOrderEo.getOrderStatus()), "单据状态只能是【待审核】状态");
            transferOrderEo.setOrderStatus(CsTransferOrderEnum.Status.CANCELED.getCode());
            csTransferOrderMapper.updateById(transferOrderEo);
            //主动释放库存
            CsTransferOrderRespDto respDto = new CsTransferOrderRespDto();
            // The inventory release takes a response DTO, so the entity is copied into one first.
            DtoHelper.eo2Dto(transferOrderEo, respDto);
            this.rollbackLogicInventory(respDto);
        }
    }

    /**
     * 修改出库通知单
     *
     * @param outNoticeOrderEo
     * @param releaseItemMap
     */
    private void updateOutNoticeOrder(InOutNoticeOrderEo outNoticeOrderEo, Map<String, BigDecimal> releaseItemMap) {
        logger.info("修改出入库通知单updateOutNoticeOrder");
        // Only id and status are set, so the selective update writes just the status.
        InOutNoticeOrderEo update = new InOutNoticeOrderEo();
        update.setId(outNoticeOrderEo.getId());
        update.setOrderStatus(outNoticeOrderEo.getOrderStatus());
        inOutNoticeOrderDomain.updateSelective(update);

        List<InOutNoticeOrderDetailEo> outNoticeOrderDetailEoList = inOutNoticeOrderDetailDomain.filter().eq("document_no", outNoticeOrderEo.getDocumentNo()).list();
        // With a release map, a line whose sku code has no entry gets a null cancel quantity,
        // because Map.get returns null.
        if (CollectionUtil.isNotEmpty(releaseItemMap)) {
            //部分完成只释放了未完成的数量
            for (InOutNoticeOrderDetailEo outNoticeOrderDetailEo : outNoticeOrderDetailEoList) {
                outNoticeOrderDetailEo.setCancelQuantity(releaseItemMap.get(outNoticeOrderDetailEo.getSkuCode()));
                outNoticeOrderDetailEo.setWaitQuantity(BigDecimal.ZERO);
            }
        } else {
            //全取消了
            for (InOutNoticeOrderDetailEo outNoticeOrderDetailEo : outNoticeOrderDetailEoList) {
                // With no release map, the whole planned quantity of each line counts as
                // cancelled.
                outNoticeOrderDetailEo.setCancelQuantity(outNoticeOrderDetailEo.getPlanQuantity());
                outNoticeOrderDetailEo.setWaitQuantity(BigDecimal.ZERO);
            }
        }
        outNoticeOrderDetailEoList.forEach(out -> {
            InOutNoticeOrderDetailEo outUpdate = new InOutNoticeOrderDetailEo();
            outUpdate.setId(out.getId());
            outUpdate.setCancelQuantity(out.getCancelQuantity());
            outUpdate.setWaitQuantity(out.getWaitQuantity());
            inOutNoticeOrderDetailDomain.updateSelective(out);
        });
    }


    /**
     * 修改收发通知单
     *
     * @param transferOrderNo
     * @param releaseItemMap
     */
    private void updateDeliveryNoticeOrder(String transferOrderNo, Map<String, BigDecimal> releaseItemMap) {
        logger.info("修改收发货通知单updateDeliveryNoticeOrder");
        // If no receive/delivery notice is tied to the transfer order, nothing here is changed;
        // one() expects at most one match.
        ReceiveDeliveryNoticeOrderEo delivery = receiveDeliveryNoticeOrderDomain.filter().eq("relevance_no", transferOrderNo).one();
        if (delivery != null) {
            ReceiveDeliveryNoticeOrderEo update = new ReceiveDeliveryNoticeOrderEo();
            update.setId(delivery.getId());
            update.setOrderStatus(BaseOrderStatusEnum.ONO_CANCEL.getCode());
            receiveDeliveryNoticeOrderDomain.updateSelective(update);

            List<ReceiveDeliveryNoticeOrderDetailEo> deliveryList = receiveDeliveryNoticeOrderDetailDomain.filter().eq("document_no", delivery.getDocumentNo()).list();
            if (CollectionUtil.isNotEmpty(releaseItemMap)) {
                //部分完成只释放了未完成的数量
                for (ReceiveDeliveryNoticeOrderDetailEo deliveryNoticeOrderDetailEo : deliveryList) {
                    deliveryNoticeOrderDetailEo.setCancelQuantity(releaseItemMap.get(deliveryNoticeOrderDetailEo.getSkuCode()));
                    deliveryNoticeOrderDetailEo.setWaitQuantity(BigDecimal.ZERO);
                }
            } else {
                //全取消了
                for (ReceiveDeliveryNoticeOrderDetailEo deliveryNoticeOrderDetailEo : deliveryList) {
                    deliveryNoticeOrderDetailEo.setCancelQuantity(deliveryNoticeOrderDetailEo.getPlanQuantity());
                    deliveryNoticeOrderDetailEo.setWaitQuantity(BigDecimal.ZERO);
                }
            }
            deliveryList.forEach(d -> {
                ReceiveDeliveryNoticeOrderDetailEo deliveryUpdate = new ReceiveDeliveryNoticeOrderDetailEo();
                deliveryUpdate.setId(d.getId());
                deliveryUpdate.setCancelQuantity(d.getCancelQuantity());
                deliveryUpdate.setWaitQuantity(d.getWaitQuantity());
                // Only id, cancel quantity and wait quantity are written for each line.
                receiveDeliveryNoticeOrderDetailDomain.updateSelective(deliveryUpdate);
            });
        }
    }

    /**
     * 构建回滚list
     *
     * @param detailList
     * @param releaseItemMap
     * @return
     */
    private List<CsTransferOrderDetailEo> covertToRollbackList(List<CsTransferOrderDetailEo> detailList, Map<String, BigDecimal> releaseItemMap) {
        List<CsTransferOrderDetailEo> rollBackList = new ArrayList<>(releaseItemMap.size());
        // Collectors.toMap throws IllegalStateException on a repeated long code, so each long code
        // must appear on only one detail line.
        Map<String, CsTransferOrderDetailEo> detailEoMap = detailList.stream().collect(Collectors.toMap(CsTransferOrderDetailEo::getLongCode, c -> c));
        releaseItemMap.forEach((key, value) -> {
            // Every key comes from maps built from these same details, so the lookup finds a
            // detail.
            CsTransferOrderDetailEo csTransferOrderDetailEo = detailEoMap.get(key);
            csTransferOrderDetailEo.setQuantity(value);
            rollBackList.add(csTransferOrderDetailEo);
        });
        return rollBackList;
    }

    /**
     * 比较调拨单和出库结果单获取待释放的商品明细
     *
     * @param detailList
     * @param resultOrderDetail
     * @return
     */
    private Map<String, BigDecimal> compareAndGetReleaseItem(List<CsTransferOrderDetailEo> detailList, List<InOutResultOrderDetailEo> resultOrderDetail) {
        logger.info("compareAndGetReleaseItem");
        Map<String, BigDecimal> releaseItemMap = new HashMap<>();
        // Transfer quantities are summed per long code, while shipped quantities are summed per
        // sku code, so the two are matched on equal code values.
        Map<String, Double> transferDetailMap = detailList.stream().collect(Collectors.groupingBy(CsTransferOrderDetailEo::getLongCode, Collectors.summingDouble(c -> c.getQuantity().doubleValue())));

        if (CollectionUtil.isNotEmpty(resultOrderDetail)) {
            Map<String, Double> resultDetailMap = resultOrderDetail.stream().collect(Collectors.groupingBy(InOutResultOrderDetailEo::getSkuCode, Collectors.summingDouble(c -> c.getQuantity().doubleValue())));
            transferDetailMap.forEach((key, value) -> {
                Double resultNum = resultDetailMap.get(key);
                if (resultNum != null) {
                    // 存在部分商品出库
                    if (!value.equals(resultNum)) {
                        releaseItemMap.put(key, new BigDecimal(value - resultNum));
                    }
                } else {
                    //商品全部没出
                    releaseItemMap.put(key, new BigDecimal(value));
                }
            });
        } else {
            // With no result lines, every code is released in full, e.g. planned 5 gives 5.
            BigDecimal decimal;
            // 全部没有出库
            for (Map.Entry<String, Double> transferEntry : transferDetailMap.entrySet()) {
                decimal = releaseItemMap.put(transferEntry.getKey(), new BigDecimal(transferEntry.getValue()));
            }
        }
        return releaseItemMap;
    }


    /**
     * 控制出库和入库按钮的展示和禁用
     *
     * @param dtoPageInfo
     */
    private void filterButtonDisplay(PageInfo<CsTransferOrderRespDto> dtoPageInfo) {
        List<CsTransferOrderRespDto> list = dtoPageInfo.getList();
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        // Codes from both sides go into one lookup, so one query covers receive and delivery
        // checks.
        List<String> inLogicWarehouseList = list.stream().map(CsTransferOrderRespDto::getInLogicWarehouseCode).collect(Collectors.toList());
        List<String> outLogicWarehouseList = list.stream().map(CsTransferOrderRespDto::getOutLogicWarehouseCode).collect(Collectors.toList());
        List<String> warehouseCodeList = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(inLogicWarehouseList)) {
            warehouseCodeList.addAll(inLogicWarehouseList);
        }
        if (CollectionUtils.isNotEmpty(outLogicWarehouseList)) {
            warehouseCodeList.addAll(outLogicWarehouseList);
        }
        logger.info("filterButtonDisplay==>warehouseCodeList:{}", LogUtils.buildLogContent(warehouseCodeList));
        // 获取为允许状态的逻辑仓信息
        List<LogicWarehouseEo> csLogicWarehouseEoList = logicWarehouseDomain.filter()
                .in("warehouse_code", warehouseCodeList)
                .eq("warehouse_status", CsLogicWarehouseStatusEnum.ENABLE.getCode())
                .list();
        logger.info("filterButtonDisplay==>csLogicWarehouseEoList:{}", LogUtils.buildLogContent(csLogicWarehouseEoList));
        // If no enabled warehouse matches, the method returns before any flag is set, leaving the
        // button fields as they arrived.
        if (CollectionUtils.isEmpty(csLogicWarehouseEoList)) {
            return;
        }
        // Collectors.toMap throws on a repeated warehouse code among the enabled rows.
        Map<String, LogicWarehouseEo> logicWarehouseEoMap = csLogicWarehouseEoList.stream().collect(Collectors.toMap(LogicWarehouseEo::getWarehouseCode, Function.identity()));
        for (CsTransferOrderRespDto orderRespDto : list) {
            String inLogicWarehouseCode = orderRespDto.getInLogicWarehouseCode();
            LogicWarehouseEo inLogicWarehouse = logicWarehouseEoMap.get(inLogicWarehouseCode);
            // The button starts disabled and is enabled only when the warehouse is enabled and its
            // interconnection flag is yes.
            orderRespDto.setDisableReceiveButton(Boolean.TRUE);
            if (null != inLogicWarehouse) {
                Integer warehouseCorrespondingSystem = inLogicWarehouse.getInterconnectionFlag();
                // 仓库状态是允许且与外部对接标记为是，设置为false
                if (YesNoEnum.YES.getValue().equals(warehouseCorrespondingSystem)) {
                    orderRespDto.setDisableReceiveButton(Boolean.FALSE);
                }
            }

            String outLogicWarehouseCode = orderRespDto.getOutLogicWarehouseCode();
            LogicWarehouseEo outLogicWarehouse = logicWarehouseEoMap.get(outLogicWarehouseCode);
            orderRespDto.setDisableDeliveryButton(Boolean.TRUE);
            if (null != outLogicWarehouse) {
                Integer warehouseCorrespondingSystem = outLogicWarehouse.getInterconnectionFlag();
                if (YesNoEnum.YES.getValue().equals(warehouseCorrespondingSystem)) {
                    orderRespDto.setDisableDeliveryButton(Boolean.FALSE);
                }
            }
            // True once the shipped quantity reaches or exceeds the total, e.g. done 10 of total
            // 10; both values must be non-null.
            orderRespDto.setAllOutFlag(orderRespDto.getDoneOutQuantity().compareTo(orderRespDto.getTotalQuantity()) >= 0);
        }
        logger.info("filterButtonDisplay==>过滤筛选后list:{}", LogUtils.buildLogContent(list));
    }

    /**
     * Returns an empty map for empty input or when no item comes back, and null when the remote
     * call or the mapping throws, so callers must check for null.
     */
    private Map<String, PcpItemRespDto> queryItemInfo(List<String> longCodes) {
        try {
            logger.info("获取商品主数据信息：{}", JSON.toJSONString(longCodes));
            if (CollectionUtils.isEmpty(longCodes)) {
                return new HashMap<>();
            }
            List<PcpItemRespDto> itemList = RestResponseHelper.extractData(pcpItemQueryApi.queryItemByItemLongCodes(longCodes));
            if (CollectionUtils.isNotEmpty(itemList)) {
                // A repeated long code in the response makes toMap throw, which ends in the null
                // return below.
                return itemList.stream().collect(Collectors.toMap(PcpItemRespDto::getLongCode, entity -> entity));
            }
            return new HashMap<>();
        } catch (Exception e) {
            logger.error("获取商品主数据信息异常");
            logger.error(e.getMessage(), e);
        }
        return null;
    }

    /**
     * A null request, a missing order DTO or a blank extension is left unchanged; otherwise the
     * extension is replaced by the result of deepCopyExtension.
     */
    private void protectExtensionField(CsTransferOrderComboReqDto csTransferOrderComboReqDto) {
        if (csTransferOrderComboReqDto == null) {
            return;
        }
        CsTransferOrderReqDto reqDto = csTransferOrderComboReqDto.getCsOtherStorageOrderReqDto();
        if (reqDto != null && StringUtils.isNotBlank(reqDto.getExtension())) {
            reqDto.setExtension(deepCopyExtension(reqDto.getExtension()));
        }
    }
}
