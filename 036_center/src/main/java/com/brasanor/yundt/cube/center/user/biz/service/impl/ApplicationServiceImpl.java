/*
 * Manages application templates, the menu and button resources bound to them, and the app
 * instances that tenants create from them. A template's bindings are application-resource links
 * that appRebindMenus and appRebindButtons reconcile against a requested code list, and
 * registerAppResource upserts the template and resource rows before driving those same rebinds.
 * When an instance is added, the bound resources are copied into per-instance menu and button rows
 * through syncAppInstanceMenuButton and handleAppInstance, and roles are generated afterwards.
 * Read methods rebuild menu trees from flat rows or from a user's access set. Several lookups
 * resolve an instance from an app key, host name, server name or referer, and instance edits and
 * removals refresh AppInstanceCacheUpdater after the database write.
 */
package com.brasanor.yundt.cube.center.user.biz.service.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.cube.utils.codec.Coder;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.exceptions.ExceptionCode;
import com.brasanor.huieryun.log.LoggerFactory;
import com.brasanor.lang.BusinessRuntimeException;
import com.brasanor.rest.RestResponse;
import com.brasanor.util.IdGenrator;
import com.brasanor.yundt.cube.center.data.api.dto.TwoTuple;
import com.brasanor.yundt.cube.center.func.api.IBizSpaceApi;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizSpaceAppInstanceRelationReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizSpaceQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.BizSpaceRespDto;
import com.brasanor.yundt.cube.center.func.api.query.IBizSpaceQueryApi;
import com.brasanor.yundt.cube.center.user.api.constant.InstanceChannelEnum;
import com.brasanor.yundt.cube.center.user.api.constant.ResourceStatus;
import com.brasanor.yundt.cube.center.user.api.constant.ResourceType;
import com.brasanor.yundt.cube.center.user.api.constant.SortEnum;
import com.brasanor.yundt.cube.center.user.api.constant.StatusEnum;
import com.brasanor.yundt.cube.center.user.api.dto.AccessDto;
import com.brasanor.yundt.cube.center.user.api.dto.AppInstanceDto;
import com.brasanor.yundt.cube.center.user.api.dto.AppPurchaseDto;
import com.brasanor.yundt.cube.center.user.api.dto.AppRegisterDto;
import com.brasanor.yundt.cube.center.user.api.dto.ApplicationDto;
import com.brasanor.yundt.cube.center.user.api.dto.ButtonDto;
import com.brasanor.yundt.cube.center.user.api.dto.MenuDto;
import com.brasanor.yundt.cube.center.user.api.dto.ResourceDto;
import com.brasanor.yundt.cube.center.user.api.dto.boc.response.ApplicationQueryRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.boc.response.UserAppInstanceDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.AppInstanceCreateReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.AppInstanceMenuIncrDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.AppInstanceQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.AppInstanceResourceDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.AppResourceDetailDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.AppResourceDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.ApplicationQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.BizSpaceEnableInstanceReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.ExternalAppQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RoleGenerateReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RoleTemplateCreateReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RoleTemplateDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.SortReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.TenantDomainQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.application.AppInstanceUserQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.application.ApplicationBatchQueryDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.application.DataInstanceStatusUpdateReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.AppInstanceQueryResDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.AppInstanceSummaryResDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.ApplicationQueryResDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.BizSpaceEnableInstanceRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.ButtonQueryResDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.ExternalAppQueryRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.InstanceInitResourceResDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.MenuQueryResDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.ResourceQueryResDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.RoleTemplateRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.vo.AppRegisterVo;
import com.brasanor.yundt.cube.center.user.api.dto.vo.UserAccessVo;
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
import com.brasanor.yundt.cube.center.user.biz.util.AssertUtil;
import com.brasanor.yundt.cube.center.user.biz.util.Collection2SqlInConditionUtil;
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
import com.brasanor.yundt.cube.center.user.dao.eo.ButtonEo;
import com.brasanor.yundt.cube.center.user.dao.eo.MenuEo;
import com.brasanor.yundt.cube.center.user.dao.eo.PackageButtonRelationEo;
import com.brasanor.yundt.cube.center.user.dao.eo.PackageMenuRelationEo;
import com.brasanor.yundt.cube.center.user.dao.eo.ResourceEo;
import com.brasanor.yundt.cube.center.user.dao.eo.RoleTemplateEo;
import com.brasanor.yundt.cube.center.user.dao.eo.StdButtonEo;
import com.brasanor.yundt.cube.center.user.dao.eo.StdMenuEo;
import com.brasanor.yundt.cube.center.user.dao.eo.StdResourceEo;
import com.brasanor.yundt.cube.center.user.dao.eo.TenantEo;
import com.brasanor.yundt.cube.center.user.dao.eo.UserEo;
import com.brasanor.yundt.cube.center.user.ext.application.IAppInstanceDetectExt;
import com.brasanor.yundt.cube.center.user.ext.application.IInstanceHostServerCheckExt;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.context.biz.ServiceContextUtil;
import com.brasanor.yundt.module.context.common.callback.IAppInstanceCallBack;
import com.brasanor.yundt.module.context.common.config.AppRecognitionConfig;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionSynchronizationAdapter;
import org.springframework.transaction.support.TransactionSynchronizationManager;
import org.springframework.util.Assert;

