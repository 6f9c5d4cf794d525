package com.brasanor.yundt.cube.center.user.biz.service.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.enhance.CubeResource;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.Pair;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.cube.utils.bean.ObjectHelper;
import com.brasanor.cube.utils.bean.RegexUtils;
import com.brasanor.enums.SortOrder;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.log.LoggerFactory;
import com.brasanor.lang.BusinessRuntimeException;
import com.brasanor.util.IdGenrator;
import com.brasanor.util.MD5Util;
import com.brasanor.yundt.cube.center.user.api.constant.InstanceChannelEnum;
import com.brasanor.yundt.cube.center.user.api.constant.ThirdPlatform;
import com.brasanor.yundt.cube.center.user.api.constant.ThirdQueryType;
import com.brasanor.yundt.cube.center.user.api.constant.ValidTypeEnum;
import com.brasanor.yundt.cube.center.user.api.dto.AddressDto;
import com.brasanor.yundt.cube.center.user.api.dto.AppInstanceDto;
import com.brasanor.yundt.cube.center.user.api.dto.BaseDto;
import com.brasanor.yundt.cube.center.user.api.dto.BillInfoDto;
import com.brasanor.yundt.cube.center.user.api.dto.BindingsDto;
import com.brasanor.yundt.cube.center.user.api.dto.ImportUsersDto;
import com.brasanor.yundt.cube.center.user.api.dto.PersonalInfoDto;
import com.brasanor.yundt.cube.center.user.api.dto.RoleDto;
import com.brasanor.yundt.cube.center.user.api.dto.TableExtraPropertyDto;
import com.brasanor.yundt.cube.center.user.api.dto.TenantDto;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;
import com.brasanor.yundt.cube.center.user.api.dto.UserEmployeeQueryRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.UserGroupDto;
import com.brasanor.yundt.cube.center.user.api.dto.boc.request.GiveRolesReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.boc.request.UserModifyReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.boc.request.UserQueryDto;
import com.brasanor.yundt.cube.center.user.api.dto.boc.response.TenantManagerRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.boc.response.UserAppInstanceDto;
import com.brasanor.yundt.cube.center.user.api.dto.boc.response.UserRoleDto;
import com.brasanor.yundt.cube.center.user.api.dto.ext.user.UserUniqueCheckDto;
import com.brasanor.yundt.cube.center.user.api.dto.ext.user.UserUniqueCheckStrategyDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.AddressQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.BindingsQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.TenantManagerCreateReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.ThirdBindingQueryReq;
import com.brasanor.yundt.cube.center.user.api.dto.request.ThirdPartyUserReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.UserEmployeeQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.UserInstanceRelationReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.UserQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.BindingsQueryRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.UserRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.vo.ImportUserResult;
import com.brasanor.yundt.cube.center.user.api.dto.vo.UserAccessVo;
import com.brasanor.yundt.cube.center.user.api.dto.vo.UserVo;
import com.brasanor.yundt.cube.center.user.api.exception.UserExceptionCode;
import com.brasanor.yundt.cube.center.user.biz.condition.Criteria;
import com.brasanor.yundt.cube.center.user.biz.constant.IdentityConstants;
import com.brasanor.yundt.cube.center.user.biz.constant.UserConstants;
import com.brasanor.yundt.cube.center.user.biz.service.IAbacAttrApplicationService;
import com.brasanor.yundt.cube.center.user.biz.service.IAccessService;
import com.brasanor.yundt.cube.center.user.biz.service.IApplicationService;
import com.brasanor.yundt.cube.center.user.biz.service.IInstanceRelationService;
import com.brasanor.yundt.cube.center.user.biz.service.IPasswordService;
import com.brasanor.yundt.cube.center.user.biz.service.IPersonalInfoService;
import com.brasanor.yundt.cube.center.user.biz.service.IRoleService;
import com.brasanor.yundt.cube.center.user.biz.service.ITableExtraPropertyService;
import com.brasanor.yundt.cube.center.user.biz.service.ITenantService;
import com.brasanor.yundt.cube.center.user.biz.service.IUserAppInstanceService;
import com.brasanor.yundt.cube.center.user.biz.service.IUserGroupService;
import com.brasanor.yundt.cube.center.user.biz.service.IUserRelationService;
import com.brasanor.yundt.cube.center.user.biz.service.IUserService;
import com.brasanor.yundt.cube.center.user.biz.util.AssertUtil;
import com.brasanor.yundt.cube.center.user.biz.util.QueryUtil;
import com.brasanor.yundt.cube.center.user.biz.utils.PageInfoUtil;
import com.brasanor.yundt.cube.center.user.dao.das.AddressDas;
import com.brasanor.yundt.cube.center.user.dao.das.AppInstanceDas;
import com.brasanor.yundt.cube.center.user.dao.das.ApplicationDas;
import com.brasanor.yundt.cube.center.user.dao.das.BillInfoDas;
import com.brasanor.yundt.cube.center.user.dao.das.BindingsDas;
import com.brasanor.yundt.cube.center.user.dao.das.ContactsInfoDas;
import com.brasanor.yundt.cube.center.user.dao.das.GroupUserRelationDas;
import com.brasanor.yundt.cube.center.user.dao.das.LoginConfigDas;
import com.brasanor.yundt.cube.center.user.dao.das.PersonalInfoDas;
import com.brasanor.yundt.cube.center.user.dao.das.RegisterConfigDas;
import com.brasanor.yundt.cube.center.user.dao.das.RoleDas;
import com.brasanor.yundt.cube.center.user.dao.das.TableExtraPropertyDas;
import com.brasanor.yundt.cube.center.user.dao.das.TenantDas;
import com.brasanor.yundt.cube.center.user.dao.das.UserDas;
import com.brasanor.yundt.cube.center.user.dao.das.UserDomainDas;
import com.brasanor.yundt.cube.center.user.dao.das.UserGroupDas;
import com.brasanor.yundt.cube.center.user.dao.das.UserRoleRelationDas;
import com.brasanor.yundt.cube.center.user.dao.eo.AddressEo;
import com.brasanor.yundt.cube.center.user.dao.eo.AppInstanceEo;
import com.brasanor.yundt.cube.center.user.dao.eo.ApplicationEo;
import com.brasanor.yundt.cube.center.user.dao.eo.BillInfoEo;
import com.brasanor.yundt.cube.center.user.dao.eo.BindingsEo;
import com.brasanor.yundt.cube.center.user.dao.eo.ContactsInfoEo;
import com.brasanor.yundt.cube.center.user.dao.eo.GroupUserRelationEo;
import com.brasanor.yundt.cube.center.user.dao.eo.LoginConfigEo;
import com.brasanor.yundt.cube.center.user.dao.eo.PersonalInfoEo;
import com.brasanor.yundt.cube.center.user.dao.eo.RegisterConfigEo;
import com.brasanor.yundt.cube.center.user.dao.eo.RoleEo;
import com.brasanor.yundt.cube.center.user.dao.eo.StdLoginConfigEo;
import com.brasanor.yundt.cube.center.user.dao.eo.StdUserDomainEo;
import com.brasanor.yundt.cube.center.user.dao.eo.StdUserRoleRelationEo;
import com.brasanor.yundt.cube.center.user.dao.eo.TableExtraPropertyEo;
import com.brasanor.yundt.cube.center.user.dao.eo.TenantEo;
import com.brasanor.yundt.cube.center.user.dao.eo.UserEo;
import com.brasanor.yundt.cube.center.user.dao.eo.UserGroupEo;
import com.brasanor.yundt.cube.center.user.dao.eo.UserRoleRelationEo;
import com.brasanor.yundt.cube.center.user.dao.vo.UserEmployeeVo;
import com.brasanor.yundt.cube.center.user.ext.user.IAfterAddUserExt;
import com.brasanor.yundt.cube.center.user.ext.user.IAfterBatchAddUserExt;
import com.brasanor.yundt.cube.center.user.ext.user.IAfterBatchDeleteUserExt;
import com.brasanor.yundt.cube.center.user.ext.user.IAfterDeleteUserExt;
import com.brasanor.yundt.cube.center.user.ext.user.IUserInfoVerificationExt;
import com.brasanor.yundt.cube.center.user.ext.user.IUserModifyRestrictExt;
import com.brasanor.yundt.cube.center.user.ext.user.IUserUniqueRestrictStrategyExt;
import com.brasanor.yundt.cube.center.user.ext.user.IUserUniquenessExt;
import com.brasanor.yundt.cube.center.user.param.AccountValidTimeParam;
import com.brasanor.yundt.cube.center.user.param.PasswordValidTimeParam;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.context.common.config.AppRecognitionConfig;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

@Service
public class UserServiceImpl implements IUserService {

    /**
     * Default for whether user names must pass RegexUtils.isUsername. The create, import and
     * password-update paths let a request override it with an entry under the "verifyUserName" key
     * of its extFields, which is cast directly to Boolean.
     */
    @Value("${verify.username:true}")
    private Boolean verifyUserName;

    @Autowired
    private UserDas userDas;

    @Autowired
    private TenantDas tenantDas;

    @Autowired
    private IRoleService roleService;

    @Autowired
    private BillInfoDas billInfoDas;

    @Autowired
    private ContactsInfoDas contactsInfoDas;

    @Autowired
    private IUserRelationService userRelationService;

    @Autowired
    private LoginConfigDas loginConfigDas;

    @Autowired
    private UserRoleRelationDas userRoleRelationDas;

    @Autowired
    private IPersonalInfoService personalInfoService;

    @Autowired
    private PersonalInfoDas personalInfoDas;

    @Autowired
    private ITableExtraPropertyService tableExtraPropertyService;

    @Autowired
    private ApplicationDas applicationDas;

    @Resource
    private BindingsDas bindingsDas;

    @Resource
    private GroupUserRelationDas groupUserRelationDas;

    @Resource
    private UserGroupDas userGroupDas;

    @Resource
    private AppInstanceDas appInstanceDas;

    @Autowired
    private RoleDas roleDas;

    @Resource
    private UserDomainDas userDomainDas;

    @Autowired
    private RegisterConfigDas registerConfigDas;

    @Resource
    private IApplicationService applicationService;

    @Resource
    private IPasswordService passwordService;

    @Resource
    private ICacheService cacheService;

    @Resource
    private TableExtraPropertyDas tableExtraPropertyDas;

    @Resource
    private IUserGroupService userGroupService;

    @Autowired
    private IUserInfoVerificationExt userInfoVerificationExt;

    @Resource
    private ITenantService tenantService;

    @Resource
    private IAccessService accessService;

    /**
     * Answers true when the value of the given column is already taken in the scope carried by the
     * UserUniqueCheckDto; checkUserUnique turns a true answer into an assertion failure with that
     * column's message.
     */
    @Autowired
    private IUserUniquenessExt<Boolean, UserUniqueCheckDto> userUniquenessExt;

    @Autowired
    private IUserUniqueRestrictStrategyExt<Map<String, String>, UserUniqueCheckStrategyDto> userUniqueRestrictStrategyExt;

    /**
     * Hooks called after a user is deleted or added, singly or in a batch. Each is called as the
     * last step of its caller, after that caller's rows are written, so an exception from a hook
     * propagates out of the calling method.
     */
    @Autowired
    private IAfterDeleteUserExt<Boolean, UserEo> afterDeleteUserExt;

    @Autowired
    private IAfterBatchDeleteUserExt<Boolean, List<UserEo>> afterBatchDeleteUserExt;

    @Autowired
    private IAfterAddUserExt<Boolean, UserEo> afterAddUserExt;

    @Autowired
    private IAfterBatchAddUserExt<Boolean, Pair<List<UserEo>, List<ImportUsersDto>>> afterBatchAddUserExt;

    /**
     * Turns the incoming UserDto into the UserEo that update() writes with updateSelective, so it
     * decides which fields an update can change.
     */
    @Autowired
    private IUserModifyRestrictExt<UserEo, UserDto> userModifyRestrictExt;

    @Resource
    private IContext context;

    @Autowired
    private AddressDas addressDas;

    @Resource
    private IUserAppInstanceService userAppInstanceService;

    /**
     * Lifetime in hours for TEMP accounts whose start or end date is missing; setUserEo uses it
     * only when the value is positive.
     */
    @CubeResource
    private AccountValidTimeParam accountValidTimeParam;

    /**
     * Hours after modifyPasswordTime at which isNeedModifyPassword reports that the password must
     * change; a null or non-positive value turns the check off.
     */
    @CubeResource
    private PasswordValidTimeParam passwordValidTimeParam;

    @Resource
    private IInstanceRelationService instanceRelationService;

    @Autowired
    private AppRecognitionConfig appRecognitionConfig;

    @Resource
    private IAbacAttrApplicationService abacAttrApplicationService;

    /**
     * When true, a create or password update that hashes a password and finds a blank salt first
     * sets a random UUID salt; when false the blank salt is passed to encryptPassword as is.
     */
    @Value("${user.empty.salt.generate.enabled:true}")
    private boolean emptySaltGenerate;

    /**
     * Returned by queryUser in place of the stored hash. update() treats an incoming password
     * equal to this value or to maskPasswordAfterBase64 as unchanged and drops it, so a form that
     * echoes a fetched user back does not replace the password.
     */
    @Value("${brasanor.user.password.masked:密_码_已_屏_蔽}")
    private String maskPassword = "密_码_已_屏_蔽";

    @Value("${brasanor.user.password.maskedAfterBase64:xn8BX/JfT989}")
    private String maskPasswordAfterBase64 = "xn8BX/JfT989";

    /**
     * US_PERSON_INFO_ID and US_USER_ID are keys into ImportUsersDto.extFields under which the
     * batch import helpers read ids assigned to a row beforehand; the values are cast to Long.
     */
    private static final String US_PERSON_INFO_ID = "US_PERSON_INFO_ID";
    private static final String US_USER_ID = "US_USER_ID";
    private static final String US_EMPLOYEE_ID = "US_EMPLOYEE_ID";

    /**
     * DUPLICATED_USER_ID holds the id of an existing user that updateUserBatch and
     * updateExtraPropertyBatch overwrite; OVERRIDE_TYPE holds an Integer that selects full or
     * partial override in those helpers.
     */
    private static final String DUPLICATED_EMPLOYEE_ID = "DUPLICATED_EMPLOYEE_ID";
    private static final String DUPLICATED_USER_ID = "DUPLICATED_USER_ID";
    private static final String OVERRIDE_TYPE = "overrideType";

    private static final int IMPORT_BATCH_USER_CHECK_FAILED = -1;
    private static final int IMPORT_BATCH_USER_CHECK_UPDATE = 0;
    private static final int IMPORT_BATCH_USER_CHECK_INSERT = 1;
    /**
     * Key read from the filter JSON in queryUserByIdAndRes and compared with SqlFilter property
     * names in queryByPage.
     */
    private static final String JSON_INSTANCE_ID = "instanceId";

    private Logger logger = LoggerFactory.getLogger(UserServiceImpl.class);

