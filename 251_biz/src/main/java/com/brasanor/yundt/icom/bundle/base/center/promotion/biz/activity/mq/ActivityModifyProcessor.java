/*
 * Reacts to MODIFY_ACTIVITY_TAG messages that carry an activity id. It loads the activity and
 * refreshes dependent data only when the activity is activated and uses one of the two supported
 * templates. In order, it rebuilds the scheduled end-of-activity task, pushes tag and time fields
 * into the search index, reloads the ToB activity and the item rules, rewrites item activity tags,
 * and refreshes single-item data for templates listed in SingleItemConstants. A failure while
 * resetting the task is swallowed so the later refreshes still run. An exception from any later
 * step stops the remaining steps and returns ERROR.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.mq;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.log.RequestId;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.huieryun.opensearch.api.ISearchIndexService;
import com.brasanor.huieryun.opensearch.vo.SearchConditionVo;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.scheduler.api.ITaskApi;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskAndBizCreateReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskQueryReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.response.TaskQueryRespDto;
import com.brasanor.yundt.cube.center.scheduler.api.query.ITaskQueryApi;
import com.brasanor.yundt.cube.center.scheduler.common.constants.TaskStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityTaskRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityTaskTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.constants.SingleItemConstants;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service.IActivityTaskService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.tag.service.IItemActivityTagService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActivityItemRuleService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActivityService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.utils.DateUtil;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ActivityEo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

/**
 * 活动编辑监听消息
 *
 */
@Component
@MQDesc(tag = "MODIFY_ACTIVITY_TAG")
public class ActivityModifyProcessor implements IMessageProcessor<MessageVo> {

    private static Logger logger = LoggerFactory.getLogger(ActivityModifyProcessor.class);

    /**
     * Template ids this processor acts on. The set is filled once in the static block and is only
     * read afterwards.
     */
    private static Set<Long> SUPPORT_ACTIVITY_TYPE = Sets.newHashSet();
    /**
     * Holds only the ACTIVATE key, so activities in any other status are acknowledged without
     * changes.
     */
    private static Set<String> SUPPORT_ACTIVITY_STATUS = Sets.newHashSet();
    /**
     * Prefix joined with globalProfile to name the index, e.g. profile "test" gives
     * "item_activity_tag_test".
     */
    private static final String INDEX_ITEM_ACTIVITY_TAG = "item_activity_tag_";
    private static final String INDEX_TYPE_NAME = "item";

    static {
        SUPPORT_ACTIVITY_TYPE.add(ActivityType.EXCHANGE_ACTIVITY.getId());
        SUPPORT_ACTIVITY_TYPE.add(ActivityType.FULL_PRESENT_TOB_ACTIVITY.getId());
        SUPPORT_ACTIVITY_STATUS.add(ActivityStatusEnum.ACTIVATE.getKey());
    }
    @Value("${cube.global.profile:}")
    private String globalProfile;
    /**
     * Sent as the app code of every scheduler task this class creates.
     */
    @Value("${scheduler.client.app_code}")
    private String appCode;
    @Resource
    private IActivityService activityService;
    @Resource
    private ISearchIndexService searchIndexService;
    @Autowired
    private IActivityTaskService activityTaskService;
    @Autowired
    private ITaskApi taskApi;
    @Resource
    private ITaskQueryApi taskQueryApi;
    @Autowired
    private IItemActivityTagService itemActivityTagService;
    @Autowired
    private IActivityItemRuleService activityItemRuleService;
    

