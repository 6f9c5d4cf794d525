package com.brasanor.yundt.module.trade.biz.impl;
import cn.hutool.core.map.MapUtil;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.response.CompanySimpleInfoDto;
import com.brasanor.tcbj.api.query.IUserExtV2QueryApi;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.UnitRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IUnitQueryApi;
import com.brasanor.yundt.cube.center.trade.api.constants.CombinationEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.ExchangeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.OrderDeliveryTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.PayRecordRespDto;
import com.brasanor.yundt.cube.center.trade.ext.api.enums.OrderQueryEnum;
import com.brasanor.yundt.cube.center.trade.ext.api.query.IOrderBizQueryApi;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.IItemActivityStockApi;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.ItemSkuActivityPriceDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.request.ActivityPriceBranchQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.module.bitem.api.dto.response.ItemActivityPriceRespDto;
import com.brasanor.yundt.module.trade.api.IOrderService;
import com.brasanor.yundt.module.trade.api.dto.response.order.ItemRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.PayRecordAppRespDto;
import com.brasanor.yundt.module.trade.api.enums.PayMethodEnum;
import com.brasanor.yundt.module.trade.biz.util.DeliveryRuleUtils;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.stereotype.Service;

@Service
@RefreshScope
public class OrderServiceImpl implements IOrderService {

    private static final Logger logger = LoggerFactory.getLogger(OrderServiceImpl.class);

    @Autowired
    private IOrderBizQueryApi orderBizQueryApi;


    @Resource
    private IUnitQueryApi unitQueryApi;


    @Autowired
    private IItemActivityStockApi itemActivityStockApi;

    @Autowired
    private DeliveryRuleUtils deliveryRuleUtils;

    @Resource
    private IUserExtV2QueryApi userExtV2QueryApi;

    /**
     * 订单详情
     */
    @Override
    public OrderRespDto getOrderDetail(String orderNo, Long customerId, boolean... checkCustomerId) {
        List<OrderQueryEnum> attrs = Lists.newArrayList(OrderQueryEnum.ITEM, OrderQueryEnum.PAY_RECORD, OrderQueryEnum.DELIVERY, OrderQueryEnum.ACTIVITY, OrderQueryEnum.ADDRESS);
        RestResponse<OrderDetailRespDto> restResponse = orderBizQueryApi.getOrderDetail(orderNo, StringUtils.join(attrs, ","));

        OrderDetailRespDto orderData = RestResponseHelper.extractData(restResponse);
        //基础信息
        OrderRespDto orderBaseDto = setOrderBaseInfo(orderData);
        orderBaseDto.setOrderNo(orderNo);

        //订单总返点总金额
        orderBaseDto.setTotalRebateAmount(orderData.getTotalRebateAmount());

        // 设置订单支付失效时长(毫秒)
        orderBaseDto.setPayEffectMillis(getOrderPayEffectMillis(orderData.getCloseTime(), orderData.getPlaceTime()));

        //是否有活动
        orderBaseDto.setActivityFlag(CollectionUtils.isNotEmpty(orderData.getActivityList()));

        //订单商品信息
        Set<Long> unitIds = new HashSet<>();
        List<ItemRespDto> itemListSource = getItemDtoList(orderData, unitIds);
        List<ItemRespDto> itemList = new ArrayList<>();
        List<ItemRespDto> giftItems = new ArrayList<>();
        Integer totalItemNum = 0;
        for (ItemRespDto tradeItem : itemListSource) {
            //判断是否是赠品
            if (tradeItem.getGift() == 1) {
                tradeItem.setNum(tradeItem.getItemNum());
                giftItems.add(tradeItem);
            } else {
                itemList.add(tradeItem);
            }
            totalItemNum += tradeItem.getItemNum();
        }

        orderBaseDto.setGiftItems(giftItems);
        //购买数量
        orderBaseDto.setTotalItemNum(totalItemNum);


        //根据订单项里面的units信息查找商品对应的销售单位名称
        Map<String, String> unitNameMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(unitIds)) {
            List<UnitRespDto> unitRespDtos = RestResponseHelper.extractData(this.unitQueryApi.queryByIds(StringUtils.join(unitIds, ",")));
            unitNameMap = unitRespDtos.stream().collect(Collectors.toMap(
                    unitResp -> unitResp.getId().toString(),
                    UnitRespDto::getName,
                    (e1, e2) -> e1
            ));
        }
        if (isDistributorOrder(orderData.getBizType())) {
            fillDistributorOrderItemJztStock(orderData, itemList);
        } else if (!isDropshipBizType(orderData.getBizType())) {
            this.setOrderItemStorage(itemList, orderBaseDto.getCustomerId());
        }
        this.setOrderItemShelfStatus(itemList);

