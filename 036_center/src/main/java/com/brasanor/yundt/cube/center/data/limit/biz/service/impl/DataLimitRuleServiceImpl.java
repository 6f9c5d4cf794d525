/*
 * Manages data-limit rules bound to roles: it creates and edits rule rows with their expressions
 * and identity links, deletes them logically, copies one role's rules to another role, and
 * resolves a user's effective rule expressions. Writes build a rule row, check that its code is
 * unique, insert it, then call expressionConfig, which links identities through saveIdLink and
 * stores the expression built by the template service. A user's rules are read by collecting the
 * user's active role IDs and picking links for one scene, with "default" used when the scene is
 * blank. Each rule's expression is then expanded by substituting stored variables, rewriting
 * function parameters and inlining {rule:N} references recursively. The results may be cached per
 * user, instance, scene and entity list, and ignore rules are a separate path with a fixed
 * "[entity.id > 0]" expression and a scene-qualified code.
 */
package com.brasanor.yundt.cube.center.data.limit.biz.service.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.datalimit.aop.DataLimitAspect;
import com.brasanor.yundt.cube.center.data.limit.api.constant.DataLimitConstant;
import com.brasanor.yundt.cube.center.data.limit.api.constant.IdentityTypeEnum;
import com.brasanor.yundt.cube.center.data.limit.api.constant.RuleTypeEnum;
import com.brasanor.yundt.cube.center.data.limit.api.constant.ValueTypeEnum;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.DataLimitIgnoreRuleCreateReqDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.DataLimitIgnoreRuleModifyReqDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.DataLimitRuleCreateReqDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.DataLimitRuleModifyReqDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.DataLimitRuleReqDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.ExpressionConfigDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.ExpressionConfigGroupDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.FuncReqDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.RuleConfigQueryReqDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.RuleConfigReqDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.UserDataLimitRuleQueryReqDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.response.DataLimitRuleRespDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.response.IgnoreRuleQueryReqDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.response.IgnoreRuleQueryResDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.response.RuleConfigRespDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.response.UserDataLimitRuleQueryRespDto;
import com.brasanor.yundt.cube.center.data.limit.api.exception.DataLimitExceptionCode;
import com.brasanor.yundt.cube.center.data.limit.biz.service.IDataLimitRuleIdlinkService;
import com.brasanor.yundt.cube.center.data.limit.biz.service.IDataLimitRuleService;
import com.brasanor.yundt.cube.center.data.limit.biz.service.IDataLimitRuleTmplService;
import com.brasanor.yundt.cube.center.data.limit.biz.service.IFieldLimitRuleService;
import com.brasanor.yundt.cube.center.data.limit.biz.util.DataLimitStringUtil;
import com.brasanor.yundt.cube.center.data.limit.biz.util.RegexUtil;
import com.brasanor.yundt.cube.center.data.limit.biz.vo.RuleTmplVarVo;
import com.brasanor.yundt.cube.center.data.limit.biz.vo.VarVo;
import com.brasanor.yundt.cube.center.data.limit.dao.das.DataLimitRuleDas;
import com.brasanor.yundt.cube.center.data.limit.dao.das.DataLimitRuleIdlinkDas;
import com.brasanor.yundt.cube.center.data.limit.dao.das.DataLimitRuleVarDas;
import com.brasanor.yundt.cube.center.data.limit.dao.eo.DataLimitRuleEo;
import com.brasanor.yundt.cube.center.data.limit.dao.eo.DataLimitRuleIdlinkEo;
import com.brasanor.yundt.cube.center.data.limit.dao.eo.DataLimitRuleVarEo;
import com.brasanor.yundt.cube.center.data.limit.dao.eo.StdDataLimitRuleIdlinkEo;
import com.brasanor.yundt.cube.center.data.limit.dao.eo.StdDataLimitRuleVarEo;
import com.brasanor.yundt.cube.center.user.api.dto.RoleDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.UserRoleReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.UserRoleRespDto;
import com.brasanor.yundt.cube.center.user.biz.constant.RoleStatus;
import com.brasanor.yundt.cube.center.user.biz.service.IAccessService;
import com.brasanor.yundt.cube.center.user.biz.service.IRoleService;
import com.brasanor.yundt.cube.center.user.biz.util.AssertUtil;
import com.brasanor.yundt.cube.center.user.biz.utils.PageInfoUtil;
import com.brasanor.yundt.cube.center.user.biz.vo.RoleQueryVo;
import com.fasterxml.jackson.core.type.TypeReference;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.regex.Matcher;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

@Service
public class DataLimitRuleServiceImpl implements IDataLimitRuleService {

    private static final Logger logger = LoggerFactory.getLogger(DataLimitRuleServiceImpl.class);

    @Resource
    private DataLimitRuleDas dataLimitRuleDas;

    @Resource
    private IDataLimitRuleTmplService dataLimitRuleTmplService;

    @Resource
    private DataLimitRuleVarDas dataLimitRuleVarDas;

    @Resource
    private DataLimitRuleIdlinkDas dataLimitRuleIdlinkDas;

    @Resource
    private IAccessService accessService;

    @Resource
    private IRoleService roleService;

    @Resource
    private IDataLimitRuleIdlinkService dataLimitRuleIdlinkService;

    @Resource
    private IFieldLimitRuleService fieldLimitRuleService;

    @Resource
    private ICacheService cacheService;

    /**
     * When false, the default, queryUserDataLimitRule neither reads nor writes the cache and
     * always queries the database.
     */
    @Value("${brasanor.yundt.cube.data.limit.user.rule.cache.enabled:false}")
    private boolean userRuleCacheEnabled;

    /**
     * Passed unchanged to cacheService.setCache as the lifetime of each cached user rule list; it
     * defaults to 5, in whatever unit the cache service uses.
     */
    @Value("${brasanor.yundt.cube.data.limit.user.rule.cache.timeout:5}")
    private Integer userRuleCacheTimeout;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public List<Long> addDataLimitRule(DataLimitRuleCreateReqDto addReqDto) {

        Long roleId = addReqDto.getRoleId();
        // Fails at once when roleId is null or the role does not exist; the role code is needed to
        // build each rule code.
        RoleDto roleDto = checkRole(roleId);

        // Instance and tenant fall back to the current request context when the request leaves
        // them null.
        Long instanceId = (addReqDto.getInstanceId() == null) ? ServiceContext.getContext().getRequestInstanceId() : addReqDto.getInstanceId();
        Long tenantId = (addReqDto.getTenantId() == null) ? ServiceContext.getContext().getRequestTenantId() : addReqDto.getTenantId();

        List<RuleConfigReqDto> ruleConfigReqDtoList = addReqDto.getRuleConfigReqDtoList();
        List<Long> ruleIdList = new ArrayList<Long>();
        if (CollectionUtils.isNotEmpty(ruleConfigReqDtoList)) {
            for (RuleConfigReqDto ruleConfigReqDto : ruleConfigReqDtoList) {
                // Replaces any caller-supplied identity list with the request's role, which also
                // satisfies expressionConfig's non-empty identityIds assertion.
                ruleConfigReqDto.setIdentityIds(Lists.newArrayList(roleId));
                DataLimitRuleEo dataLimitRuleEo = assembleDataLimitRuleEo(tenantId, instanceId, roleDto, ruleConfigReqDto);

                // The code is roleCode:domainCode:entityCode, so a role can own only one such rule
                // per domain and entity; a second entry for the same entity in one request fails
                // here.
                dataLimitRuleCheck(dataLimitRuleEo);

                dataLimitRuleDas.insert(dataLimitRuleEo);

                // The generated ID is read back from the entity after insert; expressionConfig
                // asserts a non-null rule ID and reloads the row by it.
                ruleConfigReqDto.setRuleId(dataLimitRuleEo.getId());

                this.expressionConfig(ruleConfigReqDto);

                ruleIdList.add(dataLimitRuleEo.getId());
            }
        }
        return ruleIdList;
    }

