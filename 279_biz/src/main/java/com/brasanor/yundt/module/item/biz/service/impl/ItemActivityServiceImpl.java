/*
 * Gathers promotion data for items by calling remote activity, tag, price and coupon-template
 * query APIs and reshaping their results. The main path, queryActivityByItemId, reads an item's
 * displayed tags, loads the tagged activities in one batch through queryByIds, and merges each tag
 * with its activity. It then groups the merged entries by dimension, and coupon entries are kept
 * only when queryByActivityIds finds an active coupon template for them. Coupon-template ids are
 * resolved to activity ids, which lead on to tagged items, shop-item pairs or the seller. Tenant
 * and instance ids come from the injected context, and tag and price rows are grouped under a
 * shop-plus-item string key.
 */
package com.brasanor.yundt.module.item.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.cube.utils.enums.DatePattern;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ItemActivityPriceDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ItemActivityPriceQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ItemActivityTagDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ItemActivityTagQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityDimensionEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityStatusEnum;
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
import com.brasanor.yundt.imkt.bundle.common.center.marketing.api.condition.Criteria;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.item.api.constants.GroupActivityConstant;
import com.brasanor.yundt.module.item.api.dto.ShopItemDto;
import com.brasanor.yundt.module.item.api.dto.response.marketing.BaseActivityDto;
import com.brasanor.yundt.module.item.api.dto.response.marketing.CouponTemplate;
import com.brasanor.yundt.module.item.api.dto.response.marketing.ItemActivityInfoRespDto;
import com.brasanor.yundt.module.item.api.dto.response.marketing.ItemForActivityInfoRespDto;
import com.brasanor.yundt.module.item.biz.impl.serializa.SerializeCouPonUseTimeValueDistributeExtItem;
import com.brasanor.yundt.module.item.biz.service.IItemActivityService;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 *  营销活动查询查询接口
 */
@Service
public class ItemActivityServiceImpl implements IItemActivityService {

    private static final Logger logger = LoggerFactory.getLogger(ItemActivityServiceImpl.class);

    @Autowired
    private IActivityQueryApi activityQueryApi;

    @Resource
    private IItemActivityTagQueryApi itemActivityTagQueryApi;

    @Resource
    private ICouponTemplateExtQueryApi couponTemplateExtQueryApi;

    /**
     * Supplies the instance and tenant ids that queryByActivityIds and queryItemActivityTags stamp
     * onto their requests.
     */
    @Resource
    private IContext context;

    @Resource
    private IItemActivityPriceQueryApi itemActivityPriceQueryApi;


