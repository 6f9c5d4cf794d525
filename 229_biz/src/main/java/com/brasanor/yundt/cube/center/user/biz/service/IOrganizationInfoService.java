package com.brasanor.yundt.cube.center.user.biz.service;

import com.brasanor.yundt.cube.center.user.api.dto.CustomerOrgInfoDto;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationInfoDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.CustomerOrgInfoQueryReqDto;
import com.github.pagehelper.PageInfo;

/**
 * Covers two record kinds: organization-to-content-item relations, which add and update address by
 * orgId and return the relation ID, and tenant organization additional info, which is handled by
 * its own ID. updateCustomerOrgInfo returns an int, not an ID.
 */
public interface IOrganizationInfoService {

    /**
     * 添加组织和组织内容项关系
     *
     * @param orgId      组织编码
     * @param orgInfoDto 组织信息DTO
     * @return 组织内容项关系编码
     */
    Long addOrgInfo(Long orgId, OrganizationInfoDto orgInfoDto);

    /**
     * 变更组织和组织内容项关系
     *
     * @param orgId      组织编码
     * @param orgInfoDto 组织信息DTO
     * @return 组织内容项关系编码
     */
    Long updateOrgInfo(Long orgId, OrganizationInfoDto orgInfoDto);

    /**
     * 根据主键查询
     *
     * @param id
     * @return
     */
    OrganizationInfoDto queryByOrgInfoId(Long id);

    /**
     * 条件列表查询
     *
     * @param dto
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<OrganizationInfoDto> queryByOrgInfoExample(OrganizationInfoDto dto, Integer pageNum, Integer pageSize);

    /**
     * 新增租户组织附加信息
     *
     * @param dto
     * @return
     */
    Long addCustomerOrgInfo(CustomerOrgInfoDto dto);

    /**
     * 修改租户组织附加信息
     *
     * @param dto
     * @return
     */
    int updateCustomerOrgInfo(CustomerOrgInfoDto dto);

    /**
     * 根据ID查询租户组织附加信息
     *
     * @param id
     * @return
     */
    CustomerOrgInfoDto queryCustomerOrgInfoById(Long id);


    /**
     * 分页查询租户组织附加信息
     *
     * @param queryReqDto 条件Dto
     * @param pageNum     页码
     * @param pageSize    每页数量
     * @return {@link PageInfo}<{@link CustomerOrgInfoDto}> 分页查询结果
     */
    PageInfo<CustomerOrgInfoDto> queryCustomerOrgInfoPage(CustomerOrgInfoQueryReqDto queryReqDto,
                                                          Integer pageNum, Integer pageSize);

}
