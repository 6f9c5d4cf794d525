/*
 * Serves queries over DTO definitions and their attributes, reading the live tables first and
 * falling back to the history tables when the live query finds nothing. It also copies live DTOs
 * and their attributes into the history tables as a version backup. Paging queries turn request
 * fields into LIKE or IN filters, then add a domain name, an attribute list and a shortened name
 * to each row. App-level queries expand an app code and version into bundles and gather the DTOs
 * of each bundle in turn.
 */
package com.brasanor.yundt.cube.center.func.biz.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.starter.bundle.materiel.consumer.service.impl.DtoUpdateServiceImpl;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.util.IdGenrator;
import com.brasanor.yundt.cube.center.data.api.dto.response.AppBundleRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.DtoAttributeQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.DtoQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.DtoAttributeQueryRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.DtoQueryRespDto;
import com.brasanor.yundt.cube.center.func.biz.service.IAppBundleService;
import com.brasanor.yundt.cube.center.func.biz.service.IBundleService;
import com.brasanor.yundt.cube.center.func.biz.service.ICapabilityDomainService;
import com.brasanor.yundt.cube.center.func.biz.service.IDtoService;
import com.brasanor.yundt.cube.center.func.biz.util.QueryUtil;
import com.brasanor.yundt.cube.center.func.dao.das.DtoAttributeDas;
import com.brasanor.yundt.cube.center.func.dao.das.DtoAttributeHistoryDas;
import com.brasanor.yundt.cube.center.func.dao.das.DtoDas;
import com.brasanor.yundt.cube.center.func.dao.das.DtoHistoryDas;
import com.brasanor.yundt.cube.center.func.dao.eo.DtoAttributeEo;
import com.brasanor.yundt.cube.center.func.dao.eo.DtoAttributeHistoryEo;
import com.brasanor.yundt.cube.center.func.dao.eo.DtoEo;
import com.brasanor.yundt.cube.center.func.dao.eo.DtoHistoryEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.stereotype.Service;

@Service
@RefreshScope
public class DtoServiceImpl extends DtoUpdateServiceImpl implements IDtoService {
    /**
     * Access to the live DTO rows, which every query tries before the history rows.
     */
    @Resource
    private DtoDas dtoDas;

    @Resource
    private DtoAttributeDas dtoAttributeDas;

    /**
     * Access to the history DTO rows, which are read only when the matching live query returns
     * nothing and are written by the backup.
     */
    @Resource
    private DtoHistoryDas dtoHistoryDas;

    @Resource
    private DtoAttributeHistoryDas dtoAttributeHistoryDas;

    /**
     * Expands a requested bundle code into the list of bundle codes that the paging query filters
     * on.
     */
    @Resource
    private IBundleService bundleService;

    @Resource
    private ICapabilityDomainService capabilityDomainService;

    @Autowired
    private IAppBundleService appBundleService;

