/*
 * Manages a seller's business-scope records through SellerBusinessScopeDas and uses SellerDas only
 * to confirm that the seller exists before a single insert. The add, batch add, modify and
 * id-based remove methods run in transactions that roll back on any Exception. The queries build a
 * condition entity holding only the seller id, or the seller and business ids, and pass it to the
 * data access layer. The removals delete records logically instead of removing rows.
 */
package com.brasanor.yundt.cube.center.shop.biz.service.impl;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.eo.BaseEo;
import com.brasanor.yundt.cube.center.shop.api.exception.ShopExceptionCode;
import com.brasanor.yundt.cube.center.shop.biz.service.ISellerBusinessScopeService;
import com.brasanor.yundt.cube.center.shop.dao.das.SellerBusinessScopeDas;
import com.brasanor.yundt.cube.center.shop.dao.das.SellerDas;
import com.brasanor.yundt.cube.center.shop.dao.eo.SellerBusinessScopeEo;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SellerBusinessScopeImpl implements ISellerBusinessScopeService{

    private Logger logger = LoggerFactory.getLogger(this.getClass());

    @Autowired
    SellerBusinessScopeDas sellerBusinessScopeDas;

    @Autowired
    SellerDas sellerDas;

    /**
     * 添加商户经营区域
     * @param sellerBusinessScopeEo
     */
    @Override
    @Transactional(rollbackFor = Exception.class,readOnly = false)
    public Long addSellerBusinessScope(SellerBusinessScopeEo sellerBusinessScopeEo) {

        //判断当前需要绑定的经营区域的商户是否存在
        if(null == sellerDas.selectByPrimaryKey(sellerBusinessScopeEo.getSellerId())){
            // A missing seller stops the method with the add-failure code before anything is
            // written.
            logger.info("绑定经营区域失败，不存在要绑定的商户");
            throw new BizException(ShopExceptionCode.SELLERBUSINESS_ADD_DEFULT.getCode(),ShopExceptionCode.SELLERBUSINESS_ADD_DEFULT.getMsg());
        }
        //添加经营区域
        sellerBusinessScopeDas.insert(sellerBusinessScopeEo);

        // Returns the id that the passed entity holds once the insert has run.
        return sellerBusinessScopeEo.getId();
    }

    /**
     * 批量添加商户经营区域
     * @param sellerBusinessScopeEoList
     */
    @Override
    @Transactional(rollbackFor = Exception.class, readOnly = false)
    public void addSellerBusinessScopeBatch(List<SellerBusinessScopeEo> sellerBusinessScopeEoList) {
        // Inserts the list as given, without the seller existence check that the single add
        // performs.
        sellerBusinessScopeDas.insertBatch(sellerBusinessScopeEoList);
    }

    /**
     * 根据商户id，查询经营信息
     * @param sellerId
     */
    @Override
    public List<SellerBusinessScopeEo> queryBusinessScopeBySellerId(Long sellerId){
        // The seller id is the only field set on the condition, so it is the only filter for the
        // select.
        SellerBusinessScopeEo queryCondition = BaseEo.newInstance(SellerBusinessScopeEo.class);
        queryCondition.setSellerId(sellerId);
        return sellerBusinessScopeDas.select(queryCondition);
    }

    /**
     * 根据商户id、经营品类id查询经营信息
     * @param sellerId
     * @param businessId
     */
    @Override
    public SellerBusinessScopeEo queryBusinessScopeBySellerIdAndBusinessId(Long sellerId, Long businessId){
        // The condition filters on both the seller id and the business id, and selectOne returns a
        // single record for that pair.
        SellerBusinessScopeEo queryCondition = BaseEo.newInstance(SellerBusinessScopeEo.class);
        queryCondition.setSellerId(sellerId);
        queryCondition.setBusinessId(businessId);
        return sellerBusinessScopeDas.selectOne(queryCondition);
    }

    /**
     * 修改商户经营区域
     * @param sellerBusinessScopeEo
     */
    @Override
    @Transactional(rollbackFor = Exception.class, readOnly = false)
    public void modifySellerBusinessScope(SellerBusinessScopeEo sellerBusinessScopeEo) {
        // Both the record id and the seller id must be present; if either is missing, a
        // BizException with a plain message is thrown before any update.
        if(sellerBusinessScopeEo.getId() == null){
            throw new BizException("商户经营区域id不能为空");
        }
        if(sellerBusinessScopeEo.getSellerId() == null){
            throw new BizException("商户id不能为空");
        }
        if(sellerBusinessScopeEo.getId() == null){
            logger.info("更新绑定经营区域失败，检查id是否为空");
            throw new BizException(ShopExceptionCode.SELLERBUSINESS_UPDATE_DEFULT.getCode(),ShopExceptionCode.SELLERBUSINESS_UPDATE_DEFULT.getMsg());
        }
        sellerBusinessScopeDas.updateSelective(sellerBusinessScopeEo);


    }

    /**
     * 根据id删除经营区域中某个经营区域
     * @param id
     */
    @Override
    @Transactional(rollbackFor = Exception.class, readOnly = false)
    public void removeBusinessById(Long id) {
        // Marks the record with this id as logically deleted instead of removing the row.
        sellerBusinessScopeDas.logicDeleteById(id);
    }

    /**
     * 根据sellerid删除商户绑定的经营信息
     * @param sellerId
     */
    @Override
    public void removeBusinessBySellerId(Long sellerId) {
        // The condition carries only the seller id, and it is passed to logicDelete to remove that
        // seller's scope records logically.
        SellerBusinessScopeEo sellerBusiness = new SellerBusinessScopeEo();
        sellerBusiness.setSellerId(sellerId);
        sellerBusinessScopeDas.logicDelete(sellerBusiness);
    }
}
