package com.brasanor.yundt.cube.center.inventory.share.biz.service;

import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.ShareGoodsOrderDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.ShareGoodsOrderDetailRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface IShareGoodsOrderDetailService {

    Long addShareGoodsOrderDetail(ShareGoodsOrderDetailReqDto reqDto);

    void modifyShareGoodsOrderDetail(ShareGoodsOrderDetailReqDto reqDto);

    /**
     * Removal needs both the code and the id.
     */
    void removeShareGoodsOrderDetail(String code, Long id);

    ShareGoodsOrderDetailRespDto queryById(Long id);

    PageInfo<ShareGoodsOrderDetailRespDto> queryByPage(String code, Integer pageNum, Integer pageSize);

    /**
     * The list is looked up by detail number, not by id or code.
     */
    List<ShareGoodsOrderDetailRespDto> queryByList(String detailNo);

}
