/*
 * Handles share-goods order detail lines for IShareGoodsOrderDetailApi by delegating add, modify,
 * remove and the three queries to IShareGoodsOrderDetailService, wrapping each result in a
 * RestResponse. Unlike its sibling adapters it is marked @Service instead of carrying a logger. It
 * holds no state beyond the injected service. The paged lookup takes a free filter string, while
 * queryByList selects the lines of one order by its order number.
 */
package com.brasanor.yundt.cube.center.inventory.share.biz.adapter;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.share.api.IShareGoodsOrderDetailApi;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.ShareGoodsOrderDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.ShareGoodsOrderDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.share.biz.service.IShareGoodsOrderDetailService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public abstract class ShareGoodsOrderDetailApiImpl implements IShareGoodsOrderDetailApi {

    @Resource
    IShareGoodsOrderDetailService shareGoodsOrderDetailService;

    @Override
    public RestResponse<Long> addShareGoodsOrderDetail(ShareGoodsOrderDetailReqDto addReqDto) {
        return new RestResponse<>(shareGoodsOrderDetailService.addShareGoodsOrderDetail(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyShareGoodsOrderDetail(ShareGoodsOrderDetailReqDto modifyReqDto) {
        shareGoodsOrderDetailService.modifyShareGoodsOrderDetail(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeShareGoodsOrderDetail(String ids, Long instanceId) {
        // ids is forwarded as one unparsed String together with instanceId.
        shareGoodsOrderDetailService.removeShareGoodsOrderDetail(ids, instanceId);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<ShareGoodsOrderDetailRespDto> queryById(Long id) {
        return new RestResponse<ShareGoodsOrderDetailRespDto>(shareGoodsOrderDetailService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<ShareGoodsOrderDetailRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return new RestResponse(shareGoodsOrderDetailService.queryByPage(filter, pageNum, pageSize));
    }

    @Override
    public RestResponse<List<ShareGoodsOrderDetailRespDto>> queryByList(String orderNo) {
        // orderNo is not checked here, unlike in ShareGoodsOrderApiImpl.queryByOrderNo, so a blank
        // or null value reaches the service.
        return new RestResponse<>(shareGoodsOrderDetailService.queryByList(orderNo));
    }
}
