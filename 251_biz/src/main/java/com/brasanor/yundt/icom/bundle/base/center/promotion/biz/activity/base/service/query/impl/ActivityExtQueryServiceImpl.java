/*
 * Answers read-only queries about promotion activities and resolves which point-exchange
 * activities apply to a member, shop and item. The pages and lists come from the activity
 * data-access objects, and each row is enriched with its approving auditor and, for coupon ToB
 * activities, coupon-template data. The point-exchange path narrows activity ids in stages. It
 * starts from active activities of one template, runs condition checks through
 * ConditionTemplate.execute, applies a cached per-day counter and then mutex levels, and finally
 * unpacks the condition JSON into item DTOs. The exchange-detail lookups instead parse an
 * "ExchangeCondition.rule" JSON held on a condition row. The class holds no mutable state beyond
 * its injected collaborators.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service.query.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.cube.utils.enums.DatePattern;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.util.SpringBeanUtil;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityExtDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityItemRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityListRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ConditionTemplateRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityDimensionEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.AuditStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ConditionTemplateType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.ActivityItemBranchReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.PointExchangeItemRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.response.ActivityItemBranchRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.response.PointExchangeActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBizException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProExceptionExtCode;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.model.ExcItemDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.model.ExchangeRule;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.ItemVo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.utils.MapUtils;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service.query.IActivityExtQueryService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service.query.IConditionExtQueryService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.condition.bestore.vo.PointExchangeVo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActionService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActivityItemService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActivityService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IConditionService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IConditionTemplateService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ConditionTemplate;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.utils.BeanCopyUtil;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das.ActivityAuditDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das.ActivityDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das.ActivityExtDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das.ActivityItemDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das.ConditionDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.coupon.das.CouponTemplateDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.vo.ActivityListVo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ActivityAuditEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ActivityEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ConditionEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.StdActivityEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon.CouponTemplateEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon.StdCouponTemplateEo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Registered under the bean name "activityExtQueryService"; every public query method delegates
 * storage access to the injected data-access objects and services below.
 */
@Service("activityExtQueryService")
public class ActivityExtQueryServiceImpl implements IActivityExtQueryService {
    private static final Logger logger = LoggerFactory.getLogger(ActivityExtQueryServiceImpl.class);

    @Resource
    private ActivityDas activityDas;
    /**
     * Supplies queryFatList, the paged list query behind queryActivityPage.
     */
    @Resource
    private ActivityExtDas activityExtDas;
    /**
     * Audit records; every lookup here asks only for AUDIT_PASS rows, to find an activity's
     * approver or the time it was approved.
     */
    @Resource
    private ActivityAuditDas activityAuditDas;
    @Resource
    private IConditionTemplateService conditionTemplateService;
    /**
     * Loads condition rows by activity ids and condition template id, feeding all the
     * point-exchange filters.
     */
    @Resource
    private IConditionExtQueryService conditionQueryService;
    @Resource
    private IActivityService activityService;
    @Resource
    private IActivityItemService activityItemService;
    @Autowired
    private ActivityItemDas activityItemDas;
    @Autowired
    private ConditionDas conditionDas;

    @Autowired
    private IConditionService conditionService;
    @Autowired
    private IActionService actionService;

    /**
     * Used to attach coupon template id, status and validity times to coupon ToB activities.
     */
    @Resource
    private CouponTemplateDas couponTemplateDas;

