/*
 * Exports flow solutions with their node links, node convert maps and statuses into one
 * FlowDataDto, imports such a DTO under fresh solution ids, and forwards uploaded bundles to the
 * bundle sync service. Export loads the requested solutions first and stops if none match. It then
 * loads links and convert maps on two async tasks and loads statuses last, because their ids come
 * from the links. Each collector fills a different list of the same shared DTO. Import remaps ids
 * before it writes, then persists all four kinds of data in one transaction.
 */
package com.brasanor.yundt.cube.center.flow.biz.service.impl;

import com.brasanor.cube.starter.bundle.enums.BundleDataTypeEnum;
import com.brasanor.cube.utils.Pair;
import com.brasanor.eo.BaseEo;
import com.brasanor.yundt.cube.center.flow.api.constants.FlowSolutionType;
import com.brasanor.yundt.cube.center.flow.api.dto.base.IdBatchQueryDto;
import com.brasanor.yundt.cube.center.flow.api.dto.export.FlowDataDto;
import com.brasanor.yundt.cube.center.flow.api.dto.export.FlowDataImportReqDto;
import com.brasanor.yundt.cube.center.flow.api.dto.export.FlowNodeConvertMapDto;
import com.brasanor.yundt.cube.center.flow.api.dto.export.FlowNodeLinkDto;
import com.brasanor.yundt.cube.center.flow.api.dto.export.FlowSolutionDto;
import com.brasanor.yundt.cube.center.flow.api.dto.export.FlowStatusDto;
import com.brasanor.yundt.cube.center.flow.api.dto.request.FlowUploadRepDto;
import com.brasanor.yundt.cube.center.flow.biz.service.IFlowExportService;
import com.brasanor.yundt.cube.center.flow.biz.util.SqlFilterBuilder;
import com.brasanor.yundt.cube.center.flow.dao.das.FlwNodeConvertMapDas;
import com.brasanor.yundt.cube.center.flow.dao.das.FlwNodeDas;
import com.brasanor.yundt.cube.center.flow.dao.das.FlwNodeLinkDas;
import com.brasanor.yundt.cube.center.flow.dao.das.FlwSolutionDas;
import com.brasanor.yundt.cube.center.flow.dao.das.FlwStatusDas;
import com.brasanor.yundt.cube.center.flow.dao.eo.FlwNodeConvertMapEo;
import com.brasanor.yundt.cube.center.flow.dao.eo.FlwNodeLinkEo;
import com.brasanor.yundt.cube.center.flow.dao.eo.FlwSolutionEo;
import com.brasanor.yundt.cube.center.flow.dao.eo.FlwStatusEo;
import com.brasanor.yundt.cube.center.flow.dao.mapper.FlwSolutionMapper;
import com.brasanor.yundt.cube.center.func.biz.util.IDataImporter;
import com.google.common.collect.Maps;

import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 交易流程导入导出
 *
 */
@Service
public class FlowExportServiceImpl implements IFlowExportService {

    protected static Logger LOGGER = LoggerFactory.getLogger(FlowExportServiceImpl.class);

    @Resource
    private FlwNodeLinkDas flwNodeLinkDas;
    @Resource
    private FlwSolutionDas flwSolutionDas;
    @Resource
    private FlwStatusDas flwStatusDas;
    @Resource
    private FlwNodeDas flwNodeDas;
    @Resource
    private FlwNodeConvertMapDas flwNodeConvertMapDas;
    @Resource
    private FlwSolutionMapper flwSolutionMapper;

    /**
     * Used only by uploadFlow; its handle method comes from AbstractBundleSyncService.
     */
    @Resource
    private BundleFlowsSyncService bundleFlowsSyncService;

