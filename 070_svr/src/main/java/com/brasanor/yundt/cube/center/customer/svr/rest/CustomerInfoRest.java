/*
 * Serves customer-information records under /v1/customerInfo by forwarding each call, arguments
 * unchanged, to one of two delegates and returning the delegate's RestResponse as is. Creation,
 * change, removal, sync, callback and status methods go to customerInfoApi, and every query method
 * from queryById down goes to customerInfoQueryApi. The controller keeps no state beyond those two
 * injected beans and performs no checks of its own. Results, errors and paging rules come from the
 * delegates and Spring's parameter binding.
 */
package com.brasanor.yundt.cube.center.customer.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.ICustomerInfoApi;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.ChargeCustomerReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerInfoReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerQueryConditionReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.RefundCallbackReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.RefundReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.UpdateAuthorizationReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerInfoRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.query.ICustomerInfoQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/v1/customerInfo")
public class CustomerInfoRest implements ICustomerInfoApi, ICustomerInfoQueryApi {
    /**
     * The bean is looked up by a name built from the ralrorix.dg.base.project property. This
     * controller implements ICustomerInfoApi itself, so an injection by type could also match this
     * controller.
     */
    @Resource(name = "${ralrorix.dg.base.project}_ICustomerInfoApi")
    private ICustomerInfoApi customerInfoApi;

    /**
     * Resolved with the _ICustomerInfoQueryApi suffix. It serves only the read methods, so
     * replacing it cannot change any write path.
     */
    @Resource(name = "${ralrorix.dg.base.project}_ICustomerInfoQueryApi")
    private ICustomerInfoQueryApi customerInfoQueryApi;

    /**
     * The whole list is forwarded in a single call. The keys and values of the returned map are
     * set by the delegate, not here.
     */
    @Override
    public RestResponse<Map<String, String>> addList(List<CustomerInfoReqDto> customerInfoReqDtoList) {
        return customerInfoApi.addList(customerInfoReqDtoList);
    }

