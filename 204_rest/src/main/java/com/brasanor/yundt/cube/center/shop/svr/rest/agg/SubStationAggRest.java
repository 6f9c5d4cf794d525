/*
 * Provides sub-station create, update, lookup, paging, enable/disable and city matching under
 * /v1/agg/sub-station. Each operation forwards to another ISubStationAggApi bean. Only update adds
 * its own rule, rejecting a body without an id before delegating.
 */
package com.brasanor.yundt.cube.center.shop.svr.rest.agg;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shop.api.agg.ISubStationAggApi;
import com.brasanor.yundt.cube.center.shop.api.agg.bo.SubStation;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SubStationQueryDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "店铺组件：子站服务")
@RestController
@RequestMapping("/v1/agg/sub-station")
public class SubStationAggRest implements ISubStationAggApi {

    /**
     * This controller also implements ISubStationAggApi, so with several candidates the field name
     * "subStationAggApiImpl" picks the injected bean.
     */
    @Autowired
    private ISubStationAggApi subStationAggApiImpl;

    @Override
    @PostMapping("")
    public RestResponse<Long> create(@Valid @RequestBody SubStation subStation) {
        return subStationAggApiImpl.create(subStation);
    }

    @Override
    @PutMapping("")
    public RestResponse<Long> modify(@Valid @RequestBody SubStation subStation) {
        // Without an id the delegate would not know which sub-station to change. A BizException
        // stops the request before any delegate call.
        if (subStation.getId() == null) {
            throw new BizException("子站id不能为空");
        }
        return subStationAggApiImpl.modify(subStation);
    }

    /**
     * The id is a boxed Long bound from the path and passed straight to the delegate.
     */
    @Override
    @GetMapping("/{id}")
    public RestResponse<SubStation> getById(@PathVariable("id") Long id) {
        return subStationAggApiImpl.getById(id);
    }

    /**
     * Paging defaults match the other aggregate controllers: with no parameters the call becomes
     * (query, 1, 10).
     */
    @Override
    @GetMapping("/page")
    public RestResponse<PageInfo<SubStation>> querySubStationByPage(SubStationQueryDto subStationQueryDto,
                                                                    @RequestParam(value = "pageNum", defaultValue = "1") Integer pageNum,
                                                                    @RequestParam(value = "pageSize", defaultValue = "10") Integer pageSize) {

        return subStationAggApiImpl.querySubStationByPage(subStationQueryDto, pageNum, pageSize);

    }

    /**
     * These handlers carry shop-style names but act on the sub-station id in the path.
     */
    @Override
    @PutMapping("/{id}/enable")
    public RestResponse<Void> enableShop(@PathVariable("id") Long id) {
        return subStationAggApiImpl.enableShop(id);
    }

    @Override
    @PutMapping("/{id}/disable")
    public RestResponse<Void> disableShop(@PathVariable("id") Long id) {
        return subStationAggApiImpl.disableShop(id);
    }

    /**
     * city is a required query parameter. The delegate chooses the sub-station for it and returns
     * that choice unchanged.
     */
    @Override
    @GetMapping("/match")
    public RestResponse<SubStation> matchSubStation(@RequestParam("city") String city) {
        return subStationAggApiImpl.matchSubStation(city);
    }

}
