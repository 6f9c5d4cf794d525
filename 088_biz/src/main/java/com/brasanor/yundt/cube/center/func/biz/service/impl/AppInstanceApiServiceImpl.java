/*
 * Manages per-app-instance API authorization records, and answers access checks and permission
 * views built on them. Only records whose status is the inverse of the configured default are read
 * back. queryByPage overlays them on a page of the API catalog, and queryInstanceApiAuthStatus
 * treats their presence or absence as the verdict for one path and method. Verdicts are cached
 * under a key of path, method, joined domain list, instance id and inverse status, and
 * addAppInstanceApi evicts that same key after each insert or change. Both sides resolve a module
 * code to domains through a shared lookup that has its own cache. queryDtoInfo unwraps an API's
 * response type and builds a property tree marked with the application's property permissions.
 */
package com.brasanor.yundt.cube.center.func.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.eo.SqlFilter;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.yundt.cube.center.data.dto.AppInstanceApiAuthStatusReqDto;
import com.brasanor.yundt.cube.center.data.enums.PermissionHolderTypeEnum;
import com.brasanor.yundt.cube.center.func.api.constants.Constants;
import com.brasanor.yundt.cube.center.func.api.constants.RedisKeyConstants;
import com.brasanor.yundt.cube.center.func.api.dto.request.AppInstanceApiQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.AppInstanceApiReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.AppInstanceDtoQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizSpaceReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.ApiDetailRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.AppInstanceApiQueryRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.AppInstanceDtoQueryRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.AppInstanceDtoTreeRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.BizSpaceRespDto;
import com.brasanor.yundt.cube.center.func.biz.feign.IApplicationQueryApi;
import com.brasanor.yundt.cube.center.func.biz.feign.dto.AppInstanceDto;
import com.brasanor.yundt.cube.center.func.biz.service.IAppInstanceApiService;
import com.brasanor.yundt.cube.center.func.biz.service.IBizSpaceService;
import com.brasanor.yundt.cube.center.func.biz.service.ICapabilityService;
import com.brasanor.yundt.cube.center.func.biz.util.AssertUtil;
import com.brasanor.yundt.cube.center.func.biz.util.QueryUtil;
import com.brasanor.yundt.cube.center.func.dao.das.ApiDas;
import com.brasanor.yundt.cube.center.func.dao.das.ApiPropPermissionDas;
import com.brasanor.yundt.cube.center.func.dao.das.AppInstanceApiDas;
import com.brasanor.yundt.cube.center.func.dao.das.BizSpaceAppInstanceRelationDas;
import com.brasanor.yundt.cube.center.func.dao.eo.ApiEo;
import com.brasanor.yundt.cube.center.func.dao.eo.ApiPropPermissionEo;
import com.brasanor.yundt.cube.center.func.dao.eo.AppInstanceApiEo;
import com.brasanor.yundt.cube.center.func.dao.eo.BizSpaceAppInstanceRelationEo;
import com.brasanor.yundt.cube.center.func.dao.eo.CapabilityEo;
import com.brasanor.yundt.cube.center.func.dao.eo.DomainAppEo;
import com.brasanor.yundt.cube.center.func.dao.mapper.AppInstanceApiMapper;
import com.brasanor.yundt.cube.center.func.dao.mapper.DomainAppMapper;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 API权限服务
 */
@Service
public class AppInstanceApiServiceImpl implements IAppInstanceApiService {

    private static final Logger logger = LoggerFactory.getLogger(AppInstanceApiServiceImpl.class);

    /**
     * Lazily matches the shortest run from a '<' up to the next '>' and captures what lies
     * between. queryDtoInfo uses it to pull the type argument out of a generic response type:
     * "RestResponse<FooDto>" yields the group "<FooDto>".
     */
    private static final Pattern PATH_PATTERN = Pattern.compile("<([^>]+?)>");

    /**
     * 接口访问权限验证状态参数，0: 接口在“应用授权管理”中没有被创建授权配置安全检查会正常放行：放行
     * 1：“应用授权管理”中没有被授权的API安全检查不通过 也就是API在”应用授权管理”中配置的status 和同时http 请求url 有关， 0不存在1存在
     */
    @Value("${api.access.auth.status:1}")
    private final Integer apiAuthStatus = 1;

