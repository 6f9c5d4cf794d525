/*
 * Implements the customer V3 API as the Spring bean tcbj_small_ICustomerExtV3Api on top of its
 * abstract parent. It forwards customer creation and batch status updates to a V3 service whose
 * bean name is built from the configured project prefix. Results are wrapped in a RestResponse or
 * replaced by the static VOID response.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.small;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.CustomerAddResultDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerV3ReqDto;
import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractCustomerExtV3Api;
import com.brasanor.yundt.cube.center.customer.biz.service.ICustomerExtV3Service;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("tcbj_small_ICustomerExtV3Api")
public class TcbjSmallCustomerExtV3ApiImpl extends AbstractCustomerExtV3Api {

    /**
     * The bean name is resolved from the ralrorix.dg.base.project property, so the configured value
     * selects the implementation.
     */
    @Resource(name = "${ralrorix.dg.base.project}_ICustomerExtV3Service")
    private ICustomerExtV3Service customerExtV3Service;
    /**
     * The add-result object the service builds from the request is wrapped in a new response
     * without inspection.
     */
    @Override
    public RestResponse<CustomerAddResultDto> add(CustomerReqDto reqDto) {
        return new RestResponse<>(customerExtV3Service.add(reqDto));
    }

    @Override
    public RestResponse<PageInfo<CustomerRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return null;
    }

    /**
     * The whole request is passed to the service in one call; this method neither iterates over it
     * nor splits it.
     */
    @Override
    public RestResponse<Void> updateStatusBatch(CustomerV3ReqDto reqDto) {
        this.customerExtV3Service.updateStatusBatch(reqDto);
        return RestResponse.VOID;
    }
}
