/*
 * Implements the order service as a Spring bean: paged and counted order queries, creation and
 * update of orders from request DTOs, intake of connector trades as channel orders, refunds on
 * cancel and close, amount and freight calculation for previews, delivery address changes that
 * regenerate delivery orders, and Excel import. Most methods read or write order, item, address
 * and delivery tables through the DAS beans and call remote query APIs for shops, items, skus and
 * freight. The class keeps no mutable state of its own beyond its injected beans. Several methods
 * call each other through the orderService field or aopProxy(), so that the callee runs through
 * the Spring proxy. Messages to other services go out through the producers and commonsMqService.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.enhance.CubeResource;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.util.JacksonUtil;
import com.brasanor.yundt.connector.core.api.constant.ChannelCodeEnum;
import com.brasanor.yundt.cube.center.inventory.api.enums.DeliveryRouteOptEnum;
import com.brasanor.yundt.cube.center.inventory.api.enums.DeliveryStatusEnum;
import com.brasanor.yundt.cube.center.inventory.api.query.ICargoQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemBusTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.constants.UnitTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DirectoryItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDetailRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IDirectoryQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemSkuQueryApi;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.response.ItemRelationComparisonRespDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.query.IItemRelationComparisonQueryApi;
import com.brasanor.yundt.cube.center.payment.dto.trade.RefundResponse;
import com.brasanor.yundt.cube.center.rebate.api.IBalanceApi;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.ItemBaseDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.RuleRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.query.IGiftConfigQueryApi;
import com.brasanor.yundt.cube.center.rebate.api.query.IRuleQueryApi;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDeliveryDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.freight.ShopFreightCountReqDto.CountFreightItemValue;
import com.brasanor.yundt.cube.center.shop.api.dto.request.freight.ShopFreightCountReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.FreightCountRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;
import com.brasanor.yundt.cube.center.shop.api.enums.FreightCountType;
import com.brasanor.yundt.cube.center.shop.api.query.IFreightTemplateQueryApi;
import com.brasanor.yundt.cube.center.shop.api.query.ISellerQueryApi;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.cube.center.trade.api.constants.ActivityConstant;
import com.brasanor.yundt.cube.center.trade.api.constants.AuditRecordStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.DefaultValue;
import com.brasanor.yundt.cube.center.trade.api.constants.DeliverStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.FreezeStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.IfMergeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.IsBillingEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.OrderBizTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.OrderCancelTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.OrderDeviceType;
import com.brasanor.yundt.cube.center.trade.api.constants.OrderProofConstant;
import com.brasanor.yundt.cube.center.trade.api.constants.OrderStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.OrderTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.PayStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.ProblemOrderStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.RefundStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.RefundTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.ReturnStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.ShippingTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.YesNoEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.CancelReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ConfirmOrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.GenerateOrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderAddressReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderCompareQueryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderExcelDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderExtInfoDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderItemReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderItemStockBatchDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderModReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderPreviewReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderQueryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderSplitReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderStockBatchDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.PayRefundReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.RemarkOrderTagsReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ReturnQueryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.SubOrderPayReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.TradeItemReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.activity.OrderActivityReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.order.activity.OrderActivityInfoReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderAddressRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderCountRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderCountTobRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderCreateRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDeliveryRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderInvoiceRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.PayRecordRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ReturnRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.TradeItemRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.activity.OrderActivityRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.delivery.FactoryDeliveryOrderRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.order.OrderPreviewRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.order.SplitOrderRespDto;
import com.brasanor.yundt.cube.center.trade.api.exception.TradeExceptionCode;
import com.brasanor.yundt.cube.center.trade.api.utils.EoUtil;
import com.brasanor.yundt.cube.center.trade.api.utils.SqlFilterBuilder;
import com.brasanor.yundt.cube.center.trade.api.vo.OrderDeliverMessageVo;
import com.brasanor.yundt.cube.center.trade.api.vo.SalePersonMessageVo;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.utils.TradeUtil;
import com.brasanor.yundt.cube.center.trade.biz.flow.dto.CreateOrderDeliveryOrderBo;
import com.brasanor.yundt.cube.center.trade.biz.flow.enums.OrderTradeStatusEnum;
import com.brasanor.yundt.cube.center.trade.biz.flow.newaction.OrderFlowAction;
import com.brasanor.yundt.cube.center.trade.biz.mq.producer.MarketOrderTradeStatusProducer;
import com.brasanor.yundt.cube.center.trade.biz.mq.producer.OrderStatusChangeProducer;
import com.brasanor.yundt.cube.center.trade.biz.mq.producer.OrderTradeStatusChangeProducer;
import com.brasanor.yundt.cube.center.trade.biz.mq.producer.PerformanceProducer;
import com.brasanor.yundt.cube.center.trade.biz.service.IAfterSalesService;
import com.brasanor.yundt.cube.center.trade.biz.service.IChannelService;
import com.brasanor.yundt.cube.center.trade.biz.service.IDeliveryOrderService;
import com.brasanor.yundt.cube.center.trade.biz.service.IDeliveryService;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderActivityService;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderAddressService;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderDeliveryInfoService;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderDeliveryService;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderInvoiceService;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderService;
import com.brasanor.yundt.cube.center.trade.biz.service.IPayService;
import com.brasanor.yundt.cube.center.trade.biz.service.IScheduleService;
import com.brasanor.yundt.cube.center.trade.biz.service.IShareDistributionService;
import com.brasanor.yundt.cube.center.trade.biz.service.IShareRegisterDistributionService;
import com.brasanor.yundt.cube.center.trade.biz.service.ITradeConfQueryService;
import com.brasanor.yundt.cube.center.trade.biz.service.ITradeItemService;
import com.brasanor.yundt.cube.center.trade.biz.service.ITradeService;
import com.brasanor.yundt.cube.center.trade.biz.service.OrderAuditService;
import com.brasanor.yundt.cube.center.trade.biz.service.extl.IExtlOrderActivityService;
import com.brasanor.yundt.cube.center.trade.biz.service.extl.IExtlOrderStockService;
import com.brasanor.yundt.cube.center.trade.biz.util.Assert;
import com.brasanor.yundt.cube.center.trade.biz.util.BeanCopierUtils;
import com.brasanor.yundt.cube.center.trade.biz.util.BeanUtil;
import com.brasanor.yundt.cube.center.trade.biz.util.DistributionUtil;
import com.brasanor.yundt.cube.center.trade.biz.util.ExcelParseObjectUtil;
import com.brasanor.yundt.cube.center.trade.biz.util.ResponseUtil;
import com.brasanor.yundt.cube.center.trade.dao.das.DeliveryItemDas;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderAddressDas;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderDas;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderDeliveryDas;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderInvoiceDas;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderPromotionDas;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderSalePersonDas;
import com.brasanor.yundt.cube.center.trade.dao.das.PayRecordDas;
import com.brasanor.yundt.cube.center.trade.dao.das.ProblemOrderDas;
import com.brasanor.yundt.cube.center.trade.dao.das.ProblemTradeItemDas;
import com.brasanor.yundt.cube.center.trade.dao.das.RefDeliveryOrderDas;
import com.brasanor.yundt.cube.center.trade.dao.das.RefTradeInvoiceDas;
import com.brasanor.yundt.cube.center.trade.dao.das.ReturnDas;
import com.brasanor.yundt.cube.center.trade.dao.das.TradeItemDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.ChannelEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.DeliveryItemEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderActivityEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderAddressEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderDeliveryEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderInvoiceEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderPromotionEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderSalePersonEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.PayRecordEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.ProblemOrderEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.ProblemTradeItemEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.RefDeliveryOrderEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.RefTradeInvoiceEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.RefundEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.ReturnEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.StdOrderEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.StdTradeEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.TradeEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.TradeItemEo;
import com.brasanor.yundt.cube.center.trade.dao.vo.OrderCompareVo;
import com.brasanor.yundt.cube.center.trade.dao.vo.OrderQueryVo;
import com.brasanor.yundt.cube.center.trade.dao.vo.OrderStatusCountVo;
import com.brasanor.yundt.cube.center.trade.ext.api.constants.OrderBizStatusTobEnum;
import com.brasanor.yundt.cube.center.trade.ext.api.dto.response.OrderBizRespDto;
import com.brasanor.yundt.cube.center.trade.ext.api.enums.OrderQueryEnum;
import com.brasanor.yundt.cube.center.trade.ext.order.IOrderCreateActionExtPt;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.OrderCreateBo;
import com.brasanor.yundt.cube.center.trade.ext.order.split.proxy.ISplitProxyService;
import com.brasanor.yundt.cube.center.user.api.dto.AddressDto;
import com.brasanor.yundt.cube.center.user.api.query.IUserInfoQueryApi;
import com.brasanor.yundt.cube.connector.comm.dto.request.OrderInvoiceReqDto;
import com.brasanor.yundt.cube.connector.comm.dto.request.PayReqDto;
import com.brasanor.yundt.cube.connector.comm.dto.request.TradeReqDto;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.collections.map.HashedMap;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.aop.framework.AopContext;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionSynchronizationAdapter;
import org.springframework.transaction.support.TransactionSynchronizationManager;

/**
 * Every public method runs in a transaction that also rolls back on checked exceptions
 * (rollbackFor = Exception), not only runtime ones. The private helpers have no transaction of
 * their own and run inside the calling method's transaction; calls between methods of this class
 * join the caller's transaction.
 */
@Service("orderServiceImpl")
@Transactional(rollbackFor = Exception.class)
public class OrderServiceImpl implements IOrderService {
    private static Logger logger = LoggerFactory.getLogger(OrderServiceImpl.class);
    @Resource
    private IBalanceApi iBalanceApi;
    @Resource
    private OrderDas orderDas;
    @Resource
    private OrderAddressDas orderAddressDas;
    @Resource
    private TradeItemDas tradeItemDas;
    @Resource
    private OrderInvoiceDas orderInvoiceDas;
    @Resource
    private RefTradeInvoiceDas refTradeInvoiceDas;
    @Resource
    private ITradeItemService tradeItemService;
    /**
     * Used only by modifyOrderCloseTime to find the pay trade of an order. The tradeService field
     * below has the same type and serves validateCancel, where it looks up child payment trades.
     */
    @Resource
    ITradeService iTradeService;
    @Resource
    private IScheduleService scheduleService;
    @Resource
    private IPayService payService;
    @Resource
    private ITradeService tradeService;
    /**
     * Sends order-status messages, keyed by trade or order number from modifyOrderStatus and by
     * numeric id from cancelAndUpdateOrder. Trade-status messages go through the producer below
     * instead.
     */
    @Resource
    private OrderStatusChangeProducer orderStatusChangeProducer;
    @Resource
    private OrderTradeStatusChangeProducer orderTradeStatusChangeProducer;
    @Resource
    private IOrderDeliveryService orderDeliveryService;
    /**
     * Decides whether a request needs splitting and fills the child order list of an
     * OrderSplitReqDto. splitOrderAndCountFreight iterates that list afterwards, so the split
     * service is what populates it.
     */
    @Resource
    private ISplitProxyService splitProxyService;
    @Resource
    private IShopQueryApi shopQueryApi;
    /**
     * Generic MQ sender, used for the delivery-generation command sent after channel sync and for
     * the confirm-receipt message.
     */
    @Resource
    private ICommonsMqService commonsMqService;
    @Resource
    private OrderSalePersonDas orderSalePersonDas;
    @Resource
    private OrderPromotionDas orderPromotionDas;
    @Resource
    private PayRecordDas payRecordDas;
    @Resource
    private IItemSkuQueryApi itemSkuQueryApi;
    /**
     * This is the container's own bean for this interface. Calls made through it rather than
     * through this pass through the Spring proxy, so the class-level transaction settings also
     * apply to queryByPageForResp, fillDeliveryInfo, countOrderAmount and setCargoCodeBySkuId; a
     * plain call on this would skip the proxy's advice.
     */
    @Autowired
    private IOrderService orderService;
    @Resource
    private PerformanceProducer performanceProducer;
    @Resource
    private IExtlOrderActivityService extlOrderActivityService;
    @Resource
    private IOrderAddressService orderAddressService;
    @Resource
    private IOrderInvoiceService orderInvoiceService;
    @Resource
    private IChannelService channelService;
    @Resource
    private IShareDistributionService shareDistributionService;
    /**
     * Used by saveOrderBaseDetailInfoForUpdate to evict the cached address and item list of an
     * order after those rows are rewritten. The keys are "order_address" and "order_item_list_",
     * each followed by the order number.
     */
    @Resource
    protected ICacheService cacheService;
    @Resource
    private IOrderDeliveryInfoService orderDeliveryInfoService;
    @Resource
    private OrderDeliveryDas orderDeliveryDas;
    @CubeResource
    private IOrderCreateActionExtPt orderCreateActionExtPt;
    @Resource
    private OrderFlowAction orderFlowAction;
    @Resource
    private IDeliveryService deliveryService;
    @Resource
    private ReturnDas returnDas;
    @Resource
    private RefDeliveryOrderDas refDeliveryOrderDas;
    @Resource
    private DeliveryItemDas deliveryItemDas;
    @Resource
    private IAfterSalesService afterSalesService;
    @Resource
    private IExtlOrderStockService extlOrderStockService;
    @Resource
    private IOrderActivityService orderActivityService;
    @Resource
    private IUserInfoQueryApi userInfoQueryApi;
    @Resource
    private IFreightTemplateQueryApi freightTemplateQueryApi;
    /**
     * Resolves MQ topic placeholders that carry their own fallback. For example,
     * ${GENERATE_DELIVERY_TOPIC:GENERATE_DELIVERY_TOPIC} yields the literal name when no property
     * is set. The tag strings contain no ${...}, so they pass through unchanged.
     */
    @Resource
    private Environment environment;
    @Resource
    private OrderAuditService orderAuditService;
    @Resource
    private ICargoQueryApi cargoQueryApi;
    @Resource
    private IItemQueryApi itemQueryApi;
    /**
     * Provides the SYNC_ORDER mutex that handleSyncOrder takes for each third-party order number
     * before checking for duplicates and inserting.
     */
    @Resource
    private ILockService lockService;
    @Resource
    private IShareRegisterDistributionService shareRegisterDistributionService;
    @Resource
    private MarketOrderTradeStatusProducer marketOrderTradeStatusProducer;
    @Autowired
    private IDirectoryQueryApi directoryQueryApi;
    @Autowired
    private IItemRelationComparisonQueryApi itemRelationComparisonQueryApi;
    @Autowired
    private ProblemOrderDas problemOrderDas;
    @Autowired
    private ProblemTradeItemDas problemTradeItemDas;
    @Resource
    private ITradeConfQueryService tradeConfQueryService;
    @Autowired
    private DistributionUtil distributionUtil;
    @Resource
    private IRuleQueryApi rebateRuleQueryApi;
    @Resource
    private ISellerQueryApi sellerQueryApi;
    @Resource
    private IGiftConfigQueryApi giftConfigQueryApi;
    @Autowired
    private IDeliveryOrderService deliveryOrderService;
    /**
     * Spreads a rebate total over the order items that qualify; buildRebate calls it.
     */
    @Autowired
    private RebateHelper rebateHelper;

    /**
     * Fetches the page through the orderService proxy so queryByPageForResp runs with the proxy's
     * advice, then converts each row into an OrderBizRespDto. A null page yields null. A page
     * whose list is null is copied with paging data only. Delivery info is attached only when the
     * request is an export and the result is non-empty.
     */
    @Override
    public PageInfo<OrderBizRespDto> queryByPageForBizResp(OrderQueryReqDto orderQueryReq, Integer pageNum, Integer pageSize) {
        PageInfo<OrderRespDto> orderRespDtoPageInfo = orderService.queryByPageForResp(orderQueryReq, pageNum, pageSize);
        if (orderRespDtoPageInfo == null) {
            return null;
        }
        if (orderRespDtoPageInfo.getList() == null) {
            PageInfo<OrderBizRespDto> pageInfo = new PageInfo();
            // copyProperties matches properties by name across the two differently typed PageInfo
            // objects, carrying over total, pageNum, pageSize and the other counters.
            BeanUtils.copyProperties(orderRespDtoPageInfo, pageInfo);
            return pageInfo;
        }
        List<OrderBizRespDto> bizRespDtos = new ArrayList<>();
        // copyCollection adds one OrderBizRespDto to bizRespDtos for each source element, copying
        // the properties that match.
        CubeBeanUtils.copyCollection(bizRespDtos, orderRespDtoPageInfo.getList(), OrderBizRespDto.class);

        PageInfo<OrderBizRespDto> pageInfo = new PageInfo();
        BeanUtils.copyProperties(orderRespDtoPageInfo, pageInfo);
        // Replaces the list reference that copyProperties carried over, which still holds
        // OrderRespDto elements, with the converted list.
        pageInfo.setList(bizRespDtos);
        // Only exports pay for the extra delivery query. Boolean.TRUE.equals treats a null
        // ifExport as false.
        if (Boolean.TRUE.equals(orderQueryReq.getIfExport()) && CollectionUtils.isNotEmpty(bizRespDtos)) {
            // 填充物流单信息
            orderService.fillDeliveryInfo(bizRespDtos);
        }

        return pageInfo;
    }

    /**
     * Builds the B2B status counters over every order that matches the list filters. Per-status
     * totals come from loading only the trade-status column and grouping in memory. A separate
     * count gives the unpaid total. All counts stay null when the filter builder returns a ready
     * page itself.
     */
    @Override
    public OrderCountTobRespDto queryByPageOnPostCount(OrderQueryReqDto orderQueryReq) {
        OrderCountTobRespDto respDto = new OrderCountTobRespDto();

        //订单类型写死为支持单据
        if (null == orderQueryReq.getOrderType()) {
            // With no order type, only non-split orders are counted. For the child or parent type,
            // the type value is copied into isSplit as it is. Any other type leaves isSplit as the
            // request set it.
            orderQueryReq.setIsSplit(DefaultValue.NO);
        } else if (OrderTypeEnum.CHILDREN_ORDER.getType().equals(orderQueryReq.getOrderType())
                || OrderTypeEnum.PARENT_ORDER.getType().equals(orderQueryReq.getOrderType())) {
            orderQueryReq.setIsSplit(orderQueryReq.getOrderType());
        }
        OrderEo orderEo = OrderEo.newInstance();
        // The builder copies the request into orderEo and attaches the SQL filters to it. A null
        // return means orderEo is ready to query. A non-null PageInfo comes back for an empty
        // keyword or item search, or for the tradeNo lookup. ObjectUtils.isEmpty is false for any
        // non-null PageInfo, because it is not a collection, so in those cases no counting
        // happens.
        PageInfo pageInfo = buildCommonQueryForCountAndPage(orderQueryReq, orderEo, null, null);
        if (ObjectUtils.isEmpty(pageInfo)) {
        	//按交易状态分组统计订单数
            List<OrderEo> orderEoList = orderDas.selectWithColumn(orderEo, new String[]{"order_trade_status"});
            if (CollectionUtils.isNotEmpty(orderEoList)) {
                // The lambda below cannot change a local int, so an AtomicInteger holds the
                // running delivery total.
                AtomicInteger deliveryCount = new AtomicInteger();
                // groupingBy with counting yields a Long per status. groupingBy rejects a null key
                // with NullPointerException, so every loaded row needs a trade status.
                Map<String, Long> groupMap = orderEoList.stream().collect(Collectors.groupingBy(StdOrderEo::getOrderTradeStatus, Collectors.counting()));
                Map<String, Integer> groupIntMap = new HashMap<>();
        		groupMap.forEach((k,v)->{
        			if(ObjectUtils.isNotEmpty(v)) {
        				// The Long count becomes an Integer through its decimal string, for
        				// example 12L to "12" to 12.
        				Integer num = Integer.valueOf(String.valueOf(v));
        				groupIntMap.put(k, num);
        				// Five shipping-related statuses are pooled into one delivery count. For
        				// example, 3 PART_DELIVERY, 2 ALL_DELIVERY and 1 PART_CONFIRM give 6.
        				if(OrderBizStatusTobEnum.PART_DELIVERY.getCode().equals(k) || OrderBizStatusTobEnum.ALL_DELIVERY.getCode().equals(k) ||
        						OrderBizStatusTobEnum.PART_OUT_STORAGE.getCode().equals(k) || OrderBizStatusTobEnum.ALL_OUT_STORAGE.getCode().equals(k)
        						|| OrderBizStatusTobEnum.PART_CONFIRM.getCode().equals(k)) {
    						deliveryCount.getAndAdd(num);
        				}
        			}
        		});
                // A status absent from the map leaves its counter null rather than zero.
                respDto.setWaitCsAuditCount(groupIntMap.get(OrderBizStatusTobEnum.WAIT_CS_AUDIT.getCode()));
                respDto.setWaitFinanceAuditCount(groupIntMap.get(OrderBizStatusTobEnum.WAIT_FINANCE_AUDIT.getCode()));
                respDto.setConfirmCount(groupIntMap.get(OrderBizStatusTobEnum.CONFIRM.getCode()));
                respDto.setWaitOutStorageCount(groupIntMap.get(OrderBizStatusTobEnum.WAIT_OUT_STORAGE.getCode()));
                respDto.setDraftCount(groupIntMap.get(OrderBizStatusTobEnum.DRAFT.getCode()));
                respDto.setCancelCount(groupIntMap.get(OrderBizStatusTobEnum.CANCEL.getCode()));
                respDto.setCloseCount(groupIntMap.get(OrderBizStatusTobEnum.CLOSE.getCode()));
                respDto.setDeliveryCount(deliveryCount.get());
                // allCount is the number of rows loaded, covering every status the filters
                // allowed.
                respDto.setAllCount(orderEoList.size());
                
                // Reuses orderEo with all its filters and adds pay status and order status both
                // equal to the WAIT_PAY code. The result is therefore counted only among orders
                // the grouped query already covered.
                orderEo.setPayStatus(OrderTradeStatusEnum.WAIT_PAY.getCode());
                //补充待支付订单数
                orderEo.setOrderStatus(OrderTradeStatusEnum.WAIT_PAY.getCode());
                int waitPayCount = orderDas.count(orderEo);
                respDto.setWaitPayCount(waitPayCount);
            }
        }

        return respDto;

    }

    /**
     * Page query for the order list and the export screens. It normalises the isSplit filter, runs
     * the paged entity query in this same transaction, and converts rows to DTOs with channel
     * name, refund flag and, depending on the flags, items.
     */
    @Override
    public PageInfo<OrderRespDto> queryByPageForResp(OrderQueryReqDto orderQueryReq, Integer pageNum, Integer pageSize) {
        //订单类型写死为支持单据
        if (null == orderQueryReq.getOrderType()) {
            orderQueryReq.setIsSplit(DefaultValue.NO);
        } else if (OrderTypeEnum.CHILDREN_ORDER.getType().equals(orderQueryReq.getOrderType())
                || OrderTypeEnum.PARENT_ORDER.getType().equals(orderQueryReq.getOrderType())) {
            orderQueryReq.setIsSplit(orderQueryReq.getOrderType());
        }
        List<OrderRespDto> orderRepDtoList = Lists.newArrayList();
        // this.queryByPage selects the OrderQueryReqDto overload. It is a direct call, so it runs
        // in the caller's transaction without another pass through the proxy.
        PageInfo<OrderEo> pageInfo = this.queryByPage(orderQueryReq, pageNum, pageSize);
        PageInfo<OrderRespDto> page = new PageInfo<OrderRespDto>();
        // Copies the paging data but leaves out list and navigatepageNums; the list is set after
        // conversion.
        CubeBeanUtils.copyProperties(page, pageInfo, new String[]{"list", "navigatepageNums"});
        // An empty or null page skips conversion and keeps an empty list, so callers never receive
        // a null list from here.
        if (!org.springframework.util.CollectionUtils.isEmpty(pageInfo.getList())) {
            orderRepDtoList = getOrderRespDto(pageInfo.getList(), orderQueryReq.getIsContainItem(), orderQueryReq.getIfExport());
        }

        page.setList(orderRepDtoList);
        return page;
    }

    /**
     * Loads the items of all orders in one query, groups them by tradeNo, and attaches each group
     * to the order whose orderNo equals that tradeNo. Items store the order number in tradeNo, as
     * the save paths in this class show. Orders without items get null. If the query returns
     * nothing, every orderItems value stays as the conversion left it.
     */
    private List<OrderRespDto> batchFillItem(List<OrderRespDto> orderRepDtoList) {
        Set<String> orderNos = orderRepDtoList.stream().map(OrderRespDto::getOrderNo).collect(Collectors.toSet());
        List<TradeItemRespDto> tradeItemRespDtos = tradeItemService.queryByOrderNos(orderNos);

        if (CollectionUtils.isNotEmpty(tradeItemRespDtos)) {
            Map<String, List<TradeItemRespDto>> orderItemsMap = tradeItemRespDtos.stream()
                    .collect(Collectors.groupingBy(TradeItemRespDto::getTradeNo));
            orderRepDtoList.forEach(orderRespDto -> orderRespDto.setOrderItems(orderItemsMap.get(orderRespDto.getOrderNo())));
        }
        return orderRepDtoList;
    }

    /**
     * Converts entities to response DTOs. For each order it makes one channel lookup and one
     * return lookup, so the cost grows with the page size. Items come from a single batched query
     * on export. Otherwise they come from one query per order when isContainItem is YES, which is
     * also the default for null.
     */
    private List<OrderRespDto> getOrderRespDto(List<OrderEo> orderEoList, Integer isContainItem, Boolean ifExport) {
        if (isContainItem == null){
            isContainItem = DefaultValue.YES;
        }
        List<OrderRespDto> orderRepDtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(orderEoList, orderRepDtoList, OrderRespDto.class);
        orderRepDtoList.forEach(orderRespDto -> {
            // The sale channel code is replaced by the channel's display name when a channel with
            // that code exists. An unknown code is left as is.
            ChannelEo channelEo = channelService.queryByCode(orderRespDto.getSaleChannel());
            if (channelEo != null) {
                orderRespDto.setSaleChannel(channelEo.getName());
            }

            // An order counts as having applied for a refund when a return exists in any state
            // except CANCELED. The flag holds the Chinese words for no and yes, shown to users as
            // they are.
            ReturnEo returnEo = returnDas.selectByOrderTradeNo(orderRespDto.getOrderNo());
            if (Objects.isNull(returnEo)) {
                orderRespDto.setIsApplyRefund("否");
            } else {
                if (ReturnStatusEnum.CANCELED.getName().equals(returnEo.getReturnStatus())) {
                    orderRespDto.setIsApplyRefund("否");
                } else {
                    orderRespDto.setIsApplyRefund("是");
                }
            }

        });
        //导出时批量查询商品
        if (Boolean.TRUE.equals(ifExport)) {
            return batchFillItem(orderRepDtoList);
        }
        //列表展示时逐单查询商品
        if (DefaultValue.YES.equals(isContainItem)) {
            orderRepDtoList.forEach(orderRespDto -> orderRespDto.setOrderItems(tradeItemService.queryDtoByTradeNo(orderRespDto.getOrderNo())));
        }

        return orderRepDtoList;
    }


    /**
     * Prepares the entities for updating an existing order without writing anything. It loads the
     * stored order by orderNo and overlays the request on it, fills status defaults, matches each
     * requested item to a stored one by id or trade item number or builds a new one, and updates
     * or creates the address entity. saveOrderBaseDetailInfoForUpdate persists the result.
     */
    @Override
    public OrderCreateBo packOrderBaseDetailInfoForUpdate(OrderCreateBo baseInfoBo) {
        OrderReqDto orderReqDto = baseInfoBo.getOrderReqDto();
        String orderNo = orderReqDto.getOrderNo();
        if (StringUtils.isEmpty(orderNo)) {
            throw new BizException("订单号不能为空！");
        }
        // 以业务单号为基础，更新各个表
        OrderEo order = orderDas.findByOrderNo(orderNo);
        // Starts from the stored row so the update keeps its id and any columns that the DTO copy
        // leaves alone.
        DtoHelper.dto2Eo(orderReqDto, order);

        // Distributor and dealer fields are assigned directly, nulls included, so a request
        // without them clears them on the entity.
        applyDistributorMainTableFieldsFromOrderReq(orderReqDto, order);

        // Frozen status DEFAULT and order status INIT fill gaps only. isSplit, however, always
        // follows the request, with NO when it is null, and never keeps the stored value.
        if (StringUtils.isEmpty(order.getFrozenStatus())) {
            order.setFrozenStatus(FreezeStatusEnum.DEFAULT.getCode());
        }
        if (StringUtils.isEmpty(order.getOrderStatus())) {
            order.setOrderStatus(OrderStatusEnum.INIT.getCode());
        }
        if (orderReqDto.getIsSplit() != null) {
            order.setIsSplit(orderReqDto.getIsSplit());
        } else {
            order.setIsSplit(DefaultValue.NO);
        }

        // The original place time is kept and is set only when the row has none.
        if (order.getPlaceTime() == null) {
            order.setPlaceTime(new Date());
        }

        baseInfoBo.setOrderEo(order);

        // 商品更新/添加
        TradeItemEo tradeItemEo_query = TradeItemEo.newInstance();
        tradeItemEo_query.setTradeNo(orderNo);
        // Stored items of this order, loaded so that each requested item can be matched by id or
        // trade item number.
        List<TradeItemEo> select = tradeItemDas.select(tradeItemEo_query);
        List<TradeItemReqDto> tradeItems = orderReqDto.getOrderItems();
        if (CollectionUtils.isNotEmpty(tradeItems)) {
            List<TradeItemEo> tradeItemEos = tradeItems.stream().map(t -> {
                TradeItemEo tradeItemEo = null;
                // The first stored item with the same id or the same trade item number is updated
                // in place. Objects.equals treats two nulls as equal, so null on both sides also
                // counts as a match.
                Optional<TradeItemEo> first = select.stream().filter(o -> Objects.equals(o.getId(), t.getId()) ||
                        Objects.equals(o.getTradeItemNo(), t.getTradeItemNo())).findFirst();
                if (first.isPresent()) {
                    tradeItemEo = first.get();
                    DtoHelper.dto2Eo(t, tradeItemEo);
                } else {
                    tradeItemEo = EoUtil.dtoToEo(t, TradeItemEo.class);
                    // A new item gets a fresh trade item number derived from the request's
                    // tradeNo, and it takes that tradeNo and the request's userId.
                    tradeItemEo.setTradeItemNo(TradeUtil.generateTradeNo(orderReqDto.getTradeNo()));
                    tradeItemEo.setTradeNo(orderReqDto.getTradeNo());
                    tradeItemEo.setUserId(orderReqDto.getUserId());
                }
                // The market price falls back to the requested item price when neither the stored
                // row nor the copy supplied one.
                if (Objects.isNull(tradeItemEo.getItemMarketPrice())) {
                    tradeItemEo.setItemMarketPrice(t.getItemPrice());
                }
                // Fills not-null columns with defaults before the batch insert that follows in the
                // save step.
                checkNullParams(tradeItemEo);
                return tradeItemEo;
            }).collect(Collectors.toList());

            // When the request has no items, the Bo's item list is left as it was. The save step
            // still deletes all stored items and inserts whatever that list holds.
            baseInfoBo.setTradeItemEoList(tradeItemEos);
        }

        // 地址更新/添加
        orderReqDto.getDeliveryAddress().setPickupType(orderReqDto.getPickupType());
        orderReqDto.getDeliveryAddress().setShippingType(orderReqDto.getShippingType());
        orderReqDto.getDeliveryAddress().setWarehouseSerial(orderReqDto.getWarehouseSerial());
        order.setDeliveryAddress(JSON.toJSONString(orderReqDto.getDeliveryAddress()));
        OrderAddressEo orderAddressEo_query = OrderAddressEo.newInstance();
        orderAddressEo_query.setOrderNo(orderNo);
        OrderAddressEo orderAddressEo = orderAddressDas.selectOne(orderAddressEo_query);
        // An existing address row is updated in place. Otherwise a new entity is built with the
        // delivery type mapped from the shipping type, and its id is cleared so the insert creates
        // a new row.
        if (orderAddressEo != null) {
            DtoHelper.dto2Eo(orderReqDto.getDeliveryAddress(), orderAddressEo);
        } else {
            orderAddressEo = EoUtil.dtoToEo(orderReqDto.getDeliveryAddress(), OrderAddressEo.class);
            if (Objects.nonNull(orderReqDto.getShippingType())) {
                if (Objects.nonNull(ShippingTypeEnum.getByType(orderReqDto.getShippingType()))) {
                    orderAddressEo.setDeliveryType(ShippingTypeEnum.getByType(orderReqDto.getShippingType()).getCode());
                }
            }
            orderAddressEo.setOrderNo(order.getOrderNo());
            orderAddressEo.setId(null);
        }
        baseInfoBo.setOrderAddressEo(orderAddressEo);
        baseInfoBo.setOrderEo(order);

        return baseInfoBo;
    }

