/*
 * Declares a Spring Cloud OpenFeign client whose methods each become an HTTP call under
 * /v1/application. The target service is named by the
 * brasanor.yundt.cube_base-center-user_api.name property, which defaults to base-center-user, or
 * is a fixed url when the second property is set. The calls cover two kinds of object. Application
 * templates are registered, changed and removed, and their menus and buttons are bound, re-bound
 * or unbound by appId, appCode, menuCode and buttonCode. Application instances are created,
 * initialised from resource menu and button codes, changed and removed by instanceId. Several
 * id-based operations are marked @Deprecated beside code-based ones, and every call returns its
 * payload wrapped in RestResponse.
 */
package com.brasanor.yundt.cube.center.user.api;

import com.brasanor.cube.enhance.generator.annotation.Capability;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.AppInstanceInitDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.AppRebindButtonsDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.AppRebindMenusDto;
import com.brasanor.yundt.cube.center.user.api.dto.AppPurchaseDto;
import com.brasanor.yundt.cube.center.user.api.dto.AppRegisterDto;
import com.brasanor.yundt.cube.center.user.api.dto.ButtonDto;
import com.brasanor.yundt.cube.center.user.api.dto.MenuDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.AppInstanceCreateReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.AppInstanceIncrInitDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.AppInstanceMenuIncrDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.AppInstanceReInitDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.AppRebindMenusAndButtonsDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.SortReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.vo.AppRegisterVo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>注册应用服务API</p>
 */
@FeignClient(value = "${brasanor.yundt.cube_base-center-user_api.name:base-center-user}",
             url = "${brasanor.yundt.cube_base-center-user_api:}", path = "/v1/application", contextId = "com-brasanor-yundt-cube-center-user-api-IApplicationApi")
@Api(tags = "用户中心：应用模板和应用服务")
public interface IApplicationApi {

	/**
	 * The empty value maps the POST to the class-level path itself, so registering a template is a
	 * POST to /v1/application with the AppRegisterDto as JSON body.
	 */
	@Capability(capabilityCode = "user.application.register")
	@RequestMapping(value = "", produces = MediaType.APPLICATION_JSON_UTF8_VALUE, method = RequestMethod.POST)
	@ApiOperation(value = "注册应用模板", notes = "注册应用模板")
	RestResponse<AppRegisterVo> register(@RequestBody AppRegisterDto appRegisterDto);

	@Capability(capabilityCode = "user.application.modify-app")
	@RequestMapping(value = "/{appId}", produces = MediaType.APPLICATION_JSON_UTF8_VALUE, method = RequestMethod.PUT)
	@ApiOperation(value = "修改应用模板", notes = "通过appId修改应用模板基本信息")
	RestResponse<Void> modifyApp(@PathVariable("appId") Long appId, @RequestBody AppRegisterDto appRegisterDto);

	/**
	 * Both values are path segments. For example, appId 7 and status 1 give PUT
	 * /v1/application/7/status/1.
	 */
	@Capability(capabilityCode = "user.application.modify")
	@RequestMapping(value = "/{appId}/status/{status}", produces = MediaType.APPLICATION_JSON_UTF8_VALUE, method = RequestMethod.PUT)
	@ApiOperation(value = "修改应用状态", notes = "通过appId修改应用状态status")
	RestResponse<Long> modify(@PathVariable("appId") Long appId, @PathVariable("status") Integer status);

	/**
	 * A DELETE on the base path with the ids as a repeated query parameter. For example, [3, 4] is
	 * sent as appIds=3&appIds=4, so a long list lengthens the URL rather than a body.
	 */
	@Capability(capabilityCode = "user.application.remove-app")
	@RequestMapping(value = "", produces = MediaType.APPLICATION_JSON_UTF8_VALUE, method = RequestMethod.DELETE)
	@ApiOperation(value = "删除应用模板", notes = "根据应用模板id删除应用模板")
	RestResponse<Void> removeApp(@RequestParam("appIds") List<Long> appIds);

	/**
	 * Shares /{appId}/menus with appUnBindMenu, and only the HTTP method tells them apart. This
	 * one POSTs a MenuDto body.
	 */
	@Deprecated
	@Capability(capabilityCode = "user.application.app-bind-menu")
	@RequestMapping(value = "/{appId}/menus", produces = MediaType.APPLICATION_JSON_UTF8_VALUE, method = RequestMethod.POST)
	@ApiOperation(value = "应用模板绑定菜单信息", notes = "应用模板绑定菜单信息")
	RestResponse<Long> appBindMenu(@PathVariable("appId") Long appId, @RequestBody MenuDto menuDto);

