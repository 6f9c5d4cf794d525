/*
 * Declares a Spring Cloud OpenFeign client that lets other services query activity items from the
 * promotion service over HTTP. The target service name comes from the
 * yundt.cube.center.promotion.api.name property, with yundt-cube-center-promotion as the default.
 * The url property defaults to empty, so the service is found by that name.
 */
package com.brasanor.yundt.cube.center.promotion.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.request.ActivityItemExtQueryReqDto;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.response.ActivityItemExtRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 活动商品查询服务
 * </p>
 *
 */
@Api(tags = "促销中心:商品活动-扩展api")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-promotion-api-query-IActivityItemBizExtQueryApi", name = "${yundt.cube.center.promotion.api.name:yundt-cube-center-promotion}", url = "${yundt.cube.center.promotion.api:}", path = "/v2/activity/itemBizExt")
public interface IActivityItemBizExtQueryApi {

	/**
	 * The client path and this mapping combine into POST /v2/activity/itemBizExt/queryAll. The
	 * whole query object is sent as the JSON body, so filter fields travel in the body, not as URL
	 * parameters.
	 */
	@PostMapping(value = "/queryAll")
	@ApiOperation(value = "条件查询活动商品列表", notes = "条件查询活动商品列表")
	RestResponse<List<ActivityItemExtRespDto>> queryAll(@RequestBody ActivityItemExtQueryReqDto activityItem);

}
