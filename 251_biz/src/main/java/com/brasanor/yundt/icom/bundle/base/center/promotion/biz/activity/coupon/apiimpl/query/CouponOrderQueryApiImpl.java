/*
 * Selects which of a member's coupons in CREATE status can apply to an order and returns them,
 * each trimmed to the order items it may cover. orderMatch loads those coupons and their templates
 * in one batch. It then passes the list through a fixed chain of filters: hierarchy, validity
 * time, shop, catalog, brand and amount. Before the shop filter each coupon gets its own list of
 * the order's items in availableItems, and the shop, catalog, brand and item checks shrink that
 * list in place, so the amount check sums only what survived. The shop check may call the shop
 * query API once per order shop to read its manage type.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.apiimpl.query;

import com.alibaba.fastjson.JSON;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopQueryDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums.CouponHierarchyEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums.CouponTemplateShopTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.OrderMatchCouponReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponExtRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponMoneyOffDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponTemplateBrandDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponTemplateExtRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponTemplateItemDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponTemplateShopDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.service.query.ICouponOrderQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.CouponStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.CouponValidityTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBizException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProExceptionCode;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.ItemVo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service.query.IConditionExtQueryService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.config.CouponConfig;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.ICouponTemplateExtQueryService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.query.ICouponExtQueryService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.condition.bestore.CouponMoneyOffCondition;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 描述:优惠卷下单选择器
 */
@Service("couponOrderQueryApi")
public class CouponOrderQueryApiImpl implements ICouponOrderQueryApi {

    private Logger logger = LoggerFactory.getLogger(this.getClass());

    @Autowired
    private ICouponExtQueryService couponExtQueryService;
    @Autowired
    private ICouponTemplateExtQueryService couponTemplateExtQueryService;
    @Autowired
    private IConditionExtQueryService conditionExtQueryService;
    @Autowired
    private CouponConfig couponConfig;

    /**
     * Used only by getShopRangeType, which looks up each order shop's manage type for the online
     * and offline shop ranges.
     */
    @Autowired
    private IShopQueryApi shopQueryApi;

    /**
     * Returns the coupons that survive every filter; an empty result is a normal outcome. The
     * user's coupons and the template map are fetched before the item check below, so those reads
     * happen even for a request that is then rejected.
     */
    @Override
    public RestResponse<List<CouponExtRespDto>> orderMatch(OrderMatchCouponReqDto orderMatchCouponReqDto) {
        //查询用户关联优惠卷
        List<CouponExtRespDto> list = couponExtQueryService.listByUserId(orderMatchCouponReqDto.getMemberId(), CouponStatusEnum.CREATE.getStatus());
        // 查询模板ids
        List<Long> couponTemplateIds = list.stream().map(CouponExtRespDto::getCouponTemplateId).distinct().collect(Collectors.toList());
        // 批量查询模板信息
        Map<Long, CouponTemplateExtRespDto> couponTemplateExtRespDtoMap = couponTemplateExtQueryService.listByIds2Map(couponTemplateIds);
        //订单时间
        Date orderDate = orderMatchCouponReqDto.getOrderDate();
        //订单商品
        List<ItemVo> orderItemList = CollectionUtils.isEmpty(orderMatchCouponReqDto.getItemVos()) ? Collections.emptyList() : orderMatchCouponReqDto.getItemVos();

        // A null or empty item list becomes an empty list above and ends the call here with
        // ORDER_ITEM_NOT_ALLOW_EMPTY_ERR, before any filter runs.
        if (CollectionUtils.isEmpty(orderItemList)) {
            throw new ProBizException(ProExceptionCode.ORDER_ITEM_NOT_ALLOW_EMPTY_ERR);
        }

        // 过滤使用层级
        if (orderMatchCouponReqDto.getHierarchy() != null && CollectionUtils.isNotEmpty(list)) {
            // When a hierarchy is requested only coupons whose own hierarchy equals it are kept;
            // with no hierarchy on the request every level goes on to the later filters.
            logger.info("过滤使用层级, hierarchy={}", orderMatchCouponReqDto.getHierarchy());
            list = list.stream().filter(couponExtRespDto -> couponExtRespDto.getHierarchy().equals(orderMatchCouponReqDto.getHierarchy())).collect(Collectors.toList());
        }

        // 校验有效期限
        list = filterCouponTime(list, orderDate, couponTemplateExtRespDtoMap);

        // 设置可用商品
        preSetCouponAvailableItem(list, orderItemList);

        // 验证商铺范围
        list = filterCouponShop(list, orderMatchCouponReqDto, couponTemplateExtRespDtoMap);

        // 验证品类范围
        list = filterCouponCatalog(list, orderMatchCouponReqDto, couponTemplateExtRespDtoMap);

        // 验证品牌范围
        list = filterCouponBrand(list, orderMatchCouponReqDto, couponTemplateExtRespDtoMap);

        // 校验金额
        list = filterCouponAmount(list, orderMatchCouponReqDto, couponTemplateExtRespDtoMap);

        return new RestResponse<>(list);
    }