    @Override
    public PageInfo<DtoQueryRespDto> queryDtoByPage(DtoQueryReqDto queryReqDto, Integer pageNum, Integer pageSize) {
        // dto+历史记录分页查询实现
        DtoEo dtoEo = new DtoEo();
        // The request is first copied field by field, so any field left on the entity acts as an
        // exact-match condition; code, name, bundle code and domain are then cleared below once
        // they become SQL filters.
        DtoHelper.dto2Eo(queryReqDto, dtoEo);
        List<SqlFilter> filters = new ArrayList<>();

        // Code and name match as substrings: "Ord" becomes LIKE '%Ord%'. The exact field is nulled
        // so it does not also restrict the query.
        if (StringUtils.isNotEmpty(queryReqDto.getCode())) {
            filters.add(SqlFilter.like("code", "%" + queryReqDto.getCode() + "%"));
            dtoEo.setCode(null);
        }

        if (StringUtils.isNotEmpty(queryReqDto.getName())) {
            filters.add(SqlFilter.like("name", "%" + queryReqDto.getName() + "%"));
            dtoEo.setName(null);
        }

        if (StringUtils.isNotEmpty(queryReqDto.getBundleCode())) {
            // If the bundle code expands to no codes, the method returns an empty page right away
            // and skips both the live and the history query.
            List<String> codeList = bundleService.getBundleCodeList(queryReqDto.getBundleCode());
            if (CollectionUtils.isNotEmpty(codeList)) {
                // The expanded codes are joined with commas into one IN argument: ["b1","b2"]
                // gives "b1,b2".
                filters.add(SqlFilter.in("bundle_code", StringUtils.join(codeList, ",")));
            } else {
                return new PageInfo<>();
            }

            dtoEo.setBundleCode(null);
        }

        if (StringUtils.isNotEmpty(queryReqDto.getDomain())) {
            // The domain string is passed to IN unchanged, so a comma-separated request value can
            // select several domains.
            filters.add(SqlFilter.in("domain", queryReqDto.getDomain()));

            dtoEo.setDomain(null);
        }

        dtoEo.setSqlFilters(filters);
        // The same ordering is applied to the history query below, so both sources page in
        // domain-then-code order.
        dtoEo.setOrderBy("domain,code");
        PageInfo<DtoEo> eoPageInfo = dtoDas.selectPage(dtoEo, pageNum, pageSize);
        PageInfo<DtoQueryRespDto> dtoPageInfo = new PageInfo<>();
        // Only an empty or null live page leads to the history table; a live page with any rows is
        // returned without consulting history.
        if (null != eoPageInfo && !CollectionUtils.isEmpty(eoPageInfo.getList())) {
            dtoPageInfo = QueryUtil.eoPage2DtoPage(eoPageInfo, DtoQueryRespDto.class);
            if (CollectionUtils.isNotEmpty(dtoPageInfo.getList())) {
                for (DtoQueryRespDto respDto : dtoPageInfo.getList()) {
                    if (StringUtils.isNotEmpty(respDto.getDomain())) {
                        respDto.setDomainName(capabilityDomainService.getDomainNameByDomainCode(respDto.getDomain()));
                    }
                    // Attributes are looked up by the DTO id; attributeCount and attributeList are
                    // set only when at least one attribute exists, and otherwise stay at whatever
                    // the mapping left.
                    List<DtoAttributeEo> attributeEoList = dtoAttributeDas.select(respDto.getId());
                    if (CollectionUtils.isNotEmpty(attributeEoList)) {
                        respDto.setAttributeCount(attributeEoList.size());
                        List<DtoAttributeQueryRespDto> attributeList = new ArrayList<>();
                        DtoHelper.eoList2DtoList(attributeEoList, attributeList, DtoAttributeQueryRespDto.class);
                        respDto.setAttributeList(attributeList);
                    }
                    respDto.setName(getDtoSimpleName(respDto.getName()));
                }
            }
        } else {
            DtoHistoryEo dtoHistoryEo = new DtoHistoryEo();
            // Carries over the exact-match fields still set on the live query entity, so the
            // history query applies the same conditions as the live one.
            CubeBeanUtils.copyProperties(dtoHistoryEo, dtoEo);
            dtoHistoryEo.setSqlFilters(filters);
            dtoHistoryEo.setOrderBy("domain,code");
            PageInfo<DtoHistoryEo> eoHistoryPageInfo = dtoHistoryDas.selectPage(dtoHistoryEo, pageNum, pageSize);
            if (null == eoHistoryPageInfo || CollectionUtils.isEmpty(eoHistoryPageInfo.getList())) {
                return new PageInfo<>();
            }

            dtoPageInfo = QueryUtil.eoPage2DtoPage(eoHistoryPageInfo, DtoQueryRespDto.class);
            if (CollectionUtils.isNotEmpty(dtoPageInfo.getList())) {
                for (DtoQueryRespDto respDto : dtoPageInfo.getList()) {
                    if (StringUtils.isNotEmpty(respDto.getDomain())) {
                        respDto.setDomainName(capabilityDomainService.getDomainNameByDomainCode(respDto.getDomain()));
                    }
                    // In this branch the ids are history ids, so attributes come from the
                    // attribute history rows that the backup linked to them.
                    List<DtoAttributeHistoryEo> attributeHistoryEos = dtoAttributeHistoryDas.select(respDto.getId());
                    if (CollectionUtils.isNotEmpty(attributeHistoryEos)) {
                        respDto.setAttributeCount(attributeHistoryEos.size());
                        List<DtoAttributeQueryRespDto> attributeList = new ArrayList<>();
                        DtoHelper.eoList2DtoList(attributeHistoryEos, attributeList, DtoAttributeQueryRespDto.class);
                        respDto.setAttributeList(attributeList);
                    }

                    respDto.setName(getDtoSimpleName(respDto.getName()));
                }
            }

        }
        return dtoPageInfo;
    }

