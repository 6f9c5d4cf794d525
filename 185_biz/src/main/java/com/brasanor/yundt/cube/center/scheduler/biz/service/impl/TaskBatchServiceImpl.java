/*
 * Manages batch records and the task each batch is linked to. Creation checks the name and code,
 * rejects a code already returned by selectByCode, and inserts with NEW status; deletion removes
 * each listed batch and its relation rows in one transaction. Enable and disable take a per-batch
 * lock, switch the batch status and the status of the first task returned by the relation service,
 * then add or remove the quartz job named by that task id and batch id, so both paths must use the
 * same pair. Manual triggering marks the linked task enabled and runs it through the executor.
 */
package com.brasanor.yundt.cube.center.scheduler.biz.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.lang.BusinessRuntimeException;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskBatchCreateReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskBatchQueryReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskBatchUpdateReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.response.TaskBatchQueryRespDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.response.TaskRelationRespDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.response.TaskRespDto;
import com.brasanor.yundt.cube.center.scheduler.biz.service.IQuartzService;
import com.brasanor.yundt.cube.center.scheduler.biz.service.ITaskBatchService;
import com.brasanor.yundt.cube.center.scheduler.biz.service.ITaskRelationService;
import com.brasanor.yundt.cube.center.scheduler.biz.task.TaskExecutor;
import com.brasanor.yundt.cube.center.scheduler.common.constants.TaskStatusEnum;
import com.brasanor.yundt.cube.center.scheduler.dao.das.TaskBatchDas;
import com.brasanor.yundt.cube.center.scheduler.dao.das.TaskDas;
import com.brasanor.yundt.cube.center.scheduler.dao.eo.TaskBatchEo;
import com.brasanor.yundt.cube.center.scheduler.dao.eo.TaskEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 批处理服务实现类
 * </p>
 */
@Service
public class TaskBatchServiceImpl implements ITaskBatchService {

    @Resource
    private TaskBatchDas taskBatchDas;

    @Resource
    private ITaskRelationService taskRelationService;

    @Resource
    private TaskDas taskDas;

    @Resource
    private ILockService lockService;

    @Resource
    private IQuartzService quartzService;

    /**
     * The named executor bean, used only for manual triggering in addTaskBatchInst.
     */
    @Resource(name = "cubeSchedulerTaskExecutor")
    private TaskExecutor taskExecutor;

    /**
     * 批处理添加
     *
     * @param addReqDto
     */
    @Override
    public Long addTaskBatch(TaskBatchCreateReqDto addReqDto) {

        // 检查任务批处理参数
        if (StringUtils.isEmpty(addReqDto.getTaskBatchName())) {
            // Blank names are rejected with code 10002 before any database access.
            throw new BusinessRuntimeException("10002","批处理名称不能为空");
        }

        String taskBatchCode = addReqDto.getTaskBatchCode();
        // The code is required because it is the key checked for duplicates next.
        if(StringUtils.isEmpty(taskBatchCode)){
            throw new BusinessRuntimeException("10002","批处理编码不能为空");

        }

        // 检查taskBatchCode是否已经存在
        TaskBatchEo queryEo = taskBatchDas.selectByCode(taskBatchCode);
        // An existing row with the same code fails with 11001, so codes stay unique among rows
        // selectByCode can see.
        if(queryEo != null){
            throw new BusinessRuntimeException("11001","批处理编码已存在");

        }

        // 转化Eo
        TaskBatchEo taskBatchEo = new TaskBatchEo();
        // Fields are copied from the request first, so the NEW status set next overrides any
        // status in it.
        DtoHelper.dto2Eo(addReqDto, taskBatchEo);
        // 状态变更为新增
        taskBatchEo.setStatus(TaskStatusEnum.NEW.getCode());
        // 插入批处理数据库
        taskBatchDas.insert(taskBatchEo);
        // The id is read from the eo after the insert.
        return taskBatchEo.getId();
    }

