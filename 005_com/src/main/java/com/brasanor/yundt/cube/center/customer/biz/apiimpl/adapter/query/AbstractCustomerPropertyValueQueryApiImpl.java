package com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerPropertyValueRespDto;
import com.brasanor.yundt.cube.center.customer.api.query.ICustomerPropertyValueQueryApi;
import com.brasanor.yundt.cube.center.customer.biz.service.ICustomerPropertyValueService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

/**
 * <p>
 * 客户扩展属性值表 Api 实现类
 * </p>
 *
 */
public abstract class AbstractCustomerPropertyValueQueryApiImpl implements ICustomerPropertyValueQueryApi {

    /**
     * The bean name is resolved at injection from the ralrorix.dg.base.project property plus a fixed
     * suffix. For example, a value of "abc" gives "abc_ICustomerPropertyValueService". The field
     * is private, so subclasses cannot reach it.
     */
    @Resource(name = "${ralrorix.dg.base.project}" + "_ICustomerPropertyValueService")
    private ICustomerPropertyValueService customerPropertyValueService;

    @Override
    public RestResponse<CustomerPropertyValueRespDto> queryById(Long id) {
        return new RestResponse<>(customerPropertyValueService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<CustomerPropertyValueRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // filter, pageNum and pageSize go to the service unchanged; nothing is checked here.
        return new RestResponse<>(customerPropertyValueService.queryByPage(filter, pageNum, pageSize));
    }
}
