package com.brasanor.yundt.module.trade.biz.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.app.ServiceContext;
import com.brasanor.eo.SqlFilter;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.query.IUserExtV2QueryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.BaseRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerQueryApi;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerSearchExtReqDto;
import com.brasanor.yundt.cube.center.customer.api.query.IEmployeeCustomerQueryApi;
import com.brasanor.yundt.cube.center.trade.api.constants.DefaultValue;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderQueryReqDto;
import com.brasanor.yundt.cube.center.trade.ext.api.dto.response.OrderBizRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;
import com.brasanor.yundt.cube.center.user.api.query.IUserQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.trade.api.IOrderService;
import com.brasanor.yundt.module.trade.api.dto.request.order.OrderListQueryReqDto;
import com.brasanor.yundt.module.trade.api.enums.OrderBizTypeEnum;
import com.brasanor.yundt.module.trade.api.enums.OrderTradeStatusEnum;
import com.brasanor.yundt.module.trade.biz.ICommonService;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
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
public class OrderServiceImpl implements IOrderService{
    private static final Logger logger = LoggerFactory.getLogger(OrderServiceImpl.class);

    @Resource
    private IContext                       context;
    @Resource
    private IUserQueryApi                  userQueryApi;
    @Resource
    private ICacheService                  cacheService;
    @Autowired
    private ICustomerQueryApi              customerQueryApi;
    @Resource
    private ICommonService                 commonService;
    @Resource
    private IUserExtV2QueryApi             userExtV2QueryApi;
    private static final String DROPSHIP_BIZ_TYPE = String.valueOf(OrderBizTypeEnum.DROPSHIP_ORDER.getCode());

    @Resource
    private IEmployeeCustomerQueryApi employeeCustomerQueryApi;

