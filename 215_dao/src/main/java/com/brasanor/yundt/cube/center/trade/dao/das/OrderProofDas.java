/*
 * Data access for order proof rows. Both helpers build a fresh entity with only the fields to
 * match and hand it to the base select or delete. As a result, deleteByOrderNo removes proof rows
 * by order number alone, whatever their code.
 */
package com.brasanor.yundt.cube.center.trade.dao.das;

import com.brasanor.yundt.cube.center.trade.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderProofEo;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * <p>
 *  服务实现类
 * </p>
 *
 */
@Repository
public class OrderProofDas extends AbstractBaseDas<OrderProofEo,String>{

    public List<OrderProofEo> selectByOrderNoAndCode(String orderNo, String code) {
        OrderProofEo orderProofEo = OrderProofEo.newInstance();
        orderProofEo.setOrderNo(orderNo);
        orderProofEo.setCode(code);
        return select(orderProofEo);
    }

    public void deleteByOrderNo(String orderNo) {
        OrderProofEo orderProofEo = OrderProofEo.newInstance();
        orderProofEo.setOrderNo(orderNo);
        delete(orderProofEo);
    }
}
