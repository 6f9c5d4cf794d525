/*
 * Manages task instances: lookup by id, paged queries that add a computed running time, insert,
 * update, and the execution flow that turns one task into shard records and dispatches each shard
 * as a message. Execution loads the task and its app, asks the retry service whether the app has
 * an active node, and splits the task's params into shards by the task's shard type. It then saves
 * the shards through the shard service and sends one message per shard, writing each message id
 * and topic back to its shard. Each failure path in execution first marks the instance EXCP with a
 * reason through modify, then throws a BusinessRuntimeException with code 10001.
 */
package com.brasanor.yundt.cube.center.scheduler.biz.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.lang.BusinessRuntimeException;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskBatchInstQueryReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskInstQueryReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskInstUpdateReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.response.AppBizQueryRespDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.response.TaskBatchInstQueryRespDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.response.TaskInstQueryRespDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.response.TaskQueryRespDto;
import com.brasanor.yundt.cube.center.scheduler.biz.service.IAppBizService;
import com.brasanor.yundt.cube.center.scheduler.biz.service.IRetryService;
import com.brasanor.yundt.cube.center.scheduler.biz.service.ITaskInstService;
import com.brasanor.yundt.cube.center.scheduler.biz.service.ITaskInstShardService;
import com.brasanor.yundt.cube.center.scheduler.biz.service.ITaskService;
import com.brasanor.yundt.cube.center.scheduler.biz.utils.MqUtils;
import com.brasanor.yundt.cube.center.scheduler.biz.vo.TaskExecutorVo;
import com.brasanor.yundt.cube.center.scheduler.biz.vo.TaskInstVo;
import com.brasanor.yundt.cube.center.scheduler.common.constants.TaskInstShardStatusEnum;
import com.brasanor.yundt.cube.center.scheduler.common.constants.TaskInstShardTypeEnum;
import com.brasanor.yundt.cube.center.scheduler.common.constants.TaskMsgParallelEnum;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;
import com.brasanor.yundt.cube.center.scheduler.dao.das.TaskBatchInstDas;
import com.brasanor.yundt.cube.center.scheduler.dao.das.TaskInstDas;
import com.brasanor.yundt.cube.center.scheduler.dao.eo.TaskBatchInstEo;
import com.brasanor.yundt.cube.center.scheduler.dao.eo.TaskInstEo;
import com.brasanor.yundt.cube.center.scheduler.dao.eo.TaskInstShardEo;
import com.github.pagehelper.PageInfo;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Description: 任务实例业务实现类
 *
 */
@Service
public class TaskInstServiceImpl implements ITaskInstService {

    private static Logger logger = LoggerFactory.getLogger(TaskInstServiceImpl.class);

    @Resource
    private TaskInstDas taskInstDas;
    @Resource
    private TaskBatchInstDas taskBatchInstDas;
    @Resource
    private ITaskService taskService;
    @Autowired
    IAppBizService appBizService;
    @Autowired
    ICacheService cacheService;
    @Autowired
    ITaskInstShardService taskInstShardService;
    @Autowired
    ICommonsMqService commonsMqService;
    @Autowired
    MqUtils mqUtils;
    @Autowired
    IRetryService retryService;

    @Override
    public TaskInstQueryRespDto queryById(Long id) {
        TaskInstEo eo = taskInstDas.selectByPrimaryKey(id);
        // A missing id fails with code 11002 instead of returning null, so callers such as
        // sendMqMessage can use the result without a null check.
        if (eo == null) {
            throw new BusinessRuntimeException("11002", "任务实例不存在");
        }

        TaskInstQueryRespDto dto = new TaskInstQueryRespDto();
        DtoHelper.eo2Dto(eo, dto);

        return dto;
    }

