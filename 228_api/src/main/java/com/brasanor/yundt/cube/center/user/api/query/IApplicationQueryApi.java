/*
 * Declares a Feign client for read-only lookups of applications and their instances under
 * /v1/application. Single lookups return an ApplicationDto or AppInstanceDto, list lookups return
 * a plain List, and the two example-based queries return a PageHelper PageInfo page. The plain
 * lookups leave out menu and button resources. The variants with a /resources/{res} segment ask
 * the service to include those resources. Spring Cloud OpenFeign sends each produces value as the
 * Accept header of the GET request.
 */
package com.brasanor.yundt.cube.center.user.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.AppInstanceDto;
import com.brasanor.yundt.cube.center.user.api.dto.ApplicationDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "用户中心：应用信息查询服务")
@FeignClient(name = "${yundt.cube.center.user.api.name:yundt-cube-center-user}", path = "/v1/application", url = "${yundt.cube.center.user.api:}")
public interface IApplicationQueryApi {

	/**
	 * Uses the same path as queryByIdAndResources without the resources segment. For appId 3 the
	 * call is GET /v1/application/3?filter=....
	 */
	@ApiOperation(value = "查询应用简单信息", notes = "查询应用，不包括菜单和按钮信息")
	@RequestMapping(value = "/{appId}", produces = "application/json;charset=UTF-8", method = RequestMethod.GET)
	RestResponse<ApplicationDto> queryById(@PathVariable("appId") Long appId,@RequestParam("filter") String filter);
	
	/**
	 * res is bound as a path variable, so the requested resource kinds travel inside the URL path
	 * rather than as query parameters.
	 */
	@ApiOperation(value = "查询应用详细信息", notes = "查询应用，根据传参res带出相应的资源信息")
	@ApiImplicitParams({
	@ApiImplicitParam(name = "appId", value = "应用id",paramType = "path"),
	@ApiImplicitParam(name = "res", value = "buttons,menus或者buttons或者menus，表示查询按钮和菜单信息",dataType = "String[]",paramType = "path")
	})
	@RequestMapping(value = "/{appId}/resources/{res}", produces = "application/json;charset=UTF-8", method = RequestMethod.GET)
	RestResponse<ApplicationDto> queryByIdAndResources(@PathVariable("appId") Long appId, @PathVariable("res") String[] res,@RequestParam("filter") String filter);

	@ApiOperation(value = "查询所有应用", notes = "查询所有应用，不包括菜单和按钮信息")
	@RequestMapping(value = "/list", produces = "application/json;charset=UTF-8", method = RequestMethod.GET)
	@ApiImplicitParams(value = {
			@ApiImplicitParam(name = "example", value = "查询条件json字符串,例如 {name:\"App1\"}",dataType = "string", paramType = "query"),
			@ApiImplicitParam(name = "filter", value = "查询条件",dataType = "string",paramType = "query"),
			@ApiImplicitParam(name = "pageNum", value = "起始页",dataType = "integer", paramType = "query"),
			@ApiImplicitParam(name = "pageSize", value = "每一页的记录数",dataType = "integer", paramType = "query")
	})
	RestResponse<PageInfo<ApplicationDto>> queryByExample(@RequestParam(name = "example", required = false) String example,
	                                                      @RequestParam("filter") String filter,
	                                                      @RequestParam("pageNum") Integer pageNum,
	                                                      @RequestParam("pageSize") Integer pageSize);

	/**
	 * The Java parameter is called applicationInstanceId, but it binds through the annotation name
	 * instanceId. Renaming the Java parameter is harmless. Changing the annotation string would
	 * break the expansion of the {instanceId} placeholder.
	 */
	@ApiOperation(value = "根据应用实例查询应用实例详情", notes = "根据应用实例查询应用信息，不包括菜单和按钮资源信息")
	@RequestMapping(value = "/appInstance/{instanceId}", produces = "application/json;charset=UTF-8", method = RequestMethod.GET)
	RestResponse<AppInstanceDto> queryInsById(@PathVariable("instanceId") Long applicationInstanceId, @RequestParam("filter") String filter);
	
