/*
 * Declares the operations on enquiry apply detail records. These are add, modify, remove by an id
 * string and lookup by id, plus list lookups keyed by an apply id. Paging comes in two styles:
 * queryByPage takes a JSON filter and separate page numbers, while queryDetailPageByApplyId
 * carries everything in a request DTO. Inventory and single-record lookups are keyed by cargo
 * code.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.shop;

import com.brasanor.yundt.cube.center.inventory.dto.request.cs.shop.CsShopEnquiryApplyDetailExtReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.shop.CsShopEnquiryApplyDetailPageReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.shop.CsItemAvailableInventoryRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.shop.CsShopEnquiryApplyDetailExtRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * 询价申请单详情业务接口
 */
public interface ICsShopEnquiryApplyDetailExtService {

    /**
     * 新增询价申请单详情
     *
     * @param addReqDto 询价申请单详情Req对象
     * @return Long
     */
    Long addShopEnquiryApplyDetailExt(CsShopEnquiryApplyDetailExtReqDto addReqDto);

    /**
     * 修改询价申请单详情
     *
     * @param modifyReqDto 询价申请单详情Req对象
     */
    void modifyShopEnquiryApplyDetailExt(CsShopEnquiryApplyDetailExtReqDto modifyReqDto);

    /**
     * 删除询价申请单详情
     */
    void removeShopEnquiryApplyDetailExt(String ids, Long instanceId);

    /**
     * 查询询价申请单详情
     *
     * @param id 主键id
     * @return CsShopEnquiryApplyDetailExtRespDto
     */
    CsShopEnquiryApplyDetailExtRespDto queryById(Long id);


    /**
     * 根据询价单查询详情
     */
    List<CsShopEnquiryApplyDetailExtRespDto> queryByApplyId(Long applyId);

    /**
     * 查询询价申请单详情
     *
     * @param filter   json->obj filter
     * @param pageNum
     * @param pageSize
     * @return PageInfo<CsShopEnquiryApplyDetailExtRespDto> 分页对象
     */
    PageInfo<CsShopEnquiryApplyDetailExtRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize);

    /**
     * Has the same parameter and return type as queryByApplyId, so the declaration alone does not
     * tell the two apart, and a caller must know which implementation behaviour it needs.
     */
    List<CsShopEnquiryApplyDetailExtRespDto> queryDetailByApplyId(Long applyId);

    /**
     * Paged form whose criteria and paging all travel in CsShopEnquiryApplyDetailPageReqDto,
     * instead of the filter string and separate page numbers that queryByPage takes.
     */
    PageInfo<CsShopEnquiryApplyDetailExtRespDto> queryDetailPageByApplyId(CsShopEnquiryApplyDetailPageReqDto reqDto);


    /**
     * Returns a list rather than a map, so nothing in the signature ties each result to one of the
     * given cargo codes or promises one result per code.
     */
    List<CsItemAvailableInventoryRespDto> queryItemAvailableInventory(List<String> cargoCodes);

    /**
     * 根据货品编码查询
     * @param cargoCode
     * @param type
     * @param itemStatus
     */
    CsShopEnquiryApplyDetailExtRespDto queryByCargoCode(String cargoCode,Integer type, Boolean itemStatus);

}
