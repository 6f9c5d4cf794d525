/*
 * Thin service over the remote supplier command and query APIs. add and both list queries first
 * stamp the instance and tenant ids from the injected context onto the request, replacing whatever
 * the caller set. The list queries then serialize the whole request into a JSON filter string. add
 * and modify check the remote response, the query methods return its data directly, and
 * batchRemove ignores it.
 */
package com.brasanor.yundt.module.item.biz.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.SupplierModifyReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.SupplierReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.SupplierRespDto;
import com.brasanor.yundt.cube.center.item.api.communitybuy.ISupplierApi;
import com.brasanor.yundt.cube.center.item.api.communitybuy.query.ISupplierQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.item.api.ISupplier;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 供应商
 */
@Service
public class SupplierImpl implements ISupplier {

    @Resource
    private ISupplierApi supplierApi;
    @Resource
    private ISupplierQueryApi supplierQueryApi;

    @Resource
    private IContext context;

    @Override
    public Long add(SupplierReqDto supplierReqDto) {

        supplierReqDto.setInstanceId(this.context.instanceId());
        supplierReqDto.setTenantId(this.context.tenantId());
        // New suppliers always start with status 1, whatever the caller set.
        supplierReqDto.setStatus(1);

        RestResponse<Long> restResponse=this.supplierApi.create(supplierReqDto);
        return RestResponseHelper.extractData(restResponse);
    }

    @Override
    public void modify(SupplierModifyReqDto modifyReqDto) {
        // checkOrThrow is used because modify has no data to extract.
        RestResponse restResponse =this.supplierApi.modify(modifyReqDto);
        RestResponseHelper.checkOrThrow(restResponse);
    }

    @Override
    public List<SupplierRespDto> queryList(SupplierReqDto supplierReqDto) {

        supplierReqDto.setInstanceId(this.context.instanceId());
        supplierReqDto.setTenantId(this.context.tenantId());

        // fastjson leaves out null properties by default, so only the fields that are set,
        // including the ids just stamped, reach the filter.
        String filter = JSON.toJSONString(supplierReqDto);
        // The data is returned without checking the response result, unlike add and modify.
        return this.supplierQueryApi.queryByList(filter).getData();
    }

    @Override
    public PageInfo<SupplierRespDto> queryList(SupplierReqDto supplierReqDto, Integer pageNum, Integer pageSize) {

        supplierReqDto.setInstanceId(this.context.instanceId());
        supplierReqDto.setTenantId(this.context.tenantId());

        String filter = JSON.toJSONString(supplierReqDto);
        return this.supplierQueryApi.queryByPage(filter,pageNum,pageSize).getData();
    }

    @Override
    public SupplierRespDto queryById(Long id) {
        return this.supplierQueryApi.queryById(id).getData();
    }

    @Override
    public void batchRemove(String ids) {
        // The ids go out as one string in whatever format the caller gives, and the remote
        // response is discarded.
        this.supplierApi.remove(ids);
    }
}
