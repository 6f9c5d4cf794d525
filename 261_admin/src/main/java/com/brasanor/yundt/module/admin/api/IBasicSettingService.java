package com.brasanor.yundt.module.admin.api;

import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderSettingReqDto;
import com.brasanor.yundt.module.admin.dto.request.StoreSettingReqDto;
import com.brasanor.yundt.module.admin.dto.request.SystemSettingReqDto;
import com.brasanor.yundt.module.admin.dto.response.BasicSettingRespDto;

/**
 * 基础设置
 */
public interface IBasicSettingService {

    /**
     * 保存基础配置
     * @param systemSettingReqDto
     */
    void addSystemSetting(SystemSettingReqDto systemSettingReqDto);

    /**
     * 查询基础配置
     * @param groupCode
     * @return
     */
    BasicSettingRespDto querySettingByGroupCode(String groupCode);

    /**
     * 更新门店设置
     * @param storeSettingReqDto
     */
    void addStoreSetting(StoreSettingReqDto storeSettingReqDto);

    /**
     * 更新线下单设置
     * @param orderSettingReqDto
     */
    void addOrderSetting(OrderSettingReqDto orderSettingReqDto);

}
