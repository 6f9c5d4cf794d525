/*
 * Serves organization, employee and user-organization lookups as a Spring component. Each method
 * hands its arguments to one of three injected services and wraps what comes back in a
 * RestResponse. The example-based queries first merge the example into the filter string. The
 * two-filter employee page query does the most work before delegating: it parses the merged filter
 * into an EmployeeQueryReqDto, fills in two return flags the caller left unset, and caps the page
 * size. The class keeps only the three service references, which Spring sets at injection time, so
 * methods work only on a container-wired instance.
 */
package com.brasanor.yundt.cube.center.user.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.EmployeeDto;
import com.brasanor.yundt.cube.center.user.api.dto.OrgStructureTreeRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.EmployeeQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.UserOrgQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.UserOrgRelationQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAndOrgInfoRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.UserRespDto;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryApi;
import com.brasanor.yundt.cube.center.user.biz.service.IEmployeeService;
import com.brasanor.yundt.cube.center.user.biz.service.IOrganizationService;
import com.brasanor.yundt.cube.center.user.biz.service.IUserOrganizationService;
import com.brasanor.yundt.cube.center.user.biz.util.QueryUtil;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 组织查询接口API实现类
 */
@Component("organizationQueryApi")
public class OrganizationQueryApiImpl implements IOrganizationQueryApi {

	/**
	 * Backs every organization lookup here, including instance and code lookups, structure trees,
	 * hierarchy id and DTO lists, and related or unrelated employee pages.
	 */
	@Resource
	private IOrganizationService iOrganizationService;

	/**
	 * Backs the employee pages, employee details, lookups by user id, and the page of users with
	 * no related employee.
	 */
	@Autowired
	private IEmployeeService employeeService;

	/**
	 * Backs the user-organization relation pages, both the related and the not-related directions.
	 */
	@Autowired
	private IUserOrganizationService userOrganizationService;

	
    /**
     * Whatever the service returns for the instance id is passed to RestResponse unchanged; no
     * existence check is made here.
     */
    @Override
    public RestResponse<OrganizationDto> queryOne(Long instanceId, String filter) {
        return new RestResponse<OrganizationDto>(iOrganizationService.queryOne(instanceId));
    }

