package com.brasanor.yundt.cube.center.trade.biz.service;

import com.brasanor.cube.enhance.flow.IFlowEntity;
import com.brasanor.cube.enhance.flow.StatusNodeChangeInfo;
import com.brasanor.yundt.cube.center.trade.engine.FlowDef;

import java.util.List;

/**
 * 流程文档 变更记录
 *
 */
public interface IFlowDocChangeLogService {
    /**
     * 创建变更日志
     *
     * @param flowEntity
     * @param flowDef
     * @param statusNodeChangeInfos
     * @param nodeCode
     * @param docCode
     */
    void createLog(IFlowEntity flowEntity, FlowDef flowDef, List<StatusNodeChangeInfo> statusNodeChangeInfos, String nodeCode, String docCode);
}
