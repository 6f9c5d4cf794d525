package com.brasanor.yundt.cube.center.data.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.api.dto.response.AreaGroupDetailRespDto;
import com.brasanor.yundt.cube.center.data.api.dto.response.AreaGroupRespDto;
import com.brasanor.yundt.cube.center.data.api.dto.response.AreaGroupTreeRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * AreaGroup查询服务
 * </p>
 */
@FeignClient(value = "${yundt.cube.center.data.api.name:yundt-cube-center-data}", url = "${yundt.cube.center.data.api:}", path = "", contextId = "com-brasanor-yundt-cube-center-data-api-query-IAreaGroupQueryApi")
@Api(tags = "基础数据中心：区域分组信息查询服务")
public interface IAreaGroupQueryApi {

	/**
	 * 根据区域分组ID查询区域分组
	 *
	 * @param id
	 * 	区域分组ID
	 * @return AreaGroupDetailRespDto
	 */
	@ApiOperation(value = "根据区域分组ID查询区域分组", notes = "根据区域分组ID查询区域分组")
	@ApiImplicitParams(
			{@ApiImplicitParam(name = "id", value = "区域分组ID", dataType = "Long", paramType = "path", required = true)})
	@GetMapping(value = {"/v2/area-group/{id}", "/v3/area-group/{id}"})
	@Deprecated
	RestResponse<AreaGroupDetailRespDto> queryByKey(@PathVariable("id") Long id);

	/**
	 * 动态条件分页查询
	 *
	 * @param filter
	 * 	查询过滤条件
	 * @param pageNum
	 * 	当前页
	 * @param pageSize
	 * 	页大小
	 * @return PageInfo<AreaGroupRespDto> 区域分组DTO的分页信息
	 */
	@ApiOperation(value = "分页查询区域分组", notes = "分页查询区域分组")
	@GetMapping(value = {"/v2/area-group/page", "/v3/area-group"})
	RestResponse<PageInfo<AreaGroupRespDto>> queryByPage(@RequestParam("filter") String filter,
			@RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
			@RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

	/**
	 * 根据区域分组编码查询区域分组
	 *
	 * @param code
	 * 	区域分组编码
	 * @return AreaGroupDetailRespDto
	 */
	@ApiOperation(value = "根据区域分组编码查询区域分组", notes = "根据区域分组编码查询区域分组")
	@ApiImplicitParams(
			{@ApiImplicitParam(name = "code", value = "区域分组编码", dataType = "String", paramType = "path", required = true)})
	@GetMapping(value = {"/v2/area-group/code/{code}", "/v3/area-group/by-code/{code}"})
	RestResponse<AreaGroupDetailRespDto> queryByCode(@PathVariable("code") String code);

	/**
	 * 根据区域分组父编码查询区域分组
	 *
	 * @param parentCode
	 * 	区域分组父编码
	 * @return List<AreaGroupRespDto>
	 */
	@ApiOperation(value = "根据区域分组父编码查询区域分组", notes = "根据区域分组父编码查询区域分组")
	@ApiImplicitParams({@ApiImplicitParam(name = "parentCode", value = "区域分组父编码", dataType = "String", paramType = "path", required = true)})
	@GetMapping(value = {"/v2/area-group/parent-code/{parentCode}", "/v3/area-group/by-parent-code/{parentCode}"})
	RestResponse<List<AreaGroupRespDto>> queryByParentCode(@PathVariable("parentCode") String parentCode);

	/**
	 * 根据区域分组编码查询区域分组
	 *
	 * @param areaCodes
	 * 	区域编码数组
	 * @return List<AreaGroupRespDto>
	 */
	@ApiOperation(value = "根据区域分组编码查询区域分组", notes = "根据区域分组编码查询区域分组")
	@ApiImplicitParams({@ApiImplicitParam(name = "areaCodes", value = "区域编码数组\'\',\'\'", dataType = "String", paramType = "path", required = true)})
	@GetMapping("/v2/area-group/area-code/{areaCodes}")
	RestResponse<List<AreaGroupRespDto>> queryByAreaCodes(@PathVariable("areaCodes") String[] areaCodes);


    /**
     * v3根据区域分组编码查询区域分组
     *
     * @param areaCodes
     * 	区域编码数组
     * @return List<AreaGroupRespDto>
     */
    @ApiOperation(value = "v3根据区域分组编码查询区域分组", notes = "根据区域分组编码查询区域分组")
    @ApiImplicitParams({@ApiImplicitParam(name = "areaCodes", value = "区域编码数组\'\',\'\'", dataType = "String", paramType = "path", required = true)})
    @GetMapping("/v3/area-group/by-area-codes")
	RestResponse<List<AreaGroupRespDto>> queryByAreaCodesV3(@RequestParam("areaCodes") String[] areaCodes);

    /**
     * 区域分组结构
     *
     * @return List<AreaGroupTreeRespDto>
     */
    @ApiOperation(value = "查询区域分组树", notes = "查询区域分组树")
    @GetMapping(value = {"/v2/area-group/tree", "/v3/area-group/tree"})
    RestResponse<List<AreaGroupTreeRespDto>> queryForTree();

	/**
	 * 按层级查询区域分组
	 *
	 * @param level
	 * 	查询层级
	 * @return List<AreaGroupRespDto>
	 */
	@ApiOperation(value = "按层级查询区域分组", notes = "按层级查询区域分组")
	@ApiImplicitParams({@ApiImplicitParam(name = "level", value = "查询层级", dataType = "Long", paramType = "path", required = true)})
	@GetMapping(value = {"/v2/area-group/list/level/{level}", "/v3/area-group/by-level/{level}"})
	RestResponse<List<AreaGroupRespDto>> queryByLevel(@PathVariable("level") Integer level);
}
