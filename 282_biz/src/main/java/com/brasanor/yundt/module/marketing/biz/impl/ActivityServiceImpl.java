/*
 * Implements the marketing module's activity operations by building request DTOs, calling remote
 * promotion, item, shop, customer and authorization APIs, and reshaping their replies. Most
 * queries take tenant, instance and user from the injected context, and queryByPage also narrows
 * results to the caller's organization. queryByPage is the shared paging core: queryActivityByPage
 * adds shop names to its rows, and queryActivity picks the earliest-starting activity from its
 * first page. finish and delete first load the activity through checkActivity and check its status
 * before changing it. The on-shelf item queries read every page of results and flatten items into
 * one row per SKU. checkCustomerAuthItemStatus lists each customer/item pair that has no SKU
 * authorization.
 */
package com.brasanor.yundt.module.marketing.biz.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.ListUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.BaseRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.item.api.b2b.constants.ItemAuthEnum;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.ItemAuthReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.ItemAuthRespDto;
import com.brasanor.yundt.cube.center.item.api.b2b.query.IItemAuthQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemStatus;
import com.brasanor.yundt.cube.center.item.api.base.constants.SubTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.DirectoryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemShelfQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IDirectoryQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryApi;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.IItemActivityStockApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityAuditReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityExtDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ItemActivityTagDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ItemActivityTagQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityListRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityRespExtDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityDimensionEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.AuditStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.IActivityApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActivityExtQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActivityOverlapRuleQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActivityQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IItemActivityTagQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponTemplateExtRespDto;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.marketing.api.IActivityService;
import com.brasanor.yundt.module.marketing.api.ICouponTemplate;
import com.brasanor.yundt.module.marketing.api.common.BaseActivityTobDto;
import com.brasanor.yundt.module.marketing.api.common.CouponTemplateTobDto;
import com.brasanor.yundt.module.marketing.api.dto.BlackItemSkuDto;
import com.brasanor.yundt.module.marketing.api.dto.request.ActivityAuthItemReqDto;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.ActivityCustomerDto;
import com.brasanor.yundt.module.marketing.api.dto.request.ApplicableActivityItemDto;
import com.brasanor.yundt.module.marketing.api.dto.request.AuthActivityItemDto;
import com.brasanor.yundt.module.marketing.api.dto.request.group.ActivityQueryReqDto;
import com.brasanor.yundt.module.marketing.api.dto.request.group.PageEditActivityReqDto;
import com.brasanor.yundt.module.marketing.api.dto.response.ActivityListQueryRespDto;
import com.brasanor.yundt.module.marketing.api.dto.response.CouponInfoRespDto;
import com.brasanor.yundt.module.marketing.api.dto.response.CustomerNotAuthItemResp;
import com.brasanor.yundt.module.marketing.api.dto.response.GroupInfoRespDto;
import com.brasanor.yundt.module.marketing.api.dto.response.ItemActivityInfoRespDto;
import com.brasanor.yundt.module.marketing.api.dto.response.ItemForActivityInfoRespDto;
import com.brasanor.yundt.module.marketing.api.dto.response.PromotionInfoRespDto;
import com.brasanor.yundt.cube.center.promotion.api.constants.OverlapSourceEnum;
import com.brasanor.yundt.module.marketing.biz.condition.ActivityFactory;
import com.brasanor.yundt.module.marketing.biz.condition.ConditionTemplate;
import com.brasanor.yundt.module.marketing.biz.enums.QueryActivityStatusEnum;
import com.brasanor.yundt.module.marketing.biz.enums.QueryCouponTpStatusEnum;
import com.brasanor.yundt.module.marketing.biz.util.PageInfoUtil;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Stateless Spring service; all of its state is the injected API clients and the request context,
 * so the methods can be called in any order.
 */
@Service
public class ActivityServiceImpl implements IActivityService {

    /**
     * Used only by checkCustomerAuthItemStatus, to log a request that has no customers or no
     * items.
     */
    private static Logger logger = LoggerFactory.getLogger(ActivityServiceImpl.class);

    /**
     * Read side of the promotion center: inverse lookup by item, detail and fat-detail loads, and
     * the audited page query.
     */
    @Autowired
    private IActivityQueryApi activityQueryApi; // icom促销 活动查询

    /**
     * Write side of the promotion center: finish, delete, audit, enable and pause calls go through
     * this client.
     */
    @Resource
    private IActivityApi activityApi;

    @Resource
    private MarketingModuleHelper marketingModuleHelper;

    /**
     * Supplies instanceId, tenantId and userId for the requests built here; those values are read
     * on every call rather than cached.
     */
    @Resource
    private IContext context;

    /**
     * Serves the extended paged activity query that queryByPage builds its ActivityExtDto for.
     */
    @Resource
    private IActivityExtQueryApi activityExtQueryApi;

    /**
     * Returns the activity tags attached to an item; queryActivityByItemId(Long) resolves each tag
     * into an activity.
     */
    @Resource
    private IItemActivityTagQueryApi itemActivityTagQueryApi;

    /**
     * Looks up coupon templates in bulk by activity id, used to keep only the coupon activities
     * that have a template.
     */
    @Resource
    private ICouponTemplate couponTemplate;

    @Resource
    private IActivityOverlapRuleQueryApi activityOverlapRuleQueryApi;

    /**
     * queryOnShelfItemList calls its paged on-shelf query repeatedly until a page comes back
     * empty.
     */
    @Resource
    private IItemQueryApi itemQueryApi; // 商品上下架服务
    /**
     * Only queryActivityStockType uses this client.
     */
    @Resource
    private IItemActivityStockApi itemActivityStockApi;
    /**
     * Batch shop lookup used to fill shop names on activity rows.
     */
    @Resource
    private IShopQueryApi shopQueryApi;
    @Resource
    private IOrganizationQueryApi organizationQueryApi;
    /**
     * Resolves a user's organization id and loads customer details for the authorization check.
     */
    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;

    /**
     * Expands selected directory ids into their linked and child directories before the item
     * search.
     */
    @Resource
    private IDirectoryQueryApi directoryQueryApi;

    /**
     * Provides customer-to-SKU authorization records for checkCustomerAuthItemStatus.
     */
    @Autowired
    private IItemAuthQueryApi itemAuthQueryApi; // B端-权限

