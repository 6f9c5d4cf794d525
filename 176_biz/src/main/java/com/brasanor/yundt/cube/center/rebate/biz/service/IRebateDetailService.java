package com.brasanor.yundt.cube.center.rebate.biz.service;

import com.brasanor.yundt.cube.center.rebate.api.dto.request.RebateDetailAddReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.RebateDetailModifyReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.RebateDetailQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.RebateDetailCountRespDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.RebateDetailRespDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.RebateDetailSumRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * Declares rebate detail operations: add, modify, remove, lookup by id, paging, the expiry lookup,
 * a count and a grouped sum. Removal takes its ids as one String, while lookup takes a single Long
 * id. The paged query returns a PageHelper PageInfo.
 */
public interface IRebateDetailService {
    /**
     * @param reqDto
     * @return Long
     * @desc 新增返利明细
     */
    Long addRebateDetail(RebateDetailAddReqDto reqDto);

    /**
     * @param reqDto 修改返利明细
     * @return void
     */
    void modifyRebateDetail(RebateDetailModifyReqDto reqDto);

    /**
     * @param ids
     * @desc 删除返利明细
     */
    void removeRebateDetail(String ids);

    /**
     * @param id
     * @desc 查询返利明细详情
     */
    RebateDetailRespDto queryRebateDetailById(Long id);

    /**
     * @param reqDto
     * @desc 分页查询
     */
    PageInfo<RebateDetailRespDto> queryRebateDetailByPage(RebateDetailQueryReqDto reqDto, Integer pageNum, Integer pageSize);

    /**
     * 安全天数前查询出即将到期且未发送消息的数据
     *
     * @param reqDto
     * @return
     */
    List<RebateDetailRespDto> queryWillExpireRebateDetail(RebateDetailQueryReqDto reqDto);

    /**
     * 返利明细统计
     *
     * @param reqDto
     * @return
     */
    RebateDetailCountRespDto countRebateDetail(RebateDetailQueryReqDto reqDto);

    /**
     * @Description 返利明细分组统计
     * @param [reqDto]
     * @return com.brasanor.yundt.cube.center.rebate.api.dto.response.RebateDetailSumRespDto
     */
    RebateDetailSumRespDto listSum(RebateDetailQueryReqDto reqDto);
}
