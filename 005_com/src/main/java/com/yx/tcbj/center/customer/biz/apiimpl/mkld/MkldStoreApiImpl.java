/*
 * Bean mkld_IStoreApi, which routes store writes to the store service chosen by the project
 * property: batch add and update, single update, spreadsheet import, delete-all, area-code fill
 * and sync. The write methods return the shared VOID response after the service call. The import
 * is the one method that returns the service's own RestResponse, so its status and body come from
 * the service.
 */
package com.yx.tcbj.center.customer.biz.apiimpl.mkld;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreSellerGovernExcelRespDto;
import com.yx.tcbj.center.customer.api.dto.request.store.StoreReqDto;
import com.yx.tcbj.center.customer.biz.apiimpl.adapter.AbstractStoreApiImpl;
import com.yx.tcbj.center.customer.biz.service.IStoreService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * Store应用实现
 * </p>
 */
@Service("mkld_IStoreApi")
public class MkldStoreApiImpl extends AbstractStoreApiImpl {

    /**
     * The store service is resolved by the ralrorix.dg.base.project prefix, so the configured project
     * decides the implementation.
     */
    @Resource(name = "${ralrorix.dg.base.project}_IStoreService")
    private IStoreService storeService;



    @Override
    public RestResponse<Void> addStoreBatch(List<StoreReqDto> reqDtos) {
        storeService.addStoreBatch(reqDtos);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> updateStoreBatch(List<StoreReqDto> reqDtos) {
        storeService.updateStoreBatch(reqDtos);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> updateStore(StoreReqDto reqDto) {
        storeService.updateStore(reqDto);
        return RestResponse.VOID;
    }

    /**
     * The file and brandMap pass through untouched, and the result is not rewrapped, unlike every
     * other method in this class.
     */
    @Override
    public RestResponse<StoreSellerGovernExcelRespDto> excel(MultipartFile file, String brandMap) {
        return storeService.excel(file, brandMap);
    }

    /**
     * ifConfirm is forwarded as a Boolean that may be null, and this layer asks for no
     * confirmation of its own, so the service alone decides what false or null does.
     */
    @Override
    public RestResponse<Void> deleteAllStore(Boolean ifConfirm) {
        storeService.deleteAllStore(ifConfirm);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> fillStoreAreaCode( List<String> storeIds) {
        storeService.fillStoreAreaCode(storeIds);
        return RestResponse.VOID;
    }
    @Override
    public RestResponse<Void> syncStore(List<StoreReqDto> reqDtoList){
        storeService.syncStore(reqDtoList);
        return RestResponse.VOID;
    }
}
