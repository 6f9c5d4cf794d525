/*
 * Provides the customer-area query for the tcbj_small bean by wrapping the service's map in a
 * RestResponse. Other queries come from the abstract adapter.
 */
package com.yx.tcbj.center.customer.biz.apiimpl.tcbj.small.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerAreaRespDto;
import com.yx.tcbj.center.customer.biz.apiimpl.adapter.query.AbstractCustomerAreaQueryExtApiImpl;
import com.yx.tcbj.center.customer.biz.service.ICustomerAreaExtService;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("tcbj_small_ICustomerAreaQueryExtApi")
public class TcbjSmallCustomerAreaQueryExtApiImpl extends AbstractCustomerAreaQueryExtApiImpl {

    /**
     * Resolved by a name built from ralrorix.dg.base.project.
     */
    @Resource(name="${ralrorix.dg.base.project}_ICustomerAreaExtService")
    private ICustomerAreaExtService customerAreaExtService;

    /**
     * Each key is a customer ID and maps to that customer's areas. The service builds the map,
     * which is wrapped as returned, including when it is null or empty.
     */
    @Override
    public RestResponse<Map<Long, List<CustomerAreaRespDto>>> getCustomerAreaByCustomerIdMap(List<Long> customerIdList) {
        return new RestResponse<>(customerAreaExtService.getCustomerAreaByCustomerIdMap(customerIdList));
    }


}
