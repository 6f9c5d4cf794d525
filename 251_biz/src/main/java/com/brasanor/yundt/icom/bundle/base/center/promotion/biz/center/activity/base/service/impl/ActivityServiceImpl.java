/*
 * Runs the promotion activity lifecycle: one-step create and edit, audit, enabling, activation,
 * pausing, the finishing paths, and logical deletion. Create and edit write the activity row and
 * then its conditions, actions, items, rule items and relations in one transaction. Status goes
 * from NEW to READY in enableById, then to ACTIVATE in activate, then to FINISHING and finally
 * FINISH or ERROR_FINISH; PAUSE can only be reached from ACTIVATE. Most status writes pass
 * activityDas.updateSelective a fresh entity holding just the id and the changed column, and the
 * three terminal writes also drop the DAS cache entry. Changes are announced through
 * ActivityModifyEvent and ACTIVITY_STATUS_CHANGE MQ messages, and the read methods assemble
 * ActivityRespDto views, filtered lists, reverse lookups and per-SKU prices.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.impl;

import cn.hutool.core.bean.BeanUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.enhance.CubeResource;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.huieryun.opensearch.api.ISearchIndexService;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.lang.BusinessRuntimeException;
import com.brasanor.rest.RestResponse;
import com.brasanor.util.IdGenrator;
import com.brasanor.util.SpringBeanUtil;
import com.brasanor.yundt.cube.center.scheduler.api.ITaskApi;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskAndBizCreateReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityAuditReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityCreateReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityItemListReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityItemReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityTaskReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityTemplateQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ItemActivityTagDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ItemActivityTagQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityItemRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityRespExtDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ConditionTemplateRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ItemActivityPriceMkRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityDimensionEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityTaskTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.AuditStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.BizActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.CheckPointEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.listener.event.ActivityModifyEvent;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.IEngineApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums.CouponTemplateStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityTemplateRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.tag.dto.ActivityStatusChangeMessage;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBizException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProExceptionCode;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.TemplateDefine;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service.IActivityExtService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service.IActivityRelationService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service.IActivityRuleItemService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service.IActivityTaskService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service.query.IActivityExtQueryService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.ICouponTemplateExtService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.query.ICouponExtQueryService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.tag.service.IItemActivityTagService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActionService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActivityItemRuleService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActivityItemService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActivityJoinLogService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActivityPolicyMappingService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActivityService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActivityTemplateService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActivityUserMappingService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IConditionService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IConditionTemplateService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.coupon.service.ICouponService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.coupon.service.ICouponTemplateService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ConditionTemplate;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ILoadConditionTemplate;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.utils.BeanCopyUtil;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.utils.DateUtil;
import com.brasanor.yundt.icom.bundle.base.center.promotion.conf.param.ActivityStockTypeParam;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das.ActivityAuditDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das.ActivityDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das.ActivityPolicyMappingDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.coupon.das.CouponTemplateDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ActivityAuditEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ActivityEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ActivityUserMappingEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.StdActivityUserMappingEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon.CouponTemplateEo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.cache.annotation.CachePut;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.context.ApplicationEventPublisher;
import org.springframework.context.annotation.Primary;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * <p>Title: ActivityServiceImpl </p>
 * <p>Description:活动service </p>
 */
@Primary
@Service
public class ActivityServiceImpl implements IActivityService {
    private static Logger logger = LoggerFactory.getLogger(ActivityServiceImpl.class);

    @Resource
    private ActivityDas activityDas;
    @Resource
    private IActivityRuleItemService activityRuleItemService;
    @Resource
    private ActivityAuditDas activityAuditDas;
    @Autowired
    private IActivityTemplateService activityTemplateService;
    @Autowired
    private IConditionService conditionService;
    @Resource
    private IItemActivityTagService itemActivityTagService;
    @Autowired
    private IActionService actionService;
    @Autowired
    private ActivityPolicyMappingDas activityPolicyMappingDas;
    @Autowired
    private IActivityPolicyMappingService activityPolicyMappingService;
    @Autowired
    private IActivityItemService activityItemService;
    @Autowired
    private IActivityUserMappingService activityUserMappingService;
    @Autowired
    private IActivityJoinLogService activityJoinLogService;
    @Autowired
    private ICouponService couponService;
    @Autowired
    private CouponTemplateDas couponTemplateDas;
    @Autowired
    private ICouponTemplateService iCouponTemplateService;
    @Autowired
    private IActivityItemRuleService activityItemRuleService;
    @Autowired
    private IActivityExtQueryService activityExtQueryService;
    /**
     * Engine entry point; finish runs the FINISH_ACTIVITY checkpoint through it for a fixed set of
     * template types.
     */
    @Resource
    private IEngineApi engineApiImpl;
    /**
     * Sends the delayed single messages: ACTIVITY_STATUS_CHANGE from sendMqMessage, and the
     * exchange-item status sync that activate schedules.
     */
    @Resource
    private ICommonsMqService commonsMqService;
    @Resource
    private IConditionTemplateService conditionTemplateService;
    @Resource
    private ICacheService cacheService;
    @CubeResource
    private ActivityStockTypeParam activityStockTypeParam;
    /**
     * Holds the MQ send in activate as a callback instead of calling commonsMqService inline in
     * the method body.
     */
    @Autowired
    private TransactionCallBackService transactionCallBackService;
    /**
     * Scheduler client; createActivityTask registers one-shot tasks through it and then enables
     * them.
     */
    @Resource
    private ITaskApi taskApi;

    /**
     * Application code stamped on every scheduler task built in createActivityTask; the
     * placeholder has no default value.
     */
    @Value("${scheduler.client.app_code}")
    private String appCode;

    @Resource
    private IActivityRelationService activityRelationService;
    @Resource
    private ICouponExtQueryService couponExtQueryService;
    
    @Resource
    private ISearchIndexService searchIndexService;


    @Value("${cube.global.profile:}")
    private String globalProfile;

    /**
     * Passed as the delay argument of the exchange-item status message sent after activation; the
     * placeholder default is 5.
     */
    @Value("${single.item.delay.item: 5}")
    private long singleItemDelayTime;

    /**
     * Publishes ActivityModifyEvent after a one-step modify and after enableById.
     */
    @Autowired
    private ApplicationEventPublisher publisher;

    /**
     * Stores the link between an activity and the scheduler tasks created for it, together with
     * the task type.
     */
    @Autowired
    private IActivityTaskService activityTaskService;

    @Autowired
    private ICouponTemplateExtService couponTemplateExtService;
    /**
     * Used by enableById to delete the tasks recorded for a paused activity before new begin and
     * end tasks are created.
     */
    @Resource
    private IActivityExtService activityExtService;
    