    @Override
    public PageInfo<DtoAttributeQueryRespDto> queryDtoAttributeByPage(DtoAttributeQueryReqDto queryReqDto, Integer pageNum, Integer pageSize) {
        DtoAttributeEo dtoAttributeEo = new DtoAttributeEo();
        // Tries the live attribute table with the request's exact-match fields; when that page is
        // empty or null, the same request is rebuilt as a history entity and the history page is
        // returned as it is.
        DtoHelper.dto2Eo(queryReqDto, dtoAttributeEo);
        PageInfo<DtoAttributeEo> eoPageInfo = dtoAttributeDas.selectPage(dtoAttributeEo, pageNum, pageSize);
        if (null != eoPageInfo && !CollectionUtils.isEmpty(eoPageInfo.getList())) {
            return QueryUtil.eoPage2DtoPage(eoPageInfo, DtoAttributeQueryRespDto.class);
        } else {
            DtoAttributeHistoryEo dtoAttributeHistoryEo = new DtoAttributeHistoryEo();
            DtoHelper.dto2Eo(queryReqDto, dtoAttributeHistoryEo);
            PageInfo<DtoAttributeHistoryEo> dtoAttributeEoPageInfo = dtoAttributeHistoryDas.selectPage(dtoAttributeHistoryEo, pageNum, pageSize);
            return QueryUtil.eoPage2DtoPage(dtoAttributeEoPageInfo, DtoAttributeQueryRespDto.class);
        }
    }

    /**
     * Precondition: dbDtoEoList holds at least one element, because get(0) throws on an empty list
     * before the later emptiness check. The bundle version of the first element is taken as the
     * version of the whole list.
     */
    public void backupDtoAndAttribute(String bundleCode, String version,
            List<com.brasanor.cube.starter.bundle.materiel.consumer.eo.DtoEo> dbDtoEoList) {
        String dtoDbVersion = dbDtoEoList.get(0).getBundleVersion();
        // Existing history rows for this bundle and live version are logically deleted first,
        // along with their attribute history rows, so repeating a backup does not leave two copies
        // of one version.
        List<DtoHistoryEo> dbDtoHistorys = dtoHistoryDas.select(bundleCode, dtoDbVersion);
        if (CollectionUtils.isNotEmpty(dbDtoHistorys)) {
            dtoHistoryDas.logicDeleteBatch(dbDtoHistorys);
            List<Long> dtoIds = dbDtoHistorys.stream().map(BaseEo::getId).collect(Collectors.toList());
            if (CollectionUtils.isNotEmpty(dtoIds)) {
                dtoAttributeHistoryDas.logicDelete(dtoIds);
            }

        }

        List<DtoHistoryEo> insertDtoHistoryEos = new ArrayList<>();
        List<DtoAttributeHistoryEo> dtoAttributeHistoryEos = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(dbDtoEoList)) {
            List<Long> dtoIds = new ArrayList<>();
            Map<Long, Long> historyIdMap = new HashMap<>();
            dbDtoEoList.forEach(dbDto -> {
                DtoHistoryEo dtoHistoryEo = new DtoHistoryEo();
                // id and the timestamps are excluded from the copy; each history row then receives
                // a new distributed id.
                CubeBeanUtils.copyProperties(dtoHistoryEo, dbDto, "id", "create_time", "update_time");
                dtoHistoryEo.setId(getId());
                // Maps each live DTO id to its new history id, for example 101 to 9001, so that
                // attributes read by live id can be relinked below.
                historyIdMap.put(dbDto.getId(), dtoHistoryEo.getId());
                insertDtoHistoryEos.add(dtoHistoryEo);
                dtoIds.add(dbDto.getId());
            });

            // Loads the attributes of every live DTO in one call using the collected live ids.
            List<DtoAttributeEo> attributeEos = dtoAttributeDas.select(dtoIds);
            if (CollectionUtils.isNotEmpty(attributeEos)) {
                attributeEos.forEach(attr -> {
                    DtoAttributeHistoryEo dtoAttributeHistoryEo = new DtoAttributeHistoryEo();
                    // Attribute history rows point at the id of the DTO history row copied from their live DTO.
                    CubeBeanUtils.copyProperties(dtoAttributeHistoryEo, attr, "id", "create_time", "update_time");
                    dtoAttributeHistoryEo.setDtoId(historyIdMap.get(attr.getDtoId()));
                    dtoAttributeHistoryEos.add(dtoAttributeHistoryEo);
                });
            }
        }

        // DTO history rows are inserted before their attribute history rows; both batches are
        // skipped when empty.
        if (CollectionUtils.isNotEmpty(insertDtoHistoryEos)) {
            dtoHistoryDas.insertBatch(insertDtoHistoryEos);
        }

        if (CollectionUtils.isNotEmpty(dtoAttributeHistoryEos)) {
            dtoAttributeHistoryDas.insertBatch(dtoAttributeHistoryEos);
        }

