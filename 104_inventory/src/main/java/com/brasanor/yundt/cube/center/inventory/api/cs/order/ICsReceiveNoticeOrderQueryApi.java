package com.brasanor.yundt.cube.center.inventory.api.cs.order;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsReceiveNoticeOrderQueryDto;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsReceiveNoticeOrderDetailQueryDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsReceiveNoticeOrderDetailRespDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsReceiveNoticeOrderRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 收货通知单查询服务
 */
@Api(tags = "收货通知单接口")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v2/csReceiveNoticeOrder", url = "${yundt.cube.center.inventory.api:}")
public interface ICsReceiveNoticeOrderQueryApi {

    /**
     * 根据id查询信息
     * @param id 主键
     */
    @SuppressWarnings("unused")
    @GetMapping(value = "/{id}/queryByPrimaryKey", produces = {"application/json"})
    @ApiOperation(value = "根据id查询收货通知详情", notes = "根据id查询收货通知详情")
    RestResponse<CsReceiveNoticeOrderRespDto> queryByPrimaryKey(@PathVariable("id") Long id);
    /**
     * 根据单据号查询详情
     * @param documentNo 单据号
     */
    @SuppressWarnings("unused")
    @GetMapping(value = "/{documentNo}/queryByDocumentNo", produces = {"application/json"})
    @ApiOperation(value = "根据单据号查询详情", notes = "根据单据号查询详情")
    RestResponse<CsReceiveNoticeOrderRespDto> queryByDocumentNo(@PathVariable("documentNo") String documentNo);

    /**
     * 根据单据号查询二期详情
     * @param documentNo 单据号
     */
    @SuppressWarnings("unused")
    @GetMapping(value = "/{documentNo}/queryByDocumentNo/versionSecond", produces = {"application/json"})
    @ApiOperation(value = "根据单据号查询二期详情", notes = "根据单据号查询二期详情")
    @Deprecated
    RestResponse<CsReceiveNoticeOrderRespDto> queryVersionSecondByDocumentNo(@PathVariable("documentNo") String documentNo);


    /**
     * 分页查询收货通知单
     * @param queryDto 查询实体
     */
    @SuppressWarnings("unused")
    @PostMapping(value = "/page", produces = {"application/json"})
    @ApiOperation(value = "分页查询收货通知单", notes = "分页查询收货通知单")
    RestResponse<PageInfo<CsReceiveNoticeOrderRespDto>> queryByPage(@Validated @RequestBody CsReceiveNoticeOrderQueryDto queryDto);

    /**
     * 参数查询
     * @param queryDto 查询实体
     */
    @SuppressWarnings("unused")
    @PostMapping(value = "/queryByParam", produces = {"application/json"})
    @ApiOperation(value = "参数查询", notes = "参数查询")
    RestResponse<List<CsReceiveNoticeOrderRespDto>> queryByParam(@Validated @RequestBody CsReceiveNoticeOrderQueryDto queryDto);

    /**
     * @Description: 根据单据号查询商品详情分页
     * @param: queryDto
     */
    @SuppressWarnings("unused")
    @PostMapping(value = "/detail/page", produces = {"application/json"})
    @ApiOperation(value = "根据单据号查询商品详情分页", notes = "根据单据号查询商品详情分页")
    RestResponse<PageInfo<CsReceiveNoticeOrderDetailRespDto>> queryReceiveNoticeOrderDetails(@Validated @RequestBody CsReceiveNoticeOrderDetailQueryDto queryDto);

}