    /**
     * Sorts the activities returned by the inverse query for this item into coupon, crowd-ordering
     * group and normal buckets, then stamps the current server time in milliseconds. validStatus
     * is passed through unchanged and the shop argument is fixed at 0L. The coupon bucket is not
     * exclusive: an activity with coupon info is added to the coupon list and also to either the
     * group list or the normal list.
     */
    @Override
    public ItemForActivityInfoRespDto queryActivityByItemId(long itemId, boolean validStatus) {
        List<ActivityRespExtDto> activities = activityQueryApi.inverseQuery(itemId, 0L, validStatus).getData();
        ItemForActivityInfoRespDto result = new ItemForActivityInfoRespDto();
        // Each activity is handled on its own; for example, one activity with both coupon info and
        // crowd ordering produces one CouponInfoRespDto and one GroupInfoRespDto.
        for (ActivityRespExtDto activity : activities) {
            if (null != activity.getCouponInfo()) {
                CouponInfoRespDto temp = new CouponInfoRespDto(activity);
                // Only the first template in the coupon info list supplies amount, category, range
                // and value; amount and value are turned into strings for the response.
                CouponTemplateExtRespDto couponTemplateResDto = activity.getCouponInfo().get(0);
                temp.setAmount(couponTemplateResDto.getAmount()
                    .toString());

                temp.setCouponCategory(couponTemplateResDto.getCouponCategory());
                temp.setCouponRange(couponTemplateResDto.getCouponRange());
                temp.setCouponValue(couponTemplateResDto.getCouponValue()
                    .toString());
                result.addCouponPromotions(temp);
            }
            BaseActivityTobDto temp;
            // Whether crowd ordering is present decides the bucket: present means group promotion
            // with its group rows attached, absent means normal promotion.
            if (null != activity.getCrowdOrdering()) {
                temp = new GroupInfoRespDto(activity);
                ((GroupInfoRespDto)temp).setActivityGroupRespDtos(activity.getCrowdOrdering());
                result.addActivityGroupPromotions((GroupInfoRespDto)temp);
            } else {
                temp = new PromotionInfoRespDto(activity);
                result.addNormalPromotions((PromotionInfoRespDto)temp);
            }

            for (ConditionTemplate template : ActivityFactory.getActivityTemplate(temp.getActivityType())) {
            }
        }
        // Set after the loop, so the timestamp is taken once all activities are converted.
        result.setSystemTime(System.currentTimeMillis());
        return result;
    }

    /**
     * Turns the front-end query into an ActivityExtDto scoped to the context's tenant, instance
     * and the current user's organization, fetches one page, then rewrites each row's
     * activityStatus into a display status. Status filter: blank or unknown keys query all
     * statuses, "ENABLE_OVERLAP" selects activities that are still open, and any other known key
     * maps to activity and audit enums. Template filter: an explicit activityType wins; otherwise
     * the overlap source removes the requesting activity's own type from the candidate types.
     */
    @Override
    public PageInfo<ActivityListRespDto> queryByPage(ActivityQueryReqDto activityQueryReqDto, Integer pageNum,
        Integer pageSize) {
        ActivityExtDto activityExtDto = new ActivityExtDto();

        activityExtDto.setInstanceId(context.instanceId());
        activityExtDto.setTenantId(context.tenantId());
        // 活动状态为 ENABLE_OVERLAP 时按可覆盖的状态查询
        if (StringUtils.isNotBlank(activityQueryReqDto.getActivityStatus())) {
            // "ENABLE_OVERLAP" sets list filters rather than single enums: activity status NEW,
            // READY or ACTIVATE, combined with audit status WAIT_AUDIT, NEW or AUDIT_PASS.
            if ("ENABLE_OVERLAP".equals(activityQueryReqDto.getActivityStatus())) {
                activityExtDto.setActivityStatus(Lists.newArrayList(ActivityStatusEnum.NEW.getKey(),
                    ActivityStatusEnum.READY.getKey(), ActivityStatusEnum.ACTIVATE.getKey()));// 已创建、待执行、执行中
                activityExtDto.setAuditStatusEnums(Lists.newArrayList(AuditStatusEnum.WAIT_AUDIT.getKey(),
                    AuditStatusEnum.NEW.getKey(), AuditStatusEnum.AUDIT_PASS.getKey()));
            } else {
                // A key not known to QueryActivityStatusEnum falls back to LIST_ALL_STATUS, the
                // same as a blank status.
                QueryActivityStatusEnum statusEnum = QueryActivityStatusEnum
                    .getByStatus(activityQueryReqDto.getActivityStatus());
                if (null != statusEnum) {
                    // For LOG, only the activity status enum is set and no audit filter is
                    // applied. For every other key, both the audit and the activity enum are set
                    // from the mapping, and valueOf needs both names to exist in their enums.
                    if (QueryActivityStatusEnum.LOG.getActivityStatus()
                        .equals(statusEnum.getActivityStatus())) {
                        activityExtDto
                            .setActivityStatusEnum(ActivityStatusEnum.valueOf(statusEnum.getActivityStatus()));
                    } else {
                        activityExtDto.setAuditStatusEnum(AuditStatusEnum.valueOf(statusEnum.getAdutitStatus()));
                        activityExtDto
                            .setActivityStatusEnum(ActivityStatusEnum.valueOf(statusEnum.getActivityStatus()));
                    }
                } else {
                    activityExtDto.setActivityStatus(QueryActivityStatusEnum.LIST_ALL_STATUS);
                }
            }
        } else {
            activityExtDto.setActivityStatus(QueryActivityStatusEnum.LIST_ALL_STATUS);
        }

        // A concrete type narrows the query to that one template id, and the overlap-source lists
        // below are ignored.
        if (null != activityQueryReqDto.getActivityType()) {
            activityExtDto.setActivityTemplateId(activityQueryReqDto.getActivityType().getId());
        } else {
            // 限时折扣覆盖查询条件
            List<Long> activityTemplateIds;
            // From a time-discount overlap request, five types are candidates: full present,
            // overall reduction, full discount, exchange and coupon, with time discount itself
            // left out.
            if (OverlapSourceEnum.TIME_DISCOUNT.getCode().equals(activityQueryReqDto.getOverlapSource())) {
                activityTemplateIds = Lists.newArrayList(Long.valueOf(ActivityType.FULL_PRESENT_TOB_ACTIVITY.getId()),
                    Long.valueOf(ActivityType.OVERALL_REDUCTION_TOB_ACTIVITY.getId()), Long.valueOf(ActivityType.FULL_DISCOUNT_TOB_ACTIVITY.getId()),
                    Long.valueOf(ActivityType.EXCHANGE_ACTIVITY.getId()), Long.valueOf(ActivityType.COUPON_TOB_ACTIVITY.getId()));
            }
            // 兑换覆盖查询条件
            else if (OverlapSourceEnum.EXCHANGE.getCode().equals(activityQueryReqDto.getOverlapSource())) {
                // From an exchange overlap request, exchange is left out and time discount is
                // included among the five candidates.
                activityTemplateIds = Lists.newArrayList(Long.valueOf(ActivityType.FULL_PRESENT_TOB_ACTIVITY.getId()),
                    Long.valueOf(ActivityType.OVERALL_REDUCTION_TOB_ACTIVITY.getId()), Long.valueOf(ActivityType.FULL_DISCOUNT_TOB_ACTIVITY.getId()),
                    Long.valueOf(ActivityType.TIME_DISCOUNT_TOB_ACTIVITY.getId()), Long.valueOf(ActivityType.COUPON_TOB_ACTIVITY.getId()));
            } else {
                // Without a recognised overlap source, all six to-B activity types are queried.
                activityTemplateIds = Lists.newArrayList(Long.valueOf(ActivityType.FULL_PRESENT_TOB_ACTIVITY.getId()),
                    Long.valueOf(ActivityType.OVERALL_REDUCTION_TOB_ACTIVITY.getId()), Long.valueOf(ActivityType.FULL_DISCOUNT_TOB_ACTIVITY.getId()),
                    Long.valueOf(ActivityType.TIME_DISCOUNT_TOB_ACTIVITY.getId()), Long.valueOf(ActivityType.EXCHANGE_ACTIVITY.getId()),
                    Long.valueOf(ActivityType.COUPON_TOB_ACTIVITY.getId()));
            }
            activityExtDto.setActivityTemplateIds(activityTemplateIds);
        }

        activityExtDto.setThirdPartyCode(activityQueryReqDto.getThirdPartyCode());
        activityExtDto.setBeginTimeStart(activityQueryReqDto.getActivityTimeStart());
        activityExtDto.setBeginTimeEnd(activityQueryReqDto.getActivityTimeEnd());

        activityExtDto.setActivityName(activityQueryReqDto.getActivityName());
        activityExtDto.setActivityCode(activityQueryReqDto.getActivityCode());

        activityExtDto.setEndTimeStart(activityQueryReqDto.getEndTimeStart());
        activityExtDto.setEndTimeEnd(activityQueryReqDto.getEndTimeEnd());

        activityExtDto.setShopId(activityQueryReqDto.getShopId());

        if (Objects.nonNull(activityQueryReqDto.getOutActivityId())) {
            activityExtDto.setOutActivityIds(Lists.newArrayList(activityQueryReqDto.getOutActivityId()));
        }

        // Scopes the page to the organization of the logged-in user, looked up remotely on every
        // call.
        Long currentUserOrgId = getCurrentUserOrgId(context.userId());
        activityExtDto.setOrganizationId(currentUserOrgId);
        activityExtDto.setOriginalActivityId(activityQueryReqDto.getOriginalActivityId());
        activityExtDto.setActivityIds(activityQueryReqDto.getActivityIds());
        activityExtDto.setOutActivityIds(activityQueryReqDto.getOutActivityId());
        activityExtDto.setFirstActivityId(activityQueryReqDto.getFirstActivityId());
        PageInfo<ActivityListRespDto> pageInfo =
            activityExtQueryApi.queryActivityPage(activityExtDto, pageNum, pageSize).getData();
        // Rows are only rewritten when the page has content; a null page is returned as is.
        if (PageInfoUtil.isNotEmpty(pageInfo)) {
            pageInfo.getList().forEach(activity -> {
                // Coupon activities take their display status from couponTemplateStatus plus
                // auditStatus. Every other type combines activityStatus with auditStatus, so the
                // returned activityStatus is a derived value, not the stored one.
                if (activity.getActivityTemplateId().equals(ActivityType.COUPON_TOB_ACTIVITY.getId())) {
                    activity.setActivityStatus(QueryCouponTpStatusEnum.getStatus(activity.getCouponTemplateStatus(),
                        activity.getAuditStatus()));
                } else {
                    activity.setActivityStatus(QueryActivityStatusEnum.getStatus(activity.getActivityStatus(),
                        activity.getAuditStatus()));
                }
            });
        }
        return pageInfo;
    }

