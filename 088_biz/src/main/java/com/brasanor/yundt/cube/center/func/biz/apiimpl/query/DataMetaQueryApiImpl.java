/*
 * Exposes paged domain queries as the bean dataMetaQueryApi, forwarding to IDataMetaService and
 * wrapping the PageInfo in a RestResponse.
 */
package com.brasanor.yundt.cube.center.func.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.func.api.dto.request.DomainDto;
import com.brasanor.yundt.cube.center.func.api.query.IDataMetaQueryApi;
import com.brasanor.yundt.cube.center.func.biz.service.IDataMetaService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("dataMetaQueryApi")
public class DataMetaQueryApiImpl implements IDataMetaQueryApi {

    @Resource
    private IDataMetaService dataMetaService;

    @Override
    public RestResponse<PageInfo<DomainDto>> queryDomainByPage(DomainDto domainDto, Integer pageNum, Integer pageSize) {
        // DomainDto, imported from the request package, is both the filter and the row type of the
        // page. The paging arguments are passed on without defaults.
        return new RestResponse<>(dataMetaService.queryDomainByPage(domainDto, pageNum, pageSize));
    }
}