    @Override
    public PageInfo<ActivityListRespDto> queryActivityPage(ActivityExtDto queryDto, Integer pageNum, Integer pageSize) {
        ActivityListVo vo = new ActivityListVo();
        // The two enum properties are left out of the copy because the filter stores their string
        // keys, which are set just below.
        BeanUtils.copyProperties(queryDto, vo, new String[]{"activityStatusEnum", "auditStatusEnum"});
        if (queryDto.getActivityStatusEnum() != null) {
            vo.setActivityStatus(queryDto.getActivityStatusEnum().getKey());
        }
        if (queryDto.getAuditStatusEnum() != null) {
            vo.setAuditStatus(queryDto.getAuditStatusEnum().getKey());
        }
        // A null or empty list adds no filter here, so the query is not narrowed to an empty set.
        if (!CollectionUtils.isEmpty(queryDto.getActivityTemplateIds())) {
            vo.setTemplateIds(queryDto.getActivityTemplateIds());
        }

        if (!CollectionUtils.isEmpty(queryDto.getActivityStatus())) {
            vo.setActivityStatusList(queryDto.getActivityStatus());
        }
        if (!CollectionUtils.isEmpty(queryDto.getAuditStatusEnums())) {
            vo.setAuditStatusList(queryDto.getAuditStatusEnums());
        }
        if (!CollectionUtils.isEmpty(queryDto.getOutActivityIds())) {
            vo.setOutIds(queryDto.getOutActivityIds());
        }
        if (!CollectionUtils.isEmpty(queryDto.getActivityIds())) {
            vo.setActivityIds(queryDto.getActivityIds());
        }
        // The requester's update account is set as the update-person filter without a null check.
        vo.setUpdatePerson(queryDto.getUpdateAcc());
        // Auditor search uses a LIKE match on the create person of passed audits; "li" becomes
        // "%li%". If no audit matches, an empty page is returned and the activity query is
        // skipped.
        if (!StringUtils.isEmpty(queryDto.getAuditPerson())) {
            ActivityAuditEo forQuery = new ActivityAuditEo();
            forQuery.setSqlFilters(Lists.newArrayList(new SqlFilter("create_person", SqlFilter.Operator.like, "%" + queryDto.getAuditPerson() + "%")));
            forQuery.setAuditStatus(AuditStatusEnum.AUDIT_PASS.getKey());
            List<ActivityAuditEo> ads = activityAuditDas.select(forQuery);
            if (CollectionUtils.isEmpty(ads)) {
                return new PageInfo<>();
            }
            // The collected activity ids may repeat when one activity has several passed audits;
            // they restrict the activity query through setIds.
            List<Long> adIds = Lists.newArrayList();
            ads.forEach(eo -> {
                adIds.add(eo.getActivityId());
            });
            vo.setIds(adIds);
        }

        PageInfo<ActivityListVo> pageInfo = activityExtDas.queryFatList(vo, pageNum, pageSize);
        PageInfo<ActivityListRespDto> result = new PageInfo<>();
        // Paging metadata is copied, but the list is excluded because its element type differs; it
        // stays unset when the page has no rows.
        BeanUtils.copyProperties(pageInfo, result, new String[]{"list"});

        if (!CollectionUtils.isEmpty(pageInfo.getList())) {
            List<ActivityListRespDto> resultList = Lists.newArrayList();
            DtoHelper.eoList2DtoList(pageInfo.getList(), resultList, ActivityListRespDto.class);
            resultList.forEach(activity -> {
                // The first passed audit row returned becomes the auditor, so with several
                // approvals the choice depends on the data-access select order.
                ActivityAuditEo forQuery = new ActivityAuditEo();
                forQuery.setActivityId(activity.getId());
                forQuery.setAuditStatus(AuditStatusEnum.AUDIT_PASS.getKey());
                List<ActivityAuditEo> auditEos = activityAuditDas.select(forQuery);
                if (!CollectionUtils.isEmpty(auditEos)) {
                    activity.setAuditPerson(auditEos.get(0).getCreatePerson());
                }
                // Only coupon ToB activities are enriched, and their begin and end times are
                // replaced by the first coupon template's effective and invalid times.
                if (activity.getActivityTemplateId().equals(ActivityType.COUPON_TOB_ACTIVITY.getId())) {
                    CouponTemplateEo couponQuery = new CouponTemplateEo();
                    couponQuery.setActivityId(activity.getId());
                    List<CouponTemplateEo> couponTemplateEos = couponTemplateDas.select(couponQuery);
                    if (!CollectionUtils.isEmpty(couponTemplateEos)) {
                        activity.setCouponTemplateId(couponTemplateEos.get(0).getId());
                        activity.setCouponTemplateStatus(couponTemplateEos.get(0).getCouponTemplateStatus());
                        activity.setBeginTime(couponTemplateEos.get(0).getEffectiveTime());
                        activity.setEndTime(couponTemplateEos.get(0).getInvalidTime());
                    }
                }
            });

            result.setList(resultList);
        }
        return result;

    }

