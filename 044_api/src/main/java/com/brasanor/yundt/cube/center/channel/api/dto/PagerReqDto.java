package com.brasanor.yundt.cube.center.channel.api.dto;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

/**
 * 分页参数
 */
@ApiModel(value = "PagerReqDto", description = "分页参数")
public class PagerReqDto implements Serializable {
}