    /**
     * <p>Description: 校验一步式活动操作入参</p>
     */
    private void validateActivityByOneStepParams(ActivityCreateReqDto activityCreateReqDto, String operation) {
        // Only the strings "create" and "modify" are checked; any other operation passes with no
        // checks at all. Create needs at least one condition and one action but does not check the
        // time window. Modify checks the window and the id only when an activity DTO is present,
        // so a modify request without one skips all validation here.
        if ("create".equals(operation)) {
            if (CollectionUtils.isEmpty(activityCreateReqDto.getConditions())) {
                throw new ProBizException(ProExceptionCode.PARAMS_ERR.format("条件实例不能为空"));
            }
            if (CollectionUtils.isEmpty(activityCreateReqDto.getActions())) {
                throw new ProBizException(ProExceptionCode.PARAMS_ERR.format("动作实例不能为空"));
            }
        }else if ("modify".equals(operation)) {
            ActivityDto activityDto = activityCreateReqDto.getActivityDto();
            if (activityDto != null) {
                // 校验活动时间段
                validateTime(activityDto);
                // The time check runs first, so a DTO that has both a bad window and no id reports
                // the time error.
                if (activityDto.getId() == null) {
                    throw new ProBizException(ProExceptionCode.PARAMS_ERR.format("活动编码不能为空"));
                }
            }
        }
    }
    /**
     * @param
     * <p>Title: createActivityByOneStep </p>
     * <p>Description: 一步式创建一个新的基础活动 </p>
     * <p>@return Long </p>
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long createActivityByOneStep(ActivityCreateReqDto activityCreateReqDto){


        // The create path runs in this order: validate, confirm the template exists, block a
        // second pending edit of the same original, reserve virtual stock if the template needs
        // it, insert the activity, then write every child set under the new id. The whole method
        // rolls back on any exception, so a failure in a later child write also undoes the insert.
        validateActivityByOneStepParams(activityCreateReqDto, "create");
        ActivityDto activityDto = activityCreateReqDto.getActivityDto();
        //验证活动模版
        Integer count = activityTemplateService.isExists(activityDto.getActivityTemplateId());
        // A null count and a zero count are both treated as a missing template.
        if (count == null || count == 0){
            throw new ProBizException(ProExceptionCode.PARAMS_ERR.format("活动模板：{}不存在").format(activityDto.getId()+""));
        }

        // 2.如果当前操作是在【修改审核未通过的活动】基础之上进行修改，则判断原活动是否已经生成了新活动(生成修改审核中的活动)
        if(activityDto.getOriginalActivityId() != null){
            // Only id and activity_code are selected, because the row only names the activity that
            // already holds the pending edit. Any row that points at the same original activity
            // blocks this request.
            ActivityEo waitAuditActivityEo = activityDas.filter().select("id", "activity_code")
                    .eq("original_activity_id", activityDto.getOriginalActivityId())
                    .one();
            if (waitAuditActivityEo != null) {
                throw new BizException("该进行中的活动存在被修的活动，不允许再次修改,活动："+ waitAuditActivityEo.getActivityCode());
            }
        }

        // 活动扣减虚拟库存
        if(activityItemService.checkIsSubItemVirStock(activityDto.getActivityTemplateId())){
        	// 活动扣减虚拟库存并且校验库存是否充足
            activityItemService.subItemVirStock(activityDto.getActivityName(),activityCreateReqDto.getActivityItems());
        }else{
            // Reached when checkIsSubItemVirStock is false for the template, and no stock is
            // touched. The other branch reserves virtual stock before the activity row exists, so
            // it works only from the activity name and the item list.
            logger.info("活动模板{}不扣减活动库存",activityDto.getActivityTemplateId());
        }
        
        //1.保存活动数据
        ActivityEo activityEo = BeanCopyUtil.copyProperties(ActivityEo.class, activityDto);

        // Both status enums on the DTO are required here, because their keys are the values
        // written to the row.
        activityEo.setAuditStatus(activityDto.getAuditStatusEnum().getKey());
        activityEo.setActivityStatus(activityDto.getActivityStatusEnum().getKey());
        // Every later write reads activityEo.getId() after this insert, so the DAS has to set the
        // generated id on the entity.
        activityDas.insert(activityEo);

        // When the DTO has no firstActivityId, the new activity is made its own first activity.
        // This takes a second selective update because the id only exists after the insert. A
        // supplied value is kept as copied.
        if (activityEo.getFirstActivityId() == null) {
            ActivityEo updateEo = new ActivityEo();
            updateEo.setId(activityEo.getId());
            updateEo.setFirstActivityId(activityEo.getId());
            activityDas.updateSelective(updateEo);
        }

        //2.保存条件实例数据
        conditionService.insertConditionBatch(activityEo.getId(), activityEo.getActivityTemplateId(), activityCreateReqDto.getConditions());

        //3.保存动作实例数据
        actionService.insertBatchActions(activityEo.getId(), activityEo.getActivityTemplateId(), activityCreateReqDto.getActions());


        //4.保存活动商品数据
        activityItemService.insertBatchItem(activityEo.getId(), activityCreateReqDto.getActivityItems());

        //5.保存活动规则关联的商品数据
        activityRuleItemService.insertBatchItem(activityEo.getId(), activityCreateReqDto.getActivityRuleItems());
        
        //6  保存活动关系数据
        BizActivityType bizType = activityCreateReqDto.getBizActivityType();
        // The relations are keyed by the business type id when the request gives one, and by the
        // template id otherwise. For example, with no bizActivityType, an activity on template 7
        // stores its relations under 7.
        activityRelationService
                .add(activityEo.getId(), bizType == null ? activityEo.getActivityTemplateId() : bizType.getId(),
                        activityCreateReqDto.getActivityRelations());

        // The id returned is the generated primary key. The caller uses it for the later audit,
        // enable and activate steps.
        return activityEo.getId();
    }


    /**
     * @param
     * <p>Title: modifyActivityByOneStep </p>
     * <p>Description: 一步式修改一个基础活动  </p>
     * <p>@return void </p>
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyActivityByOneStep(long id, ActivityCreateReqDto activityCreateReqDto) {
        // Validation runs before the row is loaded. The path id, not any id in the DTO, decides
        // which row changes, because activityEo.setId(id) below overrides the copied id.
        validateActivityByOneStepParams(activityCreateReqDto, "modify");

        ActivityEo eo = activityDas.selectByPrimaryKey(id);
        if(eo == null){
            throw new ProBizException(ProExceptionCode.PARAMS_ERR.format("该活动id对应的记录不存在").format(id+""));
        }
        //租户和实例校验
        if(!(eo.getInstanceId().equals(ServiceContext.getContext().getRequestInstanceId())
                && eo.getTenantId().equals(ServiceContext.getContext().getRequestTenantId()))){
            // Both the instance and the tenant of the stored row must match the request context. A
            // mismatch in either one refuses the edit.
            throw new ProBizException(ProExceptionCode.PARAMETER_ERROR.format("该id对应记录的instanceId或tenantId不匹配").format(id+""));
        }

        //说明活动的状态不是未提交并且审核未通过,不可修改
        if(!(eo.getAuditStatus().equals(AuditStatusEnum.WAIT_AUDIT.getKey())
                || eo.getAuditStatus().equals(AuditStatusEnum.AUDIT_REFUSE.getKey()
                ) || eo.getActivityTemplateId().equals(ActivityType.EXCHANGE_ACTIVITY.getId()))) {
            // Editing is allowed while the activity waits for audit or after a refusal. Exchange
            // activities can be edited in any audit state: an approved exchange activity can still
            // be edited, but an approved activity of another type cannot.
            throw new ProBizException(ProExceptionCode.PARAMETER_ERROR.format("活动不允许修改"));
        }

        //1.编辑保存活动数据
        ActivityDto activityDto = activityCreateReqDto.getActivityDto();
        if(activityDto != null) {

            ActivityEo activityEo = BeanCopyUtil.copyProperties(ActivityEo.class, activityDto);
            // This overrides any id copied from the DTO, so the update always hits the row loaded
            // above.
            activityEo.setId(id);

            //活动为活跃状态的话，不能修改活动状态
            if (ActivityStatusEnum.ACTIVATE.getKey().equals(eo.getActivityStatus())) {
            } else {//活动状态为非激活状态才置为新建和未审核状态
                // An active activity keeps both of its statuses and stays live while it is edited.
                // Any other state goes back to NEW and WAIT_AUDIT, so it must pass audit and be
                // enabled again before it runs.
                activityEo.setActivityStatus(ActivityStatusEnum.NEW.getKey());
                activityEo.setAuditStatus(AuditStatusEnum.WAIT_AUDIT.getKey());
            }

            activityDas.updateSelective(activityEo);
        }
        
        //清理掉老的条件实例
        clearConditionList(id);
        // Each child set is replaced as a whole, not merged, so the request must carry the
        // complete lists. Conditions are cleared through clearConditionList first, then deleted,
        // then inserted again. New rows take the stored template id, not a value from the DTO.
        conditionService.deleteByActivityId(id);
        conditionService.insertConditionBatch(id, eo.getActivityTemplateId(), activityCreateReqDto.getConditions());

        //清理掉老的动作实例
        clearActionList(id);
        // Actions follow the same clear, delete and insert order as the conditions, again under
        // the stored template id.
        actionService.deleteByActivityId(id);
        actionService.insertBatchActions(id, eo.getActivityTemplateId(), activityCreateReqDto.getActions());


        //清理掉老的活动商品
        activityItemService.deleteByActId(id);
        //保存活动商品数据
        activityItemService.insertBatchItem(id, activityCreateReqDto.getActivityItems());


        //清理掉老的活动规则商品
        activityRuleItemService.deleteByActivityId(id);
        //保存活动规则关联的商品数据
        activityRuleItemService.insertBatchItem(id, activityCreateReqDto.getActivityRuleItems());
        
        //6.保存活动关联数据
        activityRelationService.deleteActivityRelationByBizId(id);
        BizActivityType bizType = activityCreateReqDto.getBizActivityType();
        activityRelationService
                .add(id, bizType == null ? eo.getActivityTemplateId() : bizType.getId(),
                        activityCreateReqDto.getActivityRelations());
        
        // The event and the status message fire only after all writes. The status sent is the one
        // read before the update, so a non-active activity is reported with its old status even
        // though its row now holds NEW.
        publisher.publishEvent(new ActivityModifyEvent(id));
        sendMqMessage(id, ActivityStatusEnum.getByKey(eo.getActivityStatus()));
    }

    /**
     * <b>时间校验</b>
     */
    private void validateTime(ActivityDto activityDto){
        // 活动开始时间需小于活动结束时间
        if ( activityDto.getBeginTime().compareTo(activityDto.getEndTime()) > -1){
            // compareTo > -1 means equal or later, so equal times are rejected too. For example,
            // begin 10:00 with end 10:00 throws.
            throw new BizException("活动开始时间需小于活动结束时间");
        }
        // 活动预热时间需小于活动开始时间
        if (null != activityDto.getPreheatStartTime() && activityDto.getPreheatStartTime().compareTo(activityDto.getBeginTime()) > -1){
            // Preheat is optional. When it is set it must be strictly earlier than the begin time,
            // so a preheat equal to the begin time also throws.
            throw new BizException("活动预热时间需小于活动开始时间");
        }
    }

    /**
     * <p>Title: getActivityTag </p>
     * <p>Description: 获取活动的标签数据 </p>
     */
    @Override
    @Cacheable(key = "'activity_tag_' + #activityId", value = "activityTagCache", unless = "#result == null")
    public String getActivityTag(Long activityId) {
        // Cached under activity_tag_ plus the id in activityTagCache. The body runs only on a
        // cache miss, and since its result is not null it is cached too. A real tag reaches the
        // cache only through setActivityTagCache.
        return "";
    }