    /**
     * Checks a password against every enabled login-config row whose key equals loginStr in the
     * resolved tenant and domain, and returns true if at least one owning user's stored hash
     * matches. The instance must exist, and its tenant is used when none is given. The password is
     * hashed by encryptPassword with the owner's salt and null tenant and instance arguments, then
     * compared for string equality with the stored value.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean isValid(String loginStr, String password, final Long instanceId, Long tenantId, String domain) {
        AppInstanceEo appInstanceEo = appInstanceDas.selectByPrimaryKey(instanceId);
        AssertUtil.isTrue(null != appInstanceEo, "应用实例不存在");
        // An explicit tenantId wins; otherwise the instance's tenant is used, and a null result
        // fails the assertion.
        tenantId = tenantId == null ? appInstanceEo.getTenantId() : tenantId;
        AssertUtil.isTrue(null != tenantId, "用户所属的租户ID不能为空");

        UserDto userDto = new UserDto();
        userDto.setDomain(domain);
        userDto.setTenantId(tenantId);
        userDto.setInstanceId(instanceId);
        // The throwaway UserDto carries domain, tenant and instance so checkOrGetDomain can
        // validate an explicit domain against the instance's allowed set, or fall back to the
        // instance's and then the tenant's default domain.
        domain = checkOrGetDomain(instanceId, userDto);

        // Passes null for the login type and the instance id, unlike queryByLoginNameAndType,
        // which passes a type; an empty result fails with an assertion rather than returning
        // false.
        List<LoginConfigEo> eoList = loginConfigDas.findByLoginKey(null, loginStr, tenantId, null, domain);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(eoList), "该登录字段不存在");

        // Status 1 marks an enabled row, and a null status counts as disabled. If every matching
        // row is disabled the call fails with the 'disabled' assertion instead of returning false.
        List<LoginConfigEo> enabledEoList = eoList.stream().filter(loginConfigEo -> loginConfigEo.getStatus() != null
                && 1 == loginConfigEo.getStatus()).collect(Collectors.toList());

        if (CollectionUtils.isEmpty(enabledEoList)) {
            AssertUtil.isTrue(false, "该登录字段已被禁用");
        }

        boolean isPasswordCorrect = false;

        // 对该账户登录字段相关用户，依次检查，发现一个密码正确，即认为正确。
        for (LoginConfigEo loginConfigEo : enabledEoList) {
            // The loop has no early exit: every enabled row is visited, so a later owner that is
            // missing or has a status other than 1 still fails the call after a match was found.
            UserEo userEo = userDas.selectByPrimaryKey(loginConfigEo.getOwnerId());
            AssertUtil.isTrue(null != userEo, "用户不存在");
            AssertUtil.isTrue(1 == userEo.getStatus(), "该用户已被禁用");
            if (passwordService.encryptPassword(password, userEo.getSalt(), null, null).equals(userEo.getPassword())) {
                isPasswordCorrect = true;
            }
        }

        return isPasswordCorrect;
    }

    /**
     * Creates a user in the given instance together with the records carried by the DTO. The
     * password is first RSA-encrypted; addUserSimple then resolves the domain, checks uniqueness,
     * salts and hashes the password and inserts the row. Only once the user id exists are the
     * invite relation, contacts, instance relations, roles and personal info written, followed by
     * the login-config rows and afterAddUserExt. The tenant defaults to the IContext tenant, and
     * the DTO is changed in place: password, domain, name, account, tenant and instance.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public UserEo addUser(Long instanceId, UserDto userDto) {
        //rsa加密密码
        String encryptPassWord = passwordService.RSAEncrypt(userDto.getPassword());
        // The RSA output, not the raw password, is what addUserSimple later salts and hashes.
        userDto.setPassword(encryptPassWord);

        Long tenantId = userDto.getTenantId();
        if (null == tenantId) {
            tenantId = context.tenantId();
        }

        UserEo userEo = addUserSimple(instanceId, userDto, tenantId);

        String inviteCode = userDto.getInviteCode();
        Long userId = userEo.getId();
        // The inviter relation is bound only when an instance is given and some user carries this
        // invite code; an unknown code is ignored without error.
        if (StringUtils.isNotBlank(inviteCode) && instanceId != null) {
            UserEo inviteUser = userDas.findFirstByInviteCode(inviteCode);
            if (null != inviteUser) {
                userRelationService.bindUserRelation(instanceId, inviteUser.getId(), userId, UserConstants.RelationType.INVITE.getCode());
            }
        }
        // Contacts info is stored with the new user's id and the same tenant and instance as the
        // user.
        if (userDto.getContactsInfo() != null) {
            ContactsInfoEo contactsInfoEo = new ContactsInfoEo();
            DtoHelper.dto2Eo(userDto.getContactsInfo(), contactsInfoEo);
            contactsInfoEo.setUserId(userId);
            contactsInfoEo.setTenantId(tenantId);
            contactsInfoEo.setInstanceId(instanceId);
            contactsInfoDas.insert(contactsInfoEo);
        }
        // Instance relations are created only for a non-empty id list; role relations go through
        // the separate addUserRoles path below.
        if (CollectionUtils.isNotEmpty(userDto.getInstanceIds())) {
            UserInstanceRelationReqDto dto = new UserInstanceRelationReqDto();
            dto.setUserId(userId);
            dto.setInstanceIds(userDto.getInstanceIds());
            userAppInstanceService.addUserInstanceRelationAll(dto);
        }

        //用户赋于角色
        Set<RoleDto> roleSet = userDto.getRoleSet();
        // A null role set skips role assignment. An empty set still goes through addUserRoles,
        // which inserts nothing but still runs the access service hooks.
        if (roleSet != null) {
            addUserRoles(userId, roleSet, instanceId, tenantId);
        }

        //用户赋于个人信息
        if (userDto.getPersonalInfo() != null) {
            // Personal info is inserted first to get its id. The id is then set on the in-memory
            // entity, which is returned and read by later steps, and written to the database by a
            // selective update that carries only id and personId.
            PersonalInfoEo personalInfoEo = new PersonalInfoEo();
            DtoHelper.dto2Eo(userDto.getPersonalInfo(), personalInfoEo);
            personalInfoEo.setInstanceId(instanceId);
            personalInfoEo.setTenantId(tenantId);
            personalInfoDas.insert(personalInfoEo);
            userEo.setPersonId(personalInfoEo.getId());

            UserEo updateUser = new UserEo();
            updateUser.setId(userEo.getId());
            updateUser.setPersonId(personalInfoEo.getId());
            userDas.updateSelective(updateUser);
        }

        // Login keys come from the DTO, which addUserSimple has already completed with the
        // generated name and account and the resolved domain. Each row's tenant, instance and
        // domain come from the entity.
        addLoginConfig(userDto, userEo);

        // 添加用户后扩展动作
        afterAddUserExt.execute(userEo);
        return userEo;
    }

    /**
     * Links a user to roles in an instance: each non-null RoleDto is resolved to an id and code by
     * packRoleReqDto2Eo. A requested TENANT_ADMIN adds the tenant's BOC/BOCMANAGER role, and a
     * requested BOCMANAGER adds the MPC/TENANT_ADMIN role, each stored with the looked-up role's
     * own instance. Duplicate role ids keep the first entry and roles the user already holds are
     * dropped. The rest are inserted between the access service's before and after hooks.
     */
    @Override
    public void addUserRoles(Long userId, Set<RoleDto> roleSet, Long instanceId, Long tenantId) {
        List<UserRoleRelationEo> userRoleList = Lists.newArrayList();

        //如果赋予bocManager，则自动赋予mpc/TENANT_ADMIN, 如果赋mpc/TENANT_ADMIN, 则自动赋予boc/BOCMANAGER
        boolean appendMpcTenantAdmin = false;
        // Each flag is set by the other role's code: appendBocTenantAdmin is raised by a
        // TENANT_ADMIN request and adds BOCMANAGER, while appendMpcTenantAdmin is raised by
        // BOCMANAGER and adds TENANT_ADMIN.
        boolean appendBocTenantAdmin = false;

        AppInstanceDto appInstanceDto = applicationService.queryInstanceOne(instanceId);
        appInstanceDto.getCode();
        for (RoleDto roleDto : roleSet) {
            if (roleDto == null) {
                continue;
            }
            // Throws ROLE_ID_INPUT_EMPTY when a role has neither id nor code, which aborts the
            // whole assignment before anything is inserted.
            UserRoleRelationEo userRoleEo = packRoleReqDto2Eo(roleDto, instanceId);
            userRoleEo.setUserId(userId);
            userRoleEo.setTenantId(tenantId);
            userRoleEo.setInstanceId(instanceId);
            userRoleEo.setExtension("");
            userRoleList.add(userRoleEo);

            // The code compared here may have been looked up from the role id, so a request that
            // names only the id still triggers the pairing.
            if ("TENANT_ADMIN".equals(userRoleEo.getRoleCode())) {
                appendBocTenantAdmin = true;
            }

            if ("BOCMANAGER".equals(userRoleEo.getRoleCode())) {
                appendMpcTenantAdmin = true;
            }
        }

        if (appendMpcTenantAdmin) {
            // queryRole finds the paired role by tenant, application code and role code; the
            // relation takes that role's instance id, not the instanceId argument.
            RoleEo roleEo = roleService.queryRole(tenantId, "MPC", "TENANT_ADMIN");
            UserRoleRelationEo relateEo = new UserRoleRelationEo();
            relateEo.setRoleCode(roleEo.getCode());
            relateEo.setRoleId(roleEo.getId());
            relateEo.setInstanceId(roleEo.getInstanceId());
            relateEo.setUserId(userId);
            relateEo.setTenantId(tenantId);
            relateEo.setExtension("");
            userRoleList.add(relateEo);
        }

        if (appendBocTenantAdmin) {
            RoleEo roleEo = roleService.queryRole(tenantId, "BOC", "BOCMANAGER");
            UserRoleRelationEo relateEo = new UserRoleRelationEo();
            relateEo.setRoleCode(roleEo.getCode());
            relateEo.setRoleId(roleEo.getId());
            relateEo.setInstanceId(roleEo.getInstanceId());
            relateEo.setUserId(userId);
            relateEo.setTenantId(tenantId);
            relateEo.setExtension("");
            userRoleList.add(relateEo);
        }

        // Keyed by role id, with the first entry winning on a clash, so a role that is both
        // requested and added by pairing is inserted once. Example: a request for TENANT_ADMIN (id
        // 7) adds BOCMANAGER (id 9), giving {7, 9}. If queryUserAccess already lists role 9 for
        // the user in this instance, only 7 is inserted.
        Map<Long, UserRoleRelationEo> code2EoMap = userRoleList.stream().distinct().collect(Collectors.toMap(StdUserRoleRelationEo::getRoleId, Function.identity(), (first, second) -> first));

        // 对于已有角色不覆盖
        UserAccessVo userAccessVo = accessService.queryUserAccess(instanceId, userId);
        userAccessVo.getRoleSet().stream()
                .filter(source -> code2EoMap.containsKey(source.getId()))
                .forEach(source -> code2EoMap.remove(source.getId()));
        // The hooks bracket the insert and run even when no relation is left to insert.
        accessService.beforeAddUserRoleExtHandle(instanceId, userId);
        addUserRole(code2EoMap);
        accessService.afterAddUserRoleExtHandle(instanceId, userId);
    }

    /**
     * Inserts the remaining relations one row at a time; an empty or null map inserts nothing.
     */
    private void addUserRole(Map<Long, UserRoleRelationEo> code2EoMap) {
        // 现在code2EoMap已经没有重复角色,插入即可
        if (CollectionUtil.isNotEmpty(code2EoMap)) {
            for (UserRoleRelationEo userRoleRelationEo : code2EoMap.values()) {
                userRoleRelationDas.insert(userRoleRelationEo);
            }
        }
    }


    /**
     * Builds an unsaved relation from a RoleDto by filling in whichever of id and code is missing.
     * A code alone is looked up among the instance's roles to find the id, and an id alone is
     * looked up to find the code. If the lookup finds nothing the missing half stays null. When
     * both are supplied, neither is checked against the other.
     */
    private UserRoleRelationEo packRoleReqDto2Eo(RoleDto roleDto, Long instanceId) {

        Long roleId = roleDto.getId();
        String roleCode = roleDto.getCode();
        if (roleId == null && StringUtils.isBlank(roleCode)) {
            throw new BizException(UserExceptionCode.ROLE_ID_INPUT_EMPTY.getCode(),
                    UserExceptionCode.ROLE_ID_INPUT_EMPTY.getMsg());
        }

        UserRoleRelationEo userRoleEo = new UserRoleRelationEo();

        if (roleId == null) {
            RoleEo roleEo = roleDas.findFirstByCodeAndInstanceId(roleDto.getCode(), instanceId);
            if (roleEo != null) {
                roleId = roleEo.getId();
            }
        } else {
            if (StringUtils.isBlank(roleCode)) {
                RoleEo roleEo = roleDas.selectByPrimaryKey(roleId);
                if (roleEo != null) {
                    roleCode = roleEo.getCode();
                }
            }
        }

        userRoleEo.setRoleId(roleId);
        userRoleEo.setRoleCode(roleCode);
        userRoleEo.setExtension("");
        return userRoleEo;
    }


    /**
     * Validates and inserts the bare user row, in an order that matters. The domain, tenant and
     * instance are set on the DTO before checkUserUnique, which reads them. A blank name is
     * replaced by a generated one before the format check, and the account is always replaced with
     * a freshly generated value. The row starts with dr 0 and status 1, and a non-null password is
     * salted if needed and hashed with the tenant and instance before insert.
     */
    private UserEo addUserSimple(Long instanceId, UserDto userDto, Long tenantId) {
        String domain = checkOrGetDomain(instanceId, userDto);
        userDto.setDomain(domain);
        String userName = userDto.getUserName();
        userName = StringUtils.isNotBlank(userName) ? userName : generateUserName();
        // 检查username
        Boolean isCheck = verifyUserName;
        // An extFields entry overrides the configured default for this request; it must be a
        // Boolean because it is cast directly.
        if (null != userDto.getExtFields() && null != userDto.getExtFields().get("verifyUserName")) {
            isCheck = (Boolean) userDto.getExtFields().get("verifyUserName");
        }
        if (isCheck) {
            validUserName(userName);
        }

        AssertUtil.isTrue(null != userName, "用户名不能为空");
        userDto.setUserName(userName);
        userDto.setTenantId(tenantId);
        userDto.setInstanceId(instanceId);
        userDto.setAccount(generateAccount());
        // 校验用户名、手机号、邮箱是否已经注册
        checkUserUnique(userDto);
        UserEo userEo = new UserEo();
        // inviteCode is left off the entity; addUser uses it only to bind the inviter relation.
        DtoHelper.dto2Eo(userDto, userEo, new String[]{"inviteCode"});
        userEo.setInstanceId(instanceId);
        userEo.setDr(0);
        userEo.setStatus(1);

        // 保存密码 做md5加密
        if (null != userEo.getPassword()) {
            // Example: a DTO without salt with generation enabled gets a UUID salt, stored next to
            // the hash. With generation disabled the blank salt is passed to encryptPassword as
            // is.
            if (StringUtils.isBlank(userEo.getSalt()) && emptySaltGenerate) {
                userEo.setSalt(UUID.randomUUID().toString());
            }
            String md5Password = passwordService.encryptPassword(userEo.getPassword(), userEo.getSalt(), tenantId, instanceId);
            userEo.setPassword(md5Password);
        }

        userEo.setTenantId(tenantId);
        userEo.setRegisterTime(new Date());
        setUserEo(userDto, userEo);
        userDas.insert(userEo);
        return userEo;
    }

    /**
     * Sets validity and the password-change time before insert. For validType TEMP with a missing
     * start or end date and a positive accountValidTimeParam, the window runs from now for that
     * many hours; a value of 72 ends it three days later. Otherwise dates copied from the DTO stay
     * as they are. Any other validType, including null, is stored as NORMAL. modifyPasswordTime is
     * always set to now, and isNeedModifyPassword measures from it.
     */
    private void setUserEo(UserDto userDto, UserEo userEo) {
        if (ValidTypeEnum.TEMP.getCode().equals(userDto.getValidType())) {
            if ((userDto.getValidStartDate() == null || userDto.getValidEndDate() == null)
                    && (accountValidTimeParam.getValue() != null && accountValidTimeParam.getValue() > 0)) {
                Date validStartDate = new Date();
                Date validEndDate = DateUtil.addHours(validStartDate, accountValidTimeParam.getValue());
                userEo.setValidStartDate(validStartDate);
                userEo.setValidEndDate(validEndDate);
            }
        } else {
            userEo.setValidType(ValidTypeEnum.NORMAL.getCode());
        }

        userEo.setModifyPasswordTime(new Date());
    }

    /**
     * Takes the domain from the DTO, or, when that is blank, from the "domain" entry of its
     * extFields (cast to String). It then hands the domain to the three-argument overload with the
     * DTO's tenant.
     */
    private String checkOrGetDomain(Long instanceId, UserDto userDto) {
        String domain = userDto.getDomain();
        if (StringUtils.isBlank(domain) && null != userDto.getExtFields() && null != userDto.getExtFields().get("domain")) {
            domain = (String) userDto.getExtFields().get("domain");
        }
        return checkOrGetDomain(instanceId, userDto.getTenantId(), domain);
    }

    /**
     * Returns the domain a user belongs to; null instance and tenant ids default to the request
     * context. A non-blank domain is accepted only when the instance's default and trusted domains
     * are empty or contain it, otherwise INVALID_USER_DOMAIN is thrown. A blank one falls back to
     * the instance's default domain, then the tenant's, and fails an assertion if both are blank.
     * Example: defDomain "d" and trustDomain "a, b" give {d, a, b}; "a" passes, "c" is rejected,
     * and blank yields "d".
     */
    private String checkOrGetDomain(Long instanceId, Long tenantId, String domain) {
        instanceId = instanceId == null ? ServiceContext.getContext().getRequestInstanceId() : instanceId;
        tenantId = tenantId == null ? ServiceContext.getContext().getRequestTenantId() : tenantId;
        // 检查域信息是否正确
        if (StringUtils.isNotBlank(domain)) {
            // getAppInstanceAvailableDomain throws APPINSTANCE_IDCHECKE_FAIL for a missing
            // instance row, so an explicit domain needs an existing instance.
            Set<String> domainList = getAppInstanceAvailableDomain(instanceId);
            if (CollectionUtils.isNotEmpty(domainList) && !domainList.contains(domain)) {
                throw new BizException(UserExceptionCode.INVALID_USER_DOMAIN.getCode(), UserExceptionCode.INVALID_USER_DOMAIN.getMsg());
            }
        } else {
            AppInstanceEo appInstanceEo = appInstanceDas.selectByPrimaryKey(instanceId);
            domain = appInstanceEo != null ? appInstanceEo.getDefDomain() : null;
            if (StringUtils.isBlank(domain)) {
                if (null == tenantId) {
                    // Reached only when neither the caller nor the request context supplied a
                    // tenant; the instance's tenant is preferred, then the IContext tenant.
                    tenantId = appInstanceEo != null ? appInstanceEo.getTenantId() : context.tenantId();
                }
                TenantEo tenantEo = tenantDas.selectByPrimaryKey(tenantId);
                domain = tenantEo != null ? tenantEo.getDefDomain() : null;
                AssertUtil.isTrue(StringUtils.isNoneBlank(domain), "帐号域信息不存在");
            }
        }
        return domain;
    }


    /**
     * Variant of checkOrGetDomain for callers that already loaded the instance. With no instance
     * row, an explicit domain is checked against the tenant's default and available domains
     * instead, and getTenantAvailableDomain throws for a missing tenant. The DTO's tenant gets no
     * request-context fallback; IContext supplies it only when a default must be looked up without
     * an instance. A missing default domain throws a BizException with NON_EXIST_FAIL rather than
     * an assertion error.
     */
    private String checkOrGetDomainWithAppInstanceEo(AppInstanceEo appInstanceEo, UserDto userDto) {

        Long tenantId = userDto.getTenantId();
        String domain = userDto.getDomain();
        if (StringUtils.isBlank(domain) && null != userDto.getExtFields() && null != userDto.getExtFields().get("domain")) {
            domain = (String) userDto.getExtFields().get("domain");
        }

        if (StringUtils.isNotBlank(domain)) {
            // 检查域信息是否正确
            Set<String> domainList = appInstanceEo != null ? getAppInstanceAvailableDomain(appInstanceEo) : getTenantAvailableDomain(tenantId);
            if (CollectionUtils.isNotEmpty(domainList) && !domainList.contains(domain)) {
                throw new BizException(UserExceptionCode.INVALID_USER_DOMAIN.getCode(), UserExceptionCode.INVALID_USER_DOMAIN.getMsg());
            }
        } else {
            domain = appInstanceEo != null ? appInstanceEo.getDefDomain() : null;
            if (StringUtils.isBlank(domain)) {
                if (tenantId == null) {
                    tenantId = appInstanceEo != null ? appInstanceEo.getTenantId() : context.tenantId();
                }
                TenantEo tenantEo = tenantDas.selectByPrimaryKey(tenantId);
                if (tenantEo != null) {
                    domain = tenantEo.getDefDomain();
                }

                if (StringUtils.isBlank(domain)) {
                    throw new BizException(UserExceptionCode.NON_EXIST_FAIL.getCode(), "帐号域信息不存在");
                }
            }
        }
        return domain;
    }

    /**
     * Same behaviour as addUserWithEncryptedPasswd, to which it delegates.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public UserEo addUserWithSalt(Long instanceId, UserDto userDto) {
        return addUserWithEncryptedPasswd(instanceId, userDto);
    }

    /**
     * Creates a user whose password and salt are stored exactly as supplied: unlike addUser there
     * is no RSA step, no salt generation and no hashing. The tenant comes only from the DTO. Roles
     * must carry ids and are batch-inserted without the TENANT_ADMIN/BOCMANAGER pairing or the
     * existing-role filter. No after-add extension is called.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public UserEo addUserWithEncryptedPasswd(Long instanceId, UserDto userDto) {
        String domain = checkOrGetDomain(instanceId, userDto);
        userDto.setDomain(domain);
        Long tenantId = userDto.getTenantId();
        String userName = userDto.getUserName();
        userName = StringUtils.isNotBlank(userName) ? userName : generateUserName();
        // 检查username
        Boolean isCheck = verifyUserName;
        if (null != userDto.getExtFields() && null != userDto.getExtFields().get("verifyUserName")) {
            isCheck = (Boolean) userDto.getExtFields().get("verifyUserName");
        }
        if (isCheck) {
            validUserName(userName);
        }
        AssertUtil.isTrue(null != userName, "用户名不能为空");
        userDto.setUserName(userName);
        userDto.setTenantId(tenantId);
        userDto.setInstanceId(instanceId);
        userDto.setAccount(generateAccount());
        UserEo userEo = new UserEo();
        DtoHelper.dto2Eo(userDto, userEo, new String[]{"inviteCode"});

        // A DTO id naming an existing user turns the call into a selective update with the entity
        // built above, which carries the generated account and the resolved name and domain. That
        // branch returns before the uniqueness check, relations and login configs.
        if (userDto.getId() != null && userDas.selectByPrimaryKey(userDto.getId()) != null) {
            userEo.setId(userDto.getId());
            userDas.updateSelective(userEo);
            return userEo;
        }

        // 校验用户名、手机号、邮箱是否已经注册
        checkUserUnique(userDto);

        userEo.setInstanceId(instanceId);
        userEo.setDr(0);
        userEo.setStatus(1);
        userEo.setTenantId(tenantId);
        // A registerTime on the DTO was already copied by dto2Eo; only a missing one is set to
        // now.
        if (userDto.getRegisterTime() == null) {
            userEo.setRegisterTime(new Date());
        }
        setUserEo(userDto, userEo);
        userDas.insert(userEo);
        String inviteCode = userDto.getInviteCode();
        if (StringUtils.isNotBlank(inviteCode) && instanceId != null) {
            UserEo inviteUser = userDas.findFirstByInviteCode(inviteCode);
            if (null != inviteUser) {
                userRelationService.bindUserRelation(instanceId, inviteUser.getId(), userEo.getId(),
                        UserConstants.RelationType.INVITE.getCode());
            }
        }
        if (userDto.getContactsInfo() != null) {
            ContactsInfoEo contactsInfoEo = new ContactsInfoEo();
            DtoHelper.dto2Eo(userDto.getContactsInfo(), contactsInfoEo);
            contactsInfoEo.setUserId(userEo.getId());
            contactsInfoEo.setTenantId(tenantId);
            contactsInfoDas.insert(contactsInfoEo);
        }
        //用户赋于角色
        if (userDto.getRoleSet() != null) {
            List<UserRoleRelationEo> userRoleList = Lists.newArrayList();
            for (RoleDto roleDto : userDto.getRoleSet()) {
                UserRoleRelationEo userRoleEo = new UserRoleRelationEo();
                // Every role needs an id here; a missing one fails with ROLE_ID_INPUT_EMPTY and
                // the transaction is rolled back.
                AssertUtil.isTrue(roleDto.getId() != null, UserExceptionCode.ROLE_ID_INPUT_EMPTY.getCode(), UserExceptionCode.ROLE_ID_INPUT_EMPTY.getMsg());
                userRoleEo.setUserId(userEo.getId());
                userRoleEo.setRoleId(roleDto.getId());
                userRoleEo.setTenantId(tenantId);
                userRoleEo.setInstanceId(instanceId);
                userRoleEo.setExtension("");
                userRoleList.add(userRoleEo);
            }
            userRoleRelationDas.insertBatch(userRoleList);

        }
        //用户赋于个人信息
        if (userDto.getPersonalInfo() != null) {
            PersonalInfoEo personalInfoEo = new PersonalInfoEo();
            personalInfoEo.setInstanceId(instanceId);
            personalInfoEo.setTenantId(tenantId);
            DtoHelper.dto2Eo(userDto.getPersonalInfo(), personalInfoEo);
            personalInfoDas.insert(personalInfoEo);
            userEo.setPersonId(personalInfoEo.getId());
            // Uses update(), not updateSelective, to store the entity now carrying personId.
            userDas.update(userEo);
        }
        addLoginConfig(userDto, userEo);
        return userEo;
    }

    /**
     * Creates a tenant manager through addTenantAdmin.
     */
    @Override
    public UserEo addTenantManager(TenantManagerCreateReqDto tenantManagerCreateReqDto) {
        return addTenantAdmin(tenantManagerCreateReqDto);
    }

