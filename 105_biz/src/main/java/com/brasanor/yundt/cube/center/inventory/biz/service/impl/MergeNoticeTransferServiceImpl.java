/*
 * Merges outbound transfer result orders that share one WMS consignment number into a single
 * delivery notice and hands it to MqService. queryWaitMergeList returns the pending merge records
 * (status 0). doMerge takes one record, loads its result orders, transfer orders, detail lines,
 * consignment orders and delivery info, and passes them to doAllotSaleNoticeConsignmentOrder. That
 * method resolves the warehouses and the customer contact, and builds either a two-leg or a
 * three-leg route depending on whether the transfer order names a next warehouse. It then sums
 * detail quantities per SKU and batch and sends the serialized request from inside a transaction
 * callback. The route builders also write the generated leg numbers back onto every consignment
 * order, and doMerge marks the merge record as status 1 last.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.core.toolkit.support.SFunction;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.eo.BaseEo;
import com.brasanor.tcbj.center.openapi.common.qimen.dto.request.ReturnorderCreateRequestDto;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsItemLine;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsReturnOrderCreateReqDto;
import com.brasanor.yundt.cube.center.inventory.biz.mq.MqService;
import com.brasanor.yundt.cube.center.inventory.biz.service.IMergeNoticeTransferService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.CodeGenerateUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.DateUtils;
import com.brasanor.yundt.cube.center.inventory.dao.das.ConsignmentOrderDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.MergeNoticeTransferDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.ConsignmentOrderDeliveryInfoEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.ConsignmentOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.MergeNoticeTransferEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsTransferOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.ConsignmentOrderDeliveryInfoMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.ConsignmentOrderMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.MergeNoticeTransferMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory.CsTransferOrderMapper;
import com.brasanor.yundt.cube.center.inventory.dto.response.MergeNoticeTransferDto;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.ralrorix.dg.base.center.enums.BaseOrderStatusEnum;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IPhysicsWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IWarehouseAddressDomain;
import com.ralrorix.dg.base.center.inventory.dto.domain.ContactDto;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.PhysicsWarehouseEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.WarehouseAddressEo;
import com.ralrorix.dg.base.center.inventory.transcation.TransactionCallBackService;
import com.ralrorix.dg.base.commons.helper.YesNoHelper;
import com.ralrorix.dg.base.commons.utils.AssertUtils;
import com.ralrorix.dg.base.commons.utils.LogUtils;
import com.ralrorix.dg.base.commons.utils.decimal.BigDecimalUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 调拨合单发货通知单处理
 */
@Service
public class MergeNoticeTransferServiceImpl implements IMergeNoticeTransferService {
    private static final Logger log = LoggerFactory.getLogger(MergeNoticeTransferServiceImpl.class);

    /**
     * The mapper is used only for reads (the selectList calls below), while every write to merge
     * records goes through mergeNoticeTransferDas.updateSelective.
     */
    @Autowired
    MergeNoticeTransferMapper mergeNoticeTransferMapper;

    @Autowired
    MergeNoticeTransferDas mergeNoticeTransferDas;

    @Autowired
    IPhysicsWarehouseDomain physicsWarehouseDomain;

    @Autowired
    IWarehouseAddressDomain warehouseAddressDomain;

    @Autowired
    IReceiveDeliveryNoticeOrderDomain receiveDeliveryNoticeOrderDomain;

    @Autowired
    IInOutResultOrderDomain inOutResultOrderDomain;

    @Autowired
    IInOutResultOrderDetailDomain inOutResultOrderDetailDomain;

    /**
     * Wraps the MQ send so that the request is serialized and handed to MqService only when the
     * callback runs, not while it is being built.
     */
    @Autowired
    TransactionCallBackService transactionCallBackService;

    @Autowired
    ConsignmentOrderDas consignmentOrderDas;

    @Autowired
    CsTransferOrderMapper csTransferOrderMapper;

    @Autowired
    ConsignmentOrderMapper consignmentOrderMapper;

    @Autowired
    ConsignmentOrderDeliveryInfoMapper consignmentOrderDeliveryInfoMapper;

    @Autowired
    MqService mqService;

    /**
     * Supplies the "TS"-prefixed numbers that the route builders give to legs after the first;
     * each call produces a fresh number.
     */
    @Autowired
    CodeGenerateUtil codeGenerateUtil;

