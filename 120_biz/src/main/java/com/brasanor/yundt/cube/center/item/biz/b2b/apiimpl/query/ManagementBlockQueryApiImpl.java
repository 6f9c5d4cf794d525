/*
 * Read side of the management block API, kept apart from the write facade but backed by the same
 * IManagementBlockService. Each method forwards its argument unchanged and wraps the service
 * result in a new RestResponse. Paging, filtering and the shape of the returned data are therefore
 * all decided by the service.
 */
package com.brasanor.yundt.cube.center.item.biz.b2b.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.b2b.query.IManagementBlockQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ManagementBlockReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemMgmtBlockRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ManagementBlockRespDto;
import com.brasanor.yundt.cube.center.item.biz.base.service.IManagementBlockService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("managementBlockQueryApi")
public class ManagementBlockQueryApiImpl implements IManagementBlockQueryApi{
    
    private Logger logger = LoggerFactory.getLogger(getClass());
    
    @Resource
    private IManagementBlockService managementBlockService;

    @Override
    public RestResponse<PageInfo<ManagementBlockRespDto>> pageManagementBlock(@Valid ManagementBlockReqDto customerImportLogSearchReqDto) {
        // The PageInfo from the service becomes the response data without further conversion.
        return new RestResponse<>(managementBlockService.pageManagementBlock(customerImportLogSearchReqDto));
    }

    @Override
    public RestResponse<List<ItemMgmtBlockRespDto>> queryItemMgmtBlockList(Long itemId) {
        // The itemId is passed through without a null check.
        return new RestResponse<>(managementBlockService.queryItemMgmtBlockList(itemId));
    }
}
