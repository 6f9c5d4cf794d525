/*
 * Stores a batch as an ordered chain of task levels and drives its execution level by level.
 * addTaskRelation turns a list of task groups into relation rows, linking each task of a group to
 * every task of the group before it, under a single root row with no predecessor.
 * queryByTaskBatchId and querySufTaskList read those rows back one level at a time through the
 * recursive getTaskRelationList. executeTaskBatch handles the outcome of one task in a batch
 * instance. It applies the level's AND/OR rule to the sibling task instances, then either starts
 * the next level through the task executor or sets the batch instance to success or failure. Each
 * task row also carries the batch id: it is written when relations are saved and cleared when they
 * are deleted.
 */
package com.brasanor.yundt.cube.center.scheduler.biz.service.impl;

import com.brasanor.lang.BusinessRuntimeException;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskRelationCreateReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.response.TaskRelationQueryRespDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.response.TaskRelationRespDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.response.TaskRespDto;
import com.brasanor.yundt.cube.center.scheduler.biz.service.ITaskRelationService;
import com.brasanor.yundt.cube.center.scheduler.biz.task.TaskExecutor;
import com.brasanor.yundt.cube.center.scheduler.common.constants.TaskInstShardStatusEnum;
import com.brasanor.yundt.cube.center.scheduler.common.constants.TaskRelationTypeEnum;
import com.brasanor.yundt.cube.center.scheduler.common.constants.TaskStatusEnum;
import com.brasanor.yundt.cube.center.scheduler.dao.das.TaskBatchDas;
import com.brasanor.yundt.cube.center.scheduler.dao.das.TaskBatchInstDas;
import com.brasanor.yundt.cube.center.scheduler.dao.das.TaskDas;
import com.brasanor.yundt.cube.center.scheduler.dao.das.TaskInstDas;
import com.brasanor.yundt.cube.center.scheduler.dao.das.TaskRelationDas;
import com.brasanor.yundt.cube.center.scheduler.dao.eo.StdTaskRelationEo;
import com.brasanor.yundt.cube.center.scheduler.dao.eo.TaskBatchEo;
import com.brasanor.yundt.cube.center.scheduler.dao.eo.TaskBatchInstEo;
import com.brasanor.yundt.cube.center.scheduler.dao.eo.TaskEo;
import com.brasanor.yundt.cube.center.scheduler.dao.eo.TaskInstEo;
import com.brasanor.yundt.cube.center.scheduler.dao.eo.TaskRelationEo;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Keeps no mutable state of its own; all state lives in the relation, task, task instance and
 * batch instance records reached through the injected DAS objects.
 */
@Service
public class TaskRelationServiceImpl implements ITaskRelationService {
	private static final Logger logger = LoggerFactory.getLogger(TaskRelationServiceImpl.class);
    @Resource
    private TaskRelationDas taskRelationDas;

    @Resource
    private TaskBatchDas taskBatchDas;

    @Resource
    private TaskDas taskDas;

    @Resource
    private TaskInstDas taskInstDas;

    @Resource
    private TaskBatchInstDas taskBatchInstDas;

