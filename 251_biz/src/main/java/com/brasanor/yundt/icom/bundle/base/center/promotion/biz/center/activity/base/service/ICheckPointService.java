package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.CheckPointQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.CheckPointReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.CheckpointRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * CheckPoint接口
 */
public interface ICheckPointService {
    /**
     * 添加CheckPoint
     * @param dto
     */
    long addCheckPoint(CheckPointReqDto dto);

    /**
     * 修改CheckPoint
     * @param dto
     */
    void modifyCheckPoint(Long id, CheckPointReqDto dto);

    /**
     * 删除CheckPoint
     * @param id
     */
    void deleteCheckPoint(Long id);

    /**
     * 启用CheckPoint
     * @param id
     */
    void enableCheckPoint(Long id);

    /**
     * 禁用CheckPoint
     * @param id
     */
    void disableCheckPoint(Long id);

    /**
     * 通过CP编码查询Checkpoint实例对象
     * @param checkCode
     * @return
     */
    CheckpointRespDto findByCheckCode(String checkCode);

    /**
     * 查询CheckPoint详情
     * @param id
     */
    CheckpointRespDto queryCheckPointDetail(Long id);

    /**
     * 查询CheckPoint列表
     * @param dto
     */
    List<CheckpointRespDto> queryCheckPointList(CheckPointQueryReqDto dto);

    /**
     * 分页查询CheckPoint
     * @param dto
     */
    PageInfo<CheckpointRespDto> queryCheckPointPage(CheckPointQueryReqDto dto, Integer pageNum, Integer pageSize);
}