    /**
     * 补齐参数
     *
     * @param t
     * @param column
     * @param solutionIds
     * @param <K>
     * @param <T>
     * @return
     */
    private <T extends BaseEo, K> T getParam(T t, String column, Collection<K> solutionIds) {
        // Adds an IN filter so the DAS select returns only matching rows. For example, column
        // "flow_def_id" with ids {1, 2} limits the result to rows of flows 1 and 2. The same Eo
        // comes back so it can go straight into select.
        t.setSqlFilters(SqlFilterBuilder.newInstance()
                .buildInSqlFilter(column, solutionIds).get());
        return t;
    }


    /**
     * 查询转换节点映射
     *
     * @param idBatchQuery
     * @param flowDataDto
     * @return
     */
    private Set<String> collectNodeConvertMaps(IdBatchQueryDto idBatchQuery, FlowDataDto flowDataDto) {
        // Collects the node codes at both ends of every mapping; exportFlow merges them into the
        // action codes found in the links.
        Set<String> actionCodeSet = new HashSet<>();

        List<FlwNodeConvertMapEo> nodeConvertMapEoList = flwNodeConvertMapDas.select(
                getParam(new FlwNodeConvertMapEo(), "flow_def_id", idBatchQuery.getIds()));
        // When no mapping matches, the DTO's convert-map list is left unset and an empty set is
        // returned.
        if (CollectionUtils.isNotEmpty(nodeConvertMapEoList)) {
            flowDataDto.setNodeConvertMapList(nodeConvertMapEoList.stream().map(item -> {
                FlowNodeConvertMapDto nodeConvertMapDto = new FlowNodeConvertMapDto();

                actionCodeSet.add(item.getPrevNodeCode());
                actionCodeSet.add(item.getNextNodeCode());

                BeanUtils.copyProperties(item, nodeConvertMapDto);
                return nodeConvertMapDto;
            }).collect(Collectors.toList()));
        }

        return actionCodeSet;
    }


    /**
     * 查询状态
     *
     * @param flowDataDto
     * @param statusIdSet
     * @return
     */
    private Set<String> collectStatuses(FlowDataDto flowDataDto, Set<Long> statusIdSet) {
        // With no status ids there is no query, and the DTO's status list stays unset.
        if (CollectionUtils.isEmpty(statusIdSet)) {
            return new HashSet<>();
        }

        Set<String> docSet = new HashSet<>();
        // Statuses are matched by their primary key, which node links of next type 3 carry as a
        // numeric code string.
        List<FlwStatusEo> statusEoList = flwStatusDas.select(getParam(new FlwStatusEo(), "id", statusIdSet));
        if (CollectionUtils.isNotEmpty(statusEoList)) {
            flowDataDto.setStatusList(statusEoList.stream().map(item -> {
                FlowStatusDto statusDto = new FlowStatusDto();
                // One doc type is gathered per loaded status; duplicates collapse in the HashSet.
                docSet.add(item.getDocType());

                BeanUtils.copyProperties(item, statusDto);
                return statusDto;
            }).collect(Collectors.toList()));
        }
        return docSet;
    }


    /**
     * 查询节点连接, 顺便收集 action 编码和 status id
     *
     * @param idBatchQuery
     * @param flowDataDto
     * @return
     */
    private Pair<Set<Long>, Set<String>> collectNodeLinks(IdBatchQueryDto idBatchQuery, FlowDataDto flowDataDto) {
        // The returned Pair holds these two sets as key (status ids) and value (action codes).
        Set<Long> statusIdList = new HashSet<>();
        Set<String> actionCodeList = new HashSet<>();

        List<FlwNodeLinkEo> nodeLinkEos = flwNodeLinkDas.select(getParam(new FlwNodeLinkEo(), "flow_def_id", idBatchQuery.getIds()));
        if (CollectionUtils.isNotEmpty(nodeLinkEos)) {

            flowDataDto.setNodeLinkList(nodeLinkEos.stream().map(item -> {
                // 2: action 节点
                if (2 == item.getPrevType().intValue()) {
                    // Only links whose prev type is 2 add their prev code. A null prev type, like
                    // a null next type below, would throw NullPointerException on intValue.
                    actionCodeList.add(item.getPrevCode());
                }
                // 3: status 节点
                if (3 == item.getNextType().intValue()) {
                    // A next code that is not numeric throws NumberFormatException, which
                    // exportFlow receives as an ExecutionException.
                    statusIdList.add(Long.parseLong(item.getNextCode()));
                }

                FlowNodeLinkDto nodeLinkDto = new FlowNodeLinkDto();
                BeanUtils.copyProperties(item, nodeLinkDto);
                return nodeLinkDto;
            }).collect(Collectors.toList()));
        }

        return new Pair<>(statusIdList, actionCodeList);
    }


