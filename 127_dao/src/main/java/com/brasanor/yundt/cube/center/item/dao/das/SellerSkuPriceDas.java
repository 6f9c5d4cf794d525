/*
 * Writes and pages seller SKU price rows: single and batch price updates, a write over a whole
 * list, and a paged price query. Each method makes a single call to SellerSkuPriceMapper.
 */
package com.brasanor.yundt.cube.center.item.dao.das;

import com.brasanor.yundt.cube.center.item.api.dto.request.ItemPricePageReqDto;
import com.brasanor.yundt.cube.center.item.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.item.dao.eo.ItemSellerSkuPriceEo;
import com.brasanor.yundt.cube.center.item.dao.eo.SellerSkuPriceEo;
import com.brasanor.yundt.cube.center.item.dao.mapper.SellerSkuPriceMapper;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * SELLER_SKU_ID+ORGANIZATION_ID的唯一对应关联其价格表 服务实现类
 * </p>
 *
 */
@Service
public class SellerSkuPriceDas extends AbstractBaseDas<SellerSkuPriceEo, String> {
    @Resource
    private SellerSkuPriceMapper sellerSkuPriceMapper;

    public Long updatePrice(SellerSkuPriceEo sellerSkuPriceEo){
        return sellerSkuPriceMapper.updatePrice(sellerSkuPriceEo);
    }

    /**
     * 更新价格数据list
     * @param list
     */
    public void updateBatchPrice(List<SellerSkuPriceEo> list) {
        sellerSkuPriceMapper.updateBatchPriceList(list);
    }

    /**
     * 查询价格信息分页
     * @param filter
     * @return
     */
    public PageInfo<ItemSellerSkuPriceEo> queryPriceByPage(ItemPricePageReqDto filter) {
        // This method never calls PageHelper.startPage, so the result is paged only if the caller
        // armed PageHelper on this thread just before; otherwise PageInfo holds every row as one
        // page.
        return new PageInfo<>(sellerSkuPriceMapper.queryPriceByPage(filter));
    }

    /**
     * 更新价格数据list
     * @param sellerSkuPriceEoList
     */
    public void updateBatchPriceNew(List<SellerSkuPriceEo> sellerSkuPriceEoList) {
        // Goes to updateBatchPriceListNew, a separate mapper statement from the one
        // updateBatchPrice uses.
        sellerSkuPriceMapper.updateBatchPriceListNew(sellerSkuPriceEoList);
    }

    /**
     * The whole list goes to one mapper call, and no result is returned.
     */
    public void updateOrInsert(List<SellerSkuPriceEo> sellerSkuPriceEoList) {
        sellerSkuPriceMapper.updateOrInsert(sellerSkuPriceEoList);
    }
}
