package com.brasanor.yundt.cube.center.meta.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.meta.api.dto.request.TableRelationDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>MetaData:数据表关系服务</p>
 */
@Api(tags = "元数据：表关系定义")
@FeignClient(name = "${yundt.cube.center.meta.api.name:yundt-cube-center-meta}",
		path = "/v1/table-relation",
		url="${yundt.cube.center.meta.api:}", contextId = "com-brasanor-yundt-cube-center-meta-api-ITableRelationQueryApi")
public interface ITableRelationApi {

	/**
	 * 保存表关系定义
	 *
	 * @param dto
	 *
	 * @return
	 */
	@PostMapping(value = "")
	@ApiOperation(value = "保存表关系定义", notes = "保存表关系定义，已存在则更新")
	RestResponse<Void> save(@RequestBody TableRelationDto dto);

}
