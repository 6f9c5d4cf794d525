/*
 * Manages flow solutions, the doc types and status nodes they refer to, and the action and convert
 * nodes that bundles report, all stored through the Das fields. Creating or modifying a solution
 * sends its links through processNodeLink, which validates them, turns each status end into a
 * status-table id and batch-inserts the links and any new statuses. Read paths reverse that
 * mapping, turning stored status ids back into codes, names and colors. Colors always come from
 * getColor over the rgb-sorted pool, so a doc type and status field always map to the same color.
 * The solution and status write methods end with publish, and the addAndUpdate methods reconcile
 * reported data through IDataUpdater subclasses.
 */
package com.brasanor.yundt.cube.center.flow.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.enhance.flow.INodeLinkEo;
import com.brasanor.cube.enhance.flow.NodeConvertMap;
import com.brasanor.cube.enhance.flow.StatusValueInfo;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.cube.starter.bundle.dto.response.BundleFlowDto;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.util.IdGenrator;
import com.brasanor.yundt.cube.center.flow.api.constants.Common;
import com.brasanor.yundt.cube.center.flow.api.constants.FlowNodeType;
import com.brasanor.yundt.cube.center.flow.api.constants.FlowPreNodeCode;
import com.brasanor.yundt.cube.center.flow.api.constants.FlowPreResultStatus;
import com.brasanor.yundt.cube.center.flow.api.constants.FlowSolutionType;
import com.brasanor.yundt.cube.center.flow.api.constants.FlowStatusType;
import com.brasanor.yundt.cube.center.flow.api.constants.RedisKeyConstants;
import com.brasanor.yundt.cube.center.flow.api.dto.base.FlwSolutionMapDto;
import com.brasanor.yundt.cube.center.flow.api.dto.export.FlowSolutionDto;
import com.brasanor.yundt.cube.center.flow.api.dto.request.FlwDocQueryReqDto;
import com.brasanor.yundt.cube.center.flow.api.dto.request.FlwNodeConvertMapReqDto;
import com.brasanor.yundt.cube.center.flow.api.dto.request.FlwSolutionCreateReqDto;
import com.brasanor.yundt.cube.center.flow.api.dto.request.FlwSolutionModifyReqDto;
import com.brasanor.yundt.cube.center.flow.api.dto.request.FlwSolutionQueryReqDto;
import com.brasanor.yundt.cube.center.flow.api.dto.request.FlwStatusCreateReqDto;
import com.brasanor.yundt.cube.center.flow.api.dto.request.FlwStatusDto;
import com.brasanor.yundt.cube.center.flow.api.dto.request.FlwStatusModifyDto;
import com.brasanor.yundt.cube.center.flow.api.dto.response.ActionNodeResultDto;
import com.brasanor.yundt.cube.center.flow.api.dto.response.FlwActionNodeRespDto;
import com.brasanor.yundt.cube.center.flow.api.dto.response.FlwActionStatusRespDto;
import com.brasanor.yundt.cube.center.flow.api.dto.response.FlwActiveDefResp;
import com.brasanor.yundt.cube.center.flow.api.dto.response.FlwDocRespDto;
import com.brasanor.yundt.cube.center.flow.api.dto.response.FlwNodeLinkCoreInfoDto;
import com.brasanor.yundt.cube.center.flow.api.dto.response.FlwNodeLinkDto;
import com.brasanor.yundt.cube.center.flow.api.dto.response.FlwNodeLinkItem;
import com.brasanor.yundt.cube.center.flow.api.dto.response.FlwNodeParamDto;
import com.brasanor.yundt.cube.center.flow.api.dto.response.FlwSolutionConvertNodeMapDto;
import com.brasanor.yundt.cube.center.flow.api.dto.response.FlwSolutionDetailDto;
import com.brasanor.yundt.cube.center.flow.api.dto.response.FlwSolutionRespDto;
import com.brasanor.yundt.cube.center.flow.api.dto.response.FlwStatusDetailDto;
import com.brasanor.yundt.cube.center.flow.api.dto.response.FlwStatusFieldRespDto;
import com.brasanor.yundt.cube.center.flow.api.dto.response.FlwStatusRespDto;
import com.brasanor.yundt.cube.center.flow.biz.service.IFlowService;
import com.brasanor.yundt.cube.center.flow.biz.service.IFlwNodeConvertMapService;
import com.brasanor.yundt.cube.center.flow.biz.util.SqlFilterBuilder;
import com.brasanor.yundt.cube.center.flow.dao.das.FlwColorPoolDas;
import com.brasanor.yundt.cube.center.flow.dao.das.FlwConvertNodeDas;
import com.brasanor.yundt.cube.center.flow.dao.das.FlwDocDas;
import com.brasanor.yundt.cube.center.flow.dao.das.FlwNodeDas;
import com.brasanor.yundt.cube.center.flow.dao.das.FlwNodeLinkDas;
import com.brasanor.yundt.cube.center.flow.dao.das.FlwNodeResultCallDas;
import com.brasanor.yundt.cube.center.flow.dao.das.FlwNodeResultDas;
import com.brasanor.yundt.cube.center.flow.dao.das.FlwSolutionDas;
import com.brasanor.yundt.cube.center.flow.dao.das.FlwStatusDas;
import com.brasanor.yundt.cube.center.flow.dao.eo.FlwColorPoolEo;
import com.brasanor.yundt.cube.center.flow.dao.eo.FlwConvertNodeEo;
import com.brasanor.yundt.cube.center.flow.dao.eo.FlwDocEo;
import com.brasanor.yundt.cube.center.flow.dao.eo.FlwNodeEo;
import com.brasanor.yundt.cube.center.flow.dao.eo.FlwNodeLinkEo;
import com.brasanor.yundt.cube.center.flow.dao.eo.FlwNodeResultCallEo;
import com.brasanor.yundt.cube.center.flow.dao.eo.FlwNodeResultEo;
import com.brasanor.yundt.cube.center.flow.dao.eo.FlwSolutionEo;
import com.brasanor.yundt.cube.center.flow.dao.eo.FlwStatusEo;
import com.brasanor.yundt.cube.center.flow.dao.eo.StdFlwColorPoolEo;
import com.brasanor.yundt.cube.center.flow.dao.eo.StdFlwDocEo;
import com.brasanor.yundt.cube.center.flow.dao.eo.StdFlwNodeEo;
import com.brasanor.yundt.cube.center.flow.dao.eo.StdFlwNodeResultCallEo;
import com.brasanor.yundt.cube.center.flow.dao.eo.StdFlwNodeResultEo;
import com.brasanor.yundt.cube.center.func.api.constants.Constants;
import com.brasanor.yundt.cube.center.func.biz.util.IDataUpdater;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.EnvironmentAware;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
 * Spring service bean; as an EnvironmentAware bean it receives the Environment through
 * setEnvironment, and publish needs that reference to resolve its topic and tag.
 */
@Service
public class FlowServiceImpl implements IFlowService, EnvironmentAware {

    protected static Logger LOGGER = LoggerFactory.getLogger(FlowServiceImpl.class);

    @Resource
    private FlwNodeLinkDas flwNodeLinkDas;

    @Resource
    private FlwSolutionDas flwSolutionDas;

    @Resource
    private FlwStatusDas flwStatusDas;

    @Resource
    private FlwNodeDas flwNodeDas;

    @Resource
    private FlwNodeResultDas flwNodeResultDas;

    @Resource
    private FlwNodeResultCallDas flwNodeResultCallDas;

    @Resource
    private FlwDocDas flwDocDas;

    @Resource
    private FlwColorPoolDas flwColorPoolDas;

    @Resource
    private FlwConvertNodeDas flwConvertNodeDas;

    @Autowired
    private IFlwNodeConvertMapService flwNodeConvertMapService;

    @Autowired
    private ICommonsMqService commonsMqService;

    /**
     * toFlwNodeLinkEo stores this as the prev or next code of a link whose code is blank, so that
     * column never receives an empty value.
     */
    private static final String NODE_NONE = "NONE";

    /**
     * Prefix of version strings such as V1; createFlwSolution strips it to get the number and adds
     * it back after incrementing.
     */
    private static final String VERSION_PRE = "V";

    /**
     * Separator between doc type and status field in the keys that processNodeLink builds, giving
     * for example ORDER#status.
     */
    private static final String STATUS_SIGN = "#";

    /**
     * Set by Spring through setEnvironment and read only in publish, to resolve the
     * placeholder-based topic and tag names.
     */
    private Environment environment;

    @Override
    public void setEnvironment(Environment environment) {
        this.environment = environment;
    }

    /**
     * Returns enabled solutions of one type that carry the current-show flag, one entry per
     * solution code. The empty case returns the shared immutable empty list; otherwise the result
     * is a new list built from the grouping map's values, so its order does not follow database
     * order.
     */
    @Override
    public List<FlowSolutionDto> listEnabledFLowSolution(String type) {
        FlwSolutionEo selectParam = new FlwSolutionEo();
        selectParam.setType(type);
        selectParam.setStatus(Constants.ENABLE);
        selectParam.setCurShow(Constants.ENABLE);
        List<FlwSolutionEo> list = flwSolutionDas.select(selectParam);
        if (CollectionUtils.isEmpty(list)) {
            return Collections.EMPTY_LIST;
        }
        // Rows are grouped by code. Within a group, the reduction keeps the element whose version
        // string compares greater under String.compareTo, and on equal versions it keeps the
        // second element in list order.
        return Lists.newArrayList(list.parallelStream().map(item -> {
            FlowSolutionDto flowSolutionDto = new FlowSolutionDto();
            BeanUtils.copyProperties(item, flowSolutionDto);
            return flowSolutionDto;
        }).collect(Collectors.groupingBy(FlowSolutionDto::getCode,
                Collectors.collectingAndThen(Collectors.reducing((v1, v2) -> v1.getVersion().compareTo(v2.getVersion())
                        > 0 ? v1 : v2), Optional::get))).values());
    }