    @Override
    public RestResponse<Long> addCustomerInfo(@RequestBody CustomerInfoReqDto addReqDto) {
        return customerInfoApi.addCustomerInfo(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyCustomerInfo(@RequestBody CustomerInfoReqDto modifyReqDto) {
        return customerInfoApi.modifyCustomerInfo(modifyReqDto);
    }

    /**
     * ids is taken from the ids path segment as one string and passed on unsplit. Any parsing into
     * separate ids happens in the delegate.
     */
    @Override
    public RestResponse<Void> removeCustomerInfo(@PathVariable("ids") String ids) {
        return customerInfoApi.removeCustomerInfo(ids);
    }

    /**
     * The DTO is forwarded unchanged, and the Long in the response is whatever the delegate
     * returns.
     */
    @Override
    public RestResponse<Long> oaRescindSync(CustomerInfoReqDto customerInfoReqDto) {
        return customerInfoApi.oaRescindSync(customerInfoReqDto);
    }

    @Override
    public RestResponse<Long> rescindCallback(CustomerInfoReqDto customerInfoReqDto) {
        return customerInfoApi.rescindCallback(customerInfoReqDto);
    }

    /**
     * The response carries a RefundReqDto built by the delegate, not the callback DTO that was
     * received.
     */
    @Override
    public RestResponse<RefundReqDto> refundCallback(RefundCallbackReqDto refundCallbackReqDto) {
        return customerInfoApi.refundCallback(refundCallbackReqDto);
    }

    @Override
    public RestResponse<Void> oaAuthorizationSync(CustomerInfoReqDto customerInfoReqDto) {
        return customerInfoApi.oaAuthorizationSync(customerInfoReqDto);
    }

    @Override
    public RestResponse<Void> updateAuthorization(UpdateAuthorizationReqDto updateAuthorizationReqDto) {
        return customerInfoApi.updateAuthorization(updateAuthorizationReqDto);
    }

    /**
     * Both id and status are forwarded as given. Which status values are accepted is left to the
     * delegate.
     */
    @Override
    public RestResponse<Void> customerStateChanges(Long id, Integer status) {
        return customerInfoApi.customerStateChanges(id, status);
    }

    @Override
    public RestResponse<Long> add(@Valid @RequestBody CustomerReqDto reqDto) {
        return customerInfoApi.add(reqDto);
    }

    @Override
    public RestResponse<Void> update(@Valid @RequestBody CustomerReqDto reqDto) {
        return customerInfoApi.update(reqDto);
    }

    @Override
    public RestResponse<CustomerInfoRespDto> queryById(Long id) {
        return customerInfoQueryApi.queryById(id);
    }

    @Override
    public RestResponse<CustomerInfoRespDto> queryByUserId(Long userId) {
        return customerInfoQueryApi.queryByUserId(userId);
    }

    @Override
    public RestResponse<List<CustomerInfoRespDto>> queryByCodes(List<String> codes) {
        return customerInfoQueryApi.queryByCodes(codes);
    }

    @Override
    public RestResponse<List<CustomerInfoRespDto>> queryListByIds(List<Long> ids) {
        return customerInfoQueryApi.queryListByIds(ids);
    }

    /**
     * Has the same parameter and return types as queryListByIds. Both hand the id list on, and any
     * difference between the two lies in the delegate.
     */
    @Override
    public RestResponse<List<CustomerInfoRespDto>> queryList(List<Long> ids) {
        return customerInfoQueryApi.queryList(ids);
    }

    @Override
    public RestResponse<List<CustomerInfoRespDto>> queryCustomerList(String filter) {
        return customerInfoQueryApi.queryCustomerList(filter);
    }

    /**
     * Unlike queryByPage below, pageNum and pageSize declare no defaults in this class.
     */
    @Override
    public RestResponse<PageInfo<CustomerInfoRespDto>> queryListByType(String filter, Integer pageNum,
        Integer pageSize) {
        return customerInfoQueryApi.queryListByType(filter, pageNum, pageSize);
    }

    /**
     * An omitted pageNum or pageSize falls back to 1 or 10. For example, a request with only a
     * body asks the delegate for page 1 with 10 rows.
     */
    @Override
    public RestResponse<PageInfo<CustomerInfoRespDto>> queryByPage(
        @RequestBody CustomerQueryConditionReqDto customerQueryConditionReqDto,
        @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
        @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return customerInfoQueryApi.queryByPage(customerQueryConditionReqDto, pageNum, pageSize);
    }

    @Override
    public RestResponse<PageInfo<CustomerRespDto>> queryCustomerInfo(
        @RequestBody ChargeCustomerReqDto customerReqDto,
        @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
        @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return customerInfoQueryApi.queryCustomerInfo(customerReqDto, pageNum, pageSize);
    }

    /**
     * customerIds is a required parameter holding all ids in one string, passed on unsplit. It
     * uses the same paging defaults of 1 and 10.
     */
    @Override
    public RestResponse<PageInfo<CustomerInfoRespDto>> queryPageByCustomerIds(@RequestParam("customerIds") String customerIds,
        @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
        @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return customerInfoQueryApi.queryPageByCustomerIds(customerIds, pageNum, pageSize);
    }

    @Override
    public RestResponse<PageInfo<CustomerInfoRespDto>> queryUnauthorizedCustomer(@RequestBody CustomerQueryReqDto queryReqDto) {
        return customerInfoQueryApi.queryUnauthorizedCustomer(queryReqDto);
    }

    @Override
    public RestResponse<PageInfo<CustomerInfoRespDto>> queryBySalesmanIdPage(String filter, Integer pageNum, Integer pageSize) {
        return customerInfoQueryApi.queryBySalesmanIdPage(filter, pageNum, pageSize);
    }

    @Override
    public RestResponse<List<CustomerInfoRespDto>> queryBySalesmanId(Long salesmanId) {
        return customerInfoQueryApi.queryBySalesmanId(salesmanId);
    }

    @Override
    public RestResponse<List<CustomerInfoRespDto>> queryByCustomerIds(List<Long> customerIds) {
        return customerInfoQueryApi.queryByCustomerIds(customerIds);
    }

    /**
     * The body is optional, so a request without one reaches the delegate with queryReqDto set to
     * null.
     */
    @Override
    public RestResponse<List<CustomerInfoRespDto>> queryAllCustomerInfo(@RequestBody(required = false) CustomerQueryReqDto queryReqDto) {
        return customerInfoQueryApi.queryAllCustomerInfo(queryReqDto);
    }

    /**
     * This method and queryUserAcountingCustomer take the same DTO type and call separate delegate
     * methods. How their results differ is decided by the delegate.
     */
    @Override
    public RestResponse<List<CustomerInfoRespDto>> queryAcountingCustomer(CustomerQueryReqDto queryReqDto) {
        return customerInfoQueryApi.queryAcountingCustomer(queryReqDto);
    }

    @Override
    public RestResponse<List<CustomerInfoRespDto>> queryUserAcountingCustomer(CustomerQueryReqDto queryReqDto){
        return customerInfoQueryApi.queryUserAcountingCustomer(queryReqDto);
    }
}