    @Autowired
    private AppInstanceApiDas appInstanceApiDas;

    @Resource
    private AppInstanceApiMapper appInstanceApiMapper;

    @Resource
    private DomainAppMapper domainAppMapper;

    @Resource
    private ICapabilityService capabilityService;

    @Resource
    private ApiDas apiDas;

    @Resource
    private IApplicationQueryApi applicationQueryApi;

    @Resource
    private BizSpaceAppInstanceRelationDas bizSpaceAppInstanceRelationDas;

    @Resource
    private IBizSpaceService bizSpaceService;

    @Resource
    private ApiPropPermissionDas apiPropPermissionDas;

    @Resource
    private ICacheService cacheService;

    /**
     * Upserts one authorization record per API in the request, all with the request's single
     * status. An existing row is updated only when its status or name differs, so repeating a call
     * with the same data writes nothing and evicts nothing. New rows are collected and inserted in
     * one batch. Everything runs in one transaction rolled back on any exception, so a failing
     * batch insert also undoes the updates made earlier in the loop.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void addAppInstanceApi(AppInstanceApiReqDto addReqDto) {

        paramsCheck(addReqDto);

        List<AppInstanceApiEo> instanceApiEoList = new ArrayList<AppInstanceApiEo>();
        for (AppInstanceApiReqDto.ApiReqDto apiReqDto : addReqDto.getApiList()) {
            // The probe carries only instance id, module code, path and method. Name and status
            // are set afterwards on a new row, so they never narrow the match.
            AppInstanceApiEo instanceApiEo = this.getAppInstanceApiEo(addReqDto, apiReqDto);
            // 按实例，模块编码，接口url，请求方式查询，
            AppInstanceApiEo eo = appInstanceApiDas.selectOne(instanceApiEo);
            if (eo == null) {
                // 不存在新增
                instanceApiEo.setApiName(apiReqDto.getApiName());
                instanceApiEo.setStatus(addReqDto.getStatus());
                instanceApiEo.setExtension("");
                instanceApiEoList.add(instanceApiEo);
            } else {
                // 已经存在修改API权限状态，先判断db中是否相等，先判断，减少更新次数，
                if (!Objects.equals(eo.getStatus(), addReqDto.getStatus())
                        || !Objects.equals(eo.getApiName(), apiReqDto.getApiName())) {
                    eo.setStatus(addReqDto.getStatus());
                    eo.setApiName(apiReqDto.getApiName());
                    appInstanceApiDas.updateSelective(eo);
                    // The cached verdict for this path and method is evicted right after the
                    // update. Without this, the access check would keep answering from the old
                    // cache entry for up to 1800.
                    delAppInstanceApiCache(addReqDto, eo);
                }
            }

        }

        if (!CollectionUtils.isEmpty(instanceApiEoList)) {
            appInstanceApiDas.insertBatch(instanceApiEoList);
            // Eviction also runs for every newly inserted row, because a verdict cached before the
            // row existed would otherwise stay stale.
            for (AppInstanceApiEo insertedEo : instanceApiEoList) {
                delAppInstanceApiCache(addReqDto, insertedEo);
            }
        }

    }

    /**
     * Resolves the request's module code to its domains and joins them with commas, so domains "a"
     * and "b" give "a,b". With no domains the key part is null, just as in the access check. The
     * module code comes from the request rather than the stored row, matching how the check builds
     * its key from its own request.
     */
    private void delAppInstanceApiCache(AppInstanceApiReqDto addReqDto, AppInstanceApiEo eo) {
        List<DomainAppEo> domainAppEoList = getDomainAppEoList(addReqDto.getModuleCode());
        String moduleCodeStr = null;
        if (!CollectionUtils.isEmpty(domainAppEoList)) {
            List<String> domainList = domainAppEoList.stream().map(DomainAppEo::getDomain).collect(Collectors.toList());
            moduleCodeStr = StringUtils.join(domainList, ",");
        }
        // Built with the same fields and order as the key read in queryInstanceApiAuthStatus. The
        // status part is the inverse of the configured status.
        String key = RedisKeyConstants.combineKey("API_PERMISSION", eo.getPath(),
                eo.getMethod(), moduleCodeStr, eo.getAppInstanceId(), getInverseAuthStatus(getApiAuthStatusParam()));
        cacheService.delCache(key);
    }

