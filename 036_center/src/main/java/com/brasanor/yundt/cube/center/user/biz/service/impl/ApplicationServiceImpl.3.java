package com.brasanor.yundt.cube.center.user.biz.service.impl;
import cn.hutool.core.util.ObjectUtil;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.cube.utils.codec.Coder;
import com.brasanor.eo.BaseEo;
import com.brasanor.yundt.cube.center.func.api.IBizSpaceApi;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizSpaceAppInstanceRelationReqDto;
import com.brasanor.yundt.cube.center.user.api.constant.InstanceChannelEnum;
import com.brasanor.yundt.cube.center.user.api.constant.ResourceType;
import com.brasanor.yundt.cube.center.user.api.dto.request.AppInstanceCreateReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.AppInstanceMenuIncrDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RoleGenerateReqDto;
import com.brasanor.yundt.cube.center.user.biz.service.IAppInstanceEventService;
import com.brasanor.yundt.cube.center.user.biz.service.IApplicationService;
import com.brasanor.yundt.cube.center.user.biz.service.IRoleService;
import com.brasanor.yundt.cube.center.user.dao.das.AppInstanceDas;
import com.brasanor.yundt.cube.center.user.dao.das.ApplicationDas;
import com.brasanor.yundt.cube.center.user.dao.das.ApplicationResourceDas;
import com.brasanor.yundt.cube.center.user.dao.das.ButtonDas;
import com.brasanor.yundt.cube.center.user.dao.das.MenuDas;
import com.brasanor.yundt.cube.center.user.dao.das.ResourceDas;
import com.brasanor.yundt.cube.center.user.dao.eo.AppInstanceEo;
import com.brasanor.yundt.cube.center.user.dao.eo.ApplicationEo;
import com.brasanor.yundt.cube.center.user.dao.eo.ButtonEo;
import com.brasanor.yundt.cube.center.user.dao.eo.MenuEo;
import com.brasanor.yundt.cube.center.user.dao.eo.ResourceEo;
import com.brasanor.yundt.cube.center.user.dao.eo.StdButtonEo;
import com.brasanor.yundt.cube.center.user.dao.eo.StdMenuEo;
import com.brasanor.yundt.module.context.api.IContext;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionSynchronizationAdapter;
import org.springframework.transaction.support.TransactionSynchronizationManager;

@Service
public class ApplicationServiceImpl implements IApplicationService {

    @Resource
    private ApplicationDas applicationDas;
    @Resource
    private AppInstanceDas appInstanceDas;
    @Resource
    private ButtonDas buttonDas;
    @Resource
    private MenuDas menuDas;
    @Resource
    private IRoleService roleService;
    @Resource
    private ApplicationResourceDas applicationResourceDas;
    @Resource
    private ResourceDas resourceDas;
    @Resource
    private IBizSpaceApi bizSpaceApi;

    @Resource
    private IContext context;

    @Resource
    private IAppInstanceEventService appInstanceEventService;

    /**
     * Rolls back on any exception, checked ones included, so menu and button changes apply
     * together or not at all.
     */
    @Override
    @Transactional(
            rollbackFor = {Exception.class}
    )
    public void incrementalAppInstanceResources(AppInstanceMenuIncrDto appInstanceMenuIncrDto) {
        // With no instance id in the request, the current context's instance is used.
        Long instanceId = appInstanceMenuIncrDto.getInstanceId();
        if (null == instanceId) {
            instanceId = context.instanceId();
        }

        List<String> menuCodes = appInstanceMenuIncrDto.getMenuCodes();
        List<String> buttonCodes = appInstanceMenuIncrDto.getButtonCodes();
        //如果不传更新名称,默认为不更新
        Boolean isUpdateResourceName = false;
        if(null != appInstanceMenuIncrDto.getUpdateResourceName()){
            isUpdateResourceName = appInstanceMenuIncrDto.getUpdateResourceName();
        }
        // One of the two lists may be empty, but not both.
        if (CollectionUtils.isEmpty(menuCodes) && CollectionUtils.isEmpty(buttonCodes)) {
            throw new BizException("资源菜单编码和资源按钮编码不能同时为空");
        }

        // Code "0" is the root menu. Adding it keeps the root among the processed rows, so the
        // clean-up in incrementalAppInstanceMenus does not logically delete it. This adds to the
        // caller's own list.
        if (CollectionUtils.isNotEmpty(menuCodes) && !menuCodes.contains("0")) {
            menuCodes.add("0");
        }

        List<ResourceEo> menuResources = resourceDas.selectByCodes(menuCodes, ResourceType.MENU.getValue());
        List<ResourceEo> buttonResources = resourceDas.selectByCodes(buttonCodes, ResourceType.BUTTON.getValue());

        // Menus must be handled before buttons, because the button step re-reads the instance's
        // menus to find parent ids, including menus inserted just above.
        if (CollectionUtils.isNotEmpty(menuResources)) {
            //处理增量菜单资源
            incrementalAppInstanceMenus(instanceId, menuResources, isUpdateResourceName);
        }

        if (CollectionUtils.isNotEmpty(buttonResources)) {
            //处理增量按钮资源
            incrementalAppInstanceButtons(instanceId, buttonResources, isUpdateResourceName);
        }
    }

