/*
 * Manages the links between flow lines and conversion nodes. searchConvertNode lists conversion
 * nodes as DTOs. batchFindNodeConvertMap loads link rows for a set of flow definition ids and
 * groups them per id, and findNodeConvertMap wraps it for a single id. refreshNodeConvertMap hands
 * the new links of one flow definition to an IDataUpdater keyed by the four codes of each link.
 * The two package-private rebind helpers fill names and codes into response DTOs from the node and
 * conversion node tables, using code-to-DTO maps built by the caller.
 */
package com.brasanor.yundt.cube.center.flow.biz.service.impl;

import com.brasanor.cube.enhance.flow.NodeConvertMap;
import com.brasanor.cube.starter.bundle.utils.MyMapUtils;
import com.brasanor.yundt.cube.center.flow.api.dto.request.FlwNodeConvertMapReqDto;
import com.brasanor.yundt.cube.center.flow.api.dto.response.FlwConvertNodeRespDto;
import com.brasanor.yundt.cube.center.flow.api.dto.response.FlwNodeConvertMapRespDto;
import com.brasanor.yundt.cube.center.flow.biz.service.IFlwNodeConvertMapService;
import com.brasanor.yundt.cube.center.flow.biz.util.SqlFilterBuilder;
import com.brasanor.yundt.cube.center.flow.dao.das.FlwConvertNodeDas;
import com.brasanor.yundt.cube.center.flow.dao.das.FlwNodeConvertMapDas;
import com.brasanor.yundt.cube.center.flow.dao.das.FlwNodeDas;
import com.brasanor.yundt.cube.center.flow.dao.eo.FlwConvertNodeEo;
import com.brasanor.yundt.cube.center.flow.dao.eo.FlwNodeConvertMapEo;
import com.brasanor.yundt.cube.center.flow.dao.eo.FlwNodeEo;
import com.brasanor.yundt.cube.center.func.biz.util.IDataUpdater;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * 流程线与转换节点关联实现
 */
@Service
public class FlwNodeConvertMapServiceImpl implements IFlwNodeConvertMapService {
    @Resource
    private FlwNodeDas flwNodeDas;
    @Resource
    private FlwConvertNodeDas flwConvertNodeDas;
    @Resource
    private FlwNodeConvertMapDas flwNodeConvertMapDas;

    @Override
    public Collection<FlwConvertNodeRespDto> searchConvertNode() {

        // No fields are set on the parameter entity, so this code adds no query condition.
        FlwConvertNodeEo selectParam = new FlwConvertNodeEo();
        final List<FlwConvertNodeEo> list = flwConvertNodeDas.select(selectParam);
        // An empty result gives a new empty list rather than null.
        if(CollectionUtils.isEmpty(list)) {
            return Lists.newArrayList();
        }

        return list.stream().map(flwConvertNodeEo -> {
            FlwConvertNodeRespDto flwConvertNodeRespDto = new FlwConvertNodeRespDto();
            flwConvertNodeRespDto.setConvertNodeCode(flwConvertNodeEo.getCode());
            flwConvertNodeRespDto.setConvertNodeName(flwConvertNodeEo.getName());
            flwConvertNodeRespDto.setInputCode(flwConvertNodeEo.getInputCode());
            flwConvertNodeRespDto.setOutputCode(flwConvertNodeEo.getOutputCode());
            return flwConvertNodeRespDto;
        }).collect(Collectors.toList());
    }

    @Override
    public Collection<NodeConvertMap> findNodeConvertMap(Long flowDefId) {
        // batchFindNodeConvertMap returns a non-null map, so an id with no link rows yields null
        // from map.get, not an empty list.
        Map<Long, List<NodeConvertMap>> map = batchFindNodeConvertMap(Lists.newArrayList(flowDefId));
        if(map != null) {
            return map.get(flowDefId);
        }
        return Lists.newArrayList();
    }

    @Override
    public Map<Long, List<NodeConvertMap>> batchFindNodeConvertMap(Collection<Long> flowDefIds) {

        Map<Long, List<NodeConvertMap>> map = Maps.newHashMap();

        FlwNodeConvertMapEo selectParam = new FlwNodeConvertMapEo();
        // Restricts the select to rows whose flow_def_id is one of the given ids.
        selectParam.setSqlFilters(SqlFilterBuilder.newInstance().
                buildInSqlFilter("flow_def_id", flowDefIds).get());
        List<FlwNodeConvertMapEo> list = flwNodeConvertMapDas.select(selectParam);
        if(CollectionUtils.isEmpty(list)) {
            return Maps.newHashMap();
        }
        for (FlwNodeConvertMapEo flwNodeConvertMapEo : list) {
            NodeConvertMap nodeConvertMap = new NodeConvertMap();
            nodeConvertMap.setPrevNodeCode(flwNodeConvertMapEo.getPrevNodeCode());
            nodeConvertMap.setPrevNodeResultCode(flwNodeConvertMapEo.getPrevNodeResultCode());
            nodeConvertMap.setNextNodeCode(flwNodeConvertMapEo.getNextNodeCode());
            nodeConvertMap.setConvertNodeCode(flwNodeConvertMapEo.getConvertNodeCode());
            // Appends each mapping under its flow definition id, so an id collects all of its rows
            // in the order the select returned them.
            MyMapUtils.append2ListMap(flwNodeConvertMapEo.getFlowDefId(), map, nodeConvertMap);
        }
        return map;
    }

