/*
 * Serves the store API by passing batch add and update, single update, Excel import, delete-all,
 * area-code fill and sync requests to one store service chosen by project prefix. Void operations
 * answer with the shared RestResponse.VOID only after the service call returns; an exception from
 * the service leaves the method before that line.
 */
package com.yx.tcbj.center.customer.biz.apiimpl.tcbj;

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
 * @description   门店表 新增门店批量接口 服务实现类
 */
@Service("tcbj_IStoreApi")
public class TcbjStoreApiImpl extends AbstractStoreApiImpl {

    /**
     * Looked up by the name made from ralrorix.dg.base.project plus the _IStoreService suffix, not
     * by type.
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

    @Override
    public RestResponse<StoreSellerGovernExcelRespDto> excel(MultipartFile file, String brandMap) {
        // Unlike the other methods, the service already builds the RestResponse here, so it is
        // passed back as is without wrapping.
        return storeService.excel(file,brandMap);
    }

    @Override
    public RestResponse<Void> deleteAllStore(Boolean ifConfirm) {
        // ifConfirm is forwarded unchanged, null included; this method does not check it.
        storeService.deleteAllStore(ifConfirm);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> fillStoreAreaCode(List<String> storeIds) {
        storeService.fillStoreAreaCode(storeIds);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> syncStore(List<StoreReqDto> reqDtoList) {
        storeService.syncStore(reqDtoList);
        return RestResponse.VOID;
    }

}
