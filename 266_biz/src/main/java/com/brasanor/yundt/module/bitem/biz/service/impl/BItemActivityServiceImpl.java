/*
 * Answers storefront queries about promotion activities for shops and items by combining remote
 * query APIs: activity tags, activity details, coupon templates, remaining stock and
 * target-customer checks. Tag rows become activity info objects through
 * convertToItemActivityInfoRespDto. Coupon activities survive only when queryByActivityIds finds a
 * template that can be received right now. The surviving set is then cut down to the activity IDs
 * that validateTargetCustomersAndMallType accepts for the customer. Other methods map coupon
 * templates to activities, activities to item or shop-item lists, and group tag or price rows
 * under a shop-then-item key. The class holds no per-call state; the request context is read at
 * call time, and one static DeserializationDays instance is shared for dynamic coupon dates.
 */
package com.brasanor.yundt.module.bitem.biz.service.impl;

import cn.hutool.core.bean.BeanUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.cube.utils.enums.DatePattern;
import com.brasanor.eo.SqlFilter;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerQueryApi;
import com.brasanor.yundt.cube.center.member.api.common.condition.Criteria;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.IItemActivityStockApi;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.request.ActivityStockReqDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.request.RemainingStockBatchReqDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.request.TargetCustomerReqDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.response.RemainingStockBatchRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ItemActivityPriceDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ItemActivityPriceQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ItemActivityTagDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ItemActivityTagQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityDimensionEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.AuditStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActivityQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IItemActivityPriceQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IItemActivityTagQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums.CouponCategoryEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums.CouponTemplateStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponTemplateExtRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.service.query.ICouponTemplateExtQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.CouponTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.CouponValidityTypeEnum;
import com.brasanor.yundt.module.item.api.constants.GroupActivityConstant;
import com.brasanor.yundt.module.bitem.api.dto.ShopItemDto;
import com.brasanor.yundt.module.bitem.api.dto.response.marketing.BaseActivityDto;
import com.brasanor.yundt.module.bitem.api.dto.response.marketing.ItemActivityInfoRespDto;
import com.brasanor.yundt.module.bitem.api.dto.response.marketing.ItemForActivityInfoRespDto;
import com.brasanor.yundt.module.bitem.api.dto.response.marketing.TobCouponTemplate;
import com.brasanor.yundt.module.bitem.api.dto.response.marketing.XCXItemForActivityInfoRespDto;
import com.brasanor.yundt.module.bitem.biz.service.IBItemActivityService;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.marketing.api.common.CouponTemplateTobDto;
import com.brasanor.yundt.module.marketing.api.common.DynamicDate;
import com.brasanor.yundt.module.marketing.biz.impl.serializa.DeserializationDays;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * A Spring singleton whose fields are all injected clients, so every request goes through the same
 * instances, and user, instance and tenant IDs come from context on each call.
 */
@Service
public class BItemActivityServiceImpl implements IBItemActivityService {

    private static final Logger logger = LoggerFactory.getLogger(BItemActivityServiceImpl.class);
    /**
     * One instance is shared by every call. It is used only in getCouponActivityInfoRespDtos, to
     * work out coupon use times for templates whose validity type is the dynamic date type.
     */
    private static DeserializationDays deserializationDays = new DeserializationDays();

    @Resource
    private IActivityQueryApi activityQueryApi;
    @Resource
    private IItemActivityTagQueryApi itemActivityTagQueryApi;
    @Resource
    private ICouponTemplateExtQueryApi couponTemplateExtQueryApi;
    @Resource
    private IItemActivityPriceQueryApi itemActivityPriceQueryApi;
    /**
     * Supplies the current user ID, instance ID and tenant ID, which are read on each call rather
     * than stored.
     */
    @Resource
    private IContext context;
    /**
     * This one client serves three purposes here: target-customer validation, remaining-stock
     * lookup and the enabled price list.
     */
    @Resource
    private IItemActivityStockApi itemActivityStockApi;
    @Resource
    private ICustomerQueryApi customerQueryApi;
    /**
     * Used only to turn the current user ID into an organisation ID, which then narrows the coupon
     * template query.
     */
    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;
    @Autowired
    private IShopQueryApi shopQueryApi;

