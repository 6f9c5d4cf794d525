package com.brasanor.yundt.cube.center.meta.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.meta.api.dto.request.PageTmplAddReqDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.PageTmplModifyReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>MetaData:页面模板服务</p>
 */
@Api(tags = "元数据：页面模板")
@FeignClient(name = "${yundt.cube.center.meta.api.name:yundt-cube-center-meta}",
		path = "/v1/page-tmpl",
		url="${yundt.cube.center.meta.api:}", contextId = "com-brasanor-yundt-cube-center-meta-api-query-IPageTmplQueryApi")
public interface IPageTmplApi {

	/**
	 * 新增页面模板
	 *
	 * @param dto
	 *
	 * @return
	 */
	@PostMapping(value = "")
	@ApiOperation(value = "新增页面模板", notes = "新增页面模板")
	RestResponse<Long> add(@RequestBody PageTmplAddReqDto dto);

	/**
	 * 修改页面模板
	 *
	 * @param dto
	 *
	 * @return
	 */
	@PutMapping(value = "")
	@ApiOperation(value = "修改页面模板", notes = "修改页面模板")
	RestResponse<Void> modify(@RequestBody PageTmplModifyReqDto dto);

	/**
	 * 删除页面模板
	 *
	 * @param id
	 *
	 * @return
	 */
	@DeleteMapping(value = "/{id}")
	@ApiOperation(value = "删除页面模板", notes = "删除页面模板")
	RestResponse<Void> remove(@PathVariable("id") Long id);

}
