package com.brasanor.yundt.cube.center.customer.biz.service;

import com.brasanor.yundt.cube.center.customer.api.dto.request.ProtocolSignReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.ProtocolSignRespDto;
import com.github.pagehelper.PageInfo;

/**
 * <p>
 * 协议签署接口服务
 * </p>
 */
public interface IProtocolSignService {

    /**
     * 新增
     * @param protocolSignReqDto
     */
    Long addProtocolSign(ProtocolSignReqDto protocolSignReqDto);

    /**
     * 修改
     * @param protocolSignReqDto
     */
    void modifyProtocolSign(ProtocolSignReqDto protocolSignReqDto);

    /**
     * 删除
     * @param ids
     *      多个id，用逗号分隔
     * @param instanceId
     *      实例id
     */
    void removeProtocolSign(String ids, Long instanceId);

    /**
     * 单条查询
     * @param id
     */
    ProtocolSignRespDto queryById(Long id);

    /**
     * 分页比较查询
     * @param filter
     * @param pageNum
     * @param pageSize
     */
    PageInfo<ProtocolSignRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize);
}
