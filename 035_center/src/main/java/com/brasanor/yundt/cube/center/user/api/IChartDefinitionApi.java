package com.brasanor.yundt.cube.center.user.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.ChartDefinitionDto;
import com.brasanor.yundt.cube.center.user.api.dto.ChartDto;
import com.brasanor.yundt.cube.center.user.api.dto.vo.ChartDefinitionVo;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 报表配置表数据
 * </p>
 *
 */
@FeignClient(contextId = "com-brasanor-yundt-cube-center-user-api-IChartDefinitionApi", name = "${brasanor.yundt.cube_base-center-user_api.name:base-center-user}", path = "/v1/chartDefinition", url = "${brasanor.yundt.cube_base-center-user_api:}")
@Api(tags = "用户中心：BOC首页报表配置")
public interface IChartDefinitionApi {

    /**
     * 获取所有报表
     */
    @RequestMapping(value = "/chart", method = RequestMethod.GET)
    @ApiOperation(value = "获取所有报表分类", notes = "获取所有报表分类信息")
    RestResponse<List<ChartDto>> queryAllCharts();

    /**
     * 查询卡片信息
     *
     * @param userId
     * @return
     */
    @RequestMapping(value = "/{userId}", method = RequestMethod.GET)
    @ApiOperation(value = "获取报表配置信息", notes = "获取报表配置信息")
    RestResponse<List<ChartDefinitionVo>> queryChartDefinitions(@PathVariable("userId") Long userId);

    /**
     * 增加卡片信息
     *
     * @param chartDefinitionDto
     * @return
     */
    @RequestMapping(value = "", method = RequestMethod.POST)
    @ApiOperation(value = "添加报表配置信息", notes = "添加报表配置信息")
    RestResponse<Void> insertChartDefinition(@RequestBody ChartDefinitionDto chartDefinitionDto);

    /**
     * 修改卡片配置信息
     *
     * @param id
     * @param chartDefinitionDto
     * @return
     */
    @RequestMapping(value = "/{id}", method = RequestMethod.PUT)
    @ApiOperation(value = "修改报表配置信息", notes = "修改报表配置信息")
    RestResponse<Void> updateChartDefinition(@PathVariable("id") Long id,
        @RequestBody ChartDefinitionDto chartDefinitionDto);

    /**
     * 删除报表配置信息
     *
     * @param id
     * @return
     */
    @RequestMapping(value = "/{id}", method = RequestMethod.DELETE)
    @ApiOperation(value = "删除报表配置信息", notes = "删除报表配置信息")
    RestResponse<Void> deleteChartDefinition(@PathVariable("id") Long id);

    /**
     * 分页查询报表信息
     *
     * @param type
     * @param pageNum
     * @param pageSize
     * @return
     */
    @RequestMapping(value = "/page", method = RequestMethod.GET)
    @ApiOperation(value = "分页查询报表信息", notes = "分页查询报表信息")
    RestResponse<PageInfo<ChartDto>> queryChartPage(@RequestParam(name = "type",required = false)String type,
                                                    @RequestParam(value = "pageNum")Integer pageNum,
                                                    @RequestParam(value = "pageSize")Integer pageSize);
}
