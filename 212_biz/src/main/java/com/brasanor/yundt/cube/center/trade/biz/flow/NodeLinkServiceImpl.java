/*
 * Loads the active flow solutions of the "trade" group from the remote flow query API and turns
 * them into node links grouped by flow definition id. As it does so, it hands each solution's
 * convert-node map to ActionNodeService, so that service's state depends on this call. When the
 * response holds no data, it logs a warning and returns an empty map instead of throwing.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.enhance.flow.INodeLinkEo;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.flow.api.dto.request.FlwActiveDefQueryReqDto;
import com.brasanor.yundt.cube.center.flow.api.dto.response.FlwActiveDefResp;
import com.brasanor.yundt.cube.center.flow.api.dto.response.FlwNodeLinkItem;
import com.brasanor.yundt.cube.center.flow.api.dto.response.FlwSolutionConvertNodeMapDto;
import com.brasanor.yundt.cube.center.flow.api.query.IFlowQueryApi;
import com.brasanor.yundt.cube.center.trade.engine.ActionNodeService;
import com.brasanor.yundt.cube.center.trade.engine.NodeLinkService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class NodeLinkServiceImpl implements NodeLinkService {

    private static Logger logger = LoggerFactory.getLogger(NodeLinkServiceImpl.class);

    @Resource
    private IFlowQueryApi flowQueryApi;

    @Autowired
    private ActionNodeService actionNodeService;

    @Override
    public Map<Long, List<INodeLinkEo>> getActiveFLows() {
        FlwActiveDefQueryReqDto req = new FlwActiveDefQueryReqDto();
        req.setGroup("trade");

        RestResponse<FlwActiveDefResp> restResponse = flowQueryApi.queryActiveSolutionByGroup(req);
        logger.info("流程查询配置={}", JSON.toJSONString(restResponse.getData()));

        // A new mutable map is built on every call. Its keys are flow definition ids, and each
        // list keeps the links in the order the API returned them.
        Map<Long, List<INodeLinkEo>> results = new HashMap<Long, List<INodeLinkEo>>(8);

        if (null != restResponse.getData()) {
            List<FlwNodeLinkItem> nodeLinks = restResponse.getData().getNodeLinks();

            for (FlwNodeLinkItem nodeLink : nodeLinks) {
                // putIfAbsent creates a list only the first time an id is seen, so links with flow
                // ids 1, 1, 2 become {1: [first, second], 2: [third]}.
                results.putIfAbsent(nodeLink.getFlowDefId(), new ArrayList<>(16));
                results.get(nodeLink.getFlowDefId()).add(nodeLink);
            }

            //加载转换节点映射
            if (CollectionUtils.isNotEmpty(restResponse.getData().getSolutionConvertNodeMaps())) {
                // Runs only when the API returned at least one convert-node map, forwarding each
                // one with its own flow definition id. Otherwise the step is skipped with a debug
                // log.
                restResponse.getData().getSolutionConvertNodeMaps().forEach(flwSolutionConvertNodeMapDto -> {
                    logger.debug("转换节点{}", JSON.toJSONString(flwSolutionConvertNodeMapDto));
                    actionNodeService.appendActionNodeConvertMap(flwSolutionConvertNodeMapDto.getFlowDefId(), flwSolutionConvertNodeMapDto.getNodeConvertMaps());
                });
            } else {
                logger.debug("转换节点是空的");
            }
            // Data that is present but holds no node links still yields the empty map, with only a
            // warning logged.
            if (results.isEmpty()) {
                logger.warn("加载当前分组的可用流程方案失败结果,查询结果为空");
            }
        } else {
            logger.warn("加载当前分组的可用流程方案失败结果,查询结果为null");
        }

        return results;
    }
}
