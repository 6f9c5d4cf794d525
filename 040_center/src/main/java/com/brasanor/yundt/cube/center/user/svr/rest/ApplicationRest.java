/*
 * Exposes application and application-instance operations over HTTP under /v1/application. It
 * implements both IApplicationApi and IApplicationQueryApi and forwards every call to a separately
 * injected bean of the same interface. Registering apps, rebinding menus and buttons, instance
 * lifecycle calls and menu sorting go to iApplicationApi; lookups, paging, verification and enum
 * listings go to applicationQueryApi. The controller keeps no state beyond the two delegates and
 * adds only request binding: parameter names, defaults, optional flags, and bean validation where
 * @Valid is present. Apart from two initialisation endpoints, the delegate's RestResponse is
 * returned unchanged.
 */
package com.brasanor.yundt.cube.center.user.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.AppInstanceInitDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.AppRebindButtonsDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.AppRebindMenusDto;
import com.brasanor.yundt.cube.center.user.api.IApplicationApi;
import com.brasanor.yundt.cube.center.user.api.dto.AppInstanceDto;
import com.brasanor.yundt.cube.center.user.api.dto.AppPurchaseDto;
import com.brasanor.yundt.cube.center.user.api.dto.AppRegisterDto;
import com.brasanor.yundt.cube.center.user.api.dto.ApplicationDto;
import com.brasanor.yundt.cube.center.user.api.dto.ButtonDto;
import com.brasanor.yundt.cube.center.user.api.dto.MenuDto;
import com.brasanor.yundt.cube.center.user.api.dto.boc.response.ApplicationQueryRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.boc.response.UserAppInstanceDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.AppInstanceCreateReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.AppInstanceIncrInitDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.AppInstanceMenuIncrDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.AppInstanceQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.AppInstanceReInitDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.AppRebindMenusAndButtonsDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.AppInstanceResourceDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.BizSpaceEnableInstanceReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.ExternalAppQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.SortReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.application.AppInstanceUserQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.application.ApplicationBatchQueryDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.AppInstanceQueryResDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.AppInstanceSummaryResDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.ApplicationQueryResDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.BizSpaceEnableInstanceRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.EnumRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.ExternalAppQueryRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.InstanceInitResourceResDto;
import com.brasanor.yundt.cube.center.user.api.dto.vo.AppRegisterVo;
import com.brasanor.yundt.cube.center.user.api.query.IApplicationQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Registered under the bean name applicationRest, which differs from both delegate names below, so
 * the by-name injection of the fields does not pick this controller itself.
 */
@RestController(value = "applicationRest")
@RequestMapping(value = "/v1/application")
public class ApplicationRest implements IApplicationApi, IApplicationQueryApi {

    /**
     * Injected by name rather than by type because this class itself implements
     * IApplicationQueryApi, so a type-based lookup would also see this controller as a candidate.
     */
    @Resource(name = "applicationQueryApi")
    private IApplicationQueryApi applicationQueryApi;

    /**
     * Resolved by name for the same reason; this delegate receives the register, modify, rebind,
     * instance and sort calls.
     */
    @Resource(name = "iApplicationApi")
    private IApplicationApi iApplicationApi;

    @Override
    public RestResponse<AppRegisterVo> register(@Valid @RequestBody AppRegisterDto dto) {
        // @Valid checks AppRegisterDto's constraints first, so a violating body is rejected by
        // Spring and never reaches the delegate.
        return iApplicationApi.register(dto);
    }

    @Override
    public RestResponse<Void> modifyApp(@PathVariable("appId") Long appId, @RequestBody AppRegisterDto appRegisterDto) {
        // No @Valid here, unlike register, so the same AppRegisterDto type is passed on without
        // constraint checks at this layer.
        return iApplicationApi.modifyApp(appId, appRegisterDto);
    }

    @Override
    public RestResponse<Long> modify(@PathVariable Long appId, @PathVariable Integer status) {
        // Both path variables are bound by parameter name, which needs parameter names kept at
        // compile time; status is forwarded without any range check here.
        return iApplicationApi.modify(appId,status);
    }

    @Override
    public RestResponse<Void> removeApp(@RequestParam("appIds")List<Long> appIds) {
        // appIds is required and accepts repeated parameters or one comma-separated value, e.g.
        // appIds=3,7 binds to the list [3, 7].
        return iApplicationApi.removeApp(appIds);
    }

