package com.brasanor.yundt.cube.center.user.biz.service;

import com.brasanor.yundt.cube.center.user.api.dto.request.RoleAccessTemCreateReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RoleAccessTemRemoveReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RoleTemplateCreateReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RoleTemplateModifyReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.RoleTemplateRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>
 * 角色模板服务
 * </p>
 * 
 */
public interface IRoleTemplateService {

    /**
     * 添加角色模板
     * 
     * @param resourceTemplateDto
     * @return
     */
    Long addRoleTemplate(RoleTemplateCreateReqDto resourceTemplateDto);

    /**
     * 修改角色模板
     * 
     * @param roleTemplateCode
     * @param roleTemplateDto
     */
    void modifyRoleTemplate(String roleTemplateCode, RoleTemplateModifyReqDto roleTemplateDto);

    /**
     * 根据角色code列表删除角色模板
     * 
     * @param codes
     */
    void removeRoleTemplate(List<String> codes);

    /**
     * 根据角色编码获取角色模板信息
     * 
     * @param code
     * @return
     */
    RoleTemplateRespDto queryByCode(String code);

    /**
     * 分页查询角色模板
     */
    PageInfo<RoleTemplateRespDto> queryByPage(String keyword, Integer pageNum, Integer pageSize);

    /**
     * 给角色模板授权资源角色关系的权限
     * 
     * @param objectIds
     */
    void giveRoleTemplateResource(List<RoleAccessTemCreateReqDto> objectIds);

    /**
     * 给角色模板移除资源
     * 
     * @param reqDtos
     */
    void removeRoleTemplateResource(List<RoleAccessTemRemoveReqDto> reqDtos);
}
