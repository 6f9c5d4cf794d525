package com.brasanor.yundt.cube.center.item.biz.service;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemShelfQueryExtReqDto;
import com.github.pagehelper.PageInfo;

/**
 * <p>
 * 上下架服务
 *
 */
public interface IShelfExtService {

    /**
     * 查询商品上下架关系
     *
     * @param param    查询参数
     * @param pageNo   页码
     * @param pageSize 每页条数
     * @return PageInfo<ItemShelfQueryRespDto>
     */
    PageInfo<ItemShelfQueryRespDto> getItemShelfPage(ItemShelfQueryExtReqDto param, Integer pageNo, Integer pageSize);

}