    /**
     * Builds the probe for finding an existing row from the four fields compared in that lookup.
     */
    private AppInstanceApiEo getAppInstanceApiEo(AppInstanceApiReqDto addReqDto, AppInstanceApiReqDto.ApiReqDto apiReqDto) {
        AppInstanceApiEo instanceApiEo = new AppInstanceApiEo();
        instanceApiEo.setAppInstanceId(addReqDto.getAppInstanceId());
        instanceApiEo.setModuleCode(addReqDto.getModuleCode());
        instanceApiEo.setPath(apiReqDto.getPath());
        instanceApiEo.setMethod(apiReqDto.getMethod());
        return instanceApiEo;
    }

    /**
     * Rejects the whole request before any database work. An empty API list, a missing instance
     * id, module code or status, or any entry with a blank method or path fails through AssertUtil
     * with the given message.
     */
    private void paramsCheck(AppInstanceApiReqDto addReqDto) {
        List<AppInstanceApiReqDto.ApiReqDto> apiReqDtoList = addReqDto.getApiList();
        AssertUtil.isTrue(!CollectionUtils.isEmpty(apiReqDtoList), "API列表不能为空");
        AssertUtil.isTrue(addReqDto.getAppInstanceId() != null, "应用id不能为空");
        AssertUtil.isTrue(!StringUtils.isEmpty(addReqDto.getModuleCode()), "所属应用编码不能为空");
        AssertUtil.isTrue(addReqDto.getStatus() != null, "授权状态不能为空");
        for (AppInstanceApiReqDto.ApiReqDto apiReqDto : apiReqDtoList) {
            AssertUtil.isTrue(!StringUtils.isEmpty(apiReqDto.getMethod()), "请求方式不能为空");
            AssertUtil.isTrue(!StringUtils.isEmpty(apiReqDto.getPath()), "API路径不能为空");
        }
    }

    /**
     * Pages the API catalog, listing only rows with status 1 ordered by module_code, and reports
     * the instance's authorization status for each API on the page.
     */
    @Override
    public PageInfo<AppInstanceApiQueryRespDto> queryByPage(AppInstanceApiQueryReqDto queryReqDto, Integer pageNum, Integer pageSize) {
        ApiEo apiEo = new ApiEo();
        DtoHelper.dto2Eo(queryReqDto, apiEo);
        apiEo.setStatus(1);
        List<SqlFilter> filters = new ArrayList<>();
        // Name and path become substring LIKE filters. Their exact-match fields, copied in by
        // dto2Eo, are cleared so the query does not also require equality.
        if (!StringUtils.isEmpty(queryReqDto.getApiName())) {
            filters.add(SqlFilter.like("api_name", "%" + queryReqDto.getApiName() + "%"));
            apiEo.setApiName(null);
        }
        if (!StringUtils.isEmpty(queryReqDto.getPath())) {
            filters.add(SqlFilter.like("path", "%" + queryReqDto.getPath() + "%"));
            apiEo.setPath(null);
        }
        // The first-level capability expands to its child capability codes, and APIs are filtered
        // to those codes. If there are none, an empty page is returned without querying the
        // catalog.
        if (!StringUtils.isEmpty(queryReqDto.getFirstCapabilityCode())) {
            List<CapabilityEo> capabilityEoList = capabilityService.getChildrenEoByCapabilityCodeList(Arrays.asList(queryReqDto.getFirstCapabilityCode()));
            if (CollectionUtils.isEmpty(capabilityEoList)) {
                return new PageInfo<>();
            }
            List<String> codeList = capabilityEoList.stream().map(CapabilityEo::getCode).collect(Collectors.toList());
            filters.add(SqlFilter.in("capability_code", StringUtils.join(codeList, ",")));
            apiEo.setCapabilityCode(null);
        }
        apiEo.setSqlFilters(filters);
        apiEo.setOrderBy("module_code");
        PageInfo<ApiEo> eoPageInfo = apiDas.selectPage(apiEo, pageNum, pageSize);
        PageInfo<AppInstanceApiQueryRespDto> dtoPageInfo = QueryUtil.eoPage2DtoPage(eoPageInfo, AppInstanceApiQueryRespDto.class);
        // Instance records are fetched once per page and matched in memory. Each row starts at the
        // configured default D and takes the status of the first record with exactly the same path
        // and method. For example, a stored record for GET /a makes that row show the record's
        // status, while unmatched rows show D. The record fetch uses LIKE only to narrow the set;
        // matching here needs exact equality.
        if (!CollectionUtils.isEmpty(dtoPageInfo.getList())) {
            Integer status = getApiAuthStatusParam();
            List<AppInstanceApiEo> instanceApiEoList = getAppInstanceApiEoList(queryReqDto, status);
            for (AppInstanceApiQueryRespDto respDto : dtoPageInfo.getList()) {
                // 设置状态
                respDto.setStatus(status);
                if (!CollectionUtils.isEmpty(instanceApiEoList)) {
                    for (AppInstanceApiEo eo : instanceApiEoList) {
                        // 路径与请求方式都相等表示匹配到
                        if (Objects.equals(respDto.getPath(), eo.getPath()) &&
                                Objects.equals(respDto.getMethod(), eo.getMethod())) {
                            respDto.setStatus(eo.getStatus());
                            break;
                        }
                    }
                }
            }
        }
        return dtoPageInfo;
    }