    @Override
    public RestResponse<Long> appRebindMenus(@RequestParam("appCode") String appCode, @RequestParam("menuCodes") List<String> menuCodes) {
        // Query-parameter form of menu rebinding; the overload below takes a validated
        // AppRebindMenusDto body instead.
        return iApplicationApi.appRebindMenus(appCode, menuCodes);
    }

    @Override
    public RestResponse<Long> appRebindMenus(@RequestBody @Valid AppRebindMenusDto appRebindMenusDto) {
        return iApplicationApi.appRebindMenus(appRebindMenusDto);
    }

    @Override
    public RestResponse<Long> appRebindMenusAndButtons(@RequestBody @Valid AppRebindMenusAndButtonsDto appRebindButtonsDto) {
        return iApplicationApi.appRebindMenusAndButtons(appRebindButtonsDto);
    }

    @Override
    public RestResponse<Boolean> appRebindMenu(@RequestParam("type") Integer type, @RequestParam("appCode") String appCode, @RequestParam("menuCode") String menuCode) {
        // All three parameters are required; type is an integer passed through unchecked, and the
        // delegate's Boolean is returned as is.
        return iApplicationApi.appRebindMenu(type, appCode, menuCode);
    }

    @Override
    public RestResponse<Long> appRebindButtons(@RequestParam("appCode") String appCode, @RequestParam(value = "menuCode", required = false) String menuCode, @RequestParam("buttonCodes") List<String> buttonCodes) {
        // menuCode is the only optional parameter here; when it is absent the delegate receives
        // null for it, while appCode and buttonCodes must be present.
        return iApplicationApi.appRebindButtons(appCode, menuCode, buttonCodes);
    }

    @Override
    public RestResponse<Long> appRebindButtons(@RequestBody @Valid AppRebindButtonsDto appRebindButtonsDto) {
        return iApplicationApi.appRebindButtons(appRebindButtonsDto);
    }

    @Override
    public RestResponse<Boolean> appRebindButton(@RequestParam("type") Integer type, @RequestParam("appCode") String appCode, @RequestParam("buttonCode") String buttonCode) {
        // Same shape as appRebindMenu, with a button code in place of the menu code; all three
        // parameters are required.
        return iApplicationApi.appRebindButton(type, appCode, buttonCode);
    }

    @Override
    public RestResponse<ApplicationQueryResDto> queryByCodeAndResources(@RequestParam("code") String code, @RequestParam(value = "res",required = false) List<String> res) {
        // res is optional with no default, so omitting it hands the delegate a null list rather
        // than an empty one.
        return applicationQueryApi.queryByCodeAndResources(code, res);
    }

    /*应用实例*/
    @Override
    public RestResponse<Long> addAppInstance(@RequestBody AppInstanceCreateReqDto dto) {
        // Unlike createAppInstance further down, which takes the same AppInstanceCreateReqDto,
        // this body is not @Valid-checked before delegation.
        return iApplicationApi.addAppInstance(dto);
    }

    /**
     * Only instanceId is required; absent menuCodes and buttonCodes take the empty-string default,
     * and updateOld and deleteOld both default to true, e.g. ?instanceId=5 forwards instance 5
     * with both flags true.
     */
    @Override
    public RestResponse<Void> initAppInstance(@RequestParam("instanceId") Long instanceId, @RequestParam(value = "menuCodes",required = false,defaultValue = "") List<String> menuCodes, @RequestParam(value = "buttonCodes",required = false,defaultValue = "") List<String> buttonCodes, @RequestParam(value = "updateOld",required = false,defaultValue = "true") Boolean updateOld, @RequestParam(value = "deleteOld",required = false,defaultValue = "true") Boolean deleteOld) {
        // The delegate is called only for its effect; anything it returns is dropped, and a fresh
        // empty RestResponse is sent, while an exception it throws still propagates to the caller.
        iApplicationApi.initAppInstance(instanceId, menuCodes, buttonCodes, updateOld, deleteOld);
        return new RestResponse<>();
    }

    @Override
    public RestResponse<Void> reInitAppInstance(@Valid @RequestBody AppInstanceInitDto appInstanceInitDto) {
        // As in initAppInstance, the delegate's result is replaced by an empty RestResponse; the
        // body is @Valid-checked first.
        iApplicationApi.reInitAppInstance(appInstanceInitDto);
        return new RestResponse<>();
    }