    private PageInfo BuildCommonOrderListParam(OrderListQueryReqDto orderListQueryReqDto, OrderQueryReqDto queryParam) {
        if ("ALL".equalsIgnoreCase(orderListQueryReqDto.getOrderTradeStatus())) {
            orderListQueryReqDto.setOrderTradeStatus("");
        }
        logger.info("根据页面请求参数：{}组装订单查询参数--start", JSON.toJSONString(orderListQueryReqDto));
        queryParam.setPlaceStartTime(orderListQueryReqDto.getPlaceTimeUp());

        queryParam.setPlaceEndTime(orderListQueryReqDto.getPlaceTimeEnd());
        queryParam.setOrderNo(orderListQueryReqDto.getOrderNo());
        queryParam.setInstanceId(context.instanceId());
        queryParam.setTenantId(context.tenantId());
        queryParam.setStartTime(null);
        queryParam.setEndTime(null);
        queryParam.setOrderTradeStatus(orderListQueryReqDto.getOrderTradeStatus());
        List<String> bizTypesForIn = null;
        if (CollectionUtils.isNotEmpty(orderListQueryReqDto.getBizTypes())) {
            bizTypesForIn = orderListQueryReqDto.getBizTypes().stream()
                    .filter(StringUtils::isNotBlank)
                    .map(String::trim)
                    .distinct()
                    .collect(Collectors.toList());
        }
        if (CollectionUtils.isNotEmpty(bizTypesForIn)) {
            queryParam.setBizType(null);
        } else {
            queryParam.setBizType(orderListQueryReqDto.getBizType());
        }
        boolean brandDropshipOrderList = this.isBrandDropshipOrderList(orderListQueryReqDto);
        boolean dropshipOrderPageQuery = this.isDropshipOrderPageQuery(orderListQueryReqDto);
        boolean unrestrictedDropshipOrderList = brandDropshipOrderList || dropshipOrderPageQuery;
        if (this.isDropshipOrderList(orderListQueryReqDto)) {
            queryParam.setIsContainItem(DefaultValue.YES);
        }
        queryParam.setBusType(0);
        if (Objects.nonNull(orderListQueryReqDto.getShopId())) {
            queryParam.setShopId(String.valueOf(orderListQueryReqDto.getShopId()));
        }
		
        if (unrestrictedDropshipOrderList) {
            queryParam.setSearchLimitBySeller(0);
        } else {
            queryParam.setSearchLimitBySeller(1);
            this.setSellerIds(queryParam);
        }
        List<SqlFilter> sqlFilterList = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(bizTypesForIn)) {
            sqlFilterList.add(SqlFilter.in("biz_type", bizTypesForIn));
        } else if (StringUtils.isBlank(orderListQueryReqDto.getBizType())) {
            sqlFilterList.add(SqlFilter.ne("biz_type", DROPSHIP_BIZ_TYPE));
        }
        // 自己看自己客户的
		// 从redis获取 用户管理员标识
		Integer adminFlag = (Integer) cacheService.hget("COMMON", "USER_ADMIN_KEY", context.userId()+"", Integer.class);
	    logger.info("adminFlag={}",adminFlag);
		logger.info("orderListQueryReqDto.getCustomerInfo()={}", JSONObject.toJSONString(orderListQueryReqDto.getCustomerInfo()));
		logger.info("orderListQueryReqDto.getAdminFilter()={}", JSONObject.toJSONString(orderListQueryReqDto.getAdminFilter()));
		if (dropshipOrderPageQuery) {
			logger.info("一件代发订单列表接口不按客户范围过滤");
		} else if (StringUtils.isNotBlank(orderListQueryReqDto.getCustomerInfo())) {
			logger.info("构建订单查询参数 StringUtils.isNotBlank(orderListQueryReqDto.getCustomerInfo())");
			Set<Long> customerIds = getCustomerIdsByCustomerInfo(orderListQueryReqDto.getCustomerInfo());
			if (CollectionUtils.isEmpty(customerIds)) {
				return new PageInfo();
			}
			sqlFilterList.add(SqlFilter.in("customerId",customerIds));
			logger.info("构建订单查询参数 customerIds:{}",JSONObject.toJSONString(customerIds));
		} else if (Objects.equals(orderListQueryReqDto.getAdminFilter(),1)) {
			if (Objects.isNull(adminFlag) || Objects.equals(0, adminFlag)) {
				if (Objects.isNull(adminFlag)) {
					UserDto userDto = RestResponseHelper.extractData(userQueryApi.queryById(context.userId(),"{}"));
					if (Objects.equals(userDto.getUserType(),11)) {
						adminFlag=1;
						cacheService.hset("COMMON", "USER_ADMIN_KEY", context.userId()+"", 1, 0);
					}
				}
				if (Objects.equals(adminFlag,1)) {
					logger.info("构建订单查询参数 Objects.equals(orderListQueryReqDto.getAdminFilter(), 1) && !Objects.nonNull(adminFlag)");
					//客户列表
					List<Long> customerIds = RestResponseHelper.extractData(customerQueryApi.getCurrentUserOrOrgCustomer(context.userId(), null));

					CustomerSearchExtReqDto customerSearchDto = new CustomerSearchExtReqDto();
					customerSearchDto.setSalesmanId(context.userId());
                    PageInfo<CustomerRespDto> customerRespDtoPageInfo = RestResponseHelper.extractData(employeeCustomerQueryApi.queryValidCustomerPage(customerSearchDto));
					if (CollectionUtils.isNotEmpty(customerRespDtoPageInfo.getList())) {
						List<Long> customerIdList = customerRespDtoPageInfo.getList().stream().map(BaseRespDto::getId).collect(Collectors.toList());
						customerIdList.addAll(Optional.ofNullable(customerIds).orElse(Lists.newArrayList()));
						customerIds = customerIdList;
					}
					if (CollectionUtils.isEmpty(customerIds)) {
						return new PageInfo();
					}
					queryParam.setCustomerIds(customerIds.stream().filter(Objects::nonNull).map(String::valueOf).collect(Collectors.toList()));
					logger.info("构建订单查询参数 customerIds:{}",JSONObject.toJSONString(customerIds));
				}
			}
		}
		queryParam.setOrderTradeStatus(null);
        if (this.isDropshipOrderList(orderListQueryReqDto) && StringUtils.isBlank(orderListQueryReqDto.getOrderTradeStatus())) {
            queryParam.setOrderTradeStatus(this.buildDropshipAllStatusFilter());
        } else if (OrderTradeStatusEnum.WAIT_RECEIVE.getCode().equals(orderListQueryReqDto.getOrderTradeStatus())) {
            //根据页面状态“待收货” 查询部分出库、全部出库、部分发货、全部发货、部分送达
            StringBuilder sb = new StringBuilder();
            sb.append(OrderTradeStatusEnum.PART_OUT_STORAGE.getCode()).append(",");
            sb.append(OrderTradeStatusEnum.ALL_OUT_STORAGE.getCode()).append(",");
            sb.append(OrderTradeStatusEnum.PART_DELIVERY.getCode()).append(",");
            sb.append(OrderTradeStatusEnum.ALL_DELIVERY.getCode()).append(",");
            sb.append(OrderTradeStatusEnum.PART_CONFIRM.getCode()).append(",");
            sb.deleteCharAt(sb.length()-1);
            queryParam.setOrderTradeStatus(sb.toString());
        } else if (OrderTradeStatusEnum.WAIT_PAY.getCode().equals(orderListQueryReqDto.getOrderTradeStatus())) {
            //根据页面状态“待付款” 查询订单支付未支付、订单未关闭、订单未取消、订单未暂存
            sqlFilterList.add(SqlFilter.ne("payStatus", OrderTradeStatusEnum.PAYED.getCode()));
            sqlFilterList.add(SqlFilter.ne("order_trade_status", OrderTradeStatusEnum.CLOSE.getCode()));
            sqlFilterList.add(SqlFilter.ne("order_trade_status",OrderTradeStatusEnum.CANCEL.getCode()));
            sqlFilterList.add(SqlFilter.ne("order_trade_status", OrderTradeStatusEnum.DRAFT.getCode()));
        } else {
            queryParam.setOrderTradeStatus(orderListQueryReqDto.getOrderTradeStatus());
        }