    /**
     * Every method reads the configured default status through this one accessor, so access
     * checks, page rows, tree nodes and cache keys all see the same value.
     */
    private Integer getApiAuthStatusParam() {
        return apiAuthStatus;
    }

    /**
     * Fetches the instance's stored records that have the inverse of the given status, without
     * paging. dto2Eo copies the query's matching fields. The name is cleared because the name
     * filter applies only to the catalog query. The path becomes a LIKE filter, so the set covers
     * every catalog path that contains it.
     */
    private List<AppInstanceApiEo> getAppInstanceApiEoList(AppInstanceApiQueryReqDto queryReqDto, Integer status) {
        AppInstanceApiEo instanceApiEo = new AppInstanceApiEo();
        DtoHelper.dto2Eo(queryReqDto, instanceApiEo);
        instanceApiEo.setApiName(null);
        // 与接口状态相反，来查表， 0不存在1存在
        instanceApiEo.setStatus(getInverseAuthStatus(status));
        if (!StringUtils.isEmpty(queryReqDto.getPath())) {
            List<SqlFilter> filters = new ArrayList<>();
            filters.add(SqlFilter.like("path", "%" + queryReqDto.getPath() + "%"));
            instanceApiEo.setPath(null);
            instanceApiEo.setSqlFilters(filters);
        }
        instanceApiEo.setOrderBy("module_code");
        return appInstanceApiDas.select(instanceApiEo);
    }

    /**
     * Maps API_AUTH_ENABLE to API_AUTH_DISABLE, maps any other non-null value to API_AUTH_ENABLE,
     * and leaves null as null. A value matching neither constant therefore also maps to
     * API_AUTH_ENABLE.
     */
    private Integer getInverseAuthStatus(Integer status) {
        Integer inverseStatus = null;
        if (status != null) {
            if (Constants.API_AUTH_ENABLE.equals(status)) {
                // 0不存在
                inverseStatus = Constants.API_AUTH_DISABLE;
            } else {
                // 1存在
                inverseStatus = Constants.API_AUTH_ENABLE;
            }
        }
        return inverseStatus;
    }

