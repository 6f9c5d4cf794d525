/*
 * Declares a Spring Cloud OpenFeign client for the user center's read-only application queries
 * under /v1/application: application templates, app instances with their menu and button
 * resources, per-user resources, counts and summaries, hostname lookups, tenant-scoped lists,
 * external-app verification and enum lists. The service name falls back to base-center-user when
 * the placeholder is unset, and an empty url leaves the target to be resolved by that name. Each
 * method is one independent GET. Path variables, query parameters and @SpringQueryMap DTOs form
 * the request, and every reply is wrapped in RestResponse, with paged ones carrying a PageInfo. No
 * state is shared between calls, so they can be made in any order.
 */
package com.brasanor.yundt.cube.center.user.api.query;

import com.brasanor.cube.enhance.generator.annotation.Capability;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.AppInstanceDto;
import com.brasanor.yundt.cube.center.user.api.dto.ApplicationDto;
import com.brasanor.yundt.cube.center.user.api.dto.boc.response.ApplicationQueryRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.boc.response.UserAppInstanceDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.AppInstanceQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.AppInstanceResourceDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.BizSpaceEnableInstanceReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.ExternalAppQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.application.AppInstanceUserQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.application.ApplicationBatchQueryDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.AppInstanceQueryResDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.AppInstanceSummaryResDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.ApplicationQueryResDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.BizSpaceEnableInstanceRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.EnumRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.ExternalAppQueryRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.InstanceInitResourceResDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 应用服务接口
 * </p>
 *
 */
@Api(tags = "用户中心：应用信息查询服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-user-api-query-IApplicationQueryApi", name = "${brasanor.yundt.cube_base-center-user_api.name:base-center-user}", url = "${brasanor.yundt.cube_base-center-user_api:}", path = "/v1/application")
public interface IApplicationQueryApi {

    /**
     * Fetches one template by numeric id. filter is a required JSON string; its notes name
     * withRoleTemplate (0 or 1) as the switch for including role templates, so a caller wanting
     * the default sends {"withRoleTemplate":0} or an empty object.
     */
    @ApiOperation(value = "查询应用模板简单信息", notes = "查询应用：1、不返回菜单和按钮信息2、选择是否返回角色模板列表，withRoleTemplate 0 否 1 是 默认否 ，使用filter传值=ApplicationQueryReqDto；filter 格式：{\"withRoleTemplate\":0}")
    @RequestMapping(value = "/{appId}", produces = MediaType.APPLICATION_JSON_VALUE + ";charset=UTF-8", method = RequestMethod.GET)
	@Capability(capabilityCode = "user.application.query-by-id")
    RestResponse<ApplicationDto> queryById(@PathVariable("appId") Long appId, @RequestParam("filter") String filter);

    /**
     * Looks a template up by code rather than id. res is optional and repeatable, so omitting it
     * requests no resources, while res=buttons&res=menus asks for both resource kinds in the
     * returned ApplicationQueryResDto.
     */
    @ApiOperation(value = "查询应用模板详细信息", notes = "查询应用，根据传参res带出相应的资源信息，filter=暂未使用")
    @ApiImplicitParams({ @ApiImplicitParam(name = "code", value = "应用模板编码", paramType = "query") ,
            @ApiImplicitParam(name = "res", value = "buttons,menus或者buttons或者menus，表示查询按钮和菜单信息", paramType = "query",allowMultiple = true),
	})
    @RequestMapping(value = "/app-template", produces = MediaType.APPLICATION_JSON_VALUE + ";charset=UTF-8", method = RequestMethod.GET)
	@Capability(capabilityCode = "user.application.query-by-code-and-resources")
    RestResponse<ApplicationQueryResDto> queryByCodeAndResources(@RequestParam("code") String code,@RequestParam(value = "res", required = false) List<String> res);

    /**
     * Resources travel in the path here, so a segment like buttons,menus binds to a two-element
     * array through Spring's comma-splitting conversion. filter stays a required query parameter
     * even though its notes mark it unused.
     */
    @ApiOperation(value = "查询应用模板详细信息", notes = "查询应用模板，根据传参res带出相应的资源信息，filter=暂未使用")
	@ApiImplicitParams({ @ApiImplicitParam(name = "appId", value = "应用模板id", paramType = "path") ,
						@ApiImplicitParam(name = "res", value = "buttons,menus或者buttons或者menus，表示查询按钮和菜单信息", dataType = "String[]", paramType = "path"),
	})
    @RequestMapping(value = "/{appId}/resources/{res}", produces = MediaType.APPLICATION_JSON_VALUE + ";charset=UTF-8", method = RequestMethod.GET)
	@Capability(capabilityCode = "user.application.query-by-id-and-resources")
	@Deprecated
    RestResponse<ApplicationDto> queryByIdAndResources(@PathVariable("appId") Long appId, @PathVariable("res") String[] resources, @RequestParam("filter") String filter);