    /**
     * Works in a fixed order: displayed coupon tags for the shop, then one activity per shop and
     * activity pair, then the coupon template filter, then the target-customer filter for
     * customerId. Each step can only shrink the list, so the result is a subset of the shop's
     * displayed coupon activities.
     */
    @Override
    public List<ItemActivityInfoRespDto> queryCouponActivityByShopId(Long shopId, Long customerId) {
        // 首先查询出店铺下所有展示的优惠券活动
        List<ItemActivityInfoRespDto> couponActivityList = Lists.newArrayList();
        ItemActivityTagQueryReqDto queryReqDto = new ItemActivityTagQueryReqDto();
        // The current time goes to the tag query as the preheat start time, so whatever time
        // window the tag service applies is measured against this call.
        queryReqDto.setPreheatStartTime(new Date());
        queryReqDto.setShopId(shopId);
        queryReqDto.setDimensionList(Lists.newArrayList(ActivityDimensionEnum.COUPON.getKey()));
        // 0隐藏 1展示
        queryReqDto.setDisplay(1);
        List<ItemActivityTagDto> itemActivityTagDtos = itemActivityTagQueryApi.queryList(queryReqDto).getData();
        // With no tags the method returns at once, so no shop, customer or template call is made,
        // and the caller gets an empty list it can modify.
        if (CollectionUtils.isEmpty(itemActivityTagDtos)) {
            return couponActivityList;
        }
        // The shop name from this single lookup is copied onto every activity returned for the
        // shop.
        ShopDto shopDto = RestResponseHelper.extractData(shopQueryApi.queryById(shopId));

        // The key is shopId_activityId and the first entry wins, so an activity tagged on several
        // items of one shop shows up once. For example, tags (shop 5, activity 9, item 1) and
        // (shop 5, activity 9, item 2) both give "5_9", and only the first is kept.
        Map<String, ItemActivityTagDto> itemActivityTagMap = itemActivityTagDtos.stream()
                .collect(Collectors.toMap(tagDto -> tagDto.getShopId() + "_" + tagDto.getActivityId(), e -> e, (e1, e2) -> e1));
        List<ItemActivityInfoRespDto> activityInfoRespDtos = Lists.newArrayList();
        // Each distinct activity costs one remote detail call inside
        // convertToItemActivityInfoRespDto.
        for (ItemActivityTagDto tagDto : itemActivityTagMap.values()) {
            ItemActivityInfoRespDto itemActivityInfoRespDto = this.convertToItemActivityInfoRespDto(tagDto);
            itemActivityInfoRespDto.setShopName(shopDto.getName());
            activityInfoRespDtos.add(itemActivityInfoRespDto);
        }
        // Keeps only activities that have a coupon template which can be received now. The ID list
        // below, however, is built from every converted activity, not just these.
        couponActivityList = this.getCouponActivityInfoRespDtos(activityInfoRespDtos);
        // 获取所有优惠券的活动ID列表
        List<Long> activityIdsList = activityInfoRespDtos.stream().map(BaseActivityDto::getId).collect(Collectors.toList());
        // 查询精准人群
        CustomerRespDto customerInfo = customerQueryApi.queryById(customerId).getData();
        TargetCustomerReqDto targetCustomerReqDto = new TargetCustomerReqDto();
        targetCustomerReqDto.setActivityIds(activityIdsList);
        targetCustomerReqDto.setCustomerInfo(BeanUtil.copyProperties(customerInfo, CustomerReqDto.class));
        // The service returns the subset of the given activity IDs that apply to this customer.
        // The list is refilled in place so the removeIf lambda below can read it.
        List<Long> targetActivityIdsList = itemActivityStockApi.validateTargetCustomersAndMallType(targetCustomerReqDto).getData();
        activityIdsList.clear();
        activityIdsList.addAll(targetActivityIdsList);
        // An activity stays only if its ID is in the validated list. Membership is a linear search
        // of that list for each activity.
        couponActivityList.removeIf(itemActivityInfoRespDto -> !activityIdsList.contains(itemActivityInfoRespDto.getId()));
        return couponActivityList;
    }

