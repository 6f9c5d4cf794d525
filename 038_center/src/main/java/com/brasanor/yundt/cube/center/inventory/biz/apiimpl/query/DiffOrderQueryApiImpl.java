/*
 * Serves read-only lookups of difference orders and their detail lines, one by id and one by page
 * for each. Header queries go to the difference order service and line queries go to the detail
 * service. Every method wraps the service result in a RestResponse unchanged, and page numbers and
 * sizes pass straight through, so their defaults and bounds are up to the services.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.transfer.DiffOrderDetailQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.transfer.DiffOrderQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.transfer.DiffOrderDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.transfer.DiffOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.api.query.IDiffOrderQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.IDiffOrderDetailService;
import com.brasanor.yundt.cube.center.inventory.biz.service.IDiffOrderService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("diffOrderQueryApi")
public class DiffOrderQueryApiImpl implements IDiffOrderQueryApi {

    @Resource
    private IDiffOrderService diffOrderService;

    @Resource
    private IDiffOrderDetailService diffOrderDetailService;

    @Override
    public RestResponse<DiffOrderRespDto> queryDiffOrderById(Long id) {
        return new RestResponse(this.diffOrderService.queryDiffOrderById(id));
    }

    @Override
    public RestResponse<PageInfo<DiffOrderRespDto>> queryDiffOrderByPage(DiffOrderQueryReqDto reqDto, Integer pageNum, Integer pageSize) {
        return new RestResponse(this.diffOrderService.queryDiffOrderByPage(reqDto, pageNum, pageSize));
    }

    @Override
    public RestResponse<DiffOrderDetailRespDto> queryDiffOrderDetailById(Long id) {
        return new RestResponse(this.diffOrderDetailService.queryDiffOrderDetailById(id));
    }

    @Override
    public RestResponse<PageInfo<DiffOrderDetailRespDto>> queryDiffOrderDetailByPage(DiffOrderDetailQueryReqDto reqDto, Integer pageNum, Integer pageSize) {
        return new RestResponse(this.diffOrderDetailService.queryDiffOrderDetailByPage(reqDto, pageNum, pageSize));
    }
}