    /**
     * Pages through templates matching example and filter, which the notes describe as merged into
     * one set of criteria. With the declared defaults, pageNum 1 and pageSize 10 return records
     * one to ten, and an absent filter becomes {}.
     */
    @ApiOperation(value = "查询所有应用模板列表", notes = "查询所有应用模板，不包括菜单和按钮信息，filter和example合并=ApplicationEo，可支持name（模糊），code，applicationType，ownerId，status查询；withRoleTemplate==0为不查询角色模板，==1为查询角色模板")
    @RequestMapping(value = "/list", produces = MediaType.APPLICATION_JSON_VALUE + ";charset=UTF-8", method = RequestMethod.GET)
    @ApiImplicitParams({
    	// example is a JSON string. A value such as {name:"App1"} filters by name, which the notes
    	// describe as a fuzzy match.
    	@ApiImplicitParam(name = "example", value = "查询条件json字符串,例如 {name:\"App1\"}", dataType="string", paramType = "query")
    	, @ApiImplicitParam(name = "filter", value = "查询条件", dataType="string", paramType = "query")
    	, @ApiImplicitParam(name = "pageNum", value = "起始页", dataType="integer", paramType = "query")
    	, @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType="integer", paramType = "query")
    	})
	@Capability(capabilityCode = "user.application.query-by-example")
    RestResponse<PageInfo<ApplicationDto>> queryByExample(
            @RequestParam(name = "example", required = false) String example,
            @RequestParam(value = "filter", required = false, defaultValue = "{}") String filter,
            @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * Fetches a single app instance by id without menus or buttons. filter is optional and
     * declared to default to {}, unlike the template lookup above, where filter is required.
     */
    @ApiOperation(value = "根据应用id查询应用详情", notes = "根据应用id查询应用信息，不包括菜单和按钮资源信息，filter=暂未使用")
    @RequestMapping(value = "/appInstance/{instanceId}", produces = MediaType.APPLICATION_JSON_VALUE + ";charset=UTF-8", method = RequestMethod.GET)
	@Capability(capabilityCode = "user.application.query-ins-by-id")
    RestResponse<AppInstanceDto> queryInsById(@PathVariable("instanceId") Long instanceId, @RequestParam(value = "filter", required = false, defaultValue = "{}") String filter);

    @ApiOperation(value = "查询应用初始化资源", notes = "查询应用初始化资源")
    @ApiImplicitParams({ @ApiImplicitParam(name = "instanceId", value = "应用id", paramType = "query") ,
            @ApiImplicitParam(name = "res", value = "buttons,menus或者buttons或者menus，表示查询按钮和菜单信息", paramType = "query",allowMultiple = true),
    })
    @RequestMapping(value = "/appInstance/init", produces = MediaType.APPLICATION_JSON_VALUE + ";charset=UTF-8", method = RequestMethod.GET)
    @Capability(capabilityCode = "user.application.query-app-instance-init-resource")
    RestResponse<InstanceInitResourceResDto> queryAppInstanceInitResource(@RequestParam("instanceId") @NotNull(message = "应用id不能为空") Long instanceId, @RequestParam("res") @Size(min = 1, message = "res只能为buttons,menus或者buttons或者menus") List<String> res);

	/**
	 * Resources for an instance, optionally narrowed by menuId. filter is a JSON
	 * AppInstanceResourceDto string. The non-deprecated call below takes the same inputs as a
	 * query-mapped DTO and returns the same AppInstanceQueryResDto type.
	 */
	@ApiOperation(value = "查询应用详细信息", notes = "查询应用，根据传参res带出相应的资源信息，filter=暂未使用")
	@ApiImplicitParams({ @ApiImplicitParam(name = "instanceId", value = "应用id", paramType = "query") ,
			@ApiImplicitParam(name = "menuId", value = "菜单id", paramType = "query") ,
			@ApiImplicitParam(name = "res", value = "buttons,menus或者buttons或者menus，表示查询按钮和菜单信息", paramType = "query",allowMultiple = true),
			@ApiImplicitParam(name = "filter", value = "过滤条件：AppInstanceResourceDto，格式为json字符串", dataType="string", paramType = "query"),
	})
	@RequestMapping(value = "/appInstance/resources", produces = MediaType.APPLICATION_JSON_VALUE + ";charset=UTF-8", method = RequestMethod.GET)
	@Capability(capabilityCode = "user.application.query-ins-by-instance-id-and-resources")
	@Deprecated
	RestResponse<AppInstanceQueryResDto> queryInsByInstanceIdAndResources(@RequestParam("instanceId") Long instanceId, @RequestParam(value = "menuId", required = false) Long menuId, @RequestParam("res") List<String> res, @RequestParam(value = "filter", required = false) String filter);

	@ApiOperation(value = "查询应用资源信息", notes = "查询应用资源信息")
	@RequestMapping(value = "/app-instance/resources", produces = MediaType.APPLICATION_JSON_VALUE + ";charset=UTF-8", method = RequestMethod.GET)
	@Capability(capabilityCode = "user.application.query-instance-resources")
	RestResponse<AppInstanceQueryResDto> queryInstanceResources(@SpringQueryMap AppInstanceResourceDto reqDto);

	/**
	 * Returns the menus and buttons assigned to one user in one instance. Its description limits
	 * it to BOC applications and points other callers to the access query keyed by instance and
	 * user, so new code should prefer the DTO-based call below.
	 */
	@Deprecated
    @ApiOperation(value = "查询应用下用户分配的菜单和按钮信息，BOC应用专用。其他应用查询建议使用用户角色权限查询/v1/access/{instanceId}/user/{userId}接口", notes = "查询应用下用户分配的菜单和按钮信息，根据传参res带出相应的资源信息，filter=暂未使用")
    @ApiImplicitParams({ @ApiImplicitParam(name = "instanceId", value = "应用id", paramType = "query") ,
            @ApiImplicitParam(name = "userId", value = "用户id", paramType = "query") ,
            @ApiImplicitParam(name = "res", value = "buttons,menus或者buttons或者menus，表示查询按钮和菜单信息", paramType = "query",allowMultiple = true),
	@ApiImplicitParam(name = "filter", value = "filter未启用", dataType = "string", paramType = "query")}
	)
    @RequestMapping(value = "/appInstance/user/resources", produces = MediaType.APPLICATION_JSON_VALUE + ";charset=UTF-8", method = RequestMethod.GET)
	@Capability(capabilityCode = "user.application.query-ins-by-instance-id-and-user-id-and-resources")
    RestResponse<AppInstanceQueryResDto> queryInsByInstanceIdAndUserIdAndResources(@RequestParam("instanceId") Long instanceId, @RequestParam("userId") Long userId, @RequestParam("res") List<String> res, @RequestParam(value = "filter", defaultValue = "{}") String filter);

	/**
	 * The DTO-based form of the per-user resource query. The fields of AppInstanceUserQueryReqDto
	 * become query parameters, and the reply uses the same AppInstanceQueryResDto type as the
	 * deprecated variant.
	 */
	@ApiOperation(value = "查询应用下用户分配的菜单和按钮信息", notes = "查询应用下用户分配的菜单和按钮信息，根据传参res带出相应的资源信息")
	@RequestMapping(value = "/app-instance/user/resources", produces = MediaType.APPLICATION_JSON_VALUE + ";charset=UTF-8", method = RequestMethod.GET)
	@Capability(capabilityCode = "user.application.query-user-resources")
	RestResponse<AppInstanceQueryResDto> queryUserResources(@SpringQueryMap AppInstanceUserQueryReqDto reqDto);

    /**
     * Path-based variant for instance resources. Like the template form above, it splits the res
     * segment into an array, but filter here is optional with a declared default of {}.
     */
    @Deprecated
    @ApiOperation(value = "根据应用查询应用详情", notes = "appInstanceId应用id，res 资源信息可以包括menus,buttons，filter=暂未使用")
    @RequestMapping(value = "/appInstance/{instanceId}/resources/{res}", produces = MediaType.APPLICATION_JSON_VALUE + ";charset=UTF-8", method = RequestMethod.GET)
    @ApiImplicitParams({ @ApiImplicitParam(name = "instanceId", value = "应用id", paramType = "path") ,
            @ApiImplicitParam(name = "res", value = "buttons,menus或者buttons或者menus，表示查询按钮和菜单信息", dataType = "String[]", paramType = "path"),
            @ApiImplicitParam(name = "filter", value = "filter未启用", dataType = "string", paramType = "query")
	})
	@Capability(capabilityCode = "user.application.query-ins-by-id-and-resources")
    RestResponse<AppInstanceDto> queryInsByIdAndResources(@PathVariable("instanceId") Long instanceId, @PathVariable("res") String[] resources,@RequestParam(value = "filter", defaultValue = "{}") String filter);

    /**
     * Lists every instance created from a template. appId is typed String here, unlike the Long
     * used elsewhere. This method shares its Java name and capability code with the owner lookup
     * below; only the path and the parameter type tell the two apart.
     */
    @ApiOperation(value = "根据应用模板id查询应用", notes = "根据应用模板id查询该应用全部的应用，filter=暂未使用")
    @RequestMapping(value = "/{appId}/appInstances", produces = MediaType.APPLICATION_JSON_VALUE + ";charset=UTF-8", method = RequestMethod.GET)
	@Capability(capabilityCode = "user.application.query-app-instance-list")
    RestResponse<List<AppInstanceDto>> queryAppInstanceList(@PathVariable("appId") String appId, @RequestParam("filter") String filter);

    /**
     * Takes no arguments and returns the instance count as a single Integer inside the response
     * wrapper.
     */
    @ApiOperation(value = "统计应用数量", notes = "统计应用数量")
    @RequestMapping(value = "/app-instance/count", produces = MediaType.APPLICATION_JSON_VALUE + ";charset=UTF-8", method = RequestMethod.GET)
	@Capability(capabilityCode = "user.application.count-app-instances")
	RestResponse<Integer> countAppInstances();

    /**
     * Overload keyed by owner user id at /appInstances/of/{owner}. Java picks this overload over
     * the template one by the argument type, Long versus String, so passing a boxed id of the
     * wrong type selects the other endpoint.
     */
    @ApiOperation(value = "根据用户id查询应用", notes = "根据用户id查询该用户所拥有的应用，实例列表不包括菜单和按钮信息，filter=暂未使用")
    @RequestMapping(value = "/appInstances/of/{owner}", produces = MediaType.APPLICATION_JSON_VALUE + ";charset=UTF-8", method = RequestMethod.GET)
	@Capability(capabilityCode = "user.application.query-app-instance-list")
    RestResponse<List<AppInstanceDto>> queryAppInstanceList(@PathVariable("owner") Long owner, @RequestParam("filter") String filter);

    /**
     * Pages through instances matched by example and filter. Per the notes, withPartner:true in
     * those criteria adds external instances, which are left out otherwise. The defaults are page
     * 1 with 10 records.
     */
    @ApiOperation(value = "查询所有应用信息", notes = "查询所有应用信息，不包括菜单和按钮信息，example和filter合并=AppInstanceEo，支持name（模糊），hostName（模糊），purchaseType，owner，instanceId，status，appInsName纬度查询，withPartner:true包括外部应用，默认不包括")
    @RequestMapping(value = "/appInstance/list", produces = MediaType.APPLICATION_JSON_VALUE + ";charset=UTF-8", method = RequestMethod.GET)
	@ApiImplicitParams({
		// example is a JSON criteria string. The notes list the fields that can be matched, with
		// name and hostName as fuzzy matches.
		@ApiImplicitParam(name = "example", value = "查询条件json字符串,例如 {name:\"App1\"}", dataType="string", paramType = "query")
		, @ApiImplicitParam(name = "filter", value = "查询条件", dataType="string", paramType = "query", dataTypeClass = String.class)
		, @ApiImplicitParam(name = "pageNum", value = "起始页", dataType="integer", paramType = "query")
		, @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType="integer", paramType = "query")
	})
	@Deprecated
	@Capability(capabilityCode = "user.application.query-instance-by-example")
	RestResponse<PageInfo<AppInstanceDto>> queryInstanceByExample(
            @RequestParam(name = "example", required = false) String example,
            @RequestParam(value = "filter", defaultValue = "{}") String filter,
            @RequestParam(value = "pageNum", defaultValue = "1") Integer pageNum,
            @RequestParam(value = "pageSize", defaultValue = "10") Integer pageSize);

	/**
	 * Returns a plain list of summaries rather than a PageInfo, although paging parameters are
	 * accepted. The declared default size of 1000 means one call with defaults yields at most the
	 * first thousand summaries.
	 */
	@ApiOperation("查询所有应用概况")
	@RequestMapping(value = "/app-instance/summary", produces = MediaType.APPLICATION_JSON_VALUE + ";charset=UTF-8", method = RequestMethod.GET)
	@Capability(capabilityCode = "user.application.query-instance-summaries")
	RestResponse<List<AppInstanceSummaryResDto>> queryInstanceSummaries(@SpringQueryMap AppInstanceQueryReqDto reqDto, @RequestParam(value = "pageNum", defaultValue = "1") Integer pageNum, @RequestParam(value = "pageSize", defaultValue = "1000") Integer pageSize);

	/**
	 * The DTO-based replacement for the example query. Criteria come from AppInstanceQueryReqDto
	 * fields, and the result is paged with a default of page 1 and 10 records.
	 */
	@ApiOperation(value = "查询所有应用信息", notes = "查询所有应用信息，不包括菜单和按钮信息")
	@RequestMapping(value = "/app-instance", produces = MediaType.APPLICATION_JSON_VALUE + ";charset=UTF-8", method = RequestMethod.GET)
	@Capability(capabilityCode = "user.application.query-instances")
	RestResponse<PageInfo<AppInstanceDto>> queryInstances(@SpringQueryMap AppInstanceQueryReqDto reqDto, @RequestParam(value = "pageNum", defaultValue = "1") Integer pageNum, @RequestParam(value = "pageSize", defaultValue = "10") Integer pageSize);

    /**
     * key may be either a hostname or an instance id according to the description. filter is
     * required. The non-deprecated lookup below takes only a hostname.
     */
    @Deprecated
    @ApiOperation(value = "根据域名或者appInstaceId查询应用", notes = "根据域名或者appInstaceId查询应用，filter=暂未使用")
    @RequestMapping(value = "{key}/appInstance", produces = MediaType.APPLICATION_JSON_VALUE + ";charset=UTF-8", method = RequestMethod.GET)
    @Capability(capabilityCode = "user.application.query-by-host-name")
    RestResponse<AppInstanceDto> queryByHostName(@PathVariable("key") String key, @RequestParam("filter") String filter);

	/**
	 * Resolves an instance from a single hostname query parameter. The notes say a domain or URL
	 * may be given.
	 */
	@ApiOperation(value = "根据域名或者appInstaceId查询应用", notes = "根据域名或url")
	@RequestMapping(value = "/instance", produces = MediaType.APPLICATION_JSON_VALUE + ";charset=UTF-8", method = RequestMethod.GET)
    @Capability(capabilityCode = "user.application.find-by-hostname")
    RestResponse<AppInstanceDto> findByHostname(@RequestParam("hostname") String hostname);

	/**
	 * Takes its criteria from ApplicationBatchQueryDto fields and returns one instance. Unlike
	 * most methods here, it declares no capability code.
	 */
	@ApiOperation(value = "一次性根据参数查询应用", notes = "根据域名或url")
	@RequestMapping(value = "/instance/one-time", produces = MediaType.APPLICATION_JSON_VALUE + ";charset=UTF-8", method = RequestMethod.GET)
	RestResponse<AppInstanceDto> findByHostnameInOneTime(@SpringQueryMap ApplicationBatchQueryDto reqDto);

	/**
	 * Returns only the instance ids the user is authorised for, as a list of Longs, not full
	 * instance records.
	 */
	@Deprecated
    @ApiOperation(value = "根据userId查询用户授权的应用列表", notes = "根据userId查询用户授权的应用列表")
    @RequestMapping(value = "{userId}/appInstance/list", produces = MediaType.APPLICATION_JSON_VALUE + ";charset=UTF-8", method = RequestMethod.GET)
    @Capability(capabilityCode = "user.application.query-user-auth-instance-list")
    RestResponse<List<Long>> queryUserAuthInstanceList(@PathVariable("userId") Long userId);

    @ApiOperation(value = "返回 业务空间下 instanceId 列表 中启用的数量，该接口提供给业务空间的有效应用数目展示", notes = "返回业务空间下  instanceId 列表 中启用的数量，该接口提供给业务空间的有效应用数目展示")
    @RequestMapping(value = "/biz-space/appInstance/enable", produces = MediaType.APPLICATION_JSON_VALUE + ";charset=UTF-8", method = RequestMethod.GET)
	@Capability(capabilityCode = "user.application.query-enable-instance-num")
	RestResponse<List<BizSpaceEnableInstanceRespDto>> queryEnableInstanceNum(@Valid @SpringQueryMap BizSpaceEnableInstanceReqDto reqDto);

	/**
	 * userId is optional. When it is supplied, each returned entry also reports whether that user
	 * can access the instance. The description says MPC instances are filtered out and only the
	 * mpc and boc front ends may call this.
	 */
	@ApiOperation(value = "根据租户ID查询应用列表", notes = "根据租户ID查询应用列表，同时返回用户是否拥有应用的访问权限(该接口会过滤掉MPC应用), 仅mpc/boc前端可调用本接口")
	@RequestMapping(value = "/tenant/{tenantId}/instances", produces = MediaType.APPLICATION_JSON_VALUE + ";charset=UTF-8", method = RequestMethod.GET)
	@Capability(capabilityCode = "user.application.query-instance-by-tenant-id")
    RestResponse<List<UserAppInstanceDto>> queryInstanceByTenantId(@PathVariable("tenantId") Long tenantId, @RequestParam(value = "userId", required = false) Long userId);

	/**
	 * Template-level view of a tenant's applications for the overview page. According to the
	 * notes, MPC entries are dropped unless the calling system is MPC, so the same tenant can
	 * yield different lists to different callers.
	 */
	@ApiOperation(value = "查询租户下的应用列表", notes = "租户概览页使用, 如果发起请求的系统不是MPC, 则去掉MPC的信息")
	@RequestMapping(value = "/tenant/{tenantId}/app", produces = MediaType.APPLICATION_JSON_VALUE + ";charset=UTF-8", method = RequestMethod.GET)
	@Capability(capabilityCode = "user.application.query-app-by-tenant-id")
	RestResponse<List<ApplicationQueryRespDto>> queryAppByTenantId(@PathVariable("tenantId") Long tenantId);

	/**
	 * Returns full instance records for a tenant, as opposed to the user-aware list above. filter
	 * is required and noted as unused.
	 */
	@ApiOperation(value = "根据租户ID查询应用", notes = "根据租户ID查询应用，filter=暂未使用")
	@RequestMapping(value = "/tenant/{tenantId}/appInstances", produces = MediaType.APPLICATION_JSON_VALUE + ";charset=UTF-8", method = RequestMethod.GET)
	@Capability(capabilityCode = "user.application.query-app-instance-by-tenant-id")
    RestResponse<List<AppInstanceDto>> queryAppInstanceByTenantId(@PathVariable("tenantId") Long tenantId, @RequestParam("filter") String filter);

	/**
	 * Checks whether an external application is legitimate using the fields of
	 * ExternalAppQueryReqDto. The verdict comes back in ExternalAppQueryRespDto.
	 */
	@ApiOperation(value = "校验外部应用合法性", notes = "校验外部应用合法性")
	@RequestMapping(value = "/appInstance/verify", produces = MediaType.APPLICATION_JSON_VALUE + ";charset=UTF-8", method = RequestMethod.GET)
	@Capability(capabilityCode = "user.application.verify_external_app")
	RestResponse<ExternalAppQueryRespDto> verifyExternalApp(@SpringQueryMap ExternalAppQueryReqDto reqDto);

	/**
	 * This method and the three below it take no input, return a fixed-shape enum list, use the
	 * GetMapping shorthand and declare no capability code. This one lists instance channels.
	 */
	@GetMapping("/app-instance/enum/channel")
	@ApiOperation(value = "查询应用渠道列表", notes = "查询应用渠道列表")
	RestResponse<List<EnumRespDto>> queryInstanceChannel();

	/**
	 * Lists the business types an instance can be assigned.
	 */
	@GetMapping("/app-instance/enum/business-type")
	@ApiOperation(value = "查询业务类型列表", notes = "查询业务类型列表")
	RestResponse<List<EnumRespDto>> queryInstanceBusinessType();

	/**
	 * Lists the terminal types an instance can target.
	 */
	@GetMapping("/app-instance/enum/terminal-type")
	@ApiOperation(value = "查询终端类型列表", notes = "查询终端类型列表")
	RestResponse<List<EnumRespDto>> queryInstanceTerminalType();

	/**
	 * Lists the ways an application can be connected to BOC.
	 */
	@GetMapping("/app-instance/enum/jump-type")
	@ApiOperation(value = "查询应用接入BOC方式列表", notes = "查询应用接入BOC方式列表")
	RestResponse<List<EnumRespDto>> queryInstanceJumpType();
}