    /**
     * Fills coupon and order activity lists for one item. The caller's activityIdsList must be
     * modifiable: coupon IDs and stock-approved IDs are added to it, and then its contents are
     * replaced by the customer-validated IDs, which the caller can see after the call. systemTime
     * is set first so it is present even on the early return.
     */
    @Override
    public ItemForActivityInfoRespDto queryActivityByItemId(Long itemId, Long shopId, List<Long> activityIdsList, Long customerId) {
        ItemForActivityInfoRespDto itemForActivityInfo = new ItemForActivityInfoRespDto();
        itemForActivityInfo.setSystemTime(System.currentTimeMillis());
        // 查询商品的活动标签
        ItemActivityTagQueryReqDto queryReqDto = new ItemActivityTagQueryReqDto();
        queryReqDto.setPreheatStartTime(new Date());
        queryReqDto.setItemId(itemId);
        queryReqDto.setShopId(shopId);
        queryReqDto.setDimensionList(Lists.newArrayList(ActivityDimensionEnum.COUPON.getKey(),
                ActivityDimensionEnum.ORDER.getKey(),
                ActivityDimensionEnum.ITEM.getKey()));
        // 0隐藏 1展示
        queryReqDto.setDisplay(1);
        // The query covers all three dimensions, coupon, order and item, for this item in this
        // shop, and only displayed tags.
        List<ItemActivityTagDto> itemActivityTagDtos = itemActivityTagQueryApi.queryList(queryReqDto).getData();
        logger.info("itemActivityTagDtos:{}", JSON.toJSONString(itemActivityTagDtos));
        // With no tags the result carries only systemTime; the coupon and order lists stay unset.
        if (CollectionUtils.isEmpty(itemActivityTagDtos)) {
            return itemForActivityInfo;
        }
        // A tag whose detail lookup failed has no dimension set, so the filter drops it. The rest
        // are grouped by dimension key, one list per dimension.
        Map<Integer, List<ItemActivityInfoRespDto>> group = itemActivityTagDtos.stream()
                .map(this::convertToItemActivityInfoRespDto)
                .filter(activityInfo -> null != activityInfo.getDimension())
                .collect(Collectors.groupingBy(ItemActivityInfoRespDto::getDimension));
        // 订单维度与商品维度活动ID列表
        List<Long> orderActivityIds = Lists.newArrayList();
        // Coupon activities go through the template filter, and all of their IDs, including those
        // without a template, join activityIdsList directly. Order activities are copied into
        // mini-program DTOs. Order and item activity IDs both wait for the stock check below.
        for (Integer dimension : group.keySet()) {
            List<ItemActivityInfoRespDto> activityInfoRespDtos = group.get(dimension);
            if (ActivityDimensionEnum.COUPON.getKey().equals(dimension)) {
                List<ItemActivityInfoRespDto> couponActivityList = this.getCouponActivityInfoRespDtos(activityInfoRespDtos);
                itemForActivityInfo.setCouponActivityInfo(couponActivityList);
                activityIdsList.addAll(activityInfoRespDtos.stream().map(BaseActivityDto::getId).collect(Collectors.toList()));
            } else if (ActivityDimensionEnum.ORDER.getKey().equals(dimension)) {
                List<XCXItemForActivityInfoRespDto> activityInfoRespDtoList = activityInfoRespDtos.stream().map(item -> {
                    // activityType 不参与属性拷贝，单独赋值
                    XCXItemForActivityInfoRespDto xcxItemForActivityInfoRespDto = new XCXItemForActivityInfoRespDto();
                    // The copy skips activityType by name, and the value is then set by hand on
                    // the next line.
                    CubeBeanUtils.copyProperties(xcxItemForActivityInfoRespDto, item, "activityType");
                    // 手动设置活动类型
                    xcxItemForActivityInfoRespDto.setActivityType(item.getActivityType());
                    xcxItemForActivityInfoRespDto.setActivityType(item.getActivityType());
                    return xcxItemForActivityInfoRespDto;
                }).collect(Collectors.toList());
                itemForActivityInfo.setOrderActivityInfo(activityInfoRespDtoList);
                orderActivityIds.addAll(activityInfoRespDtos.stream().map(BaseActivityDto::getId).collect(Collectors.toList()));
            } else if (ActivityDimensionEnum.ITEM.getKey().equals(dimension)) {
                // Item-dimension activities never reach the response lists themselves. They only
                // add IDs to the stock request, and so they can appear in the remaining-stock map.
                orderActivityIds.addAll(activityInfoRespDtos.stream().map(BaseActivityDto::getId).collect(Collectors.toList()));
            }
        }
        // 存在订单或商品维度活动时查询剩余库存
        if (CollectionUtils.isNotEmpty(orderActivityIds)) {
            RemainingStockBatchReqDto reqDto = new RemainingStockBatchReqDto();
            // One request entry covers this single shop and item pair with all of its order and
            // item activity IDs.
            List<ActivityStockReqDto> activityStockList = new ArrayList<>(1);
            ActivityStockReqDto stockReqDto = new ActivityStockReqDto();
            stockReqDto.setItemId(itemId);
            stockReqDto.setShopId(shopId);
            stockReqDto.setActivityIds(orderActivityIds);
            activityStockList.add(stockReqDto);
            reqDto.setActivityStockList(activityStockList);
            RestResponse<RemainingStockBatchRespDto> activityRemainingStockBatch = itemActivityStockApi.getActivityRemainingStockBatch(reqDto);
            RemainingStockBatchRespDto respDto = RestResponseHelper.extractData(activityRemainingStockBatch);
            // The remaining-stock map from the stock service is passed through to the response
            // unchanged.
            itemForActivityInfo.setRemainingStockMap(respDto.getRemainingStockMap());

            Map<String, List<Long>> activityListMap = respDto.getActivityListMap();
            // The stock service keys its activity lists as shopId_itemId; for example, shop 5 and
            // item 12 read "5_12". Only the IDs found under this key become eligible. Any order
            // activity not listed here is therefore removed from the order list after the customer
            // check.
            List<Long> needActivityIds = activityListMap.get(shopId + "_" + itemId);
            if (CollectionUtils.isNotEmpty(needActivityIds)) {
                activityIdsList.addAll(needActivityIds);
            }
        }
        // 查询精准人群
        CustomerRespDto customerInfo = customerQueryApi.queryById(customerId).getData();
        TargetCustomerReqDto targetCustomerReqDto = new TargetCustomerReqDto();
        targetCustomerReqDto.setActivityIds(activityIdsList);
        targetCustomerReqDto.setCustomerInfo(BeanUtil.copyProperties(customerInfo, CustomerReqDto.class));
        // Every ID collected above is sent, coupon IDs and stock-approved IDs alike. The returned
        // list becomes the caller's activityIdsList and decides what stays in both the coupon and
        // the order lists.
        List<Long> targetActivityIdsList = itemActivityStockApi.validateTargetCustomersAndMallType(targetCustomerReqDto).getData();
        activityIdsList.clear();
        activityIdsList.addAll(targetActivityIdsList);
        List<ItemActivityInfoRespDto> couponActivityInfoList = itemForActivityInfo.getCouponActivityInfo();
        couponActivityInfoList.removeIf(itemActivityInfoRespDto -> !activityIdsList.contains(itemActivityInfoRespDto.getId()));
        List<XCXItemForActivityInfoRespDto> orderActivityInfoList = itemForActivityInfo.getOrderActivityInfo();
        orderActivityInfoList.removeIf(itemActivityInfoRespDto -> !activityIdsList.contains(itemActivityInfoRespDto.getId()));
        return itemForActivityInfo;
    }

