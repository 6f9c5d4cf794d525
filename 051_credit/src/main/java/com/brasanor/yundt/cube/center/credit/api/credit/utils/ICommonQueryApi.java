/*
 * Declares a generic REST contract for two reads. One is a paged list, where U is the row type and
 * P the paging request. The other returns a single record of type S, looked up by a Long id from
 * the query string.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.utils;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.PageDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.ApiOperation;

import java.io.Serializable;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

public interface ICommonQueryApi<U extends Serializable, S extends Serializable, P extends PageDto> {
	
	@PostMapping(value = "/query/page")
	@ApiOperation(value = "分页查询", notes = "分页查询")
	RestResponse<PageInfo<U>> queryPage(@RequestBody P request);
	

	@GetMapping(value = "/query/detail")
	@ApiOperation(value = "详情查询", notes = "详情查询")
	RestResponse<S> getDetail(@RequestParam("id") Long id);

}
