/*
 * Manages coupon templates, which are tied to promotion activities, and the coupons issued from
 * them to users. addCoupon and modifyCoupon work through IActivityService first and then write the
 * template and its item mappings; deleteCoupon logically deletes an activity and everything
 * hanging off it. Coupons move through a lifecycle. receiveCoupons reserves stock from a cached
 * per-template counter and inserts NEW coupons. deduction turns NEW coupons into NOT_CONSUMED and
 * lowers the template's stored quantity. deductCoupon freezes coupons for an order, and
 * deductCouponSuccess or deductCouponFailure settles them. activate seeds the cache counters and
 * finish removes them, all under the key built by generateRemainingQuantityCacheKey.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.coupon.service.impl;

import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityCreateReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.EnableStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums.CouponStatus;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums.CouponTemplateStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums.UseSuperimposedType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponCreateReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponItemReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponQueryRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBizException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBusinessRuntimeException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProExceptionCode;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActivityJoinLogService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActivityService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.coupon.service.ICouponService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.mq.provider.MQProviderHelper;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.utils.BeanCopyUtil;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.utils.SqlFilterBuilder;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das.ActionDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das.ActivityDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das.ActivityItemDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das.ActivityTemplateDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das.ConditionDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.coupon.das.CouponDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.coupon.das.CouponItemMappingDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.coupon.das.CouponTemplateDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ActionEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ActivityEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ActivityItemEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ConditionEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon.CouponEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon.CouponItemMappingEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon.CouponTemplateEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.vo.CouponUseVo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 优惠券服务
 */
@Service
public class CouponServiceImpl implements ICouponService {

    /**
     * Written to only by deduction, when a template quantity update fails.
     */
    private Logger logger = LoggerFactory.getLogger(CouponServiceImpl.class);

    /**
     * Holds one remaining-quantity counter per coupon template. activate writes it, finish deletes
     * it, and deductionQuantity seeds, decrements and restores it.
     */
    @Autowired
    private ICacheService cacheService;

    @Resource
    private ActivityDas activityDas;

    @Resource
    private ActivityTemplateDas activityTemplateDas;

    @Resource
    private CouponTemplateDas couponTemplateDas;

    @Resource
    private ActivityItemDas activityItemDas;

    @Resource
    private ConditionDas conditionDas;

    @Resource
    private ActionDas actionDas;

    @Resource
    private CouponDas couponDas;

    @Autowired
    private IActivityJoinLogService activityJoinLogService;

    @Autowired
    private CouponItemMappingDas couponItemMappingDas;

    @Resource
    private IActivityService activityService;

    private String splitStr = "\\||&|\\(|\\)|=";

