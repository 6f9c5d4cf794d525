package com.brasanor.bestore.api;

import com.brasanor.rest.RestResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PutMapping;

/**
 * 定制服务：渠道相关操作接口
 *
 */
@Api(tags = "消息中心：渠道管理定制API")
@FeignClient(contextId = "com-brasanor-bestore-api-IChannelExtApi", name = "${yundt.cube.center.message.api.name:yundt-cube-center-message}", url = "${yundt.cube.center.message.api:}", path = "/v1/channel/ext")
public interface IChannelExtApi {
	
	/**
	 * 启用渠道
	 * 
	 * @param id 渠道id
	 * @return 返回值
	 */
	@Deprecated
	@PutMapping(value = "/{id}/enable", produces = MediaType.APPLICATION_JSON_VALUE)
	@ApiOperation(value = "启用渠道", notes = "启用渠道：后面考虑废除,请使用/v1/channel/{id}/status")
	RestResponse<Void> enable(@PathVariable(name = "id") Long id);

	/**
	 * 禁用渠道
	 * 
	 * @param id 渠道id
	 * @return 返回值
	 */
	@Deprecated
	@PutMapping(value = "/{id}/disable", produces = MediaType.APPLICATION_JSON_VALUE)
	@ApiOperation(value = "禁用渠道", notes = "禁用渠道：后面考虑废除,请使用/v1/channel/{id}/status")
	RestResponse<Void> disable(@PathVariable(name = "id") Long id);

}
