package com.brasanor.yundt.cube.center.user.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.cube.utils.codec.Coder;
import com.brasanor.huieryun.log.LoggerFactory;
import com.brasanor.lang.BusinessRuntimeException;
import com.brasanor.util.IdGenrator;
import com.brasanor.yundt.cube.center.func.api.IBizSpaceApi;
import com.brasanor.yundt.cube.center.func.api.query.IBizSpaceQueryApi;
import com.brasanor.yundt.cube.center.user.api.constant.ResourceType;
import com.brasanor.yundt.cube.center.user.api.dto.AppInstanceDto;
import com.brasanor.yundt.cube.center.user.api.dto.AppRegisterDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RoleTemplateCreateReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RoleTemplateDto;
import com.brasanor.yundt.cube.center.user.api.dto.vo.AppRegisterVo;
import com.brasanor.yundt.cube.center.user.api.exception.UserExceptionCode;
import com.brasanor.yundt.cube.center.user.biz.cache.AppInstanceCacheUpdater;
import com.brasanor.yundt.cube.center.user.biz.service.IAccessService;
import com.brasanor.yundt.cube.center.user.biz.service.IAppInstanceEventService;
import com.brasanor.yundt.cube.center.user.biz.service.IApplicationService;
import com.brasanor.yundt.cube.center.user.biz.service.IInstanceRelationService;
import com.brasanor.yundt.cube.center.user.biz.service.IRoleService;
import com.brasanor.yundt.cube.center.user.biz.service.IRoleTemplateService;
import com.brasanor.yundt.cube.center.user.biz.service.IUserDomainService;
import com.brasanor.yundt.cube.center.user.biz.service.IUserService;
import com.brasanor.yundt.cube.center.user.dao.das.AppInstanceDas;
import com.brasanor.yundt.cube.center.user.dao.das.ApplicationDas;
import com.brasanor.yundt.cube.center.user.dao.das.ApplicationResourceDas;
import com.brasanor.yundt.cube.center.user.dao.das.ButtonDas;
import com.brasanor.yundt.cube.center.user.dao.das.MenuDas;
import com.brasanor.yundt.cube.center.user.dao.das.PackageButtonRelationDas;
import com.brasanor.yundt.cube.center.user.dao.das.PackageMenuRelationDas;
import com.brasanor.yundt.cube.center.user.dao.das.ResourceDas;
import com.brasanor.yundt.cube.center.user.dao.das.RoleTemplateDas;
import com.brasanor.yundt.cube.center.user.dao.das.TenantDas;
import com.brasanor.yundt.cube.center.user.dao.das.UserDas;
import com.brasanor.yundt.cube.center.user.dao.eo.AppInstanceEo;
import com.brasanor.yundt.cube.center.user.dao.eo.ApplicationEo;
import com.brasanor.yundt.cube.center.user.dao.eo.ApplicationResourceEo;
import com.brasanor.yundt.cube.center.user.dao.eo.ResourceEo;
import com.brasanor.yundt.cube.center.user.dao.eo.RoleTemplateEo;
import com.brasanor.yundt.cube.center.user.dao.eo.StdResourceEo;
import com.brasanor.yundt.cube.center.user.dao.eo.UserEo;
import com.brasanor.yundt.cube.center.user.ext.application.IAppInstanceDetectExt;
import com.brasanor.yundt.cube.center.user.ext.application.IInstanceHostServerCheckExt;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.context.common.config.AppRecognitionConfig;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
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
    private UserDas userDas;
    @Resource
    private TenantDas tenantDas;
    @Resource
    private IRoleService roleService;
    @Resource
    private PackageMenuRelationDas packageMenuRelationDas;
    @Resource
    private PackageButtonRelationDas packageButtonRelationDas;
    @Resource
    private ApplicationResourceDas applicationResourceDas;
    @Resource
    private ResourceDas resourceDas;
    @Resource
    private IRoleTemplateService roleTemplateService;
    @Resource
    private RoleTemplateDas roleTemplateDas;
    @Resource
    private IAccessService accessService;
    @Resource
    private IAppInstanceDetectExt appInstanceDetectExt;
    @Resource
    private IBizSpaceApi bizSpaceApi;
    @Resource
    private IInstanceHostServerCheckExt instanceHostServerCheckExt;
    @Resource
    private IUserDomainService userDomainService;
    @Resource
    private IUserService userService;
    @Resource
    private IContext context;
    @Autowired
    private AppRecognitionConfig appRecognitionConfig;
    @Autowired
    private AppInstanceCacheUpdater appInstanceCacheUpdater;
    @Resource
    private IInstanceRelationService instanceRelationService;
    @Resource
    private IBizSpaceQueryApi bizSpaceQueryApi;
    @Resource
    private IAppInstanceEventService appInstanceEventService;

    /**
     * Ids come from the distributed generator, so they stay unique across nodes without a database
     * sequence.
     */
    private static Long getId() {
        return IdGenrator.getDistributedId();
    }

    /**
     * The buttons, menus and application associations are excluded from the copy, so the DTO
     * carries only the instance's own fields.
     */
    private static AppInstanceDto getAppInsDto(AppInstanceEo appInstanceEo) {
        AppInstanceDto appInstanceDto = new AppInstanceDto();
        DtoHelper.eo2Dto(appInstanceEo, appInstanceDto, "buttons", "menus", "application");
        return appInstanceDto;
    }

    /**
     * All three keys are always present and default to false, so callers can read them without
     * null checks. Null, empty or unrecognised entries leave the defaults; note "buttons" sets key
     * "button" and "menus" sets key "menu".
     */
    private static Map<String, Boolean> returnResourceOrNot(String[] res){
        Map<String, Boolean> map = new HashMap<>();
        map.put("button", false);
        map.put("menu", false);
        map.put("withRoleTemplate", false);
        if(res == null || res.length == 0){
            return map;
        }
        for (String s : res) {
            if("buttons".equals(s)){
                map.put("button", true);
            } else if("menus".equals(s)){
                map.put("menu", true);
            } else if("withRoleTemplate".equals(s)){
                map.put("withRoleTemplate", true);
            }
        }
        return map;
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public AppRegisterVo register(AppRegisterDto appRegisterDto) {
        // Code uniqueness is only enforced when a code is supplied; a blank code skips the check.
        if(StringUtils.isNotBlank(appRegisterDto.getCode())){
            ApplicationEo record = new ApplicationEo();
            record.setCode(appRegisterDto.getCode());
            if (applicationDas.count(record) > 0) {
                throw new BizException(UserExceptionCode.REQ_PARAM_ERROR.getCode(), "编码code为" + appRegisterDto.getCode() + "的应用模板已存在");
            }
        }
        // The owner is optional, but if one is given it must be an existing user.
        if(appRegisterDto.getOwnerId() != null) {
            // 校验ownerid
            UserEo userEo = userDas.selectByPrimaryKey(appRegisterDto.getOwnerId());
            if (userEo == null) {
                logger.info("用户注册应用模板，无法通过用户id查询到用户信息,用户id为:" + appRegisterDto.getOwnerId());
                throw new BizException(UserExceptionCode.USER_IDCHECK_FAIL.getCode(), UserExceptionCode.USER_IDCHECK_FAIL.getMsg());
            }
        }

        //校验name
        ApplicationEo applicationEo = applicationDas.findByName(appRegisterDto.getName());
        if (applicationEo != null)  {
            logger.info("用户注册应用模板，名称已经存在:" + appRegisterDto.getName());
            throw new BizException(UserExceptionCode.APPLICATION_EXIT_FAIL.getCode(), UserExceptionCode.APPLICATION_EXIT_FAIL.getMsg());
        }

        // The JSON round trip copies every field with a matching name from the request onto the
        // new entity.
        String json = JSON.toJSONString(appRegisterDto);
        ApplicationEo application = JSON.parseObject(json, ApplicationEo.class);
        // A missing status defaults to 0.
        if (application.getStatus() == null) {
            application.setStatus(0);
        }
        // Key and secret are generated independently, and both are returned to the caller only
        // here.
        String appKey = Coder.md5Hex(Coder.randomNum(32));
        String appSecret = Coder.md5Hex(Coder.randomNum(32));
        application.setAppKey(appKey);
        application.setAppSecret(appSecret);
        applicationDas.insert(application);
        // Role templates need the generated application id, so they can only be created after the
        // insert. Since the method rolls back on any exception, a failing template also undoes the
        // application insert.
        if (application.getId() != null) {
            AppRegisterVo appRegisterVo = new AppRegisterVo();
            appRegisterVo.setAppId(application.getId());
            appRegisterVo.setAppKey(appKey);
            appRegisterVo.setAppSecret(appSecret);
            if(CollectionUtils.isNotEmpty(appRegisterDto.getRoleTemplateDtos())){
                for (RoleTemplateDto roleTemplateDto: appRegisterDto.getRoleTemplateDtos()) {
                    RoleTemplateCreateReqDto roleTemplateCreateReqDto = new RoleTemplateCreateReqDto();
                    CubeBeanUtils.copyProperties(roleTemplateCreateReqDto, roleTemplateDto);
                    roleTemplateCreateReqDto.setApplicationId(application.getId());
                    roleTemplateService.addRoleTemplate(roleTemplateCreateReqDto);
                }
            }
            return appRegisterVo;
        }
        // Reached only if the insert did not fill in an id.
        return null;
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public void modifyApp(AppRegisterDto appRegisterDto) {
        ApplicationEo existEo = applicationDas.selectByPrimaryKey(appRegisterDto.getId());
        if (existEo == null) {
            throw new BizException(UserExceptionCode.APPLICATION_EXCEPTION_CODE.getCode(), UserExceptionCode.APPLICATION_EXCEPTION_CODE.getMsg());
        }
        // Only fields set on this fresh entity are written by updateSelective, so null request
        // fields leave the stored values unchanged.
        ApplicationEo applicationEo = new ApplicationEo();
        applicationEo.setId(appRegisterDto.getId());
        // The code is never changed by this method.
        applicationEo.setCode(null);
        if (appRegisterDto.getDeveloper() != null) {
            applicationEo.setDeveloper(appRegisterDto.getDeveloper());
        }
        if (appRegisterDto.getDeveloperEamil() != null) {
            applicationEo.setDeveloperEamil(appRegisterDto.getDeveloperEamil());
        }
        if (appRegisterDto.getDeveloperPhone() != null) {
            applicationEo.setDeveloperPhone(appRegisterDto.getDeveloperPhone());
        }
        if (appRegisterDto.getName() != null) {
            // 校验名称重复
            ApplicationEo record = applicationDas.findByName(appRegisterDto.getName());
            // The name may stay the same, but it must not match a different application.
            if(record != null && !record.getId().equals(existEo.getId())){
                throw new BizException(UserExceptionCode.APPLICATION_EXIT_FAIL.getCode(), UserExceptionCode.APPLICATION_EXIT_FAIL.getMsg());
            }
            applicationEo.setName(appRegisterDto.getName());
        }
        if (appRegisterDto.getApplicationType() != null) {
            applicationEo.setApplicationType(appRegisterDto.getApplicationType());
        }
        if (appRegisterDto.getStatus() != null) {
            applicationEo.setStatus(appRegisterDto.getStatus());
        }
        applicationDas.updateSelective(applicationEo);
        // roleTemplate的替换逻辑
        if(CollectionUtils.isNotEmpty(appRegisterDto.getRoleTemplateDtos())){
            RoleTemplateEo roleTemplateEo = new RoleTemplateEo();
            roleTemplateEo.setApplicationId(applicationEo.getId());
            // The example carries only the application id, so every template of this application
            // is deleted before the new ones are added.
            roleTemplateDas.logicDelete(roleTemplateEo);
            for (RoleTemplateDto roleTemplateDto: appRegisterDto.getRoleTemplateDtos()) {
                RoleTemplateCreateReqDto roleTemplateCreateReqDto = new RoleTemplateCreateReqDto();
                CubeBeanUtils.copyProperties(roleTemplateCreateReqDto, roleTemplateDto);
                roleTemplateCreateReqDto.setApplicationId(applicationEo.getId());
                roleTemplateService.addRoleTemplate(roleTemplateCreateReqDto);
            }
        }
    }

    @Override
    public void removeApp(List<Long> appIds) {
        // There is no transaction here, so each id is deleted on its own. An exception partway
        // through keeps the deletions already done.
        appIds.forEach(e -> {
            applicationDas.logicDeleteById(e);
        });
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public void appRebindMenus(String appCode, List<String> menuCodes) {
        // A null list is treated as "unbind everything except menu 0".
        if (menuCodes == null) {
            menuCodes = new ArrayList<>();
        }
        ApplicationEo applicationEo = applicationDas.selectByCode(appCode);
        if (applicationEo == null) {
            logger.info("绑定菜单，无法通过应用编码查询到应用信息,应用编码code为:" + appCode);
            throw new BizException(UserExceptionCode.APPLICATION_EXCEPTION_CODE.getCode(), UserExceptionCode.APPLICATION_EXCEPTION_CODE.getMsg());
        }
        if (2 == applicationEo.getStatus()) {
            logger.info("无法修改菜单，该应用为禁用状态，应用编码code：{}", appCode);
            throw new BizException(UserExceptionCode.APPLICATION_DISABLED.getCode(), UserExceptionCode.APPLICATION_DISABLED.getMsg());
        }

        // 校验重复的菜单编码
        List<String> duplicateMenuCodes = getDuplicateElements(menuCodes);
        // Duplicates are rejected before "0" is added, so passing "0" once is allowed.
        if(duplicateMenuCodes.size() > 0){
            throw new BizException("重复菜单编码:"+ StringUtils.join(duplicateMenuCodes, ","));
        }

        // Menu "0" is always bound. When the caller passed a list, this appends to that same list.
        if (!menuCodes.contains("0")) {
            menuCodes.add("0");// 默认绑定编码为0的菜单
        }

        //查询应用下原有的菜单权限集合
        List<ResourceEo> olds = applicationResourceDas.findByAppCodeAndType(appCode, ResourceType.MENU.getValue());
        List<String> oldMenuCodes = olds.stream().map(StdResourceEo::getCode).collect(Collectors.toList());
        List<ApplicationResourceEo> news = new ArrayList<>();
        for (String menuCode : menuCodes) {
            ApplicationResourceEo applicationResourceEo = new ApplicationResourceEo();
            applicationResourceEo.setApplicationCode(appCode);
            applicationResourceEo.setResourceCode(menuCode);
            applicationResourceEo.setExtension("");
            news.add(applicationResourceEo);
        }

        // An effectively final copy is needed because menuCodes is reassigned above and is used
        // inside the lambda.
        List<String> finalMenuCodes = menuCodes;
        List<ApplicationResourceEo> deletes = olds.stream().filter(e -> !finalMenuCodes.contains(e.getCode())).map(e -> {
            ApplicationResourceEo eo = new ApplicationResourceEo();
            eo.setApplicationCode(appCode);
            eo.setResourceCode(e.getCode());
            return eo;
        }).collect(Collectors.toList());
        List<ApplicationResourceEo> inserts = news.stream().filter(e -> !oldMenuCodes.contains(e.getResourceCode())).collect(Collectors.toList());

        //检查inserts的合法性
        inserts.forEach(e -> {
            ResourceEo select = new ResourceEo();
            select.setCode(e.getResourceCode());
            if(resourceDas.count(select) < 1){
                throw new BusinessRuntimeException("菜单编码为" + e.getResourceCode() + "的资源不存在");
            }
        });

        if (deletes.size() > 0) {
            deletes.forEach(e -> {
                applicationResourceDas.logicDeleteByExample(e);
            });
        }
        if (inserts.size() > 0) {
            applicationResourceDas.insertBatch(inserts);
        }
    }

    /**
     * Type 1 binds and type 2 unbinds; any other type does nothing and returns false. This method
     * has no transaction of its own.
     */
    @Override
    public boolean appRebindResource(Integer type, String appCode, String resourceCode) {
        ApplicationResourceEo record = new ApplicationResourceEo();
        record.setApplicationCode(appCode);
        record.setResourceCode(resourceCode);
        record.setDr(0);
        // 绑定
        if (type == 1) {
            // Binding an already bound pair is a no-op and falls through to return false. The
            // application and the resource are only checked when a new row would be inserted.
            if (applicationResourceDas.count(record) == 0) {
                if (applicationDas.selectByCode(appCode) == null) {
                    throw new BizException("编码为" + appCode + "的应用模板不存在");
                }
                if (resourceDas.selectByCode(resourceCode) == null) {
                    throw new BizException("编码为" + resourceCode + "的资源不存在");
                }
                record.setExtension("");
                applicationResourceDas.insert(record);
                return true;
            }
        }else if (type == 2) {
            // Unbinding returns true even when no matching row existed.
            applicationResourceDas.logicDelete(record);
            return true;
        }
        return false;
    }

}