    /**
     * The body always runs and puts the given tag under the same key that getActivityTag reads. A
     * null tag is returned but not stored.
     */
    @Override
    @CachePut(key = "'activity_tag_' + #activityId", value = "activityTagCache", unless = "#tag == null")
    public String setActivityTagCache(Long activityId, String tag) {
        return tag;
    }

    @Override
    public ActivityRespDto getActivity(Long activityId) {
        // Throws when the id has no row. Otherwise it adds condition DTOs, action DTOs and policy
        // ids to the copied activity. Unlike getById, it does not attach the template detail.
        ActivityEo activityEo = activityDas.selectByPrimaryKey(activityId);
        if (null == activityEo) {
            throw new ProBizException(ProExceptionCode.PARAMS_ERR.format("活动ID不存在"));
        }
        //转化为活动dto返回
        ActivityRespDto activityDto = BeanCopyUtil.copyProperties(ActivityRespDto.class, activityEo);

        //2.条件列表信息
        activityDto.setConditionDtos(
            queryConditionList(activityId).stream()
                .map(r -> BeanUtil.copyProperties(r, ConditionRespDto.class))
                .collect(Collectors.toList()));
        //3.动作列表信息
        activityDto.setActionDtos(
            queryActionList(activityId).stream()
                .map(r -> BeanUtil.copyProperties(r, ActionRespDto.class))
                .collect(Collectors.toList()));
        //4.计算价格的策略列表
        List<Long> policyIds = getPolicyIdsByActivityTemplateId(activityEo.getActivityTemplateId());
        // The policy ids come from the template, not the activity, so all activities on one
        // template report the same list.
        activityDto.setPolicyIds(policyIds);

        return activityDto;
    }

    // 根据活动id获取该活动适用客户信息
    public void assembleCustomerInfo(Long activityId, ActivityRespDto activityDto) {
        // userIds is filled from every mapping row. When there are no mappings the DTO is left as
        // it was.
        List<ActivityUserMappingEo> activityUserMappingEos = activityUserMappingService.queryByActivityId(activityId);
        if (!CollectionUtils.isEmpty(activityUserMappingEos)) {
            List<Long> userIds = activityUserMappingEos.stream().map(StdActivityUserMappingEo::getUserId).collect(Collectors.toList());
            activityDto.setUserIds(userIds);

            //目前只支持一种客户类型客户范围
            if (activityUserMappingEos.size() == 1) {
                // Customer type ids and area codes are read only when there is exactly one
                // mapping. With two or more mappings only userIds is set.
                ActivityUserMappingEo activityUserMappingEo = activityUserMappingEos.get(0);
                activityDto.setCustomerTypeIds(activityUserMappingEo.getCustomerTypeId());
                activityDto.setCustomerAreaCodes(activityUserMappingEo.getCustomerAreaCode());
            }
        }
    }

    /**
     * <p>Description: 查询活动的动作实例列表</p>
     */
    public List<ActionRespDto> queryActionList(Long activityId) {
        return actionService.queryActionListByActivityId(activityId);
    }

    /**
     * <p>Description: 清空活动的动作实例列表</p>
     */
    public void clearActionList(Long activityId) {
        // In modifyActivityByOneStep this runs before actionService.deleteByActivityId; the two
        // are separate steps of the replace.
        actionService.clearActionListByActivityId(activityId);
    }

    public List<Long> getPolicyIdsByActivityTemplateId(Long activityTemplateId) {
        // The lookup is by template id, so the result is shared by every activity on that
        // template.
        return activityPolicyMappingService.getPolicyIdsByActivityTemplateId(activityTemplateId);
    }

    /**
     * <p>Description: 查询活动的条件实例列表</p>
     */
    public List<ConditionRespDto> queryConditionList(Long activityId) {
        return conditionService.queryConditionListByActivityId(activityId);
    }

    /**
     * <p>Description: 清空活动的条件实例列表</p>
     */
    public void clearConditionList(Long activityId) {
        // In modifyActivityByOneStep this runs before conditionService.deleteByActivityId,
        // matching the order used for actions.
        conditionService.clearConditionListByActivityId(activityId);
    }

    @Override
    public List<Long> queryActuatingByCp(String checkPoint) {
        // Restricted to ACTIVATE activities in the tenant and instance of the current request. The
        // checkpoint string is passed through unchanged.
        return activityDas.countActuatingByCp(checkPoint, ActivityStatusEnum.ACTIVATE.getKey(), ServiceContext.getContext().getRequestTenantId(),ServiceContext.getContext().getRequestInstanceId());
    }

    /**
     * @param
     * <p>Title: audit </p>
     * <p>Description: 活动审核 </p>
     * <p>@return void </p>
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void audit(Long id, ActivityAuditReqDto activityAuditReqDto) {
        //校验下请求参数
        String auditStatus = activityAuditReqDto.getAuditStatus();
        // The requested decision must be AUDIT_PASS or AUDIT_REFUSE. Any other value, including
        // null, fails with PARAMETER_ERROR.
        if (!AuditStatusEnum.AUDIT_PASS.getKey().equals(auditStatus) &&
                !AuditStatusEnum.AUDIT_REFUSE.getKey().equals(auditStatus)) {
            throw new ProBizException(ProExceptionCode.PARAMETER_ERROR);
        }

        //更新活动的审核状态
        ActivityEo activityEo = activityDas.selectByPrimaryKey(id);
        if (activityEo == null) {
            throw new ProBizException(ProExceptionCode.RECORD_NOT_EXIST);
        }

        String activityAuditStatus = activityEo.getAuditStatus();
        // Only an activity still undecided can be audited. A second decision, even the same one,
        // fails with ACTIVITY_ALREADY_AUDIT.
        if (activityAuditStatus.equals(AuditStatusEnum.AUDIT_PASS.getKey()) || activityAuditStatus.equals(AuditStatusEnum.AUDIT_REFUSE.getKey())) {
            throw new ProBizException(ProExceptionCode.ACTIVITY_ALREADY_AUDIT);
        } else {//尚未审核
            // Only the audit status is written, so the activity status is unchanged. Approval
            // itself does not make an activity READY; that happens in enableById.
            ActivityEo updateEo = ActivityEo.newInstance();
            updateEo.setId(id);
            updateEo.setAuditStatus(auditStatus);
            activityDas.updateSelective(updateEo);

            //记录审核记录
            ActivityAuditEo auditEo = BeanCopyUtil.copyProperties(ActivityAuditEo.class, activityAuditReqDto);
            // The audit record is copied from the request and bound to the path id, whatever
            // activity id the request may carry.
            auditEo.setActivityId(id);
            
            // 活动审核拒绝则回滚库存
            if (AuditStatusEnum.AUDIT_REFUSE.getKey().equals(auditStatus)) {
            	// A refusal gives back the stock reserved at creation. Exchange activities also
            	// lose the items placed for them.
            	activityItemService.rollbackStock(id);
            	// 如果审核拒绝换购活动，则删除换购已投放的商品
            	if (Objects.equals(ActivityType.EXCHANGE_ACTIVITY.getId(), activityEo.getActivityTemplateId())) {
            		itemActivityTagService.deleteSingleItem(id);
            	}
            }

            // The audit record is inserted last. Because the method rolls back on any exception, a
            // failed stock rollback or insert also reverts the audit status change.
            activityAuditDas.insert(auditEo);
        }
    }

    /**
     * Builds a one-shot scheduler task that fires at the given date: the date becomes a cron
     * expression, the activity id is the only parameter, and the shard type is SINGLE. The name is
     * bizName followed by the id in brackets, for example "营销中心：活动结束(42)". enableById passes
     * activityActivateTask or activityFinishTask as bizCode.
     */
    private void createActivityTask(ActivityEo activityEo, String bizName, String bizCode, Date date, ActivityTaskTypeEnum activityTaskTypeEnum){
        TaskAndBizCreateReqDto dto = new TaskAndBizCreateReqDto();
        dto.setAppCode(appCode);
        dto.setBizCode(bizCode);
        dto.setBizName(bizName);
        dto.setParams(activityEo.getId() + "");
        dto.setScheduleExpression(DateUtil.date2Cron(date));
        dto.setShardType("SINGLE");
        dto.setTaskBatchId(null);
        dto.setTaskDesc("");
        dto.setTaskName(bizName + "(" + activityEo.getId() + ")");
        // Instance and tenant come from the activity row, not the request context, so the task
        // runs under the activity's own scope.
        dto.setInstanceId(activityEo.getInstanceId());
        dto.setTenantId(activityEo.getTenantId());
        RestResponse<Long> addResult = taskApi.addWithBiz(dto);
        Long taskId = RestResponseHelper.extractData(addResult);
        // The task is enabled by the id returned from addWithBiz and that same id is stored
        // against the activity.
        taskApi.enableById(taskId, "{}");
        activityTaskService.addActivityTask(activityEo.getId(), taskId, activityTaskTypeEnum);
    }

