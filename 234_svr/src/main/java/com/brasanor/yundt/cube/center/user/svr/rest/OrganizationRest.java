/*
 * Serves organization and employee operations over HTTP under /v1/organization. It implements both
 * IOrganizationApi and IOrganizationQueryApi and forwards each call unchanged to an injected bean
 * of the same interface. Calls that change data (adding, modifying, removing, sorting, relating
 * and unrelating) go to organizationApi, and lookups, paged searches, tree queries and id-list
 * queries go to organizationQueryApi. The class keeps no state beyond these two references, does
 * not convert arguments or results, and catches nothing, so a delegate's response or exception
 * reaches the caller as it is.
 */
package com.brasanor.yundt.cube.center.user.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.IOrganizationApi;
import com.brasanor.yundt.cube.center.user.api.dto.EmployeeDto;
import com.brasanor.yundt.cube.center.user.api.dto.EmployeeOrgRelationReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.OrgStructureTreeRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.EmployeeOrgRelationBatchUpdateReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgAndOrgInfoReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RelateEmployeesOrgReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.SortReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.UserOrgQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.UserOrgRelationQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.UserOrgRelationReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAndOrgInfoRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.UserRespDto;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * The explicit bean name "OrganizationRest" replaces the default lower-camel name, and the
 * class-level /v1/organization prefix applies to every handler in the class.
 */
@RestController("OrganizationRest")
@RequestMapping(value = "/v1/organization")
public class OrganizationRest implements IOrganizationApi, IOrganizationQueryApi {

    @Resource
    private IOrganizationQueryApi organizationQueryApi;

    /**
     * Injected the same way as organizationQueryApi, by field name before type. Every call in this
     * class that changes data passes through this reference.
     */
    @Resource
    private IOrganizationApi organizationApi;

    /**
     * instanceId is a required request parameter, so Spring rejects a request without it with a
     * 400 before the delegate runs. The three add overloads differ only in parameter types, and
     * each one forwards to the delegate overload with the same signature.
     */
    @Override
    public RestResponse<Long> add(@RequestParam(value = "instanceId") Long instanceId, @RequestBody OrganizationDto dto) {
        return organizationApi.add(instanceId, dto);
    }

    /**
     * The body-only variant passes no instance scope, so whatever scoping applies is left entirely
     * to the delegate.
     */
    @Override
    public RestResponse<Long> add(@RequestBody OrganizationDto dto) {
        return organizationApi.add(dto);
    }

    /**
     * The organization id comes from the path separately from the body DTO. Both are handed to the
     * delegate as they are, so this class does not check that they agree.
     */
    @Override
    public RestResponse<Long> modifyOrg(@RequestParam(value = "instanceId") Long instanceId,
                                        @PathVariable(value = "organizationId") Long organizationId, @RequestBody OrganizationDto dto) {
        return organizationApi.modifyOrg(instanceId, organizationId, dto);
    }

    @Override
    public RestResponse<Long> modifyOrg(@RequestBody OrganizationDto dto) {
        return organizationApi.modifyOrg(dto);
    }

    /**
     * Only the path id is forwarded. The response carries no payload, so success or failure is
     * signalled solely by the RestResponse the delegate builds.
     */
    @Override
    public RestResponse<Void> removeOrganization(@PathVariable("organizationId") Long organizationId) {
        return organizationApi.removeOrganization(organizationId);
    }

    /**
     * filter is required and passed as raw text, with no parsing or validation at this layer.
     */
    @Override
    public RestResponse<OrganizationDto> queryOne(@RequestParam(value = "instanceId") Long instanceId,
                                                  @RequestParam(value = "filter") String filter) {
        return organizationQueryApi.queryOne(instanceId, filter);
    }

    /**
     * instanceId is optional here, unlike in add and modifyOrg, so a request without it reaches
     * the delegate with null.
     */
    @Override
    public RestResponse<OrganizationDto> queryOneByOrgCode(@RequestParam(value = "instanceId", required = false) Long instanceId, @RequestParam(value = "orgCode") String orgCode) {
        return organizationQueryApi.queryOneByOrgCode(instanceId, orgCode);
    }

