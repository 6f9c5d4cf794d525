/*
 * Manages menu and button resources of the current application instance through the remote
 * resource and application services. A resource's type picks the button or menu path when creating
 * or modifying. Creation binds the converted DTO to the application id from the context. Reads
 * fetch the instance's menus and buttons, and removals are scoped to the context instance. Menu
 * reordering swaps two sort numbers with two separate updates.
 */
package com.brasanor.yundt.module.admin.biz.impl;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.commons.exceptions.ExceptionCode;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.IApplicationApi;
import com.brasanor.yundt.cube.center.user.api.IResourceApi;
import com.brasanor.yundt.cube.center.user.api.dto.AppInstanceDto;
import com.brasanor.yundt.cube.center.user.api.dto.ButtonDto;
import com.brasanor.yundt.cube.center.user.api.dto.MenuDto;
import com.brasanor.yundt.cube.center.user.api.query.IApplicationQueryApi;
import com.brasanor.yundt.module.admin.api.IResource;
import com.brasanor.yundt.module.admin.bo.Button;
import com.brasanor.yundt.module.admin.bo.Menu;
import com.brasanor.yundt.module.admin.bo.Resource;
import com.brasanor.yundt.module.admin.bo.constant.AdminConstant;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.domain.util.ConvertUtil;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Optional;

import javax.annotation.Nullable;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ResourceImpl implements IResource {

    @Autowired
    private IResourceApi resourceApi;

    @Autowired
    private IApplicationQueryApi applicationQueryApi;

    @Autowired
    private IApplicationApi applicationApi;

    @Autowired
    private IContext context;

    @Override
    public <T extends Resource> void create(T t) {
        Long instanceId = context.instanceId();
        Long tenantId = context.tenantId();
        Long applicationId = context.applicationId();
        // A missing application id in the context stops creation with a BizException before any
        // remote call.
        Optional.ofNullable(applicationId).orElseThrow(() -> new BizException("实例不存在"));
        RestResponse createResp = null;

        // 根据不同的资源类型 调用不同的创建接口
        if (AdminConstant.RESOURCE_TYPE_BUTTON.equals(t.getResourceType())) {
            ButtonDto buttonDto = ConvertUtil.convert((Button) t, ButtonDto.class);
            buttonDto.setInstanceId(instanceId);
            buttonDto.setTenantId(tenantId);
            // The button is bound under the application and the menu id it carries, wrapped in a
            // one-element list.
            createResp = applicationApi.appBindButton(applicationId, buttonDto.getMenuId(), Lists.newArrayList(buttonDto));
        } else {
            MenuDto menuDto = ConvertUtil.convert((Menu) t, MenuDto.class);
            menuDto.setInstanceId(instanceId);
            menuDto.setTenantId(tenantId);
            createResp = applicationApi.appBindMenu(applicationId, menuDto);
        }
        // Either path ends here. A non-success code is thrown with both the service code and
        // message.
        if (!ExceptionCode.SUCCESS.getCode().equals(createResp.getResultCode())) {
            throw new BizException(createResp.getResultCode(), createResp.getResultMsg());
        }
    }

    @Override
    @Nullable
    public List<Menu> queryMenuTree() {
        AppInstanceDto appInstance = getInsResById(context.instanceId());
        if (null != appInstance && null != appInstance.getMenus()) {
            // The instance's menus object is converted into a single Menu, taken to be the tree
            // root, and returned as a one-element list. Null is returned when the instance or its
            // menus are absent.
            Menu menu = ConvertUtil.convert(appInstance.getMenus(), Menu.class);
            return Lists.newArrayList(menu);
        }
        return null;
    }

    @Nullable
    private AppInstanceDto getInsResById(Long instanceId) {
        // Asks for both the menu and button resources of the instance, with an empty filter
        // string.
        String[] res = new String[]{AdminConstant.INSTANCE_MENUS, AdminConstant.INSTANCE_BUTTONS};
        return this.applicationQueryApi.queryInsByIdAndResources(context.instanceId(),
                res, "").getData();
    }

    @Override
    @Nullable
    public <T extends Resource> T getById(Long resourceId) {
        return null;
    }

    @Override
    public <T extends Resource> void modify(T t) {
        // Routes by resource type as create does. Each path converts to its DTO and updates by
        // that DTO's own id, and a failed response throws through checkOrThrow.
        if (AdminConstant.RESOURCE_TYPE_BUTTON.equals(t.getResourceType())) {
            com.brasanor.yundt.cube.center.user.api.dto.ButtonDto buttonDto = ConvertUtil.convert((Button) t, com.brasanor.yundt.cube.center.user.api.dto.ButtonDto.class);
            RestResponseHelper.checkOrThrow(resourceApi.modifyButton(buttonDto.getId(), buttonDto));
        } else {
            MenuDto menuDto = ConvertUtil.convert((Menu) t, MenuDto.class);
            RestResponseHelper.checkOrThrow(resourceApi.modifyMenu(menuDto.getId(), menuDto));
        }
    }

    /**
     * 菜单上移、下移时， 变更两个菜单的序号
     *
     * @param originMenuId
     * @param originSortNo
     * @param targetMenuId
     * @param targetSortNo
     */
    @Override
    public void modifySort(Long originMenuId, Integer originSortNo, Long targetMenuId, Integer targetSortNo) {
        // One DTO carrying only id and sortNo is reused for both updates, so no other menu field
        // is sent. For example, menu A at sortNo 3 and menu B at sortNo 4 end with A at 4 and B at
        // 3.
        MenuDto menuDto = new MenuDto();
        menuDto.setId(originMenuId);
        menuDto.setSortNo(targetSortNo);
        RestResponseHelper.checkOrThrow(resourceApi.modifyMenu(menuDto.getId(), menuDto));

        // The second update runs only after the first succeeds. If it fails, the first menu
        // already has its new sort number and the two menus share it.
        menuDto.setId(targetMenuId);
        menuDto.setSortNo(originSortNo);
        RestResponseHelper.checkOrThrow(resourceApi.modifyMenu(menuDto.getId(), menuDto));
    }

    @Override
    public void removeButton(Long resourceId) {
        // 删除实例节点下的按钮
        RestResponseHelper.checkOrThrow(resourceApi.removeButton(context.instanceId(), resourceId));

    }

    @Override
    public void removeMenu(Long resourceId) {
        // 删除实例节点树
        RestResponseHelper.checkOrThrow(resourceApi.remove(context.instanceId(), resourceId));
    }

}
