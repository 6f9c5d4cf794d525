/*
 * Handles inventory operations for sales orders and sales returns. It preempts stock by creating a
 * delivery notice, and an out notice when asked, and can simulate a warehouse shipment of an
 * order. It cancels orders by releasing preemptions and cancelling their notices, and creates one
 * receive notice per warehouse for a return. Most write paths fill a facade bo and pass it to
 * BaseOrderFacade, with callbacks that set context flags or forward to a business callback
 * strategy chosen by relevance table. The validation helpers run first and also write looked-up
 * data into the request DTOs, which later steps read. Cancel paths begin with getPreemptMap and
 * stop early when no valid preemption exists; the in-transit stock check is the only step run
 * under a lock.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.pcp.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.tcbj.api.dto.request.IntransitCargoQueryDto;
import com.brasanor.tcbj.api.dto.response.IntransitCargoRespDto;
import com.brasanor.tcbj.api.query.IOutResultOrderQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.commons.BusinessOrderCallBackParseHelper;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.CsBasicsExternalStrategyUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.ICsBasicsExternalService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.generate.GenerateCodeUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.generate.IGenerateCodeService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsLogicInventoryExposedService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsPhysicsInventoryExposedService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsTransferOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.pcp.ICsPcpInventoryExposedService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsOutNoticeOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.business.CsBusinessOrderCallBackUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.business.ICsBusinessOrderCallBackService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.pcp.IPcpDeliveryNoticeOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.pcp.IPcpOutResultOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.service.inventory.ICsOtherStorageOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.IdUtils;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsTransferOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory.CsTransferOrderMapper;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsOtherStorageOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.CsOtherStorageOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.external.wms.CsBasicsReceiveReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.external.wms.CsWmsBasicsDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateCargoReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOrderSalesRefundDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOrderSalesRefundReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLogicPreemptInventoryOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsOutDeliveryMessageDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsOutDeliveryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsDeliveryNoticeOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOrderBusinessCallBackContext;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOutResultOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOutResultOrderDetailAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsPcpInventoryExposedRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsPcpShippingInfoListRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsBasicsExternalStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsBusinessCallBackStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsGenerateCodeStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventoryInOutEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventorySourceTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsLogicWarehouseStatusEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsOtherStorageOrderEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsOtherStorageOrderStatusEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPcpBusinessTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPlannedOrderItemStatusEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsSendExternalFlagEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsShippingTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsTransferOrderEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsValidFlagEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsVersionDistinguishEnum;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.ralrorix.dg.base.center.enums.BaseOrderStatusEnum;
import com.ralrorix.dg.base.center.enums.CsRelevanceTableNameEnum;
import com.ralrorix.dg.base.center.enums.CsWarehouseClassifyEnum;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutNoticeOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInventoryPreemptionDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.ILogicInventoryDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.ILogicWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryNoticeOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IRelWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IWarehouseAddressDomain;
import com.ralrorix.dg.base.center.inventory.dto.calc.PreemptLendDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.ContactDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsBasicsOrderReqDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsTransferOrderRespDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsWmsShippingInfoReqDto;
import com.ralrorix.dg.base.center.inventory.eo.BaseOrderAddressEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.InventoryPreemptionEo;
import com.ralrorix.dg.base.center.inventory.eo.LogicInventoryEo;
import com.ralrorix.dg.base.center.inventory.eo.LogicWarehouseEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.RelWarehouseEo;
import com.ralrorix.dg.base.center.inventory.eo.WarehouseAddressEo;
import com.ralrorix.dg.base.center.inventory.proxy.item.IItemSkuQueryApiProxy;
import com.ralrorix.dg.base.center.inventory.service.baseorder.BaseOrderCallBack;
import com.ralrorix.dg.base.center.inventory.service.baseorder.BaseOrderFacade;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.BaseOrderBaseContext;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.BaseOrderDetailReqDto;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.InOutNoticeOrderContext;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.InOutResultOrderContext;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.ReceiveDeliveryNoticeOrderContext;
import com.ralrorix.dg.base.center.inventory.service.baseorder.facade.bo.BaseOrderCommonCancelBo;
import com.ralrorix.dg.base.center.inventory.service.baseorder.facade.bo.ReceiveDeliveryNoticeOrderFacadeBo;
import com.ralrorix.dg.base.center.inventory.service.calc.ICalcInventoryService;
import com.ralrorix.dg.base.center.inventory.transcation.TransactionAfterService;
import com.ralrorix.dg.base.center.item.ItemSkuDto;
import com.ralrorix.dg.base.commons.enums.EnableDisableEnum;
import com.ralrorix.dg.base.commons.enums.YesNoEnum;
import com.ralrorix.dg.base.commons.helper.YesNoHelper;
import com.ralrorix.dg.base.commons.utils.AssertUtils;
import com.ralrorix.dg.base.commons.utils.RestResponseHelper;
import com.ralrorix.dg.base.commons.utils.decimal.BigDecimalUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * A Spring bean registered under an explicit name with field-injected dependencies. Apart from the
 * logger and the warehouse-code constant, every field is an injected service, so the methods share
 * no in-memory state between calls.
 */
@Service("csPcpInventoryExposedServiceImpl")
public class CsPcpInventoryExposedServiceImpl implements ICsPcpInventoryExposedService {
    private final Logger logger = LoggerFactory.getLogger(CsPcpInventoryExposedServiceImpl.class);

    /**
     * 不通知wms的仓库code
     */
    private final String UN_SEND_WAREHOUSE_CODE = "CS_logic";


    @Autowired
    IRelWarehouseDomain relWarehouseDomain;

    @Autowired
    IPcpOutResultOrderService pcpOutResultOrderService;

    @Autowired
    IInOutNoticeOrderDetailDomain inOutNoticeOrderDetailDomain;

    @Resource
    ICommonsMqService mqService;

    @Autowired
    IInOutNoticeOrderDomain inOutNoticeOrderDomain;

    @Autowired
    IInventoryPreemptionDomain inventoryPreemptionDomain;

    @Autowired
    ICsLogicInventoryExposedService csLogicInventoryExposedService;

    @Autowired
    IPcpDeliveryNoticeOrderService pcpDeliveryNoticeOrderService;

    @Autowired
    ICsOutNoticeOrderService csOutNoticeOrderService;

    @Autowired
    ILogicWarehouseDomain logicWarehouseDomain;

    @Autowired
    ICsPhysicsInventoryExposedService csPhysicsInventoryExposedService;


    /**
     * Delivery and receive notices live in the same domain; the queries below tell them apart by
     * order type "delivery" or "receive".
     */
    @Autowired
    IReceiveDeliveryNoticeOrderDomain receiveDeliveryNoticeOrderDomain;

    @Autowired
    IReceiveDeliveryNoticeOrderDetailDomain receiveDeliveryNoticeOrderDetailDomain;

    /**
     * Result orders of both directions; order_type "in" or "out" selects between them in
     * orderSalesCheckCancel and the logistics queries.
     */
    @Autowired
    IInOutResultOrderDomain inOutResultOrderDomain;

    @Autowired
    IInOutResultOrderDetailDomain inOutResultOrderDetailDomain;

    @Autowired
    ICalcInventoryService calcInventoryService;

    @Autowired
    IItemSkuQueryApiProxy itemSkuProxy;

    @Autowired
    ICsTransferOrderService csTransferOrderService;

    @Autowired
    IWarehouseAddressDomain warehouseAddressDomain;

    @Autowired
    BaseOrderFacade baseOrderFacade;

    /**
     * Used only to serialize the in-transit stock check in preemptOrderInventory, keyed by logic
     * warehouse code.
     */
    @Autowired
    ILockService lockService;

    @Resource
    CsTransferOrderMapper csTransferOrderMapper;

    @Autowired
    private ICsOtherStorageOrderService csOtherStorageOrderService;

    /**
     * Injected by bean name and used by bdOutDelivery. wmsInSendBack instead resolves its WMS
     * service through CsBasicsExternalStrategyUtils.
     */
    @Resource(name = "csBdWmsExternalService")
    private ICsBasicsExternalService csBdWmsExternalService;

    /**
     * A remote query for in-transit cargo counts; checkInventory unwraps its response with
     * RestResponseHelper and treats a null payload as empty.
     */
    @Autowired
    IOutResultOrderQueryApi outResultOrderQueryApi;

    @Autowired
    ILogicInventoryDomain logicInventoryDomain;

    /**
     * Receives the unlock task in preemptOrderInventory, so the lock is not released directly in
     * the finally block.
     */
    @Autowired
    TransactionAfterService transactionAfterService;


