/*
 * Read side for shops, forwarding ID, paged and detail queries to the shop service and returning
 * each result inside a RestResponse.
 */
package com.brasanor.yundt.cube.center.data.biz.shop.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.api.shop.dto.request.PcpShopReqDto;
import com.brasanor.yundt.cube.center.data.api.shop.dto.response.PcpShopRespDto;
import com.brasanor.yundt.cube.center.data.api.shop.query.IPcpShopQueryApi;
import com.brasanor.yundt.cube.center.data.biz.shop.service.IPcpShopService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 商铺表(PcpShop)-查询类
 * </p>
 *
 */
@Service
public class PcpShopQueryApiImpl implements IPcpShopQueryApi {
    @Resource
    private IPcpShopService shopService;

    /**
     * 根据id查询数据
     * @param id 主键ID
     * @return 数据
     */
    @Override
    public RestResponse<PcpShopRespDto> queryById(Long id){
        return new RestResponse<>(shopService.queryById(id));
    }

    /**
     * 分页查询
     * @param filter 查询参数
     * @param pageNum 页码
     * @param pageSize 每页条数
     */
    @Override
    public RestResponse<PageInfo<PcpShopRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize){
        // The service parses filter as JSON into the request DTO and uses it as the example entity
        // for the paged select.
        return new RestResponse<>(shopService.queryByPage(filter, pageNum, pageSize));
    }

    @Override
    public RestResponse<PcpShopRespDto> queryDetailById(Long id) {
        // Detail queries go through a custom mapper that returns response DTOs directly, and the
        // service rejects a null or non-positive id.
        return new RestResponse<>(shopService.queryDetailById(id));
    }

    @Override
    public RestResponse<List<PcpShopRespDto>> queryDetail(PcpShopReqDto reqDto) {
        // Runs the same mapper query as the paged variant but without setting up paging first.
        return new RestResponse<>(shopService.queryDetail(reqDto));
    }

    @Override
    public RestResponse<PageInfo<PcpShopRespDto>> queryDetailByPage(PcpShopReqDto reqDto) {
        // Page number and size are read from inside reqDto, not passed as separate arguments.
        return new RestResponse<>(shopService.queryDetailByPage(reqDto));
    }
}
