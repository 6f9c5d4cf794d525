/*
 * Serves read-only lookups of transfer orders and their detail lines, each by id and by page.
 * Order queries go to the transfer order service and detail queries go to the detail service. Each
 * method wraps the service result in a RestResponse unchanged, leaving validation of ids, filters
 * and paging to those services.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.transfer.TransferOrderDetailQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.transfer.TransferOrderQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.transfer.TransferOrderDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.transfer.TransferOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.api.query.ITransferOrderQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.ITransferOrderDetailService;
import com.brasanor.yundt.cube.center.inventory.biz.service.ITransferOrderService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("transferOrderQueryApi")
public class TransferOrderQueryApiImpl implements ITransferOrderQueryApi {

    @Resource
    private ITransferOrderService transferOrderService;
    @Resource
    private ITransferOrderDetailService transferOrderDetailService;

    @Override
    public RestResponse<TransferOrderRespDto> queryTransferOrderById(Long id) {
        return new RestResponse(this.transferOrderService.queryTransferOrderById(id));
    }

    @Override
    public RestResponse<PageInfo<TransferOrderRespDto>> queryTransferOrderByPage(TransferOrderQueryReqDto reqDto, Integer pageNum, Integer pageSize) {
        return new RestResponse(this.transferOrderService.queryTransferOrderByPage(reqDto,pageNum,pageSize));
    }

    @Override
    public RestResponse<TransferOrderDetailRespDto> queryTransferOrderDetailById(Long id) {
        return new RestResponse(this.transferOrderDetailService.queryTransferOrderDetailById(id));
    }

    @Override
    public RestResponse<PageInfo<TransferOrderDetailRespDto>> queryTransferOrderDetailByPage(TransferOrderDetailQueryReqDto reqDto, Integer pageNum, Integer pageSize) {
        return new RestResponse(this.transferOrderDetailService.queryTransferOrderDetailByPage(reqDto,pageNum,pageSize));
    }
}
