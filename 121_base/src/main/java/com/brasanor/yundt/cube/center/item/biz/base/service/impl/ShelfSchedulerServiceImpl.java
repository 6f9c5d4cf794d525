/*
 * Registers a one-off scheduled task for a shelf job with the scheduler service and enables it.
 * createShelfTask turns the shelf time into a single-fire cron expression, gives the shelf task a
 * new distributed id, and builds the create request from the app code, business name and code, and
 * the query params. It then calls addWithBiz, enables the returned task id with enableById, and
 * returns that id.
 */
package com.brasanor.yundt.cube.center.item.biz.base.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.rest.RestResponse;
import com.brasanor.util.IdGenrator;
import com.brasanor.yundt.cube.center.item.biz.base.service.IShelfSchedulerService;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ShelfTaskEo;
import com.brasanor.yundt.cube.center.scheduler.api.ITaskApi;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskAndBizCreateReqDto;

import java.text.SimpleDateFormat;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service("shelfSchedulerService")
public class ShelfSchedulerServiceImpl implements IShelfSchedulerService {
    private static Logger logger = LoggerFactory.getLogger(ShelfSchedulerServiceImpl.class);


    @Resource
    private ITaskApi taskApi;

    @Value("${scheduler.client.app_code}")
    private String appCode;



    /**
     * 1.添加定时脚本
     * 2.设置查询条件param 参数
     * 3.启用定时任务
     *
     * @param shelfTaskEo
     * @param bizName 定时任务中文名
     * @param bizCode 定时jobHandlerName
     * @param params 参数查询参数
     */
    @Override
    public Long createShelfTask(ShelfTaskEo shelfTaskEo, String bizName,String bizCode, JSONObject params) {
        /**
         * 上架时间转cron表达式
         */
        String format="ss mm HH dd MM ? yyyy";
        // Fields map to seconds, minutes, hours, day, month, "?" for day-of-week, and year, so the
        // expression fires once at that exact moment; 08:30:05 gives "05 30 08 …".
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        // With no shelf time, the request is sent with a null schedule expression.
        String cron=null;
        if (shelfTaskEo.getShelfTime()!=null){
            cron=sdf.format(shelfTaskEo.getShelfTime());
        }
        // The new id is written onto the caller's shelfTaskEo and is also used in the task name
        // below.
        shelfTaskEo.setId(generateId());
        TaskAndBizCreateReqDto dto = new TaskAndBizCreateReqDto();
        dto.setAppCode(appCode);
        dto.setBizCode(bizCode);
        dto.setBizName(bizName);
        // params must not be null, since isEmpty is called on it; an empty object leaves params
        // unset on the request.
        if(!params.isEmpty()){
            dto.setParams(JSON.toJSONString(params));
        }
        dto.setScheduleExpression(cron);
        dto.setShardType("SINGLE");
        dto.setTaskBatchId(null);
        dto.setTaskDesc("");
        // Example: bizName "Shelf job" and id 42 give the task name "Shelf job(42)".
        dto.setTaskName(bizName+"("+shelfTaskEo.getId()+")");
        dto.setInstanceId(shelfTaskEo.getInstanceId());
        dto.setTenantId(shelfTaskEo.getTenantId());
        RestResponse<Long> addResult = taskApi.addWithBiz(dto);
        Long taskId = addResult.getData();
        logger.info("==============当前taskId是：参数:{}",taskId);
        // The task is added first and enabled in a second call, using the id from the add
        // response.
        taskApi.enableById(taskId, "");
        return addResult.getData();

    }
    /**
     * 生成分布式id
     *
     * @return
     */
    private Long generateId() {
        Long id;
        id = IdGenrator.getDistributedId();
        return id;
    }
}
