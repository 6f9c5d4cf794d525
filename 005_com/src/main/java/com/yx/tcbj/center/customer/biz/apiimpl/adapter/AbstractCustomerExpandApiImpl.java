package com.yx.tcbj.center.customer.biz.apiimpl.adapter;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.AuditOperationResultDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerAuditReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerAddressReqDto;
import com.yx.tcbj.center.customer.api.ICustomerExpandApi;
import com.yx.tcbj.center.customer.api.dto.request.AddressExtReqDto;
import com.yx.tcbj.center.customer.biz.service.ICustomerExpandService;

import java.util.List;

import javax.annotation.Resource;

/**
 * @Description: 客户扩展api适配器
 */
public abstract class AbstractCustomerExpandApiImpl implements ICustomerExpandApi {

    /**
     * The bean name is resolved from the ralrorix.dg.base.project property, so the injected
     * implementation follows that setting.
     */
    @Resource(name = "${ralrorix.dg.base.project}_ICustomerExpandService")
    private  ICustomerExpandService customerExpandService;

    /**
     * 审核客户统一接口
     *
     * @param reqDto 入参信息
     * @return RestResponse 统一响应实体
     */
    @Override
    public RestResponse<AuditOperationResultDto> auditCustomer(CustomerAuditReqDto reqDto) {
        // The audit result from the service becomes the response body unchanged.
        return new RestResponse<>(customerExpandService.auditCustomer(reqDto));
    }

    /**
     * 删除并更新地址
     *
     * @param reqDto
     * @return
     */
    @Override
    public RestResponse<Void> deleteAndUpdateAddress(AddressExtReqDto reqDto) {
        // Returns a newly built empty response instead of the shared RestResponse.VOID used
        // elsewhere.
        customerExpandService.deleteAndUpdateAddress(reqDto);
        return new RestResponse<>();
    }

    /**
     * 批量新增地址
     *
     * @param reqDto
     * @return
     */
    @Override
    public RestResponse<Void> addAddress(List<CustomerAddressReqDto> reqDto) {
        return null;
    }
}