    /**
     * Runs in one transaction that rolls back on checked exceptions too. It creates the activity
     * with its actions, conditions and user ids, then the template that stores the new activity
     * id, then the template's item mappings. A duplicate coupon code raised while saving the
     * template therefore undoes the activity insert as well. The return value is the activity id,
     * not the template id.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public long addCoupon(CouponCreateReqDto couponCreateReqDto) {
        // 处理活动信息
        ActivityCreateReqDto activityCreateReqDto = new ActivityCreateReqDto();
        // The activity takes its name from the coupon name and copies statuses, times, expression,
        // extension and owner ids from the request.
        ActivityDto activityDto = new ActivityDto();
        activityDto.setActivityName(couponCreateReqDto.getCouponName());
        activityDto.setActivityStatusEnum(couponCreateReqDto.getActivityStatusEnum());
        activityDto.setActivityTemplateId(couponCreateReqDto.getActivityTemplateId());
        activityDto.setAuditStatusEnum(couponCreateReqDto.getAuditStatusEnum());
        activityDto.setBeginTime(couponCreateReqDto.getBeginTime());
        activityDto.setEndTime(couponCreateReqDto.getEndTime());
        activityDto.setExecExpression(couponCreateReqDto.getExecExpression());
        activityDto.setExtension(couponCreateReqDto.getExtension());
        activityDto.setNoticeTime(couponCreateReqDto.getNoticeTime());
        activityDto.setRemark(couponCreateReqDto.getRemark());
        activityDto.setInstanceId(couponCreateReqDto.getInstanceId());
        activityDto.setTenantId(couponCreateReqDto.getTenantId());
        activityDto.setSellerId(couponCreateReqDto.getSellerId());
        activityDto.setShopId(couponCreateReqDto.getShopId());
        activityCreateReqDto.setActivityDto(activityDto);
        activityCreateReqDto.setActions(couponCreateReqDto.getActions());
        activityCreateReqDto.setConditions(couponCreateReqDto.getConditions());
        activityCreateReqDto.setUserIds(couponCreateReqDto.getUserIds());
        // The activity must exist first, because couponTemplateProcess stores its id on the
        // template.
        long activityId = activityService.createActivityByOneStep(activityCreateReqDto);

        // 处理优惠券模板信息
        long couponTemplateId = this.couponTemplateProcess(couponCreateReqDto, activityId);

        // 处理优惠券适用商品信息
        this.itemProcess(couponCreateReqDto.getActivityItems(), couponTemplateId);

        return activityId;
    }

    /**
     * Here id is a coupon template primary key, not an activity id. The template must exist and
     * match the request's instance and tenant. The linked activity is then overlaid with the
     * request and saved through modifyActivityByOneStep. After that, the matching templates are
     * updated and their item lists are replaced, all inside one rolled-back-on-failure
     * transaction.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyCoupon(Long id, CouponCreateReqDto couponCreateReqDto) {
        CouponTemplateEo couponTemplateEo = couponTemplateDas.selectByPrimaryKey(id);
        if (couponTemplateEo == null) {
            throw new ProBizException(ProExceptionCode.RECORD_NOT_EXIST.format("该id对应的优惠券模板记录不存在").format(id + ""));
        }

        // If either the instance id or the tenant id differs from the request context,
        // PARAMETER_ERROR is thrown, so a template cannot be edited from another instance or
        // tenant.
        if (!couponTemplateEo.getInstanceId().equals(ServiceContext.getContext().getRequestInstanceId())
                || !couponTemplateEo.getTenantId().equals(ServiceContext.getContext().getRequestTenantId())) {
            throw new ProBizException(ProExceptionCode.PARAMETER_ERROR.format("该id对应记录的instanceId或tenantId不匹配"));
        }

        ActivityEo activityEo = activityDas.selectByPrimaryKey(couponTemplateEo.getActivityId());
        if (activityEo == null) {
            throw new ProBizException(ProExceptionCode.RECORD_NOT_EXIST.format("该活动id对应的记录不存在").format(couponTemplateEo.getActivityId() + ""));
        }

        // dto2Eo copies the fields whose names match. Fields with different names are then set by
        // hand: coupon name becomes activity name, and the enums are stored as their keys. A null
        // enum leaves the stored status unchanged.
        DtoHelper.dto2Eo(couponCreateReqDto, activityEo);
        activityEo.setActivityName(couponCreateReqDto.getCouponName());
        if (couponCreateReqDto.getActivityStatusEnum() != null) {
            activityEo.setActivityStatus(couponCreateReqDto.getActivityStatusEnum().getKey());
        }
        if (couponCreateReqDto.getAuditStatusEnum() != null) {
            activityEo.setAuditStatus(couponCreateReqDto.getAuditStatusEnum().getKey());
        }
        activityEo.setInstanceId(couponCreateReqDto.getInstanceId());
        activityEo.setTenantId(couponCreateReqDto.getTenantId());

        // The merged activity entity is turned back into a DTO, and its id is forced to the
        // template's activity id for the one-step modify call.
        ActivityCreateReqDto activityDto = new ActivityCreateReqDto();

        ActivityDto acDto = new ActivityDto();
        DtoHelper.eo2Dto(activityEo, acDto);
        acDto.setId(couponTemplateEo.getActivityId());

        activityDto.setActivityDto(acDto);
        activityDto.setActions(couponCreateReqDto.getActions());
        activityDto.setConditions(couponCreateReqDto.getConditions());
        activityDto.setUserIds(couponCreateReqDto.getUserIds());

        activityService.modifyActivityByOneStep(couponTemplateEo.getActivityId(), activityDto);


        // The loaded template, with code, instance and tenant replaced from the request, becomes
        // the query example for the templates to update.
        couponTemplateEo.setCouponCode(couponCreateReqDto.getCouponCode());
        couponTemplateEo.setInstanceId(couponCreateReqDto.getInstanceId());
        couponTemplateEo.setTenantId(couponCreateReqDto.getTenantId());

        List<CouponTemplateEo> couponTemplateEoList = couponTemplateDas.select(couponTemplateEo);
        // If nothing matches, the exception also rolls back the activity update made above.
        if (CollectionUtils.isEmpty(couponTemplateEoList)) {
            throw new ProBizException(ProExceptionCode.RECORD_NOT_EXIST.format("该优惠券编码对应的记录不存在").format("优惠券编码：" + couponCreateReqDto.getCouponCode()));
        }
        for (CouponTemplateEo eo : couponTemplateEoList) {
            DtoHelper.dto2Eo(couponCreateReqDto, eo);
            // The request's usage window maps to effective and invalid time, and the audit status
            // key becomes the template status.
            eo.setInvalidTime(couponCreateReqDto.getCouponUseEndTime());
            eo.setEffectiveTime(couponCreateReqDto.getCouponUseBeginTime());
            if (couponCreateReqDto.getAuditStatusEnum() != null) {
                eo.setCouponTemplateStatus(couponCreateReqDto.getAuditStatusEnum().getKey());
            }
            couponTemplateDas.updateSelective(eo);

            // 逻辑删除优惠券模板与商品的关联关系记录
            CouponItemMappingEo couponItemMappingEo = CouponItemMappingEo.newInstance();
            couponItemMappingEo.setCouponTemplateId(id);
            couponItemMappingDas.logicDelete(couponItemMappingEo);

            // 重新保存优惠券适用商品
            this.itemProcess(couponCreateReqDto.getActivityItems(), eo.getId());
        }
    }

    /**
     * Here id is an activity id. Deletion is allowed only while the activity is NEW or READY. It
     * then logically deletes the activity, its templates, conditions, actions, activity items, and
     * the coupons issued from those templates.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteCoupon(Long id) {
        ActivityEo activityEo = activityDas.selectByPrimaryKey(id);
        // A missing activity and an ownership mismatch both report RECORD_NOT_EXIST.
        if (activityEo == null || !ServiceContext.getContext().getRequestInstanceId().equals(activityEo.getInstanceId())
                || !ServiceContext.getContext().getRequestTenantId().equals(activityEo.getTenantId())) {
            throw new ProBusinessRuntimeException(ProExceptionCode.RECORD_NOT_EXIST);
        }

        // Any status other than NEW or READY, for example a started activity, is rejected with
        // ACTIVITY_TEMPLATE_CODE_NOT_EXISTS.
        if (!(ActivityStatusEnum.NEW.getKey().equals(activityEo.getActivityStatus()) || ActivityStatusEnum.READY.getKey().equals(activityEo.getActivityStatus()))) {
            throw new ProBusinessRuntimeException(ProExceptionCode.ACTIVITY_TEMPLATE_CODE_NOT_EXISTS);
        }
        // 逻辑删除活动
        activityDas.logicDeleteById(id);

        // 逻辑删除活动模板
        CouponTemplateEo couponTemplateEo = new CouponTemplateEo();
        couponTemplateEo.setActivityId(id);

        // Template ids are gathered before the templates are logically deleted; they feed the
        // coupon filter at the end.
        List<CouponTemplateEo> templateList = couponTemplateDas.select(couponTemplateEo);
        List<Long> templateIdList = new ArrayList<>();
        CouponEo couponEo = new CouponEo();
        for (CouponTemplateEo template : templateList) {
            templateIdList.add(template.getId());
        }
        couponTemplateDas.logicDelete(couponTemplateEo);

        // 逻辑删除条件
        ConditionEo conditionEo = new ConditionEo();
        conditionEo.setActivityId(id);
        conditionDas.logicDelete(conditionEo);

        // 逻辑删除动作
        ActionEo actionEo = new ActionEo();
        actionEo.setActivityId(id);
        actionDas.logicDelete(actionEo);

        //逻辑删除sku
        ActivityItemEo activityItemEo = new ActivityItemEo();
        activityItemEo.setActivityId(id);
        activityItemDas.logicDelete(activityItemEo);

        // Coupons are matched on both conditions: template id in the collected list and activity
        // id equal to id.
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("coupon_template_id", templateIdList));
        sqlFilters.add(SqlFilter.eq("activity_id", id));
        couponEo.setSqlFilters(sqlFilters);
        couponDas.logicDelete(couponEo);
    }

    /**
     * Looks up issued coupons by coupon code and copies the first match. Returns null when there
     * is none; if several match, the select order decides which one is returned.
     */
    @Override
    public CouponRespDto getCoupon(String couponCode) {
        CouponEo eo = CouponEo.newInstance();
        eo.setCouponCode(couponCode);
        List<CouponEo> select = couponDas.select(eo);
        if (!CollectionUtils.isEmpty(select)) {
            return BeanCopyUtil.copyProperties(CouponRespDto.class, select.get(0));
        } else {
            return null;
        }
    }

