/*
 * Records which bundle code and bundle version each app code and version is linked to, storing and
 * reading rows through AppBundleDas. Each query builds a fresh AppBundleEo with only the fields to
 * match on set and hands it to the DAS. Writes meet in addAppBundle, which modifyAppBundle calls
 * when its lookup finds no row, and every read turns entities into AppBundleRespDto through toDto.
 */
package com.brasanor.yundt.cube.center.func.biz.service.impl;

import com.brasanor.yundt.cube.center.data.api.dto.request.AppBundleReqDto;
import com.brasanor.yundt.cube.center.data.api.dto.request.BundleLoadedQueryReqDto;
import com.brasanor.yundt.cube.center.data.api.dto.response.AppBundleRespDto;
import com.brasanor.yundt.cube.center.data.api.dto.response.BundleLoadedRespDto;
import com.brasanor.yundt.cube.center.func.biz.service.IAppBundleService;
import com.brasanor.yundt.cube.center.func.dao.das.AppBundleDas;
import com.brasanor.yundt.cube.center.func.dao.eo.AppBundleEo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 应用和功能包关系
 */
@Service
public class AppBundleServiceImpl implements IAppBundleService {

    @Resource
    private AppBundleDas appBundleDas;

    /**
     * Spring's BeanUtils copies the same-named, type-compatible request properties onto a new
     * entity; the id returned is whatever the entity holds after insert.
     */
    @Override
    public Long addAppBundle(AppBundleReqDto req) {
        AppBundleEo eo = new AppBundleEo();
        BeanUtils.copyProperties(req, eo);
        appBundleDas.insert(eo);
        return eo.getId();
    }

    /**
     * The lookup matches app code and bundle code only, so a new version overwrites the same row:
     * row A/B at version 1 plus request A/B version 2 becomes version 2 and keeps its id. On a
     * match only the two version fields are written; other request fields are dropped.
     */
    @Override
    public Long modifyAppBundle(AppBundleReqDto req) {
        AppBundleEo query = new AppBundleEo();
        query.setCode(req.getCode());
        query.setBundleCode(req.getBundleCode());
        AppBundleEo eo = appBundleDas.selectOne(query);
        if (eo == null) {
            return addAppBundle(req);
        }
        eo.setVersion(req.getVersion());
        eo.setBundleVersion(req.getBundleVersion());
        appBundleDas.updateSelective(eo);
        return eo.getId();
    }

    /**
     * Matches on bundle code alone, so the links of every app and every version to that bundle go
     * together.
     */
    @Override
    public void removeAppBundle(String bundleCode) {
        AppBundleEo query = new AppBundleEo();
        query.setBundleCode(bundleCode);
        appBundleDas.logicDeleteByExample(query);
    }

    @Override
    public AppBundleRespDto queryByBundleCodeAndVersion(String bundleCode, String bundleVersion) {
        AppBundleEo query = new AppBundleEo();
        query.setBundleCode(bundleCode);
        query.setBundleVersion(bundleVersion);
        List<AppBundleEo> eos = appBundleDas.select(query);
        // When several rows match, the first one returned wins; no match gives null.
        return CollectionUtils.isEmpty(eos) ? null : toDto(eos.get(0));
    }

    @Override
    public BundleLoadedRespDto queryBundleLoadedInfo(BundleLoadedQueryReqDto reqDto) {
        List<AppBundleRespDto> loaded = new ArrayList<>();
        // A null request or an empty list still yields a response with an empty, non-null
        // bundleList. Each item matches on all four fields and its hits are appended in request
        // order, so a repeated item adds its rows twice.
        if (reqDto != null && !CollectionUtils.isEmpty(reqDto.getAppBundleReqDtoList())) {
            for (AppBundleReqDto req : reqDto.getAppBundleReqDtoList()) {
                AppBundleEo query = new AppBundleEo();
                query.setCode(req.getCode());
                query.setVersion(req.getVersion());
                query.setBundleCode(req.getBundleCode());
                query.setBundleVersion(req.getBundleVersion());
                appBundleDas.select(query).forEach(eo -> loaded.add(toDto(eo)));
            }
        }
        BundleLoadedRespDto respDto = new BundleLoadedRespDto();
        respDto.setBundleList(loaded);
        return respDto;
    }

    @Override
    public Map<String, List<AppBundleRespDto>> queryAllApp() {
        // Groups all rows by app code in the order the DAS returns them; Collectors.groupingBy
        // throws NullPointerException for a row whose code is null.
        return appBundleDas.select(new AppBundleEo()).stream().map(this::toDto)
                .collect(Collectors.groupingBy(AppBundleRespDto::getCode, LinkedHashMap::new, Collectors.toList()));
    }

    @Override
    public List<AppBundleRespDto> queryByAppCodeAndVersion(String moduleCode, String version) {
        AppBundleEo query = new AppBundleEo();
        query.setCode(moduleCode);
        query.setVersion(version);
        return appBundleDas.select(query).stream().map(this::toDto).collect(Collectors.toList());
    }

    private AppBundleRespDto toDto(AppBundleEo eo) {
        AppBundleRespDto dto = new AppBundleRespDto();
        BeanUtils.copyProperties(eo, dto);
        return dto;
    }
}