    /**
     * Starts one task inside a batch instance; only executeSufTask calls it, to launch the next
     * level.
     */
    @Resource(name = "cubeSchedulerTaskExecutor")
    private TaskExecutor taskExecutor;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void addTaskRelation(Long taskBatchId, List<TaskRelationCreateReqDto> addReqDtoList) {
        if (CollectionUtils.isEmpty(addReqDtoList)) {
            throw new BusinessRuntimeException("10002", "任务关系列表不能为空");
        }
        TaskBatchEo taskBatchEo = taskBatchDas.selectByPrimaryKey(taskBatchId);
        if (taskBatchEo == null) {
            throw new BusinessRuntimeException("11002", "批处理记录不存在");
        }
        // Relations can only be written while the batch is in the NEW status; any other status is
        // rejected before any row is built.
        if (!TaskStatusEnum.NEW.getCode().equals(taskBatchEo.getStatus())) {
            throw new BusinessRuntimeException("10002", "只能修改状态为新建状态的批处理任务关系");
        }
        List<TaskRelationEo> eoList = Lists.newArrayList();
        // Holds the ids of the group just processed; each pass copies it into curPreTaskIdList
        // before resetting it for the current group.
        List<Long> preTaskIdList = null;
        for (TaskRelationCreateReqDto dto : addReqDtoList) {
            List<Long> curPreTaskIdList = Lists.newArrayList();
            if (CollectionUtils.isNotEmpty(preTaskIdList)) {
                curPreTaskIdList.addAll(preTaskIdList);
            }
            preTaskIdList = Lists.newArrayList();
            // A blank type defaults to AND, so every row of a group gets the same type.
            String taskType = StringUtils.isBlank(dto.getTaskType()) ? TaskRelationTypeEnum.AND.getCode() : dto.getTaskType();
            List<Long> taskIdList = dto.getTaskIdList();
            if (CollectionUtils.isEmpty(taskIdList)) {
                throw new BusinessRuntimeException("10002", "任务id列表不能为空");
            }
            // eoList is empty only while the first group is handled, so that group must hold one
            // task and becomes the root row with a null preTaskId.
            if (eoList.size() == 0) {
                //批处理只能有1个根节点任务
                if (taskIdList.size() > 1) {
                    throw new BusinessRuntimeException("10002", "批处理只能有1个根节点任务");
                }
                TaskRelationEo eo = new TaskRelationEo();
                eo.setTaskBatchId(taskBatchId);
                eo.setTaskId(taskIdList.get(0));
                eo.setTaskType(taskType);
                eo.setExtension("");
                eoList.add(eo);

                preTaskIdList.add(taskIdList.get(0));
            } else {
                // Builds a cross product of the current group with the previous one. For example,
                // groups [A], [B, C], [D] give rows (A, none), (B, A), (C, A), (D, B), (D, C).
                // getTaskRelationList and executeTaskBatch both rely on every task of a level
                // having one row per task of the level before.
                for (Long taskId : taskIdList) {
                    for (Long preTaskId : curPreTaskIdList) {
                        TaskRelationEo eo = new TaskRelationEo();
                        eo.setTaskBatchId(taskBatchId);
                        eo.setTaskId(taskId);
                        eo.setPreTaskId(preTaskId);
                        eo.setTaskType(taskType);
                        eo.setExtension("");
                        eoList.add(eo);
                    }
                    preTaskIdList.add(taskId);
                }
            }
        }
        // Deleting first makes a save replace the whole structure. Because the method rolls back
        // on any exception, a failed insert also undoes the delete.
        if (CollectionUtils.isNotEmpty(eoList)) {
            deleteTaskRelation(taskBatchId);
            taskRelationDas.insertBatch(eoList);
            // A task appears once per predecessor here; in the example above D is listed twice.
            List<Long> taskIdList = eoList.stream().map(StdTaskRelationEo::getTaskId).collect(Collectors.toList());
            setTaskBatchId(taskBatchId, taskIdList);
        }
    }

    /**
     * Only task rows returned by selectByIds are updated, so ids with no task record are passed
     * over without error.
     */
    private void setTaskBatchId(Long taskBatchId, List<Long> taskIdList) {
        List<TaskEo> taskEoList = taskDas.selectByIds(taskIdList);
        if (CollectionUtils.isNotEmpty(taskEoList)) {
            for (TaskEo eo : taskEoList) {
                eo.setTaskBatchId(taskBatchId);
                taskDas.updateSelective(eo);
            }
        }
    }

    @Override
    public void deleteTaskRelation(Long taskBatchId) {
        taskRelationDas.deleteByTaskBatchId(taskBatchId);

        TaskEo queryEo = new TaskEo();
        queryEo.setTaskBatchId(taskBatchId);
        List<TaskEo> taskEoList = taskDas.select(queryEo);
        if (CollectionUtils.isNotEmpty(taskEoList)) {
            for (TaskEo eo : taskEoList) {
                eo.setTaskBatchId(null);
                taskDas.update(eo);
            }
        }
    }

