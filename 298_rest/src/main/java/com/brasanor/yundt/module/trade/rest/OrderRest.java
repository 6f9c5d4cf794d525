/*
 * Exposes the trade order HTTP endpoints under /v1/trade/order for the storefront, the management
 * back office and the salesman side. Most handlers pass their arguments straight to IOrderService
 * and wrap the result in a RestResponse. Order preview, save, submit and modify instead build a
 * ServiceEvent tagged with a TradeServiceEventEnum code and hand it to ITradeService.doService,
 * casting the returned Object to the type each endpoint promises. The multi-shop "mut" endpoints
 * reshape data around those calls: preview splits one cart into one request per shop, save nests
 * all shop orders as son orders of a main order, and validation groups item results by shop id.
 * Audit and return-audit take a shared per-order lock for the length of the service call, and the
 * item export joins order lines with external codes and the customer name to produce a spreadsheet
 * URL.
 */
package com.brasanor.yundt.module.trade.rest;

import com.brasanor.cube.framework.services.ServiceEvent;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.exceptions.BizException;
import com.brasanor.mj.biz.commons.utils.EasyPoiExportUtil;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.response.BrotherCustomerShopRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerExtDetailRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.ItemAuthReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.ItemAuthRespDto;
import com.brasanor.yundt.cube.center.item.api.b2b.query.IItemAuthQueryApi;
import com.brasanor.yundt.cube.center.trade.api.dto.request.FactoryDeliveryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ConditionValidTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.trade.api.ILogService;
import com.brasanor.yundt.module.trade.api.IOrderService;
import com.brasanor.yundt.module.trade.api.IReturnOrderService;
import com.brasanor.yundt.module.trade.api.ITradeService;
import com.brasanor.yundt.module.trade.api.ItemService;
import com.brasanor.yundt.module.trade.api.dto.CustomerDeliveryTypeRespDto;
import com.brasanor.yundt.module.trade.api.dto.OrderInfoDto;
import com.brasanor.yundt.module.trade.api.dto.OrderItemInfoDto;
import com.brasanor.yundt.module.trade.api.dto.ShopGiftReqDto;
import com.brasanor.yundt.module.trade.api.dto.ShopRebateTotalAmount;
import com.brasanor.yundt.module.trade.api.dto.request.OrderCommonItemDto;
import com.brasanor.yundt.module.trade.api.dto.request.PlaceOrderItemReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.PlaceOrderReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.AddPayRecordReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.CancelOrderToBReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.ConfirmDeliverOrderReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.DeliveryConfirmReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.ItemSkuListQueryReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.ModOrderItemReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.NullifyOrderReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.OrderAuditToBReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.OrderItemAddAgainReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.OrderListQueryReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.OrderReviewDetailsReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.OrderStatSalesmanReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.OutboundConfirmReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.SubmitOrderReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.activity.OrderActivityBizReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.activity.OrderJoinActivityBizReqDto;
import com.brasanor.yundt.module.trade.api.dto.response.OrderEngineResult;
import com.brasanor.yundt.module.trade.api.dto.response.order.ItemRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.ItemSkuListRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderDeliveredDetailRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderDeliveredRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderDeliveryToBRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderItemAddAgainRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderListRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderListTotalRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderLogRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderPayRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderShareUrlRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderStatSalesmanRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderStatusRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderSubmitRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderTradeStatusRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.PayRecordAppRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.PreviewOrderRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.TcbjItemInfoExcelRespDto;
import com.brasanor.yundt.module.trade.api.enums.OrderTradeStatusEnum;
import com.brasanor.yundt.module.trade.api.enums.TradeServiceEventEnum;
import com.brasanor.yundt.module.trade.biz.storageHelper.IStorageHelper;
import com.brasanor.yundt.module.trade.biz.util.RedisLockUtil;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.yx.tcbj.center.api.query.ISellerSkuPriceQueryApi;
import com.yx.tcbj.center.rebate.api.IOfflineBalanceBillApi;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 订单Rest接口类
 *
 */
@Api(tags = "交易组件：订单服务")
@RestController
@RequestMapping("/v1/trade/order")
public class OrderRest {

    /**
     * Only the item-detail export writes to this logger, for spreadsheet generation failures and
     * for any exception caught around the whole export.
     */
    private static final Logger logger = LoggerFactory.getLogger(OrderRest.class);

    /**
     * Main collaborator; nearly every query, audit, delivery, payment and export endpoint
     * delegates to it and returns its result unchanged inside a RestResponse.
     */
    @Autowired
    private IOrderService orderService;

    /**
     * Receives ServiceEvent objects for placing, saving, submitting and modifying orders; the
     * handler it runs is chosen by the event code, and its untyped return value is cast by each
     * caller.
     */
    @Resource
    private ITradeService tradeService;

    /**
     * Backs the two SKU paging endpoints, one for the back office and one general.
     */
    @Resource
    private ItemService itemService;

    /**
     * Used only to read the operation log of an order for the back office.
     */
    @Resource
    private ILogService logService;

    @Resource
    private IStorageHelper iStorageHelper;

    @Resource
    private IContext context;

    /**
     * Used here only to abandon a payment record by its pay number.
     */
    @Resource
    private IReturnOrderService returnOrderService;

    /**
     * Queried during item export to map each shop and SKU pair to an external code.
     */
    @Resource
    private IItemAuthQueryApi itemAuthQueryApi;

    /**
     * Queried during item export for the customer whose name goes into the spreadsheet title.
     */
    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;


    @Resource
    private ISellerSkuPriceQueryApi sellerSkuPriceQueryApi;

    private IOfflineBalanceBillApi offlineBalanceBillApi;

    /**
     * Provides the per-order lock that keeps audit and return-audit requests for one order from
     * running at the same time.
     */
    @Resource
    private RedisLockUtil redisLockUtil;

    /**
     * 分页查询订单列表（PC管理端）
     *
     * @param orderListQueryReqDto
     * @return
     */
    @GetMapping(value = "/mgmt/page")
    @ApiOperation(value = "分页查询订单列表")
    @ApiImplicitParams({@ApiImplicitParam(name = "pageNum", dataType = "Int", paramType = "query", required = true, value = "当前页"), @ApiImplicitParam(name = "pageSize", dataType = "Int", paramType = "query", required = true, value = "页面大小")})
    public RestResponse<PageInfo<OrderListRespDto>> getMgmtOrderList(OrderListQueryReqDto orderListQueryReqDto, @RequestParam(value = "pageNum") Integer pageNum, @RequestParam(value = "pageSize") Integer pageSize) {
        // The query DTO has no @RequestBody, so Spring binds its fields from query parameters;
        // pageNum and pageSize are required, and Spring rejects a request without them before this
        // method runs.
        return new RestResponse<>(orderService.getMgmtOrderPage(orderListQueryReqDto, pageNum, pageSize));
    }


    /**
     * 分页查询订单列表（商城端）
     *
     * @param orderListQueryReqDto 订单列表查询数据传输对象
     * @return 订单列表响应数据传输对象
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "分页查询订单列表（商城端）")
    @ApiImplicitParams({@ApiImplicitParam(name = "pageNum", dataType = "Int", paramType = "query", required = true, value = "当前页"), @ApiImplicitParam(name = "pageSize", dataType = "Int", paramType = "query", required = true, value = "页面大小")})
    public RestResponse<PageInfo<OrderListRespDto>> getOrderList(OrderListQueryReqDto orderListQueryReqDto, @RequestParam(value = "pageNum") Integer pageNum, @RequestParam(value = "pageSize") Integer pageSize) {
        // Same binding and paging as the management list, but routed to the storefront page query
        // of the service.
        return new RestResponse<>(orderService.getOrderPage(orderListQueryReqDto, pageNum, pageSize));
    }

    /**
     * 分页查询订单列表（商城端）带订单总额
     *
     * @param orderListQueryReqDto 订单列表查询数据传输对象
     * @return 订单列表响应数据传输对象
     */

