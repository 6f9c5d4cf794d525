/*
 * Serves create, update, delete and query calls for warehouse addresses under
 * /v1/csWarehouseAddress. Each method logs and checks its input, then delegates to the
 * ICsWarehouseAddressApi bean chosen by configuration. Path ids are checked to be non-null and
 * positive before update, delete or lookup, and paged queries have their pageNum and pageSize
 * fields checked. The delegate's RestResponse is returned unchanged.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest.cs.warehouse;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.warehouse.ICsWarehouseAddressApi;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsWarehouseAddressAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsWarehouseAddressParamQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsWarehouseAddressUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsWarehouseAddressRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 库存地址 管理类
 *
 */
@RestController
@RequestMapping(value = "/v1/csWarehouseAddress")
public class CsWarehouseAddressRest implements ICsWarehouseAddressApi {

    private static Logger logger = LoggerFactory.getLogger(CsWarehouseAddressRest.class);

    /**
     * The implementation is picked by the ralrorix.dg.base.project property.
     */
    @Resource(name = "${ralrorix.dg.base.project}_WarehouseAddressApi")
    ICsWarehouseAddressApi csWarehouseAddressApi;

    @Override
    public RestResponse<Long> add(@Validated @RequestBody CsWarehouseAddressAddReqDto addReqDto){
        // Logging comes before delegation, so the request is recorded even if the delegate fails.
        // Bean validation from @Validated runs during argument binding, before this method body.
        logger.info("添加参数：[{}]", LogUtils.buildLogContent(addReqDto));
        return csWarehouseAddressApi.add(addReqDto);
    }

    @Override
    public RestResponse<Void> update(@PathVariable(value = "id")Long id, @Validated @RequestBody CsWarehouseAddressUpdateReqDto updateReqDto){
        logger.info("修改参数：[id:{}, {}]", id, LogUtils.buildLogContent(updateReqDto));
        // The null test comes first, so id > 0 never unboxes a null Long. For example, 0 or -5
        // fails the check while 7 passes. The log line above runs before this check, so rejected
        // ids are still logged.
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        return csWarehouseAddressApi.update(id, updateReqDto);
    }

    @Override
    public RestResponse<Void> delete(@PathVariable(value = "id") Long id){
        logger.info("删除参数：[id:{}]", id);
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        return csWarehouseAddressApi.delete(id);
    }

    @Override
    public RestResponse<CsWarehouseAddressRespDto> queryByPrimaryKey(@PathVariable(value = "id") Long id){
        logger.info("根据id查询信息参数：[id:{}]", id);
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        return csWarehouseAddressApi.queryByPrimaryKey(id);
    }

    @Override
    public RestResponse<PageInfo<CsWarehouseAddressRespDto>> queryPageInfo(@Validated @RequestBody CsWarehouseAddressParamQueryDto csWarehouseAddressParamQueryDto){
        // The same two field names go to both the log builder and AssertUtil.emptyValidated, so
        // pageNum and pageSize on the DTO are checked before the paged query runs.
        logger.info("分页查询参数：[{}]", LogUtils.buildLogContent(csWarehouseAddressParamQueryDto, new String[]{"pageNum", "pageSize"}));
        AssertUtil.emptyValidated(csWarehouseAddressParamQueryDto, new String[]{"pageNum", "pageSize"});
        return csWarehouseAddressApi.queryPageInfo(csWarehouseAddressParamQueryDto);
    }

    @Override
    public RestResponse<List<CsWarehouseAddressRespDto>> queryParam(@Validated @RequestBody CsWarehouseAddressParamQueryDto csWarehouseAddressParamQueryDto){
        // Unlike queryPageInfo, this list query neither logs nor checks paging fields; only
        // @Validated bean validation applies before delegation.
        return csWarehouseAddressApi.queryParam(csWarehouseAddressParamQueryDto);
    }
}
