/*
 * Declares modify, remove by app code and id, and detail-by-id operations for app start records.
 * It extends IStarterAppStartedRecordService, so one implementation serves both contracts.
 */
package com.brasanor.yundt.cube.center.func.biz.service;

import com.brasanor.cube.starter.bundle.materiel.consumer.dto.AppStartedRecordReqDto;
import com.brasanor.cube.starter.bundle.materiel.consumer.service.IStarterAppStartedRecordService;
import com.brasanor.yundt.cube.center.func.api.dto.response.AppStartedRecordRespDto;

import java.util.List;

/**
 * AppStartedRecordService服务接口
 *
 */
public interface IAppStartedRecordService extends IStarterAppStartedRecordService {

    /**
     * 修改appStartedRecord
     * @param req
     */
    void modifyAppStartedRecord( AppStartedRecordReqDto req);

    /**
     * 删除appStartedRecord
     * @param id  id
     */
    void removeAppStartedRecord(String appCode, Long id);

    /**
     * appStartedRecord查询详情
     * @param id
     * @return
     */
    AppStartedRecordReqDto queryById( Long id);

    @Override
    List<AppStartedRecordRespDto> queryByAppCodeAndVersion(String appCode, String version);
}
