/*
 * Provides read-only queries for item relation comparisons, each delegating to the same comparison
 * service used by the write API and wrapping the result in a RestResponse. Records can be looked
 * up by page with a filter string, by id, or by channel code together with the channel item and
 * SKU codes.
 */
package com.brasanor.yundt.cube.center.item.biz.omnichannel.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.response.ItemRelationComparisonRespDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.query.IItemRelationComparisonQueryApi;
import com.brasanor.yundt.cube.center.item.biz.omnichannel.service.IItemRelationComparisonService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("itemRelationComparisonQueryApi")
public class IItemRelationComparisonQueryApiImpl implements IItemRelationComparisonQueryApi {

    @Resource
    private IItemRelationComparisonService iItemRelationComparisonService;


    /**
     * 分页查询
     *
     * @param filters  过滤条件
     * @param pageNum  第几页
     * @param pageSize  每页条数
     * @return
     */
    public RestResponse<PageInfo<ItemRelationComparisonRespDto>> queryItemRelationByPage(String filters,
                                                                                            Integer pageNum,Integer pageSize){
        // The API method is named queryItemRelationByPage, but it calls the service's queryByPage.
        // filters is passed through unparsed.
        return new RestResponse<>(iItemRelationComparisonService.queryByPage(filters,pageNum,pageSize));
    }


    /**
     * 根据id 查询
     * @param id
     * @return
     */
    public RestResponse<ItemRelationComparisonRespDto> queryById(Long id){
        // Whatever the service returns for the id, including null, becomes the response body.
        return new RestResponse<>(iItemRelationComparisonService.queryById(id));
    }


    /**
     * All three codes are forwarded even when null, and the service decides how each one narrows
     * the match. The result is a complete list, not a page.
     */
    public RestResponse<List<ItemRelationComparisonRespDto>> queryByParam(String channelCode,String channelItemCode,String channelSkuCode){
        return new RestResponse<>(iItemRelationComparisonService.queryByParam(channelCode,channelItemCode,channelSkuCode));
    }
}
