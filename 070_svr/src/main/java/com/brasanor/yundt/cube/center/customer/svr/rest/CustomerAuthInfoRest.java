/*
 * Exposes customer auth info create, update, delete, lookup by id and paged search under
 * /v1/customerAuthInfo. Writes are forwarded to the ICustomerAuthInfoApi bean and reads to the
 * ICustomerAuthInfoQueryApi bean. No method adds logic, so the RestResponse each delegate returns
 * is exactly what the caller receives.
 */
package com.brasanor.yundt.cube.center.customer.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.ICustomerAuthInfoApi;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerAuthInfoReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerAuthInfoRespDto;
import com.brasanor.yundt.cube.center.customer.api.query.ICustomerAuthInfoQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping({"/v1/customerAuthInfo"})
public class CustomerAuthInfoRest implements ICustomerAuthInfoApi, ICustomerAuthInfoQueryApi {
    // Injected by name because this controller also implements ICustomerAuthInfoApi; the name
    // prefix is ralrorix.dg.base.project.
    @Resource(name = "${ralrorix.dg.base.project}_ICustomerAuthInfoApi")
    private ICustomerAuthInfoApi customerAuthInfoApi;
    // The read-side delegate, resolved by the same project-prefixed name as customerAuthInfoApi.
    @Resource(name = "${ralrorix.dg.base.project}_ICustomerAuthInfoQueryApi")
    private ICustomerAuthInfoQueryApi customerAuthInfoQueryApi;

    /**
     * 新增
     * @param addReqDto
     * @return
     */
    @Override
    public RestResponse<Long> addCustomerAuthInfo(@RequestBody CustomerAuthInfoReqDto addReqDto){
        // The new record's Long value in the response is produced by the delegate; this method
        // only binds the body and forwards it.
        return customerAuthInfoApi.addCustomerAuthInfo(addReqDto);
    }

    /**
     * 更新
     * @param modifyReqDto
     * @return
     */
    @Override
    public RestResponse<Void> modifyCustomerAuthInfo(@RequestBody CustomerAuthInfoReqDto modifyReqDto){
        return customerAuthInfoApi.modifyCustomerAuthInfo(modifyReqDto);
    }

    /**
     * 删除
     * @param ids
     * @return
     */
    @Override
    public RestResponse<Void> removeCustomerAuthInfo(@PathVariable(name = "ids") String ids , @RequestParam(name = "instanceId") Long instanceId){
        // The ids path string goes through unparsed. instanceId is required, so its absence fails
        // binding and the delegate is never called.
        return customerAuthInfoApi.removeCustomerAuthInfo(ids,instanceId);
    }

    /**
     * 通过id查询
     * @param id
     * @return
     */
    @Override
    public RestResponse<CustomerAuthInfoRespDto> queryById(@PathVariable(name = "id") Long id){
        return customerAuthInfoQueryApi.queryById(id);
    }

    /**
     * 分页查询
     * @param pageNum
     * @param pageSize
     * @return
     */
    @Override
    public RestResponse<PageInfo<CustomerAuthInfoRespDto>> queryByPage(@RequestParam(name = "filter") String filter,  @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize){
        // filter is required, while pageNum and pageSize default to 1 and 10. For example, a
        // request with only filter yields page 1 with up to 10 rows, as returned by the delegate.
        return customerAuthInfoQueryApi.queryByPage(filter, pageNum, pageSize);
    }
}
