/*
 * Manages attribute items, each tying an entity table to a column of the role-relation table, and
 * the role-relation rows whose attribute columns hold either an entity id or the
 * BaseConstant.ATTR_VALUE_NULL sentinel for "not set". Attribute items are stored with their
 * configuration as a JSON string, which every read parses into AbacAttrConfigDto. Role-relation
 * rows are written and read by reflection: setField maps snake_case field names onto
 * UserRoleRelationEo fields, and getFieldValue calls the matching getter. The paged query builds a
 * single- or composite-attribute filter, loads a page, then resolves the set ids to display names
 * through the meta query service. Each role-relation write ends by deleting the per-user role
 * cache keys of the users the row touches.
 */
package com.brasanor.yundt.cube.center.user.biz.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.eo.SqlFilter;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.core.assembler.Assembler;
import com.brasanor.huieryun.log.LoggerFactory;
import com.brasanor.yundt.cube.bundle.org.center.user.api.dto.request.PostReqDto;
import com.brasanor.yundt.cube.bundle.org.center.user.api.dto.response.EmployeePagerRespDto;
import com.brasanor.yundt.cube.center.meta.sql.api.dto.req.MetaQueryBodyReq;
import com.brasanor.yundt.cube.center.meta.sql.biz.service.IMetaToEntityQueryService;
import com.brasanor.yundt.cube.center.user.api.constant.BaseConstant;
import com.brasanor.yundt.cube.center.user.api.dto.AbacAttrConfigDto;
import com.brasanor.yundt.cube.center.user.api.dto.EmployeeDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.AbacAttrQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.AbacAttrReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.AbacRoleAttrBatchReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.AbacRoleAttrSaveReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.AbacRoleAttrUpdateReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.AbacRoleAttrValueDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.EmployeeQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.AbacAttrRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.AbacRoleAttrRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.AbacRoleRelationAttrValueRespDto;
import com.brasanor.yundt.cube.center.user.biz.service.IAbacAttrApplicationService;
import com.brasanor.yundt.cube.center.user.biz.service.IAbacAttrService;
import com.brasanor.yundt.cube.center.user.biz.service.IEmployeePostService;
import com.brasanor.yundt.cube.center.user.biz.service.IEmployeeService;
import com.brasanor.yundt.cube.center.user.biz.service.IPostService;
import com.brasanor.yundt.cube.center.user.dao.das.AbacAttrApplicationDas;
import com.brasanor.yundt.cube.center.user.dao.das.AbacAttrDas;
import com.brasanor.yundt.cube.center.user.dao.das.AppInstanceDas;
import com.brasanor.yundt.cube.center.user.dao.das.RoleDas;
import com.brasanor.yundt.cube.center.user.dao.das.UserRoleRelationDas;
import com.brasanor.yundt.cube.center.user.dao.eo.AbacAttrApplicationEo;
import com.brasanor.yundt.cube.center.user.dao.eo.AbacAttrEo;
import com.brasanor.yundt.cube.center.user.dao.eo.AppInstanceEo;
import com.brasanor.yundt.cube.center.user.dao.eo.RoleEo;
import com.brasanor.yundt.cube.center.user.dao.eo.UserRoleRelationEo;
import com.github.pagehelper.PageInfo;
import com.google.common.base.CaseFormat;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.PatternMatchUtils;
import org.springframework.util.ReflectionUtils;

/**
 * <h1>abac-接口实现</h1>
 *
 */
@Service
public class AbacAttrServiceImpl implements IAbacAttrService {

    private static final Logger logger = LoggerFactory.getLogger(AbacAttrServiceImpl.class);

    @Autowired
    private AbacAttrDas abacAttrDas;

    @Autowired
    private UserRoleRelationDas roleRelationDas;

    @Autowired
    private RoleDas roleDas;

    @Autowired
    private IAbacAttrApplicationService abacAttrApplicationService;

    @Autowired
    private AbacAttrApplicationDas abacAttrApplicationDas;

    @Autowired
    private IMetaToEntityQueryService metaToEntityQueryService;

    @Autowired
    private AppInstanceDas appInstanceDas;

    /**
     * Holds per-user role lookups under keys "AccessServiceImpl:queryUserRoleByUserId:<userId>",
     * which this class deletes after role-relation writes.
     */
    @Resource
    private ICacheService cacheService;