    /**
     * Spring fills orgCodeList from repeated parameters or from a comma-separated value. For
     * example, orgCodeList=A,B arrives as the two-element list [A, B].
     */
    @Override
    public RestResponse<List<OrganizationDto>> queryListByOrgCode(@RequestParam(value = "instanceId", required = false) Long instanceId, @RequestParam(value = "orgCodeList") List<String> orgCodeList) {
        return organizationQueryApi.queryListByOrgCode(instanceId, orgCodeList);
    }

    @Override
    public RestResponse<List<OrgAndOrgInfoRespDto>> queryOrgAndOrgInfoByIds(List<Long> orgIds) {
        return organizationQueryApi.queryOrgAndOrgInfoByIds(orgIds);
    }

    /**
     * id comes from the path and filter from the query string. Both are required, and neither is
     * interpreted here.
     */
    @Override
    public RestResponse<OrganizationDto> queryById(@PathVariable(value = "id") Long id,
                                                   @RequestParam(value = "filter") String filter) {
        return organizationQueryApi.queryById(id, filter);
    }

    /**
     * ids stays one string from a single path segment, so a request for 3,5,8 forwards the text
     * "3,5,8" without splitting it.
     */
    @Override
    public RestResponse<List<EmployeeDto>> queryEmployeeByUserIdList(@PathVariable("ids") String ids, @RequestParam(value = "filter") String filter) {
        return organizationQueryApi.queryEmployeeByUserIdList(ids, filter);
    }

    @Override
    public RestResponse<Long> add(@RequestBody EmployeeDto dto) {
        return organizationApi.add(dto);
    }

    /**
     * Two path ids are passed together with the body, so the delegate receives the organization
     * and the employee separately from whatever ids the DTO may hold.
     */
    @Override
    public RestResponse<Long> modify(@PathVariable("organizationId") Long organizationId,
                                     @PathVariable("employeeId") Long employeeId, @RequestBody EmployeeDto dto) {
        return organizationApi.modify(organizationId, employeeId, dto);
    }

    @Override
    public RestResponse<Void> modifyEmployee(@PathVariable("employeeId") Long employeeId, @RequestBody EmployeeDto employeeDto) {
        return organizationApi.modifyEmployee(employeeId, employeeDto);
    }

    /**
     * pageNum and pageSize default to 1 and 10 when absent. For example, a request with only
     * filter=x asks the delegate for page 1 with 10 rows. Values that are present, including 0 or
     * negatives, are forwarded unchecked, and organizationId and example may be null.
     */
    @Override
    public RestResponse<PageInfo<EmployeeDto>> queryPage(@RequestParam(value = "organizationId", required = false) Long organizationId,
                                                         @RequestParam(value = "example", required = false) String example, @RequestParam(value = "filter") String filter,
                                                         @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                         @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize) {

        return organizationQueryApi.queryPage(organizationId, example, filter, pageNum, pageSize);
    }

    /**
     * Unlike the overload above, pageNum and pageSize have no defaults and userTypes is required,
     * so all four must appear in the request. A value such as userTypes=A,B is converted into a
     * two-element array.
     */
    @Override
    public RestResponse<PageInfo<EmployeeDto>> queryPage(@RequestParam(value = "organizationId", required = false) Long organizationId,
                                                         @RequestParam(value = "filter") String filter,
                                                         @RequestParam(value = "userTypes") String[] userTypes,
                                                         @RequestParam(value = "pageNum") Integer pageNum,
                                                         @RequestParam(value = "pageSize") Integer pageSize) {
        return organizationQueryApi.queryPage(organizationId, filter, userTypes, pageNum, pageSize);
    }

