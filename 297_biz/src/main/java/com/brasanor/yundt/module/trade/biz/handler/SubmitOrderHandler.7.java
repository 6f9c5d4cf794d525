package com.brasanor.yundt.module.trade.biz.handler;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.framework.services.IServiceHandler;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDetailRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.trade.api.constants.SaleChannelEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderExtInfoDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.TradeItemReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.order.activity.OrderActivityInfoJoinReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.order.activity.OrderActivityInfoReqDto;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.trade.api.dto.request.order.SubmitOrderReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.activity.OrderActivityBizReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.activity.OrderJoinActivityBizReqDto;
import com.brasanor.yundt.module.trade.api.enums.ActivityTypeEnum;
import com.brasanor.yundt.module.trade.api.enums.ActivityTypeTobEnum;
import com.brasanor.yundt.module.trade.api.enums.OrderBizTypeEnum;
import com.brasanor.yundt.module.trade.api.enums.PayStatusEnum;
import com.brasanor.yundt.module.trade.api.enums.SubmitTypeEnum;
import com.brasanor.yundt.module.trade.biz.ICommonService;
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
import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Component;

@Component
public class SubmitOrderHandler implements IServiceHandler {

    private static final Logger logger = LoggerFactory.getLogger(SubmitOrderHandler.class);

    @Resource
    private IContext context;
    @Resource
    private ICommonService commonService;