    @Resource
    private IPostService postService;

    @Resource
    private IEmployeePostService employeePostService;

    @Resource
    private IEmployeeService employeeService;

    @Override
    public List<AbacAttrRespDto> listAttrByInstanceId(Long instanceId) {
        // Resolves the instance to its application and lists that application's attributes.
        AppInstanceEo instanceEo = appInstanceDas.selectByPrimaryKey(instanceId);
        Long appId = instanceEo.getApplicationId();
        return listAttrByAppId(appId);
    }

    @Override
    public List<AbacAttrRespDto> listAttrByAppId(Long appId) {
        // Copies every property except attrConfig, which is a JSON string in the source and a
        // parsed AbacAttrConfigDto in the result; a null or empty string leaves the config null.
        return abacAttrApplicationService.queryAttrByAppId(appId).stream()
                .map(e -> {
                    AbacAttrRespDto attrRespDto = new AbacAttrRespDto();
                    BeanUtils.copyProperties(e, attrRespDto, "attrConfig");
                    if (StringUtils.isNotEmpty(e.getAttrConfig())) {
                        AbacAttrConfigDto abacAttrConfigDto = JSONObject.parseObject(e.getAttrConfig(), AbacAttrConfigDto.class);
                        attrRespDto.setAttrConfig(abacAttrConfigDto);
                    }
                    return attrRespDto;
                }).collect(Collectors.toList());
    }

    /**
     * Chooses the entity column that holds a display name: "name" if the config is null or lists
     * that exact code; otherwise the alphabetically first code containing "name". For example,
     * codes {code, org_name, display_name} sort to [code, display_name, org_name] and give
     * "display_name"; with no match it falls back to "name".
     */
    private String extractNameField(AbacAttrConfigDto attr) {
        if (attr == null) {
            return "name";
        }
        List<AbacAttrConfigDto.EntityFiledDto> rowFiledList = attr.getRowFiledList();
        Set<String> fieldNames = rowFiledList.stream().map(e -> e.getCode()).collect(Collectors.toSet());
        if (fieldNames.contains("name")) {
            return "name";
        }
        // Sorting makes the choice stable, since the codes come from an unordered set.
        List<String> fieldNameSorted = fieldNames.stream().sorted().collect(Collectors.toList());
        for (String name : fieldNameSorted) {
            boolean match = PatternMatchUtils.simpleMatch("*name*", name);
            if (match) {
                return name;
            }
        }
        return "name";
    }

