package com.brasanor.yundt.module.trade.biz.handler;

import cn.hutool.core.util.StrUtil;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.framework.services.IServiceHandler;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.icommerce.utils.BizExceptionHelper;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDetailRespDto;
import com.brasanor.yundt.cube.center.price.dto.item.ItemSkuPriceConditionQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.item.ItemSkuPriceQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.item.ItemSkuPriceQueryRespDto;
import com.brasanor.yundt.cube.center.price.api.query.IBasePriceItemQueryApi;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderAddressReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.TradeItemReqDto;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.trade.api.dto.OrderItemInfoDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.SubmitOrderReqDto;
import com.brasanor.yundt.module.trade.api.enums.OrderBizTypeEnum;
import com.brasanor.yundt.module.trade.api.enums.TradeModuleExcpCode;
import com.brasanor.yundt.module.trade.biz.ICommonService;
import com.brasanor.yundt.module.trade.biz.util.KeyGenerator;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class SubmitOrderHandler implements IServiceHandler {

    @Resource
    private IContext context;

    @Resource
    private ICommonService commonService;

    @Resource
    private IShopQueryApi shopQueryApi;

    @Resource
    private ICacheService cacheService;

    @Value("${spring.profiles.active:dev}")
    private String profile;

    @Value("${cube.global.profile:}")
    private String globalProfile;

    @Resource
    private IBasePriceItemQueryApi basePriceItemQueryApi;

    private Date getCloseTime(Long activityId) {
        String pfile;
        if (StrUtil.isBlank(globalProfile)) {
            pfile = profile;
        } else {
            pfile = globalProfile;
        }
        String group = "yundt-cube-center-common-" + pfile;
        Integer payOvertime = (Integer) cacheService.getCache(group, KeyGenerator.getOvertimePayKey(activityId), Integer.class);
        if (payOvertime == null) {
            payOvertime = 30;
        }
        return DateUtil.addMinutes(new Date(), payOvertime);
    }

    public Integer getActivtyLimitNum(Long activityId) {
        String pfile;
        if (StrUtil.isBlank(globalProfile)) {
            pfile = profile;
        } else {
            pfile = globalProfile;
        }
        String group = "yundt-cube-center-common-" + pfile;
        Integer actvityLimit = (Integer) cacheService.getCache(group, KeyGenerator.getActivityLimitKey(activityId), Integer.class);
        return actvityLimit;

    }

    /**
     * 增加用户已经参与优惠的次数
     *
     * @param orderInfoDto
     * @return Integer
     */
    private Integer increaseJoinAcitvityNum(SubmitOrderReqDto orderInfoDto, int num) {
        String pfile;
        if (StrUtil.isBlank(globalProfile)) {
            pfile = profile;
        } else {
            pfile = globalProfile;
        }
        String group = "yundt-cube-center-common-" + pfile;
        Long activityId = orderInfoDto.getOrderActivity().getActivityList().get(0).getActivityId();
        Long userId = orderInfoDto.getOrgInfoId();
        Long joinNum = cacheService.hincrBy(group, KeyGenerator.getCustomerJoinActivityNumKey(activityId), userId.toString(), num);
        return joinNum.intValue();
    }

    /**
     * 商家信息
     *
     * @param shopId
     * @return ShopDto
     */
    private ShopDto getShopDto(Long shopId) {
        ShopDto shopDto = shopQueryApi.queryById(shopId, new String[0]).getData();

        // 校验店铺是否存在
        if (null == shopDto || null == shopDto.getId()) {
            BizExceptionHelper.throwBizException(TradeModuleExcpCode.SHOP_NOT_EXIST);
        }
        return shopDto;
    }

    /**
     * 设置地址默认值以及空值填充
     *
     * @param address
     */
    private void setAddressDefaultValue(OrderAddressReqDto address) {
        /**
         * 防止NPE
         */
        address = address == null ? new OrderAddressReqDto() : address;
        address.setProvinceCode(address.getProvinceCode() == null ? "" : address.getProvinceCode());
        address.setProvinceName(address.getProvinceName() == null ? "" : address.getProvinceName());
        address.setCityCode(address.getCityCode() == null ? "" : address.getCityCode());
        address.setCityName(address.getCityName() == null ? "" : address.getCityName());
        address.setAreaCode(address.getAreaCode() == null ? "" : address.getAreaCode());
        address.setAreaName(address.getAreaName() == null ? "" : address.getAreaName());
        address.setCountryCode(address.getCountryCode() == null ? "" : address.getCountryCode());
        address.setDetailed(address.getDetailed() == null ? "" : address.getDetailed());
        address.setInstanceId(context.instanceId());
        address.setTenantId(context.tenantId());
        address.setPostcode("");
        address.setRemark("");
        address.setStreetCode("");
        address.setStreetName("");
    }

    private List<TradeItemReqDto> convertToTradeItemReqDtoList(SubmitOrderReqDto orderInfoDto,
                                                               List<OrderItemInfoDto> itemList, Map<Long, ItemDetailRespDto> itemDetails,
                                                               Map<Long, ShopDto> shopMap, String placeType,
                                                               Map<String, List<Long>> activityIdsMap,
                                                               Map<String, BigDecimal> brandSuggestRetailPriceMap) {
        List<TradeItemReqDto> tradeItemReqDtoList = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(itemList)) {
            itemList.forEach(item -> {
                //商户id
                if (shopMap.get(item.getShopId()) == null) {
                    ShopDto shopDto = this.getShopDto(item.getShopId());
                    shopMap.put(item.getShopId(), shopDto);
                }
                //处理数据
                ItemDetailRespDto itemDetail = itemDetails.get(item.getItemId());
                TradeItemReqDto tradeItemReqDto = commonService.covertToTradeItem(orderInfoDto, item, itemDetail, shopMap, placeType, activityIdsMap);
                applyPrivateDropshipSubmitPrice(orderInfoDto, item, tradeItemReqDto);
                tradeItemReqDto.setBrandSuggestedRetailPrice(brandSuggestRetailPriceMap.get(item.getShopId() + "_" + item.getSkuId()));
                if (tradeItemReqDto.getBrandSuggestedRetailPrice() != null) {
                    JSONObject jsonObject = StringUtils.isNotEmpty(tradeItemReqDto.getExtension())
                            ? JSONObject.parseObject(tradeItemReqDto.getExtension())
                            : new JSONObject();
                    jsonObject.put("brandReatilPrice", tradeItemReqDto.getBrandSuggestedRetailPrice());
                    tradeItemReqDto.setExtension(jsonObject.toJSONString());
                }
                tradeItemReqDtoList.add(tradeItemReqDto);
            });
        }
        return tradeItemReqDtoList;
    }

    private void applyPrivateDropshipSubmitPrice(SubmitOrderReqDto orderInfoDto, OrderItemInfoDto item,
                                                 TradeItemReqDto tradeItemReqDto) {
        if (!isPrivateDropshipOrder(orderInfoDto) || item == null || tradeItemReqDto == null) {
            return;
        }

        BigDecimal submitPrice = item.getSellPrice() != null ? item.getSellPrice() : item.getRetailPrice();
        if (submitPrice == null) {
            throw new BizException("私域一件代发商品价格不能为空");
        }

        int itemNum = item.getItemNum() == null ? 0 : item.getItemNum();
        BigDecimal payTotalAmount = submitPrice.multiply(BigDecimal.valueOf(itemNum));
        tradeItemReqDto.setItemPrice(submitPrice);
        tradeItemReqDto.setItemOrigPrice(submitPrice);
        tradeItemReqDto.setItemMarketPrice(submitPrice);
        tradeItemReqDto.setPayTotalAmount(payTotalAmount);
    }

    private Map<String, BigDecimal> brandSuggestRetailPriceMap(SubmitOrderReqDto submitOrderReqDto) {
        Map<String, BigDecimal> suggestMap = new HashMap<>();
        List<ItemSkuPriceConditionQueryReqDto> shopConditionList = new ArrayList<>();
        this.addSkuIdAndShopId(shopConditionList, submitOrderReqDto.getItemList());
        this.addSkuIdAndShopId(shopConditionList, submitOrderReqDto.getGiftItems());
        if (CollectionUtils.isNotEmpty(shopConditionList)) {
            ItemSkuPriceQueryReqDto itemSkuPriceQueryReqDto = new ItemSkuPriceQueryReqDto();
            itemSkuPriceQueryReqDto.setShopConditionList(shopConditionList);
            RestResponse<List<ItemSkuPriceQueryRespDto>> listRestResponse = basePriceItemQueryApi.queryRetailSkuPrice(itemSkuPriceQueryReqDto);
            List<ItemSkuPriceQueryRespDto> skuPriceQueryRespList = RestResponseHelper.extractData(listRestResponse);
            suggestMap = skuPriceQueryRespList.stream().filter(Objects::nonNull).filter(e -> e.getCostRetailPrice() != null).collect(Collectors.toMap(e -> e.getShopId() + "_" + e.getSkuId(),
                    ItemSkuPriceQueryRespDto::getCostRetailPrice, (o1, o2) -> o1));
        }
        return suggestMap;
    }

    private void addSkuIdAndShopId(List<ItemSkuPriceConditionQueryReqDto> shopConditionList, List<OrderItemInfoDto> itemList) {
        if (CollectionUtils.isNotEmpty(itemList)) {
            for (OrderItemInfoDto itemInfoDto : itemList) {
                ItemSkuPriceConditionQueryReqDto skuPriceConditionReqDto = new ItemSkuPriceConditionQueryReqDto();
                skuPriceConditionReqDto.setSkuId(itemInfoDto.getSkuId());
                skuPriceConditionReqDto.setShopId(itemInfoDto.getShopId());
                shopConditionList.add(skuPriceConditionReqDto);
            }
        }
    }

    /**
     * 特殊业务订单时，将主单标识写回子单的空字段；分销订单另补齐经销商/客户归属字段。
     */
    private void propagateDistributorOrderIdentityToSons(SubmitOrderReqDto main) {
        if (main == null || CollectionUtils.isEmpty(main.getSonOrder()) || !isSpecialBizOrder(main)) {
            return;
        }
        for (SubmitOrderReqDto son : main.getSonOrder()) {
            if (StringUtils.isBlank(son.getBizType())) {
                son.setBizType(main.getBizType());
            }
            if (StringUtils.isBlank(son.getIdentityType())) {
                son.setIdentityType(main.getIdentityType());
            }
            if (StringUtils.isBlank(son.getSourceType())) {
                son.setSourceType(main.getSourceType());
            }
            if (StringUtils.isBlank(son.getRecommendExpressCode())) {
                son.setRecommendExpressCode(main.getRecommendExpressCode());
            }
            if (StringUtils.isBlank(son.getRecommendExpressName())) {
                son.setRecommendExpressName(main.getRecommendExpressName());
            }
            if (!isDistributorOrder(main)) {
                continue;
            }
            if (StringUtils.isBlank(son.getDistributorCreditCode())) {
                son.setDistributorCreditCode(main.getDistributorCreditCode());
            }
            if (StringUtils.isBlank(son.getDistributorName())) {
                son.setDistributorName(main.getDistributorName());
            }
            if (StringUtils.isBlank(son.getDealerCode())) {
                son.setDealerCode(main.getDealerCode());
            }
            if (StringUtils.isBlank(son.getDistributorCode())) {
                son.setDistributorCode(main.getDistributorCode());
            }
            if (son.getDistributorCusId() == null) {
                son.setDistributorCusId(main.getDistributorCusId());
            }
            if (StringUtils.isBlank(son.getDealerCreditCode())) {
                son.setDealerCreditCode(main.getDealerCreditCode());
            }
            if (StringUtils.isBlank(son.getCustCreditCode())) {
                son.setCustCreditCode(main.getCustCreditCode());
            }
        }
    }

    /**
     * 将分销订单归属与客户维度字段写入扩展字段 map。
     */
    private void appendDistributorOrderExtFields(SubmitOrderReqDto orderInfoDto, Map<String, Object> map) {
        if (orderInfoDto == null || map == null || !isDistributorOrder(orderInfoDto)) {
            return;
        }
        map.put("bizType", orderInfoDto.getBizType());
        if (StringUtils.isNotBlank(orderInfoDto.getDistributorCreditCode())) {
            map.put("distributorCreditCode", orderInfoDto.getDistributorCreditCode());
        }
        if (StringUtils.isNotBlank(orderInfoDto.getDistributorName())) {
            map.put("distributorName", orderInfoDto.getDistributorName());
        }
        String dealerCode = StringUtils.isNotBlank(orderInfoDto.getDealerCode())
                ? orderInfoDto.getDealerCode()
                : orderInfoDto.getCustomerCode();
        if (StringUtils.isNotBlank(dealerCode)) {
            map.put("dealerCode", dealerCode);
        }
        if (orderInfoDto.getDistributorCusId() != null) {
            map.put("distributorCusId", orderInfoDto.getDistributorCusId());
        }
        if (StringUtils.isNotBlank(orderInfoDto.getDistributorCode())) {
            map.put("distributorCode", orderInfoDto.getDistributorCode());
        }
        if (StringUtils.isNotBlank(orderInfoDto.getDealerCreditCode())) {
            map.put("dealerCreditCode", orderInfoDto.getDealerCreditCode());
        }
        if (StringUtils.isNotBlank(orderInfoDto.getCustCreditCode())) {
            map.put("custCreditCode", orderInfoDto.getCustCreditCode());
        }
    }

    private void appendDropshipOrderExtFields(SubmitOrderReqDto orderInfoDto, Map<String, Object> map) {
        if (orderInfoDto == null || map == null || !isDropshipOrder(orderInfoDto)) {
            return;
        }
        map.put("bizType", orderInfoDto.getBizType());
        if (StringUtils.isNotBlank(orderInfoDto.getIdentityType())) {
            map.put("identityType", orderInfoDto.getIdentityType());
        }
        if (StringUtils.isNotBlank(orderInfoDto.getSourceType())) {
            map.put("sourceType", orderInfoDto.getSourceType());
        }
        if (StringUtils.isNotBlank(orderInfoDto.getRecommendExpressCode())) {
            map.put("recommendExpressCode", orderInfoDto.getRecommendExpressCode());
        }
        if (StringUtils.isNotBlank(orderInfoDto.getRecommendExpressName())) {
            map.put("recommendExpressName", orderInfoDto.getRecommendExpressName());
        }

        putIfNotBlank(map, "businessContact", orderInfoDto.getBusinessContact());
        putIfNotBlank(map, "businessContactPhone", orderInfoDto.getBusinessContactPhone());
        putIfNotBlank(map, "suggestExpress", orderInfoDto.getSuggestExpress());
        putIfNotNull(map, "withReport", orderInfoDto.getWithReport());
        putIfNotNull(map, "needReturnReceipt", orderInfoDto.getNeedReturnReceipt());
        putIfNotNull(map, "needStampSign", orderInfoDto.getNeedStampSign());
        putIfNotBlank(map, "dropshipStoreName", resolveDropshipStoreName(orderInfoDto));
        if (StringUtils.isNotBlank(orderInfoDto.getCspPushStatus())) {
            map.put("cspPushStatus", orderInfoDto.getCspPushStatus());
        }
        if (StringUtils.isNotBlank(orderInfoDto.getCspPushFailReason())) {
            map.put("cspPushFailReason", orderInfoDto.getCspPushFailReason());
        }
        if (StringUtils.isNotBlank(orderInfoDto.getCspProvinceCode())) {
            map.put("cspProvinceCode", orderInfoDto.getCspProvinceCode());
        }
        if (StringUtils.isNotBlank(orderInfoDto.getCspCityCode())) {
            map.put("cspCityCode", orderInfoDto.getCspCityCode());
        }
        if (StringUtils.isNotBlank(orderInfoDto.getCspDistrictCode())) {
            map.put("cspDistrictCode", orderInfoDto.getCspDistrictCode());
        }
        if (orderInfoDto.getAddress() != null) {
            map.put("receiverName", orderInfoDto.getAddress().getDeliveryName());
            JSONObject addressExt = parseJsonObject(orderInfoDto.getAddress().getExtension());
            putIfNotBlank(map, "bizContact", addressExt.getString("bizContact"));
            putIfNotBlank(map, "bizContactPhone", addressExt.getString("bizContactPhone"));
        }
    }

    private JSONObject parseJsonObject(String value) {
        if (StringUtils.isBlank(value)) {
            return new JSONObject();
        }
        try {
            JSONObject jsonObject = JSONObject.parseObject(value);
            return jsonObject == null ? new JSONObject() : jsonObject;
        } catch (Exception ignored) {
            return new JSONObject();
        }
    }

    private void putIfNotBlank(Map<String, Object> map, String key, String value) {
        if (StringUtils.isNotBlank(value)) {
            map.put(key, value);
        }
    }

    private String resolveDropshipStoreName(SubmitOrderReqDto orderInfoDto) {
        if (orderInfoDto == null) {
            return null;
        }
        if (StringUtils.isNotBlank(orderInfoDto.getDropshipStoreName())) {
            return orderInfoDto.getDropshipStoreName();
        }
        if ("PRIVATE_LINK".equalsIgnoreCase(orderInfoDto.getSourceType()) && orderInfoDto.getAddress() != null) {
            return orderInfoDto.getAddress().getDeliveryName();
        }
        return null;
    }

    private void putIfNotNull(Map<String, Object> map, String key, Object value) {
        if (value != null) {
            map.put(key, value);
        }
    }

    private boolean isDistributorOrder(SubmitOrderReqDto orderInfoDto) {
        return orderInfoDto != null
                && OrderBizTypeEnum.DISTRIBUTOR_ORDER.getCode().toString().equals(orderInfoDto.getBizType());
    }

}
