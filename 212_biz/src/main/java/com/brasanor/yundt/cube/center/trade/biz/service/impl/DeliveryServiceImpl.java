/*
 * Manages the lifecycle of delivery orders (OrderDeliveryEo rows): paged and detail queries, store
 * receive, reject and unable-to-deliver decisions, operator assignment to a warehouse, store and
 * warehouse shipping, receipt confirmation, cancellation, and calls to the DADA intra-city
 * partner. Rows are keyed by deliveryNo and linked to orders through RefDeliveryOrderEo, while
 * items, package items, sellers, senders and partner logistics live in their own tables. Many
 * methods take a flow Bo that carries the loaded entity, change it in memory and fill result
 * fields such as optCode, optDesc, preStatus and toOperate, without writing anything themselves.
 * Others load and write rows directly through the Das objects. Status changes go to the inventory
 * centre as DeliveryChangeReqDto messages, so the previous status or warehouse must be captured
 * before the entity is altered if those messages are to carry the right previous values.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.connector.core.api.dto.LogisticsOfflineReqDto;
import com.brasanor.yundt.connector.core.api.dto.response.LogisticsCompanyRespDto;
import com.brasanor.yundt.cube.center.inventory.api.DeliveryRouteApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.CargoStorageCheckItemReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.CargoStorageCheckReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.DeliveryChangeReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.DeliveryRouteCountReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.CargoRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.OrderRouteRuleRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.WarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.api.enums.DeliveryRouteOptEnum;
import com.brasanor.yundt.cube.center.inventory.api.enums.DeliveryStatusEnum;
import com.brasanor.yundt.cube.center.inventory.api.enums.RouteTypeEnum;
import com.brasanor.yundt.cube.center.inventory.api.enums.WarehouseSubTypeEnum;
import com.brasanor.yundt.cube.center.inventory.api.enums.WarehouseTypeEnum;
import com.brasanor.yundt.cube.center.inventory.api.query.DeliveryRouteQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.query.ICargoQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.query.IWarehouseCargoQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.query.IWarehouseQueryApi;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopTransportPartnerDto;
import com.brasanor.yundt.cube.center.shop.api.enums.TransportPartnerEnum;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.cube.center.trade.api.constants.DeliverStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.DeliveryCancelTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.DeliveryRejectReasonEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.EnableEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.NumberConstant;
import com.brasanor.yundt.cube.center.trade.api.constants.SaleChannelEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.ShippingChannelEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.ShippingCompanyEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.ShippingTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.YesNoEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.DeliveryAssignReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.DeliveryRedistributeReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.DeliveryStoreReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.DeliveryWarehouseReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.DeliverysReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.DistributeSapReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.DistributeWmsReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ShippingReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.dada.DaDaAddOrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.dada.DaDaFormalCancelReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.dada.DaDaMessageConfirmReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.dada.DaDaOrderCallbackReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.dada.DaDaOrderConfirmGoodsReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.dada.DaDaReAddOrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.dada.DadaCancelOrderDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.dada.PartnerDeliveryLogisticsDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.delivery.DeliveryAddReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.delivery.DeliveryBasicReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.delivery.DeliveryItemBasicReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.delivery.DeliveryOrderBasicReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.delivery.DeliveryPackageAddReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.delivery.DeliveryPackageItemReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.delivery.DeliveryPackageReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.sf.SfCreateOrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.CancelPartnerDeliveryReasonRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.DeliveryCargoRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.DeliveryLogisticRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.DeliveryOrderRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.DeliveryRecordRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.DeliveryRejectReasonRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.DeliveryRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.DeliverySellerRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.DeliveryShippingRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.DeliverysItemRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderAddressRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ShippingRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.dada.DaDaCancelReasonsRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.dada.DaDaCityCodeListRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.dada.DaDaResponse;
import com.brasanor.yundt.cube.center.trade.api.vo.OrderDeliverMessageVo;
import com.brasanor.yundt.cube.center.trade.api.vo.SalePersonMessageVo;
import com.brasanor.yundt.cube.center.trade.biz.constants.OrderDeliveryStatusEnum;
import com.brasanor.yundt.cube.center.trade.biz.flow.action.IOrderAction;
import com.brasanor.yundt.cube.center.trade.biz.flow.dto.DadaDeliveryBo;
import com.brasanor.yundt.cube.center.trade.biz.flow.dto.DeliveryAssignBo;
import com.brasanor.yundt.cube.center.trade.biz.flow.dto.OrderDeliveryConfirmBo;
import com.brasanor.yundt.cube.center.trade.biz.flow.dto.RecDeliveryStoreBo;
import com.brasanor.yundt.cube.center.trade.biz.flow.dto.RedistributePartnerDeliveryStoreBo;
import com.brasanor.yundt.cube.center.trade.biz.flow.dto.RejectDeliveryStoreBo;
import com.brasanor.yundt.cube.center.trade.biz.flow.dto.UnDeliveryStoreBo;
import com.brasanor.yundt.cube.center.trade.biz.mq.producer.ConnectorDeliveryProducer;
import com.brasanor.yundt.cube.center.trade.biz.mq.producer.DeliveryProducer;
import com.brasanor.yundt.cube.center.trade.biz.mq.producer.PerformanceProducer;
import com.brasanor.yundt.cube.center.trade.biz.mq.vo.DeliveryVo;
import com.brasanor.yundt.cube.center.trade.biz.service.IChannelService;
import com.brasanor.yundt.cube.center.trade.biz.service.IDeliveryItemService;
import com.brasanor.yundt.cube.center.trade.biz.service.IDeliveryRecordService;
import com.brasanor.yundt.cube.center.trade.biz.service.IDeliveryRouterService;
import com.brasanor.yundt.cube.center.trade.biz.service.IDeliveryService;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderAddressService;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderDeliveryService;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderService;
import com.brasanor.yundt.cube.center.trade.biz.service.IShippingService;
import com.brasanor.yundt.cube.center.trade.biz.service.ITradeConfQueryService;
import com.brasanor.yundt.cube.center.trade.biz.service.dada.IDaDaLogisticsService;
import com.brasanor.yundt.cube.center.trade.biz.util.BeanUtil;
import com.brasanor.yundt.cube.center.trade.biz.util.DaDaLogisticsUtils;
import com.brasanor.yundt.cube.center.trade.biz.util.SqlFilterBuilder;
import com.brasanor.yundt.cube.center.trade.dao.das.DeliveryItemDas;
import com.brasanor.yundt.cube.center.trade.dao.das.DeliveryLogisticsDas;
import com.brasanor.yundt.cube.center.trade.dao.das.DeliverySellerDas;
import com.brasanor.yundt.cube.center.trade.dao.das.DeliverySenderDas;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderDas;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderDeliveryDas;
import com.brasanor.yundt.cube.center.trade.dao.das.PackageItemDas;
import com.brasanor.yundt.cube.center.trade.dao.das.RefDeliveryOrderDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.ChannelEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.DeliveryItemEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.DeliveryLogisticsEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.DeliverySellerEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.DeliverySenderEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderDeliveryEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.PackageItemEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.RefDeliveryOrderEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.StdChannelEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.StdDeliveryItemEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.StdRefDeliveryOrderEo;
import com.brasanor.yundt.cube.center.trade.engine.TradeEngine;
import com.brasanor.yundt.cube.center.trade.ext.api.dto.request.OrderDeliveryExtReqDto;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.OrderDeliveryStatusBo;
import com.brasanor.yundt.cube.connector.api.ILogisticsCompanyApi;
import com.brasanor.yundt.cube.connector.api.IOrderApi;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.RandomStringUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring singleton that holds no mutable instance state beyond its injected collaborators, so one
 * instance serves concurrent calls; all per-call data lives in the passed DTOs, Bos and entities.
 */
@Service
public class DeliveryServiceImpl implements IDeliveryService {

    private static Logger logger = LoggerFactory.getLogger(DeliveryServiceImpl.class);

    @Resource
    private IChannelService channelService;

    @Autowired
    private OrderDeliveryDas orderDeliveryDas;

    @Autowired
    private RefDeliveryOrderDas refDeliveryOrderDas;

    @Autowired
    private DeliveryItemDas deliveryItemDas;

    @Autowired
    private DeliverySellerDas deliverySellerDas;

    @Autowired
    private DeliverySenderDas deliverySenderDas;

    @Autowired
    private PackageItemDas packageItemDas;

    @Resource
    private IOrderService orderService;

    @Autowired
    private IShippingService shippingService;

    @Autowired
    private ConnectorDeliveryProducer connectorDeliveryProducer;

    @Resource
    private IWarehouseQueryApi warehouseQueryApi;

    /**
     * Shared cache used for two kinds of key here: DELIVERY_SF_CACHE_ plus deliveryNo, holding an
     * SfCreateOrderReqDto that getDetailByDeliveryNo reads and deliver deletes after shipping, and
     * area_dada_ plus a city name, mapping partner city names to partner city codes.
     */
    @Resource
    private ICacheService commonCacheService;

    @Resource
    private IOrderAction orderAction;

    @Autowired
    private DeliveryProducer deliveryProducer;

    /**
     * Generic MQ sender whose messages are addressed by tag names passed through
     * environment.resolvePlaceholders; the payload is either a JSON PartnerDeliveryLogisticsDto or
     * a bare deliveryNo string.
     */
    @Resource
    private ICommonsMqService commonsMqService;

    @Resource
    private PerformanceProducer performanceProducer;

    /**
     * Routing data from the inventory centre: the per-channel route rule and the count of route
     * records, read by reject, unableDeliver and countFailByDeliveryNo.
     */
    @Resource
    private DeliveryRouteQueryApi deliveryRouteQueryApi;

    @Autowired
    private IDeliveryItemService deliveryItemService;

    @Resource
    private IWarehouseCargoQueryApi warehouseCargoQueryApi;

    @Resource
    private ICargoQueryApi cargoQueryApi;

    @Resource
    private IDeliveryRecordService deliveryRecordService;

    @Resource
    private IDaDaLogisticsService daDaLogisticsService;

    @Resource
    private IShopQueryApi shopQueryApi;

    @Resource
    private DeliveryLogisticsDas deliveryLogisticsDas;

    @Resource
    private IOrderAddressService orderAddressService;

    /**
     * Connector-side order API, used here only by deliverThird to push offline logistics for
     * orders from external sales channels.
     */
    @Resource
    private IOrderApi connectorOrderApi;

    @Resource
    private OrderDas orderDas;

    @Resource
    private ILogisticsCompanyApi logisticsCompanyApi;

    @Resource
    private Environment environment;

    @Resource
    private IOrderDeliveryService orderDeliveryService;

    @Resource
    private ITradeConfQueryService tradeConfQueryService;

    @Resource
    private DeliveryRouteApi deliveryRouteApi;

    @Resource
    private IDeliveryRouterService deliveryRouterService;


    /**
     * Builds a createTime-descending page of deliveries from the request filters, then enriches
     * the page rows with channel names, items with cargo data, linked orders, route records and
     * the split flag. Every early return hands back a PageInfo that has only pageNum and pageSize
     * set, so callers cannot rely on its totals in those cases.
     */
    @Override
    public PageInfo<DeliveryRespDto> queryByPage(DeliverysReqDto deliverysReqDto, Integer pageNum, Integer pageSize) {
        PageInfo<DeliveryRespDto> pageInfoDto = new PageInfo<>();
        pageInfoDto.setPageNum(pageNum);
        pageInfoDto.setPageSize(pageSize);
        OrderDeliveryEo record = new OrderDeliveryEo();
        // orderNo is left out of the copy so the order-number criterion is applied only through
        // the relation-table lookup below, where it becomes an IN filter on deliveryNo.
        BeanUtils.copyProperties(deliverysReqDto, record, "orderNo");
        SqlFilterBuilder sqlFilterBuilder = SqlFilterBuilder.newInstance();
        // A time range applies only when both of its bounds are non-blank; a single bound on its
        // own is ignored.
        if (StringUtils.isNotBlank(deliverysReqDto.getCreateTimeStart()) && StringUtils.isNotBlank(deliverysReqDto.getCreateTimeEnd())) {
            sqlFilterBuilder.buildBetweenSqlFilter("createTime", deliverysReqDto.getCreateTimeStart(), deliverysReqDto.getCreateTimeEnd());
        }
        if (StringUtils.isNotBlank(deliverysReqDto.getDeliveryTimeStart()) && StringUtils.isNotBlank(deliverysReqDto.getDeliveryTimeEnd())) {
            sqlFilterBuilder.buildBetweenSqlFilter("deliveryTime", deliverysReqDto.getDeliveryTimeStart(), deliverysReqDto.getDeliveryTimeEnd());
        }
        // Unlike the time ranges, either arrival bound alone triggers this filter, and the
        // not-null condition drops rows that have no arrival date at all.
        if (deliverysReqDto.getArrivalDateStart() !=null || deliverysReqDto.getArrivalDateEnd() != null) {
            sqlFilterBuilder.buildNotNullSqlFilter("arrivalDate");
            sqlFilterBuilder.buildBetweenSqlFilter("arrivalDate", deliverysReqDto.getArrivalDateStart(), deliverysReqDto.getArrivalDateEnd());
        }
        // Order criteria are resolved to deliveryNos through RefDeliveryOrderEo. When no relation
        // matches, an empty page comes back. An explicit deliveryNo outside the resolved list also
        // gets an empty page without querying deliveries, because the two criteria could never
        // match together.
        if(StringUtils.isNotBlank(deliverysReqDto.getOrderNo()) || StringUtils.isNotBlank(deliverysReqDto.getOriginOrderNo())) {
            List<String> deliveryNoList = getDeliveryNos(deliverysReqDto.getOrderNo(), deliverysReqDto.getOriginOrderNo());
            if (CollectionUtils.isEmpty(deliveryNoList)) {
                return pageInfoDto;
            }
            if(StringUtils.isNotBlank(deliverysReqDto.getDeliveryNo()) && !deliveryNoList.contains(deliverysReqDto.getDeliveryNo())){
                return  pageInfoDto;
            }
            sqlFilterBuilder.buildInSqlFilter("deliveryNo", deliveryNoList);
        }
        record.setSqlFilters(sqlFilterBuilder.get());
        record.setOrderByDesc("createTime");
        PageInfo<OrderDeliveryEo> pageInfo = orderDeliveryDas.selectPage(record, pageNum, pageSize);
        List<OrderDeliveryEo> list = pageInfo.getList();
        if (CollectionUtils.isEmpty(list)) {
            return pageInfoDto;
        }
        // Totals and paging numbers are copied from the entity page; the list itself is converted
        // into DTOs separately.
        BeanUtils.copyProperties(pageInfo, pageInfoDto, "list");
        List<DeliveryRespDto> deliveryRespDtos = new ArrayList<>();
        DtoHelper.eoList2DtoList(list, deliveryRespDtos, DeliveryRespDto.class);
        // 填充渠道名称
        List<ChannelEo> channelEos = channelService.queryByCondition(
                com.brasanor.yundt.cube.center.trade.api.utils.SqlFilterBuilder.create(ChannelEo.class).in("code",
                        StringUtils.join(list.stream().map(OrderDeliveryEo::getChannel).collect(Collectors.toList()), ","))
                        .eo());
        // Collectors.toMap needs the returned channel codes to be unique; a duplicate code throws
        // IllegalStateException. A row whose channel has no match gets a null channelName.
        if (CollectionUtils.isNotEmpty(channelEos)) {
            Map<String, String> channelMap = channelEos.stream().collect(Collectors.toMap(StdChannelEo::getCode, StdChannelEo::getName));
            for (DeliveryRespDto deliveryRespDto : deliveryRespDtos) {
                deliveryRespDto.setChannelName(channelMap.get(deliveryRespDto.getChannel()));
            }
        }
        List<String> warehouseCodes = deliveryRespDtos.stream().map(DeliveryRespDto::getWarehouseCode).collect(Collectors.toList());
        if (CollectionUtils.isNotEmpty(warehouseCodes)) {
        }

        // setItemAndOrder must run before setIfCanSplit, because the split rule reads the items
        // that this call attaches to each DTO.
        setItemAndOrder(deliveryRespDtos);
        //待确认的发货单是否可以拆分
        setIfCanSplit(deliveryRespDtos);
        pageInfoDto.setList(deliveryRespDtos);
        return pageInfoDto;
    }

