/*
 * Syncs the configured scheduled tasks with the remote scheduler at startup and switches single
 * tasks on or off on demand. initScheduler pairs every configured instance with every configured
 * task and looks up the business entry for each pair by app code and biz code. If no entry exists,
 * it creates the task with its entry and enables it; otherwise it updates the existing entry and
 * task. Failures are caught per pair and collected by business name, so one failing task does not
 * stop the rest. optTask reads a task's status and calls enable or disable only when the status
 * differs from the request.
 */
package com.brasanor.yundt.cube.center.rebate.biz.service.scheduler;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.ObjectHelper;
import com.brasanor.dto.RequestDto;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.scheduler.api.IAppBizApi;
import com.brasanor.yundt.cube.center.scheduler.api.ITaskApi;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.AppBizQueryReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.AppBizUpdateReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskAndBizCreateReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskQueryReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskUpdateReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.response.AppBizQueryRespDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.response.TaskQueryRespDto;
import com.brasanor.yundt.cube.center.scheduler.api.query.IAppBizQueryApi;
import com.brasanor.yundt.cube.center.scheduler.api.query.ITaskQueryApi;
import com.brasanor.yundt.cube.center.scheduler.common.constants.TaskStatusEnum;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * @desc: 定时服务实现
 **/
@Service
public class SchedulerServiceImpl implements SchedulerService {

    private static Logger logger = LoggerFactory.getLogger(SchedulerServiceImpl.class);

    @Resource
    private ITaskApi taskApi;
    @Resource
    private ITaskQueryApi taskQueryApi;
    @Resource
    private IAppBizApi appBizApi;
    @Resource
    private IAppBizQueryApi appBizQueryApi;
    /**
     * The app code from configuration identifies this application to the scheduler. It is used
     * both in the lookup filter and on created tasks.
     */
    @Value("${scheduler.client.app_code}")
    private String appCode;
    @Resource
    private SchedulerTaskProperties schedulerTaskProperties;


    @Override
    public void initScheduler() {
        logger.info("=========>开始执行调度任务初始化");
        List<InstanceInfo> instanceList = schedulerTaskProperties.getInstanceList();
        // If either list is null or empty, initialization ends without calling the scheduler.
        if(CollectionUtils.isEmpty(instanceList)) {
            logger.info("=========>未检测到调度实例配置");
            return;
        }
        List<TaskAndBizCreateReqDto> taskAndBizList = schedulerTaskProperties.getTaskList();
        if(CollectionUtils.isEmpty(taskAndBizList)) {
            logger.info("=========>未检测到调度任务配置");
            return;
        }
        logger.info("调度配置实例{}", ObjectHelper.bean2Json(schedulerTaskProperties.getInstanceList()));
        logger.info("配置任务列表{}",ObjectHelper.bean2Json(schedulerTaskProperties.getTaskList()));
        List<String> successList = Lists.newArrayList();
        List<String> failList = Lists.newArrayList();
        // The loops are nested, so 2 instances and 3 tasks give 6 lookups. A business name can
        // appear in the success or failure list once per instance.
        for(InstanceInfo instanceInfo: instanceList) {
            for(TaskAndBizCreateReqDto taskAndBizCreateReqDto:taskAndBizList) {
                AppBizQueryReqDto appBizQueryReqDto = new AppBizQueryReqDto();
                appBizQueryReqDto.setAppCode(appCode);
                appBizQueryReqDto.setBizCode(taskAndBizCreateReqDto.getBizCode());
                // The filter carries only app code and biz code, not the instance. For a second
                // instance, the lookup can therefore find the entry made for the first one and
                // take the modify path.
                String filter = ObjectHelper.bean2Json(appBizQueryReqDto);
                PageInfo<AppBizQueryRespDto> pageInfo;
                try {
                    // Only page 1 with one row is fetched. A failed query marks this pair as
                    // failed and moves on to the next task.
                    pageInfo = RestResponseHelper.extractData(appBizQueryApi.queryByPage(filter, 1, 1));
                } catch (Exception ex) {
                    failList.add(taskAndBizCreateReqDto.getBizName());
                    logger.error("【{}】查询失败", taskAndBizCreateReqDto.getBizName(), ex);
                    continue;
                }
                // A null page and an empty list both count as not yet registered and lead to
                // creation.
                if(null == pageInfo || CollectionUtils.isEmpty(pageInfo.getList())) {
                    try {
                        createTaskAndBiz(taskAndBizCreateReqDto, instanceInfo);
                        successList.add(taskAndBizCreateReqDto.getBizName());
                    } catch (Exception ex) {
                        failList.add(taskAndBizCreateReqDto.getBizName());
                        logger.error("【{}】创建失败", taskAndBizCreateReqDto.getBizName(), ex);
                    }
                } else {
                    try {
                        // On this branch the list is non-empty, so get(0) returns the single row
                        // fetched.
                        AppBizQueryRespDto origAppBiz = pageInfo.getList().get(0);
                        modifyTaskAndBiz(taskAndBizCreateReqDto, origAppBiz,instanceInfo);
                        successList.add(taskAndBizCreateReqDto.getBizName());
                    } catch (Exception ex) {
                        failList.add(taskAndBizCreateReqDto.getBizName());
                        logger.error("【{}】修改失败", taskAndBizCreateReqDto.getBizName(), ex);
                    }
                }
            }
        }
        successList.forEach(taskName -> {
            logger.info("=========>【[{}]任务进行中。。。】", taskName);
        });
        failList.forEach(taskName -> {
            logger.info("=========>【[{}]任务初始化失败】", taskName);
        });
    }

