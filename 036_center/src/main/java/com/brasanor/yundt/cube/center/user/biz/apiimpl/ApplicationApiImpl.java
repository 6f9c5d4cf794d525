/*
 * Exposes the application-management API by handing each call to the injected IApplicationService
 * and wrapping what it returns in a RestResponse. Most methods are one-line delegations. modifyApp
 * and modifyAppInsInfo first write their separate id argument into the body DTO. Three requests
 * that carry a menu list (re-init, incremental init, and rebind of menus and buttons) go through
 * toCodes first; it flattens the list into menu codes and button codes and may ask the service for
 * a menu's buttons. The app and instance status toggles build a fresh DTO holding only an id and a
 * status, then reuse the general modify paths.
 */
package com.brasanor.yundt.cube.center.user.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.AppInstanceInitDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.AppRebindButtonsDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.AppRebindMenusDto;
import com.brasanor.yundt.cube.center.user.api.IApplicationApi;
import com.brasanor.yundt.cube.center.user.api.dto.AppPurchaseDto;
import com.brasanor.yundt.cube.center.user.api.dto.AppRegisterDto;
import com.brasanor.yundt.cube.center.user.api.dto.ButtonDto;
import com.brasanor.yundt.cube.center.user.api.dto.MenuDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.AppInstanceCreateReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.AppInstanceIncrInitDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.AppInstanceMenuIncrDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.AppInstanceReInitDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.AppMenuDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.AppRebindMenusAndButtonsDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.SortReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.vo.AppRegisterVo;
import com.brasanor.yundt.cube.center.user.biz.service.IApplicationService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * @Description 应用管理
 */
@Component("iApplicationApi")
public class ApplicationApiImpl implements IApplicationApi {
    /**
     * The one service every method here delegates to, including the button lookup inside toCodes.
     */
    @Autowired
    private IApplicationService applicationService;

    /**
     * 应用注册
     */
    @Override
    public RestResponse<AppRegisterVo> register(AppRegisterDto dto) {
        AppRegisterVo appRegisterVo = applicationService.register(dto);
        return new RestResponse<>(appRegisterVo);
    }

    /**
     * 应用修改
     */
    @Override
    public RestResponse<Void> modifyApp(Long appId, AppRegisterDto appRegisterDto) {
        // Overwrites whatever id the body carries with the appId argument, so the caller's DTO is
        // changed and the argument always wins.
        appRegisterDto.setId(appId);
        applicationService.modifyApp(appRegisterDto);
        return RestResponse.VOID;
    }

    /**
     * 应用删除
     *
     * @param appIds 应用ID列表
     */
    @Override
    public RestResponse<Void> removeApp(List<Long> appIds) {
        // The whole id list goes to the service in one call; nulls and duplicates are not filtered
        // here.
        applicationService.removeApp(appIds);
        return RestResponse.VOID;
    }

    /**
     * 应用实例新增
     */
    @Override
    public RestResponse<Long> addAppInstance(AppInstanceCreateReqDto reqDto) {
        // Returns the Long the service produces for the new instance as response data;
        // createAppInstance takes the same request type but calls a different service method.
        return new RestResponse<>(applicationService.addAppInstance(reqDto));
    }

    /**
     * 应用实例中的菜单、按钮初始化
     * @param instanceId  应用实例ID
     * @param updateOld   是否覆盖更新旧节点
     * @param deleteOld   是否删除旧节点
     */
    @Override
    public RestResponse<Void> initAppInstance(Long instanceId, List<String> menuCodes, List<String> buttonCodes,
                                              Boolean updateOld, Boolean deleteOld){
        // The flags are passed as Boolean objects, so a null flag reaches the service unchanged;
        // both reInitAppInstance overloads end in this same service method.
        applicationService.initAppInstance(instanceId, menuCodes, buttonCodes, updateOld, deleteOld);
        return new RestResponse<>();

    }
    /**
     * 目标数据源实例中的菜单、按钮重新初始化
     */
    @Override
    public RestResponse<Void> reInitAppInstance(AppInstanceInitDto appInstanceInitDto) {
        // Unpacks the DTO field by field into the same call initAppInstance makes, so both
        // endpoints behave the same for equal inputs.
        applicationService.initAppInstance(appInstanceInitDto.getInstanceId(), appInstanceInitDto.getMenuCodes(),
                appInstanceInitDto.getButtonCodes(), appInstanceInitDto.getUpdateOld(), appInstanceInitDto.getDeleteOld());
        return new RestResponse<>();
    }