    @Override
    public PageInfo<AbacRoleAttrRespDto> pageRoleAttrByRoleId(AbacAttrQueryReqDto query) {

        // 获取属性项
        // 单属性条件，构造属性直
        // 第一个值，非组合属性 查询非空的属性
        Long instanceId = query.getInstanceId();
        // attrFieldSet is a fresh mutable set; the single-attribute path removes an entry from it,
        // which leaves abacAttrRespDtos untouched.
        List<AbacAttrRespDto> abacAttrRespDtos = listAttrByInstanceId(instanceId);
        Set<String> attrFieldSet = abacAttrRespDtos.stream().map(AbacAttrRespDto::getFieldName).collect(Collectors.toSet());

        // 属性查询
        String attrType = query.getAttrType();
        QueryWrapper<UserRoleRelationEo> queryWrapper = null;
        // Type "1" asks for rows with at least two attributes set; any other type asks for rows
        // where only the requested entity's column is set.
        if ("1".equals(attrType)) {
            queryWrapper = assembleCompositeAttrQueryWrapper(attrFieldSet, query.getRoleId());
        } else {
            // attrFieldName turns the requested entity code into its column name, and that column
            // name is what the wrapper receives as its entityCode argument.
            queryWrapper = assembleSingleAttrQueryWrapper(attrFieldSet, attrFieldName(abacAttrRespDtos, query.getEntityCode()), query.getRoleId());
        }
        IPage<UserRoleRelationEo> userRoleRelationPage = queryUserRoleRelationEoPage(query, queryWrapper);
        // With no matching rows, an empty PageInfo is returned, so the requested page number and
        // size are not echoed back.
        if (null == userRoleRelationPage || userRoleRelationPage.getTotal() == 0) {
            return new PageInfo<>();
        }
        List<AbacRoleAttrRespDto> roleAttrList = new ArrayList<>();
        Map<String, List<JSONObject>> fieldNameToJSONObjectMap = new HashMap<>();
        Map<Long, Map<String, Long>> userRoleAttrMap = new HashMap<>(64);
        // First pass: for each attribute, gather the ids set on this page's rows so each entity
        // table is queried once per page instead of once per row.
        for (AbacAttrRespDto attr : abacAttrRespDtos) {
            Set<Long> ids = new HashSet<>();
            String fieldName = attr.getFieldName();
            for (UserRoleRelationEo item : userRoleRelationPage.getRecords()) {
                Long itemId = item.getId();
                Long id = getFieldValue(item, fieldName);
                // Sentinel values mean "not set" and are left out of the lookup.
                if (!BaseConstant.ATTR_VALUE_NULL.equals(id)) {
                    ids.add(id);
                    addAttr2Map(userRoleAttrMap, fieldName, itemId, id);
                }
            }
            if (CollectionUtils.isNotEmpty(ids)) {
                MetaQueryBodyReq queryBodyReq = new MetaQueryBodyReq();
                queryBodyReq.setTable(attr.getEntityCode());
                // Only the id and the display-name column are fetched, enough to label each value.
                queryBodyReq.setColumns(Lists.newArrayList("id", extractNameField(attr.getAttrConfig())));
                Map<String, Object> params = new HashMap<>();
                // The "id@in" key restricts the lookup to the ids collected from this page.
                params.put("id@in", ids);
                queryBodyReq.setParams(params);
                PageInfo<JSONObject> jsonObjectPageInfo = metaToEntityQueryService.queryPage(queryBodyReq);
                fieldNameToJSONObjectMap.put(fieldName, jsonObjectPageInfo.getList());
            }
        }
        // Second pass: one response row per relation row, in the page's order.
        for (UserRoleRelationEo item : userRoleRelationPage.getRecords()) {
            AbacRoleAttrRespDto roleAttrRowData = getAbacRoleAttr(abacAttrRespDtos, fieldNameToJSONObjectMap, item);
            roleAttrList.add(roleAttrRowData);
        }
        return convertPage(query, userRoleRelationPage, roleAttrList);
    }

    /**
     * Returns the column of the first attribute whose entity code matches, or null if none does;
     * entityCode must be non-null because equals is called on it.
     */
    private String attrFieldName(List<AbacAttrRespDto> abacAttrRespDtos, String entityCode) {
        for (AbacAttrRespDto abacAttrRespDto : abacAttrRespDtos) {
            if (entityCode.equals(abacAttrRespDto.getEntityCode())) {
                return abacAttrRespDto.getFieldName();
            }
        }
        return null;
    }

    /**
     * The list holds only this page's rows, so total and page count are copied from the database
     * page to describe the whole query; page number and size echo the request.
     */
    private PageInfo<AbacRoleAttrRespDto> convertPage(AbacAttrQueryReqDto query, IPage<UserRoleRelationEo> userRoleRelationPage, List<AbacRoleAttrRespDto> roleAttrList) {
        PageInfo<AbacRoleAttrRespDto> result = new PageInfo<>(roleAttrList);
        result.setTotal(userRoleRelationPage.getTotal());
        result.setPageNum(query.getPageNum());
        result.setPageSize(query.getPageSize());
        result.setPages((int) userRoleRelationPage.getPages());
        return result;
    }

    /**
     * MyBatis-Plus pages are 1-based, and pageNum and pageSize must be non-null for intValue to
     * work.
     */
    private IPage<UserRoleRelationEo> queryUserRoleRelationEoPage(AbacAttrQueryReqDto query, QueryWrapper<UserRoleRelationEo> queryWrapper) {
        IPage<UserRoleRelationEo> page = new Page<>();
        page.setCurrent(query.getPageNum().intValue());
        page.setSize(query.getPageSize().intValue());
        return roleRelationDas.getMapper().selectPage(page, queryWrapper);
    }