    /**
     * Resolves the current user's organisation and fetches the receivable templates for the given
     * activities. Only DTOs that have a template are returned, in input order, and they are
     * changed in place: the template, its tag and the coupon use time are set on each one. When
     * several templates share an activity ID, the first one wins.
     */
    private List<ItemActivityInfoRespDto> getCouponActivityInfoRespDtos
            (List<ItemActivityInfoRespDto> activityInfoRespDtos) {
        // 查询优惠券活动的发放模板相关信息
        List<Long> activityIds = activityInfoRespDtos.stream().map(BaseActivityDto::getId).collect(Collectors.toList());
        Long currentUserOrgId = RestResponseHelper.extractData(customerExtQueryApi.queryOrgIdByUserId(context.userId()));
        List<TobCouponTemplate> templates = this.queryByActivityIds(activityIds, currentUserOrgId);
        Map<Long, TobCouponTemplate> templateMap = templates.stream()
                .collect(Collectors.toMap(TobCouponTemplate::getActivityId, e -> e, (e1, e2) -> e1));

        List<ItemActivityInfoRespDto> activityList = Lists.newArrayList();
        activityInfoRespDtos.forEach(activityInfoDto -> {
            if (templateMap.containsKey(activityInfoDto.getId())) {
                TobCouponTemplate tobCouponTemplate = templateMap.get(activityInfoDto.getId());
                CouponTemplateTobDto couponTemplateTobDto = new CouponTemplateTobDto();
                couponTemplateTobDto.setValidityType(tobCouponTemplate.getValidityType());
                couponTemplateTobDto.setDynamicDate(tobCouponTemplate.getDynamicDate());
                couponTemplateTobDto.setCouponUseBeginTime(tobCouponTemplate.getCouponUseBeginTime());
                couponTemplateTobDto.setCouponUseEndTime(tobCouponTemplate.getCouponUseEndTime());
                // Only dynamic-date templates have their dynamicDate JSON parsed and passed
                // through the shared DeserializationDays together with couponTemplateTobDto. Other
                // validity types keep just the begin and end times copied above.
                if (CouponValidityTypeEnum.DYNAMIC_DATE.getType().equals(couponTemplateTobDto.getValidityType())) {
                    DynamicDate dynamicDate = JSONObject.parseObject(couponTemplateTobDto.getDynamicDate(), DynamicDate.class);
                    deserializationDays.deserialization(couponTemplateTobDto, dynamicDate);
                }

                // Puts the activity's tag on the template, so the template carries it even when
                // read apart from its activity.
                tobCouponTemplate.setTag(activityInfoDto.getTag());
                activityInfoDto.setTobCouponTemplate(tobCouponTemplate);
                activityInfoDto.setCouponUseTimeReqDto(couponTemplateTobDto.getCouponUseTimeReqDto());
                activityList.add(activityInfoDto);
            }
        });
        return activityList;
    }

