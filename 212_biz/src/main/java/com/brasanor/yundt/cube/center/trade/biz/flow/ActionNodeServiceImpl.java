/*
 * Collects convert node maps in a concurrent map keyed by flow definition id. Each call to
 * appendActionNodeConvertMap adds to the list for that id and keeps earlier entries and
 * duplicates.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow;

import com.brasanor.cube.enhance.flow.NodeConvertMap;
import com.brasanor.yundt.cube.center.trade.engine.ActionNodeService;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.springframework.stereotype.Service;

/**
 * Keeps the convert node maps of each flow definition, as the flow center hands them out.
 */
@Service
public class ActionNodeServiceImpl implements ActionNodeService {

    private final Map<Long, List<NodeConvertMap>> convertMaps = new ConcurrentHashMap<>();

    @Override
    public void appendActionNodeConvertMap(Long flowDefId, Collection<NodeConvertMap> nodeConvertMaps) {
        // A null id or a null collection is ignored silently rather than rejected.
        if (flowDefId == null || nodeConvertMaps == null) {
            return;
        }
        // computeIfAbsent creates the list atomically, so two first calls for the same id share
        // one list. The copy-on-write list lets readers iterate while others append.
        convertMaps.computeIfAbsent(flowDefId, id -> new CopyOnWriteArrayList<>()).addAll(nodeConvertMaps);
    }
}
