/*
 * Serves customer address, billing and contact lookups. Each method passes its argument unchanged
 * to the ICustomerUserService method of the same name. Whatever comes back, including null or an
 * empty list, is wrapped in a RestResponse through its data constructor. No state is kept beyond
 * the injected service, so the calls have no required order.
 */
package com.brasanor.yundt.cube.center.user.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.AddressDto;
import com.brasanor.yundt.cube.center.user.api.dto.BillInfoDto;
import com.brasanor.yundt.cube.center.user.api.dto.ContactsInfoDto;
import com.brasanor.yundt.cube.center.user.api.query.ICustomerUserQueryApi;
import com.brasanor.yundt.cube.center.user.biz.service.ICustomerUserService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 用户中心查询公共方法项目
 * </p>
 *
 */
@Service("customerUserQueryApi")
public class CustomerUserQueryApi implements ICustomerUserQueryApi {

    /**
     * This is the only collaborator, and every query goes straight to it, so none of the methods
     * can answer until Spring has injected it.
     */
    @Resource
    private ICustomerUserService customerUserService;

    @Override
    public RestResponse<AddressDto> queryAddressById(Long id) {
        return new RestResponse<>(customerUserService.queryAddressById(id));
    }

    @Override
    public RestResponse<List<AddressDto>> queryAddressListByOrgInfoId(Long orgInfoId) {
        return new RestResponse<>(customerUserService.queryAddressListByOrgInfoId(orgInfoId));
    }

    /**
     * The list variants take several org info ids and return a single List rather than one list
     * per id. The id list is forwarded as is, so what happens with an empty or null list is
     * decided by the service.
     */
    @Override
    public RestResponse<List<AddressDto>> queryAddressListByOrgInfoIdList(List<Long> orgInfoIds) {
        return new RestResponse<>(customerUserService.queryAddressListByOrgInfoIdList(orgInfoIds));
    }

    @Override
    public RestResponse<BillInfoDto> queryBillInfoById(Long id) {
        return new RestResponse<>(customerUserService.queryBillInfoById(id));
    }

    @Override
    public RestResponse<List<BillInfoDto>> queryBillInfoListByOrgInfoId(Long orgInfoId) {
        return new RestResponse<>(customerUserService.queryBillInfoListByOrgInfoId(orgInfoId));
    }

    @Override
    public RestResponse<List<BillInfoDto>> queryBillInfoListByOrgInfoIdList(List<Long> orgInfoIds) {
        return new RestResponse<>(customerUserService.queryBillInfoListByOrgInfoIdList(orgInfoIds));
    }

    @Override
    public RestResponse<ContactsInfoDto> queryContactsInfoById(Long id) {
        return new RestResponse<>(customerUserService.queryContactsInfoById(id));
    }

    @Override
    public RestResponse<List<ContactsInfoDto>> queryContactsInfoListByOrgInfoId(Long orgInfoId) {
        return new RestResponse<>(customerUserService.queryContactsInfoListByOrgInfoId(orgInfoId));
    }

    @Override
    public RestResponse<List<ContactsInfoDto>> queryContactsInfoListByOrgInfoIdList(List<Long> orgInfoIds) {
        return new RestResponse<>(customerUserService.queryContactsInfoListByOrgInfoIdList(orgInfoIds));
    }
}
