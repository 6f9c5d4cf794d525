package com.brasanor.yundt.cube.center.item.biz.service;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemMainReqDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * 赠品服务类
 */

public interface IItemPresentService {
    /**
     * 分页查询赠品信息
     * @param reqDto
     * @return
     */
    PageInfo<ItemRespDto> presentItemPage(ItemMainReqDto reqDto);

    /**
     * 赠品上架
     * @param idList
     */
    void putUpPresent(List<Long> idList);

    /**
     * 删除赠品
     * @param id
     */
    Long deletePresent(Long id);

    /**
     * 查询商品（只有商品）赠品
     * @param req
     * @return
     */
    PageInfo<ItemRespDto> queryByPage(ItemMainReqDto req);
}