    @Override
    public ItemForActivityInfoRespDto queryActivityByItemId(Long itemId, Long shopId) {
        // The system time is set before any query, so even the early empty return carries the
        // server clock.
        ItemForActivityInfoRespDto itemForActivityInfo = new ItemForActivityInfoRespDto();
        itemForActivityInfo.setSystemTime(System.currentTimeMillis());
        ItemActivityTagQueryReqDto queryReqDto = new ItemActivityTagQueryReqDto();
        // Passing the current time as the preheat start time, with display set to 1, asks the tag
        // API for displayed tags under coupon, order and item dimensions.
        queryReqDto.setPreheatStartTime(new Date());
        queryReqDto.setItemId(itemId);
        queryReqDto.setShopId(shopId);
        queryReqDto.setDimensionList(Lists.newArrayList(ActivityDimensionEnum.COUPON.getKey(), ActivityDimensionEnum.ORDER.getKey(), ActivityDimensionEnum.ITEM.getKey()));
        queryReqDto.setDisplay(1);
        List<ItemActivityTagDto> itemActivityTagDtos = itemActivityTagQueryApi.queryList(queryReqDto).getData();
        // With no tags, the response holds only the system time and all three activity lists stay
        // unset.
        if (CollectionUtils.isEmpty(itemActivityTagDtos)) {
            return itemForActivityInfo;
        }
        List<Long> activityIds = itemActivityTagDtos.stream().map(ItemActivityTagDto::getActivityId).collect(Collectors.toList());

        Map<Long, ActivityRespDto> activityMap = queryByIds(activityIds);
        //根据维度分组包装结果
        Map<Integer, List<ItemActivityInfoRespDto>> group = itemActivityTagDtos.stream().filter(dto -> activityMap.containsKey(dto.getActivityId())).map(dto -> convertToItemActivityInfoRespDto(activityMap, dto)).collect(Collectors.groupingBy(ItemActivityInfoRespDto::getDimension));
        // A dimension key other than the three handled below is skipped. Each handled dimension
        // sets its list once, because groupingBy yields one key per dimension.
        for (Integer dimension : group.keySet()) {
            List<ItemActivityInfoRespDto> activityInfoRespDtos = group.get(dimension);
            if (ActivityDimensionEnum.COUPON.getKey().equals(dimension)) {
                // Coupon entries are narrowed to those that have a matching active template, so
                // this list can be shorter than the grouped one.
                List<ItemActivityInfoRespDto> couponActivityList = getCouponActivityInfoRespDtos(activityInfoRespDtos);
                itemForActivityInfo.setCouponActivityInfo(couponActivityList);
            } else if (ActivityDimensionEnum.ORDER.getKey().equals(dimension)) {
                itemForActivityInfo.setOrderActivityInfo(activityInfoRespDtos);
            } else if (ActivityDimensionEnum.ITEM.getKey().equals(dimension)) {
                itemForActivityInfo.setItemActivityInfo(activityInfoRespDtos);
            }
        }
        return itemForActivityInfo;

    }

    /**
     * Loads activity details for the given ids in a single call and keys them by activity id.
     */
    private Map<Long, ActivityRespDto> queryByIds(List<Long> ids) {
        ActivityDto activityDto = new ActivityDto();
        activityDto.setActivityIds(ids);
        List<ActivityRespDto> activityRespDtos = activityQueryApi.queryActivityList(activityDto).getData();
        if (CollectionUtils.isEmpty(activityRespDtos)) {
            return Collections.emptyMap();
        }
        // If the same id comes back twice, the merge function keeps the first record, so toMap
        // does not throw on the duplicate key.
        return activityRespDtos.stream().collect(Collectors.toMap(ActivityRespDto::getId, e -> e, (e1, e2) -> e1));
    }

    /**
     * Attaches a coupon template to each coupon-dimension entry and keeps only the entries that
     * found one. Input order is preserved.
     */
    private List<ItemActivityInfoRespDto> getCouponActivityInfoRespDtos(List<ItemActivityInfoRespDto> activityInfoRespDtos) {
        List<Long> activityIds = activityInfoRespDtos.stream().map(BaseActivityDto::getId).collect(Collectors.toList());
        List<CouponTemplate> templates = queryByActivityIds(activityIds);
        // Templates are keyed by their activity id, and only the first template per activity is
        // kept. For example, if activity 7 has templates A and B in that order, entry 7 receives
        // A.
        Map<Long, CouponTemplate> templateMap = templates.stream().collect(Collectors.toMap(CouponTemplate::getActivityId, e -> e, (e1, e2) -> e1));
        List<ItemActivityInfoRespDto> activityList = Lists.newArrayList();
        activityInfoRespDtos.forEach(activityInfoDto -> {
            if (templateMap.containsKey(activityInfoDto.getId())) {
                CouponTemplate couponTemplate = templateMap.get(activityInfoDto.getId());
                // The tag text is written onto the shared template object before it is attached,
                // so the template carries the same tag as its entry.
                couponTemplate.setTag(activityInfoDto.getTag());
                activityInfoDto.setCouponTemplate(couponTemplate);
                activityList.add(activityInfoDto);
            }
        });
        return activityList;
    }