    /**
     * Validates the request and refuses a second live delivery notice for the same source number.
     * It may check in-transit stock under a lock, then builds one detail per cargo line and asks
     * BaseOrderFacade for the delivery notice, and also the out notice when requested. The
     * response always reports the delivery notice as generated, because every failure throws
     * instead of returning. rollbackFor = Exception makes checked exceptions roll back the whole
     * preemption too.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public CsPcpInventoryExposedRespDto preemptOrderInventory(CsLogicPreemptInventoryOperateReqDto logicPreemptInventoryOperateReqDto) {
        logger.info("preemptOrderInventory==>PCP操作，logicPreemptInventoryOperateReqDto:{}", LogUtils.buildLogContent(logicPreemptInventoryOperateReqDto));
        //参数效验
        AssertUtil.isTrue(null != logicPreemptInventoryOperateReqDto, "参数不能为空");
        Integer generateOutNoticeOrder = logicPreemptInventoryOperateReqDto.getGenerateOutNoticeOrder();
        // The flag must equal YesNoEnum's YES or NO value; null or any other integer fails here.
        // Further down, only a match with YesNoHelper.YES turns out-notice generation on.
        AssertUtil.isTrue(null != generateOutNoticeOrder && (YesNoEnum.NO.getValue().equals(generateOutNoticeOrder) || YesNoEnum.YES.getValue().equals(generateOutNoticeOrder)), "是否生成出库通知单参数有误");
        // Both nested DTOs are dereferenced below without a null check. Callers must supply the
        // notice part (warehouse code, contact, pre-order number) and the inventory part (source
        // number, cargo lines).
        CsDeliveryNoticeOrderAddReqDto noticeOrderAddReqDto = logicPreemptInventoryOperateReqDto.getDeliveryNoticeOrderAddReqDto();
        CsInventoryOperateReqDto inventoryOperateReqDto = logicPreemptInventoryOperateReqDto.getInventoryOperateReqDto();
        // Duplicate guard: a non-deleted delivery-type notice with this source number as relevance
        // number and any status other than cancelled blocks a new preemption. A retry for the same
        // order is possible only after the earlier notice was cancelled.
        List<ReceiveDeliveryNoticeOrderEo> receiveDeliveryNoticeOrderEos = receiveDeliveryNoticeOrderDomain.getMapper().selectList(Wrappers.lambdaQuery(ReceiveDeliveryNoticeOrderEo.class)
                .eq(ReceiveDeliveryNoticeOrderEo::getRelevanceNo, inventoryOperateReqDto.getSourceNo())
                .eq(ReceiveDeliveryNoticeOrderEo::getOrderType, "delivery")
                .ne(ReceiveDeliveryNoticeOrderEo::getOrderStatus, BaseOrderStatusEnum.DNO_CANCEL.getCode())
                .eq(BaseEo::getDr, YesNoHelper.NO));
        AssertUtils.isTrue(CollectionUtils.isEmpty(receiveDeliveryNoticeOrderEos), "发货通知单已存在");
        // The order counts as in-transit preemption when at least one cargo line holds exactly
        // TRUE; null counts as false. Example: lines flagged null, TRUE and FALSE give true; lines
        // all null give false.
        Boolean intransitPreemptFlag = inventoryOperateReqDto.getOperateCargoReqDtoList().stream().anyMatch(o2 -> Boolean.TRUE.equals(o2.getIntransitPreemptFlag()));
        // The order-level value is written back onto the request DTO, so it travels with the same
        // object that later goes through the lock and detail steps.
        inventoryOperateReqDto.setIntransitPreemptFlag(intransitPreemptFlag);
        // 查询逻辑仓信息
        LogicWarehouseEo logicWarehouseEo = logicWarehouseDomain.queryByCode(noticeOrderAddReqDto.getWarehouseCode());
        AssertUtils.notNull(logicWarehouseEo, "逻辑仓信息查询不存在");
        // Of the related physical warehouses, the first one returned is taken. An address must be
        // on record for it, or the preemption stops before any stock work.
        List<RelWarehouseEo> relWarehouseEos = relWarehouseDomain.queryByWarehouseCode(logicWarehouseEo.getWarehouseCode(), CsWarehouseClassifyEnum.LOGIC.getCode());
        AssertUtils.notEmpty(relWarehouseEos, "物理仓关系查询不存在");
        WarehouseAddressEo warehouseAddressEo = warehouseAddressDomain.queryByWarehouseCode(relWarehouseEos.get(0).getRefWarehouseCode());
        AssertUtils.notNull(warehouseAddressEo, "物理仓地址信息不存在");

        //查询sku信息
        List<String> skuCodeList = inventoryOperateReqDto.getOperateCargoReqDtoList().stream().map(CsInventoryOperateCargoReqDto::getLongCode).distinct().collect(Collectors.toList());
        List<ItemSkuDto> skuDtoList = itemSkuProxy.queryBySkuCodes(skuCodeList);
        Map<String, ItemSkuDto> skuDtoMap = skuDtoList.stream().collect(Collectors.toMap(ItemSkuDto::getSkuCode, Function.identity()));

        // 校验在途库存是否足够 (需要加锁校验)
        if (intransitPreemptFlag) {
            Mutex mutex = lockService.lock("preemptOrderInventory#checkInventory", logicWarehouseEo.getWarehouseCode(), 20, 25, TimeUnit.SECONDS);
            try {
                // 校验逻辑库存和在途库存是否足够
                checkInventory(inventoryOperateReqDto, logicWarehouseEo, skuCodeList);
            } finally {
                // Unlocking goes through transactionAfterService.execute instead of a direct
                // unlock call. Changing that alters how long other preemptions on this warehouse
                // wait before running their own stock check.
                transactionAfterService.execute(() -> lockService.unlock(mutex));
            }
        }

        // 封装bo对象信息
        ReceiveDeliveryNoticeOrderFacadeBo deliveryNoticeOrderFacadeBo = new ReceiveDeliveryNoticeOrderFacadeBo();
        deliveryNoticeOrderFacadeBo.setSourceType(inventoryOperateReqDto.getSourceType());
        deliveryNoticeOrderFacadeBo.setBusinessType(inventoryOperateReqDto.getBusinessType());
        deliveryNoticeOrderFacadeBo.setRelevanceNo(inventoryOperateReqDto.getSourceNo());
        deliveryNoticeOrderFacadeBo.setExternalOrderNo(inventoryOperateReqDto.getPlatformOrderNo());
        deliveryNoticeOrderFacadeBo.setPreOrderNo(noticeOrderAddReqDto.getPreOrderNo());
        // The display type is always the sales-out business type, whatever business type the
        // request carries in the line above.
        deliveryNoticeOrderFacadeBo.setDisplayBusinessType(CsPcpBusinessTypeEnum.ORDER_SALES_OUT.getCode());
        deliveryNoticeOrderFacadeBo.setRelevanceTableName(CsRelevanceTableNameEnum.CS_ORDER_SALE);
        // Negative validation is enabled only when the request flag equals YesNoHelper.YES; null
        // or any other value leaves it off.
        deliveryNoticeOrderFacadeBo.setValidNegative(Objects.equals(inventoryOperateReqDto.getNegativeValidate(), YesNoHelper.YES));
        deliveryNoticeOrderFacadeBo.setLogicWarehouseCode(noticeOrderAddReqDto.getWarehouseCode());
        deliveryNoticeOrderFacadeBo.setIsSaleOrder(Boolean.TRUE);
        // Uses the order-level flag computed before the detail loop. It stays true even if
        // getLendEnable later clears the flag on every line because no in-transit warehouse is
        // linked.
        deliveryNoticeOrderFacadeBo.setLendEnable(intransitPreemptFlag);
        // Batch mode is decided from the first cargo line alone: a non-blank batch there marks the
        // whole order as batched, whatever the other lines hold. An empty cargo list fails here on
        // get(0).
        Boolean shoutBatch = StringUtils.isNotBlank(inventoryOperateReqDto.getOperateCargoReqDtoList().get(0).getBatch());
        deliveryNoticeOrderFacadeBo.setShoutBatch(shoutBatch);
        List<BaseOrderDetailReqDto> detailReqDtoList = Lists.newArrayList();
        // One detail per cargo line, in request order. preOrderItemId keeps the trade order item
        // id, and skuCode is the long code used for the item lookup.
        for (CsInventoryOperateCargoReqDto cargoReqDto : inventoryOperateReqDto.getOperateCargoReqDtoList()) {
            BaseOrderDetailReqDto detailReqDto = new BaseOrderDetailReqDto();
            detailReqDto.setPreOrderItemId(cargoReqDto.getTradeOrderItemId());
            detailReqDto.setSkuCode(cargoReqDto.getLongCode());
            detailReqDto.setBatch(cargoReqDto.getBatch());
            detailReqDto.setExtension(cargoReqDto.getExtension());
            ItemSkuDto itemSkuDto = skuDtoMap.get(cargoReqDto.getLongCode());
            // Fails the whole preemption when a cargo SKU was not returned by the item lookup,
            // naming the missing code in the message.
            AssertUtils.notNull(itemSkuDto, "SKU 查询不存在:" + cargoReqDto.getLongCode());
            // Must run per line, because the in-transit flag is per line. It may attach a lend
            // target to the detail and may reset the cargo line's flag.
            getLendEnable(logicWarehouseEo, cargoReqDto, detailReqDto);
            detailReqDto.setSkuName(itemSkuDto.getSkuName());
            // The detail quantity is the line's requested change amount; checkInventory compared
            // this same value against available plus in-transit stock.
            detailReqDto.setQuantity(cargoReqDto.getChangeInventory());
            detailReqDtoList.add(detailReqDto);
        }
        deliveryNoticeOrderFacadeBo.setOrderBasicsDetailReqDtoList(detailReqDtoList);
        List<BaseOrderAddressEo> addressEoList = Lists.newArrayList();
        // Without a contact the address list stays empty. The before-callback then leaves the
        // delivery notice's extension and remark as they are.
        ContactDto contactDto = noticeOrderAddReqDto.getContactDto();
        if (null != contactDto) {
            BaseOrderAddressEo receiveAddressEo = new BaseOrderAddressEo();
            // The contact's name and phone fill both the receiver fields and the contact fields of
            // the address.
            receiveAddressEo.setReciveName(contactDto.getReciveName());
            receiveAddressEo.setRecivePhone(contactDto.getRecivePhone());
            receiveAddressEo.setContacts(contactDto.getReciveName());
            receiveAddressEo.setPhone(contactDto.getRecivePhone());
            receiveAddressEo.setDetailAddress(contactDto.getDetailAddress());
            receiveAddressEo.setCityCode(contactDto.getCityCode());
            receiveAddressEo.setCity(contactDto.getCity());
            receiveAddressEo.setDistrictCode(contactDto.getDistrictCode());
            receiveAddressEo.setDistrict(contactDto.getDistrict());
            receiveAddressEo.setProvinceCode(contactDto.getProvinceCode());
            receiveAddressEo.setProvince(contactDto.getProvince());
            receiveAddressEo.setRemark(contactDto.getRemark());
            // customerCode and preOrderNo are written first, then the contact's own ext fields are
            // merged with putAll. A key such as customerCode present in both ends up with the
            // value from the contact's map.
            Map<String, Object> extFields = Maps.newHashMap();
            extFields.put("customerCode", contactDto.getCustomerCode());
            extFields.put("preOrderNo", contactDto.getPreOrderNo());
            if (MapUtils.isNotEmpty(contactDto.getExtFields())) {
                extFields.putAll(contactDto.getExtFields());
            }
            receiveAddressEo.setExtFields(extFields);
            addressEoList.add(receiveAddressEo);
        }
        deliveryNoticeOrderFacadeBo.setBaseOrderAddressEoList(addressEoList);
        // 是否生成出库通知单
        final boolean generateInOut = YesNoHelper.YES.equals(generateOutNoticeOrder);
        // The callback strategy is looked up once from the sales order table name, before the
        // facade runs, and captured by the anonymous callback below.
        CsBusinessCallBackStrategyEnum callBackStrategyEnum = CsBusinessCallBackStrategyEnum.getByTableName(CsRelevanceTableNameEnum.CS_ORDER_SALE.getCode());
        final ICsBusinessOrderCallBackService businessOrderCallBackService = CsBusinessOrderCallBackUtils.getBusinessOrderCallBackService(callBackStrategyEnum.getCode());
        // The facade calls this with different context types. A delivery notice context always
        // gets the out-notice flag and the address data. Marking the context transparent and
        // calling beforeNotice happen only when an out notice is requested.
        deliveryNoticeOrderFacadeBo.setCallBack(new BaseOrderCallBack<BaseOrderBaseContext>() {
            @Override
            public void beforeCallBack(BaseOrderBaseContext context) {
                if (context instanceof ReceiveDeliveryNoticeOrderContext) {
                    ReceiveDeliveryNoticeOrderContext receiveDeliveryNoticeOrderContext = (ReceiveDeliveryNoticeOrderContext) context;
                    logger.info("generateInOut: {}", generateInOut);
                    // 出库
                    receiveDeliveryNoticeOrderContext.setGenerateInOut(generateInOut);
                    ReceiveDeliveryNoticeOrderEo receiveDeliveryNoticeOrderEo = receiveDeliveryNoticeOrderContext.getReceiveDeliveryNoticeOrderEo();
                    if (CollectionUtils.isNotEmpty(receiveDeliveryNoticeOrderContext.getBaseOrderAddressEoList())) {
                        // Only the first address is kept: it is stored as JSON in the notice
                        // extension, and its remark becomes the notice remark.
                        receiveDeliveryNoticeOrderEo.setExtension(JSON.toJSONString(receiveDeliveryNoticeOrderContext.getBaseOrderAddressEoList().get(0)));
                        receiveDeliveryNoticeOrderEo.setRemark(receiveDeliveryNoticeOrderContext.getBaseOrderAddressEoList().get(0).getRemark());
                    }
                }
                // Without out-notice generation nothing more is done, so no context is marked
                // transparent and the business service's beforeNotice is never called.
                if (!generateInOut) {
                    return;
                }
                // Set on any context that reaches this point, not only on out notice contexts.
                context.setTransparentCallback(true);
                // 新建出库通知单之前，回调业务
                if (context instanceof InOutNoticeOrderContext) {
                    // The business strategy is consulted only just before an out notice is
                    // created.
                    businessOrderCallBackService.beforeNotice(context);
                }
            }

            @Override
            public void afterCallBack(BaseOrderBaseContext context) {

            }
        });
        // 生成发货通知单，是否同时生成出库通知单取决于参数
        baseOrderFacade.deliveryNoticeOrderGen(deliveryNoticeOrderFacadeBo);
        // Reaching this line means the facade returned without throwing, so the delivery notice
        // flag is fixed at true and only the out-notice flag varies.
        CsPcpInventoryExposedRespDto csPcpInventoryExposedRespDto = new CsPcpInventoryExposedRespDto();
        csPcpInventoryExposedRespDto.setGenerateDeliveryNoticeOrderFlag(true);
        csPcpInventoryExposedRespDto.setGenerateOutNoticeOrderFlag(generateInOut);

        logger.info("preemptOrderInventory==>PCP操作，csPcpInventoryExposedRespDto:{}", LogUtils.buildLogContent(csPcpInventoryExposedRespDto));
        return csPcpInventoryExposedRespDto;
    }

    /**
     * 校验所需库存是否不超过逻辑仓可用库存与在途库存之和（调用方需加锁）
     *
     * @param inventoryOperateReqDto
     * @param logicWarehouseEo
     * @param skuCodeList
     */
    private void checkInventory(CsInventoryOperateReqDto inventoryOperateReqDto, LogicWarehouseEo logicWarehouseEo, List<String> skuCodeList) {
        //查询库存
        List<LogicInventoryEo> logicInventoryEos = logicInventoryDomain.queryByWarehouseCodesAndSkuCodesAndBatches(Lists.newArrayList(logicWarehouseEo.getWarehouseCode()), skuCodeList, Lists.newArrayList());
        // At least one inventory row must exist for this warehouse and the requested SKUs, even
        // when in-transit stock alone would cover the demand.
        AssertUtils.notEmpty(logicInventoryEos, "逻辑仓库存查询不存在");
        // Available quantities are summed per "warehouse_sku" key over all returned rows. Example:
        // two rows for W1 and SKU A with 3 and 4 available give W1_A = 7.
        Map<String, BigDecimal> logicMap = new HashMap<>();
        for (LogicInventoryEo logicInventoryEo : logicInventoryEos) {
            String key = logicInventoryEo.getWarehouseCode() + "_" + logicInventoryEo.getSkuCode();
            logicMap.put(key, BigDecimalUtils.add(logicMap.get(key), logicInventoryEo.getAvailable()));
        }
        // Only SKUs from lines flagged exactly TRUE are sent to the in-transit query; the
        // comparison loop below skips unflagged lines in the same way.
        List<String> intransitSkuCodes = inventoryOperateReqDto.getOperateCargoReqDtoList().stream().filter(o1 -> Boolean.TRUE.equals(o1.getIntransitPreemptFlag())).map(CsInventoryOperateCargoReqDto::getLongCode).distinct().collect(Collectors.toList());
        IntransitCargoQueryDto intransitCargoQueryDto = new IntransitCargoQueryDto();
        intransitCargoQueryDto.setLogicWarehouseCodes(Lists.newArrayList(logicWarehouseEo.getWarehouseCode()));
        intransitCargoQueryDto.setCargoCodes(intransitSkuCodes);
        // A null payload becomes an empty list, so the loops below need no null handling.
        List<IntransitCargoRespDto> intransitCargoRespDtoList = RestResponseHelper.extractData(outResultOrderQueryApi.queryIntransitCargoNum(intransitCargoQueryDto));
        if (null == intransitCargoRespDtoList) {
            intransitCargoRespDtoList = Lists.newArrayList();
        }
        // In-transit counts use the same key shape, logic warehouse code plus cargo code, so they
        // line up with the available-stock map.
        Map<String , BigDecimal> intransitMap = Maps.newHashMap();
        for (IntransitCargoRespDto intransitCargoRespDto : intransitCargoRespDtoList) {
            String key = intransitCargoRespDto.getLogicWarehouseCode() + "_" + intransitCargoRespDto.getCargoCode();
            intransitMap.put(key, BigDecimalUtils.add(intransitMap.get(key), intransitCargoRespDto.getNum()));
        }

        // 当前在途仓预占量
        Map<String, BigDecimal> intransitPreemptionMap = Maps.newHashMap();
        // Existing preemptions lent from the in-transit warehouse are read only when the remote
        // query returned rows. The in-transit warehouse code is taken from the first returned row.
        if (CollectionUtils.isNotEmpty(intransitCargoRespDtoList)) {
            List<InventoryPreemptionEo> intransitPreemptionEos = inventoryPreemptionDomain.getMapper().selectList(Wrappers.lambdaQuery(InventoryPreemptionEo.class)
                    .eq(InventoryPreemptionEo::getLendWarehouseCode, intransitCargoRespDtoList.get(0).getIntransitWarehouseCode())
                    .eq(InventoryPreemptionEo::getValid, EnableDisableEnum.ENABLE.getCode())
                    .eq(BaseEo::getDr, YesNoHelper.NO)
            );
            if (null == intransitPreemptionEos) {
                intransitPreemptionEos = Lists.newArrayList();
            }
            // These sums are keyed by the preemption's own warehouse code and SKU, and appear in
            // each line's log text.
            for (InventoryPreemptionEo intransitPreemptionEo : intransitPreemptionEos) {
                String key = intransitPreemptionEo.getWarehouseCode() + "_" + intransitPreemptionEo.getSkuCode();
                intransitPreemptionMap.put(key, BigDecimalUtils.add(intransitPreemptionMap.get(key), intransitPreemptionEo.getPreemptNum()));
            }
        }


        // Shortages are gathered for all lines before throwing, so a single BizException lists
        // every short line, joined by commas.
        List<String> errorList = Lists.newArrayList();
        for (CsInventoryOperateCargoReqDto operateCargoReqDto : inventoryOperateReqDto.getOperateCargoReqDtoList()) {
            if (!Boolean.TRUE.equals(operateCargoReqDto.getIntransitPreemptFlag())) {
                continue;
            }
            // The key uses the cargo line's own warehouse code. It matches the maps only when the
            // line carries the same code as the logic warehouse queried above.
            String key = operateCargoReqDto.getWarehouseCode() + "_" + operateCargoReqDto.getLongCode();
            // Worked example: need 10, available 7, in transit 2 gives a total of 9; 10 > 9, so
            // the line is reported. A need of 9 passes, because only a strictly greater demand
            // fails.
            BigDecimal total = BigDecimalUtils.add(logicMap.get(key), intransitMap.get(key));
            String logInfo = String.format("逻辑仓: %s, skuCode: %s, 所需库存: %s, 可用库存: %s, 在途库存: %s, 当前在途预占: %s"
                    ,operateCargoReqDto.getWarehouseCode(), operateCargoReqDto.getLongCode(), operateCargoReqDto.getChangeInventory(), BigDecimalUtils.check(logicMap.get(key)), BigDecimalUtils.check(intransitMap.get(key)), intransitPreemptionMap.get(key));
            logger.info("checkInventory 库存检查: {}", logInfo);
            if (BigDecimalUtils.gt(operateCargoReqDto.getChangeInventory(), total)) {
                errorList.add(logInfo);
            }
        }
        if (CollectionUtils.isNotEmpty(errorList)) {
            throw new BizException(StringUtils.join(errorList, ","));
        }
    }