    @Override
    public RestResponse<OrganizationDto> queryById(Long id, String filter) {
        return new RestResponse<OrganizationDto>(iOrganizationService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<EmployeeDto>> queryPage(Long organizationId, String example, String filter, Integer pageNum, Integer pageSize) {
        // The merged string replaces filter, so the parse below sees one combined query string
        // instead of two.
        filter = QueryUtil.mergeFilter(example, filter);
        // The parse may yield null, which the check below allows for. With null, no defaults are
        // set and null is handed to the service as the filter.
        EmployeeQueryReqDto employeeFilter = QueryUtil.validateExampleAndReturn(filter, EmployeeQueryReqDto.class);

        //未指定时默认返回员工的组织id集合和用户信息
        if(employeeFilter!=null) {
            // Only a null flag is defaulted to true, so a caller that sends false keeps false and
            // can opt out of org ids or user data.
            if(employeeFilter.getReturnWithOrgIds() == null) {
                employeeFilter.setReturnWithOrgIds(true);
            }
            if(employeeFilter.getReturnWithUser() == null) {
                employeeFilter.setReturnWithUser(true);
            }
        }
        
        // 最多查询 1000 条数据
        if (null != pageSize && pageSize>1000) {
        		// A request for 5000 rows becomes 1000, while 1000 or fewer passes unchanged. The
        		// null check comes first because comparing a null Integer with 1000 would unbox it
        		// and throw NullPointerException, so a null page size reaches the service as null.
        		pageSize = 1000;
        }

        // pageNum is passed through unchecked; paging is carried out by the service, which returns
        // the PageInfo.
        return new RestResponse<>(employeeService.queryPage(organizationId, employeeFilter, pageNum, pageSize));
    }

    /**
     * This overload differs from the one above only in taking a String array of user types as its
     * third argument. Here the filter goes to the service raw, with no merge, no parse, no flag
     * defaults and no 1000-row cap.
     */
    @Override
    public RestResponse<PageInfo<EmployeeDto>> queryPage(Long organizationId, String filter, String[] userTypes, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(employeeService.queryPage(organizationId, filter, userTypes, pageNum, pageSize));
    }

	/**
	 * The filter string and page numbers go to the service without merging or capping.
	 */
	@Override
	public RestResponse<PageInfo<EmployeeDto>> queryPageByActiveUser(String filter, Integer pageNum, Integer pageSize) {
		return new RestResponse<>(employeeService.queryPageByActiveUser(filter, pageNum, pageSize));
	}

    @Override
    public RestResponse<EmployeeDto> employeeDetail(Long id, String filter) {
        return new RestResponse<>(employeeService.detail(id));
    }

    @Override
    public RestResponse<List<EmployeeDto>> queryEmployeeByUserId(Long userId,
            String filter) {
        return new RestResponse<>(employeeService.queryByUserId(userId));
    }

    /**
     * ids arrives as one string and is handed over as-is; any splitting into separate user ids
     * happens in the service.
     */
    @Override
    public RestResponse<List<EmployeeDto>> queryEmployeeByUserIdList(
            String ids, String filter) {
        return new RestResponse<>(employeeService.queryByUserIdList(ids));
    }

    @Override
    public RestResponse<PageInfo<OrganizationDto>> queryByExample(String example,
                                                                  String filter,
                                                                  Integer pageNum,
                                                                  Integer pageSize,
                                                                  String sortStr) {
        // The merge here is the same one the employee page query uses, but the merged string goes
        // straight to the service unparsed, and the page size is not capped.
        filter = QueryUtil.mergeFilter(example, filter);
        return new RestResponse<>(iOrganizationService.queryByExample(filter, pageNum, pageSize));
    }

    /**
     * items is passed along with the id, so the service can load the named related items together
     * with the organization.
     */
    @Override
    public RestResponse<OrganizationDto> queryOrgAndItemsById(Long id, String[] items, String filter) {
        return new RestResponse<>(iOrganizationService.queryOrgAndItemsById(id, items));
    }

    @Override
    public RestResponse<List<OrganizationDto>> queryRootByTenantId(Long tenantId, String filter) {
        return new RestResponse<>(iOrganizationService.queryRootByTenantId(tenantId));
    }

    /**
     * Searching by name within a tenant returns a list of tree lists, one nesting level deeper
     * than the by-id tree below.
     */
    @Override
    public RestResponse<List<List<OrgStructureTreeRespDto>>> queryStructureTreeByOrgName(String name, Long tenantId) {
        return new RestResponse<>(iOrganizationService.queryStructureTreeByOrgName(name, tenantId));
    }

    @Override
    public RestResponse<List<OrgStructureTreeRespDto>> queryStructureTreeByOrgId(Long orgId) {
        return new RestResponse<>(iOrganizationService.queryStructureTreeByOrgId(orgId));
    }

    @Override
    public RestResponse<OrgAndOrgInfoRespDto> queryOrgAndOrgInfo(Long orgId) {
        return new RestResponse<>(iOrganizationService.queryOrgAndOrgInfo(orgId));
    }

    /**
     * This is the counterpart of the related-employee page below. Both take the same name,
     * employee number and phone filters plus paging.
     */
    @Override
    public RestResponse<PageInfo<EmployeeDto>> queryNotRelateEmployeesByOrgId(
            Long orgId, String employeeName, String employeeNo, String phoneNum,Integer pageNum, Integer pageSize) {
        return new RestResponse<>(iOrganizationService.queryNotRelateEmployee(orgId,employeeName,employeeNo,phoneNum,pageNum,pageSize));
    }

    @Override
    public RestResponse<PageInfo<EmployeeDto>> queryRelateEmployeesByOrgId(
            Long orgId, String employeeName, String employeeNo, String phoneNum,Integer pageNum, Integer pageSize) {
        return new RestResponse<>(iOrganizationService.queryRelateEmployee(orgId,employeeName,employeeNo,phoneNum,pageNum,pageSize));
    }

    @Override
    public RestResponse<PageInfo<UserRespDto>> queryNotRelateEmployeeUsers(String userName,
        Integer pageNum, Integer pageSize) {
        return new RestResponse<>(employeeService.queryNotRelateEmployeeUsers(userName, pageNum, pageSize));
    }

    /**
     * Keyed by a bare user id, this overload returns a page of organizations. The request-DTO
     * overload further down returns a page of users instead.
     */
    @Override
    public RestResponse<PageInfo<OrganizationDto>> queryUserOrgRelation(Long userId, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(userOrganizationService.queryUserOrgRelation(userId,pageNum,pageSize));
    }

    @Override
    public RestResponse<List<OrganizationDto>> queryUserOrgList() {
        return new RestResponse<>(iOrganizationService.queryUserOrgList());
    }

    @Override
    public RestResponse<PageInfo<UserRespDto>> queryUserOrgRelation(UserOrgRelationQueryReqDto userOrgRelationQueryReqDto, Integer pageNum,
        Integer pageSize) {
        return new RestResponse<>(userOrganizationService.queryUserOrgRelation(userOrgRelationQueryReqDto,pageNum,pageSize));
    }

    @Override
    public RestResponse<PageInfo<UserRespDto>> queryUserOrgNoRelation(
            UserOrgRelationQueryReqDto userOrgRelationQueryReqDto, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(userOrganizationService.queryUserOrgNoRelation(userOrgRelationQueryReqDto,pageNum,pageSize));
    }

    @Override
    public RestResponse<List<OrganizationDto>> queryOrgByCurUser(UserOrgQueryReqDto reqDto) {
        return new RestResponse<>(iOrganizationService.queryOrgByCurUser(reqDto));
    }

    @Override
    public RestResponse<List<OrganizationDto>> querySubordinateOrgByParentId(Long orgId) {
        return new RestResponse<>(iOrganizationService.querySubordinateOrgByParentId(orgId));
    }

    /**
     * This and the following id queries take no caller arguments; the starting organization is
     * decided inside the service.
     */
    @Override
    public RestResponse<List<Long>> queryDirectSuperiorOrgIds() {
        return new RestResponse<>(iOrganizationService.queryDirectSuperiorOrgIds());
    }

    /**
     * The interface name says IdList while the service method is named queryAllSuperiorOrgList;
     * both carry a List of Long ids.
     */
    @Override
    public RestResponse<List<Long>> queryAllSuperiorOrgIdList() {
        return new RestResponse<>(iOrganizationService.queryAllSuperiorOrgList());
    }

    @Override
    public RestResponse<List<Long>> queryDirectSubordinateOrgIds() {
        return new RestResponse<>(iOrganizationService.queryDirectSubordinateOrgIds());
    }

    @Override
    public RestResponse<List<Long>> queryAllSubordinateOrgIds() {
        return new RestResponse<>(iOrganizationService.queryAllSubordinateOrgIds());
    }

    @Override
    public RestResponse<List<Long>> queryBrotherOrgIds() {
        return new RestResponse<>(iOrganizationService.queryBrotherOrgIds());
    }

    @Override
    public RestResponse<List<Long>> queryBrotherDirectSubordinateOrgIds() {
        return new RestResponse<>(iOrganizationService.queryBrotherDirectSubordinateOrgIds());
    }

    @Override
    public RestResponse<List<Long>> queryBrotherAllSubordinateOrgIds() {
        return new RestResponse<>(iOrganizationService.queryBrotherAllSubordinateOrgIds());
    }

    /**
     * Maps to the service's queryUserOrgIdList, which supplies the ids the current-user query
     * returns.
     */
    @Override
    public RestResponse<List<Long>> queryCurrentUserOrgIds() {
        return new RestResponse<List<Long>>(iOrganizationService.queryUserOrgIdList());
    }

    @Override
    public RestResponse<List<OrganizationDto>> queryBelongOrgByUserId(Long userId) {
        List<OrganizationDto> dtos = iOrganizationService.queryBelongOrgByUserId(userId);
        return new RestResponse<>(dtos);
    }

    /**
     * This and the list methods that follow return full OrganizationDto objects where the earlier
     * variants return only ids.
     */
    @Override
    public RestResponse<List<OrganizationDto>> queryDirectSuperiorOrgList() {
        return new RestResponse<>(iOrganizationService.queryDirectSuperiorOrgList());
    }

    @Override
    public RestResponse<List<OrganizationDto>> queryDirectSubordinateOrgList() {
        return new RestResponse<>(iOrganizationService.queryDirectSubordinateOrgList());
    }

    public RestResponse<List<OrganizationDto>> queryAllSubordinateOrgList() {
        return new RestResponse<>(iOrganizationService.queryAllSubordinateOrgList());
    }

    @Override
    public RestResponse<List<OrganizationDto>> queryAllSubordinateOrgTree() {
        return new RestResponse<>(iOrganizationService.queryAllSubordinateOrgTree());
    }

    @Override
    public RestResponse<List<OrganizationDto>> queryBrotherOrgList() {
        return new RestResponse<>(iOrganizationService.queryBrotherOrgList());
    }

    /**
     * The org code lookup is scoped to an instance id, so the same code can map to different
     * organizations in different instances.
     */
    @Override
    public RestResponse<OrganizationDto> queryOneByOrgCode(Long instanceId, String orgCode) {
        return new RestResponse<>(iOrganizationService.queryOneByOrgCode(instanceId, orgCode));
    }

    @Override
    public RestResponse<List<OrganizationDto>> queryListByOrgCode(Long instanceId, List<String> orgCodeList) {
        return new RestResponse<>(iOrganizationService.queryListByOrgCode(instanceId, orgCodeList));
    }

    /**
     * Batch form of queryOrgAndOrgInfo, taking a list of organization ids instead of one.
     */
    @Override
    public RestResponse<List<OrgAndOrgInfoRespDto>> queryOrgAndOrgInfoByIds(List<Long> orgIds){
        return new RestResponse<>(iOrganizationService.queryOrgAndOrgInfoByIds(orgIds));
    }
}
