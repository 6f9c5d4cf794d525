package com.brasanor.yundt.module.trade.biz.impl;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.map.MapUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.eo.SqlFilter;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.response.CompanySimpleInfoDto;
import com.brasanor.tcbj.api.query.IUserExtV2QueryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderQueryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDeliveryRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.IOrderDeliveryQueryApi;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderDeliveryEo;
import com.brasanor.yundt.cube.center.trade.ext.api.dto.response.OrderBizRespDto;
import com.brasanor.yundt.cube.center.trade.ext.api.query.IOrderBizQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.trade.api.IOrderService;
import com.brasanor.yundt.module.trade.api.constant.TradeConstant;
import com.brasanor.yundt.module.trade.api.dto.request.order.OrderListQueryReqDto;
import com.brasanor.yundt.module.trade.api.dto.response.SettlementInfoRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderListRespDto;
import com.brasanor.yundt.module.trade.api.enums.DeliveryStatusToBEnum;
import com.brasanor.yundt.module.trade.api.enums.OrderBizTypeEnum;
import com.brasanor.yundt.module.trade.api.enums.OrderTradeStatusEnum;
import com.brasanor.yundt.module.trade.api.enums.PayStatusEnum;
import com.brasanor.yundt.module.trade.api.enums.PlaceTypeEnum;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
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

@Service
@RefreshScope
public class OrderServiceImpl implements IOrderService {

    private static final Logger logger = LoggerFactory.getLogger(OrderServiceImpl.class);

    @Resource
    private IOrderDeliveryQueryApi orderDeliveryApi;

    @Resource
    private IContext context;

    @Autowired
    private IOrderBizQueryApi orderBizQueryApi;

    @Resource
    private IItemQueryApi itemQueryApi;

    @Autowired
    private ICustomerExtQueryApi customerExtQueryApi;

    @Autowired
    private IShopQueryApi shopQueryApi;

    @Resource
    private IUserExtV2QueryApi userExtV2QueryApi;

    private static final String DROPSHIP_BIZ_TYPE = String.valueOf(OrderBizTypeEnum.DROPSHIP_ORDER.getCode());

