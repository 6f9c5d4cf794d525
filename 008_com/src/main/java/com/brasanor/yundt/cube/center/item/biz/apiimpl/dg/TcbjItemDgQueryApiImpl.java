/*
 * Answers tcbj-specific SKU queries in paged and unpaged forms. Both forms pass the same query DTO
 * type to TcbjItemDgService and wrap the resulting PageInfo or list in a RestResponse.
 */
package com.brasanor.yundt.cube.center.item.biz.apiimpl.dg;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.dg.TcbjItemDgQueryApi;
import com.brasanor.yundt.cube.center.item.api.dto.request.dg.DgItemSkuQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.dg.DgItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.biz.service.dg.TcbjItemDgService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * @description: 定制tcbj的商品查询api
 */
@Service
public class TcbjItemDgQueryApiImpl implements TcbjItemDgQueryApi {

    @Resource
    private TcbjItemDgService tcbjItemDgService;

    /**
     * 查询SKU单品+商品详情（分页）
     *
     * @param skuQueryReqDto 查询条件
     * @return
     */
    @Override
    public RestResponse<PageInfo<DgItemSkuRespDto>> querySkuPage(DgItemSkuQueryReqDto skuQueryReqDto, Integer pageNum, Integer pageSize) {
        // The paged endpoint calls getItemShelfPage. pageNum and pageSize are Integers with no
        // defaults applied, so null values reach the service unchanged.
        PageInfo<DgItemSkuRespDto> dgItemSkuRespPage = tcbjItemDgService.getItemShelfPage(skuQueryReqDto, pageNum, pageSize);
        return new RestResponse<>(dgItemSkuRespPage);
    }

    /**
     * 查询SKU单品+商品详情（不分页）
     *
     * @param skuQueryReqDto 查询条件
     * @return
     */
    @Override
    public RestResponse<List<DgItemSkuRespDto>> querySkuList(DgItemSkuQueryReqDto skuQueryReqDto) {
        // The unpaged variant takes only the query DTO and returns the whole matching list.
        List<DgItemSkuRespDto> dgItemRespList = tcbjItemDgService.querySkuList(skuQueryReqDto);
        return new RestResponse<>(dgItemRespList);
    }
}
