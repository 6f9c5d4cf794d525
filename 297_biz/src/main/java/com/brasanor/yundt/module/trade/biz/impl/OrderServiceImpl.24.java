package com.brasanor.yundt.module.trade.biz.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.eo.SqlFilter;
import com.brasanor.icommerce.utils.BizExceptionHelper;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.CustomerQueryByUserIdReqDto;
import com.brasanor.tcbj.api.dto.response.BrotherCustomerShopRespDto;
import com.brasanor.tcbj.api.dto.response.CustomerIdsRespDto;
import com.brasanor.tcbj.api.query.IPCPCustomerSalesmanQueryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerSearchReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerQueryApi;
import com.brasanor.yundt.cube.center.data.api.dto.AreaDto;
import com.brasanor.yundt.cube.center.data.api.query.IAreaQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.WarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.api.query.IWarehouseQueryApi;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.trade.api.IOrderApi;
import com.brasanor.yundt.cube.center.trade.api.IPayTobApi;
import com.brasanor.yundt.cube.center.trade.api.constants.tob.OptBizTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.CancelReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderAddressReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderQueryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.OptLogReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.pay.config.PayConfigTypeRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.pay.config.PayTypeRefundRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.tob.PayMethodRecordTobRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.IPayConfigQueryApi;
import com.brasanor.yundt.cube.center.trade.api.tob.IOptLogApi;
import com.brasanor.yundt.cube.center.trade.ext.api.dto.response.OrderRespDto;
import com.brasanor.yundt.module.bitem.api.IBshopService;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.trade.api.IOrderItemService;
import com.brasanor.yundt.module.trade.api.IOrderService;
import com.brasanor.yundt.module.trade.api.IReturnOrderService;
import com.brasanor.yundt.module.trade.api.constant.TradeConstant;
import com.brasanor.yundt.module.trade.api.dto.OrderItemInfoDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.OrderListQueryReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.SubmitOrderReqDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.PayMethodRecordRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.ReFundOrderDetailRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.RefundRecordRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.ReturnOrderPayRespDto;
import com.brasanor.yundt.module.trade.api.enums.OrderCancelTypeTobEnum;
import com.brasanor.yundt.module.trade.api.enums.PayMethodEnum;
import com.brasanor.yundt.module.trade.api.enums.TradeModuleExcpCode;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.stereotype.Service;

/**
 * 订单服务实现
 */
@Service
@RefreshScope
public class OrderServiceImpl implements IOrderService {

    private static final Logger logger = LoggerFactory.getLogger(OrderServiceImpl.class);

    @Resource
    private IOrderApi orderApi;

    @Resource
    private IPCPCustomerSalesmanQueryApi ipcpCustomerSalesmanQueryApi;

    @Resource
    private IWarehouseQueryApi warehouseQueryApi;

    @Resource
    private IAreaQueryApi areaQueryApi;

    /**
     * 请求上下文全局对象
     */
    @Resource
    private IContext context;

    @Autowired
    private IReturnOrderService returnOrderService;

    @Resource
    private IPayConfigQueryApi payConfigQueryApi;
    /**
     * 客户中心接口管理扩展类
     */
    @Autowired
    private ICustomerQueryApi customerQueryApi;

    @Resource
    private IOptLogApi optLogApi;

    @Resource
    private IOrderItemService itemService;

    @Resource
    private IPayTobApi payTobApi;

    @Resource
    private IBshopService bshopService;

    /**
     * Maps an order pay method to the key used by the pay configuration sort. Lookups for methods
     * without an entry give null.
     */
    public static final HashMap<String, String> payAndTrade = new HashMap<String, String>();

    /**
     * Returns an empty list, not null, when the salesman has no customers.
     */
    @Override
    public List<String> getCustomerIdsBySalesmanId(Long salesmanId) {

        List<String> customerIds = Lists.newArrayList();
        // 根据业务员id查询其下的客户
        CustomerSearchReqDto searchReqDto = new CustomerSearchReqDto();
        searchReqDto.setSalesmanId(salesmanId);
        searchReqDto.setTenantId(context.tenantId());

        RestResponse<List<CustomerRespDto>> listRestResp = this.customerQueryApi.queryByList(JSON.toJSONString(searchReqDto));


        List<CustomerRespDto> customerRespDtos = RestResponseHelper.extractData(listRestResp);

        if (CollectionUtils.isNotEmpty(customerRespDtos)) {
            customerIds = customerRespDtos.stream().map(o -> o.getId().toString()).collect(Collectors.toList());
        }
        return customerIds;
    }

