/*
 * Serves domain metadata under /v1/meta as a bean named "dataMetaRest". It splits the work between
 * a query delegate for paged lookups and a command delegate for add, modify and delete. Each
 * method forwards its arguments unchanged and returns the delegate's response as is.
 */
package com.brasanor.yundt.cube.center.func.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.func.api.IDataMetaApi;
import com.brasanor.yundt.cube.center.func.api.dto.request.DomainDto;
import com.brasanor.yundt.cube.center.func.api.query.IDataMetaQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description: 元数据服务提供者
 */
@RestController("dataMetaRest")
@RequestMapping(value = "/v1/meta")
public class DataMetaRest implements IDataMetaApi, IDataMetaQueryApi {

    @Resource
    private IDataMetaQueryApi dataMetaQueryApi;
    @Resource
    private IDataMetaApi dataMetaApi;

    /**
     * The domain's fields act as filters and are bound from the query string. A missing pageNum or
     * pageSize falls back to 1 or 10, so a bare request asks for the first page of ten domains.
     */
    @Override
    public RestResponse<PageInfo<DomainDto>> queryDomainByPage(@SpringQueryMap DomainDto domainDto,
                                                               @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                               @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return dataMetaQueryApi.queryDomainByPage(domainDto, pageNum, pageSize);
    }

    /**
     * Adding and modifying both read the whole DomainDto from the JSON body and differ only in
     * which delegate method receives it.
     */
    @Override
    public RestResponse<Void> addDomain(@RequestBody DomainDto domainDto) {
        return dataMetaApi.addDomain(domainDto);
    }

    @Override
    public RestResponse<Void> modifyDomain(@RequestBody DomainDto domainDto) {
        return dataMetaApi.modifyDomain(domainDto);
    }

    /**
     * Deletion identifies the domain only by the domainId path segment and reads no body.
     */
    @Override
    public RestResponse<Void> delDomain(@PathVariable("domainId") Long domainId) {
        return dataMetaApi.delDomain(domainId);
    }

}