	@Deprecated
	@Capability(capabilityCode = "user.application.modify-app-menu")
	@RequestMapping(value = "/{appId}/menu/{id}", produces = MediaType.APPLICATION_JSON_UTF8_VALUE, method = RequestMethod.PUT)
	@ApiOperation(value = "修改应用菜单信息", notes = "修改应用菜单信息，应用如果为禁用状态无法修改，菜单如果被应用套餐引用无法禁用")
	RestResponse<Boolean> modifyAppMenu(@PathVariable("appId") Long appId, @NotNull @PathVariable("id") Long id, @RequestBody MenuDto menuDto);

	/**
	 * The menu to unbind is a required menuId query parameter, not a path segment, e.g. DELETE
	 * /v1/application/7/menus?menuId=40.
	 */
	@Deprecated
	@Capability(capabilityCode = "user.application.app-un-bind-menu")
	@RequestMapping(value = "/{appId}/menus", produces = MediaType.APPLICATION_JSON_UTF8_VALUE, method = RequestMethod.DELETE)
	@ApiOperation(value = "应用模板解除绑定菜单信息", notes = "应用模板解除绑定菜单信息，会删除菜单信息，应用模板如果为禁用状态无法解绑，菜单如果被应用模板套餐引用也无法解绑")
	RestResponse<Boolean> appUnBindMenu(@PathVariable("appId") Long appId, @RequestParam("menuId") Long menuId);

	/**
	 * POST and DELETE on /{appId}/{menuId}/buttons are split between this method and
	 * appUnBindButton. Here the buttons travel as a JSON array body.
	 */
	@Capability(capabilityCode = "user.application.app-bind-button")
	@RequestMapping(value = "/{appId}/{menuId}/buttons", produces = MediaType.APPLICATION_JSON_UTF8_VALUE, method = RequestMethod.POST)
	@Deprecated
	@ApiOperation(value = "应用模板绑定按钮信息", notes = "应用模板绑定按钮信息，新增按钮")
	RestResponse<Boolean> appBindButton(@PathVariable("appId") Long appId, @PathVariable("menuId") Long menuId,
			@RequestBody List<ButtonDto> buttonDtos);

	/**
	 * Query-parameter form of the menu re-bind, and Java tells it from the AppRebindMenusDto
	 * overload by argument types. The literal app-template segment also fits the /{appId}/menus
	 * pattern. Spring MVC prefers the pattern with fewer URI variables, so these requests are not
	 * bound to a Long appId.
	 */
	@Capability(capabilityCode = "user.application.app-rebind-menus")
	@PostMapping(value = "/app-template/menus", produces = MediaType.APPLICATION_JSON_UTF8_VALUE)
	@ApiOperation(value = "应用模板重绑菜单", notes = "应用模板重绑菜单")
	@ApiImplicitParams({
			// Both parameters use @RequestParam with its default required=true, so a request that
			// carries no appCode or no menuCodes value is rejected when Spring MVC binds it.
			@ApiImplicitParam(name = "appCode", value = "应用模板编码", paramType = "query", required = true),
			@ApiImplicitParam(name = "menuCodes", value = "资源菜单编码列表", paramType = "query", allowMultiple = true, required = true)
	})
	RestResponse<Long> appRebindMenus(@RequestParam("appCode") String appCode, @RequestParam("menuCodes") List<String> menuCodes);

	/**
	 * 应用模板重绑菜单
	 */
	@PostMapping(value = "/app-template/menus/re-bind", produces = MediaType.APPLICATION_JSON_UTF8_VALUE)
	@ApiOperation(value = "应用模板重绑按钮", notes = "应用模板重绑按钮")
	RestResponse<Long> appRebindMenus(@RequestBody AppRebindMenusDto appRebindMenusDto);


	@PostMapping(value = "/app-template/menus/buttons/re-bind", produces = MediaType.APPLICATION_JSON_UTF8_VALUE)
	@ApiOperation(value = "应用模板重绑菜单和按钮", notes = "应用模板重绑菜单和按钮")
	RestResponse<Long> appRebindMenusAndButtons(@RequestBody AppRebindMenusAndButtonsDto appRebindButtonsDto);