    /**
     * Wraps queryByPage and converts each ActivityListRespDto into ActivityListQueryRespDto, then
     * adds shop names from one batch shop lookup. Each failed or empty stage returns early. Before
     * the list is converted, that means a blank page with no paging fields. After conversion, the
     * rows keep empty shop names.
     */
    @Override
    public PageInfo<ActivityListQueryRespDto> queryActivityByPage(ActivityQueryReqDto activityQueryReqDto, Integer pageNum, Integer pageSize) {
        // Default result for the no-data case; it carries an empty list and no paging numbers from
        // the source page.
        PageInfo<ActivityListQueryRespDto> activityPageInfo = new PageInfo<>(ListUtil.empty());
        PageInfo<ActivityListRespDto> pageInfo = this.queryByPage(activityQueryReqDto, pageNum, pageSize);

        if (Objects.isNull(pageInfo) || CollUtil.isEmpty(pageInfo.getList())) {
            return activityPageInfo;
        }

        // Copies the page's paging fields onto the new page object, skipping list and
        // navigatepageNums; the list is replaced by converted rows below.
        CubeBeanUtils.copyProperties(activityPageInfo,pageInfo,"list","navigatepageNums");
        List<ActivityListRespDto> activityList = pageInfo.getList();
        List<ActivityListQueryRespDto> activityQueryList = activityList.stream().map(item -> {
            ActivityListQueryRespDto activityListQueryRespDto = new ActivityListQueryRespDto();
            // Spring's copyProperties(source, target) copies the matching properties from each
            // source row into the new DTO.
            BeanUtils.copyProperties(item,activityListQueryRespDto);
            return activityListQueryRespDto;
        }).collect(Collectors.toList());
        activityPageInfo.setList(activityQueryList);

        // A set, so activities sharing a shop cause only one lookup entry; for example, three rows
        // in shops 5, 5 and 7 query ids {5, 7}.
        Set<Long> shopIds = activityList.stream().map(ActivityRespDto::getShopId).collect(Collectors.toSet());
        if (CollUtil.isEmpty(shopIds)) {
            return activityPageInfo;
        }
        RestResponse<List<ShopDto>> shopListResponse = shopQueryApi.queryByIds(shopIds);
        if (Objects.isNull(shopListResponse) || CollUtil.isEmpty(shopListResponse.getData())) {
            return activityPageInfo;
        }
        // If the shop service returns the same id twice, the later entry wins.
        Map<Long,ShopDto> shopMap = shopListResponse.getData().stream().collect(Collectors.toMap(ShopDto::getId,Function.identity(),(o1,o2) -> o2));

        activityPageInfo.getList().forEach(item -> {
            // Rows without a shop id, or whose shop was not returned, keep no shop name and are
            // still returned.
            if (Objects.nonNull(item.getShopId()) && shopMap.containsKey(item.getShopId())){
                item.setShopName(shopMap.get(item.getShopId()).getName());
            }
        });

        return activityPageInfo;
    }