    @Override
    public TaskRelationQueryRespDto queryByTaskBatchId(Long taskBatchId) {
        TaskBatchEo taskBatchEo = taskBatchDas.selectByPrimaryKey(taskBatchId);
        if (taskBatchEo == null) {
            throw new BusinessRuntimeException("11002", "批处理记录不存在");
        }
        TaskRelationQueryRespDto respDto = new TaskRelationQueryRespDto();
        respDto.setTaskBatchId(taskBatchId);
        respDto.setTaskBatchCode(taskBatchEo.getTaskBatchCode());
        respDto.setTaskBatchName(taskBatchEo.getTaskBatchName());

        // With no relations, the response still carries the batch code and name but has no
        // relation list.
        List<TaskRelationEo> eoList = taskRelationDas.selectByTaskBatchId(taskBatchId);
        if (CollectionUtils.isEmpty(eoList)) {
            return respDto;
        }
        List<TaskRelationRespDto> taskRelationList = Lists.newArrayList();
        // Starts from the root: null predecessors, call count 1, and full descent through every
        // level.
        taskRelationList = getTaskRelationList(null, eoList, taskRelationList, 1, false);
        respDto.setTaskRelationList(taskRelationList);
        return respDto;
    }

    /**
     * Adds one level per call and recurses with that level's task ids as the new predecessors,
     * until a call finds no matching rows. For the five example rows this gives levels [A], [B,
     * C], [D], and a fourth call that matches nothing. The level's type is taken from the last
     * matching row. Each matched task is looked up for its name, and a missing task aborts the
     * whole query.
     */
    private List<TaskRelationRespDto> getTaskRelationList(List<Long> preTaskIdList, List<TaskRelationEo> eoList,
                                                          List<TaskRelationRespDto> taskRelationList,
                                                          int callNumber, boolean querySufTaskListOnly) {
        // Each level is one recursion step and holds at least one row, so more steps than rows
        // plus one can only come from a cycle.
        if (callNumber > eoList.size() + 1) {
            throw new BusinessRuntimeException("10002", "数据异常：批处理任务关系存在循环依赖");
        }
        List<Long> taskIdList = Lists.newArrayList();
        String taskType = null;
        List<TaskRespDto> taskList = Lists.newArrayList();
        for (TaskRelationEo eo : eoList) {
            boolean hasSufTask = false;
            if (preTaskIdList == null && eo.getPreTaskId() == null) {
                hasSufTask = true;
            }
            // Only the first predecessor id is compared. Under the cross-product layout this finds
            // the whole next level exactly once: D matches through (D, B) but not again through
            // (D, C).
            if (preTaskIdList != null && preTaskIdList.get(0).equals(eo.getPreTaskId())) {
                hasSufTask = true;
            }
            if (hasSufTask) {
                taskIdList.add(eo.getTaskId());
                taskType = eo.getTaskType();
                TaskRespDto taskRespDto = new TaskRespDto();
                taskRespDto.setTaskId(eo.getTaskId());
                TaskEo taskEo = taskDas.selectByPrimaryKey(eo.getTaskId());
                if (taskEo == null) {
                    throw new BusinessRuntimeException("11002", "任务不存在");
                }
                taskRespDto.setTaskName(taskEo.getTaskName());
                taskList.add(taskRespDto);
            }
        }
        // The root checks apply only to the first call, where preTaskIdList is null.
        if (preTaskIdList == null && taskIdList.size() == 0) {
            throw new BusinessRuntimeException("10002", "数据异常：批处理根节点任务不存在");
        }
        if (preTaskIdList == null && taskIdList.size() > 1) {
            throw new BusinessRuntimeException("10002", "数据异常：批处理只能有1个根节点任务");
        }
        if (CollectionUtils.isNotEmpty(taskIdList)) {
            TaskRelationRespDto taskRelationRespDto = new TaskRelationRespDto();
            taskRelationRespDto.setTaskType(taskType);
            taskRelationRespDto.setTaskList(taskList);
            taskRelationList.add(taskRelationRespDto);

            // querySufTaskList sets this flag to stop after a single level.
            if(!querySufTaskListOnly){
                callNumber += 1;
                getTaskRelationList(taskIdList, eoList, taskRelationList, callNumber, false);
            }
        }
        return taskRelationList;
    }

