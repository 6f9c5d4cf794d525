package com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory;

import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsQualityInfoReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsQualityInfoRespDto;
import com.github.pagehelper.PageInfo;

/**
 * <p>
 * 质检转储记录 服务类
 * </p>
 */
public interface ICsQualityInfoService {

    /**
     * 新增
     * @param csQualityInfoReqDto
     * @return
     */
    Long addCsQualityInfo(CsQualityInfoReqDto csQualityInfoReqDto);

    /**
     * 修改
     * @param csQualityInfoReqDto
     */
    void modifyCsQualityInfo(CsQualityInfoReqDto csQualityInfoReqDto);

    /**
     * 删除
     * @param orderNo
     * @param id
     */
    void removeCsQualityInfo(String orderNo, Long id);

    /**
     * 根据id查询详情
     * @param id
     * @return
     */
    CsQualityInfoRespDto queryById(Long id);

    /**
     * 根据条件查询当前页数据
     * @param orderNo
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<CsQualityInfoRespDto> queryByPage(String orderNo, Integer pageNum, Integer pageSize);
}