    /**
     * Writes what packOrderBaseDetailInfoForUpdate built. It updates the order and address rows
     * and evicts their cache entries, then replaces the item set: every item row with this order
     * number is deleted before the Bo's list is inserted. Stored items missing from the request
     * are therefore dropped, and matched items are written again as new rows.
     */
    @Override
    public void saveOrderBaseDetailInfoForUpdate(OrderCreateBo orderCreateBo) {
        orderDas.update(orderCreateBo.getOrderEo());
        // Eviction follows the order update, so the next read reloads the address from the
        // database.
        cacheService.delCache("order_address" + orderCreateBo.getOrderEo().getOrderNo());
        orderAddressDas.update(orderCreateBo.getOrderAddressEo());
        cacheService.delCache("order_item_list_" + orderCreateBo.getOrderEo().getOrderNo());
        // create items //
        // 1. 清空已存在订单商品
        TradeItemEo tradeItemEo = TradeItemEo.newInstance();
        tradeItemEo.setTradeNo(orderCreateBo.getOrderEo().getOrderNo());
        tradeItemDas.delete(tradeItemEo);
        // 2. 保存订单商品
        // 自动调catalog查出类目名称
        tradeItemService.setCatalogNames(orderCreateBo.getTradeItemEoList());
        tradeItemDas.insertBatch(orderCreateBo.getTradeItemEoList());
    }

    /**
     * Returns the proxy currently serving the call, so that methods invoked on it get the
     * transactional advice. AopContext.currentProxy throws IllegalStateException unless the proxy
     * was configured to expose itself.
     */
    private OrderServiceImpl aopProxy() {
        return ((OrderServiceImpl) AopContext.currentProxy());
    }

    /**
     * Refunds in full the successful payment of an order being cancelled. It takes the first
     * successful pay record, or the parent record when one is named, requires it to be SUCCESS,
     * and asks the pay service to create the refund. A result code of "0" is followed by saving a
     * refund record marked SUCCESS. An order with no successful payment returns silently with
     * nothing to refund.
     */
    @Override
    public void refundCancelOrder(OrderEo orderEo, CancelReqDto cancelReq) {

        List<PayRecordEo> payRecordEos = payService.getPayRecordSuccessByOrderNo(orderEo.getOrderNo());
        RefundEo refundEo = new RefundEo();
        if (CollectionUtils.isEmpty(payRecordEos)) {
            return;
        }

        PayRecordEo payRecordEo = payRecordEos.get(0);
        // A record that belongs to a combined payment points to the combined one through
        // parentPayNo. Empty and "0" mean no parent. With a parent, the refund uses the parent's
        // pay number, amount, serial and user.
        if (StringUtils.isNotEmpty(payRecordEo.getParentPayNo()) && !payRecordEo.getParentPayNo().equals("0")) {
            payRecordEo = payService.getPayRecordByTradeNo(payRecordEo.getParentPayNo());
        }

        refundEo.setPayMethod(payRecordEo != null ? payRecordEo.getPayMethod() : null);

        // The SUCCESS enum's name, message or code all count as paid. A missing parent record
        // raises PAY_RECORD_NOT_EXIST, and any other status raises PAY_RECORD_STATUS_ERROR.
        Optional.ofNullable(payRecordEo).map(p -> {
            if (!p.getPayStatus().equals(PayStatusEnum.SUCCESS.getName()) &&
                    !p.getPayStatus().equals(PayStatusEnum.SUCCESS.getMsg()) &&
                    !p.getPayStatus().equals(PayStatusEnum.SUCCESS.getCode())
            ) {
                throw new BizException(TradeExceptionCode.PAY_RECORD_STATUS_ERROR.getCode(),
                        TradeExceptionCode.PAY_RECORD_STATUS_ERROR.getMsg());
            }
            return p;
        }).orElseThrow(() -> new BizException(TradeExceptionCode.PAY_RECORD_NOT_EXIST.getCode(),
                TradeExceptionCode.PAY_RECORD_NOT_EXIST.getMsg()));
        //新增退款申请单
        refundEo.setRefundTime(new Date());
        refundEo.setRefundPaymentType("1");

        refundEo.setRefundNo(TradeUtil.generateTradeNo());
        refundEo.setTradeNo(refundEo.getRefundNo());
        refundEo.setPayNo(payRecordEo.getPayNo());
        refundEo.setInstanceId(payRecordEo.getInstanceId());
        refundEo.setTenantId(payRecordEo.getTenantId());

        refundEo.setCreateTime(new Date());
        // The payment is split into freight and goods. For example, 105.00 paid with freight 5.00
        // gives an item refund of 100.00 and a total of 105.00. With no freight the whole payment
        // is the item refund.
        refundEo.setRefundFreightAmount(orderEo.getFreightAmount());
        if (orderEo.getFreightAmount() != null) {
            refundEo.setRefundItemAmount(payRecordEo.getPayAmount().subtract(orderEo.getFreightAmount()));
        } else {
            refundEo.setRefundItemAmount(payRecordEo.getPayAmount());
        }
        refundEo.setRefundTotalAmount(payRecordEo.getPayAmount());
        refundEo.setDiscountRefundAmount(new BigDecimal(0));
        refundEo.setRefundType(RefundTypeEnum.REFUND_CANCEl.getName());
        refundEo.setFlowDefId(orderEo.getFlowDefId());
        //生成资金单
        PayRefundReqDto payRefundReqDto = new PayRefundReqDto();
        // Shared property names such as refund number, pay number, tenant and instance move from
        // the refund entity to the pay request. The amount is set explicitly to the refund total.
        BeanUtils.copyProperties(refundEo, payRefundReqDto);
        payRefundReqDto.setAmount(refundEo.getRefundTotalAmount());
        payRefundReqDto.setExtlPaySerial(payRecordEo.getExtlPaySerial());
        payRefundReqDto.setUserId(payRecordEo.getUserId());
        // Every failure, including a non-"0" result code, is logged and rethrown as one generic
        // BizException. The caller's transaction then rolls back and no refund row is saved, and
        // the specific result message appears only in the log.
        try {
            logger.info("订单号{}发起退款请求", orderEo.getOrderNo());
            RefundResponse response = payService.createRefundOrder(payRefundReqDto);
            if (!"0".equals(response.getResultCode())) {
                logger.error("发起退款失败{}", JSON.toJSONString(response));
                throw new BizException(response.getResultCode(), response.getResultMsg());
            }
        } catch (Exception e) {
            logger.error("订单号{}发起退款失败", orderEo.getOrderNo(), e);
            throw new BizException("发起退款失败");
        }

        // The refund is recorded as SUCCESS as soon as the pay service accepts the request.
        refundEo.setRefundStatus(RefundStatusEnum.SUCCESS.getName());

        payService.saveInitRefund(refundEo, orderEo);
    }

    /**
     * Refund for a closed order. It follows refundCancelOrder step by step: the same pay record
     * selection, amounts and refund call. The refund type is still REFUND_CANCEl.
     */
    @Override
    public void refundloseOrder(OrderEo orderEo, CancelReqDto closeReqDto) {

        List<PayRecordEo> payRecordEos = payService.getPayRecordSuccessByOrderNo(orderEo.getOrderNo());
        RefundEo refundEo = new RefundEo();
        if (CollectionUtils.isEmpty(payRecordEos)) {
            return;
        }
        PayRecordEo payRecordEo = payRecordEos.get(0);

        // As in the cancel refund, a non-"0", non-empty parentPayNo switches to the combined
        // payment record.
        if (StringUtils.isNotEmpty(payRecordEo.getParentPayNo()) && !payRecordEo.getParentPayNo().equals("0")) {
            payRecordEo = payService.getPayRecordByTradeNo(payRecordEo.getParentPayNo());
        }

        refundEo.setPayMethod(payRecordEo.getPayMethod());

        Optional.ofNullable(payRecordEo).map(p -> {
            if (!p.getPayStatus().equals(PayStatusEnum.SUCCESS.getName()) &&
                    !p.getPayStatus().equals(PayStatusEnum.SUCCESS.getMsg()) &&
                    !p.getPayStatus().equals(PayStatusEnum.SUCCESS.getCode())
            ) {
                throw new BizException(TradeExceptionCode.PAY_RECORD_STATUS_ERROR.getCode(),
                        TradeExceptionCode.PAY_RECORD_STATUS_ERROR.getMsg());
            }
            return p;
        }).orElseThrow(() -> new BizException(TradeExceptionCode.PAY_RECORD_NOT_EXIST.getCode(),
                TradeExceptionCode.PAY_RECORD_NOT_EXIST.getMsg()));
        //新增退款申请单
        refundEo.setRefundTime(new Date());
        refundEo.setRefundPaymentType("1");
        refundEo.setRefundNo(TradeUtil.generateTradeNo());
        refundEo.setTradeNo(refundEo.getRefundNo());
        refundEo.setPayNo(payRecordEo.getPayNo());
        refundEo.setInstanceId(payRecordEo.getInstanceId());
        refundEo.setTenantId(payRecordEo.getTenantId());
        refundEo.setCreateTime(new Date());
        refundEo.setRefundFreightAmount(orderEo.getFreightAmount());
        // Goods refund equals the payment minus the order's freight when the order has freight.
        if (orderEo.getFreightAmount() != null) {
            refundEo.setRefundItemAmount(payRecordEo.getPayAmount().subtract(orderEo.getFreightAmount()));
        } else {
            refundEo.setRefundItemAmount(payRecordEo.getPayAmount());
        }
        refundEo.setRefundTotalAmount(payRecordEo.getPayAmount());
        refundEo.setDiscountRefundAmount(new BigDecimal(0));
        refundEo.setRefundType(RefundTypeEnum.REFUND_CANCEl.getName());
        refundEo.setFlowDefId(orderEo.getFlowDefId());
        //生成资金单
        PayRefundReqDto payRefundReqDto = new PayRefundReqDto();
        BeanUtils.copyProperties(refundEo, payRefundReqDto);
        payRefundReqDto.setAmount(refundEo.getRefundTotalAmount());
        payRefundReqDto.setExtlPaySerial(payRecordEo.getExtlPaySerial());
        payRefundReqDto.setUserId(payRecordEo.getUserId());
        // A rejected or failed refund request is logged and becomes a generic BizException, which
        // rolls back this transaction before any refund row is stored.
        try {
            logger.info("订单号{}发起退款请求", orderEo.getOrderNo());
            RefundResponse response = payService.createRefundOrder(payRefundReqDto);
            if (!"0".equals(response.getResultCode())) {
                logger.error("发起退款失败{}", JSON.toJSONString(response));
                throw new BizException(response.getResultCode(), response.getResultMsg());
            }
        } catch (Exception e) {
            logger.error("订单号{}发起退款失败", orderEo.getOrderNo(), e);
            throw new BizException("发起退款失败");
        }

        refundEo.setRefundStatus(RefundStatusEnum.SUCCESS.getName());
        payService.saveInitRefund(refundEo, orderEo);
    }

    /**
     * Processes each connector trade in turn and collects what each returns: newly saved orders,
     * already stored duplicates, or placeholders carrying errors. It then sends one
     * delivery-generation message for those in WAIT_DELIVERY. All trades share this method's
     * transaction, so an exception in a later trade also rolls back the earlier ones. Duplicates
     * returned unchanged are included, so their numbers are sent again when they are in
     * WAIT_DELIVERY.
     */
    @Override
    public List<OrderEo> addSynOrder(List<TradeReqDto> tradeReqDtoList) {
        List<OrderEo> orderEos = new ArrayList<>();
        for (TradeReqDto tradeReqDto : tradeReqDtoList) {
            orderEos.addAll(handleSyncOrder(tradeReqDto));
        }
        sendDeliveryMsg(orderEos);
        return orderEos;
    }


    /**
     * Saves one connector trade. Under a lock keyed by the first order's third-party number, it
     * returns the stored rows if any third-party number of the trade already exists. Otherwise it
     * builds order, address and item entities and maps every item to a platform product. If any
     * item fails to map, a problem order is stored and placeholders are returned. Only a fully
     * mapped trade is inserted, together with pay records, sale persons, promotions, invoices and
     * a performance message.
     */
    private List<OrderEo> handleSyncOrder(TradeReqDto tradeReqDto) {
        logger.info("\u8ba2\u5355\u540c\u6b65mq\u63a5\u6536\u6570\u636e\u662f\uff1a{}", JSON.toJSONString(tradeReqDto));
        List<com.brasanor.yundt.cube.connector.comm.dto.request.OrderReqDto> reqDtoOrder = tradeReqDto.getOrder();
        Map<String, Object> extendProps = tradeReqDto.getExtendProps();
        // extendProps must not be null. A missing "channel" key gives an empty channel, which is
        // then used as device type, sale channel and the code for product mapping.
        String channel = (String) extendProps.getOrDefault("channel", "");
        // A trade without orders is rejected before any lock is taken.
        Assert.isTrue(!CollectionUtils.isEmpty(reqDtoOrder), "\u8ba2\u5355\u6570\u636e\u4e3a\u7a7a");

        com.brasanor.yundt.cube.connector.comm.dto.request.OrderReqDto orderReqDto = reqDtoOrder.get(0);
        Mutex mutex = null;
        try {
            // The key uses only the first order's third-party number, so two trades that share it
            // are handled one after the other. When no mutex is obtained the method aborts with
            // RuntimeException, and the finally block still passes that null mutex to unlock.
            mutex = lockService.lock("SYNC_ORDER", orderReqDto.getThirdOrderNo());
            if (null == mutex) {
                throw new RuntimeException("\u8ba2\u5355\u540c\u6b65\u83b7\u53d6\u5206\u5e03\u5f0f\u9501\u5931\u8d25");
            }

            //判断是否重复订单
            List<OrderEo> existingOrders = orderDas.select(SqlFilterBuilder.create(OrderEo.class)
                    .in("third_order_no", StringUtils.join(reqDtoOrder.stream().map(com.brasanor.yundt.cube.connector.comm.dto.request.OrderReqDto::getThirdOrderNo).collect(Collectors.toList()), ",")).eo());
            // The third-party numbers of all orders in the trade form a comma-joined IN filter.
            // Finding any stored row returns those rows unchanged, so resending the same trade
            // stores nothing new.
            if (CollectionUtils.isNotEmpty(existingOrders)) {
                logger.info("\u8ba2\u5355\u540c\u6b65\u91cd\u590d\uff0c\u4e0d\u8fdb\u884c\u4fdd\u5b58\uff0c\u76f4\u63a5\u8fd4\u56de");
                return existingOrders;
            }
            logger.info("\u8ba2\u5355\u540c\u6b65\u4e0d\u91cd\u590d\uff0c\u6267\u884c\u4fdd\u5b58\u64cd\u4f5c");
            List<TradeItemEo> tradeItemEoList = Lists.newArrayList();
            List<OrderAddressEo> orderAddressEoList = Lists.newArrayList();
            //组装OrderEo，保存到数据库
            List<OrderEo> orderEos = reqDtoOrder.stream().map(r -> {
                OrderEo orderEo = EoUtil.dtoToEo(r, OrderEo.class);
                //订单号
                String generatedOrderNo = TradeUtil.generateTradeNo();
                orderEo.setOrderNo(generatedOrderNo);
                orderEo.setTradeNo(generatedOrderNo);
                orderEo.setDeviceType(channel);
                orderEo.setSaleChannel(channel);
                // 需要审核的订单为待审核，否则为待发货
                if ("TRUE".equals(orderAuditService.isNeedAudit(tradeReqDto))) {
                    orderEo.setOrderStatus(OrderStatusEnum.WAIT_AUDIT.getCode());
                    orderEo.setOrderTradeStatus(OrderStatusEnum.WAIT_AUDIT.getCode());
                } else {
                    orderEo.setOrderStatus(OrderStatusEnum.WAIT_DELIVERY.getCode());
                    orderEo.setOrderTradeStatus(OrderStatusEnum.WAIT_DELIVERY.getCode());
                }
                orderEo.setBizStatus(OrderProofConstant.ENABLED.toString());
                orderEo.setBizType(OrderBizTypeEnum.COMMERCEORDER.getType().toString());
                // The biz type defaults to COMMERCEORDER and is replaced by the connector's value
                // when that is not blank.
                if (StringUtils.isNotBlank(r.getBizType())) {
                    orderEo.setBizType(r.getBizType());
                }
                orderEo.setFrozenStatus(FreezeStatusEnum.DEFAULT.getCode());
                orderEo.setAuditType(AuditRecordStatusEnum.INIT.getCode());
                if(orderEo.getFreightAmount() == null){
                    orderEo.setFreightAmount(BigDecimal.ZERO);//运费
                }
                orderEo.setPlatformDiscountAmount(BigDecimal.ZERO);
                orderEo.setShopDiscountAmount(BigDecimal.ZERO);
                // Integral, total, discount and address flag fall back to zero when the connector
                // omits them. A fractional integral is truncated by intValue.
                orderEo.setIntegral(null == r.getIntegral() ? 0 : r.getIntegral().intValue());//积分
                orderEo.setPointCoupon(0);//积分抵扣券
                orderEo.setChangeTime(new Date());
                orderEo.setCancelType(OrderCancelTypeEnum.NOT_CANCELLED.getName());
                orderEo.setAllAmount(null == r.getTotalAmount()?BigDecimal.ZERO : r.getTotalAmount());
                orderEo.setDiscountMargin(BigDecimal.ZERO);
                orderEo.setDiscountAmount(null == r.getDiscountAmount()?BigDecimal.ZERO:r.getDiscountAmount());//优惠金额
                orderEo.setHasDeliveryAddress(null == r.getHasDeliveryAddress()?0:r.getHasDeliveryAddress().intValue());
                orderEo.setIsUrgent(0);
                orderEo.setInvoiceFlag(0);
                orderEo.setDeliveryTime(new Date());
                orderEo.setReceiveTime(new Date());
                // Pay time falls back to now. Delivery and receive times are always stamped with
                // now.
                orderEo.setPayTime(null == r.getPayTime()?new Date():r.getPayTime());
                orderEo.setCashOnDelivery(0);
                if (OrderDeviceType.DRP.getCode().equals(r.getSaleChannel())){
                    //drp订单不拆单
                    orderEo.setIsSplit(DefaultValue.NO);
                }
                // Channel orders are always stored as not split, whatever their channel.
                orderEo.setIsSplit(DefaultValue.NO);
                orderEo.setShopCode(r.getShopCode());
                //保存收货地址信息
                OrderAddressEo itemAddressEo = EoUtil.dtoToEo(tradeReqDto.getAddressReqDto(), OrderAddressEo.class);
                itemAddressEo.setOrderNo(generatedOrderNo);
                orderAddressEoList.add(itemAddressEo);
                orderEo.setDeliveryAddress(JSON.toJSONString(itemAddressEo));
                orderEo.setBusType(0);
                orderEo.setIsCycleBuy(0);
                //组装公司信息
                orderEo.setOrganizationId(r.getOrganizationId());
                orderEo.setOrganizationName(r.getOrganizationName());
                //查询店铺信息
                ShopDto shopDto = null;
                // The shop is looked up by the connector's shop code. Without a match, the order
                // keeps the connector's shop name with a null shop id, tenant and instance -1, and
                // an empty seller id.
                ShopQueryReqDto shopQueryReqDto = new ShopQueryReqDto();
                shopQueryReqDto.setCodes(Arrays.asList(r.getShopCode()));
                logger.info("\u83b7\u53d6\u5e97\u94fa\u4fe1\u606f\uff0c\u53c2\u6570\uff1a{}", JSONObject.toJSONString(shopQueryReqDto));
                List<ShopDto> shopDtos = ResponseUtil.getSuccessResult(shopQueryApi.queryShopByCode(shopQueryReqDto));
                logger.info("\u83b7\u53d6\u5e97\u94fa\u4fe1\u606f\uff0c\u53c2\u6570\uff1a{}\uff0c\u7ed3\u679c\uff1a{}", JSONObject.toJSONString(shopQueryReqDto), JSONObject.toJSONString(shopDtos));
                if (CollectionUtils.isNotEmpty(shopDtos)) {
                    shopDto = shopDtos.get(0);
                }
                orderEo.setShopId(shopDto != null ? String.valueOf(shopDto.getId()) : null);
                orderEo.setShopName(shopDto != null ? shopDto.getName() : r.getShopName());
                orderEo.setTenantId(shopDto != null ? shopDto.getTenantId() : -1);
                orderEo.setInstanceId(shopDto != null ? shopDto.getInstanceId() : -1);
                orderEo.setSellerId(shopDto != null ? String.valueOf(shopDto.getSellerId()) : "");

                // Item mapping receives the shop for tenant data and the channel code for the
                // product comparison lookup. Items that fail carry an errorMsg in extFields.
                List<TradeItemEo> tradeItemEos = this.getTradeItemEos(r, generatedOrderNo, shopDto,channel);
                tradeItemEoList.addAll(tradeItemEos);
                return orderEo;
            }).collect(Collectors.toList());
            // Collects the extFields map of every item whose mapping failed. A single failing item
            // diverts the whole trade to the problem-order path, and nothing is written to the
            // order tables.
            List<Map<String, Object>> errorList = tradeItemEoList.stream().filter(tradeItemEo -> {
                Map<String, Object> extFields = tradeItemEo.getExtFields();
                if (MapUtils.isNotEmpty(extFields)) {
                    return extFields.get("errorMsg") != null ? true : false;

                }
                return false;
            }).map(BaseEo::getExtFields).collect(Collectors.toList());
            if (CollectionUtils.isNotEmpty(errorList)) {
                //存在异常数据
                this.saveProblemOrder(tradeReqDto, reqDtoOrder, tradeItemEoList, orderEos, errorList);
                // Returns the error placeholders instead of orders. The finally block still
                // releases the lock.
                return handleRetryErrorMsg(errorList);
            }

            // Orders and their per-order address rows are inserted first. Items are inserted after
            // their cargo codes are filled.
            orderDas.insertBatch(orderEos);
            orderAddressDas.insertBatch(orderAddressEoList);
            logger.info("\u4fdd\u5b58tr_order\u8868\u6210\u529f\u3002");

            // orderService is the proxy, so setCargoCodeBySkuId runs with its advice. It logs and
            // swallows lookup errors, so items may be saved without a cargo serial.
            orderService.setCargoCodeBySkuId(tradeItemEoList);
            tradeItemDas.insertBatch(tradeItemEoList);
            logger.info("\u4fdd\u5b58tr_trade_item\u8868\u6210\u529f\u3002");

            // Pay records, sale persons, promotions and invoices are attached to the first order
            // only. A second address row is stored under a parent key: the first order's
            // third-party parent number, or its third-party number for DRP orders.
            String parentOrderNo = orderEos.get(0).getThirdParentOrderNo();
            if (OrderDeviceType.DRP.getCode().equals(orderEos.get(0).getDeviceType())){
                parentOrderNo = orderEos.get(0).getThirdOrderNo();
            }
            String orderNo = orderEos.get(0).getOrderNo();
            String shopCode = orderEos.get(0).getShopCode();
            //保存tr_order_address表
            OrderAddressEo orderAddressEo = EoUtil.dtoToEo(tradeReqDto.getAddressReqDto(), OrderAddressEo.class);
            if (null!=orderAddressEo){
                orderAddressEo.setOrderNo(parentOrderNo);
                orderAddressDas.insert(orderAddressEo);
                logger.info("\u4fdd\u5b58tr_order_address\u8868\u6210\u529f\u3002");
            }

            // Pay records are linked by order number and shop code of the first order.
            this.handlePay(tradeReqDto,orderNo,shopCode);

            // 导购员业绩
            this.handleSalePerson(tradeReqDto,orderNo);

            this.handlePromotion(tradeReqDto,orderNo,shopCode);

            this.handleInvoice(tradeReqDto,orderNo);

            if (CollectionUtils.isNotEmpty(tradeReqDto.getStorageChangeReqDtos())) {}
            // 业绩通知
            this.handlePerformance(tradeReqDto,orderEos,orderNo);

            logger.info("\u5904\u7406\u5947\u95e8\u540c\u6b65\u8ba2\u5355\u5b8c\u6bd5\u3002");
            return orderEos;
        } finally {
            lockService.unlock(mutex);
        }
    }

    /**
     * Wraps each error map in an otherwise empty OrderEo so the caller receives the messages in
     * extFields. These placeholders have no status, so sendDeliveryMsg leaves them out.
     */
    private List<OrderEo> handleRetryErrorMsg(List<Map<String, Object>> errorList) {
        List<OrderEo> orderEosError = new ArrayList<>();
        for (Map<String, Object> stringObjectMap : errorList) {
            OrderEo orderEo = new OrderEo();
            orderEo.setExtFields(stringObjectMap);
            orderEosError.add(orderEo);
        }
        return orderEosError;
    }

    /**
     * Records or refreshes the problem order of a trade whose items could not be mapped. If
     * problem orders already exist for any of the trade's third-party numbers, only their reason
     * is updated and the newly built entities are discarded. Otherwise it inserts one PENDING
     * problem order per built order, each holding the full trade JSON, plus one problem item per
     * built item.
     */
    private void saveProblemOrder(TradeReqDto tradeReqDto, List<com.brasanor.yundt.cube.connector.comm.dto.request.OrderReqDto> reqDtoOrder, List<TradeItemEo> tradeItemEoList, List<OrderEo> orderEos, List<Map<String, Object>> errorList) {
        List<Object> errorMsg = errorList.stream().map(element -> element.get("errorMsg")).collect(Collectors.toList());
        // Every error message is joined with "|", so two failing items give "msgA|msgB". The
        // filter upstream guarantees that each message is non-null.
        String problemReason=StringUtils.join(errorMsg.stream().map(str -> str.toString()).collect(Collectors.toList()), "|");
        List<ProblemOrderEo> problemOrderEosRepeat = problemOrderDas.select(SqlFilterBuilder.create(ProblemOrderEo.class)
                .in("third_order_no", StringUtils.join(reqDtoOrder.stream().map(com.brasanor.yundt.cube.connector.comm.dto.request.OrderReqDto::getThirdOrderNo).collect(Collectors.toList()), ",")).eo());

        // 异常单重复的时候，更新异常原因
        if (CollectionUtils.isNotEmpty(problemOrderEosRepeat)) {
            logger.info("\u5f02\u5e38\u5355\u5904\u7406\u91cd\u590d\uff0c\u7b2c\u4e09\u65b9\u8ba2\u5355\u53f7\uff1a{}\uff0c\u66f4\u65b0\u5f02\u5e38\u8bf4\u660e",tradeReqDto.getOrder().get(0).getThirdOrderNo());
            for (ProblemOrderEo problemOrderEo : problemOrderEosRepeat) {
                ProblemOrderEo problemOrderEoUpdate = new ProblemOrderEo();
                problemOrderEoUpdate.setId(problemOrderEo.getId());
                problemOrderEoUpdate.setProblemReason(problemReason);
                // A selective update with only id and reason set changes the reason alone and
                // keeps the stored datagram and status.
                problemOrderDas.updateSelective(problemOrderEoUpdate);
            }
            return ;
        }
        List<ProblemOrderEo> problemOrderEos = new ArrayList<>();
        CubeBeanUtils.copyCollection(problemOrderEos, orderEos, ProblemOrderEo.class);
        for (ProblemOrderEo problemOrderEo : problemOrderEos) {
            problemOrderEo.setDatagramInfo(JSONObject.toJSONString(tradeReqDto));
            problemOrderEo.setOrderStatus(ProblemOrderStatusEnum.PENDING.getCode());
            if (CollectionUtils.isNotEmpty(errorMsg)) {
                problemOrderEo.setProblemReason(problemReason);
            }
        }
        problemOrderDas.insertBatch(problemOrderEos);
        List<ProblemTradeItemEo> problemTradeItemEos = new ArrayList<>();
        //商品明细
        CubeBeanUtils.copyCollection(problemTradeItemEos, tradeItemEoList, ProblemTradeItemEo.class);
        problemTradeItemDas.insertBatch(problemTradeItemEos);

    }

