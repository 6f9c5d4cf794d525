package com.brasanor.yundt.cube.center.func.biz.service;

import com.brasanor.yundt.cube.center.func.api.dto.request.AbilityGroupCreateReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.AbilityGroupDocDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.AbilityGroupModifyReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.AbilityGroupQueryDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.AbilityGroupQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.AbilityGroupRemoveReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.AbilityGroupSortDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.AbilityGroupTreeReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizSpaceAbilityGroupReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.AbilityGroupRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.AbilityGroupTreeDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.SceneDto;
import com.brasanor.yundt.cube.center.func.dao.eo.AbilityGroupEo;

import java.util.List;

/**
 * 能力组服务接口
 *
 */
@Deprecated
public interface IAbilityGroupService {

    /**
     * 添加能力组
     * @param createReqDto 创建对象
     * @return
     */
    String addAbilityGroup(AbilityGroupCreateReqDto createReqDto);

    /**
     * 更新能力组
     * @param modifyReqDto 修改对象
     */
    void modifyAbilityGroup(AbilityGroupModifyReqDto modifyReqDto);

    /**
     * 删除能力组
     * @param removeReqDto 删除对象
     */
    void removeAbilityGroup(AbilityGroupRemoveReqDto removeReqDto);

    /**
     * 排序
     * @param sortDto 排序
     */
    void sortAbilityGroup(AbilityGroupSortDto sortDto);

    /**
     * 根据code查询详情
     * @param queryReqDto 查询
     * @return
     */
    AbilityGroupRespDto queryByCode(AbilityGroupQueryReqDto queryReqDto);

    /**
     *
     * 查询树形结构的能力组
     * @param treeReqDto
     * @return
     */
    AbilityGroupTreeDto queryByTree(AbilityGroupTreeReqDto treeReqDto);

    /**
     * 简单查询
     * @param queryDto
     * @return
     */
    List<AbilityGroupRespDto> queryByList(AbilityGroupQueryDto queryDto);

    /**
     * 简单查询
     * @param treeReqDto
     * @return
     */
    List<AbilityGroupEo> queryAbilityGroupEos(AbilityGroupTreeReqDto treeReqDto);

    /**
     * 查询业务空间下的能力组列表
     * @param reqDto
     * @return
     */
    List<AbilityGroupRespDto> queryByBizSpaceCode(BizSpaceAbilityGroupReqDto reqDto);

    /**
     *
     * 获取场景化能力文档列表
     * @param docDto
     * @return
     */
    List<SceneDto> querySceneDocList(AbilityGroupDocDto docDto);

}