    /**
     * Only filter and paging reach the delegate, so which employees count for this query is
     * decided entirely by the delegate.
     */
    @Override
    public RestResponse<PageInfo<EmployeeDto>> queryPageByActiveUser(@RequestParam(value = "filter") String filter, @RequestParam(value = "pageNum") Integer pageNum,
                                                                     @RequestParam(value = "pageSize") Integer pageSize) {
        return organizationQueryApi.queryPageByActiveUser(filter, pageNum, pageSize);
    }

    @Override
    public RestResponse<EmployeeDto> employeeDetail(@PathVariable("id") Long id, @RequestParam(value = "filter") String filter) {
        return organizationQueryApi.employeeDetail(id, filter);
    }

    @Override
    public RestResponse<List<EmployeeDto>> queryEmployeeByUserId(@PathVariable("userId") Long userId, @RequestParam("filter") String filter) {
        return organizationQueryApi.queryEmployeeByUserId(userId, filter);
    }

    /**
     * Both ids come from the path. The Long result is whatever the delegate returns, with nothing
     * computed here.
     */
    @Override
    public RestResponse<Long> remove(@PathVariable(value = "organizationId") Long organizationId,
                                     @PathVariable(value = "id") Long id) {
        return organizationApi.remove(organizationId, id);
    }

    /**
     * example and sort are optional and arrive as null when omitted. filter, pageNum and pageSize
     * are required, with no paging defaults.
     */
    @Override
    public RestResponse<PageInfo<OrganizationDto>> queryByExample(@RequestParam(value = "example", required = false) String example,
                                                                  @RequestParam(value = "filter") String filter,
                                                                  @RequestParam(value = "pageNum") Integer pageNum,
                                                                  @RequestParam(value = "pageSize") Integer pageSize,
                                                                  @RequestParam(value = "sort", required = false) String sort) {
        return organizationQueryApi.queryByExample(example, filter, pageNum, pageSize, sort);
    }

    /**
     * items is a path segment converted into an array by splitting on commas. For example, a
     * segment a,b becomes two entries.
     */
    @Override
    public RestResponse<OrganizationDto> queryOrgAndItemsById(@PathVariable(value = "id") Long id,
                                                              @PathVariable(value = "items") String[] items,
                                                              @RequestParam(value = "filter") String filter) {
        return organizationQueryApi.queryOrgAndItemsById(id, items, filter);
    }

    @Override
    public RestResponse<List<OrganizationDto>> queryRootByTenantId(@PathVariable("tenantId") Long tenantId, @RequestParam("filter") String filter) {
        return organizationQueryApi.queryRootByTenantId(tenantId, filter);
    }

    @Override
    public RestResponse<Void> reBindRelation(@PathVariable("organizationId") Long organizationId,
                                             @Valid @RequestBody EmployeeOrgRelationBatchUpdateReqDto employeeOrgRelationReqDto) {
        return organizationApi.reBindRelation(organizationId, employeeOrgRelationReqDto);
    }

    /**
     * The nested list result is passed through as built by the delegate, and name and tenantId are
     * both required.
     */
    @Override
    public RestResponse<List<List<OrgStructureTreeRespDto>>> queryStructureTreeByOrgName(@RequestParam("name") String name,
                                                                                        @RequestParam("tenantId") Long tenantId) {
        return organizationQueryApi.queryStructureTreeByOrgName(name, tenantId);
    }

    @Override
    public RestResponse<List<OrgStructureTreeRespDto>> queryStructureTreeByOrgId(@PathVariable("orgId") Long orgId) {
        return organizationQueryApi.queryStructureTreeByOrgId(orgId);
    }

    @Override
    public RestResponse<OrgAndOrgInfoRespDto> queryOrgAndOrgInfo(@PathVariable("orgId") Long orgId) {
        return organizationQueryApi.queryOrgAndOrgInfo(orgId);
    }

