package com.brasanor.yundt.cube.center.user.biz.service;

import com.brasanor.yundt.cube.center.user.api.dto.EmployeeDto;
import com.brasanor.yundt.cube.center.user.api.dto.OrgStructureTreeRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgAndOrgInfoReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RelateEmployeesOrgReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.SortReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.UserOrgQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAndOrgInfoRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.validation.Valid;

import org.springframework.web.bind.annotation.RequestBody;

/**
 * 企业组织服务service
 *
 */
public interface IOrganizationService {

    /**
     * 添加企业组织（只包含名称和编码）
     *
     * @param organizationDto 组织信息DTO
     * @return 组织ID
     */
    Long add(OrganizationDto organizationDto);

    /**
     * 修改企业组织（只包含名称和编码）
     *
     * @param organizationDto 组织信息DTO
     * @return 组织ID
     */
    Long update(OrganizationDto organizationDto);

    /**
     * 查询机构（默认查询出会机构的属性）
     *
     * @param id
     * @return
     */
    OrganizationDto queryOne(Long id);

    /**
     * 删除机构（只删除机构数据，不会删除机构的信息）
     *
     * @param id
     */
    void removeOrganization(Long id);

    /**
     * 根据ID查询企业组织详细信息
     *
     * @param id 组织ID
     * @return OrganizationDto 组织详细信息
     */
    OrganizationDto queryById(Long id);

    /**
     * 按实例查询组织列表
     *
     * @param example
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<OrganizationDto> queryByExample(String example, Integer pageNum, Integer pageSize);

    /**
     * 根据ID查询企业组织详细信息
     *
     * @param orgId            组织ID
     * @param organizationItem 组织项
     * @return OrganizationDto 组织详细信息
     */
    OrganizationDto queryOrgAndItemsById(Long orgId, String[] organizationItem);

    /**
     * 根据租户Id查询租户下的所有根组织列表
     *
     * @param tenantId 租户Id
     * @return List<OrganizationDto>
     */
    List<OrganizationDto> queryRootByTenantId(Long tenantId);

    /**
     * 根据组织名称 模糊查询当前系统组织树
     *
     * @param orgName
     * @return
     */
    List<List<OrgStructureTreeRespDto>> queryStructureTreeByOrgName(String orgName, Long tenantId);

    /**
     * 查询组织机构的树状结构(以当前登录用户为基点)
     *
     * @param orgId
     * @return
     */
    List<OrgStructureTreeRespDto> queryStructureTreeByOrgId(Long orgId);

    /**
     * 修改组织排序号
     *
     * @param orgId      组织ID
     * @param sortReqDto 包含新的排序号值
     */
    void sortOrganization(Long orgId, SortReqDto sortReqDto);

    /**
     * 根据组织编码查询组织信息和组织附加信息
     *
     * @param id 组织编码
     * @return 组织信息和组织附加信息
     */
    OrgAndOrgInfoRespDto queryOrgAndOrgInfo(Long id);

    /**
     * 创建组织和修改组织附加信息
     *
     * @param orgAndOrgInfoReqDto: 组织和组织附加信息Dto
     * @return java.lang.Long
     */
    Long addOrgAndOrgInfo(@Valid @RequestBody OrgAndOrgInfoReqDto orgAndOrgInfoReqDto);

    /**
     * 修改组织和修改组织附加信息
     *
     * @param orgAndOrgInfoReqDto: 组织和组织附加信息Dto
     */
    void modifyOrgAndOrgInfo(@Valid @RequestBody OrgAndOrgInfoReqDto orgAndOrgInfoReqDto);

    /**
     * 绑定用户到组织
     *
     * @param relateEmployeesOrgReqDto : 绑定信息Dto
     */
    void relateEmployeesOrg(RelateEmployeesOrgReqDto relateEmployeesOrgReqDto);

    /**
     * 获取指定组织内未有与之关联的员工列表
     *
     * @param orgId     : 指定组织ID
     * @param name      : 员工名称
     * @param nickName  : 昵称
     * @param phoneNum  : 电话号码
     * @param pageNum   : 页数
     * @param pageSize  : 每页显示记录数量
     */
    PageInfo<EmployeeDto> queryNotRelateEmployee(Long orgId, String name, String nickName, String phoneNum, Integer pageNum, Integer pageSize);

    /**
     * 获取指定组织内有与之关联的员工列表
     *
     * @param orgId     : 指定组织ID
     * @param name      : 员工名称
     * @param nickName  : 昵称
     * @param phoneNum  : 电话号码
     * @param pageNum   : 页数
     * @param pageSize  : 每页显示记录数量
     */
    PageInfo<EmployeeDto> queryRelateEmployee(Long orgId, String name, String nickName, String phoneNum, Integer pageNum, Integer pageSize);

