package com.brasanor.yundt.cube.center.func.biz.service;

import com.brasanor.yundt.cube.center.data.dto.TabularDto;
import com.brasanor.yundt.cube.center.func.dao.eo.SettingEo;

/**
 * <p>
 * 配置项多表格业务方法
 *
 */
public interface ISettingTabularService {

    /**
     * 获取视图的表格字段
     * @param setting
     * @param viewCode
     * @return
     */
    public TabularDto getViewTabularDto(SettingEo setting, String viewCode);

}
