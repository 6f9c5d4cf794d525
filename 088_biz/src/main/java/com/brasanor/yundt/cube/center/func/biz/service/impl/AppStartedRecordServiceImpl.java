/*
 * Spring service that stores and reads app start records, built on a starter service it extends,
 * using the injected data access object for all persistence. Each method maps between request or
 * response DTOs and the entity through DtoHelper. Updates copy the DTO into a fresh entity and
 * issue a selective update. Removal deletes logically, id by id, inside one transaction. Lookups
 * go by primary key, or by app code and version with the newest package time first.
 */
package com.brasanor.yundt.cube.center.func.biz.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.starter.bundle.materiel.consumer.dto.AppStartedRecordReqDto;
import com.brasanor.cube.starter.bundle.materiel.consumer.service.impl.StarterAppStartedRecordServiceImpl;
import com.brasanor.yundt.cube.center.func.api.dto.response.AppStartedRecordRespDto;
import com.brasanor.yundt.cube.center.func.biz.service.IAppStartedRecordService;
import com.brasanor.yundt.cube.center.func.biz.util.AssertUtil;
import com.brasanor.yundt.cube.center.func.dao.das.AppStartedRecordDas;
import com.brasanor.yundt.cube.center.func.dao.eo.AppStartedRecordEo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 服务实现类
 * </p>
 */
@Service
public class AppStartedRecordServiceImpl extends StarterAppStartedRecordServiceImpl implements IAppStartedRecordService {

    private static Logger logger = LoggerFactory.getLogger(AppStartedRecordServiceImpl.class);

    @Resource
    private AppStartedRecordDas appStartedRecordDas;

    @Override
    public void modifyAppStartedRecord(AppStartedRecordReqDto modifyReqDto) {
        AppStartedRecordEo appStartedRecordEo = new AppStartedRecordEo();
        DtoHelper.dto2Eo(modifyReqDto,appStartedRecordEo);
        appStartedRecordDas.updateSelective(appStartedRecordEo);
    }

    /*
     * ids 为逗号分隔的记录id，逐条逻辑删除
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void removeAppStartedRecord(String ids,Long instanceId) {
        // "12,15" splits into "12" and "15"; a blank or padded piece such as " 15" makes
        // Long.valueOf throw, and rollbackFor = Exception rolls back the deletes already done in
        // this loop.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            appStartedRecordDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public AppStartedRecordReqDto queryById(Long id) {
        AppStartedRecordEo appStartedRecordEo = appStartedRecordDas.selectByPrimaryKey(id);
        AppStartedRecordReqDto appStartedRecordReqDto = new AppStartedRecordReqDto();
        DtoHelper.eo2Dto(appStartedRecordEo,appStartedRecordReqDto);
        return appStartedRecordReqDto;
    }

    @Override
    public List<AppStartedRecordRespDto> queryByAppCodeAndVersion(String appCode, String appVersion) {
        AppStartedRecordEo appStartedRecordQueryEo = new AppStartedRecordEo();
        appStartedRecordQueryEo.setCode(appCode);
        appStartedRecordQueryEo.setVersion(appVersion);
        // Sorting by package_time descending puts the most recently packaged record first in the
        // returned list.
        appStartedRecordQueryEo.setOrderByDesc("package_time");
        // Only page 1 of size 1000 is read, so at most 1000 matching records come back.
        List<AppStartedRecordEo> appStartedRecordEoList = appStartedRecordDas.select(appStartedRecordQueryEo,1,1000);
        // An empty result fails here with code 11002, so callers never receive an empty list.
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(appStartedRecordEoList), "11002", "根据应用编码和应用版本，找不到对应的应用访问地址");

        List<AppStartedRecordRespDto> appStartedRecordRespDtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(appStartedRecordEoList, appStartedRecordRespDtoList, AppStartedRecordRespDto.class);
        return appStartedRecordRespDtoList;
    }

}
