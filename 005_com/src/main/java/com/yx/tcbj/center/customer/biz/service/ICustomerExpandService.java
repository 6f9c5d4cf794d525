/*
 * Contract for customer auditing and address upkeep; AbstractCustomerExpandServiceImpl implements
 * it, replacing an organisation's addresses of one type in deleteAndUpdateAddress and inserting a
 * batch in addAddress.
 */
package com.yx.tcbj.center.customer.biz.service;

import com.brasanor.yundt.cube.center.customer.api.customer.dto.AuditOperationResultDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerAuditReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerAddressReqDto;
import com.yx.tcbj.center.customer.api.dto.request.AddressExtReqDto;

import java.util.List;

/**
 * 客户扩展服务
 */
public interface ICustomerExpandService {

    AuditOperationResultDto auditCustomer(CustomerAuditReqDto reqDto);

    void deleteAndUpdateAddress(AddressExtReqDto reqDto);

    void addAddress(List<CustomerAddressReqDto> reqDto);
}