/**
 * 应用服务实现类
 *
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
    /**
     * Source of the current instance id, used when an incremental resource request names none, and
     * of the tenant id used when an instance filter JSON names none.
     */
    @Resource
    private IContext context;
    /**
     * Supplies the snippet lengths and key word handed to IAppInstanceCallBack.processWithUrl and
     * to the callback built in getInstanceByXRealHostname, so URL-based instance lookups depend on
     * its settings.
     */
    @Autowired
    private AppRecognitionConfig appRecognitionConfig;
    /**
     * Receives the before and after rows of an edited instance, and the row of a removed one, so
     * cached instance entries follow the database changes made here.
     */
    @Autowired
    private AppInstanceCacheUpdater appInstanceCacheUpdater;
    @Resource
    private IInstanceRelationService instanceRelationService;
    @Resource
    private IBizSpaceQueryApi bizSpaceQueryApi;
    @Resource
    private IAppInstanceEventService appInstanceEventService;

    /**
     * Draws a distributed id so menu and button rows carry their final id before the batch insert;
     * syncAppInstanceMenuButton relies on this so a new button can already point at the id of a
     * new menu inserted in the same call, and recursionMenus gives every child menu its id this
     * way.
     */
    private static Long getId() {
        return IdGenrator.getDistributedId();
    }

    /**
     * Copies an instance row into a DTO for the list queries, passing buttons, menus and
     * application as extra names to the copy helper; the callers fill the trust-domain set
     * themselves from the comma-separated column afterwards.
     */
    private static AppInstanceDto getAppInsDto(AppInstanceEo appInstanceEo) {
        AppInstanceDto appInstanceDto = new AppInstanceDto();
        DtoHelper.eo2Dto(appInstanceEo, appInstanceDto, "buttons", "menus", "application");
        return appInstanceDto;
    }

    /**
     * Turns the res tokens of queryByIdAndParams and queryInsByIdAndParams into three flags keyed
     * button, menu and withRoleTemplate; the map keys drop the trailing s of the tokens buttons
     * and menus. Unknown tokens are ignored, and a null or empty array leaves all three false.
     * Example: {"menus", "foo"} gives button=false, menu=true, withRoleTemplate=false.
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

    /**
     * Creates an application template and its role templates in one transaction, so a failing role
     * template also undoes the insert. A code is checked for uniqueness only when it is not blank
     * and the owner only when an id is given, while the name lookup runs on every call. The new
     * row gets a fresh app key and secret and status 0 unless the request set one; the returned
     * object is where the caller receives the generated key and secret.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public AppRegisterVo register(AppRegisterDto appRegisterDto) {
        if(StringUtils.isNotBlank(appRegisterDto.getCode())){
            ApplicationEo record = new ApplicationEo();
            record.setCode(appRegisterDto.getCode());
            if (applicationDas.count(record) > 0) {
                throw new BizException(UserExceptionCode.REQ_PARAM_ERROR.getCode(), "编码code为" + appRegisterDto.getCode() + "的应用模板已存在");
            }
        }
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

        // Copies the request into the entity by a JSON round trip, so every property whose JSON
        // name matches an entity property is taken over, including any status, owner or code the
        // caller sent.
        String json = JSON.toJSONString(appRegisterDto);
        ApplicationEo application = JSON.parseObject(json, ApplicationEo.class);
        if (application.getStatus() == null) {
            application.setStatus(0);
        }
        // Key and secret are each the MD5 hex of a separate Coder.randomNum(32) value, so they are
        // generated independently of each other.
        String appKey = Coder.md5Hex(Coder.randomNum(32));
        String appSecret = Coder.md5Hex(Coder.randomNum(32));
        application.setAppKey(appKey);
        application.setAppSecret(appSecret);
        applicationDas.insert(application);
        // Role templates need the new application id, so they are created only after the insert
        // has filled it; when no id comes back the method returns null and creates none.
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
        return null;
    }

    /**
     * Applies a partial update to an existing template: only request fields that are not null are
     * copied, and the code is never taken from the request, so the stored code cannot change here.
     * A new name must not belong to another template; keeping the template's own name passes
     * because the found row carries the same id.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void modifyApp(AppRegisterDto appRegisterDto) {
        ApplicationEo existEo = applicationDas.selectByPrimaryKey(appRegisterDto.getId());
        if (existEo == null) {
            throw new BizException(UserExceptionCode.APPLICATION_EXCEPTION_CODE.getCode(), UserExceptionCode.APPLICATION_EXCEPTION_CODE.getMsg());
        }
        ApplicationEo applicationEo = new ApplicationEo();
        applicationEo.setId(appRegisterDto.getId());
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
            // A non-empty list replaces all role templates: the old ones for this application are
            // logically deleted first, then each entry is re-created with this application id. A
            // null or empty list leaves the existing templates untouched.
            RoleTemplateEo roleTemplateEo = new RoleTemplateEo();
            roleTemplateEo.setApplicationId(applicationEo.getId());
            roleTemplateDas.logicDelete(roleTemplateEo);
            for (RoleTemplateDto roleTemplateDto: appRegisterDto.getRoleTemplateDtos()) {
                RoleTemplateCreateReqDto roleTemplateCreateReqDto = new RoleTemplateCreateReqDto();
                CubeBeanUtils.copyProperties(roleTemplateCreateReqDto, roleTemplateDto);
                roleTemplateCreateReqDto.setApplicationId(applicationEo.getId());
                roleTemplateService.addRoleTemplate(roleTemplateCreateReqDto);
            }
        }
    }

    /**
     * Logically deletes each given template id in turn through the data-access layer; appIds must
     * not be null.
     */
    @Override
    public void removeApp(List<Long> appIds) {
        appIds.forEach(e -> {
            applicationDas.logicDeleteById(e);
        });
    }

    /**
     * Makes the menu bindings of a template equal to the given codes plus the code "0", deleting
     * bindings no longer requested and inserting only new ones. Every code to insert must exist as
     * a resource row, and this is checked before any write, so one unknown code aborts the call
     * with nothing changed. Example: bound {0, A, B}, requested [B, C] becomes [B, C, 0], so A is
     * unbound, C is bound, and B and 0 stay.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void appRebindMenus(String appCode, List<String> menuCodes) {
        // A null list means unbind everything except "0", which is appended further down.
        if (menuCodes == null) {
            menuCodes = new ArrayList<>();
        }
        ApplicationEo applicationEo = applicationDas.selectByCode(appCode);
        if (applicationEo == null) {
            logger.info("绑定菜单，无法通过应用编码查询到应用信息,应用编码code为:" + appCode);
            throw new BizException(UserExceptionCode.APPLICATION_EXCEPTION_CODE.getCode(), UserExceptionCode.APPLICATION_EXCEPTION_CODE.getMsg());
        }
        // Templates with status 2 are refused with APPLICATION_DISABLED, here and in the other
        // template write methods below that read the status.
        if (2 == applicationEo.getStatus()) {
            logger.info("无法修改菜单，该应用为禁用状态，应用编码code：{}", appCode);
            throw new BizException(UserExceptionCode.APPLICATION_DISABLED.getCode(), UserExceptionCode.APPLICATION_DISABLED.getMsg());
        }

        // 校验重复的菜单编码
        List<String> duplicateMenuCodes = getDuplicateElements(menuCodes);
        // Any code listed twice rejects the whole request with the repeated codes in the message;
        // [A, B, A] fails naming A.
        if(duplicateMenuCodes.size() > 0){
            throw new BizException("重复菜单编码:"+ StringUtils.join(duplicateMenuCodes, ","));
        }

        // The root code "0" is appended to the caller's own list, so that list must be mutable and
        // the caller sees the extra element afterwards; since "0" is then always requested, the
        // diff below never unbinds it.
        if (!menuCodes.contains("0")) {
            menuCodes.add("0");// 默认绑定编码为0的菜单
        }

        //查询应用下原有的菜单权限集合
        List<ResourceEo> olds = applicationResourceDas.findByAppCodeAndType(appCode, ResourceType.MENU.getValue());
        // Old and new sets are compared by code only: an old binding not in the request becomes a
        // delete example, a requested code not yet bound becomes an insert, and codes in both are
        // left as they are.
        List<String> oldMenuCodes = olds.stream().map(StdResourceEo::getCode).collect(Collectors.toList());
        List<ApplicationResourceEo> news = new ArrayList<>();
        for (String menuCode : menuCodes) {
            ApplicationResourceEo applicationResourceEo = new ApplicationResourceEo();
            applicationResourceEo.setApplicationCode(appCode);
            applicationResourceEo.setResourceCode(menuCode);
            applicationResourceEo.setExtension("");
            news.add(applicationResourceEo);
        }

        List<String> finalMenuCodes = menuCodes;
        // The delete examples carry only the application code and resource code, so each delete is
        // matched on that pair.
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
     * Binds (type 1) or unbinds (type 2) one resource to a template. Binding first counts live
     * rows for the pair (dr 0) and inserts only when none exists, after checking that both
     * template and resource exist; it returns true only for an actual insert. Unbinding always
     * returns true, even when nothing was bound. Any other type, or a bind of an already bound
     * pair, returns false without further lookups.
     */
    @Override
    public boolean appRebindResource(Integer type, String appCode, String resourceCode) {
        ApplicationResourceEo record = new ApplicationResourceEo();
        record.setApplicationCode(appCode);
        record.setResourceCode(resourceCode);
        record.setDr(0);
        // 绑定
        if (type == 1) {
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
            applicationResourceDas.logicDelete(record);
            return true;
        }
        return false;
    }


	/**
	 * Reconciles a template's button bindings with the given codes the same way appRebindMenus
	 * does for menus, but adds no fixed code. With a menu code the old set is only the bound
	 * buttons whose parent is that menu, so buttons of other menus are kept; with a blank menu
	 * code the old set is every bound button of the template. Example: B1, B2 under M1 and B3
	 * under M2, called with M1 and [B1, B4]: B2 is unbound, B4 bound, B3 untouched.
	 */
	@Override
    @Transactional(rollbackFor = Exception.class)
    public void appRebindButtons(String appCode, String menuCode, List<String> buttonCodes) {
        if (buttonCodes == null) {
            buttonCodes = new ArrayList<>();
        }
        /* 菜单应用关联检查 */
        ApplicationEo applicationEo = applicationDas.selectByCode(appCode);
        if (applicationEo == null) {
            logger.info("绑定菜单，无法通过应用编码查询到应用信息,应用编码code为:" + appCode);
            throw new BizException(UserExceptionCode.APPLICATION_EXCEPTION_CODE.getCode(), UserExceptionCode.APPLICATION_EXCEPTION_CODE.getMsg());
        }
        if (2 == applicationEo.getStatus().intValue()) {
            logger.info("无法修改菜单，该应用为禁用状态，应用编码code：{}", appCode);
            throw new BizException(UserExceptionCode.APPLICATION_DISABLED.getCode(), UserExceptionCode.APPLICATION_DISABLED.getMsg());
        }
        // Duplicates are rejected before anything is read or written, naming each repeated code
        // once.
        List<String> duplicateButtonCodes = getDuplicateElements(buttonCodes);
        if (duplicateButtonCodes.size() > 0) {
            throw new BizException("重复按钮编码:"+StringUtils.join(duplicateButtonCodes,","));
        }
        List<ResourceEo> olds;
        if(StringUtils.isBlank(menuCode)) {
        	olds = applicationResourceDas.findByAppCodeAndType(appCode, ResourceType.BUTTON.getValue());
        }else {
        	olds = applicationResourceDas.findByAppCodeAndTypeAndParentCode(appCode, ResourceType.BUTTON.getValue(), menuCode);
        }

        List<String> oldButtonCodes = olds.stream().map(e -> e.getCode()).collect(Collectors.toList());
        List<ApplicationResourceEo> news = new ArrayList<>();
        for (String buttonCode : buttonCodes){
            ApplicationResourceEo applicationResourceEo = new ApplicationResourceEo();
            applicationResourceEo.setApplicationCode(appCode);
            applicationResourceEo.setResourceCode(buttonCode);
            applicationResourceEo.setExtension("");
            news.add(applicationResourceEo);
        }
        List<String> finalButtonCodes = buttonCodes;
        List<ApplicationResourceEo> deletes =  olds.stream()
                .filter(e -> !finalButtonCodes.contains(e.getCode()))
                .map(e -> {
                    ApplicationResourceEo eo = new ApplicationResourceEo();
                    eo.setResourceCode(e.getCode());
                    eo.setApplicationCode(appCode);
                    return eo;
                })
                .collect(Collectors.toList());

        List<ApplicationResourceEo> inserts = news.stream()
                .filter(e -> !oldButtonCodes.contains(e.getResourceCode()))
                .collect(Collectors.toList());
        // Every new button code must exist as a resource row; the check runs before the deletes,
        // so an unknown code leaves the bindings unchanged.
        inserts.forEach(e -> {
        	ResourceEo select = new ResourceEo();
    		select.setCode(e.getResourceCode());
    		if (resourceDas.count(select) < 1) {
    			throw new BizException("按钮编码为" + e.getResourceCode() + "的资源不存在");
    		}
        });
        if (deletes.size() > 0){
            deletes.forEach(e -> applicationResourceDas.logicDeleteByExample(e));
        }
        if (inserts.size() > 0){
            applicationResourceDas.insertBatch(inserts);
        }
    }

    /**
     * Upserts a template by code and then syncs its resources from the request. An existing
     * template only gets its name replaced; a new one is created with owner id 1, tenant id 1,
     * status 1 and a fresh app key and secret. Either way registerResource then reconciles
     * resource rows and bindings, and the returned id is that of the found or inserted template.
     */
    @Override
    public Long registerAppResource(AppResourceDto appResourceDto) {
        String appCode = appResourceDto.getAppCode();
        String appName = appResourceDto.getAppName();

        ApplicationEo applicationEo = applicationDas.selectByCode(appCode);
        if (applicationEo != null) {
            logger.debug("应用模板已存在，进行更新，appCode = {}", appCode);
            ApplicationEo updateEo = new ApplicationEo();
            updateEo.setId(applicationEo.getId());
            updateEo.setName(appName);
            applicationDas.updateSelective(updateEo);
        }else{
            logger.debug("创建应用模板，appCode = {}", appCode);
            applicationEo = new ApplicationEo();
            applicationEo.setCode(appCode);
            applicationEo.setName(appName);
            applicationEo.setOwnerId(1L);
            applicationEo.setStatus(1);
            String appKey = Coder.md5Hex(Coder.randomNum(32));
            String appSecret = Coder.md5Hex(Coder.randomNum(32));
            applicationEo.setAppKey(appKey);
            applicationEo.setAppSecret(appSecret);
            applicationEo.setTenantId(1L);
            applicationDas.insert(applicationEo);
        }
        registerResource(appResourceDto);
        return applicationEo.getId();
    }

    /**
     * Reconciles the resource rows and bindings of one template with the request's detail list.
     * Menus come first: each bound menu is matched by code, updated in place when requested and
     * deleted when not, and the remaining requested menus are inserted unless a resource with that
     * code already exists anywhere. appRebindMenus then binds exactly the requested menu codes.
     * Buttons follow the same match, update and delete pattern per parent menu code, after which
     * the unmatched ones are inserted and rebound.
     */
    private void registerResource(AppResourceDto appResourceDto) {
        String appCode = appResourceDto.getAppCode();
        Map<String,ResourceEo> menuResourceMap = new HashMap<>();
        Map<String, Map<String, ResourceEo>> menuCode2ButtonResourceMap = new HashMap<>();
        wrapResourceMap(appResourceDto, menuResourceMap, menuCode2ButtonResourceMap);
        // Copied before the loop below removes matched entries from the map, so this list keeps
        // every requested menu code for the rebind.
        List<String> menuCodeList = new ArrayList<>(menuResourceMap.keySet());
        List<ResourceEo> existMenuList = applicationResourceDas.findByAppCodeAndType(appCode, ResourceType.MENU.getValue());
        existMenuList.forEach(r -> {
            String menuCode = r.getCode();
            // The root code "0" is skipped, so it is neither updated from the request nor deleted
            // when the request omits it.
            if("0".equals(menuCode)){
                return;
            }
            ResourceEo resourceEo = menuResourceMap.get(menuCode);
            // A match reuses the bound row's id so updateSelective writes into that row, and the
            // code leaves the map so it is not inserted again; an unrequested bound menu has its
            // resource row removed with deleteById, not only its binding.
            if(resourceEo != null){
                resourceEo.setId(r.getId());
                resourceDas.updateSelective(resourceEo);
                menuResourceMap.remove(menuCode);
            }else{
                resourceDas.deleteById(r.getId());
            }
        });

        List<ResourceEo> leftResourceList = new ArrayList<>(menuResourceMap.values());
        if(CollectionUtils.isNotEmpty(leftResourceList)){
            logger.debug(MessageFormat.format("应用（appCode={0}）待新增资源{1}个", appCode,leftResourceList.size()));
            List<ResourceEo> addResourceList = new ArrayList<>();
            leftResourceList.forEach(e -> {
                String addResourceCode = e.getCode();
                logger.debug(MessageFormat.format("新增资源code={0}", addResourceCode));
                ResourceEo queryResourceEo = new ResourceEo();
                queryResourceEo.setCode(addResourceCode);
                // Only codes with no resource row at all are inserted; a code that exists outside
                // this template is not inserted again but is still bound by the rebind below.
                if (resourceDas.count(queryResourceEo) == 0) {
                    addResourceList.add(e);
                }
            });
            logger.debug(MessageFormat.format("应用（appCode={0}）最终新增资源{1}个", appCode,addResourceList.size()));
            resourceDas.insertBatch(addResourceList);
        }else{
            logger.debug(MessageFormat.format("应用（appCode={0}）无新增资源", appCode));
        }
        //重绑菜单
        appRebindMenus(appCode, menuCodeList);
        // Without any button in the request, the template's existing button resources and bindings
        // are left untouched.
        if (menuCode2ButtonResourceMap.size() == 0) {
            return;
        }
        //按钮处理
        List<ResourceEo> existAppButtonList = applicationResourceDas.findByAppCodeAndType(appCode, ResourceType.BUTTON.getValue());

        // Bound buttons are grouped by parent menu code, so each group is matched only against the
        // request's buttons for the same menu; a request button under another parent does not
        // match.
        Map<String, List<ResourceEo>> existMenuCode2ButtonMap = existAppButtonList.stream().collect(Collectors.groupingBy(StdResourceEo::getParentCode));
        Map<String, List<String>> menuCode2ButtonCodes = new HashMap<>();
        // Snapshot of all requested button codes per menu, taken before the matching loop shrinks
        // the maps.
        menuCode2ButtonResourceMap.forEach((k, v) -> menuCode2ButtonCodes.put(k, new ArrayList<>(v.keySet())));
        for(String menuCode : existMenuCode2ButtonMap.keySet()){
            List<ResourceEo> existButtonList = existMenuCode2ButtonMap.get(menuCode);

            Map<String, ResourceEo> buttonResourceMap = menuCode2ButtonResourceMap.get(menuCode);
            existButtonList.forEach(r -> {
                String buttonCode = r.getCode();
                // A bound button whose menu or code is absent from the request loses its resource
                // row; otherwise the row is updated in place and taken out of the map.
                if(buttonResourceMap == null || buttonResourceMap.get(buttonCode) == null){
                    resourceDas.deleteById(r.getId());
                    return;
                }
                ResourceEo resourceEo = buttonResourceMap.get(buttonCode);
                resourceEo.setId(r.getId());
                resourceDas.updateSelective(resourceEo);
                buttonResourceMap.remove(buttonCode);
            });
        }


        // Each map now holds only the codes the loop above did not match, so only those are
        // inserted; appRebindButtons gets every requested code for their menu.
        for(String menuCode : menuCode2ButtonResourceMap.keySet()){
            Map<String, ResourceEo> buttonResourceMap = menuCode2ButtonResourceMap.get(menuCode);
            // Unlike new menus, new button rows are inserted without first counting existing
            // resources of the same code.
            List<ResourceEo> addButtonResourceList = new ArrayList<>(buttonResourceMap.values());
            if(CollectionUtils.isNotEmpty(addButtonResourceList)){
                resourceDas.insertBatch(addButtonResourceList);
            }
            //重绑按钮
            if(buttonResourceMap.size() > 0) {
                // This rebind runs only when the menu still had unmatched buttons; when every
                // requested button of a menu matched an existing row, no rebind is made for that
                // menu.
                List<String> buttonCodeList = new ArrayList<>(menuCode2ButtonCodes.get(menuCode));
                appRebindButtons(appCode, menuCode, buttonCodeList);
            }
        }
    }

    /**
     * Converts the detail list into resource entities and sorts them into the two maps the caller
     * passes in: non-button resources keyed by code, and button resources grouped by parent code,
     * then keyed by code. Every entity gets tenant id 1, enabled status and an empty extension,
     * and a blank parent code becomes "0". A repeated menu code keeps the last entry, a repeated
     * button code under one parent the first. Example: {code B1, type button, parent M1} ends up
     * as {M1: {B1: entity}}.
     */
    private void wrapResourceMap(AppResourceDto appResourceDto, Map<String,ResourceEo> menuResourceMap, Map<String, Map<String, ResourceEo>> menuCode2ButtonResourceMap) {
        appResourceDto.getAppCode();
        appResourceDto.getAppName();
        List<AppResourceDetailDto> resourceDetailList = appResourceDto.getResourceDetailList();
        Long tenantId = 1L;
        List<ResourceEo> buttonResources = new ArrayList<>();
        resourceDetailList.forEach(r ->{
            //资源
            String resourceCode = r.getResourceCode();
            ResourceEo resourceEo = new ResourceEo();
            resourceEo.setCode(resourceCode);
            resourceEo.setName(r.getResourceName());
            String parentCode = r.getParentCode();
            resourceEo.setParentCode(StringUtils.isBlank(parentCode) ? "0" : parentCode);
            resourceEo.setType(r.getType());
            resourceEo.setRoutePath(r.getRoutePath());
            resourceEo.setUrlParam(r.getUrlParam());
            Long pageId = r.getPageId();
            // The numeric page id is stored as text, or as null when absent.
            resourceEo.setPageId(pageId != null ? String.valueOf(pageId) : null);
            resourceEo.setStatus(ResourceStatus.ENABLE.getValue());
            resourceEo.setTenantId(tenantId);
            resourceEo.setExtension("");
            // Only the button type is split off; every other type value lands in the menu map.
            if(resourceEo.getType().equals(ResourceType.BUTTON.getValue())){
                buttonResources.add(resourceEo);
            }else{
                menuResourceMap.put(resourceCode,resourceEo);
            }
        });
        if (CollectionUtils.isNotEmpty(buttonResources)) {
            Map<String, List<ResourceEo>> menu2ButtonsMap = buttonResources.stream().collect(Collectors.groupingBy(StdResourceEo::getParentCode));
            for (String menuCode : menu2ButtonsMap.keySet()) {
                List<ResourceEo> buttons = menu2ButtonsMap.get(menuCode);
                Map<String, ResourceEo> buttonResourceMap = buttons.stream().collect(Collectors.toMap(ResourceEo::getCode, Function.identity(), (k1, k2) -> k1));
                menuCode2ButtonResourceMap.put(menuCode, buttonResourceMap);
            }
        }
    }

    /**
     * Reads one template by id and throws when it is missing; role templates are attached only
     * when withRoleTemplate is Boolean.TRUE, so null and false both skip them.
     */
    @Override
    public ApplicationDto queryOne(ApplicationQueryReqDto reqDto) {
        ApplicationEo application = applicationDas.selectByPrimaryKey(reqDto.getId());
        if (application == null) {
            logger.info("查询应用详情，无法通过应用id查询到应用信息,应用id为:" + reqDto.getId());
            throw new BizException(UserExceptionCode.APPLICATION_EXCEPTION_CODE.getCode(), UserExceptionCode.APPLICATION_EXCEPTION_CODE.getMsg());
        }

        ApplicationDto dto = new ApplicationDto();
        DtoHelper.eo2Dto(application, dto);
        if (reqDto.getWithRoleTemplate() != null && reqDto.getWithRoleTemplate()) {
            dto.setRoleTemplateRespDtos(getRoleTemplateByApplicationId(reqDto.getId()));
        }
        return dto;
    }

    /**
     * Reads a template by code and optionally attaches resources: res containing menus builds its
     * bound menu resources into a tree under parent code "-1", and res containing buttons adds its
     * bound buttons as a flat list. A null res returns just the template fields.
     */
    @Override
    public ApplicationQueryResDto queryByCodeAndResources(String code, List<String> res) {
        ApplicationEo applicationEo = applicationDas.selectByCode(code);
        if (applicationEo == null) {
            logger.info("查询应用详情，无法通过应用编码查询到应用信息,应用编码为:" + code);
            throw new BizException(UserExceptionCode.APPLICATION_EXCEPTION_CODE.getCode(), UserExceptionCode.APPLICATION_EXCEPTION_CODE.getMsg());
        }

        ApplicationQueryResDto resDto = new ApplicationQueryResDto();
        DtoHelper.eo2Dto(applicationEo, resDto);

        // 获取菜单资源
        if (res != null && res.contains("menus")) {
            List<ResourceQueryResDto> rootList = ResourceDas.buildTree("-1", code, applicationResourceDas.findByAppCodeAndType(code, ResourceType.MENU.getValue()).stream().map(e -> {
                ResourceQueryResDto nodeDto = new ResourceQueryResDto();
                DtoHelper.eo2Dto(e, nodeDto);
                return nodeDto;
            }).collect(Collectors.toList()));
            // The tree must have a single top node: one root becomes the menus field, none leaves
            // it null, and more than one is treated as broken data and throws.
            if (rootList.size() == 1) {
                resDto.setMenus(rootList.get(0));
            } else if (rootList.size() > 1) {
                throw new BizException("菜单数据异常");
            }
        }

        // 获取按钮资源
        if (res != null && res.contains("buttons")) {
            List<ResourceEo> buttonResources = applicationResourceDas.findByAppCodeAndType(code, ResourceType.BUTTON.getValue());
            List<ResourceQueryResDto> buttonDtos = new ArrayList<>();
            DtoHelper.eoList2DtoList(buttonResources, buttonDtos, ResourceQueryResDto.class);
            resDto.setButtons(buttonDtos);
        }

        return resDto;
    }

    /**
     * Pages templates by the JSON filter string, newest update first. The entity page is converted
     * to DTOs, page counters are copied over except list and navigatepageNums, and the DTO list is
     * set in afterwards.
     */
    @Override
    public PageInfo<ApplicationDto> queryApplicationsByExample(String filter, Integer pageNum, Integer pageSize) {
        ApplicationEo applicationEo = new ApplicationEo();
        applicationEo.setSqlFilters(addApplicationSqlFilter(filter));
        applicationEo.setOrderByDesc("update_time");
        PageInfo<ApplicationEo> page = applicationDas.selectPage(applicationEo, pageNum, pageSize);
        List<ApplicationDto> applicationDtos = new ArrayList<>();
        DtoHelper.eoList2DtoList(page.getList(), applicationDtos, ApplicationDto.class);

        // A null or blank filter adds no role templates; otherwise they are added only when
        // withRoleTemplate reads as "1".
        JSONObject jsonObject = JSON.parseObject(filter);
        if (jsonObject != null && StringUtils.isNotBlank(jsonObject.getString("withRoleTemplate")) && "1".equals(jsonObject.getString("withRoleTemplate"))) {
            for (ApplicationDto applicationDto : applicationDtos) {
                applicationDto.setRoleTemplateRespDtos(getRoleTemplateByApplicationId(applicationDto.getId()));
            }
        }

        PageInfo<ApplicationDto> dtoPageInfo = new PageInfo<>();
        CubeBeanUtils.copyProperties(dtoPageInfo, page, new String[]{"list", "navigatepageNums"});
        dtoPageInfo.setList(applicationDtos);
        return dtoPageInfo;
    }

    /**
     * Returns the elements that occur more than once, each listed once, in the iteration order of
     * the counting map rather than input order; a null or empty list yields an empty list.
     * Example: [A, B, A, C, A] counts to {A=3, B=1, C=1} and returns [A].
     */
    private static <T> List<T> getDuplicateElements(List<T> list) {
        if(CollectionUtil.isEmpty(list)){
            return new ArrayList<>();
        }
        return list.stream() // list 对应的 Stream
                .collect(Collectors.toMap(e -> e, e -> 1, Integer::sum)) // 获得元素出现频率的 Map，键为元素，值为元素出现的次数
                .entrySet().stream() // 所有 entry 对应的 Stream
                .filter(entry -> entry.getValue() > 1) // 过滤出元素出现次数大于 1 的 entry
                .map(Map.Entry::getKey) // 获得 entry 的键（重复元素）对应的 Stream
                .collect(Collectors.toList()); // 转化为 List
    }

    /**
     * Synchronises an instance's menus and buttons with the given resource codes. menuCodes must
     * not be empty, and neither list may contain duplicates. updateOld copies current resource
     * data onto instance rows that already exist, and deleteOld removes instance rows whose code
     * is no longer listed.
     */
    @Transactional(rollbackFor = Exception.class)
	@Override
	public void initAppInstance(Long instanceId, List<String> menuCodes, List<String> buttonCodes, Boolean updateOld, Boolean deleteOld) {	
		if(menuCodes.size() == 0) {
			throw new BizException("资源菜单编码不能为空");
		}
		List<String> duplicateMenuCode = getDuplicateElements(menuCodes);
        if (duplicateMenuCode.size() > 0) {
            throw new BizException("重复资源菜单编码:"+StringUtils.join(duplicateMenuCode,","));
        }
        List<String> duplicateButtonCode = getDuplicateElements(buttonCodes);
        if (duplicateButtonCode.size() > 0) {
            throw new BizException("重复资源按钮编码:"+StringUtils.join(duplicateButtonCode,","));
        }
		// When old rows are to be deleted, "0" is added so the root menu is kept; this mutates the
		// caller's list. Without deleteOld the root is not added, and no row is removed anyway.
		if(deleteOld) {
			if(!menuCodes.contains("0")) {
				menuCodes.add("0");
			}
		}
		// Codes are looked up across all resources without a type filter, so each code is used as
		// whatever resource row carries it.
		List<ResourceEo> menuResources = resourceDas.selectByCodes(menuCodes);
		List<ResourceEo> buttonResources = resourceDas.selectByCodes(buttonCodes);
		syncAppInstanceMenuButton(instanceId,menuResources, buttonResources, updateOld, deleteOld);
	}

    /**
     * Merges menu and button resources into an instance without the full resync of
     * initAppInstance. The instance falls back to the request context when the DTO has none,
     * resource names are overwritten only when updateResourceName is true, and at least one of the
     * two code lists must be non-empty. Codes are resolved with a type filter, so a button code
     * sent in the menu list is not found.
     */
    @Override
    @Transactional(
            rollbackFor = {Exception.class}
    )
    public void incrementalAppInstanceResources(AppInstanceMenuIncrDto appInstanceMenuIncrDto) {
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
        if (CollectionUtils.isEmpty(menuCodes) && CollectionUtils.isEmpty(buttonCodes)) {
            throw new BizException("资源菜单编码和资源按钮编码不能同时为空");
        }

        // "0" is added only when menus are sent; it keeps the root menu among the processed menus
        // and therefore out of the stale-row delete in incrementalAppInstanceMenus.
        if (CollectionUtils.isNotEmpty(menuCodes) && !menuCodes.contains("0")) {
            menuCodes.add("0");
        }

        List<ResourceEo> menuResources = resourceDas.selectByCodes(menuCodes, ResourceType.MENU.getValue());
        List<ResourceEo> buttonResources = resourceDas.selectByCodes(buttonCodes, ResourceType.BUTTON.getValue());

        // Menus are handled before buttons because new buttons look up their parent among the
        // instance's menus, which must already include the menus inserted here.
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
     * 菜单资源下的全部按钮资源编码
     */
    @Override
    public List<String> queryButtonCodesByMenuCode(String menuCode) {
        // Finds button resources by parent code across all resources, not limited to one template
        // or instance.
        ResourceEo select = new ResourceEo();
        select.setParentCode(menuCode);
        select.setType(ResourceType.BUTTON.getValue());
        return resourceDas.select(select).stream().map(StdResourceEo::getCode).collect(Collectors.toList());
    }

    /**
     * 处理应用实例的增量菜单资源
     */
    private void incrementalAppInstanceMenus(Long instanceId, List<ResourceEo> menuResources,Boolean isUpdateResourceName) {

        // Matches each requested menu resource to an instance menu by code: a match is updated in
        // place and remembered, a miss becomes a new row for the instance. Afterwards the instance
        // menus that were not matched are logically deleted, but only when at least one requested
        // menu matched; when every requested menu was new, no existing row is removed. Example:
        // instance {0, A, B}, request {0, A, C}: 0 and A are updated, C inserted, B deleted.
        List<MenuEo> menuQueryEos = menuDas.selectByInstanceId(instanceId);

        Map<String, MenuEo> code2Menu = new HashMap<>();
        if (CollectionUtils.isNotEmpty(menuQueryEos)) {
            // Duplicate codes keep the first row, so only that row can be updated or counted as
            // processed.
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
                // The copy leaves out id, code, instance, creation fields and children, and also
                // name unless names are to be updated, so the update never moves a row to another
                // code or instance.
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
            CubeBeanUtils.copyProperties(insertMenuEo, menu, new String[]{"id", "instanceId", "createTime", "createPerson","children"});
            insertMenuEo.setInstanceId(instanceId);
            insertMenuEos.add(insertMenuEo);
        }

        if (CollectionUtils.isNotEmpty(insertMenuEos)) {
            menuDas.insertBatch(insertMenuEos);
        }

        if (CollectionUtils.isNotEmpty(processedMenuEos)) {
            // removeAll finds the processed entries because they are the very objects taken from
            // this list, so even identity equality matches them.
            menuQueryEos.removeAll(processedMenuEos);

            if (CollectionUtils.isNotEmpty(menuQueryEos)) {
                menuQueryEos.forEach(dbEo -> menuDas.logicDelete(dbEo));
            }
        }


    }

    /**
     * 处理应用实例的增量按钮资源
     */
    private void incrementalAppInstanceButtons(Long instanceId,List<ResourceEo> buttonResources, Boolean isUpdateResourceName) {

        // Same match, update, insert and delete pattern as for menus, applied to the instance's
        // buttons. A new button is inserted only when its parent code names a menu of the
        // instance, taking that menu's id; otherwise it is skipped without error, while an
        // existing button is updated whatever its parent.
        List<MenuEo> menus = menuDas.selectByInstanceId(instanceId);
        // Collectors.toMap without a merge function throws IllegalStateException if the instance
        // holds two menus with the same code.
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

        // As with menus, unmatched buttons are deleted only when some requested button matched an
        // existing one.
        if (CollectionUtils.isNotEmpty(processedButtonEos)) {
            buttonQueryEos.removeAll(processedButtonEos);

            if (CollectionUtils.isNotEmpty(buttonQueryEos)) {
                buttonQueryEos.forEach(dbEo -> buttonDas.logicDelete(dbEo));
            }
        }

    }

    /**
     * Builds instance menu and button rows from resource rows and hands them, with the current
     * instance rows, to handleAppInstance. Each row keeps the id of the instance row with the same
     * code or gets a new distributed id, so new menus have ids before insertion. A button's menu
     * id comes from the existing instance menu named by its parent code, else from a menu built in
     * this call, else stays null. Example: a button under new menu M7 gets M7's freshly drawn id.
     */
    private void syncAppInstanceMenuButton(Long instanceId, List<ResourceEo> menuResources, List<ResourceEo> buttonResources,Boolean updateOld,Boolean deleteOld) {
        List<MenuEo> oldMenus = menuDas.selectByInstanceId(instanceId);
        List<ButtonEo> oldButtons = buttonDas.selectByInstanceId(instanceId);

        // These toMap calls have no merge function, so two instance rows or two resources with the
        // same code make the sync throw IllegalStateException.
        Map<String, Long> oldMenuMap = oldMenus.stream().collect(Collectors.toMap(StdMenuEo::getCode, BaseEo::getId));
        Map<String, Long> oldButtonMap = oldButtons.stream().collect(Collectors.toMap(StdButtonEo::getCode, BaseEo::getId));

        List<MenuEo> menus = menuResources.stream().map(t -> {
            MenuEo r = new MenuEo();
            // All properties are copied, including the resource's own id, which the next lines
            // overwrite.
            CubeBeanUtils.copyProperties(r, t, new String[0]);
            Long tmp = oldMenuMap.get(r.getCode());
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
            Long menuId = oldMenuMap.get(r.getParentCode());
            if (menuId == null) {
                menuId = menuMap.get(r.getParentCode());
            }
            r.setMenuId(menuId);
            return r;
        }).collect(Collectors.toList());

        handleAppInstance(updateOld, deleteOld, menus, buttons, oldMenus, oldButtons);
    }

    /**
     * Applies the built rows to the instance. New menus (code not among the old ones) and new
     * buttons that found a menu id are inserted in every case; updateOld overwrites old rows with
     * built data, keeping their id, code, instance and creation fields, and deleteOld removes old
     * rows whose code was not built. Example: old menus {0, A, B}, built {0, A, C}: C is inserted;
     * with updateOld, 0 and A are rewritten; with deleteOld, B goes together with the buttons
     * under B's id.
     */
    private void handleAppInstance(Boolean updateOld, Boolean deleteOld, List<MenuEo> menus, List<ButtonEo> buttons, List<MenuEo> oldMenus, List<ButtonEo> oldButtons) {
        List<String> oldMenuCodes = oldMenus.stream().map(StdMenuEo::getCode).collect(Collectors.toList());
        List<String> oldButtonCodes = oldButtons.stream().map(StdButtonEo::getCode).collect(Collectors.toList());

        List<MenuEo> insertMenus = menus.stream().filter(e -> !oldMenuCodes.contains(e.getCode())).collect(Collectors.toList());
        // A button without a menu id is dropped here, so resources whose parent menu is neither in
        // the instance nor in this batch never become instance buttons.
        List<ButtonEo> insertButtons = buttons.stream().filter(e -> !oldButtonCodes.contains(e.getCode()) && e.getMenuId() != null).collect(Collectors.toList());
        if (insertMenus.size() > 0) {
            menuDas.insertBatch(insertMenus);
        }
        if (insertButtons.size() > 0) {
            buttonDas.insertBatch(insertButtons);
        }


        Map<String, MenuEo> menuMap = menus.stream().collect(Collectors.toMap(StdMenuEo::getCode, e -> e));
        Map<String, ButtonEo> buttonMap = buttons.stream().collect(Collectors.toMap(StdButtonEo::getCode, e -> e));

        // updateOld and deleteOld are unboxed, so callers must pass non-null values.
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
            // Deletions use the old row ids; deleting a menu also deletes every button stored
            // under that menu id.
            List<Long> deleteMenus = oldMenus.stream().filter(e -> !menuMap.containsKey(e.getCode())).map(BaseEo::getId).collect(Collectors.toList());
            List<Long> deleteButtons = oldButtons.stream().filter(e -> !buttonMap.containsKey(e.getCode())).map(BaseEo::getId).collect(Collectors.toList());
            if (deleteMenus.size() > 0) {
                menuDas.deleteBatch(deleteMenus);
                buttonDas.deleteByMenuIds(deleteMenus);
            }
            if (deleteButtons.size() > 0) {
                buttonDas.deleteBatch(deleteButtons);
            }
        }
    }


    /**
     * Asks the role service to generate the roles of a new instance, wrapped as a one-element list
     * carrying template, instance and tenant ids.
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


    /**
     * Treats any id up to 10 as global and null as not global; 7 gives true, 11 gives false.
     * packInstanceCriteria applies this test to the request's application id.
     */
    @Override
    public boolean isGlobalInstance(Long instanceId){
        if(instanceId != null){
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
        // Creates an instance in a fixed order: validate and normalise the request, settle the
        // default domain, insert the row, then link it to its business space. The check runs first
        // because it fills appId and appCode from the found template and may set the code to an
        // empty string before the request is copied into the row. Partner-channel instances stop
        // after the space link, so they get no menus, buttons or roles; all others receive the
        // template's resources and generated roles.
        ApplicationEo application = addAppInstanceCheck(reqDto);
        // Runs after addAppInstanceCheck has confirmed the tenant exists, and may fill the default
        // domain from the tenant row before the row is saved.
        checkInstanceDefDomain(reqDto);

        AppInstanceEo appInstanceEo = saveAppInstance(reqDto);
        bindRelation(appInstanceEo);

        if(ObjectUtil.equal(InstanceChannelEnum.PARTNER.getKey(), reqDto.getInstanceChannel())){
            return appInstanceEo.getId();
        }
        allocateResource(reqDto, application, appInstanceEo);

        initRoleAndAccess(reqDto.getAppId(), appInstanceEo.getId(), reqDto.getTenantId());

        // For the third-party channel the event is tied to the commit: registerSynchronization
        // needs active transaction synchronization, and afterCommit runs only after a successful
        // commit, so a rollback sends nothing.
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

    /**
     * Copies the template's bound menus and buttons into the instance without updating or deleting
     * existing rows. When the template has no menu id yet, or no template row is given, the id of
     * the instance's root menu "0" is written to the template as its menu id, provided that root
     * menu exists.
     */
    private void allocateResource(AppInstanceCreateReqDto reqDto, ApplicationEo application, AppInstanceEo appInstanceEo) {
        List<ResourceEo> menuResources = applicationResourceDas.findByAppCodeAndType(reqDto.getAppCode(), ResourceType.MENU.getValue());
        List<ResourceEo> buttonResources = applicationResourceDas.findByAppCodeAndType(reqDto.getAppCode(), ResourceType.BUTTON.getValue());
        syncAppInstanceMenuButton(appInstanceEo.getId(), menuResources, buttonResources, false, false);

        if (application == null || application.getMenuId() == null) {
            //如果应用默认资源菜单为空则更新应用的资源菜单为，根部节点，不配置资源菜单，可能会出问题
            MenuEo menuEo = menuDas.selectByInstanceIdAndCode(appInstanceEo.getId(), "0");
            if (menuEo != null) {
                Long rootMenuId = menuEo.getId();
                ApplicationEo record = new ApplicationEo();
                record.setId(appInstanceEo.getApplicationId());
                record.setMenuId(rootMenuId);
                applicationDas.updateSelective(record);
            }
        }
    }

    /**
     * Registers the business-space link through the remote API only for a non-blank space code;
     * since saveAppInstance replaces a blank code with "0", instances it creates always make this
     * call.
     */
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
     * Copies the request into a new instance row, fills defaults and inserts it; later steps read
     * the id from the returned row. Status becomes 1 only when the request has none, and the
     * business-space code becomes "0" when blank.
     */
    private AppInstanceEo saveAppInstance(AppInstanceCreateReqDto reqDto) {
        AppInstanceEo appInstanceEo = new AppInstanceEo();
        DtoHelper.dto2Eo(reqDto, appInstanceEo);

        if(CollectionUtils.isNotEmpty(reqDto.getTrustDomain())){
            //去除承载域名
            StringBuilder stringBuilder = new StringBuilder();
            for(String domain:reqDto.getTrustDomain()){
                if(!domain.equals(reqDto.getDefDomain())){
                    stringBuilder.append(domain).append(",");
                }
            }
            // Trust domains are joined with commas after dropping the default domain. Example:
            // [a.com, b.com, c.com] with default b.com gives "a.com,c.com"; if every entry equals
            // the default, the string stays empty and setTrustDomain is not called.
            String trustDomain = stringBuilder.toString();
            if(trustDomain.endsWith(",") && trustDomain.length() > 1){
                appInstanceEo.setTrustDomain(trustDomain.substring(0,trustDomain.length()-1));
            }
        }

        if (StringUtils.isBlank(appInstanceEo.getBizSpaceCode())) {
            appInstanceEo.setBizSpaceCode("0");
        }
        appInstanceEo.setApplicationId(reqDto.getAppId());
        appInstanceEo.setApplicationCode(reqDto.getAppCode());
        appInstanceEo.setTenantId(reqDto.getTenantId());
        if (reqDto.getStatus() == null) {
            appInstanceEo.setStatus(1);
        }

        // Each instance gets its own key and secret, generated the same way as those of templates.
        String appSecret = Coder.md5Hex(Coder.randomNum(32));
        String appKey = Coder.md5Hex(Coder.randomNum(32));
        appInstanceEo.setAppKey(appKey);
        appInstanceEo.setAppSecret(appSecret);
        appInstanceDas.insert(appInstanceEo);
        return appInstanceEo;
    }


    /**
     * Validates the account domains of a new instance against its tenant. Trust domains require a
     * default domain, the tenant must have at least one domain, and a given default must be one of
     * them. A missing default is filled in from the tenant row, so the request leaves here with
     * the tenant's default domain when it sent none.
     */
    private void checkInstanceDefDomain(AppInstanceCreateReqDto reqDto) {
        // 指定了信任域时必须指定默认账号域
        if (StringUtils.isBlank(reqDto.getDefDomain()) &&
                CollectionUtils.isNotEmpty(reqDto.getTrustDomain())) {
            throw new BizException(UserExceptionCode.REQ_PARAM_ERROR.getCode(),
                    "必须指定应用的默认账号域");
        }
        TenantDomainQueryReqDto dto = new TenantDomainQueryReqDto();
        dto.setTenantId(reqDto.getTenantId());
        // 查询租户账号域
        Set<String> domainSet = this.userDomainService.queryTenantDomain(dto);
        if (CollectionUtils.isEmpty(domainSet)) {
            throw new BizException(UserExceptionCode.NON_EXIST_FAIL.getCode(), "当前租户没有设置账号域");
        }
        if (StringUtils.isNotBlank(reqDto.getDefDomain())) {
            if (!domainSet.contains(reqDto.getDefDomain())) {
                throw new BizException(UserExceptionCode.APP_INSTANCE_DOMAIN_EXIST.getCode(),
                        UserExceptionCode.APP_INSTANCE_DOMAIN_EXIST.getMsg());
            }
        } else {
            // 未指定默认账号域时取租户的默认账号域
            TenantEo eo = this.tenantDas.selectByPrimaryKey(reqDto.getTenantId());
            reqDto.setDefDomain(eo.getDefDomain());
        }
    }

    /**
     * Validates a create request and normalises it in place. Third-party requests need account
     * type, account and configuration. Outside the partner channel the template is looked up and
     * the request's appId and appCode are overwritten from it; partner requests skip the lookup
     * and get null back. Tenant existence, instance-name and code uniqueness within the tenant,
     * and the host-name extension check follow, and a blank code is replaced by an empty string.
     */
    private ApplicationEo addAppInstanceCheck(AppInstanceCreateReqDto reqDto) {
        if (ObjectUtil.equal(InstanceChannelEnum.THIRD_PARTY.getKey(), reqDto.getInstanceChannel())) {
            AssertUtil.isTrue(reqDto.getAccountType() != null, "账号类型不能为空");
            AssertUtil.isTrue(StrUtil.isNotBlank(reqDto.getAccount()), "第三方应用账号信息不能为空");
            AssertUtil.isTrue(StrUtil.isNotBlank(reqDto.getInstanceConfig()), "第三方应用配置信息不能为空");
        }
        ApplicationEo application = null;
        // 合作伙伴渠道不查询应用
        if (reqDto.getInstanceChannel() == null || (!ObjectUtil.equal(InstanceChannelEnum.PARTNER.getKey(), reqDto.getInstanceChannel()))) {
            // An id takes precedence: when both id and code are sent, the code is ignored and then
            // replaced by the template's own code.
            application = reqDto.getAppId() != null ? this.applicationDas.selectByPrimaryKey(reqDto.getAppId()) : this.applicationDas.selectByCode(reqDto.getAppCode());
            if (application == null) {
                throw new BizException(UserExceptionCode.APPLICATION_EXCEPTION_CODE.getCode(), UserExceptionCode.APPLICATION_EXCEPTION_CODE.getMsg());
            }
            reqDto.setAppId(application.getId());
            reqDto.setAppCode(application.getCode());
        }
        // 检查租户ID
        TenantEo tenantEo = this.tenantDas.selectByPrimaryKey(reqDto.getTenantId());
        if (tenantEo == null) {
            throw new BizException("租户不存在,租户id为" + reqDto.getTenantId());
        }
        // 验证应用实例名称
        if (StringUtils.isNotBlank(reqDto.getAppInsName())) {
            AppInstanceEo record = new AppInstanceEo();
            record.setTenantId(reqDto.getTenantId());
            record.setAppInsName(reqDto.getAppInsName());
            if (this.appInstanceDas.count(record) > 0) {
                throw new BizException(UserExceptionCode.APPINSTANCE_EXIT_FAIL.getCode(), UserExceptionCode.APPINSTANCE_EXIT_FAIL.getMsg());
            }
        }
        // 验证实例主机名
        this.instanceHostServerCheckExt.checkHostName(reqDto);
        // 检查应用code
        if (StringUtils.isNotBlank(reqDto.getCode())) {
            AppInstanceEo record = new AppInstanceEo();
            record.setTenantId(reqDto.getTenantId());
            record.setCode(reqDto.getCode());
            if (this.appInstanceDas.count(record) > 0) {
                throw new BizException(UserExceptionCode.REQ_PARAM_ERROR.getCode(),
                        "当前租户下应用编码重复,应用编码为" + reqDto.getAppCode());
            }
        } else {
            reqDto.setCode("");
        }
        return application;
    }

    /**
     * Adds an instance for a tenant from the template with id 2, using one fixed code as both
     * instance code and template code and empty host and server names. When that template is
     * missing the call does nothing; otherwise it runs the full addAppInstance path, including its
     * uniqueness checks.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void addBocInstance(Long tenantId, String bizSpaceCode) {
        Long bocAppId = 2L;
        String bocCode = "BOC";
        ApplicationEo eo = this.applicationDas.selectByPrimaryKey(bocAppId);
        if (eo == null) {
            return;
        }
        AppInstanceCreateReqDto instanceDto = new AppInstanceCreateReqDto();
        instanceDto.setCode(bocCode);
        instanceDto.setAppCode(bocCode);
        instanceDto.setAppId(bocAppId);
        instanceDto.setHostName("");
        instanceDto.setServerName("");
        instanceDto.setAppInsName("BOC商业运营中心");
        instanceDto.setTenantId(tenantId);
        instanceDto.setBizSpaceCode(bizSpaceCode);
        this.addAppInstance(instanceDto);
    }


    /**
     * Looks up enabled templates (status 1) with a fixed code and, if any exist, creates an
     * instance from the first one, named after that template; otherwise nothing happens.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void addMpcInstance(Long tenantId, String bizSpaceCode) {
        // 数据准备
        ApplicationEo queryEo = new ApplicationEo();
        queryEo.setCode("MPC");
        queryEo.setStatus(1);
        List<ApplicationEo> list = applicationDas.select(queryEo);
        if(CollectionUtils.isNotEmpty(list)) {
            ApplicationEo applicationEo = list.get(0);
            AppInstanceCreateReqDto instanceDto = new AppInstanceCreateReqDto();
            instanceDto.setCode("MPC");
            instanceDto.setAppCode(applicationEo.getCode());
            instanceDto.setAppId(applicationEo.getId());
            instanceDto.setHostName("");
            instanceDto.setServerName("");
            instanceDto.setAppInsName(applicationEo.getName());
            instanceDto.setTenantId(tenantId);
            instanceDto.setBizSpaceCode(bizSpaceCode);
            this.addAppInstance(instanceDto);
        }
    }

    /**
     * Applies a partial update to an instance and returns the stored row as it was before together
     * with the update entity. A changed name must be unused within the tenant and a changed host
     * name unused across all instances, each lookup excluding the instance itself. Only non-null
     * or non-blank request fields are written; a request carrying only status 2 updates just the
     * status.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public TwoTuple<AppInstanceEo, AppInstanceEo> modifyAppInstance(AppPurchaseDto reqDto) {
        Long instanceId = reqDto.getInstanceId();
        AppInstanceEo dbEo = this.appInstanceDas.selectByPrimaryKey(instanceId);
        if (dbEo == null) {
            throw new BizException(UserExceptionCode.APPINSTANCE_IDCHECKE_FAIL.getCode(), UserExceptionCode.APPINSTANCE_IDCHECKE_FAIL.getMsg());
        }
        // The duplicate lookups run only when the value actually changes, so resubmitting the
        // current name or host name passes without a query.
        if (StringUtils.isNotBlank(reqDto.getAppInsName())
                && !reqDto.getAppInsName().equals(dbEo.getAppInsName())) { // 实例不重名
            AppInstanceEo record = new AppInstanceEo();
            record.setTenantId(dbEo.getTenantId());
            record.setAppInsName(reqDto.getAppInsName());
            record.setSqlFilters(Collections.singletonList(SqlFilter.ne("id", instanceId)));
            if (this.appInstanceDas.count(record) > 0) {
                throw new BizException(UserExceptionCode.APPINSTANCE_EXIT_FAIL.getCode(), UserExceptionCode.APPINSTANCE_EXIT_FAIL.getMsg());
            }
        }
        if (StringUtils.isNotBlank(reqDto.getHostName()) && !reqDto.getHostName().equals(dbEo.getHostName())) {// host域名不重复
            AppInstanceEo record = new AppInstanceEo();
            record.setHostName(reqDto.getHostName());
            record.setSqlFilters(Collections.singletonList(SqlFilter.ne("id", instanceId)));
            if (this.appInstanceDas.count(record) > 0) {
                throw new BizException(UserExceptionCode.APPINSTANCE_HOST_EXIT_FAIL.getCode(), UserExceptionCode.APPINSTANCE_HOST_EXIT_FAIL.getMsg());
            }
        }
        AppInstanceEo updateEo = new AppInstanceEo();
        updateEo.setId(dbEo.getId());
        if (reqDto.getEffectiveEndDate() != null) {
            updateEo.setEffectiveEndDate(reqDto.getEffectiveEndDate());
        }

        if (reqDto.getEffectiveStartDate() != null) {
            updateEo.setEffectiveStartDate(reqDto.getEffectiveStartDate());
        }
        if (reqDto.getPurchaseType() != null) {
            updateEo.setPurchaseType(reqDto.getPurchaseType());
        }
        if (StringUtils.isNotBlank(reqDto.getHostName())) {
            updateEo.setHostName(reqDto.getHostName());
        }
        if (StringUtils.isNotBlank(reqDto.getServerName())) {
            updateEo.setServerName(reqDto.getServerName());
        }
        if (StringUtils.isNotBlank(reqDto.getAppInsName())) {
            updateEo.setAppInsName(reqDto.getAppInsName());
        }
        if (reqDto.getStatus() != null) {
            updateEo.setStatus(reqDto.getStatus());
        }
        if (StringUtils.isNotBlank(reqDto.getBizSpaceCode())) {
            updateEo.setBizSpaceCode(reqDto.getBizSpaceCode());
        }
        if (StringUtils.isNotBlank(reqDto.getDataInitStatus())) {
            updateEo.setDataInitStatus(reqDto.getDataInitStatus());
        }
        if (StringUtils.isNotBlank(reqDto.getLogoUrl())) {
            updateEo.setLogoUrl(reqDto.getLogoUrl());
        }
        if (StringUtils.isNotBlank(reqDto.getDescription())) {
            updateEo.setDescription(reqDto.getDescription());
        }
        if (reqDto.getJumpType() != null) {
            updateEo.setJumpType(reqDto.getJumpType());
        }
        if (reqDto.getFootTable() != null) {
            updateEo.setFootTable(reqDto.getFootTable());
        }
        if (reqDto.getInstanceChannel() != null) {
            updateEo.setInstanceChannel(reqDto.getInstanceChannel());
        }
        if (reqDto.getBusinessType() != null) {
            updateEo.setBusinessType(reqDto.getBusinessType());
        }
        if (reqDto.getTerminalType() != null) {
            updateEo.setTerminalType(reqDto.getTerminalType());
        }
        if (StringUtils.isNotBlank(reqDto.getAccount())) {
            updateEo.setAccount(reqDto.getAccount());
        }
        if (StringUtils.isNotBlank(reqDto.getInstanceConfig())) {
            updateEo.setInstanceConfig(reqDto.getInstanceConfig());
        }
        if (reqDto.getAccountType() != null) {
            updateEo.setAccountType(reqDto.getAccountType());
        }
        this.appInstanceDas.updateSelective(updateEo);

        // 未传logo时将已有的logo_url清空
        if (StringUtils.isBlank(reqDto.getLogoUrl()) && StringUtils.isNotBlank(dbEo.getLogoUrl())) {
            // Clearing takes a second write: when the request has no logo and the row has one, the
            // row is re-read and saved with an empty logo through update, not updateSelective.
            AppInstanceEo newDbEo = this.appInstanceDas.selectByPrimaryKey(instanceId);
            newDbEo.setLogoUrl("");
            this.appInstanceDas.update(newDbEo);
        }

        //업데이트 필드
        if (updateEo.getApplicationId() == null) {
            // applicationId and tenantId are never set on the update entity above, so they are
            // copied from the stored row and the returned update entity carries both ids.
            updateEo.setApplicationId(dbEo.getApplicationId());
        }

        if (updateEo.getTenantId() == null) {
            updateEo.setTenantId(dbEo.getTenantId());
        }
        return new TwoTuple<>(dbEo, updateEo);
    }

    /**
     * The row from before the edit is evicted from the cache first, then the update entity, which
     * holds the changed fields plus application and tenant ids, is cached.
     */
    @Override
    public void modifyAppInstanceAndRemoveCache(AppPurchaseDto appPurchaseDto) {
        TwoTuple<AppInstanceEo, AppInstanceEo> twoTuple = this.modifyAppInstance(appPurchaseDto);
        // 清除修改前的实例缓存
        this.appInstanceCacheUpdater.removeCache(twoTuple.getFirst());
        // 更新修改后的实例缓存
        this.appInstanceCacheUpdater.updateCache(twoTuple.getSecond());
    }

    /**
     * Reads the row before the logical delete so the cache removal receives the full instance, not
     * only its id.
     */
    @Override
    public void removeAppIns(Long instanceId) {
        AppInstanceEo deleteEo = this.appInstanceDas.selectByPrimaryKey(instanceId);
        this.appInstanceDas.logicDeleteById(instanceId);
        // 清除实例缓存
        this.appInstanceCacheUpdater.removeCache(deleteEo);
    }

    /**
     * Logically deletes instance menus and buttons by code; both lists must be non-null, at least
     * one non-empty, and the instance must exist. No check is made that each code exists, and
     * deleting a menu here leaves its buttons unless their codes are listed as well.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeInstanceMenuButton(Long instanceId, List<String> menuCodes, List<String> buttonCodes) {
        if (menuCodes.size() == 0 && buttonCodes.size() == 0) {
            throw new BizException("资源菜单编码和资源按钮编码不能同时为空");
        }
        AppInstanceEo appInstanceEo = this.appInstanceDas.selectByPrimaryKey(instanceId);
        if (appInstanceEo == null) {
            throw new BizException("id为" + instanceId + "的应用不存在");
        }
        menuCodes.forEach(e -> {
            MenuEo example = new MenuEo();
            example.setInstanceId(instanceId);
            example.setCode(e);
            this.menuDas.logicDeleteByExample(example);
        });
        buttonCodes.forEach(e -> {
            ButtonEo example = new ButtonEo();
            example.setInstanceId(instanceId);
            example.setCode(e);
            this.buttonDas.logicDeleteByExample(example);
        });

    }

    /**
     * Moves the given instance menus and buttons under one parent menu of the instance. The parent
     * must exist; menus get the new parent code, buttons get both that code and the parent's id as
     * their menu id.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateInstanceMenuButtonParent(Long instanceId, String parentCode, List<String> menuCodes, List<String> buttonCodes) {
        if (menuCodes.size() == 0 && buttonCodes.size() == 0) {
            throw new BizException("资源菜单编码和资源按钮编码不能同时为空");
        }
        MenuEo menuEo = this.menuDas.selectByInstanceIdAndCode(instanceId, parentCode);
        if (menuEo == null) {
            throw new BizException("应用id为" + instanceId + ",编码为" + parentCode + "的菜单不存在");
        }
        if (CollectionUtils.isNotEmpty(menuCodes)) {
            this.menuDas.updateParentByInstanceIdAndCodes(instanceId, parentCode, menuCodes);
        }
        if (CollectionUtils.isNotEmpty(buttonCodes)) {
            this.buttonDas.updateParentByInstanceIdAndCodes(parentCode, menuEo.getId(), buttonCodes);
        }
    }

    /**
     * Updates instance buttons one by one inside one transaction, so an invalid entry rolls back
     * the earlier ones. A given status must be 1 or 2. A button is found by id, or else by
     * instance id plus code, and neither present is an error. Identity and placement fields (id,
     * code, parent, menu, instance, tenant, creation data) are never copied from the request.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateInstanceButtons(List<ButtonDto> dtos) {
        dtos.forEach(e -> {
            if (e.getStatus() != null && !Arrays.asList(1, 2).contains(e.getStatus())) {
                throw new BizException("应用按钮状态必须为1启用或2禁用");
            }
            ButtonEo eo;
            // 按钮id
            if (e.getId() != null) {
                eo = this.buttonDas.selectByPrimaryKey(e.getId());
                if (eo == null) {
                    throw new BizException("根据按钮id找不到应用按钮");
                }
            } else if (e.getInstanceId() != null && StringUtils.isNotBlank(e.getCode())) {
                eo = this.buttonDas.selectByInstanceIdAndCode(e.getInstanceId(), e.getCode());
                if (eo == null) {
                    throw new BizException("根据应用id和按钮编码找不到应用按钮");
                }
            } else {
                throw new BizException("按钮id必传");
            }
            CubeBeanUtils.copyProperties(eo, e, "id", "code", "parentCode", "menuId", "createTime", "createPerson", "instanceId", "tenantId");
            this.buttonDas.updateSelective(eo);
        });
    }

    /**
     * Counts instance rows whose dr is 0.
     */
    @Override
    public Integer countAppInstances() {
        AppInstanceEo record = new AppInstanceEo();
        record.setDr(0);
        return this.appInstanceDas.count(record);
    }

    /**
     * Lists the instances of one template. The id arrives as text and goes through Long.decode,
     * which accepts hex prefixes and reads a leading zero as octal: "0x1F" selects 31 and "010"
     * selects 8. Any failure while converting a row, including the trust-domain split, is reported
     * as BEAN_COPY_FAIL.
     */
    @Override
    public List<AppInstanceDto> queryAppInstanceListById(String applicationId) {

        List<AppInstanceDto> appInstanceDtos = new ArrayList<>();
        List<AppInstanceEo> appInstances = appInstanceDas.findByApplicationId(Long.decode(applicationId));
        if (CollectionUtils.isNotEmpty(appInstances)) {
            for (AppInstanceEo appInstance : appInstances) {
                try {
                    AppInstanceDto appInstanceDto = getAppInsDto(appInstance);
                    Set<String> trustDomains = appInstanceTrustDomainStringToSet(appInstance.getTrustDomain());
                    appInstanceDto.setTrustDomain(trustDomains);
                    appInstanceDtos.add(appInstanceDto);
                } catch (Exception e) {
                    logger.info("通过应用实例id查询应用实例列表异常");
                    throw new BizException(UserExceptionCode.BEAN_COPY_FAIL.getCode(),
                            UserExceptionCode.BEAN_COPY_FAIL.getMsg());
                }

            }
        }
        return appInstanceDtos;

    }

    /**
     * 查询哪些应用实例属于当前租户
     * @param tenantId 当前租户
     * @return 实例列表
     */
    @Override
    public List<AppInstanceDto> queryAppInstanceByTenantId(Long tenantId) {
        // Uses the same conversion as the template listing: each row is copied without buttons,
        // menus and application, and its comma-separated trust domains become a set.
        AppInstanceEo appInstanceEo = new AppInstanceEo();
        appInstanceEo.setTenantId(tenantId);
        List<AppInstanceEo> appInstances = appInstanceDas.select(appInstanceEo, 0, 4096);
        List<AppInstanceDto> appInstanceDtos = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(appInstances)) {
            for (AppInstanceEo appInstance : appInstances) {
                try {
                    AppInstanceDto appInstanceDto = getAppInsDto(appInstance);
                    Set<String> trustDomains = appInstanceTrustDomainStringToSet(appInstance.getTrustDomain());
                    appInstanceDto.setTrustDomain(trustDomains);
                    appInstanceDtos.add(appInstanceDto);
                } catch (Exception e) {
                    logger.info("通过租户ID查询应用实例列表异常");
                    throw new BizException(UserExceptionCode.BEAN_COPY_FAIL.getCode(),
                            UserExceptionCode.BEAN_COPY_FAIL.getMsg());
                }

            }
        }
        return appInstanceDtos;
    }

    /**
     * 通过用户id查询应用实例列表
     */
    @Override
    public List<AppInstanceDto> queryAppInstanceListByUser(Long userId) {
        // Rows come from findAppInstancesByOwner; unlike the other two list queries, a conversion
        // failure is logged with its stack trace before BEAN_COPY_FAIL is thrown.
        List<AppInstanceDto> appInstanceDtos = new ArrayList<>();
        List<AppInstanceEo> appInstances = appInstanceDas.findAppInstancesByOwner(userId);

        if (CollectionUtils.isNotEmpty(appInstances)) {
            for (AppInstanceEo appInstance : appInstances) {
                try {
                    AppInstanceDto appInstanceDto = getAppInsDto(appInstance);
                    Set<String> trustDomains = appInstanceTrustDomainStringToSet(appInstance.getTrustDomain());
                    appInstanceDto.setTrustDomain(trustDomains);
                    appInstanceDtos.add(appInstanceDto);

                } catch (Exception e) {
                    logger.error("通过用户id查询应用实例列表异常", e);
                    throw new BizException(UserExceptionCode.BEAN_COPY_FAIL.getCode(),
                            UserExceptionCode.BEAN_COPY_FAIL.getMsg());
                }
            }
        }
        return appInstanceDtos;
    }
    
    /**
     * Throws through AssertUtil when no instance row has the id.
     */
    @Override
    public void assertAppInstanceExists(Long instanceId){
    	// 判断应用实例是否存在
        AppInstanceEo appInstanceEo = appInstanceDas.selectByPrimaryKey(instanceId);
        AssertUtil.isTrue(appInstanceEo != null, "Application-Key不存在");
    }
    
    /**
     * Pages instances by the JSON filter, newest update first. A blank filter adds no condition at
     * all, not even the tenant default that addAppInstanceSqlFilter applies when a filter is
     * present.
     */
    @Override
    public PageInfo<AppInstanceDto> queryAppInstanceByExample(String filter, Integer pageNum, Integer pageSize) {

        AppInstanceEo appInstanceEo = new AppInstanceEo();
        appInstanceEo.setSqlFilters(addAppInstanceSqlFilter(filter));
        // 根据时间排序
        appInstanceEo.setOrderByDesc("update_time");
        PageInfo<AppInstanceEo> page = appInstanceDas.selectPage(appInstanceEo, pageNum, pageSize);
        return fillAppInstanceResponseDto(page);
    }

    /**
     * Converts a page of instances to DTOs and fills two display names: the template name, with
     * one template read per instance that has an application id, and the owner's user name, with
     * one user read per instance that has an owner. Page counters are copied except list and
     * navigatepageNums.
     */
    private PageInfo<AppInstanceDto> fillAppInstanceResponseDto(PageInfo<AppInstanceEo> page) {
        List<AppInstanceDto> appInstanceDtos = new ArrayList<>();
        Map<Long, String> map = new HashMap();
        for (AppInstanceEo applicationEo : page.getList()) {
            AppInstanceDto appInstanceDto = new AppInstanceDto();
            DtoHelper.eo2Dto(applicationEo, appInstanceDto);
            Set<String> trustDomains = appInstanceTrustDomainStringToSet(applicationEo.getTrustDomain());
            appInstanceDto.setTrustDomain(trustDomains);
            appInstanceDtos.add(appInstanceDto);
            if (applicationEo.getApplicationId() == null) {
                continue;
            }
            ApplicationEo application = applicationDas.selectByPrimaryKey(applicationEo.getApplicationId());
            if (application != null) {
                map.put(applicationEo.getId(), application.getName());
            }

        }

        //获取最终结果返回
        PageInfo<AppInstanceDto> appInstanceDtoPageInfo = new PageInfo<>();
        CubeBeanUtils.copyProperties(appInstanceDtoPageInfo, page, new String[]{"list", "navigatepageNums"});
        appInstanceDtoPageInfo.setList(appInstanceDtos);
        for (AppInstanceDto appInstanceDto : appInstanceDtoPageInfo.getList()) {
            if (appInstanceDto.getOwner() != null) {
                UserEo userEo = userDas.selectByPrimaryKey(appInstanceDto.getOwner());
                if (userEo != null) {
                    appInstanceDto.setOwnerName(userEo.getUserName());
                }
            }
            // The template name is matched by instance id, so an instance without application id
            // or whose template is gone keeps appName unset.
            for (Map.Entry<Long, String> entry : map.entrySet()) {
                if (entry.getKey().compareTo(appInstanceDto.getId()) == 0) {
                    appInstanceDto.setAppName(entry.getValue());
                }
            }
        }
        return appInstanceDtoPageInfo;
    }

    /**
     * Pages instances by structured criteria; null criteria means the request context carried no
     * tenant and yields an empty page without a query.
     */
    @Override
    public PageInfo<AppInstanceDto> queryAppInstance(AppInstanceQueryReqDto queryReq, Integer pageNum, Integer pageSize) {
        // 构造查询参数
        AppInstanceEo queryCriteria = packInstanceCriteria(queryReq);
        if(queryCriteria == null){
            return PageInfo.of(new ArrayList<>());
        }

        PageInfo<AppInstanceEo> page = appInstanceDas.selectPage(queryCriteria,pageNum,pageSize);
        return fillAppInstanceResponseDto(page);
    }

    /**
     * Builds the criteria for queryAppInstance and queryInstanceSummaries. A null request gives an
     * entity with no fields and no filters. Otherwise the request is copied in, instance code and
     * template code are mapped onto their fields, instances with application id up to 100 are
     * excluded unless includeTenantApp is set, and the tenant comes from queryTenantId when the
     * request's application id passes isGlobalInstance, else from the request context; no context
     * tenant returns null.
     */
    private AppInstanceEo packInstanceCriteria(AppInstanceQueryReqDto queryReq) {
        AppInstanceEo criteria = new AppInstanceEo();
        List<SqlFilter> sqlFilterList = new ArrayList<SqlFilter>();
        if(queryReq != null){
            DtoHelper.dto2Eo(queryReq, criteria);
            if(StringUtils.isNotBlank(queryReq.getAppInsCode())){
                criteria.setCode(queryReq.getAppInsCode());
            }
            if(StringUtils.isNotBlank(queryReq.getAppCode())){
                criteria.setApplicationCode(queryReq.getAppCode());
            }
            if(!queryReq.isIncludeTenantApp()) {
                // 不包含租户应用时，只查询application_id大于100的实例
                sqlFilterList.add(SqlFilter.gt("application_id", 100L));
            }

            // 查询的tenantId判断
            if (isGlobalInstance(ServiceContextUtil.getRequestApplicationId())) {
                // 全局实例的请求，按请求参数中的租户ID查询
                criteria.setTenantId(queryReq.getQueryTenantId());
            }else {
                Long requestTenantId = ServiceContext.getContext().getRequestTenantId();
                if (requestTenantId == null) {
                    logger.warn("没有传递租户信息,返回空查询");
                    return null;
                }
                criteria.setTenantId(requestTenantId);
            }


        }
        // Set after the tenant choice, so the filter list is attached even for a null request,
        // where it is empty.
        criteria.setSqlFilters(sqlFilterList);
        return criteria;
    }

    /**
     * Throws unless the calling instance from the request context belongs to a platform template
     * as isPlatformAppInstance defines it; the exception is this module's biz.exception
     * BizException, not the commons one used elsewhere.
     */
    @Override
    public void reqShouldFromPlatformApp() {
        // 确定是平台应用的appInstanceId
        Long reqInstanceId = ServiceContext.getContext().getRequestInstanceId();
        if(!isPlatformAppInstance(reqInstanceId)){
            throw new com.brasanor.yundt.cube.center.user.biz.exception.BizException(UserExceptionCode.REQ_PARAM_ERROR.getCode(), "仅平台应用(如MPC/BOC)才可使用本接口");
        }
    }

    /**
     * Looks up the instance and tests its template id; a null id or a missing instance gives
     * false.
     */
    @Override
    public boolean isPlatformAppInstance(Long instanceId) {
        if(instanceId == null){
            return false;
        }
        AppInstanceEo appInstance = appInstanceDas.selectByPrimaryKey(instanceId);
        if( appInstance!= null){
            return isPlatformApp(appInstance.getApplicationId());
        }
        return false;
    }
    /**
     * Template ids up to 10, and 101, count as platform templates: 5 and 101 give true, 50 gives
     * false. appId == 101 unboxes the Long, so values are compared, not references.
     */
    private boolean isPlatformApp(Long appId){
        if(appId != null){
            return (appId <= 10 || appId == 101);
        }
        return false;
    }

    /**
     * Returns a plain list of summaries for one page, with the same criteria and empty-tenant rule
     * as queryAppInstance, mapping only code, space code, id, name and status.
     */
    @Override
    public List<AppInstanceSummaryResDto> queryInstanceSummaries(AppInstanceQueryReqDto queryReq, Integer pageNum, Integer pageSize) {
        // 构造查询参数
        AppInstanceEo queryCriteria = packInstanceCriteria(queryReq);
        if(queryCriteria == null){
            return new ArrayList<>();
        }

        List<AppInstanceEo> page = appInstanceDas.select(queryCriteria,pageNum,pageSize);

        List<AppInstanceSummaryResDto>  resultList = page.stream().map(eo->{
            AppInstanceSummaryResDto respDto = new AppInstanceSummaryResDto();
            respDto
                .setAppInsCode(eo.getCode())
                .setBizSpaceCode(eo.getBizSpaceCode())
                .setId(eo.getId())
                .setName(eo.getAppInsName())
                .setStatus(eo.getStatus())
            ;
            return respDto;
        }).collect(Collectors.toList());

        return resultList;
    }

    /**
     * Finds an instance by its main host name first and then through the instance-relation
     * service's additional host names; null when neither matches. appKey and appSecret are set
     * explicitly after the general copy.
     */
    @Override
    public AppInstanceDto queryByHostName(String hostName) {
        AppInstanceEo appInstanceEo = appInstanceDas.findByHostName(hostName);
        if(appInstanceEo == null){
            appInstanceEo = instanceRelationService.getByMoreHostName(hostName);
            if (appInstanceEo == null){
                return null;
            }
        }

        AppInstanceDto appInstanceDto = new AppInstanceDto();
        DtoHelper.eo2Dto(appInstanceEo, appInstanceDto);
        appInstanceDto.setAppKey(appInstanceEo.getAppKey());
        appInstanceDto.setAppSecret(appInstanceEo.getAppSecret());
        return appInstanceDto;
    }

    /**
     * Returns null for a null id or an unknown instance, otherwise the instance's tenant id.
     */
    @Override
    public Long queryTenantIdByAppInsId(Long instanceId) {
        if(instanceId == null){
            return null;
        }
        AppInstanceEo appInstanceEo = appInstanceDas.selectByPrimaryKey(instanceId);
        if(appInstanceEo != null){
            return appInstanceEo.getTenantId();
        }
        return null;
    }

    /**
     * Resolves an instance by app key; null when no row matches or when the row has no template
     * id, since convert2AppInstanceDto returns null then.
     */
    @Override
    public AppInstanceDto queryByAppKey(String appInsKey) {
        AppInstanceEo appInstanceEo = appInstanceDas.queryByAppKey(appInsKey);
        if (appInstanceEo == null) {
            return null;
        }
        return convert2AppInstanceDto(appInstanceEo);
    }

    /**
     * Reads one instance by id; a missing row or one without template id gives null.
     */
    @Override
    public AppInstanceDto queryInstanceOne(Long instanceId) {
        AppInstanceEo appInstance = appInstanceDas.selectByPrimaryKey(instanceId);
        return convert2AppInstanceDto(appInstance);
    }
    /**
     * Shared conversion for single-instance lookups: copies every property, sets the template id
     * again explicitly and turns the comma-separated trust domains into a set. Returns null for a
     * null row or a row without template id, and reports copy failures as BEAN_COPY_FAIL.
     */
    private AppInstanceDto convert2AppInstanceDto(AppInstanceEo appInstance) {
        // 转换为dto返回
        AppInstanceDto appInstanceDto = new AppInstanceDto();
        if(appInstance != null && appInstance.getApplicationId() != null) {
            try {
                CubeBeanUtils.copyProperties(appInstanceDto, appInstance, new String[0]);
                appInstanceDto.setApplicationId(appInstance.getApplicationId());
                Set<String> trustDomainSet = appInstanceTrustDomainStringToSet(appInstance.getTrustDomain());
                appInstanceDto.setTrustDomain(trustDomainSet);
            } catch (Exception e) {
                logger.info("通过应用实例id查询应用实例，eo转dto属性转换失败:实例id为" + appInstance.getId() + "异常信息为："+e.getMessage());
                throw new BizException(UserExceptionCode.BEAN_COPY_FAIL.getCode(),
                                        UserExceptionCode.BEAN_COPY_FAIL.getMsg());
            }
            return appInstanceDto;
        }
        return null;
    }

    /**
     * 根据租户id查询该租户下的用户的应用实例列表
     */
    @Override
    public RestResponse<List<UserAppInstanceDto>> queryInstanceByTenantId(Long tenantId,Long userId) {
        // Delegates to the user service and wraps the list in a RestResponse.
        List<UserAppInstanceDto> userAppInstanceDtos = userService.queryInstanceByTenantId(tenantId,userId);
        return new RestResponse(userAppInstanceDtos);
    }

    /**
     * Lists a tenant's instances with their template names and business-space names. Space names
     * come from one remote query of the first page with at most 100 spaces, so a code outside that
     * page gets a null name. Partner-channel instances and instances without template id are
     * skipped; queryOne throws when a template is missing, which fails the whole call.
     */
    @Override
    public List<ApplicationQueryRespDto> queryAppByTenantId(Long tenantId) {
        List<AppInstanceDto> appInstanceDtoList = this.queryAppInstanceByTenantId(tenantId);
        List<ApplicationQueryRespDto> applicationQueryRespDtoList = new ArrayList<>();
        if (CollectionUtils.isEmpty(appInstanceDtoList)) {
            return applicationQueryRespDtoList;
        }
        Map<String, String> bizSpaceCode2NameMap = new HashMap<>();
        BizSpaceQueryReqDto bizSpaceQueryReqDto = new BizSpaceQueryReqDto();
        // 只查询第一页，最多100条业务空间
        RestResponse<PageInfo<BizSpaceRespDto>> restResponse = bizSpaceQueryApi.queryByPage(bizSpaceQueryReqDto, 1, 100);
        // The remote result is used only when its result code is "0" and the page is non-empty;
        // toMap here throws on two spaces with the same code.
        if("0".equals(restResponse.getResultCode()) && restResponse.getData()!=null && CollectionUtils.isNotEmpty(restResponse.getData().getList())){
            List<BizSpaceRespDto> bizSpaceRespDtoList = restResponse.getData().getList();
            bizSpaceCode2NameMap = bizSpaceRespDtoList.stream().collect(Collectors.toMap(BizSpaceRespDto::getCode, BizSpaceRespDto::getName));
        }
        ApplicationQueryReqDto applicationQueryReqDto = new ApplicationQueryReqDto();
        for (AppInstanceDto appInstanceDto : appInstanceDtoList) {
            if (appInstanceDto.getApplicationId() != null && !ObjectUtil.equal(InstanceChannelEnum.PARTNER.getKey(), appInstanceDto.getInstanceChannel())) {
                ApplicationQueryRespDto applicationQueryRespDto = new ApplicationQueryRespDto();
                // The same request object is reused for every instance; id and flag are reset each
                // time, so nothing carries over between iterations.
                applicationQueryReqDto.setId(appInstanceDto.getApplicationId());
                applicationQueryReqDto.setWithRoleTemplate(false);
                ApplicationDto applicationDto = this.queryOne(applicationQueryReqDto);
                // Instances with this fixed code are left out, but only after queryOne has already
                // run for them.
                if("MPC".equals(appInstanceDto.getCode())){
                    continue;
                }
                applicationQueryRespDto.setAppTempName(applicationDto.getName());
                if (StrUtil.isNotBlank(appInstanceDto.getBizSpaceCode())) {
                    appInstanceDto.setBizSpaceName(bizSpaceCode2NameMap.get(appInstanceDto.getBizSpaceCode()));
                }
                applicationQueryRespDto.setAppInstanceDto(appInstanceDto);
                applicationQueryRespDtoList.add(applicationQueryRespDto);
            }
        }
        return applicationQueryRespDtoList;
    }

    /**
     * Shows which template resources an instance has received. res must be non-empty and contain
     * only menus and buttons. The template's bound menus become a tree under "-1" with checked set
     * for codes present among the instance menus, and its bound buttons a flat list marked the
     * same way. Example: template menus {0, A, B}, instance menus {0, A}: A is checked and B is
     * not.
     */
    @Override
    public InstanceInitResourceResDto queryAppInstanceInitResource(Long instanceId, List<String> res) {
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
            List<ResourceQueryResDto> rootList = ResourceDas.buildTree("-1", applicationEo.getCode(), menuResources.stream().map(e -> {
                ResourceQueryResDto nodeDto = new ResourceQueryResDto();
                DtoHelper.eo2Dto(e, nodeDto);
                // 设置被分配
                nodeDto.setChecked(menusCodes.contains(e.getCode()));
                return nodeDto;
            }).collect(Collectors.toList()));

            if (rootList.size() == 1) {
                result.setMenus(rootList.get(0));

            } else if (rootList.size() > 1) {
                throw new BizException("菜单数据异常");
            }
        }
        if (res.contains("buttons")) {
            // 应用下的所有按钮
            List<ResourceEo> buttonResources = applicationResourceDas.findByAppCodeAndType(code, ResourceType.BUTTON.getValue());

            List<String> buttonCodes = buttonDas.selectByInstanceId(instanceId).stream().map(StdButtonEo::getCode).collect(Collectors.toList());
            List<ResourceQueryResDto> buttonDtos = new ArrayList<>();
            DtoHelper.eoList2DtoList(buttonResources, buttonDtos, ResourceQueryResDto.class);
            buttonDtos.forEach(e -> e.setChecked(buttonCodes.contains(e.getCode())));
            result.setButtons(buttonDtos);
        }

        return result;
    }

    /**
     * Reads an instance with its menus and buttons, for the whole instance or for one menu.
     * Without menuId, menus form a tree under "-1" and every button gets the id of the instance
     * menu named by its parent code. With menuId, menus returns just that node without children
     * and buttons calls selectByMenuId with the whole request DTO; an unknown menuId returns the
     * instance fields only.
     */
    @Override
    public AppInstanceQueryResDto queryInstanceResources(AppInstanceResourceDto appInstanceResourceDto) {
        Long instanceId = appInstanceResourceDto.getInstanceId();
        Long menuId = appInstanceResourceDto.getMenuId();
        List<String> res =appInstanceResourceDto.getRes();
        String buttonName = appInstanceResourceDto.getButtonName();
        if (CollectionUtils.isEmpty(res) || res.stream().anyMatch(e -> !"menus".equals(e) && !"buttons".equals(e))) {
            throw new BizException("res只能为buttons,menus或者buttons或者menus");
        }

        AppInstanceEo appInstance = appInstanceDas.selectByPrimaryKey(instanceId);
        if (appInstance == null) {
            throw new BizException(UserExceptionCode.APPINSTANCE_IDCHECKE_FAIL.getCode(), UserExceptionCode.APPINSTANCE_IDCHECKE_FAIL.getMsg());
        }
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
                    // The localized names are copied by hand, as the DTO setters use underscore
                    // names that differ from the entity getters.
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
                // Parent codes are resolved to ids among this instance's menus, keeping the first
                // id on duplicates; a parent code that is neither a menu nor "-1" leaves menuId
                // null.
                Map<String, Long> codeMapId = menuDas.selectByCodes(parentCodes, instanceId).stream().collect(Collectors.toMap(StdMenuEo::getCode, BaseEo::getId, (id1, id2) -> id1));
                //菜单中无"-1"这个数据，在此手动设置一下
                codeMapId.put("-1", ResourceEo.ROOT_PARENT_ID);
                for (ButtonQueryResDto buttonQueryResDto : list) {
                    buttonQueryResDto.setMenuId(codeMapId.get(buttonQueryResDto.getParentCode()));
                }
                resDto.setButtons(list);
            }
        } else {
            MenuEo menuEo = menuDas.selectByPrimaryKey(menuId);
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

    /**
     * Builds an instance view limited to what one user can access. Access entries of resource type
     * 1 contribute menus and type 2 buttons, each filtered by the res tokens. When no menu has
     * parent "-1", a synthetic root with code "0" is added so a tree under "-1" can still be
     * formed; entries with a blank parent code are dropped before building, and more than one root
     * throws.
     */
    @Override
    public AppInstanceQueryResDto queryInsByInstanceIdAndUserIdAndResources(Long instanceId, Long userId, List<String> res) {
        AppInstanceEo appInstance = appInstanceDas.selectByPrimaryKey(instanceId);
        AppInstanceQueryResDto resDto = new AppInstanceQueryResDto();
        DtoHelper.eo2Dto(appInstance, resDto);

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
            if (menuDtoList.stream().noneMatch(e -> "-1".equals(e.getParentCode()))) {
                MenuQueryResDto root = new MenuQueryResDto();
                root.setCode("0");
                root.setParentCode("-1");
                root.setName("默认");
                menuDtoList.add(root);
            }
            List<MenuQueryResDto> rootList = MenuDas.buildTree("-1", menuDtoList.stream().filter(dto -> StringUtils.isNotBlank(dto.getParentCode())).collect(Collectors.toList()));
            if (rootList.size() == 1) {
                resDto.setMenus(rootList.get(0));
            } else if (rootList.size() > 1) {
                throw new BizException("菜单数据异常");
            }
        }
        if (CollectionUtils.isNotEmpty(buttonDtoList)) {
            resDto.setButtons(buttonDtoList);

        }
        return resDto;
    }

    /**
     * Inserts buttons under an existing menu for a template that exists and is not disabled. Each
     * new button's code and route path are compared with every button of the template;
     * StringUtils.equals treats two nulls as equal, so a new button without route path is rejected
     * when any stored button also has none. New rows take the menu's code as parent and the menu's
     * instance.
     */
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
            buttonEo.setParentCode(menuEo.getCode());
            buttonEo.setInstanceId(menuEo.getInstanceId());
            buttonDas.insert(buttonEo);
        }
        return true;
    }

    /**
     * Logically deletes template buttons by id. All ids are checked for existence first, then only
     * ids among the template's buttons are processed; a button referenced by a package relation
     * aborts the call and the transaction undoes deletes already made. Example: ids [5, 6] where 6
     * is referenced rolls back the delete of 5.
     */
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

        for (Long id : buttonIds) {
            ButtonEo button = buttonDas.selectByPrimaryKey(id);
            if (button == null) {
                throw new BizException(UserExceptionCode.BUTTON_IDCHECK_FAIL.getCode(), UserExceptionCode.BUTTON_IDCHECK_FAIL.getMsg());
            }
        }
        List<ButtonEo> buttonEos = buttonDas.findByApplicationId(appId);
        for (ButtonEo buttonEo : buttonEos) {
            if (buttonIds.contains(buttonEo.getId())) {
                PackageButtonRelationEo buttonRelationEo = new PackageButtonRelationEo();
                buttonRelationEo.setButtonId(buttonEo.getId());
                if (packageButtonRelationDas.count(buttonRelationEo) > 0) {
                    throw new BizException("该按钮被应用套餐引用，无法解除绑定");
                }
                buttonDas.logicDelete(buttonEo);
            }
        }
        return true;

    }
	
	/**
	 * Creates a menu, with nested children, for a template. The new code and route path must not
	 * already appear in the subtree under the template's menu. If the menu table is empty, a root
	 * with code "0" is created first; a menu without parentId goes under the root from
	 * findRootMenu, while a given parentId must exist. On the template's first bind the new menu
	 * becomes its menu id.
	 */
	@Deprecated
	@Override
	@Transactional(rollbackFor = Exception.class)
	public Long appBindMenu(Long appId, MenuDto menuDto) {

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
		List<MenuEo> allMenuEos = menuDas.selectAll();
		if (CollectionUtils.isEmpty(allMenuEos)) {
			MenuEo root = new MenuEo();
			root.setCode("0");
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
			if (root != null) {
				menuDto.setParentId(root.getId());
				if (StringUtils.isBlank(menuDto.getParentCode())) {
					menuDto.setParentCode(root.getCode());
				}
			}
		}

		// 应用绑定菜单资源方法
		MenuEo menuEo = new MenuEo();
		DtoHelper.dto2Eo(menuDto, menuEo);
		// With children, the parent gets its id up front so it can be returned after the batch
		// insert; recursionMenus links children by code, and the parent goes last in the batch.
		if (CollectionUtils.isNotEmpty(menuDto.getChildren())) {
			menuEo.setId(Collection2SqlInConditionUtil.getId());
			List<MenuEo> list = recursionMenus(menuEo.getInstanceId(), menuEo.getCode(), menuDto);
			list.add(menuEo);
			menuDas.insertBatch(list);
		} else {
			menuDas.insert(menuEo);
		}

		// 第一次绑定菜单,默认为顶级菜单
		if (menu == null || applicationEo.getMenuId() == null) {
			// Also reached when the stored menu id points at no menu, so that reference is
			// replaced by the new menu.
			applicationEo.setMenuId(menuEo.getId());
			applicationDas.update(applicationEo);
		}
		return menuEo.getId();
	}
	
	
	/**
	 * Flattens a menu DTO's descendants depth-first, each parent before its own children, giving
	 * each a new id, the given instance and its parent's code. Example: children B (with child C)
	 * and D give [B, C, D], with C's parent code set to B's code.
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
	
	/**
	 * Edits a template menu in place. The new code and route path must not clash with any other
	 * menu in the subtree under the template's menu, where the edited menu is excluded by id.
	 * Setting status 2 is refused while a package relation references the menu. With a parentId,
	 * the menu moves under that parent and takes its instance and code.
	 */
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
		if(new Integer(2).equals(menuDto.getStatus())) {
			PackageMenuRelationEo packageMenuRelationEo = new PackageMenuRelationEo();
			packageMenuRelationEo.setMenuId(id);
			if (packageMenuRelationDas.count(packageMenuRelationEo)>0) {
				throw new BizException("该菜单被应用套餐引用，无法禁用");
			}
		}
		// Every request property except id is copied onto the stored row, which is then written
		// with update rather than updateSelective.
		DtoHelper.dto2Eo(menuDto, menuEo, new String[]{"id"});
		
		if (menuDto.getParentId() != null) {
			// 如果parentId不为空，则instanceId和parentCode设置为父级的。
			MenuEo parent = menuDas.selectByPrimaryKey(menuDto.getParentId());
			AssertUtil.isTrue(parent != null, "找不到id为" + menuDto.getParentId() + "的菜单！");
			menuEo.setInstanceId(parent.getInstanceId());
			menuEo.setParentCode(parent.getCode());
		}
		menuDas.update(menuEo);

		return null;
	}

	/**
	 * Removes a menu from a template: clears the template's menu id when it points at this menu,
	 * refuses when a package relation references the menu, then logically deletes it. Because the
	 * method is transactional, the menu id cleared first is rolled back if the package check
	 * throws.
	 */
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
		if (packageMenuRelationDas.count(packageMenuRelationEo)>0) {
			throw new BizException("该菜单被应用套餐引用，无法解除绑定");
		}
		
		menuDas.logicDeleteById(menuId);
		
		return true;
	}
	
	/**
	 * Recursively collects the menus whose parent code equals parentCode, attaching each one's
	 * subtree, and sorts each level by sortNo ascending; Comparator.comparing throws on a null
	 * sortNo. Example: parent "0" with children A (sort 2) and B (sort 1) returns [B, A].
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

	/**
	 * Reads a template with optional buttons, menu tree and role templates chosen by res. Buttons
	 * are all buttons found by template id. The menu tree starts at the menu stored as the
	 * template's menu id and is filled from the template's bound menu resources below that menu's
	 * code; it is left out when that menu is missing or has a blank code. Template fields are
	 * copied last, onto the DTO already holding the extras.
	 */
	@Override
	@Deprecated
	public ApplicationDto queryByIdAndParams(Long appId, String[] res) {
		ApplicationEo application = applicationDas.selectByPrimaryKey(appId);
		if (application == null) {
			logger.info("查询应用详情，无法通过应用id查询到应用信息,应用id为:"+appId);
			throw new BizException(UserExceptionCode.APPLICATION_EXCEPTION_CODE.getCode(), UserExceptionCode.APPLICATION_EXCEPTION_CODE.getMsg());
		}
		ApplicationDto dto = new ApplicationDto();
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
	
	  /**
	   * Converts menu entities to DTOs, recursing into each entity's children list; a menu whose
	   * code equals its parent code fails the AssertUtil check. The caller's list receives the
	   * top-level DTOs, and each DTO gets its converted children.
	   */
	  private void menuEoList2DtoList(List<MenuEo> menuEos, List<MenuDto> menuDtos) {
	        if(CollectionUtils.isNotEmpty(menuEos)){
	            for (MenuEo menuEo: menuEos) {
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

    /**
     * Reads an instance with optional buttons and menus; null when the instance or its template id
     * is missing. Buttons are looked up by the template id, not the instance. Menus are the
     * instance's rows as returned, converted recursively and hung under an otherwise empty
     * MenuDto. Any exception inside, including the code-equals-parent assertion, surfaces as
     * BEAN_COPY_FAIL.
     */
    @Override
    public AppInstanceDto queryInsByIdAndParams(Long instanceId, String[] res) {
        AppInstanceEo appInstance = appInstanceDas.selectByPrimaryKey(instanceId);
        AppInstanceDto appInstanceDto = new AppInstanceDto();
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

    /**
     * 增加 app 条件
     */
    private List<SqlFilter> addApplicationSqlFilter(String filter) {
        // Translates the template filter JSON into conditions: name becomes a contains match, code
        // and applicationType exact matches, each only when not blank; ownerId and status are
        // added whenever the key is present, even with an empty value. Example:
        // {"name":"crm","status":1} gives name like %crm% and status = "1".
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

    /**
     * Translates the instance filter JSON into conditions. Code, name, host name and instance name
     * are contains matches, the others exact. The tenant condition uses the filter's tenantId when
     * present and the context tenant otherwise, so a non-blank filter always restricts by tenant.
     */
    private List<SqlFilter> addAppInstanceSqlFilter(String filter) {
        List<SqlFilter> sqlFilterList = new ArrayList<SqlFilter>();
        if (StringUtils.isNoneBlank(filter)) {
            JSONObject jsonObject = JSON.parseObject(filter);

            // getBooleanValue yields false when withPartner is absent, so partner instances are
            // excluded unless withPartner is true: only the self-built and third-party channels
            // are kept.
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

    /**
     * Sets a menu to status 1 unless it already has it; both the template id and the menu id must
     * exist.
     */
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

    /**
     * Sets a menu to status 2 unless it already has it, refusing while a package relation
     * references the menu; both ids must exist.
     */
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

        // Collects route paths of the given menus and all their descendants, children before the
        // parent, querying findByParent with each menu's instance and code. Blank paths are
        // skipped. Example: root R (/r) with child C (/c) gives [/c, /r].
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

        // Collects codes of the given menus and their descendants in the same child-first order as
        // getRoutePath, failing when a menu's code equals its parent code.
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
        // Checks a new menu against the whole subtree under menuEo: its code must not equal any
        // code there and its route path any path there. A null route path in the request never
        // matches, as equals with null is false.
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
        // Recursively rejects another menu in the subtree with the same code; ids are compared as
        // strings, so a null request id becomes "null" and matches no stored id.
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
        // Same walk as validMenuCode but for route paths; stored menus with a blank path are
        // ignored.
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
        // Reorders a menu among its siblings (same parent code, tenant and instance) and renumbers
        // all siblings from 1. TOP and BOTTOM move it to an end; INCR swaps it with the previous
        // sibling and DECR with the next. The menu must exist and may not belong to another
        // instance, and a sort type without description is rejected. Example: A(1), B(2), C(3)
        // with INCR on C gives A=1, C=2, B=3.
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
                    // At an edge, INCR on the first or DECR on the last leaves newSortMenuEoList
                    // empty, so no sort numbers are written; a type that passed the check but is
                    // none of the four ends the same way.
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
            // Every sibling is renumbered consecutively, so earlier gaps or equal sort numbers
            // disappear.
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

    /**
     * Detects the instance for a host name through the detection extension and converts it; null
     * when nothing is detected or the row has no template id.
     */
    @Override
    public AppInstanceDto findByHostName(String hostname) {
        AppInstanceEo appInstanceEo = appInstanceDetectExt.detectInstance(hostname);
        if (appInstanceEo == null) {
            return null;
        }
        return convert2AppInstanceDto(appInstanceEo);
    }

    /**
     * Same as findByHostName but detects the instance by server name.
     */
    @Override
    public AppInstanceDto findByServerName(String serverName) {
        AppInstanceEo appInstanceEo = appInstanceDetectExt.detectInstanceWithServerName(serverName);
        if (appInstanceEo == null) {
            return null;
        }
        return convert2AppInstanceDto(appInstanceEo);
    }

    /**
     * Builds the current user's resource view for the instance named in the request context, not
     * in the DTO. Access entries are split into menus (type 1) and buttons (type 2) by the res
     * tokens. Unlike queryInsByInstanceIdAndUserIdAndResources, menus are built under parent code
     * "0" and returned as a list in menuList, so "0" itself is not part of the result and several
     * top-level menus are allowed.
     */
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
        // Trust domains are converted only when the row exists; a missing instance still goes on
        // to the access lookup.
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

    /**
     * Counts enabled instances (status 1) per business space for one tenant; bizSpaceCodes is
     * split on commas without trimming, so "a, b" looks up "a" and " b". A blank list returns an
     * empty result.
     */
    @Override
    public List<BizSpaceEnableInstanceRespDto> queryEnableInstanceNum(BizSpaceEnableInstanceReqDto bizSpaceEnableInstanceReqDto) {
        List<BizSpaceEnableInstanceRespDto> bizSpaceEnableInstanceRespDtos = new ArrayList<>();
        Long tenantId = bizSpaceEnableInstanceReqDto.getTenantId();
        String bizSpaceCodes = bizSpaceEnableInstanceReqDto.getBizSpaceCodes();
        if(StringUtils.isNotBlank(bizSpaceCodes)){
            String[] bizSpaceCodeArray = bizSpaceCodes.split(",");
            for(String bizSpaceCode :bizSpaceCodeArray){
                BizSpaceEnableInstanceRespDto bizSpaceEnableInstanceRespDto = new BizSpaceEnableInstanceRespDto();
                AppInstanceEo appInstanceEo = new AppInstanceEo();
                appInstanceEo.setBizSpaceCode(bizSpaceCode);
                appInstanceEo.setTenantId(tenantId);
                appInstanceEo.setStatus(1);
                bizSpaceEnableInstanceRespDto.setBizSpaceCode(bizSpaceCode);
                bizSpaceEnableInstanceRespDto.setAppInstanceNum(appInstanceDas.count(appInstanceEo));
                bizSpaceEnableInstanceRespDtos.add(bizSpaceEnableInstanceRespDto);
            }
        }
        return bizSpaceEnableInstanceRespDtos;
    }
    /**
     * 更新数据初始状态
     * 
     * @return true 更新成功-返回true; false-未更新到记录;
     *         更新超过一条记录即产生异常，需手动check问题
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public Boolean modifyDataInitStatus(DataInstanceStatusUpdateReqDto dto) {
        // Works as a compare-and-set on the request context's instance: the update is filtered on
        // dr 0 and, when originStatus is given, on the current data_init_status, so a concurrent
        // change makes it match no row. Example: origin X and new Y while the row holds Z updates
        // nothing and returns false. A missing new status or an instance id below 1 is rejected
        // first.
        if (dto == null || dto.getNewStatus() == null) {
            throw new BizException(UserExceptionCode.REQ_PARAM_ERROR.getCode(), "缺少新状态newStatus信息");
        }
        Long instanceId = ServiceContext.getContext().getRequestInstanceId();
        if (instanceId == null || instanceId < 1) {
            throw new BizException(UserExceptionCode.APPINSTANCE_IDCHECKE_FAIL.getCode(),
                "缺少instantceId信息");
        }
        AppInstanceEo updateEo = new AppInstanceEo();
        updateEo.setId(instanceId);
        updateEo.setDataInitStatus(dto.getNewStatus());
        List<SqlFilter> sqlFilters = new ArrayList<SqlFilter>();
        // dr =0
        SqlFilter drCondition = new SqlFilter();
        drCondition.setProperty("dr");
        drCondition.setOperator(SqlFilter.Operator.eq);
        drCondition.setValue(0);
        sqlFilters.add(drCondition);
        // 原始状态
        if (dto.getOriginStatus() != null) {
            SqlFilter originDisCondition = new SqlFilter();
            originDisCondition.setProperty("data_init_status");
            originDisCondition.setOperator(SqlFilter.Operator.eq);
            originDisCondition.setValue(dto.getOriginStatus());
            sqlFilters.add(originDisCondition);
        }
        updateEo.setSqlFilters(sqlFilters);
        int effect = appInstanceDas.updateSelectiveSqlFilter(updateEo);
        if (effect == 1) {
            return true;
        } else if (effect < 1) {
            return false;
        } else {
            throw new BizException(UserExceptionCode.TOO_MATCH_REF.getCode(),
                "更新了过多记录,回滚处理,effectRow=" + effect);
        }
    }

    /**
     * Fully resynchronises an instance with its template's bound resources, updating existing rows
     * and deleting rows no longer bound; false when the instance or its template code is missing.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean appInstanceInitializeMenus(Long instanceId) {
        AppInstanceEo appInstanceEo = appInstanceDas.selectByPrimaryKey(instanceId);

        if (appInstanceEo == null || StringUtils.isBlank(appInstanceEo.getApplicationCode())) {
            return false;
        }

        List<ResourceEo> menuResources = applicationResourceDas.findByAppCodeAndType(appInstanceEo.getApplicationCode(), ResourceType.MENU.getValue());
        List<ResourceEo> buttonResources = applicationResourceDas.findByAppCodeAndType(appInstanceEo.getApplicationCode(), ResourceType.BUTTON.getValue());
        syncAppInstanceMenuButton(appInstanceEo.getId(), menuResources, buttonResources, true, true);
        return true;
    }

    /**
     * Returns the first enabled instance with the given code in the tenant, or null.
     */
    @Override
    public AppInstanceEo queryInstanceByCode(Long tenantId, String appCode) {
        AppInstanceEo queryEo = new AppInstanceEo();
        queryEo.setTenantId(tenantId);
        queryEo.setCode(appCode);
        queryEo.setStatus(1);

        List<AppInstanceEo> list = appInstanceDas.select(queryEo);

        if (CollectionUtils.isNotEmpty(list)) {
            return list.get(0);
        }

        return null;
    }

    /**
     * Splits the comma-separated column without trimming or dropping empties: "a.com,,b.com"
     * yields {a.com, "", b.com}, while null or blank yields an empty set.
     */
    private Set<String> appInstanceTrustDomainStringToSet(String trustDomain) {
        Set<String> trustDomainSet = new HashSet<>();
        if (StringUtils.isNotBlank(trustDomain)) {
            trustDomainSet.addAll(Arrays.asList(trustDomain.split(",")));
        }
        return trustDomainSet;
    }

    /**
     * Resolves the calling instance from three sources in order: the application key, then the
     * xRealHostname value, then the referer. The URL recorded on the result is toReturnRequestUrl
     * for the first two sources and the referer for the third. Example: an unknown key with a
     * known host name resolves through the second source and still reports toReturnRequestUrl.
     */
    @Override
    public AppInstanceDto findByHostnameInOneTime(ApplicationBatchQueryDto applicationBatchQueryDto) {
        AppInstanceDto appInstanceDto = null;
        String targetUrl = null;

        if (StringUtils.isNotBlank(applicationBatchQueryDto.getApplicationKey())) {
            logger.info("通过appKey确定instance信息,applicationKey={}",
                applicationBatchQueryDto.getApplicationKey());
            appInstanceDto = queryByAppKey(applicationBatchQueryDto.getApplicationKey());
            targetUrl = applicationBatchQueryDto.getToReturnRequestUrl();
        }
        if (appInstanceDto == null) {
            logger.info("通过xRealHostname/请求地址确定instance信息,xRealHostname={}",
                applicationBatchQueryDto.getxRealHostname());
            appInstanceDto = getInstanceByXRealHostname(applicationBatchQueryDto.getxRealHostname());
            targetUrl = applicationBatchQueryDto.getToReturnRequestUrl();
        }
        if (appInstanceDto == null && StringUtils.isNotBlank(applicationBatchQueryDto.getReferer())) {
            logger.info("通过refer确定instance信息,refer={}", applicationBatchQueryDto.getReferer());
            // 通过referer转换得到hostname，再通过hostname查询实例信息
            appInstanceDto = findByHostName(IAppInstanceCallBack.processWithUrl(
                applicationBatchQueryDto.getReferer(), appRecognitionConfig.getRefererSnippetLen(),
                appRecognitionConfig.getKeyWord()));
            targetUrl = applicationBatchQueryDto.getReferer();
        }
        if (appInstanceDto != null) {
            appInstanceDto.setRequestUrl(targetUrl);
        }

        return appInstanceDto;
    }

    /**
     * Resolves an instance from one free-form key: all digits is an instance id, a key with an
     * underscore must have exactly two parts whose second is the id, a key starting with http or
     * containing a dot is treated as a URL (server name first, then host name), and anything else
     * is an app key. Examples: "42" and "app_42" both read instance 42; "a_b_c" is rejected with
     * 3050. A blank key returns null.
     */
    @Override
    public AppInstanceDto getInstanceBySearchKey(String searchKey) {
        AppInstanceDto appInstanceDto = null;
        if (StringUtils.isNoneBlank(searchKey)) {

            if (StringUtils.isNumeric(searchKey)) {
                appInstanceDto = new AppInstanceDto();
                // Long.valueOf here is outside any catch, so digits beyond the long range throw
                // NumberFormatException.
                appInstanceDto.setId(Long.valueOf(searchKey));
                return queryInstanceOne(appInstanceDto.getId());
            } else {
                if (searchKey.contains("_")) {
                    String[] keys = searchKey.split("_");
                    if (keys.length != 2) {
                        throw new BizException("3050", "app实例key不合法");
                    }
                    // The catch also covers queryInstanceOne, so any failure there, not only a
                    // non-numeric second part, is reported as an illegal key.
                    try {
                        Long appInsId = Long.valueOf(keys[1]);
                        appInstanceDto = new AppInstanceDto();
                        appInstanceDto.setId(appInsId);
                        return queryInstanceOne(appInsId);
                    } catch (Exception e) {
                        throw new BizException("3050", "app实例key不合法");
                    }
                } else if (searchKey.toLowerCase().startsWith("http") || searchKey.contains(".")) {
                    appInstanceDto = findByServerName(IAppInstanceCallBack.processWithUrl(searchKey,
                        appRecognitionConfig.getxRealHostNameSnippetLen(),
                        appRecognitionConfig.getKeyWord()));
                    if (appInstanceDto == null) {
                        appInstanceDto = findByHostName(IAppInstanceCallBack.processWithUrl(
                            searchKey, appRecognitionConfig.getRefererSnippetLen(),
                            appRecognitionConfig.getKeyWord()));
                    }

                    if (appInstanceDto != null) {
                        return appInstanceDto;
                    } else {
                        logger.debug("通过url找不到对应的实例:{}", searchKey);
                    }
                } else {
                    appInstanceDto = queryByAppKey(searchKey);
                    if (appInstanceDto != null) {
                        return appInstanceDto;
                    }
                }
            }
        }

        logger.debug("找不到对应的实例:{}", searchKey);
        return null;
    }

    /**
     * Wraps the xRealHostname lookup in an IAppInstanceCallBack that takes snippet length and key
     * word from configuration and offers two searches, by instance id and by server name; the
     * callback's process method receives the value together with these hooks.
     */
    @Override
    public AppInstanceDto getInstanceByXRealHostname(String xRealHostname) {
        return new IAppInstanceCallBack<AppInstanceDto>() {

            public int snippetLen() {
                return appRecognitionConfig.getxRealHostNameSnippetLen();
            }

            public String keyWord() {
                return appRecognitionConfig.getKeyWord();
            }

            @Override
            public AppInstanceDto searchByInstanceId(Long instanceId) {
                return queryInstanceOne(instanceId);
            }

            @Override
            public AppInstanceDto searchByUrl(String xRealHostname) {
                return findByServerName(xRealHostname);
            }
        }.process(xRealHostname);
    }



    /**
     * Creates an instance unless an enabled one with the same code already exists in the tenant,
     * in which case its id is returned. Unlike addAppInstance it runs no request validation or
     * domain check and has no channel-specific handling, though the row, space link, resources and
     * roles are created in the same order. Passing null as the template makes allocateResource
     * write the root menu id to the template whenever that root menu exists.
     */
    @Override
    public Long createAppInstance(AppInstanceCreateReqDto reqDto) {
        AppInstanceEo selectParam = new AppInstanceEo();
        selectParam.setCode(reqDto.getCode());
        selectParam.setTenantId(reqDto.getTenantId());
        selectParam.setStatus(StatusEnum.ENABLED.getKey());
        AppInstanceEo exist = appInstanceDas.selectOne(selectParam);

        if (exist != null) {
            return exist.getId();
        }

        AppInstanceEo appInstanceEo = saveAppInstance(reqDto);

        bindRelation(appInstanceEo);

        allocateResource(reqDto, null, appInstanceEo);

        initRoleAndAccess(reqDto.getAppId(), appInstanceEo.getId(), reqDto.getTenantId());

        return appInstanceEo.getId();
    }

    /**
     * Creates or refreshes the single instance of a template in tenant 1. Several instances with
     * the template's code log an error and return null; none creates one in the space "default"
     * through addAppInstance; exactly one has its name, host and server names updated and its
     * menus and buttons resynced with update and delete enabled. In that last case the detail list
     * needs at least one non-button resource, because initAppInstance rejects an empty menu list.
     */
    @Override
    public Long registerAppInstance(AppResourceDto appResourceDto, Long applicationId) {
        ApplicationEo applicationEo = applicationDas.selectByPrimaryKey(applicationId);
        if(applicationEo == null) {
            throw new BizException(UserExceptionCode.APPLICATION_EXCEPTION_CODE.getCode(), UserExceptionCode.APPLICATION_EXCEPTION_CODE.getMsg());
        }
        String code = applicationEo.getCode();
        Long tenantId = 1L;
        Long appInstanceId = null;

        //判断实例是否已存在
        AppInstanceEo queryEo = new AppInstanceEo();
        queryEo.setCode(code);
        queryEo.setTenantId(tenantId);
        List<AppInstanceEo> existList = appInstanceDas.select(queryEo);
        //若存在多个，记录错误并返回null
        if(CollectionUtils.isNotEmpty(existList) && existList.size() > 1) {
            logger.error("应用已存在多个实例，无法确定对哪个实例进行更新");
            return null;
        }
        //不存在，则创建一个默认空间下的实例
        if(CollectionUtils.isEmpty(existList)) {
            AppInstanceCreateReqDto instanceReqDto = new AppInstanceCreateReqDto();
            instanceReqDto.setAppCode(code);
            instanceReqDto.setCode(code);
            instanceReqDto.setAppId(applicationEo.getId());
            instanceReqDto.setHostName(appResourceDto.getHostName());
            instanceReqDto.setServerName(appResourceDto.getServerName());
            instanceReqDto.setAppInsName(appResourceDto.getAppInsName());
            instanceReqDto.setTenantId(tenantId);
            instanceReqDto.setBizSpaceCode("default");
            instanceReqDto.setTenantId(1L);
            appInstanceId = addAppInstance(instanceReqDto);

        } else {
            appInstanceId = existList.get(0).getId();
            //若存在，则同步应用实例信息、菜单及按钮
            AppInstanceEo updateEo = new AppInstanceEo();
            updateEo.setId(appInstanceId);
            updateEo.setAppInsName(appResourceDto.getAppInsName());
            updateEo.setHostName(appResourceDto.getHostName());
            updateEo.setServerName(appResourceDto.getServerName());
            appInstanceDas.updateSelective(updateEo);
            List<String> menuCodes = new ArrayList<>();
            List<String> buttonCodes = new ArrayList<>();
            List<AppResourceDetailDto> resourceDetailList = appResourceDto.getResourceDetailList();
            resourceDetailList.forEach(d -> {
                if(d.getType().equals(ResourceType.BUTTON.getValue())) {
                    buttonCodes.add(d.getResourceCode());
                }else {
                    menuCodes.add(d.getResourceCode());
                }
            });
            initAppInstance(appInstanceId, menuCodes, buttonCodes, true, true);
        }

        return appInstanceId;
    }

    /**
     * Lists a tenant's instances whose template id is at most 10.
     */
    @Override
    public List<AppInstanceEo> queryPlatformAppInstance(Long tenantId) {
        AppInstanceEo appInstanceEo = new AppInstanceEo();
        appInstanceEo.setTenantId(tenantId);
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        // application_id <= 10
        SqlFilter sqlFilter = SqlFilter.le("application_id", 10L);
        sqlFilterList.add(sqlFilter);
        appInstanceEo.setSqlFilters(sqlFilterList);
        return appInstanceDas.select(appInstanceEo);
    }

    /**
     * Replaces the app secret of a partner-channel instance and returns the new value; other
     * channels are refused. The whole re-read row is passed to updateSelective with the new
     * secret.
     */
    @Override
    public String regenerateAppSecret(Long instanceId) {
        AppInstanceEo dbEo = appInstanceDas.selectByPrimaryKey(instanceId);
        if (dbEo == null) {
            throw new BizException(UserExceptionCode.APPINSTANCE_IDCHECKE_FAIL.getCode(),
                UserExceptionCode.APPINSTANCE_IDCHECKE_FAIL.getMsg());
        }
        if (ObjectUtil.notEqual(InstanceChannelEnum.PARTNER.getKey(), dbEo.getInstanceChannel())) {
            throw new BizException("500", "只更新外部应用sk");
        }
        String appSecret = Coder.md5Hex(Coder.randomNum(32));
        dbEo.setAppSecret(appSecret);
        appInstanceDas.updateSelective(dbEo);
        return appSecret;
    }

    /**
     * Verifies a partner application by app key within a tenant, taking the tenant from the
     * request or else from the request context. An unknown key or a non-partner instance fails
     * with APP_ID_ILLEGAL, and a sent secret that differs from the stored one fails with
     * APP_SECRET_ILLEGAL. The response is a property copy of the stored row.
     */
    @Override
    public ExternalAppQueryRespDto verifyExternalApp(ExternalAppQueryReqDto externalAppQueryReqDto) {
        Long tenantId = externalAppQueryReqDto.getTenantId() == null
            ? ServiceContext.getContext().getRequestTenantId() : externalAppQueryReqDto.getTenantId();
        AppInstanceEo queryEo = new AppInstanceEo();
        queryEo.setTenantId(tenantId);
        queryEo.setAppKey(externalAppQueryReqDto.getAppKey());
        AppInstanceEo dbEo = appInstanceDas.selectOne(queryEo);
        if (dbEo == null
            || ObjectUtil.notEqual(InstanceChannelEnum.PARTNER.getKey(), dbEo.getInstanceChannel())) {
            throw new BizException(UserExceptionCode.APP_ID_ILLEGAL.getCode(),
                UserExceptionCode.APP_ID_ILLEGAL.getMsg());
        }
        // 检验密钥
        if (StrUtil.isNotBlank(externalAppQueryReqDto.getAppSecret())
            && ObjectUtil.notEqual(externalAppQueryReqDto.getAppSecret(), dbEo.getAppSecret())) {
            throw new BizException(UserExceptionCode.APP_SECRET_ILLEGAL.getCode(),
                UserExceptionCode.APP_SECRET_ILLEGAL.getMsg());
        }
        ExternalAppQueryRespDto respDto = new ExternalAppQueryRespDto();
        CubeBeanUtils.copyProperties(respDto, dbEo);
        return respDto;
    }
}
