/*
 * Returns item storage rows by passing the query DTO to the storage service and wrapping the list
 * it returns.
 */
package com.brasanor.yundt.cube.center.item.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStorageQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemStorageQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.query.IItemStorageQueryExtApi;
import com.brasanor.yundt.cube.center.item.biz.service.IItemStorageExtService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 查询服务接口实现类
 * </p>
 */
@Service
public class IItemStorageQueryExtApiImpl implements IItemStorageQueryExtApi {

    @Resource
    private IItemStorageExtService iItemStorageExtService;

    @Override
    public RestResponse<List<ItemStorageQueryRespDto>> queryItemStorage(ItemStorageQueryReqDto itemStorageQueryReqDto) {
        // No paging is applied here, so the whole list from the service becomes the payload.
        return new RestResponse<>(iItemStorageExtService.queryItemStorage(itemStorageQueryReqDto));
    }

}
