/*
 * Builds chart statistics for scheduled task runs over a requested time window. stat checks the
 * window and picks hourly or daily buckets, can narrow the data to the tasks behind an app code,
 * counts tasks and task instances, and loads the instances created in the window. Each instance is
 * reduced to its status plus hour and day labels and grouped by status. The groups become three
 * series (success, failure, running) whose per-bucket counts line up with the x-axis labels from
 * initXList. The time unit string is the shared switch that keeps the query range, the labels and
 * the bucketing consistent.
 */
package com.brasanor.yundt.cube.center.scheduler.biz.service.impl;

import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.enums.DatePattern;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.lang.BusinessRuntimeException;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskStatReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.response.AppBizQueryRespDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.response.TaskStatRespDto;
import com.brasanor.yundt.cube.center.scheduler.biz.service.IAppBizService;
import com.brasanor.yundt.cube.center.scheduler.biz.service.ITaskStatService;
import com.brasanor.yundt.cube.center.scheduler.biz.vo.TaskInstStatVo;
import com.brasanor.yundt.cube.center.scheduler.common.constants.TaskInstShardStatusEnum;
import com.brasanor.yundt.cube.center.scheduler.common.constants.TaskStatusEnum;
import com.brasanor.yundt.cube.center.scheduler.dao.das.TaskDas;
import com.brasanor.yundt.cube.center.scheduler.dao.das.TaskInstDas;
import com.brasanor.yundt.cube.center.scheduler.dao.eo.TaskEo;
import com.brasanor.yundt.cube.center.scheduler.dao.eo.TaskInstEo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service
public class TaskStatServiceImpl implements ITaskStatService {

    @Resource
    private TaskDas           taskDas;
    @Resource
    private TaskInstDas       taskInstDas;
    @Resource
    private IAppBizService appBizService;

    /**
     * Time unit markers returned by getTimeUnit and compared by getTaskInstEoList, initXList and
     * getTaskInstStatRespDto to choose between hourly and daily handling.
     */
    private static final String HOUR = "hour";
    private static final String DAY = "day";

