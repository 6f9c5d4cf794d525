/*
 * Serves a shopper's coupons at checkout: it lists the member's currently valid coupons, asks the
 * promotion center which of them fit the order, and computes the total discount for a chosen set
 * of coupons. Matching builds an order-match request from the order lines, adding brand and
 * front-category ids fetched per item. It then splits the member's coupons into usable ones,
 * listed first, and unusable ones. Calculation applies seller coupons before the platform coupon,
 * so each sku's discounted price from one coupon becomes its price for the next. Each coupon's
 * value is split across skus with downward rounding plus a margin correction. Detail lookup maps
 * one coupon and its template into a response with a use-time descriptor.
 */
package com.brasanor.yundt.module.marketing.biz.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.cube.utils.bean.ObjectHelper;
import com.brasanor.cube.utils.enums.DatePattern;
import com.brasanor.eo.SqlFilter;
import com.brasanor.icommerce.utils.BizExceptionHelper;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDetailRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.member.api.common.condition.Criteria;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums.CouponCategoryEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums.CouponHierarchyEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.OrderMatchCouponReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponExtRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponTemplateExtRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.service.query.ICouponExtQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.service.query.ICouponOrderQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.CouponStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.CouponValidityTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.ItemVo;
import com.brasanor.yundt.module.bitem.api.IBCategoryService;
import com.brasanor.yundt.module.bitem.api.IBitemService;
import com.brasanor.yundt.module.marketing.api.ICoupon;
import com.brasanor.yundt.module.marketing.api.ICouponTemplate;
import com.brasanor.yundt.module.marketing.api.common.CouponUseTimeTobDto;
import com.brasanor.yundt.module.marketing.api.dto.request.coupon.CouponCalculateReqDto;
import com.brasanor.yundt.module.marketing.api.dto.request.coupon.CouponItemSkuDto;
import com.brasanor.yundt.module.marketing.api.dto.request.coupon.MatchCouponReqDto;
import com.brasanor.yundt.module.marketing.api.dto.request.coupon.OrderItemReqDto;
import com.brasanor.yundt.module.marketing.api.dto.response.CouponDetailRespDto;
import com.brasanor.yundt.module.marketing.api.dto.response.CouponRespDto;
import com.brasanor.yundt.module.marketing.api.dto.response.ExchangeItemRespDto;
import com.brasanor.yundt.module.marketing.api.dto.response.MatchCouponRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.CouponRangeEnum;
import com.brasanor.yundt.module.marketing.biz.enums.MarketingModuleExcpCode;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.math.BigDecimal;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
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

    /**
     * Promotion-center service that decides which of the member's coupons an order qualifies for;
     * used only by matchAvailable.
     */
    @Resource
    private ICouponOrderQueryApi couponOrderQueryApi;
    /**
     * Item-center query used to load item details (sku, attributes, media) for each order line.
     */
    @Resource
    private IItemQueryApi itemQueryApi;
    @Autowired
    private MarketingModuleHelper marketingModuleHelper;
    /**
     * Promotion-center coupon store, queried by filter page, by id list and by single id.
     */
    @Resource
    private ICouponExtQueryApi couponExtQueryApi;
    /**
     * Resolves a front-category id to its parent category ids, which become the item's category
     * list in the match request.
     */
    @Resource
    private IBCategoryService categoryService;
    @Resource
    private ICouponTemplate couponTemplate;
    @Resource
    private IBitemService itemService;

    /**
     * Fetches the member's live coupons for the requested range and asks the promotion center
     * which coupons fit the order. It then merges the two lists. The result only contains coupons
     * from the member's own list, with usable ones marked status 1 and placed first.
     */
    @Override
    public List<MatchCouponRespDto> matchAvailable(MatchCouponReqDto matchCouponReqDto) {
        Long memberId = marketingModuleHelper.getMemberIdByContext();

        // 匹配可用的用户优惠券
        List<CouponExtRespDto> userCouponList = queryMemberCoupons(memberId, matchCouponReqDto.getCouponRange());
        // 获取获取营销中心匹配可用优惠券请求参数
        OrderMatchCouponReqDto orderMatchCouponReqDto = getOrderMatchCouponReqDto(memberId, matchCouponReqDto);
        logger.info("匹配可用优惠券参数；{}", JSONObject.toJSONString(orderMatchCouponReqDto));
        // The order-match call returns the qualifying coupons together with their availableItems.
        // getMatchCouponList treats an empty or null result as no usable coupons, so every member
        // coupon is then returned as unusable.
        RestResponse<List<CouponExtRespDto>> restResponse = couponOrderQueryApi.orderMatch(orderMatchCouponReqDto);
        List<CouponExtRespDto> usableCouponList = RestResponseHelper.extractData(restResponse);

        List<MatchCouponRespDto> matchCouponList = getMatchCouponList(usableCouponList, userCouponList, matchCouponReqDto);

        return matchCouponList;
    }

    /**
     * Converts each member coupon into a response entry and flags it usable when its id appears in
     * the promotion center's result. Entries keep the member list's order within the usable and
     * the unusable groups.
     */
    private List<MatchCouponRespDto> getMatchCouponList(List<CouponExtRespDto> usableCouponList, List<CouponExtRespDto> userCouponList, MatchCouponReqDto matchCouponReqDto) {
        // The flag lets the loop skip the inner id scan entirely when nothing matched.
        boolean usable = false;
        if (CollectionUtils.isNotEmpty(usableCouponList)) {
            usable = true;
            logger.info("【营销中心匹配到可用优惠券数量：{}】", usableCouponList.size());
        } else {
            logger.info("【营销中心没有匹配到优惠券】");
        }

        // 封装优惠券返回数据
        List<MatchCouponRespDto> disableList = Lists.newArrayList();
        List<MatchCouponRespDto> enableList = Lists.newArrayList();

        // queryMemberCoupons returns a list on every path, so this loop needs no null guard.
        for (CouponExtRespDto couponExtRespDto : userCouponList) {
            MatchCouponRespDto matchCouponRespDto = new MatchCouponRespDto();
            CubeBeanUtils.copyProperties(matchCouponRespDto, couponExtRespDto);
            CouponTemplateExtRespDto template = couponExtRespDto.getCouponTemplate();
            if (null != template) {
                if (null != template.getExtFields()) {
                    // The shared-discount list is stored in the template's extension map under
                    // this key; it stays null when the key is absent.
                    List<Integer> sharedDiscountList = (List<Integer>) template.getExtFields().get("sharedDiscountList");
                    matchCouponRespDto.setSharedDiscountList(sharedDiscountList);
                }
                matchCouponRespDto.setItemRange(template.getItemRange());
                matchCouponRespDto.setCouponCategory(template.getCouponCategory());
            }

            // 设置使用时间
            setMatchCouponUseTimeDto(matchCouponRespDto, couponExtRespDto);


            // 0 means unusable and 1 means usable; only an id match against the promotion center's
            // list raises it to 1.
            int status = 0;
            if (usable) {
                for (CouponExtRespDto usableCoupon : usableCouponList) {
                    // This is a nested scan by coupon id, costing member coupons × usable coupons
                    // comparisons. The matched coupon's availableItems carry string item ids,
                    // which are parsed to Long, e.g. "1001" becomes 1001L.
                    if (usableCoupon.getId().equals(couponExtRespDto.getId())) {
                        // 适用的商品
                        List<Long> usableItemList = usableCoupon.getAvailableItems().stream().map(itemVo -> Long.valueOf(itemVo.getItemId())).collect(Collectors.toList());
                        matchCouponRespDto.setUsableItemIds(usableItemList);
                        status = 1;
                    }
                }
            }

            // 优惠券可用状态
            matchCouponRespDto.setStatus(status);
            // The request's shop id is stamped on every entry, usable or not.
            matchCouponRespDto.setShopId(matchCouponReqDto.getShopId());
            if (status == 1) {
                enableList.add(matchCouponRespDto);
            } else {
                disableList.add(matchCouponRespDto);
            }
        }

        if (CouponRangeEnum.PLATFORM.getKey().equals(matchCouponReqDto.getCouponRange())) {
            logger.info("【下单可用平台券数量：{}】", enableList.size());
        } else if (CouponRangeEnum.SELLER.getKey().equals(matchCouponReqDto.getCouponRange())) {
            logger.info("【下单可用商家券数量：{}】", enableList.size());
        }

        // Appending the disabled entries after the enabled ones puts every usable coupon ahead of
        // every unusable one.
        enableList.addAll(disableList);
        return enableList;
    }

    /**
     * Builds the order-match request. Each order line costs one item-detail call plus one category
     * call per front directory, so large orders mean many remote calls.
     */
    private OrderMatchCouponReqDto getOrderMatchCouponReqDto(Long memberId, MatchCouponReqDto matchCouponReqDto) {
        OrderMatchCouponReqDto orderMatchCouponReqDto = new OrderMatchCouponReqDto();
        // The GENERAL hierarchy and the current time are fixed here; the promotion center judges
        // validity against this order date.
        orderMatchCouponReqDto.setHierarchy(CouponHierarchyEnum.GENERAL.getHierarchy());
        orderMatchCouponReqDto.setOrderDate(new Date());
        orderMatchCouponReqDto.setMemberId(memberId);
        orderMatchCouponReqDto.setOrderAmount(matchCouponReqDto.getTotalAmount());
        List<ItemVo> itemVos = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(matchCouponReqDto.getItemList())) {
            for (OrderItemReqDto item : matchCouponReqDto.getItemList()) {
                // Requests sku and attribute data; the attributes are needed by getFrontDirIdList
                // to find the front-category ids.
                ItemDetailRespDto itemDetail = itemQueryApi.queryItemDetail(item.getItemId(),
                        "sku,attributes", null).getData();
                ItemRespDto itemRespDto = itemDetail.getItem();
                ItemVo itemVo = new ItemVo();
                itemVo.setItemId(item.getItemId().toString());
                itemVo.setShopId(item.getShopId().toString());
                // The brand is sent as a one-element list, and only when the item has a brand id.
                if (null != itemRespDto.getBrandId()) {
                    itemVo.setItemBrands(Lists.newArrayList(itemRespDto.getBrandId()));
                }
                // 可用商品的前台树id
                itemVo.setItemCategory(getFrontDirIdList(itemDetail));
                itemVo.setNum(item.getItemNum());
                // Price is the per-unit sell price and num the quantity, as supplied by the
                // caller.
                itemVo.setPrice(item.getSellPrice());
                itemVos.add(itemVo);
            }
        }

        orderMatchCouponReqDto.setItemVos(itemVos);
        return orderMatchCouponReqDto;
    }

    /***
     * 获取ItemDetailRespDto的frontDirList属性，并根据该属性的各个元素的父级目录批量添加到allDirList中
     * @param itemDetailRespDto
     * @return
     */
    private List<Long> getFrontDirIdList(ItemDetailRespDto itemDetailRespDto) {
        // dirList stays null when the item has no attributes or parsing fails, which yields an
        // empty result.
        List<Long> dirList = null;
        if (CollectionUtils.isNotEmpty(itemDetailRespDto.getItemAttributesList())) {
            try {
                // Only the first attributes entry is read; its JSON must hold a "frontDirList"
                // array of numeric ids.
                JSONObject jsonObject = JSON.parseObject(itemDetailRespDto.getItemAttributesList().get(0).getAttrs());
                dirList = JSON.parseArray(jsonObject.getString("frontDirList"), Long.class);
            } catch (Exception e) {
                logger.error("前台类目解析错误", e);
            }
        }

        List<Long> allDirList = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(dirList)) {
            // TODO 优化为批量获取父级类目
            for (Long dirId : dirList) {
                // Each directory's parent list is appended in order. Duplicates shared by several
                // directories are not removed, and a never-null list is returned.
                List<Long> parentIdList = categoryService.getDirListParent(dirId);
                if (CollectionUtils.isNotEmpty(parentIdList)) {
                    allDirList.addAll(parentIdList);
                }
            }
        }
        return allDirList;
    }

    /**
     * Same query with no category restriction.
     */
    @Override
    public List<CouponExtRespDto> queryMemberCoupons(Long memberId, Integer couponRange) {
        return queryMemberCoupons(memberId, couponRange, null);
    }

    /**
     * Loads every unused coupon of the member that is in effect now. The range and category
     * filters are applied in memory after all pages are fetched.
     */
    @Override
    public List<CouponExtRespDto> queryMemberCoupons(Long memberId, Integer couponRange, List<Integer> couponCategoryList) {
        List<CouponExtRespDto> couponList = Lists.newArrayList();

        // The current time is formatted as a date-time string so it can be compared against the
        // stored time columns.
        String currentStr = DateUtil.formatDate(DatePattern.DATETIME_PATTERN, new Date());

        // 只查询未使用,已生效,未过期的优惠券
        List<SqlFilter> sqlFilterList = Lists.newArrayList();
        sqlFilterList.add(SqlFilter.eq("user_id", memberId));
        sqlFilterList.add(SqlFilter.eq("coupon_status", CouponStatusEnum.CREATE.getStatus()));
        // Together with the next filter this keeps coupons whose window satisfies effective_time
        // <= now < invalid_time.
        sqlFilterList.add(SqlFilter.le("effective_time", currentStr));
        sqlFilterList.add(SqlFilter.gt("invalid_time", currentStr));
        Criteria criteria = new Criteria();
        criteria.setFilters(sqlFilterList);
        String filter = ObjectHelper.bean2Json(criteria);
        // Page 1 is fetched with 100 rows per page; its page count drives the loop below.
        PageInfo<CouponExtRespDto> pageInfo = couponExtQueryApi.queryByPage(filter, 1, 100).getData();

        // A null page or an empty first page returns an empty mutable list, never null.
        if (Objects.isNull(pageInfo) || CollectionUtils.isEmpty(pageInfo.getList())) {
            return couponList;
        }

        couponList.addAll(pageInfo.getList());
        // Pages 2..n are fetched one by one; a null or empty page is skipped without stopping the
        // loop.
        for (int i = 2; i <= pageInfo.getPages(); i++) {
            PageInfo<CouponExtRespDto> indexPageInfo = couponExtQueryApi.queryByPage(filter, i, 100).getData();
            if (null != indexPageInfo && CollectionUtils.isNotEmpty(indexPageInfo.getList())) {
                couponList.addAll(indexPageInfo.getList());
            }
        }

        // A null range keeps coupons of every range.
        if (null != couponRange) {
            couponList = couponList.stream().filter(couponExtRespDto -> couponRange.equals(couponExtRespDto.getCouponRange())).collect(Collectors.toList());
        }

        // A null or empty category list disables this filter; when it is applied, coupons without
        // a template are dropped.
        if (CollectionUtils.isNotEmpty(couponCategoryList)) {
            couponList = couponList.stream().filter(couponExtRespDto -> {
                if (null != couponExtRespDto.getCouponTemplate() &&
                        couponCategoryList.contains(couponExtRespDto.getCouponTemplate().getCouponCategory())) {
                    return true;
                }
                return false;
            }).collect(Collectors.toList());
        }

        return couponList;
    }

    /**
     * Returns the combined discount of several coupons, each applied to its own item list. An
     * empty or null input gives zero.
     */
    @Override
    public BigDecimal calculate(List<CouponCalculateReqDto> couponInfoList) {
        if (CollectionUtils.isEmpty(couponInfoList)) {
            return BigDecimal.ZERO;
        }
        // 将优惠券排序，平台优惠券下标在最后
        LinkedHashMap<Long, CouponExtRespDto> couponMap = sortConpon(couponInfoList);
        // 转换map，方便后续通过couponId查找
        Map<Long, CouponCalculateReqDto> couponInfoMap = couponInfoList.stream()
                .collect(Collectors.toMap(couponCalculateReqDto -> couponCalculateReqDto.getCouponId(), e -> e, (c1, c2) -> c2));
        // 总的优惠金额
        BigDecimal discountTotalAmount = BigDecimal.ZERO;
        // 存放进过优惠后的ItemVo
        List<ItemVo> disccountedItems = Lists.newArrayList();
        // The keys follow sortConpon's order, so seller coupons run first and the platform coupon
        // last. Each coupon therefore discounts prices already lowered by earlier coupons.
        for (Long couponId : couponMap.keySet()) {
            CouponExtRespDto coupon = couponMap.get(couponId);
            // 获取orderItemReqDtos准备开始进行优惠计算
            List<OrderItemReqDto> orderItemReqDtos = couponInfoMap.get(couponId).getItemList();
            // Each line becomes a fresh ItemVo with its sell price; skuId, itemId and shopId must
            // be non-null here.
            List<ItemVo> itemVos = orderItemReqDtos.stream().map(orderItemReqDto -> {
                ItemVo itemVo = new ItemVo();
                itemVo.setItemId(orderItemReqDto.getItemId().toString());
                itemVo.setSkuId(orderItemReqDto.getSkuId().toString());
                itemVo.setShopId(orderItemReqDto.getShopId().toString());
                itemVo.setPrice(orderItemReqDto.getSellPrice());
                itemVo.setNum(orderItemReqDto.getItemNum());
                return itemVo;
            }).collect(Collectors.toList());
            // 已被前面优惠券优惠过的商品，以优惠后价格继续计算
            itemVos.forEach(itemVo -> {
                // A sku already discounted by an earlier coupon takes that discounted price as its
                // new base. The match needs both sku and shop, and the last matching entry wins,
                // which is the most recent coupon's result. Example: a seller coupon lowers a sku
                // from 100.00 to 90.00, so the platform coupon then splits its value on 90.00.
                disccountedItems.forEach(
                        disaccountedItemVo -> {
                            if (itemVo.getSkuId().equals(disaccountedItemVo.getSkuId()) && itemVo.getShopId().equals(disaccountedItemVo.getShopId())) {
                                itemVo.setPrice(disaccountedItemVo.getDiscountPrice());
                                itemVo.setExtendsAttribute(disaccountedItemVo.getExtendsAttribute());
                            }
                        }
                );
            });
            CouponTemplateExtRespDto couponTemplate = coupon.getCouponTemplate();
            // A coupon whose template is missing aborts the whole calculation with a business
            // error.
            if (null == couponTemplate) {
                BizExceptionHelper.throwBizException(MarketingModuleExcpCode.COUPON_INFO_INVALID);
            }
            BigDecimal discountAmount = calculateItemDiscountPrice(itemVos, couponTemplate);
            discountTotalAmount = discountTotalAmount.add(discountAmount);
            // The discounted items are appended rather than replaced, so later coupons find the
            // newest price through the last-match rule above.
            disccountedItems.addAll(itemVos);
        }

        // The sum is truncated to cents; per-coupon amounts are already at two decimals, so this
        // mainly fixes the scale.
        return discountTotalAmount.setScale(2, BigDecimal.ROUND_DOWN);
    }

    /***
     * 获取单个优惠券的优惠金额
     * @param itemVoList
     * @param couponTemplate
     * @return
     */
    private BigDecimal calculateItemDiscountPrice(List<ItemVo> itemVoList, CouponTemplateExtRespDto couponTemplate) {
        // 转换为Map方便通过skuId查找ItemVo
        Map<String, ItemVo> itemVoMap = itemVoList.stream().collect(Collectors.toMap(
                ItemVo::getSkuId,
                e -> e,
                (itemFirst, itemNext) -> itemFirst));
        // 记录<每个skuId， 优惠前总金额>
        Map<String, BigDecimal> skuTotalAmountMap = Maps.newHashMap();
        // 商品优惠前的总金额
        BigDecimal itemTotalAmount = BigDecimal.ZERO;
        // Builds price × quantity per sku and the order total that the fixed-amount split divides
        // by.
        for (ItemVo itemVo : itemVoList) {
            BigDecimal skuTotalAmount = itemVo.getPrice().multiply(BigDecimal.valueOf(itemVo.getNum()));
            skuTotalAmountMap.put(itemVo.getSkuId(), skuTotalAmount);
            itemTotalAmount = itemTotalAmount.add(skuTotalAmount);
        }

        // 累计优惠的总金额
        BigDecimal totalDiscountAmount = BigDecimal.ZERO;
        // 优惠码总金额
        BigDecimal couponAmount = BigDecimal.ZERO;
        // 最后一个ItemVo，用于追加优惠差额
        ItemVo marginItemVo = null;
        // HashMap iteration order is unspecified, so the margin sku chosen below is whichever
        // non-clamped sku the map yields last.
        for (Map.Entry<String, BigDecimal> entry : skuTotalAmountMap.entrySet()) {
            String skuId = entry.getKey();
            ItemVo itemVo = itemVoMap.get(skuId);
            // 优惠前每个单品的总金额
            BigDecimal skuTotalAmount = entry.getValue();
            // 当前单品需要优惠的金额
            BigDecimal shareAmount = BigDecimal.ZERO;
            // 当前单品实际扣减的优惠金额
            BigDecimal actualAmount = BigDecimal.ZERO;

            // Fixed-amount coupon: each sku's share is its fraction of the total, cut to 4
            // decimals, times the coupon value, cut to cents. Example: A is 10.00×3 = 30, B is
            // 40.00×1 = 40, the total is 70 and the coupon is 10. A's rate is 0.4285, giving a
            // share of 4.28, and B's rate is 0.5714, giving a share of 5.71.
            if (CouponCategoryEnum.QUOTA_CASH.getCategory().equals(couponTemplate.getCouponCategory())) {
                // 计算当前单品总价占订单总额的比例，再乘以优惠码总金额，得到当前单品需要优惠的金额
                BigDecimal skuAoumtRate = skuTotalAmount.divide(itemTotalAmount, 4, BigDecimal.ROUND_DOWN);
                shareAmount = skuAoumtRate.multiply(couponTemplate.getCouponValue())
                        .setScale(2, BigDecimal.ROUND_DOWN);
                // For fixed-amount coupons the target is the full face value, whatever the per-sku
                // rounding loses.
                couponAmount = couponTemplate.getCouponValue();
            } else if (CouponCategoryEnum.DISCOUNT.getCategory().equals(couponTemplate.getCouponCategory())) {
                // 计算当前单品优惠金额
                // 折扣优惠金额
                BigDecimal discountRate = BigDecimal.ONE.subtract(couponTemplate.getCouponValue()
                        .divide(BigDecimal.TEN, 4, BigDecimal.ROUND_DOWN));
                // Discount coupon: the coupon value is read on a scale of ten, so 8 gives a rate
                // of 1 - 0.8 = 0.2. Example: 9.99 × 3 = 29.97, and 29.97 × 0.2 = 5.994, which is
                // cut to 5.99.
                shareAmount = skuTotalAmount.multiply(discountRate)
                        .setScale(2, BigDecimal.ROUND_DOWN);
                // For discount coupons the target is the sum of the rounded per-sku shares.
                couponAmount = couponAmount.add(shareAmount);
            } else {
                // Any other coupon category stops the calculation.
                throw new BizException("不支持的优惠类型！");
            }

            // 每件商品当前优惠金额
            BigDecimal eachShareAmount = shareAmount
                    .divide(BigDecimal.valueOf(itemVo.getNum()), 2, BigDecimal.ROUND_DOWN);
            // The share is spread per unit and cut to cents. Continuing the examples, A gives
            // 4.28/3 = 1.42, leaving 8.58, and the 9.99 sku gives 5.99/3 = 1.99, leaving 8.00.
            BigDecimal discountPrice = itemVo.getPrice().subtract(eachShareAmount);
            // This branch runs when the discounted price would be negative. The unit price is then
            // floored at zero and the per-unit discount capped at the full price, and such a sku
            // is never chosen to absorb the margin.
            if (BigDecimal.ZERO.compareTo(discountPrice) == 1) {
                discountPrice = BigDecimal.ZERO;
                eachShareAmount = itemVo.getPrice();
            } else {
                marginItemVo = itemVo;
            }
            itemVo.setDiscountPrice(discountPrice);
            logger.info("skuId：{}，优惠后价格:{}， 每件优惠金额:{}", itemVo.getSkuId(), itemVo.getDiscountPrice(), eachShareAmount);
            // 单个商品优惠总金额
            actualAmount = eachShareAmount.multiply(BigDecimal.valueOf(itemVo.getNum()));
            // Per-unit discount × quantity, e.g. 1.42 × 3 = 4.26 for A and 5.71 for B, giving 9.97
            // in total.
            totalDiscountAmount = totalDiscountAmount.add(actualAmount);
        }
        // Rounding leaves the total short of the target, here 10 - 9.97 = 0.03 (or 5.99 - 5.97 =
        // 0.02 in the discount example). The shortfall is pushed onto one sku so the coupon yields
        // its full amount.
        if (couponAmount.compareTo(totalDiscountAmount) == 1 && null != marginItemVo) {
            BigDecimal marginAmount = couponAmount.subtract(totalDiscountAmount);
            BigDecimal marginNum = BigDecimal.valueOf(marginItemVo.getNum());
            BigDecimal marginPayable = marginItemVo.getDiscountPrice().multiply(marginNum);
            // The margin cannot exceed what is still payable on that sku, price × quantity.
            if (marginAmount.compareTo(marginPayable) == 1) {
                marginAmount = marginPayable;
            }
            // The margin is spread per unit, rounding up and flooring at zero. Example: B has one
            // unit, so 34.29 becomes 34.26; A has three units, so 0.03/3 = 0.01 and 8.58 becomes
            // 8.57.
            marginItemVo.setDiscountPrice(marginItemVo.getDiscountPrice()
                    .subtract(marginAmount.divide(marginNum, 2, BigDecimal.ROUND_UP)).max(BigDecimal.ZERO));
            logger.info("优惠差额={}，追加到sku={}", marginAmount, marginItemVo.getSkuId());
            // The whole margin is counted, so the example returns 10.00.
            totalDiscountAmount = totalDiscountAmount.add(marginAmount);
        }
        logger.info("优惠券名称：{}，优惠金额:{}",
                couponTemplate.getCouponName(), totalDiscountAmount);
        return totalDiscountAmount;
    }

    /***
     * 对优惠券进行排序
     * @param couponInfoList
     * @return
     */
    private LinkedHashMap<Long, CouponExtRespDto> sortConpon(List<CouponCalculateReqDto> couponInfoList) {
        // Orders the coupons seller-first with the platform coupon last, loading each coupon with
        // its template. Coupons whose range is neither platform nor seller are left out of the
        // result.
        LinkedHashMap<Long, CouponExtRespDto> couponMap = new LinkedHashMap<>();
        CouponExtRespDto platformCoupon = null;

        for (CouponCalculateReqDto couponCalculateReqDto : couponInfoList) {
            // One remote lookup per coupon; a missing coupon or template throws and aborts the
            // calculation.
            RestResponse<List<CouponExtRespDto>> restResponse = couponExtQueryApi.queryByIds(Lists.newArrayList(couponCalculateReqDto.getCouponId()));
            CouponExtRespDto coupon = CollectionUtils.isEmpty(restResponse.getData()) ? null : restResponse.getData().get(0);
            if (null == coupon || null == coupon.getCouponTemplate()) {
                throw new BizException("优惠券信息错误");
            }
            // Only one platform coupon is kept: if several are passed, the last one in the list
            // replaces the earlier ones.
            if (CouponRangeEnum.PLATFORM.getKey().equals(coupon.getCouponTemplate().getCouponRange())) {
                platformCoupon = coupon;
            } else if (CouponRangeEnum.SELLER.getKey().equals(coupon.getCouponTemplate().getCouponRange())) {
                // Seller coupons are keyed by the request's coupon id, in request order.
                couponMap.put(couponCalculateReqDto.getCouponId(), coupon);
            }
        }

        // The platform coupon is inserted after all seller coupons, keyed by its own id, which
        // puts it last in the LinkedHashMap.
        if (null != platformCoupon) {
            couponMap.put(platformCoupon.getId(), platformCoupon);
        }
        return couponMap;
    }

    private BigDecimal getExtendsAttribute(String key, ItemVo itemVo) {
        Map<String, Object> extendMap = itemVo.getExtendsAttribute();
        BigDecimal amount = (BigDecimal) extendMap.get(key);
        return amount == null ? BigDecimal.ZERO : amount;
    }

    private void setExtendsAttribute(String key, ItemVo itemVo, BigDecimal amount) {
        Map<String, Object> extendMap = itemVo.getExtendsAttribute();
        if (null == extendMap) {
            extendMap = Maps.newHashMap();
        }
        extendMap.put(key, amount);
    }

    /**
     * Loads one coupon and maps it to a detail response; it returns null when the coupon does not
     * exist.
     */
    @Override
    public CouponDetailRespDto getById(Long id) {
        CouponExtRespDto couponExtRespDto = couponExtQueryApi.queryById(id).getData();
        if (null == couponExtRespDto) {
            return null;
        }
        CouponDetailRespDto couponDetailRespDto = new CouponDetailRespDto();
        CubeBeanUtils.copyProperties(couponDetailRespDto, couponExtRespDto);
        // The usable window is the coupon's effective and invalid times.
        couponDetailRespDto.setCouponUseBeginTime(couponExtRespDto.getEffectiveTime());
        couponDetailRespDto.setCouponUseEndTime(couponExtRespDto.getInvalidTime());

        // Category, remark, item range and coupon range come from the template and stay unset when
        // it is missing.
        if (Objects.nonNull(couponExtRespDto.getCouponTemplate())) {
            couponDetailRespDto.setCouponCategory(couponExtRespDto.getCouponTemplate().getCouponCategory());
            couponDetailRespDto.setRemark(couponExtRespDto.getCouponTemplate().getRemark());
            couponDetailRespDto.setItemRange(couponExtRespDto.getCouponTemplate().getItemRange());
            couponDetailRespDto.setCouponRange(couponExtRespDto.getCouponTemplate().getCouponRange());
        }
        // CouponDetailRespDto is passed as a CouponRespDto so it can share this use-time mapping.
        setCouponUseTimeDto(couponDetailRespDto, couponExtRespDto);

        return couponDetailRespDto;
    }

    /**
     * Attaches a use-time descriptor whose value holds the begin and end times. A null argument
     * leaves the response unchanged.
     */
    private void setMatchCouponUseTimeDto(MatchCouponRespDto couponRespDto, CouponExtRespDto couponExtRespDto) {
        if (couponRespDto == null) {
            return;
        }
        if (couponExtRespDto == null) {
            return;
        }

        CouponUseTimeTobDto couponUseTimeTobDto = new CouponUseTimeTobDto();
        JSONObject value = new JSONObject();
        value.put("couponUseBeginTime", couponExtRespDto.getEffectiveTime());
        value.put("couponUseEndTime", couponExtRespDto.getInvalidTime());

        couponUseTimeTobDto.setValue(value);

        // Type 3 marks a coupon with FOREVER_DATE validity, and type 0 any other validity.
        if(couponExtRespDto.getValidityType() == CouponValidityTypeEnum.FOREVER_DATE.getType()){
            couponUseTimeTobDto.setType(3);
        } else {
            couponUseTimeTobDto.setType(0);
        }
        couponRespDto.setCouponUseTimeDto(couponUseTimeTobDto);
    }

    /**
     * Same mapping as setMatchCouponUseTimeDto, applied to the coupon response type used by
     * getById.
     */
    private void setCouponUseTimeDto(CouponRespDto couponRespDto, CouponExtRespDto couponExtRespDto) {
        if (couponRespDto == null) {
            return;
        }
        if (couponExtRespDto == null) {
            return;
        }

        CouponUseTimeTobDto couponUseTimeTobDto = new CouponUseTimeTobDto();
        JSONObject value = new JSONObject();
        value.put("couponUseBeginTime", couponExtRespDto.getEffectiveTime());
        value.put("couponUseEndTime", couponExtRespDto.getInvalidTime());

        couponUseTimeTobDto.setValue(value);

        if(couponExtRespDto.getValidityType() == CouponValidityTypeEnum.FOREVER_DATE.getType()){
            couponUseTimeTobDto.setType(3);
        } else {
            couponUseTimeTobDto.setType(0);
        }
        couponRespDto.setCouponUseTimeDto(couponUseTimeTobDto);
    }

    private ExchangeItemRespDto convert(CouponItemSkuDto couponItemSkuDto) {
        ExchangeItemRespDto itemRespDto = new ExchangeItemRespDto();

        CubeBeanUtils.copyProperties(itemRespDto, couponItemSkuDto);
        ItemDetailRespDto itemDetail = itemQueryApi.queryItemDetail(couponItemSkuDto.getItemId(),
                "attributes,sku,medias", null).getData();

        if (null == itemDetail) {
            return itemRespDto;
        }

        String path = CollectionUtils.isEmpty(itemDetail.getItemMediasList()) ? null : itemDetail.getItemMediasList().get(0).getPath1();
        ItemSkuRespDto sku = itemDetail.getItemSkuList().stream().filter(skuRespDto -> skuRespDto.getId().equals(couponItemSkuDto.getSkuId()))
                .findAny().orElseGet(() -> null);
        itemRespDto.setImgPath(path);

        if (null != sku) {
            Map<String, Object> attrs = ObjectHelper.Json2Bean(sku.getAttr(), Map.class);
            itemRespDto.setAttrs(attrs);
        }

        itemRespDto.setItemName(itemDetail.getItem().getName());

        BigDecimal price = itemService.queryItemPrice(couponItemSkuDto.getShopId(), couponItemSkuDto.getItemId(), couponItemSkuDto.getSkuId());
        itemRespDto.setSellPrice(price);
        return itemRespDto;
    }
}
