/*
 * Serves a customer organisation's logistics addresses, invoicing details and applicant contacts
 * under /v1/customer-user, implementing both the command and the query interface. Every add,
 * update and delete goes to the injected ICustomerUserApi, and every lookup goes to
 * ICustomerUserQueryApi, with nothing cached or reshaped in between. Each of the three record
 * kinds can be looked up in three ways: by record id, by one organisation id, or by a list of
 * organisation ids.
 */
package com.brasanor.yundt.cube.center.user.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.ICustomerUserApi;
import com.brasanor.yundt.cube.center.user.api.dto.AddressDto;
import com.brasanor.yundt.cube.center.user.api.dto.BillInfoDto;
import com.brasanor.yundt.cube.center.user.api.dto.ContactsInfoDto;
import com.brasanor.yundt.cube.center.user.api.query.ICustomerUserQueryApi;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController("customerUserRest")
@RequestMapping(value = {"/v1/customer-user"})
public class CustomerUserRest implements ICustomerUserApi, ICustomerUserQueryApi {

    // Receives every add, update and delete call. It is resolved by the field name first, then by
    // type.
    @Resource
    private ICustomerUserApi customerUserApi;

    // Receives every lookup. Because it is separate from customerUserApi, reads and writes may be
    // served by different beans.
    @Resource
    private ICustomerUserQueryApi customerUserQueryApi;

    /**
     * 新增物流地址
     *
     * @param addressDto
     * @return
     */
    @Override
    public RestResponse<Long> addCustomerAddress(AddressDto addressDto) {
        // The Long in the response comes straight from the delegate; the controller neither checks
        // nor alters it.
        return customerUserApi.addCustomerAddress(addressDto);
    }

    /**
     * 修改物流地址
     *
     * @param addressDto
     * @return
     */
    @Override
    public RestResponse<Void> updateCustomerAddress(AddressDto addressDto) {
        // The record to change is identified only by what the AddressDto carries, since this
        // method takes no path id.
        return customerUserApi.updateCustomerAddress(addressDto);
    }

    /**
     * 删除物流地址
     *
     * @param id
     * @return
     */
    @Override
    public RestResponse<Void> deleteCustomerAddress(@PathVariable("id") Long id) {
        // id is bound from the {id} path variable. A value that does not convert to Long is
        // rejected before the delegate is called.
        return customerUserApi.deleteCustomerAddress(id);
    }

    /**
     * 新增开票信息
     *
     * @param billInfoDto
     * @return
     */
    @Override
    public RestResponse<Long> addCustomerBillInfo(BillInfoDto billInfoDto) {
        return customerUserApi.addCustomerBillInfo(billInfoDto);
    }

    /**
     * 修改开票信息
     *
     * @param billInfoDto
     * @return
     */
    @Override
    public RestResponse<Void> updateCustomerBillInfo(BillInfoDto billInfoDto) {
        // Like address updates, the invoicing record is identified by the DTO's own contents, not
        // by a path segment.
        return customerUserApi.updateCustomerBillInfo(billInfoDto);
    }

    /**
     * 删除开票信息
     *
     * @param id
     * @return
     */
    @Override
    public RestResponse<Void> deleteCustomerBillInfo(@PathVariable("id") Long id) {
        // The {id} binding is the same as in deleteCustomerAddress: the segment must convert to a
        // Long.
        return customerUserApi.deleteCustomerBillInfo(id);
    }

    /**
     * 新增申请人信息
     *
     * @param contactsInfoDto
     * @return
     */
    @Override
    public RestResponse<Long> addCustomerContactsInfo(ContactsInfoDto contactsInfoDto) {
        return customerUserApi.addCustomerContactsInfo(contactsInfoDto);
    }

    /**
     * 修改申请人信息
     *
     * @param contactsInfoDto
     * @return
     */
    @Override
    public RestResponse<Void> updateCustomerContactsInfo(ContactsInfoDto contactsInfoDto) {
        // The contact to change is named inside the ContactsInfoDto; no separate id parameter
        // exists.
        return customerUserApi.updateCustomerContactsInfo(contactsInfoDto);
    }