    @Override
    public TaskRelationRespDto querySufTaskList(Long taskBatchId, List<Long> curTaskIdList) {
        List<TaskRelationEo> eoList = taskRelationDas.selectByTaskBatchId(taskBatchId);
        if (CollectionUtils.isEmpty(eoList)) {
            throw new BusinessRuntimeException("10002", "数据异常：批处理任务关系不存在");
        }
        // Only the first id of curTaskIdList decides the result. A null return means that task has
        // no successors, so it belongs to the last level.
        List<TaskRelationRespDto> taskRelationRespDtoList = getTaskRelationList(curTaskIdList, eoList, Lists.newArrayList(), 1, true);
        if(CollectionUtils.isNotEmpty(taskRelationRespDtoList)){
            return taskRelationRespDtoList.get(0);
        }
        return null;
    }

    @Override
    public void executeTaskBatch(Long taskBatchId, Long taskBatchInstId, Long taskId, String status, String failReason) {
        // Any predecessor of this task identifies its level, since every row of a task points into
        // the same previous level.
        List<TaskRelationEo> preTaskList = taskRelationDas.select(taskBatchId, taskId, null);
        if (CollectionUtils.isEmpty(preTaskList)) {
            throw new BusinessRuntimeException("11002", "数据异常：批处理任务关系不存在");
        }
        Long preTaskId = null;
        for (TaskRelationEo eo : preTaskList) {
            if (eo.getPreTaskId() != null) {
                preTaskId = eo.getPreTaskId();
                break;
            }
        }
        // No predecessor means this is the root, which is alone on its level, so its own status
        // decides the next step.
        if (preTaskId == null) {
            if (TaskInstShardStatusEnum.SUCCESS.getCode().equals(status)) {
                executeSufTask(taskBatchId, taskBatchInstId, taskId);
            } else {
                updateTaskBatchInst(taskBatchInstId, TaskInstShardStatusEnum.FAILED.getCode(), failReason);
            }
        } else {
            // Rows sharing that predecessor make up this task's level, this task included.
            List<TaskRelationEo> curTaskList = taskRelationDas.select(taskBatchId, null, preTaskId);
            if (CollectionUtils.isEmpty(curTaskList)) {
                throw new BusinessRuntimeException("11002", "数据异常：批处理任务关系不存在");
            }
            // A one-task level behaves like the root: success moves on, and failure fails the
            // batch instance.
            if (curTaskList.size() == 1) {
                if (TaskInstShardStatusEnum.SUCCESS.getCode().equals(status)) {
                    executeSufTask(taskBatchId, taskBatchInstId, taskId);
                } else {
                    updateTaskBatchInst(taskBatchInstId, TaskInstShardStatusEnum.FAILED.getCode(), failReason);
                }
            } else {
                List<Long> curTaskIdList = curTaskList.stream().map(StdTaskRelationEo::getTaskId).collect(Collectors.toList());
                List<TaskInstEo> taskInstEoList = taskInstDas.selectByTaskIds(taskBatchInstId, curTaskIdList);
                // The level's type comes from its first row. Any value other than OR, including
                // the AND default, takes the AND branch.
                String taskType = curTaskList.get(0).getTaskType();
                // OR: the first success starts the next level. A failure fails the batch only when
                // no sibling is RUNNING and none has succeeded. For example, if B fails while C
                // runs, nothing happens until C also ends without success.
                if (TaskRelationTypeEnum.OR.getCode().equals(taskType)) {
                    if (TaskInstShardStatusEnum.SUCCESS.getCode().equals(status)) {
                        executeSufTask(taskBatchId, taskBatchInstId, taskId);
                    } else {
                        if (isAllDone(taskInstEoList) && isAllFail(taskInstEoList)) {
                            updateTaskBatchInst(taskBatchInstId, TaskInstShardStatusEnum.FAILED.getCode(), failReason);
                        }
                    }
                } else {
                    // AND: if B succeeds while C is RUNNING, isAllDone is false and the method
                    // waits. When C then succeeds, both are done and none failed, so the next
                    // level starts. Any single failure fails the batch at once.
                    if (TaskInstShardStatusEnum.SUCCESS.getCode().equals(status)) {
                        if (isAllDone(taskInstEoList) && isAllSuccess(taskInstEoList)) {
                            executeSufTask(taskBatchId, taskBatchInstId, taskId);
                        }
                    } else {
                        updateTaskBatchInst(taskBatchInstId, TaskInstShardStatusEnum.FAILED.getCode(), failReason);
                    }
                }
            }
        }
    }

