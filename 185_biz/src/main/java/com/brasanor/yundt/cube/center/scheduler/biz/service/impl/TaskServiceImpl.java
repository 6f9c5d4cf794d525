/*
 * Manages scheduler tasks stored through TaskDas, each tied to an app-biz record that is read or
 * created through AppBizDas. Enabled tasks are registered with the Quartz-backed IQuartzService.
 * Queries fill in each task DTO's app-biz DTO with a separate primary-key lookup per task. Both
 * create paths validate the cron expression and insert the task with NEW status; add builds a
 * numbered task code, while addWithBiz prefixes a caller-supplied code. Modify, remove, enable and
 * disable each hold a distributed lock on the task id while they check the stored row, write it,
 * and then schedule, reschedule or delete the Quartz job, passing the task id string twice.
 */
package com.brasanor.yundt.cube.center.scheduler.biz.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.lang.BusinessRuntimeException;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskAndBizCreateReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskCreateReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskQueryReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskUpdateReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.response.AppBizQueryRespDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.response.TaskQueryRespDto;
import com.brasanor.yundt.cube.center.scheduler.biz.service.IQuartzService;
import com.brasanor.yundt.cube.center.scheduler.biz.service.ITaskService;
import com.brasanor.yundt.cube.center.scheduler.common.constants.TaskStatusEnum;
import com.brasanor.yundt.cube.center.scheduler.dao.das.AppBizDas;
import com.brasanor.yundt.cube.center.scheduler.dao.das.TaskDas;
import com.brasanor.yundt.cube.center.scheduler.dao.eo.AppBizEo;
import com.brasanor.yundt.cube.center.scheduler.dao.eo.TaskEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.quartz.CronExpression;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class TaskServiceImpl implements ITaskService {

    private static Logger logger = LoggerFactory.getLogger(TaskServiceImpl.class);
    @Resource
    private TaskDas taskDas;
    @Resource
    private AppBizDas appBizDas;

    /**
     * Only modify, enable and disable call this, always after the task row has been written.
     */
    @Resource
    private IQuartzService quartzService;
    @Resource
    private ILockService lockService;

    @Override
    public TaskQueryRespDto queryById(Long id) {

        TaskEo eo = new TaskEo();
        eo.setId(id);
        eo = taskDas.selectOne(eo);
        if (eo == null) {
            throw new BusinessRuntimeException("11002", "任务不存在");
        }
        TaskQueryRespDto dto = new TaskQueryRespDto();
        DtoHelper.eo2Dto(eo, dto);
        AppBizEo appBizEo = appBizDas.selectByPrimaryKey(eo.getAppBizId());
        if (appBizEo != null) {
            AppBizQueryRespDto bizQueryRespDto = new AppBizQueryRespDto();
            CubeBeanUtils.copyProperties(bizQueryRespDto, appBizEo);
            dto.setAppBizRespDto(bizQueryRespDto);
        }
        return dto;
    }

    @Override
    public PageInfo<TaskQueryRespDto> queryByPage(TaskQueryReqDto taskQueryReqDto, Integer pageNum, Integer pageSize) {

        // Blank values count as absent and other values are trimmed, so an app code of only spaces
        // does not narrow the search.
        String appCode = StringUtils.isNotBlank(taskQueryReqDto.getAppCode()) ? taskQueryReqDto.getAppCode().trim() : null;
        String bizName = StringUtils.isNotBlank(taskQueryReqDto.getBizName()) ? taskQueryReqDto.getBizName().trim() : null;
        List<Long> appBizIdList = null;
        if (appCode != null || bizName != null) {
            AppBizEo appBizEo = new AppBizEo();
            appBizEo.setAppCode(appCode);
            if (bizName != null) {
                List<SqlFilter> filters = new ArrayList<>();
                // The biz name is matched as a substring, e.g. "pay" becomes biz_name LIKE
                // "%pay%".
                filters.add(SqlFilter.like("biz_name", "%" + bizName + "%"));
                appBizEo.setSqlFilters(filters);
                appBizEo.setBizName(null);
            }
            List<AppBizEo> appBizEoList = appBizDas.select(appBizEo);
            // If the app-biz criteria match nothing, an empty page is returned without querying
            // tasks, since no task could match.
            if (!CollectionUtils.isNotEmpty(appBizEoList)) {
                return new PageInfo<>();
            }
            appBizIdList = appBizEoList.stream().map(BaseEo::getId).collect(Collectors.toList());
        }


        TaskEo eo = new TaskEo();
        // Request fields copied onto the example entity; any field replaced by an explicit filter
        // below is set back to null so it is not also matched exactly.
        DtoHelper.dto2Eo(taskQueryReqDto, eo);
        List<SqlFilter> filters = new ArrayList<>();

        // The time window on update_time is half-open: the start is inclusive (ge) and the end
        // exclusive (lt).
        if (taskQueryReqDto.getStartTime() != null) {
            filters.add(SqlFilter.ge("update_time", taskQueryReqDto.getStartTime()));
        }
        if (taskQueryReqDto.getEndTime() != null) {
            filters.add(SqlFilter.lt("update_time", taskQueryReqDto.getEndTime()));
        }
        // Only the exact string "true" turns this on. It limits results to NEW tasks with no
        // batch, and drops any copied batch id so it cannot contradict the IS NULL filter.
        if ("true".equals(taskQueryReqDto.getSetTaskRelation())) {
            filters.add(SqlFilter.isNull("task_batch_id"));
            eo.setTaskBatchId(null);
            eo.setStatus(TaskStatusEnum.NEW.getCode());
        }
        if (StringUtils.isNotBlank(taskQueryReqDto.getTaskName())) {
            filters.add(SqlFilter.like("task_name", "%" + taskQueryReqDto.getTaskName() + "%"));
            eo.setTaskName(null);
        }
        if (CollectionUtils.isNotEmpty(appBizIdList)) {
            // The ids are joined into one comma-separated string, e.g. [3, 7] becomes "3,7".
            filters.add(SqlFilter.in("app_biz_id", StringUtils.join(appBizIdList,",")));
            eo.setAppBizId(null);
        }
        eo.setSqlFilters(filters);
        eo.setOrderByDesc("update_time");
        PageInfo<TaskEo> eoPageInfo = taskDas.selectPage(eo, pageNum, pageSize);

        List<TaskQueryRespDto> dtoList = new ArrayList<>();
        // The DTO page wraps dtoList. Paging totals are then copied from the entity page, skipping
        // list and navigatepageNums, so the converted list is kept.
        PageInfo<TaskQueryRespDto> dtoPageInfo = new PageInfo<>(dtoList);
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, TaskQueryRespDto.class);
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");

        // One app-biz query per row, so a page of N tasks costs N extra lookups.
        for (TaskQueryRespDto taskQueryRespDto : dtoPageInfo.getList()) {
            AppBizEo appBizEo = appBizDas.selectByPrimaryKey(taskQueryRespDto.getAppBizId());
            if (appBizEo != null) {
                AppBizQueryRespDto bizQueryRespDto = new AppBizQueryRespDto();
                CubeBeanUtils.copyProperties(bizQueryRespDto, appBizEo);
                taskQueryRespDto.setAppBizRespDto(bizQueryRespDto);
            }
        }

        return dtoPageInfo;
    }

    @Override
    public Long add(TaskCreateReqDto taskCreateReqDto) {

        AppBizEo appBizEo = appBizDas.selectByPrimaryKey(taskCreateReqDto.getAppBizId());
        if (appBizEo == null) {
            throw new BusinessRuntimeException("11002", "应用业务ID不存在");
        }
        if (TaskStatusEnum.DISABLE.getCode().equals(appBizEo.getStatus())) {
            throw new BusinessRuntimeException("10002", "Task为禁用状态，不能新增Job");
        }

        TaskEo eo = new TaskEo();
        eo.setTaskBatchId(taskCreateReqDto.getTaskBatchId());
        eo.setAppBizId(taskCreateReqDto.getAppBizId());
        // A blank name skips the duplicate check. The name is cleared afterwards so the count
        // below covers every task matching the batch id and app-biz id still set on eo.
        if (StringUtils.isNotBlank(taskCreateReqDto.getTaskName())) {
            eo.setTaskName(taskCreateReqDto.getTaskName());
            if (taskDas.count(eo) > 0) {
                throw new BusinessRuntimeException("11001", "任务重复");
            }
        }
        eo.setTaskName(null);
        Mutex mutex = null;
        try {
            // Code generation and insert share one lock per app-biz, so concurrent adds do not
            // pick the same code.
            mutex = lockService.lock("taskCode", "" + appBizEo.getId(), 3, 3, TimeUnit.SECONDS);
            int count = taskDas.count(eo);
            count++;
            // The code is the app code, biz code and count plus one; with app code "A", biz code "B"
            // and 2 matching tasks it becomes "A_B_3", or the next unused number if that code exists.
            StringBuilder taskCode = new StringBuilder().append(appBizEo.getAppCode()).append("_").append(appBizEo.getBizCode()).append("_").append(count);
            TaskEo codeEo = new TaskEo();
            codeEo.setTaskCode(taskCode.toString());
            // Probes upward from the counted number until the code is free, e.g. if A_B_3 and
            // A_B_4 exist, the code becomes A_B_5.
            while (taskDas.count(codeEo) > 0) {
                count++;
                taskCode = new StringBuilder().append(appBizEo.getAppCode()).append("_").append(appBizEo.getBizCode()).append("_").append(count);
                codeEo.setTaskCode(taskCode.toString());
            }

            //校验一下 cron表达式
            if (!CronExpression.isValidExpression(taskCreateReqDto.getScheduleExpression())) {
                // This fails after the code was chosen, while the lock is still held, but before
                // anything is inserted.
                throw new BusinessRuntimeException("10002", "cron表达式错误");
            }
            // The request is copied over eo first, so the generated code and NEW status set
            // afterwards override whatever the request held.
            DtoHelper.dto2Eo(taskCreateReqDto, eo);
            eo.setTaskCode(taskCode.toString());
            eo.setStatus(TaskStatusEnum.NEW.getCode());
            // A task without a name is named after its generated code.
            if (StringUtils.isBlank(eo.getTaskName())) {
                eo.setTaskName(taskCode.toString());
            }
            taskDas.insert(eo);
            return eo.getId();
        } finally {
            // Runs in finally, so a cron or insert error still frees the per-app-biz lock.
            lockService.unlock(mutex);
        }
    }

    @Override
    public Long addWithBiz(TaskAndBizCreateReqDto taskAndBizCreateReqDto) {
        AppBizEo appBizEo = new AppBizEo();
        appBizEo.setAppCode(taskAndBizCreateReqDto.getAppCode());
        appBizEo.setBizCode(taskAndBizCreateReqDto.getBizCode());
        // The first count runs without a lock so the common existing-pair case is fast.
        if (appBizDas.count(appBizEo) > 0) {
            appBizEo = appBizDas.selectOne(appBizEo);
        } else {
            Mutex mutex = null;
            String mutexKey = taskAndBizCreateReqDto.getAppCode() + "_" + taskAndBizCreateReqDto.getBizCode();
            try {
                mutex = lockService.lock("appBiz", mutexKey, 3, 3, TimeUnit.SECONDS);
                // Rechecked under the lock keyed by appCode_bizCode, so a pair inserted by another
                // caller after the first check is reused rather than inserted twice.
                if (appBizDas.count(appBizEo) > 0) {
                    appBizEo = appBizDas.selectOne(appBizEo);
                } else {
                    DtoHelper.dto2Eo(taskAndBizCreateReqDto, appBizEo);
                    appBizEo.setStatus(TaskStatusEnum.ENABLE.getCode());

                    appBizDas.insert(appBizEo);
                }
            } catch (Exception e) {
                throw e;
            } finally {
                lockService.unlock(mutex);
            }
        }

        TaskEo eo = new TaskEo();
        eo.setTaskBatchId(taskAndBizCreateReqDto.getTaskBatchId());
        eo.setAppBizId(appBizEo.getId());
        eo.setTaskName(taskAndBizCreateReqDto.getTaskName());
        // Unlike add, this duplicate check always includes the task name, even when it is blank.
        if (taskDas.count(eo) > 0) {
            throw new BusinessRuntimeException("11001", "任务重复");
        }
        StringBuilder taskCode = null;
        if (StringUtils.isNotBlank(taskAndBizCreateReqDto.getTaskCode())) {
            // Name and batch are cleared so the code is checked across all tasks of this app-biz.
            // The stored code is prefixed, e.g. app A, biz B and code x give A_B_x.
            eo.setTaskName(null);
            eo.setTaskBatchId(null);
            eo.setTaskCode(appBizEo.getAppCode() + "_" + appBizEo.getBizCode() + "_" + taskAndBizCreateReqDto.getTaskCode());
            if (taskDas.count(eo) > 0) {
                throw new BusinessRuntimeException("11001", "任务编码重复");
            }
            taskCode = new StringBuilder().append(appBizEo.getAppCode()).append("_").append(appBizEo.getBizCode())
                    .append("_").append(taskAndBizCreateReqDto.getTaskCode());
        }

        //校验一下 cron表达式
        if (!CronExpression.isValidExpression(taskAndBizCreateReqDto.getScheduleExpression())) {
            throw new BusinessRuntimeException("10002", "cron表达式错误");
        }
        DtoHelper.dto2Eo(taskAndBizCreateReqDto, eo);

        eo.setStatus(TaskStatusEnum.NEW.getCode());
        if (taskCode != null) {
            // Set after the request copy, so the caller's raw code cannot replace the prefixed
            // one.
            eo.setTaskCode(taskCode.toString());
        }
        taskDas.insert(eo);
        return eo.getId();
    }

    @Override
    @Transactional
    public void modify(Long id, TaskUpdateReqDto taskUpdateReqDto) {
        Mutex mutex = null;
        try {
            //task 分布式锁
            mutex = lockService.lock("task", "" + id, 3, 3, TimeUnit.SECONDS);
            TaskEo eo = new TaskEo();
            eo.setId(id);
            if (taskDas.count(eo) < 1) {
                throw new BusinessRuntimeException("11002", "任务ID不存在");
            }
            //校验一下 cron表达式
            String scheduleExpression = taskUpdateReqDto.getScheduleExpression();
            // A blank expression skips validation altogether.
            if (StringUtils.isNotBlank(scheduleExpression) && !CronExpression.isValidExpression(scheduleExpression)) {
                throw new BusinessRuntimeException("10002", "cron表达式错误");
            }
            DtoHelper.dto2Eo(taskUpdateReqDto, eo);
            taskDas.updateSelective(eo);
            // Reread after the update because the request may omit the expression or status. The
            // stored row supplies the values Quartz must use.
            eo = taskDas.selectByPrimaryKey(id);
            if (TaskStatusEnum.ENABLE.getCode().equals(eo.getStatus())) {
                quartzService.rescheduleJob(eo.getScheduleExpression(), "" + eo.getId(), "" + eo.getId());
            }
        } catch (Exception e) {
            throw e;
        } finally {
            lockService.unlock(mutex);
        }
    }

    @Override
    @Transactional
    public void remove(Long id) {
        Mutex mutex = null;
        try {
            //task 分布式锁
            mutex = lockService.lock("task", "" + id, 3, 3, TimeUnit.SECONDS);
            TaskEo eo = taskDas.selectByPrimaryKey(id);
            if (eo == null) {
                throw new BusinessRuntimeException("11002", "任务ID不存在");
            }
            // Only a task whose status is not ENABLE can be removed, and removal is logical
            // through logicDelete; no Quartz call is made.
            if (TaskStatusEnum.ENABLE.getCode().equals(eo.getStatus())) {
                // Unlike the other errors here, this one carries no error code.
                throw new BusinessRuntimeException("任务启用中，不可删除");
            }
            taskDas.logicDelete(eo);
        } catch (Exception e) {
            throw e;
        } finally {
            lockService.unlock(mutex);
        }
    }

    @Override
    @Transactional
    public void enable(Long id) {

        Mutex mutex = null;
        try {
            //task 分布式锁
            mutex = lockService.lock("task", "" + id, 3, 3, TimeUnit.SECONDS);
            TaskEo eo = taskDas.selectByPrimaryKey(id);
            if (eo == null) {
                throw new BusinessRuntimeException("11002", "任务ID不存在");
            }
            if (TaskStatusEnum.ENABLE.getCode().equals(eo.getStatus())) {
                throw new BusinessRuntimeException("任务状态不正确");
            }
            // A task with a batch id can only run as part of its batch, so it cannot be enabled on
            // its own.
            if (eo.getTaskBatchId() != null) {
                throw new BusinessRuntimeException("10002", "批处理内任务不能单独启动");
            }
            TaskEo updateEo = new TaskEo();
            updateEo.setId(id);
            updateEo.setStatus(TaskStatusEnum.ENABLE.getCode());
            taskDas.updateSelective(updateEo);
            // Any exception here is unchecked, since nothing checked is declared, so it propagates
            // and the transaction rolls back the status change made just above.
            quartzService.scheduleJob(eo.getScheduleExpression(), "" + eo.getId(), "" + eo.getId());
        } catch (Exception e) {
            throw e;
        } finally {
            lockService.unlock(mutex);
        }
    }

    @Override
    public void disable(Long id) {

        Mutex mutex = null;
        try {
            //task 分布式锁
            mutex = lockService.lock("task", "" + id, 3, 3, TimeUnit.SECONDS);
            TaskEo eo = taskDas.selectByPrimaryKey(id);
            if (eo == null) {
                throw new BusinessRuntimeException("11002", "任务ID不存在");
            }
            if (TaskStatusEnum.DISABLE.getCode().equals(eo.getStatus())) {
                throw new BusinessRuntimeException("任务状态不正确");
            }
            TaskEo updateEo = new TaskEo();
            updateEo.setId(id);
            updateEo.setStatus(TaskStatusEnum.DISABLE.getCode());
            taskDas.updateSelective(updateEo);
            quartzService.deleteJob("" + eo.getId(), "" + eo.getId());
        } catch (Exception e) {
            throw e;
        } finally {
            lockService.unlock(mutex);
        }
    }

}