    /**
     * Copies the request into a UserDto and finds the tenant's instance of the application coded
     * BOC. It creates the user there through addUser with the role coded BOCMANAGER, which
     * addUserRoles pairs with MPC/TENANT_ADMIN. addTenantAdminRole then also grants the tenant's
     * MPC TENANT_ADMIN role through the access service. A tenant without a BOC instance is
     * rejected before any user is written.
     */
    private UserEo addTenantAdmin(TenantManagerCreateReqDto tenantManagerCreateReqDto) {
        UserDto userDto = new UserDto();
        CubeBeanUtils.copyProperties(userDto, tenantManagerCreateReqDto);
        userDto.setRoleSet(new HashSet<>());
        ApplicationEo applicationEo = applicationDas.selectByCode("BOC");
        AppInstanceEo boc = new AppInstanceEo();
        boc.setApplicationId(applicationEo.getId());
        boc.setTenantId(tenantManagerCreateReqDto.getTenantId());
        List<AppInstanceEo> bocApp = appInstanceDas.select(boc);
        if (CollectionUtils.isEmpty(bocApp)) {
            throw new BizException("当前租户没有boc应用, 请为该租户创建boc应用");
        }
        // When the tenant has several BOC instances, the first row returned is used.
        boc = bocApp.get(0);
        RoleDto manger = new RoleDto();
        // Only the code is set; packRoleReqDto2Eo looks up the id among the roles of the BOC
        // instance.
        manger.setCode("BOCMANAGER");
        userDto.getRoleSet().add(manger);
        Long instanceId = boc.getId();
        UserEo userEo = this.addUser(instanceId, userDto);
        this.addTenantAdminRole(tenantManagerCreateReqDto.getTenantId(), userEo.getId());
        return userEo;
    }

    /**
     * 给当前用户赋予租户下mpc应用实例的TENANT_ADMIN角色
     *
     * @param tenantId 租户id
     * @param userId   User  id
     */
    private void addTenantAdminRole(Long tenantId, Long userId) {
        // 查询mpc应用
        AppInstanceEo queryEo = new AppInstanceEo();
        queryEo.setTenantId(tenantId);
        queryEo.setCode("MPC");
        queryEo.setStatus(1);
        // Takes the first enabled MPC instance and its first enabled TENANT_ADMIN role; if either
        // is missing, nothing is granted and no error is raised.
        List<AppInstanceEo> list = appInstanceDas.select(queryEo);
        if (CollectionUtils.isNotEmpty(list)) {
            AppInstanceEo mpc = list.get(0);
            RoleEo roleQueryEo = new RoleEo();
            roleQueryEo.setInstanceId(mpc.getId());
            roleQueryEo.setCode("TENANT_ADMIN");
            roleQueryEo.setStatus(1);
            List<RoleEo> roleList = roleDas.select(roleQueryEo);
            if (CollectionUtils.isNotEmpty(roleList)) {
                RoleEo roleEo = roleList.get(0);
                List<Long> roleIdList = Lists.newArrayList();
                roleIdList.add(roleEo.getId());
                // 赋值给该用户admin的权限
                accessService.giveUserRole(mpc.getId(), userId, roleIdList);
            }
        }
    }

    /**
     * A null name passes, so update paths that leave the name out skip the format check.
     */
    private void validUserName(String userName) {
        if (userName == null) {
            return;
        }

        boolean valid = RegexUtils.isUsername(userName);
        AssertUtil.isTrue(valid, "用户名格式不正确");
    }

    /**
     * Rejects a DTO whose userName, phone or email is already taken; they are checked in that
     * order, so the first clash decides the message. The tenant id must be non-null because
     * isIsolationByInstance asserts it. Under instance isolation the instance id is required and
     * passed to the check; otherwise a null instance is passed. The DTO's id and domain go to the
     * extension as well.
     */
    private void checkUserUnique(UserDto userDto) {
        // 检查用户、邮箱、手机号是否存在

        Long instanceId = userDto.getInstanceId();
        if (isIsolationByInstance(userDto.getTenantId())) {
            AssertUtil.isTrue(userDto.getInstanceId() != null, "注册用户所属的应用实例ID不能为空");
        } else {
            instanceId = null;
        }

        String[][] checkColumnAy = new String[][]{
                {"userName", "用户名已被注册!"}, {"phone", "手机号码已被注册!"},
                {"email", "邮件地址已被注册!"}
        };

        for (String[] checkColumn : checkColumnAy) {
            String column = checkColumn[0];
            Object value = null;
            try {
                // A property that cannot be read is swallowed, and the check then runs with a null
                // value.
                value = PropertyUtils.getProperty(userDto, column);
            } catch (Exception ex) {
            }

            boolean exist = userUniquenessExt.execute(
                    UserUniqueCheckDto.initDomainAndWithoutTenantIsolation(userDto.getTenantId(), instanceId,
                            userDto.getId(), column, value, userDto.getDomain())
            );
            AssertUtil.isTrue(!exist, checkColumn[1]);
        }
    }


    /**
     * True only when the tenant has a registration config whose isolation type equals
     * UserConstants.ISOLATION_TYPE_INSTANCE; a tenant with no config is not isolated by instance.
     */
    @Override
    public boolean isIsolationByInstance(Long tenantId) {
        AssertUtil.isTrue(tenantId != null, "用户所属的租户ID不能为空");
        RegisterConfigEo registerConfigEo = registerConfigDas.findConfigByTenantId(tenantId);
        return registerConfigEo != null && registerConfigEo.getIsolationType().equals(UserConstants.ISOLATION_TYPE_INSTANCE);
    }

    /**
     * Checks a single column and value with tenant, instance and user id all null, through
     * initWithoutTenantIsolation and without a domain.
     */
    @Override
    public boolean checkUserUnique(String column, Object value) {

        return userUniquenessExt.execute(
                UserUniqueCheckDto.initWithoutTenantIsolation(null, null, null, column, value)
        );
    }

    /**
     * userName must be non-null; tenantId and instanceId pass through unchanged, with the DAS's
     * fourth argument null.
     */
    @Override
    public UserEo findByUserName(String userName, final Long tenantId, final Long instanceId) {
        AssertUtil.isTrue(null != userName, "userName 不能为空！");
        return userDas.findByUserName(userName, tenantId, instanceId, null);
    }

    @Override
    public PageInfo<UserEo> query(final UserEo queryEo, final Integer pageNum, final Integer pageSize) {

        return userDas.selectPage(queryEo, pageNum, pageSize);
    }

    /**
     * Lists the tenant's instances for a user, skipping MPC and partner-channel instances. An
     * instance is marked related (1) only when it is self-built and queryUserAuthInstanceList
     * lists it; a null userId marks none. When the request's site name is known and maps
     * hostnames, each related instance takes its mapped hostname and related instances without a
     * mapping are removed. Unrelated instances are kept unchanged.
     */
    @Override
    public List<UserAppInstanceDto> queryInstanceByTenantId(Long tenantId, Long userId) {
        List<UserAppInstanceDto> userAppInstanceDtoList = Lists.newArrayList();

        List<Long> userAuthInstanceList = Lists.newArrayList();
        if (userId != null) {
            //获取用户拥有角色的实例
            userAuthInstanceList = this.queryUserAuthInstanceList(userId);
        }

        List<AppInstanceDto> appInstanceDtoList = applicationService.queryAppInstanceByTenantId(tenantId);
        if (CollectionUtils.isNotEmpty(appInstanceDtoList)) {
            for (AppInstanceDto appInstanceDto : appInstanceDtoList) {
                // 排除MPC实例
                if ("MPC".equals(appInstanceDto.getCode())) {
                    continue;
                }

                if (ObjectUtil.equal(InstanceChannelEnum.PARTNER.getKey(), appInstanceDto.getInstanceChannel())) {
                    continue;
                }
                UserAppInstanceDto userAppInstanceDto = new UserAppInstanceDto();
                CubeBeanUtils.copyProperties(userAppInstanceDto, appInstanceDto);
                userAppInstanceDto.setIsRelated(0);

                //如果是自建实例, 实例关联用户
                if (ObjectUtil.equal(InstanceChannelEnum.SELF_BUILT.getKey(), appInstanceDto.getInstanceChannel())
                        && userAuthInstanceList.contains(appInstanceDto.getId())) {
                    userAppInstanceDto.setIsRelated(1);
                }

                userAppInstanceDtoList.add(userAppInstanceDto);
            }

            if (CollectionUtils.isNotEmpty(userAppInstanceDtoList)) {
                String curReqSiteName = instanceRelationService.getHostName();
                if (StringUtils.isNotBlank(curReqSiteName)) {
                    // Example: related {10, 11} with mapping {10: h} gives instance 10 hostname h
                    // and removes 11, while unrelated 12 stays. A null or empty mapping leaves the
                    // list untouched.
                    Set<Long> instanceIdSet = userAppInstanceDtoList.stream()
                            .filter(dto -> dto.getIsRelated().equals(1)).map(AppInstanceDto::getId).collect(Collectors.toSet());
                    Map<Long, String> hostnameReplaceMap = instanceRelationService.queryHostnameBySiteName(instanceIdSet, curReqSiteName);
                    if (hostnameReplaceMap != null && hostnameReplaceMap.size() > 0) {
                        Iterator<UserAppInstanceDto> iter = userAppInstanceDtoList.iterator();
                        while (iter.hasNext()) {
                            UserAppInstanceDto dto = iter.next();
                            if (!dto.getIsRelated().equals(1)) {
                                continue;
                            }
                            String newHostName = hostnameReplaceMap.get(dto.getId());
                            if (newHostName == null) {
                                //无关的实例ID，不显示
                                iter.remove();
                                continue;
                            }
                            dto.setHostName(newHostName);
                        }
                    }

                }
            }
        }

        return userAppInstanceDtoList;
    }

    /**
     * Same conversion as the loop in queryInstanceByTenantId, but it marks any instance found in
     * the list as related whatever its channel.
     */
    private UserAppInstanceDto toUserAppInstanceDto(AppInstanceDto dto, List<Long> userAuthInstanceList) {
        UserAppInstanceDto userAppInstanceDto = new UserAppInstanceDto();
        CubeBeanUtils.copyProperties(userAppInstanceDto, dto);
        userAppInstanceDto.setIsRelated(0);
        if (CollectionUtils.isNotEmpty(userAuthInstanceList) && userAuthInstanceList.contains(dto.getId())) {
            userAppInstanceDto.setIsRelated(1);
        }
        return userAppInstanceDto;
    }

    /**
     * Collects ids of instances where a user holds roles: the instances of the relations computed
     * by the ABAC attribute service, plus the instances of roles granted to the user's groups. The
     * user must exist, otherwise Spring's Assert throws IllegalArgumentException. Duplicates are
     * removed, keeping the order of first appearance.
     */
    @Override
    public List<Long> queryUserAuthInstanceList(Long userId) {
        UserEo userEo = userDas.selectByPrimaryKey(userId);
        Assert.notNull(userEo, "用户不存在");
        List<Long> resultInstanceIds = new ArrayList<>(16);

        List<UserRoleRelationEo> relationEos = abacAttrApplicationService.getUserRoleRelationByUserAttr(userId, null);
        if (relationEos != null) {
            resultInstanceIds.addAll(relationEos.stream().map(UserRoleRelationEo::getInstanceId).collect(Collectors.toList()));
        }

        // 角色组
        // 通过角色组获取角色
        List<RoleEo> roleEoList = Lists.newArrayList();
        GroupUserRelationEo groupUserRelationEo = new GroupUserRelationEo();
        groupUserRelationEo.setUserId(userId);
        List<GroupUserRelationEo> groupUserRelationEoList = groupUserRelationDas.select(groupUserRelationEo);
        if (CollectionUtils.isNotEmpty(groupUserRelationEoList)) {
            for (GroupUserRelationEo eo : groupUserRelationEoList) {
                UserGroupEo userGroupEo = userGroupDas.selectByPrimaryKey(eo.getUserGroupId());
                if (userGroupEo == null) {
                    continue;
                }
                // A group with null status counts as enabled; only an explicit status other than 1
                // skips it.
                if (userGroupEo.getStatus() != null && userGroupEo.getStatus() != 1) {
                    continue;
                }
                List<RoleEo> userGroupRoleEoList = roleDas.findByUserGroupId(userGroupEo.getId());
                if (CollectionUtils.isNotEmpty(userGroupRoleEoList)) {
                    roleEoList.addAll(userGroupRoleEoList);
                }
            }
        }
        resultInstanceIds.addAll(roleEoList.stream().map(RoleEo::getInstanceId).distinct().collect(Collectors.toList()));
        resultInstanceIds = resultInstanceIds.stream().distinct().collect(Collectors.toList());
        return resultInstanceIds;
    }

    /**
     * Pages users matching a JSON example, in the request's tenant unless the filter names one.
     * userName, phone, email and nickName become LIKE '%value%' filters and are cleared from the
     * example so they are not also matched exactly. Results are ordered by most recent update.
     * Example: {"phone":"138"} matches any phone containing 138. Password and salt are cleared,
     * and a domain display name and personal info are attached.
     */
    @Override
    public PageInfo<UserDto> queryPage(final String filter, final Integer pageNum, final Integer pageSize) {

        UserEo userCondition = QueryUtil.validateExampleAndReturn(filter, UserEo.class);
        if (userCondition.getTenantId() == null) {
            userCondition.setTenantId(ServiceContext.getContext().getRequestTenantId());
        }
        List<SqlFilter> filters = new ArrayList<>();
        if (StringUtils.isNotBlank(userCondition.getUserName())) {
            filters.add(SqlFilter.like("userName", "%" + userCondition.getUserName() + "%"));
            userCondition.setUserName(null);
        }

        if (StringUtils.isNotBlank(userCondition.getPhone())) {
            filters.add(SqlFilter.like("phone", "%" + userCondition.getPhone() + "%"));
            userCondition.setPhone(null);
        }

        if (StringUtils.isNotBlank(userCondition.getEmail())) {
            filters.add(SqlFilter.like("email", "%" + userCondition.getEmail() + "%"));
            userCondition.setEmail(null);
        }

        if (StringUtils.isNotBlank(userCondition.getNickName())) {
            filters.add(SqlFilter.like("nickName", "%" + userCondition.getNickName() + "%"));
            userCondition.setNickName(null);
        }

        userCondition.setSqlFilters(filters);
        userCondition.setOrderByDesc("update_time");
        PageInfo<UserEo> eoPageInfo = userDas.selectPage(userCondition, pageNum, pageSize);
        PageInfo<UserDto> dtoPageInfo = new PageInfo<>();
        // Page metadata is copied from the entity page; the list and navigation numbers are
        // skipped because the DTO list is set separately.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<UserEo> eoList = eoPageInfo.getList();
        List<UserDto> userList = new ArrayList<>();

        DtoHelper.eoList2DtoList(eoList, userList, UserDto.class);
        // An empty page returns here, before the domain and personal-info lookups.
        if (CollectionUtil.isEmpty(eoList)) {
            dtoPageInfo.setList(userList);
            return dtoPageInfo;
        }
        Set<String> domainCodes = userList.stream().filter(e -> e.getDomain() != null).map(UserDto::getDomain).collect(Collectors.toSet());
        // Domain names are fetched once for all distinct codes on the page, within the query's
        // tenant.
        Map<String, String> domainMapping = userDomainDas.selectByCodes(domainCodes, userCondition.getTenantId()).stream().collect(Collectors.toMap(StdUserDomainEo::getCode, StdUserDomainEo::getName));
        userList.forEach(e -> {
            String domainName = domainMapping.get(e.getDomain());
            // A user whose domain is "default" and has no domain record gets a fixed label instead
            // of null.
            if (StringUtils.isBlank(domainName) && "default".equals(e.getDomain())) {
                domainName = "其它";
            }
            e.setDomainName(domainName);
            e.setPassword(null);
            e.setSalt(null);
        });

        Map<Long, PersonalInfoDto> personalInfoMap = getUserPersonalInfo(eoList);
        addUserPersonalInfo(userList, personalInfoMap);

        dtoPageInfo.setList(userList);
        return dtoPageInfo;
    }

    /**
     * Maps user id to personal-info DTO for each user with a personId, issuing one primary-key
     * query per such user; users without a personId are absent from the map.
     */
    private Map<Long, PersonalInfoDto> getUserPersonalInfo(final List<UserEo> eoList) {

        Map<Long, PersonalInfoDto> result = eoList.stream().filter(eo -> eo.getPersonId() != null)
                .collect(Collectors.toMap(BaseEo::getId, eo -> {
                    final PersonalInfoEo personalInfoEo = personalInfoDas.selectByPrimaryKey(eo.getPersonId());
                    PersonalInfoDto personalInfoDto = new PersonalInfoDto();
                    DtoHelper.eo2Dto(personalInfoEo, personalInfoDto);
                    return personalInfoDto;
                }));
        return result;
    }

    /**
     * Only users present in the map receive personal info; the others keep whatever they had.
     */
    private void addUserPersonalInfo(final List<UserDto> dtoList, final Map<Long, PersonalInfoDto> personalInfoDtoMap) {

        dtoList.stream()
                .filter(userDto -> personalInfoDtoMap.get(userDto.getId()) != null)
                .forEach(userDto -> userDto.setPersonalInfo(personalInfoDtoMap.get(userDto.getId())));
    }