    private void executeSufTask(Long taskBatchId, Long taskBatchInstId, Long taskId) {
        // Successors are the rows whose predecessor is taskId. Under the cross-product layout
        // every task of a level has the same successors, so it does not matter which sibling
        // triggers this.
        List<TaskRelationEo> sufTaskList = taskRelationDas.select(taskBatchId, null, taskId);
        if (CollectionUtils.isEmpty(sufTaskList)) {
            // No successors means the last level has finished, so the batch instance is marked
            // successful with no fail reason.
            updateTaskBatchInst(taskBatchInstId, TaskInstShardStatusEnum.SUCCESS.getCode(), null);
        } else {
            List<Long> sufTaskIdList = sufTaskList.stream().map(StdTaskRelationEo::getTaskId).collect(Collectors.toList());
            List<TaskInstEo> taskInstEoList = taskInstDas.selectByTaskIds(taskBatchInstId, sufTaskIdList);
            // The next level is launched only if none of its tasks has an instance in this batch
            // instance yet. This way, a later trigger from the same level, such as a second OR
            // success, starts nothing again.
            if (CollectionUtils.isEmpty(taskInstEoList)) {
                for (TaskRelationEo eo : sufTaskList) {
                	//如果单次执行发生异常，不影响其他任务的执行
                	try {
                		// Each launch is wrapped on its own, so an exception from one successor is
                		// logged with its message only and the rest are still started.
                		taskExecutor.execute(eo.getTaskId(), null, taskBatchId, taskBatchInstId);
					} catch (Exception e) {
						logger.error(e.getMessage());
					}
                }
            }
        }
    }

    /**
     * Overwrites status and fail reason on the batch instance; success passes a null reason. A
     * missing instance is reported as a business error.
     */
    private void updateTaskBatchInst(Long taskBatchInstId, String status, String failReason) {
        TaskBatchInstEo taskBatchInstEo = taskBatchInstDas.selectByPrimaryKey(taskBatchInstId);
        if (taskBatchInstEo == null) {
            throw new BusinessRuntimeException("11002", "数据异常：批处理任务实例不存在");
        }
        taskBatchInstEo.setStatus(status);
        taskBatchInstEo.setFailReason(failReason);
        taskBatchInstDas.updateSelective(taskBatchInstEo);
    }

    /**
     * Only RUNNING counts as unfinished, so any other status, and an empty list, give true.
     */
    private boolean isAllDone(List<TaskInstEo> taskInstEoList) {
        for (TaskInstEo eo : taskInstEoList) {
            if (TaskInstShardStatusEnum.RUNNING.getCode().equals(eo.getStatus())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Every status other than SUCCESS counts as failure, RUNNING included, which is why
     * executeTaskBatch pairs this with isAllDone.
     */
    private boolean isAllFail(List<TaskInstEo> taskInstEoList) {
        for (TaskInstEo eo : taskInstEoList) {
            if (TaskInstShardStatusEnum.SUCCESS.getCode().equals(eo.getStatus())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Only FAILED and EXCP count against success, so a RUNNING instance passes this check;
     * executeTaskBatch pairs it with isAllDone for that reason. An empty list gives true.
     */
    private boolean isAllSuccess(List<TaskInstEo> taskInstEoList) {
        for (TaskInstEo eo : taskInstEoList) {
            if (TaskInstShardStatusEnum.FAILED.getCode().equals(eo.getStatus()) ||
                    TaskInstShardStatusEnum.EXCP.getCode().equals(eo.getStatus())) {
                return false;
            }
        }
        return true;
    }
}