    /**
     * orgId is a request parameter here, while the sibling method queryRelateEmployeesByOrgId
     * takes it from the path. Callers must use the matching form, and the three optional filters
     * arrive as null when omitted.
     */
    @Override
    public RestResponse<PageInfo<EmployeeDto>> queryNotRelateEmployeesByOrgId(@RequestParam("orgId") Long orgId,
                                                                               @RequestParam(value = "employeeName", required = false) String employeeName,
                                                                               @RequestParam(value = "employeeNo", required = false) String employeeNo,
                                                                               @RequestParam(value = "phoneNum",required = false) String phoneNum,
                                                                               @RequestParam(value = "pageNum", defaultValue = "1") Integer pageNum,
                                                                               @RequestParam(value = "pageSize", defaultValue = "10") Integer pageSize) {
        return organizationQueryApi.queryNotRelateEmployeesByOrgId(orgId, employeeName, employeeNo, phoneNum,  pageNum, pageSize);
    }

    /**
     * Same optional filters and the same 1 and 10 paging defaults as the method above. The only
     * difference in binding is that orgId comes from a path variable.
     */
    @Override
    public RestResponse<PageInfo<EmployeeDto>> queryRelateEmployeesByOrgId(@PathVariable("orgId") Long orgId,
                                                                            @RequestParam(value = "employeeName", required = false) String employeeName,
                                                                            @RequestParam(value = "employeeNo", required = false) String employeeNo,
                                                                            @RequestParam(value = "phoneNum",required = false) String phoneNum,
                                                                            @RequestParam(value = "pageNum", defaultValue = "1") Integer pageNum,
                                                                            @RequestParam(value = "pageSize", defaultValue = "10") Integer pageSize) {
        return organizationQueryApi.queryRelateEmployeesByOrgId(orgId, employeeName, employeeNo, phoneNum, pageNum, pageSize);
    }

    /**
     * userName may be null. Paging falls back to page 1 with 10 rows when its parameters are
     * absent.
     */
    @Override
    public RestResponse<PageInfo<UserRespDto>> queryNotRelateEmployeeUsers(@RequestParam(value = "userName", required = false) String userName,
                                                                           @RequestParam(value = "pageNum", defaultValue = "1") Integer pageNum,
                                                                           @RequestParam(value = "pageSize", defaultValue = "10") Integer pageSize) {
        return organizationQueryApi.queryNotRelateEmployeeUsers(userName, pageNum, pageSize);
    }

    @Override
    public RestResponse<Void> sortOrganization(@NotNull(message = "组织ID不允许为空") @PathVariable("id") Long id, @Valid @RequestBody SortReqDto sortReqDto) {
        return organizationApi.sortOrganization(id, sortReqDto);
    }

    /**
     * The body is validated before the call. The returned Long is taken as is from
     * organizationApi.
     */
    @Override
    public RestResponse<Long> addEmployeeOrgRelation(@Valid @RequestBody EmployeeOrgRelationReqDto employeeOrgRelationReqDto) {
        return organizationApi.addEmployeeOrgRelation(employeeOrgRelationReqDto);
    }

    /**
     * status is forwarded as a raw Integer, so the set of accepted values is enforced, if at all,
     * by the delegate.
     */
    @Override
    public RestResponse<Void> modifyStatus(@PathVariable("employeeId") Long employeeId, @RequestParam("status") Integer status) {
        return organizationApi.modifyStatus(employeeId, status);
    }

    /**
     * Unlike most employee operations here, employeeId comes from a request parameter rather than
     * the path.
     */
    @Override
    public RestResponse<Void> deleteEmployee(@RequestParam("employeeId") Long employeeId) {
        return organizationApi.deleteEmployee(employeeId);
    }

    public RestResponse<Long> removeEmployeeOrgRelationByPut(@Valid @RequestBody EmployeeOrgRelationReqDto employeeOrgRelationReqDto) {
        return organizationApi.removeEmployeeOrgRelation(employeeOrgRelationReqDto);
    }

    @Override
    public RestResponse<Long> removeEmployeeOrgRelation(@Valid @RequestBody EmployeeOrgRelationReqDto employeeOrgRelationReqDto) {
        return organizationApi.removeEmployeeOrgRelation(employeeOrgRelationReqDto);
    }