    /**
     * 查询当前用户直属上级组织ID列表
     *
     * @return List<Long>
     */
    List<Long> queryDirectSuperiorOrgIds();

    /**
     * 查询当前用户所有上级组织ID列表
     *
     * @return List<Long>
     */
    List<Long> queryAllSuperiorOrgList();

    /**
     * 查询当前用户直属下级组织ID列表
     *
     * @return List<Long>
     */
    List<Long> queryDirectSubordinateOrgIds();

    /**
     * 查询当前用户所有下级组织ID列表
     *
     * @return List<Long>
     */
    List<Long> queryAllSubordinateOrgIds();

    /**
     * 根据当前用户查询同级组织ID列表
     *
     * @return List<Long>
     */
    List<Long> queryBrotherOrgIds();

    /**
     * 查询同级组织的往下一层的所有组织的ID列表
     *
     * @return List<Long> 组织列表
     */
    List<Long> queryBrotherDirectSubordinateOrgIds();

    /**
     * 查询同级组织的往下所有地层的所有组织的ID列表
     *
     * @return List<Long> 组织列表
     */
    List<Long> queryBrotherAllSubordinateOrgIds();

    /**
     * Filters the current user's organizations by userOrgDto. None of the current-user queries in
     * this interface take a user argument. The ID queries above and the DTO list queries below
     * cover the same scopes: direct superior, direct and all subordinates, siblings, and the
     * siblings' direct and all subordinates. All superiors are offered only as IDs, and only the
     * list side has the user's own organizations and a subordinate tree.
     */
    List<OrganizationDto> queryOrgByCurUser(UserOrgQueryReqDto userOrgDto);

    /**
     * 返回当前用户组织列表
     *
     * @return List<OrganizationDto>
     */
    List<OrganizationDto> queryUserOrgList();

    /**
     * 返回当前用户级组织
     *
     * @return List<Long>
     */
    List<Long> queryUserOrgIdList();

    /**
     * 查询当前用户直属上级组织列表
     *
     * @return List<OrganizationDto>
     */
    List<OrganizationDto> queryDirectSuperiorOrgList();

    /**
     * 查询当前用户直属下级组织列表
     *
     * @return List<OrganizationDto>
     */
    List<OrganizationDto> queryDirectSubordinateOrgList();

    /**
     * 查询当前用户所有下级组织列表
     *
     * @return List<OrganizationDto>
     */
    List<OrganizationDto> queryAllSubordinateOrgList();

    /**
     * 查询当前用户所有下级组织树列表
     *
     * @return List<OrganizationDto>
     */
    List<OrganizationDto> queryAllSubordinateOrgTree();

    /**
     * 根据当前用户查询同级组织
     *
     * @return List<OrganizationDto>
     */
    List<OrganizationDto> queryBrotherOrgList();

    /**
     * 查询同级组织的往下一层的所有组织
     *
     * @return List<OrganizationDto> 组织列表
     */
    List<OrganizationDto> queryBrotherDirectSubordinateOrgList();

    /**
     * 查询同级组织的往下所有地层的所有组织
     *
     * @return List<OrganizationDto> 组织列表
     */
    List<OrganizationDto> queryBrotherAllSubordinateOrgList();

    /**
     * 查询当前登录用户隶属的最大的最上层的组织
     *
     * @param tenantId : 租户ID
     * @return Long
     */
    Long queryLargestAndTopOrgByCurrUser(Long tenantId);

    /**
     * 根据用户ID 查询用户隶属的组织
     *
     * @param userId 用户ID
     */
    List<OrganizationDto> queryBelongOrgByUserId(Long userId);

    /**
     * 根据父级ID查询下级子部门
     *
     */
    List<OrganizationDto> querySubordinateOrgByParentId(Long parentId);

    /**
     * 根据组织编码查询
     *
     * @param tenantId 租户id
     * @param orgCode  组织编码
     * @return
     */
    OrganizationDto queryOneByOrgCode(Long tenantId,
            String orgCode);

    /**
     * 根据组织编码查询列表
     *
     * @param tenantId: 租户id
     * @param orgCodes: 组织编码列表
     * @return java.util.List<com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto>
     */
    List<OrganizationDto> queryListByOrgCode(Long tenantId,
            List<String> orgCodes);

    /**
     * 查询组织机构以及组织机构的额外信息
     *
     * @param orgIds: 组织ID
     * @return List<OrgAndOrgInfoRespDto>
     */
    List<OrgAndOrgInfoRespDto> queryOrgAndOrgInfoByIds(List<Long> orgIds);


}
