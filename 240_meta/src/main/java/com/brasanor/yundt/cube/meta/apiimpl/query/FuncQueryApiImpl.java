/*
 * Serves function read queries through IFuncService. One method looks up a single FuncDto by id;
 * the other runs a paged search that takes a FuncDto as its filter and returns FuncRespDto rows in
 * a PageInfo.
 */
package com.brasanor.yundt.cube.meta.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.meta.api.query.IFuncQueryApi;
import com.brasanor.yundt.cube.center.meta.api.dto.request.FuncDto;
import com.brasanor.yundt.cube.center.meta.api.dto.response.FuncRespDto;
import com.brasanor.yundt.cube.meta.service.IFuncService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 功能查询接口实现
 */
@Service(value = "funcQueryApi")
public class FuncQueryApiImpl implements IFuncQueryApi {

	@Resource
	private IFuncService funcService;
	
	/**
	 * 根据id获取数据
	 * @param id
	 * @return
	 */
	@Override
	public RestResponse<FuncDto> queryById(Long id) {

		return new RestResponse<FuncDto>(funcService.queryById(id));
	}
	
	/**
	 * 功能查询列表
	 * @param reqDto
	 * @param pageNum
	 * @param pageSize
	 * @return
	 */
	@Override
	public RestResponse<PageInfo<FuncRespDto>> queryByPage(FuncDto reqDto,Integer pageNum,Integer pageSize) {

		// pageNum and pageSize are passed through as boxed Integers without change, so any
		// defaults or null handling for them is left to the service.
		return new RestResponse<PageInfo<FuncRespDto>>(funcService.queryByPage(reqDto,pageNum,pageSize));
	}
	
}