    @Override
    public PageInfo<TaskInstQueryRespDto> queryByPage(Long taskId, TaskInstQueryReqDto taskInstQueryReqDto, Integer pageNum, Integer pageSize) {
        // The example entity is built from the request first and taskId is set afterwards, so the
        // path taskId wins over any taskId the request carries.
        TaskInstEo eo = new TaskInstEo();
        DtoHelper.dto2Eo(taskInstQueryReqDto, eo);
        eo.setTaskId(taskId);
        PageInfo<TaskInstEo> eoPageInfo = taskInstDas.selectPage(eo, pageNum, pageSize);
        List<TaskInstQueryRespDto> dtoList = new ArrayList<>();
        // The page wraps dtoList itself, so converting into dtoList fills the page's list;
        // copyProperties then takes the paging totals from the entity page but skips list and
        // navigatepageNums so the converted list stays in place.
        PageInfo<TaskInstQueryRespDto> dtoPageInfo = new PageInfo(dtoList);
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, TaskInstQueryRespDto.class);
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, new String[]{"list", "navigatepageNums"});

        if (CollectionUtils.isNotEmpty(dtoList)) {
            for (TaskInstQueryRespDto dto : dtoList) {
                // A running instance is timed from creation to now; any other status is timed from
                // creation to its last update. The instance status is compared against the shard
                // status enum's RUNNING code.
                if (TaskInstShardStatusEnum.RUNNING.getCode().equals(dto.getStatus())) {
                    dto.setRunningTime(DateUtil.getTimeDiffWithMilliseconds(dto.getCreateTime(), new Date()));
                } else {
                    dto.setRunningTime(DateUtil.getTimeDiffWithMilliseconds(dto.getCreateTime(), dto.getUpdateTime()));
                }
            }
        }

        return dtoPageInfo;
    }

    @Override
    public Long add(Long taskId, TaskInstVo taskInstVo) {
        TaskInstEo eo = new TaskInstEo();
        DtoHelper.dto2Eo(taskInstVo, eo);
        eo.setTaskId(taskId);
        // The returned id is whatever insert leaves in the entity after writing it.
        taskInstDas.insert(eo);

        return eo.getId();
    }

    @Override
    public void modify(Long id, TaskInstUpdateReqDto taskInstUpdateReqDto) {
        TaskInstEo eo = new TaskInstEo();
        eo.setId(id);
        // Existence is checked with a count on an id-only example, so an unknown id fails with
        // 11002 before any update is attempted.
        if (taskInstDas.count(eo) < 1) {
            throw new BusinessRuntimeException("11002", "任务实例ID不存在");
        }

        // The request fields are copied onto the same entity that already carries the id, and that
        // entity drives the selective update.
        DtoHelper.dto2Eo(taskInstUpdateReqDto, eo);
        taskInstDas.updateSelective(eo);
    }

    @Override
    public PageInfo<TaskBatchInstQueryRespDto> queryByTaskBatchId(Long taskBatchId, TaskBatchInstQueryReqDto queryReqDto, Integer pageNum, Integer pageSize) {
        List<TaskBatchInstQueryRespDto> dtoList = new ArrayList<>();
        PageInfo<TaskBatchInstQueryRespDto> dtoPageInfo = new PageInfo(dtoList);

        List<TaskBatchInstEo> taskBatchInstEoList = taskBatchInstDas.selectByTaskBatchId(taskBatchId);
        if (CollectionUtils.isNotEmpty(taskBatchInstEoList)) {
            TaskInstEo eo = new TaskInstEo();
            DtoHelper.dto2Eo(queryReqDto, eo);

            List<Long> batchInstIdList = taskBatchInstEoList.stream().map(BaseEo::getId).collect(Collectors.toList());
            List<SqlFilter> sqlFilterList = new ArrayList<>();
            // The ids are joined into one comma-separated string for the IN filter, e.g. batch
            // instances 7 and 9 give "7,9".
            sqlFilterList.add(SqlFilter.in("task_batch_inst_id", StringUtils.join(batchInstIdList, ",")));
            eo.setSqlFilters(sqlFilterList);

            PageInfo<TaskInstEo> eoPageInfo = taskInstDas.selectPage(eo, pageNum, pageSize);
            DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, TaskBatchInstQueryRespDto.class);
            CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, new String[]{"list", "navigatepageNums"});
        }

        // Each row costs one taskService lookup to attach its task, and running time here uses
        // getTimeDiff rather than the millisecond variant used by queryByPage.
        for (TaskBatchInstQueryRespDto dto : dtoPageInfo.getList()) {
            dto.setTaskRespDto(taskService.queryById(dto.getTaskId()));
            if (TaskInstShardStatusEnum.RUNNING.getCode().equals(dto.getStatus())) {
                dto.setRunningTime(DateUtil.getTimeDiff(dto.getCreateTime(), new Date()));
            } else {
                dto.setRunningTime(DateUtil.getTimeDiff(dto.getCreateTime(), dto.getUpdateTime()));
            }
        }
        return dtoPageInfo;
    }

    /**
     * 任务实例执行
     *
     * @param executorVo
     */
    @Override
    public void taskInstExecute(TaskExecutorVo executorVo) {
        Long taskInsId = executorVo.getTaskInstId();
        // 判断任务类型，创建分片数据，接口SINGLE、SERVER、CLIENT

        // 查询appBizDto
        TaskQueryRespDto taskDto = taskService.queryById(executorVo.getTaskId());
        // The app record supplies the app code used in the failure reason and is passed to the
        // active-node check.
        AppBizQueryRespDto appBizQueryRespDto = appBizService.queryById(taskDto.getAppBizId());
        String appCode = appBizQueryRespDto.getAppCode();
        //健康检查是否有客户端节点
        Boolean isExistActiveNode = retryService.isExistActiveNode(appBizQueryRespDto, executorVo);

        if (!isExistActiveNode) {
            String failReason = "该应用无活跃节点，任务停止"+" | appCode=" + appCode;
            modifyTaskInstanceFailed(taskInsId, failReason);
            throw new BusinessRuntimeException("10001", failReason);
        }
        // A SERVER task whose params are only commas, such as ",", splits into no shards and ends
        // at the check below.
        List<TaskInstShardEo> taskInstShardEoList = splitTask(taskInsId, taskDto);

        if (taskInstShardEoList == null || taskInstShardEoList.isEmpty()) {
            String failReason = "无任务分片，任务停止";
            modifyTaskInstanceFailed(taskInsId, failReason);
            throw new BusinessRuntimeException("10001", failReason);
        }

        // Shards must be saved before sending, because sendMqMessage puts each shard's id into its
        // message and then updates the shard by that id.
        taskInstShardService.addTaskInstShardList(taskInstShardEoList);

        // 开始下发消息,如果下发消息出现失败的情况保存数据库后更新任务状态
        boolean isSendMQSuccess = true;
        for (TaskInstShardEo taskInstShardEo : taskInstShardEoList) {
            // The flag is overwritten on every pass, so after the loop it holds only the last
            // shard's result.
            isSendMQSuccess = sendMqMessage(executorVo, taskInstShardEo);
        }

        // The instance is marked failed only when its single shard failed to send; with several
        // shards, a failed shard is only marked EXCP by sendMqMessage and the instance is left as
        // is.
        if (!isSendMQSuccess && 1 == taskInstShardEoList.size()) {
            String failReason = "下发任务消息失败";
            modifyTaskInstanceFailed(taskInsId, failReason);
            throw new BusinessRuntimeException("10001", failReason);
        }
    }

    /**
     * 下发消息
     * @param executorVo
     * @param taskInstShardEo
     * @return 是否发送成功
     */
    @Override
    public boolean sendMqMessage(TaskExecutorVo executorVo, TaskInstShardEo taskInstShardEo) {
        // The task and app are looked up again on every call, once per shard when called from
        // taskInstExecute.
        Long taskInsId = executorVo.getTaskInstId();
        TaskQueryRespDto taskDto = taskService.queryById(executorVo.getTaskId());
        AppBizQueryRespDto appBizQueryRespDto = appBizService.queryById(taskDto.getAppBizId());

        boolean isSendMQSuccess = true;
        TaskMsg msgContent = new TaskMsg();
        msgContent.setScheduleInstName(executorVo.getScheduleInstName());
        msgContent.setTaskInstShardId(taskInstShardEo.getId());
        msgContent.setTaskInstId(taskInsId);
        msgContent.setTaskId(executorVo.getTaskId());
        msgContent.setTaskBatchInstId(executorVo.getTaskBatchInstId());
        msgContent.setTaskBatchId(executorVo.getTaskBatchId());
        msgContent.setAppCode(appBizQueryRespDto.getAppCode());
        msgContent.setBizCode(appBizQueryRespDto.getBizCode());

        // The shard payload was stored as UTF-8 bytes by splitTask and is decoded back to text
        // here.
        msgContent.setContent(new String(taskInstShardEo.getMsgContent(), StandardCharsets.UTF_8));
        // Only CLIENT shards are flagged parallel; SINGLE and SERVER tasks both produce SERVER
        // shards and get N.
        if (TaskInstShardTypeEnum.CLIENT.getCode().equals(taskInstShardEo.getShardType())) {
            msgContent.setIsParallel(TaskMsgParallelEnum.Y.getCode());
        } else {
            msgContent.setIsParallel(TaskMsgParallelEnum.N.getCode());
        }
        msgContent.setRetryType(executorVo.getRetryType());

        // executorVo is shared across the shard loop in taskInstExecute, so the retry service sees
        // the current shard's id, and after the loop the object keeps the last shard's id.
        executorVo.setTaskInstShardId(taskInstShardEo.getId());

        //启动mq并开启重试机制发送任务
        MessageResponse mqResp = retryService.getMessageResponse(appBizQueryRespDto, msgContent,executorVo);

        // Failure is detected by comparing the result message with MessageResponse.ERROR's
        // message; the shard is then marked EXCP, but its message id and topic are still written
        // below.
        if (MessageResponse.ERROR.getResultMsg().equals(mqResp.getResultMsg())) {
            isSendMQSuccess = false;
            taskInstShardEo.setStatus(TaskInstShardStatusEnum.EXCP.getCode());
        }

        taskInstShardEo.setMsgId((String) mqResp.getData());
        taskInstShardEo.setTopic(mqUtils.getDefaultTopic());

        // 修改数据库
        taskInstShardService.modifyTaskInstShard(taskInstShardEo);
        return isSendMQSuccess;
    }

    /**
     * 切割任务返回分片列表
     * @param taskInsId
     * @param taskQueryRespDto
     * @return
     */
    private List<TaskInstShardEo> splitTask(Long taskInsId, TaskQueryRespDto taskQueryRespDto) {
        // SINGLE gives one shard with the whole params string, SERVER gives one shard per
        // comma-separated param, and any other type, null included, gives one CLIENT shard with
        // the whole params. For example, a SERVER task with params "a,b,c" yields three shards
        // with payloads a, b and c.
        List<TaskInstShardEo> list = new ArrayList<>();

        // Null params become an empty string, so a SERVER task with no params still yields one
        // shard with an empty payload.
        String paramsStr = (taskQueryRespDto.getParams() == null ? "" : taskQueryRespDto.getParams());
        String shardType = taskQueryRespDto.getShardType();
        if ("SINGLE".equals(shardType)) {
            TaskInstShardEo taskInstShardEo = new TaskInstShardEo();
            taskInstShardEo.setTaskInstId(taskInsId);
            taskInstShardEo.setTaskId(taskQueryRespDto.getId());

            taskInstShardEo.setAppBizId(taskQueryRespDto.getAppBizId());
            taskInstShardEo.setShardType(TaskInstShardTypeEnum.SERVER.getCode());
            // Topic and message id start empty; sendMqMessage fills them after sending.
            taskInstShardEo.setTopic("");
            taskInstShardEo.setMsgId("");
            taskInstShardEo.setMsgContent(paramsStr.getBytes(StandardCharsets.UTF_8));
            taskInstShardEo.setStatus(TaskInstShardStatusEnum.RUNNING.getCode());
            list.add(taskInstShardEo);
        } else if ("SERVER".equals(shardType)) {
            // String.split drops trailing empty strings, so "a,b," gives two shards and "," gives
            // none.
            String[] paramsList = paramsStr.split(",");
            for (String param : paramsList) {
                TaskInstShardEo taskInstShardEo = new TaskInstShardEo();
                taskInstShardEo.setTaskInstId(taskInsId);
                taskInstShardEo.setTaskId(taskQueryRespDto.getId());
                taskInstShardEo.setAppBizId(taskQueryRespDto.getAppBizId());
                taskInstShardEo.setShardType(TaskInstShardTypeEnum.SERVER.getCode());
                taskInstShardEo.setTopic("");
                taskInstShardEo.setMsgId("");
                taskInstShardEo.setMsgContent(param.getBytes(StandardCharsets.UTF_8));
                taskInstShardEo.setStatus(TaskInstShardStatusEnum.RUNNING.getCode());
                list.add(taskInstShardEo);
            }
        } else {
            TaskInstShardEo taskInstShardEo = new TaskInstShardEo();
            taskInstShardEo.setTaskInstId(taskInsId);
            taskInstShardEo.setTaskId(taskQueryRespDto.getId());
            taskInstShardEo.setAppBizId(taskQueryRespDto.getAppBizId());
            taskInstShardEo.setShardType(TaskInstShardTypeEnum.CLIENT.getCode());
            taskInstShardEo.setTopic("");
            taskInstShardEo.setMsgId("");
            taskInstShardEo.setMsgContent(paramsStr.getBytes(StandardCharsets.UTF_8));
            taskInstShardEo.setStatus(TaskInstShardStatusEnum.RUNNING.getCode());
            list.add(taskInstShardEo);
        }
        return list;
    }

    //更新状态
    private void modifyTaskInstanceFailed(Long taskInsId, String failReason) {
        // modify throws 11002 if the instance id is unknown, which would replace the 10001
        // exception the caller is about to throw.
        logger.error(failReason);
        TaskInstUpdateReqDto taskInstUpdateReqDto = new TaskInstUpdateReqDto();
        taskInstUpdateReqDto.setStatus(TaskInstShardStatusEnum.EXCP.getCode());
        taskInstUpdateReqDto.setFailReason(failReason);
        modify(taskInsId, taskInstUpdateReqDto);
    }
}
