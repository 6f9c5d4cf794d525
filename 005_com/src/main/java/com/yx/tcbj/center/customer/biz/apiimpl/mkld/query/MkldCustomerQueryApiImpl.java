/*
 * Bean mkld_ICustomerQueryApi, which answers customer lookups for its abstract base: by
 * third-party id, organisation, code, user, salesman name, id lists and paged filters. Nearly
 * every method wraps the result of the customer query service, whose bean is chosen by the project
 * property, in a new RestResponse without changing it. The certification count is the exception:
 * it serialises the search DTO to JSON and asks a second customer-ext service that is injected by
 * type. The class holds only these two service references, so its calls can run in any order.
 */
package com.yx.tcbj.center.customer.biz.apiimpl.mkld.query;

import com.alibaba.fastjson.JSON;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerSearchReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.AddressRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CertificationCountRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerExtDetailRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerNameSimpleRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.ICustomerExtService;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.customer.api.dto.request.CustomerExtReqDto;
import com.yx.tcbj.center.customer.api.dto.request.PCPCustomerSearchReqDto;
import com.yx.tcbj.center.customer.api.dto.response.CustomerIdsRespDto;
import com.yx.tcbj.center.customer.biz.apiimpl.adapter.query.AbstractCustomerQueryApiImpl;
import com.yx.tcbj.center.customer.biz.service.ICustomerQueryService;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.ObjectUtils;
import org.springframework.stereotype.Service;

/**
 * <p>
 * Customer查询应用实现
 * </p>
 */
@Service("mkld_ICustomerQueryApi")
public class MkldCustomerQueryApiImpl extends AbstractCustomerQueryApiImpl {
    /**
     * The query service is picked by the ralrorix.dg.base.project prefix.
     */
    @Resource(name = "${ralrorix.dg.base.project}_ICustomerQueryService")
    private ICustomerQueryService customerQueryService;

    @Resource
    private ICustomerExtService customerExtService;

    @Override
    public RestResponse<List<CustomerRespDto>> queryPCPCustomerDetail(PCPCustomerSearchReqDto searchReqDto) {
        return new RestResponse(customerQueryService.queryPCPCustomerDetail(searchReqDto));
    }

    @Override
    public RestResponse<List<CustomerRespDto>> queryByThirdPartyIds(List<String> thirdPartyIds) {
        return new RestResponse(customerQueryService.queryByThirdPartyIds(thirdPartyIds));
    }

    @Override
    public RestResponse<CustomerRespDto> queryByOrgInfoId(Long orgInfoId) {
        return new RestResponse(customerQueryService.queryByOrgInfoId(orgInfoId));
    }

    @Override
    public RestResponse<List<CustomerRespDto>> queryCustomerByOrgId(List<Long> orgIds) {
        return new RestResponse(customerQueryService.queryCustomerByOrgId(orgIds));
    }

    /**
     * No argument narrows this query, so the response carries whatever list the service returns.
     */
    @Override
    public RestResponse<List<CustomerNameSimpleRespDto>> queryCustomerName() {
        return new RestResponse(customerQueryService.queryCustomerName());
    }

    @Override
    public RestResponse<CustomerRespDto> queryCustomerByCode(String code) {
        return new RestResponse(customerQueryService.queryCustomerByCode(code));
    }

    @Override
    public RestResponse<List<CustomerRespDto>> queryCustomerList(Integer type) {
        return new RestResponse(customerQueryService.queryCustomerList(type));
    }

    @Override
    public RestResponse<List<CustomerRespDto>> queryCustomerByUserId(Long userId) {
        return new RestResponse(customerQueryService.queryCustomerByUserId(userId));
    }

    @Override
    public RestResponse<PageInfo<CustomerRespDto>> queryCustomerInfoList(CustomerExtReqDto reqDto) {
        return new RestResponse(customerQueryService.queryCustomerInfoList(reqDto));
    }

    @Override
    public RestResponse<CustomerExtDetailRespDto> queryCustomerDetails(Long id) {
        return new RestResponse(customerQueryService.queryCustomerDetails(id));
    }

    @Override
    public RestResponse<List<Long>> queryCustomerIds() {
        return new RestResponse(customerQueryService.queryCustomerIds());
    }

    @Override
    public RestResponse<List<Long>> queryCustomerIdsByThirdParentId(String thirdParentId){
        return new RestResponse(customerQueryService.queryCustomerIdsByThirdParentId(thirdParentId));
    }

    @Override
    public RestResponse<List<CustomerRespDto>> queryCustomerListByCodes(List<String> codeList){
        return new RestResponse(customerQueryService.queryCustomerListByCodes(codeList));
    }

    @Override
    public RestResponse<List<CustomerRespDto>> queryCustomerListByIds(List<Long> idList){
        return new RestResponse(customerQueryService.queryCustomerListByIds(idList));
    }

    /**
     * The salesman name is forwarded as a plain string, so any matching rule is the service's
     * choice, and the ids come back bundled in one CustomerIdsRespDto.
     */
    @Override
    public RestResponse<CustomerIdsRespDto> queryCustomerIdsBySalesmanName(String salesmanName) {
        return new RestResponse(customerQueryService.queryCustomerIdsBySalesmanName(salesmanName));
    }

    @Override
    public RestResponse<List<CustomerRespDto>> queryUpstreamOrgIdsByUserId(Long userId) {
        return new RestResponse<>(customerQueryService.queryUpstreamOrgIdsByUserId(userId));

    }

    /**
     * The JSON string is built only when the DTO is not null. For a plain DTO object,
     * ObjectUtils.isNotEmpty is just a null check, so a null request sends a null string to the
     * service. For example, a DTO whose only non-null property is one string becomes a
     * one-property JSON object, because fastjson leaves out null fields by default.
     */
    @Override
    public RestResponse<List<CertificationCountRespDto>> queryCertificationCountOfPost(CustomerSearchReqDto customerSearchReqDto) {
        String customerSearchReq = null;
        if(ObjectUtils.isNotEmpty(customerSearchReqDto)){
            customerSearchReq = JSON.toJSONString(customerSearchReqDto);
        }
        // The ext service receives the query as a JSON string rather than as the DTO, and its
        // count list is wrapped unchanged.
        return new RestResponse<>(customerExtService.queryCertificationCount(customerSearchReq));
    }

    /**
     * All five codes go to the service in the order received, and none is checked for null here,
     * so the service decides which of them may be empty.
     */
    @Override
    public RestResponse<AddressRespDto> queryAddressByCustomerCodeAndSapAddressCode(String customerCode, String sapAddressCode, String organizationCode, String deptCode, String channelCode) {
        return new RestResponse<>(customerQueryService.queryAddressByCustomerCodeAndSapAddressCode(customerCode, sapAddressCode, organizationCode, deptCode, channelCode));
    }
}
