/*
 * Declares a Feign client for one read-only lookup on the inventory service under
 * /v2/csBasicsOrder. It returns the basic order records tied to a given relevance number.
 */
package com.brasanor.yundt.cube.center.inventory.api.cs.order;

import com.brasanor.rest.RestResponse;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsBasisOrderRelOrderInfoRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;

@Api(tags = "基础单据查询")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}",
        path = "/v2/csBasicsOrder",
        url = "${yundt.cube.center.inventory.api:}")
public interface ICsBasicsOrderQueryApi {

    /**
     * The GET has no body, so relevanceNo alone selects the records. The answer is a full list,
     * not a page.
     */
    @GetMapping("/{relevanceNo}/queryAllByRelevanceNo")
    @ApiOperation(value = "根据关联单号查询所有基础单据详情信息", notes = "根据关联单号查询所有基础单据详情信息")
    RestResponse<List<CsBasisOrderRelOrderInfoRespDto>> queryAllByRelevanceNo(@PathVariable(name = "relevanceNo") String relevanceNo);

}