    /**
     * Pages users holding a role given by code. If the filter has an instance id, the role is
     * resolved by code within that instance, its users are taken, and the instance id is cleared
     * so it does not also restrict the user query. Otherwise user ids come from any relation with
     * that role code. With no ids, an empty page is returned without querying users. Password and
     * salt are cleared and personal info attached.
     */
    @Override
    public PageInfo<UserDto> findByRoleCode(final String filter, final String roleCode, final Integer pageNum, final Integer pageSize) {

        UserQueryReqDto userQueryReqDto = QueryUtil.validateExampleAndReturn(filter, UserQueryReqDto.class);
        List<Long> userIds = null;
        if (userQueryReqDto.getInstanceId() != null) {
            RoleDto roleDto = roleService.queryRoleByCodeOrName(userQueryReqDto.getInstanceId(), roleCode, null);
            //查询出关联用户
            List<UserEo> userEoList = userRoleRelationDas.selectUserByRoleId(roleDto.getId());
            if (CollectionUtils.isNotEmpty(userEoList)) {
                userIds = userEoList.stream().map(UserEo::getId).distinct().collect(Collectors.toList());
            }
            //实例置空
            userQueryReqDto.setInstanceId(null);
        } else {
            userIds = userRoleRelationDas.queryUserIdsByRoleCode(roleCode);
        }

        List<UserEo> eoList;
        if (CollectionUtils.isEmpty(userIds)) {
            eoList = new ArrayList<>();
        } else {
            eoList = userDas.selectPageByRoleCode(userQueryReqDto, userIds, pageNum, pageSize);
            eoList.forEach(e -> {
                e.setPassword(null);
                e.setSalt(null);
            });
        }
        PageInfo eoPage = new PageInfo(eoList);
        PageInfo dtoPage = QueryUtil.eoPage2DtoPage(eoPage, UserDto.class);
        Map<Long, PersonalInfoDto> personalInfoMap = getUserPersonalInfo(eoList);
        addUserPersonalInfo(dtoPage.getList(), personalInfoMap);
        return dtoPage;
    }

    /**
     * Pages users through the DAS's fuzzy query with the filter parsed as a UserDto, clearing
     * password and salt on the entities before conversion.
     */
    @Override
    public PageInfo<UserDto> findFuzzy(final String filter, final Integer pageNum, final Integer pageSize) {

        UserDto userDto = QueryUtil.validateExampleAndReturn(filter, UserDto.class);
        List<UserEo> eoList = userDas.selectPageFuzzy(userDto, pageNum, pageSize);
        if (eoList != null) {
            eoList.forEach(e -> {
                e.setPassword(null);
                e.setSalt(null);
            });
        }

        PageInfo eoPage = new PageInfo(eoList);

        return QueryUtil.eoPage2DtoPage(eoPage, UserDto.class);
    }

    /**
     * Pages users from a Criteria JSON whose SqlFilters are applied as given. The instance used
     * for domain resolution is the context's, unless a filter's property is "instanceId", whose
     * value is parsed as a Long; the last such filter wins. A "domain" filter's value is validated
     * or defaulted with checkOrGetDomain and also set on the entity. Results are ordered by most
     * recent creation unless the criteria give another descending order. Password and salt are
     * cleared, and resources named in the criteria's reses are loaded per user.
     */
    @Override
    public PageInfo<UserDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {

        Criteria criteria = ObjectHelper.Json2Bean(filter, Criteria.class);
        UserEo userEo = new UserEo();
        userEo.setSqlFilters(criteria.getFilters());
        userEo.setOrderBy(criteria.getOrderBy());
        userEo.setOrderByDesc(criteria.getOrderByDesc());

        List<SqlFilter> sqlFilters = criteria.getFilters();
        Long instanceId = context.instanceId();
        for (SqlFilter sqlFilter : sqlFilters) {
            if (sqlFilter.getProperty().equals(JSON_INSTANCE_ID)) {
                instanceId = Long.valueOf(sqlFilter.getValue().toString());
            }
        }

        for (SqlFilter sqlFilter : sqlFilters) {
            if (sqlFilter.getProperty().equals("domain")) {
                UserDto userDto = new UserDto();
                userDto.setDomain(sqlFilter.getValue() == null ? null : sqlFilter.getValue().toString());
                // The throwaway DTO has no tenant, so checkOrGetDomain falls back to the request's
                // tenant; a null filter value yields the default domain.
                String domain = checkOrGetDomain(instanceId, userDto);
                userEo.setDomain(domain);
            }
        }

        if (StringUtils.isBlank(userEo.getOrderByDesc())) {
            userEo.setOrderByDesc("create_time");
        }

        PageInfo<UserEo> pageInfo = userDas.selectPage(userEo, pageNum, pageSize);
        PageInfo<UserDto> dtoPage = QueryUtil.eoPage2DtoPage(pageInfo, UserDto.class);
        if (dtoPage.getList() != null) {
            dtoPage.getList().forEach(e -> {
                e.setPassword(null);
                e.setSalt(null);
            });
        }
        setUserResInfo(dtoPage.getList(), criteria.getReses());
        return dtoPage;
    }

    /**
     * For each user, loads only the resources named in reses: address list, personal info by
     * personId, roles and bill info. Each requested resource costs one call per user, and an empty
     * bill-info result still sets an empty list.
     */
    private void setUserResInfo(List<UserDto> userDtos, List<String> reses) {

        for (UserDto userDto : userDtos) {
            if (reses.contains("address")) {
                List<AddressDto> addressDtos = personalInfoService.queryAddressByUserId(userDto.getId());
                userDto.setAddressList(addressDtos);
            }

            if (reses.contains("personInfo")) {
                PersonalInfoDto personalInfoDto = personalInfoService.queryByPersonalInfoId(userDto.getPersonId());
                userDto.setPersonalInfo(personalInfoDto);
            }

            if (reses.contains("role")) {
                List<RoleDto> roleDtos = roleService.queryByUserId(userDto.getId());
                Set<RoleDto> roleDtoSet = Sets.newHashSet();
                roleDtoSet.addAll(roleDtos);
                userDto.setRoleSet(roleDtoSet);
            }

            if (reses.contains("billInfo")) {
                List<BillInfoEo> billInfoEo = billInfoDas.findByUserId(userDto.getId());
                List<BillInfoDto> billInfoDto = new ArrayList<BillInfoDto>();
                if (CollectionUtils.isNotEmpty(billInfoEo)) {
                    DtoHelper.eoList2DtoList(billInfoEo, billInfoDto, BillInfoDto.class);
                }

                userDto.setBillInfoList(billInfoDto);
            }
        }
    }

    /**
     * Splits a comma-separated id string, rejects more than 1000 pieces, drops duplicates and
     * returns the users found. Each piece must parse with Long.valueOf, so spaces or empty middle
     * pieces throw NumberFormatException. Example: "3,5,3" queries {3, 5}.
     */
    @Override
    public List<UserDto> queryByIdList(String ids) {
        String[] idAy = ids.split(",");
        AssertUtil.isTrue(idAy.length <= 1000, "ID 个数不能超过1000");
        Set<Long> idSet = Sets.newHashSet();
        for (String id : idAy) {
            idSet.add(Long.valueOf(id));
        }

        List<UserEo> list = userDas.findByIds(idSet);
        List<UserDto> userDtoList = Lists.newArrayList();
        DtoHelper.eoList2DtoList(list, userDtoList, UserDto.class);
        return userDtoList;
    }

    /**
     * Returns the user with the password replaced by maskPassword when that setting is non-blank,
     * otherwise with the stored value, and with the salt cleared. A null id or missing user fails
     * an assertion.
     */
    @Override
    public UserDto queryUser(Long userId) {

        AssertUtil.isTrue(null != userId, "userId 不能为空！");
        UserEo userEo = userDas.selectByPrimaryKey(userId);
        AssertUtil.isTrue(null != userEo, "用户不存在");
        UserDto userDto = new UserDto();
        DtoHelper.eo2Dto(userEo, userDto);
        if (StringUtils.isNotBlank(maskPassword)) {
            userDto.setPassword(maskPassword);
        }
        userDto.setSalt(null);
        return userDto;
    }

    /**
     * Loads a user and, for each name in res, its address list, personal info (only when personId
     * is set), roles and bill info; res must be non-null. Roles are limited to one instance when
     * filter is JSON with a numeric instanceId, otherwise all the user's roles are returned. The
     * user's own fields are copied onto the result last, and the password is then cleared.
     */
    @Override
    public UserVo queryUserByIdAndRes(final Long userId, final String[] res, String filter) {

        AssertUtil.isTrue(null != userId, "userId 不能为空！");
        UserEo userEo = userDas.selectByPrimaryKey(userId);
        AssertUtil.isTrue(null != userEo, "用户不存在");
        UserVo userDto = new UserVo();
        Set<String> respResSet = new HashSet<>(Arrays.asList(res));
        String ignoreStr = "";

        if (respResSet.contains("address")) {
            List<AddressDto> addressDtos = personalInfoService.queryAddressByUserId(userId);
            userDto.setAddressList(addressDtos);
        }
        if (respResSet.contains("personInfo") && userEo.getPersonId() != null) {
            PersonalInfoDto personalInfoDto = personalInfoService.queryPersonalInfo(userEo.getPersonId());
            if (personalInfoDto != null) {
                // The personal info is tagged with the user id before it is attached.
                personalInfoDto.setUserId(userId);
                userDto.setPersonalInfo(personalInfoDto);
            }
        }
        if (respResSet.contains("role")) {
            List<RoleDto> roleDtos = null;
            if (StringUtils.isNotEmpty(filter) && null != JSON.parseObject(filter) && null != JSON.parseObject(filter).getLong(JSON_INSTANCE_ID)) {
                Long instanceId = JSON.parseObject(filter).getLong(JSON_INSTANCE_ID);
                roleDtos = roleService.queryByUserIdAndInstanceId(userId, instanceId);
            } else {
                roleDtos = roleService.queryByUserId(userId);
            }

            Set<RoleDto> roleDtoSet = Sets.newHashSet();
            roleDtoSet.addAll(roleDtos);
            userDto.setRoleSet(roleDtoSet);
        }

        if (respResSet.contains("billInfo")) {
            List<BillInfoEo> billInfoEo = billInfoDas.findByUserId(userId);
            List<BillInfoDto> billInfoDto = new ArrayList<BillInfoDto>();
            if (CollectionUtils.isNotEmpty(billInfoEo)) {
                DtoHelper.eoList2DtoList(billInfoEo, billInfoDto, BillInfoDto.class);
            }

            userDto.setBillInfoList(billInfoDto);
        }
        DtoHelper.eo2Dto(userEo, userDto);
        userDto.setPassword(null);
        return userDto;
    }

    /**
     * Updates a user. When userName, phone or email is supplied, tenant and instance default to
     * the stored tenant and the request instance, the domain is resolved and uniqueness is
     * checked. A password equal to either mask is dropped. Roles in the DTO are added by id in the
     * request's instance. userModifyRestrictExt builds the written entity, and login configs are
     * then synced against the values loaded before the write.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void update(UserDto userDto) {
        Long userId = userDto.getId();
        AssertUtil.isTrue(null != userId, "userId 不能为空");
        UserEo userEo = userDas.selectByPrimaryKey(userId);
        AssertUtil.isTrue(null != userEo, "用户不存在");
        if (StringUtils.isNotEmpty(userDto.getUserName())
                || StringUtils.isNotEmpty(userDto.getPhone())
                || StringUtils.isNotEmpty(userDto.getEmail())) {
            if (userDto.getTenantId() == null) {
                userDto.setTenantId(userEo.getTenantId());
            }

            if (userDto.getInstanceId() == null) {
                userDto.setInstanceId(ServiceContext.getContext().getRequestInstanceId());
            }

            // The domain is resolved against the stored user's instance and tenant, not against
            // the request instance set just above.
            String domain = checkOrGetDomain(userEo.getInstanceId(), userEo.getTenantId(), userDto.getDomain());
            userDto.setDomain(domain);
            checkUserUnique(userDto);
        }

//        如果是屏蔽后的密码则不修改
        if (userDto.getPassword() != null && (userDto.getPassword().equals(maskPasswordAfterBase64) || userDto.getPassword().equals(maskPassword))) {
            userDto.setPassword(null);
        }


        // 在当前请求实例下给用户追加角色
        if (CollectionUtils.isNotEmpty(userDto.getRoleSet())) {
            // Only role ids are used: a RoleDto that carries just a code contributes a null id.
            Long instanceId = ServiceContext.getContext().getRequestInstanceId();
            List<Long> roleIds = userDto.getRoleSet().stream().map(RoleDto::getId).collect(Collectors.toList());
            accessService.addUserRoles(instanceId, userId, roleIds);
        }

        UserEo updateEo = userModifyRestrictExt.execute(userDto);
        userDas.updateSelective(updateEo);
        // userEo still holds the values read before the update, so updateLoginConfig can tell
        // which keys changed.
        updateLoginConfig(userDto, userEo);
    }

    /**
     * Sets a new password and the other copied fields for an existing user. Tenant and instance
     * default from IContext before the uniqueness check, which needs the tenant. The password is
     * RSA-encrypted, then salted (a UUID when blank and enabled) and hashed with the stored user's
     * tenant and instance, as in addUser. Login configs are synced afterwards.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updatePasswordPermitted(UserDto userDto) {

        if (userDto.getInstanceId() == null) {
            userDto.setInstanceId(context.instanceId());
        }

        if (userDto.getTenantId() == null) {
            userDto.setTenantId(context.tenantId());
        }

        Long userId = userDto.getId();
        AssertUtil.isTrue(null != userId, "userId 不能为空");
        UserEo userEo = userDas.selectByPrimaryKey(userId);
        AssertUtil.isTrue(null != userEo, "用户不存在");
        String encryptPassword = passwordService.RSAEncrypt(userDto.getPassword());
        userDto.setPassword(encryptPassword);
        Boolean isCheck = verifyUserName;
        if (null != userDto.getExtFields() && null != userDto.getExtFields().get("verifyUserName")) {
            isCheck = (Boolean) userDto.getExtFields().get("verifyUserName");
        }
        if (isCheck) {
            validUserName(userDto.getUserName());
        }
        checkUserUnique(userDto);

        UserEo updateEo = new UserEo();
        // These fields are not copied onto the row: account, the related objects, and the tenant
        // and instance that were defaulted above from the context.
        DtoHelper.dto2Eo(userDto, updateEo, new String[]{"account", "roleSet", "personalInfo", "organizationInfo",
                "addressList", "contactsInfo", "tenantId", "instanceId"});

        //加密密码
        if (null != updateEo.getPassword()) {
            if (StringUtils.isBlank(updateEo.getSalt()) && emptySaltGenerate) {
                updateEo.setSalt(UUID.randomUUID().toString());
            }
            String md5Password = passwordService.encryptPassword(updateEo.getPassword(), updateEo.getSalt(),
                    userEo.getTenantId(), userEo.getInstanceId());
            updateEo.setPassword(md5Password);
        }

        userDas.updateSelective(updateEo);
        updateLoginConfig(userDto, userEo);
    }

    /**
     * Syncs login-config rows with a user edit. For name, phone and email, a new non-null value
     * that differs from the stored one replaces the old row. A changed status is applied to every
     * login-config row of the user, so disabling the user disables all its login keys.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateLoginConfig(final UserDto userDto, final UserEo userEo) {


        updateAddLoginConfig(userEo.getUserName(), userDto.getUserName(), "name", userEo);
        updateAddLoginConfig(userEo.getPhone(), userDto.getPhone(), "phone", userEo);
        updateAddLoginConfig(userEo.getEmail(), userDto.getEmail(), "email", userEo);

        if (null != userDto.getStatus() && !userDto.getStatus().equals(userEo.getStatus())) {
            // 更新该用户所有登录配置的状态为与修改用户的状态一致，即禁用或启用所有登录信息
            // status ： 1：启用；2：禁用
            loginConfigDas.updateStatusByOwnerId(userDto.getStatus(), userEo.getId());
        }

    }

    /**
     * Replaces one login key; nothing happens when the new value is null or equals the old one.
     * Otherwise the row with this owner, type and old key is logically deleted if found. An
     * enabled row with the new key is then inserted, using the tenant, instance and domain of the
     * passed entity. Example: phone 111 changed to 222 deletes the phone/111 row and inserts
     * phone/222; a user who had no phone only gets the insert.
     */
    private void updateAddLoginConfig(final String oldValue, final String newValue, final String loginType,
                                      final UserEo userEo) {
        if (null != newValue && !newValue.equals(oldValue)) {
            // 更新则先删除旧配置
            if (oldValue != null) {
                LoginConfigEo loginConfigEo = new LoginConfigEo();
                loginConfigEo.setOwnerId(userEo.getId());
                loginConfigEo.setLoginType(loginType);
                loginConfigEo.setLoginKey(oldValue);
                loginConfigEo = loginConfigDas.selectOne(loginConfigEo);
                if (null != loginConfigEo) {
                    LoginConfigEo deleteEo = new LoginConfigEo();
                    deleteEo.setId(loginConfigEo.getId());
                    deleteEo.setLoginKey(oldValue);
                    loginConfigDas.logicDelete(deleteEo);
                }
            }
            // 再添加新配置
            LoginConfigEo updateEo = new LoginConfigEo();
            updateEo.setStatus(1);
            updateEo.setOwnerId(userEo.getId());
            updateEo.setLoginType(loginType);
            updateEo.setLoginKey(newValue);
            updateEo.setTenantId(userEo.getTenantId());
            updateEo.setInstanceId(userEo.getInstanceId());
            updateEo.setDomain(userEo.getDomain());

            loginConfigDas.insert(updateEo);
        }

    }

    /**
     * Builds the first login-config rows of a new user and inserts them in one batch: always a
     * name row with the DTO's user name, and an account row when an account is set. registerType 1
     * or 2 adds a phone row and 3 an email row, without checking that the value is present; other
     * values add none. A null registerType instead adds phone and email rows for whichever of them
     * is non-blank.
     */
    private void addLoginConfig(final UserDto userDto, final UserEo userEo) {
        List<LoginConfigEo> eoList = Lists.newArrayList();

        LoginConfigEo loginConfig = getLoginConfigEo(userEo);
        loginConfig.setLoginType(IdentityConstants.LoginType.name.getCode());
        loginConfig.setLoginKey(userDto.getUserName());

        eoList.add(loginConfig);

        if (null != userDto.getAccount()) {
            loginConfig = getLoginConfigEo(userEo);
            loginConfig.setLoginType(IdentityConstants.LoginType.account.getCode());
            loginConfig.setLoginKey(userDto.getAccount());

            eoList.add(loginConfig);
        }

        if (null != userDto.getRegisterType()) {
            switch (userDto.getRegisterType()) {
                case 2:
                case 1:
                    loginConfig = getLoginConfigEo(userEo);
                    loginConfig.setLoginType(IdentityConstants.LoginType.phone.getCode());
                    loginConfig.setLoginKey(userDto.getPhone());
                    eoList.add(loginConfig);
                    break;
                case 3:
                    loginConfig = getLoginConfigEo(userEo);
                    loginConfig.setLoginType(IdentityConstants.LoginType.email.getCode());
                    loginConfig.setLoginKey(userDto.getEmail());
                    eoList.add(loginConfig);
                    break;
                default:
                    break;

            }
        } else {
            if (StringUtils.isNotBlank(userDto.getPhone())) {
                loginConfig = getLoginConfigEo(userEo);
                loginConfig.setLoginType(IdentityConstants.LoginType.phone.getCode());
                loginConfig.setLoginKey(userDto.getPhone());
                eoList.add(loginConfig);
            }

            if (StringUtils.isNotBlank(userDto.getEmail())) {
                loginConfig = getLoginConfigEo(userEo);
                loginConfig.setLoginType(IdentityConstants.LoginType.email.getCode());
                loginConfig.setLoginKey(userDto.getEmail());
                eoList.add(loginConfig);
            }
        }
        loginConfigDas.insertBatch(eoList);

    }

    /**
     * Template shared by all rows: enabled (status 1), owned by the user, with the user's tenant,
     * instance and domain and an empty extension.
     */
    private LoginConfigEo getLoginConfigEo(final UserEo userEo) {
        LoginConfigEo loginConfig = new LoginConfigEo();
        loginConfig.setStatus(1);
        loginConfig.setOwnerId(userEo.getId());
        loginConfig.setTenantId(userEo.getTenantId());
        loginConfig.setInstanceId(userEo.getInstanceId());
        loginConfig.setExtension("");
        loginConfig.setDomain(userEo.getDomain());
        return loginConfig;
    }

