/*
 * Declares a Feign client that turns each method call into an HTTP GET against the customer-user
 * service under /v1/customer-user and returns the service's RestResponse wrapper. It covers three
 * record kinds: addresses, bill info and contacts. For each kind it offers the same trio of
 * lookups: one record by its own id, a list for one organisation-info id, and a list for several
 * organisation-info ids. Single-id lookups put the id in the URL path, while the multi-id lookups
 * send the ids as a repeated query parameter. The service name and direct URL come from
 * properties. The contextId keeps this client's bean apart from other clients that share the same
 * service name.
 */
package com.brasanor.yundt.cube.center.user.api.query;

import com.brasanor.cube.enhance.generator.annotation.Capability;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.AddressDto;
import com.brasanor.yundt.cube.center.user.api.dto.BillInfoDto;
import com.brasanor.yundt.cube.center.user.api.dto.ContactsInfoDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 客户地址、发票信息、联系人信息查询服务
 * </p>
 *
 */
@Api(tags = {"用户中心：【客商中心】客户地址、发票信息、联系人信息查询服务"})
@FeignClient(value = "${brasanor.yundt.cube_base-center-user_api.name:yundt-cube-center-user}", path = "/v1/customer-user", url = "${yundt.cube.center.user.api:}",contextId = "com-brasanor-yundt-cube-center-user-api-ICustomerUserQueryApi")
public interface ICustomerUserQueryApi {
	/**
	 * <p>
	 * 根据id,查询客户地址
	 * </p>
	 */
	@GetMapping(value = "/address/get/{id}", produces = MediaType.APPLICATION_JSON_UTF8_VALUE)
	@ApiOperation(value = "根据id,查询客户地址", notes = "根据id,查询客户地址")
	@Capability(capabilityCode = "user.customer.address-query-by-id")
	RestResponse<AddressDto> queryAddressById(@PathVariable(name = "id") Long id);
	
	/**
	 * <p>
	 * 根据组织信息id,查询客户地址列表
	 * </p>
	 */
	@GetMapping(value = "/address/by-orginfo/{orgInfoId}", produces = MediaType.APPLICATION_JSON_UTF8_VALUE)
	@ApiOperation(value = "根据组织信息id,查询客户地址列表", notes = "根据组织信息id,查询客户地址列表")
	@ApiImplicitParam(name="orgInfoId", value="组织信息id", paramType="query")
	@Capability(capabilityCode = "user.customer.address-query-by-orginfo-list")
	RestResponse<List<AddressDto>> queryAddressListByOrgInfoId(@PathVariable(name = "orgInfoId") Long orgInfoId);
	
	// Spring's Feign contract expands the list into one query parameter per element, so ids [3, 7]
	// become GET /v1/customer-user/address/get-by-orginfoids?orgInfoIds=3&orgInfoIds=7. Because
	// the ids travel in the URL, a long list lengthens the request line. The capability code is
	// the same one used by the single organisation-info address lookup above, so both routes
	// appear under one capability.
	@GetMapping(value = "/address/get-by-orginfoids", produces = MediaType.APPLICATION_JSON_UTF8_VALUE)
	@ApiOperation(value = "根据组织信息id列表,查询客户地址列表", notes = "根据组织信息id列表,查询客户地址列表")
	@ApiImplicitParam(name="orgInfoIds", value="组织信息id列表", paramType="query", allowMultiple = true)
	@Capability(capabilityCode = "user.customer.address-query-by-orginfo-list")
	RestResponse<List<AddressDto>> queryAddressListByOrgInfoIdList(@RequestParam(name = "orgInfoIds") List<Long> orgInfoIds);
	
	/**
	 * <p>
	 * 根据id,查询客户发票信息
	 * </p>
	 */
	@GetMapping(value = "/billinfo/get/{id}", produces = MediaType.APPLICATION_JSON_UTF8_VALUE)
	@ApiOperation(value = "根据id,查询客户发票信息", notes = "根据id,查询客户发票信息")
	@Capability(capabilityCode = "user.customer.billinfo-query-by-id")
	RestResponse<BillInfoDto> queryBillInfoById(@PathVariable(name = "id") Long id);
	
