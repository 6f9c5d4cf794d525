package com.brasanor.yundt.module.credit.api;

import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.OccupyConfigReqDto;

/**
 * @Descritpion 额度实时占用规则
 */
public interface ICreditOccupyConfig {

    /**
     * 添加
     *
     * @param reqDto
     * @return
     */
    Long add(OccupyConfigReqDto reqDto);

    /**
     * 详情
     */
    OccupyConfigReqDto queryDetail();
}
