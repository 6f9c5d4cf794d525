package com.brasanor.yundt.cube.center.user.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.exceptions.ExceptionCode;
import com.brasanor.yundt.cube.center.user.api.constant.InstanceChannelEnum;
import com.brasanor.yundt.cube.center.user.api.constant.SortEnum;
import com.brasanor.yundt.cube.center.user.api.dto.AccessDto;
import com.brasanor.yundt.cube.center.user.api.dto.AppInstanceDto;
import com.brasanor.yundt.cube.center.user.api.dto.MenuDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.SortReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.application.AppInstanceUserQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.AppInstanceQueryResDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.ButtonQueryResDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.MenuQueryResDto;
import com.brasanor.yundt.cube.center.user.api.dto.vo.UserAccessVo;
import com.brasanor.yundt.cube.center.user.api.exception.UserExceptionCode;
import com.brasanor.yundt.cube.center.user.biz.service.IAccessService;
import com.brasanor.yundt.cube.center.user.biz.service.IApplicationService;
import com.brasanor.yundt.cube.center.user.biz.service.IUserService;
import com.brasanor.yundt.cube.center.user.biz.util.AssertUtil;
import com.brasanor.yundt.cube.center.user.dao.das.AppInstanceDas;
import com.brasanor.yundt.cube.center.user.dao.das.ApplicationDas;
import com.brasanor.yundt.cube.center.user.dao.das.MenuDas;
import com.brasanor.yundt.cube.center.user.dao.das.PackageMenuRelationDas;
import com.brasanor.yundt.cube.center.user.dao.eo.AppInstanceEo;
import com.brasanor.yundt.cube.center.user.dao.eo.ApplicationEo;
import com.brasanor.yundt.cube.center.user.dao.eo.MenuEo;
import com.brasanor.yundt.cube.center.user.dao.eo.PackageMenuRelationEo;
import com.brasanor.yundt.cube.center.user.ext.application.IAppInstanceDetectExt;
import com.brasanor.yundt.module.context.api.IContext;
import com.google.common.collect.Lists;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

@Service
public class ApplicationServiceImpl implements IApplicationService {

    @Resource
    private ApplicationDas applicationDas;
    @Resource
    private AppInstanceDas appInstanceDas;
    @Resource
    private MenuDas menuDas;
    @Resource
    private PackageMenuRelationDas packageMenuRelationDas;
    @Resource
    private IAccessService accessService;
    @Resource
    private IAppInstanceDetectExt appInstanceDetectExt;
    @Resource
    private IUserService userService;

    @Resource
    private IContext context;

    /**
     * 增加 app 条件
     */
    private List<SqlFilter> addApplicationSqlFilter(String filter) {
        List<SqlFilter> sqlFilterList = new ArrayList<SqlFilter>();
        if (StringUtils.isNoneBlank(filter)) {
            JSONObject jsonObject = JSON.parseObject(filter);
            if (StringUtils.isNotBlank(jsonObject.getString("name"))) {
                sqlFilterList.add(SqlFilter.like("name", "%" + jsonObject.getString("name") + "%"));
            }
            if (StringUtils.isNotBlank(jsonObject.getString("code"))) {
                sqlFilterList.add(SqlFilter.eq("code", jsonObject.getString("code")));
            }
            if (StringUtils.isNotBlank(jsonObject.getString("applicationType"))) {
                sqlFilterList.add(SqlFilter.eq("applicationType", jsonObject.getString("applicationType")));
            }
            if (null != jsonObject.get("ownerId")) {
                sqlFilterList.add(SqlFilter.eq("ownerId", jsonObject.getString("ownerId")));
            }

            if (null != jsonObject.get("status")) {
                sqlFilterList.add(SqlFilter.eq("status", jsonObject.getString("status")));
            }
        }
        return sqlFilterList;
    }