    /**
     * 启用，停用优惠券
     *
     * @param id     优惠券主键Id
     * @param status 优惠券对应的状态
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void enableCoupon(long id, CouponStatus status) {
        // Only id and status are set on the entity given to updateSelective, so the status is the
        // change this call makes.
        CouponEo eo = CouponEo.newInstance();
        eo.setId(id);
        eo.setCouponStatus(status.getKey());
        couponDas.updateSelective(eo);
    }

    @Override
    public void enableCoupon(long id, String status) {
        CouponEo eo = CouponEo.newInstance();
        eo.setId(id);
        eo.setCouponStatus(status);
        couponDas.updateSelective(eo);
    }

    /**
     * Enforces that a coupon code is unique within an instance and tenant, counting with code,
     * instance and tenant as the example. It then fills the same entity and inserts it. Remaining
     * quantity starts at the total issue quantity, so a total of 100 gives 100 remaining. The
     * template status comes from couponDefineStatus and the enable status is ENABLE. Returns the
     * template's id after the insert.
     */
    private Long couponTemplateProcess(CouponCreateReqDto couponCreateReqDto, Long activityId) {
        // 校验优惠券编码是否重复
        CouponTemplateEo couponTemplateEo = CouponTemplateEo.newInstance();
        couponTemplateEo.setCouponCode(couponCreateReqDto.getCouponCode());
        couponTemplateEo.setInstanceId(couponCreateReqDto.getInstanceId());
        couponTemplateEo.setTenantId(couponCreateReqDto.getTenantId());
        if (couponTemplateDas.count(couponTemplateEo) > 0) {
            throw new ProBusinessRuntimeException(ProExceptionCode.COUPON_CODE_EXISTS);
        }
        couponTemplateEo.setRemainingQuantity(couponCreateReqDto.getTotalIssueQuantity());


        // 信息保存
        DtoHelper.dto2Eo(couponCreateReqDto, couponTemplateEo);
        couponTemplateEo.setAmount(couponCreateReqDto.getAmount());
        couponTemplateEo.setActivityId(activityId);
        couponTemplateEo.setInvalidTime(couponCreateReqDto.getCouponUseEndTime());
        couponTemplateEo.setEffectiveTime(couponCreateReqDto.getCouponUseBeginTime());
        couponTemplateEo.setCouponTemplateStatus(couponCreateReqDto.getCouponDefineStatus());
        couponTemplateEo.setStatus(EnableStatusEnum.ENABLE.getKey());
        couponTemplateDas.insert(couponTemplateEo);

        if ("Y".equals(couponCreateReqDto.getIsGenerate())) {
        }
        return couponTemplateEo.getId();
    }