        queryParam.setSqlFilterList(sqlFilterList);
        queryParam.setDeliveryType(orderListQueryReqDto.getDeliveryType());
        queryParam.setItemCodes(orderListQueryReqDto.getItemCodes());
        if(StringUtils.isNotBlank(orderListQueryReqDto.getItemName())){
            queryParam.setItemNames(Collections.singletonList(orderListQueryReqDto.getItemName()));
        }else{
            queryParam.setItemNames(orderListQueryReqDto.getItemNames());
        }
        queryParam.setBatchNos(orderListQueryReqDto.getBatchNos());
        if(StringUtils.isNotBlank(orderListQueryReqDto.getPlaceUserId())){
            sqlFilterList.add(SqlFilter.eq("place_user_id", orderListQueryReqDto.getPlaceUserId()));
        }
        if(StringUtils.isNotBlank(orderListQueryReqDto.getPlaceUserName())){
            RestResponse<List<Long>> idResp = userExtV2QueryApi.queryUserByName(orderListQueryReqDto.getPlaceUserName());
            List<Long> userIds = RestResponseHelper.extractData(idResp);
            logger.info("通过用户名查询到的用户id信息为:{}",userIds.toString());
            if(!CollectionUtils.isNotEmpty(userIds)){
                logger.info("不存在下单人用户，订单返回空");
                return new PageInfo();
            }
            sqlFilterList.add(SqlFilter.in("place_user_id",userIds));
        }

        // 设置机构id，查询该机构下的订单
        String orgId = ServiceContext.getContext().getAttachment("yes.req.cus.b2b.organizationid");
        if ((!unrestrictedDropshipOrderList || this.isDistributorPcDropshipOrderList(orderListQueryReqDto)) && StringUtils.isNumeric(orgId)) {
            queryParam.setOrganizationId(Long.valueOf(orgId));
        }
		
		
        
