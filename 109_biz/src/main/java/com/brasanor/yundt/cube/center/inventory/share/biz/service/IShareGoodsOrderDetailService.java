package com.brasanor.yundt.cube.center.inventory.share.biz.service;

import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.ShareGoodsOrderDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.ShareGoodsOrderDetailRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface IShareGoodsOrderDetailService {

    Long addShareGoodsOrderDetail(ShareGoodsOrderDetailReqDto reqDto);

    void modifyShareGoodsOrderDetail(ShareGoodsOrderDetailReqDto reqDto);

    /**
     * Removal takes the comma-separated ids and the instance id.
     */
    void removeShareGoodsOrderDetail(String ids, Long instanceId);

    ShareGoodsOrderDetailRespDto queryById(Long id);

    PageInfo<ShareGoodsOrderDetailRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize);

    /**
     * The list is looked up by order number, not by id or code.
     */
    List<ShareGoodsOrderDetailRespDto> queryByList(String orderNo);

}