    /**
     * 设置是否可拆分
     */
    private void setIfCanSplit(List<DeliveryRespDto> deliveryRespDtos) {
        // Every row starts as not splittable and is set to YES only if it passes all checks:
        // status TO_CONFIRM, more than one unit (several items, or a single item with itemNum
        // above 1), not merged, and, for a child delivery, a root whose splitCount is below 3. For
        // example, a single item with itemNum 2 can be split, but with itemNum 1 it cannot.
        if (CollectionUtils.isEmpty(deliveryRespDtos)){
            return ;
        }

        deliveryRespDtos.stream().forEach(deliveryRespDto -> {
            List<DeliverysItemRespDto> items = deliveryRespDto.getItems();
            deliveryRespDto.setIfCanSplit(YesNoEnum.NO.getValue());
            //只有待确认的订单可以进行拆分
            if (!DeliveryStatusEnum.TO_CONFIRM.getStatus().equals(deliveryRespDto.getDeliveryStatus())){
                return ;
            }
            //没有商品或一个商品单件的发货单不能拆分
            if (CollectionUtils.isEmpty(items) || (items.size() == 1 && items.get(0).getItemNum().intValue()==1)){
                return;
            }
            //已经合并的不能进行拆分
            if (YesNoEnum.YES.getValue().equals(deliveryRespDto.getIfMerge())){
                return ;
            }
            //拆分次数超过2次，则不能再进行拆分
            if (StringUtils.isNotBlank(deliveryRespDto.getParentDeliveryNo()) && !"0".equals(deliveryRespDto.getParentDeliveryNo())){
                OrderDeliveryEo deliverySelect = OrderDeliveryEo.newInstance();
                deliverySelect.setParentDeliveryNo(deliveryRespDto.getParentDeliveryNo());
                //先查到最初的发货单
                OrderDeliveryEo rootDelivery = getRootDelivery(deliverySelect);
                //拆分次数超过2，则不能再进行拆分
                if (rootDelivery.getSplitCount() >= 3 ) {
                    return ;
                }
            }

            deliveryRespDto.setIfCanSplit(YesNoEnum.YES.getValue());
        });
    }

    /**
     * Walks the parentDeliveryNo links upward, one selectOne per level, starting from the
     * argument's parent rather than its own deliveryNo, so a probe with only parentDeliveryNo set
     * is enough. Example: C has parent B, B has parent A, and A has parent "0"; starting from C it
     * queries B, then A, and returns A. When the argument has no parent, it is returned as-is with
     * splitCount forced to 0, overwriting whatever it held. A fetched root with a null splitCount
     * also reads as 0, so callers can compare it unboxed.
     */
    @Override
    public OrderDeliveryEo getRootDelivery(OrderDeliveryEo orderDelivery) {
        if (StringUtils.isBlank(orderDelivery.getParentDeliveryNo()) || "0".equals(orderDelivery.getParentDeliveryNo())) {
            orderDelivery.setSplitCount(NumberConstant.ZERO_INTEGER);
            return orderDelivery;
        }
        OrderDeliveryEo orderDeliverySelect = OrderDeliveryEo.newInstance();
        orderDeliverySelect.setDeliveryNo(orderDelivery.getParentDeliveryNo());
        OrderDeliveryEo orderDeliveryEo = orderDeliveryDas.selectOne(orderDeliverySelect);
        while (StringUtils.isNotBlank(orderDeliveryEo.getParentDeliveryNo()) && !"0".equals(orderDeliveryEo.getParentDeliveryNo())) {
            orderDeliverySelect = OrderDeliveryEo.newInstance();
            orderDeliverySelect.setDeliveryNo(orderDeliveryEo.getParentDeliveryNo());
            orderDeliveryEo = orderDeliveryDas.selectOne(orderDeliverySelect);
        }
        if (null == orderDeliveryEo.getSplitCount()) {
            orderDeliveryEo.setSplitCount(NumberConstant.ZERO_INTEGER);
        }
        return orderDeliveryEo;
    }

    /**
     * Both numbers are set on one probe entity for the relation query. When nothing matches, the
     * method returns null rather than an empty list; its caller treats null and empty alike
     * through CollectionUtils.isEmpty.
     */
    private List<String> getDeliveryNos(String orderNo, String originOrderNo) {
        RefDeliveryOrderEo select = new RefDeliveryOrderEo();
        select.setOrderNo(orderNo);
        select.setOriginOrderNo(originOrderNo);
        List<RefDeliveryOrderEo> refDeliveryOrders = refDeliveryOrderDas.select(select);
        if (CollectionUtils.isEmpty(refDeliveryOrders)){
            return null;
        }
        return refDeliveryOrders.stream().map(StdRefDeliveryOrderEo::getDeliveryNo).collect(Collectors.toList());
    }

    /**
     * Enriches each DTO in place. Items, cargo data and order relations are each fetched in one
     * batch with IN filters and grouped by deliveryNo. Route records and every linked order are
     * fetched one call at a time per row, so the cost grows with the page size and with the number
     * of orders per delivery.
     */
    private void setItemAndOrder(List<DeliveryRespDto> deliveryRespDtos) {

        List<String> deliveryNos = deliveryRespDtos.stream().map(obj->obj.getDeliveryNo()).collect(Collectors.toList());

        //查询发货单项信息
        DeliveryItemEo deliveryItemSelect = new DeliveryItemEo();
        List<SqlFilter> deliveryItemSqlFilters = new ArrayList<>();
        deliveryItemSqlFilters.add(SqlFilter.in("deliveryNo", deliveryNos));
        deliveryItemSelect.setSqlFilters(deliveryItemSqlFilters);
        List<DeliveryItemEo> deliveryItemEos = deliveryItemDas.select(deliveryItemSelect);
        //按发货单号分组
        Map<String, List<DeliveryItemEo>> deliveryItemEoMap = deliveryItemEos.stream().collect(Collectors.groupingBy(StdDeliveryItemEo::getDeliveryNo));
        //查询商品信息
        Map<String, CargoRespDto> cargoMap = new HashMap<>();
        // Items without a cargo serial are left out of the lookup and get no cargo attached. toMap
        // on the cargo code throws IllegalStateException if the API returns the same code twice.
        final List<String> cargoCodes = deliveryItemEos.stream().map(StdDeliveryItemEo::getCargoSerial).filter(Objects::nonNull).collect(Collectors.toList());
        if (CollectionUtils.isNotEmpty(cargoCodes)){
            final List<CargoRespDto> cargos = cargoQueryApi.listByCodes(cargoCodes).getData();
            if (CollectionUtils.isNotEmpty(cargos)) {
                cargoMap = cargos.stream().collect(Collectors.toMap(CargoRespDto::getCode, o -> o));
            }
        }

        //查询发货单订单关联信息
        RefDeliveryOrderEo refSelect = new RefDeliveryOrderEo();
        List<SqlFilter> refDeliveryOrderSqlFilters = new ArrayList<>();
        refDeliveryOrderSqlFilters.add(SqlFilter.in("deliveryNo", deliveryNos));
        refSelect.setSqlFilters(refDeliveryOrderSqlFilters);
        List<RefDeliveryOrderEo> refDeliveryOrderEos = refDeliveryOrderDas.select(refSelect);
        Map<String, List<RefDeliveryOrderEo>> refDeliveryOrderEoMap = refDeliveryOrderEos.stream().collect(Collectors.groupingBy(StdRefDeliveryOrderEo::getDeliveryNo));

        for (DeliveryRespDto delivery : deliveryRespDtos) {
            String deliveryNo = delivery.getDeliveryNo();
            //设置发货流转记录
            final List<DeliveryRecordRespDto> deliveryRecordRespDtos = deliveryRecordService.getDeliveryRecordsByDeliveryNo(deliveryNo);
            delivery.setDeliveryRecords(deliveryRecordRespDtos);
            // cargoMap may have been reassigned above, so this effectively final copy is what the
            // lambda below is allowed to capture.
            final Map<String, CargoRespDto> finalCargoMap = cargoMap;
            List<DeliveryItemEo> itemEos = deliveryItemEoMap.get(deliveryNo);
            List<DeliverysItemRespDto> deliverysItemDtos = new ArrayList<>();
            DtoHelper.eoList2DtoList(itemEos, deliverysItemDtos, DeliverysItemRespDto.class);
            deliverysItemDtos.forEach(dto -> {
                // A null deliveredNum counts as 0, so the undelivered count is then the full item
                // count; for example, itemNum 5 with deliveredNum 2 gives 3.
                int deliveredNum = dto.getDeliveredNum() != null ? dto.getDeliveredNum() : 0;
                dto.setUndeliveredNum(dto.getItemNum() - deliveredNum);
                final String cargoCode = dto.getCargoSerial();
                if (StringUtils.isNotEmpty(cargoCode)) {
                    final CargoRespDto cargoRespDto = finalCargoMap.get(cargoCode);
                    if (null != cargoRespDto) {
                        DeliveryCargoRespDto cargo = new DeliveryCargoRespDto();
                        BeanUtils.copyProperties(cargoRespDto, cargo);
                        dto.setCargo(cargo);
                    }
                }
            });
            delivery.setItems(deliverysItemDtos);
            List<DeliveryOrderRespDto> deliveryOrderDtos = new ArrayList<>();
            List<RefDeliveryOrderEo> orderEos = refDeliveryOrderEoMap.get(deliveryNo);
            DtoHelper.eoList2DtoList(orderEos, deliveryOrderDtos, DeliveryOrderRespDto.class);
            //设置关联订单信息
            for (DeliveryOrderRespDto deliveryOrderDto : deliveryOrderDtos) {
                OrderEo orderEo = orderService.getByOrderNo(deliveryOrderDto.getOrderNo());
                // Same-named OrderEo fields overwrite the values copied from the relation row. The
                // order's deliveryAddress is stored as a JSON string, so it is parsed separately
                // into OrderAddressRespDto.
                BeanUtils.copyProperties(orderEo, deliveryOrderDto);
                if (StringUtils.isNotEmpty(orderEo.getDeliveryAddress())) {
                    deliveryOrderDto.setOrderAddress(JSONObject.parseObject(orderEo.getDeliveryAddress(), OrderAddressRespDto.class));
                }
            }
            delivery.setOrders(deliveryOrderDtos);
            //设置配送方式名称
            delivery.setShippingTypeName(ShippingTypeEnum.getShippingTypeName(delivery.getShippingType()));
        }
    }

    /**
     * Unlike getDeliveryByDeliveryNo, a missing delivery throws BizException here. The row is
     * passed through setItemAndOrder as a one-element list, and then sellers, logistics tracks,
     * shipping choices and any cached SfCreateOrderReqDto are added to it.
     */
    @Override
    public DeliveryRespDto getDetailByDeliveryNo(String deliveryNo) {
        OrderDeliveryEo orderDeliverySelect = new OrderDeliveryEo();
        orderDeliverySelect.setDeliveryNo(deliveryNo);
        OrderDeliveryEo orderDelivery = orderDeliveryDas.selectOne(orderDeliverySelect);
        if (null == orderDelivery) {
            logger.error("找不到发货单信息，deliveryNo:{}", deliveryNo);
            throw new BizException("找不到发货单信息");
        }
        DeliveryRespDto delivery = new DeliveryRespDto();
        BeanUtils.copyProperties(orderDelivery, delivery);
        // pickUpTime is stored without a date, so the creation day is put in front of it; for
        // example, "14:30" becomes the createTime in yyyy-MM-dd form, a space, and then "14:30".
        if (StringUtils.isNotBlank(delivery.getPickUpTime()) && null != delivery.getCreateTime()) {
            String pickUpTime = DateUtil.getDateFormat(delivery.getCreateTime(), "yyyy-MM-dd")+ " " +delivery.getPickUpTime();
            delivery.setPickUpTime(pickUpTime);
        }
        List<DeliveryRespDto> deliveryResps = new ArrayList<>();
        deliveryResps.add(delivery);
        setItemAndOrder(deliveryResps);
        DeliveryRespDto deliveryResp = deliveryResps.get(0);
        //设置发货人信息
        DeliverySellerEo deliverySellerSelect = new DeliverySellerEo();
        deliverySellerSelect.setDeliveryNo(deliveryNo);
        List<DeliverySellerEo> deliverySellerEos = deliverySellerDas.select(deliverySellerSelect);
        if (CollectionUtils.isNotEmpty(deliverySellerEos)) {
            List<DeliverySellerRespDto> sellers = new ArrayList<>();
            CubeBeanUtils.copyCollection(sellers, deliverySellerEos, DeliverySellerRespDto.class);
            deliveryResp.setSellers(sellers);
        }
        //物流详情
        List<DeliveryLogisticRespDto> deliveryLogistics = new ArrayList<>();
        // External tracking is queried only for EXPRESS deliveries that have both a company code
        // and an express code. Query failures are absorbed by listDeliveryLogistics, which then
        // returns an empty list.
        if (ShippingTypeEnum.EXPRESS.getType().equals(orderDelivery.getShippingType()) && StringUtils.isNotBlank(orderDelivery.getShippingCompanyCode()) && StringUtils.isNotBlank(orderDelivery.getExpressCode())) {
            ShippingReqDto shippingReqDto = new ShippingReqDto();
            shippingReqDto.setShippingNo(orderDelivery.getShippingCompanyCode());
            shippingReqDto.setShippingCode(orderDelivery.getExpressCode());
            //顺丰物流
            if (ShippingCompanyEnum.SF.getCode().equals(orderDelivery.getShippingCompanyCode())) {
                // For ShippingCompanyEnum.SF, customerName is the last four characters of
                // deliveryMobile, so a mobile ending in 6789 sends "6789"; a mobile shorter than
                // four characters makes substring throw.
                shippingReqDto.setCustomerName(orderDelivery.getDeliveryMobile().substring(orderDelivery.getDeliveryMobile().length() - 4));
            }
            // 如果物流公司为京东，则为空传给第三方
            if (ShippingCompanyEnum.JD.getCode().equals(orderDelivery.getShippingCompanyCode())) {
                shippingReqDto.setCustomerName("");
            }
            deliveryLogistics = listDeliveryLogistics(shippingReqDto);
        }
        //查询同城配送轨迹
        if(ShippingTypeEnum.INTRA_CITY.getType().equals(orderDelivery.getShippingType())){
            // Intra-city tracks come from locally stored DeliveryLogisticsEo rows, kept in the
            // order listByDeliveryNoDesc returns them. If there are no rows, the empty list set
            // above stays.
            List<DeliveryLogisticsEo> deliveryLogisticsEoList = deliveryLogisticsDas.listByDeliveryNoDesc(deliveryNo);
            if (CollectionUtils.isNotEmpty(deliveryLogisticsEoList)) {
                deliveryLogistics = deliveryLogisticsEoList.stream().map(deliveryLogisticEo -> {
                    DeliveryLogisticRespDto deliveryLogisticRespDto = new DeliveryLogisticRespDto();
                    DtoHelper.eo2Dto(deliveryLogisticEo, deliveryLogisticRespDto);
                    return deliveryLogisticRespDto;
                }).collect(Collectors.toList());
            }
        }
        deliveryResp.setLogistics(deliveryLogistics);
        //待收货查询配送方式
        if (DeliveryStatusEnum.TO_RECEIVING.getStatus().equals(orderDelivery.getDeliveryStatus())) {
            // Shipping channel choices are offered only to intra-city deliveries still waiting for
            // a store to receive them. The list holds every ShippingChannelEnum value and is not
            // filtered by shop.
            if (StringUtils.isNotEmpty(deliveryResp.getShippingType())
                    && ShippingTypeEnum.INTRA_CITY.getType().equals(deliveryResp.getShippingType())) {
                List<DeliveryShippingRespDto> deliveryShippings = new ArrayList<>();
                for (ShippingChannelEnum shippingChannelEnum : ShippingChannelEnum.values()) {
                    DeliveryShippingRespDto deliveryShippingRespDto = new DeliveryShippingRespDto();
                    deliveryShippingRespDto.setCode(shippingChannelEnum.getCode());
                    deliveryShippingRespDto.setName(shippingChannelEnum.getName());
                    deliveryShippings.add(deliveryShippingRespDto);
                }
                deliveryResp.setDeliveryShippings(deliveryShippings);
            }
        }
        //查询顺丰下单信息
        SfCreateOrderReqDto ffCreateOrder = commonCacheService.getCache("DELIVERY_SF_CACHE_" + deliveryNo, SfCreateOrderReqDto.class);
        deliveryResp.setSfCreateOrder(ffCreateOrder);

        return deliveryResp;
    }


    @Override
    public OrderDeliveryEo getOrderDeliveryByDeliveryNo(String deliveryNo) {
        OrderDeliveryEo select = OrderDeliveryEo.newInstance();
        select.setDeliveryNo(deliveryNo);
        return orderDeliveryDas.selectOne(select);
    }

