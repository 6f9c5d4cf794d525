/*
 * Keeps a catalog of HTTP endpoints (path, method, request and response parameters stored as
 * JSON), each tied to a module or domain code, plus the links from endpoints to capability scenes,
 * per-module error codes and module rows. Writes come as a center's batch, upserted by module,
 * method and path, or as a bundle scan, diffed against the rows stored for that bundle. Reads
 * build SqlFilter lists on the api entity, fetch a page and then enrich every row with domain,
 * module, capability and document names through further per-row queries. Group names are stored as
 * "prefix:name" and shown only after the first colon. Domain codes are translated to application
 * codes through the domain-to-application table in several read paths.
 */
package com.brasanor.yundt.cube.center.func.biz.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.starter.bundle.dto.BundleBaseDto;
import com.brasanor.cube.starter.bundle.dto.response.BundleApiRespDto;
import com.brasanor.cube.starter.bundle.dto.response.BundleApisRespDto;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.yundt.cube.center.data.api.dto.response.AppBundleRespDto;
import com.brasanor.yundt.cube.center.data.dto.ApiBatchDto;
import com.brasanor.yundt.cube.center.data.dto.ErrorCodeDto;
import com.brasanor.yundt.cube.center.func.api.constants.DocConstants;
import com.brasanor.yundt.cube.center.func.api.dto.TwoTuple;
import com.brasanor.yundt.cube.center.func.api.dto.request.ApiBaseReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.ApiComboBoxReqDto;
import com.brasanor.yundt.cube.center.data.api.dto.request.ApiQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BindApiReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BundleApiQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.RealmApiQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.RealmErrorCodeQueryReqDto;
import com.brasanor.yundt.cube.center.data.api.dto.request.ShelfStatusReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.UnBindApiReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.ApiBaseRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.ApiComboBoxRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.ApiDetailRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.ApiDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.ApiGroupDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.ApiRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.BundleApiQueryRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.ModuleDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.RealmApiRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.RealmErrorCodeRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.SceneDto;
import com.brasanor.yundt.cube.center.func.api.exception.CenterDataExceptionCode;
import com.brasanor.yundt.cube.center.func.api.exception.DocApiExceptionCode;
import com.brasanor.yundt.cube.center.func.biz.config.BatchUpdateSizeConfig;
import com.brasanor.yundt.cube.center.func.biz.service.IApiService;
import com.brasanor.yundt.cube.center.func.biz.service.IAppBundleService;
import com.brasanor.yundt.cube.center.func.biz.service.IBundleService;
import com.brasanor.yundt.cube.center.func.biz.service.ICapabilityDomainService;
import com.brasanor.yundt.cube.center.func.biz.service.ICapabilityService;
import com.brasanor.yundt.cube.center.func.biz.util.AssertUtil;
import com.brasanor.yundt.cube.center.func.biz.util.QueryUtil;
import com.brasanor.yundt.cube.center.func.biz.util.SqlFilterBuilder;
import com.brasanor.yundt.cube.center.func.biz.vo.BundleApiVo;
import com.brasanor.yundt.cube.center.func.dao.das.ApiDas;
import com.brasanor.yundt.cube.center.func.dao.das.ApiHistoryDas;
import com.brasanor.yundt.cube.center.func.dao.das.ApiSceneRelationDas;
import com.brasanor.yundt.cube.center.func.dao.das.CapabilityDas;
import com.brasanor.yundt.cube.center.func.dao.das.DocDas;
import com.brasanor.yundt.cube.center.func.dao.das.DomainAppDas;
import com.brasanor.yundt.cube.center.func.dao.das.DomainDas;
import com.brasanor.yundt.cube.center.func.dao.das.ErrorCodeDas;
import com.brasanor.yundt.cube.center.func.dao.das.ModuleDas;
import com.brasanor.yundt.cube.center.func.dao.eo.ApiEo;
import com.brasanor.yundt.cube.center.func.dao.eo.ApiHistoryEo;
import com.brasanor.yundt.cube.center.func.dao.eo.ApiSceneRelationEo;
import com.brasanor.yundt.cube.center.func.dao.eo.CapabilityEo;
import com.brasanor.yundt.cube.center.func.dao.eo.DocEo;
import com.brasanor.yundt.cube.center.func.dao.eo.DomainAppEo;
import com.brasanor.yundt.cube.center.func.dao.eo.DomainEo;
import com.brasanor.yundt.cube.center.func.dao.eo.ErrorCodeEo;
import com.brasanor.yundt.cube.center.func.dao.eo.ModuleEo;
import com.brasanor.yundt.cube.center.func.dao.eo.StdApiEo;
import com.brasanor.yundt.cube.center.func.dao.eo.StdCapabilityEo;
import com.brasanor.yundt.cube.center.func.dao.eo.StdDomainEo;
import com.brasanor.yundt.cube.center.func.dao.vo.MyPair;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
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
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@RefreshScope
@Service
public class ApiServiceImpl implements IApiService {

    private static final Logger logger = LoggerFactory.getLogger(ApiServiceImpl.class);

    @Resource
    private ApiDas apiDas;
    @Resource
    private ModuleDas moduleDas;
    @Resource
    private ErrorCodeDas errorCodeDas;
    /**
     * Both this field and apiSceneRelationDas have the type ApiSceneRelationDas, and the methods
     * below use either one for the same api-to-scene relation rows.
     */
    @Resource
    private ApiSceneRelationDas relationDas;
    @Resource
    private DocDas  docDas;
    @Resource
    private  ApiSceneRelationDas apiSceneRelationDas;
    /**
     * Used as a short per-module lock. setCache with the module code as key and a lifetime of 20
     * returns true only for the caller that set the key, and delCache releases it.
     */
    @Resource
    private ICacheService cacheService;
    @Resource
    private CapabilityDas capabilityDas;
    @Resource
    private ICapabilityService capabilityService;
    @Resource
    private ICapabilityDomainService capabilityDomainService;
    @Resource
    private IBundleService bundleService;
    @Resource
    private ApiHistoryDas apiHistoryDas;
    @Resource
    private IAppBundleService appBundleService;
    @Resource
    private DomainDas domainDas;
    @Resource
    private DomainAppDas domainAppDas;
    /**
     * Chooses how addOrUpdateBundleApi writes its updates: a joined batch update sized per table
     * when enabled, otherwise a plain updateBatch.
     */
    @Autowired
    private BatchUpdateSizeConfig batchUpdateSizeConfig;
    private static final String REGEX = "[:：]";
    /**
     * cutGroupName checks the English colon before the full-width one, so in "订单：查询:详情" the cut
     * happens at the English colon and yields "详情".
     */
    private static final String COLON_EN = ":";
    private static final String COLON_CHS = "：";

    /**
     * Replaces the whole set of API links of one scene: every relation with the scene code is
     * deleted, then one relation is inserted per distinct requested ID that still exists in the
     * api table. A null or empty ID list returns at once and leaves the existing links untouched.
     * Example: IDs [5, 5, 9] with 9 missing delete the old links and insert one link (5, code).
     */
    @Override
    public void addApi(BindApiReqDto bindApReqDto) {

        if (!CollectionUtils.isEmpty(bindApReqDto.getApiIds())) {

            // distinct() removes repeated IDs so each API is linked at most once.
            List<Long> collect = bindApReqDto.getApiIds().stream().distinct().collect(Collectors.toList());
            ApiSceneRelationEo apiSceneRelationEo = new ApiSceneRelationEo();
            apiSceneRelationEo.setSceneCode(bindApReqDto.getCode());
            // The delete runs before the IDs are checked, so if none of them exists the scene is
            // left with no links at all.
            apiSceneRelationDas.delete(apiSceneRelationEo);
            List<Long> missingApiIds = new ArrayList<Long>();
            // One selectOne per ID, so the cost grows with the number of requested IDs.
            collect.forEach(apiId -> {
                ApiEo apiEo = new ApiEo();
                apiEo.setId(apiId);
                ApiEo storedApiEo = apiDas.selectOne(apiEo);
                if (null == storedApiEo) {
                    missingApiIds.add(apiId);
                }
            });
            if (!CollectionUtils.isEmpty(missingApiIds)) {
                collect.removeAll(missingApiIds);
            }
            List<ApiSceneRelationEo> apiSceneRelationEos = new ArrayList<ApiSceneRelationEo>();
            for (Long apiId : collect) {
                ApiSceneRelationEo relationEo = new ApiSceneRelationEo();
                relationEo.setApiId(apiId);
                relationEo.setSceneCode(bindApReqDto.getCode());
                apiSceneRelationEos.add(relationEo);
            }
            relationDas.insertBatch(apiSceneRelationEos);
        }
    }

