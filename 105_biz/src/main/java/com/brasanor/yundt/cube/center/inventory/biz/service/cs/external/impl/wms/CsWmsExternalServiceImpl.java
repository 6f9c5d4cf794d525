/*
 * Processes warehouse callbacks for inventory notices. An inbound receipt is locked per notice,
 * checked for send/receive differences and turned into an inbound result order. An outbound
 * receipt becomes an outbound result order with logistics data, and a cancel releases the notice
 * and informs the business order. Result orders are built by baseOrderFacade, which runs the
 * callbacks defined here; callBackIn and callBackOut are reached through the Spring bean so their
 * transactions apply. After an outbound result, a delayed message carries the request on, and
 * createConsignmentOrder writes the consignment rows and, for sale transfers, sends WMS the
 * ordered legs. Several steps change the shared request DTO that later steps read.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.impl.wms;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.tcbj.api.ICsLogisticsInfoApi;
import com.brasanor.util.SpringBeanUtil;
import com.brasanor.yundt.cube.center.inventory.biz.mq.MqService;
import com.brasanor.yundt.cube.center.inventory.biz.service.IConsignmentOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.AbstractCsBasicsExternalService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.anno.CsBasicsExternalStrategy;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.wms.ICsWmsService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.IAdjustInTransitHandler;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsOutNoticeOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.CodeGenerateUtil;
import com.brasanor.yundt.cube.center.inventory.dao.das.ConsignmentOrderAddressDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.ConsignmentOrderDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.ConsignmentOrderDeliveryInfoDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.IInventoryBatchDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.MergeNoticeTransferDas;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.ConsignmentOrderMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.InventoryBatchMapper;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.external.wms.CsBasicsReceiveReqDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsBusinessCallBackStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsTransferDispatcherStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.query.ISaleOrderQueryApi;
import com.brasanor.yundt.cube.center.trade.api.query.ISaleRefundQueryApi;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.center.enums.BaseOrderStatusEnum;
import com.ralrorix.dg.base.center.enums.CsRelevanceTableNameEnum;
import com.ralrorix.dg.base.center.inventory.context.InventoryConfig;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutNoticeOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInventoryPreemptionDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IPhysicsWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IWarehouseAddressDomain;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsBasicsOrderReqDto;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.proxy.data.IPcpDictApiProxy;
import com.ralrorix.dg.base.center.inventory.proxy.item.IItemSkuQueryApiProxy;
import com.ralrorix.dg.base.center.inventory.service.baseorder.BaseOrderFacade;
import com.ralrorix.dg.base.center.inventory.transcation.TransactionAfterService;
import com.ralrorix.dg.base.center.inventory.transcation.TransactionCallBackService;
import com.ralrorix.dg.base.commons.enums.YesNoEnum;
import com.ralrorix.dg.base.commons.utils.AssertUtils;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.core.toolkit.support.SFunction;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.enums.DatePattern;
import com.brasanor.eo.BaseEo;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.CsLogisticsInfoReqDto;
import com.brasanor.tcbj.center.openapi.common.qimen.dto.request.ReturnorderCreateRequestDto;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsItemLine;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsReturnOrderCreateReqDto;
import com.brasanor.yundt.cube.center.data.api.dto.DictDto;
import com.brasanor.yundt.cube.center.inventory.biz.dto.ExchangeCarrierDto;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.commons.BusinessOrderCallBackParseHelper;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.business.CsBusinessOrderCallBackUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.business.ICsBusinessOrderCallBackService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.DateUtils;
import com.brasanor.yundt.cube.center.inventory.constant.ShipmentMappingConstant;
import com.brasanor.yundt.cube.center.inventory.dao.eo.ConsignmentOrderAddressEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.ConsignmentOrderDeliveryInfoEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.ConsignmentOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.InventoryBatchEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.MergeNoticeTransferEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsTransferOrderEo;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.CsResultOrderExtendDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.external.wms.CsBasicsCancelReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.external.wms.CsWmsBasicsDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOrderBusinessCallBackContext;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.ShippingJsonDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventoryInOutEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventorySourceTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPcpBusinessTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPlannedOrderTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsTransferOrderEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsValidFlagEnum;
import com.brasanor.yundt.cube.center.trade.api.constant.SaleRefundInTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.response.BizSaleRefundRespDto;
import com.brasanor.yundt.cube.center.data.api.enums.DictEnum;
import com.ralrorix.dg.base.center.inventory.dto.domain.ContactDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsWmsShippingInfoReqDto;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.LogicWarehouseEo;
import com.ralrorix.dg.base.center.inventory.eo.PhysicsWarehouseEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryResultOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.WarehouseAddressEo;
import com.ralrorix.dg.base.center.inventory.service.baseorder.BaseOrderCallBack;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.BaseOrderBaseContext;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.BaseOrderDetailReqDto;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.InOutResultOrderContext;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.ReceiveDeliveryResultOrderContext;
import com.ralrorix.dg.base.center.inventory.service.baseorder.facade.bo.BaseOrderCommonCancelBo;
import com.ralrorix.dg.base.center.inventory.service.baseorder.facade.bo.InOutResultOrderFacadeBo;
import com.ralrorix.dg.base.center.item.ItemSkuDto;
import com.ralrorix.dg.base.commons.helper.YesNoHelper;
import com.ralrorix.dg.base.commons.utils.LogUtils;
import com.ralrorix.dg.base.commons.utils.decimal.BigDecimalUtils;
import java.io.Serializable;
import java.util.Date;
import java.util.Objects;
import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.transaction.annotation.Transactional;

/**
 * External strategy registered under the name "wms". Only inbound receipt does real work here;
 * send and receive do nothing.
 *
 * <p>
 * WMS接口实现类
 * </p>
 *
 * WMS strategy for the basics external service, registered under the strategy name "wms" and as
 * the bean "CswmsexternalBasicsStrategyService".
 *
 * The strategy name "wms" is the key that routes cancel requests to this implementation.
 *
 * WMS strategy for creating a consignment order from an outbound result order. It writes one order
 * row, a delivery and a receive address row, and one delivery info row, then sends or stores the
 * WMS notice. Everything runs in one transaction.
 *
 * This strategy is registered under the name "wms".
 *
 * WMS strategy for consignment logistics, selected by the strategy name "wms". It splits a
 * consignment into ordered transfer legs and records first-in times for inventory batches.
 */
@Slf4j
@Component("CswmsexternalBasicsStrategyService")
@CsBasicsExternalStrategy(strategyName = "wms")
public class CsWmsExternalServiceImpl extends AbstractCsBasicsExternalService {
    /**
     * Its mapper serves the document_no lookups in receiveInWms, receiveOut and cancel, and the
     * status updates written by inCancel and outCancel.
     */
    @Autowired
    IInOutNoticeOrderDomain inOutNoticeOrderDomain;

    /**
     * Supplies the notice lines by document number. A receipt line finds its notice line by
     * preOrderItemId, or by the SKU/batch key in judgmentDispathcer.
     */
    @Autowired
    IInOutNoticeOrderDetailDomain inOutNoticeOrderDetailDomain;


    /**
     * Looked up by relevance number, both to copy the notice extension onto receive/delivery
     * result orders and to find a sale order's delivery notice.
     */
    @Autowired
    IReceiveDeliveryNoticeOrderDomain receiveDeliveryNoticeOrderDomain;

    /**
     * Used for the hang-up check in cancel, for the second transfer's outbound result in
     * getShippingInfo and for reusing consignment numbers. Its updateSelective writes the
     * estimated arrival time in createConsignmentOrder.
     */
    @Autowired
    IInOutResultOrderDomain inOutResultOrderDomain;

    /**
     * Supplies result-order lines by document number, both for consignment creation and for
     * copying lines between result orders.
     */
    @Autowired
    IInOutResultOrderDetailDomain inOutResultOrderDetailDomain;
    /**
     * Called only when the request's enableAdjustInTransit flag is on and the notice belongs to a
     * transfer order. The boolean argument is true on the inbound path and false on the outbound
     * path.
     */
    @Resource
    IAdjustInTransitHandler adjustInTransitHandler;

    /**
     * Publishes the WMS cancel-complete message from cancel and the return-order message that
     * doAllotSaleNoticeConsignmentOrder queues for WMS.
     */
    @Resource
    MqService mqService;
    /**
     * Used only for the delayed CREATE_CONSIGNMENT_ORDER message that completeCallBack queues
     * after an outbound result.
     */
    @Resource
    private ICommonsMqService commonsMqService;

    /**
     * Provides the named mutexes: keyed by notice number in receiveInWms and by consignment number
     * in doSaveMergeNotice.
     */
    @Autowired
    ILockService lockService;

    /**
     * Takes tasks through execute. Here it wraps the delayed consignment message, the
     * cancel-complete message, the WMS return-order message and the merge-notice unlock, so they
     * run as that service schedules them rather than inline.
     */
    @Autowired
    TransactionCallBackService transactionCallBackService;

    /**
     * Only receiveInWms uses it, to hand over the unlock of the inbound mutex.
     */
    @Autowired
    TransactionAfterService transactionAfterService;


    /**
     * Issues a fresh consignment number for an outbound physics warehouse when executeShippingInfo
     * has no number from WMS, from the request or from an earlier sale transfer.
     */
    @Autowired
    ICsOutNoticeOrderService csOutNoticeOrderService;

    /**
     * Resolves physics warehouses by code. They supply names and sample codes for consignment rows
     * and transfer legs.
     */
    @Autowired
    IPhysicsWarehouseDomain physicsWarehouseDomain;

    /**
     * Resolves SKU names. A receipt line whose SKU it does not return makes the whole callback
     * fail with BizException.
     */
    @Autowired
    IItemSkuQueryApiProxy itemSkuProxy;


    /**
     * Entry point for result-order generation and for notice cancellation. It invokes the
     * before/after callbacks built by createInCallback and createOutCallback.
     */
    @Autowired
    BaseOrderFacade baseOrderFacade;
    /**
     * Dictionary source for the planned-order overcharge ratio and for the carrier exchange table
     * read in executeShippingInfo.
     */
    @Autowired
    IPcpDictApiProxy pcpDictApiProxy;

    /**
     * Gives contact, phone and region of a physics warehouse, used for the delivery address and
     * for each transfer leg's receiver.
     */
    @Autowired
    IWarehouseAddressDomain warehouseAddressDomain;

    /**
     * Called with a prefix and 6. The prefixes used here are TS for consignment and leg numbers
     * and METS for merge notices.
     */
    @Autowired
    CodeGenerateUtil codeGenerateUtil;

    /**
     * Inserts the consignment order and, through its mapper, finds consignment orders by business
     * number for the leg-number lookups.
     */
    @Autowired
    ConsignmentOrderDas consignmentOrderDas;
    /**
     * Receives the two address rows, delivery and receive, written per consignment order.
     */
    @Autowired
    ConsignmentOrderAddressDas consignmentOrderAddressDas;
    /**
     * Its calcPlanArriveDays sets the planned transit days. A result of zero or less leaves
     * arrival fields unset.
     */
    @Autowired
    IConsignmentOrderService consignmentOrderService;
    /**
     * Receives the single delivery-info row per consignment order.
     */
    @Autowired
    ConsignmentOrderDeliveryInfoDas consignmentOrderDeliveryInfoDas;
    /**
     * Notifies WMS about a pending transfer consignment order found in the non-sale branch of
     * createConsignmentOrder.
     */
    @Autowired
    ICsWmsService csWmsService;
    /**
     * Finds the pending transfer consignment order, matched by out notice number with consignment
     * type 2 and status -1.
     */
    @Autowired
    ConsignmentOrderMapper consignmentOrderMapper;

    /**
     * Read side of saveInventoryBatch. Its writes go through inventoryBatchDas.
     */
    @Autowired
    InventoryBatchMapper inventoryBatchMapper;

    /**
     * Writes batch first-in times, by updateSelective for existing batches and by insert for new
     * ones.
     */
    @Autowired
    IInventoryBatchDas inventoryBatchDas;

    @Autowired
    IInventoryPreemptionDomain inventoryPreemptionDomain;


    @Resource
    ISaleOrderQueryApi saleOrderQueryApi;
    /**
     * Queried by refund number in isTempInboundRefund to read the refund's inType.
     */
    @Resource
    ISaleRefundQueryApi saleRefundQueryApi;

    /**
     * Holds merge notices, at most one live row per WMS consignment number as enforced by
     * doSaveMergeNotice.
     */
    @Autowired
    MergeNoticeTransferDas mergeNoticeTransferDas;

    /**
     * Receives the logistics track record posted by syncLogistics.
     */
    @Resource
    private ICsLogisticsInfoApi csLogisticsInfoApi;

    /**
     * Lock name for inbound receipts. It is passed with the inbound notice number as key, so
     * receipts are serialized per notice.
     */
    protected static final String IN_INVENTORY_LOCK = "in_inventory_lock";

    /**
     * Same text as the reason createInCallback adds for temporary-inbound refunds, where the text
     * is written out as a literal.
     */
    public static final String TEMP_INBOUND_HANG_UP_REASON="临时入库订单，待核实后自动解挂";

    /**
     * 锁超时单位为**秒**
     */
    protected static final int LOCK_TIME_OUT = 60;

    public static List<String> notRqwlPhysicsWarehouseCodes = Lists.newArrayList("ZHK","HZRDC");
   
    /**
     * Accepts any input, null included, and returns true with no side effects.
     */
    @Override
    public Boolean send(CsBasicsOrderReqDto sendInfo) {
        return true;
    }

    /**
     * Accepts any input, null included, and returns true with no side effects.
     */
    @Override
    public Boolean receive(CsBasicsOrderReqDto receiveInfo) {
        return true;
    }

    /**
     * Delegates straight to receiveInWms, so both entry points share the same lock and flow.
     */
    @Override
    public Boolean receiveIn(CsBasicsReceiveReqDto basicsReceiveBasicsReqDto) {
        return receiveInWms(basicsReceiveBasicsReqDto);
    }

    /**
     * Steps run in a fixed order under the notice lock: load the notice, fill expire times for
     * planned orders, rewrite line quantities in the difference check, then let callBackIn build
     * the result from the rewritten lines. The method returns true or throws; it never returns
     * false.
     */
    @Override
    public Boolean receiveInWms(CsBasicsReceiveReqDto basicsReceiveBasicsReqDto) {
        // The parent's checkParams runs before the lock is taken, so a rejected request never
        // takes the lock.
        super.checkParams(basicsReceiveBasicsReqDto);
        //按入库通知单号加锁，防止并发处理
        Mutex mutex = lockService.lock(IN_INVENTORY_LOCK, basicsReceiveBasicsReqDto.getInOutNoticeOrderNo(), LOCK_TIME_OUT, LOCK_TIME_OUT + 5, TimeUnit.SECONDS);
        // The lock is held with LOCK_TIME_OUT and LOCK_TIME_OUT + 5, that is 60 and 65 seconds.
        // Everything below, including the transactional callBackIn, runs while it is held.
        try {
            //1、查询待入库/部分入库/全部入库状态的入库通知单
            String inOutNoticeOrderNo = basicsReceiveBasicsReqDto.getInOutNoticeOrderNo();

            // Matches only live inbound notices in wait, partial or total-in status. Total-in is
            // included, so a further receipt for a fully received notice still finds its notice.
            QueryWrapper<InOutNoticeOrderEo> inOutNoticeOrderEoQueryWrapper = new QueryWrapper<>();
            inOutNoticeOrderEoQueryWrapper.eq("document_no", inOutNoticeOrderNo);
            inOutNoticeOrderEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
            inOutNoticeOrderEoQueryWrapper.eq("order_type", "in");
            inOutNoticeOrderEoQueryWrapper.in("order_status", Lists.newArrayList(BaseOrderStatusEnum.INO_WAIT_IN.getCode(), BaseOrderStatusEnum.INO_PORTION_IN.getCode(), BaseOrderStatusEnum.INO_TOTAL_IN.getCode()));
            List<InOutNoticeOrderEo> inOutNoticeOrderEos = inOutNoticeOrderDomain.getMapper().selectList(inOutNoticeOrderEoQueryWrapper);

            // An unknown, deleted, outbound or cancelled notice number stops here with an
            // exception.
            AssertUtils.notEmpty(inOutNoticeOrderEos, "查询不到出入库单据信息");

            // If several rows share the document number, the first one returned is used.
            InOutNoticeOrderEo inOutNoticeOrderEo = inOutNoticeOrderEos.get(0);

            //入库计划单需计算过期时间
            if (CsRelevanceTableNameEnum.CS_IN_PLANNED_ORDER.getCode().equals(inOutNoticeOrderEo.getRelevanceTableName())) {
                // Only planned-order notices get expire times. For them every line must carry a
                // produce time, even a line where WMS already sent an expire time.
                calculateExpireTime(basicsReceiveBasicsReqDto);
            }

            // The notice lines are read once here. The difference check, callBackIn and the
            // callbacks it builds all share this same list.
            List<InOutNoticeOrderDetailEo> inOutNoticeOrderDetailEos = inOutNoticeOrderDetailDomain.queryByDocumentNo(inOutNoticeOrderEo.getDocumentNo());
            //收发差异单判断
            judgmentDispathcer(basicsReceiveBasicsReqDto, inOutNoticeOrderDetailEos, CsBusinessCallBackStrategyEnum.getByTableName(inOutNoticeOrderEo.getRelevanceTableName()),inOutNoticeOrderEo);

            //通过Spring代理调用入库回调
            CsWmsExternalServiceImpl csWmsExternalService = SpringBeanUtil.getBean(CsWmsExternalServiceImpl.class);
            // Calling through the container bean rather than this lets the @Transactional on
            // callBackIn take effect. A plain self-call would bypass the Spring proxy and run
            // without that transaction.
            csWmsExternalService.callBackIn(basicsReceiveBasicsReqDto, inOutNoticeOrderEo, inOutNoticeOrderDetailEos);
        } finally {
            // The unlock sits in finally, so it is handed to transactionAfterService even when a
            // step above throws, instead of being called directly.
            transactionAfterService.execute(() -> lockService.unlock(mutex));
        }
        // Reached only on success; every failure propagates as an exception.
        return true;
    }

