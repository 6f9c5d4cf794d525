/*
 * REST controller under /v1/biz-id for business identities and their links to business spaces.
 * Writes go to bizIdApi and reads to bizIdQueryApi, each returning the delegate's RestResponse
 * unchanged. The class-level @Validated turns on method validation, so the @Size, @NotNull and
 * @NotBlank marks on plain request parameters are enforced before any delegate runs, and
 * violations surface as ConstraintViolationException. Request bodies are checked by validation
 * group, so create and modify can hold different rules on their DTOs. Wherever tenantId appears it
 * is optional and reaches the delegate as null when omitted.
 */
package com.brasanor.yundt.cube.center.func.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.func.api.IBizIdApi;
import com.brasanor.yundt.cube.center.func.api.dto.request.AddGroup;
import com.brasanor.yundt.cube.center.func.api.dto.request.ModifyGroup;
import com.brasanor.yundt.cube.center.func.api.dto.request.bizid.BizConfigResDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.bizid.BizIdCreateReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.bizid.BizIdModifyReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.bizid.BizIdQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.bizid.SpaceIdConfigsReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.bizid.SpaceIdQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.BizIdAndBizSpaceDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.BizIdQueryResDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.BizSpaceRespDto;
import com.brasanor.yundt.cube.center.func.api.query.IBizIdQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/v1/biz-id")
@Validated
public class BizIdRest implements IBizIdApi, IBizIdQueryApi {

    @Resource
    private IBizIdApi bizIdApi;
    @Resource
    private IBizIdQueryApi bizIdQueryApi;

    /**
     * Only the constraints tagged with AddGroup are checked on the new identity; constraints in
     * other groups are skipped.
     */
    @Override
    public RestResponse<Long> addBizId(@RequestBody @Validated(AddGroup.class) BizIdCreateReqDto addReqDto) {
        return bizIdApi.addBizId(addReqDto);
    }

    /**
     * Likewise, only ModifyGroup constraints are checked here.
     */
    @Override
    public RestResponse<Void> modifyBizId(@RequestBody @Validated(ModifyGroup.class) BizIdModifyReqDto modifyReqDto) {
        return this.bizIdApi.modifyBizId(modifyReqDto);
    }

    @Override
    public RestResponse<Void> removeBizId(@RequestParam(value = "tenantId", required = false) Long tenantId,
                                          @RequestParam(value = "codes", defaultValue = "") @Size(min = 1, message = "至少要有一个业务身份编码") List<String> codes) {
        return this.bizIdApi.removeBizId(tenantId, codes);
    }

    @Override
    public RestResponse<Void>  idSpace(@RequestParam(value = "type") @NotNull(message = "类型只能是新增或删除") Integer type,
                                       @RequestParam(value = "tenantId", required = false) Long tenantId,
                                       @RequestParam(value = "idCode") @NotBlank(message = "业务身份编码不能为空") String idCode,
                                       @RequestParam(value = "spaceCodes", defaultValue = "") @Size(min = 1, message = "至少要有一个业务空间编码") List<String> spaceCodes) {
        return this.bizIdApi.idSpace(type, tenantId, idCode, spaceCodes);
    }

    @Override
    public RestResponse<Void> idSpaceConfigs(@RequestBody @Validated SpaceIdConfigsReqDto reqDto) {
        return this.bizIdApi.idSpaceConfigs(reqDto);
    }

    @Override
    public RestResponse<BizIdQueryResDto> queryByCode(@RequestParam(value = "tenantId", required = false) Long tenantId,
                                                      @RequestParam(value = "code", required = true) @NotBlank(message = "业务身份编码不能为空") String code) {
        return this.bizIdQueryApi.queryByCode(tenantId, code);
    }

    /**
     * Both codes are required but, unlike the neighbouring lookups, carry no blank check.
     */
    @Override
    public RestResponse<BizIdAndBizSpaceDto> queryBizIdAndBizSpace(@RequestParam(value = "bizIdCode") String bizIdCode,
                                                                   @RequestParam(value = "bizSpaceCode") String bizSpaceCode) {
        return this.bizIdQueryApi.queryBizIdAndBizSpace(bizIdCode,bizSpaceCode);
    }

    /**
     * A missing pageNum or pageSize means page 1 with 10 rows; the filters come from query
     * parameters.
     */
    @Override
    public RestResponse<PageInfo<BizIdQueryResDto>> queryByPage(@SpringQueryMap BizIdQueryReqDto queryReqDto,
                                                                @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return this.bizIdQueryApi.queryByPage(queryReqDto, pageNum, pageSize);
    }

    /**
     * Same paging defaults, applied to business spaces instead of identities.
     */
    @Override
    public RestResponse<PageInfo<BizSpaceRespDto>> queryBizSpaceByPage(@SpringQueryMap SpaceIdQueryReqDto queryReqDto,
                                                                       @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                       @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return this.bizIdQueryApi.queryBizSpaceByPage(queryReqDto, pageNum, pageSize);
    }

    /**
     * Both codes must be non-blank; the delegate returns a list of BizConfigResDto for that space
     * and identity pair.
     */
    @Override
    public RestResponse<List<BizConfigResDto>> queryBizSpaceIdConfigs(@RequestParam(value = "tenantId", required = false) Long tenantId,
                                                                      @RequestParam(value = "spaceCode", required = true) @NotBlank(message = "业务空间编码不能为空") String spaceCode,
                                                                      @RequestParam(value = "idCode", required = true) @NotBlank(message = "业务身份编码不能为空") String idCode) {
        return this.bizIdQueryApi.queryBizSpaceIdConfigs(tenantId, spaceCode, idCode);
    }
}
