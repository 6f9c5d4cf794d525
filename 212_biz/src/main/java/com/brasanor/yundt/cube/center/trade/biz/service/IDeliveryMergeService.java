package com.brasanor.yundt.cube.center.trade.biz.service;

import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.DeliveryMergeReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderSettingRespDto;

/**
 * 合并
 *
 */
public interface IDeliveryMergeService {
    /**
     * 手动合并
     */
    void manualMerge(DeliveryMergeReqDto reqDto);

    /**
     * 定时任务自动合并
     * @param reqDto
     */
    void autoMerge(DeliveryMergeReqDto reqDto);

    /**
     * 获取 合并设置
     * @return
     */
    OrderSettingRespDto.DeliveryAutoMergeSettingDto getDeliveryAutoMergeSetting();
}
