/*
 * Serves change-application reads by parsing an optional JSON filter string into
 * ItemChangeApplyReqDto with fastjson and passing it to IItemChangeApplyService. The single-record
 * lookup also reads the tenant id and instance id from the current request's ServiceContext, while
 * the paged lookup relies only on the filter.
 */
package com.brasanor.yundt.cube.center.item.biz.base.apiimpl.query;

import com.alibaba.fastjson.JSON;
import com.brasanor.app.ServiceContext;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemChangeApplyReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemChangeApplyRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemChangeApplyQueryApi;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemChangeApplyService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 修改申请（新增、编辑、删除）
 * </p>
 *
 */
@Service("iItemChangeApplyQueryApi")
public class ItemChangeApplyQueryApiImpl implements IItemChangeApplyQueryApi {

    @Resource
    private IItemChangeApplyService iItemChangeApplyService;

    @Override
    public RestResponse<ItemChangeApplyRespDto> queryItemChangeApplyById(Long changeId, String filters) {
        // Tenant and instance come from the request context rather than from the caller's filter,
        // so the same changeId is looked up within the calling tenant and instance.
        Long tenantId = ServiceContext.getContext().getRequestTenantId();
        Long instanceId = ServiceContext.getContext().getRequestInstanceId();


        // This stays null when filters is blank, so the service receives a null filter DTO rather
        // than an empty one.
        ItemChangeApplyReqDto itemChangeApplyReqDto = null;
        if(StringUtils.isNotBlank(filters)){
            itemChangeApplyReqDto = JSON.parseObject(filters,ItemChangeApplyReqDto.class);
        }
        return new RestResponse<>(iItemChangeApplyService.getById(changeId,itemChangeApplyReqDto, tenantId, instanceId));
    }

    @Override
    public RestResponse<PageInfo<ItemChangeApplyRespDto>> queryItemChangeApplyByPage(String filters, Integer pageNum, Integer pageSize) {
        // Here a blank filter yields an empty DTO instead of null, so the paged query always gets
        // an object to read criteria from.
        ItemChangeApplyReqDto itemChangeApplyReqDto = new ItemChangeApplyReqDto();
        if(StringUtils.isNotBlank(filters)){
            itemChangeApplyReqDto = JSON.parseObject(filters,ItemChangeApplyReqDto.class);
        }
        PageInfo<ItemChangeApplyRespDto> pageInfo = iItemChangeApplyService.queryByPage(itemChangeApplyReqDto, pageNum, pageSize);
        return new RestResponse<>(pageInfo);
    }

}
