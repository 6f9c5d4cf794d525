/*
 * Serves read-only order queries for the trade API by gathering results from the injected services
 * and wrapping each one in a RestResponse. Several methods take a JSON filter string, parse it
 * into OrderQueryReqDto with fastjson, and pass it to the order service. The list queries then
 * attach each order's trade items, with one item lookup per order. The detail query combines an
 * order, its successful pay records, its address, invoices, items and sale channel name into one
 * DTO. The class keeps no state between calls apart from the injected services, so its methods can
 * be called in any order.
 */
package com.brasanor.yundt.cube.center.trade.biz.apiimpl.query;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.constants.DefaultValue;
import com.brasanor.yundt.cube.center.trade.api.constants.OrderTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderItemReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderQueryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.TradeItemReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.DeliverysItemRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderAddressRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderCountRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderCountTobRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDeliveryInfoRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDeliveryLogisticRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDeliveryRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderInvoiceRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderItemRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.PayRecordRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.TradeItemRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.IOrderQueryApi;
import com.brasanor.yundt.cube.center.trade.biz.service.IChannelService;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderAddressService;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderDeliveryInfoService;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderDeliveryService;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderInvoiceService;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderService;
import com.brasanor.yundt.cube.center.trade.biz.service.IPayService;
import com.brasanor.yundt.cube.center.trade.biz.service.ITradeItemService;
import com.brasanor.yundt.cube.center.trade.biz.service.imkevent.FirstPurchaseEvent;
import com.brasanor.yundt.cube.center.trade.biz.util.Assert;
import com.brasanor.yundt.cube.center.trade.dao.eo.ChannelEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.DeliveryItemEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.StdOrderEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.TradeItemEo;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * <p>
 * 订单数据查询服务接口实现
 * </p>
 */
@Service(value = "orderQueryApiImpl")
public class OrderQueryApiImpl implements IOrderQueryApi {

    @Resource
    private IOrderService orderService;

    @Resource
    private IChannelService channelService;

    @Resource
    private IOrderAddressService orderAddressService;

    @Resource
    private IOrderInvoiceService orderInvoiceService;

    @Resource
    private ITradeItemService tradeItemService;

    @Resource
    private IPayService payService;

    /**
     * Used only by isFirstPurchase, to fetch the trade number of a user's first purchase.
     */
    @Resource
    private FirstPurchaseEvent firstPurchaseEvent;

    @Autowired
    private IOrderDeliveryInfoService orderDeliveryInfoService;

    /**
     * Supplies an order's deliveries and the items of those deliveries for
     * queryDeliveryItemsByOrderNo.
     */
    @Resource
    private IOrderDeliveryService orderDeliveryService;

    @Override
    public RestResponse<OrderDetailRespDto> getOrderDetail(String tradeNo) {
        // When no order matches, an empty OrderDetailRespDto is returned instead of an error,
        // because every step that fills the DTO sits inside the null check.
        OrderEo orderEo = orderService.getByOrderNo(tradeNo);
        OrderDetailRespDto orderDetailRespDto = new OrderDetailRespDto();
        if (orderEo != null) {
            // 订单数据
            DtoHelper.eo2Dto(orderEo, orderDetailRespDto);

            // 支付记录
            List<PayRecordRespDto> payRecordRespDtos = payService.getPayRecordRespSuccessByOrderNo(orderEo.getOrderNo());
            // The first successful pay record becomes the single payRecord. The whole list is
            // still stored below, even when it is empty.
            if (!CollectionUtils.isEmpty(payRecordRespDtos)){
                orderDetailRespDto.setPayRecord(payRecordRespDtos.get(0));
            }
            orderDetailRespDto.setPayRecordList(payRecordRespDtos);

            // 订单地址
            List<OrderAddressRespDto> orderAddressRespDtos = orderAddressService.queryDtoByTradeNo(this.getOrderNo(orderEo));
            // Addresses are looked up by the number that getOrderNo picks, so a split child order
            // resolves to the address kept under its parent. The first address is stored twice,
            // once as a JSON string and once as an object.
            if (!CollectionUtils.isEmpty(orderAddressRespDtos)) {
                orderDetailRespDto.setDeliveryAddress(JSON.toJSONString(orderAddressRespDtos.get(0)));
                orderDetailRespDto.setOrderAddress(orderAddressRespDtos.get(0));
            }

            // 发票信息
            List<OrderInvoiceRespDto> orderInvoiceRespDtos = orderInvoiceService.queryDtoByOrderNo(orderEo.getThirdParentOrderNo());
            // Invoices are keyed by the third-party parent order number as it stands on the order,
            // without getOrderNo's fallback chain.
            orderDetailRespDto.setOrderInvoiceRespDtos(orderInvoiceRespDtos);

            // 订单商品明细
            List<TradeItemRespDto> tradeItemRepDtos = tradeItemService.queryDtoByTradeNo(orderEo.getOrderNo());
            // Items are keyed by this order's own number, not by a parent number.
            orderDetailRespDto.setOrderItems(tradeItemRepDtos);

            // 来源渠道转化
            if (!StringUtils.isEmpty(orderEo.getSaleChannel())) {
                ChannelEo channelEo = channelService.queryByCode(orderEo.getSaleChannel());
                // When no channel matches the code, the raw channel code is kept as the sale
                // channel name.
                orderDetailRespDto.setSaleChannel(channelEo != null ? channelEo.getName() : orderEo.getSaleChannel());
            }
        }
        return new RestResponse<>(orderDetailRespDto);
    }

