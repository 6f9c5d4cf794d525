/*
 * Declares unit management: add, modify, status change and removal, lookups by id, name, type or
 * id list, plus the list of unit types.
 */
package com.brasanor.yundt.cube.center.item.biz.base.service;

import com.brasanor.yundt.cube.center.item.api.base.constants.UnitTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.UnitReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.UnitRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface IUnitService {
    Long addUnit(UnitReqDto unitReqDto);

    void modifyUnit(UnitReqDto unitReqDto);

    void modifyStatus(Long id, Integer status);

    /**
     * Removal takes the id as a String, while queryById takes a Long.
     */
    void removeById(String id);

    UnitRespDto queryById(Long id);

    PageInfo<UnitRespDto> queryByPage(String name, Integer pageNum, Integer pageSize);

    List<UnitRespDto> queryList(String name);

    /**
     * The type is passed as a String, while queryUnitType returns UnitTypeEnum values.
     */
    List<UnitRespDto> queryByType(String unitType);

    List<UnitTypeEnum> queryUnitType();

    List<UnitRespDto> queryByIds(List<Long> unitIds);

}
