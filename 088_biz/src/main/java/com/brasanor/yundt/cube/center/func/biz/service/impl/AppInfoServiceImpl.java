/*
 * Stores app info records keyed by app code plus version through AppInfoDas, inserting or updating
 * in one call, and reads every record back grouped by version.
 */
package com.brasanor.yundt.cube.center.func.biz.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.yundt.cube.center.func.api.dto.AppInfoDto;
import com.brasanor.yundt.cube.center.func.biz.service.IAppInfoService;
import com.brasanor.yundt.cube.center.func.dao.das.AppInfoDas;
import com.brasanor.yundt.cube.center.func.dao.eo.AppInfoEo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 应用信息服务
 */
@Service
public class AppInfoServiceImpl implements IAppInfoService {

    @Resource
    private AppInfoDas appInfoDas;

    /**
     * 应用编码与版本相同的记录已存在时修改，否则新增
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void addAndModify(AppInfoDto infoDto) {
        // Only code and version decide whether a row exists. The whole DTO is copied onto a fresh
        // entity, and on a match the existing id is set on it so the update targets that row. The
        // transaction rolls back the write on any exception.
        AppInfoEo queryEo = new AppInfoEo();
        queryEo.setCode(infoDto.getCode());
        queryEo.setVersion(infoDto.getVersion());
        AppInfoEo existEo = appInfoDas.selectOne(queryEo);
        AppInfoEo appInfoEo = new AppInfoEo();
        DtoHelper.dto2Eo(infoDto, appInfoEo);
        if (existEo == null) {
            appInfoDas.insert(appInfoEo);
        } else {
            appInfoEo.setId(existEo.getId());
            appInfoDas.updateSelective(appInfoEo);
        }
    }

    @Override
    public Map<String, List<AppInfoDto>> queryAppListGroupByVersion() {
        AppInfoEo queryEo = new AppInfoEo();
        // Ordering by code makes each version's list come out in app-code order.
        queryEo.setOrderBy("code");
        List<AppInfoEo> appInfoEos = appInfoDas.select(queryEo);
        // LinkedHashMap keeps versions in the order first seen: rows (a,v2), (b,v1), (c,v2) give
        // {v2:[a,c], v1:[b]}. A null version becomes its own key.
        Map<String, List<AppInfoDto>> version2Apps = new LinkedHashMap<>();
        for (AppInfoEo appInfoEo : appInfoEos) {
            AppInfoDto appInfoDto = new AppInfoDto();
            DtoHelper.eo2Dto(appInfoEo, appInfoDto);
            version2Apps.computeIfAbsent(appInfoEo.getVersion(), k -> new ArrayList<>()).add(appInfoDto);
        }
        return version2Apps;
    }
}