    /**
     * Changes an API's status only when the requested status differs from the stored one; an equal
     * status is a silent no-op. Taking an API off shelf needs the confirm flag to equal
     * DocConstants.CONFIRM, otherwise API_OFF_SHELF is thrown before anything is written. On a
     * confirmed off-shelf change every scene link of the API is logically deleted first, then the
     * request's fields are written to the api row.
     */
    @Override
    public void modifyApi(ShelfStatusReqDto statusReqDto) {
        ApiEo storedApiEo = apiDas.selectByPrimaryKey(statusReqDto.getId());
        // Expects an existing ID and a non-null requested status; both values are dereferenced
        // here without a check.
        if (!statusReqDto.getStatus().equals(storedApiEo.getStatus())) {
            if (DocConstants.OFF_SHELF.equals(statusReqDto.getStatus())){
                if (!DocConstants.CONFIRM.equals(statusReqDto.getConfirm())){
                    throw new BizException(DocApiExceptionCode.API_OFF_SHELF.getCode(),DocApiExceptionCode.API_OFF_SHELF.getMsg());
                }
                List<SqlFilter> sqlFilters = new ArrayList<SqlFilter>();
                sqlFilters.add(SqlFilter.eq("api_id",storedApiEo.getId()));
                ApiSceneRelationEo relationEo = new ApiSceneRelationEo();
                relationEo.setSqlFilters(sqlFilters);
                // Relations are matched by an api_id filter and removed one by one with
                // logicDeleteById, a soft delete, unlike the hard delete used by removeApi and
                // addApi.
                List<ApiSceneRelationEo> select = relationDas.select(relationEo);
                if (!CollectionUtils.isEmpty(select)){
                    select.forEach(relationEo1->{
                        relationDas.logicDeleteById(relationEo1.getId());
                    });
                }
            }
            // The update entity starts empty and receives only what DtoHelper copies from the
            // request, including the ID that identifies the row.
            ApiEo apiEo = new ApiEo();
            DtoHelper.dto2Eo(statusReqDto, apiEo);
            apiDas.updateSelective(apiEo);
        }
    }

    /**
     * Deletes the relation rows matching both the API ID and the scene code; the transaction
     * covers this single delete.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeApi(UnBindApiReqDto unBindApiReqDto) {
        ApiSceneRelationEo relationEo = new ApiSceneRelationEo();
        relationEo.setApiId(unBindApiReqDto.getApiId());
        relationEo.setSceneCode(unBindApiReqDto.getCode());
        relationDas.delete(relationEo);
    }

    /**
     * Collects distinct display group names across all APIs, reading only the first page of up to
     * 10000 rows, so rows beyond that are not considered. Names without a colon, or with nothing
     * after it, are dropped. The list order follows HashSet iteration and is not stable.
     */
    @Override
    public List<String> queryGroupName() {
        ApiEo apiEo = new ApiEo();
        PageInfo<ApiEo> pageInfo = apiDas.selectPage(apiEo, 1, 10000);
        List<String> groupNames = new ArrayList<>();
        if (pageInfo != null && CollectionUtils.isNotEmpty(pageInfo.getList())) {
            List<ApiEo> apiEos = pageInfo.getList();
            if (CollectionUtils.isNotEmpty(apiEos)) {
                Set<String> resultNames = getGroupNameSet(apiEos);
                return new ArrayList(resultNames);
            }
        }
        return groupNames;
    }

    /**
     * Same as the unfiltered variant but limited to one module code and to the first 3000 rows;
     * queryModuleByPage calls it once per domain. Returns an empty list when nothing matches.
     */
    @Override
    public List<String> queryGroupName(ApiGroupDto apiGroupDto) {
        String moduleCode = apiGroupDto.getModuleCode();
        ApiEo apiEo = new ApiEo();
        apiEo.setModuleCode(moduleCode);
        PageInfo<ApiEo> pageInfo = apiDas.selectPage(apiEo, 1, 3000);
        Set<String> groupNames = new HashSet<>();
        if (pageInfo != null && CollectionUtils.isNotEmpty(pageInfo.getList())) {
            List<ApiEo> apiEos = pageInfo.getList();
            groupNames = getGroupNameSet(apiEos);
        }
        return new ArrayList(groupNames);
    }

    /**
     * 获取分组的名称的集合
     * @param apiEos
     * @return
     */
    private Set<String> getGroupNameSet(List<ApiEo> apiEos) {
        Set<String> groupNames = new HashSet<>();
        if (CollectionUtils.isNotEmpty(apiEos)) {
            for (ApiEo eo : apiEos) {
                String groupName = eo.getGroupName();
                //当分组名称中包含中英文冒号：:的时候,按第一次出现的冒号为分隔,取冒号后面的名称
                String afterCutGroupName = cutGroupName(groupName);
                if (StringUtils.isNotBlank(afterCutGroupName)) {
                    groupNames.add(afterCutGroupName);
                }
            }
        }
        return groupNames;
    }

    /**
     * 获取分组冒号后面的名称，不含冒号时返回null
     * @param groupName
     * @return
     */
    private String cutGroupName(String groupName) {
        if (StringUtils.isNotBlank(groupName)) {
            //当分组名称中包含中英文冒号：:的时候,按第一次出现的冒号为分隔,取冒号后面的名称
            if (groupName.contains(COLON_EN)) {
                return groupName.substring(groupName.indexOf(COLON_EN) + 1);
            } else if (groupName.contains(COLON_CHS)) {
                return groupName.substring(groupName.indexOf(COLON_CHS) + 1);
            }
        }
        return null;
    }

    private String getModuleName(String moduleCode) {
        if (StringUtils.isBlank(moduleCode)) {
            return null;
        }
        DomainEo domainEo = new DomainEo();
        domainEo.setCode(moduleCode);
        List<DomainEo> domainEos = domainDas.select(domainEo, 1, 1);
        if (CollectionUtils.isNotEmpty(domainEos)) {
            return domainEos.get(0).getName();
        }
        return null;
    }

    /**
     * Maps each domain code to (domain name, number of APIs in it). Every domain starts with count
     * 0 and is then overwritten with the count from selectGroupCount when its key is a known
     * domain code; counts for unknown keys are ignored. Example: domains {A:"订单"} and counts
     * [(A,3),(X,5)] give {A:("订单",3)}. Domain codes must be unique, since Collectors.toMap without
     * a merge function throws IllegalStateException on a duplicate key.
     */
    @Override
    public Map<String, TwoTuple<String, Long>> queryGroupNameMap() {
        List<DomainEo> domainEoList = domainDas.selectAll();
        List<MyPair<String, Long>> pairs = apiDas.selectGroupCount();
        Map<String, TwoTuple<String, Long>> map = new HashMap<>(16);
        if (CollectionUtils.isNotEmpty(domainEoList)) {
            map = domainEoList.stream().collect(Collectors.toMap(StdDomainEo::getCode, value -> new TwoTuple<>(value.getName(), 0L)));
        }
        // 只统计能匹配上领域的分组
        if (CollectionUtils.isNotEmpty(pairs)) {
            for (MyPair<String, Long> pair : pairs) {
                TwoTuple<String, Long> old = map.get(pair.getKey());
                if (old != null) {
                    map.put(pair.getKey(),new TwoTuple<>(old.getFirst(),pair.getValue()));
                }
            }
        }
        return map;
    }

    /**
     * Re-keys queryGroupNameMap by application code using the domain-to-application rows. An
     * application whose domain is not in the map gets a null value, and when two rows name the
     * same application the later one replaces the earlier.
     */
    @Override
    public Map<String, TwoTuple<String, Long>> queryGroupNameMapNew() {
        Map<String, TwoTuple<String, Long>> finalMap = Maps.newHashMap();
        Map<String, TwoTuple<String, Long>> map = queryGroupNameMap();

        List<DomainAppEo> domainAppEos = domainAppDas.selectAll();
        if (CollectionUtils.isNotEmpty(domainAppEos)) {
            domainAppEos.forEach(domainAppEo -> {
                finalMap.put(domainAppEo.getApplication(), map.get(domainAppEo.getDomain()));
            });
        }
        return finalMap;
    }

