/*
 * Exposes customer property values under /v1/customerPropertyValue and hands every call to one of
 * two beans: writes go to the ICustomerPropertyValueApi delegate, reads to the
 * ICustomerPropertyValueQueryApi delegate. Each method returns the delegate's RestResponse
 * unchanged and adds no checks of its own, so validation, persistence and error results all come
 * from the delegates.
 */
package com.brasanor.yundt.cube.center.customer.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.ICustomerPropertyValueApi;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerPropertyValueReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerPropertyValueRespDto;
import com.brasanor.yundt.cube.center.customer.api.query.ICustomerPropertyValueQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>客户属性值服务接口</p>
 *
 */
@RestController
@RequestMapping("/v1/customerPropertyValue")
public class CustomerPropertyValueRest implements ICustomerPropertyValueApi, ICustomerPropertyValueQueryApi {
    /**
     * The bean is bound by name, not by type, because this controller is itself an
     * ICustomerPropertyValueApi. The name built from the ralrorix.dg.base.project property picks
     * the real implementation, and if no bean has that name the application context fails to
     * start.
     */
    @Resource(name = "${ralrorix.dg.base.project}_ICustomerPropertyValueApi")
    private ICustomerPropertyValueApi customerPropertyValueApi;
    /**
     * Follows the same naming rule as the write delegate, so reads and writes are served by
     * separately injected beans.
     */
    @Resource(name = "${ralrorix.dg.base.project}_ICustomerPropertyValueQueryApi")
    private ICustomerPropertyValueQueryApi customerPropertyValueQueryApi;


    /**
     * 新增客户属性值
     *
     * @param addReqDto 新增对象dto
     * @return 对象编号
     */
    @Override
    public RestResponse<Long> addCustomerPropertyValue(@RequestBody CustomerPropertyValueReqDto addReqDto) {
        // Spring binds the JSON body to the DTO before this runs, and the id in the response is
        // whatever the delegate assigns.
        return customerPropertyValueApi.addCustomerPropertyValue(addReqDto);
    }

    /**
     * 修改客户属性值
     *
     * @param modifyReqDto 修改对象dto
     * @return
     */
    @Override
    public RestResponse<Void> modifyCustomerPropertyValue(@RequestBody CustomerPropertyValueReqDto modifyReqDto) {
        return customerPropertyValueApi.modifyCustomerPropertyValue(modifyReqDto);
    }

    /**
     * 删除客户属性值
     *
     * @param id
     * @return
     */
    @Override
    public RestResponse<Void> removeCustomerPropertyValue(@PathVariable("ids") String id, @RequestParam(value = "instanceId") Long instanceId) {
        // The ids path segment arrives as a raw String and instanceId is a required query
        // parameter, so Spring rejects a request without instanceId before the delegate is
        // reached.
        return customerPropertyValueApi.removeCustomerPropertyValue(id, instanceId);
    }

    /**
     * 根据ID查询客户属性值信息
     *
     * @return 应答对象dto
     */
    @Override
    public RestResponse<CustomerPropertyValueRespDto> queryById(@PathVariable("id") Long id) {
        return customerPropertyValueQueryApi.queryById(id);
    }

    /**
     * 客户属性值分页查询
     *
     * @param filter_ 查询过滤树对象dto
     * @return 应答对象列表PageInfo集合
     */
    @Override
    public RestResponse<PageInfo<CustomerPropertyValueRespDto>> queryByPage(@RequestParam("filter") String filter_,
                                                                            @RequestParam(name = "pageNum", required = false,
                                                                                    defaultValue = "1") Integer pageNum_, @RequestParam(name = "pageSize", required = false,
                                                                                    defaultValue = "10") Integer pageSize_) {
        // pageNum and pageSize are optional, so a request carrying only filter reaches the
        // delegate as queryByPage(filter, 1, 10). filter itself is required, and omitting it fails
        // binding.
        return customerPropertyValueQueryApi.queryByPage(filter_, pageNum_, pageSize_);
    }
}