    /**
     * Decides whether a request to a path and method is allowed for an instance. With the default
     * at API_AUTH_ENABLE, access is allowed unless a record with the inverse status exists. With
     * any other default, access is allowed only if such a record exists. Both true and false
     * verdicts are cached for 1800, under a key that matches the one addAppInstanceApi evicts.
     */
    @Override
    public Boolean queryInstanceApiAuthStatus(AppInstanceApiAuthStatusReqDto queryReqDto) {

        AppInstanceApiEo eo = new AppInstanceApiEo();
        DtoHelper.dto2Eo(queryReqDto, eo);
        // 实例id优先取应用的请求头参数，没有再取请求参数
        Long instanceId = ServiceContext.getContext().getRequestInstanceId() == null ? queryReqDto.getInstanceId()
                : ServiceContext.getContext().getRequestInstanceId();
        // The resolved id is written back into the request, so the log line shows the id actually
        // used.
        queryReqDto.setInstanceId(instanceId);
        logger.info("queryInstanceApiAuthStatus request param:[{}]", JSONObject.toJSONString(queryReqDto));
        eo.setAppInstanceId(instanceId);
        // When the module code maps to domains, records are matched on any of those domains
        // through an IN filter, and the exact module code is cleared. With no domains, the exact
        // module code copied by dto2Eo still applies and the key part stays null.
        List<DomainAppEo> domainAppEoList = getDomainAppEoList(queryReqDto.getModuleCode());
        String moduleCodeStr = null;
        if (!CollectionUtils.isEmpty(domainAppEoList)) {
            List<SqlFilter> filters = new ArrayList<>();
            List<String> domainList = domainAppEoList.stream().map(DomainAppEo::getDomain).collect(Collectors.toList());
            moduleCodeStr = StringUtils.join(domainList, ",");
            filters.add(SqlFilter.in("module_code", moduleCodeStr));
            eo.setSqlFilters(filters);
            eo.setModuleCode(null);
        }
        // 查询缓存，有直接返回, 查询相反的状态值
        Integer status = getApiAuthStatusParam();
        // 0不存在1存在
        eo.setStatus(getInverseAuthStatus(status));

        String key = RedisKeyConstants.combineKey("API_PERMISSION", eo.getPath(),
                eo.getMethod(), moduleCodeStr, eo.getAppInstanceId(), eo.getStatus());
        // A cached value, whether true or false, skips the database entirely. Only a miss falls
        // through, starting from a false verdict.
        Boolean authStatus = cacheService.getCache(key, Boolean.class);
        if (authStatus == null) {
            authStatus = false;
        } else {
            // 有缓存直接返回
            return authStatus;
        }
        // 按应用实例Id、接口路径、请求方式以及接口所对应的应用查询
        AppInstanceApiEo queryEo = appInstanceApiMapper.findColumn(eo, "id");
        // Only the id column is read, because only whether a row exists matters. For example, with
        // the default at API_AUTH_ENABLE, a stored API_AUTH_DISABLE row for POST /x gives false,
        // and no row gives true.
        if (Constants.API_AUTH_ENABLE.equals(status)) {
            // 查不到相反状态的记录，放行
            if (queryEo == null) {
                authStatus = true;
            }
        } else {
            // 查到相反状态的记录，放行
            if (queryEo != null) {
                authStatus = true;
            }
        }
        // Because false verdicts are cached too, a denied path is not checked against the database
        // again until the entry expires or addAppInstanceApi evicts it.
        cacheService.setCache(key, authStatus, 1800);
        return authStatus;
    }


    /**
     * Resolves a module code to its domain rows, reading a JSON list from the cache first. A
     * missing or empty cached value falls through to the domain-app mapper, queried by application
     * name and selecting id and domain. Only non-empty results are cached, so a module with no
     * domains queries the database on every call.
     */
    private List<DomainAppEo> getDomainAppEoList(String moduleCode) {
        String key = RedisKeyConstants.combineKey("DOMAIN_APP_KEY", moduleCode);
        String value = cacheService.getCache(key, String.class);
        List<DomainAppEo> domainAppEoList = null;
        if (!StringUtils.isEmpty(value)) {
            domainAppEoList = JSON.parseArray(value, DomainAppEo.class);
        }
        if (CollectionUtils.isEmpty(domainAppEoList)) {
            DomainAppEo domainAppEo = new DomainAppEo();
            domainAppEo.setApplication(moduleCode);
            domainAppEoList = domainAppMapper.findListColumn(domainAppEo, "id", "domain");
            if (!CollectionUtils.isEmpty(domainAppEoList)) {
                // 缓存30分钟
                cacheService.setCache(key, JSON.toJSONString(domainAppEoList), 1800);
            }
        }
        return domainAppEoList;
    }