    /**
     * Loads one API for display, first from the api table and, when absent, from the history table
     * under the same ID; null is returned only when neither has it. Stored JSON parameters are
     * parsed and normalised by processParam (short type names, required first, then by name). The
     * scenes the API is linked to are resolved to capabilities, each with the brief of its first
     * scene document.
     */
    @Override
    public ApiDetailRespDto queryById(Long id) {
        ApiEo apiEo = apiDas.selectByPrimaryKey(id);
        if (null == apiEo) {
            apiEo = new ApiEo();
            ApiHistoryEo apiHistoryEo = apiHistoryDas.selectByPrimaryKey(id);
            if (null == apiHistoryEo) {
                return null;
            }
            // The history row's fields are copied into the empty ApiEo so the rest of the method
            // reads both sources the same way.
            CubeBeanUtils.copyProperties(apiEo, apiHistoryEo, new String[0]);
        }
        ApiDetailRespDto apiReqDto = new ApiDetailRespDto();
        DtoHelper.eo2Dto(apiEo,apiReqDto);
        // Request parameters are stored as a JSON array; if parsing gives null or an empty list,
        // processParam returns it unchanged.
        List<ApiDetailRespDto.Param> requestParams = JSONObject.parseArray(apiEo.getRequestParam(), ApiDetailRespDto.Param.class);
        apiReqDto.setRequestParam(processParam(requestParams));
        // The response is stored as one JSON object and wrapped in a one-element list; if it
        // parses to null, processParam skips and filters that null, so the response list comes
        // back empty.
        ApiDetailRespDto.Param respParam = JSONObject.parseObject(apiEo.getResponseParam(), ApiDetailRespDto.Param.class);
        List<ApiDetailRespDto.Param> respParams=new ArrayList<>();
        respParams.add(respParam);
        apiReqDto.setResponseParam(processParam(respParams));
        ApiSceneRelationEo relationEo = new ApiSceneRelationEo();
        relationEo.setApiId(id);
        // sceneDtos is set only when the API has at least one relation; otherwise it stays as
        // DtoHelper left it.
        List<ApiSceneRelationEo> apiSceneRelationEos = relationDas.select(relationEo);

        if (CollectionUtils.isNotEmpty(apiSceneRelationEos)){
            List<String> sceneCodes = apiSceneRelationEos.stream().map(ApiSceneRelationEo::getSceneCode).collect(Collectors.toList());
            if (CollectionUtils.isNotEmpty(sceneCodes)){

                List<CapabilityEo> capabilityEos = capabilityDas.selectByCodeList(sceneCodes);
                List<SceneDto> sceneDtos=new ArrayList<>();
                if (!CollectionUtils.isEmpty(capabilityEos)){
                    capabilityEos.forEach(capabilityEo -> {
                        SceneDto sceneDto = new SceneDto();
                        sceneDto.setCode(capabilityEo.getCode());
                        sceneDto.setName(capabilityEo.getName());

                        DocEo docEo = new DocEo();
                        docEo.setAbilityGroupCode(capabilityEo.getCode());
                        docEo.setDocType(DocConstants.SCENE_DOC);
                        // Only the first matching scene document is read (page 1, size 1), and its
                        // brief is used when present.
                        List<DocEo> resultDoc = docDas.select(docEo, 1, 1);
                        if (CollectionUtils.isNotEmpty(resultDoc)){
                            sceneDto.setBrief(resultDoc.get(0).getBrief());
                        }
                        sceneDtos.add(sceneDto);
                    });
                }
                apiReqDto.setSceneDtos(sceneDtos);
            }
        }
        return apiReqDto;
    }

    /**
     * Pages APIs by the request's filters. A domain or scene condition is resolved first to API
     * IDs; if one was given and yields none, an empty PageInfo is returned without querying APIs.
     * Remaining conditions become SqlFilters, results are ordered newest first, and each row is
     * converted by processApiRespDto.
     */
    @Override
    public PageInfo<ApiRespDto> queryByPage(ApiQueryReqDto apiQueryReqDto, Integer pageNum, Integer pageSize) {
        List<Long> apiIds = new ArrayList<Long>();
        if (StringUtils.isNotBlank(apiQueryReqDto.getFiledCode()) || StringUtils.isNotBlank(apiQueryReqDto.getSceneCode())){
            apiIds = getApiIdByCondition(apiQueryReqDto.getFiledCode(), apiQueryReqDto.getSceneCode());
            if (CollectionUtils.isEmpty(apiIds)) {
                return new PageInfo<>();
            }
        }
        ApiEo apiEo = new ApiEo();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        if (!StringUtils.isEmpty(apiQueryReqDto.getApiName())) {
            sqlFilters.add(SqlFilter.like("api_name", "%" + apiQueryReqDto.getApiName() + "%"));
        }
        if (!StringUtils.isEmpty(apiQueryReqDto.getMethod())) {
            sqlFilters.add(SqlFilter.eq("method", apiQueryReqDto.getMethod()));
        }
        if (StringUtils.isNotBlank(apiQueryReqDto.getModuleCode())) {
            sqlFilters.add(SqlFilter.eq("module_code", apiQueryReqDto.getModuleCode()));
        }
        //根据分组名称查询,需要中心code存在
        if (StringUtils.isNotBlank(apiQueryReqDto.getGroupName())) {
            // A group-name search is only allowed together with a module code; AssertUtil rejects
            // it otherwise.
            AssertUtil.isTrue(StringUtils.isNotBlank(apiQueryReqDto.getModuleCode()), "根据分组名称查询需要指定所属中心");
            // The pattern has no trailing %, so it matches stored names that end with the given
            // text: "查询" matches "订单:查询", which fits callers passing the part after the colon.
            sqlFilters.add(SqlFilter.like("group_name", "%" + apiQueryReqDto.getGroupName()));
        }
        if (apiQueryReqDto.getStatus() != null) {
            sqlFilters.add(SqlFilter.eq("status", apiQueryReqDto.getStatus()));
        }
        if (!CollectionUtils.isEmpty(apiIds)) {
            // apiIds may hold repeats when an API is linked to several scenes; the IN filter
            // matches each row once regardless.
            sqlFilters.add(SqlFilter.in("id", apiIds));
        }

        apiEo.setSqlFilters(sqlFilters);
        apiEo.setOrderByDesc("create_time");
        PageInfo<ApiEo> apiEoPageInfo = apiDas.selectPage(apiEo, pageNum, pageSize);
        List<ApiEo> resultApiEos = apiEoPageInfo.getList();
        List<ApiRespDto> apiRespDtos = new ArrayList<ApiRespDto>();
        if (CollectionUtils.isNotEmpty(resultApiEos)) {
            apiRespDtos = processApiRespDto(resultApiEos);
        }
        PageInfo<ApiRespDto> pageInfo = new PageInfo<ApiRespDto>(apiRespDtos);
        // Total, page number and page counts are taken from the database page, so they describe
        // the query and not the size of the converted list.
        CubeBeanUtils.copyProperties(pageInfo, apiEoPageInfo,new String[]{"list","navigatepageNums"});
        pageInfo.setList(apiRespDtos);
        return pageInfo;
    }

    /**
     * Builds one response row per API at the cost of up to four extra queries per row. Realm,
     * module and name come from the domain table, then from the module table, and are "-" when
     * neither has the code or the API has no module code. Scene codes and names are comma-joined,
     * or "-" when no relation or no matching capability exists.
     */
    private List<ApiRespDto> processApiRespDto(List<ApiEo> apiEos) {
        List<ApiRespDto> apiRespDtos = new ArrayList<>();
        for (ApiEo eo : apiEos) {
            ApiRespDto apiRespDto = new ApiRespDto();
            DtoHelper.eo2Dto(eo, apiRespDto);
            //区分分组名称
            if (StringUtils.isNotBlank(apiRespDto.getGroupName())) {
                // A stored name without a colon becomes null here, so "订单" shows no group while
                // "中心:订单" shows "订单".
                String afterCutGroupName = cutGroupName(apiRespDto.getGroupName());
                apiRespDto.setGroupName(afterCutGroupName);
            }
            if (StringUtils.isNotBlank(eo.getModuleCode())) {
                DomainEo domainEo = new DomainEo();
                domainEo.setCode(eo.getModuleCode());
                List<DomainEo> domainEos = domainDas.select(domainEo);
                if (CollectionUtils.isNotEmpty(domainEos)) {
                    apiRespDto.setRealmCode(domainEos.get(0).getCode());
                    apiRespDto.setRealmName(domainEos.get(0).getName());
                    apiRespDto.setModuleName(domainEos.get(0).getName());
                }else {
                    ModuleEo moduleEo = new ModuleEo();
                    moduleEo.setModuleCode(eo.getModuleCode());
                    List<ModuleEo> moduleEos = moduleDas.select(moduleEo);
                    if (CollectionUtils.isNotEmpty(moduleEos)) {
                        apiRespDto.setRealmCode(moduleEos.get(0).getModuleCode());
                        apiRespDto.setRealmName(moduleEos.get(0).getModuleName());
                        apiRespDto.setModuleName(moduleEos.get(0).getModuleName());
                    }else{
                        apiRespDto.setRealmCode("-");
                        apiRespDto.setRealmName("-");
                        apiRespDto.setModuleName("-");
                    }
                }
            } else {
                apiRespDto.setRealmCode("-");
                apiRespDto.setRealmName("-");
                apiRespDto.setModuleName("-");
            }
            //setSceneCodeAndName
            List<ApiSceneRelationEo> apiSceneRelationEos = apiSceneRelationDas.select(eo.getId());
            if (CollectionUtils.isEmpty(apiSceneRelationEos)) {
                apiRespDto.setSceneCode("-");
                apiRespDto.setSceneName("-");
            } else {
                // Scene codes are collected into a set so a code linked twice is looked up once;
                // the joined order follows what selectByCodeList returns.
                Set<String> capabilityCodes = apiSceneRelationEos.stream().map(ApiSceneRelationEo::getSceneCode).collect(Collectors.toSet());
                List<CapabilityEo> capabilityEos = capabilityDas.selectByCodeList(new ArrayList<>(capabilityCodes));
                if (CollectionUtils.isEmpty(capabilityEos)) {
                    apiRespDto.setSceneCode("-");
                    apiRespDto.setSceneName("-");
                } else {
                    List<String> sceneCodes = new ArrayList<>();
                    List<String> sceneNames = new ArrayList<>();
                    capabilityEos.forEach(capabilityEo -> {
                        sceneCodes.add(capabilityEo.getCode());
                        sceneNames.add(capabilityEo.getName());
                    });
                    apiRespDto.setSceneCode(StringUtils.join(sceneCodes, ","));
                    apiRespDto.setSceneName(StringUtils.join(sceneNames, ","));
                }
            }

            apiRespDtos.add(apiRespDto);
        }
        return apiRespDtos;
    }

