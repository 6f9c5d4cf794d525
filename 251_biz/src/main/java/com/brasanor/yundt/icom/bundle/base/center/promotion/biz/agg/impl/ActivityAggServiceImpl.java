/*
 * Builds promotion-activity views for callers by combining the activity, activity-tag,
 * coupon-template and item query services, and guards activity state changes (finish, delete,
 * audit) before handing them to the activity write service. Tenant and instance ids come from the
 * shared request context and are stamped onto queries and audit requests. Paged activity listings
 * translate one combined query status into an audit-status and activity-status pair on the way in,
 * then fold the pair back into one status per row on the way out. Item-centric lookups fetch each
 * activity's detail and sort activities into coupon, item and order groups.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.impl;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemStatus;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemShelfQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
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
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.common.BaseActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.common.CouponTemplate;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.group.ActivityQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.group.PageEditActivityReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.response.CouponInfoRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.response.GroupInfoRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.response.ItemActivityInfoRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.response.ItemForActivityInfoRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.response.PromotionInfoRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.IActivityAggService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.ICouponTemplate;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.condition.ActivityFactory;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.condition.ConditionTemplate;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.enums.QueryActivityStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.util.PageInfoUtil;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 活动聚合操作实现类
 */
@Service
public class ActivityAggServiceImpl implements IActivityAggService {
    /**
     * Shared by all instances of the service because it is static.
     */
    private static Logger logger = LoggerFactory.getLogger(ActivityAggServiceImpl.class);

    /**
     * The bean name picks which implementation of the query interface is injected; the other named
     * resources below work the same way.
     */
    @Resource(name = "activityQueryApiImpl")
    private IActivityQueryApi activityQueryApi;
    @Resource(name = "activityApiImpl")
    private IActivityApi activityApi;
    @Resource
    private MarketingModuleHelper marketingModuleHelper;
    @Resource
    private IContext context;
    @Resource(name = "activityExtQueryApi")
    private IActivityExtQueryApi activityExtQueryApi;
    @Resource(name = "itemActivityTagQueryImpl")
    private IItemActivityTagQueryApi itemActivityTagQueryApi;
    @Resource
    private ICouponTemplate couponTemplate;
    @Resource(name = "activityOverlapRuleQueryApiImpl")
    private IActivityOverlapRuleQueryApi activityOverlapRuleQueryApi;
    @Resource
    private IItemQueryApi itemQueryApi;

    @Override
    public ItemForActivityInfoRespDto queryActivityByItemId(long itemId, boolean validStatus) {
        // The flag is passed straight to the inverse item-to-activity query, so which activities
        // count as valid is decided by that service.
        List<ActivityRespExtDto> activities = activityQueryApi.inverseQuery(itemId, 0L,
                validStatus).getData();
        ItemForActivityInfoRespDto result = new ItemForActivityInfoRespDto();

        for (ActivityRespExtDto activity : activities) {
            // 优惠券
            if (null != activity.getCouponInfo()) {
                CouponInfoRespDto temp = new CouponInfoRespDto(activity);
                // Only the first coupon template of the activity is used for amount, category,
                // range and value.
                CouponTemplateExtRespDto couponTemplateResDto = activity.getCouponInfo().get(0);
                temp.setAmount(couponTemplateResDto.getAmount().toString());
                temp.setCouponCategory(couponTemplateResDto.getCouponCategory());
                temp.setCouponRange(couponTemplateResDto.getCouponRange());
                temp.setCouponValue(couponTemplateResDto.getCouponValue().toString());
                result.addCouponPromotions(temp);
            }
            // 拼团或普通促销
            BaseActivityDto promotion;
            if (null != activity.getCrowdOrdering()) {
                GroupInfoRespDto temp = new GroupInfoRespDto(activity);
                temp.setActivityGroupRespDtos(activity.getCrowdOrdering());
                promotion = temp;
                result.addActivityGroupPromotions((GroupInfoRespDto) promotion);
            } else {
                promotion = new PromotionInfoRespDto(activity);
                result.addNormalPromotions((PromotionInfoRespDto) promotion);
            }
            // 活动规则
            for (ConditionTemplate template : ActivityFactory.getActivityTemplate(
                    promotion.getActivityType())) {
            }
        }
        // Server time in epoch milliseconds is sent with the result so clients can compare it with
        // activity times.
        result.setSystemTime(System.currentTimeMillis());

        return result;
    }