    /**
     * Fills nameMap, owned by the caller, with customer id string to name as a side effect.
     * Returns an empty list, not null, when no customer matches.
     */
    @Override
    public List<String> getCustomerIdsBySalesmanIdAndName(Long salesmanId, String customerName, Map<String, String> nameMap) {

        List<String> customerIds = Lists.newArrayList();
        // 根据业务员id查询其下的客户
        CustomerSearchReqDto searchReqDto = new CustomerSearchReqDto();
        searchReqDto.setSalesmanUserId(salesmanId);
        searchReqDto.setTenantId(context.tenantId());
        searchReqDto.setKeyword(customerName);

        // 维护客户salesmanId +customerName 模糊查询
        CustomerQueryByUserIdReqDto reqDto = new CustomerQueryByUserIdReqDto();
        reqDto.setKeyword(customerName);
        reqDto.setUserId(salesmanId);
        RestResponse<CustomerIdsRespDto> restResponseInfo = ipcpCustomerSalesmanQueryApi.queryCustomersByUserId(reqDto);
        CustomerIdsRespDto customerPage = RestResponseHelper.extractData(restResponseInfo);
        if (CollectionUtils.isNotEmpty(customerPage.getCustomers())) {
            customerIds = customerPage.getCustomers().stream().map(o -> o.getId().toString()).collect(Collectors.toList());
            for (CustomerIdsRespDto.CustomerBasicInfoDto customerRespDto : customerPage.getCustomers()) {
                nameMap.put(customerRespDto.getId().toString(), customerRespDto.getName());
            }
        }
        return customerIds;
    }

    /**
     * Replaces the order address with the address of its warehouse. The order address is kept when
     * the warehouse code is blank or no warehouse is found.
     */
    public com.brasanor.yundt.module.trade.api.dto.response.order.OrderRespDto getMgmtOrderForReturn(String orderNo, String deliveryNo) {
        com.brasanor.yundt.module.trade.api.dto.response.order.OrderRespDto mgmtOrderDetail = getMgmtOrderDetailForReturn(orderNo, deliveryNo);
        // The address text is province, city and area names followed by the street address, joined
        // with no separator.
        if (!StringUtils.isBlank(mgmtOrderDetail.getWarehouseCode())) {
            RestResponse<WarehouseRespDto> position = warehouseQueryApi.queryWarehouseByCode(mgmtOrderDetail.getWarehouseCode(), "{}");
            WarehouseRespDto warehouseRespDto = RestResponseHelper.extractData(position);
            if (Objects.nonNull(warehouseRespDto)) {
                StringBuilder sb = new StringBuilder();
                RestResponse<AreaDto> provRestResponse = areaQueryApi.queryByCode(warehouseRespDto.getProvCode());
                AreaDto provDto = RestResponseHelper.extractData(provRestResponse);
                sb.append(provDto.getName());
                RestResponse<AreaDto> cityRestResponse = areaQueryApi.queryByCode(warehouseRespDto.getCityCode());
                AreaDto cityDto = RestResponseHelper.extractData(cityRestResponse);
                sb.append(cityDto.getName());
                RestResponse<AreaDto> areaRestResponse = areaQueryApi.queryByCode(warehouseRespDto.getAreaCode());
                AreaDto areaDto = RestResponseHelper.extractData(areaRestResponse);
                sb.append(areaDto.getName());
                sb.append(warehouseRespDto.getAddr());

                OrderAddressReqDto warehouseAddress = new OrderAddressReqDto();
                warehouseAddress.setAddress(sb.toString());
                warehouseAddress.setAreaCode(warehouseRespDto.getAreaCode());
                warehouseAddress.setCityCode(warehouseRespDto.getCityCode());
                warehouseAddress.setProvinceCode(warehouseRespDto.getProvCode());
                warehouseAddress.setDeliveryMobile(warehouseRespDto.getContactPhone());
                warehouseAddress.setDeliveryName(warehouseRespDto.getContactPerson());
                warehouseAddress.setWarehouseSerial(warehouseRespDto.getId().toString());
                warehouseAddress.setWarehouseCode(warehouseRespDto.getCode());

                mgmtOrderDetail.setAddress(warehouseAddress);
            }
        }
        return mgmtOrderDetail;
    }

