/*
 * Stubs out the check-pattern service methods below: the lookups return null, and add, modify and
 * remove do nothing. A subclass supplies real behaviour only for the methods it overrides. Nothing
 * is stored, so a pattern added through the default cannot be read back by queryById or
 * selectCustomerCheckPatternByCode.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.adapter;

import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerCheckPatternReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerCheckPatternRespDto;
import com.brasanor.yundt.cube.center.customer.biz.service.ICustomerCheckPatternService;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * 考核模板接口实现：adapter类。该类实现了接口，并且为接口所有方法提供缺省空实现，
 * 继承此类可以避免多接口的空处理。
 */
public abstract class AbstractCustomerCheckPatternService implements ICustomerCheckPatternService {

    /**
     * Unlike the add methods of the other check services, this one returns no id, so the default
     * has nothing to return.
     */
    @Override
    public void addCustomerCheckPattern(CustomerCheckPatternReqDto addReqDto) {

    }

    @Override
    public void modifyCustomerCheckPattern(CustomerCheckPatternReqDto modifyReqDto) {

    }

    @Override
    public void removeCustomerCheckPattern(String ids, Long instanceId) {

    }

    @Override
    public CustomerCheckPatternRespDto queryById(Long id) {
        return null;
    }

    @Override
    public PageInfo<CustomerCheckPatternRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return null;
    }

    @Override
    public List<CustomerCheckPatternRespDto> selectCustomerCheckPatternByCode(CustomerCheckPatternReqDto customerCheckPatternReqDto) {
        return null;
    }

}
