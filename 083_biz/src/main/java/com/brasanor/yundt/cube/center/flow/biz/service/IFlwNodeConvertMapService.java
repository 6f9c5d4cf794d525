/*
 * Declares searches and a replace operation for node-conversion mappings, scoped by flow
 * definition id either singly or in batches.
 */
package com.brasanor.yundt.cube.center.flow.biz.service;

import com.brasanor.cube.enhance.flow.NodeConvertMap;
import com.brasanor.yundt.cube.center.flow.api.dto.request.FlwNodeConvertMapReqDto;
import com.brasanor.yundt.cube.center.flow.api.dto.response.FlwConvertNodeRespDto;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * 业务类型节点映射 服务类
 * </p>
 *
 */
public interface IFlwNodeConvertMapService  {

    /**
     * Takes no arguments, so it is not limited to any one flow definition.
     */
    Collection<FlwConvertNodeRespDto> searchConvertNode();

    /**
     * Returns the mappings of a single flow definition.
     */
    Collection<NodeConvertMap> findNodeConvertMap(Long flowDefId);

    /**
     * Batch form of findNodeConvertMap, with the mapping lists grouped under each requested flow
     * definition id.
     */
    Map<Long, List<NodeConvertMap>> batchFindNodeConvertMap(Collection<Long> flowDefIdS);

    /**
     * Receives the new mapping set for one flow definition as request DTOs.
     */
    void refreshNodeConvertMap(Long flowDefId, Collection<FlwNodeConvertMapReqDto> convertNodeMaps);
}