    public List<OrderItemInfoDto> validateOrder(SubmitOrderReqDto reqDto) {
        if (CollectionUtils.isEmpty(reqDto.getItemList())) {
            BizExceptionHelper.throwBizException(TradeModuleExcpCode.TRADE_ITEM_NOT_EMPTY);
        }
        //检验店铺失效、sku下架
        List<BrotherCustomerShopRespDto> broCustomerShopRespDtos = reqDto.getBroCustomerShopRespDtos();
        List<Long> shopIds = new ArrayList<>();
        // Shops of the sibling customers take priority; the current customer's shops are used only
        // when there are none. If both are empty, every shop counts as invalid.
        if (CollectionUtils.isNotEmpty(broCustomerShopRespDtos)) {
            shopIds = broCustomerShopRespDtos.stream().map(BrotherCustomerShopRespDto::getId).distinct().collect(Collectors.toList());
        } else {
            List<ShopDto> shopDtos = bshopService.customerShop();
            if (CollectionUtils.isNotEmpty(shopDtos)) {
                shopIds = shopDtos.stream().map(ShopDto::getId).collect(Collectors.toList());
            }
        }

        Set<Long> needShopIds = new HashSet<>();
        StringBuilder errMsg = new StringBuilder();

        // needShopIds.add is true only for the first item of each shop. Only that item is checked
        // against shopIds, so each invalid shop is named once, and its items are skipped from the
        // shelf check.
        for (OrderItemInfoDto orderItemInfoDto : reqDto.getItemList()) {
            // 店铺是否失效
            if (needShopIds.add(orderItemInfoDto.getShopId()) && !shopIds.contains(orderItemInfoDto.getShopId())) {
                errMsg.append("店铺[").append(orderItemInfoDto.getShopName()).append("]下的商品已失效;");
                continue;
            }

            // An off-shelf item is flagged rather than rejected, so the caller still receives it.
            boolean isOnShelf = itemService.isOnshelf(orderItemInfoDto.getShopId(), orderItemInfoDto.getItemId(), orderItemInfoDto.getSkuId());
            if (!isOnShelf) {
                orderItemInfoDto.setIsOffShelf(TradeConstant.YES);
            }
        }

        // All invalid shops are collected first, so a single exception reports every one of them.
        if (StringUtils.isNotEmpty(errMsg.toString())) {
            BizExceptionHelper.throwBizException(TradeModuleExcpCode.VALIDATION_FAIL.getCode(), errMsg.toString());
        }
        return reqDto.getItemList();
    }

    public List<PayMethodRecordRespDto> queryPayMethodRecordByOrderNo(String orderNo) {
        List<PayMethodRecordRespDto> payMethodRecordList = Lists.newArrayList();
        RestResponse<List<PayMethodRecordTobRespDto>> listRestResponse = payTobApi.queryPayMethodRecordByOrderNo(orderNo);
        List<PayMethodRecordTobRespDto> payMethodRecordTobRespDtos = RestResponseHelper.extractData(listRestResponse);
        if (CollectionUtils.isNotEmpty(payMethodRecordTobRespDtos)) {
            for (PayMethodRecordTobRespDto tobRespDto : payMethodRecordTobRespDtos) {
                PayMethodRecordRespDto respDto = new PayMethodRecordRespDto();
                respDto.setPayMethod(tobRespDto.getPayMethod());
                respDto.setPayMethodName(PayMethodEnum.toName(tobRespDto.getPayMethod()));
                respDto.setAlreadyReturnAmount(tobRespDto.getAlreadyReturnAmount());
                respDto.setPayAmount(tobRespDto.getPayAmount());
                payMethodRecordList.add(respDto);
            }
        }
        return payMethodRecordList;
    }

