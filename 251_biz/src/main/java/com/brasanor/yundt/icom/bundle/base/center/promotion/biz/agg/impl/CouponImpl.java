/*
 * Looks up a member's coupons and builds coupon detail views for callers of the coupon aggregate.
 * `queryMemberCoupons` fetches every currently valid, unused coupon of a member from the coupon
 * query service in pages of 100, then narrows the list in memory by range and template category.
 * `getById` joins a coupon with its template and turns each exchangeable SKU into an item view,
 * calling the item service for details and a shop-specific price. Both detail paths share the same
 * use-time block: begin and end times plus a type code that depends on the validity type.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.impl;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.cube.utils.bean.ObjectHelper;
import com.brasanor.cube.utils.enums.DatePattern;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDetailRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemMediasRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.member.api.common.condition.Criteria;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponExtRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.service.query.ICouponExtQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.common.CouponUseTimeDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.coupon.CouponItemSkuDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.response.CouponDetailRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.response.CouponRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.response.CouponTemplateDetailRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.response.ExchangeItemRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.response.MatchCouponRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.CouponStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.CouponValidityTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.ICoupon;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.ICouponTemplate;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.IItem;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CouponImpl implements ICoupon {
    private static Logger logger = LoggerFactory.getLogger(CouponTemplateImpl.class);

    @Resource
    private IItemQueryApi itemQueryApi;

    @Autowired
    private MarketingModuleHelper marketingModuleHelper;

    /**
     * The bean is chosen by name, so this field gets the implementation registered as
     * "couponEsQueryApi" and not any other `ICouponExtQueryApi`.
     */
    @Resource(name = "couponEsQueryApi")
    private ICouponExtQueryApi couponExtQueryApi;

    @Resource
    private ICouponTemplate couponTemplate;

    @Resource
    private IItem itemService;

    @Override
    public List<CouponExtRespDto> queryMemberCoupons(Long memberId, Integer couponRange) {
        return queryMemberCoupons(memberId, couponRange, null);
    }

    @Override
    public List<CouponExtRespDto> queryMemberCoupons(Long memberId, Integer couponRange, List<Integer> couponCategoryList) {
        List<CouponExtRespDto> couponList = Lists.newArrayList();

        // The filters below keep coupons where effective_time <= now < invalid_time, compared
        // against this formatted time string; a coupon whose invalid time equals now is excluded.
        String currentStr = DateUtil.formatDate(DatePattern.DATETIME_PATTERN, new Date());
        List<SqlFilter> sqlFilterList = Lists.newArrayList();
        sqlFilterList.add(SqlFilter.eq("user_id", memberId));
        sqlFilterList.add(SqlFilter.eq("coupon_status", CouponStatusEnum.CREATE.getStatus()));
        sqlFilterList.add(SqlFilter.le("effective_time", currentStr));
        sqlFilterList.add(SqlFilter.gt("invalid_time", currentStr));
        Criteria criteria = new Criteria();
        criteria.setFilters(sqlFilterList);
        String filter = ObjectHelper.bean2Json(criteria);
        // The first page, with size 100, also reports the total page count that drives the loop
        // below.
        PageInfo<CouponExtRespDto> pageInfo = couponExtQueryApi.queryByPage(filter, 1, 100).getData();

        // An empty first page returns the empty list at once, with no further calls.
        if (null == pageInfo || CollectionUtils.isEmpty(pageInfo.getList())) {
            return couponList;
        }

        couponList.addAll(pageInfo.getList());

        // This loop fetches only the pages after the first. For example, 250 coupons give 3 pages,
        // so it requests pages 2 and 3; a page that comes back null or empty is skipped rather
        // than failing the call.
        for(int i = 2; i <= pageInfo.getPages(); i++){
            PageInfo<CouponExtRespDto> indexPageInfo = couponExtQueryApi.queryByPage(filter, i, 100).getData();
            if (null != indexPageInfo && CollectionUtils.isNotEmpty(indexPageInfo.getList())) {
                couponList.addAll(indexPageInfo.getList());
            }
        }

        if (null != couponRange) {
            // The range filter runs after all pages are loaded, so paging counts include coupons
            // of every range; a coupon with a null range never matches.
            couponList = couponList.stream().filter(couponExtRespDto -> couponRange.equals(couponExtRespDto.getCouponRange())).collect(Collectors.toList());
        }

        if (CollectionUtils.isNotEmpty(couponCategoryList)) {
            // Coupons with no attached template are dropped whenever a category list is given.
            couponList = couponList.stream().filter(couponExtRespDto -> {
                if (null != couponExtRespDto.getCouponTemplate() && couponCategoryList.contains(couponExtRespDto.getCouponTemplate().getCouponCategory())) {
                    return true;
                }
                return false;
            }).collect(Collectors.toList());
        }

        return couponList;
    }

    @Override
    public CouponDetailRespDto getById(Long id) {
        CouponExtRespDto couponExtRespDto = couponExtQueryApi.queryById(id).getData();
        if (null == couponExtRespDto) {
            return null;
        }
        CouponTemplateDetailRespDto template = couponTemplate.getDetail(couponExtRespDto.getCouponTemplateId());
        if (null == template) {
            return null;
        }
        CouponDetailRespDto couponDetailRespDto = new CouponDetailRespDto();
        CubeBeanUtils.copyProperties(couponDetailRespDto, couponExtRespDto, new String[]{});

        if (CollectionUtils.isNotEmpty(template.getExchangeItems())) {
            List<ExchangeItemRespDto> exchangeItems = Lists.newArrayList();
            // Each SKU goes through `convert`, which makes an item-detail call and a price call,
            // so a template with 5 SKUs costs 10 remote calls.
            template.getExchangeItems().forEach(exItem -> {
                List<ExchangeItemRespDto> items = exItem
                        .getSkus().stream().map(this::convert).collect(Collectors.toList());
                exchangeItems.addAll(items);
            });
            couponDetailRespDto.setExchangeItems(exchangeItems);
        }

        //设置优惠券使用时间
        setCouponUseTimeDto(couponDetailRespDto, couponExtRespDto);
        return couponDetailRespDto;
    }

    /**
     * 设置优惠券使用时间
     * @param couponRespDto
     * @param couponExtRespDto
     */
    private void setMatchCouponUseTimeDto(MatchCouponRespDto couponRespDto, CouponExtRespDto couponExtRespDto) {
        if (couponRespDto == null) {
            return;
        }
        if (couponExtRespDto == null) {
            return;
        }
        CouponUseTimeDto couponUseTimeDto = new CouponUseTimeDto();
        JSONObject value = new JSONObject();
        value.put("couponUseBeginTime", couponExtRespDto.getEffectiveTime());
        value.put("couponUseEndTime", couponExtRespDto.getInvalidTime());
        couponUseTimeDto.setValue(value);
        // The begin and end times are copied whatever the validity type; only the type code
        // changes, 3 for FOREVER_DATE and 0 for all others.
        if (couponExtRespDto.getValidityType() == CouponValidityTypeEnum.FOREVER_DATE.getType()) {
            couponUseTimeDto.setType(3);
        } else {
            couponUseTimeDto.setType(0);
        }
        couponRespDto.setCouponUseTimeDto(couponUseTimeDto);
    }

    /**
     * 设置优惠券使用时间
     * @param couponRespDto
     * @param couponExtRespDto
     */
    private void setCouponUseTimeDto(CouponRespDto couponRespDto, CouponExtRespDto couponExtRespDto) {
        if (couponRespDto == null) {
            return;
        }
        if (couponExtRespDto == null) {
            return;
        }
        CouponUseTimeDto couponUseTimeDto = new CouponUseTimeDto();
        JSONObject value = new JSONObject();
        value.put("couponUseBeginTime", couponExtRespDto.getEffectiveTime());
        value.put("couponUseEndTime", couponExtRespDto.getInvalidTime());
        couponUseTimeDto.setValue(value);
        if (couponExtRespDto.getValidityType() == CouponValidityTypeEnum.FOREVER_DATE.getType()) {
            couponUseTimeDto.setType(3);
        } else {
            couponUseTimeDto.setType(0);
        }
        couponRespDto.setCouponUseTimeDto(couponUseTimeDto);
    }

    /**
     * Copies the SKU's own fields first, so if the item detail is missing the caller still gets an
     * item with those fields but no image, name, attributes or price.
     */
    private ExchangeItemRespDto convert(CouponItemSkuDto couponItemSkuDto) {
        ExchangeItemRespDto itemRespDto = new ExchangeItemRespDto();
        CubeBeanUtils.copyProperties(itemRespDto, couponItemSkuDto, new String[]{});
        // The second argument names the detail sections to load (attributes, SKUs and media); the
        // image, the SKU match and the item name below depend on them.
        ItemDetailRespDto itemDetail = itemQueryApi.queryItemDetail(couponItemSkuDto.getItemId(), "attributes,sku,medias", null).getData();
        if (null == itemDetail) {
            return itemRespDto;
        }
        // Only the first media entry's path is used as the image.
        String path = CollectionUtils.isEmpty(itemDetail.getItemMediasList()) ? null : itemDetail.getItemMediasList().get(0).getPath1();
        // Finds the SKU by id among the item's SKUs; with no match, attrs stay unset but the name
        // and price are still filled in.
        ItemSkuRespDto sku = itemDetail.getItemSkuList().stream().filter(skuRespDto -> skuRespDto.getId().equals(couponItemSkuDto.getSkuId())).findAny().orElseGet(() -> null);
        itemRespDto.setImgPath(path);
        if (null != sku) {
            // The SKU's attribute JSON string is parsed into a plain map.
            Map<String, Object> attrs = ObjectHelper.Json2Bean(sku.getAttr(), Map.class);
            itemRespDto.setAttrs(attrs);
        }
        itemRespDto.setItemName(itemDetail.getItem().getName());
        BigDecimal price = itemService.queryItemPrice(couponItemSkuDto.getShopId(), couponItemSkuDto.getItemId(), couponItemSkuDto.getSkuId());
        itemRespDto.setSellPrice(price);
        return itemRespDto;
    }
}
