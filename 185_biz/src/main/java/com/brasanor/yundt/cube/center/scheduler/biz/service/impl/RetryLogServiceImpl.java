/*
 * Records retry outcomes and pages through them. addRetryLog copies the executor parameters onto a
 * RetryLogEo, reduces the status to success or exception, and inserts the row. queryByPage turns
 * the request into a probe entity, optionally restricted to instance-level entries, and converts
 * the entity page into a DTO page.
 */
package com.brasanor.yundt.cube.center.scheduler.biz.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.RetryLogQueryReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.response.RetryLogRespDto;
import com.brasanor.yundt.cube.center.scheduler.biz.service.IRetryLogService;
import com.brasanor.yundt.cube.center.scheduler.biz.vo.TaskExecutorVo;
import com.brasanor.yundt.cube.center.scheduler.common.constants.TaskInstShardStatusEnum;
import com.brasanor.yundt.cube.center.scheduler.dao.das.RetryLogDas;
import com.brasanor.yundt.cube.center.scheduler.dao.eo.RetryLogEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class RetryLogServiceImpl implements IRetryLogService {

    /**
     * Data access for the retry-log table used by both methods.
     */
    @Resource
    private RetryLogDas retryLogDas;

    /**
     * 添加重试日志
     * @param executorVo 执行参数
     * @param status 重试执行状态
     */
    @Override
    public void addRetryLog(TaskExecutorVo executorVo, String status, String failReason) {
        RetryLogEo retryLogEo = new RetryLogEo();
        DtoHelper.dto2Eo(executorVo,retryLogEo);
        // Any status other than the SUCCESS code, null included, is stored as EXCP with the
        // failure reason; for example "FAIL" is saved as EXCP.
        if(!TaskInstShardStatusEnum.SUCCESS.getCode().equals(status)){
            retryLogEo.setFailReason(failReason);
            retryLogEo.setStatus(TaskInstShardStatusEnum.EXCP.getCode());
        }else{
            retryLogEo.setStatus(TaskInstShardStatusEnum.SUCCESS.getCode());
        }
        retryLogDas.insert(retryLogEo);
    }

    /**
     * 分页查询重试日志
     * @param retryLogQueryReqDto 重试日志Dto
     * @param pageNum 当前页
     * @param pageSize 每页显示数量
     * @return
     */
    @Override
    public PageInfo<RetryLogRespDto> queryByPage(RetryLogQueryReqDto retryLogQueryReqDto, Integer pageNum, Integer pageSize){
        RetryLogEo retryLogEo = new RetryLogEo();
        DtoHelper.dto2Eo(retryLogQueryReqDto, retryLogEo);
        // With a task instance but no shard given, only rows whose task_inst_shard_id is null
        // match, which leaves out shard-level retries of that instance.
        if(retryLogEo.getTaskInstId()!=null && retryLogEo.getTaskInstShardId() == null){
            // 只查询任务实例级别的重试日志
            List<SqlFilter> filters = new ArrayList<>();
            filters.add(SqlFilter.isNull("task_inst_shard_id"));
            retryLogEo.setSqlFilters(filters);
        }
        // Newest retries come first.
        retryLogEo.setOrderByDesc("create_time");
        PageInfo<RetryLogEo> eoPageInfo = retryLogDas.selectPage(retryLogEo, pageNum, pageSize);
        PageInfo<RetryLogRespDto> dtoPageInfo = new PageInfo<>();
        // Paging counts are copied before the list is set; list is excluded so the entity rows
        // never land in the DTO page.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<RetryLogRespDto> dataList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dataList, RetryLogRespDto.class);
        // The converted DTOs become the page content after the property copy.
        dtoPageInfo.setList(dataList);
        return dtoPageInfo;
    }
}
