/*
 * Answers item (pcp_item) queries by calling an item service bean chosen through a configuration
 * property and wrapping its results in RestResponse. Most methods pass their arguments straight
 * through. queryByPrimaryKey logs and rejects ids that are not positive before it reads.
 * queryByParam receives entities from the service and copies them into response DTOs itself. The
 * logger and the service reference are the only shared state.
 */
package com.brasanor.yundt.cube.center.item.biz.apiimpl.query;

import com.brasanor.cube.biz.commons.utils.Assert;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemStatusReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.PcpItemQueryDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.PcpItemRespDto;
import com.brasanor.yundt.cube.center.item.api.query.IPcpItemQueryApi;
import com.brasanor.yundt.cube.center.item.biz.service.IPcpItemService;
import com.brasanor.yundt.cube.center.item.biz.util.LogUtils;
import com.brasanor.yundt.cube.center.item.dao.eo.PcpItemEo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 商品表;(pcp_item) 查询接口实现
 * </p>
 */
@Service
public class PcpItemQueryApiImpl implements IPcpItemQueryApi {

    /**
     * Shared by every instance and used only for the request logging in the methods below.
     */
    private static Logger logger = LoggerFactory.getLogger(PcpItemQueryApiImpl.class);

    /**
     * The bean name is built from the ralrorix.dg.base.project property, falling back to tcbj; with
     * no property set the bean named tcbjPcpItemAdaptorService is injected, and changing the
     * property swaps the implementation.
     */
    @Resource(name = "${ralrorix.dg.base.project:tcbj}PcpItemAdaptorService")
    private IPcpItemService pcpItemService;

    /**
     * Sends the id to the service without the check that queryByPrimaryKey makes, so a null or
     * non-positive id reaches the service.
     */
    @Override
    public RestResponse<PcpItemRespDto> queryById(Long id) {
        return new RestResponse<>(pcpItemService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<PcpItemRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(pcpItemService.queryByPage(filter, pageNum, pageSize));
    }

    /**
     * Both this method and queryById call the same service read. Here the id is logged first and
     * then must be non-null and greater than zero, so an id of 0 or null fails the assert with
     * code 10002 before the service is called.
     */
    @Override
    public RestResponse<PcpItemRespDto> queryByPrimaryKey(Long id) {
        logger.info("根据id查询信息参数：[id:{}]", id);
        Assert.isTrue((id!=null&&id>0),"10002","id不能为空");
        return new RestResponse<>(pcpItemService.queryById(id));
    }

    /**
     * The query object is logged through LogUtils with the field names pageNum and pageSize passed
     * in, and is then paged by the service.
     */
    @Override
    public RestResponse<PageInfo<PcpItemRespDto>> queryByPage(PcpItemQueryDto queryDto) {
        logger.info("分页查询参数：[{}]", LogUtils.buildLogContent(queryDto, "pageNum", "pageSize"));
        return new RestResponse<>(pcpItemService.queryByPage(queryDto));
    }

    /**
     * Calls the service's queryByPageByCondition; the API and service method names differ.
     */
    @Override
    public RestResponse<PageInfo<PcpItemRespDto>> queryPageByCondition(PcpItemQueryDto queryDto) {
        return new RestResponse<>(pcpItemService.queryByPageByCondition(queryDto));
    }

    /**
     * The service returns PcpItemEo entities here, so they are copied into a new list of
     * PcpItemRespDto. An empty result gives an empty list rather than null.
     */
    @Override
    public RestResponse<List<PcpItemRespDto>> queryByParam(PcpItemQueryDto queryDto) {
        logger.info("查询参数：[{}]", LogUtils.buildLogContent(queryDto));
        List<PcpItemEo> result = pcpItemService.queryByParam(queryDto);
        List<PcpItemRespDto> list = Lists.newArrayList();
        DtoHelper.eoList2DtoList(result, list, PcpItemRespDto.class);
        return new RestResponse<>(list);
    }

    @Override
    public RestResponse<List<PcpItemRespDto>> queryItemByItemCodes(List<String> itemCodes) {
        return new RestResponse<>(pcpItemService.queryByItemCodes(itemCodes));
    }

    @Override
    public RestResponse<List<PcpItemRespDto>> queryItemByItemLongCodes(List<String> itemLongCodes) {
        return new RestResponse<>(pcpItemService.queryByItemLongCodes(itemLongCodes));
    }

    /**
     * Runs the status change and returns the shared RestResponse.VOID, so no data goes back to the
     * caller.
     */
    @Override
    public RestResponse<Void> revampItemStatus(ItemStatusReqDto itemStatusReqDto) {
        pcpItemService.revampItemStatus(itemStatusReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<PageInfo<PcpItemRespDto>> queryPageParams(PcpItemQueryDto queryDto) {
        return new RestResponse<>(this.pcpItemService.queryPageParams(queryDto));
    }

}
