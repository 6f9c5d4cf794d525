/*
 * Default bodies for the customer add, batch status update and paged query operations of
 * ICustomerExtV3Api. Each returns null and reads no argument or state, so subclasses override what
 * they serve.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.ICustomerExtV3Api;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.CustomerAddResultDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerV3ReqDto;
import com.github.pagehelper.PageInfo;

/**
 * <p>客户管理 API 适配类</p>
 *
 */
public abstract class AbstractCustomerExtV3Api implements ICustomerExtV3Api {

    @Override
    public RestResponse<CustomerAddResultDto> add(CustomerReqDto reqDto) {
        return null;
    }

	@Override
	public RestResponse<Void> updateStatusBatch(CustomerV3ReqDto reqDto) {
		return null;
	}

    /**
     * filter, pageNum and pageSize are neither checked nor used, so a null or zero page number
     * still yields null rather than an empty PageInfo.
     */
    @Override
    public RestResponse<PageInfo<CustomerRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return null;
    }
}