    @Override
    public PageInfo<ActivityListRespDto> queryByPage(ActivityQueryReqDto activityQueryReqDto, Integer pageNum, Integer pageSize) {
        ActivityExtDto activityExtDto = new ActivityExtDto();
        activityExtDto.setInstanceId(context.instanceId());
        activityExtDto.setTenantId(context.tenantId());
        // A blank status, or one that QueryActivityStatusEnum does not recognise, leaves both
        // status filters unset, so every status is returned.
        if (StringUtils.isNotBlank(activityQueryReqDto.getActivityStatus())) {
            QueryActivityStatusEnum statusEnum = QueryActivityStatusEnum.getByStatus(activityQueryReqDto.getActivityStatus());
            if (null != statusEnum) {
                // Enum valueOf throws IllegalArgumentException if the stored name does not match a
                // constant, so both enums must contain the names that QueryActivityStatusEnum
                // holds.
                activityExtDto.setAuditStatusEnum(AuditStatusEnum.valueOf(statusEnum.getAdutitStatus()));
                activityExtDto.setActivityStatusEnum(ActivityStatusEnum.valueOf(statusEnum.getActivityStatus()));
            }
        }
        if (null != activityQueryReqDto.getActivityType()) {
            activityExtDto.setActivityTemplateId(activityQueryReqDto.getActivityType().getId());
        }
        activityExtDto.setBeginTimeStart(activityQueryReqDto.getActivityTimeStart());
        activityExtDto.setBeginTimeEnd(activityQueryReqDto.getActivityTimeEnd());
        activityExtDto.setActivityName(activityQueryReqDto.getActivityName());
        PageInfo<ActivityListRespDto> pageInfo = activityExtQueryApi.queryActivityPage(activityExtDto, pageNum, pageSize).getData();
        //计算活动状态
        if (PageInfoUtil.isNotEmpty(pageInfo)) {
            // Each row's raw activity status is replaced by the combined status derived from its
            // activity status and audit status, mirroring the mapping used for the filter above.
            pageInfo.getList().forEach(activity -> activity.setActivityStatus(QueryActivityStatusEnum.getStatus(activity.getActivityStatus(), activity.getAuditStatus())));
        }
        return pageInfo;
    }

    @Override
    public void finish(Long id) {
        ActivityRespDto activityRespDto = checkActivity(id);
        if (ActivityStatusEnum.FINISH.getKey().equals(activityRespDto.getActivityStatus())) {
            throw new BizException("活动已结束！");
        }
        if (!ActivityStatusEnum.ACTIVATE.getKey().equals(activityRespDto.getActivityStatus())) {
            throw new BizException("未开始的活动不能结束！");
        }
        RestResponseHelper.checkOrThrow(activityApi.finishById(id));
    }

    /**
     * Loads the full detail of an activity and throws a business exception when no data comes
     * back, so callers can rely on a non-null result.
     */
    private ActivityRespDto checkActivity(Long activityId) {
        ActivityRespDto activityRespDto = activityQueryApi.queryActivityFatDetail(activityId).getData();
        if (activityRespDto == null) {
            throw new BizException("活动不存在！");
        }
        return activityRespDto;
    }

    @Override
    public void delete(Long id) {
        ActivityRespDto activityRespDto = checkActivity(id);
        if (!ActivityStatusEnum.READY.getKey().equals(activityRespDto.getActivityStatus())) {
            throw new BizException("当前活动状态不可删除！");
        }
        RestResponseHelper.checkOrThrow(activityApi.deleteById(id));
    }

    @Override
    public PageInfo<ActivityRespDto> queryActivityPage(ActivityDto queryDto, Integer pageNum, Integer pageSize) {
        queryDto.setAuditStatusEnum(AuditStatusEnum.AUDIT_PASS);
        queryDto.setActivityStatus(Lists.newArrayList(ActivityStatusEnum.READY.getKey(), ActivityStatusEnum.ACTIVATE.getKey()));
        return activityQueryApi.queryActivityPage(queryDto, pageNum, pageSize).getData();
    }

