/*
 * Exposes outbound notice order operations and moves transfer orders through the warehouse system.
 * Adding, updating and deleting notice orders go straight to csOutNoticeOrderService. delivery and
 * receive each build a WMS request from a transfer order's outbound or inbound notice order and
 * its detail rows. After a receipt, receive calls doNextSaleTransferOrder. When the received
 * transfer order names a next logical and physical warehouse, that method creates a second
 * transfer order from the receiving warehouse to the next one, cancels a pending delivery notice
 * of the sale order and publishes the new warehouse. The second order stores the first order's
 * number in secondTransferOrderNo: doNextSaleTransferOrder checks this link to avoid generating
 * twice, and delivery follows it back to reuse the first order's shipping data.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.enums.DatePattern;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.ICsLogisticsInfoApi;
import com.brasanor.tcbj.api.dto.request.CsLogisticsInfoReqDto;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsOutNoticeOrderApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.CsBasicsExternalStrategyUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.ICsBasicsExternalService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsTransferOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsOutNoticeOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.basics.CsBasicsOrderStrategyUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.basics.ICsBasicsOrderOperateService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.IdUtils;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsTransferOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory.CsTransferOrderMapper;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderComboReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.external.wms.CsBasicsReceiveReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.external.wms.CsWmsBasicsDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOutNoticeOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOutNoticeOrderUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsBasicsExternalStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventorySourceTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsValidFlagEnum;
import com.brasanor.yundt.cube.center.inventory.exception.CsInventoryException;
import com.brasanor.yundt.cube.center.inventory.vo.ModifySaleOrderDeliveryVo;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.center.enums.BaseOrderStatusEnum;
import com.brasanor.yundt.cube.center.inventory.exception.WarehouseAbleException;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutNoticeOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.ILogicWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IPhysicsWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryResultOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryResultOrderDomain;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsTransferOrderRespDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsWmsShippingInfoReqDto;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.LogicWarehouseEo;
import com.ralrorix.dg.base.center.inventory.eo.PhysicsWarehouseEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.service.baseorder.BaseOrderFacade;
import com.ralrorix.dg.base.center.inventory.service.baseorder.facade.bo.BaseOrderCommonCancelBo;
import com.ralrorix.dg.base.center.inventory.service.calc.ICalcInventoryService;
import com.ralrorix.dg.base.center.inventory.transcation.TransactionCallBackService;
import com.ralrorix.dg.base.commons.helper.YesNoHelper;
import com.ralrorix.dg.base.commons.utils.AssertUtils;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.retry.annotation.Backoff;
import org.springframework.retry.annotation.Retryable;
import org.springframework.transaction.annotation.Transactional;

/**
 * 出库通知单
 */

public abstract class CsOutNoticeOrderApiImpl implements ICsOutNoticeOrderApi {
    private final static Logger log = LoggerFactory.getLogger(CsOutNoticeOrderApiImpl.class);

    @Autowired
    protected ICsOutNoticeOrderService csOutNoticeOrderService;
    @Autowired
    protected IInOutNoticeOrderDetailDomain inOutNoticeOrderDetailDomain;
    @Autowired
    protected IInOutNoticeOrderDomain inOutNoticeOrderDomain;
    /**
     * Each transfer order query in this class goes through this mapper and skips rows whose dr is
     * not YesNoHelper.NO, both for lookups by transfer order number and for lookups by
     * secondTransferOrderNo.
     */
    @Autowired
    protected CsTransferOrderMapper csTransferOrderMapper;
    @Autowired
    protected ICsTransferOrderService csTransferOrderService;
    @Autowired
    protected IReceiveDeliveryNoticeOrderDomain receiveDeliveryNoticeOrderDomain;
    @Autowired
    protected ICalcInventoryService calcInventoryService;
    @Autowired
    protected ILogicWarehouseDomain logicWarehouseDomain;
    @Autowired
    protected IPhysicsWarehouseDomain physicsWarehouseDomain;
    @Autowired
    protected ICommonsMqService commonsMqService;
    @Autowired
    protected TransactionCallBackService transactionCallBackService;
    @Autowired
    protected IInOutResultOrderDetailDomain inOutResultOrderDetailDomain;
    /**
     * Result orders are tied to a transfer order through relevance_no. doNextSaleTransferOrder
     * requires exactly one live outbound result order, delivery takes the first live match of any
     * order type, and syncLogistics takes the first outbound one.
     */
    @Autowired
    protected IInOutResultOrderDomain inOutResultOrderDomain;
    @Autowired
    protected IReceiveDeliveryResultOrderDomain receiveDeliveryResultOrderDomain;
    @Autowired
    protected IReceiveDeliveryResultOrderDetailDomain receiveDeliveryResultOrderDetailDomain;
    /**
     * Package-private, unlike the other injected fields, and used only to cancel a waiting
     * delivery notice order in doNextSaleTransferOrder.
     */
    @Autowired
    BaseOrderFacade baseOrderFacade;
    /**
     * Used only by syncLogistics to record a logistics entry after a receipt.
     */
    @Resource
    private ICsLogisticsInfoApi csLogisticsInfoApi;