    /**
     * Like updatePasswordPermitted but without IContext defaults and without hashing. The
     * RSA-encrypted password and the DTO's salt are written as they are, and account is not
     * excluded from the copy. The DTO's tenant must be set because checkUserUnique asserts it.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updatePasswordPermittedWithSalt(UserDto userDto) {
        Long userId = userDto.getId();
        AssertUtil.isTrue(null != userId, "userId 不能为空");
        UserEo userEo = userDas.selectByPrimaryKey(userId);
        AssertUtil.isTrue(null != userEo, "用户不存在");

        String encryptPassword = passwordService.RSAEncrypt(userDto.getPassword());
        userDto.setPassword(encryptPassword);
        Boolean isCheck = verifyUserName;
        if (null != userDto.getExtFields() && null != userDto.getExtFields().get("verifyUserName")) {
            isCheck = (Boolean) userDto.getExtFields().get("verifyUserName");
        }
        if (isCheck) {
            validUserName(userDto.getUserName());
        }
        checkUserUnique(userDto);
        UserEo updateEo = new UserEo();
        DtoHelper.dto2Eo(userDto, updateEo, new String[]{"roleSet", "personalInfo", "organizationInfo",
                "addressList", "contactsInfo", "tenantId", "instanceId"});
        userDas.updateSelective(updateEo);
        updateLoginConfig(userDto, userEo);
    }

    /**
     * Re-enables a tenant manager: the user's status must currently be 2 and becomes 1.
     * Login-config rows are not touched.
     */
    @Override
    public void enableTenantManager(Long userId) {
        AssertUtil.isTrue(null != userId, "租户管理员ID不能为空");
        UserEo userEo = userDas.selectByPrimaryKey(userId);
        AssertUtil.isTrue(null != userEo, "租户管理员信息不存在 | tenantId = " + userId);
        AssertUtil.isTrue((2 - userEo.getStatus().intValue()) == 0, "用户状态不正确");

        UserEo updateEo = new UserEo();
        updateEo.setId(userId);
        updateEo.setStatus(1);
        userDas.updateSelective(updateEo);

    }

    /**
     * Disables a tenant manager: the status must be exactly 1 and becomes 2. Login-config rows
     * keep their status.
     */
    @Override
    public void disableTenantManager(Long userId) {

        AssertUtil.isTrue(null != userId, "租户管理员ID不能为空");
        UserEo userEo = userDas.selectByPrimaryKey(userId);
        AssertUtil.isTrue(null != userEo, "租户管理员信息不存在 | tenantId = " + userId);
        AssertUtil.isTrue((1 - userEo.getStatus().intValue()) == 0, "用户状态不正确");

        UserEo updateEo = new UserEo();
        updateEo.setId(userId);
        updateEo.setStatus(2);
        userDas.updateSelective(updateEo);
    }

    /**
     * Deletes a user logically. The cache entries named by the row's name, phone and email
     * uniqueness values are removed first. Then the user row and all its login-config rows are
     * logically deleted, and afterDeleteUserExt runs last.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void delete(Long userId) {

        UserEo userEo = userDas.selectByPrimaryKey(userId);
        AssertUtil.isTrue(null != userEo, "用户不存在");
        cacheService.delCache(userEo.getUserNameUniValue());
        cacheService.delCache(userEo.getPhoneUniValue());
        cacheService.delCache(userEo.getEmailUniValue());
        userDas.logicDeleteById(userId);

        LoginConfigEo loginConfigEo = new LoginConfigEo();
        loginConfigEo.setOwnerId(userId);
        loginConfigDas.logicDeleteByExample(loginConfigEo);
        afterDeleteUserExt.execute(userEo);
    }

    /**
     * Logically deletes every user whose batch column equals batchNo; an unknown batch fails an
     * assertion. Each user's uniqueness cache entries and login-config rows are then removed one
     * user at a time. afterBatchDeleteUserExt receives the users as loaded before deletion.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void batchDelete(String batchNo) {
        UserEo param = new UserEo();
        List<SqlFilter> sqlFilters = new LinkedList<>();
        SqlFilter sqlFilter = new SqlFilter();
        sqlFilter.setProperty("batch");
        sqlFilter.setValue(batchNo);
        sqlFilter.setOperator(SqlFilter.Operator.eq);
        sqlFilters.add(sqlFilter);
        param.setSqlFilters(sqlFilters);
        List<UserEo> list = userDas.select(param);

        AssertUtil.isTrue(!list.isEmpty(), "批次不存在");

        param.setUserNameUniValue(null);
        param.setPhoneUniValue(null);
        param.setEmailUniValue(null);
        userDas.logicDelete(param);

        // 清除缓存上的uniValue信息
        StringBuilder userIds = new StringBuilder();
        for (UserEo userEo : list) {
            userIds.append(userEo.getId()).append(",");
            cacheService.delCache(userEo.getUserNameUniValue());
            cacheService.delCache(userEo.getPhoneUniValue());
            cacheService.delCache(userEo.getEmailUniValue());
        }

        List<SqlFilter> updateSqlFilters = new LinkedList<>();
        SqlFilter updateSqlFilter = new SqlFilter();
        updateSqlFilter.setProperty("userId");
        updateSqlFilter.setValue(userIds.deleteCharAt(userIds.length() - 1));
        updateSqlFilter.setOperator(SqlFilter.Operator.in);
        updateSqlFilters.add(updateSqlFilter);

        list.stream().forEach(userEo -> {
            LoginConfigEo loginConfigEo = new LoginConfigEo();
            loginConfigEo.setOwnerId(userEo.getId());
            loginConfigDas.logicDeleteByExample(loginConfigEo);
        });
        afterBatchDeleteUserExt.execute(list);
    }


    /**
     * Registers a developer by creating the user through addUser with no instance, so domain
     * resolution uses the request's instance and no invite relation is bound. The developer role
     * is looked up, or created the first time, and a relation holding only role id and user id is
     * inserted.
     */
    @Override
    public Long registerDeveloper(UserDto userDto) {
        UserEo userEo = addUser(null, userDto);

        //赋予开发者角色
        RoleEo roleEo = roleService.findByDeveloper();
        if (roleEo == null) {
            RoleDto roleDto = new RoleDto();
            roleDto.setCode("developer");
            roleDto.setName("开发者");
            roleEo = roleService.save(roleDto);
        }
        UserRoleRelationEo userRoleRelationEo = new UserRoleRelationEo();
        userRoleRelationEo.setRoleId(roleEo.getId());
        userRoleRelationEo.setUserId(userEo.getId());
        userRoleRelationDas.insert(userRoleRelationEo);

        return userEo.getId();
    }

    /**
     * Registers a tenant owner. It creates the user, inserts an enabled tenant row pointing at the
     * user, and grants the tenant role (created the first time). It then stores the new tenant's
     * id on the user with a full update. The login-config rows written by addUser keep the tenant
     * id in effect before this step.
     */
    @Override
    public Long registerTenant(UserDto userDto) {

        TenantEo tenantEo = new TenantEo();
        tenantEo.setStatus(1);

        UserEo userEo = addUser(null, userDto);
        tenantEo.setUserId(userEo.getId());
        tenantDas.insert(tenantEo);

        //赋予租户角色
        RoleEo roleEo = roleService.findByTenant();
        if (roleEo == null) {
            RoleDto roleDto = new RoleDto();
            roleDto.setCode("tenant");
            roleDto.setName("租户");
            roleEo = roleService.save(roleDto);
        }
        UserRoleRelationEo userRoleRelationEo = new UserRoleRelationEo();
        userRoleRelationEo.setRoleId(roleEo.getId());
        userRoleRelationEo.setUserId(userEo.getId());
        userRoleRelationDas.insert(userRoleRelationEo);

        userEo.setTenantId(tenantEo.getId());
        userDas.update(userEo);

        return userEo.getId();
    }

    /**
     * Sets the status of one login key of a user, then recomputes the user's status. If any of the
     * user's login-config rows is enabled the user becomes 1, otherwise the passed status.
     * Example: disabling the phone key (2) while the name key stays 1 leaves the user enabled;
     * disabling the last enabled key disables the user.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void enableLogin(Long userId, String loginType, Integer status) {
        LoginConfigEo loginConfigEo = loginConfigDas.findFirstByOwnerIdAndLoginType(userId, loginType);
        AssertUtil.isTrue(null != loginConfigEo, "登录配置不存在");
        // 更新配置
        LoginConfigEo loginConfigUpdateEo = new LoginConfigEo();
        loginConfigUpdateEo.setStatus(status);
        loginConfigUpdateEo.setId(loginConfigEo.getId());
        List<SqlFilter> sqlFilterList = Lists.newArrayList();
        // The update is keyed by the row id and, through an extra filter, by its login key.
        sqlFilterList.add(SqlFilter.eq("login_key", loginConfigEo.getLoginKey()));
        loginConfigUpdateEo.setSqlFilters(sqlFilterList);
        loginConfigDas.updateSelectiveSqlFilter(loginConfigUpdateEo);
//      更新用户

        // 如果该用户所有登录配置都为禁用，则该用户禁用
        // 反之，只要有一个为启用，则启用
        LoginConfigEo queryEo = new LoginConfigEo();
        queryEo.setOwnerId(userId);
        List<LoginConfigEo> list = loginConfigDas.select(queryEo);
        for (LoginConfigEo tmpEo : list) {
            if (tmpEo.getStatus().intValue() == 1) {
                status = 1;
            }
        }

        UserEo userEo = userDas.selectByPrimaryKey(userId);
        AssertUtil.isTrue(null != userEo, "用户信息不存在");

        userEo.setStatus(status);
        userDas.update(userEo);
    }

    /**
     * 返回前端需要的资源或服务
     *
     * @param res
     * @return
     */
    private Map<String, Boolean> returnResourceOrNot(String[] res) {
        // Turns a resource-name array into flags for billInfo, address, role, personInfo and
        // organizationInfo, all false by default. Unknown names are ignored, and a null or empty
        // array returns the all-false map.
        Map<String, Boolean> map = new HashMap<>();
        map.put("billInfo", false);
        map.put("address", false);
        map.put("role", false);
        map.put("personInfo", false);
        map.put("organizationInfo", false);

        if (res == null || res.length == 0) {
            return map;
        }
        for (String resource : res) {
            if ("billInfo".equals(resource)) {
                map.put("billInfo", true);
            }
            if ("address".equals(resource)) {
                map.put("address", true);
            }
            if ("role".equals(resource)) {
                map.put("role", true);
            }
            if ("personInfo".equals(resource)) {
                map.put("personInfo", true);
            }
            if ("organizationInfo".equals(resource)) {
                map.put("organizationInfo", true);
            }
        }
        return map;
    }


    /**
     * 批量插入会员,不会去做实例关联用户角色操作
     *
     * @param list 批量会员数据
     * @return 插入失败的信息
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public List<Map<String, String>> addBatchUsers(Long instanceId, List<ImportUsersDto> list) {
        // Rows go through addImportUser one at a time. A skipped row (null) is left out of the
        // extension's user list, while the extension still receives the whole input list. An
        // exception thrown for a row propagates and ends the import.
        Long tenantId = this.applicationService.queryTenantIdByAppInsId(instanceId);
        List<Map<String, String>> errorList = new ArrayList<>();

        List<UserEo> userEoList = new LinkedList<>();
        for (ImportUsersDto importUsersDto : list) {
            UserEo user = addImportUser(tenantId, instanceId, importUsersDto, errorList);
            if (user != null) {
                userEoList.add(user);
            }
        }
        afterBatchAddUserExt.execute(new Pair<>(userEoList, list));
        return errorList;
    }

    /**
     * 逐条导入用户，返回成功导入的用户名与用户ID
     *
     * @param instanceId
     * @param list
     * @return
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ImportUserResult importUsers(Long instanceId, List<ImportUsersDto> list) {

        // The instance must exist, and its tenant is used for every row. Successful rows are
        // reported as user name to id, so two rows with the same name keep the later id.
        ImportUserResult result = new ImportUserResult();

        Map<String, Long> successData = Maps.newHashMap();
        List<Map<String, String>> errorList = new ArrayList<>();

        AppInstanceEo instance = appInstanceDas.selectByPrimaryKey(instanceId);
        AssertUtil.isTrue(instance != null, UserExceptionCode.APPINSTANCE_IDCHECKE_FAIL.getCode(), UserExceptionCode.APPINSTANCE_IDCHECKE_FAIL.getMsg());
        Long tenantId = instance.getTenantId();

        List<UserEo> userEoList = new LinkedList<>();
        for (ImportUsersDto importUsersDto : list) {
            UserEo user = addImportUser(tenantId, instanceId, importUsersDto, errorList);
            if (user != null) {
                successData.put(user.getUserName(), user.getId());
                userEoList.add(user);
            }
        }

        result.setSuccessData(successData);
        result.setErrorData(errorList);

        afterBatchAddUserExt.execute(new Pair<>(userEoList, list));
        return result;
    }

    /**
     * Imports one row and, unless it was skipped, writes its user and person extra parameters.
     */
    private UserEo addImportUser(Long tenantId, Long instanceId, ImportUsersDto importUsersDto, List<Map<String, String>> errorList) {
        UserEo user = addImportUser(tenantId, instanceId, importUsersDto);
        if (null == user) {
            return null;
        }

        // 插入用户扩展字段
        addImportUserExtraParam(importUsersDto, user);
        return user;
    }

    /**
     * Imports or updates one user and its personal info. With an id, the user must exist
     * (otherwise the row is skipped with null), and its personal info is updated or created.
     * Without an id, a phone already registered in the instance skips the row unless that user is
     * a GUEST, whose id is reused so the row updates it. The DTO is copied onto the entity, a
     * blank name is generated and optionally checked, a password is salted and hashed, and the row
     * is updated or inserted with uniqueness values and login configs.
     */
    private UserEo addImportUser(Long tenantId, Long instanceId, ImportUsersDto importUsersDto) {

        boolean personIsNew = true;
        UserDto userDto = importUsersDto.getUser();
        UserEo user = null;
        PersonalInfoEo person = null;
        if (userDto.getId() != null) {
            user = userDas.selectByPrimaryKey(userDto.getId());
            if (user == null) {
                logger.info("用户不存在");
                return null;
            }
            if (user.getPersonId() != null) {
                person = personalInfoDas.selectByPrimaryKey(user.getPersonId());
                personIsNew = false;
            } else {
                person = new PersonalInfoEo();
            }
        } else {
            user = new UserEo();
            person = new PersonalInfoEo();
            if (StringUtils.isNotBlank(importUsersDto.getUser().getPhone())) {
                BaseDto baseDto = new BaseDto();
                baseDto.setInstanceId(instanceId);
                baseDto.setTenantId(tenantId);
                // 若已经注册，判断是否为游客
                try {
                    // queryByPhone throws USER_IDCHECK_FAIL with the 'user does not exist' message
                    // for an unknown phone. Only that exact code and message pair is treated as
                    // not found; any other BizException aborts the import.
                    UserDto dto = queryByPhone(importUsersDto.getUser().getPhone(), JSON.toJSONString(baseDto));
                    if (dto != null) {
                        if (!UserConstants.UserType.GUEST.getCode().equals(dto.getUserType())) {
                            logger.info("会员已存在");
                            return null;
                        }

                        user.setId(dto.getId());
                        // Setting the DTO id makes the later steps treat the row as an update: the
                        // selective-update branch below and the existing-record check in
                        // addImportUserExtraParam.
                        userDto.setId(dto.getId());
                    }
                } catch (BizException e) {
                    if (!(UserExceptionCode.USER_IDCHECK_FAIL.getCode().equals(e.getCode()) && "用户不存在".equals(e.getMessage()))) {
                        throw e;
                    }
                    logger.info("用户不存在");
                }
            }
        }


        PersonalInfoDto personDto = importUsersDto.getPerson();
        DtoHelper.dto2Eo(personDto, person);
        person.setInstanceId(instanceId);
        person.setTenantId(tenantId);

        // A person row is inserted whenever it was not loaded from an existing user, including the
        // GUEST case, where the new person is then linked to the reused user.
        if (personIsNew) {
            personalInfoDas.insert(person);
        } else {
            personalInfoDas.updateSelective(person);
        }

        UserEo updateUserEo = new UserEo();
        // Snapshot of the user before the DTO is applied; updateLoginConfig compares against these
        // old values.
        CubeBeanUtils.copyProperties(updateUserEo, user);

        DtoHelper.dto2Eo(userDto, user);
        String userName = userDto.getUserName();
        userName = StringUtils.isNotBlank(userName) ? userName : generateUserName();

        // 检查username
        Boolean isCheck = verifyUserName;
        if (null != importUsersDto.getExtFields() && null != importUsersDto.getExtFields().get("verifyUserName")) {
            isCheck = (Boolean) importUsersDto.getExtFields().get("verifyUserName");
        }
        if (isCheck) {
            validUserName(userName);
        }

        user.setUserName(userName);
        user.setPersonId(person.getId());
        user.setInstanceId(instanceId);
        user.setTenantId(tenantId);
        if (user.getPassword() != null) {
            if (StringUtils.isBlank(user.getSalt()) && emptySaltGenerate) {
                user.setSalt(UUID.randomUUID().toString());
            }
            String md5Password = passwordService.encryptPassword(user.getPassword(), user.getSalt(), user.getTenantId(), user.getInstanceId());
            user.setPassword(md5Password);
        }


        if (userDto.getId() != null) {
            userDas.updateSelective(user);
            updateLoginConfig(userDto, updateUserEo);
        } else {
            try {
                // A registerTime from the DTO is kept; otherwise now is used.
                user.setRegisterTime(userDto.getRegisterTime() == null ? new Date() : userDto.getRegisterTime());
                // Uniqueness values are set on the entity before insert, so they are stored with
                // the row. They are pushed to the cache only after the insert and the login-config
                // batch succeed.
                List<String> uniCodes = addUserUniValue(user);
                userDas.insert(user);
                addLoginConfig(userDto, user);
                addUniValuesToCache(uniCodes);
            } catch (Exception e) {
                // Any failure in this block is logged and replaced by a BizException with a
                // generic parameter-error message, which propagates out of the import.
                logger.error("", e);
                throw new BizException("参数异常");
            }
        }
        return user;
    }

    /**
     * Computes an MD5 uniqueness value for each non-empty name, phone and email and stores it on
     * the entity. Because tenantId and instanceId are both Long, + adds them numerically before
     * the string is appended. Example: tenant 3, instance 4 and name "bob" hash the string "7bob".
     */
    private List<String> addUserUniValue(UserEo user) {
        List<String> uniValues = Lists.newArrayList();
        if (StringUtils.isNotEmpty(user.getUserName())) {
            String userNameUniValue = MD5Util.getMd5ByString(user.getTenantId() + user.getInstanceId() + user.getUserName());
            user.setUserNameUniValue(userNameUniValue);
            uniValues.add(userNameUniValue);
        }

        if (StringUtils.isNotEmpty(user.getPhone())) {
            String phoneUniValue = MD5Util.getMd5ByString(user.getTenantId() + user.getInstanceId() + user.getPhone());
            user.setPhoneUniValue(phoneUniValue);
            uniValues.add(phoneUniValue);
        }

        if (StringUtils.isNotEmpty(user.getEmail())) {
            String emailUniValue = MD5Util.getMd5ByString(user.getTenantId() + user.getInstanceId() + user.getEmail());
            user.setEmailUniValue(emailUniValue);
            uniValues.add(emailUniValue);
        }
        return uniValues;
    }

    /**
     * Stores each uniqueness value in the cache as both key and value, with no expiry argument.
     */
    private void addUniValuesToCache(List<String> uniValues) {

        uniValues.forEach((uniValue) -> {
            cacheService.setCache(uniValue, uniValue);
        });
    }