    /**
     * Builds role_id = roleId AND target <> sentinel AND every other attribute column = sentinel.
     * For example, columns {user_id, post_id, org_id} with target post_id match rows where only
     * post_id is set. The target is removed from the caller's set so it is not also required to be
     * the sentinel.
     */
    private QueryWrapper<UserRoleRelationEo> assembleSingleAttrQueryWrapper(Set<String> attrFieldSet, String entityCode, Long roleId) {
        QueryWrapper<UserRoleRelationEo> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("role_id", roleId);
        queryWrapper.ne(entityCode, BaseConstant.ATTR_VALUE_NULL);
        attrFieldSet.remove(entityCode);
        for (String field : attrFieldSet) {
            queryWrapper.eq(field, BaseConstant.ATTR_VALUE_NULL);
        }
        return queryWrapper;
    }

    private QueryWrapper<UserRoleRelationEo> assembleCompositeAttrQueryWrapper(Set<String> attrFieldSet, Long roleId) {
        QueryWrapper<UserRoleRelationEo> queryWrapper = new QueryWrapper<>();
        // One attribute cannot form a pair, so id < 0 is added, which no row with a non-negative
        // id matches.
        if (attrFieldSet.size() == 1) {
            queryWrapper.lt("id", 0);
            return queryWrapper;
        }
        // Pairing the set with itself yields every ordered pair, including (a, a) and both (a, b)
        // and (b, a); sorting each pair and recording its key keeps one condition per unordered
        // pair.
        Set<List<String>> cartesianProduct = Sets.cartesianProduct(attrFieldSet, attrFieldSet);
        Set<String> keySets = new HashSet<>();
        queryWrapper.eq("role_id", roleId);
        // Inside one bracket, each pair adds "a <> sentinel AND b <> sentinel" followed by OR, so
        // SQL precedence groups the conditions per pair. For {org_id, post_id, user_id} that gives
        // three alternatives, (org_id, post_id), (org_id, user_id) and (post_id, user_id), all
        // ANDed with role_id.
        queryWrapper.and(wrapper -> {
            for (List<String> item : cartesianProduct) {
                List<String> list = Lists.newArrayList(item);
                Collections.sort(list);
                String key1 = list.get(0);
                String key2 = list.get(1);
                String combineKey = key1 + "_" + key2;
                if (key1.equals(key2) || keySets.contains(combineKey)) {
                    continue;
                }
                wrapper.ne(key1, BaseConstant.ATTR_VALUE_NULL);
                wrapper.ne(key2, BaseConstant.ATTR_VALUE_NULL);
                wrapper.or();
                keySets.add(combineKey);
            }
        });
        return queryWrapper;
    }

    /**
     * Builds one response row: for each attribute whose entity lookup returned results, it records
     * the row's raw value and, if that id was found, the display name. Attributes with no lookup
     * results on this page are left out of the row's map. A row holding the sentinel for an
     * attribute that other rows set still gets an entry, with the sentinel as value and no name.
     */
    private AbacRoleAttrRespDto getAbacRoleAttr(List<AbacAttrRespDto> abacAttrRespDtos, Map<String, List<JSONObject>> fieldNameToJSONObjectMap, UserRoleRelationEo item) {
        Map<String, AbacRoleRelationAttrValueRespDto> fileNameToAttValueMap = new HashMap<>();
        AbacRoleAttrRespDto roleAttrRowData = new AbacRoleAttrRespDto();
        for (AbacAttrRespDto attr : abacAttrRespDtos) {
            String fieldName = attr.getFieldName();
            List<JSONObject> jsonObjectList = fieldNameToJSONObjectMap.get(fieldName);
            if (CollectionUtils.isNotEmpty(jsonObjectList)) {
                // Collectors.toMap throws IllegalStateException if the lookup returned the same id
                // twice; this map is rebuilt for every row.
                Map<Long, JSONObject> idToEntity = jsonObjectList.stream().collect(Collectors.toMap(e -> e.getLong("id"), e -> e));
                Long id = getFieldValue(item, fieldName);
                AbacRoleRelationAttrValueRespDto attrValue = new AbacRoleRelationAttrValueRespDto();
                attrValue.setFieldName(fieldName);
                attrValue.setAttrName(attr.getName());
                attrValue.setValue(id);
                JSONObject jsonObject = idToEntity.get(id);
                if (Objects.nonNull(jsonObject)) {
                    String name = extractNameField(attr.getAttrConfig());
                    attrValue.setValueName(jsonObject.getString(name));
                }
                fileNameToAttValueMap.put(fieldName, attrValue);
            }
        }
        roleAttrRowData.setFieldNameToAttrMap(fileNameToAttValueMap);
        roleAttrRowData.setId(item.getId());
        return roleAttrRowData;
    }

