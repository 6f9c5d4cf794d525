/*
 * Declares the operations on quality record detail rows. These cover single and batch add, modify,
 * and remove by order number and id. Release is offered one at a time or as a batch, and the query
 * methods return a detail by id, paged details, and paged delivery-number and warehouse views. It
 * also lists release warehouses by release code and adds records built from CsQualityInfoEo
 * entities.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory;

import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsQualityInfoEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsDeliveryNumDetailsQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsQualityInfoDetailQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsQualityInfoDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsReleaseQualityInfoDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsDeliveryNumDetailsRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsQualityInfoDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsQueryWarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsWarehouseDetailsRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>
 * 质检转储记录详情 服务类
 * </p>
 */
public interface ICsQualityInfoDetailService{

    Long addCsQualityInfoDetail(CsQualityInfoDetailReqDto csQualityInfoDetailReqDto);

    /**
     * Batch counterpart of addCsQualityInfoDetail that takes a list of the same request DTO. It
     * returns no ids.
     */
    void batchAddQualityDetail(List<CsQualityInfoDetailReqDto> csQualityInfoDetailReqDtos);

    void modifyCsQualityInfoDetail(CsQualityInfoDetailReqDto csQualityInfoDetailReqDto);

    void removeCsQualityInfoDetail(String orderNo, Long id);

    void releaseQualityInfoDetail(CsReleaseQualityInfoDetailReqDto dto);

    /**
     * List form of releaseQualityInfoDetail that takes a list of the same release request DTO.
     */
    void batchRelease(List<CsReleaseQualityInfoDetailReqDto> csReleaseQualityInfoDetailReqDtos);

    CsQualityInfoDetailRespDto queryById(Long id);

    PageInfo<CsQualityInfoDetailRespDto> queryByPage(CsQualityInfoDetailQueryDto csQualityInfoDetailQueryDto);

    /**
     * getDeliveryNumDetails and getWarehouse take the same CsDeliveryNumDetailsQueryDto but return
     * different paged row types.
     */
    PageInfo<CsDeliveryNumDetailsRespDto> getDeliveryNumDetails(CsDeliveryNumDetailsQueryDto dto);

    PageInfo<CsWarehouseDetailsRespDto> getWarehouse(CsDeliveryNumDetailsQueryDto dto);

    List<CsQueryWarehouseRespDto> queryReleaseWarehouse(String releaseCode);

    /**
     * Takes persistence entities rather than request DTOs, unlike the other add methods.
     */
    void qualityInfoAdd(List<CsQualityInfoEo> csQualityInfoEos);
}