    @Override
    public RestResponse<Void> relateEmployeesOrg(@Valid @RequestBody RelateEmployeesOrgReqDto relateEmployeesOrgReqDto) {
        return organizationApi.relateEmployeesOrg(relateEmployeesOrgReqDto);
    }

    /**
     * The validated body is forwarded whole. Creating the organization and its info record
     * together is handled by the delegate.
     */
    @Override
    public RestResponse<Long> addOrgAndOrgInfo(@Valid @RequestBody OrgAndOrgInfoReqDto orgAndOrgInfoReqDto) {
        return organizationApi.addOrgAndOrgInfo(orgAndOrgInfoReqDto);
    }

    /**
     * id is a request parameter while the details travel in the validated body, and both go to the
     * delegate unchanged.
     */
    @Override
    public RestResponse<Void> modifyOrgAndOrgInfo(@RequestParam("id") Long id,
                                                  @Valid @RequestBody OrgAndOrgInfoReqDto orgAndOrgInfoReqDto) {
        return organizationApi.modifyOrgAndOrgInfo(id, orgAndOrgInfoReqDto);
    }

    /**
     * Both ids come from the path, so the employee and user are linked purely by these two values.
     */
    @Override
    public RestResponse<Void> relateEmployeeUser(@PathVariable("employeeId") Long employeeId, @PathVariable("userId") Long userId) {
        return organizationApi.relateEmployeeUser(employeeId, userId);
    }

    @Override
    public RestResponse<Void> removeEmployeeUserRelation(@PathVariable("employeeId") Long employeeId) {
        return organizationApi.removeEmployeeUserRelation(employeeId);
    }

    /**
     * Takes the same validated DTO as addUserOrgRelation but calls a different delegate method, so
     * the two endpoints are not interchangeable.
     */
    @Override
    public RestResponse<Void> addUserOrgRelationAll(@Valid @RequestBody UserOrgRelationReqDto userOrgRelationReqDto) {
        return organizationApi.addUserOrgRelationAll(userOrgRelationReqDto);
    }

    @Override
    public RestResponse<Void> addUserOrgRelation(@Valid @RequestBody UserOrgRelationReqDto userOrgRelationReqDto) {
        return organizationApi.addUserOrgRelation(userOrgRelationReqDto);
    }

    @Override
    public RestResponse<Void> deleteUserOrgRelation(@Valid @RequestBody UserOrgRelationReqDto userOrgRelationReqDto) {
        return organizationApi.deleteUserOrgRelation(userOrgRelationReqDto);
    }

    /**
     * This overload of queryUserOrgRelation keys on a path userId and returns organizations, while
     * the one below takes query criteria and returns users. Paging defaults to 1 and 10.
     */
    @Override
    public RestResponse<PageInfo<OrganizationDto>> queryUserOrgRelation(
            @PathVariable("userId") Long userId,
            @RequestParam(value = "pageNum", defaultValue = "1") Integer pageNum,
            @RequestParam(value = "pageSize", defaultValue = "10") Integer pageSize) {
        return organizationQueryApi.queryUserOrgRelation(userId, pageNum, pageSize);
    }

    @Override
    public RestResponse<List<OrganizationDto>> queryUserOrgList() {
        return organizationQueryApi.queryUserOrgList();
    }

    @Override
    public RestResponse<PageInfo<UserRespDto>> queryUserOrgRelation(@SpringQueryMap UserOrgRelationQueryReqDto userOrgRelationQueryReqDto,
                                                                    @RequestParam(value = "pageNum", defaultValue = "1") Integer pageNum,
                                                                    @RequestParam(value = "pageSize", defaultValue = "10") Integer pageSize) {
        return organizationQueryApi.queryUserOrgRelation(userOrgRelationQueryReqDto, pageNum, pageSize);
    }

