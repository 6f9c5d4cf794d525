/*
 * Declares an OpenFeign client for application management under /v1/application, using the same
 * service name and url properties as the other user center clients. It registers applications and
 * purchases them, where purchase creates an application instance. It also changes application and
 * instance status or details, removes instances, and binds, edits, unbinds, enables or disables
 * menus and buttons on an application. Register and purchase both return an AppRegisterVo. The
 * status changes send the status as a bare Integer path segment whose allowed values are not
 * defined here. Calls are independent, but the menu and button methods take the ids of an existing
 * application and menu.
 */
package com.brasanor.yundt.cube.center.user.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.AppPurchaseDto;
import com.brasanor.yundt.cube.center.user.api.dto.AppRegisterDto;
import com.brasanor.yundt.cube.center.user.api.dto.ButtonDto;
import com.brasanor.yundt.cube.center.user.api.dto.MenuDto;
import com.brasanor.yundt.cube.center.user.api.dto.vo.AppRegisterVo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 应用表 服务类
 * </p>
 */
@Api(tags = "用户中心：应用服务")
@FeignClient(name = "${yundt.cube.center.user.api.name:yundt-cube-center-user}", path = "/v1/application", url = "${yundt.cube.center.user.api:}")
public interface IApplicationApi {
    /**
     * 注册应用
     * @param appRegisterDto
     * @return
     */
    @RequestMapping(value = "", produces = MediaType.APPLICATION_JSON_UTF8_VALUE, method = RequestMethod.POST)
    @ApiOperation(value = "注册应用", notes = "请求参数为：\n" +
            "\tname 应用名称 \n" +
            "\t applicationType 应用类型，\n" +
            "\t ownerId 创建者 为必填项")
    RestResponse<AppRegisterVo> register(@RequestBody AppRegisterDto appRegisterDto);

    /**
     * 订购应用
     * @param appId
     * @param appPurchaseDto
     * @return
     */
    @RequestMapping(value = "/{appId}/appInstance", produces = MediaType.APPLICATION_JSON_UTF8_VALUE, method = RequestMethod.POST)
    @ApiOperation(value = "订购应用", notes = "请求参数为：\n\n" +
            "\t applicationId 应用名称 \n" +
            "\t userId 用户id \n" +
            "\t effectiveStartDate 生效开始日期\n" +
            "\t  effectiveEndDate 生效结束日期 \n" +
            "\t purchaseType 购买类型 \n" +
            "\t appInsName 应用实例名称")
    RestResponse<AppRegisterVo> purchase(@PathVariable("appId") Long appId,
                                @RequestBody AppPurchaseDto appPurchaseDto);

    /**
     * 根据应用实例id删除应用
     * @param instanceId
     * @return
     */
    @RequestMapping(value = "/appInstance/{instanceId}", produces = MediaType.APPLICATION_JSON_UTF8_VALUE, method = RequestMethod.DELETE)
    @ApiOperation(value = "删除应用实例",notes = "根据应用实例id删除应用，以及绑定的资源")
    RestResponse<Void> remove(@PathVariable("instanceId") Long instanceId);

    /**
     * 修改应用状态
     * @param appId
     * @param status
     * @return
     */
    @RequestMapping(value = "/{appId}/status/{status}", produces = MediaType.APPLICATION_JSON_UTF8_VALUE, method = RequestMethod.PUT)
    @ApiOperation(value = "修改应用状态", notes = "通过appId修改应用状态status")
    RestResponse<Long> modify(@PathVariable("appId") Long appId,
                         @PathVariable("status") Integer status);

    /**
     * 修改应用
     * @param appId
     * @param appRegisterDto
     * @return
     */
    @RequestMapping(value = "/{appId}", produces = MediaType.APPLICATION_JSON_UTF8_VALUE, method = RequestMethod.PUT)
    @ApiOperation(value = "修改应用", notes = "通过appId修改应用基本信息")
    RestResponse<Void> modifyApp(@PathVariable("appId") Long appId,
                         @RequestBody AppRegisterDto appRegisterDto);

