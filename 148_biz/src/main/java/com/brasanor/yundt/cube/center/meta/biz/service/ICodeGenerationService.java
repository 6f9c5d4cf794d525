/*
 * Contract with two overloads that produce generated Java code responses, either from a request
 * DTO or from entity details the caller already holds.
 */
package com.brasanor.yundt.cube.center.meta.biz.service;

import com.brasanor.yundt.cube.center.meta.api.dto.EntityDetailDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.JavaCodeReqDto;
import com.brasanor.yundt.cube.center.meta.api.dto.response.JavaCodeRespDto;

import java.util.List;

/**
 * 元数据生成代码 服务接口.
 */
public interface ICodeGenerationService {

    List<JavaCodeRespDto> doGeneration(JavaCodeReqDto reqDto);

    List<JavaCodeRespDto> doGeneration(List<EntityDetailDto> entityDetails);

}