    /**
     * Compares each receipt line with its notice line and marks over- or under-receipt, changing
     * the request in place. It acts only when the dispatch switch in InventoryConfig is on, and
     * only for in-type notices whose callback strategy is the transfer order. Lines of other
     * notices keep a null dispatcherStatus, which callBackIn's sums treat as no difference.
     */
    private void judgmentDispathcer(CsBasicsReceiveReqDto basicsReceiveBasicsReqDto, List<InOutNoticeOrderDetailEo> inOutNoticeOrderDetailEos, CsBusinessCallBackStrategyEnum callBackStrategyEnum, InOutNoticeOrderEo csOutNoticeOrderEo) {
        //1. 开关打开
        if (!InventoryConfig.isDispatchOrderEnable()){
            return;
        }
        //按sku和批次汇总通知单明细
        Map<String, InOutNoticeOrderDetailEo> itemBatchMap = inOutNoticeOrderDetailEos.stream().collect(Collectors.toMap(k -> k.getSkuCode() + Optional.ofNullable(k.getBatch()).filter(StringUtils::isNotBlank).map(r -> "_" + r).orElse(""), Function.identity(), (o1, o2) -> o1));
        //仅调拨入库走收发差异

        basicsReceiveBasicsReqDto.getDetailReqDtoList().forEach(detail -> {
            // Keys are skuCode, plus '_' and the batch when the batch is not blank: SKU A1 with
            // batch B7 gives A1_B7, and with a blank batch just A1. Notice keys are built the same
            // way, and when two notice lines share a key the first one wins.
            String key = detail.getSkuCode() + Optional.ofNullable(detail.getBatch()).filter(StringUtils::isNotBlank).map(r -> "_" + r).orElse("");
            // The check depends only on the notice, yet it runs per line. When it fails, the line
            // keeps its values and its null dispatcherStatus.
            if (CsBusinessCallBackStrategyEnum.TRANSFER_ORDER.getCode().equals(callBackStrategyEnum.getCode())&&"in".equals(csOutNoticeOrderEo.getOrderType())){
                log.info("开始进行收发差异单的判断,detail：{}",JSON.toJSONString(detail));
                if (itemBatchMap.containsKey(key)){
                    // case 1: 判断是少收还是多收
                    InOutNoticeOrderDetailEo eo1 = itemBatchMap.get(key);
                    // The difference is received minus waiting. With 10 waiting, 12 received gives
                    // +2: an over-receipt, and the quantity is capped to 10 so only the waiting
                    // amount is booked. 8 received gives -2 and the 8 stays; 10 received gives 0.
                    BigDecimal subtract = detail.getQuantity().subtract(eo1.getWaitQuantity());
                    if (subtract.compareTo(BigDecimal.ZERO)>0){
                        log.info("多收");
                        detail.setQuantity(eo1.getWaitQuantity());
                        //多收
                        detail.setDispatcherStatus(CsTransferDispatcherStatusEnum.MORE_DISPATCHER.getCode());
                    }else if (subtract.compareTo(BigDecimal.ZERO)<0){
                        log.info("少收");
                        //少收
                        detail.setDispatcherStatus(CsTransferDispatcherStatusEnum.LESS_DISPATCHER.getCode());
                    }else {
                        log.info("正常收");
                        detail.setDispatcherStatus(CsTransferDispatcherStatusEnum.NO_DISPATCHER.getCode());
                    }
                    // dispatcherQuantity keeps the signed difference computed before any capping:
                    // positive for over-receipt, negative for under-receipt. callBackIn sums these
                    // signed values.
                    detail.setDispatcherQuantity(subtract);
                }else {
                    //多收明细：收货数量置零，记录多收数量和收发差异状态
                    log.info("新增多收");
                    // A line with no matching notice line counts entirely as extra. With 5
                    // received, dispatcherQuantity becomes 5 and quantity 0, so none of it is
                    // booked as received.
                    detail.setDispatcherQuantity(detail.getQuantity());
                    detail.setQuantity(BigDecimal.ZERO);
                    detail.setDispatcherStatus(CsTransferDispatcherStatusEnum.MORE_DISPATCHER.getCode());
                }
                log.info("收发差异单的判断结束,detail：{}",JSON.toJSONString(detail));
            }
        });
        log.info("收发差异单判断后的整体参数如下：{}",JSON.toJSONString(basicsReceiveBasicsReqDto));
    }

    private static final Logger log = LoggerFactory.getLogger(CsWmsExternalServiceImpl.class);

    /**
     * Builds the inbound result-order request from the adjusted receipt lines and passes it to
     * baseOrderFacade.inResultOrderGen. The facade drives the before/after callbacks from
     * createInCallback and the complete callback set below. Everything runs in one transaction
     * that rolls back on any exception, so a failing callback also undoes the result order. That
     * holds only when the method is called through the Spring bean.
     */
    @Transactional(rollbackFor = Exception.class)
    public void callBackIn(CsBasicsReceiveReqDto basicsReceiveBasicsReqDto, InOutNoticeOrderEo inOutNoticeOrderEo, List<InOutNoticeOrderDetailEo> inOutNoticeOrderDetailEos) {
        // Line numbers are matched onto the receipt lines first, because each detail below copies
        // lineNo from them.
        matchLineNo(basicsReceiveBasicsReqDto.getDetailReqDtoList(), inOutNoticeOrderDetailEos);
        InOutResultOrderFacadeBo inOutResultOrderFacadeBo = new InOutResultOrderFacadeBo();
        inOutResultOrderFacadeBo.setWmsOrderNo(basicsReceiveBasicsReqDto.getWmsOrderNo());
        inOutResultOrderFacadeBo.setMergeQuantity(basicsReceiveBasicsReqDto.getMergeQuantity());
        inOutResultOrderFacadeBo.setTotalCartons(basicsReceiveBasicsReqDto.getTotalCartons());
        inOutResultOrderFacadeBo.setInOutNoticeOrderEo(inOutNoticeOrderEo);
        inOutResultOrderFacadeBo.setInOutNoticeOrderDetailEos(inOutNoticeOrderDetailEos);
        inOutResultOrderFacadeBo.setShippingInfoReqDtoList(basicsReceiveBasicsReqDto.getShippingInfoReqDtoList());
        // Sums the positive over-receipt amounts: lines of +2 and +1 give 3. Lines without a
        // status are filtered out.
        inOutResultOrderFacadeBo.setOverchargeQuantity(basicsReceiveBasicsReqDto.getDetailReqDtoList().stream().filter(a -> CsTransferDispatcherStatusEnum.MORE_DISPATCHER.getCode().equals(a.getDispatcherStatus())).map(CsWmsBasicsDetailReqDto::getDispatcherQuantity).reduce(BigDecimal.ZERO, BigDecimal::add));
        // Sums the under-receipt amounts, which are negative: lines of -2 and -3 give -5.
        // getDispatcherStatus only asks whether the total is zero.
        inOutResultOrderFacadeBo.setReceivelessQuantity(basicsReceiveBasicsReqDto.getDetailReqDtoList().stream().filter(a -> CsTransferDispatcherStatusEnum.LESS_DISPATCHER.getCode().equals(a.getDispatcherStatus())).map(CsWmsBasicsDetailReqDto::getDispatcherQuantity).reduce(BigDecimal.ZERO, BigDecimal::add));
        inOutResultOrderFacadeBo.setDispatcherStatus(getDispatcherStatus(inOutResultOrderFacadeBo.getOverchargeQuantity(), inOutResultOrderFacadeBo.getReceivelessQuantity()));
        inOutResultOrderFacadeBo.setExtension(inOutNoticeOrderEo.getExtension());
        //根据商品编码查询商品基本信息
        List<String> skuCodes = basicsReceiveBasicsReqDto.getDetailReqDtoList().stream().map(CsWmsBasicsDetailReqDto::getSkuCode).distinct().collect(Collectors.toList());
        // All distinct SKUs are fetched in one call and indexed by code. A reply with the same SKU
        // twice would make Collectors.toMap throw.
        List<ItemSkuDto> skuDtoList = itemSkuProxy.queryBySkuCodes(skuCodes);
        Map<String, ItemSkuDto> skuDtoMap = skuDtoList.stream().collect(Collectors.toMap(ItemSkuDto::getSkuCode, Function.identity()));
        //明细
        List<BaseOrderDetailReqDto> detailReqDtoList = Lists.newArrayList();
        for (CsWmsBasicsDetailReqDto csWmsBasicsDetailReqDto : basicsReceiveBasicsReqDto.getDetailReqDtoList()) {
            BaseOrderDetailReqDto detailReqDto = new BaseOrderDetailReqDto();
            ItemSkuDto itemSkuDto = skuDtoMap.get(csWmsBasicsDetailReqDto.getSkuCode());
            // A SKU missing from the item service aborts the whole receipt and rolls back the
            // transaction.
            if (null == itemSkuDto) {
                throw new BizException(StrUtil.format("商品信息查询不存在, sku code: {}", csWmsBasicsDetailReqDto.getSkuCode()));
            }
            // The notice line is found by preOrderItemId equal to the receipt's tradeOrderItemId,
            // separate from the SKU/batch key in judgmentDispathcer. A line without a match simply
            // inherits no extension.
            InOutNoticeOrderDetailEo noticeOrderDetailEo = inOutNoticeOrderDetailEos.stream().filter(o -> Objects.equals(o.getPreOrderItemId(), csWmsBasicsDetailReqDto.getTradeOrderItemId())).findFirst().orElse(null);
            AssertUtils.notNull(csWmsBasicsDetailReqDto, "商品行信息不能为空");
            JSONObject noticeDetailExtensionJson = new JSONObject();
            // 沿用通知单明细的拓展属性
            if (ObjectUtil.isNotEmpty(noticeOrderDetailEo)) {
                noticeDetailExtensionJson = JSONObject.parseObject(noticeOrderDetailEo.getExtension());
            }
            if (ObjectUtil.isNotEmpty(noticeDetailExtensionJson)) {
                detailReqDto.setExtension(noticeDetailExtensionJson.toJSONString());
            }
            detailReqDto.setSkuCode(csWmsBasicsDetailReqDto.getSkuCode());
            detailReqDto.setSkuName(itemSkuDto.getSkuName());
            detailReqDto.setBatch(csWmsBasicsDetailReqDto.getBatch());
            detailReqDto.setQuantity(csWmsBasicsDetailReqDto.getQuantity());
            detailReqDto.setWeight(csWmsBasicsDetailReqDto.getWeight());
            detailReqDto.setVolume(csWmsBasicsDetailReqDto.getVolume());
            detailReqDto.setExpireTime(csWmsBasicsDetailReqDto.getExpireTime());
            detailReqDto.setProduceTime(csWmsBasicsDetailReqDto.getProduceTime());
            detailReqDto.setLineNo(csWmsBasicsDetailReqDto.getLineNo());
            // 库存单详情id
            detailReqDto.setPreOrderItemId(csWmsBasicsDetailReqDto.getTradeOrderItemId());
            // 调度状态
            detailReqDto.setDispatcherStatus(csWmsBasicsDetailReqDto.getDispatcherStatus());
            detailReqDto.setDispatcherQuantity(csWmsBasicsDetailReqDto.getDispatcherQuantity());
            detailReqDtoList.add(detailReqDto);
        }
        inOutResultOrderFacadeBo.setOrderBasicsDetailReqDtoList(detailReqDtoList);

        // The callback is created now, so its receive/delivery notice lookup runs at once. A
        // missing notice fails before any result order is generated.
        inOutResultOrderFacadeBo.setCallBack(createInCallback(basicsReceiveBasicsReqDto, inOutNoticeOrderEo, inOutNoticeOrderDetailEos));
        // Runs after the result order exists. portionFlag is the inverse of the context's
        // noticeEnd, so a receipt that does not finish the notice is reported to
        // deliveryReceiveResultOrderCallBack as partial. Other context types are ignored.
        inOutResultOrderFacadeBo.setCompleteCallBack(context -> {
            if (context instanceof InOutResultOrderContext) {
                InOutResultOrderContext inOutResultOrderContext = (InOutResultOrderContext) context;
                log.info("callBackIn CompleteCallBack context: {}", LogUtils.buildLogContent(inOutResultOrderContext));
                CsBusinessCallBackStrategyEnum callBackStrategyEnum = CsBusinessCallBackStrategyEnum.getByTableName(inOutNoticeOrderEo.getRelevanceTableName());
                ICsBusinessOrderCallBackService businessOrderCallBackService = CsBusinessOrderCallBackUtils.getBusinessOrderCallBackService(callBackStrategyEnum.getCode());
                CsOrderBusinessCallBackContext csOrderBusinessCallBackContext = BusinessOrderCallBackParseHelper.parseResultCallBack(context);
                //设置收货单详情
                csOrderBusinessCallBackContext.setPortionFlag(!inOutResultOrderContext.isNoticeEnd());
                csOrderBusinessCallBackContext.setInOutResultOrderDetailEos(inOutResultOrderContext.getInOutResultOrderDetailEoList());
                csOrderBusinessCallBackContext.setInOutResultOrderEo(inOutResultOrderContext.getInOutResultOrderEo());
                csOrderBusinessCallBackContext.setOrderAfterSaleFlagCommon(basicsReceiveBasicsReqDto.getOrderAfterSaleFlagCommon());
                businessOrderCallBackService.deliveryReceiveResultOrderCallBack(csOrderBusinessCallBackContext);
            }
        });
        // Generation and every callback run inside this method's transaction.
        baseOrderFacade.inResultOrderGen(inOutResultOrderFacadeBo);
    }

    /**
     * Maps the two totals to a status. Both nonzero gives DISPATCHER, both zero NO_DISPATCHER,
     * only over-receipt MORE_DISPATCHER, only under-receipt LESS_DISPATCHER. Totals 3 and -5 give
     * DISPATCHER; 0 and -5 give LESS_DISPATCHER. Only comparison with zero matters, so the
     * negative under-receipt total behaves like a positive one.
     */
    private String getDispatcherStatus(BigDecimal overchargeQuantity, BigDecimal receivelessQuantity) {
        String dispatcherStatus;
        if (overchargeQuantity.compareTo(BigDecimal.ZERO) != 0 && receivelessQuantity.compareTo(BigDecimal.ZERO) != 0) {
            dispatcherStatus = CsTransferDispatcherStatusEnum.DISPATCHER.getCode();
        } else if (overchargeQuantity.compareTo(BigDecimal.ZERO) == 0 && receivelessQuantity.compareTo(BigDecimal.ZERO) == 0) {
            dispatcherStatus = CsTransferDispatcherStatusEnum.NO_DISPATCHER.getCode();
        } else if (overchargeQuantity.compareTo(BigDecimal.ZERO) != 0) {
            dispatcherStatus = CsTransferDispatcherStatusEnum.MORE_DISPATCHER.getCode();
        } else if (receivelessQuantity.compareTo(BigDecimal.ZERO) != 0) {
            dispatcherStatus = CsTransferDispatcherStatusEnum.LESS_DISPATCHER.getCode();
        } else {
            dispatcherStatus = null;
        }
        return dispatcherStatus;
    }

    /**
     * 获取超收比例，计划入库单按照基础数据中心 -->数据字典 中维护的超收比例进行计算，其余为1
     */
    @Override
    protected void buildOverchargeProportion(InOutNoticeOrderEo csOutNoticeOrderEo) {
        log.info("buildOverchargeProportion==>获取超收比例,csOutNoticeOrderEo:{}", LogUtils.buildLogContent(csOutNoticeOrderEo));
        // Sets the shared overchargeProportion used around the overcharge checks in
        // createInCallback. Any notice that is not an inbound planned order gets the neutral ratio
        // 1.
        String relevanceTableName = csOutNoticeOrderEo.getRelevanceTableName();
        if (!CsRelevanceTableNameEnum.CS_IN_PLANNED_ORDER.getCode().equals(relevanceTableName)) {
            overchargeProportion.set(BigDecimal.ONE);
            return;
        }
        String orderType = csOutNoticeOrderEo.getOrderType();
        if (!"in".equals(orderType)) {
            overchargeProportion.set(BigDecimal.ONE);
            return;
        }
        String plannedOrderType = csOutNoticeOrderEo.getBusinessType();
        // The dictionary code follows the planned order type: PRODUCTION and OUTSOURCE have their
        // own codes, and every other type uses the purchase ratio. The group code is always taken
        // from the purchase ratio entry.
        String code = DictEnum.PURCHASE_ORDER_RATIO.getCode();
        if (CsPlannedOrderTypeEnum.PRODUCTION.getCode().equals(plannedOrderType)) {
            code = DictEnum.PRODUCTION_ORDER_RATIO.getCode();
        }else if (CsPlannedOrderTypeEnum.OUTSOURCE.getCode().equals(plannedOrderType)) {
            code = DictEnum.OUT_SOURCED_ORDER_RATIO.getCode();
        }
        // Reset to 1 before the lookup, so a missing dictionary entry leaves the neutral ratio
        // instead of a value from an earlier call.
        overchargeProportion.set(BigDecimal.ONE);
        try {
            log.info("buildOverchargeProportion==>获取超收比例,GROUP_CODE:{},code:{}", DictEnum.PURCHASE_ORDER_RATIO.getGroupCode(),code);
            DictDto dictDto = pcpDictApiProxy.queryByGroupCodeAndCode(DictEnum.PURCHASE_ORDER_RATIO.getGroupCode(), code);
            log.info("buildOverchargeProportion==>获取超收比例,dictDto:{}", LogUtils.buildLogContent(dictDto));
            // With no dictionary entry, overchargeProportion stays 1.
            if (null != dictDto) {
                String value = dictDto.getValue();
                // The dictionary value is a percentage. Value 5 becomes 5 / 100 = 0.0500 at scale
                // 4, giving a ratio of 1.0500; value 12.5 gives 1.1250.
                BigDecimal decimalVal = BigDecimalUtils.divide(BigDecimalUtils.parse(value), BigDecimalUtils.ONE_HUNDRED, 4);
                overchargeProportion.set(BigDecimalUtils.add(decimalVal, BigDecimal.ONE));
                log.info("buildOverchargeProportion==>获取超收比例,基础数据中心计算之后的,overchargeProportion:{}", overchargeProportion.get());
            }
        } catch (Exception exception) {
            // A failed lookup or parse is swallowed, and overchargeProportion falls back to 1.
            overchargeProportion.set(BigDecimal.ONE);
            exception.printStackTrace();
        }
    }

    /**
     * 判断是否退货单-临时入库的退货单
     */
    private boolean isTempInboundRefund(InOutNoticeOrderEo inOutNoticeOrderEo) {
        // True only when the notice belongs to a sale refund with a non-blank refund number and
        // the trade center reports that refund's inType as TEMP_IN. A null notice, a null response
        // or null data, and any exception from the remote call all give false, so a failed lookup
        // does not hang a receipt up for this reason.
        if (inOutNoticeOrderEo == null) {
            return false;
        }
        if (!CsRelevanceTableNameEnum.CS_ORDER_SALE_REFUND.getCode().equals(inOutNoticeOrderEo.getRelevanceTableName())) {
            return false;
        }
        String refundNo = inOutNoticeOrderEo.getRelevanceNo();
        if (StringUtils.isBlank(refundNo)) {
            return false;
        }
        try {
            RestResponse<BizSaleRefundRespDto> response = saleRefundQueryApi.queryByRefundNo(refundNo);
            BizSaleRefundRespDto refundRespDto = response == null ? null : response.getData();
            boolean tempIn = refundRespDto != null && SaleRefundInTypeEnum.TEMP_IN.getCode().equals(refundRespDto.getInType());
            log.info("isTempInboundRefund==>退货单[{}] inType={}, 是否临时入库={}", refundNo, refundRespDto == null ? null : refundRespDto.getInType(), tempIn);
            return tempIn;
        } catch (Exception e) {
            log.error("isTempInboundRefund==>查询退货单[{}]inType异常", refundNo, e);
            return false;
        }
    }