    /**
     * 目标数据源实例中的菜单、按钮增量初始化
     */
    @Override
    public RestResponse<Void> incrementalAppInstanceResources(AppInstanceMenuIncrDto appInstanceMenuIncrDto) {
        // The request DTO goes to the service as is; incrInitAppInstance builds this same DTO type
        // from a menu list and reaches this same service method.
        applicationService.incrementalAppInstanceResources(appInstanceMenuIncrDto);
        return RestResponse.VOID;
    }

    /**
     * 目标数据源实例中的菜单、按钮按资源菜单列表重新初始化
     */
    @Override
    public RestResponse<Void> reInitAppInstance(AppInstanceReInitDto appInstanceReInitDto) {
        // Only the two code lists of the returned DTO are read; its instance id and other fields
        // stay unset and are ignored.
        AppInstanceMenuIncrDto codes = toCodes(appInstanceReInitDto.getMenuDtoList());
        // The instance id and both flags come from the request, not from toCodes.
        applicationService.initAppInstance(appInstanceReInitDto.getInstanceId(), codes.getMenuCodes(),
                codes.getButtonCodes(), appInstanceReInitDto.getUpdateOld(), appInstanceReInitDto.getDeleteOld());
        return new RestResponse<>();
    }

    /**
     * 目标数据源实例中的菜单、按钮按资源菜单列表增量初始化
     */
    @Override
    public RestResponse<Void> incrInitAppInstance(AppInstanceIncrInitDto appInstanceIncrInitDto) {
        // The DTO from toCodes doubles as the service request: it already holds the code lists,
        // and the two setters below add the instance id and the updateResourceName value.
        AppInstanceMenuIncrDto codes = toCodes(appInstanceIncrInitDto.getMenuDtoList());
        codes.setInstanceId(appInstanceIncrInitDto.getInstanceId());
        codes.setUpdateResourceName(appInstanceIncrInitDto.getUpdateResourceName());
        applicationService.incrementalAppInstanceResources(codes);
        return RestResponse.VOID;
    }

    /**
     * 资源菜单列表拆成菜单编码和按钮编码；未指定按钮且selectState为1时取该菜单下全部按钮
     */
    private AppInstanceMenuIncrDto toCodes(List<AppMenuDto> menuDtoList) {
        AppInstanceMenuIncrDto codes = new AppInstanceMenuIncrDto();
        // Both lists start empty and non-null, so a null or empty menuDtoList yields a DTO with
        // two empty lists rather than nulls.
        codes.setMenuCodes(new ArrayList<>());
        codes.setButtonCodes(new ArrayList<>());
        if (menuDtoList != null) {
            for (AppMenuDto menu : menuDtoList) {
                // Every entry adds its menu code, even when it is null or already present; order
                // follows the input list and duplicates are kept.
                codes.getMenuCodes().add(menu.getMenuCode());
                if (menu.getButtonCodes() != null && !menu.getButtonCodes().isEmpty()) {
                    // Explicit button codes win: when an entry lists any, they are taken as given
                    // and the service is not asked for that menu's buttons.
                    codes.getButtonCodes().addAll(menu.getButtonCodes());
                } else if (Integer.valueOf(1).equals(menu.getSelectState())) {
                    // Reached only when the entry lists no buttons and selectState equals 1;
                    // Integer.valueOf(1).equals(...) treats a null selectState as not selected
                    // without unboxing. Example: A{buttons [a1,a2]}, B{no buttons, state 1}, C{no
                    // buttons, state 0} give menus [A,B,C] and buttons [a1,a2] followed by
                    // whatever the service returns for B; C adds no buttons.
                    codes.getButtonCodes().addAll(applicationService.queryButtonCodesByMenuCode(menu.getMenuCode()));
                }
            }
        }
        return codes;
    }

    /**
     * 应用实例修改
     */
    @Override
    public RestResponse<Long> modifyAppInsInfo(Long instanceId, AppPurchaseDto applicationDto) {
        // The instanceId argument overwrites the body's instance id before the update is
        // forwarded.
        applicationDto.setInstanceId(instanceId);
        applicationService.modifyAppInstanceAndRemoveCache(applicationDto);
        return new RestResponse<>();
    }

    /**
     * 应用实例删除
     *
     * @param instanceId 应用实例Id
     */
    @Override
    public RestResponse<Void> removeAppIns(Long instanceId) {
        applicationService.removeAppIns(instanceId);
        return RestResponse.VOID;
    }


