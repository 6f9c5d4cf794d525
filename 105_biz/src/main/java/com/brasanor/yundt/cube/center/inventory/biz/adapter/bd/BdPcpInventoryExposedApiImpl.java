/*
 * Overrides inventory endpoints of PcpInventoryExposedApiImpl for sales preemption, direct
 * deduction, direct stock increase, shipment updates and sales-refund confirmation. Each endpoint
 * validates its request DTO and maps it into a ReceiveDeliveryNoticeOrderFacadeBo. It then hands
 * that object to BaseOrderFacade, which generates delivery or receive notice orders and calls back
 * into anonymous BaseOrderCallBack instances that fill the order context through
 * IOrderPreemptWrapperHelper. Some methods then read result or notice orders back by relevance_no,
 * so they rely on the facade having written them within the same transaction. A few endpoints only
 * forward to the inherited csPcpInventoryExposedService and wrap its Boolean in a RestResponse.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.bd;

import cn.hutool.core.bean.BeanUtil;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.ICsPhysicsInventoryExposedApi;
import com.brasanor.yundt.cube.center.inventory.biz.adapter.PcpInventoryExposedApiImpl;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.commons.IOrderPreemptWrapperHelper;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.CsBasicsExternalStrategyUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.ICsBasicsExternalService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.IdUtils;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.other.CsRelWarehouseShipmentEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.other.CsRelWarehouseShipmentMapper;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.external.wms.CsBasicsReceiveReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.external.wms.CsWmsBasicsDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateCargoReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOrderSalesRefundDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOrderSalesRefundReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLogicPreemptInventoryOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsOrderUpdateShipmentInfoReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsOutDeliveryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsAddInventoryOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsPcpInventoryExposedRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsBasicsExternalStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventorySourceTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsLogicWarehouseStatusEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPcpBusinessTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsValidFlagEnum;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.center.enums.BaseOrderStatusEnum;
import com.ralrorix.dg.base.center.enums.CsRelevanceTableNameEnum;
import com.ralrorix.dg.base.center.enums.CsWarehouseClassifyEnum;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutNoticeOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.ILogicWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryNoticeOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryResultOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IRelWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsBasicsOrderReqDto;
import com.ralrorix.dg.base.center.inventory.eo.BaseOrderAddressEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.LogicWarehouseEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryResultOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.RelWarehouseEo;
import com.ralrorix.dg.base.center.inventory.proxy.item.IItemSkuQueryApiProxy;
import com.ralrorix.dg.base.center.inventory.service.baseorder.BaseOrderCallBack;
import com.ralrorix.dg.base.center.inventory.service.baseorder.BaseOrderFacade;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.BaseOrderBaseContext;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.BaseOrderDetailReqDto;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.InOutNoticeOrderContext;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.ReceiveDeliveryNoticeOrderContext;
import com.ralrorix.dg.base.center.inventory.service.baseorder.facade.bo.ReceiveDeliveryNoticeOrderFacadeBo;
import com.ralrorix.dg.base.center.inventory.transcation.TransactionAfterService;
import com.ralrorix.dg.base.center.item.ItemSkuDto;
import com.ralrorix.dg.base.commons.enums.YesNoEnum;
import com.ralrorix.dg.base.commons.utils.decimal.BigDecimalUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Registered under the explicit bean name bd_PcpInventoryExposedApi, so an injection point must
 * ask for that name to receive this subclass instead of another implementation of the same API.
 */
@Service("bd_PcpInventoryExposedApi")
public class BdPcpInventoryExposedApiImpl extends PcpInventoryExposedApiImpl {

    private static final Logger log = LoggerFactory.getLogger(BdPcpInventoryExposedApiImpl.class);

    @Autowired
    private BaseOrderFacade baseOrderFacade;

    @Autowired
    private IReceiveDeliveryNoticeOrderDomain receiveDeliveryNoticeOrderDomain;

    @Autowired
    private IReceiveDeliveryNoticeOrderDetailDomain receiveDeliveryNoticeOrderDetailDomain;

    @Resource
    private CsRelWarehouseShipmentMapper csRelWarehouseShipmentMapper;

    @Resource
    private IReceiveDeliveryResultOrderDomain receiveDeliveryResultOrderDomain;

    @Resource
    private IInOutResultOrderDomain inOutResultOrderDomain;

    @Autowired
    private ILogicWarehouseDomain logicWarehouseDomain;

    @Autowired
    private IItemSkuQueryApiProxy itemSkuQueryApiProxy;

    @Autowired
    private IRelWarehouseDomain relWarehouseDomain;

    @Resource
    private IInOutNoticeOrderDomain inOutNoticeOrderDomain;

    @Resource
    private IInOutNoticeOrderDetailDomain inOutNoticeOrderDetailDomain;

    @Resource
    private IOrderPreemptWrapperHelper orderPreemptWrapperHelper;

    @Resource
    private TransactionAfterService transactionAfterService;

    /**
     * The bean name includes the value of ralrorix.dg.base.project, so that property decides which
     * implementation is injected.
     */
    @Resource(name = "${ralrorix.dg.base.project}_ICsPhysicsInventoryExposedApi")
    private ICsPhysicsInventoryExposedApi csPhysicsInventoryExposedApi;

    /**
     * Logic warehouse code whose refund groups get sendWmsFlag forced to false in
     * groupingByWarehouseCode. The comparison uses equals, so the code must match exactly,
     * including case.
     */
    private final String UN_SEND_WAREHOUSE_CODE = "CS_logic";

