package com.brasanor.yundt.cube.center.meta.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.meta.api.dto.request.PageReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>MetaData:页面定义服务</p>
 */
@Api(tags = "元数据：页面定义")
@FeignClient(name = "${yundt.cube.center.meta.name:yundt-cube-center-meta}",
		path = "/v1/page",
		url="${yundt.cube.center.meta.api:}", contextId = "com-brasanor-yundt-cube-center-meta-api-IPageApi")
public interface IPageApi {

	/**
	 * 新增页面定义
	 *
	 * @param dto
	 *
	 * @return
	 */
	@PostMapping(value = "")
	@ApiOperation(value = "新增页面定义", notes = "新增页面定义")
	RestResponse<Long> addPage(@RequestBody PageReqDto dto);

	/**
	 * 修改页面定义
	 *
	 * @param dto
	 *
	 * @return
	 */
	@PutMapping(value = "")
	@ApiOperation(value = "修改页面定义", notes = "修改页面定义")
	RestResponse<Void> modifyPage(@RequestBody PageReqDto dto);

	/**
	 * 删除页面定义
	 *
	 * @param id
	 *
	 * @return
	 */
	@DeleteMapping(value = "/{id}")
	@ApiOperation(value = "删除页面定义", notes = "删除页面定义")
	RestResponse<Void> removePage(@PathVariable("id") Long id);

}
