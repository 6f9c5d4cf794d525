/*
 * Base adapter for the extended customer sales-area query API; its one method returns without
 * reading the id list or calling a service.
 */
package com.yx.tcbj.center.customer.biz.apiimpl.adapter.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerAreaRespDto;
import com.yx.tcbj.center.customer.api.query.ICustomerAreaQueryExtApi;

import java.util.List;
import java.util.Map;

/**
 * @Description: 客户销售区域扩展查询api适配器
 */
public abstract class AbstractCustomerAreaQueryExtApiImpl implements ICustomerAreaQueryExtApi {

    /**
     * 方法描述: 根据客户id查询 销售区域
     *
     * @param customerIdList 客户ID列表
     */
    @Override
    public RestResponse<Map<Long, List<CustomerAreaRespDto>>> getCustomerAreaByCustomerIdMap(List<Long> customerIdList) {
        // Returns null instead of a map keyed by customer id.
        return null;
    }
}
