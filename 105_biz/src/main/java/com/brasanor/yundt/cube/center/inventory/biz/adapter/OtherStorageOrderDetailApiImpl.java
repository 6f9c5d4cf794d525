/*
 * Exposes other-storage order detail operations as REST responses by handing each call to the
 * detail service and wrapping its result. Add, modify, remove and lookup by id pass their
 * arguments straight through. The two list queries first load the parent order by its order number
 * through the order service, then pass that order's type along to the detail service. The class is
 * abstract, so it runs only through a subclass that holds the injected services.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.inventory.ICsOtherStorageOrderDetailApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.inventory.ICsOtherStorageOrderDetailService;
import com.brasanor.yundt.cube.center.inventory.biz.service.inventory.ICsOtherStorageOrderService;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsOtherStorageOrderDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.CsOtherStorageOrderDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.CsOtherStorageOrderRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class OtherStorageOrderDetailApiImpl implements ICsOtherStorageOrderDetailApi {

    private static final Logger log = LoggerFactory.getLogger(OtherStorageOrderDetailApiImpl.class);

    @Resource
    protected ICsOtherStorageOrderService csOtherStorageOrderService;

    @Resource
    protected ICsOtherStorageOrderDetailService csOtherStorageOrderDetailService;

    @Override
    public RestResponse<Long> addCsOtherStorageOrderDetail(CsOtherStorageOrderDetailReqDto addReqDto) {
        return new RestResponse<>(csOtherStorageOrderDetailService.addCsOtherStorageOrderDetail(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyCsOtherStorageOrderDetail(CsOtherStorageOrderDetailReqDto modifyReqDto) {
        csOtherStorageOrderDetailService.modifyCsOtherStorageOrderDetail(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeCsOtherStorageOrderDetail(String ids, Long instanceId) {
        csOtherStorageOrderDetailService.removeCsOtherStorageOrderDetail(ids, instanceId);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<CsOtherStorageOrderDetailRespDto> queryById(Long id) {
        return new RestResponse<>(csOtherStorageOrderDetailService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<CsOtherStorageOrderDetailRespDto>> queryByPage(String otherOrderNo, Integer pageNum,
        Integer pageSize) {
        // The detail query needs the parent order's type, so the header is fetched first; respDto
        // is read without a check, so otherOrderNo must match an existing order.
        CsOtherStorageOrderRespDto respDto = csOtherStorageOrderService.queryByStorageOrderNo(otherOrderNo);
        return new RestResponse<>(
            csOtherStorageOrderDetailService.queryByPage(otherOrderNo, respDto.getType(), pageNum, pageSize));
    }

    @Override
    public RestResponse<List<CsOtherStorageOrderDetailRespDto>> queryListByOtherOrderNo(String otherOrderNo) {
        // Same header lookup as the paged query: the type read from the order is passed along with
        // the order number, and an order must exist for otherOrderNo.
        CsOtherStorageOrderRespDto respDto = csOtherStorageOrderService.queryByStorageOrderNo(otherOrderNo);
        return new RestResponse<>(
            csOtherStorageOrderDetailService.queryListByOtherOrderNo(otherOrderNo, respDto.getType()));
    }
}
