/*
 * Manages shopping trolleys and their items by copying request DTOs onto entity objects and
 * passing them to the trolley and trolley-item services. Single adds and the modify use Spring's
 * BeanUtils, which copies properties matched by name and compatible type; DTO fields with no
 * counterpart are left unset. Adding an item also copies the stored entity back into a response
 * DTO and logs it as JSON. Batch add passes the DTO list through unchanged, and deletes work by id
 * only.
 */
package com.brasanor.yundt.cube.center.trade.biz.apiimpl;

import com.alibaba.fastjson.JSON;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.ITrolleyApi;
import com.brasanor.yundt.cube.center.trade.api.dto.request.TrolleyItemModReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.TrolleyItemReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.TrolleyReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.TrolleyItemRepDto;
import com.brasanor.yundt.cube.center.trade.biz.service.ITrolleyItemService;
import com.brasanor.yundt.cube.center.trade.biz.service.ITrolleyService;
import com.brasanor.yundt.cube.center.trade.dao.eo.TrolleyEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.TrolleyItemEo;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * 购物车管理 Api接口实现类
 */
@Service("trolleyApiImpl")
public class TrolleyApiImpl implements ITrolleyApi {
    private Logger logger = LoggerFactory.getLogger(getClass());
    @Resource
    private ITrolleyService trolleyService;

    @Resource
    private ITrolleyItemService trolleyItemService;

    /**
     * 添加购物车
     *
     * @param trolley
     * @return
     */
    @Override
    public RestResponse<Long> addTrolley(TrolleyReqDto trolley) {
        TrolleyEo trolleyEo = new TrolleyEo();
        // copyProperties throws IllegalArgumentException on a null source, so a null request fails
        // here before the service is reached.
        BeanUtils.copyProperties(trolley, trolleyEo);
        Long id = trolleyService.addTrolley(trolleyEo);
        return new RestResponse<>(id);
    }

    /**
     * 购物车添加购物车项
     *
     * @param trolleyItem
     * @return
     */
    @Override
    public RestResponse<TrolleyItemRepDto> addTrolleyItem(TrolleyItemReqDto trolleyItem) {
        TrolleyItemEo trolleyItemEo = new TrolleyItemEo();
        BeanUtils.copyProperties(trolleyItem, trolleyItemEo);

        // The local entity is replaced by whatever the service returns, which can be a different
        // object or null.
        trolleyItemEo = trolleyItemService.addTrolleyItem(trolleyItemEo);

        // The JSON string is built on every call whatever the log level, because the message is
        // concatenated before info is invoked.
        logger.info("新增购物车项接口返回参数" + JSON.toJSONString(trolleyItemEo));
        TrolleyItemRepDto trolleyItemRepDto = new TrolleyItemRepDto();
        // On a null result the caller still gets a response that holds an empty TrolleyItemRepDto,
        // not a null body.
        if (trolleyItemEo != null) {
            BeanUtils.copyProperties(trolleyItemEo, trolleyItemRepDto);
        }

        return new RestResponse<>(trolleyItemRepDto);
    }


    /**
     * 修改购物车项
     *
     * @param trolleyItem
     * @return
     */
    @Override
    public RestResponse<Void> modifyTrolleyItem(TrolleyItemModReqDto trolleyItem) {
        TrolleyItemEo trolleyItemEo = new TrolleyItemEo();
        BeanUtils.copyProperties(trolleyItem, trolleyItemEo);
        trolleyItemService.modifyTrolleyItem(trolleyItemEo);
        return new RestResponse<>();
    }


    /**
     * 删除购物车项
     *
     * @param id
     * @return
     */
    @Override
    public RestResponse<Void> removeTrolleyItem(Long id) {
        trolleyItemService.removeTrolleyItem(id);
        return new RestResponse<>();
    }

    /**
     * 批量添加购物车项
     *
     * @param trolleyItemList
     * @return
     */
    @Override
    public RestResponse<List<Long>> batchAddTrolleyItem(List<TrolleyItemReqDto> trolleyItemList) {
        // Unlike the single add, no entity conversion happens here; the request DTOs go to the
        // service as received, and the service returns the new ids.
        return new RestResponse<>(trolleyItemService.batchAddTrolleyItem(trolleyItemList));
    }

    /**
     * 批量删除购物车项
     *
     * @param ids
     * @return
     */
    @Override
    public RestResponse<Void> batchRemoveTrolleyItem(List<Long> ids) {
        trolleyItemService.batchRemoveTrolleyItem(ids);
        return new RestResponse<Void>();
    }
}
