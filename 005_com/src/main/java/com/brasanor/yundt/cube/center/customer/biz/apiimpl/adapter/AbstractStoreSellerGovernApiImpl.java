/*
 * Adapts the store-seller govern API onto a service bean whose name is built from a configuration
 * property, forwarding requests and shaping the replies as RestResponse values. Being abstract, it
 * is used through a concrete subclass that inherits the injected service and these methods.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.IStoreSellerGovernApi;
import com.brasanor.yundt.cube.center.customer.api.dto.request.BuildStoreSellerRelateReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.StoreGovernAllotReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreSellerGovernExcelRespDto;
import com.brasanor.yundt.cube.center.customer.biz.service.IStoreSellerGovernService;

import javax.annotation.Resource;

import org.springframework.web.multipart.MultipartFile;

public abstract class AbstractStoreSellerGovernApiImpl implements IStoreSellerGovernApi {

    /**
     * The bean name is the ralrorix.dg.base.project property plus this suffix. Injection fails at
     * startup if no bean has that name.
     */
    @Resource(name = "${ralrorix.dg.base.project}_IStoreSellerGovernService")
    private IStoreSellerGovernService storeSellerGovernService;

    @Override
    public RestResponse<StoreSellerGovernExcelRespDto> excel(MultipartFile file) {
        // The service already returns a RestResponse here, so it is handed back without being
        // wrapped again.
        return storeSellerGovernService.excelExt(file);
    }

    @Override
    public RestResponse<Long> allotStoreGovernArea(StoreGovernAllotReqDto storeGovernAllotReqDto) {
        // The raw constructor leaves the generic type unchecked, so the compiler does not confirm
        // that the service result is a Long.
        return new RestResponse(storeSellerGovernService.allotStoreGovernArea(storeGovernAllotReqDto));
    }

    @Override
    public RestResponse<Void> deleteStoreSellerGovern(Long id) {
        // Deletion runs first; if the service throws, no VOID response is returned and the
        // exception reaches the caller.
        storeSellerGovernService.deleteStoreSellerGovern(id);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> buildStoreSellerRelate(BuildStoreSellerRelateReqDto storeSellerRelateReqDto) {
        return null;
    }
}
