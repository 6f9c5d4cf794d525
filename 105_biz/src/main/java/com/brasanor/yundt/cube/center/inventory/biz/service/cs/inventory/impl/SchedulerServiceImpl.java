/*
 * Registers this application's scheduled tasks with the scheduler center. initScheduler pairs
 * every configured instance with every configured task and looks up the task's business record by
 * app code and biz code. When none is found, createTaskAndBiz adds the task together with its
 * business record and enables it; otherwise modifyTaskAndBiz finds the existing task and, only
 * when its cron expression or name changed, updates the record and cycles the task through
 * disable, modify and enable. Failures are caught per pair, so one bad task does not stop the
 * rest.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.impl;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.ObjectHelper;
import com.brasanor.dto.RequestDto;
import com.brasanor.mj.biz.commons.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.biz.scheduler.config.InstanceInfo;
import com.brasanor.yundt.cube.center.inventory.biz.scheduler.config.SchedulerTaskProperties;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ISchedulerService;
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
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service("MySchedulerServiceImpl")
public class SchedulerServiceImpl implements ISchedulerService {

    private static Logger logger = LoggerFactory.getLogger(SchedulerServiceImpl.class);

    @Autowired
    private ITaskApi taskApi;

    @Autowired
    private ITaskQueryApi taskQueryApi;

    @Autowired
    private IAppBizApi appBizApi;

    @Autowired
    private IAppBizQueryApi appBizQueryApi;

    @Autowired
    private SchedulerTaskProperties schedulerTaskProperties;

    /**
     * Application code read from the scheduler.client.app_code property; it scopes the business
     * lookup and is written onto every task this class creates.
     */
    @Value("${scheduler.client.app_code}")
    private String appCode;





    /**
     * Returns early, doing nothing, when either configured list is null or empty. Otherwise each
     * instance-and-task pair is handled on its own, and per-pair failures are only logged, never
     * thrown to the caller.
     */
    @Override
    public void initScheduler() {
        logger.info("=========>开始执行调度任务初始化");
        List<InstanceInfo> instanceList = schedulerTaskProperties.getInstanceList();
        if (CollectionUtils.isEmpty(instanceList)) {
            logger.info("=========>未检测到调度任务配置");
            return;
        }
        List<TaskAndBizCreateReqDto> taskAndBizList = schedulerTaskProperties.getTaskList();
        if (CollectionUtils.isEmpty(taskAndBizList)) {
            logger.info("=========>未检测到调度实例配置");
            return;
        }
        logger.info("调度配置实例{}", ObjectHelper.bean2Json(schedulerTaskProperties.getInstanceList()));
        logger.info("配置任务列表{}", ObjectHelper.bean2Json(schedulerTaskProperties.getTaskList()));
        // Names are recorded once per pair, so with two instances the same biz name can appear
        // twice, in one list or split across both.
        List<String> successList = Lists.newArrayList();
        List<String> failList = Lists.newArrayList();
        for (InstanceInfo instanceInfo : instanceList) {
            for (TaskAndBizCreateReqDto taskAndBizCreateReqDto : taskAndBizList) {
                AppBizQueryReqDto appBizQueryReqDto = new AppBizQueryReqDto();
                // The filter holds only app code and biz code, not the instance, so every instance
                // gets the same lookup result for a given task; asking for page 1 with size 1
                // means only the first match is used.
                appBizQueryReqDto.setAppCode(appCode);
                appBizQueryReqDto.setBizCode(taskAndBizCreateReqDto.getBizCode());
                String filter = ObjectHelper.bean2Json(appBizQueryReqDto);
                PageInfo<AppBizQueryRespDto> pageInfo;
                try {
                    pageInfo = RestResponseHelper.extractData(appBizQueryApi.queryByPage(filter, 1, 1));
                } catch (Exception ex) {
                    failList.add(taskAndBizCreateReqDto.getBizName());
                    logger.error("【{}】查询失败", taskAndBizCreateReqDto.getBizName(), ex);
                    // A failed lookup skips this pair without choosing between create and update.
                    continue;
                }
                // A null page or empty result means no business record exists yet, so the create
                // path runs; otherwise the first record found drives the update path.
                if (pageInfo == null || CollectionUtils.isEmpty(pageInfo.getList())) {
                    try {
                        createTaskAndBiz(taskAndBizCreateReqDto, instanceInfo);
                        successList.add(taskAndBizCreateReqDto.getBizName());
                    } catch (Exception ex) {
                        failList.add(taskAndBizCreateReqDto.getBizName());
                        logger.error("【{}】创建失败", taskAndBizCreateReqDto.getBizName(), ex);
                    }
                } else {
                    try {
                        AppBizQueryRespDto origAppBiz = pageInfo.getList().get(0);
                        modifyTaskAndBiz(taskAndBizCreateReqDto, origAppBiz, instanceInfo);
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
     * 任务业务不存在，走创建的逻辑：创建任务和业务后启用任务
     */
    private Long createTaskAndBiz(TaskAndBizCreateReqDto task, InstanceInfo instanceInfo) {
        // Fills the configured DTO in place: task name becomes the biz name, shard type is SINGLE,
        // and params carry the whole InstanceInfo as JSON. The same DTO object is reused for each
        // instance in initScheduler, so these fields are overwritten on every call.
        Long taskId = null;
        task.setAppCode(appCode);
        task.setTaskName(task.getBizName());
        task.setShardType("SINGLE");

        String params = ObjectHelper.bean2Json(instanceInfo);
        task.setParams(params);
        task.setInstanceId(instanceInfo.getInstanceId());
        task.setTenantId(instanceInfo.getTenantId());

        // The add call creates the task and its business record together and yields the new task
        // id that the enable call needs; a payload that is not a Long fails the cast here.
        RestResponse restResponse = taskApi.addWithBiz(task);
        taskId = (Long) RestResponseHelper.extractData(restResponse);
        // Enabling is scoped by the instance and tenant, passed as a JSON filter; the id is
        // returned only after the enable response is checked.
        RequestDto enableParam = new RequestDto();
        enableParam.setInstanceId(instanceInfo.getInstanceId());
        enableParam.setTenantId(instanceInfo.getTenantId());
        String filter = ObjectHelper.bean2Json(enableParam);
        RestResponse enableResponse = taskApi.enableById(taskId, filter);
        RestResponseHelper.checkOrThrow(enableResponse);
        return taskId;
    }

    /**
     * 任务业务存在且属于本应用，可以编辑当前的任务和业务
     */
    private void modifyTaskAndBiz(TaskAndBizCreateReqDto task, AppBizQueryRespDto origAppBiz, InstanceInfo instanceInfo) {
        // The existing task is looked up by the business record's name and id; if none is found, a
        // BizException is thrown, which initScheduler records as a modify failure.
        TaskQueryReqDto taskQueryReqDto = new TaskQueryReqDto();
        taskQueryReqDto.setTaskName(origAppBiz.getBizName());
        taskQueryReqDto.setAppBizId(origAppBiz.getId());
        String taskFilter = ObjectHelper.bean2Json(taskQueryReqDto);
        PageInfo<TaskQueryRespDto> taskPageInfo = taskQueryApi.queryByPage(taskFilter, 1, 1).getData();

        if (null == taskPageInfo || CollectionUtils.isEmpty(taskPageInfo.getList())) {
            throw new BizException("【】任务不存在", origAppBiz.getBizName());
        } else {
            // Only the first matching task is compared. When its cron expression equals the
            // configured one and its name equals the configured biz name, nothing is changed, even
            // if the instance params differ.
            TaskQueryRespDto origTask = taskPageInfo.getList().get(0);
            //有修改了
            if (!(origTask.getScheduleExpression().equals(task.getScheduleExpression()))
                    || !origTask.getTaskName().equals(task.getBizName())) {

                //先更新BIZ，再禁用任务，再修改任务，再启用任务
                AppBizUpdateReqDto appBiz = new AppBizUpdateReqDto();
                appBiz.setBizName(task.getBizName());
                appBiz.setInstanceId(instanceInfo.getInstanceId());
                appBiz.setTenantId(instanceInfo.getTenantId());
                // The business record is renamed first and its response is checked before the task
                // is touched, so a failed rename leaves the task as it was.
                RestResponseHelper.checkOrThrow(appBizApi.modifyById(origAppBiz.getId(), appBiz));
                // Disabling passes an empty JSON filter, unlike the instance-scoped filter used
                // when enabling a newly created task.
                RestResponse disableResponse = taskApi.disableById(origTask.getId(), "{}");
                RestResponseHelper.checkOrThrow(disableResponse);

                TaskUpdateReqDto taskUpate = new TaskUpdateReqDto();
                taskUpate.setScheduleExpression(task.getScheduleExpression());
                taskUpate.setTaskName(task.getBizName());
                taskUpate.setInstanceId(instanceInfo.getInstanceId());
                taskUpate.setTenantId(instanceInfo.getTenantId());
                String params = ObjectHelper.bean2Json(instanceInfo);
                taskUpate.setParams(params);
                // The modify and enable requests are both sent before either response is checked,
                // so a modify failure is thrown only after the enable request has gone out.
                RestResponse modifyResponse = taskApi.modifyById(origTask.getId(), taskUpate);
                RestResponse enbaleResponse = taskApi.enableById(origTask.getId(), "{}");
                RestResponseHelper.checkOrThrow(modifyResponse);
                RestResponseHelper.checkOrThrow(enbaleResponse);
            }
        }
    }

    /**
     * Formats a date as a seven-field Quartz-style cron expression (seconds, minutes, hours, day,
     * month, ?, year) that matches only that one second; the ? leaves day-of-week unspecified
     * because day-of-month is set.
     */
    public String getCron(Date date) {
        return DateUtil.getDateFormat(date, "ss mm HH dd MM ? yyyy");
    }


}
