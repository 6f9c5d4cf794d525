package com.brasanor.yundt.module.trade.biz.impl;
import cn.hutool.core.map.MapUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.utils.bean.ObjectHelper;
import com.brasanor.eo.SqlFilter;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.response.CompanySimpleInfoDto;
import com.brasanor.tcbj.api.query.IUserExtV2QueryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;
import com.brasanor.yundt.cube.center.shop.api.query.ISellerExtQueryApi;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.cube.center.trade.api.constants.OrderDeliveryTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.OrderStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderQueryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ReturnQueryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDeliveryRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.PayRecordRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ReturnRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.TradeItemRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.IAfterSalesQueryApi;
import com.brasanor.yundt.cube.center.trade.api.query.IOrderDeliveryQueryApi;
import com.brasanor.yundt.cube.center.trade.api.query.IPayQueryApi;
import com.brasanor.yundt.cube.center.trade.ext.api.dto.response.OrderBizRespDto;
import com.brasanor.yundt.cube.center.trade.ext.api.dto.response.OrderRespDto;
import com.brasanor.yundt.cube.center.trade.ext.api.query.IOrderBizQueryApi;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;
import com.brasanor.yundt.cube.center.user.api.query.IUserQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.trade.api.IOrderService;
import com.brasanor.yundt.module.trade.api.constant.TradeConstant;
import com.brasanor.yundt.module.trade.api.dto.request.order.OrderListQueryReqDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderListRespDto;
import com.brasanor.yundt.module.trade.api.enums.DeliverMethodEnum;
import com.brasanor.yundt.module.trade.api.enums.DeliveryStatusToBEnum;
import com.brasanor.yundt.module.trade.api.enums.OrderBizTypeEnum;
import com.brasanor.yundt.module.trade.api.enums.OrderTradeStatusEnum;
import com.brasanor.yundt.module.trade.api.enums.PayMethodEnum;
import com.brasanor.yundt.module.trade.api.enums.PayStatusEnum;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.stereotype.Service;

@Service
@RefreshScope
public class OrderServiceImpl implements IOrderService {

    private static final Logger logger = LoggerFactory.getLogger(OrderServiceImpl.class);

    @Resource
    private IOrderDeliveryQueryApi orderDeliveryApi;

    @Resource
    private IAfterSalesQueryApi afterSalesQueryApi;

    @Resource
    private IContext context;


    @Autowired
    private IOrderBizQueryApi orderBizQueryApi;

    @Resource
    private IUserQueryApi userQueryApi;

    @Resource
    private IPayQueryApi payQueryApi;


    @Autowired
    private IShopQueryApi shopQueryApi;

    @Autowired
    private ISellerExtQueryApi sellerExtQueryApi;
    @Resource
    private IUserExtV2QueryApi userExtV2QueryApi;

