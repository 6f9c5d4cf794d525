/*
 * Arranges for each approved price application's data to be synced at its effect time. An
 * application already due is synced at once. When the rule is "SCHEDULER", a one-shot task is
 * registered with the remote scheduling centre, and its id is stored in the record's extension.
 * Under any other rule, an in-memory ScheduledFuture is kept per application in taskMap. That map
 * lives only in this instance's memory, so local futures are lost on restart; PriceSyncCheckTask's
 * startup scan recreates them.
 */
package com.brasanor.yundt.cube.center.price.biz.service.task;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.map.MapUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.brasanor.huieryun.core.util.JSON;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.constants.PriceStatusEnum;
import com.brasanor.yundt.cube.center.price.api.constants.RelateTypeEnum;
import com.brasanor.yundt.cube.center.price.api.constants.SyncStatusEnum;
import com.brasanor.yundt.cube.center.price.biz.service.audit.AuditHandler;
import com.brasanor.yundt.cube.center.price.biz.util.MybatisPlusUtils;
import com.brasanor.yundt.cube.center.price.dao.das.BasePriceApplyDas;
import com.brasanor.yundt.cube.center.price.dao.eo.BasePriceApplyEo;
import com.brasanor.yundt.cube.center.price.dao.eo.StdBasePriceApplyEo;
import com.brasanor.yundt.cube.center.scheduler.api.ITaskApi;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskAndBizCreateReqDto;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ScheduledFuture;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.scheduling.concurrent.ThreadPoolTaskScheduler;
import org.springframework.stereotype.Service;

/**
 * 同步申请单任务处理服务
 *
 */
@Service
@Slf4j
public class SyncPriceTaskService {

    @Resource
    private BasePriceApplyDas basePriceApplyDas;
    @Resource
    private ThreadPoolTaskScheduler threadPoolTaskScheduler;

    @Resource
    private AuditHandler auditHandler;

    @Resource
    private ITaskApi taskApi;
    @Value("${scheduler.client.app_code:CENTER_PRICE}")
    private String appCode;

    @Value("${price.task.rule:LOCAL}")
    private String rule;

    /**
     * Holds at most one pending local future per application id. runTask removes the entry after
     * the sync runs.
     */
    private final Map<Long, SyncTaskInfoDto<BasePriceApplyEo>> taskMap = MapUtil.newConcurrentHashMap();

    /**
     * Matches status AUDIT_PASS and syncStatus NOT_SYNC with an effect time strictly later than
     * now, to the second, earliest first.
     */
    public List<BasePriceApplyEo> findNotSyncApplyList(){
        BasePriceApplyEo basePriceApplyEo = BasePriceApplyEo.newInstance();
        basePriceApplyEo.setStatus(PriceStatusEnum.AUDIT_PASS.getCode());
        basePriceApplyEo.setSyncStatus(SyncStatusEnum.NOT_SYNC.getCode());
        LambdaQueryWrapper<BasePriceApplyEo> queryWrapper = MybatisPlusUtils.newLambdaQueryWrapper(basePriceApplyEo);
        queryWrapper.gt(StdBasePriceApplyEo::getEffectTime, DateUtil.format(new Date(), "yyyy-MM-dd HH:mm:ss"));
        queryWrapper.orderByAsc(StdBasePriceApplyEo::getEffectTime);
        return basePriceApplyDas.getMapper().selectList(queryWrapper);
    }

