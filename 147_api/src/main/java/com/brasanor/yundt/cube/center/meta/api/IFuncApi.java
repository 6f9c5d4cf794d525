package com.brasanor.yundt.cube.center.meta.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.meta.api.dto.request.FuncDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>MetaData:数据权限函数服务</p>
 */
@Api(tags = "元数据：数据权限函数服务")
@FeignClient(name = "${yundt.cube.center.meta.api.name:yundt-cube-center-meta}",
		path = "/v1/func",
		url="${yundt.cube.center.meta.api:}", contextId = "com.brasanor.yundt.cube.center.meta.api-IFuncApi")
public interface IFuncApi {

	/**
	 * 新增数据权限函数
	 *
	 * @param dto
	 *
	 * @return
	 */
	@PostMapping(value = "")
	@ApiOperation(value = "新增数据权限函数", notes = "新增数据权限函数")
	RestResponse<Long> addFunc(@RequestBody FuncDto dto);

	/**
	 * 修改数据权限函数
	 *
	 * @param dto
	 *
	 * @return
	 */
	@PutMapping(value = "")
	@ApiOperation(value = "修改数据权限函数", notes = "修改数据权限函数")
	RestResponse<Void> modifyFunc(@RequestBody FuncDto dto);

	/**
	 * 删除数据权限函数
	 *
	 * @param id
	 *
	 * @return
	 */
	@DeleteMapping(value = "/{id}")
	@ApiOperation(value = "删除数据权限函数", notes = "删除数据权限函数")
	RestResponse<Void> removeFunc(@PathVariable("id") Long id);

}
