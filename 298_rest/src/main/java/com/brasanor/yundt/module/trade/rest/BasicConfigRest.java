/*
 * REST endpoints under /v1/basicConfig for reading and batch-updating basic configuration entries.
 * Each handler passes its input to IBasicConfigService and returns the service's RestResponse
 * unchanged, so all validation and persistence happen in the service.
 */
package com.brasanor.yundt.module.trade.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.BasicConfigReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.BasicConfigRespDto;
import com.brasanor.yundt.module.trade.api.IBasicConfigService;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 配置服务类
 */
@Api(tags = "交易组件：基础配置服务")
@RestController
@RequestMapping(value = {"/v1/basicConfig"})
public class BasicConfigRest {

	// Injected by field @Autowired and shared by all handlers.
	@Autowired
	private IBasicConfigService basicConfigService;

	/**
	 * 批量修改基础配置
	 *
	 * @param modifyReqDtos
	 * @return
	 */
	@PutMapping("")
	@ApiOperation(value = "修改基础配置", notes = "修改基础配置(只能修改value)")
	public RestResponse<Void> batchModifyBasicConfig(@RequestBody List<BasicConfigReqDto> modifyReqDtos){
		// The whole list goes to the service in one call on PUT to the base path; no per-item
		// validation happens here, since the body has no @Valid.
		return basicConfigService.batchModifyBasicConfig(modifyReqDtos);
	}

	/**
	 * 根据id查询基础配置
	 *
	 * @param id
	 * @return
	 */
	@GetMapping(value = {"/{id}"})
	@ApiOperation(value = "根据id查询基础配置", notes = "根据id查询基础配置")
	public RestResponse<BasicConfigRespDto> queryById(@PathVariable("id") Long id){
		// The id path segment must convert to Long before this runs; otherwise binding fails and
		// the service is not called.
		return basicConfigService.queryById(id);
	}

	/**
	 * 根据查询条件查询基础配置数据
	 *
	 * @param basicConfigReqDto
	 * @return
	 */
	@PostMapping("/page")
	@ApiOperation(value = "基础配置分页数据", notes = "根据查询条件查询基础配置数据")
	public RestResponse<PageInfo<BasicConfigRespDto>> queryByPage(@RequestBody BasicConfigReqDto basicConfigReqDto) {
		// Paging uses a POST body rather than query parameters. There are no separate pageNum or
		// pageSize parameters, so any paging or filter input must come inside the request DTO.
		return basicConfigService.queryByPage(basicConfigReqDto);
	}
}
