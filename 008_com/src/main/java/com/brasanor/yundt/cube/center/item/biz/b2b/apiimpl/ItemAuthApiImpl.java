/*
 * Exposes the item authorization API as a one-to-one pass-through to ItemAuthService, and each
 * call hands its request on unchanged. Methods that produce an id or a list of ids wrap it as the
 * response body. The rest return once the service call finishes, so any exception from the service
 * reaches the caller instead of a response.
 */
package com.brasanor.yundt.cube.center.item.biz.b2b.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.b2b.IItemAuthApi;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.ItemAuthReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.ItemAuthStateReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.ItemOnShelfListTobReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.ItemAuthAddBatchRespDto;
import com.brasanor.yundt.cube.center.item.biz.b2b.service.ItemAuthService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 商品授权API 实现
 * </p>
 */
@Service
public class ItemAuthApiImpl implements IItemAuthApi {

    /**
     * The single collaborator; every method here makes exactly one call on it.
     */
    @Resource
    private ItemAuthService itemAuthService;

    @Override
    public RestResponse<Void> state(ItemAuthStateReqDto itemAuthStateReqDto) {
        itemAuthService.state(itemAuthStateReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Long> addItemAuth(ItemAuthReqDto addReqDto) {
        return new RestResponse(itemAuthService.addItemAuth(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyItemAuth(ItemAuthReqDto modifyReqDto) {
        itemAuthService.modifyItemAuth(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeItemAuth(String ids, Long instanceId) {
        // ids arrives as one string and is passed on unparsed together with instanceId; splitting
        // it is left to the service.
        itemAuthService.removeItemAuth(ids, instanceId);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<List<Long>> batchItemAuth(ItemAuthAddBatchRespDto itemAuthAddBatchRespDto) {
        // Wraps the list of ids that the service returns for the batch.
        return new RestResponse(itemAuthService.batchItemAuth(itemAuthAddBatchRespDto));
    }

    @Override
    public RestResponse<Void> batchOnShelfItem(ItemOnShelfListTobReqDto itemOnShelfListReqDto){
        itemAuthService.batchOnShelfItem(itemOnShelfListReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> batchSetting(ItemOnShelfListTobReqDto itemOnShelfListTobReqDto) {
        itemAuthService.batchSetting(itemOnShelfListTobReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<List<Long>> batchAddItemAuth(List<ItemAuthReqDto> itemAuthReqDtoList) {
        // Returns ids from the service, unlike batchNewAddItemAuth, which takes the same list type
        // but returns nothing.
        return new RestResponse(itemAuthService.batchAddItemAuth(itemAuthReqDtoList));
    }

    @Override
    public RestResponse<Void> batchNewAddItemAuth(List<ItemAuthReqDto> itemAuthReqDtoList) {
        itemAuthService.batchNewAddItemAuth(itemAuthReqDtoList);
        // Returns a newly built empty response rather than the shared VOID used by the other void
        // methods.
        return new RestResponse<>();
    }
}