    /**
     * Builds the request DTO with the enum's type code and passes it to activityTaskService.
     * createActivityTask calls the three-argument overload of activityTaskService directly
     * instead.
     */
    private void addActivityTask(Long activityId, Long taskId, ActivityTaskTypeEnum activityTaskTypeEnum){
        ActivityTaskReqDto activityTaskReqDto = new ActivityTaskReqDto();
        activityTaskReqDto.setActivityId(activityId);
        activityTaskReqDto.setTaskId(taskId);
        activityTaskReqDto.setTaskType(activityTaskTypeEnum.getType());
        activityTaskService.addActivityTask(activityTaskReqDto);
    }


    /**
     * <p>Title: activate </p>
     * <p>Description: 活动激活发布 </p>
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void activate(Long id) {
        // An unknown id throws BusinessRuntimeException with code 11002, unlike the
        // ProBizException used by most other lookups here.
        ActivityEo eo = activityDas.selectByPrimaryKey(id);
        if (eo == null){
            throw new BusinessRuntimeException("11002", "活动ID不存在");
        }

        // 将就绪或暂停的活动改为已激活状态
        if(ActivityStatusEnum.READY.getKey().equals(eo.getActivityStatus())
                || ActivityStatusEnum.PAUSE.getKey().equals(eo.getActivityStatus()))
        {
            // Only READY or PAUSE can be activated. A NEW activity has to go through enableById
            // first, and a second activate call on an active activity throws.
            ActivityEo updateEo = ActivityEo.newInstance();
            updateEo.setId(id);
            updateEo.setActivityStatus(ActivityStatusEnum.ACTIVATE.getKey());

            //加载活动商品规则
            activityItemRuleService.load(eo);

            //发布活动和生效优惠券
            couponService.activate(id);
            // The status is written only after the item rules are loaded and the coupons are
            // activated. If either of these throws, the transaction rolls back and the activity
            // stays READY or PAUSE.
            activityDas.updateSelective(updateEo);

            // 事务提交后发送换购商品活动状态同步消息
            transactionCallBackService.execute(() -> {
                // The message carries only the activity id under the
                // change_single_item_activity_status_tag tag, with singleItemDelayTime as its
                // delay. The response is logged whether or not it reports success.
                logger.info("[换购商品同步活动状态mq消息],开始发送:{}", id);
                MessageResponse messageResponse = commonsMqService.sendDelaySingleMessage(
                        "change_single_item_activity_status_tag", id, singleItemDelayTime);
                logger.info("[换购商品同步活动状态mq消息],发送成功:{}", JSON.toJSONString(messageResponse));
            });
        }else{
            throw new BusinessRuntimeException("活动状态不正确");
        }

    }

    /**
     * <p>Title: finishing </p>
     * <p>Description: 活动结束中 </p>
     */
    @Override
    public void finishing(Long id){
        // Allowed only from ACTIVATE or PAUSE. Because finish calls this first, finish refuses
        // activities in any other status before the engine runs.
        ActivityEo eo = activityDas.selectByPrimaryKey(id);
        if(ActivityStatusEnum.ACTIVATE.getKey().equals(eo.getActivityStatus())
                || ActivityStatusEnum.PAUSE.getKey().equals(eo.getActivityStatus()) )
        {
            ActivityEo updateEo = ActivityEo.newInstance();
            updateEo.setId(id);
            updateEo.setActivityStatus(ActivityStatusEnum.FINISHING.getKey());
            activityDas.updateSelective(updateEo);
            // 活动已经结束，修改活动信息后无需再缓存该活动
            activityDas.removeCache(id);
        }else{
            throw new BusinessRuntimeException("活动状态不正确");
        }
    }

    @Override
    public void errorFinish(Long id){
        // There is no status check, so any activity can be forced to ERROR_FINISH. finish uses
        // this when the engine reports a failure.
        ActivityEo updateEo = ActivityEo.newInstance();
        updateEo.setId(id);
        updateEo.setActivityStatus(ActivityStatusEnum.ERROR_FINISH.getKey());
        activityDas.updateSelective(updateEo);
        // 活动已经结束，修改活动信息后无需再缓存该活动
        activityDas.removeCache(id);
    }

    /**
     * finished:(到设置的结束时间、任务自动结束/手动立即结束活动)
     */
    @Override
    public void finished(Long id) {

        // Called for scheduled ends, manual ends and READY ends. The status goes to FINISH
        // whatever it was before.
        ActivityEo eoEntity = activityDas.selectByPrimaryKey(id);

        Date manualFinishDate = new Date();
        ActivityEo updateEo = ActivityEo.newInstance();
        updateEo.setId(id);
        updateEo.setActivityStatus(ActivityStatusEnum.FINISH.getKey());
        //手动立即结束活动：将活动结束时间修改为当前时间
        //开始时间大于当前时间，任务自动结束：不做修改
        if (null != eoEntity.getEndTime() && eoEntity.getEndTime().compareTo(manualFinishDate) > 0
                && null != eoEntity.getBeginTime()
                && eoEntity.getBeginTime().compareTo(manualFinishDate) < 0) {
            // Example: an activity running 09:00–18:00 and finished at 12:00 gets 12:00 as its end
            // time. Finished at 18:05 (end passed) or at 08:00 (not yet begun), its end time stays
            // as it was. A null begin or end time also leaves it unchanged.
            updateEo.setEndTime(manualFinishDate);
        }
        // Begin time and other columns stay untouched, because only the fields set on updateEo are
        // written.
        activityDas.updateSelective(updateEo);
        // 活动已经结束，修改活动信息后无需再缓存该活动
        activityDas.removeCache(id);
    }


    /**
     * 活动结束
     * @param id
     */
    @Override
    public void finish(Long id){
        //把活动置为结束中的状态
        this.finishing(id);
        
        // The user id is fixed at 1 and the status check is turned off, because the activity is
        // already FINISHING at this point and would not pass it.
        EngineParams params = new EngineParams();
        params.setActivityId(id);
        params.setUserId(1L);
        params.setIfValidActivityStatus(false);//设置不需要验证活动状态
        //对指定类型的活动调用引擎执行结束处理
        ActivityEo eo = activityDas.selectByPrimaryKey(id);
        if (eo.getActivityTemplateId().equals(ActivityType.GROUP_ACTIVITY.getId())
                || eo.getActivityTemplateId().equals(ActivityType.SECKILL_ACTIVITY.getId())
                || eo.getActivityTemplateId().equals(ActivityType.FULL_PRESENT_TOB_ACTIVITY.getId())
                || eo.getActivityTemplateId().equals(ActivityType.OVERALL_REDUCTION_TOB_ACTIVITY.getId())
                || eo.getActivityTemplateId().equals(ActivityType.FULL_DISCOUNT_TOB_ACTIVITY.getId())
                || eo.getActivityTemplateId().equals(ActivityType.TIME_DISCOUNT_TOB_ACTIVITY.getId())
                || eo.getActivityTemplateId().equals(ActivityType.SECKILL_TOB_ACTIVITY.getId())
        ) {
            // Only the seven listed template types run the FINISH_ACTIVITY checkpoint. Other types
            // skip the engine and go straight to the result check with params as built here.
            engineApiImpl.execute(CheckPointEnum.FINISH_ACTIVITY.name(), params);
        }

        // The engine's stock-return actions mark only a failure ("fail"), which ends the activity
        // as ERROR_FINISH. A FINISH message is still sent afterwards in both cases.
        if (!"fail".equals(params.getActivityOptResult())) {
            finished(id);
        } else {
            logger.info("活动库存扣减失败");
            errorFinish(id);
        }

        //活动完结后，立即将其所属的优惠券模板改为完结(不需要考虑已经生成的优惠券的流程状态)
        couponService.finish(id);

        //发送活动状态变更消息
        sendMqMessage(id,ActivityStatusEnum.FINISH);

    }

    /**
     * <p>Title: finishActivityForReady </p>
     * <p>Description: 就绪未发布活动完结接口 （活动提前结束，未发布活动） </p>
     */
    @Override
    public void finishActivityForReady(Long id){
        // Only READY is accepted. The engine and the coupon finish are skipped, but the end-time
        // adjustment in finished still applies.
        ActivityEo eo = activityDas.selectByPrimaryKey(id);
        if(ActivityStatusEnum.READY.getKey().equals(eo.getActivityStatus())){
            // A READY activity whose begin time has already passed and whose end time is still
            // ahead gets its end time moved to now.
            finished(id);
            
            //发送活动状态变更消息
            sendMqMessage(id,ActivityStatusEnum.FINISH);
        } else{
            throw new BusinessRuntimeException("活动状态不正确");
        }
    }


