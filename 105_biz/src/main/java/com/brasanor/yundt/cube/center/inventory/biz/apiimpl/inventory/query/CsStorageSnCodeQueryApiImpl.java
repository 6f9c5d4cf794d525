/*
 * Read side of the document serial code table, registered as csStorageSnCodeQueryApi and backed by
 * the same service as the write side. Both queries wrap the service result in a RestResponse
 * without touching it.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.inventory.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.inventory.query.ICsStorageSnCodeQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.inventory.ICsStorageSnCodeService;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.CsStorageSnCodeRespDto;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 单据串码表查询服务实现
 */
@Service("csStorageSnCodeQueryApi")
public class CsStorageSnCodeQueryApiImpl implements ICsStorageSnCodeQueryApi {

    @Resource
    private ICsStorageSnCodeService csStorageSnCodeService;

    @Override
    public RestResponse<CsStorageSnCodeRespDto> queryById(Long id) {
        return new RestResponse<>(csStorageSnCodeService.queryById(id));
    }

    /**
     * The filter, pageNum and pageSize are passed through with no defaults applied, so a null page
     * number or size reaches the service as null.
     */
    @Override
    public RestResponse<PageInfo<CsStorageSnCodeRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(csStorageSnCodeService.queryByPage(filter, pageNum, pageSize));
    }

}