    /**
     * Store accept step of the delivery flow. It saves the current status as preStatus before
     * anything changes, validates the request and stamps receiveTime. For intra-city deliveries it
     * also fills in the shipping company and express code. It then sets createPartnerOrder,
     * optCode and optDesc. Nothing is written to the database here; the changes stay on the entity
     * and on the returned Bo.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public RecDeliveryStoreBo receive(RecDeliveryStoreBo recDeliveryStoreBo) {
        OrderDeliveryEo orderDeliveryEo = recDeliveryStoreBo.getOrderDeliveryEo();
        recDeliveryStoreBo.setPreStatus(orderDeliveryEo.getDeliveryStatus());
        DeliveryStoreReqDto deliveryStoreReqDto = recDeliveryStoreBo.getDeliveryStoreReqDto();
        logger.info("门店接单，入参：deliveryStoreReqDto：{}", JSON.toJSONString(deliveryStoreReqDto));
        String deliveryNo = deliveryStoreReqDto.getDeliveryNo();
        if (StringUtils.isEmpty(deliveryNo)) {
            logger.error("发货单接单失败，发货单号为空！");
            throw new BizException("发货单接单失败，发货单号不能为空！");
        }
        // Only the SALECHANNEL_ZYSC channel may be received without a warehouse code; every other
        // channel must already have one assigned.
        if (!SaleChannelEnum.SALECHANNEL_ZYSC.getCode().equals(orderDeliveryEo.getChannel()) && StringUtils.isBlank(orderDeliveryEo.getWarehouseCode())) {
            logger.error("发货单接单失败，发货单未指定仓库编号，不能进行接单操作，deliveryNo：{}", deliveryNo);
            throw new BizException("该发货单未指定仓库编号，不能进行接单操作！");
        }
        orderDeliveryEo.setReceiveTime(new Date());
        //如果是同城配送则保存物流信息
        if (ShippingTypeEnum.INTRA_CITY.getType().equals(orderDeliveryEo.getShippingType())) {
            orderDeliveryEo.setShippingCompanyCode(deliveryStoreReqDto.getShippingCompanyCode());
            orderDeliveryEo.setShippingCompany(deliveryStoreReqDto.getShippingCompany());
            // A missing express code is replaced by a generated one: the current time as
            // yyyyMMddHHmmss followed by four random digits, 18 characters in all.
            if (StringUtils.isNotBlank(deliveryStoreReqDto.getExpressCode())) {
                orderDeliveryEo.setExpressCode(deliveryStoreReqDto.getExpressCode());
            } else {
                orderDeliveryEo.setExpressCode(DateUtil.getDateFormat(new Date(), "yyyyMMddHHmmss") + RandomStringUtils.random(4, "0123456789"));
            }
            //运送伙伴为自有的则不需要生成订单; 否则需要生成第三方运送单
            if (TransportPartnerEnum.SELF.getCode() != Integer.parseInt(deliveryStoreReqDto.getShippingCompanyCode())) {
                recDeliveryStoreBo.setCreatePartnerOrder("TRUE");
            }else{
                recDeliveryStoreBo.setCreatePartnerOrder("FALSE");
            }
        } else {
            // Non-intra-city deliveries always get "TRUE", whatever their shipping company is.
            recDeliveryStoreBo.setCreatePartnerOrder("TRUE");
        }

        recDeliveryStoreBo.setOptDesc("门店（" + orderDeliveryEo.getWarehouseCode() + "-" + orderDeliveryEo.getWarehouseName() + "）接单，发货单状态更新为待发货");
        recDeliveryStoreBo.setOptCode(DeliveryRouteOptEnum.RECEIVE_ORDER.getOptCode());
        return recDeliveryStoreBo;
    }

    /**
     * Prepares a partner re-dispatch. shippingChannel is the delivery's current partner code and
     * shippingCompanyCode is the requested one; redistribute is "TRUE" only when the two are equal
     * and "fail" otherwise. Both the stored code and, for DADA, the request's reasonCode must
     * parse as integers. The entity itself is not modified.
     */
    @Override
    public RedistributePartnerDeliveryStoreBo redistribute(RedistributePartnerDeliveryStoreBo redistributePartnerDeliveryStoreBo) {
        DeliveryRedistributeReqDto deliveryRedistributeReqDto = redistributePartnerDeliveryStoreBo.getDeliveryRedistributeReqDto();
        OrderDeliveryEo orderDeliveryEo = redistributePartnerDeliveryStoreBo.getOrderDeliveryEo();
        redistributePartnerDeliveryStoreBo.setShippingChannel(Integer.parseInt(orderDeliveryEo.getShippingCompanyCode()));
        redistributePartnerDeliveryStoreBo.setShippingCompanyCode(deliveryRedistributeReqDto.getShippingCompanyCode());
        //判断是否与原来同城配送送货伙伴编码一致
        if (StringUtils.isNotBlank(orderDeliveryEo.getShippingCompanyCode()) && Integer.parseInt(orderDeliveryEo.getShippingCompanyCode()) == deliveryRedistributeReqDto.getShippingCompanyCode()) {
            redistributePartnerDeliveryStoreBo.setRedistribute("TRUE");
        } else {
            redistributePartnerDeliveryStoreBo.setRedistribute("fail");
        }
        // The channel checked here is the current partner, so the cancel request targets the
        // partner order being replaced; it is addressed by the Bo's deliveryNo and only attached
        // here, not sent.
        if (ShippingChannelEnum.DADA.getCode() == redistributePartnerDeliveryStoreBo.getShippingChannel()) {
            DaDaFormalCancelReqDto daDaFormalCancelReqDto = new DaDaFormalCancelReqDto();
            daDaFormalCancelReqDto.setOrder_id(redistributePartnerDeliveryStoreBo.getDeliveryNo());
            daDaFormalCancelReqDto.setCancel_reason_id(Integer.valueOf(deliveryRedistributeReqDto.getReasonCode()));
            daDaFormalCancelReqDto.setCancel_reason(deliveryRedistributeReqDto.getReasonDesc());
            redistributePartnerDeliveryStoreBo.setDaDaFormalCancelReqDto(daDaFormalCancelReqDto);
        }
        //生成物流记录
        PartnerDeliveryLogisticsDto partnerDeliveryLogisticsDto = new PartnerDeliveryLogisticsDto();
        partnerDeliveryLogisticsDto.setDeliveryNo(orderDeliveryEo.getDeliveryNo());
        partnerDeliveryLogisticsDto.setStatus("0");
        // A logistics record with status "0" is published on every call, whether or not a cancel
        // request was prepared and before any cancel is attempted.
        commonsMqService.sendSingleMessage(environment.resolvePlaceholders("DADA_DELIVERY_ORDER_NOTIFY_TAG"), JSON.toJSONString(partnerDeliveryLogisticsDto));
        return redistributePartnerDeliveryStoreBo;
    }

    /**
     * Applies a partner status callback to the in-memory entity. client_id becomes expressCode,
     * and order_status is stored as text both on the entity and in dadaDeliveryStatus on the Bo. A
     * null callback leaves only orderNo set on the Bo and publishes nothing.
     */
    @Override
    public DadaDeliveryBo handleDadaNotify(DadaDeliveryBo dadaDeliveryNotifyBo) {
        DaDaOrderCallbackReqDto daDaOrderCallbackReqDto = dadaDeliveryNotifyBo.getDaDaOrderCallbackReqDto();
        OrderDeliveryEo orderDeliveryEo = dadaDeliveryNotifyBo.getOrderDeliveryEo();
        dadaDeliveryNotifyBo.setOrderNo(orderDeliveryEo.getOrderNo());
        if (daDaOrderCallbackReqDto != null) {
            //1. 设置订单物流信息
            orderDeliveryEo.setExpressCode(daDaOrderCallbackReqDto.getClient_id());
            orderDeliveryEo.setPartnerDeliveryStatus(String.valueOf(daDaOrderCallbackReqDto.getOrder_status()));
            dadaDeliveryNotifyBo.setDadaDeliveryStatus(String.valueOf(daDaOrderCallbackReqDto.getOrder_status()));
            //2.发送达达物流记录消息
            PartnerDeliveryLogisticsDto partnerDeliveryLogisticsDto = createPartnerLogistics(daDaOrderCallbackReqDto);
            logger.info("回调通知生成达达物流信息记录: {}", JSON.toJSONString(partnerDeliveryLogisticsDto));
            commonsMqService.sendSingleMessage(environment.resolvePlaceholders("DADA_DELIVERY_ORDER_NOTIFY_TAG"), JSON.toJSONString(partnerDeliveryLogisticsDto));
        }
        return dadaDeliveryNotifyBo;
    }

    /**
     * Handles a cancellation message from the partner. Cancel reason, cancel time and type
     * DELIVERY_CANCLE are copied onto the entity whatever the outcome. The message is then
     * acknowledged with messageType 1 and a JSON body holding orderId (the deliveryNo) and
     * isConfirm 1. cancelResult becomes "success" only when that acknowledgement succeeds and is
     * left unchanged otherwise. A null cancel DTO does nothing.
     */
    @Override
    public DadaDeliveryBo handleDadaMessage(DadaDeliveryBo dadaDeliveryMessageBo) {
        DadaCancelOrderDto dadaCancelOrderDto = dadaDeliveryMessageBo.getDadaCancelOrderDto();
        OrderDeliveryEo orderDeliveryEo = dadaDeliveryMessageBo.getOrderDeliveryEo();
        if (dadaCancelOrderDto != null) {
            orderDeliveryEo.setCancelDesc(dadaCancelOrderDto.getCancelReason());
            orderDeliveryEo.setCancelTime(dadaCancelOrderDto.getCancelTime());
            orderDeliveryEo.setCancelType(DeliveryCancelTypeEnum.DELIVERY_CANCLE.getType());
            //确认达达消息
            DaDaMessageConfirmReqDto daDaMessageConfirmReqDto = new DaDaMessageConfirmReqDto();
            daDaMessageConfirmReqDto.setMessageType(1);
            JSONObject messageBody = new JSONObject();
            messageBody.put("orderId", orderDeliveryEo.getDeliveryNo());
            messageBody.put("isConfirm", 1);
            daDaMessageConfirmReqDto.setMessageBody(JSON.toJSONString(messageBody));
            if (DaDaLogisticsUtils.checkSuccess(daDaLogisticsService.confirmMessage(daDaMessageConfirmReqDto))) {
                dadaDeliveryMessageBo.setCancelResult("success");
            }
        }
        return dadaDeliveryMessageBo;
    }

    /**
     * Creates the partner order and reports the outcome only through createResult, as "success" or
     * "fail". Any exception, such as a non-numeric shop id or shipping code inside
     * assembleDadaAddOrderParam, is logged and turned into "fail" instead of being thrown.
     */
    @Override
    public DadaDeliveryBo addDadaOrder(DadaDeliveryBo dadaDeliveryBo) {
        logger.info("新增达达配送单: {}", JSON.toJSONString(dadaDeliveryBo.getDeliveryNo()));
        try {
            DaDaAddOrderReqDto daDaAddOrderReqDto = assembleDadaAddOrderParam(dadaDeliveryBo.getOrderDeliveryEo());
            if (daDaAddOrderReqDto != null && DaDaLogisticsUtils.checkSuccess(daDaLogisticsService.addOrder(daDaAddOrderReqDto))) {
                dadaDeliveryBo.setCreateResult("success");
            } else {
                dadaDeliveryBo.setCreateResult("fail");
            }
        } catch (Exception e) {
            logger.error("新增达达配送单失败: {}", dadaDeliveryBo.getDeliveryNo(), e);
            dadaDeliveryBo.setCreateResult("fail");
        }
        return dadaDeliveryBo;
    }

    /**
     * Works like addDadaOrder but sends a re-add request. The assembled add parameters are copied
     * by matching field names into a DaDaReAddOrderReqDto, and the outcome is reported in
     * retryResult with the same fallback to "fail" on any exception.
     */
    @Override
    public DadaDeliveryBo retryDadaAddOrder(DadaDeliveryBo dadaDeliveryBo) {
        logger.info("重发达达配送单: {}", JSON.toJSONString(dadaDeliveryBo.getDeliveryNo()));
        try {
            DaDaAddOrderReqDto daDaAddOrderReqDto = assembleDadaAddOrderParam(dadaDeliveryBo.getOrderDeliveryEo());
            DaDaReAddOrderReqDto daDaReAddOrderReqDto = new DaDaReAddOrderReqDto();
            CubeBeanUtils.copyProperties(daDaReAddOrderReqDto, daDaAddOrderReqDto);
            if (daDaReAddOrderReqDto != null && DaDaLogisticsUtils.checkSuccess(daDaLogisticsService.reAddOrder(daDaReAddOrderReqDto))) {
                dadaDeliveryBo.setRetryResult("success");
            } else {
                dadaDeliveryBo.setRetryResult("fail");
            }
        } catch (Exception e) {
            logger.error("重发达达配送单失败：{}", dadaDeliveryBo.getDeliveryNo(), e);
            dadaDeliveryBo.setRetryResult("fail");
        }
        return dadaDeliveryBo;
    }

    /**
     * Formally cancels the partner order. A request prepared earlier, for example by redistribute
     * with the user's reason, is reused; otherwise a default request is built for the entity's
     * deliveryNo. Only on success are type SELLER_CANCLE, the current time and the reason written
     * to the entity and formalCancelResult set. Exceptions from the partner call are not caught
     * here.
     */
    @Override
    public DadaDeliveryBo cancelDadaOrder(DadaDeliveryBo dadaDeliveryBo) {
        if (dadaDeliveryBo.getDaDaFormalCancelReqDto() == null) {
            DaDaFormalCancelReqDto daDaFormalCancelReqDto = new DaDaFormalCancelReqDto();
            daDaFormalCancelReqDto.setOrder_id(dadaDeliveryBo.getOrderDeliveryEo().getDeliveryNo());
            daDaFormalCancelReqDto.setCancel_reason_id(1000); //其他原因
            daDaFormalCancelReqDto.setCancel_reason("其它原因");
            dadaDeliveryBo.setDaDaFormalCancelReqDto(daDaFormalCancelReqDto);
        }
        if (DaDaLogisticsUtils.checkSuccess(daDaLogisticsService.formalCancel(dadaDeliveryBo.getDaDaFormalCancelReqDto()))) {
            OrderDeliveryEo orderDeliveryEo = dadaDeliveryBo.getOrderDeliveryEo();
            orderDeliveryEo.setCancelType(DeliveryCancelTypeEnum.SELLER_CANCLE.getType());
            orderDeliveryEo.setCancelTime(new Date());
            orderDeliveryEo.setCancelDesc(dadaDeliveryBo.getDaDaFormalCancelReqDto().getCancel_reason());
            dadaDeliveryBo.setFormalCancelResult("success");
        }
        return dadaDeliveryBo;
    }

    /**
     * Sends a confirm-goods call for the Bo's deliveryNo and keeps the request on the Bo;
     * confirmResult becomes "success" only on a successful response and is left unchanged
     * otherwise.
     */
    @Override
    public DadaDeliveryBo confirmDadaOrderAbnormal(DadaDeliveryBo dadaDeliveryBo) {
        DaDaOrderConfirmGoodsReqDto daDaOrderConfirmGoodsReqDto = new DaDaOrderConfirmGoodsReqDto();
        daDaOrderConfirmGoodsReqDto.setOrder_id(dadaDeliveryBo.getDeliveryNo());
        dadaDeliveryBo.setDaDaOrderConfirmGoodsReqDto(daDaOrderConfirmGoodsReqDto);
        if (DaDaLogisticsUtils.checkSuccess(daDaLogisticsService.confirmGoods(dadaDeliveryBo.getDaDaOrderConfirmGoodsReqDto()))){
            dadaDeliveryBo.setConfirmResult("success");
        }
        return dadaDeliveryBo;
    }