    @GetMapping(value = "/page/total")
    @ApiOperation(value = "分页查询订单列表（商城端）带订单总额")
    @ApiImplicitParams({@ApiImplicitParam(name = "pageNum", dataType = "Int", paramType = "query", required = true, value = "当前页"), @ApiImplicitParam(name = "pageSize", dataType = "Int", paramType = "query", required = true, value = "页面大小")})
    public RestResponse<OrderListTotalRespDto> getOrderListTotal(OrderListQueryReqDto orderListQueryReqDto, @RequestParam(value = "pageNum") Integer pageNum, @RequestParam(value = "pageSize") Integer pageSize) {
        // Same inputs as the storefront page, but the service returns a DTO that carries the page
        // together with the order total.
        return new RestResponse<>(orderService.getOrderListTotal(orderListQueryReqDto, pageNum, pageSize));
    }


    /**
     * 导出订单列表（商城端）
     *
     * @param orderListQueryReqDto 订单列表查询数据传输对象
     * @param totalSize            总数
     * @return 导出结果数据传输对象
     */

    @GetMapping(value = "/page/export")
    @ApiOperation(value = "导出订单列表（商城端）")
    @ApiImplicitParams(@ApiImplicitParam(name = "totalSize", dataType = "Long", paramType = "query", required = true, value = "订单总数"))
    public RestResponse<Object> exportOrderList(OrderListQueryReqDto orderListQueryReqDto, @RequestParam(value = "totalSize") Long totalSize) {
        // totalSize comes from the caller, normally the total shown by a previous page query, and
        // is passed on unchanged; the response data is whatever the service returns for the
        // export.
        return new RestResponse<>(orderService.exportOrderList(orderListQueryReqDto, totalSize));
    }

    /**
     * 查询订单状态数量
     *
     * @param srcType 订单来源
     * @param shopId  店铺ID
     * @return OrderStatusRespDto 订单状态响应数据传输对象
     */

