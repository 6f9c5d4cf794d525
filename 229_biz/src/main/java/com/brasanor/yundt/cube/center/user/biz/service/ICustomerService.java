/*
 * Declares a deprecated customer service contract with add under an organization, paged query,
 * lookup, update, delete and bulk import, where the bulk import returns an ImportCustomerResult.
 */
package com.brasanor.yundt.cube.center.user.biz.service;

import com.brasanor.yundt.cube.center.user.api.dto.CustomerDto;
import com.brasanor.yundt.cube.center.user.api.dto.vo.ImportCustomerResult;
import com.github.pagehelper.PageInfo;

import java.util.List;

@Deprecated
public interface ICustomerService {

	Long addCustomer(Long orgId, CustomerDto customerDto);

	PageInfo<CustomerDto> queryByPage(String customer, Integer pageNum, Integer pageSize);

	void deleteCustomer(Long id);

	CustomerDto queryById(Long id);

	void updateCustomer(Long id, CustomerDto customerDto);

	ImportCustomerResult importCustomer(Long orgId, List<CustomerDto> customerDtos);
}