    /**
     * <p>Title: queryActivityList </p>
     * <p>Description: 基础活动查询方法 </p>
     */
    @Override
    public Object queryActivityList(ActivityDto queryDto, int pageNum, int pageSize) {
        ActivityEo eo = new ActivityEo();
        // The enum fields and activityStatus are excluded because the DTO holds enums and a status
        // list, while the entity holds single string keys. The keys are filled in just below.
        BeanUtil.copyProperties(queryDto, eo, "activityStatusEnum", "auditStatusEnum", "activityStatus");
        // Newest first, in both the paged and the unpaged branch.
        eo.setOrderByDesc("createTime");

        if (null != queryDto.getActivityStatusEnum()){
            eo.setActivityStatus(queryDto.getActivityStatusEnum().getKey());
        }
        if (null != queryDto.getAuditStatusEnum()){
            eo.setAuditStatus(queryDto.getAuditStatusEnum().getKey());
        }

        //填入查询活动类型条件
        fillTemplateQuery(queryDto, eo);

        //要分页，调分页插件
        if (pageNum > 0) {
            // A pageNum above zero pages by pageSize, and the PageInfo keeps its totals while its
            // list is swapped for DTOs. A pageNum of zero or less returns a plain List, so callers
            // must cast by branch, as queryActivityListByIds does with 0, 0.
            PageInfo pageInfo = activityDas.selectPage(eo, pageNum, pageSize);
            pageInfo.setList(
                BeanCopyUtil.copyCollections(pageInfo.getList(), ActivityRespDto.class));
            return pageInfo;
        }
        //不用分页，直接返回
        List<ActivityEo> select = activityDas.select(eo);
        return BeanCopyUtil.copyCollections(select, ActivityRespDto.class);
    }
    
    /**
     * @param activityIds
     * @return java.util.List<com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityRespDto>
     */
    @Override
    public List<ActivityRespDto> queryActivityListByIds(List<Long> activityIds) {
        // A null or empty id list adds no id filter in fillTemplateQuery, so the query is then not
        // restricted by id.
        ActivityDto activityDto = new ActivityDto();
        activityDto.setActivityIds(activityIds);
        // 不分页查询所有
        return (List<ActivityRespDto>)queryActivityList(activityDto, 0, 0);
    }
    
    /**
     * @param activityIds, paramMD5
     * @return java.util.List<com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityRespDto>
     * @description 缓存查询活动信息
     */
    @Cacheable(key = "'query_activity_list_' + #paramMD5", value = "cacheActivityList", unless = "#result == null")
    public Object queryActivityListByIds(List<Long> activityIds, String paramMD5) {
        // The cache key uses only the paramMD5 the caller supplies, not the ids. Callers have to
        // derive it from the ids for cached entries to match the query. A null result is not
        // cached.
        ActivityDto activityDto = new ActivityDto();
        activityDto.setActivityIds(activityIds);
        // 不分页查询所有
        return queryActivityList(activityDto, 0, 0);
    }

    private void fillTemplateQuery(ActivityDto queryDto, ActivityEo eo) {
        // Each filter is added only when its input is non-empty. For example, activityType "X"
        // resolving to templates 3 and 5 adds activityTemplateId in (3,5). If activityTemplateIds
        // is also set, a second filter on the same column is added.
        List<SqlFilter> sqlFilters = Lists.newArrayList();
        if (!StringUtils.isEmpty(queryDto.getActivityType())){
            ActivityTemplateQueryReqDto reqDto = new ActivityTemplateQueryReqDto();
            reqDto.setActivityType(queryDto.getActivityType());
            List<ActivityTemplateRespDto> activityTemplateRespDtos = activityTemplateService.queryActivityTemplateList(reqDto);
            if (CollectionUtils.isEmpty(activityTemplateRespDtos)){
                // An activityType that matches no template throws instead of returning an empty
                // result.
                throw new ProBizException(ProExceptionCode.PARAMETER_ERROR.format("未找到对应的活动类型"));
            }
            List<Long> collect = activityTemplateRespDtos.stream().map(ActivityTemplateRespDto::getId)
                .collect(Collectors.toList());
            sqlFilters.add(SqlFilter.in("activityTemplateId", collect));
        }
        if (!CollectionUtils.isEmpty(queryDto.getActivityStatus())){
            sqlFilters.add(SqlFilter.in("activityStatus", queryDto.getActivityStatus()));
        }
        if (!CollectionUtils.isEmpty(queryDto.getActivityTemplateIds())){
            sqlFilters.add(SqlFilter.in("activityTemplateId", queryDto.getActivityTemplateIds()));
        }
        if (!CollectionUtils.isEmpty(queryDto.getActivityIds())){
            sqlFilters.add(SqlFilter.in("id", queryDto.getActivityIds()));
        }
        // Always set, possibly to an empty list, so the filters copied earlier from the DTO cannot
        // survive.
        eo.setSqlFilters(sqlFilters);
    }

    /**
     * <p>Title: joinSuccess </p>
     * <p>Description: 活动-准入-实例 参与成功后接口 </p>
     */
    @Override
    public void joinSuccess(long userId, long activityId, String orderCode) {
        // The third argument is always null here; the order code is recorded only on success.
        activityJoinLogService.enable(userId, activityId, null, orderCode);
    }

    /**
     * <p>Title: joinFailure </p>
     * <p>Description: 活动-准入-实例 参与失败后接口 </p>
     */
    @Override
    public void joinFailure(long userId, long activityId) {
        activityJoinLogService.disable(userId, activityId, null);
    }

    /**
     * <p>Title: enableById </p>
     * <p>Description: 根据活动ID将活动状态置为 就绪状态</p>
     */
    @Override
    public void enableById(long id) {
        // This is the enable step after audit. The audit status itself is not checked here, only
        // the activity status.
        ActivityEo activityEo = activityDas.selectByPrimaryKey(id);
        if (activityEo == null) {
            throw new ProBizException(ProExceptionCode.RECORD_NOT_EXIST);
        }
        //只有新建或暂停状态的活动才可以进行启用操作
        if (!(ActivityStatusEnum.NEW.getKey().equals(activityEo.getActivityStatus())
                || ActivityStatusEnum.PAUSE.getKey().equals(activityEo.getActivityStatus()))){
            // Only NEW or PAUSE can be enabled. READY, ACTIVATE and the finished states all fail.
            throw new ProBizException(ProExceptionCode.PARAMS_ERR.format("活动处于新建状态才能进行启用操作"));
        }

        //活动修改重新提交审核，更改原始被修活动状态
        if (activityEo.getOriginalActivityId() != null && !ActivityStatusEnum.PAUSE.getKey().equals(activityEo.getActivityStatus())) {
            // Enabling an edited copy from NEW retires the activity it was edited from. This is
            // skipped for a paused copy.
            handleOriginalActivity(activityEo.getOriginalActivityId());
        }

        Date beginTime = activityEo.getBeginTime();
        Date endTime = activityEo.getEndTime();
        Date now = new Date();
        ActivityStatusEnum changedStatusEnum = null;
        //如果活动结束时间在当前时间之前，则直接完结活动
        if (endTime.before(now)){
            // If the end time has already passed, the activity goes straight to FINISH and no
            // tasks are made. The cache loads, the event and the message below still run.
            changedStatusEnum = ActivityStatusEnum.FINISH;
            updateActivityStatus(id, changedStatusEnum);
        }else{
            if(ActivityStatusEnum.PAUSE.getKey().equals(activityEo.getActivityStatus())){
                // Resuming from PAUSE deletes the tasks recorded earlier, so the new begin and end
                // tasks do not sit beside the old ones.
                activityExtService.deleteActivityTask(id);
            }
            changedStatusEnum = ActivityStatusEnum.READY;
            updateActivityStatus(id, changedStatusEnum);
            // Example: enabled at 10:00, an activity running 09:00–18:00 is activated now and gets
            // only an end task at 18:00. One running 11:00–18:00 gets a begin task at 11:00 and an
            // end task at 18:00.
            if (beginTime.before(now)) {
                // activate accepts this because the status was set to READY just above. If
                // activate throws, no tasks are made.
                this.activate(id);
                createActivityTask(activityEo, "营销中心：活动结束", "activityFinishTask", endTime, ActivityTaskTypeEnum.END_TASK);
            }else {
                createActivityTask(activityEo, "营销中心：活动开始", "activityActivateTask", beginTime, ActivityTaskTypeEnum.BEGIN_TASK);
                createActivityTask(activityEo, "营销中心：活动结束", "activityFinishTask", endTime, ActivityTaskTypeEnum.END_TASK);
            }
        }
        // Loads condition caches for seckill activities and, in the next step, for the ToB group.
        // Each loader returns after logging for other types.
        load(id);
        
        // 加载活动相关的辅助数据(当前主要是适用于活动的ToB CRM属性合集)
        loadTobActivity(id);
        
        //发布活动修改事件
        publisher.publishEvent(new ActivityModifyEvent(id));
        //发送活动状态变更消息
        sendMqMessage(id,changedStatusEnum);
    }

