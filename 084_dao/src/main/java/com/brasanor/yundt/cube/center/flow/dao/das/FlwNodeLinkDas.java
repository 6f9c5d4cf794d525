/*
 * Reads and logically deletes node links by flow definition id, and turns mapper results for used
 * nodes into id-keyed lookup maps.
 */
package com.brasanor.yundt.cube.center.flow.dao.das;

import com.brasanor.cube.starter.bundle.materiel.consumer.das.AbstractBaseDas;
import com.brasanor.yundt.cube.center.flow.dao.eo.FlwNodeLinkEo;
import com.brasanor.yundt.cube.center.flow.dao.mapper.FlwNodeLinkMapper;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;

/**
 * 节点关联关系
 */
@Service
public class FlwNodeLinkDas extends AbstractBaseDas<FlwNodeLinkEo, String> {

    /**
     * Field-injected mapper used only by the two used-node queries; the other methods go through
     * inherited operations.
     */
    @Resource
    private FlwNodeLinkMapper flwNodeLinkMapper;

    public List<FlwNodeLinkEo> select(Long flowDefId) {
        FlwNodeLinkEo flwNodeLinkEo = new FlwNodeLinkEo();
        flwNodeLinkEo.setFlowDefId(flowDefId);

        return select(flwNodeLinkEo, 1, 500);
    }

    /**
     * Builds an example carrying only flowDefId and hands it to the inherited logicDelete, so that
     * id is the only condition passed.
     */
    public void logicDelete(Long flowDefId) {
        FlwNodeLinkEo flwNodeLinkEo = new FlwNodeLinkEo();
        flwNodeLinkEo.setFlowDefId(flowDefId);

        logicDelete(flwNodeLinkEo);
    }

    /**
     * 获取已使用的状态节点map
     * @param nodeType
     * @param status
     * @return
     */
    public Map<Long, Boolean>  getUsedStatusNodeMap(int nodeType, int status) {
        // The mapper returns ids as strings; each is parsed with Long.parseLong, so a non-numeric
        // or null entry throws NumberFormatException. Duplicates collapse into one key, and every
        // value is true.
        List<String> rs = flwNodeLinkMapper.getUsedStatusNodes(nodeType, status);
        if (CollectionUtils.isEmpty(rs)) {
            return Maps.newHashMap();
        }

        Map<Long, Boolean> map = Maps.newHashMap();
        for (String r : rs) {
            map.put(Long.parseLong(r), true);
        }

        return map;
    }

    /**
     * 获取已使用的流程节点map
     * @param nodeType
     * @param status
     * @return
     */
    public Map<Long, Boolean> getUsedProcessNodeMap(int nodeType, int status) {
        // Same shape as the status map, but ids arrive as Long and are used directly; null or
        // empty results give a new empty map.
        List<Long> rs = flwNodeLinkMapper.getUsedProcessNodes(nodeType, status);
        if (CollectionUtils.isEmpty(rs)) {
            return Maps.newHashMap();
        }

        Map<Long, Boolean> map = Maps.newHashMap();
        for (Long r : rs) {
            map.put(r, true);
        }

        return map;
    }

}