	/**
	 * <p>
	 * 根据组织信息id,查询客户发票信息
	 * </p>
	 */
	@GetMapping(value = "/billinfo/by-orginfo/{orgInfoId}", produces = MediaType.APPLICATION_JSON_UTF8_VALUE)
	@ApiOperation(value = "根据组织信息id,查询客户发票信息", notes = "根据组织信息id,查询客户发票信息")
	@ApiImplicitParam(name="orgInfoId", value="组织信息id", paramType="query")
	@Capability(capabilityCode = "user.customer.billinfo-query-by-orginfo-list")
	RestResponse<List<BillInfoDto>> queryBillInfoListByOrgInfoId(@PathVariable(name = "orgInfoId") Long orgInfoId);
	
	// Batch form of the bill-info lookup by one organisation-info id. Bill info for every id given
	// comes back flattened into one list rather than grouped per id, so the result shows which id
	// an entry belongs to only if the DTO itself carries it. Like the address batch, it reuses the
	// capability code of its single-id counterpart.
	@GetMapping(value = "/billinfo/get-by-orginfoids", produces = MediaType.APPLICATION_JSON_UTF8_VALUE)
	@ApiOperation(value = "根据组织信息id列表,查询客户发票信息", notes = "根据组织信息id列表,查询客户发票信息")
	@ApiImplicitParam(name="orgInfoIds", value="组织信息id列表", paramType="query", allowMultiple = true)
	@Capability(capabilityCode = "user.customer.billinfo-query-by-orginfo-list")
	RestResponse<List<BillInfoDto>> queryBillInfoListByOrgInfoIdList(@RequestParam(name = "orgInfoIds") List<Long> orgInfoIds);
	
	/**
	 * <p>
	 * 根据id,查询客户联系人
	 * </p>
	 */
	@GetMapping(value = "/contacts/get/{id}", produces = MediaType.APPLICATION_JSON_UTF8_VALUE)
	@ApiOperation(value = "根据id,查询客户联系人", notes = "根据id,查询客户联系人")
	@Capability(capabilityCode = "user.customer.contacts-query-by-id")
	RestResponse<ContactsInfoDto> queryContactsInfoById(@PathVariable(name = "id") Long id);
	
	/**
	 * <p>
	 * 根据组织信息id,查询客户联系人列表
	 * </p>
	 */
	@GetMapping(value = "/contacts/by-orginfo/{orgInfoId}", produces = MediaType.APPLICATION_JSON_UTF8_VALUE)
	@ApiOperation(value = "根据组织信息id,查询客户联系人列表", notes = "根据组织信息id,查询客户联系人列表")
	@ApiImplicitParam(name="orgInfoId", value="组织信息id", paramType="query")
	@Capability(capabilityCode = "user.customer.contacts-query-by-orginfo-list")
	RestResponse<List<ContactsInfoDto>> queryContactsInfoListByOrgInfoId(@PathVariable(name = "orgInfoId") Long orgInfoId);
	
	// Contacts form of the batch lookups above. orgInfoIds has no required flag, so the
	// @RequestParam default makes it required. Feign builds the URL from these annotations alone,
	// so /contacts/get-by-orginfoids must match the server mapping exactly.
	@GetMapping(value = "/contacts/get-by-orginfoids", produces = MediaType.APPLICATION_JSON_UTF8_VALUE)
	@ApiOperation(value = "根据组织信息id列表,查询客户联系人列表", notes = "根据组织信息id列表,查询客户联系人列表")
	@ApiImplicitParam(name="orgInfoIds", value="组织信息id列表", paramType="query", allowMultiple = true)
	@Capability(capabilityCode = "user.customer.contacts-query-by-orginfo-list")
	RestResponse<List<ContactsInfoDto>> queryContactsInfoListByOrgInfoIdList(@RequestParam(name = "orgInfoIds") List<Long> orgInfoIds);
}