    /**
     * Gives every coupon a separate, newly created list filled from the order items via
     * CubeBeanUtils.copyCollection, so removeIf calls that narrow one coupon's availableItems
     * leave the other coupons' lists untouched. It runs after filterCouponTime and before the shop
     * filter, which rejects coupons with no available items.
     */
    private void preSetCouponAvailableItem(List<CouponExtRespDto> list, List<ItemVo> itemVos) {

        // A null coupon list or item list leaves every coupon's availableItems as it was.
        if (list == null || itemVos == null) {
            return;
        }
        list.forEach(n -> {
            List<ItemVo> tempItemVos = Lists.newArrayList();
            CubeBeanUtils.copyCollection(tempItemVos, itemVos, ItemVo.class);
            n.setAvailableItems(tempItemVos);
        });

    }

    /**
     * 校验商品信息
     *
     * @param couponExtRespDto
     * @return
     */
    private boolean validateItem(CouponExtRespDto couponExtRespDto,
                                 OrderMatchCouponReqDto orderMatchCouponReqDto,
                                 CouponTemplateExtRespDto couponTemplateExtRespDto) {
        //优惠卷模板下商品
        List<String> couponItemCodeList = couponTemplateExtRespDto.getCouponItemList().stream()
                .filter(n -> n.isEffective()).map(CouponTemplateItemDto::getItemCode).collect(Collectors.toList());

        // Only effective template items count; if none are configured the coupon has no item
        // restriction and passes without narrowing availableItems or checking the request's order
        // amount.
        if (CollectionUtils.isEmpty(couponItemCodeList)) {
            logger.info("校验优惠券, 优惠券模板没有配置商品，无需过滤, couponCode={}", couponExtRespDto.getCouponCode());
            return true;
        }

        //订单商品编号集合
        List<String> orderItemCodes = orderMatchCouponReqDto.getItemVos().stream().map(ItemVo::getItemId).collect(Collectors.toList());

        // The match below uses the full request item list, not the coupon's availableItems already
        // narrowed by the shop, catalog and brand filters.
        if (CollectionUtils.isEmpty(orderItemCodes)) {
            logger.info("校验优惠券, 订单商品不存在, couponCode={}, orderItemCodes={}", couponExtRespDto.getCouponCode(), orderItemCodes);
            return false;
        }

        // Becomes true as soon as one order item code is in the template list, and the break then
        // stops the scan. Example: template codes [A, B] and order codes [C, A] give false after C
        // and true after A.
        boolean isIncludeItem = false;

        for (String itemCode : orderItemCodes) {
            if (isIncludeItem) {
                break;
            }
            isIncludeItem = couponItemCodeList.contains(itemCode);
        }

        if (!isIncludeItem) {
            logger.info("校验优惠券, 不在商品范围内, couponCode={}, orderItemCodes={}", couponExtRespDto.getCouponCode(), orderItemCodes);
            return false;
        }

        /** 减去不满足的商品 */
        if (orderMatchCouponReqDto.getOrderAmount() != null
                && orderMatchCouponReqDto.getOrderAmount().compareTo(couponExtRespDto.getAmount()) >= 0) {
            // Passing needs a non-null request order amount at least the coupon's face amount,
            // such as 100 against 20; availableItems then keeps only template items, so with
            // template [A, B] an available list [A, C] shrinks to [A]. A null order amount fails
            // the coupon.
            couponExtRespDto.getAvailableItems().removeIf(n -> !couponItemCodeList.contains(n.getItemId()));
            return true;
        } else {
            logger.info("校验优惠券订单金额可用不满足条件，优惠券编号：{}， 订单金额：{}", couponExtRespDto.getCouponCode(), orderMatchCouponReqDto.getOrderAmount());
            return false;
        }
    }