    @Override
    public RestResponse<Void> incrementalAppInstanceResources(@RequestBody AppInstanceMenuIncrDto appInstanceMenuIncrDto) {
        // The body is not validated at this layer; the delegate's response is returned directly.
        return iApplicationApi.incrementalAppInstanceResources(appInstanceMenuIncrDto);
    }

    @Override
    public RestResponse<Void> reInitAppInstance(@Valid @RequestBody AppInstanceReInitDto appInstanceReInitDto) {
        // Overload taking AppInstanceReInitDto; unlike the AppInstanceInitDto variant above, it
        // returns the delegate's own response instead of a new empty one.
        return iApplicationApi.reInitAppInstance(appInstanceReInitDto);
    }

    @Override
    public RestResponse<Void> incrInitAppInstance(@RequestBody AppInstanceIncrInitDto appInstanceIncrInitDto) {
        return iApplicationApi.incrInitAppInstance(appInstanceIncrInitDto);
    }

    @Override
    public RestResponse<Long> modifyAppInsInfo(@PathVariable("instanceId") Long instanceId, @RequestBody AppPurchaseDto purchase) {
        // The instance comes from the path and the AppPurchaseDto from the JSON body; neither is
        // validated here.
        return iApplicationApi.modifyAppInsInfo(instanceId, purchase);
    }

    @Override
    public RestResponse<Long> modifyAppIns(@PathVariable("instanceId") Long instanceId, @PathVariable("status") Integer status) {
        // status is forwarded as a raw integer with no range check in this controller.
        return iApplicationApi.modifyAppIns(instanceId, status);
    }

    @Override
    public RestResponse<Void> removeAppIns(@PathVariable("instanceId") Long instanceId) {
        // Removes the instance named in the path; the delegate's response is returned unchanged.
        return iApplicationApi.removeAppIns(instanceId);
    }

    @Override
    public RestResponse<Void> removeInstanceMenuButton(@RequestParam("instanceId") Long instanceId,
                                                       @RequestParam(value = "menuCodes", required = false, defaultValue = "") List<String> menuCodes,
                                                       @RequestParam(value = "buttonCodes", required = false, defaultValue = "") List<String> buttonCodes) {
        // instanceId is required; either code list may be omitted, in which case it takes the
        // empty-string default.
        return iApplicationApi.removeInstanceMenuButton(instanceId, menuCodes, buttonCodes);
    }

    @Override
    public RestResponse<Void> updateInstanceMenuButtonParent(@RequestParam("instanceId") Long instanceId, @RequestParam("parentCode") String parentCode,
                                                             @RequestParam(value = "menuCodes", required = false, defaultValue = "") List<String> menuCodes,
                                                             @RequestParam(value = "buttonCodes", required = false, defaultValue = "") List<String> buttonCodes) {
        // instanceId and parentCode are required; the menu and button code lists are optional, as
        // in removeInstanceMenuButton.
        return iApplicationApi.updateInstanceMenuButtonParent(instanceId, parentCode, menuCodes, buttonCodes);
    }

    @Override
    public RestResponse<Void> updateInstanceButtons(@RequestBody List<ButtonDto> dtos) {
        // Takes a bare JSON array of buttons, with no validation at this layer.
        return iApplicationApi.updateInstanceButtons(dtos);
    }

    @Deprecated
    @Override
    public RestResponse<Boolean> appBindButton(@PathVariable Long appId, @PathVariable("menuId") Long menuId, @RequestBody List<ButtonDto> buttonDtos) {
        // This and the following deprecated endpoints up to disableMenu address apps and menus by
        // numeric id, not by code as the rebind methods above do; they remain callable and forward
        // unchanged.
        return iApplicationApi.appBindButton(appId, menuId, buttonDtos);
    }

    @Deprecated
    @Override
    public RestResponse<Boolean> appUnBindButton(@PathVariable Long appId, @PathVariable("menuId") Long menuId, @RequestParam List<Long> buttonIds) {
        // buttonIds is bound by its parameter name and is required.
        return iApplicationApi.appUnBindButton(appId, menuId, buttonIds);
    }

