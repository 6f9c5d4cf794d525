/*
 * Reads stock data through IItemStorageService and parses and checks the JSON filter strings
 * itself before each call. queryItemStorage accepts either one JSON object or a JSON array of
 * objects, and derives a single instance id and tenant id for the whole batch from them. Both
 * queryItemStorageDetail overloads parse a filter that must carry instance and tenant ids, and
 * they throw EMPTY_PARAM_ERROR otherwise. The branch and bundle queries pass their arguments
 * straight through.
 */
package com.brasanor.yundt.cube.center.item.biz.base.apiimpl.query;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.BaseReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStorageBranchQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStorageDetailQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStorageQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.BundleItemStorageDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemStorageDetailQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemStorageQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.exception.ItemBusinessRuntimeException;
import com.brasanor.yundt.cube.center.item.api.base.exception.ItemExceptionCode;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemStorageQueryApi;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemStorageService;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;

@Service("itemStorageQueryApi")
public class ItemStorageQueryApiImpl implements IItemStorageQueryApi {
    @Resource
    private IItemStorageService itemStorageService;

    @Override
    public RestResponse<List<ItemStorageQueryRespDto>> queryBranchItemStorage(ItemStorageBranchQueryReqDto itemStorageBranchQueryReqDto) {
        // Passes the request DTO through unchecked and wraps the list that comes back.
        List<ItemStorageQueryRespDto> itemStorageQueryRespDtos=itemStorageService.queryBranchItemStorage(itemStorageBranchQueryReqDto);
        return new RestResponse<>(itemStorageQueryRespDtos);
    }

    /**
     * 获取商品的可用库存
     * @param filter
     * @return
     */
    @Override
    public RestResponse<List<ItemStorageQueryRespDto>> queryItemStorage(String filter) {
        List<ItemStorageQueryReqDto> itemStorageQueryReqDtoList=new ArrayList<>();
        Long instanceId = null;
        Long tenantId = null;
        // The first character of the filter picks its shape. An object becomes a one-element
        // request list whose ids are the batch ids, and an array is expanded element by element.
        // Anything else, such as a blank string, fails with EMPTY_PARAM_ERROR.
        if(filter.startsWith("{")){
            ItemStorageQueryReqDto itemStorageQueryReqDto = JSON.parseObject(filter, ItemStorageQueryReqDto.class);
            itemStorageQueryReqDtoList.add(itemStorageQueryReqDto);
            instanceId = itemStorageQueryReqDto.getInstanceId();
            tenantId = itemStorageQueryReqDto.getTenantId();
        }else if(filter.startsWith("[")){
            JSONArray array=JSON.parseArray(filter);
            // An array with no elements, such as "[]", is refused rather than sent as an empty
            // batch.
            if(CollectionUtils.isEmpty(array)){
                throw new ItemBusinessRuntimeException(ItemExceptionCode.EMPTY_PARAM_ERROR);
            }
            for (int i=0;i<array.size();i++){
                ItemStorageQueryReqDto itemStorageQueryReqDto = JSON.parseObject(array.getString(i), ItemStorageQueryReqDto.class);
                itemStorageQueryReqDtoList.add(itemStorageQueryReqDto);
                // Each id is taken from the first element that carries it. For
                // [{"instanceId":7,"tenantId":null},{"instanceId":9,"tenantId":5}] the batch uses
                // instanceId 7 and tenantId 5.
                if(instanceId ==null){
                    instanceId = itemStorageQueryReqDto.getInstanceId();
                }
                if(tenantId ==null){
                    tenantId = itemStorageQueryReqDto.getTenantId();
                }
            }
        }else{
            throw new ItemBusinessRuntimeException(ItemExceptionCode.EMPTY_PARAM_ERROR);
        }
        // The service receives the whole request list together with the single derived instance
        // and tenant pair.
        return new RestResponse<>(itemStorageService.queryItemStorage(itemStorageQueryReqDtoList,instanceId,tenantId));
    }

    @Override
    public RestResponse<PageInfo<ItemStorageDetailQueryRespDto>> queryItemStorageDetail(String filter, Integer pageNum, Integer pageSize) {
        // The filter must contain both the instance id and the tenant id; a missing id or a null
        // parse result throws before the paged service call.
        ItemStorageDetailQueryReqDto itemStorageDetailQueryReqDto =JSON.parseObject(filter,ItemStorageDetailQueryReqDto.class);
        if(itemStorageDetailQueryReqDto ==null ||itemStorageDetailQueryReqDto.getInstanceId()==null
            ||itemStorageDetailQueryReqDto.getTenantId()==null){
            throw new ItemBusinessRuntimeException(ItemExceptionCode.EMPTY_PARAM_ERROR);
        }
        return new RestResponse<>(itemStorageService.queryItemStorageDetail(itemStorageDetailQueryReqDto, pageNum, pageSize));
    }

    /**
     * 根据同步库存中间表的id查询明细
     * @param id
     * @param filter
     * @return
     */
    @Override
    public RestResponse<ItemStorageDetailQueryRespDto> queryItemStorageDetail(Long id, String filter) {
        // Only the instance and tenant ids are read from this filter, through BaseReqDto, and both
        // must be present; the record itself is found by id.
        BaseReqDto baseReqDto = JSON.parseObject(filter, BaseReqDto.class);
        if(baseReqDto ==null ||baseReqDto.getInstanceId()==null
                ||baseReqDto.getTenantId()==null){
            throw new ItemBusinessRuntimeException(ItemExceptionCode.EMPTY_PARAM_ERROR);
        }
        return new RestResponse<>(itemStorageService.queryItemStorageDetail(id,baseReqDto.getInstanceId(),baseReqDto.getTenantId()));
    }

    @Override
    public RestResponse<List<BundleItemStorageDto>> queryBundleItemStorage(Long itemId, Long shopId) {
        // Passes the item id and shop id straight through for bundle stock and wraps the result.
        List<BundleItemStorageDto> bundleItemStorageDtoList = itemStorageService.queryBundleItemStorage(itemId, shopId);
        return new RestResponse<>(bundleItemStorageDtoList);
    }
}
