package com.yx.tcbj.center.api.query;

import com.brasanor.rest.RestResponse;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.api.dto.response.ItemInterceptConfigRespDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 商品中心：商品拦截配置查询
 */
@FeignClient(contextId = "com-yx-tcbj-center-api-query-IItemInterceptConfigQueryApi", name = "${tcbj.center.item.api.name:tcbj-center-item}", path = "/v1/item-intercept-config")
public interface IItemInterceptConfigQueryApi {

    /**
     * 分页查询
     */
    @GetMapping("/page")
    RestResponse<PageInfo<ItemInterceptConfigRespDto>> queryByPage(@RequestParam("filter") String filter, @RequestParam("pageNum") Integer pageNum, @RequestParam("pageSize") Integer pageSize);
}