    /**
     * Builds a response entry from tag data: id, dimension, tag text, and preheat start as begin
     * time. The activity detail is then applied through CubeBeanUtils.copyProperties.
     */
    private ItemActivityInfoRespDto convertToItemActivityInfoRespDto(Map<Long, ActivityRespDto> activityMap, ItemActivityTagDto itemActivityTagDto) {
        ItemActivityInfoRespDto activityInfo = new ItemActivityInfoRespDto();
        activityInfo.setId(itemActivityTagDto.getActivityId());
        activityInfo.setDimension(itemActivityTagDto.getDimension());
        activityInfo.setTag(itemActivityTagDto.getActivityTag());
        activityInfo.setBeginTime(itemActivityTagDto.getPreheatStartTime());
        activityInfo.setEndTime(itemActivityTagDto.getEndTime());
        // The copy runs after the tag fields are set, so any same-named property it writes
        // replaces the tag-derived value.
        if (activityMap.containsKey(itemActivityTagDto.getActivityId())) {
            CubeBeanUtils.copyProperties(activityInfo, activityMap.get(itemActivityTagDto.getActivityId()));
        }
        return activityInfo;
    }

    @Override
    public PageInfo<ActivityRespDto> queryActivityPage(ActivityDto queryDto, Integer pageNum, Integer pageSize) {
        // This overwrites whatever audit and status filters the caller put on queryDto. The
        // caller's object is modified, and the page only ever asks for approved activities that
        // are ready or active.
        queryDto.setAuditStatusEnum(AuditStatusEnum.AUDIT_PASS);
        queryDto.setActivityStatus(Lists.newArrayList(ActivityStatusEnum.READY.getKey(), ActivityStatusEnum.ACTIVATE.getKey()));
        return activityQueryApi.queryActivityPage(queryDto, pageNum, pageSize).getData();
    }

    @Override
    public List<CouponTemplate> queryByActivityIds(List<Long> activityIds) {
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        sqlFilterList.add(SqlFilter.ge("receive_end_time", DateUtil.formatDate(DatePattern.DATETIME_PATTERN, new Date())));
        sqlFilterList.add(SqlFilter.in("activityId", activityIds));
        sqlFilterList.add(SqlFilter.eq("coupon_type", CouponTypeEnum.COUPON.getType()));
        sqlFilterList.add(SqlFilter.eq("coupon_template_status", CouponTemplateStatusEnum.ACTIVATE.getStatus()));
        sqlFilterList.add(SqlFilter.in("coupon_category", Lists.newArrayList(CouponCategoryEnum.QUOTA_CASH.getCategory(),
                CouponCategoryEnum.DISCOUNT.getCategory())));
        Criteria criteria = new Criteria();
        criteria.setFilters(sqlFilterList);
        criteria.setInstanceId(context.instanceId());
        criteria.setTenantId(context.tenantId());
        // Page 1 is requested with the page size set to the number of ids, so at most that many
        // templates come back. For example, three activity ids mean page 1 of size 3. The criteria
        // are sent as a JSON string.
        PageInfo<CouponTemplateExtRespDto> couponTpPage = couponTemplateExtQueryApi.queryByPage(JSON.toJSONString(criteria), 1, activityIds.size()).getData();
        PageInfo<CouponTemplate> pageInfo = convertToCouponTemplatePage(couponTpPage);
        return pageInfo.getList();
    }

    /**
     * Converts a page of remote template records into a page of CouponTemplate. Spring's
     * BeanUtils.copyProperties copies the paging fields from source to target.
     */
    private PageInfo<CouponTemplate> convertToCouponTemplatePage(PageInfo<CouponTemplateExtRespDto> couponTemplatePage) {
        PageInfo<CouponTemplate> pageInfo = new PageInfo<>();
        BeanUtils.copyProperties(couponTemplatePage, pageInfo);
        CouponTemplate couponTemplate = null;
        List<CouponTemplate> couponTemplateList = new ArrayList<>();
        // A null or empty source list yields an empty list rather than null, so callers can stream
        // the result directly.
        if (CollectionUtils.isNotEmpty(couponTemplatePage.getList())) {
            for (CouponTemplateExtRespDto templateExtRespDto : couponTemplatePage.getList()) {
                couponTemplate = new CouponTemplate();
                CubeBeanUtils.copyProperties(couponTemplate, templateExtRespDto);
                // The remote effective and invalid times become the coupon's use begin and end
                // times. This happens before deserialization runs on the filled template.
                couponTemplate.setCouponUseBeginTime(templateExtRespDto.getEffectiveTime());
                couponTemplate.setCouponUseEndTime(templateExtRespDto.getInvalidTime());
                SerializeCouPonUseTimeValueDistributeExtItem.deserialization(couponTemplate);
                couponTemplateList.add(couponTemplate);
            }
        }
        // The list is replaced after the bean copy, so the page holds only the converted
        // templates.
        pageInfo.setList(couponTemplateList);
        return pageInfo;
    }