    /**
     * 查询交易方案
     *
     * @param idBatchQuery
     * @param flowDataDto
     */
    private void collectSolutions(IdBatchQueryDto idBatchQuery, FlowDataDto flowDataDto) {
        // Export is driven by solution primary keys, while links and convert maps are fetched by
        // the same ids through their flow_def_id column.
        List<FlwSolutionEo> solutionEoList = flwSolutionDas.select(getParam(new FlwSolutionEo(), "id", idBatchQuery.getIds()));

        if (CollectionUtils.isNotEmpty(solutionEoList)) {
            flowDataDto.setSolutionList(solutionEoList.stream().map(item -> {
                FlowSolutionDto solutionDto = new FlowSolutionDto();
                BeanUtils.copyProperties(item, solutionDto);
                return solutionDto;
            }).collect(Collectors.toList()));
        }

    }

    /**
     * 查询
     *
     * @param idBatchQuery
     * @return
     */
    @Override
    public FlowDataDto exportFlow(IdBatchQueryDto idBatchQuery) {
        FlowDataDto flowDataDto = new FlowDataDto();
        // Solutions load synchronously first, because without any the other queries are pointless.
        collectSolutions(idBatchQuery, flowDataDto);
        // No matching solution means a DTO whose lists are all unset.
        if (CollectionUtils.isEmpty(flowDataDto.getSolutionList())) {
            return flowDataDto;
        }

        // 流程串联, action points, status points
        CompletableFuture<Pair<Set<Long>, Set<String>>> pairCompletableFuture = CompletableFuture.supplyAsync(() -> collectNodeLinks(idBatchQuery, flowDataDto));
        // 转化节点
        CompletableFuture<Set<String>> actionConvertCompletableFuture = CompletableFuture.supplyAsync(() -> collectNodeConvertMaps(idBatchQuery, flowDataDto));

        // The two futures started above run on CompletableFuture's default async executor and
        // write different lists of the shared DTO. Both are awaited here before statuses load.
        try {
            Set<String> actionSet = actionConvertCompletableFuture.get();
            Pair<Set<Long>, Set<String>> pair = pairCompletableFuture.get();
            // Merges the convert-map codes into the links' action-code set in place; for example
            // links {A} and maps {A, B} give {A, B}.
            pair.getValue().addAll(actionSet);

            Set<String> docSet = new HashSet<>();
            // Must start after pairCompletableFuture completes, since the status ids come from the
            // node links.
            CompletableFuture<Set<String>> statusDocCompletableFuture = CompletableFuture.supplyAsync(() -> collectStatuses(flowDataDto, pair.getKey()));

            docSet.addAll(statusDocCompletableFuture.get());
        } catch (InterruptedException e) {
            // On interruption or a failed query the export fails with an unchecked exception
            // instead of returning a partially filled DTO.
            LOGGER.warn("线程中断异常：", e);
            // Restores the interrupt flag that the interrupted get() cleared, so callers can still
            // see the interruption.
            Thread.currentThread().interrupt();
            throw new IllegalStateException("线程中断异常", e);
        } catch (ExecutionException e) {
            LOGGER.warn("线程执行异常：", e);
            // Passes on the task's own exception as the cause, for example a NumberFormatException
            // from parsing a status id.
            throw new IllegalStateException("线程执行异常", e.getCause());
        }

        // Completing each awaited future happens-before its get() returns, so writes the worker
        // threads made to flowDataDto are visible here.
        return flowDataDto;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void importFlow(FlowDataImportReqDto flowDataImportReqDto) {
        // The request must carry flow data; a null FlowData throws NullPointerException on the
        // next line.
        FlowDataDto flowDataDto = flowDataImportReqDto.getFlowData();
        // Without solutions nothing is imported, not even links or statuses present in the
        // request.
        if (CollectionUtils.isEmpty(flowDataDto.getSolutionList())) {
            LOGGER.info("无交易流程方案数据，不导入");
            return;
        }

        // One timestamp is shared by every row written in this import.
        Date createDate = new Date();

        // 生成id映射
        Map<Long, Long> exchangeIdMap = Maps.newHashMap();
        // Each imported solution gets a new id from flwNodeDas.getId(), so imported solutions do
        // not reuse the ids they were exported with.
        for (FlowSolutionDto solutionDto : flowDataDto.getSolutionList()) {
            Long newId = flwNodeDas.getId();
            // 默认适用交易流程
            if (StringUtils.isEmpty(solutionDto.getType())) {
                solutionDto.setType(FlowSolutionType.TRADE.getValue());
            }

            // Maps the exported id to the new one, for example 10 to 5001. A repeated old id keeps
            // only its last mapping.
            exchangeIdMap.put(solutionDto.getId(), newId);
            solutionDto.setId(newId);
        }
        if (CollectionUtils.isNotEmpty(flowDataDto.getNodeConvertMapList())) {
            for (FlowNodeConvertMapDto flowNodeConvertMapDto : flowDataDto.getNodeConvertMapList()) {
                // A convert map whose flow_def_id matches no imported solution gets null here.
                flowNodeConvertMapDto.setFlowDefId(exchangeIdMap.get(flowNodeConvertMapDto.getFlowDefId()));
            }
        }
        if (CollectionUtils.isNotEmpty(flowDataDto.getNodeLinkList())) {
            for (FlowNodeLinkDto flowNodeLinkDto : flowDataDto.getNodeLinkList()) {
                // Links are remapped the same way, for example flow_def_id 10 becomes 5001.
                // Statuses are not remapped and keep their exported ids.
                flowNodeLinkDto.setFlowDefId(exchangeIdMap.get(flowNodeLinkDto.getFlowDefId()));
            }
        }

        // All four imports and the doc-type updates share the rollbackFor = Exception transaction,
        // so any exception undoes the whole import.
        batchImportSolutions(flowDataImportReqDto, createDate);

        batchImportNodeLinks(flowDataImportReqDto, createDate);

        batchImportNodeConvertMaps(flowDataImportReqDto, createDate);

        batchImportStatusNodes(flowDataImportReqDto, createDate);

        // 更新 单据类型生效状态,
        List<String> codes = flowDataImportReqDto.getFlowData().getSolutionList().stream().map(FlowSolutionDto::getCode).collect(Collectors.toList());
        // Both updates take the codes of the imported solutions, and the disable update runs
        // before the enable update.
        flwSolutionMapper.disableCurShowOfDocTypes(codes);
        flwSolutionMapper.enableCurShowOfDocTypes(codes);
    }


    /**
     * 交易方案 导入
     *
     * @param flowDataDto
     * @param createDate
     */
    private void batchImportSolutions(FlowDataImportReqDto flowDataDto, Date createDate) {

        // The anonymous importer supplies the entity factory and key extractors; solutions are
        // matched on their code column.
        new IDataImporter<FlwSolutionEo, FlowSolutionDto, String, String>() {

            @Override
            public FlwSolutionEo newEo() {
                return new FlwSolutionEo();
            }

            @Override
            public String getCodeFromEo(FlwSolutionEo flwSolutionEo) {
                return flwSolutionEo.getCode();
            }

            @Override
            public String getCodeFromDto(FlowSolutionDto flowSolutionDto) {
                return flowSolutionDto.getCode();
            }
        }.batchImport(flowDataDto.getRule(), flowDataDto.getFlowData().getSolutionList(),
                createDate, "code", flwSolutionDas);

    }

    /**
     * 节点连接 导入
     *
     * @param flowDataDto
     * @param createDate
     */
    private void batchImportNodeLinks(FlowDataImportReqDto flowDataDto, Date createDate) {
        // A null or empty link list skips the importer entirely.
        if (CollectionUtils.isNotEmpty(flowDataDto.getFlowData().getNodeLinkList())) {
            new IDataImporter<FlwNodeLinkEo, FlowNodeLinkDto, Long, String>() {

                @Override
                public FlwNodeLinkEo newEo() {
                    return new FlwNodeLinkEo();
                }

                // Links are keyed by flow_def_id, which now holds the new solution id assigned in
                // importFlow.
                @Override
                public Long getCodeFromEo(FlwNodeLinkEo flwNodeLinkEo) {
                    return flwNodeLinkEo.getFlowDefId();
                }

                @Override
                public Long getCodeFromDto(FlowNodeLinkDto flowNodeLinkDto) {
                    return flowNodeLinkDto.getFlowDefId();
                }
            }.batchImport(flowDataDto.getRule(), flowDataDto.getFlowData().getNodeLinkList(), createDate, "flow_def_id", flwNodeLinkDas);
        }
    }

    /**
     * 转换节点映射 导入
     *
     * @param flowDataDto
     * @param createDate
     */
    private void batchImportNodeConvertMaps(FlowDataImportReqDto flowDataDto, Date createDate) {
        if (CollectionUtils.isNotEmpty(flowDataDto.getFlowData().getNodeConvertMapList())) {
            // Convert maps follow the same flow_def_id keying as node links.
            new IDataImporter<FlwNodeConvertMapEo, FlowNodeConvertMapDto, Long, String>() {
                @Override
                public FlwNodeConvertMapEo newEo() {
                    return new FlwNodeConvertMapEo();
                }

                @Override
                public Long getCodeFromEo(FlwNodeConvertMapEo flwNodeConvertMapEo) {
                    return flwNodeConvertMapEo.getFlowDefId();
                }

                @Override
                public Long getCodeFromDto(FlowNodeConvertMapDto flowNodeConvertMapDto) {
                    return flowNodeConvertMapDto.getFlowDefId();
                }
            }.batchImport(flowDataDto.getRule(), flowDataDto.getFlowData().getNodeConvertMapList(), createDate, "flow_def_id", flwNodeConvertMapDas);
        }
    }

    /**
     * 创建 status node
     *
     * @param flowDataDto
     * @param createDate
     */
    private void batchImportStatusNodes(FlowDataImportReqDto flowDataDto, Date createDate) {
        if (CollectionUtils.isNotEmpty(flowDataDto.getFlowData().getStatusList())) {
            // Statuses are keyed by their own id, which import leaves unchanged from the exported
            // data.
            new IDataImporter<FlwStatusEo, FlowStatusDto, Long, String>() {

                @Override
                public FlwStatusEo newEo() {
                    return new FlwStatusEo();
                }

                @Override
                public Long getCodeFromEo(FlwStatusEo flwStatusEo) {
                    return flwStatusEo.getId();
                }

                @Override
                public Long getCodeFromDto(FlowStatusDto flowStatusDto) {
                    return flowStatusDto.getId();
                }
            }.batchImport(flowDataDto.getRule(), flowDataDto.getFlowData().getStatusList(), createDate, "id", flwStatusDas);
        }
    }

    @Override
    public void uploadFlow(FlowUploadRepDto flowUploadRepDto) {
        // Tags the uploaded bundle as FLOW data before handing it to the inherited handle method.
        bundleFlowsSyncService.handle(flowUploadRepDto.getBundleFlows(), BundleDataTypeEnum.FLOW);
    }
}
