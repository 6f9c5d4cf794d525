package com.brasanor.yundt.cube.center.item.biz.service.impl;

import cn.hutool.core.collection.CollUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.eo.BaseEo;
import com.brasanor.yundt.cube.center.item.api.common.enums.FileType;
import com.brasanor.yundt.cube.center.item.api.common.enums.ItemConstant;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemExtendOnShelfReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemSyncReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.BuydeemItemDetailRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.DirCategoryRespDto;
import com.brasanor.yundt.cube.center.item.biz.service.IItemCategoryService;
import com.brasanor.yundt.cube.center.item.biz.service.IItemExtService;
import com.brasanor.yundt.cube.center.item.biz.utils.HttpUtil;
import com.brasanor.yundt.cube.center.item.dao.base.das.DirDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemMediasDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemSkuDas;
import com.brasanor.yundt.cube.center.item.dao.das.CategoryAttributesDas;
import com.brasanor.yundt.cube.center.item.dao.eo.CategoryAttributesEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.DirEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemMediasEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemSkuEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdItemEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdItemMediasEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdItemSkuEo;
import com.brasanor.yundt.cube.center.item.dao.mapper.ItemExtMapper;
import com.google.common.collect.Lists;

import icu.mhb.mybatisplus.plugln.base.service.impl.JoinServiceImpl;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ItemExtServiceImpl extends JoinServiceImpl<ItemExtMapper, ItemEo> implements IItemExtService {

    private static Logger logger = LoggerFactory.getLogger(ItemExtServiceImpl.class);

    @Autowired
    private ItemDas itemDas;

    @Autowired
    private ItemSkuDas itemSkuDas;

    @Autowired
    private ItemMediasDas itemMediasDas;

    @Autowired
    private DirDas dirDas;

    @Resource
    private IItemCategoryService categoryService;

    @Resource
    private CategoryAttributesDas categoryAttributesDas;


    /**
     * The goods code is added as "?goods_sn=...", so the configured URL must not already carry a
     * query string.
     */
    @Value("${channel.officialmall.buydeemUrl:https://mall-api.example/v1/order/get-goods-info}")
    private String buydeemUrl;

    /**
     * 保存商品详情
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void saveBuydeemItem(List<BuydeemItemDetailRespDto> detailRespDtos) {

        //按商品编码查询商品
        List<ItemEo> itemEoList = itemDas.filter().in("code", detailRespDtos.stream()
                .map(BuydeemItemDetailRespDto::getGoodsSn).collect(Collectors.toList())).list();
        List<Long> itemIds = itemEoList.stream().map(BaseEo::getId).collect(Collectors.toList());
        // If codes repeat, the first item with that code is kept.
        Map<String, ItemEo> itemEoMap = itemEoList.stream().collect(Collectors.toMap(StdItemEo::getCode, Function.identity(), (k1, k2) -> k1));

        //sku
        Map<Long, List<ItemSkuEo>> itemSkuEoMap = itemSkuDas.filter().in("item_id", itemIds).list().stream().collect(Collectors.groupingBy(StdItemSkuEo::getItemId));

        //图片视频
        Map<Long, List<ItemMediasEo>> mediasEoMap = itemMediasDas.filter().in("item_id", itemIds).list().stream().collect(Collectors.groupingBy(StdItemMediasEo::getItemId));

        //组装结果集
        Map<String, List<BuydeemItemDetailRespDto>> buydeemDetailMap = detailRespDtos.stream().collect(Collectors.groupingBy(BuydeemItemDetailRespDto::getGoodsSn));
        List<ItemMediasEo> itemMediasEos = Lists.newArrayList();
        buydeemDetailMap.forEach((k, v) -> {
            //商品详情
            if (StringUtils.isNotBlank(v.get(0).getGoodsDesc())) {
                ItemEo itemEo = itemEoMap.get(k);
                // Brief and detail both get the same text, with HTML entities such as &lt; turned
                // back into characters. Only the first response for a code supplies it, while
                // media are taken from every response in the group.
                itemEo.setBrief(StringEscapeUtils.unescapeHtml(v.get(0).getGoodsDesc()));
                itemEo.setDetail(StringEscapeUtils.unescapeHtml(v.get(0).getGoodsDesc()));
                itemDas.updateSelective(itemEo);
            }
            // This checks the whole media map, not the current item. If any item in the call
            // already has media, every item takes the delete-then-insert path below.
            if (CollUtil.isEmpty(mediasEoMap)){

                v.forEach(i -> {
                    // 插入图片
                    if (!CollUtil.isEmpty(i.getGoodsImg())) {
                        i.getGoodsImg().forEach(j -> {
                            ItemMediasEo mediasEoImage = new ItemMediasEo();
                            mediasEoImage.setItemId(itemEoMap.get(k).getId());
                            // The media row is tied to the item's first sku, in the order the sku
                            // query returned them.
                            mediasEoImage.setSkuId(itemSkuEoMap.get(itemEoMap.get(k).getId()).get(0).getId());
                            // A blank picture entry falls back to the goods thumbnail path.
                            mediasEoImage.setPath1(StringUtils.isBlank(j)?i.getGoodsThumb():j);
                            mediasEoImage.setFileType(FileType.ITEM_PIC.getStatus());
                            itemMediasEos.add(mediasEoImage);
                        });
                    }
                    //插入视频
                    if (StringUtils.isNotBlank(i.getGoodsVideo())) {
                        ItemMediasEo mediasEoVideo = new ItemMediasEo();
                        mediasEoVideo.setItemId(itemEoMap.get(k).getId());
                        mediasEoVideo.setSkuId(itemSkuEoMap.get(itemEoMap.get(k).getId()).get(0).getId());
                        mediasEoVideo.setPath1(i.getGoodsVideo());
                        mediasEoVideo.setFileType(FileType.ITEM_VIDEO.getStatus());
                        itemMediasEos.add(mediasEoVideo);
                    }
                });

            }else {
                v.forEach(i -> {
                    // 删除旧图片并重新插入
                    if (!CollUtil.isEmpty(i.getGoodsImg())) {
                        i.getGoodsImg().forEach(j -> {
                            ItemMediasEo itemMediasEoImage = new ItemMediasEo();
                            itemMediasEoImage.setItemId(itemEoMap.get(k).getId());
                            itemMediasEoImage.setFileType(FileType.ITEM_PIC.getStatus());
                            // The delete runs while only item id and file type are set, before sku
                            // id and path are filled in, so it targets all existing pictures of
                            // the item. It repeats for every picture entry, but new rows are only
                            // queued here, so later deletes cannot remove them.
                            itemMediasDas.delete(itemMediasEoImage);
                            itemMediasEoImage.setSkuId(itemSkuEoMap.get(itemEoMap.get(k).getId()).get(0).getId());
                            itemMediasEoImage.setPath1(StringUtils.isBlank(j) ? i.getGoodsThumb() : j);
                            itemMediasEos.add(itemMediasEoImage);
                        });
                    }
                    //删除旧视频并重新插入
                    if (StringUtils.isNotBlank(i.getGoodsVideo())) {
                        ItemMediasEo itemMediasEoVideo = new ItemMediasEo();
                        itemMediasEoVideo.setItemId(itemEoMap.get(k).getId());
                        itemMediasEoVideo.setFileType(FileType.ITEM_VIDEO.getStatus());
                        itemMediasDas.delete(itemMediasEoVideo);
                        itemMediasEoVideo.setSkuId(itemSkuEoMap.get(itemEoMap.get(k).getId()).get(0).getId());
                        itemMediasEoVideo.setPath1(StringUtils.isBlank(i.getGoodsVideo())?null:i.getGoodsVideo());
                        itemMediasEos.add(itemMediasEoVideo);
                    }
                });
            }

        });
        if (!CollUtil.isEmpty(itemMediasEos)){
            // All new media rows go in with one batch insert after every delete has run. Under the
            // transaction, a failure here also rolls back the deletes and detail updates above.
            itemMediasDas.insertBatch(itemMediasEos);
        }
    }

    /**
     * 更新商品详情，按每批500个编码分批处理
     */
    private void updateItemDetailData(List<String> codes, Map<String, ItemEo> itemEoMap,
                                      Map<Long, List<ItemMediasEo>> mediasEoMap, Map<Long, List<ItemSkuEo>> itemSkuEoMap) {
        int length = codes.size();
        int i = 0;
        // This splits codes into slices of at most 500. For example, 1234 codes give calls for
        // 0–500, 500–1000 and 1000–1234, and an empty list gives no call.
        while (length > 500) {
            dealItemData(codes.subList(i, i + 500), itemEoMap, mediasEoMap, itemSkuEoMap);
            i += 500;
            length -= 500;
        }
        if (length > 0) {
            dealItemData(codes.subList(i, i + length), itemEoMap, mediasEoMap, itemSkuEoMap);

        }

    }

    private void dealItemData(List<String> codes, Map<String, ItemEo> itemEoMap,
                              Map<Long, List<ItemMediasEo>> mediasEoMap, Map<Long, List<ItemSkuEo>> itemSkuEoMap){

        List<BuydeemItemDetailRespDto> itemDetailRespDtos = Lists.newArrayList();
        // A single access token is fetched and used for every request in this slice.
        String accessToken = this.getAccessToken();
        Map<String,String> headMap = new HashMap<>(1);
        headMap.put("access-token",accessToken);

        for (String code : codes) {
            BuydeemItemDetailRespDto itemDetailRespDto = new BuydeemItemDetailRespDto();
            try {
                String result = HttpUtil.get(buydeemUrl + "?goods_sn=" + code,headMap);
                logger.info("拉取示例商城商品详情返回结果：{}", JSON.toJSONString(result));
                JSONObject jsonObject = JSONObject.parseObject(result);
                // Any state other than "2000" skips the code, so that item is not updated.
                if(!"2000".equals(jsonObject.getString("state"))){
                    continue;
                }
                itemDetailRespDto = JSONObject.parseObject(jsonObject.getString("data"),BuydeemItemDetailRespDto.class);
                // The item id is only filled in when the item map has entries.
                if (!CollUtil.isEmpty(itemEoMap)) {
                    itemDetailRespDto.setItemId(itemEoMap.get(code).getId());
                }
                // The requested code overwrites the returned goods number, so grouping keys below
                // match the keys of itemEoMap.
                itemDetailRespDto.setGoodsSn(code);
                logger.info("示例商城商品详情转换：{},{}",code, JSON.toJSONString(itemDetailRespDto));
                itemDetailRespDtos.add(itemDetailRespDto);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        Map<String, List<BuydeemItemDetailRespDto>> buydeemDetailMap = itemDetailRespDtos.stream().collect(Collectors.groupingBy(BuydeemItemDetailRespDto::getGoodsSn));
        List<ItemMediasEo> itemMediasEos = Lists.newArrayList();
        buydeemDetailMap.forEach((k, v) -> {
            //商品详情
            if (StringUtils.isNotBlank(v.get(0).getGoodsDesc())) {
                ItemEo itemEo = itemEoMap.get(k);
                itemEo.setBrief(StringEscapeUtils.unescapeHtml(v.get(0).getGoodsDesc()));
                itemEo.setDetail(StringEscapeUtils.unescapeHtml(v.get(0).getGoodsDesc()));
                itemDas.updateSelective(itemEo);
            }
            // This is the same whole-map check as in saveBuydeemItem: any existing media for any
            // item sends every item down the delete path.
            if (CollUtil.isEmpty(mediasEoMap)){

                v.forEach(i -> {
                    // 插入图片
                    if (!CollUtil.isEmpty(i.getGoodsImg())) {
                        i.getGoodsImg().forEach(j -> {
                            ItemMediasEo mediasEoImage = new ItemMediasEo();
                            mediasEoImage.setItemId(itemEoMap.get(k).getId());
                            mediasEoImage.setSkuId(itemSkuEoMap.get(itemEoMap.get(k).getId()).get(0).getId());
                            mediasEoImage.setPath1(StringUtils.isBlank(j)?i.getGoodsThumb():j);
                            mediasEoImage.setFileType(FileType.ITEM_PIC.getStatus());
                            itemMediasEos.add(mediasEoImage);
                        });
                    }
                    //插入视频
                    if (StringUtils.isNotBlank(i.getGoodsVideo())) {
                        ItemMediasEo mediasEoVideo = new ItemMediasEo();
                        mediasEoVideo.setItemId(itemEoMap.get(k).getId());
                        mediasEoVideo.setSkuId(itemSkuEoMap.get(itemEoMap.get(k).getId()).get(0).getId());
                        mediasEoVideo.setPath1(i.getGoodsVideo());
                        mediasEoVideo.setFileType(FileType.ITEM_VIDEO.getStatus());
                        itemMediasEos.add(mediasEoVideo);
                    }
                });

            }else {
                v.forEach(i -> {
                    // 删除旧图片并重新插入
                    if (!CollUtil.isEmpty(i.getGoodsImg())) {
                        i.getGoodsImg().forEach(j -> {
                            ItemMediasEo itemMediasEoImage = new ItemMediasEo();
                            itemMediasEoImage.setItemId(itemEoMap.get(k).getId());
                            itemMediasEoImage.setFileType(FileType.ITEM_PIC.getStatus());
                            // The delete runs while only item id and file type are set, before sku
                            // id and path, so it covers all existing pictures of the item.
                            // Replacement rows are only queued here and inserted after the loop.
                            itemMediasDas.delete(itemMediasEoImage);
                            itemMediasEoImage.setSkuId(itemSkuEoMap.get(itemEoMap.get(k).getId()).get(0).getId());
                            itemMediasEoImage.setPath1(StringUtils.isBlank(j) ? i.getGoodsThumb() : j);
                            itemMediasEos.add(itemMediasEoImage);
                        });
                    }
                    //删除旧视频并重新插入
                    if (StringUtils.isNotBlank(i.getGoodsVideo())) {
                        ItemMediasEo itemMediasEoVideo = new ItemMediasEo();
                        itemMediasEoVideo.setItemId(itemEoMap.get(k).getId());
                        itemMediasEoVideo.setFileType(FileType.ITEM_VIDEO.getStatus());
                        itemMediasDas.delete(itemMediasEoVideo);
                        itemMediasEoVideo.setSkuId(itemSkuEoMap.get(itemEoMap.get(k).getId()).get(0).getId());
                        itemMediasEoVideo.setPath1(StringUtils.isBlank(i.getGoodsVideo())?null:i.getGoodsVideo());
                        itemMediasEos.add(itemMediasEoVideo);
                    }
                });
            }

        });
        if (!CollUtil.isEmpty(itemMediasEos)){
            itemMediasDas.insertBatch(itemMediasEos);
        }
    }


    /**
     * 设置商品EO
     */
    private void setItemEo(ItemEo itemEo, ItemExtendOnShelfReqDto itemExtendOnShelfReqDto) {

        if (Objects.nonNull(itemExtendOnShelfReqDto.getVitrual())) {
            // "1" means true, and any other non-null value means false. Null leaves the current
            // value unchanged.
            Boolean vitrual = Objects.equals("1", itemExtendOnShelfReqDto.getVitrual());
            itemEo.setVitrual(vitrual);
        }
        if (StringUtils.isNotBlank(itemExtendOnShelfReqDto.getDomesticB2b())) {
            itemEo.setDomesticB2b(itemExtendOnShelfReqDto.getDomesticB2b());
        }
        if (StringUtils.isNotBlank(itemExtendOnShelfReqDto.getInternalB2b())) {
            itemEo.setInternalB2b(itemExtendOnShelfReqDto.getInternalB2b());
        }
        if (StringUtils.isNotBlank(itemExtendOnShelfReqDto.getBrief())) {
            itemEo.setBrief(itemExtendOnShelfReqDto.getBrief());
            itemEo.setDetail(itemExtendOnShelfReqDto.getBrief());
        }
        if (StringUtils.isNotBlank(itemExtendOnShelfReqDto.getSpecContent())) {
            itemEo.setSpecContent(itemExtendOnShelfReqDto.getSpecContent());
        }
        if (itemExtendOnShelfReqDto.getDirPrefixId() != null) {
            itemEo.setDirPrefixId(itemExtendOnShelfReqDto.getDirPrefixId());
            DirEo dirEo = dirDas.selectByPrimaryKey(itemExtendOnShelfReqDto.getDirPrefixId());
            itemEo.setDirPrefixName(dirEo != null ? dirEo.getName() : null);
        }
        // This runs after the lookup by dirPrefixId, so a name given in the request replaces the
        // looked-up one.
        if (StringUtils.isNotBlank(itemExtendOnShelfReqDto.getDirPrefixName())) {
            itemEo.setDirPrefixName(itemExtendOnShelfReqDto.getDirPrefixName());
        }
        if (!CollUtil.isEmpty(itemExtendOnShelfReqDto.getDirPrefixIds())) {
            List<String> dirPrefixIds = itemExtendOnShelfReqDto.getDirPrefixIds();
            if ( dirPrefixIds.size() == 1) {
                DirEo dirEo = dirDas.selectByPrimaryKey(Long.valueOf(dirPrefixIds.get(0)));
                if (dirEo != null) {
                    itemEo.setDirPrefixId(dirEo.getId());
                    itemEo.setDirPrefixName(dirEo != null ? dirEo.getName() : null);
                }
            }else if ( dirPrefixIds.size() > 1) {
                List<DirEo> dirEos = dirDas.selectByIds(dirPrefixIds.stream().map(s -> Long.parseLong(s.trim())).collect(Collectors.toList()));
                Map<Long, DirEo> dirEoMap = dirEos.stream().collect(Collectors.toMap(BaseEo::getId, Function.identity(), (k1, k2) -> k1));
                if (!CollUtil.isEmpty(dirEoMap)) {
                    // With several ids, the last one is used as the item's prefix id and name. For
                    // example, ["10","20","30"] gives id 30 if it exists. If it is missing while
                    // others are found, both fields become null.
                    itemEo.setDirPrefixId(dirEoMap.get(Long.valueOf(dirPrefixIds.get(dirPrefixIds.size() - 1))) != null ? dirEoMap.get(Long.valueOf(dirPrefixIds.get(dirPrefixIds.size() - 1))).getId() : null);
                    itemEo.setDirPrefixName(dirEoMap.get(Long.valueOf(dirPrefixIds.get(dirPrefixIds.size() - 1))) != null ? dirEoMap.get(Long.valueOf(dirPrefixIds.get(dirPrefixIds.size() - 1))).getName() : null);
                }
            }
            // All ids are stored joined in request order, for example "10,20,30", whether or not
            // the lookups found them.
            itemEo.setDirPrefixLevel(String.join(",", itemExtendOnShelfReqDto.getDirPrefixIds()));
        }
        if (StringUtils.isNotBlank(itemExtendOnShelfReqDto.getItemName())) {
            itemEo.setName(itemExtendOnShelfReqDto.getItemName());
            itemEo.setDisplayName(itemExtendOnShelfReqDto.getItemName());
        }
        // The shop id is always overwritten with the fixed constant, whatever the request holds.
        itemEo.setShopId(ItemConstant.SHOP_ID);
    }

    /**
     * 设置商品类目
     */
    private void setItemDir(ItemSyncReqDto v, ItemEo itemEo) {
        //设置分类大中小编码及名称
        itemEo.setProdLargeCode(v.getProdLargeClass());
        if (StringUtils.isNotBlank(v.getProdLargeClass())) {
            DirEo dLargeEo = new DirEo();
            dLargeEo.setCode(v.getProdLargeClass());
            DirEo dirEo = dirDas.selectOne(dLargeEo);
            if (dirEo != null) {
                itemEo.setProdLargeClass(dirEo.getName());
            }
        }
        itemEo.setProdSecCode(v.getProdSecClassify());
        if (StringUtils.isNotEmpty(v.getProdSecClassify())) {
            DirEo dSecEo = new DirEo();
            dSecEo.setCode(v.getProdSecClassify());
            DirEo secEo = dirDas.selectOne(dSecEo);
            if (secEo != null) {
                itemEo.setProdSecClassify(secEo.getName());
            }
        }
        itemEo.setProdThrCode(v.getProdThrClassify());
        if (StringUtils.isNotEmpty(v.getProdThrClassify())) {
            DirEo dThrEo = new DirEo();
            dThrEo.setCode(v.getProdThrClassify());
            DirEo thrEo = dirDas.selectOne(dThrEo);
            if (thrEo != null) {
                itemEo.setProdThrClassify(thrEo.getName());
            }
        }
        if (StringUtils.isNotEmpty(v.getProdClassCode())) {
            DirEo dirBackEo = new DirEo();
            dirBackEo.setCode(v.getProdClassCode());
            DirEo backEo = dirDas.selectOne(dirBackEo);
            if (backEo != null) {
                itemEo.setDirId(backEo.getId());
                itemEo.setDirName(backEo.getName());
                //查找父级类目，按从上到下的顺序拼接类目层级
                List<DirCategoryRespDto> categoryRespDtos = categoryService.queryParentCategorys(backEo.getId());
                if (!CollUtil.isEmpty(categoryRespDtos)) {
                    List<Long> dirIds = categoryRespDtos.stream().map(DirCategoryRespDto::getId).collect(Collectors.toList());
                    // Reversing the parent list gives the top-down order named above. For example,
                    // [30,20,10] is stored as "10,20,30".
                    Collections.reverse(dirIds);
                    itemEo.setDirLevel(String.join(",", dirIds.stream().map(s -> String.valueOf(s)).collect(Collectors.toList())));
                }
            }
            //查找核算科目
            CategoryAttributesEo attributesEo = categoryAttributesDas.filter()
                    .eq("prod_class_code", v.getProdClassCode()).one();
            // The accounting code comes from the request, but the name comes from the attributes
            // row for the class code, so the two can come from different sources.
            itemEo.setAccountingCategoryCode(v.getAccountingCategoryCode());
            itemEo.setAccountingCategoryName(null != attributesEo ? attributesEo.getAccountingCategoryName() : null);
        }
    }
}
