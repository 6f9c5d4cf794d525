/*
 * Bean mkld_ICustomerAreaQueryExtApi, which overrides one area lookup of its abstract base and
 * answers it through the area service picked by the project property.
 */
package com.yx.tcbj.center.customer.biz.apiimpl.mkld.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerAreaRespDto;
import com.yx.tcbj.center.customer.biz.apiimpl.adapter.query.AbstractCustomerAreaQueryExtApiImpl;
import com.yx.tcbj.center.customer.biz.service.ICustomerAreaExtService;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * ICustomerArea查询服务接口实现
 * </p>
 */
@Service("mkld_ICustomerAreaQueryExtApi")
public class MkldCustomerAreaQueryExtApiImpl extends AbstractCustomerAreaQueryExtApiImpl {

    /**
     * The area service is picked by the ralrorix.dg.base.project prefix.
     */
    @Resource(name = "${ralrorix.dg.base.project}_ICustomerAreaExtService")
    private ICustomerAreaExtService customerAreaExtService;

    /**
     * Wraps the service's map of customer id to that customer's area list in a new RestResponse,
     * exactly as the service built it, with no extra grouping or filtering here.
     */
    @Override
    public RestResponse<Map<Long, List<CustomerAreaRespDto>>> getCustomerAreaByCustomerIdMap(List<Long> customerIdList) {
        return new RestResponse<>(customerAreaExtService.getCustomerAreaByCustomerIdMap(customerIdList));
    }
}