    /**
     * Builds the pay-method rows for a return and decides whether their refund amounts are
     * computed by the system ("N") or can be edited ("Y").
     */
    public List<PayMethodRecordRespDto> queryPayMethodRecordAndConfigByOrderNo(String orderNo, String returnNo) {
        List<PayMethodRecordRespDto> payMethodRecordList = Lists.newArrayList();
        // 如果按系统规则算，是否可以修改的总开关
        boolean isCountBySystem = true;
        HashMap<String,Integer> centerPayMethSortMap = new HashMap<>();
        RestResponse<List<PayMethodRecordTobRespDto>> listRestResponse = payTobApi.queryPayMethodRecordByOrderNo(orderNo);
        List<PayMethodRecordTobRespDto> payRecords = RestResponseHelper.extractData(listRestResponse);
        if (CollectionUtils.isNotEmpty(payRecords)) {
            Map<String, List<PayMethodRecordTobRespDto>> payRecordsMap = payRecords.stream().collect(Collectors.groupingBy(PayMethodRecordTobRespDto::getPayMethod, Collectors.toList()));
            // The refund configuration is read only when the order was paid with more than one
            // distinct pay method. With a single method, the sort map stays empty and the system
            // rule stays on unless refunds already exist.
            if(payRecordsMap.size() > 1) {
                RestResponse<PayTypeRefundRespDto> payTypeRefundRespDtoRestResponse = payConfigQueryApi.queryRefundOrderList();
                PayTypeRefundRespDto payTypeRefundRespDto = RestResponseHelper.extractData(payTypeRefundRespDtoRestResponse);
                //按退款配置开关决定是否按系统规则计算
                isCountBySystem = "true".equalsIgnoreCase(payTypeRefundRespDto.getPayTypeRefundFlag());
                //各支付方式的退款排序
                centerPayMethSortMap = getPayMethSort(payTypeRefundRespDto);

            }

            // 相当于走的是支付数据，看是否有退款
            ReturnOrderPayRespDto returnOrderPayRespDto = returnOrderService.getMgmtPayRecord(returnNo);
            List<RefundRecordRespDto> refundRecordList = returnOrderPayRespDto.getRefundRecordList();
            // Any existing refund record on this return turns the system rule off, so the amounts
            // become editable.
            isCountBySystem = (isCountBySystem && CollectionUtils.isEmpty(refundRecordList));

            for (PayMethodRecordTobRespDto tobRespDto : payRecords) {
                PayMethodRecordRespDto respDto = new PayMethodRecordRespDto();
                respDto.setPayMethod(tobRespDto.getPayMethod());
                respDto.setPayMethodName(PayMethodEnum.toName(tobRespDto.getPayMethod()));
                respDto.setAlreadyReturnAmount(tobRespDto.getAlreadyReturnAmount());
                respDto.setPayAmount(tobRespDto.getPayAmount());

                //非系统计算时允许修改
                respDto.setAllowChange(isCountBySystem ? "N" : "Y");
                //支付方式的退款排序，未查询配置时为空
                String payCenterPayMeth = payAndTrade.get(tobRespDto.getPayMethod());
                // Pay methods with no entry in payAndTrade, or with no configured sort, get a null
                // sort.
                respDto.setSort(centerPayMethSortMap.get(payCenterPayMeth));
                payMethodRecordList.add(respDto);
            }
        }
        return countThisReturnAmount(payMethodRecordList, isCountBySystem, returnNo);
    }

    /**
     * A flag of "true" (case-insensitive) takes the customized order; any other value, null
     * included, takes the system default order. If mainData is repeated, the later entry's sort
     * wins.
     */
    private HashMap<String,Integer> getPayMethSort(PayTypeRefundRespDto payTypeRefundRespDto) {
        HashMap<String,Integer> centerPayMethSortMap = new HashMap<>();
        List<PayConfigTypeRespDto> list = "true".equalsIgnoreCase(payTypeRefundRespDto.getPayTypeRefundFlag()) ? payTypeRefundRespDto.getCustomize() : payTypeRefundRespDto.getSysDefault();
        for (PayConfigTypeRespDto payConfigTypeRespDto : list) {
            centerPayMethSortMap.put(payConfigTypeRespDto.getMainData(), payConfigTypeRespDto.getSort());
        }
        return centerPayMethSortMap;
    }

    /**
     * Splits the refund amount of the return across pay methods in ascending sort order. Each
     * method gets at most its remaining amount. The result is used only when the system rule
     * applies; otherwise the list is returned unchanged and its amounts stay editable. For
     * example, a return of 100 with A (paid 80, returned 0) before B (paid 50, returned 10) gives
     * A 80 and B 20.
     */
    private List<PayMethodRecordRespDto> countThisReturnAmount(List<PayMethodRecordRespDto> payMethodRecordList, boolean isCountBySystem, String returnNo) {
        if (!isCountBySystem) {
            return payMethodRecordList;
        }

        // 退货单详情
        ReFundOrderDetailRespDto reFundOrderDetailRespDto = returnOrderService.queryById(returnNo);
        // 本次应退金额
        BigDecimal thisNeedReFundAmount = reFundOrderDetailRespDto.getAmount();
        // 按sort排序
        List<PayMethodRecordRespDto> payMethodRecordListSortAsc = payMethodRecordList.stream()
                .sorted(Comparator.comparing(PayMethodRecordRespDto::getSort))
                .collect(Collectors.toList());
        // 待退金额 = 已支付金额 - 已退金额，如果已经退完，就不在处理
        loop1:
        for (PayMethodRecordRespDto payMethodRecordRespDto : payMethodRecordListSortAsc) {
            // Stops once the whole return amount has been assigned, so later methods keep a null
            // this-return amount.
            if (thisNeedReFundAmount.compareTo(BigDecimal.ZERO) == 0) {
                break loop1;
            }
            //该支付方式剩余可退金额
            BigDecimal subtract = payMethodRecordRespDto.getPayAmount().subtract(payMethodRecordRespDto.getAlreadyReturnAmount());
            // A method that is already fully refunded is skipped, and the amount still owed moves
            // on to the next method.
            if (subtract.compareTo(BigDecimal.ZERO) > 0) {
                //根据规则该方式应退
                BigDecimal min = thisNeedReFundAmount.min(subtract);
                //该支付方式应退金额
                payMethodRecordRespDto.setThisReturnAmount(min);
                //剩余需要退的
                thisNeedReFundAmount = thisNeedReFundAmount.subtract(min);
            }
        }
        return payMethodRecordListSortAsc;
    }


