/*
 * Declares present lookups. One is a keyword search paged with PageHelper's PageInfo of list rows,
 * and two fetch detail by present id, one as the basic detail DTO and one as the extended detail
 * DTO.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.promotion.service.query;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.response.PresentDetailExtRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.response.PresentDetailRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.response.PresentListRespDto;
import com.github.pagehelper.PageInfo;

public interface IPresentQueryService {
    PageInfo<PresentListRespDto> queryByPage(String keyword, Integer pageNum, Integer pageSize);
    PresentDetailRespDto queryDetailById(Long presentId);
    PresentDetailExtRespDto queryDetailExtById(Long presentId);
}
