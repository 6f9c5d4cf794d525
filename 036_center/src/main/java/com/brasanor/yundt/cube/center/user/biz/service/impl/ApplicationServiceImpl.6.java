package com.brasanor.yundt.cube.center.user.biz.service.impl;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.huieryun.log.LoggerFactory;
import com.brasanor.yundt.cube.center.user.api.constant.ResourceType;
import com.brasanor.yundt.cube.center.user.api.dto.AccessDto;
import com.brasanor.yundt.cube.center.user.api.dto.ButtonDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.AppInstanceResourceDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.AppInstanceQueryResDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.ButtonQueryResDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.InstanceInitResourceResDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.MenuQueryResDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.ResourceQueryResDto;
import com.brasanor.yundt.cube.center.user.api.dto.vo.UserAccessVo;
import com.brasanor.yundt.cube.center.user.api.exception.UserExceptionCode;
import com.brasanor.yundt.cube.center.user.biz.service.IAccessService;
import com.brasanor.yundt.cube.center.user.biz.service.IApplicationService;
import com.brasanor.yundt.cube.center.user.dao.das.AppInstanceDas;
import com.brasanor.yundt.cube.center.user.dao.das.ApplicationDas;
import com.brasanor.yundt.cube.center.user.dao.das.ApplicationResourceDas;
import com.brasanor.yundt.cube.center.user.dao.das.ButtonDas;
import com.brasanor.yundt.cube.center.user.dao.das.MenuDas;
import com.brasanor.yundt.cube.center.user.dao.das.PackageButtonRelationDas;
import com.brasanor.yundt.cube.center.user.dao.das.ResourceDas;
import com.brasanor.yundt.cube.center.user.dao.eo.AppInstanceEo;
import com.brasanor.yundt.cube.center.user.dao.eo.ApplicationEo;
import com.brasanor.yundt.cube.center.user.dao.eo.ButtonEo;
import com.brasanor.yundt.cube.center.user.dao.eo.MenuEo;
import com.brasanor.yundt.cube.center.user.dao.eo.PackageButtonRelationEo;
import com.brasanor.yundt.cube.center.user.dao.eo.ResourceEo;
import com.brasanor.yundt.cube.center.user.dao.eo.StdButtonEo;
import com.brasanor.yundt.cube.center.user.dao.eo.StdMenuEo;
import com.google.common.collect.Lists;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ApplicationServiceImpl implements IApplicationService {

    private Logger logger = LoggerFactory.getLogger(ApplicationServiceImpl.class);

    @Resource
    private ApplicationDas applicationDas;
    @Resource
    private AppInstanceDas appInstanceDas;
    @Resource
    private ButtonDas buttonDas;
    @Resource
    private MenuDas menuDas;
    @Resource
    private PackageButtonRelationDas packageButtonRelationDas;
    @Resource
    private ApplicationResourceDas applicationResourceDas;
    @Resource
    private IAccessService accessService;

    @Override
    public InstanceInitResourceResDto queryAppInstanceInitResource(Long instanceId, List<String> res) {
        // res must be non-empty and may hold only "menus" and "buttons". Repeats are allowed, and
        // null or empty res is rejected.
        if (CollectionUtils.isEmpty(res) || res.stream().anyMatch(e -> !"menus".equals(e) && !"buttons".equals(e))) {
            throw new BizException("res只能为buttons,menus或者buttons或者menus");
        }

        // 分配资源
        AppInstanceEo appInstanceEo = appInstanceDas.selectByPrimaryKey(instanceId);
        if (appInstanceEo == null) {
            throw new BizException("应用不存在");
        }
        ApplicationEo applicationEo = applicationDas.selectByPrimaryKey(appInstanceEo.getApplicationId());
        if (applicationEo == null) {
            throw new BizException("应用模板不存在");
        }
        String code = applicationEo.getCode();
        if (StringUtils.isBlank(code)) {
            throw new BizException("应用模板编码不存在");
        }
        InstanceInitResourceResDto result = new InstanceInitResourceResDto();
        if (res.contains("menus")) {
            // 应用根菜单下的所有菜单
            List<ResourceEo> menuResources = applicationResourceDas.findByAppCodeAndType(code, ResourceType.MENU.getValue());

            List<String> menusCodes = menuDas.selectByInstanceId(instanceId).stream().map(StdMenuEo::getCode).collect(Collectors.toList());
            // The tree is built from "-1" downward. A menu is checked when its code is among the
            // menus already assigned to this instance.
            List<ResourceQueryResDto> rootList = ResourceDas.buildTree("-1", applicationEo.getCode(), menuResources.stream().map(e -> {
                ResourceQueryResDto nodeDto = new ResourceQueryResDto();
                DtoHelper.eo2Dto(e, nodeDto);
                // 设置被分配
                nodeDto.setChecked(menusCodes.contains(e.getCode()));
                return nodeDto;
            }).collect(Collectors.toList()));

            // Exactly one root fills result.menus. No root leaves menus unset, and several roots
            // are rejected as bad menu data.
            if (rootList.size() == 1) {
                result.setMenus(rootList.get(0));

            } else if (rootList.size() > 1) {
                throw new BizException("菜单数据异常");
            }
        }
        if (res.contains("buttons")) {
            // 应用下的所有按钮
            List<ResourceEo> buttonResources = applicationResourceDas.findByAppCodeAndType(code, ResourceType.BUTTON.getValue());

            // As with menus, a button is checked when its code is among the buttons the instance
            // already has.
            List<String> buttonCodes = buttonDas.selectByInstanceId(instanceId).stream().map(StdButtonEo::getCode).collect(Collectors.toList());
            List<ResourceQueryResDto> buttonDtos = new ArrayList<>();
            DtoHelper.eoList2DtoList(buttonResources, buttonDtos, ResourceQueryResDto.class);
            buttonDtos.forEach(e -> e.setChecked(buttonCodes.contains(e.getCode())));
            result.setButtons(buttonDtos);
        }

        return result;
    }

    @Override
    public AppInstanceQueryResDto queryInstanceResources(AppInstanceResourceDto appInstanceResourceDto) {
        Long instanceId = appInstanceResourceDto.getInstanceId();
        Long menuId = appInstanceResourceDto.getMenuId();
        List<String> res =appInstanceResourceDto.getRes();
        String buttonName = appInstanceResourceDto.getButtonName();
        // Same rule as in queryAppInstanceInitResource: res must be non-empty and may hold only
        // "menus" or "buttons".
        if (CollectionUtils.isEmpty(res) || res.stream().anyMatch(e -> !"menus".equals(e) && !"buttons".equals(e))) {
            throw new BizException("res只能为buttons,menus或者buttons或者menus");
        }

        AppInstanceEo appInstance = appInstanceDas.selectByPrimaryKey(instanceId);
        AppInstanceQueryResDto resDto = new AppInstanceQueryResDto();
        DtoHelper.eo2Dto(appInstance, resDto);
        //多端信任-JSON-转数组
        Set<String> trustDomainSet = appInstanceTrustDomainStringToSet(appInstance.getTrustDomain());
        resDto.setTrustDomain(trustDomainSet);

        if (menuId == null) {
            if (res.contains("menus")) {
                // 实例的所有菜单树
                List<MenuEo> menuEos = menuDas.selectByInstanceId(instanceId);
                List<MenuQueryResDto> rootList = MenuDas.buildTree("-1", menuEos.stream().map(e -> {
                    MenuQueryResDto nodeDto = new MenuQueryResDto();
                    DtoHelper.eo2Dto(e, nodeDto);
                    nodeDto.setName_i1(e.getNameI1());
                    nodeDto.setName_i2(e.getNameI2());
                    return nodeDto;
                }).collect(Collectors.toList()));

                if (rootList.size() == 1) {
                    resDto.setMenus(rootList.get(0));
                } else if (rootList.size() > 1) {
                    throw new BizException("菜单数据异常");
                }
            }
            if (res.contains("buttons")) {
                // 查询实例所有按钮
                List<ButtonEo> buttonEos = buttonDas.selectByInstanceId(instanceId);
                List<ButtonQueryResDto> list = new ArrayList<>(buttonEos.size());
                DtoHelper.eoList2DtoList(buttonEos, list, ButtonQueryResDto.class);
                //设置按钮的菜单ID
                List<String> parentCodes = buttonEos.stream().map(StdButtonEo::getParentCode).collect(Collectors.toList());
                // The merge function keeps the first id when two menus share a code; without it
                // toMap would throw on the duplicate key.
                Map<String, Long> codeMapId = menuDas.selectByCodes(parentCodes, instanceId).stream().collect(Collectors.toMap(StdMenuEo::getCode, BaseEo::getId, (id1, id2) -> id1));
                //菜单中无"-1"这个数据，在此手动设置一下
                codeMapId.put("-1", ResourceEo.ROOT_PARENT_ID);
                for (ButtonQueryResDto buttonQueryResDto : list) {
                    // A button whose parent code matches no menu of this instance gets a null
                    // menuId. A parent code of "-1" gets ResourceEo.ROOT_PARENT_ID.
                    buttonQueryResDto.setMenuId(codeMapId.get(buttonQueryResDto.getParentCode()));
                }
                resDto.setButtons(list);
            }
        } else {
            MenuEo menuEo = menuDas.selectByPrimaryKey(menuId);
            // When menuId is given but no such menu exists, only the instance data is returned,
            // with neither menus nor buttons.
            if (menuEo != null) {
                if (res.contains("menus")) {
                    MenuQueryResDto nodeDto = new MenuQueryResDto();
                    DtoHelper.eo2Dto(menuEo, nodeDto);
                    nodeDto.setName_i1(menuEo.getNameI1());
                    nodeDto.setName_i2(menuEo.getNameI2());
                    resDto.setMenus(nodeDto);
                }
                if (res.contains("buttons")) {
                    List<ButtonEo> buttonEos = buttonDas.selectByMenuId(menuId,appInstanceResourceDto);
                    List<ButtonQueryResDto> list = new ArrayList<>(buttonEos.size());
                    DtoHelper.eoList2DtoList(buttonEos, list, ButtonQueryResDto.class);
                    resDto.setButtons(list);
                }
            }
        }
        return resDto;
    }

    @Override
    public AppInstanceQueryResDto queryInsByInstanceIdAndUserIdAndResources(Long instanceId, Long userId, List<String> res) {
        AppInstanceEo appInstance = appInstanceDas.selectByPrimaryKey(instanceId);
        AppInstanceQueryResDto resDto = new AppInstanceQueryResDto();
        DtoHelper.eo2Dto(appInstance, resDto);

        UserAccessVo userAccessVo = accessService.queryUserAccess(instanceId, userId);
        Set<AccessDto> accessSet = userAccessVo.getAccessSet();
        List<MenuQueryResDto> menuDtoList = Lists.newArrayList();
        List<ButtonQueryResDto> buttonDtoList = Lists.newArrayList();
        // A null or empty access set leaves both menus and buttons unset.
        if (CollectionUtils.isNotEmpty(accessSet)) {
            for (AccessDto accessDto : accessSet) {
                // Resource type 1 is read as a menu and 2 as a button. Any other type is skipped.
                if (res.contains("menus") && Integer.valueOf(1).equals(accessDto.getResourceType())) {
                    MenuQueryResDto menuQueryResDto = new MenuQueryResDto();
                    CubeBeanUtils.copyProperties(menuQueryResDto, accessDto.getMenuDto());
                    menuDtoList.add(menuQueryResDto);
                }
                if (res.contains("buttons") && Integer.valueOf(2).equals(accessDto.getResourceType())) {
                    ButtonQueryResDto buttonQueryResDto = new ButtonQueryResDto();
                    CubeBeanUtils.copyProperties(buttonQueryResDto, accessDto.getButtonDto());
                    buttonDtoList.add(buttonQueryResDto);
                }
            }
        }
        if (CollectionUtils.isNotEmpty(menuDtoList)) {
            // When no granted menu hangs directly under "-1", a synthetic root with code "0" is
            // added so buildTree has a node to start from.
            if (menuDtoList.stream().noneMatch(e -> "-1".equals(e.getParentCode()))) {
                MenuQueryResDto root = new MenuQueryResDto();
                root.setCode("0");
                root.setParentCode("-1");
                root.setName("默认");
                menuDtoList.add(root);
            }
            // Menus with a blank parentCode are dropped before the tree is built, so they never
            // show up in the result.
            List<MenuQueryResDto> rootList = MenuDas.buildTree("-1", menuDtoList.stream().filter(dto -> StringUtils.isNotBlank(dto.getParentCode())).collect(Collectors.toList()));
            if (rootList.size() == 1) {
                resDto.setMenus(rootList.get(0));
            } else if (rootList.size() > 1) {
                throw new BizException("菜单数据异常");
            }
        }
        // Buttons are set only when at least one was granted; otherwise the field keeps its
        // default.
        if (CollectionUtils.isNotEmpty(buttonDtoList)) {
            resDto.setButtons(buttonDtoList);

        }
        return resDto;
    }

    @Override
    @Deprecated
    @Transactional(rollbackFor = Exception.class)
    public Boolean appBindButton(Long appId, Long menuId, List<ButtonDto> buttonDtos) {
        //校验应用是否存在
        ApplicationEo applicationEo = applicationDas.selectByPrimaryKey(appId);
        if (applicationEo == null) {
            logger.info("绑定按钮，无法通过应用id查询到应用信息,应用id为:" + appId);
            throw new BizException(UserExceptionCode.APPLICATION_EXCEPTION_CODE.getCode(), UserExceptionCode.APPLICATION_EXCEPTION_CODE.getMsg());
        }
        //如果应用id为禁用状态，无法绑定按钮
        if (2 == applicationEo.getStatus().intValue()) {
            logger.info("无法绑定按钮，该应用id为禁用状态，应用id：{}", appId);
            throw new BizException(UserExceptionCode.APPLICATION_DISABLED.getCode(), UserExceptionCode.APPLICATION_DISABLED.getMsg());
        }
        //校验菜单是否存在
        MenuEo menuEo = menuDas.selectByPrimaryKey(menuId);
        if (menuEo == null) {
            logger.info("菜单不存在,菜单id为:" + menuId);
            throw new BizException(UserExceptionCode.MENU_NOTEXIT_FAIL.getCode(), UserExceptionCode.MENU_NOTEXIT_FAIL.getMsg());
        }
        //校验按钮编码、路径是否已经存在
        List<ButtonEo> buttons = buttonDas.findByApplicationId(appId);
        //增加判断按钮编码、路径不能重复
        for (ButtonDto buttonDto : buttonDtos) {
            for (ButtonEo buttonEo : buttons) {
                if (StringUtils.equals(buttonEo.getCode(), buttonDto.getCode())) {
                    throw new BizException(UserExceptionCode.BUTTON_EXIT_FAIL.getCode(), UserExceptionCode.BUTTON_EXIT_FAIL.getMsg() + "按钮编码为" + buttonEo.getCode());
                }

                if (StringUtils.equals(buttonEo.getRoutePath(), buttonDto.getRoutePath())) {
                    throw new BizException(UserExceptionCode.BUTTON_PATH_EXIT_FAIL.getCode(), UserExceptionCode.BUTTON_PATH_EXIT_FAIL.getMsg() + "按钮路径为" + buttonEo.getRoutePath());
                }
            }
        }
        List<ButtonEo> buttonEos = new ArrayList<>();
        DtoHelper.dtoList2EoList(buttonDtos, buttonEos, ButtonEo.class);
        for (ButtonEo buttonEo : buttonEos) {
            // Parent code and instance id always come from the target menu, replacing whatever the
            // DTO carried.
            buttonEo.setParentCode(menuEo.getCode());
            buttonEo.setInstanceId(menuEo.getInstanceId());
            buttonDas.insert(buttonEo);
        }
        return true;
    }

    @Override
    @Deprecated
    @Transactional(rollbackFor = Exception.class)
    public Boolean appUnBindButton(Long appId, Long menuId, List<Long> buttonIds) {
        //校验应用是否存在
        ApplicationEo applicationEo = applicationDas.selectByPrimaryKey(appId);
        if (applicationEo == null) {
            logger.info("解除绑定按钮，无法通过应用id查询到应用信息,应用id为:" + appId);
            throw new BizException(UserExceptionCode.APPLICATION_EXCEPTION_CODE.getCode(), UserExceptionCode.APPLICATION_EXCEPTION_CODE.getMsg());
        }
        //如果应用id为禁用状态，无法解除绑定按钮
        if (2 == applicationEo.getStatus().intValue()) {
            logger.info("无法解除绑定按钮，该应用id为禁用状态，应用id：{}", appId);
            throw new BizException(UserExceptionCode.APPLICATION_DISABLED.getCode(), UserExceptionCode.APPLICATION_DISABLED.getMsg());
        }

        // Every id must exist before anything is deleted. One unknown id rejects the whole call.
        for (Long id : buttonIds) {
            ButtonEo button = buttonDas.selectByPrimaryKey(id);
            if (button == null) {
                throw new BizException(UserExceptionCode.BUTTON_IDCHECK_FAIL.getCode(), UserExceptionCode.BUTTON_IDCHECK_FAIL.getMsg());
            }
        }
        List<ButtonEo> buttonEos = buttonDas.findByApplicationId(appId);
        // Only buttons belonging to this application are deleted. An id that exists but belongs
        // elsewhere passes the check above and is left untouched.
        for (ButtonEo buttonEo : buttonEos) {
            if (buttonIds.contains(buttonEo.getId())) {
                PackageButtonRelationEo buttonRelationEo = new PackageButtonRelationEo();
                buttonRelationEo.setButtonId(buttonEo.getId());
                // A button still referenced by a package relation blocks the unbind and rolls back
                // the earlier deletes.
                if (packageButtonRelationDas.count(buttonRelationEo) > 0) {
                    throw new BizException("该按钮被应用套餐引用，无法解除绑定");
                }
                // The delete is logical, so the row stays stored.
                buttonDas.logicDelete(buttonEo);
            }
        }
        return true;

    }


}