    /**
     * For a line flagged for in-transit preemption, looks for enabled, non-deleted logic
     * warehouses whose subordinate id is this warehouse's id. Exactly one match gives the detail a
     * WAREHOUSE lend target keyed by that warehouse's code. More than one throws. None resets the
     * cargo line's flag to FALSE on the caller's DTO. Unflagged lines, null included, are left
     * untouched.
     */
    private void getLendEnable(LogicWarehouseEo logicWarehouseEo, CsInventoryOperateCargoReqDto cargoReqDto, BaseOrderDetailReqDto detailReqDto) {
        Boolean intransitPreemptFlag = cargoReqDto.getIntransitPreemptFlag();
        // A null flag is treated as not flagged and skips the lookup.
        if (null == intransitPreemptFlag) {
            intransitPreemptFlag = Boolean.FALSE;
        }
        // 如果是在途预占， 需要找出关联的在途仓
        if (intransitPreemptFlag) {
            List<LogicWarehouseEo> intransitWarehouseEos = logicWarehouseDomain.getMapper().selectList(Wrappers.lambdaQuery(LogicWarehouseEo.class)
                    .eq(LogicWarehouseEo::getSubordinateLogicWarehouseId, logicWarehouseEo.getId())
                    .eq(LogicWarehouseEo::getWarehouseStatus, EnableDisableEnum.ENABLE.getCode())
                    .eq(BaseEo::getDr, YesNoHelper.NO));
            if (CollectionUtils.isNotEmpty(intransitWarehouseEos)) {
                if (intransitWarehouseEos.size() > 1) {
                    throw new BizException(String.format("逻辑仓[%s]关联在途仓信息不唯一", logicWarehouseEo.getWarehouseCode()));
                }
                PreemptLendDto preemptLendDto = new PreemptLendDto();
                preemptLendDto.setLendType(PreemptLendDto.LendType.WAREHOUSE);
                preemptLendDto.setLendKey(intransitWarehouseEos.get(0).getWarehouseCode());
                detailReqDto.setLendDto(preemptLendDto);
            } else {
                // This changes the request DTO, not only the detail, so later readers of the cargo
                // list see FALSE for this line.
                cargoReqDto.setIntransitPreemptFlag(Boolean.FALSE);
            }
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean cancelOrder(String orderNo) {
        logger.info("cancelOrder==>orderNo:{}", orderNo);
        return true;
    }


    /**
     * Simulates a warehouse shipment for a sales order. It turns the order's out notice into an
     * out result order covering every planned quantity and passes it to
     * pcpOutResultOrderService.wmsSendBack. It then publishes a message that the order was
     * shipped.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean outDelivery(CsOutDeliveryReqDto csOutDeliveryReqDto) {
        logger.info("outDelivery==>csOutDeliveryReqDto:{}", LogUtils.buildLogContent(csOutDeliveryReqDto));
        //效验参数
        checkParams(csOutDeliveryReqDto);

        // The out notice is found by relevance number alone, with no status, type or delete
        // filter. When several rows match, the first is used.
        QueryWrapper<InOutNoticeOrderEo> outQueryWrapper = new QueryWrapper<>();
        outQueryWrapper.eq("relevance_no", csOutDeliveryReqDto.getOrderNo());
        List<InOutNoticeOrderEo> noticeOrderEoList = inOutNoticeOrderDomain.getMapper().selectList(outQueryWrapper);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(noticeOrderEoList), "查询不到出库通知单");
        InOutNoticeOrderEo noticeOrderEo = noticeOrderEoList.get(0);
        QueryWrapper<InOutNoticeOrderDetailEo> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("document_no", noticeOrderEo.getDocumentNo());
        // Details are read by the chosen notice's document number; a notice without details fails
        // the assertion below.
        List<InOutNoticeOrderDetailEo> noticeDetailEoList = inOutNoticeOrderDetailDomain.getMapper().selectList(queryWrapper);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(noticeDetailEoList), "查询不到出库通知单详情信息");
        List<CsOutResultOrderDetailAddReqDto> detailAddReqDtoList = Lists.newArrayList();
        // Each notice line ships its full planned quantity. The SKU code fills both cargo code and
        // long code.
        for (InOutNoticeOrderDetailEo noticeDetailEo : noticeDetailEoList) {
            CsOutResultOrderDetailAddReqDto addReqDto = new CsOutResultOrderDetailAddReqDto();
            addReqDto.setBatch(noticeDetailEo.getBatch());
            addReqDto.setCargoCode(noticeDetailEo.getSkuCode());
            addReqDto.setQuantity(noticeDetailEo.getPlanQuantity());
            addReqDto.setLongCode(noticeDetailEo.getSkuCode());
            detailAddReqDtoList.add(addReqDto);
        }
        CsOutResultOrderAddReqDto csOutResultOrderAddReqDto = new CsOutResultOrderAddReqDto();
        csOutResultOrderAddReqDto.setRelevanceNo(noticeOrderEo.getRelevanceNo());
        // The result order points back to the notice through preOrderNo, set to the notice's
        // document number, while relevanceNo keeps the order number.
        csOutResultOrderAddReqDto.setPreOrderNo(noticeOrderEo.getDocumentNo());
        csOutResultOrderAddReqDto.setExternalOrderNo(noticeOrderEo.getExternalOrderNo());
        csOutResultOrderAddReqDto.setShippingCode(csOutDeliveryReqDto.getShippingCode());
        csOutResultOrderAddReqDto.setShippingCompany(csOutDeliveryReqDto.getShippingCompany());
        csOutResultOrderAddReqDto.setShippingCompanyCode(csOutDeliveryReqDto.getShippingCompanyCode());
        csOutResultOrderAddReqDto.setWarehouseCode(noticeOrderEo.getOutPhysicsWarehouseCode());
        csOutResultOrderAddReqDto.setWarehouseName(noticeOrderEo.getOutPhysicsWarehouseName());
        csOutResultOrderAddReqDto.setShippingType(CsShippingTypeEnum.BY_LOAD.getCode());
        // Total cartons come from the request's totalQuantity, which checkParams requires only to
        // be zero or more.
        csOutResultOrderAddReqDto.setTotalCartons(csOutDeliveryReqDto.getTotalQuantity());
        csOutResultOrderAddReqDto.setMergeQuantity(csOutDeliveryReqDto.getMergeQuantity());
        csOutResultOrderAddReqDto.setShopId(noticeOrderEo.getShopId());
        csOutResultOrderAddReqDto.setShopName(noticeOrderEo.getShopName());
        csOutResultOrderAddReqDto.setOutLogicWarehouseCode(noticeOrderEo.getOutLogicWarehouseCode());
        csOutResultOrderAddReqDto.setOutLogicWarehouseName(noticeOrderEo.getOutLogicWarehouseName());
        csOutResultOrderAddReqDto.setOutPhysicsWarehouseCode(noticeOrderEo.getOutPhysicsWarehouseCode());
        csOutResultOrderAddReqDto.setOutPhysicsWarehouseName(noticeOrderEo.getOutPhysicsWarehouseName());
        String extension = noticeOrderEo.getExtension();
        // A malformed extension does not stop the shipment: the parse error is logged and the
        // result order has no contact.
        if (StringUtils.isNotBlank(extension)) {
            try {
                ContactDto contactDto = JSON.parseObject(extension, ContactDto.class);
                csOutResultOrderAddReqDto.setContactDto(contactDto);
            } catch (Exception ex) {
                logger.info("捕获异常，逻辑不处理：前置单据收货信息错误");
            }
        }
        // The WMS number is a newly generated id, turned into a string.
        csOutResultOrderAddReqDto.setWmsNo(IdUtils.getId() + "");
        csOutResultOrderAddReqDto.setDetailAddReqDtoList(detailAddReqDtoList);
        csOutResultOrderAddReqDto.setBusinessType(CsPcpBusinessTypeEnum.ORDER_SALES_OUT.getCode());
        logger.info("outDelivery==>模拟出库,即将操作库存,csOutResultOrderAddReqDto:{}", LogUtils.buildLogContent(csOutResultOrderAddReqDto));
        // Stock is changed inside this call. If it throws, the transaction rolls back and the
        // message below is never sent.
        pcpOutResultOrderService.wmsSendBack(csOutResultOrderAddReqDto);

        // The message carries only the order number and commonBack = true, sent under the
        // ORDER_SALE_WMS_SEND_BACK_TAG tag.
        CsOutDeliveryMessageDto csOutDeliveryMessageDto = new CsOutDeliveryMessageDto();
        csOutDeliveryMessageDto.setOrderNo(csOutDeliveryReqDto.getOrderNo());
        csOutDeliveryMessageDto.setCommonBack(true);
        MessageVo messageVo = new MessageVo();
        messageVo.setData(csOutDeliveryMessageDto);
        logger.info("outDelivery==>即将发送MQ通知订单已发货,messageVo:{}", LogUtils.buildLogContent(messageVo));
        mqService.sendSingleMessage("ORDER_SALE_WMS_SEND_BACK_TAG", messageVo);

        return true;
    }

    /**
     * Cancels only the delivery notice of an order. It needs a non-deleted notice in wait-delivery
     * status for the source number, cancels the first one found through BaseOrderFacade with
     * onlyDelivery and isSaleOrder set, and returns true. A notice in any other status makes the
     * assertion fail.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean cancelLogicOrder(String orderNo) {
        logger.info("cancelLogicOrder==>orderNo:{}", orderNo);
        AssertUtil.isTrue(StringUtils.isNotBlank(orderNo), "来源单号参数不能为空");
        // 根据来源单号查询发货通知单
        List<ReceiveDeliveryNoticeOrderEo> receiveDeliveryNoticeOrderEos = receiveDeliveryNoticeOrderDomain.getMapper().selectList(Wrappers.lambdaQuery(ReceiveDeliveryNoticeOrderEo.class)
                .eq(ReceiveDeliveryNoticeOrderEo::getRelevanceNo, orderNo)
                .eq(ReceiveDeliveryNoticeOrderEo::getOrderStatus, BaseOrderStatusEnum.DNO_WAIT_DELIVERY.getCode())
                .eq(BaseEo::getDr, YesNoHelper.NO)
        );
        AssertUtils.notEmpty(receiveDeliveryNoticeOrderEos, "发货通知单查询不存在");
        ReceiveDeliveryNoticeOrderEo deliveryNoticeOrderEo = receiveDeliveryNoticeOrderEos.get(0);
        baseOrderFacade.deliveryNoticeOrderCancel(BaseOrderCommonCancelBo.builder()
                .documentNo(deliveryNoticeOrderEo.getDocumentNo())
                .sourceType(CsInventorySourceTypeEnum.PCP_OUT_SALE_RELEASE.getCode())
                .isSaleOrder(true)
                .onlyDelivery(true)
                .build());
        return true;
    }

    /**
     * Counterpart for the out notice: the first non-deleted out notice found for the source number
     * is cancelled through BaseOrderFacade with the release source type. None found makes the
     * assertion fail.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean cancelPhysicsOrder(String orderNo) {
        logger.info("cancelOrder==>orderNo:{}", orderNo);
        AssertUtil.isTrue(StringUtils.isNotBlank(orderNo), "来源单号参数不能为空");
        // 根据来源单号查询出库通知单
        List<InOutNoticeOrderEo> inOutNoticeOrderEos = inOutNoticeOrderDomain.getMapper().selectList(Wrappers.lambdaQuery(InOutNoticeOrderEo.class)
                .eq(InOutNoticeOrderEo::getRelevanceNo, orderNo)
                .eq(InOutNoticeOrderEo::getOrderStatus, BaseOrderStatusEnum.ONO_WAIT_OUT)
                .eq(BaseEo::getDr, YesNoHelper.NO)
        );
        AssertUtils.notEmpty(inOutNoticeOrderEos, "通知单查询不存在");
        InOutNoticeOrderEo inOutNoticeOrderEo = inOutNoticeOrderEos.get(0);
        baseOrderFacade.outNoticeOrderCancel(BaseOrderCommonCancelBo.builder()
                .documentNo(inOutNoticeOrderEo.getDocumentNo())
                .sourceType(CsInventorySourceTypeEnum.PCP_OUT_SALE_RELEASE.getCode())
                .build());
        return true;
    }

    /**
     * 销售退确认：按仓库分组后分别创建收货通知单
     *
     * @param csOutDeliveryReqDto
     * @return
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean orderSalesRefundConfirm(CsInventoryOrderSalesRefundReqDto csOutDeliveryReqDto) {
        logger.info("orderSalesRefundConfirm==>销售退确认操作,csOutDeliveryReqDto:{}", LogUtils.buildLogContent(csOutDeliveryReqDto));
        //效验参数
        checkParams(csOutDeliveryReqDto);
        // groupingByWarehouseCode
        List<CsInventoryOrderSalesRefundReqDto> groupingList = groupingByWarehouseCode(csOutDeliveryReqDto);
        // Every warehouse group shares this one transaction, because createNotice is a private
        // call on this object. A failure for any warehouse rolls back the notices already made for
        // the others.
        for (CsInventoryOrderSalesRefundReqDto orderSalesRefundReqDto : groupingList) {
            this.createNotice(orderSalesRefundReqDto);
        }
        return true;
    }

    /**
     * Builds and submits one receive notice for a single-warehouse group. Warehouse data comes
     * from the first line, so every line must share its warehouse, which groupingByWarehouseCode
     * guarantees.
     */
    private void createNotice(CsInventoryOrderSalesRefundReqDto orderSalesRefundReqDto) {
        List<CsInventoryOrderSalesRefundDetailReqDto> operateCargoReqDtoList = orderSalesRefundReqDto.getOperateCargoReqDtoList();
        // The first line decides the warehouse for the whole notice; an empty line list would fail
        // here, but checkParams and the grouping never produce one.
        CsInventoryOrderSalesRefundDetailReqDto refundDetailReqDto = operateCargoReqDtoList.get(0);
        // 创建收货通知单
        ReceiveDeliveryNoticeOrderFacadeBo noticeOrderFacadeBo = new ReceiveDeliveryNoticeOrderFacadeBo();
        // The bo is first filled from like-named request properties. The explicit setters below
        // then override the numbers, types, warehouse fields and remark.
        CubeBeanUtils.copyProperties(noticeOrderFacadeBo, orderSalesRefundReqDto);
        noticeOrderFacadeBo.setPreOrderNo(orderSalesRefundReqDto.getSourceNo()); // 销售退货逻辑单关联售后单号
        // The same source number is used as external and relevance number; checkParams looks up
        // the relevance number to refuse a repeat confirm.
        noticeOrderFacadeBo.setExternalOrderNo(orderSalesRefundReqDto.getSourceNo());
        noticeOrderFacadeBo.setRelevanceNo(orderSalesRefundReqDto.getSourceNo());
        noticeOrderFacadeBo.setBusinessType(CsPcpBusinessTypeEnum.ORDER_SALES_REFUND.getCode());
        noticeOrderFacadeBo.setRelevanceTableName(CsRelevanceTableNameEnum.CS_ORDER_SALE_REFUND);
        // Warehouse fields are set after the property copy, so the relation-based values win over
        // anything copied from the request.
        joinWarehouse(refundDetailReqDto, noticeOrderFacadeBo);
        noticeOrderFacadeBo.setSourceType(CsPcpBusinessTypeEnum.ORDER_SALES_REFUND.getCode());
        noticeOrderFacadeBo.setRemark(orderSalesRefundReqDto.getRemark());
        LogicWarehouseEo logicWarehouseEo = logicWarehouseDomain.queryByCode(refundDetailReqDto.getWarehouseCode());
        AssertUtils.notNull(logicWarehouseEo, "查询逻辑仓信息不存在");
        // A virtual logic warehouse, where isVirtual equals YesNoHelper.YES, gets autoComplete;
        // null counts as not virtual.
        if (null != logicWarehouseEo.getIsVirtual() && logicWarehouseEo.getIsVirtual().equals(YesNoHelper.YES)) {
            noticeOrderFacadeBo.setAutoComplete(true);
        }
        List<BaseOrderDetailReqDto> deliveryDetailList = new ArrayList<>(operateCargoReqDtoList.size());
        // Lines are copied first, then key fields are overridden. skuName takes cargoName, which
        // checkParams filled from the item lookup.
        for (CsInventoryOrderSalesRefundDetailReqDto detail : operateCargoReqDtoList) {
            BaseOrderDetailReqDto basic = new BaseOrderDetailReqDto();
            CubeBeanUtils.copyProperties(basic, detail);
            //销售退货逻辑单明细传递交易单明细id
            basic.setPreOrderItemId(detail.getId());
            basic.setSkuCode(detail.getLongCode());
            basic.setSkuName(detail.getCargoName());
            basic.setQuantity(detail.getChangeInventory());
            basic.setBatch(detail.getBatch());
            basic.setProduceTime(detail.getProduceTime());
            basic.setExpireTime(detail.getExpireTime());
            deliveryDetailList.add(basic);
        }
        noticeOrderFacadeBo.setOrderBasicsDetailReqDtoList(deliveryDetailList);
        // The complete-callback acts only on result order contexts. It resolves the sales-return
        // strategy, marks the callback partial when the notice is not finished, and forwards the
        // result order and its details.
        noticeOrderFacadeBo.setCompleteCallBack(context ->  {
            if (context instanceof InOutResultOrderContext) {
                InOutResultOrderContext inOutResultOrderContext = (InOutResultOrderContext) context;
                logger.info("createNotice CompleteCallBack context: {}", LogUtils.buildLogContent(inOutResultOrderContext));
                CsBusinessCallBackStrategyEnum callBackStrategyEnum = CsBusinessCallBackStrategyEnum.getByTableName(CsRelevanceTableNameEnum.CS_ORDER_SALE_REFUND.getCode());
                ICsBusinessOrderCallBackService businessOrderCallBackService = CsBusinessOrderCallBackUtils.getBusinessOrderCallBackService(callBackStrategyEnum.getCode());
                CsOrderBusinessCallBackContext csOrderBusinessCallBackContext = BusinessOrderCallBackParseHelper.parseNoticeCallBack(context);
                // portionFlag is the inverse of isNoticeEnd: a result order that does not finish
                // the notice is reported as a partial receipt.
                csOrderBusinessCallBackContext.setPortionFlag(!inOutResultOrderContext.isNoticeEnd());
                csOrderBusinessCallBackContext.setInOutResultOrderDetailEos(inOutResultOrderContext.getInOutResultOrderDetailEoList());
                csOrderBusinessCallBackContext.setInOutResultOrderEo(inOutResultOrderContext.getInOutResultOrderEo());
                businessOrderCallBackService.deliveryReceiveResultOrderCallBack(csOrderBusinessCallBackContext);
            }
        });
        // When the request has a contact, it is serialized into the extension of every context the
        // facade passes to this before-callback.
        noticeOrderFacadeBo.setCallBack(new BaseOrderCallBack<BaseOrderBaseContext>() {
            @Override
            public void beforeCallBack(BaseOrderBaseContext context) {
                if (null != orderSalesRefundReqDto.getContactDto()) {
                    context.setExtension(JSON.toJSONString(orderSalesRefundReqDto.getContactDto()));
                }
            }

            @Override
            public void afterCallBack(BaseOrderBaseContext context) {

            }
        });
        baseOrderFacade.receiveNoticeOrderGen(noticeOrderFacadeBo);
    }

    /**
     * Resolves the single enabled, non-deleted logic-to-physical relation for the line's warehouse
     * and copies logic and physical codes and names onto the bo; the transfer-in logic code is the
     * same logic warehouse. In MyBatis-Plus selectOne fails when several rows match, and no match
     * fails the assertion.
     */
    private void joinWarehouse(CsInventoryOrderSalesRefundDetailReqDto refundDetailReqDto, ReceiveDeliveryNoticeOrderFacadeBo deliveryNoticeOrderFacadeBo) {
        QueryWrapper<RelWarehouseEo> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("warehouse_code", refundDetailReqDto.getWarehouseCode());
        queryWrapper.eq("valid_flag", CsValidFlagEnum.ENABLE.getCode());
        queryWrapper.eq("warehouse_classify", CsWarehouseClassifyEnum.LOGIC.getCode());
        queryWrapper.eq("ref_warehouse_classify", CsWarehouseClassifyEnum.PHYSICS.getCode());
        queryWrapper.eq("dr", YesNoEnum.NO.getValue());
        RelWarehouseEo csRelWarehouseEo = relWarehouseDomain.getMapper().selectOne(queryWrapper);
        AssertUtil.isTrue(Objects.nonNull(csRelWarehouseEo), refundDetailReqDto.getWarehouseCode() + "关联物理仓不存在");
        deliveryNoticeOrderFacadeBo.setLogicWarehouseCode(refundDetailReqDto.getWarehouseCode());
        // The logic warehouse name comes from the relation row, not from the request.
        deliveryNoticeOrderFacadeBo.setLogicWarehouseName(csRelWarehouseEo.getWarehouseName());
        deliveryNoticeOrderFacadeBo.setPhysicsWarehouseCode(csRelWarehouseEo.getRefWarehouseCode());
        deliveryNoticeOrderFacadeBo.setPhysicsWarehouseName(csRelWarehouseEo.getRefWarehouseName());
        deliveryNoticeOrderFacadeBo.setTransferInLogicWarehouseCode(csRelWarehouseEo.getWarehouseCode());
    }


    /**
     * wms模拟入库回传
     *
     * @param noticeOrderEo
     * @param orderSalesRefundReqDto
     */
    private void wmsInSendBack(InOutNoticeOrderEo noticeOrderEo, CsInventoryOrderSalesRefundReqDto orderSalesRefundReqDto) {
        List<CsInventoryOrderSalesRefundDetailReqDto> operateCargoReqDtoList = orderSalesRefundReqDto.getOperateCargoReqDtoList();
        CsInventoryOrderSalesRefundDetailReqDto refundDetailReqDto = operateCargoReqDtoList.get(0);
        // All lines are treated as belonging to the first line's logic warehouse. Its first
        // enabled physical relation supplies the warehouse code written on every detail.
        String logicWarehouseCode = refundDetailReqDto.getWarehouseCode();
        // The WMS service is resolved through the strategy helper, not through the bean injected
        // for bdOutDelivery.
        ICsBasicsExternalService wmsExternalService = CsBasicsExternalStrategyUtils.getBasicsOrderOperateService(CsBasicsExternalStrategyEnum.WMS.getCode());
        CsBasicsReceiveReqDto csBasicsReceiveReqDto = new CsBasicsReceiveReqDto();
        csBasicsReceiveReqDto.setPlatformOrderNo("-1");
        csBasicsReceiveReqDto.setInOutNoticeOrderNo(noticeOrderEo.getDocumentNo());
        csBasicsReceiveReqDto.setInOutTime(new Date());
        // The WMS order number is a newly generated id; the notice is identified by its document
        // number.
        csBasicsReceiveReqDto.setWmsOrderNo(IdUtils.getId() + "");
        //查询出物理仓信息
        QueryWrapper<RelWarehouseEo> csRelWarehouseEoQueryWrapper = new QueryWrapper<>();
        csRelWarehouseEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        csRelWarehouseEoQueryWrapper.eq("valid_flag", CsValidFlagEnum.ENABLE.getCode());
        csRelWarehouseEoQueryWrapper.eq("warehouse_code", logicWarehouseCode);
        csRelWarehouseEoQueryWrapper.in("warehouse_classify", CsWarehouseClassifyEnum.LOGIC.getCode());
        csRelWarehouseEoQueryWrapper.in("ref_warehouse_classify", CsWarehouseClassifyEnum.PHYSICS.getCode());
        List<RelWarehouseEo> csRelWarehouseEoList = relWarehouseDomain.getMapper().selectList(csRelWarehouseEoQueryWrapper);
        // A logic warehouse without an enabled physical relation stops the receipt before any
        // detail is built.
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(csRelWarehouseEoList), "逻辑仓未关联物理仓信息");
        RelWarehouseEo csRelWarehouseEo = csRelWarehouseEoList.get(0);
        String physicsWarehouseCode = csRelWarehouseEo.getRefWarehouseCode();
        List<CsWmsBasicsDetailReqDto> detailReqDtoList = Lists.newArrayList();
        for (CsInventoryOrderSalesRefundDetailReqDto detailReqDto : operateCargoReqDtoList) {
            CsWmsBasicsDetailReqDto inSendBackDetailReqDto = new CsWmsBasicsDetailReqDto();
            inSendBackDetailReqDto.setBatch(detailReqDto.getBatch());
            inSendBackDetailReqDto.setQuantity(detailReqDto.getChangeInventory());
            inSendBackDetailReqDto.setSkuCode(detailReqDto.getLongCode());
            inSendBackDetailReqDto.setWarehouseCode(physicsWarehouseCode);
            detailReqDtoList.add(inSendBackDetailReqDto);
        }
        csBasicsReceiveReqDto.setDetailReqDtoList(detailReqDtoList);
        // receiveIn gets one detail per refund line, each with the requested change amount as
        // quantity.
        wmsExternalService.receiveIn(csBasicsReceiveReqDto);
    }


    /**
     * 发送WMS
     *
     * @param orderSalesRefundReqDto
     */
    private void sendWms(CsInventoryOrderSalesRefundReqDto orderSalesRefundReqDto) {
        ICsBasicsExternalService wmsExternalService = CsBasicsExternalStrategyUtils.getBasicsOrderOperateService(CsBasicsExternalStrategyEnum.WMS.getCode());
        CsBasicsOrderReqDto basicsOrderReqDto = new CsBasicsOrderReqDto();
        wmsExternalService.send(basicsOrderReqDto);
    }

    /**
     * 生成入库通知单
     *
     * @param csReceiveNoticeOrderEo
     */
    private InOutNoticeOrderEo generateInNoticeOrder(CsInventoryOrderSalesRefundReqDto orderSalesRefundReqDto, ReceiveDeliveryNoticeOrderEo csReceiveNoticeOrderEo) {
        logger.info("generateInNoticeOrder==>销售退生成入库通知单,orderSalesRefundReqDto:{}", LogUtils.buildLogContent(orderSalesRefundReqDto));
        List<CsInventoryOrderSalesRefundDetailReqDto> operateCargoReqDtoList = orderSalesRefundReqDto.getOperateCargoReqDtoList();
        CsInventoryOrderSalesRefundDetailReqDto refundDetailReqDto = operateCargoReqDtoList.get(0);
        InOutNoticeOrderEo csInNoticeOrderEo = new InOutNoticeOrderEo();
        // The document number comes from the in-notice code strategy and links header and details;
        // preOrderNo ties both to the receive notice passed in.
        IGenerateCodeService generateCodeService = GenerateCodeUtils.getStrategy(CsGenerateCodeStrategyEnum.IN_NOTICE_ORDER.getCode());
        String documentNo = generateCodeService.getCode();
        csInNoticeOrderEo.setDocumentNo(documentNo);
        csInNoticeOrderEo.setRelevanceNo(orderSalesRefundReqDto.getSourceNo());
        csInNoticeOrderEo.setPreOrderNo(csReceiveNoticeOrderEo.getDocumentNo());
        // The business type is inherited from the receive notice, not taken from the refund
        // request.
        csInNoticeOrderEo.setBusinessType(csReceiveNoticeOrderEo.getBusinessType());
        csInNoticeOrderEo.setOrderType("in");
        csInNoticeOrderEo.setRelevanceTableName(CsRelevanceTableNameEnum.CS_ORDER_SALE_REFUND.getCode());
        csInNoticeOrderEo.setOrderStatus(BaseOrderStatusEnum.INO_WAIT_IN.getCode());
        String logicWarehouseCode = refundDetailReqDto.getWarehouseCode();
        //查询出物理仓信息
        QueryWrapper<RelWarehouseEo> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("warehouse_code", logicWarehouseCode);
        queryWrapper.eq("valid_flag", CsValidFlagEnum.ENABLE.getCode());
        queryWrapper.eq("warehouse_classify", CsWarehouseClassifyEnum.LOGIC.getCode());
        queryWrapper.eq("ref_warehouse_classify", CsWarehouseClassifyEnum.PHYSICS.getCode());
        queryWrapper.eq("dr", YesNoEnum.NO.getValue());
        // selectOne fails when several relations match. With none, the warehouse fields stay unset
        // and the notice is still inserted.
        RelWarehouseEo csRelWarehouseEo = relWarehouseDomain.getMapper().selectOne(queryWrapper);
        logger.info("generateInNoticeOrderInfo==>csRelWarehouseEo:{}", LogUtils.buildLogContent(csRelWarehouseEo));
        if (null != csRelWarehouseEo) {
            csInNoticeOrderEo.setWarehouseId(csRelWarehouseEo.getRefWarehouseId());
            csInNoticeOrderEo.setWarehouseCode(csRelWarehouseEo.getRefWarehouseCode());
            csInNoticeOrderEo.setWarehouseName(csRelWarehouseEo.getRefWarehouseName());
            csInNoticeOrderEo.setWarehouseClassify(CsWarehouseClassifyEnum.PHYSICS.getCode());
            csInNoticeOrderEo.setInLogicWarehouseCode(csRelWarehouseEo.getWarehouseCode());
            csInNoticeOrderEo.setInLogicWarehouseName(csRelWarehouseEo.getWarehouseName());
            csInNoticeOrderEo.setInPhysicsWarehouseCode(csRelWarehouseEo.getRefWarehouseCode());
            csInNoticeOrderEo.setInPhysicsWarehouseName(csRelWarehouseEo.getRefWarehouseName());
        }
        // The total quantity is copied from the receive notice rather than summed again here.
        csInNoticeOrderEo.setTotalQuantity(csReceiveNoticeOrderEo.getTotalQuantity());
        csInNoticeOrderEo.setSendExternalTime(new Date());
        // The notice is stored as already sent, stamped with the current time.
        csInNoticeOrderEo.setSendExternalFlag(CsSendExternalFlagEnum.SENT.getCode());
        // The header is inserted before its details, which reuse the same document number.
        inOutNoticeOrderDomain.insert(csInNoticeOrderEo);
        List<InOutNoticeOrderDetailEo> detailEoList = Lists.newArrayList();
        for (CsInventoryOrderSalesRefundDetailReqDto detailReqDto : operateCargoReqDtoList) {
            InOutNoticeOrderDetailEo inNoticeOrderDetailEo = new InOutNoticeOrderDetailEo();
            inNoticeOrderDetailEo.setDocumentNo(documentNo);
            inNoticeOrderDetailEo.setRelevanceNo(orderSalesRefundReqDto.getSourceNo());
            inNoticeOrderDetailEo.setPreOrderNo(csReceiveNoticeOrderEo.getDocumentNo());
            inNoticeOrderDetailEo.setSkuCode(detailReqDto.getLongCode());
            inNoticeOrderDetailEo.setSkuCode(detailReqDto.getCargoCode());
            inNoticeOrderDetailEo.setSkuName(detailReqDto.getCargoName());
            inNoticeOrderDetailEo.setBatch(detailReqDto.getBatch());
            // Origin, plan and wait quantities all start at the change amount, with done and
            // cancel at zero. Example: a line returning 5 starts as plan 5, wait 5, done 0.
            inNoticeOrderDetailEo.setOriginPlanQuantity(detailReqDto.getChangeInventory());
            inNoticeOrderDetailEo.setPlanQuantity(detailReqDto.getChangeInventory());
            inNoticeOrderDetailEo.setWaitQuantity(detailReqDto.getChangeInventory());
            inNoticeOrderDetailEo.setDoneQuantity(BigDecimal.ZERO);
            inNoticeOrderDetailEo.setCancelQuantity(BigDecimal.ZERO);
            inNoticeOrderDetailEo.setInitFlag(YesNoEnum.YES.getValue());
            inNoticeOrderDetailEo.setItemStatus(CsPlannedOrderItemStatusEnum.COMMON.getCode());
            detailEoList.add(inNoticeOrderDetailEo);
        }
        // Details are inserted in one batch, and only when the list is non-empty.
        if (CollectionUtils.isNotEmpty(detailEoList)) {
            inOutNoticeOrderDetailDomain.insertBatch(detailEoList);
        }
        return csInNoticeOrderEo;
    }

    /**
     * 生成收货通知单
     *
     * @param orderSalesRefundReqDto
     */
    private ReceiveDeliveryNoticeOrderEo generateReceiveNoticeOrder(CsInventoryOrderSalesRefundReqDto orderSalesRefundReqDto) {
        logger.info("generateReceiveNoticeOrder==>销售退操作生成收货通知单,orderSalesRefundReqDto:{}", LogUtils.buildLogContent(orderSalesRefundReqDto));
        List<CsInventoryOrderSalesRefundDetailReqDto> operateCargoReqDtoList = orderSalesRefundReqDto.getOperateCargoReqDtoList();
        CsInventoryOrderSalesRefundDetailReqDto refundDetailReqDto = operateCargoReqDtoList.get(0);
        // The total is the sum of change amounts, e.g. lines of 2 and 3 give 5; reduce starts from
        // ZERO, so a single line gives its own amount.
        BigDecimal totalVal = operateCargoReqDtoList.stream().map(CsInventoryOrderSalesRefundDetailReqDto::getChangeInventory).reduce(BigDecimal.ZERO, BigDecimal::add);
        ReceiveDeliveryNoticeOrderEo csReceiveNoticeOrderEo = new ReceiveDeliveryNoticeOrderEo();
        IGenerateCodeService generateCodeService = GenerateCodeUtils.getStrategy(CsGenerateCodeStrategyEnum.RECEIVE_NOTICE_ORDER.getCode());
        // The receive-notice code strategy supplies the document number shared by header and
        // details.
        String documentNo = generateCodeService.getCode();
        csReceiveNoticeOrderEo.setDocumentNo(documentNo);
        csReceiveNoticeOrderEo.setPreOrderNo(null);
        csReceiveNoticeOrderEo.setRelevanceNo(orderSalesRefundReqDto.getSourceNo());
        csReceiveNoticeOrderEo.setBusinessType(CsPcpBusinessTypeEnum.ORDER_SALES_REFUND.getCode());
        csReceiveNoticeOrderEo.setOrderType("receive");
        csReceiveNoticeOrderEo.setRelevanceTableName(CsRelevanceTableNameEnum.CS_ORDER_SALE_REFUND.getCode());
        csReceiveNoticeOrderEo.setOrderStatus(BaseOrderStatusEnum.RNO_WAIT_RECEIVE.getCode());
        // Warehouse id, code and name come from the first line, which checkParams filled from the
        // logic warehouse table.
        csReceiveNoticeOrderEo.setWarehouseId(refundDetailReqDto.getWarehouseId());
        csReceiveNoticeOrderEo.setWarehouseCode(refundDetailReqDto.getWarehouseCode());
        csReceiveNoticeOrderEo.setWarehouseName(refundDetailReqDto.getWarehouseName());
        csReceiveNoticeOrderEo.setWarehouseClassify(CsWarehouseClassifyEnum.LOGIC.getCode());
        // Must follow setWarehouseCode and setWarehouseName, because buildWarehouseInfo reads both
        // from the notice.
        this.buildWarehouseInfo(csReceiveNoticeOrderEo);
        csReceiveNoticeOrderEo.setTotalQuantity(totalVal);
        // The header is inserted before the details, as with the in notice.
        receiveDeliveryNoticeOrderDomain.insert(csReceiveNoticeOrderEo);
        List<ReceiveDeliveryNoticeOrderDetailEo> detailEoList = Lists.newArrayList();
        for (CsInventoryOrderSalesRefundDetailReqDto detailReqDto : operateCargoReqDtoList) {
            ReceiveDeliveryNoticeOrderDetailEo receiveNoticeOrderDetailEo = new ReceiveDeliveryNoticeOrderDetailEo();
            receiveNoticeOrderDetailEo.setDocumentNo(documentNo);
            receiveNoticeOrderDetailEo.setRelevanceNo(orderSalesRefundReqDto.getSourceNo());
            receiveNoticeOrderDetailEo.setPreOrderNo(null);
            receiveNoticeOrderDetailEo.setSkuCode(detailReqDto.getLongCode());
            receiveNoticeOrderDetailEo.setSkuName(detailReqDto.getCargoName());
            receiveNoticeOrderDetailEo.setBatch(detailReqDto.getBatch());
            // Plan and wait start at the change amount; done and cancel start at zero.
            receiveNoticeOrderDetailEo.setPlanQuantity(detailReqDto.getChangeInventory());
            receiveNoticeOrderDetailEo.setWaitQuantity(detailReqDto.getChangeInventory());
            receiveNoticeOrderDetailEo.setDoneQuantity(BigDecimal.ZERO);
            receiveNoticeOrderDetailEo.setCancelQuantity(BigDecimal.ZERO);
            receiveNoticeOrderDetailEo.setInitFlag(YesNoEnum.YES.getValue());
            receiveNoticeOrderDetailEo.setItemStatus(CsPlannedOrderItemStatusEnum.COMMON.getCode());
            detailEoList.add(receiveNoticeOrderDetailEo);
        }
        if (CollectionUtils.isNotEmpty(detailEoList)) {
            receiveDeliveryNoticeOrderDetailDomain.insertBatch(detailEoList);
        }
        return csReceiveNoticeOrderEo;
    }

    /**
     * 构建收货仓库信息
     *
     * @param csReceiveNoticeOrderEo
     */
    private void buildWarehouseInfo(ReceiveDeliveryNoticeOrderEo csReceiveNoticeOrderEo) {
        String logicWarehouseCode = csReceiveNoticeOrderEo.getWarehouseCode();
        QueryWrapper<RelWarehouseEo> csRelWarehouseEoQueryWrapper = new QueryWrapper<>();
        csRelWarehouseEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        csRelWarehouseEoQueryWrapper.eq("warehouse_code", logicWarehouseCode);
        csRelWarehouseEoQueryWrapper.eq("warehouse_classify", CsWarehouseClassifyEnum.LOGIC.getCode());
        csRelWarehouseEoQueryWrapper.eq("valid_flag", CsValidFlagEnum.ENABLE.getCode());
        csRelWarehouseEoQueryWrapper.eq("ref_warehouse_classify", CsWarehouseClassifyEnum.PHYSICS.getCode());
        // Unlike joinWarehouse, several relations are tolerated here and the first one is used;
        // none fails the assertion.
        List<RelWarehouseEo> csRelWarehouseEoList = relWarehouseDomain.getMapper().selectList(csRelWarehouseEoQueryWrapper);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(csRelWarehouseEoList), "未查询到关联物理仓信息");
        RelWarehouseEo csRelWarehouseEo = csRelWarehouseEoList.get(0);
        // The receive logic fields repeat the notice's own warehouse; only the physical code and
        // name come from the relation.
        csReceiveNoticeOrderEo.setReceiveLogicWarehouseCode(csReceiveNoticeOrderEo.getWarehouseCode());
        csReceiveNoticeOrderEo.setReceiveLogicWarehouseName(csReceiveNoticeOrderEo.getWarehouseName());
        csReceiveNoticeOrderEo.setReceivePhysicsWarehouseCode(csRelWarehouseEo.getRefWarehouseCode());
        csReceiveNoticeOrderEo.setReceivePhysicsWarehouseName(csRelWarehouseEo.getRefWarehouseName());
    }

