/*
 * Declares the service contract for customer check configurations: create returning a Long id,
 * update, remove, single and paged lookup, and a lookup of the enabled configuration.
 */
package com.brasanor.yundt.cube.center.customer.biz.service;

import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerCheckConfigReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerCheckConfigRespDto;
import com.github.pagehelper.PageInfo;

public interface ICustomerCheckConfigService {

    Long addCustomerCheckConfig(CustomerCheckConfigReqDto addReqDto);

    void modifyCustomerCheckConfig(CustomerCheckConfigReqDto modifyReqDto);

    void removeCustomerCheckConfig(String ids, Long instanceId);

    CustomerCheckConfigRespDto queryById(Long id);

    PageInfo<CustomerCheckConfigRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize);

    /**
     * Takes no arguments and returns a single configuration dto rather than a list, so callers
     * expect at most one enabled configuration.
     */
    CustomerCheckConfigRespDto queryEnableConfig();
}
