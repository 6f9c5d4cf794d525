/*
 * Exposes chart and chart-definition operations by delegating each call to
 * IChartDefinitionService, with no logic of its own. Queries wrap the service result in a
 * RestResponse, while insert, update and delete return the shared VOID response after the service
 * call.
 */
package com.brasanor.yundt.cube.center.user.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.IChartDefinitionApi;
import com.brasanor.yundt.cube.center.user.api.dto.ChartDefinitionDto;
import com.brasanor.yundt.cube.center.user.api.dto.ChartDto;
import com.brasanor.yundt.cube.center.user.api.dto.vo.ChartDefinitionVo;
import com.brasanor.yundt.cube.center.user.biz.service.IChartDefinitionService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("chartDefinitionApi")
public class ChartDefinitionApiImpl implements IChartDefinitionApi {

    @Autowired
    IChartDefinitionService chartDefinitionService;

    @Override
    public RestResponse<List<ChartDto>> queryAllCharts() {
        return new RestResponse<>(chartDefinitionService.queryAllCharts());
    }

    @Override
    public RestResponse<List<ChartDefinitionVo>> queryChartDefinitions(Long userId) {
        // Definitions are looked up by the given user id, and the list is returned as the service
        // produces it.
        return new RestResponse<>(chartDefinitionService.queryChartDefinitions(userId));
    }

    @Override
    public RestResponse<Void> insertChartDefinition(ChartDefinitionDto chartDefinition) {
        chartDefinitionService.insertChartDefinition(chartDefinition);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> updateChartDefinition(Long id, ChartDefinitionDto chartDefinition) {
        // The id travels as a separate argument and is not written into the DTO here, unlike
        // modifyApp in the application API.
        chartDefinitionService.updateChartDefinition(id, chartDefinition);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> deleteChartDefinition(Long id) {
        chartDefinitionService.deleteChartDefinition(id);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<PageInfo<ChartDto>> queryChartPage(String type, Integer pageNum, Integer pageSize) {
        // The type filter and paging values go straight to the service, which returns a PageInfo;
        // null page values are not defaulted here.
        return new RestResponse<>(chartDefinitionService.queryChartPage(type, pageNum, pageSize));
    }
}