    /**
     * Builds the partner add-order request. It is filled only when the delivery's
     * shippingCompanyCode is TransportPartnerEnum.DADA and the shop lists that partner; otherwise
     * an empty DaDaAddOrderReqDto is returned, never null. The shop's partner list is fetched only
     * when shopId is non-blank, and shopId must then parse as a Long.
     */
    @Override
    public DaDaAddOrderReqDto assembleDadaAddOrderParam(OrderDeliveryEo orderDeliveryEo) {
        //查询店铺支持的配送方式
        List<ShopTransportPartnerDto> transportPartnerDtoList = new ArrayList<>();
        if (StringUtils.isNotBlank(orderDeliveryEo.getShopId())) {
            final RestResponse<List<ShopTransportPartnerDto>> restResponse = shopQueryApi.queryShopTransportPartner(Long.valueOf(orderDeliveryEo.getShopId()));
            transportPartnerDtoList = RestResponseHelper.extractData(restResponse);
        }
        logger.info("店铺{}支持配送方式：{}", orderDeliveryEo.getShopCode(), JSON.toJSONString(transportPartnerDtoList));
        // The partner-side shop number comes from the first DADA entry in the shop's partner list.
        Optional<ShopTransportPartnerDto> optional = transportPartnerDtoList.stream().filter(shopTransportPartnerDto -> TransportPartnerEnum.DADA.getCode() == shopTransportPartnerDto.getPartnerCode()).findFirst();
        //填充达达配送单数据
        DaDaAddOrderReqDto daDaAddOrderReqDto = new DaDaAddOrderReqDto();
        if (TransportPartnerEnum.DADA.getCode() == Integer.parseInt(orderDeliveryEo.getShippingCompanyCode()) && optional.isPresent()) {
            daDaAddOrderReqDto.setShop_no(optional.get().getpShopNo());
            daDaAddOrderReqDto.setOrigin_id(orderDeliveryEo.getDeliveryNo());
            daDaAddOrderReqDto.setCargo_price(orderDeliveryEo.getTotalAmount());
            daDaAddOrderReqDto.setIs_prepay(0);
            daDaAddOrderReqDto.setReceiver_name(orderDeliveryEo.getDeliveryName());
            //从订单地址信息获取城市、经纬度
            daDaAddOrderReqDto.setReceiver_address(orderDeliveryEo.getAddress());
            // Only the first address row of the order is used. A missing city or missing
            // coordinates simply leave those fields unset, and coordinates must be valid decimal
            // strings for new BigDecimal.
            List<OrderAddressRespDto> orderAddressRespDtos = orderAddressService.queryDtoByTradeNo(orderDeliveryEo.getOrderNo());
            if (CollectionUtils.isNotEmpty(orderAddressRespDtos)) {
                OrderAddressRespDto orderAddressRespDto = orderAddressRespDtos.get(0);
                if (StringUtils.isNotBlank(orderAddressRespDto.getCityName())) {
                    // The last character of the city name is dropped before the lookup, so a
                    // five-character name is looked up by its first four characters.
                    String cityCode = getDadaCityCode(StringUtils.substring(orderAddressRespDto.getCityName(), 0, orderAddressRespDto.getCityName().length() - 1));
                    daDaAddOrderReqDto.setCity_code(cityCode); //城市编码
                }
                if (StringUtils.isNotBlank(orderAddressRespDto.getLongitude()) && StringUtils.isNotBlank(orderAddressRespDto.getLatitude())) {
                    daDaAddOrderReqDto.setReceiver_lng(new BigDecimal(orderAddressRespDto.getLongitude()));
                    daDaAddOrderReqDto.setReceiver_lat(new BigDecimal(orderAddressRespDto.getLatitude()));
                }
            }
            // The delivery mobile fills both receiver phone fields.
            daDaAddOrderReqDto.setReceiver_phone(orderDeliveryEo.getDeliveryMobile());
            daDaAddOrderReqDto.setReceiver_tel(orderDeliveryEo.getDeliveryMobile());
            daDaAddOrderReqDto.setCargo_type(19);
            daDaAddOrderReqDto.setCargo_weight(BigDecimal.ONE); //货物重量
        }
        return daDaAddOrderReqDto;
    }

    /**
     * Cache-aside lookup keyed by "area_dada_" plus the city name. On a miss, the whole partner
     * city list is fetched, every city is cached under its own key, and the key is read again. A
     * name that is not in that list still comes back null or blank, and every later miss for it
     * repeats the full fetch.
     */
    private String getDadaCityCode(String cityName) {
        String key = "area_dada_" + cityName;
        String areaCode = commonCacheService.getCache(key, String.class);
        if (StringUtils.isBlank(areaCode)) {
            DaDaCityCodeListRespDto daDaCityCodeListRespDto = daDaLogisticsService.cityCodeList();
            if (daDaCityCodeListRespDto != null && CollectionUtils.isNotEmpty(daDaCityCodeListRespDto.getResult())) {
                daDaCityCodeListRespDto.getResult().forEach(city -> commonCacheService.setCache("area_dada_" + city.getCityName(), city.getCityCode()));
            }
            areaCode = commonCacheService.getCache(key, String.class);
        }
        return areaCode;
    }

    /**
     * Maps a partner callback onto a logistics record. client_id becomes the partner delivery
     * number, order_id becomes deliveryNo, order_status becomes the status text, and the dm_id,
     * dm_name and dm_mobile values are packed into a JSON detailInfo string. updateTime is the
     * time of this call, not the time of the partner event.
     */
    private PartnerDeliveryLogisticsDto createPartnerLogistics(DaDaOrderCallbackReqDto daDaOrderCallbackReqDto) {
        PartnerDeliveryLogisticsDto logisticsDto = new PartnerDeliveryLogisticsDto();
        logisticsDto.setPartnerDeliveryNo(daDaOrderCallbackReqDto.getClient_id());
        logisticsDto.setDeliveryNo(daDaOrderCallbackReqDto.getOrder_id());
        logisticsDto.setStatus(String.valueOf(daDaOrderCallbackReqDto.getOrder_status()));
        //物流详情
        JSONObject detailInfo = new JSONObject();
        detailInfo.put("dm_id", daDaOrderCallbackReqDto.getDm_id());
        detailInfo.put("dm_name", daDaOrderCallbackReqDto.getDm_name());
        detailInfo.put("dm_mobile", daDaOrderCallbackReqDto.getDm_mobile());
        logisticsDto.setDetailInfo(detailInfo.toJSONString());
        logisticsDto.setUpdateTime(new Date());
        return logisticsDto;
    }

    /**
     * Reports a flow step to the inventory centre. The current status and warehouse come from the
     * entity and the previous ones from the Bo, so the step that built the Bo must save preStatus,
     * preWarehouseCode and preWarehouseName before changing the entity, as reject does before
     * clearWarehouse. Bo fields that were never set stay null in the message.
     */
    @Override
    public void sendMessageToInv(OrderDeliveryStatusBo orderDeliveryBo) {
        OrderDeliveryEo orderDeliveryEo = orderDeliveryBo.getOrderDeliveryEo();
        DeliveryChangeReqDto deliveryChangeReqDto = new DeliveryChangeReqDto();
        deliveryChangeReqDto.setDeliveryNo(orderDeliveryEo.getDeliveryNo());
        deliveryChangeReqDto.setDeliveryStatus(orderDeliveryEo.getDeliveryStatus());

        deliveryChangeReqDto.setOptCode(orderDeliveryBo.getOptCode());
        deliveryChangeReqDto.setWarehouseCode(orderDeliveryEo.getWarehouseCode());
        deliveryChangeReqDto.setWarehouseName(orderDeliveryEo.getWarehouseName());
        deliveryChangeReqDto.setPreDeliveryStatus(orderDeliveryBo.getPreStatus());
        deliveryChangeReqDto.setPreWarehouseCode(orderDeliveryBo.getPreWarehouseCode());
        deliveryChangeReqDto.setPreWarehouseName(orderDeliveryBo.getPreWarehouseName());
        deliveryChangeReqDto.setDetailDesc(orderDeliveryBo.getOptDesc());
        logger.info("发货单同步消息给库存中心{}当前操作{},状态{}", orderDeliveryEo.getDeliveryNo(),orderDeliveryBo.getOptDesc(), orderDeliveryEo.getDeliveryStatus());
        deliveryProducer.sendInventoryDeliveryChange(deliveryChangeReqDto);
        logger.info("发送操作{}，成功，DeliveryChangeReqDto:{}", JSON.toJSONString(deliveryChangeReqDto));
    }

    /**
     * Decides where a delivery rejected by a store goes next and stores that decision in
     * toOperate, together with optCode, optDesc and the status and warehouse from before the
     * rejection. Nothing is persisted here; the warehouse is cleared only on the entity in memory.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public RejectDeliveryStoreBo reject(RejectDeliveryStoreBo rejectDeliveryStoreBo) {
        OrderDeliveryEo orderDeliveryEo = rejectDeliveryStoreBo.getOrderDeliveryEo();
        // deliveryNo is derived null-safely first so that the log line and the error below can run
        // even when no entity was supplied.
        String deliveryNo = null == orderDeliveryEo ? null : orderDeliveryEo.getDeliveryNo();
        DeliveryStoreReqDto deliveryStoreReqDto = rejectDeliveryStoreBo.getDeliveryStoreReqDto();
        logger.info("门店拒单，入参：deliveryStoreReqDto:{},orderDeliveryEo:{}", JSON.toJSONString(deliveryStoreReqDto), JSON.toJSONString(orderDeliveryEo));
        if (null == orderDeliveryEo) {
            logger.error("发货单拒单失败，找不到对应发货单信息，deliveryNo:{}", deliveryNo);
            throw new BizException("找不到对应发货单信息，请确认发货单是否正确！");
        }
        // 门店拒单
        rejectDeliveryStoreBo.setOptCode(DeliveryRouteOptEnum.REJECT_ORDER.getOptCode());
        rejectDeliveryStoreBo.setPreStatus(orderDeliveryEo.getDeliveryStatus());
        rejectDeliveryStoreBo.setPreWarehouseCode(orderDeliveryEo.getWarehouseCode());
        rejectDeliveryStoreBo.setPreWarehouseName(orderDeliveryEo.getWarehouseName());
        //SALECHANNEL_ZYSC渠道的发货单拒单后流转到已取消状态，结束
        if (SaleChannelEnum.SALECHANNEL_ZYSC.getCode().equals(orderDeliveryEo.getChannel())) {
            rejectDeliveryStoreBo.setOptDesc("门店（" + orderDeliveryEo.getWarehouseCode() + "-" + orderDeliveryEo.getWarehouseName() + "）拒单，发货单状态更新为已取消。");
            rejectDeliveryStoreBo.setToOperate(DeliveryStatusEnum.CANCELED.getStatus());
            rejectDeliveryStoreBo.setShippingType(orderDeliveryEo.getShippingType());
            // This path returns before failCount is set and before clearWarehouse, so the entity
            // keeps its warehouse. The order number falls back to the relation table when the
            // entity has none.
            rejectDeliveryStoreBo.setOrderNo(getOrderNo(orderDeliveryEo));
            return rejectDeliveryStoreBo;
        }

        //根据渠道获取路由规则和全渠道路由配置进行流转
        String channel = orderDeliveryEo.getChannel();
        // The route rule, the omniRouterOpen switch and the fail count are all fetched before
        // branching, although only the last branch uses the count.
        RestResponse<OrderRouteRuleRespDto> orderRouteRuleRespDtoRestResponse = deliveryRouteQueryApi.queryOrderRouteRule(channel);
        OrderRouteRuleRespDto orderRouteRule = orderRouteRuleRespDtoRestResponse.getData();
        // A missing config value becomes the text "null" through String.valueOf and therefore
        // reads as disabled in the check below.
        Object omniRouterOpen = tradeConfQueryService.queryByCode("omniRouterOpen");
        int failByDeliveryCount = countFailByDeliveryNo(deliveryNo);

        // Branch order matters: a missing rule or an ASSIGN rule is checked before the omni
        // switch, so with the switch off and an ASSIGN rule the result is ASSIGN, not TO_DO.
        // toOperate holds either a RouteTypeEnum type or a DeliveryStatusEnum status, depending on
        // the branch.
        if (null == orderRouteRule) {
            logger.info("发货单号：{}，门店拒单，路由规则未开启，发货单更新为待指派状态！", deliveryNo);
            rejectDeliveryStoreBo.setOptDesc("门店（" + orderDeliveryEo.getWarehouseCode() + "-" + orderDeliveryEo.getWarehouseName() + "）拒单，路由规则配置未开启，发货单状态更新为待指派。");
            rejectDeliveryStoreBo.setToOperate(RouteTypeEnum.ASSIGN.getType());
        } else if (RouteTypeEnum.ASSIGN.getType().equals(orderRouteRule.getRouteType())) {
            logger.info("发货单号：{}，门店拒单，路由规则配置类型为指定路径，发货单更新为待指派状态！", deliveryNo);
            rejectDeliveryStoreBo.setOptDesc("门店（" + orderDeliveryEo.getWarehouseCode() + "-" + orderDeliveryEo.getWarehouseName() + "）拒单，路由规则配置类型为指定路径，发货单状态更新为待指派。");
            rejectDeliveryStoreBo.setToOperate(RouteTypeEnum.ASSIGN.getType());
        } else if (!EnableEnum.ENABLE.getCodeEn().equals(String.valueOf(omniRouterOpen))) {
            logger.info("发货单号：{}，门店拒单，全渠道路由配置未开启，发货单更新为待处理状态！", deliveryNo);
            //拒单，待处理状态
            rejectDeliveryStoreBo.setOptDesc("门店（" + orderDeliveryEo.getWarehouseCode() + "-" + orderDeliveryEo.getWarehouseName() + "）拒单，全渠道路由配置未开启，发货单状态更新为待处理。");
            rejectDeliveryStoreBo.setToOperate(DeliveryStatusEnum.TO_DO.getStatus());
        } else {
            //判断是不是第一次门店拒单
            if (failByDeliveryCount == 0) {
                logger.info("发货单号：{}，第一次门店拒单，发货单重新变更为待路由状态！", deliveryNo);
                rejectDeliveryStoreBo.setOptDesc("门店（" + orderDeliveryEo.getWarehouseCode() + "-" + orderDeliveryEo.getWarehouseName() + "）拒单，发货单被第一次拒单，发货单状态更新为待路由。");
            } else {
                logger.info("发货单号：{}，failByDeliveryCount：{}，非第一次门店拒单或者无法发货，发货单变更为待处理状态！", deliveryNo, failByDeliveryCount);
                rejectDeliveryStoreBo.setOptDesc("门店（" + orderDeliveryEo.getWarehouseCode() + "-" + orderDeliveryEo.getWarehouseName() + "）拒单，非第一次门店拒单或者无法发货，发货单状态更新为待处理。");
            }
            //路由到综合路由
            rejectDeliveryStoreBo.setToOperate(RouteTypeEnum.COMBINE.getType());
        }

        rejectDeliveryStoreBo.setFailCount(failByDeliveryCount);
        // Cleared only after preWarehouseCode and preWarehouseName were saved above, so the
        // inventory message can still name the store that rejected the delivery.
        orderDeliveryEo.clearWarehouse();

        return rejectDeliveryStoreBo;
    }

    @Override
    public List<DeliveryRejectReasonRespDto> listRejectReasons() {
        // Every DeliveryRejectReasonEnum value is returned as a code and reason pair, in
        // declaration order.
        List<DeliveryRejectReasonRespDto> deliveryRejectReasonRespDtos = new ArrayList<>();
        DeliveryRejectReasonEnum[] values = DeliveryRejectReasonEnum.values();
        for (DeliveryRejectReasonEnum rejectReason : values) {
            DeliveryRejectReasonRespDto deliveryRejectReasonRespDto = new DeliveryRejectReasonRespDto();
            deliveryRejectReasonRespDto.setCode(rejectReason.getCode());
            deliveryRejectReasonRespDto.setReason(rejectReason.getReason());
            deliveryRejectReasonRespDtos.add(deliveryRejectReasonRespDto);
        }
        return deliveryRejectReasonRespDtos;
    }

    /**
     * 根据发货单号，统计发货单拒单和无法发货次数
     */
    @Override
    public int countFailByDeliveryNo(String deliveryNo) {
        // Counts this delivery's route records with opt code REJECT_ORDER or UNABLE_DELIVER. Any
        // failure, including a null count that cannot unbox, is logged and yields 0, which reject
        // then treats as a first rejection.
        DeliveryRouteCountReqDto deliveryRouteCountReqDto = new DeliveryRouteCountReqDto();
        deliveryRouteCountReqDto.setDeliveryNo(deliveryNo);
        deliveryRouteCountReqDto.setOptCodes(Arrays.asList(DeliveryRouteOptEnum.REJECT_ORDER.getOptCode(), DeliveryRouteOptEnum.UNABLE_DELIVER.getOptCode()));
        RestResponse<Integer> response;
        int count = 0;
        try {
            response = deliveryRouteQueryApi.countRouteRecord(deliveryRouteCountReqDto);
            count = response.getData();
        } catch (Exception e) {
            logger.error("统计次数出现异常：{}", e.getMessage(),e);
        }
        return count;
    }

