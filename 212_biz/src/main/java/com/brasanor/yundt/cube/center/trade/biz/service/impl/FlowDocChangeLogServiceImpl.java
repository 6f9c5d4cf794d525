/*
 * Writes one log row for each flow status change. The row holds the flow definition id, the
 * document id and type from the flow entity, the full definition serialized as JSON, the node that
 * acted, and the list of status changes serialized as JSON. It builds the entity from its
 * arguments and inserts it once.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.enhance.flow.IFlowEntity;
import com.brasanor.cube.enhance.flow.StatusNodeChangeInfo;
import com.brasanor.yundt.cube.center.trade.biz.service.IFlowDocChangeLogService;
import com.brasanor.yundt.cube.center.trade.dao.das.FlowDocChangeLogDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.FlowDocChangeLogEo;
import com.brasanor.yundt.cube.center.trade.engine.FlowDef;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.stereotype.Service;

@Service(value = FlowDocChangeLogServiceImpl.BEAN_NAME)
@RefreshScope
public class FlowDocChangeLogServiceImpl implements IFlowDocChangeLogService {
    /**
     * The bean is registered under this name so other code can look it up by name.
     */
    public static final String BEAN_NAME = "flowDocChangeLogService";

    @Resource
    private FlowDocChangeLogDas flowDocChangeLogDas;

    @Override
    public void createLog(IFlowEntity flowEntity, FlowDef flowDef, List<StatusNodeChangeInfo> statusChanges, String curActionNodeCode, String actionResult) {
        FlowDocChangeLogEo flowDocChangeLogEo = new FlowDocChangeLogEo();
        flowDocChangeLogEo.setFlowDefId(flowDef.getDefId());
        flowDocChangeLogEo.setDocId(flowEntity.getId());
        flowDocChangeLogEo.setDocType(flowEntity.getEntityName());
        flowDocChangeLogEo.setFlowDefDetail(JSONObject.toJSONString(flowDef));
        flowDocChangeLogEo.setNodeCode(curActionNodeCode);
        // The change list is stored as a JSON text column. The actionResult argument is not
        // written to the row.
        flowDocChangeLogEo.setStatusChanges(JSONObject.toJSONString(statusChanges));

        flowDocChangeLogDas.insert(flowDocChangeLogEo);
    }
}