    /**
     * Keys are node codes. One query loads the nodes for all keys, and each DTO listed under a
     * node's code gets its prev or next name filled when that code matches. A DTO listed under
     * both its prev and next codes gets both names. Codes with no matching node leave names unset.
     */
    void rebindProcessNodeInfo(Map<String, List<FlwNodeConvertMapRespDto>> nodeCode2DtoMap) {
        if(MapUtils.isNotEmpty(nodeCode2DtoMap)) {
            FlwNodeEo flwNodeParam = new FlwNodeEo();
            flwNodeParam.setSqlFilters(SqlFilterBuilder.newInstance().
                    buildInSqlFilter("code", nodeCode2DtoMap.keySet()).get());
            List<FlwNodeEo> flwNodeEos  = flwNodeDas.select(flwNodeParam);
            if(CollectionUtils.isNotEmpty(flwNodeEos)) {
                flwNodeEos.forEach(item -> {
                    List<FlwNodeConvertMapRespDto> bindList = nodeCode2DtoMap.get(item.getCode());
                    if(CollectionUtils.isNotEmpty(bindList)) {
                        bindList.forEach(flwNodeConvertMapRespDto ->  {
                            // DTOs must carry non-null prev and next codes, since equals is called
                            // on them.
                            if(flwNodeConvertMapRespDto.getPrevNodeCode().equals(item.getCode())) {
                                flwNodeConvertMapRespDto.setPrevNodeName(item.getName());
                            }
                            if(flwNodeConvertMapRespDto.getNextNodeCode().equals(item.getCode())) {
                                flwNodeConvertMapRespDto.setNextNodeName(item.getName());
                            }
                        });
                    }
                });
            }
        }
    }

    /**
     * Keys are conversion node codes. Each DTO listed under a code must already hold a
     * FlwConvertNodeRespDto, whose name, input code and output code are overwritten from the table
     * row.
     */
    void rebindConvertNodeInfo(Map<String, List<FlwNodeConvertMapRespDto>> convertNodeCode2DtoMap) {
        if(MapUtils.isNotEmpty(convertNodeCode2DtoMap)) {
            FlwConvertNodeEo flwConvertParam = new FlwConvertNodeEo();
            flwConvertParam.setSqlFilters(SqlFilterBuilder.newInstance().
                    buildInSqlFilter("code", convertNodeCode2DtoMap.keySet()).get());
            List<FlwConvertNodeEo> flwConvertNodeEos  = flwConvertNodeDas.select(flwConvertParam);
            if(CollectionUtils.isNotEmpty(flwConvertNodeEos)) {
                flwConvertNodeEos.forEach(item -> {
                    List<FlwNodeConvertMapRespDto> bindList = convertNodeCode2DtoMap.get(item.getCode());
                    if(CollectionUtils.isNotEmpty(bindList)) {
                        bindList.forEach(flwNodeConvertMapRespDto ->  {
                            FlwConvertNodeRespDto convertNode = flwNodeConvertMapRespDto.getConvertNode();
                            convertNode.setOutputCode(item.getOutputCode());
                            convertNode.setInputCode(item.getInputCode());
                            convertNode.setConvertNodeName(item.getName());
                        });
                    }
                });
            }
        }
    }

    @Override
    public void refreshNodeConvertMap(Long flowDefId, Collection<FlwNodeConvertMapReqDto> list) {
        // The anonymous updater supplies the link key, a select parameter limited to flowDefId,
        // and an empty delete parameter. process then works from these together with key2EoMap.
        IDataUpdater<String, FlwNodeConvertMapEo> dataUpdater = new IDataUpdater<String, FlwNodeConvertMapEo>() {

            @Override
            public String getKey(FlwNodeConvertMapEo source) {
                // For example, prev "A", result "ok", convert "C" and next "B" give "A_ok_C_B"; a
                // null part renders as "null".
                return String.format("%s_%s_%s_%s",
                        source.getPrevNodeCode(),
                        source.getPrevNodeResultCode(),
                        source.getConvertNodeCode(),
                        source.getNextNodeCode());
            }

            @Override
            public FlwNodeConvertMapEo getSelectParamEo() {
                FlwNodeConvertMapEo selectParam = new FlwNodeConvertMapEo();
                selectParam.setFlowDefId(flowDefId);
                return selectParam;
            }

            @Override
            public FlwNodeConvertMapEo getDeleteParamEo() {
                return new FlwNodeConvertMapEo();
            }
        };

        // Requests with the same four codes collapse to one entry, and the last one wins. A null
        // or empty list still passes an empty map to process.
        Map<String, FlwNodeConvertMapEo> key2EoMap = Maps.newHashMap();
        if(CollectionUtils.isNotEmpty(list)) {
            for(FlwNodeConvertMapReqDto item : list) {
                FlwNodeConvertMapEo eo = new FlwNodeConvertMapEo();
                // Properties are copied by matching names; afterwards flowDefId is forced to the
                // argument and extension is set to an empty string.
                BeanUtils.copyProperties(item, eo);
                eo.setFlowDefId(flowDefId);
                eo.setExtension("");
                key2EoMap.put(dataUpdater.getKey(eo), eo);
            }
        }
        dataUpdater.process(key2EoMap, flwNodeConvertMapDas);
    }
}