    /**
     * Keyed by relation-row id, then by field name, creating the inner map on first use.
     */
    private void addAttr2Map(Map<Long, Map<String, Long>> userRoleAttrMap, String fieldName, Long itemId, Long id) {
        Map<String, Long> attrObj = userRoleAttrMap.computeIfAbsent(itemId, k -> new HashMap<>());
        attrObj.put(fieldName, id);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long saveRoleAttr(AbacRoleAttrSaveReqDto saveDto) {
        RoleEo roleEo = roleDas.selectByPrimaryKey(saveDto.getRoleId());
        if (Objects.isNull(roleEo)) {
            throw new BizException("角色不存在!");
        }

        // 防止重复的属性项唯一性
        UserRoleRelationEo toSave = new UserRoleRelationEo();
        toSave.setRoleId(roleEo.getId());
        toSave.setInstanceId(roleEo.getInstanceId());
        List<AbacRoleAttrValueDto> attrValueDtos = saveDto.getAttrValueDtos();
        // Adds a sentinel entry to the request's own list for each attribute it omits, so the list
        // must be mutable and the duplicate check compares every attribute column.
        fillDefaultAttrValue(roleEo.getInstanceId(), attrValueDtos);
        setField(toSave, attrValueDtos);
        // toSave acts as the match example; role code, tenant and timestamps are set only after
        // this check, so they are not part of it.
        List<UserRoleRelationEo> userRoleRelationEoList = roleRelationDas.selectList(toSave);
        if (!userRoleRelationEoList.isEmpty()) {
            return userRoleRelationEoList.get(0).getId();
        }

        toSave.setRoleCode(roleEo.getCode());
        toSave.setTenantId(roleEo.getTenantId());
        toSave.setCreateTime(new Date());
        toSave.setUpdateTime(new Date());
        roleRelationDas.insert(toSave);
        // Clears cached roles of the users the new row reaches, so role lookups do not keep
        // serving the state from before the insert.
        clearUserRoleCache(toSave);
        return toSave.getId();
    }

    /**
     * Collects the users affected by a row: its own user id, every employee of its post (looked up
     * by post code), and the employees of its org. Null and sentinel ids are skipped, and a null
     * row does nothing.
     */
    private void clearUserRoleCache(UserRoleRelationEo userRoleRelationEo) {
        if (null == userRoleRelationEo) {
            return;
        }
        Long userId = userRoleRelationEo.getUserId();
        Long postId = userRoleRelationEo.getPostId();
        Long orgId = userRoleRelationEo.getOrgId();
        List<Long> userIdList = new ArrayList<>();
        if (null != userId && !BaseConstant.ATTR_VALUE_NULL.equals(userId)) {
            userIdList.add(userId);
        }
        if (null != postId && !BaseConstant.ATTR_VALUE_NULL.equals(postId)) {
            PostReqDto postReqDto = postService.queryById(postId);
            if (null != postReqDto) {
                List<EmployeePagerRespDto> employeeList = employeePostService.employeeList(postReqDto.getCode());
                if (CollectionUtils.isNotEmpty(employeeList)) {
                    userIdList.addAll(employeeList.stream().filter(employee -> employee.getUserId() != null).map(EmployeePagerRespDto::getUserId).collect(Collectors.toSet()));
                }
            }
        }
        if (null != orgId && !BaseConstant.ATTR_VALUE_NULL.equals(orgId)) {
            EmployeeQueryReqDto employeeQuery = new EmployeeQueryReqDto();
            employeeQuery.setReturnWithOrgIds(false);
            employeeQuery.setReturnWithUser(false);
            // Only the first page of up to 10000 employees of the org is collected.
            PageInfo<EmployeeDto> employeePage = employeeService.queryPage(orgId, employeeQuery, 1, 10000);
            if (null != employeePage && employeePage.getTotal() > 0) {
                List<EmployeeDto> employeeDtos = employeePage.getList();
                userIdList.addAll(employeeDtos.stream().filter(employee -> employee.getUserId() != null).map(EmployeeDto::getUserId).collect(Collectors.toSet()));
            }
        }
        List<String> cacheKeyList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(userIdList)) {
            for (Long cachedUserId : userIdList) {
                cacheKeyList.add("AccessServiceImpl:queryUserRoleByUserId:" + cachedUserId);
            }
            cacheService.delCache(cacheKeyList);
        }
    }