    /**
     * 处理应用实例的增量菜单资源
     */
    private void incrementalAppInstanceMenus(Long instanceId, List<ResourceEo> menuResources,Boolean isUpdateResourceName) {

        List<MenuEo> menuQueryEos = menuDas.selectByInstanceId(instanceId);

        Map<String, MenuEo> code2Menu = new HashMap<>();
        if (CollectionUtils.isNotEmpty(menuQueryEos)) {
            // If a code appears twice in the stored menus, the first row wins. Only that row can
            // be updated or marked as processed.
            code2Menu = menuQueryEos.stream().collect(Collectors.toMap(StdMenuEo::getCode, Function.identity(), (k1, k2) -> k1));
        }

        List<MenuEo> insertMenuEos = new ArrayList<>();
        List<MenuEo> processedMenuEos = new ArrayList<>();
        for (ResourceEo menu : menuResources) {
            MenuEo dbEo = null;
            if (code2Menu.size() > 0) {
                dbEo = code2Menu.get(menu.getCode());
            }

            if (null != dbEo) {
                MenuEo updateMenuEo = new MenuEo();
                // When names are not to be updated, "name" is left out of the copy along with the
                // identity and audit fields, so the stored name is kept.
                if(!isUpdateResourceName){
                    CubeBeanUtils.copyProperties(updateMenuEo, menu, new String[]{"id", "code","name", "instanceId", "createTime", "createPerson","children"});
                }else{
                    CubeBeanUtils.copyProperties(updateMenuEo, menu, new String[]{"id", "code", "instanceId", "createTime", "createPerson","children"});
                }

                processedMenuEos.add(dbEo);
                updateMenuEo.setId(dbEo.getId());
                menuDas.updateSelective(updateMenuEo);

                continue;
            }

            MenuEo insertMenuEo = new MenuEo();
            // New menus keep the resource's code and name. Only id, instance and audit fields are
            // left out, and the instance is set explicitly.
            CubeBeanUtils.copyProperties(insertMenuEo, menu, new String[]{"id", "instanceId", "createTime", "createPerson","children"});
            insertMenuEo.setInstanceId(instanceId);
            insertMenuEos.add(insertMenuEo);
        }

        if (CollectionUtils.isNotEmpty(insertMenuEos)) {
            menuDas.insertBatch(insertMenuEos);
        }

        if (CollectionUtils.isNotEmpty(processedMenuEos)) {
            menuQueryEos.removeAll(processedMenuEos);

            if (CollectionUtils.isNotEmpty(menuQueryEos)) {
                // Stale rows are deleted only if at least one requested code matched an existing
                // menu. If nothing matched, every existing menu stays. This works because
                // processedMenuEos holds the same objects as menuQueryEos.
                menuQueryEos.forEach(dbEo -> menuDas.logicDelete(dbEo));
            }
        }


    }

