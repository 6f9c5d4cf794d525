/*
 * Exposes customer maintenance through ICustomerApi: create, update, account status change, moving
 * customers between regions, saving export records, querying by an uploaded Excel file, and
 * rebinding user ids by third-party id. Every method delegates to the injected ICustomerService.
 * Only add and queryByExcel return data; the rest return RestResponse.VOID after the service call.
 */
package com.brasanor.yundt.cube.center.customer.biz.customer.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.ICustomerApi;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.ExportRecordReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.ICustomerService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

@Service(value="customerApi")
public class CustomerApiImpl implements ICustomerApi {
	
	@Autowired
	private ICustomerService customerService;
	
	@Override
    public RestResponse<Long> add(@Valid CustomerReqDto customerReqDto) {
        return new RestResponse<Long>(customerService.add(customerReqDto));
    }


    @Override
    public RestResponse<Void> update(@Valid CustomerReqDto customerUpdateReqDto) {
    	// Update reuses CustomerReqDto, the same request type as add, so the service decides which
    	// fields identify the customer.
    	customerService.update(customerUpdateReqDto);
        return RestResponse.VOID;
    }

	@Override
	public RestResponse<Void> updateAccountStatus(@Valid CustomerReqDto customerReqDto) {
		customerService.updateAccountStatus(customerReqDto);
		return RestResponse.VOID;
	}
    @Override
	public RestResponse<Void> moveCustomerToRegion(String sourceRegionCode, String targetRegionCode) {
		// Both region codes reach the service as raw strings; this layer does not check them for
		// null or equality.
		customerService.moveCustomerToRegion(sourceRegionCode, targetRegionCode);
		return RestResponse.VOID;
	}

	@Override
	public RestResponse<Void> saveCustomerExportRecord(@Valid ExportRecordReqDto exportRecordReqDto) {
		customerService.saveCustomerExportRecord(exportRecordReqDto);
		return RestResponse.VOID;
	}

	@Override
	public RestResponse<PageInfo<CustomerRespDto>> queryByExcel(MultipartFile multipartFile) {
		// The uploaded file is handed to the service unread, and the page of matching customers
		// comes back wrapped.
		return new RestResponse<PageInfo<CustomerRespDto>>(customerService.queryByExcel(multipartFile));
	}

	@Override
	public RestResponse<Void> modifyCustomerUserIdByThirdPartyId(List<CustomerReqDto> customerReqDto) {
		customerService.modifyCustomerUserIdByThirdPartyId(customerReqDto);
		return RestResponse.VOID;
	}


}