    /**
     * 获取订单单号
     *
     * @param orderEo
     * @return
     */
    private String getOrderNo(OrderEo orderEo) {
        // 先取 第三方父订单号，无拆单父订单号，最后订单号
        if (!StringUtils.isEmpty(orderEo.getThirdParentOrderNo()) && !orderEo.getThirdParentOrderNo().equals("0")) {
            // A value of "0" counts as absent, just like null or empty. For example,
            // thirdParentOrderNo "0" with parentOrderNo "P100" returns "P100", and if both are "0"
            // the order's own number is returned.
            return orderEo.getThirdParentOrderNo();
        } else if (!StringUtils.isEmpty(orderEo.getParentOrderNo()) && !orderEo.getParentOrderNo().equals("0")) {
            return orderEo.getParentOrderNo();
        } else {
            return orderEo.getOrderNo();
        }
    }

    @Override
    public RestResponse<Integer> count(String filter) {
        // The filter string goes to the service unparsed. How it is interpreted depends on the
        // order service.
        Integer count = orderService.count(filter);
        return new RestResponse<>(count);
    }

    @Override
    public RestResponse<List<TradeItemRespDto>> countItem(OrderItemReqDto orderItemReqDto) {
        return new RestResponse<>(orderService.countItem(orderItemReqDto));
    }

    @Override
    public RestResponse<BigDecimal> sumPayAmount(String filter) {
        BigDecimal bigDecimal = orderService.sumPayAmount(filter);
        return new RestResponse<>(bigDecimal);
    }

    @Override
    public RestResponse<Set<String>> queryRefererIdNoReply(String filter) {
        Set<String> sets = orderService.queryRefererIdNoReply(filter);
        return new RestResponse<>(sets);
    }

    @Override
    public RestResponse<List<OrderRespDto>> queryAllList(String filter) {
        OrderQueryReqDto orderReqDto = JSON.parseObject(filter, OrderQueryReqDto.class);
        // Both the parsed filter and its tenant id go through Assert.notNull before any query
        // runs.
        Assert.notNull(orderReqDto, "filter参数不能为空");
        Assert.notNull(orderReqDto.getTenantId(), "租户id不能为空");
        // With no order type, only non-split orders are queried. A child or parent type code is
        // copied into isSplit, so the type value also serves as the split flag. Any other type
        // leaves isSplit as parsed.
        if (null == orderReqDto.getOrderType()) {
            orderReqDto.setIsSplit(DefaultValue.NO);
        } else {
            if (OrderTypeEnum.CHILDREN_ORDER.getType().equals(orderReqDto.getOrderType()) || OrderTypeEnum.PARENT_ORDER.getType().equals(orderReqDto.getOrderType())) {
                orderReqDto.setIsSplit(orderReqDto.getOrderType());
            }
        }
        List<OrderEo> orderEos = orderService.queryList(orderReqDto);
        List<OrderRespDto> res = new ArrayList<>();
        DtoHelper.eoList2DtoList(orderEos, res, OrderRespDto.class);
        // One item query runs per order, so a result of N orders costs N more lookups.
        for (OrderRespDto order : res) {
            // 订单商品明细
            List<TradeItemRespDto> tradeItemRepDtos = tradeItemService.queryDtoByTradeNo(order.getTradeNo());
            order.setOrderItems(tradeItemRepDtos);
        }
        return new RestResponse<>(res);
    }