    /**
     * 处理应用实例的增量按钮资源
     */
    private void incrementalAppInstanceButtons(Long instanceId,List<ResourceEo> buttonResources, Boolean isUpdateResourceName) {

        // Read after the menu pass, so menus inserted in this call can be button parents. Menu
        // codes must be unique per instance, because toMap here has no merge function and throws
        // IllegalStateException on a repeated code.
        List<MenuEo> menus = menuDas.selectByInstanceId(instanceId);
        Map<String, Long> menuMap = menus.stream().collect(Collectors.toMap(StdMenuEo::getCode, BaseEo::getId));

        List<ButtonEo> buttonQueryEos = buttonDas.selectByInstanceId(instanceId);

        Map<String, ButtonEo> code2Button = new HashMap<>();
        if (CollectionUtils.isNotEmpty(buttonQueryEos)) {
            code2Button = buttonQueryEos.stream().collect(Collectors.toMap(StdButtonEo::getCode, Function.identity(), (k1, k2) -> k1));
        }

        List<ButtonEo> insertButtonEos = new ArrayList<>();
        List<ButtonEo> processedButtonEos = new ArrayList<>();
        for (ResourceEo button : buttonResources) {
            ButtonEo dbEo = null;
            if (code2Button.size() > 0) {
                dbEo = code2Button.get(button.getCode());
            }

            if(null != dbEo){
                ButtonEo updateButtonEo = new ButtonEo();
                if(!isUpdateResourceName){
                    CubeBeanUtils.copyProperties(updateButtonEo, button, new String[]{"id", "code", "name", "instanceId", "createTime", "createPerson","children"});
                }else{
                    CubeBeanUtils.copyProperties(updateButtonEo, button, new String[]{"id", "code", "instanceId", "createTime", "createPerson","children"});
                }

                processedButtonEos.add(dbEo);
                updateButtonEo.setId(dbEo.getId());
                buttonDas.updateSelective(updateButtonEo);

                continue;
            }

            //父级必须要存在才能新增按钮
            if (menuMap.get(button.getParentCode()) != null) {
                ButtonEo insertButtonEo = new ButtonEo();
                CubeBeanUtils.copyProperties(insertButtonEo, button, new String[]{"id", "instanceId", "createTime", "createPerson","children"});
                insertButtonEo.setInstanceId(instanceId);
                insertButtonEo.setMenuId(menuMap.get(button.getParentCode()));
                insertButtonEos.add(insertButtonEo);
            }
        }

        if (CollectionUtils.isNotEmpty(insertButtonEos)) {
            buttonDas.insertBatch(insertButtonEos);
        }

        if (CollectionUtils.isNotEmpty(processedButtonEos)) {
            buttonQueryEos.removeAll(processedButtonEos);

            if (CollectionUtils.isNotEmpty(buttonQueryEos)) {
                // As with menus, existing buttons absent from the request are deleted only when at
                // least one requested button matched.
                buttonQueryEos.forEach(dbEo -> buttonDas.logicDelete(dbEo));
            }
        }

    }

    /**
     * Rebuilds an instance's menus and buttons from resource lists. Existing rows keep their ids
     * by code. updateOld and deleteOld choose whether matching rows are overwritten and whether
     * unmatched rows are deleted.
     */
    private void syncAppInstanceMenuButton(Long instanceId, List<ResourceEo> menuResources, List<ResourceEo> buttonResources,Boolean updateOld,Boolean deleteOld) {
        List<MenuEo> oldMenus = menuDas.selectByInstanceId(instanceId);
        List<ButtonEo> oldButtons = buttonDas.selectByInstanceId(instanceId);

        Map<String, Long> oldMenuMap = oldMenus.stream().collect(Collectors.toMap(StdMenuEo::getCode, BaseEo::getId));
        Map<String, Long> oldButtonMap = oldButtons.stream().collect(Collectors.toMap(StdButtonEo::getCode, BaseEo::getId));

        List<MenuEo> menus = menuResources.stream().map(t -> {
            MenuEo r = new MenuEo();
            CubeBeanUtils.copyProperties(r, t, new String[0]);
            Long tmp = oldMenuMap.get(r.getCode());
            // New rows get an id here, before insert, so buttons below can point at a menu that is
            // not stored yet.
            r.setId(tmp == null ? getId() : tmp);
            r.setInstanceId(instanceId);
            return r;
        }).collect(Collectors.toList());
        Map<String, Long> menuMap = menus.stream().collect(Collectors.toMap(StdMenuEo::getCode, BaseEo::getId));

        List<ButtonEo> buttons = buttonResources.stream().map(t -> {
            ButtonEo r = new ButtonEo();
            CubeBeanUtils.copyProperties(r, t, new String[0]);
            Long tmp = oldButtonMap.get(r.getCode());
            r.setId(tmp == null ? getId() : tmp);
            r.setInstanceId(instanceId);
            // The existing menu id is preferred. The id given to a new menu in this call is the
            // fallback. If neither exists, menuId stays null and the button is not inserted.
            Long menuId = oldMenuMap.get(r.getParentCode());
            if (menuId == null) {
                menuId = menuMap.get(r.getParentCode());
            }
            r.setMenuId(menuId);
            return r;
        }).collect(Collectors.toList());

        handleAppInstance(updateOld, deleteOld, menus, buttons, oldMenus, oldButtons);
    }

