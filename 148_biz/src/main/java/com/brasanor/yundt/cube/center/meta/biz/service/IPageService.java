/*
 * CRUD contract for pages: add returns the new Long id, modify and remove return nothing, and
 * paged queries use the request DTO as filter.
 */
package com.brasanor.yundt.cube.center.meta.biz.service;

import com.brasanor.yundt.cube.center.meta.api.dto.request.PageReqDto;
import com.brasanor.yundt.cube.center.meta.api.dto.response.PageRespDto;
import com.github.pagehelper.PageInfo;

public interface IPageService {

    Long addPage(PageReqDto pageReqDto);

    void modifyPage(PageReqDto pageReqDto);

    void removePage(Long id);

    PageRespDto queryById(Long id);

    PageInfo<PageRespDto> queryByPage(PageReqDto pageReqDto, Integer pageNum, Integer pageSize);
}
