package com.brasanor.yundt.cube.biz.member.api.basis;

import io.swagger.annotations.Api;

import org.springframework.cloud.openfeign.FeignClient;

/**
 * <p>
 * 附加档案信息定义 服务类
 * </p>
 */
@Api(tags = "会员中心：附加档案信息定义")
@FeignClient(contextId = "com-brasanor-yundt-cube-biz-member-api-basis-IAttachFileDefinitionApi", name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/attachFileDefinition", url = "${yundt.cube.center.member.api:}")
public interface IAttachFileDefinitionApi {
}
