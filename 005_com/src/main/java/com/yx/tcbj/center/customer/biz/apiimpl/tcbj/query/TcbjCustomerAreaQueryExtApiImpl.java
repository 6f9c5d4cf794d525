/*
 * Exposes one query that maps customer ids to their business-area records, delegating to an area
 * service bean named by the ralrorix.dg.base.project prefix and wrapping the map in a
 * RestResponse.
 */
package com.yx.tcbj.center.customer.biz.apiimpl.tcbj.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerAreaRespDto;
import com.yx.tcbj.center.customer.biz.apiimpl.adapter.query.AbstractCustomerAreaQueryExtApiImpl;
import com.yx.tcbj.center.customer.biz.service.ICustomerAreaExtService;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * @description: 业务区域客户扩展表 服务实现类
 **/
@Service("tcbj_ICustomerAreaQueryExtApi")
public class TcbjCustomerAreaQueryExtApiImpl extends AbstractCustomerAreaQueryExtApiImpl{

    @Resource(name = "${ralrorix.dg.base.project}_ICustomerAreaExtService")
    private ICustomerAreaExtService customerAreaExtService;

    @Override
    public RestResponse<Map<Long, List<CustomerAreaRespDto>>> getCustomerAreaByCustomerIdMap(List<Long> customerIdList) {
        // The service's map, keyed by customer id, becomes the response body unchanged.
        return new RestResponse<>(customerAreaExtService.getCustomerAreaByCustomerIdMap(customerIdList));
    }
}
