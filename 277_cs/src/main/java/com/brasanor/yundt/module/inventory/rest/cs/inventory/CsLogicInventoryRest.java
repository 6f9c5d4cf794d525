/*
 * Serves one POST endpoint, /v2/csLogicInventory/page, that validates a logical-warehouse
 * inventory query, logs it and forwards it to ICsLogicInventoryQueryApi, returning the delegate's
 * paged RestResponse unchanged.
 */
package com.brasanor.yundt.module.inventory.rest.cs.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.ICsLogicInventoryQueryApi;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLogicInventoryQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsLogicInventoryRespDto;
import com.brasanor.yundt.module.inventory.rest.util.LogUtils;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * (逻辑)仓库库存操作 <br />
 * </p>
 */
@Api(tags = "库存中心V2：（逻辑）仓库库存操作")
@RestController
@RequestMapping(value = "/v2/csLogicInventory")
public class CsLogicInventoryRest {

    /**
     * logger.
     */
    private static Logger logger = LoggerFactory.getLogger(CsLogicInventoryRest.class);

    @Resource
    private ICsLogicInventoryQueryApi csLogicInventoryQueryApi;

    @PostMapping(value = "/page", produces = {"application/json"})
    @ApiOperation(value = "分页查询逻辑仓货品库存", notes = "分页查询逻辑仓货品库存")
    public RestResponse<PageInfo<CsLogicInventoryRespDto>> queryByPage(@Validated @RequestBody CsLogicInventoryQueryDto queryDto) {
        // Logging comes before the delegate call, so the request is recorded even when the query
        // fails; LogUtils.buildLogContent is given the DTO together with the field names pageNum
        // and pageSize to shape the logged text.
        logger.info("分页查询逻辑仓货品库存：[{}]", LogUtils.buildLogContent(queryDto,"pageNum","pageSize"));
        // Reached only after @Validated has passed the body; constraint failures stop the request
        // earlier.
        return csLogicInventoryQueryApi.queryByPage(queryDto);
    }

}
