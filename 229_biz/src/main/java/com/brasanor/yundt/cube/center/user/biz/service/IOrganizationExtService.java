/*
 * Declares the extended organization service contract. It covers creating, modifying, removing,
 * enabling and reordering organizations, linking and unlinking virtual and business organizations,
 * and tree, detail and paged queries. It also covers lookups by credit code or user id, company
 * info records tied to organizations, and channel account queries. Most paged queries take page
 * number and size as separate Integers and return a PageHelper PageInfo. queryOrgEntityProperty
 * and queryOrgFuncType return PageInfo yet take no paging input. upOrg and downOrg each have Long
 * and String overloads, so passing a bare null literal to either is ambiguous and will not
 * compile.
 */
package com.brasanor.yundt.cube.center.user.biz.service;

import com.brasanor.yundt.cube.center.user.api.dto.OrganizationInfoDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgAdvAddReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgAdvEnableReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgAdvModifyReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgAdvQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgAdvTreeReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgInfoAdvReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrganizationInfoReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.VirtualRelateBusinessReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.EnumRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvDetailRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvInfoRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvOpRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvTreeRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgChannelAccountRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgEntityPropertyRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgFuncTypeRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgInfoAdvRespDto;
import com.brasanor.yundt.cube.center.user.biz.vo.SyncOrgAndEmployeeReqVo;
import com.brasanor.yundt.cube.center.user.biz.vo.SyncOrgAndEmployeeVo;
import com.brasanor.yundt.cube.center.user.dao.eo.OrganizationEo;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>
 * 组织表 服务类
 * </p>
 *
 */
public interface IOrganizationExtService {

    /**
     * 新增组织
     *
     * @param addReqDto
     * @return
     */
    OrgAdvOpRespDto addOrgAdv(OrgAdvAddReqDto addReqDto);

    /**
     * 虚拟组织和业务组织关联
     *
     * @param reqDto
     */
    Long virtualRelateBusiness(VirtualRelateBusinessReqDto reqDto);

    /**
     * 虚拟组织关联的业务组织取消
     *
     * @param unRelateReqDto
     */
    void virtualUnRelateBusiness(VirtualRelateBusinessReqDto unRelateReqDto);

    /**
     * 修改组织
     *
     * @param modifyReqDto
     */
    OrgAdvOpRespDto modifyOrgAdv(OrgAdvModifyReqDto modifyReqDto);

    /**
     * 删除组织
     *
     * @param id
     */
    void removeOrgAdvById(Long id);

    /**
     * 删除组织
     *
     * @param ids
     */
    void removeOrgAdvBatch(String ids);

    /**
     * 组织启用停用
     *
     * @param enableReqDto
     */
    void enableOrg(OrgAdvEnableReqDto enableReqDto);

    /**
     * 组织上移
     *
     * @param orgId
     */
    void upOrg(Long orgId);

    /**
     * 虚拟组织上移
     *
     * @param cloudOrgId
     */
    void upOrg(String cloudOrgId);

    /**
     * 组织下移
     *
     * @param orgId
     */
    void downOrg(Long orgId);

    /**
     * 虚拟组织下移
     *
     * @param cloudOrgId
     */
    void downOrg(String cloudOrgId);

    /**
     * 迁移存量组织机构
     *
     * @param tenantId
     * @param parentId
     */
    void migrateOldOrgData(Long tenantId, Long parentId);

    /**
     * 查询组织详情
     *
     * @param orgId
     * @return
     */
    OrgAdvDetailRespDto queryById(Long orgId);

    /**
     * 组织分页查询
     *
     * @param orgPageQueryReqDto
     * @return
     */
    PageInfo<OrgAdvRespDto> queryOrgAdvPage(OrgAdvQueryReqDto orgPageQueryReqDto, Integer pageNo, Integer pageSize);

    /**
     * 查询组织树
     *
     * @param advTreeReqDto
     * @return
     */
    OrgAdvTreeRespDto queryTree(OrgAdvTreeReqDto advTreeReqDto);