    /**
     * Ends an activity according to its current status. READY and ACTIVATE activities are finished
     * through different remote calls. A FINISH activity, or one in any other state such as NEW, is
     * rejected with a BizException.
     */
    @Override
    public void finish(Long id) {

        ActivityRespDto activityRespDto = checkActivity(id);
        // An already finished activity is rejected first, with the message that the activity has
        // ended.
        if (ActivityStatusEnum.FINISH.getKey().equals(activityRespDto.getActivityStatus())) {
            throw new BizException("活动已结束！");
        }

        // A READY activity, which has not started running yet, goes through
        // finishActivityForReady; a running ACTIVATE activity goes through finishById.
        if (ActivityStatusEnum.READY.getKey().equals(activityRespDto.getActivityStatus())) {
            RestResponseHelper.checkOrThrow(activityApi.finishActivityForReady(id));
        } else if (ActivityStatusEnum.ACTIVATE.getKey().equals(activityRespDto.getActivityStatus())) {
            RestResponseHelper.checkOrThrow(activityApi.finishById(id));
        } else {
            // Every remaining status is treated as not started and cannot be finished.
            throw new BizException("未开始的活动不能结束！");
        }
    }

    /**
     * Loads the full activity detail and throws a BizException ("activity does not exist") when
     * the promotion center returns no data. finish and delete rely on it returning a non-null DTO.
     */
    private ActivityRespDto checkActivity(Long activityId) {
        ActivityRespDto activityRespDto = activityQueryApi.queryActivityFatDetail(activityId).getData();
        if (activityRespDto == null) {
            throw new BizException("活动不存在！");
        }
        return activityRespDto;
    }

    /**
     * Deletes an activity only while its status is NEW; any other status, including READY, throws
     * before the remote delete is called.
     */
    @Override
    public void delete(Long id) {
        ActivityRespDto activityRespDto = checkActivity(id);
        if (!ActivityStatusEnum.NEW.getKey().equals(activityRespDto.getActivityStatus())) {
            throw new BizException("当前活动状态不可删除！");
        }

        RestResponseHelper.checkOrThrow(activityApi.deleteById(id));
    }

    /**
     * Pages through audited, usable activities. The caller's audit and activity status filters are
     * overwritten on the passed DTO itself, so afterwards the caller's object holds AUDIT_PASS and
     * READY/ACTIVATE.
     */
    @Override
    public PageInfo<ActivityRespDto> queryActivityPage(ActivityDto queryDto, Integer pageNum, Integer pageSize) {
        queryDto.setAuditStatusEnum(AuditStatusEnum.AUDIT_PASS);
        queryDto.setActivityStatus(Lists.newArrayList(ActivityStatusEnum.READY.getKey(), ActivityStatusEnum.ACTIVATE.getKey()));
        return activityQueryApi.queryActivityPage(queryDto, pageNum, pageSize).getData();
    }

    /**
     * Resolves the item's activity tags into activities and groups them by dimension into coupon,
     * item and order lists. It makes one remote detail call per tag. Dimensions other than these
     * three are dropped. When no tags are found, the empty result is returned without a system
     * time.
     */
    @Override
    public ItemForActivityInfoRespDto queryActivityByItemId(Long itemId) {
        ItemForActivityInfoRespDto itemForActivityInfo = new ItemForActivityInfoRespDto();
        ItemActivityTagQueryReqDto queryReqDto = new ItemActivityTagQueryReqDto();
        // The current time is sent as the preheat start time filter of the tag query.
        queryReqDto.setPreheatStartTime(new Date());
        queryReqDto.setItemId(itemId);
        List<ItemActivityTagDto> itemActivityTagDtos =
            itemActivityTagQueryApi.queryList(queryReqDto).getData();
        if (CollectionUtils.isEmpty(itemActivityTagDtos)) {
            return itemForActivityInfo;
        }
        // Entries with no id or no dimension are dropped. This includes tags whose detail lookup
        // failed, because the converter returns an empty or partly filled DTO instead of throwing.
        Map<Integer, List<ItemActivityInfoRespDto>> group = itemActivityTagDtos.stream()
            .map(this::convertToItemActivityInfoRespDto)
            .filter(activityInfo -> activityInfo.getId() != null && activityInfo.getDimension() != null)
            .collect(Collectors.groupingBy(ItemActivityInfoRespDto::getDimension));
        // Each dimension appears once as a key, so each setter below is called at most once.
        for (Integer dimension : group.keySet()) {
            List<ItemActivityInfoRespDto> activityInfoRespDtos = group.get(dimension);
            if (ActivityDimensionEnum.COUPON.getKey().equals(dimension)) {

                List<ItemActivityInfoRespDto> couponActivityList = getCouponActivityInfoRespDtos(activityInfoRespDtos);
                itemForActivityInfo.setCouponActivityInfo(couponActivityList);
            } else if (ActivityDimensionEnum.ITEM.getKey().equals(dimension)) {
                itemForActivityInfo.setItemActivityInfo(activityInfoRespDtos);
            } else if (ActivityDimensionEnum.ORDER.getKey().equals(dimension)) {
                itemForActivityInfo.setOrderActivityInfo(activityInfoRespDtos);
            }
        }
        // Stamped only on the non-empty path, after all groups have been assigned.
        itemForActivityInfo.setSystemTime(System.currentTimeMillis());
        return itemForActivityInfo;
    }

    /**
     * Keeps only the coupon activities that have a coupon template and attaches the template to
     * each, preserving the input order. For example, activities 1, 2 and 3 with templates for 1
     * and 3 yield [1, 3].
     */
    private List<ItemActivityInfoRespDto> getCouponActivityInfoRespDtos(
        List<ItemActivityInfoRespDto> activityInfoRespDtos) {

        // 优惠券活动，只保留查到优惠券模板的活动
        List<Long> activityIds = activityInfoRespDtos.stream()
                .map(ItemActivityInfoRespDto::getId).collect(Collectors.toList());
        // One batch call covers all coupon activities in the group.
        List<CouponTemplateTobDto> templates = couponTemplate.queryByActivityIds(activityIds);
        // When two templates belong to the same activity, the first one returned is kept.
        Map<Long, CouponTemplateTobDto> templateMap
                = templates.stream().collect(Collectors.toMap(
                Key -> Key.getActivityId(),
                Value -> Value, (e1, e2) -> e1));

        List<ItemActivityInfoRespDto> activityList = Lists.newArrayList();
        activityInfoRespDtos.forEach(activityInfoDto -> {
            if (templateMap.containsKey(activityInfoDto.getId())) {
                CouponTemplateTobDto couponTemplateTobDto = templateMap.get(activityInfoDto.getId());
                // The activity's tag is written onto the template object itself before that
                // template is attached.
                couponTemplateTobDto.setTag(activityInfoDto.getTag());
                activityInfoDto.setCouponTemplate(couponTemplateTobDto);
                activityList.add(activityInfoDto);
            }
        });
        return activityList;
    }