    /**
     * Replaces the filter's template ids with a fixed list of seven activity types, discarding any
     * ids already set.
     */
    private void fillTemplateCondition(ActivityListVo vo) {
        List<Long> templateIds = Lists.newArrayList();
        templateIds.add(ActivityType.FULL_DISCOUNT_ACTIVITY.getId());
        templateIds.add(ActivityType.OVERALL_REDUCTION_ACTIVITY.getId());
        templateIds.add(ActivityType.FULL_RETURNING_ACTIVITY.getId());
        templateIds.add(ActivityType.FULL_PRESENT_ACTIVITY.getId());
        templateIds.add(ActivityType.ADDITIONAL_PURCHASE_ACTIVITY.getId());
        templateIds.add(ActivityType.DEPOSIT_PRESENT_ACTIVITY.getId());
        templateIds.add(ActivityType.INTEGRAL_EXCHANGE_ACTIVITY.getId());
        vo.setTemplateIds(templateIds);
    }

    @Override
    public List<PointExchangeActivityRespDto> pointExchangeItem(Long activityTemplateId, long memberId, String shopCode, String itemCode) {
        List<ActivityEo> activityEos = activateAcList(activityTemplateId);
        // Activity ids are collected in encounter order; the full ActivityEo list is kept because
        // the mutex step needs the mutex levels.
        List<Long> acIds = activityEos.parallelStream().map(ActivityEo::getId).collect(Collectors.toList());

        EngineParams params = new EngineParams();
        // Each filter runs only when its input is present. With memberId 0, an empty shop and item
        // "A1", only the POINT_EXCHANGE check runs. The same params object gains fields as it
        // goes, so later checks also see earlier values.
        if (memberId > 0L) {
            params.setUserId(memberId);
            // 过滤人群
            acIds = filerByCondition(acIds, params, ConditionTemplateType.TARGET_POPULATION);
        }
        if (!StringUtils.isEmpty(shopCode)) {
            params.setShopId(shopCode);
            acIds = filerByCondition(acIds, params, ConditionTemplateType.ACTIVITY_SHOP);
        }
        if (!StringUtils.isEmpty(itemCode)) {
            ItemVo item = new ItemVo();
            item.setItemId(itemCode);
            params.setItems(Lists.newArrayList(item));
            acIds = filerByCondition(acIds, params, ConditionTemplateType.POINT_EXCHANGE);
        }
        // The daily limit is checked even when memberId is 0, in which case 0 becomes part of the
        // cache key.
        if (!CollectionUtils.isEmpty(acIds)) {
            //过滤每日兑换上限
            acIds = checkDayLimit(acIds, memberId);
        }
        if (CollectionUtils.isEmpty(acIds)) {
            throw new ProBizException(ProExceptionExtCode.ACTIVITY_NOT_EXIST);
        }
        // The copy is needed because acIds is reassigned above and so cannot be captured by the
        // lambda.
        List<Long> tempAcIds = acIds;
        // Keeps the active activities whose ids survived every filter, as a set, and reduces them
        // to the highest mutex level; mutex throws if the set is empty.
        Collection<ActivityEo> mutex = mutex(activityEos.stream().filter(a -> tempAcIds.stream().anyMatch(id -> Objects.equals(id, a.getId()))).collect(Collectors.toSet()));
        // Only POINT_EXCHANGE conditions are read, so an activity with two such conditions
        // produces two DTOs.
        List<ConditionEo> conditionRespDtos = conditionQueryService.listByActivityIds(mutex.stream().map(BaseEo::getId).collect(Collectors.toList()), ConditionTemplateType.POINT_EXCHANGE.getId());
        return conditionRespDtos.stream().map(c -> {
            JSONObject jsonObject = JSON.parseObject(c.getConditionParams());
            PointExchangeActivityRespDto dto = new PointExchangeActivityRespDto();
            // The exchange type comes from the flat key "PointExchangeCondition.type", with 1
            // passed as the default, and is stamped on every item of this condition.
            int type = MapUtils.getIntValue(jsonObject, "PointExchangeCondition.type", 1);
            // Finds the activity that owns this condition among the mutex winners to supply its id
            // and create time.
            ActivityEo activityEo = mutex.stream().filter(e -> Objects.equals(e.getId(), c.getActivityId())).findFirst().orElse(null);
            dto.setAcId(activityEo.getId());
            dto.setCreateTime(activityEo.getCreateTime());
            // The item list is the JSON array under "PointExchangeCondition.condition"; each entry
            // maps field by field to a response item.
            List<PointExchangeVo> vo = jsonObject.getObject("PointExchangeCondition.condition", new TypeReference<List<PointExchangeVo>>() {
            });
            dto.setItems(vo.stream().map(v -> {
                PointExchangeItemRespDto item = new PointExchangeItemRespDto();
                item.setObjCode(v.getObjCode());
                item.setObjId(v.getObjId());
                item.setPoints(v.getPoints());
                item.setPrice(v.getPrice());
                item.setSalePrice(v.getSalePrice());
                item.setType(type);
                return item;
            }).collect(Collectors.toList()));
            return dto;
        }).collect(Collectors.toList());
    }

