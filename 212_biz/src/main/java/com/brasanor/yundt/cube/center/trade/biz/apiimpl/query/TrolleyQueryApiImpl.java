/*
 * Reads shopping trolleys and their items through two injected services and wraps results in a
 * RestResponse. Item queries go to trolleyItemService and come in three overloads, chosen at
 * compile time by argument type: a trolley request, a trolley id with paging, or an item request.
 * Trolley lookups go to trolleyService after the user source, user serial and trolley type are
 * copied into a fresh TrolleyEo. The single-trolley lookup also converts the returned entity into
 * a TrolleyRepDto itself, and returns a null payload when nothing is found.
 */
package com.brasanor.yundt.cube.center.trade.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.TrolleyItemReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.TrolleyReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.TrolleyItemRepDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.TrolleyRepDto;
import com.brasanor.yundt.cube.center.trade.api.query.ITrolleyQueryApi;
import com.brasanor.yundt.cube.center.trade.biz.service.ITrolleyItemService;
import com.brasanor.yundt.cube.center.trade.biz.service.ITrolleyService;
import com.brasanor.yundt.cube.center.trade.dao.eo.TrolleyEo;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>购物车 查询实现类</p>
 *
 */
@Service("trolleyQueryApiImpl")
public class TrolleyQueryApiImpl implements ITrolleyQueryApi {

    /**
     * Used by the two trolley lookups that build a TrolleyEo.
     */
    @Resource
    private ITrolleyService trolleyService;
    /**
     * Used by every item query in this class.
     */
    @Resource
    private ITrolleyItemService trolleyItemService;

    /**
     * <p>查询购物车详情</p>
     *
     * @param trolleyReqDto
     * @return
     */
    @Override
    public RestResponse<List<TrolleyItemRepDto>> queryTrolleyItems(TrolleyReqDto trolleyReqDto) {
        return new RestResponse<>(trolleyItemService.queryTrolleyItems(trolleyReqDto));
    }

    @Override
    public RestResponse<PageInfo<TrolleyItemRepDto>> queryTrolleyItems(Long trolleyId, Integer pageNum, Integer pageSize) {
        // trolleyId selects the trolley, and pageNum and pageSize are forwarded unchanged to the
        // service for paging.
        PageInfo<TrolleyItemRepDto> pageInfo = trolleyItemService.queryTrolleyItems(trolleyId, pageNum, pageSize);
        return new RestResponse<>(pageInfo);
    }

    /**
     * <p>获取用户购物车</p>
     *
     * @param tenantId    租户ID
     * @param instanceId  实例ID
     * @param userSrc     用户来源
     * @param userSerial  用户编号
     * @param trolleyType 购物车类型
     * @param isCreate    是否创建购物车
     * @return
     */
    @Override
    public RestResponse<List<TrolleyRepDto>> getTrolleyList(@RequestParam(name = "tenantId") Long tenantId,
                                                            @RequestParam(name = "instanceId", required = false) Long instanceId,
                                                            @RequestParam(name = "userSrc") String userSrc,
                                                            @RequestParam(name = "userSerial") String userSerial,
                                                            @RequestParam(name = "trolleyType") String trolleyType,
                                                            @RequestParam(name = "isCreate") Integer isCreate) {
        // Only userSrc, userSerial and trolleyType are set on the query entity, and isCreate goes
        // to the service as a separate argument.
        TrolleyEo trolley = new TrolleyEo();
        trolley.setUserSrc(userSrc);
        trolley.setUserSerial(userSerial);
        trolley.setTrolleyType(trolleyType);
        return new RestResponse<>(trolleyService.getTrolleyList(trolley, isCreate));
    }

    /**
     * <p>获取用户购物车</p>
     *
     * @param tenantId    租户ID
     * @param instanceId  实例ID
     * @param userSrc     用户来源
     * @param userSerial  用户编号
     * @param trolleyType 购物车类型
     * @param isCreate    是否创建购物车
     * @return
     */
    @Override
    public RestResponse<TrolleyRepDto> getTrolley(Long tenantId, Long instanceId, String userSrc, String userSerial, String trolleyType, Integer isCreate) {
        TrolleyEo trolley = new TrolleyEo();
        trolley.setUserSrc(userSrc);
        trolley.setUserSerial(userSerial);
        trolley.setTrolleyType(trolleyType);
        // isCreate is passed on as given, and a null result from the service is handled below.
        TrolleyEo result = trolleyService.get(trolley, isCreate);
        TrolleyRepDto trolleyRepDto = new TrolleyRepDto();
        if (result != null) {
            // Spring's BeanUtils copies each property whose name and type match from the entity
            // into the DTO, taking the source first and the target second. Swapping the two
            // arguments would leave the DTO empty.
            BeanUtils.copyProperties(result, trolleyRepDto);
            return new RestResponse<>(trolleyRepDto);
        }
        // When no trolley is found the response carries a null body, not the empty DTO created
        // above.
        return new RestResponse<>(null);
    }

    @Override
    public RestResponse<List<TrolleyItemRepDto>> queryTrolleyItems(TrolleyItemReqDto trolleyItemReqDto) {
        // Shares its name with the first item query, but the TrolleyItemReqDto parameter type
        // selects this overload and its matching service method.
        return new RestResponse<>(trolleyItemService.queryTrolleyItems(trolleyItemReqDto));
    }

    @Override
    public RestResponse<TrolleyItemRepDto> queryTrolleyItem(Long trolleyItemId) {
        // Looks up one item by its id and returns it as a single DTO rather than a list.
        return new RestResponse<>(trolleyItemService.queryTrolleyItem(trolleyItemId));
    }

}
