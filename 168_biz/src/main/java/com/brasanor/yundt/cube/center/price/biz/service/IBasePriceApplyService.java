/*
 * Declares the lifecycle of price apply forms: create one or many, modify, remove, query by page,
 * list, id or ids, and count. Beyond these basics, a form can be invalidated by id or submitted
 * with a related type. An ERP sync call also adds a form together with its audit and returns a
 * Long id.
 */
package com.brasanor.yundt.cube.center.price.biz.service;

import com.brasanor.yundt.cube.center.price.api.dto.request.BasePriceApplyAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.BasePriceApplyModifyReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.BasePriceApplyQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.BasePriceApplyCountRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.BasePriceApplyRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * CUBE - 调价申请单表服务类
 */
public interface IBasePriceApplyService {

    Long addBasePriceApply(BasePriceApplyAddReqDto addReqDto);

    List<Long> batchBasePriceApply(List<BasePriceApplyAddReqDto> addReqDtoList);

    void modifyBasePriceApply(BasePriceApplyModifyReqDto modifyReqDto);

    void removeBasePriceApplyById(Long id);

    void removeBasePriceApplyByIds(List<Long> ids);

    /**
     * Paging values are boxed Integers, and the PageHelper PageInfo result holds the rows plus
     * totals.
     */
    PageInfo<BasePriceApplyRespDto> queryByPage(BasePriceApplyQueryReqDto queryReqDto, Integer pageNum, Integer pageSize);

    /**
     * Takes the same query DTO as queryByPage, so the filters used for a page can be reused to get
     * its counts.
     */
    BasePriceApplyCountRespDto count(BasePriceApplyQueryReqDto queryReqDto);

    List<BasePriceApplyRespDto> queryByList(BasePriceApplyQueryReqDto queryReqDto);

    BasePriceApplyRespDto queryById(Long id);

    /**
     * This is the multi-id form of queryById and returns a list.
     */
    List<BasePriceApplyRespDto> queryByIds(List<Long> ids);

    /**
     * 根据id 无效
     *
     * @param id
     */
    void invalidBasePriceApplyById(Long id);

    /**
     * 根据id 修改为待审批
     *
     * @param id
     */
    void submitBasePriceApply(Long id, Integer relatedType);

    /**
     * 同步政策采购价申请单+审核
     *
     * @param addReqDto
     * @return
     */
    Long syncErpBasePriceApplyAndAudit(BasePriceApplyAddReqDto addReqDto);
}