    /**
     * 修改应用实例状态
     * @param instanceId
     * @param status
     * @return
     */
    @RequestMapping(value = "/appInstance/{instanceId}/status/{status}", produces = MediaType.APPLICATION_JSON_UTF8_VALUE, method = RequestMethod.PUT)
    @ApiOperation(value = "修改应用实例状态", notes = "通过appId修改应用状态status")
    RestResponse<Long> modifyAppIns(@PathVariable("instanceId") Long instanceId,
                              @PathVariable("status") Integer status);
    /**
     * 修改应用实例信息
     * @param instanceId
     * @param appPurchaseDto
     * @return
     */
    @RequestMapping(value = "/appInstance/{instanceId}", produces = MediaType.APPLICATION_JSON_UTF8_VALUE, method = RequestMethod.PUT)
    @ApiOperation(value = "修改应用实例信息", notes = "通过appId修改应用实例信息")
    RestResponse<Long> modifyAppInsInfo(@PathVariable("instanceId") Long instanceId,
                                    @RequestBody AppPurchaseDto appPurchaseDto);


    /**
     * Both ids travel as path segments and the buttons go as a JSON array in the body. The same
     * path is used by appUnBindButton, and only the HTTP method (POST here, DELETE there) tells
     * the server which operation to run.
     */
    @RequestMapping(value = "/{appId}/{menuId}/buttons", produces = MediaType.APPLICATION_JSON_UTF8_VALUE, method = RequestMethod.POST)
    @ApiOperation(value = "应用绑定按钮信息", notes = "应用绑定按钮信息")
    RestResponse<Boolean> appBindButton(@PathVariable("appId") Long appId,
                                        @PathVariable("menuId") Long menuId,
                                        @RequestBody List<ButtonDto> buttons);

    /**
     * The ids to unbind go as a query parameter rather than a body. Feign's default encoding
     * writes a list as a repeated parameter, so [3, 7] is sent as buttonIds=3&buttonIds=7, and
     * Spring binds that back into a List on the server.
     */
    @RequestMapping(value = "/{appId}/{menuId}/buttons", produces = MediaType.APPLICATION_JSON_UTF8_VALUE, method = RequestMethod.DELETE)
    @ApiOperation(value = "应用解除绑定按钮信息", notes = "应用解除绑定按钮信息")
    RestResponse<Boolean> appUnBindButton(@PathVariable("appId") Long appId,
                                          @PathVariable("menuId") Long menuId,
                                          @RequestParam("buttonIds") List<Long> buttonIds);


    /**
     * Binding sends the full MenuDto as the body and returns a Long in the wrapper. It shares its
     * path with appUnBindMenu, which uses DELETE and identifies the menu by a single menuId query
     * parameter instead of a body.
     */
    @RequestMapping(value = "/{appId}/menus", produces = MediaType.APPLICATION_JSON_UTF8_VALUE, method = RequestMethod.POST)
    @ApiOperation(value = "应用绑定菜单信息", notes = "应用绑定菜单信息")
    RestResponse<Long> appBindMenu(@PathVariable("appId") Long appId,
                                   @RequestBody MenuDto menuDto);


    /**
     * 修改菜单信息
     *
     * @param id
     * @return
     */
    @RequestMapping(value = "/{appId}/menu/{id}", produces = MediaType.APPLICATION_JSON_UTF8_VALUE, method = RequestMethod.PUT)
    @ApiOperation(value = "修改应用菜单信息", notes = "修改应用菜单信息")
    RestResponse<Boolean> modifyAppMenu(@PathVariable("appId") Long appId,
                                        @NotNull @PathVariable("id") Long id,
                                        @RequestBody MenuDto menuDto);


    /**
     * Unbinding takes appId in the path and menuId as a query parameter. The enable and disable
     * calls that follow reverse this, with menuId in the path and appId as a required query
     * parameter. Callers must therefore place the two ids differently depending on the operation.
     */
    @RequestMapping(value = "/{appId}/menus", produces = MediaType.APPLICATION_JSON_UTF8_VALUE, method = RequestMethod.DELETE)
    @ApiOperation(value = "应用解除绑定菜单信息", notes = "应用解除绑定菜单信息")
    RestResponse<Boolean> appUnBindMenu(@PathVariable("appId") Long appId, @RequestParam("menuId") Long menuId);
    /**
     * 启用菜单
     *
     * @param menuId
     * @return
     */
    @PutMapping("/menu/enable/{menuId}")
    @ApiOperation(value = "启用菜单", notes = "启用菜单")
    RestResponse<Void> enableMenu(@PathVariable("menuId") Long menuId, @RequestParam("appId") Long appId);

    /**
     * 禁用菜单
     *
     * @param menuId
     * @return
     */
    @PutMapping("/menu/disable/{menuId}")
    @ApiOperation(value = "禁用菜单", notes = "禁用菜单")
    RestResponse<Void> disableMenu(@PathVariable("menuId") Long menuId, @RequestParam("appId") Long appId);
}