    @Override
    public PageInfo<OrderListRespDto> getMgmtOrderPage(OrderListQueryReqDto orderListQueryReqDto, Integer pageNum, Integer pageSize) {

        OrderQueryReqDto queryParam = new OrderQueryReqDto();
        // A non-empty PageInfo from the parameter build is returned to the caller as the page.
        // Only an empty result lets the remote query run with queryParam.
        PageInfo judgePage = BuildCommonOrderListParam(orderListQueryReqDto, queryParam);
        if (ObjectUtils.isNotEmpty(judgePage)) {
            return judgePage;
        }

        // Page size is capped at 50. For example, 200 becomes 50 and 20 stays 20.
        pageSize = pageSize >= 50 ? 50 : pageSize;
        RestResponse<PageInfo<OrderBizRespDto>> restResponse = orderBizQueryApi.queryByPageOnPost(queryParam, pageNum, pageSize);
        // The raw PageInfo keeps the remote paging totals. Its list of OrderBizRespDto is later
        // replaced with OrderListRespDto rows, which the raw type allows.
        PageInfo pageInfo = (PageInfo) RestResponseHelper.extractData(restResponse);
        List<OrderBizRespDto> orderBizDtoList = restResponse.getData().getList();
        if (CollectionUtils.isEmpty(orderBizDtoList)) {
            // An empty remote page yields a fresh PageInfo, so the remote totals are not passed
            // on.
            return new PageInfo();
        }

        //  根据客户Id,查询客户信息
        final HashMap<Long, CustomerRespDto> longMemberInfoDetailRespDtoHashMap = getCustomerInfos(orderBizDtoList);
        logger.info("【退订单列表】分组客户信息：{}", JSON.toJSONString(longMemberInfoDetailRespDtoHashMap));

        List<Long> collect = orderBizDtoList.stream().map(data -> Long.valueOf(data.getShopId())).collect(Collectors.toList());
        RestResponse<List<ShopBaseDto>> listRestResponse = shopQueryApi.queryBaseListByIds(new HashSet<>(collect));
        // Shops are grouped by id so each row can look up its shop name by the parsed Long shopId.
        // A shop missing from the response gives an empty name.
        Map<Long, List<ShopBaseDto>> group = listRestResponse.getData().stream().collect(Collectors.groupingBy(ShopBaseDto::getId, Collectors.toList()));

        // The seller is looked up only when the organization id attachment is numeric. Otherwise
        // sellerRespDto stays null and every row's sell delivery type falls back to merchant.
        String orgId = ServiceContext.getContext().getAttachment("yes.req.cus.b2b.organizationid");
        SellerRespDto sellerRespDto = null;
        if (StringUtils.isNumeric(orgId)) {
            RestResponse<SellerRespDto> sellerRespDtoRestResponse = sellerExtQueryApi.querySellerByOrganizationId(Long.valueOf(orgId));
            sellerRespDto = RestResponseHelper.extractData(sellerRespDtoRestResponse);
        }

        if (CollectionUtils.isNotEmpty(orderBizDtoList)) {
            Map<String, List<OrderDeliveryRespDto>> signedMap = new HashMap<>();
            Map<String, Boolean> flagMap = new HashMap<>();
            List<String> orderNoList = orderBizDtoList.stream().map(OrderRespDto::getOrderNo).filter(StringUtils::isNotBlank).distinct().collect(Collectors.toList());
            List<String> userIds = orderBizDtoList.stream().map(OrderRespDto::getPlaceUserId).filter(StringUtils::isNotBlank).distinct().collect(Collectors.toList());

            //待通过商城可退货时，查询已签收的订单信息
            if (TradeConstant.YES.equals(orderListQueryReqDto.getReturnFlag())) {
                JSONObject json = new JSONObject();
                json.put("instanceId", context.instanceId());
                json.put("tenantId", context.tenantId());

                List<SqlFilter> sqlFilters = Lists.newArrayList();
                sqlFilters.add(SqlFilter.in("orderNo", orderNoList));
                // Deliveries still waiting to ship are excluded at the query. Of the rest, only
                // SIGNED ones are kept below, grouped by order number.
                sqlFilters.add(SqlFilter.ne("deliveryStatus", DeliveryStatusToBEnum.WAIT_DELIVERY.getCode()));
                json.put("sqlFilters", sqlFilters);

                // Integer.MAX_VALUE as the page size fetches every matching delivery in one page.
                RestResponse<PageInfo<OrderDeliveryRespDto>> restResp = orderDeliveryApi.queryByPage(json.toJSONString(), 1, Integer.MAX_VALUE);
                PageInfo<OrderDeliveryRespDto> deliveryPageInfo = RestResponseHelper.extractData(restResp);
                if (Objects.nonNull(deliveryPageInfo) && CollectionUtils.isNotEmpty(deliveryPageInfo.getList())) {
                    signedMap = deliveryPageInfo.getList().stream()
                            .filter(dto -> DeliveryStatusToBEnum.SIGNED.getCode().equals(dto.getDeliveryStatus()))
                            .collect(Collectors.groupingBy(OrderDeliveryRespDto::getOrderNo));
                }

                RestResponse<Map<String, Boolean>> mapRestResponse = orderDeliveryApi.queryCanServiceFlag(StringUtils.join(orderNoList, ","), null);
                flagMap = RestResponseHelper.extractData(mapRestResponse);
            }

            //查询支付信息
            JSONObject jsonObject = new JSONObject();
            List<SqlFilter> sqlFilters = Lists.newArrayList();
            sqlFilters.add(SqlFilter.in("order_no", orderNoList));
            jsonObject.put("sqlFilters", sqlFilters);
            // Only the first page of up to 1000 payment records is read. Orders whose records fall
            // past it get no pay method name.
            PageInfo<PayRecordRespDto> payRecordPageInfo = RestResponseHelper.extractData(payQueryApi.queryPayByPage(jsonObject.toJSONString(), 1, 1000));
            Map<String, List<PayRecordRespDto>> payRecordGroup = Maps.newHashMap();
            if (payRecordPageInfo != null && CollectionUtils.isNotEmpty(payRecordPageInfo.getList())) {
                payRecordGroup = payRecordPageInfo.getList().stream().collect(Collectors.groupingBy(PayRecordRespDto::getOrderNo));
            }

            Map<Long, UserDto> userDtoMap = Maps.newHashMap();
            if (CollectionUtils.isNotEmpty(userIds)) {
                List<UserDto> userDtos = RestResponseHelper.extractData(userQueryApi.queryByIdList(StringUtils.join(userIds, ","), "{}"));
                // If a user id appears twice, the first UserDto is kept.
                userDtoMap = userDtos.stream().collect(Collectors.toMap(UserDto::getId, e -> e, (e1, e2) -> e1));
            }
            Map<String, List<ReturnRespDto>> returnRespDtoMap = Maps.newHashMap();
            // 查询退货单
            ReturnQueryReqDto returnQueryReqDto = new ReturnQueryReqDto();
            returnQueryReqDto.setOrderTradeNos(orderNoList);
            String filter = ObjectHelper.bean2Json(returnQueryReqDto);
            // As with payments, only the first 1000 return records are grouped by order trade
            // number.
            RestResponse<PageInfo<ReturnRespDto>> returnRespDtoRestResponse = afterSalesQueryApi.queryReturnByPage(filter, 1, 1000);
            PageInfo<ReturnRespDto> returnRespDtoPageInfo = RestResponseHelper.extractData(returnRespDtoRestResponse);
            if (returnRespDtoPageInfo != null && CollectionUtils.isNotEmpty(returnRespDtoPageInfo.getList())) {
                returnRespDtoMap = returnRespDtoPageInfo.getList().stream().collect(Collectors.groupingBy(ReturnRespDto::getOrderTradeNo));
            }

            // These copies are effectively final so the lambda below can capture them.
            Map<String, List<OrderDeliveryRespDto>> finalSignedMap = signedMap;
            Map<String, Boolean> finalFlagMap = flagMap;
            SellerRespDto finalSellerRespDto = sellerRespDto;
            Map<String, List<PayRecordRespDto>> finalPayRecordGroup = payRecordGroup;
            Map<Long, UserDto> finalUserDtoMap = userDtoMap;
            // 并行流中写入，需线程安全
            List<Long> needGetList = Collections.synchronizedList(new ArrayList<>());
            Map<String, List<ReturnRespDto>> finalReturnRespDtoMap = returnRespDtoMap;

            // The rows are built in a parallel stream. The lambda only reads the shared maps and
            // writes only to needGetList. Collecting with toList keeps the rows in the remote
            // page's order.
            pageInfo.setList(orderBizDtoList.stream()
                    .parallel()
                    .map(orderBizDto -> {
                        OrderListRespDto resultDto = new OrderListRespDto();
                        // returnFlag is 1 only when the order has a signed delivery and its
                        // service flag is true. A missing flag counts as 0.
                        if (TradeConstant.YES.equals(orderListQueryReqDto.getReturnFlag())) {
                            List<OrderDeliveryRespDto> signedRespList = finalSignedMap.get(orderBizDto.getOrderNo());
                            if (CollectionUtils.isNotEmpty(signedRespList)) {
                                Boolean flag = finalFlagMap.get(orderBizDto.getOrderNo());
                                if (Objects.nonNull(flag) && flag) {
                                    resultDto.setReturnFlag(1);
                                } else {
                                    resultDto.setReturnFlag(0);
                                }
                            } else {
                                resultDto.setReturnFlag(0);
                            }
                        }

                        CustomerRespDto customer = new CustomerRespDto();
                        // The customer may come back null. Every later use of it checks for null
                        // first.
                        customer = getCustomerRespDto(longMemberInfoDetailRespDtoHashMap, orderBizDto, customer);

                        List<TradeItemRespDto> orderItems = orderBizDto.getOrderItems();
                        Integer totalItemNum = null;
                        if (CollectionUtils.isNotEmpty(orderItems)) {
                            // Item counts are summed with null taken as 0. For example, items of
                            // 2, null and 3 give 5.
                            totalItemNum = orderItems.stream().mapToInt(returnOrder -> returnOrder.getItemNum() == null ? 0 : returnOrder.getItemNum()).sum();
                        }
                        // With no items, the order's own totalItemNum is used, and 0 if that is
                        // null too.
                        resultDto.setTotalItemNum(totalItemNum == null ? orderBizDto.getTotalItemNum() == null ? 0 : orderBizDto.getTotalItemNum() : totalItemNum);
//                      构建订单明细
                        buildOrderItemList(resultDto, Collections.emptyMap(), orderBizDto);

                        // 退货单
                        List<ReturnRespDto> returnOrderList = finalReturnRespDtoMap.get(orderBizDto.getOrderNo());
                        Integer ageCount = 0;
                        if (CollectionUtils.isNotEmpty(returnOrderList)) {
                            // Cancelled returns are skipped. Each item's returnNum comes from
                            // extFields, and a missing value or the text "null" counts as 0. For
                            // example, open returns with items of 2 and 1 plus a cancelled one of
                            // 4 give 3.
                            ageCount = returnOrderList.stream().filter(order -> !("CANCEL".equals(order.getReturnStatus()))).mapToInt(returnOrder -> returnOrder.getReturnOmniItemRespDtoList().stream().mapToInt(returnOrderItem -> returnOrderItem.getExtFields().get("returnNum") != null && !returnOrderItem.getExtFields().get("returnNum").equals("null") ? Integer.parseInt(returnOrderItem.getExtFields().get("returnNum") + "") : 0).sum()).sum();
                        }
                        resultDto.setReturnTotalSum(ageCount);

                        resultDto.setCustomerCode(null != customer ? customer.getCode() : null);
                        resultDto.setCustomerName(null != customer ? customer.getName() : null);
                        resultDto.setId(orderBizDto.getId());
                        resultDto.setTradeNo(orderBizDto.getTradeNo());


                        resultDto.setShopId(Long.valueOf(orderBizDto.getShopId()));
                        List<ShopBaseDto> shopBaseDtos = group.get(resultDto.getShopId());
                        resultDto.setShopName(!CollectionUtils.isEmpty(shopBaseDtos) ? shopBaseDtos.get(0).getName() : "");

                        resultDto.setOrderNo(orderBizDto.getOrderNo());
                        // valueOf needs the order status to match an OrderStatusEnum constant name
                        // exactly, or it throws.
                        resultDto.setOrderStatus(OrderStatusEnum.valueOf(orderBizDto.getOrderStatus()).getDesc());
                        resultDto.setOrderTradeStatus(orderBizDto.getOrderTradeStatus());
                        // This status and name are overwritten below by the converted status from
                        // changeOrderStatus.
                        resultDto.setOrderTradeStatusName(OrderTradeStatusEnum.toName(orderBizDto.getOrderTradeStatus()));
                        resultDto.setPayAmount(orderBizDto.getPayAmount());
                        // Concatenating with "" turns a missing extFields value into the text
                        // "null" before the lookup.
                        resultDto.setPayStatus(PayStatusEnum.toName(orderBizDto.getExtFields().get("payStatus") + ""));
                        resultDto.setPayType(PayMethodEnum.toCode(orderBizDto.getExtFields().get("payType") + ""));
                        resultDto.setPlaceTime(orderBizDto.getPlaceTime());
                        resultDto.setPlaceUserId(StringUtils.isNotBlank(orderBizDto.getPlaceUserId()) ? Long.valueOf(orderBizDto.getPlaceUserId()) : null);
                        if (null != customer) {
                            // Customer ids are collected here for one batch company-name lookup
                            // after the stream. The same id can appear more than once when several
                            // orders share a customer.
                            needGetList.add(customer.getId());
                            resultDto.setCustomerId(customer.getId());

                        }
                        Integer bizType = null;
                        if (StringUtils.isNoneBlank(orderBizDto.getBizType())) {
                            // A bizType that cannot be parsed is logged and left null, and the
                            // null is then passed to OrderBizTypeEnum.toName.
                            try {
                                bizType = Integer.valueOf(orderBizDto.getBizType());
                            } catch (Exception e) {
                                logger.info("BizType转Integer失败,BizType:" + orderBizDto.getBizType());
                                logger.info("失败原因" + e.getMessage());
                            }

                        }
                        //下单人
                        Long userId = StringUtils.isNotBlank(orderBizDto.getPlaceUserId()) ? Long.valueOf(orderBizDto.getPlaceUserId()) : null;
                        UserDto userDto = finalUserDtoMap.get(userId);
                        if (userDto != null) {
                            // The nickname is shown when present; otherwise the user name is used.
                            resultDto.setPlaceUserName(StringUtils.isNoneBlank(userDto.getNickName()) ? userDto.getNickName() : userDto.getUserName());
                        }
                        //订单状态转换
                        OrderTradeStatusEnum orderTradeStatusEnum = changeOrderStatus(orderBizDto.getOrderTradeStatus());
                        resultDto.setOrderTradeStatus(orderTradeStatusEnum.getCode());
                        resultDto.setOrderTradeStatusName(orderTradeStatusEnum.getName());
                        resultDto.setBizType(OrderBizTypeEnum.toName(bizType));

                        //分销订单查询
                        fillDistributorOrderListForMgmt(orderBizDto, resultDto);

                        resultDto.setTotalAmount(orderBizDto.getTotalAmount());
                        resultDto.setPayEffectMillis(this.getOrderPagePayEffectMillis(orderBizDto.getCloseTime(), orderBizDto.getPlaceTime()));
                        resultDto.setDeliveryType(orderBizDto.getDeliveryType());

                        resultDto.setDeliveryDesc(OrderDeliveryTypeEnum.getDescByType(orderBizDto.getDeliveryType()));
                        // With no customer or no customer delivery method, the row defaults to
                        // merchant delivery.
                        resultDto.setCsDeliveryType(customer != null && customer.getDeliverMethod() != null ? customer.getDeliverMethod() : DeliverMethodEnum.merchant.getCode());
                        // Factory delivery is reported only when the seller's isFactoryDelivery is
                        // exactly 1.
                        resultDto.setSellDeliveryType(finalSellerRespDto != null && Integer.valueOf(1).equals(finalSellerRespDto.getIsFactoryDelivery()) ? DeliverMethodEnum.factory.getCode() : DeliverMethodEnum.merchant.getCode());
                        List<PayRecordRespDto> payRecordRespDtos = finalPayRecordGroup.get(orderBizDto.getOrderNo());

                        if (CollectionUtils.isNotEmpty(payRecordRespDtos)) {
                            // Pay methods unknown to PayMethodEnum are labelled "其他". The set
                            // removes duplicate names, and its join order is not fixed.
                            Set<String> payMethodSet = payRecordRespDtos.stream().map(e -> null == PayMethodEnum.toName(e.getPayMethod()) ? "其他" : PayMethodEnum.toName(e.getPayMethod())).collect(Collectors.toSet());
                            resultDto.setPayMethodName(StringUtils.join(payMethodSet, ","));
                        }

                        resultDto.setBuyerRemark(orderBizDto.getBuyerRemark());
                        fillOrderListReceiverInfo(orderBizDto, resultDto);

                        return resultDto;
                    })
                    .collect(Collectors.toList()));

            // Company names are filled in after the stream, on the finished row list, and only for
            // rows that have a customer id. organizationName and customerOrgName both receive the
            // same orgName.
            if (CollectionUtils.isNotEmpty(needGetList)) {
                RestResponse<Map<Long, CompanySimpleInfoDto>> response = userExtV2QueryApi.queryCompanyNameByCusId(needGetList);
                Map<Long, CompanySimpleInfoDto> companyMap = RestResponseHelper.extractData(response);
                if (MapUtil.isNotEmpty(companyMap)) {
                    List<OrderListRespDto> resultList = pageInfo.getList();

                    CompanySimpleInfoDto simpleInfoDto = null;
                    for (OrderListRespDto orderListRespDto : resultList) {
                        if (orderListRespDto.getCustomerId() != null) {
                            simpleInfoDto = companyMap.get(orderListRespDto.getCustomerId());
                            if (simpleInfoDto != null) {
                                orderListRespDto.setOrganizationName(simpleInfoDto.getOrgName());
                                orderListRespDto.setCustomerOrgName(simpleInfoDto.getOrgName());
                            }
                        }
                    }
                }
            }
        }
        return pageInfo;
    }
}