    @Override
    public MessageResponse process(MessageVo messageVo) {
        // A fresh request id goes into the MDC so all log lines written for this message share one
        // id.
        MDC.put("yes.req.requestId", RequestId.createReqId());

        logger.info("[修改活动mq消息]：{}", JSON.toJSONString(messageVo));
        // The payload must be the activity id as a Long. Any other type fails this cast before the
        // try block, so the exception leaves process.
        Long activityId = (Long) messageVo.getData();
        ActivityRespDto activityRespDto = activityService.queryById(activityId);

        logger.info("[修改活动mq消息],活动信息：{}", JSON.toJSONString(activityRespDto));
        // A missing activity, or one not in ACTIVATE status, is acknowledged with SUCCESS and
        // nothing is touched.
        if (activityRespDto == null || !SUPPORT_ACTIVITY_STATUS.contains(activityRespDto.getActivityStatus())) {
            logger.info("非活动中状态不处理");
            return MessageResponse.SUCCESS;
        }

        // The template id is checked against the local two-entry set, not the SingleItemConstants
        // set used further down.
        if (!SUPPORT_ACTIVITY_TYPE.contains(activityRespDto.getActivityTemplateId())) {
            logger.info("当前活动类型不支持修改活动中信息，不处理");
            return MessageResponse.SUCCESS;
        }

        try {

            // This inner try keeps a scheduler failure from reaching the outer catch, so the
            // index, rule and tag refreshes still run.
            try {
                // 重置定时任务
                resetTask(activityId, activityRespDto);
            } catch (Exception e) {
                e.printStackTrace();
                logger.error(e.getMessage());
            }
            
            updateEsTag(activityId, activityRespDto);
            
            //重新加载ToB活动
            activityService.reloadTobActivity(activityId);
            
            //重新加载规则
            ActivityEo activityEo = new ActivityEo();
            // The rule loader takes the entity form, so the queried DTO's fields are copied onto a
            // new ActivityEo.
            DtoHelper.dto2Eo(activityRespDto,activityEo);
            activityItemRuleService.load(activityEo);
            
            //重新加载活动标
            if(ActivityStatusEnum.READY.getKey().equals(activityRespDto.getActivityStatus())
            		||ActivityStatusEnum.ACTIVATE.getKey().equals(activityRespDto.getActivityStatus())) {
            	itemActivityTagService.saveItemActivityTagByActivityId(activityId);
            }
            
            // 换购活动商品数据更新
			if (SingleItemConstants.SUPPORT_ACTIVITY_TYPE.contains(activityRespDto.getActivityTemplateId())) {
				exchangeActivityHandle(activityId);
			}
        } catch (Exception e) {
            // Steps that finished before the exception are not undone. The message is reported as
            // ERROR after partial work.
            logger.error("[修改活动mq消息],报错信息：{}", e);
            return MessageResponse.ERROR;
        }
        return MessageResponse.SUCCESS;
    }
    
	/**
	 * 换购活动商品数据更新
	 * @param activityId
	 */
	private void exchangeActivityHandle(Long activityId) {
		itemActivityTagService.saveSingleItemByActivity(activityId);
	}
    
    /**
     * If an END_TASK record exists, its scheduler task is disabled and removed and the record is
     * deleted. Otherwise it falls back to cleaning up by task name. Either way it then creates a
     * new end task at the activity's endTime. Catching Exception and Error means nothing from here
     * reaches process.
     */
    private void resetTask(Long activityId, ActivityRespDto activityRespDto ) {

        try {
            ActivityTaskRespDto activityTaskRespDto = activityTaskService.queryByActivityIdAndTaskType(activityId, ActivityTaskTypeEnum.END_TASK.getType());
            if(activityTaskRespDto != null) {
                RestResponseHelper.extractData(taskApi.disableById(activityTaskRespDto.getTaskId(), "{}"));
                RestResponseHelper.extractData(taskApi.removeById(activityTaskRespDto.getTaskId(), "{}"));
                activityTaskService.removeActivityTask(String.valueOf(activityTaskRespDto.getId()));
            } else {
                // Without a stored record, leftover tasks can only be found through the naming
                // pattern that createActivityTask uses.
                this.deleteActivityTask(activityId);
            }
            createActivityTask(activityRespDto,"营销中心：活动结束", "activityFinishTask", activityRespDto.getEndTime(), ActivityTaskTypeEnum.END_TASK);
        } catch (Exception | Error e) {
            e.printStackTrace();
            logger.info("定时任务处理异常:{}", e.getMessage());
        }
    }

