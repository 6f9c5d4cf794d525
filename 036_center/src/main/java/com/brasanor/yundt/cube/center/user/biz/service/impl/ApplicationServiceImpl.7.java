package com.brasanor.yundt.cube.center.user.biz.service.impl;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.huieryun.log.LoggerFactory;
import com.brasanor.yundt.cube.center.user.api.constant.ResourceType;
import com.brasanor.yundt.cube.center.user.api.dto.AppInstanceDto;
import com.brasanor.yundt.cube.center.user.api.dto.ApplicationDto;
import com.brasanor.yundt.cube.center.user.api.dto.ButtonDto;
import com.brasanor.yundt.cube.center.user.api.dto.MenuDto;
import com.brasanor.yundt.cube.center.user.api.dto.ResourceDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.RoleTemplateRespDto;
import com.brasanor.yundt.cube.center.user.api.exception.UserExceptionCode;
import com.brasanor.yundt.cube.center.user.biz.service.IApplicationService;
import com.brasanor.yundt.cube.center.user.biz.util.AssertUtil;
import com.brasanor.yundt.cube.center.user.biz.util.Collection2SqlInConditionUtil;
import com.brasanor.yundt.cube.center.user.dao.das.AppInstanceDas;
import com.brasanor.yundt.cube.center.user.dao.das.ApplicationDas;
import com.brasanor.yundt.cube.center.user.dao.das.ApplicationResourceDas;
import com.brasanor.yundt.cube.center.user.dao.das.ButtonDas;
import com.brasanor.yundt.cube.center.user.dao.das.MenuDas;
import com.brasanor.yundt.cube.center.user.dao.das.PackageMenuRelationDas;
import com.brasanor.yundt.cube.center.user.dao.das.RoleTemplateDas;
import com.brasanor.yundt.cube.center.user.dao.eo.AppInstanceEo;
import com.brasanor.yundt.cube.center.user.dao.eo.ApplicationEo;
import com.brasanor.yundt.cube.center.user.dao.eo.ButtonEo;
import com.brasanor.yundt.cube.center.user.dao.eo.MenuEo;
import com.brasanor.yundt.cube.center.user.dao.eo.PackageMenuRelationEo;
import com.brasanor.yundt.cube.center.user.dao.eo.RoleTemplateEo;
import com.google.common.collect.Lists;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Binds, edits and unbinds an application's menus, and reads an application or instance with
 * optional buttons, menus and role templates. Write operations refuse a missing application or a
 * disabled one (status 2).
 */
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
	private PackageMenuRelationDas packageMenuRelationDas;
	
	@Resource
	private ApplicationResourceDas applicationResourceDas;
	
	@Resource
	private RoleTemplateDas roleTemplateDas;
	
	@Deprecated
	@Override
	@Transactional(rollbackFor = Exception.class)
	public Long appBindMenu(Long appId, MenuDto menuDto) {

		// These are read only to stamp a root menu if one has to be created.
		Long tenantId = menuDto.getTenantId();
		Long instanceId = menuDto.getInstanceId();
		/*
		 * 应用绑定菜单
		 */
		ApplicationEo applicationEo = applicationDas.selectByPrimaryKey(appId);
		if (applicationEo == null) {
			logger.info("绑定菜单，无法通过应用id查询到应用信息,应用id为:"+appId);
			throw new BizException(UserExceptionCode.APPLICATION_EXCEPTION_CODE.getCode(), UserExceptionCode.APPLICATION_EXCEPTION_CODE.getMsg());
		}

		// Status 2 is the disabled state. getStatus() must be non-null or intValue throws.
		if (2 == applicationEo.getStatus().intValue()) {
			logger.info("无法绑定菜单，该应用id为禁用状态，应用id：{}", appId);
			throw new BizException(UserExceptionCode.APPLICATION_DISABLED.getCode(),
					UserExceptionCode.APPLICATION_DISABLED.getMsg());
		}

		MenuEo menu = menuDas.selectByPrimaryKey(applicationEo.getMenuId());
		if (menu != null) {
			/*
			 * 菜单变动 可能影响子、父
			 */
			validMenu(menu, menuDto);
		}

		// 初始化一个级菜单
		List<MenuEo> menuEoss = menuDas.selectAll();
		// A root menu is created only when no menu rows exist at all.
		if (CollectionUtils.isEmpty(menuEoss)) {
			MenuEo root = new MenuEo();
			root.setName("根节点");
			root.setStatus(1);
			root.setCreatePerson("System");
			root.setCreateTime(new Date());
			root.setTenantId(tenantId);
			root.setInstanceId(instanceId);

			menuDas.insert(root);
		}

		// 查询一级菜单
		MenuEo root = menuDas.findRootMenu();
		// 插入子节点
		if (menuDto.getParentId() != null) {
			if (menuDas.selectByPrimaryKey(menuDto.getParentId()) == null) {
				logger.info("绑定菜单，无法找到菜单父节点信息,id为:"+menuDto.getParentId());
				throw new BizException(UserExceptionCode.MENU_NOTEXIT_FAIL.getCode(),
						UserExceptionCode.MENU_NOTEXIT_FAIL.getMsg());
			}
		} else {
			// Without a parentId, the new menu goes under the root. If no root is found, parentId
			// stays null.
			if (root != null) {
				menuDto.setParentId(root.getId());
			}
		}

		// 应用绑定菜单资源方法
		MenuEo menuEo = new MenuEo();
		DtoHelper.dto2Eo(menuDto, menuEo);
		if (CollectionUtils.isNotEmpty(menuDto.getChildren())) {
			// The id is set up front so that it is known for the return value and the app's menuId
			// on the batch path too. The top menu is appended after all its descendants.
			menuEo.setId(Collection2SqlInConditionUtil.getId());
			List<MenuEo> list = recursionMenus(menuEo.getInstanceId(), menuEo.getCode(), menuDto);
			list.add(menuEo);
			menuDas.insertBatch(list);
		} else {
			menuDas.insert(menuEo);
		}

		// 第一次绑定菜单,默认为顶级菜单
		if (menu == null || applicationEo.getMenuId() == null) {
			// The app's menuId is set only on the first bind, when it has none or its menu row is
			// missing. Later binds leave it pointing at that first menu.
			applicationEo.setMenuId(menuEo.getId());
			applicationDas.update(applicationEo);
		}
		return menuEo.getId();
	}
	
	
	/**
	 * Flattens the child tree depth-first, placing each child before its own descendants. Children
	 * are linked to their parent through parentCode by code, and all of them take the given
	 * instanceId. Returns an empty list when there are no children.
	 */
	private List<MenuEo> recursionMenus(Long instanceId, String parentCode, MenuDto menuDto) {
		List<MenuEo> list = new LinkedList<>();
		if (CollectionUtils.isNotEmpty(menuDto.getChildren())) {
			for (MenuDto child : menuDto.getChildren()) {
				MenuEo eo = new MenuEo();
				DtoHelper.dto2Eo(child, eo);
				eo.setInstanceId(instanceId);
				eo.setParentCode(parentCode);
				eo.setId(getId());
				list.add(eo);
				list.addAll(recursionMenus(eo.getInstanceId(), eo.getCode(), child));
			}
		}
		return list;
	}
	
	@Override
	public Boolean modifyAppMenu(Long appId, Long id, MenuDto menuDto) {

	    /*
         * 修改应用菜单
         */
        ApplicationEo applicationEo = applicationDas.selectByPrimaryKey(appId);
        if (applicationEo == null) {
            logger.info("绑定菜单，无法通过应用模板id查询到应用模板信息,应用模板id为:"+appId);
            throw new BizException(UserExceptionCode.APPLICATION_EXCEPTION_CODE.getCode(), UserExceptionCode.APPLICATION_EXCEPTION_CODE.getMsg());
        }

        if (2 == applicationEo.getStatus().intValue()) {
            logger.info("无法修改菜单，该应用模板id为禁用状态，应用模板id：{}", appId);
            throw new BizException(UserExceptionCode.APPLICATION_DISABLED.getCode(),
                    UserExceptionCode.APPLICATION_DISABLED.getMsg());
        }

        MenuEo menu = menuDas.selectByPrimaryKey(applicationEo.getMenuId());
        if (menu != null) {
            /*
             * 菜单变动 可能影响子、父
             */
            validUpdateMenu(menu, menuDto);
        }

		MenuEo menuEo = menuDas.selectByPrimaryKey(id);
		if (menuEo == null) {
			logger.info("修改菜单资源，无法通过菜单id查询到菜单信息,菜单id为:"+menuDto.getId());
			throw new BizException(UserExceptionCode.MENU_NOTEXIT_FAIL.getCode(), UserExceptionCode.MENU_NOTEXIT_FAIL.getMsg());
		}
		// Disabling (status 2) is refused while any package still references the menu. A null
		// status passes this check.
		if(new Integer(2).equals(menuDto.getStatus())) {
			PackageMenuRelationEo packageMenuRelationEo = new PackageMenuRelationEo();
			packageMenuRelationEo.setMenuId(id);
			if (packageMenuRelationDas.count(packageMenuRelationEo)>0) {
				throw new BizException("该菜单被应用套餐引用，无法禁用");
			}
		}
		// "id" is skipped so that the path id, not the body's id, decides which row is updated.
		DtoHelper.dto2Eo(menuDto, menuEo, new String[]{"id"});
		
		if (menuDto.getParentId() != null) {
			// 如果parentId不为空，则instanceId和parentCode设置为父级的。
			MenuEo parent = (MenuEo) menuDas.selectByPrimaryKey(menuDto.getParentId());
			AssertUtil.isTrue(parent != null, "找不到id为" + menuDto.getParentId() + "的菜单！");
			// Giving a parentId moves the menu into the parent's instance.
			menuEo.setInstanceId(parent.getInstanceId());
			menuEo.setParentCode(parent.getParentCode());
		}
		menuDas.update(menuEo);

		return null;
	}

	@Deprecated
	@Override
	@Transactional(rollbackFor=Exception.class)
	public Boolean appUnBindMenu(Long appId, Long menuId) {

		/*
		 * 应用解除绑定菜单
		 */
		ApplicationEo applicationEo = applicationDas.selectByPrimaryKey(appId);
		if (applicationEo == null) {
			logger.info("解除绑定菜单，无法通过应用id查询到应用信息,应用id为:"+appId);
			throw new BizException(UserExceptionCode.APPLICATION_EXCEPTION_CODE.getCode(), UserExceptionCode.APPLICATION_EXCEPTION_CODE.getMsg());
		}
		if (2 == applicationEo.getStatus().intValue()) {
			logger.info("无法解除绑定菜单，该应用id为禁用状态，应用id：{}", appId);
			throw new BizException(UserExceptionCode.APPLICATION_DISABLED.getCode(),
					UserExceptionCode.APPLICATION_DISABLED.getMsg());
		}
		if (menuDas.selectByPrimaryKey(menuId) == null) {
			logger.info("解绑绑定菜单，查询菜单信息异常,id为:"+menuId);
			throw new BizException(UserExceptionCode.MENU_NOTEXIT_FAIL.getCode(),
					UserExceptionCode.MENU_NOTEXIT_FAIL.getMsg());
		}
		
		// 修改应用表的menuId,将menuId设置为null。
		if(applicationEo.getMenuId() != null && applicationEo.getMenuId().compareTo(menuId) == 0){
			applicationEo.setMenuId(null);
			applicationDas.update(applicationEo);
		}
		
		//判断套餐是否引用了菜单，如果引用了， 不能解绑
		PackageMenuRelationEo packageMenuRelationEo = new PackageMenuRelationEo();
		packageMenuRelationEo.setMenuId(menuId);
		// This check runs after the app's menuId was cleared above, so throwing here rolls that
		// update back, because the method rolls back on any Exception.
		if (packageMenuRelationDas.count(packageMenuRelationEo)>0) {
			throw new BizException("该菜单被应用套餐引用，无法解除绑定");
		}
		
		menuDas.logicDeleteById(menuId);
		
		return true;
	}
	
	/**
	 * Collects the menus whose parentCode equals the given code and recurses on each match's code.
	 * It then orders each level by sortNo. parentCode must be non-null, and every matched menu
	 * needs a non-null sortNo or the sort throws. Menus are linked by code, not id, so codes that
	 * form a loop recurse without end. Children are set on the passed DTOs themselves.
	 */
	public static List<MenuDto> buildTree(String parentCode, List<MenuDto> menus) {
		List<MenuDto> tree = new ArrayList<>();
		for (MenuDto menu : menus) {
			if (parentCode.equals(menu.getParentCode())) {
				tree.add(menu);
				// 递归
				menu.setChildren(buildTree(menu.getCode(), menus));
			}
		}
		// 排序
		tree.sort(Comparator.comparing(ResourceDto::getSortNo));
		return tree;
	}

	@Override
	@Deprecated
	public ApplicationDto queryByIdAndParams(Long appId, String[] res) {
		ApplicationEo application = applicationDas.selectByPrimaryKey(appId);
		if (application == null) {
			logger.info("查询应用详情，无法通过应用id查询到应用信息,应用id为:"+appId);
			throw new BizException(UserExceptionCode.APPLICATION_EXCEPTION_CODE.getCode(), UserExceptionCode.APPLICATION_EXCEPTION_CODE.getMsg());
		}
		ApplicationDto dto = new ApplicationDto();
		// Each flag is unboxed in an if, so the map needs a non-null value for "button", "menu"
		// and "withRoleTemplate".
		Map<String, Boolean> map = returnResourceOrNot(res);
		// 通过按钮、菜单的查询开关进行查询
		if (map.get("button")) {
			List<ButtonEo> buttons = buttonDas.findByApplicationId(appId);
			if (CollectionUtils.isNotEmpty(buttons)) {
				List<ButtonDto> buttonDtos = new ArrayList<>();
				DtoHelper.eoList2DtoList(buttons, buttonDtos, ButtonDto.class);
				dto.setButtons(buttonDtos);
			}
		}
		if (map.get("menu")) {
			MenuEo menuEo = menuDas.selectByPrimaryKey(application.getMenuId());
			if (menuEo != null && StringUtils.isNotBlank(menuEo.getCode())) {
				// Submenus come from the app's MENU resources, found by app code, and are built
				// into a tree under the bound menu's code. A bound menu with a blank code yields
				// no menus.
				List<MenuDto> menuDtos = applicationResourceDas
						.findByAppCodeAndType(application.getCode(), ResourceType.MENU.getValue()).stream().map(e -> {
					MenuDto menuDto1 = new MenuDto();
					DtoHelper.eo2Dto(e, menuDto1);
					return menuDto1;
				}).collect(Collectors.toList());
				List<MenuDto> childrenDto = buildTree(menuEo.getCode(), menuDtos);
				MenuDto menuDto = new MenuDto();
				DtoHelper.eo2Dto(menuEo, menuDto);
				menuDto.setChildren(childrenDto);

				dto.setMenus(menuDto);
			}
		}
		
		if(map.get("withRoleTemplate")) {
		    dto.setRoleTemplateRespDtos(getRoleTemplateByApplicationId(appId));
		}
		
		try {
			// Application fields are copied last, after buttons, menus and role templates have
			// been attached.
			DtoHelper.eo2Dto(application, dto);
			return dto;
		} catch (Exception e) {
			logger.info("通过应用id查询应用，eo转dto属性转换失败:"+appId+"异常信息为："+e.getMessage());
			throw new BizException(UserExceptionCode.BEAN_COPY_FAIL.getCode(), UserExceptionCode.BEAN_COPY_FAIL.getMsg());
		}
	}

	/**
	 * 通过应用模板id获取角色模板列表
	 */
	private List<RoleTemplateRespDto> getRoleTemplateByApplicationId(Long applicationId) {
        RoleTemplateEo roleTemplateEo = new RoleTemplateEo();
        roleTemplateEo.setApplicationId(applicationId);
        List<RoleTemplateEo> roleTemplateEos = roleTemplateDas.select(roleTemplateEo);
        List<RoleTemplateRespDto> roleTemplateRespDtos = new ArrayList<>();
        DtoHelper.eoList2DtoList(roleTemplateEos, roleTemplateRespDtos, RoleTemplateRespDto.class);
        
        return roleTemplateRespDtos;
    }
	
	  private void menuEoList2DtoList(List<MenuEo> menuEos, List<MenuDto> menuDtos) {
	        if(CollectionUtils.isNotEmpty(menuEos)){
	            for (MenuEo menuEo: menuEos) {
	                // Only a menu naming itself as its own parent is rejected here; longer loops
	                // are not detected. Each code must be non-null.
	                AssertUtil.isTrue(!menuEo.getCode().equals(menuEo.getParentCode()), "子菜单编码不能和父菜单编码相同");
	                MenuDto menuDto = new MenuDto();
	                DtoHelper.eo2Dto(menuEo, menuDto);
	                menuDtos.add(menuDto);
	                if(CollectionUtils.isNotEmpty(menuEo.getChildren())){
	                    List<MenuDto> childrenDtos = Lists.newArrayList();
	                    menuEoList2DtoList(menuEo.getChildren(), childrenDtos);
	                    menuDto.setChildren(childrenDtos);
	                }
	            }
	        }
	    }

    @Override
    public AppInstanceDto queryInsByIdAndParams(Long instanceId, String[] res) {
        AppInstanceEo appInstance = appInstanceDas.selectByPrimaryKey(instanceId);
        AppInstanceDto appInstanceDto = new AppInstanceDto();
        // Returns null rather than throwing when the instance is missing or has no application.
        if (appInstance == null || appInstance.getApplicationId() == null) {
            return null;
        }
        try {
            Map<String, Boolean> map = returnResourceOrNot(res);
            if (map.get("button")) {
                List<ButtonEo> buttons = buttonDas.findByApplicationId(appInstance.getApplicationId());
                if (CollectionUtils.isNotEmpty(buttons)) {
                    List<ButtonDto> buttonDtos = new ArrayList<>();
                    DtoHelper.eoList2DtoList(buttons, buttonDtos, ButtonDto.class);
                    appInstanceDto.setButtons(buttonDtos);
                }
            }
            if (map.get("menu")) {
                // Menus here must already carry their children, because nesting follows
                // getChildren, not parentCode. The returned MenuDto is a bare holder for the
                // children.
                List<MenuEo> children = menuDas.selectByInstanceId(instanceId);
                List<MenuDto> childrenDto = Lists.newArrayList();
                this.menuEoList2DtoList(children, childrenDto);
                MenuDto menuDto = new MenuDto();
                menuDto.setChildren(childrenDto);
                appInstanceDto.setMenus(menuDto);

            }
            DtoHelper.eo2Dto(appInstance, appInstanceDto);
            return appInstanceDto;
        } catch (Exception e) {
            logger.info("通过应用实例id查询应用实例，eo转dto属性转换失败:实例id为" + instanceId + "异常信息为：" + e.getMessage());
            throw new BizException(UserExceptionCode.BEAN_COPY_FAIL.getCode(), UserExceptionCode.BEAN_COPY_FAIL.getMsg());
        }
    }
}