    /**
     * Cancels the order as a system cancel and then writes a cancel log with an empty operator.
     */
    @Override
    public void autoCancelOrder(String orderNo) {
        // Null or empty order numbers are ignored; a whitespace-only number is still sent.
        if (StringUtils.isEmpty(orderNo)) {
            return;
        }
        CancelReqDto cancelOrderReqDto = new CancelReqDto();
        cancelOrderReqDto.setTradeNo(orderNo);
        cancelOrderReqDto.setCancelDesc(OrderCancelTypeTobEnum.SYSTEM_CANCEL.getDesc());
        cancelOrderReqDto.setCancelType(OrderCancelTypeTobEnum.SYSTEM_CANCEL.getName());
        cancelOrderReqDto.setTenantId(context.tenantId());
        cancelOrderReqDto.setInstanceId(context.instanceId());

        // The cancel response is checked before the log is written, so the log follows the cancel
        // call.
        RestResponse<Void> voidRestResponse = this.orderApi.cancelOrder(orderNo, cancelOrderReqDto);
        RestResponseHelper.extractData(voidRestResponse);

        OptLogReqDto optLogDto = new OptLogReqDto();
        optLogDto.setBizType(OptBizTypeEnum.ORDER.getType());
        optLogDto.setBizNo(orderNo);
        optLogDto.setOptTime(new Date());
        optLogDto.setOptPerson("");
        optLogDto.setOptType("ORDER_CANCEL");
        optLogDto.setDescription("【已取消】订货单号：" + orderNo + "已取消，取消原因：" + cancelOrderReqDto.getCancelDesc());
        RestResponse<Long> response = optLogApi.addBoOptLog(optLogDto);
        RestResponseHelper.extractData(response);
    }

    /**
     * Maps the page query to the trade center query, scoped to the current tenant and instance.
     */
    private OrderQueryReqDto getOrderQueryParam(OrderListQueryReqDto orderListQueryReqDto) {
        logger.info("根据页面请求参数：{}组装订单查询参数--start", JSON.toJSONString(orderListQueryReqDto));
        OrderQueryReqDto queryParam = new OrderQueryReqDto();

        queryParam.setPlaceStartTime(orderListQueryReqDto.getPlaceTimeUp());
        queryParam.setPlaceEndTime(orderListQueryReqDto.getPlaceTimeEnd());
        queryParam.setOrderNo(orderListQueryReqDto.getOrderNo());
        queryParam.setInstanceId(this.context.instanceId());
        queryParam.setTenantId(this.context.tenantId());
        // Only the place time range filters orders; the generic start and end times are cleared.
        queryParam.setStartTime(null);
        queryParam.setEndTime(null);
        queryParam.setOrderTradeStatus(orderListQueryReqDto.getOrderTradeStatus());

        // Blank entries are dropped and the rest are trimmed and de-duplicated before the IN
        // filter is built.
        List<String> bizTypesForIn = null;
        if (CollectionUtils.isNotEmpty(orderListQueryReqDto.getBizTypes())) {
            bizTypesForIn = orderListQueryReqDto.getBizTypes()
                    .stream()
                    .filter(StringUtils::isNotBlank)
                    .map(String::trim)
                    .distinct()
                    .collect(Collectors.toList());
        }

        // A non-empty bizTypes list overrides the single bizType and replaces the whole SQL filter
        // list. The single bizType is used only when no usable entries remain.
        if (CollectionUtils.isNotEmpty(bizTypesForIn)) {
            queryParam.setBizType(null);
            List<SqlFilter> bizTypeFilters = Lists.newArrayList();
            bizTypeFilters.add(SqlFilter.in("biz_type", bizTypesForIn));
            queryParam.setSqlFilterList(bizTypeFilters);
        } else {
            queryParam.setBizType(orderListQueryReqDto.getBizType());
        }

        // 过滤仓库创建的单
        queryParam.setBusType(0);

        // 查询条件根据用户区域限定
        queryParam.setSearchLimitBySeller(1);

        return queryParam;
    }

}