	/**
	 * One menu per call, and the same POST both binds and unbinds, chosen by type. For example,
	 * type=2, appCode=A, menuCode=M asks to unbind M from template A.
	 */
	@PostMapping(value = "/app-template/menu", produces = MediaType.APPLICATION_JSON_UTF8_VALUE)
	@ApiOperation(value = "应用模板绑定或解绑单个菜单", notes = "应用模板绑定或解绑单个菜单")
	@ApiImplicitParams({
			// dataType only shapes the Swagger page. Binding uses the declared Integer and String
			// parameter types.
			@ApiImplicitParam(name = "type", value = "操作类型:1绑定,2解绑", dataType = "int", paramType = "query", required = true),
			@ApiImplicitParam(name = "appCode", value = "应用模板编码", dataType = "string", paramType = "query", required = true),
			@ApiImplicitParam(name = "menuCode", value = "资源菜单编码", dataType = "string", paramType = "query", required = true)
	})
	@Capability(capabilityCode = "user.application.app-rebind-menu")
	RestResponse<Boolean> appRebindMenu(@RequestParam("type") Integer type, @RequestParam("appCode") String appCode, @RequestParam("menuCode") String menuCode);


	/**
	 * menuCode is the only optional parameter here. When the caller passes null, Feign leaves it
	 * out of the query. Its description says the re-bind then spans the whole template instead of
	 * one menu.
	 */
	@PostMapping(value = "/app-template/buttons", produces = MediaType.APPLICATION_JSON_UTF8_VALUE)
	@ApiOperation(value = "应用模板重绑按钮", notes = "应用模板重绑按钮")
	@ApiImplicitParams({
			@ApiImplicitParam(name = "appCode", value = "应用模板编码", dataType = "string", paramType = "query", required = true),
			@ApiImplicitParam(name = "menuCode", value = "菜单编码：不为空时代表在当前菜单下重绑按钮;为空时代表在当前应用模板下重绑按钮", dataType = "string", paramType = "query"),
			@ApiImplicitParam(name = "buttonCodes", value = "资源按钮编码列表", paramType = "query", allowMultiple = true, required = true)
	})
	@Capability(capabilityCode = "user.application.app-rebind-buttons")
	RestResponse<Long> appRebindButtons(
			@RequestParam("appCode") String appCode,
			@RequestParam(value = "menuCode", required = false) String menuCode,
			@RequestParam("buttonCodes") List<String> buttonCodes
	);

	/**
	 * 应用模板重绑按钮
	 */
	@PostMapping(value = "/app-template/buttons/re-bind", produces = MediaType.APPLICATION_JSON_UTF8_VALUE)
	@ApiOperation(value = "应用模板重绑按钮", notes = "应用模板重绑按钮")
	RestResponse<Long> appRebindButtons(@RequestBody AppRebindButtonsDto appRebindButtonsDto);

	/**
	 * Button counterpart of appRebindMenu, with the same type convention. It takes no menu code,
	 * so the button is named by template code and button code alone.
	 */
	@PostMapping(value = "/app-template/button", produces = MediaType.APPLICATION_JSON_UTF8_VALUE)
	@ApiOperation(value = "应用模板绑定或解绑单个按钮", notes = "应用模板绑定或解绑单个按钮")
	@ApiImplicitParams({
			@ApiImplicitParam(name = "type", value = "操作类型:1绑定,2解绑", dataType = "int", paramType = "query", required = true),
			@ApiImplicitParam(name = "appCode", value = "应用模板编码", dataType = "string", paramType = "query", required = true),
			@ApiImplicitParam(name = "buttonCode", value = "资源按钮编码", dataType = "string", paramType = "query", required = true)
	})
	@Capability(capabilityCode = "user.application.app-rebind-button")
	RestResponse<Boolean> appRebindButton(@RequestParam("type") Integer type, @RequestParam("appCode") String appCode, @RequestParam("buttonCode") String buttonCode);

	/**
	 * A DELETE on the path that appBindButton POSTs to. The ids go in a repeated query parameter,
	 * e.g. [9, 10] becomes buttonIds=9&buttonIds=10.
	 */
	@Deprecated
	@Capability(capabilityCode = "user.application.app-un-bind-button")
	@RequestMapping(value = "/{appId}/{menuId}/buttons", produces = MediaType.APPLICATION_JSON_UTF8_VALUE, method = RequestMethod.DELETE)
	@ApiOperation(value = "应用解除绑定按钮信息", notes = "应用解除绑定按钮信息，同时会删除按钮，如果按钮被应用套餐引用则无法删除")
	RestResponse<Boolean> appUnBindButton(@PathVariable("appId") Long appId, @PathVariable("menuId") Long menuId,
			@RequestParam("buttonIds") List<Long> buttonIds);