    private List<SqlFilter> addAppInstanceSqlFilter(String filter) {
        List<SqlFilter> sqlFilterList = new ArrayList<SqlFilter>();
        if (StringUtils.isNoneBlank(filter)) {
            JSONObject jsonObject = JSON.parseObject(filter);

            Boolean withPartner = jsonObject.getBooleanValue("withPartner");
            if (Boolean.FALSE.equals(withPartner)) {
                sqlFilterList.add(SqlFilter.in("instanceChannel", Arrays.asList(Integer.valueOf(InstanceChannelEnum.SELF_BUILT.getKey()), Integer.valueOf(InstanceChannelEnum.THIRD_PARTY.getKey()))));
            }

            if (StringUtils.isNotBlank(jsonObject.getString("code"))) {
                sqlFilterList.add(SqlFilter.like("code", "%" + jsonObject.getString("code") + "%"));
            }
            if (StringUtils.isNotBlank(jsonObject.getString("name"))) {
                sqlFilterList.add(SqlFilter.like("name", "%" + jsonObject.getString("name") + "%"));
            }
            if (StringUtils.isNotBlank(jsonObject.getString("hostName"))) {
                sqlFilterList.add(SqlFilter.like("hostName", "%" + jsonObject.getString("hostName") + "%"));
            }
            if (StringUtils.isNotBlank(jsonObject.getString("purchaseType"))) {
                sqlFilterList.add(SqlFilter.eq("purchaseType", jsonObject.getString("purchaseType")));
            }
            if (null != jsonObject.get("owner")) {
                sqlFilterList.add(SqlFilter.eq("owner", jsonObject.getString("owner")));
            }
            // 未指定租户时使用当前租户
            if (null != jsonObject.get("tenantId")) {
                sqlFilterList.add(SqlFilter.eq("tenantId", jsonObject.getString("tenantId")));
            } else {
                sqlFilterList.add(SqlFilter.eq("tenantId", context.tenantId()));
            }
            if (null != jsonObject.get("instanceId")) {
                sqlFilterList.add(SqlFilter.eq("instanceId", jsonObject.getString("instanceId")));
            }
            if (null != jsonObject.get("applicationId")) {
                sqlFilterList.add(SqlFilter.eq("applicationId", jsonObject.getString("applicationId")));
            }
            if (null != jsonObject.get("status")) {
                sqlFilterList.add(SqlFilter.eq("status", jsonObject.getString("status")));
            }
            if (null != jsonObject.get("appInsName")) {
                sqlFilterList.add(SqlFilter.like("appInsName", "%" + jsonObject.getString("appInsName") + "%"));
            }
            if (null != jsonObject.get("bizSpaceCode")) {
                sqlFilterList.add(SqlFilter.eq("biz_space_code", jsonObject.getString("bizSpaceCode")));
            }
        }
        return sqlFilterList;
    }

    @Deprecated
    @Override
    public void enableMenu(Long menuId, Long appId) {
        ApplicationEo applicationEo = applicationDas.selectByPrimaryKey(appId);
        if (applicationEo == null) {
            throw new BizException(ExceptionCode.FAIL.getMsg());
        }

        MenuEo menuEo = menuDas.selectByPrimaryKey(menuId);
        if (menuEo == null) {
            throw new BizException(ExceptionCode.FAIL.getMsg());
        }

        if (menuEo.getStatus() == null || !menuEo.getStatus().equals(1)) {
            menuEo.setStatus(1);
            menuDas.updateSelective(menuEo);
        }
    }

