package com.brasanor.yundt.cube.center.data.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizExtensionQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizExtensionSingleQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.BizExtensionQueryRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 扩展点查询服务
 * </p>
 */
@FeignClient(value = "${yundt.cube.center.data.api.name:yundt-cube-center-data}", url = "${yundt.cube.center.data.api:}", path = "/v2/biz-extension", contextId = "com-brasanor-yundt-cube-center-data-api-query-IBizExtensionQueryApi")
@Api(tags = "基础数据中心：扩展点服务")
public interface IBizExtensionQueryApi {

	/**
	 * 查询单个扩展点详情
	 *
	 * @param reqDto
	 * 	扩展点
	 * @return BizExtension 扩展点响应DTO
	 */
	@RequestMapping(value = "", method = RequestMethod.GET)
	@ApiOperation(value = "查询单个扩展点详情")
	RestResponse<BizExtensionQueryRespDto> queryByCode(@SpringQueryMap BizExtensionSingleQueryReqDto reqDto);

	/**
	 * 根据查询条件查询
	 *
	 * @return BizExtensionQueryRespDto 对象列表
	 */
	@GetMapping(value = "/page")
	@ApiOperation(value = "根据查询条件查询数据", notes = "根据查询条件查询数据")
	RestResponse<PageInfo<BizExtensionQueryRespDto>> queryByPage(@SpringQueryMap BizExtensionQueryReqDto reqDto,
			@RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
			@RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
