// Stand-in (found by the program's component scan) for the tcbj item center's brand sale-ban configs and sku
// authorisation states, another team's center that isn't in this tree: it keeps, in memory, the configs added to it and
// the states set on it, and answers the checks from them (a sku's brand is read from this program's item center).
package com.brasanor.yundt.module.bitem.standin;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemSkuQueryApi;
import com.yx.tcbj.center.api.IItemSkuAuthApi;
import com.yx.tcbj.center.api.ItemBrandAuthApi;
import com.yx.tcbj.center.api.dto.request.ItemBrandAuthAddReqDto;
import com.yx.tcbj.center.api.dto.request.ItemBrandAuthCheckItemsReqDto;
import com.yx.tcbj.center.api.dto.response.ItemBrandAuthCheckItemsRespDto;
import com.yx.tcbj.center.api.dto.response.ItemBrandAuthCheckRespDto;
import com.yx.tcbj.center.api.dto.response.ItemBrandAuthRespDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Component;

@Component
public class TcbjItemCenterStandIn implements ItemBrandAuthApi, IItemSkuAuthApi {

    private final List<ItemBrandAuthRespDto> configs = new CopyOnWriteArrayList<>();
    private final Map<String, Integer> skuAuth = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong(System.currentTimeMillis());

    @Resource
    @Lazy
    private IItemSkuQueryApi itemSkuQueryApi;
    @Resource
    @Lazy
    private IItemQueryApi itemQueryApi;

    @Override
    public RestResponse<ItemBrandAuthRespDto> add(ItemBrandAuthAddReqDto reqDto) {
        ItemBrandAuthRespDto config = new ItemBrandAuthRespDto();
        BeanUtils.copyProperties(reqDto, config);
        config.setId(ids.incrementAndGet());
        configs.add(config);
        return new RestResponse<>(config);
    }

    @Override
    public RestResponse<ItemBrandAuthCheckRespDto> itemBrandAuthCheck(ItemBrandAuthAddReqDto reqDto) {
        ItemBrandAuthCheckRespDto resp = new ItemBrandAuthCheckRespDto();
        resp.setBlock(blocked(reqDto.getPpfOrgId(), reqDto.getShopId(), reqDto.getBrandId(), reqDto.getItemId()));
        return new RestResponse<>(resp);
    }

    @Override
    public RestResponse<ItemBrandAuthCheckItemsRespDto> itemBrandAuthCheckItems(ItemBrandAuthCheckItemsReqDto reqDto) {
        List<Long> pass = new ArrayList<>();
        List<Long> skuIds = reqDto.getSkuIds() == null ? new ArrayList<>() : reqDto.getSkuIds();
        Map<Long, Long> skuItem = new HashMap<>();
        Map<Long, Long> itemBrand = new HashMap<>();
        if (!skuIds.isEmpty() && configs.stream().anyMatch(c -> Objects.equals(c.getPpfOrgId(), reqDto.getPpfOrgId()))) {
            for (ItemSkuRespDto sku : itemSkuQueryApi.queryBySkuId(skuIds).getData()) {
                skuItem.put(sku.getId(), sku.getItemId());
            }
            String itemIds = skuItem.values().stream().filter(Objects::nonNull).distinct().map(String::valueOf).collect(Collectors.joining(","));
            if (!itemIds.isEmpty()) {
                for (ItemRespDto item : itemQueryApi.queryByItemIds(itemIds).getData()) {
                    itemBrand.put(item.getId(), item.getBrandId());
                }
            }
        }
        for (Long skuId : skuIds) {
            Long itemId = skuItem.get(skuId);
            if (itemId == null || !blocked(reqDto.getPpfOrgId(), reqDto.getShopId(), itemBrand.get(itemId), itemId)) {
                pass.add(skuId);
            }
        }
        ItemBrandAuthCheckItemsRespDto resp = new ItemBrandAuthCheckItemsRespDto();
        resp.setPassSkuIds(pass);
        return new RestResponse<>(resp);
    }

    private boolean blocked(Long ppfOrgId, Long shopId, Long brandId, Long itemId) {
        return configs.stream().anyMatch(c -> Objects.equals(c.getPpfOrgId(), ppfOrgId) && Objects.equals(c.getBrandId(), brandId)
                && (c.getShopId() == null || Objects.equals(c.getShopId(), shopId))
                && (c.getItemId() == null || Objects.equals(c.getItemId(), itemId)));
    }

    @Override
    public RestResponse<Map<Long, Integer>> querySkuAuthStatus(List<Long> skuIds, Long organizationId) {
        Map<Long, Integer> status = new HashMap<>();
        for (Long skuId : skuIds) {
            Integer value = skuAuth.get(organizationId + ":" + skuId);
            if (value != null) {
                status.put(skuId, value);
            }
        }
        return new RestResponse<>(status);
    }

    @Override
    public RestResponse<Void> batchUpdateSkuAuthStatus(List<Long> skuIds, Long organizationId, Integer authStatus) {
        for (Long skuId : skuIds) {
            skuAuth.put(organizationId + ":" + skuId, authStatus);
        }
        return RestResponse.VOID;
    }
}