    private void handleAppInstance(Boolean updateOld, Boolean deleteOld, List<MenuEo> menus, List<ButtonEo> buttons, List<MenuEo> oldMenus, List<ButtonEo> oldButtons) {
        List<String> oldMenuCodes = oldMenus.stream().map(StdMenuEo::getCode).collect(Collectors.toList());
        List<String> oldButtonCodes = oldButtons.stream().map(StdButtonEo::getCode).collect(Collectors.toList());

        List<MenuEo> insertMenus = menus.stream().filter(e -> !oldMenuCodes.contains(e.getCode())).collect(Collectors.toList());
        List<ButtonEo> insertButtons = buttons.stream().filter(e -> !oldButtonCodes.contains(e.getCode()) && e.getMenuId() != null).collect(Collectors.toList());
        if (insertMenus.size() > 0) {
            menuDas.insertBatch(insertMenus);
        }
        if (insertButtons.size() > 0) {
            buttonDas.insertBatch(insertButtons);
        }


        // Codes in the resource lists must be unique, because toMap throws IllegalStateException
        // on a repeated key.
        Map<String, MenuEo> menuMap = menus.stream().collect(Collectors.toMap(StdMenuEo::getCode, e -> e));
        Map<String, ButtonEo> buttonMap = buttons.stream().collect(Collectors.toMap(StdButtonEo::getCode, e -> e));

        if (updateOld) {
            oldMenus.stream().filter(e -> menuMap.containsKey(e.getCode())).forEach(e -> {
                MenuEo menuEo = menuMap.get(e.getCode());
                CubeBeanUtils.copyProperties(e, menuEo, new String[]{"id", "code", "instanceId", "createTime", "createPerson", "children"});
                menuDas.updateSelective(e);
            });

            oldButtons.stream().filter(e -> buttonMap.containsKey(e.getCode())).forEach(e -> {
                ButtonEo buttonEo = buttonMap.get(e.getCode());
                CubeBeanUtils.copyProperties(e, buttonEo, new String[]{"id", "code", "instanceId", "createTime", "createPerson", "children"});
                buttonDas.updateSelective(e);
            });
        }

        if (deleteOld) {
            List<Long> deleteMenus = oldMenus.stream().filter(e -> !menuMap.containsKey(e.getCode())).map(BaseEo::getId).collect(Collectors.toList());
            List<Long> deleteButtons = oldButtons.stream().filter(e -> !buttonMap.containsKey(e.getCode())).map(BaseEo::getId).collect(Collectors.toList());
            if (deleteMenus.size() > 0) {
                menuDas.deleteBatch(deleteMenus);
                // Buttons under a deleted menu are removed with it, even if their own codes are
                // still present.
                buttonDas.deleteByMenuIds(deleteMenus);
            }
            if (deleteButtons.size() > 0) {
                buttonDas.deleteBatch(deleteButtons);
            }
        }
    }


    /**
     * Generates roles for a single application instance within the given tenant.
     */
    private void initRoleAndAccess(Long appId, Long instanceId,Long tenantId) {
        RoleGenerateReqDto generateReqDto = new RoleGenerateReqDto();
        generateReqDto.setApplicationId(appId);
        generateReqDto.setAppInstanceId(instanceId);
        generateReqDto.setTenantId(tenantId);
        ArrayList<RoleGenerateReqDto> list = new ArrayList<>(1);
        list.add(generateReqDto);
        roleService.generateRole(list);
    }


    @Override
    public boolean isGlobalInstance(Long instanceId){
        if(instanceId != null){
            // Non-null ids up to 10 count as global, including zero and negative ids. A null id is
            // never global.
            return instanceId <= 10L;
        }
        return false;
    }

