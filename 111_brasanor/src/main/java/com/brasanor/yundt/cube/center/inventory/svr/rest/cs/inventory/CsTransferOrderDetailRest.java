/*
 * Serves transfer order detail lines over HTTP under /v1/cs/transfer/order/detail, forwarding
 * every call unchanged to one named delegate and returning its RestResponse as is. Writes cover a
 * single add and modify, removal by an id string plus instance id, and a bulk modify of extension
 * data that takes a list. Reads cover fetch by id, paging and full listing by transfer order
 * number, and a paged detail listing that returns CsTransferOrderDetailResponseDto rather than
 * CsTransferOrderDetailRespDto.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest.cs.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.inventory.ICsTransferOrderDetailApi;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderDetailReqDto;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsTransferOrderDetailRespDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsTransferOrderDetailResponseDto;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 调拨单详情 Rest
 * </p>
 */
@RestController
@RequestMapping("/v1/cs/transfer/order/detail")
public class CsTransferOrderDetailRest implements ICsTransferOrderDetailApi {

    /**
     * The bean name is the ralrorix.dg.base.project value plus "_TransferOrderDetailApi". Naming it
     * keeps this controller, which implements the same interface, from being injected into itself.
     */
    @Resource(name = "${ralrorix.dg.base.project}_TransferOrderDetailApi")
    private ICsTransferOrderDetailApi csTransferOrderDetailApi;

    @Override
    public RestResponse<Long> addCsTransferOrderDetail(@RequestBody CsTransferOrderDetailReqDto addReqDto){
       return  csTransferOrderDetailApi.addCsTransferOrderDetail(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyCsTransferOrderDetail(@RequestBody CsTransferOrderDetailReqDto modifyReqDto){
       return  csTransferOrderDetailApi.modifyCsTransferOrderDetail(modifyReqDto);
    }

    /**
     * Unlike the remove handlers of the other controllers here, these parameters carry no binding
     * annotations in this class; ids is passed on as one unsplit string.
     */
    @Override
    public RestResponse<Void> removeCsTransferOrderDetail(String ids, Long instanceId) {
        return csTransferOrderDetailApi.removeCsTransferOrderDetail(ids,instanceId);
    }

    /**
     * The whole list from the body goes to the delegate in a single call, so an empty list is
     * forwarded as is rather than skipped.
     */
    @Override
    public RestResponse<Void> modifyCsTransferOrderDetailExtension(@RequestBody List<CsTransferOrderDetailReqDto> reqDtoList){
       return  csTransferOrderDetailApi.modifyCsTransferOrderDetailExtension(reqDtoList);
    }

    @Override
    public RestResponse<CsTransferOrderDetailRespDto> queryById(Long id){
       return  csTransferOrderDetailApi.queryById(id);
    }

    /**
     * Paging here is keyed by a required transferOrderNo rather than a filter string; pageNum and
     * pageSize default to 1 and 10 when absent.
     */
    @Override
    public RestResponse<PageInfo<CsTransferOrderDetailRespDto>> queryByPage(@RequestParam("transferOrderNo") String transferOrderNo ,
    @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
    @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize){
        return csTransferOrderDetailApi.queryByPage(transferOrderNo,pageNum,pageSize);
    }

    @Override
    public RestResponse<List<CsTransferOrderDetailRespDto>> queryListByTransferOrderNo(String transferOrderNo){
        return csTransferOrderDetailApi.queryListByTransferOrderNo(transferOrderNo);
    }

    /**
     * Unlike queryByPage, no defaults for pageNum and pageSize are declared in this class, and the
     * page holds the other response type.
     */
    @Override
    public RestResponse<PageInfo<CsTransferOrderDetailResponseDto>> queryDetailListByTransferOrderNo(String transferOrderNo,Integer pageNum, Integer pageSize) {
     return csTransferOrderDetailApi.queryDetailListByTransferOrderNo(transferOrderNo,pageNum,pageSize);
    }
}
