/*
 * Serves several customer and company lookups by handing each call straight to one injected
 * extension service and wrapping whatever it returns in a RestResponse. Each of the six overrides
 * replaces the base class version of that method, and every other query method is inherited
 * unchanged from AbstractCustomerQueryV3Api. No state is kept besides the injected service. No
 * argument is checked before delegation, so nulls and empty lists pass through to the service, and
 * any exception it throws reaches the caller because nothing here catches it.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.small.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.CompanyInfoDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerTypeRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerExtRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerSearchExtReqDto;
import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractCustomerQueryV3Api;
import com.brasanor.yundt.cube.center.customer.biz.service.ICustomerExtV3Service;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("tcbj_small_ICustomerQueryV3Api")
public class TcbjSmallCustomerQueryV3ApiImpl extends AbstractCustomerQueryV3Api {

    /**
     * The bean is resolved by name, with the value of the ralrorix.dg.base.project property as its
     * prefix, so configuration rather than type decides which implementation is used.
     */
    @Resource(name = "${ralrorix.dg.base.project}_ICustomerExtV3Service")
    private ICustomerExtV3Service customerExtV3Service;

    @Override
    public RestResponse<CompanyInfoDto> queryCompanyByCreditCode(String creditCode) {
        return new RestResponse<>(customerExtV3Service.queryCompanyByCreditCode(creditCode));
    }

    @Override
    public RestResponse<List<CustomerTypeRespDto>> getCustomerTypeByNames(List<String> nameList) {
        return new RestResponse<>(customerExtV3Service.getCustomerTypeByNames(nameList));
    }

    /**
     * All five identifiers are forwarded in the same order they arrive, so keep that order if
     * either signature changes.
     */
    @Override
    public RestResponse<CompanyInfoDto> queryCompanyInfoByCreditCode(String creditCode, Long merchantId, Long tenantId, Long instanceId, Long customerId) {
        return new RestResponse<>(customerExtV3Service.queryCompanyInfoByCreditCode(creditCode, merchantId, tenantId, instanceId, customerId));
    }

    @Override
    public RestResponse<Long> queryOrgIdByUserId(Long userId) {
        return new RestResponse<>(customerExtV3Service.queryOrgIdByUserId(userId));
    }

    @Override
    public RestResponse<PageInfo<CustomerExtRespDto>> queryByPageExport(CustomerSearchExtReqDto searchReqDto) {
        return new RestResponse<>(customerExtV3Service.queryByPageExport(searchReqDto));
    }

    @Override
    public RestResponse<List<CustomerRespDto>> queryCustomerByExtDtoList(CustomerSearchExtReqDto searchReqDto) {
        return new RestResponse<>(customerExtV3Service.queryCustomerByExtDtoList(searchReqDto));
    }
}