    /**
     * Pending records are those with orderStatus 0 and dr set to NO. An empty query returns a new
     * empty list instead of going through the bean copy, so callers never get null.
     */
    @Override
    public List<MergeNoticeTransferDto> queryWaitMergeList() {
        List<MergeNoticeTransferEo> mergeNoticeTransferEos = mergeNoticeTransferMapper.selectList(Wrappers.lambdaQuery(MergeNoticeTransferEo.class)
                .eq(MergeNoticeTransferEo::getOrderStatus, 0)
                .eq(BaseEo::getDr, YesNoHelper.NO));
        if (CollectionUtil.isEmpty(mergeNoticeTransferEos)) {
            return Lists.newArrayList();
        }
        return BeanUtil.copyToList(mergeNoticeTransferEos, MergeNoticeTransferDto.class);
    }

    /**
     * The whole merge, including the consignment order updates made by the route builders and the
     * final status change, runs in one transaction that rolls back on any Exception. Any failed
     * AssertUtils check therefore undoes the writes made earlier in the call.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void doMerge(MergeNoticeTransferEo mergeNoticeTransferEo) {
        AssertUtils.notNull(mergeNoticeTransferEo, "合单信息对象为空");
        AssertUtils.notBlank(mergeNoticeTransferEo.getWmsConsignmentNo(), "托运单号为空");
        // Only status 0 may proceed. A record passed in with any other status is rejected, so
        // calling doMerge twice with the same in-memory object fails the second time.
        if (0 != mergeNoticeTransferEo.getOrderStatus()) {
            throw new BizException("该转运合单已执行完");
        }
        // 获取同一批次转运合单信息
        List<MergeNoticeTransferEo> mergeNoticeTransferEos = mergeNoticeTransferMapper.selectList(Wrappers.lambdaQuery(MergeNoticeTransferEo.class)
                .eq(MergeNoticeTransferEo::getWmsConsignmentNo, mergeNoticeTransferEo.getWmsConsignmentNo())
                .eq(MergeNoticeTransferEo::getOrderStatus, 1)
                .eq(BaseEo::getDr, YesNoHelper.NO));
        // If another record with the same consignment number is already at status 1, this record
        // is closed with an explanatory extension and nothing is pushed. This stops a duplicate
        // merge record from sending the same consignment twice.
        if (CollectionUtil.isNotEmpty(mergeNoticeTransferEos)) {
            MergeNoticeTransferEo updateEo = new MergeNoticeTransferEo();
            updateEo.setId(mergeNoticeTransferEo.getId());
            updateEo.setOrderStatus(1);
            updateEo.setExtension("该托运单号，已合单推送");
            mergeNoticeTransferDas.updateSelective(updateEo);
            return;
        }
        // 获取同一批次转运结果单信息
        List<InOutResultOrderEo> inOutResultOrderEos = inOutResultOrderDomain.getMapper().selectList(Wrappers.lambdaQuery(InOutResultOrderEo.class)
                .eq(InOutResultOrderEo::getConsignmentNo, mergeNoticeTransferEo.getWmsConsignmentNo())
                .eq(InOutResultOrderEo::getOrderStatus, BaseOrderStatusEnum.ORO_DONE_OUT.getCode())
                .eq(InOutResultOrderEo::getOrderType, "out")
                .eq(BaseEo::getDr, YesNoHelper.NO));
        // Only result orders that are out-type, in the done-out status and not deleted count. If
        // none match, the call fails here and the merge record stays at status 0.
        AssertUtils.notEmpty(inOutResultOrderEos, "结果单信息查询不存在");
        List<String> relevanceNoList = inOutResultOrderEos.stream().map(InOutResultOrderEo::getRelevanceNo).distinct().collect(Collectors.toList());
        // Transfer orders that already carry a second transfer order number are excluded. Result
        // orders that point at those transfers are dropped by the filter a few lines below.
        List<CsTransferOrderEo> csTransferOrderEos = csTransferOrderMapper.selectList(Wrappers.lambdaQuery(CsTransferOrderEo.class)
                .in(CsTransferOrderEo::getTransferOrderNo, relevanceNoList)
                .isNull(CsTransferOrderEo::getSecondTransferOrderNo)
                .eq(BaseEo::getDr, YesNoHelper.NO));
        AssertUtils.notEmpty(csTransferOrderEos, "调拨单信息查询不存在");
        // The first transfer order stands in for the whole batch: its out, in and next warehouse
        // codes and its sale order number drive the route and the customer lookup. Other transfers
        // in the batch are assumed to share them.
        CsTransferOrderEo csTransferOrderEo = csTransferOrderEos.get(0);
        List<String> transferNoList = csTransferOrderEos.stream().map(CsTransferOrderEo::getTransferOrderNo).distinct().collect(Collectors.toList());
        log.info("合单 调拨单 单号: {}", LogUtils.buildLogContent(transferNoList));
        // Keeps only result orders whose relevance number survived the transfer query. For
        // example, relevance numbers T1, T2 and T3 with T2 already having a second transfer leave
        // only the T1 and T3 result orders and their details.
        inOutResultOrderEos = inOutResultOrderEos.stream().filter(o -> transferNoList.contains(o.getRelevanceNo())).collect(Collectors.toList());
        // These distinct document numbers key both the detail query and the consignment query, and
        // they are also stored on the merge record as a comma-joined list.
        List<String> outResultOrderNoList = inOutResultOrderEos.stream().map(InOutResultOrderEo::getDocumentNo).distinct().collect(Collectors.toList());
        List<InOutResultOrderDetailEo> inOutResultOrderDetailEos = inOutResultOrderDetailDomain.getMapper().selectList(Wrappers.lambdaQuery(InOutResultOrderDetailEo.class)
                .in(InOutResultOrderDetailEo::getDocumentNo, outResultOrderNoList)
                .eq(BaseEo::getDr, YesNoHelper.NO));
        AssertUtils.notEmpty(inOutResultOrderDetailEos, "结果单明细信息查询不存在");
        List<ConsignmentOrderEo> consignmentOrderEos = consignmentOrderMapper.selectList(Wrappers.lambdaQuery(ConsignmentOrderEo.class)
                .in(ConsignmentOrderEo::getOutResultNo, outResultOrderNoList)
                .eq(BaseEo::getDr, YesNoHelper.NO));
        AssertUtils.notEmpty(consignmentOrderEos, "运单信息不能为空");
        // Delivery info is looked up only by the first consignment order's consignment number, and
        // only its first row is used for carrier and vehicle data on every leg.
        List<ConsignmentOrderDeliveryInfoEo> consignmentOrderDeliveryInfoEos = consignmentOrderDeliveryInfoMapper.selectList(Wrappers.lambdaQuery(ConsignmentOrderDeliveryInfoEo.class)
                .eq(ConsignmentOrderDeliveryInfoEo::getConsignmentNo, consignmentOrderEos.get(0).getConsignmentNo()));
        AssertUtils.notEmpty(consignmentOrderDeliveryInfoEos, "运单配送信息查询不存在");
        // 发货结果单 下发发货通知单
        doAllotSaleNoticeConsignmentOrder(csTransferOrderEo, inOutResultOrderEos, inOutResultOrderDetailEos, consignmentOrderEos, consignmentOrderDeliveryInfoEos.get(0));
        // 变更合单信息
        MergeNoticeTransferEo updateEo = new MergeNoticeTransferEo();
        updateEo.setId(mergeNoticeTransferEo.getId());
        updateEo.setMergeOrderNos(StringUtils.join(outResultOrderNoList, ","));
        updateEo.setMergeTime(new Date());
        updateEo.setOrderStatus(1);
        mergeNoticeTransferDas.updateSelective(updateEo);
    }

    /**
     * 下发调拨通知单到WMS
     */
    private void doAllotSaleNoticeConsignmentOrder(CsTransferOrderEo transferOrderEo, List<InOutResultOrderEo> csOutResultOrderEos, List<InOutResultOrderDetailEo> csOutResultOrderDetailEos, List<ConsignmentOrderEo> consignmentOrderEos,
        ConsignmentOrderDeliveryInfoEo deliveryInfoEo) {

        // Builds the return-order-create request from the representative transfer order: sender
        // from the out warehouse address, receiving warehouse set to the in warehouse, one route
        // leg per stage, and item lines aggregated from the result details. Each warehouse must
        // resolve to both a warehouse row (the first is used) and an address, or an assertion
        // fails.
        MessageVo messageVo = new MessageVo();
        WmsReturnOrderCreateReqDto wmsReturnOrderCreateReqDto = new WmsReturnOrderCreateReqDto();
        // 获取出库物理仓 名称
        String outPhysicsWarehouseCode = transferOrderEo.getOutPhysicsWarehouseCode();
        AssertUtils.notBlank(outPhysicsWarehouseCode, "出库物理仓编码不存在");
        List<PhysicsWarehouseEo> outPhysicsWarehouseEos = physicsWarehouseDomain.queryByWarehouseCode(outPhysicsWarehouseCode);
        AssertUtils.notEmpty(outPhysicsWarehouseEos, "出库物理仓信息查询不存在");
        PhysicsWarehouseEo outPhysicsWarehouseEo = outPhysicsWarehouseEos.get(0);
        WarehouseAddressEo outWarehouseAddressEo = warehouseAddressDomain.queryByWarehouseCode(outPhysicsWarehouseCode);
        AssertUtils.notNull(outWarehouseAddressEo, "出库物理仓地址查询不存在");
        // 获取入库物理仓 名称
        String inPhysicsWarehouseCode = transferOrderEo.getInPhysicsWarehouseCode();
        AssertUtils.notBlank(inPhysicsWarehouseCode, "入库物理仓编码不存在");
        List<PhysicsWarehouseEo> inPhysicsWarehouseEos = physicsWarehouseDomain.queryByWarehouseCode(inPhysicsWarehouseCode);
        AssertUtils.notEmpty(inPhysicsWarehouseEos, "入库物理仓信息查询不存在");
        PhysicsWarehouseEo inPhysicsWarehouseEo = inPhysicsWarehouseEos.get(0);
        WarehouseAddressEo inWarehouseAddressEo = warehouseAddressDomain.queryByWarehouseCode(inPhysicsWarehouseCode);
        AssertUtils.notNull(inWarehouseAddressEo, "入库物理仓地址查询不存在");
        // 获取发货信息
        String saleOrderNo = transferOrderEo.getSaleOrderNo();
        // The sale order's notice list is searched for the first entry of type "delivery". Its
        // extension field holds the customer contact as JSON, which becomes the final leg's
        // receiver.
        List<ReceiveDeliveryNoticeOrderEo> receiveDeliveryNoticeOrderEos = receiveDeliveryNoticeOrderDomain.queryByRelevanceNo(saleOrderNo);
        ReceiveDeliveryNoticeOrderEo deliveryNoticeOrderEo = receiveDeliveryNoticeOrderEos.stream()
                .filter(o -> "delivery".equals(o.getOrderType()))
                .findFirst()
                .orElse(null);
        AssertUtils.notNull(deliveryNoticeOrderEo, "订单发货通知单查询不存在");
        ContactDto contactDto = JSON.parseObject(deliveryNoticeOrderEo.getExtension(), ContactDto.class);
        AssertUtils.notNull(contactDto, "发货客户信息查询不存在");
        // 根据是否存在下一步物理仓 区分两段式配送 三段式配送
        wmsReturnOrderCreateReqDto.setWarehouseCode(inPhysicsWarehouseCode);
        WmsReturnOrderCreateReqDto.ExtendInfo extendInfo = new WmsReturnOrderCreateReqDto.ExtendInfo();
        extendInfo.setDocumentNo(csOutResultOrderEos.stream().map(InOutResultOrderEo::getPreOrderNo).distinct().collect(Collectors.joining(",")));
        extendInfo.setPhysicWarehouseCode(csOutResultOrderEos.get(0).getInPhysicsWarehouseCode());
        List<WmsReturnOrderCreateReqDto.TransferDto> transferDtoList;
        // 两段式配送
        if (StringUtils.isBlank(transferOrderEo.getNextPhysicsWarehouseCode())) {
            transferDtoList = twoStageLogistics(consignmentOrderEos, deliveryInfoEo, outPhysicsWarehouseEo, inPhysicsWarehouseEo, inWarehouseAddressEo, contactDto);
        } else {
            String nextPhysicsWarehouseCode = transferOrderEo.getNextPhysicsWarehouseCode();
            AssertUtils.notBlank(nextPhysicsWarehouseCode, "下一步物理仓编码不存在");
            List<PhysicsWarehouseEo> nextPhysicsWarehouseEos = physicsWarehouseDomain.queryByWarehouseCode(nextPhysicsWarehouseCode);
            AssertUtils.notEmpty(nextPhysicsWarehouseEos, "下一步物理仓信息查询不存在");
            PhysicsWarehouseEo nextPhysicsWarehouseEo = nextPhysicsWarehouseEos.get(0);
            WarehouseAddressEo nextWarehouseAddressEo = warehouseAddressDomain.queryByWarehouseCode(nextPhysicsWarehouseCode);
            AssertUtils.notNull(nextWarehouseAddressEo, "下一步物理仓地址查询不存在");
            // 三段式配送
            transferDtoList = threeStageLogistics(consignmentOrderEos, deliveryInfoEo, outPhysicsWarehouseEo, inPhysicsWarehouseEo, inWarehouseAddressEo, nextPhysicsWarehouseEo, nextWarehouseAddressEo, contactDto);
        }
        extendInfo.setTransferArray(transferDtoList);
        wmsReturnOrderCreateReqDto.setExtendInfo(extendInfo);
        // Detail lines are merged on the key skuCode + "_" + batch; a null batch simply becomes
        // the text "null" in the key. For example, details A/B1 with done quantity 3 and A/B1 with
        // 5 give one line of 8, keeping the name, dates and trade item id of the first detail
        // seen.
        Map<String, WmsItemLine> itemLineMap = Maps.newHashMap();
        for (InOutResultOrderDetailEo csOutResultOrderDetailEo : csOutResultOrderDetailEos) {
            // 拼装商品维度信息
            String mapKey = csOutResultOrderDetailEo.getSkuCode() + "_" + csOutResultOrderDetailEo.getBatch();
            WmsItemLine itemLine = itemLineMap.get(mapKey);
            if (null == itemLine) {
                itemLine = new WmsItemLine();
                itemLine.setCargoCode(csOutResultOrderDetailEo.getSkuCode());
                itemLine.setCargoName(csOutResultOrderDetailEo.getSkuName());
                itemLine.setBatch(csOutResultOrderDetailEo.getBatch());
                itemLine.setPlanQuantity(csOutResultOrderDetailEo.getDoneQuantity());
                // The trade item id falls back to the detail's own id when it has no pre-order
                // item id.
                itemLine.setTradeOrderItemId(null != csOutResultOrderDetailEo.getPreOrderItemId() ? csOutResultOrderDetailEo.getPreOrderItemId().toString()
                        : csOutResultOrderDetailEo.getId().toString());
                String productDate = null != csOutResultOrderDetailEo.getProduceTime() ? DateUtils.formatYMDHms(csOutResultOrderDetailEo.getProduceTime()) : null;
                String arrivalDate = null != csOutResultOrderDetailEo.getExpireTime() ? DateUtils.formatYMDHms(csOutResultOrderDetailEo.getExpireTime()) : null;
                itemLine.setProductDate(productDate);
                itemLine.setArrivalDate(arrivalDate);
            } else {
                // 数量累加
                itemLine.setPlanQuantity(BigDecimalUtils.add(itemLine.getPlanQuantity(), csOutResultOrderDetailEo.getDoneQuantity()));
            }
            itemLineMap.put(mapKey, itemLine);
        }
        log.info("合单推送，商品行信息: {}", LogUtils.buildLogContent(itemLineMap.values()));
        // The item lines come out in HashMap iteration order, not in the order of the detail rows.
        wmsReturnOrderCreateReqDto.setItemLines(Lists.newArrayList(itemLineMap.values()));

        // 事务提交后，MQ发送消息
        transactionCallBackService.execute(() -> {
            ReturnorderCreateRequestDto.SenderInfo senderInfo = new ReturnorderCreateRequestDto.SenderInfo();
            senderInfo.setName(outWarehouseAddressEo.getContacts());
            senderInfo.setMobile(outWarehouseAddressEo.getPhone());
            senderInfo.setProvince(outWarehouseAddressEo.getProvince());
            senderInfo.setCity(outWarehouseAddressEo.getCity());
            senderInfo.setArea(outWarehouseAddressEo.getDistrict());
            senderInfo.setDetailAddress(outWarehouseAddressEo.getDetailAddress());
            wmsReturnOrderCreateReqDto.setSenderInfo(senderInfo);
            messageVo.setData(JSON.toJSONString(wmsReturnOrderCreateReqDto));
            mqService.returnOrderToWmsProcessor(messageVo);
        });
    }

