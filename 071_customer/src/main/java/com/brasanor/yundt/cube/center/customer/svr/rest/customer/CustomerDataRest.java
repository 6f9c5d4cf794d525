/*
 * Handles customer data import (客户信息资料导入) under /v1/customer/data by forwarding every call to one
 * injected ICustomerDataApi bean. The calls cover saving an import, uploading an Excel file,
 * updating an import and paging import logs. Responses are passed back untouched.
 */
package com.brasanor.yundt.cube.center.customer.svr.rest.customer;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.ICustomerDataApi;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerImportLogSearchReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerImportSaveReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.ImportUpdateReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerImportLogRespDto;
import com.github.pagehelper.PageInfo;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * <p>客户信息资料导入</p>
 */
@RestController
@RequestMapping("/v1/customer/data")
public class CustomerDataRest implements ICustomerDataApi {

    /**
     * 客户API接口
     */
    @Autowired
    ICustomerDataApi iCustomerDataApi;

    /**
     * Returns the Long the bean reports for the saved import.
     */
    @Override
    public RestResponse<Long> saveCustomerInfoImport(CustomerImportSaveReqDto customerImportSaveReqDto) {
        return iCustomerDataApi.saveCustomerInfoImport(customerImportSaveReqDto);
    }

    /**
     * Unlike the other methods, this returns a plain String rather than a RestResponse, taken
     * straight from the bean for the given multipart file.
     */
    @Override
    public String uploadExcelFile(MultipartFile file) {
        return iCustomerDataApi.uploadExcelFile(file);
    }

    @Override
    public RestResponse<Void> update(@Valid ImportUpdateReqDto reqDto) {
        return iCustomerDataApi.update(reqDto);
    }

    /**
     * Paging details travel inside the search DTO rather than as separate pageNum and pageSize
     * arguments.
     */
    @Override
    public RestResponse<PageInfo<CustomerImportLogRespDto>> queryCustomerImportLogPage(CustomerImportLogSearchReqDto customerImportLogSearchReqDto) {
        return iCustomerDataApi.queryCustomerImportLogPage(customerImportLogSearchReqDto);
    }
}