    /**
     * Returns a sentinel-valued entry for each attribute from listAll whose field name is absent
     * from the input. For example, attributes user_id, post_id and org_id with input [post_id=5]
     * give [user_id=sentinel, org_id=sentinel]. A field name repeated in the input makes toMap
     * throw IllegalStateException.
     */
    private List<AbacRoleAttrValueDto> getNotContainsAttrValue(Long instanceId, List<AbacRoleAttrValueDto> attrValueDtos) {
        List<AbacAttrRespDto> abacAttrRespDtos = listAll();
        Map<String, AbacRoleAttrValueDto> fieldNameToAttr = attrValueDtos.stream().collect(Collectors.toMap(AbacRoleAttrValueDto::getFieldName, e -> e));
        List<AbacRoleAttrValueDto> defaultValues = new ArrayList<>();
        for (AbacAttrRespDto item : abacAttrRespDtos) {
            String fieldName = item.getFieldName();
            if (Objects.isNull(fieldNameToAttr.get(fieldName))) {
                AbacRoleAttrValueDto valueDto = new AbacRoleAttrValueDto();
                valueDto.setValue(BaseConstant.ATTR_VALUE_NULL);
                valueDto.setAttrName(item.getName());
                valueDto.setFieldName(fieldName);
                defaultValues.add(valueDto);
            }
        }
        return defaultValues;
    }

    /**
     * Mutates the caller's list in place.
     */
    private void fillDefaultAttrValue(Long instanceId, List<AbacRoleAttrValueDto> attrValueDtos) {
        List<AbacRoleAttrValueDto> defaultAttrValue = getNotContainsAttrValue(instanceId, attrValueDtos);
        if (CollectionUtils.isNotEmpty(defaultAttrValue)) {
            attrValueDtos.addAll(defaultAttrValue);
        }
    }

    @Override
    public List<AbacAttrRespDto> listAll() {
        // An empty or null result becomes a new empty list; otherwise each row gets the same
        // attrConfig parsing as listAttrByAppId.
        List<AbacAttrEo> attrEoList = abacAttrDas.selectAll();
        if (CollectionUtils.isEmpty(attrEoList)) {
            return Lists.newArrayList();
        }
        return attrEoList.stream()
                .map(c -> {
                    AbacAttrRespDto dto = new AbacAttrRespDto();
                    BeanUtils.copyProperties(c, dto, "attrConfig");
                    if (StringUtils.isNotEmpty(c.getAttrConfig())) {
                        AbacAttrConfigDto abacAttrConfigDto = JSONObject.parseObject(c.getAttrConfig(), AbacAttrConfigDto.class);
                        dto.setAttrConfig(abacAttrConfigDto);
                    }
                    return dto;
                }).collect(Collectors.toList());
    }