    /**
     * 将ItemActivityTagDto转换为ItemActivityInfoRespDto
     */
    private ItemActivityInfoRespDto convertToItemActivityInfoRespDto(ItemActivityTagDto itemActivityTagDto) {
        ItemActivityInfoRespDto activityInfo = new ItemActivityInfoRespDto();
        try {
            ActivityRespDto activityRespDto = activityQueryApi.queryActivityDetail(itemActivityTagDto.getActivityId()).getData();
            CubeBeanUtils.copyProperties(activityInfo, activityRespDto);
            // 预热开始时间为空，则预热开始时间同开始时间一致
            if (null == activityRespDto.getPreheatStartTime()) {
                activityInfo.setPreheatStartTime(activityRespDto.getBeginTime());
            }
            // 维度
            activityInfo.setDimension(activityRespDto.getActivityTemplate().getDimension());
            // 活动类型
            activityInfo.setActivityType(ActivityType.getByType(activityRespDto.getActivityTemplateId()));
        } catch (Exception e) {
            // 查询失败时返回未完全填充的活动信息
            logger.error("查询活动详情异常", e);
        }
        return activityInfo;
    }

    @Override
    public PageInfo<ActivityRespDto> queryActivityPage(ActivityDto queryDto, Integer pageNum, Integer pageSize) {
        // Overwrites the caller's audit and status filters, so only approved activities that are
        // ready or active are paged, whatever the caller asked for. The caller's queryDto object
        // is changed.
        queryDto.setAuditStatusEnum(AuditStatusEnum.AUDIT_PASS);
        queryDto.setActivityStatus(Lists.newArrayList(ActivityStatusEnum.READY.getKey(), ActivityStatusEnum.ACTIVATE.getKey()));
        return activityQueryApi.queryActivityPage(queryDto, pageNum, pageSize).getData();
    }

    @Override
    public List<TobCouponTemplate> queryByActivityIds(List<Long> activityIds, Long currentUserOrgId) {
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        // Both bounds are formatted with the datetime pattern from separate new Date() calls, so
        // each is the time of its own line.
        sqlFilterList.add(SqlFilter.le("receive_start_time", DateUtil.formatDate(DatePattern.DATETIME_PATTERN, new Date())));
        sqlFilterList.add(SqlFilter.ge("receive_end_time", DateUtil.formatDate(DatePattern.DATETIME_PATTERN, new Date())));
        sqlFilterList.add(SqlFilter.in("activityId", activityIds));
        sqlFilterList.add(SqlFilter.eq("coupon_type", CouponTypeEnum.COUPON.getType()));
        sqlFilterList.add(SqlFilter.eq("coupon_template_status", CouponTemplateStatusEnum.ACTIVATE.getStatus()));
        // 满额券与折扣券
        sqlFilterList.add(SqlFilter.in("coupon_category", Lists.newArrayList(CouponCategoryEnum.QUOTA_CASH.getCategory(),
                CouponCategoryEnum.DISCOUNT.getCategory())));
        Criteria criteria = new Criteria();
        criteria.setFilters(sqlFilterList);
        criteria.setInstanceId(context.instanceId());
        criteria.setTenantId(context.tenantId());
        if (Objects.nonNull(currentUserOrgId)) {
            criteria.setFields(Lists.newArrayList(currentUserOrgId.toString()));
        }
        // The criteria object is sent as a JSON string, and instance and tenant IDs come from the
        // request context.
        PageInfo<CouponTemplateExtRespDto> couponTpPage = couponTemplateExtQueryApi.queryByPage(JSON.toJSONString(criteria), 1, activityIds.size()).getData();
        PageInfo<TobCouponTemplate> pageInfo = convertToCouponTemplatePage(couponTpPage);
        return pageInfo.getList();
    }

