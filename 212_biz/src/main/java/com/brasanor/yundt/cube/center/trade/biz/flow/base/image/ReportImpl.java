/*
 * Builds a description of one flow's action nodes and status-bearing entities from a flows node
 * and uploads it through IFlowApi. A NodeDataBuilder gets the node, the injected status adapters
 * and the engine, and must run buildNodes before its action and entity lists are read. Each action
 * info becomes a FlowNode with its results, and each entity info becomes a FlowDoc whose status
 * values are grouped by status field. Both lists go into a single BundleFlowsRespDto inside the
 * upload request, and the response code is only logged.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.image;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.enhance.flow.NameCodePair;
import com.brasanor.cube.enhance.flow.StatusNodeInfo;
import com.brasanor.cube.starter.bundle.dto.response.BundleFlowDto;
import com.brasanor.cube.starter.bundle.dto.response.BundleFlowsRespDto;
import com.brasanor.cube.starter.bundle.enums.BundleDataTypeEnum;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.flow.api.IFlowApi;
import com.brasanor.yundt.cube.center.flow.api.dto.request.FlowUploadRepDto;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.FlowStatusAdapter;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.IFlowEngine;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.node.FlowsNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ReportImpl implements IReport{

    private Logger logger = LoggerFactory.getLogger(ReportImpl.class);
    @Autowired
    private IFlowApi flowApi;
    @Autowired
    private List<FlowStatusAdapter> flowStatusAdapters;
    @Override
    public void reportFlowToMpc(FlowsNode flowsNode, IFlowEngine flowEngine) {
        logger.info("正在构建上报信息");
        NodeDataBuilder nodeDataBuildFactory = new NodeDataBuilder(flowsNode, flowStatusAdapters,flowEngine);
        // Fills the builder's action and entity lists, so it has to come before the two getters
        // below or they would be read before any nodes are built.
        nodeDataBuildFactory.buildNodes();
        List<BundleFlowDto.FlowNode> actionList = nodeDataBuildFactory.getActionNodeInfos().stream().map(actionNodeInfo -> {
            BundleFlowDto.FlowNode flowNode = new BundleFlowDto.FlowNode();
            // copyProperties only copies same-named properties with compatible types, so the
            // result list, whose element type differs, is converted and set by hand below.
            BeanUtils.copyProperties(actionNodeInfo, flowNode);
            List<BundleFlowDto.FlowNode.Result> results = actionNodeInfo.getActionResultList().stream().map(actionNodeResult -> {
                BundleFlowDto.FlowNode.Result result = new BundleFlowDto.FlowNode.Result();
                result.setCode(actionNodeResult.getCode());
                result.setName(actionNodeResult.getName());
                result.setDesc(actionNodeResult.getName());
                return result;
            }).collect(Collectors.toList());
            flowNode.setResults(results);
            return flowNode;
        }).collect(Collectors.toList());

        List<BundleFlowDto.FlowDoc> flowDocs = nodeDataBuildFactory.getEntityInfoList().stream().map(entityInfo -> {
            BundleFlowDto.FlowDoc doc = new BundleFlowDto.FlowDoc();
            BeanUtils.copyProperties(entityInfo, doc);
            Map<String, BundleFlowDto.FlowDoc.BundleStatusValueInfoDto> statusPropDesc = new HashMap<>();
            // A status node with a null status field makes groupingBy throw NullPointerException.
            // For example, nodes with field "status" (values A, B) and "payStatus" (value C) give
            // two keys and two descriptor entries.
            Map<String, List<StatusNodeInfo>> statusMap = entityInfo.getStatusNodeInfos().stream().collect(Collectors.groupingBy(StatusNodeInfo::getStatusField));
            for (String key : statusMap.keySet()) {
                BundleFlowDto.FlowDoc.BundleStatusValueInfoDto bundleStatusValueInfoDto = new BundleFlowDto.FlowDoc.BundleStatusValueInfoDto();
                List<StatusNodeInfo> statusNodeInfos = statusMap.get(key);
                List<NameCodePair> pairs = new ArrayList<>();
                for (StatusNodeInfo statusNodeInfo : statusNodeInfos) {
                    NameCodePair nameCodePair = new NameCodePair();
                    nameCodePair.setCode(statusNodeInfo.getStatusValue());
                    nameCodePair.setName(statusNodeInfo.getNodeName());
                    pairs.add(nameCodePair);
                }
                // The description is the status field name itself, the same string used as the map
                // key.
                bundleStatusValueInfoDto.setStatusDesc(key);
                bundleStatusValueInfoDto.setPairs(pairs);
                statusPropDesc.put(key, bundleStatusValueInfoDto);
            }
            doc.setStatusPropDesc(statusPropDesc);
            return doc;
        }).collect(Collectors.toList());

        // The list wraps exactly one bundle with a fixed identity and the FLOW data type.
        BundleFlowsRespDto bundleFlowsRespDto = new BundleFlowsRespDto();
        bundleFlowsRespDto.setFlowNodes(actionList);
        bundleFlowsRespDto.setFlowDocs(flowDocs);
        bundleFlowsRespDto.setArtifactId("bundle-base-center-trade");
        bundleFlowsRespDto.setGroupId("com.brasanor.yundt.icom");
        bundleFlowsRespDto.setVersion("0");
        bundleFlowsRespDto.setType(BundleDataTypeEnum.FLOW.getKey());


        List<BundleFlowsRespDto> bundleFlows = new ArrayList<>();
        bundleFlows.add(bundleFlowsRespDto);

        FlowUploadRepDto flowUploadRepDto = new FlowUploadRepDto();
        flowUploadRepDto.setBundleFlows(bundleFlows);

        logger.info("上报节点={}", JSON.toJSONString(flowUploadRepDto));
        RestResponse<Void> restResponse = flowApi.uploadFlow(flowUploadRepDto);
        // Both branches only log, so the caller is never told whether the upload was accepted, and
        // nothing is retried or thrown.
        if ("0".equals(restResponse.getResultCode())) {
            logger.info("上报成功数据成功");
        }else{
            logger.info("上报成功数据失败");
        }
        // Runs after the upload and serializes the builder's full built state, not the request
        // that was sent.
        logger.info("上报信息构建完成={}", JSON.toJSONString(nodeDataBuildFactory));


    }
}