    /**
     * Returns the id from the service wrapped unchanged; no argument checks are made here.
     */
    @Override
    public RestResponse<Long> add(CsOutNoticeOrderAddReqDto addReqDto) {
        return new RestResponse<>(csOutNoticeOrderService.add(addReqDto));
    }

    /**
     * AssertUtils rejects null, zero and negative ids before the service is reached; for example,
     * id 0 fails the check and update is never called.
     */
    @Override
    public RestResponse<Void> update(Long id, CsOutNoticeOrderUpdateReqDto updateReqDto) {
        AssertUtils.isTrue(id != null && id > 0, "参数有误");
        csOutNoticeOrderService.update(id, updateReqDto);
        return RestResponse.VOID;
    }

    /**
     * The same id rule as update applies: only a positive id reaches the service.
     */
    @Override
    public RestResponse<Void> delete(Long id) {
        AssertUtils.isTrue(id != null && id > 0, "参数有误");
        csOutNoticeOrderService.delete(id);
        return RestResponse.VOID;
    }

    /**
     * 通知单推送WMS
     */
    @Override
    @Retryable(
            value = {WarehouseAbleException.class},
            maxAttempts = 20,
            backoff = @Backoff(random = true, delay = 500, maxDelay = 3000, multiplier = 0)
    )
    public RestResponse<Void> sendWms(String documentNo) {
        // Because of the retry annotation, Spring Retry calls this method again whenever a
        // WarehouseAbleException escapes, for up to 20 attempts in all. Multiplier is 0 and
        // maxDelay is above delay, so each wait is drawn at random between 500 and 3000 ms.
        // Retries only happen when the call comes through the Spring proxy. The operation service
        // is chosen by the fixed strategy key inOutNoticeOrder, and the work is done there.
        ICsBasicsOrderOperateService basicsOrderOperateService = CsBasicsOrderStrategyUtils.getBasicsOrderOperateService("inOutNoticeOrder");
        basicsOrderOperateService.sendWms(documentNo);
        return RestResponse.VOID;
    }

