/*
 * Declares the two steps of a customer import: importDataVerify checks one import event against
 * reference lists the caller supplies and returns a validation result, and importCustomer takes a
 * Predicate over that same result type.
 */
package com.brasanor.yundt.module.customer.biz.service;

import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.ImportEventReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerImportDataValidateRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerLevelRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerStatusRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerTypeRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;

import java.util.List;
import java.util.function.Predicate;

public interface ICustomerImportLogService {

    /**
     * Customer types, statuses, area strings, users, existing customers and levels all come in as
     * arguments, so the caller chooses what reference data the check runs against.
     */
    CustomerImportDataValidateRespDto importDataVerify(ImportEventReqDto importEventReqDto, List<CustomerTypeRespDto> customerTypeList, List<CustomerStatusRespDto> customerStatusRespDtoList, List<String> areaDefineStr, List<UserDto> userList, List<CustomerRespDto> customerRespDtoList, List<CustomerLevelRespDto> customerLevelRespDtoList);

    void importCustomer(ImportEventReqDto importEventReqDto, Predicate<CustomerImportDataValidateRespDto> filter);
}