    /**
     * Prepares callbacks that close over the request, the notice and its lines. The SKU grouping
     * and the first receive/delivery notice with the same relevance number are computed once, now,
     * and used later inside the callbacks; if no such notice exists this throws at once.
     */
    private BaseOrderCallBack createInCallback(CsBasicsReceiveReqDto basicsReceiveBasicsReqDto, InOutNoticeOrderEo inOutNoticeOrderEo, List<InOutNoticeOrderDetailEo> inOutNoticeOrderDetailEos) {
        // 按SKU编码分组存放
        Map<String, List<InOutNoticeOrderDetailEo>> noticeDetailBatchMap = inOutNoticeOrderDetailEos.stream().collect(Collectors.groupingBy(InOutNoticeOrderDetailEo::getSkuCode));
        List<ReceiveDeliveryNoticeOrderEo> receiveDeliveryNoticeOrderEos = receiveDeliveryNoticeOrderDomain.queryByRelevanceNo(inOutNoticeOrderEo.getRelevanceNo());
        AssertUtils.notEmpty(receiveDeliveryNoticeOrderEos, "收发货通知单信息查询不存在");
        ReceiveDeliveryNoticeOrderEo receiveDeliveryNoticeOrderEo = receiveDeliveryNoticeOrderEos.get(0);
        return new com.ralrorix.dg.base.center.inventory.service.baseorder.BaseOrderCallBack<BaseOrderBaseContext>() {
            // Receive/delivery contexts only take the notice extension. An inbound result context
            // gets the overcharge decision, the temporary-refund hang-up and its in/out and
            // business dates.
            @Override
            public void beforeCallBack(BaseOrderBaseContext context) {
                log.info("入库单回传beforeCallBack-{}", JSON.toJSON(context));
                context.setTransparentCallback(true);
                if (context instanceof ReceiveDeliveryResultOrderContext) {
                    ReceiveDeliveryResultOrderEo receiveDeliveryResultOrderEo = ((ReceiveDeliveryResultOrderContext) context).getReceiveDeliveryResultOrderEo();
                    // The receive/delivery result order takes the extension of the first
                    // receive/delivery notice found for the relevance number.
                    receiveDeliveryResultOrderEo.setExtension(receiveDeliveryNoticeOrderEo.getExtension());
                } else if (context instanceof InOutResultOrderContext) {
                    InOutResultOrderContext inContext = (InOutResultOrderContext) context;
                    // 重新构建超 出/少批次数量比例
                    CsWmsExternalServiceImpl.this.buildOverchargeProportion(inOutNoticeOrderEo);
                    // The ratio is rebuilt for this notice just before the checks.
                    // checkOverchargeIn is asked first, and only a blank reason falls through to
                    // checkOverchargeFlag with the SKU grouping, so at most one reason is kept.
                    String overchargeReason = checkOverchargeIn(inOutNoticeOrderEo, inOutNoticeOrderDetailEos, basicsReceiveBasicsReqDto.getDetailReqDtoList());
                    if (StringUtils.isBlank(overchargeReason)) {
                        overchargeReason = CsWmsExternalServiceImpl.this.checkOverchargeFlag(inOutNoticeOrderEo, noticeDetailBatchMap, basicsReceiveBasicsReqDto.getDetailReqDtoList());
                    }
                    // Any non-blank reason hangs the result up. afterCallBack then skips the
                    // in-transit adjustment and the business callback and only updates the main
                    // order status.
                    inContext.setHangup(StringUtils.isNotBlank(overchargeReason));
                    InOutResultOrderEo inOutResultOrderEo = inContext.getInOutResultOrderEo();
                    inOutResultOrderEo.setOverChargeReason(overchargeReason);
                    inOutResultOrderEo.setOverChargeTime(inContext.getCurDate());
                    // Temporary-inbound refunds are always hung up, whatever the checks found. The
                    // text is added once: a blank reason becomes the text, reason X becomes
                    // X；text, and a reason already containing the text stays as it is.
                    if (isTempInboundRefund(inOutNoticeOrderEo)) {
                        inContext.setHangup(true);
                        if (StringUtils.isBlank(inOutResultOrderEo.getOverChargeReason())) {
                            inOutResultOrderEo.setOverChargeReason("临时入库订单，待核实后自动解挂");
                        } else if (!StringUtils.contains(inOutResultOrderEo.getOverChargeReason(), "临时入库订单，待核实后自动解挂")) {
                            inOutResultOrderEo.setOverChargeReason(inOutResultOrderEo.getOverChargeReason() + "；" + "临时入库订单，待核实后自动解挂");
                        }
                        inOutResultOrderEo.setOverChargeTime(inContext.getCurDate());
                    }
                    // The WMS in/out time is stored and, when present, also becomes bizDate; when
                    // it is null, bizDate keeps whatever the facade set.
                    inOutResultOrderEo.setInOutTime(basicsReceiveBasicsReqDto.getInOutTime());
                    // 单据最终的业务日期会取入出库时间
                    if (null != inOutResultOrderEo.getInOutTime()) {
                        inOutResultOrderEo.setBizDate(inOutResultOrderEo.getInOutTime());
                    }
                }
            }

            // Runs after the result order and its lines are written. Batch first-in times are
            // recorded for every inbound result, hung up or not. A hung-up result then only flags
            // the main order status (true for inbound); a normal one may adjust in-transit stock
            // and then notifies the business order.
            @Override
            public void afterCallBack(BaseOrderBaseContext context) {
                log.info("入库单回传afterCallBack-{}", JSON.toJSON(context));
                context.setTransparentCallback(true);
                CsBusinessCallBackStrategyEnum callBackStrategyEnum = CsBusinessCallBackStrategyEnum.getByTableName(inOutNoticeOrderEo.getRelevanceTableName());
                // 处理来源后续逻辑
                ICsBusinessOrderCallBackService callBackService = CsBusinessOrderCallBackUtils.getBusinessOrderCallBackService(callBackStrategyEnum.getCode()
                );
                CsOrderBusinessCallBackContext orderBusinessCallBackContext = BusinessOrderCallBackParseHelper.parseResultCallBack(context);
                if (context instanceof InOutResultOrderContext) {
                    InOutResultOrderContext inContext = (InOutResultOrderContext) context;
                    // 构建批次加库存
                    saveInventoryBatch(inContext.getInOutResultOrderEo(), inContext.getInOutResultOrderDetailEoList());
                    // The request is passed as a second argument with only one placeholder in the
                    // pattern, so only the hang-up flag appears in this log line.
                    log.info("入库单回传后置处理事件isHangup-{},", inContext.isHangup(), JSON.toJSON(basicsReceiveBasicsReqDto));
                    if (inContext.isHangup()) {
                        callBackService.updateMainOrderStatus(inOutNoticeOrderEo.getRelevanceNo(), true);
                    } else {
                        // 调整在途信息
                        if (basicsReceiveBasicsReqDto.getEnableAdjustInTransit() && CsRelevanceTableNameEnum.CS_TRANSFER_ORDER.getCode().equals(inOutNoticeOrderEo.getRelevanceTableName())) {
                            // Adjusts in-transit stock for the inbound direction; completeCallBack
                            // makes the same call with false for outbound.
                            adjustInTransitHandler.handle(new IAdjustInTransitHandler.AdjustInTransitHandlerVo(
                                    inOutNoticeOrderEo, true, inContext.getInOutResultOrderDetailEoList(), inContext.getInOutResultOrderEo(), Boolean.TRUE
                            ));
                        }
                        callBackService.inOutResultOrderCallBack(orderBusinessCallBackContext);
                    }
                }
            }
        };
    }


