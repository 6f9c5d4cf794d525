package com.brasanor.yundt.cube.center.item.biz.service;

import com.brasanor.yundt.cube.center.item.api.dto.request.PcpPhysicalTrayReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.PcpPhysicalTrayRespDto;
import com.github.pagehelper.PageInfo;

/**
 * 物理托接口层
 *
 **/
public interface IPcpPhysicalTrayService {

    /**
     * 添加
     * @param reqDto 实体
     */
    public Long addPcpPhysicalTray (PcpPhysicalTrayReqDto reqDto);

    /**
     * 更新
     * @param reqDto 实体
     */
   public void modifyPcpPhysicalTray(PcpPhysicalTrayReqDto reqDto);

    /**
     * 删除
     * @param code
     */
    public void removePcpPhysicalTray(String code);

    /**
     * 查询单条对象
     * @param id
     */
    public PcpPhysicalTrayRespDto queryById(Long id);

    /**
     * 分页查询,根据条件
     *
     * @param queryDto
     */
    PageInfo<PcpPhysicalTrayRespDto> queryByPage(PcpPhysicalTrayReqDto queryDto);

    /**
     * 更新托数
     *
     * @param queryDto
     */
    void updateTrayNum(PcpPhysicalTrayReqDto queryDto);
}
