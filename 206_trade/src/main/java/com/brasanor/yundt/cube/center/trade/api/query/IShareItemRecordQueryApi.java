/*
 * Declares a Feign client for reading records of shared item links under /v1/share-item-record:
 * the detail of one record by id, or a page of one user's records chosen by a JSON filter.
 */
package com.brasanor.yundt.cube.center.trade.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ShareItemRecordRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 商品分享链接记录操作接口
 *
 */
@Api(tags = "交易中心:分享商品链接记录服务")
@FeignClient(value = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/share-item-record", url = "${yundt.cube.center.trade.api:}")
public interface IShareItemRecordQueryApi {

	/**
	 * The id is a String here, unlike the Long ids of the other record clients, and sits before
	 * /detail, so id r1 maps to /v1/share-item-record/r1/detail.
	 */
	@GetMapping("/{id}/detail")
	@ApiOperation(value = "查询分享商品链接记录详情", notes = "查询分享商品链接记录详情")
	@ApiImplicitParam(name = "id", value = "分享商品链接记录主键id", dataType = "string", paramType = "path")
	RestResponse<ShareItemRecordRespDto> getShareItemRecordDetail(@PathVariable("id") String id);
	
	/**
	 * The filter JSON carries userName together with instanceId and tenantId; the declared page
	 * defaults are 1 and 10.
	 */
	@GetMapping("/page")
	@ApiOperation(value = "查询指定用户分享商品链接记录列表", notes = "查询指定用户分享商品链接记录列表 \t\n"
			+ " filter:查询指定用户分享商品链接记录列表条件封装对象JSON{\n" + "    \"userName\": \"string\",\n"
			+ "    \"instanceId\": 0,\n" + "    \"tenantId\": 0\n" + "}")
	RestResponse<PageInfo<ShareItemRecordRespDto>> queryByPage(@RequestParam("filter") String filter,
			@RequestParam(name = "pageNum", defaultValue = "1") Integer pageNum,
			@RequestParam(name = "pageSize", defaultValue = "10") Integer pageSize);
}
