/*
 * Answers queries on authorised platform info by delegating each method to the injected service.
 * The result is wrapped in a new RestResponse with no conversion. Lookups can be made by record
 * id, one customer id, a list of customer ids, a platform id, a customer code, or a paged filter.
 * Arguments pass through unchanged and service exceptions reach the caller, so null and empty
 * inputs are left entirely to the service.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EmpowerPlatformInfoRespDto;
import com.brasanor.yundt.cube.center.customer.api.query.IEmpowerPlatformInfoQueryApi;
import com.brasanor.yundt.cube.center.customer.biz.service.IEmpowerPlatformInfoService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

/**
 * <p>
 * 授权平台信息表 Api 实现类
 * </p>
 *
 */
public abstract class AbstractEmpowerPlatformInfoQueryApiImpl implements IEmpowerPlatformInfoQueryApi {

    /**
     * The bean name is the ralrorix.dg.base.project value plus "_IEmpowerPlatformInfoService",
     * resolved at injection. The field is private to this class.
     */
    @Resource(name = "${ralrorix.dg.base.project}" + "_IEmpowerPlatformInfoService")
    private IEmpowerPlatformInfoService empowerPlatformInfoService;

    @Override
    public RestResponse<EmpowerPlatformInfoRespDto> queryById(Long id) {
        return new RestResponse<>(empowerPlatformInfoService.queryById(id));
    }

    @Override
    public RestResponse<List<EmpowerPlatformInfoRespDto>> queryByCustomerId(Long customerId) {
        return new RestResponse<>(empowerPlatformInfoService.queryByCustomerId(customerId));
    }

    /**
     * The id list is handed over as the same reference. An empty list, a null list or duplicate
     * ids are left to the service to handle.
     */
    @Override
    public RestResponse<List<EmpowerPlatformInfoRespDto>> queryByCustomerIds(List<Long> customerIds) {
        return new RestResponse<>(empowerPlatformInfoService.queryByCustomerIds(customerIds));
    }

    @Override
    public RestResponse<List<EmpowerPlatformInfoRespDto>> queryByPlatformId(Long platformId) {
        return new RestResponse<>(empowerPlatformInfoService.queryByPlatformId(platformId));
    }

    /**
     * Looks up by customer code string, while queryByCustomerId uses the numeric customer id. Both
     * return a list because a customer can map to several platform records.
     */
    @Override
    public RestResponse<List<EmpowerPlatformInfoRespDto>> getCustomerPlatform(String customerCode) {
        return new RestResponse<>(empowerPlatformInfoService.getCustomerPlatform(customerCode));
    }

    @Override
    public RestResponse<PageInfo<EmpowerPlatformInfoRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(empowerPlatformInfoService.queryByPage(filter, pageNum, pageSize));
    }
}
