/*
 * Gives the check-configuration service methods below default bodies that do nothing. The add,
 * lookup and page methods return null, and the modify and remove methods return at once. A
 * subclass overrides only the operations it backs with storage; without an override, data passed
 * in is dropped.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.adapter;

import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerCheckConfigReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerCheckConfigRespDto;
import com.brasanor.yundt.cube.center.customer.biz.service.ICustomerCheckConfigService;
import com.github.pagehelper.PageInfo;

/**
 * 考核配置接口实现：adapter类。该类实现了接口，并且为接口所有方法提供缺省空实现，
 * 继承此类可以避免多接口的空处理。
 */
public abstract class AbstractCustomerCheckConfigService implements ICustomerCheckConfigService {

    @Override
    public Long addCustomerCheckConfig(CustomerCheckConfigReqDto addReqDto) {
        return null;
    }

    @Override
    public void modifyCustomerCheckConfig(CustomerCheckConfigReqDto modifyReqDto) {

    }

    @Override
    public void removeCustomerCheckConfig(String ids, Long instanceId) {

    }

    @Override
    public CustomerCheckConfigRespDto queryById(Long id) {
        return null;
    }

    @Override
    public PageInfo<CustomerCheckConfigRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return null;
    }

    @Override
    public CustomerCheckConfigRespDto queryEnableConfig() {
        // The enabled-configuration lookup returns null by default, so a caller sees the same
        // result as when no enabled configuration exists.
        return null;
    }
}
