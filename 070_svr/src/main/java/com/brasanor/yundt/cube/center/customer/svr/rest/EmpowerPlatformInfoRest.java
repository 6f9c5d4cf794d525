/*
 * Handles authorized-platform account records under /v1/empowerPlatformInfo by implementing the
 * command and query API interfaces. Each call is forwarded to a delegate bean resolved by a
 * property-built name. Batch add, modify, remove and import go to the command delegate; lookups by
 * id, customer, customer code, platform and page go to the query delegate. The controller keeps no
 * state and returns each delegate's RestResponse untouched.
 */
package com.brasanor.yundt.cube.center.customer.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.IEmpowerPlatformInfoApi;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmpowerInfoReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmpowerPlatformInfoReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.ImportDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EmpowerPlatformInfoRespDto;
import com.brasanor.yundt.cube.center.customer.api.query.IEmpowerPlatformInfoQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 授权平台账号信息服务实现
 * </p>
 */
@RestController
@RequestMapping("/v1/empowerPlatformInfo")
public class EmpowerPlatformInfoRest implements IEmpowerPlatformInfoApi, IEmpowerPlatformInfoQueryApi {

    /**
     * Both delegates are looked up by a bean name made of the ralrorix.dg.base.project property
     * plus the interface name, because this class itself implements both interfaces and would
     * match a lookup by type. For a property value of abc, the names are
     * abc_IEmpowerPlatformInfoApi and abc_IEmpowerPlatformInfoQueryApi.
     */
    @Resource(name = "${ralrorix.dg.base.project}_IEmpowerPlatformInfoApi")
    private IEmpowerPlatformInfoApi empowerPlatformInfoApi;
    @Resource(name = "${ralrorix.dg.base.project}_IEmpowerPlatformInfoQueryApi")
    private IEmpowerPlatformInfoQueryApi empowerPlatformInfoQueryApi;

    @Override
    public RestResponse<Void> addEmpowerPlatformInfoList(EmpowerInfoReqDto empowerInfoReqDto) {
        return empowerPlatformInfoApi.addEmpowerPlatformInfoList(empowerInfoReqDto);
    }

    @Override
    public RestResponse<Void> modifyEmpowerPlatformInfo(@RequestBody EmpowerPlatformInfoReqDto modifyReqDto) {
        return empowerPlatformInfoApi.modifyEmpowerPlatformInfo(modifyReqDto);
    }

    /**
     * The ids path segment is not split here; it reaches the command delegate as one string,
     * together with the required instanceId query parameter.
     */
    @Override
    public RestResponse<Void> removeEmpowerPlatformInfo(@PathVariable("ids") String ids,
                                                        @RequestParam("instanceId") Long instanceId) {
        return empowerPlatformInfoApi.removeEmpowerPlatformInfo(ids, instanceId);
    }

    /**
     * Forwards the ImportDto as received and returns the string result produced by the command
     * delegate's import.
     */
    @Override
    public RestResponse<String> empowerImport(ImportDto importDto) {
        return empowerPlatformInfoApi.empowerImport(importDto);
    }

    @Override
    public RestResponse<EmpowerPlatformInfoRespDto> queryById(@PathVariable(value = "id") Long id) {
        return empowerPlatformInfoQueryApi.queryById(id);
    }

    @Override
    public RestResponse<List<EmpowerPlatformInfoRespDto>> queryByCustomerId(Long customerId) {
        return empowerPlatformInfoQueryApi.queryByCustomerId(customerId);
    }

    /**
     * Multi-customer counterpart of queryByCustomerId; the whole list of ids goes to the delegate
     * in a single call.
     */
    @Override
    public RestResponse<List<EmpowerPlatformInfoRespDto>> queryByCustomerIds(List<Long> customerIds) {
        return empowerPlatformInfoQueryApi.queryByCustomerIds(customerIds);
    }

    @Override
    public RestResponse<List<EmpowerPlatformInfoRespDto>> getCustomerPlatform(@PathVariable("customerCode") String customerCode) {
        return empowerPlatformInfoQueryApi.getCustomerPlatform(customerCode);
    }

    @Override
    public RestResponse<List<EmpowerPlatformInfoRespDto>> queryByPlatformId(Long platformId) {
        return empowerPlatformInfoQueryApi.queryByPlatformId(platformId);
    }

    /**
     * Omitted pageNum and pageSize become 1 and 10; a request without the filter parameter is
     * rejected by Spring.
     */
    @Override
    public RestResponse<PageInfo<EmpowerPlatformInfoRespDto>> queryByPage(@RequestParam("filter") String filter,
                                                                          @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                          @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return empowerPlatformInfoQueryApi.queryByPage(filter, pageNum, pageSize);
    }
}