    /**
     * Fills only tenant, instance, domain, entity, entity name and code; the expression stays
     * empty until expressionConfig writes it.
     */
    private DataLimitRuleEo assembleDataLimitRuleEo(Long tenantId, Long instanceId, RoleDto roleDto, RuleConfigReqDto ruleConfigReqDto) {
        DataLimitRuleEo dataLimitRuleEo = new DataLimitRuleEo();
        dataLimitRuleEo.setTenantId(tenantId);
        dataLimitRuleEo.setInstanceId(instanceId);
        dataLimitRuleEo.setDomainCode(ruleConfigReqDto.getDomainCode());
        dataLimitRuleEo.setEntityCode(ruleConfigReqDto.getEntityCode());
        dataLimitRuleEo.setEntityName(ruleConfigReqDto.getEntityName());
        // The role code is taken from the RoleDto loaded by checkRole, so the code always reflects
        // the stored role, not request input.
        dataLimitRuleEo.setCode(generateRuleCode(roleDto.getCode(), dataLimitRuleEo));
        return dataLimitRuleEo;
    }

    /**
     * Counts stored rules with the same code and throws DATA_LIMIT_RULE_EXISTS if any exist; the
     * error message is formatted with the entity code, not the full rule code.
     */
    private void dataLimitRuleCheck(DataLimitRuleEo dataLimitRuleEo) {
        DataLimitRuleEo query = new DataLimitRuleEo();
        query.setCode(dataLimitRuleEo.getCode());
        int existRuleCount = dataLimitRuleDas.count(query);
        logger.debug("ruleCode:{}", dataLimitRuleEo.getCode());
        AssertUtil.isTrue(existRuleCount == 0, DataLimitExceptionCode.DATA_LIMIT_RULE_EXISTS.getCode(), String.format(DataLimitExceptionCode.DATA_LIMIT_RULE_EXISTS.getMsg(), dataLimitRuleEo.getEntityCode()));
    }

    /**
     * Joins the three parts with colons; for example role code "R1", domain "D" and entity "order"
     * give "R1:D:order".
     */
    private String generateRuleCode(String roleCode, DataLimitRuleEo dataLimitRuleEo) {
        String domainCode = dataLimitRuleEo.getDomainCode();
        String entityCode = dataLimitRuleEo.getEntityCode();
        return String.format("%s:%s:%s", roleCode, domainCode, entityCode);
    }

