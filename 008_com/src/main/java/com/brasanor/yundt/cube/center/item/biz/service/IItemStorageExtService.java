package com.brasanor.yundt.cube.center.item.biz.service;

import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStorageQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemStorageQueryRespDto;

import java.util.List;

/**
 * 商品库存扩展服务接口
 */
public interface IItemStorageExtService {



    /**
     * 门店库存查询
     * @param paramDto
     * @return
     */
    List<ItemStorageQueryRespDto> queryItemStorage(ItemStorageQueryReqDto paramDto);


}
