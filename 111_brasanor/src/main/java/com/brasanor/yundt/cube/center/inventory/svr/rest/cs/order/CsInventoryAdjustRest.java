/*
 * Exposes inventory adjustment orders under /v2/csInventoryAdjust. It implements the adjustment
 * command and query interfaces and forwards each call unchanged to injected beans of those same
 * interfaces. Create, update, delete and audit go to csInventoryAdjustApi, and reads go to
 * csInventoryAdjustQueryApi. No method here logs or checks its arguments itself; the only checks
 * in this class come from @Validated on request bodies.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest.cs.order;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsInventoryAdjustApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsInventoryAdjustQueryApi;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsInventoryAdjustAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsInventoryAdjustAuditReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsInventoryAdjustQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsInventoryAdjustRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * V2:库存调整单接口
 * </p>
 *
 */
@Api(tags = "V2:库存调整单接口")
@RestController
@RequestMapping(value = "/v2/csInventoryAdjust")
public class CsInventoryAdjustRest implements ICsInventoryAdjustApi,ICsInventoryAdjustQueryApi  {

    private static Logger logger = LoggerFactory.getLogger(CsInventoryAdjustRest.class);

    /**
     * Handles add, update, delete and audit, and its responses are returned as they are.
     */
    @Autowired
    private ICsInventoryAdjustApi csInventoryAdjustApi;

    /**
     * Handles the by-id, paged and parameter queries.
     */
    @Autowired
    private ICsInventoryAdjustQueryApi csInventoryAdjustQueryApi;

    /**
     * 添加库存调整单
     */
    @Override
    public RestResponse<Long> add(@Validated @RequestBody CsInventoryAdjustAddReqDto addReqDto) {
        return csInventoryAdjustApi.add(addReqDto);
    }

    @Override
    public RestResponse<Void> update(@PathVariable(name = "id") Long id,
                                     @Validated @RequestBody CsInventoryAdjustAddReqDto updateReqDto) {
        // Update reuses the add request type CsInventoryAdjustAddReqDto, so the same validation
        // constraints apply to both. The path id is forwarded even if it is null or zero.
        return csInventoryAdjustApi.update(id, updateReqDto);
    }

    @Override
    public RestResponse<Void> delete(@PathVariable(name = "id")Long id){
        // Unlike the other order controllers in this package, no positive-id check is made here;
        // the path id goes to the delegate exactly as received.
        return csInventoryAdjustApi.delete(id);
    }

    @Override
    public RestResponse<Void> audit(@Validated @RequestBody CsInventoryAdjustAuditReqDto auditReqDto) {
        // Audit takes its target from the validated body rather than from a path id.
        return csInventoryAdjustApi.audit(auditReqDto);
    }
    /**
     * 根据id查询信息
     */
    @Override
    public RestResponse<CsInventoryAdjustRespDto> queryByPrimaryKey(@PathVariable(name = "id") Long id) {
        // The id is passed through unchecked, so a null or non-positive value reaches the query
        // bean as is.
        return csInventoryAdjustQueryApi.queryByPrimaryKey(id);
    }

    /**
     * 分页查询
     */
    @Override
    public RestResponse<PageInfo<CsInventoryAdjustRespDto>> queryByPage(@Validated @RequestBody CsInventoryAdjustQueryDto queryDto) {
        // Paging parameters travel inside the validated query DTO and are not logged or altered
        // here.
        return csInventoryAdjustQueryApi.queryByPage(queryDto);
    }

    @Override
    public RestResponse<List<CsInventoryAdjustRespDto>> queryByParam(@Validated @RequestBody CsInventoryAdjustQueryDto queryDto) {
        return csInventoryAdjustQueryApi.queryByParam(queryDto);
    }
}
