package com.brasanor.yundt.cube.center.func.biz.service;

import com.brasanor.yundt.cube.center.func.api.dto.AppInfoDto;

import java.util.List;
import java.util.Map;

/**
 * AppInfoService服务接口
 *
 */
public interface IAppInfoService {

    /**
     * 新增修改应用信息
     * @param infoDto
     */
    void addAndModify( AppInfoDto infoDto);

    /**
     *  分组查询版本
     * @return
     */
    Map<String, List<AppInfoDto>> queryAppListGroupByVersion();
}