    @Override
    public PageInfo<OrderListRespDto> getOrderPage(OrderListQueryReqDto orderListQueryReqDto, Integer pageNum, Integer pageSize) {
        OrderListRespDto resultDto = null;
        List<OrderListRespDto> resultList = new ArrayList<>();
        OrderQueryReqDto reqParm = new OrderQueryReqDto();
        List<SqlFilter> sqlFilterList = Lists.newArrayList();
        reqParm.setInstanceId(context.instanceId());
        reqParm.setTenantId(context.tenantId());
        // 查询当前用户的customerId
        Long userId = context.userId();
        List<String> customerIds = Lists.newArrayList();
        List<Long> ids = RestResponseHelper.extractData(customerExtQueryApi.queryCustomerIdsByUserId(userId));
        for (Long id : ids) {
            customerIds.add(String.valueOf(id));

        }
        //根据customerId查询参数查询
        if (ObjectUtil.isNotEmpty(orderListQueryReqDto.getCustomerId())) {
            customerIds.clear();
            customerIds.add(orderListQueryReqDto.getCustomerId());
            logger.info("存在某个客户的customerId，则请求customerIds=[{}]", customerIds);
        }
        //根据业务员下所有customerIds查询订单列表
        if (CollUtil.isNotEmpty(orderListQueryReqDto.getCustomerIds())) {
            customerIds = orderListQueryReqDto.getCustomerIds();
            logger.info("存在业务员下所有customerIds，则请求customerIds=[{}]", customerIds);
        }
        if (CollectionUtils.isEmpty(customerIds)) {
            return new PageInfo<>();
        }

        reqParm.setCustomerIds(customerIds);

        // 支持多个业务类型查询
        List<String> bizTypesForIn = null;
        if (CollectionUtils.isNotEmpty(orderListQueryReqDto.getBizTypes())) {
            bizTypesForIn = orderListQueryReqDto.getBizTypes().stream()
                    .filter(StringUtils::isNotBlank)
                    .map(String::trim)
                    .distinct()
                    .collect(Collectors.toList());
        }
        if (CollectionUtils.isNotEmpty(bizTypesForIn)) {
            // 使用动态 SQL 的 in 条件进行查询
            reqParm.setBizType(null);
            sqlFilterList.add(SqlFilter.in("biz_type", bizTypesForIn));
        } else if (StringUtils.isNotBlank(orderListQueryReqDto.getBizType())) {
            reqParm.setBizType(orderListQueryReqDto.getBizType());
        } else {
            // 若未指定业务类型，排除代下单
            sqlFilterList.add(SqlFilter.ne("biz_type", DROPSHIP_BIZ_TYPE));
        }
        //商品名称查询关键字
        if (StringUtils.isNotBlank(orderListQueryReqDto.getItemName())) {
            reqParm.setKeyword(orderListQueryReqDto.getItemName());
        } else {
            reqParm.setKeyword(orderListQueryReqDto.getKeyword());
        }
        reqParm.setOrderNo(orderListQueryReqDto.getOrderNo());
        //订单状态为待收货时，查询部出库，全出库，部发货，全发货，部签收状态数据
        if (OrderTradeStatusEnum.WAIT_RECEIVE.getCode().equals(orderListQueryReqDto.getOrderTradeStatus())) {
            StringBuilder statusSb = new StringBuilder();
            statusSb.append(OrderTradeStatusEnum.PART_OUT_STORAGE.getCode()).append(",");
            statusSb.append(OrderTradeStatusEnum.ALL_OUT_STORAGE.getCode()).append(",");
            statusSb.append(OrderTradeStatusEnum.PART_DELIVERY.getCode()).append(",");
            statusSb.append(OrderTradeStatusEnum.ALL_DELIVERY.getCode()).append(",");
            statusSb.append(OrderTradeStatusEnum.PART_CONFIRM.getCode()).append(",");
            statusSb.deleteCharAt(statusSb.length() - 1);
            sqlFilterList.add(SqlFilter.in("orderTradeStatus", statusSb.toString()));
        } else if (OrderTradeStatusEnum.WAIT_PAY.getCode().equals(orderListQueryReqDto.getOrderTradeStatus())) {
            sqlFilterList.add(SqlFilter.ne("payStatus", OrderTradeStatusEnum.PAYED.getCode()));
            sqlFilterList.add(SqlFilter.ne("order_trade_status", OrderTradeStatusEnum.CLOSE.getCode()));
            sqlFilterList.add(SqlFilter.ne("order_trade_status", OrderTradeStatusEnum.CANCEL.getCode()));
            sqlFilterList.add(SqlFilter.ne("order_trade_status", OrderTradeStatusEnum.DRAFT.getCode()));
        } else {
            reqParm.setOrderTradeStatus(orderListQueryReqDto.getOrderTradeStatus());
        }
        //订单状态不为待付款、已取消、已关闭、草稿 且 非代下单列表时，不显示支付状态为待支付和部分支付的数据
        if (!StringUtils.isBlank(orderListQueryReqDto.getOrderTradeStatus())) {
            if (!orderListQueryReqDto.getOrderTradeStatus().equals(OrderTradeStatusEnum.WAIT_PAY.getCode()) &&
                    !orderListQueryReqDto.getOrderTradeStatus().equals(OrderTradeStatusEnum.CANCEL.getCode()) &&
                    !orderListQueryReqDto.getOrderTradeStatus().equals(OrderTradeStatusEnum.CLOSE.getCode()) &&
                    !orderListQueryReqDto.getOrderTradeStatus().equals(OrderTradeStatusEnum.DRAFT.getCode()) &&
                    !isDropshipOrderList(orderListQueryReqDto)) {
                // 需要过滤支付状态为待支付和部分支付的数据（代下单列表除外）
                sqlFilterList.add(SqlFilter.ne("pay_status", OrderTradeStatusEnum.WAIT_PAY.getCode()));
                sqlFilterList.add(SqlFilter.ne("pay_status", OrderTradeStatusEnum.PART_PAY.getCode()));
            }
        }

        reqParm.setSqlFilterList(sqlFilterList);
        // 开始时间
        reqParm.setPlaceStartTime(orderListQueryReqDto.getPlaceTimeUp());
        // 结束时间
        reqParm.setPlaceEndTime(orderListQueryReqDto.getPlaceTimeEnd());
        logger.info("tracer->订单查询请求参数reqParm值为[{}]",JSON.toJSONString(reqParm));
        RestResponse<PageInfo<OrderBizRespDto>> restResponse = orderBizQueryApi.queryByPageOnPost(reqParm, pageNum, pageSize);
        PageInfo pageInfo = (PageInfo) RestResponseHelper.extractData(restResponse);

        List<OrderBizRespDto> orderBizDtoList = restResponse.getData().getList();
        if (CollectionUtils.isNotEmpty(orderBizDtoList)) {
            HashMap<Long, CustomerRespDto> customerInfos = getCustomerInfos(orderBizDtoList);
            // 追加店铺、商品列表参数
            List<String> orderNoList = Lists.newArrayList();
            Set<Long> shopIds = Sets.newHashSet();
            Set<String> allOrderItemIds = Sets.newHashSet();
            orderBizDtoList.forEach(e -> {
                orderNoList.add(e.getOrderNo());
                if (StringUtils.isNumeric(e.getShopId())) {
                    shopIds.add(Long.valueOf(e.getShopId()));
                }
                if (CollectionUtils.isNotEmpty(e.getOrderItems())){
                    allOrderItemIds.addAll(e.getOrderItems().stream().filter(it-> StringUtils.isNotBlank(it.getItemSerial()))
                            .map(it -> it.getItemSerial())
                            .collect(Collectors.toSet()));
                }
            });

            JSONObject json = new JSONObject();
            json.put("instanceId", context.instanceId());
            json.put("tenantId", context.tenantId());
            List<SqlFilter> sqlFilters = Lists.newArrayList();
            sqlFilters.add(SqlFilter.in("orderNo", orderNoList));
            sqlFilters.add(SqlFilter.ne("deliveryStatus", DeliveryStatusToBEnum.WAIT_DELIVERY.getCode()));
            json.put("sqlFilters", sqlFilters);
            RestResponse<PageInfo<OrderDeliveryRespDto>> restResp = orderDeliveryApi.queryByPageOnPost(
                    JSON.parseObject(json.toJSONString(), OrderDeliveryEo.class), 1, Integer.MAX_VALUE);
            PageInfo<OrderDeliveryRespDto> deliveryPageInfo = RestResponseHelper.extractData(restResp);
            Map<String, List<OrderDeliveryRespDto>> deliveredMap = new HashMap<>();
            Map<String, List<OrderDeliveryRespDto>> signedMap = new HashMap<>();
            if (Objects.nonNull(deliveryPageInfo) && CollectionUtils.isNotEmpty(deliveryPageInfo.getList())) {
                deliveredMap = deliveryPageInfo.getList().stream().filter(dto -> DeliveryStatusToBEnum.DELIVERED.getCode().equals(dto.getDeliveryStatus()))
                        .collect(Collectors.groupingBy(OrderDeliveryRespDto::getOrderNo));
                signedMap = deliveryPageInfo.getList().stream().filter(dto -> DeliveryStatusToBEnum.SIGNED.getCode().equals(dto.getDeliveryStatus()))
                        .collect(Collectors.groupingBy(OrderDeliveryRespDto::getOrderNo));
            }
            //批量判断是否可手动退货
            RestResponse<Map<String, Boolean>> mapRestResponse = orderDeliveryApi.queryCanServiceFlagOnPost(orderNoList, null);
            Map<String, Boolean> flagMap = RestResponseHelper.extractData(mapRestResponse);
            // 商品
            List<ItemRespDto> orderItemRespList = RestResponseHelper.extractData(itemQueryApi.queryByItemIds(StringUtils.join(allOrderItemIds, ",")));
            Map<Long, ItemRespDto> itemRespDtoMap = orderItemRespList.stream().collect(Collectors.toMap(ItemRespDto::getId, e -> e, (e1, e2) -> e1));
            // 店铺
            List<ShopDto> shopDtos = RestResponseHelper.extractData(shopQueryApi.queryByIds(shopIds));
            Map<Long, ShopDto> shopDtoMap = shopDtos.stream().collect(Collectors.toMap(ShopDto::getId, e -> e, (e1, e2) -> e1));

            for (OrderBizRespDto orderBizDto : orderBizDtoList) {
                resultDto = new OrderListRespDto();
                Map<String, Object> extFields = orderBizDto.getExtFields();
                String placeType = extFields.get("placeType") + "";
                String customerId = extFields.get("customerId") + "";
                if (PlaceTypeEnum.CUSTOMER.getCode().toString().equals(placeType)) {
                    resultDto.setValetFlag(TradeConstant.NO);
                }else {
                    resultDto.setValetFlag(TradeConstant.YES);
                }
                // customerId获取客户相关信息
                CustomerRespDto customerRespDto = customerInfos.get(Long.valueOf(customerId));

                resultDto.setCustomerId(Long.valueOf(customerId));
                if (customerRespDto != null) {
                    resultDto.setCustomerName(customerRespDto.getName());
                    resultDto.setCustomerCode(customerRespDto.getCode());
                }

                //退货标识构建
                List<OrderDeliveryRespDto> deliveredRespList = deliveredMap.get(orderBizDto.getOrderNo());
                List<OrderDeliveryRespDto> signedRespList = signedMap.get(orderBizDto.getOrderNo());
                if (CollectionUtils.isNotEmpty(deliveredRespList)) {
                    resultDto.setDeliveryFlag(1);
                } else {
                    resultDto.setDeliveryFlag(0);
                }
                if (CollectionUtils.isNotEmpty(signedRespList)) {
                    Boolean flag = flagMap.get(orderBizDto.getOrderNo());
                    if (Objects.nonNull(flag) && flag) {
                        resultDto.setReturnFlag(1);
                    } else {
                        resultDto.setReturnFlag(0);
                    }
                } else {
                    resultDto.setReturnFlag(0);
                }

                resultDto.setId(orderBizDto.getId());
                resultDto.setOrderNo(orderBizDto.getOrderNo());
                resultDto.setPlaceTime(orderBizDto.getPlaceTime());
                Long shopId = StringUtils.isNotBlank(orderBizDto.getShopId()) ? Long.valueOf(orderBizDto.getShopId()) : null;
                resultDto.setShopId(shopId);
                if (shopDtoMap.containsKey(shopId)) {
                    ShopDto shopDto = shopDtoMap.get(shopId);
                    resultDto.setShopName(shopDto.getName());
                }
                OrderTradeStatusEnum orderTradeStatusEnum = changeOrderStatus(orderBizDto.getOrderTradeStatus());
                if (OrderTradeStatusEnum.WAIT_PAY.getCode().equals(orderTradeStatusEnum.getCode())) {
                    resultDto.setPayEffectMillis(getOrderPayEffectMillis(orderBizDto.getCloseTime(), orderBizDto.getPlaceTime()));
                }
                resultDto.setOrderTradeStatus(orderTradeStatusEnum.getCode());
                resultDto.setOrderTradeStatusName(orderTradeStatusEnum.getName());
                resultDto.setPayStatus(orderBizDto.getExtFields().get("payStatus") + "");
                resultDto.setPayStatusName(PayStatusEnum.toName(orderBizDto.getExtFields().get("payStatus") + ""));
                resultDto.setBizType(orderBizDto.getBizType());

                resultDto.setSellerRemark(orderBizDto.getSellerRemark());
                resultDto.setBuyerRemark(orderBizDto.getBuyerRemark());

                if (StringUtils.isNotEmpty(orderBizDto.getExtension())) {
                    resultDto.setSettlementInfo(JSON.parseObject(orderBizDto.getExtension(), SettlementInfoRespDto.class));
                }

                if (StringUtils.isNotBlank(orderBizDto.getDeliveryAddress())) {
                    JSONObject jsonObject = JSONObject.parseObject(orderBizDto.getDeliveryAddress());
                    resultDto.setContactPerson(jsonObject.getString("deliveryName"));
                    resultDto.setDetailAddr(StringUtils.isNotBlank(jsonObject.getString("address")) ? jsonObject.getString("address") :
                            jsonObject.getString("provinceName") + jsonObject.getString("cityName") + jsonObject.getString("areaName") + jsonObject.getString("detailed"));
                    resultDto.setPhone(jsonObject.getString("deliveryMobile"));
                }

                resultDto.setFreightAmount(orderBizDto.getFreightAmount());
                buildOrderItemList(resultDto, itemRespDtoMap, orderBizDto);
                resultList.add(resultDto);
            }
        }


        Map<Long, CompanySimpleInfoDto> companyMap = RestResponseHelper.extractData(userExtV2QueryApi.queryCompanyNameByCusId(
                resultList.stream().map(OrderListRespDto::getCustomerId).collect(Collectors.toList())));
        if (MapUtil.isNotEmpty(companyMap)) {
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

        pageInfo.setList(resultList);


        return pageInfo;
    }

}