    /**
     * 添加应用实例
     */
    @Override
    @Transactional(rollbackFor = {Exception.class})
    public Long addAppInstance(final AppInstanceCreateReqDto reqDto) {
        ApplicationEo application = addAppInstanceCheck(reqDto);
        checkInstanceDefDomain(reqDto);

        AppInstanceEo appInstanceEo = saveAppInstance(reqDto);
        // saveAppInstance always sets a business space code, using "0" when blank. So the relation
        // is always bound.
        bindRelation(appInstanceEo);

        // Partner instances stop after the instance row and its business space relation. They get
        // no menus, buttons or roles.
        if(ObjectUtil.equal(InstanceChannelEnum.PARTNER.getKey(), reqDto.getInstanceChannel())){
            return appInstanceEo.getId();
        }
        allocateResource(reqDto, application, appInstanceEo);

        initRoleAndAccess(reqDto.getAppId(), appInstanceEo.getId(), reqDto.getTenantId());

        if(ObjectUtil.equal(InstanceChannelEnum.THIRD_PARTY.getKey(), reqDto.getInstanceChannel())){
            //事务提交后发送实例分配事件
            TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronizationAdapter() {
                @Override
                public void afterCommit() {
                    appInstanceEventService.pushEvent(appInstanceEo,"ADD");
                }
            });
        }
        return appInstanceEo.getId();
    }

    private void allocateResource(AppInstanceCreateReqDto reqDto, ApplicationEo application, AppInstanceEo appInstanceEo) {
        List<ResourceEo> menuResources = applicationResourceDas.findByAppCodeAndType(reqDto.getAppCode(), ResourceType.MENU.getValue());
        List<ResourceEo> buttonResources = applicationResourceDas.findByAppCodeAndType(reqDto.getAppCode(), ResourceType.BUTTON.getValue());
        // Both flags are false, so this only inserts. Nothing already stored is updated or
        // deleted.
        syncAppInstanceMenuButton(appInstanceEo.getId(), menuResources, buttonResources, false, false);

        if (application == null || application.getMenuId() == null) {
            //如果应用默认资源菜单为空则更新应用的资源菜单为，根部节点，不配置资源菜单，可能会出问题
            MenuEo menuEo = menuDas.selectByInstanceIdAndCode(appInstanceEo.getId(), "0");
            if (menuEo != null) {
                Long rootMenuId = menuEo.getId();
                ApplicationEo record = new ApplicationEo();
                record.setId(application.getId());
                record.setMenuId(rootMenuId);
                applicationDas.updateSelective(record);
            }
        }
    }

    private void bindRelation(AppInstanceEo appInstanceEo) {
        if (StringUtils.isNotBlank(appInstanceEo.getBizSpaceCode())) {
            //添加业务空间与应用实例关联关系
            BizSpaceAppInstanceRelationReqDto rBizSpaceAppInstanceReqDto = new BizSpaceAppInstanceRelationReqDto();
            rBizSpaceAppInstanceReqDto.setAppInstanceId(appInstanceEo.getId());
            rBizSpaceAppInstanceReqDto.setBizSpaceCode(appInstanceEo.getBizSpaceCode());
            bizSpaceApi.addBizSpaceAppInstanceRelation(rBizSpaceAppInstanceReqDto);
        }
    }

    /**
     * Builds and inserts the instance row with defaults for business space and status, plus a
     * newly generated key and secret.
     */
    private AppInstanceEo saveAppInstance(AppInstanceCreateReqDto reqDto) {
        AppInstanceEo appInstanceEo = new AppInstanceEo();
        DtoHelper.dto2Eo(reqDto, appInstanceEo);

        if(CollectionUtils.isNotEmpty(reqDto.getTrustDomain())){
            //去除承载域名
            StringBuilder stringBuilder = new StringBuilder();
            for(String domain:reqDto.getTrustDomain()){
                // The default domain is dropped from the trusted list. For example,
                // ["a.com","b.com"] with default "a.com" gives "b.com". If only the default domain
                // was given, the builder stays empty and no trusted domain is set here.
                if(!domain.equals(reqDto.getDefDomain())){
                    stringBuilder.append(domain).append(",");
                }
            }
            String trustDomain = stringBuilder.toString();
            // Strips the trailing comma left by the loop.
            if(trustDomain.endsWith(",") && trustDomain.length() > 1){
                appInstanceEo.setTrustDomain(trustDomain.substring(0,trustDomain.length()-1));
            }
        }

        if (StringUtils.isBlank(appInstanceEo.getBizSpaceCode())) {
            appInstanceEo.setBizSpaceCode("0");
        }
        appInstanceEo.setApplicationId(reqDto.getAppId());
        appInstanceEo.setTenantId(reqDto.getTenantId());
        // Status defaults to 1 only when the request gives none.
        if (reqDto.getStatus() == null) {
            appInstanceEo.setStatus(1);
        }

        // The key and secret are drawn separately, so neither can be derived from the other.
        String appSecret = Coder.md5Hex(Coder.randomNum(32));
        String appKey = Coder.md5Hex(Coder.randomNum(32));
        appInstanceEo.setAppKey(appKey);
        appInstanceEo.setAppSecret(appSecret);
        appInstanceDas.insert(appInstanceEo);
        return appInstanceEo;
    }

}
