/*
 * Declares a Spring Cloud OpenFeign client for employee calls to the user center service. Callers
 * inject the interface, and each method becomes an HTTP request whose path is the client path
 * /v1/ext/employee followed by that method's mapping. The service name and base URL come from
 * configuration placeholders, and when the URL property resolves empty the client is found by
 * service name instead. Every method returns its result wrapped in RestResponse.
 */
package com.brasanor.yundt.cube.center.user.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.request.EmployeeExtReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.EmployeeOrgRelationExtReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.EmployeeOrgRelationExtRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The contextId gives this client its own bean name, which it needs because several clients in
 * this package use the same service name placeholder.
 */
@Api(tags = "用户中心：人员信息服务(定开)")
@FeignClient(value = "${brasanor.yundt.cube_user_api.name:yundt-cube-center-user}", url = "${brasanor.yundt.cube_user_api:}",
        path = "/v1/ext/employee", contextId = "com-brasanor-yundt-cube-center-user-api-IEmployeeExpandApi")
public interface IEmployeeExpandApi {

    /**
     * The instanceId is placed into the URL, so instanceId 5 posts the request DTO as the body to
     * /v1/ext/employee/addEmployee/5.
     */
    @PostMapping(value = "/addEmployee/{instanceId}")
    @ApiOperation(value = "新增人员信息",notes = "新增人员信息")
    public RestResponse<Long> addEmployee(@PathVariable(value = "instanceId") Long instanceId,
                                          @RequestBody EmployeeExtReqDto reqDto);

    @PostMapping(value = "/modifyEmployee/{instanceId}")
    @ApiOperation(value = "修改人员信息",notes = "修改人员信息")
    public RestResponse<Void> modifyEmployee(@PathVariable(value = "instanceId") Long instanceId,
                                             @RequestBody EmployeeExtReqDto dto);

    /**
     * The path segment is upateStatus as written, and it must match the server mapping character
     * for character or the request will not reach the intended handler.
     */
    @PostMapping(value = "/upateStatus/{instanceId}")
    @ApiOperation(value = "更新人员状态(支持批量)",notes = "更新人员状态(支持批量)")
    public RestResponse<Void> upateStatus(@PathVariable(value = "instanceId") Long instanceId,
                                          @RequestBody EmployeeExtReqDto reqDto);

    @PostMapping(value = "/setSuperAdmin/{instanceId}")
    @ApiOperation(value = "设置超管",notes = "设置超管")
    public RestResponse<Void> setSuperAdmin(@PathVariable(value = "instanceId") Long instanceId,
                                            @RequestBody EmployeeExtReqDto dto);

    /**
     * Carries no instance id in the path, and returns a list of the same DTO type it was sent.
     */
    @PostMapping(value = "/batchSynSaveEmployee")
    @ApiOperation(value = "主数据同步批量更新人员信息",notes = "主数据同步批量更新人员信息")
    public RestResponse<List<EmployeeExtReqDto>> batchSynSaveEmployee(@RequestBody List<EmployeeExtReqDto> employeeExtReqDtos);

    /**
     * The body DTO is the only input, so all filtering of the relations is carried inside it.
     */
    @PostMapping(value = "/queryEmployeeOrgParam")
    @ApiOperation(value = "查询人员组织关联关系",notes = "查询人员组织关联关系")
    RestResponse<List<EmployeeOrgRelationExtRespDto>> queryEmployeeOrgParam(@RequestBody EmployeeOrgRelationExtReqDto dto);

}
