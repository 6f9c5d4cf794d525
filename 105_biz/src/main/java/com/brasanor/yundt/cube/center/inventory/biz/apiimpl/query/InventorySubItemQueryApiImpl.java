/*
 * Answers read-only queries on inventory sub-items through the injected service. The id and paged
 * lookups only wrap the service result in a RestResponse. querySubItemRelation also repackages the
 * service's grouped map into a response DTO.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.InventorySubItemRespDto;
import com.brasanor.yundt.cube.center.inventory.api.query.IInventorySubItemQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.IInventorySubItemService;
import com.brasanor.yundt.cube.center.inventory.dto.request.SubItemRelationReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.SubItemRelationRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 库存子信息查询接口
 * </p>
 */
@Service
public class InventorySubItemQueryApiImpl implements IInventorySubItemQueryApi {

    @Resource
    private IInventorySubItemService inventorySubItemService;

    @Override
    public RestResponse<InventorySubItemRespDto> queryById(Long id) {
        return new RestResponse<InventorySubItemRespDto>(inventorySubItemService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<InventorySubItemRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return new RestResponse<PageInfo<InventorySubItemRespDto>>(inventorySubItemService.queryByPage(filter, pageNum, pageSize));
    }

    @Override
    public RestResponse<SubItemRelationRespDto> querySubItemRelation(SubItemRelationReqDto subItemRelationReqDto) {
        // Only the request's list is passed on, and the service returns sub-items grouped under
        // string keys. A null request object fails on this line with a NullPointerException before
        // the service is reached.
        Map<String, List<InventorySubItemRespDto>> subItemRelation = inventorySubItemService.subItemRelation(subItemRelationReqDto.getReqList());
        SubItemRelationRespDto subItemRelationRespDto = new SubItemRelationRespDto();
        subItemRelationRespDto.setSubItemRelationList(subItemRelation);
        // The map goes into the DTO as it is, so callers see the service's keys and lists
        // unchanged.
        return new RestResponse(subItemRelationRespDto);
    }

}