    /**
     * 根据仓库分组
     *
     * @param csOutDeliveryReqDto
     * @return
     */
    private List<CsInventoryOrderSalesRefundReqDto> groupingByWarehouseCode(CsInventoryOrderSalesRefundReqDto csOutDeliveryReqDto) {
        Boolean sendWmsFlag = csOutDeliveryReqDto.getSendWmsFlag();
        // A missing sendWmsFlag defaults to true.
        sendWmsFlag = null == sendWmsFlag ? true : sendWmsFlag;
        List<CsInventoryOrderSalesRefundReqDto> resultList = Lists.newArrayList();
        List<CsInventoryOrderSalesRefundDetailReqDto> operateCargoReqDtoList = csOutDeliveryReqDto.getOperateCargoReqDtoList();
        // groupingBy returns a HashMap, so the order of the groups, and thus of the created
        // notices, need not follow the input. Example: lines for W1, W2, W1 give two requests, W1
        // with two lines and W2 with one.
        Map<String, List<CsInventoryOrderSalesRefundDetailReqDto>> groupMap = operateCargoReqDtoList.stream().collect(Collectors.groupingBy(CsInventoryOrderSalesRefundDetailReqDto::getWarehouseCode));
        Set<Map.Entry<String, List<CsInventoryOrderSalesRefundDetailReqDto>>> entrySet = groupMap.entrySet();
        for (Map.Entry<String, List<CsInventoryOrderSalesRefundDetailReqDto>> entry : entrySet) {
            String warehouseCode = entry.getKey();
            CsInventoryOrderSalesRefundReqDto targetReqDto = new CsInventoryOrderSalesRefundReqDto();
            // Header fields are copied into a new request, leaving out the cargo list; the group's
            // own lines are then copied into a fresh list and set on it.
            CubeBeanUtils.copyProperties(targetReqDto, csOutDeliveryReqDto, "operateCargoReqDtoList");
            List<CsInventoryOrderSalesRefundDetailReqDto> detailReqDtoList = entry.getValue();
            List<CsInventoryOrderSalesRefundDetailReqDto> targetList = Lists.newArrayList();
            CubeBeanUtils.copyCollection(targetList, detailReqDtoList, CsInventoryOrderSalesRefundDetailReqDto.class);
            targetReqDto.setOperateCargoReqDtoList(targetList);
            resultList.add(targetReqDto);
            // The flag is set after the request was added to the result list, which still works
            // because the list holds the same object.
            targetReqDto.setSendWmsFlag(sendWmsFlag);
            // 该仓库不通知wms
            if (UN_SEND_WAREHOUSE_CODE.equals(warehouseCode)) {
                targetReqDto.setSendWmsFlag(false);
            }
        }
        return resultList;
    }


