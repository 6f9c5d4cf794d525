package com.brasanor.yundt.cube.center.price.biz.service;

import com.brasanor.yundt.cube.center.price.api.dto.request.PriceLimitSkuQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceLimitSkuDetailRespDto;
import com.github.pagehelper.PageInfo;

/**
 * <p>
 * 商品档案客户限价查询表 服务接口
 * </p>
 *
 */
public interface ISkuPriceLimitQueryService {

    /**
     * 商品档案客户限价查询列表(分页)
     *
     * @param reqDto            请求列表查询数据对象
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<PriceLimitSkuDetailRespDto> queryCustSkuPriceLimitByPage(PriceLimitSkuQueryReqDto reqDto, Integer pageNum, Integer pageSize);
}