    @GetMapping(value = "/status/num")
    @ApiOperation("查询订单状态数量（商城端）")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "srcType", dataType = "Int", paramType = "query", value = "来源类型（1:经销商小程序端，2:PC管理端，3:业务员小程序端）"),
            @ApiImplicitParam(name = "shopId", dataType = "Long", paramType = "query", value = "店铺id"),
    })
    public RestResponse<OrderStatusRespDto> getOrderStatusNum(@RequestParam(value = "srcType", required = false) Integer srcType, @RequestParam(value = "shopId", required = false) Long shopId) {
        // Both parameters are optional and reach the service as null when absent, so the service
        // decides how to count without a source type or shop filter.
        return new RestResponse<>(orderService.getOrderStatusNum(srcType, shopId));
    }

    /**
     * 经销商即大B后台查询统计数量，根据查询条件动态变化
     * @param orderListQueryReqDto
     * @return
     */
    @GetMapping(value = "/mgmt/dealer/num")
    @ApiOperation(value = "经销商即大B后台查询统计数量，根据查询条件动态变化")
    public RestResponse<OrderStatusRespDto> getMgmtDealerNum(OrderListQueryReqDto orderListQueryReqDto) {
        // Counts are computed from the same query-parameter-bound filter the back-office list
        // uses, so the numbers change with the filter.
        return new RestResponse<>(orderService.getMgmtDealerNum(orderListQueryReqDto));
    }


    /**
     * 客户订单统计
     *
     * @param reqDto
     * @return
     */
    @PostMapping(value = "/statistics-order")
    @ApiOperation(value = "客户订单统计（业务员端）", notes = "客户订单统计（业务员端）")
    RestResponse<OrderStatSalesmanRespDto> statisticsOrder(@Valid @RequestBody OrderStatSalesmanReqDto reqDto) {
        // @Valid makes Spring check the body constraints first; a failing body is rejected before
        // orderService.statisticsOrder is called.
        return new RestResponse<>(orderService.statisticsOrder(reqDto));
    }

    /**
     * 客户订单统计分页查询
     *
     * @param reqDto
     * @return
     */
    @PostMapping(value = "/statistics-order/page")
    @ApiOperation(value = "客户订单统计分页查询（业务员端）", notes = "客户订单统计分页查询（业务员端）")
    RestResponse<PageInfo<OrderStatSalesmanRespDto>> getStatisticsOrderPage(@Valid @RequestBody OrderStatSalesmanReqDto reqDto) {
        // Paging values travel inside the validated request body rather than as query parameters.
        return new RestResponse<>(orderService.getStatisticsOrderPage(reqDto));
    }

    /**
     * 查询订单详情
     *
     * @param orderNo    订单编号
     * @param customerId 客户ID
     * @return 订单响应数据传输对象
     */

    @GetMapping(value = "/{orderNo}")
    @ApiOperation("查询订单详情（商城端）")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "orderNo", dataType = "String", paramType = "path", required = true, value = "订货单号"),
            @ApiImplicitParam(name = "customerId", dataType = "Long", paramType = "query", value = "客户ID"),
    })
    public RestResponse<OrderRespDto> getOrderDetail(@PathVariable("orderNo") String orderNo, @RequestParam(value = "customerId", required = false) Long customerId) {
        // customerId is optional and may be null; the third argument is fixed to true for this
        // endpoint.
        return new RestResponse<>(orderService.getOrderDetail(orderNo, customerId, true));
    }

    /**
     * 查询订单详情,过滤换购商品
     *
     * @param orderNo    订单编号
     * @param customerId 客户ID
     * @return 订单响应数据传输对象
     */
    @GetMapping(value = "/copy/{orderNo}")
    @ApiOperation("查询订单详情（商城端）,过滤换购商品")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "orderNo", dataType = "String", paramType = "path", required = true, value = "订货单号"),
            @ApiImplicitParam(name = "customerId", dataType = "Long", paramType = "query", value = "客户ID"),
    })
    public RestResponse<OrderRespDto> getOrderDetailToCopy(@PathVariable("orderNo") String orderNo, @RequestParam(value = "customerId", required = false) Long customerId) {
        // Uses a separate service method from the plain detail endpoint and takes no third
        // argument.
        return new RestResponse<>(orderService.getOrderDetailToCopy(orderNo, customerId));
    }

    /**
     * 再次加购
     */
    @PostMapping(value = "/addAgain")
    @ApiOperation("再次加购")
    public RestResponse<OrderItemAddAgainRespDto> addAgain(@RequestBody OrderItemAddAgainReqDto orderItemAddAgainReqDto) {
        // The whole request body is handed over; the response DTO is whatever the service builds
        // for the re-added items.
        return new RestResponse<>(orderService.addAgain(orderItemAddAgainReqDto));
    }

    /**
     * 分页查询已发货记录列表（商城端）
     *
     * @param orderNo  订单编号
     * @param pageNum  当前页
     * @param pageSize 页面大小
     * @param srcType  订单来源
     * @return 分页信息
     */

    @GetMapping(value = "/delivered-record/page")
    @ApiOperation(value = "分页查询已发货记录列表（商城端）")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "orderNo", dataType = "String", paramType = "query", required = true, value = "订货单号"),
            @ApiImplicitParam(name = "pageNum", dataType = "Int", paramType = "query", required = true, value = "当前页"),
            @ApiImplicitParam(name = "pageSize", dataType = "Int", paramType = "query", required = true, value = "页面大小"),
            @ApiImplicitParam(name = "srcType", dataType = "Int", paramType = "query", value = "来源类型（1:经销商小程序端，2:PC管理端，3:业务员小程序端）")
    })
    public RestResponse<PageInfo<OrderDeliveredDetailRespDto>> getDeliveredRecordPage(@RequestParam(value = "orderNo") String orderNo, @RequestParam(value = "pageNum") Integer pageNum, @RequestParam(value = "pageSize") Integer pageSize, @RequestParam(value = "srcType", required = false) Integer srcType) {
        // orderNo, pageNum and pageSize are required query parameters; srcType may be null.
        return new RestResponse<>(orderService.getDeliveredRecordPage(orderNo, pageNum, pageSize, srcType));
    }


    /**
     * 查询订货单付款记录列表（商城端）
     *
     * @param orderNo     订单编号
     * @param auditStatus 审核状态，pass:审核通过、reject:审核失败、wait:待审核
     * @return 付款记录列表
     */
    @GetMapping(value = "/pay-record/list")
    @ApiOperation(value = "查询订货单付款记录列表（商城端）")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "orderNo", dataType = "String", paramType = "query", required = true, value = "订货单号"),
            @ApiImplicitParam(name = "auditStatus", dataType = "String", paramType = "query", value = "审核状态,pass:审核通过、reject:审核失败、wait:待审核")
    })
    public RestResponse<List<PayRecordAppRespDto>> getPayRecordList(@RequestParam(value = "orderNo") String orderNo, @RequestParam(value = "auditStatus", required = false) String auditStatus) {
        // auditStatus may be null, in which case the service receives no status filter.
        List<PayRecordAppRespDto> payRecordAppList = orderService.getPayRecordList(orderNo, auditStatus);
        return new RestResponse<>(payRecordAppList);
    }


    /**
     * 下单预览接口
     *
     * @param placeOrderReqDto 下单请求数据传输对象
     * @return 订单预览响应数据传输对象
     */
    @ApiOperation(value = "下单预览接口（商城端）", notes = "结算订单金额，返回订单信息，不会真正生成订单")
    @ApiImplicitParam(name = "placeOrderReqDto", paramType = "body", dataType = "PlaceOrderReqDto", required = true, value = "下单信息")
    @PostMapping(value = "/place-order")
    public RestResponse<PreviewOrderRespDto> placeOrder(@RequestBody PlaceOrderReqDto placeOrderReqDto) {
        // The view type is overwritten on the incoming DTO before the event is built, so any value
        // the client sent is ignored and the preview always runs with the NO_THROW_EXCEPTION
        // condition-valid type.
        placeOrderReqDto.setViewType(ConditionValidTypeEnum.NO_THROW_EXCEPTION.getType());
        ServiceEvent<PlaceOrderReqDto> serviceEvent = new ServiceEvent<>(TradeServiceEventEnum.PLACE_ORDER.getCode(), TradeServiceEventEnum.PLACE_ORDER.getName(), placeOrderReqDto);
        // The PLACE_ORDER handler must return a PreviewOrderRespDto; any other type makes this
        // cast throw ClassCastException.
        PreviewOrderRespDto orderInfoDto = (PreviewOrderRespDto) tradeService.doService(serviceEvent);
        // Raw RestResponse constructor, so the generic type is not checked by the compiler here.
        return new RestResponse(orderInfoDto);
    }

    /**
     * 下单预览接口-复合接口-按店铺进行分类返回
     *
     * @param placeOrderReqDto 下单请求数据传输对象
     * @return 订单预览响应数据传输对象
     */
    @ApiOperation(value = "下单预览接口（商城端）复合接口-按店铺进行分类返回", notes = "结算订单金额，返回订单信息，不会真正生成订单")
    @ApiImplicitParam(name = "placeOrderReqDto", paramType = "body", dataType = "PlaceOrderReqDto", required = true, value = "下单信息")
    @PostMapping(value = "/place-order/mut")
    public RestResponse<List<PreviewOrderRespDto>> placeOrderMut(@RequestBody PlaceOrderReqDto placeOrderReqDto) {
        // Splits the single cart into one PlaceOrderReqDto per shop that has items; each copy
        // already carries the NO_THROW_EXCEPTION view type set inside buildPlaceOrderList.
        List<PlaceOrderReqDto> placeOrderReqDtos = buildPlaceOrderList(placeOrderReqDto);
        List<PreviewOrderRespDto> list = new ArrayList<>();
        // Shops are previewed one after another; if one dispatch throws, the exception leaves the
        // method and the previews already computed are not returned.
        for (PlaceOrderReqDto reqDto : placeOrderReqDtos) {
            ServiceEvent<PlaceOrderReqDto> serviceEvent = new ServiceEvent<>(TradeServiceEventEnum.PLACE_ORDER.getCode(), TradeServiceEventEnum.PLACE_ORDER.getName(), reqDto);
            PreviewOrderRespDto orderInfoDto = (PreviewOrderRespDto) tradeService.doService(serviceEvent);
            list.add(orderInfoDto);
        }
        // The list follows the iteration order of the HashMap built by groupingBy on shop id, not
        // the order of items in the request.
        return new RestResponse(list);
    }

    /**
     * 构建下单请求数据传输对象列表
     *
     * @param placeOrderReqDto 下单请求数据传输对象
     * @return 下单请求数据传输对象列表
     */
    private List<PlaceOrderReqDto> buildPlaceOrderList(PlaceOrderReqDto placeOrderReqDto) {
        // Builds the per-shop requests: side lists are first indexed by shop id, then one shallow
        // copy of the request is made for every shop that has items. The shop rebate, gift, item
        // and brother customer shop lists are streamed directly, so the request must carry all
        // four as non-null lists. For duplicate shop ids in the rebate list, the merge function
        // keeps the first entry.
        Map<Long, ShopRebateTotalAmount> shopRebateTotalAmountMap = placeOrderReqDto.getShopRebateTotalAmounts().stream().collect(Collectors.toMap(e -> e.getShopId(), e -> e, (e1, e2) -> e1));
        // Gift settings indexed by shop id; duplicates keep the first entry, the same rule as for
        // rebates.
        Map<Long, ShopGiftReqDto> shopGiftMap = placeOrderReqDto.getShopGiftReqDtos().stream().collect(Collectors.toMap(ShopGiftReqDto::getShopId, e -> e, (e1, e2) -> e1));
        // Set on the source before the copies are made, so BeanUtils.copyProperties carries this
        // view type into every per-shop request.
        placeOrderReqDto.setViewType(ConditionValidTypeEnum.NO_THROW_EXCEPTION.getType());
        List<PlaceOrderReqDto> list = new ArrayList<>();
        // With no order activity the map is empty; otherwise activities are grouped by shop id,
        // and groupingBy throws NullPointerException if any activity has a null shop id.
        Map<Long, List<OrderActivityBizReqDto>> shopOrderActivityMap = placeOrderReqDto.getOrderActivity() == null ? new HashMap<>() : placeOrderReqDto.getOrderActivity().getActivityList().stream().collect(Collectors.groupingBy(OrderActivityBizReqDto::getShopId, Collectors.toList()));
        // This grouping drives the loop below, so a shop that appears only in activities, rebates
        // or gifts but has no items gets no request; a null item shop id throws
        // NullPointerException.
        Map<Long, List<PlaceOrderItemReqDto>> shopItemMap = placeOrderReqDto.getItemList().stream().collect(Collectors.groupingBy(OrderCommonItemDto::getShopId, Collectors.toList()));
        // Keyed by the DTO id, while lookups below use the shop id, so an entry matches a shop
        // only when its id equals that shop id; duplicate ids keep the first entry.
        Map<Long, BrotherCustomerShopRespDto> customerShopMap = placeOrderReqDto.getBroCustomerShopRespDtos().stream().collect(Collectors.toMap(BrotherCustomerShopRespDto::getId, e -> e, (e1, e2) -> e1));
        // Example: items for shops 10 and 20 yield two requests, each holding only its own items.
        for (Map.Entry<Long, List<PlaceOrderItemReqDto>> longListEntry : shopItemMap.entrySet()) {
            PlaceOrderReqDto newPlaceOrderReqDto = new PlaceOrderReqDto();
            // Spring's copyProperties is shallow: nested objects and lists of the original request
            // are shared by every copy until the setters below replace them.
            BeanUtils.copyProperties(placeOrderReqDto, newPlaceOrderReqDto);
            // Activities for this shop, or null when the shop has none.
            List<OrderActivityBizReqDto> orderActivityBizReqDtos = shopOrderActivityMap == null ? null : shopOrderActivityMap.get(longListEntry.getKey());
            OrderJoinActivityBizReqDto orderJoinActivityBizReqDto = new OrderJoinActivityBizReqDto();
            // A shop without activities gets an empty list instead of null, so the downstream
            // handler never receives a null activity list.
            orderJoinActivityBizReqDto.setActivityList(!CollectionUtils.isEmpty(orderActivityBizReqDtos) ? orderActivityBizReqDtos : new ArrayList<>());
            newPlaceOrderReqDto.setOrderActivity(orderJoinActivityBizReqDto);
            // Replaces the shared full item list with this shop's items only.
            newPlaceOrderReqDto.setItemList(longListEntry.getValue());
            // Shops without a rebate entry are previewed with a rebate total of zero rather than
            // the value copied from the source request.
            BigDecimal rebateTotalAmount = BigDecimal.ZERO;
            // Example: entries for shop 10 with amount 50.00 and rule 3 give shop 10 a rebate of
            // 50.00 and rule id 3, while shop 20 keeps rebate 0 and the rule id copied from the
            // source.
            if (shopRebateTotalAmountMap.containsKey(longListEntry.getKey())) {
                ShopRebateTotalAmount shopRebateTotalAmount = shopRebateTotalAmountMap.get(longListEntry.getKey());
                rebateTotalAmount = shopRebateTotalAmount.getRebateTotalAmount();
                // The rule id is only overwritten when the shop has a rebate entry; otherwise the
                // copied value remains.
                newPlaceOrderReqDto.setRuleId(shopRebateTotalAmount.getRuleId());
            }
            if (shopGiftMap.containsKey(longListEntry.getKey())) {
                ShopGiftReqDto shopGiftReqDto = shopGiftMap.get(longListEntry.getKey());
                // The gift-account flag is only overwritten for shops listed in the gift list;
                // other shops keep the copied flag.
                newPlaceOrderReqDto.setGiftAccount(shopGiftReqDto.isGiftAccount());
            }
            newPlaceOrderReqDto.setRebateTotalAmount(rebateTotalAmount);
            // When a matching brother customer shop exists, its customer id replaces the copied
            // one, so each shop's preview runs for its own customer.
            BrotherCustomerShopRespDto respDto = customerShopMap.get(longListEntry.getKey());
            if (respDto != null) {
                newPlaceOrderReqDto.setCustomerId(respDto.getCustomerId());
            }
            list.add(newPlaceOrderReqDto);
        }
        return list;
    }

    /**
     * 保存订单
     *
     * @param saveOrderReqDto
     * @return
     */
    @ApiOperation("保存订单")
    @ApiImplicitParam(name = "saveOrderReqDto", paramType = "body", dataType = "SubmitOrderReqDto", required = true, value = "订单信息")
    @PostMapping(value = "/save-order")
    public RestResponse<Object> saveOrder(@Valid @RequestBody SubmitOrderReqDto saveOrderReqDto) {
        // The event wraps the same DTO object that is then given a default delivery date, and that
        // default is set before doService runs.
        ServiceEvent<OrderInfoDto> serviceEvent = new ServiceEvent<>(TradeServiceEventEnum.SUBMIT_ORDER.getCode(), TradeServiceEventEnum.SUBMIT_ORDER.getName(), saveOrderReqDto);
        // A missing delivery date defaults to the moment the request is handled.
        saveOrderReqDto.setDeliveryDate(saveOrderReqDto.getDeliveryDate() == null ?  new Date() : saveOrderReqDto.getDeliveryDate());
        // The SUBMIT_ORDER handler's result is returned untyped; the existing comment calls it the
        // order number, and the response carries whatever the handler returns.
        Object orderNo = tradeService.doService(serviceEvent);
        return new RestResponse<>(orderNo);
    }

    /**
     * 保存订单-复合订单保存
     *
     * @param saveOrderReqDtos
     * @return
     */
    @ApiOperation("保存订单-复合订单保存")
    @ApiImplicitParam(name = "saveOrderReqDto", paramType = "body", dataType = "SubmitOrderReqDto", required = true, value = "订单信息(暂存则设置submitOrNot为N)")
    @PostMapping(value = "/save-order/mut")
    public RestResponse<OrderSubmitRespDto> saveOrderMut(@Valid @RequestBody List<SubmitOrderReqDto> saveOrderReqDtos) {
        // The main order is a copy of the first son order; an empty body makes get(0) throw
        // IndexOutOfBoundsException before any event is dispatched.
        SubmitOrderReqDto mainOrder = new SubmitOrderReqDto();
        // Shallow copy, so the main order shares nested objects with the first son order.
        BeanUtils.copyProperties(saveOrderReqDtos.get(0),mainOrder);
        // The son order list includes the first element too, so the one submitted shop order
        // appears both as the template of the main order and among its sons.
        mainOrder.setSonOrder(saveOrderReqDtos);
        ServiceEvent<OrderInfoDto> serviceEvent = new ServiceEvent<>(TradeServiceEventEnum.SUBMIT_ORDER.getCode(), TradeServiceEventEnum.SUBMIT_ORDER.getName(), mainOrder);
        // For a main order with son orders, the SUBMIT_ORDER handler must return an
        // OrderSubmitRespDto, otherwise this cast throws ClassCastException.
        OrderSubmitRespDto orderSubmitRespDto = (OrderSubmitRespDto) tradeService.doService(serviceEvent);
        return new RestResponse<>(orderSubmitRespDto);
    }

    /**
     * 重推九州通
     *
     * @param body {"orderNo": "订单编号"}
     * @return
     */
    @PostMapping(value = "/retry-push")
    @ApiOperation("配送订单重推九州通（草稿状态）")
    public RestResponse<String> retryPushToJzt(@RequestBody Map<String, String> body) {
        // A null body or a body without the orderNo key sends null to the service; the service's
        // return text is passed back to the caller as the response data.
        String orderNo = body == null ? null : body.get("orderNo");
        String msg = orderService.retryPushToJzt(orderNo);
        return new RestResponse<>(msg);
    }


    /**
     * 查询订单详情（后台）
     *
     * @param orderNo 订单编号
     * @return 订单响应数据传输对象
     */

    @GetMapping(value = "/mgmt/{orderNo}")
    @ApiOperation("查询订单详情")
    @ApiImplicitParam(name = "orderNo", dataType = "String", paramType = "path", required = true, value = "订货单号")
    public RestResponse<OrderRespDto> getMgmtOrder(@PathVariable("orderNo") String orderNo) {
        OrderRespDto orderRespDto = orderService.getMgmtOrderDetail(orderNo);
        return new RestResponse<>(orderRespDto);
    }


    /**
     * 查询订单组合套装商品明细
     *
     * @param orderNo 订单编号
     * @return 订单响应数据传输对象
     */

    @GetMapping(value = "/mgmt/combined/package/{orderNo}")
    @ApiOperation("查询订单组合套装商品明细")
    @ApiImplicitParam(name = "orderNo", dataType = "String", paramType = "path", required = true, value = "订货单号")
    public RestResponse<List<ActivityRespDto>> getMgmtCombinedPackage(@PathVariable("orderNo") String orderNo) {
        List<ActivityRespDto> activityRespDtos = orderService.getMgmtCombinedPackage(orderNo);
        return new RestResponse<>(activityRespDtos);
    }

    /**
     * 查询订单详情（退订单时专用）
     *
     * @param orderNo    订单编号
     * @param deliveryNo 发货单编号
     * @return 订单响应数据传输对象
     */

    @GetMapping(value = "/mgmt/return/{orderNo}")
    @ApiOperation("查询订单详情（退订单时专用）")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "orderNo", dataType = "String", paramType = "path", required = true, value = "订货单号"),
            @ApiImplicitParam(name = "deliveryNo", dataType = "String", paramType = "query", required = true, value = "发货单号")
    })
    public RestResponse<OrderRespDto> getMgmtOrderForReturn(@PathVariable("orderNo") String orderNo, @RequestParam("deliveryNo") String deliveryNo) {
        OrderRespDto orderRespDto = orderService.getMgmtOrderForReturn(orderNo, deliveryNo);
        return new RestResponse<>(orderRespDto);
    }


    /**
     * 提交订单
     *
     * @return
     */
    @ApiOperation(value = "提交订单信息", notes = "该接口支持修改未支付、待审核状态的订货单")
    @PutMapping(value = "submit-order")
    @ApiImplicitParams(@ApiImplicitParam(name = "order", value = "订单的信息", dataType = "OrderModReqDto", paramType = "body", required = true))
    RestResponse<Object> submitOrder(@RequestBody SubmitOrderReqDto saveOrderReqDto) {
        saveOrderReqDto.setOrderNo(saveOrderReqDto.getOrderNo());
        // Submit reuses the MODIFY_ORDER event; what sets it apart from the update endpoint is the
        // submit flag set below.
        ServiceEvent<OrderInfoDto> serviceEvent = new ServiceEvent<>(TradeServiceEventEnum.MODIFY_ORDER.getCode(), TradeServiceEventEnum.MODIFY_ORDER.getName(), saveOrderReqDto);
        // Defaulted on the same DTO object before dispatch, with the same rule as saving: no
        // delivery date means now.
        saveOrderReqDto.setDeliveryDate(saveOrderReqDto.getDeliveryDate() == null ?  new Date() : saveOrderReqDto.getDeliveryDate());
        // Forced to "Y" before dispatch, so this endpoint always submits whatever flag the client
        // sent.
        saveOrderReqDto.setSubmitOrNot("Y");
        Object orderNo = tradeService.doService(serviceEvent);
        return new RestResponse<>(orderNo);
    }

    /**
     * 修改订单
     *
     * @param saveOrderReqDto
     * @return
     */
    @PutMapping(value = "/update-order")
    @ApiOperation(value = "修改订单信息", notes = "该接口支持修改未支付、待审核状态的订货单")
    @ApiImplicitParams(@ApiImplicitParam(name = "saveOrderReqDto", value = "订单的信息", dataType = "OrderModReqDto", paramType = "body", required = true))
    RestResponse<Object> modifyOrder(@RequestBody SubmitOrderReqDto saveOrderReqDto) {
        saveOrderReqDto.setOrderNo(saveOrderReqDto.getOrderNo());
        // Same MODIFY_ORDER event as submit, but the submitOrNot value from the client is left as
        // sent.
        ServiceEvent<OrderInfoDto> serviceEvent = new ServiceEvent<>(TradeServiceEventEnum.MODIFY_ORDER.getCode(), TradeServiceEventEnum.MODIFY_ORDER.getName(), saveOrderReqDto);
        // Missing delivery dates default to the current time before the event is dispatched.
        saveOrderReqDto.setDeliveryDate(saveOrderReqDto.getDeliveryDate() == null ?  new Date() : saveOrderReqDto.getDeliveryDate());
        Object orderNo = tradeService.doService(serviceEvent);
        return new RestResponse<>(orderNo);
    }

    /**
     * 订单审核
     *
     * @param orderAuditToBReqDto 审核订货单
     * @return 执行结果
     */

    @ApiOperation("订单审核")
    @ApiImplicitParam(name = "orderAuditReqDto", dataType = "OrderAuditReqDto", paramType = "body", required = true, value = "审核订单参数")
    @PostMapping(value = "/audit-order")
    public RestResponse<OrderEngineResult> auditOrder(@Valid @RequestBody OrderAuditToBReqDto orderAuditToBReqDto) {
        // 接口级别幂等：同一单并发请求只允许第一次执行
        String lockKey = "order-audit:" + orderAuditToBReqDto.getOrderNo();
        // The key is built from the order number alone; tryGetLock returns null when another
        // request already holds it.
        String lockValue = redisLockUtil.tryGetLock(lockKey);
        // A second concurrent audit of the same order fails right away with a BizException instead
        // of waiting for the first to finish.
        if (lockValue == null) {
            throw new BizException("订单[" + orderAuditToBReqDto.getOrderNo() + "]已在处理中，请勿频繁点击...");
        }
        // The lock is released in finally, using the value returned by tryGetLock, so it is freed
        // whether the audit returns or throws.
        try {
            return new RestResponse<>(orderService.auditOrder(orderAuditToBReqDto));
        } finally {
            redisLockUtil.releaseLock(lockKey, lockValue);
        }
    }

    /**
     * 批量订单审核
     *
     * @param orderAuditToBReqDto 审核订货单
     * @return 执行结果
     */

    @ApiOperation("批量订单审核")
    @ApiImplicitParam(name = "orderAuditReqDto", dataType = "OrderAuditReqDto", paramType = "body", required = true, value = "批量订单审核")
    @PostMapping(value = "/batch/audit-order")
    public RestResponse<OrderEngineResult> batchAuditOrder(@Valid @RequestBody OrderAuditToBReqDto orderAuditToBReqDto) {
        // Batch audit is handed to the service directly and takes no lock in this controller.
        return new RestResponse<>(orderService.batchAuditOrder(orderAuditToBReqDto));
    }

    /**
     * 订单返审核
     *
     * @param orderAuditToBReqDto 审核订货单
     * @return 执行结果
     */

    @ApiOperation("订单返审核")
    @ApiImplicitParam(name = "orderAuditReqDto", dataType = "OrderAuditReqDto", paramType = "body", required = true, value = "审核订单参数")
    @PostMapping(value = "/return-audit-order")
    public RestResponse<OrderEngineResult> returnAuditOrder(@Valid @RequestBody OrderAuditToBReqDto orderAuditToBReqDto) {
        // 接口级别幂等：同一单并发请求只允许第一次执行
        String lockKey = "order-audit:" + orderAuditToBReqDto.getOrderNo();
        // Uses the same "order-audit:" key prefix as auditOrder, so an audit and a return-audit of
        // one order also exclude each other.
        String lockValue = redisLockUtil.tryGetLock(lockKey);
        if (lockValue == null) {
            throw new BizException("订单[" + orderAuditToBReqDto.getOrderNo() + "]已在处理中，请勿频繁点击...");
        }
        try {
            return new RestResponse<>(orderService.returnAuditOrder(orderAuditToBReqDto));
        } finally {
            // Released with the value obtained above, after the service call finishes or throws.
            redisLockUtil.releaseLock(lockKey, lockValue);
        }
    }

    /**
     * 确认发货
     *
     * @param confirmDeliverOrderReqDto
     * @return
     */
    @ApiOperation("确认发货")
    @ApiImplicitParam(name = "ConfirmDeliverOrderReqDto", dataType = "ConfirmDeliverOrderReqDto", paramType = "body", required = true, value = "订单确认发货货参数")
    @PostMapping(value = "/confirm-deliver")
    public RestResponse<Void> confirmDeliver(@RequestBody ConfirmDeliverOrderReqDto confirmDeliverOrderReqDto) {
        // Nothing is returned from the service here; the response is the shared empty
        // RestResponse.VOID.
        orderService.confirmDeliver(confirmDeliverOrderReqDto);
        return RestResponse.VOID;
    }

    /**
     * 取消订单
     *
     * @param cancelOrderToBReqDto
     * @return
     */
    @PostMapping(value = "/cancel-order")
    @ApiOperation(value = "取消订单", notes = "取消订单")
    @ApiImplicitParams(@ApiImplicitParam(name = "CancelOrderReqDto", value = "取消订单", dataType = "CancelOrderReqDto", paramType = "body", required = true))
    public RestResponse<Void> cancelOrder(@Valid @RequestBody CancelOrderToBReqDto cancelOrderToBReqDto) {
        // Body constraints are checked by @Valid before cancellation; success returns
        // RestResponse.VOID.
        orderService.cancelOrder(cancelOrderToBReqDto);
        return RestResponse.VOID;
    }

    /**
     * 删除订单
     *
     * @param orderId
     * @return
     */
    @PostMapping(value = "/delete/{orderId}")
    @ApiOperation(value = "逻辑删除订单(谨慎操作,暂无校验)", notes = "删除订单")
    public RestResponse<Void> logicDeleteOrder(@PathVariable("orderId") Long orderId) {
        // Takes the numeric order id from the path, not the order number used by the other
        // endpoints, and performs no check in this controller before the logical delete.
        orderService.logicDeleteOrder(orderId);
        return RestResponse.VOID;
    }

    /**
     * 作废订单
     *
     * @param nullifyOrderReqDto
     * @return
     */
    @PostMapping(value = "/nullify-order")
    @ApiOperation(value = "作废订单", notes = "作废订单")
    @ApiImplicitParams(@ApiImplicitParam(name = "NullifyOrderReqDto", value = "作废订单", dataType = "NullifyOrderReqDto", paramType = "body", required = true))
    public RestResponse<Void> nullifyOrder(@Valid @RequestBody NullifyOrderReqDto nullifyOrderReqDto) {
        // Validated body passed through; success returns RestResponse.VOID.
        orderService.nullifyOrder(nullifyOrderReqDto);
        return RestResponse.VOID;
    }

    /**
     * 查询出库发货记录（后台）
     *
     * @param orderNo 订单编号
     * @return 发货响应数据传输对象
     */

    @GetMapping(value = "/mgmt/delivery-record/{orderNo}")
    @ApiOperation("查询出库发货记录（后台）")
    @ApiImplicitParam(name = "orderNo", dataType = "String", paramType = "path", required = true, value = "订货单号")
    public RestResponse<OrderDeliveryToBRespDto> getMgmtDeliveryRecord(@PathVariable("orderNo") String orderNo) {
        // The order number comes from the path and goes straight to the service.
        OrderDeliveryToBRespDto orderDeliveryToBRespDto = orderService.getMgmtDeliveryRecord(orderNo);
        return new RestResponse<>(orderDeliveryToBRespDto);
    }


    /**
     * 分页查询已出库记录列表（后台）
     *
     * @param keyword     关键字
     * @param orderNo     订单编号
     * @param pageNum     当前页
     * @param pageSize    页面大小
     * @return 分页信息
     */

    @GetMapping(value = "/mgmt/outbound-record/page")
    @ApiOperation(value = "分页查询已出库记录列表（后台）")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "keyword", dataType = "String", paramType = "query", value = "关键字(出库单号/来源单号/仓库)"),
            @ApiImplicitParam(name = "orderNo", dataType = "String", paramType = "query", required = true, value = "订货单号"),
            @ApiImplicitParam(name = "pageNum", dataType = "Int", paramType = "query", required = true, value = "当前页"),
            @ApiImplicitParam(name = "pageSize", dataType = "Int", paramType = "query", required = true, value = "页面大小")
    })
    public RestResponse<PageInfo<OrderDeliveredRespDto>> getMgmtOutboundRecordPage(@RequestParam(value = "keyword", required = false) String keyword, @RequestParam(value = "orderNo") String orderNo, @RequestParam(value = "pageNum") Integer pageNum, @RequestParam(value = "pageSize") Integer pageSize) {
        // keyword is optional and may be null; orderNo, pageNum and pageSize are required query
        // parameters.
        return new RestResponse<>(orderService.getMgmtOutboundRecordPage(keyword, orderNo, pageNum, pageSize));
    }

    /**
     * 分页查询已发货记录列表（后台）
     *
     * @param keyword     关键字
     * @param orderNo     订单编号
     * @param pageNum     当前页
     * @param pageSize    页面大小
     * @return 分页信息
     */

    @GetMapping(value = "/mgmt/delivered-record/page")
    @ApiOperation(value = "分页查询已发货记录列表（后台）")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "keyword", dataType = "String", paramType = "query", value = "关键字(出库单号/来源单号/仓库)"),
            @ApiImplicitParam(name = "orderNo", dataType = "String", paramType = "query", required = true, value = "订货单号"),
            @ApiImplicitParam(name = "pageNum", dataType = "Int", paramType = "query", required = true, value = "当前页"),
            @ApiImplicitParam(name = "pageSize", dataType = "Int", paramType = "query", required = true, value = "页面大小")
    })
    public RestResponse<PageInfo<OrderDeliveredRespDto>> getMgmtDeliveredRecordPage(@RequestParam(value = "keyword", required = false) String keyword, @RequestParam(value = "orderNo") String orderNo, @RequestParam(value = "pageNum") Integer pageNum, @RequestParam(value = "pageSize") Integer pageSize) {
        // Same parameters as the outbound record page, but routed to the service's delivered
        // record query.
        return new RestResponse<>(orderService.getMgmtDeliveredRecordPage(keyword, orderNo, pageNum, pageSize));
    }

    /**
     * 出库
     *
     * @param outboundConfirmReqDto
     * @return
     */
    @ApiOperation("出库")
    @ApiImplicitParam(name = "outboundConfirmReqDto", paramType = "body", dataType = "OutboundConfirmReqDto", required = true, value = "出库信息")
    @PostMapping(value = "/outbound")
    public RestResponse<OrderEngineResult> outbound(@Valid @RequestBody OutboundConfirmReqDto outboundConfirmReqDto) {
        // The validated outbound request is passed through, and the engine result is returned to
        // the caller.
        return new RestResponse<>(orderService.outbound(outboundConfirmReqDto));
    }


    /**
     * 发货
     *
     * @param deliveryConfirmReqDto
     * @return
     */
    @ApiOperation("发货")
    @ApiImplicitParam(name = "deliveryConfirmReqDto", paramType = "body", dataType = "DeliveryConfirmReqDto", required = true, value = "发货信息")
    @PostMapping(value = "/deliver")
    public RestResponse<OrderEngineResult> deliver(@Valid @RequestBody DeliveryConfirmReqDto deliveryConfirmReqDto) {
        // The validated delivery request is passed through, and the engine result is returned to
        // the caller.
        return new RestResponse<>(orderService.deliver(deliveryConfirmReqDto));
    }


    /**
     * 查询订货单收/退款记录（后台）
     *
     * @param orderNo 订单编号
     * @return 支付响应数据传输对象
     */

    @GetMapping(value = "/mgmt/pay-record/{orderNo}")
    @ApiOperation("查询订货单收/退款记录（后台）")
    @ApiImplicitParam(name = "orderNo", dataType = "String", paramType = "path", required = true, value = "订货单号")
    public RestResponse<OrderPayRespDto> getMgmtPayRecord(@PathVariable("orderNo") String orderNo) {
        // Returns the collection and refund records of the order as one DTO from the service.
        OrderPayRespDto orderPayRespDto = orderService.getMgmtPayRecord(orderNo);
        return new RestResponse<>(orderPayRespDto);
    }


    /**
     * 支付接口
     *
     * @param addPayRecordReqDto 支付请求
     * @return
     */
    @ApiOperation("支付接口(新增线下收款记录)")
    @ApiImplicitParam(name = "addPayRecordReqDto", paramType = "body", dataType = "AddPayRecordReqDto", required = true, value = "支付接口")
    @PostMapping(value = "/pay-record")
    public RestResponse<Void> addPayRecord(@Valid @RequestBody AddPayRecordReqDto addPayRecordReqDto) {
        // Records one offline payment through orderService.orderPay; success returns
        // RestResponse.VOID.
        orderService.orderPay(addPayRecordReqDto);
        return RestResponse.VOID;
    }

    /**
     * Batch form of addPayRecord: the whole validated list goes to the service in one call instead
     * of one call per record.
     */
    @ApiOperation("支付接口(批量新增线下收款记录)")
    @PostMapping(value = "/pay-record/batch")
    public RestResponse<Void> batchAddPayRecord(@Valid @RequestBody List<AddPayRecordReqDto> addPayRecordReqDtos) {
        orderService.batchOrderPay(addPayRecordReqDtos);
        return RestResponse.VOID;
    }

    /**
     * 废弃收款记录
     *
     * @param payNo 收款流水号
     * @return
     */
    @PutMapping(value = "/nullify-payment/{payNo}")
    @ApiOperation("废弃收款记录")
    @ApiImplicitParams(@ApiImplicitParam(name = "payNo", value = "支付流水号", dataType = "string", paramType = "path", required = true))
    public RestResponse<Void> nullifyPayment(@PathVariable("payNo") String payNo) {
        // Abandoning a payment is handled by the return order service, keyed only by the pay
        // number from the path.
        returnOrderService.abandonPayRecord(payNo);
        return RestResponse.VOID;
    }

    /**
     * 查询订货单日志（后台）
     *
     * @param orderNo 订单编号
     * @return 订单日志响应数据传输对象
     */

    @GetMapping(value = "/mgmt/log/{orderNo}")
    @ApiOperation("查询订货单日志（后台）")
    @ApiImplicitParam(name = "returnNo", dataType = "String", paramType = "path", required = true, value = "订货单号")
    public RestResponse<OrderLogRespDto> getMgmtOrderLog(@PathVariable("orderNo") String orderNo) {
        // The log DTO for the order comes straight from ILogService.
        return new RestResponse<>(logService.getMgmtOrderLog(orderNo));
    }

    /**
     * 修改订单商品信息后计算金额（后台）
     *
     * @param modOrderItemReqDto 修改订单商品信息
     * @return 订单响应数据传输对象
     */
    @PutMapping("/mgmt/order-item")
    @ApiOperation("修改订单商品信息后计算金额（后台）")
    @ApiImplicitParam(name = "modOrderItemReqDto", value = "修改订单商品信息", dataType = "ModOrderItemReqDto", paramType = "body", required = true)
    public RestResponse<OrderRespDto> modifyOrderItem(@Valid @RequestBody ModOrderItemReqDto modOrderItemReqDto) {
        return new RestResponse<>(new OrderRespDto());
    }

    /**
     * 查询订货单的业务状态
     *
     * @return 业务状态列表
     */
    @GetMapping("/biz-status")
    @ApiOperation("查询订货单的业务状态列表")
    public RestResponse<List<OrderTradeStatusRespDto>> getOrderTradeStatusList() {
        // Builds one code/name pair for each OrderTradeStatusEnum constant, in declaration order,
        // since values() returns constants in that order.
        List<OrderTradeStatusRespDto> list = Lists.newArrayList();
        for (OrderTradeStatusEnum value : OrderTradeStatusEnum.values()) {
            OrderTradeStatusRespDto statusRespDto = new OrderTradeStatusRespDto();
            statusRespDto.setCode(value.getCode());
            statusRespDto.setName(value.getName());
            list.add(statusRespDto);
        }
        return new RestResponse<>(list);
    }


    /**
     * 分页查询商品Sku列表（后台）
     *
     * @return
     */
    @GetMapping(value = "/mgmt/item-sku/page")
    @ApiOperation(value = "分页查询商品Sku列表（后台）")
    @ApiImplicitParams({@ApiImplicitParam(name = "pageNum", dataType = "Int", paramType = "query", required = true, value = "当前页"), @ApiImplicitParam(name = "pageSize", dataType = "Int", paramType = "query", required = true, value = "页面大小")})
    public RestResponse<PageInfo<ItemSkuListRespDto>> getItemSkuList(ItemSkuListQueryReqDto itemSkuListQueryReqDto, @RequestParam(value = "pageNum") Integer pageNum, @RequestParam(value = "pageSize") Integer pageSize) {
        // The query DTO is bound from query parameters; paging goes to
        // itemService.pageItemSkuList.
        PageInfo<ItemSkuListRespDto> page = itemService.pageItemSkuList(itemSkuListQueryReqDto, pageNum, pageSize);
        return new RestResponse<>(page);
    }


    /**
     * 分页查询sku列表
     *
     * @return
     */
    @GetMapping(value = "/sku/page")
    @ApiOperation(value = "分页查询Sku列表")
    @ApiImplicitParams({@ApiImplicitParam(name = "pageNum", dataType = "Int", paramType = "query", required = true, value = "当前页"), @ApiImplicitParam(name = "pageSize", dataType = "Int", paramType = "query", required = true, value = "页面大小")})
    public RestResponse<PageInfo<ItemSkuListRespDto>> getSkuList(ItemSkuListQueryReqDto itemSkuListQueryReqDto, @RequestParam(value = "pageNum") Integer pageNum, @RequestParam(value = "pageSize") Integer pageSize) {
        // Same binding as the back-office SKU page, but served by itemService.getSkuList.
        PageInfo<ItemSkuListRespDto> page = itemService.getSkuList(itemSkuListQueryReqDto, pageNum, pageSize);
        return new RestResponse<>(page);
    }

    /**
     * 订单信息校验
     *
     * @param saveOrderReqDto
     * @return
     */
    @ApiOperation("订单信息校验")
    @ApiImplicitParam(name = "saveOrderReqDto", paramType = "body", dataType = "SubmitOrderReqDto", required = true, value = "订单信息")
    @PostMapping(value = "/validate-order")
    public RestResponse<List<OrderItemInfoDto>> validateOrder(@Valid @RequestBody SubmitOrderReqDto saveOrderReqDto) {
        // Returns the per-item validation results for a single order without saving it.
        List<OrderItemInfoDto> orderItemInfoList = orderService.validateOrder(saveOrderReqDto);
        return new RestResponse<>(orderItemInfoList);
    }

    /**
     * 订单信息校验-复合订单,对门店进行分组
     *
     * @param saveOrderReqDtos
     * @return
     */
    @ApiOperation("订单信息校验-复合订单,对门店进行分组")
    @ApiImplicitParam(name = "saveOrderReqDto", paramType = "body", dataType = "SubmitOrderReqDto", required = true, value = "订单信息")
    @PostMapping(value = "/validate-order/mut")
    public RestResponse<Map<Long, List<OrderItemInfoDto>>> validateOrder(@Valid @RequestBody List<SubmitOrderReqDto> saveOrderReqDtos) {
        // Validates each shop order separately and concatenates the results in request order.
        List<OrderItemInfoDto> list = new ArrayList<>();
        for (SubmitOrderReqDto saveOrderReqDto : saveOrderReqDtos) {
            // An exception from any one order's validation ends the request, and no partial map is
            // returned.
            list.addAll(orderService.validateOrder(saveOrderReqDto));
        }
        // Groups all item results by shop id; within a shop, items keep the concatenated order,
        // and a null shop id makes groupingBy throw NullPointerException.
        Map<Long, List<OrderItemInfoDto>> group = list.stream().collect(Collectors.groupingBy(OrderItemInfoDto::getShopId, Collectors.toList()));
        return new RestResponse<>(group);
    }

    /**
     * The list of order numbers is passed to the service in one call, and its list of details is
     * returned.
     */
    @ApiOperation("批量查询订单详情（商城端）")
    @PostMapping(value = "/getOrderDetailByOrderNos")
    public RestResponse<List<OrderRespDto>> getOrderDetailByOrderNos(@RequestBody List<String> orderNos) {

        return new RestResponse<>(orderService.getOrderDetailByOrderNos(orderNos));
    }

    /**
     * 物流单号查询订单状态推送接口
     *
     */
     @PutMapping("/{orderNo}/deliveryStatus/{statusCode}")
     @ApiOperation(value = "更新订单发货状态", notes = "更新订单发货状态")
     @ApiImplicitParams({
            @ApiImplicitParam(name = "orderNo", value = "订单交易号", dataType = "String", paramType = "path", required = true),
            @ApiImplicitParam(name = "statusCode", value = "订单状态（ALL_DELIVERY:已发货；CONFIRM:已签收）", dataType = "String", paramType = "path", required = true),
     })
    public RestResponse<Void> updateOrderDeliveryStatus(@PathVariable("orderNo") String orderNo,
                                                        @PathVariable("statusCode") String statusCode) {
        // Both path values go to the service unchanged; any checking of the status code happens
        // there.
        orderService.updateOrderDeliveryStatus(orderNo,statusCode);
        return RestResponse.VOID;
    }

    @PostMapping(value = "/audit-artificial")
    @ApiOperation(value = "人工财审：提供接口给营销云")
    @ApiImplicitParam(name = "orderReviewDetailsReqDto", dataType = "OrderReviewDetailsReqDto", paramType = "body", required = true, value = "人工财审参数")
    public String auditArtificial(@Valid @RequestBody OrderReviewDetailsReqDto orderReviewDetailsReqDto) {
        // Unlike the other endpoints, the service's String result is returned as the raw response
        // body, not wrapped in a RestResponse.
        return orderService.auditArtificial(orderReviewDetailsReqDto);
    }


    @GetMapping(value = "/exportItemInfo/{orderNo}")
    @ApiOperation(value = "导出商品详情")
    public RestResponse<Object> exportItemInfo(@PathVariable("orderNo") String orderNo) {
        // Reads the back-office order detail, merges gift lines into the item list, looks up an
        // external code for each shop and SKU pair, and writes one spreadsheet row per line.
        // Results are reported through response codes rather than exceptions: "0" with the export
        // URL on success, and "-1" with a message when the order has no items, when spreadsheet
        // generation fails, or when anything else throws.
        OrderRespDto orderRespDto = orderService.getMgmtOrderDetail(orderNo);
        // Any runtime exception below, including a null order, a null API response or a null
        // customer, ends in the generic "-1" response of the outer catch.
        try{
            // A null or empty item list skips the export and falls through to the "data empty"
            // response.
            if (!CollectionUtils.isEmpty(orderRespDto.getItemList())) {
                // The same buyer remark, or a placeholder text when it is empty, goes on every
                // row.
                String remark = StringUtils.isNotEmpty(orderRespDto.getBuyerRemark()) ? orderRespDto.getBuyerRemark() : "无";
                List<TcbjItemInfoExcelRespDto> rList = new ArrayList<>();

                // This is the list object held by the order DTO, so adding the gifts changes that
                // DTO's item list as well.
                List<ItemRespDto> itemList = orderRespDto.getItemList();
                // Gift lines are appended after regular lines, so they appear last in the
                // spreadsheet.
                if (!CollectionUtils.isEmpty((Collection<?>) orderRespDto.getGiftItems())) {
                    itemList.addAll(orderRespDto.getGiftItems());
                }
                List<Long> skuIds = new ArrayList<>();
                List<Long> shopIds = new ArrayList<>();
                // Shop and SKU ids are collected side by side, one pair per line, including
                // duplicates.
                for (ItemRespDto itemRespDto : itemList) {
                    skuIds.add(itemRespDto.getSkuId());
                    shopIds.add(itemRespDto.getSkuShopId());
                }
                ItemAuthReqDto itemAuthReqDto = new ItemAuthReqDto();
                // The target type is a fixed value passed to the item-authorization query together
                // with the shop ids as targets and the SKU ids as businesses.
                itemAuthReqDto.setTargetType(2);
                itemAuthReqDto.setTargetIdList(shopIds);
                itemAuthReqDto.setBusinessIdList(skuIds);
                // One batch call for all lines instead of one call per line.
                RestResponse<List<ItemAuthRespDto>> listRestResponse = itemAuthQueryApi.queryByTargetIds(itemAuthReqDto);

                // Keys have the form "shopId-skuId"; for example shop 7 and SKU 1001 give
                // "7-1001". When two results share a key, the merge function keeps the later one.
                Map<String, String> map = CollectionUtils.isEmpty(listRestResponse.getData()) ? new HashMap<>() :
                        listRestResponse.getData().stream().collect(Collectors.toMap(
                                t -> t.getTargetId() + "-" + t.getBusinessId(),
                                t -> t.getExternalCode()
                                , (last, next) -> next)
                        );
                // Declared once and replaced by a new instance for every line in the loop below.
                TcbjItemInfoExcelRespDto tcbjItemInfoExcelRespDto = null;

                for (ItemRespDto itemRespDto : itemList) {
                    tcbjItemInfoExcelRespDto = new TcbjItemInfoExcelRespDto();
                    // The key is built in the same "shopId-skuId" form as the map; a line with no
                    // matching authorization gets the placeholder text instead of a code.
                    String externalCode = map.containsKey(itemRespDto.getSkuShopId() + "-" + itemRespDto.getSkuId()) ?
                            map.get(itemRespDto.getSkuShopId() + "-" + itemRespDto.getSkuId()) : "无";
                    tcbjItemInfoExcelRespDto.setExternalCode(externalCode);
                    tcbjItemInfoExcelRespDto.setItemNum(itemRespDto.getItemNum());
                    // A missing suggested retail price leaves the row's retail price unset instead
                    // of failing.
                    if(itemRespDto.getBrandSuggestedRetailPrice() != null){
                        // Truncated to two decimals with ROUND_DOWN, for example 12.349 becomes
                        // 12.34 and 12.341 also becomes 12.34.
                        tcbjItemInfoExcelRespDto.setRetailPrice(
                                itemRespDto.getBrandSuggestedRetailPrice().setScale(2, BigDecimal.ROUND_DOWN));
                    }
                    tcbjItemInfoExcelRespDto.setRemark(remark);
                    rList.add(tcbjItemInfoExcelRespDto);
                }
                Long customerId = orderRespDto.getCustomerId();
                // The customer lookup result is used without a null check, so a missing customer
                // ends in the outer catch.
                CustomerExtDetailRespDto customerExtDetailRespDto = customerExtQueryApi.queryById(customerId).getData();

                // The file name is the "cube/" prefix, the customer name, a fixed label, and the
                // order place time formatted as a 14-digit yyyyMMddHHmmss timestamp.
                String excelName = "cube/" + customerExtDetailRespDto.getName()
                        + "-订单明细Excel-" + DateUtil.getDateFormat(orderRespDto.getPlaceTime(), "yyyyMMddHHmmss");
                String exportUrl;
                try {
                    // Generates an xls file from the collected rows and returns its URL; the null
                    // argument is passed as given to the export utility.
                    exportUrl = EasyPoiExportUtil.getExportUrl(rList,
                            TcbjItemInfoExcelRespDto.class, null,
                            excelName, "xls");
                } catch (Exception e) {
                    // Only the exception's toString is logged here, without the stack trace,
                    // unlike the outer catch.
                    logger.error("导出商品详情-错误:{}", e.toString());
                    // Spreadsheet failures return "-1" with the exception text appended to the
                    // message, so the caller sees the cause.
                    return new RestResponse<>("-1", "导出商品详情-错误:" + e);
                }

                // Success carries code "0" and the generated URL as data.
                return new RestResponse<>("0", "导出商品详情成功", exportUrl);
            }
            // Reached only when the order has no regular items; gift lines alone do not trigger an
            // export.
            return new RestResponse<>("-1", "导出商品详情,数据为空", null);
        } catch (Exception e) {
            // Logs the message with the full stack trace before returning the generic failure
            // response with no data.
            logger.error(e.getMessage(), e);
            return new RestResponse<>("-1", "导出失败", null);
        }
    }

    /**
     * 订单分享
     * @param orderNo 订单号
     * @return
     */
    @GetMapping(value = "/mgmt/share/{orderNo}" )
    @ApiOperation("分享订单(后管)")
    public RestResponse<OrderShareUrlRespDto> mgmtShareOrder(@PathVariable("orderNo") String orderNo){
        // The service already builds the RestResponse, so it is returned as is, without a second
        // wrapper.
        return orderService.mgmtShareOrder(orderNo);
    }

    /**
     * 后管厂家发货
     * @param factoryDeliveryReqDto
     * @return
     */
    @PostMapping(value = "/factoryDelivery")
    @ApiOperation("后管厂家发货")
    public RestResponse<String> factoryDelivery(@RequestBody FactoryDeliveryReqDto factoryDeliveryReqDto){
        // Passed straight through; the service's RestResponse, including its code and message,
        // reaches the caller unchanged.
        return orderService.factoryDelivery(factoryDeliveryReqDto);
    }

    /**
     * 获取当前登陆客户发货类型
     * @param customerIds
     * @return
     */
    @PostMapping(value = "/queryCurrCustomerDelivery")
    @ApiOperation("获取当前登陆客户发货类型")
    public RestResponse<List<CustomerDeliveryTypeRespDto>> queryCurrCustomerDelivery(@RequestBody List<Long> customerIds){
        // The customer id list from the body goes straight to the service, and its RestResponse of
        // delivery types is returned unchanged.
        return orderService.queryCurrCustomerDelivery(customerIds);
    }
}
