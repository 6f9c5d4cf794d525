/*
 * Supplies a do-nothing body for each business-information service method below, so a concrete
 * service extends this class and overrides only what it supports. Each method here that returns a
 * value returns null, and each void method returns without effect. There are no fields or shared
 * state, so the order of calls does not matter.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.adapter;

import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerBusinessReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerBusinessRespDto;
import com.brasanor.yundt.cube.center.customer.biz.service.ICustomerBusinessService;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**

 * 经营信息接口实现：adapter类。该类实现了接口，并且为接口所有方法提供缺省空实现，
 * 继承此类可以避免多接口的空处理。
 */
public abstract class AbstractCustomerBusinessServiceImpl implements ICustomerBusinessService {

    @Override
    public Long addCustomerBusiness(CustomerBusinessReqDto addReqDto) {
        // The default yields null, not a new record id, so a caller that unboxes the result to
        // long would throw.
        return null;
    }

    @Override
    public void modifyCustomerBusiness(CustomerBusinessReqDto modifyReqDto) {

    }

    @Override
    public void batchAddCustomerBusiness(List<CustomerBusinessReqDto> businessReqDtoList) {

    }

    @Override
    public void removeCustomerBusiness(String ids, Long instanceId) {

    }

    @Override
    public CustomerBusinessRespDto queryById(Long id) {
        return null;
    }

    @Override
    public PageInfo<CustomerBusinessRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return null;
    }

    @Override
    public List<CustomerBusinessRespDto> queryByCustomerCode(String customerCode) {
        return null;
    }

}
