/*
 * Gives the batch sales-range endpoint a default body for subclasses to override. The class has no
 * injected service, and the method returns RestResponse.VOID without reading the list.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.ISalesRangeExtApi;
import com.brasanor.yundt.cube.center.customer.api.dto.request.SalesRangeReqDto;

import java.util.List;

/**
 * <p>
 * 员工区域关系扩展表 应用接口ApiImpl
 * </p>
 */
public abstract class AbstractSalesRangeExtApiImpl implements ISalesRangeExtApi {

    @Override
    public RestResponse<Void> batchAddSalesRange(List<SalesRangeReqDto> list) {
        return RestResponse.VOID;
    }
}