    /**
     * Inserts a new solution row, then stores its links and publishes. The row is either the next
     * version of an existing solution, when upgradeId points at a row, or version V1 under a
     * brand-new code. Everything runs in one transaction rolled back on any exception, so a link
     * validation failure in processNodeLink also undoes the insert and the cur_show reset.
     */
    @Override
    @Transactional(
            rollbackFor = Exception.class
    )
    public Long createFlwSolution(FlwSolutionCreateReqDto flwSolutionCreateReqDto) {
        FlwSolutionEo flwSolutionEo = new FlwSolutionEo();
        DtoHelper.dto2Eo(flwSolutionCreateReqDto, flwSolutionEo, new String[]{"id"});
        String versionPrefix = VERSION_PRE;
        FlwSolutionEo lastVersionEo;
        // The assignment inside the condition loads the solution being upgraded. If upgradeId is
        // set but matches no row, control falls to the else branch and the request gets a fresh
        // code with V1.
        if (null != flwSolutionCreateReqDto.getUpgradeId() && (lastVersionEo =
                flwSolutionDas
                        .selectByPrimaryKey(flwSolutionCreateReqDto.getUpgradeId())) != null) {
            String version = lastVersionEo.getVersion();
            // The next version is derived by stripping the first V and adding one: an upgraded row
            // at V3 gives 3, then 4, so the new row is V4. A version that is not V followed by
            // digits makes Integer.parseInt throw NumberFormatException, which rolls back the
            // transaction.
            version = version.replaceFirst(VERSION_PRE, "");
            Integer versionNum = Integer.parseInt(version);
            versionNum = versionNum + 1;
            FlwSolutionEo queryNameEo = new FlwSolutionEo();
            queryNameEo.setName(flwSolutionCreateReqDto.getName());
            queryNameEo.setVersion(VERSION_PRE + versionNum);
            // Name uniqueness is checked per version: only a row with the same name and the target
            // version blocks the insert. One row is enough to decide, so only one is fetched.
            List<FlwSolutionEo> resultEos = flwSolutionDas.select(queryNameEo, 1, 1);
            if (CollectionUtils.isNotEmpty(resultEos)) {
                throw new BizException("流程方案名称重复已经存在相同版本，请重新输入流程方案名称");
            }
            // The new version reuses the old row's code. That shared code links the versions for
            // listEnabledFLowSolution, disableCurShowFlag and queryActiveFlwSolution.
            flwSolutionEo.setCode(lastVersionEo.getCode());
            flwSolutionEo.setVersion(VERSION_PRE + versionNum);
        } else {
            // A new solution gets a random UUID as its code. Its duplicate-name check uses V1
            // because that is the version it will receive.
            flwSolutionEo.setCode(getSolutionCode());
            FlwSolutionEo queryNameEo = new FlwSolutionEo();
            queryNameEo.setName(flwSolutionCreateReqDto.getName());
            queryNameEo.setVersion("V1");
            List<FlwSolutionEo> resultEos = flwSolutionDas.select(queryNameEo, 1, 1);
            if (CollectionUtils.isNotEmpty(resultEos)) {
                throw new BizException("流程方案名称重复，请重输");
            }
            flwSolutionEo.setVersion("V1");
        }
        flwSolutionEo.setName(flwSolutionCreateReqDto.getName());
        // A missing type defaults to the TRADE solution type.
        if (StringUtils.isEmpty(flwSolutionEo.getType())) {
            flwSolutionEo.setType(FlowSolutionType.TRADE.getValue());
        }
        // Clearing cur_show on every row with this code must come before the insert. Done
        // afterwards, it would also clear the new row, and no version of the code would be shown
        // by queryFlwSolutionByPage.
        disableCurShowFlag(flwSolutionEo);
        flwSolutionEo.setCurShow(Constants.ENABLE);
        // A null extension is replaced by an empty string before the insert.
        if (null == flwSolutionEo.getExtension()) {
            flwSolutionEo.setExtension("");
        }
        // After the insert, the generated id is read back from the eo and becomes the flow
        // definition id of every link that processNodeLink writes.
        flwSolutionDas.insert(flwSolutionEo);
        Long flwSolutionId = flwSolutionEo.getId();
        List<FlwNodeLinkDto> flwNodeLinkDtos = flwSolutionCreateReqDto.getFlwNodeLinkDtos();
        // A solution without links is stored without calling processNodeLink, so its convert-node
        // map is not refreshed either.
        if (CollectionUtils.isNotEmpty(flwNodeLinkDtos)) {
            processNodeLink(flwSolutionId, flwNodeLinkDtos, flwSolutionCreateReqDto.getConvertNodeMaps());
        }
        publish();
        return flwSolutionId;
    }

    /**
     * Bulk update that sets cur_show to DISABLE on every solution row whose code equals the given
     * row's code, older versions included.
     */
    private void disableCurShowFlag(FlwSolutionEo flwSolutionEo) {
        FlwSolutionEo updateEo = new FlwSolutionEo();
        updateEo.setCurShow(Constants.DISABLE);
        updateEo.setSqlFilters(SqlFilterBuilder.newInstance()
                .buildEqualsSqlFilter("code", flwSolutionEo.getCode())
                .get());
        flwSolutionDas.updateSelectiveSqlFilter(updateEo);
    }

    /**
     * Updates the solution row in place, keeping its version and code, and replaces its whole link
     * set. Existing links are logic-deleted by solution id and the request's links are rebuilt
     * through processNodeLink, all in one transaction.
     */
    @Override
    @Transactional(
            rollbackFor = Exception.class
    )
    public void modifyFlwSolution(FlwSolutionModifyReqDto flwSolutionModifyReqDto) {
        // The stored row supplies the version for the name check. An id with no row leaves eo
        // null, so getVersion throws NullPointerException and the transaction rolls back.
        FlwSolutionEo eo = flwSolutionDas.selectByPrimaryKey(flwSolutionModifyReqDto.getId());
        FlwSolutionEo queryNameEo = new FlwSolutionEo();
        queryNameEo.setName(flwSolutionModifyReqDto.getName());
        queryNameEo.setVersion(eo.getVersion());
        List<FlwSolutionEo> resultEos = flwSolutionDas.select(queryNameEo, 1, 1);
        // Another row with the same name and version blocks the rename. Finding this very row is
        // allowed, so saving without changing the name passes.
        if (CollectionUtils.isNotEmpty(resultEos) &&
                !resultEos.get(0).getId().equals(flwSolutionModifyReqDto.getId())) {
            throw new BizException("流程方案名称重复，请重输");
        }
        FlwSolutionEo flwSolutionEo = new FlwSolutionEo();
        // A missing type falls back to TRADE, as in createFlwSolution.
        DtoHelper.dto2Eo(flwSolutionModifyReqDto, flwSolutionEo, new String[]{"type"});
        if (StringUtils.isEmpty(flwSolutionEo.getType())) {
            flwSolutionEo.setType(FlowSolutionType.TRADE.getValue());
        }
        flwSolutionDas.updateSelective(flwSolutionEo);
        // Old links are removed before the new ones are validated and inserted; if validation
        // throws, the rollback restores them.
        flwNodeLinkDas.logicDelete(flwSolutionModifyReqDto.getId());
        List<FlwNodeLinkDto> flwNodeLinkDtos = flwSolutionModifyReqDto.getFlwNodeLinkDtos();
        if (CollectionUtils.isNotEmpty(flwNodeLinkDtos)) {
            processNodeLink(flwSolutionModifyReqDto.getId(), flwNodeLinkDtos,
                    flwSolutionModifyReqDto.getConvertNodeMaps());
        }
        publish();
    }

    /**
     * Only id and status are set on the eo, so the selective update changes the enabled state and
     * nothing else, and publish then reports the change.
     */
    @Override
    @Transactional(
            rollbackFor = Exception.class
    )
    public void updateFlwSolutionStatus(Long id, Integer status) {
        FlwSolutionEo flwSolutionEo = new FlwSolutionEo();
        flwSolutionEo.setId(id);
        flwSolutionEo.setStatus(status);
        flwSolutionDas.updateSelective(flwSolutionEo);
        publish();
    }

    /**
     * Logic-deletes the solution row and all links of that solution in one transaction, then
     * publishes.
     */
    @Override
    @Transactional(
            rollbackFor = Exception.class
    )
    public void removeFlwSolution(Long id) {
        flwSolutionDas.logicDeleteById(id);
        flwNodeLinkDas.logicDelete(id);
        publish();
    }

    /**
     * Creates user-defined statuses for one doc type in a single batch insert. Each row gets the
     * request name and remark, the enabled status, read-only DISABLE and preSet NO; no status code
     * is set here.
     */
    @Override
    @Transactional(
            rollbackFor = Exception.class
    )
    public void createBatchFlwStatus(FlwStatusCreateReqDto flwStatusCreateReqDto) {
        String docType = flwStatusCreateReqDto.getDocType();

        List<FlwStatusDto> flwStatusDtos = flwStatusCreateReqDto.getFlwStatusDtos();
        List<FlwStatusEo> flwStatusEos = new ArrayList<>();
        for (FlwStatusDto dto : flwStatusDtos) {
            FlwStatusEo flwStatusEo = new FlwStatusEo();
            flwStatusEo.setStatusName(dto.getName());
            flwStatusEo.setStatus(FlowStatusType.ANABLE.getCode());
            flwStatusEo.setReadOnly(Common.DISABLE);
            flwStatusEo.setDocType(docType);
            flwStatusEo.setRemark(dto.getRemark());
            flwStatusEo.setPreSet(Common.NO);
            flwStatusEos.add(flwStatusEo);
        }
        flwStatusDas.insertBatch(flwStatusEos);
        publish();
    }

    /**
     * Edits a user-defined status. Spring's Assert throws IllegalArgumentException when the id is
     * null or the row is missing. It also throws unless the new name is non-blank and the stored
     * read-only flag equals DISABLE, the value given to rows from createBatchFlwStatus and
     * processFlwStatusEo.
     */
    @Override
    @Transactional(
            rollbackFor = Exception.class
    )
    public void modifyFlwStatus(FlwStatusModifyDto flwStatusModifyDto) {
        Assert.isTrue(null != flwStatusModifyDto.getId(), "ID不能为空");
        FlwStatusEo resultEo = flwStatusDas.selectByPrimaryKey(flwStatusModifyDto.getId());
        Assert.isTrue(null != resultEo, "数据不存在");
        Assert.isTrue(StringUtils.isNotBlank(flwStatusModifyDto.getName()) &&
                Common.DISABLE.equals(resultEo.getReadOnly()), "固定的状态节点名称不能修改");
        FlwStatusEo flwStatusEo = new FlwStatusEo();
        DtoHelper.dto2Eo(flwStatusModifyDto, flwStatusEo);
        flwStatusEo.setStatusName(flwStatusModifyDto.getName());
        flwStatusDas.updateSelective(flwStatusEo);
        publish();
    }

    @Override
    @Transactional(
            rollbackFor = Exception.class
    )
    public void removeFlwStatus(Long id) {
        // Logic-deletes one status row by id and publishes.
        flwStatusDas.logicDeleteById(id);
        publish();
    }

