/*
 * Manages which item codes a virtual-warehouse relation exposes to a channel warehouse, and reads
 * those item rows back. The add path validates the request, writes the chosen item type onto the
 * relation, checks through the channel warehouse service that the channel warehouse exists, then
 * replaces the relation's item rows as a whole. Part-item mode deletes and reinserts the listed
 * codes; any other mode only deletes. Reads filter item rows by relation id, either as a full list
 * or as a page whose metadata is copied from the entity page. A separate lookup turns sku codes
 * into a map keyed by sku code through the item sku proxy.
 */
package com.brasanor.yundt.cube.center.inventory.share.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.ChannelWarehouseItemAddListReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.ChannelWarehouseItemReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.ChannelWarehouseItemRespDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.ChannelWarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.share.biz.service.IChannelWarehouseItemService;
import com.brasanor.yundt.cube.center.inventory.share.biz.service.IChannelWarehouseService;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.item.ItemSkuDto;
import com.ralrorix.dg.base.center.share.domain.entity.IChannelWarehouseItemDomain;
import com.ralrorix.dg.base.center.share.domain.entity.IRelVirtualWarehouseDomain;
import com.ralrorix.dg.base.center.share.enums.ShareItemTypeEnum;
import com.ralrorix.dg.base.center.share.eo.ChannelWarehouseItemEo;
import com.ralrorix.dg.base.center.share.eo.RelVirtualWarehouseEo;
import com.ralrorix.dg.base.center.inventory.proxy.item.IItemSkuQueryApiProxy;
import com.ralrorix.dg.base.commons.utils.AssertUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("bizChannelWarehouseItemService")
public class ChannelWarehouseItemServiceImpl implements IChannelWarehouseItemService {
    private static final Logger log = LoggerFactory.getLogger(ChannelWarehouseItemServiceImpl.class);

    /**
     * Owns the item rows, keyed by relation id; used for the bulk delete, the batch insert and
     * every read.
     */
    @Resource
    IChannelWarehouseItemDomain channelWarehouseItemDomain;

    /**
     * Holds the relation records whose item type is overwritten on each add call.
     */
    @Resource
    IRelVirtualWarehouseDomain relVirtualWarehouseDomain;

    /**
     * Used only to confirm that the relation's channel warehouse exists.
     */
    @Resource
    IChannelWarehouseService channelWarehouseService;

    /**
     * Item sku lookups; only queryBySkuCodes uses it.
     */
    @Resource
    IItemSkuQueryApiProxy itemSkuProxy;

    /**
     * Full replace in one transaction: the type update, the delete and the batch insert either all
     * commit or all roll back on any exception.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void addChannelWarehouseItem(ChannelWarehouseItemAddListReqDto addListReqDto) {
        this.validParams(addListReqDto);
        // 没有配置类型的  配置商品类型
        RelVirtualWarehouseEo relVirtualWarehouseEo = relVirtualWarehouseDomain.selectByPrimaryKey(addListReqDto.getRelVirtualWarehouseId());
        AssertUtils.notNull(relVirtualWarehouseEo, "虚仓关系查询不存在");
        relVirtualWarehouseEo.setRelItemType(addListReqDto.getRelItemType());
        relVirtualWarehouseDomain.updateSelective(relVirtualWarehouseEo);
        // The channel warehouse check runs after the type update, so if it fails, the rollback
        // also undoes that update.
        ChannelWarehouseRespDto respDto = channelWarehouseService.selectByPrimaryKey(relVirtualWarehouseEo.getChannelWarehouseId());
        AssertUtils.notNull(respDto,"渠道仓查询不存在");
        List<ChannelWarehouseItemEo> eoList = new ArrayList<>();
        // 如果已经配置具体商品 需要删除 因为是全量覆盖只可能有一种状态：
        // 全部商品就不能有部分商品  反之
        List<ChannelWarehouseItemRespDto> warehouseItemRespDtos=this.queryByListOnly(addListReqDto.getRelVirtualWarehouseId());
        log.info("读取已经配置的商品数据：{}", JSON.toJSONString(warehouseItemRespDtos));
        // Example: type PART_ITEM with codes A and B deletes every row for the relation and
        // inserts two new rows, each holding the relation id and one code. Any other type leaves
        // the relation with no item rows.
        if (ShareItemTypeEnum.PART_ITEM.getCode().equals(addListReqDto.getRelItemType())) {
            channelWarehouseItemDomain.deleteByRelVirtualWarehouseId(relVirtualWarehouseEo.getId());
            addListReqDto.getChannelWarehouseItemAddReqDtos().forEach(o -> {
                ChannelWarehouseItemEo channelWarehouseItemEo = new ChannelWarehouseItemEo();
                channelWarehouseItemEo.setRelVirtualWarehouseId(addListReqDto.getRelVirtualWarehouseId());
                channelWarehouseItemEo.setItemCode(o.getItemCode());
                eoList.add(channelWarehouseItemEo);
            });
            // Rows are built only from the request codes; duplicate codes in the request are not
            // merged here.
            int i=channelWarehouseItemDomain.getMapper().insertBatch(eoList);
            log.info("批量插入完成，执行了{}条数据",i);
        }else {
            channelWarehouseItemDomain.deleteByRelVirtualWarehouseId(relVirtualWarehouseEo.getId());
        }
    }

    /**
     * Order matters: the null check on the request must pass before its getters are called.
     */
    private void validParams(ChannelWarehouseItemAddListReqDto addListReqDto) {
        AssertUtils.notNull(addListReqDto, "参数不能为空");
        // The item list may be empty only when the type is not PART_ITEM. For example, PART_ITEM
        // with an empty list fails, while another type with an empty list passes.
        AssertUtils.isTrue(!ShareItemTypeEnum.PART_ITEM.getCode().equals(addListReqDto.getRelItemType()) ||
                        !CollectionUtils.isEmpty(addListReqDto.getChannelWarehouseItemAddReqDtos()),
                "商品关系数据为空");
        AssertUtils.notNull(addListReqDto.getRelVirtualWarehouseId(), "id错误");
        log.info("配置渠道商品入参：{}", JSON.toJSONString(addListReqDto));
    }

