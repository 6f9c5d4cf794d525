/*
 * Read side for quality info detail lines: a lookup by id, a paged detail query, two paged views
 * built from a CsDeliveryNumDetailsQueryDto, and a warehouse list for an order number. All of them
 * are delegated to ICsQualityInfoDetailService and wrapped in a RestResponse.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.cs.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.ICsQualityInfoDetailQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsQualityInfoDetailService;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsDeliveryNumDetailsQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsQualityInfoDetailQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsDeliveryNumDetailsRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsQualityInfoDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsQueryWarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsWarehouseDetailsRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * cs退货数据单明细表服务实现
 */
@Service
public class CsQualityInfoDetailQueryApiImpl implements ICsQualityInfoDetailQueryApi {

    @Resource
    private ICsQualityInfoDetailService csQualityInfoDetailService;

    @Override
    public RestResponse<CsQualityInfoDetailRespDto> queryById(Long id) {
        return new RestResponse<>(this.csQualityInfoDetailService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<CsQualityInfoDetailRespDto>> queryByPage(CsQualityInfoDetailQueryDto qualityInfoDetailQueryDto){
        // The query DTO is the only input; it reaches the service unchanged, and the PageInfo the
        // service returns becomes the payload.
        return new RestResponse<>(this.csQualityInfoDetailService.queryByPage(qualityInfoDetailQueryDto));
    }

    @Override
    public RestResponse<PageInfo<CsDeliveryNumDetailsRespDto>> getDeliveryNumDetails(CsDeliveryNumDetailsQueryDto deliveryNumDetailsQueryDto) {
        return new RestResponse<>(this.csQualityInfoDetailService.getDeliveryNumDetails(deliveryNumDetailsQueryDto));
    }

    @Override
    public RestResponse<PageInfo<CsWarehouseDetailsRespDto>> getWarehouse(CsDeliveryNumDetailsQueryDto deliveryNumDetailsQueryDto) {
        return new RestResponse<>(this.csQualityInfoDetailService.getWarehouse(deliveryNumDetailsQueryDto));
    }

    @Override
    public RestResponse<List<CsQueryWarehouseRespDto>> queryReleaseWarehouse(String orderNo) {
        return new RestResponse<>(this.csQualityInfoDetailService.queryReleaseWarehouse(orderNo));
    }

}