    /**
     * 处理优惠券适用商品信息
     */
    private void itemProcess(List<CouponItemReqDto> activityItemDtoList, long couponTemplateId) {
        if (CollectionUtils.isEmpty(activityItemDtoList)) {
            return;
        }

        List<CouponItemMappingEo> activityItemEoList = new ArrayList<>();
        for (CouponItemReqDto itemDto : activityItemDtoList) {
            CouponItemMappingEo couponItemMappingEo = BeanCopyUtil.copyProperties(CouponItemMappingEo.class, itemDto);
            couponItemMappingEo.setCouponTemplateId(couponTemplateId);
            activityItemEoList.add(couponItemMappingEo);
        }
        couponItemMappingDas.insertBatch(activityItemEoList);
    }

    /**
     * 用户优惠券列表
     */
    @Override
    public List<CouponRespDto> queryUserCouponList(Long userId, CouponQueryReqDto couponQueryReqDto) {
        // Query fields are copied into an example entity, and userId always overrides whatever
        // user the request carries.
        CouponEo couponEo = BeanCopyUtil.copyProperties(CouponEo.class, couponQueryReqDto);
        couponEo.setUserId(userId);
        SqlFilterBuilder sqlFilterBuilder = SqlFilterBuilder.newInstance();
        // Each time range becomes a between filter only when both bounds are non-null; a one-sided
        // range is ignored.
        if (couponQueryReqDto.getEffectiveTimeBeginTime() != null && couponQueryReqDto.getEffectiveTimeEndTime() != null) {
            sqlFilterBuilder = sqlFilterBuilder.buildBetweenSqlFilter("effective_time", couponQueryReqDto.getEffectiveTimeBeginTime(), couponQueryReqDto.getEffectiveTimeEndTime());
        }
        if (couponQueryReqDto.getInvalidTimeBeginTime() != null && couponQueryReqDto.getInvalidTimeEndTime() != null) {
            sqlFilterBuilder = sqlFilterBuilder.buildBetweenSqlFilter("invalid_time", couponQueryReqDto.getInvalidTimeBeginTime(), couponQueryReqDto.getInvalidTimeEndTime());
        }
        if (couponQueryReqDto.getCreateBeginTime() != null && couponQueryReqDto.getCreateEndTime() != null) {
            sqlFilterBuilder = sqlFilterBuilder.buildBetweenSqlFilter("create_time", couponQueryReqDto.getCreateBeginTime(), couponQueryReqDto.getCreateEndTime());
        }
        couponEo.setSqlFilters(sqlFilterBuilder.get());
        // Results are ordered by couponValue, highest first.
        couponEo.setOrderByDesc("couponValue");
        List<CouponEo> couponEoList = couponDas.select(couponEo);
        if (CollectionUtils.isEmpty(couponEoList)) {
            // An empty result returns an empty list, never null.
            return Lists.newLinkedList();
        }
        List<CouponRespDto> couponRespDtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(couponEoList, couponRespDtoList, CouponRespDto.class);
        return couponRespDtoList;
    }


    /**
     * 优惠券对应的用户列表
     */
    @Override
    public List<CouponRespDto> queryUserListByCoupon(Long couponTemplateId) {
        CouponEo couponEo = CouponEo.newInstance();
        couponEo.setCouponTemplateId(couponTemplateId);
        List<CouponEo> couponEoList = couponDas.select(couponEo);
        if (CollectionUtils.isEmpty(couponEoList)) {
            throw new ProBusinessRuntimeException(ProExceptionCode.RECORD_NOT_EXIST);
        }
        List<CouponRespDto> couponRespDtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(couponEoList, couponRespDtoList, CouponRespDto.class);
        return couponRespDtoList;
    }