    /**
     * Four-part variant with the scene first, for example scene "s1", role "R1", domain "D",
     * entity "order" give "s1:R1:D:order", so ignore-rule codes cannot equal three-part standard
     * codes.
     */
    private String generateIgnoreRuleCode(String sceneCode, String roleCode, String domainCode, String entityCode) {
        return String.format("%s:%s:%s:%s", sceneCode, roleCode, domainCode, entityCode);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyDataLimitRule(DataLimitRuleModifyReqDto modifyReqDto) {
        Long roleId = modifyReqDto.getRoleId();
        RoleDto roleDto = checkRole(roleId);

        Long instanceId = (modifyReqDto.getInstanceId() == null) ? ServiceContext.getContext().getRequestInstanceId() : modifyReqDto.getInstanceId();
        Long tenantId = (modifyReqDto.getTenantId() == null) ? ServiceContext.getContext().getRequestTenantId() : modifyReqDto.getTenantId();

        List<RuleConfigReqDto> ruleConfigReqDtoList = modifyReqDto.getRuleConfigReqDtoList();
        if (CollectionUtils.isNotEmpty(ruleConfigReqDtoList)) {
            for (RuleConfigReqDto ruleConfigReqDto : ruleConfigReqDtoList) {
                ruleConfigReqDto.setIdentityIds(Lists.newArrayList(roleId));
                Long ruleId = ruleConfigReqDto.getRuleId();
                if (null == ruleId) {
                    DataLimitRuleEo dataLimitRuleEo = assembleDataLimitRuleEo(tenantId, instanceId, roleDto, ruleConfigReqDto);

                    dataLimitRuleCheck(dataLimitRuleEo);

                    dataLimitRuleDas.insert(dataLimitRuleEo);

                    ruleConfigReqDto.setRuleId(dataLimitRuleEo.getId());
                }

                this.expressionConfig(ruleConfigReqDto);
            }
        }
    }

    /**
     * Shared role guard for add and modify paths: null ID and unknown role raise different
     * exception codes.
     */
    private RoleDto checkRole(Long roleId) {
        AssertUtil.isTrue(null != roleId, DataLimitExceptionCode.DATA_LIMIT_RULE_ROLE_ID_IS_NULL);

        RoleDto roleDto = roleService.queryRoleByRoleId(roleId);
        AssertUtil.isTrue(null != roleDto, DataLimitExceptionCode.DATA_LIMIT_RULE_ROLE_NOT_EXISTS);
        return roleDto;
    }

    /**
     * Loads a rule by primary key or throws DATA_LIMIT_RULE_NOT_EXIST; used by expressionConfig,
     * queryExpression and the recursive {rule:N} expansion, so a dangling reference fails the
     * whole user lookup.
     */
    private DataLimitRuleEo ruleParamCheck(Long ruleId) {
        DataLimitRuleEo ruleEo = dataLimitRuleDas.selectByPrimaryKey(ruleId);
        if (ruleEo == null) {
            throw new BizException(DataLimitExceptionCode.DATA_LIMIT_RULE_NOT_EXIST.getCode(), DataLimitExceptionCode.DATA_LIMIT_RULE_NOT_EXIST.getMsg());
        }
        return ruleEo;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeDataLimitRule(Long id) {
        dataLimitRuleDas.logicDeleteById(id);
        DataLimitRuleVarEo ruleVarEo = new DataLimitRuleVarEo();
        ruleVarEo.setRuleId(id);
        dataLimitRuleVarDas.logicDeleteByExample(ruleVarEo);

        DataLimitRuleIdlinkEo ruleIdlinkEo = new DataLimitRuleIdlinkEo();
        ruleIdlinkEo.setRuleId(id);
        dataLimitRuleIdlinkDas.logicDeleteByExample(ruleIdlinkEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void logicDeleteByRoleId(Long roleId) {
        DataLimitRuleIdlinkEo dataLimitRuleIdlinkEo = new DataLimitRuleIdlinkEo();
        dataLimitRuleIdlinkEo.setIdentityId(roleId);
        List<DataLimitRuleIdlinkEo> dataLimitRuleIdlinkEos = dataLimitRuleIdlinkDas.select(dataLimitRuleIdlinkEo);
        if (CollectionUtils.isNotEmpty(dataLimitRuleIdlinkEos)) {

            List<Long> idlinkIds = new ArrayList<>();
            List<Long> ruleIds = new ArrayList<>();

            for (DataLimitRuleIdlinkEo limitRuleIdlinkEo : dataLimitRuleIdlinkEos) {

                idlinkIds.add(limitRuleIdlinkEo.getId());
                ruleIds.add(limitRuleIdlinkEo.getRuleId());
            }

            // Rules are deleted before links, but since all three deletions share this method's
            // transaction, a failure in a later step undoes the earlier ones.
            dataLimitRuleDas.logicDeleteByIds(ruleIds);
            dataLimitRuleIdlinkDas.logicDeleteByIds(idlinkIds);

            fieldLimitRuleService.logicDeleteFieldDetail(ruleIds);
        }
    }

    @Override
    public DataLimitRuleRespDto queryById(Long id) {
        DataLimitRuleEo dataLimitRuleEo = dataLimitRuleDas.selectByPrimaryKey(id);
        DataLimitRuleRespDto dataLimitRuleRespDto = new DataLimitRuleRespDto();
        DtoHelper.eo2Dto(dataLimitRuleEo, dataLimitRuleRespDto);
        setInfo(dataLimitRuleRespDto);
        return dataLimitRuleRespDto;
    }

    @Override
    public PageInfo<DataLimitRuleRespDto> queryByPage(DataLimitRuleReqDto reqDto, Integer pageNum, Integer pageSize) {

        Set<Long> ruleIdList = null;
        if (reqDto.getRoleId() != null) {

            List<DataLimitRuleIdlinkEo> idLinkEoList = dataLimitRuleIdlinkDas.select(null, Collections.singleton(reqDto.getRoleId()), IdentityTypeEnum.ROLE.getCode());
            if (!CollectionUtils.isNotEmpty(idLinkEoList)) {
                return null;
            }
            // The set removes duplicate rule IDs when a role is linked to the same rule more than
            // once.
            ruleIdList = idLinkEoList.stream().map(StdDataLimitRuleIdlinkEo::getRuleId).collect(Collectors.toSet());
        }

        DataLimitRuleEo dataLimitRuleEo = new DataLimitRuleEo();

        DtoHelper.dto2Eo(reqDto, dataLimitRuleEo);
        List<SqlFilter> sqlFilters = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(ruleIdList)) {
            // The ID copied from the request is cleared so the IN filter is the only ID
            // constraint; for rule IDs {3, 7} the filter is id IN "3,7".
            dataLimitRuleEo.setId(null);
            sqlFilters.add(SqlFilter.in("id", StringUtils.join(ruleIdList, ",")));
        }
        dataLimitRuleEo.setSqlFilters(sqlFilters);

        dataLimitRuleEo.setOrderByDesc("entity_code");
        // Set after dto2Eo so the rule type always overrides any value copied from the request.
        dataLimitRuleEo.setRuleType(RuleTypeEnum.DATA_LIMIT.getType());
        PageInfo<DataLimitRuleEo> eoPageInfo = dataLimitRuleDas.selectPage(dataLimitRuleEo, pageNum, pageSize);
        PageInfo<DataLimitRuleRespDto> dtoPageInfo = new PageInfo<>();

        // Copies paging metadata such as totals and page numbers, but not the element list or
        // navigation numbers, which are rebuilt or left empty.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");

        List<DataLimitRuleRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, DataLimitRuleRespDto.class);
        dtoPageInfo.setList(dtoList);

        // Each row costs one extra link query in setInfo to fill its scene code.
        for (DataLimitRuleRespDto ruleRespDto : dtoList) {

            setInfo(ruleRespDto);
        }

        return dtoPageInfo;
    }

    /**
     * Fills role ID, name and app instance name on each row. With a role ID in the request every
     * row gets that same role; otherwise each rule's role link is looked up and rows without a
     * link or role stay blank.
     */
    private void setRoleInfo(DataLimitRuleReqDto reqDto, List<DataLimitRuleRespDto> dtoList) {
        if (reqDto.getRoleId() != null) {
            // 设置关联信息
            List<RoleQueryVo> roleVoList = roleService.queryRoleAndAppInstanceByIds(Collections.singleton(reqDto.getRoleId()));
            if (CollectionUtils.isNotEmpty(roleVoList)) {
                dtoList.forEach(dto -> {
                    dto.setRoleId(roleVoList.get(0).getId());
                    dto.setRoleName(roleVoList.get(0).getName());
                    dto.setAppInsName(roleVoList.get(0).getAppInsName());
                });
            }
        } else {

            for (DataLimitRuleRespDto ruleRespDto : dtoList) {

                DataLimitRuleIdlinkEo idLinkEo = dataLimitRuleIdlinkDas.selectByRuleId(ruleRespDto.getId(), IdentityTypeEnum.ROLE.getCode());
                if (idLinkEo != null) {
                    List<RoleQueryVo> roleVoList = roleService.queryRoleAndAppInstanceByIds(Collections.singleton(idLinkEo.getIdentityId()));
                    if (CollectionUtils.isNotEmpty(roleVoList)) {
                        ruleRespDto.setRoleId(roleVoList.get(0).getId());
                        ruleRespDto.setRoleName(roleVoList.get(0).getName());
                        ruleRespDto.setAppInsName(roleVoList.get(0).getAppInsName());
                    }
                }
            }
        }
    }

    /**
     * Reads the rule's ROLE link and copies its scene code, mapping the stored "default" back to
     * null; saveIdLink stores a blank scene as "default", so callers see the default scene as
     * absent. Without a link the scene code stays unset.
     */
    private void setInfo(DataLimitRuleRespDto ruleRespDto) {
        DataLimitRuleIdlinkEo ruleIdlinkEo = dataLimitRuleIdlinkDas.selectByRuleId(ruleRespDto.getId(), IdentityTypeEnum.ROLE.getCode());
        if (ruleIdlinkEo != null) {

            if ("default".equals(ruleIdlinkEo.getSceneCode())) {
                ruleRespDto.setSceneCode(null);
            } else {
                ruleRespDto.setSceneCode(ruleIdlinkEo.getSceneCode());
            }
        }
    }

    @Override
    public UserDataLimitRuleQueryRespDto queryUserDataLimitRule(UserDataLimitRuleQueryReqDto reqDto) {
        Assert.notNull(reqDto.getUserId(), "用户ID不能为空！");
        Assert.notEmpty(reqDto.getEntityCodeList(), "实体编码列表不能为空！");

        UserDataLimitRuleQueryRespDto respDto = new UserDataLimitRuleQueryRespDto();

        String userRuleCacheKey = getUserRuleCacheKey(reqDto);

        if (userRuleCacheEnabled) {
            List<UserDataLimitRuleQueryRespDto.RuleRespDto> ruleList = cacheService.getCache(userRuleCacheKey, new TypeReference<List<UserDataLimitRuleQueryRespDto.RuleRespDto>>() {
            });
            // An empty cached list counts as a miss, so users with no rules are queried from the
            // database on every call even though the empty result is written to the cache.
            if (null != ruleList && !ruleList.isEmpty()) {
                if (logger.isDebugEnabled()) {
                    logger.debug("get user rule from cache, cacheKey:{}, rule:{}", userRuleCacheKey, JSONObject.toJSONString(ruleList));
                }
                respDto.setRuleList(ruleList);
                return respDto;
            }
        }
        // 缓存没有命中，需要从数据库中重新查询用户的规则
        Set<String> customSkipTables = DataLimitAspect.readSkipTable();
        DataLimitAspect.skipAllTable();
        try {

        List<UserDataLimitRuleQueryRespDto.RuleRespDto> ruleList = Lists.newArrayList();

        UserRoleReqDto userRoleReqDto = new UserRoleReqDto();
        userRoleReqDto.setUserId(reqDto.getUserId());
        // Same instance fallback as getUserRuleCacheKey, so the key and the query always use the
        // same instance ID.
        Long instanceId = (reqDto.getInstanceId() == null) ? ServiceContext.getContext().getRequestInstanceId() : reqDto.getInstanceId();
        userRoleReqDto.setInstanceId(instanceId);
        List<UserRoleRespDto> userRoleRespDtoList = accessService.queryUserRole(userRoleReqDto);
        if (CollectionUtils.isNotEmpty(userRoleRespDtoList)) {

            // Only roles whose status equals RoleStatus.ACTIVE count; a user with only inactive
            // roles gets an empty rule list.
            Set<Long> roleIdList = userRoleRespDtoList.stream().filter(role -> RoleStatus.ACTIVE.equals(role.getStatus())).map(UserRoleRespDto::getRoleId).collect(Collectors.toSet());
            if (CollectionUtils.isNotEmpty(roleIdList)) {
                // A blank scene maps to "default", the value saveIdLink stores for rules saved
                // without a scene.
                String sceneCode = StringUtils.isBlank(reqDto.getSceneCode()) ? "default" : reqDto.getSceneCode();
                List<DataLimitRuleIdlinkEo> idlinkEoList = dataLimitRuleIdlinkDas.select(null, roleIdList, IdentityTypeEnum.ROLE.getCode(), sceneCode);
                if (CollectionUtils.isNotEmpty(idlinkEoList)) {
                    ruleList = loadRule(reqDto, idlinkEoList);
                }
                // Runs even when no link matched, so an empty scene result can still report that
                // rules exist in other scenes.
                setHasOtherSceneRule(reqDto, respDto, ruleList, roleIdList);
            }
        }

        // Written only on the database path, including empty lists; the cache hit path returned
        // earlier.
        if (userRuleCacheEnabled) {
            if (logger.isDebugEnabled()) {
                logger.debug("after query set user rule cache, cacheKey:{}, rule:{}", userRuleCacheKey, JSONObject.toJSONString(ruleList));
            }
            cacheService.setCache(userRuleCacheKey, ruleList, userRuleCacheTimeout);
        }

        respDto.setRuleList(ruleList);
        return respDto;
        } finally {
        DataLimitAspect.cleanSkipTable();
        if (CollectionUtils.isNotEmpty(customSkipTables)) {
            DataLimitAspect.skipTables(customSkipTables.toArray(new String[0]));
        }
        }
    }

    /**
     * Only when the scene gave no rules: looks at the roles' links in any scene, counts DATA_LIMIT
     * rules among them for the requested entity codes, and sets hasOtherSceneRule to true if the
     * count is positive. The flag is never set to false here, so it keeps the response's default
     * otherwise.
     */
    private void setHasOtherSceneRule(UserDataLimitRuleQueryReqDto reqDto, UserDataLimitRuleQueryRespDto respDto, List<UserDataLimitRuleQueryRespDto.RuleRespDto> ruleList, Set<Long> roleIdList) {
        if (CollectionUtil.isEmpty(ruleList)) {
            List<DataLimitRuleIdlinkEo> idlinkEos = dataLimitRuleIdlinkDas.select(null, roleIdList, IdentityTypeEnum.ROLE.getCode());
            if (CollectionUtil.isNotEmpty(idlinkEos)) {
                Set<Long> ruleIds = idlinkEos.stream().map(StdDataLimitRuleIdlinkEo::getRuleId).collect(Collectors.toSet());
                int count = dataLimitRuleDas.count(ruleIds, reqDto.getEntityCodeList(), RuleTypeEnum.DATA_LIMIT.getType());
                if (count > 0) {
                    respDto.setHasOtherSceneRule(true);
                }
            }
        }
    }

    /**
     * Loads the DATA_LIMIT rules that are both linked and on the requested entities, skips any
     * whose stored expression is exactly "[]", and turns each remaining rule into domain, entity
     * and fully expanded expression. The output follows the order returned by the DAS query.
     */
    private List<UserDataLimitRuleQueryRespDto.RuleRespDto> loadRule(UserDataLimitRuleQueryReqDto reqDto, List<DataLimitRuleIdlinkEo> idlinkEoList) {
        List<UserDataLimitRuleQueryRespDto.RuleRespDto> ruleList = new ArrayList<>();
        Set<Long> ruleIdList = idlinkEoList.stream().map(StdDataLimitRuleIdlinkEo::getRuleId).collect(Collectors.toSet());
        List<DataLimitRuleEo> ruleEoList = dataLimitRuleDas.select(ruleIdList, reqDto.getEntityCodeList(), RuleTypeEnum.DATA_LIMIT.getType());
        if (CollectionUtils.isNotEmpty(ruleEoList)) {
            for (DataLimitRuleEo ruleEo : ruleEoList) {
                if ("[]".equals(ruleEo.getExpression())) {
                    continue;
                }
                UserDataLimitRuleQueryRespDto.RuleRespDto ruleRespDto = new UserDataLimitRuleQueryRespDto.RuleRespDto();
                ruleRespDto.setDomainCode(ruleEo.getDomainCode());
                ruleRespDto.setEntityCode(ruleEo.getEntityCode());

                ruleRespDto.setExpression(this.handleExpression(ruleEo));
                ruleList.add(ruleRespDto);
            }
        }
        return ruleList;
    }

    /**
     * Variables and functions are expanded before rule references; handleExpressionRule calls back
     * into this method for each referenced rule, so references nest to any depth.
     */
    private String handleExpression(DataLimitRuleEo ruleEo) {
        String expression = handleExpressionVar(ruleEo);
        return this.handleExpressionRule(expression);
    }

    /**
     * Builds the cache key from user, instance, scene and entity list; for user 5, instance 9,
     * blank scene and entities [a, b] the key is "UserDataLimitRule:5:9:default:-a-b". Entity
     * order is part of the key, so [b, a] is cached separately, and role changes are not part of
     * it, so cached rules stand until the timeout.
     */
    private String getUserRuleCacheKey(UserDataLimitRuleQueryReqDto reqDto) {
        Long userId = reqDto.getUserId();
        List<String> entityList = reqDto.getEntityCodeList();
        Long instanceId = (reqDto.getInstanceId() == null) ? ServiceContext.getContext().getRequestInstanceId() : reqDto.getInstanceId();
        String sceneCode = StringUtils.isBlank(reqDto.getSceneCode()) ? "default" : reqDto.getSceneCode();

        StringBuilder userRuleCacheKey = new StringBuilder();
        userRuleCacheKey.append("UserDataLimitRule:").append(userId).append(":").append(instanceId).append(":").append(sceneCode).append(":");
        if (CollectionUtils.isNotEmpty(entityList)) {
            for (String entityName : entityList) {
                userRuleCacheKey.append("-").append(entityName);
            }
        }
        return userRuleCacheKey.toString();
    }

    /**
     * Replaces every #{varCode} placeholder with that variable's stored value, then rewrites each
     * function found in the result, then applies
     * DataLimitStringUtil.replaceSystemSymbolWithBracket. For a variable with code "dept" and
     * value "10", "#{dept}" becomes "10".
     */
    private String handleExpressionVar(DataLimitRuleEo ruleEo) {
        String expression = ruleEo.getExpression();
        List<DataLimitRuleVarEo> ruleVarEoList = dataLimitRuleVarDas.selectByRuleId(ruleEo.getId());
        if (CollectionUtils.isNotEmpty(ruleVarEoList)) {
            for (DataLimitRuleVarEo ruleVarEo : ruleVarEoList) {
                // quoteReplacement makes "$" and "\" in the stored value literal text instead of
                // group references in replaceAll.
                expression = expression.replaceAll(String.format("\\#\\{%s\\}", ruleVarEo.getVarCode()), Matcher.quoteReplacement(ruleVarEo.getVarValue()));
            }
        }
        // Functions are looked for only after variable substitution, so substituted values are
        // part of the text searched.
        List<String> funList = RegexUtil.getFunList(expression);
        if (CollectionUtils.isNotEmpty(funList)) {
            for (String fun : funList) {
                expression = handleFunParam(expression, fun);
            }
        }
        expression = DataLimitStringUtil.replaceSystemSymbolWithBracket(expression);
        return expression;
    }

    /**
     * For each non-empty parameter list inside a function, counts its comma-separated items and
     * replaces the list with that many CURRENT_USER_ID tokens, then swaps the rewritten function
     * into the expression. A parameter "a,b" becomes "CURRENT_USER_ID,CURRENT_USER_ID".
     */
    private String handleFunParam(String expression, String fun) {
        List<String> funParamList = RegexUtil.getFunParamList(fun);
        if (CollectionUtils.isNotEmpty(funParamList)) {
            for (String param : funParamList) {
                if (StringUtils.isNotEmpty(param)) {
                    int size = param.split(",").length;
                    StringBuilder paramValue = new StringBuilder();
                    for (int i = 0; i < size; i++) {
                        paramValue.append("CURRENT_USER_ID").append(",");
                    }
                    // Drops the trailing comma added after the last token.
                    String pValue = paramValue.toString().substring(0, paramValue.toString().length() - 1);
                    // The parameter text is escaped first because replaceAll treats its first
                    // argument as a regular expression.
                    String value = fun.replaceAll(DataLimitStringUtil.escape(param), pValue);
                    expression = expression.replace(fun, value);
                }
            }
        }
        return expression;
    }

    /**
     * For each {rule:N} reference, loads rule N (throwing if it does not exist), expands it
     * through handleExpression and inlines the result; for example "{rule:12}" becomes rule 12's
     * expanded expression. The quoteReplacement call keeps "$" and "\" in the inlined text
     * literal.
     */
    private String handleExpressionRule(String expression) {
        List<Long> ruleIdList = RegexUtil.getRuleIdList(expression);
        if (CollectionUtils.isNotEmpty(ruleIdList)) {
            for (Long ruleId : ruleIdList) {
                DataLimitRuleEo ruleEo = ruleParamCheck(ruleId);
                String refExpression = handleExpression(ruleEo);
                expression = expression.replaceAll(String.format("\\{rule:%s\\}", ruleId.toString()), Matcher.quoteReplacement(refExpression));
            }
        }
        return expression;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void expressionConfig(RuleConfigReqDto configReqDto) {
        Assert.notNull(configReqDto.getRuleId(), "规则ID不能为空！");
        Assert.notEmpty(configReqDto.getIdentityIds(), "身份ID列表不能为空！");
        List<ExpressionConfigGroupDto> expressionConfigGroups = configReqDto.getExpressionConfigGroups();
        Assert.notEmpty(expressionConfigGroups, "逻辑配置分组不能为空！");
        DataLimitRuleEo ruleEo = ruleParamCheck(configReqDto.getRuleId());
        this.saveIdLink(configReqDto.getIdentityIds(), configReqDto.getIdentityType(), ruleEo, configReqDto.getSceneCode());
        // Passed empty to the template service and not read afterwards in this method.
        List<RuleTmplVarVo> tmplVarEoList = Lists.newArrayList();
        StringBuilder expression = dataLimitRuleTmplService.handleConfigGroups(expressionConfigGroups, ruleEo, tmplVarEoList, false);
        ruleEo.setExpression(expression.toString());
        dataLimitRuleDas.updateSelective(ruleEo);
    }

    /**
     * Walks the config groups, asserting that each has at least one config, and collects variables
     * through handleConfigs; associative-table children come back here recursively. Returns the
     * same list it was given, now filled.
     */
    private List<VarVo> handleConfigGroups(List<ExpressionConfigGroupDto> expressionConfigGroups, List<VarVo> varVoList) {
        for (ExpressionConfigGroupDto expressionConfigGroup : expressionConfigGroups) {
            List<ExpressionConfigDto> expressionConfigs = expressionConfigGroup.getExpressionConfigs();
            Assert.notEmpty(expressionConfigs, "数据权限配置内容不能为空！");
            handleConfigs(expressionConfigs, varVoList);
        }
        return varVoList;
    }

    /**
     * Chooses how each config yields variables by its value type: associative-table configs
     * recurse into their children, system-default configs give one variable with all attribute
     * codes joined, function configs give one variable per parameter, and any other type gives one
     * variable from its default value when that value is non-empty.
     */
    private void handleConfigs(List<ExpressionConfigDto> expressionConfigs, List<VarVo> varVoList) {
        for (ExpressionConfigDto expressionConfig : expressionConfigs) {
            Integer valueType = expressionConfig.getValueType();
            String defaultValue = expressionConfig.getDefaultValue();
            // A null data type becomes "" so the NUMBER_SYMBOL lookups below never receive null.
            String dataType = expressionConfig.getDataType() == null ? "" : expressionConfig.getDataType();
            if (ValueTypeEnum.ASSOCIATIVE_TABLE.getType().equals(valueType)) {
                List<ExpressionConfigGroupDto> children = expressionConfig.getChildren();
                if (CollectionUtils.isNotEmpty(children)) {
                    handleConfigGroups(children, varVoList);
                }
            } else if (ValueTypeEnum.SYSTEM_DEFAULT.getType().equals(valueType)) {
                List<String> attrCodes = expressionConfig.getAttrCodes();
                // Numeric data types produce no system-default variable at all; otherwise each
                // attribute code is converted by getStringValue, joined with commas and wrapped by
                // getSystemValue under the config's field code.
                if (CollectionUtils.isNotEmpty(attrCodes) && !DataLimitConstant.NUMBER_SYMBOL.contains(dataType)) {
                    attrCodes = attrCodes.stream().map(code -> DataLimitStringUtil.getStringValue(code)).collect(Collectors.toList());
                    VarVo varVo = new VarVo();
                    varVo.setVarValue(DataLimitStringUtil.getSystemValue(StringUtils.join(attrCodes, ",")));
                    varVo.setVarCode(expressionConfig.getFieldCode());
                    varVoList.add(varVo);
                }
            } else if (ValueTypeEnum.FUNCTION.getType().equals(valueType)) {
                FuncReqDto funcReqDto = expressionConfig.getFunc();
                List<FuncReqDto.Param> paramList = null;
                if (null != funcReqDto) {
                    paramList = funcReqDto.getRequestParams();
                }
                if (CollectionUtils.isNotEmpty(paramList)) {
                    for (FuncReqDto.Param param : paramList) {
                        // Every function parameter must have a non-blank name and value, or
                        // Spring's Assert throws.
                        Assert.hasText(param.getName(), "参数名称不能为空");
                        Assert.hasText(param.getValue(), "参数值不能为空");
                        VarVo varVo = new VarVo();
                        varVo.setVarCode(param.getName());
                        String paramValue = param.getValue();
                        // Values of numeric parameter types are stored as given; all others pass
                        // through getStringValue first.
                        if (!DataLimitConstant.NUMBER_SYMBOL.contains(param.getType())) {
                            paramValue = DataLimitStringUtil.getStringValue(paramValue);
                        }
                        varVo.setVarValue(paramValue);
                        varVoList.add(varVo);
                    }
                }
            } else {
                if (StringUtils.isNotEmpty(defaultValue)) {
                    VarVo varVo = new VarVo();
                    varVo.setVarCode(expressionConfig.getFieldCode());
                    // The same numeric rule applies to plain default values, keyed by the config's
                    // field code.
                    if (!DataLimitConstant.NUMBER_SYMBOL.contains(dataType)) {
                        defaultValue = DataLimitStringUtil.getStringValue(expressionConfig.getDefaultValue());
                    }
                    varVo.setVarValue(defaultValue);
                    varVoList.add(varVo);
                }
            }
        }
    }

    /**
     * Replaces a rule's links for one identity type. A blank type means ROLE; any other type must
     * be known to IdentityTypeEnum. Before writing, it rejects any identity that already links, in
     * the same scene, to another rule on the same domain and entity, so each identity has at most
     * one such rule per scene. An empty identity list changes nothing.
     */
    private void saveIdLink(List<Long> identityIds, String identityType, DataLimitRuleEo ruleEo, String sceneCode) {
        if (StringUtils.isEmpty(identityType)) {
            identityType = IdentityTypeEnum.ROLE.getCode();
        } else {
            Assert.notNull(IdentityTypeEnum.getDescByCode(identityType), "身份类型错误！");
        }
        if (CollectionUtils.isNotEmpty(identityIds)) {
            List<DataLimitRuleIdlinkEo> idLinkEoList = Lists.newArrayList();
            //按实体编码查询出来相关的规则，进行排除校验
            Set<Long> ruleIdList = getRuleIdList(ruleEo);
            ruleIdList.remove(ruleEo.getId());
            // Blank scenes are stored as "default"; the flag chooses between the default-scene and
            // named-scene conflict errors.
            boolean isDefaultScene = StringUtils.isBlank(sceneCode);
            sceneCode = isDefaultScene ? "default" : sceneCode;
            for (Long identityId : identityIds) {
                if (CollectionUtils.isNotEmpty(ruleIdList)) {
                    List<DataLimitRuleIdlinkEo> idLinkEos = dataLimitRuleIdlinkDas.select(ruleIdList, Collections.singleton(identityId), identityType, sceneCode);
                    if (CollectionUtil.isNotEmpty(idLinkEos)) {
                        if (isDefaultScene) {
                            throw new BizException(DataLimitExceptionCode.SCENE_CODE_DEFAULT_EXIST.getCode(), DataLimitExceptionCode.SCENE_CODE_DEFAULT_EXIST.getMsg());
                        }
                        throw new BizException(DataLimitExceptionCode.SCENE_FLAG_EXIST.getCode(), DataLimitExceptionCode.SCENE_FLAG_EXIST.getMsg());
                    }
                }
                DataLimitRuleIdlinkEo idLinkEo = new DataLimitRuleIdlinkEo();
                idLinkEo.setRuleId(ruleEo.getId());
                idLinkEo.setIdentityId(identityId);
                idLinkEo.setIdentityType(identityType);
                idLinkEo.setSceneCode(sceneCode);
                idLinkEoList.add(idLinkEo);
            }
            // All checks run before this delete, so a conflict leaves existing links intact; the
            // delete then drops every link of this rule with this identity type, including
            // identities missing from the new list.
            dataLimitRuleIdlinkDas.deleteByRuleId(ruleEo.getId(), identityType);
            dataLimitRuleIdlinkDas.insertBatch(idLinkEoList);
        }
    }

    @Override
    public RuleConfigRespDto queryExpression(RuleConfigQueryReqDto queryReqDto) {
        Assert.notNull(queryReqDto.getRuleId(), "规则ID不能为空！");
        DataLimitRuleEo ruleEo = ruleParamCheck(queryReqDto.getRuleId());
        RuleConfigRespDto respDto = new RuleConfigRespDto();
        respDto.setDataLimitRuleRespDto(queryById(queryReqDto.getRuleId()));
        String identityType = StringUtils.isEmpty(queryReqDto.getIdentityType()) ? IdentityTypeEnum.ROLE.getCode() : queryReqDto.getIdentityType();
        respDto.setIdentityIds(dataLimitRuleIdlinkService.queryIdentityIdList(queryReqDto.getRuleId(), identityType));
        List<ExpressionConfigGroupDto> expressionConfigGroups = dataLimitRuleTmplService.getConfigGroups(ruleEo.getExpression(), false, ruleEo.getId());
        respDto.setExpressionConfigGroups(expressionConfigGroups);
        List<DataLimitRuleVarEo> varEoList = dataLimitRuleVarDas.selectByRuleId(ruleEo.getId());
        if (CollectionUtils.isNotEmpty(varEoList)) {
            Set<String> varValueSet = varEoList.stream().filter(eo -> !StringUtils.isEmpty(eo.getVarValue())).map(StdDataLimitRuleVarEo::getVarValue).collect(Collectors.toSet());
            if (CollectionUtils.isNotEmpty(varValueSet)) {
                // When two variables share a code, the first one read is kept.
                Map<String, String> varCode2varValueMap = varEoList.stream().collect(Collectors.toMap(StdDataLimitRuleVarEo::getVarCode, StdDataLimitRuleVarEo::getVarValue, (s, a) -> s));
                setConfigGroups(expressionConfigGroups, varCode2varValueMap);
            }
        }
        return respDto;
    }

    @Override
    public List<RuleConfigRespDto> queryExpressionPage(RuleConfigQueryReqDto queryReqDto, Integer pageNum, Integer pageSize) {
        Long roleId = queryReqDto.getRoleId();
        Assert.notNull(roleId, "角色id为空");

        // 根据角色id获取默认场景的规则id列表
        Set<Long> roleIdSet = new HashSet<>(32);
        roleIdSet.add(roleId);

        // The set holds just the one role ID; the DAS select takes a collection of identities.
        List<DataLimitRuleIdlinkEo> ruleIdLinkEoList = dataLimitRuleIdlinkDas.select(null, roleIdSet, IdentityTypeEnum.ROLE.getCode(), "default");

        List<RuleConfigRespDto> ruleConfigRespDtoList = new ArrayList<>();

        if (CollectionUtils.isNotEmpty(ruleIdLinkEoList)) {
            List<Long> ruleIdList = ruleIdLinkEoList.stream().map(StdDataLimitRuleIdlinkEo::getRuleId).collect(Collectors.toList());

            for (Long ruleId : ruleIdList) {
                RuleConfigQueryReqDto queryDto = new RuleConfigQueryReqDto();
                queryDto.setRuleId(ruleId);
                ruleConfigRespDtoList.add(queryExpression(queryDto));
            }
        }

        return ruleConfigRespDtoList;
    }

    /**
     * Reverse of handleConfigGroups: walks the parsed groups and their associative-table children
     * and fills in the values held in the stored variables, mutating the configs in place.
     */
    private void setConfigGroups(List<ExpressionConfigGroupDto> expressionConfigGroups, Map<String, String> varCode2varValueMap) {
        for (ExpressionConfigGroupDto expressionConfigGroup : expressionConfigGroups) {
            List<ExpressionConfigDto> expressionConfigs = expressionConfigGroup.getExpressionConfigs();
            setConfigs(expressionConfigs, varCode2varValueMap);
        }
    }

    /**
     * Function parameters take the stored value whenever one exists for their name, replacing what
     * was parsed; other non-associative configs are filled only when their default value is empty,
     * with the stored value passed through replaceSymbol.
     */
    private void setConfigs(List<ExpressionConfigDto> expressionConfigs, Map<String, String> varCode2varValueMap) {
        for (ExpressionConfigDto expressionConfig : expressionConfigs) {
            Integer valueType = expressionConfig.getValueType();
            String defaultValue = expressionConfig.getDefaultValue();
            if (ValueTypeEnum.ASSOCIATIVE_TABLE.getType().equals(valueType)) {
                List<ExpressionConfigGroupDto> children = expressionConfig.getChildren();
                if (CollectionUtils.isNotEmpty(children)) {
                    setConfigGroups(children, varCode2varValueMap);
                }
            } else if (ValueTypeEnum.FUNCTION.getType().equals(valueType)) {
                FuncReqDto funcReqDto = expressionConfig.getFunc();
                if (funcReqDto != null) {
                    List<FuncReqDto.Param> paramList = funcReqDto.getRequestParams();
                    if (CollectionUtils.isNotEmpty(paramList)) {
                        for (FuncReqDto.Param param : paramList) {
                            String value = varCode2varValueMap.get(param.getName());
                            if (StringUtils.isNotEmpty(value)) {
                                param.setValue(value);
                            }
                        }
                    }
                }
            } else {
                if (StringUtils.isEmpty(defaultValue)) {
                    String varValue = varCode2varValueMap.get(expressionConfig.getFieldCode());
                    if (StringUtils.isNotEmpty(varValue)) {
                        varValue = DataLimitStringUtil.replaceSymbol(varValue);
                    }
                    expressionConfig.setDefaultValue(varValue);
                }
            }
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void copyRoleRule(Long sourceRoleId, Long targetRoleId) {
        // 检验
        check(sourceRoleId, targetRoleId);

        Set<Long> roleIdSet = new HashSet<>(16);
        roleIdSet.add(sourceRoleId);

        List<DataLimitRuleIdlinkEo> dataLimitRuleIdLinkEoList = dataLimitRuleIdlinkDas.select(null, roleIdSet, IdentityTypeEnum.ROLE.getCode());
        if (CollectionUtils.isEmpty(dataLimitRuleIdLinkEoList)) {
            logger.info("源角色 {} 下没有数据权限规则，不进行规则的复制", sourceRoleId);
            return;
        }

        Set<Long> ruleIdSet = Sets.newHashSet();

        Map<Long, List<DataLimitRuleVarEo>> ruleVarMap = new HashMap<>(32);
        Map<Long, DataLimitRuleIdlinkEo> ruleIdLinkMap = new HashMap<>(32);

        for (DataLimitRuleIdlinkEo link : dataLimitRuleIdLinkEoList) {
            Long ruleId = link.getRuleId();

            ruleIdSet.add(ruleId);

            // Variables are loaded per rule ID; rules without variables get no map entry and copy
            // none.
            List<DataLimitRuleVarEo> ruleVarEoList = dataLimitRuleVarDas.selectByRuleId(ruleId);
            if (CollectionUtils.isNotEmpty(ruleVarEoList)) {
                ruleVarMap.put(ruleId, ruleVarEoList);
            }
            // Keeps the rule's ROLE link for reuse when copying; the map is keyed by rule ID, so
            // each rule keeps at most one link.
            Optional.ofNullable(dataLimitRuleIdlinkDas.selectByRuleId(ruleId, IdentityTypeEnum.ROLE.getCode())).ifPresent(e -> {
                DataLimitRuleIdlinkEo eo = ruleIdLinkMap.put(ruleId, e);
            });
        }

        // Loads only rows of the DATA_LIMIT type among the collected rule IDs; if none remain,
        // nothing is copied.
        List<DataLimitRuleEo> dataLimitRuleEoList = dataLimitRuleDas.select(ruleIdSet, null, RuleTypeEnum.DATA_LIMIT.getType());
        if (CollectionUtils.isEmpty(dataLimitRuleEoList)) {
            return;
        }

        copy(targetRoleId, ruleVarMap, ruleIdLinkMap, dataLimitRuleEoList);
    }

    /**
     * Reuses the loaded objects as new rows: clearing the ID and inserting creates a new rule that
     * keeps every other column of the source row, including its code. Variables and the link are
     * then pointed at the new rule ID, the link also at the target role, and inserted; the link
     * keeps its scene code and identity type.
     */
    private void copy(Long targetRoleId, Map<Long, List<DataLimitRuleVarEo>> ruleVarMap, Map<Long, DataLimitRuleIdlinkEo> ruleIdLinkMap, List<DataLimitRuleEo> dataLimitRuleEoList) {
        List<DataLimitRuleIdlinkEo> newRuleIdLinkEoList = Lists.newArrayList();
        for (DataLimitRuleEo dataLimitRuleEo : dataLimitRuleEoList) {
            Long ruleId = dataLimitRuleEo.getId();

            // 复制规则主体
            dataLimitRuleEo.setId(null);
            dataLimitRuleDas.insert(dataLimitRuleEo);
            // The new ID is read back after insert and must be set before variables and the link
            // are rewritten.
            Long newRuleId = dataLimitRuleEo.getId();

            // 复制规则变量
            List<DataLimitRuleVarEo> ruleVarEoList = ruleVarMap.get(ruleId);
            if (CollectionUtils.isNotEmpty(ruleVarEoList)) {
                ruleVarEoList.forEach(e -> {
                    e.setId(null);
                    e.setRuleId(newRuleId);
                });
                dataLimitRuleVarDas.insertBatch(ruleVarEoList);
            }

            // 复制规则关联信息
            Optional.ofNullable(ruleIdLinkMap.get(ruleId)).ifPresent(e -> {
                e.setId(null);
                e.setRuleId(newRuleId);
                e.setIdentityId(targetRoleId);
                newRuleIdLinkEoList.add(e);
            });
        }
        // All copied links are inserted together after every rule and its variables have been
        // inserted.
        dataLimitRuleIdlinkDas.insertBatch(newRuleIdLinkEoList);
    }

    /**
     * Both roles must exist, the source must have an instance ID, both must share that instance,
     * and the target must have no role links yet; Spring's Assert throws IllegalArgumentException
     * otherwise.
     */
    private void check(Long sourceRoleId, Long targetRoleId) {
        // 查看源角色和目标角色是否存在
        RoleDto sourceRole = roleService.queryRoleByRoleId(sourceRoleId);
        Assert.notNull(sourceRole, "源角色不存在");
        RoleDto targetRole = roleService.queryRoleByRoleId(targetRoleId);
        Assert.notNull(targetRole, "目标角色不存在");

        Assert.notNull(sourceRole.getInstanceId(), "源角色的应用实例id为空");

        // 源角色与目标角色必须在同一个应用实例下
        Assert.isTrue(sourceRole.getInstanceId().equals(targetRole.getInstanceId()), "源角色与目标角色必须属于同一个应用实例");

        // 判断目标角色下是否有规则或者是有了，就不能进行复制了
        Set<Long> targetRoleIdSet = new HashSet<>(16);
        targetRoleIdSet.add(targetRoleId);
        List<DataLimitRuleIdlinkEo> targetRuleIdLinkEoList = dataLimitRuleIdlinkDas.select(null, targetRoleIdSet, IdentityTypeEnum.ROLE.getCode());
        // Any existing link blocks the copy, which is why the forced variant deletes the target's
        // rules first.
        Assert.isTrue(CollectionUtils.isEmpty(targetRuleIdLinkEoList), "目标角色已经存在数据权限规则，不能进行复制！");
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void copyRoleRule(Long sourceRoleId, Long targetRoleId, boolean force) {
        if (force) {
            logicDeleteByRoleId(targetRoleId);
        }
        // 进行复制操作
        copyRoleRule(sourceRoleId, targetRoleId);
    }

    /**
     * Returns the IDs of all rules on the same domain and entity as a mutable set, empty when
     * there are none, so callers can remove entries from it.
     */
    private Set<Long> getRuleIdList(DataLimitRuleEo ruleEo) {
        List<DataLimitRuleEo> ruleEoList = dataLimitRuleDas.selectByEntityCode(ruleEo.getDomainCode(), ruleEo.getEntityCode());
        Set<Long> ruleIdList = Sets.newHashSet();
        if (CollectionUtils.isNotEmpty(ruleEoList)) {
            ruleIdList = ruleEoList.stream().map(BaseEo::getId).collect(Collectors.toSet());
        }
        return ruleIdList;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addIgnoreRule(DataLimitIgnoreRuleCreateReqDto addReqDto) {
        // 场景码不能设置成默认的default
        if (StringUtils.equals("default", addReqDto.getSceneCode())) {
            throw DataLimitExceptionCode.DATA_LIMIT_RULE_CANT_CUSTOM_RULS_SCENE.buildBizException();
        }
        // 角色
        Long roleId = addReqDto.getRoleId();
        RoleDto roleDto = checkRole(roleId);

        // orElseGet calls the context only when the request value is null.
        Long instanceId = Optional.ofNullable(addReqDto.getInstanceId()).orElseGet(ServiceContext.getContext()::getRequestInstanceId);
        Long tenantId = Optional.ofNullable(addReqDto.getTenantId()).orElseGet(ServiceContext.getContext()::getRequestTenantId);

        DataLimitRuleEo eo = new DataLimitRuleEo();
        eo.setTenantId(tenantId);
        eo.setInstanceId(instanceId);
        eo.setDomainCode(addReqDto.getDomainCode());
        eo.setEntityCode(addReqDto.getEntityCode());
        eo.setEntityName(addReqDto.getEntityName());
        eo.setStatus(1);
        eo.setRuleType(RuleTypeEnum.DATA_LIMIT.getType());
        eo.setDr(0);

        // The expression is fixed per entity; for entity "order" it is "[order.id > 0]".
        String ignoreExpression = String.format("[%s.id > 0]", eo.getEntityCode());
        eo.setExpression(ignoreExpression);

        // 检验
        String code = generateIgnoreRuleCode(addReqDto.getSceneCode(), roleDto.getCode(), eo.getDomainCode(), eo.getEntityCode());
        // A rule with the same code and type already stored makes the request fail with
        // DATA_LIMIT_RULE_EXISTS.
        DataLimitRuleEo foundEo = dataLimitRuleDas.findByCodeAndRuleType(code, RuleTypeEnum.DATA_LIMIT);
        if (foundEo != null) {
            throw DataLimitExceptionCode.DATA_LIMIT_RULE_EXISTS.buildBizException();
        }

        eo.setCode(code);

        dataLimitRuleDas.insert(eo);

        dataLimitRuleIdlinkService.addIgnoreRuleLink(eo.getId(), addReqDto.getSceneCode(), addReqDto.getRefAppInstId(), roleId, IdentityTypeEnum.ROLE);

        return eo.getId();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyIgnoreRule(DataLimitIgnoreRuleModifyReqDto modifyReqDto) {
        DataLimitRuleEo eo = dataLimitRuleDas.selectByPrimaryKey(modifyReqDto.getId());
        if (null == eo) {
            throw DataLimitExceptionCode.DATA_LIMIT_RULE_NOT_EXIST.buildBizException();
        }
        if (StringUtils.equals("default", modifyReqDto.getSceneCode())) {
            throw DataLimitExceptionCode.DATA_LIMIT_RULE_CANT_CUSTOM_RULS_SCENE.buildBizException();
        }
        // 角色
        Long roleId = modifyReqDto.getRoleId();
        RoleDto roleDto = checkRole(roleId);

        Long instanceId = Optional.ofNullable(modifyReqDto.getInstanceId()).orElseGet(ServiceContext.getContext()::getRequestInstanceId);
        Long tenantId = Optional.ofNullable(modifyReqDto.getTenantId()).orElseGet(ServiceContext.getContext()::getRequestTenantId);

        // setIfNonNull skips null, blank and empty values, so partial requests do not erase stored
        // columns.
        setIfNonNull(eo, BaseEo::setTenantId, tenantId);
        setIfNonNull(eo, BaseEo::setInstanceId, instanceId);
        setIfNonNull(eo, DataLimitRuleEo::setDomainCode, modifyReqDto.getDomainCode());
        setIfNonNull(eo, DataLimitRuleEo::setEntityCode, modifyReqDto.getEntityCode());
        setIfNonNull(eo, DataLimitRuleEo::setEntityName, modifyReqDto.getEntityName());

        // Rebuilt after the entity code may have changed, so expression and entity stay
        // consistent.
        String ignoreExpression = String.format("[%s.id > 0]", eo.getEntityCode());
        eo.setExpression(ignoreExpression);

        // 检验，规则不能重复了
        String code = generateIgnoreRuleCode(modifyReqDto.getSceneCode(), roleDto.getCode(), eo.getDomainCode(), eo.getEntityCode());
        DataLimitRuleEo foundEo = dataLimitRuleDas.findByCodeAndRuleType(code, RuleTypeEnum.DATA_LIMIT);
        // For example, if "s1:R1:D:order" already belongs to rule 5, modifying rule 5 passes while
        // modifying rule 6 to the same code fails.
        if (foundEo != null && !foundEo.getId().equals(eo.getId())) {
            throw DataLimitExceptionCode.DATA_LIMIT_RULE_EXISTS.buildBizException();
        }

        eo.setCode(code);

        dataLimitRuleDas.update(eo);

        // The link is updated only when the scene is non-blank or a role ID is present.
        if (StringUtils.isNotBlank(modifyReqDto.getSceneCode()) || null != modifyReqDto.getRoleId()) {
            dataLimitRuleIdlinkService.updateIgnoreRuleLink(eo.getId(), modifyReqDto.getSceneCode(), modifyReqDto.getRefAppInstId(), roleId, IdentityTypeEnum.ROLE);
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeIgnoreRule(Long id) {
        dataLimitRuleDas.findByIdAndRuleTypeOrElseThrow(id, RuleTypeEnum.DATA_LIMIT);
        dataLimitRuleDas.logicDeleteById(id);

        // 逻辑删除关联关系
        DataLimitRuleIdlinkEo linkEo = new DataLimitRuleIdlinkEo();
        linkEo.setRuleId(id);
        dataLimitRuleIdlinkDas.logicDelete(linkEo);
    }

    @Override
    public PageInfo<IgnoreRuleQueryResDto> queryIgnoreRuleByPage(IgnoreRuleQueryReqDto queryReqDto, Integer pageNum, Integer pageSize) {
        // 拿到关联关系
        PageInfo<DataLimitRuleIdlinkEo> ignoreRuleLinkEoPageInfo = dataLimitRuleIdlinkService.selectPageByIgnoreRule(queryReqDto, pageNum, pageSize);
        return PageInfoUtil.convert(ignoreRuleLinkEoPageInfo, this::linkEoToIgnoreRuleQueryResDto);
    }

    /**
     * Copies the rule's columns when the rule is found, then the link's scene code; role ID and
     * name are added only for ROLE links whose role still exists. Unknown identity types or
     * missing roles return the partly filled row instead of failing.
     */
    private IgnoreRuleQueryResDto linkEoToIgnoreRuleQueryResDto(DataLimitRuleIdlinkEo ruleLinkEo) {
        IgnoreRuleQueryResDto resDto = new IgnoreRuleQueryResDto();
        DataLimitRuleEo eo = dataLimitRuleDas.findByIdAndRuleType(ruleLinkEo.getRuleId(), RuleTypeEnum.DATA_LIMIT);
        if (eo != null) {
            CubeBeanUtils.copyProperties(resDto, eo, new String[]{});
        }

        resDto.setSceneCode(ruleLinkEo.getSceneCode());
        IdentityTypeEnum identityTypeEnum = IdentityTypeEnum.fromCode(ruleLinkEo.getIdentityType());
        if (null == identityTypeEnum) {
            return resDto;
        }
        if (identityTypeEnum == IdentityTypeEnum.ROLE) {
            RoleDto roleDto = roleService.queryRoleByRoleId(ruleLinkEo.getIdentityId());
            if (roleDto == null) {
                return resDto;
            }
            resDto.setRoleId(roleDto.getId());
            resDto.setRoleName(roleDto.getName());
        }
        return resDto;
    }


    /**
     * Calls the setter only for meaningful values: null, blank strings and empty collections are
     * skipped. For example an entity name of "  " leaves the stored name unchanged.
     */
    private <E, T> void setIfNonNull(E eo, BiConsumer<E, T> setFn, T t) {
        if (null == t) {
            return;
        }
        if (t instanceof String && StringUtils.isBlank((String) t)) {
            return;
        }
        if (t instanceof Collection && CollectionUtils.isEmpty((Collection<?>) t)) {
            return;
        }
        setFn.accept(eo, t);
    }
}