    /**
     * Mutates orderInfoDto as well: placeType, warehouse fields, flowType, activityIdsMap,
     * activityIds and the address ext fields. Callers see these changes.
     */
    private OrderReqDto convertToOrderReqDto(SubmitOrderReqDto orderInfoDto, Map<Long, ItemDetailRespDto> itemDetails) {
        Long instanceId = context.instanceId();
        Long tenantId = context.tenantId();
        Long userId = context.userId();
        OrderReqDto orderReqDto = new OrderReqDto();
        orderReqDto.setOrderNo(orderInfoDto.getOrderNo());
        orderReqDto.setGiftAccount(orderInfoDto.isGiftAccount());
        orderReqDto.setRuleId(orderInfoDto.getRuleId());
        orderReqDto.setIsSplitBySys(orderInfoDto.getIsSplitBySys());
        if (StringUtils.isEmpty(orderInfoDto.getPlaceType())) {
            // Written back into the request so the item conversion and the placeType ext field
            // both use the default.
            orderInfoDto.setPlaceType("2");
        }
        // Non-dropship orders always take the warehouse of the first shop, replacing any warehouse
        // sent in the request.
        if (!isDropshipOrder(orderInfoDto) && CollectionUtils.isNotEmpty(orderInfoDto.getShopList())) {
            orderInfoDto.setWarehouseId(orderInfoDto.getShopList().get(0).getWarehouseId());
            orderInfoDto.setWarehouseCode(orderInfoDto.getShopList().get(0).getWarehouseCode());
            orderInfoDto.setWarehouseName("默认仓库");
        }
        Integer audit = 1;
        orderReqDto.setAuditType(audit);
        orderReqDto.setUserId(userId + "");
        orderReqDto.setInstanceId(instanceId);
        orderReqDto.setTenantId(tenantId);
        orderReqDto.setPayAmount(orderInfoDto.getPayAmount());
        orderReqDto.setTotalAmount(orderInfoDto.getTotalAmount());
        orderReqDto.setParentOrderNo(orderInfoDto.getParentOrderNo());
        orderReqDto.setTotalItemNum(orderInfoDto.getTotalItemNum());
        orderReqDto.setBuyerRemark(orderInfoDto.getBuyerRemark());
        if (Objects.nonNull(orderInfoDto.getWarehouseId())) {
            orderReqDto.setWarehouseSerial(orderInfoDto.getWarehouseId().toString());
        }
        orderReqDto.setWarehouseCode(orderInfoDto.getWarehouseCode());
        if (isSpecialBizOrder(orderInfoDto)) {
            orderReqDto.setBizType(orderInfoDto.getBizType());
        } else {
            orderReqDto.setBizType(OrderBizTypeEnum.ORDER.getCode().toString());
        }
        orderReqDto.setSaleChannel(SaleChannelEnum.SALECHANNEL_ZYSC.getCode());
        orderReqDto.setFreightAmount(BigDecimal.ZERO);
        orderReqDto.setUserSrc("icommerceb");
        // 订单平台优惠金额
        orderReqDto.setPlatformDiscountAmount(BigDecimal.ZERO);
        // 订单店铺优惠金额 shopDiscountAmount
        orderReqDto.setShopDiscountAmount(BigDecimal.ZERO);
        // 设置总返利金额
        orderReqDto.setTotalRebateAmount(orderInfoDto.getTotalRebateAmount());
        // 设置金额明细
        orderReqDto.setAmountDetail(null);
        // 发票信息放入扩展
        if (Objects.nonNull(orderInfoDto.getInvoiceInfo()) && Objects.nonNull(orderInfoDto.getInvoiceInfo().getInvoiceTaxType())) {
            List<OrderExtInfoDto> extInfos = new ArrayList<>();
            OrderExtInfoDto orderExtInfoDto = new OrderExtInfoDto();
            JSONObject jsonObject = (JSONObject) JSONObject.toJSON(orderInfoDto.getInvoiceInfo());
            jsonObject.put("invoiceLinkAddress", JSONObject.toJSONString(orderInfoDto.getInvoiceLinkAddress()));
            orderExtInfoDto.setInvoice(jsonObject.toJSONString());
            extInfos.add(orderExtInfoDto);
            orderReqDto.setExtInfos(extInfos);
        }
        if (CollectionUtils.isNotEmpty(orderInfoDto.getExtInfos())) {
            List<OrderExtInfoDto> extInfos = new ArrayList<>();
            CubeBeanUtils.copyCollection(extInfos, orderInfoDto.getExtInfos(), OrderExtInfoDto.class);
            orderReqDto.setExtInfos(extInfos);
        }

        //预览接口活动排序
        OrderJoinActivityBizReqDto orderActivity = orderInfoDto.getOrderActivity();
        if (orderActivity != null && CollectionUtils.isNotEmpty(orderActivity.getActivityList())) {
            // 如果类型为秒杀,且sku只有一款,品类为秒杀订单
            if (ActivityTypeEnum.SECKILL.getCode().equals(orderActivity.getActivityList().get(0).getType()) && CollectionUtils.isNotEmpty(orderInfoDto.getItemList()) && orderInfoDto.getItemList().size() == 1) {
                orderReqDto.setFlowType("SKILL_ORDER");
                orderInfoDto.setFlowType("SKILL_ORDER");
            }

            //活动排序
            logger.info("预览接口活动排序前：{}", JSON.toJSONString(orderActivity.getActivityList()));
            List<OrderActivityBizReqDto> activityList = Lists.newArrayList();
            for (OrderActivityBizReqDto orderActivityBizReqDto : orderActivity.getActivityList()) {
                // 如果不是秒杀订单，要过滤掉秒杀2b活动
                if (!"SKILL_ORDER".equals(orderReqDto.getFlowType()) && ActivityTypeTobEnum.SECKILL_TOB_ACTIVITY.getName().equals(orderActivityBizReqDto.getActivityType())) {
                    continue;
                }
                orderActivityBizReqDto.setSort(ActivityTypeTobEnum.getSortByName(orderActivityBizReqDto.getActivityType()));
                activityList.add(orderActivityBizReqDto);
            }
            //获取排序后的活动
            List<OrderActivityBizReqDto> activitySortedList = activityList.stream().sorted(Comparator.comparing(OrderActivityBizReqDto::getSort).reversed()).collect(Collectors.toList());
            orderActivity.setActivityList(activitySortedList);
            logger.info("预览接口活动排序后：{}", JSON.toJSONString(orderActivity.getActivityList()));
            // sku活动映射
            List<OrderActivityBizReqDto> shopSkuActivityList = new ArrayList<>();
            Set<Long> activityIdSet = new HashSet<>();

            // This map has side effects. It fills shopSkuActivityList and activityIdSet. An
            // activity with a skuId gives one "shopId_skuId" key. One without a skuId fans out
            // into a copy per shopSkuList entry. An activity with neither still goes into the
            // list, but it gets no sku mapping and no id in activityIdSet.
            List<OrderActivityInfoReqDto> list = orderActivity.getActivityList().stream().map(activity -> {
                if (Objects.nonNull(activity.getSkuId())) {
                    activity.setShopSkuStr(activity.getShopId() + "_" + activity.getSkuId());
                    shopSkuActivityList.add(activity);
                    activityIdSet.add(activity.getActivityId());
                } else {
                    List<String> shopSkuList = activity.getShopSkuList();
                    if (CollectionUtils.isNotEmpty(shopSkuList)) {
                        for (String shopSku : shopSkuList){
                            OrderActivityBizReqDto orderActivityBizReqDto = new OrderActivityBizReqDto();
                            CubeBeanUtils.copyProperties(orderActivityBizReqDto, activity);
                            orderActivityBizReqDto.setShopSkuStr(shopSku);
                            shopSkuActivityList.add(orderActivityBizReqDto);
                        }
                        activityIdSet.add(activity.getActivityId());
                    }
                }
                // 订单级活动,如果没有带活动类型,先写死6
                if(activity.getType() == null){
                    activity.setType(6);
                }
                OrderActivityInfoReqDto orderActivityInfoReqDto = new OrderActivityInfoReqDto();
                BeanUtils.copyProperties(activity, orderActivityInfoReqDto);
                orderActivityInfoReqDto.setActivityId(activity.getActivityId());

                // Type 1, or any activity group, forces bizType "2". This overwrites the value
                // chosen earlier.
                if(activity.getType() != null && activity.getType().equals(1)){
                    orderReqDto.setBizType("2");
                }
                //有活动组时将活动组id写入activityItemIds
                if(activity.getActivityGroupId() != null){
                    List<String> groupIds = new ArrayList<>();
                    groupIds.add(activity.getActivityGroupId().toString());
                    orderActivityInfoReqDto.setActivityItemIds(groupIds);
                    orderReqDto.setBizType("2");
                }

                // Coupon ids replace the group id list when an activity has both.
                if (CollectionUtils.isNotEmpty(activity.getCouponIds())) {
                    orderActivityInfoReqDto.setActivityItemIds(activity.getCouponIds());
                }
                //增加类型字段
                orderActivityInfoReqDto.setType(activity.getType());
                return orderActivityInfoReqDto;
            }).collect(Collectors.toList());
            OrderActivityInfoJoinReqDto orderActivityInfoJoinReqDto = new OrderActivityInfoJoinReqDto();
            // 去重
            Set<Long> set = new HashSet<>();
            List<OrderActivityInfoReqDto> newActivityList = new ArrayList<>(list.size());
            // Keeps the first activity per activityId. Later duplicates survive only when their
            // type is 2. Type is never null here because it was defaulted to 6 before the copy, so
            // the unboxing compare cannot fail.
            for (OrderActivityInfoReqDto activity : list) {
                if (set.add(activity.getActivityId())) {
                    newActivityList.add(activity);
                } else {
                    // 类型为2的活动允许重复提交
                    if (activity.getType() == 2) {
                        newActivityList.add(activity);
                    }
                }
            }
            orderActivityInfoJoinReqDto.setActivityList(newActivityList);
            orderReqDto.setActivity(orderActivityInfoJoinReqDto);

            //按店铺sku映射活动id
            Map<String, List<Long>> activityJoinMap = shopSkuActivityList.stream().sorted(Comparator.comparingLong(OrderActivityBizReqDto::getActivityId)).collect(Collectors.groupingBy(OrderActivityBizReqDto::getShopSkuStr,
                Collectors.mapping(act -> act.getActivityId(), Collectors.toList())));
            orderInfoDto.setActivityIdsMap(activityJoinMap);
            orderInfoDto.setActivityIds(new ArrayList<>(activityIdSet));
        }

        //获取品牌建议零售价
        Map<String, BigDecimal> brandSuggestRetailPriceMap = brandSuggestRetailPriceMap(orderInfoDto);

        // 订单商品列表
        Map<Long, ShopDto> shopMap = new HashMap<>();
        // When there are no activities, this passes whatever activityIdsMap the request already
        // carried.
        List<TradeItemReqDto> orderItemList = convertToTradeItemReqDtoList(orderInfoDto, orderInfoDto.getItemList(), itemDetails, shopMap, orderInfoDto.getPlaceType(), orderInfoDto.getActivityIdsMap(), brandSuggestRetailPriceMap);
        // 秒杀订单按活动设置关闭时间
        if ("SKILL_ORDER".equals(orderReqDto.getFlowType())) {
            // SKILL_ORDER can only be set when the activity list was non-empty. In that flow the
            // filter drops nothing, so get(0) exists. It reads the first activity after the
            // descending sort by sort value.
            Date closeTime = getCloseTime(orderActivity.getActivityList().get(0).getActivityId());
            orderReqDto.setCloseTime(closeTime);
        } else {
            Integer effectiveTime = commonService.getEffectiveTime();
            if (effectiveTime != null && effectiveTime > 0) {
                // For example, an effective time of 30 closes the order 30 minutes from now. A
                // null or non-positive value leaves the close time unset.
                orderReqDto.setCloseTime(DateTime.now().plusMinutes(effectiveTime).toDate());
            }
        }
        // 以商品明细之和作为订单总金额
        BigDecimal totalAmount = null;
        if (CollectionUtil.isNotEmpty(orderItemList)) {
            totalAmount = BigDecimal.ZERO;
            for (TradeItemReqDto tradeItemReqDto : orderItemList) {
                totalAmount = totalAmount.add(tradeItemReqDto.getPayTotalAmount());
            }
        }
        if (ObjectUtil.isNotNull(totalAmount) && !totalAmount.equals(orderInfoDto.getTotalAmount())) {
            orderReqDto.setTotalAmount(totalAmount);
        }
        // Gifts get an empty activity map, so no activity ids attach to gift lines.
        Map<String, List<Long>> emptyMap = new HashMap<>();
        // 组装赠品
        List<TradeItemReqDto> giftItems = convertToTradeItemReqDtoList(orderInfoDto, orderInfoDto.getGiftItems(), itemDetails, shopMap, orderInfoDto.getPlaceType(), emptyMap, brandSuggestRetailPriceMap);
        orderReqDto.setGiftItems(giftItems);
        // 商品列表中加入赠品列表
        orderItemList.addAll(giftItems);
        // 设置busType
        Integer busType = orderItemList.stream().findFirst().get().getBusType();
        orderReqDto.setBusType(busType);
        // 按店铺分组订单商品
        Map<String, List<TradeItemReqDto>> tradeItemMap = orderItemList.stream().collect(Collectors.groupingBy(TradeItemReqDto::getShopId));
        // shopMap is only populated by the two conversion calls above. The single-shop branch
        // reads the shop of the first main item.
        if (tradeItemMap.size() == 1) {
            // 单店铺订单
            Long shopId = orderInfoDto.getItemList().get(0).getShopId();
            ShopDto shopDto = shopMap.get(shopId);
            orderReqDto.setShopType(shopDto.getType().toString());
            orderReqDto.setSellerId(shopDto.getSellerId().toString());
            orderReqDto.setShopId(shopId.toString());
        } else {
            // 多店铺订单
            List<TradeItemReqDto> tradeItemReqDtoList = Lists.newArrayList();
            tradeItemMap.forEach((k, v) -> {
                // Group keys are String shop ids, so they are parsed back to Long for the shopMap
                // lookup.
                ShopDto shopDto = shopMap.get(Long.valueOf(k));
                v.forEach(tradeItemReqDto -> {
                    tradeItemReqDto.setSellerId(String.valueOf(shopDto.getSellerId()));
                    tradeItemReqDto.setShopType(String.valueOf(shopDto.getType()));
                    tradeItemReqDtoList.add(tradeItemReqDto);
                });
            });
            // For multi-shop orders, item order follows the grouping map's iteration, not the
            // request order. Seller and shop type move down onto each item.
            orderItemList = tradeItemReqDtoList;
            // 多店铺订单传0
            orderReqDto.setShopId("0");
            orderReqDto.setSellerId("0");
        }
        orderReqDto.setOrderItems(orderItemList);

        setAddressDefaultValue(orderInfoDto.getAddress());
        // 收货地址扩展字段
        Map<String, Object> addrExtFields = new HashMap<>();
        // The same customer id goes into the address ext fields, the order ext fields and the
        // order itself.
        String orderCustomerId = resolveOrderCustomerId(orderInfoDto, orderReqDto);
        addrExtFields.put("customerId", orderCustomerId);
        addrExtFields.put("customerName", orderInfoDto.getCustomerName());
        orderInfoDto.getAddress().setExtFields(addrExtFields);
        orderReqDto.setDeliveryAddress(orderInfoDto.getAddress());

        // 订单扩展字段
        Map<String, Object> map = new HashMap<>();
        map.put("customerId", orderCustomerId);
        map.put("placeType", orderInfoDto.getPlaceType());
        map.put("payType", orderInfoDto.getPayType());
        map.put("payStatus", PayStatusEnum.WAIT_PAY.getCode());
        map.put("deliveryDate", orderInfoDto.getDeliveryDate());
        map.put("attachements", orderInfoDto.getAttachmentList());
        map.put("customerCode", orderInfoDto.getCustomerCode());
        map.put("origOrderId", orderInfoDto.getOrigOrderId());
        appendDistributorOrderExtFields(orderInfoDto, map);
        appendDropshipOrderExtFields(orderInfoDto, map);
        orderReqDto.setExtFields(map);
        // Dropship orders also carry the ext fields serialized as JSON in extension.
        if (isDropshipOrder(orderInfoDto)) {
            orderReqDto.setExtension(JSONObject.toJSONString(map));
        }
        orderReqDto.setCustomerId(orderCustomerId);
        orderReqDto.setSubmitType(StringUtils.isBlank(orderReqDto.getSubmitType()) ? SubmitTypeEnum.SUBMIT.getCode() : orderReqDto.getSubmitType());

        orderReqDto.setAmountDetail("");
        orderReqDto.setMktChannel("");
        orderReqDto.setPayUserId("");
        orderReqDto.setPlaceUserId(userId.toString());
        orderReqDto.setSellerSrc("");
        // 设置设备类型
        orderReqDto.setDeviceType(orderInfoDto.getDeviceType());
        //设置线下金额
        orderReqDto.setOfflineAmount(orderInfoDto.getOfflineAmount());
        // Runs last on purpose, so a special biz order's own bizType wins over the "2" that
        // activity types or activity groups may have set above.
        applySpecialOrderTableFields(orderReqDto, orderInfoDto);
        return orderReqDto;
    }

