package com.brasanor.yundt.cube.center.customer.biz.service;

import com.brasanor.yundt.cube.center.customer.api.dto.request.ProtocolInfoReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.ProtocolInfoRespDto;
import com.github.pagehelper.PageInfo;

/**
 * <p>
 * 协议信息接口服务
 * </p>
 */
public interface IProtocolInfoService {

    /**
     * 新增
     * @param protocolInfoReqDto
     */
    Long addProtocolInfo(ProtocolInfoReqDto protocolInfoReqDto);

    /**
     * 修改
     * @param protocolInfoReqDto
     */
    void modifyProtocolInfo(ProtocolInfoReqDto protocolInfoReqDto);

    /**
     * 删除
     * @param ids
     *      多个id，用逗号分隔
     * @param instanceId
     *      实例id
     */
    void removeProtocolInfo(String ids, Long instanceId);

    /**
     * 单条查询
     * @param id
     */
    ProtocolInfoRespDto queryById(Long id);

    /**
     * 分页比较查询
     * @param filter
     * @param pageNum
     * @param pageSize
     */
    PageInfo<ProtocolInfoRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize);
}