    /**
     * No existence check is made; the request is copied onto a new entity and handed straight to
     * the selective update.
     */
    @Override
    public void modifyChannelWarehouseItem(ChannelWarehouseItemReqDto modifyReqDto) {
        ChannelWarehouseItemEo channelWarehouseItemEo = new ChannelWarehouseItemEo();
        DtoHelper.dto2Eo(modifyReqDto, channelWarehouseItemEo);
        channelWarehouseItemDomain.updateSelective(channelWarehouseItemEo);
    }

    /**
     * ids is a comma-separated list such as "3,7". Each part is parsed with Long.valueOf, so a
     * non-numeric part throws, and the transaction rolls back the deletions already made in this
     * call.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeChannelWarehouseItem(String ids) {
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            channelWarehouseItemDomain.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public ChannelWarehouseItemRespDto queryById(Long id) {
        ChannelWarehouseItemEo channelWarehouseItemEo = channelWarehouseItemDomain.selectByPrimaryKey(id);
        ChannelWarehouseItemRespDto channelWarehouseItemRespDto = new ChannelWarehouseItemRespDto();
        DtoHelper.eo2Dto(channelWarehouseItemEo, channelWarehouseItemRespDto);
        return channelWarehouseItemRespDto;
    }

    @Override
    public List<ChannelWarehouseItemRespDto> queryByList(Long relVirtualWarehouseId) {
        AssertUtils.notNull(relVirtualWarehouseId, "id错误");
        List<ChannelWarehouseItemEo> channelWarehouseItemEos = channelWarehouseItemDomain.filter()
                .eq("rel_virtual_warehouse_id", relVirtualWarehouseId).list();
        List<ChannelWarehouseItemRespDto> channelWarehouseItemRespDtos = new ArrayList<>();
        channelWarehouseItemEos.forEach(item -> {
            ChannelWarehouseItemRespDto channelWarehouseItemRespDto = new ChannelWarehouseItemRespDto();
            DtoHelper.eo2Dto(item, channelWarehouseItemRespDto);
            channelWarehouseItemRespDtos.add(channelWarehouseItemRespDto);
        });
        return channelWarehouseItemRespDtos;
    }

    @Override
    public List<ChannelWarehouseItemRespDto> queryByListOnly(Long relVirtualWarehouseId) {
        AssertUtils.notNull(relVirtualWarehouseId, "id错误");
        List<ChannelWarehouseItemEo> channelWarehouseItemEos = channelWarehouseItemDomain.filter()
                .eq("rel_virtual_warehouse_id", relVirtualWarehouseId).list();
        List<ChannelWarehouseItemRespDto> channelWarehouseItemRespDtos = new ArrayList<>();
        DtoHelper.eoList2DtoList(channelWarehouseItemEos,channelWarehouseItemRespDtos,ChannelWarehouseItemRespDto.class);
        return channelWarehouseItemRespDtos;
    }

    @Override
    public PageInfo<ChannelWarehouseItemRespDto> queryByPage(Long relVirtualWarehouseId,Integer pageNum, Integer pageSize) {
        ChannelWarehouseItemEo channelWarehouseItemEo = new ChannelWarehouseItemEo();
        channelWarehouseItemEo.setRelVirtualWarehouseId(relVirtualWarehouseId);
        PageInfo<ChannelWarehouseItemEo> eoPageInfo = channelWarehouseItemDomain.selectPage(channelWarehouseItemEo, pageNum, pageSize);
        PageInfo<ChannelWarehouseItemRespDto> dtoPageInfo = new PageInfo<>();
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list","navigatepageNums");
        List<ChannelWarehouseItemRespDto> dtoList = new ArrayList<>();
        eoPageInfo.getList().forEach(o -> {
            ChannelWarehouseItemRespDto respDto = new ChannelWarehouseItemRespDto();
            DtoHelper.eo2Dto(o, respDto);
            dtoList.add(respDto);
        });
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public Map<String, ItemSkuDto> queryBySkuCodes(List<String> skuCodes) {
        List<ItemSkuDto> skuDtoList=itemSkuProxy.queryBySkuCodes(skuCodes);
        if (CollectionUtils.isEmpty(skuDtoList)) {
            return new HashMap<>(0);
        }
        return skuDtoList.stream().collect(Collectors.toMap(ItemSkuDto::getSkuCode,skuDto->skuDto));
    }
}
