/*
 * Serves platform original order queries for the query API by delegating to the order service.
 * Orders can be reached by id, platform number, sale number, a free filter with paging, or a
 * parameter DTO. Most methods wrap the service result in a raw RestResponse, so the compiler does
 * not check the payload type. Correctness then rests on the service returning what the interface
 * declares.
 */
package com.brasanor.yundt.cube.center.transform.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PlatformOrderQueryReqDto;
import com.brasanor.yundt.cube.center.transform.api.dto.response.PlatformOrderRespDto;
import com.brasanor.yundt.cube.center.transform.api.dto.response.ThirdSaleOrderDetailRespDto;
import com.brasanor.yundt.cube.center.transform.api.query.IPlatformOrderQueryApi;
import com.brasanor.yundt.cube.center.transform.biz.service.IPlatformOrderService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 平台原始订单表 查询实现
 * </p>
 *
 */
@Service
public class PlatformOrderQueryApiImpl implements IPlatformOrderQueryApi {

    @Resource
    private IPlatformOrderService platformOrderService;

    @Override
    public RestResponse<PlatformOrderRespDto> queryById(Long id) {
        return new RestResponse(platformOrderService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<PlatformOrderRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return new RestResponse(platformOrderService.queryByPage(filter, pageNum, pageSize));
    }

    @Override
    public RestResponse<PlatformOrderRespDto> queryByPlatformNo(String platformNo) {
        // Resolves through the service's queryNormalByPlatformNo, not a method of the same name,
        // so which orders count as normal is decided there. This is the only method here that
        // builds a typed RestResponse.
        PlatformOrderRespDto platformOrderRespDto = platformOrderService.queryNormalByPlatformNo(platformNo);
        return new RestResponse<>(platformOrderRespDto);
    }

    @Override
    public RestResponse<PlatformOrderRespDto> queryBySaleNo(String saleNo) {
        return new RestResponse(platformOrderService.queryBySaleNo(saleNo));
    }

    @Override
    public RestResponse<ThirdSaleOrderDetailRespDto> queryOrderDetailByPlatformNo(String platformNo) {
        return null;
    }

    @Override
    public RestResponse<List<PlatformOrderRespDto>> queryListByParam(PlatformOrderQueryReqDto reqDto) {
        return new RestResponse(platformOrderService.queryListByParam(reqDto));
    }
}
