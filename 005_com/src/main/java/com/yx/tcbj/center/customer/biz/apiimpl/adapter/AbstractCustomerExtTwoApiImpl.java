package com.yx.tcbj.center.customer.biz.apiimpl.adapter;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.CompanyInfoDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.CustomerAddResultDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerReqDto;
import com.yx.tcbj.center.customer.api.ICustomerExtTwoApi;
import com.yx.tcbj.center.customer.biz.service.ICustomerExtTwoService;

import javax.annotation.Resource;

/**
 * @Description: 客户扩展api适配器
 */
public abstract class AbstractCustomerExtTwoApiImpl implements ICustomerExtTwoApi {

    /**
     * The bean name is resolved from the ralrorix.dg.base.project property, so the injected
     * implementation follows that setting.
     */
    @Resource(name = "${ralrorix.dg.base.project}_ICustomerExtTwoService")
    private ICustomerExtTwoService customerExtTwoService;

    /**
     * 新增客户
     *
     * @param reqDto 客户信息
     * @return 新增结果
     */
    @Override
    public RestResponse<CustomerAddResultDto> add(CustomerReqDto reqDto) {
        // The add result from the service is passed through as the body.
        return new RestResponse<>(customerExtTwoService.add(reqDto));
    }

    /**
     * 修改客户
     *
     * @param reqDto 入参信息
     * @return 修改成功 统一响应对象
     */
    @Override
    public RestResponse<Void> update(CustomerReqDto reqDto) {
        // Errors from the update propagate; VOID is returned only on normal completion.
        customerExtTwoService.update(reqDto);
        return RestResponse.VOID;
    }

    /**
     * 更新公司信息
     *
     * @param companyInfoDto 公司信息参数
     * @return
     */
    @Override
    public RestResponse<Void> updateNewCompanyInfo(CompanyInfoDto companyInfoDto) {
        return RestResponse.VOID;
    }
}
