/*
 * Synchronises the tasks listed in configuration with a remote scheduler center. At startup,
 * initScheduler pairs every configured instance with every configured task and looks up the
 * app-business record by app code and biz code. If no record exists it creates the task and
 * enables it; otherwise it updates the record, then disables the task, rewrites it and enables it
 * again. Each task name is recorded as a success or a failure and logged at the end instead of
 * being thrown. optTask enables or disables a single task by id, and only calls when the current
 * status differs.
 */
package com.brasanor.yundt.module.trade.biz.impl.scheduler;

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
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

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

    @Value("${scheduler.client.app_code}")
    private String appCode;

    @Resource
    private SchedulerTaskProperties schedulerTaskProperties;

    @Override
    public void initScheduler() {
        logger.info("=========>开始执行调度任务初始化");
        // If either list is null or empty, the method returns before any remote call is made.
        List<InstanceInfo> instanceList = schedulerTaskProperties.getInstanceList();
        if(CollectionUtils.isEmpty(instanceList)){
            logger.info("=========>未检测到调度实例配置");
            return;
        }
        List<TaskAndBizCreateReqDto> taskAndBizList = schedulerTaskProperties.getTaskList();
        if(CollectionUtils.isEmpty(taskAndBizList)){
            logger.info("=========>未检测到调度任务配置");
            return;
        }
        logger.info("调度配置实例{}",ObjectHelper.bean2Json(schedulerTaskProperties.getInstanceList()));
        logger.info("配置任务列表{}",ObjectHelper.bean2Json(schedulerTaskProperties.getTaskList()));

        List<String> successList = Lists.newArrayList();
        List<String> failList = Lists.newArrayList();

        // The loops form the cross product of instances and tasks. With 2 instances and 3 tasks
        // there are 6 lookups, and a biz name is added to a result list once per instance, so the
        // same name can appear in both lists.
        for (InstanceInfo instanceInfo : instanceList) {
            for (TaskAndBizCreateReqDto taskAndBizCreateReqDto : taskAndBizList) {
                AppBizQueryReqDto appBizQueryReqDto = new AppBizQueryReqDto();
                appBizQueryReqDto.setAppCode(appCode);
                appBizQueryReqDto.setBizCode(taskAndBizCreateReqDto.getBizCode());
                // The lookup filter carries only the app code and the biz code, with no instance
                // or tenant id.
                String filter = ObjectHelper.bean2Json(appBizQueryReqDto);

                PageInfo<AppBizQueryRespDto> pageInfo;
                try {
                    // The query asks for page 1 with size 1. Any exception, from the call or from
                    // extracting its data, marks this task as failed and moves on to the next
                    // pair.
                    pageInfo = RestResponseHelper.extractData(appBizQueryApi.queryByPage(filter, 1, 1));
                }catch (Exception ex){
                    failList.add(taskAndBizCreateReqDto.getBizName());
                    logger.error("【{}】查询失败",taskAndBizCreateReqDto.getBizName(),ex);
                    continue;
                }
                // A null page or an empty list means no business record exists yet, so the create
                // path is taken.
                if(null == pageInfo || CollectionUtils.isEmpty(pageInfo.getList())){
                    // 添加
                    try {
                        createTaskAndBiz(taskAndBizCreateReqDto, instanceInfo);
                        successList.add(taskAndBizCreateReqDto.getBizName());
                    }catch (Exception ex){
                        failList.add(taskAndBizCreateReqDto.getBizName());
                        logger.error("【{}】创建失败",taskAndBizCreateReqDto.getBizName(),ex);
                    }

                }else{
                    try {
                        // 修改
                        AppBizQueryRespDto origAppBiz = pageInfo.getList().get(0);
                        modifyTaskAndBiz(taskAndBizCreateReqDto,origAppBiz,instanceInfo);
                        successList.add(taskAndBizCreateReqDto.getBizName());
                    }catch (Exception ex){
                        failList.add(taskAndBizCreateReqDto.getBizName());
                        logger.error("【{}】修改失败",taskAndBizCreateReqDto.getBizName(),ex);
                    }

                }
            }
        }
        // The success and failure lists are only logged. Failures never stop the loop and are not
        // raised to the runner.
        successList.forEach(taskName ->{
            logger.info("=========>【[{}]任务进行中。。。】",taskName);
        });

        failList.forEach(taskName ->{
            logger.info("=========>【[{}]任务初始化失败】",taskName);
        });

    }

    /**
     * 创建任务与业务
     * @param task
     * @param instanceInfo
     */
    private Long createTaskAndBiz(TaskAndBizCreateReqDto task,InstanceInfo instanceInfo){
        // The setters below change the configured DTO object itself. A later instance in the outer
        // loop overwrites these fields on the same object.
        Long taskId = null;
        task.setAppCode(appCode);
        task.setTaskName(task.getBizName());
        // Shard type is fixed to SINGLE.
        task.setShardType("SINGLE");
        // The whole InstanceInfo goes into the task params as JSON. The order events in this
        // module read their message content back as an InstanceInfo.
        String params = ObjectHelper.bean2Json(instanceInfo);
        task.setParams(params);
        task.setInstanceId(instanceInfo.getInstanceId());
        task.setTenantId(instanceInfo.getTenantId());

        RestResponse restResponse = taskApi.addWithBiz(task);
        // addWithBiz returns the new task id as its data. The id is cast to Long so it can be used
        // for the enable call.
        taskId = (Long) RestResponseHelper.extractData(restResponse);

        // The enable call gets the instance and tenant ids as a JSON filter, whereas the modify
        // and optTask paths pass "{}".
        RequestDto enableParam = new RequestDto();
        enableParam.setInstanceId(instanceInfo.getInstanceId());
        enableParam.setTenantId(instanceInfo.getTenantId());

        String filter = ObjectHelper.bean2Json(enableParam);

        RestResponse enableResponse = taskApi.enableById(taskId,filter);
        // A failed enable throws after the task has already been added, and the caller records the
        // biz name as failed.
        RestResponseHelper.checkOrThrow(enableResponse);

        return taskId;

    }

    /**
     * Runs only when a business record already exists. Any exception thrown here is caught in
     * initScheduler and logged as a modify failure.
     */
    private void modifyTaskAndBiz(TaskAndBizCreateReqDto task, AppBizQueryRespDto origAppBiz, InstanceInfo instanceInfo){

        // Finds the task bound to the existing record by its biz name and record id, again taking
        // only the first match.
        TaskQueryReqDto taskQueryReqDto = new TaskQueryReqDto();
        taskQueryReqDto.setTaskName(origAppBiz.getBizName());
        taskQueryReqDto.setAppBizId(origAppBiz.getId());
        String taskFilter = ObjectHelper.bean2Json(taskQueryReqDto);
        // getData is read without a status check, so a null page falls through to the not-found
        // exception below.
        PageInfo<TaskQueryRespDto> taskPageInfo = taskQueryApi.queryByPage(taskFilter, 1, 1).getData();

        if(null == taskPageInfo || CollectionUtils.isEmpty(taskPageInfo.getList())){
            throw new BizException("【】任务不存在",origAppBiz.getBizName());
        }

        TaskQueryRespDto origTask = taskPageInfo.getList().get(0);

        // The business record is renamed to the configured biz name and rebound to this instance
        // and tenant. It is checked at once, so a failure stops the method before the task is
        // touched.
        AppBizUpdateReqDto appBiz = new AppBizUpdateReqDto();
        appBiz.setBizName(task.getBizName());
        appBiz.setInstanceId(instanceInfo.getInstanceId());
        appBiz.setTenantId(instanceInfo.getTenantId());
        RestResponseHelper.checkOrThrow(appBizApi.modifyById(origAppBiz.getId(),appBiz));

        // 禁用任务
        RestResponse disableResponse = taskApi.disableById(origTask.getId(), "{}");
        RestResponseHelper.checkOrThrow(disableResponse);


        // Only the schedule expression, name, instance, tenant and params are sent. The other
        // configured fields are used only on the create path.
        TaskUpdateReqDto taskUpate = new TaskUpdateReqDto();
        taskUpate.setScheduleExpression(task.getScheduleExpression());
        taskUpate.setTaskName(task.getBizName());
        taskUpate.setInstanceId(instanceInfo.getInstanceId());
        taskUpate.setTenantId(instanceInfo.getTenantId());
        String params = ObjectHelper.bean2Json(instanceInfo);
        taskUpate.setParams(params);
        RestResponse modifyResponse = taskApi.modifyById(origTask.getId(),taskUpate);

        // Both responses are checked only after both calls have been made, the modify result
        // first.
        RestResponse enbaleResponse = taskApi.enableById(origTask.getId(), "{}");
        RestResponseHelper.checkOrThrow(modifyResponse);
        RestResponseHelper.checkOrThrow(enbaleResponse);


    }

    @Override
    public void optTask(Long taskId, Integer optType) {
        // The task is fetched with an empty JSON filter. A null result throws, with the task id in
        // the message.
        TaskQueryRespDto taskQueryRespDto = taskQueryApi.queryById(taskId, "{}").getData();
        if(null == taskQueryRespDto){
            throw new BizException("taskId=" + taskId + ",任务不存在");
        }
        // 1 启用，其他值禁用
        if(optType.intValue() == 1){
            if(!TaskStatusEnum.ENABLE.getCode().equals(taskQueryRespDto.getStatus())){
                taskApi.enableById(taskId,"{}");
            }
        }else{
            if(TaskStatusEnum.ENABLE.getCode().equals(taskQueryRespDto.getStatus())){
                taskApi.disableById(taskId,"{}");
            }
        }
    }
}