    @Override
    public List<Long> queryByCouponTpId(Long couponTpId) {
        // Any failure of the template lookup is logged and treated like a missing template. The
        // method then returns an empty list instead of throwing.
        CouponTemplateExtRespDto couponTemplate = null;
        try {
            couponTemplate = couponTemplateExtQueryApi.queryById(couponTpId).getData();
        } catch (Exception e) {
            logger.error("couponTemplateExtQueryApi.queryById查询优惠券模板异常", e);
        }
        if (null == couponTemplate) {
            // Collections.EMPTY_LIST is immutable, so callers cannot add to this result.
            return Collections.EMPTY_LIST;
        }
        return queryByActivityId(couponTemplate.getActivityId());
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
        // If the lookup returns no data, getActivityId throws and the catch turns that into null.
        // Callers therefore see null both for errors and for unknown templates.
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
            // A coupon-template id takes precedence over the passed activity id. For example,
            // getSellerId(5, 9) uses the activity of template 9, not activity 5.
            if (null != couponTpId) {
                activityId = queryActivityId(couponTpId);
            }
            if (null == activityId) {
                return null;
            }
            // A missing activity detail raises an exception here, which is logged and reported as
            // a null seller id.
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
                    // Only the first matching condition is examined. If its parameters parse to
                    // null, the loop stops and null is returned.
                    break;
                }
            }
        }
        return null;
    }

    @Override
    public Map<String, List<ItemActivityTagDto>> queryItemActivityTags(ItemActivityTagQueryReqDto queryReqDto) {
        // Instance and tenant ids from the context, plus the current time as preheat start,
        // overwrite those fields on the caller's request.
        queryReqDto.setInstanceId(context.instanceId());
        queryReqDto.setTenantId(context.tenantId());
        queryReqDto.setPreheatStartTime(new Date());
        List<ItemActivityTagDto> list = itemActivityTagQueryApi.queryList(queryReqDto).getData();
        // The key is shop id and item id joined as text. For example, shop 12 and item 345 give
        // "12345". Rows sharing a shop and item land in one list.
        return list.stream().collect(Collectors.groupingBy(tagDto -> tagDto.getShopId() + tagDto.getItemId().toString()));
    }

    @Override
    public List<ShopItemDto> queryShopItems(Long activityId, Long couponTpId) {
        // As in getSellerId, a coupon-template id takes precedence over the activity id, but here
        // a failed lookup ends the method early.
        if (null != couponTpId) {
            // If the template lookup fails, there is no activity to filter on, so no items are
            // returned.
            activityId = queryActivityId(couponTpId);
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
        // Each tag row becomes one shop-item pair, and repeated pairs are kept.
        return itemActivityTagDtos.stream().map(tagDto -> new ShopItemDto(tagDto.getShopId(), tagDto.getItemId())).collect(Collectors.toList());
    }

    @Override
    public Map<String, List<ItemActivityPriceDto>> queryItemActivityPriceDtos(ItemActivityPriceQueryReqDto queryReqDto) {
        List<ItemActivityPriceDto> priceDtos = itemActivityPriceQueryApi.queryList(queryReqDto).getData();
        // Prices use the same shop-plus-item text key as queryItemActivityTags. Here the request
        // is passed through unchanged, without context ids or a time filter.
        return priceDtos.stream().collect(Collectors.groupingBy(priceDto -> priceDto.getShopId() + priceDto.getItemId().toString()));


    }
}
