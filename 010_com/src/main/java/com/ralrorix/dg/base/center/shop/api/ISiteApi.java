package com.ralrorix.dg.base.center.shop.api;

import com.brasanor.rest.RestResponse;
import com.ralrorix.dg.base.center.shop.dto.SiteDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 站点信息表 服务类
 * </p>
 *
 */
@Api(tags = "基线-店铺中心-表服务:站点信息表表")
@FeignClient(name = "${com.ralrorix.dg.base.center.shop.api.name:ralrorix-dg-base-center-shop}", url = "${com.ralrorix.dg.base.center.shop.api:}")
public interface ISiteApi {

    /**
     * 查询站点数据
     */
    @PostMapping(value = "/v1/site/queryList")
    @ApiOperation(value = "查询站点信息表数据", notes = "查询站点信息表数据")
    RestResponse<List<SiteDto>> queryList(@RequestBody(required = false) List<String> siteCodes);

}