    @Override
    public RestResponse<List<TradeItemReqDto>> queryOrderItemsByTradeNo(String orderNo) {
        List<TradeItemEo> tradeItemEos = tradeItemService.queryByTradeNo(orderNo);
        // Each entity is converted by buildTradeItemReqDto. An empty item list gives an empty
        // response list.
        List<TradeItemReqDto> supplierReturnList = tradeItemEos.stream().map(tradeItemEo -> {
            return buildTradeItemReqDto(tradeItemEo);
        }).collect(Collectors.toList());
        return new RestResponse<>(supplierReturnList);
    }

    private TradeItemReqDto buildTradeItemReqDto(TradeItemEo tradeItemEo) {
        TradeItemReqDto tradeItemReqDto = new TradeItemReqDto();
        // Spring BeanUtils copies properties that have matching names and compatible types. The
        // image path is filled in afterwards from the extension JSON.
        BeanUtils.copyProperties(tradeItemEo, tradeItemReqDto);
        // 处理图片
        String extensionStr = tradeItemEo.getExtension();
        // The extension is parsed as a JSON object, and its imgPath entry is cast to String and
        // set as path. If the key is absent, path is set to null.
        if (org.apache.commons.lang3.StringUtils.isNotEmpty(extensionStr)) {
            JSONObject json = JSON.parseObject(extensionStr);
            Object imgPath = json.get("imgPath");
            tradeItemReqDto.setPath((String)imgPath);
        }
        return tradeItemReqDto;
    }

    @Override
    public RestResponse<List<OrderRespDto>> queryList(Long tenantId, Long instanceId, String userSrc, String userId, String bizStatus) {
        // The query entity carries only the user source, user id, business status and the
        // non-split flag as its conditions.
        OrderEo orderEo = new OrderEo();
        orderEo.setUserSrc(userSrc);
        orderEo.setUserId(userId);
        orderEo.setBizStatus(bizStatus);
        orderEo.setIsSplit(DefaultValue.NO);
        List<OrderEo> orderEos = orderService.queryList(orderEo);
        List<OrderRespDto> res = new ArrayList<>();
        DtoHelper.eoList2DtoList(orderEos, res, OrderRespDto.class);
        for (OrderRespDto order : res) {
            // 订单商品明细
            List<TradeItemRespDto> tradeItemRepDtos = tradeItemService.queryDtoByTradeNo(order.getTradeNo());
            order.setOrderItems(tradeItemRepDtos);
        }
        return new RestResponse<>(res);
    }

