/*
 * Gives ICustomerAddressService an addCustomerAddress that ignores the list it receives and stores
 * nothing.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.adapter;

import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerAddressReqDto;
import com.brasanor.yundt.cube.center.customer.biz.service.ICustomerAddressService;

import java.util.List;

/**
 * <p>
 * 客户地址表 服务实现类
 * </p>
 *
 */
public abstract class AbstractCustomerAddressServiceImpl implements ICustomerAddressService {

    @Override
    public void addCustomerAddress(List<CustomerAddressReqDto> reqDto) {

    }
}
