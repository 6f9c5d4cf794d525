/*
 * Contract for adding and updating a customer and updating its company info;
 * AbstractCustomerExtTwoServiceImpl passes each call to the customer center's ICustomerExtService.
 */
package com.yx.tcbj.center.customer.biz.service;

import com.brasanor.yundt.cube.center.customer.api.customer.dto.CompanyInfoDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.CustomerAddResultDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerReqDto;

/**
 * 客户信息扩展服务
 */
public interface ICustomerExtTwoService {

    CustomerAddResultDto add(CustomerReqDto reqDto);

    void update(CustomerReqDto reqDto);

    void updateNewCompanyInfo(CompanyInfoDto companyInfoDto);
}
