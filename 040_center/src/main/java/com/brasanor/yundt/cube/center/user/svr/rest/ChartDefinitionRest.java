/*
 * Exposes the cockpit's chart catalogue and per-user chart definitions over HTTP under
 * /v1/chartDefinition. It implements IChartDefinitionApi by forwarding each call, arguments
 * unchanged, to an injected bean of the same interface. Each method returns that bean's
 * RestResponse as is, so results, paging and errors are decided there. The controller keeps no
 * state between calls.
 */
package com.brasanor.yundt.cube.center.user.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.IChartDefinitionApi;
import com.brasanor.yundt.cube.center.user.api.dto.ChartDefinitionDto;
import com.brasanor.yundt.cube.center.user.api.dto.ChartDto;
import com.brasanor.yundt.cube.center.user.api.dto.vo.ChartDefinitionVo;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 驾驶舱图表相关restful服务
 */
@RestController("chartDefinitionRest")
@RequestMapping(value = {"/v1/chartDefinition"})
public class ChartDefinitionRest implements IChartDefinitionApi{

    // Resolved by the field name chartDefinitionApi first, then by type. This controller itself
    // implements IChartDefinitionApi, so the bean resolved here decides where every call ends up.
    @Resource
    IChartDefinitionApi chartDefinitionApi;


    @Override
    public RestResponse<List<ChartDto>> queryAllCharts(){
        return chartDefinitionApi.queryAllCharts();
    }

    @Override
    public RestResponse<List<ChartDefinitionVo>> queryChartDefinitions(Long userId){
        return chartDefinitionApi.queryChartDefinitions(userId);
    }

    @Override
    public RestResponse<Void> insertChartDefinition(ChartDefinitionDto chartDefinitionDto){
        return chartDefinitionApi.insertChartDefinition(chartDefinitionDto);
    }

    @Override
    public RestResponse<Void> updateChartDefinition(Long id,ChartDefinitionDto chartDefinitionDto){
        return chartDefinitionApi.updateChartDefinition(id,chartDefinitionDto);
    }

    @Override
    public RestResponse<Void> deleteChartDefinition(Long id){
        return chartDefinitionApi.deleteChartDefinition(id);
    }

    // type, pageNum and pageSize go through untouched, so a null page number or size reaches the
    // delegate as null.
    @Override
    public RestResponse<PageInfo<ChartDto>> queryChartPage(String type,Integer pageNum,Integer pageSize){
        return chartDefinitionApi.queryChartPage(type,pageNum,pageSize);
    }

}
