package com.brasanor.yundt.cube.center.func.biz.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.api.dto.request.ConfigQueryReq;
import com.brasanor.yundt.cube.center.data.api.dto.response.BizExtImplQueryResp;
import com.brasanor.yundt.cube.center.data.api.dto.response.BizParamQueryResp;
import com.brasanor.yundt.cube.center.func.api.dto.conf.BizConfQueryResp;
import com.brasanor.yundt.cube.center.func.api.dto.conf.BizConfigBatchQueryReq;

import java.util.List;

/**
 * <p>
 * 描述: 提供配置参数查询，扩展参数查询等功能
 * <p>
 */
public interface IBizConfService {

    /**
     * 查询业务配置参数
     *
     * @param reqDto 请求参数
     * @return 配置参数值
     */
    BizParamQueryResp queryValue(ConfigQueryReq reqDto);

    /**
     * 查询可选的具体实现类
     */
    BizExtImplQueryResp queryImpl(ConfigQueryReq reqDto);

    /**
     * 批量获取配置项
     */
    RestResponse<List<BizConfQueryResp>> queryConfOptionsByCodes(BizConfigBatchQueryReq reqDto);
}