        // After the copy, history rows stored under the requested version for this bundle are
        // logically deleted together with their attribute history rows.
        List<DtoHistoryEo> versionBackDtoHistoryEos = dtoHistoryDas.select(bundleCode, version);
        dtoHistoryDas.logicDeleteBatch(versionBackDtoHistoryEos);
        List<Long> versionBackDtoIds = versionBackDtoHistoryEos.stream().map(BaseEo::getId).collect(Collectors.toList());
        if (CollectionUtils.isNotEmpty(versionBackDtoIds)) {
            dtoAttributeHistoryDas.logicDelete(versionBackDtoIds);
        }

    }

    /**
     * New primary keys come from the distributed id generator rather than from the database.
     */
    private Long getId() {
        return IdGenrator.getDistributedId();
    }

    /**
     * Logically deletes every attribute row whose dtoId equals the given DTO's id, using the
     * entity as a match template.
     */
    private void deleteAttribute(DtoEo dtoEo) {
        DtoAttributeEo attributeEo = new DtoAttributeEo();
        attributeEo.setDtoId(dtoEo.getId());
        dtoAttributeDas.logicDelete(attributeEo);
    }

    /**
     * Counts dots by comparing lengths with and without them; with more than one dot, the part
     * from the last dot on is returned, dot included. "com.x.OrderDto" has 2 dots and yields
     * ".OrderDto", "x.OrderDto" has 1 dot and stays unchanged, and null or blank names are
     * returned as they are.
     */
    private String getDtoSimpleName(String dtoName) {
        if (StringUtils.isNotBlank(dtoName) && (dtoName.length() - (dtoName.replace(".", "").length()) > 1)) {
            return dtoName.substring(dtoName.lastIndexOf("."));
        }
        return dtoName;
    }

    @Override
    public List<DtoQueryRespDto> queryByAppCodeAndVersion(String code, String version) {
        List<AppBundleRespDto> appBundleRespDtos = appBundleService.queryByAppCodeAndVersion(code, version);
        // An app version with no bundles yields the immutable empty list; otherwise results are
        // concatenated bundle by bundle in the order the app bundle service returns them.
        if (appBundleRespDtos.isEmpty()) {
            return Collections.emptyList();
        }
        List<DtoQueryRespDto> result = new ArrayList<>();
        appBundleRespDtos.forEach(appBundleRespDto -> {
            List<DtoQueryRespDto> dtoQueryRespDtos = queryByBundleCodeAndVersion(appBundleRespDto.getBundleCode(), appBundleRespDto.getVersion());
            result.addAll(dtoQueryRespDtos);
        });
        return result;
    }

    private List<DtoQueryRespDto> queryByBundleCodeAndVersion(String bundleCode, String version) {
        DtoEo eo = new DtoEo();
        eo.setBundleCode(bundleCode);
        eo.setBundleVersion(version);

        // Reads page 1 with page size 9999 for this bundle code and version; the history table
        // with the same keys is consulted only when the live list is empty.
        List<DtoEo> dtoEos = dtoDas.selectList(eo, 1, 9999);
        List<DtoQueryRespDto> result = new ArrayList<>();
        if (dtoEos.isEmpty()) {
            DtoHistoryEo dtoHistoryEo = new DtoHistoryEo();
            dtoHistoryEo.setBundleCode(bundleCode);
            dtoHistoryEo.setBundleVersion(version);
            List<DtoHistoryEo> historyEoList = dtoHistoryDas.selectList(dtoHistoryEo, 1, 9999);
            if (!historyEoList.isEmpty()) {
                CubeBeanUtils.copyCollection(result, historyEoList, DtoQueryRespDto.class);
            }
        } else {
            CubeBeanUtils.copyCollection(result, dtoEos, DtoQueryRespDto.class);
        }
        if (!result.isEmpty()) {
            for (DtoQueryRespDto dto : result) {
                // Attributes are attached to each DTO by id, whether the DTO came from the live or
                // the history table.
                dto.setAttributeList(queryDtoAttributesByDtoId(dto.getId()));
            }
        }
        return result;
    }

    private List<DtoAttributeQueryRespDto> queryDtoAttributesByDtoId(Long dtoId) {
        // Falls back to attribute history only when the live select returns null; an empty live
        // list gives an empty result without checking history.
        List<DtoAttributeEo> eoList = dtoAttributeDas.select(dtoId);
        List<DtoAttributeQueryRespDto> result = new ArrayList<>();
        if (eoList != null) {
            DtoHelper.eoList2DtoList(eoList, result, DtoAttributeQueryRespDto.class);
        } else {
            DtoHelper.eoList2DtoList(dtoAttributeHistoryDas.select(dtoId), result, DtoAttributeQueryRespDto.class);
        }
        return result;
    }
}
