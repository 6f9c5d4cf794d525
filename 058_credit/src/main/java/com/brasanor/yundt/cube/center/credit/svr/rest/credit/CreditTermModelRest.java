/*
 * Serves credit term templates under /v1/credit-term-model. Create, enable, disable, delete and
 * edit go to creditTermModelApi, and page, detail, detail page and id-list queries go to
 * creditTermModelQueryApi. Bean validation runs on the request body of add and edit before
 * delegation, so a body that breaks its constraints never reaches the delegate. All responses are
 * returned as the delegate builds them.
 */
package com.brasanor.yundt.cube.center.credit.svr.rest.credit;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.credit.ICreditTermModelApi;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditTermModelReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditTermModelSearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditTermModelInfoRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditTermModelRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.query.ICreditTermModelQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 账期模板
 */
@RestController
@RequestMapping("/v1/credit-term-model")
public class CreditTermModelRest implements ICreditTermModelQueryApi, ICreditTermModelApi {

    /**
     * This field is resolved by its name first and by type second. The controller itself
     * implements ICreditTermModelApi, so the field name matters for which bean is injected.
     */
    @Resource
    private ICreditTermModelApi creditTermModelApi;

    @Resource
    private ICreditTermModelQueryApi creditTermModelQueryApi;

    /**
     * 新增账期模板
     */
    @Override
    public RestResponse<Long> add(@RequestBody @Valid CreditTermModelReqDto creditTermModelReqDto) {
        // @Valid runs bean validation on the body first. A violation raises an exception before
        // this line, so the delegate only sees bodies that pass.
        return creditTermModelApi.add(creditTermModelReqDto);
    }

    /**
     * 启用
     */
    @Override
    public RestResponse<Void> enable(@PathVariable(name = "id") Long id) {
        // Enable, disable and delete all take the id from the path. A value that cannot convert to
        // Long fails binding before the delegate is called.
        return creditTermModelApi.enable(id);
    }

    /**
     * 停用
     */
    @Override
    public RestResponse<Void> disable(@PathVariable(name = "id") Long id) {
        return creditTermModelApi.disable(id);
    }

    /**
     * 删除
     */
    @Override
    public RestResponse<Void> delete(@PathVariable(name = "id") Long id) {
        return creditTermModelApi.delete(id);
    }

    /**
     * 编辑
     */
    @Override
    public RestResponse<Void> edit(@PathVariable(name = "id") Long id, @RequestBody @Valid CreditTermModelReqDto creditTermModelReqDto) {
        // The id from the path and the validated body are passed as separate arguments, and the
        // delegate decides how to use them to change the record.
        return creditTermModelApi.edit(id, creditTermModelReqDto);
    }

    /**
     * 分页查询
     */
    @Override
    public RestResponse<PageInfo<CreditTermModelRespDto>> queryPage(@RequestBody CreditTermModelSearchReqDto searchReqDto) {
        return creditTermModelQueryApi.queryPage(searchReqDto);
    }

    /**
     * 查询详情
     */
    @Override
    public RestResponse<CreditTermModelInfoRespDto> getDetail(@RequestParam(name = "id") Long id) {
        // id is a required query parameter, so a missing value is rejected before delegation.
        return creditTermModelQueryApi.getDetail(id);
    }

    /**
     * 详情分页查询
     */
    @Override
    public RestResponse<PageInfo<CreditTermModelInfoRespDto>> queryPageDetail(@RequestBody CreditTermModelSearchReqDto searchReqDto) {
        // This takes the same criteria type as queryPage but returns CreditTermModelInfoRespDto
        // rows instead of CreditTermModelRespDto.
        return creditTermModelQueryApi.queryPageDetail(searchReqDto);
    }

    /**
     * 根据ids集合进行查询
     */
    @Override
    public RestResponse<List<CreditTermModelRespDto>> queryByIds(@RequestBody List<Long> ids) {
        // The ids come from a JSON array body and are forwarded unchanged, including an empty list
        // or duplicates.
        return creditTermModelQueryApi.queryByIds(ids);
    }
}