    /**
     * 校验订单最低可用金额，优惠券面值
     *
     * @param couponExtRespDto
     * @param couponTemplateExtRespDto
     * @return
     */
    public boolean checkAmount(CouponExtRespDto couponExtRespDto, CouponTemplateExtRespDto couponTemplateExtRespDto) {
        //订单总额
        BigDecimal orderAmount = BigDecimal.ZERO;
        // The total is price times num summed over the coupon's remaining availableItems, not the
        // request's order amount; items 30 × 2 and 15 × 1 give 75, and an empty list gives zero.
        for (ItemVo itemVo : couponExtRespDto.getAvailableItems()) {
            orderAmount = orderAmount.add(itemVo.getPrice().multiply(new BigDecimal(itemVo.getNum())));
        }
        // Whether the minimum spend is met is decided by CouponMoneyOffCondition from the total,
        // the coupon category and the template's money-off settings.
        CouponMoneyOffDto couponMoneyOffDto = couponTemplateExtRespDto.getCouponMoneyOffDto();
        // 校验是否满足最低可用金额
        boolean judgeMoney = CouponMoneyOffCondition.judgeMoneyOffCondition(orderAmount, couponTemplateExtRespDto.getCouponCategory(), couponMoneyOffDto);
        // A failed minimum-spend check returns before the face-value comparison; otherwise the
        // item total must also reach the coupon's face value, so a total of 75 passes a face value
        // of 50 and fails one of 80.
        if (!judgeMoney) {
            return judgeMoney;
        }
        // 校验订单是否大于优惠券面值
        if (orderAmount.compareTo(couponExtRespDto.getAmount()) >= 0) {
            return true;
        }

        return false;
    }

    /**
     * 判断优惠券是否在使用时间范围内
     *
     * @param list
     * @param orderDate
     * @param couponTemplateExtRespDtoMap
     * @return
     */
    private List<CouponExtRespDto> filterCouponTime(List<CouponExtRespDto> list,
                                                    Date orderDate,
                                                    Map<Long, CouponTemplateExtRespDto> couponTemplateExtRespDtoMap) {
        // With no order date or no coupons the list comes back unfiltered and no template or range
        // is attached here; filterCouponAmount attaches the template again for the survivors.
        if (orderDate != null && CollectionUtils.isNotEmpty(list)) {
            logger.info("判断是否在使用时间范围内, orderDate={}", JSON.toJSONString(orderDate));
            list = list.stream().filter(couponExtRespDto -> {

                CouponTemplateExtRespDto couponTemplateExtRespDto = couponTemplateExtRespDtoMap.get(couponExtRespDto.getCouponTemplateId());
                // A coupon whose template is missing from the batch-loaded map is dropped.
                if (null == couponTemplateExtRespDto) {
                    return false;
                }
                // 填充模板
                couponExtRespDto.setCouponTemplate(couponTemplateExtRespDto);
                // 设置使用范围
                couponExtRespDto.setCouponRange(couponTemplateExtRespDto.getCouponRange());

                // Dynamic-date coupons carry their own effective and invalid times; all others use
                // the template's window. Both comparisons are strict, so an order placed exactly
                // at the effective or at the invalid instant is rejected, while one strictly
                // between them passes.
                if (CouponValidityTypeEnum.DYNAMIC_DATE.getType().equals(couponExtRespDto.getValidityType())) {

                    if (couponExtRespDto.getEffectiveTime().before(orderDate)
                            && couponExtRespDto.getInvalidTime().after(orderDate)) {
                        return true;
                    }

                    return false;
                }

                //绝对有效期模板校验
                if (couponTemplateExtRespDto.getEffectiveTime().before(orderDate)
                        && couponTemplateExtRespDto.getInvalidTime().after(orderDate)) {
                    return true;
                }

                return false;

            }).collect(Collectors.toList());
        }
        return list;
    }

