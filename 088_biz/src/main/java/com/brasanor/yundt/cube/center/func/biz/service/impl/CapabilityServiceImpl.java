/*
 * Manages capability records arranged as a parent/child tree keyed by code, where the literal
 * "ROOT_NODE" in parentCode marks a top-level entry. Write methods validate uniqueness or
 * dependents, persist through CapabilityDas inside a transaction, and then delete one shared cache
 * key so later readers rebuild it. Tree reads get domains from ICapabilityDomainService and
 * capabilities per domain. They then pull ancestor and descendant rows out of an in-memory list
 * with completionCapabilityEo and hand flat DTO lists to TreeWorkshop to nest. Settings are joined
 * to capabilities by capability code through SettingDas, and descendant and ancestor lookups go a
 * fixed number of levels with one query per level.
 */
package com.brasanor.yundt.cube.center.func.biz.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.cube.utils.tree.TreeWorkshop;
import com.brasanor.eo.SqlFilter;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.yundt.cube.center.func.api.dto.base.CapabilityBaseDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.CapabilityCreateReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.CapabilityDomainQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.CapabilityModifyReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.CapabilityRemoveReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.CapabilitySettingQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.CapabilityTreeQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.CapabilityRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.CapabilitySettingsRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.CapabilitySimpleRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.CapabilityTreeRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.DomainTreeRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.SettingRespDto;
import com.brasanor.yundt.cube.center.func.biz.service.ICapabilityDomainService;
import com.brasanor.yundt.cube.center.func.biz.service.ICapabilityService;
import com.brasanor.yundt.cube.center.func.dao.das.BundleDas;
import com.brasanor.yundt.cube.center.func.dao.das.CapabilityDas;
import com.brasanor.yundt.cube.center.func.dao.das.SettingDas;
import com.brasanor.yundt.cube.center.func.dao.das.ViewCapabilityRelationDas;
import com.brasanor.yundt.cube.center.func.dao.eo.BundleEo;
import com.brasanor.yundt.cube.center.func.dao.eo.CapabilityEo;
import com.brasanor.yundt.cube.center.func.dao.eo.DomainEo;
import com.brasanor.yundt.cube.center.func.dao.eo.SettingEo;
import com.brasanor.yundt.cube.center.func.dao.eo.StdCapabilityEo;
import com.brasanor.yundt.cube.center.func.dao.eo.StdDomainEo;
import com.brasanor.yundt.cube.center.func.dao.eo.StdSettingEo;
import com.brasanor.yundt.cube.center.func.dao.eo.ViewCapabilityRelationEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;

@Service
public class CapabilityServiceImpl implements ICapabilityService {

    @Resource
    private CapabilityDas capabilityDas;

    @Resource
    private SettingDas settingDas;

    @Resource
    private ICapabilityDomainService capabilityDomainService;

    @Resource
    private BundleDas bundleDas;

    @Resource
    private ViewCapabilityRelationDas viewCapabilityRelationDas;