    /**
     * Updates every index document whose activityId matches, setting activityTag, endTime and
     * preheatStartTime. preheatStartTime falls back to beginTime when the activity has no preheat
     * time.
     */
    private void updateEsTag(Long activityId, ActivityRespDto activityRespDto) {
        SearchConditionVo searchConditionVo = new SearchConditionVo(INDEX_ITEM_ACTIVITY_TAG + globalProfile, INDEX_TYPE_NAME);
        searchConditionVo.addEqualFilter("activityId", String.valueOf(activityId));

        HashMap<String, Object> update = Maps.newHashMap();
        update.put("activityTag", activityRespDto.getTag());
        update.put("endTime", activityRespDto.getEndTime());
        update.put("preheatStartTime", activityRespDto.getPreheatStartTime() == null ? activityRespDto.getBeginTime() : activityRespDto.getPreheatStartTime());
        searchIndexService.updateDataByCondition(searchConditionVo, update);
    }

    /**
     * Registers a scheduler task that fires once at the given date, through the cron built by
     * DateUtil, with the activity id as its parameter. For activity 1001 the finish task is named
     * "营销中心：活动结束(1001)", which is exactly the name deleteActivityTask searches for. The task is
     * then enabled and recorded against the activity with its task type.
     */
    private void createActivityTask(ActivityRespDto activityRespDto, String bizName, String bizCode, Date date, ActivityTaskTypeEnum activityTaskTypeEnum) {

        TaskAndBizCreateReqDto dto = new TaskAndBizCreateReqDto();
        dto.setAppCode(appCode);
        dto.setBizCode(bizCode);
        dto.setBizName(bizName);
        dto.setParams(activityRespDto.getId() + "");
        dto.setScheduleExpression(DateUtil.date2Cron(date));
        dto.setShardType("SINGLE");
        dto.setTaskBatchId(null);
        dto.setTaskDesc("");
        dto.setTaskName(bizName + "("+activityRespDto.getId()+")");
        dto.setInstanceId(activityRespDto.getInstanceId());
        dto.setTenantId(activityRespDto.getTenantId());

        //添加bizCode
        RestResponse<Long> addResult = taskApi.addWithBiz(dto);
        // The id taken from the add response is used both to enable the task and to store the
        // activity-task link.
        Long taskId = RestResponseHelper.extractData(addResult);
        taskApi.enableById(taskId, "{}");
        activityTaskService.addActivityTask(activityRespDto.getId(), taskId, activityTaskTypeEnum);
    }

    /**
     * A null id is a no-op. Otherwise tasks are looked up by the start and finish names built the
     * same way as createActivityTask names them.
     */
    private void deleteActivityTask(Long activityId ) {
        if (activityId == null) {
            return ;
        }

        String startName = "营销中心：活动开始" + "("+activityId+")";
        String finishName = "营销中心：活动结束" + "("+activityId+")";
        List<String> taskNames = Lists.newArrayList(startName, finishName);

        List<TaskQueryRespDto> delTasks = Lists.newArrayList();;
        for (String taskName : taskNames) {
            TaskQueryReqDto forQuery = new TaskQueryReqDto();
            forQuery.setTaskName(taskName);
            // Only the first page of 10 results is read per name, so at most 20 tasks are removed
            // in one call.
            List<TaskQueryRespDto> taskList = taskQueryApi.queryByPage(JSON.toJSONString(forQuery), 1, 10).getData().getList();
            if (!CollectionUtils.isEmpty(taskList)) {
                delTasks.addAll(taskList);
            }
        }
        if (!CollectionUtils.isEmpty(delTasks)) {
            delTasks.stream().forEach((task) -> {
                // Only enabled tasks are disabled before removal; tasks in other statuses are
                // removed directly. Objects.equals also covers a null status.
                if (Objects.equals(task.getStatus(), TaskStatusEnum.ENABLE.getCode())) {
                    taskApi.disableById(task.getId(), "{}");
                }
                taskApi.removeById(task.getId(), "{}");
            });
        }

    }
}
