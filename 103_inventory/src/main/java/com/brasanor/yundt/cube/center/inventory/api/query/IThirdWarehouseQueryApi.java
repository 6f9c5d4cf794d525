package com.brasanor.yundt.cube.center.inventory.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.ThirdWarehouseReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.ThirdWarehouseRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 第三方仓库表服务查询
 **/
@Api(tags = "第三方仓库表服务")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:cis-yundt-cube-center-inventory}", path ="/v1/thirdWarehouse", url="${yundt.cube.center.inventory.api:}" ,contextId = "com-brasanor-yundt-cube-center-inventory-api-query-IThirdWarehouseQueryApi")
public interface IThirdWarehouseQueryApi {

	/**
	 * 根据id查询第三方仓库表
	 *
	 * @param id
	 * @return ThirdWarehouseRespDto
	 */
	@GetMapping(value = "/queryById/{id}")
	@ApiOperation(value = "根据id查询第三方仓库表", notes = "根据id查询第三方仓库表")
	public RestResponse<ThirdWarehouseRespDto> queryById(@PathVariable("id") Long id);

	/**
	 * 第三方仓库表分页数据
	 *
	 * @param filter
	 * @param pageNum
	 * @param pageSize
	 * @return PageInfo<ThirdWarehouseRespDto>
	 */
	@PostMapping(value = "/queryByPage")
	@ApiOperation(value = "第三方仓库表分页数据")
	public RestResponse<PageInfo<ThirdWarehouseRespDto>> queryByPage(@RequestBody ThirdWarehouseReqDto filter, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

	/**
	 * 根据入参查询第三方仓库表信息
	 *
	 * @param entity
	 * @return java.util.List<ThirdWarehouseRespDto>
	 */
	@PostMapping(value = "/queryByParam")
	@ApiOperation(value = "根据入参查询第三方仓库表信息")
	public RestResponse<List<ThirdWarehouseRespDto>> queryByParam(@RequestBody ThirdWarehouseReqDto entity);

	/**
	 * 查询所有第三方仓库表缓存信息
	 *
	 * @return java.util.List<ThirdWarehouseRespDto>
	 */
	@GetMapping(value = "/queryAllByCache")
	@ApiOperation(value = "查询所有第三方仓库表缓存信息")
	public RestResponse<List<ThirdWarehouseRespDto>> queryAllByCache();
}
