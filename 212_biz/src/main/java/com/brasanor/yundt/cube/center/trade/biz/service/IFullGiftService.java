/*
 * Declares the full-gift promotion contract. Saving returns a Long id, the three batch operations
 * share one operate request, and queries come paged or by id.
 */
package com.brasanor.yundt.cube.center.trade.biz.service;

import com.brasanor.yundt.cube.center.trade.api.dto.request.FullGiftOperateReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.FullGiftReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.FullGiftRespDto;
import com.github.pagehelper.PageInfo;

public interface IFullGiftService {

    Long saveFullGift(FullGiftReqDto giftReqDto);

    void batchAudit(FullGiftOperateReqDto operateReqDto);

    void batchStop(FullGiftOperateReqDto operateReqDto);

    void batchDelete(FullGiftOperateReqDto operateReqDto);

    /**
     * Filters come from the request DTO, and page number and size are passed separately.
     */
    PageInfo<FullGiftRespDto> queryByPage(FullGiftReqDto reqDto, Integer pageNo, Integer pageSize);

    FullGiftRespDto queryById(Long id);

}
