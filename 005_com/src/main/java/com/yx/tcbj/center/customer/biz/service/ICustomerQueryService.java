/*
 * Declares the customer read operations behind CustomerQueryApiImpl. These are lookups by ids,
 * codes, third-party keys, users, merchants and organizations, plus a paged search and address
 * queries.
 */
package com.yx.tcbj.center.customer.biz.service;

import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.AddressRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerExtDetailRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerNameSimpleRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.customer.api.dto.request.CustomerExtReqDto;
import com.yx.tcbj.center.customer.api.dto.request.PCPCustomerSearchReqDto;
import com.yx.tcbj.center.customer.api.dto.response.CustomerIdsRespDto;
import com.yx.tcbj.center.customer.api.dto.response.CustomerExtRespDto;

import java.util.List;

/**
 * The API layer injects its implementation by bean name, so a new implementation must be
 * registered under the name prefixed by the project property.
 */
public interface ICustomerQueryService {

    List<CustomerRespDto> queryPCPCustomerDetail(PCPCustomerSearchReqDto searchReqDto);

    List<CustomerRespDto> queryByThirdPartyIds(List<String> thirdPartyIds);

    List<CustomerRespDto> queryByThirdCustomerIds(List<String>  thirdCustomerIds);

    List<CustomerRespDto> queryByThirdKeys(List<String> thirdKeyIds);

    /**
     * Takes the same input as queryByThirdPartyIds but yields the extended CustomerExtRespDto.
     */
    List<CustomerExtRespDto> queryExtByThirdPartyIds(List<String> thirdPartyIds);

    List<CustomerRespDto> queryCustomerByOrgId(List<Long> orgIds);

    CustomerRespDto queryByOrgInfoId(Long orgInfoId);

    List<CustomerNameSimpleRespDto> queryCustomerName();

    /**
     * Code lookups come in two pairs, queryCustomerByCodes and queryCustomerListByCodes, each with
     * an AndOrg variant that adds a distributor code.
     */
    List<CustomerRespDto> queryCustomerByCodes(List<String> codeList);

    List<CustomerRespDto> queryCustomerByCodesAndOrg(List<String> codeList,String distributorCode);

    CustomerRespDto queryCustomerByCode(String code);

    List<CustomerRespDto> queryCustomerList(Integer customerType);

    List<CustomerRespDto> queryCustomerByUserId(Long userId);

    /**
     * The only paged query here; the others return whole lists or single records.
     */
    PageInfo<CustomerRespDto> queryCustomerInfoList(CustomerExtReqDto reqDto);

    CustomerExtDetailRespDto queryCustomerDetails(Long customerId);

    List<Long> queryCustomerIds();

    List<Long> queryCustomerIdsByThirdParentId(String thirdParentId);

    List<CustomerRespDto> queryCustomerListByCodes(List<String> codeList);

    List<CustomerRespDto> queryCustomerListByCodesAndOrg(List<String> codeList,String distributorCode);

    List<CustomerRespDto> queryCustomerListByIds(List<Long> idList);

    CustomerIdsRespDto queryCustomerIdsBySalesmanName(String salesmanName);

    List<CustomerRespDto> queryCustomerByMerchantId(List<Long> merchantIds);

    List<CustomerRespDto> queryCustomerInfoByOrg(CustomerExtReqDto reqDto);

    List<CustomerRespDto> queryCustomerByDto(CustomerExtReqDto reqDto);

    List<CustomerRespDto> queryUpstreamOrgIdsByUserId(Long userId);

    /**
     * Takes one org info id and a list of address types, and returns a list of addresses.
     */
    List<AddressRespDto> queryAddressList(Long orgInfoId, List<String> addressTypes);

    /**
     * All five keys are strings, so swapping two still compiles. Keep the order customer code, SAP
     * address code, organization, department, channel.
     */
    AddressRespDto queryAddressByCustomerCodeAndSapAddressCode(String customerCode, String sapAddressCode, String organizationCode, String deptCode, String channelCode);
}
