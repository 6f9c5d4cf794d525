/*
 * Exposes the extended customer lifecycle through ICustomerExtApi: creation, update, submission,
 * audit, customer accounts, company info, settlement status, and a batch change of certification
 * deadlines. Each of the nine methods makes one call to the injected ICustomerExtService and adds
 * no logic of its own. Only add, auditCustomer and addCustomerAccount return data; the rest return
 * RestResponse.VOID after the service call.
 */
package com.brasanor.yundt.cube.center.customer.biz.customer.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.ICustomerExtApi;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.AuditOperationResultDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.CertificationDeadlineDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.CompanyInfoDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.CustomerAddResultDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.SettleStatusDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerAuditReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.UserAccountReqDto;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.ICustomerExtService;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.stereotype.Service;

/**
 * <p>扩展客户service接口</p>
 */
@Service(value="customerExtApi")
public class CustomerExtApiImpl implements ICustomerExtApi {
	
	/**
	 * Injected by name first, so the bean must resolve as customerExtService or, failing that, by
	 * its type.
	 */
	@Resource
	private ICustomerExtService customerExtService;
	
	@Override
    public RestResponse<CustomerAddResultDto> add(@Valid CustomerReqDto customerReqDto) {
        return new RestResponse<CustomerAddResultDto>(customerExtService.add(customerReqDto));
    }


    @Override
    public RestResponse<Void> update(@Valid CustomerReqDto customerUpdateReqDto) {
    	customerExtService.update(customerUpdateReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> submit(Long customerId) {
        customerExtService.submit(customerId);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<AuditOperationResultDto> auditCustomer(CustomerAuditReqDto customerAuditReqDto) {
        return new RestResponse<AuditOperationResultDto>(customerExtService.auditCustomer(customerAuditReqDto));
    }

    @Override
    public RestResponse<Long> addCustomerAccount(UserAccountReqDto userAccountReqDto) {
        return new RestResponse<Long>(customerExtService.addCustomerAccount(userAccountReqDto));
    }

    @Override
    public RestResponse<Void> updateCustomerAccount(UserAccountReqDto userAccountReqDto) {
        customerExtService.updateCustomerAccount(userAccountReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> updateCompanyInfo(CompanyInfoDto companyInfoDto) {
        customerExtService.updateCompanyInfo(companyInfoDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> updateSettleStatus(SettleStatusDto settleStatusDto) {
        customerExtService.updateSettleStatus(settleStatusDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> batchUpdateDeadline(CertificationDeadlineDto certificationDeadlineDto) {
        customerExtService.batchUpdateDeadline(certificationDeadlineDto);
        return RestResponse.VOID;
    }

}
