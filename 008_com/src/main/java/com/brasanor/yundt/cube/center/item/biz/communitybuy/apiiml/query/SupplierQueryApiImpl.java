/*
 * Serves supplier reads by delegating to the supplier service and wrapping each result in a
 * RestResponse: a lookup by id, a paged search and an unpaged search. Both searches take their
 * criteria as a JSON string, which fastjson parses into a SupplierReqDto. The service then copies
 * that DTO into an example entity that filters the select.
 */
package com.brasanor.yundt.cube.center.item.biz.communitybuy.apiiml.query;

import com.alibaba.fastjson.JSON;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.SupplierReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.SupplierRespDto;
import com.brasanor.yundt.cube.center.item.api.communitybuy.query.ISupplierQueryApi;
import com.brasanor.yundt.cube.center.item.biz.base.service.ISupplierService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.RequestParam;

@Service("supplierQueryApiImpl")
public class SupplierQueryApiImpl implements ISupplierQueryApi {
    @Resource
    private ISupplierService supplierService;
    @Override
    public RestResponse<SupplierRespDto> queryById(Long id) {
        SupplierRespDto supplierRespDto=supplierService.queryById(id);
        return new RestResponse<>(supplierRespDto);
    }

    @Override
    public RestResponse<PageInfo<SupplierRespDto>> queryByPage(String filter,@RequestParam(value = "pageNum") Integer pageNum, @RequestParam(value = "pageSize") Integer pageSize) {
        // The filter's JSON keys are matched against SupplierReqDto properties; pageNum and
        // pageSize go on to the service unchanged.
        SupplierReqDto supplierReqDto= JSON.parseObject(filter,SupplierReqDto.class);
        PageInfo<SupplierRespDto> pageInfo=supplierService.queryList(supplierReqDto,pageNum,pageSize);
        return new RestResponse<>(pageInfo);
    }

    public RestResponse<List<SupplierRespDto>> queryByList(String filter) {
        SupplierReqDto supplierReqDto= JSON.parseObject(filter,SupplierReqDto.class);
        // The service returns null rather than an empty list when nothing matches, so this
        // response can carry null data.
        return new RestResponse<>(supplierService.queryList(supplierReqDto));
    }
}
