/*
 * Declares chart catalogue reads, in full or paged by type, and per-user chart definitions that
 * are inserted, updated by id and deleted by id; a user's definitions are returned as
 * ChartDefinitionVo views rather than DTOs.
 */
package com.brasanor.yundt.cube.center.user.biz.service;

import com.brasanor.yundt.cube.center.user.api.dto.ChartDefinitionDto;
import com.brasanor.yundt.cube.center.user.api.dto.ChartDto;
import com.brasanor.yundt.cube.center.user.api.dto.vo.ChartDefinitionVo;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface IChartDefinitionService {

    List<ChartDto> queryAllCharts();

    List<ChartDefinitionVo> queryChartDefinitions(Long userId);

    void insertChartDefinition(ChartDefinitionDto chartDefinitionDto);

    void updateChartDefinition(Long id, ChartDefinitionDto chartDefinitionDto);

    void deleteChartDefinition(Long id);

    PageInfo<ChartDto> queryChartPage(String type, Integer pageNum, Integer pageSize);
}