    /**
     * Store shipping in one transaction. It validates the input and the flow node, applies the
     * rules for the shipping type and marks the row DELIVERED. It then saves sellers, sender and a
     * single package holding all items, notifies the performance and cycle-buy consumers,
     * recomputes the order status from all of the order's deliveries, and finally reports the
     * change to inventory.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean deliver(DeliveryStoreReqDto deliveryStoreReqDto, String curActionNode) {
        logger.info("门店发货操作，入参deliveryStoreReqDto：{}", JSON.toJSONString(deliveryStoreReqDto));
        deliverCheck(deliveryStoreReqDto);
        String deliveryNo = deliveryStoreReqDto.getDeliveryNo();
        OrderDeliveryEo orderDeliverySelect = OrderDeliveryEo.newInstance();
        orderDeliverySelect.setDeliveryNo(deliveryNo);
        OrderDeliveryEo orderDeliveryEo = orderDeliveryDas.selectOne(orderDeliverySelect);
        if (null == orderDeliveryEo) {
            logger.error("发货单发货失败，找不到对应发货单信息，deliveryNo:{}", deliveryNo);
            throw new BizException("找不到对应发货单信息，请确认发货单是否正确！");
        }
        // Flow validation runs only when the delivery is bound to a flow definition and the caller
        // names the current node; the same condition guards the flow status update below.
        if (StringUtils.isNotEmpty(curActionNode) && null != orderDeliveryEo.getFlowDefId()) {
            TradeEngine.validate(orderDeliveryEo, curActionNode);
        }
        // Intra-city deliveries never store an express code from this request, because it is
        // nulled before the update; EXPRESS requires one, and PICKUP gets a pick-up code instead.
        if (ShippingTypeEnum.INTRA_CITY.getType().equals(orderDeliveryEo.getShippingType())) {
            logger.info("同城配送的发货单进行发货，不生成物流单号!");
            deliveryStoreReqDto.setExpressCode(null);
        } else if (ShippingTypeEnum.EXPRESS.getType().equals(orderDeliveryEo.getShippingType())) {
            if (StringUtils.isEmpty(deliveryStoreReqDto.getExpressCode())) {
                throw new BizException("快递配送，物流单号不能为空！");
            }
            logger.info("快递配送的发货单进行发货，设置快递单号为：{}", deliveryStoreReqDto.getExpressCode());
            deliveryStoreReqDto.setExpressCode(deliveryStoreReqDto.getExpressCode());
        } else if (ShippingTypeEnum.PICKUP.getType().equals(orderDeliveryEo.getShippingType())) {
            //生成自提码
            OrderDeliveryEo orderDeliveryUpdate = OrderDeliveryEo.newInstance();
            // The pick-up code is filled on an id-only entity and written in its own update before
            // the main status update.
            orderDeliveryUpdate.setId(orderDeliveryEo.getId());
            orderDeliveryService.setOrderDeliveryPickUpCode(orderDeliveryUpdate);
            orderDeliveryDas.updateSelective(orderDeliveryUpdate);
            logger.info("发的货单自提方式，设置自提码，deliveryNo:{}，pickUpCode:{}", deliveryNo, orderDeliveryUpdate.getPickUpCode());
        }
        // A fresh entity carrying only the id is used instead of the loaded row, so
        // orderDeliveryEo keeps its pre-delivery status for preDeliveryStatus in the route record
        // at the end.
        OrderDeliveryEo orderDeliveryUpdateEo = OrderDeliveryEo.newInstance();
        orderDeliveryUpdateEo.setId(orderDeliveryEo.getId());
        //设置流程图信息
        orderDeliveryUpdateEo.setFlowDefId(orderDeliveryEo.getFlowDefId());
        orderDeliveryUpdateEo.setDeliveryStatus(DeliveryStatusEnum.DELIVERED.getStatus());
        if (StringUtils.isNotEmpty(curActionNode) && null != orderDeliveryEo.getFlowDefId()) {
            // 流程流转
            TradeEngine.setFlowStatus(orderDeliveryUpdateEo, "succ", curActionNode);
        }
        orderDeliveryUpdateEo.setShippingCompanyCode(deliveryStoreReqDto.getShippingCompanyCode());
        orderDeliveryUpdateEo.setShippingCompany(deliveryStoreReqDto.getShippingCompany());
        orderDeliveryUpdateEo.setExpressCode(deliveryStoreReqDto.getExpressCode());
        orderDeliveryUpdateEo.setDeliveryTime(new Date());
        orderDeliveryDas.updateSelective(orderDeliveryUpdateEo);
        //保存发货人信息
        if (CollectionUtils.isNotEmpty(deliveryStoreReqDto.getSellers())) {
            List<DeliverySellerEo> deliverySellerEos = new ArrayList<>();
            CubeBeanUtils.copyCollection(deliverySellerEos, deliveryStoreReqDto.getSellers(), DeliverySellerEo.class);
            // Each seller row is tied to this delivery through deliveryNo before the batch insert.
            deliverySellerEos.stream().forEach(deliverySellerEo -> {
                deliverySellerEo.setDeliveryNo(deliveryNo);
            });
            deliverySellerDas.insertBatch(deliverySellerEos);
        }

        // Performance data is sent only when sellers were given and the relation row returned by
        // selectOne has an order number. Each seller's sellerCode becomes employeeNo, and the
        // order's payAmount becomes the actual money.
        if (CollectionUtils.isNotEmpty(deliveryStoreReqDto.getSellers())) {
            //发送订单业绩人员信息
            RefDeliveryOrderEo queryDeliveryOrderEo = RefDeliveryOrderEo.newInstance();
            queryDeliveryOrderEo.setDeliveryNo(deliveryNo);
            RefDeliveryOrderEo refDeliveryOrderEo = refDeliveryOrderDas.selectOne(queryDeliveryOrderEo);
            if (StringUtils.isNotEmpty(refDeliveryOrderEo.getOrderNo())) {
                List<SalePersonMessageVo> salePersonMessageVos = deliveryStoreReqDto.getSellers().stream().map(bean -> {
                    SalePersonMessageVo salePersonMessageVo = new SalePersonMessageVo();
                    CubeBeanUtils.copyProperties(salePersonMessageVo, bean);
                    salePersonMessageVo.setEmployeeNo(bean.getSellerCode());
                    salePersonMessageVo.setSellerName(bean.getSellerName());
                    return salePersonMessageVo;
                }).collect(Collectors.toList());

                OrderEo orderEo = orderService.queryByOrderNo(refDeliveryOrderEo.getOrderNo());
                OrderDeliverMessageVo messageVo = new OrderDeliverMessageVo();
                messageVo.setOrderNo(orderEo.getOrderNo());
                messageVo.setDeliverStatus(DeliverStatusEnum.DELIVER_SUCCESS.getCode());
                messageVo.setActualMoney(orderEo.getPayAmount());
                messageVo.setSalePersonMessageVoList(salePersonMessageVos);
                performanceProducer.sendPerformance(messageVo);
            }
        }
        //发货后保存发货人地址信息
        if (null != deliveryStoreReqDto.getSender() && StringUtils.isNotBlank(deliveryStoreReqDto.getSender().getPhone())) {
            DeliverySenderEo deliverySenderEo = new DeliverySenderEo();
            CubeBeanUtils.copyProperties(deliverySenderEo, deliveryStoreReqDto.getSender());
            deliverySenderDas.insert(deliverySenderEo);
        }
        //保存包裹项明细
        List<PackageItemEo> packageItemEos = new ArrayList<>();
        DeliveryItemEo deliveryItemSelect = new DeliveryItemEo();
        deliveryItemSelect.setDeliveryNo(deliveryNo);
        List<DeliveryItemEo> deliveryItemEos = deliveryItemDas.select(deliveryItemSelect);
        if (CollectionUtils.isNotEmpty(deliveryItemEos)) {
            // One random UUID serves as packageSerial for every item, so the whole delivery ships
            // as a single package whose actual quantities equal each item's itemNum.
            String packageSerial = UUID.randomUUID().toString();
            deliveryItemEos.stream().forEach(deliveryItemEo -> {
                PackageItemEo packageItemEo = new PackageItemEo();
                BeanUtils.copyProperties(deliveryItemEo, packageItemEo);
                // The copied delivery-item id is cleared so the insert does not reuse it as the
                // package-item id.
                packageItemEo.setId(null);
                packageItemEo.setDeliveryNo(deliveryNo);
                packageItemEo.setActualSkuSerial(deliveryItemEo.getSkuSerial());
                packageItemEo.setDeliveryType("NORMAL");
                packageItemEo.setActualDeliverySkuNum(deliveryItemEo.getItemNum());
                packageItemEo.setActualDeliveryNum(deliveryItemEo.getItemNum());
                packageItemEo.setPackageSerial(packageSerial);
                packageItemEo.setShippingCompany(deliveryStoreReqDto.getShippingCompany());
                packageItemEo.setShippingSerial(deliveryStoreReqDto.getExpressCode());
                packageItemEos.add(packageItemEo);
            });
            packageItemDas.insertBatch(packageItemEos);
        }

        //周期购发货单发货
        if (null != orderDeliveryEo.getCycleBuy() && orderDeliveryEo.getCycleBuy() && orderDeliveryEo.getDeliveryPlanId() != null) {
            logger.info("周期购发货单发货: {}", deliveryNo);
            commonsMqService.sendSingleMessage(environment.resolvePlaceholders("DELIVERY_ORDER_DELIVERY_TAG"), deliveryNo);
        }

        // 更新订单状态
        RefDeliveryOrderEo refDeliveryOrderEo = RefDeliveryOrderEo.newInstance();
        refDeliveryOrderEo.setDeliveryNo(deliveryNo);
        List<RefDeliveryOrderEo> refDeliveryOrders = refDeliveryOrderDas.select(refDeliveryOrderEo);
        RefDeliveryOrderEo refDeliveryOrder = refDeliveryOrders.get(0);
        String orderTradeStatus = getOrderStatusByDeliver(refDeliveryOrder.getOrderNo());
        OrderDeliveryExtReqDto orderDeliveryExtReqDto = new OrderDeliveryExtReqDto();
        orderDeliveryExtReqDto.setOrderNo(refDeliveryOrder.getOrderNo());
        orderDeliveryExtReqDto.setTradeNo(refDeliveryOrder.getOrderNo());
        orderDeliveryExtReqDto.setOrderTradeStatus(orderTradeStatus);
        orderAction.deliverOrder(orderDeliveryExtReqDto);
        logger.info("更新订单号：{}状态为：{}", refDeliveryOrder.getOrderNo(), orderTradeStatus);
        // After shipping, the cached SfCreateOrderReqDto for this delivery is removed; any
        // exception from the cache is caught so it cannot undo the delivery.
        try {
            commonCacheService.delCache("DELIVERY_SF_CACHE_" + deliveryNo);
        } catch (Exception e) {

        }
        //路由记录生成
        DeliveryChangeReqDto deliveryChangeReqDto = new DeliveryChangeReqDto();
        deliveryChangeReqDto.setDeliveryNo(deliveryNo);
        // preDeliveryStatus is the status loaded at the start, and deliveryTime reuses the exact
        // timestamp written to the row.
        deliveryChangeReqDto.setPreDeliveryStatus(orderDeliveryEo.getDeliveryStatus());
        deliveryChangeReqDto.setDeliveryStatus(DeliveryStatusEnum.DELIVERED.getStatus());
        deliveryChangeReqDto.setOptCode(DeliveryRouteOptEnum.DELIVER.getOptCode());
        deliveryChangeReqDto.setWarehouseCode(orderDeliveryEo.getWarehouseCode());
        deliveryChangeReqDto.setWarehouseName(orderDeliveryEo.getWarehouseName());
        deliveryChangeReqDto.setDeliveryTime(orderDeliveryUpdateEo.getDeliveryTime());
        deliveryChangeReqDto.setDetailDesc("门店（" + orderDeliveryEo.getWarehouseCode() + "-" + orderDeliveryEo.getWarehouseName() + "）发货，发货单状态更新为已发货");
        deliveryProducer.sendInventoryDeliveryChange(deliveryChangeReqDto);
        logger.info("发货单发货操作成功，订单：{}更新为：{}状态！deliveryNo:{}, expressCode:{}, shopCode:{}", refDeliveryOrder.getOrderNo(), orderTradeStatus, deliveryStoreReqDto.getDeliveryNo(), deliveryStoreReqDto.getExpressCode(), orderDeliveryEo.getShopCode());
        return true;
    }

    @Override
    public void assembleMessage2Inventory(OrderDeliveryEo orderDeliveryEo, String deliveryStatus, String optCode, String desc) {
        // The previous status is taken from the entity's current status, so this must be called
        // before the entity's status is changed. deliveryTime is always the current time, and desc
        // also serves as the log line.
        DeliveryChangeReqDto deliveryChangeReqDto = new DeliveryChangeReqDto();
        deliveryChangeReqDto.setDeliveryNo(orderDeliveryEo.getDeliveryNo());
        deliveryChangeReqDto.setPreDeliveryStatus(orderDeliveryEo.getDeliveryStatus());
        deliveryChangeReqDto.setDeliveryStatus(deliveryStatus);
        deliveryChangeReqDto.setOptCode(optCode);
        deliveryChangeReqDto.setWarehouseCode(orderDeliveryEo.getWarehouseCode());
        deliveryChangeReqDto.setWarehouseName(orderDeliveryEo.getWarehouseName());
        deliveryChangeReqDto.setDeliveryTime(new Date());
        deliveryChangeReqDto.setDetailDesc(desc);
        deliveryProducer.sendInventoryDeliveryChange(deliveryChangeReqDto);
        logger.info(desc);
    }

    @Override
    public String getOrderStatusByDeliver(String orderNo) {
        // Derives the order's shipping status from all of its deliveries. Example: two root
        // deliveries, one DELIVERED and one TO_RECEIVING, give "PARTIALSHIPMENT"; both DELIVERED
        // give "DELIVERY"; all intra-city and all CANCELED give "default". Child deliveries
        // (parent set and not "0") are skipped, so a list made only of children yields "DELIVERY".
        // Missing relations or deliveries throw BizException.
        RefDeliveryOrderEo refDeliveryOrderSelect = RefDeliveryOrderEo.newInstance();
        refDeliveryOrderSelect.setOrderNo(orderNo);
        List<RefDeliveryOrderEo> refDeliveryOrderEos = refDeliveryOrderDas.select(refDeliveryOrderSelect);
        List<String> deliveryNos = refDeliveryOrderEos.stream().map(StdRefDeliveryOrderEo::getDeliveryNo).collect(Collectors.toList());

        if (CollectionUtils.isEmpty(deliveryNos)) {
            logger.error("找不发货单订单关联信息,orderNo:{}", orderNo);
            throw new BizException("找不发货单订单关联信息");
        }

        OrderDeliveryEo orderDeliverySelect = OrderDeliveryEo.newInstance();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("deliveryNo", deliveryNos));
        orderDeliverySelect.setSqlFilters(sqlFilters);
        List<OrderDeliveryEo> orderDeliverys = orderDeliveryDas.select(orderDeliverySelect);
        if (CollectionUtils.isEmpty(orderDeliverys)) {
            logger.error("找不发货单信息,orderNo:{}", orderNo);
            throw new BizException("找不发货单信息");
        }
        //如果订单所属的发货单都是同城配送且都已取消，则返回默认状态
        boolean allIntraCity = orderDeliverys.stream().allMatch(orderDeliveryEo1 -> ShippingTypeEnum.INTRA_CITY.getType().equals(orderDeliveryEo1.getShippingType()));
        boolean allCancel = orderDeliverys.stream().allMatch(orderDeliveryEo1 -> DeliveryStatusEnum.CANCELED.getStatus().equals(orderDeliveryEo1.getDeliveryStatus()));
        if(allIntraCity && allCancel){
            return "default";
        }
        for(OrderDeliveryEo orderDeliveryEo : orderDeliverys){
            //跳过子发货单
            if((StringUtils.isNotEmpty(orderDeliveryEo.getParentDeliveryNo()) && ! "0".equals(orderDeliveryEo.getParentDeliveryNo()))){
                continue;
            }
            if(!DeliveryStatusEnum.DELIVERED.getStatus().equals(orderDeliveryEo.getDeliveryStatus())){
                logger.info("订单：{}对应的发货单：{}状态为非已发货状态，标记订单为部分发货状态：{}",orderNo,orderDeliveryEo.getDeliveryNo(), "PARTIALSHIPMENT");
                return "PARTIALSHIPMENT";
            }
        }
        return "DELIVERY";
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean cancleByOrderNo(List<String> orderNos) {
        // Cancels every delivery linked to the given orders. Store deliveries (shopCode set) are
        // checked first, and any one outside the cancellable statuses throws before a single row
        // is updated, so nothing is cancelled. Warehouse-only rows and rows with neither code are
        // cancelled without that check. No inventory message is sent for these changes.
        if (CollectionUtils.isEmpty(orderNos)) {
            throw new BizException("订单号不能为空！");
        }
        RefDeliveryOrderEo refSelect = RefDeliveryOrderEo.newInstance();
        List<SqlFilter> refSqlFilters = new ArrayList<>();
        refSqlFilters.add(SqlFilter.in("orderNo", orderNos));
        refSelect.setSqlFilters(refSqlFilters);
        List<RefDeliveryOrderEo> refs = refDeliveryOrderDas.select(refSelect);
        if (CollectionUtils.isEmpty(refs)) {
            throw new BizException("找不到对应的发货单信息！");
        }
        // A Set removes duplicate deliveryNos when one delivery is linked to several of the given
        // orders.
        Set<String> deliveryNos = refs.stream().map(ref -> ref.getDeliveryNo()).collect(Collectors.toSet());
        //查找订单对应的发货单信息
        OrderDeliveryEo orderDeliverySelect = OrderDeliveryEo.newInstance();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("deliveryNo", new ArrayList<>(deliveryNos)));
        orderDeliverySelect.setSqlFilters(sqlFilters);
        List<OrderDeliveryEo> deliverys = orderDeliveryDas.select(orderDeliverySelect);
        if (CollectionUtils.isEmpty(deliverys)) {
            throw new BizException("找不到对应的发货单信息！");
        }
        //区分门店发货单和仓库发货单
        List<OrderDeliveryEo> warehouseDeliverys = new ArrayList<>();
        List<OrderDeliveryEo> storeDeliverys = new ArrayList<>();
        for (OrderDeliveryEo orderDeliveryEo : deliverys) {
            if (StringUtils.isNotEmpty(orderDeliveryEo.getShopCode())) {
                storeDeliverys.add(orderDeliveryEo);
            } else if (StringUtils.isNotEmpty(orderDeliveryEo.getWarehouseCode())) {
                warehouseDeliverys.add(orderDeliveryEo);
            }
        }
        if (CollectionUtils.isNotEmpty(warehouseDeliverys)) {
        }
        if (CollectionUtils.isNotEmpty(storeDeliverys)) {
            //发货单状态检查
            checkCancleStoreDeliverys(storeDeliverys);
        }
        //更新发货单状态为已取消
        for (OrderDeliveryEo orderDeliveryEo : deliverys) {
            OrderDeliveryEo orderDeliveryUpdate = OrderDeliveryEo.newInstance();
            orderDeliveryUpdate.setId(orderDeliveryEo.getId());
            orderDeliveryUpdate.setDeliveryStatus(DeliveryStatusEnum.CANCELED.getStatus());
            orderDeliveryDas.updateSelective(orderDeliveryUpdate);
        }
        return true;
    }

    public Boolean checkCancleStoreDeliverys(List<OrderDeliveryEo> orderDeliveryEos) {
        //门店订单的发货单状态为待发货以之前的状态才能取消
        for (OrderDeliveryEo orderDeliveryEo : orderDeliveryEos) {
            // Allowed statuses are TO_ROUTE, TO_DO, TO_ASSIGN and TO_RECEIVING. The first delivery
            // in any other status throws BizException; otherwise true is returned, and an empty
            // list also passes.
            if (!DeliveryStatusEnum.TO_ROUTE.getStatus().equals(orderDeliveryEo.getDeliveryStatus()) && !DeliveryStatusEnum.TO_DO.getStatus().equals(orderDeliveryEo.getDeliveryStatus()) && !DeliveryStatusEnum.TO_ASSIGN.getStatus().equals(orderDeliveryEo.getDeliveryStatus()) && !DeliveryStatusEnum.TO_RECEIVING.getStatus().equals(orderDeliveryEo.getDeliveryStatus())) {
                logger.info("取消发货单失败，发货单状态不能取消，发货单号：{}，发货单信息：{}", orderDeliveryEo.getDeliveryNo(), JSON.toJSONString(orderDeliveryEo));
                throw new BizException("该发货单状态不能取消！");
            }
        }
        return true;
    }

    @Override
    public Boolean distributeWms(DistributeWmsReqDto distributeWmsReqDto) {
        // Checks only that the delivery exists and then forwards the request unchanged to the
        // connector producer; the loaded row is not otherwise used or changed.
        if (StringUtils.isEmpty(distributeWmsReqDto.getDeliveryNo())) {
            throw new BizException("发货单号不能为空");
        }
        OrderDeliveryEo select = OrderDeliveryEo.newInstance();
        select.setDeliveryNo(distributeWmsReqDto.getDeliveryNo());
        OrderDeliveryEo orderDeliveryEo = orderDeliveryDas.selectOne(select);
        if (null == orderDeliveryEo) {
            logger.error("发货单下发wms失败，找不对应的发货单：{}信息", distributeWmsReqDto.getDeliveryNo());
            throw new BizException("找不到发货单信息");
        }
        connectorDeliveryProducer.distributeWms(distributeWmsReqDto);
        return true;
    }

    @Override
    public Boolean distributeSap(DistributeSapReqDto distributeSapReqDto) {
        // Same existence check as distributeWms, but the request goes to the distributeSap
        // producer; true is returned once the producer call returns.
        if (StringUtils.isEmpty(distributeSapReqDto.getDeliveryNo())) {
            throw new BizException("发货单号不能为空！");
        }
        OrderDeliveryEo select = OrderDeliveryEo.newInstance();
        select.setDeliveryNo(distributeSapReqDto.getDeliveryNo());
        OrderDeliveryEo orderDeliveryEo = orderDeliveryDas.selectOne(select);
        if (null == orderDeliveryEo) {
            logger.error("发货单下发sap财务系统失败，找不对应的发货单：{}信息", distributeSapReqDto.getDeliveryNo());
            throw new BizException("找不到发货单信息！");
        }
        connectorDeliveryProducer.distributeSap(distributeSapReqDto);
        return true;
    }

    @Override
    public Boolean warehouseDeliver(DeliveryWarehouseReqDto deliveryWarehouseReqDto) {
        // Callback path for warehouse shipping. It accepts only deliveries in INIT status, marks
        // them DELIVERED with the given company and express code, stores a sender if one with a
        // phone is given, and reports the change to inventory. Unlike deliver, it does not
        // recompute the order status or write package items.
        warehouseDeliverCheck(deliveryWarehouseReqDto);
        String deliveryNo = deliveryWarehouseReqDto.getDeliveryNo();
        OrderDeliveryEo orderDeliverySelect = OrderDeliveryEo.newInstance();
        orderDeliverySelect.setDeliveryNo(deliveryNo);
        OrderDeliveryEo orderDeliveryEo = orderDeliveryDas.selectOne(orderDeliverySelect);
        if (null == orderDeliveryEo) {
            logger.error("仓库发货回调处理失败，找不到对应发货单信息，deliveryNo:{}", deliveryNo);
            throw new BizException("找不到对应发货单信息，请确认发货单是否正确！");
        }

        // Any status other than INIT is rejected, so a repeated callback for a row that is already
        // DELIVERED fails with BizException.
        if (!DeliveryStatusEnum.INIT.getStatus().equals(orderDeliveryEo.getDeliveryStatus())) {
            logger.error("仓库发货回调处理失败，状态不正确，deliveryNo:{},deliveryStatus:{}", deliveryNo, orderDeliveryEo.getDeliveryStatus());
            throw new BizException("该发货单状态不是待发货状态，仓库不能进行发货操作！");
        }

        OrderDeliveryEo orderDeliveryUpdateEo = OrderDeliveryEo.newInstance();
        orderDeliveryUpdateEo.setId(orderDeliveryEo.getId());
        orderDeliveryUpdateEo.setDeliveryStatus(DeliveryStatusEnum.DELIVERED.getStatus());
        orderDeliveryUpdateEo.setShippingCompanyCode(deliveryWarehouseReqDto.getShippingCompanyCode());
        orderDeliveryUpdateEo.setExpressCode(deliveryWarehouseReqDto.getExpressCode());
        orderDeliveryUpdateEo.setShippingCompany(deliveryWarehouseReqDto.getShippingCompany());
        orderDeliveryDas.updateSelective(orderDeliveryUpdateEo);

        if (null != deliveryWarehouseReqDto.getSender() && StringUtils.isNotBlank(deliveryWarehouseReqDto.getSender().getPhone())) {
            DeliverySenderEo deliverySenderEo = new DeliverySenderEo();
            CubeBeanUtils.copyProperties(deliverySenderEo, deliveryWarehouseReqDto.getSender());
            deliverySenderDas.insert(deliverySenderEo);
        }

        //路由记录生成
        DeliveryChangeReqDto deliveryChangeReqDto = new DeliveryChangeReqDto();
        deliveryChangeReqDto.setDeliveryNo(deliveryNo);
        deliveryChangeReqDto.setPreDeliveryStatus(orderDeliveryEo.getDeliveryStatus());
        deliveryChangeReqDto.setDeliveryStatus(DeliveryStatusEnum.DELIVERED.getStatus());
        deliveryChangeReqDto.setOptCode(DeliveryRouteOptEnum.DELIVER.getOptCode());
        deliveryChangeReqDto.setWarehouseCode(orderDeliveryEo.getWarehouseCode());
        deliveryChangeReqDto.setWarehouseName(orderDeliveryEo.getWarehouseName());
        deliveryChangeReqDto.setDetailDesc("仓库（" + orderDeliveryEo.getWarehouseCode() + "-" + orderDeliveryEo.getWarehouseName() + "）发货，发货单状态更新为已发货");
        deliveryProducer.sendInventoryDeliveryChange(deliveryChangeReqDto);
        logger.info("仓库发货回调处理操作成功！deliveryNo:{}, expressCode:{}, warehouseCode:{}", deliveryWarehouseReqDto.getDeliveryNo(), deliveryWarehouseReqDto.getExpressCode(), orderDeliveryEo.getWarehouseCode());
        return true;
    }

    private void warehouseDeliverCheck(DeliveryWarehouseReqDto deliveryWarehouseReqDto) {
        // deliveryNo, shippingCompanyCode and expressCode must all be non-blank; a whitespace-only
        // value counts as blank.
        if (StringUtils.isAnyBlank(deliveryWarehouseReqDto.getDeliveryNo(), deliveryWarehouseReqDto.getShippingCompanyCode(), deliveryWarehouseReqDto.getExpressCode())) {
            throw new BizException("请求参数不全，请检查缺少的参数！");
        }
    }

    private void deliverCheck(DeliveryStoreReqDto deliveryStoreReqDto) {
        // isEmpty is used here, so whitespace-only values pass. The express code is not checked
        // because deliver requires it only for EXPRESS deliveries.
        if (StringUtils.isEmpty(deliveryStoreReqDto.getDeliveryNo())) {
            throw new BizException("发货单号不能为空！");
        }
        if (StringUtils.isEmpty(deliveryStoreReqDto.getShippingCompanyCode())) {
            throw new BizException("物流公司编码不能为空！");
        }
    }

    @Override
    public UnDeliveryStoreBo unableDeliver(UnDeliveryStoreBo unDeliveryStoreBo) {
        // Decides the next step after a store cannot ship and stores it in routeType, along with
        // the status and warehouse from before the failure. INTRA_CITY goes to TO_RECEIVING and
        // publishes a logistics record with status "1001" and the store's reason. EXPRESS follows
        // the routing rules. Every other shipping type gets "CANCEL". The order number is taken
        // from the entity only, without the relation-table fallback that reject uses.
        OrderDeliveryEo orderDeliveryEo = unDeliveryStoreBo.getOrderDeliveryEo();
        logger.info("门店无法发货入参：{}", JSON.toJSONString(unDeliveryStoreBo));
        unDeliveryStoreBo.setOptCode(DeliveryRouteOptEnum.UNABLE_DELIVER.getOptCode());
        unDeliveryStoreBo.setOptDesc(DeliveryRouteOptEnum.UNABLE_DELIVER.getOptDesc());
        unDeliveryStoreBo.setPreStatus(orderDeliveryEo.getDeliveryStatus());
        unDeliveryStoreBo.setPreWarehouseCode(orderDeliveryEo.getWarehouseCode());
        unDeliveryStoreBo.setPreWarehouseName(orderDeliveryEo.getWarehouseName());
        String deliveryNo = unDeliveryStoreBo.getOrderDeliveryEo().getDeliveryNo();
        if (ShippingTypeEnum.INTRA_CITY.getType().equals(orderDeliveryEo.getShippingType())) {
            //同城配送门店无法发货，发货单状态流转到待收货状态
            unDeliveryStoreBo.setRouteType(DeliveryStatusEnum.TO_RECEIVING.getStatus());
            //生成物流记录
            PartnerDeliveryLogisticsDto partnerDeliveryLogisticsDto = new PartnerDeliveryLogisticsDto();
            partnerDeliveryLogisticsDto.setDeliveryNo(deliveryNo);
            partnerDeliveryLogisticsDto.setStatus("1001");
            //物流详情
            JSONObject detailInfo = new JSONObject();
            detailInfo.put("reason", unDeliveryStoreBo.getDeliveryStoreReqDto().getReason());
            partnerDeliveryLogisticsDto.setDetailInfo(detailInfo.toJSONString());
            partnerDeliveryLogisticsDto.setUpdateTime(new Date());
            commonsMqService.sendSingleMessage(environment.resolvePlaceholders("DADA_DELIVERY_ORDER_NOTIFY_TAG"), JSON.toJSONString(partnerDeliveryLogisticsDto));
        } else if (ShippingTypeEnum.EXPRESS.getType().equals(orderDeliveryEo.getShippingType())) {
            String channel = orderDeliveryEo.getChannel();
            RestResponse<OrderRouteRuleRespDto> orderRouteRuleRespDtoRestResponse = deliveryRouteQueryApi.queryOrderRouteRule(channel);
            OrderRouteRuleRespDto orderRouteRule = orderRouteRuleRespDtoRestResponse.getData();
            Object omniRouterOpen = tradeConfQueryService.queryByCode("omniRouterOpen");
            int failByDeliveryCount = countFailByDeliveryNo(deliveryNo);
            // The omni switch is checked before the rule here, the reverse of reject: with the
            // switch off and an ASSIGN rule, reject yields ASSIGN while this yields TO_DO. The
            // fail count is only logged and does not change the COMBINE outcome.
            if (!EnableEnum.ENABLE.getCodeEn().equals(String.valueOf(omniRouterOpen))) {
                logger.info("发货单号：{}，门店无法发货，全渠道路由配置未开启，发货单更新为待处理状态！", deliveryNo);
                unDeliveryStoreBo.setOptDesc("门店（" + orderDeliveryEo.getWarehouseCode() + "-" + orderDeliveryEo.getWarehouseName() + "）拒单，全渠道路由配置未开启，发货单状态更新为待处理。");
                unDeliveryStoreBo.setRouteType(DeliveryStatusEnum.TO_DO.getStatus());
            } else if (null == orderRouteRule) {
                logger.info("发货单号：{}，门店无法发货，路由规则未开启，发货单更新为待处理状态！", deliveryNo);
                unDeliveryStoreBo.setOptDesc("门店（" + orderDeliveryEo.getWarehouseCode() + "-" + orderDeliveryEo.getWarehouseName() + "）拒单，路由规则配置未开启，发货单状态更新为待处理。");
                unDeliveryStoreBo.setRouteType(DeliveryStatusEnum.TO_DO.getStatus());
            } else if (RouteTypeEnum.ASSIGN.getType().equals(orderRouteRule.getRouteType())) {
                logger.info("发货单号：{}，门店无法发货，路由规则配置类型为指定路径，发货单更新为待指派状态！", deliveryNo);
                unDeliveryStoreBo.setOptDesc("门店（" + orderDeliveryEo.getWarehouseCode() + "-" + orderDeliveryEo.getWarehouseName() + "）拒单，路由规则配置类型为指定路径，发货单状态更新为待指派。");
                unDeliveryStoreBo.setRouteType(RouteTypeEnum.ASSIGN.getType());
            } else {
                logger.info("发货单号：{}，检查是否为第一次无法发货，拒单或无法发货次数：{}", orderDeliveryEo.getDeliveryNo(), failByDeliveryCount);
                unDeliveryStoreBo.setRouteType(RouteTypeEnum.COMBINE.getType());
            }
        } else {
            //上门自提无法发货，发货单进行取消
            logger.info("发货单号：{}，上门自提无法发货，取消发货单", orderDeliveryEo.getDeliveryNo());
            unDeliveryStoreBo.setRouteType("CANCEL");
        }
        unDeliveryStoreBo.setOrderNo(orderDeliveryEo.getOrderNo());
        return unDeliveryStoreBo;
    }

    @Override
    public List<DeliveryLogisticRespDto> listDeliveryLogistics(ShippingReqDto shippingReqDto) {
        // Never throws: any error from the tracking service is logged and an empty list is
        // returned, the same as for an empty result.
        List<DeliveryLogisticRespDto> deliveryLogistics = new ArrayList<>();
        try {
            List<ShippingRespDto> shippingRespDtos = shippingService.listLogistics(shippingReqDto);
            if (CollectionUtils.isNotEmpty(shippingRespDtos)) {
                deliveryLogistics = BeanUtil.copyList(shippingRespDtos, DeliveryLogisticRespDto.class);
            }
        } catch (Exception e) {
            logger.error("查询物流轨迹出现异常,shippingReqDto：{},e:{}", JSON.toJSONString(shippingReqDto), e.getMessage() , e);
        }
        return deliveryLogistics;
    }

    @Override
    public DeliveryAssignBo assign(DeliveryAssignBo deliveryAssignBo) {
        // Operator assignment of a delivery to a warehouse. The target must exist and be a LOGICAL
        // warehouse, and non-ZYSC deliveries must also pass the cargo storage check, which throws
        // on failure. The warehouse and organisation are set on the entity in memory, and
        // warehouseSubType becomes "shop" for a shop warehouse and "other" for any other.
        DeliveryAssignReqDto deliveryAssignReqDto = deliveryAssignBo.getDeliveryAssignReqDto();
        logger.info("发货单指派操作，入参DeliveryAssignReqDto：{}", JSON.toJSONString(deliveryAssignReqDto));
        if (StringUtils.isBlank(deliveryAssignReqDto.getWarehouseCode())) {
            throw new BizException("指派仓库不能为空！");
        }
        String deliveryNo = deliveryAssignReqDto.getDeliveryNo();
        //查找发货单
        OrderDeliveryEo orderDeliveryEo = deliveryAssignBo.getOrderDeliveryEo();
        deliveryAssignBo.setPreStatus(orderDeliveryEo.getDeliveryStatus());
        RestResponse<WarehouseRespDto> warehouseRespDtoRestResponse = warehouseQueryApi.queryWarehouseByCode(deliveryAssignReqDto.getWarehouseCode(), null);
        WarehouseRespDto warehouse = warehouseRespDtoRestResponse.getData();
        if (null == warehouse) {
            logger.error("运营人员指派发货单失败，找不到对应的仓库信息，deliveryNo:{}, warehouseCode:{}", deliveryNo, deliveryAssignReqDto.getWarehouseCode());
            throw new BizException("找不到对应的仓库信息！");
        }
        if (!String.valueOf(WarehouseTypeEnum.LOGICAL.getCode()).equals(warehouse.getType())) {
            logger.error("运营人员指派发货单失败，仓库不为逻辑仓，deliveryNo:{}, warehouseCode:{}，warehouseType:{}", deliveryNo, deliveryAssignReqDto.getWarehouseCode(), warehouse.getType());
            throw new BizException("只能指派到逻辑仓！");
        }
        if (!SaleChannelEnum.SALECHANNEL_ZYSC.getCode().equals(orderDeliveryEo.getChannel())) {
            checkCargoStorage(deliveryNo, warehouse.getCode());
        }
        orderDeliveryEo.setWarehouseCode(warehouse.getCode());
        orderDeliveryEo.setWarehouseName(warehouse.getName());
        orderDeliveryEo.setOrganizationId(warehouse.getOrganizationId());
        orderDeliveryEo.setOrganizationName(warehouse.getOrganizationName());
        if (Integer.valueOf(WarehouseSubTypeEnum.LOGICAL_SHOP_WAREHOUSE.getCode()).equals(warehouse.getSubType())) {
            deliveryAssignBo.setWarehouseSubType("shop");
            logger.info("发货单指派到门店仓:{}-{}，发货单状态更新为待接单状态……", warehouse.getCode(), warehouse.getName());
            deliveryAssignBo.setOptDesc("运营人员指派发货单到门店仓库（" + orderDeliveryEo.getWarehouseCode() + "-" + orderDeliveryEo.getWarehouseName() + "），发货单状态更新为待接单。");
        } else {
            deliveryAssignBo.setWarehouseSubType("other");
            logger.info("发货单指派到非门店仓:{}-{}，发货单状态更新为待发货状态……", warehouse.getCode(), warehouse.getName());
            deliveryAssignBo.setOptDesc("运营人员指派发货单到非门店仓库（" + orderDeliveryEo.getWarehouseCode() + "-" + orderDeliveryEo.getWarehouseName() + "），发货单状态更新为待发货。");
            //标记发货单同步wms
            try {
                OrderDeliveryEo orderDeliveryUpdate = OrderDeliveryEo.newInstance();
                orderDeliveryUpdate.setId(orderDeliveryEo.getId());
                orderDeliveryUpdate.setExtension("1");
                orderDeliveryDas.updateSelective(orderDeliveryUpdate);
                logger.info("指派发货单同步wms开始");
                logger.info("指派发货单同步wms完成");
            } catch (Exception e) {
                logger.info("指派发货单同步wms异常：{}，{}", e.getStackTrace(), e.getMessage());
            }
        }

        logger.info("运营人员指派发货单成功，deliveryNo：{}，warehouseCode：{}", deliveryNo, deliveryAssignReqDto.getWarehouseCode());
        //路由记录生成
        deliveryAssignBo.setOptCode(DeliveryRouteOptEnum.ASSIGN.getOptCode());
        return deliveryAssignBo;
    }

    private void checkCargoStorage(String deliveryNo, String warehouseCode) {
        // Sums item quantities per cargo serial, skipping items without one, and asks the
        // inventory service to check them for the warehouse. Example: items (001, 1), (002, 2) and
        // one without a serial with 3 give {001: 1, 002: 2}. Any resultCode other than "0" throws
        // BizException with the service's message.
        List<DeliveryItemEo> deliveryItemEos = deliveryItemService.listByDeliveryNo(deliveryNo);
        final Map<String, Integer> deliveryItemMap = deliveryItemEos.stream().filter(item -> StringUtils.isNotBlank(item.getCargoSerial())).collect(Collectors.groupingBy(StdDeliveryItemEo::getCargoSerial, Collectors.summingInt(StdDeliveryItemEo::getItemNum)));
        //构造商品-可入库存检查请求参数
        List<CargoStorageCheckItemReqDto> cargos = new ArrayList<>();
        for (Map.Entry<String, Integer> entry : deliveryItemMap.entrySet()) {
            String cargoCode = entry.getKey();
            Integer cargoNum = entry.getValue();
            CargoStorageCheckItemReqDto cargoStorageCheckItemReqDto = new CargoStorageCheckItemReqDto();
            cargoStorageCheckItemReqDto.setCargoCode(cargoCode);
            cargoStorageCheckItemReqDto.setCargoNum(cargoNum);
            cargos.add(cargoStorageCheckItemReqDto);
        }
        CargoStorageCheckReqDto cargoStorageCheckReqDto = new CargoStorageCheckReqDto();
        cargoStorageCheckReqDto.setWarehouseCode(warehouseCode);
        cargoStorageCheckReqDto.setCargos(cargos);
        RestResponse<Void> response = warehouseCargoQueryApi.checkCargoStorage(cargoStorageCheckReqDto);
        if (!"0".equals(response.getResultCode())) {
            logger.error("校验发货仓库库存数出现异常：{}", response.getResultMsg());
            throw new BizException(response.getResultMsg());
        }
    }

    public static void main(String[] args) {
        List<DeliveryItemEo> deliveryItemEos = new ArrayList<>();
        DeliveryItemEo item1 = DeliveryItemEo.newInstance();
        DeliveryItemEo item2 = DeliveryItemEo.newInstance();
        DeliveryItemEo item3 = DeliveryItemEo.newInstance();
        item1.setCargoSerial("001");
        item1.setItemNum(1);
        item2.setCargoSerial("002");
        item2.setItemNum(2);
        item3.setItemNum(3);
        deliveryItemEos.add(item1);
        deliveryItemEos.add(item2);
        deliveryItemEos.add(item3);
        final Map<String, Integer> deliveryItemMap = deliveryItemEos.stream().filter(item -> StringUtils.isNotBlank(item.getCargoSerial())).collect(Collectors.groupingBy(StdDeliveryItemEo::getCargoSerial, Collectors.summingInt(StdDeliveryItemEo::getItemNum)));
        System.out.println(JSON.toJSONString(deliveryItemMap));
    }

    @Override
    public void confirmReceipt(String orderNo) {
        // Marks every delivery of the order SIGNED, whatever its current status, and sends one
        // inventory change per delivery with the loaded status as preDeliveryStatus. Missing
        // relations or deliveries only log a warning.
        RefDeliveryOrderEo select = RefDeliveryOrderEo.newInstance();
        select.setOrderNo(orderNo);
        List<RefDeliveryOrderEo> refDeliveryOrderEos = refDeliveryOrderDas.select(select);
        if (CollectionUtils.isEmpty(refDeliveryOrderEos)) {
            logger.warn("找不到订单号{}对应的发货单信息", orderNo);
            return;
        }
        List<String> deliveryNos = refDeliveryOrderEos.stream().map(StdRefDeliveryOrderEo::getDeliveryNo).collect(Collectors.toList());

        OrderDeliveryEo orderDeliverySelect = OrderDeliveryEo.newInstance();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("deliveryNo", deliveryNos));
        orderDeliverySelect.setSqlFilters(sqlFilters);
        List<OrderDeliveryEo> orderDeliverys = orderDeliveryDas.select(orderDeliverySelect);
        if (CollectionUtils.isEmpty(orderDeliverys)) {
            logger.warn("找不到订单号{}对应的发货单信息.", orderNo);
            return;
        }
        //更新发货单状态为已签收，并同步库存中心
        for (OrderDeliveryEo orderDeliveryEo : orderDeliverys) {
            OrderDeliveryEo orderDeliveryUpdateEo = OrderDeliveryEo.newInstance();
            orderDeliveryUpdateEo.setId(orderDeliveryEo.getId());
            orderDeliveryUpdateEo.setDeliveryStatus(DeliveryStatusEnum.SIGNED.getStatus());
            orderDeliveryDas.updateSelective(orderDeliveryUpdateEo);
            //路由记录生成
            DeliveryChangeReqDto deliveryChangeReqDto = new DeliveryChangeReqDto();
            deliveryChangeReqDto.setDeliveryNo(orderDeliveryEo.getDeliveryNo());
            deliveryChangeReqDto.setPreDeliveryStatus(orderDeliveryEo.getDeliveryStatus());
            deliveryChangeReqDto.setDeliveryStatus(orderDeliveryUpdateEo.getDeliveryStatus());
            deliveryChangeReqDto.setOptCode(DeliveryRouteOptEnum.SIGNED.getOptCode());
            deliveryChangeReqDto.setWarehouseCode(orderDeliveryEo.getWarehouseCode());
            deliveryChangeReqDto.setWarehouseName(orderDeliveryEo.getWarehouseName());
            deliveryChangeReqDto.setDetailDesc("用户确认收货，发货单状态更新为已签收");
            deliveryProducer.sendInventoryDeliveryChange(deliveryChangeReqDto);
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public OrderDeliveryConfirmBo confirm(OrderDeliveryConfirmBo orderDeliveryBo) {
        //获取发货单订单关联信息
        RefDeliveryOrderEo refDeliveryOrderEo = new RefDeliveryOrderEo();
        // Prepares receipt confirmation in the flow; the delivery must be linked to exactly one
        // order or BizException is thrown. Cycle-buy deliveries (deliveryPlanId set) publish their
        // deliveryNo to CONFIRM_ORDER_DELIVERY_TAG and keep the entity's orderNo. All others take
        // orderNo from the relation row and set deliveryType to "orderConfirm".
        refDeliveryOrderEo.setDeliveryNo(orderDeliveryBo.getOrderDeliveryEo().getDeliveryNo());
        List<RefDeliveryOrderEo> refDeliveryOrderEos = refDeliveryOrderDas.select(refDeliveryOrderEo);
        if (CollectionUtils.isEmpty(refDeliveryOrderEos)) {
            throw new BizException("发货单" + orderDeliveryBo.getDeliveryNo() + "查询不到引用记录");
        }
        if (refDeliveryOrderEos.size() > 1) {
            throw new BizException("发货单" + orderDeliveryBo.getDeliveryNo() + "确认收货错误，仅仅只支持关联一个订单号确认收货");
        }
        OrderDeliveryEo orderDeliveryEo = orderDeliveryBo.getOrderDeliveryEo();
        orderDeliveryBo.setOrderNo(orderDeliveryEo.getOrderNo());
        //判断是否为周期购发货单
        if (null != orderDeliveryEo.getDeliveryPlanId()) {
            logger.info("周期购订单确认收货：{}", orderDeliveryEo.getDeliveryNo());
            commonsMqService.sendSingleMessage(environment.resolvePlaceholders("CONFIRM_ORDER_DELIVERY_TAG"), orderDeliveryEo.getDeliveryNo());
        } else {
            RefDeliveryOrderEo refDeliveryOrder = refDeliveryOrderEos.get(0);
            orderDeliveryBo.setOrderNo(refDeliveryOrder.getOrderNo());
            orderDeliveryBo.setDeliveryType("orderConfirm");
        }
        return orderDeliveryBo;
    }

    @Override
    public void confirmByOrderNo(String orderNo) {
        // Signs all deliveries of an order using OrderDeliveryStatusEnum.SIGNED rather than
        // DeliveryStatusEnum, and sends no inventory message, unlike confirmReceipt. A missing
        // relation only logs a warning.
        RefDeliveryOrderEo refDeliveryOrderSelect = RefDeliveryOrderEo.newInstance();
        refDeliveryOrderSelect.setOrderNo(orderNo);
        List<RefDeliveryOrderEo> refDeliveryOrders = refDeliveryOrderDas.select(refDeliveryOrderSelect);
        if (CollectionUtils.isEmpty(refDeliveryOrders)) {
            logger.warn("订单签收找不对应的发货单信息，orderNo：{}", orderNo);
            return;
        }
        List<String> deliveryNos = refDeliveryOrders.stream().map(StdRefDeliveryOrderEo::getDeliveryNo).collect(Collectors.toList());

        OrderDeliveryEo orderDeliverySelect = OrderDeliveryEo.newInstance();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("deliveryNo", deliveryNos));
        orderDeliverySelect.setSqlFilters(sqlFilters);
        List<OrderDeliveryEo> orderDeliverys = orderDeliveryDas.select(orderDeliverySelect);
        orderDeliverys.forEach(orderDeliveryEo -> {
            OrderDeliveryEo orderDeliveryUpdate = OrderDeliveryEo.newInstance();
            orderDeliveryUpdate.setId(orderDeliveryEo.getId());
            orderDeliveryUpdate.setDeliveryStatus(OrderDeliveryStatusEnum.SIGNED.getStatus());
            orderDeliveryDas.updateSelective(orderDeliveryUpdate);
            logger.info("更新发货单状态为已签收状态，orderNo：{}，deliveryNo：{}", orderNo, orderDeliveryEo.getDeliveryNo());
        });
    }

    private String getOrderNo(OrderDeliveryEo orderDeliveryEo) {
        // Prefers the entity's own orderNo and otherwise uses the relation row that selectOne
        // returns for the deliveryNo.
        if (StringUtils.isNotBlank(orderDeliveryEo.getOrderNo())) {
            return orderDeliveryEo.getOrderNo();
        } else {
            RefDeliveryOrderEo refDeliveryOrderEo = new RefDeliveryOrderEo();
            refDeliveryOrderEo.setDeliveryNo(orderDeliveryEo.getDeliveryNo());
            RefDeliveryOrderEo refDeliveryOrder = refDeliveryOrderDas.selectOne(refDeliveryOrderEo);
            return refDeliveryOrder.getOrderNo();
        }
    }

    @Override
    public List<CancelPartnerDeliveryReasonRespDto> listCancelReason(Integer shippingCompanyCode) {
        // A null code or SELF gives the single fixed reason "10000". DADA gives the partner's
        // reason list, or nothing when that call fails. Any other code returns an empty list. The
        // null check comes first so the == comparisons can unbox safely.
        List<CancelPartnerDeliveryReasonRespDto> list = new ArrayList<>();
        if (null == shippingCompanyCode || ShippingChannelEnum.SELF.getCode() == shippingCompanyCode) {
            list.add(new CancelPartnerDeliveryReasonRespDto("10000", "其他"));
        }
        if (null != shippingCompanyCode && ShippingChannelEnum.DADA.getCode() == shippingCompanyCode) {
            DaDaResponse daDaResponse = daDaLogisticsService.cancelReasons();
            if (DaDaLogisticsUtils.checkSuccess(daDaResponse) && daDaResponse.getResult() != null) {
                // The untyped result is serialised to JSON and parsed back to bind it to
                // DaDaCancelReasonsRespDto.
                List<DaDaCancelReasonsRespDto> daDaCancelReasonsRespDtoList = JSON.parseArray(JSON.toJSONString(daDaResponse.getResult()), DaDaCancelReasonsRespDto.class);
                if (CollectionUtils.isNotEmpty(daDaCancelReasonsRespDtoList)) {
                    daDaCancelReasonsRespDtoList.forEach(dto -> list.add(new CancelPartnerDeliveryReasonRespDto(String.valueOf(dto.getId()), dto.getReason())));
                }
            }
        }
        return list;
    }

    @Override
    public DeliveryVo getDeliveryByDeliveryNo(String deliveryNo) {
        // Returns the raw entities (the delivery, its relation rows and its items) without
        // enrichment, and returns null instead of throwing when the delivery does not exist.
        DeliveryVo deliveryVo = new DeliveryVo();
        //查询发货单信息
        OrderDeliveryEo orderDeliverySelect = OrderDeliveryEo.newInstance();
        orderDeliverySelect.setDeliveryNo(deliveryNo);
        OrderDeliveryEo orderDelivery = orderDeliveryDas.selectOne(orderDeliverySelect);
        if (null == orderDelivery) {
            return null;
        }
        //查询订单发货单关联信息
        RefDeliveryOrderEo refDeliveryOrderSelect = RefDeliveryOrderEo.newInstance();
        refDeliveryOrderSelect.setDeliveryNo(deliveryNo);
        List<RefDeliveryOrderEo> refDeliveryOrders = refDeliveryOrderDas.select(refDeliveryOrderSelect);
        //查询发货单项信息
        DeliveryItemEo deliveryItemSelect = DeliveryItemEo.newInstance();
        deliveryItemSelect.setDeliveryNo(deliveryNo);
        List<DeliveryItemEo> deliveryItems = deliveryItemDas.select(deliveryItemSelect);

        deliveryVo.setOrderDelivery(orderDelivery);
        deliveryVo.setRefDeliveryOrders(refDeliveryOrders);
        deliveryVo.setDeliveryItems(deliveryItems);

        return deliveryVo;
    }

    @Override
    public String updateExpressCode(OrderDeliveryEo orderDeliveryEo) {
        // Loads the current row and overwrites shippingType, shippingCompany and expressCode with
        // the argument's values, nulls included, then updates through the loaded entity. Only
        // deliveryNo and those three fields of the argument are read.
        OrderDeliveryEo select = OrderDeliveryEo.newInstance();
        select.setDeliveryNo(orderDeliveryEo.getDeliveryNo());
        OrderDeliveryEo deliveryEo = orderDeliveryDas.selectOne(select);
        deliveryEo.setShippingType(orderDeliveryEo.getShippingType());
        deliveryEo.setShippingCompany(orderDeliveryEo.getShippingCompany());
        deliveryEo.setExpressCode(orderDeliveryEo.getExpressCode());
        int updateSelective = orderDeliveryDas.updateSelective(deliveryEo);
        if(updateSelective <0){
            throw new BizException("修改物流信息失败");
        }
        return deliveryEo.getExpressCode();
    }

    @Override
    public RestResponse<Void> deliverThird(DeliveryStoreReqDto deliveryStoreReqDto) {
        // Pushes offline shipping to external sales channels for each order linked to the
        // delivery. Orders outside the supported channels, and orders whose shipping company name
        // has no logistics code for the channel, are skipped. Call failures, including the
        // BizException thrown for a result other than "0", are caught and logged inside the loop,
        // so the remaining orders are still tried. RestResponse.VOID is returned whenever the
        // relation check passes.
        String deliveryNo = deliveryStoreReqDto.getDeliveryNo();
        logger.info("发货单：{}开始操作第三方发货……", deliveryNo);
        RefDeliveryOrderEo refDeliveryOrderSelect = RefDeliveryOrderEo.newInstance();
        refDeliveryOrderSelect.setDeliveryNo(deliveryNo);
        List<RefDeliveryOrderEo> refDeliveryOrderEos = refDeliveryOrderDas.select(refDeliveryOrderSelect);
        if (CollectionUtils.isEmpty(refDeliveryOrderEos)){
            logger.error("发货单数据不完整，找不到对应的发货单订单关联信息，deliveryNo：{}",deliveryNo);
            throw new BizException("发货单数据不完整，找不到对应的发货单订单关联信息");
        }
        for (RefDeliveryOrderEo refDeliveryOrder : refDeliveryOrderEos) {
            if (null == refDeliveryOrder) {
                logger.error("发货单数据不完整，找不到对应的发货单订单关联信息，deliveryNo：{}", deliveryNo);
                continue;
            }
            //根据订单渠道判断是否需要第三方发货
            String orderNo = refDeliveryOrder.getOrderNo();
            OrderEo orderSelect = OrderEo.newInstance();
            orderSelect.setOrderNo(orderNo);
            OrderEo order = orderDas.selectOne(orderSelect);
            String channelCode = order.getSaleChannel();
            if (!ifNeedDeliveryThird(channelCode)) {
                logger.info("渠道：{}发货单不需要第三方发货", channelCode);
                continue;
            } else {
                logger.info("渠道：{}发货单需要第三方发货……", channelCode);
            }
            String shippingCompany = deliveryStoreReqDto.getShippingCompany();
            String expressCode = deliveryStoreReqDto.getExpressCode();

            //根据channel和shippingCompany，发货物流公司名称，获取物流公司信息编码
            logger.info("根据渠道编码和物流公司名称获取第三方发货物流信息：{}，{}", channelCode, shippingCompany);
            RestResponse<LogisticsCompanyRespDto> logisticsCompanyRespDtoRestResponse = logisticsCompanyApi.queryByName(channelCode, shippingCompany);
            LogisticsCompanyRespDto logisticsCompany = logisticsCompanyRespDtoRestResponse.getData();
            logger.info("根据渠道编码和物流公司名称获取第三方发货物流信息返回：{}",logisticsCompany);
            if (null == logisticsCompany) {
                logger.info("渠道：{}发货单不需要第三方发货", channelCode);
                continue;
            }
            LogisticsOfflineReqDto logisticsOfflineReqDto = new LogisticsOfflineReqDto();
            logisticsOfflineReqDto.setCompanyCode(logisticsCompany.getCode());
            logisticsOfflineReqDto.setOutSid(expressCode);
            // tid is the order's thirdOrderNo, and outSid is the express code from the store
            // request.
            logisticsOfflineReqDto.setTid(order.getThirdOrderNo());
            logisticsOfflineReqDto.setShopCode(order.getShopCode());
            logger.info("开始调用第三方发货接口，入参channelCode：{}，logisticsOfflineReqDto：{}", channelCode, JSON.toJSONString(logisticsOfflineReqDto));
            try {
                RestResponse<Void> response = connectorOrderApi.logisticsOffline(channelCode, logisticsOfflineReqDto);
                logger.info("操作第三方发货成功，返回响应信息，response:{}", JSON.toJSONString(response));
                if(!"0".equals(response.getResultCode())){
                    throw new BizException("调用第三方发货失败，请检查物流单信息是否有效！");
                }
            } catch (Exception e) {
                logger.error("调用第三方发货失败，发货单号：{}，e:{}",deliveryNo, e.getMessage(),e);
            }

        }
        return RestResponse.VOID;
    }

    /**
     * 是否需要第三方发货
     * <p>
     * 天猫、京东、淘宝、抖音
     * @param channelCode
     * @return
     */
    private boolean ifNeedDeliveryThird(String channelCode) {
        // Case differences are ignored. A null channelCode matches none of the four codes, because
        // equalsIgnoreCase(null) is false, and so returns false.
        if (!SaleChannelEnum.TMALL.getCode().equalsIgnoreCase(channelCode) && !SaleChannelEnum.JD.getCode().equalsIgnoreCase(channelCode) && !SaleChannelEnum.TB.getCode().equalsIgnoreCase(channelCode) && !SaleChannelEnum.DOUYIN.getCode().equalsIgnoreCase(channelCode)) {
            return false;
        }
        return true;
    }