    /**
     * Does nothing unless the request is a special biz order. Distributor and dealer fields are
     * copied only for distributor orders.
     */
    private void applySpecialOrderTableFields(OrderReqDto orderReqDto, SubmitOrderReqDto orderInfoDto) {
        if (Objects.isNull(orderReqDto) || Objects.isNull(orderInfoDto) || !isSpecialBizOrder(orderInfoDto)) {
            return;
        }
        orderReqDto.setBizType(orderInfoDto.getBizType());
        if (!isDistributorOrder(orderInfoDto)) {
            return;
        }
        orderReqDto.setDistributorCusId(orderInfoDto.getDistributorCusId());
        orderReqDto.setDistributorCode(orderInfoDto.getDistributorCode());
        orderReqDto.setDistributorName(orderInfoDto.getDistributorName());
        orderReqDto.setDistributorCreditCode(orderInfoDto.getDistributorCreditCode());
        // The dealer code falls back to the customer code. If both are blank, null is stored
        // rather than an empty string.
        String dealerCode = StringUtils.isNotBlank(orderInfoDto.getDealerCode())
                ? orderInfoDto.getDealerCode() : orderInfoDto.getCustomerCode();
        orderReqDto.setDealerCode(StringUtils.isNotBlank(dealerCode) ? dealerCode : null);
        orderReqDto.setDealerCreditCode(orderInfoDto.getDealerCreditCode());
    }
}