    @Override
    public AbacAttrRespDto queryById(Long id) {
        // Null id or a missing row both yield null rather than an exception.
        if (id == null) {
            return null;
        }
        AbacAttrEo eo = abacAttrDas.selectByPrimaryKey(id);
        if (eo == null) {
            return null;
        }
        AbacAttrRespDto dto = new AbacAttrRespDto();
        BeanUtils.copyProperties(eo, dto, "attrConfig");
        if (StringUtils.isNotEmpty(eo.getAttrConfig())) {
            AbacAttrConfigDto abacAttrConfigDto = JSONObject.parseObject(eo.getAttrConfig(), AbacAttrConfigDto.class);
            dto.setAttrConfig(abacAttrConfigDto);
        }
        return dto;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateRoleAttr(AbacRoleAttrUpdateReqDto updateReqDto) {
        UserRoleRelationEo userRoleRelationEo = roleRelationDas.selectByPrimaryKey(updateReqDto.getId());
        if (Objects.isNull(userRoleRelationEo)) {
            throw new BizException("数据不存在！");
        }
        // The copy is taken before any field changes so the cache of users tied to the old values
        // can be cleared as well.
        UserRoleRelationEo dbUserRelationEo = Assembler.assemble(UserRoleRelationEo.class, userRoleRelationEo);
        List<AbacRoleAttrValueDto> attrValueDtos = updateReqDto.getAttrValueDtos();
        fillDefaultAttrValue(userRoleRelationEo.getInstanceId(), attrValueDtos);
        setField(userRoleRelationEo, attrValueDtos);
        UserRoleRelationEo query = new UserRoleRelationEo();
        query.setRoleId(userRoleRelationEo.getRoleId());
        // This is the same list that fillDefaultAttrValue already extended, so the match covers
        // every attribute column.
        setField(query, updateReqDto.getAttrValueDtos());
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        // Excludes the row being updated so it does not count as its own duplicate.
        sqlFilterList.add(SqlFilter.ne("id", userRoleRelationEo.getId()));
        query.setSqlFilters(sqlFilterList);
        List<UserRoleRelationEo> userRoleRelationEoList = roleRelationDas.selectList(query);
        if (CollectionUtils.isNotEmpty(userRoleRelationEoList)) {
            // 判重 ，存在则不更新
            return;
        }
        userRoleRelationEo.setUpdateTime(new Date());
        roleRelationDas.update(userRoleRelationEo);
        // Both old and new users are cleared, because changing an attribute can move the role from
        // one set of users to another.
        clearUserRoleCache(dbUserRelationEo);
        clearUserRoleCache(userRoleRelationEo);
    }

    @Override
    public Long insert(AbacAttrReqDto reqDto) {
        // Only one attribute item per entity code is allowed; a second one is rejected.
        List<AbacAttrEo> existList = abacAttrDas.selectByEntityCode(reqDto.getEntityCode());
        if (CollectionUtils.isNotEmpty(existList)) {
            throw new BizException("已经创建相同实体的属性项");
        }
        AbacAttrEo eo = new AbacAttrEo();
        BeanUtils.copyProperties(reqDto, eo, "attrConfig");
        // The config is serialized to JSON only when given, so a missing config stores no JSON
        // string.
        if (reqDto.getAttrConfig() != null) {
            eo.setAttrConfig(JSONObject.toJSONString(reqDto.getAttrConfig()));
        }
        abacAttrDas.insert(eo);
        return eo.getId();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void batchRoleAttr(AbacRoleAttrBatchReqDto saveDto) {
        RoleEo roleEo = roleDas.selectByPrimaryKey(saveDto.getRoleId());
        if (Objects.isNull(roleEo)) {
            throw new BizException("角色不存在!");
        }

        if (CollectionUtils.isEmpty(saveDto.getAttrValueDtos())) {
            return;
        }
        List<AbacRoleAttrValueDto> attrValueDtos = saveDto.getAttrValueDtos();
        AbacRoleAttrValueDto valueDto = attrValueDtos.get(0);
        // Defaults are computed from the first item only, so each row comes out fully set only
        // when every item uses the first item's field. For example, [user_id=7, user_id=9] gives
        // two rows with user_id set and all other columns at the sentinel.
        List<AbacRoleAttrValueDto> defaultAttrValue = getNotContainsAttrValue(roleEo.getInstanceId(), Lists.newArrayList(valueDto));
        List<UserRoleRelationEo> userRoleRelationEoList = new ArrayList<>();
        List<Long> userIdList = new ArrayList<>();
        for (AbacRoleAttrValueDto item : attrValueDtos) {
            UserRoleRelationEo userRoleRelationEo = new UserRoleRelationEo();
            // Defaults come first and the item last, so the item's value overwrites any default
            // for the same field.
            List<AbacRoleAttrValueDto> roleAttrValueDtos = new ArrayList<>(defaultAttrValue);
            roleAttrValueDtos.add(item);
            setField(userRoleRelationEo, roleAttrValueDtos);
            userRoleRelationEo.setRoleId(saveDto.getRoleId());
            userRoleRelationEo.setTenantId(roleEo.getTenantId());
            userRoleRelationEo.setInstanceId(roleEo.getInstanceId());
            userRoleRelationEoList.add(userRoleRelationEo);
            Long userId = userRoleRelationEo.getUserId();
            // Only direct user ids are collected here; post and org values do not trigger cache
            // deletion.
            if (!BaseConstant.ATTR_VALUE_NULL.equals(userId)) {
                userIdList.add(userId);
            }
        }
        for (UserRoleRelationEo item : userRoleRelationEoList) {
            item.setRoleCode(roleEo.getCode());
            item.setExtension("");
        }
        // Rows are inserted without the duplicate lookup that saveRoleAttr performs.
        roleRelationDas.insertBatch(userRoleRelationEoList);
        deleteUserRoleCache(userIdList);

    }

    /**
     * A null or empty list deletes nothing.
     */
    private void deleteUserRoleCache(List<Long> userIds) {
        List<String> keys = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(userIds)) {
            for (Long userId : userIds) {
                keys.add("AccessServiceImpl:queryUserRoleByUserId:" + userId);
            }
            cacheService.delCache(keys);
        }
    }

    @Override
    public void update(AbacAttrReqDto reqDto) {
        // A null request or id is a no-op rather than an error.
        if (reqDto == null || reqDto.getId() == null) {
            return;
        }
        AbacAttrEo eo = new AbacAttrEo();
        BeanUtils.copyProperties(reqDto, eo, "attrConfig");
        if (reqDto.getAttrConfig() != null) {
            eo.setAttrConfig(JSONObject.toJSONString(reqDto.getAttrConfig()));
        }
        abacAttrDas.updateSelective(eo);
    }

    @Override
    public void deleteRoleAttById(Long id) {
        // Loaded before deletion so the removed row's users can still be found for cache clearing;
        // a missing row gives null, which clearUserRoleCache ignores.
        UserRoleRelationEo existEo = roleRelationDas.selectByPrimaryKey(id);
        roleRelationDas.deleteById(id);
        clearUserRoleCache(existEo);
    }


    /**
     * Maps each entry onto the matching field, e.g. "post_id" to postId; names with no field are
     * skipped, a null value becomes the sentinel, and a later entry for the same field overwrites
     * an earlier one.
     */
    private void setField(UserRoleRelationEo toSetFieldObject, List<AbacRoleAttrValueDto> sourceData) {
        for (AbacRoleAttrValueDto item : sourceData) {
            String fieldName = CaseFormat.LOWER_UNDERSCORE.to(CaseFormat.LOWER_CAMEL, item.getFieldName());
            // ReflectionUtils.findField also searches superclasses, so inherited fields can be
            // set.
            Field field = ReflectionUtils.findField(UserRoleRelationEo.class, fieldName);
            if (Objects.isNull(field)) {
                continue;
            }
            try {
                field.setAccessible(true);
                if (Objects.isNull(item.getValue())) {
                    field.set(toSetFieldObject, BaseConstant.ATTR_VALUE_NULL);
                    continue;
                }
                field.set(toSetFieldObject, item.getValue());
            } catch (IllegalAccessException ex) {
                logger.error("设置角色属性值异常", ex);
                throw new BizException("设置角色属性值异常");
            }
        }
    }

    private Long getFieldValue(UserRoleRelationEo source, String fieldName) {
        // Builds the getter name from the snake_case column, e.g. "post_id" becomes getPostId, and
        // casts the result to Long, so only Long-typed columns can be read this way.
        fieldName = CaseFormat.LOWER_UNDERSCORE.to(CaseFormat.UPPER_CAMEL, fieldName);
        try {
            Method method = ReflectionUtils.findMethod(UserRoleRelationEo.class, "get" + fieldName);
            method.setAccessible(true);
            Object value = method.invoke(source);
            return (Long) value;
        } catch (IllegalAccessException | InvocationTargetException ex) {
            logger.error("获取角色属性值异常", ex);
            throw new BizException("获取角色属性值异常");
        }
    }

    @Override
    public void deleteById(Long id) {
        if (id == null) {
            return;
        }
        AbacAttrEo existEo = abacAttrDas.selectByPrimaryKey(id);
        if (existEo == null) {
            return;
        }
        // The "us_user" attribute item cannot be deleted.
        if ("us_user".equals(existEo.getEntityCode())) {
            throw new BizException("用户为默认属性项，不能删除");
        }

        // 已经被引用
        List<AbacAttrApplicationEo> attrAppList = abacAttrApplicationDas.selectByAttrId(id);
        if (CollectionUtils.isNotEmpty(attrAppList)) {
            throw new BizException("该属性项已经被引用");
        }
        abacAttrDas.deleteById(id);
    }
}
