/*
 * Records and queries distribution-protection links that tie an ordering user to the sharer whose
 * item or shop link they came through, each link expiring a configured number of days after it is
 * saved. The item-link and shop-link save methods follow the same steps inside one transaction.
 * They load the share record, reject a user sharing to themselves, read the protection days and
 * range from the trade configuration service, then either refresh the expiry of a matching link or
 * insert a new one. The configured range decides whether an existing link blocks, replaces or
 * absorbs the new share. The query method returns only links that have not yet expired.
 */
package com.brasanor.yundt.cube.center.trade.biz.service;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.cube.center.trade.api.constants.DistributionRangeEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.DistributionItemRecordAddReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.DistributionShopRecordAddReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.DistributionRecordAddRespDto;
import com.brasanor.yundt.cube.center.trade.biz.constants.TradeConstant;
import com.brasanor.yundt.cube.center.trade.dao.das.ShareDistributionDas;
import com.brasanor.yundt.cube.center.trade.dao.das.ShareItemRecordDetailDas;
import com.brasanor.yundt.cube.center.trade.dao.das.ShareShopRecordDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.ShareItemRecordDetailEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.ShareShopRecordEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.SharedDistributionEo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 分销保护关联信息表 服务实现类
 * </p>
 *
 */
@Service
public class ShareDistributionServiceImpl implements IShareDistributionService {

    private static final Logger logger = LoggerFactory.getLogger(ShareDistributionServiceImpl.class);

    /**
     * Holds the item share links; shareItemDetailId from the request is its primary key.
     */
    @Resource
    private ShareItemRecordDetailDas shareItemRecordDetailDas;

    /**
     * Holds the shop share links; shareShopId from the request is its primary key.
     */
    @Resource
    private ShareShopRecordDas shareShopRecordDas;

    /**
     * Reads and writes the protection links themselves; removals here go through logicDeleteById,
     * not a physical delete.
     */
    @Resource
    private ShareDistributionDas shareDistributionDas;

    /**
     * Configuration is read by code and cast, to Integer for distributionLimit and String for
     * distributionRange, so a stored value of another type fails with ClassCastException.
     */
    @Resource
    private ITradeConfQueryService tradeConfQueryService;

