/*
 * Manages user accounts and their links to organizations: it lists users under an organization,
 * pages users, looks users up by name or phone, creates or modifies users with salted password
 * encryption, and rewrites user-organization rows. addUser first searches by user name. For an
 * existing user it only adds missing organization links; otherwise it inserts the user, links
 * organizations and writes login config rows, in that order. When a request carries no
 * organization ids, addUser and bindOrg fall back to an organization id header. Because of that
 * header reading, those paths and queryUserPage need a live HTTP request.
 */
package com.brasanor.yundt.cube.center.user.biz.service.impl;

import cn.hutool.core.bean.BeanUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.PropertyFilter;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.UserOrgRelationReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.tcbj.UserDtoExtDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.UserOrgizationRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.UserRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.tcbj.UserRespExtDto;
import com.brasanor.yundt.cube.center.user.api.util.AssertUtil;
import com.brasanor.yundt.cube.center.user.biz.constant.IdentityConstants;
import com.brasanor.yundt.cube.center.user.biz.service.IPasswordService;
import com.brasanor.yundt.cube.center.user.biz.service.IUserExpandService;
import com.brasanor.yundt.cube.center.user.dao.das.LoginConfigDas;
import com.brasanor.yundt.cube.center.user.dao.das.UserExtDas2;
import com.brasanor.yundt.cube.center.user.dao.das.UserOrganizationDas;
import com.brasanor.yundt.cube.center.user.dao.eo.LoginConfigEo;
import com.brasanor.yundt.cube.center.user.dao.eo.UserEo;
import com.brasanor.yundt.cube.center.user.dao.eo.UserOrganizationEo;
import com.brasanor.yundt.cube.center.user.dao.mapper.UserExtMapper;
import com.brasanor.yundt.cube.center.user.dao.mapper.UserOrganizationExtMapper;
import com.brasanor.yundt.cube.user.dao.eo.UserOrgizationVo;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class UserExpandServiceImpl implements IUserExpandService {

    private static final Logger log = LoggerFactory.getLogger(UserExpandServiceImpl.class);

    @Resource
    private UserExtMapper userExtMapper;
    @Resource
    private UserOrganizationExtMapper userOrganizationExtMapper;
    @Resource
    private IContext context;
    @Resource
    private UserOrganizationDas userOrganizationDas;
    @Resource
    private UserExtDas2 userExtDas2;
    /**
     * Injected servlet request, read for headers by headerBigB, addUser and bindOrg, so those
     * calls only work while an HTTP request is being served.
     */
    @Resource
    private HttpServletRequest request;
    @Autowired
    private LoginConfigDas loginConfigDas;
    /**
     * Defaults to true when the property is absent; then addUser and modUser give a random UUID
     * salt to any password write whose salt would otherwise be blank.
     */
    @Value("${user.empty.salt.generate.enabled:true}")
    private boolean emptySaltGenerate;
    @Resource
    private IPasswordService passwordService;

    /**
     * Two-step lookup: collect user ids linked to the organization, then load those users,
     * optionally narrowed by a user name match.
     */
    @Override
    public List<UserRespDto> queryUserByOrgIdList(Long orgId, String userName) {
        AssertUtil.assertNotNull(orgId, "组织id为空");
        QueryWrapper<UserOrganizationEo> userOrgQuery = new QueryWrapper<>();
        userOrgQuery.eq("dr", 0);
        userOrgQuery.eq("organization_id",orgId);
        List<UserOrganizationEo> userOrganizationEos = userOrganizationExtMapper.selectList(userOrgQuery);
        if (CollectionUtils.isEmpty(userOrganizationEos)) {
            return Lists.newArrayList();
        }
        // distinct() collapses several link rows for one user into a single id for the IN clause;
        // the early return above keeps the list non-empty.
        List<Long> userIdList = userOrganizationEos.stream().map(UserOrganizationEo::getUserId).distinct().collect(Collectors.toList());
        //查询用户详情
        QueryWrapper<UserEo> userQuery = new QueryWrapper<>();
        userQuery.eq("dr", 0);
        if (StringUtils.isNotEmpty(userName)) {
            // MyBatis-Plus like() wraps the value in % on both sides, so this is a substring
            // match, e.g. "li" matches "zhangli".
            userQuery.like("user_name", userName);
        }
        userQuery.in("id",userIdList);
        List<UserEo> userEos = userExtMapper.selectList(userQuery);
        if (CollectionUtils.isEmpty(userEos)) {
            return Lists.newArrayList();
        }
        List<UserRespDto> respDtos = Lists.newArrayList();
        // Copies each UserEo into a new UserRespDto appended to respDtos, so the result order
        // follows the user query.
        DtoHelper.eoList2DtoList(userEos,respDtos,UserRespDto.class);
        return respDtos;
    }

    @Override
    public List<UserOrgizationRespDto> queryUserOrgByUserName(List<String> userNameList) {
        if (CollectionUtils.isEmpty(userNameList)) {
            return Lists.newArrayList();
        }
        // The mapper joins users and organizations by the given names; empty input returns early,
        // so no query runs with an empty name list.
        List<UserOrgizationVo> userOrgizationVos = userOrganizationExtMapper.queryUserOrgByUserName(userNameList);
        if (CollectionUtils.isEmpty(userOrgizationVos)) {
            return Lists.newArrayList();
        }
        List<UserOrgizationRespDto> respDtos = Lists.newArrayList();
        CubeBeanUtils.copyCollection(respDtos,userOrgizationVos,UserOrgizationRespDto.class);
        return respDtos;
    }

    /**
     * Rolls back on any exception, so the logical deletes and the inserts below commit together or
     * not at all.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void addOrUpdateUserOrgInfo(UserOrgRelationReqDto userOrgRelationReqDto) {
        log.info("新增或更新用户组织信息-{}", JSON.toJSONString(userOrgRelationReqDto));
        AssertUtil.assertNotNull(userOrgRelationReqDto.getUserId(), "用户id为空");
        AssertUtil.assertNotEmpty(userOrgRelationReqDto.getOrgIds(), "组织id为空");
        // 逻辑删除旧组织信息
        List<UserOrganizationEo> list = userOrganizationDas.selectListByUserIdAndOrgIdList(userOrgRelationReqDto.getUserId(), userOrgRelationReqDto.getOrgIds());
        if (CollectionUtils.isNotEmpty(list)) {
            List<Long> delIdList = list.stream().map(BaseEo::getId).collect(Collectors.toList());
            userOrganizationDas.logicDeleteByIds(delIdList);
        }
        // 新增用户组织信息
        List<UserOrganizationEo> eoList = Lists.newArrayList();
        for (Long orgId : userOrgRelationReqDto.getOrgIds()) {
            UserOrganizationEo userOrganizationEo = buildUserOrganizationEo(userOrgRelationReqDto,orgId);
            eoList.add(userOrganizationEo);
        }
        log.info("新增用户组织信息-{}",JSON.toJSONString(eoList));
        if (CollectionUtils.isNotEmpty(eoList)) {
            userOrganizationDas.insertBatch(eoList);
        }
    }

    @Override
    public PageInfo<UserRespExtDto> queryUserPage(UserDtoExtDto userDto) {
        // 获取请求头的标记，是品牌方请求
        Boolean ifPPF = this.headerBigB();
        // Organization id of the caller, taken from the service context attachment rather than the
        // servlet request.
        String orgId = ServiceContext.getContext().getAttachment("yes.req.cus.b2b.organizationid");
        log.info("登陆账号分页列表查询：{},请求头ifPPF：{},orgId:{}",JSON.toJSONString(userDto), ifPPF, orgId);

        // 品牌方请求设置查询所属组织
        if (ifPPF) {
            // For brand-side requests the caller's organization becomes the parent filter,
            // overriding any parentId sent by the client; other requests pass userDto through
            // unchanged.
            userDto.setParentId(orgId);
        }
        return userExtDas2.queryUserPage(userDto);
    }

    /**
     * 获取请求头判断是否为品牌请求
     */
    public Boolean headerBigB() {
        String bigB = request.getHeader("big-b-request-flag");
        log.info("获取请求头，判断是否为品牌方：{}",bigB);
        if (ObjectUtils.isNotEmpty(bigB)) {
            // Boolean.valueOf gives true only for "true" in any letter case; any other value, or a
            // missing header, yields false, so the result is never null when unboxed in
            // queryUserPage.
            return Boolean.valueOf(bigB);
        }
        return false;
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public Long addUser(UserDto userDto) {
        // The property filter drops the password field from the logged JSON.
        log.info("新增用户信息addUser：{}",JSON.toJSONString(userDto, (PropertyFilter) (object, name, value) -> !"password".equals(name)));
        AssertUtil.isFalse(StringUtils.isBlank(userDto.getUserName()),"用户名不能为空");
        ServiceContext context = ServiceContext.getContext();
        // Tenant id always comes from the request context, replacing any value the caller sent.
        userDto.setTenantId(context.getRequestTenantId());
        List<UserEo> eoList = userExtDas2.filter()
                .eq("user_name",userDto.getUserName()).list();
        // Existing user name: the stored user is neither updated nor given new login config; only
        // missing organization links are added and its id is returned.
        if (CollectionUtils.isNotEmpty(eoList)) {
            // 考虑到场景中存在组织未绑定成功的情况，用户信息已经存在，需要考虑绑定组织
            if(CollectionUtils.isEmpty(userDto.getBelongOrgIds())){
                String organizationId = request.getHeader("yes.req.cus.b2b.organizationId");
                if (StringUtils.isNotBlank(organizationId)){
                    List<Long> orgIds = Lists.newArrayList();
                    orgIds.add(Long.valueOf(organizationId));
                    userDto.setBelongOrgIds(orgIds);
                }
            }
            // If several users share the name, the first one returned is used.
            UserEo userEo = eoList.get(0);
            bindOrg(userDto, userEo);
            return userEo.getId();
        }
        AssertUtil.isFalse(CollectionUtils.isNotEmpty(eoList),"用户名已存在");
        // Copies userDto onto a new UserEo, skipping the listed properties, so salt and password
        // come from the dto.
        UserEo userEo = BeanUtil.copyProperties(userDto, UserEo.class,
                "id", "create_person", "create_time", "update_person", "update_time");
        // A null password leaves the user without one; otherwise the plain text is replaced by the
        // encrypted value before insert.
        if(null != userDto.getPassword()) {
            // 空的盐值使用随机uuid
            if (StringUtils.isBlank(userEo.getSalt()) && emptySaltGenerate){
                userEo.setSalt(UUID.randomUUID().toString());
            }
            String md5Password = passwordService.encryptPassword(userEo.getPassword(), userEo.getSalt(), context.getRequestTenantId(), context.getRequestTenantId());
            userEo.setPassword(md5Password);
        }
        // Insert runs before bindOrg and addLoginConfig because both read userEo.getId() for the
        // link and owner rows they write.
        userExtDas2.insert(userEo);
        bindOrg(userDto, userEo);
        //添加登录账号设置
        addLoginConfig(userDto, userEo);
        return userEo.getId();
    }
    /**
     * Adds a user-organization row for each target org not yet linked; e.g. belongOrgIds [10, 20]
     * with an existing row for 20 inserts only 10.
     */
    private void bindOrg(UserDto userDto, UserEo userEo) {
        if(CollectionUtils.isEmpty(userDto.getBelongOrgIds())){
            String organizationId = request.getHeader("yes.req.cus.b2b.organizationId");
            if (StringUtils.isNotBlank(organizationId)){
                List<Long> orgIds = Lists.newArrayList();
                orgIds.add(Long.valueOf(organizationId));
                userDto.setBelongOrgIds(orgIds);
            }
        }
        // Fails when neither the dto nor the organization header supplied an org id.
        AssertUtil.isFalse(CollectionUtils.isEmpty(userDto.getBelongOrgIds()),"所属组织不能为空");
        List<UserOrganizationEo> userOrganizationEos = userOrganizationDas.filter()
                .in("organization_id", userDto.getBelongOrgIds())
                .eq("user_id", userEo.getId()).list();
        // Org ids already linked to the user, used to skip duplicates so repeated calls add
        // nothing new.
        Set<Long> hasOrg = userOrganizationEos.stream().map(UserOrganizationEo::getOrganizationId).collect(Collectors.toSet());
        userDto.getBelongOrgIds().stream().filter((r) -> !hasOrg.contains(r)).forEach((orgId) -> {
            UserOrganizationEo eo = new UserOrganizationEo();
            eo.setUserId(userEo.getId());
            eo.setOrganizationId(orgId);
            eo.setTenantId(userEo.getTenantId());
            eo.setInstanceId(userEo.getInstanceId());
            userOrganizationDas.insert(eo);
        });
    }

    /**
     * Builds one login entry per way of signing in, all sharing the user's id, tenant, instance
     * and domain, and writes them in one batch.
     */
    private void addLoginConfig(UserDto userDto, UserEo userEo) {
        List<LoginConfigEo> eoList = Lists.newArrayList();
        // The user name entry is always written; account, phone and email entries are added below
        // only in their cases.
        LoginConfigEo loginConfig = getLoginConfigEo(userEo);
        loginConfig.setLoginType(IdentityConstants.LoginType.name.getCode());
        loginConfig.setLoginKey(userDto.getUserName());
        eoList.add(loginConfig);
        if (null != userDto.getAccount()){
            // A fresh object is taken for every entry; reusing the previous one would overwrite
            // the entry already in the list.
            loginConfig = getLoginConfigEo(userEo);
            loginConfig.setLoginType(IdentityConstants.LoginType.account.getCode());
            loginConfig.setLoginKey(userDto.getAccount());
            eoList.add(loginConfig);
        }
        if (null != userDto.getRegisterType()){
            // registerType 1 or 2 adds a phone entry and 3 an email entry; any other value adds
            // neither.
            switch (userDto.getRegisterType()){
                case 1:
                case 2:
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
            }
        }else{
            //手机
            if (StringUtils.isNotBlank(userDto.getPhone())){
                loginConfig = getLoginConfigEo(userEo);
                loginConfig.setLoginType(IdentityConstants.LoginType.phone.getCode());
                loginConfig.setLoginKey(userDto.getPhone());
                eoList.add(loginConfig);
            }
            //邮箱
            if (StringUtils.isNotBlank(userDto.getEmail())){
                loginConfig = getLoginConfigEo(userEo);
                loginConfig.setLoginType(IdentityConstants.LoginType.email.getCode());
                loginConfig.setLoginKey(userDto.getEmail());
                eoList.add(loginConfig);
            }
        }

        loginConfigDas.insertBatch(eoList);
    }

    /**
     * Template for every login entry: status 1, blank extension and ownership fields copied from
     * the user; callers fill in type and key.
     */
    private LoginConfigEo getLoginConfigEo(UserEo userEo) {
        LoginConfigEo loginConfig = new LoginConfigEo();
        loginConfig.setStatus(1);
        loginConfig.setOwnerId(userEo.getId());
        loginConfig.setTenantId(userEo.getTenantId());
        loginConfig.setInstanceId(userEo.getInstanceId());
        loginConfig.setExtension("");
        loginConfig.setDomain(userEo.getDomain());
        return loginConfig;
    }

    @Override
    public void modUser(UserDto userDto) {
        log.info("新增用户信息addUser：{}",JSON.toJSONString(userDto, (PropertyFilter) (object, name, value) -> !"password".equals(name)));
        AssertUtil.isFalse(ObjectUtils.isEmpty(userDto.getId()),"ID不能为空");
        UserEo userEo = userExtDas2.selectByPrimaryKey(userDto.getId());
        AssertUtil.isFalse(ObjectUtils.isEmpty(userEo),"找不到用户信息");
        // All dto properties are copied; the id is then forced to the stored user's id.
        UserEo updEo = BeanUtil.copyProperties(userDto, UserEo.class);
        updEo.setId(userEo.getId());
        if (null != userDto.getPassword()) {
            // Salt is picked in order: the dto's salt, then the stored salt, then a random UUID
            // when enabled; e.g. blank dto salt and stored "abc" encrypts with "abc".
            if (StringUtils.isBlank(updEo.getSalt())) {
                updEo.setSalt(userEo.getSalt());
            }
            // 空的盐值使用随机uuid
            if (StringUtils.isBlank(updEo.getSalt()) && emptySaltGenerate) {
                updEo.setSalt(UUID.randomUUID().toString());
            }
            ServiceContext serviceContext = ServiceContext.getContext();
            String md5Password = passwordService.encryptPassword(updEo.getPassword(), updEo.getSalt(), serviceContext.getRequestTenantId(), serviceContext.getRequestTenantId());
            updEo.setPassword(md5Password);
        }
        // The new hash and any newly chosen salt are written together, so a later check uses the
        // matching salt.
        userExtDas2.updateSelective(updEo);

    }

    @Override
    public List<UserRespExtDto> queryUserByCodeOrPhone(UserDtoExtDto userDtoExtDto) {

        log.info("根据登陆账号或手机号查询账号信息：{}",JSON.toJSONString(userDtoExtDto));
        // At least one of the two lists must be non-empty; the lookup itself is left to the DAS.
        AssertUtil.isFalse(CollectionUtils.isEmpty(userDtoExtDto.getUserNameList()) && CollectionUtils.isEmpty(userDtoExtDto.getPhoneList()), "用户名集合或手机号集合不能同时为空");
        return userExtDas2.queryUserByCodeOrPhone(userDtoExtDto);
    }

    /**
     * Builds one link row for a given org id; tenant and instance come from the request when set,
     * else from the injected context, and a blank extension is stored as an empty string.
     */
    private UserOrganizationEo buildUserOrganizationEo(UserOrgRelationReqDto userOrgRelationReqDto, Long orgId) {
        UserOrganizationEo eo = new UserOrganizationEo();
        eo.setUserId(userOrgRelationReqDto.getUserId());
        eo.setOrganizationId(orgId);
        eo.setTenantId(null != userOrgRelationReqDto.getTenantId() ? userOrgRelationReqDto.getTenantId() : context.tenantId());
        eo.setInstanceId(null != userOrgRelationReqDto.getInstanceId() ? userOrgRelationReqDto.getInstanceId() : context.instanceId());
        eo.setExtension(StringUtils.isNotBlank(userOrgRelationReqDto.getExtension()) ? userOrgRelationReqDto.getExtension() : "");
        return eo;
    }
}
