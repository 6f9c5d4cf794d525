/*
 * Forwards domain add, modify and delete calls to IDataMetaService and answers each with
 * RestResponse.VOID. The class is registered as bean "dataMetaApi".
 */
package com.brasanor.yundt.cube.center.func.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.func.api.IDataMetaApi;
import com.brasanor.yundt.cube.center.func.api.dto.request.DomainDto;
import com.brasanor.yundt.cube.center.func.biz.service.IDataMetaService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * Title: 数据权限API实现<br>
 * Description: 数据权限API实现<br>
 */

@Service("dataMetaApi")
public class DataMetaApiImpl implements IDataMetaApi {

    /**
     * Injected by the container and shared by the three methods.
     */
    @Resource
    private IDataMetaService dataMetaService;

    /**
     * 添加数据权限
     */
    @Override
    public RestResponse<Void> addDomain(DomainDto domainDto) {
        // Add and modify accept the same DomainDto type; which fields each operation uses is
        // decided by the service.
        dataMetaService.addDomain(domainDto);
        return RestResponse.VOID;
    }

    /**
     * 修改数据权限
     */
    @Override
    public RestResponse<Void> modifyDomain(DomainDto domainDto) {
        dataMetaService.modifyDomain(domainDto);
        return RestResponse.VOID;
    }

    /**
     * 删除数据权限
     */
    @Override
    public RestResponse<Void> delDomain(Long domainId) {
        // Deletion is keyed only by the domain id, which is passed through without checks.
        dataMetaService.delDomain(domainId);
        return RestResponse.VOID;
    }

}