    /**
     * 扣减优惠券成功
     *
     * @param userId      用户
     * @param orderCode   订单号
     * @param status      优惠券扣减的状态
     * @param couponIds   优惠券Id列表
     * @param joinUserId  参与记录Id
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deductCouponSuccess(long userId, String orderCode, String status, List<Long> couponIds, long joinUserId) {
        CouponEo eo = CouponEo.newInstance();
        // A null status defaults to HAS_CONSUMED. The order code and the current time are recorded
        // as use data.
        eo.setCouponStatus(Optional.ofNullable(status).orElse(CouponStatus.HAS_CONSUMED.getKey()));
        eo.setOrderCode(orderCode);
        eo.setUseTime(new Date());
        // The update only touches ids in couponIds that also belong to userId; ids owned by
        // another user are left unchanged.
        eo.setSqlFilters(SqlFilterBuilder.newInstance().buildEqualsSqlFilter("user_id", userId).buildInSqlFilter("id", couponIds).get());
        couponDas.updateSelectiveSqlFilter(eo);

        // 激活
        activityJoinLogService.enable(joinUserId, 0L, couponIds, orderCode);
    }


    /**
     * 扣减优惠券失败
     *
     * @param userId      用户
     * @param orderCode   订单号
     * @param status      优惠券扣减的状态
     * @param couponIds   优惠券Id列表
     * @param joinUserId  参与记录Id
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deductCouponFailure(long userId, String orderCode, String status, List<Long> couponIds, long joinUserId) {
        CouponEo eo = CouponEo.newInstance();
        // A null status defaults to NOT_CONSUMED, which makes the coupons usable again. Order code
        // and use time are not touched.
        eo.setCouponStatus(Optional.ofNullable(status).orElse(CouponStatus.NOT_CONSUMED.getKey()));
        eo.setSqlFilters(SqlFilterBuilder.newInstance().buildEqualsSqlFilter("user_id", userId).buildInSqlFilter("id", couponIds).get());
        couponDas.updateSelectiveSqlFilter(eo);

        // 失效
        activityJoinLogService.disable(joinUserId, 0L, couponIds);
    }

    /**
     * Requires instance and tenant ids and an existing activity template. It rejects an activity
     * name already used within the same instance and tenant, then inserts the activity and returns
     * its generated id.
     */
    private Long activityProcess(CouponCreateReqDto couponCreateReqDto) {
        if (couponCreateReqDto.getInstanceId() == null || couponCreateReqDto.getTenantId() == null) {
            throw new ProBusinessRuntimeException(ProExceptionCode.PARAMETER_ERROR);
        }

        if (activityTemplateDas.selectByPrimaryKey(couponCreateReqDto.getActivityTemplateId()) == null) {
            throw new ProBusinessRuntimeException(ProExceptionCode.ACTIVITY_TEMPLATE_CODE_NOT_EXISTS);
        }

        ActivityEo activityEo = new ActivityEo();
        activityEo.setActivityName(couponCreateReqDto.getCouponName());
        activityEo.setInstanceId(couponCreateReqDto.getInstanceId());
        activityEo.setTenantId(couponCreateReqDto.getTenantId());

        if (activityDas.count(activityEo) > 0) {
            throw new ProBusinessRuntimeException(ProExceptionCode.ACTIVITY_NAME_EXISTS);
        }
        activityEo.setActivityTemplateId(couponCreateReqDto.getActivityTemplateId());
        activityEo.setBeginTime(couponCreateReqDto.getBeginTime());
        activityEo.setEndTime(couponCreateReqDto.getEndTime());
        activityEo.setExecExpression(couponCreateReqDto.getExecExpression());
        activityEo.setNoticeTime(couponCreateReqDto.getNoticeTime());
        activityEo.setRemark(couponCreateReqDto.getRemark());
        activityEo.setActivityStatus(couponCreateReqDto.getActivityStatusEnum().getKey());
        activityEo.setAuditStatus(couponCreateReqDto.getAuditStatusEnum().getKey());
        activityEo.setExtension(couponCreateReqDto.getExtension());
        activityDas.insert(activityEo);
        return activityEo.getId();
    }

    /**
     * 查询可用的优惠券列表
     *
     * @param userId         用户Id
     * @param itemIds        商品skuId列表
     * @param couponIds      账户的优惠券Id列表
     * @param amount         一般是订单支付金额, 一般金额优惠券时需要该值
     */
    @Override
    public List<CouponRespDto> queryValidCoupon(Long userId, List<Long> itemIds, List<Long> couponIds, Double amount) {
        List<CouponUseVo> couponUseVoTempList = null;
        if (itemIds == null) {
            couponUseVoTempList = couponDas.selectValidCouponsByUserIdAndAmount(userId, amount, couponIds);
        } else {
            if (amount == null) {
                couponUseVoTempList = couponDas.selectValidCouponsByUserIdAndItems(userId, itemIds, couponIds);
            }else{
                couponUseVoTempList = couponDas.selectValidCouponsByUserIdAndItemsAndAmount(userId, itemIds, amount, couponIds);
            }
        }
        if (!CollectionUtils.isEmpty(couponUseVoTempList)) {
            // 是否存在互斥券
            List<CouponUseVo> couponUseVoList = couponUseVoTempList;
            // 可用的总的活动(模板)编码
            Set<Long> couponDefineIdSet = couponUseVoList.stream().map(CouponUseVo::getCouponDefineId).collect(Collectors.toSet());
            // Builds one stub template per distinct id, carrying the stacking type of the first
            // candidate coupon from that template.
            List<CouponTemplateEo> couponTemplateEoList = couponDefineIdSet.stream().map(couponDefineId -> {
                for (CouponUseVo activityCouponUseVo : couponUseVoList) {
                    if (activityCouponUseVo.getCouponDefineId().equals(couponDefineId)) {
                        CouponTemplateEo couponTemplateEo1 = new CouponTemplateEo();
                        couponTemplateEo1.setId(couponDefineId);
                        couponTemplateEo1.setUseSuperimposedType(activityCouponUseVo.getUseSuperimposedType());
                        return couponTemplateEo1;
                    }
                }
                return null;
            }).filter(Objects::nonNull).collect(Collectors.toList());

            // 可用的活动（模板）
            List<CouponTemplateEo> canUseCouponDefineList = new ArrayList<>();
            // Templates whose type is not NO are kept. A NO template is kept only when it is the
            // single distinct template. For example, candidates from A (NO) and B (YES) keep only
            // B, while candidates from A alone keep A.
            for (CouponTemplateEo couponTemplateEo : couponTemplateEoList) {
                if (!UseSuperimposedType.NO.getKey().equals(couponTemplateEo.getUseSuperimposedType())) {
                    canUseCouponDefineList.add(couponTemplateEo);
                } else {
                    if (couponTemplateEoList.size() == 1) {
                        canUseCouponDefineList.add(couponTemplateEo);
                    }
                }
            }

            // 券中获取有效的券列表
            List<CouponUseVo> convertCouponList = couponIds.stream().map(couponId -> {
                for (CouponUseVo activityCouponUseVo1 : couponUseVoList) {
                    if (couponId.equals(activityCouponUseVo1.getId())) {
                        return activityCouponUseVo1;
                    }
                }
                return null;
            }).filter(Objects::nonNull).collect(Collectors.toList());


            // Keeps a selected coupon only when its template survived the stacking check above.
            List<CouponUseVo> canUseCouponList = convertCouponList.stream().filter((couponUseVo) -> {
                boolean has = false;
                for (CouponTemplateEo couponDefineEo : canUseCouponDefineList) {
                    if (couponDefineEo.getId().equals(couponUseVo.getCouponDefineId())) {
                        has = true;
                    }
                }
                if (has) {
                    for (CouponUseVo activityCouponUseVoTemp : couponUseVoList) {
                        if (activityCouponUseVoTemp.getId().equals(couponUseVo.getId())) {
                            return true;
                        }
                    }
                    return false;
                } else {
                    return false;
                }
            }).filter(couponUseVo -> {
                // For YES_DIF_SAME, a coupon is dropped when the selection holds more than one
                // coupon of its template, and this drops all of them. For example, two selected
                // coupons of template C both reach a count of 2, and both are excluded.
                if (UseSuperimposedType.YES_DIF_SAME.getKey().equals(couponUseVo.getUseSuperimposedType())) {
                    int count = 0;
                    for (CouponUseVo activityCouponUseVoTemp : convertCouponList) {
                        if (activityCouponUseVoTemp.getCouponDefineId().equals(couponUseVo.getCouponDefineId())) {
                            if (++count > 1) {
                                return false;
                            }
                        }
                    }
                    return true;
                } else {
                    return true;
                }
            }).collect(Collectors.toList());
            // The survivors are copied into response DTOs in couponIds order.
            return canUseCouponList.stream().map(couponUseVo -> BeanCopyUtil.copyProperties(CouponRespDto.class, couponUseVo)).collect(Collectors.toList());
        }
        return null;
    }

