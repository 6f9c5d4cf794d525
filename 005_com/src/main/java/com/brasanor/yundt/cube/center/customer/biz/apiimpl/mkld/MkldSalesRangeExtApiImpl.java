package com.brasanor.yundt.cube.center.customer.biz.apiimpl.mkld;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.SalesRangeReqDto;
import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractSalesRangeExtApiImpl;
import com.brasanor.yundt.cube.center.customer.biz.service.ISalesRangeService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 营销人员负责客户范围表 服务实现类
 * </p>
 *
 */

@Service("mkld_ISalesRangeExtApi")
public class MkldSalesRangeExtApiImpl extends AbstractSalesRangeExtApiImpl {

    /**
     * The service bean name is resolved from ralrorix.dg.base.project, and startup fails if no bean
     * has that name.
     */
    @Resource(name = "${ralrorix.dg.base.project}_ISalesRangeService")
    private ISalesRangeService salesRangeService;

    /**
     * This skips the base implementation and hands the list straight to batchSalesRange.
     */
    @Override
    public RestResponse<Void> batchAddSalesRange(List<SalesRangeReqDto> list) {
        salesRangeService.batchSalesRange(list);
        return RestResponse.VOID;
    }
}
