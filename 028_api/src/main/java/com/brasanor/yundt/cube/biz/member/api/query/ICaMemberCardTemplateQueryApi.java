package com.brasanor.yundt.cube.biz.member.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.dto.response.CaMemberCardTemplateRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 会员卡管理-会员卡模板表  服务对象
 * </p>
 *
 */
@Api(tags = "会员卡模板信息")
@FeignClient(name = "${yundt.cube.center.member.api.name:biz-center-member}", path = "/v1/caMemberCardTemplate", url = "${yundt.cube.center.member.api:}")
public interface ICaMemberCardTemplateQueryApi {

    /**
     * 查询会员卡模板信息
     * @param templateCode
     * @return
     */
    @GetMapping(value ="/queryByTemplateCode")
    @ApiOperation(value = "查询会员卡模板信息", notes = "查询会员卡模板信息")
    RestResponse<CaMemberCardTemplateRespDto> queryByTemplateCode(@RequestParam(value = "templateCode") String templateCode);
}