    @Override
    @Transactional
    public void addDelivery(DeliveryAddReqDto deliveryAddReqDto) {
        // Inserts a delivery with its items and order relations in one transaction; a deliveryNo
        // that already exists throws BizException. orderNo and tradeNo are taken from the first
        // item, so an empty item list throws before anything is inserted. deliveryType defaults to
        // "1". As declared, @Transactional rolls back on unchecked exceptions only.
        DeliveryBasicReqDto deliveryDto = deliveryAddReqDto.getDelivery();
        List<DeliveryOrderBasicReqDto> deliveryOrders = deliveryAddReqDto.getDeliveryOrders();
        List<DeliveryItemBasicReqDto> deliveryItems = deliveryAddReqDto.getDeliveryItems();
        String deliveryNo = deliveryDto.getDeliveryNo();

        OrderDeliveryEo select = OrderDeliveryEo.newInstance();
        select.setDeliveryNo(deliveryNo);
        int count = orderDeliveryDas.count(select);
        if(count >0){
            throw new BizException("发货单号"+deliveryNo+"已存在");
        }

        OrderDeliveryEo orderDeliveryEo = new OrderDeliveryEo();
        BeanUtils.copyProperties(deliveryDto, orderDeliveryEo);
        orderDeliveryEo.setOrderNo(deliveryItems.get(0).getOrderNo());
        orderDeliveryEo.setTradeNo(deliveryItems.get(0).getOrderNo());
        orderDeliveryEo.setDeliveryType(null!=orderDeliveryEo.getDeliveryType()?orderDeliveryEo.getDeliveryType():"1");
        orderDeliveryDas.insert(orderDeliveryEo);
        List<DeliveryItemEo> deliveryItemEos = new ArrayList<>();
        deliveryItems.forEach(deliveryItem->{
            // The request item gets the deliveryNo before the copy, which also changes the
            // caller's DTO. Null or blank string fields are then stored as empty strings.
            deliveryItem.setDeliveryNo(deliveryNo);
            String orderNo = deliveryItem.getOrderNo();
            DeliveryItemEo deliveryItemEo = new DeliveryItemEo();
            BeanUtils.copyProperties(deliveryItem, deliveryItemEo);
            deliveryItemEo.setTradeNo(StringUtils.isNotBlank(orderNo)?orderNo:"");
            deliveryItemEo.setDeliveryType(StringUtils.isNotBlank(deliveryItemEo.getDeliveryType())?deliveryItemEo.getDeliveryType():"");
            deliveryItemEo.setDeliverySubType(StringUtils.isNotBlank(deliveryItemEo.getDeliverySubType())?deliveryItemEo.getDeliverySubType():"");
            deliveryItemEo.setSkuSerial(StringUtils.isNotBlank(deliveryItemEo.getSkuSerial())?deliveryItemEo.getSkuSerial():"");
            deliveryItemEo.setSkuCode(StringUtils.isNotBlank(deliveryItemEo.getSkuCode())?deliveryItemEo.getSkuCode():"");
            deliveryItemEos.add(deliveryItemEo);
        });
        deliveryItemDas.insertBatch(deliveryItemEos);

        List<RefDeliveryOrderEo> refDeliveryOrderEos=new ArrayList<>();
        // One relation row is created per entry in deliveryOrders, independent of the order
        // numbers carried on the items.
        deliveryOrders.forEach(deliveryOrder->{
            RefDeliveryOrderEo refDeliveryOrderEo=RefDeliveryOrderEo.newInstance();
            refDeliveryOrderEo.setDeliveryNo(deliveryNo);
            refDeliveryOrderEo.setOrderNo(deliveryOrder.getOrderNo());
            refDeliveryOrderEos.add(refDeliveryOrderEo);
        });
        refDeliveryOrderDas.insertBatch(refDeliveryOrderEos);
    }

