/*
 * Serves IRelVirtualWarehouseApi by forwarding each request to IRelVirtualWarehouseService, which
 * holds the rules for linking virtual warehouses to a channel warehouse. A single add returns the
 * new id. Batch add, modify, removal, the share-ratio update and channel-warehouse removal return
 * an empty success, and the queries pass the service result through. Unlike most sibling adapters,
 * its service is injected by type through @Autowired, and the abstract class needs a concrete
 * subclass.
 */
package com.brasanor.yundt.cube.center.inventory.share.biz.adapter;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.share.api.IRelVirtualWarehouseApi;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.RelVirtualWarehouseBatchAddReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.RelVirtualWarehouseReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.RelVirtualWarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.share.biz.service.IRelVirtualWarehouseService;
import com.github.pagehelper.PageInfo;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;

@Slf4j
public abstract class RelVirtualWarehouseApiImpl implements IRelVirtualWarehouseApi {

    @Autowired
    IRelVirtualWarehouseService relVirtualWarehouseService;

    @Override
    public RestResponse<Long> addRelVirtualWarehouse(RelVirtualWarehouseReqDto addReqDto) {
        return new RestResponse<>(relVirtualWarehouseService.addRelVirtualWarehouse(addReqDto));
    }

    /**
     * 批量创建
     */
    @Override
    public RestResponse<Void> addRelVirtualWarehouseBatch(RelVirtualWarehouseBatchAddReqDto addReqDto) {
        relVirtualWarehouseService.addRelVirtualWarehouseBatch(addReqDto);
        return RestResponse.VOID;
    }



    @Override
    public RestResponse<Void> modifyRelVirtualWarehouse(RelVirtualWarehouseReqDto modifyReqDto) {
        relVirtualWarehouseService.modifyRelVirtualWarehouse(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeRelVirtualWarehouse(String ids, String channelWarehouseId) {
        // Here channelWarehouseId arrives as a String, whereas queryByPage takes it as a Long;
        // both go to the service untouched.
        relVirtualWarehouseService.removeRelVirtualWarehouse(ids, channelWarehouseId);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> updateChannelWarehouseShareRatio(RelVirtualWarehouseReqDto reqDto) {
        // The whole request DTO is passed on; which of its fields the ratio update reads is
        // decided by the service.
        relVirtualWarehouseService.updateChannelWarehouseShareRatio(reqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeChannelWarehouse(RelVirtualWarehouseReqDto reqDto) {
        relVirtualWarehouseService.removeChannelWarehouse(reqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<RelVirtualWarehouseRespDto> queryById(Long id) {
        return new RestResponse<RelVirtualWarehouseRespDto>(relVirtualWarehouseService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<RelVirtualWarehouseRespDto>> queryByPage(Long channelWarehouseId, Integer pageNum, Integer pageSize) {
        // Pages are selected by channelWarehouseId rather than by a free filter string, and
        // pageNum and pageSize are passed on as given.
        return new RestResponse(relVirtualWarehouseService.queryByPage(channelWarehouseId, pageNum, pageSize));
    }
}