    /**
     * Writes the User and Person extra-parameter records of an imported row. A record is updated
     * when the row targeted an existing user (the DTO id was set, including a reused GUEST) and
     * tableExtraPropertyService finds one; otherwise it is added. Person parameters also need a
     * person id on the user.
     */
    private void addImportUserExtraParam(ImportUsersDto importUsersDto, UserEo user) {
        // 插入用户扩展字段及个人信息扩展字段
        boolean userIsNew = importUsersDto.getUser().getId() == null;
        String userExtraParams = importUsersDto.getUser().getExtraParams();
        String personExtraParams = importUsersDto.getPerson().getExtraParams();
        if (StringUtils.isNotBlank(userExtraParams)) {
            TableExtraPropertyDto dto = TableExtraPropertyDto.createTableExtraPropertyDto("User", user.getId(), userExtraParams, user.getInstanceId(), user.getTenantId());
            if (!userIsNew && tableExtraPropertyService.find("User", user.getId()) != null) {
                tableExtraPropertyService.update(dto);
            } else {
                tableExtraPropertyService.addTableExtraProperty(dto);
            }
        }

        Long personId = user.getPersonId();
        if (StringUtils.isNotBlank(personExtraParams) && personId != null) {
            TableExtraPropertyDto dto = TableExtraPropertyDto.createTableExtraPropertyDto("Person", personId, personExtraParams, user.getInstanceId(), user.getTenantId());
            if (!userIsNew && tableExtraPropertyService.find("Person", personId) != null) {
                tableExtraPropertyService.update(dto);
            } else {
                tableExtraPropertyService.addTableExtraProperty(dto);
            }
        }
    }

    /**
     * Builds a batch number from the current millisecond plus a two-digit sequence, keeping used
     * sequences in a cache list under tabName and that millisecond with 60 as the expiry argument.
     * Example: a list [0, 1] gives sequence 2 and the suffix "02", and a missing list gives "00".
     * Past 99 it retries with a new timestamp; the call made with tryTimes 3 fails the assertion.
     */
    private String generateImportBacthNo(String tabName, int tryTimes) {
        AssertUtil.isTrue(tryTimes < 3, "尝试生成批次号超过3次，生成失败");
        String preBatchNo = System.currentTimeMillis() + "";
        List<Integer> existeBatchNo = cacheService.getList(tabName, preBatchNo, Integer.class);
        if (existeBatchNo == null) {
            existeBatchNo = new ArrayList<>();

        }

        Integer maxNo = -1;
        for (Integer no : existeBatchNo) {
            if (maxNo < no) {
                maxNo = no;
            }
        }
        maxNo++;

        if (maxNo > 99) {
            tryTimes++;
            return this.generateImportBacthNo(tabName, tryTimes);
        }

        String batchNo = preBatchNo + (maxNo < 10 ? ("0" + maxNo) : maxNo);
        existeBatchNo.add(maxNo);
        cacheService.setCache(tabName, preBatchNo, existeBatchNo, 60);
        return batchNo;
    }

    /**
     * Returns a distributed id from IdGenrator.
     */
    private Long getId() {
        return IdGenrator.getDistributedId();
    }

    /**
     * Batch-inserts personal info for rows that have it, using the person id pre-assigned under
     * US_PERSON_INFO_ID and the user DTO's tenant and instance; a null extension becomes empty.
     * extFields must be present on each such row, and the DAS's insert count is returned.
     */
    private int importPersonInfoBatch(List<ImportUsersDto> list) {

        List<PersonalInfoEo> eoList = new ArrayList<PersonalInfoEo>();
        PersonalInfoEo person = null;
        for (ImportUsersDto importUsersDto : list) {

            PersonalInfoDto personDto = importUsersDto.getPerson();
            if (null != personDto) {
                person = new PersonalInfoEo();
                personDto.setId((Long) importUsersDto.getExtFields().get(US_PERSON_INFO_ID));
                personDto.setInstanceId(importUsersDto.getUser().getInstanceId());
                personDto.setTenantId(importUsersDto.getUser().getTenantId());
                DtoHelper.dto2Eo(personDto, person);
                if (person.getExtension() == null) {
                    person.setExtension("");
                }
                eoList.add(person);
            }
        }
        return personalInfoDas.insertBatch(eoList);
    }

    /**
     * Batch-inserts new users for an import batch. Each row takes its pre-assigned id from
     * US_USER_ID, a generated account, now as registerTime if missing, its pre-assigned person id
     * when a person is present, and a salted hash of any password. The entity then gets the batch
     * number and a generated user name, while nickName, phone and email are cleared. Returns the
     * inserted entities.
     */
    private List<UserEo> importUserBatch(List<ImportUsersDto> list, String batchNo) {

        List<UserEo> eoList = new ArrayList<UserEo>();
        UserEo user = null;
        for (ImportUsersDto importUsersDto : list) {

            UserDto userDto = importUsersDto.getUser();
            userDto.setId((Long) importUsersDto.getExtFields().get(US_USER_ID));
            userDto.setAccount(generateAccount());
            if (null == userDto.getRegisterTime()) {
                userDto.setRegisterTime(new Date());
            }
            if (null != importUsersDto.getPerson()) {
                userDto.setPersonId((Long) importUsersDto.getExtFields().get(US_PERSON_INFO_ID));
            }

            if (null != userDto.getPassword()) {

                if (StringUtils.isBlank(userDto.getSalt()) && emptySaltGenerate) {
                    userDto.setSalt(UUID.randomUUID().toString());
                }
                String md5Password = passwordService.encryptPassword(userDto.getPassword(), userDto.getSalt(), userDto.getTenantId(), userDto.getInstanceId());
                userDto.setPassword(md5Password);
            }
            user = new UserEo();
            DtoHelper.dto2Eo(userDto, user);
            user.setBatch(batchNo);
            user.setUserName(generateUserName());
            user.setNickName(null);
            user.setPhone(null);
            user.setEmail(null);
            if (user.getExtension() == null) {
                user.setExtension("");
            }
            eoList.add(user);
        }
        userDas.insertBatch(eoList);
        return eoList;
    }

    /**
     * Builds extra-parameter records for the User and Person of each row from the pre-assigned
     * ids, stamps createTime with now, and inserts them in one batch. A Person record needs both
     * its parameters and a pre-assigned person id, and only Person records get the empty-extension
     * default.
     */
    private int importExtraPropertyBatch(List<ImportUsersDto> list) {
        List<TableExtraPropertyEo> eoList = new ArrayList<TableExtraPropertyEo>();
        for (ImportUsersDto importUsersDto : list) {

            final String userExtraParams = importUsersDto.getUser().getExtraParams();
            final Long userId = (Long) importUsersDto.getExtFields().get(US_USER_ID);
            final Long personId = (Long) importUsersDto.getExtFields().get(US_PERSON_INFO_ID);
            Long instanceId = importUsersDto.getUser().getInstanceId();
            Long tenantId = importUsersDto.getUser().getTenantId();
            if (StringUtils.isNotBlank(userExtraParams)) {
                TableExtraPropertyDto tableExtraPropertyDto = TableExtraPropertyDto.createTableExtraPropertyDto("User", userId,
                        userExtraParams, instanceId, tenantId);
                TableExtraPropertyEo eo = new TableExtraPropertyEo();
                DtoHelper.dto2Eo(tableExtraPropertyDto, eo);
                eo.setCreateTime(new Date());
                eoList.add(eo);
            }

            String personExtraParams = null;
            if (null != importUsersDto.getPerson()) {
                personExtraParams = importUsersDto.getPerson().getExtraParams();
            }
            if (StringUtils.isNotBlank(personExtraParams) && personId != null) {
                TableExtraPropertyDto tableExtraPropertyDto = TableExtraPropertyDto.createTableExtraPropertyDto("Person", personId,
                        personExtraParams, instanceId, tenantId);
                TableExtraPropertyEo eo = new TableExtraPropertyEo();
                DtoHelper.dto2Eo(tableExtraPropertyDto, eo);
                eo.setCreateTime(new Date());
                if (eo.getExtension() == null) {
                    eo.setExtension("");
                }
                eoList.add(eo);
            }

        }

        return tableExtraPropertyDas.insertBatch(eoList);
    }

    /**
     * Overwrites the existing user named by DUPLICATED_USER_ID with an import row; a missing user
     * returns without changes. The stored row is copied, then type, avatar, states, invite data,
     * register time, channel and validity dates are replaced with the row's values even when null.
     * nickName, phone and email are nulled and the batch number is set. A new password is hashed
     * with the stored salt, or with a fresh UUID when the row's own salt is blank and generation
     * is enabled.
     */
    private void updateUserBatch(ImportUsersDto importUsersDto, String batchNo) {
        //重置为覆盖字段
        final UserEo eo = userDas.selectByPrimaryKey((Long) importUsersDto.getExtFields().get(DUPLICATED_USER_ID));
        if (eo == null) {
            return;
        }
        final UserEo update = new UserEo();
        CubeBeanUtils.copyProperties(update, eo);

        UserDto userDto = importUsersDto.getUser();
        if (null != userDto.getPassword()) {

            if (StringUtils.isBlank(userDto.getSalt()) && emptySaltGenerate) {
                update.setSalt(UUID.randomUUID().toString());
            }
            String md5Password = passwordService.encryptPassword(userDto.getPassword(), update.getSalt(), eo.getTenantId(), eo.getInstanceId());
            update.setPassword(md5Password);
        }
        update.setUserType(userDto.getUserType());
        update.setAvatar(userDto.getAvatar());
        update.setActiveState(userDto.getActiveState());
        update.setStatus(userDto.getStatus());
        update.setInviteCode(userDto.getInviteCode());
        update.setInviterName(userDto.getInviterName());
        update.setRegisterTime(userDto.getRegisterTime());
        update.setNickName(null);
        update.setPhone(null);
        update.setEmail(null);
        update.setChannelCode(userDto.getChannelCode());
        update.setValidStartDate(userDto.getValidStartDate());
        update.setValidEndDate(userDto.getValidEndDate());
        update.setBatch(batchNo);

        final Map<String, Object> extFields = importUsersDto.getExtFields();
        // OVERRIDE_TYPE must hold an Integer; a value other than PART_OVERRIDE, or no value,
        // selects the full selective update. With PART_OVERRIDE but no field list,
        // getOverrideScope returns null and nothing is written.
        if (UserConstants.OverrideType.PART_OVERRIDE.getCode().equals((Integer) extFields.get(OVERRIDE_TYPE))) {
            List<String> ignoredFieldsList = getOverrideScope(update, extFields, "user");
            if (null != ignoredFieldsList) {
                UserEo partEo = new UserEo();
                CubeBeanUtils.copyProperties(partEo, update, ignoredFieldsList.toArray(new String[ignoredFieldsList.size()]));
                userDas.updateSelective(partEo);
            }
        } else {
            userDas.updateSelective(update);
        }
        // The stored user's person id is put on the row so updatePersonInfoBatch and
        // updateExtraPropertyBatch target that person; the row must carry a non-null person.
        importUsersDto.getPerson().setId(eo.getPersonId());
    }

    /**
     * Updates the row's personal info with the user DTO's tenant and instance, either fully or,
     * under PART_OVERRIDE, only the fields listed under "personalInfo". The person id comes from
     * the DTO, which updateUserBatch fills in beforehand.
     */
    private void updatePersonInfoBatch(ImportUsersDto importUsersDto) {
        PersonalInfoDto personDto = importUsersDto.getPerson();
        if (null != personDto) {
            PersonalInfoEo person = new PersonalInfoEo();
            DtoHelper.dto2Eo(personDto, person);
            person.setInstanceId(importUsersDto.getUser().getInstanceId());
            person.setTenantId(importUsersDto.getUser().getTenantId());
            final Map<String, Object> extFields = importUsersDto.getExtFields();
            if (UserConstants.OverrideType.PART_OVERRIDE.getCode().equals((Integer) extFields.get(OVERRIDE_TYPE))) {
                List<String> ignoredFieldsList = getOverrideScope(person, extFields, "personalInfo");
                if (null != ignoredFieldsList) {
                    PersonalInfoEo partEo = new PersonalInfoEo();
                    CubeBeanUtils.copyProperties(partEo, person, ignoredFieldsList.toArray(new String[ignoredFieldsList.size()]));
                    personalInfoDas.updateSelective(partEo);
                }
            } else {
                personalInfoDas.updateSelective(person);
            }
        }
    }

    /**
     * Updates the existing User and Person extra-parameter records of a duplicated row; records
     * that do not exist are not created. Each lookup clears extraParams on the probe so the record
     * is matched on its other fields, then restores the new parameters before writing.
     * PART_OVERRIDE limits the write to the fields listed under "extraProperty".
     */
    private void updateExtraPropertyBatch(ImportUsersDto importUsersDto) {
        final Long userId = (Long) importUsersDto.getExtFields().get(DUPLICATED_USER_ID);
        Long instanceId = importUsersDto.getUser().getInstanceId();
        Long tenantId = importUsersDto.getUser().getTenantId();
        final Map<String, Object> extFields = importUsersDto.getExtFields();
        final String userExtraParams = importUsersDto.getUser().getExtraParams();
        if (StringUtils.isNotBlank(userExtraParams)) {
            TableExtraPropertyDto tableExtraPropertyDto = TableExtraPropertyDto.createTableExtraPropertyDto("User", userId,
                    userExtraParams, instanceId, tenantId);
            TableExtraPropertyEo eo = new TableExtraPropertyEo();
            DtoHelper.dto2Eo(tableExtraPropertyDto, eo);
            eo.setExtraParams(null);
            TableExtraPropertyEo tmp = tableExtraPropertyDas.selectOne(eo);
            if (null != tmp) {
                eo.setId(tmp.getId());
                eo.setExtraParams(userExtraParams);
                if (UserConstants.OverrideType.PART_OVERRIDE.getCode().equals((Integer) extFields.get(OVERRIDE_TYPE))) {
                    List<String> ignoredFieldsList = getOverrideScope(eo, extFields, "extraProperty");
                    if (null != ignoredFieldsList) {
                        TableExtraPropertyEo partEo = new TableExtraPropertyEo();
                        CubeBeanUtils.copyProperties(partEo, eo, ignoredFieldsList.toArray(new String[ignoredFieldsList.size()]));
                        tableExtraPropertyDas.updateSelective(partEo);
                    }
                } else {
                    tableExtraPropertyDas.updateSelective(eo);
                }
            }
        }

        String personExtraParams = null;
        Long personId = null;
        if (null != importUsersDto.getPerson()) {
            personExtraParams = importUsersDto.getPerson().getExtraParams();
            personId = importUsersDto.getPerson().getId();
        }
        if (StringUtils.isNotBlank(personExtraParams) && personId != null) {
            TableExtraPropertyDto tableExtraPropertyDto = TableExtraPropertyDto.createTableExtraPropertyDto("Person", personId,
                    personExtraParams, instanceId, tenantId);
            TableExtraPropertyEo eo = new TableExtraPropertyEo();
            DtoHelper.dto2Eo(tableExtraPropertyDto, eo);
            eo.setExtraParams(null);
            TableExtraPropertyEo tmp = tableExtraPropertyDas.selectOne(eo);
            if (null != tmp) {
                eo.setId(tmp.getId());
                eo.setExtraParams(personExtraParams);
                if (UserConstants.OverrideType.PART_OVERRIDE.getCode().equals((Integer) extFields.get(OVERRIDE_TYPE))) {
                    List<String> ignoredFieldsList = getOverrideScope(eo, extFields, "extraProperty");
                    if (null != ignoredFieldsList) {
                        TableExtraPropertyEo partEo = new TableExtraPropertyEo();
                        CubeBeanUtils.copyProperties(partEo, eo, ignoredFieldsList.toArray(new String[ignoredFieldsList.size()]));
                        tableExtraPropertyDas.updateSelective(partEo);
                    }
                } else {
                    tableExtraPropertyDas.updateSelective(eo);
                }
            }
        }

    }

    /**
     * 重复行部分覆盖的处理方法
     *
     * @param bean  对象
     * @param extFields 指定的覆盖字段范围
     * @param table 修改的实体名
     */
    private List<String> getOverrideScope(Object bean, Map<String, Object> extFields, String table) {
        // A missing or empty list means no partial scope: null is returned and every caller then
        // writes nothing. Otherwise the result is every property name PropertyUtils reports for
        // the bean's class (including "class") that is not in the list and is not "id". Example:
        // the list ["phone"] on a user bean ignores all but phone and id, so only those are
        // copied. The extFields value must be a fastjson JSONArray.
        if (null == extFields.get(table) || CollectionUtils.sizeIsEmpty(extFields.get(table))) {
            return null;
        }

        List<String> updateFieldsList = JSONObject.parseArray(((JSONArray) extFields.get(table)).toJSONString(), String.class);
        updateFieldsList.add("id");
        List<String> allFieldsList = new ArrayList<>();

        PropertyDescriptor[] pds = PropertyUtils.getPropertyDescriptors(bean.getClass());
        for (PropertyDescriptor pd : pds) {
            allFieldsList.add(pd.getName());
        }
        return allFieldsList.stream().filter(field -> !updateFieldsList.contains(field)).collect(Collectors.toList());
    }

    /**
     * 用户登录字段查询用户
     *
     * @param loginStr    登录字段
     * @param instanceId  应用实例ID
     * @param filter json串，可包含domain
     * @return
     */
    @Override
    public UserDto queryByLoginStr(String loginStr, Long instanceId, String filter) {
        // Finds the single user owning a login key in the instance's tenant and resolved domain,
        // with no login type given; the instance filter applies only when the tenant isolates by
        // instance. No match throws USER_IDCHECK_FAIL with the 'user does not exist' message,
        // which addImportUser relies on. Keys owned by more than one user also throw. Login-config
        // status is not checked, and the result omits the password.
        AppInstanceEo appInstanceEo = appInstanceDas.selectByPrimaryKey(instanceId);
        AssertUtil.isTrue(null != appInstanceEo, "实例ID不存在");
        Long filterInstanceId = null;
        if (isIsolationByInstance(appInstanceEo.getTenantId())) {
            filterInstanceId = instanceId;
        }
        String domain = null;
        if (StringUtils.isNotBlank(filter)) {
            JSONObject jsonObject = JSONObject.parseObject(filter);
            if (jsonObject.get("domain") != null) {
                domain = jsonObject.get("domain").toString();
            }
        }
        UserDto userDto = new UserDto();
        userDto.setDomain(domain);
        domain = checkOrGetDomainWithAppInstanceEo(appInstanceEo, userDto);
        List<LoginConfigEo> loginConfigEoList = loginConfigDas.findByLoginKey(null, loginStr, appInstanceEo.getTenantId(), filterInstanceId, domain);

        if (CollectionUtils.isEmpty(loginConfigEoList)) {
            throw new BizException(UserExceptionCode.USER_IDCHECK_FAIL.getCode(), "用户不存在");
        }

        if (loginConfigEoList.stream().map(StdLoginConfigEo::getOwnerId).collect(Collectors.toSet()).size() > 1) {
            throw new BizException(UserExceptionCode.USER_IDCHECK_FAIL.getCode(), "用户记录混淆,key=" + loginStr);
        }
        return findUserDtoById(loginConfigEoList.get(0).getOwnerId());
    }

    /**
     * A null id returns null, and an id without a row throws USER_IDCHECK_FAIL; the password is
     * excluded from the copy.
     */
    private UserDto findUserDtoById(Long userId) {

        if (null == userId) {
            return null;
        }

        UserEo userEo = userDas.selectByPrimaryKey(userId);
        if (null == userEo) {
            throw new BizException(UserExceptionCode.USER_IDCHECK_FAIL.getCode(), "用户不存在");
        }
        UserDto userDto = new UserDto();
        DtoHelper.eo2Dto(userEo, userDto, new String[]{"password"});
        return userDto;
    }