    /**
     * 收缩前端传过来的条件从中间表获取apiId
     *
     * @param domainCode
     * @param sceneCode
     * @return
     */
    private List<Long> getApiIdByCondition(String domainCode, String sceneCode) {
        List<String> sceneCodes = new ArrayList<>();
        List<Long> apiIds = new ArrayList<>();
        if (!StringUtils.isEmpty(domainCode)) {
            CapabilityEo capabilityEo = new CapabilityEo();
            capabilityEo.setParentCode("ROOT_NODE");
            capabilityEo.setDomain(domainCode);
            List<CapabilityEo> sceneEos = capabilityDas.select(capabilityEo);
            if (!CollectionUtils.isEmpty(sceneEos)) {
                sceneCodes = sceneEos.stream().map(CapabilityEo::getCode).collect(Collectors.toList());
                if(!StringUtils.isEmpty(sceneCode)&&!sceneCodes.contains(sceneCode)){
                    return apiIds;
                }
            }
        } else if (!StringUtils.isEmpty(sceneCode)){
            sceneCodes.add(sceneCode);
        }
        if (!CollectionUtils.isEmpty(sceneCodes)){
            List<SqlFilter> sqlFilters = new ArrayList<>();
            // SqlFilter.in receives the codes as one comma-joined string, the same form used for
            // module_code and bundle_code filters elsewhere here.
            sqlFilters.add(SqlFilter.in("scene_code", StringUtils.join(sceneCodes, ",")));
            ApiSceneRelationEo relationEo = new ApiSceneRelationEo();
            relationEo.setSqlFilters(sqlFilters);
            List<ApiSceneRelationEo> apiSceneRelationEos = relationDas.select(relationEo);
            if (!CollectionUtils.isEmpty(apiSceneRelationEos)) {
                // IDs are not de-duplicated, so an API linked to several matched scenes appears
                // several times.
                apiIds = apiSceneRelationEos.stream().map(ApiSceneRelationEo::getApiId).collect(Collectors.toList());
            }
        }
        return apiIds;
    }


    /**
     * Lists a realm's APIs grouped by group name, with an optional exact API-name condition. APIs
     * with a blank group name are only returned when no API in the realm has a group; then one
     * entry without a name holds all of them. Otherwise each raw group name gives one entry named
     * after its colon, described by the first API's group description. Example: "中心:订单" and
     * "中心2:订单" give two entries both named "订单"; entry order follows HashMap iteration.
     */
    @Override
    public List<RealmApiRespDto> queryRealmApi(RealmApiQueryReqDto realmApiQueryReqDto) {
        List<RealmApiRespDto> realmApiRespDtos = new ArrayList<>();

        ApiEo queryEo = new ApiEo();
        if (StringUtils.isNotBlank(realmApiQueryReqDto.getApiName())) {
            queryEo.setApiName(realmApiQueryReqDto.getApiName());
        }
        List<ApiEo> apiEos = getApiByRealmCode(realmApiQueryReqDto.getRealmCode(), queryEo);
        if (CollectionUtils.isNotEmpty(apiEos)) {
            /*获取一个领域下 分组不为空的接口 */
            Map<String, List<ApiEo>> apiGroup = apiEos.stream()
                    .filter(eo -> StringUtils.isNotBlank(eo.getGroupName()))
                    .collect(Collectors.groupingBy(StdApiEo::getGroupName));

            //当接口都没有分组时,全部接口放入一个不带分组的结果中
            if (apiGroup == null || apiGroup.size() == 0) {
                RealmApiRespDto realmApiRespDto = new RealmApiRespDto();
                List<ApiDto> apiDtos = new ArrayList<>();
                DtoHelper.eoList2DtoList(apiEos, apiDtos, ApiDto.class);
                realmApiRespDto.setApiDtos(apiDtos);
                realmApiRespDtos.add(realmApiRespDto);
                return realmApiRespDtos;
            }

            for (String groupName : apiGroup.keySet()) {
                List<ApiEo> eos = apiGroup.get(groupName);
                if (CollectionUtils.isNotEmpty(eos)) {
                    //当分组名称中包含中英文冒号：:的时候,按第一次出现的冒号为分隔,取冒号后面的名称
                    if (StringUtils.isNotBlank(groupName)) {
                        // A raw name without a colon becomes null, so that entry is returned
                        // without a group name.
                        groupName = cutGroupName(groupName);
                    }
                    RealmApiRespDto realmApiRespDto = new RealmApiRespDto();
                    realmApiRespDto.setGroupName(groupName);
                    realmApiRespDto.setGroupDesc(eos.get(0).getGroupDesc());
                    List<ApiDto> apiDtos = new ArrayList<>();
                    DtoHelper.eoList2DtoList(eos, apiDtos, ApiDto.class);
                    realmApiRespDto.setApiDtos(apiDtos);
                    realmApiRespDtos.add(realmApiRespDto);
                }
            }
        }
        return realmApiRespDtos;
    }

    /**
     * A null or empty realm code returns an empty list without querying.
     */
    private List<ApiEo> getApiByRealmCode(String realmCode, ApiEo apiEo) {
        if (StringUtils.isEmpty(realmCode)) {
            return new ArrayList<>();
        }
        return apiDas.selectByRealmCode(realmCode, apiEo);
    }

    /**
     * Returns the error codes matching the realm code as module code and the requested error code,
     * mapped one-to-one onto response objects.
     */
    @Override
    public List<RealmErrorCodeRespDto> queryRealmErrorCode(RealmErrorCodeQueryReqDto realmErrorCodeQueryReqDto) {
        List<RealmErrorCodeRespDto> realmErrorCodeRespDtos = new ArrayList<>();
        ErrorCodeEo errorCodeEo = new ErrorCodeEo();
        errorCodeEo.setModuleCode(realmErrorCodeQueryReqDto.getRealmCode());
        errorCodeEo.setCode(realmErrorCodeQueryReqDto.getErrorCode());
        List<ErrorCodeEo> errorCodeEos = errorCodeDas.select(errorCodeEo);
        DtoHelper.eoList2DtoList(errorCodeEos, realmErrorCodeRespDtos, RealmErrorCodeRespDto.class);
        return realmErrorCodeRespDtos;
    }

