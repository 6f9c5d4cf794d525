package com.brasanor.yundt.cube.center.trade.biz.service.impl;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.enhance.CubeResource;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.yundt.cube.center.inventory.api.query.ICargoQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IDirectoryQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemSkuQueryApi;
import com.brasanor.yundt.cube.center.item.api.omnichannel.query.IItemRelationComparisonQueryApi;
import com.brasanor.yundt.cube.center.rebate.api.IBalanceApi;
import com.brasanor.yundt.cube.center.rebate.api.gift.query.IGiftConfigQueryApi;
import com.brasanor.yundt.cube.center.rebate.api.query.IRuleQueryApi;
import com.brasanor.yundt.cube.center.shop.api.query.IFreightTemplateQueryApi;
import com.brasanor.yundt.cube.center.shop.api.query.ISellerQueryApi;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.cube.center.trade.api.constants.DefaultValue;
import com.brasanor.yundt.cube.center.trade.api.constants.OrderTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.ReturnStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderQueryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderCountTobRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.TradeItemRespDto;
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
import com.brasanor.yundt.cube.center.trade.biz.util.DistributionUtil;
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
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.ReturnEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.StdOrderEo;
import com.brasanor.yundt.cube.center.trade.ext.api.constants.OrderBizStatusTobEnum;
import com.brasanor.yundt.cube.center.trade.ext.api.dto.response.OrderBizRespDto;
import com.brasanor.yundt.cube.center.trade.ext.order.IOrderCreateActionExtPt;
import com.brasanor.yundt.cube.center.trade.ext.order.split.proxy.ISplitProxyService;
import com.brasanor.yundt.cube.center.user.api.query.IUserInfoQueryApi;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Every public method runs in a transaction that also rolls back on checked exceptions.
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
    @Resource
    ITradeService iTradeService;
    @Resource
    private IScheduleService scheduleService;
    @Resource
    private IPayService payService;
    @Resource
    private ITradeService tradeService;
    @Resource
    private OrderStatusChangeProducer orderStatusChangeProducer;
    @Resource
    private OrderTradeStatusChangeProducer orderTradeStatusChangeProducer;
    @Resource
    private IOrderDeliveryService orderDeliveryService;
    @Resource
    private ISplitProxyService splitProxyService;
    @Resource
    private IShopQueryApi shopQueryApi;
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
     * apply to queryByPageForResp and fillDeliveryInfo.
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
    @Resource
    private Environment environment;
    @Resource
    private OrderAuditService orderAuditService;
    @Resource
    private ICargoQueryApi cargoQueryApi;
    @Resource
    private IItemQueryApi itemQueryApi;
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
    @Autowired
    private RebateHelper rebateHelper;

    /**
     * Returns null when the underlying page is null. When the list is null, only the page metadata
     * is copied and the list stays null. Delivery info is filled only for a non-empty export.
     */
    @Override
    public PageInfo<OrderBizRespDto> queryByPageForBizResp(OrderQueryReqDto orderQueryReq, Integer pageNum, Integer pageSize) {
        PageInfo<OrderRespDto> orderRespDtoPageInfo = orderService.queryByPageForResp(orderQueryReq, pageNum, pageSize);
        if (orderRespDtoPageInfo == null) {
            return null;
        }
        if (orderRespDtoPageInfo.getList() == null) {
            PageInfo<OrderBizRespDto> pageInfo = new PageInfo();
            BeanUtils.copyProperties(orderRespDtoPageInfo, pageInfo);
            return pageInfo;
        }
        List<OrderBizRespDto> bizRespDtos = new ArrayList<>();
        CubeBeanUtils.copyCollection(bizRespDtos, orderRespDtoPageInfo.getList(), OrderBizRespDto.class);

        PageInfo<OrderBizRespDto> pageInfo = new PageInfo();
        BeanUtils.copyProperties(orderRespDtoPageInfo, pageInfo);
        // This replaces whatever list the property copy left on the page with the converted DTOs.
        pageInfo.setList(bizRespDtos);
        if (Boolean.TRUE.equals(orderQueryReq.getIfExport()) && CollectionUtils.isNotEmpty(bizRespDtos)) {
            // 填充物流单信息
            orderService.fillDeliveryInfo(bizRespDtos);
        }

        return pageInfo;
    }

    @Override
    public OrderCountTobRespDto queryByPageOnPostCount(OrderQueryReqDto orderQueryReq) {
        OrderCountTobRespDto respDto = new OrderCountTobRespDto();

        //订单类型写死为支持单据
        if (null == orderQueryReq.getOrderType()) {
            orderQueryReq.setIsSplit(DefaultValue.NO);
        } else if (OrderTypeEnum.CHILDREN_ORDER.getType().equals(orderQueryReq.getOrderType())
                || OrderTypeEnum.PARENT_ORDER.getType().equals(orderQueryReq.getOrderType())) {
            orderQueryReq.setIsSplit(orderQueryReq.getOrderType());
        }
        OrderEo orderEo = OrderEo.newInstance();
        PageInfo pageInfo = buildCommonQueryForCountAndPage(orderQueryReq, orderEo, null, null);
        // Counts are computed only when the builder returns an empty result. Otherwise the
        // response goes back with every count unset. The builder also writes the shared filters
        // into orderEo, which both queries below reuse.
        if (ObjectUtils.isEmpty(pageInfo)) {
        	//按交易状态分组统计订单数
            List<OrderEo> orderEoList = orderDas.selectWithColumn(orderEo, new String[]{"order_trade_status"});
            if (CollectionUtils.isNotEmpty(orderEoList)) {
                AtomicInteger deliveryCount = new AtomicInteger();
                // Collectors.groupingBy rejects null keys, so every matched row must carry an
                // order trade status or the count fails. The counts are Long; for example, a
                // status with 3 rows becomes the Integer 3 below, which always fits because it
                // cannot exceed the list size.
                Map<String, Long> groupMap = orderEoList.stream().collect(Collectors.groupingBy(StdOrderEo::getOrderTradeStatus, Collectors.counting()));
                Map<String, Integer> groupIntMap = new HashMap<>();
        		groupMap.forEach((k,v)->{
        			if(ObjectUtils.isNotEmpty(v)) {
        				Integer num = Integer.valueOf(String.valueOf(v));
        				groupIntMap.put(k, num);
        				// The delivery count adds up five statuses. For example, PART_DELIVERY 2
        				// and ALL_OUT_STORAGE 4 give 6. An AtomicInteger is used because a lambda
        				// cannot reassign a local int.
        				if(OrderBizStatusTobEnum.PART_DELIVERY.getCode().equals(k) || OrderBizStatusTobEnum.ALL_DELIVERY.getCode().equals(k) ||
        						OrderBizStatusTobEnum.PART_OUT_STORAGE.getCode().equals(k) || OrderBizStatusTobEnum.ALL_OUT_STORAGE.getCode().equals(k)
        						|| OrderBizStatusTobEnum.PART_CONFIRM.getCode().equals(k)) {
    						deliveryCount.getAndAdd(num);
        				}
        			}
        		});
                // A status with no matching orders is missing from the map, so its count is null,
                // not 0. When no rows match at all, every count, including allCount, stays null.
                respDto.setWaitCsAuditCount(groupIntMap.get(OrderBizStatusTobEnum.WAIT_CS_AUDIT.getCode()));
                respDto.setWaitFinanceAuditCount(groupIntMap.get(OrderBizStatusTobEnum.WAIT_FINANCE_AUDIT.getCode()));
                respDto.setConfirmCount(groupIntMap.get(OrderBizStatusTobEnum.CONFIRM.getCode()));
                respDto.setWaitOutStorageCount(groupIntMap.get(OrderBizStatusTobEnum.WAIT_OUT_STORAGE.getCode()));
                respDto.setDraftCount(groupIntMap.get(OrderBizStatusTobEnum.DRAFT.getCode()));
                respDto.setCancelCount(groupIntMap.get(OrderBizStatusTobEnum.CANCEL.getCode()));
                respDto.setCloseCount(groupIntMap.get(OrderBizStatusTobEnum.CLOSE.getCode()));
                respDto.setDeliveryCount(deliveryCount.get());
                // The total is the number of rows loaded, which only counts the trade status
                // column of each matching order.
                respDto.setAllCount(orderEoList.size());
                
                // This reuses orderEo with the filters already set and adds both pay status and
                // order status, so the pending-payment count covers the same orders as the counts
                // above.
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
     * Converts a page of order entities into response DTOs. An empty page yields an empty list,
     * not null. Orders get the same split flag defaulting as the count query.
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
        PageInfo<OrderEo> pageInfo = this.queryByPage(orderQueryReq, pageNum, pageSize);
        PageInfo<OrderRespDto> page = new PageInfo<OrderRespDto>();
        // The list is converted separately because its element type differs, and navigatepageNums
        // keeps its default on the new page.
        CubeBeanUtils.copyProperties(page, pageInfo, new String[]{"list", "navigatepageNums"});
        if (!org.springframework.util.CollectionUtils.isEmpty(pageInfo.getList())) {
            orderRepDtoList = getOrderRespDto(pageInfo.getList(), orderQueryReq.getIsContainItem(), orderQueryReq.getIfExport());
        }

        page.setList(orderRepDtoList);
        return page;
    }

    /**
     * Loads the items of all orders in one query, keyed by the item's trade number matched against
     * the order number. Duplicate order numbers collapse into one set entry.
     */
    private List<OrderRespDto> batchFillItem(List<OrderRespDto> orderRepDtoList) {
        Set<String> orderNos = orderRepDtoList.stream().map(OrderRespDto::getOrderNo).collect(Collectors.toSet());
        List<TradeItemRespDto> tradeItemRespDtos = tradeItemService.queryByOrderNos(orderNos);

        if (CollectionUtils.isNotEmpty(tradeItemRespDtos)) {
            Map<String, List<TradeItemRespDto>> orderItemsMap = tradeItemRespDtos.stream()
                    .collect(Collectors.groupingBy(TradeItemRespDto::getTradeNo));
            // An order with no items gets null, not an empty list. When no items come back at all,
            // orderItems is left untouched on every order.
            orderRepDtoList.forEach(orderRespDto -> orderRespDto.setOrderItems(orderItemsMap.get(orderRespDto.getOrderNo())));
        }
        return orderRepDtoList;
    }

    /**
     * A null isContainItem defaults to including items. Each order costs its own channel lookup
     * and return lookup, so the number of queries grows with the page size.
     */
    private List<OrderRespDto> getOrderRespDto(List<OrderEo> orderEoList, Integer isContainItem, Boolean ifExport) {
        if (isContainItem == null){
            isContainItem = DefaultValue.YES;
        }
        List<OrderRespDto> orderRepDtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(orderEoList, orderRepDtoList, OrderRespDto.class);
        orderRepDtoList.forEach(orderRespDto -> {
            ChannelEo channelEo = channelService.queryByCode(orderRespDto.getSaleChannel());
            if (channelEo != null) {
                // The channel code is replaced by its name. An unknown code is kept as the code.
                orderRespDto.setSaleChannel(channelEo.getName());
            }

            // Only the single return found for the order number is considered. No return, or a
            // cancelled one, yields "否". Any other status yields "是".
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

}
