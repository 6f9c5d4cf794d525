/*
 * Declares a Feign client for event reads under /v1/event, with four GET calls on the shared
 * message-center service. Two calls look up by event id: one returns the event itself, and one
 * pages through the users the event is pushed to, combining the path id with pageNum and pageSize.
 * The other two page through events, either with a free-form filter string on /list or with the
 * fields of EventQueryReqDto expanded into query parameters on /page.
 */
package com.brasanor.yundt.center.message.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.center.message.api.dto.request.EventQueryReqDto;
import com.brasanor.yundt.center.message.api.dto.request.EventUserDto;
import com.brasanor.yundt.center.message.api.dto.response.EventRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>事件查询ApI服务，定义查询方法操作</p>
 *
 */
@Api(tags = {"消息中心：事件查询服务"})
@FeignClient(contextId = "com-brasanor-yundt-center-message-api-query-IEventQueryApi", name = "${yundt.cube.center.message.api.name:yundt-cube-center-message}", path = "/v1/event", url = "${yundt.cube.center.message.api:}")
public interface IEventQueryApi {
	/**
	 *
	 * 根据事件ID查询事件信息
	 *
	 * @return RestResponse<EventRespDto>
	 */
	@ApiOperation(value = "根据事件ID查询事件信息", notes = "根据事件ID查询事件信息")
	@ApiImplicitParam(name = "id", value = "事件ID", dataType = "Long", paramType = "path", required = true)
	@GetMapping(value = "/{id}", produces = {"application/json"})
	public RestResponse<EventRespDto> queryById(@PathVariable("id") Long id);

	/**
	 * 查询事件指定的推送人群
	 *
	 * @param id,pageNum,pageSize
	 * @return RestResponse<PageInfo<EventUserDto>>
	 */
	@ApiOperation(value = "查询事件指定的推送人群", notes = "查询事件指定的推送人群")
	@ApiImplicitParam(name = "id", value = "事件ID", dataType = "Long", paramType = "path", required = true)
	@GetMapping(value = "/user/{id}", produces = {"application/json"})
	public RestResponse<PageInfo<EventUserDto>> queryUserListByEventId(@PathVariable("id") Long id, @RequestParam("pageNum") Integer pageNum,
                                                       @RequestParam("pageSize") Integer pageSize);
	/**
	 * 事件分页查询
	 *
	 * @param filter,pageNum,pageSize
	 * @return RestResponse<PageInfo<EventRespDto>>
	 */
	@ApiOperation(value = "事件分页查询", notes = "事件分页查询")
	@GetMapping(value = "/list", produces = {"application/json"})
	@ApiImplicitParams({
			// The filter string is optional and is documented as matching EventEo. The queryPage
			// call below has no parameter documentation, so Swagger shows no descriptions for its
			// pageNum and pageSize.
			@ApiImplicitParam(name = "filter", value = "过滤条件，对应的对象为：EventEo", dataType = "string", paramType = "query"),
			@ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "int", paramType = "query", required = true),
			@ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "int", paramType = "query", required = true)
	})
	public RestResponse<PageInfo<EventRespDto>> queryByPage(@RequestParam(name = "filter", required = false) String filter, @RequestParam("pageNum") Integer pageNum,
                                            @RequestParam("pageSize") Integer pageSize);

	/**
	 * 根据条件分页查询事件
	 *
	 * @param queryReqDto,pageNum,pageSize
	 * @return RestResponse<PageInfo<EventRespDto>>
	 */
	@ApiOperation(value = "根据条件分页查询事件", notes = "根据条件分页查询事件")
	@GetMapping(value = "/page", produces = {"application/json"})
	public RestResponse<PageInfo<EventRespDto>> queryPage(@SpringQueryMap EventQueryReqDto queryReqDto, @RequestParam("pageNum") Integer pageNum,
                                                          @RequestParam("pageSize") Integer pageSize);
}