    @Override
    public ItemForActivityInfoRespDto queryActivityByItemId(Long itemId) {
        ItemForActivityInfoRespDto itemForActivityInfo = new ItemForActivityInfoRespDto();

        ItemActivityTagQueryReqDto queryReqDto = new ItemActivityTagQueryReqDto();
        // The tag query is bounded by the current time as preheat start, so which tags qualify
        // relative to now is decided by the tag service.
        queryReqDto.setPreheatStartTime(new Date());
        queryReqDto.setItemId(itemId);
        List<ItemActivityTagDto> itemActivityTagDtos = itemActivityTagQueryApi.queryList(queryReqDto).getData();
        if (CollectionUtils.isEmpty(itemActivityTagDtos)) {
            return itemForActivityInfo;
        }
        // Each tag triggers a separate detail query; entries whose conversion failed or lacked an
        // id or dimension are dropped before grouping by dimension.
        Map<Integer, List<ItemActivityInfoRespDto>> group = itemActivityTagDtos.stream()
                .map(this::convertToItemActivityInfoRespDto)
                .filter(activityInfo -> activityInfo.getId() != null && activityInfo.getDimension() != null)
                .collect(Collectors.groupingBy(ItemActivityInfoRespDto::getDimension));

        // Dimensions other than coupon, item and order are grouped but never copied into the
        // result.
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
        itemForActivityInfo.setSystemTime(System.currentTimeMillis());
        return itemForActivityInfo;
    }

    /**
     * Keeps only activities that have a coupon template. For example, activities 1, 2 and 3 where
     * only 1 and 3 have templates yield a list of 1 and 3 in their original order.
     */
    private List<ItemActivityInfoRespDto> getCouponActivityInfoRespDtos(List<ItemActivityInfoRespDto> activityInfoRespDtos) {
        List<Long> activityIds = activityInfoRespDtos.stream().map(BaseActivityDto::getId).collect(Collectors.toList());
        List<CouponTemplate> templates = couponTemplate.queryByActivityIds(activityIds);
        // If several templates share an activity id, the merge function keeps the first one
        // returned.
        Map<Long, CouponTemplate> templateMap = templates.stream().collect(Collectors.toMap(CouponTemplate::getActivityId, e -> e, (e1, e2) -> e1));
        List<ItemActivityInfoRespDto> activityList = Lists.newArrayList();
        activityInfoRespDtos.forEach(activityInfoDto -> {
            if (templateMap.containsKey(activityInfoDto.getId())) {
                CouponTemplate couponTemplate = templateMap.get(activityInfoDto.getId());
                // The activity's tag is copied onto the template object itself before attaching
                // it.
                couponTemplate.setTag(activityInfoDto.getTag());
                activityInfoDto.setCouponTemplate(couponTemplate);
                activityList.add(activityInfoDto);
            }
        });
        return activityList;
    }

    /**
     * Copies the activity detail into a new response object; any exception is swallowed and the
     * partly filled object is returned, which the caller's null filter then discards.
     */
    private ItemActivityInfoRespDto convertToItemActivityInfoRespDto(ItemActivityTagDto itemActivityTagDto) {
        ItemActivityInfoRespDto activityInfo = new ItemActivityInfoRespDto();
        try {
            ActivityRespDto activityRespDto = activityQueryApi.queryActivityDetail(itemActivityTagDto.getActivityId()).getData();
            CubeBeanUtils.copyProperties(activityInfo, activityRespDto);
            // Activities without a preheat start fall back to their begin time, so preheat start
            // is always set when the detail loads.
            if (null == activityRespDto.getPreheatStartTime()) {
                activityInfo.setPreheatStartTime(activityRespDto.getBeginTime());
            }
            activityInfo.setDimension(activityRespDto.getActivityTemplate().getDimension());
            activityInfo.setActivityType(ActivityType.getByType(activityRespDto.getActivityTemplateId()));
        } catch (Exception e) {
            // ignore
        }
        return activityInfo;
    }

    @Override
    public void audit(Long id, ActivityAuditReqDto activityAuditReqDto) {
        // Audit person must be set from the context before the next lines, because the parent
        // audit person is copied from it.
        activityAuditReqDto.setAuditPerson(context.userId());
        activityAuditReqDto.setTenantId(context.tenantId());
        activityAuditReqDto.setInstanceId(context.instanceId());
        activityAuditReqDto.setParentAuditPerson(activityAuditReqDto.getAuditPerson());
        // checkOrThrow stops here if the audit call fails, so enabling happens only after a
        // successful audit.
        RestResponseHelper.checkOrThrow(activityApi.auditById(id, activityAuditReqDto));
        // Only a passed audit enables the activity; any other audit status leaves it as is.
        if (AuditStatusEnum.AUDIT_PASS.getKey().equals(activityAuditReqDto.getAuditStatus())) {
            activityApi.enableById(id);
        }
    }