    @Override
    public List<Long> receiveCoupons(List<Long> couponTemplateIds, Long userId) {
        // Reserves one unit of stock per template id and creates the coupons with the template's
        // own validity dates. The new coupon ids are then published through MQProviderHelper.
        List<Long> couponIds = this.deductionQuantity(couponTemplateIds, userId, null, null);
        MQProviderHelper.publishCouponStock(couponIds);
        return couponIds;
    }

    @Override
    public List<Long> receiveCoupons(List<Long> couponTemplateIds, Long userId, Date couponEffectiveTime, Date couponInvalidTime) {
        // Same as the other overload, but non-null dates here replace the template's effective and
        // invalid times on the created coupons.
        List<Long> couponIds = this.deductionQuantity(couponTemplateIds, userId, couponEffectiveTime, couponInvalidTime);
        MQProviderHelper.publishCouponStock(couponIds);
        return couponIds;
    }


    /**
     * 扣减优惠券
     * 1. 记录使用日志
     * 2. 扣减优惠券
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public int deductCoupon(EngineParams params) {
        // Coupon ids from the order items and from params.getCouponIds() are merged into a set, so
        // duplicates collapse to one id.
        Set<Long> couponIds = params.getItems().stream().map(itemVo -> itemVo.getCouponId()).collect(Collectors.toSet());
        if (CollectionUtils.isNotEmpty(params.getCouponIds())) {
            couponIds.addAll(params.getCouponIds());
        }
        // Ids of zero or below are removed before the lookup.
        couponIds.removeIf(id -> id.compareTo(0L) <= 0);
        CouponEo queryByIdsEo = CouponEo.newInstance();
        queryByIdsEo.setSqlFilters(SqlFilterBuilder.newInstance().buildInSqlFilter("id", Lists.newArrayList(couponIds)).get());
        List<CouponEo> select = couponDas.select(queryByIdsEo);
        if (CollectionUtils.isEmpty(select)) {
            throw new ProBizException(ProExceptionCode.PARAMS_ERR.format("优惠券信息错误"));
        }
        // A size mismatch means some ids have no row. For example, with ids {3, 4} and only 3
        // stored, the message names 4. If no missing id is found, 0 is reported.
        if (couponIds.size() != select.size()) {
            Long aLong = couponIds.stream().filter(id -> !select.parallelStream().anyMatch(s -> s.getId().equals(id))).findAny().orElse(0L);
            throw new ProBizException(ProExceptionCode.PARAMS_ERR.format("优惠券【{}】不存在", aLong.toString()));
        }
        Date date = new Date();
        // Every coupon must be NOT_CONSUMED; a single coupon in any other status aborts the whole
        // deduction.
        for (CouponEo t : select) {
            if (!CouponStatus.NOT_CONSUMED.getKey().equals(t.getCouponStatus())) {
				throw new ProBizException(ProExceptionCode.PARAMS_ERR.format("优惠券【{}】状态错误，不可进行消费", t.getId()+""));
            }
        }
        // The participation is logged before the freeze so that the ownership check below can roll
        // both back together.
        activityJoinLogService.joinInActivity(params);
        // The update only freezes coupons owned by params.getUserId(). For example, with ids {5,
        // 7} where the user owns only 5, result is 1, not 2, and the exception rolls back the join
        // log.
        int result = couponDas.updateCouponStatusByUserIdAndCouponIds(params.getUserId(), Lists.newLinkedList(couponIds), CouponStatus.FREEZE.getKey());
        if (result != couponIds.size()) {
            throw new ProBizException(ProExceptionCode.PARAMS_ERR.format("优惠券归属异常"));
        }
        return result;
    }

    /**
     * Counts the coupon rows that match both the user and the template.
     */
    @Override
    public int countByConditions(long userId, long couponTemplateId){
        CouponEo couponEo = CouponEo.newInstance();
        couponEo.setUserId(userId);
        couponEo.setCouponTemplateId(couponTemplateId);
        return couponDas.count(couponEo);
    }

