package com.brasanor.yundt.cube.center.flow.biz.service;

import com.brasanor.cube.starter.bundle.dto.response.BundleFlowDto;
import com.brasanor.yundt.cube.center.flow.api.dto.export.FlowSolutionDto;
import com.brasanor.yundt.cube.center.flow.api.dto.request.FlwDocQueryReqDto;
import com.brasanor.yundt.cube.center.flow.api.dto.request.FlwSolutionCreateReqDto;
import com.brasanor.yundt.cube.center.flow.api.dto.request.FlwSolutionModifyReqDto;
import com.brasanor.yundt.cube.center.flow.api.dto.request.FlwSolutionQueryReqDto;
import com.brasanor.yundt.cube.center.flow.api.dto.request.FlwStatusCreateReqDto;
import com.brasanor.yundt.cube.center.flow.api.dto.request.FlwStatusModifyDto;
import com.brasanor.yundt.cube.center.flow.api.dto.response.FlwActionNodeRespDto;
import com.brasanor.yundt.cube.center.flow.api.dto.response.FlwActionStatusRespDto;
import com.brasanor.yundt.cube.center.flow.api.dto.response.FlwActiveDefResp;
import com.brasanor.yundt.cube.center.flow.api.dto.response.FlwDocRespDto;
import com.brasanor.yundt.cube.center.flow.api.dto.response.FlwNodeLinkCoreInfoDto;
import com.brasanor.yundt.cube.center.flow.api.dto.response.FlwSolutionDetailDto;
import com.brasanor.yundt.cube.center.flow.api.dto.response.FlwSolutionRespDto;
import com.brasanor.yundt.cube.center.flow.api.dto.response.FlwStatusRespDto;
import com.brasanor.yundt.cube.center.flow.dao.eo.FlwColorPoolEo;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Map;

/**
 * 流程解决方案
 *
 */
public interface IFlowService {


    /**
     * 可用交易流程
     *
     * @return
     */
    List<FlowSolutionDto> listEnabledFLowSolution(String type);


    /**
     * 创建流程解决方案
     *
     * @param createReqDto
     * @return
     */
    Long createFlwSolution(FlwSolutionCreateReqDto createReqDto);

    /**
     * 修改流程解决方案
     *
     * @param modifyReqDto
     * @return
     */
    void modifyFlwSolution(FlwSolutionModifyReqDto modifyReqDto);

    /**
     * 修改流程解决方案状态
     *
     * @param solutionId
     * @param state
     */
    void updateFlwSolutionStatus(Long solutionId, Integer state);


    /**
     * 逻辑删除流程解决方案
     *
     * @param solutionId
     */
    void removeFlwSolution(Long solutionId);

    /**
     * 批量创建 Status Node
     *
     * @param createReqDto
     */
    void createBatchFlwStatus(FlwStatusCreateReqDto createReqDto);

    /**
     * 修改状态
     *
     * @param modifyDto
     */
    void modifyFlwStatus(FlwStatusModifyDto modifyDto);

    /**
     * 删除 status node, 将删除所有关联类型的 action node
     *
     * @param statusId
     */
    void removeFlwStatus(Long statusId);


    /**
     * 根据id  查询流程解决方案
     *
     * @param solutionId
     * @return
     */
    FlwSolutionDetailDto queryFlwSolutionById(Long solutionId);

    /**
     * 查询流程执行序数据
     *
     * @param solutionId
     * @return
     */
    FlwNodeLinkCoreInfoDto queryFlwSolutionCoreInfo4ExecById(Long solutionId);

    /**
     * 查询可用的 流程ID外其他信息
     *
     * @param type
     * @return
     */
    FlwActiveDefResp queryActiveFlwSolution(String type);

    /**
     * 查询流程定义
     *
     * @param queryReqDto
     * @param index
     * @param pageSize
     * @return
     */
    PageInfo<FlwSolutionRespDto> queryFlwSolutionByPage(FlwSolutionQueryReqDto queryReqDto, Integer index, Integer pageSize);

    /**
     * 查询状态
     *
     * @param docTypes
     * @return
     */
    PageInfo<FlwStatusRespDto> queryFlwStatus(String... docTypes);


    /**
     * 查询 action node
     *
     * @param actionNodeIds
     * @return
     */
    PageInfo<FlwActionNodeRespDto> queryFlwActionNode(String... actionNodeIds);

    /**
     * 查询单据类型
     *
     * @param queryReqDto
     * @return
     */
    PageInfo<FlwDocRespDto> queryFlwDoc(FlwDocQueryReqDto queryReqDto);

    /**
     * 新增,更新 交易流程适用类型
     *
     * @param flowDocs
     */
    void addAndUpdateDocType(List<BundleFlowDto.FlowDoc> flowDocs);

    /**
     * 新增,更新 交易流程节点
     *
     * @param flowNodes
     */
    void addAndUpdateFlwNode(List<BundleFlowDto.FlowNode> flowNodes);


    /**
     * 新增,更新 装换节点
     *
     * @param convertNodes
     */
    void addAndUpdateFlwConvertNode(List<BundleFlowDto.ConvertNode> convertNodes);

    /**
     * 根据单据类型+当前节点状态+操作名称，查询下单的流程解决方案
     */
    FlwActionStatusRespDto queryActionStatusNode(String docType);

    /**
     * 批量根据单据类型+当前节点状态+操作名称，查询下单的流程解决方案
     */
    Map<String, FlwActionStatusRespDto> batchQueryActionStatusNode(List<String> docTypeList);

    /**
     * 获取变色池
     *
     * @return
     */
    List<FlwColorPoolEo> fetchColorPoolOrdered();

    /**
     * Takes nothing and returns nothing, so callers get no result or id back to check what was
     * published.
     */
    void publish();

}