    /**
     * Loads a center's APIs from a batch message. The center row is refreshed under the cache
     * lock, then each path becomes an ApiEo with status 1 and JSON-serialised parameters, queued
     * as an update when module, method and path already exist and as an insert otherwise. Updates
     * run one by one and inserts in one batch, without a transaction. Existence is checked against
     * the table before any write, so two equal paths with the same method in one batch are both
     * queued.
     */
    @Override
    public void addApiBatch(ApiBatchDto apiBatchDto) {
        // Only the center name is checked; the center code is used as given for the module code
        // and the cache key.
        if (apiBatchDto == null || StringUtils.isBlank(apiBatchDto.getCenterName())) {
            throw new BizException("参数或中心名不能为null");
        }
        //数据处理中心
        String moduleCode = apiBatchDto.getCenterCode();
        String moduleName = apiBatchDto.getCenterName();
        // One version is applied to every API in the batch.
        String version = apiBatchDto.getVersion();
        boolean lock = false;
        try {
            // The center row is deleted and re-inserted only when setCache returns true. Any error
            // there is only logged, and the API rows below are still processed. The key is deleted
            // in finally only when this call set it.
            lock = cacheService.setCache(moduleCode, moduleCode, 20);
            if(lock) {
                ModuleEo moduleEo = new ModuleEo();
                moduleEo.setModuleCode(moduleCode);
                moduleDas.delete(moduleEo);
                ModuleEo insertEo = new ModuleEo();
                insertEo.setModuleCode(moduleCode);
                insertEo.setModuleName(moduleName);
                moduleDas.insert(insertEo);
                logger.info("apiMQ处理插入中心成功");
            }
        }catch (Throwable e){
            logger.info("获取锁出错："+moduleCode+":"+e.getMessage());
        }finally {
            if (lock) {
                cacheService.delCache(moduleCode);
            }
        }

        //待更新的api List
        final List<ApiEo> updateEos = new ArrayList<>();
        //待插入的api List
        final List<ApiEo> insertEos = new ArrayList<>();

        List<ApiBatchDto.ApiList> groupList = apiBatchDto.getApiList();
        if (CollectionUtils.isNotEmpty(groupList)) {
            for (ApiBatchDto.ApiList group : groupList) {
                List<ApiBatchDto.ApiList.PathList> apiList = group.getPaths();
                if (CollectionUtils.isNotEmpty(apiList)) {
                    for (ApiBatchDto.ApiList.PathList api : apiList) {
                        ApiEo eo = new ApiEo();
                        // Matching fields are copied from the path entry first, so the explicit
                        // sets below replace anything copied under the same name.
                        CubeBeanUtils.copyProperties(eo, api, new String[0]);
                        eo.setVersion(version);
                        eo.setRequestParam(JSONObject.toJSONString(api.getRequestParams()));
                        eo.setResponseParam(JSONObject.toJSONString(api.getResponseParam()));
                        eo.setGroupName(group.getGroupName());
                        eo.setGroupDesc(group.getGroupDesc());
                        eo.setModuleCode(moduleCode);
                        eo.setStatus(1);

                        //已存在以module+method+path存在的api为判断标准
                        ApiEo queryEo = new ApiEo();
                        queryEo.setPath(api.getPath());
                        queryEo.setMethod(api.getMethod());
                        queryEo.setModuleCode(apiBatchDto.getCenterCode());
                        List<ApiEo> exsitEo = apiDas.select(queryEo);
                        if (CollectionUtils.isNotEmpty(exsitEo)) {
                            // Only the first existing row's ID is reused; when several rows match,
                            // the others are left as they are.
                            eo.setId(exsitEo.get(0).getId());
                            //设置为待更新的api list
                            updateEos.add(eo);
                        } else {
                            insertEos.add(eo);
                        }
                    }
                }
            }
        }

        //更新和插入
        if (CollectionUtils.isNotEmpty(updateEos)) {
            for (ApiEo updateEo : updateEos) {
                apiDas.updateSelective(updateEo);
            }
        }
        if (CollectionUtils.isNotEmpty(insertEos)) {
            apiDas.insertBatch(insertEos);
        }
    }

    /**
     * Replaces all error codes of the modules named in the batch: rows for every non-blank module
     * code are deleted, then every DTO is inserted, including ones without a module code. Module
     * rows are then refreshed under the per-module cache lock, once per module code that has a
     * non-null module name, using the first name seen. Example: (A,"订单",e1), (A,"订单2",e2),
     * (B,null,e3) delete A and B codes, insert three rows and refresh only module A as "订单". The
     * list must not be null, and at least one DTO must carry a module code, or PARAM_INVALID is
     * thrown.
     */
    @Override
    public void addErrorCodeBatch(List<ErrorCodeDto> errorCodeDtos) {
        Set<String> moduleCodes = errorCodeDtos.stream().filter(r -> StringUtils.isNotBlank(r.getModuleCode())).map(ErrorCodeDto::getModuleCode).collect(Collectors.toSet());
        if (CollectionUtils.isEmpty(moduleCodes) || CollectionUtils.isEmpty(errorCodeDtos)) {
            throw new BizException(CenterDataExceptionCode.PARAM_INVALID.getCode(), CenterDataExceptionCode.PARAM_INVALID.getMsg());
        }
        ErrorCodeEo errorCodeEo = new ErrorCodeEo();
        List<SqlFilter> sqlFilters = new ArrayList<>();

        sqlFilters.add(SqlFilter.in("module_code", StringUtils.join(moduleCodes, ",")));
        errorCodeEo.setSqlFilters(sqlFilters);
        // Delete and insert are separate calls with no transaction, so a failed insert leaves
        // those modules without error codes.
        errorCodeDas.delete(errorCodeEo);

        List<ErrorCodeEo> errorCodeEos = new ArrayList<>();
        DtoHelper.dtoList2EoList(errorCodeDtos, errorCodeEos, ErrorCodeEo.class);
        errorCodeDas.insertBatch(errorCodeEos);


        Map<String, String> moduleMap = errorCodeDtos.stream().filter(r -> r.getModuleName() != null).collect(Collectors.toMap(ErrorCodeDto::getModuleCode, ErrorCodeDto::getModuleName, (k1, k2) -> k1));
        for ( String moduleCode : moduleMap.keySet() ) {
            boolean lock = false;
            try {
                lock = cacheService.setCache(moduleCode, moduleCode, 20);
                if(lock) {
                    ModuleEo moduleEo = new ModuleEo();
                    moduleEo.setModuleCode(moduleCode);
                    moduleDas.delete(moduleEo);
                    ModuleEo insertEo = new ModuleEo();
                    insertEo.setModuleCode(moduleCode);
                    insertEo.setModuleName(moduleMap.get(moduleCode));
                    moduleDas.insert(insertEo);
                    logger.info("错误码MQ处理插入中心成功");
                }
            }catch (Throwable e){
                logger.info("获取锁出错："+moduleCode+":"+e.getMessage());
            }finally {
                if (lock) {
                    cacheService.delCache(moduleCode);
                }
            }
        }

    }

    @Override
    public Integer countCenters() {
        DomainEo domainEo = new DomainEo();
        // Counts domain rows whose dr field is 0.
        domainEo.setDr(0);
        return domainDas.count(domainEo);
    }

    /**
     * Resolves API base info for a list of paths, optionally narrowed by module code and method.
     * The response's module code is the application code mapped from the API's domain (null when
     * unmapped), and its module name is the domain name from queryGroupNameMap.
     */
    @Override
    public List<ApiBaseRespDto> queryApiBaseInfoByPaths(ApiBaseReqDto apiBaseReqDto) {
        Map<String, TwoTuple<String, Long>> moduleCodeMap = queryGroupNameMap();
        Map<String, String> moduleCode2AppCodeMap = Maps.newHashMap();
        List<DomainAppEo> domainAppEos = domainAppDas.selectAll();
        if (CollectionUtils.isNotEmpty(domainAppEos)) {
            domainAppEos.forEach(domainAppEo -> {
                moduleCode2AppCodeMap.put(domainAppEo.getDomain(), domainAppEo.getApplication());
            });
        }

        ApiEo selectParam = new ApiEo();
        if ( StringUtils.isNotEmpty(apiBaseReqDto.getModuleCode()) ) {
            selectParam.setModuleCode(apiBaseReqDto.getModuleCode());
        }
        if ( StringUtils.isNotEmpty(apiBaseReqDto.getMethod()) ) {
            selectParam.setMethod(apiBaseReqDto.getMethod());
        }
        selectParam.setSqlFilters(SqlFilterBuilder.newInstance().buildInSqlFilter("path", apiBaseReqDto.getApiPaths()).get());
        List<ApiEo> list = apiDas.select(selectParam);

        return list.stream().map(apiEo -> {
            ApiBaseRespDto apiBaseRespDto = new ApiBaseRespDto();
            apiBaseRespDto.setApiName(apiEo.getApiName());
            // Stays null unless the API's module code is a known domain.
            apiBaseRespDto.setModuleName(null);
            apiBaseRespDto.setPath(apiEo.getPath());
            apiBaseRespDto.setRequestMethod(apiEo.getMethod());
            apiBaseRespDto.setModuleCode(moduleCode2AppCodeMap.get(apiEo.getModuleCode()));
            apiBaseRespDto.setId(apiEo.getId());
            TwoTuple<String, Long> name2CountTuple = moduleCodeMap.get(apiEo.getModuleCode());
            if ( name2CountTuple != null ) {
                apiBaseRespDto.setModuleName(name2CountTuple.getFirst());
            }
            return apiBaseRespDto;
        }).collect(Collectors.toList());
    }

