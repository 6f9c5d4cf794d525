package com.brasanor.yundt.cube.center.trade.biz.service;

import com.brasanor.cube.enhance.flow.IFlowEntity;
import com.brasanor.yundt.cube.center.trade.engine.FlowDef;
import com.brasanor.yundt.cube.center.trade.ext.api.dto.flow.FlowConvertLogDto;

/**
 * 订单转单日志
 *
 */
public interface IFlowConvertLogService {

    /**
     * 创建转单日志
     *
     * @param flowEntity
     * @param flowDef
     * @param logDto
     */
    void createLog(IFlowEntity flowEntity, FlowDef flowDef, FlowConvertLogDto logDto);
}