    /**
     * Keeps coupons whose template shop rules accept at least one order shop, leaving each
     * decision to filterShopPredicate, which also narrows availableItems. storeIds holds every
     * item's shopId, duplicates included; if it is empty no coupon is filtered here.
     */
    private List<CouponExtRespDto> filterCouponShop(List<CouponExtRespDto> list,
                                                    OrderMatchCouponReqDto orderMatchCouponReqDto,
                                                    Map<Long, CouponTemplateExtRespDto> couponTemplateExtRespDtoMap) {
        if (CollectionUtils.isNotEmpty(list)) {
            List<String> storeIds = orderMatchCouponReqDto.getItemVos().stream().map(ItemVo::getShopId).collect(Collectors.toList());
            if(CollectionUtils.isEmpty(storeIds)){
                return list;
            }
            list = list.stream().filter(couponExtRespDto -> {
                CouponTemplateExtRespDto couponTemplate = couponTemplateExtRespDtoMap.get(couponExtRespDto.getCouponTemplateId());
                // 验证逻辑
                return filterShopPredicate(couponTemplate, couponExtRespDto, storeIds);
            }).collect(Collectors.toList());
        }
        return list;
    }

    /**
     * 校验优惠券店铺范围
     * @param couponTemplate
     * @param couponExtRespDto
     * @param storeIds
     * @return
     */
    private boolean filterShopPredicate(CouponTemplateExtRespDto couponTemplate, CouponExtRespDto couponExtRespDto, List<String> storeIds) {

        // 验证结果
        boolean shopValidResult;

        // A coupon left with no available items, or with no template, cannot be used, so it is
        // rejected before any shop rule is read.
        if(CollectionUtils.isEmpty(couponExtRespDto.getAvailableItems()) || null == couponTemplate){
            logger.info("判断店铺条件，优惠券{}没有可用商品，或优惠券模板不存在，不满足使用条件", couponExtRespDto.getCouponCode());
            return false;
        }

        // 优惠券模板可使用的商铺
        List<CouponTemplateShopDto> couponTemplateShopDtos = couponTemplate.getCouponShopList();

        // 是否不限制商铺
        boolean isAllShopRange = (couponTemplate.getShopRangeType() == null && CollectionUtils.isEmpty(couponTemplateShopDtos))
                || CouponTemplateShopTypeEnum.ALL_SHOP.getType().equals(couponTemplate.getShopRangeType());

        // No shop restriction applies when the template has neither a range type nor shops, or has
        // ALL_SHOP; such coupons keep all their available items.
        if(isAllShopRange){
            return true;
        }

        // 生效中的商铺
        List<String> couponTemplateShopCodes = couponTemplateShopDtos.stream().filter(n -> n.isEffective() == null || n.isEffective()).map(CouponTemplateShopDto::getShopCode).collect(Collectors.toList());

        // 是否限制为指定商铺
        boolean isLimitShopRange = (couponTemplate.getShopRangeType() == null && CollectionUtils.isNotEmpty(couponTemplateShopDtos))
                || CouponTemplateShopTypeEnum.INCLUDE_PART_SHOP.getType().equals(couponTemplate.getShopRangeType());
        // A null isEffective flag counts as effective when the shop codes are collected above. A
        // null range type with a shop list behaves like INCLUDE_PART_SHOP: at least one order shop
        // must be listed, and availableItems then keeps only items from listed shops.
        if(isLimitShopRange){
            // 订单商铺是否在模板商铺内
            shopValidResult = CollectionUtils.containsAny(couponTemplateShopCodes, storeIds);
            if (!shopValidResult) {
                logger.info("优惠券{}不满足店铺配置，不可用， 可用店铺为: {}", couponExtRespDto.getCouponCode(), couponTemplateShopCodes);
                return false;
            }

            // 再次过滤商品 ItemVo 的shopCode 在 couponTemplateShopCodes列表内
            couponExtRespDto.getAvailableItems().removeIf(n -> !couponTemplateShopCodes.contains(n.getShopId()));
        }else{
            // 不包含商铺
            if(CouponTemplateShopTypeEnum.EXCLUDE_PART_SHOP.getType().equals(couponTemplate.getShopRangeType())){
                // For EXCLUDE_PART_SHOP the order shops minus the excluded shops must leave
                // something: order shops {S1, S2} with S1 excluded leave {S2}, so the coupon stays
                // and S1's items are removed. If every order shop is excluded the coupon fails.
                Set<String> excludeShop = Sets.newHashSet(couponTemplateShopCodes);
                Set<String> orderShop = Sets.newHashSet(storeIds);
                Sets.SetView<String> views = Sets.difference(orderShop, excludeShop);
                if(CollectionUtils.isEmpty(views)){
                    logger.info("优惠券{}不满足店铺配置，不可用， 可用店铺为: {}", couponExtRespDto.getCouponCode(), couponTemplateShopCodes);
                    return false;
                }
                couponExtRespDto.getAvailableItems().removeIf(n -> couponTemplateShopCodes.contains(n.getShopId()));
            }else if(CouponTemplateShopTypeEnum.ONLINE_SHOP.getType().equals(couponTemplate.getShopRangeType())){
                // 按经营类型 2 过滤店铺
                List<String> onlineShops = this.getShopRangeType(couponExtRespDto, storeIds, 2);
                // ONLINE_SHOP asks getShopRangeType for order shops with manage type 2, and
                // OFFLINE_SHOP below asks for type 1; the template's shop list is not consulted,
                // and the coupon passes if any order shop matches.
                return CollectionUtils.isNotEmpty(onlineShops);
            }
            else if(CouponTemplateShopTypeEnum.OFFLINE_SHOP.getType().equals(couponTemplate.getShopRangeType())){
                // 按经营类型 1 过滤店铺
                List<String> onlineShops = this.getShopRangeType(couponExtRespDto, storeIds, 1);
                return CollectionUtils.isNotEmpty(onlineShops);
            }
            // Any other range type rejects the coupon.
            return false;
        }
        return true;
    }
    /**
     * 筛选出经营类型符合的店铺
     * @param shopCode 优惠券使用的店铺
     * @param managerType 店铺经营类型
     * @return
     */
    private List<String> getShopRangeType(CouponExtRespDto couponExtRespDto, List<String> shopCode,Integer managerType){
        // 用于存储 该优惠券符合该活动店铺范围的店铺数组
        List<String> filterShopCode =Lists.newArrayList();
        // With no shop codes nothing is queried and an empty list is returned, which the caller
        // treats as a rejection.
        if(CollectionUtils.isEmpty(shopCode)){
            return filterShopCode;
        }
        // One ShopQueryDto, scoped to the request's tenant from ServiceContext, is reused for
        // every code; each pass overwrites its code and asks for page 1 of size 1, so one remote
        // query runs per code, duplicates included, and a duplicate code that matches is added
        // twice.
        ShopQueryDto queryDto = new ShopQueryDto();
        queryDto.setTenantId(ServiceContext.getContext().getRequestTenantId());
        for(String s :shopCode){
            queryDto.setCode(s);
            PageInfo<ShopDto> pageInfo = shopQueryApi.queryByConditions(queryDto,1,1).getData();
            // A code with no data or no shop on the page is skipped, as is a shop whose manage
            // type is null or different.
            if(pageInfo ==null || org.springframework.util.CollectionUtils.isEmpty(pageInfo.getList())){
                // 该编码的店铺不存在
                continue;
            }
            ShopDto shopDto = pageInfo.getList().get(0);
            if(shopDto.getManageType() !=null && shopDto.getManageType().equals(managerType)){
                filterShopCode.add(s);
            }
        }
        logger.info("店铺数量:{}",filterShopCode.size());
        // availableItems is narrowed to the matching shops only when at least one matched; on no
        // match it is left as it is and the caller rejects the coupon.
        if(CollectionUtils.isNotEmpty(filterShopCode)){
            // 再次过滤商品 ItemVo 的shopCode 在 filterShopCode列表内
            couponExtRespDto.getAvailableItems().removeIf(n -> !filterShopCode.contains(n.getShopId()));
        }
        return filterShopCode;
    }
    /**
     * 验证品类动作
     *
     * @param list
     * @param orderMatchCouponReqDto
     * @param couponTemplateExtRespDtoMap
     * @return
     */
    private List<CouponExtRespDto> filterCouponCatalog(List<CouponExtRespDto> list,
                                                       OrderMatchCouponReqDto orderMatchCouponReqDto,
                                                       Map<Long, CouponTemplateExtRespDto> couponTemplateExtRespDtoMap) {
        if (CollectionUtils.isNotEmpty(list)) {
            List<Long> orderCatalogIds = Lists.newArrayList();
            // Gathers every item's categories across the whole order, duplicates kept; if none are
            // found the coupons pass through unfiltered.
            orderMatchCouponReqDto.getItemVos().forEach(catalog -> orderCatalogIds.addAll(catalog.getItemCategory()));
            if(CollectionUtils.isEmpty(orderCatalogIds)){
                return list;
            }
            list = list.stream().filter(coupon -> {
                CouponTemplateExtRespDto couponTemplate = couponTemplateExtRespDtoMap.get(coupon.getCouponTemplateId());
                // 没有可用商品 或 模板为空  直接false
                if(CollectionUtils.isEmpty(coupon.getAvailableItems()) || couponTemplate ==null ){
                    logger.info("判断类目条件，优惠券{}没有可用商品，或优惠券模板不存在，不满足使用条件", coupon.getCouponCode());
                    return false;
                }
                List<Long> templateCatalogIds = couponTemplate.getCouponTemplateCatalogDtoList();
                // 模板无类目配置  不限制类目 OK
                if(CollectionUtils.isEmpty(templateCatalogIds)){
                    return true;
                }
                // 是否满足类目配置
                boolean categoryValidResult = CollectionUtils.containsAny(templateCatalogIds, orderCatalogIds);
                if(!categoryValidResult){
                    logger.info("优惠券{}不满足类目配置，不可用， 可用类目为: {}", coupon.getCouponCode(), templateCatalogIds);
                    return false;
                }
                // 过滤不在类目内的商品
                coupon.getAvailableItems().removeIf(n -> !CollectionUtils.containsAny(templateCatalogIds, n.getItemCategory()));
                return true;
            }).collect(Collectors.toList());
        }
        return list;
    }

