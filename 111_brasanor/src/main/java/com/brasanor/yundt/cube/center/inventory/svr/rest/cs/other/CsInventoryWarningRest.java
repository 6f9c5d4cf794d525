/*
 * Serves inventory warning settings under /v1/csInventoryWarning, sending writes to one injected
 * bean and reads to another. add, update, delete and queryByPrimaryKey log their input first, and
 * the three that take an id also check it before delegating. Batch and paged calls delegate
 * straight after Spring's @Validated binding, and every result is the delegate's RestResponse
 * unchanged.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest.cs.other;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.other.ICsInventoryWarningApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.other.ICsInventoryWarningQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsInventoryWarningAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsInventoryWarningQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsInventoryWarningUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.other.CsInventoryWarningRespDto;
import com.github.pagehelper.PageInfo;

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
 * 描述：
 * 预警设置rest接口
 *
 */
@RestController
@RequestMapping(value = "/v1/csInventoryWarning")
public class CsInventoryWarningRest implements ICsInventoryWarningApi, ICsInventoryWarningQueryApi {

    /**
     * Static, so one logger serves all requests. Its messages carry either the request DTO
     * rendered by LogUtils or the raw id.
     */
    private static Logger logger = LoggerFactory.getLogger(CsInventoryWarningRest.class);


    /**
     * Write operations go through this bean. Reads use the query bean below, so each kind of call
     * has its own implementation.
     */
    @Autowired
    private ICsInventoryWarningApi csInventoryWarningApi;

    @Autowired
    private ICsInventoryWarningQueryApi csInventoryWarningQueryApi;

    @Override
    public RestResponse<Long> add(@Validated @RequestBody CsInventoryWarningAddReqDto addReqDto) {
        logger.info("添加参数：[{}]", LogUtils.buildLogContent(addReqDto));
        return this.csInventoryWarningApi.add(addReqDto);
    }

    @Override
    public RestResponse<Void> update(@PathVariable(value = "id") Long id, @Validated @RequestBody CsInventoryWarningUpdateReqDto updateReqDto) {
        logger.info("修改参数：[id:{}, {}]",id, LogUtils.buildLogContent(updateReqDto));
        // Null is tested first because && short-circuits; otherwise id > 0L would unbox a null
        // Long and throw NullPointerException. An id of 0 or -3 fails the check and 7 passes. The
        // log line above runs either way, so rejected ids still appear in the log.
        AssertUtil.isTrue(id != null && id > 0L,"id参数有误");
        return this.csInventoryWarningApi.update(id, updateReqDto);
    }

    @Override
    public RestResponse<Void> delete(@PathVariable(value = "id") Long id) {
    	logger.info("删除参数：[id:{}]",id);
    	AssertUtil.isTrue(id != null && id > 0L,"id参数有误");
        return this.csInventoryWarningApi.delete(id);
    }

    /**
     * Unlike add, the list is neither logged nor checked here. Everything beyond Spring binding
     * and validation is left to the delegate.
     */
    @Override
    public RestResponse<Boolean> batchInsert(@Validated @RequestBody List<CsInventoryWarningAddReqDto> addReqDtoList) {
        return this.csInventoryWarningApi.batchInsert(addReqDtoList);
    }

    @Override
    public RestResponse<CsInventoryWarningRespDto> queryByPrimaryKey(@PathVariable("id") Long id) {
        logger.info("根据id查询信息参数：[id:{}]", id);
        AssertUtil.isTrue(id != null && id > 0L,"id参数有误");
        return this.csInventoryWarningQueryApi.queryByPrimaryKey(id);
    }

    @Override
    public RestResponse<PageInfo<CsInventoryWarningRespDto>> queryByPage(@Validated @RequestBody CsInventoryWarningQueryDto csInventoryWarningQueryDto) {
        return this.csInventoryWarningQueryApi.queryByPage(csInventoryWarningQueryDto);
    }

    /**
     * Takes the same query DTO as queryByPage but calls a separate delegate method, and any
     * difference between the two results is decided there.
     */
    @Override
    public RestResponse<PageInfo<CsInventoryWarningRespDto>> warningSettingPage(@Validated @RequestBody CsInventoryWarningQueryDto csInventoryWarningQueryDto) {
        return this.csInventoryWarningQueryApi.warningSettingPage(csInventoryWarningQueryDto);
    }
}