    @Override
    public TaskStatRespDto stat(TaskStatReqDto taskStatReqDto ) {
        // getTimeUnit runs first, so a missing or reversed bound throws before any query runs.
        String timeUnit = getTimeUnit( taskStatReqDto);
        // An empty list means no task filter: the helpers then skip their IN condition, so counts
        // and instances cover all tasks.
        List<Long> taskIdList = Lists.newArrayList();
        if (StringUtils.isNotBlank( taskStatReqDto.getAppCode() )) {
            taskIdList = getTaskIdList( taskStatReqDto.getAppCode() );
            // An app code that resolves to no tasks returns a bare response with counts and lists
            // unset. Falling through would let the empty list act as no filter and report every
            // task.
            if (CollectionUtils.isEmpty( taskIdList )) {
                return new TaskStatRespDto();
            }
        }
        List<TaskInstEo> taskInstEoList = getTaskInstEoList( taskStatReqDto, timeUnit, taskIdList );
        List<String> xList = initXList( taskStatReqDto, timeUnit );
        TaskStatRespDto taskStatRespDto = new TaskStatRespDto();
        Integer taskCount = getTaskCount( taskIdList );
        // A null status adds no status condition, so schedulerCount counts every instance of the
        // selected tasks, while the second call counts only running ones. Neither count applies
        // the time window.
        Integer schedulerCount = getSchedulerCount( taskIdList,null );
        Integer taskInstCount = getSchedulerCount( taskIdList,TaskInstShardStatusEnum.RUNNING.getCode() );
        taskStatRespDto.setTaskCount( (long) taskCount.intValue() );
        taskStatRespDto.setTaskInstCount((long)taskInstCount.intValue());
        taskStatRespDto.setSchedulerCount( (long) schedulerCount.intValue() );
        taskStatRespDto.setxList( xList );
        List<TaskStatRespDto.TaskInstStatRespDto> taskInstStatList = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty( taskInstEoList )) {
            List<TaskInstStatVo> taskInstStatVoList = Lists.newArrayList();
            for (TaskInstEo eo : taskInstEoList) {
                TaskInstStatVo vo = new TaskInstStatVo();
                vo.setId( eo.getId() );
                vo.setStatus( eo.getStatus() );
                // These labels are the bucket keys that getTaskInstStatRespDto later matches
                // against the x-axis labels.
                vo.setHour( DateUtil.getDateFormat( eo.getCreateTime(), "HH" ) );
                vo.setDay( DateUtil.getDateFormat( eo.getCreateTime(), "yyyy-MM-dd" ) );
                taskInstStatVoList.add( vo );
            }
            // Blank statuses are dropped before grouping, which also keeps null keys away from
            // groupingBy, since groupingBy rejects a null classifier result.
            Map<String, List<TaskInstStatVo>> statusMap = taskInstStatVoList.stream().filter( eo1 -> StringUtils.isNotBlank( eo1.getStatus() ) ).collect( Collectors.groupingBy( TaskInstStatVo::getStatus ) );
            TaskStatRespDto.TaskInstStatRespDto successDto = getTaskInstStatRespDto( statusMap, TaskInstShardStatusEnum.SUCCESS.getText(), new String[]{TaskInstShardStatusEnum.SUCCESS.getCode()}, xList, timeUnit );
            // The failure series merges the FAILED and EXCP status codes into one line.
            TaskStatRespDto.TaskInstStatRespDto failDto = getTaskInstStatRespDto( statusMap, TaskInstShardStatusEnum.FAILED.getText(), new String[]{TaskInstShardStatusEnum.FAILED.getCode(), TaskInstShardStatusEnum.EXCP.getCode()}, xList, timeUnit );
            TaskStatRespDto.TaskInstStatRespDto runningDto = getTaskInstStatRespDto( statusMap, TaskInstShardStatusEnum.RUNNING.getText(), new String[]{TaskInstShardStatusEnum.RUNNING.getCode()}, xList, timeUnit );
            // Series order in the response is success, failure, then running.
            taskInstStatList.add( successDto );
            taskInstStatList.add( failDto );
            taskInstStatList.add( runningDto );
        }
        taskStatRespDto.setTaskInstStatList(  taskInstStatList );
        return taskStatRespDto;
    }

    private Integer getSchedulerCount(List<Long> taskIdList, String status) {
        TaskInstEo instEo=new TaskInstEo();
        if(StringUtils.isNotBlank(status)){
        	instEo.setStatus(status);
        }
        if(CollectionUtils.isNotEmpty(taskIdList)){
        	List<SqlFilter> filters = new ArrayList<>();
        	// The ids are passed as one comma-joined string, for example [3, 7] becomes "3,7".
        	filters.add(SqlFilter.in("task_id",StringUtils.join(taskIdList, ",")));
        	instEo.setSqlFilters(filters);
        }
        return taskInstDas.count(instEo);
    }
    private Integer getTaskCount(List<Long> taskIdList) {
        TaskEo taskEo=new TaskEo();
        // Only tasks in the ENABLE status are counted, optionally restricted to the given ids.
        taskEo.setStatus(TaskStatusEnum.ENABLE.getCode());
        if(CollectionUtils.isNotEmpty(taskIdList)){
        	List<SqlFilter> filters = new ArrayList<>();
        	filters.add(SqlFilter.in("id", StringUtils.join(taskIdList, ",")));
            taskEo.setSqlFilters(filters);
        }
        return taskDas.count( taskEo );
    }

    private String getTimeUnit(TaskStatReqDto taskStatReqDto) {
        String beginTime = taskStatReqDto.getBeginTime();
        String endTime = taskStatReqDto.getEndTime();
        if (StringUtils.isBlank( beginTime )) {
            throw new BusinessRuntimeException( "10002", "开始时间不能为空" );
        }
        if (StringUtils.isBlank( endTime )) {
            throw new BusinessRuntimeException( "10002", "结束时间不能为空" );
        }
        // Both bounds use the full date-time pattern, and equal bounds are allowed.
        Date beginDate = DateUtil.parseDate( beginTime, "yyyy-MM-dd HH:mm:ss" );
        Date endDate = DateUtil.parseDate( endTime, "yyyy-MM-dd HH:mm:ss" );
        if(beginDate.after( endDate )){
            throw new BusinessRuntimeException( "10002", "开始时间不能大于结束时间" );
        }
        // Only the calendar date part is compared. For example, 08:00 to 20:00 on one day gives
        // HOUR, and 23:00 to 01:00 the next day gives DAY.
        if(DateUtil.getDateFormat( beginDate, "yyyy-MM-dd" ).equals(DateUtil.getDateFormat(endDate,"yyyy-MM-dd"))){
//            小时维度
            return HOUR;
        }else {
//            天维度
            return DAY;
        }
    }

    /**
     * Resolves the app code to app biz records, then to their ids, then to tasks, then to task
     * ids. An empty result at either lookup returns an empty list.
     */
    private List<Long> getTaskIdList(String appCode) {
        List<AppBizQueryRespDto> appBizQueryRespDtoList = appBizService.queryByAppCode( appCode );
        if (CollectionUtils.isNotEmpty( appBizQueryRespDtoList )) {
            List<Long> appBizIdList = appBizQueryRespDtoList.stream().map( AppBizQueryRespDto::getId ).collect( Collectors.toList() );
            List<TaskEo> taskEoList = taskDas.selectByAppBizIds( appBizIdList );
            if (CollectionUtils.isNotEmpty( taskEoList )) {
                return taskEoList.stream().map( BaseEo::getId ).collect( Collectors.toList() );
            } else {
                return Lists.newArrayList();
            }
        } else {
            return Lists.newArrayList();
        }
    }

    private List<TaskInstEo> getTaskInstEoList(TaskStatReqDto taskStatReqDto, String timeUnit, List<Long> taskIdList) {
        TaskInstEo taskInstEo = new TaskInstEo();
        List<SqlFilter> filters = new ArrayList<>();
        if(CollectionUtils.isNotEmpty( taskIdList )){
        	filters.add(SqlFilter.in("task_id", StringUtils.join(taskIdList, ",")));
        }
        // In hour mode the window is the whole calendar day of beginTime, from its midnight to the
        // next midnight. The time-of-day parts and endTime are ignored, so the query matches the
        // 24 hourly labels.
        if(HOUR.equals( timeUnit )){
            filters.add(SqlFilter.ge( "create_time", DateUtil.parseDate( taskStatReqDto.getBeginTime(),
                    "yyyy-MM-dd" )));
            filters.add(SqlFilter.lt("create_time",
                    DateUtil.addDays( DateUtil.parseDate( taskStatReqDto.getBeginTime(), "yyyy-MM-dd" ), 1 )));
        }else if(DAY.equals( timeUnit )){
        	// In day mode the raw request strings are the bounds: beginTime is inclusive and
        	// endTime is exclusive.
        	filters.add(SqlFilter.ge("create_time", taskStatReqDto.getBeginTime()));
        	filters.add(SqlFilter.lt("create_time", taskStatReqDto.getEndTime()));
        }
        taskInstEo.setSqlFilters(filters);
        // The count is taken on the same filtered entity, so the select receives the number of
        // rows matching these filters.
        return taskInstDas.select( taskInstEo,1,taskInstDas.count(taskInstEo));
    }

    private List<String> initXList(TaskStatReqDto taskStatReqDto, String timeUnit) {
        List<String> xList = Lists.newArrayList();
        if (HOUR.equals( timeUnit )) {
            // Labels "1" to "24" are mapped to hours "00" to "23" when the series are built.
            for (int i = 1; i <= 24; i++) {
                xList.add( String.valueOf( i ) );
            }
        } else if (DAY.equals( timeUnit )) {
            // Parsing with the date-only pattern drops the time of day. The loop adds each day
            // before the end date, and the end date is added once after it, so a window touching
            // three calendar days yields three labels.
            Date beginTime = DateUtil.parseDate( taskStatReqDto.getBeginTime(), "yyyy-MM-dd" );
            Date endTime = DateUtil.parseDate( taskStatReqDto.getEndTime(), "yyyy-MM-dd" );
            while (beginTime.before( endTime )) {
                xList.add( DateUtil.formatDate( DatePattern.DATE_PATTERN, beginTime ) );
                beginTime = DateUtil.addDays( beginTime, 1 );
            }
            xList.add( DateUtil.formatDate( DatePattern.DATE_PATTERN, endTime ) );
        }
        return xList;
    }

    /**
     * Builds one series. It gathers the instances of every status in queryStatus, buckets them by
     * hour or by day for each x label, and records 0 for a label with no instances. Count is the
     * total number of instances gathered.
     */
    private TaskStatRespDto.TaskInstStatRespDto getTaskInstStatRespDto(Map<String, List<TaskInstStatVo>> statusMap,String statusDesc, String[] queryStatus, List<String> xList, String timeUint) {
        TaskStatRespDto.TaskInstStatRespDto taskInstStatRespDto = new TaskStatRespDto.TaskInstStatRespDto();
        taskInstStatRespDto.setStatus( statusDesc );
        List<Integer> countDetail = Lists.newArrayList();
        List<TaskInstStatVo> taskInstStatVoList = Lists.newArrayList();
        for (String status : queryStatus) {
            List<TaskInstStatVo> list = statusMap.get( status );
            if (CollectionUtils.isNotEmpty( list )) {
                taskInstStatVoList.addAll( list );
            }
        }
        if (CollectionUtils.isNotEmpty( taskInstStatVoList )) {
            Map<String, List<TaskInstStatVo>> hourMap = taskInstStatVoList.stream().collect( Collectors.groupingBy( TaskInstStatVo::getHour ) );
            Map<String, List<TaskInstStatVo>> dayMap = taskInstStatVoList.stream().collect( Collectors.groupingBy( TaskInstStatVo::getDay ) );
            for (String x : xList) {
                List<TaskInstStatVo> list = null;
                if (HOUR.equals( timeUint )) {
                    int i = Integer.parseInt( x );
                    // Label i maps to hour i-1 with zero padding: "1" gives "00", "10" gives "09",
                    // and "24" gives "23".
                    String hour = (i - 1) < 10 ? "0" + (i - 1) : "" + (i - 1);
                    list = hourMap.get( hour );
                } else {
                    list = dayMap.get( x );
                }
                if (CollectionUtils.isEmpty( list )) {
                    countDetail.add( 0 );
                } else {
                    countDetail.add( list.size() );
                }
            }
            taskInstStatRespDto.setCount( taskInstStatVoList.size() );
        } else {
            taskInstStatRespDto.setCount( 0 );
        }
        taskInstStatRespDto.setCountDetail( countDetail );
        return taskInstStatRespDto;
    }
}
