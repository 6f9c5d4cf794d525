/*
 * Writes one log row for each flow conversion step. The row holds the flow definition id, the
 * document id and type taken from the flow entity, the full definition serialized as JSON, and the
 * previous, converting and next node codes with their input, output and remark. The row is built
 * from the three arguments and inserted straight away.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.enhance.flow.IFlowEntity;
import com.brasanor.yundt.cube.center.trade.biz.service.IFlowConvertLogService;
import com.brasanor.yundt.cube.center.trade.dao.das.FlowConvertLogDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.FlowConvertLogEo;
import com.brasanor.yundt.cube.center.trade.engine.FlowDef;
import com.brasanor.yundt.cube.center.trade.ext.api.dto.flow.FlowConvertLogDto;

import javax.annotation.Resource;

import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.stereotype.Service;

@Service(value = FlowConvertLogServiceImpl.BEAN_NAME)
@RefreshScope
public class FlowConvertLogServiceImpl implements IFlowConvertLogService {
    /**
     * The bean is registered under this name so other code can look it up by name.
     */
    public static final String BEAN_NAME = "flowConvertLogService";

    @Resource
    private FlowConvertLogDas flowConvertLogDas;

    @Override
    public void createLog(IFlowEntity flowEntity, FlowDef flowDef, FlowConvertLogDto flowConvertLogDto) {
        FlowConvertLogEo flowConvertLogEo = new FlowConvertLogEo();
        flowConvertLogEo.setFlowDefId(flowDef.getDefId());
        flowConvertLogEo.setDocId(flowEntity.getId());
        flowConvertLogEo.setDocType(flowEntity.getEntityName());
        // The whole definition is stored as fastjson text, so the row still shows the flow as it
        // was when the step ran.
        flowConvertLogEo.setFlowDefDetail(JSONObject.toJSONString(flowDef));
        flowConvertLogEo.setPrevNodeCode(flowConvertLogDto.getPrevNodeCode());
        // The DTO's prevResultCode is stored in the prevNodeResultCode column.
        flowConvertLogEo.setPrevNodeResultCode(flowConvertLogDto.getPrevResultCode());
        flowConvertLogEo.setConvertNodeCode(flowConvertLogDto.getConvertNodeCode());
        flowConvertLogEo.setNextNodeCode(flowConvertLogDto.getNextNodeCode());
        flowConvertLogEo.setInput(flowConvertLogDto.getInput());
        flowConvertLogEo.setOutput(flowConvertLogDto.getOutput());
        flowConvertLogEo.setRemark(flowConvertLogDto.getRemark());

        flowConvertLogDas.insert(flowConvertLogEo);
    }
}