    /**
     * 根据应用实例ID和菜单标识列表 以及按钮标识移除应用实例所对应的菜单和按钮
     */
    @Override
    public RestResponse<Void> removeInstanceMenuButton(Long instanceId, List<String> menuCodes, List<String> buttonCodes) {
        // All three arguments are forwarded as received; the service decides which menus and
        // buttons are removed.
        applicationService.removeInstanceMenuButton(instanceId, menuCodes, buttonCodes);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> updateInstanceMenuButtonParent(Long instanceId, String newParentMenuCode, List<String> menuCodes, List<String> buttonCodes) {
        // One parent code is passed with both code lists in a single service call.
        applicationService.updateInstanceMenuButtonParent(instanceId, newParentMenuCode, menuCodes, buttonCodes);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> updateInstanceButtons(List<ButtonDto> buttonDtos) {
        // The whole list of button DTOs goes to the service in one call.
        applicationService.updateInstanceButtons(buttonDtos);
        return RestResponse.VOID;
    }


    /**
     * 在指定的应用下绑定按钮
     */
    @Override
    public RestResponse<Boolean> appBindButton(Long appId, Long menuId, List<ButtonDto> buttons) {
        // The Boolean from the service becomes the response data; appUnBindButton below does the
        // same.
        return new RestResponse<>(applicationService.appBindButton(appId, menuId, buttons));
    }

    /**
     * 在指定的应用下解绑按钮
     */
    @Override
    public RestResponse<Boolean> appUnBindButton(Long appId, Long menuId, List<Long> buttonIds) {
        return new RestResponse<>(applicationService.appUnBindButton(appId, menuId, buttonIds));
    }


    /**
     * 在指定的应用下绑定菜单
     */
    @Override
    public RestResponse<Long> appBindMenu(Long appId, MenuDto menus) {
         // Returns the Long the service produces for the bound menu.
         return new RestResponse<>(applicationService.appBindMenu(appId, menus));
    }

    /**
     * 应用绑定菜单
     */

    @Override
    public RestResponse<Long> appRebindMenus(String appCode, List<String> menuCodes) {
        // Any value the service call returns is not used; the response carries no data.
        applicationService.appRebindMenus(appCode,menuCodes);
        return new RestResponse<>();
    }

    /**
     * 应用绑定菜单
     */
    @Override
    public RestResponse<Long> appRebindMenus(AppRebindMenusDto appRebindMenusDto) {
        // Same as the appCode/menuCodes overload, with both values taken from the DTO.
        applicationService.appRebindMenus(appRebindMenusDto.getAppCode(),appRebindMenusDto.getMenuCodes());
        return new RestResponse<>();
    }
    /**
     * 应用重绑定菜单和按钮
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<Long> appRebindMenusAndButtons(AppRebindMenusAndButtonsDto appRebindButtonsDto) {
        // Buttons here come only from toCodes, so a menu with selectState 1 and no listed buttons
        // adds all the buttons the service returns for it.
        AppInstanceMenuIncrDto codes = toCodes(appRebindButtonsDto.getMenuDtoList());
        // Menus are rebound before buttons. With @Transactional(rollbackFor = Exception.class), an
        // exception from either call, checked or not, rolls back the transaction they share, so a
        // failed button rebind also undoes the menu rebind.
        applicationService.appRebindMenus(appRebindButtonsDto.getAppCode(), codes.getMenuCodes());
        // Passes null as the menu code, whereas appRebindButtons forwards one supplied by the
        // caller.
        applicationService.appRebindButtons(appRebindButtonsDto.getAppCode(), null, codes.getButtonCodes());
        return new RestResponse<>();
    }

    /**
     * 应用重绑定菜单/按钮
     * @param type       重关联类型
     * @param appCode    应用Code
     * @param menuCode   菜单code /按钮code
     */
    @Override
    public RestResponse<Boolean> appRebindMenu(Integer type, String appCode, String menuCode) {
        // Menu and button rebinding (appRebindButton below) share this service method; type is
        // forwarded unchanged and is not checked here against whether the code is a menu or a
        // button code.
        return new RestResponse<>(applicationService.appRebindResource(type, appCode, menuCode));
    }

    /**
     * 指定菜单下的按钮绑定
     */
    @Override
    public RestResponse<Long> appRebindButtons(String appCode, String menuCode, List<String> buttonCodes) {
        // Buttons are rebound under the given menu code; any service result is not returned.
        applicationService.appRebindButtons(appCode, menuCode, buttonCodes);
        return new RestResponse<>();
    }

    @Override
    public RestResponse<Long> appRebindButtons(AppRebindButtonsDto appRebindButtonsDto) {
        // DTO form of the appCode/menuCode/buttonCodes overload, unpacked into the same service
        // call.
        applicationService.appRebindButtons(appRebindButtonsDto.getAppCode(), appRebindButtonsDto.getMenuCode(), appRebindButtonsDto.getButtonCodes());
        return new RestResponse<>();
    }

    /**
     * 按钮重绑定
     * @param type       重关联类型
     * @param appCode    应用Code
     * @param buttonCode 按钮code
     */
    @Override
    public RestResponse<Boolean> appRebindButton(Integer type, String appCode, String buttonCode) {
        return new RestResponse<>(applicationService.appRebindResource(type, appCode, buttonCode));
    }



    /**
     * 应用修改菜单
     */
    @Override
    public RestResponse<Boolean> modifyAppMenu(Long appId, Long menuId, MenuDto menuDto) {
        // Returns the shared SUCCESS response whenever the service call returns normally.
        applicationService.modifyAppMenu(appId, menuId, menuDto);
        return RestResponse.SUCCESS;
    }

    /**
     * 应用删除菜单
     */
    @Override
    public RestResponse<Boolean> appUnBindMenu(Long appId, Long menuId) {
        // The Boolean from the service becomes the response data.
        return new RestResponse<>(applicationService.appUnBindMenu(appId, menuId));
    }

    @Override
    public RestResponse<Boolean> appInstanceInitializationMenus(Long appInstanceId) {
        // The Boolean from appInstanceInitializeMenus is passed through as the response data.
        return new RestResponse<>(applicationService.appInstanceInitializeMenus(appInstanceId));
    }

    /**
     * 启用菜单
     *
     * @param menuId 菜单id
     * @param appId 应用id
     */
    @Override
    public RestResponse<Void> enableMenu(Long menuId, Long appId) {
        applicationService.enableMenu(menuId, appId);
        return RestResponse.VOID;
    }

    /**
     * 禁用菜单
     *
     * @param menuId 菜单id
     * @param appId 应用id
     */
    @Override
    public RestResponse<Void> disableMenu(Long menuId, Long appId) {
        applicationService.disableMenu(menuId, appId);
        return RestResponse.VOID;
    }

    /**
     * 根据id排序
     *
     * @param id 菜单id
     * @param sortReqDto 排序信息
     */
    @Override
    public RestResponse<Void> sortMenu(Long id, SortReqDto sortReqDto) {
        // The menu id and the sort details go to the service as separate arguments; the id is not
        // copied into the DTO.
        applicationService.sortMenu(id, sortReqDto);
        return RestResponse.VOID;
    }

    /**
     * @param applicationId -- 应用主键
     * @param status --应用状态
     * @Description -- 应用启用禁用
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<Long> modify(Long applicationId, Integer status) {
        // A fresh DTO carries only the id and the status, so the shared modifyApp path receives
        // every other field unset.
        AppRegisterDto appRegisterDto = new AppRegisterDto();
        appRegisterDto.setId(applicationId);
        appRegisterDto.setStatus(status);

        // Declared @Transactional(rollbackFor = Exception.class), so checked exceptions from
        // modifyApp roll back as well as unchecked ones.
        applicationService.modifyApp(appRegisterDto);
        return new RestResponse<>();
    }

    /**
     * @param instanceId -- 应用实例主键
     * @param status --应用实例状态
     * @Description -- 应用实例启用禁用
     */
    @Override
    public RestResponse<Long> modifyAppIns(Long instanceId, Integer status) {
        // Same pattern as modify: a new DTO holding only the instance id and status reuses the
        // general instance update path. Unlike modify, no @Transactional is declared here.
        AppPurchaseDto appPurchaseDto = new AppPurchaseDto();
        appPurchaseDto.setInstanceId(instanceId);
        appPurchaseDto.setStatus(status);
        applicationService.modifyAppInstanceAndRemoveCache(appPurchaseDto);
        return new RestResponse<>();
    }


    /**
     *  应用创建实例，应用管理使用
     */
    @Override
    public RestResponse<Long> createAppInstance(AppInstanceCreateReqDto reqDto) {
        return new RestResponse<>(applicationService.createAppInstance(reqDto));
    }

    @Override
    public RestResponse<String> regenerateAppSecret(Long instanceId) {
        // The regenerated secret string from the service is returned as the response data.
        return new RestResponse<>(applicationService.regenerateAppSecret(instanceId));
    }

}