    /**
     * Assembles an instance's view of one API: instance code and name from the application query
     * client, business space code and name from the relation row, API name and path, and a tree of
     * the API's response properties carrying this application's property permissions. A missing
     * instance, relation or API leaves the matching fields unset instead of failing. A missing
     * response description returns before any tree is built.
     */
    @Override
    public AppInstanceDtoQueryRespDto queryDtoInfo(AppInstanceDtoQueryReqDto queryReqDto) {
        AssertUtil.isTrue(queryReqDto.getAppInstanceId() != null, "应用id不能为空");
        AssertUtil.isTrue(queryReqDto.getApiId() != null, "API id不能为空");
        AppInstanceDtoQueryRespDto respDto = new AppInstanceDtoQueryRespDto();
        AppInstanceDto appInstanceDto = applicationQueryApi.queryInsById(queryReqDto.getAppInstanceId(), null).getData();
        if (appInstanceDto != null) {
            respDto.setAppCode(appInstanceDto.getCode());
            respDto.setAppInsName(appInstanceDto.getAppInsName());
        }
        BizSpaceAppInstanceRelationEo relationEo = new BizSpaceAppInstanceRelationEo();
        relationEo.setAppInstanceId(queryReqDto.getAppInstanceId());
        BizSpaceAppInstanceRelationEo appInstanceRelationEo = bizSpaceAppInstanceRelationDas.selectOne(relationEo);
        if (appInstanceRelationEo != null) {
            respDto.setBizSpaceCode(appInstanceRelationEo.getBizSpaceCode());
            BizSpaceReqDto bizSpaceReqDto = new BizSpaceReqDto();
            bizSpaceReqDto.setCode(appInstanceRelationEo.getBizSpaceCode());
            BizSpaceRespDto bizSpaceRespDto = bizSpaceService.queryByCode(bizSpaceReqDto);
            if (bizSpaceRespDto != null) {
                respDto.setBizSpaceName(bizSpaceRespDto.getName());
            }
        }
        ApiEo apiEo = apiDas.selectByPrimaryKey(queryReqDto.getApiId());
        if (apiEo != null) {
            respDto.setApiName(apiEo.getApiName());
            respDto.setPath(apiEo.getPath());
            ApiDetailRespDto.Param param = JSONObject.parseObject(apiEo.getResponseParam(), ApiDetailRespDto.Param.class);
            if (param == null) {
                return respDto;
            }
            String dtoCode = param.getType();
            List<AppInstanceDtoTreeRespDto> children = new ArrayList<>();
            // Collections and pages are unwrapped to their element. The first property describes
            // the element, so both the DTO code and the tree root move to it. With no properties,
            // the wrapper type itself stays as the DTO code.
            if (dtoCode.contains("List<") || dtoCode.contains("PageInfo<")) {
                List<ApiDetailRespDto.Param> properties = param.getProperties();
                if (!CollectionUtils.isEmpty(properties)) {
                    ApiDetailRespDto.Param param1 = properties.get(0);
                    dtoCode = param1.getType();
                    param = param1;
                }
            } else if (dtoCode.contains("RestResponse<java.util.Map")) {
                // 返回结果是map，不用组装dto下面属性，直接返回
                return respDto;
            } else if (dtoCode.contains("<")) {
                //返回泛型，按尖括号拆分
                Matcher matcher = PATH_PATTERN.matcher(dtoCode);
                // For any other generic type, every bracketed segment is collected, the last one
                // wins, and its brackets are stripped. For example, "RestResponse<com.x.FooDto>"
                // gives "com.x.FooDto". The tree root stays the parsed parameter itself.
                List<String> groupList = new ArrayList<>();
                while (matcher.find()) {
                    groupList.add(matcher.group());
                }
                if (!CollectionUtils.isEmpty(groupList)) {
                    for (String group : groupList) {
                        dtoCode = group.substring(1, group.length() - 1);
                    }
                }
            }

            //查询应用对dto的属性权限信息
            ApiPropPermissionEo eo = new ApiPropPermissionEo();
            // Permissions are read for the application holder type by DTO code. The holder code is
            // set only when the instance was found.
            eo.setHolderType(PermissionHolderTypeEnum.APPLICATION.getValue());
            if (appInstanceDto != null) {
                eo.setHolderCode(appInstanceDto.getCode());
            }
            eo.setDtoCode(dtoCode);
            List<ApiPropPermissionEo> permissionEoList = apiPropPermissionDas.select(eo);

            // The tree starts at level 1 from the resolved root. Every level matches permissions
            // from this same list by property code and level.
            buildDtoTreeRespDto(children, param, 1, permissionEoList);
            respDto.setChildren(children);
            respDto.setDtoCode(dtoCode);
            if (!CollectionUtils.isEmpty(permissionEoList)) {
                // 同一个dto查出来属性dto说明相同
                respDto.setRemark(permissionEoList.get(0).getRemark());
            }
        }
        return respDto;
    }