    /**
     * Sends a sale-order performance message only for DRP trades that name sale persons. The
     * amount is the first order's payAmount as copied from the connector order, and the weights
     * are passed on as received.
     */
    private void handlePerformance(TradeReqDto tradeReqDto,List<OrderEo> orderEos,String orderNo) {
        if (OrderDeviceType.DRP.getCode().equals(orderEos.get(0).getDeviceType())&&CollectionUtils.isNotEmpty(tradeReqDto.getSalePersonReqDtos())){
            List<SalePersonMessageVo> salePersonMessageVos = tradeReqDto.getSalePersonReqDtos().stream().map(bean -> {
                SalePersonMessageVo salePersonMessageVo = new SalePersonMessageVo();
                salePersonMessageVo.setEmployeeNo(bean.getSellerCode());
                salePersonMessageVo.setSellerName(bean.getSellerName());
                salePersonMessageVo.setWeight(bean.getWeight());
                return salePersonMessageVo;
            }).collect(Collectors.toList());
            OrderDeliverMessageVo messageVo = new OrderDeliverMessageVo();
            messageVo.setOrderNo(orderNo);
            messageVo.setDeliverStatus(DeliverStatusEnum.SALE_ORDER.getCode());
            messageVo.setActualMoney(orderEos.get(0).getPayAmount());
            messageVo.setSalePersonMessageVoList(salePersonMessageVos);
            performanceProducer.sendPerformance(messageVo);
        }
    }

    /**
     * Each invoice request gets a new invoice number derived from the order number passed in. A
     * link row ties that order number to the invoice, and the header row carries the same invoice
     * number. Both are batch-inserted. Without invoice requests nothing is written.
     */
    private void handleInvoice(TradeReqDto tradeReqDto, String parentOrderNo) {
        List<OrderInvoiceReqDto> orderInvoiceReqDtos = tradeReqDto.getOrderInvoiceReqDtos();
        if (CollectionUtils.isNotEmpty(orderInvoiceReqDtos)) {
            List<RefTradeInvoiceEo> refTradeInvoiceEoList = Lists.newArrayList();
            List<OrderInvoiceEo> orderInvoiceEos = Lists.newArrayList();
            //保存发票关联信息
            for (OrderInvoiceReqDto orderInvoiceReqDto : orderInvoiceReqDtos) {
                String invoiceNo = TradeUtil.generateTradeNo(parentOrderNo);
                RefTradeInvoiceEo refTradeInvoiceEo = new RefTradeInvoiceEo();
                refTradeInvoiceEo.setTradeNo(parentOrderNo);
                refTradeInvoiceEo.setInvoiceNo(invoiceNo);
                refTradeInvoiceEoList.add(refTradeInvoiceEo);
                //保存发票头信息
                OrderInvoiceEo orderInvoiceEo = EoUtil.dtoToEo(orderInvoiceReqDto, OrderInvoiceEo.class);
                orderInvoiceEo.setInvoiceNo(invoiceNo);
                orderInvoiceEos.add(orderInvoiceEo);
            }
            orderInvoiceDas.insertBatch(orderInvoiceEos);
            refTradeInvoiceDas.insertBatch(refTradeInvoiceEoList);
        }
    }


    /**
     * Copies each promotion DTO to an entity, stamps it with the order number and shop code, and
     * batch-inserts the result.
     */
    private void handlePromotion(TradeReqDto tradeReqDto, String orderNo, String shopCode) {
		if(CollectionUtils.isNotEmpty(tradeReqDto.getPromotionReqDtos())){
			List<OrderPromotionEo> orderPromotionEos = BeanUtil.copyList(tradeReqDto.getPromotionReqDtos(), OrderPromotionEo.class);
			orderPromotionEos.stream().forEach(bean->{
				bean.setOrderNo(orderNo);
				bean.setShopCode(shopCode);
			});
			orderPromotionDas.insertBatch(orderPromotionEos);
		}
	}

	/**
	 * Stores one pay record per connector payment under the given order number. Pay number and
	 * trade number are "0", and tenant, instance, user and audit persons are zero. Start and
	 * finish times fall back to now, and a blank status becomes SUCCESS. Each record is inserted
	 * on its own.
	 */
	private void handlePay(TradeReqDto tradeReqDto, String orderNo, String shopCode) {
		if(CollectionUtils.isNotEmpty(tradeReqDto.getPayReqDtos())){
			for (PayReqDto payReqDto : tradeReqDto.getPayReqDtos()) {
				PayRecordEo payRecordEo = EoUtil.dtoToEo(payReqDto, PayRecordEo.class);
				payRecordEo.setPayFinishTime(null == payReqDto.getPayTime() ? new Date() : payReqDto.getPayTime());
				payRecordEo.setPayNo("0");
				payRecordEo.setOrderNo(orderNo);
				payRecordEo.setPayStartTime(null == payReqDto.getPayTime() ? new Date() : payReqDto.getPayTime());
				payRecordEo.setShopCode(shopCode);
				payRecordEo.setTradeNo("0");
				if(StringUtils.isBlank(payReqDto.getPayStatus())){
					payRecordEo.setPayStatus(PayStatusEnum.SUCCESS.getName());
				}
				payRecordEo.setRefundAmount(BigDecimal.ZERO);
				payRecordEo.setTenantId(0L);
				payRecordEo.setInstanceId(0L);
				payRecordEo.setUserId("0");
				payRecordEo.setCreatePerson("0");
				payRecordEo.setCreateTime(new Date());
				payRecordEo.setUpdatePerson("0");
				payRecordDas.insertPayRecord(payRecordEo);
			}
		}
	}

	/**
	 * Copies sale-person DTOs to entities with the order number and batch-inserts them; without
	 * sale persons nothing is written.
	 */
	private void handleSalePerson(TradeReqDto tradeReqDto, String orderNo) {
    	if(CollectionUtils.isNotEmpty(tradeReqDto.getSalePersonReqDtos())){
			List<OrderSalePersonEo> salePersonReqDtos = BeanUtil.copyList(tradeReqDto.getSalePersonReqDtos(), OrderSalePersonEo.class);
			salePersonReqDtos.stream().forEach(bean->bean.setOrderNo(orderNo));
			orderSalePersonDas.insertBatch(salePersonReqDtos);
		}
	}

	
	/**
	 * Maps each connector item to a platform product through the channel comparison table. When
	 * exactly one comparison matches, platform item and sku data are filled in. A blank item code,
	 * no match or several matches put an errorMsg in extFields and clear the item and sku codes,
	 * keeping only the channel sku name. Every item, mapped or not, gets the order's number, a
	 * fresh item number and the default values.
	 */
	private List<TradeItemEo> getTradeItemEos(com.brasanor.yundt.cube.connector.comm.dto.request.OrderReqDto orderReqDto, String orderNo,
                                              ShopDto shopDto, String channelCode) {
		logger.info("处理商品列表开始，orderNo：{}", orderNo);
		ChannelCodeEnum.getChannelByCode(channelCode);
		List<TradeItemEo> tradeItemEos = new ArrayList<>();
		List<com.brasanor.yundt.cube.connector.comm.dto.request.TradeItemReqDto> tradeItemReqDtos = orderReqDto.getTradeItemReqDto();

		for (com.brasanor.yundt.cube.connector.comm.dto.request.TradeItemReqDto itemReqDto : tradeItemReqDtos) {
			TradeItemEo tradeItemEo = EoUtil.dtoToEo(itemReqDto, TradeItemEo.class);
			// The channel picture path is kept as {"imgPath": ...} in the extension JSON.
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("imgPath", itemReqDto.getPicPath());
			tradeItemEo.setExtension(jsonObject.toJSONString());
			tradeItemEo.setShopId(shopDto!=null?String.valueOf(shopDto.getId()):null);
			tradeItemEo.setTenantId(shopDto!=null?shopDto.getTenantId().longValue():-1);
			tradeItemEo.setInstanceId(shopDto!=null?shopDto.getInstanceId().longValue():-1);
			String channelItemCode = itemReqDto.getItemCode();
			String channelSkuCode = itemReqDto.getSkuCode();

			// One error map per item. A later check overwrites the message of an earlier one, so a
			// blank item code that also finds no comparison reports the no-match message.
			Map<String, Object> errorMap = new HashMap<String, Object>(1);

			if (StringUtils.isBlank(channelItemCode)) {
				errorMap.put("errorMsg", String.format("渠道商品：%s，渠道商品编码不存在", itemReqDto.getItemName()));
				tradeItemEo.setExtFields(errorMap);
			}

			// The comparison lookup still runs when the item code is blank; its result decides the
			// final message.
			List<ItemRelationComparisonRespDto> itemRelationComparisonRespDtos = ResponseUtil.getSuccessResult(itemRelationComparisonQueryApi.queryByParam(channelCode, channelItemCode, channelSkuCode));

			if (CollectionUtils.isEmpty(itemRelationComparisonRespDtos)) {
				errorMap.put("errorMsg", String.format("渠道商品：%s，未匹配到全渠道运营平台商品，请完善商品对照，渠道商品编码：%s，渠道SKU编码：%s", itemReqDto.getItemName(), channelItemCode, channelSkuCode));
				tradeItemEo.setExtFields(errorMap);

			} else if (itemRelationComparisonRespDtos.size() > 1) {
				errorMap.put("errorMsg", String.format("渠道商品：%s，匹配到全渠道运营平台商品大于一个，请检查商品对照，渠道商品编码：%s，渠道SKU编码：%s", itemReqDto.getItemName(), channelItemCode, channelSkuCode));
				tradeItemEo.setExtFields(errorMap);
			}

			// The single comparison is used only when no check put an error in the map.
			if (MapUtils.isEmpty(errorMap)) {
				ItemRelationComparisonRespDto itemRelationComparisonRespDto = itemRelationComparisonRespDtos.get(0);
				setTradeItemInfo(itemReqDto, tradeItemEo, itemRelationComparisonRespDto);
			} else {
				tradeItemEo.setItemCode(null);
				tradeItemEo.setSkuSerial(null);
				tradeItemEo.setSkuCode(null);
				tradeItemEo.setSkuDesc(itemReqDto.getSkuName());
			}

			tradeItemEo.setTradeNo(orderNo);
			tradeItemEo.setTradeItemNo(TradeUtil.generateTradeNo(orderNo));
			tradeItemEo.setParentOrderNo(orderReqDto.getThirdParentOrderNo());
			tradeItemEo.setBusType(ItemBusTypeEnum.ORDINARY.getType());
			tradeItemEo.setCycleBuy(false);
			// Defaults are applied after mapping, so unmapped items end with "0" serials and empty
			// codes instead of null.
			checkNullParams(tradeItemEo);
			tradeItemEos.add(tradeItemEo);
		}
		logger.info("处理商品列表开始，orderNo：{}，结果：{}", orderNo, JSONArray.toJSONString(tradeItemEos));
		return tradeItemEos;
	}

	/**
	 * Fills the platform identity from the matched comparison. Item id and code come from the item
	 * service, together with a JSON snapshot of attributes, skus and media. When the comparison
	 * names a sku, its id and code come from the sku service. An item without id, or a sku not
	 * found, leaves those fields as the connector DTO set them.
	 */
	private void setTradeItemInfo(com.brasanor.yundt.cube.connector.comm.dto.request.TradeItemReqDto itemReqDto, TradeItemEo tradeItemEo, ItemRelationComparisonRespDto itemRelationComparisonRespDto) {
		String itemCode = itemRelationComparisonRespDto.getItemCode();
		RestResponse<ItemRespDto> itemRespDtoRestResponse = itemQueryApi.queryByItemCode(itemCode);
		ItemRespDto itemRespDto = ResponseUtil.getSuccessResult(itemRespDtoRestResponse);

		if (itemRespDto != null && itemRespDto.getId() != null) {
			tradeItemEo.setItemSerial(String.valueOf(itemRespDto.getId()));
			tradeItemEo.setItemCode(itemRespDto.getCode());
			// 设置商品快照
			ItemDetailRespDto itemDetailRespDto = itemQueryApi.queryItemDetail(itemRespDto.getId(), "attributes,sku,medias", null).getData();
			tradeItemEo.setItemDetail(JSONObject.toJSONString(itemDetailRespDto));
		}

		String skuCode = itemRelationComparisonRespDto.getSkuCode();

		if (StringUtils.isNotBlank(skuCode)) {
			List<String> skuCodes = Arrays.asList(skuCode);
			List<ItemSkuRespDto> itemSkuRespDtoList = ResponseUtil.getSuccessResult(itemSkuQueryApi.queryBySkuCode(skuCodes));
			if(CollectionUtils.isNotEmpty(itemSkuRespDtoList)){
				ItemSkuRespDto itemSkuRespDto = itemSkuRespDtoList.get(0);
				tradeItemEo.setSkuDesc(itemReqDto.getSkuName());
				tradeItemEo.setSkuSerial(String.valueOf(itemSkuRespDto.getId()));
				tradeItemEo.setSkuCode(itemSkuRespDto.getCode());
			}
		}
	}

	/**
     * 发送单消息
     * @param orderEos
     */
    private void sendDeliveryMsg(List<OrderEo> orderEos) {

        GenerateOrderReqDto generateOrderReqDto = new GenerateOrderReqDto();
        // Only orders that ended in WAIT_DELIVERY need a delivery order; audited orders and error
        // placeholders are left out. A single message carries all the numbers, and nothing is sent
        // for an empty list.
        List<String> orderNos = orderEos.stream().filter(orderEo -> OrderStatusEnum.WAIT_DELIVERY.getCode().equals(orderEo.getOrderStatus())).map(StdOrderEo::getOrderNo).collect(Collectors.toList());
        generateOrderReqDto.setOrderNos(orderNos);
        if (CollectionUtils.isNotEmpty(orderNos)) {
            // The topic falls back to its own name when the property is absent; the message body
            // is the GenerateOrderReqDto.
            MessageResponse messageResponse = commonsMqService.sendSingleMessage(environment.resolvePlaceholders("${GENERATE_DELIVERY_TOPIC:GENERATE_DELIVERY_TOPIC}"), environment.resolvePlaceholders("GENERATE_DELIVERY_TAG"), generateOrderReqDto);
            logger.info("发送全渠道订单生成发货单MQ指令完毕，generateOrderReqDto：{}，结果：{}", JSON.toJSON(generateOrderReqDto), JSONObject.toJSONString(messageResponse));
        }
    }

    /**
     * Null when there is no address or the address has no id; countFreight then skips the freight
     * calculation.
     */
    private Long getOrderAddressId(OrderReqDto orderReqDto) {
        if (orderReqDto.getDeliveryAddress() != null && orderReqDto.getDeliveryAddress().getId() != null) {
            return orderReqDto.getDeliveryAddress().getId();
        }
        return null;
    }

    /**
     * Builds a freight request from the first item's shop and the chosen address, with per-item
     * measures, and adds the returned freight to payAmount. Gift items, with gift equal to 1,
     * contribute no measures. Without an address id the request comes back untouched, and freight
     * and starting price are not set.
     */
    @Override
    public OrderReqDto countFreight(OrderReqDto orderReqDto) {
        Long addressId = getOrderAddressId(orderReqDto);

        if (addressId == null) {
            logger.info("获取不到用户地址");
            return orderReqDto;
        }
        // The shop comes from the first item alone. Its id string must parse as a long, or
        // NumberFormatException is thrown.
        String shopId = orderReqDto.getOrderItems().get(0).getShopId();
        ShopFreightCountReqDto countFreightDto = new ShopFreightCountReqDto();
        countFreightDto.setAddressId(addressId);
        countFreightDto.setShopId(Long.parseLong(shopId));
        countFreightDto.setOrderPayAmount(orderReqDto.getPayAmount());
        OrderAddressReqDto deliveryAddress = orderReqDto.getDeliveryAddress();
        if (deliveryAddress != null) {
            countFreightDto.setAreaCode(deliveryAddress.getAreaCode());
            countFreightDto.setProvinceCode(deliveryAddress.getProvinceCode());
            countFreightDto.setCityCode(deliveryAddress.getCityCode());
        }
        List<CountFreightItemValue> countFreightItemValues = new ArrayList<ShopFreightCountReqDto.CountFreightItemValue>();
        // Each non-gift item yields up to four entries for the template to match: count, total
        // weight, total volume and amount.
        for (TradeItemReqDto tradeItemReqDto : orderReqDto.getOrderItems()) {
            if (Integer.valueOf(1).equals(tradeItemReqDto.getGift())) {
                continue;
            }
            // 件数
            CountFreightItemValue countFreightItemNumValue = new CountFreightItemValue();
            countFreightItemNumValue.setCountType(FreightCountType.FREIGHT_COUNT_TYPE_NUM);
            countFreightItemNumValue.setCountValue(BigDecimal.valueOf(tradeItemReqDto.getItemNum().intValue()));
            countFreightItemNumValue.setSkuId(tradeItemReqDto.getSkuSerial());// 需要规格serial
            countFreightItemNumValue.setFreightTemplateId(tradeItemReqDto.getFreightTemplateId());
            //传入前后台分类
            countFreightItemNumValue.setBackDirLabelName(tradeItemReqDto.getBackDirLabelName());
            countFreightItemNumValue.setBackDirLabelId(tradeItemReqDto.getBackDirLabelId());
            countFreightItemValues.add(countFreightItemNumValue);

            // 重量，换算为千克
            if (tradeItemReqDto.getWeight() != null) {
                CountFreightItemValue countFreightItemWeightValue = new CountFreightItemValue();
                countFreightItemWeightValue.setCountType(FreightCountType.FREIGHT_COUNT_TYPE_WEIGHT);
                countFreightItemWeightValue.setCountValue(
                    tradeItemReqDto.getWeight().multiply(BigDecimal.valueOf(tradeItemReqDto.getItemNum().intValue())));
                if (UnitTypeEnum.WEIGHT_G.getTypeCode().equals(tradeItemReqDto.getWeightUnit())) {
                    countFreightItemWeightValue
                        .setCountValue(countFreightItemWeightValue.getCountValue().divide(BigDecimal.valueOf(1000)));
                }
                if (UnitTypeEnum.WEIGHT_MG.getTypeCode().equals(tradeItemReqDto.getWeightUnit())) {
                    countFreightItemWeightValue
                        .setCountValue(countFreightItemWeightValue.getCountValue().divide(BigDecimal.valueOf(1000000)));
                }
                if (UnitTypeEnum.WEIGHT_T.getTypeCode().equals(tradeItemReqDto.getWeightUnit())) {
                    countFreightItemWeightValue
                        .setCountValue(countFreightItemWeightValue.getCountValue().multiply(BigDecimal.valueOf(1000)));
                }
                countFreightItemWeightValue.setSkuId(tradeItemReqDto.getSkuSerial());// 需要规格serial
                countFreightItemWeightValue.setFreightTemplateId(tradeItemReqDto.getFreightTemplateId());
                countFreightItemValues.add(countFreightItemWeightValue);
            }

            // 容积，换算为立方米
            if (tradeItemReqDto.getVolume() != null) {
                CountFreightItemValue countFreightItemVolumeValue = new CountFreightItemValue();
                countFreightItemVolumeValue.setCountType(FreightCountType.FREIGHT_COUNT_TYPE_VOLUMN);
                countFreightItemVolumeValue.setCountValue(
                    tradeItemReqDto.getVolume().multiply(BigDecimal.valueOf(tradeItemReqDto.getItemNum().intValue())));
                if (UnitTypeEnum.VOLUME_DM3.getTypeCode().equals(tradeItemReqDto.getVolumeUnit())) {
                    countFreightItemVolumeValue.setCountValue(
                        countFreightItemVolumeValue.getCountValue().divide(BigDecimal.valueOf(1000)));
                }
                if (UnitTypeEnum.VOLUME_CM3.getTypeCode().equals(tradeItemReqDto.getVolumeUnit())) {
                    countFreightItemVolumeValue.setCountValue(
                        countFreightItemVolumeValue.getCountValue().divide(BigDecimal.valueOf(1000000)));
                }
                countFreightItemVolumeValue.setSkuId(tradeItemReqDto.getSkuSerial());// 需要规格serial
                countFreightItemVolumeValue.setFreightTemplateId(tradeItemReqDto.getFreightTemplateId());
                countFreightItemValues.add(countFreightItemVolumeValue);
            }
            // 传入一个商品金额，增加价格规则
            CountFreightItemValue countFreightItemAmountValue = new CountFreightItemValue();
            countFreightItemAmountValue.setCountType(FreightCountType.FREIGHT_COUNT_TYPE_AMOUNT);
            countFreightItemAmountValue.setCountValue(tradeItemReqDto.getPayTotalAmount());// 需要商品金额
            countFreightItemAmountValue.setSkuId(tradeItemReqDto.getSkuSerial());// 需要商品serial
            countFreightItemAmountValue.setFreightTemplateId(tradeItemReqDto.getFreightTemplateId());
            //传入前后台分类
            countFreightItemAmountValue.setBackDirLabelId(tradeItemReqDto.getBackDirLabelId());
            countFreightItemAmountValue.setBackDirLabelName(tradeItemReqDto.getBackDirLabelName());
            countFreightItemAmountValue.setItemNum(BigDecimal.valueOf(tradeItemReqDto.getItemNum().intValue()));
            countFreightItemAmountValue.setPrice(tradeItemReqDto.getPayTotalAmount());
            countFreightItemValues.add(countFreightItemAmountValue);
        }

        countFreightDto.setItemAttrValues(countFreightItemValues);
        logger.info("计算运费的参数:{}", JacksonUtil.toJson(countFreightDto));
        // Only an item-level template id triggers the remote calculation. Otherwise freight and
        // starting price become zero and payAmount is left unchanged.
        if (orderReqDto.getOrderItems().stream().anyMatch(i -> i.getFreightTemplateId() != null)) {
            RestResponse<FreightCountRespDto> bigDecimalRestResponse =
                freightTemplateQueryApi.queryCountFreight(countFreightDto);
            FreightCountRespDto freightCountRespDto = ResponseUtil.getSuccessResult(bigDecimalRestResponse);
            
            // 加上运费
            orderReqDto.setPayAmount(orderReqDto.getPayAmount().add(freightCountRespDto.getFreight()));
            orderReqDto.setFreightAmount(freightCountRespDto.getFreight());
            orderReqDto.setStartingPric(freightCountRespDto.getStartingPric());
            //运费描述
            orderReqDto.setFreightDes(freightCountRespDto.getFreeFreightDes());
            orderReqDto.setTotalAmount(orderReqDto.getTotalAmount());
        }
        else {
            orderReqDto.setFreightAmount(BigDecimal.ZERO);
            //未找到运费模板
            orderReqDto.setStartingPric(BigDecimal.ZERO);
        }
        return orderReqDto;
    }

    /**
     * 返回前后台类目父级列表list
     * 第一级，第二级，第三级...
     */
    private List<Long> getDirListParent(Long dirId) {
        List<Long> dirIdList = new ArrayList<Long>();
        Map<Long, String> dirMap = getDirParent(dirId);
        // 找到当前类目下所有父类目
        for (Map.Entry<Long, String> entry : dirMap.entrySet()) {
            dirIdList.add(entry.getKey());
        }
        // 反转，使之按父级分类目序排序
        Collections.reverse(dirIdList);
        return dirIdList;
    }

    /**
     * 逐级查询出上级分类目录
     */
    private Map<Long, String> getDirParent(Long dirId) {

        // Walks parent links with one remote call per level, starting at the given directory. A
        // directory whose parent is 0 ends the walk without being added. The LinkedHashMap keeps
        // the walk order, for example {30, 20} for 30 → 20 → 10 → 0.
        Long reqParam = dirId;
        Map<Long, String> resultMap = Maps.newLinkedHashMap();

        // -1 only starts the loop; the first queried parent id replaces it before any test that
        // matters.
        Long parentId = -1L;
        while (parentId != null && parentId.longValue() != 0) {
            DirectoryItemRespDto directoryRespDto = directoryQueryApi.queryDirById(reqParam)
                    .getData();
            parentId = directoryRespDto.getParentId();
            if (parentId.longValue() == 0) {
                break;
            }
            resultMap.put(directoryRespDto.getId(), directoryRespDto.getName());
            reqParam = parentId;
        }
        return resultMap;

    }

    /**
     * Splits the order when isSplitBySys is Y, in any case, and then prices each child. Each
     * child's amounts are recomputed through the proxy, freight is added, and discount and present
     * points are derived. The parent gets the summed freight, pay amount and starting price, with
     * discount equal to total minus pay minus freight. The split service fills the child list;
     * this method only iterates it.
     */
    @Override
    public OrderSplitReqDto splitOrderAndCountFreight(OrderReqDto order) {
        OrderSplitReqDto orderSplitReqDto = new OrderSplitReqDto();
        orderSplitReqDto.setParentOrderReqDto(order);
        if ("Y".equalsIgnoreCase(order.getIsSplitBySys())) {
            splitProxyService.splitOrder(orderSplitReqDto);
        }
        order.setFreightAmount(BigDecimal.ZERO);
        BigDecimal totalPayAmount = BigDecimal.ZERO;

        // 起批价，取拆分子定单起批价累加
        BigDecimal totalStartPrice = BigDecimal.ZERO;

        for (OrderReqDto orderReqDto : orderSplitReqDto.getChildrenOrderList()) {
            // countOrderAmount with false keeps each item's payTotalAmount and sums it.
            // countFreight then adds freight to the child's payAmount, so the order of the two
            // calls matters.
            orderReqDto = orderService.countOrderAmount(orderReqDto);
            countFreight(orderReqDto);
            // 父订单的起批价，等于拆单后子订单起批价总和
            if (orderReqDto.getStartingPric() != null) {
                totalStartPrice = totalStartPrice.add(orderReqDto.getStartingPric());
            }

            // Parent freight sums the children's freight. A child without an address id adds
            // nothing, since countFreight returns early for it.
            if (order.getFreightAmount() != null && orderReqDto.getFreightAmount() != null) {
                order.setFreightAmount(order.getFreightAmount().add(orderReqDto.getFreightAmount()));
            }

            // 运费为空时置零
            if (orderReqDto.getFreightAmount() == null) {
                orderReqDto.setFreightAmount(BigDecimal.ZERO);
            }
            // 计算赠送积分
            Integer presentPoint = sumPresentPoint(orderReqDto.getOrderItems());
            orderReqDto.setPresentPoint(presentPoint);
            // 总加的运费，会体现在支付金额区，所以需要减掉
            BigDecimal acTotalPay = orderReqDto.getPayAmount().subtract(orderReqDto.getFreightAmount());
            // 总金额减掉总支付后算出优惠金额量
            BigDecimal discountAmount = orderReqDto.getTotalAmount().subtract(acTotalPay);
            orderReqDto.setDiscountAmount(discountAmount);
            // A zero or negative pay is clamped to zero only after the discount is computed, so
            // the discount reflects the unclamped amount.
            if (orderReqDto.getPayAmount().compareTo(BigDecimal.ZERO) <= 0) {
                orderReqDto.setPayAmount(new BigDecimal(0));
            }
            totalPayAmount = totalPayAmount.add(orderReqDto.getPayAmount());
        }

        if (order.getFreightAmount() == null) {
            order.setFreightAmount(BigDecimal.ZERO);
        }

        // 父订单的起批价，等于拆单后子订单起批价总和
        order.setStartingPric(totalStartPrice);

        // 总加的运费，会体现在支付金额区，所以需要减掉
        BigDecimal acTotalPay = totalPayAmount.subtract(order.getFreightAmount());
        // 总金额减掉总支付后算出优惠金额量
        BigDecimal discountAmount = order.getTotalAmount().subtract(acTotalPay);
        order.setDiscountAmount(discountAmount);
        order.setPayAmount(totalPayAmount);

        return orderSplitReqDto;
    }

