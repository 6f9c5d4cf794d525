package com.brasanor.yundt.cube.center.user.biz.service;

import com.brasanor.yundt.cube.center.user.api.dto.request.OrgGroupAddReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgGroupModifyReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgGroupQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgSortReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvTreeRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgGroupRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.springframework.cloud.openfeign.SpringQueryMap;

/**
 * <p>
 * 组织类别 服务类
 * </p>
 *
 */
public interface IOrgGroupService {

    /**
     * 新增组织类别
     *
     * @param reqDto
     * @return
     */
    Long addOrgGroup(OrgGroupAddReqDto reqDto);

    /**
     * 修改组织类别
     *
     * @param modifyReqDto
     */
    void modifyOrgGroup(OrgGroupModifyReqDto modifyReqDto);

    /**
     * 删除组织类别
     *
     * @param orgGroupId
     */
    void removeOrgGroup(String orgGroupId);

    /**
     * 组织类别排序修改
     *
     * @param sortReqDto
     */
    void updateSortNo(OrgSortReqDto sortReqDto);

    /**
     * 根据id 查询组织类别
     *
     * @param orgGroupId
     * @return
     */
    OrgGroupRespDto queryById(Long orgGroupId);

    /**
     * 组织类别分页查询
     *
     * @param queryReqDto
     * @return
     */
    PageInfo<OrgGroupRespDto> queryByPage(@SpringQueryMap OrgGroupQueryReqDto queryReqDto, Integer pageNo, Integer pageSize);

    /**
     * 查询组织树
     *
     * @param virtualOrgId 虚拟组织id
     * @return
     */
    List<OrgAdvTreeRespDto> queryOrgTree(Long virtualOrgId);

    /**
     * 查询平台组织树
     *
     * @param bizOrgId     根组织id
     * @param virtualOrgId 虚拟组织id
     * @return
     */
    List<OrgAdvTreeRespDto> bizOrgTreeByVirtual(Long bizOrgId, Long virtualOrgId);

    /**
     * 根据当前组织id，查询同级别的组织架构树
     *
     * @param orgId
     * @return
     */
    List<OrgAdvTreeRespDto> queryHumanResourceTree(Long orgId);

    /**
     * 查询人力资源管理类组织的默认类别
     *
     * @param bizOrgId
     * @return
     */
    Long queryDefaultHumanOrgGroup(Long bizOrgId);
}