    /**
     * 验证品牌
     *
     * @param list
     * @param orderMatchCouponReqDto
     * @param couponTemplateExtRespDtoMap
     * @return
     */
    private List<CouponExtRespDto> filterCouponBrand(List<CouponExtRespDto> list,
                                                     OrderMatchCouponReqDto orderMatchCouponReqDto,
                                                     Map<Long, CouponTemplateExtRespDto> couponTemplateExtRespDtoMap) {
        if (CollectionUtils.isNotEmpty(list)) {
            // Brand ids of all order items are collected, duplicates kept; an empty result leaves
            // the list unfiltered.
            List<Long> orderBrandIds = Lists.newArrayList();
            for (ItemVo itemVo : orderMatchCouponReqDto.getItemVos()) {
                orderBrandIds.addAll(itemVo.getItemBrands());
            }

            if (CollectionUtils.isEmpty(orderBrandIds)) {
                return list;
            }

            list = list.stream().filter(coupon -> {
                CouponTemplateExtRespDto couponTemplate = couponTemplateExtRespDtoMap.get(coupon.getCouponTemplateId());
                // Same rejection as in the shop and catalog steps; here it also drops coupons
                // whose list an earlier step emptied.
                if (CollectionUtils.isEmpty(coupon.getAvailableItems()) || couponTemplate == null) {
                    logger.info("判断品牌条件，优惠券{}没有可用商品，或优惠券模板不存在，不满足使用条件", coupon.getCouponCode());
                    return false;
                }
                List<CouponTemplateBrandDto> couponTemplateBrandDtos = couponTemplate.getCouponTemplateBrandDtoList();

                // A template with no brand entries keeps the coupon and all its items.
                if (CollectionUtils.isEmpty(couponTemplateBrandDtos)) {
                    return true;
                }
                List<Long> templateBrandIds = couponTemplateBrandDtos.stream().map(CouponTemplateBrandDto::getBrandId).collect(Collectors.toList());

                // Requires one template brand among the order's brands, then keeps only items that
                // carry one of those brands themselves, as the catalog step does.
                boolean brandValidResult = CollectionUtils.containsAny(templateBrandIds, orderBrandIds);
                if (!brandValidResult) {
                    logger.info("优惠券{}不满足品牌配置，不可用， 可用品牌为: {}", coupon.getCouponCode(), templateBrandIds);
                    return false;
                }
                // 过滤不在品牌内的商品
                coupon.getAvailableItems().removeIf(n -> !CollectionUtils.containsAny(templateBrandIds, n.getItemBrands()));
                return true;

            }).collect(Collectors.toList());
        }
        return list;
    }