	@Capability(capabilityCode = "user.application.add-app-instance")
	@PostMapping(value = "/appInstance", produces = MediaType.APPLICATION_JSON_UTF8_VALUE)
	@ApiOperation(value = "添加应用", notes = "添加应用")
	RestResponse<Long> addAppInstance(@RequestBody @Valid AppInstanceCreateReqDto appInstanceCreateReqDto);

	/**
	 * Query-parameter form of instance re-initialisation, marked deprecated beside the body-based
	 * reInitAppInstance overloads. Each defaultValue takes effect only where Spring MVC binds the
	 * request. A Feign caller passing null simply omits that parameter.
	 */
	@Capability(capabilityCode = "user.application.init-app-instance")
	@Deprecated
	@PostMapping(value = "/appInstance/init", produces = MediaType.APPLICATION_JSON_UTF8_VALUE)
	@ApiOperation(value = "应用重新初始化菜单按钮", notes = "应用重新初始化菜单按钮")
	@ApiImplicitParams({
			// Example with both flags at their default true: old codes {A, B} and new codes {B, C}
			// update B and delete A. With deleteOld=false A stays, and with updateOld=false B is
			// left as it was. An absent code list is bound through defaultValue "" as an empty
			// list.
			@ApiImplicitParam(name = "instanceId", value = "应用id", paramType = "query", required = true),
			@ApiImplicitParam(name = "menuCodes", value = "资源菜单编码列表", paramType = "query", allowMultiple = true),
			@ApiImplicitParam(name = "buttonCodes", value = "资源按钮编码列表", paramType = "query", allowMultiple = true),
			@ApiImplicitParam(name = "updateOld", value = "是否对旧的菜单或按钮列表有且新的菜单或按钮列表也有的元素进行更新(默认是true)", paramType = "query", dataType = "boolean"),
			@ApiImplicitParam(name = "deleteOld", value = "是否对旧的菜单或按钮列表有且新的菜单或按钮列表没有的元素进行删除(默认是true)", paramType = "query", dataType = "boolean")
	})
	RestResponse<Void> initAppInstance(@RequestParam("instanceId") Long instanceId,
									   @RequestParam(value = "menuCodes", required = false, defaultValue = "") List<String> menuCodes,
									   @RequestParam(value = "buttonCodes", required = false, defaultValue = "") List<String> buttonCodes,
									   @RequestParam(value = "updateOld", required = false, defaultValue = "true") Boolean updateOld,
									   @RequestParam(value = "deleteOld", required = false, defaultValue = "true") Boolean deleteOld);

	/**
	 * Overloaded with the /app-instance/re-init mapping and shares its capability code. Java picks
	 * the overload by argument type, AppInstanceInitDto here and AppInstanceReInitDto there. The
	 * two paths differ only in appInstance versus app-instance.
	 */
	@Capability(capabilityCode = "user.application.re-init-app-instance")
	@PostMapping(value = "/appInstance/re-init", produces = MediaType.APPLICATION_JSON_UTF8_VALUE)
	@ApiOperation(value = "应用重新初始化菜单按钮", notes = "应用重新初始化菜单按钮")
	RestResponse<Void> reInitAppInstance(@RequestBody AppInstanceInitDto appInstanceInitDto);

	/**
	 * 资源增量初始化
	 */
	@Capability(capabilityCode = "user.application.incremental-app-instance-resources")
	@PostMapping(value = "/appInstance/incr/resource")
	@ApiOperation(value = "应用增量初始化资源为菜单按钮", notes = "应用增量初始化资源为菜单按钮")
	RestResponse<Void> incrementalAppInstanceResources(@RequestBody AppInstanceMenuIncrDto appInstanceMenuIncrDto);

	/**
	 * Reached only by passing an AppInstanceReInitDto. Its route and input type differ from the
	 * /appInstance/re-init overload, even though both carry the same capability code.
	 */
	@Capability(capabilityCode = "user.application.re-init-app-instance")
	@PostMapping(value = "/app-instance/re-init", produces = MediaType.APPLICATION_JSON_UTF8_VALUE)
	@ApiOperation(value = "应用重新初始化菜单按钮", notes = "应用重新初始化菜单按钮")
	RestResponse<Void> reInitAppInstance(@RequestBody AppInstanceReInitDto appInstanceReInitDto);