    /**
     * Pages the domain table, optionally by code, and returns each domain as a ModuleDto with its
     * display group names, which costs one API query per domain. Paging metadata is copied from
     * the domain page; the list is always a non-null list, empty when the page has no rows.
     */
    @Override
    public PageInfo<ModuleDto> queryModuleByPage(ModuleDto moduleDto, Integer pageNum, Integer pageSize) {
        DomainEo domainEo = new DomainEo();
        domainEo.setCode(moduleDto.getModuleCode());
        PageInfo<DomainEo> pageInfo = domainDas.selectPage(domainEo, pageNum, pageSize);
        List<ModuleDto> moduleDtos = new ArrayList<>();
        if(null!=pageInfo && CollectionUtils.isNotEmpty(pageInfo.getList())){
            for (DomainEo eo : pageInfo.getList()) {
                ModuleDto dto = toModuleDto(eo);
                ApiGroupDto apiGroupDto = new ApiGroupDto();
                apiGroupDto.setModuleCode(dto.getModuleCode());
                List<String> groupNames = queryGroupName(apiGroupDto);
                if (CollectionUtils.isNotEmpty(groupNames)) {
                    dto.setGroupNames(groupNames);
                } else {
                    dto.setGroupNames(new ArrayList<>());
                }
                moduleDtos.add(dto);
            }
        }
        PageInfo<ModuleDto> dtoPageInfo = new PageInfo<>();
        CubeBeanUtils.copyProperties(dtoPageInfo,pageInfo,new String[]{"list","navigatepageNums"});
        dtoPageInfo.setList(moduleDtos);
        return dtoPageInfo;
    }


    /**
     * The domain's remark becomes the module description.
     */
    private ModuleDto toModuleDto(DomainEo domainEo){
        ModuleDto moduleDto=new ModuleDto();
        moduleDto.setModuleCode(domainEo.getCode());
        moduleDto.setModuleName(domainEo.getName());
        moduleDto.setModuleDesc(domainEo.getRemark());
        return moduleDto;
    }

    /**
     * Returns every API of one module code as (name, method, path, application code); the
     * application code comes from the domain-to-application rows and is null when the API's module
     * code has none.
     */
    @Override
    public List<ApiComboBoxRespDto> comboBoxList(ApiComboBoxReqDto apiComboBoxReqDto) {
        ApiEo selectParam = new ApiEo();
        selectParam.setModuleCode(apiComboBoxReqDto.getModuleCode());
        List<ApiEo> list = apiDas.select(selectParam);
        Map<String, String> moduleCode2AppCodeMap = Maps.newHashMap();
        List<DomainAppEo> domainAppEos = domainAppDas.selectAll();
        if (CollectionUtils.isNotEmpty(domainAppEos)) {
            domainAppEos.forEach(domainAppEo -> {
                moduleCode2AppCodeMap.put(domainAppEo.getDomain(), domainAppEo.getApplication());
            });
        }
        return list.stream().map(apiEo -> 
                new ApiComboBoxRespDto(
                        apiEo.getApiName(),
                        apiEo.getMethod(),
                        apiEo.getPath(),
                        moduleCode2AppCodeMap.get(apiEo.getModuleCode()))
        ).collect(Collectors.toList());
    }

    /**
     *
     * @param bundleApisRespDto
     * @param bundleCode
     * @param dbVersion
     * @param domain 所属中心
     */
    @Transactional(rollbackFor = Exception.class)
    public void addOrUpdateBundleApi(BundleApisRespDto bundleApisRespDto, String bundleCode, String dbVersion, String domain) {
        // bundleApisRespDto must not be null, since its artifact ID is read below even when it has
        // no APIs.
        List<BundleApiRespDto> bundleApiList = bundleApisRespDto.getApis();
        List<ApiEo> newApiEoList = new ArrayList<>();
        if(CollectionUtils.isNotEmpty(bundleApiList)){

            // 该项目所有端点
            List<BundleApiRespDto.Path> pathForProCapList = new ArrayList<>();
            Map<String,String> capCode2DomainCode = new HashMap<>();
            //所有端点
            for (BundleApiRespDto bundleApi : bundleApiList) {
                List<BundleApiRespDto.Path> pathReqList = bundleApi.getPaths();
                if(CollectionUtils.isNotEmpty(pathReqList)){
                    pathForProCapList.addAll(pathReqList);
                }
            }
            if(CollectionUtils.isNotEmpty(pathForProCapList)) {
                Set<String> capabilityCodes = pathForProCapList.stream()
                        .filter(item -> StringUtils.isNotBlank(item.getCapabilityCode()))
                        .map(BundleApiRespDto.Path::getCapabilityCode).collect(Collectors.toSet());
                if (CollectionUtils.isNotEmpty(capabilityCodes)) {
                    List<CapabilityEo> capabilityEos = capabilityService.getCapabilityByCodes(new ArrayList(capabilityCodes));
                    if (CollectionUtils.isNotEmpty(capabilityEos)) {
                        capCode2DomainCode = capabilityEos.stream().collect(Collectors.toMap(StdCapabilityEo::getCode, StdCapabilityEo::getDomain, (k1, k2) -> k1));
                    }
                }
            }
            for (BundleApiRespDto bundleApi : bundleApiList) {
                List<BundleApiRespDto.Path> pathList = bundleApi.getPaths();
                if(CollectionUtils.isNotEmpty(pathList)){
                    for (BundleApiRespDto.Path api : pathList) {
                        ApiEo apiEo = getApiEo(bundleApisRespDto, bundleCode, bundleApi, api,domain, capCode2DomainCode);
                        newApiEoList.add(apiEo);
                    }
                }
            }
        }

        //清理同moudle_code下的bd_api脏数据
        ApiEo apiEoWithMoudleCode=new ApiEo();
        List<SqlFilter> sqlFilters=new ArrayList<SqlFilter>();
        sqlFilters.add(SqlFilter.isNull("group_id"));
        sqlFilters.add(SqlFilter.isNull("artifact_id"));
        sqlFilters.add(SqlFilter.eq("module_code",bundleApisRespDto.getArtifactId()));
        apiEoWithMoudleCode.setSqlFilters(sqlFilters);
        List<ApiEo> deleteEoByModule = apiDas.select(apiEoWithMoudleCode);
        apiDas.logicDeleteBatch(deleteEoByModule);

        //写入到库
        if(dbVersion==null){
            //库中未找到bundleCode
            apiDas.addBatch(newApiEoList);
        }else {
            //库中已存在
            List<ApiEo> apiEoList = apiDas.select(bundleCode);
            if (null!=apiEoList&&apiEoList.size()!=0) {
                List<BundleApiVo> apiVoList = new ArrayList<>();//库中现有的api
                CubeBeanUtils.copyCollection(apiVoList, apiEoList, BundleApiVo.class);
                List<BundleApiVo> newApiVoList = new ArrayList<>();//本地新加载的api
                CubeBeanUtils.copyCollection(newApiVoList, newApiEoList, BundleApiVo.class);
                // subtract keeps the elements of the first list that have no equal in the second,
                // as decided by BundleApiVo's equals. Example: stored {A, B} and new {B, C} give
                // delete {A} and insert {C}.
                List<BundleApiVo> deleteVos = (List<BundleApiVo>) CollectionUtils.subtract(apiVoList, newApiVoList);//待删除的api
                List<BundleApiVo> insertVos = (List<BundleApiVo>) CollectionUtils.subtract(newApiVoList, apiVoList);//待插入的api
                List<ApiEo> deleteEos = new ArrayList<>();//待删除的api list
                List<ApiEo> insertEos = new ArrayList<>();//待插入的api List
                CubeBeanUtils.copyCollection(deleteEos, deleteVos, ApiEo.class);
                CubeBeanUtils.copyCollection(insertEos, insertVos, ApiEo.class);
                List<ApiEo> updateEos = new ArrayList<>();//待更新的api list
                // A stored row is updated when a new row has the same path and method; the first
                // such new row is copied over it except for id, and the update time is set to now.
                // The nested loop costs stored × new comparisons.
                for (ApiEo apiEo : apiEoList) {
                    for (ApiEo newApiEo : newApiEoList) {
                        if (Objects.equals(apiEo.getPath(), newApiEo.getPath()) && Objects.equals(apiEo.getMethod(), newApiEo.getMethod())) {
                            CubeBeanUtils.copyProperties(apiEo, newApiEo, new String[]{"id"});
                            apiEo.setUpdateTime(new Date());
                            updateEos.add(apiEo);
                            break;
                        }
                    }
                }

                // Writes run in the order delete, insert, update.
                apiDas.deleteBatch(deleteEos);
                apiDas.addBatch(insertEos);
                if (batchUpdateSizeConfig.isEnable()) {
                    // The joined update takes its batch size from the configured count for the
                    // bd_api table.
                    apiDas.batchUpdateInJoin(batchUpdateSizeConfig.readCount("bd_api"), updateEos);
                } else {
                    apiDas.updateBatch(updateEos);
                }
            }else{
                apiDas.addBatch(newApiEoList);
            }
        }
    }