    /**
     * 参数校验
     *
     * @param csOutDeliveryReqDto
     */
    private void checkParams(CsInventoryOrderSalesRefundReqDto csOutDeliveryReqDto) {
        //来源单号
        String sourceNo = csOutDeliveryReqDto.getSourceNo();
        // The source number must be non-blank; it becomes the relevance number of the receive
        // notice and drives the duplicate query at the end.
        AssertUtil.isTrue(StringUtils.isNotBlank(sourceNo), "来源单据号不能为空");
        BigDecimal totalInventory = csOutDeliveryReqDto.getTotalInventory();
        // The total must be strictly positive; zero or null is rejected.
        AssertUtil.isTrue(null != totalInventory && totalInventory.compareTo(BigDecimal.ZERO) > 0, "总数量参数有误");
        //商品信息
        List<CsInventoryOrderSalesRefundDetailReqDto> operateCargoReqDtoList = csOutDeliveryReqDto.getOperateCargoReqDtoList();
        // At least one line is required before the per-line checks.
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(operateCargoReqDtoList), "商品明细信息参数有误");
        for (CsInventoryOrderSalesRefundDetailReqDto refundDetailReqDto : operateCargoReqDtoList) {
            //仓库编码
            String warehouseCode = refundDetailReqDto.getWarehouseCode();
            AssertUtil.isTrue(StringUtils.isNotBlank(warehouseCode), "仓库编码不能为空");
            //商品长编码
            String longCode = refundDetailReqDto.getLongCode();
            AssertUtil.isTrue(StringUtils.isNotBlank(longCode), "商品长编码不能为空");
            //库存变动数量
            BigDecimal changeInventory = refundDetailReqDto.getChangeInventory();
            // Each line's change must be strictly positive, so a line of 0 or a negative one fails
            // before any lookup.
            AssertUtil.isTrue(null != changeInventory && changeInventory.compareTo(BigDecimal.ZERO) > 0, "库存变动参数有误");
        }
        List<String> warehouseCodeList = operateCargoReqDtoList.stream().map(CsInventoryOrderSalesRefundDetailReqDto::getWarehouseCode).distinct().collect(Collectors.toList());
        //查询仓库信息
        QueryWrapper<LogicWarehouseEo> csLogicWarehouseEoQueryWrapper = new QueryWrapper<>();
        csLogicWarehouseEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        csLogicWarehouseEoQueryWrapper.eq("warehouse_status", CsLogicWarehouseStatusEnum.ENABLE.getCode());
        // Only enabled, non-deleted warehouses are returned; the check below rejects only a fully
        // empty result.
        csLogicWarehouseEoQueryWrapper.in("warehouse_code", warehouseCodeList);
        List<LogicWarehouseEo> csLogicWarehouseEoList = logicWarehouseDomain.getMapper().selectList(csLogicWarehouseEoQueryWrapper);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(csLogicWarehouseEoList), "仓库信息不存在");
        // toMap throws if two returned rows share a warehouse code.
        Map<String, LogicWarehouseEo> logicWarehouseEoMap = csLogicWarehouseEoList.stream().collect(Collectors.toMap(LogicWarehouseEo::getWarehouseCode, Function.identity()));
        //查询商品信息
        List<String> longCodeList = operateCargoReqDtoList.stream().map(CsInventoryOrderSalesRefundDetailReqDto::getLongCode).distinct().collect(Collectors.toList());
        // Only an empty item result is rejected; lines whose SKU is not returned are simply not
        // filled in the loop below.
        List<ItemSkuDto> csItemEoList = itemSkuProxy.queryBySkuCodes(longCodeList);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(csItemEoList), "商品信息不存在");
        Map<String, ItemSkuDto> csItemEoMap = csItemEoList.stream().collect(Collectors.toMap(ItemSkuDto::getSkuCode, Function.identity()));

        // This loop writes warehouse id and name, and cargo id, name, art number and cargo code,
        // onto the request lines. createNotice and the notice builders read these values later;
        // for example cargoName becomes skuName.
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
                refundDetailReqDto.setCargoId(csItemEo.getId());
                refundDetailReqDto.setCargoName(csItemEo.getSkuName());
                refundDetailReqDto.setArtNo(csItemEo.getSkuCode());
                refundDetailReqDto.setCargoCode(csItemEo.getSkuCode());
            }
        }
        // compareTo ignores scale, so lines of 2 and 3.0 against a total of 5.00 pass, while a
        // total of 6 fails.
        BigDecimal calculateTotalInventory = operateCargoReqDtoList.stream().map(CsInventoryOrderSalesRefundDetailReqDto::getChangeInventory).reduce(BigDecimal.ZERO, BigDecimal::add);
        int compare = calculateTotalInventory.compareTo(totalInventory);
        AssertUtil.isTrue(compare == 0, "总数量必须等于明细加起来的总数量");

        // Refuses a repeat confirm: any non-deleted receive notice for this source number that is
        // neither cancelled nor hung up blocks a new one.
        QueryWrapper<ReceiveDeliveryNoticeOrderEo> receiveQueryWrapper = new QueryWrapper<>();
        receiveQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        receiveQueryWrapper.eq("relevance_no", csOutDeliveryReqDto.getSourceNo());
        receiveQueryWrapper.eq("order_type", "receive");
        List<String> notInStatusList = new ArrayList<>(2);
        notInStatusList.add(BaseOrderStatusEnum.RNO_CANCEL.getCode());
        notInStatusList.add(BaseOrderStatusEnum.RNO_HANG_UP.getCode());
        receiveQueryWrapper.notIn("order_status", notInStatusList);
        List<ReceiveDeliveryNoticeOrderEo> receiveDeliveryNoticeOrderEos = receiveDeliveryNoticeOrderDomain.getMapper().selectList(receiveQueryWrapper);
        AssertUtil.isTrue(CollectionUtils.isEmpty(receiveDeliveryNoticeOrderEos), String.format("【%s】不允许重复操作", csOutDeliveryReqDto.getSourceNo()));
    }

    /**
     * 判断是否可以取消 (存在入库结果单时不允许取消)
     *
     * @param sourceNo
     * @return
     */
    @Override
    public Boolean orderSalesCheckCancel(String sourceNo) {
        logger.info("orderSalesCheckCancel==>销售退操作，查询是否可以进行取消操作,sourceNo:{}", sourceNo);
        AssertUtil.isTrue(StringUtils.isNotBlank(sourceNo), "销售退单单号参数不能为空");
        // Looks for non-deleted in-type result orders for the return number; errored and hung-up
        // ones are excluded from the count.
        QueryWrapper<InOutResultOrderEo> resultOrderQueryWrapper = new QueryWrapper<>();
        resultOrderQueryWrapper.eq("relevance_no", sourceNo);
        List<String> notInStatusList = new ArrayList<>(2);
        notInStatusList.add(BaseOrderStatusEnum.IRO_ERROR.getCode());
        notInStatusList.add(BaseOrderStatusEnum.IRO_HANG_UP.getCode());
        resultOrderQueryWrapper.notIn("order_status", notInStatusList);
        resultOrderQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        resultOrderQueryWrapper.eq("order_type", "in");
        List<InOutResultOrderEo> resultOrderEoList = inOutResultOrderDomain.getMapper().selectList(resultOrderQueryWrapper);
        // Any one remaining result order makes the answer false; none gives true.
        if (CollectionUtils.isNotEmpty(resultOrderEoList)) {
            return false;
        }
        return true;
    }

    /**
     * 销售退关闭：将待入库的入库通知单和待收货的收货通知单置为取消
     *
     * @param sourceNo
     * @return
     */
    @Override
    public Boolean orderSalesClose(String sourceNo) {
        // The method has no @Transactional of its own, so each status update below is a separate
        // statement unless a caller supplies a transaction.
        logger.info("orderSalesClose==>销售退操作,触发关闭单据,sourceNo:{}", sourceNo);
        QueryWrapper<InOutNoticeOrderEo> inOutNoticeOrderEoQueryWrapper = new QueryWrapper<>();
        inOutNoticeOrderEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        inOutNoticeOrderEoQueryWrapper.eq("relevance_no", sourceNo);
        inOutNoticeOrderEoQueryWrapper.eq("order_status", BaseOrderStatusEnum.INO_WAIT_IN.getCode());
        inOutNoticeOrderEoQueryWrapper.eq("order_type", "in");
        List<InOutNoticeOrderEo> noticeOrderEoList = inOutNoticeOrderDomain.getMapper().selectList(inOutNoticeOrderEoQueryWrapper);
        // With no waiting in-notice the method returns here, before looking at receive notices.
        // Receive notices are cancelled only when at least one in-notice was.
        if (CollectionUtils.isEmpty(noticeOrderEoList)) {
            return true;
        }
        for (InOutNoticeOrderEo inOutNoticeOrderEo : noticeOrderEoList) {
            inOutNoticeOrderEo.setOrderStatus(BaseOrderStatusEnum.INO_CANCEL.getCode());
            // The same wrapper is cleared and reused to target one row by id; the loaded entity,
            // with its new status, is written back to that row.
            inOutNoticeOrderEoQueryWrapper.clear();
            inOutNoticeOrderEoQueryWrapper.eq("id", inOutNoticeOrderEo.getId());
            inOutNoticeOrderDomain.getMapper().update(inOutNoticeOrderEo, inOutNoticeOrderEoQueryWrapper);
        }
        // 收货通知单同样置为取消
        QueryWrapper<ReceiveDeliveryNoticeOrderEo> receiveDeliveryNoticeOrderEoQueryWrapper = new QueryWrapper<>();
        receiveDeliveryNoticeOrderEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        receiveDeliveryNoticeOrderEoQueryWrapper.eq("relevance_no", sourceNo);
        receiveDeliveryNoticeOrderEoQueryWrapper.eq("order_status", BaseOrderStatusEnum.RNO_WAIT_RECEIVE.getCode());
        receiveDeliveryNoticeOrderEoQueryWrapper.eq("order_type", "receive");
        List<ReceiveDeliveryNoticeOrderEo> receiveNoticeOrderEoList = receiveDeliveryNoticeOrderDomain.getMapper().selectList(receiveDeliveryNoticeOrderEoQueryWrapper);
        // No waiting receive notice means there is nothing more to cancel, and true is returned.
        if (CollectionUtils.isEmpty(receiveNoticeOrderEoList)) {
            return true;
        }
        for (ReceiveDeliveryNoticeOrderEo receiveDeliveryNoticeOrderEo : receiveNoticeOrderEoList) {
            receiveDeliveryNoticeOrderEo.setOrderStatus(BaseOrderStatusEnum.RNO_CANCEL.getCode());
            // Same clear-and-reuse pattern as above, one update per receive notice id.
            receiveDeliveryNoticeOrderEoQueryWrapper.clear();
            receiveDeliveryNoticeOrderEoQueryWrapper.eq("id", receiveDeliveryNoticeOrderEo.getId());
            receiveDeliveryNoticeOrderDomain.getMapper().update(receiveDeliveryNoticeOrderEo, receiveDeliveryNoticeOrderEoQueryWrapper);
        }
        return true;
    }

    /**
     * 根据销售退货单号查询物流信息
     *
     * @param sourceNo
     * @return
     */
    @Override
    public List<CsWmsShippingInfoReqDto> queryLogisticsInfo(String sourceNo) {
        logger.info("queryLogisticsInfo==>根据销售退货单号查询物流信息,sourceNo:{}", LogUtils.buildLogContent(sourceNo));
        AssertUtil.isTrue(StringUtils.isNotBlank(sourceNo), "销售退货单号不能为空");
        QueryWrapper<InOutResultOrderEo> resultOrderQueryWrapper = new QueryWrapper<>();
        resultOrderQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        // Reads out-type result orders whose relevance number equals the given number.
        resultOrderQueryWrapper.eq("relevance_no", sourceNo);
        resultOrderQueryWrapper.eq("order_type", "out");
        List<InOutResultOrderEo> resultOrderEoList = inOutResultOrderDomain.getMapper().selectList(resultOrderQueryWrapper);
        if (CollectionUtils.isEmpty(resultOrderEoList)) {
            return Lists.newArrayList();
        }
        // Orders without shipping JSON are dropped before any parsing.
        List<String> shippingJsonList = resultOrderEoList.stream().filter(eo -> StringUtils.isNotBlank(eo.getShippingJson())).map(InOutResultOrderEo::getShippingJson).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(shippingJsonList)) {
            return Lists.newArrayList();
        }
        List<CsWmsShippingInfoReqDto> shippingInfoList = Lists.newArrayList();
        for (String shippingJson : shippingJsonList) {
            try {
                // Each JSON value must be an array. One that fails to parse is skipped after its
                // stack trace is printed, and the rest are still collected. Example: two orders
                // holding one and two entries give three entries.
                List<CsWmsShippingInfoReqDto> csWmsShippingInfoReqDtoList = JSON.parseArray(shippingJson, CsWmsShippingInfoReqDto.class);
                if (CollectionUtils.isEmpty(csWmsShippingInfoReqDtoList)) {
                    continue;
                }
                shippingInfoList.addAll(csWmsShippingInfoReqDtoList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Every path returns a list, never null.
        if (CollectionUtils.isEmpty(shippingInfoList)) {
            return Lists.newArrayList();
        }
        return shippingInfoList;
    }

    /**
     * Batch form. Each out result order with shipping JSON that parses to a non-empty array yields
     * one entry, tagged with that order's relevance number. A source number with two such orders
     * appears twice; one with none does not appear.
     */
    @Override
    public List<CsPcpShippingInfoListRespDto> queryLogisticsInfoList(List<String> sourceNoList) {
        logger.info("queryLogisticsInfoList==>根据销售退货单号查询物流信息,sourceNoList:{}", LogUtils.buildLogContent(sourceNoList));
        // An empty or null list is rejected before the IN query is built.
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(sourceNoList), "销售退货单号不能为空");
        QueryWrapper<InOutResultOrderEo> resultOrderQueryWrapper = new QueryWrapper<>();
        resultOrderQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        resultOrderQueryWrapper.in("relevance_no", sourceNoList);
        resultOrderQueryWrapper.eq("order_type", "out");
        List<InOutResultOrderEo> resultOrderEoList = inOutResultOrderDomain.getMapper().selectList(resultOrderQueryWrapper);
        if (CollectionUtils.isEmpty(resultOrderEoList)) {
            return Lists.newArrayList();
        }
        List<CsPcpShippingInfoListRespDto> list = new ArrayList<>();
        for (InOutResultOrderEo resultOrderEo : resultOrderEoList) {
            if (StringUtils.isNotBlank(resultOrderEo.getShippingJson())) {
                CsPcpShippingInfoListRespDto dto = new CsPcpShippingInfoListRespDto();
                List<CsWmsShippingInfoReqDto> shippingInfoList = Lists.newArrayList();
                try {
                    List<CsWmsShippingInfoReqDto> csWmsShippingInfoReqDtoList = JSON.parseArray(resultOrderEo.getShippingJson(), CsWmsShippingInfoReqDto.class);
                    if (CollectionUtils.isEmpty(csWmsShippingInfoReqDtoList)) {
                        continue;
                    }
                    shippingInfoList.addAll(csWmsShippingInfoReqDtoList);
                    dto.setShippingInfoReqDtoList(shippingInfoList);
                    dto.setSourceNo(resultOrderEo.getRelevanceNo());
                    list.add(dto);
                } catch (Exception e) {
                    // A parse failure is logged with the order's relevance number, and that order
                    // is left out.
                    logger.info("queryLogisticsInfoList==>根据销售退货单号查询物流信息,失败；sourceNo:{}",  resultOrderEo.getRelevanceNo());
                }
            }
        }
        return list;
    }


    /**
     * Cancels a sales order end to end: releases the logic-warehouse preemptions found for the
     * order number, then cancels the delivery notice and out notices. When no valid preemption of
     * either classify exists, it returns true at once and touches no notice.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean cancelLogicAndPhysicsOrder(String orderNo) {
        logger.info("cancelOrder==>orderNo:{}", orderNo);
        AssertUtil.isTrue(StringUtils.isNotBlank(orderNo), "来源单号参数不能为空");
        List<String> warehouseClassify = new ArrayList<>(3);
        warehouseClassify.add(CsWarehouseClassifyEnum.PHYSICS.getCode());
        warehouseClassify.add(CsWarehouseClassifyEnum.LOGIC.getCode());
        // Preemptions are grouped by warehouse classify; only the logic group is released here.
        Map<String, List<InventoryPreemptionEo>> inventoryMap = getPreemptMap(orderNo, warehouseClassify);
        // A null map means no valid preemption, and the method returns before any notice is
        // cancelled.
        if (inventoryMap == null) {
            return true;
        }
        List<InventoryPreemptionEo> logicPreemptionEoList = inventoryMap.get(CsWarehouseClassifyEnum.LOGIC.getCode());
        List<InventoryPreemptionEo> physicsPreemptionEoList = inventoryMap.get(CsWarehouseClassifyEnum.PHYSICS.getCode());
        // Stays true when there is no logic preemption, so an order with only physical preemptions
        // still reaches the notice cancellation.
        Boolean logicCancelFlag = true;
        //释放库存操作
        CsInventoryOperateReqDto releaseOperateReqDto = new CsInventoryOperateReqDto();
        releaseOperateReqDto.setSourceNo(orderNo);
        releaseOperateReqDto.setSourceType(CsInventorySourceTypeEnum.PCP_OUT_SALE_RELEASE.getCode());
        releaseOperateReqDto.setInOutFlag(CsInventoryInOutEnum.OUT.getCode());
        releaseOperateReqDto.setOperateVersion(CsVersionDistinguishEnum.SECOND.getCode());
        releaseOperateReqDto.setDisablePreemptionFlag(false);
        //释放逻辑库存
        if (CollectionUtils.isNotEmpty(logicPreemptionEoList)) {
            this.getReleaseOperateReqDto(logicPreemptionEoList, releaseOperateReqDto);
            logicCancelFlag = csLogicInventoryExposedService.releaseInventory(releaseOperateReqDto);
        }
        // A false release result aborts with BizException, and the transaction rolls back.
        if (!logicCancelFlag) {
            throw new BizException("订单取消失败");
        }
        // 更新发货通知单原始状态为取消，并回调业务
        pcpDeliveryNoticeOrderService.onlyUpdateDocumentStatusUnCheckTotal(orderNo, BaseOrderStatusEnum.DNO_CANCEL.getCode());
        // 更新出库通知单状态为取消，并回调业务
        csOutNoticeOrderService.cancelOutNoticeOrderByPreOrderNo(orderNo);
        // The out notices made with the delivery notice carry the order number as relevance number
        // (their pre-order number is the delivery notice), so the line above does not find them.
        baseOrderFacade.outNoticeOrderCancel(BaseOrderCommonCancelBo.builder().relevanceNo(orderNo).build());
        return true;
    }

    /**
     * Transfer-order variant. After the same preemption lookup it releases logic stock for the
     * transfer number, cancels the delivery and out notices, and puts the transfer order with the
     * given id back to wait-audit.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean cancelLogicAndTransferOrder(String orderNo, Long id) {
        logger.info("cancelOrder==>orderNo:{}", orderNo);
        AssertUtil.isTrue(StringUtils.isNotBlank(orderNo), "来源单号参数不能为空");
        List<String> warehouseClassify = new ArrayList<>(3);
        warehouseClassify.add(CsWarehouseClassifyEnum.PHYSICS.getCode());
        warehouseClassify.add(CsWarehouseClassifyEnum.LOGIC.getCode());
        //查询预占信息
        Map<String, List<InventoryPreemptionEo>> inventoryMap = getPreemptMap(orderNo, warehouseClassify);
        if (inventoryMap == null) {
            return true;
        }
        // The transfer order must exist for the transfer number. Its type becomes the release
        // business type, and a missing row fails at the getType call.
        CsTransferOrderEo csTransferOrderEo = csTransferOrderMapper.selectOne(Wrappers.lambdaQuery(new CsTransferOrderEo())
                .eq(CsTransferOrderEo::getTransferOrderNo, orderNo));
        Boolean preemptionFlag = true;
        // No cargo lines are attached here, unlike the other cancel paths. The release is
        // described only by source number, source type, business type, direction and version.
        CsInventoryOperateReqDto releaseOperateReqDto = new CsInventoryOperateReqDto();
        releaseOperateReqDto.setSourceNo(orderNo);
        releaseOperateReqDto.setSourceType(CsInventorySourceTypeEnum.PCP_OUT_SALE_RELEASE.getCode());
        releaseOperateReqDto.setBusinessType(csTransferOrderEo.getType());
        releaseOperateReqDto.setInOutFlag(CsInventoryInOutEnum.OUT.getCode());
        releaseOperateReqDto.setOperateVersion(CsVersionDistinguishEnum.SECOND.getCode());
        //释放逻辑库存
        preemptionFlag = csLogicInventoryExposedService.releaseInventory(releaseOperateReqDto);
        // Boolean.TRUE.equals also treats a null release result as a failure.
        if (!Boolean.TRUE.equals(preemptionFlag)) {
            throw new BizException("订单取消失败");
        }
        //更新发货通知单状态
        pcpDeliveryNoticeOrderService.onlyUpdateDocumentStatusUnCheckTotal(orderNo, BaseOrderStatusEnum.DNO_CANCEL.getCode());
        // 更新出库通知单状态
        csOutNoticeOrderService.cancelOutNoticeOrderByPreOrderNo(orderNo);
        // The base layer's out notice carries the transfer number as relevance number.
        baseOrderFacade.outNoticeOrderCancel(BaseOrderCommonCancelBo.builder().relevanceNo(orderNo).build());
        //更新调拨单状态
        CsTransferOrderRespDto dto = new CsTransferOrderRespDto();
        // The status update targets the id argument, not the row found by transfer number above.
        dto.setId(id);
        dto.setOrderStatus(CsTransferOrderEnum.Status.WAIT_AUDIT.getCode());
        csTransferOrderService.modifyTranferOrder(dto);
        return true;
    }

    /**
     * This changes notice statuses only. No preemption is released, and there is no transaction of
     * its own around the notice updates.
     */
    @Override
    public Boolean cancellationNotice(String orderNo) {
        logger.info("cancelOrder==>orderNo:{}", orderNo);
        AssertUtil.isTrue(StringUtils.isNotBlank(orderNo), "来源单号参数不能为空");
        // 更新发货通知单原始状态为取消，并回调业务
        pcpDeliveryNoticeOrderService.onlyUpdateDocumentStatusUnCheckTotal(orderNo, BaseOrderStatusEnum.DNO_CANCEL.getCode());
        // 更新出库通知单状态为取消，并回调业务
        csOutNoticeOrderService.cancelOutNoticeOrderByPreOrderNo(orderNo);
        // The base layer's out notice carries the order number as relevance number.
        baseOrderFacade.outNoticeOrderCancel(BaseOrderCommonCancelBo.builder().relevanceNo(orderNo).build());
        return true;
    }

    /**
     * Other-storage variant of the order cancel. It does the same release and notice cancellation,
     * then returns the storage order with the given id to an audit-waiting status that depends on
     * its direction.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean cancelLogicAndStorageOrder(String orderNo, Long id) {
        logger.info("cancelOrder==>orderNo:{}", orderNo);
        AssertUtil.isTrue(StringUtils.isNotBlank(orderNo), "来源单号参数不能为空");
        List<String> warehouseClassify = new ArrayList<>(3);
        warehouseClassify.add(CsWarehouseClassifyEnum.PHYSICS.getCode());
        warehouseClassify.add(CsWarehouseClassifyEnum.LOGIC.getCode());
        Map<String, List<InventoryPreemptionEo>> inventoryMap = getPreemptMap(orderNo, warehouseClassify);
        if(inventoryMap== null){
            return true;
        }
        List<InventoryPreemptionEo> logicPreemptionEoList = inventoryMap.get(CsWarehouseClassifyEnum.LOGIC.getCode());
        List<InventoryPreemptionEo> physicsPreemptionEoList = inventoryMap.get(CsWarehouseClassifyEnum.PHYSICS.getCode());
        // Stays true when there is no logic preemption, so the notices and storage order are still
        // handled.
        Boolean logicCancelFlag = true;
        //释放库存操作
        CsInventoryOperateReqDto releaseOperateReqDto = new CsInventoryOperateReqDto();
        releaseOperateReqDto.setSourceNo(orderNo);
        releaseOperateReqDto.setSourceType(CsInventorySourceTypeEnum.PCP_OUT_SALE_RELEASE.getCode());
        releaseOperateReqDto.setInOutFlag(CsInventoryInOutEnum.OUT.getCode());
        releaseOperateReqDto.setOperateVersion(CsVersionDistinguishEnum.SECOND.getCode());
        releaseOperateReqDto.setDisablePreemptionFlag(false);
        //释放逻辑库存
        if (CollectionUtils.isNotEmpty(logicPreemptionEoList)) {
            this.getReleaseOperateReqDto(logicPreemptionEoList, releaseOperateReqDto);
            logicCancelFlag = csLogicInventoryExposedService.releaseInventory(releaseOperateReqDto);
        }
        if(!logicCancelFlag){
            throw new BizException("订单取消失败");
        }
        // 更新发货通知单原始状态为取消，并回调业务
        pcpDeliveryNoticeOrderService.onlyUpdateDocumentStatusUnCheckTotal(orderNo, BaseOrderStatusEnum.DNO_CANCEL.getCode());
        // 更新出库通知单状态为取消，并回调业务
        csOutNoticeOrderService.cancelOutNoticeOrderByPreOrderNo(orderNo);
        // The base layer's out notice carries the storage order number as relevance number.
        baseOrderFacade.outNoticeOrderCancel(BaseOrderCommonCancelBo.builder().relevanceNo(orderNo).build());
        // The storage order is checked only after stock was released and notices were cancelled.
        // If it is missing, the assertion throws and the transaction rolls all of that back.
        CsOtherStorageOrderRespDto csOtherStorageOrderRespDto = csOtherStorageOrderService.queryById(id);
        AssertUtil.isTrue(ObjectUtil.isNotEmpty(csOtherStorageOrderRespDto), "该其它出库单不存在");
        CsOtherStorageOrderReqDto vo = new CsOtherStorageOrderReqDto();
        vo.setId(id);
        // OUT orders go back to the first-level audit wait; any other type, null included, goes to
        // the IN wait-audit status.
        if(Objects.equals(csOtherStorageOrderRespDto.getType() , CsOtherStorageOrderEnum.InOrOut.OUT.getCode())){
            vo.setOrderStatus(CsOtherStorageOrderStatusEnum.OUT.WAIT_LEVEL_ONE_AUDIT.getCode());
        }else{
            vo.setOrderStatus(CsOtherStorageOrderStatusEnum.IN.WAIT_AUDIT.getCode());
        }
        csOtherStorageOrderService.modifyOtherOut(vo);
        return true;
    }

    /**
     * Runs preemptOrderInventory for each request in list order and returns the responses in that
     * order. Through this:: the calls stay inside this method's single transaction, so one failing
     * request rolls back the preemptions made for earlier ones.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public List<CsPcpInventoryExposedRespDto> preemptOrderInventoryBatch(List<CsLogicPreemptInventoryOperateReqDto> logicPreemptInventoryOperateReqDtos){
        return logicPreemptInventoryOperateReqDtos.stream().map(this::preemptOrderInventory).collect(Collectors.toList());
    }

    @Override
    public Boolean bdOutDelivery(CsOutDeliveryReqDto csOutDeliveryReqDto) {
        logger.info("bdOutDelivery==>示例客户-V1.0提测闭环出库,csOutDeliveryReqDto:{}", LogUtils.buildLogContent(csOutDeliveryReqDto));
        //参数校验
        this.checkParamsBdOutDelivery(csOutDeliveryReqDto);
        // Partially shipped notices are accepted too, yet each detail is still sent with its
        // planned quantity, not with what remains.
        List<String> orderStatusList = new ArrayList<>(2);
        orderStatusList.add(BaseOrderStatusEnum.ONO_WAIT_OUT.getCode());
        orderStatusList.add(BaseOrderStatusEnum.ONO_PORTION_OUT.getCode());
        QueryWrapper<InOutNoticeOrderEo> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("dr", YesNoEnum.NO.getValue());
        queryWrapper.eq("relevance_no", csOutDeliveryReqDto.getOrderNo());
        queryWrapper.eq("order_type", "out");
        queryWrapper.in("order_status", orderStatusList);
        List<InOutNoticeOrderEo> noticeOrderEoList = inOutNoticeOrderDomain.getMapper().selectList(queryWrapper);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(noticeOrderEoList), "查询不到出库通知单信息");
        InOutNoticeOrderEo noticeOrderEo = noticeOrderEoList.get(0);
        QueryWrapper<InOutNoticeOrderDetailEo> detailEoQueryWrapper = new QueryWrapper<>();
        detailEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        detailEoQueryWrapper.eq("document_no", noticeOrderEo.getDocumentNo());
        List<InOutNoticeOrderDetailEo> noticeDetailEoList = inOutNoticeOrderDetailDomain.getMapper().selectList(detailEoQueryWrapper);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(noticeDetailEoList), "查询不到出库通知单明细信息");
        CsBasicsReceiveReqDto csBasicsReceiveReqDto = new CsBasicsReceiveReqDto();
        // The platform order number is the notice's external order number; the header's WMS number
        // is the request's, filled by the parameter check when it was blank.
        csBasicsReceiveReqDto.setPlatformOrderNo(noticeOrderEo.getExternalOrderNo());
        csBasicsReceiveReqDto.setInOutNoticeOrderNo(noticeOrderEo.getDocumentNo());
        csBasicsReceiveReqDto.setInOutTime(new Date());
        csBasicsReceiveReqDto.setWmsOrderNo(csOutDeliveryReqDto.getWmsOrderNo());
        csBasicsReceiveReqDto.setEstimatedTime(new Date());
        // Merge quantity and total cartons are sent as zero.
        csBasicsReceiveReqDto.setMergeQuantity(BigDecimal.ZERO);
        csBasicsReceiveReqDto.setTotalCartons(BigDecimal.ZERO);
        // A single shipping entry carries the comma-joined shipping code and its own newly
        // generated WMS number, separate from the header's WMS number.
        List<CsWmsShippingInfoReqDto> shippingInfoReqDtoList = new ArrayList<>(1);
        CsWmsShippingInfoReqDto csWmsShippingInfoReqDto = new CsWmsShippingInfoReqDto();
        csWmsShippingInfoReqDto.setShippingCompanyCode(csOutDeliveryReqDto.getShippingCompanyCode());
        csWmsShippingInfoReqDto.setShippingCompanyName(csOutDeliveryReqDto.getShippingCompany());
        csWmsShippingInfoReqDto.setShippingNo(csOutDeliveryReqDto.getShippingCode());
        csWmsShippingInfoReqDto.setWmsOrderNo(IdUtils.getId() + "");
        shippingInfoReqDtoList.add(csWmsShippingInfoReqDto);
        csBasicsReceiveReqDto.setShippingInfoReqDtoList(shippingInfoReqDtoList);
        List<CsWmsBasicsDetailReqDto> detailReqDtoList = Lists.newArrayList();
        for (InOutNoticeOrderDetailEo detailEo : noticeDetailEoList) {
            CsWmsBasicsDetailReqDto csWmsBasicsDetailReqDto = new CsWmsBasicsDetailReqDto();
            csWmsBasicsDetailReqDto.setBatch(detailEo.getBatch());
            csWmsBasicsDetailReqDto.setQuantity(detailEo.getPlanQuantity());
            csWmsBasicsDetailReqDto.setSkuCode(detailEo.getSkuCode());
            // Every detail uses the notice's out physical warehouse code.
            csWmsBasicsDetailReqDto.setWarehouseCode(noticeOrderEo.getOutPhysicsWarehouseCode());
            // The trade order item id is the notice detail's pre-order item id.
            csWmsBasicsDetailReqDto.setTradeOrderItemId(detailEo.getPreOrderItemId());
            detailReqDtoList.add(csWmsBasicsDetailReqDto);
        }
        csBasicsReceiveReqDto.setDetailReqDtoList(detailReqDtoList);
        csBdWmsExternalService.receiveOut(csBasicsReceiveReqDto);
        return true;
    }

    @Override
    public Boolean checkHangUp(String sourceNo) {
        return Boolean.TRUE;
    }

    @Override
    public Boolean checkCancelHangUp(String sourceNo) {
        return Boolean.TRUE;
    }

    /**
     * Validates and normalizes the request in place. A blank WMS number is replaced by a new
     * generated id, every shipping field and the order number must be non-blank, and
     * newline-separated shipping codes are joined with commas, e.g. "A\nB" becomes "A,B".
     */
    private void checkParamsBdOutDelivery(CsOutDeliveryReqDto csOutDeliveryReqDto) {
        AssertUtil.isTrue(null != csOutDeliveryReqDto, "参数不能为空");
        String wmsOrderNo = csOutDeliveryReqDto.getWmsOrderNo();
        if (StringUtils.isBlank(wmsOrderNo)) {
            String id = IdUtils.getId() + "";
            wmsOrderNo = id;
            csOutDeliveryReqDto.setWmsOrderNo(wmsOrderNo);
        }
        AssertUtil.isTrue(StringUtils.isNotBlank(wmsOrderNo), "wms单号不能为空");
        String shippingCompanyCode = csOutDeliveryReqDto.getShippingCompanyCode();
        AssertUtil.isTrue(StringUtils.isNotBlank(shippingCompanyCode), "物流公司编码不能为空");
        String shippingCode = csOutDeliveryReqDto.getShippingCode();
        AssertUtil.isTrue(StringUtils.isNotBlank(shippingCode), "物流单号不能为空");
        String shippingCompany = csOutDeliveryReqDto.getShippingCompany();
        AssertUtil.isTrue(StringUtils.isNotBlank(shippingCompany), "物流公司名称不能为空");
        String orderNo = csOutDeliveryReqDto.getOrderNo();
        AssertUtil.isTrue(StringUtils.isNotBlank(orderNo), "订单号不能为空");
        String[] shippingCodeArr = shippingCode.split("\n");
        String joinStr = StringUtils.join(shippingCodeArr, ",");
        csOutDeliveryReqDto.setShippingCode(joinStr);
    }


    /**
     * 参数效验
     *
     * @param csOutDeliveryReqDto
     */
    private void checkParams(CsOutDeliveryReqDto csOutDeliveryReqDto) {
        AssertUtil.isTrue(null != csOutDeliveryReqDto, "参数不能为空");
        String orderNo = csOutDeliveryReqDto.getOrderNo();
        // Order number, waybill number and company code must be non-blank; outDelivery searches
        // the out notice by that order number.
        AssertUtil.isTrue(StringUtils.isNotBlank(orderNo), "订单号不能为空");
        String shippingCode = csOutDeliveryReqDto.getShippingCode();
        AssertUtil.isTrue(StringUtils.isNotBlank(shippingCode), "物流公司运单号不能为空");
        String shippingCompanyCode = csOutDeliveryReqDto.getShippingCompanyCode();
        AssertUtil.isTrue(StringUtils.isNotBlank(shippingCompanyCode), "物流公司编码不能为空");
        BigDecimal totalQuantity = csOutDeliveryReqDto.getTotalQuantity();
        // Zero is allowed for both carton counts here, unlike the refund check, which demands a
        // strictly positive total.
        AssertUtil.isTrue(null != totalQuantity && totalQuantity.compareTo(BigDecimal.ZERO) >= 0, "总箱数参数有误");
        BigDecimal mergeQuantity = csOutDeliveryReqDto.getMergeQuantity();
        AssertUtil.isTrue(null != mergeQuantity && mergeQuantity.compareTo(BigDecimal.ZERO) >= 0, "拼箱数参数有误");
        String shippingCompany = csOutDeliveryReqDto.getShippingCompany();
        AssertUtil.isTrue(StringUtils.isNotBlank(shippingCompany), "物流公司名称不能为空");
    }

    /**
     * Loads valid preemption rows whose source number is the order number, limited to the given
     * warehouse classifies when that list is non-empty, and groups them by classify. It returns
     * null rather than an empty map when nothing is found, and each caller treats null as nothing
     * to cancel.
     */
    private Map<String, List<InventoryPreemptionEo>> getPreemptMap(String orderNo, List<String> warehouseClassify) {
        QueryWrapper<InventoryPreemptionEo> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("source_no", orderNo);
        queryWrapper.eq("valid", CsValidFlagEnum.ENABLE.getCode());
        if (CollectionUtils.isNotEmpty(warehouseClassify)) {
            queryWrapper.in("warehouse_classify", warehouseClassify);
        }
        List<InventoryPreemptionEo> preemptionEoList = inventoryPreemptionDomain.getMapper().selectList(queryWrapper);
        if (CollectionUtils.isEmpty(preemptionEoList)) {
            logger.error("cancelOrder==>查询不到预占记录,orderNo:{}", orderNo);
            return null;
        }
        // groupingBy throws if any row has a null classify.
        Map<String, List<InventoryPreemptionEo>> inventoryMap = preemptionEoList.stream().collect(Collectors.groupingBy(InventoryPreemptionEo::getWarehouseClassify));
        logger.info("cancelOrder==>inventoryMap:{}", LogUtils.buildLogContent(inventoryMap));
        return inventoryMap;
    }

    /**
     * Turns each preemption row into one release line: its SKU fills both cargo and long code, it
     * keeps warehouse, batch and activity, and the preempted amount becomes the change. Example: a
     * row preempting 4 of SKU A releases 4. The new list replaces any cargo lines the request
     * held.
     */
    private void getReleaseOperateReqDto(List<InventoryPreemptionEo> preemptionEoList, CsInventoryOperateReqDto releaseOperateReqDto) {
        List<CsInventoryOperateCargoReqDto> releaseCargoReqDtoList = Lists.newArrayList();
        for (InventoryPreemptionEo preemptionEo : preemptionEoList) {
            CsInventoryOperateCargoReqDto releaseCargoReqDto = new CsInventoryOperateCargoReqDto();
            releaseCargoReqDto.setCargoCode(preemptionEo.getSkuCode());
            releaseCargoReqDto.setLongCode(preemptionEo.getSkuCode());
            releaseCargoReqDto.setWarehouseCode(preemptionEo.getWarehouseCode());
            releaseCargoReqDto.setChangeInventory(preemptionEo.getPreemptNum());
            releaseCargoReqDto.setBatch(preemptionEo.getBatch());
            releaseCargoReqDto.setActivityId(preemptionEo.getActivityId());
            releaseCargoReqDtoList.add(releaseCargoReqDto);
        }
        releaseOperateReqDto.setOperateCargoReqDtoList(releaseCargoReqDtoList);
    }

}