    /**
     * 用户手机号查询用户
     *
     * @param phone
     * @return
     */
    @Override
    public UserDto queryByPhone(String phone, String filter) {
        // Reads instanceId from the filter JSON, defaulting to the request's instance, and looks
        // the phone up as a login key through queryByLoginStr. The same filter is passed on, so
        // its domain applies. The found user's phone must equal the input: a key that matched a
        // user's name or email with the same text yields the same 'user does not exist' error.
        Long filterInstanceId = null;
        Long filterTenantId = null;
        if (StringUtils.isNotEmpty(filter)) {
            BaseDto filterDto = JSON.parseObject(filter, BaseDto.class);
            if (filterDto.getInstanceId() != null) {
                filterInstanceId = filterDto.getInstanceId();
            }
            if (filterDto.getTenantId() != null) {
                filterTenantId = filterDto.getTenantId();
            }

        }
        if (filterInstanceId == null) {
            filterInstanceId = ServiceContext.getContext().getRequestInstanceId();
        }
        UserDto userDto = queryByLoginStr(phone, filterInstanceId, filter);

        if (null != userDto && phone.equals(userDto.getPhone())) {
            return userDto;
        }

        throw new BizException(UserExceptionCode.USER_IDCHECK_FAIL.getCode(), "用户不存在");
    }


    /**
     * 登录名、登录信息种类查询用户
     *
     * @param loginName
     * @param loginNameTypeCode 1：username; 2:phone; 3:email
     * @param tenantId
     * @param instanceId
     * @return
     */
    @Override
    public UserDto queryByLoginNameAndType(String loginName, Integer loginNameTypeCode, Long tenantId,
                                           Long instanceId, String domain) {
        // Looks the user up without a password check.
        return queryByLoginNameAndType(loginName, loginNameTypeCode, tenantId, instanceId, domain, null);
    }

    /**
     * 登录名、登录信息种类查询用户
     *
     * @param loginName
     * @param loginNameType 1：username; 2:phone; 3:email
     * @param tenantId
     * @param instanceId
     * @param password      有验证密码，为空则不验证密码
     * @return
     */
    @Override
    public UserDto queryByLoginNameAndType(String loginName, Integer loginNameType, Long tenantId, Long instanceId, String domain, String password) {
        // Maps the type code to a login type (1 name, 2 phone, 3 email) and returns null for any
        // other code, or when no row or owning user is found. Domain resolution returns a
        // non-blank domain or throws, so the instance filter below is always dropped and the
        // lookup runs by tenant and domain. The first row's owner is returned with valid false and
        // a reason when all matching rows are disabled, the user has status 2, or a given password
        // does not match, checked in that order.
        String loginType = null;
        switch (loginNameType) {
            case 1:
                loginType = "name";
                break;
            case 2:
                loginType = "phone";
                break;
            case 3:
                loginType = "email";
                break;
            default:
        }

        if (null == loginType) {
            return null;
        }

        AppInstanceEo appInstanceEo = appInstanceDas.selectByPrimaryKey(instanceId);
        UserDto checkDto = new UserDto();
        checkDto.setDomain(domain);
        checkDto.setTenantId(tenantId);
        checkDto.setInstanceId(instanceId);
        domain = checkOrGetDomainWithAppInstanceEo(appInstanceEo, checkDto);

        if (StringUtils.isNotBlank(domain)) {
            instanceId = null;
        }
        List<LoginConfigEo> loginConfigEoList = loginConfigDas.findByLoginKey(loginType, loginName, tenantId, instanceId, domain);

        if (CollectionUtils.isEmpty(loginConfigEoList)) {
            return null;
        }

        UserEo userEo = userDas.selectByPrimaryKey(loginConfigEoList.get(0).getOwnerId());
        if (null != userEo) {
            UserDto userDto = new UserDto();
            DtoHelper.eo2Dto(userEo, userDto, new String[]{"password"});
            userDto.setValid(true);
            List<LoginConfigEo> enabledEoList = loginConfigEoList.stream().filter(loginConfigEo -> loginConfigEo.getStatus() != null
                    && 1 == loginConfigEo.getStatus()).collect(Collectors.toList());
            if (CollectionUtils.isEmpty(enabledEoList)) {
                userDto.setIllegalReason("登录字段已被禁用");
                userDto.setValid(false);
            }

            if (userDto.isValid() && 2 == userEo.getStatus()) {
                userDto.setIllegalReason("该用户已被禁用");
                userDto.setValid(false);
            }

            if (userDto.isValid() && StringUtils.isNotBlank(password) && !passwordService.encryptPassword(password, userEo.getSalt(), null, null).equals(userEo.getPassword())) {
                userDto.setIllegalReason("用户名或密码错误");
                userDto.setValid(false);
            }
            return userDto;
        } else {
            return null;
        }
    }

    /**
     * Returns the users of all groups of the given type in the tenant, or null rather than an
     * empty list when there are no such groups. One probe entity is reused with a new group id for
     * each query, and user ids are gathered in a set, so a member of several groups appears once.
     */
    @Override
    public List<UserRespDto> queryByGroupType(final Integer type, final Long tenantId) {

        List<UserGroupDto> userGroupDtoList = userGroupService.queryByGroupType(type, tenantId);
        List<UserGroupEo> userGroupEoList = new ArrayList<>();
        DtoHelper.dtoList2EoList(userGroupDtoList, userGroupEoList, UserGroupEo.class);
        if (CollectionUtils.isNotEmpty(userGroupEoList)) {
            GroupUserRelationEo groupUserRelationEo = new GroupUserRelationEo();
            Set<Long> userIds = new HashSet<>();
            for (UserGroupEo userGroupEo : userGroupEoList) {
                groupUserRelationEo.setUserGroupId(userGroupEo.getId());
                List<GroupUserRelationEo> groupUserRelationEoList = groupUserRelationDas.select(groupUserRelationEo);
                for (GroupUserRelationEo groupUserRelationEoo : groupUserRelationEoList) {
                    userIds.add(groupUserRelationEoo.getUserId());
                }
            }
            List<UserEo> userEoList = userDas.findByIds(userIds).stream().distinct().collect(Collectors.toList());
            List<UserRespDto> userRespDtoList = new ArrayList<>();
            DtoHelper.eoList2DtoList(userEoList, userRespDtoList, UserRespDto.class);

            return userRespDtoList;
        }
        return null;
    }

    /**
     * 根据组id 查询用户
     *
     * @param groupId
     * @return
     */
    @Override
    public List<UserDto> queryUserByGroupId(Long groupId) {
        // Returns each member through queryUser, so every member must exist and passwords come
        // back masked; duplicates are removed by equals.
        GroupUserRelationEo groupUserRelationEo = new GroupUserRelationEo();
        groupUserRelationEo.setUserGroupId(groupId);
        List<GroupUserRelationEo> groupUserRelationEoList = groupUserRelationDas.select(groupUserRelationEo);
        List<UserDto> userRespDtoList = new ArrayList<>();
        for (GroupUserRelationEo groupUserRelationEoo : groupUserRelationEoList) {
            userRespDtoList.add(this.queryUser(groupUserRelationEoo.getUserId()));
        }
        return userRespDtoList.stream().distinct().collect(Collectors.toList());
    }

    /**
     * Combines the user's name and phone with the tenant's name and code. Failures inside the try,
     * such as a null tenant, become a BizException asking to check data completeness; queryUser
     * failures happen before it and propagate unchanged.
     */
    @Override
    public TenantManagerRespDto queryTenantOverview(final Long userId) {

        UserDto userDto = queryUser(userId);
        Long tenantId = userDto.getTenantId();
        TenantDto tenantDto = tenantService.queryById(tenantId);
        try {
            TenantManagerRespDto tenantManagerRespDto = new TenantManagerRespDto();
            tenantManagerRespDto.setTenantManagerAccount(userDto.getUserName());
            tenantManagerRespDto.setPhone(userDto.getPhone());
            tenantManagerRespDto.setTenantName(tenantDto.getTenantName());
            tenantManagerRespDto.setTenantCode(tenantDto.getTenantCode());
            return tenantManagerRespDto;
        } catch (Exception e) {
            throw new BizException("数据字段缺失, 请确认数据完整性");
        }

    }

    /**
     * Deletes the ids in order through delete. A missing user stops the loop with delete's
     * assertion after the earlier ids were processed, and a null or empty list does nothing.
     */
    @Override
    public void batchDelete(final List<Long> ids) {

        if (CollectionUtils.isNotEmpty(ids)) {
            for (Long id : ids) {
                this.delete(id);
            }
        }
    }

    /**
     * Creates a user in the request's tenant and instance with that instance's APPMANAGER role
     * added to any roles in the DTO. It then grants each entry's roles in its own instance through
     * the access service; giveRoleReqList must be non-null.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long createUserAndGiveRoles(final UserDto userDto, final List<GiveRolesReqDto> giveRoleReqList) {
        userDto.setTenantId(ServiceContext.getContext().getRequestTenantId());
        //先设置用户角色为"APPMANAGER"
        RoleDto roleDto = roleService.queryRoleByCodeOrName(ServiceContext.getContext().getRequestInstanceId(), "APPMANAGER", null);
        if (null == userDto.getRoleSet()) {
            userDto.setRoleSet(new HashSet<>());
        }
        userDto.getRoleSet().add(roleDto);

        //建立用户
        UserEo user = this.addUser(ServiceContext.getContext().getRequestInstanceId(), userDto);

        //给用户对应的实例分配无资源角色
        for (GiveRolesReqDto giveRolesReqDto : giveRoleReqList) {
            accessService.giveUserRole(giveRolesReqDto.getInstanceId(), user.getId(), giveRolesReqDto.getRoleIdList());
        }
        return user.getId();
    }

    /**
     * 分页查询用户
     *
     * @param tenantId
     * @param account
     * @param userName
     * @param phone
     * @param email
     * @param pageNum
     * @param pageSize
     * @return
     */
    @Override
    public PageInfo<UserDto> queryUser(final Long tenantId, final String account, final String userName,
                                       final String phone, final String email, final Integer pageNum, final Integer pageSize) {
        // Builds a Criteria from the search fields in the given tenant and delegates to
        // queryByPage through its JSON form.
        Criteria criteria = getCriteria(account, userName, phone, email);
        criteria.setTenantId(tenantId);
        String filter = String.valueOf(JSONObject.toJSON(criteria));
        return queryByPage(filter, pageNum, pageSize);
    }

