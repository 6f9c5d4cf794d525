/*
 * Declares a read-only Feign client for attachment records that shares the /v1/attachement prefix
 * and the service-name property with the write client. Records can be looked up by one id, by a
 * list of ids, by a paged filter, or by business number plus business type. Each lookup returns
 * the same request DTO type that the write calls send, either alone, in a list, or inside a
 * PageHelper PageInfo.
 */
package com.brasanor.yundt.cube.center.trade.api.tob.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.AttachementReqDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 附件查询接口
 * </p>
 */
@Api(tags = "交易中心:附件查询服务")
@FeignClient(name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/attachement", url = "${yundt.cube.center.trade.api:}")
public interface IAttachementQueryApi {

    /**
     * Binds the id into the path, so GET /v1/attachement/5 asks for record 5; the reply wraps a
     * single DTO.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询附件", notes = "根据id查询附件")
    RestResponse<AttachementReqDto> queryById(@PathVariable(name = "id") Long id);

    /**
     * Sends the id list as a POST body rather than in the URL and gets a list of DTOs back.
     */
    @PostMapping(value = "/queryByIds")
    @ApiOperation(value = "根据ids查询附件", notes = "根据ids查询附件")
    RestResponse<List<AttachementReqDto>> queryByIds(@RequestBody List<Long> ids);

    @GetMapping(value = "/page")
    @ApiOperation(value = "附件分页数据", notes = "根据filter查询条件查询附件数据，filter=attachementDto")
    RestResponse<PageInfo<AttachementReqDto>> queryByPage(@SpringQueryMap AttachementReqDto filter,
            @RequestParam(name = "pageNum", defaultValue = "1") Integer pageNum,
            @RequestParam(name = "pageSize", defaultValue = "10") Integer pageSize);
    
    @GetMapping(value = "/queryByNoAndType")
    @ApiOperation(value = "根据业务号和业务类型查询附件", notes = "根据业务号和业务类型查询数据")
    RestResponse<List<AttachementReqDto>> queryByNoAndType(@RequestParam(name = "bizNo") String bizNo,
    		@RequestParam(name = "bizType") String bizType);
}