    /**
     * Creates a delivery notice order for a sales order through the facade. When the target logic
     * warehouse is virtual ("enable"), the order auto-completes and also carries shipping data
     * down to the in-out notice order. The whole method runs in one transaction that rolls back on
     * any Exception, including AssertUtil failures.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<CsPcpInventoryExposedRespDto> preemptOrderInventory(CsLogicPreemptInventoryOperateReqDto logicPreemptInventoryOperateReqDto) {
        log.info("preemptOrderInventory==>PCP操作，logicPreemptInventoryOperateReqDto:{}", LogUtils.buildLogContent(logicPreemptInventoryOperateReqDto));
        // The null check must come first because every later step dereferences the request.
        AssertUtil.isTrue(null != logicPreemptInventoryOperateReqDto, "参数不能为空");
        // 是否生成出库通知单 是/否
        Integer generateOutNoticeOrder = logicPreemptInventoryOperateReqDto.getGenerateOutNoticeOrder();
        // Accepts only the YES or NO value of YesNoEnum. Null or any other integer fails here
        // before any database access.
        AssertUtil.isTrue((null != generateOutNoticeOrder && (YesNoEnum.NO.getValue().equals(generateOutNoticeOrder) || YesNoEnum.YES.getValue().equals(generateOutNoticeOrder))), "是否生成出库通知单参数有误");

        CsInventoryOperateReqDto inventoryOperateReqDto = logicPreemptInventoryOperateReqDto.getInventoryOperateReqDto();

        // 判断仓库 是否为虚拟仓库
        LogicWarehouseEo warehouse = logicWarehouseDomain.filter().eq("warehouse_code", inventoryOperateReqDto.getLogicWarehouseCode()).one();
        // The warehouse is looked up by warehouse_code alone. A missing warehouse fails with its
        // code in the message, which prevents a NullPointerException when getVirtualMatterFlag is
        // read below.
        AssertUtil.isTrue(Objects.nonNull(warehouse), "仓库不存在:{}", inventoryOperateReqDto.getLogicWarehouseCode());

        ReceiveDeliveryNoticeOrderFacadeBo receiveDeliveryNoticeOrderFacadeBo = new ReceiveDeliveryNoticeOrderFacadeBo();
        // Business type and display business type are both ORDER_SALES_OUT, the source type is
        // PCP_OUT_SALE_PREEMPT, and the platform order number becomes the external order number.
        receiveDeliveryNoticeOrderFacadeBo.setSourceType(CsInventorySourceTypeEnum.PCP_OUT_SALE_PREEMPT.getCode());
        receiveDeliveryNoticeOrderFacadeBo.setLogicWarehouseCode(inventoryOperateReqDto.getLogicWarehouseCode());
        receiveDeliveryNoticeOrderFacadeBo.setRelevanceNo(inventoryOperateReqDto.getRelevanceNo());
        receiveDeliveryNoticeOrderFacadeBo.setPreOrderNo(null);
        receiveDeliveryNoticeOrderFacadeBo.setDisplayBusinessType(CsPcpBusinessTypeEnum.ORDER_SALES_OUT.getCode());
        receiveDeliveryNoticeOrderFacadeBo.setRelevanceTableName(CsRelevanceTableNameEnum.CS_ORDER_SALE);
        receiveDeliveryNoticeOrderFacadeBo.setExternalOrderNo(inventoryOperateReqDto.getPlatformOrderNo());
        receiveDeliveryNoticeOrderFacadeBo.setBusinessType(CsPcpBusinessTypeEnum.ORDER_SALES_OUT.getCode());
        // The literal is on the left of equals, so a null virtualMatterFlag simply yields false.
        // For example, a flag of "enable" gives autoComplete true, while null or "disable" gives
        // false.
        boolean isComplete = "enable".equals(warehouse.getVirtualMatterFlag());
        receiveDeliveryNoticeOrderFacadeBo.setAutoComplete(isComplete);

        // The completion callback is registered only for auto-completing orders. Non-virtual
        // warehouses get the plain callback set below and nothing more.
        if (isComplete) {
            orderPreemptWrapperHelper.setCompleteCallBack(inventoryOperateReqDto, receiveDeliveryNoticeOrderFacadeBo);
        }
        // The facade invokes this callback around notice-order creation. The cast in
        // beforeCallBack assumes deliveryNoticeOrderGen passes a
        // ReceiveDeliveryNoticeOrderContext; any other context type would throw ClassCastException
        // and roll back the transaction.
        receiveDeliveryNoticeOrderFacadeBo.setCallBack(new BaseOrderCallBack<BaseOrderBaseContext>() {
            @Override
            public void beforeCallBack(BaseOrderBaseContext context) {
                ReceiveDeliveryNoticeOrderContext noticeOrderContext = (ReceiveDeliveryNoticeOrderContext) context;
                // Copies order details from both request objects into the context before the
                // facade persists the notice order.
                orderPreemptWrapperHelper.wrapperOrderInfo(noticeOrderContext, inventoryOperateReqDto, logicPreemptInventoryOperateReqDto);
            }

            @Override
            public void afterCallBack(BaseOrderBaseContext context) {
                // isComplete is captured from the enclosing method. For auto-complete orders, the
                // afterCallBack marks the context transparent and swaps in a new callback that the
                // facade's downstream order generation then uses.
                if (isComplete) {
                    context.setTransparentCallback(true);
                    // 下推出库通知单 处理物流信息
                    context.setCallBack(new BaseOrderCallBack<BaseOrderBaseContext>() {
                        @Override
                        public void beforeCallBack(BaseOrderBaseContext context) {
                            // Only an InOutNoticeOrderContext gets shipping info, derived by
                            // shipmentDispose from its InOutNoticeOrderEo. Other context types
                            // pass through this stage unchanged.
                            if (context instanceof InOutNoticeOrderContext) {
                                context.setShippingInfoReqDtoList(orderPreemptWrapperHelper.shipmentDispose(((InOutNoticeOrderContext) context).getInOutNoticeOrderEo()));
                            }
                        }

                        @Override
                        public void afterCallBack(BaseOrderBaseContext context) {
                        }
                    });
                }
            }
        });
        // Each cargo line becomes one facade detail: cargoCode becomes skuCode, changeInventory
        // becomes quantity without sign changes, and tradeOrderItemId becomes preOrderItemId. An
        // empty cargo list produces an empty detail list.
        List<BaseOrderDetailReqDto> detailReqDtoList = Lists.newArrayList();
        for (CsInventoryOperateCargoReqDto detail : inventoryOperateReqDto.getOperateCargoReqDtoList()) {
            BaseOrderDetailReqDto detailReqDto = new BaseOrderDetailReqDto();
            detailReqDto.setSkuCode(detail.getCargoCode());
            detailReqDto.setSkuName(detail.getCargoName());
            detailReqDto.setQuantity(detail.getChangeInventory());
            detailReqDto.setBatch(detail.getBatch());
            detailReqDto.setPreOrderItemId(detail.getTradeOrderItemId());
            detailReqDtoList.add(detailReqDto);
        }
        receiveDeliveryNoticeOrderFacadeBo.setOrderBasicsDetailReqDtoList(detailReqDtoList);
        // This call creates the order and triggers both callbacks synchronously. Any exception
        // thrown inside them propagates out and rolls back everything written in this method.
        baseOrderFacade.deliveryNoticeOrderGen(receiveDeliveryNoticeOrderFacadeBo);

        CsPcpInventoryExposedRespDto csPcpInventoryExposedRespDto = new CsPcpInventoryExposedRespDto();
        // Both flags are set to true on every path that reaches this point, since failures leave
        // the method by exception before it.
        csPcpInventoryExposedRespDto.setGenerateDeliveryNoticeOrderFlag(true);
        csPcpInventoryExposedRespDto.setGenerateOutNoticeOrderFlag(true);
        log.info("preemptOrderInventory==>PCP操作，csPcpInventoryExposedRespDto:{}", LogUtils.buildLogContent(csPcpInventoryExposedRespDto));
        return new RestResponse<>(csPcpInventoryExposedRespDto);
    }

    public RestResponse<Boolean> cancelLogicAndStorageOrder(String orderNo, Long id) {
        return null;
    }

    /**
     * Forwards to the inherited csPcpInventoryExposedService and wraps its Boolean. This method
     * declares no transaction of its own.
     */
    public RestResponse<Boolean> cancelLogicAndTransferOrder(String orderNo, Long id) {
        Boolean cancelFlag = csPcpInventoryExposedService.cancelLogicAndTransferOrder(orderNo, id);
        return new RestResponse<>(cancelFlag);
    }