    @Deprecated
    @Override
    public RestResponse<Long> appBindMenu(@PathVariable Long appId, @RequestBody MenuDto menuDto) {
        return iApplicationApi.appBindMenu(appId, menuDto);
    }

    @Deprecated
    @Override
    public RestResponse<Boolean> modifyAppMenu(@PathVariable("appId") Long appId, @NotNull @PathVariable("id") Long menuId, @RequestBody MenuDto menuDto) {
        // The path variable is named id but is bound to menuId, which is forwarded together with
        // appId and the body.
        return iApplicationApi.modifyAppMenu(appId, menuId, menuDto);
    }

    @Deprecated
    @Override
    public RestResponse<Boolean> appUnBindMenu(@PathVariable("appId") Long appId, @RequestParam("menuId") Long menuId) {
        return iApplicationApi.appUnBindMenu(appId, menuId);
    }


    @Deprecated
    @Override
    public RestResponse<Void> enableMenu(@PathVariable("menuId") Long menuId, @RequestParam("appId") Long appId) {
        // The delegate takes menuId before appId, in the same order as the parameters here.
        return iApplicationApi.enableMenu(menuId, appId);
    }

    @Deprecated
    @Override
    public RestResponse<Void> disableMenu(@PathVariable("menuId") Long menuId, @RequestParam("appId") Long appId) {
        // Mirror of enableMenu, with the same argument order.
        return iApplicationApi.disableMenu(menuId, appId);
    }


    @Override
    public RestResponse<ApplicationDto> queryById(@PathVariable("appId") Long appId, @RequestParam("filter") String filter) {
        // filter is required here with no default, unlike queryInsById below where it defaults to
        // {}, so a request without it is rejected before delegation.
        return applicationQueryApi.queryById(appId, filter);
    }

    @Deprecated
    @Override
    public RestResponse<ApplicationDto> queryByIdAndResources(@PathVariable("appId") Long appId, @PathVariable("res") String[] res, @RequestParam("filter") String filter) {
        // res comes from a single path segment; Spring splits a comma-separated segment such as
        // menu,button into a two-element array.
        return applicationQueryApi.queryByIdAndResources(appId, res, filter);
    }

    @Override
    public RestResponse<PageInfo<ApplicationDto>> queryByExample(@RequestParam(name = "example",required = false) String example,@RequestParam(value = "filter",required = false,defaultValue = "{}") String filter,@RequestParam(value = "pageNum",required = false,defaultValue = "1") Integer pageNum,@RequestParam(value = "pageSize",required = false,defaultValue = "10") Integer pageSize) {
        // Every parameter is optional: example arrives as null when absent, filter defaults to {},
        // and paging defaults to page 1 with size 10.
        return applicationQueryApi.queryByExample(example, filter,pageNum,pageSize);
    }

    @Override
    public RestResponse<AppInstanceDto> queryInsById(@PathVariable("instanceId") Long instanceId, @RequestParam(value = "filter",required = false,defaultValue = "{}") String filter) {
        // filter is optional and arrives as {} when omitted.
        return applicationQueryApi.queryInsById(instanceId, filter);
    }

    @Override
    public RestResponse<InstanceInitResourceResDto> queryAppInstanceInitResource(@RequestParam("instanceId") Long instanceId, @RequestParam("res") List<String> res) {
        // res is required here, unlike in queryByCodeAndResources.
        return applicationQueryApi.queryAppInstanceInitResource(instanceId, res);
    }

    @Override
    public RestResponse<AppInstanceQueryResDto> queryInsByInstanceIdAndResources(@RequestParam("instanceId") Long instanceId, @RequestParam(value = "menuId", required = false) Long menuId, @RequestParam("res") List<String> res, @RequestParam(value = "filter",required = false) String filter) {
        // menuId and filter are optional and arrive as null when omitted; instanceId and res are
        // required.
        return applicationQueryApi.queryInsByInstanceIdAndResources(instanceId, menuId, res, filter);
    }

    @Override
    public RestResponse<AppInstanceQueryResDto> queryInstanceResources(@SpringQueryMap AppInstanceResourceDto appInstanceResourceDto) {
        // @SpringQueryMap affects Feign clients of this interface; on the server, Spring MVC fills
        // the DTO's fields from query parameters as a model attribute.
        return applicationQueryApi.queryInstanceResources(appInstanceResourceDto);
    }