    /**
     * Copies the path's fields, then sets the bundle coordinates and version from the bundle, the
     * group from the enclosing API entry, JSON-serialised parameters and status 1. The module code
     * is the capability's domain when the path names a capability with a non-blank mapped domain,
     * otherwise the domain argument. Example: capability "C1" mapped to "D9" gives module "D9"; an
     * unmapped "C2" or no capability gives the domain argument.
     */
    private ApiEo getApiEo(BundleBaseDto bundleBaseDto, String bundleCode, BundleApiRespDto bundleApi, BundleApiRespDto.Path api, String domain, Map<String,String> capCode2DomainCode) {
        ApiEo apiEo = new ApiEo();
        CubeBeanUtils.copyProperties(apiEo, api, new String[0]);
        apiEo.setBundleGroupId(bundleBaseDto.getGroupId());
        apiEo.setBundleArtifactId(bundleBaseDto.getArtifactId());
        apiEo.setBundleCode(bundleCode);
        apiEo.setVersion(bundleBaseDto.getVersion());
        apiEo.setGroupName(bundleApi.getGroupName());
        apiEo.setGroupDesc(bundleApi.getGroupDesc());
        apiEo.setRequestParam(JSONObject.toJSONString(api.getRequestParams()));
        apiEo.setResponseParam(JSONObject.toJSONString(api.getResponseParam()));
        apiEo.setStatus(1);
        String capabilityCode = api.getCapabilityCode();
        if(StringUtils.isNotEmpty(capabilityCode)){
            if(null == capCode2DomainCode || StringUtils.isBlank(capCode2DomainCode.get(capabilityCode))){
                apiEo.setModuleCode(domain);
            }else{
                apiEo.setModuleCode(capCode2DomainCode.get(capabilityCode));
            }
        }else {
            apiEo.setModuleCode(domain);
        }
        return apiEo;
    }

    /**
     * Pages active (status 1) APIs of a bundle version. The request is first copied onto the
     * entity as exact-match fields; conditions that need LIKE or IN are moved into filters and the
     * entity field is nulled so it is not also matched exactly. A bundle code or first-level
     * capability that expands to nothing returns an empty page at once. When the current table has
     * no rows for a given bundle version, the same conditions run against the history table.
     */
    @Override
    public PageInfo<BundleApiQueryRespDto> queryByPage(BundleApiQueryReqDto queryReqDto, Integer pageNum, Integer pageSize) {
        ApiEo apiEo = new ApiEo();
        DtoHelper.dto2Eo(queryReqDto, apiEo);
        apiEo.setStatus(1);
        apiEo.setVersion(queryReqDto.getBundleVersion());
        List<SqlFilter> filters = new ArrayList<>();
        if (StringUtils.isNotEmpty(queryReqDto.getApiName())) {
            filters.add(SqlFilter.like("api_name", "%" + queryReqDto.getApiName() + "%"));
            apiEo.setApiName(null);
        }
        if (StringUtils.isNotEmpty(queryReqDto.getPath())) {
            filters.add(SqlFilter.like("path", "%" + queryReqDto.getPath() + "%"));
            apiEo.setPath(null);
        }
        if (StringUtils.isNotEmpty(queryReqDto.getBundleCode())) {
            // The bundle code is expanded to a list of codes by the bundle service; an empty list
            // ends the query with an empty page.
            List<String> codeList = bundleService.getBundleCodeList(queryReqDto.getBundleCode());
            if (!CollectionUtils.isNotEmpty(codeList)) {
                return new PageInfo<>();
            }
            filters.add(SqlFilter.in("bundle_code",StringUtils.join(codeList,",")));
            apiEo.setBundleCode(null);
        }
        if (StringUtils.isNotEmpty(queryReqDto.getModuleCode())) {
            // The module code is passed to the IN filter as given, so a comma-separated value can
            // select several modules.
            filters.add(SqlFilter.in("module_code",queryReqDto.getModuleCode()));
            apiEo.setModuleCode(null);
        }
        if (StringUtils.isNotEmpty(queryReqDto.getFirstCapabilityCode())) {
            // The first-level capability codes are comma-split and expanded to their child
            // capabilities, which the capability_code filter then matches.
            List<String> capabilityCodeList = Arrays.asList(queryReqDto.getFirstCapabilityCode().split(","));
            List<CapabilityEo> capabilityEoList = capabilityService.getChildrenEoByCapabilityCodeList(capabilityCodeList);
            if (!CollectionUtils.isNotEmpty(capabilityEoList)) {
                return new PageInfo<>();
            }
            List<String> codeList = capabilityEoList.stream().map(StdCapabilityEo::getCode).collect(Collectors.toList());
            filters.add(SqlFilter.in("capability_code",StringUtils.join(codeList,",")));
            apiEo.setCapabilityCode(null);
        }
        apiEo.setSqlFilters(filters);
        // 无中心的编码靠后
        apiEo.setOrderBy("module_code is NULL,module_code");
        PageInfo<ApiEo> eoPageInfo = apiDas.selectPage(apiEo, pageNum, pageSize);

        PageInfo<BundleApiQueryRespDto> dtoPageInfo;
        //当前版本未查询到数据
        if (CollectionUtils.isEmpty(eoPageInfo.getList()) && StringUtils.isNotEmpty(queryReqDto.getBundleVersion())) {
            //查询历史表
            ApiHistoryEo historyEo = new ApiHistoryEo();
            // The history entity gets the same field conditions and the same filter list, so both
            // tables are queried with identical criteria.
            CubeBeanUtils.copyProperties(historyEo, apiEo, new String[]{"sqlFilters"});
            historyEo.setSqlFilters(filters);
            PageInfo<ApiHistoryEo> historyEoPageInfo = apiHistoryDas.selectPage(historyEo, pageNum, pageSize);
            dtoPageInfo = QueryUtil.eoPage2DtoPage(historyEoPageInfo, BundleApiQueryRespDto.class);
        } else {
            dtoPageInfo = QueryUtil.eoPage2DtoPage(eoPageInfo, BundleApiQueryRespDto.class);
        }
        if (CollectionUtils.isNotEmpty(dtoPageInfo.getList())) {
            for (BundleApiQueryRespDto respDto : dtoPageInfo.getList()) {
                //设置首级能力名称与code
                setFirstCapabilityName(respDto);
                //设置领域名称
                setDomainName(respDto);
            }
            //处理接口版本
            List<BundleApiQueryRespDto> respDtos = processApiVersion(dtoPageInfo.getList());
            // Regrouping reorders rows within the page only; totals stay those of the query.
            dtoPageInfo.setList(respDtos);
        }
        return dtoPageInfo;
    }

    /**
     * One service call per row, made only when the row has a module code.
     */
    private void setDomainName(BundleApiQueryRespDto respDto) {
        if (StringUtils.isNotEmpty(respDto.getModuleCode())) {
            respDto.setDomainName(capabilityDomainService.getDomainNameByDomainCode(respDto.getModuleCode()));
        }
    }

    /**
     * 设置首级能力名称与code
     * @param respDto
     */
    private void setFirstCapabilityName(BundleApiQueryRespDto respDto) {
        // The capability and its ancestors are fetched; the first of them whose parent is
        // "ROOT_NODE" is the top-level one. The fields stay unset when none is found.
        if (StringUtils.isNotEmpty(respDto.getCapabilityCode())) {
            List<CapabilityEo> capabilityEoList = capabilityService.getCapabilityAndParentByCodes(Collections.singletonList(respDto.getCapabilityCode()));
            if(CollectionUtils.isNotEmpty(capabilityEoList)){
                List<CapabilityEo> rootNodelist = capabilityEoList.stream().filter(capabilityEo -> "ROOT_NODE".equals(capabilityEo.getParentCode())).collect(Collectors.toList());
                if(CollectionUtils.isNotEmpty(rootNodelist)){
                    CapabilityEo firstCapabilityEo = rootNodelist.get(0);
                    respDto.setFirstCapabilityCode(firstCapabilityEo.getCode());
                    respDto.setFirstCapabilityName(firstCapabilityEo.getName());
                }
            }
        }
    }