    @Override
    @Transactional
    public void addDeliveryPackage(DeliveryPackageAddReqDto deliveryPackageAddReqDto) {
        // Inserts the items of one package; a packageSerial that already exists throws
        // BizException. Package-level values (delivery, source, serial, shipping company, company
        // code and tracking number) override whatever each item carries.
        DeliveryPackageReqDto packageReqDto = deliveryPackageAddReqDto.getPackageReqDto();
        String packageSerial = packageReqDto.getPackageSerial();
        PackageItemEo select = PackageItemEo.newInstance();
        select.setPackageSerial(packageSerial);
        int count = packageItemDas.count(select);
        if(count >0){
            throw new BizException("包裹"+packageSerial+"已存在");
        }

        List<PackageItemEo> packageItems=new ArrayList<>();
        List<DeliveryPackageItemReqDto> packageItemDtos = deliveryPackageAddReqDto.getPackageItems();
        packageItemDtos.stream().forEach(packageItemDto->{
            PackageItemEo packageItem = PackageItemEo.newInstance();
            BeanUtils.copyProperties(packageItemDto,packageItem);
            packageItem.setDeliveryNo(packageReqDto.getDeliveryNo());
            packageItem.setPackageSrc(packageReqDto.getPackageSrc());
            packageItem.setPackageSerial(packageReqDto.getPackageSerial());
            packageItem.setShippingCompany(packageReqDto.getShippingCompany());
            packageItem.setShippingCompanyCode(packageReqDto.getShippingCompanyCode());
            packageItem.setShippingSerial(packageReqDto.getShippingSerial());
            packageItem.setTradeNo(StringUtils.isNotBlank(packageItem.getTradeNo())?packageItem.getTradeNo():"");
            packageItem.setDeliveryType(StringUtils.isNotBlank(packageItem.getDeliveryType())?packageItem.getDeliveryType():"");
            packageItem.setDeliverySubType(StringUtils.isNotBlank(packageItem.getDeliverySubType())?packageItem.getDeliverySubType():"");
            packageItem.setActualSkuSerial(StringUtils.isNotBlank(packageItem.getActualSkuSerial())?packageItem.getActualSkuSerial():"");
            // Both quantities come from actualDeliverySkuNum, defaulting to 0: a value of 3 gives
            // 3 and 3, and null gives 0 and 0. An item's own actualDeliveryNum is discarded.
            packageItem.setActualDeliveryNum(null!=packageItem.getActualDeliverySkuNum()?packageItem.getActualDeliverySkuNum():0);
            packageItem.setActualDeliverySkuNum(null!=packageItem.getActualDeliverySkuNum()?packageItem.getActualDeliverySkuNum():0);
            packageItems.add(packageItem);
        });
        packageItemDas.insertBatch(packageItems);
    }