    @Deprecated
    @Override
    public RestResponse<AppInstanceQueryResDto> queryInsByInstanceIdAndUserIdAndResources(@RequestParam("instanceId") Long instanceId, @RequestParam("userId") Long userId, @RequestParam("res") List<String> res, @RequestParam(value = "filter",defaultValue = "{}") String filter) {
        // Giving filter a default also makes it optional without required = false, so an omitted
        // filter arrives as {}.
        return applicationQueryApi.queryInsByInstanceIdAndUserIdAndResources(instanceId, userId, res, filter);
    }

    @Override
    public RestResponse<AppInstanceQueryResDto> queryUserResources(@SpringQueryMap AppInstanceUserQueryReqDto userQueryReqDto) {
        // The user query DTO is bound from query parameters, as in queryInstanceResources.
        return applicationQueryApi.queryUserResources(userQueryReqDto);
    }

    @Deprecated
    @Override
    public RestResponse<AppInstanceDto> queryInsByIdAndResources(@PathVariable("instanceId") Long instanceId, @PathVariable("res") String[] res, @RequestParam("filter") String filter) {
        // Instance counterpart of queryByIdAndResources; res is split from one comma-separated
        // path segment.
        return applicationQueryApi.queryInsByIdAndResources(instanceId, res, filter);
    }

    @Override
    public RestResponse<List<AppInstanceDto>> queryAppInstanceList(@PathVariable("appId") String applicationId, @RequestParam("filter") String filter) {
        // Overloaded with the owner variant below; this one binds the appId path variable as a
        // String.
        return applicationQueryApi.queryAppInstanceList(applicationId, filter);
    }

    @Override
    public RestResponse<Integer> countAppInstances() {
        // Takes no input and returns the delegate's count unchanged.
        return applicationQueryApi.countAppInstances();
    }

    @Override
    public RestResponse<List<AppInstanceDto>> queryAppInstanceByTenantId(@PathVariable("tenantId") Long tenantId, @RequestParam("filter") String filter) {
        // filter is required with no default.
        return applicationQueryApi.queryAppInstanceByTenantId(tenantId, filter);
    }

    @Override
    public RestResponse<List<AppInstanceDto>> queryAppInstanceList(@PathVariable("owner") Long owner, @RequestParam("filter") String filter) {
        // Same method name as the appId variant above, but keyed by a Long owner path variable.
        return applicationQueryApi.queryAppInstanceList(owner, filter);
    }

    @Override
    @Deprecated
    public RestResponse<PageInfo<AppInstanceDto>> queryInstanceByExample(@RequestParam(name = "example",required = false) String example, @RequestParam(value = "filter",defaultValue = "{}") String filter,
                                                                           @RequestParam(value = "pageNum",defaultValue = "1") Integer pageNum,
                                                                           @RequestParam(value = "pageSize",defaultValue = "10") Integer pageSize) {
        // filter and paging have defaults, which also makes them optional; an omitted example
        // arrives as null.
        return applicationQueryApi.queryInstanceByExample(example, filter ,pageNum,pageSize);
    }

    /**
     * 分页查询应用实例列表
     */
    @Override
    public RestResponse<List<AppInstanceSummaryResDto>> queryInstanceSummaries(@SpringQueryMap AppInstanceQueryReqDto queryReq,
                                                                               @RequestParam(value = "pageNum",defaultValue = "1") Integer pageNum,
                                                                               @RequestParam(value = "pageSize",defaultValue = "1000") Integer pageSize) {
        // The default page size here is 1000, against 10 for queryInstances, so a request without
        // paging parameters passes pageNum 1 and pageSize 1000.
        return applicationQueryApi.queryInstanceSummaries(queryReq, pageNum, pageSize);
    }

    @Override
    public RestResponse<PageInfo<AppInstanceDto>> queryInstances(@SpringQueryMap AppInstanceQueryReqDto queryReq,
                                                                    @RequestParam(value = "pageNum",defaultValue = "1") Integer pageNum,
                                                                    @RequestParam(value = "pageSize",defaultValue = "10") Integer pageSize) {
        // The same query DTO as queryInstanceSummaries, but the result is wrapped in PageInfo and
        // the default page size is 10.
        return applicationQueryApi.queryInstances(queryReq, pageNum, pageSize);
    }