    /**
     * 扣减库存单
     *
     * @param logicPreemptInventoryOperateReqDto 库存
     * @return Boolean
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<Boolean> deductionInventoryOrder(CsLogicPreemptInventoryOperateReqDto logicPreemptInventoryOperateReqDto) {
        log.info("deductionInventoryOrder==>直接扣减库存，并且生成发货结果单、出库结果单,logicPreemptInventoryOperateReqDto:{}", LogUtils.buildLogContent(logicPreemptInventoryOperateReqDto));
        // Validation runs before any facade call, so a malformed request never creates orders. It
        // also guarantees that inventoryOperateReqDto is non-null for the line after it.
        checkDeductionInventoryOrder(logicPreemptInventoryOperateReqDto);
        CsInventoryOperateReqDto inventoryOperateReqDto = logicPreemptInventoryOperateReqDto.getInventoryOperateReqDto();
        // The helper builds the base facade object, and the setters that follow override whatever
        // it set for autoComplete, validNegative, source type and relevance table.
        ReceiveDeliveryNoticeOrderFacadeBo receiveDeliveryNoticeOrderFacadeBo = orderPreemptWrapperHelper.getPreemptFacadeBo(inventoryOperateReqDto);
        receiveDeliveryNoticeOrderFacadeBo.setAutoComplete(true);
        receiveDeliveryNoticeOrderFacadeBo.setValidNegative(false);
        receiveDeliveryNoticeOrderFacadeBo.setSourceType(CsInventorySourceTypeEnum.PCP_OUT_SALE_PREEMPT.getCode());
        receiveDeliveryNoticeOrderFacadeBo.setRelevanceTableName(CsRelevanceTableNameEnum.CS_ORDER_SALE);
        // 直接生成 发货、出库结果单
        receiveDeliveryNoticeOrderFacadeBo.setOnlyGenResult(true);
        receiveDeliveryNoticeOrderFacadeBo.setCallBack(new BaseOrderCallBack<BaseOrderBaseContext>() {
            @Override
            public void beforeCallBack(BaseOrderBaseContext context) {
                // setSendWms(false) is applied before wrapperOrderInfo runs, so the helper works
                // on a context already marked as not sent to WMS.
                ReceiveDeliveryNoticeOrderContext deliveryNoticeOrderContext = (ReceiveDeliveryNoticeOrderContext) context;
                // 不需要发送WMS
                deliveryNoticeOrderContext.setSendWms(false);
                orderPreemptWrapperHelper.wrapperOrderInfo(deliveryNoticeOrderContext, inventoryOperateReqDto, logicPreemptInventoryOperateReqDto);
            }

            @Override
            public void afterCallBack(BaseOrderBaseContext context) {
            }
        });
        // The consignee address is attached only when the request carries one. Hutool copies
        // matching properties into a BaseOrderAddressEo, marks it with contactsType "consignee",
        // and sets it as a one-element address list; otherwise the address list stays as the
        // helper built it.
        Optional.ofNullable(logicPreemptInventoryOperateReqDto.getReceivePersonAddressInfo())
                .ifPresent(re -> {
                    BaseOrderAddressEo baseOrderAddressEo = BeanUtil.copyProperties(re, BaseOrderAddressEo.class);
                    baseOrderAddressEo.setContactsType("consignee");
                    receiveDeliveryNoticeOrderFacadeBo.setBaseOrderAddressEoList(Lists.newArrayList(baseOrderAddressEo));
                });
        baseOrderFacade.deliveryNoticeOrderGen(receiveDeliveryNoticeOrderFacadeBo);
        // Returns TRUE on every normal completion; all failures surface as exceptions.
        return new RestResponse<>(Boolean.TRUE);
    }

    /**
     * Writes a shipment enterprise code and name onto a waiting-for-delivery delivery notice
     * order. It first checks that the enterprise is bound to that order's logic warehouse.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<Boolean> updateOrderShipmentInfo(CsOrderUpdateShipmentInfoReqDto orderUpdateShipmentInfoReqDto) {
        log.info("updateOrderShipmentInfo==>更新订单物流信息,orderUpdateShipmentInfoReqDto:{}", LogUtils.buildLogContent(orderUpdateShipmentInfoReqDto));
        AssertUtil.isTrue(null != orderUpdateShipmentInfoReqDto, "参数不能为空");
        String orderNo = orderUpdateShipmentInfoReqDto.getOrderNo();
        // Order number, enterprise code and enterprise name must all be non-blank. Whitespace-only
        // strings fail just as null does.
        AssertUtil.isTrue(StringUtils.isNotBlank(orderNo), "订单号参数不能为空");
        String shipmentEnterpriseCode = orderUpdateShipmentInfoReqDto.getShipmentEnterpriseCode();
        AssertUtil.isTrue(StringUtils.isNotBlank(shipmentEnterpriseCode), "物流商编码参数不能为空");
        String shipmentEnterpriseName = orderUpdateShipmentInfoReqDto.getShipmentEnterpriseName();
        AssertUtil.isTrue(StringUtils.isNotBlank(shipmentEnterpriseName), "物流商名称参数不能为空");

        QueryWrapper<ReceiveDeliveryNoticeOrderEo> csDeliveryNoticeOrderEoQueryWrapper = new QueryWrapper<>();
        csDeliveryNoticeOrderEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        csDeliveryNoticeOrderEoQueryWrapper.eq("relevance_no", orderNo);
        // Matches notice orders with dr equal to the NO value, relevance_no equal to the order
        // number, and status DNO_WAIT_DELIVERY. Orders in any other status are never touched.
        csDeliveryNoticeOrderEoQueryWrapper.eq("order_status", BaseOrderStatusEnum.DNO_WAIT_DELIVERY.getCode());
        List<ReceiveDeliveryNoticeOrderEo> csDeliveryNoticeOrderEoList = receiveDeliveryNoticeOrderDomain.getMapper().selectList(csDeliveryNoticeOrderEoQueryWrapper);
        // When nothing matches, the method returns TRUE without writing. A caller cannot tell
        // "updated" from "nothing to update".
        if (CollectionUtils.isEmpty(csDeliveryNoticeOrderEoList)) {
            return new RestResponse<>(Boolean.TRUE);
        }
        // Only the first matching row is used. No ORDER BY is applied, so with several matches the
        // database decides which row comes first.
        ReceiveDeliveryNoticeOrderEo csDeliveryNoticeOrderEo = csDeliveryNoticeOrderEoList.get(0);
        String logicWarehouseCode = csDeliveryNoticeOrderEo.getDeliveryLogicWarehouseCode();
        /**
         * 判断物流商是否已绑定该仓库
         */
        QueryWrapper<CsRelWarehouseShipmentEo> csRelWarehouseShipmentEoQueryWrapper = new QueryWrapper<>();
        // The binding must be an enabled LOGIC-classified relation between this warehouse code and
        // the requested enterprise code, with dr equal to NO.
        csRelWarehouseShipmentEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        csRelWarehouseShipmentEoQueryWrapper.eq("warehouse_code", logicWarehouseCode);
        csRelWarehouseShipmentEoQueryWrapper.eq("warehouse_classify", CsWarehouseClassifyEnum.LOGIC.getCode());
        csRelWarehouseShipmentEoQueryWrapper.eq("valid_flag", CsValidFlagEnum.ENABLE.getCode());
        csRelWarehouseShipmentEoQueryWrapper.eq("shipment_enterprise_code", shipmentEnterpriseCode);
        List<CsRelWarehouseShipmentEo> csRelWarehouseShipmentEoList = csRelWarehouseShipmentMapper.selectList(csRelWarehouseShipmentEoQueryWrapper);
        // A missing binding throws BizException, which rolls back the transaction, and the notice
        // order is left unchanged.
        if (CollectionUtils.isEmpty(csRelWarehouseShipmentEoList)) {
            throw new BizException(String.format("物流商编码【%s】,仓库编码【%s】未绑定", shipmentEnterpriseCode, logicWarehouseCode));
        }
        // The in-memory entity loaded above is mutated and passed whole to update, not just the
        // two changed fields.
        csDeliveryNoticeOrderEo.setShipmentEnterpriseCode(shipmentEnterpriseCode);
        csDeliveryNoticeOrderEo.setShipmentEnterpriseName(shipmentEnterpriseName);
        // clear() drops the earlier relevance_no and status conditions so the same wrapper can be
        // reused. The update then matches by id and dr only.
        csDeliveryNoticeOrderEoQueryWrapper.clear();
        csDeliveryNoticeOrderEoQueryWrapper.eq("id", csDeliveryNoticeOrderEo.getId());
        csDeliveryNoticeOrderEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        receiveDeliveryNoticeOrderDomain.getMapper().update(csDeliveryNoticeOrderEo, csDeliveryNoticeOrderEoQueryWrapper);
        return new RestResponse<>(Boolean.TRUE);
    }

    /**
     * 增加库存单
     *
     * @param inventoryOperateReqDto 库存
     * @return CsAddInventoryOrderRespDto
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<CsAddInventoryOrderRespDto> addInventoryOrder(CsInventoryOperateReqDto inventoryOperateReqDto) {
        // Creates a receive notice order that auto-completes, then reports the receive result and
        // in-out result document numbers generated for the same relevance number.
        log.info("addInventoryOrder==>直接增加库存，并且生成收货结果单、入库结果单inventoryOperateReqDto:{}", LogUtils.buildLogContent(inventoryOperateReqDto));
        // Rejects a null request, blank source number, blank business type, empty cargo list, or a
        // cargo line with blank codes or null quantity.
        checkAddInventoryOrder(inventoryOperateReqDto);
        ReceiveDeliveryNoticeOrderFacadeBo receiveDeliveryNoticeOrderFacadeBo = orderPreemptWrapperHelper.getPreemptFacadeBo(inventoryOperateReqDto);
        // The relevance table is CS_ORDER_AFTER_SALE, unlike the sales tables used by the outbound
        // methods.
        receiveDeliveryNoticeOrderFacadeBo.setRelevanceTableName(CsRelevanceTableNameEnum.CS_ORDER_AFTER_SALE);
        receiveDeliveryNoticeOrderFacadeBo.setAutoComplete(true);
        receiveDeliveryNoticeOrderFacadeBo.setCallBack(new BaseOrderCallBack<BaseOrderBaseContext>() {
            @Override
            public void beforeCallBack(BaseOrderBaseContext context) {
                ReceiveDeliveryNoticeOrderContext noticeOrderContext = (ReceiveDeliveryNoticeOrderContext) context;
                // Uses the two-argument wrapperOrderInfo, since there is no outer preempt request
                // on this path.
                orderPreemptWrapperHelper.wrapperOrderInfo(noticeOrderContext, inventoryOperateReqDto);
            }

            @Override
            public void afterCallBack(BaseOrderBaseContext context) {
            }
        });
        // Must finish before the queries below, which read result orders that this call writes
        // within the same transaction.
        baseOrderFacade.receiveNoticeOrderGen(receiveDeliveryNoticeOrderFacadeBo);
        CsAddInventoryOrderRespDto addInventoryOrderRespDto = new CsAddInventoryOrderRespDto();
        // 查询收货结果单
        List<ReceiveDeliveryResultOrderEo> receiveDeliveryResultOrderEos = receiveDeliveryResultOrderDomain.filter()
                .eq("relevance_no", receiveDeliveryNoticeOrderFacadeBo.getRelevanceNo())
                .list();
        // The first receive result row is taken, in database order. With no rows,
        // receiveResultOrderNo stays unset in the response.
        if (CollectionUtils.isNotEmpty(receiveDeliveryResultOrderEos)) {
            addInventoryOrderRespDto.setReceiveResultOrderNo(receiveDeliveryResultOrderEos.get(0).getDocumentNo());
        }
        // 查询入库结果单
        List<InOutResultOrderEo> inOutResultOrderEos = inOutResultOrderDomain.filter()
                .eq("relevance_no", receiveDeliveryNoticeOrderFacadeBo.getRelevanceNo())
                .orderByDesc("create_time")
                .list();
        if (CollectionUtils.isNotEmpty(inOutResultOrderEos)) {
            addInventoryOrderRespDto.setInResultResultOrderNo(inOutResultOrderEos.get(0).getDocumentNo());
        }
        // Either document number may be absent from the response if its lookup found no rows.
        return new RestResponse<>(addInventoryOrderRespDto);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<Boolean> orderSalesRefundConfirm(CsInventoryOrderSalesRefundReqDto csOutDeliveryReqDto) {
        // Confirms a sales refund: it validates and enriches the request, then splits it by
        // warehouse. For each warehouse group it creates a receive notice order and then either
        // calls sendWms or builds a receive-in request through the WMS strategy service.
        log.info("orderSalesRefundConfirm==>销售退确认操作,csOutDeliveryReqDto:{}", LogUtils.buildLogContent(csOutDeliveryReqDto));
        // Must run before grouping. It fills warehouse id and name, cargo name and code into the
        // detail objects, and rejects a source number that already has an active receive notice
        // order.
        checkParams(csOutDeliveryReqDto);
        // 默认按照仓库编码分组(一个销售订单下 可能存在不同入库仓库)
        List<CsInventoryOrderSalesRefundReqDto> groupingList = groupingByWarehouseCode(csOutDeliveryReqDto);
        // 按分组逐个处理
        for (CsInventoryOrderSalesRefundReqDto orderSalesRefundReqDto : groupingList) {
            // Each group holds only details of one warehouse code and is never empty, so the first
            // detail's warehouse code stands for the whole group.
            List<CsInventoryOrderSalesRefundDetailReqDto> operateCargoReqDtoList = orderSalesRefundReqDto.getOperateCargoReqDtoList();
            CsInventoryOrderSalesRefundDetailReqDto refundDetailReqDto = operateCargoReqDtoList.get(0);
            // 首先 生成中台的收货通知单
            ReceiveDeliveryNoticeOrderFacadeBo receiveDeliveryNoticeOrderFacadeBo = new ReceiveDeliveryNoticeOrderFacadeBo();
            receiveDeliveryNoticeOrderFacadeBo.setBusinessType(CsPcpBusinessTypeEnum.ORDER_SALES_REFUND.getCode());
            receiveDeliveryNoticeOrderFacadeBo.setPreOrderNo(null);
            // Every group of one request shares the source number as relevance_no. The duplicate
            // check ran once before this loop, so several groups in one call do not block each
            // other.
            receiveDeliveryNoticeOrderFacadeBo.setRelevanceNo(orderSalesRefundReqDto.getSourceNo());
            receiveDeliveryNoticeOrderFacadeBo.setRelevanceTableName(CsRelevanceTableNameEnum.CS_ORDER_SALE_REFUND);
            receiveDeliveryNoticeOrderFacadeBo.setLogicWarehouseCode(refundDetailReqDto.getWarehouseCode());
            // Refund receipts are not auto-completed; completion is left to the WMS or receive-in
            // path below.
            receiveDeliveryNoticeOrderFacadeBo.setAutoComplete(false);

            List<BaseOrderDetailReqDto> deliveryNoticeOrderDetails = Lists.newArrayList();
            for (CsInventoryOrderSalesRefundDetailReqDto detail : operateCargoReqDtoList) {
                BaseOrderDetailReqDto detailReqDto = new BaseOrderDetailReqDto();
                detailReqDto.setBatch(detail.getBatch());
                // checkParams already required changeInventory to be greater than zero, so abs
                // leaves the value unchanged; for example, 5 stays 5.
                detailReqDto.setQuantity(BigDecimalUtils.abs(detail.getChangeInventory()));
                detailReqDto.setSkuCode(detail.getCargoCode());
                detailReqDto.setSkuName(detail.getCargoName());
                detailReqDto.setExpireTime(detail.getExpireTime());
                detailReqDto.setProduceTime(detail.getProduceTime());
                deliveryNoticeOrderDetails.add(detailReqDto);
            }

            receiveDeliveryNoticeOrderFacadeBo.setOrderBasicsDetailReqDtoList(deliveryNoticeOrderDetails);
            // Creates this group's receive notice order before the WMS step, so the notice-order
            // lookup below can find it by relevance_no.
            baseOrderFacade.receiveNoticeOrderGen(receiveDeliveryNoticeOrderFacadeBo);

            // 需要发送
            Boolean sendWmsFlag = orderSalesRefundReqDto.getSendWmsFlag();
            // Unboxing is safe because groupingByWarehouseCode sets a non-null flag on every
            // group. A true flag calls sendWms and skips to the next group.
            if (sendWmsFlag) {
                sendWms(orderSalesRefundReqDto);
                continue;
            }
            // Takes the first in-out notice order with this source number. If there is none, an
            // empty entity is used and its document number is passed on as null.
            List<InOutNoticeOrderEo> eos = inOutNoticeOrderDomain.filter()
                    .eq("relevance_no", orderSalesRefundReqDto.getSourceNo())
                    .list();
            InOutNoticeOrderEo csOutNoticeOrderEo = CollectionUtils.isNotEmpty(eos) ? eos.get(0) : new InOutNoticeOrderEo();
            wmsInSendBack(csOutNoticeOrderEo, orderSalesRefundReqDto);
        }

        return new RestResponse<>(Boolean.TRUE);
    }

    private void sendWms(CsInventoryOrderSalesRefundReqDto orderSalesRefundReqDto) {
        // Resolves the WMS implementation of ICsBasicsExternalService through the strategy
        // utility, keyed by the WMS enum code.
        ICsBasicsExternalService wmsExternalService = CsBasicsExternalStrategyUtils.getBasicsOrderOperateService(CsBasicsExternalStrategyEnum.WMS.getCode());
        CsBasicsOrderReqDto basicsOrderReqDto = new CsBasicsOrderReqDto();

        wmsExternalService.send(basicsOrderReqDto);
    }

    /**
     * Builds a receive-in request for one warehouse group and passes it to the WMS strategy
     * service's receiveIn, with lines keyed by the physical warehouse linked to the group's logic
     * warehouse.
     */
    private void wmsInSendBack(InOutNoticeOrderEo csOutNoticeOrderEo, CsInventoryOrderSalesRefundReqDto orderSalesRefundReqDto) {
        List<CsInventoryOrderSalesRefundDetailReqDto> operateCargoReqDtoList = orderSalesRefundReqDto.getOperateCargoReqDtoList();
        CsInventoryOrderSalesRefundDetailReqDto refundDetailReqDto = operateCargoReqDtoList.get(0);
        String logicWarehouseCode = refundDetailReqDto.getWarehouseCode();
        ICsBasicsExternalService wmsExternalService = CsBasicsExternalStrategyUtils.getBasicsOrderOperateService(CsBasicsExternalStrategyEnum.WMS.getCode());
        CsBasicsReceiveReqDto csBasicsReceiveReqDto = new CsBasicsReceiveReqDto();
        csBasicsReceiveReqDto.setPlatformOrderNo("-1");
        csBasicsReceiveReqDto.setInOutNoticeOrderNo(csOutNoticeOrderEo.getDocumentNo());
        // The in/out time is the current server time at the moment of the call.
        csBasicsReceiveReqDto.setInOutTime(new Date());
        // 模拟wms订单号
        csBasicsReceiveReqDto.setWmsOrderNo(IdUtils.getId() + "");

        // 获取物理仓编码（wms入库仓库需要使用物理仓编码）
        QueryWrapper<RelWarehouseEo> csRelWarehouseEoQueryWrapper = new QueryWrapper<>();
        // Finds enabled, dr NO relations from this LOGIC warehouse to a PHYSICS warehouse. The in
        // calls with a single value behave like equality.
        csRelWarehouseEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        csRelWarehouseEoQueryWrapper.eq("valid_flag", CsValidFlagEnum.ENABLE.getCode());
        csRelWarehouseEoQueryWrapper.eq("warehouse_code", logicWarehouseCode);
        csRelWarehouseEoQueryWrapper.in("warehouse_classify", CsWarehouseClassifyEnum.LOGIC.getCode());
        csRelWarehouseEoQueryWrapper.in("ref_warehouse_classify", CsWarehouseClassifyEnum.PHYSICS.getCode());
        List<RelWarehouseEo> csRelWarehouseEoList = relWarehouseDomain.getMapper().selectList(csRelWarehouseEoQueryWrapper);
        // A logic warehouse without a physical link fails here, which rolls back the receive
        // notice order already created for this group, together with earlier groups.
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(csRelWarehouseEoList), "逻辑仓未关联物理仓信息");
        // Only the first relation is used, so a logic warehouse linked to several physical ones
        // resolves to whichever row the database returns first.
        RelWarehouseEo csRelWarehouseEo = csRelWarehouseEoList.get(0);
        String physicsWarehouseCode = csRelWarehouseEo.getRefWarehouseCode();

        List<CsWmsBasicsDetailReqDto> detailReqDtoList = Lists.newArrayList();
        for (CsInventoryOrderSalesRefundDetailReqDto detailReqDto : operateCargoReqDtoList) {
            CsWmsBasicsDetailReqDto inSendBackDetailReqDto = new CsWmsBasicsDetailReqDto();
            inSendBackDetailReqDto.setBatch(detailReqDto.getBatch());
            // Quantity is passed as given, which checkParams has already forced to be positive.
            inSendBackDetailReqDto.setQuantity(detailReqDto.getChangeInventory());
            // The SKU code is the long code, which checkParams replaced with the item service's
            // SKU code whenever the item was found.
            inSendBackDetailReqDto.setSkuCode(detailReqDto.getLongCode());
            inSendBackDetailReqDto.setWarehouseCode(physicsWarehouseCode);
            detailReqDtoList.add(inSendBackDetailReqDto);
        }
        csBasicsReceiveReqDto.setDetailReqDtoList(detailReqDtoList);
        // The whole request is built before this single receiveIn call, which covers every line of
        // the group.
        wmsExternalService.receiveIn(csBasicsReceiveReqDto);
    }

    /**
     * 按照仓库编码分组，指定仓库不发送WMS
     */
    private List<CsInventoryOrderSalesRefundReqDto> groupingByWarehouseCode(CsInventoryOrderSalesRefundReqDto csOutDeliveryReqDto) {
        Boolean sendWmsFlag = csOutDeliveryReqDto.getSendWmsFlag();
        // A null flag on the request means "send", so each group gets a non-null Boolean.
        sendWmsFlag = null == sendWmsFlag ? true : sendWmsFlag;

        List<CsInventoryOrderSalesRefundReqDto> resultList = Lists.newArrayList();
        List<CsInventoryOrderSalesRefundDetailReqDto> operateCargoReqDtoList = csOutDeliveryReqDto.getOperateCargoReqDtoList();
        // groupingBy would throw on a null key, but checkParams already rejected blank warehouse
        // codes. The map is a HashMap, so group order is unspecified. For example, lines A(W1),
        // B(W2), C(W1) give W1:[A, C] and W2:[B].
        Map<String, List<CsInventoryOrderSalesRefundDetailReqDto>> groupMap =
                operateCargoReqDtoList.stream()
                        .collect(Collectors.groupingBy(CsInventoryOrderSalesRefundDetailReqDto::getWarehouseCode));
        Set<Map.Entry<String, List<CsInventoryOrderSalesRefundDetailReqDto>>> entrySet = groupMap.entrySet();
        for (Map.Entry<String, List<CsInventoryOrderSalesRefundDetailReqDto>> entry : entrySet) {
            String warehouseCode = entry.getKey();
            CsInventoryOrderSalesRefundReqDto targetReqDto = new CsInventoryOrderSalesRefundReqDto();
            // Header fields are copied from the request; the detail list is set right after from
            // the group, so each copy ends up with only its own warehouse's lines.
            CubeBeanUtils.copyProperties(targetReqDto, csOutDeliveryReqDto, "operateCargoReqDtoList");
            List<CsInventoryOrderSalesRefundDetailReqDto> detailReqDtoList = entry.getValue();
            List<CsInventoryOrderSalesRefundDetailReqDto> targetList = Lists.newArrayList();
            CubeBeanUtils.copyCollection(targetList, detailReqDtoList, CsInventoryOrderSalesRefundDetailReqDto.class);
            targetReqDto.setOperateCargoReqDtoList(targetList);
            resultList.add(targetReqDto);

            // Set after the property copy, so the defaulted flag replaces any null copied from the
            // request.
            targetReqDto.setSendWmsFlag(sendWmsFlag);

            /**
             * 指定仓库 不发wms
             */
            if (UN_SEND_WAREHOUSE_CODE.equals(warehouseCode)) {
                // This warehouse never goes to WMS, even when the request asks to send. Its group
                // takes the in-out notice order path instead.
                targetReqDto.setSendWmsFlag(false);
            }
        }
        return resultList;
    }

    /**
     * Validates the refund request, enriches each detail in place from warehouse and item data,
     * checks that the total matches the details, and blocks a second confirmation for the same
     * source number.
     */
    private void checkParams(CsInventoryOrderSalesRefundReqDto csOutDeliveryReqDto) {
        String sourceNo = csOutDeliveryReqDto.getSourceNo();
        AssertUtil.isTrue(StringUtils.isNotBlank(sourceNo), "来源单据号不能为空");
        BigDecimal totalInventory = csOutDeliveryReqDto.getTotalInventory();
        // The total must be present and strictly greater than zero; zero or negative totals fail.
        AssertUtil.isTrue(null != totalInventory && totalInventory.compareTo(BigDecimal.ZERO) > 0, "总数量参数有误");
        List<CsInventoryOrderSalesRefundDetailReqDto> operateCargoReqDtoList = csOutDeliveryReqDto.getOperateCargoReqDtoList();
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(operateCargoReqDtoList), "商品明细信息参数有误");
        for (CsInventoryOrderSalesRefundDetailReqDto refundDetailReqDto : operateCargoReqDtoList) {
            String warehouseCode = refundDetailReqDto.getWarehouseCode();
            AssertUtil.isTrue(StringUtils.isNotBlank(warehouseCode), "仓库编码不能为空");
            String batch = refundDetailReqDto.getBatch();
            AssertUtil.isTrue(StringUtils.isNotBlank(batch), "批次不能为空");
            String longCode = refundDetailReqDto.getLongCode();
            AssertUtil.isTrue(StringUtils.isNotBlank(longCode), "商品长编码不能为空");
            BigDecimal changeInventory = refundDetailReqDto.getChangeInventory();
            // Each line needs a non-blank warehouse code, batch and long code, and a change
            // quantity strictly greater than zero.
            AssertUtil.isTrue(null != changeInventory && changeInventory.compareTo(BigDecimal.ZERO) > 0, "库存变动参数有误");
        }
        // 查询仓库
        List<String> warehouseCodeList = operateCargoReqDtoList.stream().map(CsInventoryOrderSalesRefundDetailReqDto::getWarehouseCode).distinct().collect(Collectors.toList());
        // Loads enabled, dr NO logic warehouses for the distinct codes in one query instead of one
        // query per line.
        QueryWrapper<LogicWarehouseEo> csLogicWarehouseEoQueryWrapper = new QueryWrapper<>();
        csLogicWarehouseEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        csLogicWarehouseEoQueryWrapper.eq("warehouse_status", CsLogicWarehouseStatusEnum.ENABLE.getCode());
        csLogicWarehouseEoQueryWrapper.in("warehouse_code", warehouseCodeList);
        List<LogicWarehouseEo> csLogicWarehouseEoList = logicWarehouseDomain.getMapper().selectList(csLogicWarehouseEoQueryWrapper);
        // Only emptiness of the whole result is asserted. A detail whose code matched no row keeps
        // its warehouse id and name unset in the loop below.
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(csLogicWarehouseEoList), "仓库信息不存在");
        // Collectors.toMap throws IllegalStateException if two returned warehouses share a
        // warehouse_code.
        Map<String, LogicWarehouseEo> logicWarehouseEoMap = csLogicWarehouseEoList.stream().collect(Collectors.toMap(LogicWarehouseEo::getWarehouseCode, Function.identity()));
        // 查询商品
        List<String> longCodeList = operateCargoReqDtoList.stream().map(CsInventoryOrderSalesRefundDetailReqDto::getLongCode).distinct().collect(Collectors.toList());
        // Items are fetched once for the distinct long codes, and the result must be non-empty.
        List<ItemSkuDto> itemList = itemSkuQueryApiProxy.queryBySkuCodes(longCodeList);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(itemList), "商品信息不存在");
        // toMap fails the same way if the item service returns two entries with one SKU code.
        Map<String, ItemSkuDto> csItemEoMap = itemList.stream().collect(Collectors.toMap(ItemSkuDto::getSkuCode, Function.identity()));
        // 填充相关参数
        for (CsInventoryOrderSalesRefundDetailReqDto refundDetailReqDto : operateCargoReqDtoList) {
            String warehouseCode = refundDetailReqDto.getWarehouseCode();
            String longCode = refundDetailReqDto.getLongCode();

            LogicWarehouseEo csLogicWarehouseEo = logicWarehouseEoMap.get(warehouseCode);
            if (null != csLogicWarehouseEo) {
                refundDetailReqDto.setWarehouseId(csLogicWarehouseEo.getId());
                refundDetailReqDto.setWarehouseName(csLogicWarehouseEo.getWarehouseName());
            }
            ItemSkuDto csItemEo = csItemEoMap.get(longCode);
            if (null != csItemEo) {
                // When the item is found, cargo name, cargo code and long code are all taken from
                // the item, so later steps use the item service's SKU code.
                refundDetailReqDto.setCargoName(csItemEo.getSkuName());
                refundDetailReqDto.setCargoCode(csItemEo.getSkuCode());
                // 修正长编码
                refundDetailReqDto.setLongCode(csItemEo.getSkuCode());
            }
        }
        BigDecimal calculateTotalInventory = operateCargoReqDtoList.stream().map(CsInventoryOrderSalesRefundDetailReqDto::getChangeInventory).reduce(BigDecimal.ZERO, BigDecimal::add);
        int compare = calculateTotalInventory.compareTo(totalInventory);
        AssertUtil.isTrue(compare == 0, "总数量必须等于明细加起来的总数量");

        // 防止重复发起
        QueryWrapper<ReceiveDeliveryNoticeOrderEo> csDeliveryNoticeOrderEoQueryWrapper = new QueryWrapper<>();
        // Looks for receive notice orders with this source number whose status is neither
        // RNO_CANCEL nor RNO_HANG_UP. Any hit rejects the request, while cancelled or hung-up
        // orders allow a retry.
        csDeliveryNoticeOrderEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        csDeliveryNoticeOrderEoQueryWrapper.eq("relevance_no", csOutDeliveryReqDto.getSourceNo());
        csDeliveryNoticeOrderEoQueryWrapper.eq("order_type", "receive");
        List<String> notInStatusList = new ArrayList<>(2);
        notInStatusList.add(BaseOrderStatusEnum.RNO_CANCEL.getCode());
        notInStatusList.add(BaseOrderStatusEnum.RNO_HANG_UP.getCode());
        csDeliveryNoticeOrderEoQueryWrapper.notIn("order_status", notInStatusList);
        List<ReceiveDeliveryNoticeOrderEo> csDeliveryNoticeOrderEoList = receiveDeliveryNoticeOrderDomain.getMapper().selectList(csDeliveryNoticeOrderEoQueryWrapper);
        AssertUtil.isTrue(CollectionUtils.isEmpty(csDeliveryNoticeOrderEoList), String.format("【%s】不允许重复操作", csOutDeliveryReqDto.getSourceNo()));
    }

    /**
     * Checks only presence: a non-blank source number and business type, a non-empty cargo list,
     * and for each line a warehouse code, a long code and a non-null change quantity. The sign of
     * the quantity is not checked.
     */
    private void checkAddInventoryOrder(CsInventoryOperateReqDto inventoryOperateReqDto) {
        AssertUtil.isTrue(null != inventoryOperateReqDto, "库存操作参数不能为空");
        String sourceNo = inventoryOperateReqDto.getSourceNo();
        AssertUtil.isTrue(StringUtils.isNotBlank(sourceNo), "来源单号参数不能为空");
        String basicDataBusinessType = inventoryOperateReqDto.getBasicDataBusinessType();
        AssertUtil.isTrue(StringUtils.isNotBlank(basicDataBusinessType), "业务类型参数不能为空");
        List<CsInventoryOperateCargoReqDto> operateCargoList = inventoryOperateReqDto.getOperateCargoReqDtoList();
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(operateCargoList), "商品明细参数不能为空");
        for (CsInventoryOperateCargoReqDto cargoReqDto : operateCargoList) {
            String warehouseCode = cargoReqDto.getWarehouseCode();
            AssertUtil.isTrue(StringUtils.isNotBlank(warehouseCode), "仓库编码参数不能为空");
            String longCode = cargoReqDto.getLongCode();
            AssertUtil.isTrue(StringUtils.isNotBlank(longCode), "商品编码参数不能为空");
            BigDecimal changeInventory = cargoReqDto.getChangeInventory();
            AssertUtil.isTrue(null != changeInventory, "变动库存参数不能为空");
        }
    }

    /**
     * Applies the same presence checks as checkAddInventoryOrder, after first rejecting a null
     * outer request and a null inner inventory request.
     */
    private void checkDeductionInventoryOrder(CsLogicPreemptInventoryOperateReqDto logicPreemptInventoryOperateReqDto) {
        AssertUtil.isTrue(null != logicPreemptInventoryOperateReqDto, "参数不能为空");
        CsInventoryOperateReqDto inventoryOperateReqDto = logicPreemptInventoryOperateReqDto.getInventoryOperateReqDto();
        AssertUtil.isTrue(null != inventoryOperateReqDto, "库存操作参数不能为空");
        String sourceNo = inventoryOperateReqDto.getSourceNo();
        AssertUtil.isTrue(StringUtils.isNotBlank(sourceNo), "来源单号参数不能为空");
        String basicDataBusinessType = inventoryOperateReqDto.getBasicDataBusinessType();
        AssertUtil.isTrue(StringUtils.isNotBlank(basicDataBusinessType), "业务类型参数不能为空");
        List<CsInventoryOperateCargoReqDto> operateCargoList = inventoryOperateReqDto.getOperateCargoReqDtoList();
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(operateCargoList), "商品明细参数不能为空");
        for (CsInventoryOperateCargoReqDto cargoReqDto : operateCargoList) {
            String warehouseCode = cargoReqDto.getWarehouseCode();
            AssertUtil.isTrue(StringUtils.isNotBlank(warehouseCode), "仓库编码参数不能为空");
            String longCode = cargoReqDto.getLongCode();
            AssertUtil.isTrue(StringUtils.isNotBlank(longCode), "商品编码参数不能为空");
            BigDecimal changeInventory = cargoReqDto.getChangeInventory();
            AssertUtil.isTrue(null != changeInventory, "变动库存参数不能为空");
        }
    }

    /**
     * Forwards the outbound delivery request to the inherited service and wraps its Boolean
     * result. No validation or transaction is declared here.
     */
    @Override
    public RestResponse<Boolean> bdOutDelivery(CsOutDeliveryReqDto csOutDeliveryReqDto) {
        Boolean resultFlag = csPcpInventoryExposedService.bdOutDelivery(csOutDeliveryReqDto);
        return new RestResponse<>(resultFlag);
    }

    /**
     * Forwards the hang-up check for a source number to the inherited service and wraps its
     * Boolean result.
     */
    @Override
    public RestResponse<Boolean> checkHangUp(String sourceNo) {
        Boolean resultFlag = csPcpInventoryExposedService.checkHangUp(sourceNo);
        return new RestResponse<>(resultFlag);
    }

    /**
     * Forwards the cancel-hang-up check for a source number to the inherited service and wraps its
     * Boolean result.
     */
    @Override
    public RestResponse<Boolean> checkCancelHangUp(String sourceNo) {
        Boolean resultFlag = csPcpInventoryExposedService.checkCancelHangUp(sourceNo);
        return new RestResponse<>(resultFlag);
    }
}