    /**
     * 查询组织信息列表
     *
     * @param orgAdvQueryReqDto
     * @return
     */
    PageInfo<OrgInfoAdvRespDto> queryOrgInfo(OrgInfoAdvReqDto orgAdvQueryReqDto, Integer pageNo, Integer pageSize);

    /**
     * 组织名称分页查询
     *
     * @return
     */
    PageInfo<String> queryOrgName(String orgName, Integer pageNo, Integer pageSize);

    /**
     * 组织编码分页查询
     *
     * @return
     */
    PageInfo<String> queryOrgCode(String orgCode, Integer pageNo, Integer pageSize);

    /**
     * 查询所有组织实体属性
     *
     * @return
     */
    PageInfo<OrgEntityPropertyRespDto> queryOrgEntityProperty();

    /**
     * 分页查询组织功能类型
     *
     * @return
     */
    PageInfo<OrgFuncTypeRespDto> queryOrgFuncType();

    /**
     * 查询组织模式
     *
     * @return
     */
    Boolean queryOrgModel();

    /**
     * 是否是人力资源管理组织
     *
     * @return
     */
    Boolean isHumanResourceOrg(Long orgId);

    /**
     * 根据当前组织，查询组织链上最近的人力资源组织
     *
     * @param orgId
     * @return
     */
    Long getHumanResourceParentOrgId(Long orgId);

    /**
     * getOrgAndEmployeeVo
     *
     * @param reqVo
     */
    SyncOrgAndEmployeeVo getOrgAndEmployeeVo(SyncOrgAndEmployeeReqVo reqVo);

    /**
     * addBatchOrg
     *
     * @param organizationEos
     */
    void addBatchOrg(List<OrganizationEo> organizationEos);

    /**
     * Takes one user id and returns a list, so a single user may map to several organization
     * details.
     */
    List<OrgAdvDetailRespDto> queryUserId(Long userId);

    /**
     * 根据统一信用码查询
     *
     * @param creditCode
     * @return
     */
    OrgAdvInfoRespDto queryOrgAdvInfoByCreditCode(String creditCode, Long tenantId, Long orgId);
    /**
     * 根据统一信用码查询
     *
     * @param creditCode
     * @return
     */
    List<OrgAdvInfoRespDto> queryOrgAdvInfoListByCreditCode(String creditCode);

    /**
     * Returns the saved info as an OrgAdvInfoRespDto rather than just an id, so callers get the
     * stored fields back in the same call.
     */
    OrgAdvInfoRespDto addOrgInfo(OrganizationInfoReqDto reqDto);

    /**
     * Takes the same request type as addOrgInfo and has no separate id parameter, so the record to
     * change can only be identified from fields inside the DTO.
     */
    OrgAdvInfoRespDto modifyOrgInfo(OrganizationInfoReqDto reqDto);

    /**
     * Deletes one info record by its Long id and returns nothing, so callers get no count or
     * confirmation back.
     */
    void removeOrgInfoById(Long id);

    /**
     * 3.20.3.0之前业务单元的公司信息(company_org_code/company_org_name)迁移到组织公司信息表
     */
    void mergeOrgInfo();

    /**
     * Reuses OrgInfoAdvReqDto, the filter type of queryOrgInfo, but pages OrganizationInfoDto
     * items instead of OrgInfoAdvRespDto.
     */
    PageInfo<OrganizationInfoDto> queryOrgInfoPage(OrgInfoAdvReqDto reqDto, Integer pageNum, Integer pageSize);

    /**
     * Returns a list, so several organizations may be tied to the same info record id.
     */
    List<OrgAdvRespDto> queryByOrgInfoId(Long orgInfoId);

    /**
     * Takes no input and returns channel account types as EnumRespDto entries, while
     * queryOrgChannelAccount below takes a type as an Integer.
     */
    List<EnumRespDto> queryOrgChannelAccountType();

    /**
     * Filters accounts by an Integer type code, and how a null type is handled is left to the
     * implementation.
     */
    List<OrgChannelAccountRespDto> queryOrgChannelAccount(Integer accountType);
}