    @Deprecated
    @Override
    public RestResponse<AppInstanceDto> queryByHostName(@PathVariable("key") String key, @RequestParam("filter") String filter) {
        // Deprecated lookup by a path key with a required filter; findByHostname below takes the
        // hostname as a query parameter and no filter.
        return applicationQueryApi.queryByHostName(key, filter);
    }

    @Override
    public RestResponse<AppInstanceDto> findByHostname(@RequestParam("hostname") String hostname) {
        // hostname is required and forwarded as given.
        return applicationQueryApi.findByHostname(hostname);
    }

    @Override
    public RestResponse<AppInstanceDto> findByHostnameInOneTime(ApplicationBatchQueryDto queryDto) {
        // The DTO has no binding annotation, so Spring MVC fills it from request parameters as a
        // model attribute.
        return applicationQueryApi.findByHostnameInOneTime(queryDto);
    }

    @Override
    public RestResponse<Void> sortMenu(@PathVariable("id") Long id, @RequestBody SortReqDto sortReqDto) {
        // Sent to the command delegate; id comes from the path and the ordering from the JSON
        // body.
        return iApplicationApi.sortMenu(id, sortReqDto);
    }

    @Override
    public RestResponse<List<UserAppInstanceDto>> queryInstanceByTenantId(@PathVariable("tenantId") Long tenantId, @RequestParam(value = "userId", required = false) Long userId) {
        // userId is optional and arrives as null when absent.
        return applicationQueryApi.queryInstanceByTenantId(tenantId, userId);
    }

    @Override
    public RestResponse<List<ApplicationQueryRespDto>> queryAppByTenantId(@PathVariable("tenantId") Long tenantId) {
        // Only the tenant id from the path is forwarded.
        return applicationQueryApi.queryAppByTenantId(tenantId);
    }

    @Deprecated
    @Override
    public RestResponse<List<Long>> queryUserAuthInstanceList(@PathVariable("userId") Long userId) {
        // Deprecated per-user lookup that returns only instance ids.
        return applicationQueryApi.queryUserAuthInstanceList(userId);
    }

    @Override
    public RestResponse<List<BizSpaceEnableInstanceRespDto>> queryEnableInstanceNum(@Valid @SpringQueryMap BizSpaceEnableInstanceReqDto bizSpaceEnableInstanceReqDto) {
        // @Valid together with @SpringQueryMap means the query-bound DTO is constraint-checked
        // before delegation.
        return applicationQueryApi.queryEnableInstanceNum(bizSpaceEnableInstanceReqDto);
    }


    @Override
    @Deprecated
    public RestResponse<Boolean> appInstanceInitializationMenus(@PathVariable("id") Long id) {
        // Deprecated per-instance menu initialisation that returns the delegate's Boolean.
        return iApplicationApi.appInstanceInitializationMenus(id);
    }

    @Override
    public RestResponse<Long> createAppInstance(@RequestBody @Valid AppInstanceCreateReqDto reqDto) {
        // Validated counterpart of addAppInstance for the same request type.
        return iApplicationApi.createAppInstance(reqDto);
    }

    @Override
    public RestResponse<String> regenerateAppSecret(@PathVariable("instanceId") Long instanceId) {
        // Returns the delegate's String payload directly; this controller keeps no copy of it.
        return iApplicationApi.regenerateAppSecret(instanceId);
    }

    @Override
    public RestResponse<ExternalAppQueryRespDto> verifyExternalApp(@Valid @SpringQueryMap ExternalAppQueryReqDto externalAppQueryReqDto) {
        // The query-bound request is @Valid-checked before the delegate verifies it.
        return applicationQueryApi.verifyExternalApp(externalAppQueryReqDto);
    }

    @Override
    public RestResponse<List<EnumRespDto>> queryInstanceChannel() {
        // This and the three enum listings below take no input and return the query delegate's
        // list as is.
        return applicationQueryApi.queryInstanceChannel();
    }

    @Override
    public RestResponse<List<EnumRespDto>> queryInstanceBusinessType() {
        return applicationQueryApi.queryInstanceBusinessType();
    }

    @Override
    public RestResponse<List<EnumRespDto>> queryInstanceTerminalType() {
        return applicationQueryApi.queryInstanceTerminalType();
    }

    @Override
    public RestResponse<List<EnumRespDto>> queryInstanceJumpType() {
        return applicationQueryApi.queryInstanceJumpType();
    }
}