    /**
     * Builds an ItemActivityInfoRespDto for one tag from the activity detail. Any exception is
     * swallowed, so the returned DTO may be empty or only partly filled. The caller's id/dimension
     * filter removes such entries.
     */
    private ItemActivityInfoRespDto convertToItemActivityInfoRespDto(ItemActivityTagDto itemActivityTagDto) {
        ItemActivityInfoRespDto activityInfo = new ItemActivityInfoRespDto();
        try {
            // One remote call per tag; a missing activity leaves the data null, and the steps
            // below then fail into the catch.
            ActivityRespDto activityRespDto =
                    activityQueryApi.queryActivityDetail(itemActivityTagDto.getActivityId())
                            .getData();
            CubeBeanUtils.copyProperties(activityInfo, activityRespDto);


            // Without a preheat start, the activity's begin time is used, so every kept entry has
            // a preheat start time.
            if (null == activityRespDto.getPreheatStartTime()) {
                // 没有预热开始时间时取活动开始时间
                activityInfo.setPreheatStartTime(activityRespDto.getBeginTime());
            }
            // Dimension comes from the activity template, and this value is what the caller groups
            // by.
            activityInfo.setDimension(activityRespDto.getActivityTemplate().getDimension());
            activityInfo.setActivityType(ActivityType.getByType(activityRespDto.getActivityTemplateId()));
        } catch (Exception ignore) {

        }

        return activityInfo;
    }

    /**
     * Records an audit decision on behalf of the current user and, when the decision is
     * AUDIT_PASS, enables the activity straight away. The audit call must succeed before the
     * enable step runs.
     */
    @Override
    public void audit(Long id, ActivityAuditReqDto activityAuditReqDto) {
        activityAuditReqDto.setAuditPerson(context.userId());
        activityAuditReqDto.setTenantId(context.tenantId());
        activityAuditReqDto.setInstanceId(context.instanceId());
        // Copied after auditPerson is set, so the parent audit person is the same current user.
        activityAuditReqDto.setParentAuditPerson(activityAuditReqDto.getAuditPerson());
        RestResponseHelper.checkOrThrow(activityApi.auditById(id, activityAuditReqDto));
        // Rejections and other statuses stop after the audit; only AUDIT_PASS triggers enableById.
        if (AuditStatusEnum.AUDIT_PASS.getKey().equals(activityAuditReqDto.getAuditStatus())) {
            activityApi.enableById(id);
        }
    }

    /**
     * Returns the earliest-starting activity of the requested type for one page-edit slot, or an
     * empty DTO when none match. "TODAY_ACTIVITY" selects running activities. "TOMORROW_ACTIVITY"
     * and "LAST_SEVEN_DAY_ACTIVITY" select READY activities that begin in a future window. Any
     * other slot value sets no status, so queryByPage searches all statuses.
     */
    @Override
    public ActivityListRespDto queryActivity(PageEditActivityReqDto pageEditActivityReqDto) {
        ActivityListRespDto activityListRespDto = new ActivityListRespDto();
        ActivityQueryReqDto activityQueryReqDto = new ActivityQueryReqDto();
        activityQueryReqDto.setActivityType(pageEditActivityReqDto.getActivityType());
        // Window bounds relative to today D: tomorrow is D+1, tomorrowEnd is the end of D+1, and
        // lastSevenDayEnd is the end of D+7.
        Date today = DateUtil.getToday();
        Date tomorrow = DateUtil.addDays(today, 1);
        Date tomorrowEnd = DateUtil.getDayEnd(tomorrow);
        Date lastSevenDay = DateUtil.addDays(today, 7);
        Date lastSevenDayEnd = DateUtil.getDayEnd(lastSevenDay);

        if ("TODAY_ACTIVITY".equals(pageEditActivityReqDto.getPageEditActivityType())) {
            activityQueryReqDto.setActivityStatus(ActivityStatusEnum.ACTIVATE.getKey());
        } else if ("TOMORROW_ACTIVITY".equals(pageEditActivityReqDto.getPageEditActivityType())) {
            // Tomorrow's slot: READY activities whose begin time falls between tomorrow and the
            // end of tomorrow.
            activityQueryReqDto.setActivityStatus(ActivityStatusEnum.READY.getKey());
            activityQueryReqDto.setActivityTimeStart(tomorrow);
            activityQueryReqDto.setActivityTimeEnd(tomorrowEnd);
        } else if ("LAST_SEVEN_DAY_ACTIVITY".equals(pageEditActivityReqDto.getPageEditActivityType())) {
            // Seven-day slot: same lower bound as tomorrow's, but the window runs to the end of
            // D+7.
            activityQueryReqDto.setActivityStatus(ActivityStatusEnum.READY.getKey());
            activityQueryReqDto.setActivityTimeStart(tomorrow);
            activityQueryReqDto.setActivityTimeEnd(lastSevenDayEnd);
        }
        // Only the first page of up to 100 rows is examined.
        PageInfo<ActivityListRespDto> pageInfo = queryByPage(activityQueryReqDto, 1, 100);
        if (PageInfoUtil.isNotEmpty(pageInfo)) {
            List<ActivityListRespDto> activityListRespDtos = pageInfo.getList();
            // Sorted ascending by begin time, so element 0 is the soonest to start among the rows
            // fetched.
            List<ActivityListRespDto> activitySortList = activityListRespDtos.stream()
                .sorted(Comparator.comparing(ActivityRespDto::getBeginTime)).collect(Collectors.toList());
            activityListRespDto = activitySortList.get(0);
        }
        return activityListRespDto;
    }

    /**
     * All on-shelf items of the shop matching the brand and directory filters, minus the listed
     * SKUs. With no activity type passed, the search is always limited to sub type 1.
     */
    @Override
    public List<ItemShelfQueryRespDto> queryAllItem(Long shopId, List<Long> brandIds, List<Long> dirIds, List<BlackItemSkuDto> blackItems) {
        return queryOnShelfItemList(shopId, brandIds, dirIds, null, blackItems);
    }

