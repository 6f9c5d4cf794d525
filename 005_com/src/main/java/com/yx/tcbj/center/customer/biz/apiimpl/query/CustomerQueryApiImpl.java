/*
 * Exposes customer lookups as the ICustomerQueryApi service. Each method passes its arguments
 * unchanged to one backing service and wraps the result in a RestResponse. All but one method
 * delegate to the query service. The certification count instead turns its request into a JSON
 * string and calls the customer extension service. No state is kept between calls, so methods can
 * be called in any order.
 */
package com.yx.tcbj.center.customer.biz.apiimpl.query;

import com.alibaba.fastjson.JSON;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.AddressRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerSearchReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CertificationCountRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerExtDetailRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerNameSimpleRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.ICustomerExtService;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.customer.api.dto.request.CustomerExtReqDto;
import com.yx.tcbj.center.customer.api.dto.request.PCPCustomerSearchReqDto;
import com.yx.tcbj.center.customer.api.dto.response.CustomerIdsRespDto;
import com.yx.tcbj.center.customer.api.query.ICustomerQueryApi;
import com.yx.tcbj.center.customer.biz.service.ICustomerQueryService;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.ObjectUtils;
import org.springframework.stereotype.Service;

/**
 * Registered under an explicit bean name, so lookups by name must use this string rather than the
 * default taken from the class name.
 */
@Service("customerExtsQueryApi")
public class CustomerQueryApiImpl implements ICustomerQueryApi {

    /**
     * The bean name is built from a property at startup. With the property set to p, the bean
     * named p_ICustomerQueryService is injected, so each project can supply its own
     * implementation.
     */
    @Resource(name = "${ralrorix.dg.base.project}_ICustomerQueryService")
    private ICustomerQueryService customerQueryService;

    /**
     * Injected by type and used only by the certification count method.
     */
    @Resource
    private ICustomerExtService customerExtService;


    @Override
    public RestResponse<List<CustomerRespDto>> queryPCPCustomerDetail(PCPCustomerSearchReqDto searchReqDto) {
        // Whatever the service returns, including null or an empty list, goes into the
        // RestResponse as it is, with no checks here.
        return new RestResponse<>(customerQueryService.queryPCPCustomerDetail(searchReqDto));
    }

    @Override
    public RestResponse<List<CustomerRespDto>> queryByThirdPartyIds(List<String> thirdPartyIds) {
        return new RestResponse<>(customerQueryService.queryByThirdPartyIds(thirdPartyIds));
    }

    @Override
    public RestResponse<List<CustomerRespDto>> queryByThirdCustomerIds(List<String> thirdCustomerIds) {
        return new RestResponse<>(customerQueryService.queryByThirdCustomerIds(thirdCustomerIds));
    }

    @Override
    public RestResponse<List<CustomerRespDto>> queryByThirdKeys(List<String> thirdKeyIds) {
        return new RestResponse<>(customerQueryService.queryByThirdKeys(thirdKeyIds));
    }

    @Override
    public RestResponse<AddressRespDto> queryAddressByCustomerCodeAndSapAddressCode(String customerCode, String sapAddressCode, String organizationCode, String deptCode, String channelCode) {
        return new RestResponse<>(customerQueryService.queryAddressByCustomerCodeAndSapAddressCode(customerCode, sapAddressCode, organizationCode, deptCode, channelCode));
    }

    @Override
    public RestResponse<CustomerRespDto> queryByOrgInfoId(Long orgInfoId) {
        return new RestResponse<>(customerQueryService.queryByOrgInfoId(orgInfoId));
    }

    @Override
    public RestResponse<List<CustomerRespDto>> queryCustomerByOrgId(List<Long> orgIds) {
        return new RestResponse<>(customerQueryService.queryCustomerByOrgId(orgIds));
    }

    @Override
    public RestResponse<List<CustomerNameSimpleRespDto>> queryCustomerName() {
        return new RestResponse<>(customerQueryService.queryCustomerName());
    }

    @Override
    public RestResponse<CustomerRespDto> queryCustomerByCode(String code) {
        return new RestResponse<>(customerQueryService.queryCustomerByCode(code));
    }

    @Override
    public RestResponse<List<CustomerRespDto>> queryCustomerList(Integer type) {
        return new RestResponse<>(customerQueryService.queryCustomerList(type));
    }

    @Override
    public RestResponse<List<CustomerRespDto>> queryCustomerByUserId(Long userId) {
        return new RestResponse<>(customerQueryService.queryCustomerByUserId(userId));
    }

    @Override
    public RestResponse<List<CustomerRespDto>> queryCustomerByMerchantId(List<Long> merchantIds) {
        return new RestResponse<>(customerQueryService.queryCustomerByMerchantId(merchantIds));
    }

    @Override
    public RestResponse<List<CustomerRespDto>> queryCustomerInfoByOrg(CustomerExtReqDto reqDto) {
        return new RestResponse<>(customerQueryService.queryCustomerInfoByOrg(reqDto));
    }

    /**
     * Returns one page in a PageInfo rather than a plain list. No separate paging arguments are
     * passed, so any paging must be carried inside reqDto.
     */
    @Override
    public RestResponse<PageInfo<CustomerRespDto>> queryCustomerInfoList(CustomerExtReqDto reqDto) {
        return new RestResponse<>(customerQueryService.queryCustomerInfoList(reqDto));
    }

    @Override
    public RestResponse<CustomerExtDetailRespDto> queryCustomerDetails(Long id) {
        return new RestResponse<>(customerQueryService.queryCustomerDetails(id));
    }

    @Override
    public RestResponse<List<Long>> queryCustomerIds() {
        return new RestResponse<>(customerQueryService.queryCustomerIds());
    }

    @Override
    public RestResponse<List<Long>> queryCustomerIdsByThirdParentId(String thirdParentId) {
        return new RestResponse<>(customerQueryService.queryCustomerIdsByThirdParentId(thirdParentId));
    }

    @Override
    public RestResponse<List<CustomerRespDto>> queryCustomerListByCodes(List<String> codeList) {
        return new RestResponse<>(customerQueryService.queryCustomerListByCodes(codeList));
    }

    @Override
    public RestResponse<List<CustomerRespDto>> queryCustomerListByIds(List<Long> idList) {
        return new RestResponse<>(customerQueryService.queryCustomerListByIds(idList));
    }

    @Override
    public RestResponse<CustomerIdsRespDto> queryCustomerIdsBySalesmanName(String salesmanName) {
        return new RestResponse<>(customerQueryService.queryCustomerIdsBySalesmanName(salesmanName));
    }

    @Override
    public RestResponse<List<CertificationCountRespDto>> queryCertificationCountOfPost(CustomerSearchReqDto customerSearchReqDto) {
        // Starts as null so that a null request reaches the extension service as a null filter,
        // not as the text "null" that fastjson would write for it.
        String filter = null;
        // For a DTO, isNotEmpty only checks for null. A non-null request is always serialised, so
        // one with every field null becomes {}, because fastjson skips null fields by default.
        if(ObjectUtils.isNotEmpty(customerSearchReqDto)){
            filter = JSON.toJSONString(customerSearchReqDto);
        }
        return new RestResponse<>(this.customerExtService.queryCertificationCount(filter));
    }

    @Override
    public RestResponse<List<CustomerRespDto>> queryUpstreamOrgIdsByUserId(Long userId) {
        // Like the other list queries, the service result is returned as-is.
        return new RestResponse<>(this.customerQueryService.queryUpstreamOrgIdsByUserId(userId));
    }
}