    /**
     * 活动修改重新提交审核，更改原始被修活动状态，使其不可编辑
     * @param originalActivityId
     */
    private void handleOriginalActivity(Long originalActivityId) {
        // A ToB coupon original only has its coupon template moved to LOG, unless it is already
        // LOG. Other originals are ended first. Every original then has its status set to LOG.
        if (originalActivityId != null) {
            ActivityEo originalActivity = activityDas.selectByPrimaryKey(originalActivityId);
            if (Objects.equals(ActivityType.COUPON_TOB_ACTIVITY.getId(), originalActivity.getActivityTemplateId())) {
                CouponTemplateEo couponTemplateEo = new CouponTemplateEo();
                couponTemplateEo.setActivityId(originalActivityId);
                CouponTemplateEo templateEo = couponTemplateDas.selectOne(couponTemplateEo);
                // 优惠券模板
                if (templateEo != null && !CouponTemplateStatusEnum.LOG.getStatus().equals(templateEo.getStatus())) {
                    couponTemplateExtService.log(templateEo.getId());
                }
            } else {
                // READY originals end without the engine. ACTIVATE originals go through finish,
                // which also finishes coupons and sends a FINISH message. NEW or PAUSE originals
                // are not ended here but still become LOG.
                if (ActivityStatusEnum.READY.getKey().equals(originalActivity.getActivityStatus())) {
                    finishActivityForReady(originalActivity.getId());
                } else if (ActivityStatusEnum.ACTIVATE.getKey().equals(originalActivity.getActivityStatus())) {
                    finish(originalActivity.getId());
                }
            }
            // This write replaces the FINISH or ERROR_FINISH status set just above, so the
            // original always ends up in LOG and can no longer be enabled or edited.
            ActivityEo updateEo = new ActivityEo();
            updateEo.setId(originalActivity.getId());
            updateEo.setActivityStatus(ActivityStatusEnum.LOG.getKey());
            activityDas.updateSelective(updateEo);
        }
    }

    /**
     * 加载Tob活动相关的辅助数据-缓存等
     * @param activityId
     */
    private void loadTobActivity(long activityId) {
        // getActivity throws for a missing id, so an enable of a deleted activity fails here.
        ActivityRespDto activityRespDto = this.getActivity(activityId);
        if (activityRespDto.getActivityTemplateId().equals(ActivityType.FULL_PRESENT_TOB_ACTIVITY.getId())
            || activityRespDto.getActivityTemplateId().equals(ActivityType.OVERALL_REDUCTION_TOB_ACTIVITY.getId())
            || activityRespDto.getActivityTemplateId().equals(ActivityType.FULL_DISCOUNT_TOB_ACTIVITY.getId())
            || activityRespDto.getActivityTemplateId().equals(ActivityType.TIME_DISCOUNT_TOB_ACTIVITY.getId())
            || activityRespDto.getActivityTemplateId().equals(ActivityType.COUPON_TOB_ACTIVITY.getId())
            || activityRespDto.getActivityTemplateId().equals(ActivityType.COMBINATION_ACTIVITY.getId())
            || activityRespDto.getActivityTemplateId().equals(ActivityType.EXCHANGE_ACTIVITY.getId())
                ) {

            // Example: an end time 2 hours away gives 7,200,000 ms, which is 7,200 seconds. An end
            // time already past gives a negative value, which is passed on unchanged.
            long expireTime = activityRespDto.getEndTime().getTime() - System.currentTimeMillis();
            //转化为秒
            int seconds = (int) (expireTime / 1000);

            // 将适用于ToB客户的两个条件（目标客户条件、目标商城类型条件）批量加载并缓存
            List<ConditionTemplateRespDto> conditionTpDtos = conditionTemplateService.queryConditionTemplateBatch(
                Lists.newArrayList(1196944771412880293L, 5196944771412880296L));

            logger.info("【activityId={}】Tob活动目标客户条件和目标商城类型条件缓存加载开始=====", activityId);

            // 批量加载
            conditionTpDtos.forEach(conditionTpDto -> {
                // For each of the two fixed templates, only the first condition of this activity
                // that uses it is loaded, because of the break. It is loaded only if the
                // template's implementation supports loading. Conditions on other templates are
                // ignored.
                for (ConditionRespDto conditionDto : activityRespDto.getConditionDtos()) {
                    if (conditionDto.getConditionTemplateId().equals(conditionTpDto.getId())) {
                        ConditionTemplate conditionTemplate = ConditionTemplate.getCondition(conditionTpDto);
                        if (conditionTemplate instanceof ILoadConditionTemplate) {
                            
                            // The condition parameters are parsed as a JSON object, and the
                            // template definition is parsed into TemplateDefine. Both go to the
                            // loader together with the expiry in seconds.
                            Map<String, ?> activityParams = JSON.parseObject(conditionDto.getConditionParams());
                            TemplateDefine define = JSON.parseObject(conditionTpDto.getConditionDefine(), TemplateDefine.class);
                            ILoadConditionTemplate loadConditionTemplate = (ILoadConditionTemplate) conditionTemplate;
                            //加载
                            loadConditionTemplate.load(define, conditionDto, activityParams, seconds);
                        }
                        break;
                    }
                }
            });
            logger.info("【activityId={}】Tob活动目标客户条件和目标商城类型条件缓存加载结束=====", activityId);

        } else {
            logger.info("【activityId={}】非Tob活动不加载缓存", activityId);
        }
    }

    /** 
     * @description  ： 重新加载Tob活动相关的辅助数据
     */
    @Override
    public void reloadTobActivity(long activityId){
    	// Same selection and matching as loadTobActivity, but it calls reload, so existing cache
    	// entries are rebuilt rather than first filled.
    	ActivityRespDto activityRespDto = this.getActivity(activityId);
        //只针对TOB活动
        if (activityRespDto.getActivityTemplateId().equals(ActivityType.FULL_PRESENT_TOB_ACTIVITY.getId())
                || activityRespDto.getActivityTemplateId().equals(ActivityType.OVERALL_REDUCTION_TOB_ACTIVITY.getId())
                || activityRespDto.getActivityTemplateId().equals(ActivityType.FULL_DISCOUNT_TOB_ACTIVITY.getId())
                || activityRespDto.getActivityTemplateId().equals(ActivityType.TIME_DISCOUNT_TOB_ACTIVITY.getId())
                || activityRespDto.getActivityTemplateId().equals(ActivityType.COUPON_TOB_ACTIVITY.getId())
                || activityRespDto.getActivityTemplateId().equals(ActivityType.COMBINATION_ACTIVITY.getId())
                || activityRespDto.getActivityTemplateId().equals(ActivityType.EXCHANGE_ACTIVITY.getId())) {

            // Same expiry as at load time, measured from now. A reload late in the activity
            // therefore gives a shorter expiry.
            long expireTime = activityRespDto.getEndTime().getTime() - System.currentTimeMillis();
            //转化为秒
            int seconds = (int) (expireTime / 1000);

            List<ConditionTemplateRespDto> conditionTpDtos = conditionTemplateService.queryConditionTemplateBatch(
                Lists.newArrayList(1196944771412880293L, 5196944771412880296L));

            logger.info("[重新加载活动条件],Tob活动目标客户条件和目标商城类型条件缓存重新加载开始，活动ID:{}", activityId);
            // As in loading, only the first matching condition per template is handled.
            conditionTpDtos.forEach(conditionTpDto -> {
                for (ConditionRespDto conditionDto : activityRespDto.getConditionDtos()) {
                    if (conditionDto.getConditionTemplateId().equals(conditionTpDto.getId())) {
                        ConditionTemplate conditionTemplate = ConditionTemplate.getCondition(conditionTpDto);
                        if (conditionTemplate instanceof ILoadConditionTemplate) {

                            Map<String, ?> activityParams = JSON.parseObject(conditionDto.getConditionParams());
                            TemplateDefine define = JSON.parseObject(conditionTpDto.getConditionDefine(), TemplateDefine.class);
                            ILoadConditionTemplate loadConditionTemplate = (ILoadConditionTemplate) conditionTemplate;
                            //重新加载
                            loadConditionTemplate.reload(define, conditionDto, activityParams, seconds);
                        }
                        break;
                    }
                }
            });
            logger.info("[重新加载活动条件],Tob活动目标客户条件和目标商城类型条件缓存重新加载结束，活动ID:{}", activityId);

        } else {
            logger.info("[重新加载活动条件],非Tob活动不加载缓存，活动ID:{}", activityId);
        }
    }

    /**
     * 根据活动Id，修改活动的状态
     * @param acId
     */
    @Transactional(rollbackFor = Exception.class)
    public void updateActivityStatus(long acId, ActivityStatusEnum status) {
        // Writes only the status column through a fresh entity. enableById uses it for the FINISH
        // and READY moves.
        ActivityEo updateEo = ActivityEo.newInstance();
        updateEo.setId(acId);
        updateEo.setActivityStatus(status.getKey());
        //更新活动状态
        activityDas.updateSelective(updateEo);
    }
    
    /**
     * 发送mq消息
     * @param activityId
     */
    private void sendMqMessage(Long activityId,ActivityStatusEnum activityStatusEnum) {
    	// Each call takes a new distributed id as bizId, so two messages for the same change are
    	// told apart by it. The delay passed is 1.
    	String bizId = IdGenrator.getDistributedId() + "";
        ActivityStatusChangeMessage message = new ActivityStatusChangeMessage();
        message.setBizId(bizId);
        message.setActivityId(activityId);
        message.setActivityStatus(activityStatusEnum);
        logger.info("发送活动状态变更消息{}", JSON.toJSONString(message));
        commonsMqService.sendDelaySingleMessage("ACTIVITY_STATUS_CHANGE", message, 1L);
    }
    
