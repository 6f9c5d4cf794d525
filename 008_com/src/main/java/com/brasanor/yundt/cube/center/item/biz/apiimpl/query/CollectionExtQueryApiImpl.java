/*
 * Returns a page of collected items by passing the query DTO to the collection service and
 * wrapping the PageInfo it returns.
 */
package com.brasanor.yundt.cube.center.item.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.CollectionItemRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.CollectionQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.query.ICollectionExtQueryApi;
import com.brasanor.yundt.cube.center.item.biz.service.ICollectionExtService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 查询服务接口实现类
 * </p>
 *
 */
@Service
public class CollectionExtQueryApiImpl implements ICollectionExtQueryApi {

    @Resource
    private ICollectionExtService collectionExtService;

    /**
     * 收藏服务-查询商品收藏列表
     *
     * @param queryReqDto
     * @return
     */
    @Override
    public RestResponse<PageInfo<CollectionItemRespDto>> queryItemCollectionPage(CollectionQueryReqDto queryReqDto) {
        // This method takes no separate page parameters, so any paging values travel inside
        // CollectionQueryReqDto.
        return new RestResponse<>(collectionExtService.queryItemCollectionPage(queryReqDto));
    }
}