    /**
     * 删除申请人信息
     *
     * @param id
     * @return
     */
    @Override
    public RestResponse<Void> deleteCustomerContactsInfo(@PathVariable("id") Long id) {
        // The {id} path segment binds and converts the same way as in the other two deletes.
        return customerUserApi.deleteCustomerContactsInfo(id);
    }

    /**
     * 通过物流地址的id获取物流地址详细
     *
     * @param id
     * @return
     */
    @Override
    public RestResponse<AddressDto> queryAddressById(@PathVariable("id") Long id) {
        // Single-record reads bind {id} the same way the deletes do. The delegate's DTO is
        // returned unchanged, including whatever it gives when no record matches.
        return customerUserQueryApi.queryAddressById(id);
    }

    /**
     * 获取多个物流地址详细
     *
     * @param orgInfoId
     * @return
     */
    @Override
    public RestResponse<List<AddressDto>> queryAddressListByOrgInfoId(@PathVariable("orgInfoId") Long orgInfoId) {
        // orgInfoId comes from the {orgInfoId} path segment. The order of the list, and the result
        // for an unknown organisation, are decided by the delegate.
        return customerUserQueryApi.queryAddressListByOrgInfoId(orgInfoId);
    }

    /**
     * 根据企业id列表查询物流地址列表
     *
     * @param orgInfoIds
     * @return
     */
    @Override
    public RestResponse<List<AddressDto>> queryAddressListByOrgInfoIdList(List<Long> orgInfoIds) {
        // The batch form forwards the whole id list in one call. For example, organisation ids [7,
        // 9] yield the addresses of both organisations from a single delegate call, and an empty
        // list is passed on as is.
        return customerUserQueryApi.queryAddressListByOrgInfoIdList(orgInfoIds);
    }

    /**
     * 通过开票信息的id获取开票信息详细
     *
     * @param id
     * @return
     */
    @Override
    public RestResponse<BillInfoDto> queryBillInfoById(@PathVariable("id") Long id) {
        return customerUserQueryApi.queryBillInfoById(id);
    }

    /**
     * 获取多个开票信息详细
     *
     * @param orgInfoId
     * @return
     */
    @Override
    public RestResponse<List<BillInfoDto>> queryBillInfoListByOrgInfoId(@PathVariable("orgInfoId") Long orgInfoId) {
        // This is the invoicing counterpart of queryAddressListByOrgInfoId, with the same
        // {orgInfoId} binding.
        return customerUserQueryApi.queryBillInfoListByOrgInfoId(orgInfoId);
    }

    /**
     * 获取多个企业的开票信息详细
     *
     * @param orgInfoIds
     * @return
     */
    @Override
    public RestResponse<List<BillInfoDto>> queryBillInfoListByOrgInfoIdList(List<Long> orgInfoIds) {
        // Like the address batch, the list of organisation ids is forwarded whole rather than
        // looked up one organisation at a time.
        return customerUserQueryApi.queryBillInfoListByOrgInfoIdList(orgInfoIds);
    }

    /**
     * 通过申请人信息的id获取申请人信息详细
     *
     * @param id
     * @return
     */
    @Override
    public RestResponse<ContactsInfoDto> queryContactsInfoById(@PathVariable("id") Long id) {
        return customerUserQueryApi.queryContactsInfoById(id);
    }

    /**
     * 获取多个申请人信息详细
     *
     * @param orgInfoId
     * @return
     */
    @Override
    public RestResponse<List<ContactsInfoDto>> queryContactsInfoListByOrgInfoId(@PathVariable("orgInfoId") Long orgInfoId) {
        // The {orgInfoId} segment must convert to a Long before this delegate call runs.
        return customerUserQueryApi.queryContactsInfoListByOrgInfoId(orgInfoId);
    }

    /**
     * 根据企业id列表获取申请人信息列表详细
     *
     * @param orgInfoIds
     * @return
     */
    @Override
    public RestResponse<List<ContactsInfoDto>> queryContactsInfoListByOrgInfoIdList(List<Long> orgInfoIds) {
        // This is the contacts version of the batch lookup; duplicates or an empty list reach the
        // delegate unchanged.
        return customerUserQueryApi.queryContactsInfoListByOrgInfoIdList(orgInfoIds);
    }
}
