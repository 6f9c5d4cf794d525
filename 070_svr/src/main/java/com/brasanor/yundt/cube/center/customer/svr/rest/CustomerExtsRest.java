/*
 * Exposes customer lookups and customer writes under /v1/customer by passing each call, with its
 * arguments unchanged, to one of two delegate beans and returning the delegate's RestResponse as
 * is. Lookups go to customerQueryApi, while add, update and updateNewCompanyInfo go to
 * customerExtTwoApi. The controller keeps no state besides the two injected delegates and adds no
 * checks beyond Spring's parameter binding and the @Valid annotations. Results, errors and any
 * paging therefore come from the delegates.
 */
package com.brasanor.yundt.cube.center.customer.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.CompanyInfoDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.CustomerAddResultDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerSearchReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.AddressRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CertificationCountRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerExtDetailRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerNameSimpleRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.customer.api.ICustomerExtTwoApi;
import com.yx.tcbj.center.customer.api.dto.request.CustomerExtReqDto;
import com.yx.tcbj.center.customer.api.dto.request.PCPCustomerSearchReqDto;
import com.yx.tcbj.center.customer.api.dto.response.CustomerIdsRespDto;
import com.yx.tcbj.center.customer.api.query.ICustomerQueryApi;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 扩展客户服务实现
 *
 */
@RestController
@RequestMapping("/v1/customer")
public class CustomerExtsRest implements ICustomerQueryApi, ICustomerExtTwoApi {
    /**
     * The bean is looked up by a name built from the ralrorix.dg.base.project property, so that
     * setting decides which implementation serves these calls. This controller implements
     * ICustomerQueryApi itself, so an injection by type could also match this controller.
     */
    @Resource(name = "${ralrorix.dg.base.project}_ICustomerQueryApi")
    private ICustomerQueryApi customerQueryApi;

    /**
     * Resolved like the query delegate but with the _ICustomerExtTwoApi suffix. Only add, update
     * and updateNewCompanyInfo use it, so changing this bean affects only the write paths.
     */
    @Resource(name = "${ralrorix.dg.base.project}_ICustomerExtTwoApi")
    private ICustomerExtTwoApi customerExtTwoApi;

    /**
     * The search DTO is read from the JSON request body and handed over unchanged. The returned
     * list is whatever the delegate builds.
     */
    @Override
    public RestResponse<List<CustomerRespDto>> queryPCPCustomerDetail(@RequestBody PCPCustomerSearchReqDto searchReqDto) {
        return customerQueryApi.queryPCPCustomerDetail(searchReqDto);
    }

    /**
     * The whole list comes from the request body, and the next two methods do the same. Empty
     * lists and lists with duplicates are forwarded as they are, since nothing is filtered here.
     */
    @Override
    public RestResponse<List<CustomerRespDto>> queryByThirdPartyIds(@RequestBody List<String> thirdPartyIds) {
        return customerQueryApi.queryByThirdPartyIds(thirdPartyIds);
    }

    @Override
    public RestResponse<List<CustomerRespDto>> queryByThirdCustomerIds(@RequestBody List<String> thirdCustomerIds) {
        return customerQueryApi.queryByThirdCustomerIds(thirdCustomerIds);
    }

    @Override
    public RestResponse<List<CustomerRespDto>> queryByThirdKeys(@RequestBody List<String> thirdKeys) {
        return customerQueryApi.queryByThirdKeys(thirdKeys);
    }

    /**
     * orgInfoId is a required request parameter, so Spring rejects a call without it before the
     * delegate runs.
     */
    @Override
    public RestResponse<CustomerRespDto> queryByOrgInfoId(@RequestParam("orgInfoId") Long orgInfoId) {
        return customerQueryApi.queryByOrgInfoId(orgInfoId);
    }

    @Override
    public RestResponse<List<CustomerRespDto>> queryCustomerByOrgId(@RequestBody List<Long> orgIds) {
        return customerQueryApi.queryCustomerByOrgId(orgIds);
    }

    /**
     * Takes no input, so the delegate alone decides which customer names are returned.
     */
    @Override
    public RestResponse<List<CustomerNameSimpleRespDto>> queryCustomerName() {
        return customerQueryApi.queryCustomerName();
    }

    @Override
    public RestResponse<CustomerRespDto> queryCustomerByCode(String code) {
        return customerQueryApi.queryCustomerByCode(code);
    }