    /**
     * 创建调度任务
     * @param task
     * @param instanceInfo
     * @return
     */
    private Long createTaskAndBiz(TaskAndBizCreateReqDto task, InstanceInfo instanceInfo) {
        Long taskId = null;
        // The configured task object is changed in place. App code, task name (copied from the
        // business name), shard type, params, instance and tenant are written onto it before it is
        // sent.
        task.setAppCode(appCode);
        task.setTaskName(task.getBizName());
        // When the configuration leaves them empty, shard type defaults to SINGLE and params
        // default to the instance info serialized as JSON.
        if(StringUtils.isEmpty(task.getShardType())) {
            task.setShardType("SINGLE");
        }
        if(StringUtils.isEmpty(task.getParams())) {
            String params = ObjectHelper.bean2Json(instanceInfo);
            task.setParams(params);
        }
        task.setInstanceId(instanceInfo.getInstanceId());
        task.setTenantId(instanceInfo.getTenantId());
        RestResponse restResponse = taskApi.addWithBiz(task);
        // The new task id comes back as the response data. The task is then enabled with a filter
        // carrying the instance and tenant ids. If enabling fails, the exception marks the pair as
        // failed, but the created task remains, so the next startup finds it and takes the modify
        // path.
        taskId = (Long) RestResponseHelper.extractData(restResponse);
        RequestDto enableParam = new RequestDto();
        enableParam.setInstanceId(instanceInfo.getInstanceId());
        enableParam.setTenantId(instanceInfo.getTenantId());
        String filter = ObjectHelper.bean2Json(enableParam);
        RestResponse enableResponse = taskApi.enableById(taskId, filter);
        RestResponseHelper.checkOrThrow(enableResponse);
        return taskId;
    }

    /**
     * 修改业务配置
     * @param task
     * @param origAppBiz 原有业务配置
     */
    private void modifyTaskAndBiz(TaskAndBizCreateReqDto task, AppBizQueryRespDto origAppBiz, InstanceInfo instanceInfo) {
        TaskQueryReqDto taskQueryReqDto = new TaskQueryReqDto();
        taskQueryReqDto.setTaskName(origAppBiz.getBizName());
        taskQueryReqDto.setAppBizId(origAppBiz.getId());
        String taskFilter = ObjectHelper.bean2Json(taskQueryReqDto);
        // The existing task is found by the business entry's current name and id, fetching at most
        // one row. If none is found, a BizException is thrown and the pair is recorded as failed.
        PageInfo<TaskQueryRespDto> taskPageInfo = taskQueryApi.queryByPage(taskFilter, 1, 1).getData();
        if(null != taskPageInfo && !CollectionUtils.isEmpty(taskPageInfo.getList())) {
            TaskQueryRespDto origTask = taskPageInfo.getList().get(0);
            AppBizUpdateReqDto appBiz = new AppBizUpdateReqDto();
            appBiz.setBizName(task.getBizName());
            appBiz.setInstanceId(instanceInfo.getInstanceId());
            appBiz.setTenantId(instanceInfo.getTenantId());
            // The business entry is renamed and moved to this instance and tenant first. A failed
            // response here throws before the task is touched.
            RestResponseHelper.checkOrThrow(appBizApi.modifyById(origAppBiz.getId(), appBiz));
            // 禁用任务
            RestResponse disableResponse = taskApi.disableById(origTask.getId(), "{}");
            RestResponseHelper.checkOrThrow(disableResponse);
            TaskUpdateReqDto taskUpate = new TaskUpdateReqDto();
            taskUpate.setScheduleExpression(task.getScheduleExpression());
            taskUpate.setTaskName(task.getBizName());
            taskUpate.setInstanceId(instanceInfo.getInstanceId());
            taskUpate.setTenantId(instanceInfo.getTenantId());
            // Params follow the same rule as creation: the configured params if present, otherwise
            // the instance info as JSON.
            if(StringUtils.isEmpty(task.getParams())) {
                String params = ObjectHelper.bean2Json(instanceInfo);
                taskUpate.setParams(params);
            } else {
                taskUpate.setParams(task.getParams());
            }
            RestResponse modifyResponse = taskApi.modifyById(origTask.getId(), taskUpate);
            RestResponse resp = taskApi.enableById(origTask.getId(), "{}");
            // The modify and enable calls are both sent before either response is checked. A
            // failure in either then throws.
            RestResponseHelper.checkOrThrow(modifyResponse);
            RestResponseHelper.checkOrThrow(resp);
        } else {
            throw new BizException("【】任务不存在",origAppBiz.getBizName());
        }
    }

    @Override
    public void optTask(Long taskId, Integer optType) {
        // The task is read with an empty JSON filter. A missing task raises BizException with the
        // id in the message.
        TaskQueryRespDto taskQueryRespDto = taskQueryApi.queryById(taskId, "{}").getData();
        if(null == taskQueryRespDto) {
            throw new BizException("taskId=" + taskId + ",任务不存在");
        }
        // optType 1 enables and any other value disables. Each call is made only when the current
        // status differs, so repeating a request changes nothing. The enable and disable responses
        // are not checked here.
        if(optType == 1) {
            if(!TaskStatusEnum.ENABLE.getCode().equals(taskQueryRespDto.getStatus())){
                taskApi.enableById(taskId,  "{}");
            }
        } else {
            if(TaskStatusEnum.ENABLE.getCode().equals(taskQueryRespDto.getStatus())){
                taskApi.disableById(taskId, "{}");
            }
        }
    }
}