    /**
     * Orders of virtual items need no delivery order; every other order does, including one with a
     * null item type. The order must exist, or reading its item type throws NullPointerException.
     */
    @Override
    public Boolean isCreateDeliveryOrder(String orderNo) {
        OrderEo order = getByOrderNo(orderNo);
        if (order.getItemType() != null && ItemTypeEnum.VIRTUAL.getType().intValue() == order.getItemType().intValue()) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Same rule as the overload above, applied to an order already loaded.
     */
    @Override
    public Boolean isCreateDeliveryOrder(OrderEo orderEo) {
        if (orderEo.getItemType() != null && ItemTypeEnum.VIRTUAL.getType().intValue() == orderEo.getItemType().intValue()) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * The split service alone decides whether the order would be split.
     */
    @Override
    public Boolean isSplitOrder(OrderReqDto order) {
        return splitProxyService.isSplitOrder(order);
    }

    /**
     * 通过代理对象调用，使切面生效
     */
    @Override
    public OrderCreateRespDto addOrder(OrderReqDto orderBo) {
        // Item details are always saved on this path (saveDetail is true).
        return aopProxy().addOrder(orderBo, true);
    }

    /**
     * Updates order status and buyer remark on the rows chosen by tradeNo when it is present,
     * otherwise by orderNo. orderNo may be a comma-separated list, which becomes an IN filter, so
     * "A1,A2" updates both orders. SUCCESS also stamps the end time. The status message is keyed
     * by tradeNo, or by the raw orderNo string when tradeNo is blank.
     */
    @Override
    public void modifyOrderStatus(String tradeNo, String orderNo, String status, String buyerRemark) {
        OrderEo orderEo = new OrderEo();
        orderEo.setBuyerRemark(buyerRemark);
        orderEo.setOrderStatus(status);
        if(OrderStatusEnum.SUCCESS.getCode().equals(status)){
            orderEo.setEndTime(new Date());
        }
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(StringUtils
                .isNotEmpty(tradeNo) ? SqlFilter
                .eq("trade_no", tradeNo) : (orderNo.contains(",") ? SqlFilter
                .in("order_no", orderNo) : SqlFilter
                .eq("order_no", orderNo)));
        orderEo.setSqlFilters(sqlFilters);
        orderDas.updateSelectiveSqlFilter(orderEo);
        // 发送订单状态变更消息
        orderStatusChangeProducer.sendOrderStatusMqMessage(StringUtils.defaultIfBlank(tradeNo, orderNo), status);
    }

    /**
     * Updates the trade status on the same choice of rows as modifyOrderStatus. COMPLETE stamps
     * the end time and CANCEL the cancel time. DELIVERY stamps the delivery time but first looks
     * up the order by orderNo, and does nothing, neither update nor message, when the order is
     * missing or already CONFIRM or COMPLETE. A late shipping event therefore cannot move a
     * received order back. A DELIVERY update also notifies the market service.
     */
    @Override
    public void modifyOrderTradeStatus(String tradeNo, String orderNo, String status) {
        OrderEo orderEo = new OrderEo();
        orderEo.setOrderTradeStatus(status);
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(StringUtils
                .isNotEmpty(tradeNo) ? SqlFilter
                .eq("trade_no", tradeNo) : (orderNo.contains(",") ? SqlFilter
                .in("order_no", orderNo) : SqlFilter
                .eq("order_no", orderNo)));
        orderEo.setSqlFilters(sqlFilters);
        if ("COMPLETE".equals(status)) {
            orderEo.setEndTime(new Date());
        }
        if ("CANCEL".equals(status)) {
            orderEo.setCancelTime(new Date());
        }

        if ("DELIVERY".equals(status)) {
            orderEo.setDeliveryTime(new Date());
            OrderEo order = orderDas.findByOrderNo(orderNo);
            if(order == null){
                logger.info("===订单不存在，不需要更新状态===");
                return;
            }
            if("CONFIRM".equals(order.getOrderTradeStatus()) ||"COMPLETE".equals(order.getOrderTradeStatus())){
                logger.info("===订单状态是已签收或已完成，不需要同步已发货状态===");
                return;
            }
        }

        orderDas.updateSelectiveSqlFilter(orderEo);

        orderTradeStatusChangeProducer.sendMqMessage(StringUtils.defaultIfBlank(tradeNo, orderNo), status);
        if ("DELIVERY".equals(status)) {
            marketOrderTradeStatusProducer.sendOrderDeliverySuccessMessageToMarket(orderNo);
        }
    }

    /**
     * Sends a trade-status message only when the status differs from originTradeBizStatus;
     * StringUtils.equals treats two nulls as equal. Inside an active transaction the send waits
     * until after commit, so consumers never see a status that is later rolled back, and a
     * rollback drops the message. The key is the third-party order number, or the order number
     * when that is blank.
     */
    @Override
    public void publishWhenOrderTradeStatusChange(OrderEo orderEo, String originTradeBizStatus) {
        String status = orderEo.getOrderTradeStatus();
        // 状态有变化
        if (!StringUtils.equals(originTradeBizStatus, status)) {
            String tradeNo = orderEo.getThirdOrderNo();
            String orderNo = orderEo.getOrderNo();
            
            if (TransactionSynchronizationManager.isActualTransactionActive()){
                // 事务提交后再发送消息
                TransactionSynchronizationManager.registerSynchronization(
                        new TransactionSynchronizationAdapter() {
                            public void afterCommit() {
                                orderTradeStatusChangeProducer.sendMqMessage(StringUtils.defaultIfBlank(tradeNo, orderNo), status);
                            }
                        });
            }
            else {
                orderTradeStatusChangeProducer.sendMqMessage(StringUtils.defaultIfBlank(tradeNo, orderNo), status);
            }

        }
    }

    @Override
    public List<OrderEo> queryList(OrderEo orderEo) {
        // Caps the result at one page of 1024 rows starting from page 0.
        return queryList(orderEo, 0, 1024);
    }

    @Override
    public List<OrderEo> queryList(OrderEo orderEo, int pageNum, int pageSize) {
        return orderDas.select(orderEo, pageNum, pageSize);
    }

    @Override
    public List<OrderEo> queryList(OrderQueryReqDto orderQueryReq) {
        OrderEo orderEo = OrderEo.newInstance();
        // Every query field is copied into the entity's equality conditions and all matching rows
        // are returned without paging.
        DtoHelper.dto2Eo(orderQueryReq, orderEo);
        return orderDas.select(orderEo);
    }

    @Override
    public List<OrderEo> queryByTradeNos(List<String> tradeNos) {
        // Returns null, not an empty list, when no trade numbers are given.
        if (CollectionUtils.isEmpty(tradeNos)) {
            return null;
        }
        OrderEo orderEo = new OrderEo();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("trade_no", tradeNos));
        orderEo.setSqlFilters(sqlFilters);
        return orderDas.select(orderEo);
    }

    /**
     * 订单收货地址修改
     */
    @Override
    public void modifyOrderAddress(String tradeNo, OrderAddressReqDto deliveryAddress) {
        // The parameter is matched against order_no. The address key is the parent order number
        // when that field is not blank, otherwise the order's own number. WAIT_AUDIT rewrites only
        // the order's address. WAIT_DELIVERY also reworks the delivery orders. Any other status
        // changes nothing and raises nothing.
        OrderEo orderEo = getByOrderNo(tradeNo);

        Assert.notNull(orderEo, TradeExceptionCode.ORDER_NO_EXIT);

        // 有父订单时取父订单号
        String orderNo = StringUtils.defaultIfBlank(orderEo.getParentOrderNo(), orderEo.getOrderNo());
        // 订单状态：待审核或待发货时才修改
        String orderStatus = orderEo.getOrderStatus();
        if ("WAIT_AUDIT".equals(orderStatus)) {
            modifyAddress4OrderAddress(deliveryAddress, orderEo, orderNo);
        } else if ("WAIT_DELIVERY".equals(orderStatus)) {
            modifyOrderAddress4MultiScene(deliveryAddress, orderEo, orderNo);
        }

    }

    private void modifyOrderAddress4MultiScene(OrderAddressReqDto deliveryAddress, OrderEo orderEo, String orderNo) {
        // Delivery orders come grouped by scene number. An empty map, or the key -1, is treated as
        // a failed lookup and throws.
        Map<Integer, List<OrderDeliveryEo>> sceneMap = querySceneNum(orderNo);
        if (!MapUtils.isEmpty(sceneMap) && !sceneMap.containsKey(-1)) {

            boolean flagMiddleGround = false;

            for (Map.Entry<Integer, List<OrderDeliveryEo>> entry : sceneMap.entrySet()) {
                List<OrderDeliveryEo> orderDeliveryEos = entry.getValue();

                // 遍历循环查询是否是中台寄送
                for (OrderDeliveryEo orderDeliveryEo : orderDeliveryEos) {
                    // A null agreement flag counts the same as YES: one such delivery order is
                    // enough to choose the middle-platform path, which refuses changes while a
                    // delivery order is still INIT.
                    if (null == orderDeliveryEo.getIfAgreement() || YesNoEnum.YES.getValue() ==
                            orderDeliveryEo.getIfAgreement()) {
                        flagMiddleGround = true;
                        break;
                    }
                }
            }
            // Both paths dispatch on the scene number; the downstream path does not check delivery
            // status.
            if (flagMiddleGround) {
                modifyOrderAddress4MultiSceneByMiddleGround(deliveryAddress, orderEo, orderNo, sceneMap);
            } else if (!flagMiddleGround) {
                modifyOrderAddress4MultiSceneByDownStream(deliveryAddress, orderEo, orderNo, sceneMap);
            }
        } else {
            throw new BizException("查询发货单场景失败");
        }
    }

    /**
     * 查询发货单场景
     *
     * @param orderNo
     * @return
     */
    private Map<Integer, List<OrderDeliveryEo>> querySceneNum(String orderNo) {
        return orderDeliveryInfoService.querySceneNum(orderNo);
    }


    /**
     * 多个中台发货单处理
     *
     * @param deliveryAddress
     * @param orderEo
     * @param orderNo
     * @param sceneMap
     */
    @Transactional(rollbackFor = {Exception.class, RuntimeException.class})
    public void modifyOrderAddress4MultiSceneByMiddleGround(OrderAddressReqDto deliveryAddress, OrderEo orderEo,
                                                            String orderNo, Map<Integer, List<OrderDeliveryEo>> sceneMap) {
        // This method is called on this rather than through the proxy, so its own @Transactional
        // adds nothing and it runs in the caller's transaction. If the map held several scenes,
        // only the last one iterated would be used.
        int scene = 0;
        List<OrderDeliveryEo> orderDeliveryEos = new ArrayList<>();
        //sceneMap只有一个 key-value
        for (Map.Entry<Integer, List<OrderDeliveryEo>> entry : sceneMap.entrySet()) {
            scene = entry.getKey();
            orderDeliveryEos = entry.getValue();
        }
        //判断发货单状态是否是初始化
        for (OrderDeliveryEo orderDeliveryEo : orderDeliveryEos) {
            // The check runs before any write, so a refusal leaves every row untouched.
            if (DeliveryStatusEnum.INIT.getStatus().equals(orderDeliveryEo.getDeliveryStatus())) {
                throw new BizException("发货单状态【已接单】，不支持修改");
            }
        }
        //多个处理
        handleScene123(deliveryAddress, orderEo, orderNo, scene, orderDeliveryEos);
    }


    /**
     * Scene 1 rewrites each delivery order and the address. Scene 2, a delivery order merged with
     * other orders, cancels it, rewrites the address, creates separate delivery orders for this
     * and each other order, then informs inventory. Scene 3 rewrites the delivery orders, then the
     * address once. Any other scene number does nothing.
     */
    private void handleScene123(OrderAddressReqDto deliveryAddress, OrderEo orderEo, String orderNo, int scene, List<OrderDeliveryEo> orderDeliveryEos) {
        if (scene == 1) {
            handleScene1(deliveryAddress, orderEo, orderNo, orderDeliveryEos);
        } else if (scene == 2) {
            handleScene2(deliveryAddress, orderEo, orderNo, orderDeliveryEos);
        } else if (scene == 3) {
            handleScene3(deliveryAddress, orderEo, orderNo, orderDeliveryEos);
        }
    }

    /**
     * 多个发货单合单处理
     *
     * @param deliveryAddress
     * @param orderEo
     * @param orderNo
     * @param orderDeliveryEos
     */
    private void handleScene2(OrderAddressReqDto deliveryAddress, OrderEo orderEo, String orderNo, List<OrderDeliveryEo> orderDeliveryEos) {
        //取消当前订单关联的发货单
        cancelOrderDelivery(orderNo, orderDeliveryEos);

        //修改地址，入库订单地址表和订单
        modifyAddress4OrderAddress(deliveryAddress, orderEo, orderNo);

        //新生成发货单
        //当前订单新生成发货单
        reCreateDeliveryOrder4Current(orderNo, orderDeliveryEos, deliveryAddress);

        //关联其他订单重新生成发货单
        reCreateDeliveryOrder4Other(orderNo, orderDeliveryEos);

        //接口通知库存取消发货单：1-发货单合并其他单
        for (OrderDeliveryEo orderDeliveryEo : orderDeliveryEos) {
            // Runs after cancelling the old rows, rewriting the address and creating replacements
            // for this order and the linked ones. The current order is recreated before the
            // others: it logically deletes only its own link row, so the later lookup of the old
            // number still finds the other orders' links. Each old delivery order is then reported
            // to inventory as CANCELED with a CANCEL route step.
            String desc = String.format("修改收货地址：单个发货单-合并其他单，订单号：%s，发货单号：%s", orderNo, orderDeliveryEo.getDeliveryNo());
            deliveryService.assembleMessage2Inventory(orderDeliveryEo, DeliveryStatusEnum.CANCELED.getStatus(),
                    DeliveryRouteOptEnum.CANCEL.getOptCode(), desc);
        }
    }

    /**
     * 重新生成发货单-关联其他订单
     *
     * @param orderNo
     * @param orderDeliveryEos
     */
    @Override
    public void reCreateDeliveryOrder4Other(String orderNo, List<OrderDeliveryEo> orderDeliveryEos) {
        // For each old delivery order, every other order linked to it through ref rows gets its
        // own copy under a new number. Links of the current order are skipped, since
        // reCreateDeliveryOrder4Current has moved them.
        for (OrderDeliveryEo orderDeliveryEo : orderDeliveryEos) {
            List<RefDeliveryOrderEo> refDeliveryOrderEos = orderDeliveryInfoService.queryRefDeliveryOrderEosByDeliveryNo(orderDeliveryEo.getDeliveryNo());
            for (RefDeliveryOrderEo refDeliveryOrderEo : refDeliveryOrderEos) {
                String orderNoOther = refDeliveryOrderEo.getOrderNo();
                if (!orderNoOther.equals(orderNo)) {
                    doReCreateDeliveryOrder4Other(orderDeliveryEo, orderNoOther);
                }
            }
        }
    }

    /**
     * 新生成其他订单的发货单
     *
     * @param orderDeliveryEo
     * @param orderNo
     */
    private void doReCreateDeliveryOrder4Other(OrderDeliveryEo orderDeliveryEo, String orderNo) {
        // Copies the old delivery order through a fastjson round trip, clears id and merge flag,
        // and inserts the copy under a new number, keeping the old address. The order's ref row
        // and delivery items are then moved to that number by logically deleting the old rows and
        // inserting copies with cleared ids. A ref row for this order and the old number must
        // exist, or the move throws NullPointerException.
        String deliveryNoOld = orderDeliveryEo.getDeliveryNo();

        String deliveryNoNew = TradeUtil.generateTradeNo();
        String deliveryEoJson = JSONObject.toJSONString(orderDeliveryEo);
        OrderDeliveryEo orderDeliveryEoNew = JSONObject.parseObject(deliveryEoJson, OrderDeliveryEo.class);
        orderDeliveryEoNew.setId(null);
        orderDeliveryEoNew.setDeliveryNo(deliveryNoNew);
        //是否合并
        orderDeliveryEoNew.setIfMerge(IfMergeEnum.NO_MERGE.getCode());
        orderDeliveryDas.insert(orderDeliveryEoNew);

        //修改关联
        RefDeliveryOrderEo refDeliveryOrderEoSelect = new RefDeliveryOrderEo();
        refDeliveryOrderEoSelect.setOrderNo(orderNo);
        refDeliveryOrderEoSelect.setDeliveryNo(deliveryNoOld);
        RefDeliveryOrderEo refDeliveryOrderEo = refDeliveryOrderDas.selectOne(refDeliveryOrderEoSelect);
        // Deletes by the same example used to load the ref row, so only this order's link to the
        // old number goes.
        refDeliveryOrderDas.logicDeleteByExample(refDeliveryOrderEoSelect);
        refDeliveryOrderEo.setDeliveryNo(deliveryNoNew);
        refDeliveryOrderEo.setId(null);
        refDeliveryOrderDas.insert(refDeliveryOrderEo);

        //更新发货单
        DeliveryItemEo deliveryItemEoSelect = new DeliveryItemEo();
        deliveryItemEoSelect.setTradeNo(orderNo);
        deliveryItemEoSelect.setDeliveryNo(deliveryNoOld);
        List<DeliveryItemEo> deliveryItemEos = deliveryItemDas.select(deliveryItemEoSelect);
        // All old item rows are deleted first. The loaded objects are then reused with the new
        // number and a null id, so each insert creates a fresh row.
        deliveryItemEos.forEach(deliveryItemEo -> {
            deliveryItemDas.logicDeleteByExample(deliveryItemEo);
        });
        deliveryItemEos.forEach(deliveryItemEo -> {
            deliveryItemEo.setDeliveryNo(deliveryNoNew);
            deliveryItemEo.setId(null);
            deliveryItemDas.insert(deliveryItemEo);
        });

    }

    /**
     * 当前订单新生成发货单
     *
     * @param orderNo
     * @param orderDeliveryEos
     * @param deliveryAddress
     */
    private void reCreateDeliveryOrder4Current(String orderNo, List<OrderDeliveryEo> orderDeliveryEos, OrderAddressReqDto deliveryAddress) {
        // Performs the same move as doReCreateDeliveryOrder4Other for the current order, except
        // that the copy takes the new recipient and region through saveOrderDelivery.
        for (OrderDeliveryEo orderDeliveryEo : orderDeliveryEos) {

            String deliveryNoOld = orderDeliveryEo.getDeliveryNo();

            String deliveryNoNew = TradeUtil.generateTradeNo();
            String deliveryEoJson = JSONObject.toJSONString(orderDeliveryEo);
            OrderDeliveryEo orderDeliveryEoNew = JSONObject.parseObject(deliveryEoJson, OrderDeliveryEo.class);
            orderDeliveryEoNew.setDeliveryNo(deliveryNoNew);
            orderDeliveryEoNew.setIfMerge(IfMergeEnum.NO_MERGE.getCode());
            saveOrderDelivery(deliveryAddress, orderDeliveryEoNew);

            //更新关联
            RefDeliveryOrderEo refDeliveryOrderEoSelect = new RefDeliveryOrderEo();
            refDeliveryOrderEoSelect.setOrderNo(orderNo);
            refDeliveryOrderEoSelect.setDeliveryNo(deliveryNoOld);
            RefDeliveryOrderEo refDeliveryOrderEo = refDeliveryOrderDas.selectOne(refDeliveryOrderEoSelect);
            refDeliveryOrderDas.logicDeleteByExample(refDeliveryOrderEoSelect);
            refDeliveryOrderEo.setDeliveryNo(deliveryNoNew);
            refDeliveryOrderEo.setId(null);
            refDeliveryOrderDas.insert(refDeliveryOrderEo);

            //更新发货单
            DeliveryItemEo deliveryItemEoSelect = new DeliveryItemEo();
            deliveryItemEoSelect.setTradeNo(orderNo);
            deliveryItemEoSelect.setDeliveryNo(deliveryNoOld);
            List<DeliveryItemEo> deliveryItemEos = deliveryItemDas.select(deliveryItemEoSelect);
            deliveryItemEos.forEach(deliveryItemEo -> {
                deliveryItemDas.logicDeleteByExample(deliveryItemEo);
            });
            deliveryItemEos.forEach(deliveryItemEo -> {
                deliveryItemEo.setDeliveryNo(deliveryNoNew);
                deliveryItemEo.setId(null);
                deliveryItemDas.insert(deliveryItemEo);
            });
        }
    }

    /**
     * Overwrites recipient name, mobile, street address and the province, city and area codes and
     * names, then inserts with a cleared id. All other fields stay as cloned.
     */
    private void saveOrderDelivery(OrderAddressReqDto deliveryAddress, OrderDeliveryEo orderDeliveryEo) {
        orderDeliveryEo.setId(null);
        orderDeliveryEo.setDeliveryName(deliveryAddress.getDeliveryName());
        orderDeliveryEo.setDeliveryMobile(deliveryAddress.getDeliveryMobile());
        orderDeliveryEo.setAddress(deliveryAddress.getAddress());
        orderDeliveryEo.setProvinceCode(deliveryAddress.getProvinceCode());
        orderDeliveryEo.setProvinceName(deliveryAddress.getProvinceName());
        orderDeliveryEo.setCityCode(deliveryAddress.getCityCode());
        orderDeliveryEo.setCityName(deliveryAddress.getCityName());
        orderDeliveryEo.setAreaCode(deliveryAddress.getAreaCode());
        orderDeliveryEo.setAreaName(deliveryAddress.getAreaName());
        orderDeliveryDas.insert(orderDeliveryEo);
    }

    /**
     * 取消当前订单关联的发货单
     *
     * @param orderNo
     * @param orderDeliveryEos
     */
    @Override
    public void cancelOrderDelivery(String orderNo, List<OrderDeliveryEo> orderDeliveryEos) {
        // Logically deletes each delivery order row by its delivery number. Ref rows and item rows
        // are left to the recreate steps.
        for (OrderDeliveryEo orderDeliveryEo : orderDeliveryEos) {
            OrderDeliveryEo deliveryEo = new OrderDeliveryEo();
            deliveryEo.setDeliveryNo(orderDeliveryEo.getDeliveryNo());
            orderDeliveryDas.logicDeleteByExample(deliveryEo);
        }
    }

    /**
     * 为关联的其他订单生成新发货单
     *
     * @param orderNo
     * @param orderDeliveryEos
     */
    @Override
    public void createDeliveryOrder4OtherOrder(String orderNo, List<OrderDeliveryEo> orderDeliveryEos) {
        // Runs the flow action that creates a new delivery order for every other order linked to
        // the given delivery orders. An order linked to several of them is processed once per
        // link.
        for (OrderDeliveryEo orderDeliveryEo : orderDeliveryEos) {
            List<RefDeliveryOrderEo> refDeliveryOrderEos = orderDeliveryInfoService.queryRefDeliveryOrderEosByDeliveryNo(orderDeliveryEo.getDeliveryNo());
            for (RefDeliveryOrderEo refDeliveryOrderEo : refDeliveryOrderEos) {
                String orderNoOther = refDeliveryOrderEo.getOrderNo();
                if (!orderNoOther.equals(orderNo)) {
                    createDeliveryOrder(orderNoOther);
                }
            }
        }
    }

    /**
     * 生成其他订单的发货单
     *
     * @param orderNo
     */
    private void createDeliveryOrder(String orderNo) {
        // Drives the delivery-order creation step of the flow defined by the order-create
        // extension point, for the given order number.
        CreateOrderDeliveryOrderBo createOrderDeliveryOrderBo = new CreateOrderDeliveryOrderBo();
        createOrderDeliveryOrderBo.setDriveFlowParam(orderCreateActionExtPt.getFlowDefId(), orderCreateActionExtPt.getFlowDefName(), orderNo);
        orderFlowAction.createDeliveryOrder(createOrderDeliveryOrderBo);
    }


    /**
     * 单个发货单一仓对零
     *
     * @param deliveryAddress
     * @param orderEo
     * @param orderNo
     * @param orderDeliveryEos
     */
    private void handleScene3(OrderAddressReqDto deliveryAddress, OrderEo orderEo, String orderNo, List<OrderDeliveryEo> orderDeliveryEos) {
        //接口单个发货单
        for (OrderDeliveryEo orderDeliveryEo : orderDeliveryEos) {
            // Each delivery order is logically deleted and reinserted with the new address before
            // the order's address is rewritten once.
            modifyAddress4OrderDelivery(deliveryAddress, orderDeliveryEo);
        }
        modifyAddress4OrderAddress(deliveryAddress, orderEo, orderNo);
    }

    /**
     * 单个发货单处理
     *
     * @param deliveryAddress
     * @param orderEo
     * @param orderNo
     * @param deliveryRespDtos
     */
    private void handleScene1(OrderAddressReqDto deliveryAddress, OrderEo orderEo, String orderNo, List<OrderDeliveryEo> deliveryRespDtos) {
        // The order address is rewritten inside the loop, once per delivery order. Each pass
        // deletes the previous row and inserts a new one, so one live address row remains.
        for (OrderDeliveryEo orderDeliveryEo : deliveryRespDtos) {
            modifyAddress4OrderDelivery(deliveryAddress, orderDeliveryEo);

            modifyAddress4OrderAddress(deliveryAddress, orderEo, orderNo);
        }
    }

    /**
     * 计算关联的下游订单处理
     *
     * @param deliveryAddress
     * @param orderEo
     * @param orderNo
     * @param sceneMap
     */
    private void modifyOrderAddress4MultiSceneByDownStream(OrderAddressReqDto deliveryAddress, OrderEo orderEo, String orderNo, Map<Integer, List<OrderDeliveryEo>> sceneMap) {
        // Picks the scene the same way as the middle-platform path, but skips the INIT check on
        // delivery status.
        int scene = 0;
        List<OrderDeliveryEo> orderDeliveryEos = new ArrayList<>();
        //sceneMap只有一个 key-value
        for (Map.Entry<Integer, List<OrderDeliveryEo>> entry : sceneMap.entrySet()) {
            scene = entry.getKey();
            orderDeliveryEos = entry.getValue();
        }
        handleScene123(deliveryAddress, orderEo, orderNo, scene, orderDeliveryEos);
    }


    /**
     * 修改订单地址
     *
     * @param deliveryAddress
     * @param orderEo
     * @param orderNo
     */
    @Transactional(rollbackFor = {Exception.class, RuntimeException.class})
    public void modifyAddress4OrderAddress(OrderAddressReqDto deliveryAddress, OrderEo orderEo, String orderNo) {
        //删除所有订单地址
        OrderAddressEo addressEo = new OrderAddressEo();
        // Logically deletes every address row under the key number, inserts one row built from the
        // request, and stores its JSON on the order. updateSelective writes the loaded order back
        // with that JSON, matched by its id.
        addressEo.setOrderNo(orderNo);
        orderAddressDas.logicDeleteByExample(addressEo);
        //转换
        OrderAddressEo orderAddressEo = EoUtil.dtoToEo(deliveryAddress, OrderAddressEo.class);
        orderAddressEo.setOrderNo(orderNo);
        orderAddressDas.insert(orderAddressEo);
        orderEo.setDeliveryAddress(JSON.toJSONString(orderAddressEo));
        orderDas.updateSelective(orderEo);
    }

    /**
     * Replaces a delivery order row: it logically deletes by delivery number, then reinserts the
     * same entity with a cleared id and the new recipient and region, keeping the delivery number.
     */
    private void modifyAddress4OrderDelivery(OrderAddressReqDto deliveryAddress, OrderDeliveryEo orderDeliveryEo) {
        //逻辑删除该发货单
        OrderDeliveryEo deliveryEo = new OrderDeliveryEo();
        deliveryEo.setDeliveryNo(orderDeliveryEo.getDeliveryNo());
        orderDeliveryDas.logicDeleteByExample(deliveryEo);
        //生成新的发货单
        orderDeliveryEo.setId(null);
        orderDeliveryEo.setDeliveryName(deliveryAddress.getDeliveryName());
        orderDeliveryEo.setDeliveryMobile(deliveryAddress.getDeliveryMobile());
        orderDeliveryEo.setAddress(deliveryAddress.getAddress());
        orderDeliveryEo.setProvinceCode(deliveryAddress.getProvinceCode());
        orderDeliveryEo.setProvinceName(deliveryAddress.getProvinceName());
        orderDeliveryEo.setCityCode(deliveryAddress.getCityCode());
        orderDeliveryEo.setCityName(deliveryAddress.getCityName());
        orderDeliveryEo.setAreaCode(deliveryAddress.getAreaCode());
        orderDeliveryEo.setAreaName(deliveryAddress.getAreaName());
        orderDeliveryDas.insert(orderDeliveryEo);
    }

    @Override
    public OrderEo queryByOrderNo(String orderNo) {
        // Reads by the table's logic key, as defined by orderDas.
        return orderDas.selectByLogicKey(orderNo);
    }

    /**
     * 根据订单号查询订单
     */
    @Override
    public OrderEo getByOrderNo(String tradeNo) {
        OrderEo orderEo = new OrderEo();
        orderEo.setOrderNo(tradeNo);
        // The parameter is matched against order_no; selectOne expects at most one row.
        return orderDas.selectOne(orderEo);
    }

    /**
     * 根据父订单号查询订单
     */
    @Override
    public List<OrderEo> getByParentOrderNo(String parentOrderNo) {
        OrderEo orderEo = new OrderEo();
        orderEo.setParentOrderNo(parentOrderNo);
        return orderDas.select(orderEo);
    }

    /**
     * 管理后台取消订单
     */
    @Override
    public void cancel(String tradeNo, CancelReqDto cancelOrder) {
        // Writes only the cancel fields and status, matched by id. The order must exist, since its
        // id is read without a null check. No status message is sent here, unlike
        // cancelAndUpdateOrder.
        Assert.notNull(cancelOrder, "取消原因不能为空");
        OrderEo orderEo = this.getByOrderNo(tradeNo);
        //构造订单对象
        OrderEo updateOrder = OrderEo.newInstance();
        updateOrder.setId(orderEo.getId());
        updateOrder.setCancelDesc(cancelOrder.getCancelDesc());
        updateOrder.setCancelTime(new Date());
        updateOrder.setOrderStatus(OrderStatusEnum.CANCEL.getCode());
        updateOrder.setCancelType(cancelOrder.getCancelType());
        orderDas.updateSelective(updateOrder);
    }



    @Override
    public void cancelAndUpdateOrder(OrderEo orderEo, String cancelType, String cancelDesc) {
        // Sets both status columns to CANCEL on the passed entity and writes it. The message is
        // keyed by the numeric id, whereas modifyOrderStatus keys it by trade or order number.
        Assert.notNull(orderEo.getId(), "取消的订单不能为空");
        orderEo.setCancelDesc(cancelDesc);
        orderEo.setCancelTime(new Date());
        orderEo.setCancelType(cancelType);
        //更新订单取消状态
        orderEo.setOrderStatus(OrderStatusEnum.CANCEL.getCode());
        orderEo.setOrderTradeStatus(OrderStatusEnum.CANCEL.getCode());
        orderDas.updateSelective(orderEo);
        //发送取消通知
        orderStatusChangeProducer.sendOrderStatusMqMessage(orderEo.getId(),OrderStatusEnum.CANCEL.getCode());
    }

    @Override
    public PageInfo<OrderEo> queryByPage(OrderEo orderEo, Integer pageNum,Integer pageSize) {
        // Orders newest first by id; the passed entity is modified.
        orderEo.setOrderByDesc("id");
        return orderDas.selectPage(orderEo,pageNum,pageSize);
    }

    @Override
    public void fillDeliveryInfo(List<OrderBizRespDto> orderRepDtoList) {
        // Makes one query for the delivery records of all the orders and groups them by order
        // number. Each order shows only the first record of its group, so an order shipped in
        // several deliveries shows one.
        Set<String> orderNos = orderRepDtoList.stream().map(OrderBizRespDto::getOrderNo).collect(Collectors.toSet());
        List<OrderDeliveryRespDto> orderDeliveryRespDtos = orderDeliveryService.queryByOrderNos(orderNos);
        if (CollectionUtils.isEmpty(orderDeliveryRespDtos)) {
            return;
        }
        Map<String, List<OrderDeliveryRespDto>> orderMap = orderDeliveryRespDtos.stream().collect(Collectors.groupingBy(OrderDeliveryRespDto::getOrderNo));
        for (OrderBizRespDto orderRespDto : orderRepDtoList) {
            List<OrderDeliveryRespDto> orderDeliverys = orderMap.get(orderRespDto.getOrderNo());
            if (!CollectionUtils.isEmpty(orderDeliverys)) {
                orderRespDto.setDeliveryInfo(orderDeliverys.get(0));
            }
        }
    }

    @Override
    public PageInfo<OrderEo> queryByPage(OrderQueryReqDto orderQueryReq,Integer pageNum, Integer pageSize) {
        OrderEo orderEo = OrderEo.newInstance();
        // A non-null builder result is returned as it is: an empty page, or the single-order
        // lookup. null means the filters are already in orderEo and a normal paged query runs.
        PageInfo pageInfo = this.buildCommonQueryForCountAndPage(orderQueryReq, orderEo,pageNum,pageSize);
        if(ObjectUtils.isNotEmpty(pageInfo)){
            return pageInfo;
        }

        return orderDas.selectPage(orderEo,pageNum,pageSize,false);
    }

    /**
     * 构建查询的一些共同条件
     * @param orderQueryReq
     * @param orderEo
     * @return
     */
    private PageInfo buildCommonQueryForCountAndPage(OrderQueryReqDto orderQueryReq, OrderEo orderEo,Integer pageNum, Integer pageSize) {
        // Returns a PageInfo only when the answer is already known: an empty page when a keyword
        // or item search finds no order numbers, or the result of a tradeNo lookup. Otherwise it
        // returns null after putting every condition into orderEo for the caller to query. The
        // filter list is attached before the item search adds to it, and that addition still
        // applies because the entity holds the same list object.
        DtoHelper.dto2Eo(orderQueryReq, orderEo,new String[]{"offlineAmount"});
        orderEo.setInstanceId(orderQueryReq.getInstanceId());
        orderEo.setTenantId(orderQueryReq.getTenantId());
        List<SqlFilter> sqlFilters = new ArrayList<>();
        if (!CollectionUtils.isEmpty(orderQueryReq.getSqlFilterList())) {
            sqlFilters.addAll(orderQueryReq.getSqlFilterList());
        }
        // Created per call, since SimpleDateFormat is not thread-safe.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // dataType chooses the column for startTime and endTime: 2 is update_time, 3
        // delivery_time, 4 receive_time, and null or 1 create_time. Any other value adds no time
        // filter. Both bounds are inclusive, so 00:00:00 to 23:59:59 covers a whole day.
        if (orderQueryReq.getDataType() != null && !orderQueryReq.getDataType().equals(1)) {
            if (orderQueryReq.getDataType() == 2) {
                if (orderQueryReq.getStartTime() != null) {
                    sqlFilters.add(SqlFilter.ge("update_time", format.format(orderQueryReq.getStartTime())));
                }

                if (orderQueryReq.getEndTime() != null) {
                    sqlFilters.add(SqlFilter.le("update_time", format.format(orderQueryReq.getEndTime())));
                }
            } else if (orderQueryReq.getDataType() == 3) {
                if (orderQueryReq.getStartTime() != null) {
                    sqlFilters.add(SqlFilter.ge("delivery_time", format.format(orderQueryReq.getStartTime())));
                }

                if (orderQueryReq.getEndTime() != null) {
                    sqlFilters.add(SqlFilter.le("delivery_time", format.format(orderQueryReq.getEndTime())));
                }
            } else if (orderQueryReq.getDataType() == 4) {
                if (orderQueryReq.getStartTime() != null) {
                    sqlFilters.add(SqlFilter.ge("receive_time", format.format(orderQueryReq.getStartTime())));
                }
                if (orderQueryReq.getEndTime() != null) {
                    sqlFilters.add(SqlFilter.le("receive_time", format.format(orderQueryReq.getEndTime())));
                }
            }
        } else {
            if (orderQueryReq.getStartTime() != null) {
                sqlFilters.add(SqlFilter.ge("create_time", format.format(orderQueryReq.getStartTime())));
            }

            if (orderQueryReq.getEndTime() != null) {
                sqlFilters.add(SqlFilter.le("create_time", format.format(orderQueryReq.getEndTime())));
            }
        }

        // searchLimitBySeller 1 with no seller ids restricts to orders without a seller. Given
        // seller ids always restrict to those ids.
        if (orderQueryReq.getSearchLimitBySeller() != null && 1 == orderQueryReq.getSearchLimitBySeller().intValue() && CollectionUtils.isEmpty(orderQueryReq.getSellerIds())) {
            sqlFilters.add(SqlFilter.isNull("seller_id"));
        } else if (!CollectionUtils.isEmpty(orderQueryReq.getSellerIds())) {
            sqlFilters.add(SqlFilter.in("seller_id", orderQueryReq.getSellerIds()));
        }

        // The pay time range uses change_time, exclusive at the start and inclusive at the end.
        // Without both bounds no filter is added.
        if (orderQueryReq.getPayStartTime() != null && orderQueryReq.getPayEndTime() != null) {
            sqlFilters.add(SqlFilter.le("change_time", format.format(orderQueryReq.getPayEndTime())));
            sqlFilters.add(SqlFilter.gt("change_time", format.format(orderQueryReq.getPayStartTime())));
        }

        if (orderQueryReq.getInstanceId() != null) {
            sqlFilters.add(SqlFilter.in("instance_id",orderQueryReq.getInstanceId()));

        }

        if (orderQueryReq.getTenantId() != null) {
            sqlFilters.add(SqlFilter.in("tenant_id",orderQueryReq.getTenantId()));
        }

        if (!CollectionUtils.isEmpty(orderQueryReq.getReferrerIds())) {
            sqlFilters.add(SqlFilter.in("referrer_id", orderQueryReq.getReferrerIds()));
        }

        if (!CollectionUtils.isEmpty(orderQueryReq.getTradeNos())) {
            sqlFilters.add(SqlFilter.in("trade_no", orderQueryReq.getTradeNos()));
        }

        if (orderQueryReq.getDeliveryAddress() != null) {
            if (!StringUtils.isEmpty(orderQueryReq.getDeliveryAddress().getDeliveryName())) {
                // Name and mobile are matched as substrings of the deliveryAddress JSON column.
                sqlFilters.add(SqlFilter.like("delivery_address", "%" + orderQueryReq.getDeliveryAddress().getDeliveryName() + "%"));
            }

            if (!StringUtils.isEmpty(orderQueryReq.getDeliveryAddress().getDeliveryMobile())) {
                sqlFilters.add(SqlFilter.like("delivery_address", "%" + orderQueryReq.getDeliveryAddress().getDeliveryMobile() + "%"));
            }
        }

        // Number fields become substring LIKE filters and are cleared from the entity, so the
        // copied exact-match condition does not also apply.
        if (!StringUtils.isEmpty(orderQueryReq.getOrderNo())) {
            sqlFilters.add(SqlFilter.like("order_no", "%" + orderQueryReq.getOrderNo() + "%"));

            orderEo.setOrderNo(null);
        }

        if (!StringUtils.isEmpty(orderQueryReq.getThirdOrderNo())) {
            sqlFilters.add(SqlFilter.like("third_order_no", "%" + orderQueryReq.getThirdOrderNo() + "%"));

            orderEo.setThirdOrderNo(null);
        }

        if (!StringUtils.isEmpty(orderQueryReq.getThirdParentOrderNo())) {
            sqlFilters.add(SqlFilter.like("third_parent_order_no", "%" + orderQueryReq.getThirdParentOrderNo() + "%"));

            orderEo.setThirdParentOrderNo(null);
        }

        if (!StringUtils.isEmpty(orderQueryReq.getSaleChannelOrderNo())) {
            sqlFilters.add(SqlFilter.like("sale_channel_order_no", "%" + orderQueryReq.getSaleChannelOrderNo() + "%"));

            orderEo.setSaleChannelOrderNo(null);
        }

        if(orderQueryReq.getPlaceStartTime() != null && orderQueryReq.getPlaceEndTime() != null){
            sqlFilters.add(SqlFilter.le("place_time", format.format(orderQueryReq.getPlaceEndTime())));
            sqlFilters.add(SqlFilter.gt("place_time", format.format(orderQueryReq.getPlaceStartTime())));
        }

        if(!StringUtils.isEmpty(orderQueryReq.getOrderTradeStatus())){
            // A comma list such as "WAIT_PAY,DELIVERY" becomes an IN filter, and the copied single
            // value is cleared.
            String[] statusArray = orderQueryReq.getOrderTradeStatus().split(",");
            sqlFilters.add(SqlFilter.in("order_trade_status", Arrays.asList(statusArray)));
            orderEo.setOrderTradeStatus(null);
        }

        // Cleared so the end time copied from the request is not used as an equality condition.
        orderEo.setEndTime(null);

        if (orderQueryReq.getOrderTradeStatus() == null) {
            // With no status requested, only statuses in TCBJ_STATUS are listed. An empty string
            // adds neither this filter nor the IN filter above.
            sqlFilters.add(SqlFilter.in("order_trade_status", OrderTradeStatusEnum.TCBJ_STATUS));
        }

        // 如果 keyword 不为空 且 customerIds 不为空
        if (StringUtils.isNotBlank(orderQueryReq.getKeyword()) && CollectionUtils.isNotEmpty(orderQueryReq.getCustomerIds())) {
            // A keyword search combined with customer ids first finds matching trade numbers among
            // items; finding none returns an empty page at once.
            Set<String> tradeNos = tradeItemDas.queryTradeNoByKeywordAndCustomerIds(orderQueryReq.getKeyword(),orderQueryReq.getCustomerIds());
            if (CollectionUtils.isEmpty(tradeNos)) {
                return new PageInfo();
            }
            sqlFilters.add(SqlFilter.in("order_no",tradeNos));
        } else if (CollectionUtils.isNotEmpty(orderQueryReq.getCustomerIds())) {
            // Customer ids are stripped of blanks, parsed as longs and sorted, so ["12","","3"]
            // gives ["3","12"]. A non-numeric id throws NumberFormatException.
            sqlFilters.add(SqlFilter.in("customer_id", orderQueryReq.getCustomerIds().stream()
                    .filter(StringUtils::isNotBlank).map(Long::valueOf).sorted().map(String::valueOf).collect(Collectors.toList())));
        }

        // dr 0 keeps only rows that are not logically deleted.
        orderEo.setDr(0);
        orderEo.setSqlFilters(sqlFilters);
        orderEo.setOrderByDesc("id, user_id");
        // 指定订单号查询
        if (!StringUtils.isEmpty(orderQueryReq.getTradeNo())) {
            // A tradeNo request is matched exactly against order_no on top of every filter. It
            // comes back as a single page with total 1 or 0, whatever the number of rows.
            orderEo.setOrderNo(orderQueryReq.getTradeNo());
            orderEo.setEndTime(null);

            List<OrderEo> resultList = orderDas.select(orderEo);
            PageInfo<OrderEo> pageInfo = new PageInfo<>(resultList);
            if (CollectionUtils.isEmpty(resultList)) {
                pageInfo.setTotal(0L);
            } else {
                pageInfo.setTotal(1L);
            }
            pageInfo.setPageNum(pageNum);
            pageInfo.setPageSize(pageSize);
            pageInfo.setIsFirstPage(true);
            pageInfo.setIsLastPage(true);
            return pageInfo;
        }
        
        // 商品精准查询	
    	// 如果商品编码、名称不为空， 需要根据商品编码查询符合的订单号， 在根据订单号查询订单
        if (CollectionUtils.isNotEmpty(orderQueryReq.getItemCodes()) || CollectionUtils.isNotEmpty(orderQueryReq.getItemNames())
        		|| CollectionUtils.isNotEmpty(orderQueryReq.getBatchNos())) {

        	// Item code, name or batch search narrows the orders to those whose items match. Batch
        	// numbers become substring patterns, so B12 becomes %B12%. No match returns an empty
        	// page.
        	List<String> likeBatchNos = null;
        	if (CollectionUtils.isNotEmpty(orderQueryReq.getBatchNos())) {
        		likeBatchNos = orderQueryReq.getBatchNos().stream().map(e -> {return "%" + e + "%";}).collect(Collectors.toList());
        	}

        	Set<String> itemEos = tradeItemDas.qyeryTradeNoByItemAndBatchNo(orderQueryReq.getItemCodes(), orderQueryReq.getItemNames(), likeBatchNos);
        	
        	if (CollectionUtils.isEmpty(itemEos)) {
        		return new PageInfo();
        	}
        	sqlFilters.add(SqlFilter.in("order_no", itemEos));
        }
        
        
        
    	
    	// null tells the caller to query with the prepared orderEo.
    	return null;           
    }

    /**
     * Keyset paging for export: rows with id greater than maxOrderId, ascending by id, at most
     * pageSize. It applies the list query's time, number, address and status filters, but not the
     * seller, tenant IN, keyword, customer or item filters. With no status requested, it excludes
     * INIT rather than limiting to TCBJ_STATUS. Start with 0 and pass the last id of each batch
     * for the next.
     */
    @Override
    public List<OrderEo> queryExportByPage(OrderQueryReqDto orderQueryReq, Long maxOrderId, Integer pageSize) {
        OrderEo orderEo = OrderEo.newInstance();
        DtoHelper.dto2Eo(orderQueryReq, orderEo);
        orderEo.setInstanceId(orderQueryReq.getInstanceId());
        orderEo.setTenantId(orderQueryReq.getTenantId());
        List<SqlFilter> sqlFilters = new ArrayList<>();
        if (!CollectionUtils.isEmpty(orderQueryReq.getSqlFilterList())) {
            sqlFilters.addAll(orderQueryReq.getSqlFilterList());
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        if (orderQueryReq.getDataType() != null && !orderQueryReq.getDataType().equals(1)) {
            if (orderQueryReq.getDataType() == 2) {
                if (orderQueryReq.getStartTime() != null) {
                    sqlFilters.add(SqlFilter.ge("update_time", format.format(orderQueryReq.getStartTime())));
                }

                if (orderQueryReq.getEndTime() != null) {
                    sqlFilters.add(SqlFilter.le("update_time", format.format(orderQueryReq.getEndTime())));
                }
            } else if (orderQueryReq.getDataType() == 3) {
                if (orderQueryReq.getStartTime() != null) {
                    sqlFilters.add(SqlFilter.ge("delivery_time", format.format(orderQueryReq.getStartTime())));
                }

                if (orderQueryReq.getEndTime() != null) {
                    sqlFilters.add(SqlFilter.le("delivery_time", format.format(orderQueryReq.getEndTime())));
                }
            } else if (orderQueryReq.getDataType() == 4) {
                if (orderQueryReq.getStartTime() != null) {
                    sqlFilters.add(SqlFilter.ge("receive_time", format.format(orderQueryReq.getStartTime())));
                }
                if (orderQueryReq.getEndTime() != null) {
                    sqlFilters.add(SqlFilter.le("receive_time", format.format(orderQueryReq.getEndTime())));
                }
            }
        } else {
            if (orderQueryReq.getStartTime() != null) {
                sqlFilters.add(SqlFilter.ge("create_time", format.format(orderQueryReq.getStartTime())));
            }

            if (orderQueryReq.getEndTime() != null) {
                sqlFilters.add(SqlFilter.le("create_time", format.format(orderQueryReq.getEndTime())));
            }
        }

        if (orderQueryReq.getPayStartTime() != null && orderQueryReq.getPayEndTime() != null) {
            sqlFilters.add(SqlFilter.le("change_time", format.format(orderQueryReq.getPayEndTime())));
            sqlFilters.add(SqlFilter.gt("change_time", format.format(orderQueryReq.getPayStartTime())));
        }

        if (!CollectionUtils.isEmpty(orderQueryReq.getReferrerIds())) {
            sqlFilters.add(SqlFilter.in("referrer_id", orderQueryReq.getReferrerIds()));
        }

        if (!CollectionUtils.isEmpty(orderQueryReq.getTradeNos())) {
            sqlFilters.add(SqlFilter.in("trade_no", orderQueryReq.getTradeNos()));
        }

        if (orderQueryReq.getDeliveryAddress() != null) {
            if (!StringUtils.isEmpty(orderQueryReq.getDeliveryAddress().getDeliveryName())) {
                sqlFilters.add(SqlFilter.like("delivery_address", "%" + orderQueryReq.getDeliveryAddress().getDeliveryName() + "%"));
            }

            if (!StringUtils.isEmpty(orderQueryReq.getDeliveryAddress().getDeliveryMobile())) {
                sqlFilters.add(SqlFilter.like("delivery_address", "%" + orderQueryReq.getDeliveryAddress().getDeliveryMobile() + "%"));
            }
        }

        if (!StringUtils.isEmpty(orderQueryReq.getOrderNo())) {
            sqlFilters.add(SqlFilter.like("order_no", "%" + orderQueryReq.getOrderNo() + "%"));

            orderEo.setOrderNo(null);
        }

        if (!StringUtils.isEmpty(orderQueryReq.getThirdOrderNo())) {
            sqlFilters.add(SqlFilter.like("third_order_no", "%" + orderQueryReq.getThirdOrderNo() + "%"));

            orderEo.setThirdOrderNo(null);
        }

        if (!StringUtils.isEmpty(orderQueryReq.getThirdParentOrderNo())) {
            sqlFilters.add(SqlFilter.like("third_parent_order_no", "%" + orderQueryReq.getThirdParentOrderNo() + "%"));

            orderEo.setThirdParentOrderNo(null);
        }

        if (!StringUtils.isEmpty(orderQueryReq.getSaleChannelOrderNo())) {
            sqlFilters.add(SqlFilter.like("sale_channel_order_no", "%" + orderQueryReq.getSaleChannelOrderNo() + "%"));

            orderEo.setSaleChannelOrderNo(null);
        }

        if(orderQueryReq.getPlaceStartTime() != null && orderQueryReq.getPlaceEndTime() != null){
            sqlFilters.add(SqlFilter.le("place_time", format.format(orderQueryReq.getPlaceEndTime())));
            sqlFilters.add(SqlFilter.gt("place_time", format.format(orderQueryReq.getPlaceStartTime())));
        }

        if(!StringUtils.isEmpty(orderQueryReq.getOrderTradeStatus())){
            String[] statusArray = orderQueryReq.getOrderTradeStatus().split(",");
            sqlFilters.add(SqlFilter.in("order_trade_status", Arrays.asList(statusArray)));
            orderEo.setOrderTradeStatus(null);
        }

        orderEo.setEndTime(null);

        if (orderQueryReq.getOrderTradeStatus() == null) {
            sqlFilters.add(SqlFilter.ne("order_trade_status", OrderStatusEnum.INIT.getCode()));
        }

        // The id bound moves the window forward, so no row repeats between batches and ordering by
        // id keeps them contiguous.
        sqlFilters.add(SqlFilter.gt("id",maxOrderId));
        orderEo.setSqlFilters(sqlFilters);
        orderEo.setOrderBy("id");
        logger.info("查询导出的请求参数tr_order={}",JSON.toJSONString(orderEo));
        // Always page 1, since the id filter does the advancing.
        return orderDas.selectList(orderEo, 1, pageSize);
    }

	@Override
	public List<OrderRespDto> queryByPageForExportResp(OrderQueryReqDto orderQueryReq, Long maxOrderId, Integer pageSize) {
		//判断订单类型
		if(null == orderQueryReq.getOrderType() ){
			// Applies the same isSplit rule as the list query before the export query runs.
			orderQueryReq.setIsSplit(DefaultValue.NO);
		}else if(OrderTypeEnum.CHILDREN_ORDER.getType().equals(orderQueryReq.getOrderType())||
				OrderTypeEnum.PARENT_ORDER.getType().equals(orderQueryReq.getOrderType())
		){
			orderQueryReq.setIsSplit(orderQueryReq.getOrderType());
		}
		List<OrderRespDto> orderRepDtoList= Lists.newArrayList();
		List<OrderEo> orderEos = queryExportByPage(orderQueryReq, maxOrderId,pageSize);
		CubeBeanUtils.copyCollection(orderRepDtoList, orderEos, OrderRespDto.class);
		if (!org.springframework.util.CollectionUtils.isEmpty(orderEos)) {
			// The plain copy is replaced by the enriched conversion whenever rows exist.
			orderRepDtoList = getOrderRespDto(orderEos,orderQueryReq.getIsContainItem(),orderQueryReq.getIfExport());
		}
		return orderRepDtoList;
	}

	@Override
	public List<OrderBizRespDto> queryByPageForExportBizResp(OrderQueryReqDto orderQueryReq, Long maxOrderId, Integer pageSize) {
		// Goes through the proxy, then converts to biz DTOs. An empty result yields null, and
		// delivery info is added only for exports.
		List<OrderRespDto> orderRespDtoList = orderService.queryByPageForExportResp(orderQueryReq, maxOrderId, pageSize);
		if (CollectionUtils.isEmpty(orderRespDtoList)) {
			return null;
		}
		List<OrderBizRespDto> bizRespDtos = new ArrayList<>();
		CubeBeanUtils.copyCollection(bizRespDtos, orderRespDtoList, OrderBizRespDto.class);
		if (Boolean.TRUE.equals(orderQueryReq.getIfExport())) {
			orderService.fillDeliveryInfo(bizRespDtos);
		}
		return bizRespDtos;
	}

	/**
	 * Counts orders per trade status with one grouped query and fills only WAIT_PAY, WAIT_DELIVERY
	 * and DELIVERY. Other statuses are ignored, and absent ones stay null.
	 */
	@Override
	public OrderCountRespDto queryOrderCount(OrderQueryReqDto orderQueryReq) {
		OrderCountRespDto orderCountRespDto = new OrderCountRespDto();
		OrderQueryVo orderQueryVo = new OrderQueryVo();
		orderQueryVo.setUserId(orderQueryReq.getUserId());
		orderQueryVo.setInstanceId(orderQueryReq.getInstanceId());
		orderQueryVo.setTenantId(orderQueryReq.getTenantId());
		orderQueryVo.setOrderTradeStatus(orderQueryReq.getOrderTradeStatus());

		List<OrderStatusCountVo> list = orderDas.countOrderByStatus(orderQueryVo);
		if (CollectionUtils.isNotEmpty(list)) {
			list.forEach(vo -> {
				Integer num = vo.getNum();
				if ("WAIT_PAY".equals(vo.getOrderTradeStatus())) {
					orderCountRespDto.setWaitPayCount(num);
				}
				if ("WAIT_DELIVERY".equals(vo.getOrderTradeStatus())) {
					orderCountRespDto.setWaitDeliveryCount(num);
				}
				if ("DELIVERY".equals(vo.getOrderTradeStatus())) {
					orderCountRespDto.setDeliveryCount(num);
				}
			});
		}
		return orderCountRespDto;
	}

	/**
	 * B2B counters. Per-status counts come from countOrderByStatusTob, with five shipping statuses
	 * pooled into deliveryCount; it is 0 when rows came back but none pooled, and null when none
	 * came back. The refund count comes from the after-sales count. waitPayCount is counted
	 * separately: non-split orders of the given customers that are not PAYED and not closed,
	 * cancelled or draft, optionally limited to the shop.
	 */
	@Override
	public OrderCountTobRespDto queryOrderCountTob(OrderQueryReqDto orderQueryReq) {
		OrderCountTobRespDto orderCountTobRespDto = new OrderCountTobRespDto();
		OrderQueryVo orderQueryVo = new OrderQueryVo();
		orderQueryVo.setUserId(orderQueryReq.getUserId());
		orderQueryVo.setUserIds(orderQueryReq.getUserIds());
		orderQueryVo.setInstanceId(orderQueryReq.getInstanceId());
		orderQueryVo.setTenantId(orderQueryReq.getTenantId());
		orderQueryVo.setShopId(orderQueryReq.getShopId());
		orderQueryVo.setOrderTradeStatus(orderQueryReq.getOrderTradeStatus());

		List<OrderStatusCountVo> list = orderDas.countOrderByStatusTob(orderQueryVo);
		if (CollectionUtils.isNotEmpty(list)) {
			int deliveryCount = 0;
			for (OrderStatusCountVo vo : list) {
				Integer num = vo.getNum();
				if (OrderBizStatusTobEnum.WAIT_CS_AUDIT.getCode().equals(vo.getOrderTradeStatus())) {
					orderCountTobRespDto.setWaitCsAuditCount(num);
				}
				if (OrderBizStatusTobEnum.WAIT_FINANCE_AUDIT.getCode().equals(vo.getOrderTradeStatus())) {
					orderCountTobRespDto.setWaitFinanceAuditCount(num);
				}
				if (OrderBizStatusTobEnum.CONFIRM.getCode().equals(vo.getOrderTradeStatus())) {
					orderCountTobRespDto.setConfirmCount(num);
				}
				if (OrderBizStatusTobEnum.PART_DELIVERY.getCode().equals(vo.getOrderTradeStatus()) ||
						OrderBizStatusTobEnum.ALL_DELIVERY.getCode().equals(vo.getOrderTradeStatus()) ||
						OrderBizStatusTobEnum.PART_OUT_STORAGE.getCode().equals(vo.getOrderTradeStatus()) ||
						OrderBizStatusTobEnum.ALL_OUT_STORAGE.getCode().equals(vo.getOrderTradeStatus()) ||
						OrderBizStatusTobEnum.PART_CONFIRM.getCode().equals(vo.getOrderTradeStatus())) {
					deliveryCount += num;
				}
				if (OrderBizStatusTobEnum.WAIT_OUT_STORAGE.getCode().equals(vo.getOrderTradeStatus())) {
					orderCountTobRespDto.setWaitOutStorageCount(num);
				}
				if (OrderBizStatusTobEnum.DRAFT.getCode().equals(vo.getOrderTradeStatus())) {
					orderCountTobRespDto.setDraftCount(num);
				}
			}
			orderCountTobRespDto.setDeliveryCount(deliveryCount);
		}
		OrderStatusCountVo afterSalesCountVo = orderDas.countAfterSalesTob(orderQueryVo);
		orderCountTobRespDto.setRefundCount(afterSalesCountVo.getNum());

		OrderEo orderEo = new OrderEo();
		List<SqlFilter> sqlFilter = new ArrayList<>();
		// The request's userIds serve as the customer id list for the unpaid count.
		sqlFilter.add(SqlFilter.in("customer_id", orderQueryVo.getUserIds()));
		sqlFilter.add(SqlFilter.eq("is_split", YesNoEnum.NO.getValue()));
		sqlFilter.add(SqlFilter.ne("pay_status", OrderTradeStatusEnum.PAYED.getCode()));
		sqlFilter.add(SqlFilter.ne("order_trade_status", OrderTradeStatusEnum.CLOSE.getCode()));
		sqlFilter.add(SqlFilter.ne("order_trade_status", OrderTradeStatusEnum.CANCEL.getCode()));
		sqlFilter.add(SqlFilter.ne("order_trade_status", OrderTradeStatusEnum.DRAFT.getCode()));
		if(StringUtils.isNotBlank(orderQueryReq.getShopId())){
			sqlFilter.add(SqlFilter.eq("shop_id", orderQueryReq.getShopId()));
		}
		orderEo.setSqlFilters(sqlFilter);
		orderEo.setInstanceId(orderQueryVo.getInstanceId());
		orderEo.setTenantId(orderQueryVo.getTenantId());
		int waitPayCount = orderDas.count(orderEo);
		orderCountTobRespDto.setWaitPayCount(waitPayCount);
		return orderCountTobRespDto;
	}

	@Override
	public void modifyOrderBizStatus(String tradeNo, String status) {
		OrderEo orderEo = new OrderEo();
		// Sets only the biz status on every order row with the given trade number.
		orderEo.setBizStatus(status);
		List<SqlFilter> sqlFilters = new ArrayList<>();
		sqlFilters.add(SqlFilter.eq("trade_no", tradeNo));
		orderEo.setSqlFilters(sqlFilters);
		orderDas.updateSelectiveSqlFilter(orderEo);
	}

	@Override
	public void modifyOrder(OrderModReqDto order) {
		// Updates biz status, biz type, seller remark, tags and a non-blank extension on rows that
		// match both trade number and tenant, so no other tenant's orders are touched.
		OrderEo orderEo = new OrderEo();
		orderEo.setBizStatus(order.getBizStatus());
		orderEo.setBizType(order.getBizType());
		orderEo.setSellerRemark(order.getSellerRemark());
		if(StringUtils.isNotBlank(order.getExtension())){
			orderEo.setExtension(order.getExtension());
		}
		//订单标签
		orderEo.setOrderTags(order.getOrderTags());
		List<SqlFilter> sqlFilters = new ArrayList<>();
		sqlFilters.add(SqlFilter.eq("trade_no", order.getTradeNo()));
		sqlFilters.add(SqlFilter.eq("tenant_id", order.getTenantId()));
		orderEo.setSqlFilters(sqlFilters);
		orderDas.updateSelectiveSqlFilter(orderEo);
	}

	@Override
	public OrderCreateBo updateOrder(OrderCreateBo orderBo) {
		// Update pipeline: extension fields go into the extension's DTO class, the extension point
		// validates, base packing runs, then extension packing, the base save through the proxy,
		// and the extension save. Each stage receives the Bo returned by the one before.
		OrderReqDto orderReq = orderBo.getOrderReqDto();
		//处理参数，将自定义字段参数处理后添加到 orderReq 或 orderReq.orderDetailReqList 中
		orderReq = EoUtil.transformExtFieldsToDto(orderReq, orderCreateActionExtPt.getDtoClass());
		orderBo.setOrderReqDto(orderReq);

		//校验参数
		orderReq = orderCreateActionExtPt.validate(orderReq);

		//封装订单数据对象 Bo
		orderBo = packOrderBaseDetailInfoForUpdate(orderBo);

		//自定义扩展，添加字段封装 Bo
		orderBo = orderCreateActionExtPt.packBo_update(orderBo,orderReq);

		//数据库持久化订单信息
		orderService.saveOrderBaseDetailInfoForUpdate(orderBo);

		//保存订单数据，自定义扩展，持久化到数据库
		orderBo = orderCreateActionExtPt.save_update(orderBo,orderReq);

		return orderBo;
	}

	@Override
	public OrderEo queryExpireOrder(String tradeNo, Date expireTime) {
		// Returns the first order with this trade number, or null.
		OrderEo orderEo = OrderEo.newInstance();
		List<SqlFilter> sqlFilters = new ArrayList<>();
		sqlFilters.add(SqlFilter.eq("trade_no", tradeNo));
		orderEo.setSqlFilters(sqlFilters);
		List<OrderEo> orderEos = orderDas.select(orderEo);
		return orderEos != null && !orderEos.isEmpty() ? orderEos.get(0) : null;
	}

	@Override
	public Boolean checkOrderExpireAndCloseTime(String tradeNo, Date expireTime, Date closeTime) {
		OrderEo orderEo = OrderEo.newInstance();
		List<SqlFilter> sqlFilters = new ArrayList<>();
		sqlFilters.add(SqlFilter.eq("trade_no", tradeNo));
		sqlFilters.add(SqlFilter.eq("order_status", OrderStatusEnum.INIT.getCode()));
		orderEo.setSqlFilters(sqlFilters);
		List<OrderEo> orderEos = orderDas.select(orderEo);
		if(orderEos!=null && !orderEos.isEmpty()) {
			if(orderEos.get(0).getCloseTime()==null) {
				return false;
			}
			logger.info("当前时间{}过期时间{}", DateUtil.getDateFormat(expireTime,"yyyy-MM-dd HH:mm:ss"),DateUtil.getDateFormat(orderEos.get(0).getCloseTime(),"yyyy-MM-dd HH:mm:ss"));
			if(orderEos.get(0).getCloseTime().before(expireTime)) {
				return false;
			}
			return false;
		}
		return true;
	}


	@Override
	public void modifyOrderCloseTime(String tradeNo, Date closeTime) {
		// The order must have a pay trade, else PAY_RECORD_NOT_EXIST. Close time is set on every
		// order with the trade number, and a pay task is scheduled for that time with the pay
		// trade's number, tenant and instance.
		TradeEo tradeEo = iTradeService.getPayTrade(tradeNo);
		if (tradeEo == null) {
			logger.info("找不到订单的交易流程");
			throw new BizException(TradeExceptionCode.PAY_RECORD_NOT_EXIST.getCode(), TradeExceptionCode.PAY_RECORD_NOT_EXIST.getMsg());
		}
		OrderEo orderEo = OrderEo.newInstance();
		orderEo.setCloseTime(closeTime);
		List<SqlFilter> sqlFilters = new ArrayList<>();
		sqlFilters.add(SqlFilter.eq("trade_no", tradeNo));
		orderEo.setSqlFilters(sqlFilters);
		orderDas.updateSelectiveSqlFilter(orderEo);
		scheduleService.addPayTask(tradeNo, tradeEo.getTradeNo(), closeTime, tradeEo.getTenantId(), tradeEo.getInstanceId());
	}

	@Override
	public void validateCompPay(List<SubOrderPayReqDto> subOrderPayReqDtoList) {
		// Checks a combined payment of sub-orders. Each must exist, be INIT (cancelled gives
		// ORDER_CANCELED, other states ORDER_PAYED) and not be a split parent. When any child
		// under the same parent has a pay amount different from its total, every child of that
		// parent must be in the request. For example, C1 at 90 of 100 and C2 at 50 of 50, paid
		// with C1 alone, fails because C2 is missing.
		List<String> discountOrderNoList = new ArrayList<>();

		subOrderPayReqDtoList.forEach(subOrderPayReqDto -> {
			// Orders already collected from a discounted group are skipped, so siblings are not
			// loaded again.
			if (!discountOrderNoList.contains(subOrderPayReqDto.getTradeNo())) {
				OrderEo orderEo = this.getByOrderNo(subOrderPayReqDto.getTradeNo());
				if (null == orderEo) {
					throw new BizException(TradeExceptionCode.ORDER_NO_EXIT.getCode(), TradeExceptionCode.ORDER_NO_EXIT.getMsg());
				}
				if (OrderStatusEnum.CANCEL.getCode().equals(orderEo.getOrderStatus())) {
					throw new BizException(TradeExceptionCode.ORDER_CANCELED.getCode(), TradeExceptionCode.ORDER_CANCELED.getMsg());
				}
				if (!OrderStatusEnum.INIT.getCode().equals(orderEo.getOrderStatus())) {
					throw new BizException(TradeExceptionCode.ORDER_PAYED.getCode(), TradeExceptionCode.ORDER_PAYED.getMsg());
				}
				if (DefaultValue.YES.equals(orderEo.getIsSplit())) {
					throw new BizException(TradeExceptionCode.COMP_PAY_ORDER_NO_ERROR.getCode(), TradeExceptionCode.COMP_PAY_ORDER_NO_ERROR.getMsg());
				}
				// "0" marks an order without a parent; any other value loads every sibling.
				if (!"0".equals(orderEo.getParentOrderNo())) {
					List<OrderEo> orderEoList = this.getByParentOrderNo(orderEo.getParentOrderNo());
					boolean hasDiscountSubOrder = false;
					List<String> list = new ArrayList<>();
					for (OrderEo order : orderEoList) {
						// compareTo ignores scale, so 100.0 and 100.00 count as equal.
						if (order.getPayAmount().compareTo(order.getTotalAmount()) != 0) {
							hasDiscountSubOrder = true;
						}
						list.add(order.getTradeNo());

					}
					if (hasDiscountSubOrder) {
						discountOrderNoList.addAll(list);
					}
				}
			}
		});

		for (String discountOrderNo : discountOrderNoList) {
			boolean exist = false;
			for (SubOrderPayReqDto subOrderPayReqDto : subOrderPayReqDtoList) {
				if (discountOrderNo.equals(subOrderPayReqDto.getTradeNo())) {
					exist = true;
					break;
				}
			}
			if (!exist) {
				throw new BizException(TradeExceptionCode.DISCOUNT_SUB_ORDER_MUST_BE_ALL_PAY.getCode(), TradeExceptionCode.DISCOUNT_SUB_ORDER_MUST_BE_ALL_PAY.getMsg());
			}

		}
	}


    /***
     * 取消订单校验
     * @param tradeNo
     * @return
     */
    @Override
    public Set<String> validateCancel(String tradeNo) {
        //获取订单
        OrderEo orderEo = this.getByOrderNo(tradeNo);

        //空校验
        if (null == orderEo) {
            throw new BizException(TradeExceptionCode.ORDER_NO_EXIT.getCode(), TradeExceptionCode.ORDER_NO_EXIT.getMsg());
        }
        //普通订单 不校验
        if (DefaultValue.NO.equals(orderEo.getIsSplit()) && "0".equals(orderEo.getParentOrderNo())) {
            // null tells the caller to cancel this order alone. A plain order that is not split
            // and has parent "0" needs no sibling checks.
            return null;
        }

        //CHIMEN 设备类型的订单 不校验
        if (OrderDeviceType.CHIMEN.getCode().equals(orderEo.getDeviceType()) ) {
            // CHIMEN device orders also skip the checks and are cancelled alone.
            return null;
        }

        /**
         * 对于拆单: 1. 普通单，直接取消
         *         2. 父订单取消,要判断所有的子单是否存在支付记录
         */
        if (DefaultValue.YES.equals(orderEo.getIsSplit())) {
            //父单取消
            List<OrderEo> orderEoList = this.getByParentOrderNo(orderEo.getOrderNo());

            // Children already cancelled are left out; the set lists the children to cancel
            // together with the parent.
            Set<String> orderNos = orderEoList.stream().filter(order -> !OrderStatusEnum.CANCEL.getCode().equals(order.getOrderStatus())).map(o -> o.getOrderNo()).collect(Collectors.toSet());

            Set<String> tradeTypes = new HashSet<>();
            tradeTypes.add("PAY");
            tradeTypes.add("INTEGRAL_PAY");
            // 子单对应的支付
            tradeTypes.add("SUB_ORDER_PAY");

            //获取所有子单的子流水 支付记录
            List<TradeEo> tradeEos = tradeService.getChildrenTrade(orderNos, tradeTypes);

            //如果为空==>所有子单都没有支付 可以直接取消
            if (CollectionUtils.isEmpty(tradeEos)) {
                // When no child has a payment trade of the PAY, INTEGRAL_PAY or SUB_ORDER_PAY
                // type, every listed child can be cancelled.
                return orderNos;
            }

            //子单存在支付流水==>校验是否有支付成功的子单
            Map<String, List<TradeEo>> tradeEoMap = tradeEos.stream().collect(Collectors.groupingBy(StdTradeEo::getParentTradeNo));

            // Trades are grouped by parent trade number and looked up by each child's trade
            // number, so a child's trade number is the parent of its payment trades. Pay records
            // are fetched once for all those trade numbers.
            Set<String> payNos = tradeEos.stream().map(o -> o.getTradeNo()).collect(Collectors.toSet());
            //获取支付成功的支付流水
            List<PayRecordRespDto> payRecordRespDtos = payService.getPaySuccessRecords(payNos);

            Map<String, List<PayRecordRespDto>> tradePayMap = payRecordRespDtos.stream().collect(Collectors.groupingBy(PayRecordRespDto::getTradeNo));


            // A single successful pay record under any child blocks cancelling the parent.
            orderEoList.forEach(order -> {
                List<TradeEo> orderTradeList = tradeEoMap.get(order.getTradeNo());

                if (CollectionUtils.isNotEmpty(orderTradeList)) {
                    orderTradeList.forEach(orderTrade -> {
                        List<PayRecordRespDto> payRecordRespDtoList = tradePayMap.get(orderTrade.getTradeNo());
                        if (CollectionUtils.isNotEmpty(payRecordRespDtoList)) {
                            //有支付成功的子单 不能全部取消
                            throw new BizException(TradeExceptionCode.ORDER_CAN_NOT_CANCEL_SUB_ORDER_PAYED.getCode(), TradeExceptionCode.ORDER_CAN_NOT_CANCEL_SUB_ORDER_PAYED.getMsg());
                        }
                    });
                }
            });
            return orderNos;
        }

        // 子单取消
        if (orderEo.getCustomerId() == null) {
            // For a child order whose customerId is null, every sibling must be at full price,
            // with pay not below total. For example, a sibling paying 80 of 100 raises
            // DISCOUNT_SUB_ORDER_MUST_BE_ALL_CANCEL.
            List<OrderEo> orderEoList = this.getByParentOrderNo(orderEo.getParentOrderNo());

            orderEoList.forEach(order -> {
                if (order.getPayAmount().compareTo(order.getTotalAmount()) < 0) {
                    //特价商品拆单必须全部取消
                    throw new BizException(TradeExceptionCode.DISCOUNT_SUB_ORDER_MUST_BE_ALL_CANCEL.getCode(), TradeExceptionCode.DISCOUNT_SUB_ORDER_MUST_BE_ALL_CANCEL.getMsg());
                }
            });
        }

        // Other child orders pass with null and are cancelled alone.
        return null;
    }


    @Override
    public Integer count(String filter) {
        // filter is a JSON object parsed into OrderQueryVo by property name.
        OrderQueryVo orderQueryVo = JSON.parseObject(filter, OrderQueryVo.class);
        return orderDas.countRefererIdOrderNum(orderQueryVo);
    }

    @Override
    public List<TradeItemRespDto> countItem(OrderItemReqDto orderItemReqDto) {
        OrderQueryVo orderQueryVo = new OrderQueryVo();

        // Orders with a pay time that were updated between the requested start and now.
        List<OrderEo> select = orderDas.select(SqlFilterBuilder.create(OrderEo.class).isNotNull("pay_time").ge("update_time", orderItemReqDto.getUpdateStartTime()).le("update_time", new Date()).eo());
        if(CollectionUtils.isEmpty(select)){
            // Returns null, not an empty list, when no order qualifies.
            return null;
        }
        List<String> orderNos = select.stream().map(StdOrderEo::getTradeNo).collect(Collectors.toList());
        // Both trade and order numbers go into the lookup, deduplicated, so items stored under
        // either number are counted for the requested cargo codes.
        orderNos.addAll(select.stream().map(StdOrderEo::getOrderNo).collect(Collectors.toList()));
        orderQueryVo.setOrderNos(orderNos.stream().distinct().collect(Collectors.toList()));
        orderQueryVo.setCargoCodes(orderItemReqDto.getCargoCodes());
        List<TradeItemEo> tradeItemEos = orderDas.countItem(orderQueryVo);
        return EoUtil.eoListToDtoList(tradeItemEos, TradeItemRespDto.class);
    }

    @Override
    public BigDecimal sumPayAmount(String filter) {
        // The JSON filter is parsed as OrderQueryVo and summed by the DAS query.
        OrderQueryVo orderQueryVo = JSON.parseObject(filter, OrderQueryVo.class);

        return orderDas.sumPayAmount(orderQueryVo);
    }

    @Override
    public Set<String> queryRefererIdNoReply(String filter) {
        OrderQueryVo orderQueryVo = JSON.parseObject(filter, OrderQueryVo.class);
        Set<OrderEo> orderEos = orderDas.queryRefererIdNoReply(orderQueryVo);
        if(CollectionUtils.isNotEmpty(orderEos)){
            // Null entries are dropped before referrer ids are collected; the result is null when
            // nothing is found.
            return orderEos.stream().filter(orderEo -> null != orderEo).map(orderEo -> orderEo.getReferrerId()).collect(Collectors.toSet());
        }
        return null;
    }

    @Transactional(rollbackFor = Exception.class)
    public OrderCreateRespDto addOrder(OrderReqDto orderBo, boolean saveDetail) {
        // Reached through aopProxy(), so this method's transaction applies. Packing already
        // inserts the address row and, with saveDetail, the items; the order row is inserted last.
        OrderEo order = packOrderEoWithDetailSaved(orderBo, saveDetail);

        orderDas.insert(order);
        OrderCreateRespDto respDto = new OrderCreateRespDto();
        // The response copies matching request properties and then the generated order number.
        respDto = BeanCopierUtils.copyWithReturn(orderBo, respDto);
        respDto.setOrderNo(order.getOrderNo());
        return respDto;
    }

    /**
     * 将订单ReqDto 参数，组件主表的 分销相关字段
     *
     */
    private void applyDistributorMainTableFieldsFromOrderReq(OrderReqDto orderReqDto, OrderEo order) {
        // Either argument null makes this a no-op.
        if (orderReqDto == null || order == null) {
            return;
        }
        order.setDistributorCusId(orderReqDto.getDistributorCusId());
        order.setDistributorCode(orderReqDto.getDistributorCode());
        order.setDistributorName(orderReqDto.getDistributorName());
        order.setDistributorCreditCode(orderReqDto.getDistributorCreditCode());
        order.setDealerCode(orderReqDto.getDealerCode());
        order.setDealerCreditCode(orderReqDto.getDealerCreditCode());
    }

    @Override
    public OrderCreateBo packOrderBaseDetailInfo(OrderCreateBo baseInfoBo) {
        // Builds order, item and address entities for a new order without writing them. With a
        // flow, the order number is the request's or the current flow number. Without a flow, a
        // missing trade number is generated. Shop data fills organization, shop code and the
        // pickup address. The first item's item type and bus type set the order's item type and
        // the integral biz type.
        OrderReqDto orderReqDto = baseInfoBo.getOrderReqDto();
        // 构建OrderEo
        OrderEo order = OrderEo.newInstance();
        baseInfoBo.setOrderEo(order);
        if (baseInfoBo.ifUseFlow()) {
            // A blank request number takes the flow's current number. It is written back into the
            // request so later steps see the same number.
            String orderNo = StringUtils.isBlank(orderReqDto.getOrderNo()) ? baseInfoBo.getCurrentFlowNo() : orderReqDto.getOrderNo();
            order.setTradeNo(orderNo);
            order.setOrderNo(orderNo);
            order.setFlowDefId(baseInfoBo.getCurrentFlowDefId());

            orderReqDto.setOrderNo(orderNo);
            orderReqDto.setTradeNo(orderNo);
        } else if(StringUtils.isEmpty(orderReqDto.getTradeNo())) {
            orderReqDto.setTradeNo(TradeUtil.generateTradeNo());
        }

        // Copies the request into the entity. The order number is then forced to the trade number,
        // overriding any copied value.
        DtoHelper.dto2Eo(orderReqDto, order);
        applyDistributorMainTableFieldsFromOrderReq(orderReqDto, order);
        // 单据流水号
        order.setOrderNo(orderReqDto.getTradeNo());
        // 订单冻结状态
        if(StringUtils.isEmpty(order.getFrozenStatus())) {
            order.setFrozenStatus(FreezeStatusEnum.DEFAULT.getCode());
        }
        // 订单状态
        if(StringUtils.isEmpty(order.getOrderStatus())) {
            order.setOrderStatus(OrderStatusEnum.INIT.getCode());
        }
        // Trade status follows the request when present, else INIT.
        order.setOrderTradeStatus(orderReqDto.getOrderTradeStatus() == null ? OrderStatusEnum.INIT.getCode() : orderReqDto.getOrderTradeStatus());

        if (orderReqDto.getIsSplit() != null) {
            order.setIsSplit(orderReqDto.getIsSplit());
        } else {
            order.setIsSplit(DefaultValue.NO);
        }

        //下单时间 未设置时取当前时间
        if (order.getPlaceTime() == null) {
            order.setPlaceTime(new Date());
        }

        baseInfoBo.setOrderEo(order);

        List<TradeItemReqDto> tradeItems = orderReqDto.getOrderItems();
        // 构建订单实物信息TradeItemEo
        if (CollectionUtils.isNotEmpty(tradeItems)) {
            List<TradeItemEo> tradeItemEos = tradeItems.stream()
                    .map(t -> {
                        TradeItemEo tradeItemEo = EoUtil.dtoToEo(t, TradeItemEo.class);

                        //交易项记录号
                        tradeItemEo.setTradeItemNo(TradeUtil.generateTradeNo(orderReqDto.getTradeNo()));
                        //流水号
                        tradeItemEo.setTradeNo(orderReqDto.getTradeNo());
                        //设置用户id
                        tradeItemEo.setUserId(orderReqDto.getUserId());
                        //设置是否赠品
                        tradeItemEo.setGift(t.getGift());
                        //兑换商品活动id
                        tradeItemEo.setExchangeActivityId(t.getExchangeActivityId());
                        // Items take the order's customer id, set during the copy above, so both
                        // rows agree.
                        tradeItemEo.setCustomerId(order.getCustomerId());
                        // Market price falls back to the item's own price.
                        if (Objects.isNull(tradeItemEo.getItemMarketPrice())) {
                            tradeItemEo.setItemMarketPrice(tradeItemEo.getItemPrice());
                        }
                        //一些必填字段需要判空处理
                        this.checkNullParams(tradeItemEo);

                        return tradeItemEo;
                    }).collect(Collectors.toList());

            baseInfoBo.setTradeItemEoList(tradeItemEos);
        }
        //查询门店信息
        ShopDto shopDto = shopQueryApi.queryById(Long.valueOf(order.getShopId())).getData();
        //原地址信息设置配货仓库
        orderReqDto.getDeliveryAddress().setPickupType(orderReqDto.getPickupType());
        // The request address carries pickup type, shipping type and warehouse into the JSON
        // stored on the order. The order needs a numeric shop id, used for the shop lookup just
        // before.
        orderReqDto.getDeliveryAddress().setShippingType(orderReqDto.getShippingType());
        orderReqDto.getDeliveryAddress().setWarehouseSerial(orderReqDto.getWarehouseSerial());
        //更新收货地址json
        order.setDeliveryAddress(JSON.toJSONString(orderReqDto.getDeliveryAddress()));

        // 构建派送地址实体
        OrderAddressEo orderAddressEo = EoUtil.dtoToEo(orderReqDto.getDeliveryAddress(), OrderAddressEo.class);

        if(null != orderReqDto.getShippingType() && ShippingTypeEnum.getByType(orderReqDto.getShippingType()) != null){
            orderAddressEo.setDeliveryType(ShippingTypeEnum.getByType(orderReqDto.getShippingType()).getCode());
        }

        orderAddressEo.setOrderNo(order.getOrderNo());
        orderAddressEo.setId(null);
        // A saved user address id replaces region codes, names and coordinates with the user
        // service's record. An address not found yields an empty record, which sets those fields
        // to null. Coordinates change only when present.
        if(orderReqDto.getDeliveryAddress() != null && orderReqDto.getDeliveryAddress().getId() != null) {
            AddressDto addressDto = RestResponseHelper.extractData(userInfoQueryApi.queryAddressById(orderReqDto.getDeliveryAddress().getId(), "{}"));
            addressDto = addressDto == null ? new AddressDto() : addressDto;
            orderAddressEo.setProvinceCode(addressDto.getProvinceCode());
            orderAddressEo.setProvinceName(addressDto.getProvince());
            orderAddressEo.setCityCode(addressDto.getCityCode());
            orderAddressEo.setCityName(addressDto.getCity());
            orderAddressEo.setAreaCode(addressDto.getDistrictCode());
            orderAddressEo.setAreaName(addressDto.getDistrict());
            if(addressDto.getLocationX() != null) {
                orderAddressEo.setLongitude(addressDto.getLocationX());
            }
            if(addressDto.getLocationY() != null) {
                orderAddressEo.setLatitude(addressDto.getLocationY());
            }
            orderAddressEo.setAddressId(orderReqDto.getDeliveryAddress().getId());
        }

        // Pickup orders take the shop's delivery address as the order's region and street. A shop
        // without one only logs a warning.
        if (ShippingTypeEnum.PICKUP.getType().equals(orderReqDto.getShippingType())) {
            ShopDeliveryDto shopDeliveryDto = shopDto.getShopDeliveryDto();
            if (null != shopDeliveryDto) {
                orderAddressEo.setProvinceCode(shopDeliveryDto.getAddressProvince());
                orderAddressEo.setCityCode(shopDeliveryDto.getAddressCity());
                orderAddressEo.setAreaCode(shopDeliveryDto.getAddressRegion());
                orderAddressEo.setProvinceName(shopDeliveryDto.getAddressProvinceName());
                orderAddressEo.setCityName(shopDeliveryDto.getAddressCityName());
                orderAddressEo.setAreaName(shopDeliveryDto.getAddressRegionName());
                orderAddressEo.setDetailed(shopDeliveryDto.getDetailAddress());
            } else {
                logger.warn("自提订单：{}找不到对应的店铺：{}地址信息", order.getOrderNo(), order.getShopId());
            }
        }


        baseInfoBo.setOrderAddressEo(orderAddressEo);

        //设置 组织 信息
        if (Objects.nonNull(shopDto)) {
            // A missing organization defaults to id 0 and a fixed default organization name.
            order.setOrganizationId(Objects.nonNull(shopDto.getOrganizationId()) ? shopDto.getOrganizationId().longValue() : 0L);
            order.setOrganizationName(Objects.nonNull(shopDto.getOrganizationName()) ? shopDto.getOrganizationName() : "默认组织");
            order.setShopBusinessForm(Objects.nonNull(shopDto.getBusinessForm()) ? shopDto.getBusinessForm() : null);
            order.setShopCode(shopDto.getCode());
        }
        //设置 运营方式
        Integer itemType = tradeItems.stream().findFirst().get().getItemType();
        order.setItemType(itemType);
        
        // 设置积分类型订单
        Integer busType = tradeItems.stream().findFirst().get().getBusType();
        // An integral bus type on the first item makes the whole order an integral order.
        if(busType != null && ItemBusTypeEnum.INTEGRAL.getType().intValue() == busType.intValue()){
            order.setBizType(OrderBizTypeEnum.INTEGRALORDER.getType().toString());
        }
        
        baseInfoBo.setOrderEo(order);
        return baseInfoBo;
    }

    
    /**
     * 保存订单相关的详细内容
     * @param orderCreateBo 订单BO对象
     */
    @Transactional
    @Override
    public void saveOrderBaseDetailInfo(OrderCreateBo orderCreateBo) {
        // The method-level @Transactional replaces the class settings, so here only unchecked
        // exceptions roll back. For dropship orders the merged extension is put on the entity
        // before insert and written again by order number right after.
        if (orderCreateBo.getOrderEo() != null) {
            String dropshipExtension = buildDropshipOrderExtension(orderCreateBo);
            if (StringUtils.isNotBlank(dropshipExtension)) {
                orderCreateBo.getOrderEo().setExtension(dropshipExtension);
            }
            orderDas.insert(orderCreateBo.getOrderEo());
            refreshDropshipOrderExtension(orderCreateBo, dropshipExtension);
        }

        if(orderCreateBo.getOrderAddressEo() != null) {
            OrderAddressEo orderAddressEo = orderCreateBo.getOrderAddressEo();
            // The street name is appended to the address text; defaultString keeps a null street
            // from adding the word "null".
            orderAddressEo.setAddress(orderAddressEo.getAddress() + StringUtils.defaultString(orderAddressEo.getStreetName()));
            orderAddressDas.insert(orderAddressEo);
        }

        if(CollectionUtils.isNotEmpty(orderCreateBo.getTradeItemEoList())) {
            // Catalog names are filled before the batch insert.
            tradeItemService.setCatalogNames(orderCreateBo.getTradeItemEoList());
            tradeItemDas.insertBatch(orderCreateBo.getTradeItemEoList());
        }

        Map<String, Object> extFields = orderCreateBo.getOrderReqDto().getExtFields();

        // 删除原订单
        if (MapUtils.isNotEmpty(extFields) && extFields.get("origOrderId") != null) {
            orderDas.deleteById(Long.valueOf((String) extFields.get("origOrderId")));
        }
    }

    /**
     * 订单提交时，根据 orderReqDto 构建代发订单扩展字段
     * @param orderCreateBo
     * @return
     */
    private String buildDropshipOrderExtension(OrderCreateBo orderCreateBo) {
        // Merges, in rising priority, the entity's extension JSON, the request's extension JSON
        // and the request's ext fields, so later keys overwrite earlier ones: {a:1} then {a:2}
        // gives {a:2}. Returns null for non-dropship orders or when the merge is empty.
        OrderReqDto orderReqDto = orderCreateBo.getOrderReqDto();
        OrderEo orderEo = orderCreateBo.getOrderEo();
        if (orderReqDto == null || orderEo == null || !isDropshipOrder(orderReqDto, orderEo)) {
            return null;
        }

        JSONObject extension = parseExtension(orderEo.getExtension());
        extension.putAll(parseExtension(orderReqDto.getExtension()));
        if (MapUtils.isNotEmpty(orderReqDto.getExtFields())) {
            extension.putAll(orderReqDto.getExtFields());
        }
        return extension.isEmpty() ? null : extension.toJSONString();
    }

    private boolean isDropshipOrder(OrderReqDto orderReqDto, OrderEo orderEo) {
        // Biz type "6" marks a dropship order. It is checked on the request, the entity, the
        // request's extension JSON and its ext fields. String.valueOf lets a numeric 6 in ext
        // fields match too.
        if ("6".equals(orderReqDto.getBizType()) || "6".equals(orderEo.getBizType())) {
            return true;
        }
        JSONObject extension = parseExtension(orderReqDto.getExtension());
        if ("6".equals(extension.getString("bizType"))) {
            return true;
        }
        return MapUtils.isNotEmpty(orderReqDto.getExtFields()) && "6".equals(String.valueOf(orderReqDto.getExtFields().get("bizType")));
    }

    private JSONObject parseExtension(String extension) {
        // Blank or unparsable text gives an empty object, so the merge never fails; a parse error
        // is only logged.
        if (StringUtils.isBlank(extension)) {
            return new JSONObject();
        }
        try {
            return JSONObject.parseObject(extension);
        } catch (Exception e) {
            logger.warn("订单扩展字段解析失败, extension={}", extension, e);
            return new JSONObject();
        }
    }

    private void refreshDropshipOrderExtension(OrderCreateBo orderCreateBo, String dropshipExtension) {
        // A patch update that touches only the extension column, matched by order number. It is
        // skipped when there is no extension or no number.
        if (StringUtils.isBlank(dropshipExtension)) {
            return;
        }

        String orderNo = orderCreateBo.getOrderEo().getOrderNo();
        if (StringUtils.isBlank(orderNo)) {
            return;
        }

        OrderEo patch = OrderEo.newInstance();
        patch.setExtension(dropshipExtension);

        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(com.brasanor.eo.SqlFilter.eq("order_no", orderNo));
        patch.setSqlFilters(sqlFilters);
        orderDas.updateSelectiveSqlFilter(patch);

        logger.info("一件代发订单扩展字段保存确认, orderNo={}, extension={}", orderNo, dropshipExtension);
    }


    /**
     * 组装订单实体并保存收货地址，可选保存订单明细
     */
    @Deprecated
    private OrderEo packOrderEoWithDetailSaved(OrderReqDto orderBo, boolean saveDetail) {
        // Unlike packOrderBaseDetailInfo, this writes while packing: the address row is inserted
        // here and, with saveDetail, the items too, but the order row is left to the caller. Order
        // status is always INIT, whatever the request says, and place time is always now.
        OrderEo order = OrderEo.newInstance();
        DtoHelper.dto2Eo(orderBo, order);
        applyDistributorMainTableFieldsFromOrderReq(orderBo, order);
        order.setOrderNo(orderBo.getTradeNo());
        //冻结状态直接写死
        order.setFrozenStatus(FreezeStatusEnum.DEFAULT.getCode());
        //订单初始状态
        order.setOrderStatus(OrderStatusEnum.INIT.getCode());
        order.setOrderTradeStatus(orderBo.getOrderTradeStatus() == null ? OrderStatusEnum.INIT.getCode()
                : orderBo.getOrderTradeStatus());
        //设置订单是否拆单 可能是空
        if (orderBo.getIsSplit() != null) {
            order.setIsSplit(orderBo.getIsSplit());
        } else {
            order.setIsSplit(DefaultValue.NO);
        }
        order.setPlaceTime(new Date());

        // 保存收获地址
        orderBo.getDeliveryAddress().setPickupType(orderBo.getPickupType());
        //增加配送方式
        orderBo.getDeliveryAddress().setShippingType(orderBo.getShippingType());
        orderBo.getDeliveryAddress().setWarehouseSerial(orderBo.getWarehouseSerial());

        order.setDeliveryAddress(JSON.toJSONString(orderBo.getDeliveryAddress()));
        OrderAddressEo orderAddressEo = EoUtil.dtoToEo(orderBo.getDeliveryAddress(), OrderAddressEo.class);
        if (ShippingTypeEnum.getByType(orderBo.getShippingType()) != null) {
            orderAddressEo.setDeliveryType(ShippingTypeEnum.getByType(orderBo.getShippingType()).getCode());
        }

        /*****************保存地址信息*****************/
        orderAddressEo.setOrderNo(order.getOrderNo());
        orderAddressEo.setId(null);
        orderAddressDas.insert(orderAddressEo);

        // The first ext info with this order's shop id supplies the buyer remark and the invoice
        // id. The invoice id is stored as a long under "invoice" in the extension JSON; a
        // non-numeric value throws NumberFormatException.
        if (CollectionUtils.isNotEmpty(orderBo.getExtInfos())) {
            for (OrderExtInfoDto extInfoDto : orderBo.getExtInfos()) {
                if (order.getShopId().equals(extInfoDto.getShopId().toString())) {
                    order.setBuyerRemark(extInfoDto.getBuyerRemark());
                    //设置发票
                    JSONObject extenJson = null;
                    if (StringUtils.isEmpty(order.getExtension())) {
                        extenJson = new JSONObject();
                    } else {
                        extenJson = JSONObject.parseObject(order.getExtension());
                    }
                    if (StringUtils.isNotBlank(extInfoDto.getInvoice())) {
                        extenJson.put("invoice", Long.valueOf(extInfoDto.getInvoice()));
                    }
                    order.setExtension(extenJson.toJSONString());
                    break;
                }
            }
        }

        List<TradeItemEo> tradeItemEos = null;
        List<TradeItemReqDto> tradeItems = orderBo.getOrderItems();
        List<TradeItemReqDto> giftItems = orderBo.getGiftItems();
        // Gift items are appended to the request's own item list, so the request changes and the
        // gifts also count in the integral and type reads below.
        if (saveDetail && CollectionUtils.isNotEmpty(tradeItems)) {

            if (CollectionUtils.isNotEmpty(giftItems)) {
                tradeItems.addAll(giftItems);
            }

            tradeItemEos = tradeItems.stream().map(t -> {
                TradeItemEo tradeItemEo = EoUtil.dtoToEo(t, TradeItemEo.class);
                // An item is cycle-buy when it has a cycle type. Cycle values are joined with
                // commas, so [1,3,5] becomes "1,3,5".
                tradeItemEo.setCycleBuy(t.getCycleType() != null);
                if (ArrayUtils.isNotEmpty(t.getCycleValue())) {
                    tradeItemEo.setCycleValue(StringUtils.join(t.getCycleValue(), ","));
                }
                tradeItemEo.setTradeItemNo(TradeUtil.generateTradeNo(orderBo.getTradeNo()));
                tradeItemEo.setTradeNo(orderBo.getTradeNo());
                tradeItemEo.setUserId(orderBo.getUserId());
                checkNullParams(tradeItemEo);
                return tradeItemEo;
            }).collect(Collectors.toList());

            // Cargo codes are filled through the proxy before the items are added.
            orderService.setCargoCodeBySkuId(tradeItemEos);

            tradeItemService.addItems(tradeItemEos);
        }
        // Integral sums only positive values: items with 100, null and 0 give 100. The sum is
        // narrowed to int.
        long sumIntegral=tradeItems.stream().filter(tradeItem->tradeItem.getIntegral()!=null&&tradeItem.getIntegral()>0).mapToLong(TradeItemReqDto::getIntegral).sum();
        orderBo.setIntegral((int)sumIntegral);
        order.setIntegral((int)sumIntegral);

        Integer itemType=tradeItems.stream().findFirst().get().getItemType();
        order.setItemType(itemType);
        Integer busType=tradeItems.stream().findFirst().get().getBusType();
        if(busType!=null&&ItemBusTypeEnum.INTEGRAL.getType().intValue()==busType.intValue()){//如果是积分兑换
        	order.setBizType(OrderBizTypeEnum.INTEGRALORDER.getType().toString());
        }
        
        // 查询店铺信息. 关联组织信息
        ShopBaseDto shopDto = shopQueryApi.queryBaseById(Long.valueOf(order.getShopId())).getData();
        if (Objects.nonNull(shopDto)) {
            order.setOrganizationId(shopDto.getOrganizationId());
            order.setOrganizationName(shopDto.getOrganizationName());
        }
        return order;
    }


    /**
     * Fills the cargo serial from the sku service for items that have a sku code. Items with no
     * code, or no matching sku, keep theirs. Every exception is logged and swallowed, including
     * the IllegalStateException that Collectors.toMap throws on duplicate sku codes in the
     * response, so callers continue without cargo codes.
     */
    @Override
    public void setCargoCodeBySkuCode(List<TradeItemEo> tradeItemEos) {
        try {
            
            List<String> skuCodes = tradeItemEos.stream().filter(tradeItem->StringUtils.isNotEmpty(tradeItem.getSkuCode())).map(tradeItem->tradeItem.getSkuCode()).collect(Collectors.toList());
            if(CollectionUtils.isNotEmpty(skuCodes)){
                Map<String,ItemSkuRespDto> warehouseEoMap = new HashedMap();
                List<ItemSkuRespDto> itemSkus = (List) itemSkuQueryApi.queryBySkuCode(skuCodes).getData();
                if(CollectionUtils.isNotEmpty(itemSkus)){
                    warehouseEoMap = itemSkus.stream().collect(Collectors.toMap(ItemSkuRespDto::getCode, w->w));
                }
                if (!warehouseEoMap.isEmpty()) {
                    for (TradeItemEo tradeItemEo : tradeItemEos) {
                        if(StringUtils.isEmpty(tradeItemEo.getSkuCode())){
                            continue;
                        }
                        ItemSkuRespDto itemSkuRespDto = warehouseEoMap.get(tradeItemEo.getSkuCode());
                        if (null == itemSkuRespDto) {
                            continue;
                        }
                        tradeItemEo.setCargoSerial(itemSkuRespDto.getCargoCode());
                    }
                }
            }
        } catch (Exception e) {
            logger.error("订单商品设置货品编码出现异常.e:{}", e.getMessage(), e);
        }
    }



    /**
     * Matches by sku code like setCargoCodeBySkuCode, but sends every item's code to the query
     * without first removing empty ones. Failures are logged and swallowed in the same way.
     */
    @Override
    public void setCargoCodeBySkuId(List<TradeItemEo> tradeItemEos) {
        try {
            List<String> skuCodes = tradeItemEos.stream().map(tradeItem->tradeItem.getSkuCode()).collect(Collectors.toList());
            if(CollectionUtils.isNotEmpty(skuCodes)){
                Map<String,ItemSkuRespDto> warehouseEoMap = new HashMap<>();
                List<ItemSkuRespDto> itemSkus = (List) itemSkuQueryApi.queryBySkuCode(skuCodes).getData();
                if(CollectionUtils.isNotEmpty(itemSkus)){
                    warehouseEoMap = itemSkus.stream().collect(Collectors.toMap(ItemSkuRespDto::getCode, v->v));
                }
                if (!warehouseEoMap.isEmpty()) {
                    for (TradeItemEo tradeItemEo : tradeItemEos) {
                        ItemSkuRespDto itemSkuRespDto = warehouseEoMap.get(tradeItemEo.getSkuCode());
                        if (null == itemSkuRespDto) {
                            continue;
                        }
                        tradeItemEo.setCargoSerial(itemSkuRespDto.getCargoCode());
                    }
                }
            }
        } catch (Exception e) {
            logger.error("订单商品设置货品编码出现异常.e:{}", e.getMessage(), e);
        }
    }

    /**
     * Defaults for columns that must not be null: zero for prices, amounts, counts and flags;
     * "online" for shop type; "0" for serial and id strings; empty text for names and codes; item
     * type 1 and dr 0. Present values, even zero, are kept, while blank strings count as missing
     * for the fields defaulted with defaultIfBlank.
     */
    private void checkNullParams(TradeItemEo tradeItemEo) {
        tradeItemEo.setItemPrice(ObjectUtils.defaultIfNull(tradeItemEo.getItemPrice(), BigDecimal.ZERO));
        tradeItemEo.setItemOrigPrice(ObjectUtils.defaultIfNull(tradeItemEo.getItemOrigPrice(), BigDecimal.ZERO));
        tradeItemEo.setShopType(StringUtils.defaultIfBlank(tradeItemEo.getShopType(), "online"));
        tradeItemEo.setCatalogSerial(StringUtils.defaultIfBlank(tradeItemEo.getCatalogSerial(), "0"));
        tradeItemEo.setBrandSerial(StringUtils.defaultIfBlank(tradeItemEo.getBrandSerial(), "0"));
        tradeItemEo.setItemType(ObjectUtils.defaultIfNull(tradeItemEo.getItemType(), 1));
        tradeItemEo.setItemSerial(StringUtils.defaultIfBlank(tradeItemEo.getItemSerial(), "0"));
        tradeItemEo.setItemVer(StringUtils.defaultIfBlank(tradeItemEo.getItemVer(), "0"));
        tradeItemEo.setShopId(StringUtils.defaultIfBlank(tradeItemEo.getShopId(), "0"));
        tradeItemEo.setSkuSerial(StringUtils.defaultIfBlank(tradeItemEo.getSkuSerial(), "0"));
        tradeItemEo.setThirdSkuSerial(StringUtils.defaultIfBlank(tradeItemEo.getThirdSkuSerial(), "0"));
        tradeItemEo.setCargoSrc(StringUtils.defaultString(tradeItemEo.getCargoSrc()));
        tradeItemEo.setCargoSerial(StringUtils.defaultString(tradeItemEo.getCargoSerial()));
        tradeItemEo.setItemName(StringUtils.defaultString(tradeItemEo.getItemName()));
        tradeItemEo.setItemNum(ObjectUtils.defaultIfNull(tradeItemEo.getItemNum(), 0));
        tradeItemEo.setPriceType(ObjectUtils.defaultIfNull(tradeItemEo.getPriceType(), 0));
        tradeItemEo.setPayTotalAmount(ObjectUtils.defaultIfNull(tradeItemEo.getPayTotalAmount(), BigDecimal.ZERO));
        tradeItemEo.setSkuDesc(StringUtils.defaultString(tradeItemEo.getSkuDesc()));
        tradeItemEo.setDiscounted(ObjectUtils.defaultIfNull(tradeItemEo.getDiscounted(), 0));
        tradeItemEo.setIsNotCondition(ObjectUtils.defaultIfNull(tradeItemEo.getIsNotCondition(), 0));
        tradeItemEo.setDr(ObjectUtils.defaultIfNull(tradeItemEo.getDr(), 0));
    }


    /**
     * 恢复订单
     */
    @Override
    public OrderReqDto recoverOrderReq(OrderEo orderEo) {
    	
        // Rebuilds a request from a stored order. Properties are copied by name, the address is
        // parsed from the order's JSON column, and items are read by the order number and copied
        // into item DTOs.
        OrderReqDto orderReqDto = new OrderReqDto();
        BeanUtils.copyProperties(orderEo, orderReqDto);

        OrderAddressReqDto orderAddressReqDto = JSON.parseObject(orderEo.getDeliveryAddress(), OrderAddressReqDto.class);
        orderReqDto.setDeliveryAddress(orderAddressReqDto);

        List<TradeItemEo> tradeItemEos = tradeItemService.queryByTradeNo(orderEo.getOrderNo());

        if (CollectionUtils.isNotEmpty(tradeItemEos)) {
            List<TradeItemReqDto> items = tradeItemEos.stream().map(tradeItemEo -> {
                TradeItemReqDto tradeItemReqDto = new TradeItemReqDto();
                BeanUtils.copyProperties(tradeItemEo, tradeItemReqDto);
                return tradeItemReqDto;
            }).collect(Collectors.toList());

            orderReqDto.setOrderItems(items);
        }
        return orderReqDto;
    }

    @Override
	public OrderPreviewRespDto countAndPreviewOrderAmount(OrderPreviewReqDto order) {
		// Preview pricing. Without activities, amounts are recomputed locally. With activities,
		// the activity service builds the preview. Then either a system split prices each child
		// with freight, or plain freight and rebate apportionment apply. Finally freight is folded
		// into the total and items and gift context are attached. The request's items and amounts
		// are changed in place.
		OrderPreviewRespDto orderPreviewRespDto = new OrderPreviewRespDto();
		if (order.getActivity() == null || CollectionUtils.isEmpty(order.getActivity().getActivityList())) {
            //不参与活动计算金额
			logger.info("计算订单金额(不参与活动) order.totalAmount: {}", order.getTotalAmount());
    		// isCountTotalPay true recomputes each item's payTotalAmount as price times count
    		// before summing; the call goes through the proxy.
    		OrderReqDto orderReqDto = orderService.countOrderAmount(order, true);
    		orderPreviewRespDto.setTotalAmount(order.getTotalAmount());
    		orderPreviewRespDto.setPayAmount(orderReqDto.getPayAmount());
    		orderPreviewRespDto.setTotalIntegral(order.getTotalIntegral());
		} else {
			logger.info("计算订单金额(参与活动) order.totalAmount: {}", order.getTotalAmount());
			orderPreviewRespDto = extlOrderActivityService.viewActivity(order);
		}
		logger.info("orderPreviewRespDto.totalAmount: {}", orderPreviewRespDto.getTotalAmount());

		// 计算运费
		if (orderService.isSplitOrder(order) && "Y".equalsIgnoreCase(order.getIsSplitBySys())) {
			// Runs only when the split service says the order splits and isSplitBySys is Y.
			OrderSplitReqDto orderSplitReqDto = orderService.splitOrderAndCountFreight(order);
			orderPreviewRespDto.setOrderSplit(orderSplitReqDto);
			List<OrderReqDto> childrenOrderList = orderSplitReqDto.getChildrenOrderList();
			// Only a split into more than one child replaces the preview's amounts with the
			// parent's sums and adds the split list. Rebates are not applied on the split path.
			if (!CollectionUtils.isEmpty(childrenOrderList) && childrenOrderList.size() > 1) {
				List<SplitOrderRespDto> splitOrderRespDtos = childrenOrderList.stream().map(orderReqDto -> {
					SplitOrderRespDto splitOrderRespDto = new SplitOrderRespDto();
					List<TradeItemRespDto> orderItems = BeanUtil.copyList(orderReqDto.getOrderItems(), TradeItemRespDto.class);
					splitOrderRespDto.setOrderItems(orderItems);
					orderReqDto.setTotalAmount(orderReqDto.getTotalAmount());
					splitOrderRespDto.setPayAmount(orderReqDto.getPayAmount());
					splitOrderRespDto.setFreightAmount(orderReqDto.getFreightAmount());
					Integer presentPoint = sumPresentPoint(orderReqDto.getOrderItems());
					splitOrderRespDto.setPresentPoint(presentPoint);
					splitOrderRespDto.setStartingPric(orderReqDto.getStartingPric());
					return splitOrderRespDto;
				}).collect(Collectors.toList());
				orderPreviewRespDto.setPayAmount(order.getPayAmount());
				orderPreviewRespDto.setDiscountAmount(order.getDiscountAmount());
				orderPreviewRespDto.setStartingPric(order.getStartingPric());
				orderPreviewRespDto.setSplitList(splitOrderRespDtos);
			}
		} else {
			// Freight is added onto the request's payAmount by this call.
			OrderReqDto orderReqDto = orderService.countFreight(order);
			// An integral order, with total integral present and at least 0, keeps a zero or
			// negative pay as it is; other orders are clamped to 0.0.
			boolean isIntegralOrder = null != orderReqDto.getTotalIntegral() && orderReqDto.getTotalIntegral() >= 0;
			if (!isIntegralOrder && orderReqDto.getPayAmount().compareTo(BigDecimal.ZERO) <= 0) {
				orderReqDto.setPayAmount(BigDecimal.valueOf(0.0));
			}
			Integer presentPoint = sumPresentPoint(orderReqDto.getOrderItems());
			orderPreviewRespDto.setPayAmount(orderReqDto.getPayAmount());
			orderPreviewRespDto.setStartingPric(order.getStartingPric());
			orderPreviewRespDto.setTotalAmount(orderReqDto.getTotalAmount());
			orderPreviewRespDto.setDiscountAmount(orderReqDto.getDiscountAmount());
			orderPreviewRespDto.setFreightAmount(orderReqDto.getFreightAmount());
			orderPreviewRespDto.setFreightRuleDes(orderReqDto.getFreightDes());
			orderPreviewRespDto.setPresentPoint(presentPoint);

			logger.info("orderReqDto.totalAmount: {}", orderReqDto.getTotalAmount());
			//填充rebate分摊所需数据准备
			order.setShopId(order.getOrderItems().get(0).getShopId());
			// The first item's shop is set on the request just before this call for the rebate
			// step.
			buildRebate(order, orderPreviewRespDto);
            logger.info("totalAmount: {}, buildRebate: {}, {}", orderPreviewRespDto.getTotalAmount(), JSON.toJSONString(order), JSON.toJSONString(orderPreviewRespDto));
		}

		List<TradeItemRespDto> tradeItemRespDtos = Lists.newArrayList();
		List<TradeItemReqDto> tradeItemReqDtos = order.getOrderItems();
		CubeBeanUtils.copyCollection(tradeItemRespDtos, tradeItemReqDtos, TradeItemRespDto.class);
		orderPreviewRespDto.setOrderItems(tradeItemRespDtos);
		// Freight is folded into totalAmount, so goods of 200 and freight of 10 show 210.
		// totalAmount must be set by this point.
		orderPreviewRespDto.setTotalAmount(orderPreviewRespDto.getTotalAmount().add(null != orderPreviewRespDto.getFreightAmount() ? orderPreviewRespDto.getFreightAmount() : BigDecimal.ZERO));

		// 抵用
		orderPreviewRespDto.setDeduction(order.isDeduction());
		// Copies gift-related context from the request; it runs on every preview.
		fillGiftActionContext(order, orderPreviewRespDto);

        logger.info("totalAmount: {}, buildRebate_1: {}", orderPreviewRespDto.getTotalAmount(), JSON.toJSONString(orderPreviewRespDto));

		return orderPreviewRespDto;
	}


    @Override
    public OrderPreviewRespDto countAndPreviewSeckillOrderAmount(OrderPreviewReqDto order) {
        // Seckill preview without activity lookup or freight. Total is market price times count,
        // pay is item price times count, and discount is (market − original) times count, counted
        // only when positive. For example, market 100, original 80, price 60 and count 2 give
        // total 200, pay 120 and discount 40. The rebate then applies.
        OrderPreviewRespDto orderPreviewRespDto = new OrderPreviewRespDto();
        BigDecimal marketPriceAmount = BigDecimal.ZERO;
        BigDecimal totalAmount= BigDecimal.ZERO;
        BigDecimal payAmount= BigDecimal.ZERO;
        BigDecimal totalDiscountAmount= BigDecimal.ZERO;
        for (TradeItemReqDto tradeItemReqDto : order.getOrderItems()) {
            if(tradeItemReqDto.getItemOrigPrice()==null){
                tradeItemReqDto.setItemOrigPrice(BigDecimal.ZERO);
            }
            if(tradeItemReqDto.getItemPrice()==null){
                tradeItemReqDto.setItemPrice(BigDecimal.ZERO);
            }
            if(tradeItemReqDto.getItemMarketPrice()==null){
                tradeItemReqDto.setItemMarketPrice(BigDecimal.ZERO);
            }
            // getItemNum must not be null; the paid total is recomputed from the item price for
            // every item.
            tradeItemReqDto.setPayTotalAmount(tradeItemReqDto.getItemPrice().multiply(new BigDecimal(tradeItemReqDto.getItemNum())));
            if(tradeItemReqDto.getPayTotalAmount()==null){
                tradeItemReqDto.setPayTotalAmount(BigDecimal.ZERO);
            }
            //计算商品金额
            BigDecimal itemTotalAmount = tradeItemReqDto.getItemOrigPrice().multiply(BigDecimal.valueOf(tradeItemReqDto.getItemNum()));
            totalAmount = totalAmount.add(itemTotalAmount);
            payAmount = payAmount.add(tradeItemReqDto.getPayTotalAmount());
            marketPriceAmount = marketPriceAmount.add(tradeItemReqDto.getItemMarketPrice().multiply(BigDecimal.valueOf(tradeItemReqDto.getItemNum())));
            BigDecimal subtract = tradeItemReqDto.getItemMarketPrice().subtract(tradeItemReqDto.getItemOrigPrice());
            BigDecimal discountTotalAmount = subtract.multiply(BigDecimal.valueOf(tradeItemReqDto.getItemNum()));
            // A non-positive difference, such as an original price above market, is neither stored
            // on the item nor added to the discount.
            if(BigDecimal.ZERO.compareTo(discountTotalAmount)<0){
                tradeItemReqDto.setDiscountTotalAmount(discountTotalAmount);
                totalDiscountAmount = totalDiscountAmount.add(tradeItemReqDto.getDiscountTotalAmount());
            }

        }
        orderPreviewRespDto.setTotalAmount(marketPriceAmount);
        orderPreviewRespDto.setPayAmount(payAmount);
        orderPreviewRespDto.setDiscountAmount(totalDiscountAmount);
        orderPreviewRespDto.setTotalDiscountAmount(totalDiscountAmount);
        orderPreviewRespDto.setFreightAmount(BigDecimal.ZERO);

        //填充rebate分摊所需数据准备
        order.setShopId(order.getOrderItems().get(0).getShopId());
        // The first item's shop is set for the rebate step, as in the general preview.
        buildRebate(order, orderPreviewRespDto);

        logger.info("buildRebate: {}, {}", JSON.toJSONString(order), JSON.toJSONString(orderPreviewRespDto));
        List<TradeItemRespDto> tradeItemRespDtos = Lists.newArrayList();
        List<TradeItemReqDto> tradeItemReqDtos = order.getOrderItems();
        CubeBeanUtils.copyCollection(tradeItemRespDtos, tradeItemReqDtos, TradeItemRespDto.class);
        orderPreviewRespDto.setOrderItems(tradeItemRespDtos);

        //抵用
        orderPreviewRespDto.setDeduction(order.isDeduction());
        fillGiftActionContext(order, orderPreviewRespDto);

        logger.info("buildRebate_1: {}", JSON.toJSONString(orderPreviewRespDto));

        return orderPreviewRespDto;
    }

	/**
	 * Copies biz type, gift account flag and offline amount. The customer id is set only when it
	 * is all digits; StringUtils.isNumeric is false for null and empty. Gift items are copied when
	 * present.
	 */
	private void fillGiftActionContext(OrderPreviewReqDto order, OrderPreviewRespDto orderPreviewRespDto) {
		orderPreviewRespDto.setBizType(order.getBizType());
		orderPreviewRespDto.setGiftAccount(order.isGiftAccount());
		orderPreviewRespDto.setOfflineAmount(order.getOfflineAmount());
		if (StringUtils.isNumeric(order.getCustomerId())) {
			orderPreviewRespDto.setCustomerId(Long.valueOf(order.getCustomerId()));
		}
		if (CollectionUtils.isNotEmpty(order.getGiftItems())) {
			List<TradeItemRespDto> giftItems = Lists.newArrayList();
			CubeBeanUtils.copyCollection(giftItems, order.getGiftItems(), TradeItemRespDto.class);
			orderPreviewRespDto.setGiftItems(giftItems);
		}
	}

	private void buildRebate(OrderPreviewReqDto order, OrderPreviewRespDto orderPreviewRespDto) {
        // Applies a rebate total only when it is greater than zero. With a rule, only non-gift
        // items whose sub type the rule covers, or every sub type when it contains ALL, and whose
        // sku is not blacklisted share the rebate; excluded items get 0. Without a rule, all
        // non-gift items share it. Either way payAmount drops by the full rebate, floored at zero.
        logger.info("buildRebate_原始: {}", JSON.toJSONString(order));
        //总分摊金额
        BigDecimal totalRebateAmount = order.getTotalRebateAmount();
        BigDecimal releaseRebateAmount = totalRebateAmount;
        //判断订单是否存在优惠券和是否有折扣规则
        if(totalRebateAmount != null && 0 < totalRebateAmount.compareTo(BigDecimal.ZERO)) {
            // Only a request that names a rule goes through the rule's coverage and blacklist.
            logger.info("order_rebate_ruleId: {}", order.getRuleId());
            if(order.getRuleId() != null){
                RestResponse<RuleRespDto> ruleRespDtoRestResponse = rebateRuleQueryApi.queryRuleById(order.getRuleId());
                RuleRespDto ruleRespDto = RestResponseHelper.extractData(ruleRespDtoRestResponse);
                List<String> ruleObjectType = new ArrayList<>();
                // Rule content types are turned into their codes for the sub-type test.
                ruleRespDto.getRuleContent().forEach(ruleUseRuleContentReqDto -> {
                    ruleObjectType.add(ruleUseRuleContentReqDto.getType().toCode());
                });
                List<ItemBaseDto> blacklistItem = ruleRespDto.getBlacklistItem();
                if(blacklistItem == null){
                    blacklistItem = new ArrayList<>();
                }
                List<Long> blackSkuId = blacklistItem.stream().map(ItemBaseDto::getSkuId).collect(Collectors.toList());
                List<TradeItemReqDto> newOrderItem = new ArrayList<>();
                for(TradeItemReqDto orderItem : order.getOrderItems()){
                    //查询优惠券是否存在适用物品范围，将优惠券分摊金额设为0
                    if(!ruleObjectType.contains("ALL")){
                        // The sku serial is parsed as a long only when the sub type is covered,
                        // because || stops at the first true test.
                        if(!ruleObjectType.contains(RebateHelper.subTypeInteger2String(orderItem.getSubType())) ||
                                (blackSkuId.contains(Long.parseLong(orderItem.getSkuSerial())))){
                            orderItem.setRebateAmount(BigDecimal.ZERO);
                            continue;
                        }
                    }
                    // getGift is unboxed, so every item needs a gift flag; 0 means an ordinary
                    // item that shares the rebate.
                    if(orderItem.getGift() == 0){
                        newOrderItem.add(orderItem);
                    }else {
                        orderItem.setRebateAmount(BigDecimal.ZERO);
                    }
                }
                logger.info("newOrderItem参数：{}", JSON.toJSONString(newOrderItem));
                // Apportionment runs only when at least one item qualifies; the pay reduction
                // below happens regardless.
                if(CollectionUtils.isNotEmpty(newOrderItem)) {
                    rebateHelper.apportionmentAmount(order, totalRebateAmount, newOrderItem);
                }
                //处理实付总金额
                BigDecimal payAmount = orderPreviewRespDto.getPayAmount().subtract(totalRebateAmount);
                // The full rebate is subtracted from pay, so pay 50 with rebate 80 shows 0.
                orderPreviewRespDto.setPayAmount(BigDecimal.ZERO.max(payAmount));
                orderPreviewRespDto.setTotalRebateAmount(totalRebateAmount);
            }else{
                //剔除赠品
                BigDecimal totalAmount = order.getOrderItems().stream()
                        .filter(item -> item.getGift().intValue() == 0)
                        .map(item -> item.getPayTotalAmount() == null ? BigDecimal.ZERO : item.getPayTotalAmount())
                        .reduce(BigDecimal.ZERO,BigDecimal::add);
                // Without a rule, every non-gift item takes part in the apportionment.
                List<TradeItemReqDto> joinApportionmentItems = order.getOrderItems().stream().filter(e -> e.getGift().intValue() == 0).collect(Collectors.toList());
                rebateHelper.apportionmentAmount(order, totalRebateAmount,joinApportionmentItems);

                // The apportioned sum is computed only for the log, not applied to pay.
                BigDecimal shareTotalAmount = order.getOrderItems().stream().filter(e -> e.getRebateAmount() != null).map(TradeItemReqDto::getRebateAmount).reduce(BigDecimal.ZERO, BigDecimal::add);
                logger.info("无折扣规则_总分摊金额大于分摊金额[{},{}]",shareTotalAmount,totalRebateAmount);
                // Pay again drops by the full rebate total, floored at zero.
                BigDecimal payAmount = orderPreviewRespDto.getPayAmount().subtract(totalRebateAmount);
                orderPreviewRespDto.setPayAmount(BigDecimal.ZERO.max(payAmount));
                orderPreviewRespDto.setTotalRebateAmount(totalRebateAmount);
            }
        }
    }

	@Deprecated
	protected static BigDecimal getTotalPrice(TradeItemReqDto tradeItem) {
		return tradeItem.getItemMarketPrice().multiply(BigDecimal.valueOf(tradeItem.getItemNum())).subtract(Optional.ofNullable(tradeItem.getDiscountTotalAmount()).orElse(BigDecimal.ZERO));
	}

	private Integer sumPresentPoint(List<TradeItemReqDto> orderItems) {
		// Sums present points over items, with a null counting as 0.
		return orderItems.stream().mapToInt(reqDto -> reqDto.getPresentPoint() == null ? 0 : reqDto.getPresentPoint()).sum();
	}

	@Override
	public OrderReqDto countOrderAmountAndFreight(OrderReqDto order) {
		// Direct calls without the proxy. Amounts come first because countFreight adds freight
		// onto the payAmount set here.
		OrderReqDto orderReqDto = countOrderAmount(order);
		// 运费信息
		return countFreight(orderReqDto);
	}

	@Override
	public OrderReqDto countOrderAmount(OrderReqDto orderReqDto,boolean isCountTotalPay) {
		BigDecimal totalAmount = BigDecimal.ZERO;// 商品总金额
		BigDecimal payAmount = BigDecimal.ZERO;	 // 总支付金额
		long totalIntegral = 0;

		for (TradeItemReqDto tradeItemReqDto : orderReqDto.getOrderItems()) {
			if(tradeItemReqDto.getItemOrigPrice()==null){
				tradeItemReqDto.setItemOrigPrice(BigDecimal.ZERO);
			}
			if(tradeItemReqDto.getItemPrice()==null){
				tradeItemReqDto.setItemPrice(BigDecimal.ZERO);
			}
			// Market price is always overwritten with the item price.
			tradeItemReqDto.setItemMarketPrice(tradeItemReqDto.getItemPrice());
			// With isCountTotalPay, payTotalAmount becomes price times count; otherwise the
			// incoming value is kept, and null becomes zero.
			if(isCountTotalPay){
				tradeItemReqDto.setPayTotalAmount(tradeItemReqDto.getItemPrice().multiply(new BigDecimal(tradeItemReqDto.getItemNum())));
			}
			if(tradeItemReqDto.getPayTotalAmount()==null){
				tradeItemReqDto.setPayTotalAmount(BigDecimal.ZERO);
			}

			logger.info("itemId={}, itemCode={}, itemOrigPrice={}, itemNum={}",
					tradeItemReqDto.getId(), tradeItemReqDto.getItemCode(), tradeItemReqDto.getItemOrigPrice(), tradeItemReqDto.getItemNum());
			//计算商品金额
			BigDecimal itemTotalAmount = tradeItemReqDto.getItemOrigPrice().multiply(BigDecimal.valueOf(tradeItemReqDto.getItemNum()));
			// totalAmount always uses the original price, even for integral items.
			totalAmount = totalAmount.add(itemTotalAmount);

			//积分类型商品
			if(tradeItemReqDto.getBusType()!=null && ItemBusTypeEnum.INTEGRAL.getType().intValue()==tradeItemReqDto.getBusType() ){
				// Cash type 2 means integral plus cash; cashAmount must be set for it.
				if(tradeItemReqDto.getCashType()!=null && 2==tradeItemReqDto.getCashType()){//积分+现金
					payAmount = payAmount.add(tradeItemReqDto.getCashAmount().multiply(BigDecimal.valueOf(tradeItemReqDto.getItemNum())));
				}
				// Integral accumulates per item as count times cashIntegral into a long total.
				totalIntegral+=tradeItemReqDto.getItemNum()*tradeItemReqDto.getCashIntegral();
			}else{
				payAmount = payAmount.add(tradeItemReqDto.getPayTotalAmount());
			}

		}
		// The request is changed in place and returned.
		orderReqDto.setTotalAmount(totalAmount);
		orderReqDto.setPayAmount(payAmount);
		orderReqDto.setTotalIntegral(totalIntegral);

		return orderReqDto;
	}

	@Override
	public OrderReqDto countOrderAmount(OrderReqDto orderReqDto) {
		// Keeps each item's existing payTotalAmount.
		return countOrderAmount(orderReqDto,false);
	}

	@Override
	public OrderEo queryDetailByThirdOrderNo(String thirdOrderNo, String parentThirdOrderNo) {
		// Filters by whichever of the two numbers is non-empty. With both empty the entity carries
		// no condition and the first row returned is used.
		OrderEo orderEo = new OrderEo();
		if (!StringUtils.isEmpty(thirdOrderNo)) {
			orderEo.setThirdOrderNo(thirdOrderNo);
		}
		if (!org.springframework.util.StringUtils.isEmpty(parentThirdOrderNo)) {
			orderEo.setThirdParentOrderNo(parentThirdOrderNo);
		}

		List<OrderEo> orderEos = orderDas.select(orderEo);
		return CollectionUtils.isEmpty(orderEos) ? null : orderEos.get(0);
	}

    @Override
    public Boolean ifSubVirtualStock(OrderReqDto orderReqDto) {
        if (null != orderReqDto.getActivity() && CollectionUtils.isNotEmpty(orderReqDto.getActivity().getActivityList())) {
            for (OrderActivityInfoReqDto orderActivityBizReqDto : orderReqDto.getActivity().getActivityList()) {
                if (null == orderActivityBizReqDto.getType()) {
                    continue;
                }
                if (orderActivityBizReqDto.getType().equals(1)) {
                    return true;
                }
            }
        }
        return true;
    }

    /**
     * 判断是否秒杀
     */
    @Override
    public boolean checkIfSkill(OrderReqDto orderReq) {
        // 活动
        if (null != orderReq.getActivity() && CollectionUtils.isNotEmpty(orderReq.getActivity().getActivityList())) {
            // Any activity entry of the seckill type makes the order a seckill order.
            for (OrderActivityInfoReqDto orderActivityInfoReqDto : orderReq.getActivity().getActivityList()) {
                if (ActivityConstant.SECKILL_ACTIVITY.equals(orderActivityInfoReqDto.getType())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean checkIfSkill(OrderEo orderEo) {
        // Runs the same test against the activity rows stored for the order.
        List<OrderActivityEo> orderActivityEos = orderActivityService.queryActivityByOrderNo(orderEo.getOrderNo());
        if (CollectionUtils.isEmpty(orderActivityEos)) {
            return false;
        }
        for (OrderActivityEo orderActivityEo : orderActivityEos) {
            if (ActivityConstant.SECKILL_ACTIVITY.equals(orderActivityEo.getType())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 调用虚仓接口进行预占
     */
    @Override
    public void subOrderStock(OrderReqDto orderReqDto) {
        // 使用扩展外部库存接口
        extlOrderStockService.subVirStock(orderReqDto);
    }

    /**
     * 调用虚仓接口进行回退预占
     */
    @Override
    public void rollbackOrderStock(OrderEo orderEo) {
        // 使用扩展外部库存接口
        extlOrderStockService.rollbackVirStock(orderEo);
    }

    /**
     * 调用虚仓接口进行回退预占
     */
    @Override
    public void rollbackOrderStockByActivity(OrderEo orderEo) {
        // 使用扩展外部库存接口
        extlOrderStockService.rollbackVirStockByActivity(orderEo);
    }

    /**
     * 调用虚仓接口进行回退预占
     */
    @Override
    public void rollbackOrderStock(OrderReqDto orderReqDto) {
        // 使用扩展外部库存接口
        extlOrderStockService.rollbackVirStock(orderReqDto);
    }

    /**
     * 用户确认收货，发送更新发货单状态MQ
     *
     * @param orderNo 订单号
     */
    private void sendConfirmReceiptDeliveryMq(String orderNo) {
        // The confirm message carries the order number in its tradeNo field.
        logger.info("用户确认收货，发送更新发货单状态MQ，orderNo：{}", orderNo);
        ConfirmOrderReqDto confirmOrderReqDto = new ConfirmOrderReqDto();
        confirmOrderReqDto.setTradeNo(orderNo);
        commonsMqService.sendSingleMessage(environment.resolvePlaceholders("${CONFIRM_RECEIPT_DELIVERY_TOPIC:CONFIRM_RECEIPT_DELIVERY_TOPIC}"), environment.resolvePlaceholders("CONFIRM_RECEIPT_DELIVERY_TAG"), confirmOrderReqDto);
    }

    private Map<String, Integer> getItemRefundMap(String tradeNo, String userId) {
        // Sums returned quantities per trade item id and sku, keyed "itemId_sku", over the first
        // 1000 returns of the order for that user. Closed, cancelled and rejected returns are
        // skipped. Two open returns of 1 and 2 for item 7, sku 55 give "7_55" → 3.
        ReturnQueryReqDto returnQueryReqDto = new ReturnQueryReqDto();
        returnQueryReqDto.setOrderTradeNo(tradeNo);
        returnQueryReqDto.setUserId(userId);
        PageInfo<ReturnRespDto> pageInfo = afterSalesService.queryReturnByPage(returnQueryReqDto, 1, 1000);
        Map<String, Integer> itemRefundNumMap = Maps.newHashMap();
        if (null != pageInfo && CollectionUtils.isNotEmpty(pageInfo.getList())) {
            pageInfo.getList().forEach(afterSalesRespDto -> {
                if (ReturnStatusEnum.CLOSE.getName().equals(afterSalesRespDto.getReturnStatus()) || ReturnStatusEnum.CANCEL.getName().equals(afterSalesRespDto.getReturnStatus()) || ReturnStatusEnum.REJECT.getName().equals(afterSalesRespDto.getReturnStatus())) {
                    return;
                }
                if (CollectionUtils.isNotEmpty(afterSalesRespDto.getReturnOmniItemRespDtoList())) {
                    afterSalesRespDto.getReturnOmniItemRespDtoList().stream().forEach(bean -> {
                        Integer itemRefundNum = itemRefundNumMap.get(bean.getTradeItemId() + "_" + bean.getSkuSerial());
                        if (null == itemRefundNum) {
                            itemRefundNum = bean.getReturnNum();
                        } else {
                            itemRefundNum = itemRefundNum + bean.getReturnNum();
                        }
                        itemRefundNumMap.put(bean.getTradeItemId() + "_" + bean.getSkuSerial(), itemRefundNum);
                    });
                }
            });
        }
        return itemRefundNumMap;
    }

    private void setRefundNum(List<TradeItemRespDto> tradeItemRepDtos, String orderNo, String userId) {
        // Gifts get no refund number. Other items get their summed returned quantity when present;
        // otherwise refundNum stays as loaded.
        Map<String, Integer> itemRefundNumMap = getItemRefundMap(orderNo, userId);
        for (TradeItemRespDto tradeItemRespDto : tradeItemRepDtos) {
            if (Integer.valueOf(1).equals(tradeItemRespDto.getGift())) {
                continue;
            }
            if (null != itemRefundNumMap.get(tradeItemRespDto.getId() + "_" + tradeItemRespDto.getSkuSerial())) {
                tradeItemRespDto.setRefundNum(itemRefundNumMap.get(tradeItemRespDto.getId() + "_" + tradeItemRespDto.getSkuSerial()));
            }
        }
    }

    @Override
    public OrderDetailRespDto getDetail(String orderNo, String attrs) {
        // Loads the order through the proxy and copies it. attrs is a comma list whose values
        // OrderQueryEnum.getOrderQueryEnum resolves into the parts to add. ALL selects every part,
        // unknown values are ignored, and a blank attrs returns the bare order.
        OrderEo orderEo = orderService.getByOrderNo(orderNo);
        if (null == orderEo) {
            return null;
        }
        OrderDetailRespDto orderDetailRespDto = new OrderDetailRespDto();
        DtoHelper.eo2Dto(orderEo, orderDetailRespDto);
        // 设置物流信息
        orderDetailRespDto.setDeliveryInfo(orderEo.getDeliveryInfo());
        orderDetailRespDto.setTotalRebateAmount(orderEo.getTotalRebateAmount());
        if (StringUtils.isBlank(attrs)) {
            return orderDetailRespDto;
        }
        String[] attrArr = StringUtils.split(attrs, ",");
        List<OrderQueryEnum> orderQueryEnums = Lists.newArrayList();
        for (String attr : attrArr) {
            OrderQueryEnum queryEnum = OrderQueryEnum.getOrderQueryEnum(attr);
            if (null != queryEnum) {
                orderQueryEnums.add(queryEnum);
                if (OrderQueryEnum.ALL.equals(queryEnum)) {
                    orderQueryEnums = Lists.newArrayList(OrderQueryEnum.values());
                    break;
                }
            }
        }
        for (OrderQueryEnum queryEnum : orderQueryEnums) {
            switch (queryEnum) {
                case PAY_RECORD:
                    // All successful pay records are listed, and the first also fills the single
                    // payRecord field.
                    List<PayRecordRespDto> payRecordRespDtos = payService.getPayRecordRespSuccessByOrderNo(orderEo.getOrderNo());
                    if (CollectionUtils.isNotEmpty(payRecordRespDtos)) {
                        orderDetailRespDto.setPayRecord(payRecordRespDtos.get(0));
                    }
                    orderDetailRespDto.setPayRecordList(payRecordRespDtos);
                    break;
                case ADDRESS:
                    List<OrderAddressRespDto> orderAddressRespDtos = orderAddressService.queryDtoByTradeNo(orderNo);
                    if (CollectionUtils.isNotEmpty(orderAddressRespDtos)) {
                        OrderAddressRespDto orderAddress = orderAddressRespDtos.get(0);
                        String shippingType = orderAddress.getShippingType();
                        // Pickup orders get the pickup code from their first delivery record.
                        if (StringUtils.isNotBlank(shippingType) && ShippingTypeEnum.PICKUP.getType().equals(shippingType)) {
                            List<OrderDeliveryRespDto> orderDeliveryRespDtos = orderDeliveryService.queryOrderDeliveryByOrderNo(orderDetailRespDto.getOrderNo());
                            if (CollectionUtils.isNotEmpty(orderDeliveryRespDtos)) {
                                orderAddress.setPickUpCode(orderDeliveryRespDtos.get(0).getPickUpCode());
                            }
                        }
                        orderDetailRespDto.setOrderAddress(orderAddress);
                        // deliveryAddress is replaced by the JSON of the loaded address row.
                        orderDetailRespDto.setDeliveryAddress(JSON.toJSONString(orderAddress));
                    }
                    break;
                case INVOICE:
                    // Invoices are looked up by the order's third-party parent order number.
                    List<OrderInvoiceRespDto> orderInvoiceRespDtos = orderInvoiceService.queryDtoByOrderNo(orderEo.getThirdParentOrderNo());
                    orderDetailRespDto.setOrderInvoiceRespDtos(orderInvoiceRespDtos);
                    break;
                case ITEM:
                    List<TradeItemRespDto> tradeItemRepDtos = tradeItemService.queryDtoByTradeNo(orderEo.getOrderNo());
                    // Refund quantities are added to the items before they are returned.
                    setRefundNum(tradeItemRepDtos, orderNo, orderDetailRespDto.getUserId());
                    orderDetailRespDto.setOrderItems(tradeItemRepDtos);
                    break;
                case CHANNEL:
                    ChannelEo channelEo = channelService.queryByCode(orderEo.getSaleChannel());
                    // Shows the channel's name when found, else the raw code.
                    orderDetailRespDto.setSaleChannel(channelEo != null ? channelEo.getName() : orderEo.getSaleChannel());
                    break;
                case ACTIVITY:
                    OrderActivityReqDto reqDto = new OrderActivityReqDto();
                    reqDto.setOrderNo(orderNo);
                    // Activities are queried by the order number passed in.
                    List<OrderActivityRespDto> activityList = orderActivityService.queryList(reqDto);
                    orderDetailRespDto.setActivityList(activityList);
                    break;
                case FACTORY_DELIVERY:
                    //添加工厂发货单信息
                    FactoryDeliveryOrderRespDto factoryDeliveryOrderRespDto = deliveryOrderService.queryDeliveryByOrderNo(orderNo);
                    // The factory delivery order is looked up by the same order number.
                    orderDetailRespDto.setFactoryDeliveryOrderRespDto(factoryDeliveryOrderRespDto);
                    break;
            }
        }
        return orderDetailRespDto;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void importExcelOrder(String filePath) {
        // Imports orders from an Excel file, one order per channel order number. Groups that
        // request billing are checked for invoice fields, item sums, row consistency and
        // duplicates first. Each group's shop is resolved by the first row's code, and its order,
        // address, invoice and item rows are saved.
        logger.info("导入excel数据文件路径为:{}", filePath);
        try {
            // Each row maps to one OrderExcelDto; an empty file is rejected.
            List<OrderExcelDto> list = ExcelParseObjectUtil.parseImportFile(filePath, OrderExcelDto.class);
            if (CollectionUtils.isEmpty(list)) {
                throw new BizException("导入的数据为空");
            }
            logger.info("导入excel的数据为{}", JSON.toJSONString(list));
            //根据第三方外部订单编号进行分组
            Map<String, List<OrderExcelDto>> groupByChannelOrderNo = list.stream().collect(Collectors.groupingBy(OrderExcelDto::getSaleChannelOrderNo));
            //遍历分组后的数据
            groupByChannelOrderNo.forEach((k, v) -> {
                //判断需不需要发票
                if (IsBillingEnum.YES.getValue().equals(v.get(0).getIsBilling())) {
                    //验证发票信息
                    verificationInvoiceInfo(v);
                    //验证商品信息
                    verificationItemInfo(v);
                    //验证订单业务信息
                    verificationOrderInfo(k, v);

                }
                //查询店铺信息
                ShopQueryReqDto shopQueryDto = new ShopQueryReqDto();
                // The first row's shop code decides the shop for the whole group.
                List<String> codes = Lists.newArrayList(v.get(0).getShopCode());
                shopQueryDto.setCodes(codes);
                RestResponse<List<ShopDto>> shopList = shopQueryApi.queryShopByCode(shopQueryDto);
                // The first shop returned is used; none found throws, and the catch passes that
                // on.
                ShopDto shopDto = shopList.getData().get(0);
                OrderEo orderEo = OrderEo.newInstance();
                // The order's shop id is the shop's selfId, not its own id.
                orderEo.setShopId(String.valueOf(shopDto.getSelfId()));
                orderEo.setSaleChannelOrderNo(k);
                orderEo.setPlaceTime(v.get(0).getPlaceTime());
                // The order, invoice and each item get their own generated numbers.
                String orderNo = TradeUtil.generateTradeNo(); //生成订单编号
                orderEo.setOrderNo(orderNo);
                orderEo.setBuyerRemark(v.get(0).getBuyerRemark());
                orderEo.setSellerRemark(v.get(0).getSellerRemark());
                OrderAddressEo orderAddressEo = OrderAddressEo.newInstance();
                // Address fields are copied by name from the first row of the group.
                BeanUtils.copyProperties(v.get(0), orderAddressEo);
                orderAddressEo.setOrderNo(orderNo);
                String deliceryAddress = JSONObject.toJSONString(orderAddressEo);
                orderEo.setDeliveryAddress(deliceryAddress);
                List<OrderInvoiceEo> orderInvoiceEos = new ArrayList<>();
                // Every row is converted to an invoice entity, but only the first is saved.
                DtoHelper.dtoList2EoList(v, orderInvoiceEos, OrderInvoiceEo.class);
                OrderInvoiceEo orderInvoiceEo = orderInvoiceEos.get(0);
                String invoiceNo = TradeUtil.generateTradeNo(); //生成发票编号
                orderInvoiceEo.setInvoiceNo(invoiceNo);
                List<TradeItemEo> tradeItemEos = new ArrayList<>();
                // Each row becomes one trade item with its own generated number.
                DtoHelper.dtoList2EoList(v, tradeItemEos, TradeItemEo.class);
                tradeItemEos.forEach(tradeItemEo -> {
                    String tradeItemNo = TradeUtil.generateTradeNo(); //生成交易商品编号
                    tradeItemEo.setTradeItemNo(tradeItemNo);
                });
                //保存订单信息
                saveOrderInfo(orderAddressEo, orderInvoiceEo, tradeItemEos, orderEo);
            });
        } catch (Exception e) {
            // Every exception is logged and passed on to the caller, so the transaction rolls
            // back. This includes the BizException for an empty file, failed checks, and a
            // missing shop. No later group is processed after a failing one.
            logger.error("导入excel订单失败", e);
            // Runtime exceptions keep their type and message; checked ones become a generic
            // BizException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new BizException("导入excel订单失败");
        }
    }

    /**
     * 验证发票信息
     */
    private void verificationInvoiceInfo(List<OrderExcelDto> orderExcelDtoLists) {
        //发票抬头
        if (StringUtils.isBlank(orderExcelDtoLists.get(0).getInvoiceTitle())) {
            // Only the first row is checked, since the group's rows share one invoice. Title,
            // title type, tax code, email and both remarks are required.
            throw new BizException("发票抬头不能为空");
        }
        //发票类型
        if (null == orderExcelDtoLists.get(0).getInvoiceTitleType()) {
            throw new BizException("发票类型不能为空");
        }
        //纳税人识别号
        if (StringUtils.isBlank(orderExcelDtoLists.get(0).getTaxCode())) {
            throw new BizException("纳税人识别号不能为空");
        }
        //电子邮箱
        if (StringUtils.isBlank(orderExcelDtoLists.get(0).getReceiverEmail())) {
            throw new BizException("电子邮箱不能为空");
        }
        //买家留言
        if (StringUtils.isBlank(orderExcelDtoLists.get(0).getBuyerRemark())) {
            throw new BizException("买家留言");
        }
        //卖家留言
        if (StringUtils.isBlank(orderExcelDtoLists.get(0).getSellerRemark())) {
            throw new BizException("卖家留言");
        }
    }

    private void verificationItemInfo(List<OrderExcelDto> orderExcelDtos) {
        // For each row, original price times count plus adjustment must equal the row's paid
        // total, compared with BigDecimal.equals, which also compares scale. 19.90 × 2 + (−4.80)
        // gives 35.00 and passes only against 35.00, not 35.0.
        orderExcelDtos.forEach(orderExcelDto -> {
            BigDecimal itemPayTotalAmount = orderExcelDto.getItemOrigPrice().multiply(new BigDecimal(orderExcelDto.getItemNum())).add(orderExcelDto.getAdjustAmount());
            if (!itemPayTotalAmount.equals(orderExcelDto.getPayTotalAmount())) {
                throw new BizException(String.format("第%d行，商品售价*商品数量+调整金额≠商品总实付", orderExcelDto.getIndex()));
            }
        });
        BigDecimal itemAmount = new BigDecimal(0);
        // The rows' paid totals must add up to the first row's order amount, again with a
        // scale-sensitive equals.
        BigDecimal orderAmount = orderExcelDtos.stream().map(OrderExcelDto::getPayTotalAmount).reduce(BigDecimal.ZERO, BigDecimal::add);
        if (!orderAmount.equals(orderExcelDtos.get(0).getAllAmount())) {
            throw new BizException(String.format("第%d行所有商品总实付之和需等于订单金额", orderExcelDtos.get(0).getIndex()));
        }
        if (orderExcelDtos.size()>1){
            for(int i = 1; i < orderExcelDtos.size(); i++) {
                // Every later row must repeat the first row's place time, recipient, mobile and
                // full address; the first difference found is reported.
                if (!orderExcelDtos.get(i).getPlaceTime().equals(orderExcelDtos.get(0).getPlaceTime())) {
                    throw new BizException(getExceptionMsg(orderExcelDtos, i, "下单时间"));
                } else if (!orderExcelDtos.get(i).getDeliveryName().equals(orderExcelDtos.get(0).getDeliveryName())) {
                    throw new BizException(getExceptionMsg(orderExcelDtos, i, "收货人姓名"));
                } else if (!orderExcelDtos.get(i).getDeliveryMobile().equals(orderExcelDtos.get(0).getDeliveryMobile())) {
                    throw new BizException(getExceptionMsg(orderExcelDtos, i, "收货人手机号"));
                } else if (!orderExcelDtos.get(i).getProvinceName().equals(orderExcelDtos.get(0).getProvinceName())) {
                    throw new BizException(getExceptionMsg(orderExcelDtos, i, "省名称"));
                } else if (!orderExcelDtos.get(i).getCityName().equals(orderExcelDtos.get(0).getCityName())) {
                    throw new BizException(getExceptionMsg(orderExcelDtos, i, "市名称"));
                } else if (!orderExcelDtos.get(i).getAreaName().equals(orderExcelDtos.get(0).getAreaName())) {
                    throw new BizException(getExceptionMsg(orderExcelDtos, i, "区名称"));
                } else if (!orderExcelDtos.get(i).getDetailed().equals(orderExcelDtos.get(0).getDetailed())) {
                    throw new BizException(getExceptionMsg(orderExcelDtos, i, "详细地址"));
                }
            }
        }
    }

    private void verificationOrderInfo(String saleChannelOrderNo, List<OrderExcelDto> orderExcelDtos) {
        OrderEo orderEo = OrderEo.newInstance();
        orderEo.setSaleChannelOrderNo(saleChannelOrderNo);
        // A channel order number that is already stored is rejected as a duplicate.
        OrderEo selectOne = orderDas.selectOne(orderEo);
        if (null != selectOne) {
            throw new BizException(String.format("【渠道单号%s与现有单号重复】",saleChannelOrderNo));
        }
        // Groups larger than 5000 rows are rejected.
        if (orderExcelDtos.size()>5000) {
            throw new BizException("导入限制不能超过5000条");
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveOrderInfo(OrderAddressEo orderAddressEo, OrderInvoiceEo orderInvoiceEo, List<TradeItemEo> tradeItemEos, OrderEo orderEo) {
        // Inserts address, invoice, items and order in that order. Called on this from the import,
        // it joins the import's transaction.
        orderAddressDas.insert(orderAddressEo);
        orderInvoiceDas.insert(orderInvoiceEo);
        tradeItemDas.insertBatch(tradeItemEos);
        orderDas.insert(orderEo);
    }

    private String getExceptionMsg(List<OrderExcelDto> orderExcelDtos, int i, String msg) {
        // Names the first row and the differing row i, for example rows 2 and 5, and the field
        // that differs.
        return String.format("【第%d、%d行，%s不一致】", orderExcelDtos.get(0).getIndex(), orderExcelDtos.get(i).getIndex(), msg);
    }

    @Override
    public void batchRemarkOrderTags(RemarkOrderTagsReqDto remarkOrderTagsReqDto) {
        // Sets the same seller remark and tags on all listed orders in one update.
        List<String> orderNos = remarkOrderTagsReqDto.getOrderNos();
        String remark = remarkOrderTagsReqDto.getRemark();
        String orderTags = remarkOrderTagsReqDto.getOrderTags();
        OrderEo orderEo = new OrderEo();
        orderEo.setSellerRemark(remark);
        orderEo.setOrderTags(orderTags);
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("order_no", orderNos));
        orderEo.setSqlFilters(sqlFilters);
        orderDas.updateSelectiveSqlFilter(orderEo);
    }

    @Override
    public List<OrderCompareVo> selectCompareVos(OrderCompareQueryReqDto dto) {
        // Lists completed parent orders, with parent "0", created in the range and channels, each
        // paired with a matching return's refund amount. The same filter list is reused for the
        // return query, so the returns table must have create_time and sale_channel. When several
        // returns match an order, the last one's amount wins.
        List<OrderCompareVo> list = new ArrayList<>(20);
        OrderEo orderEo = new OrderEo();
        List<SqlFilter> sqlFilters = Lists.newArrayList();
        if (dto.getStartTime() != null) {
            sqlFilters.add(SqlFilter.ge("create_time", dto.getStartTime()));
        }
        if (dto.getEndTime() != null) {
            sqlFilters.add(SqlFilter.le("create_time", dto.getEndTime()));
        }
        if (CollectionUtils.isNotEmpty(dto.getChannelCodes())) {
            sqlFilters.add(SqlFilter.in("sale_channel", dto.getChannelCodes()));
        }
        orderEo.setOrderTradeStatus(OrderStatusEnum.COMPLETE.getCode());
        // 只查询父订单
        orderEo.setParentOrderNo(YesNoEnum.NO.getValue().toString());
        orderEo.setSqlFilters(sqlFilters);
        List<OrderEo> orderEos = orderDas.select(orderEo);
        ReturnEo returnEo = new ReturnEo();
        returnEo.setSqlFilters(sqlFilters);
        List<ReturnEo> returnEos = returnDas.select(returnEo);
        if (CollectionUtils.isNotEmpty(orderEos)) {
            orderEos.forEach(o -> {
                OrderCompareVo vo = new OrderCompareVo();
                BeanUtils.copyProperties(o, vo);
                if (CollectionUtils.isNotEmpty(returnEos)) {
                    returnEos.forEach(eo -> {
                        if (o.getOrderNo().equals(eo.getOrderTradeNo())) {
                            vo.setPaidAmount(eo.getRefundAmount());
                        }
                    });
                }
                list.add(vo);
            });
        }
        return list;
    }

    @Override
    @Transactional
    public void logicDeleteOrder(Long orderId) {
        // Only DRAFT orders can be deleted, and only logically.
        OrderEo orderEo = orderDas.selectByPrimaryKey(orderId);
        Assert.notNull(orderEo, TradeExceptionCode.ORDER_NO_EXIT);
        Assert.isTrue(OrderBizStatusTobEnum.DRAFT.getCode().equals(orderEo.getOrderTradeStatus()), "仅限草稿状态订单可删除");
        orderDas.logicDeleteById(orderId);
    }

    @Override
    @Transactional
    public Long addStockBatch(OrderStockBatchDto order) {
        // Records batch allocations on one trade item. The batch quantities must not exceed the
        // item count. Per sku, the batches are joined as "batch#num" sorted by time and batch, for
        // example "B1#3,B2#2", and written to the matching item of the order. With no batches the
        // order id comes back at once.
        if (CollectionUtils.isEmpty(order.getOrderItemStockBatchDtos())) {
            return order.getOrderId();
        }
        OrderEo orderEo = orderDas.selectByPrimaryKey(order.getOrderId());
        Assert.notNull(orderEo, "该值为空:" + order.getOrderId());
        TradeItemEo eo = new TradeItemEo();
        eo.setTradeItemNo(order.getTradeItemNo());
        List<TradeItemEo> eoList = tradeItemService.queryByTradeItemEo(eo);
        if (CollectionUtils.isEmpty(eoList)) {
            throw new BizException("未找到交易商品流水号");
        }
        // The item count comes from the first row with this trade item number; quantities over it
        // are rejected.
        Integer itemSum = eoList.get(0).getItemNum();
        int reduceNum = order.getOrderItemStockBatchDtos().stream().mapToInt(OrderItemStockBatchDto::getNum)
                .reduce(0, Integer::sum);
        if (reduceNum > itemSum) {
            throw new BizException("发货数量不能大于订单总数");
        }
        // 拼批次号字符串
        List<OrderItemStockBatchDto> orderItemStockBatchDtos = order.getOrderItemStockBatchDtos();
        Map<Long, List<OrderItemStockBatchDto>> group = orderItemStockBatchDtos.stream().collect(Collectors.groupingBy(OrderItemStockBatchDto::getSkuId, Collectors.toList()));

        HashMap<String, String> batchForSku = new HashMap<>();
        for (Map.Entry<Long, List<OrderItemStockBatchDto>> longListEntry : group.entrySet()) {
            StringBuilder stringBuilder = getStringSort(longListEntry.getValue());
            batchForSku.put(String.valueOf(longListEntry.getKey()), stringBuilder.toString());
        }
        // 查询该订单下商品信息
        TradeItemEo selectItemTradeItem = new TradeItemEo();
        selectItemTradeItem.setTradeNo(orderEo.getOrderNo());
        selectItemTradeItem.setDr(0);
        List<TradeItemEo> tradeItemEos = tradeItemDas.select(selectItemTradeItem);
        // 根据SKU+交易商品流水号匹配
        for (TradeItemEo tradeItemEo : tradeItemEos) {
            // An item is updated only when both its sku serial, the string form of the sku id, and
            // its trade item number match.
            if (batchForSku.containsKey(tradeItemEo.getSkuSerial()) && tradeItemEo.getTradeItemNo().equals(order.getTradeItemNo())) {
                tradeItemEo.setBatchNo(batchForSku.get(tradeItemEo.getSkuSerial()));
                tradeItemDas.updateSelective(tradeItemEo);
            }
        }
        return order.getOrderId();
    }

    private List<TradeItemRespDto> getEosToResp(List<TradeItemEo> tradeItemEos) {
        // Converts items for display. Cycle values "1,3,5" become integers, the undelivered count
        // is item count minus delivered (null delivered counts as 0), and cost price comes from
        // the sku service with one call per item. skuSerial must parse as a long.
        return tradeItemEos.stream().map(eo -> {
            TradeItemRespDto dto = new TradeItemRespDto();
            DtoHelper.eo2Dto(eo, dto, new String[]{"cycleValue"});
            if (StringUtils.isNotBlank(eo.getCycleValue())) {
                Integer[] cycleValue = Stream.of(StringUtils.split(eo.getCycleValue(), ",")).map(Integer::valueOf).toArray(Integer[]::new);
                dto.setCycleValue(cycleValue);
            }
            if (StringUtils.isNotEmpty(eo.getRemark())) {
                dto.setRemark(eo.getRemark());
            }

            // 设置已发货数量
            int completeDeliveryNum = dto.getCompleteDeliveryNum() != null ? dto.getCompleteDeliveryNum() : 0;
            dto.setCompleteDeliveryNum(completeDeliveryNum);
            if (dto.getItemNum() != null) {
                dto.setIncompleteDeliveryNum(dto.getItemNum() - completeDeliveryNum);
            }
            //查询商品成本价
            List<Long> skuIds = new ArrayList<>();
            skuIds.add(Long.valueOf(eo.getSkuSerial()));
            List<ItemSkuRespDto> itemSkuRespDtoList = itemSkuQueryApi.queryBySkuId(skuIds).getData();
            if (!org.springframework.util.CollectionUtils.isEmpty(itemSkuRespDtoList)){
                dto.setItemCostPrice(itemSkuRespDtoList.get(0).getCostPrice());
            }
            return dto;
        }).collect(Collectors.toList());
    }


    private StringBuilder getStringSort(List<OrderItemStockBatchDto> longListEntry) {
        // Sorts by time, then batch, and joins "batch#num" with commas: (t2,B1,3) and (t1,B9,1)
        // give "B9#1,B1#3". isBlank takes the builder as a CharSequence, so every entry except the
        // first is preceded by a comma.
        Comparator<OrderItemStockBatchDto> byTimeASC = Comparator.comparing(OrderItemStockBatchDto::getTime);
        Comparator<OrderItemStockBatchDto> byBatchASC = Comparator.comparing(OrderItemStockBatchDto::getBatch);
        Comparator<OrderItemStockBatchDto> finalComparator = byTimeASC.thenComparing(byBatchASC);
        List<OrderItemStockBatchDto> result = longListEntry.stream().sorted(finalComparator).collect(Collectors.toList());
        StringBuilder stringBuilder = new StringBuilder();
        for (OrderItemStockBatchDto data : result) {
            if (!StringUtils.isBlank(stringBuilder)) {
                stringBuilder.append(",");
            }
            stringBuilder.append(data.getBatch()).append("#").append(data.getNum());
        }
        return stringBuilder;
    }

    @Override
    public Date getFirstPlaceOrderByCustomerId(Long customerId) {
        // Delegates to the DAS, which returns the customer's first order date.
        return orderDas.getFirstPlaceOrderByCustomerId(customerId);
    }

    @Override
    public void clearTradeItemBatch(String orderNo) {
         // Delegates to the DAS query that clears the batch data of the order's items.
         orderDas.clearTradeItemBatch(orderNo);
    }
}