    /**
     * Only cache touched here; every write method deletes the same key after its database work and
     * never repopulates it.
     */
    @Resource
    private ICacheService cacheService;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public String createCapability(CapabilityCreateReqDto capabilityCreateReqDto) {
        // For a create, both the code and the name must match zero existing rows, so a duplicate
        // of either fails with an IllegalArgumentException from Assert before anything is written.
        validateCapabilityParam(capabilityCreateReqDto.getCode(), capabilityCreateReqDto.getName(),
                capabilityCreateReqDto.getBundleCode(), true);

        CapabilityEo capabilityEo = new CapabilityEo();
        DtoHelper.dto2Eo(capabilityCreateReqDto, capabilityEo);

        // Null, empty and whitespace-only parent codes all become the sentinel, which keeps the
        // equals call below from running on a blank value and lets top-level queries filter on one
        // literal.
        if (StringUtils.isBlank(capabilityCreateReqDto.getParentCode())) {
            capabilityEo.setParentCode("ROOT_NODE");
        }
        // A child inherits its parent's viewId; if the named parent does not exist the insert
        // still goes ahead with whatever viewId the request copied in.
        if (!capabilityEo.getParentCode().equals("ROOT_NODE")) {
            CapabilityEo parent = capabilityDas.selectByCode(capabilityEo.getParentCode());
            if (parent != null) {
                capabilityEo.setViewId(parent.getViewId());
            }
        }

        // bundle and domain are set explicitly because the request names them bundleCode and
        // domainCode, which dto2Eo would not map onto these fields by name.
        capabilityEo.setBundle(capabilityCreateReqDto.getBundleCode());
        capabilityEo.setDomain(capabilityCreateReqDto.getDomainCode());
        // A null or blank extension is stored as an empty string rather than left as sent.
        if (StringUtils.isBlank(capabilityCreateReqDto.getExtension())) {
            // 扩展字段为空的话
            capabilityEo.setExtension("");
        }
        // The cache key is deleted only after the insert returns, so a failed insert throws before
        // the cache is touched.
        capabilityDas.insert(capabilityEo);
        //删除缓存
        cacheService.delCache("com.brasanor.yundt.cube.center.func.queryAbilityOverview");
        // The returned code is the one copied from the request; it was already checked unique
        // above.
        return capabilityEo.getCode();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyCapability(CapabilityModifyReqDto capabilityModifyReqDto) {
        String capabilityCode = capabilityModifyReqDto.getCode();
        // The record must already exist; a missing code fails the assertion before any validation
        // or update runs.
        CapabilityEo resultEo = capabilityDas.selectByCode(capabilityCode);
        Assert.isTrue(null != resultEo, "\u80fd\u529b\u4e0d\u5b58\u5728");
        validateCapabilityParam(capabilityCode, capabilityModifyReqDto.getName(), capabilityModifyReqDto.getBundleCode(), false);
        // code and parentCode are excluded from the copy, so a modify can neither rename the key
        // nor move the node to another parent.
        DtoHelper.dto2Eo(capabilityModifyReqDto, resultEo, "code", "parentCode");
        resultEo.setBundle(capabilityModifyReqDto.getBundleCode());
        capabilityDas.updateSelective(resultEo);

        //删除缓存
        cacheService.delCache("com.brasanor.yundt.cube.center.func.queryAbilityOverview");
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeCapability(CapabilityRemoveReqDto capabilityRemoveReqDto) {
        // Removal is refused while any setting references this code or any capability names it as
        // parent, so leaves must go first and settings must be detached.
        validateCapabilityRelationIsExist(capabilityRemoveReqDto.getCode());
        CapabilityEo removeEo = new CapabilityEo();
        // The delete criteria are whatever request fields dto2Eo copies onto the empty entity.
        DtoHelper.dto2Eo(capabilityRemoveReqDto, removeEo);
        capabilityDas.delete(removeEo);

        //删除缓存
        cacheService.delCache("com.brasanor.yundt.cube.center.func.queryAbilityOverview");
    }

    @Override
    public CapabilitySimpleRespDto queryByCode(String code) {
        // An unknown code yields an empty DTO rather than null.
        CapabilityEo resultEo = capabilityDas.selectByCode(code);
        CapabilitySimpleRespDto capabilitySimpleRespDto = new CapabilitySimpleRespDto();
        if (resultEo != null) {
            DtoHelper.eo2Dto(resultEo, capabilitySimpleRespDto);
            // bundleCode is filled from the capability even when the bundle row is missing; only
            // bundleParentCode depends on the lookup.
            BundleEo bundleEo = bundleDas.selectByCode(resultEo.getBundle());
            capabilitySimpleRespDto.setBundleCode(resultEo.getBundle());
            if (bundleEo != null) {
                capabilitySimpleRespDto.setBundleParentCode(bundleEo.getParentCode());
            }
            // Domain code and name are set only when the domain lookup returns at least one row;
            // the name is taken from the first row.
            String domainCode = resultEo.getDomain();
            if (StringUtils.isNotBlank(domainCode)) {
                List<DomainEo> domainResultList = capabilityDomainService.getDomains(domainCode, null);
                if (!CollectionUtils.isEmpty(domainResultList)) {
                    capabilitySimpleRespDto.setDomainCode(domainCode);
                    capabilitySimpleRespDto.setDomainName(domainResultList.get(0).getName());
                }
            }
        }
        return capabilitySimpleRespDto;
    }

    @Override
    public CapabilityTreeRespDto queryCapabilityTree(CapabilityTreeQueryReqDto capabilityTreeQueryReqDto) {
        CapabilityTreeRespDto capabilityTreeRespDto = new CapabilityTreeRespDto();
        List<DomainTreeRespDto> domainTreeRespDtos = new ArrayList<>();

        // No matching domain short-circuits to a response with an empty children list, skipping
        // the capability query.
        List<DomainEo> domainResultList = capabilityDomainService.getDomains(capabilityTreeQueryReqDto.getDomainCode(), capabilityTreeQueryReqDto.getDomainName());
        if (CollectionUtils.isEmpty(domainResultList)) {
            capabilityTreeRespDto.setChildren(domainTreeRespDtos);
            return capabilityTreeRespDto;
        }

        // domainCode2NameMap将查询到的结果转换成键值对
        Map<String, String> domainCode2NameMap = domainResultList.stream().collect(
                Collectors.toMap(StdDomainEo::getCode, StdDomainEo::getName));


        List<SqlFilter> sqlFilters = new ArrayList<>();
        // Domain codes are joined with commas into one IN filter; for domains A and B the value is
        // "A,B".
        sqlFilters.add(SqlFilter.in("domain", StringUtils.join(domainCode2NameMap.keySet(), ",")));

        CapabilityEo queryCapabilityEo = new CapabilityEo();
        queryCapabilityEo.setSqlFilters(sqlFilters);
        queryCapabilityEo.setOrderBy("code");
        queryCapabilityEo.setCode(capabilityTreeQueryReqDto.getCapabilityCode());
        queryCapabilityEo.setName(capabilityTreeQueryReqDto.getCapabilityName());
        // firstCapabilityOnly restricts the search to top-level rows, relying on create having
        // normalised blank parents to the sentinel.
        if (capabilityTreeQueryReqDto.isFirstCapabilityOnly()) {
            // parentCode为空的情况下,都会变成ROOT_NODE,无需判断是否为空
            queryCapabilityEo.setParentCode("ROOT_NODE");
        }
        // Capability code and name from the request act as extra criteria alongside the domain
        // filter, and rows come back ordered by code.
        List<CapabilityEo> resultCapability = capabilityDas.select(queryCapabilityEo);

        // domainCode2CapabilityMap将能力根据领域信息进行分组
        Map<String, List<CapabilityEo>> domainCode2Capability = resultCapability.stream()
                .collect(Collectors.groupingBy(StdCapabilityEo::getDomain));

        // 若没有传递需要查询的能力信息,则默认不过滤,直接取出领域信息对应的能力信息来进行处理
        if (!StringUtils.isNotBlank(capabilityTreeQueryReqDto.getCapabilityCode())
                && !StringUtils.isNotBlank(capabilityTreeQueryReqDto.getCapabilityName())) {
            // Iterating the domain list rather than the grouped map keeps domain order and still
            // emits a node for a domain with no capabilities; its children are then an empty list.
            for (DomainEo domainEo : domainResultList) {
                String domainCode = domainEo.getCode();
                List<CapabilityEo> resultCapabilityEos = domainCode2Capability.get(domainCode);

                DomainTreeRespDto domainTreeRespDto = processCapabilityTreeDomainDto(domainCode, domainCode2NameMap.get(domainCode), resultCapabilityEos);
                if (domainTreeRespDto != null) {
                    domainTreeRespDtos.add(domainTreeRespDto);
                }
            }
        } else {
            // 处理搜索能力信息后的能力树信息
            for (String domainCode : domainCode2Capability.keySet()) {
                List<CapabilityEo> resultCapabilityEos = domainCode2Capability.get(domainCode);
                for (CapabilityEo resultEo : resultCapabilityEos) {
                    // Loads every other capability in the same domain, excluding the match itself,
                    // as the pool for completion.
                    List<CapabilityEo> waitingProcessedEo = getCapabilityByCondition(resultEo.getCode(), domainCode);
                    // Example: match B with parent A (A top-level) and child C, pool [A, C, D];
                    // completion returns A, any other descendants of A, then C, while D is left
                    // out.
                    List<CapabilityEo> waitDoTreeEos = completionCapabilityEo(resultEo.getCode(), resultEo.getParentCode(), waitingProcessedEo);
                    // The match is appended last so TreeWorkshop receives it alongside its
                    // ancestors and descendants and can nest them.
                    waitDoTreeEos.add(resultEo);

                    String domainName = domainCode2NameMap.get(resultEo.getDomain());
                    DomainTreeRespDto domainTreeRespDto = processCapabilityTreeDomainDto(resultEo.getDomain(), domainName, waitDoTreeEos);
                    if (domainTreeRespDto != null) {
                        domainTreeRespDtos.add(domainTreeRespDto);
                    }
                }
            }
        }
        capabilityTreeRespDto.setChildren(domainTreeRespDtos);
        return capabilityTreeRespDto;
    }

    @Override
    public CapabilitySettingsRespDto queryCapabilitySettings(CapabilitySettingQueryReqDto capabilitySettingQueryReqDto) {
        String capabilityCode = capabilitySettingQueryReqDto.getCapabilityCode();
        // Capability code is mandatory; it is checked before any query runs.
        Assert.isTrue(StringUtils.isNotBlank(capabilityCode), "\u80fd\u529b\u7f16\u7801\u4e0d\u80fd\u4e3a\u7a7a");

        CapabilityEo result = capabilityDas.selectByCode(capabilityCode);
        Assert.isTrue(null != result, "\u80fd\u529b\u4e0d\u5b58\u5728");
        CapabilitySettingsRespDto capabilitySettingsRespDto = new CapabilitySettingsRespDto();
        DtoHelper.eo2Dto(result, capabilitySettingsRespDto);

        // The settings query starts from request fields copied onto SettingEo;
        // getSettingsByConditions turns code and name into substring matches.
        SettingEo settingEo = new SettingEo();
        DtoHelper.dto2Eo(capabilitySettingQueryReqDto, settingEo);
        List<SettingRespDto> settings = getSettingsByConditions(settingEo);
        capabilitySettingsRespDto.setSettings(settings);

        // The requested capability, now carrying the filtered settings, becomes the first element
        // of the list nested with its domain relatives.
        return getChildWithSettingByParentCapability(capabilitySettingsRespDto, result.getDomain());
    }

    @Override
    public PageInfo<CapabilityRespDto> queryCapabilityByDomain(CapabilityDomainQueryReqDto capabilityDomainQueryReqDto, Integer pageNum, Integer pageSize) {
        // Domain code is mandatory, so a page never spans all domains.
        String domainCode = capabilityDomainQueryReqDto.getDomainCode();
        Assert.isTrue(StringUtils.isNotBlank(domainCode), "\u9886\u57df\u7f16\u7801\u4e0d\u80fd\u4e3a\u7a7a");

        CapabilityEo capabilityEo = new CapabilityEo();
        capabilityEo.setDomain(domainCode);

        // Paging is delegated to the DAS; each row on the page is then copied field by field into
        // a response DTO.
        PageInfo<CapabilityEo> capabilityEoPageInfo = capabilityDas.selectPage(capabilityEo, pageNum, pageSize);

        List<CapabilityRespDto> capabilityRespDtos = new ArrayList<>();
        if (capabilityEoPageInfo != null && !CollectionUtils.isEmpty(capabilityEoPageInfo.getList())) {
            List<CapabilityEo> capabilityEos = capabilityEoPageInfo.getList();
            for (CapabilityEo eo : capabilityEos) {
                CapabilityRespDto capabilityRespDto = new CapabilityRespDto();
                DtoHelper.eo2Dto(eo, capabilityRespDto);
                capabilityRespDtos.add(capabilityRespDto);
            }
        }

        PageInfo<CapabilityRespDto> capabilityRespDtoPageInfo = new PageInfo<>();
        // Page metadata is copied across while the typed list and navigatepageNums are skipped;
        // the converted list replaces them on the next line.
        CubeBeanUtils.copyProperties(capabilityRespDtoPageInfo, capabilityEoPageInfo, "list", "navigatepageNums");
        capabilityRespDtoPageInfo.setList(capabilityRespDtos);
        return capabilityRespDtoPageInfo;
    }

    @Override
    public List<CapabilityEo> getChildrenEoByCapabilityCode(String capabilityCode) {
        // Returns only children and grandchildren: for A→B→C→D, querying A yields B and C but not
        // D.
        List<CapabilityEo> resultEos = new ArrayList<>();
        CapabilityEo queryEo = new CapabilityEo();
        queryEo.setParentCode(capabilityCode);
        // Direct children are found by parentCode equality; grandchildren then come from one IN
        // query over their codes.
        List<CapabilityEo> secondCapabilityEos = capabilityDas.select(queryEo);
        if (!CollectionUtils.isEmpty(secondCapabilityEos)) {
            resultEos.addAll(secondCapabilityEos);
            List<String> capabilityCodeSet = secondCapabilityEos.stream().map(StdCapabilityEo::getCode).collect(Collectors.toList());
            // An empty list of second-level codes is handled by getCapabilityByParent, which
            // returns an empty list without querying.
            List<CapabilityEo> thirdCapabilityEos = getCapabilityByParent(capabilityCodeSet);
            if (!CollectionUtils.isEmpty(thirdCapabilityEos)) {
                resultEos.addAll(thirdCapabilityEos);
            }
        }
        return resultEos;
    }

    @Override
    public List<CapabilityEo> getChildrenEoByCapabilityCodeList(List<String> capabilityCode) {
        List<CapabilityEo> resultEos = new ArrayList<>();
        // Same two-level walk as the single-code version, but starting from several parents at
        // once; an empty input returns an empty list.
        List<CapabilityEo> firstChildrenEos = getCapabilityByParent(capabilityCode);
        if (!CollectionUtils.isEmpty(firstChildrenEos)) {
            resultEos.addAll(firstChildrenEos);
            List<String> capabilityCodeSet = firstChildrenEos.stream().map(StdCapabilityEo::getCode).collect(Collectors.toList());
            List<CapabilityEo> thirdCapabilityEos = getCapabilityByParent(capabilityCodeSet);
            if (!CollectionUtils.isEmpty(thirdCapabilityEos)) {
                resultEos.addAll(thirdCapabilityEos);
            }
        }
        return resultEos;
    }

    @Override
    public List<CapabilityEo> getCapabilityAndChildrenByCodes(List<String> capabilityCodes) {
        // If none of the codes exist the result is empty, even when children would have matched;
        // otherwise the matched rows come first and their two levels of descendants follow.
        List<CapabilityEo> resultEos = capabilityDas.selectByCodeList(capabilityCodes);
        if (CollectionUtils.isEmpty(resultEos)) {
            return new ArrayList<>();
        }
        // Descendants are looked up from the requested codes, not from the codes actually found.
        List<CapabilityEo> children = getChildrenEoByCapabilityCodeList(capabilityCodes);
        if (!CollectionUtils.isEmpty(children)) {
            resultEos.addAll(children);
        }
        return resultEos;
    }

    private List<CapabilityEo> getCapabilityByParent(List<String> capabilityCode) {
        // Guards against building an IN filter from an empty join, returning an empty list
        // instead.
        if (CollectionUtils.isEmpty(capabilityCode)) {
            return new ArrayList<>();
        }
        CapabilityEo queryEo = new CapabilityEo();
        List<SqlFilter> filters = new ArrayList<>();
        // Codes are comma-joined into one IN filter on the parent_code column.
        filters.add(SqlFilter.in("parent_code", StringUtils.join(capabilityCode, ",")));
        queryEo.setSqlFilters(filters);
        return capabilityDas.select(queryEo);
    }

    @Override
    public List<CapabilityEo> getCapabilityByCondition(List<String> bundleCodes, String parentCode) {
        CapabilityEo capabilityEo = new CapabilityEo();
        if (!CollectionUtils.isEmpty(bundleCodes)) {
            List<SqlFilter> sqlFilters = new ArrayList<>();
            sqlFilters.add(SqlFilter.in("bundle", StringUtils.join(bundleCodes, ",")));
            capabilityEo.setSqlFilters(sqlFilters);
        }
        capabilityEo.setParentCode(parentCode);
        // Bundle codes are optional; the parent code is always set as a criterion, and the page of
        // 1 with size 4096 caps the result at 4096 rows.
        return capabilityDas.select(capabilityEo, 1, 4096);
    }

    @Override
    public List<CapabilityEo> getCapabilityByCodes(List<String> capabilityCodes) {
        return capabilityDas.selectByCodeList(capabilityCodes);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateCapabilityEos(List<CapabilityEo> capabilityEos) {
        // Rows are updated one at a time within one transaction, so any exception rolls back all
        // of them; the cache key is deleted once, after the loop.
        for (CapabilityEo eo : capabilityEos) {
            capabilityDas.updateSelective(eo);
        }

        //删除缓存
        cacheService.delCache("com.brasanor.yundt.cube.center.func.queryAbilityOverview");
    }

    @Override
    public List<CapabilityEo> getCapabilityByName(String name, List<String> bundleCodes) {
        List<SqlFilter> sqlFilters = new ArrayList<>();
        // The name is wrapped in percent signs for a substring match; bundle codes, when given,
        // narrow the result further with an IN filter.
        sqlFilters.add(SqlFilter.like("name", "%" + name + "%"));
        if (!CollectionUtils.isEmpty(bundleCodes)) {
            sqlFilters.add(SqlFilter.in("bundle", StringUtils.join(bundleCodes, ",")));
        }
        CapabilityEo capabilityEo = new CapabilityEo();
        capabilityEo.setSqlFilters(sqlFilters);
        return capabilityDas.select(capabilityEo);
    }

    @Override
    public List<CapabilityEo> getCapabilityAndParentByCodes(List<String> codes) {
        // Walks upward three levels at most: the requested rows, their parents, then their
        // grandparents, all appended to one list in that order.
        List<CapabilityEo> capabilityEos = capabilityDas.selectByCodeList(codes);
        List<CapabilityEo> resultEos = new ArrayList<>();
        if (!CollectionUtils.isEmpty(capabilityEos)) {
            resultEos.addAll(capabilityEos);
            // Siblings sharing a parent contribute that parent code once each, so the code list
            // can hold repeats.
            List<String> lastCodes = getCapabilityIsNotRoot(capabilityEos);
            if (!CollectionUtils.isEmpty(lastCodes)) {
                List<CapabilityEo> lastCapabilityEos = capabilityDas.selectByCodeList(lastCodes);
                if (!CollectionUtils.isEmpty(lastCapabilityEos)) {
                    resultEos.addAll(lastCapabilityEos);
                    // Stops here, so ancestors above the grandparent level are not returned.
                    List<String> rootCodes = getCapabilityIsNotRoot(lastCapabilityEos);
                    if (!CollectionUtils.isEmpty(rootCodes)) {
                        List<CapabilityEo> rootCapabilityEos = capabilityDas.selectByCodeList(rootCodes);
                        if (!CollectionUtils.isEmpty(rootCapabilityEos)) {
                            resultEos.addAll(rootCapabilityEos);
                        }
                    }
                }
            }
        }
        return resultEos;
    }

    @Override
    public List<CapabilityEo> getCapabilityByDomain(String domain) {
        CapabilityEo queryEo = new CapabilityEo();
        // Only top-level capabilities of the domain are returned.
        queryEo.setParentCode("ROOT_NODE");
        queryEo.setDomain(domain);
        return capabilityDas.select(queryEo);
    }

    @Override
    public boolean validateViewCancelTenantCapability(Long viewId, List<String> capabilityCodes) {
        // Empty codes or a missing view id count as no difference.
        if (CollectionUtils.isEmpty(capabilityCodes) || viewId == null) {
            return false;
        }
        ViewCapabilityRelationEo queryEo = new ViewCapabilityRelationEo();
        queryEo.setViewId(viewId);
        // Only the first 1000 relations of the view are examined, page 1 with size 1000.
        List<ViewCapabilityRelationEo> relationEos = viewCapabilityRelationDas.select(queryEo, 1, 1000);
        if (CollectionUtils.isEmpty(relationEos)) {
            return false;
        }
        // Returns true as soon as the view holds a capability outside the given list; for
        // relations X and Y and codes [X], Y triggers true.
        for (ViewCapabilityRelationEo v : relationEos) {
            if (!capabilityCodes.contains(v.getCapabilityCode())) {
                return true;
            }
        }
        return false;
    }

    private List<String> getCapabilityIsNotRoot(List<CapabilityEo> capabilityEos) {
        List<String> parentCodes = new ArrayList<>();
        // Collects parent codes of non-top-level rows; each row's parentCode must be non-null,
        // since equals is called on it.
        for (CapabilityEo child : capabilityEos) {
            if (!child.getParentCode().equals("ROOT_NODE")) {
                parentCodes.add(child.getParentCode());
            }
        }
        return parentCodes;
    }

    private List<CapabilityRespDto> processDomainCapabilityTree(List<CapabilityEo> capabilityEos) {
        TreeWorkshop<CapabilityRespDto> treeWorkshop = new TreeWorkshop<>();
        List<CapabilityRespDto> resultRespDtos = new ArrayList<>();

        // Null or empty input yields an empty list, so a domain without capabilities still gets a
        // non-null children list.
        if (!CollectionUtils.isEmpty(capabilityEos)) {
            List<CapabilityRespDto> capabilityRespDtos = new ArrayList<>();
            DtoHelper.eoList2DtoList(capabilityEos, capabilityRespDtos, CapabilityRespDto.class);

            // TreeWorkshop nests the flat DTO list by parent and child links and returns the
            // top-level nodes.
            resultRespDtos = treeWorkshop.buildTreeByList(capabilityRespDtos);
        }
        return resultRespDtos;
    }

    private CapabilitySettingsRespDto getChildWithSettingByParentCapability(CapabilitySettingsRespDto parentDto, String domain) {

        // The requested capability goes in first, carrying the settings chosen by the request
        // filter; completed relatives get all their settings below.
        List<CapabilitySettingsRespDto> waitingProcessedDtos = new ArrayList<>();
        waitingProcessedDtos.add(parentDto);
        // The pool is every capability in the same domain except the requested one, ordered by
        // code.
        List<CapabilityEo> waitingProcessedEos = getCapabilityByCondition(parentDto.getCode(), domain);
        // Completion adds the requested node's ancestors with their remaining descendants and its
        // own descendants, so the nested result can start above the requested capability.
        List<CapabilityEo> waitDoTreeEos = completionCapabilityEo(parentDto.getCode(), parentDto.getParentCode(), waitingProcessedEos);

        if (!CollectionUtils.isEmpty(waitDoTreeEos)) {
            // Blank codes are dropped so the joined IN value holds only real codes.
            List<String> capabilityCodes = waitDoTreeEos.stream().filter(eo -> StringUtils.isNotBlank(eo.getCode())).map(StdCapabilityEo::getCode).collect(Collectors.toList());

            List<SqlFilter> sqlFilters = new ArrayList<>();
            SettingEo querySettingEo = new SettingEo();
            sqlFilters.add(SqlFilter.in("capability_code", StringUtils.join(capabilityCodes, ",")));
            querySettingEo.setSqlFilters(sqlFilters);
            List<SettingEo> resultSettings = settingDas.select(querySettingEo);

            // An empty map stands in when no settings match, so the lookups below return null
            // instead of failing.
            Map<String, List<SettingEo>> capability2SettingsMap = new HashMap<>();
            if (!CollectionUtils.isEmpty(resultSettings)) {
                capability2SettingsMap = resultSettings.stream().collect(Collectors.groupingBy(StdSettingEo::getCapabilityCode));
            }

            // Each relative gets its settings by code; rows without settings keep whatever default
            // the DTO has for settings.
            for (CapabilityEo capabilityEo : waitDoTreeEos) {
                CapabilitySettingsRespDto capabilitySettingsRespDto = new CapabilitySettingsRespDto();
                DtoHelper.eo2Dto(capabilityEo, capabilitySettingsRespDto);
                List<SettingEo> settingEos = capability2SettingsMap.get(capabilityEo.getCode());
                if (!CollectionUtils.isEmpty(settingEos)) {
                    List<SettingRespDto> settingRespDtos = new ArrayList<>();
                    DtoHelper.eoList2DtoList(settingEos, settingRespDtos, SettingRespDto.class);
                    capabilitySettingsRespDto.setSettings(settingRespDtos);
                }
                waitingProcessedDtos.add(capabilitySettingsRespDto);
            }
        }
        TreeWorkshop<CapabilitySettingsRespDto> treeWorkshop = new TreeWorkshop<>();
        // get(0) is whichever root TreeWorkshop lists first; an empty result falls back to an
        // empty DTO rather than null.
        List<CapabilitySettingsRespDto> capabilitySettingsRespDtos = treeWorkshop.buildTreeByList(waitingProcessedDtos);
        if (!CollectionUtils.isEmpty(capabilitySettingsRespDtos)) {
            return capabilitySettingsRespDtos.get(0);
        } else {
            return new CapabilitySettingsRespDto();
        }
    }

    private List<CapabilityEo> getCapabilityByCondition(String withoutCapabilityCode, String domain) {
        //查询条件:排除自身的capability,并限定在对应领域下
        CapabilityEo queryEoByCondition = new CapabilityEo();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        // Both filters are optional; with both arguments blank the query returns every capability,
        // ordered by code.
        if (StringUtils.isNotBlank(withoutCapabilityCode)) {
            sqlFilters.add(SqlFilter.ne("code", withoutCapabilityCode));
        }
        if (StringUtils.isNotBlank(domain)) {
            sqlFilters.add(SqlFilter.eq("domain", domain));
        }
        queryEoByCondition.setSqlFilters(sqlFilters);
        queryEoByCondition.setOrderBy("code");
        return capabilityDas.select(queryEoByCondition);
    }

    private List<CapabilityEo> completionCapabilityEo(String currentCode, String currentParentCode, List<CapabilityEo> otherCapabilitys) {
        List<CapabilityEo> results = new ArrayList<>();

        // Maps are built from the pool as it stands on entry, before this call removes anything;
        // duplicate codes would make toMap throw.
        Map<String, CapabilityEo> capabilityEoMap = otherCapabilitys.stream().collect(Collectors.toMap(StdCapabilityEo::getCode, Function.identity()));
        // groupingBy needs a non-null parentCode on every pooled row, and the equals below needs a
        // non-null currentParentCode.
        Map<String, List<CapabilityEo>> capabilityParentEoMap = otherCapabilitys.stream().collect(Collectors.groupingBy(StdCapabilityEo::getParentCode));

        // Walks upward: the parent is removed from the pool before recursing, so each row is added
        // at most once and recursion ends when the pool runs out of matches.
        if (!currentParentCode.equals("ROOT_NODE")) {
            CapabilityEo parentEo = capabilityEoMap.get(currentParentCode);
            if (parentEo != null) {
                results.add(parentEo);
                if (!CollectionUtils.isEmpty(otherCapabilitys)) {
                    // Recursing on the parent with the shrunken pool also collects the parent's
                    // other descendants, such as the current node's siblings.
                    otherCapabilitys.remove(parentEo);
                    results.addAll(completionCapabilityEo(parentEo.getCode(), parentEo.getParentCode(), otherCapabilitys));
                }
            }
        }

        // Children come from the map built on entry, so they are found even if a deeper call has
        // already shrunk the pool.
        List<CapabilityEo> children = capabilityParentEoMap.get(currentCode);
        if (!CollectionUtils.isEmpty(children)) {
            results.addAll(children);
            if (!CollectionUtils.isEmpty(otherCapabilitys)) {
                // Children are removed before recursing into them so none of the recursive calls
                // can add them a second time.
                otherCapabilitys.removeAll(children);
                for (CapabilityEo child : children) {
                    results.addAll(completionCapabilityEo(child.getCode(), child.getParentCode(), otherCapabilitys));
                }
            }
        }

        return results;
    }

    private List<SettingRespDto> getSettingsByConditions(SettingEo settingEo) {
        List<SqlFilter> sqlFilters = new ArrayList<>();

        if (StringUtils.isNotBlank(settingEo.getCode())) {
            // Code and name each become substring LIKE filters only when non-blank; with both
            // blank the select runs on the entity's other copied fields alone.
            sqlFilters.add(SqlFilter.like("code", "%" + settingEo.getCode() + "%"));
        }

        if (StringUtils.isNotBlank(settingEo.getName())) {
            sqlFilters.add(SqlFilter.like("name", "%" + settingEo.getName() + "%"));
        }
        settingEo.setSqlFilters(sqlFilters);

        // The filters are set on the caller's entity itself, so the entity passed in is changed by
        // this call.
        List<SettingEo> settingEos = settingDas.select(settingEo);
        List<SettingRespDto> settingRespDtos = new ArrayList<>();
        DtoHelper.eoList2DtoList(settingEos, settingRespDtos, SettingRespDto.class);
        return settingRespDtos;
    }

    private DomainTreeRespDto processCapabilityTreeDomainDto(String domainCode, String domainName, List<CapabilityEo> capabilityEos) {
        DomainTreeRespDto domainTreeRespDto = new DomainTreeRespDto();
        domainTreeRespDto.setDomainCode(domainCode);
        domainTreeRespDto.setDomainName(domainName);
        // Never returns null; a null capability list gives a domain node with an empty children
        // list.
        List<CapabilityRespDto> capabilityRespDtos = processDomainCapabilityTree(capabilityEos);
        domainTreeRespDto.setChildren(capabilityRespDtos);
        return domainTreeRespDto;
    }

    private void validateCapabilityParam(String code, String name, String bundleCode, boolean isCreateCapabilityMethod) {
        // Create mode counts exact matches on code and on name; modify mode checks only the name
        // and only when one is supplied.
        if (isCreateCapabilityMethod) {
            CapabilityEo queryCodeEo = new CapabilityEo();
            queryCodeEo.setCode(code);
            // The count must be zero, so even one existing row with this code rejects the create.
            Assert.isTrue(capabilityDas.count(queryCodeEo) == 0, "\u80fd\u529b\u7f16\u7801\u91cd\u590d,\u8bf7\u91cd\u8f93");

            CapabilityEo queryNameEo = new CapabilityEo();
            queryNameEo.setName(name);
            Assert.isTrue(capabilityDas.count(queryNameEo) == 0, "\u80fd\u529b\u540d\u79f0\u91cd\u590d,\u8bf7\u91cd\u8f93");
        } else {
            //能力名称唯一
            if (StringUtils.isNotBlank(name)) {
                // For a modify, the name may already belong to the capability being modified but
                // to no other one.
                CapabilityEo queryNameEo = new CapabilityEo();
                queryNameEo.setName(name);
                List<CapabilityEo> capabilityEos = capabilityDas.select(queryNameEo);
                if (!CollectionUtils.isEmpty(capabilityEos)) {
                    // More than one row carrying the name fails the assertion; exactly one row
                    // with a different code throws BizException.
                    Assert.isTrue(capabilityEos.size() == 1, "\u80fd\u529b\u91cd\u590d");
                    // Example: renaming X to a name Y already holds finds one row, Y, whose code
                    // differs, so the exception is thrown.
                    if (!capabilityEos.get(0).getCode().equals(code)) {
                        throw new BizException("\u80fd\u529b\u540d\u79f0\u91cd\u590d,\u8bf7\u91cd\u8f93");
                    }
                }
            }
        }
    }

    private void validateCapabilityRelationIsExist(String capabilityCode) {
        SettingEo settingEo = new SettingEo();
        settingEo.setCapabilityCode(capabilityCode);
        // Any setting row pointing at the capability blocks removal.
        Assert.isTrue(settingDas.count(settingEo) == 0, "\u5b58\u5728\u914d\u7f6e\u9879\u5173\u8054");

        CapabilityEo capabilityEo = new CapabilityEo();
        capabilityEo.setParentCode(capabilityCode);
        // Any row naming this capability as its parent blocks removal, so only leaves can be
        // deleted.
        Assert.isTrue(capabilityDas.count(capabilityEo) == 0, "\u5b58\u5728\u5b50\u80fd\u529b\u5173\u8054");
    }

    @Override
    public PageInfo<CapabilityBaseDto> queryRootNode(Integer pageNum, Integer pageSize) {
        CapabilityEo capabilityEo = new CapabilityEo();
        capabilityEo.setParentCode("ROOT_NODE");
        // Top-level capabilities are paged newest update first.
        capabilityEo.setOrderByDesc("update_time");
        PageInfo<CapabilityEo> eoPageInfo =  capabilityDas.selectPage(capabilityEo,pageNum,pageSize);
        PageInfo<CapabilityBaseDto> dtoPageInfo = new PageInfo<>();
        // Same page-metadata copy as queryCapabilityByDomain; the list is rebuilt as
        // CapabilityBaseDto.
        CubeBeanUtils.copyProperties(dtoPageInfo,eoPageInfo,"list","navigatepageNums");
        List<CapabilityBaseDto> dtoList = new ArrayList<>();
        // The page's list is read directly, so this step relies on the DAS returning a PageInfo.
        DtoHelper.eoList2DtoList(eoPageInfo.getList(),dtoList,CapabilityBaseDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }
}