    /**
     * 执行生成 出库结果单 并维护回执状态及单据状态
     *
     * @param basicsReceiveBasicsReqDto 通用回执入参
     * @param inOutNoticeOrderEo        通知单
     * @param inOutNoticeOrderDetailEos 通知单明细
     */
    @Transactional(rollbackFor = Exception.class)
    public void callBackOut(CsBasicsReceiveReqDto basicsReceiveBasicsReqDto, InOutNoticeOrderEo inOutNoticeOrderEo, List<InOutNoticeOrderDetailEo> inOutNoticeOrderDetailEos) {
        // The business callback service is resolved once from the notice's relevance table. Both
        // the zero-quantity branch and completeCallBack use it.
        log.info("开始生成出库结果单: {}", LogUtils.buildLogContent(basicsReceiveBasicsReqDto));
        String relevanceTableName = inOutNoticeOrderEo.getRelevanceTableName();
        CsBusinessCallBackStrategyEnum byTableName = CsBusinessCallBackStrategyEnum.getByTableName(relevanceTableName);
        ICsBusinessOrderCallBackService businessOrderCallBackService = CsBusinessOrderCallBackUtils.getBusinessOrderCallBackService(byTableName.getCode());

        //回执明细匹配行号
        matchLineNo(basicsReceiveBasicsReqDto.getDetailReqDtoList(), inOutNoticeOrderDetailEos);

        //上游以数量0回执时,取消通知单并关闭单据,直接结束执行
        if (basicsReceiveBasicsReqDto.getZeroDetailCount()) {
            // A receipt flagged as all zero creates no result order: the delivery notice named by
            // preOrderNo is cancelled, the business order is closed, and the method returns. A
            // relevance number containing DD marks the cancel as a sale order.
            BaseOrderCommonCancelBo orderCommonCancelBo = BaseOrderCommonCancelBo.builder()
                    .isSaleOrder(StringUtils.contains(inOutNoticeOrderEo.getRelevanceNo(), "DD"))
                    .relevanceNo(inOutNoticeOrderEo.getRelevanceNo())
                    .businessType(inOutNoticeOrderEo.getBusinessType())
                    .documentNo(inOutNoticeOrderEo.getPreOrderNo()).build();

            //发货通知单取消
            baseOrderFacade.deliveryNoticeOrderCancel(orderCommonCancelBo);
            //关闭单据号,调用businessCallBackService
            businessOrderCallBackService.closeOrderStatus(inOutNoticeOrderEo.getRelevanceNo());
            return;
        }

        //处理体积重量
        handlingVolumeWeight(basicsReceiveBasicsReqDto);

        // Totals for volume and weight are read from the request after handlingVolumeWeight has
        // run on it just above.
        InOutResultOrderFacadeBo inOutResultOrderFacadeBo = new InOutResultOrderFacadeBo();
        inOutResultOrderFacadeBo.setWmsOrderNo(basicsReceiveBasicsReqDto.getWmsOrderNo());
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
        // A sale transfer that arrives without logistics inherits them from the second transfer's
        // outbound result. getShippingInfo also writes the list back into the request, so the sync
        // block just below then sees it and posts a track record with the inherited consignment
        // number.
        if (CollectionUtils.isEmpty(basicsReceiveBasicsReqDto.getShippingInfoReqDtoList())
                && CsPcpBusinessTypeEnum.ALLOT_SALE.getCode().equals(inOutNoticeOrderEo.getBusinessType())
                && CsRelevanceTableNameEnum.CS_TRANSFER_ORDER.getCode().equals(inOutNoticeOrderEo.getRelevanceTableName())) {
            getShippingInfo(inOutNoticeOrderEo, inOutResultOrderFacadeBo, basicsReceiveBasicsReqDto);
        }
        //同步逻辑调拨单物流信息
        if (CollectionUtils.isNotEmpty(basicsReceiveBasicsReqDto.getShippingInfoReqDtoList())
                && CsPcpBusinessTypeEnum.ALLOT_SALE.getCode().equals(inOutNoticeOrderEo.getBusinessType())
                && CsRelevanceTableNameEnum.CS_TRANSFER_ORDER.getCode().equals(inOutNoticeOrderEo.getRelevanceTableName())) {
            // The track record is keyed by the notice's external order number and uses the first
            // consignment number plus a text naming both physics warehouses. syncLogistics
            // swallows its own failures, so the result order is still built.
            syncLogistics(inOutNoticeOrderEo.getExternalOrderNo(), basicsReceiveBasicsReqDto.getShippingInfoReqDtoList().get(0).getConsignNo(),
                    inOutNoticeOrderEo.getOutPhysicsWarehouseName() + "已发往" + inOutNoticeOrderEo.getInPhysicsWarehouseName());
        }

        // BC逻辑调拨无物流信息时,查询调拨单以判断是否来自销售订单
        if (CollectionUtils.isEmpty(basicsReceiveBasicsReqDto.getShippingInfoReqDtoList())
                && CsPcpBusinessTypeEnum.maiyouBcAllotList().contains(inOutNoticeOrderEo.getBusinessType())
                && CsRelevanceTableNameEnum.CS_TRANSFER_ORDER.getCode().equals(inOutNoticeOrderEo.getRelevanceTableName())) {
            // A BC transfer without logistics inherits them only when its transfer order, ignoring
            // cancelled and audit-failed ones, carries a sale order number. Even then
            // getShippingInfo changes nothing unless a second transfer number exists.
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
        inOutResultOrderFacadeBo.setValidNegative(false);
        // 处理出库结果单的扩展字段
        JSONObject jsonObject = Optional.ofNullable(JSONObject.parseObject(inOutNoticeOrderEo.getExtension()))
                .orElse(new JSONObject());
        // 融合批次id
        jsonObject.put("mergeOrderNo", Optional.ofNullable(basicsReceiveBasicsReqDto.getMergeOrderNo()).orElse(""));
        // 放入回执入参到扩展字段中
        if (StringUtils.isNotBlank(basicsReceiveBasicsReqDto.getExtensionExternal())
                && basicsReceiveBasicsReqDto.getExtensionExternal().startsWith("{")) {
            // External fields are merged after mergeOrderNo and override equal keys: notice {a:1}
            // with external {a:2,b:3} ends as {a:2,b:3,mergeOrderNo:…}, and an external
            // mergeOrderNo replaces the one set above. Text that does not start with { is ignored.
            jsonObject.putAll(JSONObject.parseObject(basicsReceiveBasicsReqDto.getExtensionExternal()));
        }
        if (ObjectUtil.isNotEmpty(jsonObject)) {
            inOutResultOrderFacadeBo.setExtension(jsonObject.toJSONString());
        }
        //出库结果单明细行处理
        List<String> skuCodes = basicsReceiveBasicsReqDto.getDetailReqDtoList().stream().map(CsWmsBasicsDetailReqDto::getSkuCode).distinct().collect(Collectors.toList());
        List<ItemSkuDto> skuDtoList = itemSkuProxy.queryBySkuCodes(skuCodes);
        Map<String, ItemSkuDto> skuDtoMap = skuDtoList.stream().collect(Collectors.toMap(ItemSkuDto::getSkuCode, Function.identity()));

        //出库结果明细处理
        List<BaseOrderDetailReqDto> detailReqDtoList = Lists.newArrayList();
        for (CsWmsBasicsDetailReqDto csWmsBasicsDetailReqDto : basicsReceiveBasicsReqDto.getDetailReqDtoList()) {
            BaseOrderDetailReqDto detailReqDto = new BaseOrderDetailReqDto();
            ItemSkuDto itemSkuDto = skuDtoMap.get(csWmsBasicsDetailReqDto.getSkuCode());
            // The notice line is matched by preOrderItemId as in callBackIn. Its extension is used
            // only if it parses as a JSON object, and line-level external JSON is merged over it
            // key by key.
            InOutNoticeOrderDetailEo noticeOrderDetailEo = inOutNoticeOrderDetailEos.stream().filter(o2 -> Objects.equals(o2.getPreOrderItemId(), csWmsBasicsDetailReqDto.getTradeOrderItemId())).findFirst().orElse(null);
            AssertUtils.notNull(csWmsBasicsDetailReqDto, "商品行信息不能为空");
            // 处理出库结果单明细的扩展字段
            JSONObject noticeDetailExtensionJson = new JSONObject();
            if (ObjectUtil.isNotEmpty(noticeOrderDetailEo)) {
                if (JSONUtil.isJsonObj(noticeOrderDetailEo.getExtension())) {
                    noticeDetailExtensionJson = JSONObject.parseObject(noticeOrderDetailEo.getExtension());
                }
            }
            if (StringUtils.isNotBlank(csWmsBasicsDetailReqDto.getExtensionExternal()) && JSONUtil.isJsonObj(csWmsBasicsDetailReqDto.getExtensionExternal())) {
                noticeDetailExtensionJson.putAll(JSONObject.parseObject(csWmsBasicsDetailReqDto.getExtensionExternal()));
            }
            if (ObjectUtil.isNotEmpty(noticeDetailExtensionJson)) {
                detailReqDto.setExtension(noticeDetailExtensionJson.toJSONString());
            }
            // Here the SKU check comes after the extension work, but a missing SKU still aborts
            // the whole receipt.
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
            detailReqDto.setPreOrderItemId(csWmsBasicsDetailReqDto.getTradeOrderItemId());
            detailReqDto.setLineNo(csWmsBasicsDetailReqDto.getLineNo());
            detailReqDtoList.add(detailReqDto);
        }
        inOutResultOrderFacadeBo.setOrderBasicsDetailReqDtoList(detailReqDtoList);
        // 关联单号含DD视为销售单
        if (StringUtils.contains(inOutNoticeOrderEo.getRelevanceNo(), "DD")) {
            // A relevance number containing DD marks a sale order. The transfer branch below can
            // also switch the flag on, but never off.
            inOutResultOrderFacadeBo.setIsSaleOrder(true);
        }

        // Built before generation. Its beforeCallBack makes the hang-up, logistics and noticeEnd
        // decisions on the outbound result order.
        inOutResultOrderFacadeBo.setCallBack(createOutCallback(basicsReceiveBasicsReqDto, inOutNoticeOrderEo, inOutNoticeOrderDetailEos));

        List<String> orderStatusList = Lists.newArrayList(CsTransferOrderEnum.Status.CANCELED.getCode(), CsTransferOrderEnum.Status.AUDIT_FAILED.getCode());
        //调拨单:设置调入逻辑仓,并按调拨类型判断是否流转、是否按销售单处理
        if (CsRelevanceTableNameEnum.CS_TRANSFER_ORDER.getCode().equals(inOutNoticeOrderEo.getRelevanceTableName())) {
            // The transfer order must exist outside the cancelled and audit-failed states, or the
            // receipt fails here.
            CsTransferOrderEo transferOrderEo = csTransferOrderMapper.selectOne(Wrappers.lambdaQuery(CsTransferOrderEo.class)
                    .eq(CsTransferOrderEo::getTransferOrderNo, inOutNoticeOrderEo.getRelevanceNo())
                    .notIn(CsTransferOrderEo::getOrderStatus, orderStatusList)
                    .eq(BaseEo::getDr, YesNoHelper.NO));
            AssertUtils.notNull(transferOrderEo, "调拨单[%s]查询不存在", inOutNoticeOrderEo.getRelevanceNo());

            inOutResultOrderFacadeBo.setTransferInLogicWarehouseCode(transferOrderEo.getInLogicWarehouseCode());
            // These four transfer types switch off transit processing for the outbound result.
            if (CsPcpBusinessTypeEnum.BC_ALLOT.getCode().equals(transferOrderEo.getType()) ||
                    CsPcpBusinessTypeEnum.CC_ALLOT.getCode().equals(transferOrderEo.getType()) ||
                    CsPcpBusinessTypeEnum.ALLOT_OUT_ONLY.getCode().equals(transferOrderEo.getType()) ||
                    CsPcpBusinessTypeEnum.INTERNAL_EXPORT_DEAL.getCode().equals(transferOrderEo.getType())) {
                inOutResultOrderFacadeBo.setCanProcessTransit(false);
            }
            if (CsPcpBusinessTypeEnum.ALLOT_SALE.getCode().equals(transferOrderEo.getType())) {
                inOutResultOrderFacadeBo.setIsSaleOrder(true);
            }
            if (CsPcpBusinessTypeEnum.maiyouBcAllotList().contains(transferOrderEo.getType())) {
                inOutResultOrderFacadeBo.setIsSaleOrder(true);
            }
        }
        // Generation returns its context here. The outbound completion then runs as a direct call,
        // not as a complete callback as in callBackIn, still inside this transaction.
        InOutResultOrderContext inOutResultOrderContext = baseOrderFacade.outResultOrderGen(inOutResultOrderFacadeBo);
        // 完成回执回调
        completeCallBack(basicsReceiveBasicsReqDto, inOutNoticeOrderEo, inOutResultOrderContext, businessOrderCallBackService);
    }

    /**
     * Posts one logistics record with type 1 and status 9, the current time as ship, start and
     * operation time, and the given text as remark. Any exception is printed and swallowed, so a
     * failing logistics service does not roll back the outbound receipt.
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


    /**
     * Finishes an outbound receipt. A hung-up result only flags the main order status (false for
     * outbound). Otherwise in-transit stock may be adjusted, and the result-order and
     * receive/delivery business callbacks run with portionFlag false. In both cases the result
     * order number goes into the request, which is then sent as a delayed CREATE_CONSIGNMENT_ORDER
     * message; createConsignmentOrder asserts on that field.
     */
    private void completeCallBack(CsBasicsReceiveReqDto basicsReceiveBasicsReqDto, InOutNoticeOrderEo inOutNoticeOrderEo, BaseOrderBaseContext context, ICsBusinessOrderCallBackService businessOrderCallBackService) {
        log.info("出库 CompleteCallBack............. {}", LogUtils.buildLogContent(context));
        if (context instanceof InOutResultOrderContext) {
            log.info("出库 afterCallBack InOutResultOrderContext: {}", LogUtils.buildLogContent(context));
            InOutResultOrderContext outContext = (InOutResultOrderContext) context;
            if (outContext.isHangup()) {
                businessOrderCallBackService.updateMainOrderStatus(inOutNoticeOrderEo.getRelevanceNo(), false);
            } else {
                log.info("出库回传 预备生成在途调整单 {}....... {}",inOutNoticeOrderEo.getRelevanceTableName(), LogUtils.buildLogContent(basicsReceiveBasicsReqDto));
                // enableAdjustInTransit may have been switched on by createOutCallback's
                // beforeCallBack for sale transfers, which is why it is read only now, after
                // generation. The table name is compared with the literal cs_transfer_order.
                if (basicsReceiveBasicsReqDto.getEnableAdjustInTransit() && Objects.equals(inOutNoticeOrderEo.getRelevanceTableName(), "cs_transfer_order")) {
                    adjustInTransitHandler.handle(new IAdjustInTransitHandler.AdjustInTransitHandlerVo(inOutNoticeOrderEo, false, outContext.getInOutResultOrderDetailEoList(), outContext.getInOutResultOrderEo(), Boolean.TRUE));
                }
                CsOrderBusinessCallBackContext csOrderBusinessCallBackContext = BusinessOrderCallBackParseHelper.parseResultCallBack(outContext);
                csOrderBusinessCallBackContext.setPortionFlag(false);
                csOrderBusinessCallBackContext.setInOutResultOrderEo(outContext.getInOutResultOrderEo());
                csOrderBusinessCallBackContext.setInOutResultOrderDetailEos(outContext.getInOutResultOrderDetailEoList());
                businessOrderCallBackService.inOutResultOrderCallBack(csOrderBusinessCallBackContext);
                // 收货结果单回传
                businessOrderCallBackService.deliveryReceiveResultOrderCallBack(csOrderBusinessCallBackContext);
            }
            basicsReceiveBasicsReqDto.setInOutResultOrderNo(outContext.getInOutResultOrderEo().getDocumentNo());
            // The message is built inside the task, so it serializes the request as it stands when
            // the task runs. The delay argument passed is 2.
            transactionCallBackService.execute(() -> {
                log.info("执行生成运单:{}",inOutNoticeOrderEo.getDocumentNo());
                MessageVo messageVo = new MessageVo();
                messageVo.setData(JSON.toJSONString(basicsReceiveBasicsReqDto));
                commonsMqService.sendDelaySingleMessage("INVENTORY_BUSINESS_TOPIC",
                        "CREATE_CONSIGNMENT_ORDER", messageVo, 2L);
            });
        }
    }

    /**
     * 获取物流信息
     * @param inOutNoticeOrderEo
     * @param inOutResultOrderFacadeBo
     * @param basicsReceiveBasicsReqDto
     */
    private void getShippingInfo(InOutNoticeOrderEo inOutNoticeOrderEo, InOutResultOrderFacadeBo inOutResultOrderFacadeBo, CsBasicsReceiveReqDto basicsReceiveBasicsReqDto) {
        // Changes nothing unless the transfer order has a second transfer number. It then copies
        // logistics from the first shippingJson entry of the second transfer's first outbound
        // result. The facade's totals are replaced with that result's totals, and the new
        // one-element list is placed in both the facade and the request.
        List<CsWmsShippingInfoReqDto> shippingInfoReqDtoList = Lists.newArrayList();
        CsWmsShippingInfoReqDto infoReqDto = new CsWmsShippingInfoReqDto();
        // 排除调拨单取消、审核失败的单据
        List<String> orderStatusList = Lists.newArrayList(CsTransferOrderEnum.Status.CANCELED.getCode(), CsTransferOrderEnum.Status.AUDIT_FAILED.getCode());
        List<CsTransferOrderEo> csTransferOrderEos = csTransferOrderMapper.selectList(Wrappers.<CsTransferOrderEo>lambdaQuery()
                .eq(CsTransferOrderEo::getTransferOrderNo, inOutNoticeOrderEo.getRelevanceNo())
                .notIn(CsTransferOrderEo::getOrderStatus, orderStatusList)
                .eq(BaseEo::getDr, YesNoHelper.NO));
        // Cancelled and audit-failed transfer orders are excluded; if none is left, this fails.
        AssertUtils.notEmpty(csTransferOrderEos, "找不到调拨单单号");
        CsTransferOrderEo csTransferOrderEo = csTransferOrderEos.get(0);
        if (StringUtils.isNotBlank(csTransferOrderEo.getSecondTransferOrderNo())) {
            List<InOutResultOrderEo> inOutResultOrderEos = inOutResultOrderDomain.getMapper().selectList(Wrappers.<InOutResultOrderEo>lambdaQuery()
                    .eq(InOutResultOrderEo::getRelevanceNo, csTransferOrderEo.getSecondTransferOrderNo())
                    .eq(InOutResultOrderEo::getOrderType, CsInventoryInOutEnum.OUT.getCode())
                    .eq(InOutResultOrderEo::getDr, YesNoHelper.NO));
            // The second transfer must already have an outbound result with shipping JSON, or the
            // receipt fails.
            AssertUtils.notEmpty(inOutResultOrderEos, "销售调拨单的结果单不存在");
            InOutResultOrderEo csOutResultOrderEo = inOutResultOrderEos.get(0);
            String shippingJson = csOutResultOrderEo.getShippingJson();
            AssertUtil.assertNotBlank(shippingJson, "结果单物流信息为空，或者不存在");
            List<ShippingJsonDto> shippingJsonDtoList = JSONObject.parseArray(shippingJson, ShippingJsonDto.class);
            ShippingJsonDto shippingJsonDto = shippingJsonDtoList.get(0);
            infoReqDto.setConsignNo(shippingJsonDto.getConsignNo());
            if (CsPcpBusinessTypeEnum.maiyouAllotList().contains(csTransferOrderEo.getType())) {
                // Maiyou allot types keep the inherited carrier, with logisticsType falling back
                // to shippingType when blank.
                infoReqDto.setLogisticsType(StringUtils.isNotBlank(shippingJsonDto.getLogisticsType()) ? shippingJsonDto.getLogisticsType() : shippingJsonDto.getShippingType());
                infoReqDto.setShippingCompanyCode(shippingJsonDto.getShippingCompanyCode());
                infoReqDto.setShippingCompanyName(shippingJsonDto.getShippingCompanyName());
            } else {
                // Other types map carrier and type from the notice's out physics warehouse code. A
                // blank code leaves them unset, and a code missing from a map gives null.
                if (StringUtils.isNotBlank(inOutNoticeOrderEo.getOutPhysicsWarehouseCode())) {
                    infoReqDto.setLogisticsType(ShipmentMappingConstant.SHIPMENT_TYPE_MAP.get(inOutNoticeOrderEo.getOutPhysicsWarehouseCode()));
                    infoReqDto.setShippingCompanyCode(ShipmentMappingConstant.MAPPING.get(inOutNoticeOrderEo.getOutPhysicsWarehouseCode()));
                    infoReqDto.setShippingCompanyName(ShipmentMappingConstant.SHIPMENT_NAME_MAP.get(inOutNoticeOrderEo.getOutPhysicsWarehouseCode()));
                }
            }
            infoReqDto.setShippingNo(shippingJsonDto.getShippingNo());
            infoReqDto.setWmsOrderNo(shippingJsonDto.getWmsOrderNo());
            // The delivery time is the current time, not the time from the inherited entry.
            infoReqDto.setDeliveryTime(new Date());
            shippingInfoReqDtoList.add(infoReqDto);
            inOutResultOrderFacadeBo.setShippingInfoReqDtoList(shippingInfoReqDtoList);

            inOutResultOrderFacadeBo.setMergeQuantity(csOutResultOrderEo.getMergeQuantity());
            inOutResultOrderFacadeBo.setTotalCartons(csOutResultOrderEo.getTotalCartons());
            inOutResultOrderFacadeBo.setTotalVolume(csOutResultOrderEo.getTotalVolume());
            inOutResultOrderFacadeBo.setTotalWeight(csOutResultOrderEo.getTotalWeight());
            basicsReceiveBasicsReqDto.setShippingInfoReqDtoList(shippingInfoReqDtoList);
            log.info("开始生成出库结果单,继承物流信息后: {}",JSON.toJSONString(inOutResultOrderFacadeBo));
        }
    }

    /**
     * 创建出库回调
     * @param basicsReceiveBasicsReqDto
     * @param inOutNoticeOrderEo
     * @param inOutNoticeOrderDetailEos
     * @return
     */
    private BaseOrderCallBack createOutCallback(CsBasicsReceiveReqDto basicsReceiveBasicsReqDto, InOutNoticeOrderEo inOutNoticeOrderEo, List<InOutNoticeOrderDetailEo> inOutNoticeOrderDetailEos) {
        // The SKU grouping and the receive/delivery notice are computed now, as in
        // createInCallback. Only beforeCallBack does work; the outbound completion happens in
        // completeCallBack.
        Map<String, List<InOutNoticeOrderDetailEo>> noticeDetailBatchMap = inOutNoticeOrderDetailEos.stream().collect(Collectors.groupingBy(InOutNoticeOrderDetailEo::getSkuCode));
        List<ReceiveDeliveryNoticeOrderEo> receiveDeliveryNoticeOrderEos = receiveDeliveryNoticeOrderDomain.queryByRelevanceNo(inOutNoticeOrderEo.getRelevanceNo());
        AssertUtils.notEmpty(receiveDeliveryNoticeOrderEos, "收发货通知单信息查询不存在");
        ReceiveDeliveryNoticeOrderEo receiveDeliveryNoticeOrderEo = receiveDeliveryNoticeOrderEos.get(0);
        return new BaseOrderCallBack<BaseOrderBaseContext>() {
            @Override
            public void beforeCallBack(BaseOrderBaseContext context) {
                context.setTransparentCallback(true);
                if (context instanceof ReceiveDeliveryResultOrderContext) {
                    ReceiveDeliveryResultOrderEo receiveDeliveryResultOrderEo = ((ReceiveDeliveryResultOrderContext) context).getReceiveDeliveryResultOrderEo();
                    receiveDeliveryResultOrderEo.setExtension(receiveDeliveryNoticeOrderEo.getExtension());
                } else if (context instanceof InOutResultOrderContext) {
                    log.info("出库回传 beforeCallBack.....");
                    InOutResultOrderContext outContext = (InOutResultOrderContext) context;
                    CsBusinessCallBackStrategyEnum callBackStrategyEnum = CsBusinessCallBackStrategyEnum.getByTableName(inOutNoticeOrderEo.getRelevanceTableName());
                    ICsBusinessOrderCallBackService businessOrderCallBackService = CsBusinessOrderCallBackUtils.getBusinessOrderCallBackService(callBackStrategyEnum.getCode());
                    // Whether the result goes to WMS is decided by the business callback service
                    // for this notice.
                    context.setSendWms(businessOrderCallBackService.sendWms(inOutNoticeOrderEo));
                    InOutResultOrderEo outResultOrderEo = outContext.getInOutResultOrderEo();
                    // An allot sale here means a transfer order of type ALLOT_SALE that is not
                    // failed, cancelled or finished and has no pre order number.
                    List<CsTransferOrderEo> csTransferOrderEos = csTransferOrderMapper.selectList(new QueryWrapper<CsTransferOrderEo>().eq("transfer_order_no", inOutNoticeOrderEo.getRelevanceNo())
                            .eq("type", CsInventorySourceTypeEnum.ALLOT_SALE.getCode()).notIn("order_status", Lists.newArrayList(CsTransferOrderEnum.Status.AUDIT_FAILED.getCode(),CsTransferOrderEnum.Status.CANCELED.getCode(),CsTransferOrderEnum.Status.FINISH.getCode()))
                            .isNull("pre_order_no").eq("dr", YesNoHelper.NO));
                    Boolean isAllotSale = CollectionUtils.isNotEmpty(csTransferOrderEos);
                    // 判断是否是销售调拨单
                    if(isAllotSale){
                        // The sale order's consignment link is stored only when the sale order has
                        // a delivery notice still waiting for delivery.
                        String saleOrderNo = csTransferOrderEos.get(0).getSaleOrderNo();
                        log.info("获取销售单号: {}", saleOrderNo);
                        if(StringUtils.isNotBlank(saleOrderNo)){
                            List<ReceiveDeliveryNoticeOrderEo> receiveDeliveryNoticeOrderEos =  receiveDeliveryNoticeOrderDomain.getMapper().selectList(Wrappers.lambdaQuery(ReceiveDeliveryNoticeOrderEo.class)
                                    .eq(ReceiveDeliveryNoticeOrderEo::getRelevanceNo, saleOrderNo)
                                    .eq(ReceiveDeliveryNoticeOrderEo::getRelevanceTableName, CsRelevanceTableNameEnum.CS_ORDER_SALE.getCode())
                                    .eq( ReceiveDeliveryNoticeOrderEo::getOrderType, "delivery")
                                    .eq( ReceiveDeliveryNoticeOrderEo::getOrderStatus, BaseOrderStatusEnum.DNO_WAIT_DELIVERY.getCode())
                                    .eq(ReceiveDeliveryNoticeOrderEo::getDr, YesNoHelper.NO));
                            log.info("查询销售单的发货通知单信息: {}", LogUtils.buildLogContent(receiveDeliveryNoticeOrderEos));
                            if(CollectionUtils.isNotEmpty(receiveDeliveryNoticeOrderEos)){
                                ReceiveDeliveryNoticeOrderEo firstReceiveNoticeOrderEo = receiveDeliveryNoticeOrderEos.get(0);
                                log.info("获取销售单发货通知单中的发货物理仓: {}", firstReceiveNoticeOrderEo.getDeliveryPhysicsWarehouseCode());
                                CsResultOrderExtendDto csResultOrderExtendDto = new CsResultOrderExtendDto();
                                // Read before executeShippingInfo runs below, so it is the
                                // consignment number the result order carries on entry. The
                                // extension is replaced, not merged.
                                String consignmentNo = outResultOrderEo.getConsignmentNo();
                                log.info("预生成托运单号: {}", consignmentNo);
                                csResultOrderExtendDto.setSaleOrderConsignmentNo(consignmentNo);
                                outResultOrderEo.setExtension(JSON.toJSONString(csResultOrderExtendDto));
                            }
                        }
                        //设置在途调整参数 默认自动审核
                        basicsReceiveBasicsReqDto.setEnableAdjustInTransit(true);
                        // Changing the shared request turns on in-transit adjustment with
                        // automatic audit; completeCallBack reads both flags after generation.
                        basicsReceiveBasicsReqDto.setAdjustInTransitAutoAudit(true);
                    }
                    String overchargeReason;
                    // A hang-up requested by the caller keeps its reason as given and skips the
                    // overcharge check; otherwise checkOverchargeFlag decides.
                    if (basicsReceiveBasicsReqDto.getHangUp()) {
                        overchargeReason = basicsReceiveBasicsReqDto.getHangUpReason();
                    } else {
                        // 计算超发原因
                        overchargeReason = checkOverchargeFlag(inOutNoticeOrderEo, noticeDetailBatchMap, basicsReceiveBasicsReqDto.getDetailReqDtoList());
                    }

                    // 超发状态
                    outContext.setHangup(StringUtils.isNotBlank(overchargeReason));
                    outResultOrderEo.setOverChargeReason(overchargeReason);
                    outResultOrderEo.setOverChargeTime(outContext.getCurDate());
                    //获取自己的物流信息
                    executeShippingInfo(outResultOrderEo, inOutNoticeOrderEo, basicsReceiveBasicsReqDto);
                    // Logistics were filled just above, after the hang-up decision, so a hung-up
                    // result also gets them. The in/out time becomes bizDate when present.
                    outResultOrderEo.setInOutTime(basicsReceiveBasicsReqDto.getInOutTime());
                    if (null != outResultOrderEo.getInOutTime()) {
                        outResultOrderEo.setBizDate(outResultOrderEo.getInOutTime());
                    }

                    // noticeEnd is set true for every outbound receipt, whereas on the inbound
                    // path the facade's value drives portionFlag.
                    outContext.setNoticeEnd(true);
                }
            }

            // Does nothing; the outbound follow-up runs in completeCallBack once generation
            // returns.
            @Override
            public void afterCallBack(BaseOrderBaseContext context) {
            }
        };
    }
    
    /**
     * Fills the result order's logistics in three passes: from the WMS shipping list; then a
     * consignment number from the request, from an earlier sale transfer or a fresh one; then a
     * carrier exchange from the dictionary. A later pass can overwrite fields set by an earlier
     * one.
     */
    private void executeShippingInfo(InOutResultOrderEo outResultOrderEo, InOutNoticeOrderEo inOutNoticeOrderEo, CsBasicsReceiveReqDto basicsReceiveBasicsReqDto) {
        // 处理物流信息
        List<CsWmsShippingInfoReqDto> shippingInfoReqDtoList = basicsReceiveBasicsReqDto.getShippingInfoReqDtoList();
        if (CollectionUtils.isNotEmpty(shippingInfoReqDtoList)){
            String shippingJSON = JSON.toJSONString(shippingInfoReqDtoList);
            outResultOrderEo.setShippingJson(shippingJSON);
            List<String> consignNoList = shippingInfoReqDtoList.stream().map(obj -> obj.getConsignNo()).collect(Collectors.toList());
            if (CollectionUtils.isNotEmpty(consignNoList)){
                // All consignment numbers are kept comma-joined, so C1 and C2 give C1,C2. Carrier,
                // type and code come from the first entry only.
                String consignNo = consignNoList.stream().collect(Collectors.joining(","));
                outResultOrderEo.setConsignmentNo(consignNo);
            }
            // 有多个物流信息时,只处理第一个
            CsWmsShippingInfoReqDto csWmsShippingInfoReqDto = shippingInfoReqDtoList.get(0);
            outResultOrderEo.setShippingCompanyCode(csWmsShippingInfoReqDto.getShippingCompanyCode());
            outResultOrderEo.setShippingType(StringUtils.isNotBlank(csWmsShippingInfoReqDto.getShippingType()) ? csWmsShippingInfoReqDto.getShippingType() : csWmsShippingInfoReqDto.getLogisticsType());// shippingType or logisticsType
            outResultOrderEo.setShippingCompany(csWmsShippingInfoReqDto.getShippingCompanyName());
            // shippingCode falls back to the consignment number, so it is blank only when the
            // first entry has neither.
            outResultOrderEo.setShippingCode(StringUtils.isNotBlank(csWmsShippingInfoReqDto.getShippingNo()) ? csWmsShippingInfoReqDto.getShippingNo() : csWmsShippingInfoReqDto.getConsignNo());
            outResultOrderEo.setEstimatedTime(csWmsShippingInfoReqDto.getEstimatedTime()); // 设置预计到货时间
        }
        // A consignment number in the request overrides the list and brings its carrier code and
        // name with it.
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
            // If there is still no shipping code: a relevance number with no transfer order gets a
            // new number for the out warehouse, and exactly one ALLOT_SALE transfer may reuse a
            // number. Any other set of transfer orders leaves the consignment number unchanged.
            if (CollectionUtils.isNotEmpty(csTransferOrderEos)) {
                if (csTransferOrderEos.size() == 1 && StringUtils.equals(csTransferOrderEos.get(0).getType(), CsInventorySourceTypeEnum.ALLOT_SALE.getCode())) {
                    // 二次销售调拨，同一销售单下已有物流单号时直接复用
                    log.info("consignmentNo \u5f00\u59cb\u5224\u5b9a \u4e8c\u6b21\u9500\u552e\u8c03\u62e8.........");
                    CsTransferOrderEo csTransferOrderEo = csTransferOrderEos.get(0);
                    // 查询同一销售单下的销售调拨单
                    List<CsTransferOrderEo> saleTransferOrderEos = csTransferOrderMapper.selectList(new QueryWrapper<CsTransferOrderEo>().eq("sale_order_no", csTransferOrderEo.getSaleOrderNo()).in("order_status", Lists.newArrayList(CsTransferOrderEnum.Status.WAIT_AUDIT.getCode(), CsTransferOrderEnum.Status.WAIT_DELIVERY.getCode(), CsTransferOrderEnum.Status.FINISH.getCode())).eq("dr", YesNoHelper.NO));
                    log.info("consignmentNo \u9500\u552e\u5355\u5173\u8054\u9500\u552e\u8c03\u62e8\u5355\u4fe1\u606f: {}", LogUtils.buildLogContent(saleTransferOrderEos));
                    // More than one live sale transfer order under the same sale order, one of them
                    // finished, means an earlier shipment exists, so its consignment number is
                    // reused instead of requesting a new one.
                    if (CollectionUtils.isNotEmpty(saleTransferOrderEos) && saleTransferOrderEos.size() > 1
                            && saleTransferOrderEos.stream().anyMatch(o -> StringUtils.equals(o.getOrderStatus(), CsTransferOrderEnum.Status.FINISH.getCode()))) {
                        // 取已完成的销售调拨单
                        CsTransferOrderEo saleTransferOrderEo = saleTransferOrderEos.stream().filter(o -> StringUtils.equals(o.getOrderStatus(), CsTransferOrderEnum.Status.FINISH.getCode())).findFirst().orElse(null);
                        // 查询销售调拨单对应的出库结果单
                        List<InOutResultOrderEo> saleTransferOutResultOrderEos = inOutResultOrderDomain.getMapper().selectList(Wrappers.lambdaQuery(InOutResultOrderEo.class)
                                .eq(InOutResultOrderEo::getRelevanceNo, saleTransferOrderEo.getTransferOrderNo())
                                .eq(InOutResultOrderEo::getOrderType, "out")
                                .eq(BaseEo::getDr, YesNoHelper.NO));
                        log.info("\u67e5\u8be2\u9500\u552e\u5355\u5173\u8054\u9500\u552e\u8c03\u62e8\u5355 \u51fa\u5e93\u7ed3\u679c\u5355: {}", LogUtils.buildLogContent(saleTransferOutResultOrderEos));
                        // Uses the consignment number of the first outbound result of the finished
                        // sale transfer. If that result list is empty, the number is left as it
                        // was.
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
            // Without a WMS list, one entry is built from the chosen consignment number with empty
            // carrier fields, so the stored shippingJson holds at least one entry. The request's
            // own list is not changed.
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
        // The dictionary value is a JSON array of exchange rules; a missing or blank value means
        // no exchange.
        List<ExchangeCarrierDto> exchangeCarrierDtoList = Lists.newArrayList();
        if (null != dictDto && StringUtils.isNotBlank(dictDto.getValue())) {
            log.info("\u8bfb\u53d6 \u8f6c\u6362\u7269\u6d41\u5546\u914d\u7f6e: {}", dictDto.getValue());
            exchangeCarrierDtoList = JSONArray.parseArray(dictDto.getValue(), ExchangeCarrierDto.class);
        }
        if (CollectionUtils.isNotEmpty(exchangeCarrierDtoList)) {
            for (ExchangeCarrierDto carrierDto : exchangeCarrierDtoList) {
                // A rule matches on both carrier code and shipping type. Rules are applied in
                // order against the code as already updated, so they chain: with A/T→B then B/T→C,
                // carrier A ends as C. Every shippingJson entry receives the new carrier as well.
                if (StringUtils.equals(carrierDto.getCarrierCode(), outResultOrderEo.getShippingCompanyCode()) && StringUtils.equals(carrierDto.getCarrierType(), outResultOrderEo.getShippingType())) {
                    outResultOrderEo.setShippingCompanyCode(carrierDto.getExChangeCarrierCode());
                    outResultOrderEo.setShippingCompany(carrierDto.getExChangeCarrierName());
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
     * For each line without an expire time, sets it to the produce time plus 360 months minus one
     * day; lines that have one keep it. Every line must have a produce time, and the item service
     * must return at least one SKU, or this fails.
     */
    private void calculateExpireTime(CsBasicsReceiveReqDto basicsReceiveBasicsReqDto) {
        List<CsWmsBasicsDetailReqDto> detailReqDtoList = basicsReceiveBasicsReqDto.getDetailReqDtoList();
        List<String> longCodeList = detailReqDtoList.stream().map(CsWmsBasicsDetailReqDto::getSkuCode).distinct().collect(Collectors.toList());
        List<ItemSkuDto> csItemEoList = itemSkuProxy.queryBySkuCodes(longCodeList);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(csItemEoList), "\u5546\u54c1\u4fe1\u606f\u4e0d\u5b58\u5728");
        Map<String, ItemSkuDto> itemEoMap = csItemEoList.stream().collect(Collectors.toMap(eo -> eo.getSkuCode(), Function.identity()));
        for (CsWmsBasicsDetailReqDto detailReqDto : detailReqDtoList) {
            String skuCode = detailReqDto.getSkuCode();
            Date produceTime = detailReqDto.getProduceTime();
            AssertUtil.isTrue(null != produceTime, "\u751f\u4ea7\u65e5\u671f\u53c2\u6570\u4e0d\u80fd\u4e3a\u7a7a");
            // 未传过期时间时按生产日期计算
            if (null == detailReqDto.getExpireTime()) {
                String produceTimeStr = DateUtils.formatDate(produceTime, "yyyy-MM-dd");
                AssertUtil.isTrue(StringUtils.isNotBlank(produceTimeStr), "\u751f\u4ea7\u65e5\u671f\u53c2\u6570\u683c\u5f0f\u6709\u8bef");
                ItemSkuDto csItemEo = itemEoMap.get(skuCode);
                AssertUtil.isTrue(null != csItemEo, "\u5546\u54c1\u4fe1\u606f\u4e0d\u5b58\u5728");
                // The month count is fixed at 360 and is not read from the SKU fetched just above.
                String expirationDate = "360";
                Integer expirationDateInt = Integer.parseInt(expirationDate);
                Date date = DateUtils.addMonth(produceTime, expirationDateInt);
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
        // Unlike the inbound path there is no lock, and only notices waiting or partly out match,
        // so a receipt for a fully shipped or cancelled notice fails.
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
        InOutNoticeOrderEo inOutNoticeOrderEo = inOutNoticeOrderEos.get(0);

        List<InOutNoticeOrderDetailEo> inOutNoticeOrderDetailEos = inOutNoticeOrderDetailDomain.queryByDocumentNo(inOutNoticeOrderEo.getDocumentNo());

        // Reached through the bean so that callBackOut runs in its own transaction.
        CsWmsExternalServiceImpl impl = SpringBeanUtil.getBean(CsWmsExternalServiceImpl.class);
        impl.callBackOut(basicsReceiveBasicsReqDto, inOutNoticeOrderEo, inOutNoticeOrderDetailEos);
        return true;
    }




    /**
     * Copies each live line of the given result order into new detail objects for another result
     * order. The id is cleared so an insert would create fresh rows. Document, relevance,
     * pre-order, external and WMS numbers come from the target, while SKU, batch and quantities
     * are copied unchanged. Nothing is saved here, and an empty source fails.
     */
    private List<InOutResultOrderDetailEo> createResultOrderDetailListByTransferOrder(InOutResultOrderEo transferResultOrderEo, InOutResultOrderEo csInResultOrderEo){
        List<InOutResultOrderDetailEo> csInResultOrderDetailEoList = Lists.newArrayList();
        List<InOutResultOrderDetailEo> transferResultOrderDetailList = inOutResultOrderDetailDomain.getMapper().selectList(new QueryWrapper<InOutResultOrderDetailEo>().eq("document_no", transferResultOrderEo.getDocumentNo()).eq("dr", YesNoHelper.NO));
        AssertUtil.assertNotEmpty(transferResultOrderDetailList, "\u9500\u552e\u8c03\u62e8\u5355\u5bf9\u5e94\u7ed3\u679c\u5355\u660e\u7ec6\u67e5\u8be2\u4e0d\u5230");
        for (InOutResultOrderDetailEo transferResultOrderDetail : transferResultOrderDetailList) {
            InOutResultOrderDetailEo detailEo = new InOutResultOrderDetailEo();
            BeanUtils.copyProperties(transferResultOrderDetail, detailEo);
            detailEo.setId(null);
            detailEo.setDocumentNo(csInResultOrderEo.getDocumentNo());
            detailEo.setRelevanceNo(csInResultOrderEo.getRelevanceNo());
            detailEo.setPreOrderNo(csInResultOrderEo.getPreOrderNo());
            detailEo.setExternalOrderNo(csInResultOrderEo.getExternalOrderNo());
            detailEo.setWmsOrderNo(csInResultOrderEo.getWmsOrderNo());
            csInResultOrderDetailEoList.add(detailEo);
        }
        return csInResultOrderDetailEoList;
    }

    /**
     * Cancels a notice at WMS request in one transaction. It refuses notices already cancelled or
     * with hung-up results, cancels the underlying receive or delivery notice through the facade
     * and informs the business order. Unless onlyNodeCancel is true, it then queues a
     * cancel-complete message.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean cancel(CsBasicsCancelReqDto csBasicsCancelReqDto) {
        log.info("cancel==>WMS发起取消操作,csBasicsCancelReqDto:{}", LogUtils.buildLogContent(csBasicsCancelReqDto));
        // 参数校验
        checkParams(csBasicsCancelReqDto);
        String noticeOrderNo = csBasicsCancelReqDto.getNoticeOrderNo();

        // 查询出入库通知单详细信息
        QueryWrapper<InOutNoticeOrderEo> inOutNoticeOrderEoQueryWrapper = new QueryWrapper<>();
        inOutNoticeOrderEoQueryWrapper.eq("document_no", noticeOrderNo);
        inOutNoticeOrderEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        // Any status matches here; the cancelled check follows separately.
        InOutNoticeOrderEo inOutNoticeOrderEo = inOutNoticeOrderDomain.getMapper().selectOne(inOutNoticeOrderEoQueryWrapper);
        AssertUtil.isTrue(null != inOutNoticeOrderEo, "查询不到出入库通知单信息");

        List<String> cancelStatusList = com.google.common.collect.Lists.newArrayList(
                BaseOrderStatusEnum.ONO_CANCEL.getCode(),
                BaseOrderStatusEnum.DNO_CANCEL.getCode(),
                BaseOrderStatusEnum.INO_CANCEL.getCode()
        );
        // 不允许处理已经取消状态的
        if (cancelStatusList.contains(inOutNoticeOrderEo.getOrderStatus())) {
            throw new BizException("已取消状态不允许重复操作取消");
        }
        // The release source type follows the business type. Sales out gives IN_SALE_RELEASE, and
        // purchase and outsource refunds their own retreat releases. ALLOT_OUT, MAIYOU_ALLOT_OUT
        // and the cAllot list give TRANSFER_OTHER_RELEASE, and anything else OUT_OTHER_RELEASE.
        String businessType = inOutNoticeOrderEo.getBusinessType();
        // 库存来源类型
        String sourceType = CsPcpBusinessTypeEnum.ORDER_SALES_OUT.getCode().equals(businessType) ?
                CsInventorySourceTypeEnum.IN_SALE_RELEASE.getCode() : CsPcpBusinessTypeEnum.PURCHASE_REFUND.getCode().equals(businessType) ?
                CsInventorySourceTypeEnum.PURCHASE_RETREAT_PREEMPT_RELEASE.getCode() :
                CsPcpBusinessTypeEnum.OUTSOURCE_REFUND.getCode().equals(businessType) ?
                        CsInventorySourceTypeEnum.OUTSOURCE_RETREAT_PREEMPT_RELEASE.getCode() :
                        CsPcpBusinessTypeEnum.ALLOT_OUT.getCode().equals(businessType) ?
                                CsInventorySourceTypeEnum.TRANSFER_OTHER_RELEASE.getCode() : CsPcpBusinessTypeEnum.MAIYOU_ALLOT_OUT.getCode().equals(businessType)?
                                        CsInventorySourceTypeEnum.TRANSFER_OTHER_RELEASE.getCode() :
                        CsPcpBusinessTypeEnum.cAllotList().contains(businessType) ?
                                        CsInventorySourceTypeEnum.TRANSFER_OTHER_RELEASE.getCode() : CsInventorySourceTypeEnum.OUT_OTHER_RELEASE.getCode();

        //出入库结果单的挂起判断
        List<InOutResultOrderEo> inOutResultOrderEos = inOutResultOrderDomain.queryByRelevanceNo(inOutNoticeOrderEo.getRelevanceNo());
        // Any hung-up inbound or outbound result with the same relevance number blocks the cancel,
        // even one belonging to a different notice.
        if(CollectionUtils.isNotEmpty(inOutResultOrderEos)) {
            for (InOutResultOrderEo InOutResultOrderEo : inOutResultOrderEos) {
                AssertUtil.isTrue(!BaseOrderStatusEnum.ORO_HANG_UP.getCode().equals(InOutResultOrderEo.getOrderStatus()) && !BaseOrderStatusEnum.IRO_HANG_UP.getCode().equals(InOutResultOrderEo.getOrderStatus()), "挂起状态不允许取消");
            }
        }

        //生成订单取消操作
        CsOrderBusinessCallBackContext callBackContext = new CsOrderBusinessCallBackContext();
        String orderType = inOutNoticeOrderEo.getOrderType();
        // Counted as a sale order when the relevance number contains DD, the business type is
        // ALLOT_SALE or it is a maiyou BC allot type.
        Boolean isSaleOrder = StringUtils.contains(inOutNoticeOrderEo.getRelevanceNo(),"DD");
        if(CsPcpBusinessTypeEnum.ALLOT_SALE.getCode().equals(inOutNoticeOrderEo.getBusinessType())){
            isSaleOrder = Boolean.TRUE;
        }
        if(CsPcpBusinessTypeEnum.maiyouBcAllotList().contains(inOutNoticeOrderEo.getBusinessType())){
            isSaleOrder = Boolean.TRUE;
        }
        // An in-notice cancels a receive notice; any other order type cancels a delivery notice.
        // Both use preOrderNo and pass the WMS remark as the reason.
        if ("in".equals(orderType)) {
            callBackContext.setInFlag(true);
            baseOrderFacade.receiveNoticeOrderCancel(BaseOrderCommonCancelBo.builder()
                    .documentNo(inOutNoticeOrderEo.getPreOrderNo())
                    .sourceType(sourceType)
                    .businessType(businessType)
                    .cancelReason(csBasicsCancelReqDto.getRemark())
                    .isSaleOrder(isSaleOrder)
                    .build());
        } else {
            callBackContext.setInFlag(false);
            baseOrderFacade.deliveryNoticeOrderCancel(BaseOrderCommonCancelBo.builder()
                    .documentNo(inOutNoticeOrderEo.getPreOrderNo())
                    .sourceType(sourceType)
                    .businessType(businessType)
                    .cancelReason(csBasicsCancelReqDto.getRemark())
                    .isSaleOrder(isSaleOrder)
                    .build());
        }
        String relevanceTableName = inOutNoticeOrderEo.getRelevanceTableName();
        // 按关联表获取业务单回调服务
        CsBusinessCallBackStrategyEnum callBackStrategyEnum = CsBusinessCallBackStrategyEnum.getByTableName(relevanceTableName);
        ICsBusinessOrderCallBackService businessOrderCallBackService = CsBusinessOrderCallBackUtils.getBusinessOrderCallBackService(callBackStrategyEnum.getCode());
        callBackContext.setRelevanceNo(inOutNoticeOrderEo.getRelevanceNo());
        callBackContext.setDocumentNo(csBasicsCancelReqDto.getNoticeOrderNo());
        callBackContext.setRemark(csBasicsCancelReqDto.getRemark());
        callBackContext.setOnlyNodeCancel(csBasicsCancelReqDto.getOnlyNodeCancel());
        // 通知订单中心更新状态
        businessOrderCallBackService.wmsCancel(callBackContext);

        // With onlyNodeCancel the business order has been told, but no completion message is sent.
        if(Boolean.TRUE.equals(csBasicsCancelReqDto.getOnlyNodeCancel())){
           return true;
        }
        // The request is enriched with the notice's external number, business type, order type and
        // relevance table, and then serialized inside the task.
        transactionCallBackService.execute(() -> {
            csBasicsCancelReqDto.setPlatformOrderNo(inOutNoticeOrderEo.getExternalOrderNo());
            csBasicsCancelReqDto.setBusinessType(inOutNoticeOrderEo.getBusinessType());
            csBasicsCancelReqDto.setOrderType(inOutNoticeOrderEo.getOrderType());
            csBasicsCancelReqDto.setRelevanceTableName(inOutNoticeOrderEo.getRelevanceTableName());
            // 发送WMS取消完成消息
            MessageVo messageVo = new MessageVo();
            messageVo.setData(JSON.toJSONString(csBasicsCancelReqDto));
            mqService.wmsCancelCompleteProcessor(messageVo);
        });
        return true;
    }

    /**
     * Marks the notice ONO_CANCEL, then its delivery notice, found by preOrderNo, DNO_CANCEL with
     * the WMS remark. The notice is updated before the delivery notice is checked, so a missing
     * delivery notice fails after that first update. The wrapper is cleared and reused to key the
     * second update by document number.
     */
    private void outCancel(InOutNoticeOrderEo InOutNoticeOrderEo, CsBasicsCancelReqDto csBasicsCancelReqDto) {
        log.info("inCancel==>出库的取消,InOutNoticeOrderEo:{},csBasicsCancelReqDto:{}",
                LogUtils.buildLogContent(InOutNoticeOrderEo), LogUtils.buildLogContent(csBasicsCancelReqDto));
        InOutNoticeOrderEo.setOrderStatus(BaseOrderStatusEnum.ONO_CANCEL.getCode());
        QueryWrapper<InOutNoticeOrderEo> InOutNoticeOrderEoQueryWrapper = new QueryWrapper<>();
        InOutNoticeOrderEoQueryWrapper.eq("document_no", InOutNoticeOrderEo.getDocumentNo());
        inOutNoticeOrderDomain.getMapper().update(InOutNoticeOrderEo, InOutNoticeOrderEoQueryWrapper);

        // 查询出库基础通知单详细信息
        QueryWrapper<ReceiveDeliveryNoticeOrderEo> ReceiveDeliveryNoticeOrderEoQueryWrapper = new QueryWrapper<>();
        ReceiveDeliveryNoticeOrderEoQueryWrapper.eq("document_no", InOutNoticeOrderEo.getPreOrderNo());
        ReceiveDeliveryNoticeOrderEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        ReceiveDeliveryNoticeOrderEoQueryWrapper.eq("order_type", "delivery");
        ReceiveDeliveryNoticeOrderEo ReceiveDeliveryNoticeOrderEo = receiveDeliveryNoticeOrderDomain.getMapper().selectOne(ReceiveDeliveryNoticeOrderEoQueryWrapper);
        AssertUtil.isTrue(null != ReceiveDeliveryNoticeOrderEo, "查询不到发货库通知单信息");

        // 更新发货单信息
        ReceiveDeliveryNoticeOrderEoQueryWrapper.clear();
        ReceiveDeliveryNoticeOrderEoQueryWrapper.eq("document_no", ReceiveDeliveryNoticeOrderEo.getDocumentNo());
        ReceiveDeliveryNoticeOrderEo.setOrderStatus(BaseOrderStatusEnum.DNO_CANCEL.getCode());
        ReceiveDeliveryNoticeOrderEo.setRemark(csBasicsCancelReqDto.getRemark());
        receiveDeliveryNoticeOrderDomain.getMapper().update(ReceiveDeliveryNoticeOrderEo, ReceiveDeliveryNoticeOrderEoQueryWrapper);
    }

    /**
     * Same steps as outCancel for inbound: the notice becomes INO_CANCEL, and its receive-type
     * notice, found by preOrderNo, becomes RNO_CANCEL with the remark. The receive notice is
     * checked only after the first update.
     */
    private void inCancel(InOutNoticeOrderEo InOutNoticeOrderEo, CsBasicsCancelReqDto csBasicsCancelReqDto) {
        log.info("inCancel==>入库的取消,InOutNoticeOrderEo:{},csBasicsCancelReqDto:{}",
                LogUtils.buildLogContent(InOutNoticeOrderEo), LogUtils.buildLogContent(csBasicsCancelReqDto));
        InOutNoticeOrderEo.setOrderStatus(BaseOrderStatusEnum.INO_CANCEL.getCode());
        QueryWrapper<InOutNoticeOrderEo> InOutNoticeOrderEoQueryWrapper = new QueryWrapper<>();
        InOutNoticeOrderEoQueryWrapper.eq("document_no", InOutNoticeOrderEo.getDocumentNo());
        inOutNoticeOrderDomain.getMapper().update(InOutNoticeOrderEo, InOutNoticeOrderEoQueryWrapper);

        QueryWrapper<ReceiveDeliveryNoticeOrderEo> ReceiveDeliveryNoticeOrderEoQueryWrapper = new QueryWrapper<>();
        ReceiveDeliveryNoticeOrderEoQueryWrapper.eq("document_no", InOutNoticeOrderEo.getPreOrderNo());
        ReceiveDeliveryNoticeOrderEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        ReceiveDeliveryNoticeOrderEoQueryWrapper.eq("order_type", "receive");
        ReceiveDeliveryNoticeOrderEo ReceiveDeliveryNoticeOrderEo = receiveDeliveryNoticeOrderDomain.getMapper().selectOne(ReceiveDeliveryNoticeOrderEoQueryWrapper);
        AssertUtil.isTrue(null != ReceiveDeliveryNoticeOrderEo, "查询不到收货库通知单信息");

        // 更新收货单信息
        ReceiveDeliveryNoticeOrderEoQueryWrapper.clear();
        ReceiveDeliveryNoticeOrderEoQueryWrapper.eq("document_no", ReceiveDeliveryNoticeOrderEo.getDocumentNo());
        ReceiveDeliveryNoticeOrderEo.setOrderStatus(BaseOrderStatusEnum.RNO_CANCEL.getCode());
        ReceiveDeliveryNoticeOrderEo.setRemark(csBasicsCancelReqDto.getRemark());
        receiveDeliveryNoticeOrderDomain.getMapper().update(ReceiveDeliveryNoticeOrderEo, ReceiveDeliveryNoticeOrderEoQueryWrapper);
    }


    /**
     * Only the request itself and a non-blank notice number are required; the remark may be blank.
     */
    private void checkParams(CsBasicsCancelReqDto csBasicsCancelReqDto) {
        AssertUtil.isTrue(null != csBasicsCancelReqDto, "参数不能为空");
        String noticeOrderNo = csBasicsCancelReqDto.getNoticeOrderNo();
        AssertUtil.isTrue(StringUtils.isNotBlank(noticeOrderNo), "出入库通知单单号参数不能为空");
    }

    /**
     * Turns an outbound result into a consignment order with two addresses and one delivery-info
     * row, sets the result's estimated arrival, then starts the transfer follow-up. With no
     * shipping info, or a blank first consignment number, it returns before writing anything. A
     * lookup that fails after that aborts the whole transaction.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void createConsignmentOrder(CsBasicsReceiveReqDto basicsReceiveBasicsReqDto) {
        log.info("createConsignmentOrder.basicsReceiveBasicsReqDto入参日志={}", JSON.toJSON(basicsReceiveBasicsReqDto));

        //校验数据
        AssertUtils.notBlank(basicsReceiveBasicsReqDto.getInOutResultOrderNo(), "出库结果单单号不存在");
        List<InOutResultOrderEo> inOutResultOrderEos = inOutResultOrderDomain.queryByDocumentNo(basicsReceiveBasicsReqDto.getInOutResultOrderNo());
        AssertUtils.notEmpty(inOutResultOrderEos,"结果单单号查询不存在" );

        // The request must name an existing outbound result that has at least one line.
        InOutResultOrderEo csOutResultOrderEo = inOutResultOrderEos.get(0);
        List<InOutResultOrderDetailEo> outResultOrderDetailEos = inOutResultOrderDetailDomain.queryByDocumentNo(csOutResultOrderEo.getDocumentNo());
        AssertUtils.notEmpty(outResultOrderDetailEos,"出库结果单明细查询不存在" );

        // The first receive/delivery notice for the relevance number supplies both warehouses and
        // the receive contact.
        List<ReceiveDeliveryNoticeOrderEo> csDeliveryNoticeOrderEos = receiveDeliveryNoticeOrderDomain.queryByRelevanceNo(csOutResultOrderEo.getRelevanceNo());
        AssertUtils.notEmpty(csDeliveryNoticeOrderEos,"发货通知单查询不存在" );
        ReceiveDeliveryNoticeOrderEo csDeliveryNoticeOrderEo = csDeliveryNoticeOrderEos.get(0);


        //无物流信息回传时，无法创建寄售单
        List<CsWmsShippingInfoReqDto> shippingInfoReqDtoList = basicsReceiveBasicsReqDto.getShippingInfoReqDtoList();
        if(CollectionUtils.isEmpty(shippingInfoReqDtoList)){
            log.info("物流信息回传不存在");
            return;
        }
        // Only the first shipping entry's consignment number is used; it becomes the WMS number on
        // every row written below.
        String wmsConsignmentNo = shippingInfoReqDtoList.get(0).getConsignNo();
        if(StringUtils.isBlank(wmsConsignmentNo)){
            log.info("物流信息回传，物流单号不存在");
            return;
        }


        //获取发货仓地址
        String physicsWarehouseCode = csDeliveryNoticeOrderEo.getDeliveryPhysicsWarehouseCode();
        AssertUtil.assertNotBlank(physicsWarehouseCode, "发货物理仓编码不存在");
        // The physics warehouse and its address must be enabled and live, and so must the logic
        // warehouse; the logic warehouse supplies organization fields for the delivery address.
        PhysicsWarehouseEo physicsWarehouseEo = physicsWarehouseDomain.getMapper().selectOne(Wrappers.lambdaQuery(PhysicsWarehouseEo.class)
                .eq(PhysicsWarehouseEo::getWarehouseCode, physicsWarehouseCode)
                .eq(PhysicsWarehouseEo::getWarehouseStatus, CsValidFlagEnum.ENABLE.getCode())
                .eq(PhysicsWarehouseEo::getDr, YesNoHelper.NO));
        AssertUtil.assertNotNull(physicsWarehouseEo,  "物理仓编码:[%s]查询不存在", physicsWarehouseCode);

        WarehouseAddressEo csWarehouseAddressEo=warehouseAddressDomain.getMapper().selectOne(Wrappers.lambdaQuery(WarehouseAddressEo.class)
                .eq(WarehouseAddressEo::getWarehouseCode, physicsWarehouseCode)
                .eq(WarehouseAddressEo::getValidFlag, CsValidFlagEnum.ENABLE.getCode())
                .eq(WarehouseAddressEo::getDr, YesNoHelper.NO));
        AssertUtil.assertNotNull(csWarehouseAddressEo, "物理仓编码:[%s]查询地址不存在", physicsWarehouseCode);


        String logicWarehouseCode = csDeliveryNoticeOrderEo.getDeliveryLogicWarehouseCode();
        AssertUtil.assertNotBlank(logicWarehouseCode, "发货逻辑仓编码不存在");
        LogicWarehouseEo logicWarehouseEo = logicWarehouseDomain.getMapper().selectOne(Wrappers.lambdaQuery(LogicWarehouseEo.class)
                .eq(LogicWarehouseEo::getWarehouseCode, logicWarehouseCode)
                .eq(LogicWarehouseEo::getWarehouseStatus, CsValidFlagEnum.ENABLE.getCode())
                .eq(LogicWarehouseEo::getDr, YesNoHelper.NO));
        AssertUtil.assertNotNull(logicWarehouseEo, "逻辑仓编码:[%s]查询不存在", logicWarehouseCode);



        // 寄售单
        ConsignmentOrderEo consignmentOrderEo = new ConsignmentOrderEo();
        // The TS number identifies this order and also serves as its origin number. The WMS number
        // fills the WMS, origin WMS and secondary slots.
        String consignmentNo = codeGenerateUtil.generateNo("TS", 6);
        consignmentOrderEo.setConsignmentNo(consignmentNo);


        // Type 1 and status 1 are fixed here; the non-sale branch below looks instead for an order
        // of type 2 with status -1.
        consignmentOrderEo.setConsignmentType(1);
        consignmentOrderEo.setWmsConsignmentNo(wmsConsignmentNo);
        consignmentOrderEo.setOriginConsignmentNo(consignmentNo);
        consignmentOrderEo.setOriginWmsConsignmentNo(wmsConsignmentNo);
        //二级物流单号
        consignmentOrderEo.setSecondaryConsignmentNo(wmsConsignmentNo);
        //出库通知单号
        consignmentOrderEo.setOutNoticeNo(csOutResultOrderEo.getPreOrderNo());
        //出库结果单号
        consignmentOrderEo.setOutResultNo(csOutResultOrderEo.getDocumentNo());
        //业务单号
        consignmentOrderEo.setBusinessNo(csOutResultOrderEo.getRelevanceNo());
        //业务类型
        consignmentOrderEo.setBusinessType(csOutResultOrderEo.getBusinessType());
        consignmentOrderEo.setExternalOrderNo(csOutResultOrderEo.getExternalOrderNo());
        consignmentOrderEo.setMergeOrderNo(basicsReceiveBasicsReqDto.getMergeOrderNo());
        consignmentOrderEo.setOrderStatus(1);

        //调拨寄售单号、父寄售单号置空
        consignmentOrderEo.setTransferConsignmentNo("");
        consignmentOrderEo.setTransferWmsConsignmentNo("");
        consignmentOrderEo.setParentConsignmentNo("");
        consignmentOrderEo.setParentWmsConsignmentNo("");

        consignmentOrderEo.setPhysicsWarehouseCode(physicsWarehouseCode);
        consignmentOrderEo.setPhysicsWarehouseName(physicsWarehouseEo.getWarehouseName());
        consignmentOrderDas.insert(consignmentOrderEo);


        //寄售单地址1，发货仓地址
        ConsignmentOrderAddressEo deliveryAddressEo = new ConsignmentOrderAddressEo();
        deliveryAddressEo.setConsignmentNo(consignmentNo);
        deliveryAddressEo.setWmsConsignmentNo(wmsConsignmentNo);
        deliveryAddressEo.setOutNoticeNo(csOutResultOrderEo.getPreOrderNo());
        deliveryAddressEo.setOutResultNo(csOutResultOrderEo.getDocumentNo());
        deliveryAddressEo.setBusinessNo(csOutResultOrderEo.getRelevanceNo());
        deliveryAddressEo.setExternalOrderNo(csOutResultOrderEo.getExternalOrderNo());
        deliveryAddressEo.setMergeOrderNo(consignmentOrderEo.getMergeOrderNo());

        deliveryAddressEo.setAddressType("delivery");
        deliveryAddressEo.setPhysicsWarehouseCode(physicsWarehouseCode);
        deliveryAddressEo.setPhysicsWarehouseName(physicsWarehouseEo.getWarehouseName());
        deliveryAddressEo.setLogicWarehouseCode(logicWarehouseCode);
        // The delivery address combines warehouse names from both warehouse records, contact and
        // region from the warehouse address, and organization from the logic warehouse.
        deliveryAddressEo.setLogicWarehouseName(logicWarehouseEo.getWarehouseName());
        deliveryAddressEo.setPerson(csWarehouseAddressEo.getContacts());
        deliveryAddressEo.setPhone(csWarehouseAddressEo.getPhone());
        deliveryAddressEo.setOrganizationId(logicWarehouseEo.getOrganizationId());
        deliveryAddressEo.setOrganizationCode(logicWarehouseEo.getOrganizationCode());
        deliveryAddressEo.setOrganizationName(logicWarehouseEo.getOrganizationName());

        deliveryAddressEo.setProvinceCode(csWarehouseAddressEo.getProvinceCode());
        deliveryAddressEo.setProvinceName(csWarehouseAddressEo.getProvince());
        deliveryAddressEo.setCityCode(csWarehouseAddressEo.getCityCode());
        deliveryAddressEo.setCityName(csWarehouseAddressEo.getCity());
        deliveryAddressEo.setDistrictCode(csWarehouseAddressEo.getDistrictCode());
        deliveryAddressEo.setDistrictName(csWarehouseAddressEo.getDistrict());
        deliveryAddressEo.setDetailAddress(csWarehouseAddressEo.getDetailAddress());
        consignmentOrderAddressDas.insert(deliveryAddressEo);


        //寄售单地址2，收货地址
        String extendJsonStr = csDeliveryNoticeOrderEo.getExtension();
        // The receive address comes from the delivery notice's extension parsed as ContactDto.
        // When that gives null, the row is still inserted without person, phone or region.
        ContactDto contactDto = JSON.parseObject(extendJsonStr, ContactDto.class);
        ConsignmentOrderAddressEo receiveAddressEo = new ConsignmentOrderAddressEo();
        receiveAddressEo.setConsignmentNo(consignmentNo);
        receiveAddressEo.setWmsConsignmentNo(wmsConsignmentNo);
        receiveAddressEo.setOutNoticeNo(csOutResultOrderEo.getPreOrderNo());
        receiveAddressEo.setOutResultNo(csOutResultOrderEo.getDocumentNo());
        receiveAddressEo.setBusinessNo(csOutResultOrderEo.getRelevanceNo());
        receiveAddressEo.setExternalOrderNo(csOutResultOrderEo.getExternalOrderNo());
        receiveAddressEo.setMergeOrderNo(consignmentOrderEo.getMergeOrderNo());

        receiveAddressEo.setAddressType("receive");
        // 收货地址没有仓库信息
        receiveAddressEo.setPhysicsWarehouseCode("");
        receiveAddressEo.setPhysicsWarehouseName("");
        receiveAddressEo.setLogicWarehouseCode("");
        receiveAddressEo.setLogicWarehouseName("");

        // 组织信息置空
        receiveAddressEo.setOrganizationId(null);
        receiveAddressEo.setOrganizationCode("");
        receiveAddressEo.setOrganizationName("");
        if (null != contactDto) {
            receiveAddressEo.setPerson(contactDto.getReciveName());
            receiveAddressEo.setPhone(contactDto.getRecivePhone());

            receiveAddressEo.setProvinceCode(contactDto.getProvinceCode());
            receiveAddressEo.setProvinceName(contactDto.getProvince());
            receiveAddressEo.setCityCode(contactDto.getCityCode());
            receiveAddressEo.setCityName(contactDto.getCity());
            receiveAddressEo.setDistrictCode(contactDto.getDistrictCode());
            receiveAddressEo.setDistrictName(contactDto.getDistrict());
            receiveAddressEo.setDetailAddress(contactDto.getDetailAddress());
        }
        consignmentOrderAddressDas.insert(receiveAddressEo);


        //寄售单物流信息
        String shippingJson = csOutResultOrderEo.getShippingJson();
        AssertUtil.assertNotBlank(shippingJson, "结果单物流信息为空，或者不存在");
        List<ShippingJsonDto> shippingJsonDtoList = JSONObject.parseArray(shippingJson, ShippingJsonDto.class);
        // Carrier code, name, number and type come from the result order's stored shippingJson,
        // not from the request; executeShippingInfo leaves at least one entry there for outbound
        // receipts handled here.
        ShippingJsonDto shippingJsonDto = shippingJsonDtoList.get(0);

        ConsignmentOrderDeliveryInfoEo consignmentOrderDeliveryInfoEo = new ConsignmentOrderDeliveryInfoEo();
        consignmentOrderDeliveryInfoEo.setConsignmentNo(consignmentNo);
        consignmentOrderDeliveryInfoEo.setWmsConsignmentNo(wmsConsignmentNo);
        consignmentOrderDeliveryInfoEo.setOutNoticeNo(csOutResultOrderEo.getPreOrderNo());
        consignmentOrderDeliveryInfoEo.setOutResultNo(csOutResultOrderEo.getDocumentNo());
        consignmentOrderDeliveryInfoEo.setBusinessNo(csOutResultOrderEo.getRelevanceNo());
        consignmentOrderDeliveryInfoEo.setExternalOrderNo(csOutResultOrderEo.getExternalOrderNo());
        consignmentOrderDeliveryInfoEo.setMergeOrderNo(consignmentOrderEo.getMergeOrderNo());

        // The carrier type falls back from logisticsType to shippingType. Car and driver details
        // come from the request.
        consignmentOrderDeliveryInfoEo.setCarrierNo(shippingJsonDto.getShippingNo());
        consignmentOrderDeliveryInfoEo.setCarrierCode(shippingJsonDto.getShippingCompanyCode());
        consignmentOrderDeliveryInfoEo.setCarrierName(shippingJsonDto.getShippingCompanyName());
        consignmentOrderDeliveryInfoEo.setCarrierType(StringUtils.isNotBlank(shippingJsonDto.getLogisticsType()) ? shippingJsonDto.getLogisticsType() : shippingJsonDto.getShippingType());
        consignmentOrderDeliveryInfoEo.setCarLicenseNo(basicsReceiveBasicsReqDto.getCarNum());
        consignmentOrderDeliveryInfoEo.setDriverName(basicsReceiveBasicsReqDto.getDriverName());
        consignmentOrderDeliveryInfoEo.setDriverPhone(basicsReceiveBasicsReqDto.getDriverPhone());
        // deliveryTime in the JSON is a millisecond timestamp; when it is missing, the result's
        // in/out time is used.
        if(null != shippingJsonDto.getDeliveryTime()){
            consignmentOrderDeliveryInfoEo.setDeliveryTime(new Date(shippingJsonDto.getDeliveryTime()));
        }else {
            consignmentOrderDeliveryInfoEo.setDeliveryTime(csOutResultOrderEo.getInOutTime());
        }
        // Plan days depend on carrier, warehouse, receive district, city and province, and carrier
        // type. Zero or less leaves plan days and arrival time unset.
        int planDays = consignmentOrderService.calcPlanArriveDays(consignmentOrderDeliveryInfoEo.getCarrierCode(), consignmentOrderEo.getPhysicsWarehouseCode(), receiveAddressEo.getDistrictName(),
                receiveAddressEo.getCityName(), receiveAddressEo.getProvinceName(), consignmentOrderDeliveryInfoEo.getCarrierType());
        if (planDays > 0) {
            consignmentOrderDeliveryInfoEo.setPlanArriveDays(planDays);
            // Arrival is the delivery time plus the days, moved to the end of that day and passed
            // through a format/parse round trip at second precision. Delivery on day D with 3 plan
            // days gives the end of day D+3.
            Date planArriveTime = DateUtil.addDays(consignmentOrderDeliveryInfoEo.getDeliveryTime(), planDays);
            log.info("发货时间增加天数:{}, 计划到达时间: {}", planDays, DateUtil.formatDate(DatePattern.DATETIME_PATTERN, planArriveTime));
            planArriveTime = DateUtils.getEndTime(planArriveTime);
            String timeStr = DateUtil.formatDate(DatePattern.DATETIME_PATTERN, planArriveTime);
            log.info("计划到达时间取最大值后: {}, {}", planDays, timeStr);
            consignmentOrderDeliveryInfoEo.setPlanArriveTime(DateUtil.parseDate(timeStr, "yyyy-MM-dd HH:mm:ss"));
        }
        // The delivery info is written before the result update, and
        // doAllotSaleNoticeConsignmentOrder later reads carrier data from this in-memory object.
        consignmentOrderDeliveryInfoDas.insert(consignmentOrderDeliveryInfoEo);

        //更新结果单预计到达时间
        InOutResultOrderEo updateOutResultEo = new InOutResultOrderEo();
        // Only id and estimated time are set. The estimated time is null when no plan days were
        // found.
        updateOutResultEo.setId(csOutResultOrderEo.getId());
        updateOutResultEo.setEstimatedTime(consignmentOrderDeliveryInfoEo.getPlanArriveTime());
        inOutResultOrderDomain.updateSelective(updateOutResultEo);



        // 销售调拨：寄售单通知wms调拨入库
        if (CsPcpBusinessTypeEnum.ALLOT_SALE.getCode().equals(csOutResultOrderEo.getBusinessType())) {
            // A sale transfer notifies WMS of the inbound legs unless a second transfer number
            // exists; in that case the rows written above stay and nothing is sent.
            CsTransferOrderEo csTransferOrderEo = csTransferOrderMapper.selectOne(Wrappers.lambdaQuery(CsTransferOrderEo.class)
                    .eq(CsTransferOrderEo::getTransferOrderNo, csOutResultOrderEo.getRelevanceNo())
                    .eq(CsTransferOrderEo::getDr, YesNoHelper.NO));
            AssertUtils.notNull(csTransferOrderEo,"销售调拨单不存在");
            if (StringUtils.isNotBlank(csTransferOrderEo.getSecondTransferOrderNo())) {
                //存在二次调拨单号时不处理
                return;
            }

            this.doAllotSaleNoticeConsignmentOrder(csTransferOrderEo, csOutResultOrderEo, outResultOrderDetailEos, consignmentOrderEo, consignmentOrderDeliveryInfoEo);
        } else {
            //普通、bc调拨单关联销售单时保存合并通知，否则通知匹配的调入寄售单
            boolean flag = false;
            // A maiyou BC transfer tied to a sale order, with no second transfer, saves a merge
            // notice instead. That notice is keyed by the result order's own consignment number,
            // not the TS number.
            if (CsPcpBusinessTypeEnum.maiyouBcAllotList().contains(csOutResultOrderEo.getBusinessType())) {
                CsTransferOrderEo csTransferOrderEo = csTransferOrderMapper.selectOne(Wrappers.lambdaQuery(CsTransferOrderEo.class)
                        .eq(CsTransferOrderEo::getTransferOrderNo, csOutResultOrderEo.getRelevanceNo())
                        .eq(CsTransferOrderEo::getDr, YesNoHelper.NO));
                log.info("普通、bc调拨单={}", JSON.toJSON(csTransferOrderEo));
                //销售调出寄售单回传，销售出库通知wms
                if(Objects.nonNull(csTransferOrderEo) && StringUtils.isNotBlank(csTransferOrderEo.getSaleOrderNo())){
                    if (StringUtils.isNotBlank(csTransferOrderEo.getSecondTransferOrderNo())) {
                        //存在二次调拨单号时不处理
                        return;
                    }
                    flag = true;
                }
            }

            if(flag){
                // Merge notices are created idempotently per consignment number in
                // doSaveMergeNotice.
                this.doSaveMergeNotice(csOutResultOrderEo.getConsignmentNo());
            }else{
                ConsignmentOrderEo transferConsignmentOrderEo = consignmentOrderMapper.selectOne(Wrappers.lambdaQuery(ConsignmentOrderEo.class)
                        .eq(ConsignmentOrderEo::getOutNoticeNo, csOutResultOrderEo.getPreOrderNo())
                        .eq(ConsignmentOrderEo::getConsignmentType, 2)
                        .eq(ConsignmentOrderEo::getOrderStatus, -1));
                if (null != transferConsignmentOrderEo) {
                    // All remaining cases notify WMS only if a pending transfer consignment order
                    // exists for the same out notice; otherwise nothing more happens.
                    csWmsService.doNoticeConsignmentOrder(transferConsignmentOrderEo,
                            transferConsignmentOrderEo.getPhysicsWarehouseCode(), csOutResultOrderEo.getPreOrderNo(), transferConsignmentOrderEo.getConsignmentNo(), csOutResultOrderEo);
                }
            }

        }
    }

	/**
	 * Finds the first live transfer raised with this result's relevance number as its sale order,
	 * with no second transfer number and not cancelled or audit-failed. It returns the third
	 * consignment number of that transfer's first consignment order. Both leg splits store the
	 * final leg's number in that slot. Returns null when either lookup is empty.
	 */
	private String getSaleOrderConsignmentNo(InOutResultOrderEo csOutResultOrderEo) {
		List<String> orderStatusList = Lists.newArrayList(CsTransferOrderEnum.Status.CANCELED.getCode(), CsTransferOrderEnum.Status.AUDIT_FAILED.getCode());
		List<CsTransferOrderEo> csTransferOrderEos = csTransferOrderMapper.selectList(Wrappers.lambdaQuery(CsTransferOrderEo.class)
				.eq(CsTransferOrderEo::getSaleOrderNo, csOutResultOrderEo.getRelevanceNo())
				.isNull(CsTransferOrderEo::getSecondTransferOrderNo)
				.notIn(CsTransferOrderEo::getOrderStatus, orderStatusList)
				.eq(BaseEo::getDr, YesNoHelper.NO));
		if (CollectionUtils.isEmpty(csTransferOrderEos)) {
			return null;
		}
		CsTransferOrderEo csTransferOrderEo = csTransferOrderEos.get(0);
		List<ConsignmentOrderEo> consignmentOrderEos = consignmentOrderDas.getMapper().selectList(Wrappers.lambdaQuery(ConsignmentOrderEo.class)
				.eq(ConsignmentOrderEo::getBusinessNo, csTransferOrderEo.getTransferOrderNo())
				.eq(BaseEo::getDr, YesNoHelper.NO));
		if (CollectionUtils.isEmpty(consignmentOrderEos)) {
			return null;
		}
		ConsignmentOrderEo consignmentOrderEo = consignmentOrderEos.get(0);
		return consignmentOrderEo.getThirdConsignmentNo();
	}

	/**
	 * Follows this result's transfer order to its second transfer order and returns the second
	 * consignment number of that transfer's first consignment order. Returns null when the
	 * transfer or the consignment order is missing. twoStageLogistics passes null for this slot.
	 */
	private String getSecondTransferConsignmentNo(InOutResultOrderEo csOutResultOrderEo) {
		List<String> orderStatusList = Lists.newArrayList(CsTransferOrderEnum.Status.CANCELED.getCode(), CsTransferOrderEnum.Status.AUDIT_FAILED.getCode());
		List<CsTransferOrderEo> csTransferOrderEos = csTransferOrderMapper.selectList(Wrappers.lambdaQuery(CsTransferOrderEo.class)
				.eq(CsTransferOrderEo::getTransferOrderNo, csOutResultOrderEo.getRelevanceNo())
				.notIn(CsTransferOrderEo::getOrderStatus, orderStatusList)
				.eq(BaseEo::getDr, YesNoHelper.NO));
		if (CollectionUtils.isEmpty(csTransferOrderEos)) {
			return null;
		}
		CsTransferOrderEo csTransferOrderEo = csTransferOrderEos.get(0);
		List<ConsignmentOrderEo> consignmentOrderEos = consignmentOrderDas.getMapper().selectList(Wrappers.lambdaQuery(ConsignmentOrderEo.class)
				.eq(ConsignmentOrderEo::getBusinessNo, csTransferOrderEo.getSecondTransferOrderNo())
				.eq(BaseEo::getDr, YesNoHelper.NO));
		if (CollectionUtils.isEmpty(consignmentOrderEos)) {
			return null;
		}
		ConsignmentOrderEo consignmentOrderEo = consignmentOrderEos.get(0);
		String SecondTransferConsignmentNo = consignmentOrderEo.getSecondConsignmentNo();
		log.info("查询到中转调拨单运单:{}", JSON.toJSONString(SecondTransferConsignmentNo));
		return SecondTransferConsignmentNo;
	}

	/**
	 * Saves at most one live merge notice per consignment number. Under a lock on the number, held
	 * 20 and 25 seconds, an existing row ends the call; otherwise a row with a new METS number and
	 * status 0 is inserted. The check and the insert rely on running under the same lock.
	 */
	private void doSaveMergeNotice(String consignmentNo) {
		Mutex mutex = lockService.lock("doSaveMergeNotice", consignmentNo, 20, 25, TimeUnit.SECONDS);
		try {
			List<MergeNoticeTransferEo> mergeNoticeTransferEos = mergeNoticeTransferDas.getMapper().selectList(Wrappers.lambdaQuery(MergeNoticeTransferEo.class)
					.eq(MergeNoticeTransferEo::getWmsConsignmentNo, consignmentNo)
					.eq(BaseEo::getDr, YesNoHelper.NO));
			// Returning here makes a repeated call for the same consignment number a no-op.
			if (CollectionUtils.isNotEmpty(mergeNoticeTransferEos)) {
				return;
			}
			MergeNoticeTransferEo mergeNoticeTransferEo = new MergeNoticeTransferEo();
			mergeNoticeTransferEo.setMergeNo(codeGenerateUtil.generateNo("METS", 6));
			mergeNoticeTransferEo.setWmsConsignmentNo(consignmentNo);
			mergeNoticeTransferEo.setOrderStatus(0);
			mergeNoticeTransferDas.insert(mergeNoticeTransferEo);
		} finally {
			transactionCallBackService.execute(() -> {
				lockService.unlock(mutex);
			});
		}
	}

	/**
	 * Builds a WMS return-order request addressed to the transfer's inbound physics warehouse,
	 * with the transfer legs and item lines, and queues it. The out and in warehouses, their
	 * addresses, and the sale order's delivery notice with a parseable contact are all required; a
	 * missing one throws before anything is sent.
	 */
	private void doAllotSaleNoticeConsignmentOrder(CsTransferOrderEo transferOrderEo, InOutResultOrderEo csOutResultOrderEo,
												   List<InOutResultOrderDetailEo> csOutResultOrderDetailEos,
												   ConsignmentOrderEo consignmentOrderEo, ConsignmentOrderDeliveryInfoEo deliveryInfoEo) {
		MessageVo messageVo = new MessageVo();

		WmsReturnOrderCreateReqDto wmsReturnOrderCreateReqDto = new WmsReturnOrderCreateReqDto();

		String outPhysicsWarehouseCode = transferOrderEo.getOutPhysicsWarehouseCode();
		AssertUtils.notBlank(outPhysicsWarehouseCode, "出库物理仓编码不存在");
		List<PhysicsWarehouseEo> outPhysicsWarehouseEos = physicsWarehouseDomain.queryByWarehouseCode(outPhysicsWarehouseCode);
		AssertUtils.notEmpty(outPhysicsWarehouseEos, "出库物理仓信息查询不存在");
		PhysicsWarehouseEo outPhysicsWarehouseEo = outPhysicsWarehouseEos.get(0);

		WarehouseAddressEo outWarehouseAddressEo = warehouseAddressDomain.queryByWarehouseCode(outPhysicsWarehouseCode);
		AssertUtils.notNull(outWarehouseAddressEo, "出库物理仓地址查询不存在");


		String inPhysicsWarehouseCode = transferOrderEo.getInPhysicsWarehouseCode();
		AssertUtils.notBlank(inPhysicsWarehouseCode, "入库物理仓编码不存在");
		List<PhysicsWarehouseEo> inPhysicsWarehouseEos = physicsWarehouseDomain.queryByWarehouseCode(inPhysicsWarehouseCode);
		AssertUtils.notEmpty(inPhysicsWarehouseEos, "入库物理仓信息查询不存在");
		PhysicsWarehouseEo inPhysicsWarehouseEo = inPhysicsWarehouseEos.get(0);

		WarehouseAddressEo inWarehouseAddressEo = warehouseAddressDomain.queryByWarehouseCode(inPhysicsWarehouseCode);
		AssertUtils.notNull(inWarehouseAddressEo, "入库物理仓地址查询不存在");

		// The customer contact comes from the sale order's first delivery-type notice, parsed from
		// its extension.
		String saleOrderNo = transferOrderEo.getSaleOrderNo();
		List<ReceiveDeliveryNoticeOrderEo> receiveDeliveryNoticeOrderEos = receiveDeliveryNoticeOrderDomain.queryByRelevanceNo(saleOrderNo);
		ReceiveDeliveryNoticeOrderEo deliveryNoticeOrderEo = receiveDeliveryNoticeOrderEos.stream().filter(o -> "delivery".equals(o.getOrderType())).findFirst().orElse(null);
		AssertUtils.notNull(deliveryNoticeOrderEo, "订单发货通知单查询不存在");

		ContactDto contactDto = JSON.parseObject(deliveryNoticeOrderEo.getExtension(), ContactDto.class);
		AssertUtils.notNull(contactDto, "发货客户信息查询不存在");
		wmsReturnOrderCreateReqDto.setWarehouseCode(inPhysicsWarehouseCode);

		WmsReturnOrderCreateReqDto.ExtendInfo extendInfo = new WmsReturnOrderCreateReqDto.ExtendInfo();
		extendInfo.setDocumentNo(csOutResultOrderEo.getPreOrderNo());
		// extendInfo names the outbound notice and the result's inbound physics warehouse.
		extendInfo.setPhysicWarehouseCode(csOutResultOrderEo.getInPhysicsWarehouseCode());

		List<WmsReturnOrderCreateReqDto.TransferDto> transferDtoList = Lists.newArrayList();
		// 判断是否多级物流 2 两级 3 三级
		if (StringUtils.isBlank(transferOrderEo.getNextPhysicsWarehouseCode())) {
			// Without a next warehouse there are two legs: out to in warehouse, then on to the
			// customer. With one there are three legs through the next warehouse. Either way the
			// extra leg numbers are generated and saved on the consignment order before the
			// message is queued.
			transferDtoList = twoStageLogistics(consignmentOrderEo, deliveryInfoEo, outPhysicsWarehouseEo, inPhysicsWarehouseEo, inWarehouseAddressEo, contactDto);
		} else {
			String nextPhysicsWarehouseCode = transferOrderEo.getNextPhysicsWarehouseCode();
			AssertUtils.notBlank(nextPhysicsWarehouseCode, "下一步物理仓编码不存在");
			List<PhysicsWarehouseEo> nextPhysicsWarehouseEos = physicsWarehouseDomain.queryByWarehouseCode(nextPhysicsWarehouseCode);
			AssertUtils.notEmpty(nextPhysicsWarehouseEos, "下一步物理仓信息查询不存在");
			PhysicsWarehouseEo nextPhysicsWarehouseEo = nextPhysicsWarehouseEos.get(0);

			WarehouseAddressEo nextWarehouseAddressEo = warehouseAddressDomain.queryByWarehouseCode(nextPhysicsWarehouseCode);
			AssertUtils.notNull(nextWarehouseAddressEo, "下一步物理仓地址查询不存在");

			transferDtoList = threeStageLogistics(consignmentOrderEo, deliveryInfoEo, outPhysicsWarehouseEo, inPhysicsWarehouseEo, inWarehouseAddressEo, nextPhysicsWarehouseEo, nextWarehouseAddressEo, contactDto);
		}
		extendInfo.setTransferArray(transferDtoList);
		wmsReturnOrderCreateReqDto.setExtendInfo(extendInfo);

		List<WmsItemLine> itemLines = Lists.newArrayList();
		for (InOutResultOrderDetailEo csOutResultOrderDetailEo : csOutResultOrderDetailEos) {
			WmsItemLine itemLine = new WmsItemLine();
			itemLine.setCargoCode(csOutResultOrderDetailEo.getSkuCode());
			itemLine.setCargoName(csOutResultOrderDetailEo.getSkuName());
			itemLine.setBatch(csOutResultOrderDetailEo.getBatch());
			// The planned quantity is what the outbound result actually shipped.
			itemLine.setPlanQuantity(csOutResultOrderDetailEo.getDoneQuantity());
			// Falls back to the result line's own id when it has no preOrderItemId.
			itemLine.setTradeOrderItemId(null != csOutResultOrderDetailEo.getPreOrderItemId() ? csOutResultOrderDetailEo.getPreOrderItemId().toString() : csOutResultOrderDetailEo.getId().toString());
			String productDate = null != csOutResultOrderDetailEo.getProduceTime() ? DateUtils.formatYMDHms(csOutResultOrderDetailEo.getProduceTime()) : null;
			String arrivalDate = null != csOutResultOrderDetailEo.getExpireTime() ? DateUtils.formatYMDHms(csOutResultOrderDetailEo.getExpireTime()) : null;
			itemLine.setProductDate(productDate);
			itemLine.setArrivalDate(arrivalDate);
			itemLines.add(itemLine);
		}
		wmsReturnOrderCreateReqDto.setItemLines(itemLines);

		// Sender info, taken from the out warehouse address, is filled and the message queued
		// inside the task, which runs when transactionCallBackService executes it.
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
     * 三段物流处理
     */
    private List<WmsReturnOrderCreateReqDto.TransferDto> threeStageLogistics(ConsignmentOrderEo consignmentOrderEo, ConsignmentOrderDeliveryInfoEo deliveryInfoEo, PhysicsWarehouseEo outPhysicsWarehouseEo, PhysicsWarehouseEo inPhysicsWarehouseEo, WarehouseAddressEo inWarehouseAddressEo, PhysicsWarehouseEo nextPhysicsWarehouseEo, WarehouseAddressEo nextWarehouseAddressEo, ContactDto contactDto) {
        // Leg 1 keeps the order's TS number and the real carrier, from out warehouse to in
        // warehouse. Legs 2 and 3 get fresh TS numbers and use the leg warehouse as carrier code,
        // running in to next, then next to customer. Each secondary number is the WMS number plus
        // the leg warehouse's sampleCode in parentheses: W1 with SZ gives W1(SZ). transferSort
        // numbers the legs 1 to 3.
        List<WmsReturnOrderCreateReqDto.TransferDto> transferDtoList = Lists.newArrayList();
        //第一段物流
        WmsReturnOrderCreateReqDto.TransferDto oneTransferDto = new WmsReturnOrderCreateReqDto.TransferDto();
        oneTransferDto.setPhysicWarehouseCode(outPhysicsWarehouseEo.getWarehouseCode());
        oneTransferDto.setPhysicWarehouseName(outPhysicsWarehouseEo.getWarehouseName());
        oneTransferDto.setOcsSecondaryConsignmentNo(String.format("%s(%s)",consignmentOrderEo.getSecondaryConsignmentNo(),outPhysicsWarehouseEo.getSampleCode()));
        oneTransferDto.setOcsConsignmentNo(consignmentOrderEo.getConsignmentNo());
        oneTransferDto.setOriginWmsConsignmentNo(consignmentOrderEo.getOriginWmsConsignmentNo());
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

        //第二段物流
        WmsReturnOrderCreateReqDto.TransferDto twoTransferDto = new WmsReturnOrderCreateReqDto.TransferDto();
        // The receiver of leg 2 is the next warehouse, not the customer; that is the only
        // difference from leg 2 of twoStageLogistics.
        twoTransferDto.setPhysicWarehouseCode(inPhysicsWarehouseEo.getWarehouseCode());
        twoTransferDto.setPhysicWarehouseName(inPhysicsWarehouseEo.getWarehouseName());
        twoTransferDto.setOcsSecondaryConsignmentNo(String.format("%s(%s)",consignmentOrderEo.getSecondaryConsignmentNo(),inPhysicsWarehouseEo.getSampleCode()));
        // 为第二段物流生成新的运单号
        String twoConsignmentNo = codeGenerateUtil.generateNo("TS", 6);
        twoTransferDto.setOcsConsignmentNo(twoConsignmentNo);
        twoTransferDto.setOriginWmsConsignmentNo(consignmentOrderEo.getOriginWmsConsignmentNo());
        twoTransferDto.setTransferFlag(inPhysicsWarehouseEo.getSampleCode());
        twoTransferDto.setReceivePerson(nextWarehouseAddressEo.getContacts());
        twoTransferDto.setReceivePhone(nextWarehouseAddressEo.getPhone());
        twoTransferDto.setReceiveProvince(nextWarehouseAddressEo.getProvince());
        twoTransferDto.setReceiveCity(nextWarehouseAddressEo.getCity());
        twoTransferDto.setReceiveDistrict(nextWarehouseAddressEo.getDistrict());
        twoTransferDto.setReceiveDetailAddress(nextWarehouseAddressEo.getDetailAddress());
        twoTransferDto.setLogisticsCode(inPhysicsWarehouseEo.getWarehouseCode());
        twoTransferDto.setLogisticsName(inPhysicsWarehouseEo.getWarehouseName()+"荣庆");
        twoTransferDto.setLogisticsType(deliveryInfoEo.getCarrierType());
        twoTransferDto.setCarNum(deliveryInfoEo.getCarLicenseNo());
        twoTransferDto.setCustomerCode(inPhysicsWarehouseEo.getWarehouseCode());
        twoTransferDto.setTransferSort("2");
        transferDtoList.add(twoTransferDto);


        //第三段物流
        WmsReturnOrderCreateReqDto.TransferDto threeTransferDto = new WmsReturnOrderCreateReqDto.TransferDto();
        threeTransferDto.setPhysicWarehouseCode(nextPhysicsWarehouseEo.getWarehouseCode());
        threeTransferDto.setPhysicWarehouseName(nextPhysicsWarehouseEo.getWarehouseName());
        threeTransferDto.setOcsSecondaryConsignmentNo(String.format("%s(%s)",consignmentOrderEo.getSecondaryConsignmentNo(), nextPhysicsWarehouseEo.getSampleCode()));
        // 为第三段物流生成新的运单号
        String threeConsignmentNo = codeGenerateUtil.generateNo("TS", 6);
        threeTransferDto.setOcsConsignmentNo(threeConsignmentNo);
        threeTransferDto.setOriginWmsConsignmentNo(consignmentOrderEo.getOriginWmsConsignmentNo());
        threeTransferDto.setTransferFlag(nextPhysicsWarehouseEo.getSampleCode());
        // The final leg delivers to the customer contact taken from the sale order's delivery
        // notice.
        threeTransferDto.setReceivePerson(contactDto.getContacts());
        threeTransferDto.setReceivePhone(contactDto.getPhone());
        threeTransferDto.setReceiveProvince(contactDto.getProvince());
        threeTransferDto.setReceiveCity(contactDto.getCity());
        threeTransferDto.setReceiveDistrict(contactDto.getDistrict());
        threeTransferDto.setReceiveDetailAddress(contactDto.getDetailAddress());
        threeTransferDto.setLogisticsCode(nextPhysicsWarehouseEo.getWarehouseCode());
        threeTransferDto.setLogisticsName(nextPhysicsWarehouseEo.getWarehouseName()+"荣庆");
        threeTransferDto.setLogisticsType(deliveryInfoEo.getCarrierType());
        threeTransferDto.setCarNum(deliveryInfoEo.getCarLicenseNo());
        threeTransferDto.setCustomerCode(nextPhysicsWarehouseEo.getWarehouseCode());
        threeTransferDto.setTransferSort("3");
        transferDtoList.add(threeTransferDto);

        //将二段、三段物流的运单号保存到运单上
        updateConsignmentOrder(consignmentOrderEo , twoConsignmentNo, threeConsignmentNo);

        return transferDtoList;
    }


    /**
     * Reloads the live consignment order by its TS number rather than updating the passed object,
     * then writes the second and third leg numbers through updateSelective. Fails if the order is
     * not found.
     */
    private void  updateConsignmentOrder(ConsignmentOrderEo consignmentOrderEo ,String twoConsignmentNo,String threeConsignmentNo){
        log.info("updateConsignmentOrder运单修改:{},第二段运单:{},第三段运单:{}", JSON.toJSONString(consignmentOrderEo), JSON.toJSONString(twoConsignmentNo), JSON.toJSONString(threeConsignmentNo));
        List<ConsignmentOrderEo> consignmentOrderEos = consignmentOrderDas.getMapper().selectList(Wrappers.lambdaQuery(ConsignmentOrderEo.class)
                .eq(ConsignmentOrderEo::getConsignmentNo, consignmentOrderEo.getConsignmentNo())
                .eq(ConsignmentOrderEo::getDr, YesNoHelper.NO));

        AssertUtils.notEmpty(consignmentOrderEos, "运单查询不存在");
        ConsignmentOrderEo orderEo = consignmentOrderEos.get(0);
        orderEo.setSecondConsignmentNo(twoConsignmentNo);
        orderEo.setThirdConsignmentNo(threeConsignmentNo);
        consignmentOrderDas.updateSelective(orderEo);

    }


    /**
     * 二段物流
     */
    private List<WmsReturnOrderCreateReqDto.TransferDto> twoStageLogistics(ConsignmentOrderEo consignmentOrderEo, ConsignmentOrderDeliveryInfoEo deliveryInfoEo, PhysicsWarehouseEo outPhysicsWarehouseEo, PhysicsWarehouseEo inPhysicsWarehouseEo, WarehouseAddressEo inWarehouseAddressEo, ContactDto contactDto) {
        // Two legs: leg 1 as in threeStageLogistics, and leg 2 from the in warehouse straight to
        // the customer with a fresh TS number. That number goes into the third-consignment slot
        // with null for the second, so in both splits the third slot holds the final leg's number,
        // the one getSaleOrderConsignmentNo reads.
        List<WmsReturnOrderCreateReqDto.TransferDto> transferDtoList = Lists.newArrayList();
        //第一段物流
        WmsReturnOrderCreateReqDto.TransferDto oneTransferDto = new WmsReturnOrderCreateReqDto.TransferDto();
        oneTransferDto.setPhysicWarehouseCode(outPhysicsWarehouseEo.getWarehouseCode());
        oneTransferDto.setPhysicWarehouseName(outPhysicsWarehouseEo.getWarehouseName());
        oneTransferDto.setOcsSecondaryConsignmentNo(String.format("%s(%s)",consignmentOrderEo.getSecondaryConsignmentNo(),outPhysicsWarehouseEo.getSampleCode()));
        oneTransferDto.setOcsConsignmentNo(consignmentOrderEo.getConsignmentNo());
        oneTransferDto.setOriginWmsConsignmentNo(consignmentOrderEo.getOriginWmsConsignmentNo());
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

        //第二段物流
        WmsReturnOrderCreateReqDto.TransferDto twoTransferDto = new WmsReturnOrderCreateReqDto.TransferDto();
        // Car number and carrier type are shared with leg 1; only the carrier code and name switch
        // to the in warehouse.
        twoTransferDto.setPhysicWarehouseCode(inPhysicsWarehouseEo.getWarehouseCode());
        twoTransferDto.setPhysicWarehouseName(inPhysicsWarehouseEo.getWarehouseName());
        twoTransferDto.setOcsSecondaryConsignmentNo(String.format("%s(%s)",consignmentOrderEo.getSecondaryConsignmentNo(),inPhysicsWarehouseEo.getSampleCode()));
        // 为第二段物流生成新的运单号
        String twoConsignmentNo = codeGenerateUtil.generateNo("TS", 6);
        twoTransferDto.setOcsConsignmentNo(twoConsignmentNo);
        twoTransferDto.setOriginWmsConsignmentNo(consignmentOrderEo.getOriginWmsConsignmentNo());
        twoTransferDto.setTransferFlag(inPhysicsWarehouseEo.getSampleCode());
        // The customer contact is the receiver here, because this is the last leg.
        twoTransferDto.setReceivePerson(contactDto.getContacts());
        twoTransferDto.setReceivePhone(contactDto.getPhone());
        twoTransferDto.setReceiveProvince(contactDto.getProvince());
        twoTransferDto.setReceiveCity(contactDto.getCity());
        twoTransferDto.setReceiveDistrict(contactDto.getDistrict());
        twoTransferDto.setReceiveDetailAddress(contactDto.getDetailAddress());
        twoTransferDto.setLogisticsCode(inPhysicsWarehouseEo.getWarehouseCode());
        twoTransferDto.setLogisticsName(inPhysicsWarehouseEo.getWarehouseName()+"荣庆");
        twoTransferDto.setLogisticsType(deliveryInfoEo.getCarrierType());
        twoTransferDto.setCarNum(deliveryInfoEo.getCarLicenseNo());
        twoTransferDto.setCustomerCode(inPhysicsWarehouseEo.getWarehouseCode());
        twoTransferDto.setTransferSort("2");
        transferDtoList.add(twoTransferDto);


        //将第二段物流的运单号保存到运单上
        updateConsignmentOrder(consignmentOrderEo , null, twoConsignmentNo);

        return transferDtoList;
    }


    /**
     * Records the first inbound time for each SKU/batch pair of an inbound result. An existing
     * batch without a first-in time gets it, one that already has it keeps the earlier time, and
     * an unknown pair is inserted. Non-inbound results and empty line lists return at once.
     */
    private void saveInventoryBatch(InOutResultOrderEo resultOrderEo, List<InOutResultOrderDetailEo> resultOrderDetailEoList){
        log.info("saveInventoryBatch...................");
        if(!StringUtils.equals(resultOrderEo.getOrderType(), "in")){
            return;// 仅处理入库
        }
        if(CollectionUtils.isEmpty(resultOrderDetailEoList)){
            return;
        }
        // 获取入库时间
        Date inTime = resultOrderEo.getInOutTime();
        // A result without an in/out time uses the current time as the first-in time.
        if(null == inTime){
            inTime = new Date();
        }
        log.info("saveInventoryBatch: {}", resultOrderDetailEoList);
        List<String> skuCodeList = resultOrderDetailEoList.stream().map(InOutResultOrderDetailEo::getSkuCode).distinct().collect(Collectors.toList());
        List<String> batchList = resultOrderDetailEoList.stream().map(InOutResultOrderDetailEo::getBatch).distinct().collect(Collectors.toList());
        // The query matches any listed SKU with any listed batch, a superset: lines (A,b1) and
        // (B,b2) also fetch (A,b2). The exact pair is picked in memory below.
        List<InventoryBatchEo> inventoryBatchEos = inventoryBatchMapper.selectList(Wrappers.lambdaQuery(InventoryBatchEo.class)
                .in(InventoryBatchEo::getSkuCode, skuCodeList)
                .in(InventoryBatchEo::getBatch, batchList)
                .eq(BaseEo::getDr, YesNoHelper.NO)
        );
        InventoryBatchEo inventoryBatchEo;
        for(InOutResultOrderDetailEo detailEo : resultOrderDetailEoList){
            inventoryBatchEo = inventoryBatchEos.stream()
                    .filter(o->StringUtils.equals(o.getSkuCode(), detailEo.getSkuCode())
                            && StringUtils.equals(o.getBatch(), detailEo.getBatch()))
                    .findFirst().orElse(null);
            // Each line is handled on its own, and errors are logged and swallowed, so one bad
            // batch neither stops the others nor fails the afterCallBack that calls this.
            try {
                // Only a missing first-in time is filled, so a later receipt never moves an
                // existing first-in time.
                if(null != inventoryBatchEo){
                    if(null == inventoryBatchEo.getFirstInTime()){
                        InventoryBatchEo updateEo = new InventoryBatchEo();
                        updateEo.setId(inventoryBatchEo.getId());
                        updateEo.setFirstInTime(inTime);
                        inventoryBatchDas.updateSelective(updateEo);
                    }
                    continue;
                }
                // New batch rows take SKU, name and batch from the result line, with the receipt's
                // in time as first-in time.
                InventoryBatchEo insertEo = new InventoryBatchEo();
                insertEo.setSkuCode(detailEo.getSkuCode());
                insertEo.setSkuName(detailEo.getSkuName());
                insertEo.setBatch(detailEo.getBatch());
                insertEo.setFirstInTime(inTime);
                inventoryBatchDas.insert(insertEo);
            }catch (Exception e){
                log.error("保存批次档案异常: {}", e.getMessage());
                e.printStackTrace();
            }
        }
    }
}
