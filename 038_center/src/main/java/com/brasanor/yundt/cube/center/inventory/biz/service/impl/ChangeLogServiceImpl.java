/*
 * Provides lookup, paged search, insert, update and logical delete for change-log records through
 * ChangeLogDas, converting entities to response DTOs with EoUtil. queryByPage copies the request
 * into an Eo, then turns each non-empty text field into a LIKE filter with wildcards on both sides
 * and clears the exact-match field, so each value is used only as a LIKE filter. Warehouse id
 * becomes an equality filter, and an update-time range is added only when both ends are given.
 * removeChangeLog logically deletes a comma-separated id list within one transaction.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.impl;

import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.ChangeLogPageReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.ChangeLogRespDto;
import com.brasanor.yundt.cube.center.inventory.api.utils.EoUtil;
import com.brasanor.yundt.cube.center.inventory.api.utils.SqlFilterBuilder;
import com.brasanor.yundt.cube.center.inventory.biz.service.IChangeLogService;
import com.brasanor.yundt.cube.center.inventory.dao.das.ChangeLogDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.ChangeLogEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 *
 * <p>
 * 实体服务实现类
 * </p>
 */

@Service
public class ChangeLogServiceImpl implements IChangeLogService {

	@Resource
	private ChangeLogDas changeLogDas;

	@Override
	public ChangeLogRespDto queryById(Long id) {
		ChangeLogEo changeLogEo = changeLogDas.selectByPrimaryKey(id);
		return EoUtil.eoToDto(changeLogEo, ChangeLogRespDto.class);
	}

	@Override
	public List<ChangeLogRespDto> queryByIds(List<Long> changeLogId) {
		// The ids become a single IN filter on id, so one select returns all matching logs.
		ChangeLogEo query = SqlFilterBuilder.create(ChangeLogEo.class).in("id", changeLogId).eo();
		List<ChangeLogEo> changeLogs = changeLogDas.select(query);
		return EoUtil.eoListToDtoList(changeLogs, ChangeLogRespDto.class);
	}

	@Override
	public PageInfo<ChangeLogRespDto> queryByPage(ChangeLogPageReqDto changeLogPageReqDto) {
		ChangeLogEo queryEo = EoUtil.dtoToEo(changeLogPageReqDto,ChangeLogEo.class);
		List<SqlFilter> sqlFilters = new ArrayList<>(5);
        // For example, cargoCode "AB" becomes the filter cargoCode LIKE "%AB%", and the copied
        // exact value is cleared.
        if(StringUtils.isNotEmpty(changeLogPageReqDto.getCargoCode())){
			sqlFilters.addAll(SqlFilterBuilder.create(ChangeLogEo.class).like("cargoCode","%" + changeLogPageReqDto.getCargoCode()+ "%" ).filters());
			queryEo.setCargoCode(null);
		}
		if(StringUtils.isNotEmpty(changeLogPageReqDto.getCargoName())){
			sqlFilters.addAll(SqlFilterBuilder.create(ChangeLogEo.class).like("cargoName","%" + changeLogPageReqDto.getCargoName() + "%"  ).filters());
			queryEo.setCargoName(null);
		}
		if(StringUtils.isNotEmpty(changeLogPageReqDto.getCargoNo())){
			sqlFilters.addAll(SqlFilterBuilder.create(ChangeLogEo.class).like("cargoNo","%" + changeLogPageReqDto.getCargoNo() + "%" ).filters());
			queryEo.setCargoNo(null);
		}

		if(StringUtils.isNotEmpty(changeLogPageReqDto.getClientName())){
			sqlFilters.addAll(SqlFilterBuilder.create(ChangeLogEo.class).like("clientName","%" + changeLogPageReqDto.getClientName() + "%" ).filters());
			queryEo.setClientName(null);
		}

		// warehouseId is matched exactly rather than with LIKE, and the copied value is cleared so
		// the filter list alone applies it.
		if(StringUtils.isNotEmpty(changeLogPageReqDto.getWarehouseId())){
			sqlFilters.addAll(SqlFilterBuilder.create(ChangeLogEo.class).eq("warehouseId",changeLogPageReqDto.getWarehouseId()).filters());
			queryEo.setWarehouseId(null);
		}

		// The range is added only when both ends are present, and both bounds are inclusive.
		if(null != changeLogPageReqDto.getUpdateStartTime() && null != changeLogPageReqDto.getUpdateEndTime()){
			sqlFilters.addAll(SqlFilterBuilder.create(ChangeLogEo.class).ge("update_time",changeLogPageReqDto.getUpdateStartTime()).le("update_time",changeLogPageReqDto.getUpdateEndTime()).filters());
		}
		// Filters are attached only when at least one was added.
		if(CollectionUtils.isNotEmpty(sqlFilters)){
			queryEo.setSqlFilters(sqlFilters);
		}
		// Results come newest update first before paging with the request's page number and size.
		queryEo.setOrderByDesc("update_time");
		PageInfo<ChangeLogEo> eoPageInfo = changeLogDas.selectPage(queryEo,changeLogPageReqDto.getPageNum(),changeLogPageReqDto.getPageSize());
		return EoUtil.eoPageToDtoPage(eoPageInfo,ChangeLogRespDto.class);
	}

	@Override
	public Long addChangeLog(ChangeLogEo changeLogEo) {
		changeLogDas.insert(changeLogEo);
		// Returns the id the entity holds after the insert.
		return changeLogEo.getId();
	}

	@Override
	public void modifyChangeLog(ChangeLogEo changeLogEo) {
		// Clearing createTime before the selective update keeps the stored creation time from
		// being overwritten by the caller's value.
		EoUtil.setNullVal(changeLogEo,"createTime");
		changeLogDas.updateSelective(changeLogEo);
	}

	@Transactional(rollbackFor = Exception.class)
	@Override
	public void removeChangeLog(String ids) {
		// For example, "3,7" deletes ids 3 and 7; a non-numeric piece makes Long.valueOf throw,
		// and rollbackFor = Exception undoes the deletes already made.
		String [] removeIds = ids.split(",");
		for(String id : removeIds){
			changeLogDas.logicDeleteById(Long.valueOf(id));
		}

	}

}