        //设置商品购买的销售单位的名称
        if (CollectionUtils.isNotEmpty(itemList)) {
            for (ItemRespDto itemRespDto : itemList) {
                if (StringUtils.isNotEmpty(itemRespDto.getUnit())) {
                    String unitName = unitNameMap.get(itemRespDto.getUnit());
                    itemRespDto.setUnitName(unitName);
                }
                itemRespDto.setNum(itemRespDto.getItemNum());
            }
        }

        orderBaseDto.setItemList(itemList);

        // 支付记录表
        List<PayRecordRespDto> payRecordList = orderData.getPayRecordList();
        List<PayRecordAppRespDto> collectOrderServiceImpl = payRecordList.stream().filter(data -> !"reject".equals(data.getAuditStatus())).map(data -> {
            PayRecordAppRespDto newData = new PayRecordAppRespDto();
            BeanUtils.copyProperties(data, newData);
            newData.setPayMethodName(PayMethodEnum.toName(newData.getPayMethod()));
            return newData;
        }).collect(Collectors.toList());

        orderBaseDto.setPayRecordList(collectOrderServiceImpl);
        BigDecimal amounts1 = collectOrderServiceImpl.stream().filter(data -> "SUCCESS".equals(data.getPayStatus()) && "wait".equals(data.getAuditStatus())).map(data -> data.getPayAmount() == null ? BigDecimal.ZERO : data.getPayAmount()).reduce(BigDecimal.ZERO, BigDecimal::add);

        orderBaseDto.setWaitAuditAmount(amounts1);
        logger.info("支付页面新增待审核字段,WaitAuditAmount----:" + JSONObject.toJSONString(amounts1));
        logger.info("支付页面新增待审核字段,来源----:" + JSONObject.toJSONString(collectOrderServiceImpl));
        // 设置机构名称
        if (!isDropshipBizType(orderData.getBizType()) && orderBaseDto.getCustomerId() != null) {
            ArrayList<Long> customerIdList = new ArrayList<>(Arrays.asList(orderBaseDto.getCustomerId()));
            Map<Long, CompanySimpleInfoDto> companyMap = (Map<Long, CompanySimpleInfoDto>) RestResponseHelper.extractData(this.userExtV2QueryApi.queryCompanyNameByCusId(customerIdList));
            if (MapUtil.isNotEmpty(companyMap) && companyMap.get(orderBaseDto.getCustomerId()) != null) {
                orderBaseDto.setOrganizationName(companyMap.get(orderBaseDto.getCustomerId()).getOrgName());
                orderBaseDto.setCustomerOrgName(companyMap.get(orderBaseDto.getCustomerId()).getOrgName());
            }
        }
        // 订单详情新增代销业务返回字段
        fillDistributorOrderDetailForMgmt(orderData, orderBaseDto);