    /**
     * 调拨单发货推送WMS出库
     */
    @Override
    public RestResponse<Void> delivery(CsTransferOrderReqDto dto) {
        // Loads the live transfer order for the number in dto. If none exists, the method fails
        // before any WMS work starts.
        CsTransferOrderEo csTransferOrderEo = csTransferOrderMapper.selectOne(Wrappers.lambdaQuery(CsTransferOrderEo.class)
                .eq(CsTransferOrderEo::getTransferOrderNo, dto.getTransferOrderNo())
                .eq(CsTransferOrderEo::getDr, YesNoHelper.NO));
        AssertUtils.notNull(csTransferOrderEo, "调拨单查询不存在");

        // Stays null unless the transfer order was generated by doNextSaleTransferOrder. When it
        // is set, its stored shipping data replaces the carrier data sent in dto.
        InOutResultOrderEo preOutResultOrderEo = null;
        // When a second transfer order number is present, the earlier transfer order is looked up
        // through it. doNextSaleTransferOrder writes the originating order's number into that field.
        if (StringUtils.isNotBlank(csTransferOrderEo.getSecondTransferOrderNo())) {
            CsTransferOrderEo preTransferOrderEo = csTransferOrderMapper.selectOne(Wrappers.lambdaQuery(CsTransferOrderEo.class)
                    .eq(CsTransferOrderEo::getTransferOrderNo, csTransferOrderEo.getSecondTransferOrderNo())
                    .eq(CsTransferOrderEo::getDr, YesNoHelper.NO));
            AssertUtils.notNull(preTransferOrderEo, "前置调拨单查询不存在");

            // Takes the first live result order of the earlier transfer order. The query does not
            // filter by order type, so the first matching row supplies the shipping JSON and the
            // carrier.
            List<InOutResultOrderEo> preOutResultOrderEos = inOutResultOrderDomain.getMapper().selectList(Wrappers.lambdaQuery(InOutResultOrderEo.class)
                    .eq(InOutResultOrderEo::getRelevanceNo, preTransferOrderEo.getTransferOrderNo())
                    .eq(InOutResultOrderEo::getDr, YesNoHelper.NO));
            AssertUtils.notEmpty(preOutResultOrderEos, "前置调拨单出库结果单查询不存在");
            preOutResultOrderEo = preOutResultOrderEos.get(0);
        }

        // Resolves the WMS strategy among the external services; the outbound posting itself is
        // done by receiveOut on it.
        ICsBasicsExternalService wmsExternalService = CsBasicsExternalStrategyUtils.getBasicsOrderOperateService(CsBasicsExternalStrategyEnum.WMS.getCode());

        CsBasicsReceiveReqDto csBasicsReceiveReqDto = new CsBasicsReceiveReqDto();
        csBasicsReceiveReqDto.setEnableAdjustInTransit(true);
        csBasicsReceiveReqDto.setAdjustInTransitAutoAudit(true);
        // The outbound notice order is found through the transfer order number stored in
        // relevance_no, with order_type out. selectOne expects at most one such live row.
        InOutNoticeOrderEo noticeOrderEo = inOutNoticeOrderDomain.getMapper().selectOne(new QueryWrapper<InOutNoticeOrderEo>().eq("relevance_no", dto.getTransferOrderNo()).eq("order_type", "out").eq("dr", YesNoHelper.NO));
        AssertUtil.assertNotNull(noticeOrderEo, "通知单信息查询不存在");
        // Only an outbound notice in ONO_WAIT_OUT can be posted. Any other status throws
        // CsInventoryException, so delivering the same transfer order again after it has left that
        // status is refused.
        if (!BaseOrderStatusEnum.ONO_WAIT_OUT.getCode().equals(noticeOrderEo.getOrderStatus())) {
            throw new CsInventoryException("出库通知单状态不处于待出库状态，出库失败");
        }
        List<InOutNoticeOrderDetailEo> noticeOrderDetailEos = inOutNoticeOrderDetailDomain.getMapper().selectList(new QueryWrapper<InOutNoticeOrderDetailEo>().eq("document_no", noticeOrderEo.getDocumentNo()).eq("dr", YesNoHelper.NO));
        AssertUtil.assertNotEmpty(noticeOrderDetailEos, "通知单明细查询不存在");
        // The platform order number is a fixed value. The WMS order number is a fresh id from
        // IdUtils turned into a string, so each call sends a different one.
        csBasicsReceiveReqDto.setPlatformOrderNo("-1");
        csBasicsReceiveReqDto.setInOutNoticeOrderNo(noticeOrderEo.getDocumentNo());
        csBasicsReceiveReqDto.setInOutTime(new Date());
        csBasicsReceiveReqDto.setWmsOrderNo(IdUtils.getId() + "");
        // The carrier fields start from dto and are overwritten just below when an earlier
        // transfer order exists; the consignment number always comes from dto.
        csBasicsReceiveReqDto.setShippingCompanyCode(dto.getShippingCompanyCode());
        csBasicsReceiveReqDto.setShippingCompany(dto.getShippingCompany());
        csBasicsReceiveReqDto.setOcsConsignmentNo(dto.getOcsConsignmentNo());
        if (null != preOutResultOrderEo) {
            // The stored shipping JSON is parsed into a list of CsWmsShippingInfoReqDto entries.
            csBasicsReceiveReqDto.setShippingInfoReqDtoList(JSONArray.parseArray(preOutResultOrderEo.getShippingJson(), CsWmsShippingInfoReqDto.class));
            csBasicsReceiveReqDto.setShippingCompanyCode(preOutResultOrderEo.getShippingCompanyCode());
            csBasicsReceiveReqDto.setShippingCompany(preOutResultOrderEo.getShippingCompany());
        }

        List<CsWmsBasicsDetailReqDto> detailReqDtoList = Lists.newArrayList();
        // Builds one WMS line per notice detail row, using the planned quantity, and every line
        // carries the notice's outbound physical warehouse code. For example, rows of 10 and 5
        // units give two lines of 10 and 5 for the same warehouse.
        for (InOutNoticeOrderDetailEo detailEo : noticeOrderDetailEos) {
            CsWmsBasicsDetailReqDto inSendBackDetailReqDto = new CsWmsBasicsDetailReqDto();
            inSendBackDetailReqDto.setBatch(detailEo.getBatch());
            inSendBackDetailReqDto.setQuantity(detailEo.getPlanQuantity());
            inSendBackDetailReqDto.setSkuCode(detailEo.getSkuCode());
            inSendBackDetailReqDto.setExpireTime(detailEo.getExpireTime());
            inSendBackDetailReqDto.setProduceTime(detailEo.getProduceTime());
            inSendBackDetailReqDto.setTradeOrderItemId(detailEo.getPreOrderItemId());
            inSendBackDetailReqDto.setWarehouseCode(noticeOrderEo.getOutPhysicsWarehouseCode());
            detailReqDtoList.add(inSendBackDetailReqDto);
        }
        csBasicsReceiveReqDto.setDetailReqDtoList(detailReqDtoList);
        // delivery has no transaction and only reads on its own; the posting is left to
        // receiveOut.
        wmsExternalService.receiveOut(csBasicsReceiveReqDto);
        return RestResponse.VOID;
    }