    @Deprecated
    @Override
    public void disableMenu(Long menuId, Long appId) {
        ApplicationEo applicationEo = applicationDas.selectByPrimaryKey(appId);
        if (applicationEo == null) {
            throw new BizException(ExceptionCode.FAIL.getMsg());
        }

        MenuEo menuEo = menuDas.selectByPrimaryKey(menuId);
        if (menuEo == null) {
            throw new BizException(ExceptionCode.FAIL.getMsg());
        }

        if (menuEo.getStatus() == null || !menuEo.getStatus().equals(2)) {
            // 如果当前菜单已经被套餐引用，无法禁用
            PackageMenuRelationEo packageMenuRelationEo = new PackageMenuRelationEo();
            packageMenuRelationEo.setMenuId(menuId);
            if (packageMenuRelationDas.count(packageMenuRelationEo) > 0) {
                throw new BizException("该菜单被应用套餐引用，无法禁用");
            }
            menuEo.setStatus(2);
            menuDas.updateSelective(menuEo);
        }
    }

    /**
     * 将树结构的路由路径转被内连接到数组中
     *
     * @param root   树节点
     * @param result 路径
     * @return
     */
    private List<String> getRoutePath(List<MenuEo> root, List<String> result) {

        for (int i = 0; i < root.size(); i++) {
            List<MenuEo> children = menuDas.findByParent(root.get(i).getInstanceId(), root.get(i).getCode());
            if (null != children) {
                this.getRoutePath(children, result);
            }
            if (StringUtils.isNotBlank(root.get(i).getRoutePath())) {
                result.add(root.get(i).getRoutePath());
            }
        }
        return result;
    }

    /**
     * 将树结构的编码转被内连接到数组中
     *
     * @param root   树节点
     * @param result 编码
     * @return
     */
    private List<String> getCode(List<MenuEo> root, List<String> result) {

        for (int i = 0; i < root.size(); i++) {
            MenuEo menu = root.get(i);
            // 菜单编码不能和父菜单编码相同
            AssertUtil.isTrue(!menu.getCode().equals(menu.getParentCode()), "菜单编码不能和父菜单编码相同");
            List<MenuEo> children = menuDas.findByParent(menu.getInstanceId(), menu.getCode());
            if (null != children) {
                this.getCode(children, result);
            }
            if (StringUtils.isNotBlank(root.get(i).getCode())) {
                result.add(root.get(i).getCode());
            }
        }
        return result;
    }

    /**
     * 校验菜单是否重复
     *
     * @param menuDto
     */
    private void validMenu(MenuEo menuEo, MenuDto menuDto) {
        List<MenuEo> menuEos = new ArrayList<>();
        menuEos.add(menuEo);
        List<String> codes = new ArrayList<>();
        codes = getCode(menuEos, codes);
        List<String> paths = new ArrayList<>();
        paths = getRoutePath(menuEos, paths);
        // 菜单编码不能重复
        for (String code : codes) {
            if (code.equals(menuDto.getCode())) {
                throw new BizException(UserExceptionCode.MENU_CODE_EXIT_FAIL.getCode(),
                        UserExceptionCode.MENU_CODE_EXIT_FAIL.getMsg() + "编码为：" + code);
            }
        }
        // 菜单路径不能重复
        for (String path : paths) {
            if (path.equals(menuDto.getRoutePath())) {
                throw new BizException(UserExceptionCode.MENU_PATH_EXIT_FAIL.getCode(),
                        UserExceptionCode.MENU_PATH_EXIT_FAIL.getMsg() + "路径为：" + path);
            }
        }
    }

    /**
     * 递归校验菜单编码是否相同
     *
     * @param menuEoList
     * @param menuDto
     */
    private void validMenuCode(List<MenuEo> menuEoList, MenuDto menuDto) {
        for (MenuEo menuEo : menuEoList) {
            // 菜单编码不能重复
            if (StringUtils.isNotBlank(menuEo.getCode()) && !String.valueOf(menuEo.getId()).equals(String.valueOf(menuDto.getId())) && menuEo.getCode().equals(menuDto.getCode())) {
                throw new BizException(UserExceptionCode.MENU_CODE_EXIT_FAIL.getCode(),
                        UserExceptionCode.MENU_CODE_EXIT_FAIL.getMsg() + "编码为：" + menuEo.getCode());
            }
            List<MenuEo> children = menuDas.findByParent(menuEo.getInstanceId(), menuEo.getCode());
            if (children != null) {
                this.validMenuCode(children, menuDto);
            }
        }
    }