    /**
     * Takes the same criteria DTO and paging defaults as the query above, but forwards to
     * queryUserOrgNoRelation on the delegate.
     */
    @Override
    public RestResponse<PageInfo<UserRespDto>> queryUserOrgNoRelation(@SpringQueryMap UserOrgRelationQueryReqDto userOrgRelationQueryReqDto,
                                                                      @RequestParam(value = "pageNum", defaultValue = "1") Integer pageNum,
                                                                      @RequestParam(value = "pageSize", defaultValue = "10") Integer pageSize) {
        return organizationQueryApi.queryUserOrgNoRelation(userOrgRelationQueryReqDto, pageNum, pageSize);
    }

    /**
     * The criteria object is forwarded whole, and any missing fields are left for the delegate to
     * interpret.
     */
    @Override
    public RestResponse<List<OrganizationDto>> queryOrgByCurUser(@SpringQueryMap UserOrgQueryReqDto userOrgQueryReqDto) {
        return organizationQueryApi.queryOrgByCurUser(userOrgQueryReqDto);
    }

    /**
     * The orgId from the path is the only input forwarded to the delegate.
     */
    @Override
    public RestResponse<List<OrganizationDto>> querySubordinateOrgByParentId(@PathVariable("orgId") Long orgId) {
        return organizationQueryApi.querySubordinateOrgByParentId(orgId);
    }

    /**
     * This and the following id-list queries take no request input. Anything their results depend
     * on must be obtained by the delegate itself, and the list is returned unchanged.
     */
    @Override
    public RestResponse<List<Long>> queryDirectSuperiorOrgIds() {
        return organizationQueryApi.queryDirectSuperiorOrgIds();
    }

    @Override
    public RestResponse<List<Long>> queryAllSuperiorOrgIdList() {
        return organizationQueryApi.queryAllSuperiorOrgIdList();
    }

    @Override
    public RestResponse<List<Long>> queryDirectSubordinateOrgIds() {
        return organizationQueryApi.queryDirectSubordinateOrgIds();
    }

    @Override
    public RestResponse<List<Long>> queryAllSubordinateOrgIds() {
        return organizationQueryApi.queryAllSubordinateOrgIds();
    }

    @Override
    public RestResponse<List<Long>> queryBrotherOrgIds() {
        return organizationQueryApi.queryBrotherOrgIds();
    }

    @Override
    public RestResponse<List<Long>> queryBrotherDirectSubordinateOrgIds() {
        return organizationQueryApi.queryBrotherDirectSubordinateOrgIds();
    }

    @Override
    public RestResponse<List<Long>> queryBrotherAllSubordinateOrgIds() {
        return organizationQueryApi.queryBrotherAllSubordinateOrgIds();
    }

    @Override
    public RestResponse<List<Long>> queryCurrentUserOrgIds() {
        return organizationQueryApi.queryCurrentUserOrgIds();
    }

    /**
     * userId is forwarded as received, with no binding annotation or null check declared in this
     * class.
     */
    @Override
    public RestResponse<List<OrganizationDto>> queryBelongOrgByUserId(Long userId) {
        return organizationQueryApi.queryBelongOrgByUserId(userId);
    }

    /**
     * Like the id-list queries above, these list queries take no request input and return full
     * OrganizationDto objects rather than ids.
     */
    @Override
    public RestResponse<List<OrganizationDto>> queryDirectSuperiorOrgList() {
        return organizationQueryApi.queryDirectSuperiorOrgList();
    }

    @Override
    public RestResponse<List<OrganizationDto>> queryDirectSubordinateOrgList() {
        return organizationQueryApi.queryDirectSubordinateOrgList();
    }

    @Override
    public RestResponse<List<OrganizationDto>> queryAllSubordinateOrgList() {
        return organizationQueryApi.queryAllSubordinateOrgList();
    }

    /**
     * The result is declared as a flat list of OrganizationDto. Any nesting would have to live
     * inside the DTOs the delegate returns.
     */
    @Override
    public RestResponse<List<OrganizationDto>> queryAllSubordinateOrgTree() {
        return organizationQueryApi.queryAllSubordinateOrgTree();
    }

    @Override
    public RestResponse<List<OrganizationDto>> queryBrotherOrgList() {
        return organizationQueryApi.queryBrotherOrgList();
    }
}