    /**
     * 根据流程方案id查询流程方案详情
     *
     * @param id 方案id
     * @return
     */
    @Override
    public FlwSolutionDetailDto queryFlwSolutionById(Long id) {
        // Builds the editor view of a solution in two passes over its links. The first pass
        // gathers status ids and action codes, so each kind is loaded with one query; the second
        // copies each link and fills in both ends. Status ends are stored as status-table ids in
        // string form, so Long.valueOf on a non-numeric code throws NumberFormatException.
        FlwSolutionEo flwSolutionEo = flwSolutionDas.selectByPrimaryKey(id);
        FlwSolutionDetailDto flwSolutionDetailDto = new FlwSolutionDetailDto();
        DtoHelper.eo2Dto(flwSolutionEo, flwSolutionDetailDto, new String[]{"type"});
        List<FlwNodeLinkEo> flwNodeLinkEos = flwNodeLinkDas.select(id);
        List<FlwNodeLinkDto> flwNodeLinkDtos = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(flwNodeLinkEos)) {
            Map<Long, FlwStatusEo> statusId2Detail = new HashMap<>();
            Map<String, FlwNodeEo> actionCode2Detail = new HashMap<>();
            Set<Long> flwStatusIdSet = new HashSet<>();
            Set<String> flwActionNodeCodeSet = new HashSet<>();
            for (FlwNodeLinkEo eo : flwNodeLinkEos) {
                // Only status and action ends are collected; pre-node ends such as START and END
                // need no lookup.
                if (eo.getPrevType().equals(FlowNodeType.STATUS_NODE.getCode())) {
                    flwStatusIdSet.add(Long.valueOf(eo.getPrevCode()));
                } else if (eo.getPrevType().equals(FlowNodeType.ACTION_NODE.getCode())) {
                    flwActionNodeCodeSet.add(eo.getPrevCode());
                }
                if (eo.getNextType().equals(FlowNodeType.STATUS_NODE.getCode())) {
                    flwStatusIdSet.add(Long.valueOf(eo.getNextCode()));
                } else if (eo.getNextType().equals(FlowNodeType.ACTION_NODE.getCode())) {
                    flwActionNodeCodeSet.add(eo.getNextCode());
                }
            }
            List<FlwStatusEo> flwStatusEos = flwStatusDas.select(flwStatusIdSet);
            if (CollectionUtils.isNotEmpty(flwStatusEos)) {
                // The merge function keeps the first row for a repeated id, so a duplicate id
                // cannot make toMap throw IllegalStateException.
                statusId2Detail = flwStatusEos.stream().collect(Collectors.toMap(BaseEo::getId, Function.identity(),
                        (k1, k2) -> k1));
            }
            List<FlwNodeEo> flwNodeEos = flwNodeDas.select(flwActionNodeCodeSet);
            if (CollectionUtils.isNotEmpty(flwNodeEos)) {
                // Besides building the parameter list, the mapping lambda fills actionCode2Detail,
                // which the second pass relies on; the stream is sequential, so the HashMap is
                // filled from one thread.
                flwSolutionDetailDto.setFlwNodeParams(flwNodeEos.stream().map((flwNodeEo) -> {
                    FlwNodeParamDto flwNodeParamDto = new FlwNodeParamDto();
                    flwNodeParamDto.setNodeCode(flwNodeEo.getCode());
                    flwNodeParamDto.setInputCode(flwNodeEo.getInputCode());
                    flwNodeParamDto.setOutputCode(flwNodeEo.getOutputCode());
                    actionCode2Detail.put(flwNodeEo.getCode(), flwNodeEo);
                    return flwNodeParamDto;
                }).collect(Collectors.toList()));
            }
            for (FlwNodeLinkEo linkEo : flwNodeLinkEos) {
                FlwNodeLinkDto flwNodeLinkDto = new FlwNodeLinkDto();
                DtoHelper.eo2Dto(linkEo, flwNodeLinkDto);
                // For a status end, the stored id is swapped back to the status's business code,
                // and its name, field and color are filled in. When the status row is missing, the
                // link keeps the raw id and gets no name.
                if (linkEo.getPrevType().equals(FlowNodeType.STATUS_NODE.getCode())
                        && statusId2Detail.size() > 0
                        && null != statusId2Detail.get(Long.valueOf(linkEo.getPrevCode()))) {
                    FlwStatusEo statusEo = statusId2Detail.get(Long.valueOf(linkEo.getPrevCode()));
                    flwNodeLinkDto.setPrevName(statusEo.getStatusName());
                    flwNodeLinkDto.setPrevField(statusEo.getStatusField());
                    flwNodeLinkDto.setPrevCode(statusEo.getStatusCode());
                    flwNodeLinkDto.setPrevColor(statusEo.getColor());
                } else if (linkEo.getPrevType().equals(FlowNodeType.ACTION_NODE.getCode())
                        && actionCode2Detail.size() > 0
                        && null != actionCode2Detail.get(linkEo.getPrevCode())) {
                    FlwNodeEo actionNode = actionCode2Detail.get(linkEo.getPrevCode());
                    flwNodeLinkDto.setPrevName(actionNode.getName());
                    flwNodeLinkDto.setPrevColor(actionNode.getColor());
                    // Only an action node on the previous side gets its callee set. The lookup
                    // uses the action code and the link's result and costs one extra query per
                    // such link.
                    flwNodeLinkDto.setPrevResultCalls(getCalleeActionNode(actionNode.getCode(),
                            linkEo.getPrevResult()));
                } else if (linkEo.getPrevType().equals(FlowNodeType.PRE_NODE.getCode())) {
                    flwNodeLinkDto.setPrevName(linkEo.getPrevCode());
                }
                if (linkEo.getNextType().equals(FlowNodeType.STATUS_NODE.getCode())
                        && statusId2Detail.size() > 0
                        && null != statusId2Detail.get(Long.valueOf(linkEo.getNextCode()))) {
                    FlwStatusEo statusEo = statusId2Detail.get(Long.valueOf(linkEo.getNextCode()));
                    flwNodeLinkDto.setNextName(statusEo.getStatusName());
                    flwNodeLinkDto.setNextField(statusEo.getStatusField());
                    flwNodeLinkDto.setNextCode(statusEo.getStatusCode());
                    flwNodeLinkDto.setNextColor(statusEo.getColor());
                } else if (linkEo.getNextType().equals(FlowNodeType.ACTION_NODE.getCode())
                        && actionCode2Detail.size() > 0
                        && null != actionCode2Detail.get(linkEo.getNextCode())) {
                    FlwNodeEo actionNode = actionCode2Detail.get(linkEo.getNextCode());
                    flwNodeLinkDto.setNextName(actionNode.getName());
                    flwNodeLinkDto.setNextColor(actionNode.getColor());
                } else if (linkEo.getNextType().equals(FlowNodeType.PRE_NODE.getCode())) {
                    flwNodeLinkDto.setNextName(linkEo.getNextCode());
                }
                flwNodeLinkDtos.add(flwNodeLinkDto);
            }
        }
        flwSolutionDetailDto.setFlwNodeLinkDtos(flwNodeLinkDtos);
        // Convert-node maps are fetched by the id copied into the DTO, which equals the requested
        // id when the row exists.
        flwSolutionDetailDto.setConvertNodeMaps(flwNodeConvertMapService.findNodeConvertMap(flwSolutionDetailDto.getId()));
        return flwSolutionDetailDto;
    }

    /**
     * Returns the compact link list for one solution in the start, status-to-process and
     * process-to-status forms of FlwNodeLinkEo. Status ends are translated from ids to status
     * names. A solution without links yields a DTO holding only defId.
     */
    @Override
    public FlwNodeLinkCoreInfoDto queryFlwSolutionCoreInfo4ExecById(Long defId) {
        FlwNodeLinkCoreInfoDto flwNodeLinkCoreInfoDto = new FlwNodeLinkCoreInfoDto();
        flwNodeLinkCoreInfoDto.setDefId(defId);
        List<FlwNodeLinkEo> flwNodeLinkEos = flwNodeLinkDas.select(defId);
        if (CollectionUtils.isEmpty(flwNodeLinkEos)) {
            return flwNodeLinkCoreInfoDto;
        }

        // 初始化状态节点id与name映射
        List<SqlFilter> sqlFilters = new LinkedList<>();
        // One IN filter on id is created first and its value list filled afterwards, so all status
        // names are fetched in a single select.
        SqlFilter sqlFilter = new SqlFilter();
        sqlFilter.setProperty("id");
        sqlFilter.setOperator(SqlFilter.Operator.in);
        sqlFilters.add(sqlFilter);
        List<Long> statusIds = new LinkedList<>();
        for (FlwNodeLinkEo flwNodeLinkEo : flwNodeLinkEos) {
            if (FlowNodeType.STATUS_NODE.getCode() == flwNodeLinkEo.getPrevType()) {
                // 状态节点id
                Long statusId = Long.parseLong(flwNodeLinkEo.getPrevCode());
                statusIds.add(statusId);
            }
            if (FlowNodeType.STATUS_NODE.getCode() == flwNodeLinkEo.getNextType()) {
                statusIds.add(Long.parseLong(flwNodeLinkEo.getNextCode()));
            }
        }
        sqlFilter.setValue(statusIds);

        FlwStatusEo flwStatusSelectParam = new FlwStatusEo();
        flwStatusSelectParam.setSqlFilters(sqlFilters);
        List<FlwStatusEo> flwStatusEos = flwStatusDas.select(flwStatusSelectParam);
        // Keys are ids in string form because links store status ends as strings. An id with no
        // status row has no entry, so the later get returns null for it.
        Map<String, String> statusId2NameMap = Maps.newHashMap();
        if (CollectionUtils.isNotEmpty(flwStatusEos)) {
            flwStatusEos.forEach(flwStatusEo -> {
                statusId2NameMap.put(String.valueOf(flwStatusEo.getId()), flwStatusEo.getStatusName());
            });
        }

        List<INodeLinkEo> nodeLinks = new ArrayList<>();
        flwNodeLinkEos.forEach(flwNodeLinkEo -> {
            // A link whose previous code equals the START code becomes the start entry whatever
            // its types. When its next code is null, the link is only logged and left out.
            if (FlowPreNodeCode.START.getCode().equals(flwNodeLinkEo.getPrevCode())) {
                String startNodeCode = flwNodeLinkEo.getNextCode();
                if (startNodeCode != null) {
                    nodeLinks.add(new FlwNodeLinkEo(defId).start(startNodeCode));
                } else {
                    LOGGER.warn("流程[{}]不存在开始节点", defId);
                }
            } else if (FlowNodeType.STATUS_NODE.getCode() == flwNodeLinkEo.getPrevType()
                    && FlowNodeType.ACTION_NODE.getCode() == flwNodeLinkEo.getNextType()) {
                // Status-to-action links carry the status name, not its id, followed by the action
                // code.
                nodeLinks.add(new FlwNodeLinkEo(defId).status2proc(statusId2NameMap.get(flwNodeLinkEo.getPrevCode()),
                        flwNodeLinkEo.getNextCode()));
            } else if (FlowNodeType.ACTION_NODE.getCode() == flwNodeLinkEo.getPrevType()
                    && FlowNodeType.STATUS_NODE.getCode() == flwNodeLinkEo.getNextType()) {
                // Action-to-status links carry the action code, the result that triggers them and
                // the target status name.
                nodeLinks.add(new FlwNodeLinkEo(defId).proc2status(flwNodeLinkEo.getPrevCode(),
                        flwNodeLinkEo.getPrevResult(), statusId2NameMap.get(flwNodeLinkEo.getNextCode())));
            } else if (FlowNodeType.PRE_NODE.getCode() == flwNodeLinkEo.getPrevType()
                    || FlowNodeType.PRE_NODE.getCode() == flwNodeLinkEo.getNextType()) {
                // Any remaining link with a pre-node on either side, such as a node leading to
                // END, is passed through with its raw codes in the process-to-status form. Links
                // between two action nodes match no branch and are not returned.
                nodeLinks.add(new FlwNodeLinkEo(defId).proc2status(flwNodeLinkEo.getPrevCode(),
                        flwNodeLinkEo.getPrevResult(), flwNodeLinkEo.getNextCode()));
            }
        });
        flwNodeLinkCoreInfoDto.setNodeLinks(nodeLinks);
        return flwNodeLinkCoreInfoDto;
    }

    /**
     * 返回所有生效的流程方案以及节点信息
     *
     * @param group
     * @return
     */
    @Override
    public FlwActiveDefResp queryActiveFlwSolution(String group) {
        // Collects every enabled solution for a runtime snapshot: all of their links in one flat
        // list, version ids grouped per solution code, and convert-node maps per solution. At most
        // 1024 solutions are read, in one select.
        FlwSolutionEo flwSolutionEo = new FlwSolutionEo();
        flwSolutionEo.setStatus(Constants.ENABLE);
        List<FlwSolutionEo> solutions = flwSolutionDas.select(flwSolutionEo, 0, 1024);
        Set<Long> flwDefIdSet = new HashSet<>();
        List<FlwNodeLinkItem> results = new ArrayList<>(128);
        // A null select result returns an empty response; an empty list runs through the loop and
        // adds nothing.
        if (solutions == null) {
            return new FlwActiveDefResp();
        }
        List<FlwSolutionMapDto> solutionMaplist = new ArrayList<>(solutions.size());
        Map<String, FlwSolutionMapDto> code2VersionMap = Maps.newHashMap();
        for (FlwSolutionEo solution : solutions) {
            List<FlwNodeLinkEo> flwNodeLinkEos = flwNodeLinkDas.select(solution.getId());
            // A solution whose link query returns null is skipped entirely, so it appears neither
            // in the version map nor in the convert-map lookup.
            if (flwNodeLinkEos == null) {
                continue;
            }
            for (FlwNodeLinkEo eo : flwNodeLinkEos) {
                FlwNodeLinkItem item = new FlwNodeLinkItem();
                item.copy(eo);

                // 赋值单据类型编码
                item.setDocType(eo.getDocType());
                results.add(item);
            }
            flwDefIdSet.add(solution.getId());
            // code2VersionMap makes all versions of one code share a single FlwSolutionMapDto, and
            // each version is added to it as an id and version pair.
            FlwSolutionMapDto flwSolutionMapDto = code2VersionMap.get(solution.getCode());
            if (flwSolutionMapDto == null) {
                flwSolutionMapDto = new FlwSolutionMapDto();
                flwSolutionMapDto.setCode(solution.getCode());
                flwSolutionMapDto.setVersions(Lists.newArrayList());
                code2VersionMap.put(solution.getCode(), flwSolutionMapDto);
            }

            flwSolutionMapDto.getVersions().add(new FlwSolutionMapDto.FlwSolutionVersionDto(solution.getId(),
                    solution.getVersion()));
            solutionMaplist.add(flwSolutionMapDto);
        }
        FlwActiveDefResp resp = new FlwActiveDefResp();
        resp.setNodeLinks(results);
        resp.setSolutionMaplist(solutionMaplist);

        // Convert maps are loaded in one batch for all collected solution ids and wrapped in one
        // DTO per solution. When the batch map is empty, the response's convert-map list stays
        // unset.
        Map<Long, List<NodeConvertMap>> nodeConvertMapMap = flwNodeConvertMapService.batchFindNodeConvertMap(flwDefIdSet);
        if (MapUtils.isNotEmpty(nodeConvertMapMap)){
            resp.setSolutionConvertNodeMaps(new ArrayList<>(nodeConvertMapMap.size()));
            nodeConvertMapMap.forEach((flwDefId, nodeConvertMaps) -> {
                FlwSolutionConvertNodeMapDto flwSolutionConvertNodeMapDto = new FlwSolutionConvertNodeMapDto();
                flwSolutionConvertNodeMapDto.setFlowDefId(flwDefId);
                flwSolutionConvertNodeMapDto.setNodeConvertMaps(nodeConvertMaps);
                resp.getSolutionConvertNodeMaps().add(flwSolutionConvertNodeMapDto);
            });
        }
        return resp;
    }

    /**
     * Pages through solutions, showing only rows with the current-show flag and ordering them by
     * update_time descending. createFlwSolution leaves that flag only on the newest row of each
     * code.
     */
    @Override
    public PageInfo<FlwSolutionRespDto> queryFlwSolutionByPage(FlwSolutionQueryReqDto flwSolutionQueryReqDto,
                                                               Integer pageNum, Integer pageSize) {
        FlwSolutionEo flwSolutionEo = new FlwSolutionEo();
        DtoHelper.dto2Eo(flwSolutionQueryReqDto, flwSolutionEo);
        List<SqlFilter> sqlFilters = new ArrayList<>();
        // Name and code become LIKE filters that match anywhere in the value; for the name ab the
        // pattern is %ab%. The exact-match fields copied by dto2Eo are cleared, so they do not
        // also filter by equality.
        if (StringUtils.isNotBlank(flwSolutionQueryReqDto.getName())) {
            sqlFilters.add(SqlFilter.like("name", "%" + flwSolutionQueryReqDto.getName() + "%"));
            flwSolutionEo.setName(null);
        }
        if (StringUtils.isNotBlank(flwSolutionQueryReqDto.getCode())) {
            sqlFilters.add(SqlFilter.like("code", "%" + flwSolutionQueryReqDto.getCode() + "%"));
            flwSolutionEo.setCode(null);
        }
        flwSolutionEo.setSqlFilters(sqlFilters);
        flwSolutionEo.setOrderByDesc("update_time");
        flwSolutionEo.setCurShow(Constants.ENABLE);
        PageInfo<FlwSolutionEo> eoPageInfo = flwSolutionDas.selectPage(flwSolutionEo, pageNum, pageSize);
        List<FlwSolutionRespDto> flwSolutionRespDtos = new ArrayList<>();
        if (null != eoPageInfo && CollectionUtils.isNotEmpty(eoPageInfo.getList())) {
            DtoHelper.eoList2DtoList(eoPageInfo.getList(), flwSolutionRespDtos, FlwSolutionRespDto.class);
        }
        PageInfo<FlwSolutionRespDto> dtoPageInfo = new PageInfo<>();
        // Paging metadata is copied from the entity page except list and navigatepageNums, and the
        // converted DTO list is set in their place.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, new String[]{"list", "navigatepageNums"});
        dtoPageInfo.setList(flwSolutionRespDtos);
        return dtoPageInfo;
    }

    /**
     * Lists the statuses available for the given doc types by combining preset values from each
     * doc's status-field map with rows of the status table. The LinkedHashSet puts preset values
     * first, in read order, and adds an equal DTO only once. The whole result is wrapped in a
     * PageInfo without paging.
     */
    @Override
    public PageInfo<FlwStatusRespDto> queryFlwStatus(String... docTypes) {
        // 预设状态
        Set<FlwStatusRespDto> flwStatusRespDtos = new LinkedHashSet<>();
        List<FlwDocEo> flwDocEos = flwDocDas.select(Arrays.asList(docTypes));
        for (FlwDocEo flwDocEo : flwDocEos) {
            Map<String, StatusValueInfo> presetStatuses = flwDocEo.readStatusFieldMap();
            if (null != presetStatuses) {
                // 返回前端的状态节点
                presetStatuses.forEach((statusField, statusValueInfo) -> {
                    // Preset values have no separate code, so the raw value serves as both code
                    // and name.
                    statusValueInfo.getValues().forEach(statusValue -> {
                        FlwStatusRespDto dto = new FlwStatusRespDto();
                        dto.setCode(statusValue);
                        dto.setName(statusValue);
                        dto.setDocType(flwDocEo.getCode());
                        dto.setStatusField(statusField);
                        flwStatusRespDtos.add(dto);
                    });
                });
            }
        }

        // 单据状态节点
        FlwStatusEo statusEoSelectParam = new FlwStatusEo();
        statusEoSelectParam.setSqlFilters(SqlFilterBuilder.newInstance()
                .buildInSqlFilter("doc_type", Arrays.asList(docTypes)).get());
        List<FlwStatusEo> flwStatusEos = flwStatusDas.select(statusEoSelectParam);
        if (CollectionUtils.isNotEmpty(flwStatusEos)) {
            flwStatusEos.forEach(eo -> {
                FlwStatusRespDto dto = new FlwStatusRespDto();
                DtoHelper.eo2Dto(eo, dto);
                dto.setName(eo.getStatusName());
                // Table rows expose the status code, not the numeric id, as their code.
                dto.setCode(eo.getStatusCode());
                flwStatusRespDtos.add(dto);
            });
        }
        return new PageInfo<>(new ArrayList<>(flwStatusRespDtos));
    }

    /**
     * 查询流程处理节点
     *
     * @return
     */
    @Override
    public PageInfo<FlwActionNodeRespDto> queryFlwActionNode(String... docTypes) {
        // Loads the action nodes of the given doc types, then all of their results in one query
        // grouped by node code, then for each result the set of nodes it calls. A node without
        // results keeps actionNodeResults unset rather than an empty list.
        FlwNodeEo selectParam = new FlwNodeEo();
        selectParam.setSqlFilters(SqlFilterBuilder.newInstance()
                .buildInSqlFilter("doc_type", Arrays.asList(docTypes)).get());
        List<FlwNodeEo> flwNodeEos = flwNodeDas.select(selectParam);
        Map<String, List<FlwNodeResultEo>> node2Results = new HashMap<>();
        if (CollectionUtils.isNotEmpty(flwNodeEos)) {
            Set<String> flwNodeCodes = flwNodeEos.stream().map(StdFlwNodeEo::getCode).collect(Collectors.toSet());
            List<FlwNodeResultEo> flwNodeResultEos = flwNodeResultDas.select(flwNodeCodes);
            node2Results = flwNodeResultEos.stream().collect(Collectors.groupingBy(StdFlwNodeResultEo::getFlwNodeCode));
        }
        List<FlwActionNodeRespDto> flwActionNodeRespDtos = new ArrayList<>();
        for (FlwNodeEo flwNodeEo : flwNodeEos) {
            FlwActionNodeRespDto flwActionNodeRespDto = new FlwActionNodeRespDto();
            DtoHelper.eo2Dto(flwNodeEo, flwActionNodeRespDto);
            List<ActionNodeResultDto> actionNodeResults = new ArrayList<>();
            if (node2Results.size() > 0 && CollectionUtils.isNotEmpty(node2Results.get(flwNodeEo.getCode()))) {
                node2Results.get(flwNodeEo.getCode()).forEach(eo -> {
                    ActionNodeResultDto actionNodeResultDto = new ActionNodeResultDto();
                    actionNodeResultDto.setCode(eo.getCode());
                    actionNodeResultDto.setName(eo.getName());
                    // getCalleeActionNode runs once per result, so the number of queries grows
                    // with the total count of results.
                    actionNodeResultDto.setPrevResultCalls(getCalleeActionNode(flwNodeEo.getCode(), eo.getCode()));
                    actionNodeResults.add(actionNodeResultDto);
                });
                flwActionNodeRespDto.setActionNodeResults(actionNodeResults);
            }
            flwActionNodeRespDtos.add(flwActionNodeRespDto);
        }
        return new PageInfo<>(flwActionNodeRespDtos);
    }

    /**
     * 查询关联的处理节点
     *
     * @param callerNodeCode
     * @param result
     * @return
     */
    private Set<String> getCalleeActionNode(String callerNodeCode, String result) {
        FlwNodeResultCallEo queryEo = new FlwNodeResultCallEo();
        queryEo.setCallerFlwNodeCode(callerNodeCode);
        queryEo.setFlwNodeResultCode(result);
        // Reads at most the first 100 result-call rows matching the caller node and result code
        // and returns the distinct callee node codes. No match yields an empty mutable set.
        List<FlwNodeResultCallEo> resultCallEos = flwNodeResultCallDas.select(queryEo, 1, 100);
        if (CollectionUtils.isEmpty(resultCallEos)) {
            return new HashSet<>();
        }
        return resultCallEos.stream().map(StdFlwNodeResultCallEo::getCalleeFlwNodeCode).collect(Collectors.toSet());
    }

    @Override
    public PageInfo<FlwDocRespDto> queryFlwDoc(FlwDocQueryReqDto flwDocQueryReqDto) {
        // Lists doc types, with the name turned into a %name% LIKE filter and the exact name
        // cleared. Rows are ordered by code and capped at 5000 from one select, and the PageInfo
        // wraps that whole list.
        FlwDocEo flwDocEo = new FlwDocEo();
        DtoHelper.dto2Eo(flwDocQueryReqDto, flwDocEo);
        List<SqlFilter> sqlFilters = new ArrayList<>();
        if (StringUtils.isNotBlank(flwDocQueryReqDto.getName())) {
            sqlFilters.add(SqlFilter.like("name", "%" + flwDocQueryReqDto.getName() + "%"));
            flwDocEo.setName(null);
        }
        flwDocEo.setSqlFilters(sqlFilters);
        flwDocEo.setOrderBy("code");
        List<FlwDocEo> flwDocEos = flwDocDas.select(flwDocEo, 1, 5000);
        List<FlwDocRespDto> flwDocRespDtos = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(flwDocEos)) {
            DtoHelper.eoList2DtoList(flwDocEos, flwDocRespDtos, FlwDocRespDto.class);
        }
        return new PageInfo<>(flwDocRespDtos);
    }

    /**
     * Reconciles the doc types a bundle reports with stored rows; an empty or null list returns at
     * once. Stored docs in the reported domains are keyed by code; each reported doc is updated if
     * its code is known, otherwise queued for insert, and its status values are collected with
     * colors. Docs in those domains that were not reported are logic-deleted, status rows are
     * reconciled through an IDataUpdater, and new docs are batch-inserted last.
     */
    @Override
    public void addAndUpdateDocType(List<BundleFlowDto.FlowDoc> flowDocs) {

        if (CollectionUtils.isEmpty(flowDocs)) {
            return;
        }
        Set<String> domainSet = flowDocs.stream().map(BundleFlowDto.FlowDoc::getDomain).collect(Collectors.toSet());
        Map<String, FlwDocEo> code2FlwDoc = Maps.newHashMap();
        if (CollectionUtils.isNotEmpty(domainSet)) {
            List<FlwDocEo> results = flwDocDas.selectByDomain(new ArrayList<>(domainSet));
            if (CollectionUtils.isNotEmpty(results)) {
                // On a repeated code the first stored doc wins, so toMap does not throw.
                code2FlwDoc = results.stream().collect(Collectors.toMap(StdFlwDocEo::getCode, Function.identity(),
                        (k1, k2) -> k1));
            }
        }
        List<FlwDocEo> insertEos = new ArrayList<>();
        Map<String, FlwStatusEo> code2StatusEoMap = Maps.newHashMap();
        List<FlwColorPoolEo> flwColorPoolEos = fetchColorPoolOrdered();
        List<String> docTypes = Lists.newArrayList();
        for (BundleFlowDto.FlowDoc bundleFlwDocDto : flowDocs) {

            String docType = bundleFlwDocDto.getCode();
            docTypes.add(docType);
            Map<String, String> statusFieldMap = Maps.newHashMap();
            // code2StatusEoMap is shared by all reported docs. After the loop it holds the wanted
            // status rows of every doc, keyed by doc type, field and code.
            code2StatusEoMap = collectStatusNodeAndSetColor(code2StatusEoMap, bundleFlwDocDto, docType,
                    statusFieldMap, flwColorPoolEos);
            // Removing the matched doc from code2FlwDoc leaves only unreported docs behind, which
            // the delete step after the loop relies on. The stored status-field JSON is replaced
            // by this report's field-to-description map.
            if (null != code2FlwDoc.get(docType)) {
                FlwDocEo updateEo = new FlwDocEo();
                updateEo.setDomain(bundleFlwDocDto.getDomain());
                updateEo.setName(bundleFlwDocDto.getName());
                updateEo.setId(code2FlwDoc.get(docType).getId());
                updateEo.setStatusField(JSON.toJSONString(statusFieldMap));
                flwDocDas.updateSelective(updateEo);
                code2FlwDoc.remove(docType);
                continue;
            }
            FlwDocEo insertEo = new FlwDocEo();
            insertEo.setCode(bundleFlwDocDto.getCode());
            insertEo.setName(bundleFlwDocDto.getName());
            insertEo.setDomain(bundleFlwDocDto.getDomain());
            insertEo.setStatusField(JSON.toJSONString(statusFieldMap));
            insertEo.setExtension("");
            insertEos.add(insertEo);
        }

        // 同领域下本次未上报的单据类型做逻辑删除
        if (CollectionUtils.isNotEmpty(code2FlwDoc.values())) {
            // All unreported docs are deleted through one IN filter over their ids.
            FlwDocEo docDeleteEo = new FlwDocEo();
            docDeleteEo
                    .setSqlFilters(SqlFilterBuilder.newInstance()
                            .buildInSqlFilter("id", code2FlwDoc.values().stream().map(BaseEo::getId).collect(Collectors.toList())).get());
            flwDocDas.logicDelete(docDeleteEo);
        }
        // The updater receives the wanted status rows, selects the stored rows of the reported doc
        // types and matches the two sides with getFlwStatusNodeKey. It is set to logic delete,
        // with a used map of status nodes in enabled flows and a delete parameter holding preSet
        // YES.
        new IDataUpdater<String, FlwStatusEo>() {

            @Override
            public String getKey(FlwStatusEo source) {
                return getFlwStatusNodeKey(source);
            }

            @Override
            public int deleteMode() {
                return IDataUpdater.DeleteMode.LOGIC_DELETE.getMode();
            }

            @Override
            public Map<Long, Boolean> getUsedMap() {
                // 已启用流程中使用的状态节点
                return flwNodeLinkDas.getUsedStatusNodeMap(FlowNodeType.STATUS_NODE.getCode(),
                        Constants.ENABLE);
            }

            @Override
            public FlwStatusEo getDeleteParamEo() {
                FlwStatusEo deleteParam = new FlwStatusEo();
                // preSet YES is the flag of rows built in collectStatusNodeAndSetColor. Statuses
                // made by createBatchFlwStatus and processFlwStatusEo carry NO instead.
                deleteParam.setPreSet(Common.YES);
                return deleteParam;
            }

            @Override
            public FlwStatusEo getSelectParamEo() {
                FlwStatusEo selectParam = new FlwStatusEo();
                // docTypes was filled inside the loop, so the select covers exactly the doc types
                // in this report.
                selectParam.setSqlFilters(SqlFilterBuilder.newInstance()
                        .buildInSqlFilter("doc_type", docTypes).get());
                return selectParam;
            }
        }.process(code2StatusEoMap, flwStatusDas);
        // New docs are inserted in one batch, after the deletes and the status reconciliation.
        flwDocDas.insertBatch(insertEos);
    }

    /**
     * 拉取本地颜色池数据
     *
     * @return
     */
    @Override
    public List<FlwColorPoolEo> fetchColorPoolOrdered() {
        List<FlwColorPoolEo> flwColorPoolEos = flwColorPoolDas.selectAll();
        // A null result from selectAll is replaced by an empty list, so neither the sort nor the
        // callers see null.
        if (null == flwColorPoolEos) {
            flwColorPoolEos = Lists.newArrayList();
        }
        // 按颜色进行排序，以做到更新时，状态节点取用颜色池的顺序是一致的
        flwColorPoolEos.sort(Comparator.comparing(StdFlwColorPoolEo::getRgb));
        return flwColorPoolEos;
    }

    /**
     * 获取单据类型状态节点颜色
     *
     * @param docType
     * @param statusField
     * @return
     */
    public static String getColor(String docType, String statusField,
                                  List<FlwColorPoolEo> finalFlwColorPoolEos) {
        // Picks a color from the rgb-sorted pool: the two hash codes are added as ints, the sum is
        // reduced modulo the pool size, and a negative remainder is negated. For example, a sum of
        // -7 with a pool of 5 gives -7 % 5 = -2, turned into index 2. All statuses of one doc type
        // and field share a color, and an empty or null pool gives an empty string.
        if (CollectionUtils.isEmpty(finalFlwColorPoolEos)) {
            return "";
        }
        long hash = docType.hashCode() + statusField.hashCode();
        int index = (int) hash % finalFlwColorPoolEos.size();
        if (index < 0) {
            index *= -1;
        }
        return finalFlwColorPoolEos.get(index).getRgb();
    }


    /**
     * Turns one reported doc's status properties into preset status rows and records each field's
     * description in statusFieldMap. All pairs of a field get one color, computed once from doc
     * type and field. Rows go into the shared map under getFlwStatusNodeKey, so a later pair with
     * the same doc type, field and code replaces an earlier one. A field without pairs still gets
     * its description recorded.
     */
    Map<String, FlwStatusEo> collectStatusNodeAndSetColor(Map<String, FlwStatusEo> code2EoMap,
                                                          BundleFlowDto.FlowDoc bundleFlwDocDto, String docType,
                                                          Map<String, String> statusFieldMap,
                                                          final List<FlwColorPoolEo> finalFlwColorPoolEos) {
        bundleFlwDocDto.getStatusPropDesc().forEach((key, value) -> {
            String color = getColor(docType, key, finalFlwColorPoolEos);
            if (CollectionUtils.isNotEmpty(value.getPairs())) {
                value.getPairs().forEach(nameCodePair -> {
                    FlwStatusEo flwStatusEo = new FlwStatusEo();
                    flwStatusEo.setDocType(bundleFlwDocDto.getCode());
                    flwStatusEo.setStatusField(key);
                    flwStatusEo.setStatusCode(nameCodePair.getCode());
                    flwStatusEo.setStatusName(nameCodePair.getName());
                    flwStatusEo.setColor(color);
                    // Read-only and preset flags are YES here, while user-made statuses use
                    // DISABLE and NO.
                    flwStatusEo.setReadOnly(Common.YES);
                    flwStatusEo.setPreSet(Common.YES);
                    flwStatusEo.setExtension("");
                    code2EoMap.put(getFlwStatusNodeKey(flwStatusEo), flwStatusEo);
                });
            }
            statusFieldMap.put(key, value.getStatusDesc());
        });
        return code2EoMap;
    }

    /**
     * Reconciles reported action nodes, their results and each result's call targets with stored
     * rows; an empty or null list returns before any work. Three keyed maps are built, each handed
     * to its own IDataUpdater. Nodes are keyed by code, results by node and result code, and calls
     * by caller, result and callee, so a repeated key keeps the last entry seen.
     */
    @Override
    public void addAndUpdateFlwNode(List<BundleFlowDto.FlowNode> flowNodes) {
        List<FlwNodeEo> insertNodeEos = new ArrayList<>();
        Map<String, FlwNodeEo> code2NodeEoMap = Maps.newHashMap();

        List<String> flwNodeCodes = Lists.newArrayList();
        Map<String, FlwNodeResultCallEo> code2ResultCallEoMap = Maps.newHashMap();
        List<String> flwNodeResultCodes = Lists.newArrayList();
        Map<String, FlwNodeResultEo> code2ResultEoMap = Maps.newHashMap();
        if (CollectionUtils.isEmpty(flowNodes)) {
            return;
        }
        for (BundleFlowDto.FlowNode bundleFlwNodeDto : flowNodes) {
            flwNodeCodes.add(bundleFlwNodeDto.getCode());
            String nodeCode = bundleFlwNodeDto.getCode();
            FlwNodeEo flwNodeEo = new FlwNodeEo();
            BeanUtils.copyProperties(bundleFlwNodeDto, flwNodeEo);
            flwNodeEo.setExtension("");
            code2NodeEoMap.put(nodeCode, flwNodeEo);

            List<BundleFlowDto.FlowNode.Result> nodeResultDtos = bundleFlwNodeDto.getResults();
            for (BundleFlowDto.FlowNode.Result nodeResultDto : nodeResultDtos) {
                flwNodeResultCodes.add(nodeResultDto.getCode());
                if (null != nodeResultDto.getCall()) {
                    // A null call list means the result calls nothing, and blank call entries are
                    // skipped.
                    for (String call : nodeResultDto.getCall()) {
                        if (!StringUtils.isEmpty(call)) {
                            FlwNodeResultCallEo insertFlwNodeResultCallEo = new FlwNodeResultCallEo();
                            insertFlwNodeResultCallEo.setCalleeFlwNodeCode(call);
                            insertFlwNodeResultCallEo.setFlwNodeResultCode(nodeResultDto.getCode());
                            insertFlwNodeResultCallEo.setCallerFlwNodeCode(nodeCode);
                            insertFlwNodeResultCallEo.setExtension("");
                            code2ResultCallEoMap.put(getFlwNodeResultCallKey(insertFlwNodeResultCallEo),
                                    insertFlwNodeResultCallEo);
                        }
                    }
                }
                FlwNodeResultEo nodeResultInsertEo = new FlwNodeResultEo();
                BeanUtils.copyProperties(nodeResultDto, nodeResultInsertEo);
                if (StringUtils.isBlank(nodeResultDto.getName())) {
                    // 结果名称防止为空
                    nodeResultInsertEo.setName(nodeResultDto.getCode());
                }
                nodeResultInsertEo.setExtension("");
                nodeResultInsertEo.setFlwNodeCode(nodeCode);
                code2ResultEoMap.put(getFlwNodeResultKey(nodeResultInsertEo), nodeResultInsertEo);
            }
        }

        // The node updater selects all stored nodes with an empty parameter and is set to logic
        // delete. Its used map lists action nodes referenced by enabled flows.
        new IDataUpdater<String, FlwNodeEo>() {

            @Override
            public String getKey(FlwNodeEo source) {
                return source.getCode();
            }

            @Override
            public FlwNodeEo getSelectParamEo() {
                return new FlwNodeEo();
            }

            @Override
            public Map<Long, Boolean> getUsedMap() {
                // 已启用流程中使用的处理节点
                return flwNodeLinkDas.getUsedProcessNodeMap(FlowNodeType.ACTION_NODE.getCode(),
                        Constants.ENABLE);
            }

            @Override
            public int deleteMode() {
                return IDataUpdater.DeleteMode.LOGIC_DELETE.getMode();
            }

            @Override
            public FlwNodeEo getDeleteParamEo() {

                return new FlwNodeEo();
            }
        }.process(code2NodeEoMap, flwNodeDas);

        // Result calls are compared only with stored rows whose result code appears in this
        // report, and the updater is set to NOT_DELETE mode.
        new IDataUpdater<String, FlwNodeResultCallEo>() {

            @Override
            public String getKey(FlwNodeResultCallEo source) {
                return getFlwNodeResultCallKey(source);
            }

            @Override
            public FlwNodeResultCallEo getDeleteParamEo() {
                return new FlwNodeResultCallEo();
            }

            @Override
            public int deleteMode() {
                return DeleteMode.NOT_DELETE.getMode();
            }

            @Override
            public FlwNodeResultCallEo getSelectParamEo() {
                FlwNodeResultCallEo selectParam = new FlwNodeResultCallEo();
                selectParam.setSqlFilters(SqlFilterBuilder.newInstance()
                        .buildInSqlFilter("flw_node_result_code", flwNodeResultCodes).get());
                return selectParam;
            }
        }.process(code2ResultCallEoMap, flwNodeResultCallDas);

        // Results are compared with stored rows of the reported node codes, also in NOT_DELETE
        // mode.
        new IDataUpdater<String, FlwNodeResultEo>() {

            @Override
            public String getKey(FlwNodeResultEo source) {
                return getFlwNodeResultKey(source);
            }

            @Override
            public FlwNodeResultEo getDeleteParamEo() {
                return new FlwNodeResultEo();
            }

            @Override
            public int deleteMode() {
                return DeleteMode.NOT_DELETE.getMode();
            }

            @Override
            public FlwNodeResultEo getSelectParamEo() {
                FlwNodeResultEo selectParam = new FlwNodeResultEo();
                selectParam.setSqlFilters(SqlFilterBuilder.newInstance()
                        .buildInSqlFilter("flw_node_code", flwNodeCodes).get());
                return selectParam;
            }
        }.process(code2ResultEoMap, flwNodeResultDas);

        if (CollectionUtils.isNotEmpty(insertNodeEos)) {
            flwNodeDas.insertBatch(insertNodeEos);
        }
    }

    /**
     * Node result key, combining node code and then result code. The same helper feeds both the
     * wanted map and the updater's getKey, so the two sides match.
     */
    private String getFlwNodeResultKey(FlwNodeResultEo source) {
        return RedisKeyConstants.combineKey(source.getFlwNodeCode(),
                new Object[]{source.getCode()});
    }

    /**
     * Result call key, combining caller code, result code and callee code in that order. It is
     * used on both sides of the call reconciliation.
     */
    private String getFlwNodeResultCallKey(FlwNodeResultCallEo source) {
        return RedisKeyConstants.combineKey(source.getCallerFlwNodeCode(),
                new Object[]{source.getFlwNodeResultCode(), source.getCalleeFlwNodeCode()});
    }

    /**
     * Status row key, combining doc type, status field and status code. It is used when collecting
     * preset statuses and when matching stored ones.
     */
    private String getFlwStatusNodeKey(FlwStatusEo source) {
        return RedisKeyConstants.combineKey(source.getDocType(),
                new Object[]{source.getStatusField(), source.getStatusCode()});
    }


    /**
     * Reconciles reported convert nodes keyed by code; an empty or null list returns at once. On a
     * repeated code the first node is kept. Stored rows are selected only for the reported codes,
     * and the updater is set to physical delete mode.
     */
    @Override
    public void addAndUpdateFlwConvertNode(List<BundleFlowDto.ConvertNode> convertNodes) {

        if (CollectionUtils.isEmpty(convertNodes)) {
            return;
        }
        Map<String, FlwConvertNodeEo> code2FlwConertNodeEoMap =
                convertNodes.stream().collect(Collectors.toMap(BundleFlowDto.ConvertNode::getCode, convertNode -> {
                    FlwConvertNodeEo flwConvertNodeEo = new FlwConvertNodeEo();
                    BeanUtils.copyProperties(convertNode, flwConvertNodeEo);
                    flwConvertNodeEo.setExtension("");
                    return flwConvertNodeEo;
                }, (oldOne, newOne) -> oldOne));
        new IDataUpdater<String, FlwConvertNodeEo>() {

            @Override
            public String getKey(FlwConvertNodeEo source) {
                return source.getCode();
            }

            @Override
            public FlwConvertNodeEo getDeleteParamEo() {
                return new FlwConvertNodeEo();
            }

            @Override
            public int deleteMode() {
                return DeleteMode.PHYSICAL_DELETE.getMode();
            }

            @Override
            public FlwConvertNodeEo getSelectParamEo() {
                FlwConvertNodeEo selectParam = new FlwConvertNodeEo();
                selectParam.setSqlFilters(SqlFilterBuilder.newInstance()
                        .buildInSqlFilter("code", code2FlwConertNodeEoMap.keySet()).get());
                return selectParam;
            }
        }.process(code2FlwConertNodeEoMap, flwConvertNodeDas);
    }

    /**
     * Builds the action and status view of one doc type. It calls queryFlwActionNode and
     * queryFlwStatus with that single type, then combines the results in packageDto with the doc
     * row and the ordered color pool.
     */
    @Override
    public FlwActionStatusRespDto queryActionStatusNode(String docType) {

        FlwDocEo flwDocEo = flwDocDas.select(docType);
        List<FlwColorPoolEo> colorPoolEos = fetchColorPoolOrdered();
        PageInfo<FlwActionNodeRespDto> actionNodePage = queryFlwActionNode(docType);
        PageInfo<FlwStatusRespDto> statusNodePage = queryFlwStatus(docType);
        return packageDto(actionNodePage.getList(), statusNodePage.getList(), flwDocEo, colorPoolEos);
    }

    /**
     * Groups statuses by status field and names each field from the doc's status-field JSON, using
     * the field key when no name is given. Fields declared in the JSON without any status still
     * appear, with an empty detail list. With no statuses at all, one entry per declared field is
     * returned, carrying only field and name, with no color or details.
     */
    private FlwActionStatusRespDto packageDto(List<FlwActionNodeRespDto> actionNodeRespDtos,
                                              List<FlwStatusRespDto> statusNodeList,
                                              FlwDocEo flwDocEo,
                                              List<FlwColorPoolEo> colorPoolEos) {

        Map<String, String> statusField2NameMap = null;
        if (null != flwDocEo) {
            String statusField = flwDocEo.getStatusField();
            // statusField holds the field-to-description JSON written by addAndUpdateDocType. A
            // missing doc, or JSON that parses to null, leaves an empty map.
            statusField2NameMap = (Map) JSONObject.parse(statusField);
        }

        if (null == statusField2NameMap) {
            statusField2NameMap = Maps.newHashMap();
        }

        FlwActionStatusRespDto flwActionStatusRespDto = new FlwActionStatusRespDto();
        flwActionStatusRespDto.setActionNodeList(actionNodeRespDtos);
        if (CollectionUtils.isNotEmpty(statusNodeList)) {
            Map<String, List<FlwStatusRespDto>> field2Status =
                    statusNodeList.stream().collect(Collectors.groupingBy(FlwStatusRespDto::getStatusField));
            statusField2NameMap.forEach((key, value) -> {
                if (!field2Status.containsKey(key)) {
                    field2Status.put(key, Lists.newArrayList());
                }
            });
            List<FlwStatusFieldRespDto> fieldStatus = new ArrayList<>();
            for (Map.Entry<String, List<FlwStatusRespDto>> entry : field2Status.entrySet()) {
                FlwStatusFieldRespDto respDto = new FlwStatusFieldRespDto();
                respDto.setStatusField(entry.getKey());
                // 节点状态的名称
                String statusFieldName = statusField2NameMap.get(entry.getKey());
                if (StringUtils.isBlank(statusFieldName)) {
                    statusFieldName = entry.getKey();
                }
                respDto.setStatusFieldName(statusFieldName);
                // 颜色
                respDto.setStatusFieldColor(getColor(flwDocEo.getCode(), entry.getKey(), colorPoolEos));
                List<FlwStatusDetailDto> statusDetails = new ArrayList<>();
                // Details are bean copies of the grouped status DTOs.
                CubeBeanUtils.copyCollection(statusDetails, entry.getValue(), FlwStatusDetailDto.class);
                respDto.setStatusDetails(statusDetails);
                fieldStatus.add(respDto);
            }
            flwActionStatusRespDto.setFieldStatus(fieldStatus);
        } else {
            List<FlwStatusFieldRespDto> fieldStatus = Lists.newArrayList();
            statusField2NameMap.forEach((key, value) -> {
                FlwStatusFieldRespDto flwStatusFieldRespDto = new FlwStatusFieldRespDto();
                flwStatusFieldRespDto.setStatusField(key);
                flwStatusFieldRespDto.setStatusFieldName(value);
                fieldStatus.add(flwStatusFieldRespDto);
            });
            flwActionStatusRespDto.setFieldStatus(fieldStatus);
        }
        return flwActionStatusRespDto;
    }

    /**
     * Batch form of queryActionStatusNode: doc rows, action nodes and statuses are each read once
     * for all types and then split by doc type. Only types with a stored doc row appear in the
     * result, keyed by doc code. A type without statuses passes null to packageDto, which then
     * lists its declared fields only.
     */
    @Override
    public Map<String, FlwActionStatusRespDto> batchQueryActionStatusNode(List<String> docTypes) {
        // The list is copied into an array because the two query methods take varargs.
        String[] docTypeArray = new String[docTypes.size()];
        int i = 0;
        for (String docType : docTypes) {
            docTypeArray[i++] = docType;
        }
        List<FlwColorPoolEo> colorPoolEos = fetchColorPoolOrdered();
        FlwDocEo selectParam = new FlwDocEo();
        selectParam.setSqlFilters(SqlFilterBuilder.newInstance().buildInSqlFilter("code", docTypes)
                .get());
        List<FlwDocEo> flwDocEoList = flwDocDas.select(selectParam);
        if (CollectionUtils.isEmpty(flwDocEoList)) {
            return Maps.newHashMap();
        }
        PageInfo<FlwActionNodeRespDto> actionNodePage = queryFlwActionNode(docTypeArray);
        Map<String, List<FlwActionNodeRespDto>> docType2ActionNodeDto = Maps.newHashMap();
        if (null != actionNodePage && CollectionUtils.isNotEmpty(actionNodePage.getList())) {
            docType2ActionNodeDto = actionNodePage.getList().stream().collect(Collectors.groupingBy(FlwActionNodeRespDto::getDocType));
        }
        PageInfo<FlwStatusRespDto> statusNodePage = queryFlwStatus(docTypeArray);
        Map<String, List<FlwStatusRespDto>> docType2StatusNodeDto = Maps.newHashMap();
        if (null != statusNodePage && CollectionUtils.isNotEmpty(statusNodePage.getList())) {
            docType2StatusNodeDto = statusNodePage.getList().stream().collect(Collectors.groupingBy(FlwStatusRespDto::getDocType));
        }
        Map<String, FlwActionStatusRespDto> map = Maps.newHashMap();
        for (FlwDocEo flwDocEo : flwDocEoList) {
            map.put(flwDocEo.getCode(), packageDto(docType2ActionNodeDto.get(flwDocEo.getCode()),
                    docType2StatusNodeDto.get(flwDocEo.getCode()),
                    flwDocEo,
                    colorPoolEos));
        }
        return map;
    }

    /**
     * Normalizes pre-node codes in place. A prev or next code equal to the START or END code, or
     * to its all-lowercase form, becomes the canonical code, and a null type on that side becomes
     * PRE_NODE. Other casings are left unchanged, and a type that is already set is kept even when
     * it is not PRE_NODE.
     */
    private FlwNodeLinkDto correctFlwNodeLink(FlwNodeLinkDto flwNodeLinkDto) {
        if (FlowPreNodeCode.START.getCode().equals(flwNodeLinkDto.getPrevCode())
                || FlowPreNodeCode.START.getCode().toLowerCase().equals(flwNodeLinkDto.getPrevCode())) {
            flwNodeLinkDto.setPrevCode(FlowPreNodeCode.START.getCode());
            if (null == flwNodeLinkDto.getPrevType()) {
                flwNodeLinkDto.setPrevType(FlowNodeType.PRE_NODE.getCode());
            }
        }
        if (FlowPreNodeCode.START.getCode().equals(flwNodeLinkDto.getNextCode())
                || FlowPreNodeCode.START.getCode().toLowerCase().equals(flwNodeLinkDto.getNextCode())) {
            flwNodeLinkDto.setNextCode(FlowPreNodeCode.START.getCode());
            if (null == flwNodeLinkDto.getNextType()) {
                flwNodeLinkDto.setNextType(FlowNodeType.PRE_NODE.getCode());
            }
        }
        if (FlowPreNodeCode.END.getCode().equals(flwNodeLinkDto.getPrevCode())
                || FlowPreNodeCode.END.getCode().toLowerCase().equals(flwNodeLinkDto.getPrevCode())) {
            flwNodeLinkDto.setPrevCode(FlowPreNodeCode.END.getCode());
            if (null == flwNodeLinkDto.getPrevType()) {
                flwNodeLinkDto.setPrevType(FlowNodeType.PRE_NODE.getCode());
            }
        }
        if (FlowPreNodeCode.END.getCode().equals(flwNodeLinkDto.getNextCode())
                || FlowPreNodeCode.END.getCode().toLowerCase().equals(flwNodeLinkDto.getNextCode())) {
            flwNodeLinkDto.setNextCode(FlowPreNodeCode.END.getCode());
            if (null == flwNodeLinkDto.getNextType()) {
                flwNodeLinkDto.setNextType(FlowNodeType.PRE_NODE.getCode());
            }
        }
        return flwNodeLinkDto;
    }

    /**
     * Validates and stores the links of one solution. Each link is normalized, checked against the
     * rules for its previous node type, and has its status ends resolved to status-table ids by
     * processFlwStatusEo, which updates matching rows at once and queues new ones. After the loop
     * the links are inserted, then the queued statuses, then the convert-node map is refreshed. A
     * BizException or failed assertion aborts the caller's transaction.
     */
    private void processNodeLink(Long flwSolutionId, List<FlwNodeLinkDto> flwNodeLinkDtos,
                                 Collection<FlwNodeConvertMapReqDto> flwNodeConvertMapReqDtos) {
        List<FlwStatusEo> flwStatusInsertEos = new ArrayList<>();
        List<FlwNodeLinkEo> flwNodeLinkEos = new ArrayList<>();
        boolean existStart = false;
        boolean existAction = false;
        Map<String, String> statusName2StatusId = new HashMap<>();
        Map<String, List<String>> actionResult2Status = new HashMap<>();
        // 用于做重复链条检测
        Set<String> linkSet = new HashSet<>();
        // fieldStatusDetailSet and statusName2StatusId cache status resolution per docType#field
        // plus name, for example ORDER#statusPaid. A status used in several links is therefore
        // resolved once, and every such link gets the same id.
        Set<String> fieldStatusDetailSet = new HashSet<>();
        Map<String, String> statusCode2StatusId = Maps.newHashMap();
        for (FlwNodeLinkDto flwNodeLinkDto : flwNodeLinkDtos) {
            // correctFlwNodeLink mutates and returns the same object, so the substitutions below
            // land in the list element that the final forEach reads.
            flwNodeLinkDto = correctFlwNodeLink(flwNodeLinkDto);
            String docType = flwNodeLinkDto.getDocType();
            // These locals keep the codes as sent. The status-id substitutions below change only
            // the DTO, so checkLinkMultiple sees the original codes.
            String preNodeCode = flwNodeLinkDto.getPrevCode();
            Integer preNodeType = flwNodeLinkDto.getPrevType();
            String nextNodeCode = flwNodeLinkDto.getNextCode();
            Integer nextNodeType = flwNodeLinkDto.getNextType();
            // 校验流转链条
            // 1、前节点必须存在,当节点类型为[开始节点]时，前节点编号为[START]. 当节点类型为[结束节点]时，前节点编号为[END]
            if (preNodeType.equals(FlowNodeType.PRE_NODE.getCode())) {
                // 前置节点为[开始节点]，不存在前驱节点
                if (preNodeCode.equals(FlowPreNodeCode.START.getCode())) {
                    // A START link must lead to an action node, and a second START link throws, so
                    // a solution has at most one start edge.
                    if (!nextNodeType.equals(FlowNodeType.ACTION_NODE.getCode())) {
                        throw new BizException("开始节点的下一个节点必须是处理节点");
                    }
                    existAction = true;

                    if (existStart) {
                        throw new BizException("开始节点仅有一个且只有一个输出");
                    } else {
                        existStart = true;
                    }
                } else if (preNodeCode.equals(FlowPreNodeCode.END.getCode())) {
                    // END may appear only as a next node.
                    throw new BizException("结束节点不存在输出线");
                }
            } else if (preNodeType.equals(FlowNodeType.ACTION_NODE.getCode())) {
                // Links leaving an action or a status node must name a doc type.
                Assert.isTrue(StringUtils.isNotBlank(docType), "参数缺少单据实体数据，请检查");
                // 前置节点为[处理节点]，下一节点可以为[状态节点],也可以为[处理节点]
                if (StringUtils.isBlank(nextNodeCode) || null == nextNodeType
                        || nextNodeType.equals(FlowNodeType.PRE_NODE.getCode())) {
                    // An action node cannot lead to START, END or a missing node; its next end
                    // must be a status or another action.
                    throw new BizException("处理节点的下一个节点只能为状态节点或者处理节点");
                }
                if (!existAction) {
                    existAction = true;
                }

                // Each action result may reach at most one status per doc type and field. With
                // action pay and result SUCC, a link to ORDER#status is recorded under key
                // paySUCC. A second link from paySUCC to any ORDER#status value then throws, while
                // a link to ORDER#payStatus is allowed.
                if (nextNodeType.equals(FlowNodeType.STATUS_NODE.getCode())) {
                    // 同一个处理节点的同一结果只能连一个同一种状态
                    String actionWithResult = preNodeCode + flwNodeLinkDto.getPrevResult();
                    String statusField = flwNodeLinkDto.getNextField();
                    String docTypeAndStatusField = docType + STATUS_SIGN + statusField;
                    String docTypeAndStatusFieldAndName = docTypeAndStatusField + flwNodeLinkDto.getNextName();
                    List<String> statusFieldList = actionResult2Status.get(actionWithResult);
                    if (CollectionUtils.isNotEmpty(statusFieldList)) {
                        if (statusFieldList.contains(docTypeAndStatusField)) {
                            throw new BizException("处理节点["
                                    + flwNodeLinkDto.getPrevName()
                                    + "]的同一结果["
                                    + flwNodeLinkDto.getPrevResult()
                                    + "]只能连一个同类型的状态");
                        }
                        statusFieldList.add(docTypeAndStatusField);
                    } else {
                        statusFieldList = new ArrayList<>();
                        statusFieldList.add(docTypeAndStatusField);
                    }
                    actionResult2Status.put(actionWithResult, statusFieldList);
                    // The first link with a given docType#field plus name resolves the status
                    // through processFlwStatusEo and caches its id. Later links with the same key
                    // reuse that id without another query.
                    if (!fieldStatusDetailSet.contains(docTypeAndStatusFieldAndName)) {
                        Long statusId = processFlwStatusEo(nextNodeCode, statusField,
                                flwNodeLinkDto.getNextName(), docType,
                                flwStatusInsertEos);
                        flwNodeLinkDto.setNextCode(statusId.toString());
                        fieldStatusDetailSet.add(docTypeAndStatusFieldAndName);
                        statusName2StatusId.put(docTypeAndStatusFieldAndName, statusId.toString());
                    } else {
                        String statusIdStr = statusName2StatusId.get(docTypeAndStatusFieldAndName);
                        flwNodeLinkDto.setNextCode(statusIdStr);
                    }
                }
            } else if (preNodeType.equals(FlowNodeType.STATUS_NODE.getCode())) {
                // A status on the previous side is resolved the same way as a status target, and
                // the id is written into prevCode; its next node is not checked here.
                Assert.isTrue(StringUtils.isNotBlank(docType), "参数缺少单据实体数据，请检查");
                // 前置节点为[状态节点]，下一节点可以为[处理节点]，也可以为[结束节点]
                String statusField = flwNodeLinkDto.getPrevField();
                String docTypeAndStatusField = docType + STATUS_SIGN + statusField;
                String docTypeAndStatusFieldAndName = docTypeAndStatusField + flwNodeLinkDto.getPrevName();
                if (!fieldStatusDetailSet.contains(docTypeAndStatusFieldAndName)) {
                    Long statusId = processFlwStatusEo(preNodeCode, statusField, flwNodeLinkDto.getPrevName(), docType,
                            flwStatusInsertEos);
                    flwNodeLinkDto.setPrevCode(statusId.toString());
                    fieldStatusDetailSet.add(docTypeAndStatusFieldAndName);
                    statusName2StatusId.put(docTypeAndStatusFieldAndName, statusId.toString());
                } else {
                    String statusIdStr = statusName2StatusId.get(docTypeAndStatusFieldAndName);
                    flwNodeLinkDto.setPrevCode(statusIdStr);
                }
            }

            // 参数中不能有重复的[流转链条]
            checkLinkMultiple(docType, preNodeCode, preNodeType, nextNodeCode, nextNodeType, linkSet);
        }
        // Conversion runs after the whole loop, so every DTO already carries its resolved status
        // ids.
        flwNodeLinkDtos.forEach(flwNodeLinkDto -> {
            FlwNodeLinkEo flwNodeLinkEo = toFlwNodeLinkEo(flwNodeLinkDto, flwSolutionId);
            flwNodeLinkEos.add(flwNodeLinkEo);
        });
        // Links are inserted before the queued statuses; both inserts happen inside the caller's
        // transaction.
        flwNodeLinkDas.insertBatch(flwNodeLinkEos);
        flwStatusDas.insertBatch(flwStatusInsertEos);
        flwNodeConvertMapService.refreshNodeConvertMap(flwSolutionId, flwNodeConvertMapReqDtos);
    }


    private String getStatusField(String code) {
        if (StringUtils.isBlank(code)) {
            return null;
        }
        String[] statusArray = StringUtils.split(code, STATUS_SIGN);
        return statusArray[0];
    }

    private String getStatusFlowCode(String statusField, String statusCode) {
        return statusField + STATUS_SIGN + statusCode;
    }

    /**
     * Builds a key from both ends and throws if this request already produced it. Status ends are
     * prefixed with the doc type, so one status code under two doc types gives two keys. Parts are
     * joined without a separator: status 10 of ORDER leading to action pay gives ORDER10pay.
     */
    private void checkLinkMultiple(String docType, String prevCode, Integer prevType, String nextCode,
                                   Integer nextType, Set<String> linkSet) {
        StringBuilder link = new StringBuilder();
        if (prevType.equals(FlowNodeType.STATUS_NODE.getCode())) {
            link.append(docType).append(prevCode);
        } else {
            link.append(prevCode);
        }
        if (nextType.equals(FlowNodeType.STATUS_NODE.getCode())) {
            link.append(docType).append(nextCode);
        } else {
            link.append(nextCode);
        }
        if (null != linkSet && linkSet.contains(link.toString())) {
            throw new BizException("参数存在重复流转链条，请检查");
        }
        if (null == linkSet) {
            linkSet = new HashSet<>();
        }
        linkSet.add(link.toString());
    }

    /**
     * Copies the DTO into a link entity for the solution and fills in defaults: result SUCC, code
     * NONE for either end, next type 0 and an empty extension. The blank checks read the DTO, so a
     * copied value is overridden only when the DTO value is blank or null.
     */
    private FlwNodeLinkEo toFlwNodeLinkEo(FlwNodeLinkDto flwNodeLinkDto, Long flwSolutionId) {
        FlwNodeLinkEo flwNodeLinkEo = new FlwNodeLinkEo();
        DtoHelper.dto2Eo(flwNodeLinkDto, flwNodeLinkEo, new String[]{"id"});
        if (StringUtils.isBlank(flwNodeLinkDto.getPrevResult())) {
            flwNodeLinkEo.setPrevResult(FlowPreResultStatus.SUCC.getCode());
        }
        if (StringUtils.isBlank(flwNodeLinkDto.getPrevCode())) {
            flwNodeLinkEo.setPrevCode(NODE_NONE);
        }
        if (StringUtils.isBlank(flwNodeLinkDto.getNextCode())) {
            flwNodeLinkEo.setNextCode(NODE_NONE);
        }
        if (null == flwNodeLinkDto.getNextType()) {
            flwNodeLinkEo.setNextType(Integer.valueOf(0));
        }
        flwNodeLinkEo.setFlowDefId(flwSolutionId);
        if (StringUtils.isBlank(flwNodeLinkDto.getExtension())) {
            flwNodeLinkEo.setExtension("");
        }
        return flwNodeLinkEo;
    }

    /**
     * 处理FlwStatus
     *
     * @param statusflwCode
     * @param statusField
     * @param statusName
     * @param docType
     * @param flwStatusInsertEos
     * @return statusId
     */
    private Long processFlwStatusEo(String statusflwCode, String statusField, String statusName, String docType,
                                    List<FlwStatusEo> flwStatusInsertEos) {
        // Returns the id that a link end should point to, found with select4Unique by doc type,
        // field, code and name; an empty code throws BizException. A match is updated in place
        // with the given name, field and code, and its id is returned. Otherwise a new row
        // (enabled, read-only DISABLE, preSet NO) is queued in flwStatusInsertEos, not inserted.
        if (StringUtils.isEmpty(statusflwCode)) {
            throw new BizException("状态节点编码不能为空");
        }

        List<FlwStatusEo> existedCodeEos =
                flwStatusDas.select4Unique(docType, statusField, statusflwCode, statusName);
        FlwStatusEo existedCodeEo = null;
        if (CollectionUtils.isNotEmpty(existedCodeEos)) {
            // When several rows qualify, only the first is used.
            existedCodeEo = existedCodeEos.get(0);
        }
        Long statusId;
        if (existedCodeEo != null) {
            // update
            statusId = existedCodeEo.getId();
            FlwStatusEo updateStatusEo = new FlwStatusEo();
            updateStatusEo.setStatusName(statusName);
            updateStatusEo.setStatusField(statusField);
            updateStatusEo.setStatusCode(statusflwCode);
            updateStatusEo.setExtension("");
            updateStatusEo.setId(statusId);
            flwStatusDas.updateSelective(updateStatusEo);
        } else {
            // insert
            FlwStatusEo flwStatusEo = new FlwStatusEo();
            flwStatusEo.setStatusField(statusField);
            flwStatusEo.setStatusCode(statusflwCode);
            flwStatusEo.setStatusName(statusName);
            flwStatusEo.setDocType(docType);
            flwStatusEo.setExtension("");
            // The id is generated before insertion, so the caller can write it into link codes
            // while the insert is still pending.
            flwStatusEo.setId(this.getId());
            statusId = flwStatusEo.getId();
            flwStatusEo.setStatus(FlowStatusType.ANABLE.getCode());
            flwStatusEo.setReadOnly(Common.DISABLE);
            flwStatusEo.setPreSet(Common.NO);

            // The color pool is reloaded for each new status. The color depends only on doc type
            // and field, so all statuses of one field share a color.
            List<FlwColorPoolEo> flwColorPoolEos = fetchColorPoolOrdered();
            String color = getColor(docType, statusField, flwColorPoolEos);
            flwStatusEo.setColor(color);

            flwStatusInsertEos.add(flwStatusEo);
        }
        return statusId;
    }

    /**
     * Distributed ids from IdGenrator, used for the status rows created in processFlwStatusEo.
     */
    private Long getId() {
        return IdGenrator.getDistributedId();
    }

    /**
     * A random UUID becomes the solution's code, and later versions created through upgradeId
     * share it.
     */
    private String getSolutionCode() {
        return UUID.randomUUID().toString();
    }

    private String getSolutionVersion(String docType) {
        Integer versionInt = 1;
        String maxVersion = flwSolutionDas.selectMaxVersion(docType);
        if (StringUtils.isNotBlank(maxVersion)) {
            versionInt = Integer.valueOf(maxVersion) + 1;
        }
        return VERSION_PRE + versionInt.toString();
    }

    /**
     * Sends an asynchronous MQ message with an empty body to signal that flow definitions changed.
     * The topic and tag come from flow.solution.refresh.topic and flow.solution.refresh.tag, and
     * default to FLOW_PUBLISH_TOPIC and FLOW_SOLUTION_MQ_TAG when unset.
     */
    @Override
    public void publish() {
        commonsMqService.publishMessageAsync(
                environment.resolvePlaceholders("${flow.solution.refresh.topic:FLOW_PUBLISH_TOPIC}"),
                environment.resolvePlaceholders("${flow.solution.refresh.tag:FLOW_SOLUTION_MQ_TAG}")
                , "");
    }

}