    /**
     * Returns the link id with TRUE. In the item range it can instead return FALSE with the share
     * item detail id of another share's unexpired link. rollbackFor = Exception means a
     * BizException thrown here also undoes every earlier write in the call, logical deletes
     * included.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public DistributionRecordAddRespDto saveShareDistributionItemRecord(DistributionItemRecordAddReqDto distributionItemRecordAddReqDto) {
        logger.info("==>saveShareDistributionItemRecord req:"+JSON.toJSONString(distributionItemRecordAddReqDto));
        Long placeUserId = distributionItemRecordAddReqDto.getPlaceUserId();   // 下订单人id
        Long shareItemDetailId = distributionItemRecordAddReqDto.getShareItemDetailId();   // 分销商品id
        ShareItemRecordDetailEo shareItemRecordDetailEo = shareItemRecordDetailDas.selectByPrimaryKey(shareItemDetailId);
        // A missing share link aborts before any configuration is read or any link is written.
        if (shareItemRecordDetailEo == null) {
            logger.info("分销商品链接不存在: shareItemDetailId={}", shareItemDetailId);
            throw new BizException(String.format("分销商品%s链接不存在", shareItemDetailId));
        }
        // Both ids are unboxed, so a null placeUserId or sharer id raises NullPointerException
        // rather than reaching this check.
        if (placeUserId.longValue() == shareItemRecordDetailEo.getShareUserId().longValue()) {
            logger.info("分销用户和当前用户不能是同一个用户: placeUserId={}", placeUserId);
            throw new BizException("分销用户和当前用户不能是同一个用户");
        }
        // One timestamp serves both the new expiry and the expiry comparisons below, so they agree
        // within the call.
        DateTime now = DateTime.now();
        // 分销保护期限（天）
        Integer distributionLimit = (Integer) tradeConfQueryService.queryByCode("distributionLimit");
        logger.info("分销保护配置项-分销保护期限: {}", distributionLimit);
        // Example: with distributionLimit 7 and now at noon on some day, the link expires at noon
        // seven days later; a null config value fails on unboxing.
        Date expirationTime = now.plusDays(distributionLimit).toDate();
        // 分销保护范围：商品、店铺或商城
        String distributionRange = (String) tradeConfQueryService.queryByCode("distributionRange");
        logger.info("分销保护配置项-分销保护范围: {}", distributionRange);
        // Stays null if the configured range matches none of the three names, in which case
        // nothing is written and TRUE is still returned.
        Long shareDistributionId = null;
        // Shop range: one SHOP-type link per ordering user and shop, whichever item in that shop
        // was shared.
        if (DistributionRangeEnum.SHOP.getName().equals(distributionRange)) {  //商店时，分享商品，只要是本店铺下都属于被分享人的
            SharedDistributionEo sharedDistributionEoSelect = SharedDistributionEo.newInstance();
            sharedDistributionEoSelect.setPlaceUserId(placeUserId);
            sharedDistributionEoSelect.setShopId(shareItemRecordDetailEo.getShopId());
            sharedDistributionEoSelect.setShareType(TradeConstant.SHARE_TYPE_SHOP);   // 分销保护配置项为店铺类型时只允许保护店铺类型
            SharedDistributionEo shopDistributionEo = shareDistributionDas.selectOne(sharedDistributionEoSelect);
            logger.info("==>店铺保护范围商品分享placeOrderId:"+placeUserId+",shopId:"+shareItemRecordDetailEo.getShopId()+"查询结果:"+JSON.toJSONString(shopDistributionEo));
            // An existing shop link keeps its original sharer and item and only has its expiry
            // pushed forward, so a later sharer of another item in the same shop does not take
            // over.
            if (shopDistributionEo != null) {  // 存在逻辑
                shareDistributionId = shopDistributionEo.getId();   // 被分销同一人再次分销则更新分销保护期限
                shopDistributionEo.setExpirationTime(expirationTime);  //时限覆盖
                shareDistributionDas.updateSelective(shopDistributionEo);
            } else {   // 不存在逻辑
                // First share in this shop for this user: the link records the item link, its
                // sharer, the item and the shop, but no shareShopId.
                SharedDistributionEo sharedDistributionEo = new SharedDistributionEo();
                sharedDistributionEo.setShareType(TradeConstant.SHARE_TYPE_SHOP);
                sharedDistributionEo.setPlaceUserId(placeUserId);
                sharedDistributionEo.setShareItemDetailId(shareItemDetailId);
                sharedDistributionEo.setShareUserId(shareItemRecordDetailEo.getShareUserId());
                sharedDistributionEo.setShareUserName(shareItemRecordDetailEo.getShareUserName());
                sharedDistributionEo.setShareUserMobile(shareItemRecordDetailEo.getShareUserMobile());
                sharedDistributionEo.setExpirationTime(expirationTime);
                sharedDistributionEo.setItemId(Long.valueOf(shareItemRecordDetailEo.getItemSerial()));
                sharedDistributionEo.setShopId(shareItemRecordDetailEo.getShopId());
                shareDistributionDas.insert(sharedDistributionEo);
                // The id is read back from the entity after insert, so it depends on the insert
                // filling in the generated key.
                shareDistributionId = sharedDistributionEo.getId();
            }
        } else if (DistributionRangeEnum.ITEM.getName().equals(distributionRange)) {  //分销保护范围为商品时
            SharedDistributionEo sharedDistributionEoSelect = SharedDistributionEo.newInstance();
            sharedDistributionEoSelect.setPlaceUserId(placeUserId);
            sharedDistributionEoSelect.setShopId(shareItemRecordDetailEo.getShopId());
            sharedDistributionEoSelect.setItemId(Long.valueOf(shareItemRecordDetailEo.getItemSerial()));
            sharedDistributionEoSelect.setShareType(TradeConstant.SHARE_TYPE_ITEM);  // 分销保护配置项为商品类型时只允许保护商品类型
            SharedDistributionEo existSharedDistributionEo = shareDistributionDas.selectOne(sharedDistributionEoSelect);
            logger.info("==>商品保护范围商品分享placeOrderId:"+placeUserId+",shopId:"+shareItemRecordDetailEo.getShopId()+",itemId:"+shareItemRecordDetailEo.getItemSerial()+",查询结果:"+JSON.toJSONString(existSharedDistributionEo));
            // 判断之前是否已经有其他分销关系：未过期则返回保护失败，已过期则删除旧关系
            if (existSharedDistributionEo != null  //当前商品已经有分享过人
                    && !Objects.equals(existSharedDistributionEo.getShareItemDetailId(), shareItemDetailId)) {  // 已分销商品不是当前的分销商品
                DateTime expirationDateTime = new DateTime(existSharedDistributionEo.getExpirationTime());
                // Example: an existing link expiring tomorrow blocks this share, and the caller
                // gets that link's shareItemDetailId with FALSE; one that expired yesterday is
                // logically deleted and the new share goes ahead.
                if (now.isBefore(expirationDateTime)) {  //未过期，当前分享失败
                    return new DistributionRecordAddRespDto(existSharedDistributionEo.getShareItemDetailId(), Boolean.FALSE);
                } else {  //已过期
                    shareDistributionDas.logicDeleteById(existSharedDistributionEo.getId());
                }
            }
            // This second lookup matches on user and share item detail only, not on type, shop or
            // item, and decides between refreshing and inserting.
            SharedDistributionEo sharedDistributionEoParam = SharedDistributionEo.newInstance();
            sharedDistributionEoParam.setPlaceUserId(placeUserId);
            sharedDistributionEoParam.setShareItemDetailId(shareItemDetailId);
            SharedDistributionEo sharedDistributionEo = shareDistributionDas.selectOne(sharedDistributionEoParam);
            if (sharedDistributionEo != null) {
                shareDistributionId = sharedDistributionEo.getId();
                sharedDistributionEo.setExpirationTime(expirationTime);  //时限覆盖
                shareDistributionDas.updateSelective(sharedDistributionEo);
            } else {
                sharedDistributionEo = new SharedDistributionEo();
                sharedDistributionEo.setShareType(TradeConstant.SHARE_TYPE_ITEM);
                sharedDistributionEo.setPlaceUserId(placeUserId);
                sharedDistributionEo.setShareItemDetailId(shareItemDetailId);
                sharedDistributionEo.setShareUserId(shareItemRecordDetailEo.getShareUserId());
                sharedDistributionEo.setShareUserName(shareItemRecordDetailEo.getShareUserName());
                sharedDistributionEo.setShareUserMobile(shareItemRecordDetailEo.getShareUserMobile());
                sharedDistributionEo.setExpirationTime(expirationTime);
                sharedDistributionEo.setItemId(Long.valueOf(shareItemRecordDetailEo.getItemSerial()));
                sharedDistributionEo.setShopId(shareItemRecordDetailEo.getShopId());
                shareDistributionDas.insert(sharedDistributionEo);
                shareDistributionId = sharedDistributionEo.getId();
            }
        } else if (DistributionRangeEnum.MALL.getName().equals(distributionRange)) {  //分销保护范围为商城时，不论那个商铺首次分销该消费者，直到该时限后，永远是该分销人
            //新增优先时限未过期的，若都过期，则顺延分享。
            SharedDistributionEo sharedDistributionEoSelect = SharedDistributionEo.newInstance();
            sharedDistributionEoSelect.setPlaceUserId(placeUserId);
            sharedDistributionEoSelect.setOrderBy("create_time");  //按创建时间排序
            List <SharedDistributionEo> mallDistributionEos = shareDistributionDas.select(sharedDistributionEoSelect);
            final SharedDistributionEo mallDistributionEo = existDistribution(mallDistributionEos,shareItemRecordDetailEo.getShareUserId());
            logger.info("==>店铺保护范围商品分享placeOrderId:"+placeUserId+",shopId:"+shareItemRecordDetailEo.getShopId()+"查询结果:"+JSON.toJSONString(mallDistributionEos));
            // The new expiry is set on the entity in both cases, but it is saved only when the
            // chosen link belongs to the current sharer. Another sharer's unexpired link is left
            // unchanged, and its id is returned with TRUE.
            if (mallDistributionEo != null) {  //已存在未过期或同分销人的分销关系
                shareDistributionId = mallDistributionEo.getId();   // 被分销同一人再次分销则更新分销保护期限
                mallDistributionEo.setExpirationTime(expirationTime);  //时限覆盖
                if (Objects.equals(mallDistributionEo.getShareUserId(),shareItemRecordDetailEo.getShareUserId())) {
                    shareDistributionDas.updateSelective(mallDistributionEo);
                }
            } else {//商城初次保护，保护新分销人
                SharedDistributionEo sharedDistributionEo = new SharedDistributionEo();
                sharedDistributionEo.setShareType(TradeConstant.SHARE_TYPE_MALL);
                sharedDistributionEo.setPlaceUserId(placeUserId);
                sharedDistributionEo.setShareItemDetailId(shareItemDetailId);
                sharedDistributionEo.setShareUserId(shareItemRecordDetailEo.getShareUserId());
                sharedDistributionEo.setShareUserName(shareItemRecordDetailEo.getShareUserName());
                sharedDistributionEo.setShareUserMobile(shareItemRecordDetailEo.getShareUserMobile());
                sharedDistributionEo.setExpirationTime(expirationTime);
                sharedDistributionEo.setItemId(Long.valueOf(shareItemRecordDetailEo.getItemSerial()));
                sharedDistributionEo.setShopId(shareItemRecordDetailEo.getShopId());
                shareDistributionDas.insert(sharedDistributionEo);
                shareDistributionId = sharedDistributionEo.getId();
            }
        }
        return new DistributionRecordAddRespDto(shareDistributionId, Boolean.TRUE);
    }

    /**
     * @Description: 判断未过期的或者用户相同的
     * @Param: mallDistributionEos
     * @Param: shareUserId
     * @Return: com.brasanor.yundt.cube.center.trade.dao.eo.SharedDistributionEo
     */
    private SharedDistributionEo existDistribution(List <SharedDistributionEo> mallDistributionEos, Long shareUserId) {
        SharedDistributionEo eo = null;
        // A null or empty list gives null, which sends the caller to insert a new link.
        if (CollectionUtils.isEmpty(mallDistributionEos)) {
            return eo;
        }
        // Each link needs a non-null expiration time because after is called on it. Since the list
        // is in create_time order, the earliest-created unexpired link wins. Example: links
        // [expired from sharer 5, unexpired from sharer 9] with shareUserId 5 return the sharer-9
        // link.
        for (SharedDistributionEo mallDistributionEo : mallDistributionEos) {
            if (mallDistributionEo.getExpirationTime().after(new Date())) {  //未过期的优先
                eo = mallDistributionEo;
                break;
            }
        }
        if (eo != null) {
            return eo;
        }else {
            // Reached only when every link has expired, and then the first link from the same
            // sharer is returned so the caller can renew it. Example: links [expired from 5,
            // expired from 9] with shareUserId 9 give the second; with shareUserId 3 they give
            // null.
            for (SharedDistributionEo mallDistributionEo : mallDistributionEos) {
                if (Objects.equals(mallDistributionEo.getShareUserId(),shareUserId)) {  //为同分销人的优先
                    eo = mallDistributionEo;
                    break;
                }
            }
        }
        return eo;
    }

