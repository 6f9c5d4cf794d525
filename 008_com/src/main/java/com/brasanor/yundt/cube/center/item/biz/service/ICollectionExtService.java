package com.brasanor.yundt.cube.center.item.biz.service;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.CollectionItemRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.CollectionQueryReqDto;
import com.github.pagehelper.PageInfo;

/**
 * <p>
 *  收藏夹服务接口
 * </p>
 */
public interface ICollectionExtService {

    /**
     * 分页查询商品收藏
     *
     * @param queryReqDto
     * @return
     */
    PageInfo<CollectionItemRespDto> queryItemCollectionPage(CollectionQueryReqDto queryReqDto);
}
