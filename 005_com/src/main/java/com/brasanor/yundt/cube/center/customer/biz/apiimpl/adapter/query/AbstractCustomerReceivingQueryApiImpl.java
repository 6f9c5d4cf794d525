package com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerReceivingRespDto;
import com.brasanor.yundt.cube.center.customer.api.query.ICustomerReceivingQueryApi;
import com.brasanor.yundt.cube.center.customer.biz.service.ICustomerReceivingService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

/**
 * <p>
 * 客户自定义收货地址表 Api 实现类
 * </p>
 *
 */
public abstract class AbstractCustomerReceivingQueryApiImpl implements ICustomerReceivingQueryApi {

    /**
     * The bean name is the ralrorix.dg.base.project value followed by "_ICustomerReceivingService",
     * resolved at injection. The field is private to this class.
     */
    @Resource(name = "${ralrorix.dg.base.project}" + "_ICustomerReceivingService")
    private ICustomerReceivingService customerReceivingService;

    @Override
    public RestResponse<CustomerReceivingRespDto> queryById(Long id) {
        return new RestResponse<>(customerReceivingService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<CustomerReceivingRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // Paging arguments pass straight through with no defaults or bounds applied here.
        return new RestResponse<>(customerReceivingService.queryByPage(filter, pageNum, pageSize));
    }
}
