/*
 * Serves item price control queries, passing each call to one injected service and wrapping the
 * result in a RestResponse without changes. queryByPage is overloaded: one version takes a filter
 * string with page number and size, the other takes a request object.
 */
package com.brasanor.yundt.cube.center.item.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemControlPriceQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemControlPriceReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemPriceControlRespDto;
import com.brasanor.yundt.cube.center.item.api.query.IItemPriceControlQueryApi;
import com.brasanor.yundt.cube.center.item.biz.service.IItemPriceControlService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 商品控价查询实现类
 * </p>
 *
 */
@Service
public class ItemPriceControlQueryApiImpl implements IItemPriceControlQueryApi {

    /**
     * Injected by type, this service is the only collaborator, so every endpoint depends on it.
     */
    @Resource
    private IItemPriceControlService itemPriceControlService;

    @Override
    public RestResponse<ItemPriceControlRespDto> queryById(Long id) {
        return new RestResponse<>(itemPriceControlService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<ItemPriceControlRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // Filter and paging values go through as given.
        return new RestResponse<>(itemPriceControlService.queryByPage(filter, pageNum, pageSize));
    }

    /**
     * 条件查询
     * @param reqDto
     * @return {@link PageInfo < ItemPriceControlRespDto>}
     */
    @Override
    public RestResponse<PageInfo<ItemPriceControlRespDto>> queryByPage(ItemControlPriceReqDto reqDto) {
        // Paging and conditions come from reqDto, and nothing is checked here.
        return new RestResponse<>(itemPriceControlService.queryByPage(reqDto));
    }
    /**
     * 根据编码查询商品价格
     * @param queryReqDto
     * @return {@link List<  ItemPriceControlRespDto >}
     */
    @Override
    public RestResponse<List<ItemPriceControlRespDto>> queryItemPriceByCode( ItemControlPriceQueryReqDto queryReqDto) {
        // The list from the service is returned inside the response unchanged, whether it is empty
        // or null.
        return new RestResponse<>( itemPriceControlService.queryItemPriceByCode( queryReqDto) );
    }
}
