package com.brasanor.yundt.cube.center.flow.api.dto.request;

import com.brasanor.cube.enhance.flow.NodeConvertMap;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

/**
 * <p>
 * 新增 处理-转换-处理映射集 参数对象
 * </p>
 */
@ApiModel(value = "FlwNodeConvertMapReqDto", description = "新增 处理-转换-处理映射集 参数对象")
public class FlwNodeConvertMapReqDto extends NodeConvertMap implements Serializable {

    /**
     * serialVersionUID
     */
	private static final long serialVersionUID = 8697907637688584050L;
}