    /**
     * Returns the link id with TRUE. It returns FALSE with a null id when the range is ITEM, or
     * FALSE with the shareShopId of another shop share's unexpired link. All writes run in one
     * transaction that any exception rolls back.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public DistributionRecordAddRespDto saveShareDistributionShopRecord(DistributionShopRecordAddReqDto distributionShopRecordAddReqDto) {
        logger.info("==>saveShareDistributionShopRecord req:"+JSON.toJSONString(distributionShopRecordAddReqDto));
        // 店铺分销保护配置项-分销保护范围， 如果是商品级别，为保证分销逻辑无误，不支持店铺分销保护保存功能
        String distributionRange = (String) tradeConfQueryService.queryByCode("distributionRange");
        logger.info("==》saveShareDistributionShopRecord分销保护配置项-分销保护范围: {}", distributionRange);
        // Under the item range no shop link is written at all; this check runs before the share
        // record is even loaded.
        if(DistributionRangeEnum.ITEM.getName().equals(distributionRange)){
            logger.info("==>分销保护范围为商品，店铺分享码无效绑定关系。");
            return new DistributionRecordAddRespDto(null,Boolean.FALSE);
        }
        Long placeOrderId = distributionShopRecordAddReqDto.getPlaceUserId();
        Long shareShopId = distributionShopRecordAddReqDto.getShareShopId();
        ShareShopRecordEo shareShopRecordEo = shareShopRecordDas.selectByPrimaryKey(shareShopId);
        if (shareShopRecordEo == null) {
            logger.info("分销店铺链接不存在: shareShopId={}", shareShopId);
            throw new BizException(String.format("分销店铺%s链接不存在", shareShopId));
        }
        if (placeOrderId.longValue() == shareShopRecordEo.getShareUserId().longValue()) {
            logger.info("分销用户和当前用户不能是同一个用户: placeUserId={}", placeOrderId);
            throw new BizException("分销用户和当前用户不能是同一个用户");
        }
        DateTime now = DateTime.now();
        Integer distributionLimit = (Integer) tradeConfQueryService.queryByCode("distributionLimit");
        logger.info("分销保护配置项-分销保护期限: {}", distributionLimit);
        Date expirationTime = now.plusDays(distributionLimit).toDate();
        SharedDistributionEo sharedDistributionEoSelect = SharedDistributionEo.newInstance();
        sharedDistributionEoSelect.setPlaceUserId(placeOrderId);
        sharedDistributionEoSelect.setShopId(shareShopRecordEo.getShopId());
        sharedDistributionEoSelect.setShareType(TradeConstant.SHARE_TYPE_SHOP);
        // Looks for the user's SHOP-type link in this shop, whether it was created by an item
        // share or a shop share.
        SharedDistributionEo existSharedDistributionEo = shareDistributionDas.selectOne(sharedDistributionEoSelect);
        logger.info("==>店铺分享placeOrderId:"+placeOrderId+",shopId:"+shareShopRecordEo.getShopId()+"查询结果:"+JSON.toJSONString(existSharedDistributionEo));
        // 判断之前是否已经有其他店铺分销关系：未过期则返回保护失败，已过期则删除旧关系
        if (existSharedDistributionEo != null  //存在分享关系
                && !Objects.equals(existSharedDistributionEo.getShareShopId(), shareShopId)) { // 已分销店铺不是当前分享的店铺
            DateTime expirationDateTime = new DateTime(existSharedDistributionEo.getExpirationTime());
            if (now.isBefore(expirationDateTime)) {  //未过有效期，当前分享失败
                return new DistributionRecordAddRespDto(existSharedDistributionEo.getShareShopId(), Boolean.FALSE);
            } else {
                shareDistributionDas.logicDeleteById(existSharedDistributionEo.getId());
            }
        }
        // Once the shop link is allowed, every ITEM-type link of this user in this shop is
        // logically deleted, so item-level protection gives way to the shop-level one.
        SharedDistributionEo delEo = SharedDistributionEo.newInstance();
        delEo.setPlaceUserId(placeOrderId);
        delEo.setShopId(shareShopRecordEo.getShopId());
        delEo.setShareType(TradeConstant.SHARE_TYPE_ITEM);
        List<SharedDistributionEo> delEoList = shareDistributionDas.select(delEo);  //查询本店铺下的商品 --删除：商品的分享都存为无效
        if(CollectionUtils.isNotEmpty(delEoList)){
            delEoList.stream().forEach(temp -> shareDistributionDas.logicDeleteById(temp.getId()));
        }
        // Looked up by user and shop share only. An existing link keeps its sharer and gets the
        // new expiry; otherwise a SHOP link is inserted with shareShopId and shopId but no item.
        SharedDistributionEo sharedDistributionEoParam = SharedDistributionEo.newInstance();
        sharedDistributionEoParam.setPlaceUserId(placeOrderId);
        sharedDistributionEoParam.setShareShopId(shareShopId);
        SharedDistributionEo sharedDistributionEo = shareDistributionDas.selectOne(sharedDistributionEoParam);
        if (sharedDistributionEo != null) { // 存在逻辑
            sharedDistributionEo.setExpirationTime(expirationTime);  //时限覆盖
            shareDistributionDas.updateSelective(sharedDistributionEo);
        } else {   // 不存在逻辑
            sharedDistributionEo = new SharedDistributionEo();
            sharedDistributionEo.setShareType(TradeConstant.SHARE_TYPE_SHOP);
            sharedDistributionEo.setPlaceUserId(placeOrderId);
            sharedDistributionEo.setShareShopId(shareShopId);
            sharedDistributionEo.setShareUserId(shareShopRecordEo.getShareUserId());
            sharedDistributionEo.setShareUserName(shareShopRecordEo.getShareUserName());
            sharedDistributionEo.setShareUserMobile(shareShopRecordEo.getShareUserMobile());
            sharedDistributionEo.setExpirationTime(expirationTime);
            sharedDistributionEo.setShopId(shareShopRecordEo.getShopId());
            shareDistributionDas.insert(sharedDistributionEo);
        }
        // The id comes from sharedDistributionEo in both branches, read after insert in the
        // new-link case.
        return new DistributionRecordAddRespDto(sharedDistributionEo.getId(), Boolean.TRUE);
    }

    /**
     * Returns the unexpired links matching whichever filters are non-null, for example all of one
     * user's links in one shop. Null arguments are simply not filtered on.
     */
    @Override
    public List<SharedDistributionEo> getShareDistribution(Long placeUserId, Long shopId, Long itemId) {
        List<SharedDistributionEo> list = new ArrayList<>();
        // With no filter at all, nothing is queried and an empty list is returned.
        if (placeUserId == null && shopId == null && itemId == null) {
            return list;
        }
        try {
            SharedDistributionEo sharedDistributionEoParam = new SharedDistributionEo();
            if (placeUserId != null) {
                sharedDistributionEoParam.setPlaceUserId(placeUserId);
            }
            if (shopId != null) {
                sharedDistributionEoParam.setShopId(shopId);
            }
            if (itemId != null) {
                sharedDistributionEoParam.setItemId(itemId);
            }
            sharedDistributionEoParam.setOrderBy("createTime");
            list = shareDistributionDas.select(sharedDistributionEoParam);
            Date now = new Date();
            // A link counts only while now is strictly before its expiry, so one expiring exactly
            // now is dropped. A null or empty result gives a new empty list, and a null expiry
            // throws inside the try.
            return CollectionUtils.isNotEmpty(list)?list.stream().filter(sharedDistributionEo -> (now.before(sharedDistributionEo.getExpirationTime()))).collect(Collectors.toList()):new ArrayList <>();
        } catch (Exception e) {
            // Any failure in the query or the filter is logged with its cause and then replaced by
            // a generic BizException below.
            logger.error("查询下单用户的分销商品信息失败: " + e.getMessage(), e);
        }
        // Reached only through the catch block, since the try always returns.
        throw new BizException("查询下单用户的分销商品信息失败");
    }
}