    /**
     * 调拨单收货推送WMS入库
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public RestResponse<Void> receive(String transferNo) {
        log.info("ICsOutNoticeOrderApi.receive-->{}", transferNo);
        //推送wms入库
        ICsBasicsExternalService wmsExternalService = CsBasicsExternalStrategyUtils.getBasicsOrderOperateService(CsBasicsExternalStrategyEnum.WMS.getCode());
        //构建入参
        CsBasicsReceiveReqDto csBasicsReceiveReqDto = new CsBasicsReceiveReqDto();
        csBasicsReceiveReqDto.setEnableAdjustInTransit(true);
        csBasicsReceiveReqDto.setAdjustInTransitAutoAudit(true);

        // Unlike delivery, this looks up the inbound notice order (order_type in) of the transfer
        // order, and it must be in INO_WAIT_IN to be posted.
        InOutNoticeOrderEo noticeOrderEo = inOutNoticeOrderDomain.getMapper().selectOne(new QueryWrapper<InOutNoticeOrderEo>().eq("relevance_no", transferNo).eq("order_type", "in").eq("dr", YesNoHelper.NO));
        AssertUtil.assertNotNull(noticeOrderEo, "通知单信息查询不存在");
        // When the inbound notice order is not waiting for receipt, the WMS push and logistics
        // sync are skipped. The next transfer order is still generated if none exists yet, so a
        // repeated call creates no second one.
        if (!BaseOrderStatusEnum.INO_WAIT_IN.getCode().equals(noticeOrderEo.getOrderStatus())) {
            doNextSaleTransferOrder(transferNo);
            return RestResponse.VOID;
        }
        // From here on the request is built as in delivery, but without carrier data and with the
        // inbound physical warehouse code on each line.
        List<InOutNoticeOrderDetailEo> noticeOrderDetailEos = inOutNoticeOrderDetailDomain.getMapper().selectList(new QueryWrapper<InOutNoticeOrderDetailEo>().eq("document_no", noticeOrderEo.getDocumentNo()).eq("dr", YesNoHelper.NO));
        AssertUtil.assertNotEmpty(noticeOrderDetailEos, "通知单明细查询不存在");
        csBasicsReceiveReqDto.setPlatformOrderNo("-1");
        csBasicsReceiveReqDto.setInOutNoticeOrderNo(noticeOrderEo.getDocumentNo());
        csBasicsReceiveReqDto.setInOutTime(new Date());
        csBasicsReceiveReqDto.setWmsOrderNo(IdUtils.getId() + "");
        List<CsWmsBasicsDetailReqDto> detailReqDtoList = Lists.newArrayList();
        for (InOutNoticeOrderDetailEo detailEo : noticeOrderDetailEos) {
            CsWmsBasicsDetailReqDto inSendBackDetailReqDto = new CsWmsBasicsDetailReqDto();
            inSendBackDetailReqDto.setBatch(detailEo.getBatch());
            inSendBackDetailReqDto.setQuantity(detailEo.getPlanQuantity());
            inSendBackDetailReqDto.setSkuCode(detailEo.getSkuCode());
            inSendBackDetailReqDto.setExpireTime(detailEo.getExpireTime());
            inSendBackDetailReqDto.setProduceTime(detailEo.getProduceTime());
            inSendBackDetailReqDto.setTradeOrderItemId(detailEo.getPreOrderItemId());
            inSendBackDetailReqDto.setWarehouseCode(noticeOrderEo.getInPhysicsWarehouseCode());
            detailReqDtoList.add(inSendBackDetailReqDto);
        }
        csBasicsReceiveReqDto.setDetailReqDtoList(detailReqDtoList);
        // Any exception thrown from here on, checked or not, marks the transaction for rollback,
        // because rollbackFor is Exception.
        wmsExternalService.receiveIn(csBasicsReceiveReqDto);
        //生成下一步调拨单
        doNextSaleTransferOrder(transferNo);
        // The transfer order is read again to get its express number. The remark passed on is the
        // receiving physical warehouse name followed by a received suffix.
        CsTransferOrderRespDto csTransferOrderRespDto = csTransferOrderService.queryByTransferOrderNo(transferNo);
        syncLogistics(transferNo, csTransferOrderRespDto.getExpressNo(), noticeOrderEo.getInPhysicsWarehouseName() + "已收货");
        return RestResponse.VOID;
    }

    /**
     * Records one logistics entry for the transfer order, taking its external order number and
     * consignment number from the outbound result order. Any exception is caught and printed,
     * including the one raised when no result order is found, so a logistics failure never reaches
     * receive or rolls back its transaction.
     */
    private void syncLogistics(String transferNo, String expressNo, String warehouseName) {
        try {
            // Only the first outbound result order linked to the transfer order is used; limit 1
            // is appended as raw SQL.
            InOutResultOrderEo noticeOrderEo = inOutResultOrderDomain.filter()
                    .eq("relevance_no", transferNo)
                    .eq("order_type", "out")
                    .last(" limit 1").one();
            CsLogisticsInfoReqDto dataInfo = new CsLogisticsInfoReqDto();
            // Type 1 and status 9 are fixed for every entry written here. Ship time, delivery
            // start time and operation time are all set to the current time, and the remark is the
            // text passed in as the third argument.
            dataInfo.setType(1);
            dataInfo.setCspNo(noticeOrderEo.getExternalOrderNo());
            dataInfo.setStatus("9");
            dataInfo.setConsignmentNo(noticeOrderEo.getConsignmentNo());
            dataInfo.setShipTime(new java.util.Date());
            dataInfo.setDeliveStartTime(new java.util.Date());
            dataInfo.setOperTime(new java.util.Date());
            dataInfo.setRemark(warehouseName);
            this.csLogisticsInfoApi.addCsLogisticsInfo(dataInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 生成销售调拨单
     */
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<Void> doNextSaleTransferOrder(String transferNo) {
        log.info("doNextSaleTransferOrder==>{}", transferNo);
        CsTransferOrderEo csTransferOrderEo = csTransferOrderMapper.selectOne(new QueryWrapper<CsTransferOrderEo>()
                .eq("transfer_order_no", transferNo)
                .eq("dr", YesNoHelper.NO));
        // A missing transfer order, a next order already generated from it, or a blank next
        // logical or physical warehouse code, ends the method quietly without creating anything.
        if (null == csTransferOrderEo) {
            log.info("查询调拨单信息为空");
            return RestResponse.VOID;
        }
        // The duplicate check looks for any live order whose secondTransferOrderNo equals this
        // number. That is the same link written further down when the new order is built.
        if (CollectionUtils.isNotEmpty(csTransferOrderMapper.selectList(Wrappers.lambdaQuery(CsTransferOrderEo.class)
                .eq(CsTransferOrderEo::getSecondTransferOrderNo, transferNo).eq(CsTransferOrderEo::getDr, YesNoHelper.NO)))) {
            return RestResponse.VOID;
        }
        if (StringUtils.isBlank(csTransferOrderEo.getNextLogicWarehouseCode())) {
            log.info("查询调拨单下一步逻辑仓信息为空");
            return RestResponse.VOID;
        }
        if (StringUtils.isBlank(csTransferOrderEo.getNextPhysicsWarehouseCode())) {
            log.info("查询调拨单下一步物理仓信息为空");
            return RestResponse.VOID;
        }
        // The next warehouses must exist, be enabled and not be deleted. Unlike the blank-code
        // guards above, a code that matches no enabled warehouse throws instead of returning.
        LogicWarehouseEo nextLogicWarehouseEo = logicWarehouseDomain.getMapper().selectOne(new QueryWrapper<LogicWarehouseEo>().eq("warehouse_code", csTransferOrderEo.getNextLogicWarehouseCode()).eq("warehouse_status", CsValidFlagEnum.ENABLE.getCode()).eq("dr", YesNoHelper.NO));
        AssertUtil.assertNotNull(nextLogicWarehouseEo, "目的地逻辑仓编码查询不存在");
        PhysicsWarehouseEo nextPhysicsWarehouseEo = physicsWarehouseDomain.getMapper().selectOne(new QueryWrapper<PhysicsWarehouseEo>().eq("warehouse_code", csTransferOrderEo.getNextPhysicsWarehouseCode()).eq("warehouse_status", CsValidFlagEnum.ENABLE.getCode()).eq("dr", YesNoHelper.NO));
        AssertUtil.assertNotNull(nextPhysicsWarehouseEo, "目的地物理仓编码查询不存在");

        CsTransferOrderComboReqDto csTransferOrderComboReqDto = new CsTransferOrderComboReqDto();
        CsTransferOrderReqDto csTransferOrderReqDto = new CsTransferOrderReqDto();
        // Copies every property that the entity and the request share by name. It then clears id,
        // extension, transfer order number, status and pre-order number, so none of these are
        // carried over from the source order.
        BeanUtils.copyProperties(csTransferOrderEo, csTransferOrderReqDto);
        csTransferOrderReqDto.setId(null);
        csTransferOrderReqDto.setExtension(null);
        csTransferOrderReqDto.setTransferOrderNo(null);
        csTransferOrderReqDto.setOrderStatus(null);
        csTransferOrderReqDto.setPreOrderNo(null);
        // The type becomes nextType only when nextType is non-empty; otherwise the source's type
        // stays from the copy.
        if (StringUtils.isNotEmpty(csTransferOrderEo.getNextType())) {
            csTransferOrderReqDto.setType(csTransferOrderEo.getNextType());
        }

        // The new order leaves from where the source order arrived and goes to the next
        // warehouses. For example, a source from W1 to W2 with next W3 gives a new order from W2
        // to W3 that points back to the source. Its own next codes are cleared just after, so
        // calling this method on it stops at the blank-code guard and the chain never goes past
        // one hop.
        csTransferOrderReqDto.setSecondTransferOrderNo(transferNo);
        csTransferOrderReqDto.setOutLogicWarehouseCode(csTransferOrderEo.getInLogicWarehouseCode());
        csTransferOrderReqDto.setOutLogicWarehouseName(csTransferOrderEo.getInLogicWarehouseName());
        csTransferOrderReqDto.setOutPhysicsWarehouseCode(csTransferOrderEo.getInPhysicsWarehouseCode());
        csTransferOrderReqDto.setOutPhysicsWarehouseName(csTransferOrderEo.getInPhysicsWarehouseName());
        csTransferOrderReqDto.setInLogicWarehouseCode(nextLogicWarehouseEo.getWarehouseCode());
        csTransferOrderReqDto.setInLogicWarehouseName(nextLogicWarehouseEo.getWarehouseName());
        csTransferOrderReqDto.setInPhysicsWarehouseCode(nextPhysicsWarehouseEo.getWarehouseCode());
        csTransferOrderReqDto.setInPhysicsWarehouseName(nextPhysicsWarehouseEo.getWarehouseName());
        csTransferOrderReqDto.setNextLogicWarehouseCode(null);
        csTransferOrderReqDto.setNextPhysicsWarehouseCode(null);
        csTransferOrderReqDto.setValidNegative(false);
        csTransferOrderComboReqDto.setCsOtherStorageOrderReqDto(csTransferOrderReqDto);
        // Details come from the actual outbound result, not from the planned notice quantities.
        // Exactly one live outbound result order must exist: zero fails the assert, and two or
        // more throw CsInventoryException.
        List<InOutResultOrderEo> InOutResultOrderEos = inOutResultOrderDomain.getMapper().selectList(Wrappers.lambdaQuery(InOutResultOrderEo.class)
                .eq(InOutResultOrderEo::getRelevanceNo, csTransferOrderEo.getTransferOrderNo())
                .eq(InOutResultOrderEo::getOrderType, "out")
                .eq(InOutResultOrderEo::getDr, YesNoHelper.NO));
        AssertUtil.assertNotEmpty(InOutResultOrderEos, "调拨单关联出库结果单不存在");
        if (InOutResultOrderEos.size() > 1) {
            throw new CsInventoryException("调拨单关联出库结果单不唯一");
        }
        InOutResultOrderEo InOutResultOrderEo = InOutResultOrderEos.get(0);
        List<InOutResultOrderDetailEo> outResultOrderDetailEos = inOutResultOrderDetailDomain.getMapper().selectList(Wrappers.lambdaQuery(InOutResultOrderDetailEo.class)
                .eq(InOutResultOrderDetailEo::getDocumentNo, InOutResultOrderEo.getDocumentNo())
                .eq(InOutResultOrderDetailEo::getDr, YesNoHelper.NO)
        );
        AssertUtil.assertNotEmpty(outResultOrderDetailEos, "调拨单出库结果明细不存在");
        List<CsTransferOrderDetailReqDto> csTransferOrderDetailReqDtos = Lists.newArrayList();
        // Each result detail becomes one transfer detail. The SKU code fills the cargo code, long
        // code and article number alike, and expiry and production times are formatted with
        // DATE_PATTERN.
        for (InOutResultOrderDetailEo outResultOrderDetailEo : outResultOrderDetailEos) {
            CsTransferOrderDetailReqDto detailReqDto = new CsTransferOrderDetailReqDto();
            detailReqDto.setQuantity(outResultOrderDetailEo.getQuantity());
            detailReqDto.setBatch(outResultOrderDetailEo.getBatch());
            detailReqDto.setCargoCode(outResultOrderDetailEo.getSkuCode());
            detailReqDto.setLongCode(outResultOrderDetailEo.getSkuCode());
            detailReqDto.setArtNo(outResultOrderDetailEo.getSkuCode());
            detailReqDto.setCargoName(outResultOrderDetailEo.getSkuName());
            detailReqDto.setDueDate(DateUtil.formatDate(DatePattern.DATE_PATTERN, outResultOrderDetailEo.getExpireTime()));
            detailReqDto.setProductDate(DateUtil.formatDate(DatePattern.DATE_PATTERN, outResultOrderDetailEo.getProduceTime()));
            detailReqDto.setVolume(outResultOrderDetailEo.getVolume());
            csTransferOrderDetailReqDtos.add(detailReqDto);
        }
        csTransferOrderComboReqDto.setDetailList(csTransferOrderDetailReqDtos);
        // Creating the new transfer order with its details is left to csTransferOrderService.
        csTransferOrderService.addTransferOrder(csTransferOrderComboReqDto);

        // Looks for live delivery notice orders of the same sale order that are still waiting for
        // delivery. Only the first one found is cancelled, with the sale-order and delivery-only
        // flags set and the preempt source type. When nothing matches, nothing is cancelled.
        List<ReceiveDeliveryNoticeOrderEo> receiveDeliveryNoticeOrderEos = receiveDeliveryNoticeOrderDomain.getMapper().selectList(
                Wrappers.lambdaQuery(ReceiveDeliveryNoticeOrderEo.class)
                        .eq(ReceiveDeliveryNoticeOrderEo::getRelevanceNo, csTransferOrderEo.getSaleOrderNo())
                        .eq(ReceiveDeliveryNoticeOrderEo::getOrderType, "delivery")
                        .eq(ReceiveDeliveryNoticeOrderEo::getOrderStatus, BaseOrderStatusEnum.DNO_WAIT_DELIVERY.getCode())
                        .eq(ReceiveDeliveryNoticeOrderEo::getDr, YesNoHelper.NO));
        if (CollectionUtils.isNotEmpty(receiveDeliveryNoticeOrderEos)) {
            ReceiveDeliveryNoticeOrderEo receiveDeliveryNoticeOrderEo = receiveDeliveryNoticeOrderEos.get(0);
            baseOrderFacade.deliveryNoticeOrderCancel(BaseOrderCommonCancelBo.builder()
                    .documentNo(receiveDeliveryNoticeOrderEo.getDocumentNo())
                    .businessType(receiveDeliveryNoticeOrderEo.getBusinessType())
                    .sourceType(CsInventorySourceTypeEnum.PCP_OUT_SALE_PREEMPT.getCode())
                    .isSaleOrder(Boolean.TRUE)
                    .onlyDelivery(Boolean.TRUE)
                    .build());
        }
        // The sale order number and the next logical and physical warehouse ids, codes and names
        // are sent as a JSON string in the message data, on the
        // INVENTORY_MODIFY_SALE_ORDER_DELIVERY topic. Publishing is wrapped in a callback handed
        // to transactionCallBackService rather than done directly.
        transactionCallBackService.execute(() -> {
            ModifySaleOrderDeliveryVo modifySaleOrderDeliveryVo = new ModifySaleOrderDeliveryVo();
            modifySaleOrderDeliveryVo.setSaleOrderNo(csTransferOrderEo.getSaleOrderNo());
            modifySaleOrderDeliveryVo.setLogicWarehouseId(nextLogicWarehouseEo.getId());
            modifySaleOrderDeliveryVo.setLogicWarehouseCode(nextLogicWarehouseEo.getWarehouseCode());
            modifySaleOrderDeliveryVo.setLogicWarehouseName(nextLogicWarehouseEo.getWarehouseName());
            modifySaleOrderDeliveryVo.setPhysicsWarehouseId(nextPhysicsWarehouseEo.getId());
            modifySaleOrderDeliveryVo.setPhysicsWarehouseCode(nextPhysicsWarehouseEo.getWarehouseCode());
            modifySaleOrderDeliveryVo.setPhysicsWarehouseName(nextPhysicsWarehouseEo.getWarehouseName());
            MessageVo messageVo = new MessageVo();
            messageVo.setData(JSON.toJSONString(modifySaleOrderDeliveryVo));
            commonsMqService.publishMessage("INVENTORY_MODIFY_SALE_ORDER_DELIVERY", messageVo);
        });
        return RestResponse.VOID;
    }

    public RestResponse<String> getConsignmentNo(String transferNo) {
        return new RestResponse<>(csOutNoticeOrderService.getConsignmentNo(transferNo));
    }
}