    /**
     * selectType 0 means the whole shop: the brand and directory filters are cleared, and the
     * results are then kept only if their sub type is PRODUCT. Any other selectType keeps the
     * given filters. The result is one row per SKU.
     */
    @Override
    public List<ApplicableActivityItemDto> queryAllItemByCondition(Long shopId, List<Long> brandIds,
                                                                   List<Long> dirIds, Integer selectType, ActivityType activityType) {
        // Cleared before the search, so selectType 0 ignores whatever brand or directory ids were
        // passed.
        if (selectType == 0) {
            brandIds = null;
            dirIds = null;
        }
        List<ItemShelfQueryRespDto> itemShelfQueryRespDtos = queryOnShelfItemList(shopId, brandIds, dirIds, activityType,null);
        // Needed for exchange activities in particular: they lift the sub type 1 restriction in
        // the search, and this filter brings back the PRODUCT-only rule for whole-shop selection.
        if (selectType == 0) {
            itemShelfQueryRespDtos = itemShelfQueryRespDtos.stream()
                .filter(e -> Objects.equals(SubTypeEnum.PRODUCT.getType(), e.getSubType()))
                .collect(Collectors.toList());
        }
        return createApplicableActivityItems(itemShelfQueryRespDtos);
    }

    /**
     * Same selection rules as the activity-type overload, but the listed SKUs are excluded and the
     * search always uses sub type 1.
     */
    @Override
    public List<ApplicableActivityItemDto> queryAllItemByCondition(Long shopId, List<Long> brandIds,
                                                                   List<Long> dirIds, Integer selectType, List<BlackItemSkuDto> blackItems) {
        if (selectType == 0) {
            brandIds = null;
            dirIds = null;
        }
        List<ItemShelfQueryRespDto> itemShelfQueryRespDtos = queryOnShelfItemList(shopId, brandIds, dirIds, null,blackItems);
        if (selectType == 0) {
            itemShelfQueryRespDtos = itemShelfQueryRespDtos.stream()
                    .filter(e -> Objects.equals(SubTypeEnum.PRODUCT.getType(), e.getSubType()))
                    .collect(Collectors.toList());
        }
        return createApplicableActivityItems(itemShelfQueryRespDtos);
    }