    /**
     * 处理接口版本
     * 按去掉版本前缀后的路径加请求方法归组，再按中心编码合并输出
     * @param apiQueryRespDtos
     */
    private List<BundleApiQueryRespDto> processApiVersion(List<BundleApiQueryRespDto> apiQueryRespDtos) {
        // The version prefix is dropped from any path starting with "/v" up to its second slash,
        // and the method is appended: "/v2/order/get" with GET and "/v1/order/get" with GET both
        // key as "/order/getGET" and end up next to each other. Paths without a second slash, or
        // not starting with "/v", are used whole; "/video/list" also starts with "/v" and keys as
        // "/list". Groups are then gathered under the module code of each group's first row, and
        // the output order follows HashMap iteration.
        List<BundleApiQueryRespDto> respDtos = new ArrayList<>();
        Map<String, List<BundleApiQueryRespDto>> pathWithoutVersion2ApiList = new HashMap<>();
        Map<String, List<BundleApiQueryRespDto>> moduleCode2Api = new HashMap<>();
        // map is used only for its side effect of filling the grouping map; the collected list of
        // nulls is discarded.
        apiQueryRespDtos.stream().map(item -> {
            String pathWithMethodAfterPro = null;
            String path = item.getPath();
            //找到接口第二个'/'及之后的字符串
            if (StringUtils.isNotBlank(path) && path.startsWith("/v")) {
                //第一个'/'
                int index = path.indexOf("/");
                //第二个'/'
                index = path.indexOf("/", index + 1);
                // indexOf returns -1 when there is no second slash, and then the full path is
                // kept.
                if (index > 0) {
                    pathWithMethodAfterPro = path.substring(index);
                }
            }
            if (StringUtils.isBlank(pathWithMethodAfterPro)) {
                pathWithMethodAfterPro = path;
            }
            // The method is appended without a separator, and a null method is appended as the
            // text "null".
            pathWithMethodAfterPro = pathWithMethodAfterPro + item.getMethod();
            List<BundleApiQueryRespDto> values = pathWithoutVersion2ApiList.get(pathWithMethodAfterPro);
            if (CollectionUtils.isNotEmpty(values)) {
                values.add(item);
            } else {
                values = new ArrayList<>();
                values.add(item);
            }
            pathWithoutVersion2ApiList.put(pathWithMethodAfterPro, values);
            return null;
        }).collect(Collectors.toList());

        for (String key : pathWithoutVersion2ApiList.keySet()) {
            List<BundleApiQueryRespDto> apiList = pathWithoutVersion2ApiList.get(key);
            // A group goes under its first row's module code even if later rows carry another one;
            // a null module code is a valid HashMap key.
            String moduleCode = apiList.get(0).getModuleCode();
            List<BundleApiQueryRespDto> moduleApis = moduleCode2Api.get(moduleCode);
            if (CollectionUtils.isEmpty(moduleApis)) {
                moduleApis = new ArrayList<>();
            }
            moduleApis.addAll(apiList);
            moduleCode2Api.put(moduleCode, moduleApis);
        }

        for (String moduleCode : moduleCode2Api.keySet()) {
            respDtos.addAll(moduleCode2Api.get(moduleCode));
        }
        return respDtos;
    }

    /**
     * Normalises parameters recursively: package prefixes are stripped from names and types,
     * RestResponse<...> is unwrapped, nested properties are processed and sorted, and null entries
     * are skipped and removed. A null or empty list is returned unchanged.
     */
    private List<ApiDetailRespDto.Param> processParam(List<ApiDetailRespDto.Param> params) {
        if (CollectionUtils.isEmpty(params)) {
            return params;
        }
        for (ApiDetailRespDto.Param p : params) {
            if (null == p) {
                continue;
            }
            p.setName(cutPre(p.getName()));
            p.setType(cutPre(p.getType()));
            List<ApiDetailRespDto.Param> childrenParam = p.getProperties();
            if (CollectionUtils.isNotEmpty(childrenParam)) {
                List<ApiDetailRespDto.Param> properties = processParam(childrenParam);
                List<ApiDetailRespDto.Param> results = new ArrayList<>();
                if (CollectionUtils.isNotEmpty(properties)) {
                    results = properties.stream().filter(Objects::nonNull)
                            .sorted(new Comparator<ApiDetailRespDto.Param>() {
                        @Override
                        public int compare(ApiDetailRespDto.Param o1, ApiDetailRespDto.Param o2) {
                            // o2 is compared with o1 so that required parameters come before
                            // optional ones.
                            int r = Boolean.compare(o2.getRequired(), o1.getRequired());
                            if (r == 0) {
                                //判断非空，避免空指针
                                if (o1.getName() != null && o2.getName() != null) {
                                    // Ties on required are ordered by case-insensitive name; when
                                    // either name is null the pair is left as equal.
                                    r = o1.getName().compareToIgnoreCase(o2.getName());
                                    return r > 0 ? 1 : -1;
                                }
                                return r;
                            }
                            return r;
                        }
                    }).collect(Collectors.toList());
                }
                // The children are replaced by the sorted list without nulls.
                p.setProperties(results);
            }
        }
        return params.stream()
                .filter(Objects::nonNull)
                .sorted(new Comparator<ApiDetailRespDto.Param>() {
            @Override
            public int compare(ApiDetailRespDto.Param o1, ApiDetailRespDto.Param o2) {
                int r = Boolean.compare(o2.getRequired(), o1.getRequired());
                if (r == 0) {
                    //判断非空，避免空指针
                    if (o1.getName() != null && o2.getName() != null) {
                        r = o1.getName().compareToIgnoreCase(o2.getName());
                        return r > 0 ? 1 : -1;
                    }
                    return r;
                }
                return r;
            }
        }).collect(Collectors.toList());
    }

    private String cutPre(String str) {
        if (str == null) {
            return null;
        }
        // Removes every run of identifier-plus-dot segments anywhere in the text, so
        // "com.a.dto.OrderDto" becomes "OrderDto" and a dotted name such as "order.id" becomes
        // "id".
        String reg = "([\\w$]+\\.)+";
        str = str.replaceAll(reg, "");
        if (str.startsWith("RestResponse<")) {
            // Every "RestResponse<" is removed, then the text is cut at the last ">":
            // "RestResponse<List<A>>" becomes "List<A>" and "RestResponse<OrderDto>" becomes
            // "OrderDto".
            str = str.replace("RestResponse<", "");
            int lastIndex = str.lastIndexOf(">");
            if (lastIndex > 0) {
                str = str.substring(0, lastIndex);
            }
        }
        return str;
    }

    @Override
    public List<ApiDto> queryByModuleCode(String moduleCode) {
        if (StringUtils.isEmpty(moduleCode)) {
            return Collections.emptyList();
        }
        DomainAppEo eo = new DomainAppEo();
        eo.setApplication(moduleCode);
        DomainAppEo domainAppEo = domainAppDas.selectOne(eo);
        if (domainAppEo == null) {
            logger.error("未找到该中心编码对应的领域信息：{}", moduleCode);
            return Collections.emptyList();
        }
        ApiEo apiEo = new ApiEo();
        apiEo.setModuleCode(domainAppEo.getDomain());
        List<ApiEo> apiEos = apiDas.selectList(apiEo, 1, 9999);
        List<ApiDto> result = new ArrayList<>();
        DtoHelper.eoList2DtoList(apiEos, result, ApiDto.class);
        return result;
    }

    @Override
    public List<ApiDto> queryByAppCodeAndVersion(String code, String version) {
        List<AppBundleRespDto> appBundleRespDtos = appBundleService.queryByAppCodeAndVersion(code, version);
        if (appBundleRespDtos.isEmpty()) {
            return Collections.emptyList();
        }
        List<ApiDto> result = new ArrayList<>();
        for (AppBundleRespDto dto : appBundleRespDtos) {
            List<ApiDto> list = queryApiDtosByBundleCodeAndVersion(dto.getBundleCode(), dto.getVersion());
            result.addAll(list);
        }
        return result;
    }

    private List<ApiDto> queryApiDtosByBundleCodeAndVersion(String bundleCode, String version) {
        // Reads the bundle's APIs for that version from the history table, up to 9999 rows. When
        // the history has none, the current api table is read by bundle code alone, whatever its
        // version, and an empty list is returned if that is empty too.
        ApiHistoryEo eo = new ApiHistoryEo();
        eo.setVersion(version);
        eo.setBundleCode(bundleCode);

        List<ApiHistoryEo> apiHistoryEos = apiHistoryDas.selectList(eo, 1, 9999);
        if (apiHistoryEos.isEmpty()) {
            ApiEo apiEo = new ApiEo();
            apiEo.setBundleCode(bundleCode);

            List<ApiEo> apiEos = apiDas.selectList(apiEo, 1, 9999);
            if (apiEos.isEmpty()) {
                return Collections.emptyList();
            }
            List<ApiDto> result = new ArrayList<>();
            CubeBeanUtils.copyCollection(result, apiEos, ApiDto.class);
            return result;
        }
        List<ApiDto> result = new ArrayList<>();
        CubeBeanUtils.copyCollection(result, apiHistoryEos, ApiDto.class);
        return result;
    }
}