    /**
     * 构造查询条件
     */
    private Criteria getCriteria(final String account, final String userName, final String phone, final String email) {

        // Phone is matched exactly, while account, user name and email match as '%value%'; empty
        // inputs add no filter.
        Criteria criteria = new Criteria();
        List<SqlFilter> sqlFilterList = new ArrayList<>();

        if (StringUtils.isNotEmpty(account)) {
            SqlFilter accountSqlFilter = new SqlFilter();
            accountSqlFilter.setProperty("account");
            accountSqlFilter.setOperator(SqlFilter.Operator.like);
            accountSqlFilter.setValue("%" + account + "%");
            sqlFilterList.add(accountSqlFilter);
        }

        if (StringUtils.isNotEmpty(userName)) {
            SqlFilter userNameSqlFilter = new SqlFilter();
            userNameSqlFilter.setProperty("userName");
            userNameSqlFilter.setOperator(SqlFilter.Operator.like);
            userNameSqlFilter.setValue("%" + userName + "%");
            sqlFilterList.add(userNameSqlFilter);
        }

        if (StringUtils.isNotEmpty(phone)) {
            SqlFilter phoneSqlFilter = new SqlFilter();
            phoneSqlFilter.setProperty("phone");
            phoneSqlFilter.setOperator(SqlFilter.Operator.eq);
            phoneSqlFilter.setValue(phone);
            sqlFilterList.add(phoneSqlFilter);
        }

        if (StringUtils.isNotEmpty(email)) {
            SqlFilter emailSqlFilter = new SqlFilter();
            emailSqlFilter.setProperty("email");
            emailSqlFilter.setOperator(SqlFilter.Operator.like);
            emailSqlFilter.setValue("%" + email + "%");
            sqlFilterList.add(emailSqlFilter);
        }

        criteria.setFilters(sqlFilterList);
        return criteria;

    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyUserAndGiveRoles(final Long userId, final UserModifyReqDto userModifyReqDto) {

        //修改用户
        UserDto userDto = new UserDto();
        // Spring's BeanUtils copies same-named properties from the request; update() then applies
        // them under the given user id.
        BeanUtils.copyProperties(userModifyReqDto, userDto);
        userDto.setId(userId);
        this.update(userDto);
        //给用户对应的实例分配无资源角色
        if (CollectionUtils.isNotEmpty(userModifyReqDto.getGiveRolesReqDtoList())) {
            for (GiveRolesReqDto giveRolesReqDto : userModifyReqDto.getGiveRolesReqDtoList()) {
                accessService.addUserRoles(giveRolesReqDto.getInstanceId(), userId, giveRolesReqDto.getRoleIdList());
            }
        }
    }

    /**
     * Lists users of the request's tenant matching the search and flags whether each holds roleId.
     * Only the first 1000 users from queryByPage are considered, with their roles loaded. Users
     * with no roles, or only BOCMANAGER and SUPER_ADMIN roles, are left out; an empty role set
     * also satisfies allMatch and is left out. The list is then paged in memory by PageInfoUtil.
     */
    @Override
    public PageInfo<UserRoleDto> queryByPageAndRoleId(final Long roleId, final UserQueryDto userQueryReqDto, final Integer pageNum, final Integer pageSize) {

        UserDto userDto = new UserDto();
        CubeBeanUtils.copyProperties(userDto, userQueryReqDto);
        Criteria criteria = this.getCriteria(userDto.getAccount(), userDto.getUserName(), userDto.getPhone(), userDto.getEmail());
        List<String> reses = Lists.newArrayList();
        reses.add("role");
        criteria.setReses(reses);
        criteria.setTenantId(ServiceContext.getContext().getRequestTenantId());
        PageInfo<UserDto> userDtoPageInfo = this.queryByPage(JSONObject.toJSONString(criteria), 1, 1000);
        List<UserRoleDto> userRoleDtoList = Lists.newArrayList();
        List<UserDto> userDtoList = userDtoPageInfo.getList();
        if (CollectionUtils.isNotEmpty(userDtoList)) {
            for (UserDto dto : userDtoList) {
                Set<RoleDto> roleDtoSet = dto.getRoleSet();
                //跳过无角色信息或只有BOCMANAGER、SUPER_ADMIN角色的用户
                if (null == roleDtoSet
                        || roleDtoSet.stream().allMatch(roleDto -> roleDto.getCode().equalsIgnoreCase("BOCMANAGER") || roleDto.getCode().equalsIgnoreCase("SUPER_ADMIN"))) {
                    continue;
                }
                UserRoleDto userRoleDto = new UserRoleDto();
                CubeBeanUtils.copyProperties(userRoleDto, dto);
                userRoleDto.setIsRoleRelated(0);
                if (CollectionUtils.isNotEmpty(roleDtoSet)) {
                    List<Long> roleIdList = roleDtoSet.stream().map(RoleDto::getId).distinct().collect(Collectors.toList());
                    if (CollectionUtils.isNotEmpty(roleIdList) && roleIdList.contains(roleId)) {
                        userRoleDto.setIsRoleRelated(1);
                    }
                }
                userRoleDtoList.add(userRoleDto);
            }
        }

        return PageInfoUtil.doPage(userRoleDtoList, pageNum, pageSize);
    }

    /**
     * Binds a third-party id to a user. Tenant and instance default to the request's, and the
     * resolved domain is written back to the DTO. An existing binding is searched by openId, or by
     * unionId when openId is empty; both empty is rejected. A binding owned by the same user
     * returns the user id, not a binding id, and one owned by another user fails with EXIST_FAIL.
     * Otherwise the user must exist, and the new binding's id is returned.
     */
    @Override
    public Long addBinding(Long userId, BindingsDto bindingsDto) {

        Long tenantId = bindingsDto.getTenantId() == null ? ServiceContext.getContext().getRequestTenantId() : bindingsDto.getTenantId();
        Long instanceId = bindingsDto.getInstanceId() == null ? ServiceContext.getContext().getRequestInstanceId() : bindingsDto.getInstanceId();
        String domain = checkOrGetDomain(instanceId, tenantId, bindingsDto.getUserDomain());
        bindingsDto.setUserDomain(domain);

        BindingsEo bindedEo = null;
        String errTip = null;

        if (StringUtils.isNotEmpty(bindingsDto.getOpenId())) {
            bindedEo = bindingsDas.findBinding(bindingsDto.getOpenId(), bindingsDto.getThirdparyType(), instanceId, tenantId, domain);
            errTip = "openId";
        } else if (StringUtils.isNotEmpty(bindingsDto.getUnionId())) {
            bindedEo = bindingsDas.findBindingByUnionId(bindingsDto.getUnionId(), bindingsDto.getThirdparyType(), instanceId, tenantId, domain);
            errTip = "unionId";
        } else {
            throw new BizException(UserExceptionCode.REQ_PARAM_ERROR.getCode(), "openId和unionId不能同时为空");
        }

        if (bindedEo != null) {
            if (bindedEo.getUserId().equals(userId)) {
                return userId;
            }

            throw new BizException(UserExceptionCode.EXIST_FAIL.getCode(), errTip + "之前已关联其他账号");
        }

        BindingsEo eo = new BindingsEo();
        // The defaulted tenant and instance were not written back to the DTO, so the new row keeps
        // the DTO's own values for them.
        DtoHelper.dto2Eo(bindingsDto, eo);

        UserEo userEo = userDas.selectByPrimaryKey(userId);
        AssertUtil.isTrue(null != userEo, "用户不存在");

        eo.setUserId(userId);
        bindingsDas.insert(eo);


        return eo.getId();
    }

    /**
     * Logically deletes the bindings matching the DTO's fields, with the given user id set on the
     * example.
     */
    @Override
    public void removeBinding(Long userId, BindingsDto bindingsDto) {

        BindingsEo eo = new BindingsEo();
        DtoHelper.dto2Eo(bindingsDto, eo);

        eo.setUserId(userId);
        bindingsDas.logicDelete(eo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Integer unbinding(final BindingsDto bindingsDto) {

        // 手机号与用户ID不能同时为空
        if (StringUtils.isBlank(bindingsDto.getPhone()) && null == bindingsDto.getUserId()) {
            throw new BusinessRuntimeException(UserExceptionCode.EMPTY_PHONE_USERID.getCode(), UserExceptionCode.EMPTY_PHONE_USERID.getMsg());
        }
        if (StringUtils.isBlank(bindingsDto.getOpenId())) {
            bindingsDto.setOpenId(null);
        }

        if (StringUtils.isBlank(bindingsDto.getUnionId())) {
            bindingsDto.setUnionId(null);
        }

        //兼容传参
        if (null == bindingsDto.getThirdparyType() && null == bindingsDto.getThirdpartyType()) {
            throw new BusinessRuntimeException(UserExceptionCode.EMPTY_THIRDPARTYTYPE.getCode(), UserExceptionCode.EMPTY_THIRDPARTYTYPE.getMsg());
        }

        if (null == bindingsDto.getThirdparyType() && null != bindingsDto.getThirdpartyType()) {
            bindingsDto.setThirdparyType(bindingsDto.getThirdpartyType());
        }

        if (null == bindingsDto.getThirdpartyType() && null != bindingsDto.getThirdparyType()) {
            bindingsDto.setThirdpartyType(bindingsDto.getThirdparyType());
        }

        // 校验租户与实例ID
        if (null == bindingsDto.getTenantId()) {
            bindingsDto.setTenantId(ServiceContext.getContext().getRequestTenantId());
        }
        if (null == bindingsDto.getInstanceId()) {
            bindingsDto.setInstanceId(ServiceContext.getContext().getRequestInstanceId());
        }


        // 校验用户是否存在，无用户ID时按手机号查找
        Long userId = bindingsDto.getUserId();

        if (null != userId) {
            if (null == userDas.selectByPrimaryKey(userId)) {
                throw new BusinessRuntimeException(UserExceptionCode.USER_IDCHECK_FAIL.getCode(), UserExceptionCode.USER_IDCHECK_FAIL.getMsg());
            }

        } else {
            BaseDto baseDto = new BaseDto();
            baseDto.setTenantId(bindingsDto.getTenantId());
            baseDto.setInstanceId(bindingsDto.getInstanceId());

            userId = queryByPhone(bindingsDto.getPhone(), JSON.toJSONString(baseDto)).getId();
            bindingsDto.setUserId(userId);
        }


        if (StringUtils.isBlank(bindingsDto.getOpenId()) && StringUtils.isBlank(bindingsDto.getUnionId())) {
            return this.deleteBindings(bindingsDto);
        } else if (StringUtils.isNotBlank(bindingsDto.getOpenId())) {
            bindingsDto.setUnionId(null);
            return this.deleteBindings(bindingsDto);
        } else if (StringUtils.isNotBlank(bindingsDto.getUnionId())) {
            return this.deleteBindings(bindingsDto);
        }

        return 0;
    }

    /**
     * Counts the rows matching the DTO as an example, then deletes by the same example and returns
     * that count; zero when nothing matched.
     */
    private int deleteBindings(final BindingsDto bindingsDto) {

        if (null == bindingsDto) {
            return 0;
        }
        BindingsEo bindingsEo = new BindingsEo();
        DtoHelper.dto2Eo(bindingsDto, bindingsEo);
        List<BindingsEo> list = bindingsDas.select(bindingsEo);

        if (CollectionUtils.isNotEmpty(list)) {
            bindingsDas.delete(bindingsEo);
            return list.size();
        }
        return 0;
    }

    /**
     * Looks the binding up by openId and type only, with no tenant or instance scope. Returns null
     * when there is none; the owning user must exist.
     */
    @Override
    public UserDto queryBindingUser(String openId, Integer thirdparyType) {

        AssertUtil.isTrue(null != openId, UserExceptionCode.OPENID_NON_EXIST_FAIL.getCode(), UserExceptionCode.OPENID_NON_EXIST_FAIL.getMsg());

        BindingsEo bindingEo = bindingsDas.findByOpenIdAndThirdparyType(openId, thirdparyType);
        if (bindingEo == null) {
            return null;
        }
        Long userId = bindingEo.getUserId();

        UserEo userEo = userDas.selectByPrimaryKey(userId);
        AssertUtil.isTrue(null != userEo, "用户不存在");

        UserDto userDto = new UserDto();
        DtoHelper.eo2Dto(userEo, userDto);

        return userDto;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void addUserToGroup(Long userId, Long groupId) {
        UserEo userEo = userDas.selectByPrimaryKey(userId);
        AssertUtil.isTrue(null != userEo, "id为" + userId + "的用户不存在");
        UserGroupEo userGroupEo = userGroupDas.selectByPrimaryKey(groupId);
        AssertUtil.isTrue(null != userGroupEo, "id为" + groupId + "用户组不存在");

        if (StringUtils.isNotBlank(userEo.getDomain())) {
            // 检查域信息是否正确
            Set<String> domainList = getAppInstanceAvailableDomain(userGroupEo.getInstanceId());
            if (CollectionUtils.isNotEmpty(domainList) && !domainList.contains(userEo.getDomain())) {
                throw new BizException(UserExceptionCode.INVALID_USER_DOMAIN.getCode(), UserExceptionCode.INVALID_USER_DOMAIN.getMsg());
            }
        }

        if (groupUserRelationDas.findByUserIdAndGroupId(userId, groupId) == null) {
            GroupUserRelationEo groupUserRelationEo = new GroupUserRelationEo();
            groupUserRelationEo.setUserId(userId);
            groupUserRelationEo.setUserGroupId(groupId);
            groupUserRelationDas.insert(groupUserRelationEo);
        }
    }

    /**
     * The instance's default domain plus its comma-separated trusted domains, each trimmed, so "a,
     * b" gives {a, b}; a missing instance throws APPINSTANCE_IDCHECKE_FAIL.
     */
    private Set<String> getAppInstanceAvailableDomain(Long instanceId) {

        Set<String> domainList = Sets.newHashSet();
        AppInstanceEo eo = appInstanceDas.selectByPrimaryKey(instanceId);
        if (eo == null) {
            throw new BizException(UserExceptionCode.APPINSTANCE_IDCHECKE_FAIL.getCode(), UserExceptionCode.APPINSTANCE_IDCHECKE_FAIL.getMsg());
        }

        if (StringUtils.isNotBlank(eo.getDefDomain())) {
            domainList.add(eo.getDefDomain());
        }
        if (StringUtils.isNotBlank(eo.getTrustDomain())) {
            String[] trustDomain = StringUtils.stripAll(eo.getTrustDomain().split(","));
            for (String domian : trustDomain) {
                domainList.add(domian);
            }
        }
        return domainList;
    }

    /**
     * Same set as the id-based overload, built from an already loaded instance without a lookup.
     */
    private Set<String> getAppInstanceAvailableDomain(AppInstanceEo appInstanceEo) {

        Set<String> domainList = Sets.newHashSet();
        if (StringUtils.isNotBlank(appInstanceEo.getDefDomain())) {
            domainList.add(appInstanceEo.getDefDomain());
        }
        if (StringUtils.isNotBlank(appInstanceEo.getTrustDomain())) {
            String[] trustDomain = StringUtils.stripAll(appInstanceEo.getTrustDomain().split(","));
            Collections.addAll(domainList, trustDomain);
        }
        return domainList;
    }

    /**
     * The tenant's default domain plus its comma-separated available domains, which are not
     * trimmed: "a, b" yields "a" and " b". A missing tenant throws NON_EXIST_FAIL.
     */
    private Set<String> getTenantAvailableDomain(Long tenantId) {

        Set<String> domainList = Sets.newHashSet();
        TenantEo tenantEo = tenantDas.selectByPrimaryKey(tenantId);
        if (tenantEo == null) {
            throw new BizException(UserExceptionCode.NON_EXIST_FAIL.getCode(), "租户不存在");
        }

        if (StringUtils.isNotBlank(tenantEo.getDefDomain())) {
            domainList.add(tenantEo.getDefDomain());
        }
        if (StringUtils.isNotBlank(tenantEo.getAvailableDomain())) {
            String[] availableDomain = tenantEo.getAvailableDomain().split(",");
            Collections.addAll(domainList, availableDomain);
        }

        return domainList;
    }

    @Override
    public void removeUserRoles(final Long userId, final Long[] roleIds) {
        UserEo userEo = userDas.selectByPrimaryKey(userId);
        AssertUtil.isTrue(null != userEo, "id为" + userId + "的用户不存在");// 移除租户管理员角色，联动boc管理员
        Long tenantId = userEo.getTenantId();
        RoleEo tenantAdminRole = this.roleService.queryRole(tenantId, "MPC", "TENANT_ADMIN");
        RoleEo BocManagerRole = this.roleService.queryRole(tenantId, "BOC", "BOCMANAGER");
        Long tenantAdminRoleId = tenantAdminRole.getId();
        Long bocManagerRoleId = BocManagerRole.getId();
        // 联动
        Set<Long> roleIdSet = new HashSet<>(Arrays.asList(roleIds));
        if (roleIdSet.contains(tenantAdminRoleId)) {
            roleIdSet.add(bocManagerRoleId);
        }
        if (roleIdSet.contains(bocManagerRoleId)) {
            roleIdSet.add(tenantAdminRoleId);
        }

        for (Long roleId : roleIdSet) {
            RoleEo role = roleDas.selectByPrimaryKey(roleId);
            AssertUtil.isTrue(null != role, "id为" + roleId + "的角色不存在");
            UserRoleRelationEo userRoleRelationEo = new UserRoleRelationEo();
            userRoleRelationEo.setUserId(userId);
            userRoleRelationEo.setRoleId(roleId);
            userRoleRelationDas.delete(userRoleRelationEo);

            accessService.afterDeleteUserRoleExtHandle(role.getInstanceId(), userId);
        }
    }

    @Override
    public void setTenantRegisterConfig(final Long tenantId, final Integer isolationType) {

        RegisterConfigEo registerConfigEo = registerConfigDas.findConfigByTenantId(tenantId);
        if (registerConfigEo == null) {
            registerConfigEo = new RegisterConfigEo();
            registerConfigEo.setTenantId(tenantId);
            registerConfigEo.setIsolationType(isolationType);
            registerConfigDas.insert(registerConfigEo);

        } else {
            registerConfigEo.setIsolationType(isolationType);
            registerConfigDas.update(registerConfigEo);
        }
        cacheService.delCache(TenantServiceImpl.REDIS_KEY_PREFIX + tenantId);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public UserEo addThirdPartyUser(Long instanceId, ThirdPartyUserReqDto thirdPartyUserReqDto) {
        UserEo userEo = addUser(instanceId, thirdPartyUserReqDto.getUserDto());
        addBinding(userEo.getId(), thirdPartyUserReqDto.getBindingsDto());
        return userEo;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeUserPhone(Long userId) {
        UserEo user = userDas.selectByPrimaryKey(userId);
        AssertUtil.isTrue(user != null, UserExceptionCode.USER_IDCHECK_FAIL.getCode(), UserExceptionCode.USER_IDCHECK_FAIL.getMsg());

        String phone = user.getPhone();
        user.setPhone("");
        userDas.update(user);

        if (StringUtils.isNotBlank(phone)) {
            LoginConfigEo tmpEo = new LoginConfigEo();
            tmpEo.setLoginType("phone");
            tmpEo.setLoginKey(phone);
            tmpEo.setOwnerId(userId);
            loginConfigDas.logicDelete(tmpEo);
        }
    }

    @Override
    public UserDto queryBindingUserMultiInstanceTenant(String openId, Integer thirdparyType, Long instanceId, Long tenantId) {

        AssertUtil.isTrue(null != openId, UserExceptionCode.OPENID_NON_EXIST_FAIL.getCode(), UserExceptionCode.OPENID_NON_EXIST_FAIL.getMsg());

        BindingsEo bindingEo = bindingsDas.findBinding(openId, thirdparyType, instanceId, tenantId);
        if (bindingEo == null) {
            return null;
        }
        Long userId = bindingEo.getUserId();

        UserEo userEo = userDas.selectByPrimaryKey(userId);
        AssertUtil.isTrue(null != userEo, "用户不存在");

        UserDto userDto = new UserDto();
        DtoHelper.eo2Dto(userEo, userDto);

        return userDto;
    }

    @Override
    public UserDto queryBindingUserByThirdId(ThirdBindingQueryReq queryReq) {
        Long tenantId = queryReq.getTenantId();
        if (tenantId == null) {
            throw new BizException(UserExceptionCode.REQ_PARAM_ERROR.getCode(), "缺少参数(tenantId)");
        }
        Long filterInstanceId = queryReq.getInstanceId() == null ? ServiceContext.getContext().getRequestInstanceId() : queryReq.getInstanceId();
        String domain = checkOrGetDomain(filterInstanceId, tenantId, queryReq.getDomain());
        if (!this.isIsolationByInstance(tenantId)) {
            filterInstanceId = null;
        }
        ThirdQueryType queryType = ThirdQueryType.fromCode(queryReq.getQueryType());
        if (queryType == null) {
            throw new BizException(UserExceptionCode.REQ_PARAM_ERROR.getCode(), "查询类型(queryType)尚不支持");
        }
        int thirdparyType = queryReq.getThirdType();
        BindingsEo bindingEo = null;
        if (ThirdQueryType.DEFAULT == queryType) {
            if (StringUtils.isNotEmpty(queryReq.getOpenId())) {
                bindingEo = bindingsDas.findBinding(queryReq.getOpenId(), thirdparyType, filterInstanceId, tenantId, domain);
            }
            if (bindingEo == null && StringUtils.isNotEmpty(queryReq.getUnionId())) {
                bindingEo = bindingsDas.findBindingByUnionId(queryReq.getUnionId(), thirdparyType, filterInstanceId, tenantId, domain);
            }

        } else if (ThirdQueryType.OPENID_ONLY == queryType) {
            if (StringUtils.isNotEmpty(queryReq.getOpenId())) {
                bindingEo = bindingsDas.findBinding(queryReq.getOpenId(), thirdparyType, filterInstanceId, tenantId, domain);
            }

        } else if (ThirdQueryType.UNIONID_ONLY == queryType) {
            if (StringUtils.isNotEmpty(queryReq.getUnionId())) {
                bindingEo = bindingsDas.findBindingByUnionId(queryReq.getUnionId(), thirdparyType, filterInstanceId, tenantId, domain);
            }

        } else if (ThirdQueryType.UNIONID_FIRST == queryType) {
            if (StringUtils.isNotEmpty(queryReq.getUnionId())) {
                bindingEo = bindingsDas.findBindingByUnionId(queryReq.getUnionId(), thirdparyType, filterInstanceId, tenantId, domain);
            }
            if (bindingEo == null && StringUtils.isNotEmpty(queryReq.getOpenId())) {
                bindingEo = bindingsDas.findBinding(queryReq.getOpenId(), thirdparyType, filterInstanceId, tenantId, domain);
            }

        } else {
            throw new BizException(UserExceptionCode.REQ_PARAM_ERROR.getCode(), "查询类型(queryType)尚不支持");
        }

        if (bindingEo == null) {
            return null;
        }
        Long userId = bindingEo.getUserId();

        UserEo userEo = userDas.selectByPrimaryKey(userId);
        AssertUtil.isTrue(null != userEo, "用户不存在");

        UserDto userDto = new UserDto();
        DtoHelper.eo2Dto(userEo, userDto);

        return userDto;
    }

    @Override
    public List<BindingsQueryRespDto> queryBindingByUserId(final BindingsQueryReqDto bindingsQueryReqDto) {
        if (bindingsQueryReqDto.getUserId() == null && StrUtil.isBlank(bindingsQueryReqDto.getUserIds())) {
            throw new BizException(UserExceptionCode.REQ_PARAM_ERROR.getCode(), "用户id不能为空！");
        }

        BindingsEo bindingsEo = new BindingsEo();
        DtoHelper.dto2Eo(bindingsQueryReqDto, bindingsEo);

        List<Long> userIdList = new ArrayList<>();
        if (bindingsQueryReqDto.getUserId() != null) {
            userIdList.add(bindingsQueryReqDto.getUserId());
            bindingsEo.setUserId(null);
        }
        if (StrUtil.isNotBlank(bindingsQueryReqDto.getUserIds())) {
            List<String> ids = Arrays.asList(bindingsQueryReqDto.getUserIds().split(","));
            userIdList.addAll(ids.stream().map(Long::valueOf).collect(Collectors.toList()));
        }

        List<SqlFilter> sqlFilterList = new ArrayList<>();
        sqlFilterList.add(SqlFilter.in("user_id", userIdList));
        bindingsEo.setSqlFilters(sqlFilterList);

        List<BindingsEo> eoList = bindingsDas.selectList(bindingsEo);
        List<BindingsQueryRespDto> dtoList = new ArrayList<BindingsQueryRespDto>();
        DtoHelper.eoList2DtoList(eoList, dtoList, BindingsQueryRespDto.class);
        return dtoList;
    }

    @Override
    public String generateUserName() {
        char A = 65; // A
        Calendar calendar = Calendar.getInstance();
        final int hour = calendar.get(Calendar.HOUR_OF_DAY);
        // 以小时对应的字母作为前缀
        final char N = (char) (A + hour);
        String dateFormat = DateUtil.getDateFormat(calendar.getTime(), "yyMMdd-mm");
        String key = N + dateFormat;
        Long i = cacheService.incr(key);
        return key + i;
    }

    @Override
    public String generateAccount() {
        Calendar calendar = Calendar.getInstance();
        calendar.get(Calendar.HOUR_OF_DAY);
        String key = DateUtil.getDateFormat(calendar.getTime(), "yyMMddmm");
        Long i = cacheService.incr(key);
        return key + i;
    }

    @Override
    public PageInfo<UserEmployeeQueryRespDto> queryPageByUserAndEmployeeInfo(String filter, Integer pageNum, Integer pageSize) {
        Assert.hasLength(filter, "查询条件filter不能为空");
        UserEmployeeQueryReqDto queryReqDto = QueryUtil.validateExampleAndReturn(filter, UserEmployeeQueryReqDto.class);
        Assert.notNull(queryReqDto.getInstanceId(), "实例id不能为空");
        PageHelper.startPage(pageNum, pageSize);
        List<UserEmployeeVo> eoList = userDas.selectPageByUserAndEmployeeInfo(queryReqDto);
        PageInfo eoPage = new PageInfo(eoList);
        return QueryUtil.eoPage2DtoPage(eoPage, UserEmployeeQueryRespDto.class);
    }

    @Override
    public PageInfo<AddressDto> queryAddress(AddressQueryReqDto addressQueryReqDto, Integer pageNum, Integer pageSize) {
        AddressEo addressEo = new AddressEo();
        DtoHelper.dto2Eo(addressQueryReqDto, addressEo);
        PageHelper.startPage(pageNum, pageSize);
        List<AddressEo> eoList = addressDas.selectAddressList(addressEo);
        PageInfo<AddressEo> eoPageInfo = new PageInfo(eoList);
        return QueryUtil.eoPage2DtoPage(eoPageInfo, AddressDto.class);
    }

    @Override
    public Boolean isNeedModifyPassword(Long userId) {

        AssertUtil.isTrue(null != userId, "userId 不能为空！");
        UserEo userEo = userDas.selectByPrimaryKey(userId);
        AssertUtil.isTrue(null != userEo, "用户不存在");

        if (userEo.getModifyPasswordTime() != null && passwordValidTimeParam.getValue() != null && passwordValidTimeParam.getValue() > 0) {
            Date date = DateUtil.addHours(userEo.getModifyPasswordTime(), passwordValidTimeParam.getValue());
            if (date.before(new Date())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public List<String> queryThirdUserId(ThirdPlatform thirdPlatform) {
        BindingsEo query = new BindingsEo();
        query.setUserId(context.userId());
        query.setThirdparyType(thirdPlatform.getCode());
        query.addSqlOrderBy("create_time", SortOrder.ASC);
        List<BindingsEo> select = bindingsDas.select(query);
        if (CollectionUtils.isEmpty(select)) {
            return Lists.newLinkedList();
        }
        return select.stream().map(BindingsEo::getOpenId).collect(Collectors.toList());
    }

    @Override
    public AddressDto queryDefaultAddress(Long userId) {

        AssertUtil.isTrue(null != userId, "userId 不能为空！");
        AddressEo queryEo = new AddressEo();
        queryEo.setUserId(userId);
        queryEo.setStatus(1);
        AddressEo addressEo = addressDas.selectOne(queryEo);
        if (addressEo == null) {
            return null;
        }
        AddressDto dto = new AddressDto();
        DtoHelper.eo2Dto(addressEo, dto);

        return dto;
    }

    @Override
    public PageInfo<AddressDto> queryUserAddress(AddressQueryReqDto addressQueryReqDto, Integer pageNum, Integer pageSize) {
        AddressEo addressEo = new AddressEo();
        DtoHelper.dto2Eo(addressQueryReqDto, addressEo);
        PageInfo<AddressEo> eoPageInfo = addressDas.selectPage(addressEo, pageNum, pageSize);
        return QueryUtil.eoPage2DtoPage(eoPageInfo, AddressDto.class);
    }

    @Override
    public PageInfo<UserRoleDto> queryNotRelateRoleUser(Long roleId, UserQueryDto userQueryDto, Integer pageNum, Integer pageSize) {
        List<UserEo> userEoList = userRoleRelationDas.selectUserByRoleId(roleId);
        List<Long> userIdList = null;
        if (CollectionUtils.isNotEmpty(userEoList)) {
            userIdList = userEoList.stream().map(UserEo::getId).collect(Collectors.toList());
        }

        UserEo userEo = new UserEo();
        CubeBeanUtils.copyProperties(userEo, userQueryDto);
        userEo.setTenantId(ServiceContext.getContext().getRequestTenantId());
        PageHelper.startPage(pageNum, pageSize);
        List<UserEo> eoList = userDas.selectListNotInIdsAndUserInfo(userEo, userIdList);
        PageInfo<UserEo> eoPageInfo = new PageInfo(eoList);
        return QueryUtil.eoPage2DtoPage(eoPageInfo, UserRoleDto.class);
    }
}