    /**
     * 根据获取活动的ID，一键暂停活动
     *
     * @param id
     */
    @Override
    public void pauseById(long id) {
        // Only ACTIVATE can be paused. Unlike the other status moves, the loaded entity is written
        // back with its status swapped. Scheduled tasks are kept here; enableById removes them on
        // resume.
        ActivityEo activityEo = activityDas.selectByPrimaryKey(id);
        if (activityEo == null) {
            throw new ProBizException(ProExceptionCode.RECORD_NOT_EXIST);
        }
        if (activityEo.getActivityStatus().equals(ActivityStatusEnum.ACTIVATE.getKey())) {
            //将活动状态置为暂停状态
            activityEo.setActivityStatus(ActivityStatusEnum.PAUSE.getKey());
            activityDas.updateSelective(activityEo);
        } else {
            // No message is sent from this method; pauseExtById sends the PAUSE message after
            // calling it.
            throw new ProBizException(ProExceptionCode.PARAMS_ERR.format("活动状态不允许暂停活动"));
        }
    }

    /**
     * 根据活动id 逻辑删除活动，以及相关联的表数据
     * @param id
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void delete(long id) {
        // Only approved activities are protected. Waiting and refused activities can be deleted.
        ActivityEo activityEo = activityDas.selectByPrimaryKey(id);
        //审核通过，不允许删除
        if (activityEo.getAuditStatus().equals(AuditStatusEnum.AUDIT_PASS.getKey())) {
            throw new ProBizException(ProExceptionCode.PARAMETER_ERROR.format("活动不允许删除"));
        }
        //删除主表
        activityDas.logicDelete(activityEo);
        // Conditions, actions, items and user mappings are removed by activity id. Rule items are
        // not part of this list.
        conditionService.deleteByActivityId(id);
        actionService.deleteByActivityId(id);
        activityItemService.deleteByActId(id);
        activityUserMappingService.deleteActivityUserMapping(id);

        // 删除审核表记录
        ActivityAuditEo activityAuditEo = ActivityAuditEo.newInstance();
        // The audit rows are matched by activity id plus the activity's own instance and tenant.
        activityAuditEo.setActivityId(id);
        activityAuditEo.setInstanceId(activityEo.getInstanceId());
        activityAuditEo.setTenantId(activityEo.getTenantId());
        activityAuditDas.logicDelete(activityAuditEo);

        activityRelationService.deleteActivityRelationByBizId(id);

        //删除优惠券关联表
        CouponTemplateEo couponTemplateEo = CouponTemplateEo.newInstance();
        couponTemplateEo.setActivityId(id);
        couponTemplateEo.setInstanceId(activityEo.getInstanceId());
        couponTemplateEo.setTenantId(activityEo.getTenantId());
        // Coupon templates tied to the activity in its own scope are removed one at a time through
        // the template service.
        List<CouponTemplateEo> couponTemplateEoList = couponTemplateDas.select(couponTemplateEo);
        for (CouponTemplateEo eo : couponTemplateEoList) {
            iCouponTemplateService.removeCouponTemplate(eo.getId());
        }
        
        // 删除换购到商品投放表
        if (Objects.equals(ActivityType.EXCHANGE_ACTIVITY.getId(), activityEo.getActivityTemplateId())) {
            // Exchange activities also lose their placed items, as they do on an audit refusal.
            itemActivityTagService.deleteSingleItem(id);
        }
    }

    /**
     * @param activityItemListReqDto
     * @return java.util.List<com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ItemActivityPriceMkRespDto>
     */
    @Override
    public List<ItemActivityPriceMkRespDto> queryItemActivityPrice(ActivityItemListReqDto activityItemListReqDto) {
        // Looks up item-dimension tags for all requested items at once, passing the current time
        // as preheatStartTime.
        List<Long> itemIds = activityItemListReqDto.getActivityItemReqDtoList().stream().map(ActivityItemReqDto::getItemId).collect(Collectors.toList());
        ItemActivityTagQueryReqDto queryReqDto = new ItemActivityTagQueryReqDto();
        queryReqDto.setDimensionList(Lists.newArrayList(ActivityDimensionEnum.ITEM.getKey()));
        queryReqDto.setInstanceId(activityItemListReqDto.getInstanceId());
        queryReqDto.setTenantId(activityItemListReqDto.getTenantId());
        queryReqDto.setItemIdList(itemIds);
        queryReqDto.setPreheatStartTime(new Date());

        List<ItemActivityTagDto> tags = itemActivityTagService.queryList(queryReqDto);
        if (CollectionUtils.isEmpty(tags)) {
            // With no tags at all, an empty list is returned, so the caller gets no entries rather
            // than one entry per SKU.
            return new ArrayList<>(1);
        }
        List<ItemActivityPriceMkRespDto> itemActivityPriceRespDtos = new ArrayList<>();
        // 按商品分组
        Map<Long, List<ItemActivityTagDto>> itemTagsMap = tags.stream().collect(Collectors.groupingBy(ItemActivityTagDto::getItemId));

        // Output follows the request order. Items without tags are left out, and each tagged
        // request entry gets exactly one result; when no price matched, that result has only skuId
        // set. Duplicate request entries give duplicate results.
        for (ActivityItemReqDto activityItemReqDto : activityItemListReqDto.getActivityItemReqDtoList()) {
            List<ItemActivityTagDto> tagDtos = itemTagsMap.get(activityItemReqDto.getItemId());
            if (CollectionUtils.isEmpty(tagDtos)) {
                continue;
            }

            // 取第一个tag
            ItemActivityPriceMkRespDto activityPrice = this.getItemActivityPriceRespDto(activityItemReqDto.getSkuId(),
                    activityItemReqDto.getItemId(), tagDtos.get(0));
            // A null price result is replaced by an empty DTO, so that skuId can still be set on
            // it.
            if (activityPrice == null) {
                activityPrice = new ItemActivityPriceMkRespDto();
            }
            activityPrice.setSkuId(activityItemReqDto.getSkuId());
            itemActivityPriceRespDtos.add(activityPrice);
        }

        return itemActivityPriceRespDtos;
    }

    /**
     * 获取单个商品对应活动的价格对象
     * @param skuId
     * @param itemId
     * @param tagDto
     * @return
     */
    private ItemActivityPriceMkRespDto getItemActivityPriceRespDto(Long skuId, Long itemId, ItemActivityTagDto tagDto) {
        // Only the activity of the first tag is checked. A SKU priced under a later tag's activity
        // is not found.
        Long activityId = tagDto.getActivityId();
        List<ActivityItemRespDto> activityItems = activityItemService.queryActivityItems(activityId, itemId);
        if (CollectionUtils.isEmpty(activityItems)) {
            return null;
        }
        // Any exception from the activity lookup or the mapping is logged and turned into null.
        // The caller then returns an entry with only skuId set.
        try {
            ActivityEo activityEo = activityDas.selectByPrimaryKey(activityId);
            //拼团活动不返回活动价格
            if (activityEo.getActivityTemplateId().equals(ActivityType.GROUP_ACTIVITY.getId())) {
                // Group activities never report a price, even when the SKU is listed.
                return null;
            }
            for (ActivityItemRespDto activityItemRespDto : activityItems) {
                // A match needs both SKU ids to be non-null and equal. The first matching row
                // wins.
                if (skuId != null && activityItemRespDto.getSkuId() != null && activityItemRespDto.getSkuId().equals(skuId)) {
                    ItemActivityPriceMkRespDto itemActivityPriceRespDto = new ItemActivityPriceMkRespDto();
                    itemActivityPriceRespDto.setSkuId(skuId);
                    itemActivityPriceRespDto.setActivityPrice(activityItemRespDto.getActivityPrice());
                    itemActivityPriceRespDto.setActivityType(ActivityType.getByType(activityEo.getActivityTemplateId()));
                    itemActivityPriceRespDto.setActivityId(activityEo.getId());
                    return itemActivityPriceRespDto;
                }
            }
        } catch (Exception e){
            logger.error(e.getMessage());
            return null;
        }
        return null;
    }

    /**
     * <p>Title: queryAuditData </p>
     * <p>Description: 根据活动id查询该活动的所有审核记录 </p>
     * <p>@return List<ActivityAuditEo> </p>
     *
     * @param activityId
     */
    @Override
    public List<ActivityAuditEo> queryAuditData(long activityId) {
        // Filters by activity id only, with no tenant or instance condition.
        ActivityAuditEo queryEo=ActivityAuditEo.newInstance();
        queryEo.setActivityId(activityId);
        return activityAuditDas.select(queryEo);
    }

