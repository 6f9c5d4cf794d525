/*
 * Read-side endpoints for task-instance shards. They turn TaskInstShardEo entities from
 * ITaskInstShardService into TaskInstShardRespDto objects through DtoHelper. Lookups by id and by
 * task id throw a BusinessRuntimeException with code 11002 instead of returning an empty result.
 * The paged query builds a DTO page alongside the entity page, then fills in each row's running
 * time from its status and timestamps.
 */
package com.brasanor.yundt.cube.center.scheduler.biz.apiimpl.query;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.lang.BusinessRuntimeException;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.TaskInstShardReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.response.TaskInstShardRespDto;
import com.brasanor.yundt.cube.center.scheduler.api.query.ITaskInstShardQueryApi;
import com.brasanor.yundt.cube.center.scheduler.biz.service.ITaskInstShardService;
import com.brasanor.yundt.cube.center.scheduler.common.constants.TaskInstShardStatusEnum;
import com.brasanor.yundt.cube.center.scheduler.dao.eo.TaskInstShardEo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * ITaskInstShardQueryApi Service实现类
 */
@Service("taskInstShardQueryApi")
public class TaskInstShardQueryApiImpl implements ITaskInstShardQueryApi {

	@Autowired
	ITaskInstShardService taskInstShardService;

	@Override
	public RestResponse<TaskInstShardRespDto> queryById(Long id, String filter) {
		TaskInstShardEo eo = taskInstShardService.selectById(id);
		TaskInstShardRespDto respDto = null;
		// A missing entity never yields a null body; the call ends in an exception naming the id.
		if (null != eo) {
			respDto = new TaskInstShardRespDto();
			DtoHelper.eo2Dto(eo, respDto);
		} else {
			throw new BusinessRuntimeException("11002","主键ID不存在，主键ID=" + id);
		}
		return new RestResponse<TaskInstShardRespDto>(respDto);
	}

	@Override
	public RestResponse<List<TaskInstShardRespDto>> queryByTaskId(Long taskId, String filter) {
		// Only taskId is set on the probe entity passed to queryByEo. A null or empty result
		// raises code 11002, so callers never receive an empty list.
		TaskInstShardEo eo = new TaskInstShardEo();
		eo.setTaskId(taskId);
		List<TaskInstShardEo> eoList = taskInstShardService.queryByEo(eo);
		List<TaskInstShardRespDto> respDtoList = null;
		if (CollectionUtils.isNotEmpty(eoList)) {
			respDtoList = Lists.newArrayList();
			DtoHelper.eoList2DtoList(eoList, respDtoList, TaskInstShardRespDto.class);
		} else {
			throw new BusinessRuntimeException("11002","任务id不存在，任务id=" + taskId);
		}
		return new RestResponse<List<TaskInstShardRespDto>>(respDtoList);
	}

	@Override
	public RestResponse<PageInfo<TaskInstShardRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
		// The filter is read straight into TaskInstShardReqDto and copied onto a fresh entity that
		// serves as the query criteria.
		TaskInstShardReqDto reqDto = JSON.parseObject(filter, TaskInstShardReqDto.class);
		TaskInstShardEo eo = new TaskInstShardEo();
		DtoHelper.dto2Eo(reqDto, eo);
		PageInfo<TaskInstShardEo> eoPageInfo = taskInstShardService.queryByPage(eo, pageNum, pageSize);
		List<TaskInstShardRespDto> list = Lists.newArrayList();
		// The PageInfo wraps the still-empty list, and the list is filled afterwards, so the rows
		// added by eoList2DtoList are the ones the page returns.
		PageInfo<TaskInstShardRespDto> pageInfo = new PageInfo<>(list);
		DtoHelper.eoList2DtoList(eoPageInfo.getList(), list, TaskInstShardRespDto.class);
		// list and navigatepageNums are named as the properties to leave out of the copy between
		// the entity page and the DTO page, so the other paging properties are what the copy
		// carries.
		CubeBeanUtils.copyProperties(pageInfo, eoPageInfo, "list", "navigatepageNums");

		if(CollectionUtils.isNotEmpty(pageInfo.getList())){
			for(TaskInstShardRespDto dto:pageInfo.getList()){
                // A running shard measures from creation to now, and any other shard measures from
                // creation to its last update. For a shard created at 10:00, a running shard read
                // at 10:05 spans 10:00 to 10:05, while one updated at 10:03 spans 10:00 to 10:03.
                // The enum code is the receiver of equals, so a null status falls to the second
                // branch.
                if(TaskInstShardStatusEnum.RUNNING.getCode().equals(dto.getStatus())){
					dto.setRunningTime(DateUtil.getTimeDiff(dto.getCreateTime() , new Date()));
                }else{
					dto.setRunningTime(DateUtil.getTimeDiff(dto.getCreateTime() , dto.getUpdateTime()));
                }
			}
		}
		return new RestResponse<PageInfo<TaskInstShardRespDto>>(pageInfo);
	}
}