    @Override
    public CouponRespDto getCouponDetail(long id) {
        CouponEo couponEo = couponDas.selectByPrimaryKey(id);
        if (null != couponEo){
            CouponRespDto couponRespDto = new CouponRespDto();
            BeanUtils.copyProperties(couponEo, couponRespDto);
            return couponRespDto;
        }
        return null;
    }

    /**
     * 扣减优惠券数量
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deduction(List<Long> couponIds) {
        if (CollectionUtils.isEmpty(couponIds)) {
            return;
        }
        CouponEo query = CouponEo.newInstance();
        query.setSqlFilters(SqlFilterBuilder.newInstance().buildInSqlFilter("id", couponIds).get());
        List<CouponEo> select = couponDas.select(query);

        for (CouponEo couponEo : select) {
            if (null == couponEo || !CouponStatus.NEW.getKey().equals(couponEo.getCouponStatus())) {
                continue;
            }
            // The template quantity is lowered before the status changes, so a coupon is never
            // marked usable after its template update has failed.
            boolean result = couponTemplateDas.updateQuantity(couponEo.getCouponTemplateId());
            if (!result) {
                logger.error("可能存在优惠券：{} 被过量领取.", couponEo);
                break;
            }
            enableCoupon(couponEo.getId(), CouponStatus.NOT_CONSUMED);
        }
    }


    /**
     * 活动激活
     *
     * @param activityId 活动Id
     */
    @Override
    public void activate(long activityId) {
        CouponTemplateEo forQuery = CouponTemplateEo.newInstance();
        forQuery.setActivityId(activityId);
        List<CouponTemplateEo> select = couponTemplateDas.select(forQuery);
        select.forEach(eo -> {
            // A fresh entity holding only id and status limits the selective update to the status.
            CouponTemplateEo couponTemplate = new CouponTemplateEo();
            couponTemplate.setId(eo.getId());
            couponTemplate.setCouponTemplateStatus(CouponTemplateStatusEnum.ACTIVATE.getStatus());
            couponTemplateDas.updateSelective(couponTemplate);
            Long remainingQuantity = eo.getRemainingQuantity();
            cacheService.setCache(generateRemainingQuantityCacheKey(eo.getId()), remainingQuantity);
        });
    }

    @Override
    public PageInfo<CouponQueryRespDto> queryByPage(CouponQueryReqDto reqDto, int pageNum, int pageSize){
        // Request fields become the example entity. All three between filters are always
        // requested, even with null bounds, unlike queryUserCouponList.
        CouponEo query = BeanCopyUtil.copyProperties(CouponEo.class, reqDto);
        query.setSqlFilters(SqlFilterBuilder.newInstance()
                .buildBetweenSqlFilter("effective_time", reqDto.getEffectiveTimeBeginTime(), reqDto.getEffectiveTimeEndTime())
                .buildBetweenSqlFilter("invalid_time", reqDto.getInvalidTimeBeginTime(), reqDto.getInvalidTimeEndTime())
                .buildBetweenSqlFilter("create_time", reqDto.getCreateBeginTime(), reqDto.getCreateEndTime()).get());
        PageInfo couponEoPageInfo = couponDas.selectPage(query, pageNum, pageSize);
        List<?> data = couponEoPageInfo.getList();
        // Only the page's list is swapped for response DTOs; the paging totals stay on the same
        // PageInfo.
        couponEoPageInfo.setList(BeanCopyUtil.copyCollections(data, CouponQueryRespDto.class));

        return couponEoPageInfo;
    }

    /**
     * 活动结束
     *
     * @param activityId 活动Id
     */
    @Override
    public void finish(long activityId) {
        CouponTemplateEo forQuery = CouponTemplateEo.newInstance();
        forQuery.setActivityId(activityId);
        List<CouponTemplateEo> select = couponTemplateDas.select(forQuery);
        select.forEach(eo -> cacheService.delCache(generateRemainingQuantityCacheKey(eo.getId())));
    }