        return orderBaseDto;
    }


    @Override
    public OrderRespDto getOrderDetailToCopy(String orderNo, Long customerId) {
        OrderRespDto orderDetail = this.getOrderDetail(orderNo, customerId, false);
        boolean dropshipOrder = isDropshipBizType(orderDetail.getBizType());
        // 剔除以货换货和组合包商品
        List<ItemRespDto> itemRespDtoList = Optional.ofNullable(orderDetail.getItemList()).orElse(Collections.emptyList())
                .stream().filter(e -> ExchangeEnum.NO.getType().equals(e.getIfExchange())
                // 不是以货换货
                        && CombinationEnum.NO.getType().equals(e.getIsCombinedPackage()) // 不是组合包
                ).collect(Collectors.toList());
        orderDetail.setItemList(itemRespDtoList);
        if (!dropshipOrder) {
            if (CollectionUtils.isNotEmpty(itemRespDtoList)) {
                this.setItemActivityPrice(orderDetail);
            }
        }
        // 代发订单未指定配送方时默认工厂配送，其他订单按配送规则判断是否由经销商配送
        Integer deliveryType = dropshipOrder ? (orderDetail.getDeliveryType() == null ? OrderDeliveryTypeEnum.FACTORY.getType() : orderDetail.getDeliveryType()) : (deliveryRuleUtils.isSellerDelivery(orderDetail.getCustomerId()) ? OrderDeliveryTypeEnum.SELLER.getType() : OrderDeliveryTypeEnum.FACTORY.getType());
        orderDetail.setDeliveryType(deliveryType);
        return orderDetail;
    }

    private void setItemActivityPrice(OrderRespDto orderDetail) {
        List<ItemSkuActivityPriceDto> skuActivityPriceDtos = Lists.newArrayList();
        for (ItemRespDto itemRespDto : orderDetail.getItemList()) {
            ItemSkuActivityPriceDto skuActivityPriceDto = new ItemSkuActivityPriceDto();
            skuActivityPriceDto.setItemId(itemRespDto.getItemId());
            skuActivityPriceDto.setSkuId(itemRespDto.getSkuId());
            skuActivityPriceDto.setShopId(orderDetail.getShopId());
            skuActivityPriceDto.setCustomerId(orderDetail.getCustomerId());
            skuActivityPriceDto.setSellPrice(itemRespDto.getRetailPrice());
            skuActivityPriceDtos.add(skuActivityPriceDto);
        }
        ActivityPriceBranchQueryReqDto branchQueryReqDto = new ActivityPriceBranchQueryReqDto();
        branchQueryReqDto.setItemSkuActivityPriceList(skuActivityPriceDtos);
        // 抛弃秒杀活动
        branchQueryReqDto.setFilterSecKill(Boolean.TRUE);
        // 抛弃未开始的活动
        branchQueryReqDto.setFilterNotBegin(Boolean.TRUE);
        List<ItemSkuActivityPriceDto> itemSkuActivityPriceDtos = RestResponseHelper.extractData(this.itemActivityStockApi.queryBranchItemSkuActivityPrice(branchQueryReqDto));
        Map<String, List<ItemSkuActivityPriceDto>> priceMaps = itemSkuActivityPriceDtos.stream().collect(Collectors.groupingBy(priceDto -> priceDto.getShopId() + priceDto.getSkuId().toString()));
        for (ItemRespDto itemRespDto : orderDetail.getItemList()) {
            String key = itemRespDto.getShopId() + itemRespDto.getSkuId().toString();
            if (priceMaps.containsKey(key)) {
                List<ItemActivityPriceRespDto> activityPriceList = Lists.newArrayList();
                for (ItemSkuActivityPriceDto priceDto : priceMaps.get(key)) {
                    if (Objects.isNull(priceDto.getActivityId())) {
                        continue;
                    }
                    ActivityType type = ActivityType.getByType(priceDto.getActivityTemplateId());
                    ItemActivityPriceRespDto priceRespDto = new ItemActivityPriceRespDto();
                    priceRespDto.setActivityId(priceDto.getActivityId());
                    priceRespDto.setActivityName(priceDto.getActivityTag());
                    priceRespDto.setActivityType(type);
                    priceRespDto.setSkuId(priceDto.getSkuId());
                    priceRespDto.setItemId(priceDto.getItemId());
                    priceRespDto.setActivityPrice(priceDto.getActivityPrice());
                    priceRespDto.setShopId(priceDto.getShopId());
                    priceRespDto.setPromotionMethod(priceDto.getPromotionMethod());
                    priceRespDto.setDiscount(priceDto.getDiscount());
                    activityPriceList.add(priceRespDto);
                }
                itemRespDto.setActivityPriceList(activityPriceList);
            }
        }

    }

}
