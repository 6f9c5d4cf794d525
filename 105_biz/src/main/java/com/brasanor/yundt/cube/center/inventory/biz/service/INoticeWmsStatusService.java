/*
 * Contract for WMS status records of notices: create, update, delete, lookup by id, a paged query
 * and a list query by the same query DTO. It also declares a lookup that returns the latest status
 * for a document number as a String.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service;

import com.brasanor.yundt.cube.center.inventory.dto.request.NoticeWmsStatusQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.NoticeWmsStatusReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.NoticeWmsStatusRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface INoticeWmsStatusService {

    Long addNoticeWmsStatus(NoticeWmsStatusReqDto reqDto);

    void modifyNoticeWmsStatus(NoticeWmsStatusReqDto reqDto);

    void removeNoticeWmsStatus(String ids,Long id);

    NoticeWmsStatusRespDto queryById(Long id);

    /**
     * Takes one query DTO with no separate page number or size, unlike the services that pass them
     * as arguments.
     */
    PageInfo<NoticeWmsStatusRespDto> queryByPage(NoticeWmsStatusQueryReqDto queryReqDto);

    /**
     *  根据条件查询事务单状态
     *
     * @param queryReqDto
     */
    List<NoticeWmsStatusRespDto> queryByParamList(NoticeWmsStatusQueryReqDto queryReqDto);
    /**
     *  根据单据号查询最新事务单状态
     *
     * @param wmsOrderNo
     */
    String getNewWmsStatusByDocumentNo(String wmsOrderNo);

}