    /**
     * 递归校验菜单路径是否相同
     *
     * @param menuEoList
     * @param menuDto
     */
    private void validMenuRoutePath(List<MenuEo> menuEoList, MenuDto menuDto) {
        for (MenuEo menuEo : menuEoList) {
            // 菜单路径不能重复
            if (StringUtils.isNotBlank(menuEo.getRoutePath()) && !String.valueOf(menuEo.getId()).equals(String.valueOf(menuDto.getId())) && menuEo.getRoutePath().equals(menuDto.getRoutePath())) {
                throw new BizException(UserExceptionCode.MENU_PATH_EXIT_FAIL.getCode(),
                        UserExceptionCode.MENU_PATH_EXIT_FAIL.getMsg() + "路径为：" + menuEo.getRoutePath());
            }
            List<MenuEo> children = menuDas.findByParent(menuEo.getInstanceId(), menuEo.getCode());
            if (children != null) {
                this.validMenuRoutePath(children, menuDto);
            }
        }
    }


    /**
     * 校验菜单路径和编码是否重复
     *
     * @param menuEo
     * @param menuDto
     */
    private void validUpdateMenu(MenuEo menuEo, MenuDto menuDto) {
        List<MenuEo> menuEos = new ArrayList<>();
        menuEos.add(menuEo);
        validMenuCode(menuEos, menuDto);
        validMenuRoutePath(menuEos, menuDto);
    }

    /**
     * 顶部/底部/向上/向下排序
     *
     * @param id
     * @param sortReqDto
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void sortMenu(Long id, SortReqDto sortReqDto) {
        Assert.notNull(id, "菜单id不能为空");
        Assert.notNull(sortReqDto.getInstanceId(), "实例id不能为空");

        String sortType = sortReqDto.getSortType();
        Assert.hasLength(sortType, "排序类型不能为空");
        String desc = SortEnum.getDescByType(sortType);
        Assert.hasLength(desc, "排序类型不支持");

        MenuEo menuEo = menuDas.selectByPrimaryKey(id);
        if (menuEo == null) {
            throw new BizException(UserExceptionCode.MENU_NOTEXIT_FAIL.getCode(),
                    UserExceptionCode.MENU_NOTEXIT_FAIL.getMsg());
        }

        if (menuEo.getInstanceId() != null && !sortReqDto.getInstanceId().equals(menuEo.getInstanceId())) {
            throw new BizException(UserExceptionCode.MENU_APPID_FAIL.getCode(),
                    UserExceptionCode.MENU_APPID_FAIL.getMsg());
        }

        // 查询同一级别的菜单
        MenuEo selectEo = new MenuEo();
        selectEo.setParentCode(menuEo.getParentCode());
        selectEo.setTenantId(menuEo.getTenantId());
        selectEo.setInstanceId(sortReqDto.getInstanceId());
        // 排序方式，默认升序
        selectEo.setOrderBy("sort_no");
        List<MenuEo> menuEoList = menuDas.select(selectEo);

        /* 无需排序 */
        if (CollectionUtils.isEmpty(menuEoList) || menuEoList.size() == 1) {
            return;
        }

