package com.brasanor.yundt.cube.center.func.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.func.api.dto.request.OptionDepdSettingDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.SettingValueQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.SettingViewQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.ViewDescReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.ViewNodeQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.ViewSettingQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.SettingValueTreeRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.SettingViewRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.ViewDescRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.ViewSettingTreeDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 配置项视图信息查询 API
 * </p>
 *
 */
@Api(tags = "基础数据中心：配置视图服务")
@FeignClient(name = "${yundt.cube.center.data.api.name:yundt-cube-center-data}", path = "/v1/setting-view", url = "${yundt.cube.center.data.api:}", contextId = "com-brasanor-yundt-cube-center-func-api-ISettingViewQueryApi")
public interface ISettingViewQueryApi {

    /**
     * 根据id查询配置视图
     */
    @ApiOperation(value = "根据id查询配置视图", notes = "根据id查询配置视图")
    @GetMapping(value = "/{id}")
    RestResponse<SettingViewRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * 分页查询条件查询配置视图数据
     *
     * @param reqDto 分页查询请求对象
     * @return 数据查询结果
     */
    @ApiOperation(value = "配置视图分页数据", notes = "分页查询条件查询配置视图数据")
    @GetMapping(value = "")
    RestResponse<PageInfo<SettingViewRespDto>> queryByPage(@SpringQueryMap SettingViewQueryReqDto reqDto,
                                                           @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                           @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 查询配置视图可关联的能力、配置项，构建树
     */
    @ApiOperation(value = "查询配置视图可关联的能力、配置项，并返回该视图已关联的节点；返回领域节点；构建树", notes = "查询配置视图可关联的能力、配置项，并返回该视图已关联的节点；返回领域节点；构建树")
    @GetMapping(value = "/setting")
    RestResponse<PageInfo<ViewSettingTreeDto>> queryViewSettingTree(@SpringQueryMap ViewSettingQueryReqDto reqDto);

    /**
     * 查询配置视图结果树中指定节点的子节点，构建子节点树
     */
    @ApiOperation(value = "查询配置视图结果树中指定节点的子节点，构建子节点树", notes = "查询配置视图结果树中指定节点的子节点，构建子节点树")
    @GetMapping(value = "/node")
    RestResponse<PageInfo<ViewSettingTreeDto>> queryViewNodeChildren(@SpringQueryMap ViewNodeQueryReqDto reqDto);

    /**
     * 查询可设定的配置值：全局、租户、业务空间、业务身份
     * 不返回领域节点
     */
    @ApiOperation(value = "查询可设定的配置值：全局、租户、业务空间、业务身份；不返回领域节点", notes = "查询可设定的配置值：全局、租户、业务空间、业务身份；不返回领域节点")
    @GetMapping(value = "/setting-value")
    RestResponse<PageInfo<SettingValueTreeRespDto>> querySettingValueTree(@SpringQueryMap SettingValueQueryReqDto reqDto);

    /**
     * 查询指定配置项候选项的依赖的配置项
     */
    @ApiOperation(value = "查询指定配置项候选项的依赖的配置项", notes = "查询指定配置项候选项的依赖的配置项")
    @GetMapping(value = "/dependency/setting-value")
    RestResponse<PageInfo<SettingValueTreeRespDto>> queryDepdSettingValueTree(@SpringQueryMap OptionDepdSettingDto reqDto);

    /**
     * 查询配置视图中能力、配置项与候选项的描述
     */
    @ApiOperation(value = "查询配置视图中能力、配置项与候选项的描述", notes = "查询配置视图中能力、配置项与候选项的描述")
    @GetMapping(value = "/desc")
    RestResponse<ViewDescRespDto> getViewAllItemDescByViewId(@SpringQueryMap ViewDescReqDto reqDto);
}