    /**
     * @param itemId, userId, validStatus
     * @return java.util.List<com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityRespExtDto>
     * @description 通过规则条件反向查询活动实例
     */
    @Override
    public List<ActivityRespExtDto> inverseQuery(long itemId, long userId, boolean validStatus) {
        /*
         * 商品 或 客户双层条件全部参和
         * */
        if(0 >= itemId && 0 >= userId){
            // When both ids are zero or negative, a new empty LinkedList is returned.
            return Lists.newLinkedList();
        }

        //作为去重的匹配以两层活动关联结果的交集匹配为核心匹配
        Set<Long> participatory = Sets.newHashSet();
        List<Long> itemMappingAcIds = activityItemService.queryByItemId(itemId);
        // Both lookups run even when one id is not positive. Example: an item in {1,2,3} and a
        // user in {2,3,4} give {2,3} when both ids are positive, {1,2,3} when only itemId is, and
        // {2,3,4} when only userId is.
        List<Long> userMappingAcIds = activityUserMappingService.queryByUserId(userId);
        //条件都指定才进行同的匹配
        if(0 < itemId && 0 < userId){
            //取两者交集
            participatory = Sets.newHashSet(org.apache.commons.collections.CollectionUtils.intersection(itemMappingAcIds, userMappingAcIds));
        }else if(0 < itemId){
        	//直接响应
            participatory = itemMappingAcIds.stream().collect(Collectors.toSet());
        }else{
            //直接响应
            participatory = userMappingAcIds.stream().collect(Collectors.toSet());
        }
        // The ids come from a HashSet, so the result order is not defined.
        List<ActivityRespExtDto> result = new LinkedList<>();
        for(Long acId:participatory){
            // getActivity throws if any matched id has no row, which fails the whole query.
            ActivityRespDto temp = getActivity(acId);
            if(validStatus){
                // With validStatus set, only ACTIVATE and READY activities are kept.
                if(temp.getActivityStatus().equals(ActivityStatusEnum.ACTIVATE.getKey()) ||
                        temp.getActivityStatus().equals(ActivityStatusEnum.READY.getKey())){
                    ActivityRespExtDto activity = BeanCopyUtil.copyProperties(ActivityRespExtDto.class, temp);
                    result.add(activity);
                    //过滤
                    Set<Map.Entry<String, IQueryActivityInfoFilter>> filterEntrySet = SpringBeanUtil.getApplicationContext().getBeansOfType(IQueryActivityInfoFilter.class).entrySet();
                    for(Map.Entry<String, IQueryActivityInfoFilter> entry : filterEntrySet){
                        IQueryActivityInfoFilter filter = entry.getValue();
                        if(filter.support(activity.getActivityTemplateId())){
                            filter.filter(activity);
                        }
                    }
                }
            }else{
                ActivityRespExtDto activity = BeanCopyUtil.copyProperties(ActivityRespExtDto.class, temp);
                result.add(activity);
                //过滤
                Set<Map.Entry<String, IQueryActivityInfoFilter>> filterEntrySet = SpringBeanUtil.getApplicationContext().getBeansOfType(IQueryActivityInfoFilter.class).entrySet();
                for(Map.Entry<String, IQueryActivityInfoFilter> entry : filterEntrySet){
                    IQueryActivityInfoFilter filter = entry.getValue();
                    if(filter.support(activity.getActivityTemplateId())){
                        filter.filter(activity);
                    }
                }
            }
        }
        return result;
    }

    /**
     * 根据活动id获取活动信息
     * @param activityId
     * @return
     */
    @Override
    public ActivityRespDto getById(Long activityId) {
        // Reads through a filter query rather than selectByPrimaryKey. It adds the template
        // detail, but no conditions, actions or policies.
        ActivityEo activityEo = activityDas.filter().eq("id", activityId).one();
        if (null == activityEo) {
            throw new ProBizException(ProExceptionCode.PARAMS_ERR.format("活动ID不存在"));
        }
        //转化为活动dto返回
        ActivityRespDto activityDto = BeanCopyUtil.copyProperties(ActivityRespDto.class, activityEo);
        //活动模板信息
        ActivityTemplateRespDto tmeplateDto = activityTemplateService.queryActivityTemplateDetail(activityEo.getActivityTemplateId());
        activityDto.setActivityTemplate(tmeplateDto);
        return activityDto;

    }

    /**
     * 根据活动id查询
     * @param activityId
     * @return
     */
    @Override
    public ActivityRespDto queryById(Long activityId) {
        // Returns null for an unknown id, while getActivity and getById throw.
        ActivityEo activityEo = activityDas.selectByPrimaryKey(activityId);
        if (null == activityEo) {
            return null;
        }
        //转化为活动dto返回
        return BeanCopyUtil.copyProperties(ActivityRespDto.class, activityEo);
    }

    @Override
    public List<ActivityRespDto> queryAllActsByStatus(List<String> statusList){
        // A first query with page size 1 reads only the total. Example: a total of 250 gives 3
        // pages of 100, and a total of 0 gives no page calls.
        List<ActivityRespDto> result = Lists.newArrayList();
        PageInfo<ActivityRespDto> pageInfo =
            activityExtQueryService.queryActivityByActivityStatus(statusList, null, 1, 1);
        long total = pageInfo.getTotal();
        int count = total % 100 == 0 ? (int)(total / 100) : (int)((total / 100) + 1);
        for(int i = 1;i<=count;i++){
            // Each page is a separate query, so rows that change status between calls can be
            // missed or repeated.
            pageInfo = activityExtQueryService.queryActivityByActivityStatus(statusList, null, i, 100);
            if(!CollectionUtils.isEmpty(pageInfo.getList())){
                result.addAll(pageInfo.getList());
            }
        }
        return result;
    }

    /**
     * @param activityId
     * @return void
     * @description 加载秒杀活动的条件缓存
     */
    @Override
    public void load(Long activityId) {
        // Only seckill and seckill 2.0 activities are loaded; all other types log and return.
        ActivityRespDto activityRespDto = this.getActivity(activityId);
        //只针对秒杀和秒杀2.0活动
        if (!activityRespDto.getActivityTemplateId().equals(ActivityType.SECKILL_ACTIVITY.getId()) && !activityRespDto.getActivityTemplateId().equals(ActivityType.SECKILL_TOB_ACTIVITY.getId())) {
            logger.info("【activityId={}】非秒杀活动不加载缓存", activityId);
            return;
        }
        long expireTime = activityRespDto.getEndTime().getTime() - System.currentTimeMillis();
        //转化为秒
        int seconds = (int) (expireTime / 1000);
        // Unlike the ToB loader, the templates are taken from every condition of the activity.
        List<Long> conditionTpIds = activityRespDto.getConditionDtos().stream().map(ConditionRespDto::getConditionTemplateId).collect(Collectors.toList());
        List<ConditionTemplateRespDto> conditionTpDtos = conditionTemplateService.queryConditionTemplateBatch(conditionTpIds);
        logger.info("【activityId={}】秒杀活动缓存加载开始=====", activityId);
        conditionTpDtos.forEach(conditionTpDto -> {
            // There is no break here, so every condition on a matching template is loaded.
            for (ConditionRespDto conditionDto : activityRespDto.getConditionDtos()) {
                if (conditionDto.getConditionTemplateId().equals(conditionTpDto.getId())) {
                    ConditionTemplate conditionTemplate = ConditionTemplate.getCondition(conditionTpDto);
                    if (conditionTemplate instanceof ILoadConditionTemplate) {
                        Map<String, ?> activityParams = JSON.parseObject(conditionDto.getConditionParams());
                        TemplateDefine define = JSON.parseObject(conditionTpDto.getConditionDefine(), TemplateDefine.class);
                        ILoadConditionTemplate loadConditionTemplate = (ILoadConditionTemplate) conditionTemplate;
                        //加载
                        loadConditionTemplate.load(define, conditionDto, activityParams, seconds);
                    }
                }
            }
        });
        logger.info("【activityId={}】秒杀活动缓存加载结束=====", activityId);
    }


    /**
     * @param ids
     * @param statusList
     * @param templateId 活动模板id
     * @return java.util.List<java.lang.Long>
     */
    @Override
    public List<Long> queryByIds(List<Long> ids, List<String> statusList,List<Long> templateId) {
        // All three in-filters are always added, so ids, statuses and template ids must each be
        // non-empty for a meaningful query.
        ActivityEo param=new  ActivityEo();
        List<SqlFilter> sqlFilters = Lists.newArrayList();
        sqlFilters.add(SqlFilter.in("id", ids));
        sqlFilters.add(SqlFilter.in("activity_status", statusList));
        sqlFilters.add(SqlFilter.in("activity_template_id",templateId));
        param.setSqlFilters(sqlFilters);
        List<ActivityEo> activityEos = activityDas.select(param);
        return activityEos.stream().map(BaseEo::getId).collect(Collectors.toList());
    }

    @Override
    public List<ActivityRespDto> queryByIds(List<Long> activityIds ) {
        ActivityEo param=new  ActivityEo();
        List<SqlFilter> sqlFilters = Lists.newArrayList();
        param.setSqlFilters(sqlFilters);
        // The filter is added after the list is set on the entity. The entity holds the same list,
        // so the filter still applies.
        sqlFilters.add(SqlFilter.in("id", activityIds));
        List<ActivityEo> activityEos = activityDas.select(param);
        List<ActivityRespDto> list = Lists.newArrayList();
        CubeBeanUtils.copyCollection(list, activityEos,ActivityRespDto.class);
        return list;
    }

    @Override
    public List<Long> queryActivityTemIdsByIds(Set<Long> activityIds) {
        // A null or empty set returns a new empty list without querying the DAS.
        if(CollectionUtils.isEmpty(activityIds)) {
            return Lists.newArrayList();
        }

        return activityDas.queryActivityTemIdsByIds(activityIds);
    }
    
    /** 
     * @description  ：外部请求暂停活动调用此方法
     */
	@Override
	public void pauseExtById(Long id) {
		// Pauses through pauseById and then sends the PAUSE status message. A refused pause throws
		// before any message is sent.
		this.pauseById(id);
		sendMqMessage(id,ActivityStatusEnum.PAUSE);
	}
}