    /**
     * Returns three legs with transfer sort "1", "2" and "3". Leg 1 reuses the original WMS
     * consignment number as its consignment number, while legs 2 and 3 get newly generated numbers
     * that are then written to every consignment order.
     */
    private List<WmsReturnOrderCreateReqDto.TransferDto> threeStageLogistics(List<ConsignmentOrderEo> consignmentOrderEos, ConsignmentOrderDeliveryInfoEo deliveryInfoEo,
                                                                             PhysicsWarehouseEo outPhysicsWarehouseEo, PhysicsWarehouseEo inPhysicsWarehouseEo, WarehouseAddressEo inWarehouseAddressEo,
                                                                             PhysicsWarehouseEo nextPhysicsWarehouseEo, WarehouseAddressEo nextWarehouseAddressEo, ContactDto contactDto) {
        List<WmsReturnOrderCreateReqDto.TransferDto> transferDtoList = Lists.newArrayList();
        // 一级配送信息
        WmsReturnOrderCreateReqDto.TransferDto oneTransferDto = new WmsReturnOrderCreateReqDto.TransferDto();
        oneTransferDto.setPhysicWarehouseCode(outPhysicsWarehouseEo.getWarehouseCode());
        oneTransferDto.setPhysicWarehouseName(outPhysicsWarehouseEo.getWarehouseName());
        // The secondary number is decorated with the sending warehouse's sample code. For example,
        // secondary number S1 and sample code A give "S1(A)".
        oneTransferDto.setOcsSecondaryConsignmentNo(String.format("%s(%s)", consignmentOrderEos.get(0).getSecondaryConsignmentNo(), outPhysicsWarehouseEo.getSampleCode()));
        oneTransferDto.setOcsConsignmentNo(consignmentOrderEos.get(0).getOriginWmsConsignmentNo());
        oneTransferDto.setOriginWmsConsignmentNo(consignmentOrderEos.get(0).getOriginWmsConsignmentNo());
        oneTransferDto.setTransferFlag(outPhysicsWarehouseEo.getSampleCode());
        oneTransferDto.setReceivePerson(inWarehouseAddressEo.getContacts());
        oneTransferDto.setReceivePhone(inWarehouseAddressEo.getPhone());
        oneTransferDto.setReceiveProvince(inWarehouseAddressEo.getProvince());
        oneTransferDto.setReceiveCity(inWarehouseAddressEo.getCity());
        oneTransferDto.setReceiveDistrict(inWarehouseAddressEo.getDistrict());
        oneTransferDto.setReceiveDetailAddress(inWarehouseAddressEo.getDetailAddress());
        // Only the first leg takes carrier code and name from the delivery info. Later legs use
        // the sending warehouse's code and name as the carrier, but keep the delivery info's
        // carrier type and vehicle.
        oneTransferDto.setLogisticsCode(deliveryInfoEo.getCarrierCode());
        oneTransferDto.setLogisticsName(deliveryInfoEo.getCarrierName());
        oneTransferDto.setLogisticsType(deliveryInfoEo.getCarrierType());
        oneTransferDto.setCarNum(deliveryInfoEo.getCarLicenseNo());
        oneTransferDto.setCustomerCode(outPhysicsWarehouseEo.getWarehouseCode());
        oneTransferDto.setTransferSort("1");
        transferDtoList.add(oneTransferDto);
        // 二级配送
        WmsReturnOrderCreateReqDto.TransferDto twoTransferDto = new WmsReturnOrderCreateReqDto.TransferDto();
        twoTransferDto.setPhysicWarehouseCode(inPhysicsWarehouseEo.getWarehouseCode());
        twoTransferDto.setPhysicWarehouseName(inPhysicsWarehouseEo.getWarehouseName());
        twoTransferDto.setOcsSecondaryConsignmentNo(String.format("%s(%s)", consignmentOrderEos.get(0).getSecondaryConsignmentNo(), inPhysicsWarehouseEo.getSampleCode()));
        String twoConsignmentNo = codeGenerateUtil.generateNo("TS", 6);
        twoTransferDto.setOcsConsignmentNo(twoConsignmentNo);
        twoTransferDto.setOriginWmsConsignmentNo(consignmentOrderEos.get(0).getOriginWmsConsignmentNo());
        twoTransferDto.setTransferFlag(inPhysicsWarehouseEo.getSampleCode());
        // Leg 2 delivers to the next warehouse's address rather than to the customer, because leg
        // 3 covers the last stretch.
        twoTransferDto.setReceivePerson(nextWarehouseAddressEo.getContacts());
        twoTransferDto.setReceivePhone(nextWarehouseAddressEo.getPhone());
        twoTransferDto.setReceiveProvince(nextWarehouseAddressEo.getProvince());
        twoTransferDto.setReceiveCity(nextWarehouseAddressEo.getCity());
        twoTransferDto.setReceiveDistrict(nextWarehouseAddressEo.getDistrict());
        twoTransferDto.setReceiveDetailAddress(nextWarehouseAddressEo.getDetailAddress());
        twoTransferDto.setLogisticsCode(inPhysicsWarehouseEo.getWarehouseCode());
        twoTransferDto.setLogisticsName(inPhysicsWarehouseEo.getWarehouseName() + "荣庆");
        twoTransferDto.setLogisticsType(deliveryInfoEo.getCarrierType());
        twoTransferDto.setCarNum(deliveryInfoEo.getCarLicenseNo());
        twoTransferDto.setCustomerCode(inPhysicsWarehouseEo.getWarehouseCode());
        twoTransferDto.setTransferSort("2");
        transferDtoList.add(twoTransferDto);
        // 三级配送信息
        WmsReturnOrderCreateReqDto.TransferDto threeTransferDto = new WmsReturnOrderCreateReqDto.TransferDto();
        threeTransferDto.setPhysicWarehouseCode(nextPhysicsWarehouseEo.getWarehouseCode());
        threeTransferDto.setPhysicWarehouseName(nextPhysicsWarehouseEo.getWarehouseName());
        threeTransferDto.setOcsSecondaryConsignmentNo(String.format("%s(%s)", consignmentOrderEos.get(0).getSecondaryConsignmentNo(), nextPhysicsWarehouseEo.getSampleCode()));
        String threeConsignmentNo = codeGenerateUtil.generateNo("TS", 6);
        threeTransferDto.setOcsConsignmentNo(threeConsignmentNo);
        threeTransferDto.setOriginWmsConsignmentNo(consignmentOrderEos.get(0).getOriginWmsConsignmentNo());
        threeTransferDto.setTransferFlag(nextPhysicsWarehouseEo.getSampleCode());
        // The final leg's receiver is the customer contact parsed from the delivery notice.
        threeTransferDto.setReceivePerson(contactDto.getContacts());
        threeTransferDto.setReceivePhone(contactDto.getPhone());
        threeTransferDto.setReceiveProvince(contactDto.getProvince());
        threeTransferDto.setReceiveCity(contactDto.getCity());
        threeTransferDto.setReceiveDistrict(contactDto.getDistrict());
        threeTransferDto.setReceiveDetailAddress(contactDto.getDetailAddress());
        threeTransferDto.setLogisticsCode(nextPhysicsWarehouseEo.getWarehouseCode());
        threeTransferDto.setLogisticsName(nextPhysicsWarehouseEo.getWarehouseName() + "荣庆");
        threeTransferDto.setLogisticsType(deliveryInfoEo.getCarrierType());
        threeTransferDto.setCarNum(deliveryInfoEo.getCarLicenseNo());
        threeTransferDto.setCustomerCode(nextPhysicsWarehouseEo.getWarehouseCode());
        threeTransferDto.setTransferSort("3");
        transferDtoList.add(threeTransferDto);
        // 修改运单
        updateConsignmentOrder(consignmentOrderEos, twoConsignmentNo, threeConsignmentNo);
        return transferDtoList;
    }