    /**
     * Copies the paging metadata with Spring BeanUtils and then rebuilds the list. Each template's
     * fields are copied by name, after which effectiveTime and invalidTime become the coupon use
     * begin and end times and the qty fields become the num fields. A null or empty source list
     * gives an empty list.
     */
    private PageInfo<TobCouponTemplate> convertToCouponTemplatePage(PageInfo<CouponTemplateExtRespDto> couponTemplatePage) {
        PageInfo<TobCouponTemplate> pageInfo = new PageInfo();
        BeanUtils.copyProperties(couponTemplatePage, pageInfo);
        TobCouponTemplate tobCouponTemplate = null;
        List<TobCouponTemplate> tobCouponTemplateList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(couponTemplatePage.getList())) {
            for (CouponTemplateExtRespDto templateExtRespDto : couponTemplatePage.getList()) {
                tobCouponTemplate = new TobCouponTemplate();
                CubeBeanUtils.copyProperties(tobCouponTemplate, templateExtRespDto);
                tobCouponTemplate.setCouponUseBeginTime(templateExtRespDto.getEffectiveTime());
                tobCouponTemplate.setCouponUseEndTime(templateExtRespDto.getInvalidTime());
                // 优惠券总限制数量
                tobCouponTemplate.setLimitNum(templateExtRespDto.getLimitQty());
                // 优惠券剩余总限制数量
                tobCouponTemplate.setRemainingLimitNum(templateExtRespDto.getRemainingLimitQty());
                // 优惠券每日限制数量
                tobCouponTemplate.setDailyLimitNum(templateExtRespDto.getDayLimitQty());
                // 优惠券剩余每日限制数量
                tobCouponTemplate.setRemainingDailyLimitNum(templateExtRespDto.getRemainingDayLimitQty());

                tobCouponTemplateList.add(tobCouponTemplate);
            }
        }
        pageInfo.setList(tobCouponTemplateList);
        return pageInfo;
    }

    /**
     * Finds the template's activity and returns the item IDs tagged to it. If the lookup throws or
     * returns no template, the result is an empty immutable list.
     */
    @Override
    public List<Long> queryByCouponTpId(Long couponTpId) {
        CouponTemplateExtRespDto couponTemplate = null;
        try {
            couponTemplate = couponTemplateExtQueryApi.queryById(couponTpId).getData();
        } catch (Exception e) {
            logger.error("couponTemplateExtQueryApi.queryById查询优惠券模板异常", e);
        }
        if (null == couponTemplate) {
            return Collections.EMPTY_LIST;
        }
        return this.queryByActivityId(couponTemplate.getActivityId());
    }

    @Override
    public List<Long> queryByActivityId(Long activityId) {
        ItemActivityTagQueryReqDto queryReqDto = new ItemActivityTagQueryReqDto();
        queryReqDto.setActivityId(activityId);
        List<ItemActivityTagDto> itemActivityTagDtos = itemActivityTagQueryApi.queryList(queryReqDto).getData();
        if (CollectionUtils.isEmpty(itemActivityTagDtos)) {
            return Collections.EMPTY_LIST;
        }
        return itemActivityTagDtos.stream().map(ItemActivityTagDto::getItemId).collect(Collectors.toList());
    }

    @Override
    public Long queryActivityId(Long couponTpId) {
        try {
            CouponTemplateExtRespDto couponTemplate = couponTemplateExtQueryApi.queryById(couponTpId).getData();
            return couponTemplate.getActivityId();
        } catch (Exception e) {
            logger.error("couponTemplateExtQueryApi.queryById查询优惠券模板异常", e);
            return null;
        }
    }

    @Override
    public Long getSellerId(Long activityId, Long couponTpId) {
        try {
            if (null != couponTpId) {
                activityId = this.queryActivityId(couponTpId);
            }
            if (null == activityId) {
                return null;
            }
            ActivityRespDto activityRespDto = activityQueryApi.queryActivityDetail(activityId).getData();
            return activityRespDto.getSellerId();
        } catch (Exception e) {
            logger.error("查询活动异常", e);
            return null;
        }
    }

    @Override
    public Integer getGroupNumber(ActivityRespDto activityRespDto) {
        List<ConditionRespDto> conditions = activityRespDto.getConditionDtos();
        if (CollectionUtils.isNotEmpty(conditions)) {
            for (ConditionRespDto condition : conditions) {
                if (GroupActivityConstant.CONDITION_GROUP_NUMBER_TP_ID.equals(condition.getConditionTemplateId())) {
                    JSONObject jsonObject = JSON.parseObject(condition.getConditionParams());
                    if (null != jsonObject) {
                        return jsonObject.getInteger("GroupNumberCondition.number");
                    }
                    // 只取第一个成团人数条件
                    break;
                }
            }
        }
        return null;
    }

    @Override
    public Map<String, List<ItemActivityTagDto>> queryItemActivityTags(ItemActivityTagQueryReqDto queryReqDto) {
        queryReqDto.setInstanceId(context.instanceId());
        queryReqDto.setTenantId(context.tenantId());
        queryReqDto.setPreheatStartTime(new Date());

        List<ItemActivityTagDto> list = itemActivityTagQueryApi.queryListOnPost(queryReqDto).getData();
        this.filter(list);
        return list.stream().collect(Collectors.groupingBy(tagDto ->
                tagDto.getShopId() + tagDto.getItemId().toString()));
    }

    /**
     * Changes tags in place. The distinct coupon activity IDs are checked against templates with
     * no organisation filter. Tags of any dimension whose activity ID has no template are removed.
     * For example, with coupon activities {7, 8} and a template only for 7, every tag of activity
     * 8 goes.
     */
    private void filter(List<ItemActivityTagDto> tags) {
        List<ItemActivityTagDto> couponTags = tags.stream().filter(tagDto ->
                ActivityDimensionEnum.COUPON.getKey().equals(tagDto.getDimension()))
                .collect(Collectors.toList());
        if (CollectionUtils.isNotEmpty(couponTags)) {
            Set<Long> activityIds = couponTags.stream().map(ItemActivityTagDto::getActivityId).collect(Collectors.toSet());
            List<TobCouponTemplate> templates = this.queryByActivityIds(Lists.newArrayList(activityIds),null);
            List<Long> availableIds = templates.stream().map(TobCouponTemplate::getActivityId).collect(Collectors.toList());
            activityIds.removeAll(availableIds);
            tags.removeIf(tagDto -> activityIds.contains(tagDto.getActivityId()));
        }
    }

    @Override
    public List<ShopItemDto> queryShopItems(Long activityId, Long couponTpId) {
        if (null != couponTpId) {
            activityId = this.queryActivityId(couponTpId);
            if (null == activityId) {
                return Collections.EMPTY_LIST;
            }
        }

        ItemActivityTagQueryReqDto queryReqDto = new ItemActivityTagQueryReqDto();
        queryReqDto.setActivityId(activityId);
        List<ItemActivityTagDto> itemActivityTagDtos = itemActivityTagQueryApi.queryList(queryReqDto).getData();
        if (CollectionUtils.isEmpty(itemActivityTagDtos)) {
            return Collections.EMPTY_LIST;
        }
        return itemActivityTagDtos.stream().map(tagDto -> new ShopItemDto(tagDto.getShopId(),tagDto.getItemId())).collect(Collectors.toList());
    }

    @Override
    public Map<String, List<ItemActivityPriceDto>> queryItemActivityPriceDtos(ItemActivityPriceQueryReqDto queryReqDto) {
        List<ItemActivityPriceDto> priceDtos = itemActivityStockApi.queryEnableList(queryReqDto).getData();
        return priceDtos.stream().collect(Collectors.groupingBy(priceDto ->
                priceDto.getShopId() + priceDto.getItemId().toString()));
    }
}