        return null;
    }

    private String buildDropshipAllStatusFilter() {
        return StringUtils.join(Arrays.asList(
                OrderTradeStatusEnum.DRAFT.getCode(),
                OrderTradeStatusEnum.WAIT_CHECK.getCode(),
                OrderTradeStatusEnum.WAIT_FINANCE_AUDIT.getCode(),
                OrderTradeStatusEnum.WAIT_MARKETING_AUDIT.getCode(),
                OrderTradeStatusEnum.WAIT_OUT_STORAGE.getCode(),
                OrderTradeStatusEnum.PART_OUT_STORAGE.getCode(),
                OrderTradeStatusEnum.ALL_OUT_STORAGE.getCode(),
                OrderTradeStatusEnum.PART_DELIVERY.getCode(),
                OrderTradeStatusEnum.ALL_DELIVERY.getCode(),
                OrderTradeStatusEnum.PART_CONFIRM.getCode(),
                OrderTradeStatusEnum.CONFIRM.getCode(),
                OrderTradeStatusEnum.CANCEL.getCode(),
                OrderTradeStatusEnum.CLOSE.getCode()
        ), ",");
    }

    private boolean isBrandDropshipOrderList(OrderListQueryReqDto orderListQueryReqDto) {
        return orderListQueryReqDto != null
                && "BRAND_PC".equalsIgnoreCase(orderListQueryReqDto.getViewType())
                && DROPSHIP_BIZ_TYPE.equals(orderListQueryReqDto.getBizType());
    }

    private boolean isDistributorPcDropshipOrderList(OrderListQueryReqDto orderListQueryReqDto) {
        return orderListQueryReqDto != null
                && "DISTRIBUTOR_PC".equalsIgnoreCase(orderListQueryReqDto.getViewType())
                && DROPSHIP_BIZ_TYPE.equals(orderListQueryReqDto.getBizType());
    }

    private boolean isDropshipOrderPageQuery(OrderListQueryReqDto orderListQueryReqDto) {
        return orderListQueryReqDto != null
                && orderListQueryReqDto.isUnLimitCustomer()
                && DROPSHIP_BIZ_TYPE.equals(orderListQueryReqDto.getBizType());
    }

    private boolean isDropshipOrderList(OrderListQueryReqDto orderListQueryReqDto) {
        return orderListQueryReqDto != null && DROPSHIP_BIZ_TYPE.equals(orderListQueryReqDto.getBizType());
    }

    private void setSellerIds(OrderQueryReqDto queryParam) {
        List<Long> sellIds = this.getSellIds();
        List<String> sellString = sellIds.stream().map(x->x+"").collect(Collectors.toList());
        queryParam.setSellerIds(sellString);
    }

    private Long getOrderPagePayEffectMillis(Date closeTime, Date placeTime) {
        Date current = new Date();
        Long payEffectMillis = 0L;
        //如果closeTime为null 则按系统配置
        if (null == closeTime) {
            Integer payEffectiveTime = commonService.getEffectiveTime();
            payEffectMillis = placeTime.getTime() - current.getTime() + payEffectiveTime * 60 * 1000;
        } else {
            payEffectMillis = closeTime.getTime() - current.getTime();
        }
        if (payEffectMillis < 0) {
            return 0L;
        }
        return payEffectMillis;
    }

    private CustomerRespDto getCustomerRespDto(HashMap<Long, CustomerRespDto> longMemberInfoDetailRespDtoHashMap, OrderBizRespDto orderBizDto, CustomerRespDto customer) {
        try {
            if (StringUtils.isNoneBlank(orderBizDto.getUserId())&&!orderBizDto.getExtFields().isEmpty()) {
                customer = longMemberInfoDetailRespDtoHashMap.get(Long.valueOf(orderBizDto.getExtFields().get("customerId")+""));
            }
        }catch (Exception e){
            logger.info("转化失败,data----:"+ JSONObject.toJSONString(orderBizDto));
            logger.info("失败原因"+e.getMessage());
        }
        return customer;
    }
}