	/**
	 * Adds the resources segment to queryInsById. For example, instanceId 9 targets a path
	 * beginning /v1/application/appInstance/9/resources/, followed by the requested kinds.
	 */
	@ApiOperation(value = "根据应用实例查询应用实例详情", notes = "appInstanceId应用实例id，res 资源信息可以包括menus,buttons")
	@RequestMapping(value = "/appInstance/{instanceId}/resources/{res}", produces = "application/json;charset=UTF-8", method = RequestMethod.GET)
	@ApiImplicitParams({
			@ApiImplicitParam(name = "instanceId", value = "应用实例id", paramType = "path"),
			@ApiImplicitParam(name = "res", value = "buttons,menus或者buttons或者menus，表示查询按钮和菜单信息",dataType = "String[]",paramType = "path"),
			@ApiImplicitParam(name = "filter", value = "filter",dataType = "string", paramType = "query")
	})
	RestResponse<AppInstanceDto> queryInsByIdAndResources(@PathVariable("instanceId") Long applicationInstanceId , @PathVariable("res") String[] res,
	                                                 @RequestParam("filter") String filter);

	/**
	 * This method is overloaded with the next one, and the static type of the first argument
	 * decides which endpoint is called. A String argument selects this app-scoped path
	 * /{appId}/appInstances. A Long argument selects the owner-scoped path.
	 */
	@ApiOperation(value = "根据应用id查询应用实例", notes = "根据应用id查询该应用全部的应用实例")
	@RequestMapping(value = "/{appId}/appInstances", produces = "application/json;charset=UTF-8", method = RequestMethod.GET)
	RestResponse<List<AppInstanceDto>> queryAppInstanceList(@PathVariable("appId") String appId, @RequestParam("filter") String filter);

	/**
	 * Places the Long owner id in /appInstances/of/{owner}. It returns the same
	 * List<AppInstanceDto> type as the String overload.
	 */
	@ApiOperation(value = "根据用户id查询应用实例", notes = "根据用户id查询该用户所拥有的应用实例，实例列表不包括菜单和按钮信息")
	@RequestMapping(value = "/appInstances/of/{owner}", produces = "application/json;charset=UTF-8", method = RequestMethod.GET)
	RestResponse<List<AppInstanceDto>> queryAppInstanceList(@PathVariable("owner") Long owner,@RequestParam("filter") String filter);
	
	/**
	 * Paged counterpart of queryByExample for application instances, served at /appInstance/list.
	 * It takes the same optional example and the same required paging parameters.
	 */
	@ApiOperation(value = "查询所有应用实例信息", notes = "查询所有应用实例信息，不包括菜单和按钮信息")
	@RequestMapping(value = "/appInstance/list", produces = "application/json;charset=UTF-8", method = RequestMethod.GET)
	@ApiImplicitParams(value = {
			@ApiImplicitParam(name = "example", value = "查询条件json字符串,例如 {name:\"App1\"}",dataType = "string", paramType = "query"),
			@ApiImplicitParam(name = "filter", value = "查询条件",dataType = "string",paramType = "query"),
			@ApiImplicitParam(name = "pageNum",value = "起始页",dataType = "integer", paramType = "query"),
			@ApiImplicitParam(name = "pageSize", value = "每一页的记录数",dataType = "integer", paramType = "query")
	})
	RestResponse<PageInfo<AppInstanceDto>> queryInstanceByExample(@RequestParam(name = "example", required = false) String example, @RequestParam("filter") String filter,
	                                                              @RequestParam("pageNum") Integer pageNum, @RequestParam("pageSize") Integer pageSize);
	
	/**
	 * key is a String, so one path segment can carry either a host name or an instance id. This
	 * client passes it through unchanged, and the service decides which kind of key it is.
	 */
	@ApiOperation(value = "根据域名或者appInstaceId查询应用实例", notes = "根据域名或者appInstaceId查询应用实例")
	@RequestMapping(value="{key}/appInstance",produces = "application/json;charset=UTF-8",method = RequestMethod.GET)
	RestResponse<AppInstanceDto> queryByHostName(@PathVariable("key") String key, @RequestParam("filter") String filter);

}