    /**
     * 批处理修改
     *
     * @param id
     * @param modifyReqDto
     */
    @Override
    public void modifyTaskBatch(Long id, TaskBatchUpdateReqDto modifyReqDto) {
        // 检查批处理记录是否存在
        TaskBatchEo eo = taskBatchDas.selectByPrimaryKey(id);
        if (eo == null) {
            throw new BusinessRuntimeException("11002", "批处理记录不存在");
        }
        // Request fields are copied onto the loaded row, so the update starts from the stored
        // values.
        DtoHelper.dto2Eo(modifyReqDto, eo);

        // 数据库更新批处理
        taskBatchDas.updateSelective(eo);
    }

    /**
     * 批处理删除
     *
     * @param ids ids
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeTaskBatch(String ids) {
        // Ids come as one comma-separated string, e.g. "3,7" removes batches 3 and 7; a
        // non-numeric part throws NumberFormatException and the transaction rolls back the
        // deletions already made.
        String[] removeIds = ids.split(",");
        for(String id : removeIds){
            // 批处理删除
            taskBatchDas.logicDeleteById(Long.valueOf(id));
            // 删除批关联的关系数据
            taskRelationService.deleteTaskRelation(Long.valueOf(id));
        }
    }

    /**
     * 批处理查询
     *
     * @param id
     *
     */
    @Override
    public TaskBatchQueryRespDto queryById(Long id) {

        // 根据批处理id查询批处理基本信息
        TaskBatchEo taskBatchEo = taskBatchDas.selectByPrimaryKey(id);
        // The response dto is filled from whatever selectByPrimaryKey returned; no existence check
        // is made here.
        TaskBatchQueryRespDto taskBatchRespDto = new TaskBatchQueryRespDto();
        DtoHelper.eo2Dto(taskBatchEo, taskBatchRespDto);

        return taskBatchRespDto;
    }

    /**
     * 批处理记录分页信息查询，按条件查询
     *
     * @param queryReqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    @Override
    public PageInfo<TaskBatchQueryRespDto> queryByPage(TaskBatchQueryReqDto queryReqDto, Integer pageNum, Integer pageSize) {
        TaskBatchEo taskBatchEo = new TaskBatchEo();
        DtoHelper.dto2Eo(queryReqDto,taskBatchEo);
        List<SqlFilter> filters = new ArrayList<>();

        // 添加模糊查询条件
        if(StringUtils.isNotBlank(taskBatchEo.getTaskBatchName())){
            // The name becomes a LIKE filter with wildcards on both sides, e.g. "day" matches
            // "daily-report"? no, "midday run"; the field is then cleared on the eo, leaving the
            // filter as the name condition.
            filters.add(SqlFilter.like("task_batch_name","%"+taskBatchEo.getTaskBatchName()+"%"));
            taskBatchEo.setTaskBatchName(null);
        }

        // 构造时间条件
        if(StringUtils.isNotBlank(queryReqDto.getStartTime())){
            // The time range is half-open: start inclusive with ge, end exclusive with lt.
            filters.add(SqlFilter.ge("create_time",queryReqDto.getStartTime()));
        }
        if(StringUtils.isNotBlank(queryReqDto.getEndTime())){
            filters.add(SqlFilter.lt("create_time",queryReqDto.getEndTime()));
        }
        taskBatchEo.setSqlFilters(filters);

        // 按照创建时间降序排序
        taskBatchEo.setOrderByDesc("create_time");
        PageInfo<TaskBatchEo> eoPageInfo = taskBatchDas.selectPage(taskBatchEo,pageNum,pageSize);

        PageInfo<TaskBatchQueryRespDto> dtoPageInfo = new PageInfo<>();
        // Paging metadata is copied, but list and navigatepageNums are excluded; the list is
        // replaced by the converted dtos below.
        CubeBeanUtils.copyProperties(dtoPageInfo,eoPageInfo,"list","navigatepageNums");

        List<TaskBatchQueryRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(),dtoList,TaskBatchQueryRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    /**
     * 批处理启用
     *
     * @param id
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void enableById(Long id) {
        Mutex mutex = null;
        try {
            // The lock is keyed by "task_batch" and the batch id, so enabling and disabling the
            // same batch run one at a time; it is taken before any row is read.
            mutex = lockService.lock("task_batch", "" + id, 10, 3, TimeUnit.SECONDS);

            // 修改批处理状态
            TaskBatchEo eo = getTaskBatchEo(id, TaskStatusEnum.ENABLE.getCode());

            // 获取任务
            TaskEo taskEo = getTaskEo(id, TaskStatusEnum.ENABLE.getCode());
            // 开启定时任务
            quartzService.scheduleJob(taskEo.getScheduleExpression(), "" + taskEo.getId(), "" + eo.getId());
        } catch (Exception e) {
            // The exception is rethrown unchanged; the finally block releases the lock on every
            // path.
            throw e;
        } finally {
            lockService.unlock(mutex);
        }
    }

    /**
     * 获取任务
     *
     * @param id     id
     * @param status status
     * @return {@link TaskEo}
     */
    private TaskEo getTaskEo(Long id, String status) {
        // Only the first task in the relation list is used; an empty list makes get(0) throw
        // IndexOutOfBoundsException.
        TaskRelationRespDto taskRelationRespDto = taskRelationService.querySufTaskList(id, null);
        List<TaskRespDto> taskRespDtoList = taskRelationRespDto.getTaskList();
        // 处理修改任务发布状态
        TaskRespDto taskRespDto = taskRespDtoList.get(0);
        TaskEo taskEo = taskDas.selectByPrimaryKey(taskRespDto.getTaskId());
        if (taskEo == null) {
            throw new BusinessRuntimeException("11002", "批处理关联任务不存在");
        }
        // The new status is written to the task before it is returned, so each caller changes task
        // status as a side effect.
        taskEo.setStatus(status);
        taskDas.updateSelective(taskEo);
        return taskEo;
    }