    @Override
    public RestResponse<PageInfo<OrderRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The parsed filter and the paging arguments go to the service, which returns a page that
        // already holds response DTOs.
        OrderQueryReqDto orderQueryReq = JSON.parseObject(filter, OrderQueryReqDto.class);
        return new RestResponse<>(orderService.queryByPageForResp(orderQueryReq, pageNum, pageSize));
    }

    @Override
    public RestResponse<Boolean> isFirstPurchase(Long userId, String tradeNo) {
        // The user id is turned into a string key. The result is true only when tradeNo equals the
        // recorded first purchase trade number; a null recorded number gives false.
        String firstTradeNo = firstPurchaseEvent.getFirstPurchaseTradeNo(userId.toString());
        return new RestResponse<>(tradeNo.equals(firstTradeNo));
    }

    @Override
    public RestResponse<OrderCountRespDto> queryOrderCount(String filter) {
        OrderCountRespDto orderCountRespDto = new OrderCountRespDto();
        OrderQueryReqDto orderQueryReq = JSON.parseObject(filter, OrderQueryReqDto.class);
        // If the filter parses to null, the freshly built empty count DTO is returned.
        if (orderQueryReq != null) {
            orderCountRespDto = orderService.queryOrderCount(orderQueryReq);
        }
        return new RestResponse<>(orderCountRespDto);
    }

    @Override
    public RestResponse<OrderCountTobRespDto> queryOrderCountTob(String filter) {
        OrderCountTobRespDto orderCountTobRespDto = new OrderCountTobRespDto();
        OrderQueryReqDto orderQueryReq = JSON.parseObject(filter, OrderQueryReqDto.class);
        // If the filter parses to null, the empty ToB count DTO built above is returned.
        if (orderQueryReq != null) {
            orderCountTobRespDto = orderService.queryOrderCountTob(orderQueryReq);
        }
        return new RestResponse<>(orderCountTobRespDto);
    }

    @Override
    public RestResponse<OrderCountTobRespDto> queryOrderCountTobPost(OrderQueryReqDto orderQueryReq) {
        // Takes the request DTO directly instead of a JSON string, and does no null check before
        // calling the service.
        return new RestResponse(orderService.queryOrderCountTob(orderQueryReq));
    }

    @Override
    public RestResponse<Integer> countUserOrderItem(OrderItemReqDto orderItemReqDto) {
        Integer count = 0;
        // Only quantities from orders whose trade status is neither WAIT_PAY nor CANCEL are
        // counted. The count stays 0 when the user has no matching items.
        List<OrderItemRespDto> orderItemRespDtoList = tradeItemService.queryUserOrderItem(orderItemReqDto);
        if (!CollectionUtils.isEmpty(orderItemRespDtoList)) {
            // Order numbers are made distinct so that each order is fetched only once, even when
            // it holds several items.
            List<String> orderNoList = orderItemRespDtoList.stream().map(OrderItemRespDto::getOrderNo).distinct().collect(Collectors.toList());
            List<String> paidOrderNoList = orderService.queryByTradeNos(orderNoList)
                    .stream()
                    .filter(order -> !Arrays.asList("WAIT_PAY", "CANCEL").contains(order.getOrderTradeStatus()))
                    .map(StdOrderEo::getOrderNo)
                    .collect(Collectors.toList());

            // Keeps only the items whose order passed the status filter. The lookup is a linear
            // search of a list.
            List<OrderItemRespDto> list = orderItemRespDtoList.stream().filter(dto -> paidOrderNoList.contains(dto.getOrderNo())).collect(Collectors.toList());

            if (!CollectionUtils.isEmpty(list)) {
                // Example: order O1 has items with quantities 2 and 1, and order O2 has one item
                // with quantity 3. If O1 is WAIT_PAY, only O2's item is kept and the sum is 3.
                count = list.stream().mapToInt(OrderItemRespDto::getItemNum).sum();
            }
        }
        return new RestResponse<>(count);
    }

    @Override
    public RestResponse<OrderDeliveryInfoRespDto> queryOrderDeliveryInfo(String orderNo) {
        OrderDeliveryInfoRespDto orderDeliveryInfoRespDto = orderDeliveryInfoService.queryOrderDeliveryInfo(orderNo);
        return new RestResponse<>(orderDeliveryInfoRespDto);
    }

    @Override
    public RestResponse<List<OrderDeliveryLogisticRespDto>> queryOrderDeliveryLogistic(String orderNo) {
        return new RestResponse<>(orderDeliveryInfoService.queryOrderDeliveryLogistic(orderNo));
    }

    @Override
    public RestResponse<List<DeliverysItemRespDto>> queryDeliveryItemsByOrderNo(String orderNo) {
        List<DeliverysItemRespDto> deliverysItemRespDtos = new ArrayList<>();
        // Works in two steps: the order's deliveries first, then all items under their delivery
        // numbers. An order with no deliveries, or deliveries with no items, returns an empty
        // list.
        List<OrderDeliveryRespDto> orderDeliveryRespDtos = orderDeliveryService.queryOrderDeliveryByOrderNo(orderNo);
        if (!CollectionUtils.isEmpty(orderDeliveryRespDtos)) {
            List<String> deliveryNos = orderDeliveryRespDtos.stream().map(OrderDeliveryRespDto::getDeliveryNo).collect(Collectors.toList());
            List<DeliveryItemEo> deliveryItemEos = orderDeliveryService.queryListByDeliveryNos(deliveryNos);
            if (!CollectionUtils.isEmpty(deliveryItemEos)) {
                DtoHelper.eoList2DtoList(deliveryItemEos, deliverysItemRespDtos, DeliverysItemRespDto.class);
            }
        }
        return new RestResponse<>(deliverysItemRespDtos);
    }

    @Override
    public RestResponse<Date> getFirstPlaceOrderByCustomerId(Long customerId) {
        // Passes the call to the order service; the date returned is whatever that service
        // resolves for the customer.
        return new RestResponse<>(orderService.getFirstPlaceOrderByCustomerId(customerId));
    }
}
