/*
 * Reads item version history through IItemVersionService. It parses an optional JSON filter for
 * the list query and passes the item id straight through for the snapshot query.
 */
package com.brasanor.yundt.cube.center.item.biz.base.apiimpl.query;

import com.alibaba.fastjson.JSON;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemChangeApplyDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemVersionReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemVersionRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemVersionQueryApi;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemVersionService;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 商品服务版本历史查询实现
 * </p>
 *
 */
@Service("iItemVersionQueryApi")
public class ItemVersionQueryApiImpl implements IItemVersionQueryApi {

    @Resource
    private IItemVersionService iItemVersionService;

    @Override
    public RestResponse<List<ItemVersionRespDto>> queryItemVersion(String filters) {

        ItemVersionReqDto itemVersionReqDto = new ItemVersionReqDto();
        // A blank filter sends a default-constructed ItemVersionReqDto to the service rather than
        // null.
        if (StringUtils.isNotBlank(filters)){
            itemVersionReqDto = JSON.parseObject(filters,ItemVersionReqDto.class);
        }
        return new RestResponse<>(iItemVersionService.queryItemVersion(itemVersionReqDto));
    }

    /**
     * 根据商品ID查询商品历史版本信息，若被删除则查询商品历史删除快照信息
     *
     * @param itemId
     * @return
     */
    @Override
    public RestResponse<ItemChangeApplyDto> queryItemSnapshotByItemId(Long itemId) {
        // The service decides whether version data or deletion snapshot data comes back; this
        // method only wraps it.
        return new RestResponse<>(iItemVersionService.queryItemSnapshotByItemId(itemId));
    }
}
