package com.brasanor.yundt.module.trade.biz.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.map.MapUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderQueryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderCountTobRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.IOrderQueryApi;
import com.brasanor.yundt.cube.center.trade.ext.api.dto.response.OrderBizRespDto;
import com.brasanor.yundt.cube.center.trade.ext.api.enums.OrderQueryEnum;
import com.brasanor.yundt.cube.center.trade.ext.api.query.IOrderBizQueryApi;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;
import com.brasanor.yundt.cube.center.user.api.query.IUserQueryApi;
import com.brasanor.yundt.module.bitem.api.IBitemService;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.trade.api.IOrderService;
import com.brasanor.yundt.module.trade.api.constant.TradeConstant;
import com.brasanor.yundt.module.trade.api.dto.request.order.OrderListQueryReqDto;
import com.brasanor.yundt.module.trade.api.dto.response.SettlementInfoRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderListRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderStatusRespDto;
import com.brasanor.yundt.module.trade.api.enums.OrderBizTypeEnum;
import com.brasanor.yundt.module.trade.api.enums.OrderTradeStatusEnum;
import com.brasanor.yundt.module.trade.api.enums.PayStatusEnum;
import com.brasanor.yundt.module.trade.api.enums.PlaceTypeEnum;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;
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
    private IContext context;
    @Autowired
    private IOrderBizQueryApi orderBizQueryApi;
    @Resource
    private IUserQueryApi userQueryApi;
    @Autowired
    private IOrderQueryApi orderQueryApi;
    @Autowired
    private ICustomerExtQueryApi customerExtQueryApi;
    @Autowired
    private IShopQueryApi shopQueryApi;
    @Resource
    private IBitemService bitemService;

    private static final String DROPSHIP_BIZ_TYPE = String.valueOf(OrderBizTypeEnum.DROPSHIP_ORDER.getCode());

    /**
     * 分页查询订单列表
     * @param orderListQueryReqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    private PageInfo<OrderListRespDto> getOrderPageSimple(OrderListQueryReqDto orderListQueryReqDto, Integer pageNum, Integer pageSize){
        OrderQueryReqDto reqParam = buildParam(orderListQueryReqDto);
        if(!orderListQueryReqDto.isUnLimitCustomer() && CollectionUtils.isEmpty(reqParam.getCustomerIds())){
            return new PageInfo<>();
        }
        logger.info("订单询请求参数reqParam值为:{}", JSON.toJSONString(reqParam));
        PageInfo<OrderBizRespDto> pageInfo = RestResponseHelper.extractData(orderBizQueryApi.queryByPageOnPost(reqParam, pageNum, pageSize));

        PageInfo<OrderListRespDto>  result = new PageInfo<>();
        BeanUtil.copyProperties(pageInfo,result,"list");

        Set<Long> shopIds = Sets.newHashSet();
        Set<Long> userIds = Sets.newHashSet();
        for (OrderBizRespDto orderData : pageInfo.getList()) {
            if(StringUtils.isNumeric(orderData.getShopId())){
                shopIds.add(Long.valueOf(orderData.getShopId()));
            }
            if(StringUtils.isNumeric(orderData.getPlaceUserId())){
                userIds.add(Long.valueOf(orderData.getPlaceUserId()));
            }
        }
        //获取shopName
        Map<Long,ShopDto> shopDtoMap = Maps.newHashMap();
        Map<Long, UserDto> userDtoMap = Maps.newHashMap();
        if(CollectionUtils.isNotEmpty(shopIds)){
            List<ShopDto> shopDtos = RestResponseHelper.extractData(shopQueryApi.queryByIds(shopIds));
            shopDtoMap = shopDtos.stream().collect(Collectors.toMap(ShopDto::getId, e -> e,(e1,e2) -> e1));
        }
        if(CollectionUtils.isNotEmpty(userIds)){
            try {
                List<UserDto> userDtos = RestResponseHelper.extractData(userQueryApi.queryByIdList(StringUtils.join(userIds, ","), "{}"));
                userDtoMap = userDtos.stream().collect(Collectors.toMap(UserDto::getId, e -> e,(e1,e2) -> e1));
            }catch (Exception e){
                logger.info("失败原因"+e.getMessage());
            }
        }

        Map<Long, ShopDto> finalShopDtoMap = shopDtoMap;
        Map<Long, UserDto> finalUserDtoMap = userDtoMap;
        result.setList(pageInfo.getList().stream().map(e -> buildOrderResp(e, finalShopDtoMap, finalUserDtoMap)).collect(Collectors.toList()));
        return result;
    }


    /**
     * 构建订单查询请求参数
     * @param orderListQueryReqDto
     * @return
     */
    @NotNull
    private OrderQueryReqDto buildParam(OrderListQueryReqDto orderListQueryReqDto) {
        Long userId = context.userId();
        OrderQueryReqDto reqParm = new OrderQueryReqDto();
        List<SqlFilter> sqlFilterList = Lists.newArrayList();
        reqParm.setInstanceId(context.instanceId());
        reqParm.setTenantId(context.tenantId());
        reqParm.setOrganizationId(orderListQueryReqDto.getOrgInfoId());
        if(!orderListQueryReqDto.isUnLimitCustomer()){
            List<String> customerIds = getCustomerIds(orderListQueryReqDto, userId);
            reqParm.setCustomerIds(customerIds);
        }
        if(StringUtils.isNotBlank(orderListQueryReqDto.getItemName())){
            reqParm.setKeyword(orderListQueryReqDto.getItemName());
        }else{
            reqParm.setKeyword(orderListQueryReqDto.getKeyword());
        }
        reqParm.setOrderNo(orderListQueryReqDto.getOrderNo());
        if (OrderTradeStatusEnum.WAIT_RECEIVE.getCode().equals(orderListQueryReqDto.getOrderTradeStatus())) {
            StringBuilder statusSb = new StringBuilder();
            statusSb.append(OrderTradeStatusEnum.PART_OUT_STORAGE.getCode()).append(",");
            statusSb.append(OrderTradeStatusEnum.ALL_OUT_STORAGE.getCode()).append(",");
            statusSb.append(OrderTradeStatusEnum.PART_DELIVERY.getCode()).append(",");
            statusSb.append(OrderTradeStatusEnum.ALL_DELIVERY.getCode()).append(",");
            statusSb.append(OrderTradeStatusEnum.PART_CONFIRM.getCode()).append(",");
            statusSb.deleteCharAt(statusSb.length() - 1);
            sqlFilterList.add(SqlFilter.in("orderTradeStatus", statusSb.toString()));
        }else if (OrderTradeStatusEnum.WAIT_PAY.getCode().equals(orderListQueryReqDto.getOrderTradeStatus())){
            //未支付订单筛选条件：未支付（payStatus），且未关闭、未取消、非草稿
            sqlFilterList.add(SqlFilter.ne("payStatus", OrderTradeStatusEnum.PAYED.getCode()));
            sqlFilterList.add(SqlFilter.ne("order_trade_status", OrderTradeStatusEnum.CLOSE.getCode()));
            sqlFilterList.add(SqlFilter.ne("order_trade_status", OrderTradeStatusEnum.CANCEL.getCode()));
            sqlFilterList.add(SqlFilter.ne("order_trade_status", OrderTradeStatusEnum.DRAFT.getCode()));
        }else{
            reqParm.setOrderTradeStatus(orderListQueryReqDto.getOrderTradeStatus());
        }

        //状态查询已下单，未支付，已取消，已关闭订单，不考虑支付状态
        if(!StringUtils.isBlank(orderListQueryReqDto.getOrderTradeStatus()) && !orderListQueryReqDto.getOrderTradeStatus().equals(OrderTradeStatusEnum.WAIT_PAY.getCode())
                && !orderListQueryReqDto.getOrderTradeStatus().equals(OrderTradeStatusEnum.CANCEL.getCode()) && !orderListQueryReqDto.getOrderTradeStatus().equals(OrderTradeStatusEnum.CLOSE.getCode())
                && !orderListQueryReqDto.getOrderTradeStatus().equals(OrderTradeStatusEnum.DRAFT.getCode())){
            //过滤待支付订单
            sqlFilterList.add(SqlFilter.ne("pay_status",OrderTradeStatusEnum.WAIT_PAY.getCode()));
            sqlFilterList.add(SqlFilter.ne("pay_status",OrderTradeStatusEnum.PART_PAY.getCode()));
        }
        // 设置搜索条件
        if (StringUtils.isNotEmpty(orderListQueryReqDto.getOrderNo())){
            sqlFilterList.add(SqlFilter.like("order_no","%"+orderListQueryReqDto.getOrderNo()+"%"));
        }
        if (Objects.nonNull(orderListQueryReqDto.getShopId())){
            sqlFilterList.add(SqlFilter.eq("shop_id",orderListQueryReqDto.getShopId()));
        }

        if(StringUtils.isBlank(orderListQueryReqDto.getBizType())) {
            sqlFilterList.add(SqlFilter.ne("biz_type", DROPSHIP_BIZ_TYPE));
        }
        reqParm.setSqlFilterList(sqlFilterList);

        reqParm.setPlaceStartTime(orderListQueryReqDto.getPlaceTimeUp());
        reqParm.setPlaceEndTime(orderListQueryReqDto.getPlaceTimeEnd());
        return reqParm;
    }

    /**
     * 获取请求中的客户id
     * @param orderListQueryReqDto
     * @param userId
     * @return
     */
    private List<String> getCustomerIds(OrderListQueryReqDto orderListQueryReqDto, Long userId) {
        List<String> customerIds;
        //一定存在某个客户的customerId =>请求customerIds=[customerIds]
        if(Objects.nonNull(orderListQueryReqDto.getCustomerId())){
            customerIds = Lists.newArrayList(orderListQueryReqDto.getCustomerId());
            logger.info("存在某个客户的customerId，则请求customerIds=[{}]",customerIds);
        }else if(CollUtil.isNotEmpty(orderListQueryReqDto.getCustomerIds())){
            customerIds = orderListQueryReqDto.getCustomerIds();
            logger.info("存在业务员下所有customerIds，则请求customerIds=[{}]",customerIds);
        }else{
            //搜索客户
            customerIds = Objects.requireNonNull(RestResponseHelper.extractData(customerExtQueryApi.queryCustomerIdsByUserId(userId))).stream().map(String::valueOf).collect(Collectors.toList());
        }
        return customerIds;
    }


    /**
     * 构建单个订单信息
     * @param orderBizDto
     * @param shopDtoMap
     * @param userDtoMap
     * @return
     */
    @NotNull
    private OrderListRespDto buildOrderResp(OrderBizRespDto orderBizDto, Map<Long,ShopDto> shopDtoMap, Map<Long, UserDto> userDtoMap) {
        OrderListRespDto resultDto = new OrderListRespDto();
        Map<String, Object> extFields = orderBizDto.getExtFields();
        String placeType = extFields.get("placeType")+"";
        String customerId = extFields.get("customerId")+"";
        if(PlaceTypeEnum.CUSTOMER.getCode().toString().equals(placeType)){//线上
            resultDto.setValetFlag(TradeConstant.NO);
        }else{
            resultDto.setValetFlag(TradeConstant.YES);
        }
        resultDto.setCustomerId(Long.valueOf(customerId));
        resultDto.setId(orderBizDto.getId());
        resultDto.setOrderNo(orderBizDto.getOrderNo());
        resultDto.setPlaceTime(orderBizDto.getPlaceTime());
        Long shopId = StringUtils.isNotBlank(orderBizDto.getShopId()) ? Long.valueOf(orderBizDto.getShopId()) : null;
        resultDto.setShopId(shopId);
        OrderTradeStatusEnum orderTradeStatusEnum = changeOrderStatus(orderBizDto.getOrderTradeStatus());
        if(OrderTradeStatusEnum.WAIT_PAY.getCode().equals(orderTradeStatusEnum.getCode())){

            // 查询条件
            List<OrderQueryEnum> orderQuerys = Lists.newArrayList(
                    OrderQueryEnum.ITEM,
                    OrderQueryEnum.PAY_RECORD,
                    OrderQueryEnum.DELIVERY,
                    OrderQueryEnum.ACTIVITY,
                    OrderQueryEnum.ADDRESS);
            resultDto.setPayEffectMillis(getOrderPayEffectMillis(orderBizDto.getCloseTime(), orderBizDto.getPlaceTime()));
        }
        resultDto.setOrderTradeStatus(orderTradeStatusEnum.getCode());
        resultDto.setOrderTradeStatusName(orderTradeStatusEnum.getName());
        resultDto.setPayStatus(orderBizDto.getExtFields().get("payStatus") + "");
        resultDto.setPayStatusName(PayStatusEnum.toName(orderBizDto.getExtFields().get("payStatus") + ""));
        resultDto.setBizType(orderBizDto.getBizType());
        resultDto.setSellerRemark(orderBizDto.getSellerRemark());
        resultDto.setBuyerRemark(orderBizDto.getBuyerRemark());
        //结算信息
        if(StringUtils.isNotEmpty(orderBizDto.getExtension())) {
            SettlementInfoRespDto settlementInfoRespDto =
                    (SettlementInfoRespDto) JSON.parseObject(orderBizDto.getExtension(), SettlementInfoRespDto.class);
            resultDto.setSettlementInfo(settlementInfoRespDto);
        }

        ShopDto shopDto = shopDtoMap.get(shopId);
        if(shopDto!= null){
            resultDto.setShopName(shopDto.getName());
        }

        if(StringUtils.isNumeric(orderBizDto.getPlaceUserId())){
            UserDto userDto = userDtoMap.get(Long.valueOf(orderBizDto.getPlaceUserId()));
            if(userDto!= null){
                resultDto.setPlaceUserName(userDto.getNickName() != null ? userDto.getNickName() : userDto.getUserName());
            }
        }
        buildOrderItemList(resultDto, new HashMap<>(), orderBizDto);

        fillDistributorOrderListForMgmt(orderBizDto, resultDto);
        return resultDto;
    }


    /**
     * 转换订单状态
     * @param statusCode
     * @return
     */
    private OrderTradeStatusEnum changeOrderStatus(String statusCode){

        if(OrderTradeStatusEnum.PART_OUT_STORAGE.getCode().equals(statusCode)
            ||  OrderTradeStatusEnum.ALL_OUT_STORAGE.getCode().equals(statusCode)
            ||  OrderTradeStatusEnum.PART_DELIVERY.getCode().equals(statusCode)
            ||  OrderTradeStatusEnum.ALL_DELIVERY.getCode().equals(statusCode)
            ||  OrderTradeStatusEnum.PART_CONFIRM.getCode().equals(statusCode)){
            return OrderTradeStatusEnum.WAIT_RECEIVE;
        }else if (OrderTradeStatusEnum.CONFIRM.getCode().equals(statusCode)){
            return OrderTradeStatusEnum.FINISH;
        }
        return OrderTradeStatusEnum.fromCode(statusCode);
    }


    /**
     * 统计订单各状态数量
     * @return
     */
    @Override
    public OrderStatusRespDto getOrderStatusNum(Integer srcType, Long shopId) {
        OrderStatusRespDto orderStatusRespDto = new OrderStatusRespDto();
        Long userId = context.userId();

        List<String> customerIds= Lists.newArrayList();

        if(PlaceTypeEnum.SALESMAN.getCode().equals(srcType)){
            Map<String, String> nameMap = MapUtil.newHashMap();
            customerIds = getCustomerIdsBySalesmanIdAndName(context.userId(), null,nameMap);
        }else {
            List<Long> customerIdList = bitemService.getCustomerIdListByUserId(userId);
            if (CollectionUtils.isNotEmpty(customerIdList)) {
                customerIds = customerIdList.stream().map(Object::toString).collect(Collectors.toList());
            }
        }


        if(CollectionUtils.isEmpty(customerIds)){
            orderStatusRespDto.setDeliveryCount(0);
            orderStatusRespDto.setRefundCount(0);
            orderStatusRespDto.setWaitCsAuditCount(0);
            orderStatusRespDto.setWaitFinanceAuditCount(0);
            return orderStatusRespDto;
        }
        OrderQueryReqDto orderQueryReqDto = new OrderQueryReqDto();
        orderQueryReqDto.setUserIds(customerIds);
        orderQueryReqDto.setShopId(shopId+"");
        orderQueryReqDto.setInstanceId(context.instanceId());
        orderQueryReqDto.setTenantId(context.tenantId());
        String orgId = ServiceContext.getContext().getAttachment("yes.req.cus.b2b.organizationid");
        if(StringUtils.isNumeric(orgId)){
            orderQueryReqDto.setOrganizationId(Long.valueOf(orgId));
        }
        RestResponse<OrderCountTobRespDto> orderCountTobRestResp = orderQueryApi.queryOrderCountTobPost(orderQueryReqDto);
        OrderCountTobRespDto orderCountTobRespDto = RestResponseHelper.extractData(orderCountTobRestResp);
        if(orderCountTobRespDto !=null){
            CubeBeanUtils.copyProperties(orderStatusRespDto,orderCountTobRespDto);
        }
        return orderStatusRespDto;
    }

}