    @Override
    public RestResponse<List<CustomerRespDto>> queryCustomerList(Integer type) {
        return customerQueryApi.queryCustomerList(type);
    }

    @Override
    public RestResponse<List<CustomerRespDto>> queryCustomerByUserId(Long userId) {
        return customerQueryApi.queryCustomerByUserId(userId);
    }

    /**
     * The response is a PageInfo, but no page parameters are declared here. Any page number or
     * size has to come from reqDto or from the delegate.
     */
    @Override
    public RestResponse<PageInfo<CustomerRespDto>> queryCustomerInfoList(CustomerExtReqDto reqDto) {
        return customerQueryApi.queryCustomerInfoList(reqDto);
    }

    @Override
    public RestResponse<CustomerExtDetailRespDto> queryCustomerDetails(Long id) {
        return customerQueryApi.queryCustomerDetails(id);
    }

    @Override
    public RestResponse<List<CustomerRespDto>> queryCustomerListByCodes(@RequestBody List<String> codeList) {
        return customerQueryApi.queryCustomerListByCodes(codeList);
    }

    @Override
    public RestResponse<List<CustomerRespDto>> queryCustomerListByIds(@RequestBody List<Long> idList) {
        return customerQueryApi.queryCustomerListByIds(idList);
    }

    /**
     * Takes no filter, so the size of the returned id list is set entirely by the delegate.
     */
    @Override
    public RestResponse<List<Long>> queryCustomerIds() {
        return customerQueryApi.queryCustomerIds();
    }

    @Override
    public RestResponse<List<Long>> queryCustomerIdsByThirdParentId(String thirdParentId) {
        return customerQueryApi.queryCustomerIdsByThirdParentId(thirdParentId);
    }

    @Override
    public RestResponse<List<CertificationCountRespDto>> queryCertificationCountOfPost(
            @RequestBody CustomerSearchReqDto customerSearchReqDto) {
        return customerQueryApi.queryCertificationCountOfPost(customerSearchReqDto);
    }

    @Override
    public RestResponse<List<CustomerRespDto>> queryUpstreamOrgIdsByUserId(Long userId) {
        return customerQueryApi.queryUpstreamOrgIdsByUserId(userId);
    }

    /**
     * All five codes are Strings passed by position in the same order. Swapping two arguments here
     * would still compile but would send one code where another is expected.
     */
    @Override
    public RestResponse<AddressRespDto> queryAddressByCustomerCodeAndSapAddressCode(String customerCode, String sapAddressCode, String organizationCode, String deptCode, String channelCode) {
        return customerQueryApi.queryAddressByCustomerCodeAndSapAddressCode(customerCode, sapAddressCode, organizationCode, deptCode, channelCode);
    }

    @Override
    public RestResponse<CustomerAddResultDto> add(@Valid CustomerReqDto reqDto) {
        return customerExtTwoApi.add(reqDto);
    }

    @Override
    public RestResponse<Void> update(@Valid CustomerReqDto reqDto) {
        return customerExtTwoApi.update(reqDto);
    }

    @Override
    public RestResponse<Void> updateNewCompanyInfo(CompanyInfoDto companyInfoDto) {
        return customerExtTwoApi.updateNewCompanyInfo(companyInfoDto);
    }

	/**
	 * Placed after the write methods, but like every other lookup it is served by
	 * customerQueryApi.
	 */
	@Override
	public RestResponse<CustomerIdsRespDto> queryCustomerIdsBySalesmanName(String salesmanName) {
		return customerQueryApi.queryCustomerIdsBySalesmanName(salesmanName);
	}
	/**
     * 根据经销商CODE或经销商名称查询客户经销商下客户信息
     */
    @Override
    public RestResponse<List<CustomerRespDto>> queryCustomerInfoByOrg(@RequestBody CustomerExtReqDto reqDto){
        // Takes the same CustomerExtReqDto type as queryCustomerInfoList. Here, however, body
        // binding is declared and a plain list is returned instead of a page.
        return customerQueryApi.queryCustomerInfoByOrg(reqDto);
    }

    /**
     * 根据商户ID查询客户信息
     * @param merchantIds 商户ID
     * @return 返回客户信息
     */
    @Override
    public RestResponse<List<CustomerRespDto>> queryCustomerByMerchantId(List<Long> merchantIds) {
        // merchantIds has no binding annotation in this class, unlike the other list-taking
        // lookups here, which declare @RequestBody.
        return customerQueryApi.queryCustomerByMerchantId(merchantIds);
    }

}