	/**
	 * Shares its capability code with incrementalAppInstanceResources. Like that method, it
	 * declares no produces value, unlike most mappings here.
	 */
	@Capability(capabilityCode = "user.application.incremental-app-instance-resources")
	@PostMapping(value = "/app-instance/incr-init")
	@ApiOperation(value = "应用增量初始化资源为菜单按钮", notes = "应用增量初始化资源为菜单按钮")
	RestResponse<Void> incrInitAppInstance(@RequestBody AppInstanceIncrInitDto appInstanceIncrInitDto);


	/**
	 * The instance is chosen by the path id, and the new field values come from the AppPurchaseDto
	 * body.
	 */
	@Capability(capabilityCode = "user.application.modify-app-ins-info")
	@RequestMapping(value = "/appInstance/{instanceId}", produces = MediaType.APPLICATION_JSON_UTF8_VALUE, method = RequestMethod.PUT)
	@ApiOperation(value = "修改应用信息", notes = "通过appId修改应用信息")
	RestResponse<Long> modifyAppInsInfo(@PathVariable("instanceId") Long instanceId, @RequestBody AppPurchaseDto appPurchaseDto);

	/**
	 * Instance counterpart of modify. For example, instanceId 12 and status 0 give PUT
	 * /v1/application/appInstance/12/status/0.
	 */
	@Capability(capabilityCode = "user.application.modify-app-ins")
	@RequestMapping(value = "/appInstance/{instanceId}/status/{status}", produces = MediaType.APPLICATION_JSON_UTF8_VALUE, method = RequestMethod.PUT)
	@ApiOperation(value = "修改应用状态", notes = "通过appInstanceId修改应用状态status")
	RestResponse<Long> modifyAppIns(@PathVariable("instanceId") Long instanceId, @PathVariable("status") Integer status);


	/**
	 * /appInstance/menu-button is also a DELETE under /appInstance/. As a literal segment it is
	 * matched to removeInstanceMenuButton, so menu-button is never read as an instanceId.
	 */
	@Capability(capabilityCode = "user.application.remove-app-ins")
	@DeleteMapping(value = "/appInstance/{instanceId}", produces = MediaType.APPLICATION_JSON_UTF8_VALUE)
	@ApiOperation(value = "删除应用", notes = "根据应用id删除应用，以及绑定的资源")
	RestResponse<Void> removeAppIns(@PathVariable("instanceId") Long instanceId);

	/**
	 * 删除应用菜单按钮
	 *
	 * @param instanceId  应用id
	 * @param menuCodes   资源菜单编码列表
	 * @param buttonCodes 资源按钮编码列表
	 */
	@Capability(capabilityCode = "user.application.remove-instance-menu-button")
	@DeleteMapping(value = "/appInstance/menu-button", produces = MediaType.APPLICATION_JSON_UTF8_VALUE)
	@ApiOperation(value = "删除应用菜单按钮", notes = "删除应用菜单按钮")
	@ApiImplicitParams({
			// Both code lists are optional and are bound as empty lists when absent, so a caller
			// can delete only menus, only buttons or both in one request.
			@ApiImplicitParam(name = "instanceId", value = "应用id", paramType = "query", required = true),
			@ApiImplicitParam(name = "menuCodes", value = "资源菜单编码列表", paramType = "query", allowMultiple = true),
			@ApiImplicitParam(name = "buttonCodes", value = "资源按钮编码列表", paramType = "query", allowMultiple = true)
	})
	RestResponse<Void> removeInstanceMenuButton(@RequestParam("instanceId") Long instanceId,
												@RequestParam(value = "menuCodes", required = false, defaultValue = "") List<String> menuCodes,
												@RequestParam(value = "buttonCodes", required = false, defaultValue = "") List<String> buttonCodes);

	/**
	 * 更新菜单和按钮的父级
	 *
	 * @param instanceId  应用id
	 * @param parentCode  父级编码
	 * @param menuCodes   资源菜单编码列表
	 * @param buttonCodes 资源按钮编码列表
	 */
	@PutMapping(value = "/appInstance/parent", produces = MediaType.APPLICATION_JSON_UTF8_VALUE)
	@ApiOperation(value = "更新菜单和按钮的父级", notes = "更新菜单和按钮的父级")
	@ApiImplicitParams({
			// parentCode is required while the lists are optional. One call can move any mix, e.g.
			// menuCodes [M1] and buttonCodes [B1, B2] under parent P. The literal parent segment,
			// like menu-button, wins over /appInstance/{instanceId}.
			@ApiImplicitParam(name = "instanceId", value = "应用id", paramType = "query", required = true),
			@ApiImplicitParam(name = "parentCode", value = "父级编码", paramType = "query", required = true),
			@ApiImplicitParam(name = "menuCodes", value = "资源菜单编码列表", paramType = "query", allowMultiple = true),
			@ApiImplicitParam(name = "buttonCodes", value = "资源按钮编码列表", paramType = "query", allowMultiple = true)
	})
	@Capability(capabilityCode = "user.application.update-instance-menu-button-parent")
	RestResponse<Void> updateInstanceMenuButtonParent(@RequestParam("instanceId") Long instanceId,
													  @RequestParam("parentCode") String parentCode,
													  @RequestParam(value = "menuCodes", required = false, defaultValue = "") List<String> menuCodes,
													  @RequestParam(value = "buttonCodes", required = false, defaultValue = "") List<String> buttonCodes);

