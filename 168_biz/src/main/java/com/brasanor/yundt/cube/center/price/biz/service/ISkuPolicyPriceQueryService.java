package com.brasanor.yundt.cube.center.price.biz.service;

import com.brasanor.yundt.cube.center.price.api.dto.request.SkuPolicyPriceQueryReqDto;
import com.brasanor.yundt.cube.center.price.dto.response.SkuPolicyPriceRespDto;
import com.github.pagehelper.PageInfo;

/**
 * <p>
 * 商品档案客户价格查询表 服务接口
 *
 */
public interface ISkuPolicyPriceQueryService {

    /**
     * 商品档案下发价格查询列表(分页)
     *
     * @param reqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<SkuPolicyPriceRespDto> querySkuPolicyDistributePriceByPage(SkuPolicyPriceQueryReqDto reqDto, Integer pageNum, Integer pageSize);
}