    @Override
    public List<ActivityEo> activateAcListByPayTime(ActivityType type, Date payTime) {

        //获取订单付款时间，转化成字符串
        String payTimeStr = DateUtil.formatDate(DatePattern.DATETIME_PATTERN, payTime);

        List<ActivityEo> activityList = Lists.newArrayList();
        // 查询有效的活动
        ActivityEo activityEo = new ActivityEo();
        activityEo.setActivityTemplateId(type.getId());

        List<SqlFilter> sqlFilters = Lists.newArrayList();
        sqlFilters.add(new SqlFilter("activity_status", SqlFilter.Operator.in,
                Lists.newArrayList(ActivityStatusEnum.ACTIVATE.getKey(), ActivityStatusEnum.FINISH.getKey())));
        // The window filters are added only when formatting yields a non-empty string; status and
        // audit filters always apply.
        if (StringUtils.isNotEmpty(payTimeStr)) {
            sqlFilters.add(new SqlFilter("begin_time", SqlFilter.Operator.lt, payTimeStr));
            sqlFilters.add(new SqlFilter("end_time", SqlFilter.Operator.gt, payTimeStr));
        }
        activityEo.setSqlFilters(sqlFilters);
        activityEo.setAuditStatus(AuditStatusEnum.AUDIT_PASS.getKey());
        List<ActivityEo> activityEos = queryList(activityEo);
        if (!CollectionUtils.isEmpty(activityEos)) {
            // 过滤出审核通过时间在下单时间之前的活动
            activityEos.forEach(eo -> {
                ActivityAuditEo forQuery = new ActivityAuditEo();
                forQuery.setActivityId(eo.getId());
                forQuery.setAuditStatus(AuditStatusEnum.AUDIT_PASS.getKey());
                forQuery.setSqlFilters(Lists.newArrayList(new SqlFilter("create_time", SqlFilter.Operator.lt, payTimeStr)));
                if (!CollectionUtils.isEmpty(activityAuditDas.select(forQuery))) {
                    activityList.add(eo);
                }
            });
        }
        return activityList;
    }

    @Override
    public PageInfo<ActivityRespDto> queryActivityByActivityStatus(List<String> statusList, String activityName, Integer pageNum, Integer pageSize) {
        ActivityEo query = new ActivityEo();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("activityStatus", StringUtils.join(statusList, ",")));
        if (!StringUtils.isEmpty(activityName)) {
            sqlFilters.add(SqlFilter.like("activity_name", "%" + activityName + "%"));
        }
        query.setOrderByDesc("createTime");
        query.setSqlFilters(sqlFilters);
        PageInfo pageInfo = activityDas.selectPage(query, pageNum, pageSize);

        List<ActivityRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(pageInfo.getList(), dtoList, ActivityRespDto.class);

