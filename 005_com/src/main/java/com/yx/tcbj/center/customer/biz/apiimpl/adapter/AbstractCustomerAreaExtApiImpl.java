package com.yx.tcbj.center.customer.biz.apiimpl.adapter;

import com.brasanor.rest.RestResponse;
import com.yx.tcbj.center.customer.api.ICustomerAreaExtApi;
import com.yx.tcbj.center.customer.api.dto.request.CustomerAreaExtReqDto;
import com.yx.tcbj.center.customer.biz.service.ICustomerAreaExtService;

import java.util.List;

import javax.annotation.Resource;

/**
 * 客户销售区域 api适配器
 */
public abstract class AbstractCustomerAreaExtApiImpl implements ICustomerAreaExtApi {

    /**
     * The bean name comes from the ralrorix.dg.base.project property, so which service implementation
     * gets injected depends on that setting.
     */
    @Resource(name = "${ralrorix.dg.base.project}_ICustomerAreaExtService")
    private ICustomerAreaExtService customerAreaExtService;


    /**
     * 新增用户销售区域
     *
     * @param customerAreaExtReqDto
     * @return
     */
    @Override
    public RestResponse<Void> addCustomerArea(CustomerAreaExtReqDto customerAreaExtReqDto) {
        // Any exception from the service propagates; VOID is returned only after the service call
        // completes.
        customerAreaExtService.addCustomerArea(customerAreaExtReqDto);
        return RestResponse.VOID;
    }

    /**
     * 更新用户销售区域
     *
     * @param customerAreaExtReqDto
     * @return
     */
    @Override
    public RestResponse<Void> updateCustomerArea(CustomerAreaExtReqDto customerAreaExtReqDto) {
        // As with add, a failed update surfaces as the service's exception rather than as a
        // response body.
        customerAreaExtService.updateCustomerArea(customerAreaExtReqDto);
        return RestResponse.VOID;
    }

    /**
     * 批量新增或更新销售区域
     *
     * @param addAreaList
     */
    @Override
    public RestResponse<Void> saveOrUpdateSaleArea(List<CustomerAreaExtReqDto> addAreaList) {
        // The whole list goes to the service in one call, so any splitting into batches is the
        // service's concern.
        customerAreaExtService.saveOrUpdateSaleArea(addAreaList);
        return RestResponse.VOID;
    }

}