        /* 重新排序 */
        List<MenuEo> newSortMenuEoList = Lists.newArrayList();
        int size;
        MenuEo eo;
        // 排到顶部
        if (SortEnum.TOP.getType().equals(sortType)) {
            newSortMenuEoList.add(menuEo);
            for (MenuEo eo1 : menuEoList) {
                if (!eo1.getId().equals(menuEo.getId())) {
                    newSortMenuEoList.add(eo1);
                }
            }
        }
        // 排到底部
        else if (SortEnum.BOTTOM.getType().equals(sortType)) {
            for (MenuEo eo1 : menuEoList) {
                if (!eo1.getId().equals(menuEo.getId())) {
                    newSortMenuEoList.add(eo1);
                }
            }
            newSortMenuEoList.add(menuEo);
        }
        // 向上排
        else {
            size = menuEoList.size();
            for (int i = 0; i < size; i++) {
                eo = menuEoList.get(i);
                if (eo.getId().equals(menuEo.getId())) {
                    Integer relatedIndex = null;
                    if (SortEnum.INCR.getType().equals(sortType) && i != 0) {
                        relatedIndex = i - 1;
                    }
                    // 向下排
                    else if (SortEnum.DECR.getType().equals(sortType) && i != (size - 1)) {
                        relatedIndex = i + 1;
                    }
                    if (relatedIndex == null) {
                        break;
                    }
                    menuEoList.set(i, menuEoList.get(relatedIndex));
                    menuEoList.set(relatedIndex, menuEo);
                    newSortMenuEoList.addAll(menuEoList);
                    break;
                }
            }
        }

        /* 按新顺序更新排序号 */
        if (CollectionUtils.isNotEmpty(newSortMenuEoList)) {
            int sortno = 1;
            for (MenuEo eo1 : newSortMenuEoList) {
                eo1.setSortNo(sortno++);

                menuDas.updateSelective(eo1);
            }
        }

    }

    @Override
    public List<Long> queryUserAuthInstanceList(Long userId) {
       return userService.queryUserAuthInstanceList(userId);
    }

    @Override
    public AppInstanceDto findByHostName(String hostname) {
        AppInstanceEo appInstanceEo = appInstanceDetectExt.detectInstance(hostname);
        if (appInstanceEo == null) {
            return null;
        }
        AppInstanceDto appInstanceDto = convert2AppInstanceDto(appInstanceEo);
        return appInstanceDto;
    }

    @Override
    public AppInstanceDto findByServerName(String serverName) {
        AppInstanceEo appInstanceEo = appInstanceDetectExt.detectInstanceWithServerName(serverName);
        if (appInstanceEo == null) {
            return null;
        }
        AppInstanceDto appInstanceDto = convert2AppInstanceDto(appInstanceEo);
        return appInstanceDto;
    }

    @Override
    public AppInstanceQueryResDto queryUserResources(AppInstanceUserQueryReqDto req) {

        ServiceContext context = ServiceContext.getContext();
        // 请求上下文中的实例id
        Long instanceId = context.getRequestInstanceId();
        Long userId = req.getUserId();
        // 返回的资源列表
        List<String> res = req.getRes();

        AppInstanceEo appInstance = appInstanceDas.selectByPrimaryKey(instanceId);
        AppInstanceQueryResDto resDto = new AppInstanceQueryResDto();

        DtoHelper.eo2Dto(appInstance, resDto);
        if (appInstance != null) {
            // 转换成集合返回
            Set<String> trustDomains = appInstanceTrustDomainStringToSet(appInstance.getTrustDomain());
            resDto.setTrustDomain(trustDomains);
        }

        // 获取用户的菜单和按钮权限
        UserAccessVo userAccessVo = accessService.queryUserAccess(instanceId, userId);
        Set<AccessDto> accessSet = userAccessVo.getAccessSet();
        List<MenuQueryResDto> menuDtoList = Lists.newArrayList();
        List<ButtonQueryResDto> buttonDtoList = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(accessSet)) {
            for (AccessDto accessDto : accessSet) {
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
            // 树形结构存储菜单
            List<MenuQueryResDto> menuList = MenuDas.buildTree("0", menuDtoList.stream().filter(dto -> StringUtils.isNotBlank(dto.getParentCode())).collect(Collectors.toList()));
            resDto.setMenuList(menuList);
        }

        if (CollectionUtils.isNotEmpty(buttonDtoList)) {
            resDto.setButtons(buttonDtoList);
        }
        return resDto;
    }

}