    @Override
    public ActivityListRespDto queryActivity(PageEditActivityReqDto pageEditActivityReqDto) {
        ActivityListRespDto activityListRespDto = new ActivityListRespDto();
        ActivityQueryReqDto activityQueryReqDto = new ActivityQueryReqDto();
        activityQueryReqDto.setActivityType(pageEditActivityReqDto.getActivityType());
        // Tomorrow's window runs from tomorrow to the end of that day; the seven-day window runs
        // from tomorrow to the end of the day seven days after today.
        Date today = DateUtil.getToday();
        Date tomorrow = DateUtil.addDays(today, 1);
        Date tomorrowEnd = DateUtil.getDayEnd(tomorrow);
        Date lastSevenDay = DateUtil.addDays(today, 7);
        Date lastSevenDayEnd = DateUtil.getDayEnd(lastSevenDay);
        // An unrecognised page-edit type sets no status or time filter, so only the activity type
        // narrows the search.
        if ("TODAY_ACTIVITY".equals(pageEditActivityReqDto.getPageEditActivityType())) {
            activityQueryReqDto.setActivityStatus(ActivityStatusEnum.ACTIVATE.getKey());
        } else if ("TOMORROW_ACTIVITY".equals(pageEditActivityReqDto.getPageEditActivityType())) {
            activityQueryReqDto.setActivityStatus(ActivityStatusEnum.READY.getKey());
            activityQueryReqDto.setActivityTimeStart(tomorrow);
            activityQueryReqDto.setActivityTimeEnd(tomorrowEnd);
        } else if ("LAST_SEVEN_DAY_ACTIVITY".equals(pageEditActivityReqDto.getPageEditActivityType())) {
            activityQueryReqDto.setActivityStatus(ActivityStatusEnum.READY.getKey());
            activityQueryReqDto.setActivityTimeStart(tomorrow);
            activityQueryReqDto.setActivityTimeEnd(lastSevenDayEnd);
        }
        PageInfo<ActivityListRespDto> pageInfo = queryByPage(activityQueryReqDto, 1, 100);
        if (PageInfoUtil.isNotEmpty(pageInfo)) {
            List<ActivityListRespDto> activityListRespDtos = pageInfo.getList();
            // Sorting happens only inside the fetched page of at most 100 rows; an activity beyond
            // it is never considered.
            List<ActivityListRespDto> activitySortList = activityListRespDtos.stream().sorted(Comparator.comparing(ActivityRespDto::getBeginTime)).collect(Collectors.toList());
            activityListRespDto = activitySortList.get(0);
        }
        return activityListRespDto;
    }

    @Override
    public List<ItemShelfQueryRespDto> queryAllItem() {
        List<ItemShelfQueryRespDto> itemShelfQueryRespDtos = Lists.newArrayList();
        //查询所有在架商品
        ItemShelfQueryReqDto queryReqDto = new ItemShelfQueryReqDto();
        queryReqDto.setInstanceId(context.instanceId());
        queryReqDto.setTenantId(context.tenantId());
        queryReqDto.setItemStatus(ItemStatus.ITEM_ONSHELF.getStatus());

        int pageNum = 1;
        int pageSize = 1000;
        PageInfo<ItemShelfQueryRespDto> pageInfo;
        // Requests pages 1, 2, 3 and so on until a page comes back empty. For example, with 2500
        // items the pages hold 1000, 1000 and 500, and the fourth, empty page ends the loop after
        // four calls.
        do{
            RestResponse<PageInfo<ItemShelfQueryRespDto>> response = itemQueryApi.queryShelfItemByPage(queryReqDto, pageNum, pageSize);
            pageInfo = RestResponseHelper.extractData(response);
            if(PageInfoUtil.isNotEmpty(pageInfo)){
                itemShelfQueryRespDtos.addAll(pageInfo.getList());
            }
            pageNum++;
        }while(PageInfoUtil.isNotEmpty(pageInfo));
        return itemShelfQueryRespDtos;
    }
}
