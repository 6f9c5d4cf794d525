/*
 * Serves customer endpoints under /v3/customer through two delegates. The command delegate adds
 * customers and changes status in batches. The query delegate handles company, customer type, org
 * id and extended search lookups. Responses are passed back exactly as the delegates build them.
 * The add request is checked by bean validation before any delegate sees it.
 */
package com.brasanor.yundt.cube.center.customer.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.ICustomerExtV3Api;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.CompanyInfoDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.CustomerAddResultDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerTypeRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerExtRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerSearchExtReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerV3ReqDto;
import com.brasanor.yundt.cube.center.customer.api.query.ICustomerQueryV3Api;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 客户扩展3.0 Rest 接口
 */
@RestController
@RequestMapping("/v3/customer")
public class CustomerExtV3Rest implements ICustomerQueryV3Api, ICustomerExtV3Api {

    /**
     * Delegates are chosen by names built from ralrorix.dg.base.project. This controller implements
     * both interfaces itself, so injection by type would not single out a delegate.
     */
    @Resource(name = "${ralrorix.dg.base.project}_ICustomerQueryV3Api")
    private ICustomerQueryV3Api customerQueryV3Api;
    /**
     * Handles adding customers and batch status updates, and is resolved through the same
     * project-prefixed naming.
     */
    @Resource(name = "${ralrorix.dg.base.project}_ICustomerExtV3Api")
    private ICustomerExtV3Api customerExtV3Api;

    @Override
    public RestResponse<CustomerAddResultDto> add(@Valid @RequestBody CustomerReqDto reqDto) {
        // @Valid makes Spring check the bound DTO's constraints first. On a violation the method
        // is not entered, so the delegate is never called.
        return customerExtV3Api.add(reqDto);
    }

    @Override
    public RestResponse<Void> updateStatusBatch(@RequestBody CustomerV3ReqDto reqDto) {
        // The batch request DTO is forwarded whole; which customers change, and to what status, is
        // left to the delegate.
        return customerExtV3Api.updateStatusBatch(reqDto);
    }

    /**
     * 未实现，始终返回 null
     */
    public RestResponse<PageInfo<CustomerRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return null;
    }

    @Override
    public RestResponse<CompanyInfoDto> queryCompanyByCreditCode(@RequestParam("creditCode") String creditCode) {
        // creditCode is a required query parameter, so a request without it is rejected by Spring
        // before this call.
        return customerQueryV3Api.queryCompanyByCreditCode(creditCode);
    }

    /**
     * 根据客户类型名称集合获取客户类型范围
     *
     * @param nameList 客户类型名称呢集合
     * @return 客户类型范围集合
     */
    @Override
    public RestResponse<List<CustomerTypeRespDto>> getCustomerTypeByNames(@RequestBody List<String> nameList) {
        // The names arrive as a JSON array in the body and are forwarded unchanged.
        return customerQueryV3Api.getCustomerTypeByNames(nameList);
    }

    /**
     * 根据统一社会信用代码及合作伙伴标识获取企业信息
     *
     * @param creditCode       统一社会信用代码
     * @param merchantId       合作伙伴标识
     * @param tenantId         租户
     * @param instanceId       实例
     * @param customerId       客户id，可为空
     */
    @Override
    public RestResponse<CompanyInfoDto> queryCompanyInfoByCreditCode(@RequestParam("creditCode") String creditCode,
                                                                     @RequestParam("merchantId") Long merchantId,
                                                                     @RequestParam("tenantId") Long tenantId,
                                                                     @RequestParam("instanceId") Long instanceId,
                                                                     @RequestParam(value = "customerId",required = false) Long customerId) {
        // customerId is the only optional parameter and reaches the delegate as null when omitted;
        // the other four are required.
        return customerQueryV3Api.queryCompanyInfoByCreditCode(creditCode, merchantId, tenantId, instanceId,customerId);
    }

    @Override
    public RestResponse<Long> queryOrgIdByUserId(@RequestParam("userId") Long userId) {
        // userId is required, and the org id in the response is supplied by the delegate.
        return customerQueryV3Api.queryOrgIdByUserId(userId);
    }

    /**
     * 根据条件分页查询客户信息(扩展型)
     *
     * @param searchReqDto 入参
     * @return 出参
     */
    @Override
    public RestResponse<PageInfo<CustomerExtRespDto>> queryByPageExport(@RequestBody CustomerSearchExtReqDto searchReqDto) {
        // Criteria come from the JSON body. This variant uses CustomerSearchExtReqDto, not the
        // temporary DTO that the /v3/customer/ext export takes.
        return customerQueryV3Api.queryByPageExport(searchReqDto);
    }

    @Override
    public RestResponse<List<CustomerRespDto>> queryCustomerByExtDtoList(@RequestBody CustomerSearchExtReqDto searchReqDto) {
        // Takes the same search DTO as the export query but returns an unpaged list of
        // CustomerRespDto.
        return customerQueryV3Api.queryCustomerByExtDtoList(searchReqDto);
    }
}
