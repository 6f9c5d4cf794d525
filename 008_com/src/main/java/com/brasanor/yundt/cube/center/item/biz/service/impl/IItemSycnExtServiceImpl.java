/*
 * Applies externally supplied item data to existing records. updateItem finds each item by long
 * code, then replaces the attributes on its first attribute record and the attribute on its first
 * SKU. updateOrInsertItemAuth hands all authorisation rows to the DAO in one call. addProValue
 * inserts a property value unless one with the same property-name id and name already exists. Each
 * method checks its input first, and logs and returns early when there is nothing to do.
 */
package com.brasanor.yundt.cube.center.item.biz.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.ItemAuthReqDto;
import com.brasanor.yundt.cube.center.item.api.base.IItemSkuApi;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemBundleReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemSkuQueryApi;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemProValue;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemSycnExtReqDto;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemAttributesService;
import com.brasanor.yundt.cube.center.item.biz.service.IItemSycnExtService;
import com.brasanor.yundt.cube.center.item.dao.base.das.PropValueDas;
import com.brasanor.yundt.cube.center.item.dao.das.ItemExtDas;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemAttributesEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.PropValueEo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class IItemSycnExtServiceImpl implements IItemSycnExtService {

    private static Logger logger = LoggerFactory.getLogger(IItemSycnExtServiceImpl.class);

    /**
     * The bean name is built from a property with a default prefix, so without the property it
     * resolves to "tcbjItemQueryApi".
     */
    @Resource(name = "${ralrorix.dg.base.project:tcbj}ItemQueryApi")
    private IItemQueryApi itemQueryApi;

    @Resource
    private IItemAttributesService iItemAttributesService;

    @Resource
    private PropValueDas propValueDas;

    @Resource(name = "itemSkuApi")
    private IItemSkuApi iItemSkuApi;

    @Resource(name = "itemSkuQueryApi")
    private IItemSkuQueryApi iItemSkuQueryApi;

    @Resource
    private ItemExtDas itemExtDas;

    @Override
    public void updateItem(List<ItemSycnExtReqDto> itemSycnExtReqDto) {
        if (CollectionUtils.isNotEmpty(itemSycnExtReqDto)) {
            // Each request is handled independently; a long code with no matching item is skipped
            // after logging.
            itemSycnExtReqDto.stream().forEach(item -> {
                Map<String, Object> itemMap = new HashMap<>();
                itemMap.put("longCode", item.getLongCode());
                // The query is a JSON map of longCode and bizType 2, limited to the first page of
                // 10; only the first result is used.
                itemMap.put("bizType", 2);
                PageInfo<ItemRespDto> pageInfo = itemQueryApi.queryByPage(JSONObject.toJSONString(itemMap), 1, 10).getData();
                List<ItemRespDto> itemRespDtos = pageInfo.getList();
                logger.info("查询商品参数：{}",JSONObject.toJSONString(itemRespDtos));
                if (CollectionUtils.isNotEmpty(itemRespDtos)) {
                    List<ItemAttributesEo> attributesEos = iItemAttributesService.queryByItemIds(Lists.newArrayList(itemRespDtos.get(0).getId()));
                    logger.info("查询Attributes参数：{}",JSONObject.toJSONString(attributesEos));
                    if(CollectionUtils.isNotEmpty(attributesEos)){
                        // The first attribute record is copied into a new entity and only attrs is
                        // replaced, so all its other fields reach modifyProp unchanged.
                        ItemAttributesEo itemAttributesEo = new ItemAttributesEo();
                        CubeBeanUtils.copyProperties(itemAttributesEo,attributesEos.get(0));
                        logger.info("copy 商品attr数据：{}",JSONObject.toJSONString(itemAttributesEo));
                        itemAttributesEo.setAttrs(item.getAttrs());
                        iItemAttributesService.modifyProp(itemAttributesEo);
                    }

                    // The item's long code is used as the SKU code. This lookup runs even when no
                    // attribute record was found.
                    List<ItemSkuRespDto> skuRespDtos = iItemSkuQueryApi.queryBySkuCode(Lists.newArrayList(item.getLongCode())).getData();
                    logger.info("查询sku参数：{}",JSONObject.toJSONString(skuRespDtos));

                    if(CollectionUtils.isNotEmpty(skuRespDtos)){
                        ItemBundleReqDto itemBundleReqDtos = new ItemBundleReqDto();
                        // Fields come from the first SKU response, and only attr is overwritten
                        // with the request's skuAttrs.
                        CubeBeanUtils.copyProperties(itemBundleReqDtos,skuRespDtos.get(0));
                        logger.info("copy sku数据：{}",JSONObject.toJSONString(itemBundleReqDtos));
                        itemBundleReqDtos.setAttr(item.getSkuAttrs());
                        iItemSkuApi.modifyItemSku(Lists.newArrayList(itemBundleReqDtos));
                    }
                }
            });
        } else {
            logger.info("入参为空！");
        }
    }

    @Override
    public boolean updateOrInsertItemAuth(List<ItemAuthReqDto> dtoList) {
        // A null or empty list returns false without touching the DAO; otherwise it returns true
        // after delegating, whatever the DAO changed.
        if (CollectionUtils.isEmpty(dtoList)) {
            logger.info("无数据处理");
            return false;
        }
        itemExtDas.updateOrInsertItemAuth(dtoList);
        return true;
    }

    @Override
    public void addProValue(ItemProValue itemProValue) {

        if (Objects.isNull(itemProValue.getPropNameId()) || StringUtils.isEmpty(itemProValue.getName())) {
            logger.info("属性名id或者名称不能为空");
            return;
        }

        PropValueEo propValueEo = new PropValueEo();

        propValueEo.setName(itemProValue.getName());
        propValueEo.setPropNameId(itemProValue.getPropNameId());

        // The entity serves as an example with only name and propNameId set, so a duplicate means
        // the same name under the same property-name id.
        List<PropValueEo> propValueEoList = propValueDas.select(propValueEo);

        if (CollectionUtils.isNotEmpty(propValueEoList)) {
            logger.info("商品属性已经存在");
            return;
        }

        // The request is copied onto the entity after the duplicate check, so any other request
        // fields also go into the insert.
        CubeBeanUtils.copyProperties(propValueEo, itemProValue);

        propValueDas.insert(propValueEo);
    }
}
