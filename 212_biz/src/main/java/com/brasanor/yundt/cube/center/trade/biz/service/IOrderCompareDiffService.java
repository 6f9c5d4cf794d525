package com.brasanor.yundt.cube.center.trade.biz.service;

import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderCompareDiffReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderCompareDiffRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * 交易模块-对账差异Service接口
 *
 */
public interface IOrderCompareDiffService {


    /**
     * 新增
     *
     * @param orderCompareDiffReqDto
     * @return id
     */
    Long addOrderCompareDiff(OrderCompareDiffReqDto orderCompareDiffReqDto);

    /**
     * 修改
     *
     * @param orderCompareDiffReqDto
     */
    void modifyOrderCompareDiff(OrderCompareDiffReqDto orderCompareDiffReqDto);

    /**
     * 根据租户号和id删除
     *
     * @param tenantId
     * @param id
     */
    void removeOrderCompareDiff(String tenantId, Long id);

    /**
     * 根据id查询
     *
     * @param id
     * @return
     */
    OrderCompareDiffRespDto queryById(Long id);


    /**
     * 分页查询
     *
     * @param tenantId 租户
     * @param pageNo   页码
     * @param pageSize 条数
     * @return
     */
    PageInfo<OrderCompareDiffRespDto> queryByPage(String tenantId, Integer pageNo, Integer pageSize);

    /**
     * Confirms several diff records in one call through a list of ids. checkRemark works from a
     * single request DTO.
     */
    void checkConfirm(List<Long> ids);

    /**
     * Takes the full request DTO rather than an id and a remark string.
     */
    void checkRemark(OrderCompareDiffReqDto diffReqDto);
}
