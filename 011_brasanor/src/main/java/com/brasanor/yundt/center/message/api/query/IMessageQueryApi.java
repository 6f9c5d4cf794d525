/*
 * Declares a Feign client for message reads under /v1/message on the shared message-center
 * service. It offers two ways to page through messages: /list with an optional filter string, and
 * /page with MessageQueryReqDto expanded into query parameters. The third call looks up a user's
 * in-mail status and is sent as a PUT carrying a JSON body. Methods without the public modifier
 * are still public, because they are interface members.
 */
package com.brasanor.yundt.center.message.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.center.message.api.dto.request.InMailStatusReqDto;
import com.brasanor.yundt.center.message.api.dto.request.MessageQueryReqDto;
import com.brasanor.yundt.center.message.api.dto.response.InMailStatusRespDto;
import com.brasanor.yundt.center.message.api.dto.response.MessageRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <b>消息查询服务</b>
 *
 */
@Api(tags = {"消息中心：消息查询服务"})
@FeignClient(contextId = "com-brasanor-yundt-center-message-api-query-IMessageQueryApi", name = "${yundt.cube.center.message.api.name:yundt-cube-center-message}", path = "/v1/message", url = "${yundt.cube.center.message.api:}")
public interface IMessageQueryApi {

	/**
	 * 分页查询消息列表
	 */
	@GetMapping(value = "/list", produces = { "application/json" })
	@ApiOperation(value = "分页查询消息列表", notes = "分页查询消息列表")
	@ApiImplicitParams({
			// The filter is documented as matching MessageEo and may be left out. pageNum and
			// pageSize are required.
			@ApiImplicitParam(name = "filter", value = "过滤条件,对应的对象为：MessageEo", dataType = "string", paramType = "query"),
			@ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "int", paramType = "query", required = true),
			@ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "int", paramType = "query", required = true) })
	RestResponse<PageInfo<MessageRespDto>> queryByPage(@RequestParam(name = "filter", required = false) String filter, @RequestParam("pageNum") Integer pageNum,
                                                       @RequestParam("pageSize") Integer pageSize);

	// Unlike the other queries, this request goes out as a PUT with InMailStatusReqDto as a JSON
	// body rather than as query parameters. @Valid requests bean validation of that body against
	// its declared constraints.
	@ApiOperation(value = "查询用户的站内信状态", notes = "查询用户的站内信状态")
	@PutMapping(value = "/inMail/status", produces = { "application/json" })
	RestResponse<InMailStatusRespDto> queryInMailStatus(@Valid @RequestBody InMailStatusReqDto reqDto);


	// The fields of MessageQueryReqDto, which per the operation text allow filtering by time, are
	// flattened into query parameters. Paging travels separately in the required pageNum and
	// pageSize parameters.
	@ApiOperation(value = "分页查询消息列表(可根据时间查询)", notes = "查询用户的站内信状态")
	@GetMapping(value = "/page", produces = { "application/json" })
	RestResponse<PageInfo<MessageRespDto>> queryPage(@SpringQueryMap MessageQueryReqDto queryReqDto, @RequestParam("pageNum") Integer pageNum,
                                                     @RequestParam("pageSize") Integer pageSize);

}