    /**
     * Every consignment order in the merge receives the same pair of numbers through a partial
     * update that sets only the id and the two number fields. The log line records each order
     * before the change.
     */
    private void updateConsignmentOrder(List<ConsignmentOrderEo> consignmentOrderEos, String twoConsignmentNo, String threeConsignmentNo) {
        // 记录各段运单号
        for (ConsignmentOrderEo consignmentOrderEo : consignmentOrderEos) {
            log.info("updateConsignmentOrder运单修改:{},第二段运单:{},第三段运单:{}", JSON.toJSONString(consignmentOrderEo), JSON.toJSONString(twoConsignmentNo), JSON.toJSONString(threeConsignmentNo));
            ConsignmentOrderEo updateEo = new ConsignmentOrderEo();
            updateEo.setId(consignmentOrderEo.getId());
            updateEo.setSecondConsignmentNo(twoConsignmentNo);
            updateEo.setThirdConsignmentNo(threeConsignmentNo);
            consignmentOrderDas.updateSelective(updateEo);
        }
    }

    /**
     * Returns two legs with transfer sort "1" and "2": out warehouse to in warehouse using the
     * delivery info's carrier, then in warehouse to the customer contact under a newly generated
     * number. Leg 1 is built exactly as in threeStageLogistics.
     */
    private List<WmsReturnOrderCreateReqDto.TransferDto> twoStageLogistics(List<ConsignmentOrderEo> consignmentOrderEos, ConsignmentOrderDeliveryInfoEo deliveryInfoEo,
                                                                           PhysicsWarehouseEo outPhysicsWarehouseEo, PhysicsWarehouseEo inPhysicsWarehouseEo, WarehouseAddressEo inWarehouseAddressEo, ContactDto contactDto) {
        List<WmsReturnOrderCreateReqDto.TransferDto> transferDtoList = Lists.newArrayList();
        // 一级配送信息
        WmsReturnOrderCreateReqDto.TransferDto oneTransferDto = new WmsReturnOrderCreateReqDto.TransferDto();
        oneTransferDto.setPhysicWarehouseCode(outPhysicsWarehouseEo.getWarehouseCode());
        oneTransferDto.setPhysicWarehouseName(outPhysicsWarehouseEo.getWarehouseName());
        oneTransferDto.setOcsSecondaryConsignmentNo(String.format("%s(%s)", consignmentOrderEos.get(0).getSecondaryConsignmentNo(), outPhysicsWarehouseEo.getSampleCode()));
        oneTransferDto.setOcsConsignmentNo(consignmentOrderEos.get(0).getOriginWmsConsignmentNo());
        oneTransferDto.setOriginWmsConsignmentNo(consignmentOrderEos.get(0).getOriginWmsConsignmentNo());
        oneTransferDto.setTransferFlag(outPhysicsWarehouseEo.getSampleCode());
        oneTransferDto.setReceivePerson(inWarehouseAddressEo.getContacts());
        oneTransferDto.setReceivePhone(inWarehouseAddressEo.getPhone());
        oneTransferDto.setReceiveProvince(inWarehouseAddressEo.getProvince());
        oneTransferDto.setReceiveCity(inWarehouseAddressEo.getCity());
        oneTransferDto.setReceiveDistrict(inWarehouseAddressEo.getDistrict());
        oneTransferDto.setReceiveDetailAddress(inWarehouseAddressEo.getDetailAddress());
        oneTransferDto.setLogisticsCode(deliveryInfoEo.getCarrierCode());
        oneTransferDto.setLogisticsName(deliveryInfoEo.getCarrierName());
        oneTransferDto.setLogisticsType(deliveryInfoEo.getCarrierType());
        oneTransferDto.setCarNum(deliveryInfoEo.getCarLicenseNo());
        oneTransferDto.setCustomerCode(outPhysicsWarehouseEo.getWarehouseCode());
        oneTransferDto.setTransferSort("1");
        transferDtoList.add(oneTransferDto);
        // 二级配送信息
        WmsReturnOrderCreateReqDto.TransferDto twoTransferDto = new WmsReturnOrderCreateReqDto.TransferDto();
        twoTransferDto.setPhysicWarehouseCode(inPhysicsWarehouseEo.getWarehouseCode());
        twoTransferDto.setPhysicWarehouseName(inPhysicsWarehouseEo.getWarehouseName());
        twoTransferDto.setOcsSecondaryConsignmentNo(String.format("%s(%s)", consignmentOrderEos.get(0).getSecondaryConsignmentNo(), inPhysicsWarehouseEo.getSampleCode()));
        String twoConsignmentNo = codeGenerateUtil.generateNo("TS", 6);
        twoTransferDto.setOcsConsignmentNo(twoConsignmentNo);
        twoTransferDto.setOriginWmsConsignmentNo(consignmentOrderEos.get(0).getOriginWmsConsignmentNo());
        twoTransferDto.setTransferFlag(inPhysicsWarehouseEo.getSampleCode());
        twoTransferDto.setReceivePerson(contactDto.getContacts());
        twoTransferDto.setReceivePhone(contactDto.getPhone());
        twoTransferDto.setReceiveProvince(contactDto.getProvince());
        twoTransferDto.setReceiveCity(contactDto.getCity());
        twoTransferDto.setReceiveDistrict(contactDto.getDistrict());
        twoTransferDto.setReceiveDetailAddress(contactDto.getDetailAddress());
        twoTransferDto.setLogisticsCode(inPhysicsWarehouseEo.getWarehouseCode());
        twoTransferDto.setLogisticsName(inPhysicsWarehouseEo.getWarehouseName() + "荣庆");
        twoTransferDto.setLogisticsType(deliveryInfoEo.getCarrierType());
        twoTransferDto.setCarNum(deliveryInfoEo.getCarLicenseNo());
        twoTransferDto.setCustomerCode(inPhysicsWarehouseEo.getWarehouseCode());
        twoTransferDto.setTransferSort("2");
        transferDtoList.add(twoTransferDto);
        // 修改运单
        updateConsignmentOrder(consignmentOrderEos, null, twoConsignmentNo);
        return transferDtoList;
    }

}
