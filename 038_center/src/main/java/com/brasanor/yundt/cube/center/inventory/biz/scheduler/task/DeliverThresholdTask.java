/*
 * Keeps a scheduler job for the store-warehouse delivery threshold registered, and performs the
 * reset that the job triggers. calculateDeliverThreshold is the job body and delegates the reset
 * to a single data-access call. initDeliverThresholdTask looks up the app/biz record for appCode
 * and the DELIVER_THRESHOLD biz code. If no record exists, it hands off to
 * createDeliverThresholdTask; otherwise it aligns the existing task's expression and enabled state
 * with the configured one. Both setup methods read the injected appCode and scheduleExpression
 * fields.
 */
package com.brasanor.yundt.cube.center.inventory.biz.scheduler.task;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.ObjectHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.constants.SchedulerEnum;
import com.brasanor.yundt.cube.center.inventory.api.enums.EnableEnum;
import com.brasanor.yundt.cube.center.inventory.dao.das.WarehouseDas;
import com.brasanor.yundt.cube.center.scheduler.api.ITaskApi;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.AppBizQueryReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskAndBizCreateReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskQueryReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskUpdateReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.response.AppBizQueryRespDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.response.TaskQueryRespDto;
import com.brasanor.yundt.cube.center.scheduler.api.query.IAppBizQueryApi;
import com.brasanor.yundt.cube.center.scheduler.api.query.ITaskQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class DeliverThresholdTask {

    private static Logger logger = LoggerFactory.getLogger(DeliverThresholdTask.class);

    @Autowired
    private WarehouseDas warehouseDas;

    @Resource
    private ITaskQueryApi taskQueryApi;

    @Resource
    private ITaskApi taskApi;

    @Resource
    private IAppBizQueryApi appBizQueryApi;
    /**
     * appCode  从配置中获取
     */
    @Value("${scheduler.client.app_code}")
    private String appCode;

    /**
     * 定时任务计算表达式 从配置中获取
     */
    @Value("${scheduler.delivery.threshold.expression:}")
    private String scheduleExpression;

    /**
     * 重置门店仓发货阈值相关信息
     */
    public void calculateDeliverThreshold() {
        logger.info("开始重置门店仓发货阈值相关信息，门店仓剩余发货阈值更新为仓库阈值，阈值分数更新为100!");

        // The whole reset happens in one data-access call, and the returned row count is only
        // logged, never returned to the caller.
        Integer count = warehouseDas.reSetThreshold();

        logger.info("重置门店仓发货阈值相关信息完毕，更新条数：{}", count);
    }

    /**
     * 初始化发货阈值计算定时任务的调度配置
     */
    public void initDeliverThresholdTask() {
        logger.info("开始初始化【发货阈值计算定时任务】,scheduleExpression:{}", scheduleExpression);
        // When the expression property is missing, its default is empty, so init returns here
        // without contacting the scheduler and any existing task stays as it is.
        if (StringUtils.isEmpty(scheduleExpression)) {
            logger.warn("初始化【发货阈值计算定时任务】失败,库存中心配置文件未配置任务执行表达式！");
            return;
        }
        //查询定时任务是否存在
        AppBizQueryReqDto appBizQueryReqDto = new AppBizQueryReqDto();
        appBizQueryReqDto.setAppCode(appCode);
        appBizQueryReqDto.setBizCode(SchedulerEnum.DELIVER_THRESHOLD.getBizCode());
        // The query criteria go to the scheduler as a JSON string.
        String filter = ObjectHelper.bean2Json(appBizQueryReqDto);

        // Page 1 with size 1 means only the first matching biz record is ever considered.
        List<AppBizQueryRespDto> appBizQueryRespDtos = appBizQueryApi.queryByPage(filter, 1, 1).getData().getList();
        // An empty list means the biz record is not registered yet, so a new task is created and
        // enabled instead of updated.
        if (CollectionUtils.isEmpty(appBizQueryRespDtos)) {
            logger.info("定时任务【发货阈值计算定时任务】不已存在，开始进行初始化……");
            //不存在，新创建任务
            createDeliverThresholdTask();
            return;
        }
        logger.info("定时任务【发货阈值计算定时任务】已存在，开始进行更新……");
        //存在，进行任务表达式修改更新
        AppBizQueryRespDto origAppBiz = appBizQueryRespDtos.get(0);
        TaskQueryReqDto taskQueryReqDto = new TaskQueryReqDto();
        taskQueryReqDto.setAppBizId(origAppBiz.getId());
        // The task is matched by biz id plus the biz name, because createDeliverThresholdTask
        // stores the biz name as the task name too.
        taskQueryReqDto.setTaskName(origAppBiz.getBizName());
        String taskFilter = ObjectHelper.bean2Json(taskQueryReqDto);

        PageInfo<TaskQueryRespDto> taskPageInfo = taskQueryApi.queryByPage(taskFilter, 1, 1).getData();
        // A biz record without a matching task aborts init with a BizException rather than
        // creating a second registration.
        if (null == taskPageInfo || CollectionUtils.isEmpty(taskPageInfo.getList())) {
            BizException bizException = new BizException("【发货阈值计算定时任务】任务不存在，查询出现异常！");
            throw bizException;
        }
        TaskQueryRespDto origTask = taskPageInfo.getList().get(0);
        String status = origTask.getStatus();
        // With an unchanged expression nothing is modified, but a disabled task is re-enabled, so
        // every init leaves the job enabled.
        if (scheduleExpression.equals(origTask.getScheduleExpression())) {
            logger.info("定时任务【发货阈值计算定时任务】配置不变，不进行更新操作。");
            if (EnableEnum.DISABLE.getCodeEn().equals(status)) {
                RestResponse enbaleResponse = taskApi.enableById(origTask.getId(), "{}");
                logger.info("原定时任务【发货阈值计算定时任务】未启用，启用完毕，{}",JSON.toJSONString(enbaleResponse));
            }
            return;
        }

        //先禁用任务
        if (EnableEnum.ENABLE.getCodeEn().equals(status)) {
            RestResponse disableResponse = taskApi.disableById(origTask.getId(), "{}");
            logger.info("禁用【发货阈值计算定时任务】成功，{}",JSON.toJSONString(disableResponse));
        }

        //进行任务根据id进行更新
        TaskUpdateReqDto taskUpate = new TaskUpdateReqDto();
        taskUpate.setScheduleExpression(scheduleExpression);
        // The -1 instance and tenant ids match the values used at creation.
        taskUpate.setInstanceId(-1L);
        taskUpate.setTenantId(-1L);
        RestResponse updateResponse = taskApi.modifyById(origTask.getId(), taskUpate);
        logger.info("更新【发货阈值计算定时任务】完毕，{}",JSON.toJSONString(updateResponse));

        //启用任务
        RestResponse enbaleResponse = taskApi.enableById(origTask.getId(), "{}");
        logger.info("启用【发货阈值计算定时任务】完毕，{}",JSON.toJSONString(enbaleResponse));
    }

    /**
     * 创建定时任务
     */
    public void createDeliverThresholdTask() {
        logger.info("开始创建【发货阈值计算定时任务】……");
        TaskAndBizCreateReqDto taskAndBizCreate = new TaskAndBizCreateReqDto();
        taskAndBizCreate.setAppCode(appCode);
        taskAndBizCreate.setBizCode(SchedulerEnum.DELIVER_THRESHOLD.getBizCode());
        taskAndBizCreate.setBizName(SchedulerEnum.DELIVER_THRESHOLD.getBizName());
        // The job takes no parameters; the empty string is sent as is.
        taskAndBizCreate.setParams("");
        taskAndBizCreate.setScheduleExpression(scheduleExpression);
        taskAndBizCreate.setShardType("SINGLE");
        // The task name reuses the biz name, which the update path relies on when it looks the
        // task up.
        taskAndBizCreate.setTaskName(SchedulerEnum.DELIVER_THRESHOLD.getBizName());
        taskAndBizCreate.setTaskDesc("发货阈值计算定时任务");
        taskAndBizCreate.setInstanceId(-1L);
        taskAndBizCreate.setTenantId(-1L);
        // The response data carries the new task's id, which the enable call below uses; a new
        // task must be enabled separately after it is added.
        RestResponse<Long> addResult = taskApi.addWithBiz(taskAndBizCreate);

        //启用任务
        taskApi.enableById(addResult.getData(), "{}");
        logger.info("发货阈值计算定时任务创建成功！");
    }
}
