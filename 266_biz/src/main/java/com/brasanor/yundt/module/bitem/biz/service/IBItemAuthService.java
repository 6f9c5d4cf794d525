package com.brasanor.yundt.module.bitem.biz.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.ItemAuthQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.ItemAuthQueryRespDto;
import com.github.pagehelper.PageInfo;

/**
 * <p>
 * 中台官网 应用层 - 商品授权信息查询
 * </p>
 */

public interface IBItemAuthService {

    /**
     * 分页获取商品授权信息
     *
     * @param reqDto
     */
    RestResponse<PageInfo<ItemAuthQueryRespDto>> queryItemAuthPage(ItemAuthQueryReqDto reqDto);
}
