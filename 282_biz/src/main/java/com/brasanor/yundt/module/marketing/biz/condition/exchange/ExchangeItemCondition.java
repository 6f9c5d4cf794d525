/*
 * Fills a coupon template detail with the exchange items stored in its condition JSON. parse reads
 * the item list from the condition parameters, copies each entry into a SKU DTO and groups those
 * by item and shop. When the current HTTP request carries the big-B flag, one paged call first
 * fetches suggested retail prices for all the SKUs. Each group is then completed from the item
 * service and the shop API with shop name, SKU names, sell prices and virtual stock, and the
 * result replaces the coupon's exchange item list.
 */
package com.brasanor.yundt.module.marketing.biz.condition.exchange;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.util.SpringBeanUtil;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemBusTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuQueryRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.item.ItemSkuRetailPriceReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.item.ItemSkuRetailPriceRespDto;
import com.brasanor.yundt.cube.center.price.api.query.IBasePriceItemQueryApi;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.ExchangeItemDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ConditionReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.module.bitem.api.IBitemService;
import com.brasanor.yundt.module.bitem.api.dto.ItemChangeApplyDetailDto;
import com.brasanor.yundt.module.marketing.api.common.BaseActivityTobDto;
import com.brasanor.yundt.module.marketing.api.dto.request.coupon.CouponItemDto;
import com.brasanor.yundt.module.marketing.api.dto.request.coupon.CouponItemSkuDto;
import com.brasanor.yundt.module.marketing.api.dto.response.CouponTemplateDetailRespDto;
import com.brasanor.yundt.module.marketing.biz.condition.AbstractBaseTemplate;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExchangeItemCondition extends AbstractBaseTemplate {

    private static final Logger log = LoggerFactory.getLogger(ExchangeItemCondition.class);

    @Override
    protected <T extends BaseActivityTobDto> void parse(ConditionRespDto re, T t) {
        // Both services are looked up from the Spring context on every call rather than held in
        // fields.
        IBitemService itemService = SpringBeanUtil.getBean(IBitemService.class);
        IShopQueryApi shopQueryApi = SpringBeanUtil.getBean(IShopQueryApi.class);

        // Any other DTO type is left untouched, so only coupon template details receive exchange
        // items.
        if (t instanceof CouponTemplateDetailRespDto) {
            // 设置优惠券兑换商品的商品信息
            CouponTemplateDetailRespDto coupon = (CouponTemplateDetailRespDto) t;

            //解析data JSON
            JSONObject jsonObject = JSON.parseObject(re.getConditionParams());
            // A missing items key gives a null string and parseArray then yields null, so the
            // empty check below skips the whole conversion and the exchange items stay unset.
            List<ExchangeItemDto> items = JSON.parseArray(jsonObject.getString("ExchangeItemCondition.items"), ExchangeItemDto.class);
            if (CollectionUtils.isNotEmpty(items)) {
                //copy属性到CouponItemSkuDto
                List<CouponItemSkuDto> couponItemSkuDtos = Lists.newArrayList();
                items.forEach(exchangeItemDto -> {
                    CouponItemSkuDto couponItemSkuDto = new CouponItemSkuDto();
                    CubeBeanUtils.copyProperties(couponItemSkuDto, exchangeItemDto);
                    couponItemSkuDtos.add(couponItemSkuDto);
                });
                //按itemId和shopId分组
                Map<String, List<CouponItemSkuDto>> group = couponItemSkuDtos.stream().collect(Collectors.groupingBy(sku -> sku.getItemId().toString() + "_" + sku.getShopId()));

                Map<Long, ItemSkuRetailPriceRespDto> priceRespDtoMap = new HashMap<>();
                // Without the flag the price map stays empty, so every SKU later keeps the item
                // service price as it is.
                if (isBigBRequest()) {  // 大B端请求
                    IBasePriceItemQueryApi basePriceItemQueryApi = SpringBeanUtil.getBean(IBasePriceItemQueryApi.class);
                    ItemSkuRetailPriceReqDto retailPriceReqDto = new ItemSkuRetailPriceReqDto();
                    retailPriceReqDto.setPageNum(1);
                    // The page size equals the SKU count so that page one can hold a price row for
                    // every requested SKU.
                    retailPriceReqDto.setPageSize(couponItemSkuDtos.size());
                    retailPriceReqDto.setInSkuIdList(group.values().stream().flatMap(Collection::stream).map(CouponItemSkuDto::getSkuId).collect(Collectors.toList()));
                    PageInfo<ItemSkuRetailPriceRespDto> retailPriceRespDtoPageInfo = RestResponseHelper.extractData(basePriceItemQueryApi.querySkuRetailPriceByPage(retailPriceReqDto));
                    log.info("获取到价格信息列表 {}", JSON.toJSONString(retailPriceRespDtoPageInfo));
                    // A null list is treated as empty, and if the price service returns two rows
                    // for one SKU id, the later row wins.
                    priceRespDtoMap.putAll(Optional.ofNullable(retailPriceRespDtoPageInfo.getList())
                            .orElse(new ArrayList<>())
                            .stream()
                            .collect(Collectors.toMap(ItemSkuQueryRespDto::getSkuId, Function.identity(), (o1, o2) -> o2)));
                }

                List<CouponItemDto> couponItemDtos = Lists.newArrayList();
                group.values().forEach(skus -> {
                    CouponItemDto couponItemDto = new CouponItemDto();
                    // All SKUs in a group share item and shop, so the first one supplies both ids.
                    Long itemId = skus.get(0).getItemId();
                    Long shopId = skus.get(0).getShopId();
                    ItemChangeApplyDetailDto itemDetail = itemService.getDetailByItemId(shopId, itemId, ItemBusTypeEnum.ORDINARY.getType());
                    if (null == itemDetail) {
                        // Returning from the lambda drops only this group, so items whose detail
                        // cannot be found are left out of the result.
                        return;
                    }
                    // A null shop id leaves the shop name unset, while a lookup without data sets
                    // it to null.
                    if (null!=shopId) {
                        ShopBaseDto shopDto = shopQueryApi.queryBaseById(shopId).getData();
                        couponItemDto.setShopName(shopDto == null ? null : shopDto.getName());
                    }
                    Long totalStock = 0L;
                    for (CouponItemSkuDto sku : skus) {
                        itemDetail.getSkuList().stream()
                                .filter(s -> s.getId().equals(sku.getSkuId()))
                                .findFirst().ifPresent(itemSku -> {
                            if (null != itemSku.getAttrMap()) {
                                // Attribute values are joined with spaces in the map's iteration
                                // order, e.g. "Red" and "XL" give "Red XL"; a SKU absent from the
                                // detail gets no name.
                                String skuName = StringUtils.join(itemSku.getAttrMap().values(), " ");
                                sku.setSkuName(skuName);
                            }
                        });
                        BigDecimal price = itemService.queryItemPrice(shopId, sku.getItemId(), sku.getSkuId());
                        ItemSkuRetailPriceRespDto skuRetailPriceRespDto = priceRespDtoMap.get(sku.getSkuId());
                        // Because && binds tighter than ||, the item service price is kept when it
                        // is non-null and not equal by compareTo (so scale is ignored) to 99999.9
                        // or 0.01, or when no retail price info exists for the SKU. Otherwise the
                        // suggested retail price replaces it: a service price of 0.01 with a
                        // retail row of 29.90 gives 29.90, while a null price with no retail row
                        // stays null.
                        if (price != null &&
                                !(new BigDecimal("99999.9").compareTo(price) == 0
                                        || new BigDecimal("0.01").compareTo(price) == 0)
                                || skuRetailPriceRespDto == null
                                || skuRetailPriceRespDto.getItemSkuPriceInfo() == null) {
                            sku.setSellPrice(price);
                        } else {
                            log.info("使用建议零售价 {}", JSON.toJSONString(skuRetailPriceRespDto));
                            sku.setSellPrice(skuRetailPriceRespDto.getItemSkuPriceInfo().getRetailPrice());
                        }
                        // Stock is the virtual storage for this shop and SKU, queried with a null
                        // second argument, and is summed into the group's total.
                        Long stock = itemService.queryVirStorage(shopId, null, sku.getSkuId());
                        sku.setStock(stock);
                        totalStock += stock;
                    }
                    couponItemDto.setItemId(itemId);
                    couponItemDto.setShopId(shopId);
                    couponItemDto.setSkus(skus);
                    couponItemDto.setItemCode(itemDetail.getItemCode());
                    couponItemDto.setItemName(itemDetail.getItemName());
                    couponItemDto.setTotalStock(totalStock);
                    couponItemDtos.add(couponItemDto);
                });
                // The list replaces any earlier exchange items and holds one entry per group whose
                // item detail was found.
                coupon.setExchangeItems(couponItemDtos);
            }
        }
    }

    /**
     * 是否为大B端请求
     *
     * @return boolean
     */
    private boolean isBigBRequest() {
        HttpServletRequest request = SpringBeanUtil.getBean(HttpServletRequest.class);
        String requestHeader = request.getHeader("big-b-request-flag");
        // Only a non-blank header whose value parses as true, ignoring case, marks a big-B
        // request; a missing header or any other text means false.
        return StringUtils.isNotBlank(requestHeader) && Boolean.parseBoolean(requestHeader);

    }

    @Override
    public long getConditionTemplateId() {
        return 1196944771412880290L;
    }

    @Override
    public long getRuleId() {
        return 0;
    }

    @Override
    public boolean support(ActivityType type) {
        // Only coupon activities are handled by this condition.
        return ActivityType.COUPON_ACTIVITY.equals(type);
    }

    @Override
    public <T extends BaseActivityTobDto> ConditionReqDto convertToCondition(T t) {
        return null;
    }
}
