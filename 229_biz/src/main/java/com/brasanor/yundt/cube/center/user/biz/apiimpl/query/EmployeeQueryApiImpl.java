/*
 * Exposes employee queries as the employeeQueryApi bean, forwarding lookups by id, by employee
 * number, by user with no argument, and by page to IEmployeeExtService. Each result, including a
 * PageInfo page, is wrapped in a RestResponse without change.
 */
package com.brasanor.yundt.cube.center.user.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.request.EmployeeExtQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.EmployeeRespDto;
import com.brasanor.yundt.cube.center.user.api.query.IEmployeeQueryApi;
import com.brasanor.yundt.cube.center.user.biz.service.IEmployeeExtService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 员工说明 <br>
 * 接口实现
 * </p>
 *
 */
@Service("employeeQueryApi")
public class EmployeeQueryApiImpl implements IEmployeeQueryApi {

    @Resource
    private IEmployeeExtService employeeService;

    @Override
    public RestResponse<EmployeeRespDto> queryById(Long id) {

        return new RestResponse<>(employeeService.queryById(id));
    }

    @Override
    public RestResponse<EmployeeRespDto> queryByUserId() {

        // No identifier is passed, so which employee comes back is decided entirely inside the
        // service.
        return new RestResponse<>(employeeService.queryByUserId());
    }

    @Override
    public RestResponse<PageInfo<EmployeeRespDto>> queryByPage(EmployeeExtQueryReqDto reqDto, Integer pageNum, Integer pageSize) {

        return new RestResponse<>(employeeService.queryByPage(reqDto, pageNum, pageSize));
    }

    @Override
    public RestResponse<EmployeeRespDto> queryByEmployeeNo(String employeeNo) {
        // The employee number is forwarded as a String exactly as received.
        return new RestResponse<>(employeeService.queryByEmployeeNo(employeeNo));
    }

}
