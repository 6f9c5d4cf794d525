/*
 * Exposes warehouse notification queries under the bean name tcbjWarehouseApi. The service already
 * returns a RestResponse, so it is passed back to the caller as is rather than wrapped again.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.warehouse;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.warehouse.ITcbjWarehouseApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.warehouse.ITcbjWarehouseService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.dto.warehouse.TcbjWarehouseReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.warehouse.TcbjWarehouseRespDto;
import com.github.pagehelper.PageInfo;
import com.google.common.base.Strings;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("tcbjWarehouseApi")
public class TcbjWarehouseApiImpl implements ITcbjWarehouseApi {

    @Resource
    ITcbjWarehouseService tcbjWarehouseService;



    @Override
    public RestResponse<PageInfo<TcbjWarehouseRespDto>> notiPage(TcbjWarehouseReqDto queryDto) {

        // The query DTO is not checked here. Unlike detail, any validation is left to the service.
        return tcbjWarehouseService.notiPage(queryDto);
    }

    @Override
    public RestResponse<TcbjWarehouseRespDto> detail(String code) {
        // A null or empty code fails the assertion before the service is called. A string of only
        // spaces is not empty, so it passes.
        AssertUtil.isTrue(!Strings.isNullOrEmpty(code), "未传入单号");
        return tcbjWarehouseService.detail(code);
    }

}
