package com.brasanor.yundt.dataengine.center.report.api.icommerce.evaluate;

import io.swagger.annotations.Api;

import org.springframework.cloud.openfeign.FeignClient;

/**
 * 商品推荐Api
 */
@Api(tags = "商品推荐Api")
@FeignClient(name = "${dataengine.center.report:dataengine-center-report}", path = "/dataengine-center-report/v1/icommerce/item/recommend",
        url = "${dataengine.center.report.name.api:}")
public interface IItemRecommendApi {
}