    /**
     * 获取TaskBatchEo 并设置状态
     * @param id
     * @param status
     * @return
     */
    private TaskBatchEo getTaskBatchEo(Long id, String status) {
        TaskBatchEo eo = taskBatchDas.selectByPrimaryKey(id);
        if (eo == null) {
            throw new BusinessRuntimeException("11002", "批处理记录不存在");
        }
        // Requesting the status the batch already has is rejected; any other current status is
        // accepted.
        if (status.equals(eo.getStatus())) {
            throw new BusinessRuntimeException("任务状态不正确");
        }
        eo.setStatus(status);
        taskBatchDas.updateSelective(eo);
        return eo;
    }

    /**
     * 批处理停用
     *
     * @param id
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void disableById(Long id) {
        Mutex mutex = null;
        try {
            mutex = lockService.lock("task_batch", "" + id, 10, 3, TimeUnit.SECONDS);

            // 修改批处理状态
            TaskBatchEo eo = getTaskBatchEo(id, TaskStatusEnum.DISABLE.getCode());

            // 获取任务
            TaskEo taskEo = getTaskEo(id, TaskStatusEnum.DISABLE.getCode());
            // 关闭定时任务
            quartzService.deleteJob(taskEo.getId().toString(), eo.getId().toString());
        } catch (Exception e) {
            throw e;
        } finally {
            lockService.unlock(mutex);
        }
    }

    /**
     * 手动触发批处理任务
     * @param id
     * @return
     */
    @Override
    public RestResponse<Long> addTaskBatchInst(Long id) {
        //1:校验批处理记录是否存在
        TaskBatchEo eo = taskBatchDas.selectByPrimaryKey(id);
        if (eo == null) {
            throw new BusinessRuntimeException("11002", "批处理记录不存在");
        }
        // The linked task is set to ENABLE even though the batch's own status is not checked and
        // no lock is taken.
        TaskEo taskEo = getTaskEo(id, TaskStatusEnum.ENABLE.getCode());
        //2：处理任务触发
        try {
            // The task id and batch id are passed, with the other two arguments null.
            return taskExecutor.execute(taskEo.getId(), null,id, null);
        }catch (Exception e){
            // Every failure is replaced by code 10001, and the original exception is not passed
            // on.
            throw new BusinessRuntimeException("10001", "手动触发批处理任务失败");
        }

    }


}
