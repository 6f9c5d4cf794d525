package com.brasanor.yundt.cube.center.rebate.biz.service;

import com.brasanor.yundt.cube.center.rebate.api.dto.request.RebateUseLogAddReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.RebateUseLogModifyReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.RebateUseLogQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.RebateUseLogExtRespDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.RebateUseLogRespDto;
import com.github.pagehelper.PageInfo;

/**
 * Declares use-log operations. queryRebateUseLogByPage has two overloads. The deprecated one takes
 * explicit page number and size and returns RebateUseLogRespDto. The other takes only the request
 * and returns RebateUseLogExtRespDto.
 */
public interface IRebateUseLogService {

    /**
     * 添加明细使用记录
     *
     * @param reqDto
     * @return
     */
    Long addRebateUseLog(RebateUseLogAddReqDto reqDto);

    /**
     * 修改明细使用记录
     *
     * @param reqDto
     * @return
     */
    void modifyRebateUseLog(RebateUseLogModifyReqDto reqDto);

    /**
     * 批量删除
     *
     * @param ids
     */
    void removeRebateUseLog(String ids);

    /**
     * 根据id查询
     *
     * @param id
     * @return
     */
    RebateUseLogRespDto queryRebateUseLogById(Long id);

    /**
     * 分页查询
     *
     * @param reqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    @Deprecated
    PageInfo<RebateUseLogRespDto> queryRebateUseLogByPage(RebateUseLogQueryReqDto reqDto, Integer pageNum, Integer pageSize);

    /**
     * 分页查询
     *
     * @param reqDto
     * @return
     */
    PageInfo<RebateUseLogExtRespDto> queryRebateUseLogByPage(RebateUseLogQueryReqDto reqDto);

}
