/*
 * Serves receiving addresses under /v1/customerReceiving by passing each request to an injected
 * delegate: add, modify and remove go to the ICustomerReceivingApi bean, and queryById and
 * queryByPage go to the ICustomerReceivingQueryApi bean. Nothing is transformed on the way, so the
 * caller gets the delegate's RestResponse as is, including any error it reports.
 */
package com.brasanor.yundt.cube.center.customer.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.ICustomerReceivingApi;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerReceivingReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerReceivingRespDto;
import com.brasanor.yundt.cube.center.customer.api.query.ICustomerReceivingQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>收货地址服务接口</p>
 *
 */
@RestController
@RequestMapping("/v1/customerReceiving")
public class CustomerReceivingRest implements ICustomerReceivingApi, ICustomerReceivingQueryApi {
    /**
     * Changing ralrorix.dg.base.project changes both bean names, which moves every call of this
     * controller to that project's implementations.
     */
    @Resource(name = "${ralrorix.dg.base.project}_ICustomerReceivingApi")
    private ICustomerReceivingApi customerReceivingApi;
    /**
     * This bean is resolved by name through the placeholder, since the controller also implements
     * ICustomerReceivingQueryApi and a match by type would find the controller too.
     */
    @Resource(name = "${ralrorix.dg.base.project}_ICustomerReceivingQueryApi")
    private ICustomerReceivingQueryApi customerReceivingQueryApi;
    /**
     * 新增收货地址
     *
     * @param addReqDto 新增对象dto
     * @return 对象编号
     */
    @Override
    public RestResponse<Long> addCustomerReceiving(@RequestBody CustomerReceivingReqDto addReqDto) {
        // The returned Long is produced by the delegate; this method only forwards the bound
        // request body.
        return customerReceivingApi.addCustomerReceiving(addReqDto);
    }

    /**
     * 修改收货地址
     *
     * @param modifyReqDto 修改对象dto
     * @return
     */
    @Override
    public RestResponse<Void> modifyCustomerReceiving(@RequestBody CustomerReceivingReqDto modifyReqDto) {
        return customerReceivingApi.modifyCustomerReceiving(modifyReqDto);
    }

    /**
     * 删除收货地址
     *
     * @param id
     * @return
     */
    @Override
    public RestResponse<Void> removeCustomerReceiving(String id) {
        // id is forwarded as the same String, so any format it must follow is enforced by the
        // delegate, not here.
        return customerReceivingApi.removeCustomerReceiving(id);
    }


    /**
     * 根据ID查询收货地址信息
     *
     * @return 应答对象dto
     */
    @Override
    public RestResponse<CustomerReceivingRespDto> queryById(@PathVariable("id") Long id) {
        // The id path segment must convert to a Long, so a non-numeric value fails binding and
        // never reaches the query bean.
        return customerReceivingQueryApi.queryById(id);
    }

    /**
     * 收货地址分页查询
     *
     * @param filter_ 查询过滤树对象dto
     * @return 应答对象列表dto集合
     */
    @Override
    public RestResponse<PageInfo<CustomerReceivingRespDto>> queryByPage(@RequestParam("filter") String filter_,
                                                                        @RequestParam(name = "pageNum", required = false,
                                                                                defaultValue = "1") Integer pageNum_, @RequestParam(name = "pageSize", required = false,
                                                                                defaultValue = "10") Integer pageSize_) {
        // Defaults apply to each parameter on its own: with pageNum absent and pageSize=20, the
        // call becomes queryByPage(filter, 1, 20).
        return customerReceivingQueryApi.queryByPage(filter_, pageNum_, pageSize_);
    }
}