	/**
	 * No instance id travels in the path or query. Any identity the update needs has to come from
	 * the ButtonDto entries in the body.
	 */
	@Capability(capabilityCode = "user.application.update-instance-buttons")
	@PutMapping(value = "/app-instance/buttons", produces = MediaType.APPLICATION_JSON_UTF8_VALUE)
	@ApiOperation(value = "更新应用按钮", notes = "更新应用按钮")
	RestResponse<Void> updateInstanceButtons(@RequestBody List<ButtonDto> buttonDtos);

	/**
	 * Takes only the instance id in the path and no menu or button codes, unlike the code-based
	 * instance initialisation endpoints.
	 */
	@Deprecated
	@Capability(capabilityCode = "user.application.app-instance-initialization-menus")
	@RequestMapping(value = "/instance/{id}/menus", produces = MediaType.APPLICATION_JSON_UTF8_VALUE, method = RequestMethod.POST)
	@ApiOperation(value = "应用实例初始化菜单信息", notes = "应用实例初始化菜单信息：从应用的菜单复制一份")
	RestResponse<Boolean> appInstanceInitializationMenus(@PathVariable("id") Long id);

	/**
	 * The menu id is in the path and appId is a required query parameter, e.g. PUT
	 * /v1/application/menu/enable/5?appId=2.
	 */
	@Deprecated
	@Capability(capabilityCode = "user.application.enable-menu")
	@PutMapping(value = "/menu/enable/{menuId}")
	@ApiOperation(value = "启用菜单", notes = "启用菜单")
	RestResponse<Void> enableMenu(@PathVariable("menuId") Long menuId, @RequestParam("appId") Long appId);

	/**
	 * Mirror of enableMenu, with the same parameters. Only the disable path segment differs.
	 */
	@Deprecated
	@Capability(capabilityCode = "user.application.disable-menu")
	@PutMapping(value = "/menu/disable/{menuId}")
	@ApiOperation(value = "禁用菜单", notes = "禁用菜单，菜单如果被应用套餐引用则无法禁用")
	RestResponse<Void> disableMenu(@PathVariable("menuId") Long menuId, @RequestParam("appId") Long appId);

	@Capability(capabilityCode = "user.application.sort-menu")
	@PutMapping(value = "/menu/sort/{id}")
	@ApiOperation(value = "菜单排序", notes = "sortType=排序类型(BOTTOM：置底，INCR：升序，DECR：降序，TOP：置顶)")
	RestResponse<Void> sortMenu(@NotNull(message = "菜单ID不允许为空") @PathVariable("id") Long id, @RequestBody @Validated SortReqDto sortReqDto);

	/**
	 * 创建应用实例
	 */
	@Capability(capabilityCode = "user.application.create-app-instance")
	@PostMapping(value = "/instance", produces = MediaType.APPLICATION_JSON_UTF8_VALUE)
	@ApiOperation(value = "创建应用实例", notes = "创建应用实例：不做任何检测，简单创建记录")
	RestResponse<Long> createAppInstance(@RequestBody @Valid AppInstanceCreateReqDto appInstanceCreateReqDto);

	/**
	 * 通过instanceId重新生成sk
	 *
	 * @return java.lang.String
	 */
	@Capability(capabilityCode = "user.application.regenerate_app_secret")
	@RequestMapping(value = "/appInstance/{instanceId}/sk", produces = MediaType.APPLICATION_JSON_UTF8_VALUE, method = RequestMethod.PUT)
	@ApiOperation(value = "通过instanceId重新生成sk", notes = "通过instanceId重新生成sk")
	RestResponse<String> regenerateAppSecret(@PathVariable("instanceId") Long instanceId);

}
