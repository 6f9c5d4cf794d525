/*
 * Declares hurdle types and hurdle details looked up by hurdle code, plus per-user hurdle
 * definitions with add, update by id and delete by id; like IChartDefinitionService it offers a
 * paged query by type and view objects for a user's definitions.
 */
package com.brasanor.yundt.cube.center.user.biz.service;

import com.brasanor.yundt.cube.center.user.api.dto.HurdleDefinitionDto;
import com.brasanor.yundt.cube.center.user.api.dto.HurdleDto;
import com.brasanor.yundt.cube.center.user.api.dto.HurdleInfoDto;
import com.brasanor.yundt.cube.center.user.api.dto.vo.HurdleDefinitionVo;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface IHurdleDefinitionService {

    List<HurdleDefinitionVo> queryHurdleDefinitions(Long userId);

    List<HurdleDto> queryHurdleType();

    List<HurdleInfoDto> queryHurdleInfoByHurdleCode(String hurdleCode);

    void addHurdleDefinition(HurdleDefinitionDto hurdleDefinitionDto);

    void updateHurdleDefinition(Long id, HurdleDefinitionDto hurdleDefinitionDto);

    void deleteHurdleDefinition(Long id);

    PageInfo<HurdleDto> queryPage(String type, Integer pageNum, Integer pageSize);
}
