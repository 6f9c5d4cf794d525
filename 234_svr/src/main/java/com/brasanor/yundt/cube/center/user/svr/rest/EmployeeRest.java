/*
 * Handles employee creation, modification, status change, removal and lookups under the
 * /v2/employee prefix by delegating to the injected employee command and query beans. Add and
 * modify bodies are checked with bean validation first, while id lists are passed as raw strings
 * for the beans to interpret. The class holds only its two injected references.
 */
package com.brasanor.yundt.cube.center.user.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.IEmployeeApi;
import com.brasanor.yundt.cube.center.user.api.dto.request.EmployeeAddReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.EmployeeExtQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.EmployeeModifyReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.EmployeeRespDto;
import com.brasanor.yundt.cube.center.user.api.query.IEmployeeQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 员工REST
 * 
 */
@RestController
@RequestMapping("/v2/employee")
public class EmployeeRest implements IEmployeeApi, IEmployeeQueryApi {

    /**
     * Target of add, modify, status change and remove.
     */
    @Resource
    private IEmployeeApi employeeApi;

    /**
     * Target of all four lookups.
     */
    @Resource
    private IEmployeeQueryApi employeeQueryApi;

    @Override
    public RestResponse<Long> addEmployee(@Valid @RequestBody EmployeeAddReqDto reqDto) {
        // A body that fails the DTO constraints is rejected by validation before this delegation.
        return employeeApi.addEmployee(reqDto);
    }

    @Override
    public RestResponse<Void> modifyEmployee(@Valid @RequestBody EmployeeModifyReqDto reqDto) {
        return employeeApi.modifyEmployee(reqDto);
    }

    @Override
    public RestResponse<Void> changeEmployeeStatus(@RequestParam("ids") String ids, @RequestParam("status") Integer status) {
        // ids stays one unparsed string, so splitting and checking the ids is left to the command
        // bean; status is forwarded as given.
        return employeeApi.changeEmployeeStatus(ids, status);
    }

    @Override
    public RestResponse<Void> removeEmployee(@PathVariable("ids") String ids) {
        // The ids are taken as one raw path segment and passed on without parsing.
        return employeeApi.removeEmployee(ids);
    }

    @Override
    public RestResponse<EmployeeRespDto> queryById(@PathVariable("id") Long id) {
        return employeeQueryApi.queryById(id);
    }

    @Override
    public RestResponse<EmployeeRespDto> queryByUserId() {
        // No argument is taken, so which employee is returned is decided entirely by the query
        // bean.
        return employeeQueryApi.queryByUserId();
    }

    @Override
    public RestResponse<PageInfo<EmployeeRespDto>> queryByPage(@SpringQueryMap EmployeeExtQueryReqDto reqDto,
                                                                 @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                 @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        // Missing paging values default to page 1 with 10 rows before forwarding.
        return employeeQueryApi.queryByPage(reqDto, pageNum, pageSize);
    }

    @Override
    public RestResponse<EmployeeRespDto> queryByEmployeeNo(@PathVariable("employeeNo") String employeeNo) {
        // The employee number is a string path segment matched by the query bean.
        return employeeQueryApi.queryByEmployeeNo(employeeNo);
    }
}
