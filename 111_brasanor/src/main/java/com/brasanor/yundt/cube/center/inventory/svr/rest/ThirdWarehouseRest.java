/*
 * Serves third-party warehouse settings under /v1/thirdWarehouse by forwarding each request to
 * beans whose names depend on a configuration property. Add, modify and remove go to the command
 * bean, and single and paged reads go to the query bean. Results are returned untouched.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.inventory.IThirdWarehouseApi;
import com.brasanor.yundt.cube.center.inventory.api.inventory.query.IThirdWarehouseQueryApi;
import com.brasanor.yundt.cube.center.inventory.dto.request.ThirdWarehouseReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.ThirdWarehouseRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 第三方仓库设置 Rest 访问入口
 * </p>
 *
 * @description 第三方仓库设置
 */
@RestController
@RequestMapping(value = "/v1/thirdWarehouse")
public class ThirdWarehouseRest implements IThirdWarehouseApi, IThirdWarehouseQueryApi {

    /**
     * The bean name is built from the ralrorix.dg.base.project property, so a value of "x" looks up
     * "x_ThirdWarehouseApi"; a missing property or bean stops startup.
     */
    @Resource(name = "${ralrorix.dg.base.project}_ThirdWarehouseApi")
    private IThirdWarehouseApi thirdWarehouseApi;

    /**
     * Follows the same property-based naming, with the suffix _ThirdWarehouseQueryApi; both beans
     * must exist for startup to succeed.
     */
    @Resource(name = "${ralrorix.dg.base.project}_ThirdWarehouseQueryApi")
    private IThirdWarehouseQueryApi thirdWarehouseQueryApi;

    /**
     * @param addReqDto 新增第三方仓库设置实体类
     */
    @Override
    public RestResponse<Long> addThirdWarehouse(@RequestBody ThirdWarehouseReqDto addReqDto) {
        // The generated id comes back as returned by the delegate, with no check here.
        return thirdWarehouseApi.addThirdWarehouse(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyThirdWarehouse(@RequestBody ThirdWarehouseReqDto modifyReqDto) {
        return thirdWarehouseApi.modifyThirdWarehouse(modifyReqDto);
    }

    /**
     * Spring converts a comma-separated path segment into the list, so a request for "3,7" arrives
     * as ["3", "7"].
     */
    @Override
    public RestResponse<Void> removeThirdWarehouse(@PathVariable("ids") List<String> ids) {
        return thirdWarehouseApi.removeThirdWarehouse(ids);
    }

    @Override
    public RestResponse<ThirdWarehouseRespDto> queryById(@PathVariable("id") Long id) {
        return thirdWarehouseQueryApi.queryById(id);
    }

    /**
     * The search criteria come in the request body rather than as query parameters; pageNum and
     * pageSize default to 1 and 10 when omitted.
     */
    @Override
    public RestResponse<PageInfo<ThirdWarehouseRespDto>> queryByPage(
            @RequestBody ThirdWarehouseReqDto reqDto,
            @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return thirdWarehouseQueryApi.queryByPage(reqDto, pageNum, pageSize);
    }

}