    /**
     * 过滤金额
     *
     * @param list
     * @param orderMatchCouponReqDto
     * @param couponTemplateExtRespDtoMap
     * @return
     */
    private List<CouponExtRespDto> filterCouponAmount(List<CouponExtRespDto> list,
                                                      OrderMatchCouponReqDto orderMatchCouponReqDto,
                                                      Map<Long, CouponTemplateExtRespDto> couponTemplateExtRespDtoMap) {
        if (CollectionUtils.isNotEmpty(list)) {
            //订单金额
            BigDecimal orderAmount = orderMatchCouponReqDto.getOrderAmount();

            list = list.stream().filter(couponExtRespDto -> {

                // The rule depends on the template's hierarchy: GENERAL runs validateItem and then
                // checkAmount, ITEM runs validateItem only, ORDER needs a request order amount and
                // must pass checkAmount, and any other hierarchy is kept without amount checks.
                CouponTemplateExtRespDto couponTemplateExtRespDto = couponTemplateExtRespDtoMap.get(couponExtRespDto.getCouponTemplateId());

                //通用层级
                if (couponTemplateExtRespDto.getHierarchy().equals(CouponHierarchyEnum.GENERAL.getHierarchy())) {
                    //校验商品信息
                    boolean itemResult = validateItem(couponExtRespDto, orderMatchCouponReqDto, couponTemplateExtRespDto);
                    //直接返回结果
                    if (!itemResult) {
                        // On success validateItem has already narrowed availableItems to template
                        // items, so the checkAmount call that follows sums only those items.
                        return itemResult;
                    }
                    //校验金额,面值差异
                    return checkAmount(couponExtRespDto, couponTemplateExtRespDto);
                }

                //商品层级
                if (couponTemplateExtRespDto.getHierarchy().equals(CouponHierarchyEnum.ITEM.getHierarchy())) {
                    //校验商品信息
                    return validateItem(couponExtRespDto, orderMatchCouponReqDto, couponTemplateExtRespDto);
                }

                //订单层级
                if (couponTemplateExtRespDto.getHierarchy().equals(CouponHierarchyEnum.ORDER.getHierarchy())) {
                    // An order-level coupon is dropped without the request's order amount,
                    // although checkAmount itself sums item prices rather than reading that
                    // amount.
                    if (orderAmount == null) {
                        return false;
                    }

                    //校验金额,面值差异
                    if (!checkAmount(couponExtRespDto, couponTemplateExtRespDto)) {
                        logger.info("校验优惠券, 订单级优惠券金额不匹配, couponCode={}, orderAmount={}", couponExtRespDto.getCouponCode(), orderAmount);
                        return false;
                    }
                }
                // ORDER coupons that passed, and hierarchies other than the three named ones, are
                // kept.
                return true;

            }).collect(Collectors.toList());

            //优惠券设置模板
            list.forEach(couponExtRespDto -> {
                // Templates are attached again to the survivors because filterCouponTime attaches
                // them only when an order date is given.
                CouponTemplateExtRespDto couponTemplateExtRespDto = couponTemplateExtRespDtoMap.get(couponExtRespDto.getCouponTemplateId());
                couponExtRespDto.setCouponTemplate(couponTemplateExtRespDto);
            });
        }
        return list;
    }
}
