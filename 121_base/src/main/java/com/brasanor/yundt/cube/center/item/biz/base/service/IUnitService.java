/*
 * Declares unit operations: create, update, status change, removal, and lookups by id, code, type,
 * id list or filter string, with PageHelper paging for the filtered query.
 */
package com.brasanor.yundt.cube.center.item.biz.base.service;

import com.brasanor.yundt.cube.center.item.api.base.constants.UnitTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.UnitReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.UnitRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface IUnitService {

	Long addUnit(UnitReqDto request);

	void modifyUnit(UnitReqDto request);

	void modifyStatus(Long id, Integer status);

	/**
	 * Takes the ids as one string, unlike queryByIds, which takes a list.
	 */
	void removeById(String ids);

	UnitRespDto queryById(Long id);

	PageInfo<UnitRespDto> queryByPage(String filters, Integer pageNum, Integer pageSize);

	List<UnitRespDto> queryList(String filters);

	List<UnitRespDto> queryByType(String type);

	List<UnitTypeEnum> queryUnitType();

    List<UnitRespDto> queryByIds(List<Long> ids);

	UnitRespDto queryByCode(String code);
}
