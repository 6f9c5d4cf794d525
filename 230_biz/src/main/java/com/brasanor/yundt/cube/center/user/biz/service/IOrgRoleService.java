package com.brasanor.yundt.cube.center.user.biz.service;

import com.brasanor.yundt.cube.center.user.api.dto.AppInstanceDto;
import com.brasanor.yundt.cube.center.user.api.dto.RoleDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.tcbj.ChooseOrgRoleReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.tcbj.OrgRoleReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.tcbj.OrgRoleRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * @description: 组织角色服务接口
 */
public interface IOrgRoleService {

    /**
     * 创建组织角色关系
     * @param reqDto
     * @return
     */
    Long create(OrgRoleReqDto reqDto);

    /**
     * 更新组织角色关系
     * @param reqDto
     */
    void update(OrgRoleReqDto reqDto);

    /**
     * 删除组织角色关系
     * @param orgId
     */
    void delete(Long orgId);

    /**
     * 查询组织角色关系明细
     * @param orgId
     * @return
     */
    OrgRoleRespDto queryDetail(Long orgId);

    /**
     * 查询全部可选的角色
     * @param reqDto
     * @return
     */
    PageInfo<RoleDto> queryChoosePage(ChooseOrgRoleReqDto reqDto);

    /**
     * 查询应用实例列表
     * @return
     */
    List<AppInstanceDto> queryAppInstanceList();

    /**
     * 新增或修改
     * @param reqDto
     * @return
     */
    Long createOrUpdate(OrgRoleReqDto reqDto);
}
