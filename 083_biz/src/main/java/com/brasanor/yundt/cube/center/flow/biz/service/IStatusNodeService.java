package com.brasanor.yundt.cube.center.flow.biz.service;

import com.brasanor.yundt.cube.center.flow.api.dto.request.FlwStatusNodeReqDto;
import com.brasanor.yundt.cube.center.flow.api.dto.response.FlwStatusNodeRespDto;

/**
 * <p>
 * 流程状态节点表 服务类
 * </p>
 *
 */
public interface IStatusNodeService {

    /**
     * 查询状态节点
     *
     * @return
     */
    FlwStatusNodeRespDto queryByCode(FlwStatusNodeReqDto reqDto);
}