    /**
     * Flattens items into one row per SKU, copying the item id, name and shop onto each SKU's id,
     * name and price. For example, two items with three and zero SKUs give three rows; a null or
     * empty input gives an empty list.
     */
    private List<ApplicableActivityItemDto> createApplicableActivityItems(List<ItemShelfQueryRespDto> itemShelfQueryRespDtos) {
        List<ApplicableActivityItemDto> applicableActivityItemDtos = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(itemShelfQueryRespDtos)) {
            for (ItemShelfQueryRespDto itemShelfRespDto : itemShelfQueryRespDtos) {
                // Items with no SKUs add nothing to the result.
                List<ItemShelfSkuRespDto> skuList = itemShelfRespDto.getSkuList();
                if (CollectionUtils.isNotEmpty(skuList)) {
                    for (ItemShelfSkuRespDto skuRespDto : skuList) {
                        ApplicableActivityItemDto itemDto = new ApplicableActivityItemDto();
                        itemDto.setItemId(itemShelfRespDto.getItemId());
                        itemDto.setItemName(itemShelfRespDto.getItemName());
                        itemDto.setShopId(itemShelfRespDto.getShopId());
                        itemDto.setSkuId(skuRespDto.getId());
                        itemDto.setSkuDesc(skuRespDto.getName());
                        itemDto.setSellPrice(skuRespDto.getPrice());
                        applicableActivityItemDtos.add(itemDto);
                    }
                }
            }
        }
        return applicableActivityItemDtos;
    }

    /**
     * Collects every on-shelf item that matches the filters by reading pages of 1000. It starts at
     * page 1 and stops at the first page that comes back null or empty.
     */
    private List<ItemShelfQueryRespDto> queryOnShelfItemList(Long shopId, List<Long> brandIds, List<Long> dirIds, ActivityType activityType, List<BlackItemSkuDto> blackItems) {

        // 查询目录关联的目录及子目录
        if (CollectionUtils.isNotEmpty(dirIds)) {
            // The selected directories are replaced by their linked and child directory ids, so
            // items in sub-directories match too.
            DirectoryReqDto directoryReqDto = new DirectoryReqDto();
            directoryReqDto.setIds(dirIds);
            RestResponse<List<Long>> response = directoryQueryApi.queryLinkAndChildDirIdListByDirId(directoryReqDto);
            dirIds = RestResponseHelper.extractData(response);
        }
        List<ItemShelfQueryRespDto> itemShelfQueryRespDtos = Lists.newArrayList();
        ItemShelfQueryReqDto queryReqDto = new ItemShelfQueryReqDto();
        queryReqDto.setInstanceId(context.instanceId());
        queryReqDto.setTenantId(context.tenantId());
        // Only items on the shelf are searched, within the context's tenant and instance.
        queryReqDto.setItemStatus(ItemStatus.ITEM_ONSHELF.getStatus());
        queryReqDto.setShopId(shopId);
        queryReqDto.setBrandIds(brandIds);
        queryReqDto.setDirIds(dirIds);
        // 兑换活动不限制商品子类型
        if (!ActivityType.EXCHANGE_ACTIVITY.equals(activityType)) {
            // Every type other than exchange, including a null activityType, limits the search to
            // sub type 1.
            queryReqDto.setSubType(1);
        }
        // The SKU ids of the listed items are sent as exclusions; any other fields of
        // BlackItemSkuDto are not used.
        if(CollectionUtils.isNotEmpty(blackItems)){
            List<Long> outSkuIds = blackItems.stream()
                    .map(BlackItemSkuDto::getSkuId).collect(Collectors.toList());
            queryReqDto.setOutSkuIds(outSkuIds);
        }
        // For example, if the service returns 1000, 1000 and 300 rows and then an empty page 4,
        // the loop makes four calls and returns 2300 items.
        int pageNum = 1;
        int pageSize = 1000;
        PageInfo<ItemShelfQueryRespDto> pageInfo;
        do {
            RestResponse<PageInfo<ItemShelfQueryRespDto>> response = itemQueryApi.queryShelfItemByPage(queryReqDto, pageNum, pageSize);
            pageInfo = RestResponseHelper.extractData(response);
            if (PageInfoUtil.isNotEmpty(pageInfo)) {
                itemShelfQueryRespDtos.addAll(pageInfo.getList());
            }
            pageNum++;
        } while (PageInfoUtil.isNotEmpty(pageInfo));

        return itemShelfQueryRespDtos;
    }

    private <T> Boolean isNotEmpty(PageInfo<T> pageInfo) {
        return null != pageInfo && CollectionUtils.isNotEmpty(pageInfo.getList());
    }

    /**
     * Passes null as the query argument and returns the unwrapped stock type code.
     */
    @Override
    public Integer queryActivityStockType() {
        RestResponse<Integer> response = itemActivityStockApi.queryActivityStockType(null);
        return RestResponseHelper.extractData(response);
    }

    /**
     * Organization of the given user, used by queryByPage to scope activity pages.
     */
    @Override
    public Long getCurrentUserOrgId(Long userId) {
        return RestResponseHelper.extractData(customerExtQueryApi.queryOrgIdByUserId(userId));
    }
    /**
     * Lists every customer/item pair in the request where the customer has no active SKU
     * authorization. Items are identified by skuId plus webActivityItemType. For example,
     * customers A and B with SKUs 10 and 20, where only A is authorized for 10, give three rows:
     * A–20, B–10 and B–20.
     */
    @Override
    public List<CustomerNotAuthItemResp> checkCustomerAuthItemStatus(ActivityAuthItemReqDto activityAuthItemReqDto) {
        // Either list being empty returns an empty result without calling any remote service.
        if(CollectionUtils.isEmpty(activityAuthItemReqDto.getActivityCustomers()) ||  CollectionUtils.isEmpty(activityAuthItemReqDto.getActivityItems())){
            logger.info("[客户授权商品状态]，校验参数错误");
            return Lists.newArrayList();
        }
        /**
         * 查询所有的客户与商品的授权关系
         */
        List<Long> skuIds = Lists.newArrayList();
        // key:{skuId_webActivityItemType}
        Map<String,AuthActivityItemDto> activityItemDtoMap = Maps.newHashMap();
        // Items that share skuId and webActivityItemType share one key, and the later item
        // replaces the earlier one; the same SKU with types "1" and "2" gets two keys.
        activityAuthItemReqDto.getActivityItems().stream().forEach(activityItem -> {
            skuIds.add(activityItem.getSkuId());
            activityItemDtoMap.put(activityItem.getSkuId() + "_" + activityItem.getWebActivityItemType(), activityItem);
        });
        // Customer ids are used in request order; duplicates are not removed.
        List<Long> customerIds = activityAuthItemReqDto.getActivityCustomers().stream().map(ActivityCustomerDto::getCustomerId).collect(Collectors.toList());
        ItemAuthReqDto itemAuthReqDto = new ItemAuthReqDto();
        itemAuthReqDto.setTargetIdList(customerIds);
        itemAuthReqDto.setBusinessIdList(skuIds);
        itemAuthReqDto.setBusinessType(ItemAuthEnum.BusinessType.SKU.getCode());
        itemAuthReqDto.setTargetType(ItemAuthEnum.TargetType.CUSTOMER.getCode());
        // Only authorizations with status 1, business type SKU and target type CUSTOMER are
        // fetched, for every requested customer and SKU.
        itemAuthReqDto.setStatus(1);
        List<ItemAuthRespDto> itemAuthRespDtos = RestResponseHelper.extractData(itemAuthQueryApi.queryByTargetIds(itemAuthReqDto));
        // Groups authorization records by customer, so each customer's authorized SKU ids can be
        // read below.
        Map<Long, List<ItemAuthRespDto>> customerAuthItemGroup = itemAuthRespDtos.stream().collect(Collectors.groupingBy(ItemAuthRespDto::getTargetId));
        Map<Long,List<AuthActivityItemDto>> customerNotAuthItemMap = Maps.newHashMap();
        // Outer loop over items and inner loop over customers, so the rows under each customer
        // follow the item order.
        for(AuthActivityItemDto authActivityItemDto : activityAuthItemReqDto.getActivityItems()) {
            for (Long customerId : customerIds) {
                Long skuId = authActivityItemDto.getSkuId();
                // A customer with no authorization records gets an empty list, so every requested
                // SKU counts as missing for them.
                List<Long> authSkuIds = customerAuthItemGroup.getOrDefault(customerId, Lists.newArrayList()).stream().map(ItemAuthRespDto::getBusinessId).collect(Collectors.toList());
                if (!authSkuIds.contains(skuId)) {
                    // 判断是否含有该商品
                    String key = skuId + "_" + authActivityItemDto.getWebActivityItemType();
                    // Because the key comes from the same item, the lookup returns the item stored
                    // last under that key.
                    AuthActivityItemDto applicableActivityItemDto = activityItemDtoMap.get(key);
                    if(applicableActivityItemDto != null){
                        List<AuthActivityItemDto> applicableActivityItemDtos1 = customerNotAuthItemMap.getOrDefault(customerId,new ArrayList<>());
                        applicableActivityItemDtos1.add(applicableActivityItemDto);
                        customerNotAuthItemMap.put(customerId, applicableActivityItemDtos1);
                    }

                }
            }
        }
        // One response row per missing pair; customer details are filled in only when the customer
        // lookup returns that id.
        List<CustomerNotAuthItemResp> list = Lists.newArrayList();
        if(!customerNotAuthItemMap.isEmpty()){
            Set<Long> customerIdSet = customerNotAuthItemMap.keySet();
            // Customer details are fetched only for customers that have at least one missing item.
            List<CustomerRespDto> customerRespDtos = RestResponseHelper.extractData(customerExtQueryApi.queryListOnPostByCustomerIds(new ArrayList<Long>(customerIdSet)));
            // When the customer service returns an id twice, the first entry is kept.
            Map<Long, CustomerRespDto> customerRespDtoMap = customerRespDtos.stream().collect(Collectors.toMap(BaseRespDto::getId, e -> e, (e1, e2) -> e1));
            for(Map.Entry<Long,List<AuthActivityItemDto>> entry : customerNotAuthItemMap.entrySet()){
                Long customerId = entry.getKey();
                CustomerRespDto customerRespDto = customerRespDtoMap.get(customerId);
                for(AuthActivityItemDto applicableActivityItemDto : entry.getValue()) {
                    CustomerNotAuthItemResp customerNotAuthItemResp = new CustomerNotAuthItemResp();
                    customerNotAuthItemResp.setItemCode(applicableActivityItemDto.getItemCode());
                    customerNotAuthItemResp.setItemName(applicableActivityItemDto.getItemName());
                    customerNotAuthItemResp.setSubType(applicableActivityItemDto.getSubType());
                    customerNotAuthItemResp.setSubTypeName(SubTypeEnum.getSubTypeDesc(applicableActivityItemDto.getSubType()));
                    customerNotAuthItemResp.setCustomerId(customerId);
                    customerNotAuthItemResp.setWebActivityItemType(applicableActivityItemDto.getWebActivityItemType());
                    if (customerRespDto != null) {
                        customerNotAuthItemResp.setCustomerCode(customerRespDto.getCode());
                        customerNotAuthItemResp.setCustomerName(customerRespDto.getName());
                        customerNotAuthItemResp.setCustomerTypeId(customerRespDto.getCustomerTypeId());
                        customerNotAuthItemResp.setCustomerTypeName(customerRespDto.getCustomerTypeName());
                        customerNotAuthItemResp.setRegionCodeList(customerRespDto.getRegionCodeList());
                        customerNotAuthItemResp.setRegionNames(customerRespDto.getRegionNames());
                    }
                    list.add(customerNotAuthItemResp);
                }
            }
        }


        return list;
    }

    /**
     * Passes the remote response back unchanged; callers need to check it themselves.
     */
    @Override
    public RestResponse<String> pauseExtById(Long id) {
        return activityApi.pauseExtById(id);
    }

    /**
     * Same pass-through as pauseExtById; audit() calls activityApi.enableById directly rather than
     * this method.
     */
    @Override
    public RestResponse<String> enableById(Long id) {
        return activityApi.enableById(id);
    }

    /**
     * Runs the matching steps of checkCustomerAuthItemStatus on inline JSON samples and prints the
     * map and the rows, without any remote calls.
     */
    public static void main(String[] args) {

        String applicableActivityItemDtosStr = "[\n" +
                "    {\n" +
                "      \n" +
                "      \"skuId\": 1,\n" +
                "      \"itemName\":\"商品名称\",\n" +
                "      \"itemCode\": \"A001\",\n" +
                "      \"webActivityItemType\": \"1\",\n" +
                "      \"subType\": \"1\"\n" +
                "    },{\n" +
                "      \n" +
                "      \"skuId\": 1,\n" +
                "      \"itemName\":\"商品名称2\",\n" +
                "      \"itemCode\": \"A002\",\n" +
                "      \"webActivityItemType\": \"2\",\n" +
                "      \"subType\": \"2\"\n" +
                "    }\n" +
                "  ]";
        // The two sample items share one SKU id but have different webActivityItemType values, so
        // they are stored under separate keys.
        List<AuthActivityItemDto> applicableActivityItemDtos = JSON.parseArray(applicableActivityItemDtosStr, AuthActivityItemDto.class);
        // key:{skuId_webActivityItemType}
        Map<String,AuthActivityItemDto> activityItemDtoMap = Maps.newHashMap();
        List<Long> skuIds = Lists.newArrayList();
        applicableActivityItemDtos.stream().forEach(activityItem -> {
            skuIds.add(activityItem.getSkuId());
            activityItemDtoMap.put(activityItem.getSkuId() + "_" + activityItem.getWebActivityItemType(), activityItem);
        });

        String itemAuthRespDtosStr = "[\n" +
                "    {\n" +
                "      \"businessId\": \"22\",\n" +
                "      \"businessType\": \"SKU\",\n" +
                "      \"createPerson\": \"\",\n" +
                "      \"createTime\": \"2021-12-15 02:01:40\",\n" +
                "      \"extFields\": {},\n" +
                "      \"extension\": \"\",\n" +
                "      \"id\": \"1294125686543668175\",\n" +
                "      \"instanceId\": \"1254039287584232622\",\n" +
                "      \"status\": 1,\n" +
                "      \"targetId\": \"1294124580341089941\",\n" +
                "      \"targetType\": 1,\n" +
                "      \"tenantId\": 1,\n" +
                "      \"updatePerson\": \"\",\n" +
                "      \"updateTime\": \"2022-09-02 15:13:25\"\n" +
                "    }\n" +
                "  ]";
        List<ItemAuthRespDto> itemAuthRespDtos = JSON.parseArray(itemAuthRespDtosStr, ItemAuthRespDto.class);
        // Authorization records are grouped by customer, as in checkCustomerAuthItemStatus.
        Map<Long, List<ItemAuthRespDto>> customerAuthItemGroup = itemAuthRespDtos.stream().collect(Collectors.groupingBy(ItemAuthRespDto::getTargetId));
        List<Long> customerIds = Lists.newArrayList(1294124580341089941L);
        Map<Long,List<AuthActivityItemDto>> customerNotAuthItemMap = Maps.newHashMap();
        for(AuthActivityItemDto authActivityItemDto : applicableActivityItemDtos) {
            Long skuId = authActivityItemDto.getSkuId();
            for (Long customerId : customerIds) {
                List<Long> authSkuIds = customerAuthItemGroup.getOrDefault(customerId, Lists.newArrayList()).stream().map(ItemAuthRespDto::getBusinessId).collect(Collectors.toList());
                if (!authSkuIds.contains(skuId)) {
                    // 判断是否含有该商品
                    String key = skuId + "_" + authActivityItemDto.getWebActivityItemType();
                    AuthActivityItemDto applicableActivityItemDto = activityItemDtoMap.get(key);
                    if(applicableActivityItemDto != null){
                        List<AuthActivityItemDto> applicableActivityItemDtos1 = customerNotAuthItemMap.getOrDefault(customerId,new ArrayList<>());
                        applicableActivityItemDtos1.add(applicableActivityItemDto);
                        customerNotAuthItemMap.put(customerId, applicableActivityItemDtos1);
                    }

                }
            }
        }
        System.out.println(JSON.toJSONString(customerNotAuthItemMap));
        List<CustomerNotAuthItemResp> list = Lists.newArrayList();
        if(!customerNotAuthItemMap.isEmpty()){
            // This map stays empty, so the customer-detail branch below never runs and rows carry
            // only item data and the customer id.
            Map<Long, CustomerRespDto> customerRespDtoMap = Maps.newHashMap();
            for(Map.Entry<Long,List<AuthActivityItemDto>> entry : customerNotAuthItemMap.entrySet()){
                Long customerId = entry.getKey();
                CustomerRespDto customerRespDto = customerRespDtoMap.get(customerId);
                for(AuthActivityItemDto applicableActivityItemDto : entry.getValue()) {
                    CustomerNotAuthItemResp customerNotAuthItemResp = new CustomerNotAuthItemResp();
                    customerNotAuthItemResp.setItemCode(applicableActivityItemDto.getItemCode());
                    customerNotAuthItemResp.setItemName(applicableActivityItemDto.getItemName());
                    customerNotAuthItemResp.setSubType(applicableActivityItemDto.getSubType());
                    customerNotAuthItemResp.setSubTypeName(SubTypeEnum.getSubTypeDesc(applicableActivityItemDto.getSubType()));
                    customerNotAuthItemResp.setCustomerId(customerId);
                    customerNotAuthItemResp.setWebActivityItemType(applicableActivityItemDto.getWebActivityItemType());
                    if (customerRespDto != null) {
                        customerNotAuthItemResp.setCustomerCode(customerRespDto.getCode());
                        customerNotAuthItemResp.setCustomerName(customerRespDto.getName());
                        customerNotAuthItemResp.setCustomerTypeId(customerRespDto.getCustomerTypeId());
                        customerNotAuthItemResp.setCustomerTypeName(customerRespDto.getCustomerTypeName());
                        customerNotAuthItemResp.setRegionCodeList(customerRespDto.getRegionCodeList());
                    }
                    list.add(customerNotAuthItemResp);
                }
            }
        }
        System.out.println(JSON.toJSONString(list));

    }
}