    /**
     * Only the exact string "SCHEDULER" selects remote scheduling; any other value, including the
     * default LOCAL or a different case, counts as local.
     */
    public boolean isLocal(){
        if (Objects.equals("SCHEDULER",rule)) {
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

    public void newTask(BasePriceApplyEo basePriceApplyEo){
        Long applyId = basePriceApplyEo.getId();
        Date effectTime = basePriceApplyEo.getEffectTime();
        // Without an effect time nothing is synced or scheduled.
        if (Objects.isNull(effectTime)) {
            return;
        }
        // A due or past effect time is synced synchronously here, with a null task id, in either
        // mode.
        if (effectTime.getTime() <= System.currentTimeMillis()) {
            auditHandler.syncData(RelateTypeEnum.BASE_PRICE_APPLY.getType(),applyId,null);
            return;
        }

        if (!isLocal()) {
            log.info("[定时任务] >>> 通过任务调度中心创建任务");
            scheduler(basePriceApplyEo);
            return;
        }

        log.info("[定时任务] >>> 通过本地任务创建任务");

        // The second-precision time string detects rescheduling. The same time keeps the existing
        // future. A different time, such as a move from 10:00:00 to 11:00:00, cancels the old
        // future (interrupting it if it is running) and replaces it.
        String taskTime = DateUtil.format(effectTime,"yyyy-MM-dd HH:mm:ss");
        SyncTaskInfoDto<BasePriceApplyEo> taskInfoDto = taskMap.get(applyId);
        if (Objects.nonNull(taskInfoDto)) {
            if (Objects.equals(taskTime, taskInfoDto.getSyncTime())) {
                return;
            }
            taskInfoDto.getScheduledFuture().cancel(Boolean.TRUE);
        }
        log.info("[定时任务] >>> 申请单[{}]添加定时任务，执行时间[{}]", applyId, taskTime);
        ScheduledFuture<?> schedule = threadPoolTaskScheduler.schedule(() -> runTask(applyId), effectTime);
        SyncTaskInfoDto<BasePriceApplyEo> taskInfo = new SyncTaskInfoDto<>();
        taskInfo.setData(basePriceApplyEo);
        taskInfo.setSyncTime(taskTime);
        taskInfo.setScheduledFuture(schedule);
        taskMap.put(applyId,taskInfo);
    }

    /**
     * 通过任务调度中心创建任务执行
     * @param basePriceApplyEo 当前申请单
     */
    public void scheduler(BasePriceApplyEo basePriceApplyEo) {
        TaskAndBizCreateReqDto dto = new TaskAndBizCreateReqDto();
        dto.setAppCode(appCode);
        dto.setBizCode("priceTaskService");
        dto.setBizName("申请单自动同步任务");
        TaskInfoDto taskInfoDto = new TaskInfoDto();
        taskInfoDto.setRelateId(basePriceApplyEo.getId());
        taskInfoDto.setRelateType(RelateTypeEnum.BASE_PRICE_APPLY.getType());
        dto.setParams(JSON.toJsonString(taskInfoDto));
        // This seven-field cron puts seconds first and ends with the year, so it matches only the
        // single instant of the effect time.
        dto.setScheduleExpression(DateUtil.format(basePriceApplyEo.getEffectTime(),"ss mm HH dd MM ? yyyy"));
        dto.setShardType("SINGLE");
        dto.setTaskBatchId(null);
        dto.setTaskDesc(basePriceApplyEo.getApplyName()+"-"+basePriceApplyEo.getApplyCode());
        dto.setTaskName("申请单："+basePriceApplyEo.getApplyName()+",申请单ID:"+basePriceApplyEo.getId());
        dto.setInstanceId(basePriceApplyEo.getInstanceId());
        dto.setTenantId(basePriceApplyEo.getTenantId());
        // The task is created first, and then enabled by the id the create call returned.
        RestResponse<Long> addResult = taskApi.addWithBiz(dto);
        taskApi.enableById(addResult.getData(),"{}");

        log.info("[业务审核] >>> 申请单[{}]审核通过，创建定时任务[{}]执行数据同步，执行时间[{}]，任务id[{}]", basePriceApplyEo.getApplyCode(), basePriceApplyEo.getApplyName(), dto.getScheduleExpression(),addResult.getData());

        // The same TaskInfoDto, already serialized into the task params, gains a note, count 0 and
        // the task id. It is saved as the record's extension JSON.
        taskInfoDto.setNote("等待定时任务执行");
        taskInfoDto.setCount(0);
        taskInfoDto.setTaskId(addResult.getData());

        basePriceApplyEo.setExtension(JSON.toJsonString(taskInfoDto));
        basePriceApplyDas.update(basePriceApplyEo);
    }

    /**
     * The sync runs first. Removing the map entry afterwards lets a later newTask for this
     * application schedule a fresh future, not return early on a matching time.
     */
    public void runTask(Long applyId){
        log.info("[定时任务] >>> 执行定时任务申请单[{}]", applyId);
        auditHandler.syncData(RelateTypeEnum.BASE_PRICE_APPLY.getType(),applyId,null);
        if (!taskMap.containsKey(applyId)) {
            return;
        }
        taskMap.get(applyId).getScheduledFuture().cancel(Boolean.TRUE);
        taskMap.remove(applyId);
    }

}
