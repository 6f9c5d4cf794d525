/*
 * Serves the tcbj_small store write API. Each call is forwarded one-to-one to the store service
 * that matches the deployed project: single and batch add and update, Excel import, delete-all,
 * area-code fill and sync. Void operations return RestResponse.VOID after the service returns. The
 * import is the one exception, because it passes the service's own response back unchanged.
 * Exceptions from the service are not caught, so they reach the caller.
 */
package com.yx.tcbj.center.customer.biz.apiimpl.tcbj.small;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreSellerGovernExcelRespDto;
import com.yx.tcbj.center.customer.api.dto.request.store.StoreReqDto;
import com.yx.tcbj.center.customer.biz.apiimpl.adapter.AbstractStoreApiImpl;
import com.yx.tcbj.center.customer.biz.service.IStoreService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

@Service("tcbj_small_IStoreApi")
public class TcbjSmallStoreApiImpl extends AbstractStoreApiImpl {

    /**
     * Resolved by a name built from ralrorix.dg.base.project, so the implementation depends on the
     * deployed project.
     */
    @Resource(name = "${ralrorix.dg.base.project}_IStoreService")
    private IStoreService storeService;
    @Override
    public RestResponse<Void> addStoreBatch(List<StoreReqDto> reqDtos) {
        storeService.addStoreBatch(reqDtos);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> addStore(StoreReqDto reqDtos) {
        storeService.addStore(reqDtos);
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
     * Returns the service's RestResponse as it is, not a new wrapper, so any status or message the
     * service sets reaches the caller unchanged.
     */
    @Override
    public RestResponse<StoreSellerGovernExcelRespDto> excel(MultipartFile file,String brandMap) {
        return storeService.excel(file,brandMap);
    }

    /**
     * Forwards the ifConfirm flag unchanged, including null. Any decision about whether to delete
     * is made in the service.
     */
    @Override
    public RestResponse<Void> deleteAllStore(Boolean ifConfirm) {
        storeService.deleteAllStore(ifConfirm);
        return RestResponse.VOID;
    }

    /**
     * Passes the list of store IDs straight through. An empty or null list reaches the service
     * unchanged.
     */
    @Override
    public RestResponse<Void> fillStoreAreaCode(List<String> storeIds) {
        storeService.fillStoreAreaCode(storeIds);
        return RestResponse.VOID;
    }

    /**
     * 同步门店数据
     */
    @Override
    public RestResponse<Void> syncStore(List<StoreReqDto> reqDtoList) {
        // Sends the whole list to the service in one call and returns VOID once it returns.
        storeService.syncStore(reqDtoList);
        return RestResponse.VOID;
    }
}