    /**
     * Reserves stock in the cache and then creates the coupons, all or nothing. Only cache
     * counters change here; the template's stored quantity is lowered later by deduction. Counters
     * missing from the cache are first seeded from the database. Each template is then decremented
     * by one, and on any failure every decrement made so far is given back before the exception
     * propagates.
     */
    @Transactional(rollbackFor = Exception.class)
    public List<Long> deductionQuantity(List<Long> couponTemplateIds, Long userId, Date couponEffectiveTime, Date couponInvalidTime) {
        List<Long> loadQuantityToCache = null;
        for (Long couponTemplateId : couponTemplateIds) {
            Long remainingQuantity = cacheService.getCache(generateRemainingQuantityCacheKey(couponTemplateId), Long.class);
            if (remainingQuantity == null) {
                if (loadQuantityToCache == null) {
                    loadQuantityToCache = new ArrayList<>();
                }
                loadQuantityToCache.add(couponTemplateId);
            }
        }
        if (!CollectionUtils.isEmpty(loadQuantityToCache)) {
            List<CouponTemplateEo> couponTemplateEoList = couponTemplateDas.selectQuantitysByIds(loadQuantityToCache);
            for (CouponTemplateEo couponTemplateEo : couponTemplateEoList) {
                // setnx seeds a counter only if it is still absent, so a value written meanwhile
                // by another caller or by activate is not overwritten.
                cacheService.setnx(generateRemainingQuantityCacheKey(couponTemplateEo.getId()), String.valueOf(couponTemplateEo.getRemainingQuantity()));
            }
        }
        List<Long> toCreateCouponTemplateIds = new ArrayList<>();
        for (Long couponTemplateId : couponTemplateIds) {

            Long quantity = cacheService.incrBy(generateRemainingQuantityCacheKey(couponTemplateId), -1L);
            // A negative result means the template is out of stock. That decrement and all earlier
            // ones in this call are restored before STOCK_EMPTY is thrown. For example, with A at
            // 3 and B at 0, A goes to 2 and B to -1; both then return to 3 and 0.
            if (quantity < 0) {
                cacheService.incrBy(generateRemainingQuantityCacheKey(couponTemplateId), 1L);
                for (Long deductedTemplateId : toCreateCouponTemplateIds) {
                    cacheService.incrBy(generateRemainingQuantityCacheKey(deductedTemplateId), 1L);
                }
                throw new ProBusinessRuntimeException(ProExceptionCode.STOCK_EMPTY);
            } else {
                toCreateCouponTemplateIds.add(couponTemplateId);
            }
        }
        if (!CollectionUtils.isEmpty(toCreateCouponTemplateIds)) {
            try {
                CouponTemplateEo eo = CouponTemplateEo.newInstance();
                eo.setSqlFilters(SqlFilterBuilder.newInstance().buildInSqlFilter("id", toCreateCouponTemplateIds).get());
                List<CouponTemplateEo> couponTemplateEoList = couponTemplateDas.select(eo);
                List<CouponEo> couponEos = couponTemplateEoList.stream().map(couponTemplateEo -> {
                    return this.createCouponEo(userId, couponTemplateEo, couponEffectiveTime, couponInvalidTime);
                }).collect(Collectors.toList());

                // If none of the reserved templates load, the exception is caught below and the
                // counters are restored.
                if (CollectionUtils.isEmpty(couponEos)) {
                    throw new ProBizException(ProExceptionCode.PARAMETER_ERROR.format("领取的优惠券不存在"));
                }
                couponDas.insertBatch(couponEos);
                // Returns the ids held by the inserted coupon entities.
                return couponEos.parallelStream().map(BaseEo::getId).collect(Collectors.toList());
            } catch (Exception e) {
                // 回补已扣减的缓存库存
                for (long couponTemplateId : toCreateCouponTemplateIds) {
                    cacheService.incrBy(generateRemainingQuantityCacheKey(couponTemplateId), 1L);
                }
                throw e;
            }
        } else {
            return Lists.newLinkedList();
        }
    }

    private CouponEo createCouponEo(Long userId, CouponTemplateEo couponTemplateEo, Date couponEffectiveTime, Date couponInvalidTime) {
        // The copy starts from the template, so it also carries the template's primary key; that
        // id is cleared at the end so the insert assigns a new one.
        CouponEo couponEo = BeanCopyUtil.copyProperties(CouponEo.class, couponTemplateEo);
        couponEo.setCouponType(couponTemplateEo.getCouponType());
        couponEo.setChannel(couponTemplateEo.getChannel());
        couponEo.setUseSuperimposedType(couponTemplateEo.getUseSuperimposedType());
        couponEo.setCouponValue(couponTemplateEo.getCouponValue());

        // A non-null explicit date replaces the template's date; otherwise the template's
        // effective and invalid times are used.
        if (couponEffectiveTime != null){
            couponEo.setEffectiveTime(couponEffectiveTime);
        }else{
            couponEo.setEffectiveTime(couponTemplateEo.getEffectiveTime());
        }

        if (couponInvalidTime != null){
            couponEo.setInvalidTime(couponInvalidTime);
        }else{
            couponEo.setInvalidTime(couponTemplateEo.getInvalidTime());
        }

        // New coupons always start as NEW; deduction later moves them to NOT_CONSUMED.
        couponEo.setCouponStatus(CouponStatus.NEW.getKey());
        couponEo.setCouponType(couponTemplateEo.getCouponType());
        couponEo.setActivityId(couponTemplateEo.getActivityId());
        couponEo.setCouponTemplateId(couponTemplateEo.getId());
        couponEo.setItemRange(couponTemplateEo.getItemRange());
        couponEo.setSellerId(couponTemplateEo.getSellerId());
        couponEo.setShopId(couponTemplateEo.getShopId());
        couponEo.setUserId(userId);
        couponEo.setCreateTime(new Date());
        couponEo.setId(null);
        return couponEo;
    }

    /**
     * For example, template 42 maps to "coupon_template_store_42". activate, finish and
     * deductionQuantity must all use this same key.
     */
    private String generateRemainingQuantityCacheKey(Long couponTemplateId) {
        return "coupon_template_store_" + String.valueOf(couponTemplateId);
    }

}