        pageInfo.setList(dtoList);
        return pageInfo;
    }

    @Override
    public List<ActivityRespDto> queryActivityListByIds(List<Long> idList) {
        ActivityEo query = new ActivityEo();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("id", StringUtils.join(idList, ",")));
        query.setSqlFilters(sqlFilters);
        List<ActivityEo> activityEoList = activityDas.select(query);

        List<ActivityRespDto> dtoList = new ArrayList<>();
        ActivityRespDto activityRespDto = null;
        for (ActivityEo eo : activityEoList) {
            activityRespDto = new ActivityRespDto();
            DtoHelper.eo2Dto(eo, activityRespDto);
            dtoList.add(activityRespDto);
        }

        // A primitive long is used so the lambda can capture it; comparing it with the Long
        // template id boxes it.
        long id = ActivityType.COUPON_TOB_ACTIVITY.getId();
        List<Long> ids = dtoList.stream().filter(dto -> dto.getActivityTemplateId().equals(id)).map(ActivityRespDto::getId).collect(Collectors.toList());
        // Without coupon ToB activities the extra query is skipped.
        if (CollectionUtils.isEmpty(ids)) {
            return dtoList;
        }
        // Selects only the activity id and id columns of undeleted templates (dr = 0). When one
        // activity has several templates the first is kept, and an activity with none gets a null
        // couponTemplateId.
        Map<Long, Long> tempMap = couponTemplateDas.getMapper().selectList(new LambdaQueryWrapper<CouponTemplateEo>().select(StdCouponTemplateEo::getActivityId, BaseEo::getId).in(StdCouponTemplateEo::getActivityId, ids).eq(BaseEo::getDr, 0)).stream().collect(Collectors.toMap(StdCouponTemplateEo::getActivityId, BaseEo::getId,
                (o, o1) -> o));
        for (ActivityRespDto activityDto : dtoList) {
            if (activityDto.getActivityTemplateId().equals(id)) {
                activityDto.setCouponTemplateId(tempMap.get(activityDto.getId()));
            }
        }
        return dtoList;
    }

    @Override
    public ActivityRespDto queryActivityById(Long id) {
        ActivityEo query = new ActivityEo();
        query.setId(id);
        ActivityEo activityEo = activityDas.selectOne(query);

        if (activityEo != null) {
            ActivityRespDto activityRespDto = new ActivityRespDto();
            DtoHelper.eo2Dto(activityEo, activityRespDto);
            return activityRespDto;
        }
        return null;
    }

    @Override
    public List<ActivityEo> queryList(ActivityEo eo) {
        return activityDas.select(eo);
    }

    @Override
    public Collection<ActivityEo> mutex(Collection<ActivityEo> eos) {
        if (CollectionUtils.isEmpty(eos)) {
            throw new ProBizException(ProExceptionExtCode.ACTIVITY_NOT_ACTIVATE);
        }

        int maxMutex = eos.stream().mapToInt(StdActivityEo::getMutexLevel).max().orElse(0);
        if (maxMutex == 0) {
            return eos;
        }
        return eos.stream().filter(eo -> Objects.equals(maxMutex, eo.getMutexLevel()) || Objects.equals(0, eo.getMutexLevel())).collect(Collectors.toList());
    }

    @Override
    public List<ActivityEo> activateAcList(Long activityTemplateId) {
        if (activityTemplateId == null) {
            throw new ProBizException(ProExceptionExtCode.ACTIVITY_NOT_EXIST);
        }

        ActivityEo eo = new ActivityEo();
        eo.setActivityTemplateId(activityTemplateId);
        eo.setActivityStatus(ActivityStatusEnum.ACTIVATE.getKey());

        List<ActivityEo> activityEos = queryList(eo);

        if (CollectionUtils.isEmpty(activityEos)) {
            throw new ProBizException(ProExceptionExtCode.ACTIVITY_NOT_ACTIVATE);
        }
        return activityEos;
    }

    private List<Long> filerByCondition(List<Long> acIds, EngineParams params, ConditionTemplateType templateType) {
        // Loads the conditions of one template type and keeps the activity id of each condition
        // that ConditionTemplate.execute accepts. Ids are built from condition rows, so an
        // activity without a condition of this type is dropped, and one with two passing
        // conditions appears twice. The template is fetched once per condition row.
        List<ConditionEo> conditionEos = conditionQueryService.listByActivityIds(acIds, templateType.getId());
        List<ConditionRespDto> conditionRespDtos = BeanCopyUtil.copyCollections(conditionEos, ConditionRespDto.class);

        acIds = conditionRespDtos.stream().filter(cr -> {
            ConditionTemplateRespDto conditionTemplateRespDto = conditionTemplateService.queryById(cr.getConditionTemplateId());
            try {
                return ConditionTemplate.execute(conditionTemplateRespDto, cr, params);
            } catch (Exception e) {
                logger.info("由于:{} 。活动:{}不可参与.", e.getMessage(), cr.getActivityId());
                return false;
            }
        }).map(ConditionRespDto::getActivityId).collect(Collectors.toList());
        return acIds;
    }

    private List<Long> checkDayLimit(List<Long> acIds, long memberId) {
        // Keeps POINT_EXCHANGE conditions whose daily limit is absent or not yet reached.
        // Activities lacking such a condition are dropped because the ids come from condition
        // rows.
        List<ConditionEo> conditionEos = conditionQueryService.listByActivityIds(acIds, ConditionTemplateType.POINT_EXCHANGE.getId());
        return conditionEos.stream().filter(conditionEo -> {
            try {
                JSONObject obj = JSON.parseObject(conditionEo.getConditionParams());
                Integer limit = MapUtils.getInteger(obj, "PointExchangeCondition.dayLimit");
                if (limit == null) {
                    return true;
                }
                // The cache key concatenates the prefix, activity id and member id, so activity 12
                // and member 345 give "PointExchangeCondition.dayLimit12345". With limit 3, a
                // cached count of 2 is kept and 3 is dropped; a missing count is kept.
                Integer num = SpringBeanUtil.getBean(ICacheService.class).getCache("PointExchangeCondition.dayLimit" + conditionEo.getActivityId() + memberId, Integer.class);
                return num == null || num < limit;
            } catch (Exception e) {
                logger.error("积分兑换查询校验兑换次数出错：{}.活动:[{}]被认为不可参与", e.getMessage(), conditionEo.getActivityId());
                return false;
            }
        }).map(conditionEo -> conditionEo.getActivityId()).collect(Collectors.toList());
    }

    @Override
    public ActivityItemBranchRespDto queryActivityItemBranch(ActivityItemBranchReqDto activityItemBranchReqDto) {

        List<ActivityItemRespDto> activityItems = new ArrayList<>();
        ActivityItemBranchRespDto activityItemBranchRespDto = new ActivityItemBranchRespDto();

        List<ActivityRespDto> activityList = new ArrayList<>();
        for (Long id : activityItemBranchReqDto.getActivityIds()) {
            ActivityRespDto activityRespDto = activityService.getById(id);
            activityList.add(activityRespDto);

            //按商品维度
            if (ActivityDimensionEnum.ITEM.getKey().equals(activityRespDto.getActivityTemplate().getDimension())) {

                for (Long itemId : activityItemBranchReqDto.getItemIds()) {
                    List<ActivityItemRespDto> activityItemRespDtos = activityItemService.queryActivityItems(id, itemId);
                    if (!CollectionUtils.isEmpty(activityItemRespDtos)) {
                        activityItems.addAll(activityItemRespDtos);
                    }
                }
            }
        }
        activityItemBranchRespDto.setActivityList(activityList);
        activityItemBranchRespDto.setActivityItems(activityItems);
        return activityItemBranchRespDto;
    }

    @Override
    public List<ActivityRespDto> queryActivityList(ActivityQueryReqDto queryReqDto) {
        ActivityEo query = new ActivityEo();
        CubeBeanUtils.copyProperties(query, queryReqDto);
        List<SqlFilter> sqlFilters = new ArrayList<>();
        if (!CollectionUtils.isEmpty(queryReqDto.getActivityStatusList())) {
            sqlFilters.add(SqlFilter.in("activityStatus", queryReqDto.getActivityStatusList()));
        }

        query.setOrderByDesc("createTime");
        query.setSqlFilters(sqlFilters);
        List<ActivityEo> activityEoList = activityDas.select(query);
        List<ActivityRespDto> dtoList = new ArrayList<>();
        activityEoList.forEach(activityEo -> {
            ActivityRespDto activityRespDto = activityService.getById(activityEo.getId());
            dtoList.add(activityRespDto);
        });
        return dtoList;
    }

    @Override
    public ActivityRespDto queryExchangeActivityDetailById(Long id) {
        ActivityEo eo = new ActivityEo();
        eo.setId(id);
        eo.setActivityStatus(ActivityStatusEnum.ACTIVATE.getKey());
        eo = activityDas.selectOne(eo);
        ActivityRespDto activityRespDto = null;
        if (eo != null) {
            activityRespDto = new ActivityRespDto();
            CubeBeanUtils.copyProperties(activityRespDto, eo);
            // 1196944771412880296积分兑换
            ConditionEo conditionEo = new ConditionEo();
            conditionEo.setActivityId(id);
            conditionEo.setConditionTemplateId(1196944771412880296L);
            conditionEo = conditionDas.selectOne(conditionEo);

            List<ActivityItemRespDto> itemRespDtos = Lists.newArrayList();
            // Without that condition the DTO still gets an empty item list rather than null.
            if (conditionEo != null) {
                String conditionParams = conditionEo.getConditionParams();
                JSONObject jsonObject = JSON.parseObject(conditionParams);
                ExchangeRule exchangeRule = JSON.parseObject(jsonObject.getString("ExchangeCondition.rule"), ExchangeRule.class);
                // Only the first rule content's exchange items are used; each yields an item id
                // and an activity price taken from the exchange price.
                List<ExcItemDto> exchangeItems = exchangeRule.getExcRuleContents().get(0).getExchangeItems();
                for (ExcItemDto exchangeItem : exchangeItems) {
                    ActivityItemRespDto itemRespDto = new ActivityItemRespDto();
                    itemRespDto.setItemId(exchangeItem.getItemId());
                    itemRespDto.setActivityPrice(exchangeItem.getExchangePrice());
                    itemRespDtos.add(itemRespDto);
                }
            }
            activityRespDto.setActivityItemRespDtos(itemRespDtos);
        }
        return activityRespDto;
    }

    @Override
    public List<ActivityRespDto> queryExchangeActivityDetailByIds(List<Long> ids) {
        if (CollectionUtils.isEmpty(ids)) {
            return Lists.newArrayList();
        }
        ActivityEo eo = new ActivityEo();
        List<SqlFilter> sqlFiters = Lists.newArrayList();
        sqlFiters.add(SqlFilter.in("id", ids));
        eo.setSqlFilters(sqlFiters);
        eo.setActivityStatus(ActivityStatusEnum.ACTIVATE.getKey());
        List<ActivityEo> eos = activityDas.select(eo);
        List<ActivityRespDto> activityRespDtos = Lists.newArrayList();
        if (!CollectionUtils.isEmpty(eos)) {
            CubeBeanUtils.copyCollection(activityRespDtos, eos, ActivityRespDto.class);
            // 1196944771412880296积分兑换
            ConditionEo conditionEo = new ConditionEo();

            List<SqlFilter> conditionSqlFiters = Lists.newArrayList();
            // Conditions are requested for every given id, active or not, but only DTOs of active
            // activities are filled below.
            conditionSqlFiters.add(SqlFilter.in("activity_id", ids));
            conditionEo.setSqlFilters(conditionSqlFiters);
            conditionEo.setConditionTemplateId(1196944771412880296L);
            List<ConditionEo> conditionEos = conditionDas.select(conditionEo);
            // Indexed by activity id so each DTO finds its condition without another query; on
            // duplicate rows the first is kept.
            Map<Long, ConditionEo> conditionEoMap = conditionEos.stream().collect(Collectors.toMap(ConditionEo::getActivityId, e -> e, (e1, e2) -> e1));

            for (ActivityRespDto activityRespDto : activityRespDtos) {
                List<ActivityItemRespDto> itemRespDtos = Lists.newArrayList();
                if (conditionEoMap.containsKey(activityRespDto.getId())) {
                    ConditionEo conditionEo1 = conditionEoMap.get(activityRespDto.getId());
                    String conditionParams = conditionEo1.getConditionParams();
                    JSONObject jsonObject = JSON.parseObject(conditionParams);
                    ExchangeRule exchangeRule = JSON.parseObject(jsonObject.getString("ExchangeCondition.rule"), ExchangeRule.class);
                    List<ExcItemDto> exchangeItems = exchangeRule.getExcRuleContents().get(0).getExchangeItems();
                    for (ExcItemDto exchangeItem : exchangeItems) {
                        ActivityItemRespDto itemRespDto = new ActivityItemRespDto();
                        itemRespDto.setItemId(exchangeItem.getItemId());
                        itemRespDto.setActivityPrice(exchangeItem.getExchangePrice());
                        itemRespDtos.add(itemRespDto);
                    }
                }
                // Activities with no matching condition get an empty item list, the same rule as
                // the single-id method.
                activityRespDto.setActivityItemRespDtos(itemRespDtos);
            }
        }
        return activityRespDtos;
    }

    /**
     * Passes straight through to the condition service for one activity's conditions.
     */
    public List<ConditionRespDto> queryConditionList(Long activityId) {
        return conditionService.queryConditionListByActivityId(activityId);
    }

    /**
     * Passes straight through to the action service for one activity's actions.
     */
    public List<ActionRespDto> queryActionList(Long activityId) {
        return actionService.queryActionListByActivityId(activityId);
    }

}