    /**
     * Recursively turns a parameter's properties into tree nodes, appends them to children and
     * returns that list. Recursion ends at a parameter with no properties. For example, a root
     * property "items" of type List<BarDto> whose element has "id" yields node items (level 1,
     * parent "0") with child id (level 2, parent "items").
     */
    private List<AppInstanceDtoTreeRespDto> buildDtoTreeRespDto(List<AppInstanceDtoTreeRespDto> children,
                                                                ApiDetailRespDto.Param param, int hierarchy,
                                                                List<ApiPropPermissionEo> permissionEoList) {
        List<ApiDetailRespDto.Param> properties = param.getProperties();
        if (!CollectionUtils.isEmpty(properties)) {
            for (ApiDetailRespDto.Param param2 : properties) {
                ApiDetailRespDto.Param childrenParam = null;
                // For a list property, the first element parameter stands in for it in the
                // recursion. It is renamed in place to the list's name, so the next level records
                // the list property's name as its parent code.
                if (param2.getType().contains("List<")) {
                    List<ApiDetailRespDto.Param> properties2 = param2.getProperties();
                    if (!CollectionUtils.isEmpty(properties2)) {
                        // 数组类型children是list的泛型类型，泛型也可能是Map，不用管
                        childrenParam = properties2.get(0);
                        childrenParam.setName(param2.getName());
                    }
                }
                AppInstanceDtoTreeRespDto respDto = new AppInstanceDtoTreeRespDto();
                // Top-level nodes use parent code "0". Deeper nodes use the name of the parameter
                // being expanded.
                if (hierarchy == 1) {
                    respDto.setParentCode("0");
                } else {
                    // 数组类型params一直向上层取，对应上层是数据的name
                    respDto.setParentCode(param.getName());
                }
                respDto.setPropertyCode(param2.getName());
                respDto.setName(param2.getDescription());
                respDto.setDataType(param2.getType());
                respDto.setHierarchy(hierarchy);
                // Each node starts at the configured default. It takes status, id and parent id
                // from the first permission that has the same property code and level.
                Integer status = getApiAuthStatusParam();
                respDto.setStatus(status);
                // 匹配状态再设置状态值
                if (!CollectionUtils.isEmpty(permissionEoList)) {
                    for (ApiPropPermissionEo eo : permissionEoList) {
                        if (Objects.equals(eo.getPropertyCode(), param2.getName())
                                && Objects.equals(hierarchy, eo.getHierarchy())) {
                            respDto.setStatus(eo.getStatus());
                            respDto.setId(eo.getId());
                            respDto.setParentId(eo.getParentId());
                            break;
                        }
                    }
                }
                // 递归调用距下一层dto，如果有数组类型，用泛型的type用来查下一层
                List<AppInstanceDtoTreeRespDto> propResps = buildDtoTreeRespDto(new ArrayList<>(),
                        (childrenParam == null ? param2 : childrenParam), hierarchy + 1, permissionEoList);
                // A node's children are built in a fresh list, so each level collects its own
                // nodes before they are attached to their parent.
                respDto.setChildren(propResps);
                children.add(respDto);
            }
        }

        return children;
    }
}