    @Override
    public void confirmDelivery(Long deliveryId){
        // Looks the delivery up by id with a one-row page and delegates to the entity overload. An
        // unknown id throws BizException, while errors inside the delegate are swallowed there.
        OrderDeliveryEo deliveryEo = new OrderDeliveryEo();
        deliveryEo.setId(deliveryId);
        List<OrderDeliveryEo> select = orderDeliveryDas.select(deliveryEo,1,1);
        if(select.size()>0){
            confirmDelivery(select.get(0));
        }else{
            throw new BizException("发货单不存在[id="+deliveryId+"]");
        }
    }

    @Override
    public void confirmDelivery(OrderDeliveryEo orderDeliveryEo) {
        // Moves a confirmed delivery to TO_ROUTE when routing is configured for its order, and
        // otherwise to TO_DO with the warehouse cleared. It then writes the passed entity and
        // reports the change. Everything runs inside one try: a missing relation or order only
        // logs a warning, and any exception is logged at info level and never reaches the caller.
        try {
            //查询发货单订单关联信息
            RefDeliveryOrderEo refDeliveryOrderSelect = RefDeliveryOrderEo.newInstance();
            refDeliveryOrderSelect.setDeliveryNo(orderDeliveryEo.getDeliveryNo());
            RefDeliveryOrderEo refDeliveryOrderEo = refDeliveryOrderDas.selectOne(refDeliveryOrderSelect);
            if(null== refDeliveryOrderEo){
                logger.warn("发货单数据不完整，找不到对应发货单订单关联信息。deliveryNo:{}", orderDeliveryEo.getDeliveryNo());
                return;
            }
            OrderEo orderSelect = OrderEo.newInstance();
            orderSelect.setOrderNo(refDeliveryOrderEo.getOrderNo());
            OrderEo orderEo = orderDas.selectOne(orderSelect);
            if(null==orderEo){
                logger.warn("发货单数据不完整，找不到对应的订单信息。deliveryNo:{}, orderNo:{}", orderDeliveryEo.getDeliveryNo(), refDeliveryOrderEo.getOrderNo());
                return;
            }

            //检查如果不支持全渠道路由配置和路由规则配置，直接转待处理状态
            Boolean routerConfigOpen = deliveryRouterService.checkRouterConfigOpen(orderEo, orderDeliveryEo);
            if (routerConfigOpen) {
                orderDeliveryEo.setDeliveryStatus(DeliveryStatusEnum.TO_ROUTE.getStatus());
            } else {
                orderDeliveryEo.setDeliveryStatus(DeliveryStatusEnum.TO_DO.getStatus());
                orderDeliveryEo.clearWarehouse();
            }
            orderDeliveryDas.updateSelective(orderDeliveryEo);
            //路由记录生成
            DeliveryChangeReqDto deliveryChangeReqDto = new DeliveryChangeReqDto();
            deliveryChangeReqDto.setDeliveryNo(orderDeliveryEo.getDeliveryNo());
            // preDeliveryStatus is always TO_CONFIRM, whatever status the entity had before, and
            // the message carries no warehouse fields.
            deliveryChangeReqDto.setPreDeliveryStatus(DeliveryStatusEnum.TO_CONFIRM.getStatus());
            deliveryChangeReqDto.setDeliveryStatus(orderDeliveryEo.getDeliveryStatus());
            deliveryChangeReqDto.setOptCode(DeliveryRouteOptEnum.CONFIRM.getOptCode());
            deliveryChangeReqDto.setDetailDesc("确认发货单，发货单状态更新为" + DeliveryStatusEnum.getMsg(orderDeliveryEo.getDeliveryStatus()));
            deliveryProducer.sendInventoryDeliveryChange(deliveryChangeReqDto);
        } catch (Exception e) {
            logger.info("处理待确认的发货单出现异常，deliveryNo:{},e:{}",orderDeliveryEo.getDeliveryNo(), e.getMessage(),e);
        }
    }

}
