/*
 * Declares discount form operations: add, modify, remove by an id String, and query by id or page.
 * Workflow steps cancel a price adjustment by price id, submit an apply by apply id, and audit
 * through an AuditReqDto. A separate query pages through the items of one discount id.
 */
package com.brasanor.yundt.cube.center.price.biz.service;

import com.brasanor.yundt.cube.center.price.api.dto.request.AuditReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.DiscountAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.DiscountModifyReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.DiscountQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.DiscountItemRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.DiscountRespDto;
import com.github.pagehelper.PageInfo;

/**
 * CUBE - 调价单详细表服务类
 */
public interface IDiscountService {
    
    Long addDiscount(DiscountAddReqDto addReqDto);

    void modifyDiscount(DiscountModifyReqDto modifyReqDto);

    /**
     * The ids are passed as one String rather than a list of Long.
     */
    void removeDiscount(String ids);

    DiscountRespDto queryDiscountById(Long id);

    /**
     * Paging values are boxed Integers, and the PageHelper PageInfo result holds the rows plus
     * totals.
     */
    PageInfo<DiscountRespDto> queryDiscountByPage(DiscountQueryReqDto queryReqDto, Integer pageNum, Integer pageSize);

    /**
     * 取消采购价申请单调价
     *
     * @param priceId
     */
    void cancelPrice(Long priceId);

    /**
     * 审核申请单调价
     *
     * @param auditReqDto
     */
    void auditPrice(AuditReqDto auditReqDto);

    /**
     * 根据调价单id分页查询明细
     *
     * @param discountId
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<DiscountItemRespDto> queryDiscountItemByPage(Long discountId, Integer pageNum, Integer pageSize);

    /**
     * 申请单改为待审核
     *
     * @param applyId
     */
    void submitPrice(Long applyId);
}
