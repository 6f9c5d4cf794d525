/*
 * Implements the price policy API using two services. IPriceService handles create, modify,
 * delete, cancel, submit and audit, and IPricePolicyEsService refreshes a policy's search index
 * entry. Add and modify return a PriceAddOrModifyRespDto from the service, and the other methods
 * return RestResponse.VOID.
 */
package com.brasanor.yundt.cube.center.price.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.IPriceApi;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceAuditReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceModifyReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceAddOrModifyRespDto;
import com.brasanor.yundt.cube.center.price.biz.service.IPriceService;
import com.brasanor.yundt.cube.center.price.biz.service.es.IPricePolicyEsService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 价格政策主表Api接口类实现
 * </p>
 *
 */
@Service("priceApi")
public class PriceApiImpl implements IPriceApi {

    @Resource
    private IPriceService priceService;

    /**
     * Only updatePriceIndex uses this service, and that method bypasses IPriceService.
     */
    @Resource
    private IPricePolicyEsService pricePolicyEsService;

    @Override
    public RestResponse<PriceAddOrModifyRespDto> addPrice(PriceAddReqDto reqDto) {
        return new RestResponse<>(priceService.addPrice(reqDto));
    }

    @Override
    public RestResponse<PriceAddOrModifyRespDto> modifyPrice(PriceModifyReqDto reqDto) {
        // Modify returns a response DTO like add does, rather than VOID, so callers get the
        // service's result of the change.
        return new RestResponse<>(priceService.modifyPrice(reqDto));
    }

    @Override
    public RestResponse<Void> removePrice(String ids) {
        priceService.removePrice(ids);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> cancelPrice(Long id) {
        priceService.cancelPrice(id);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> auditPrice(PriceAuditReqDto reqDto) {
        priceService.auditPrice(reqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> submit(Long id) {
        priceService.submit(id);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> updatePriceIndex(Long id) {
        // Re-indexes the policy with the given id directly through the search service, without
        // going through IPriceService.
        pricePolicyEsService.updatePricePolicy(id);
        return RestResponse.VOID;
    }
}
